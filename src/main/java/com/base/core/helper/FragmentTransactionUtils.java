/*
 * Each method opens one fragment transaction, adds, shows, hides or replaces fragments in a
 * container, and commits it. Show and switch reuse a fragment that is already added rather than
 * adding a second copy. Replace removes whatever fragments the container holds. Null managers or
 * fragments fail fast through Preconditions.
 */
package com.base.core.helper;

import androidx.annotation.IdRes;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.common.base.Preconditions;

public class FragmentTransactionUtils {
    /**
     * 显示fragment到页面上，未添加时先添加
     */
    public static void showFragment(FragmentManager fragmentManager, Fragment fragment, @IdRes int frameLayoutId) {
        Preconditions.checkNotNull(fragmentManager);
        Preconditions.checkNotNull(fragment);
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // An already-added fragment is only shown again, which keeps its state and avoids adding
        // the same instance twice.
        if (fragment.isAdded()) {
            transaction.show(fragment);
        } else {
            transaction.add(frameLayoutId, fragment);
        }
        // commit() schedules the transaction instead of running it at once. It throws
        // IllegalStateException if called after the activity has saved its state.
        transaction.commit();
    }

    /**
     * 替换fragment
     */
    public static void replaceFragment(FragmentManager fragmentManager, Fragment fragment, @IdRes int resId) {
        Preconditions.checkNotNull(fragmentManager);
        Preconditions.checkNotNull(fragment);
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(resId, fragment);
        transaction.commit();
    }

    /**
     * 切换fragment
     */
    public static void switchFragment(FragmentManager fragmentManager, Fragment fragmentTo, Fragment fragmentFrom, @IdRes int resId) {
        Preconditions.checkNotNull(fragmentManager);
        Preconditions.checkNotNull(fragmentFrom);
        Preconditions.checkNotNull(fragmentTo);

        FragmentTransaction transaction = fragmentManager.beginTransaction();

        // Only a visible source fragment is hidden. A fragment that is hidden or not yet added is
        // left alone.
        if (fragmentFrom.isVisible()) {
            transaction.hide(fragmentFrom);
        }
        // The target is added to resId the first time and only shown on later switches.
        if (fragmentTo.isAdded()) {
            transaction.show(fragmentTo);
        } else {
            transaction.add(resId, fragmentTo);
        }
        transaction.commit();
    }
}
