/*
 * Shows two three-column grids of selectable tags, one for work types and one for skills, each
 * backed by a multi-select adapter seeded with the servant's saved ids. Tapping a cell toggles
 * that id in its grid's adapter. The next button requires at least one pick in each grid, sorts
 * both id lists and hands them to the presenter as comma-joined strings. The presenter fills the
 * grids through showWorkTypes and leaves the step through navigateNext.
 */
package com.module.supplier.mvp.servant.add.step6;

import android.view.View;
import android.widget.TextView;

import androidx.navigation.Navigation;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.base.core.base.mvp.BaseMVPFragment;
import com.base.core.helper.ToastUtils;
import com.base.core.util.DimenUtil;
import com.base.core.decoration.divider.DividerDecoration;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.common.base.Joiner;
import com.module.supplier.R;
import com.module.supplier.bean.WorkTypeBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

/**
 * 第六步，编辑工作类型
 */
public class Step6Fragment extends BaseMVPFragment<Step6Contract.Step6View, Step6ModelImpl, Step6Presenter>
        implements Step6Contract.Step6View {

    @BindView(R.id.gv_work_type) RecyclerView gvWorkType;
    @BindView(R.id.gv_skill) RecyclerView gvSkill;

    @Inject
    public Step6Fragment() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.sup_frag_servant_add_6;
    }

    @OnClick(R.id.btn_next)
    public void next() {
        // getSelectedIds returns null until something has been preselected or toggled, hence the
        // null check alongside the empty one.
        @SuppressWarnings("unchecked") List<Integer> workTypes =
                ((SelectableAdapter) gvWorkType.getAdapter()).getSelectedIds();
        if (workTypes == null || workTypes.isEmpty()) {
            ToastUtils.showToastIfNotEmpty(getActivity(), "请选择工作类型");
            return;
        }

        @SuppressWarnings("unchecked") List<Integer> skills =
                ((SelectableAdapter) gvSkill.getAdapter()).getSelectedIds();
        if (skills == null || skills.isEmpty()) {
            ToastUtils.showToastIfNotEmpty(getActivity(), "请选择工作技能");
            return;
        }

        // Both lists are sorted ascending, so the same selection always joins to the same string
        // whatever order the taps came in. For example, taps on 7 then 3 give "3,7", which the
        // presenter can compare with the stored value. Sorting reorders the adapter's own list;
        // this does not affect the display, because items are drawn by membership, not by
        // position.
        Collections.sort(workTypes, Step6Fragment::compareWorkTypeIds);
        Collections.sort(skills, Step6Fragment::compareSkillIds);

        // 工作类型存入 profileTab（标签分类 2），技能存入 tag（标签分类 1）
        presenter.saveTags(
                Joiner.on(",").join(workTypes),
                Joiner.on(",").join(skills));
    }

    private static int compareWorkTypeIds(Integer id1, Integer id2) {
        return id1.compareTo(id2);
    }

    private static int compareSkillIds(Integer id1, Integer id2) {
        return id1.compareTo(id2);
    }

    @Override
    public void showWorkTypes(List<WorkTypeBean> workTypes, List<String> selectedWorkTypes,
                              List<WorkTypeBean> skills, List<String> selectedSkills) {
        gvWorkType.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        gvWorkType.addItemDecoration(DividerDecoration.builder(getActivity()).size(DimenUtil.dp2px(getActivity(), 10)).build());
        // The preselected id strings go straight to the adapter, which parses them into integers.
        SelectableAdapter workTypeAdapter = new SelectableAdapter(workTypes, selectedWorkTypes);
        workTypeAdapter.bindToRecyclerView(gvWorkType);
        workTypeAdapter.setOnItemClickListener(this::onWorkTypeClick);

        gvSkill.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        gvSkill.addItemDecoration(DividerDecoration.builder(getActivity()).size(DimenUtil.dp2px(getActivity(), 10)).build());
        SelectableAdapter skillAdapter = new SelectableAdapter(skills, selectedSkills);
        skillAdapter.bindToRecyclerView(gvSkill);
        skillAdapter.setOnItemClickListener(this::onSkillClick);
    }

    /**
     * The position indexes the adapter's data, so toggleSelection reads the id of the tapped bean.
     */
    private void onWorkTypeClick(BaseQuickAdapter adapter, View view, int position) {
        ((SelectableAdapter) gvWorkType.getAdapter()).toggleSelection(position);
    }

    private void onSkillClick(BaseQuickAdapter adapter, View view, int position) {
        ((SelectableAdapter) gvSkill.getAdapter()).toggleSelection(position);
    }

    @Override
    public void navigateNext() {
        Navigation.findNavController(gvWorkType).navigate(R.id.nav_step6_to_step7);
    }

    /**
     * 多选适配器
     */
    private static class SelectableAdapter
            extends BaseQuickAdapter {

        private List<Integer> selectedIds;

        /**
         * selectedIds stays null when the saved list is null or empty. Each saved entry must be a
         * plain integer string, or Integer.parseInt throws; for example, the entries "3" and "7"
         * become 3 and 7.
         */
        SelectableAdapter(List<WorkTypeBean> data, List<String> selectedIds) {
            super(R.layout.sup_view_item_servant_work_type, data);

            // 初始化已选择项
            if (selectedIds != null && selectedIds.size() > 0) {
                this.selectedIds = new ArrayList<>();
                for (String selectedId : selectedIds) {
                    this.selectedIds.add(Integer.parseInt(selectedId));
                }
            }
        }

        @Override
        protected void convert(BaseViewHolder baseViewHolder, Object o) {
            bindItem(baseViewHolder, (WorkTypeBean) o);
        }

        /**
         * The item layout's root view must be a TextView for the cast here. setSelected then
         * switches it to its selected look whenever its id is in selectedIds.
         */
        protected void bindItem(BaseViewHolder helper, WorkTypeBean bean) {
            ((TextView) helper.itemView).setText(bean.tagName);
            helper.itemView.setSelected(selectedIds != null && selectedIds.contains(bean.id));
        }

        List<Integer> getSelectedIds() {
            return selectedIds;
        }

        void toggleSelection(int position) {
            if (selectedIds == null) {
                selectedIds = new ArrayList<>();
            }
            Integer id = ((WorkTypeBean) getItem(position)).id;
            if (selectedIds.contains(id)) {
                // id is an Integer, so this calls remove(Object) and drops that value, not the
                // element at that index.
                selectedIds.remove(id);
            } else {
                selectedIds.add(id);
            }
            // Every visible item is rebound, so each selected look matches the updated list.
            notifyDataSetChanged();
        }
    }
}
