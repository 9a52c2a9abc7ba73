/*
 * Connects ServiceDetailActivity's annotated fields and its onClick handler to the views of an
 * inflated layout, and undoes that on unbind. The constructor looks up each required view by id,
 * casts it to the field's type and assigns it directly into the activity's package-visible fields.
 * Four clickable views each get a debouncing listener that forwards to target.onClick, and they
 * are kept in fields so unbind can detach them. unbind clears target first, so a second call fails
 * fast, and then nulls every field and listener it set.
 */
package com.module.butler.mvp.notification.detail.service;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.base.core.widget.NoScrollListView;
import com.module.butler.R;

public class ServiceDetailActivity_ViewBinding implements Unbinder {
  private ServiceDetailActivity target;

  private View viewCollect;

  private View viewMoreDetail;

  private View viewSendToCustomer;

  private View viewSignUpForCustomer;

  /**
   * source is the root that is searched; a required view that is missing or has the wrong type
   * makes the lookup throw, with the quoted description in the message.
   */
  public ServiceDetailActivity_ViewBinding(final ServiceDetailActivity target, View source) {
    this.target = target;

    View view;
    target.imgDetail = Utils.findRequiredViewAsType(source, R.id.img_detail, "field 'imgDetail'", ImageView.class);
    target.titleDetail = Utils.findRequiredViewAsType(source, R.id.title_detail, "field 'titleDetail'", TextView.class);
    target.subTitleDetail = Utils.findRequiredViewAsType(source, R.id.sub_title_detail, "field 'subTitleDetail'", TextView.class);
    target.commissionText = Utils.findRequiredViewAsType(source, R.id.commission_text, "field 'commissionText'", TextView.class);
    // btn_collect is both a field and a click target, so it is found once as a plain View and then
    // cast, and the same instance serves both uses.
    view = Utils.findRequiredView(source, R.id.btn_collect, "field 'btnCollect' and method 'onClick'");
    target.btnCollect = Utils.castView(view, R.id.btn_collect, "field 'btnCollect'", TextView.class);
    viewCollect = view;
    // The debouncing listener ignores a repeated click until its reset has run, so a fast double
    // tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.priceModuleTitle = Utils.findRequiredViewAsType(source, R.id.title_price_module, "field 'priceModuleTitle'", TextView.class);
    target.priceModuleSubTitle = Utils.findRequiredViewAsType(source, R.id.sub_title_price_module, "field 'priceModuleSubTitle'", TextView.class);
    target.priceMarketLabel = Utils.findRequiredViewAsType(source, R.id.label_price_market, "field 'priceMarketLabel'", TextView.class);
    target.priceMarket = Utils.findRequiredViewAsType(source, R.id.price_market, "field 'priceMarket'", TextView.class);
    target.priceActivityLabel = Utils.findRequiredViewAsType(source, R.id.label_price_activity, "field 'priceActivityLabel'", TextView.class);
    target.priceActivity = Utils.findRequiredViewAsType(source, R.id.price_activity, "field 'priceActivity'", TextView.class);
    target.priceBvip = Utils.findRequiredViewAsType(source, R.id.price_bvip, "field 'priceBvip'", TextView.class);
    target.subModuleList = Utils.findRequiredViewAsType(source, R.id.sub_module_list, "field 'subModuleList'", NoScrollListView.class);
    // The remaining three buttons have no field; only their listeners are bound, and their View
    // references are kept solely for unbind.
    view = Utils.findRequiredView(source, R.id.btn_more_detail, "method 'onClick'");
    viewMoreDetail = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_send_to_customer, "method 'onClick'");
    viewSendToCustomer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_sign_up_for_customer, "method 'onClick'");
    viewSignUpForCustomer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    ServiceDetailActivity target = this.target;
    // target doubles as the bound flag: null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgDetail = null;
    target.titleDetail = null;
    target.subTitleDetail = null;
    target.commissionText = null;
    target.btnCollect = null;
    target.priceModuleTitle = null;
    target.priceModuleSubTitle = null;
    target.priceMarketLabel = null;
    target.priceMarket = null;
    target.priceActivityLabel = null;
    target.priceActivity = null;
    target.priceBvip = null;
    target.subModuleList = null;

    // Removing the listeners stops these views from holding the anonymous listeners, which refer
    // to the activity.
    viewCollect.setOnClickListener(null);
    viewCollect = null;
    viewMoreDetail.setOnClickListener(null);
    viewMoreDetail = null;
    viewSendToCustomer.setOnClickListener(null);
    viewSendToCustomer = null;
    viewSignUpForCustomer.setOnClickListener(null);
    viewSignUpForCustomer = null;
  }
}
