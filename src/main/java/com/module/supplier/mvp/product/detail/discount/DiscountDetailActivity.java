/*
 * Shows one discount's detail. The presenter loads the detail and calls showDetail, which fills
 * the header views and builds one tab per sub banner. Selecting a tab, including the first tab as
 * it is added, asks the presenter for that banner's rows, which come back through showSubModules
 * into the list adapter. The adapter picks each row's layout from the row's type string. The
 * buttons forward to the presenter, and finishing the screen reopens the app by URI when no home
 * screen is alive.
 */
package com.module.supplier.mvp.product.detail.discount;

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
import com.base.core.helper.SpanUtils;
import com.base.core.listview.BaseListAdapter;
import com.base.core.listview.ListViewHolder;
import com.base.core.util.DimenUtil;
import com.base.core.widget.NoScrollListView;
import com.google.android.material.tabs.TabLayout;
import com.google.common.base.Joiner;
import com.google.common.base.Strings;
import com.module.supplier.R;
import com.module.supplier.bean.DiscountDetailBean;
import com.module.supplier.bean.ProductSubModuleBean.SubModuleContentBean;
import com.module.supplier.mvp.main.HomeActivity;

import java.util.List;

/**
 * 优惠活动详情
 **/
public class DiscountDetailActivity extends BaseMVPActivity<DiscountDetailContract.DiscountDetailView, DiscountDetailModelImpl, DiscountDetailPresenter>
        implements ToolbarHost, TabLayout.OnTabSelectedListener, DiscountDetailContract.DiscountDetailView {

    @BindView(R.id.img_detail)
    ImageView imgDetail;
    @BindView(R.id.title_detail)
    TextView titleDetail;
    @BindView(R.id.sub_title_detail)
    TextView subTitleDetail;
    @BindView(R.id.vip_discount)
    TextView vipDiscount;
    @BindView(R.id.tab_layout)
    TabLayout subBannerTab;
    @BindView(R.id.sub_module_list)
    NoScrollListView subModuleList;
    /**
     * Every id bound in the view binding must exist in this layout, because each of those lookups
     * is required.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.sup_act_discount_detail;
    }

    /**
     * All four buttons share this handler. The binding class routes each one through a debouncing
     * listener, so rapid repeat taps are dropped.
     */
    @OnClick({R.id.btn_more_detail, R.id.btn_modify, R.id.btn_edit, R.id.btn_offline})
    public void onClick(View v) {
        if (v.getId() == R.id.btn_modify) {//修改
            presenter.openEditPage();
        } else if (v.getId() == R.id.btn_edit) {//置顶
            presenter.setTop();
        } else if (v.getId() == R.id.btn_more_detail) {//详情
            presenter.openImages();
        } else if (v.getId() == R.id.btn_offline) {
            //下架
            presenter.takeOffline();
        }
    }

    @Override
    public void finish() {
        super.finish();
        // AppHelper's record of live activities decides this. When no HomeActivity is alive, the
        // app's splash URI is started in a new task, so leaving this screen still leads back into
        // the app.
        if (!AppHelper.getInstance().hasActivity(HomeActivity.class)) {
            Intent intent = new Intent();
            intent.setData(Uri.parse("client://app.example/splash"));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        }
    }

    @Override
    public void showDetail(DiscountDetailBean detail) {
        // The listener is attached before the tabs are added, so selecting the first tab inside
        // addTab fires onTabSelected and loads row list 0. Existing tabs are removed first, so a
        // refresh rebuilds the tabs instead of appending to them.
        subBannerTab.addOnTabSelectedListener(this);
        subBannerTab.removeAllTabs();
        if (detail.subBannerList != null) {
            for (int i = 0; i < detail.subBannerList.size(); i++) {
                TabLayout.Tab tab = subBannerTab.newTab();
                tab.setText(detail.subBannerList.get(i).subBannerTitle);
                // Only index 0 is added as selected. Tab positions follow list order, and the
                // presenter uses that position as an index into the model's banner list.
                subBannerTab.addTab(tab, i == 0);
            }
        }
        GlideUtils.with(this).load(detail.brandImg).placeholder(R.drawable.sup_square_gray).error(R.drawable.sup_square_gray).into(imgDetail);
        titleDetail.setText(detail.brandName);
        subTitleDetail.setText(detail.subTitle);
        // A null or empty subtitle hides the view, so it takes no space.
        subTitleDetail.setVisibility(Strings.isNullOrEmpty(detail.subTitle) ? View.GONE : View.VISIBLE);
        String content = getString(R.string.sup_content_vip_discount, detail.discount);
        // The span runs from content.length() - 1 to content.length(), so only the last character
        // of the formatted discount text gets the 11dp size. For a 6-character string that is
        // index 5 to 6.
        vipDiscount.setText(SpanUtils.setAbsoluteSizeRange(content, DimenUtil.dp2px(this, 11), content.length() - 1, content.length()));
        imgDetail.requestFocus(View.FOCUS_UP);
    }

    @Override
    public void showSubModules(List<SubModuleContentBean> subModuleContent) {
        // The adapter is created once, and later tab switches only replace its data, so the list
        // keeps a single adapter across tabs.
        if (subModuleList.getAdapter() != null) {
            ((SubModuleAdapter2)subModuleList.getAdapter()).setData(subModuleContent);
        } else {
            subModuleList.setAdapter(new SubModuleAdapter2(this, subModuleContent));
        }
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // The position is the zero-based tab index, which matches the banner order used to build
        // the tabs.
        presenter.loadSubModules(tab.getPosition());
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    /**
     * Renders the flattened rows of one banner. Each row's type string picks both the view type
     * and the layout, and bindItem fills the views of that layout.
     */
    private static class SubModuleAdapter2 extends BaseListAdapter<SubModuleContentBean> {
        SubModuleAdapter2(Context context, List<SubModuleContentBean> data) {
            super(context, data);
        }

        @Override
        protected void bindItem(ListViewHolder helper, SubModuleContentBean item, int position) {
            switch (getItemViewType(position)) {
                case 0://title
                    // The dashed divider is hidden only on the first row, so every later title row
                    // is separated from the rows above it. The subtitle is hidden when its value
                    // is empty.
                    helper.setVisible(R.id.dash_line, position != 0)
                            .setText(R.id.label_module_title, item.name)
                            .setText(R.id.label_module_sub_title, item.value)
                            .setVisible(R.id.label_module_sub_title, !Strings.isNullOrEmpty(item.value));
                    break;
                // Name and value are joined with ':', so "a" and "b" give "a:b". A null name or
                // value shows as empty.
                case 1://name-value
                    ((TextView)helper.itemView).setText(Joiner.on(":").useForNull("").join(new Object[]{item.name, item.value}));
                    break;
                case 2://text
                    ((TextView)helper.itemView).setText(item.value);
                    break;
                case 3://img
                    ImageView img = helper.getView(R.id.img);
                    FrameLayout.LayoutParams params = (FrameLayout.LayoutParams)img.getLayoutParams();
                    // Image width is the screen width minus 44dp, and the height keeps the item's
                    // aspect ratio. For example, a 1080px screen at density 3 gives 1080 - 132 =
                    // 948px, and an item 600 wide and 400 high gets 948 / 600 * 400 = 632px.
                    params.width = DimenUtil.getScreenWidth(context) - DimenUtil.dp2px(context, 44);
                    params.height = (int)((float) params.width / item.width * item.height);
                    GlideUtils.with(context).load(item.value).into(img);
                    break;
                default: break;
            }
        }

        @Override
        protected int getLayoutId(int position) {
            // The layout choice must agree with bindItem: types 1 and 2 cast itemView to TextView,
            // so their layouts need a TextView as root.
            switch (getItemViewType(position)) {
                case 0: return R.layout.sup_view_item_service_detail_sub_module_title;
                case 1: return R.layout.sup_view_item_single_text_value;
                case 2: return R.layout.sup_view_item_single_text;
                case 3: return R.layout.sup_view_item_single_image;
                default: return super.getLayoutId(position);
            }
        }

        @Override
        public int getItemViewType(int position) {
            // A String switch throws on null. The model passes only rows with a non-empty type,
            // plus the title rows it creates itself.
            String type = getItem(position).type;
            switch (type) {
                case "title": return 0;
                case "name-value": return 1;
                case "text": return 2;
                case "img": return 3;
                // bindItem fills views only for types 0 to 3.
                default: return super.getItemViewType(position);
            }
        }

        @Override
        public int getViewTypeCount() {
            // ListView needs every value from getItemViewType to be below this count, so adding a
            // row type means raising this count and extending all three switches.
            return 4;
        }
    }
}
