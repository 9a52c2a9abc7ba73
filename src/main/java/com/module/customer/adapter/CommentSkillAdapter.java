package com.module.customer.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.module.customer.R;
import com.module.customer.bean.ServantCommentFormBean;

import java.util.List;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

/**
 * One row per skill of the comment form: its name and a rating bar whose stars go up to the
 * skill's maxScore. The chosen stars are kept in the item's score.
 */
public class CommentSkillAdapter extends BaseQuickAdapter<ServantCommentFormBean.SkillBean, BaseViewHolder> {

    public CommentSkillAdapter(List<ServantCommentFormBean.SkillBean> data) {
        super(R.layout.cus_view_item_comment_skill, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ServantCommentFormBean.SkillBean item) {
        helper.setText(R.id.label_service, item.tagName);
        MaterialRatingBar ratingBar = helper.getView(R.id.rating_bar);
        // The listener is cleared first, so setting the recycled row's value does not write into
        // the item it showed before.
        ratingBar.setOnRatingBarChangeListener(null);
        ratingBar.setNumStars(item.maxScore > 0 ? item.maxScore : 5);
        ratingBar.setRating(item.score);
        ratingBar.setOnRatingBarChangeListener((bar, rating, fromUser) -> item.score = (int) rating);
    }
}
