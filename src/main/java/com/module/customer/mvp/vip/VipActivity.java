/*
 * Shows membership tiers as a swipeable card pager and starts payment for the selected tier. The
 * presenter passes the tier list to showVipList, which installs the pager adapter and fills the
 * title, price, privilege grid and buy bar from entry 0. After that, onPageSelected refreshes the
 * same widgets and the backdrop colour for each newly selected page. The buy button reads the
 * current page's entry and builds a payment record from its first price option and a card image
 * chosen by page index modulo 3. It then opens the pay screen with that record.
 */
package com.module.customer.mvp.vip;

import android.content.Context;
import android.graphics.Color;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.base.core.base.ToolbarHost;
import com.base.core.base.mvp.BaseMVPActivity;
import com.base.core.glide.CircleTransform;
import com.base.core.glide.GlideUtils;
import com.base.core.util.DateFormatUtils;
import com.base.core.util.DimenUtil;
import com.base.core.util2.ActivityLauncher;
import com.base.core.util2.BundleBuilder;
import com.module.customer.R;
import com.module.customer.R2;
import com.module.customer.adapter.VipModuleAdapter;
import com.module.customer.bean.MemberPayInfo;
import com.module.customer.bean.MemberPrivilegeBean;
import com.module.customer.mvp.pay.PayActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as its own pager listener and view contract, so the presenter's data and the page changes
 * arrive in the same instance.
 */
