package com.yy.q1.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class WBYTimeUtils {
    /** Formats a time in milliseconds with the given pattern, such as "yyyy-MM-dd". */
    public static String longToString(long time, String format) {
        return new SimpleDateFormat(format, Locale.CHINA).format(new Date(time));
    }
}
