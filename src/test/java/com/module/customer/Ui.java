package com.module.customer;

import com.app.willdone.client.AppRule;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.time.Duration;

import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** What the customer part's tests do over and over on a screen: click list rows, answer dialogs, type. */
final class Ui {

    private Ui() {
    }

    /** Lays the window of a view out at a phone's size, so lists create their rows. */
    static void layout(View view) {
        View root = view.getRootView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
    }

    /** The row view that shows the adapter's item at a data position (waiting for the list to show it). */
    static View row(RecyclerView list, int position) {
        View[] found = new View[1];
        AppRule.await("row " + position, () -> (found[0] = findRow(list, position)) != null);
        return found[0];
    }

    private static View findRow(RecyclerView list, int position) {
        layout(list);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) list.getAdapter();
        if (adapter == null) {
            return null;
        }
        for (int i = 0; i < list.getChildCount(); i++) {
            RecyclerView.ViewHolder holder = list.getChildViewHolder(list.getChildAt(i));
            // an XRecyclerView's load-more footer stands right after the data, so a position past the data is no row
            if (holder.getLayoutPosition() - adapter.getTotalHeaderCount() == position && position < adapter.getData().size()
                    && holder.getItemViewType() != BaseQuickAdapter.HEADER_VIEW
                    && holder.getItemViewType() != BaseQuickAdapter.EMPTY_VIEW) {
                return holder.itemView;
            }
        }
        return null;
    }

    /** Clicks the row of a list item, or one of its views. */
    static void clickRow(RecyclerView list, int position, int childId) {
        View row = row(list, position);
        View target = childId == 0 ? row : row.findViewById(childId);
        assertNotNull("row view " + childId, target);
        click(target);
    }

    /**
     * Clicks a view as a tap does. ButterKnife's click listeners ignore a click until a message on the main looper
     * re-enables them; a test ends before that message runs, so the flag is set back first.
     */
    static void click(View view) {
        assertNotNull("a view to click", view);
        try {
            java.lang.reflect.Field enabled = Class.forName("butterknife.internal.DebouncingOnClickListener")
                    .getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        view.performClick();
        AppRule.idle();
    }

    /** Clicks a button of the dialog shown last (its label may be blank: the action still runs). */
    static void clickDialog(int which) {
        AlertDialog dialog = latestAlert();
        click(dialog.getButton(which));
    }

    static String dialogTitle() {
        return shadowOf(latestAlert()).getTitle().toString();
    }

    /** The alert shown last (not a loading dialog) that still shows, waiting for one to show. */
    static AlertDialog latestAlert() {
        AlertDialog[] found = new AlertDialog[1];
        AppRule.await("an alert dialog", () -> (found[0] = findAlert()) != null);
        return found[0];
    }

    private static AlertDialog findAlert() {
        java.util.List<android.app.Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            android.app.Dialog d = shown.get(i);
            if (d instanceof AlertDialog && !(d instanceof android.app.ProgressDialog) && d.isShowing()) {
                return (AlertDialog) d;
            }
        }
        return null;
    }

    /** Types into a field and lets the screen's delayed text watchers run. */
    static void type(TextView field, String text) {
        field.setText(text);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(800));
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Whether the text was toasted in this test (a screen another test left on the event bus may toast later). */
    static boolean toasted(String text) {
        return ShadowToast.showedToast(text);
    }

    /** Lets delayed work on the main looper run. */
    static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** The last activity the app started since the last look, or null; earlier ones are dropped. */
    static Intent lastStarted() {
        AppRule.idle();
        Intent last = null;
        for (Intent next = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity();
                next != null; next = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity()) {
            last = next;
        }
        return last;
    }

    /** Asserts the app started an activity of a class since the last look (waiting for it), and returns its intent. */
    static Intent started(Class<?> type) {
        Intent[] last = new Intent[1];
        try {
            AppRule.await("started " + type.getSimpleName(), () -> {
                Intent next = lastStarted();
                if (next != null) {
                    last[0] = next;
                }
                return last[0] != null && type.getName().equals(last[0].getComponent().getClassName());
            });
        } catch (AssertionError e) {
            throw new AssertionError("started " + type.getSimpleName() + ", but the last start was " + last[0], e);
        }
        return last[0];
    }

    static <T> T bean(String json, Class<T> type) {
        return new Gson().fromJson(json, type);
    }

    static JsonElement json(String json) {
        return new JsonParser().parse(json);
    }

    static Bundle extras(Intent intent) {
        assertNotNull("a started activity", intent);
        return intent.getExtras();
    }
}
