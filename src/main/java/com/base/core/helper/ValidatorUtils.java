/*
 * Checks strings against an email pattern and a mobile-number pattern.
 */
package com.base.core.helper;

import android.text.TextUtils;
import android.util.Patterns;

import java.util.regex.Pattern;

public class ValidatorUtils {
    /**
     * The number is 11 digits starting with 1, then one of 3, 4, 5, 7 or 8, optionally prefixed by
     * "(86)" or "0755-". For example, "(86)13812345678" matches.
     */
    private static final Pattern PHONE_PATTERN = Pattern.compile("^((\\(\\d{2,3}\\))|(\\d{4}\\-))?1[34578]\\d{9}$");
    /**
     *座机正则表达式
     */
    private static final Pattern TELEPHONE_PATTERN = Pattern.compile("^[0]{1}[0-9]{2,3}-[0-9]{7,8}$");
    private static final Pattern DIGITS_PATTERN = Pattern.compile("^[0-9]*$");
    private static final Pattern ALPHANUMERIC_PATTERN = Pattern.compile("(^[0-9]+[a-zA-Z]+[0-9]*[a-zA-Z]*$)|(^[a-zA-Z]+[0-9]+[0-9]*[a-zA-Z]*$)");

    public static boolean isEmail(CharSequence target) {
        // Null is rejected before the matcher, which would throw on it.
        if (target == null) return false;
        return Patterns.EMAIL_ADDRESS.matcher(target).matches();
    }

    /**
     *
     * @param target 验证手机号
     */

    public static boolean isPhoneNumber(CharSequence target) {
        // Null and "" are both rejected.
        if (TextUtils.isEmpty(target)) return false;
        return PHONE_PATTERN.matcher(target).matches();
    }


}
