/*
 * Shows a screen listing stores, with a row of sort modules on top, a search box whose spinner
 * switches between store and servant search, and a second list for servant results. The activity
 * only renders; StorePresenter decides what to load and calls back through the StoreContract.View2
 * methods. Loading starts indirectly: once the presenter calls showModules, a delayed refresh of
 * the store list reaches onRefresh, which asks the presenter for page one. Store paging and store
 * taps are handled by this class itself, while the servant list gets its own listeners the first
 * time servant results arrive.
 */
package com.module.customer.mvp.store.list;

import android.graphics.Color;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.Space;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.base.core.base.ToolbarHost;
import com.base.core.base.mvp.BaseMVPActivity;
import com.base.core.cache.LoginBean;
import com.base.core.cache.UserSession;
import com.base.core.helper.DelayedTextWatcher;
import com.base.core.util.DimenUtil;
import com.base.core.util.StatusBarUtil;
import com.base.core.util2.ActivityLauncher;
import com.base.core.util2.BundleBuilder;
import com.base.core.decoration.divider.DividerDecoration;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.common.base.Strings;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.module.customer.R;
import com.module.customer.R2;
import com.module.customer.adapter.ModuleAdapter;
import com.module.customer.adapter.ServantAdapter;
import com.module.customer.adapter.StoreAdapter;
import com.module.customer.bean.ModuleItemBean;
import com.module.customer.bean.ServantBean;
import com.module.customer.bean.StoreBean;
import com.module.customer.mvp.require.housekeep.menu.HouseKeepMenuActivity;
import com.module.customer.mvp.store.servant.detail.ServantDetailActivity;
import com.module.customer.mvp.store.servant.list.ServantActivity;

import java.util.List;

import javax.inject.Inject;

/**
 * Receives store-list refresh and load-more through XRecyclerView.LoadingListener and store row
 * taps through OnItemClickListener; the servant list uses separate listeners set up in
 * showServants.
 */
