/*
 * Reads the screen's launch extras: the service id under id and the type under bundle_data, each
 * defaulting to -1 when absent.
 */
package com.module.supplier.mvp.product.detail.service;

public abstract class ServiceDetailExtras{
	static long getServiceId(ServiceDetailActivity activity){
		return activity.getIntent().getLongExtra("id", -1);
	}

	static int getType(ServiceDetailActivity activity){
		return activity.getIntent().getIntExtra("bundle_data", -1);
	}
}
