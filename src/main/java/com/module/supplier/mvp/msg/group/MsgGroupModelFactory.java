package com.module.supplier.mvp.msg.group;

public final class MsgGroupModelFactory {

    public static MsgGroupModel newModel() {
        return new MsgGroupModel();
    }
}
