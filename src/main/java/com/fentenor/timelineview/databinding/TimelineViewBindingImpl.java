/*
 * Applies one int, labelColor, to timeline_view: it becomes the divider's background as a colour
 * drawable and the label's text colour. Changes are tracked in a bit mask, where 0x1 marks
 * labelColor and 0x2 marks a full refresh set by invalidateAll. setLabelColor stores the value,
 * sets its bit, notifies observers and requests a rebind. executeBindings then applies the colour
 * when either bit is set.
 */
package com.fentenor.timelineview.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.fentenor.timelineview.BR;

public class TimelineViewBindingImpl extends TimelineViewBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  private long mDirtyFlags = -1L;

  public TimelineViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private TimelineViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Index 0 of the array is the root ConstraintLayout, yet it is passed second; the divider
    // comes from index 1 and the label from index 2, because the arguments follow the superclass
    // constructor's order.
    super(bindingComponent, root, 0
        , (View) bindings[1]
        , (ConstraintLayout) bindings[0]
        , (TextView) bindings[2]
        );
    this.divider.setTag(null);
    this.root.setTag(null);
    this.timelineLabel.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 alone forces a full redraw, since it falls inside the 0x3 mask checked in
        // executeBindings.
        mDirtyFlags = 2L;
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
    if (BR.labelColor == variableId) {
      // The cast unboxes the value, so passing null for labelColor throws NullPointerException.
      setLabelColor((Integer) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setLabelColor(int labelColor) {
    this.mLabelColor = labelColor;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.labelColor);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Takes and clears the mask under the lock, so a colour set during binding marks new work
      // instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int labelColor = mLabelColor;

    // Before any setLabelColor call the stored colour is 0, a fully transparent ARGB value, so the
    // first pass after construction gives the divider and the text that colour.
    if ((dirtyFlags & 0x3L) != 0) {
      ViewBindingAdapter.setBackground(this.divider, Converters.convertColorToDrawable(labelColor));
      this.timelineLabel.setTextColor(labelColor);
    }
  }
}
