/*
 * Binds the servant detail screen's views from a root view into the activity's fields, and wires
 * five click targets to the activity's handlers through ButterKnife's helpers. The constructor
 * does every lookup at once, so each listed id must exist in the layout or construction fails.
 * unbind undoes this by clearing the fields and detaching the listeners, and it can succeed only
 * once per binding.
 */
package com.module.customer.mvp.store.servant.detail;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.module.customer.R;
import com.zhy.view.flowlayout.TagFlowLayout;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public class ServantDetailActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind runs; a null here marks the binding as already cleared.
   */
  private ServantDetailActivity target;

  /**
   * The click-bound views are kept here so that unbind can detach their listeners. The
   * btn_all_comment view has no field on the activity, so allCommentView is its only reference.
   */
  private View mobileTextView;

  private View btnModifyView;

  private View btnOrderView;

  private View btnCounselView;

  private View allCommentView;

  public ServantDetailActivity_ViewBinding(ServantDetailActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is not of the given class.
    // The quoted text only names the field in that error message.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", NestedScrollView.class);
    target.appbarLayout = Utils.findRequiredViewAsType(source, R.id.appbar_layout, "field 'appbarLayout'", FrameLayout.class);
    target.servantPortrait = Utils.findRequiredViewAsType(source, R.id.servant_portrait, "field 'servantPortrait'", ImageView.class);
    target.servantName = Utils.findRequiredViewAsType(source, R.id.servant_name, "field 'servantName'", TextView.class);
    // mobile_text is both a field and a click target. It is looked up once as a plain View, cast
    // for the field, and reused for the listener.
    View view = Utils.findRequiredView(source, R.id.mobile_text, "field 'mobileText' and method 'makeCall'");
    target.mobileText = Utils.castView(view, R.id.mobile_text, "field 'mobileText'", TextView.class);
    mobileTextView = view;
    // DebouncingOnClickListener filters out rapid repeated clicks, so a quick double tap reaches
    // makeCall once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.makeCall();
      }
    });
    target.ratingBar = Utils.findRequiredViewAsType(source, R.id.rating_bar, "field 'ratingBar'", MaterialRatingBar.class);
    target.servantIntroduction = Utils.findRequiredViewAsType(source, R.id.servant_introduction, "field 'servantIntroduction'", TextView.class);
    target.commentTag = Utils.findRequiredViewAsType(source, R.id.comment_tags, "field 'commentTag'", TagFlowLayout.class);
    target.labelUserComment = Utils.findRequiredViewAsType(source, R.id.label_user_comment, "field 'labelUserComment'", TextView.class);
    target.userComments = Utils.findRequiredViewAsType(source, R.id.user_comments, "field 'userComments'", RecyclerView.class);
    target.height = Utils.findRequiredViewAsType(source, R.id.height, "field 'height'", TextView.class);
    target.education = Utils.findRequiredViewAsType(source, R.id.education, "field 'education'", TextView.class);
    target.age = Utils.findRequiredViewAsType(source, R.id.age, "field 'age'", TextView.class);
    target.workLife = Utils.findRequiredViewAsType(source, R.id.work_life, "field 'workLife'", TextView.class);
    target.birthAnimal = Utils.findRequiredViewAsType(source, R.id.birth_animal, "field 'birthAnimal'", TextView.class);
    target.birthPlace = Utils.findRequiredViewAsType(source, R.id.birth_place, "field 'birthPlace'", TextView.class);
    target.constellation = Utils.findRequiredViewAsType(source, R.id.constellation, "field 'constellation'", TextView.class);
    target.mandarin = Utils.findRequiredViewAsType(source, R.id.mandarin, "field 'mandarin'", TextView.class);
    target.skillView = Utils.findRequiredViewAsType(source, R.id.rv_skill, "field 'skillView'", RecyclerView.class);
    target.sally = Utils.findRequiredViewAsType(source, R.id.sally, "field 'sally'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_modify, "field 'btnModify' and method 'modify'");
    target.btnModify = Utils.castView(view, R.id.btn_modify, "field 'btnModify'", TextView.class);
    btnModifyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.modify();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_order, "field 'btnOrder' and method 'order'");
    target.btnOrder = Utils.castView(view, R.id.btn_order, "field 'btnOrder'", TextView.class);
    btnOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.order();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_counsel, "field 'btnCounsel' and method 'counsel'");
    target.btnCounsel = Utils.castView(view, R.id.btn_counsel, "field 'btnCounsel'", TextView.class);
    btnCounselView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.counsel();
      }
    });
    // Only a method is bound for this id; no activity field receives the view.
    view = Utils.findRequiredView(source, R.id.btn_all_comment, "method 'gotoAllComment'");
    allCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gotoAllComment();
      }
    });
  }

  @Override
  public void unbind() {
    // target is copied to a local before the field is nulled. The rest of the method can still
    // reach the activity, while a second call finds null and throws.
    ServantDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to the views while the activity object
    // itself may live on.
    target.scrollView = null;
    target.appbarLayout = null;
    target.servantPortrait = null;
    target.servantName = null;
    target.mobileText = null;
    target.ratingBar = null;
    target.servantIntroduction = null;
    target.commentTag = null;
    target.labelUserComment = null;
    target.userComments = null;
    target.height = null;
    target.education = null;
    target.age = null;
    target.workLife = null;
    target.birthAnimal = null;
    target.birthPlace = null;
    target.constellation = null;
    target.mandarin = null;
    target.skillView = null;
    target.sally = null;
    target.btnModify = null;
    target.btnOrder = null;
    target.btnCounsel = null;

    // Each anonymous listener captures the activity, so the listeners are removed to stop the
    // views from keeping it reachable.
    mobileTextView.setOnClickListener(null);
    mobileTextView = null;
    btnModifyView.setOnClickListener(null);
    btnModifyView = null;
    btnOrderView.setOnClickListener(null);
    btnOrderView = null;
    btnCounselView.setOnClickListener(null);
    btnCounselView = null;
    allCommentView.setOnClickListener(null);
    allCommentView = null;
  }
}
