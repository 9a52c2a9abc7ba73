/*
 * Builds the per-screen object graphs that fill each activity's injected fields. Each builder must
 * be seeded with its activity before build(), and the subcomponent it returns exposes
 * inject(activity). Injection runs outward from the data layer: a new model gets the shared API, a
 * core cache and the task executor, plus values worked out from the seeded activity; a new
 * presenter then gets that model and a cache; finally the activity gets two fragment injectors and
 * the presenter. State shared across screens sits in the outer providers (API, executor, DAOs,
 * user live data), which the inner classes reach through the enclosing instance.
 */
package com.app.willdone.client.di;

import com.app.willdone.client.di.module.LoginActivityModule;
import com.app.willdone.client.di.module.MainActivityModule;
import com.base.core.base.mvp.ActivityPresenterInjector;
import com.base.core.base.mvp.ModelInjector;
import com.base.core.base.mvp.PresenterInjector;
import com.base.core.db.AreaCityDao;
import com.base.core.db.ServantTagDao;
import com.base.core.executor.TaskExecutor;
import com.base.core.executor.ThreadPoolTaskExecutor;
import com.google.common.collect.ImmutableMap;
import com.module.butler.api.ButlerApi;
import com.module.butler.di.AddCustomerInjectorModule;
import com.module.butler.di.AddRemindInjectorModule;
import com.module.butler.di.ApplyClubInjectorModule;
import com.module.butler.di.DiscountDetailInjectorModule;
import com.module.butler.di.HomeInjectorModule;
import com.module.butler.di.HouseKeepRequireInjectorModule;
import com.module.butler.di.MsgGroupInjectorModule;
import com.module.butler.di.MsgNotificationInjectorModule;
import com.module.butler.di.ProductNotificationInjectorModule;
import com.module.butler.di.PushMsgInjectorModule;
import com.module.butler.di.SettingInjectorModule;
import com.module.butler.livedata.ButlerUserLiveData;
import com.module.butler.mvp.customer.club.apply.ApplyClubActivity;
import com.module.butler.mvp.customer.list.add.AddCustomerActivity;
import com.module.butler.mvp.customer.remind.add.AddRemindActivity;
import com.module.butler.mvp.main.HomeActivity;
import com.module.butler.mvp.main.HomeModel;
import com.module.butler.mvp.main.HomeModelFactory;
import com.module.butler.mvp.main.HomeModelInjector;
import com.module.butler.mvp.main.HomePresenter;
import com.module.butler.mvp.main.HomePresenterFactory;
import com.module.butler.mvp.main.HomePresenterInjector;
import com.module.butler.mvp.msg.group.MsgGroupActivity;
import com.module.butler.mvp.msg.group.MsgGroupModel;
import com.module.butler.mvp.msg.group.MsgGroupModelFactory;
import com.module.butler.mvp.msg.group.MsgGroupPresenter;
import com.module.butler.mvp.msg.group.MsgGroupPresenterFactory;
import com.module.butler.mvp.msg.msg.PushMsgActivity;
import com.module.butler.mvp.msg.msg.PushMsgIdFactory;
import com.module.butler.mvp.msg.msg.PushMsgModel;
import com.module.butler.mvp.msg.msg.PushMsgModelFactory;
import com.module.butler.mvp.msg.msg.PushMsgModelMembersInjector;
import com.module.butler.mvp.msg.msg.PushMsgNameFactory;
import com.module.butler.mvp.msg.msg.PushMsgPresenter;
import com.module.butler.mvp.msg.msg.PushMsgPresenterFactory;
import com.module.butler.mvp.notification.detail.discount.DiscountDetailActivity;
import com.module.butler.mvp.notification.detail.discount.DiscountDetailIdFactory;
import com.module.butler.mvp.notification.detail.discount.DiscountDetailModel;
import com.module.butler.mvp.notification.detail.discount.DiscountDetailModelFactory;
import com.module.butler.mvp.notification.detail.discount.DiscountDetailModelInjector;
import com.module.butler.mvp.notification.detail.discount.DiscountDetailPresenter;
import com.module.butler.mvp.notification.detail.discount.DiscountDetailPresenterFactory;
import com.module.butler.mvp.notification.msg.MsgNotificationActivity;
import com.module.butler.mvp.notification.msg.MsgNotificationBundleDataFactory;
import com.module.butler.mvp.notification.msg.MsgNotificationIdFactory;
import com.module.butler.mvp.notification.msg.MsgNotificationModel;
import com.module.butler.mvp.notification.msg.MsgNotificationModelFactory;
import com.module.butler.mvp.notification.msg.MsgNotificationModelInjector;
import com.module.butler.mvp.notification.msg.MsgNotificationPresenter;
import com.module.butler.mvp.notification.msg.MsgNotificationPresenterFactory;
import com.module.butler.mvp.notification.product.ProductNotificationActivity;
import com.module.butler.mvp.notification.product.ProductNotificationBundleDataFactory;
import com.module.butler.mvp.notification.product.ProductNotificationIdFactory;
import com.module.butler.mvp.notification.product.ProductNotificationModel;
import com.module.butler.mvp.notification.product.ProductNotificationModelMembersInjector;
import com.module.butler.mvp.notification.product.ProductNotificationModel_Factory;
import com.module.butler.mvp.notification.product.ProductNotificationPresenter;
import com.module.butler.mvp.notification.product.ProductNotificationPresenter_Factory;
import com.module.butler.mvp.order.create.housekeep.requirement.HouseKeepRequireActivity;
import com.module.butler.mvp.set.SettingActivity;
import com.module.butler.mvp.set.SettingActivityInjector;
import com.module.butler.mvp.set.SettingIdFactory;
import com.module.butler.mvp.set.SettingModel;
import com.module.butler.mvp.set.SettingModelFactory;
import com.module.butler.mvp.set.SettingModelInjector;
import com.module.butler.mvp.set.SettingPresenter;
import com.module.butler.mvp.set.SettingPresenterFactory;
import com.module.butler.mvp.set.SettingPresenterInjector;
import com.module.common.di.ChatListActivityModule;
import com.module.customer.di.MsgGroupActivityModule;
import com.module.customer.di.ServiceActivityModule;
import com.module.customer.di.ServiceDetailActivityModule;
import com.module.customer.di.SettingActivityModule;
import com.module.customer.di.WalletActivityModule;
import com.module.supplier.injection.ApplyOrderModule;
import com.module.supplier.mvp.order.apply.ApplyOrderActivity;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

