package com.base.core.helper;

import androidx.annotation.IdRes;
import androidx.fragment.app.Fragment;

public class FragmentTransactionUtils {
    /**
     * 显示fragment到页面上，未添加时先添加
     */
    public static void showFragment(androidx.fragment.app.d activity, Fragment fragment, @IdRes int frameLayoutId) {
        com.google.common.base.g.a(activity);
        com.google.common.base.g.a(fragment);
        androidx.fragment.app.i transaction = activity.a();
        // Only a fragment not yet added is given the container id; an added one keeps its existing
        // container.
        if (fragment.isAdded()) {
            transaction.c(fragment);
        } else {
            transaction.a(frameLayoutId, fragment);
        }
        transaction.d();
    }

    /**
     * 替换fragment
     */
    public static void replaceFragment(androidx.fragment.app.d activity, Fragment fragment, @IdRes int resId) {
        com.google.common.base.g.a(activity);
        com.google.common.base.g.a(fragment);
        androidx.fragment.app.i transaction = activity.a();
        transaction.b(resId, fragment);
        transaction.d();
    }

    /**
     * 切换fragment
     */
    public static void switchFragment(androidx.fragment.app.d activity, Fragment fragmentTo, Fragment fragmentFrom, @IdRes int resId) {
        com.google.common.base.g.a(activity);
        com.google.common.base.g.a(fragmentFrom);
        com.google.common.base.g.a(fragmentTo);

        androidx.fragment.app.i transaction = activity.a();

        // fragmentFrom gets a step only while visible, so a fragment that is already hidden adds
        // nothing to the transaction.
        if (fragmentFrom.isVisible()) {
            transaction.b(fragmentFrom);
        }
        if (fragmentTo.isAdded()) {
            transaction.c(fragmentTo);
        } else {
            transaction.a(resId, fragmentTo);
        }
        transaction.d();
    }
}
