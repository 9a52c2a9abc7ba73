/*
 * Binds servant records into rows with a circular avatar, a star rating, a top-three rank badge,
 * the name with age and province, and two tag rows built in code. Both tag rows are rebuilt from
 * scratch on every bind. Profile tags and skill tags are styled by separate factory methods.
 */
package com.module.customer.adapter;

import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.base.core.db.ServantTag;
import com.base.core.glide.CircleTransform;
import com.base.core.glide.GlideUtils;
import com.base.core.util.DimenUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.flexbox.FlexboxLayout;
import com.google.common.base.Strings;
import com.module.customer.R;
import com.module.customer.bean.ServantBean;

import java.util.List;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public class ServantAdapter extends BaseQuickAdapter<ServantBean.RecordBean, BaseViewHolder> {

    public ServantAdapter(List<ServantBean.RecordBean> data) {
        super(R.layout.cus_view_item_servant, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ServantBean.RecordBean item) {
        bindServant(helper, item);
    }

    protected void bindServant(BaseViewHolder holder, final ServantBean.RecordBean item) {
        GlideUtils.with(mContext)
                .load(item.avatar)
                .placeholder(R.drawable.cus_default_logo_circle)
                .error(R.drawable.cus_default_logo_circle)
                .transform(new CircleTransform())
                .into((ImageView) holder.getView(R.id.logo));

        MaterialRatingBar ratingBar = holder.getView(R.id.rating_bar);
        // The score is divided by 20 before it becomes the rating, so a starRating of 80 gives 4
        // stars.
        ratingBar.setRating(item.starRating / 20);

        // This is the data index, with header rows excluded. Indexes 0, 1 and 2 get badges one,
        // two and three. Every other row hides the badge, so a recycled row drops a badge it
        // showed before.
        int layoutPosition = holder.getLayoutPosition() - getTotalHeaderCount();

        if (layoutPosition == 0) {
            holder.setImageResource(R.id.tag_top, R.mipmap.cus_tag_top1).setVisible(R.id.tag_top, true);
        } else if (layoutPosition == 1) {
            holder.setImageResource(R.id.tag_top, R.mipmap.cus_tag_top2).setVisible(R.id.tag_top, true);
        } else if (layoutPosition == 2) {
            holder.setImageResource(R.id.tag_top, R.mipmap.cus_tag_top3).setVisible(R.id.tag_top, true);
        } else {
            holder.setVisible(R.id.tag_top, false);
        }

        holder.setText(R.id.servant_name, item.realName)
                .setText(R.id.servant_info, item.age + "岁    " + Strings.nullToEmpty(item.provinceName));

        FlexboxLayout profileTagLayout = holder.getView(R.id.profile_tags);
        // Views are removed before adding because a recycled holder still holds the tags of its
        // previous record. Both tag lists must be non-null for the loops.
        profileTagLayout.removeAllViews();
        for (ServantTag tag : item.profileTag) {
            TextView tagView = createProfileTag();
            tagView.setText(tag.tagName);
            profileTagLayout.addView(tagView);
        }

        FlexboxLayout skillTagLayout = holder.getView(R.id.skill_tags);
        skillTagLayout.removeAllViews();
        for (ServantTag tag : item.skillTag) {
            TextView tagView = createSkillTag();
            tagView.setText(tag.tagName);
            skillTagLayout.addView(tagView);
        }
    }

    /**
     * Profile tags are 14dp tall and wrap their text width, with 10sp gray text on a stroked
     * background and 5dp side padding.
     */
    private TextView createProfileTag() {
        TextView textView = new TextView(mContext);
        FlexboxLayout.LayoutParams params = new FlexboxLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, DimenUtil.dp2px(mContext, 14));
        textView.setLayoutParams(params);
        textView.setGravity(Gravity.CENTER);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        textView.setBackgroundResource(R.drawable.cus_tag_stroke_dark_gray);
        textView.setTextColor(Color.parseColor("#858586"));
        textView.setPadding(DimenUtil.dp2px(mContext, 5), 0, DimenUtil.dp2px(mContext, 5), 0);
        return textView;
    }

    /**
     * Skill tags share the height, text size and padding of profile tags. They differ only in the
     * filled orange background and white text.
     */
    private TextView createSkillTag() {
        TextView textView = new TextView(mContext);
        FlexboxLayout.LayoutParams params = new FlexboxLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, DimenUtil.dp2px(mContext, 14));
        textView.setLayoutParams(params);
        textView.setGravity(Gravity.CENTER);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        textView.setBackgroundResource(R.drawable.cus_tag_orange);
        textView.setTextColor(Color.WHITE);
        textView.setPadding(DimenUtil.dp2px(mContext, 5), 0, DimenUtil.dp2px(mContext, 5), 0);
        return textView;
    }


}
