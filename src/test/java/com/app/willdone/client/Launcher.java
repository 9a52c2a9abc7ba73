package com.app.willdone.client;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.app.willdone.stub.server.StandInServer;
import com.base.net.config.NetConfig;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/**
 * Host-side launcher (not a test of the suite: surefire picks it only with -Dtest=Launcher). It starts the server
 * stand-in with a data file (-Dlauncher.data, default stubs/data/start.json), points the app's base URL setting at
 * it, starts the application and its LAUNCHER activity under Robolectric, then follows the activities the app
 * starts and prints each screen reached: the activity and its visible texts. The permissions the manifest asks
 * for are granted, as a user would. With -Dlauncher.login=ROLE,PHONE,CODE (ROLE butler, customer or server) it
 * also fills in the login screen when it is reached and presses its buttons, as a user would.
 */
@RunWith(RobolectricTestRunner.class)
public class Launcher {

    /**
     * Caps the walk so an app that keeps starting activities still ends.
     */
    private static final int MAX_SCREENS = 10;
    /**
     * How long each screen may take to start the next one before the walk ends.
     */
    private static final long WAIT_MS = 8000;

    @Test
    public void launch() throws Exception {
        File data = new File(System.getProperty("launcher.data", "stubs/data/start.json"));
        StandInServer server = StandInServer.start(data);
        NetConfig.setBaseUrl(server.baseUrl());
        System.out.println("server stand-in " + server.baseUrl() + " answering from " + data.getPath());
        try {
            Application app = RuntimeEnvironment.getApplication();
            System.out.println("application " + app.getClass().getName());
            // Granted before any activity starts, so permission checks during start already pass.
            grantRequestedPermissions(app);

            // Resolved through the package manager, this finds the manifest's LAUNCHER activity
            // within this app only.
            Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
            for (int screen = 1; screen <= MAX_SCREENS && intent != null; screen++) {
                Class<? extends Activity> type = resolve(app, intent);
                if (type == null) {
                    System.out.println("no activity answers " + intent);
                    break;
                }
                // setup takes the activity through create, start, post-create, resume and visible.
                ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
                // Gives the new screen 300 ms of main-looper time before its texts are read.
                idle(300);
                print(screen, controller.get());
                String login = System.getProperty("launcher.login", "");
                // Matched by simple name, so any activity named LoginActivity is filled in.
                if (!login.isEmpty() && controller.get().getClass().getSimpleName().equals("LoginActivity")) {
                    fillInLogin(controller.get(), login.split(","));
                }
                // A null here ends the loop.
                intent = waitForNextStarted(app);
            }
            System.out.println("requests served: " + server.requests().size());
            for (StandInServer.Request r : server.requests()) {
                System.out.println("  " + r);
            }
        } finally {
            server.stop();
        }
    }

    /**
     * login is ROLE,PHONE,CODE split on commas. butler maps to the view id iv_role_personal_butler
     * and any other role to iv_role_ plus its name, so server gives iv_role_server. The code is
     * typed only after the send-code button is pressed, with looper time between steps for the
     * screen's delayed work.
     */
    private static void fillInLogin(Activity activity, String[] login) {
        System.out.println("  > login as " + login[0] + " " + login[1]);
        click(activity, "iv_role_" + ("butler".equals(login[0]) ? "personal_butler" : login[0]));
        ((EditText) find(activity, "et_phone")).setText(login[1]);
        idle(400);
        click(activity, "btn_send_verify");
        idle(400);
        ((EditText) find(activity, "et_verify")).setText(login[2]);
        idle(400);
        click(activity, "btn_login");
    }

    private static View find(Activity activity, String idName) {
        return activity.findViewById(activity.getResources().getIdentifier(idName, "id", activity.getPackageName()));
    }

    private static void click(Activity activity, String idName) {
        find(activity, idName).performClick();
        idle(200);
    }

    private static void grantRequestedPermissions(Application app) throws Exception {
        // GET_PERMISSIONS fills requestedPermissions from the manifest; it stays null when the
        // manifest asks for none.
        PackageInfo info = app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS);
        if (info.requestedPermissions != null) {
            shadowOf(app).grantPermissions(info.requestedPermissions);
        }
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> resolve(Application app, Intent intent) throws ClassNotFoundException {
        String name;
        // Explicit intents name their class; implicit ones, such as the first LAUNCHER intent, go
        // through resolveActivity.
        if (intent.getComponent() != null) {
            name = intent.getComponent().getClassName();
        } else {
            ResolveInfo info = app.getPackageManager().resolveActivity(intent, 0);
            if (info == null || info.activityInfo == null) {
                return null;
            }
            name = info.activityInfo.name;
        }
        // The class must be on the test class path; the cast is unchecked because resolution only
        // yields a name.
        return (Class<? extends Activity>) Class.forName(name);
    }

    /** Runs the main looper (and its delayed posts) until the app starts an activity, or the wait ends. */
    private static Intent waitForNextStarted(Application app) throws InterruptedException {
        long end = System.currentTimeMillis() + WAIT_MS;
        while (System.currentTimeMillis() < end) {
            // Each call takes the started intent off Robolectric's queue, so each start is seen
            // once.
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null) {
                return next;
            }
            // Advancing the looper clock lets delayed posts fire, and the short sleep lets other
            // threads deliver.
            idle(100);
            Thread.sleep(20);
        }
        return null;
    }

    private static void idle(long millis) {
        // idleFor moves the main looper's clock forward and runs what falls due, including delayed
        // posts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private static void print(int screen, Activity activity) {
        System.out.println();
        System.out.println("screen " + screen + ": " + activity.getClass().getName() + (activity.isFinishing() ? " (finishing)" : ""));
        List<String> texts = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), texts);
        for (String t : texts) {
            System.out.println("  " + t);
        }
        // Only the most recent dialog is checked, and it is printed only while still showing.
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            List<String> dialogTexts = new ArrayList<>();
            collect(dialog.getWindow().getDecorView(), dialogTexts);
            System.out.println("  dialog: " + String.join(" | ", dialogTexts));
        }
    }

    private static void collect(View view, List<String> out) {
        // Skips invisible and gone views together with their children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            TextView tv = (TextView) view;
            CharSequence text = tv.getText();
            // An EditText with no text shows its hint in brackets, such as [hint]; other empty
            // views add nothing.
            if (!TextUtils.isEmpty(text)) {
                out.add(text.toString());
            } else if (view instanceof EditText && !TextUtils.isEmpty(tv.getHint())) {
                out.add("[" + tv.getHint() + "]");
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            // Depth-first, so texts print in layout order.
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }
}
