/*
 * Picks the binding class for a view from the layout id it was inflated with: event_view and
 * timeline_view each get a new binding of their own class, built from the component and view as
 * given.
 */
package com.fentenor.timelineview;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fentenor.timelineview.databinding.EventViewBindingImpl;
import com.fentenor.timelineview.databinding.TimelineViewBindingImpl;

/**
 * Maps this library's layout ids to their bindings. The data-binding runtime finds it through
 * META-INF/services and calls it from inflate() and bind().
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    if (layoutId == R.layout.event_view) {
      return new EventViewBindingImpl(bindingComponent, view);
    }
    if (layoutId == R.layout.timeline_view) {
      return new TimelineViewBindingImpl(bindingComponent, view);
    }
    // Any other id gives null, which makes DataBindingUtil.bind try the next registered mapper
    // instead of failing.
    return null;
  }
}
