/*
 * Declares the Dagger Android injector type for GroupChatFragment, with an abstract builder that
 * produces it. The module holds no bindings of its own.
 */
package com.module.common.mvp.chat.chat;

import com.module.common.mvp.chat.chat.group.GroupChatFragment;

import dagger.android.AndroidInjector;

public abstract class GroupChatFragmentModule {

    /**
     * Injector for {@link GroupChatFragment}.
     */
    public interface Factory extends AndroidInjector<GroupChatFragment> {

        abstract class FactoryImpl extends AndroidInjector.Builder<GroupChatFragment> {
        }
    }
}
