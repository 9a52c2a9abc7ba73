/*
 * Shows the housekeeping menu as a grid and opens the requirement screen for the tapped entry. The
 * presenter supplies the list through showMenu, which installs a new adapter. A tap looks up the
 * bean at that position in the current adapter. It passes that bean, serialized under
 * "bundle_data", to HouseKeepRequireActivity, which reads the same key back to learn which menu
 * entry was chosen.
 */
package com.module.customer.mvp.require.housekeep.menu;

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
import com.module.customer.R;
import com.module.customer.bean.HouseKeepMenuBean;
import com.module.customer.mvp.require.housekeep.requirement.HouseKeepRequireActivity;

import java.util.List;

/**
 * 家政订单
 */
public class HouseKeepMenuActivity extends BaseMVPActivity<HouseKeepMenuContract.View2, HouseKeepMenuModel,
        HouseKeepMenuPresenter> implements ToolbarHost, HouseKeepMenuContract.View2 {

    @BindView(R.id.gv_menu) GridView menuView;

    @Override
    protected int getLayoutId() {
        return R.layout.cus_activity_house_keep_menu;
    }

    @Override
    public void showMenu(List<HouseKeepMenuBean> data) {
        // Each call replaces the adapter, so the grid shows only the most recently delivered list.
        menuView.setAdapter(new HouseKeepMenuAdapter(this, data));
    }

    @OnItemClick(R.id.gv_menu)
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Reads from the adapter rather than from a held list, so the bean matches what the grid
        // currently shows at that position.
        HouseKeepMenuBean item = ((HouseKeepMenuAdapter) menuView.getAdapter()).getItem(position);

        assert item != null;
        ActivityLauncher.startActivityWithBundle(this, HouseKeepRequireActivity.class, BundleBuilder
                .create().putSerializable("bundle_data", item).getBundle());
    }

    /**
     * Binds each menu bean to an icon loaded from its url and to two text labels, all in the same
     * item layout for every position.
     */
    private static class HouseKeepMenuAdapter extends BaseListAdapter<HouseKeepMenuBean> {

        HouseKeepMenuAdapter(Context context, List<HouseKeepMenuBean> data) {
            super(context, data);
        }

        @Override
        protected void bindItem(ListViewHolder holder, HouseKeepMenuBean data, int position) {
            GlideUtils.with(context)
                    .load(data.url)
                    .into((ImageView) holder.getView(R.id.icon_menu));
            holder.setText(R.id.label_menu, data.name)
                    .setText(R.id.label_menu_en, data.titleDescribe);
        }

        @Override
        protected int getLayoutId(int position) {
            return R.layout.cus_view_item_house_keep_menu;
        }
    }
}
