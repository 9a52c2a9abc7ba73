/*
 * Registers a Dagger subcomponent that injects QuestionDetailActivity. Its builder goes into
 * dagger-android's injector-factory map under QuestionDetailActivity.class, and that entry is how
 * the activity gets injected.
 */
package com.module.common.di;

import com.module.common.mvp.question.detail.QuestionDetailActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = QuestionDetailActivityModule.QuestionDetailActivitySubcomponent.class)
public abstract class QuestionDetailActivityModule {
    /**
     * The builder is exposed as the AndroidInjector.Factory that the map holds for
     * QuestionDetailActivity.
     */
    @Binds
    @IntoMap
    @ClassKey(QuestionDetailActivity.class)
    abstract AndroidInjector.Factory<?> bindQuestionDetailActivity(QuestionDetailActivitySubcomponent.Builder builder);

    @Subcomponent
    public interface QuestionDetailActivitySubcomponent extends AndroidInjector<QuestionDetailActivity>{
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<QuestionDetailActivity>{}
    }

}
