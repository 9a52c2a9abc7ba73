/*
 * Builds a Dagger dependency graph for a set of activities and for the step fragments of a
 * multi-step servant form. The outer component holds application-wide providers: the supplier API,
 * a servant live-data holder, a thread-pool task executor and two DAOs. Nested subcomponents read
 * these providers directly. Each screen has a builder, seeded with its activity or fragment and
 * null-checked in build(), and a subcomponent whose inject() fills the target. Injection runs
 * inward: the target gets a new presenter, the presenter gets a new model, and the model gets the
 * API, cache, executor and any screen-specific extras.
 */
package com.app.willdone.client.di;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import com.app.willdone.client.di.module.LoginActivityModule;
import com.app.willdone.client.di.module.SplashActivityModule;
import com.base.core.base.mvp.ActivityPresenterInjector;
import com.base.core.base.mvp.FragmentPresenterInjector;
import com.base.core.base.mvp.ModelInjector;
import com.base.core.base.mvp.PresenterInjector;
import com.base.core.db.AreaCityDao;
import com.base.core.db.ServantTagDao;
import com.base.core.executor.TaskExecutor;
import com.base.core.executor.ThreadPoolTaskExecutor;
import com.google.common.collect.ImmutableMap;
import com.module.butler.di.AddRemindInjectorModule;
import com.module.butler.di.ApplyClubInjectorModule;
import com.module.butler.di.MsgNotificationInjectorModule;
import com.module.butler.mvp.customer.club.apply.ApplyClubActivity;
import com.module.butler.mvp.customer.remind.add.AddRemindActivity;
import com.module.butler.mvp.notification.msg.MsgNotificationActivity;
import com.module.common.di.ChatListActivityModule;
import com.module.common.di.WebPageActivityModule;
import com.module.common.bean.EmployRecordBean;
import com.module.customer.di.MsgGroupActivityModule;
import com.module.customer.di.PushMsgActivityModule;
import com.module.customer.di.ServantActivityModule;
import com.module.customer.di.StoreActivityModule;
import com.module.supplier.api.SupplierApi;
import com.module.supplier.injection.ApplyOrderModule;
import com.module.supplier.injection.ServantAddModule;
import com.module.supplier.injection.ServantModule;
import com.module.supplier.livedata.ServantLiveData;
import com.module.supplier.modulepicker.ModulePickerPresenter;
import com.module.supplier.modulepicker.ModulePickerPresenter_Factory;
import com.module.supplier.modulepicker.ModulePickerPresenter_MembersInjector;
import com.module.supplier.mvp.order.apply.ApplyOrderActivity;
import com.module.supplier.mvp.order.apply.ApplyOrderActivityInjector;
import com.module.supplier.mvp.order.apply.ApplyOrderBundleFactory;
import com.module.supplier.mvp.order.apply.ApplyOrderCountFactory;
import com.module.supplier.mvp.order.apply.ApplyOrderIdFactory;
import com.module.supplier.mvp.order.apply.ApplyOrderModel;
import com.module.supplier.mvp.order.apply.ApplyOrderModelFactory;
import com.module.supplier.mvp.order.apply.ApplyOrderModelInjector;
import com.module.supplier.mvp.order.apply.ApplyOrderPresenter;
import com.module.supplier.mvp.order.apply.ApplyOrderPresenterFactory;
import com.module.supplier.mvp.order.apply.ApplyOrderRecordFactory;
import com.module.supplier.mvp.servant.ServantActivity;
import com.module.supplier.mvp.servant.ServantModel;
import com.module.supplier.mvp.servant.ServantModelFactory;
import com.module.supplier.mvp.servant.ServantModelMembersInjector;
import com.module.supplier.mvp.servant.ServantPresenter;
import com.module.supplier.mvp.servant.ServantPresenterFactory;
import com.module.supplier.mvp.servant.add.ServantAddActivity;
import com.module.supplier.mvp.servant.add.Step1FragmentModule;
import com.module.supplier.mvp.servant.add.Step2FragmentModule;
import com.module.supplier.mvp.servant.add.Step3FragmentModule;
import com.module.supplier.mvp.servant.add.Step4FragmentModule;
import com.module.supplier.mvp.servant.add.Step5FragmentModule;
import com.module.supplier.mvp.servant.add.Step6FragmentModule;
import com.module.supplier.mvp.servant.add.Step7FragmentModule;
import com.module.supplier.mvp.servant.add.step1.Step1Fragment;
import com.module.supplier.mvp.servant.add.step1.Step1Model;
import com.module.supplier.mvp.servant.add.step1.Step1Model_Factory;
import com.module.supplier.mvp.servant.add.step1.Step1Model_MembersInjector;
import com.module.supplier.mvp.servant.add.step1.Step1Presenter;
import com.module.supplier.mvp.servant.add.step1.Step1Presenter_Factory;
import com.module.supplier.mvp.servant.add.step1.Step1Presenter_MembersInjector;
import com.module.supplier.mvp.servant.add.step2.Step2Fragment;
import com.module.supplier.mvp.servant.add.step2.Step2ModelImpl;
import com.module.supplier.mvp.servant.add.step2.Step2ModelImpl_Factory;
import com.module.supplier.mvp.servant.add.step2.Step2Presenter;
import com.module.supplier.mvp.servant.add.step2.Step2Presenter_Factory;
import com.module.supplier.mvp.servant.add.step2.Step2Presenter_Injector;
import com.module.supplier.mvp.servant.add.step3.Step3Fragment;
import com.module.supplier.mvp.servant.add.step3.Step3Model;
import com.module.supplier.mvp.servant.add.step3.Step3Model_Factory;
import com.module.supplier.mvp.servant.add.step3.Step3Presenter;
import com.module.supplier.mvp.servant.add.step3.Step3Presenter_Factory;
import com.module.supplier.mvp.servant.add.step3.Step3Presenter_MembersInjector;
import com.module.supplier.mvp.servant.add.step4.Step4Fragment;
import com.module.supplier.mvp.servant.add.step4.Step4Model;
import com.module.supplier.mvp.servant.add.step4.Step4ModelFactory;
import com.module.supplier.mvp.servant.add.step4.Step4Presenter;
import com.module.supplier.mvp.servant.add.step4.Step4PresenterFactory;
import com.module.supplier.mvp.servant.add.step4.Step4PresenterInjector;
import com.module.supplier.mvp.servant.add.step5.Step5Fragment;
import com.module.supplier.mvp.servant.add.step5.Step5ModelFactory;
import com.module.supplier.mvp.servant.add.step5.Step5ModelImpl;
import com.module.supplier.mvp.servant.add.step5.Step5Presenter;
import com.module.supplier.mvp.servant.add.step5.Step5PresenterFactory;
import com.module.supplier.mvp.servant.add.step5.Step5PresenterInjector;
import com.module.supplier.mvp.servant.add.step6.Step6Fragment;
import com.module.supplier.mvp.servant.add.step6.Step6ModelFactory;
import com.module.supplier.mvp.servant.add.step6.Step6ModelImpl;
import com.module.supplier.mvp.servant.add.step6.Step6ModelInjector;
import com.module.supplier.mvp.servant.add.step6.Step6Presenter;
import com.module.supplier.mvp.servant.add.step6.Step6PresenterFactory;
import com.module.supplier.mvp.servant.add.step6.Step6PresenterInjector;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import java.io.Serializable;

