/*
 * Supplies the two strings a card shows: getName in eventName, getDisp in eventTime.
 */
package com.fentenor.timelineview;

/**
 * An event that an event_view card shows. The library's caller implements it.
 */
public interface EventI {
  String getName();

  String getDisp();
}
