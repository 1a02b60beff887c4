// Plain stand-in for androidx.constraintlayout.widget.ConstraintLayout, which no reachable
// registry serves: a FrameLayout that the inflater can make. It solves no constraints.
package androidx.constraintlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ConstraintLayout extends FrameLayout {
  /**
   * Lacks the library's one-argument and three-argument constructors.
   */
  public ConstraintLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
