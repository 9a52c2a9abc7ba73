/*
 * Binds ServiceDetailActivity's annotated fields and its click handler to views under the given
 * root. The constructor looks up each required view, casts it and stores it on the activity. It
 * then attaches debounced listeners that forward all four buttons to target.onClick. unbind
 * reverses this by clearing the activity's fields and detaching the listeners, and it may be
 * called only once per binding.
 */
package com.module.supplier.mvp.product.detail.service;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.base.core.widget.NoScrollListView;
import com.module.supplier.R;

public class ServiceDetailActivity_ViewBinding implements Unbinder{

	/**
	 * The activity being bound; unbind sets it to null so a second call can be detected.
	 */
	private ServiceDetailActivity target;

	/**
	 * These button views are kept only so unbind can remove their listeners.
	 */
	private View btnMoreDetail;
	private View btnModify;
	private View btnEdit;
	private View btnOffline;

	public ServiceDetailActivity_ViewBinding(final ServiceDetailActivity target, View source){
		this.target = target;

		// Each lookup throws if the id is missing or the view has another type; the quoted text
		// names the field in that error.
		target.imgDetail = Utils.findRequiredViewAsType(source, R.id.img_detail, "field 'imgDetail'", ImageView.class);
		target.titleDetail = Utils.findRequiredViewAsType(source, R.id.title_detail, "field 'titleDetail'", TextView.class);
		target.subTitleDetail = Utils.findRequiredViewAsType(source, R.id.sub_title_detail, "field 'subTitleDetail'", TextView.class);
		target.priceModuleTitle = Utils.findRequiredViewAsType(source, R.id.title_price_module, "field 'priceModuleTitle'", TextView.class);
		target.priceModuleSubTitle = Utils.findRequiredViewAsType(source, R.id.sub_title_price_module, "field 'priceModuleSubTitle'", TextView.class);
		target.priceMarket = Utils.findRequiredViewAsType(source, R.id.price_market, "field 'priceMarket'", TextView.class);
		target.priceActivity = Utils.findRequiredViewAsType(source, R.id.price_activity, "field 'priceActivity'", TextView.class);
		target.subModuleList = Utils.findRequiredViewAsType(source, R.id.sub_module_list, "field 'subModuleList'", NoScrollListView.class);
		View view;
		view = Utils.findRequiredView(source, R.id.btn_more_detail, "method 'onClick'");
		btnMoreDetail = view;
		// DebouncingOnClickListener drops rapid repeat clicks before doClick, so one tap does not
		// start a request twice.
		view.setOnClickListener(new DebouncingOnClickListener(){
			@Override
			public void doClick(View v){
				target.onClick(v);
			}
		});
		view = Utils.findRequiredView(source, R.id.btn_modify, "method 'onClick'");
		btnModify = view;
		view.setOnClickListener(new DebouncingOnClickListener(){
			@Override
			public void doClick(View v){
				target.onClick(v);
			}
		});
		view = Utils.findRequiredView(source, R.id.btn_edit, "method 'onClick'");
		btnEdit = view;
		view.setOnClickListener(new DebouncingOnClickListener(){
			@Override
			public void doClick(View v){
				target.onClick(v);
			}
		});
		view = Utils.findRequiredView(source, R.id.btn_offline, "method 'onClick'");
		btnOffline = view;
		view.setOnClickListener(new DebouncingOnClickListener(){
			@Override
			public void doClick(View v){
				target.onClick(v);
			}
		});
	}

	@Override
	public void unbind(){
		ServiceDetailActivity target = this.target;
		// A second call throws, because the first call already cleared target below.
		if(target == null) throw new IllegalStateException("Bindings already cleared.");
		// Cleared before the fields, so this binding no longer holds the activity.
		this.target = null;

		target.imgDetail = null;
		target.titleDetail = null;
		target.subTitleDetail = null;
		target.priceModuleTitle = null;
		target.priceModuleSubTitle = null;
		target.priceMarket = null;
		target.priceActivity = null;
		target.subModuleList = null;

		// Removing the listeners stops the views from referencing the anonymous classes, which
		// capture the activity.
		btnMoreDetail.setOnClickListener(null);
		btnMoreDetail = null;
		btnModify.setOnClickListener(null);
		btnModify = null;
		btnEdit.setOnClickListener(null);
		btnEdit = null;
		btnOffline.setOnClickListener(null);
		btnOffline = null;
	}

}
