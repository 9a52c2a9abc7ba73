/*
 * Shows the housekeeping menu as a grid and opens the requirement screen for the entry the user
 * taps. HouseKeepMenuPresenter loads the menus and hands them back through showMenus. The adapter
 * built there is also what onItemClick reads items from, so item clicks resolve only after
 * showMenus has run. The chosen HouseKeepMenuBean goes under the key "bundle_data", the same key
 * HouseKeepRequireArgs reads on the receiving screen.
 */
package com.module.butler.mvp.order.create.housekeep.menu;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnItemClick;

import com.base.core.base.ToolbarHost;
import com.base.core.base.mvp.BaseMVPActivity;
import com.base.core.glide.GlideUtils;
import com.base.core.listview.BaseListAdapter;
import com.base.core.listview.ListViewHolder;
import com.base.core.util2.ActivityLauncher;
import com.base.core.util2.BundleBuilder;
import com.module.butler.R;
import com.module.butler.bean.HouseKeepMenuBean;
import com.module.butler.mvp.order.create.housekeep.requirement.HouseKeepRequireActivity;

import java.util.List;

public class HouseKeepMenuActivity extends BaseMVPActivity<HouseKeepMenuContract.HouseKeepMenuView, HouseKeepMenuModelImpl, HouseKeepMenuPresenter> implements ToolbarHost, HouseKeepMenuContract.HouseKeepMenuView {
    @BindView(R.id.gv_menu)
    GridView menuView;

    @Override
    protected int getLayoutId() {
        return R.layout.but_act_house_keep_menu;
    }

    @Override
    public void showMenus(List<HouseKeepMenuBean> menus) {
        // Each call replaces the adapter, so a second delivery discards the previous list rather
        // than adding to it.
        menuView.setAdapter(new HouseKeepMenuAdapter(this, menus));
    }

    @OnItemClick(R.id.gv_menu)
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The position comes straight from the grid, so it indexes the same list that was given to
        // showMenus.
        HouseKeepMenuBean menuBean = ((HouseKeepMenuAdapter) menuView.getAdapter()).getItem(position);
        assert menuBean != null;
        ActivityLauncher.startActivityWithBundle(this, HouseKeepRequireActivity.class,
                BundleBuilder.of("bundle_data", menuBean));
    }

    private static class HouseKeepMenuAdapter extends BaseListAdapter<HouseKeepMenuBean> {
        HouseKeepMenuAdapter(Context context, List<HouseKeepMenuBean> menuBeans) {
            super(context, menuBeans);
        }

        @Override
        protected void bindItem(ListViewHolder holder, HouseKeepMenuBean item, int position) {
            // Every bind sets the image and both labels, so a recycled row never keeps the values
            // of the item it showed before.
            GlideUtils.with(context)
                    .load(item.url)
                    .into((ImageView) holder.getView(R.id.icon_menu));
            holder.setText(R.id.label_menu, item.name)
                    .setText(R.id.label_menu_en, item.titleDescribe);
        }

        @Override
        protected int getLayoutId(int position) {
            return R.layout.but_view_item_house_keep_menu;
        }
    }
}
