/*
 * Holds only nested declarations: an injector interface for PersonalChatFragment and an abstract
 * base class for its AndroidInjector.Builder, both without members.
 */
package com.module.customer.mvp.main;

import com.module.common.mvp.chat.chat.psersonal.PersonalChatFragment;

import dagger.android.AndroidInjector;

public abstract class PersonalChatFragmentModule {
    public interface PersonalChatFragmentBuilder
            extends AndroidInjector<PersonalChatFragment> {
        abstract class PersonalChatFragmentBuilderBase
                extends AndroidInjector.Builder<PersonalChatFragment> {
        }
    }
}
