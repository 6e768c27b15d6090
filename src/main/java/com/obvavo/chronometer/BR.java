/*
 * Ids of the bindable properties; the layouts declare no variables, so only _all is used.
 */
package com.obvavo.chronometer;

public class BR {
  public static final int _all = 0;
}
