/*
 * Shows one discount product's detail screen: a header with image, titles, commission and VIP
 * discount text, a tab strip of sub-banners, and a list of the selected banner's content rows. The
 * presenter loads the data and calls back showDetail, setCollected and showSubModules. User
 * actions go back to the presenter: the collect toggle, more detail, tab selection and send to
 * customer. Sending to a customer takes two steps: a contact picker is started for a result with
 * request code 1, and the customer it returns is handed to the presenter.
 */
package com.module.butler.mvp.notification.detail.discount;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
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
import com.base.core.helper.SpanUtils;
import com.base.core.listview.BaseListAdapter;
import com.base.core.listview.ListViewHolder;
import com.base.core.util.DimenUtil;
import com.base.core.util2.ActivityLauncher;
import com.base.core.util2.BundleBuilder;
import com.base.core.widget.NoScrollListView;
import com.google.android.material.tabs.TabLayout;
import com.google.common.base.Joiner;
import com.google.common.base.Strings;
import com.module.butler.R;
import com.module.butler.R2;
import com.module.butler.bean.DiscountDetailBean;
import com.module.butler.mvp.customer.contact.ContactActivity;
import com.module.butler.mvp.main.HomeActivity;
import com.module.common.bean.CustomerBean;

import java.util.List;

/**
 * The activity is its own View2 and its own tab listener, so the presenter's view reference and
 * the tab callbacks both lead back to this instance.
 */
