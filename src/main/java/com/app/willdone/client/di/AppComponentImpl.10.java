/*
 * Connects several Android activities to their presenters and models, each through its own Dagger
 * subcomponent. Each nested builder receives its activity through seedInstance and refuses to
 * build until it has one. It then creates the matching subcomponent, whose inject method fills the
 * activity's two fragment injectors and a newly built presenter. Building a presenter first
 * creates a new model, which receives the component's ButlerApi, a cache from createCoreComponent
 * and the task executor cast to ThreadConfig. The service detail, order and order detail
 * subcomponents also derive per-screen values from the seeded activity in initialize, memoized so
 * that each is computed at most once per subcomponent.
 */
package com.app.willdone.client.di;

import com.base.core.base.mvp.ActivityPresenterInjector;
import com.base.core.base.mvp.ModelInjector;
import com.base.core.base.mvp.PresenterInjector;
import com.base.core.db.AreaCityDao;
import com.base.core.db.DbHelper;
import com.base.core.executor.TaskExecutor;
import com.base.core.thread.ThreadConfig;
import com.google.common.collect.ImmutableMap;
import com.module.butler.api.ButlerApi;
import com.module.butler.di.AddCustomerInjectorModule;
import com.module.butler.di.AddRemindInjectorModule;
import com.module.butler.di.ApplyClubInjectorModule;
import com.module.butler.di.HouseKeepMenuInjectorModule;
import com.module.butler.di.IncomeDetailInjectorModule;
import com.module.butler.di.IncomeMonthInjectorModule;
import com.module.butler.di.NewCustomerInjectorModule;
import com.module.butler.di.OrderDetailInjectorModule;
import com.module.butler.di.OrderInjectorModule;
import com.module.butler.di.PlatformNotifyInjectorModule;
import com.module.butler.di.ServiceDetailInjectorModule;
import com.module.butler.di.YearGrandInjectorModule;
import com.module.butler.mvp.customer.club.apply.ApplyClubActivity;
import com.module.butler.mvp.customer.list.NewCustomerActivity;
import com.module.butler.mvp.customer.list.NewCustomerModel;
import com.module.butler.mvp.customer.list.NewCustomerModelFactory;
import com.module.butler.mvp.customer.list.NewCustomerPresenter;
import com.module.butler.mvp.customer.list.NewCustomerPresenterFactory;
import com.module.butler.mvp.customer.list.add.AddCustomerActivity;
import com.module.butler.mvp.customer.remind.add.AddRemindActivity;
import com.module.butler.mvp.financial.income.detail.IncomeDetailActivity;
import com.module.butler.mvp.financial.income.detail.IncomeDetailModel;
import com.module.butler.mvp.financial.income.detail.IncomeDetailModelFactory;
import com.module.butler.mvp.financial.income.detail.IncomeDetailPresenter;
import com.module.butler.mvp.financial.income.detail.IncomeDetailPresenterFactory;
import com.module.butler.mvp.financial.income.month.IncomeMonthActivity;
import com.module.butler.mvp.financial.income.month.IncomeMonthModel;
import com.module.butler.mvp.financial.income.month.IncomeMonthModelFactory;
import com.module.butler.mvp.financial.income.month.IncomeMonthPresenter;
import com.module.butler.mvp.financial.income.month.IncomeMonthPresenterFactory;
import com.module.butler.mvp.financial.range.year.YearGrandActivity;
import com.module.butler.mvp.financial.range.year.YearGrandModel;
import com.module.butler.mvp.financial.range.year.YearGrandModelFactory;
import com.module.butler.mvp.financial.range.year.YearGrandPresenter;
import com.module.butler.mvp.financial.range.year.YearGrandPresenterFactory;
import com.module.butler.mvp.msg.platform.PlatformNotifyActivity;
import com.module.butler.mvp.notification.detail.service.ServiceDetailActivity;
import com.module.butler.mvp.notification.detail.service.ServiceDetailIdFactory;
import com.module.butler.mvp.notification.detail.service.ServiceDetailModel;
import com.module.butler.mvp.notification.detail.service.ServiceDetailModelFactory;
import com.module.butler.mvp.notification.detail.service.ServiceDetailModelInjector;
import com.module.butler.mvp.notification.detail.service.ServiceDetailPresenter;
import com.module.butler.mvp.notification.detail.service.ServiceDetailPresenterFactory;
import com.module.butler.mvp.notification.detail.service.ServiceDetailTypeFactory;
import com.module.butler.mvp.order.OrderActivity;
import com.module.butler.mvp.order.OrderModel;
import com.module.butler.mvp.order.OrderModelFactory;
import com.module.butler.mvp.order.OrderModelInjector;
import com.module.butler.mvp.order.OrderPresenter;
import com.module.butler.mvp.order.OrderPresenterFactory;
import com.module.butler.mvp.order.OrderTitleFactory;
import com.module.butler.mvp.order.OrderTypeFactory;
import com.module.butler.mvp.order.create.housekeep.menu.HouseKeepMenuActivity;
import com.module.butler.mvp.order.detail.OrderDetailActivity;
import com.module.butler.mvp.order.detail.OrderDetailIdFactory;
import com.module.butler.mvp.order.detail.OrderDetailModel;
import com.module.butler.mvp.order.detail.OrderDetailModelFactory;
import com.module.butler.mvp.order.detail.OrderDetailModelInjector;
import com.module.butler.mvp.order.detail.OrderDetailPresenter;
import com.module.butler.mvp.order.detail.OrderDetailPresenterFactory;
import com.module.supplier.injection.ApplyOrderModule;
import com.module.supplier.mvp.order.apply.ApplyOrderActivity;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger component that builds the activity subcomponents and fills their models,
 * presenters and activities.
 */
