/*
 * Robolectric tests of the timeline_view binding. One labelColor must colour both the divider's
 * background and the label's text. The tests set that colour directly or through setVariable, on a
 * freshly inflated layout or on one bound after inflation. They also check which BR id the setter
 * reports to callbacks.
 */
package com.fentenor.timelineview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.Observable;

import com.fentenor.timelineview.databinding.TimelineViewBinding;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TimelineViewBindingTest {
  private final LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());

  /**
   * The cast holds only while the divider's background is a ColorDrawable; any other drawable
   * fails here with ClassCastException instead of a colour mismatch.
   */
  private static void assertColoured(TimelineViewBinding binding, int color) {
    assertEquals(color, ((ColorDrawable) binding.divider.getBackground()).getColor());
    assertEquals(color, binding.timelineLabel.getCurrentTextColor());
  }

  @Test
  public void coloursTheDividerAndLabelAndReplacesTheColour() {
    TimelineViewBinding binding = TimelineViewBinding.inflate(inflater);
    binding.setLabelColor(Color.RED);
    binding.executePendingBindings();
    assertColoured(binding, Color.RED);
    // A second colour checks that the binding replaces the first one rather than keeping it.
    binding.setLabelColor(Color.BLUE);
    binding.executePendingBindings();
    assertColoured(binding, Color.BLUE);
  }

  @Test
  public void bindsALayoutInflatedElsewhere() {
    View root = inflater.inflate(R.layout.timeline_view, null);
    View divider = root.findViewById(R.id.divider);
    View label = root.findViewById(R.id.timelineLabel);
    TimelineViewBinding binding = TimelineViewBinding.bind(root);
    // The layout's outer view is exposed as the field root.
    assertSame(root, binding.root);
    assertSame(divider, binding.divider);
    assertSame(label, binding.timelineLabel);
    binding.setLabelColor(Color.RED);
    binding.executePendingBindings();
    assertColoured(binding, Color.RED);
  }

  @Test
  public void setsTheColourByIdAndRefusesOtherIds() {
    TimelineViewBinding binding = TimelineViewBinding.inflate(inflater);
    assertTrue(binding.setVariable(BR.labelColor, Color.GREEN));
    // constrained belongs to event_view, so the call returns false and the green set just before
    // stays.
    assertFalse(binding.setVariable(BR.constrained, true));
    binding.executePendingBindings();
    assertColoured(binding, Color.GREEN);
  }

  @Test
  public void callbacksHearLabelColor() {
    TimelineViewBinding binding = TimelineViewBinding.inflate(inflater);
    List<Integer> heard = new ArrayList<>();
    binding.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
      @Override
      public void onPropertyChanged(Observable sender, int propertyId) {
        heard.add(propertyId);
      }
    });
    // Only labelColor is heard, and synchronously, before any binding runs.
    binding.setLabelColor(Color.RED);
    assertEquals(List.of(BR.labelColor), heard);
  }
}
