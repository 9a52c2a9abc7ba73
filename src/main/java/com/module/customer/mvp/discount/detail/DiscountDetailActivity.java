/*
 * Shows a brand discount's detail. showDetail builds one tab per sub-banner, loads the brand image
 * and titles, and formats the VIP discount line. Selecting a tab asks the presenter for that tab's
 * sub-module rows. Those rows arrive through showSubModules and are rendered by the nested list
 * adapter, which picks one of four row layouts from each row's type string. The three buttons
 * route to presenter actions. Finishing the screen may relaunch the app when the home activity is
 * no longer running.
 */
package com.module.customer.mvp.discount.detail;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.OnClick;

import com.base.core.base.ToolbarHost;
import com.base.core.base.mvp.BaseMVPActivity;
import com.base.core.glide.GlideUtils;
import com.base.core.helper.AppHelper;
import com.base.core.helper.SpanUtils;
import com.base.core.listview.BaseListAdapter;
import com.base.core.listview.ListViewHolder;
import com.base.core.util.DimenUtil;
import com.base.core.widget.NoScrollListView;
import com.google.android.material.tabs.TabLayout;
import com.google.common.base.Joiner;
import com.google.common.base.Strings;
import com.module.customer.R;
import com.module.customer.R2;
import com.module.customer.bean.DiscountDetailBean;
import com.module.customer.mvp.main.HomeActivity;

import java.util.List;

/**
 * 功能描述：折扣详情页
 */
public class DiscountDetailActivity extends BaseMVPActivity<DiscountDetailContract.View, DiscountDetailModel, DiscountDetailPresenter> implements ToolbarHost, TabLayout.OnTabSelectedListener, DiscountDetailContract.View {

    @BindView(R2.id.scroll_view)
    NestedScrollView scrollView;
    @BindView(R2.id.img_detail)
    ImageView imgDetail;
    @BindView(R2.id.title_detail)
    TextView titleDetail;
    @BindView(R2.id.sub_title_detail)
    TextView subTitleDetail;
    @BindView(R2.id.vip_discount)
    TextView vipDiscount;
    @BindView(R2.id.tab_layout)
    TabLayout subBannerTab;
    @BindView(R2.id.sub_module_list)
    NoScrollListView subModuleList;

    @Override
    protected int getLayoutId() {
        return R.layout.cus_activity_brand_discount_detail;
    }

    /**
     * One handler serves all three buttons and tells them apart by view id; any other id does
     * nothing.
     */
    @OnClick({R2.id.btn_more_detail, R2.id.btn_counsel, R2.id.btn_book})
    public void onClick(View v) {
        if (v.getId() == R.id.btn_counsel) {
            presenter.sendProductCard();
        } else if (v.getId() == R.id.btn_book) {
            presenter.onPurchaseClick();
        } else if (v.getId() == R.id.btn_more_detail) {
            presenter.openProductImages();
        }
    }


    @Override
    public void finish() {
        // The home activity check runs after super.finish, so this activity's own state does not
        // affect it.
        super.finish();
        // Relaunch the app through the splash route when the home screen is no longer running
        if (!AppHelper.getInstance().hasActivity(HomeActivity.class)) {
            Intent intent = new Intent();
            intent.setData(Uri.parse("client://butler.will.done/splash"));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        }
    }

    @Override
    public void showDetail(DiscountDetailBean discount) {
        // The listener is attached before the tabs are added. Adding the first tab as selected
        // then fires onTabSelected(0), which loads the first banner's sub-modules.
        subBannerTab.addOnTabSelectedListener(this);
        // With a null list no tabs are created, so no tab selection ever loads sub-modules.
        if (discount.subBannerList != null) {
            for (int i = 0; i < discount.subBannerList.size(); i++) {
                TabLayout.Tab tab = subBannerTab.newTab();
                tab.setText(discount.subBannerList.get(i).subBannerTitle);
                // Only index 0 is added selected; the other tabs are added unselected.
                subBannerTab.addTab(tab, i == 0);
            }
        }
        GlideUtils.with(this).load(discount.brandImg)
                .placeholder(R.drawable.cus_default_logo_rectangle)
                .error(R.drawable.cus_default_logo_rectangle).into(imgDetail);
        titleDetail.setText(discount.brandName);
        subTitleDetail.setText(discount.subTitle);

        // The discount value is formatted into the string resource.
        String content = getString(R.string.cus_content_vip_discount, discount.discount);
        // The range covers only the final character, from content.length() - 1 up to
        // content.length(). For a 12-character string that is indices 11 to 12, and the 11dp size
        // is applied to that range.
        vipDiscount.setText(SpanUtils.setAbsoluteSizeRange(content, DimenUtil.dp2px(this, 11), content.length() - 1, content.length()));

        // Focus is moved to the header image after the content has been filled.
        imgDetail.requestFocus(View.FOCUS_UP);
    }

