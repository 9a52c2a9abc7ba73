/*
 * Subcomponent interface that injects OrderCommentActivity, with a nested abstract builder based
 * on AndroidInjector.Builder.
 */
package com.module.customer.di;

import com.module.customer.mvp.order.comment.OrderCommentActivity;

import dagger.android.AndroidInjector;

public abstract class OrderCommentActivityModule {
    public interface OrderCommentActivitySubcomponent extends AndroidInjector<OrderCommentActivity> {
        abstract class OrderCommentActivitySubcomponentBuilder extends AndroidInjector.Builder<OrderCommentActivity> {
        }
    }
}
