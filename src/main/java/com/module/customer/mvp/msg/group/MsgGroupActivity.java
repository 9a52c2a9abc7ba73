package com.module.customer.mvp.msg.group;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.base.core.base.ToolbarHost;
import com.base.core.base.mvp.BaseMVPActivity;
import com.base.core.glide.GlideUtils;
import com.base.core.decoration.divider.DividerDecoration;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.module.common.bean.MsgGroupBean;
import com.module.customer.R;

import java.util.List;

public class MsgGroupActivity extends BaseMVPActivity<MsgGroupContract.MsgGroupView, MsgGroupModel, MsgGroupPresenter>
        implements ToolbarHost, MsgGroupContract.MsgGroupView {

    @BindView(R.id.rv_msg_group)
    RecyclerView msgGroupView;

    @Override
    protected int getLayoutId() {
        return R.layout.act_msg_group;
    }

    @Override
    protected void initViews() {
        msgGroupView.setLayoutManager(new LinearLayoutManager(this));
        msgGroupView.addItemDecoration(DividerDecoration.builder(this).orientation(1)
                .colorRes(R.color.colorLine).size(1).showLastDivider(true).type(1).build());
    }

    @Override
    public void showGroups(List<MsgGroupBean> groups) {
        MsgGroupAdapter adapter = new MsgGroupAdapter(groups);
        adapter.setOnItemClickListener(this::onGroupItemClick);
        adapter.bindToRecyclerView(msgGroupView);
    }

    private void onGroupItemClick(BaseQuickAdapter adapter, View view, int position) {
        MsgGroupAdapter groupAdapter = (MsgGroupAdapter) adapter;
        groupAdapter.getItem(position).unReadCount = 0;
        groupAdapter.notifyDataSetChanged();
        presenter.openGroup(position);
    }

    private static class MsgGroupAdapter extends BaseQuickAdapter<MsgGroupBean, BaseViewHolder> {

        MsgGroupAdapter(List<MsgGroupBean> data) {
            super(R.layout.view_item_msg_group, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, MsgGroupBean item) {
            GlideUtils.with(mContext).load(item.iconRes).into((ImageView) helper.getView(R.id.msg_group_icon));
            helper.setText(R.id.msg_group_name, item.groupName);
            helper.setGone(R.id.msg_count, item.unReadCount > 0);
        }
    }
}