public class DiscountDetailActivity
        extends BaseMVPActivity<DiscountDetailContract.View2, DiscountDetailModel, DiscountDetailPresenter>
        implements ToolbarHost, TabLayout.OnTabSelectedListener, DiscountDetailContract.View2 {

    /**
     * DiscountDetailActivity_ViewBinding fills these fields from the layout that getLayoutId
     * names, and its unbind sets them back to null.
     */
    @BindView(R2.id.img_detail)
    ImageView imgDetail;
    @BindView(R2.id.title_detail)
    TextView titleDetail;
    @BindView(R2.id.sub_title_detail)
    TextView subTitleDetail;
    @BindView(R2.id.commission_text)
    TextView commissionText;
    @BindView(R2.id.btn_collect)
    TextView btnCollect;
    @BindView(R2.id.vip_discount)
    TextView vipDiscount;
    /**
     * There is one tab per sub-banner, added in list order, so a tab's position equals that
     * banner's index in the model's subBanners.
     */
    @BindView(R2.id.tab_layout)
    TabLayout subBannerTab;
    /**
     * Holds the content rows of the selected sub-banner; showSubModules sets or refreshes its
     * adapter.
     */
    @BindView(R2.id.sub_module_list)
    NoScrollListView subModuleList;

    @Override
    protected int getLayoutId() {
        return R.layout.but_act_discount_detail;
    }

    /**
     * One handler serves three buttons and chooses the action by view id; the binding class wires
     * each button here through a debouncing listener.
     */
    @OnClick({R2.id.btn_collect, R2.id.btn_more_detail, R2.id.btn_send_to_customer})
    public void onClick(View view) {
        if (view.getId() == R.id.btn_collect) {
            // Sends the button's current selected state, which setCollected keeps equal to the
            // collected flag. For example, a selected button means collected, so true is sent, and
            // on completion the button shows uncollected.
            presenter.toggleCollect(btnCollect.isSelected());
        } else if (view.getId() == R.id.btn_send_to_customer) {
            // Opens the contact picker with an id extra of 0 and request code 1; onActivityResult
            // matches that code.
            ActivityLauncher.startActivityForResultWithBundle(this,
                    ContactActivity.class,
                    BundleBuilder.create().putInt("id", 0).getBundle(),
                    1);
        } else if (view.getId() == R.id.btn_more_detail) {
            presenter.openProductImages();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result for request code 1 that carries data is handled, so a cancelled picker
        // sends nothing.
        if (requestCode == 1 && resultCode == RESULT_OK && data != null) {
            // The picked customer is read as a parcelable from the bundle_data extra.
            CustomerBean customer = data.getParcelableExtra("bundle_data");
            presenter.sendProductCard(customer);
        }
    }

    @Override
    public void finish() {
        // super.finish() runs first, then AppHelper is asked whether a HomeActivity instance is
        // still tracked.
        super.finish();
        // 主页不存在时重新打开启动页
        if (!AppHelper.getInstance().hasActivity(HomeActivity.class)) {
            // The implicit intent is resolved only by its data URI; FLAG_ACTIVITY_NEW_TASK starts
            // the target in its own task.
            Intent main = new Intent();
            main.setData(Uri.parse("client://app.example/splash"));
            main.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(main);
        }
    }

    @Override
    public void showDetail(DiscountDetailBean result) {
        // The listener is registered before the tabs are added, so adding the first tab as
        // selected fires onTabSelected and loads position 0's rows straight away.
        subBannerTab.addOnTabSelectedListener(this);
        if (result.subBannerList != null) {
            for (int i = 0; i < result.subBannerList.size(); i++) {
                TabLayout.Tab tab = subBannerTab.newTab();
                tab.setText(result.subBannerList.get(i).subBannerTitle);
                // Only i == 0 is selected when added. With three banners, tabs 0, 1 and 2 are
                // added and only tab 0 triggers a selection.
                subBannerTab.addTab(tab, i == 0);
            }
        }


        // The gray square shows while the brand image loads and also when it fails.
        GlideUtils.with(this)
                .load(result.brandImg)
                .placeholder(R.drawable.but_square_gray)
                .error(R.drawable.but_square_gray)
                .into(imgDetail);
        titleDetail.setText(result.brandName);
        subTitleDetail.setText(result.subTitle);
        // The subtitle view is hidden when the subtitle is null or empty.
        subTitleDetail.setVisibility(Strings.isNullOrEmpty(result.subTitle) ? View.GONE : View.VISIBLE);
        // The commission template is formatted first, and SpanUtils then applies the fixed colour
        // with offset 7 into that formatted text.
        commissionText.setText(SpanUtils.setForegroundColor(
                getString(R.string.but_text_commission, result.commission),
                Color.parseColor("#0a8593"), 7));
        // Visibility is decided from the raw commission, not the formatted text, so a null or
        // empty commission hides the row even though the template text is not empty.
        commissionText.setVisibility(!Strings.isNullOrEmpty(result.commission) ? View.VISIBLE : View.GONE);
        // 折扣最后一个字单独设置字号
        String text = getString(R.string.but_content_vip_discount, result.discount);
        // The range is [length - 1, length), which covers only the last character. For example, in
        // 5-character text, index 4 is set to 11dp converted to pixels.
        vipDiscount.setText(SpanUtils.setAbsoluteSizeRange(text, DimenUtil.dp2px(this, 11), text.length() - 1, text.length()));
        //滚动到最顶部
        imgDetail.requestFocus(View.FOCUS_UP);
    }

    @Override
    public void showSubModules(List<DiscountDetailBean.SubModuleContentBean> subModules) {
        // Later tab switches reuse the adapter and swap its data, while the first call creates it.
        // The cast holds because only this method sets the adapter.
        if (subModuleList.getAdapter() != null) {
            ((SubModuleAdapter2) subModuleList.getAdapter()).setData(subModules);
        } else {
            subModuleList.setAdapter(new SubModuleAdapter2(this, subModules));
        }
    }

    /******************************* Tab *********************************************/
    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // The value of tab.getPosition() is used as an index into model.subBanners.
        presenter.selectSubBanner(tab.getPosition());
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    /**
     * The selected state and the label both follow result, and onClick reads the selected state
     * back as the current collected flag.
     */
    @Override
    public void setCollected(boolean result) {
        btnCollect.setSelected(result);
        btnCollect.setText(result ? R.string.but_btn_collected : R.string.but_btn_collect);
    }

    /**
     * Maps each content row's type string to one of four view types and binds the row into the
     * layout for that type.
     */
    private static class SubModuleAdapter2 extends BaseListAdapter<DiscountDetailBean.SubModuleContentBean> {

        SubModuleAdapter2(Context context, List<DiscountDetailBean.SubModuleContentBean> data) {
            super(context, data);
        }

        @Override
        protected void bindItem(ListViewHolder holder, DiscountDetailBean.SubModuleContentBean item, int position) {
            int itemType = getItemViewType(position);
            switch (itemType) {
                case 0:
                    // The dashed divider is hidden above the first row only. The sub-title view is
                    // hidden when value is null or empty.
                    holder.setVisible(R.id.dash_line, position != 0)
                            .setText(R.id.label_module_title, item.name)
                            .setText(R.id.label_module_sub_title, item.value)
                            .setVisible(R.id.label_module_sub_title, !Strings.isNullOrEmpty(item.value));
                    break;
                // Joins name and value with ':', turning a null side into empty text; for example,
                // name "Size" with a null value gives "Size:".
                case 1:
                    ((TextView) holder.itemView)
                            .setText(Joiner.on(":").useForNull("").join(new Object[]{item.name, item.value}));
                    break;
                // The whole item view is the TextView and shows only value.
                case 2:
                    ((TextView) holder.itemView)
                            .setText(item.value);
                    break;
                case 3:
                    final ImageView imageView = (ImageView) holder.getView(R.id.img);
                    FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) imageView.getLayoutParams();
                    // The image is the screen width minus 44dp wide, and its height keeps the
                    // item's aspect ratio. For example, a width of 1036px with an 800x400 item
                    // gives 1036 / 800 * 400 = 518px.
                    params.width = DimenUtil.getScreenWidth(context) - DimenUtil.dp2px(context, 44);
                    params.height = (int) ((float) params.width / item.width * item.height);
                    GlideUtils.with(context)
                            .load(item.value)
                            .into(imageView);
                    break;
            }
        }

        /**
         * Must match the four values that getItemViewType returns.
         */
        @Override
        public int getViewTypeCount() {
            return 4;
        }

        @Override
        public int getItemViewType(int position) {
            // A null type would throw NullPointerException in the string switch. The model keeps
            // only content rows with a non-empty type, and the title rows it adds use "title".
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
            // Any type other than the four known strings falls back to the base adapter's view
            // type.
            return super.getItemViewType(position);
        }

        @Override
        protected int getLayoutId(int viewType) {
            // Returns one layout for each of the four view types; other values fall back to the
            // base adapter's layout.
            switch (getItemViewType(viewType)) {
                case 0:
                    return R.layout.but_view_item_service_detail_sub_module_title;
                case 1:
                    return R.layout.but_view_item_single_text_value;
                case 2:
                    return R.layout.but_view_item_single_text;
                case 3:
                    return R.layout.but_view_item_single_image;
            }
            return super.getLayoutId(viewType);
        }
    }
}
