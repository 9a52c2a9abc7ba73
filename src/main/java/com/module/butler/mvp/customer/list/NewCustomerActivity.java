/*
 * Shows a searchable, paged list of new customers and hands every list event to the presenter,
 * which answers through showCustomers and removeCustomer. Pull-to-refresh and each change of the
 * search text call presenter.loadCustomers with reset true. Load-more calls it with reset false.
 * Every call passes the current search text. The toolbar's add item opens AddCustomerActivity, and
 * tapping a customer row opens a chat with that customer.
 */
package com.module.butler.mvp.customer.list;

import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.base.core.base.ToolbarHost;
import com.base.core.base.mvp.BaseMVPActivity;
import com.base.core.helper.DelayedTextWatcher;
import com.base.core.util.DimenUtil;
import com.base.core.util2.ActivityLauncher;
import com.base.core.util2.BundleBuilder;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.common.base.Strings;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.base.core.decoration.divider.DividerDecoration;
import com.module.butler.R;
import com.module.butler.R2;
import com.module.butler.adapter.NewCustomerAdapter;
import com.module.butler.bean.NewCustomerBean;
import com.module.butler.mvp.customer.list.add.AddCustomerActivity;
import com.module.common.mvp.chat.chat.ChatActivity;

import java.util.List;

public class NewCustomerActivity extends BaseMVPActivity<NewCustomerContract.View2, NewCustomerModel, NewCustomerPresenter>
        implements ToolbarHost, BaseQuickAdapter.OnItemChildClickListener, XRecyclerView.LoadingListener, NewCustomerContract.View2 {

    @BindView(R2.id.search_edit)
    EditText searchEdit;
    @BindView(R2.id.rv_customer)
    XRecyclerView customerListView;

    @Override
    protected int getLayoutId() {
        return R.layout.but_act_new_customer_list;
    }

    @Override
    protected void initViews() {
        customerListView.setLayoutManager(new LinearLayoutManager(this));
        customerListView.setLoadingListener(this);

        // Load-more starts off; showCustomers turns it on only when the model reports pages left
        // after a page arrives.
        customerListView.setLoadingMoreEnabled(false);

        // Puts 2 dp of spacing around each item in colour 0, a fully transparent ARGB value,
        // reading the item count live through getCustomerCount and counting one header row to
        // match the adapter below.
        customerListView.addItemDecoration(DividerDecoration.builder(this)
                .size(DimenUtil.dp2px(this, 2))
                .color(0)
                .type(DividerDecoration.TYPE_AROUND)
                .itemCount(this::getCustomerCount)
                .headerCount(1)
                .build());

        NewCustomerAdapter adapter = new NewCustomerAdapter(null);
        // One extra header keeps adapter positions in step with the list's own header row.
        adapter.setExtraHeaderCount(1);
        adapter.bindToRecyclerView(customerListView);
        adapter.setOnItemChildClickListener(this);

        // The first load is posted to run 100 ms later instead of inside initViews; refresh() on
        // the list reaches onRefresh through the loading listener set above.
        customerListView.postDelayed(this::refreshCustomerList, 100);

        // Each search is a reset load, so its results replace the list starting from page one.
        searchEdit.addTextChangedListener(new DelayedTextWatcher(this::searchCustomers));
    }

    private int getCustomerCount() {
        return customerListView.getItemCount();
    }

    private void refreshCustomerList() {
        customerListView.refresh();
    }

    private void searchCustomers(String keyword) {
        presenter.loadCustomers(true, keyword);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The item's id is Menu.NONE, which is the value onOptionsItemSelected matches on.
        menu.add(Menu.NONE, Menu.NONE, Menu.NONE, R.string.but_nav_menu_add_customer)
                .setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == Menu.NONE) {
            ActivityLauncher.startActivity(this, AddCustomerActivity.class);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void showCustomers(List<NewCustomerBean.RecordBean> records, boolean replace, boolean canLoadMore) {
        NewCustomerAdapter adapter = (NewCustomerAdapter) customerListView.getAdapter();
        assert adapter != null;
        // replace is true for refreshes and searches; false appends a further page after the rows
        // already shown.
        if (replace) {
            adapter.replaceData(records);
        } else {
            adapter.addDataAndNotifyAll(records);
        }
        // Ends the list's loading state, then turns load-more on or off; after page 3 of 3, for
        // example, canLoadMore is false and the footer stops asking for more.
        customerListView.loadComplete(replace);
        customerListView.setLoadingMoreEnabled(canLoadMore);
    }

    @Override
    public void removeCustomer(int index) {
        NewCustomerAdapter adapter = (NewCustomerAdapter) customerListView.getAdapter();
        assert adapter != null;
        adapter.remove(index);
    }

    @Override
    public void onRefresh() {
        // A refresh reloads from page one but keeps the search text, so a filtered list stays
        // filtered.
        presenter.loadCustomers(true, Strings.nullToEmpty(searchEdit.getText().toString()));
    }

    @Override
    public void onLoadMore() {
        presenter.loadCustomers(false, Strings.nullToEmpty(searchEdit.getText().toString()));
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (view.getId() == R.id.btn_delete) {
            presenter.deleteCustomer(((NewCustomerAdapter) adapter).getItem(position), position);
        } else if (view.getId() == R.id.customer_layout) {
            NewCustomerBean.RecordBean customer = ((NewCustomerAdapter) adapter).getItem(position);
            assert customer != null;
            // Opens the chat with the customer id as a string under "id", the nickname under
            // "bundle_data" and false under "bundle_data2".
            ActivityLauncher.startActivityWithBundle(this, ChatActivity.class,
                    BundleBuilder.create()
                            .putString("id", String.valueOf(customer.id))
                            .putString("bundle_data", customer.nickName)
                            .putSerializable("bundle_data2", false)
                            .getBundle());
        }
    }
}
