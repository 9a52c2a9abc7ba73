/*
 * Shows the housekeeping services as a grid in which taps toggle a multi-selection, and submits
 * the chosen services through the presenter. showServices installs a new adapter, and that adapter
 * holds the selected positions. Each tap toggles one position and redraws the grid. The next
 * button collects the selected beans and hands them to submitServices, which decides where to go
 * next.
 */
package com.module.customer.mvp.require.housekeep.requirement;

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
import com.module.customer.R;
import com.module.customer.bean.HouseKeepServiceBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 家政预约
 */
public class HouseKeepRequireActivity extends BaseMVPActivity<HouseKeepRequireContract.View2,
        HouseKeepRequireModel,
        HouseKeepRequirePresenter> implements ToolbarHost, HouseKeepRequireContract.View2 {

    @BindView(R.id.gv_menu) GridView menuView;

    @Override
    protected int getLayoutId() {
        return R.layout.cus_activity_require;
    }

    @Override
    public void showServices(List<HouseKeepServiceBean> data) {
        // A new adapter starts with no selection, so reloading the list drops any earlier choices.
        menuView.setAdapter(new HouseKeepRequireAdapter(this, data));
    }

    @OnClick(R.id.btn_next)
    public void gotoPublish() {
        // The adapter is null until showServices runs; passing null then makes the presenter show
        // its prompt instead of navigating.
        HouseKeepRequireAdapter adapter = (HouseKeepRequireAdapter) menuView.getAdapter();
        presenter.submitServices(adapter == null ? null : adapter.getSelectedServices());
    }

    @OnItemClick(R.id.gv_menu)
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        ((HouseKeepRequireAdapter) menuView.getAdapter()).toggleSelection(position);
    }

    private static class HouseKeepRequireAdapter extends
            BaseListAdapter<HouseKeepServiceBean> {
        /**
         * Positions of the selected items, kept in tap order; stays null until the first tap.
         */
        private List<Integer> selectedPositions;

        public HouseKeepRequireAdapter(Context context,
                List<HouseKeepServiceBean> data) {
            super(context, data);
        }

        @Override
        protected void bindItem(ListViewHolder holder, HouseKeepServiceBean data,
                int position) {
            GlideUtils.with(context)
                    .load(data.url)
                    .into((ImageView) holder.getView(R.id.img_service));
            holder.setText(R.id.label_service, data.name)
                    .setText(R.id.label_service_en, data.titleDescribe);

            // Selected cells show both dividers and one background colour; the others hide the
            // dividers with INVISIBLE, which keeps their space, and use a different colour.
            if (selectedPositions != null && selectedPositions.contains(position)) {
                holder.setVisibility(R.id.divider_top, View.VISIBLE)
                        .setVisibility(R.id.divider_bottom, View.VISIBLE);
                holder.setBackgroundColor(R.id.v_bg, Color.parseColor("#FBEFD6"));
            } else {
                holder.setVisibility(R.id.divider_top, View.INVISIBLE)
                        .setVisibility(R.id.divider_bottom, View.INVISIBLE);
                holder.setBackgroundColor(R.id.v_bg, Color.parseColor("#E6E6E6"));
            }
        }

        @Override
        protected int getLayoutId(int position) {
            return R.layout.cus_view_item_house_keep_service;
        }

        public List<HouseKeepServiceBean> getSelectedServices() {
            // Returns null rather than an empty list when nothing is selected, which is the case
            // the presenter checks for.
            if (selectedPositions == null || selectedPositions.isEmpty()) {
                return null;
            }

            List<HouseKeepServiceBean> data = new ArrayList<>(selectedPositions.size());
            // Beans come out in tap order: tapping 2 and then 0 yields the beans at positions 2
            // and 0, in that order.
            for (Integer selectedPosition : selectedPositions) {
                data.add(getItem(selectedPosition));
            }

            return data;
        }

        public void toggleSelection(int position) {
            if (selectedPositions == null) {
                selectedPositions = new ArrayList<>();
            }

            if (selectedPositions.contains(position)) {
                // Integer.valueOf makes this remove by value, whereas remove(int) would drop by
                // index; with [2, 0], tapping 2 leaves [0], while remove(2) would fail on that
                // two-item list.
                selectedPositions.remove(Integer.valueOf(position));
            } else {
                selectedPositions.add(position);
            }

            // Rebinds the visible cells so that their highlight matches the new selection.
            notifyDataSetChanged();
        }
    }
}
