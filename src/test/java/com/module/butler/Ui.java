package com.module.butler;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.time.Duration;

import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** What the butler tests do on screens over and over: let delayed posts run, read texts, find list rows. */
final class Ui {
    private Ui() {
    }

    /**
     * Drops EventBus's default instance: the activities of earlier tests in this JVM stay registered on it and would
     * answer this test's events with requests to their stopped servers.
     */
    static void freshEventBus() {
        try {
            java.lang.reflect.Field field = org.greenrobot.eventbus.EventBus.class.getDeclaredField("defaultInstance");
            field.setAccessible(true);
            field.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Lets the main looper's clock run forward (text watchers wait 300 ms, lists load 100 ms after start). */
    static void pass(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    static String text(android.app.Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    static void type(android.app.Activity activity, int id, String value) {
        type(activity.getWindow().getDecorView(), id, value);
    }

    /** Types into a text field and lets its delayed watcher run. */
    static void type(View root, int id, String value) {
        ((TextView) root.findViewById(id)).setText(value);
        pass(400);
    }

    /** Clicks a view and lets the main looper run (ButterKnife takes clicks again only after that). */
    static void click(View view) {
        view.performClick();
        pass(10);
    }

    static void click(android.app.Activity activity, int id) {
        click(activity.findViewById(id));
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Presses the latest AlertDialog's button (DialogInterface.BUTTON_*). */
    static AlertDialog press(int which) {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull("no dialog", dialog);
        dialog.getButton(which).performClick();
        pass(50);
        return dialog;
    }

    static AlertDialog confirm() {
        return press(DialogInterface.BUTTON_POSITIVE);
    }

    /** The row of a list that shows the given text (the list is laid out tall enough to hold every row). */
    static View row(RecyclerView list, String shown) {
        layout(list);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (shows(list.getChildAt(i), shown)) {
                return list.getChildAt(i);
            }
        }
        fail("no row shows " + shown + " (rows: " + (list.getAdapter() == null ? "no adapter" : list.getAdapter().getItemCount())
                + ", latest toast: " + toast() + ")");
        return null;
    }

    /** Lays a list out tall enough to hold every row. */
    static void layout(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
    }

    static boolean shows(View view, String shown) {
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(shown)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), shown)) {
                    return true;
                }
            }
        }
        return false;
    }
}
