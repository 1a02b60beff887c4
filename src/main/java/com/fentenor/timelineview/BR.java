/*
 * Constant ids that setVariable matches and that property-change callbacks receive.
 */
package com.fentenor.timelineview;

/**
 * Ids of the bindable properties, as passed to setVariable and notifyPropertyChanged.
 */
public class BR {
  public static final int constrained = 1;
  public static final int event = 2;
  public static final int labelColor = 3;
}
