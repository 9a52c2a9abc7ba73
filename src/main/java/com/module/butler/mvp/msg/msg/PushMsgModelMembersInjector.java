/*
 * Writes the two named bundle strings straight into a PushMsgModel's package-visible fields.
 */
package com.module.butler.mvp.msg.msg;

public final class PushMsgModelMembersInjector {
    public static void injectBundleData(PushMsgModel instance, String bundleData) {
       instance.bundleData = bundleData;
    }

    public static void injectBundleData2(PushMsgModel instance, String bundleData2) {
       instance.bundleData2 = bundleData2;
    }
}
