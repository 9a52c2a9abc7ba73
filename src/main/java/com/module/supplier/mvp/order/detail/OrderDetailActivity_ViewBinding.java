/*
 * Connects the activity's view fields to the inflated layout and later releases them. The
 * constructor looks up each view id under the source view and casts it to the field's declared
 * type, and unbind nulls the same fields so the activity stops holding those views. The
 * constructor must run before the activity touches any bound field, and unbind may run only once
 * per binding.
 */
package com.module.supplier.mvp.order.detail;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.base.core.widget.NoScrollListView;
import com.module.supplier.R;

/**
 * Activity初始化
 */
public class OrderDetailActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound; unbind sets it to null, which is how a second unbind is detected.
     */
    private OrderDetailActivity target;

    public OrderDetailActivity_ViewBinding(OrderDetailActivity target, View source) {
        this.target = target;

        // Each lookup is required: a missing id or a view of another class throws with the quoted
        // field description, so the layout must contain every one of these ids with a matching
        // view type.
        target.moduleInfoLayout = Utils.findRequiredViewAsType(source, R.id.module_info_layout, "field 'moduleInfoLayout'", ConstraintLayout.class);
        target.moduleIcon = Utils.findRequiredViewAsType(source, R.id.module_icon, "field 'moduleIcon'", ImageView.class);
        target.orderModuleName = Utils.findRequiredViewAsType(source, R.id.order_module_name, "field 'orderModuleName'", TextView.class);
        target.orderModuleRemark = Utils.findRequiredViewAsType(source, R.id.order_module_remark, "field 'orderModuleRemark'", TextView.class);

        target.customerLayout = Utils.findRequiredViewAsType(source, R.id.customer_layout, "field 'customerLayout'", ConstraintLayout.class);
        target.customerPortraitImg = Utils.findRequiredViewAsType(source, R.id.customer_portrait_img, "field 'customerPortraitImg'", ImageView.class);
        target.customerNameText = Utils.findRequiredViewAsType(source, R.id.customer_name_text, "field 'customerNameText'", TextView.class);
        target.customerMobileText = Utils.findRequiredViewAsType(source, R.id.customer_mobile_text, "field 'customerMobileText'", TextView.class);
        target.numText = Utils.findRequiredViewAsType(source, R.id.num_text, "field 'numText'", TextView.class);
        target.orderDescList = Utils.findRequiredViewAsType(source, R.id.order_desc_list, "field 'orderDescList'", NoScrollListView.class);

        target.labelOrderProduct = Utils.findRequiredViewAsType(source, R.id.label_order_product, "field 'labelOrderProduct'", TextView.class);
        target.orderProductLayout = Utils.findRequiredViewAsType(source, R.id.order_product_layout, "field 'orderProductLayout'", LinearLayout.class);
        target.orderProductIcon = Utils.findRequiredViewAsType(source, R.id.icon_order_product, "field 'orderProductIcon'", ImageView.class);
        target.orderProductText = Utils.findRequiredViewAsType(source, R.id.order_product_text, "field 'orderProductText'", TextView.class);
        target.candidateList = Utils.findRequiredViewAsType(source, R.id.candidate_list, "field 'candidateList'", NoScrollListView.class);

        target.stateText = Utils.findRequiredViewAsType(source, R.id.state_text, "field 'stateText'", TextView.class);
        target.orderInfoText = Utils.findRequiredViewAsType(source, R.id.order_info_text, "field 'orderInfoText'", TextView.class);

        target.stepsLayout = Utils.findRequiredViewAsType(source, R.id.steps_layout, "field 'stepsLayout'", ConstraintLayout.class);
        target.orderStepList = Utils.findRequiredViewAsType(source, R.id.order_step_list, "field 'orderStepList'", NoScrollListView.class);

        target.priceText = Utils.findRequiredViewAsType(source, R.id.price_text, "field 'priceText'", TextView.class);

        target.btnLeft = Utils.findRequiredViewAsType(source, R.id.btn_left, "field 'btnLeft'", TextView.class);
        target.btnRight = Utils.findRequiredViewAsType(source, R.id.btn_right, "field 'btnRight'", TextView.class);
    }

    @Override
    public void unbind() {
        OrderDetailActivity target = this.target;
        // A second call throws instead of quietly doing nothing, because target was already
        // cleared by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every field assigned in the constructor is nulled here; a field added to one list must
        // be added to the other, or it is never set or stays holding its view.
        target.moduleInfoLayout = null;
        target.moduleIcon = null;
        target.orderModuleName = null;
        target.orderModuleRemark = null;

        target.customerLayout = null;
        target.customerPortraitImg = null;
        target.customerNameText = null;
        target.customerMobileText = null;
        target.numText = null;
        target.orderDescList = null;

        target.labelOrderProduct = null;
        target.orderProductLayout = null;
        target.orderProductIcon = null;
        target.orderProductText = null;
        target.candidateList = null;

        target.stateText = null;
        target.orderInfoText = null;

        target.stepsLayout = null;
        target.orderStepList = null;

        target.priceText = null;

        target.btnLeft = null;
        target.btnRight = null;
    }
}
