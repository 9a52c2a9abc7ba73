package com.module.customer.mvp.msg.msg;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.module.customer.R;

public class PushMsgActivity_ViewBinding implements Unbinder {
    private PushMsgActivity target;

    public PushMsgActivity_ViewBinding(PushMsgActivity target, View source) {
        this.target = target;

        target.rvMsg = Utils.findRequiredViewAsType(source, R.id.rv_msg, "field 'rvMsg'", XRecyclerView.class);
    }

    @Override
    public void unbind() {
        PushMsgActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvMsg = null;
    }
}