// Dagger component of the app: builders and subcomponents that inject the activities of the modules.
public final class AppComponentImpl implements AppComponent {
    /**
     * Task executor given to every model as its thread config; each model casts the provided
     * ThreadPoolTaskExecutor to TaskExecutor at the point of injection.
     */
    private Provider<ThreadPoolTaskExecutor> appConfig;

    private Provider<MainActivityModule.MainActivitySubcomponent.Builder> mainActivityBuilderProvider;

    /**
     * Source of the AreaCityDao. HomeModel receives it by member injection, while SettingModel
     * receives it as a constructor argument through SettingModelFactory.create.
     */
    private Provider<AreaCityDao> provideCitcyDaoProvider;

    /**
     * User live data handed to the Home and Setting presenters only; no other presenter in this
     * class reads it.
     */
    private Provider<ButlerUserLiveData> butlerUserLiveData;

    /**
     * ServantTagDao provider, read only when a HomeModel is injected.
     */
    private Provider<ServantTagDao> cacheDb;

    /**
     * API handle given to every model built here, through ModelInjector.setApi, before any
     * screen-specific value is set.
     */
    private Provider<ButlerApi> butlerApi;

    private Provider<LoginActivityModule.LoginActivitySubcomponent.Builder> loginActivityBuilderProvider;

    private Provider<ChatListActivityModule.ChatListActivitySubcomponent.Builder> chatListActivityBuilder;

    private Provider<MsgGroupActivityModule.MsgGroupActivitySubcomponent.MsgGroupActivitySubcomponentBuilder> customerMsgGroupActivityBuilder;

    private Provider<ServiceActivityModule.ServiceActivitySubcomponent.ServiceActivitySubcomponentBuilder> customerServiceActivityBuilder;

    private Provider<ServiceDetailActivityModule.ServiceDetailActivitySubcomponent.ServiceDetailActivitySubcomponentBuilder> customerServiceDetailActivityBuilder;

    private Provider<SettingActivityModule.SettingActivitySubcomponent.SettingActivitySubcomponentBuilder> customerSettingActivityBuilder;

    private Provider<WalletActivityModule.WalletActivitySubcomponent.WalletActivitySubcomponentBuilder> customerWalletActivityBuilder;

    /**
     * Collects the one ApplyOrderActivity its subcomponent needs. The order is
     * seedInstance(activity) and then build(); the same contract holds for every builder in this
     * class.
     */
    private final class ApplyOrderActivitySubcomponentBuilder extends ApplyOrderModule.ApplyOrderSubcomponent.ApplyOrderSubcomponentBuilder {
        private ApplyOrderActivity activity;

