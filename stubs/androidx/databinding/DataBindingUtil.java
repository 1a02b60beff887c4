// Stand-in for androidx.databinding.DataBindingUtil of the data-binding runtime, which no
// reachable registry serves. The mappers are those that META-INF/services registers.
package androidx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ServiceLoader;

public class DataBindingUtil {
  private static final ServiceLoader<DataBinderMapper> sMappers =
      ServiceLoader.load(DataBinderMapper.class, DataBinderMapper.class.getClassLoader());

  /** Nothing here sets a default component, so there is none. */
  public static DataBindingComponent getDefaultComponent() {
    return null;
  }

  /** Inflates the layout and binds its root, or the child added to parent when attached. */
  public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId,
      ViewGroup parent, boolean attachToParent, DataBindingComponent bindingComponent) {
    View view = inflater.inflate(layoutId, parent, attachToParent);
    if (parent != null && attachToParent) {
      // Takes only the last child, so a layout that adds several root views is bound as one; the
      // library binds every added child.
      view = parent.getChildAt(parent.getChildCount() - 1);
    }
    return bind(bindingComponent, view, layoutId);
  }

  @SuppressWarnings("unchecked")
  static synchronized <T extends ViewDataBinding> T bind(DataBindingComponent bindingComponent,
      View root, int layoutId) {
    for (DataBinderMapper mapper : sMappers) {
      ViewDataBinding binding = mapper.getDataBinder(bindingComponent, root, layoutId);
      if (binding != null) {
        return (T) binding;
      }
    }
    return null;
  }
}
