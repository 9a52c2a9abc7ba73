/*
 * Order comment screen: the skill list shows in a RecyclerView through CommentSkillAdapter, and
 * the evaluation tags show as toggleable views in a FlexboxLayout. showCommentForm replaces both
 * from a loaded form, and tags can also be added by hand through AddTagDialog. On confirm, the
 * overall stars, the text, the rated skills and the checked tags are gathered in one call to the
 * presenter.
 */
package com.module.customer.mvp.order.comment;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.base.core.base.ToolbarHost;
import com.base.core.base.mvp.BaseMVPActivity;
import com.google.android.flexbox.FlexboxLayout;
import com.google.common.base.Strings;
import com.module.customer.R;
import com.module.customer.R2;
import com.module.customer.adapter.CommentSkillAdapter;
import com.module.customer.bean.ServantCommentFormBean;
import com.module.customer.bean.ServantDetailBean;
import com.module.customer.dialog.AddTagDialog;
import com.module.customer.mvp.store.servant.comment.CommentForms;

import java.util.ArrayList;
import java.util.List;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

/**
 * 页面：评价订单 (intent "id" = order id). Skills are rated one by one, evaluation tags are
 * picked from the form or added by hand.
 */
public class OrderCommentActivity extends BaseMVPActivity<OrderCommentContract.OrderCommentView, OrderCommentModel, OrderCommentPresenter>
        implements ToolbarHost, OrderCommentContract.OrderCommentView {

    /**
     * Overall rating; it is cast to int at submit, so 3.5 stars becomes 3.
     */
    @BindView(R2.id.rating_bar)
    MaterialRatingBar ratingBar;
    @BindView(R2.id.rv_skill)
    RecyclerView rvSkill;
    @BindView(R2.id.tags)
    FlexboxLayout tags;
    @BindView(R2.id.content_edit)
    EditText contentEdit;

    @Override
    protected int getLayoutId() {
        return R.layout.cus_activity_comment;
    }

    @Override
    protected void initViews() {
        rvSkill.setLayoutManager(new LinearLayoutManager(this));
        rvSkill.setNestedScrollingEnabled(false);
        // The adapter is not kept in a field; later code gets it back by casting
        // rvSkill.getAdapter(), so this must stay the recycler's adapter.
        new CommentSkillAdapter(null).bindToRecyclerView(rvSkill);
    }

    @OnClick({R2.id.btn_add, R2.id.btn_confirm})
    public void onClick(View v) {
        if (v.getId() == R.id.btn_add) {
            new AddTagDialog(this, this::onTagAdded).show();
        } else if (v.getId() == R.id.btn_confirm) {
            // Skill scores are read from the adapter's items, where the rating bars wrote them,
            // and the check state comes only from the tag views.
            presenter.submit((int) ratingBar.getRating(), contentEdit.getText().toString(),
                    CommentForms.ratedSkills(((CommentSkillAdapter) rvSkill.getAdapter()).getData()),
                    CommentForms.checkedTags(tags));
        }
    }

    private void onTagAdded(String tag) {
        // A tag added by hand has no form id; blank input adds nothing.
        if (!Strings.isNullOrEmpty(tag.trim())) {
            // Hand-added tags start selected, since adding one already means choosing it.
            addTag(new ServantDetailBean.TagBean(0, tag.trim(), 1), true);
        }
    }

    @Override
    public void showCommentForm(ServantCommentFormBean form) {
        ((CommentSkillAdapter) rvSkill.getAdapter()).replaceData(
                form.skillList == null ? new ArrayList<>() : form.skillList);
        // Every tag view is cleared, including ones added by hand, before the form's tags are
        // added unselected.
        tags.removeAllViews();
        if (form.evaluateList != null) {
            for (ServantCommentFormBean.EvaluateBean evaluate : form.evaluateList) {
                // The third TagBean value comes from the evaluate item's maxScore.
                addTag(new ServantDetailBean.TagBean(evaluate.id, evaluate.tagName, evaluate.maxScore), false);
            }
        }
    }

    private void addTag(ServantDetailBean.TagBean tag, boolean checked) {
        TextView tagView = (TextView) LayoutInflater.from(this).inflate(R.layout.cus_view_item_comment_tag, tags, false);
        tagView.setText(tag.name);
        // The bean travels on the view itself, and the view's selected flag is the only record of
        // whether the tag is checked.
        tagView.setTag(tag);
        tagView.setSelected(checked);
        // Each tap flips the selection, so tapping twice returns a tag to its earlier state.
        tagView.setOnClickListener(v -> v.setSelected(!v.isSelected()));
        tags.addView(tagView);
    }
}
