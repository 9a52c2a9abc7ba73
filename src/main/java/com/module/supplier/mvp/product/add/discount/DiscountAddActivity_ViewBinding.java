/*
 * Binds DiscountAddActivity's fields to its views and wires the click targets, in the same shape
 * ButterKnife generates. The constructor looks up each required view by id, stores it in the
 * activity's field, and attaches a DebouncingOnClickListener that forwards to onClick,
 * chooseStartTime or chooseEndTime. Views that get listeners are also kept here, so unbind can
 * detach them. unbind clears every activity field and listener and may be called only once.
 */
package com.module.supplier.mvp.product.add.discount;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.base.core.widget.NoScrollListView;
import com.module.supplier.R;

public class DiscountAddActivity_ViewBinding implements Unbinder {

    /**
     * Set to null in unbind, which also marks the binding as already cleared.
     */
    private DiscountAddActivity target;

    /**
     * Only views with click listeners are kept, so unbind can remove their listeners; plain fields
     * are simply nulled on the activity.
     */
    private View brandImgView;
    private View startTimeView;
    private View endTimeView;
    private View formTextView;
    private View cityTextView;
    private View addIntroView;
    private View addNoticeView;
    private View submitView;

    public DiscountAddActivity_ViewBinding(DiscountAddActivity target, View source) {
        this.target = target;

        // findRequiredView throws if the id is missing from the layout, and the description string
        // appears in that error message.
        View view = Utils.findRequiredView(source, R.id.brand_img, "field 'brandImg' and method 'onClick'");
        target.brandImg = Utils.castView(view, R.id.brand_img, "field 'brandImg'", ImageView.class);
        brandImgView= view;
        // ButterKnife's DebouncingOnClickListener ignores a further tap until the current click
        // has been handled, which stops double submits or stacked pickers.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Edit boxes, the length label and the image list get no listener here; the activity adds
        // their watchers and adapters in initViews.
        target.brandNameEdit = Utils.findRequiredViewAsType(source, R.id.brand_name_edit, "field 'brandNameEdit'", EditText.class);
        target.brandIntroEdit = Utils.findRequiredViewAsType(source, R.id.brand_intro_edit, "field 'brandIntroEdit'", EditText.class);
        target.discountEdit = Utils.findRequiredViewAsType(source, R.id.discount_edit, "field 'discountEdit'", EditText.class);
        target.discountDetailEdit = Utils.findRequiredViewAsType(source, R.id.discount_detail_edit, "field 'discountDetailEdit'", EditText.class);
        target.discountDetailLengthText = Utils.findRequiredViewAsType(source, R.id.discount_detail_length_text, "field 'discountDetailLengthText'", TextView.class);
        target.licenseImgList = Utils.findRequiredViewAsType(source, R.id.license_img_list, "field 'licenseImgList'", RecyclerView.class);

        // The date labels call their own methods instead of the shared onClick.
        view = Utils.findRequiredView(source, R.id.start_time_text, "field 'startTimeText' and method 'chooseStartTime'");
        target.startTimeText = Utils.castView(view, R.id.start_time_text, "field 'startTimeText'", TextView.class);
        startTimeView= view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.chooseStartTime();
            }
        });
        view = Utils.findRequiredView(source, R.id.end_time_text, "field 'endTimeText' and method 'chooseEndTime'");
        target.endTimeText = Utils.castView(view, R.id.end_time_text, "field 'endTimeText'", TextView.class);
        endTimeView= view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.chooseEndTime();
            }
        });


        view = Utils.findRequiredView(source, R.id.form_text, "field 'formText' and method 'onClick'");
        target.formText = Utils.castView(view, R.id.form_text, "field 'formText'", TextView.class);
        formTextView= view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.city_text, "field 'cityText' and method 'onClick'");
        target.cityText = Utils.castView(view, R.id.city_text, "field 'cityText'", TextView.class);
        cityTextView= view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        target.lvBrandIntro = Utils.findRequiredViewAsType(source, R.id.lv_brand_intro, "field 'lvBrandIntro'", NoScrollListView.class);
        target.lvBrandNotice = Utils.findRequiredViewAsType(source, R.id.lv_brand_notice, "field 'lvBrandNotice'", NoScrollListView.class);

        // These buttons are bound only for their click method and have no field on the activity.
        view = Utils.findRequiredView(source, R.id.btn_add_intro, "method 'onClick'");
        addIntroView= view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_add_notice, "method 'onClick'");
        addNoticeView= view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onClick'");
        submitView= view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        DiscountAddActivity target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // target is cleared before the other work, so any later call hits the check above.
        this.target = null;

        target.brandImg = null;
        target.brandNameEdit = null;
        target.brandIntroEdit = null;
        target.discountEdit = null;
        target.discountDetailEdit = null;
        target.discountDetailLengthText = null;
        target.licenseImgList = null;
        target.startTimeText = null;
        target.endTimeText = null;
        target.formText = null;
        target.cityText = null;
        target.lvBrandIntro = null;
        target.lvBrandNotice = null;

        brandImgView.setOnClickListener(null);
        brandImgView = null;
        startTimeView.setOnClickListener(null);
        startTimeView = null;
        endTimeView.setOnClickListener(null);
        endTimeView = null;
        formTextView.setOnClickListener(null);
        formTextView = null;
        cityTextView.setOnClickListener(null);
        cityTextView = null;
        addIntroView.setOnClickListener(null);
        addIntroView = null;
        addNoticeView.setOnClickListener(null);
        addNoticeView = null;
        submitView.setOnClickListener(null);
        submitView = null;
    }
}
