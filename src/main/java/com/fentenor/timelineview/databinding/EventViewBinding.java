/*
 * Holds the three views of the event_view layout (a card and two text views) and two bindable
 * values, an EventI and a constrained flag. It also offers static factories that inflate that
 * layout or attach to a view already built from it. The setters are abstract, so the subclass
 * decides how a new value reaches the views, while the getters just return the stored fields. The
 * inflate and bind overloads without a component argument fetch DataBindingUtil's default
 * component and forward to the deprecated overloads that take one.
 */
package com.fentenor.timelineview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fentenor.timelineview.EventI;
import com.fentenor.timelineview.R;
import com.google.android.material.card.MaterialCardView;

public abstract class EventViewBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final TextView eventName;

  @NonNull
  public final TextView eventTime;

  @Bindable
  protected EventI mEvent;

  @Bindable
  protected boolean mConstrained;

  protected EventViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView cardView, TextView eventName, TextView eventTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.eventName = eventName;
    this.eventTime = eventTime;
  }

  public abstract void setEvent(@Nullable EventI event);

  @Nullable
  public EventI getEvent() {
    return mEvent;
  }

  public abstract void setConstrained(boolean constrained);

  public boolean getConstrained() {
    return mConstrained;
  }

  @NonNull
  public static EventViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EventViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated card is added to root; otherwise root only supplies
    // layout parameters, as with LayoutInflater.
    return ViewDataBinding.<EventViewBinding>inflateInternal(inflater, R.layout.event_view, root, attachToRoot, component);
  }

  @NonNull
  public static EventViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EventViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a hierarchy itself.
    return ViewDataBinding.<EventViewBinding>inflateInternal(inflater, R.layout.event_view, null, false, component);
  }

  public static EventViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EventViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (EventViewBinding)bind(component, view, R.layout.event_view);
  }
}
