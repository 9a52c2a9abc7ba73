/*
 * Binds store records into ranked list rows with a circular logo, star rating, rank badge, name,
 * address, contact line, served count, distance and a wrap of colored tag chips. convert delegates
 * to bindStore, which fills the row from the record and builds the chip views through
 * createTagView. Rank comes from the row's layout position with header rows subtracted, so the
 * badges follow list order rather than any field of the record.
 */
package com.module.customer.adapter;

import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.TextView;

import com.base.core.glide.CircleTransform;
import com.base.core.glide.GlideUtils;
import com.base.core.helper.SpanUtils;
import com.base.core.util.DimenUtil;
import com.base.core.util.NumberUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.flexbox.FlexboxLayout;
import com.google.common.base.Strings;
import com.module.customer.R;
import com.module.customer.bean.StoreBean;

import java.util.List;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public class StoreAdapter extends BaseQuickAdapter<StoreBean.RecordBean, BaseViewHolder> {
    public StoreAdapter(List<StoreBean.RecordBean> data) {
        super(R.layout.cus_view_item_store, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, StoreBean.RecordBean item) {
        bindStore(helper, item);
    }

    protected void bindStore(BaseViewHolder holder, StoreBean.RecordBean item) {
        GlideUtils.with(mContext)
                .load(item.storeUrl)
                .placeholder(R.drawable.cus_default_logo_circle)
                .error(R.drawable.cus_default_logo_circle)
                .transform(new CircleTransform())
                .into((ImageView) holder.getView(R.id.logo));
        MaterialRatingBar ratingBar = holder.getView(R.id.rating_bar);
        // The raw rating is divided by 20 to get stars, so 100 maps to 5 and 60 to 3.
        ratingBar.setRating(item.starRating / 20);
        // Subtracting headers makes the first data row position 0. Only positions 0, 1 and 2 get a
        // badge and every other row hides it, which also clears a badge left on a recycled row.
        int position = holder.getLayoutPosition() - getTotalHeaderCount();
        if (position == 0) {
            holder.setImageResource(R.id.tag_top, R.mipmap.cus_tag_top1)
                    .setVisible(R.id.tag_top, true);
        } else if (position == 1) {
            holder.setImageResource(R.id.tag_top, R.mipmap.cus_tag_top2)
                    .setVisible(R.id.tag_top, true);
        } else if (position == 2) {
            holder.setImageResource(R.id.tag_top, R.mipmap.cus_tag_top3)
                    .setVisible(R.id.tag_top, true);
        } else {
            holder.setVisible(R.id.tag_top, false);
        }
        // The contact name is made null-safe and followed by two spaces and a fixed suffix. The
        // name's own length is handed to the span helper together with an 11 dp size, so the span
        // boundary falls at the end of the name.
        holder.setText(R.id.store_name, item.name)
                .setText(R.id.store_address, item.address)
                .setText(R.id.store_manager,
                        SpanUtils.setAbsoluteSize(Strings.nullToEmpty(item.contactUser) + "  老师",
                                DimenUtil.dp2px(mContext, 11),
                                Strings.nullToEmpty(item.contactUser).length()))
                .setText(R.id.store_server_count, mContext.getString(R.string.cus_label_server_count, String.valueOf(item.servicedNum)))
                .setText(R.id.distance, NumberUtils.format(item.distance / 1000.0, 1) + "km");

        FlexboxLayout tagsLayout = holder.getView(R.id.tags);
        // Chips are removed first because rows are recycled; without this the previous record's
        // tags would stay and the new ones would be appended after them.
        tagsLayout.removeAllViews();
        // A null tag list leaves the wrap empty.
        if (item.tag != null) {
            TextView tagView;
            for (int i = 0; i < item.tag.size(); i++) {
                tagView = createTagView(i);
                tagView.setText(item.tag.get(i));
                tagsLayout.addView(tagView);
            }
        }
    }

    /**
     * Builds one chip 15 dp tall and as wide as its text, with 9 sp centered text and 3 dp side
     * padding. Even positions get the cyan outline and odd positions the orange, so chips
     * alternate starting with cyan.
     */
    private TextView createTagView(int position) {
        TextView tag = new TextView(mContext);
        FlexboxLayout.LayoutParams layoutParams = new FlexboxLayout.LayoutParams(FlexboxLayout.LayoutParams.WRAP_CONTENT, DimenUtil.dp2px(mContext, 15));
        tag.setLayoutParams(layoutParams);
        tag.setGravity(Gravity.CENTER);
        tag.setTextSize(TypedValue.COMPLEX_UNIT_SP, 9);
        if (position % 2 != 0) {
            tag.setBackgroundResource(R.drawable.cus_tag_stroke_orange);
            tag.setTextColor(Color.parseColor("#f4a454"));
        } else {
            tag.setBackgroundResource(R.drawable.cus_tag_stroke_cyan);
            tag.setTextColor(Color.parseColor("#0a8594"));
        }
        tag.setPadding(DimenUtil.dp2px(mContext, 3), 0, DimenUtil.dp2px(mContext, 3), 0);
        return tag;
    }
}
