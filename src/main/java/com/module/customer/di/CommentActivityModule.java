/*
 * Subcomponent interface for injecting CommentActivity, with a nested abstract builder extending
 * AndroidInjector.Builder.
 */
package com.module.customer.di;

import com.module.customer.mvp.store.servant.comment.CommentActivity;

import dagger.android.AndroidInjector;

public abstract class CommentActivityModule {
    public interface CommentActivitySubcomponent extends AndroidInjector<CommentActivity> {
        abstract class CommentActivitySubcomponentBuilder extends AndroidInjector.Builder<CommentActivity> {
        }
    }
}
