/*
 * Shows the services available for the chosen housekeeping menu, lets the user pick any number of
 * them, and passes the picks to the presenter when the next button is pressed.
 * HouseKeepRequirePresenter loads the services and calls showServices. The adapter created there
 * owns the selection state: item clicks toggle it and gotoPublish reads it back. Because the
 * selection lives in the adapter, each showServices call starts again with nothing selected.
 */
package com.module.butler.mvp.order.create.housekeep.requirement;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnItemClick;

import com.base.core.base.ToolbarHost;
import com.base.core.base.mvp.BaseMVPActivity;
import com.base.core.glide.GlideUtils;
import com.base.core.listview.BaseListAdapter;
import com.base.core.listview.ListViewHolder;
import com.module.butler.R;
import com.module.butler.bean.HouseKeepServiceBean;

import java.util.ArrayList;
import java.util.List;

public class HouseKeepRequireActivity extends BaseMVPActivity<HouseKeepRequireContract.HouseKeepRequireView, HouseKeepRequireModelImpl, HouseKeepRequirePresenter> implements ToolbarHost, HouseKeepRequireContract.HouseKeepRequireView {
    @BindView(R.id.gv_menu)
    GridView menuView;

    @Override
    protected int getLayoutId() {
        return R.layout.but_act_house_keeo_service;
    }

    @Override
    public void showServices(List<HouseKeepServiceBean> services) {
        menuView.setAdapter(new HouseKeepRequireAdapter(this, services));
    }

    @OnClick(R.id.btn_next)
    public void gotoPublish() {
        // The adapter is null until showServices has run. In that case null is submitted, and the
        // presenter shows its prompt instead of launching anything.
        HouseKeepRequireAdapter adapter = (HouseKeepRequireAdapter) menuView.getAdapter();
        presenter.submitServices(null == adapter ? null : adapter.getSelectedServices());
    }

    /**
     * Each tap moves the tapped position into or out of the selection. Clicks arrive only once
     * items are shown, which means an adapter has been set.
     */
    @OnItemClick(R.id.gv_menu)
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        ((HouseKeepRequireAdapter) menuView.getAdapter()).toggleSelection(position);
    }

    private static class HouseKeepRequireAdapter extends BaseListAdapter<HouseKeepServiceBean> {
        public HouseKeepRequireAdapter(Context context, List<HouseKeepServiceBean> menuBeans) {
            super(context, menuBeans);
        }

        @Override
        protected void bindItem(ListViewHolder holder, HouseKeepServiceBean item, int position) {
            GlideUtils.with(context)
                    .load(item.url)
                    .into((ImageView) holder.getView(R.id.img_service));
            holder.setText(R.id.label_service, item.name)
                    .setText(R.id.label_service_en, item.titleDescribe);
            // Both branches set the dividers and the background because rows are recycled.
            // Otherwise a row last bound to a selected item would keep its highlight.
            if (null != selectedPositions && selectedPositions.contains(position)) {
                holder.setVisibility(R.id.divider_top, View.VISIBLE)
                        .setVisibility(R.id.divider_bottom, View.VISIBLE);
                holder.setBackgroundColor(R.id.v_bg, Color.parseColor("#FBEFD6"));
            } else {
                // INVISIBLE, unlike GONE, keeps the dividers' space, so a row does not change size
                // when it is selected.
                holder.setVisibility(R.id.divider_top, View.INVISIBLE)
                        .setVisibility(R.id.divider_bottom, View.INVISIBLE);
                holder.setBackgroundColor(R.id.v_bg, Color.parseColor("#E6E6E6"));
            }
        }

        @Override
        protected int getLayoutId(int position) {
            return R.layout.but_view_item_house_keep_service;
        }

        /**
         * Positions in the order they were first tapped, created on the first toggle; null and
         * empty both mean nothing is selected.
         */
        private List<Integer> selectedPositions;

        public List<HouseKeepServiceBean> getSelectedServices() {
            // Returning null rather than an empty list is what makes the presenter show its prompt
            // when nothing is selected.
            if (null == selectedPositions || selectedPositions.isEmpty())
                return null;
            List<HouseKeepServiceBean> selectedServices = new ArrayList<>(selectedPositions.size());
            // Order follows the taps: tapping 3 and then 1 yields the service at 3 first and the
            // one at 1 second.
            for (Integer selectedPosition : selectedPositions)
                selectedServices.add(getItem(selectedPosition));
            return selectedServices;
        }

        /**
         * Example: tapping 2, then 0, then 2 leaves only 0 selected.
         */
        public void toggleSelection(int position) {
            if (null == selectedPositions)
                selectedPositions = new ArrayList<>();
            // The Integer cast selects remove(Object); remove(position) would remove by index instead.
            if (selectedPositions.contains(position))
                selectedPositions.remove((Integer) position);
            else
                selectedPositions.add(position);
            // Rebinds the visible rows so the highlight drawn in bindItem matches the new
            // selection.
            notifyDataSetChanged();
        }
    }
}
