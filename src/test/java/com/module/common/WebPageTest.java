/*
 * Finds the first text on the login screen that holds a clickable span and taps it. It then checks
 * that the started intent names the web page screen. Finally it starts that screen from the same
 * intent and checks the title and the url the WebView loaded.
 */
package com.module.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.app.willdone.client.AppRule;
import com.app.willdone.client.mvp.login.LoginActivity;
import com.module.common.mvp.web.WebPageActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The web page screen with its title and url (here reached from the login screen's user-manual link). */
@RunWith(RobolectricTestRunner.class)
public class WebPageTest {
    @Rule public AppRule app = new AppRule();

    @Test
    public void webPageShowsTitleAndLoadsUrl() {
        LoginActivity login = app.start(LoginActivity.class);
        // Searches the login screen's whole view tree, depth first, for the link text.
        TextView link = linkText(login.getWindow().getDecorView());
        assertNotNull(link);
        ClickableSpan span = ((Spanned) link.getText()).getSpans(0, link.getText().length(), ClickableSpan.class)[0];
        span.onClick(link);
        Intent intent = app.nextStarted();
        assertEquals(WebPageActivity.class.getName(), intent.getComponent().getClassName());

        // Starting from the captured intent hands the screen exactly the extras the link put in.
        WebPageActivity page = app.start(WebPageActivity.class, intent);
        assertEquals("用户手册", page.getTitle().toString());
        // The WebView is found by its type under the container, not by an id.
        WebView web = Im.find(page.findViewById(R.id.web_container), WebView.class);
        // The loaded url must equal the bundle_data2 extra, and the next line pins that extra's
        // value.
        assertEquals(intent.getStringExtra("bundle_data2"), shadowOf(web).getLastLoadedUrl());
        assertEquals("http://www.vendor.example/shuoming.html", shadowOf(web).getLastLoadedUrl());
    }

    /**
     * Returns the first TextView, depth first, whose text is Spanned and holds at least one
     * ClickableSpan. Returns null if there is none.
     */
    private static TextView linkText(View view) {
        if (view instanceof TextView && ((TextView) view).getText() instanceof Spanned) {
            Spanned text = (Spanned) ((TextView) view).getText();
            if (text.getSpans(0, text.length(), ClickableSpan.class).length > 0) {
                return (TextView) view;
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = linkText(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
