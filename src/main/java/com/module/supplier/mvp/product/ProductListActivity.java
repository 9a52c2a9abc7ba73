/*
 * Shows a supplier's products in a paged list split into up to three category tabs, with a row of
 * state radio buttons and a keyword search box. The presenter reports which tabs exist through
 * showCategoryInfo. Selecting a tab stores its category id in the presenter, retags the radio
 * buttons and then checks the left button, whose handler stores the category type and starts a
 * refresh. Refreshes, searches, load-more scrolls and RefreshProductEvent posts all end in
 * presenter.loadProducts, whose pages come back through showProducts, while the menu item opens a
 * category popup and a row tap opens a detail screen chosen by product type.
 */
package com.module.supplier.mvp.product;

import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.base.core.base.ToolbarHost;
import com.base.core.base.mvp.BaseMVPActivity;
import com.base.core.cache.SupplierLogin;
import com.base.core.helper.DelayedTextWatcher;
import com.base.core.util.DimenUtil;
import com.base.core.util2.ActivityLauncher;
import com.base.core.util2.BundleBuilder;
import com.base.core.decoration.divider.DividerDecoration;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.common.base.Strings;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.module.common.eventbus.RefreshProductEvent;
import com.module.supplier.R;
import com.module.supplier.adapter.ProductAdapter;
import com.module.supplier.bean.ProductBean;
import com.module.supplier.bean.ProductModuleBean;
import com.module.supplier.mvp.product.detail.discount.DiscountDetailActivity;
import com.module.supplier.mvp.product.detail.service.ServiceDetailActivity;
import com.module.supplier.popup.CategoryPopup;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as its own presenter view, list loading listener and adapter item click listener, so every
 * one of those callbacks lands in this instance.
 */