public class VipActivity extends BaseMVPActivity<VipContract.View2, VipModel, VipPresenter>
        implements ViewPager.OnPageChangeListener, ToolbarHost, VipContract.View2 {
    @BindView(R2.id.bg_vip_pager)
    ConstraintLayout bgVipPager;

    @BindView(R2.id.vip_layout)
    FrameLayout vipPageLayout;

    @BindView(R2.id.vip_page)
    ViewPager vipPage;

    @BindView(R2.id.rv_module)
    RecyclerView moduleView;

    @BindView(R2.id.bottom_layout)
    ConstraintLayout bottomLayout;

    @BindView(R2.id.vip_price)
    TextView vipPrice;

    @Override
    protected int getLayoutId() {
        return R.layout.cus_activity_vip;
    }

    @Override
    protected void initViews() {
        getSupportActionBar().setBackgroundDrawable(null);
        // The grid has four columns for privilege modules; its adapter is attached only once tier
        // data arrives.
        moduleView.setLayoutManager(new GridLayoutManager(this, 4));
    }

    @OnClick(R2.id.btn_buy)
    public void buyMember() {
        // The cast relies on showVipList having installed a VipPagerAdapter; before that,
        // getAdapter returns null.
        MemberPrivilegeBean item = ((VipPagerAdapter)vipPage.getAdapter()).getItem(vipPage.getCurrentItem());
        MemberPayInfo memberPayInfo = new MemberPayInfo();
        memberPayInfo.memberName = item.memberLevelName;
        memberPayInfo.gradeCode = item.gradeCode;
        // Only the first price option is used. Without one, price and model code stay unset, but
        // in that case showVipList and onPageSelected hide the buy bar.
        if (item.gradePriceVOList != null && item.gradePriceVOList.size() > 0) {
            MemberPrivilegeBean.GradePriceBean gradePriceBean = item.gradePriceVOList.get(0);
            memberPayInfo.price = gradePriceBean.price;
            memberPayInfo.modelCode = gradePriceBean.moldCode;
        }
        // Uses the same modulo-3 rotation as instantiateItem, so the pay screen shows the card
        // image the user saw; for example, page 4 gives 4 % 3 = 1, which selects
        // cus_img_vip_white.
        switch (vipPage.getCurrentItem() % 3) {
            case 0:
                memberPayInfo.imgRes = R.mipmap.cus_img_vip_normal;
                break;
            case 1:
                memberPayInfo.imgRes = R.mipmap.cus_img_vip_white;
                break;
            case 2:
            default:
                memberPayInfo.imgRes = R.mipmap.cus_img_vip_black;
                break;
        }
        // The record travels under the key bundle_data, so the receiving screen has to read it
        // under that same key.
        ActivityLauncher.startActivityWithBundle(this, PayActivity.class,
                BundleBuilder.of("bundle_data", memberPayInfo));
    }

    /**
     * Receives the presenter's data. The list needs at least one entry, because entry 0 fills the
     * title, price, grid and buy bar directly; the page listener only runs on later page changes,
     * so it never fills in the first page.
     */
    @Override
    public void showVipList(List<MemberPrivilegeBean> memberPrivilegeBeans) {
        // Keeps up to three pages on each side alive, so nearby cards are not rebuilt by
        // instantiateItem while swiping.
        vipPage.setOffscreenPageLimit(3);
        vipPage.addOnPageChangeListener(this);
        // Sets a 15 dp gap between cards, converted to pixels for the screen density.
        vipPage.setPageMargin(DimenUtil.dp2px(this, 15));
        // Touches on the surrounding layout are forwarded so the neighbouring pages can be swiped too.
        vipPageLayout.setOnTouchListener((v, event) -> dispatchPageTouch(v, event));
        vipPage.setAdapter(new VipPagerAdapter(this, memberPrivilegeBeans));
        new VipModuleAdapter(new ArrayList<>(memberPrivilegeBeans.get(0).moduleList)).bindToRecyclerView(moduleView);
        vipPrice.setText(getString(R.string.cus_text_vip_price, String.valueOf(memberPrivilegeBeans.get(0).price)));
        setTitle(memberPrivilegeBeans.get(0).memberLevelName);

        // The buy bar is shown only when the tier has at least one price option, the same
        // condition buyMember uses before it fills in the price.
        boolean visible = !(memberPrivilegeBeans.get(0).gradePriceVOList == null || memberPrivilegeBeans.get(0).gradePriceVOList.size() <= 0);
        bottomLayout.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    private boolean dispatchPageTouch(View v, MotionEvent event) {
        // Returns the pager's result, so the surrounding layout consumes a touch exactly when the
        // pager handles it.
        return vipPage.dispatchTouchEvent(event);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    /**
     * Refreshes every widget that depends on the selected tier, doing for later pages what
     * showVipList does for entry 0.
     */
    @Override
    public void onPageSelected(int position) {
        MemberPrivilegeBean memberPrivilegeBean = ((VipPagerAdapter) vipPage.getAdapter()).getItem(position);
        setTitle(memberPrivilegeBean.memberLevelName);
        // Indices are never negative, so position % 3 is always 0, 1 or 2 and no default branch is
        // needed. Pages 0 and 1 share the same colour.
        switch (position % 3) {
            case 0:
                bgVipPager.setBackgroundColor(Color.parseColor("#dcd8d5"));
                break;
            case 1:
                bgVipPager.setBackgroundColor(Color.parseColor("#dcd8d5"));
                break;
            case 2:
                bgVipPager.setBackgroundColor(Color.parseColor("#C5B080"));
                break;
        }
        // Formats the tier's price into the cus_text_vip_price string.
        vipPrice.setText(getString(R.string.cus_text_vip_price, String.valueOf(memberPrivilegeBean.price)));
        // Reuses the attached grid adapter when there is one and builds a new one only if none is
        // bound yet.
        if (moduleView.getAdapter() != null) {
            ((VipModuleAdapter) moduleView.getAdapter()).replaceData(memberPrivilegeBean.moduleList);
        } else {
            new VipModuleAdapter(new ArrayList<>(memberPrivilegeBean.moduleList)).bindToRecyclerView(moduleView);
        }

        boolean visible = !(memberPrivilegeBean.gradePriceVOList == null || memberPrivilegeBean.gradePriceVOList.size() <= 0);
        bottomLayout.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * Builds one card view per tier. Pager positions are indices into the list given to
     * showVipList, and getItem exposes the same entries to the activity.
     */
    private class VipPagerAdapter extends PagerAdapter {

        private List<MemberPrivilegeBean> memberPrivileges;
        private Context context;

        VipPagerAdapter(Context context, List<MemberPrivilegeBean> memberPrivileges) {
            this.context = context;
            this.memberPrivileges = memberPrivileges;
        }

        /**
         * There is no bounds check; callers pass pager positions, which stay below getCount.
         */
        public MemberPrivilegeBean getItem(int position) {
            return memberPrivileges.get(position);
        }

        @Override
        public int getCount() {
            // A null list yields an empty pager.
            return memberPrivileges != null ? memberPrivileges.size() : 0;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // The view is inflated without a parent, so the layout's root params are dropped; it
            // is added below with explicit MATCH_PARENT params instead.
            View view = LayoutInflater.from(context).inflate(R.layout.cus_view_vip_page, null);
            ImageView bgVip = view.findViewById(R.id.bg_vip);
            ImageView imgPortrait = view.findViewById(R.id.img_portrait);
            TextView validateText = view.findViewById(R.id.vip_validate_text);

            MemberPrivilegeBean vipItem = getItem(position);
            // Loads the tier's avatar cropped to a circle and shows the default portrait until the
            // image arrives.
            GlideUtils.with(context)
                    .load(vipItem.avatar)
                    .placeholder(R.mipmap.cus_default_portrait)
                    .transform(new CircleTransform())
                    .into(imgPortrait);

            // An endTime of 0 counts as unset. Only members with a real end time get the dated
            // label, formatted as yyyy-MM-dd inside angle brackets; everyone else sees the
            // not-activated text.
            if (vipItem.member && vipItem.endTime != 0L) {
                validateText.setText(com.google.common.base.Joiner.on("")
                        .join("<有效期至", DateFormatUtils.formatTime(vipItem.endTime, "yyyy-MM-dd"), ">"));
            } else {
                validateText.setText("尚未开通");
            }

            container.addView(view, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            // The card artwork cycles every three pages, and buyMember repeats this same mapping.
            switch (position % 3) {
                case 0:
                    bgVip.setImageResource(R.mipmap.cus_img_vip_normal);
                    break;
                case 1:
                    bgVip.setImageResource(R.mipmap.cus_img_vip_white);
                    break;
                case 2:
                default:
                    bgVip.setImageResource(R.mipmap.cus_img_vip_black);
                    break;
            }
            // The view itself is the page key: isViewFromObject compares by identity, and
            // destroyItem removes that same view from the container.
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public void restoreState(Parcelable state, ClassLoader loader) {

        }

        /**
         * No adapter state is saved, and restoreState ignores whatever it receives.
         */
        @Override
        public Parcelable saveState() {
            return null;
        }
    }
}