final public class AppComponentImpl implements AppComponent {
    /**
     * Every model built in this file reads this provider and casts the result to ThreadConfig, so
     * the executor bound here must also implement ThreadConfig or model injection throws
     * ClassCastException.
     */
    private Provider<TaskExecutor> provideTaskExecutorProvider;
    private Provider<com.app.willdone.client.di.module.SplashActivityModule.SplashActivitySubcomponent.Builder> splashActivitySubcomponentBuilderProvider;
    /**
     * Only the order detail subcomponent reads this, passing the DbHelper into
     * OrderDetailModelFactory.create when it constructs the model.
     */
    private Provider<DbHelper> provideDbHelperProvider;
    /**
     * Only order detail model injection reads this; that model receives the AreaCityDao alongside
     * its memoized order id.
     */
    private Provider<AreaCityDao> provideAreaCityDaoProvider;
    /**
     * Supplies the ButlerApi that every model in this file receives through ModelInjector.setApi,
     * as the first of its three base dependencies.
     */
    private Provider<ButlerApi> provideServiceApiProvider;
    private Provider<com.app.willdone.client.di.module.WelcomeActivityModule.WelcomeActivitySubcomponent.Builder> welcomeActivitySubcomponentBuilderProvider;
    private Provider<com.module.common.di.WebActivityModule.WebActivitySubcomponent.Builder> webActivityBuilder;
    private Provider<com.module.customer.di.ShopActivityModule.ShopActivitySubcomponent.ShopActivitySubcomponentBuilder> customerShopBuilderProvider;
    private Provider<com.module.customer.di.CategoryActivityModule.CategoryActivitySubcomponent.CategoryActivitySubcomponentBuilder> customerRecyclerBuilderProvider;
    private Provider<com.module.customer.di.MessageListActivityModule.MessageListActivitySubcomponent.MessageListActivitySubcomponentBuilder> customerMsgBuilder;
    private Provider<com.module.customer.di.ShopDetailActivityModule.ShopDetailActivitySubcomponent.ShopDetailActivitySubcomponentBuilder> customerFlowLayoutComponentProvider;
    private Provider<com.module.customer.di.CouponListActivityModule.CouponListActivitySubcomponent.CouponListActivitySubcomponentBuilder> customerBrandBuilderProvider;
    private Provider<com.module.customer.di.SearchActivityModule.SearchActivitySubcomponent.SearchActivitySubcomponentBuilder> rxRecyclerProvider;
    private Provider<com.module.customer.di.CityActivityModule.CityActivitySubcomponent.CityActivitySubcomponentBuilder> psAddressBuilderProvider;

    /**
     * Holds the one ServiceDetailActivity the subcomponent is bound to; in dagger.android,
     * AndroidInjector.Builder.create calls seedInstance and then build, and the subcomponent's
     * initialize reads the field directly.
     */
    private final class ServiceDetailSubcomponentBuilder extends ServiceDetailInjectorModule.Subcomponent.Builder {
        /**
         * Remains null until seedInstance runs, and buildSubcomponent checks for that, so a
         * builder that was never seeded fails early instead of later with a null activity.
         */
        private ServiceDetailActivity serviceDetailActivity;

        @Override
        public AndroidInjector<ServiceDetailActivity> build() {
            // The subcomponent itself is the AndroidInjector for this activity type, so build
            // simply returns it.
            return buildSubcomponent();
        }

        public ServiceDetailInjectorModule.Subcomponent buildSubcomponent() {
            // Example: calling build() on a fresh builder throws IllegalStateException, and the
            // message is the activity's canonical class name followed by must be set.
            if (serviceDetailActivity == null) {
                throw new IllegalStateException(ServiceDetailActivity.class.getCanonicalName() + " must be set");
            }
            // The whole builder is passed, not just the activity, so that initialize can read the
            // seeded field when it wraps it in a provider.
            return new ServiceDetailSubcomponentImpl(this);
        }

        @Override
        public void seedInstance(ServiceDetailActivity serviceDetailActivity) {
            // checkNotNull throws NullPointerException on null, so the field is either unset or
            // non-null; calling this a second time replaces the earlier activity.
            this.serviceDetailActivity = Preconditions.checkNotNull(serviceDetailActivity);
        }
    }

    /**
     * Each call to build creates a new instance, so the memoized id and type belong to one
     * subcomponent and are not shared with any other build.
     */
    private final class ServiceDetailSubcomponentImpl implements ServiceDetailInjectorModule.Subcomponent {

        /**
         * Wraps the seeded activity in a Provider, because that is what the id and type factories
         * take as input.
         */
        private  Provider<ServiceDetailActivity> serviceDetailActivityProvider;
        /**
         * DoubleCheck memoizes the value: the first get() runs the id factory against the
         * activity, and every later get() on this subcomponent returns that same Long.
         */
        private  Provider<Long> serviceIdProvider;
        private  Provider<Integer> notifyTypeProvider;

