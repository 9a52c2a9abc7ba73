/*
 * Shows a small dropdown of supplier categories and opens the matching add screen when one is
 * chosen. showCategories must be called with the list before the user can pick. Each pick
 * dismisses the popup and then routes on the category's type. The rows are plain text views built
 * in code rather than inflated from a layout.
 */
package com.module.supplier.popup;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.base.core.cache.SupplierLogin;
import com.base.core.dialog.BasePopup;
import com.base.core.listview.BaseListAdapter;
import com.base.core.listview.ListViewHolder;
import com.base.core.util.DimenUtil;
import com.base.core.util2.ActivityLauncher;
import com.base.core.util2.BundleBuilder;
import com.module.supplier.R;
import com.module.supplier.mvp.product.add.discount.DiscountAddActivity;
import com.module.supplier.mvp.product.add.product.ProductAddActivity;
import com.module.supplier.mvp.servant.add.ServantAddActivity;

import java.util.List;

public class CategoryPopup extends BasePopup {

    @BindView(R.id.category_list)
    ListView categoryListView;

    public CategoryPopup(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.sup_popup_choice_category;
    }

    @Override
    protected void initViews(View contentView) {
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // A tap on the content view closes the popup.
        contentView.setOnClickListener(this::dismissOnTap);
        // No background drawable is set, so the popup's look comes from its layout alone.
        setBackgroundDrawable(null);
        setAnimationStyle(R.style.supPopupWindowScaleDownAndUp);
    }

    @Override
    public void onPrepareShow() {

    }

    private void dismissOnTap(View v) {
        dismiss();
    }

    public void showCategories(List<SupplierLogin.CategoryBean> categories) {
        // A fresh adapter is set on every call, replacing any earlier list.
        CategoryAdapter adapter = new CategoryAdapter(context, categories);
        categoryListView.setAdapter(adapter);
        categoryListView.setOnItemClickListener(this::onCategoryClick);
    }

    private void onCategoryClick(AdapterView<?> parent, View view, int position, long id) {
        dismiss();
        // Reads the item back from the adapter the list currently holds, which showCategories set.
        SupplierLogin.CategoryBean bean = ((CategoryAdapter) categoryListView.getAdapter()).getItem(position);
        // Type 0 opens the service add screen with no data. Types 1 and 3 open the product or
        // discount add screen with the chosen bean under "bundle_data". Any other type only closes
        // the popup.
        switch (bean.type) {
            case 0:
                ActivityLauncher.startActivity(context, ServantAddActivity.class);
                break;
            case 1:
                ActivityLauncher.startActivityWithBundle(
                        context, ProductAddActivity.class,
                        BundleBuilder.of("bundle_data", bean));
                break;
            case 3:
                ActivityLauncher.startActivityWithBundle(context, DiscountAddActivity.class,
                        BundleBuilder.of("bundle_data", bean));
                break;
        }
    }

    private static class CategoryAdapter extends BaseListAdapter<SupplierLogin.CategoryBean> {

        public CategoryAdapter(Context context, List<SupplierLogin.CategoryBean> data) {
            super(context, data);
        }

        @Override
        protected View createItemView(Context context, int viewType) {
            TextView view = new TextView(context);
            view.setLayoutParams(new AbsListView.LayoutParams(DimenUtil.dp2px(context, 100), ViewGroup.LayoutParams.WRAP_CONTENT));
            view.setBackgroundResource(R.drawable.bg_clickable_view);
            view.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13);
            view.setTextColor(Color.parseColor("#595757"));
            view.setMinHeight(DimenUtil.dp2px(context, 36));
            view.setMaxWidth(DimenUtil.dp2px(context, 150));
            view.setGravity(Gravity.CENTER_VERTICAL);
            view.setPadding(DimenUtil.dp2px(context, 10), 0, DimenUtil.dp2px(context, 10), 0);
            return view;
        }

        /**
         * Shows the category's modName as the row text on the view built by createItemView.
         */
        @Override
        protected void bindItem(ListViewHolder holder, SupplierLogin.CategoryBean item, int position) {
            ((TextView) holder.itemView).setText(item.modName);
        }
    }
}