        @Override
        public ApplyOrderModule.ApplyOrderSubcomponent build() {
            // build() before seedInstance leaves activity null, so this throws at once with the
            // activity's class name plus " must be set" rather than letting a subcomponent run
            // without its activity.
            if (activity == null) {
                throw new IllegalStateException(ApplyOrderActivity.class.getCanonicalName() + " must be set");
            }
            return new ApplyOrderActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(ApplyOrderActivity activity) {
            // Dagger's Preconditions.checkNotNull throws NullPointerException on null, so a null
            // activity fails here and never reaches build(). A second call replaces the stored
            // activity.
            this.activity = Preconditions.checkNotNull(activity);
        }

    }

    /**
     * Same seed-then-build contract for AddCustomerActivity; build() hands this builder to the
     * subcomponent constructor.
     */
    private final class AddCustomerActivitySubcomponentBuilder extends AddCustomerInjectorModule.Subcomponent.Builder {
        private AddCustomerActivity activity;

        @Override
        public AddCustomerInjectorModule.Subcomponent build() {
            if (activity == null) {
                throw new IllegalStateException(AddCustomerActivity.class.getCanonicalName() + " must be set");
            }
            return new AddCustomerActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(AddCustomerActivity activity) {
            this.activity = Preconditions.checkNotNull(activity);
        }

    }

    /**
     * Builder for HouseKeepRequireActivity; throws IllegalStateException from build() if no
     * activity was seeded.
     */
    private final class HouseKeepRequireActivitySubcomponentBuilder extends HouseKeepRequireInjectorModule.Subcomponent.Builder {
        private HouseKeepRequireActivity activity;

        @Override
        public HouseKeepRequireInjectorModule.Subcomponent build() {
            if (activity == null) {
                throw new IllegalStateException(HouseKeepRequireActivity.class.getCanonicalName() + " must be set");
            }
            return new HouseKeepRequireActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(HouseKeepRequireActivity activity) {
            this.activity = Preconditions.checkNotNull(activity);
        }

    }

    /**
     * Builder for AddRemindActivity, following the same null checks in seedInstance and build.
     */
    private final class AddRemindActivitySubcomponentBuilder extends AddRemindInjectorModule.Subcomponent.Builder {
        private AddRemindActivity activity;

