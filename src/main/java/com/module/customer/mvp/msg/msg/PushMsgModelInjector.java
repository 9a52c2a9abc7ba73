package com.module.customer.mvp.msg.msg;

public final class PushMsgModelInjector {
    public static void injectTitle(PushMsgModel instance, String title) {
        instance.title = title;
    }

    public static void injectType(PushMsgModel instance, String type) {
        instance.type = type;
    }
}