import javax.inject.Provider;

/**
 * Root component whose private providers are reached by every nested subcomponent below. Inner
 * classes are non-static, so each builder and subcomponent can only exist tied to an instance of
 * this class.
 */
public final class AppComponentImpl implements AppComponent {

    /**
     * Source of the SupplierApi handed to every model built here, and to the module picker
     * presenter on the apply-order screen.
     */
    private Provider<SupplierApi> supplierApi;
    /**
     * Source of the ServantLiveData given to the presenters of step fragments 1 through 6. Each
     * step calls get() on this same provider.
     */
    private Provider<ServantLiveData> servantLiveData;

    /**
     * Despite its name, this yields a ThreadPoolTaskExecutor. Callers cast it to TaskExecutor for
     * ModelInjector.setThreadConfig and for the module picker's io scheduler.
     */
    private Provider<ThreadPoolTaskExecutor> appConfig;
    /**
     * Despite its name, this yields an AreaCityDao. Only Step4Model uses it, passing it to the
     * model's factory at construction rather than setting it afterwards.
     */
    private Provider<AreaCityDao> dbHelper;
    /**
     * Despite its name, this yields a ServantTagDao, injected into ServantModel and Step6ModelImpl
     * after their base model fields are set.
     */
    private Provider<ServantTagDao> cacheDb;

    private Provider<SplashActivityModule.SplashActivitySubcomponent.Builder> appDependency;
    private Provider<LoginActivityModule.LoginActivitySubcomponent.Builder> activityInjectorFactory;

    private Provider<ChatListActivityModule.ChatListActivitySubcomponent.Builder> chatListActivityBuilder;
    private Provider<WebPageActivityModule.WebPageActivitySubcomponent.Builder> commonFragmentBuilder;
    private Provider<MsgGroupActivityModule.MsgGroupActivitySubcomponent.Builder> customerListBuilder;
    private Provider<PushMsgActivityModule.PushMsgActivitySubcomponent.Builder> customerProvider;
    private Provider<StoreActivityModule.StoreActivitySubcomponent.Builder> customerAddressBuilderProvider;
    private Provider<ServantActivityModule.ServantActivitySubcomponent.Builder> customerOrderBuilderProvider;