        @Override
        public AddRemindInjectorModule.Subcomponent build() {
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
     * Builder for ApplyClubActivity; the seeded activity is the only state it holds.
     */
    private final class ApplyClubActivitySubcomponentBuilder extends ApplyClubInjectorModule.Subcomponent.Builder {
        private ApplyClubActivity activity;

        @Override
        public ApplyClubInjectorModule.Subcomponent build() {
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
     * Graph for the discount-detail screen. The seeded activity is wrapped as a provider, and the
     * Long id worked out from it is cached, so every model built by this subcomponent sees the
     * same id.
     */
    private final class DiscountDetailActivitySubcomponentImpl implements DiscountDetailInjectorModule.Subcomponent {
        private Provider<DiscountDetailActivity> discountDetailActivityProvider;

        /**
         * Memoized Long id from DiscountDetailIdFactory, computed from the seeded activity on
         * first use.
         */
        private Provider<Long> discountDetailIdProvider;

        private DiscountDetailActivitySubcomponentImpl(DiscountDetailActivitySubcomponentBuilder builder) {
            initialize(builder);
        }

        private void initialize(DiscountDetailActivitySubcomponentBuilder builder) {
            // Captures builder.activity at construction time; if the builder is seeded again
            // later, this subcomponent keeps the activity it had when build() ran.
            this.discountDetailActivityProvider = InstanceFactory.create(builder.activity);
            // DoubleCheck makes the factory run at most once per subcomponent. If inject is called
            // twice, the first get() computes the Long and the second returns the same value
            // without reading the activity again.
            this.discountDetailIdProvider = DoubleCheck.provider(DiscountDetailIdFactory.create(discountDetailActivityProvider));
        }

        @Override
        public void inject(DiscountDetailActivity activity) {
            // Builds the whole chain for this activity; each call creates a new presenter and
            // model.
            injectDiscountDetailActivity(activity);
        }

        /**
         * Base members go in first (API, then cache, then executor) and the screen id last. The id
         * get() here is the first read of the cached provider, so the activity must already carry
         * whatever DiscountDetailIdFactory reads when inject runs.
         */
        private DiscountDetailModel injectDiscountDetailModel(DiscountDetailModel instance) {
            ModelInjector.setApi(instance, butlerApi.get());
            ModelInjector.setCache(instance, AppComponentImpl.this.createCoreComponent());
            ModelInjector.setThreadConfig(instance, (TaskExecutor) appConfig.get());
            DiscountDetailModelInjector.injectId(instance, discountDetailIdProvider.get());
            return instance;
        }

        private DiscountDetailPresenter injectDiscountDetailPresenter(DiscountDetailPresenter instance) {
            // discountDetailModel() builds a new model on every call, so each presenter owns its
            // own model. One inject call therefore calls createCoreComponent twice: once for the
            // model, once for the presenter.
            PresenterInjector.setModel(instance, discountDetailModel());
            PresenterInjector.setCache(instance, AppComponentImpl.this.createCoreComponent());
            return instance;
        }

        /**
         * Order inside the activity: support fragment injector, framework fragment injector, then
         * the presenter, which is built with its model during this call.
         */
        private DiscountDetailActivity injectDiscountDetailActivity(DiscountDetailActivity instance) {
            DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, fragmentInjector());
            DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, provideFragmentInjector());
            ActivityPresenterInjector.injectPresenter(instance, discountDetailPresenter());
            return instance;
        }

        private DispatchingAndroidInjector<androidx.fragment.app.Fragment> fragmentInjector() {
            // The map is empty, so this injector has no factory for any support fragment. A new
            // instance is made on each call.
            return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(ImmutableMap.of());
        }

        private DiscountDetailModel discountDetailModel() {
            // The model is created with no arguments and then member-injected; nothing from the
            // activity reaches it except the cached id.
            return injectDiscountDetailModel(DiscountDetailModelFactory.create());
        }

        private DiscountDetailPresenter discountDetailPresenter() {
            // The presenter comes from DiscountDetailPresenterFactory.createPresenter and only
            // then receives its model and cache.
            return injectDiscountDetailPresenter(DiscountDetailPresenterFactory.createPresenter());
        }
    }

    /**
     * Builder for DiscountDetailActivity; build() returns the subcomponent above, which reads the
     * activity field straight from this builder.
     */
    private final class DiscountDetailActivitySubcomponentBuilder extends DiscountDetailInjectorModule.Subcomponent.Builder {
        private DiscountDetailActivity activity;

        @Override
        public DiscountDetailInjectorModule.Subcomponent build() {
            if (activity == null) {
                throw new IllegalStateException(DiscountDetailActivity.class.getCanonicalName() + " must be set");
            }
            return new DiscountDetailActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(DiscountDetailActivity activity) {
            this.activity = Preconditions.checkNotNull(activity);
        }

    }

    /**
     * Graph for the product-notification screen. Two values come from the seeded activity: an
     * Integer passed to the model as its type and a String passed as its bundle data. Both are
     * cached per subcomponent.
     */
    private final class ProductNotificationActivitySubcomponentImpl implements ProductNotificationInjectorModule.Subcomponent {
        private Provider<ProductNotificationActivity> productNotificationActivityProvider;

        private Provider<Integer> productNotificationIdProvider;

        private Provider<String> productNotificationNameProvider;

        private ProductNotificationActivitySubcomponentImpl(ProductNotificationActivitySubcomponentBuilder builder) {
            initialize(builder);
        }

        private void initialize(ProductNotificationActivitySubcomponentBuilder builder) {
            this.productNotificationActivityProvider = InstanceFactory.create(builder.activity);
            // Each DoubleCheck wraps a factory that reads the same activity provider. The two are
            // independent, so computing one does not compute the other.
            this.productNotificationIdProvider = DoubleCheck.provider(ProductNotificationIdFactory.create(productNotificationActivityProvider));
            this.productNotificationNameProvider = DoubleCheck.provider(ProductNotificationBundleDataFactory.create(productNotificationActivityProvider));
        }

        @Override
        public void inject(ProductNotificationActivity activity) {
            injectProductNotificationActivity(activity);
        }

        private ProductNotificationModel injectProductNotificationModel(ProductNotificationModel instance) {
            ModelInjector.setApi(instance, butlerApi.get());
            ModelInjector.setCache(instance, AppComponentImpl.this.createCoreComponent());
            ModelInjector.setThreadConfig(instance, (TaskExecutor) appConfig.get());
            // The Integer from ProductNotificationIdFactory becomes the model's type; the String
            // from ProductNotificationBundleDataFactory follows as bundle data.
            ProductNotificationModelMembersInjector.setType(instance, productNotificationIdProvider.get());
            ProductNotificationModelMembersInjector.setBundleData(instance, productNotificationNameProvider.get());
            return instance;
        }

        /**
         * Named injectPresenter here, unlike the discount-detail version, but it does the same two
         * steps: set a new model, then set the cache.
         */
        private ProductNotificationPresenter injectPresenter(ProductNotificationPresenter instance) {
            PresenterInjector.setModel(instance, productNotificationModel());
            PresenterInjector.setCache(instance, AppComponentImpl.this.createCoreComponent());
            return instance;
        }

        /**
         * The activity is filled only after productNotificationPresenter() has built and injected
         * both presenter and model, so the presenter it receives is fully wired.
         */
        private ProductNotificationActivity injectProductNotificationActivity(ProductNotificationActivity instance) {
            DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, fragmentInjector());
            DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, provideFragmentInjector());
            ActivityPresenterInjector.injectPresenter(instance, productNotificationPresenter());
            return instance;
        }

        private DispatchingAndroidInjector<androidx.fragment.app.Fragment> fragmentInjector() {
            return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(ImmutableMap.of());
        }

        private ProductNotificationModel productNotificationModel() {
            // Uses ProductNotificationModel_Factory.create() to make a bare model, then
            // member-injects it with the shared and per-screen values.
            return injectProductNotificationModel(ProductNotificationModel_Factory.create());
        }

        private ProductNotificationPresenter productNotificationPresenter() {
            return injectPresenter(ProductNotificationPresenter_Factory.create());
        }
    }

