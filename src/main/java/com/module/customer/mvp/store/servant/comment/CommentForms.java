package com.module.customer.mvp.store.servant.comment;

import android.view.View;
import android.view.ViewGroup;

import com.module.customer.bean.ServantCommentFormBean;
import com.module.customer.bean.ServantDetailBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads the answers of a comment form (servant or order comment) off its views.
 */
public final class CommentForms {

    private CommentForms() {
    }

    /**
     * Skills with at least one star, as {id, name, score}.
     */
    public static List<ServantDetailBean.TagBean> ratedSkills(List<ServantCommentFormBean.SkillBean> skills) {
        List<ServantDetailBean.TagBean> result = new ArrayList<>();
        for (ServantCommentFormBean.SkillBean skill : skills) {
            if (skill.score > 0) {
                result.add(new ServantDetailBean.TagBean(skill.id, skill.tagName, skill.score));
            }
        }
        return result;
    }

    /**
     * The tags whose views are selected; each view carries its TagBean as its tag.
     */
    public static List<ServantDetailBean.TagBean> checkedTags(ViewGroup tagGroup) {
        List<ServantDetailBean.TagBean> result = new ArrayList<>();
        for (int i = 0; i < tagGroup.getChildCount(); i++) {
            View child = tagGroup.getChildAt(i);
            if (child.isSelected() && child.getTag() instanceof ServantDetailBean.TagBean) {
                result.add((ServantDetailBean.TagBean) child.getTag());
            }
        }
        return result;
    }
}
