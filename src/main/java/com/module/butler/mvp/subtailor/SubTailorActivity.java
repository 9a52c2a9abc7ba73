/*
 * Shows the list of sub-tailor entries that the presenter supplies and turns each row's change and
 * call buttons into confirmed actions. The presenter calls showSubTailors with the fetched list,
 * which sets up the RecyclerView and its adapter. A row button opens a two-button dialog.
 * Confirming a change asks the presenter to change that entry, and confirming a call requests the
 * phone permission and dials. After a successful change the presenter calls removeItem with the
 * position that the click carried, so the list shrinks in place.
 */
package com.module.butler.mvp.subtailor;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.base.core.base.ToolbarHost;
import com.base.core.base.mvp.BaseMVPActivity;
import com.base.core.helper.DialogUtils;
import com.base.core.util.DimenUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.base.core.decoration.divider.DividerDecoration;
import com.module.butler.R;
import com.module.butler.R2;
import com.module.butler.adapter.SubTailorAdapter;
import com.module.butler.bean.SubTailorBean;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.List;

public class SubTailorActivity extends BaseMVPActivity<SubTailorContract.View2, SubTailorModel, SubTailorPresenter> implements ToolbarHost, SubTailorContract.View2 {

    @BindView(R2.id.sub_tailor_list)
    RecyclerView subTailorListView;

    @Override
    protected int getLayoutId() {
        return R.layout.but_act_sub_tailor;
    }

    @Override
    public void showSubTailors(List<SubTailorBean> subTailorList) {
        // Rows are stacked vertically, with a 5 dp divider converted to pixels for the current
        // screen density.
        subTailorListView.setLayoutManager(new LinearLayoutManager(this));
        subTailorListView.addItemDecoration(DividerDecoration.builder(this)
                .size(DimenUtil.dp2px(this, 5))
                .orientation(DividerDecoration.VERTICAL)
                .type(DividerDecoration.TYPE_BETWEEN)
                .build());
        SubTailorAdapter subTailorAdapter = new SubTailorAdapter(subTailorList);
        // bindToRecyclerView attaches the adapter to the list, and removeItem relies on this when
        // it reads the adapter back from the view.
        subTailorAdapter.bindToRecyclerView(subTailorListView);
        subTailorAdapter.setOnItemChildClickListener(this::onItemChildClick);
    }

    /**
     * Both buttons route through here; the clicked position is passed on to the presenter so the
     * same row can be removed later.
     */
    private void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        SubTailorBean subTailorBean = ((SubTailorAdapter) adapter).getItem(position);
        assert subTailorBean != null;
        // Any other child view id falls through and does nothing.
        if (view.getId() == R.id.btn_change) {
            DialogUtils.showTwoButtonDialog(this, "确定更换该下级管家？", "确定", (dialog, which) -> onChangeConfirmed(subTailorBean, position, dialog, which), "取消", null);
        } else if (view.getId() == R.id.btn_call) {
            DialogUtils.showTwoButtonDialog(this, "确定联系该下级管家？", "确定", (dialog, which) -> onCallClick(subTailorBean, dialog, which), "取消", null);
        }
    }

    /**
     * The dialog is dismissed before the request starts, and the row stays until the presenter
     * reports success.
     */
    private void onChangeConfirmed(SubTailorBean subTailorBean, int position, DialogInterface dialog, int which) {
        dialog.dismiss();
        presenter.changeSubTailor(subTailorBean.id, position);
    }

    private void onCallClick(SubTailorBean subTailorBean, DialogInterface dialog, int which) {
        dialog.dismiss();
        // ACTION_CALL needs CALL_PHONE at runtime, so the permission request comes first and its
        // result decides whether the call is placed.
        new RxPermissions(this).request(Manifest.permission.CALL_PHONE)
                .subscribe(granted -> callSubTailor(subTailorBean, granted));
    }

    /**
     * If permission is refused, nothing happens and no message is shown; the tel: URI uses the
     * bean's mobile field as it is.
     */
    private void callSubTailor(SubTailorBean item, Boolean granted) throws Exception {
        if (granted) {
            Intent intent = new Intent(Intent.ACTION_CALL);
            intent.setData(Uri.parse("tel:" + item.mobile));
            startActivity(intent);
        }
    }

    @Override
    public void removeItem(int position) {
        // The row is removed from the adapter's backing list first, and then only that row is
        // notified, so the rows below move up without a full rebind.
        SubTailorAdapter adapter = (SubTailorAdapter) subTailorListView.getAdapter();
        adapter.getData().remove(position);
        adapter.notifyItemRemoved(position);
    }
}