    /**
     * Builder for ProductNotificationActivity; the activity it keeps is read in the subcomponent's
     * initialize.
     */
    private final class ProductNotificationActivitySubcomponentBuilder extends ProductNotificationInjectorModule.Subcomponent.Builder {
        private ProductNotificationActivity activity;

        @Override
        public ProductNotificationInjectorModule.Subcomponent build() {
            if (activity == null) {
                throw new IllegalStateException(ProductNotificationActivity.class.getCanonicalName() + " must be set");
            }
            return new ProductNotificationActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(ProductNotificationActivity activity) {
            this.activity = Preconditions.checkNotNull(activity);
        }

    }

    /**
     * Graph for the message-notification screen: an Integer list type and a String bundle value
     * are computed from the seeded activity, cached, and pushed into each model this subcomponent
     * makes.
     */
    private final class MsgNotificationActivitySubcomponentImpl implements MsgNotificationInjectorModule.Subcomponent {
        private Provider<MsgNotificationActivity> msgNotificationActivityProvider;

        private Provider<Integer> msgNotificationIdProvider;

        private Provider<String> msgNotificationNameProvider;

        private MsgNotificationActivitySubcomponentImpl(MsgNotificationActivitySubcomponentBuilder builder) {
            initialize(builder);
        }

        private void initialize(MsgNotificationActivitySubcomponentBuilder builder) {
            this.msgNotificationActivityProvider = InstanceFactory.create(builder.activity);
            // Both providers are memoized per subcomponent, so repeated inject calls reuse the
            // first Integer and String computed from the activity.
            this.msgNotificationIdProvider = DoubleCheck.provider(MsgNotificationIdFactory.create(msgNotificationActivityProvider));
            this.msgNotificationNameProvider = DoubleCheck.provider(MsgNotificationBundleDataFactory.create(msgNotificationActivityProvider));
        }

        @Override
        public void inject(MsgNotificationActivity activity) {
            injectMsgNotificationActivity(activity);
        }

        private MsgNotificationModel injectMsgNotificationModel(MsgNotificationModel instance) {
            ModelInjector.setApi(instance, butlerApi.get());
            ModelInjector.setCache(instance, AppComponentImpl.this.createCoreComponent());
            ModelInjector.setThreadConfig(instance, (TaskExecutor) appConfig.get());
            // The Integer goes to setListType and the String to setBundleData; the two types
            // differ, so swapping them would not compile.
            MsgNotificationModelInjector.setListType(instance, msgNotificationIdProvider.get());
            MsgNotificationModelInjector.setBundleData(instance, msgNotificationNameProvider.get());
            return instance;
        }

        /**
         * Builds a new model for the presenter, then gives the presenter its own cache from
         * createCoreComponent.
         */
        private MsgNotificationPresenter injectPresenter(MsgNotificationPresenter instance) {
            PresenterInjector.setModel(instance, msgNotificationModel());
            PresenterInjector.setCache(instance, AppComponentImpl.this.createCoreComponent());
            return instance;
        }

