/*
 * Maps each data-binding variable name to an int id, numbered from 1 in alphabetical order of the
 * names. Generated bindings and setVariable calls use these ids to say which variable is meant.
 */
package com.velvera.withdrawfunds;

/**
 * The binding variable ids that the data-binding compiler generates, merged over the app and its
 * modules, as its mapper (DataBinderMapperImpl.InnerBrLookup) lists them.
 */
public class BR {
  /**
   * _all, 0, stands for every property at once. BaseObservable.notifyChange signals with this id.
   */
  public static final int _all = 0;
  /**
   * The ids run from 1 to 30 with none skipped, following the sorted names.
   */
  public static final int adapterFriend = 1;
  public static final int adapterHistory = 2;
  public static final int adapterLanguage = 3;
  public static final int adapterNotification = 4;
  public static final int adapterNumber = 5;
  public static final int adapterProof = 6;
  public static final int adapterSetting = 7;
  public static final int adapterTemplate = 8;
  public static final int adapterWithDrawOption = 9;
  public static final int appConfig = 10;
  public static final int avatar = 11;
  public static final int clickListener = 12;
  public static final int config = 13;
  public static final int data = 14;
  public static final int history = 15;
  public static final int info = 16;
  public static final int language = 17;
  public static final int listener = 18;
  public static final int notification = 19;
  public static final int result = 20;
  public static final int selected = 21;
  public static final int setting = 22;
  public static final int user = 23;
  public static final int userConfig = 24;
  public static final int userFirst = 25;
  public static final int userSecond = 26;
  public static final int userThird = 27;
  public static final int viewModel = 28;
  public static final int withdrawAmount = 29;
  public static final int withdrawOption = 30;
}