    /**
     * Collects the ServantActivity through seedInstance(); build() refuses to run until that has
     * happened.
     */
    private final class ServantActivityBuilder
            extends ServantModule.ServantActivitySubcomponent.ServantActivitySubcomponentBuilder {
        private ServantActivity activity;

        @Override
        public ServantModule.ServantActivitySubcomponent build() {
            // A builder used without seedInstance() fails here with the activity's canonical class
            // name in the message, instead of producing a subcomponent with no target.
            if (activity == null) {
                throw new IllegalStateException(ServantActivity.class.getCanonicalName() + " must be set");
            }
            // The subcomponent constructor ignores the builder, so the seeded activity matters
            // only for the null check above.
            return new ServantActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(ServantActivity arg0) {
            // Preconditions.checkNotNull throws NullPointerException on null, so activity is
            // either unset or non-null. A second call replaces the first value.
            this.activity = Preconditions.checkNotNull(arg0);
        }
    }

    /**
     * Holds no state of its own: every dependency comes from the outer providers. Each inject()
     * call therefore builds a fresh presenter and model.
     */
    private final class ServantActivitySubcomponentImpl implements ServantModule.ServantActivitySubcomponent {
        private ServantActivitySubcomponentImpl(ServantActivityBuilder builder) {}

        /**
         * The map of fragment factories is empty, so this dispatching injector can match no
         * fragment class. A fragment of this activity that asks it for injection finds no factory.
         */
        private DispatchingAndroidInjector<Fragment> createFragmentInjector() {
            return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
                    ImmutableMap.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>of());
        }

        /**
         * Returns a ServantModel despite the name: a bare instance from the factory, then filled
         * by injectServant.
         */
        private ServantModel createServantInjector() {
            return injectServant(ServantModelFactory.create());
        }

        /**
         * The presenter is created empty; injectServantPresenter then builds and attaches a new
         * model.
         */
        private ServantPresenter createServantPresenter() {
            return injectServantPresenter(ServantPresenterFactory.create());
        }

        /**
         * Entry point called with the activity to fill; the returned instance is discarded because
         * the activity is filled in place.
         */
        @Override
        public void inject(ServantActivity arg0) {
            injectServantActivity(arg0);
        }

        /**
         * Sets the three fields common to every model here (API, cache, thread config), then the
         * ServantTagDao specific to this model. The instance is returned so creation and injection
         * chain in one expression.
         */
        private ServantModel injectServant(ServantModel instance) {
            ModelInjector.setApi(instance, supplierApi.get());
            ModelInjector.setCache(instance, createCoreComponent());
            // The executor provider is typed as ThreadPoolTaskExecutor, while the setter receives
            // it as a TaskExecutor.
            ModelInjector.setThreadConfig(instance, (TaskExecutor) appConfig.get());
            ServantModelMembersInjector.injectTagDao(instance, cacheDb.get());
            return instance;
        }

        /**
         * createServantInjector() runs here, so every presenter owns its own model.
         * createCoreComponent() is called again for the presenter's cache, separately from the
         * model's call.
         */
        private ServantPresenter injectServantPresenter(ServantPresenter instance) {
            PresenterInjector.setModel(instance, createServantInjector());
            PresenterInjector.setCache(instance, createCoreComponent());
            return instance;
        }

        /**
         * Sets the two fragment injectors first, then the presenter. Building the presenter also
         * builds its model, so one inject() call produces the full activity, presenter and model
         * chain.
         */
        private ServantActivity injectServantActivity(ServantActivity instance) {
            DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, createFragmentInjector());
            DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, provideFragmentInjector());
            ActivityPresenterInjector.injectPresenter(instance, createServantPresenter());
            return instance;
        }
    }

    /**
     * Same seed-then-build contract as the servant builder. Here, though, the subcomponent reads
     * the seeded activity in initialize().
     */
    private final class ApplyOrderActivityBuilder
            extends ApplyOrderModule.ApplyOrderSubcomponent.ApplyOrderSubcomponentBuilder {
        private ApplyOrderActivity activity;

        @Override
        public ApplyOrderModule.ApplyOrderSubcomponent build() {
            // Without this check, InstanceFactory.create in initialize() would receive a null
            // activity.
            if (activity == null) {
                throw new IllegalStateException(ApplyOrderActivity.class.getCanonicalName() + " must be set");
            }
            // The constructor passes the builder to initialize(), which turns the stored activity
            // into providers.
            return new ApplyOrderActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(ApplyOrderActivity arg0) {
            this.activity = Preconditions.checkNotNull(arg0);
        }
    }

    /**
     * The only subcomponent here with providers of its own. All five are derived from the seeded
     * activity when the subcomponent is constructed.
     */
    private final class ApplyOrderActivitySubcomponentImpl implements ApplyOrderModule.ApplyOrderSubcomponent {
        /**
         * Wraps the seeded activity; the four providers below read from it.
         */
        private Provider<ApplyOrderActivity> activityProvider;
        /**
         * Each of these four providers is wrapped in DoubleCheck, so its first get() computes the
         * value and later calls return the same object. EmployRecordBean, Integer, Serializable
         * and String are therefore fixed per subcomponent.
         */
        private Provider<EmployRecordBean> employRecordProvider;
        private Provider<Integer> countProvider;
        private Provider<Serializable> bundleProvider;
        private Provider<String> idProvider;

        /**
         * initialize() must finish before inject() is called, because the model injection reads
         * all four DoubleCheck providers.
         */
        private ApplyOrderActivitySubcomponentImpl(ApplyOrderActivityBuilder builder) {
            initialize(builder);
        }

        /**
         * Empty factory map, as for the servant activity: no fragment class has an injector
         * registered here.
         */
        private DispatchingAndroidInjector<Fragment> createFragmentInjector() {
            return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
                    ImmutableMap.<Class<? extends Fragment>,
                            Provider<AndroidInjector.Factory<? extends Fragment>>>of());
        }

        /**
         * Returns an ApplyOrderModel despite the name. It starts empty and is then filled by
         * injectOrderFragment.
         */
        private ApplyOrderModel createOrderInjector() {
            return injectOrderFragment(ApplyOrderModelFactory.newEmpty());
        }

        private ApplyOrderPresenter createOrderPresenter() {
            return injectOrderPresenter(ApplyOrderPresenterFactory.newEmpty());
        }

        /**
         * Builds the module picker presenter that injectApplyOrderActivity hands to the activity
         * as its order helper.
         */
        private ModulePickerPresenter createOrderHelper() {
            return injectOrderHelper(ModulePickerPresenter_Factory.createEmpty());
        }

        /**
         * Order matters: activityProvider is assigned first because each factory below captures
         * the provider value at creation. Reordering would hand the factories a null provider.
         */
        private void initialize(final ApplyOrderActivityBuilder builder) {
            // InstanceFactory always returns the same activity object; the builder's null check
            // has already ruled out null here.
            this.activityProvider =
                    InstanceFactory.create(builder.activity);
            // For example, the first call to employRecordProvider.get() runs
            // ApplyOrderRecordFactory against the activity provider. Injecting a second time
            // through this subcomponent reuses that record instead of computing a new one.
            this.employRecordProvider =
                    DoubleCheck.provider(ApplyOrderRecordFactory.create(activityProvider));
            this.countProvider =
                    DoubleCheck.provider(ApplyOrderCountFactory.create(activityProvider));
            this.bundleProvider =
                    DoubleCheck.provider(ApplyOrderBundleFactory.create(activityProvider));
            this.idProvider =
                    DoubleCheck.provider(ApplyOrderIdFactory.create(activityProvider));
        }

        /**
         * Entry point; fills the activity in place.
         */
        @Override
        public void inject(ApplyOrderActivity arg0) {
            injectApplyOrderActivity(arg0);
        }

        /**
         * Despite its name, this fills an ApplyOrderModel, not a fragment. It sets the base model
         * fields, then the four values taken from the activity: the employ record, count, bundle
         * data and id.
         */
        private ApplyOrderModel injectOrderFragment(ApplyOrderModel instance) {
            ModelInjector.setApi(instance, supplierApi.get());
            ModelInjector.setCache(instance, createCoreComponent());
            ModelInjector.setThreadConfig(instance, (TaskExecutor) appConfig.get());
            ApplyOrderModelInjector.setEmployRecord(instance, employRecordProvider.get());
            // countProvider yields an Integer; the value is fixed by DoubleCheck after its first
            // get().
            ApplyOrderModelInjector.setCount(instance, countProvider.get());
            ApplyOrderModelInjector.setBundleData(instance, bundleProvider.get());
            ApplyOrderModelInjector.setId(instance, idProvider.get());
            return instance;
        }

        /**
         * Like the other presenters, this one receives a newly built model plus a cache from its
         * own createCoreComponent() call.
         */
        private ApplyOrderPresenter injectOrderPresenter(ApplyOrderPresenter instance) {
            PresenterInjector.setModel(instance, createOrderInjector());
            PresenterInjector.setCache(instance, createCoreComponent());
            return instance;
        }

        /**
         * The module picker presenter gets only the supplier API and the executor. It has no model
         * and no cache.
         */
        private ModulePickerPresenter injectOrderHelper(ModulePickerPresenter instance) {
            ModulePickerPresenter_MembersInjector.injectSupplierApi(instance, supplierApi.get());
            // The thread-pool executor is passed, cast to TaskExecutor, as the presenter's io
            // scheduler.
            ModulePickerPresenter_MembersInjector.injectIoScheduler(instance, (TaskExecutor) appConfig.get());
            return instance;
        }

        /**
         * Besides the fragment injectors and presenter shared with other activities, this activity
         * also receives the module picker presenter as its order helper.
         */
        private ApplyOrderActivity injectApplyOrderActivity(ApplyOrderActivity instance) {
            DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, createFragmentInjector());
            DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, provideFragmentInjector());
            ActivityPresenterInjector.injectPresenter(instance, createOrderPresenter());
            ApplyOrderActivityInjector.injectOrderHelper(instance, createOrderHelper());
            return instance;
        }
    }

    /**
     * Seeds a ServantAddActivity and builds the subcomponent that holds the step 1 to step 6
     * fragment builders and subcomponents.
     */
    private final class ServantAddActivityBuilder
            extends ServantAddModule.ServantAddActivitySubcomponent.ServantAddActivitySubcomponentBuilder {
        private ServantAddActivity activity;

        @Override
        public ServantAddModule.ServantAddActivitySubcomponent build() {
            if (activity == null) {
                throw new IllegalStateException(ServantAddActivity.class.getCanonicalName() + " must be set");
            }
            // The ServantAddSubcomponentImpl shown declares no constructor taking this builder.
            return new ServantAddSubcomponentImpl(this);
        }

        @Override
        public void seedInstance(ServantAddActivity arg0) {
            this.activity = Preconditions.checkNotNull(arg0);
        }
    }

    /**
     * Hosts one builder and one subcomponent per step fragment. Each step's model gets the outer
     * API, cache and executor; each step's presenter gets the outer ServantLiveData.
     */
    private final class ServantAddSubcomponentImpl implements ServantAddModule.ServantAddActivitySubcomponent {
        /**
         * Read only by step 1's model, which receives its Bundle through injectBundle.
         */
        private Provider<Bundle> bundleProvider;
        /**
         * Holds a provider of step 7's subcomponent builder. No step 7 subcomponent class appears
         * in this file.
         */
        private Provider<
                Step7FragmentModule.Subcomponent.Builder> presenterBuilderProvider;

        /**
         * Subcomponent for step 6. It ignores its builder, so every inject() builds a new
         * presenter and model.
         */
        private final class Step6FragmentSubcomponentImpl implements Step6FragmentModule.Subcomponent {
            private Step6FragmentSubcomponentImpl(Step6FragmentBuilder builder) {}

            /**
             * Creates a Step6ModelImpl from its factory and fills it through injectStep6.
             */
            private Step6ModelImpl createStep6Injector() {
                return injectStep6(Step6ModelFactory.create());
            }

            private Step6Presenter createStep6Presenter() {
                return injectStep6Presenter(Step6PresenterFactory.create());
            }

            @Override
            public void inject(Step6Fragment fragment) {
                injectStep6Fragment(fragment);
            }

            /**
             * Step 6's model is the only step model that also receives the ServantTagDao, set
             * after the three base fields.
             */
            private Step6ModelImpl injectStep6(Step6ModelImpl instance) {
                ModelInjector.setApi(instance, supplierApi.get());
                ModelInjector.setCache(instance, createCoreComponent());
                ModelInjector.setThreadConfig(instance, (TaskExecutor) appConfig.get());
                Step6ModelInjector.injectTagDao(instance, cacheDb.get());
                return instance;
            }

            /**
             * The presenter gets a newly built model, its own cache, and the live data from the
             * outer provider used by every step presenter.
             */
            private Step6Presenter injectStep6Presenter(Step6Presenter instance) {
                PresenterInjector.setModel(instance, createStep6Injector());
                PresenterInjector.setCache(instance, createCoreComponent());
                Step6PresenterInjector.injectLiveData(instance, servantLiveData.get());
                return instance;
            }

            /**
             * fragmentInjector() supplies the child fragment injector before the presenter is
             * attached, matching the order used in the other step fragments.
             */
            private Step6Fragment injectStep6Fragment(Step6Fragment instance) {
                DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, fragmentInjector());
                FragmentPresenterInjector.injectPresenter(instance, createStep6Presenter());
                return instance;
            }
        }

        /**
         * Seed-then-build builder for step 6. A missing fragment makes build() throw
         * IllegalStateException with the fragment's canonical name.
         */
        private final class Step6FragmentBuilder
                extends Step6FragmentModule.Subcomponent.Builder {
            private Step6Fragment fragment;

            @Override
            public Step6FragmentModule.Subcomponent build() {
                if (fragment == null) {
                    throw new IllegalStateException(Step6Fragment.class.getCanonicalName() + " must be set");
                }
                return new Step6FragmentSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(Step6Fragment arg0) {
                this.fragment = Preconditions.checkNotNull(arg0);
            }
        }

        /**
         * Step 5's model carries no extra dependencies. Its presenter, like the other steps', adds
         * the ServantLiveData.
         */
        private final class Step5FragmentSubcomponentImpl implements Step5FragmentModule.Subcomponent {
            private Step5FragmentSubcomponentImpl(Step5FragmentBuilder builder) {}

            private Step5ModelImpl createStep5Injector() {
                return injectStep5(Step5ModelFactory.create());
            }

            private Step5Presenter createStep5Presenter() {
                return injectStep5Presenter(Step5PresenterFactory.create());
            }

            @Override
            public void inject(Step5Fragment fragment) {
                injectStep5Fragment(fragment);
            }

            /**
             * Only the three base model fields are set here.
             */
            private Step5ModelImpl injectStep5(Step5ModelImpl instance) {
                ModelInjector.setApi(instance, supplierApi.get());
                ModelInjector.setCache(instance, createCoreComponent());
                ModelInjector.setThreadConfig(instance, (TaskExecutor) appConfig.get());
                return instance;
            }

            /**
             * The model is built before the presenter's cache is set, as in every other step.
             */
            private Step5Presenter injectStep5Presenter(Step5Presenter instance) {
                PresenterInjector.setModel(instance, createStep5Injector());
                PresenterInjector.setCache(instance, createCoreComponent());
                Step5PresenterInjector.injectLiveData(instance, servantLiveData.get());
                return instance;
            }

            /**
             * The fragment receives a child fragment injector and a newly built Step5Presenter.
             */
            private Step5Fragment injectStep5Fragment(Step5Fragment instance) {
                DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, fragmentInjector());
                FragmentPresenterInjector.injectPresenter(instance, createStep5Presenter());
                return instance;
            }
        }

        /**
         * The seeded fragment is checked for null in build() but is not passed on, because the
         * subcomponent's constructor ignores the builder.
         */
        private final class Step5FragmentBuilder
                extends Step5FragmentModule.Subcomponent.Builder {
            private Step5Fragment fragment;

            @Override
            public Step5FragmentModule.Subcomponent build() {
                if (fragment == null) {
                    throw new IllegalStateException(Step5Fragment.class.getCanonicalName() + " must be set");
                }
                return new Step5FragmentSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(Step5Fragment arg0) {
                this.fragment = Preconditions.checkNotNull(arg0);
            }
        }

        /**
         * Step 4 differs from the other steps in how its model is created: the DAO is a
         * constructor argument, not a setter injection.
         */
        private final class Step4FragmentSubcomponentImpl implements Step4FragmentModule.Subcomponent {
            private Step4FragmentSubcomponentImpl(Step4FragmentBuilder builder) {}

            /**
             * dbHelper.get() supplies the AreaCityDao to Step4ModelFactory.newInstance. The result
             * then goes through the same base injection as the other models.
             */
            private Step4Model createStep4Injector() {
                return injectStep4(Step4ModelFactory.newInstance(dbHelper.get()));
            }

            private Step4Presenter createStep4Presenter() {
                return injectStep4Presenter(Step4PresenterFactory.newInstance());
            }

            @Override
            public void inject(Step4Fragment fragment) {
                injectStep4Fragment(fragment);
            }

            /**
             * The AreaCityDao is already inside the instance from construction; only the API,
             * cache and thread config are added here.
             */
            private Step4Model injectStep4(Step4Model instance) {
                ModelInjector.setApi(instance, supplierApi.get());
                ModelInjector.setCache(instance, createCoreComponent());
                ModelInjector.setThreadConfig(instance, (TaskExecutor) appConfig.get());
                return instance;
            }

            /**
             * Builds a new Step4Model for each presenter, then adds the cache and the shared
             * live-data provider's value.
             */
            private Step4Presenter injectStep4Presenter(Step4Presenter instance) {
                PresenterInjector.setModel(instance, createStep4Injector());
                PresenterInjector.setCache(instance, createCoreComponent());
                Step4PresenterInjector.injectLiveData(instance, servantLiveData.get());
                return instance;
            }

            private Step4Fragment injectStep4Fragment(Step4Fragment instance) {
                DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, fragmentInjector());
                FragmentPresenterInjector.injectPresenter(instance, createStep4Presenter());
                return instance;
            }
        }

        /**
         * Same null-check contract as the other step builders.
         */
        private final class Step4FragmentBuilder
                extends Step4FragmentModule.Subcomponent.Builder {
            private Step4Fragment fragment;

            @Override
            public Step4FragmentModule.Subcomponent build() {
                if (fragment == null) {
                    throw new IllegalStateException(Step4Fragment.class.getCanonicalName() + " must be set");
                }
                return new Step4FragmentSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(Step4Fragment arg0) {
                this.fragment = Preconditions.checkNotNull(arg0);
            }
        }

        /**
         * Step 3 follows the common pattern. Its model and presenter start from "empty" factory
         * methods and are filled afterwards.
         */
        private final class Step3FragmentSubcomponentImpl implements Step3FragmentModule.Subcomponent {
            private Step3FragmentSubcomponentImpl(Step3FragmentBuilder builder) {}

            /**
             * Step3Model_Factory.newEmptyModel() returns an unfilled model, and injectStep3 sets
             * its fields.
             */
            private Step3Model createStep3Injector() {
                return injectStep3(Step3Model_Factory.newEmptyModel());
            }

            private Step3Presenter createStep3Presenter() {
                return injectStep3Presenter(Step3Presenter_Factory.newEmptyPresenter());
            }

            @Override
            public void inject(Step3Fragment fragment) {
                injectStep3Fragment(fragment);
            }

            /**
             * Only the three base fields are set.
             */
            private Step3Model injectStep3(Step3Model instance) {
                ModelInjector.setApi(instance, supplierApi.get());
                ModelInjector.setCache(instance, createCoreComponent());
                ModelInjector.setThreadConfig(instance, (TaskExecutor) appConfig.get());
                return instance;
            }

            /**
             * Live data reaches step 3 through Step3Presenter_MembersInjector.injectLiveData; the
             * helper class names differ between steps even where the member filled has the same
             * name.
             */
            private Step3Presenter injectStep3Presenter(Step3Presenter instance) {
                PresenterInjector.setModel(instance, createStep3Injector());
                PresenterInjector.setCache(instance, createCoreComponent());
                Step3Presenter_MembersInjector.injectLiveData(instance, servantLiveData.get());
                return instance;
            }

            private Step3Fragment injectStep3Fragment(Step3Fragment instance) {
                DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, fragmentInjector());
                FragmentPresenterInjector.injectPresenter(instance, createStep3Presenter());
                return instance;
            }
        }

        /**
         * Build fails with IllegalStateException until a Step3Fragment is seeded.
         */
        private final class Step3FragmentBuilder
                extends Step3FragmentModule.Subcomponent.Builder {
            private Step3Fragment fragment;

            @Override
            public Step3FragmentModule.Subcomponent build() {
                if (fragment == null) {
                    throw new IllegalStateException(Step3Fragment.class.getCanonicalName() + " must be set");
                }
                return new Step3FragmentSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(Step3Fragment arg0) {
                this.fragment = Preconditions.checkNotNull(arg0);
            }
        }

        /**
         * Step 2 uses Step2ModelImpl as its model type and Step2Presenter_Injector to set live
         * data.
         */
        private final class Step2FragmentSubcomponentImpl implements Step2FragmentModule.Subcomponent {
            private Step2FragmentSubcomponentImpl(Step2FragmentBuilder builder) {}

            private Step2ModelImpl createStep2Injector() {
                return injectStep2(Step2ModelImpl_Factory.create());
            }

            private Step2Presenter createStep2Presenter() {
                return injectStep2Presenter(Step2Presenter_Factory.create());
            }

            @Override
            public void inject(Step2Fragment fragment) {
                injectStep2Fragment(fragment);
            }

            /**
             * Only the three base model fields are set.
             */
            private Step2ModelImpl injectStep2(Step2ModelImpl instance) {
                ModelInjector.setApi(instance, supplierApi.get());
                ModelInjector.setCache(instance, createCoreComponent());
                ModelInjector.setThreadConfig(instance, (TaskExecutor) appConfig.get());
                return instance;
            }

            /**
             * The model is built and attached first, then the cache and the ServantLiveData.
             */
            private Step2Presenter injectStep2Presenter(Step2Presenter instance) {
                PresenterInjector.setModel(instance, createStep2Injector());
                PresenterInjector.setCache(instance, createCoreComponent());
                Step2Presenter_Injector.injectLiveData(instance, servantLiveData.get());
                return instance;
            }

            private Step2Fragment injectStep2Fragment(Step2Fragment instance) {
                DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, fragmentInjector());
                FragmentPresenterInjector.injectPresenter(instance, createStep2Presenter());
                return instance;
            }
        }

        /**
         * Same seed-then-build check as the other step builders.
         */
        private final class Step2FragmentBuilder
                extends Step2FragmentModule.Subcomponent.Builder {
            private Step2Fragment fragment;

            @Override
            public Step2FragmentModule.Subcomponent build() {
                if (fragment == null) {
                    throw new IllegalStateException(Step2Fragment.class.getCanonicalName() + " must be set");
                }
                return new Step2FragmentSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(Step2Fragment arg0) {
                this.fragment = Preconditions.checkNotNull(arg0);
            }
        }

        /**
         * Step 1 is the only step whose model reads state from the enclosing subcomponent: the
         * Bundle provider.
         */
        private final class Step1FragmentSubcomponentImpl implements Step1FragmentModule.Subcomponent {
            private Step1FragmentSubcomponentImpl(Step1FragmentBuilder builder) {}

            private Step1Model createStep1Injector() {
                return injectStep1(Step1Model_Factory.create());
            }

            private Step1Presenter createStep1Presenter() {
                return injectStep1Presenter(Step1Presenter_Factory.create());
            }

            @Override
            public void inject(Step1Fragment fragment) {
                injectStep1Fragment(fragment);
            }

            /**
             * After the base fields, the Bundle from bundleProvider is injected, so this model
             * depends on the enclosing subcomponent's provider.
             */
            private Step1Model injectStep1(Step1Model instance) {
                ModelInjector.setApi(instance, supplierApi.get());
                ModelInjector.setCache(instance, createCoreComponent());
                ModelInjector.setThreadConfig(instance, (TaskExecutor) appConfig.get());
                Step1Model_MembersInjector.injectBundle(instance, bundleProvider.get());
                return instance;
            }

            /**
             * Live data is set through injectServantLiveData; the other step presenters use
             * injectLiveData.
             */
            private Step1Presenter injectStep1Presenter(Step1Presenter instance) {
                PresenterInjector.setModel(instance, createStep1Injector());
                PresenterInjector.setCache(instance, createCoreComponent());
                Step1Presenter_MembersInjector.injectServantLiveData(instance, servantLiveData.get());
                return instance;
            }

            private Step1Fragment injectStep1Fragment(Step1Fragment instance) {
                DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, fragmentInjector());
                FragmentPresenterInjector.injectPresenter(instance, createStep1Presenter());
                return instance;
            }
        }

        /**
         * Build fails with IllegalStateException until a Step1Fragment is seeded.
         */
        private final class Step1FragmentBuilder
                extends Step1FragmentModule.Subcomponent.Builder {
            private Step1Fragment fragment;

            @Override
            public Step1FragmentModule.Subcomponent build() {
                if (fragment == null) {
                    throw new IllegalStateException(Step1Fragment.class.getCanonicalName() + " must be set");
                }
                return new Step1FragmentSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(Step1Fragment arg0) {
                this.fragment = Preconditions.checkNotNull(arg0);
            }
        }
    }

    /**
     * Seed-then-build builder for MsgNotificationActivity. build() constructs
     * MsgNotificationActivitySubcomponentImpl from this builder after the null check.
     */
    private final class MsgNotificationActivitySubcomponentBuilder
            extends MsgNotificationInjectorModule.Subcomponent.Builder {
        private MsgNotificationActivity activity;

        @Override
        public MsgNotificationInjectorModule.Subcomponent build() {
            if (activity == null) {
                throw new IllegalStateException(MsgNotificationActivity.class.getCanonicalName() + " must be set");
            }
            return new MsgNotificationActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(MsgNotificationActivity arg0) {
            this.activity = Preconditions.checkNotNull(arg0);
        }
    }

    /**
     * Same contract for ApplyClubActivity: a null seed throws NullPointerException, and an
     * unseeded build() throws IllegalStateException.
     */
    private final class ApplyClubActivitySubcomponentBuilder
            extends ApplyClubInjectorModule.Subcomponent.Builder {
        private ApplyClubActivity activity;

        @Override
        public ApplyClubInjectorModule.Subcomponent build() {
            if (activity == null) {
                throw new IllegalStateException(ApplyClubActivity.class.getCanonicalName() + " must be set");
            }
            return new ApplyClubActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(ApplyClubActivity arg0) {
            this.activity = Preconditions.checkNotNull(arg0);
        }
    }

    /**
     * Same contract for AddRemindActivity. The subcomponent it builds receives this builder as its
     * constructor argument.
     */
    private final class AddRemindActivitySubcomponentBuilder
            extends AddRemindInjectorModule.Subcomponent.Builder {
        private AddRemindActivity activity;

        @Override
        public AddRemindInjectorModule.Subcomponent build() {
            if (activity == null) {
                throw new IllegalStateException(AddRemindActivity.class.getCanonicalName() + " must be set");
            }
            return new AddRemindActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(AddRemindActivity arg0) {
            this.activity = Preconditions.checkNotNull(arg0);
        }
    }
}
