/*
 * Static logging facade with two independent thresholds. LOG_LEVEL gates local output calls, which
 * write nothing here. REPORT_LEVEL gates remote reports, each sent through a new ErrorReportTask
 * built from the JSON of the static aditionView. Reports need that view to be set and a high
 * enough level, and both levels start at LEVEL_OFF.
 */
package com.velrolia.android.sdk.util;

import com.velrolia.android.sdk.AditionView;
import com.velrolia.android.sdk.ErrorReportTask;

public class Log {

    /**
     * Levels rise from off to debug; checks use >=, so LEVEL_DEBUG also enables everything gated
     * at LEVEL_ERRORS.
     */
    public static int LEVEL_OFF = 0;
    public static int LEVEL_ERRORS = 1;
    public static int LEVEL_DEBUG = 2;

    public static int LOG_LEVEL = Log.LEVEL_OFF;
    public static int REPORT_LEVEL = Log.LEVEL_OFF;
    /**
     * Shared static state; while it is null every reporting branch does nothing, whatever
     * REPORT_LEVEL is.
     */
    public static AditionView aditionView;

    public static int permissionSet = -1;

    public static void d(String msg) {
        // no console output
    }

    /**
     * Uses the tag "AdSDK", so it sends a report only at debug report level.
     */
    public static void d(String msg, Throwable e) {
        Log.d("AdSDK", msg, e);
    }

    public static void d(String tag, String msg) {
        if (Log.REPORT_LEVEL >= Log.LEVEL_DEBUG && Log.aditionView != null) {

            new ErrorReportTask(Log.aditionView.toJSON())
                    .reportError(tag, msg);

        }
    }

    public static void d(String tag, String msg, Throwable throwable) {
        if (Log.REPORT_LEVEL >= Log.LEVEL_DEBUG && Log.aditionView != null) {

            new ErrorReportTask(Log.aditionView.toJSON())
                    .reportException(throwable, tag, msg);

        }
    }

    /**
     * The int and float overloads check LOG_LEVEL but pass to d(String), which writes nothing.
     */
    public static void d(int val) {
        if (Log.LOG_LEVEL >= Log.LEVEL_DEBUG) {
            Log.d(String.valueOf(val));
        }
    }

    public static void d(float v) {
        if (Log.LOG_LEVEL >= Log.LEVEL_DEBUG) {
            Log.d(String.valueOf(v));
        }
    }

    public static void e(String string, Throwable e) {
        e("AdSDK", string, e);
    }

    /**
     * The local and remote checks are independent, so a report can be sent even when LOG_LEVEL is
     * off.
     */
    public static void e(Throwable e, String... msg) {
        if (Log.LOG_LEVEL >= Log.LEVEL_ERRORS) {
            Log.e(e.getMessage());
        }
        if (Log.REPORT_LEVEL >= Log.LEVEL_ERRORS && Log.aditionView != null) {

            new ErrorReportTask(Log.aditionView.toJSON()).reportException(e, msg);

        }
    }

    public static void e(String string) {
        // no console output
    }

    /**
     * Error reports need only LEVEL_ERRORS, while the d variants need LEVEL_DEBUG.
     */
    public static void e(String tag, String msg) {
        if (Log.REPORT_LEVEL >= Log.LEVEL_ERRORS && Log.aditionView != null) {

            new ErrorReportTask(Log.aditionView.toJSON())
                    .reportError(tag, msg);

        }
    }

    public static void e(String tag, String msg, Throwable e) {
        if (Log.REPORT_LEVEL >= Log.LEVEL_ERRORS && Log.aditionView != null) {

            new ErrorReportTask(Log.aditionView.toJSON())
                    .reportException(e, tag, msg);

        }
    }

    /**
     * No range check; any int is stored and compared against the level constants.
     */
    public static void setLogLevel(int logLevel) {
        Log.LOG_LEVEL = logLevel;
    }

    public static void setReportLevel(int reportLevel) {
        Log.REPORT_LEVEL = reportLevel;

    }

}
