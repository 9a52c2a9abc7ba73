/*
 * Shows one supplier service or activity product. The presenter loads its detail and calls back
 * showDetail, which fills the header image, the titles and two prices, then hands the flattened
 * sub-module rows to a list adapter. The adapter picks one of four row layouts from each row's
 * type string and binds name and value into it. Four buttons route to presenter actions, and
 * finishing this screen fires a splash deep link when no HomeActivity is left.
 */
package com.module.supplier.mvp.product.detail.service;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.base.core.base.ToolbarHost;
import com.base.core.base.mvp.BaseMVPActivity;
import com.base.core.glide.GlideUtils;
import com.base.core.helper.AppHelper;
import com.base.core.listview.BaseListAdapter;
import com.base.core.listview.ListViewHolder;
import com.base.core.util.DimenUtil;
import com.base.core.widget.NoScrollListView;
import com.google.common.base.Joiner;
import com.google.common.base.Strings;
import com.module.supplier.R;
import com.module.supplier.R2;
import com.module.supplier.bean.ProductSubModuleBean;
import com.module.supplier.bean.ServiceDetailBean;
import com.module.supplier.mvp.main.HomeActivity;

import java.util.List;

public class ServiceDetailActivity extends BaseMVPActivity<ServiceDetailContract.ServiceDetailView, ServiceDetailModel, ServiceDetailPresenter>
        implements ToolbarHost, ServiceDetailContract.ServiceDetailView {

    @BindView(R2.id.img_detail)
    ImageView imgDetail;
    @BindView(R2.id.title_detail)
    TextView titleDetail;
    @BindView(R2.id.sub_title_detail)
    TextView subTitleDetail;
    @BindView(R2.id.title_price_module)
    TextView priceModuleTitle;
    @BindView(R2.id.sub_title_price_module)
    TextView priceModuleSubTitle;
    @BindView(R2.id.price_market)
    TextView priceMarket;
    @BindView(R2.id.price_activity)
    TextView priceActivity;
    @BindView(R2.id.sub_module_list)
    NoScrollListView subModuleList;

    /**
     * The base activity inflates this layout, so it must contain every id bound by
     * ServiceDetailActivity_ViewBinding; those lookups are required and throw if an id is missing.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.sup_act_service_detail;
    }

    /**
     * Dispatches on the clicked view id: btn_modify opens the edit screen, btn_edit calls
     * presenter.setTop, btn_more_detail opens images and btn_offline takes the product offline.
     * Clicks arrive through the debounced listeners set up in the binding class.
     */
    @OnClick({R2.id.btn_more_detail, R2.id.btn_modify, R2.id.btn_edit, R2.id.btn_offline})
    public void onClick(View v) {
        if (v.getId() == R.id.btn_modify) {
            presenter.navigateToEdit();
        } else if (v.getId() == R.id.btn_edit) {
            presenter.setTop();
        } else if (v.getId() == R.id.btn_more_detail) {
            presenter.openProductImg();
        } else if (v.getId() == R.id.btn_offline) {
            presenter.takeOffline();
        }
    }

    @Override
    public void finish() {
        super.finish();
        // Reopen the app through the splash screen when the home screen is no longer running
        if (!AppHelper.getInstance().hasActivity(HomeActivity.class)) {
            Intent intent = new Intent();
            intent.setData(Uri.parse("client://butler.will.done/splash"));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        }
    }

    @Override
    public void showTitle(String title) {
        setTitle(title);
    }

    @Override
    public void showDetail(ServiceDetailBean detail) {
        GlideUtils.with(this).load(detail.mainImgUrl).placeholder(R.drawable.sup_square_gray)
                .error(R.drawable.sup_square_gray).into(imgDetail);
        titleDetail.setText(detail.title);
        subTitleDetail.setText(detail.subTitle);
        // The sub title is hidden when null or empty, so no blank line takes space under the
        // title.
        subTitleDetail.setVisibility(Strings.isNullOrEmpty(detail.subTitle) ? View.GONE : View.VISIBLE);
        // Both prices are joined to a fixed unit suffix by string concatenation, so each field's
        // string form is shown as is.
        priceMarket.setText(detail.price + "元");
        priceActivity.setText(detail.costPrice + "元");
        // The adapter is replaced only when the row list exists. If a refresh yields a null list,
        // the previous rows stay on screen.
        if (detail.subModuleContentList != null) {
            subModuleList.setAdapter(new ServiceDetailAdapter(this, detail.subModuleContentList));
        }
    }

    /**
     * Renders the flattened rows built by ServiceDetailModel.loadDetail, one list row per
     * SubModuleContentBean.
     */
    private static class ServiceDetailAdapter extends BaseListAdapter<ProductSubModuleBean.SubModuleContentBean> {

        /**
         * 初始化数据
         */
        ServiceDetailAdapter(Context context, List<ProductSubModuleBean.SubModuleContentBean> data) {
            super(context, data);
        }

        @Override
        protected int getLayoutId(int position) {
            // The layout follows getItemViewType, so both switches must agree on the numbers 0 to
            // 3. Any other value falls through to the base layout.
            switch (getItemViewType(position)) {
                case 0:
                    return R.layout.sup_view_item_service_detail_sub_module_title;
                case 1:
                    return R.layout.sup_view_item_single_text_value;
                case 2:
                    return R.layout.sup_view_item_single_text;
                case 3:
                    return R.layout.sup_view_item_single_image;
            }
            return super.getLayoutId(position);
        }

        @Override
        public int getViewTypeCount() {
            // Must cover the four values getItemViewType returns for known types, so ListView
            // recycles each layout separately.
            return 4;
        }

        @Override
        public int getItemViewType(int position) {
            // The switch runs on the type string directly, so the type must be non-null. The model
            // drops rows with a null or empty type and builds title rows with type title. For
            // example, name-value maps to 1 and selects the single-text-value layout.
            String type = getItem(position).type;
            switch (type) {
                case "title":
                    return 0;
                case "name-value":
                    return 1;
                case "text":
                    return 2;
                case "img":
                    return 3;
            }
            return super.getItemViewType(position);
        }

        @Override
        protected void bindItem(ListViewHolder holder, ProductSubModuleBean.SubModuleContentBean subModuleContentBean, int position) {
            switch (getItemViewType(position)) {
                case 0: {
                    // Title row: the sub title view is hidden when value is null or empty.
                    holder.setText(R.id.label_module_title, subModuleContentBean.name)
                            .setText(R.id.label_module_sub_title, subModuleContentBean.value)
                            .setVisible(R.id.label_module_sub_title, !Strings.isNullOrEmpty(subModuleContentBean.value));
                    break;
                }
                case 1:
                    ((TextView) holder.itemView).setText(Joiner.on(":").useForNull("").join(subModuleContentBean.name, subModuleContentBean.value));
                    break;
                case 2:
                    ((TextView) holder.itemView).setText(subModuleContentBean.value);
                    break;
                case 3: {
                    ImageView imageView = holder.getView(R.id.img);
                    // The cast requires the image's parent in the single-image layout to be a
                    // FrameLayout; the params object is edited in place.
                    FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) imageView.getLayoutParams();
                    // The image spans the screen width minus 44 dp and keeps the source aspect
                    // ratio. On a 1080 px screen at density 3, the width is 1080 - 132 = 948, and
                    // a 600 x 400 image gets a height of 948 / 600 * 400 = 632.
                    params.width = DimenUtil.getScreenWidth(context) - DimenUtil.dp2px(context, 44);
                    params.height = (int) (1.0f * params.width / subModuleContentBean.width * subModuleContentBean.height);
                    GlideUtils.with(context).load(subModuleContentBean.value).into(imageView);
                }
            }
        }
    }
}
