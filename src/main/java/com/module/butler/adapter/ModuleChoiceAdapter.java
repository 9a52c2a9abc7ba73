/*
 * Shows module choices as a grouped list: entries with modLevel 2 become full-width title rows of
 * view type 0, and all others become item rows of view type 1, each drawn by its own provider. A
 * title entry that has a parent shows the parent's name in brackets after its own name, in a
 * smaller grey style. findLevelTwoItem lets a caller map any row back to the nearest title entry
 * at or above it.
 */
package com.module.butler.adapter;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.base.core.helper.SelectorDrawableUtils;
import com.base.core.helper.SpanUtils;
import com.base.core.util.DimenUtil;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.MultipleItemRvAdapter;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.base.core.view.decoration.GridSpanHelper;
import com.google.common.base.Strings;
import com.module.butler.R;
import com.module.butler.bean.ModuleBean;

import java.util.List;

public class ModuleChoiceAdapter extends MultipleItemRvAdapter<ModuleBean.ModuleItemBean, BaseViewHolder> {

    public ModuleChoiceAdapter(List<ModuleBean.ModuleItemBean> data) {
        super(data);
    }

    @Override
    protected int getViewType(ModuleBean.ModuleItemBean moduleItemBean) {
        return resolveItemType(moduleItemBean);
    }

    protected int resolveItemType(ModuleBean.ModuleItemBean moduleItemBean) {
        // Any modLevel other than 2, whether 0, 1 or higher, maps to item rows.
        return moduleItemBean.modLevel == 2 ? 0 : 1;
    }

    @Override
    public void registerItemProvider() {
        mProviderDelegate.registerProvider(new ModuleChoiceSuperProvider());
        mProviderDelegate.registerProvider(new ModuleChoiceItemProvider());
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // The 0 must match ModuleChoiceSuperProvider.viewType() so that title rows span the whole
        // grid row.
        GridSpanHelper.setFullSpanForViewType(recyclerView, this, 0);
    }

    @Override
    public void onViewAttachedToWindow(BaseViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        GridSpanHelper.setHolderFullSpan(holder, this, 0);
    }

    /**
     * Walks back from position, inclusive, to the nearest entry with modLevel 2; with titles at 0
     * and 4, position 6 returns entry 4. If none is found, it returns the entry at position
     * itself, which is null when position is outside the data.
     */
    public ModuleBean.ModuleItemBean findLevelTwoItem(int position) {
        for (int i = position; i >= 0; i--) {
            ModuleBean.ModuleItemBean item = getItem(i);
            if (item != null && item.modLevel == 2) {
                return item;
            }
        }
        return getItem(position);
    }

    private static class ModuleChoiceSuperProvider extends BaseItemProvider<ModuleBean.ModuleItemBean, BaseViewHolder> {
        @Override
        public int viewType() {
            return 0;
        }

        @Override
        public int layout() {
            return R.layout.but_view_item_order_module_choice_super;
        }

        @Override
        public void convert(BaseViewHolder helper, ModuleBean.ModuleItemBean data, int position) {
            bindSuperItem(helper, data, position);
        }

        public void bindSuperItem(BaseViewHolder helper, ModuleBean.ModuleItemBean item, int rowIndex) {
            if (item.parent != null) {
                StringBuilder builder = new StringBuilder(Strings.nullToEmpty(item.modName));
                builder.append("[");
                builder.append(item.parent.modName);
                builder.append("]");
                // Example: modName "Clean" and parent "Home" give "Clean[Home]", and the index of
                // "[" (5) is the start passed to both the #bababa colour span and the 10 dp size
                // span. A null modName becomes empty, so that index is 0.
                SpannableString spannableString = SpanUtils.setAbsoluteSize(SpanUtils.setForegroundColor(builder, Color.parseColor("#bababa"), builder.indexOf("[")), DimenUtil.dp2px(mContext, 10), builder.indexOf("["));

                // The title row layout's root view must be a TextView for this cast to succeed.
                TextView textView = (TextView)helper.itemView;
                textView.setText(spannableString);
            } else {
                TextView textView = (TextView)helper.itemView;
                textView.setText(item.modName);
            }
        }
    }

    private static class ModuleChoiceItemProvider extends BaseItemProvider<ModuleBean.ModuleItemBean, BaseViewHolder> {
        @Override
        public int viewType() {
            return 1;
        }

        @Override
        public int layout() {
            return R.layout.but_view_item_order_module_choice;
        }

        @Override
        public void convert(BaseViewHolder helper, ModuleBean.ModuleItemBean data, int position) {
            bindNormalItem(helper, data, position);
        }

        /**
         * Built once per provider instance and shared by all of its rows; each bind takes a fresh
         * copy through newDrawable, so rows do not share drawable state.
         */
        Drawable evenBackground = SelectorDrawableUtils.createSelectorDrawable(new ColorDrawable(0xffee7700), new ColorDrawable(0xffee7700), new ColorDrawable(0xffc9c9c9));
        Drawable oddBackground = SelectorDrawableUtils.createSelectorDrawable(new ColorDrawable(0xffee7700), new ColorDrawable(0xffee7700), new ColorDrawable(0xffb3cad1));

        public void bindNormalItem(BaseViewHolder helper, ModuleBean.ModuleItemBean item, int rowIndex) {
            // Even rowIndex values use the 0xffc9c9c9 variant and odd ones the 0xffb3cad1 variant;
            // parity follows the position passed to convert.
            helper.itemView.setBackground((rowIndex % 2 == 0 ? evenBackground : oddBackground).getConstantState().newDrawable());
            helper.setText(R.id.label_module, item.modName);
        }
    }
}
