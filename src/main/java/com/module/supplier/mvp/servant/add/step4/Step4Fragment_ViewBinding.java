/*
 * Connects Step4Fragment to its inflated layout: it looks up each annotated view by id, stores it
 * in the fragment's field, and hooks the birth place, education and next views to the fragment's
 * click methods through ButterKnife's DebouncingOnClickListener. unbind reverses this by clearing
 * the fields and listeners, and it may run only once.
 */
package com.module.supplier.mvp.servant.add.step4;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.module.supplier.R;

/**
 * The three View fields exist only so that unbind can remove the click listeners it set.
 */
public class Step4Fragment_ViewBinding implements Unbinder {
    private Step4Fragment target;

    private View birthPlaceView;
    private View educationView;
    private View nextView;

    public Step4Fragment_ViewBinding(final Step4Fragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is missing from the layout, and the description string
        // names the field and method in that error.
        view = Utils.findRequiredView(source, R.id.birth_place_text, "field 'birthPlaceText' and method 'chooseBirthPlace'");
        target.birthPlaceText = Utils.castView(view, R.id.birth_place_text, "field 'birthPlaceText'", TextView.class);
        // The same view is both the field value and the click source, so it is kept here for
        // unbind.
        birthPlaceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.chooseBirthPlace();
            }
        });
        // findRequiredViewAsType combines the lookup with a type check, so a layout view of the
        // wrong class fails here instead of at first use.
        target.detailAddressEdit = Utils.findRequiredViewAsType(source, R.id.detail_address_edit, "field 'detailAddressEdit'", EditText.class);
        target.ageEdit = Utils.findRequiredViewAsType(source, R.id.age_edit, "field 'ageEdit'", EditText.class);
        target.mobileEdit = Utils.findRequiredViewAsType(source, R.id.mobile_edit, "field 'mobileEdit'", EditText.class);
        view = Utils.findRequiredView(source, R.id.education_text, "field 'educationText' and method 'chooseEducation'");
        target.educationText = Utils.castView(view, R.id.education_text, "field 'educationText'", TextView.class);
        educationView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.chooseEducation();
            }
        });
        target.heightEdit = Utils.findRequiredViewAsType(source, R.id.height_edit, "field 'heightEdit'", EditText.class);
        target.introduceEdit = Utils.findRequiredViewAsType(source, R.id.introduce_edit, "field 'introduceEdit'", EditText.class);
        target.introduceLengthText = Utils.findRequiredViewAsType(source, R.id.introduce_length_text, "field 'introduceLengthText'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_next, "method 'next'");
        nextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.next();
            }
        });
    }

    @Override
    public void unbind() {
        Step4Fragment target = this.target;
        // Clearing target first makes a second unbind fail loudly instead of touching views that
        // are already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.birthPlaceText = null;
        target.detailAddressEdit = null;
        target.ageEdit = null;
        target.mobileEdit = null;
        target.educationText = null;
        target.heightEdit = null;
        target.introduceEdit = null;
        target.introduceLengthText = null;

        // Listeners are removed so the views no longer reference this fragment.
        birthPlaceView.setOnClickListener(null);
        birthPlaceView = null;
        educationView.setOnClickListener(null);
        educationView = null;
        nextView.setOnClickListener(null);
        nextView = null;
    }
}
