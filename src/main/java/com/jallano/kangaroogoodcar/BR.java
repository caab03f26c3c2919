/*
 * Holds integer identifiers for bindable names; each name maps to a distinct value, with _all as
 * 0.
 */
package com.jallano.kangaroogoodcar;

public class BR {
  public static final int _all = 0;

  public static final int baseModel = 3;

  public static final int goods = 6;

  public static final int resource = 4;

  public static final int userInfo = 1;

  public static final int view = 2;

  public static final int weatherModel = 5;
}
