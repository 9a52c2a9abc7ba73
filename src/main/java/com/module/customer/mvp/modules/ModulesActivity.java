/*
 * Builds the modules screen: a banner carousel, a horizontal row of top modules, and a four-column
 * grid showing the children of the selected top module. The presenter's onCreate fetches the data
 * and calls showTopModules, then showBanners. showTopModules asks the presenter for the children
 * at index 0, and each tap on a top item asks for another index. Each answer comes back through
 * showSubModules, which highlights the chosen top item and fills or refreshes the grid. Tapping a
 * child opens a screen picked by its pageTemplate and, for two templates, by the user's role.
 */
package com.module.customer.mvp.modules;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.base.core.base.ToolbarHost;
import com.base.core.base.mvp.BaseMVPActivity;
import com.base.core.cache.LoginBean;
import com.base.core.cache.UserSession;
import com.base.core.glide.GlideUtils;
import com.base.core.util2.ActivityLauncher;
import com.base.core.util2.BundleBuilder;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.module.customer.R;
import com.module.customer.R2;
import com.module.customer.adapter.ModuleAdapter;
import com.module.customer.adapter.SubModuleAdapter;
import com.module.customer.bean.ModuleBean;
import com.module.customer.bean.ModuleItemBean;
import com.module.customer.mvp.discount.list.BrandDiscountActivity;
import com.module.customer.mvp.main.HomeActivity;
import com.module.customer.mvp.require.service.ServiceAppointActivity;
import com.module.customer.mvp.service.list.ServiceActivity;
import com.module.customer.mvp.store.list.StoreActivity;
import com.youth.banner.Banner;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * The injected session is read only when a sub-module is tapped, to pick the target screen by
 * role.
 */
public class ModulesActivity extends BaseMVPActivity<ModulesContract.View, ModulesModel, ModulesPresenter> implements ToolbarHost, ModulesContract.View {
    @BindView(R2.id.banner)
    Banner banner;
    @BindView(R2.id.rv_module)
    RecyclerView topModuleView;
    @BindView(R2.id.rv_sub_module)
    RecyclerView subModuleView;
    @Inject
    UserSession cache;

    @Override
    protected int getLayoutId() {
        return R.layout.cus_activity_module;
    }

    @Override
    protected void initViews() {
        getSupportActionBar().setBackgroundDrawable(null);
        getSupportActionBar().setHomeAsUpIndicator(R.mipmap.cus_nav_back_white);
        // Only the grid's layout manager is set here; its adapter is created on the first
        // showSubModules call.
        subModuleView.setLayoutManager(new GridLayoutManager(this, 4));
    }

    /**
     * Both buttons share this handler, which tells them apart by view id; the call-butler screen
     * opens with a fade in and fade out.
     */
    @OnClick({R2.id.btn_appointment, R2.id.btn_call_butler})
    public void onClick(View v) {
        if (v.getId() == R.id.btn_appointment) { //服务预约
            ActivityLauncher.startActivity(this, ServiceAppointActivity.class);
        } else if (v.getId() == R.id.btn_call_butler) { //呼叫管家
            ActivityLauncher.startActivityWithAnim(this, HomeActivity.class, null, android.R.anim.fade_in, android.R.anim.fade_out);
        }
    }

    @Override
    public void showBanners(List<ModuleBean.BannerBean> banners) {
        // The loader is set before the images because GlideImageLoader casts each image object to
        // BannerBean, so the list passed here must hold only BannerBean items.
        banner.setImageLoader(new GlideImageLoader());
        banner.setImages(banners);
        banner.start();
    }

    @Override
    public void showTopModules(List<ModuleItemBean> tops) {
        // With exactly one top module the row is hidden and the banner's bottom margin is zeroed;
        // the cast assumes the banner sits in a FrameLayout.
        if (tops.size() == 1) {
            topModuleView.setVisibility(View.GONE);
            ((FrameLayout.LayoutParams) banner.getLayoutParams()).bottomMargin = 0;
        } else {
            ModuleAdapter adapter = new ModuleAdapter(tops, 0);
            topModuleView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
            adapter.bindToRecyclerView(topModuleView);
            adapter.setOnItemChildClickListener(this::onTopItemClick);
        }
        // Runs in both branches, so index 0's children are shown even when the row is hidden.
        presenter.loadSubModules(0);
    }

