/*
 * Shows one service or activity detail. The presenter loads the data, then calls showTitle and
 * showDetail, which fill the header image, the titles, three prices and a list of sub-module rows.
 * The view-binding class routes clicks on four views to onClick: three go to the presenter, and
 * the VIP notice opens the VIP screen directly. finish also starts the splash target when
 * AppHelper no longer tracks a HomeActivity.
 */
package com.module.customer.mvp.service.detail;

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
import com.base.core.cache.UserSession;
import com.base.core.glide.GlideUtils;
import com.base.core.helper.AppHelper;
import com.base.core.listview.BaseListAdapter;
import com.base.core.listview.ListViewHolder;
import com.base.core.util.DimenUtil;
import com.base.core.util2.ActivityLauncher;
import com.base.core.widget.NoScrollListView;
import com.google.common.base.Joiner;
import com.google.common.base.Strings;
import com.module.customer.R;
import com.module.customer.R2;
import com.module.customer.bean.ServiceDetailBean;
import com.module.customer.mvp.main.HomeActivity;
import com.module.customer.mvp.vip.VipActivity;

import java.util.List;

import javax.inject.Inject;

/**
 * 页面：服务/活动详情页
 */
public class ServiceDetailActivity extends BaseMVPActivity<ServiceDetailContract.ServiceDetailView,
        ServiceDetailModel, ServiceDetailPresenter> implements ToolbarHost, ServiceDetailContract
        .ServiceDetailView {

    /**
     * Set by ServiceDetailActivityInjector.injectCache, not by the view-binding class; this class
     * never reads it.
     */
    @Inject
    UserSession cacheManager;
    @BindView(R2.id.img_detail)
    ImageView imgDetail;
    @BindView(R2.id.title_detail)
    TextView titleDetail;
    @BindView(R2.id.sub_title_detail)
    TextView subTitleDetail;
    /**
     * priceModuleTitle, priceModuleSubTitle and the two price labels are bound, but showDetail
     * never writes them, so they keep the text from the layout.
     */
    @BindView(R2.id.title_price_module)
    TextView priceModuleTitle;
    @BindView(R2.id.sub_title_price_module)
    TextView priceModuleSubTitle;
    @BindView(R2.id.label_price_market)
    TextView priceMarketLabel;
    @BindView(R2.id.price_market)
    TextView priceMarket;
    @BindView(R2.id.label_price_activity)
    TextView priceActivityLabel;
    @BindView(R2.id.price_activity)
    TextView priceActivity;
    @BindView(R2.id.price_bvip)
    TextView priceBvip;
    @BindView(R2.id.sub_module_list)
    NoScrollListView subModuleList;

    /**
     * The annotation uses R2 constants while the comparisons below use R constants; both must name
     * the same four views. The binding class wraps each view in a debouncing listener before the
     * call reaches here.
     */
    @OnClick({R2.id.btn_more_detail, R2.id.btn_counsel, R2.id.btn_order, R2.id.label_vip_notice})
    public void onClick(View v) {
        if (v.getId() == R.id.btn_counsel) {
            // On success the presenter sends a chat card and then opens HomeActivity, so this tap
            // can leave the page.
            presenter.sendProductCard();
        } else if (v.getId() == R.id.btn_order) {
            presenter.onOrderClick();
        } else if (v.getId() == R.id.btn_more_detail) {
            presenter.onMoreDetailClick();
        } else if (v.getId() == R.id.label_vip_notice) {
            // Opens the VIP screen directly, without going through the presenter.
            ActivityLauncher.startActivity(this, VipActivity.class);
        }
    }

    @Override
    protected int getLayoutId() {
        // The layout must contain every id bound in this class, because the binding class uses
        // findRequired lookups that throw when an id is missing.
        return R.layout.cus_activity_service_detail;
    }

    @Override
    public void finish() {
        // The normal finish runs first. The check below then asks AppHelper whether a HomeActivity
        // instance is still tracked.
        super.finish();
        // No home screen left behind: relaunch the app from its splash screen
        if (!AppHelper.getInstance().hasActivity(HomeActivity.class)) {
            Intent intent = new Intent();
            intent.setData(Uri.parse("client://butler.will.done/splash"));
            // Starts the splash target in a new task instead of on top of this finishing activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        }
    }

    @Override
    public void showTitle(String title) {
        // The presenter picks the title from productType and passes an empty string for unknown
        // types.
        setTitle(title);
    }

    @Override
    public void showDetail(ServiceDetailBean serviceDetail) {
        // The placeholder and the error drawable are the same, so both a pending load and a failed
        // one show the default logo.
        GlideUtils.with(this)
                .load(serviceDetail.mainImgUrl)
                .placeholder(R.drawable.cus_default_logo_rectangle)
                .error(R.drawable.cus_default_logo_rectangle)
                .into(imgDetail);
        titleDetail.setText(serviceDetail.title);
        subTitleDetail.setText(serviceDetail.subTitle);

        // Each price is shown as its raw value followed by the unit string. Note the mapping:
        // cvipPrice goes to priceMarket and gvipPrice goes to priceActivity.
        final String unit = "元";
        priceMarket.setText(serviceDetail.cvipPrice + unit);
        priceActivity.setText(serviceDetail.gvipPrice + unit);
        priceBvip.setText(serviceDetail.bvipPrice + unit);

        // When the list is null, no new adapter is set and the list keeps whatever adapter it
        // already had.
        if (serviceDetail.subModuleContentList != null) {
            subModuleList.setAdapter(new ServiceDetailAdapter(this, serviceDetail
                    .subModuleContentList));
        }
    }

    /**
     * Four row kinds chosen by the item's type string. getItemViewType, getLayoutId and bindItem
     * must keep the same numbering 0 to 3.
     */
    private static class ServiceDetailAdapter extends BaseListAdapter<ServiceDetailBean.SubModuleContentBean> {

        ServiceDetailAdapter(Context context, List<ServiceDetailBean.SubModuleContentBean> items) {
            super(context, items);
        }

        @Override
        protected void bindItem(ListViewHolder holder, ServiceDetailBean.SubModuleContentBean item, int
                position) {
            // Switches on the same type number as getLayoutId, so the holder's layout always
            // matches the views read in each case.
            switch (getItemViewType(position)) {
                case 0:
                    // Title row: name is the heading and value is the subtitle, which is hidden
                    // when null or empty.
                    holder
                            .setText(R.id.label_module_title, item.name)
                            .setText(R.id.label_module_sub_title, item.value)
                            .setVisible(R.id.label_module_sub_title, !Strings.isNullOrEmpty(item.value));
                    break;
                case 1:
                    // The layout root for this row is itself a TextView, so itemView is cast
                    // directly.
                    TextView labelName = (TextView) holder.itemView;
                    // A null part shows as empty. Example: name "Size", value "L" gives "Size:L".
                    labelName.setText(Joiner.on(":").useForNull("").join(new Object[]{item.name, item.value}));
                    break;
                case 2:
                    TextView labelValue = (TextView) holder.itemView;
                    // Text row: only value is shown, and name is ignored.
                    labelValue.setText(item.value);
                    break;
                case 3:
                    // Image row: width is the screen width minus 44dp, and height keeps the item's
                    // aspect ratio. Example: 1080px screen at density 3 gives 1080 − 132 = 948; an
                    // item of 600×400 gives 948 / 600 × 400 = 632. The image's parent in the
                    // layout must be a FrameLayout for this cast.
                    ImageView imgView = holder.getView(R.id.img);
                    FrameLayout.LayoutParams params = (FrameLayout
                            .LayoutParams) imgView.getLayoutParams();
                    params.width = DimenUtil.getScreenWidth
                            (context) - DimenUtil.dp2px(context, 44);
                    params.height = (int) ((float) params.width / item.width * item.height);
                    // For image rows, value holds the image URL.
                    GlideUtils.with(context).load(item.value).into(imgView);
                    break;
                // Any other type number binds nothing.
                default:
                    break;
            }
        }

        @Override
        protected int getLayoutId(int position) {
            switch (getItemViewType(position)) {
                case 0:
                    return R.layout.cus_view_item_service_detail_sub_module_title;
                case 1:
                    return R.layout.cus_view_item_single_text_value;
                case 2:
                    return R.layout.cus_view_item_single_text;
                case 3:
                    return R.layout.cus_view_item_single_image;
                default:
                    break;
            }
            // Types other than 0 to 3 use the base adapter's layout.
            return super.getLayoutId(position);
        }

        @Override
        public int getViewTypeCount() {
            // Must match the four cases above, because ListView expects each type number to be
            // below this count.
            return 4;
        }

        @Override
        public int getItemViewType(int position) {
            // Type strings come from the server JSON, except "title", which the model adds for
            // each sub-module heading.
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
                default:
                    break;
            }
            // Unrecognised type strings fall back to the base adapter's type.
            return super.getItemViewType(position);
        }
    }
}
