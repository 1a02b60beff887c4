// Plain stand-in for com.google.android.material.card.MaterialCardView, which no reachable
// registry serves: a FrameLayout that the inflater can make. It draws no card.
package com.google.android.material.card;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MaterialCardView extends FrameLayout {
  /**
   * Lacks the library's one- and three-argument constructors.
   */
  public MaterialCardView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
