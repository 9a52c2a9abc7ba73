/*
 * Registers a Dagger subcomponent that injects ChatListActivity. Its builder is bound into
 * dagger-android's injector-factory map under ChatListActivity.class, so injecting that activity
 * goes through this subcomponent.
 */
package com.module.common.di;

import com.module.common.mvp.chat.session.ChatListActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ChatListActivityModule.ChatListActivitySubcomponent.class)
public abstract class ChatListActivityModule {

    @Binds
    @IntoMap
    @ClassKey(ChatListActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ChatListActivitySubcomponent.Builder builder);

    @Subcomponent
    public interface ChatListActivitySubcomponent extends AndroidInjector<ChatListActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<ChatListActivity>{

        }
    }
}
