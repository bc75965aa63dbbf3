/*
 * Shared static review state: game start time, a three-minute delay and a needReview flag.
 */
package com.google.utils;

public class XmParms {

    public static long gameStartTime;
    //多久后才弹评价引导(毫秒)
    public static long review_start_time = 180000;
    public static boolean needReview = true;
}
