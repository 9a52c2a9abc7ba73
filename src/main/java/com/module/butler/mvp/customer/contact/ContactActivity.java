/*
 * Lists the customers the presenter loads, reloads them as the search text changes, and hands a
 * tapped row to the presenter. The activity keeps the last loaded list so that a row position maps
 * back to its customer. The adapter is rebuilt on each load.
 */
package com.module.butler.mvp.customer.contact;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.base.core.base.ToolbarHost;
import com.base.core.base.mvp.BaseMVPActivity;
import com.base.core.helper.DelayedTextWatcher;
import com.module.butler.R;
import com.module.butler.R2;
import com.module.butler.adapter.ContactAdapter;
import com.module.common.bean.CustomerBean;
import com.view.sidebar.SidebarInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * The butler's customers. Started for a result it returns the tapped customer; from the home
 * module a tap opens the chat with that customer.
 */
public class ContactActivity extends BaseMVPActivity<ContactContract.View, ContactModel, ContactPresenter>
        implements ToolbarHost, ContactContract.View, ContactAdapter.ContactClickListener {

    @BindView(R2.id.search_edit)
    EditText searchEdit;
    @BindView(R2.id.rv_customer)
    RecyclerView contactListView;

    /**
     * Must stay in the same order as the adapter's items, since row positions index into it.
     */
    private List<CustomerBean> customers = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.but_act_contact;
    }

    @Override
    protected void initViews() {
        contactListView.setLayoutManager(new LinearLayoutManager(this));
        searchEdit.addTextChangedListener(new DelayedTextWatcher(presenter::loadContacts));
    }

    @Override
    public void showContacts(List<CustomerBean> customers) {
        this.customers = customers;
        // Sized up front, with one SidebarInfo per customer in the same order.
        List<SidebarInfo> items = new ArrayList<>(customers.size());
        for (CustomerBean customer : customers) {
            items.add(new SidebarInfo(customer));
        }
        ContactAdapter adapter = new ContactAdapter(items);
        adapter.setListener(this);
        contactListView.setAdapter(adapter);
    }

    @Override
    public void onContactClick(ContactAdapter adapter, View view, int position) {
        // Tapping the third row (position 2) selects customers.get(2), the third customer of the
        // last load.
        presenter.selectContact(customers.get(position));
    }
}
