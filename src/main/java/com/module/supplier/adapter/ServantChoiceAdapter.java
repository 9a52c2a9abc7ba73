/*
 * Binds servant records into a sup_view_item_servant_choice row. Each row shows a round avatar,
 * the name, age, birth province and a work-status word, plus one flexbox row of orange tag chips.
 * convert passes each item to bindChoice, which calls createTagView once per tag to build the
 * chips.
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
import com.google.common.base.Strings;
import com.module.common.bean.ServantBean;
import com.module.supplier.R;

import java.util.List;

public class ServantChoiceAdapter extends BaseQuickAdapter<ServantBean.RecordBean, BaseViewHolder> {

    public ServantChoiceAdapter(List<ServantBean.RecordBean> data) {
        super(R.layout.sup_view_item_servant_choice, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ServantBean.RecordBean item) {
        bindChoice(helper, item);
    }

    protected void bindChoice(BaseViewHolder helper, ServantBean.RecordBean item) {
        // A grey square drawable is both the placeholder and the error image. CircleTransform then
        // rounds whichever image ends up shown.
        GlideUtils.with(mContext).load(item.avatar)
                .placeholder(R.drawable.sup_square_gray)
                .error(R.drawable.sup_square_gray)
                .transform(new CircleTransform())
                .into((ImageView) helper.getView(R.id.product_img));
        // Strings.nullToEmpty shows a missing province as blank text. The status rule is that
        // workStatus 0 shows 待岗, and any other value, such as 1 or -1, shows 在职.
        helper.setText(R.id.product_name_text, String.valueOf(item.realName))
                .setText(R.id.age_text, String.valueOf(item.age) + "岁")
                .setText(R.id.born_place, Strings.nullToEmpty(item.bornProName))
                .setText(R.id.status_text, item.workStatus == 0 ? "待岗" : "在职");

        // Clearing the container first stops chips from a recycled row from building up. A null
        // profileTag leaves the container empty.
        FlexboxLayout labels = helper.getView(R.id.profile_tags);
        labels.removeAllViews();
        if (item.profileTag != null) {
            for (ServantTag label : item.profileTag) {
                TextView labelView = createTagView();
                labelView.setText(label.tagName);
                labels.addView(labelView);
            }
        }
    }

    /**
     * Each call returns a new chip that is 14dp high and as wide as its text, with centred 10sp
     * white text on the orange background and 5dp of horizontal padding. This matches the skill
     * chip in ServantAdapter.
     */
    private TextView createTagView() {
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
