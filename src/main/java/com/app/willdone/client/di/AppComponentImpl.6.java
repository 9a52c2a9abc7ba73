/*
 * Builds the dependency graph for a set of activity screens with Dagger's dagger.android support.
 * For each screen, a builder is seeded with the activity and builds a per-activity injector. That
 * injector's inject call fills the activity's two fragment injectors and a presenter, the
 * presenter's model, and the model's API, cache, executor and any values read from the activity.
 * The outer instance keeps the shared providers (API, executor, area live data, tag DAO), and the
 * inner injectors reach them through AppComponentImpl.this. Values taken from the activity are
 * memoized once per injector by DoubleCheck. Calls must go seedInstance, then build or
 * buildSubcomponent, then inject; building before seeding throws IllegalStateException.
 */
package com.app.willdone.client.di;

import com.base.core.base.mvp.ActivityPresenterInjector;
import com.base.core.base.mvp.ModelInjector;
import com.base.core.base.mvp.PresenterInjector;
import com.base.core.db.ServantTagDao;
import com.base.core.executor.TaskExecutor;
import com.base.core.executor.ThreadPoolTaskExecutor;
import com.google.common.collect.ImmutableMap;
import com.app.willdone.client.di.module.LoginActivityModule;
import com.app.willdone.client.di.module.SplashActivityModule;
import com.module.butler.di.AddCustomerInjectorModule;
import com.module.butler.di.AddRemindInjectorModule;
import com.module.butler.di.ApplyClubInjectorModule;
import com.module.butler.di.OrderInjectorModule;
import com.module.butler.mvp.customer.club.apply.ApplyClubActivity;
import com.module.butler.mvp.customer.list.add.AddCustomerActivity;
import com.module.butler.mvp.customer.remind.add.AddRemindActivity;
import com.module.common.di.ChatListActivityModule;
import com.module.customer.di.DiscountDetailActivityModule;
import com.module.customer.di.MsgGroupActivityModule;
import com.module.customer.di.ServiceActivityModule;
import com.module.customer.di.SettingActivityModule;
import com.module.supplier.api.SupplierApi;
import com.module.supplier.injection.ApplyOrderModule;
import com.module.supplier.injection.ContendOrderModule;
import com.module.supplier.injection.OrderDetailModule;
import com.module.supplier.injection.OrderModule;
import com.module.supplier.injection.ProductChoiceModule;
import com.module.supplier.injection.PushMsgModule;
import com.module.supplier.injection.StoreAddModule;
import com.module.supplier.injection.StoreModule;
import com.module.supplier.livedata.AppAreaLiveData;
import com.module.supplier.mvp.employee.product.ProductChoiceActivity;
import com.module.supplier.mvp.employee.product.ProductChoiceBundleDataFactory;
import com.module.supplier.mvp.employee.product.ProductChoiceIdFactory;
import com.module.supplier.mvp.employee.product.ProductChoiceModelFactory;
import com.module.supplier.mvp.employee.product.ProductChoiceModelImpl;
import com.module.supplier.mvp.employee.product.ProductChoiceModelMembersInjector;
import com.module.supplier.mvp.employee.product.ProductChoicePresenter;
import com.module.supplier.mvp.employee.product.ProductChoicePresenterFactory;
import com.module.supplier.mvp.msg.msg.PushMsgActivity;
import com.module.supplier.mvp.msg.msg.PushMsgModel;
import com.module.supplier.mvp.msg.msg.PushMsgModelInjector;
import com.module.supplier.mvp.msg.msg.PushMsgModel_Factory;
import com.module.supplier.mvp.msg.msg.PushMsgModule_ProvideBundleData2Factory;
import com.module.supplier.mvp.msg.msg.PushMsgModule_ProvideBundleDataFactory;
import com.module.supplier.mvp.msg.msg.PushMsgPresenter;
import com.module.supplier.mvp.msg.msg.PushMsgPresenter_Factory;
import com.module.supplier.mvp.order.OrderActivity;
import com.module.supplier.mvp.order.OrderBundleDataFactory;
import com.module.supplier.mvp.order.OrderIdFactory;
import com.module.supplier.mvp.order.OrderModel;
import com.module.supplier.mvp.order.OrderModelFactory;
import com.module.supplier.mvp.order.OrderModelInjector;
import com.module.supplier.mvp.order.OrderPresenter;
import com.module.supplier.mvp.order.OrderPresenterFactory;
import com.module.supplier.mvp.order.apply.ApplyOrderActivity;
import com.module.supplier.mvp.order.contend.ContendOrderActivity;
import com.module.supplier.mvp.order.contend.ContendOrderBundleFactory;
import com.module.supplier.mvp.order.contend.ContendOrderCountFactory;
import com.module.supplier.mvp.order.contend.ContendOrderModel;
import com.module.supplier.mvp.order.contend.ContendOrderModelFactory;
import com.module.supplier.mvp.order.contend.ContendOrderModelInjector;
import com.module.supplier.mvp.order.contend.ContendOrderPresenter;
import com.module.supplier.mvp.order.contend.ContendOrderPresenterFactory;
import com.module.supplier.mvp.order.detail.OrderDetailActivity;
import com.module.supplier.mvp.order.detail.OrderDetailActivityInjector;
import com.module.supplier.mvp.order.detail.OrderDetailBundleDataFactory;
import com.module.supplier.mvp.order.detail.OrderDetailFieldInjector;
import com.module.supplier.mvp.order.detail.OrderDetailIdFactory;
import com.module.supplier.mvp.order.detail.OrderDetailModel;
import com.module.supplier.mvp.order.detail.OrderDetailModel_Factory;
import com.module.supplier.mvp.order.detail.OrderDetailPresenter;
import com.module.supplier.mvp.order.detail.OrderDetailPresenterFactory;
import com.module.supplier.mvp.store.StoreActivity;
import com.module.supplier.mvp.store.StoreModel;
import com.module.supplier.mvp.store.StoreModelFactory;
import com.module.supplier.mvp.store.StoreModelInjector;
import com.module.supplier.mvp.store.StorePresenter;
import com.module.supplier.mvp.store.StorePresenterFactory;
import com.module.supplier.mvp.store.add.StoreAddActivity;
import com.module.supplier.mvp.store.add.StoreAddModel;
import com.module.supplier.mvp.store.add.StoreAddModel_Factory;
import com.module.supplier.mvp.store.add.StoreAddModel_MembersInjector;
import com.module.supplier.mvp.store.add.StoreAddModule_BundleDataFactory;
import com.module.supplier.mvp.store.add.StoreAddPresenter;
import com.module.supplier.mvp.store.add.StoreAddPresenter_Factory;
import com.module.supplier.mvp.store.add.StoreAddPresenter_MembersInjector;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import java.io.Serializable;