    @Override
    public void showSubModules(List<DiscountDetailBean.SubModuleContentBean> content) {
        // Later tab switches reuse the existing adapter and replace its rows instead of building a
        // new one.
        if (subModuleList.getAdapter() != null) {
            ((SubModuleAdapter2) subModuleList.getAdapter()).setData(content);
        } else {
            subModuleList.setAdapter(new SubModuleAdapter2(this, content));
        }
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Positions follow the insertion order in showDetail, so tab i maps to sub-banner i.
        presenter.showSubModules(tab.getPosition());
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    /**
     * Renders sub-module rows. getItemViewType maps each row's type string to 0 to 3, getLayoutId
     * picks the matching layout, and bindItem fills it.
     */
    private static class SubModuleAdapter2 extends BaseListAdapter<DiscountDetailBean.SubModuleContentBean> {

        SubModuleAdapter2(Context context, List<DiscountDetailBean.SubModuleContentBean> data) {
            super(context, data);
        }

        @Override
        protected void bindItem(ListViewHolder holder, DiscountDetailBean.SubModuleContentBean item, int position) {

            switch (getItemViewType(position)) {
                case 0:
                    // The dashed separator is hidden on the first row only. The sub-title is
                    // hidden when its value is null or empty.
                    holder.setVisible(R.id.dash_line, position != 0)
                            .setText(R.id.label_module_title, item.name)
                            .setText(R.id.label_module_sub_title, item.value)
                            .setVisible(R.id.label_module_sub_title, !Strings.isNullOrEmpty(item.value))
                    ;
                    break;
                case 1:
                    TextView text = (TextView) holder.itemView;
                    // A null part becomes empty text. For example, name "Size" and value null give
                    // "Size:".
                    text.setText(Joiner.on(":").useForNull("").join(new Object[]{item.name, item.value}));
                    break;
                case 2:
                    ((TextView) holder.itemView).setText(item.value);
                    break;
                case 3:
                    ImageView img = holder.getView(R.id.img);
                    FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) img.getLayoutParams();
                    // The image spans the screen width minus 44dp. On a 1080px screen at density
                    // 3, that is 1080 - 132 = 948px.
                    params.width = DimenUtil.getScreenWidth(context) - DimenUtil.dp2px(context, 44);
                    // The height keeps the row's aspect ratio. With item width 1000 and height
                    // 500, a 948px width gives (int)(948 / 1000 × 500) = 474px.
                    params.height = (int) ((float) params.width / item.width * item.height);
                    GlideUtils.with(context).load(item.value).into(img);
                    break;
                default:
                    break;
            }
        }

        @Override
        public int getViewTypeCount() {
            // Must match the four types returned by getItemViewType so the list can recycle each
            // layout separately.
            return 4;
        }

        @Override
        public int getItemViewType(int position) {
            // The type strings map as title=0, name-value=1, text=2, img=3. Unknown strings fall
            // back to the superclass, and bindItem draws nothing for them.
            switch (getItem(position).type) {
                case "title":
                    return 0;
                case "text":
                    return 2;
                case "name-value":
                    return 1;
                case "img":
                    return 3;
                default:
                    return super.getItemViewType(position);
            }
        }

        @Override
        protected int getLayoutId(int viewType) {
            switch (getItemViewType(viewType)) {
                case 0:
                    return R.layout.cus_view_item_service_detail_sub_module_title;
                case 1:
                    return R.layout.cus_view_item_single_text_value;
                case 2:
                    return R.layout.cus_view_item_single_text;
                case 3:
                    return R.layout.cus_view_item_single_image;
                default:
                    return super.getLayoutId(viewType);
            }
        }
    }

}