public class StoreActivity extends BaseMVPActivity<StoreContract.View2, StoreModel,
                StorePresenter>
        implements ToolbarHost, BaseQuickAdapter.OnItemClickListener, XRecyclerView.LoadingListener,
                StoreContract.View2 {

    @BindView(R2.id.head_img_layout) FrameLayout headImgLayout;
    @BindView(R2.id.head_space) Space headSpace;

    @BindView(R2.id.rv_module) RecyclerView topModuleView;

    @BindView(R2.id.search_edit) EditText searchEdit;
    @BindView(R2.id.btn_public) TextView btnPublic;
    @BindView(R2.id.search_type_spinner) Spinner searchTypeSpinner;

    @BindView(R2.id.rv_store) XRecyclerView storeView;
    @BindView(R2.id.rv_servant) XRecyclerView rvServant;

    /**
     * Read in initViews for the role check, so it has to be set before the views are initialised.
     */
    @Inject UserSession cacheManager;

    @Override protected int getLayoutId() {
        return R.layout.cus_activity_store_list;
    }

    /**
     * Bound to the publish button, which initViews hides for any role other than
     * LoginBean.ROLE_CUSTOMER.
     */
    @OnClick(R2.id.btn_public) public void publish() {
        ActivityLauncher.startActivity(this, HouseKeepMenuActivity.class);
    }

    @Override protected void initViews() {
        //角色不为2的用户不允许发布
        if (cacheManager.getRole() != LoginBean.ROLE_CUSTOMER) {
            btnPublic.setVisibility(View.GONE);
        }
        final ActionBar actionBar = getSupportActionBar();
        actionBar.setBackgroundDrawable(null);

        StatusBarUtil.fitStatusBar(this, headSpace);
        headImgLayout.setBackgroundResource(R.mipmap.cus_img_header_store);
        headSpace.getLayoutParams().height = DimenUtil.dp2px(this, 117);

        storeView.setNestedScrollingEnabled(false);
        storeView.setLayoutManager(new LinearLayoutManager(this));
        storeView.setLoadingListener(this);
        // Load-more starts disabled; showStores turns it on only when the model reports more
        // pages.
        storeView.setLoadingMoreEnabled(false);

        // The divider asks for the item count through a lambda each time it draws, so it follows
        // the current data; headerCount(1) matches the one extra header set on the adapter below.
        storeView.addItemDecoration(DividerDecoration.builder(this)
                .size(DimenUtil.dp2px(this, 7))
                .color(Color.parseColor("#e6e6e7"))
                .type(2)
                .showLastDivider(true)
                .itemCount(() -> getStoreCount())
                .headerCount(1)
                .build());

        // Created with no data; showStores later casts storeView's adapter back to this type and
        // fills it through replaceData or addDataAndNotifyAll.
        final StoreAdapter adapter = new StoreAdapter(null);
        adapter.setExtraHeaderCount(1);
        adapter.bindToRecyclerView(storeView);
        adapter.setOnItemClickListener(this);

        // Typed text is passed to searchStore through DelayedTextWatcher.
        searchEdit.addTextChangedListener(new DelayedTextWatcher(this::searchStore));

        searchTypeSpinner.setAdapter(new ArrayAdapter<>(this,
                R.layout.cus_view_item_store_search,
                new String[] { "搜店铺", "搜阿姨" }));
        // The presenter's search type follows the spinner position, 0 for stores and 1 for
        // servants, so later searchStore calls reach the matching query.
        searchTypeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override public void onItemSelected(AdapterView<?> parent, View view, int position,
                    long id) {
                presenter.setSearchType(position);
                // Store search re-runs the store query from page one if the box already holds text
                // and hides the servant results either way; servant search loads servants from
                // page one if there is text, otherwise hides the servant list. E.g. switching to
                // servants with "Li" typed calls loadServants(true, "Li"), and showServants then
                // makes rvServant visible.
                if (position == 0) {
                    searchEdit.setHint("请输入店铺名称");
                    if (!Strings.isNullOrEmpty(searchEdit.getText().toString())) {
                        presenter.loadStores(true, searchEdit.getText().toString());
                    }
                    rvServant.setVisibility(View.GONE);
                } else {
                    searchEdit.setHint("请输入阿姨名称");
                    if (!Strings.isNullOrEmpty(searchEdit.getText().toString())) {
                        presenter.loadServants(true, searchEdit.getText().toString());
                    } else {
                        rvServant.setVisibility(View.GONE);
                    }
                }
            }

            @Override public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    // 店铺列表的数量
    private int getStoreCount() {
        // Supplies the divider's item count, read from the list itself at draw time.
        return storeView.getItemCount();
    }

    /**
     * An empty keyword hides the servant results but leaves the store list as it was; any other
     * keyword goes to presenter.search, which picks stores or servants by the spinner's current
     * type.
     */
    private void searchStore(String keyword) {
        if (Strings.isNullOrEmpty(keyword)) {
            rvServant.setVisibility(View.GONE);
        } else {
            presenter.search(keyword);
        }
    }

    /**
     * Called by the presenter once the location step finishes, whether or not the area lookup
     * succeeded. Builds the horizontal module row with a new adapter on each call and wires child
     * clicks to selectModule.
     */
    @Override public void showModules(List<ModuleItemBean> modules) {
        //模块adapter
        ModuleAdapter adapter = new ModuleAdapter(modules, 0);
        topModuleView.setLayoutManager(
                new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        adapter.bindToRecyclerView(topModuleView);
        adapter.setOnItemChildClickListener(this::onModuleChildClick);

        // storeView.refresh() reaches this activity's onRefresh through the loading listener set
        // in initViews, which loads the first store page with the current search text.
        storeView.postDelayed(this::scrollStoreToTop, 50);
    }

    /**
     * Clicks are passed on by position; the model ignores a click on the module already selected.
     */
    private void onModuleChildClick(BaseQuickAdapter adapter, View view, int position) {
        presenter.selectModule(position);
    }

    private void scrollStoreToTop() {
        storeView.refresh();
    }

    /**
     * Runs only when the selected module actually changed: jumps the store list to its top, marks
     * the chosen module in the row if the row has been built, then refreshes after 50 ms so stores
     * are reloaded under the new module.
     */
    @Override public void showSelectedModule(int position) {
        storeView.scrollToPosition(0);
        if (topModuleView.getAdapter() != null) {
            ((ModuleAdapter) topModuleView.getAdapter()).setSelectedPosition(position);
        }
        storeView.postDelayed(this::scrollServantToTop, 50);
    }

    /**
     * Same effect as scrollStoreToTop: a refresh of storeView, whose listener reloads the first
     * store page.
     */
    private void scrollServantToTop() {
        storeView.refresh();
    }

    @Override
    public void showServants(List<ServantBean.RecordBean> servants, boolean clear, boolean more) {
        // The first call builds the servant list: layout, a loading listener that reloads or pages
        // servants with the current search text, a divider, one extra header and a click handler.
        // Later calls only replace the data when clear is true or append it otherwise.
        if (rvServant.getAdapter() == null) { // 初始化recyclerView
            final ServantAdapter adapter = new ServantAdapter(servants);

            rvServant.setNestedScrollingEnabled(false);
            rvServant.setLayoutManager(new LinearLayoutManager(this));
            rvServant.setLoadingListener(new XRecyclerView.LoadingListener() {
                @Override public void onRefresh() {
                    presenter.loadServants(true, searchEdit.getText().toString());
                }

                @Override public void onLoadMore() {
                    presenter.loadServants(false, searchEdit.getText().toString());
                }
            });

            rvServant.addItemDecoration(DividerDecoration.builder(this)
                    .size(1)
                    .color(Color.parseColor("#c8c8c8"))
                    .type(2)
                    .showLastDivider(true)
                    .itemCount(() -> getServantCount())
                    .headerCount(1)
                    .build());

            adapter.setExtraHeaderCount(1);
            adapter.bindToRecyclerView(rvServant);
            adapter.setOnItemClickListener(this::onServantClick);
        } else { // 更新recyclerView
            final ServantAdapter adapter = (ServantAdapter) rvServant.getAdapter();
            if (clear) {
                adapter.replaceData(servants);
            } else {
                adapter.addDataAndNotifyAll(servants);
            }
        }

        // Ends the refresh or load-more indicator, allows paging only when the model reports more
        // pages, and shows the list even when the result is empty.
        rvServant.loadComplete(clear);
        rvServant.setLoadingMoreEnabled(more);
        rvServant.setVisibility(View.VISIBLE);
    }

    // 搜下阿姨列表的数量
    private int getServantCount() {
        return rvServant.getItemCount();
    }

    /**
     * Opens the servant detail screen, passing the tapped record's id under the key "id".
     */
    private void onServantClick(BaseQuickAdapter adapter, View view, int position) {
        ServantBean.RecordBean item =
                ((ServantAdapter) adapter).getItem(position);
        assert item != null;
        ActivityLauncher.startActivityWithBundle(this, ServantDetailActivity.class,
                BundleBuilder.of("id", item.id));
    }

    /**
     * Relies on the store adapter attached in initViews. clear true replaces the rows, e.g. after
     * a new search; false appends the next page. more comes from hasMorePages and controls whether
     * load-more is offered.
     */
    @Override public void showStores(final List<StoreBean.RecordBean> stores, boolean clear,
            boolean more) {
        final StoreAdapter adapter = (StoreAdapter) storeView.getAdapter();
        if (clear) {
            adapter.replaceData(stores);
        } else {
            adapter.addDataAndNotifyAll(stores);
        }

        storeView.loadComplete(clear);
        storeView.setLoadingMoreEnabled(more);
    }

    /**
     * Pull-to-refresh and the delayed refresh after module changes both land here, restarting
     * store paging from page one with the current search text.
     */
    @Override public void onRefresh() {
        presenter.loadStores(true, searchEdit.getText().toString());
    }

    /**
     * Requests the next store page; the model advances its page counter.
     */
    @Override public void onLoadMore() {
        presenter.loadStores(false, searchEdit.getText().toString());
    }

    /**
     * Opens the tapped store's servant list, passing its id under "id".
     */
    @Override public void onItemClick(BaseQuickAdapter adapter, final View view, int position) {
        StoreBean.RecordBean item = ((StoreAdapter) adapter).getItem(position);
        assert item != null;
        ActivityLauncher.startActivityWithBundle(this, ServantActivity.class, BundleBuilder.of("id", item.id));
    }
}
