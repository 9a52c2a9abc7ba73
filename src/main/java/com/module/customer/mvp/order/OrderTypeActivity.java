/*
 * Shows order tabs as a horizontal icon strip above a ViewPager of order list fragments. The
 * presenter loads the tab items and fragments, then calls showModules. After that, both tab clicks
 * and page swipes go to presenter.onTabSelected. The presenter calls selectTab only when the
 * selection really changes. selectTab highlights the tab and moves the pager only if it is on
 * another page, which keeps the page listener from looping.
 */
package com.module.customer.mvp.order;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.Space;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.base.core.base.ToolbarHost;
import com.base.core.base.mvp.BaseMVPActivity;
import com.base.core.util.DimenUtil;
import com.base.core.util.StatusBarUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.module.customer.R;
import com.module.customer.adapter.ModuleAdapter;
import com.module.customer.bean.ModuleItemBean;
import com.module.customer.mvp.order.fragment.OrderListFragment;

import java.util.List;

public class OrderTypeActivity extends BaseMVPActivity<OrderTypeContract.View2
        , OrderTypeModel, OrderTypePresenter>
        implements ViewPager.OnPageChangeListener, ToolbarHost, OrderTypeContract.View2 {

    @BindView(R.id.head_img_layout)
    FrameLayout headImgLayout;
    @BindView(R.id.head_space)
    Space headSpace;
    @BindView(R.id.rv_module)
    RecyclerView topModuleView;

    @BindView(R.id.order_container)
    ViewPager orderContainer;

    @Override
    protected int getLayoutId() {
        return R.layout.cus_activity_order;
    }

    @Override
    protected void initViews() {
        getSupportActionBar().setBackgroundDrawable(null);

        StatusBarUtil.fitStatusBar(this, headSpace);
        headImgLayout.setBackgroundResource(R.mipmap.cus_img_header_wallet);
        // Sets the spacer's height to 69 dp, converted to pixels for this screen.
        headSpace.getLayoutParams().height = DimenUtil.dp2px(this, 69);

        orderContainer.addOnPageChangeListener(this);
        // Keeps up to three pages on each side alive. Example: with six tabs, page 0 keeps pages 1
        // to 3 created.
        orderContainer.setOffscreenPageLimit(3);
    }

    @Override
    public void showModules(List<ModuleItemBean> moduleItems, List<OrderListFragment> fragments) {

        //创建 ModuleAdapter，可见模块数为 7
        ModuleAdapter adapter = new ModuleAdapter(moduleItems, 0);
        adapter.setMaxVisibleCount(7);

        //设置 RecycleView 布局为 横向线性布局
        topModuleView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));

        adapter.bindToRecyclerView(topModuleView);
        // A tab click goes through the presenter instead of moving the pager directly, so the
        // selected item is held by the model.
        adapter.setOnItemChildClickListener((BaseQuickAdapter baseAdapter, View itemView, int position)
                -> onModuleChildClick(baseAdapter, itemView, position));

        OrderPageAdapter orderPageAdapter = new OrderPageAdapter(getSupportFragmentManager(), fragments);

        orderContainer.setAdapter(orderPageAdapter);
        // Example: on the first call the model has no selected item, so selectModule(0) returns
        // true and selectTab(0) highlights the first tab. The pager is already on page 0, so it
        // does not move.
        presenter.onTabSelected(0);
    }

    private void onModuleChildClick(BaseQuickAdapter adapter, View view, int position) {
        presenter.onTabSelected(position);
    }

    @Override
    public void selectTab(int position) {
        // Guards the case where selectTab runs before showModules has bound the tab adapter.
        if (topModuleView.getAdapter() != null) {
            ((ModuleAdapter) topModuleView.getAdapter()).setSelectedPosition(position);
        }
        // Example: a tap on tab 2 jumps to page 2 without animation. The resulting
        // onPageSelected(2) calls onTabSelected(2), selectModule returns false, and the chain
        // stops there.
        if (orderContainer.getCurrentItem() != position) {
            orderContainer.setCurrentItem(position, false);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        //当 viewPage 滑动（或调用setCurrentItem()）会会调用该方法
        presenter.onTabSelected(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * Pages through the given fragment list in order, so page i is fragment i and matches tab i.
     */
    public class OrderPageAdapter extends FragmentPagerAdapter {

        private List<OrderListFragment> fragments;

        OrderPageAdapter(FragmentManager fm) {
            super(fm);
        }

        OrderPageAdapter(FragmentManager fm, List<OrderListFragment> fragments) {
            this(fm);
            this.fragments = fragments;
        }

        @Override
        public Fragment getItem(int position) {
            // With no list, getCount is 0, so the pager never asks for an item.
            return fragments != null ? fragments.get(position) : null;
        }

        @Override
        public int getCount() {
            return fragments != null ? fragments.size() : 0;
        }
    }
}
