package com.galvelio.sell.mgd.utils;

public class CheckUtil {

    /**
     * True exactly when Integer.parseInt accepts the text, so callers may parse it afterwards.
     */
    public static boolean isInteger(String text) {
        try {
            Integer.parseInt(text);
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }
}
