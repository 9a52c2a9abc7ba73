/*
 * Shows one servant's profile, skill scores, comment tags and recent comments, which the presenter
 * fills through the four show methods. The signed-in role from UserSession decides which buttons
 * show and what order() and counsel() do. A supplier pins the servant, and a customer opens the
 * housekeeping menu. A butler picks a customer on a contact screen; the pick comes back in
 * onActivityResult and the servant's card is shared with that customer. makeCall dials the number
 * kept from the last servant info.
 */
package com.module.customer.mvp.store.servant.detail;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.base.core.base.ToolbarHost;
import com.base.core.base.mvp.BaseMVPActivity;
import com.base.core.cache.LoginBean;
import com.base.core.cache.UserSession;
import com.base.core.glide.GlideUtils;
import com.base.core.util2.ActivityLauncher;
import com.base.core.util2.BundleBuilder;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.common.base.Strings;
import com.module.common.bean.CustomerBean;
import com.module.customer.R;
import com.module.customer.R2;
import com.module.customer.adapter.ServantCommentAdapter;
import com.module.customer.bean.ServantCommentBean;
import com.module.customer.bean.ServantDetailBean;
import com.module.customer.mvp.require.housekeep.menu.HouseKeepMenuActivity;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

/**
 * 页面：家政员详情。Shown to customers, butlers (share the card to a customer) and suppliers (pin or
 * edit their own servant); the role picks which buttons show.
 */
