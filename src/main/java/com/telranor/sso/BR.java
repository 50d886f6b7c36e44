/*
 * Fixed integer ids for the data binding variables, counting up from zero, with _all first.
 */
package com.telranor.sso;

/**
 * Ids of the data binding variables, as in the BR table of DataBinderMapperImpl.
 */
public class BR {
  public static final int _all = 0;

  public static final int commentary = 1;

  public static final int event = 2;

  public static final int ladderLevelsItem = 3;

  public static final int model = 4;
}
