/*
 * Holds binding id constants; _all, equal to zero, is the only one.
 */
package com.solvirio.fleet;

public class BR {
  public static final int _all = 0;
}
