/*
 * Puts plain text on the system clipboard under a label.
 */
package com.base.core.util;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

/**
 * Clipboard helper.
 */
public final class ClipboardUtils {

    private ClipboardUtils() {
    }

    /**
     * Puts text on the clipboard under the given label.
     */
    public static void copyToClipboard(Context context, String label, String text) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // When the system returns no clipboard service, the call does nothing.
        if (clipboard != null) {
            clipboard.setPrimaryClip(ClipData.newPlainText(label, text));
        }
    }
}