        /**
         * This must run before inject, because injectServiceDetailView calls get() on both
         * memoized providers; the constructor calls it first, so any constructed subcomponent is
         * ready.
         */
        private void initialize(final ServiceDetailSubcomponentBuilder builder) {

            // buildSubcomponent has already guaranteed that the activity is non-null, which
            // InstanceFactory.create requires.
            serviceDetailActivityProvider = InstanceFactory.create(builder.serviceDetailActivity);
            this.serviceIdProvider =
                    DoubleCheck.provider(
                            ServiceDetailIdFactory.create(
                                    serviceDetailActivityProvider));

           // Uses the same activity provider as the id, so both the id and the type are derived
           // from the one seeded activity.
           this.notifyTypeProvider =
                   DoubleCheck.provider(
                           ServiceDetailTypeFactory.create(
                                   serviceDetailActivityProvider));

        }

        @Override
        public void inject(ServiceDetailActivity activity) {
             // The id and type still come from the activity seeded in the builder, not from this
             // argument, even though this argument is the object that gets injected.
             injectServiceDetailActivity(activity);
        }

        private ServiceDetailSubcomponentImpl(ServiceDetailSubcomponentBuilder builder) {
            initialize(builder);
        }

        /**
         * The factory map is empty, so this dispatching injector holds no factory for any support
         * fragment class and cannot inject support fragments of this activity.
         */
        private DispatchingAndroidInjector<androidx.fragment.app.Fragment> fragmentInjector() {
            return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(ImmutableMap.of());
        }

        /**
         * Each call constructs and fills a new model; its only caller is
         * injectServiceDetailPresenter, so every injected presenter gets a model of its own.
         */
        private ServiceDetailModel serviceDetailView() {
            return injectServiceDetailView(ServiceDetailModelFactory.newModel());
        }

        /**
         * Creates the presenter bare from its factory and then fills it, and filling it is the
         * step that builds the model.
         */
        private ServiceDetailPresenter serviceDetailPresenter() {
            return injectServiceDetailPresenter(ServiceDetailPresenterFactory.newPresenter());
        }

