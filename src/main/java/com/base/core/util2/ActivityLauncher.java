/*
 * Static helpers that start activities by Class or by fully qualified class name, optionally with
 * a Bundle of extras and a request code, and then apply an enter and exit transition. The
 * overloads funnel into startActivityWithAnim, startActivityForResultWithAnim or the fragment
 * variant; the transitions default to push_right_in and anim_null. Name-based calls resolve the
 * class with Class.forName and, when it is missing, only print the stack trace, so nothing starts.
 */
package com.base.core.util2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.base.core.R;

public class ActivityLauncher {

    /**
     * Starts the login screen by name in a new, cleared task, which drops the existing back stack.
     * The transition is applied only when the sender is an Activity.
     */
    public static void startLoginActivity(Context sender) {
        Intent intent = new Intent();
        intent.setClassName(sender, "com.app.willdone.client.mvp.login.LoginActivity");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        sender.startActivity(intent);
        if (sender instanceof Activity) {
            ((Activity) sender).overridePendingTransition(R.anim.push_right_in, R.anim.anim_null);
        }
    }

    public static void startActivityByName(Context sender, String targetClassName) {
        startActivityByNameWithBundle(sender, targetClassName, null);
    }

    public static void startActivityByNameWithBundle(Context sender, String targetClassName, Bundle bundle) {
        try {
            Class clazz = Class.forName(targetClassName);
            startActivityWithBundle(sender, clazz, bundle);
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
    }

    public static void startActivityForResultByName(Activity activity, String targetClassName, Bundle bundle, int requestCode) {
        try {
            Class clazz = Class.forName(targetClassName);
            startActivityForResultWithBundle(activity, clazz, bundle, requestCode);
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
    }


    public static void startActivity(Context sender, Class target) {
        startActivityWithBundle(sender, target, null);
    }

    public static void startActivityWithBundle(Context sender, Class target, Bundle bundle) {
        startActivityWithAnim(sender, target, bundle, R.anim.push_right_in, R.anim.anim_null);
    }

    /**
     * A null bundle means no extras. The transition is applied only for an Activity sender,
     * because overridePendingTransition is an Activity method.
     */
    public static void startActivityWithAnim(Context sender, Class target, Bundle bundle, int inAnim, int outAnim) {
        Intent intent = new Intent(sender, target);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        sender.startActivity(intent);
        if (sender instanceof Activity) {
            ((Activity) sender).overridePendingTransition(inAnim, outAnim);
        }
    }

    public static void startActivityForResult(Activity activity, Class target, int requestCode) {
        startActivityForResultWithBundle(activity, target, null, requestCode);
    }

    public static void startActivityForResultWithBundle(Activity activity, Class target, Bundle bundle, int requestCode) {
        startActivityForResultWithAnim(activity, target, bundle, requestCode, R.anim.push_right_in, R.anim.anim_null);
    }

    /**
     * overridePendingTransition is called right after the start call, as the platform requires for
     * it to take effect.
     */
    public static void startActivityForResultWithAnim(Activity activity, Class target, Bundle bundle, int requestCode, int inAnim, int outAnim) {
        Intent intent = new Intent(activity, target);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        activity.startActivityForResult(intent, requestCode);
        activity.overridePendingTransition(inAnim, outAnim);
    }

    public static void startFragmentActivityForResult(Fragment fragment,Class target,Bundle bundle,int requestCode){
        startFragmentActivityForResultWithAnim(fragment,target, bundle, requestCode, R.anim.push_right_in, R.anim.anim_null);
    }

    /**
     * Starting through the fragment delivers the result to the fragment. The transition still goes
     * through the host activity, so the fragment must be attached and getActivity must be
     * non-null.
     */
    public static void startFragmentActivityForResultWithAnim(Fragment fragment, Class target, Bundle bundle, int requestCode, int inAnim, int outAnim) {
        Intent intent = new Intent(fragment.getActivity(), target);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        fragment.startActivityForResult(intent, requestCode);
        fragment.getActivity().overridePendingTransition(inAnim, outAnim);
    }
}
