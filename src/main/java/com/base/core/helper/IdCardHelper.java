package com.base.core.helper;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * Resident identity card numbers: 18 characters, 6-digit region, 8-digit birth date (yyyyMMdd),
 * 3-digit sequence and a check character (0-9 or X) computed over the first 17 digits.
 */
public final class IdCardHelper {

    private static final int[] WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    private static final char[] CHECK_CODES = {'1', '0', 'X', '9', '8', '7', '6', '5', '4', '3', '2'};

    private IdCardHelper() {
    }

    /**
     * True for an 18-character number with a real birth date and a matching check character.
     */
    public static boolean isValid(String idCard) {
        if (idCard == null || !idCard.matches("\\d{17}[\\dXx]")) {
            return false;
        }
        if (parseBirthday(getBirthday(idCard)) == null) {
            return false;
        }
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (idCard.charAt(i) - '0') * WEIGHTS[i];
        }
        return Character.toUpperCase(idCard.charAt(17)) == CHECK_CODES[sum % 11];
    }

    /**
     * The birth date part as yyyyMMdd, or "" when the number is too short.
     */
    public static String getBirthday(String idCard) {
        if (idCard == null || idCard.length() < 14) {
            return "";
        }
        return idCard.substring(6, 14);
    }

    /**
     * Age in full years today, or 0 when no birth date can be read from the number.
     */
    public static int getAgeByIdCard(String idCard) {
        Calendar birth = parseBirthday(getBirthday(idCard));
        if (birth == null) {
            return 0;
        }
        Calendar now = Calendar.getInstance();
        int age = now.get(Calendar.YEAR) - birth.get(Calendar.YEAR);
        if (now.get(Calendar.MONTH) * 32 + now.get(Calendar.DAY_OF_MONTH) < birth.get(Calendar.MONTH) * 32 + birth.get(Calendar.DAY_OF_MONTH)) {
            age--;
        }
        return Math.max(age, 0);
    }

    private static Calendar parseBirthday(String birthday) {
        if (birthday == null || birthday.length() != 8) {
            return null;
        }
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
        format.setLenient(false);
        try {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(format.parse(birthday));
            return calendar.after(Calendar.getInstance()) ? null : calendar;
        } catch (ParseException e) {
            return null;
        }
    }
}
