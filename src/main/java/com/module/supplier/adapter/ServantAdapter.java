/*
 * Binds each servant record into a sup_view_item_servant row: a round avatar, a star rating, name
 * and age/birthplace text, and two flexbox rows of tag chips. convert passes every item to
 * bindServant, which is protected, so a subclass can override it or call it. The two private
 * factories build a newly styled TextView for each tag, so each kind of chip is styled in one
 * place.
 */
package com.module.supplier.adapter;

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
import com.module.common.bean.ServantBean;
import com.module.supplier.R;

import java.util.List;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public class ServantAdapter extends BaseQuickAdapter<ServantBean.RecordBean, BaseViewHolder> {

    /**
     * Rows inflate sup_view_item_servant, so every view id that bindServant looks up must exist in
     * that layout. The list is passed to BaseQuickAdapter as the adapter's data.
     */
    public ServantAdapter(List<ServantBean.RecordBean> data) {
        super(R.layout.sup_view_item_servant, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ServantBean.RecordBean item) {
        bindServant(helper, item);
    }

    protected void bindServant(BaseViewHolder helper, ServantBean.RecordBean item) {
        // The default portrait serves as both the placeholder and the error image, so a failed
        // load still shows it. CircleTransform crops whatever loads into a circle.
        GlideUtils.with(mContext).load(item.avatar)
                .placeholder(R.mipmap.sup_default_portrait)
                .error(R.mipmap.sup_default_portrait)
                .transform(new CircleTransform())
                .into((ImageView) helper.getView(R.id.logo));
        // The rating bar receives starRating / 20, so a score of 100 shows 5 stars and 60 shows 3.
        MaterialRatingBar ratingBar = helper.getView(R.id.rating_bar);
        // 星级按 20 分一颗星换算
        ratingBar.setRating(item.starRating / 20);

        // The info line joins age, the 岁 suffix, four spaces and bornAddress. For example, age 35
        // and an address A give "35岁    A".
        helper.setText(R.id.servant_name, item.realName)
                .setText(R.id.servant_info, item.age + "岁" + "    " + item.bornAddress);
        // Row views are recycled, so the previous item's chips are cleared before this item's tags
        // are added. Without removeAllViews, chips would pile up as the list scrolls.
        FlexboxLayout labels = helper.getView(R.id.profile_tags);
        labels.removeAllViews();
        // A null profileTag list leaves the container empty. Each tag gets its own new TextView.
        if (item.profileTag != null) {
            for (ServantTag label : item.profileTag) {
                TextView labelView = createProfileTagView();
                labelView.setText(label.tagName);
                labels.addView(labelView);
            }
        }
        // Skill tags follow the same clear-then-fill steps in a separate container, using the
        // orange chip style.
        FlexboxLayout skillLabels = helper.getView(R.id.skill_tags);
        skillLabels.removeAllViews();
        if (item.skillTag != null) {
            for (ServantTag label : item.skillTag) {
                TextView labelView = createSkillTagView();
                labelView.setText(label.tagName);
                skillLabels.addView(labelView);
            }
        }
    }

    /**
     * Builds a profile chip that is 14dp tall and as wide as its text. It has centred 10sp grey
     * text, a dark-grey stroke background and 5dp of side padding.
     */
    private TextView createProfileTagView() {
        TextView labelView = new TextView(mContext);
        labelView.setLayoutParams(new
                FlexboxLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, DimenUtil.dp2px(mContext, 14)));
        labelView.setGravity(Gravity.CENTER);
        labelView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        labelView.setBackgroundResource(R.drawable.sup_tag_stroke_dark_gray);
        labelView.setTextColor(Color.parseColor("#858586"));
        labelView.setPadding(DimenUtil.dp2px(mContext, 5), 0, DimenUtil.dp2px(mContext, 5), 0);
        return labelView;
    }

    /**
     * Uses the same chip size and padding as createProfileTagView, but with the orange background
     * and white text, so skills look different from profile tags.
     */
    private TextView createSkillTagView() {
        TextView labelView = new TextView(mContext);
        labelView.setLayoutParams(new
                FlexboxLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, DimenUtil.dp2px(mContext, 14)));
        labelView.setGravity(Gravity.CENTER);
        labelView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        labelView.setBackgroundResource(R.drawable.sup_tag_orange);
        labelView.setTextColor(Color.WHITE);
        labelView.setPadding(DimenUtil.dp2px(mContext, 5), 0, DimenUtil.dp2px(mContext, 5), 0);
        return labelView;
    }

}
