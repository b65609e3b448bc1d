package com.yy.k;

/**
 * Ids of the variables used in the layout files. A variable named <code>foo</code>
 * has a field <code>foo</code> here that can be used to assign it to the layout.
 */
public class BR {
  /**
   * Zero is reserved: passing _all notifies a binding that every variable changed.
   */
  public static final int _all = 0;

  public static final int commentDlgHandler = 1;

  public static final int itemEventHandler = 2;

  public static final int model = 3;

  public static final int moodInfoHandler = 4;

  public static final int releaseHandler = 5;

  public static final int videoSevenHandler = 6;

  public static final int viewHolder = 7;
}
