// Stand-in for the sidebar module (com.view.sidebar, a local module of the app, not served): PinyinUtil, written
// from its callers. Chinese characters are spelled with the platform's ICU Han-Latin transliterator.
package com.view.sidebar.util;

import android.icu.text.Transliterator;

import java.util.Locale;

public class PinyinUtil {

    private static Transliterator transliterator;

    /**
     * The pinyin of the text in lower case, without tone marks, syllables joined (e.g. "北京" gives
     * "beijing"). Characters that are not Chinese are kept. Null gives "".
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
            // One character at a time, so the spaces the transliterator puts between syllables
            // never appear and the text's own spaces stay.
            for (int i = 0; i < text.length(); ) {
                int end = i + Character.charCount(text.codePointAt(i));
                pinyin.append(transliterator.transliterate(text.substring(i, end)));
                i = end;
            }
        }
        return pinyin.toString().toLowerCase(Locale.ENGLISH);
    }
}
