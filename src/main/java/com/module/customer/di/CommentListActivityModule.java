/*
 * Dagger Android subcomponent contract for CommentListActivity, paired with an abstract builder
 * extending AndroidInjector.Builder.
 */
package com.module.customer.di;

import com.module.customer.mvp.store.servant.comment.list.CommentListActivity;

import dagger.android.AndroidInjector;

public abstract class CommentListActivityModule {
    public interface CommentListActivitySubcomponent extends AndroidInjector<CommentListActivity> {
        abstract class CommentListActivitySubcomponentBuilder extends AndroidInjector.Builder<CommentListActivity> {
        }
    }
}
