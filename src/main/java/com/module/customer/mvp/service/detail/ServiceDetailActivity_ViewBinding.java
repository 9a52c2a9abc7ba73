/*
 * Connects ServiceDetailActivity's @BindView fields and its onClick method to the views under a
 * root view. The constructor looks up each view by id and type, failing if one is missing. It then
 * gives each of the four clickable views a debouncing listener that forwards the click to
 * target.onClick. unbind clears the fields and listeners and may run only once: a second call
 * throws.
 */
package com.module.customer.mvp.service.detail;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.base.core.widget.NoScrollListView;
import com.module.customer.R;

public class ServiceDetailActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null value marks the bindings as already cleared.
     */
    private ServiceDetailActivity target;

    /**
     * The clickable views are kept so that unbind can detach their listeners.
     */
    private View moreDetailView;
    private View counselView;
    private View orderView;
    private View vipNoticeView;

    public ServiceDetailActivity_ViewBinding(ServiceDetailActivity target, View source) {
        this.target = target;

        // The quoted description is used only in the exception message when the view is missing or
        // has a different type.
        target.imgDetail = Utils.findRequiredViewAsType(source, R.id.img_detail, "field 'imgDetail'", ImageView.class);
        target.titleDetail = Utils.findRequiredViewAsType(source, R.id.title_detail, "field 'titleDetail'", TextView.class);
        target.subTitleDetail = Utils.findRequiredViewAsType(source, R.id.sub_title_detail, "field 'subTitleDetail'", TextView.class);
        target.priceModuleTitle = Utils.findRequiredViewAsType(source, R.id.title_price_module, "field 'priceModuleTitle'", TextView.class);
        target.priceModuleSubTitle = Utils.findRequiredViewAsType(source, R.id.sub_title_price_module, "field 'priceModuleSubTitle'", TextView.class);
        target.priceMarketLabel = Utils.findRequiredViewAsType(source, R.id.label_price_market, "field 'priceMarketLabel'", TextView.class);
        target.priceMarket = Utils.findRequiredViewAsType(source, R.id.price_market, "field 'priceMarket'", TextView.class);
        target.priceActivityLabel = Utils.findRequiredViewAsType(source, R.id.label_price_activity, "field 'priceActivityLabel'", TextView.class);
        target.priceActivity = Utils.findRequiredViewAsType(source, R.id.price_activity, "field 'priceActivity'", TextView.class);
        target.priceBvip = Utils.findRequiredViewAsType(source, R.id.price_bvip, "field 'priceBvip'", TextView.class);
        target.subModuleList = Utils.findRequiredViewAsType(source, R.id.sub_module_list, "field 'subModuleList'", NoScrollListView.class);

        // An untyped lookup is enough here, because only a click listener is attached.
        moreDetailView = Utils.findRequiredView(source, R.id.btn_more_detail, "method 'onClick'");
        // ButterKnife's debouncing listener drops a click that arrives while an earlier click is
        // still being dispatched.
        moreDetailView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        counselView = Utils.findRequiredView(source, R.id.btn_counsel, "method 'onClick'");
        counselView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        orderView = Utils.findRequiredView(source, R.id.btn_order, "method 'onClick'");
        orderView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        vipNoticeView = Utils.findRequiredView(source, R.id.label_vip_notice, "method 'onClick'");
        vipNoticeView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
    }

    @Override
    public void unbind() {
        // The field is read into a local and then nulled, so a repeated unbind sees null and
        // throws instead of clearing twice.
        ServiceDetailActivity target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.imgDetail = null;
        target.titleDetail = null;
        target.subTitleDetail = null;
        target.priceModuleTitle = null;
        target.priceModuleSubTitle = null;
        target.priceMarketLabel = null;
        target.priceMarket = null;
        target.priceActivityLabel = null;
        target.priceActivity = null;
        target.priceBvip = null;
        target.subModuleList = null;

        // Each listener is removed before the reference is dropped, so the view no longer holds
        // the activity through the anonymous listener.
        moreDetailView.setOnClickListener(null);
        moreDetailView = null;
        counselView.setOnClickListener(null);
        counselView = null;
        orderView.setOnClickListener(null);
        orderView = null;
        vipNoticeView.setOnClickListener(null);
        vipNoticeView = null;
    }
}
