/*
 * Gives each bindable property name a fixed int id, from 0 for _all to 12 for submitted;
 * InnerBrLookup in DataBinderMapperImpl maps these ids back to names.
 */
package com.renrira.ssms;

public class BR {
  public static final int _all = 0;

  public static final int adapter = 1;

  public static final int checked = 2;

  public static final int countData = 3;

  public static final int data = 4;

  public static final int detailData = 5;

  public static final int loading = 6;

  public static final int recordData = 7;

  public static final int remark = 8;

  public static final int remarks = 9;

  public static final int scheduleData = 10;

  public static final int statisticsData = 11;

  public static final int submitted = 12;
}
