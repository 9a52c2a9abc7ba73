/*
 * Connects ApplyOrderActivity's annotated fields to views under a root view and routes submit
 * clicks, then undoes this on unbind. The constructor looks up each id as a required view of the
 * expected type, and submit clicks reach the activity through DebouncingOnClickListener. unbind
 * nulls the activity's fields, removes the click listener and can run only once.
 */
package com.module.supplier.mvp.order.apply;

import android.view.View;
import android.view.ViewStub;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.module.supplier.R;

public class ApplyOrderActivity_ViewBinding implements Unbinder {
	private ApplyOrderActivity target;

	/**
	 * Kept so unbind can remove the click listener from the submit button.
	 */
	private View submitView;

	public ApplyOrderActivity_ViewBinding(final ApplyOrderActivity target, View source) {
		this.target = target;

		target.vsServant = Utils.findRequiredViewAsType(source,R.id.vs_servant,"field 'vsServant'", ViewStub.class);
		target.vsProduct = Utils.findRequiredViewAsType(source,R.id.vs_product,"field 'vsProduct'", ViewStub.class);
		target.priceEdit = Utils.findRequiredViewAsType(source,R.id.price_edit,"field 'priceEdit'", EditText.class);
		target.remarkEdit = Utils.findRequiredViewAsType(source,R.id.remark_edit,"field 'remarkEdit'", EditText.class);
		target.remarkLengthText = Utils.findRequiredViewAsType(source,R.id.remark_length_text,"field 'remarkLengthText'", TextView.class);
		target.licenseImgList = Utils.findRequiredViewAsType(source,R.id.license_img_list,"field 'licenseImgList'", RecyclerView.class);
		View view;
		// One lookup serves both the btnSubmit field and the submit click target.
		view = Utils.findRequiredView(source,R.id.btn_submit,"field 'btnSubmit' and method 'submit'");
		target.btnSubmit = Utils.castView(view,R.id.btn_submit,"field 'btnSubmit'", TextView.class);
		submitView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View source) {
				target.submit(source);
			}
		});
	}

	@Override
	public void unbind() {
		ApplyOrderActivity target = this.target;
		// target is cleared on the first unbind, so a second call throws.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.vsServant = null;
		target.vsProduct = null;
		target.priceEdit = null;
		target.remarkEdit = null;
		target.remarkLengthText = null;
		target.licenseImgList = null;
		target.btnSubmit = null;

		// The listener is removed so the button no longer holds a reference to the activity.
		submitView.setOnClickListener(null);
		submitView = null;
	}
}
