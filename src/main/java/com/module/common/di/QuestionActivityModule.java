/*
 * Registers a Dagger subcomponent that injects QuestionActivity. The builder is placed in
 * dagger-android's injector-factory map keyed by QuestionActivity.class, so injecting that
 * activity uses this subcomponent.
 */
package com.module.common.di;

import com.module.common.mvp.question.list.QuestionActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = QuestionActivityModule.QuestionActivitySubcomponent.class)
public abstract class QuestionActivityModule {
    @Binds
    @IntoMap
    @ClassKey(QuestionActivity.class)
    abstract AndroidInjector.Factory<?> bindQuestionActivity(QuestionActivityModule.QuestionActivitySubcomponent.Builder builder);

    @Subcomponent
    public interface QuestionActivitySubcomponent extends AndroidInjector<QuestionActivity>{
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<QuestionActivity>{}
    }
}
