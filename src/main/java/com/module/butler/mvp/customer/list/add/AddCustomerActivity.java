/*
 * Lets the user invite a customer by real name and mobile number, with a paged history of earlier
 * invitations below the form. The submit button calls presenter.inviteCustomer with the form
 * fields, and a tap on a history row's child view calls it with that row's name and mobile.
 * Refresh and load-more call presenter.loadRecords with reset true and false. The presenter
 * answers through showRecords and clearForm.
 */
package com.module.butler.mvp.customer.list.add;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.base.core.base.ToolbarHost;
import com.base.core.base.mvp.BaseMVPActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.module.butler.R;
import com.module.butler.R2;
import com.module.butler.adapter.InviteHistoryAdapter;
import com.module.butler.bean.InviteHistoryBean;

import java.util.List;

public class AddCustomerActivity extends BaseMVPActivity<AddCustomerContract.View2, AddCustomerModel, AddCustomerPresenter>
        implements ToolbarHost, BaseQuickAdapter.OnItemChildClickListener, XRecyclerView.LoadingListener, AddCustomerContract.View2 {

    @BindView(R2.id.real_name_edit)
    EditText realNameEdit;
    @BindView(R2.id.mobile_edit)
    EditText mobileEdit;
    @BindView(R2.id.rv_record)
    XRecyclerView recordListView;

    @Override
    protected int getLayoutId() {
        return R.layout.but_act_add_new_customer;
    }

    @Override
    protected void initViews() {
        recordListView.setLayoutManager(new LinearLayoutManager(this));
        recordListView.setLoadingListener(this);

        // Load-more stays off until showRecords reports that pages are left.
        recordListView.setLoadingMoreEnabled(false);

        InviteHistoryAdapter adapter = new InviteHistoryAdapter(null);
        // One extra header keeps adapter positions aligned with the list's header row.
        adapter.setExtraHeaderCount(1);
        adapter.bindToRecyclerView(recordListView);
        adapter.setOnItemChildClickListener(this);

        // The first load runs 100 ms later and reaches onRefresh through the loading listener.
        recordListView.postDelayed(this::refreshRecordList, 100);
    }

    private void refreshRecordList() {
        recordListView.refresh();
    }

    @OnClick(R2.id.btn_submit)
    public void add() {
        // The raw field text is passed as it is; the presenter validates it.
        presenter.inviteCustomer(realNameEdit.getText().toString(), mobileEdit.getText().toString());
    }

    @Override
    public void showRecords(List<InviteHistoryBean.RecordBean> records, boolean replace, boolean canLoadMore) {
        InviteHistoryAdapter adapter = (InviteHistoryAdapter) recordListView.getAdapter();
        assert adapter != null;
        // true replaces all rows, false appends a page after the current ones.
        if (replace) {
            adapter.replaceData(records);
        } else {
            adapter.addDataAndNotifyAll(records);
        }
        recordListView.loadComplete(replace);
        recordListView.setLoadingMoreEnabled(canLoadMore);
    }

    @Override
    public void clearForm() {
        realNameEdit.setText("");
        mobileEdit.setText("");
    }

    @Override
    public void onRefresh() {
        presenter.loadRecords(true);
    }

    @Override
    public void onLoadMore() {
        presenter.loadRecords(false);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Any clickable child of a row sends the invitation again with that row's stored name and
        // mobile.
        InviteHistoryBean.RecordBean history = ((InviteHistoryAdapter) adapter).getItem(position);
        assert history != null;
        presenter.inviteCustomer(history.customerName, history.mobile);
    }
}
