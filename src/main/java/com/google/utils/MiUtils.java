/*
 * Logs at error level and returns milliseconds elapsed since a System.currentTimeMillis start.
 */
package com.google.utils;

import android.util.Log;

public class MiUtils {

    public static void showLog(String tag, String msg) {
        Log.e(tag, msg);
    }

    public static long getGameRunTime(long start) {
        return System.currentTimeMillis() - start;
    }
}
