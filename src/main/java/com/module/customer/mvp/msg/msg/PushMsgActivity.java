package com.module.customer.mvp.msg.msg;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.base.core.base.ToolbarHost;
import com.base.core.base.mvp.BaseMVPActivity;
import com.base.core.util2.ActivityLauncher;
import com.base.core.util2.BundleBuilder;
import com.base.core.decoration.divider.DividerDecoration;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.common.base.Strings;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.module.common.bean.MsgBean;
import com.module.common.bean.PushExtra;
import com.module.customer.R;
import com.module.customer.adapter.PushMsgAdapter;
import com.module.customer.mvp.discount.detail.DiscountDetailActivity;
import com.module.customer.mvp.order.detail.OrderDetailActivity;
import com.module.customer.mvp.service.detail.ServiceDetailActivity;

import java.util.List;

public class PushMsgActivity extends BaseMVPActivity<PushMsgContract.PushMsgView, PushMsgModel, PushMsgPresenter>
        implements ToolbarHost, BaseQuickAdapter.OnItemClickListener, XRecyclerView.LoadingListener,
        PushMsgContract.PushMsgView {

    @BindView(R.id.rv_msg)
    XRecyclerView rvMsg;

    @Override
    protected int getLayoutId() {
        return R.layout.act_msg_list;
    }

    @Override
    protected void initViews() {
        rvMsg.setLayoutManager(new LinearLayoutManager(this));
        rvMsg.setLoadingListener(this);
        rvMsg.setLoadingMoreEnabled(false);
        rvMsg.addItemDecoration(DividerDecoration.builder(this).orientation(1)
                .drawable(R.drawable.divider_horizontal_gray).size(2)
                .itemCount(this::getRecyclerItemCount).type(1).build());

        PushMsgAdapter adapter = new PushMsgAdapter(null);
        adapter.setExtraHeaderCount(1);
        adapter.bindToRecyclerView(rvMsg);
        adapter.setOnItemClickListener(this);

        rvMsg.postDelayed(this::refreshList, 100L);
    }

    private int getRecyclerItemCount() {
        return rvMsg.getItemCount();
    }

    private void refreshList() {
        rvMsg.refresh();
    }

    @Override
    public void showTitle(String title) {
        setTitle(title);
    }

    @Override
    public void showMsgList(List<MsgBean.RecordBean> msgs, boolean refresh, boolean hasMore) {
        PushMsgAdapter adapter = (PushMsgAdapter) rvMsg.getAdapter();
        if (refresh) {
            adapter.replaceData(msgs);
        } else {
            adapter.addDataAndNotifyAll(msgs);
        }
        rvMsg.loadComplete(refresh);
        rvMsg.setLoadingMoreEnabled(hasMore);
    }

    @Override
    public void onRefresh() {
        presenter.loadPage(true);
    }

    @Override
    public void onLoadMore() {
        presenter.loadPage(false);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        MsgBean.RecordBean msg = ((PushMsgAdapter) adapter).getItem(position);
        assert msg != null;
        final PushExtra extra = msg.msgContent;
        if (extra == null || Strings.isNullOrEmpty(extra.type)) {
            return;
        }
        String type = extra.type;
        char typeIndex = 65535;
        switch (type.hashCode()) {
            case 75468590:
                if (type.equals("ORDER")) {
                    typeIndex = 0;
                    break;
                }
                break;
            case 408508623:
                if (type.equals("PRODUCT")) {
                    typeIndex = 1;
                    break;
                }
                break;
        }

        switch (typeIndex) {
            case 0:
                ActivityLauncher.startActivityWithBundle(this, OrderDetailActivity.class, BundleBuilder.of("id", extra.content.orderId));
                break;
            case 1:
                if ("product".equals(extra.content.type)) {
                    ActivityLauncher.startActivityWithBundle(this, ServiceDetailActivity.class,
                            BundleBuilder.of("id", extra.content.productId));
                } else {
                    ActivityLauncher.startActivityWithBundle(this, DiscountDetailActivity.class,
                            BundleBuilder.of("id", extra.content.productId));
                }
                break;
        }
    }

}