public class ServantDetailActivity extends BaseMVPActivity<ServantDetailContract.ServantDetailView,
        ServantDetailModel, ServantDetailPresenter> implements ToolbarHost, ServantDetailContract.ServantDetailView {

    /**
     * The butler picks the customer to share with; the pick comes back under this code.
     */
    private static final int REQUEST_CODE_CONTACT = 1;

    /**
     * Read in initViews, order and counsel to branch on the current role.
     */
    @Inject
    UserSession cacheHelper;

    @BindView(R2.id.scroll_view)
    NestedScrollView scrollView;
    @BindView(R2.id.appbar_layout)
    FrameLayout appbarLayout;
    @BindView(R2.id.servant_portrait)
    ImageView servantPortrait;
    @BindView(R2.id.servant_name)
    TextView servantName;
    @BindView(R2.id.mobile_text)
    TextView mobileText;
    @BindView(R2.id.rating_bar)
    MaterialRatingBar ratingBar;
    @BindView(R2.id.servant_introduction)
    TextView servantIntroduction;
    @BindView(R2.id.comment_tags)
    TagFlowLayout commentTag;
    @BindView(R2.id.label_user_comment)
    TextView labelUserComment;
    @BindView(R2.id.user_comments)
    RecyclerView userComments;
    @BindView(R2.id.height)
    TextView height;
    @BindView(R2.id.education)
    TextView education;
    @BindView(R2.id.age)
    TextView age;
    @BindView(R2.id.work_life)
    TextView workLife;
    @BindView(R2.id.birth_animal)
    TextView birthAnimal;
    @BindView(R2.id.birth_place)
    TextView birthPlace;
    @BindView(R2.id.constellation)
    TextView constellation;
    @BindView(R2.id.mandarin)
    TextView mandarin;
    @BindView(R2.id.rv_skill)
    RecyclerView skillView;
    @BindView(R2.id.sally)
    TextView sally;
    @BindView(R2.id.btn_modify)
    TextView btnModify;
    @BindView(R2.id.btn_order)
    TextView btnOrder;
    @BindView(R2.id.btn_counsel)
    TextView btnCounsel;

    /**
     * Set by showServantInfo; null until then, and makeCall does nothing while it is null or
     * empty.
     */
    private String mobile;

    @Override
    protected int getLayoutId() {
        return R.layout.cus_activity_servant_detail;
    }

    @Override
    protected void initViews() {
        // Suppliers pin and edit their servant; everyone else consults about it, and a customer
        // can go on to book housekeeping.
        int role = cacheHelper.getRole();
        // A supplier sees modify and order but not counsel. A customer sees order and counsel. A
        // butler or any other role sees only counsel.
        btnModify.setVisibility(role == LoginBean.ROLE_SUPPLIER ? View.VISIBLE : View.GONE);
        btnOrder.setVisibility(role == LoginBean.ROLE_SUPPLIER || role == LoginBean.ROLE_CUSTOMER ? View.VISIBLE : View.GONE);
        // The same button reads as pin for a supplier and as book for a customer; order() branches
        // on the role in the same way.
        btnOrder.setText(role == LoginBean.ROLE_SUPPLIER ? R.string.cus_text_servant_top : R.string.cus_text_servant_order);
        btnCounsel.setVisibility(role == LoginBean.ROLE_SUPPLIER ? View.GONE : View.VISIBLE);

        skillView.setLayoutManager(new LinearLayoutManager(this));
        // With nested scrolling off, the list moves with the outer NestedScrollView instead of
        // scrolling on its own.
        skillView.setNestedScrollingEnabled(false);
        // The adapter starts with no data; showSkills later casts getAdapter() back to
        // SkillAdapter, which relies on this binding.
        new SkillAdapter().bindToRecyclerView(skillView);

        userComments.setLayoutManager(new LinearLayoutManager(this));
        userComments.setNestedScrollingEnabled(false);
        new ServantCommentAdapter(null).bindToRecyclerView(userComments);
    }

    public void makeCall() {
        if (Strings.isNullOrEmpty(mobile)) {
            return;
        }
        // ACTION_DIAL only opens the dialer with the number filled in; the user still places the
        // call.
        startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + mobile)));
    }

    public void modify() {
        presenter.openServantAdd();
    }

    public void order() {
        if (cacheHelper.getRole() == LoginBean.ROLE_SUPPLIER) {
            presenter.setTop();
        } else {
            ActivityLauncher.startActivity(this, HouseKeepMenuActivity.class);
        }
    }

    public void counsel() {
        if (cacheHelper.getRole() == LoginBean.ROLE_BUTLER) {
            // Extra "id" is 0, and the picked customer returns to onActivityResult under
            // REQUEST_CODE_CONTACT.
            ActivityLauncher.startActivityForResultByName(this, "com.module.butler.mvp.customer.contact.ContactActivity",
                    BundleBuilder.create().putInt("id", 0).getBundle(), REQUEST_CODE_CONTACT);
        } else {
            // Every role other than butler goes through sendCardAndGoHome.
            presenter.sendCardAndGoHome();
        }
    }

    public void gotoAllComment() {
        presenter.openCommentList();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result that carries data holds a chosen customer; a cancel or another request
        // code is ignored.
        if (requestCode == REQUEST_CODE_CONTACT && resultCode == Activity.RESULT_OK && data != null) {
            // If the "bundle_data" extra is missing, null is passed on to the presenter.
            CustomerBean customerBean = data.getParcelableExtra("bundle_data");
            presenter.shareCardToCustomer(customerBean);
        }
    }

    @Override
    public void showSkills(float maxScore, List<ServantDetailBean.TagBean> list) {
        SkillAdapter adapter = (SkillAdapter) skillView.getAdapter();
        // maxScore is set before replaceData, so the rows redrawn for the new list use the new
        // maximum.
        adapter.maxScore = maxScore;
        adapter.replaceData(list == null ? Collections.emptyList() : list);
    }

    @Override
    public void showServantInfo(ServantDetailBean.ServantInfoBean servantInfo) {
        // A null info leaves every view and the stored mobile as they were.
        if (servantInfo == null) {
            return;
        }
        GlideUtils.with(this).load(servantInfo.avatar)
                .placeholder(R.mipmap.cus_default_portrait)
                .error(R.mipmap.cus_default_portrait)
                .into(servantPortrait);
        servantName.setText(servantInfo.realName);
        mobile = servantInfo.mobile;
        mobileText.setText(servantInfo.mobile);
        ratingBar.setRating(servantInfo.starRating);
        servantIntroduction.setText(servantInfo.brief);
        // Numbers go through format strings, while text fields go through nullToEmpty, so a
        // missing value shows as empty.
        height.setText(getString(R.string.cus_text_servant_height, servantInfo.height));
        education.setText(Strings.nullToEmpty(servantInfo.education));
        age.setText(getString(R.string.cus_text_servant_age, servantInfo.age));
        workLife.setText(getString(R.string.cus_text_servant_work_life, servantInfo.workingLife));
        birthAnimal.setText(Strings.nullToEmpty(servantInfo.bornType));
        birthPlace.setText(Strings.nullToEmpty(servantInfo.bornAddress));
        constellation.setText(Strings.nullToEmpty(servantInfo.constellation));
        mandarin.setText(Strings.nullToEmpty(servantInfo.mandarinLevel));
        sally.setText(Strings.nullToEmpty(servantInfo.salary));
    }

    @Override
    public void showCommentTags(List<ServantDetailBean.TagBean> commentTagList) {
        // Old tags are cleared first, so a null list leaves the area empty instead of keeping the
        // previous tags.
        commentTag.removeAllViews();
        if (commentTagList == null) {
            return;
        }
        LayoutInflater inflater = LayoutInflater.from(this);
        for (ServantDetailBean.TagBean tag : commentTagList) {
            // Inflating with the parent but without attaching it applies the tag layout's params;
            // addView then attaches the view.
            TextView tagView = (TextView) inflater.inflate(R.layout.cus_view_item_comment_tag, commentTag, false);
            tagView.setText(tag.name);
            commentTag.addView(tagView);
        }
    }

    @Override
    public void showComments(List<ServantCommentBean.RecordBean> commentList, String totalComment) {
        labelUserComment.setText(getString(R.string.cus_text_user_comment, totalComment));
        ((ServantCommentAdapter) userComments.getAdapter()).replaceData(
                commentList == null ? Collections.emptyList() : commentList);
    }

    /**
     * One row per skill: its name and a bar filled by its share of the highest score.
     */
    private static class SkillAdapter extends BaseQuickAdapter<ServantDetailBean.TagBean, BaseViewHolder> {
        /**
         * The highest skill score, set by showSkills; each bar is drawn relative to it.
         */
        float maxScore;

        SkillAdapter() {
            super(R.layout.cus_view_item_servant_skill, null);
        }

        @Override
        protected void convert(BaseViewHolder helper, ServantDetailBean.TagBean item) {
            helper.setText(R.id.label_service, item.name);
            ProgressBar bar = helper.getView(R.id.skill_progress);
            bar.setMax(100);
            // Progress is the score as a percentage of maxScore; for example, 4 out of 5 gives 80.
            // A maxScore of 0 or less gives 0 instead of dividing by zero.
            bar.setProgress(maxScore <= 0 ? 0 : (int) (item.score * 100 / maxScore));
        }
    }
}
