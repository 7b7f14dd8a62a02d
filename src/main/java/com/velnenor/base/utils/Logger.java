package com.velnenor.base.utils;

import android.util.Log;

import java.util.Locale;

public final class Logger {
    private Logger() {
    }

    /**
     * Formats text with args as String.format does and logs it at debug level.
     */
    public static void d(String tag, String text, Object... args) {
        Log.d(tag, String.format(Locale.US, text, args));
    }
}
