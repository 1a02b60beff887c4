// Stand-in for androidx.databinding.ViewDataBinding of the data-binding runtime, which no
// reachable registry serves: the members that the generated bindings and their callers use.
package androidx.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public abstract class ViewDataBinding implements Observable {
  private final View mRoot;
  private final List<OnPropertyChangedCallback> mCallbacks = new CopyOnWriteArrayList<>();
  private boolean mPendingRebind;
  private final Runnable mRebindRunnable = () -> {
    synchronized (this) {
      mPendingRebind = false;
    }
    executePendingBindings();
  };

  protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
    mRoot = root;
  }

  protected static class IncludedLayouts {
  }

  public View getRoot() {
    return mRoot;
  }

  public abstract void invalidateAll();

  public abstract boolean hasPendingBindings();

  public abstract boolean setVariable(int variableId, Object value);

  protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

  protected abstract void executeBindings();

  /** Runs the pending bindings now, on the calling thread. */
  public void executePendingBindings() {
    if (hasPendingBindings()) {
      executeBindings();
    }
  }

  /** Schedules one executeBindings pass on the main thread, once the root is shown. */
  protected void requestRebind() {
    synchronized (this) {
      if (mPendingRebind) {
        return;
      }
      mPendingRebind = true;
    }
    // Posts through View.post, where the library waits for the next Choreographer frame.
    mRoot.post(mRebindRunnable);
  }

  protected void setRootTag(View view) {
    // Sets the view's plain tag, replacing any layout tag there, where the library keeps the
    // binding under the id R.id.dataBinding.
    view.setTag(this);
  }

  @Override
  public void addOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
    mCallbacks.add(callback);
  }

  @Override
  public void removeOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
    mCallbacks.remove(callback);
  }

  public void notifyPropertyChanged(int fieldId) {
    for (OnPropertyChangedCallback callback : mCallbacks) {
      callback.onPropertyChanged(this, fieldId);
    }
  }

  protected static <T extends ViewDataBinding> T inflateInternal(LayoutInflater inflater,
      int layoutId, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
    return DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent,
        (DataBindingComponent) bindingComponent);
  }

  protected static ViewDataBinding bind(Object bindingComponent, View view, int layoutId) {
    return DataBindingUtil.bind((DataBindingComponent) bindingComponent, view, layoutId);
  }

  /** Finds the views tagged "layout/<name>_N" or "binding_N" and puts each at index N. */
  protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root,
      int numBindings, IncludedLayouts includes, SparseIntArray viewsWithIds) {
    // Ignores includes and viewsWithIds, so a view with only an id and no binding tag stays null;
    // the library finds such views by id.
    Object[] bindings = new Object[numBindings];
    mapBindings(root, bindings);
    return bindings;
  }

  private static void mapBindings(View view, Object[] bindings) {
    Object tag = view.getTag();
    if (tag instanceof String
        && (((String) tag).startsWith("layout/") || ((String) tag).startsWith("binding_"))) {
      String name = (String) tag;
      bindings[Integer.parseInt(name.substring(name.lastIndexOf('_') + 1))] = view;
    }
    if (view instanceof ViewGroup) {
      ViewGroup group = (ViewGroup) view;
      for (int i = 0; i < group.getChildCount(); i++) {
        mapBindings(group.getChildAt(i), bindings);
      }
    }
  }
}