public class ProductListActivity extends BaseMVPActivity<ProductListContract.ProductListView, ProductModel, ProductListPresenter>
        implements ToolbarHost, BaseQuickAdapter.OnItemClickListener, XRecyclerView.LoadingListener, ProductListContract.ProductListView {

    @BindView(R.id.servant_layout)
    ConstraintLayout servantLayout;
    @BindView(R.id.label_servant)
    TextView labelServant;
    @BindView(R.id.product_layout)
    ConstraintLayout productLayout;
    @BindView(R.id.label_product)
    TextView labelProduct;
    @BindView(R.id.discount_layout)
    ConstraintLayout discountLayout;
    @BindView(R.id.label_discount)
    TextView labelDiscount;

    @BindView(R.id.product_list)
    XRecyclerView productListView;

    @BindView(R.id.search_edit)
    EditText searchEdit;
    @BindView(R.id.rg_state)
    RadioGroup rgState;
    @BindView(R.id.rb_left)
    RadioButton rbLeft;
    @BindView(R.id.rb_middle)
    RadioButton rbMiddle;
    @BindView(R.id.rb_right)
    RadioButton rbRight;

    /**
     * Shared by all three state buttons; a switch inside the RadioGroup also fires it for the
     * button losing its check, and onRadioChecked ignores that call.
     */
    private CompoundButton.OnCheckedChangeListener checkedListener = (buttonView, isChecked) -> onRadioChecked(buttonView, isChecked);

    @Override
    protected int getLayoutId() {
        return R.layout.sup_act_product_list;
    }

    @Override
    protected void initViews() {
        // Registered here and unregistered in onDestroy, so refresh receives events only while the
        // screen exists.
        EventBus.getDefault().register(this);
        productListView.setLayoutManager(new LinearLayoutManager(this));
        productListView.setLoadingListener(this);
        // Load-more stays off until showProducts learns from the model that more pages exist.
        productListView.setLoadingMoreEnabled(false);

        // The decoration is given one header and two footer positions and reads the live item
        // count through getItemCount, so spacing follows the list as pages are added.
        productListView.addItemDecoration(DividerDecoration.builder(this)
                .size(DimenUtil.dp2px(this, 3))
                .footerCount(2)
                .itemCount(this::getItemCount)
                .headerCount(1)
                .build());
        ProductAdapter productAdapter = new ProductAdapter(null);
        // Sets the adapter's extra header count to one, the same header count given to the
        // decoration above.
        productAdapter.setExtraHeaderCount(1);
        // Binding attaches the adapter to the list; showProducts and onItemClick later get it back
        // from the list rather than from a field.
        productAdapter.bindToRecyclerView(productListView);
        productAdapter.setOnItemClickListener(this);
        // Text changes are routed through DelayedTextWatcher to onSearchTextChanged.
        searchEdit.addTextChangedListener(new DelayedTextWatcher(this::onSearchTextChanged));
        rbLeft.setOnCheckedChangeListener(checkedListener);
        rbMiddle.setOnCheckedChangeListener(checkedListener);
        rbRight.setOnCheckedChangeListener(checkedListener);
    }

    private int getItemCount() {
        return productListView.getItemCount();
    }

    private void onRadioChecked(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            // The tag was set by showServant, showProduct or showDiscount before the check, and it
            // becomes the category type used by the next load.
            presenter.setCategoryType((Integer) buttonView.getTag());
            productListView.scrollToPosition(0);
            // The refresh is posted so it runs after the current check-change dispatch and the
            // scroll to the top.
            productListView.post(this::refreshList);
        }
    }

    private void refreshList() {
        // Starts XRecyclerView's refresh, which goes through its loading listener, this activity's
        // onRefresh.
        productListView.refresh();
    }

    private void onSearchTextChanged(String text) {
        // Any text change reloads from page one; with empty text the model uses the category
        // listing instead of the search call, and the state row is shown only then, because the
        // search request carries no category type.
        presenter.loadProducts(true, text);
        rgState.setVisibility(Strings.isNullOrEmpty(text) ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(RefreshProductEvent event) {
        // Delivered on the main thread, so it can touch views; it reloads page one with whatever
        // search text is shown.
        onRefresh();
    }

    @OnClick(R.id.servant_layout)
    public void showServant() {
        // Tapping the tab that is already selected does nothing, so the current filter and list
        // are kept.
        if (servantLayout.isSelected()) return;

        productLayout.setSelected(false);
        discountLayout.setSelected(false);
        servantLayout.setSelected(true);

        // Moving the check to rb_gone first makes the later check of rb_left a real change even if
        // rb_left was already checked, so onRadioChecked runs again with the new tags.
        rgState.check(R.id.rb_gone);
        // Tags are set before the posted check because onRadioChecked reads the tag of the button
        // it receives; this tab hides the middle button and leaves its tag as it was.
        rbLeft.setTag(1);
        rbRight.setTag(0);
        rbRight.setText("审核中");
        rbMiddle.setVisibility(View.GONE);

        // The tab's tag holds the category string set in showCategoryInfo, and it becomes the
        // model's categoryId for every later load.
        presenter.setCategoryId((String) servantLayout.getTag());
        // Posted so the left button is checked after this click is handled; that check then stores
        // the type and refreshes the list.
        rgState.post(this::resetServantState);
    }

    private void resetServantState() {
        rgState.check(R.id.rb_left);
    }

    @OnClick(R.id.product_layout)
    public void showProduct() {
        if (productLayout.isSelected()) return;

        servantLayout.setSelected(false);
        discountLayout.setSelected(false);
        productLayout.setSelected(true);

        // Same order as showServant: clear to rb_gone, retag all three buttons, show the middle
        // one, store the category id, then post the left check.
        rgState.check(R.id.rb_gone);
        rbLeft.setTag(1);
        rbMiddle.setTag(0);
        rbRight.setTag(2);
        rbRight.setText("异常的");
        rbMiddle.setVisibility(View.VISIBLE);

        presenter.setCategoryId((String) productLayout.getTag());
        rgState.post(this::resetProductState);
    }

    private void resetProductState() {
        rgState.check(R.id.rb_left);
    }

    @OnClick(R.id.discount_layout)
    public void showDiscount() {
        if (discountLayout.isSelected()) return;

        servantLayout.setSelected(false);
        productLayout.setSelected(false);
        discountLayout.setSelected(true);

        // Identical to showProduct except for which tab is selected and which tag supplies the
        // category id.
        rgState.check(R.id.rb_gone);
        rbLeft.setTag(1);
        rbMiddle.setTag(0);
        rbRight.setTag(2);
        rbRight.setText("异常的");
        rbMiddle.setVisibility(View.VISIBLE);

        presenter.setCategoryId((String) discountLayout.getTag());
        rgState.post(this::resetDiscountState);
    }

    private void resetDiscountState() {
        rgState.check(R.id.rb_left);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Adds one always-visible item with id 0, which onOptionsItemSelected matches.
        menu.add(0, 0, 0, "新增产品").setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == 0) {
            // The presenter calls showCategories only when the session holds categories, so with
            // an empty list no popup appears.
            presenter.loadCategories();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void showCategories(List<SupplierLogin.CategoryBean> categories) {
        CategoryPopup popup = new CategoryPopup(this);
        popup.showCategories(categories);
        // A new popup is built on each call and dropped down from the toolbar view.
        popup.showAsDropDown(findViewById(R.id.toolbar), -10, 0, 5);
    }

    @Override
    public void showCategoryInfo(ProductModuleBean.CategoryInfoBean servantInfo, ProductModuleBean.CategoryInfoBean productInfo,
            ProductModuleBean.CategoryInfoBean discountInfo) {
        // Each present module shows its tab, label and category tag. The first present one, in
        // servant, product, discount order, is selected, and that selection starts the first load.
        // If all three are null, no tab is selected and no products load.
        if (servantInfo != null) {
            servantLayout.setVisibility(View.VISIBLE);
            labelServant.setText(Strings.nullToEmpty(servantInfo.title));
            servantLayout.setTag(servantInfo.category);
            showServant();
        } else {
            servantLayout.setVisibility(View.GONE);
        }

        if (productInfo != null) {
            productLayout.setVisibility(View.VISIBLE);
            labelProduct.setText(Strings.nullToEmpty(productInfo.title));
            productLayout.setTag(productInfo.category);

            // Selected only when there is no servant tab, so the servant tab wins when both are
            // present.
            if (servantInfo == null) {
                showProduct();
            }
        } else {
           productLayout.setVisibility(View.GONE);
        }

        if (discountInfo != null) {
            discountLayout.setVisibility(View.VISIBLE);
            labelDiscount.setText(Strings.nullToEmpty(discountInfo.title));
            discountLayout.setTag(discountInfo.category);

            // Selected only when neither earlier tab exists.
            if (servantInfo == null && productInfo == null) {
                showDiscount();
            }
        } else {
            discountLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void showProducts(List<ProductBean.RecordBean> data, boolean isReLoad, boolean hasMorePages) {
        // The state row is set from the search box again here, since a search hides it.
        if (Strings.isNullOrEmpty(searchEdit.getText().toString())) {
            rgState.setVisibility(View.VISIBLE);
        } else {
            rgState.setVisibility(View.GONE);
        }

        ProductAdapter adapter = (ProductAdapter) productListView.getAdapter();
        assert adapter != null;
        // A reload replaces the rows, and an empty list on failure clears them; otherwise the page
        // is appended.
        if (isReLoad) {
            adapter.replaceData(data);
        } else {
            adapter.addDataAndNotifyAll(data);
        }

        productListView.loadComplete(isReLoad);
        // Load-more stays on only while the model reports pages left; for example, after page 3 of
        // 3 it turns off.
        productListView.setLoadingMoreEnabled(hasMorePages);
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh and RefreshProductEvent both land here, and the current search text
        // decides between a search and the category listing.
        presenter.loadProducts(true, searchEdit.getText().toString());
    }

    @Override
    public void onLoadMore() {
        // Asks for the next page with the same search text; the model advances its own page
        // counter.
        presenter.loadProducts(false, searchEdit.getText().toString());
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        ProductBean.RecordBean recordBean = ((ProductAdapter) adapter).getItem(position);
        assert recordBean != null;
        // Product type alone picks the detail screen: 3, then 1 or 2, then anything else.
        if (recordBean.productType == 3) {
            ActivityLauncher.startActivityWithBundle(this, DiscountDetailActivity.class,
                    BundleBuilder.of("id", recordBean.productId));
        } else if (recordBean.productType == 1 || recordBean.productType == 2) {
            // Types 1 and 2 share ServiceDetailActivity, which receives both the product id and
            // the type, built from the two keys and two values passed to BundleBuilder.of.
            ActivityLauncher.startActivityWithBundle(this, ServiceDetailActivity.class,
                    BundleBuilder.of("id", "bundle_data", recordBean.productId, recordBean.productType));
        } else {
            // Any other type, including 0, opens a screen outside this module by its fully
            // qualified class name string.
            ActivityLauncher.startActivityByNameWithBundle(this,
                    "com.module.customer.mvp.store.servant.detail.ServantDetailActivity",
                    BundleBuilder.of("id", recordBean.productId));
        }
    }
}
