/*
 * Exposes the timeline_view layout's root ConstraintLayout, a divider view and a label TextView,
 * together with one bindable int, the label colour. The abstract setter leaves applying the colour
 * to the subclass, while getLabelColor returns the last stored value. Static inflate and bind
 * methods create the binding for that layout or attach it to an existing view. Those without a
 * component argument pass DataBindingUtil's default component to the deprecated overloads that
 * accept one.
 */
package com.fentenor.timelineview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fentenor.timelineview.R;

public abstract class TimelineViewBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView timelineLabel;

  @Bindable
  protected int mLabelColor;

  protected TimelineViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, ConstraintLayout root, TextView timelineLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.root = root;
    this.timelineLabel = timelineLabel;
  }

  public abstract void setLabelColor(int labelColor);

  public int getLabelColor() {
    return mLabelColor;
  }

  @NonNull
  public static TimelineViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TimelineViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; otherwise root only supplies
    // layout parameters, as with LayoutInflater.
    return ViewDataBinding.<TimelineViewBinding>inflateInternal(inflater, R.layout.timeline_view, root, attachToRoot, component);
  }

  @NonNull
  public static TimelineViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TimelineViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller adds the returned root view to a hierarchy itself.
    return ViewDataBinding.<TimelineViewBinding>inflateInternal(inflater, R.layout.timeline_view, null, false, component);
  }

  public static TimelineViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TimelineViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (TimelineViewBinding)bind(component, view, R.layout.timeline_view);
  }
}