        /**
         * Injection order matches the other screens: two fragment injectors, then a presenter
         * whose model is already filled.
         */
        private MsgNotificationActivity injectMsgNotificationActivity(MsgNotificationActivity instance) {
            DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, fragmentInjector());
            DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, provideFragmentInjector());
            ActivityPresenterInjector.injectPresenter(instance, msgNotificationPresenter());
            return instance;
        }

        private DispatchingAndroidInjector<androidx.fragment.app.Fragment> fragmentInjector() {
            return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(ImmutableMap.of());
        }

        private MsgNotificationModel msgNotificationModel() {
            return injectMsgNotificationModel(MsgNotificationModelFactory.create());
        }

        private MsgNotificationPresenter msgNotificationPresenter() {
            return injectPresenter(MsgNotificationPresenterFactory.create());
        }
    }

    /**
     * Builder for MsgNotificationActivity; build() fails with IllegalStateException if
     * seedInstance was never called.
     */
    private final class MsgNotificationActivitySubcomponentBuilder extends MsgNotificationInjectorModule.Subcomponent.Builder {
        private MsgNotificationActivity activity;

        @Override
        public MsgNotificationInjectorModule.Subcomponent build() {
            if (activity == null) {
                throw new IllegalStateException(MsgNotificationActivity.class.getCanonicalName() + " must be set");
            }
            return new MsgNotificationActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(MsgNotificationActivity activity) {
            this.activity = Preconditions.checkNotNull(activity);
        }

    }

    /**
     * Graph for the push-message screen: a message id and a message name, both Strings, are worked
     * out from the seeded activity and cached for the life of this subcomponent.
     */
    private final class PushMsgActivitySubcomponentImpl implements PushMsgInjectorModule.Subcomponent {
        private Provider<PushMsgActivity> pushMsgActivityProvider;

        private Provider<String> pushMsgIdProvider;

        private Provider<String> pushMsgNameProvider;

        private PushMsgActivitySubcomponentImpl(PushMsgActivitySubcomponentBuilder builder) {
            initialize(builder);
        }

        private void initialize(PushMsgActivitySubcomponentBuilder builder) {
            this.pushMsgActivityProvider = InstanceFactory.create(builder.activity);
            // Both providers yield String, so the compiler cannot catch a mix-up. The id must come
            // from PushMsgIdFactory and the name from PushMsgNameFactory.
            this.pushMsgIdProvider = DoubleCheck.provider(PushMsgIdFactory.create(pushMsgActivityProvider));
            this.pushMsgNameProvider = DoubleCheck.provider(PushMsgNameFactory.create(pushMsgActivityProvider));
        }

        @Override
        public void inject(PushMsgActivity activity) {
            injectPushMsgActivity(activity);
        }

        private PushMsgModel injectPushMsgModel(PushMsgModel instance) {
            ModelInjector.setApi(instance, butlerApi.get());
            ModelInjector.setCache(instance, AppComponentImpl.this.createCoreComponent());
            ModelInjector.setThreadConfig(instance, (TaskExecutor) appConfig.get());
            // injectMsgId takes the id provider and injectMsgName the name provider. Swapping
            // these two lines would compile and silently exchange the values.
            PushMsgModelMembersInjector.injectMsgId(instance, pushMsgIdProvider.get());
            PushMsgModelMembersInjector.injectMsgName(instance, pushMsgNameProvider.get());
            return instance;
        }

        /**
         * Gives the presenter a new model and then its cache; no other presenter members are set
         * for this screen.
         */
        private PushMsgPresenter injectPushMsgPresenter(PushMsgPresenter instance) {
            PresenterInjector.setModel(instance, pushMsgModel());
            PresenterInjector.setCache(instance, AppComponentImpl.this.createCoreComponent());

            return instance;
        }

        /**
         * Presenter creation happens inside this call, so any failure in the id or name factories
         * surfaces here, during inject.
         */
        private PushMsgActivity injectPushMsgActivity(PushMsgActivity instance) {
            DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, fragmentInjector());
            DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, provideFragmentInjector());
            ActivityPresenterInjector.injectPresenter(instance, pushMsgPresenter());
            return instance;
        }

        private DispatchingAndroidInjector<androidx.fragment.app.Fragment> fragmentInjector() {
            return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(ImmutableMap.of());
        }

        private PushMsgModel pushMsgModel() {
            return injectPushMsgModel(PushMsgModelFactory.create());
        }

        private PushMsgPresenter pushMsgPresenter() {
            return injectPushMsgPresenter(PushMsgPresenterFactory.create());
        }
    }

