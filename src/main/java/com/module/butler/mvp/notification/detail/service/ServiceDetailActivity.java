/*
 * Shows one service or activity detail screen and turns its buttons into presenter calls. The
 * presenter pushes data back through showTitle, showDetail and setCollected. The collect button's
 * selected state is the only collected flag kept on screen, and onClick reads it back before
 * asking the presenter to toggle. Sending to a customer is a round trip: a contact picker is
 * started for a result, and the customer it returns in onActivityResult is handed to the
 * presenter. The nested adapter renders the flat sub-module rows the model builds, picking one of
 * four layouts per row type.
 */
package com.module.butler.mvp.notification.detail.service;

import android.app.Activity;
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
import com.google.common.base.Joiner;
import com.google.common.base.Strings;
import com.module.butler.R;
import com.module.butler.R2;
import com.module.butler.bean.ServiceDetailBean;
import com.module.butler.mvp.customer.contact.ContactActivity;
import com.module.butler.mvp.main.HomeActivity;
import com.module.common.bean.CustomerBean;

import java.util.List;

public class ServiceDetailActivity extends BaseMVPActivity<ServiceDetailContract.View2, ServiceDetailModel, ServiceDetailPresenter> implements ToolbarHost, ServiceDetailContract.View2 {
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

    @Override
    protected int getLayoutId() {
        return R.layout.but_act_service_detail;
    }

    @OnClick({R2.id.btn_collect,
            R2.id.btn_send_to_customer,
            R2.id.btn_sign_up_for_customer,
            R2.id.btn_more_detail})
    public void onClick(View view) {
        if (view.getId() == R.id.btn_collect) {
            // The current selected state is passed, so the presenter receives whether the item is
            // collected now, not the state the user wants.
            presenter.toggleCollect(btnCollect.isSelected());
        } else if (view.getId() == R.id.btn_send_to_customer) {
            // Starts the contact picker with an id of 0; its answer comes back through
            // onActivityResult under REQUEST_CODE_CONTACT.
            ActivityLauncher.startActivityForResultWithBundle(this, ContactActivity.class,
                    BundleBuilder.create().putInt("id", 0).getBundle(), REQUEST_CODE_CONTACT);
        } else if (view.getId() == R.id.btn_sign_up_for_customer) {
            presenter.openPublish();
        } else if (view.getId() == R.id.btn_more_detail) {
            presenter.openMoreDetail();
        }
    }

    // -------回调处理-------

