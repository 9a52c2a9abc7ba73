/*
 * Binds person rows with an avatar, the monthly commission, the name and a subtitle and badge that
 * depend on status. bindTailor styles the commission text with two spans and sets the visibility
 * flags of the status image, commission text and change button from status. It also registers
 * child clicks on the change and call buttons. It then writes the name and subtitle for each
 * status. Status 1 appends the education level name in a smaller size and shows the count of
 * customers served. Statuses 0, 2 and 3 each have their own icon, text and colour, and any other
 * value gets the refused icon with an error subtitle.
 */
package com.module.butler.adapter;

import android.graphics.Color;
import android.text.SpannableString;

import com.base.core.glide.GlideUtils;
import com.base.core.helper.SpanUtils;
import com.base.core.util.DimenUtil;
import com.base.core.widget.RoundImageView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.module.butler.R;
import com.module.butler.bean.SubTailorBean;
import com.module.common.enums.EducationLevel;

import java.util.List;

public class SubTailorAdapter extends BaseQuickAdapter<SubTailorBean, BaseViewHolder> {

    public SubTailorAdapter(List data) {
        super(R.layout.but_view_item_sub_tailor, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SubTailorBean item) {
        bindTailor(helper, item);
    }

    protected void bindTailor(BaseViewHolder holder, SubTailorBean bean) {
        GlideUtils.with(mContext)
                .load(bean.avatar)
                .into((RoundImageView) holder.getView(R.id.portrait_img));

        // The label before the newline is six characters long, so index 6 splits the label from
        // the newline and amount after it; both span calls use it.
        SpannableString contributeText = SpanUtils.setForegroundColor("本月贡献提成\n" + bean.monthMommission + "元",
                0xFF9F9F9F, 6);
        // 12dp is converted to pixels before it is applied as an absolute text size.
        holder.setText(R.id.contribute_text, SpanUtils.setAbsoluteSize(contributeText, DimenUtil.dp2px(mContext, 12), 6))
                .setGone(R.id.status_img, bean.status != 1)
                .setGone(R.id.contribute_text, bean.status == 0 || bean.status == 1)
                .setGone(R.id.btn_change, bean.status != 0 && bean.status != 1)
                .addOnClickListener(R.id.btn_change)
                .addOnClickListener(R.id.btn_call);
        
        if (bean.status == 1) {
            String levelName = EducationLevel.getLevelName(bean.education);
            String nameText = bean.realName + "    " + levelName;
            // The smaller size starts at the first index of the level name, placed after four
            // spaces.
            holder.setText(R.id.name_text, SpanUtils.setAbsoluteSize(nameText, DimenUtil.dp2px(mContext, 12), nameText.indexOf(levelName)));
        } else {
            holder.setText(R.id.name_text, bean.realName);
        }

        switch (bean.status) {
            case 0:
                holder.setImageResource(R.id.status_img, R.mipmap.ic_servant_checking);
                holder.setText(R.id.subtitle_text, "审批中...")
                        .setTextColor(R.id.subtitle_text, Color.parseColor("#f78419"));
                break;

            // Status 1 sets no status image, and its visibility flag above is false for this
            // status.
            case 1:
                holder.setText(R.id.subtitle_text, "已服务" + bean.custServedCount + "人")
                        .setTextColor(R.id.subtitle_text, Color.parseColor("#9f9f9f"));
                break;

            case 2:
                holder.setImageResource(R.id.status_img, R.mipmap.ic_servant_refused);
                holder.setText(R.id.subtitle_text, "未通过")
                        .setTextColor(R.id.subtitle_text, Color.parseColor("#e70011"));
                break;

            case 3:
                holder.setImageResource(R.id.status_img, R.mipmap.ic_servant_dimission);
                holder.setText(R.id.subtitle_text, "已离职")
                        .setTextColor(R.id.subtitle_text, Color.parseColor("#c3ad7b"));
                break;

            // Any status outside 0 to 3 reuses the refused icon and the same red as status 2, with
            // the "异常" subtitle.
            default:
                holder.setImageResource(R.id.status_img, R.mipmap.ic_servant_refused);
                holder.setText(R.id.subtitle_text, "异常")
                        .setTextColor(R.id.subtitle_text, Color.parseColor("#e70011"));
                break;
        }


    }
}
