package com.module.supplier.mvp.msg.group;

public final class MsgGroupPresenterFactory {

    public static MsgGroupPresenter newPresenter() {
        return new MsgGroupPresenter();
    }
}
