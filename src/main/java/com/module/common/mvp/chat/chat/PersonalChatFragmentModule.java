/*
 * Declares the Dagger Android injector type for PersonalChatFragment, with an abstract builder
 * that produces it. The module holds no bindings of its own.
 */
package com.module.common.mvp.chat.chat;

import com.module.common.mvp.chat.chat.psersonal.PersonalChatFragment;

import dagger.android.AndroidInjector;

public abstract class PersonalChatFragmentModule {

    /**
     * Injector for {@link PersonalChatFragment}.
     */
    public interface Factory extends AndroidInjector<PersonalChatFragment> {

        abstract class FactoryImpl extends AndroidInjector.Builder<PersonalChatFragment> {
        }
    }

}