    private static final int REQUEST_CODE_CONTACT = 1;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks, other request codes and a missing result intent are all ignored, so
        // nothing is sent in those cases.
        if (requestCode == REQUEST_CODE_CONTACT && resultCode == Activity.RESULT_OK && data != null) {
            // The chosen customer travels under the "bundle_data" key of the result intent.
            CustomerBean customerBean = data.getParcelableExtra("bundle_data");
            presenter.shareToCustomer(customerBean);
        }
    }

    @Override
    public void finish() {
        // super.finish runs before the check, so the splash launch is queued while this screen
        // closes.
        super.finish();
        // No home screen left behind: restart the app through its splash screen
        if (!AppHelper.getInstance().hasActivity(HomeActivity.class)) {
            // This intent carries only a data URI, so it is resolved by whichever activity
            // declares a matching filter.
            Intent intent = new Intent();
            intent.setData(Uri.parse("client://butler.will.done/splash"));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        }
    }

    // -------视图显示-------

    @Override
    public void showTitle(String title) {
        setTitle(title);
    }

    @Override
    public void showDetail(ServiceDetailBean bean) {
        // The same gray square serves as both placeholder and error image, so a failed load looks
        // the same as a pending one.
        GlideUtils.with(this).load(bean.mainImgUrl).placeholder(R.drawable.but_square_gray).error(R.drawable.but_square_gray).into(imgDetail);
        titleDetail.setText(bean.title);
        subTitleDetail.setText(bean.subTitle);
        // The subtitle text is set even when empty, but the view is taken out of the layout (GONE)
        // when there is nothing to show.
        subTitleDetail.setVisibility(Strings.isNullOrEmpty(bean.subTitle) ? View.GONE : View.VISIBLE);
        // The commission is formatted into a string resource and partly recolored by SpanUtils;
        // the next line hides the row when commission is null or empty.
        commissionText.setText(SpanUtils.setForegroundColor(getString(R.string.but_text_commission, bean.commission), Color.parseColor("#0a8593"), 7));
        commissionText.setVisibility(Strings.isNullOrEmpty(bean.commission) ? View.GONE : View.VISIBLE);
        // Each price view shows a different bean field with a unit suffix: priceMarket gets
        // cvipPrice, priceActivity gets gvipPrice and priceBvip gets bvipPrice.
        priceMarket.setText(bean.cvipPrice + "元");
        priceActivity.setText(bean.gvipPrice + "元");
        priceBvip.setText(bean.bvipPrice + "元");
        // subModuleContentList stays null when the model found no activity content or could not
        // parse it, and the list then keeps whatever adapter it already had.
        if (bean.subModuleContentList != null) {
            subModuleList.setAdapter(new SubModuleAdapter2(this, bean.subModuleContentList));
        }
    }

    @Override
    public void setCollected(boolean collected) {
        // selected doubles as the stored collected flag that onClick passes to toggleCollect, so
        // the text and the state must change together.
        btnCollect.setSelected(collected);
        btnCollect.setText(collected ? R.string.but_btn_collected : R.string.but_btn_collect);
    }

    /**
     * Adapter for the flat row list, where each row's type string picks both the layout and the
     * binding branch.
     */
    private static class SubModuleAdapter2 extends BaseListAdapter<ServiceDetailBean.SubModuleContentBean> {

        SubModuleAdapter2(Context context, List<ServiceDetailBean.SubModuleContentBean> data) {
            super(context, data);
        }

        @Override
        protected void bindItem(ListViewHolder holder, ServiceDetailBean.SubModuleContentBean item, int position) {
            // These case values must match the ones getItemViewType returns below.
            switch (getItemViewType(position)) {
                case 0:
                    // A title row shows name and hides its second line when value is null or
                    // empty.
                    holder.setText(R.id.label_module_title, item.name)
                            .setText(R.id.label_module_sub_title, item.value)
                            .setVisible(R.id.label_module_sub_title, !Strings.isNullOrEmpty(item.value));
                    break;
                case 1:
                    ((TextView) holder.itemView).setText(Joiner.on(":").useForNull("").join(item.name, item.value));
                    break;
                case 2:
                    ((TextView) holder.itemView).setText(item.value);
                    break;
                case 3:
                    ImageView img = (ImageView) holder.getView(R.id.img);
                    FrameLayout.LayoutParams imgParams = (FrameLayout.LayoutParams) img.getLayoutParams();
                    // Width spans the screen minus 22 dp on each side; on a 1080 px screen at
                    // density 3 that removes 132 px, giving 948, and a 600 x 400 image then gets
                    // 948 / 600 * 400 = 632 px of height.
                    imgParams.width = DimenUtil.getScreenWidth(context) - DimenUtil.dp2px(context, 22 * 2);
                    // keep the image's aspect ratio at the full width
                    imgParams.height = (int) ((float) imgParams.width / item.width * item.height);
                    GlideUtils.with(context).load(item.value).into(img);
                    break;
            }
        }

        @Override
        public int getItemViewType(int position) {
            // Maps the row's type string to a view type: "title", "name-value", "text" and "img"
            // give 0 to 3, and any other value falls back to the base adapter.
            ServiceDetailBean.SubModuleContentBean item = getItem(position);
            switch (item.type) {
                case "title":
                    return 0;
                case "name-value":
                    return 1;
                case "text":
                    return 2;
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
                    return R.layout.but_view_item_service_detail_sub_module_title;
                case 1:
                    return R.layout.but_view_item_single_text_value;
                case 2:
                    return R.layout.but_view_item_single_text;
                case 3:
                    return R.layout.but_view_item_single_image;
                default:
                    return super.getLayoutId(viewType);
            }
        }

        @Override
        public int getViewTypeCount() {
            // Four, one for each mapped row type; ListView requires every view type that
            // getItemViewType returns to lie below this count.
            return 4;
        }
    }
}
