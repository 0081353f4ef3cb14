// Stand-in for StartApp's string helper: a missing value becomes "", others are trimmed.
package com.startapp.networkTest.utils;

public class StringUtils {
    public static String sanitize(String value) {
        return value == null ? "" : value.trim();
    }
}