import javax.inject.Provider;

/**
 * The builder and injector classes below are inner, non-static classes, so each one needs an
 * enclosing AppComponentImpl. They read its provider fields and call its createCoreComponent() and
 * provideFragmentInjector() through AppComponentImpl.this, so those fields must be set before any
 * builder is built.
 */
public final class AppComponentImpl implements AppComponent {

    /**
     * Yields the thread-pool executor that each model built below receives as its thread config.
     * Every read casts the result to TaskExecutor, so a value that is not a TaskExecutor would
     * throw ClassCastException at injection time, not when the component is set up.
     */
    private Provider<ThreadPoolTaskExecutor> appConfig;

    private Provider<SplashActivityModule.SplashActivitySubcomponent.Builder> splashActivitySubcomponentBuilderProvider;

    /**
     * Supplies the ServantTagDao that only the order-detail model receives, through
     * OrderDetailFieldInjector.setCache. It is a second cache value next to the one each model
     * gets from createCoreComponent().
     */
    private Provider<ServantTagDao> cacheDb;

    /**
     * Read with get() once for every model built, so whether two screens share one SupplierApi
     * instance depends on how this provider is scoped.
     */
    private Provider<SupplierApi> supplierApi;

    /**
     * Supplies AppAreaLiveData to two screens at different layers: the store screen puts it on the
     * model, and the store-add screen puts it on the presenter.
     */
    private Provider<AppAreaLiveData> appAreaLiveData;

    private Provider<LoginActivityModule.LoginActivitySubcomponent.LoginActivitySubcomponentBuilder> loginActivitySubcomponentBuilderProvider;

    private Provider<ChatListActivityModule.ChatListActivitySubcomponent.ChatListActivitySubcomponentBuilder> chatListActivitySubcomponentBuilderProvider;

    private Provider<MsgGroupActivityModule.MsgGroupActivitySubcomponent.MsgGroupActivitySubcomponentBuilder> msgGroupActivitySubcomponentBuilderProvider;

    private Provider<ServiceActivityModule.ServiceActivitySubcomponent.ServiceActivitySubcomponentBuilder> serviceActivitySubcomponentBuilderProvider;

    private Provider<DiscountDetailActivityModule.DiscountDetailActivitySubcomponent.DiscountDetailActivitySubcomponentBuilder> discountDetailActivitySubcomponentBuilderProvider;

    private Provider<SettingActivityModule.SettingActivitySubcomponent.SettingActivitySubcomponentBuilder> settingActivitySubcomponentBuilderProvider;

    /**
     * Follows the AndroidInjector builder contract: seedInstance records the activity, then build
     * returns the injector. The recorded activity is only checked for presence, because
     * StoreSubcomponentImpl derives nothing from it.
     */
    private final class StoreSubcomponentBuilder extends StoreModule.StoreActivitySubcomponent.StoreActivitySubcomponentBuilder {
        private StoreActivity activity;

        @Override
        public AndroidInjector<StoreActivity> build() {
            // Delegates so that the AndroidInjector return type and the narrower
            // StoreActivitySubcomponent type share one path and one null check.
            return buildSubcomponent();
        }

        @Override
        public void seedInstance(com.module.supplier.mvp.store.StoreActivity storeActivity) {
            // A null activity fails here with NullPointerException. A later IllegalStateException
            // from buildSubcomponent can therefore only mean seedInstance was never called.
            this.activity = Preconditions.checkNotNull(storeActivity);
        }

        public StoreModule.StoreActivitySubcomponent buildSubcomponent() {
            // Enforces seed-before-build. For example, calling build() on a fresh builder throws
            // IllegalStateException with the message "com.module.supplier.mvp.store.StoreActivity
            // must be set", which is the canonical name followed by " must be set".
            if (activity == null) {
                throw new IllegalStateException(StoreActivity.class.getCanonicalName() + " must be set");
            }
            return new StoreSubcomponentImpl(this);
        }
    }

    /**
     * Holds no fields, so every inject call creates a new presenter and a new model. Nothing built
     * here is reused between two activity instances.
     */
    private final class StoreSubcomponentImpl implements StoreModule.StoreActivitySubcomponent {
        private StoreSubcomponentImpl(StoreSubcomponentBuilder builder) {
        }

        @Override
        public void inject(StoreActivity storeActivity) {
            // The activity is filled in place, so the instance that injectStoreActivity returns is
            // ignored.
            injectStoreActivity(storeActivity);
        }