    /**
     * Registered as a child-click listener, so it fires for child views the adapter registers for
     * clicks, not for whole-item taps.
     */
    private void onTopItemClick(BaseQuickAdapter adapter, View view, int position) {
        presenter.loadSubModules(position);
    }

    @Override
    public void showSubModules(int position, List<ModuleItemBean> subs) {
        // The top row has no adapter when it was hidden for a single module, so the highlight step
        // is skipped then.
        if (topModuleView.getAdapter() != null) {
            ((ModuleAdapter) topModuleView.getAdapter()).setSelectedPosition(position);
        }
        // The first call creates the adapter and later calls only swap data. A copy of the list is
        // passed because replaceData refills the adapter's own list in place, and that list would
        // otherwise be a children list held by the model.
        if (subModuleView.getAdapter() != null) {
            ((SubModuleAdapter) subModuleView.getAdapter()).replaceData(subs);
        } else {
            SubModuleAdapter adapter = new SubModuleAdapter(new ArrayList<>(subs));
            adapter.bindToRecyclerView(subModuleView);
            adapter.setOnItemClickListener(this::onSubItemClick);
        }
    }

    private void onSubItemClick(BaseQuickAdapter adapter, View view, int position) {
        ModuleItemBean item = ((SubModuleAdapter) adapter).getItem(position);
        assert item != null;
        // A pageTemplate matching none of the three cases leaves the tap without effect.
        switch (item.pageTemplate) {
            case "store_list_page": //门店列表
                ActivityLauncher.startActivity(this, StoreActivity.class);
                break;
            case "service_list_page": //服务列表
                // Butlers get a screen opened by class name, with the item id cast to int and the
                // module name; other roles get the whole item under "bundle_data".
                if (LoginBean.ROLE_BUTLER == cache.getRole()) {
                    ActivityLauncher.startActivityByNameWithBundle(this, "com.module.butler.mvp.platformresource.PlatformResourceActivity", BundleBuilder.of("id", "bundle_data", (int) item.id, item.modName));
                } else {
                    ActivityLauncher.startActivityWithBundle(this, ServiceActivity.class, BundleBuilder.of("bundle_data", item));
                }
                break;
            case "brandcount_list_page": //品牌折扣
                // Same role split as for service lists, but non-butlers go to the brand discount
                // list.
                if (LoginBean.ROLE_BUTLER == cache.getRole()) {
                    ActivityLauncher.startActivityByNameWithBundle(this, "com.module.butler.mvp.platformresource.PlatformResourceActivity", BundleBuilder.of("id", "bundle_data", (int) item.id, item.modName));
                } else {
                    ActivityLauncher.startActivityWithBundle(this, BrandDiscountActivity.class, BundleBuilder.of("bundle_data", item));
                }
                break;
        }
    }

    /**
     * Feeds the banner each image by reading bannerUrl from the BannerBean passed as the path and
     * loading it with Glide.
     */
    public static class GlideImageLoader extends ImageLoader {
        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            ModuleBean.BannerBean bean = (ModuleBean.BannerBean) path;
            GlideUtils.with(context).load(bean.bannerUrl).into(imageView);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Autoplay runs only between onStart and onStop, so the carousel does not scroll while the
        // screen is hidden.
        banner.startAutoPlay();
    }

    @Override
    protected void onStop() {
        super.onStop();
        banner.stopAutoPlay();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each return to the screen rebinds every item in both lists; adapters not yet created are
        // skipped.
        if (topModuleView.getAdapter() != null) {
            topModuleView.getAdapter().notifyDataSetChanged();
        }
        if (subModuleView.getAdapter() != null) {
            subModuleView.getAdapter().notifyDataSetChanged();
        }
    }
}
