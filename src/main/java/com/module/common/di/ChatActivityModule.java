/*
 * Registers a Dagger subcomponent that injects ChatActivity. The @IntoMap binding keyed by
 * ChatActivity.class puts that subcomponent's builder into dagger-android's map of injector
 * factories, which is how the activity finds its injector.
 */
package com.module.common.di;

import com.module.common.mvp.chat.chat.ChatActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ChatActivityModule.ChatActivitySubcomponent.class)
public abstract class ChatActivityModule {

    @Binds
    @IntoMap
    @ClassKey(ChatActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ChatActivityModule.ChatActivitySubcomponent.Builder builder);

    @Subcomponent
    public interface ChatActivitySubcomponent extends AndroidInjector<ChatActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<ChatActivity>{

        }
    }
}
