/*
 * Pushes an EventI and a constrained flag into event_view's views and tracks what changed in a bit
 * mask, so each rebind touches only the affected views. Bit 0x1 marks constrained, 0x2 marks
 * event, and 0x4, set by invalidateAll, forces everything. Each setter stores its value, sets its
 * bit under the object lock, notifies observers and requests a rebind. executeBindings later takes
 * and clears the mask, then applies the max lines and the two texts.
 */
package com.fentenor.timelineview.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.fentenor.timelineview.BR;
import com.fentenor.timelineview.EventI;
import com.google.android.material.card.MaterialCardView;

public class EventViewBindingImpl extends EventViewBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  /**
   * Starts with every bit set; the constructor's invalidateAll then narrows it to 4, which still
   * refreshes all views on the first pass.
   */
  private long mDirtyFlags = -1L;

  public EventViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private EventViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (MaterialCardView) bindings[0]
        , (TextView) bindings[1]
        , (TextView) bindings[2]
        );
    // Clears the lookup tags the three views carried in the layout, then tags root with this
    // binding so it can be found from the view.
    this.cardView.setTag(null);
    this.eventName.setTag(null);
    this.eventTime.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.constrained == variableId) {
      // The cast unboxes the value, so passing null for constrained throws NullPointerException.
      setConstrained((Boolean) variable);
    }
    else if (BR.event == variableId) {
      setEvent((EventI) variable);
    }
    else {
      // Unknown ids return false, so the caller can tell that the variable does not belong to this
      // layout.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setConstrained(boolean constrained) {
    this.mConstrained = constrained;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.constrained);
    super.requestRebind();
  }
  @Override
  public void setEvent(@Nullable EventI event) {
    this.mEvent = event;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.event);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked (the local field count is 0), so no field change ever
    // triggers a rebind here.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copies and clears the mask under the lock, so a setter that runs during binding sets a fresh
    // bit and causes another pass instead of being wiped.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean constrained = mConstrained;
    String eventDisp = null;
    int eventNameMaxLines = 0;
    String eventName = null;
    EventI event = mEvent;

    // 0x5 covers constrained or a full refresh. For example, after only setEvent the mask is 0x2,
    // 0x2 & 0x5 is 0, and the max lines stay as they were.
    if ((dirtyFlags & 0x5L) != 0) {
        eventNameMaxLines = constrained ? 3 : 20;
    }
    if ((dirtyFlags & 0x6L) != 0) {
        // A null event leaves both strings null, which clears both text views.
        if (event != null) {
            // read event.disp
            eventDisp = event.getDisp();
            // read event.name
            eventName = event.getName();
        }
    }
    if ((dirtyFlags & 0x5L) != 0) {
      this.eventName.setMaxLines(eventNameMaxLines);
    }
    if ((dirtyFlags & 0x6L) != 0) {
      TextViewBindingAdapter.setText(this.eventName, eventName);
      TextViewBindingAdapter.setText(this.eventTime, eventDisp);
    }
  }
}