    /**
     * Builder for PushMsgActivity; the seeded activity feeds both cached String providers.
     */
    private final class PushMsgActivitySubcomponentBuilder extends PushMsgInjectorModule.Subcomponent.Builder {
        private PushMsgActivity activity;

        @Override
        public PushMsgInjectorModule.Subcomponent build() {
            if (activity == null) {
                throw new IllegalStateException(PushMsgActivity.class.getCanonicalName() + " must be set");
            }
            return new PushMsgActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(PushMsgActivity activity) {
            this.activity = Preconditions.checkNotNull(activity);
        }

    }

    /**
     * Graph for the message-group screen. It holds no per-screen providers and its constructor
     * ignores the builder, so the seeded activity is only null-checked and never used for
     * injection.
     */
    private final class MsgGroupActivitySubcomponentImpl implements MsgGroupInjectorModule.Subcomponent {
        private MsgGroupActivitySubcomponentImpl(MsgGroupActivitySubcomponentBuilder builder) {
        }

        @Override
        public void inject(MsgGroupActivity activity) {
            injectMsgGroupActivity(activity);
        }

        /**
         * Only the three base members are set; the group model gets nothing derived from the
         * activity.
         */
        private MsgGroupModel injectMsgGroupModel(MsgGroupModel instance) {
            ModelInjector.setApi(instance, butlerApi.get());
            ModelInjector.setCache(instance, AppComponentImpl.this.createCoreComponent());
            ModelInjector.setThreadConfig(instance, (TaskExecutor) appConfig.get());
            return instance;
        }

        private MsgGroupPresenter injectMsgGroupPresenter(MsgGroupPresenter instance) {
            PresenterInjector.setModel(instance, msgGroupModel());
            PresenterInjector.setCache(instance, AppComponentImpl.this.createCoreComponent());
            return instance;
        }

        /**
         * One inject call here builds one presenter and one model and calls createCoreComponent
         * twice, once for each of them.
         */
        private MsgGroupActivity injectMsgGroupActivity(MsgGroupActivity instance) {
            DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, fragmentInjector());
            DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, provideFragmentInjector());
            ActivityPresenterInjector.injectPresenter(instance, msgGroupPresenter());
            return instance;
        }

        private DispatchingAndroidInjector<androidx.fragment.app.Fragment> fragmentInjector() {
            return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(ImmutableMap.of());
        }

        private MsgGroupModel msgGroupModel() {
            return injectMsgGroupModel(MsgGroupModelFactory.create());
        }

        private MsgGroupPresenter msgGroupPresenter() {
            return injectMsgGroupPresenter(MsgGroupPresenterFactory.create());
        }
    }

    /**
     * Builder for MsgGroupActivity; build() still requires an activity even though the
     * subcomponent does not read it.
     */
    private final class MsgGroupActivitySubcomponentBuilder extends MsgGroupInjectorModule.Subcomponent.Builder {
        private MsgGroupActivity activity;

        @Override
        public MsgGroupInjectorModule.Subcomponent build() {
            if (activity == null) {
                throw new IllegalStateException(MsgGroupActivity.class.getCanonicalName() + " must be set");
            }
            return new MsgGroupActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(MsgGroupActivity activity) {
            this.activity = Preconditions.checkNotNull(activity);
        }

    }

    /**
     * Graph for the home screen. Like the message-group graph it ignores its builder and uses only
     * outer shared providers: two DAOs for the model and the user live data for the presenter.
     */
    private final class HomeActivitySubcomponentImpl implements HomeInjectorModule.Subcomponent {
        private HomeActivitySubcomponentImpl(HomeActivitySubcomponentBuilder builder) {
        }

        @Override
        public void inject(HomeActivity activity) {
            injectHomeActivity(activity);
        }

        private HomeModel injectHomeModel(HomeModel instance) {
            ModelInjector.setApi(instance, butlerApi.get());
            ModelInjector.setCache(instance, AppComponentImpl.this.createCoreComponent());
            ModelInjector.setThreadConfig(instance, (TaskExecutor) appConfig.get());
            // The two DAOs come from separate outer providers: ServantTagDao from cacheDb and
            // AreaCityDao from provideCitcyDaoProvider. They are set after the base members.
            HomeModelInjector.injectServantTagDao(instance, cacheDb.get());
            HomeModelInjector.injectAreaCityDao(instance, provideCitcyDaoProvider.get());
            return instance;
        }

