/*
 * Robolectric tests of the event_view binding. Each test inflates or binds the layout, then sets
 * an EventI and the constrained flag, either by setter or through setVariable. It then reads back
 * the two text views and eventName's line limit. Most tests flush changes with
 * executePendingBindings on the test thread; one attaches the card to a shown Activity and lets
 * the main looper run the queued rebind.
 */
package com.fentenor.timelineview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.Observable;

import com.fentenor.timelineview.databinding.EventViewBinding;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class EventViewBindingTest {
  /**
   * The application context needs no Activity; views inflated from it are never attached, so
   * changes reach them only through executePendingBindings.
   */
  private final LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());

  private static EventI event(String name, String disp) {
    return new EventI() {
      @Override
      public String getName() {
        return name;
      }

      @Override
      public String getDisp() {
        return disp;
      }
    };
  }

  /**
   * Reads the views by id on the root rather than through binding fields, so it checks the views
   * the layout really holds.
   */
  private static void assertShows(EventViewBinding binding, String name, String disp) {
    View root = binding.getRoot();
    assertEquals(name, ((TextView) root.findViewById(R.id.eventName)).getText().toString());
    assertEquals(disp, ((TextView) root.findViewById(R.id.eventTime)).getText().toString());
  }

  @Test
  public void showsAnEventReplacesItAndClearsOnNull() {
    EventViewBinding binding = EventViewBinding.inflate(inflater);
    binding.setEvent(event("Launch", "9:00"));
    binding.executePendingBindings();
    assertShows(binding, "Launch", "9:00");
    binding.setEvent(event("Review", "14:30"));
    binding.executePendingBindings();
    assertShows(binding, "Review", "14:30");
    // A null event must leave both views empty; TextView reads back "" after its text is set to
    // null.
    binding.setEvent(null);
    binding.executePendingBindings();
    assertShows(binding, "", "");
  }

  @Test
  public void attachedToItsParentItUpdatesOnTheMainThreadOnceShown() {
    Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    FrameLayout parent = new FrameLayout(activity);
    activity.setContentView(parent);
    // With attachToParent true the card is added to parent, and the binding must wrap that added
    // child rather than a fresh view.
    EventViewBinding binding = EventViewBinding.inflate(activity.getLayoutInflater(), parent, true);
    assertSame(parent.getChildAt(0), binding.getRoot());
    binding.setEvent(event("Launch", "9:00"));
    // idle() runs the rebind posted to the main looper; this test never calls
    // executePendingBindings, so that is the only way the texts change.
    shadowOf(Looper.getMainLooper()).idle();
    assertShows(binding, "Launch", "9:00");
    binding.setEvent(event("Review", "14:30"));
    shadowOf(Looper.getMainLooper()).idle();
    assertShows(binding, "Review", "14:30");
  }

  @Test
  public void constrainedLimitsTheNameToThreeLinesElseTwenty() {
    EventViewBinding binding = EventViewBinding.inflate(inflater);
    binding.setConstrained(true);
    binding.executePendingBindings();
    assertEquals(3, binding.eventName.getMaxLines());
    binding.setConstrained(false);
    binding.executePendingBindings();
    assertEquals(20, binding.eventName.getMaxLines());
  }

  @Test
  public void bindsALayoutInflatedElsewhere() {
    // Inflated without any binding, so bind() must wrap the existing views instead of making new
    // ones; assertSame checks identity, not equality.
    View root = inflater.inflate(R.layout.event_view, null);
    View name = root.findViewById(R.id.eventName);
    View time = root.findViewById(R.id.eventTime);
    EventViewBinding binding = EventViewBinding.bind(root);
    assertSame(root, binding.cardView);
    assertSame(name, binding.eventName);
    assertSame(time, binding.eventTime);
    binding.setEvent(event("Launch", "9:00"));
    binding.executePendingBindings();
    assertShows(binding, "Launch", "9:00");
  }

  @Test
  public void setsVariablesByIdAndRefusesOtherIds() {
    EventViewBinding binding = EventViewBinding.inflate(inflater);
    assertTrue(binding.setVariable(BR.event, event("Launch", "9:00")));
    assertTrue(binding.setVariable(BR.constrained, true));
    // labelColor is not one of this layout's variables, so setVariable returns false and drops the
    // 7; the maxLines of 3 below shows that the accepted constrained value still applied.
    assertFalse(binding.setVariable(BR.labelColor, 7));
    binding.executePendingBindings();
    assertShows(binding, "Launch", "9:00");
    assertEquals(3, binding.eventName.getMaxLines());
  }

  @Test
  public void callbacksHearEventAndConstrained() {
    EventViewBinding binding = EventViewBinding.inflate(inflater);
    List<Integer> heard = new ArrayList<>();
    binding.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
      @Override
      public void onPropertyChanged(Observable sender, int propertyId) {
        heard.add(propertyId);
      }
    });
    // Each setter notifies at once, without executePendingBindings, so the list holds both ids in
    // call order.
    binding.setEvent(event("Launch", "9:00"));
    binding.setConstrained(false);
    assertEquals(List.of(BR.event, BR.constrained), heard);
  }
}
