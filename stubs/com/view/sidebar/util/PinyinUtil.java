// Stand-in for the sidebar module (com.view.sidebar, a local module of the app, not served): PinyinUtil, written
// from its callers. Chinese characters are spelled with the platform's ICU Han-Latin transliterator.
package com.view.sidebar.util;

import android.icu.text.Transliterator;

import java.util.Locale;

public class PinyinUtil {

    private static Transliterator transliterator;

    /**
     * The pinyin of the text in lower case, without tone marks, syllables joined (e.g. "北京" gives
     * "beijing"). Other characters are kept. Null gives "".
     */
    public static String getPinyin(String text) {
        if (text == null || text.isEmpty()) {
            return "";
        }
        StringBuilder pinyin = new StringBuilder(text.length() * 4);
        synchronized (PinyinUtil.class) {
            if (transliterator == null) {
                transliterator = Transliterator.getInstance("Han-Latin; Latin-ASCII");
            }
            int i = 0;
            while (i < text.length()) {
                boolean han = isHan(text.codePointAt(i));
                int end = i;
                while (end < text.length() && isHan(text.codePointAt(end)) == han) {
                    end += Character.charCount(text.codePointAt(end));
                }
                String run = text.substring(i, end);
                // A run of Chinese characters is spelled as a whole (so context picks the reading);
                // the transliterator puts spaces between its syllables, which are dropped.
                pinyin.append(han ? transliterator.transliterate(run).replace(" ", "") : run);
                i = end;
            }
        }
        return pinyin.toString().toLowerCase(Locale.ENGLISH);
    }

    private static boolean isHan(int codePoint) {
        return Character.UnicodeScript.of(codePoint) == Character.UnicodeScript.HAN;
    }
}