        /**
         * The two fragment injectors are set first, and the presenter is set last with its model
         * and cache already in place, so the activity only ever receives a fully filled presenter.
         */
        private ServiceDetailActivity injectServiceDetailActivity(ServiceDetailActivity instance) {
            DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, fragmentInjector());
            // Unlike the support fragment injector, this one comes from the enclosing component's
            // provideFragmentInjector, the same method that every subcomponent in this file calls.
            DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, provideFragmentInjector());
            ActivityPresenterInjector.injectPresenter(instance, serviceDetailPresenter());
            return instance;
        }

        private ServiceDetailModel injectServiceDetailView(ServiceDetailModel instance) {
            // API, cache and thread config are the three base dependencies every model here
            // receives; the service detail model also gets an id and a type.
            ModelInjector.setApi(instance, provideServiceApiProvider.get());
            ModelInjector.setCache(instance, createCoreComponent());
            // The cast assumes the bound TaskExecutor also implements ThreadConfig; if it does
            // not, injection stops here with ClassCastException.
            ModelInjector.setThreadConfig(instance, (ThreadConfig) provideTaskExecutorProvider.get());
            // Example: if inject runs twice on this subcomponent, the second model gets the same
            // Long as the first, without calling the id factory again.
            ServiceDetailModelInjector.injectId(instance,serviceIdProvider.get());
            ServiceDetailModelInjector.injectType(instance,notifyTypeProvider.get());
            return instance;
        }

        private ServiceDetailPresenter injectServiceDetailPresenter(
                ServiceDetailPresenter instance) {
            // Calling serviceDetailView here is what creates the model, so model construction
            // happens in the middle of presenter injection.
            PresenterInjector.setModel(instance, serviceDetailView());
            // createCoreComponent is called again here rather than reusing the model's value;
            // whether the presenter and the model share one cache depends on what that method
            // returns.
            PresenterInjector.setCache(instance, createCoreComponent());
            return instance;
        }
    }

    /**
     * Follows the same seed-then-build contract as the service detail builder, but the
     * subcomponent it creates reads nothing from it beyond this presence check.
     */
    private final class IncomeDetailSubcomponentBuilder2 extends IncomeDetailInjectorModule.Subcomponent.Builder {
        private IncomeDetailActivity incomeDetailActivity;

        @Override
        public AndroidInjector<IncomeDetailActivity> build() {
            return buildSubcomponent();
        }

        public IncomeDetailInjectorModule.Subcomponent buildSubcomponent() {
            // Seeding is still required even though no binding uses the activity, so the failure
            // mode matches every other builder in this file.
            if (incomeDetailActivity == null) {
                throw new IllegalStateException(IncomeDetailActivity.class.getCanonicalName() + " must be set");
            }
            return new IncomeDetailSubcomponentImpl(this);
        }

        @Override
        public void seedInstance(IncomeDetailActivity incomeDetailActivity) {
            this.incomeDetailActivity = Preconditions.checkNotNull(incomeDetailActivity);
        }
    }

    private final class IncomeDetailSubcomponentImpl implements IncomeDetailInjectorModule.Subcomponent {
        /**
         * The builder is ignored because no binding here depends on the seeded activity, so there
         * is no initialize step and no state per activity.
         */
        private IncomeDetailSubcomponentImpl(IncomeDetailSubcomponentBuilder2 builder) {}

        @Override
        public void inject(IncomeDetailActivity activity) {
            injectIncomeDetailActivity(activity);
        }

        /**
         * The map is empty, as in every subcomponent here, so no support fragment of this activity
         * has an injector.
         */
        private DispatchingAndroidInjector<androidx.fragment.app.Fragment> fragmentInjector() {
            return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(ImmutableMap.of());
        }

        private IncomeDetailModel incomeDetailView() {
            // IncomeDetailModelFactory.create takes no arguments, so the model starts empty and
            // gets all of its dependencies from injectIncomeDetailView.
            return injectIncomeDetailView(IncomeDetailModelFactory.create());
        }

        private IncomeDetailPresenter incomeDetailPresenter(){
            return injectIncomeDetailPresenter(IncomeDetailPresenterFactory.create());
        }

        private IncomeDetailActivity injectIncomeDetailActivity(IncomeDetailActivity instance) {
            DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, fragmentInjector());
            DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, provideFragmentInjector());
            // Each inject call builds a new presenter and a new model, so injecting twice produces
            // two separate presenter and model pairs.
            ActivityPresenterInjector.injectPresenter(instance, incomeDetailPresenter());
            return instance;
        }

        /**
         * Receives only the three base dependencies; unlike the service detail or order models,
         * nothing derived from the activity is injected.
         */
        private IncomeDetailModel injectIncomeDetailView(IncomeDetailModel instance){
            ModelInjector.setApi(instance, provideServiceApiProvider.get());
            ModelInjector.setCache(instance, createCoreComponent());
            // Cast to ThreadConfig with the same ClassCastException risk as every other model here
            // if the executor lacks that interface.
            ModelInjector.setThreadConfig(instance, (ThreadConfig) provideTaskExecutorProvider.get());
            return  instance;
        }

        private IncomeDetailPresenter injectIncomeDetailPresenter(IncomeDetailPresenter instance) {
            // The model is created here, inside presenter injection, rather than being shared
            // across presenters.
            PresenterInjector.setModel(instance, incomeDetailView());
            PresenterInjector.setCache(instance, createCoreComponent());
            return instance;
        }
    }

    /**
     * Builder for the monthly income screen, with the same contract: seedInstance rejects null and
     * build rejects an unseeded builder.
     */
    private final class IncomeMonthActivitySubcomponentBuilder extends IncomeMonthInjectorModule.Subcomponent.Builder {

        private IncomeMonthActivity incomeMonthActivity;

        @Override
        public AndroidInjector<IncomeMonthActivity> build() {
            return buildSubcomponent();
        }

        public IncomeMonthInjectorModule.Subcomponent buildSubcomponent() {
            // Example: create(null) fails inside seedInstance with NullPointerException, while
            // build() without any seed fails here with IllegalStateException.
            if (incomeMonthActivity == null) {
                throw new IllegalStateException(IncomeMonthActivity.class.getCanonicalName() + " must be set");
            }
            return new IncomeMonthSubcomponentImpl(this);
        }
        @Override
        public void seedInstance(IncomeMonthActivity incomeMonthActivity) {
            this.incomeMonthActivity = Preconditions.checkNotNull(incomeMonthActivity);
        }
    }

    private final class IncomeMonthSubcomponentImpl implements IncomeMonthInjectorModule.Subcomponent {
        /**
         * Keeps no fields and reads nothing from the builder, because every dependency comes from
         * the enclosing component.
         */
        private IncomeMonthSubcomponentImpl(IncomeMonthActivitySubcomponentBuilder builder) {}

        @Override
        public void inject(IncomeMonthActivity activity) {
             injectIncomeMonthActivity(activity);
        }

        private DispatchingAndroidInjector<androidx.fragment.app.Fragment> fragmentInjector() {
            return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(ImmutableMap.of());
        }

        private IncomeMonthModel incomeMonthView(){
            // IncomeMonthModelFactory.create returns a bare model that injectIncomeMonthView fills
            // before any presenter sees it.
            return injectIncomeMonthView(IncomeMonthModelFactory.create());
        }

        private IncomeMonthPresenter incomeMonthPresenter(){
            return injectIncomeMonthPresenter(IncomeMonthPresenterFactory.create());
        }
        private IncomeMonthActivity injectIncomeMonthActivity(IncomeMonthActivity instance){
            DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, fragmentInjector());
            DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, provideFragmentInjector());
            // The presenter is built last, after both fragment injectors are in place on the
            // activity.
            ActivityPresenterInjector.injectPresenter(instance, incomeMonthPresenter());
            return instance;
        }
        private IncomeMonthModel injectIncomeMonthView(IncomeMonthModel instance){
            ModelInjector.setApi(instance, provideServiceApiProvider.get());
            // A fresh createCoreComponent call per model; the presenter makes its own call when it
            // is filled.
            ModelInjector.setCache(instance, createCoreComponent());
            ModelInjector.setThreadConfig(instance, (ThreadConfig) provideTaskExecutorProvider.get());
            return instance;
        }

        private IncomeMonthPresenter injectIncomeMonthPresenter(IncomeMonthPresenter instance) {
            // Building the model here means every monthly income presenter owns a model that no
            // other presenter holds.
            PresenterInjector.setModel(instance, incomeMonthView());
            PresenterInjector.setCache(instance, createCoreComponent());
            return instance;
        }

    }

    /**
     * The builder for the yearly totals screen; it only checks that the activity was seeded and
     * passes itself to the subcomponent.
     */
    private final class YearGrandSubcomponentBuilder extends YearGrandInjectorModule.Subcomponent.Builder {
        private YearGrandActivity yearGrandActivity;

        @Override
        public AndroidInjector<YearGrandActivity> build() {
            return buildSubcomponent();
        }

        public YearGrandInjectorModule.Subcomponent buildSubcomponent() {
            if (yearGrandActivity == null) {
                // The same check as the other builders, so the exception text names
                // YearGrandActivity when build runs without a seed.
                throw new IllegalStateException(YearGrandActivity.class.getCanonicalName() + " must be set");
            }
            return new YearGrandSubcomponentImpl(this);
        }

        @Override
        public void seedInstance(YearGrandActivity yearGrandActivity) {
            this.yearGrandActivity = Preconditions.checkNotNull(yearGrandActivity);
        }
    }

    private final class YearGrandSubcomponentImpl implements YearGrandInjectorModule.Subcomponent {
        /**
         * The empty constructor body means this subcomponent holds nothing per activity; every
         * call to inject recomputes from the component providers.
         */
        private YearGrandSubcomponentImpl(YearGrandSubcomponentBuilder builder) {
        }

        @Override
        public void inject(YearGrandActivity activity) {
            injectYearGrandActivity(activity);
        }

        private DispatchingAndroidInjector<androidx.fragment.app.Fragment> fragmentInjector() {
            return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(ImmutableMap.of());
        }

        private YearGrandModel yearGrandView() {
            // The model is made bare and then given the API, cache and thread config by
            // injectYearGrandView.
            return injectYearGrandView(YearGrandModelFactory.create());
        }
        private YearGrandPresenter yearGrandPresenter(){
            return injectYearGrandPresenter(YearGrandPresenterFactory.create());
        }
        private YearGrandActivity injectYearGrandActivity(YearGrandActivity instance) {
            DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, fragmentInjector());
            DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, provideFragmentInjector());
            // Presenter creation triggers model creation, so the activity receives a presenter
            // that already has its model.
            ActivityPresenterInjector.injectPresenter(instance, yearGrandPresenter());
            return instance;
        }

        private YearGrandModel injectYearGrandView(YearGrandModel instance){
            ModelInjector.setApi(instance, provideServiceApiProvider.get());
            ModelInjector.setCache(instance, createCoreComponent());
            // The cast requires the executor from provideTaskExecutorProvider to implement
            // ThreadConfig.
            ModelInjector.setThreadConfig(instance, (ThreadConfig) provideTaskExecutorProvider.get());
            return  instance;
        }
        private YearGrandPresenter injectYearGrandPresenter(YearGrandPresenter instance) {
            // The model is fetched first and the cache second, the same order used by every
            // presenter here.
            PresenterInjector.setModel(instance, yearGrandView());
            PresenterInjector.setCache(instance, createCoreComponent());
            return instance;
        }
    }

    /**
     * The builder for the new-customer list screen; as with the others, build succeeds only after
     * a non-null activity has been seeded.
     */
    private final class NewCustomerSubcomponentBuilder extends NewCustomerInjectorModule.Subcomponent.Builder {

        private NewCustomerActivity newCustomerActivity;

        @Override
        public AndroidInjector<NewCustomerActivity> build() {
            return buildSubcomponent();
        }

        public NewCustomerInjectorModule.Subcomponent buildSubcomponent() {
            if (newCustomerActivity == null) {
                throw new IllegalStateException(NewCustomerActivity.class.getCanonicalName() + " must be set");
            }
            // Returns a subcomponent that ignores this builder, since its bindings need nothing
            // from the activity.
            return new NewCustomerSubcomponentImpl(this);
        }
        @Override
        public void seedInstance(NewCustomerActivity newCustomerActivity) {
            this.newCustomerActivity = Preconditions.checkNotNull(newCustomerActivity);
        }
    }
    private final class NewCustomerSubcomponentImpl implements NewCustomerInjectorModule.Subcomponent {
        /**
         * No initialize and no fields: the activity was required only to satisfy the builder
         * contract.
         */
        private NewCustomerSubcomponentImpl(NewCustomerSubcomponentBuilder builder) {}

        @Override
        public void inject(NewCustomerActivity activity) {
             injectNewCustomerActivity(activity);
        }

        private DispatchingAndroidInjector<androidx.fragment.app.Fragment> fragmentInjector() {
            // An empty dispatching injector, so this activity has no support fragment injectors.
            return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(ImmutableMap.of());
        }

        /**
         * Declared before the injectors in this class, but the runtime order is unchanged: the
         * activity is injected, then the presenter is built, and building the presenter builds
         * this model.
         */
        private NewCustomerModel newCustomerView(){
            return injectNewCustomerView(NewCustomerModelFactory.create());
        }

        private NewCustomerPresenter newCustomerPresenter(){
            return injectNewCustomerPresenter(NewCustomerPresenterFactory.create());
        }

        /**
         * Only the three base dependencies are set, matching the income and yearly totals models.
         */
        private NewCustomerModel injectNewCustomerView(NewCustomerModel instance){
            ModelInjector.setApi(instance, provideServiceApiProvider.get());
            ModelInjector.setCache(instance, createCoreComponent());
            ModelInjector.setThreadConfig(instance, (ThreadConfig) provideTaskExecutorProvider.get());
            return instance;
        }

        /**
         * A new model per presenter, plus a separate createCoreComponent call for the presenter's
         * own cache.
         */
        private NewCustomerPresenter injectNewCustomerPresenter(NewCustomerPresenter instance){
             PresenterInjector.setModel(instance, newCustomerView());
             PresenterInjector.setCache(instance, createCoreComponent());
             return instance;
        }

        /**
         * The same three-step injection as the other activities: support fragment injector, then
         * framework fragment injector, then presenter.
         */
        private NewCustomerActivity injectNewCustomerActivity(NewCustomerActivity instance){
             DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, fragmentInjector());
             DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, provideFragmentInjector());
             ActivityPresenterInjector.injectPresenter(instance, newCustomerPresenter());
             return instance;
        }
    }



    /**
     * The builder for AddCustomerActivity; the field is simply named activity here, but the null
     * rejection and the unseeded-build check are the same as elsewhere.
     */
    private final class AddCustomerActivitySubcomponentBuilder extends AddCustomerInjectorModule.Subcomponent.Builder {

        private AddCustomerActivity activity;

        @Override
        public AndroidInjector<AddCustomerActivity> build() {
            return buildSubcomponent();
        }

        public AddCustomerInjectorModule.Subcomponent buildSubcomponent() {
            if (activity == null) {
                throw new IllegalStateException(AddCustomerActivity.class.getCanonicalName() + " must be set");
            }
            // Hands the builder to AddCustomerActivitySubcomponentImpl once seeding has been
            // confirmed.
            return new AddCustomerActivitySubcomponentImpl(this);
        }
        @Override
        public void seedInstance(AddCustomerActivity activity) {
            this.activity = Preconditions.checkNotNull(activity);
        }
    }


    /**
     * Follows the seed-then-build contract; its result is HouseKeepMenuActivitySubcomponentImpl2,
     * constructed from this builder.
     */
    private final class HouseKeepMenuActivitySubcomponentBuilder extends HouseKeepMenuInjectorModule.Subcomponent.Builder {
        private HouseKeepMenuActivity houseKeepMenuActivity;

        @Override
        public AndroidInjector<HouseKeepMenuActivity> build() {
            return buildSubcomponent();
        }

        public HouseKeepMenuInjectorModule.Subcomponent buildSubcomponent() {
            // An unseeded builder fails here with the HouseKeepMenuActivity canonical name in the
            // message.
            if (houseKeepMenuActivity == null) {
                throw new IllegalStateException(HouseKeepMenuActivity.class.getCanonicalName() + " must be set");
            }
            return new HouseKeepMenuActivitySubcomponentImpl2(this);
        }

        @Override
        public void seedInstance(HouseKeepMenuActivity houseKeepMenuActivity) {
            this.houseKeepMenuActivity = Preconditions.checkNotNull(houseKeepMenuActivity);
        }

    }

    /**
     * The builder for PlatformNotifyActivity; build returns a PlatformNotifyActivityImpl only
     * after a non-null activity has been seeded.
     */
    private final class PlatformNotifyActivityBuilder extends PlatformNotifyInjectorModule.Subcomponent.Builder {

        private PlatformNotifyActivity activity;

        @Override
        public AndroidInjector<PlatformNotifyActivity> build() {
            return buildSubcomponent();
        }

        public PlatformNotifyInjectorModule.Subcomponent buildSubcomponent() {
            if (activity == null) {
                throw new IllegalStateException(PlatformNotifyActivity.class.getCanonicalName() + " must be set");
            }
            // The builder is passed whole, so the created subcomponent can read the seeded
            // activity field if it needs it.
            return new PlatformNotifyActivityImpl(this);
        }
        @Override
        public void seedInstance(PlatformNotifyActivity activity) {
            this.activity = Preconditions.checkNotNull(activity);
        }
    }

    /**
     * The builder for ApplyClubActivity with the same checks: NullPointerException for a null
     * seed, IllegalStateException for a build with no seed.
     */
    private final class ApplyClubActivitySubcomponentBuilder extends ApplyClubInjectorModule.Subcomponent.Builder {

        private ApplyClubActivity activity;

        @Override
        public AndroidInjector<ApplyClubActivity> build() {
            return buildSubcomponent();
        }

        public ApplyClubInjectorModule.Subcomponent buildSubcomponent() {
            if (activity == null) {
                throw new IllegalStateException(ApplyClubActivity.class.getCanonicalName() + " must be set");
            }
            return new ApplyClubActivitySubcomponentImpl(this);
        }
        @Override
        public void seedInstance(ApplyClubActivity activity) {
            this.activity = Preconditions.checkNotNull(activity);
        }
    }

    /**
     * The builder for AddRemindActivity; it creates AddRemindActivitySubcomponentImpl from itself
     * once the activity is set.
     */
    private final class AddRemindActivitySubcomponentBuilder extends AddRemindInjectorModule.Subcomponent.Builder {

        private AddRemindActivity activity;

        @Override
        public AndroidInjector<AddRemindActivity> build() {
            return buildSubcomponent();
        }

        public AddRemindInjectorModule.Subcomponent buildSubcomponent() {
            if (activity == null) {
                throw new IllegalStateException(AddRemindActivity.class.getCanonicalName() + " must be set");
            }
            return new AddRemindActivitySubcomponentImpl(this);
        }
        @Override
        public void seedInstance(AddRemindActivity activity) {
            this.activity = Preconditions.checkNotNull(activity);
        }
    }

    /**
     * Extends the supplier module's ApplyOrderSubcomponentBuilder rather than a butler injector
     * module's builder, but keeps the same seed-then-build contract.
     */
    private final class ApplyOrderActivitySubcomponentBuilder extends ApplyOrderModule.ApplyOrderSubcomponent.ApplyOrderSubcomponentBuilder {

        private ApplyOrderActivity activity;

        @Override
        public AndroidInjector<ApplyOrderActivity> build() {
            return buildSubcomponent();
        }

        public ApplyOrderModule.ApplyOrderSubcomponent buildSubcomponent() {
            // Refuses to build without a seeded ApplyOrderActivity, with the same message format
            // as the butler builders.
            if (activity == null) {
                throw new IllegalStateException(ApplyOrderActivity.class.getCanonicalName() + " must be set");
            }
            return new ApplyOrderActivitySubcomponentImpl(this);
        }
        @Override
        public void seedInstance(ApplyOrderActivity activity) {
            this.activity = Preconditions.checkNotNull(activity);
        }
    }

    /**
     * The subcomponent for one order detail activity; it holds a memoized order id derived from
     * the seeded activity and builds a model that also needs database access.
     */
    private final class OrderDetailSubcomponentImpl implements OrderDetailInjectorModule.Subcomponent {
        private Provider<OrderDetailActivity> orderDetailActivityProvider;
        /**
         * Memoized through DoubleCheck, so the first get() derives the String from the activity
         * and each later get() returns that same String.
         */
        private Provider<String> orderIdProvider;

        /**
         * The constructor runs initialize immediately, so orderIdProvider is set before inject can
         * call for the model.
         */
        private OrderDetailSubcomponentImpl(OrderDetailSubcomponentBuilder builder) {
            initialize(builder);
        }

        /**
         * The support fragment injector has no factories, as in every subcomponent here.
         */
        private DispatchingAndroidInjector<androidx.fragment.app.Fragment> fragmentInjector() {
            return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(ImmutableMap.of());
        }

        private OrderDetailModel orderDetailModel() {
            // Unlike the other models, this one takes a DbHelper through its factory, fetched from
            // the component provider each time a model is built.
            return injectOrderDetailModel(OrderDetailModelFactory.create(provideDbHelperProvider.get()));
        }

        private OrderDetailPresenter orderDetailPresenter() {
            return injectOrderDetailPresenter(OrderDetailPresenterFactory.create());
        }

        /**
         * Must run before any model injection, because injectOrderDetailModel calls
         * orderIdProvider.get().
         */
        private void initialize(OrderDetailSubcomponentBuilder builder) {
            orderDetailActivityProvider = InstanceFactory.create(builder.orderDetailActivity);
            // The id factory receives the activity provider, not the activity, so the id is read
            // lazily on the first get().
            orderIdProvider = DoubleCheck.provider(OrderDetailIdFactory.create(orderDetailActivityProvider));
        }

        @Override
        public void inject(OrderDetailActivity activity) {
            // The order id still comes from the activity seeded in the builder, whatever activity
            // object is passed here.
            injectOrderDetailActivity(activity);
        }

        private OrderDetailModel injectOrderDetailModel(OrderDetailModel instance) {
            ModelInjector.setApi(instance, provideServiceApiProvider.get());
            ModelInjector.setCache(instance, createCoreComponent());
            ModelInjector.setThreadConfig(instance, (ThreadConfig) provideTaskExecutorProvider.get());
            // Example: two inject calls on this subcomponent give both models the same String,
            // with the factory run only once.
            OrderDetailModelInjector.injectOrderId(instance, orderIdProvider.get());
            // The DAO is fetched from the enclosing component's provider on each model injection,
            // whereas the id is memoized per subcomponent.
            OrderDetailModelInjector.injectAreaCityDao(instance, provideAreaCityDaoProvider.get());
            return instance;
        }

        private OrderDetailPresenter injectOrderDetailPresenter(OrderDetailPresenter instance) {
            // Model construction, including the DbHelper fetch, happens here during presenter
            // injection.
            PresenterInjector.setModel(instance, orderDetailModel());
            PresenterInjector.setCache(instance, createCoreComponent());
            return instance;
        }

        /**
         * The presenter is set only after both fragment injectors, which is the same order as in
         * every other activity here.
         */
        private OrderDetailActivity injectOrderDetailActivity(OrderDetailActivity instance) {
            DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, fragmentInjector());
            DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, provideFragmentInjector());
            ActivityPresenterInjector.injectPresenter(instance, orderDetailPresenter());
            return instance;
        }
    }

    /**
     * Declared after the subcomponent it builds, which Java allows for nested classes; initialize
     * reads orderDetailActivity directly.
     */
    private final class OrderDetailSubcomponentBuilder extends OrderDetailInjectorModule.Subcomponent.Builder {
        private OrderDetailActivity orderDetailActivity;

        @Override
        public AndroidInjector<OrderDetailActivity> build() {
            return buildSubcomponent();
        }

        public OrderDetailInjectorModule.Subcomponent buildSubcomponent() {
            // Example: build() without seedInstance throws IllegalStateException naming
            // OrderDetailActivity, before any provider is created.
            if (orderDetailActivity == null) {
                throw new IllegalStateException(OrderDetailActivity.class.getCanonicalName() + " must be set");
            }
            return new OrderDetailSubcomponentImpl(this);
        }

        @Override
        public void seedInstance(OrderDetailActivity orderDetailActivity) {
            // Null is rejected here, so InstanceFactory.create in initialize always receives a
            // real activity.
            this.orderDetailActivity = Preconditions.checkNotNull(orderDetailActivity);
        }
    }

    /**
     * The subcomponent for one order list activity, with a memoized type and title derived from
     * the seeded activity.
     */
    private final class OrderSubcomponentImpl implements OrderInjectorModule.Subcomponent {
        private Provider<OrderActivity> orderActivityProvider;
        /**
         * Memoized: the type factory runs on the first get(), and every later model from this
         * subcomponent reuses that Integer.
         */
        private Provider<Integer> orderTypeProvider;
        /**
         * Memoized the same way as the type, and derived from the same activity provider.
         */
        private Provider<String> orderTitleProvider;

        private OrderSubcomponentImpl(OrderSubcomponentBuilder builder) {
            initialize(builder);
        }

        private DispatchingAndroidInjector<androidx.fragment.app.Fragment> fragmentInjector() {
            return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(ImmutableMap.of());
        }

        private OrderModel orderModel() {
            // OrderModelFactory.create takes no arguments; the type and title arrive later, in
            // injectOrderModel.
            return injectOrderModel(OrderModelFactory.create());
        }

        private OrderPresenter orderPresenter() {
            return injectOrderPresenter(OrderPresenterFactory.create());
        }

        /**
         * Must complete before inject, because injectOrderModel calls get() on both memoized
         * providers; the constructor guarantees this.
         */
        private void initialize(OrderSubcomponentBuilder builder) {
            orderActivityProvider = InstanceFactory.create(builder.orderActivity);
            orderTypeProvider = DoubleCheck.provider(OrderTypeFactory.create(orderActivityProvider));
            // Both factories share orderActivityProvider, so the type and the title come from the
            // same seeded activity.
            orderTitleProvider = DoubleCheck.provider(OrderTitleFactory.create(orderActivityProvider));
        }

        @Override
        public void inject(OrderActivity activity) {
            injectOrderActivity(activity);
        }

        /**
         * The base dependencies are set first, then the activity-derived type and title, which are
         * extras specific to the order model.
         */
        private OrderModel injectOrderModel(OrderModel instance) {
            ModelInjector.setApi(instance, provideServiceApiProvider.get());
            ModelInjector.setCache(instance, createCoreComponent());
            ModelInjector.setThreadConfig(instance, (ThreadConfig) provideTaskExecutorProvider.get());
            // The type is read from the memoized provider, so repeated injections see the value
            // computed on the first call.
            OrderModelInjector.injectType(instance, orderTypeProvider.get());
            OrderModelInjector.injectTitle(instance, orderTitleProvider.get());
            return instance;
        }

        private OrderPresenter injectOrderPresenter(OrderPresenter instance) {
            // A new model for each presenter, so each inject call yields a separate model that
            // shares only the memoized type and title.
            PresenterInjector.setModel(instance, orderModel());
            PresenterInjector.setCache(instance, createCoreComponent());
            return instance;
        }

        /**
         * The same three-step order as the other activities: support fragment injector, framework
         * fragment injector, then presenter.
         */
        private OrderActivity injectOrderActivity(OrderActivity instance) {
            DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, fragmentInjector());
            DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, provideFragmentInjector());
            ActivityPresenterInjector.injectPresenter(instance, orderPresenter());
            return instance;
        }
    }

    /**
     * Stores the order activity that initialize wraps in a provider; it must be seeded before
     * build.
     */
    private final class OrderSubcomponentBuilder extends OrderInjectorModule.Subcomponent.Builder {
        private OrderActivity orderActivity;

        @Override
        public AndroidInjector<OrderActivity> build() {
            return buildSubcomponent();
        }

        public OrderInjectorModule.Subcomponent buildSubcomponent() {
            // Without a seed, this check throws instead of letting initialize wrap a null
            // activity.
            if (orderActivity == null) {
                throw new IllegalStateException(OrderActivity.class.getCanonicalName() + " must be set");
            }
            return new OrderSubcomponentImpl(this);
        }

        @Override
        public void seedInstance(OrderActivity orderActivity) {
            // checkNotNull rejects null, so orderActivity is either unset or non-null when
            // buildSubcomponent runs.
            this.orderActivity = Preconditions.checkNotNull(orderActivity);
        }
    }

}
