/*
 * Lists the binding property ids; _all, set to 0, is the only one.
 */
package com.zenrevan.quran;

public class BR {
  public static final int _all = 0;
}
