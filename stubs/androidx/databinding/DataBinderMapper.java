// Stand-in for androidx.databinding.DataBinderMapper of the data-binding runtime, which no
// reachable registry serves: the base of a library's mapping from layout ids to bindings.
package androidx.databinding;

import android.view.View;

/**
 * Lacks the library's getLayoutId and View-array getDataBinder.
 */
public abstract class DataBinderMapper {
  /** Returns the binding for the layout id, or null when the id is not this mapper's. */
  public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId);
}