        private HomePresenter injectHomePresenter(HomePresenter instance) {
            PresenterInjector.setModel(instance, homeModel());
            PresenterInjector.setCache(instance, AppComponentImpl.this.createCoreComponent());
            // The user live data is set last, after model and cache, from the same outer provider
            // the Setting presenter uses.
            HomePresenterInjector.injectUserLiveData(instance, butlerUserLiveData.get());
            return instance;
        }

        /**
         * Activity fields are filled in the same order as the other screens: both fragment
         * injectors, then the fully built home presenter.
         */
        private HomeActivity injectHomeActivity(HomeActivity instance) {
            DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, fragmentInjector());
            DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, provideFragmentInjector());
            ActivityPresenterInjector.injectPresenter(instance, homePresenter());
            return instance;
        }

        private DispatchingAndroidInjector<androidx.fragment.app.Fragment> fragmentInjector() {
            return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(ImmutableMap.of());
        }

        private HomeModel homeModel() {
            return injectHomeModel(HomeModelFactory.create());
        }

        private HomePresenter homePresenter() {
            return injectHomePresenter(HomePresenterFactory.create());
        }
    }

    /**
     * Builder for HomeActivity; the seed is required by build() but unused afterwards.
     */
    private final class HomeActivitySubcomponentBuilder extends HomeInjectorModule.Subcomponent.Builder {
        private HomeActivity activity;

        @Override
        public HomeInjectorModule.Subcomponent build() {
            if (activity == null) {
                throw new IllegalStateException(HomeActivity.class.getCanonicalName() + " must be set");
            }
            return new HomeActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(HomeActivity activity) {
            this.activity = Preconditions.checkNotNull(activity);
        }

    }

    /**
     * Graph for the settings screen. It caches an Integer id derived from the activity, builds its
     * model with an AreaCityDao constructor argument, and adds one extra activity step through
     * SettingActivityInjector.bind.
     */
    private final class SettingActivitySubcomponentImpl implements SettingInjectorModule.Subcomponent {
        private Provider<SettingActivity> settingActivityProvider;

        private Provider<Integer> settingIdProvider;

        private SettingActivitySubcomponentImpl(SettingBuilder builder) {
            initialize(builder);
        }

        private void initialize(SettingBuilder builder) {
            this.settingActivityProvider = InstanceFactory.create(builder.activity);
            // The id is computed once from the seeded activity by SettingIdFactory and reused for
            // each model this subcomponent creates.
            this.settingIdProvider = DoubleCheck.provider(SettingIdFactory.create(settingActivityProvider));
        }

        @Override
        public void inject(SettingActivity activity) {
            injectSettingActivity(activity);
        }

        private SettingModel injectSettingModel(SettingModel instance) {
            ModelInjector.setApi(instance, butlerApi.get());
            ModelInjector.setCache(instance, AppComponentImpl.this.createCoreComponent());
            ModelInjector.setThreadConfig(instance, (TaskExecutor) appConfig.get());
            // The id is set after the three base members, on a model that already holds its
            // AreaCityDao from construction.
            SettingModelInjector.injectId(instance, settingIdProvider.get());
            return instance;
        }

        private DispatchingAndroidInjector<androidx.fragment.app.Fragment> fragmentInjector() {
            return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(ImmutableMap.of());
        }

        private SettingModel settingModel() {
            // Unlike the other models, this one needs the AreaCityDao at construction, so
            // provideCitcyDaoProvider.get() runs before any member injection.
            return injectSettingModel(SettingModelFactory.create(provideCitcyDaoProvider.get()));
        }

        private SettingPresenter injectSettingPresenter(SettingPresenter instance) {
            PresenterInjector.setModel(instance, settingModel());
            PresenterInjector.setCache(instance, AppComponentImpl.this.createCoreComponent());
            // Besides model and cache, the settings presenter gets the shared user live data, as
            // the home presenter does.
            SettingPresenterInjector.injectUserLiveData(instance, butlerUserLiveData.get());
            return instance;
        }

        private SettingActivity injectSettingActivity(SettingActivity instance) {
            DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, fragmentInjector());
            DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, provideFragmentInjector());
            ActivityPresenterInjector.injectPresenter(instance, settingPresenter());
            // The extra bind runs after the presenter is set. One inject call here therefore calls
            // createCoreComponent three times: for the model, for the presenter, and for this
            // bind.
            SettingActivityInjector.bind(instance, AppComponentImpl.this.createCoreComponent());
            return instance;
        }

        private SettingPresenter settingPresenter() {
            // Creates a new presenter through SettingPresenterFactory and member-injects it, which
            // also builds its model.
            return injectSettingPresenter(SettingPresenterFactory.create());
        }
    }
}
