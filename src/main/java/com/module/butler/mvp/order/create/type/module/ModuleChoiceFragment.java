/*
 * Shows the module menu as a three-column grid and routes item taps to the presenter. The
 * presenter pushes the flattened item list into showModuleItems, which builds a fresh adapter each
 * time. A tap on an item deeper than level two is paired with its level-two ancestor from the
 * adapter before routeToPage opens the next screen.
 */
package com.module.butler.mvp.order.create.type.module;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.base.core.base.ToolbarHost;
import com.base.core.base.mvp.BaseMVPFragment;
import com.base.core.util.DimenUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.module.butler.R;
import com.module.butler.R2;
import com.module.butler.adapter.ModuleChoiceAdapter;
import com.module.butler.bean.ModuleBean;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ModuleChoiceFragment extends BaseMVPFragment<ModuleChoiceContract.View2, ModuleChoiceModel, ModuleChoicePresenter>
        implements ToolbarHost, ModuleChoiceContract.View2 {

    @BindView(R2.id.rv_sub_module)
    RecyclerView subModuleView;

    @Inject
    public ModuleChoiceFragment() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.but_fra_order_module_choice;
    }

    @Override
    protected void initView() {
        // These three spans are the count that ModuleChoiceItemDecoration divides by when it
        // decides which items take first-column spacing.
        subModuleView.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        subModuleView.addItemDecoration(new ModuleChoiceItemDecoration(DimenUtil.dp2px(getActivity(), 10)));
    }

    @Override
    public void showModuleItems(List<ModuleBean.ModuleItemBean> moduleItems) {
        // Copies the list, so the adapter owns its own ArrayList separate from the caller's list.
        ModuleChoiceAdapter adapter = new ModuleChoiceAdapter(new ArrayList<>(moduleItems));
        adapter.finishInitialize();
        adapter.bindToRecyclerView(subModuleView);
        adapter.setOnItemClickListener((clickedAdapter, view, position) -> onItemClick(clickedAdapter, view, position));
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        ModuleChoiceAdapter choiceAdapter = (ModuleChoiceAdapter) adapter;
        ModuleBean.ModuleItemBean item = choiceAdapter.getItem(position);
        assert item != null;
        // Ignore clicks on items of level two or lower
        if (item.modLevel <= 2) {
            return;
        }

        // lookup level two item
        ModuleBean.ModuleItemBean levelTwoItem = choiceAdapter.findLevelTwoItem(position);
        // routeToPage reads levelTwoItem.parent and levelTwoItem.pageTemplate, so this lookup must
        // yield a level-two item.
        presenter.routeToPage(item, levelTwoItem);
    }
}