        private DispatchingAndroidInjector<androidx.fragment.app.Fragment> fragmentInjector() {
            // The dispatcher is created over an empty map, so it holds a factory for no support
            // fragment class. A new dispatcher is made on each call.
            return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(ImmutableMap.of());
        }

        private StorePresenter storePresenterProvider() {
            // The bare presenter is filled before it is returned, so a caller never receives a
            // presenter without its model and cache.
            return injectPresenter(StorePresenterFactory.create());
        }

        /**
         * Sets the support fragment injector, then the framework fragment injector from the outer
         * component, and last the presenter. By the time the activity receives the presenter, the
         * presenter's model is already complete.
         */
        private com.module.supplier.mvp.store.StoreActivity injectStoreActivity(StoreActivity instance) {
            DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, fragmentInjector());
            DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, AppComponentImpl.this.provideFragmentInjector());
            ActivityPresenterInjector.injectPresenter(instance, storePresenterProvider());
            return instance;
        }

        private StoreModel storeDelegate() {
            // Makes a fresh StoreModel on each call and returns it only after all its fields are
            // set.
            return injectStoreModel(StoreModelFactory.create());
        }

        private StorePresenter injectPresenter(StorePresenter instance) {
            // storeDelegate() is evaluated here, before setModel, so the model already holds its
            // API, cache, executor and area live data when the presenter gets it.
            PresenterInjector.setModel(instance, storeDelegate());
            // createCoreComponent() is called separately for the presenter and again for the
            // model. Whether both see one cache object depends on that outer method.
            PresenterInjector.setCache(instance, AppComponentImpl.this.createCoreComponent());
            return instance;
        }

        /**
         * Sets the three values that each model in this component gets, always in this order: API,
         * cache, thread config. The screen-specific area live data comes last.
         */
        private StoreModel injectStoreModel(StoreModel instance) {
            ModelInjector.setApi(instance, AppComponentImpl.this.supplierApi.get());
            ModelInjector.setCache(instance, AppComponentImpl.this.createCoreComponent());
            ModelInjector.setThreadConfig(instance, (TaskExecutor) AppComponentImpl.this.appConfig.get());
            StoreModelInjector.injectAreaLiveData(instance, (AppAreaLiveData) AppComponentImpl.this.appAreaLiveData.get());
            return instance;
        }
    }

    /**
     * Same seed-then-build contract as the store builder. Unlike that builder, the activity it
     * records is read by StoreAddSubcomponentImpl to derive bundle data.
     */
    private final class StoreAddSubcomponentBuilder extends StoreAddModule.StoreAddActivitySubcomponent.StoreAddActivitySubcomponentBuilder {
        private StoreAddActivity activity;

        @Override
        public AndroidInjector<StoreAddActivity> build() {
            return buildSubcomponent();
        }

        @Override
        public void seedInstance(com.module.supplier.mvp.store.add.StoreAddActivity storeAddActivity) {
            this.activity = Preconditions.checkNotNull(storeAddActivity);
        }

        public StoreAddModule.StoreAddActivitySubcomponent buildSubcomponent() {
            if (activity == null) {
                throw new IllegalStateException(StoreAddActivity.class.getCanonicalName() + " must be set");
            }
            return new StoreAddSubcomponentImpl(this);
        }
    }

    /**
     * Unlike the store injector, this one holds state: providers derived once from the seeded
     * activity. They are created in the constructor, so they exist before any inject call.
     */
    private final class StoreAddSubcomponentImpl implements StoreAddModule.StoreAddActivitySubcomponent {
        /**
         * Wraps the seeded activity, and InstanceFactory returns that same object on every get().
         */
        private Provider<StoreAddActivity> activityProvider;

        /**
         * DoubleCheck memoizes the value. The first get() runs StoreAddModule_BundleDataFactory
         * against the activity, and every later get() returns that same Serializable without
         * reading the activity again.
         */
        private Provider<Serializable> bundleDataProvider;

        private StoreAddSubcomponentImpl(StoreAddSubcomponentBuilder builder) {
            // Must run in the constructor; otherwise bundleDataProvider would still be null when
            // injectStoreAddModel reads it, and that read would throw NullPointerException.
            initialize(builder);
        }

        private void initialize(final StoreAddSubcomponentBuilder builder) {
            // builder.activity cannot be null here, because buildSubcomponent checked it before
            // calling this constructor.
            this.activityProvider = InstanceFactory.create(builder.activity);
            // activityProvider must be assigned first, because the bundle factory is created over
            // it.
            this.bundleDataProvider = DoubleCheck.provider(StoreAddModule_BundleDataFactory.create(this.activityProvider));
        }

        @Override
        public void inject(StoreAddActivity storeAddActivity) {
            injectStoreAddActivity(storeAddActivity);
        }

        private DispatchingAndroidInjector<androidx.fragment.app.Fragment> fragmentInjector() {
            return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(ImmutableMap.of());
        }

        private StoreAddPresenter storeAddPresenterProvider() {
            // The presenter is created bare and then filled, and the model is built inside
            // injectPresenter.
            return injectPresenter(StoreAddPresenter_Factory.create());
        }

        private com.module.supplier.mvp.store.add.StoreAddActivity injectStoreAddActivity(StoreAddActivity instance) {
            DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, fragmentInjector());
            DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, AppComponentImpl.this.provideFragmentInjector());
            // The presenter handed to the activity already carries a model whose bundle data is
            // set.
            ActivityPresenterInjector.injectPresenter(instance, storeAddPresenterProvider());
            return instance;
        }

        private StoreAddModel storeAddDelegate() {
            return injectStoreAddModel(StoreAddModel_Factory.create());
        }

        private StoreAddPresenter injectPresenter(StoreAddPresenter instance) {
            // The model is fully built, including its bundle data, before it is set on the
            // presenter.
            PresenterInjector.setModel(instance, storeAddDelegate());
            PresenterInjector.setCache(instance, AppComponentImpl.this.createCoreComponent());
            // On this screen the area live data is put on the presenter rather than the model, and
            // it is set after the model and the cache.
            StoreAddPresenter_MembersInjector.injectAreaLiveData(instance, (AppAreaLiveData) AppComponentImpl.this.appAreaLiveData.get());
            return instance;
        }

        /**
         * After the three common values, adds the memoized bundle data as the only store-add
         * value.
         */
        private StoreAddModel injectStoreAddModel(StoreAddModel instance) {
            ModelInjector.setApi(instance, AppComponentImpl.this.supplierApi.get());
            ModelInjector.setCache(instance, AppComponentImpl.this.createCoreComponent());
            ModelInjector.setThreadConfig(instance, (TaskExecutor) AppComponentImpl.this.appConfig.get());
            // The first model built triggers the one bundle computation. For example, if inject
            // runs twice on this injector, both models receive the same Serializable object.
            StoreAddModel_MembersInjector.injectBundleData(instance, this.bundleDataProvider.get());
            return instance;
        }
    }

    /**
     * Same builder contract. The activity it records feeds two memoized values in
     * ProductChoiceSubcomponentImpl.
     */
    private final class ProductChoiceSubcomponentBuilder extends ProductChoiceModule.ProductChoiceActivitySubcomponent.ProductChoiceActivitySubcomponentBuilder {
        private ProductChoiceActivity activity;

        @Override
        public AndroidInjector<ProductChoiceActivity> build() {
            return buildSubcomponent();
        }

        @Override
        public void seedInstance(ProductChoiceActivity productChoiceActivity) {
            this.activity = Preconditions.checkNotNull(productChoiceActivity);
        }

        public ProductChoiceModule.ProductChoiceActivitySubcomponent buildSubcomponent() {
            if (activity == null) {
                throw new IllegalStateException(ProductChoiceActivity.class.getCanonicalName() + " must be set");
            }
            return new ProductChoiceSubcomponentImpl(this);
        }
    }

    /**
     * Derives two values from one activity. positionProvider comes from
     * ProductChoiceBundleDataFactory and titleProvider from ProductChoiceIdFactory, and each is
     * memoized separately.
     */
    private final class ProductChoiceSubcomponentImpl implements ProductChoiceModule.ProductChoiceActivitySubcomponent {
        private Provider<ProductChoiceActivity> activityProvider;

        private Provider<Integer> positionProvider;

        private Provider<String> titleProvider;

        private ProductChoiceSubcomponentImpl(ProductChoiceSubcomponentBuilder builder) {
            initialize(builder);
        }

        private void initialize(final ProductChoiceSubcomponentBuilder builder) {
            this.activityProvider = InstanceFactory.create(builder.activity);
            // Holds an Integer that is unboxed with intValue() when the model is injected. The
            // model gets a primitive int, and a null Integer would throw NullPointerException at
            // that unboxing.
            this.positionProvider = DoubleCheck.provider(ProductChoiceBundleDataFactory.create(this.activityProvider));
            // A separate DoubleCheck, so reading the title never re-runs the position factory and
            // the reverse holds too.
            this.titleProvider = DoubleCheck.provider(ProductChoiceIdFactory.create(this.activityProvider));
        }

        @Override
        public void inject(ProductChoiceActivity productChoiceActivity) {
            // Fills the activity in place; the returned instance is ignored.
            injectProductChoiceActivity(productChoiceActivity);
        }

        private DispatchingAndroidInjector<androidx.fragment.app.Fragment> fragmentInjector() {
            return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(ImmutableMap.of());
        }

        private ProductChoicePresenter productChoicePresenterProvider() {
            // Each call yields a new presenter carrying a new ProductChoiceModelImpl.
            return injectPresenter(ProductChoicePresenterFactory.create());
        }

        private com.module.supplier.mvp.employee.product.ProductChoiceActivity injectProductChoiceActivity(ProductChoiceActivity instance) {
            DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, fragmentInjector());
            DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, AppComponentImpl.this.provideFragmentInjector());
            // The framework fragment injector is the outer component's shared one, while the
            // support fragment injector is the empty one built locally.
            ActivityPresenterInjector.injectPresenter(instance, productChoicePresenterProvider());
            return instance;
        }

        /**
         * The return type is the concrete ProductChoiceModelImpl, which is the type that
         * injectProductChoiceModel fills.
         */
        private com.module.supplier.mvp.employee.product.ProductChoiceModelImpl productChoiceDelegate() {
            return injectProductChoiceModel(ProductChoiceModelFactory.create());
        }

        private ProductChoicePresenter injectPresenter(ProductChoicePresenter instance) {
            PresenterInjector.setModel(instance, productChoiceDelegate());
            PresenterInjector.setCache(instance, AppComponentImpl.this.createCoreComponent());
            return instance;
        }

        /**
         * Sets the three common values, then the two product-choice values from the memoized
         * providers.
         */
        private ProductChoiceModelImpl injectProductChoiceModel(ProductChoiceModelImpl instance) {
            ModelInjector.setApi(instance, AppComponentImpl.this.supplierApi.get());
            ModelInjector.setCache(instance, AppComponentImpl.this.createCoreComponent());
            ModelInjector.setThreadConfig(instance, (TaskExecutor) AppComponentImpl.this.appConfig.get());
            // The value from positionProvider goes in as bundle data. For example, if the factory
            // produced Integer 3 on the first get(), every model from this injector receives int
            // 3.
            ProductChoiceModelMembersInjector.injectBundleData(instance, this.positionProvider.get().intValue());
            // The value from titleProvider goes in as the target id. This pairing is fixed here,
            // so changing which factory backs which field means editing initialize.
            ProductChoiceModelMembersInjector.injectTargetId(instance, this.titleProvider.get());
            return instance;
        }
    }

    /**
     * Same builder contract. The activity it records is the source of the order id and the bundle
     * data.
     */
    private final class OrderDetailSubcomponentBuilder extends OrderDetailModule.OrderDetailActivitySubcomponent.OrderDetailActivitySubcomponentBuilder {
        private OrderDetailActivity activity;

        @Override
        public AndroidInjector<OrderDetailActivity> build() {
            return buildSubcomponent();
        }

        @Override
        public void seedInstance(com.module.supplier.mvp.order.detail.OrderDetailActivity orderDetailActivity) {
            this.activity = Preconditions.checkNotNull(orderDetailActivity);
        }

        public OrderDetailModule.OrderDetailActivitySubcomponent buildSubcomponent() {
            if (activity == null) {
                throw new IllegalStateException(OrderDetailActivity.class.getCanonicalName() + " must be set");
            }
            return new OrderDetailSubcomponentImpl(this);
        }
    }

    /**
     * Memoizes two activity-derived values, a String order id and an Integer bundle value. Its
     * activity and its model receive more fields than those of the other screens.
     */
    private final class OrderDetailSubcomponentImpl implements OrderDetailModule.OrderDetailActivitySubcomponent {
        private Provider<OrderDetailActivity> activityProvider;

        private Provider<String> orderIdProvider;

        private Provider<Integer> bundleDataProvider;

        private OrderDetailSubcomponentImpl(OrderDetailSubcomponentBuilder builder) {
            initialize(builder);
        }

        private void initialize(final OrderDetailSubcomponentBuilder builder) {
            this.activityProvider = InstanceFactory.create(builder.activity);
            // Memoized String order id; each model from this injector gets the same id.
            this.orderIdProvider = DoubleCheck.provider(OrderDetailIdFactory.create(this.activityProvider));
            // Memoized Integer, later unboxed with intValue(), so a null value would throw
            // NullPointerException at model injection.
            this.bundleDataProvider = DoubleCheck.provider(OrderDetailBundleDataFactory.create(this.activityProvider));
        }

        @Override
        public void inject(OrderDetailActivity orderDetailActivity) {
            injectOrderDetailActivity(orderDetailActivity);
        }

        private DispatchingAndroidInjector<androidx.fragment.app.Fragment> fragmentInjector() {
            return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(ImmutableMap.of());
        }

        private OrderDetailPresenter orderDetailPresenterProvider() {
            // Uses OrderDetailPresenterFactory.createPresenter for the bare instance, then fills
            // its model and cache.
            return injectPresenter(OrderDetailPresenterFactory.createPresenter());
        }

        private com.module.supplier.mvp.order.detail.OrderDetailActivity injectOrderDetailActivity(OrderDetailActivity instance) {
            DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, fragmentInjector());
            DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, AppComponentImpl.this.provideFragmentInjector());
            ActivityPresenterInjector.injectPresenter(instance, orderDetailPresenterProvider());
            // This is the only activity here that gets a cache value directly. It is set after the
            // presenter, so the presenter and model already exist when the activity receives it.
            OrderDetailActivityInjector.injectCache(instance, AppComponentImpl.this.createCoreComponent());
            return instance;
        }

        private OrderDetailModel orderDetailDelegate() {
            // Creates the bare model with OrderDetailModel_Factory.newOrderDetailModel and fills
            // it before returning.
            return injectOrderDetailModel(OrderDetailModel_Factory.newOrderDetailModel());
        }

        private OrderDetailPresenter injectPresenter(OrderDetailPresenter instance) {
            PresenterInjector.setModel(instance, orderDetailDelegate());
            PresenterInjector.setCache(instance, AppComponentImpl.this.createCoreComponent());
            return instance;
        }

        /**
         * After the three common values, sets the id, the int bundle data and a ServantTagDao, in
         * that order.
         */
        private OrderDetailModel injectOrderDetailModel(OrderDetailModel instance) {
            ModelInjector.setApi(instance, AppComponentImpl.this.supplierApi.get());
            ModelInjector.setCache(instance, AppComponentImpl.this.createCoreComponent());
            ModelInjector.setThreadConfig(instance, (TaskExecutor) AppComponentImpl.this.appConfig.get());
            OrderDetailFieldInjector.setId(instance, this.orderIdProvider.get());
            OrderDetailFieldInjector.setBundleData(instance, this.bundleDataProvider.get().intValue());
            // This cache comes from the outer cacheDb provider. It is separate from the
            // createCoreComponent() value that ModelInjector.setCache gave the same model two
            // lines above.
            OrderDetailFieldInjector.setCache(instance, (ServantTagDao) AppComponentImpl.this.cacheDb.get());
            return instance;
        }
    }

    /**
     * Same builder contract. The activity it records is the source of a contend id and bundle
     * data.
     */
    private final class ContendOrderSubcomponentBuilder extends ContendOrderModule.ContendOrderActivitySubcomponent.ContendOrderActivitySubcomponentBuilder {
        private ContendOrderActivity activity;

        @Override
        public AndroidInjector<ContendOrderActivity> build() {
            return buildSubcomponent();
        }

        @Override
        public void seedInstance(com.module.supplier.mvp.order.contend.ContendOrderActivity contendOrderActivity) {
            this.activity = Preconditions.checkNotNull(contendOrderActivity);
        }

        public ContendOrderModule.ContendOrderActivitySubcomponent buildSubcomponent() {
            if (activity == null) {
                throw new IllegalStateException(ContendOrderActivity.class.getCanonicalName() + " must be set");
            }
            return new ContendOrderSubcomponentImpl(this);
        }
    }

    /**
     * Memoizes an Integer from ContendOrderCountFactory and a String from
     * ContendOrderBundleFactory, both read from the seeded activity once.
     */
    private final class ContendOrderSubcomponentImpl implements ContendOrderModule.ContendOrderActivitySubcomponent {
        private Provider<ContendOrderActivity> activityProvider;

        private Provider<Integer> contendIdProvider;

        private Provider<String> bundleDataProvider;

        private ContendOrderSubcomponentImpl(ContendOrderSubcomponentBuilder builder) {
            initialize(builder);
        }

        private void initialize(final ContendOrderSubcomponentBuilder builder) {
            this.activityProvider = InstanceFactory.create(builder.activity);
            // Memoized Integer that becomes the model's contend id through intValue(); a null
            // would throw NullPointerException there.
            this.contendIdProvider = DoubleCheck.provider(ContendOrderCountFactory.create(this.activityProvider));
            // Memoized String passed unchanged as the model's bundle data.
            this.bundleDataProvider = DoubleCheck.provider(ContendOrderBundleFactory.create(this.activityProvider));
        }

        @Override
        public void inject(com.module.supplier.mvp.order.contend.ContendOrderActivity contendOrderActivity) {
            injectContendOrderActivity(contendOrderActivity);
        }

        private DispatchingAndroidInjector<androidx.fragment.app.Fragment> fragmentInjector() {
            return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(ImmutableMap.of());
        }

        private ContendOrderPresenter contendOrderPresenterProvider() {
            // The presenter starts from ContendOrderPresenterFactory.newEmpty and is filled with a
            // model and a cache before it is returned.
            return injectPresenter(ContendOrderPresenterFactory.newEmpty());
        }

        private com.module.supplier.mvp.order.contend.ContendOrderActivity injectContendOrderActivity(ContendOrderActivity instance) {
            DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, fragmentInjector());
            DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, AppComponentImpl.this.provideFragmentInjector());
            // The presenter is the last value set, after both fragment injectors.
            ActivityPresenterInjector.injectPresenter(instance, contendOrderPresenterProvider());
            return instance;
        }

        private ContendOrderModel contendOrderDelegate() {
            // Builds the model from ContendOrderModelFactory.newEmpty and fills it before it
            // reaches the presenter.
            return injectContendOrderModel(ContendOrderModelFactory.newEmpty());
        }

        private ContendOrderPresenter injectPresenter(ContendOrderPresenter instance) {
            PresenterInjector.setModel(instance, contendOrderDelegate());
            PresenterInjector.setCache(instance, AppComponentImpl.this.createCoreComponent());
            return instance;
        }

        /**
         * After the three common values, sets the contend id and then the bundle data.
         */
        private ContendOrderModel injectContendOrderModel(ContendOrderModel instance) {
            ModelInjector.setApi(instance, AppComponentImpl.this.supplierApi.get());
            ModelInjector.setCache(instance, AppComponentImpl.this.createCoreComponent());
            ModelInjector.setThreadConfig(instance, (TaskExecutor) AppComponentImpl.this.appConfig.get());
            ContendOrderModelInjector.setContendId(instance, this.contendIdProvider.get().intValue());
            ContendOrderModelInjector.setBundleData(instance, this.bundleDataProvider.get());
            return instance;
        }
    }

    /**
     * Returns the ApplyOrderModule.ApplyOrderSubcomponent type. Like the others, it passes itself
     * to the injector's constructor, so that constructor receives the seeded activity.
     */
    private final class ApplyOrderActivitySubcomponentBuilder extends ApplyOrderModule.ApplyOrderSubcomponent.ApplyOrderSubcomponentBuilder {
        private ApplyOrderActivity activity;

        @Override
        public AndroidInjector<ApplyOrderActivity> build() {
            return buildSubcomponent();
        }

        @Override
        public void seedInstance(com.module.supplier.mvp.order.apply.ApplyOrderActivity applyOrderActivity) {
            this.activity = Preconditions.checkNotNull(applyOrderActivity);
        }

        public ApplyOrderModule.ApplyOrderSubcomponent buildSubcomponent() {
            if (activity == null) {
                throw new IllegalStateException(ApplyOrderActivity.class.getCanonicalName() + " must be set");
            }
            return new ApplyOrderActivitySubcomponentImpl(this);
        }
    }

    /**
     * Seeds the supplier-module OrderActivity, which is the class the imported simple name
     * OrderActivity refers to in this file.
     */
    private final class OrderSubcomponentBuilder extends OrderModule.OrderActivitySubcomponent.OrderActivitySubcomponentBuilder {
        private OrderActivity activity;

        @Override
        public AndroidInjector<OrderActivity> build() {
            return buildSubcomponent();
        }

        @Override
        public void seedInstance(com.module.supplier.mvp.order.OrderActivity orderActivity) {
            this.activity = Preconditions.checkNotNull(orderActivity);
        }

        public OrderModule.OrderActivitySubcomponent buildSubcomponent() {
            if (activity == null) {
                throw new IllegalStateException(OrderActivity.class.getCanonicalName() + " must be set");
            }
            return new OrderSubcomponentImpl(this);
        }
    }

    /**
     * Memoizes an Integer from OrderIdFactory, stored as the model's order type, and a String from
     * OrderBundleDataFactory.
     */
    private final class OrderSubcomponentImpl implements OrderModule.OrderActivitySubcomponent {
        private Provider<OrderActivity> activityProvider;

        private Provider<Integer> orderTypeProvider;

        private Provider<String> bundleDataProvider;

        private OrderSubcomponentImpl(OrderSubcomponentBuilder builder) {
            initialize(builder);
        }

        private void initialize(final OrderSubcomponentBuilder builder) {
            this.activityProvider = InstanceFactory.create(builder.activity);
            // Memoized Integer that becomes the order type through intValue(); a null would throw
            // NullPointerException at model injection.
            this.orderTypeProvider = DoubleCheck.provider(OrderIdFactory.create(this.activityProvider));
            // Memoized String that becomes the model's bundle data.
            this.bundleDataProvider = DoubleCheck.provider(OrderBundleDataFactory.create(this.activityProvider));
        }

        @Override
        public void inject(OrderActivity orderActivity) {
            injectOrderActivity(orderActivity);
        }

        private DispatchingAndroidInjector<androidx.fragment.app.Fragment> fragmentInjector() {
            return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(ImmutableMap.of());
        }

        private OrderPresenter orderPresenterProvider() {
            // Builds a new presenter with a new OrderModel on each call.
            return injectPresenter(OrderPresenterFactory.create());
        }

        private com.module.supplier.mvp.order.OrderActivity injectOrderActivity(OrderActivity instance) {
            DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, fragmentInjector());
            DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, AppComponentImpl.this.provideFragmentInjector());
            // By this point the presenter holds a model with its order type and bundle data set.
            ActivityPresenterInjector.injectPresenter(instance, orderPresenterProvider());
            return instance;
        }

        private OrderModel orderDelegate() {
            return injectOrderModel(OrderModelFactory.create());
        }

        private OrderPresenter injectPresenter(OrderPresenter instance) {
            PresenterInjector.setModel(instance, orderDelegate());
            PresenterInjector.setCache(instance, AppComponentImpl.this.createCoreComponent());
            return instance;
        }

        /**
         * After the three common values, sets the order type and then the bundle data from the
         * memoized providers.
         */
        private OrderModel injectOrderModel(OrderModel instance) {
            ModelInjector.setApi(instance, AppComponentImpl.this.supplierApi.get());
            ModelInjector.setCache(instance, AppComponentImpl.this.createCoreComponent());
            ModelInjector.setThreadConfig(instance, (TaskExecutor) AppComponentImpl.this.appConfig.get());
            OrderModelInjector.setOrderType(instance, this.orderTypeProvider.get().intValue());
            OrderModelInjector.setBundleData(instance, this.bundleDataProvider.get());
            return instance;
        }
    }

    /**
     * Same builder contract for the push message screen. Its build output is
     * PushMsgSubcomponentImpl2.
     */
    private final class PushMsgSubcomponentBuilder2 extends PushMsgModule.PushMsgActivitySubcomponent.PushMsgActivitySubcomponentBuilder {
        private PushMsgActivity activity;

        @Override
        public AndroidInjector<PushMsgActivity> build() {
            return buildSubcomponent();
        }

        @Override
        public void seedInstance(PushMsgActivity pushMsgActivity) {
            this.activity = Preconditions.checkNotNull(pushMsgActivity);
        }

        public PushMsgModule.PushMsgActivitySubcomponent buildSubcomponent() {
            if (activity == null) {
                throw new IllegalStateException(PushMsgActivity.class.getCanonicalName() + " must be set");
            }
            return new PushMsgSubcomponentImpl2(this);
        }
    }

    /**
     * Memoizes two String values from the seeded activity, each with its own DoubleCheck, so
     * reading one never re-runs the other's factory.
     */
    private final class PushMsgSubcomponentImpl2 implements PushMsgModule.PushMsgActivitySubcomponent {
        private Provider<PushMsgActivity> activityProvider;

        private Provider<String> bundleDataProvider;

        private Provider<String> bundleData2Provider;

        private PushMsgSubcomponentImpl2(PushMsgSubcomponentBuilder2 builder) {
            initialize(builder);
        }

        private void initialize(final PushMsgSubcomponentBuilder2 builder) {
            this.activityProvider = InstanceFactory.create(builder.activity);
            // First String value, from PushMsgModule_ProvideBundleDataFactory.
            this.bundleDataProvider = DoubleCheck.provider(PushMsgModule_ProvideBundleDataFactory.create(this.activityProvider));
            // Second String value, from PushMsgModule_ProvideBundleData2Factory, created over the
            // same activity provider.
            this.bundleData2Provider = DoubleCheck.provider(PushMsgModule_ProvideBundleData2Factory.create(this.activityProvider));
        }

        @Override
        public void inject(PushMsgActivity pushMsgActivity) {
            injectPushMsgActivity(pushMsgActivity);
        }

        private DispatchingAndroidInjector<androidx.fragment.app.Fragment> fragmentInjector() {
            return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(ImmutableMap.of());
        }

        private PushMsgPresenter pushMsgPresenterProvider() {
            // Builds a fresh presenter per call, filled with a fresh PushMsgModel and a cache
            // value.
            return injectPresenter(PushMsgPresenter_Factory.create());
        }

        private com.module.supplier.mvp.msg.msg.PushMsgActivity injectPushMsgActivity(PushMsgActivity instance) {
            DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, fragmentInjector());
            DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, AppComponentImpl.this.provideFragmentInjector());
            // The presenter is set last, after the support injector and the outer framework
            // injector.
            ActivityPresenterInjector.injectPresenter(instance, pushMsgPresenterProvider());
            return instance;
        }

        private PushMsgModel pushMsgDelegate() {
            return injectPushMsgModel(PushMsgModel_Factory.create());
        }

        private PushMsgPresenter injectPresenter(PushMsgPresenter instance) {
            PresenterInjector.setModel(instance, pushMsgDelegate());
            PresenterInjector.setCache(instance, AppComponentImpl.this.createCoreComponent());
            return instance;
        }

        /**
         * After the three common values, sets the two push message strings.
         */
        private PushMsgModel injectPushMsgModel(PushMsgModel instance) {
            ModelInjector.setApi(instance, AppComponentImpl.this.supplierApi.get());
            ModelInjector.setCache(instance, AppComponentImpl.this.createCoreComponent());
            ModelInjector.setThreadConfig(instance, (TaskExecutor) AppComponentImpl.this.appConfig.get());
            // The value from bundleDataProvider goes to setBundleData.
            PushMsgModelInjector.setBundleData(instance, this.bundleDataProvider.get());
            // The value from bundleData2Provider goes to setBundleData2. Swapping these two lines
            // would swap the values, because both are Strings and the compiler cannot catch it.
            PushMsgModelInjector.setBundleData2(instance, this.bundleData2Provider.get());
            return instance;
        }
    }

    /**
     * Extends the nested Builder of ApplyClubInjectorModule.Subcomponent. buildSubcomponent
     * returns that Subcomponent type and passes this builder, carrying the seeded activity, to
     * ApplyClubActivitySubcomponentImpl.
     */
    private final class ApplyClubActivitySubcomponentBuilder extends ApplyClubInjectorModule.Subcomponent.Builder {
        private ApplyClubActivity activity;

        @Override
        public AndroidInjector<ApplyClubActivity> build() {
            return buildSubcomponent();
        }

        @Override
        public void seedInstance(ApplyClubActivity applyClubActivity) {
            // Null is rejected with NullPointerException, the same as in the supplier-module
            // builders.
            this.activity = Preconditions.checkNotNull(applyClubActivity);
        }

        public ApplyClubInjectorModule.Subcomponent buildSubcomponent() {
            if (activity == null) {
                throw new IllegalStateException(ApplyClubActivity.class.getCanonicalName() + " must be set");
            }
            return new ApplyClubActivitySubcomponentImpl(this);
        }
    }

    /**
     * Same contract for AddCustomerActivity. A missing seed gives IllegalStateException naming
     * AddCustomerActivity's canonical name.
     */
    private final class AddCustomerActivitySubcomponentBuilder extends AddCustomerInjectorModule.Subcomponent.Builder {
        private AddCustomerActivity activity;

        @Override
        public AndroidInjector<AddCustomerActivity> build() {
            return buildSubcomponent();
        }

        @Override
        public void seedInstance(AddCustomerActivity addCustomerActivity) {
            this.activity = Preconditions.checkNotNull(addCustomerActivity);
        }

        public AddCustomerInjectorModule.Subcomponent buildSubcomponent() {
            if (activity == null) {
                throw new IllegalStateException(AddCustomerActivity.class.getCanonicalName() + " must be set");
            }
            return new AddCustomerActivitySubcomponentImpl(this);
        }
    }

    /**
     * Same contract for AddRemindActivity. buildSubcomponent passes this builder to
     * AddRemindActivitySubcomponentImpl.
     */
    private final class AddRemindActivitySubcomponentBuilder extends AddRemindInjectorModule.Subcomponent.Builder {
        private AddRemindActivity activity;

        @Override
        public AndroidInjector<AddRemindActivity> build() {
            return buildSubcomponent();
        }

        @Override
        public void seedInstance(AddRemindActivity addRemindActivity) {
            this.activity = Preconditions.checkNotNull(addRemindActivity);
        }

        public AddRemindInjectorModule.Subcomponent buildSubcomponent() {
            if (activity == null) {
                throw new IllegalStateException(AddRemindActivity.class.getCanonicalName() + " must be set");
            }
            return new AddRemindActivitySubcomponentImpl(this);
        }
    }

    /**
     * Seeds the butler-module OrderActivity. It is written fully qualified everywhere because the
     * simple name OrderActivity already refers to the supplier-module class through its import.
     */
    private final class OrderSubcomponentBuilder2 extends OrderInjectorModule.Subcomponent.Builder {
        /**
         * Named orderActivity rather than activity, so whatever reads this builder must use that
         * field name.
         */
        private com.module.butler.mvp.order.OrderActivity orderActivity;

        @Override
        public AndroidInjector<com.module.butler.mvp.order.OrderActivity> build() {
            return buildSubcomponent();
        }

        @Override
        public void seedInstance(com.module.butler.mvp.order.OrderActivity order) {
            // Accepts only the butler-module class, so a supplier-module OrderActivity cannot be
            // seeded here.
            this.orderActivity = Preconditions.checkNotNull(order);
        }

        public OrderInjectorModule.Subcomponent buildSubcomponent() {
            // The error message carries the butler class's canonical name, which tells the two
            // OrderActivity classes apart when seeding is missed.
            if (orderActivity == null) {
                throw new IllegalStateException(com.module.butler.mvp.order.OrderActivity.class.getCanonicalName() + " must be set");
            }
            return new OrderSubcomponentImpl2(this);
        }
    }

}
