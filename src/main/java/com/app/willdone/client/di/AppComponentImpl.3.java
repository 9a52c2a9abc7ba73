/*
 * Builds the app's dependency graph: initialize2 wraps each app-wide service in a DoubleCheck
 * provider, in dependency order from the HTTP client to Retrofit to the API services, and from the
 * database to its DAOs. inject(UPlusApplication) then hands the application its dispatching
 * injectors and the createCoreComponent() result. Every nested builder takes one activity through
 * seedInstance and refuses to build without it. The per-screen subcomponents read the enclosing
 * component's provider fields, so they share its singletons. Each inject call creates a fresh
 * model and presenter, fills them with supplierApi, the thread executor and createCoreComponent(),
 * and hands the presenter to the activity.
 */
package com.app.willdone.client.di;

import android.app.Application;

import com.app.willdone.client.ApplicationCacheInjector;
import com.app.willdone.client.UPlusApplication;
import com.app.willdone.client.api.UserApi;
import com.app.willdone.client.di.module.ApiServiceFactory;
import com.app.willdone.client.di.module.OkHttpClientFactory;
import com.app.willdone.client.di.module.RetrofitFactory;
import com.app.willdone.client.di.module.SplashActivityModule;
import com.base.core.base.mvp.ActivityPresenterInjector;
import com.base.core.base.mvp.ModelInjector;
import com.base.core.base.mvp.PresenterInjector;
import com.base.core.cache.UserSession;
import com.base.core.cache.UserSessionMembersInjector;
import com.base.core.db.AreaCityDao;
import com.base.core.db.ServantTagDao;
import com.base.core.db.UPlusDatabase;
import com.base.core.executor.AppExecutorFactory;
import com.base.core.executor.ThreadPoolTaskExecutor;
import com.base.core.provider.BaseDaoFactory;
import com.base.core.provider.CacheDaoFactory;
import com.base.core.provider.DatabaseFactory;
import com.base.net.client.NetClient;
import com.base.net.client.NetClientFactory;
import com.base.net.interceptor.HeaderInterceptorFactory;
import com.base.net.interceptor.InterceptorFactory;
import com.base.net.interceptor.LoggingInterceptorFactory;
import com.google.common.collect.ImmutableMap;
import com.module.butler.api.ButlerApi;
import com.module.butler.di.AddRemindInjectorModule;
import com.module.butler.di.ApplyClubInjectorModule;
import com.module.butler.di.ButlerApiModule_ProvideButlerApiFactory;
import com.module.butler.di.ButlerUserLiveDataModule_ProvideButlerUserLiveDataFactory;
import com.module.butler.livedata.ButlerUserLiveData;
import com.module.butler.mvp.customer.club.apply.ApplyClubActivity;
import com.module.butler.mvp.customer.remind.add.AddRemindActivity;
import com.module.common.api.CommonApi;
import com.module.common.di.CommonApiModuleFactory;
import com.module.customer.api.CustomerApi;
import com.module.customer.di.CustomerApiFactory;
import com.module.customer.di.CustomerUserLiveDataFactory;
import com.module.customer.di.MsgGroupActivityModule;
import com.module.customer.di.ModulesActivityModule;
import com.module.customer.di.OrderTypeActivityModule;
import com.module.customer.di.PlatformNotifyActivityModule;
import com.module.customer.di.PushMsgActivityModule;
import com.module.customer.livedata.CustomerUserLiveData;
import com.module.supplier.api.SupplierApi;
import com.module.supplier.injection.AppAreaLiveDataFactory;
import com.module.supplier.injection.ApplyOrderModule;
import com.module.supplier.injection.DiscountAddModule;
import com.module.supplier.injection.IncomeDetailModule;
import com.module.supplier.injection.IncomeMonthModule;
import com.module.supplier.injection.OrderStatusModule;
import com.module.supplier.injection.PlatformNotifyModule;
import com.module.supplier.injection.ServantLiveDataFactory;
import com.module.supplier.injection.SettingModule;
import com.module.supplier.injection.SupplierApiFactory;
import com.module.supplier.injection.SupplierUserLiveDataFactory;
import com.module.supplier.livedata.AppAreaLiveData;
import com.module.supplier.livedata.ServantLiveData;
import com.module.supplier.livedata.SupplierUserLiveData;
import com.module.supplier.modulepicker.ModulePickerPresenter;
import com.module.supplier.modulepicker.ModulePickerPresenter_Factory;
import com.module.supplier.modulepicker.ModulePickerPresenter_MembersInjector;
import com.module.supplier.mvp.income.detail.IncomeDetailActivity;
import com.module.supplier.mvp.income.detail.IncomeDetailModelFactory;
import com.module.supplier.mvp.income.detail.IncomeDetailModelImpl;
import com.module.supplier.mvp.income.detail.IncomeDetailPresenter;
import com.module.supplier.mvp.income.detail.IncomeDetailPresenterFactory;
import com.module.supplier.mvp.income.month.IncomeMonthActivity;
import com.module.supplier.mvp.income.month.IncomeMonthModelFactory;
import com.module.supplier.mvp.income.month.IncomeMonthModelImpl;
import com.module.supplier.mvp.income.month.IncomeMonthPresenter;
import com.module.supplier.mvp.income.month.IncomeMonthPresenterFactory;
import com.module.supplier.mvp.msg.platform.PlatformNotifyActivity;
import com.module.supplier.mvp.msg.platform.PlatformNotifyModel;
import com.module.supplier.mvp.msg.platform.PlatformNotifyModelFactory;
import com.module.supplier.mvp.msg.platform.PlatformNotifyPresenter;
import com.module.supplier.mvp.msg.platform.PlatformNotifyPresenterFactory;
import com.module.supplier.mvp.order.apply.ApplyOrderActivity;
import com.module.supplier.mvp.order.status.OrderStatusActivity;
import com.module.supplier.mvp.order.status.OrderStatusModel;
import com.module.supplier.mvp.order.status.OrderStatusModelFactory;
import com.module.supplier.mvp.order.status.OrderStatusPresenter;
import com.module.supplier.mvp.order.status.OrderStatusPresenterFactory;
import com.module.supplier.mvp.product.add.discount.DiscountAddActivity;
import com.module.supplier.mvp.product.add.discount.DiscountAddActivityProvider;
import com.module.supplier.mvp.product.add.discount.DiscountAddModel;
import com.module.supplier.mvp.product.add.discount.DiscountAddModelFactory;
import com.module.supplier.mvp.product.add.discount.DiscountAddModelInjector;
import com.module.supplier.mvp.product.add.discount.DiscountAddPresenter;
import com.module.supplier.mvp.product.add.discount.DiscountAddPresenterFactory;
import com.module.supplier.mvp.product.add.discount.DiscountAddPresenterInjector;
import com.module.supplier.mvp.set.SettingActivity;
import com.module.supplier.mvp.set.SettingActivityInjector;
import com.module.supplier.mvp.set.SettingDataFactory;
import com.module.supplier.mvp.set.SettingModel;
import com.module.supplier.mvp.set.SettingModelFactory;
import com.module.supplier.mvp.set.SettingModelInjector;
import com.module.supplier.mvp.set.SettingPresenter;
import com.module.supplier.mvp.set.SettingPresenterFactory;
import com.module.supplier.mvp.set.SettingPresenterInjector;

import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import java.io.Serializable;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Root component: its provider fields are the shared state that every inner subcomponent reads
 * through the outer instance, so those fields must be assigned before any subcomponent injects.
 */
public final class AppComponentImpl implements AppComponent {
  /**
   * Read by initialize2 to build the database provider; its value at that moment is captured, so
   * it must be assigned first.
   */
  private Provider<Application> applicationProvider;

  /**
   * Supplies the NetClient that injectCache gives to a UserSession; get() is called once per
   * injectCache call.
   */
  private Provider<NetClient> netConfigProvider;

  /**
   * Fed into the OkHttp client factory in initialize2 together with the interceptor factories.
   */
  private Provider<NetClientFactory> netClientProvider;

  /**
   * A plain factory rather than a Provider; passed as the last interceptor source when the OkHttp
   * client is built.
   */
  private InterceptorFactory interceptorFactory;

  /**
   * App-wide singleton: DoubleCheck builds the client on the first get() and returns that same
   * instance afterwards, so Retrofit and every API service share one client.
   */
  private Provider<OkHttpClient> okHttpClient;

  /**
   * Built from okHttpClient; the UserApi, CommonApi, CustomerApi, ButlerApi and SupplierApi
   * providers all derive from this one Retrofit instance.
   */
  private Provider<Retrofit> retrofit;

  private Provider<UserApi> appConfigProvider;

  /**
   * Singleton executor from AppExecutorFactory; each supplier model gets it as its thread config,
   * and ModulePickerPresenter gets it as its IO scheduler.
   */
  private Provider<ThreadPoolTaskExecutor> appConfig;

  private Provider<SplashActivityModule.SplashActivitySubcomponent.Builder> appDependency;

  /**
   * Singleton database built from applicationProvider; both DAO providers below read from it, so
   * they share one database instance.
   */
  private Provider<UPlusDatabase> database;

  private Provider<AreaCityDao> dbHelper;

  private Provider<ButlerUserLiveData> butlerUserLiveData;

  /**
   * Singleton shared with every SettingPresenter the settings subcomponent creates.
   */
  private Provider<SupplierUserLiveData> supplierUserLiveData;

  private Provider<CommonApi> commonApiProvider;

  private Provider<CustomerApi> customerApi;

  private Provider<ServantTagDao> cacheDb;

  private Provider<CustomerUserLiveData> customerUserLiveData;

  private Provider<ButlerApi> butlerApi;

  /**
   * Singleton API service handed to every supplier-screen model and to ModulePickerPresenter, so
   * all of them make their calls through the same Retrofit.
   */
  private Provider<SupplierApi> supplierApi;

  /**
   * Singleton shared with every DiscountAddPresenter.
   */
  private Provider<AppAreaLiveData> appAreaLiveData;

  private Provider<ServantLiveData> servantLiveData;

  private Provider<PushMsgActivityModule.PushMsgActivitySubcomponent.PushMsgActivitySubcomponentBuilder> customerProvider;

  private Provider<ModulesActivityModule.ModulesActivitySubcomponent.ModulesActivitySubcomponentBuilder> customerDetailBuilder;

  /**
   * Use seedInstance first, then build; build refuses to run while no activity is set.
   */
  private final class ApplyOrderActivitySubcomponentBuilder extends ApplyOrderModule.ApplyOrderSubcomponent.ApplyOrderSubcomponentBuilder {
    private ApplyOrderActivity activity;

    @Override
    public ApplyOrderModule.ApplyOrderSubcomponent build() {
      if (activity == null) {
        // For example, calling build without seedInstance throws IllegalStateException with the
        // message "com.module.supplier.mvp.order.apply.ApplyOrderActivity must be set".
        throw new IllegalStateException(ApplyOrderActivity.class.getCanonicalName() + " must be set");
      }
      // Passes the builder itself, so the subcomponent can read the seeded activity from it.
      return new ApplyOrderActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ApplyOrderActivity activity) {
      // checkNotNull throws NullPointerException on null, so the activity field stays null only if
      // seedInstance was never called.
      this.activity = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Same seed-then-build contract as the other builders, for AddRemindActivity.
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
   * Same seed-then-build contract, for ApplyClubActivity.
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
   * Handles the customer-package PlatformNotifyActivity, which is separate from the supplier
   * PlatformNotifyActivity imported above, and builds PlatformNotifySubcomponentImpl rather than
   * PlatformNotifySubcomponent.
   */
  private final class CustomerPlatformNotifyActivitySubcomponentBuilder extends PlatformNotifyActivityModule.PlatformNotifyActivitySubcomponent.PlatformNotifyActivitySubcomponentBuilder {
    private com.module.customer.mvp.msg.platform.PlatformNotifyActivity activity;

    @Override
    public PlatformNotifyActivityModule.PlatformNotifyActivitySubcomponent build() {
      if (activity == null) {
        throw new IllegalStateException(com.module.customer.mvp.msg.platform.PlatformNotifyActivity.class.getCanonicalName() + " must be set");
      }
      return new PlatformNotifySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(com.module.customer.mvp.msg.platform.PlatformNotifyActivity activity) {
      this.activity = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Same seed-then-build contract for the customer OrderTypeActivity; build returns an
   * OrderTypeSubcomponent.
   */
  private final class OrderTypeSubcomponentBuilder extends OrderTypeActivityModule.OrderTypeActivitySubcomponent.OrderTypeActivitySubcomponentBuilder {
    private com.module.customer.mvp.order.OrderTypeActivity activity;

    @Override
    public OrderTypeActivityModule.OrderTypeActivitySubcomponent build() {
      if (activity == null) {
        throw new IllegalStateException(com.module.customer.mvp.order.OrderTypeActivity.class.getCanonicalName() + " must be set");
      }
      return new OrderTypeSubcomponent(this);
    }

    @Override
    public void seedInstance(com.module.customer.mvp.order.OrderTypeActivity activity) {
      this.activity = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Same seed-then-build contract for the customer MsgGroupActivity.
   */
  private final class MsgGroupActivitySubcomponentBuilder extends MsgGroupActivityModule.MsgGroupActivitySubcomponent.MsgGroupActivitySubcomponentBuilder {
    private com.module.customer.mvp.msg.group.MsgGroupActivity activity;

    @Override
    public MsgGroupActivityModule.MsgGroupActivitySubcomponent build() {
      if (activity == null) {
        throw new IllegalStateException(com.module.customer.mvp.msg.group.MsgGroupActivity.class.getCanonicalName() + " must be set");
      }
      return new MsgGroupSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(com.module.customer.mvp.msg.group.MsgGroupActivity activity) {
      this.activity = Preconditions.checkNotNull(activity);
    }
  }

  // Creates the app-wide singleton providers from the builder's modules.
  private void initialize2(
      final AppComponentBuilder builder) {

    // The factory captures the current values of netClientProvider and interceptorFactory, so both
    // must be assigned before initialize2 runs, or a null is stored inside the client provider.
    // The logging and header interceptor factories are created here on the spot.
    this.okHttpClient = DoubleCheck.provider(OkHttpClientFactory.create(builder.appModule, netClientProvider, LoggingInterceptorFactory.create(), HeaderInterceptorFactory.create(), interceptorFactory));

    // Must come after okHttpClient is assigned: the field's value is read now, and a null here
    // would surface only on the first get().
    this.retrofit = DoubleCheck.provider(RetrofitFactory.create(builder.appModule, okHttpClient));

    // The same ordering rule holds for this and each API provider below: each one reads the
    // retrofit field, so it must follow the line that sets it.
    this.appConfigProvider = DoubleCheck.provider(ApiServiceFactory.create(builder.appModule, retrofit));

    this.appConfig = DoubleCheck.provider(AppExecutorFactory.getSingleton());

    // Captures applicationProvider; the database itself is not opened until the first get().
    this.database = DoubleCheck.provider(DatabaseFactory.create(applicationProvider));

    // Must follow the database assignment, like CacheDaoFactory below, since both capture the
    // database field.
    this.dbHelper = DoubleCheck.provider(BaseDaoFactory.create(database));

    // The live-data singletons are built from their modules alone, with no network or database
    // inputs.
    this.butlerUserLiveData = DoubleCheck.provider(ButlerUserLiveDataModule_ProvideButlerUserLiveDataFactory.create(builder.butlerModule));

    this.supplierUserLiveData = DoubleCheck.provider(SupplierUserLiveDataFactory.create(builder.supplierModule));

    // The common, customer, butler and supplier APIs all sit on the one memoized Retrofit and,
    // through it, on one OkHttp client.
    this.commonApiProvider = DoubleCheck.provider(CommonApiModuleFactory.create(builder.commonModule, retrofit));

    this.customerApi = DoubleCheck.provider(CustomerApiFactory.create(builder.customerModule, retrofit));

    this.cacheDb = DoubleCheck.provider(CacheDaoFactory.create(database));

    this.customerUserLiveData = DoubleCheck.provider(CustomerUserLiveDataFactory.create(builder.customerModule));

    this.butlerApi = DoubleCheck.provider(ButlerApiModule_ProvideButlerApiFactory.create(builder.butlerModule, retrofit));

    this.supplierApi = DoubleCheck.provider(SupplierApiFactory.create(builder.supplierModule, retrofit));

    this.appAreaLiveData = DoubleCheck.provider(AppAreaLiveDataFactory.create(builder.supplierModule));

    this.servantLiveData = DoubleCheck.provider(ServantLiveDataFactory.create(builder.supplierModule));
  }

  /**
   * Entry point for the application object; it delegates so that the member-injection steps stay
   * in one place.
   */
  @Override
  public void inject(UPlusApplication application) {
    injectApplication(application);
  }

  /**
   * Each call fetches the NetClient from netConfigProvider, sets it on the session and returns the
   * same instance.
   */
  private UserSession injectCache(UserSession instance) {
    UserSessionMembersInjector.injectApiClient(instance, netConfigProvider.get());
    return instance;
  }

  /**
   * Sets the five dispatching injectors, marks the application injected, then stores the cache,
   * and returns the same object it was given.
   */
  private UPlusApplication injectApplication(UPlusApplication instance) {
    DaggerApplication_MembersInjector.injectActivityInjector(instance, provideActivityInjector());
    DaggerApplication_MembersInjector.injectBroadcastReceiverInjector(instance, provideBroadcastReceiverInjector());
    DaggerApplication_MembersInjector.injectFragmentInjector(instance, provideFragmentInjector());
    DaggerApplication_MembersInjector.injectServiceInjector(instance, provideServiceInjector());
    DaggerApplication_MembersInjector.injectContentProviderInjector(instance, provideContentProviderInjector());
    // Runs after all five injectors are in place, so the flag is only set once the application is
    // fully wired.
    DaggerApplication_MembersInjector.injectSetInjected(instance);
    // A fresh createCoreComponent() result is computed here for the application, just as for every
    // model, presenter and activity below.
    ApplicationCacheInjector.injectCache(instance, createCoreComponent());
    return instance;
  }

  /**
   * Per-activity graph for IncomeMonthActivity; the constructor keeps nothing from the builder, so
   * every binding comes from the enclosing component's singletons or from new instances.
   */
  private final class IncomeMonthSubcomponent implements IncomeMonthModule.IncomeMonthActivitySubcomponent {
    private IncomeMonthSubcomponent(IncomeMonthSubcomponentBuilder builder) {
    }

    /**
     * Builds a new dispatching injector from an empty map on each call, so no fragment bindings
     * are registered for this activity.
     */
    private DispatchingAndroidInjector<androidx.fragment.app.Fragment> fragmentInjector() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(ImmutableMap.of());
    }

    /**
     * Creates a new model on each call and fills it before returning it.
     */
    private IncomeMonthModelImpl monthView() {
      return injectModel(IncomeMonthModelFactory.newModelInstance());
    }

    /**
     * Creates a new presenter on each call; because injectPresenter calls monthView, each
     * presenter gets its own model.
     */
    private IncomeMonthPresenter monthPresenter() {
      return injectPresenter(IncomeMonthPresenterFactory.newPresenterInstance());
    }

    @Override
    public void inject(IncomeMonthActivity activity) {
      injectIncomeMonthActivity(activity);
    }

    /**
     * The model shares the supplierApi and executor singletons, while setCache gets a new
     * createCoreComponent() result on each call.
     */
    private IncomeMonthModelImpl injectModel(IncomeMonthModelImpl instance) {
      ModelInjector.setApi(instance, supplierApi.get());
      ModelInjector.setCache(instance, createCoreComponent());
      ModelInjector.setThreadConfig(instance, appConfig.get());
      return instance;
    }

    /**
     * The model is built before the cache is set; both come from this subcomponent, so a presenter
     * never shares a model with another presenter.
     */
    private IncomeMonthPresenter injectPresenter(IncomeMonthPresenter instance) {
      PresenterInjector.setModel(instance, monthView());
      PresenterInjector.setCache(instance, createCoreComponent());
      return instance;
    }

    /**
     * Fragment injectors are set before the presenter; the framework injector comes from the
     * enclosing component, while the support one is this subcomponent's empty injector.
     */
    private IncomeMonthActivity injectIncomeMonthActivity(IncomeMonthActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, fragmentInjector());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, provideFragmentInjector());
      ActivityPresenterInjector.injectPresenter(instance, monthPresenter());
      return instance;
    }
  }

  /**
   * Seed-then-build builder for IncomeMonthActivity; an unseeded build fails with an
   * IllegalStateException naming the activity class.
   */
  private final class IncomeMonthSubcomponentBuilder extends IncomeMonthModule.IncomeMonthActivitySubcomponent.IncomeMonthActivitySubcomponentBuilder {
    private IncomeMonthActivity activity;

    @Override
    public IncomeMonthModule.IncomeMonthActivitySubcomponent build() {
      if (activity == null) {
        throw new IllegalStateException(IncomeMonthActivity.class.getCanonicalName() + " must be set");
      }
      return new IncomeMonthSubcomponent(this);
    }

    @Override
    public void seedInstance(IncomeMonthActivity activity) {
      this.activity = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Per-activity graph for IncomeDetailActivity, wired the same way as the month screen: empty
   * fragment injector, fresh model and presenter on each inject.
   */
  private final class IncomeDetailSubcomponent implements IncomeDetailModule.IncomeDetailActivitySubcomponent {
    private IncomeDetailSubcomponent(IncomeDetailSubcomponentBuilder builder) {
    }

    private DispatchingAndroidInjector<androidx.fragment.app.Fragment> fragmentInjector() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(ImmutableMap.of());
    }

    /**
     * Each call builds and fills a new model.
     */
    private IncomeDetailModelImpl detailView() {
      return injectModel(IncomeDetailModelFactory.newModelInstance());
    }

    private IncomeDetailPresenter detailPresenter() {
      return injectPresenter(IncomeDetailPresenterFactory.newPresenterInstance());
    }

    @Override
    public void inject(IncomeDetailActivity activity) {
      injectIncomeDetailActivity(activity);
    }

    /**
     * Shares the supplierApi and executor singletons; the cache is a new createCoreComponent()
     * result.
     */
    private IncomeDetailModelImpl injectModel(IncomeDetailModelImpl instance) {
      ModelInjector.setApi(instance, supplierApi.get());
      ModelInjector.setCache(instance, createCoreComponent());
      ModelInjector.setThreadConfig(instance, appConfig.get());
      return instance;
    }

    /**
     * Creates a new model for this presenter through detailView before it sets the cache.
     */
    private IncomeDetailPresenter injectPresenter(IncomeDetailPresenter instance) {
      PresenterInjector.setModel(instance, detailView());
      PresenterInjector.setCache(instance, createCoreComponent());
      return instance;
    }

    /**
     * The presenter is created during this call, so two injections of the same activity would each
     * get their own presenter and model.
     */
    private IncomeDetailActivity injectIncomeDetailActivity(IncomeDetailActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, fragmentInjector());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, provideFragmentInjector());
      ActivityPresenterInjector.injectPresenter(instance, detailPresenter());
      return instance;
    }
  }

  /**
   * Seed-then-build builder for IncomeDetailActivity.
   */
  private final class IncomeDetailSubcomponentBuilder extends IncomeDetailModule.IncomeDetailActivitySubcomponent.IncomeDetailActivitySubcomponentBuilder {
    private IncomeDetailActivity activity;

    @Override
    public IncomeDetailModule.IncomeDetailActivitySubcomponent build() {
      if (activity == null) {
        throw new IllegalStateException(IncomeDetailActivity.class.getCanonicalName() + " must be set");
      }
      return new IncomeDetailSubcomponent(this);
    }

    @Override
    public void seedInstance(IncomeDetailActivity activity) {
      this.activity = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Per-activity graph for OrderStatusActivity; its model and presenter come from createModel and
   * createPresenter rather than newModelInstance-style factories.
   */
  private final class OrderStatusSubcomponent implements OrderStatusModule.OrderStatusActivitySubcomponent {
    private OrderStatusSubcomponent(OrderStatusSubcomponentBuilder builder) {
    }

    private DispatchingAndroidInjector<androidx.fragment.app.Fragment> fragmentInjector() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(ImmutableMap.of());
    }

    /**
     * Each call builds and fills a new model.
     */
    private OrderStatusModel statusView() {
      return injectModel(OrderStatusModelFactory.createModel());
    }

    private OrderStatusPresenter statusPresenter() {
      return injectPresenter(OrderStatusPresenterFactory.createPresenter());
    }

    @Override
    public void inject(OrderStatusActivity activity) {
      injectOrderStatusActivity(activity);
    }

    /**
     * Same model wiring as the other supplier screens: shared API and executor, new cache object.
     */
    private OrderStatusModel injectModel(OrderStatusModel instance) {
      ModelInjector.setApi(instance, supplierApi.get());
      ModelInjector.setCache(instance, createCoreComponent());
      ModelInjector.setThreadConfig(instance, appConfig.get());
      return instance;
    }

    /**
     * statusView runs here, so each presenter owns a newly built model.
     */
    private OrderStatusPresenter injectPresenter(OrderStatusPresenter instance) {
      PresenterInjector.setModel(instance, statusView());
      PresenterInjector.setCache(instance, createCoreComponent());
      return instance;
    }

    /**
     * The support fragment injector is empty, and the framework one is shared from the enclosing
     * component.
     */
    private OrderStatusActivity injectOrderStatusActivity(OrderStatusActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, fragmentInjector());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, provideFragmentInjector());
      ActivityPresenterInjector.injectPresenter(instance, statusPresenter());
      return instance;
    }
  }

  /**
   * Seed-then-build builder for OrderStatusActivity.
   */
  private final class OrderStatusSubcomponentBuilder extends OrderStatusModule.OrderStatusActivitySubcomponent.OrderStatusActivitySubcomponentBuilder {
    private OrderStatusActivity activity;

    @Override
    public OrderStatusModule.OrderStatusActivitySubcomponent build() {
      if (activity == null) {
        throw new IllegalStateException(OrderStatusActivity.class.getCanonicalName() + " must be set");
      }
      return new OrderStatusSubcomponent(this);
    }

    @Override
    public void seedInstance(OrderStatusActivity activity) {
      this.activity = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Graph for the supplier-package PlatformNotifyActivity, created by
   * PlatformNotifySubcomponentBuilder below.
   */
  private final class PlatformNotifySubcomponent implements PlatformNotifyModule.PlatformNotifyActivitySubcomponent {
    private PlatformNotifySubcomponent(PlatformNotifySubcomponentBuilder builder) {
    }

    private DispatchingAndroidInjector<androidx.fragment.app.Fragment> fragmentInjector() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(ImmutableMap.of());
    }

    /**
     * Each call builds and fills a new model.
     */
    private PlatformNotifyModel platformView() {
      return injectModel(PlatformNotifyModelFactory.newModelInstance());
    }

    private PlatformNotifyPresenter platformPresenter() {
      return injectPresenter(PlatformNotifyPresenterFactory.newPresenterInstance());
    }

    @Override
    public void inject(PlatformNotifyActivity activity) {
      injectPlatformNotifyActivity(activity);
    }

    /**
     * Shared supplierApi and executor, with a new createCoreComponent() result for the cache.
     */
    private PlatformNotifyModel injectModel(PlatformNotifyModel instance) {
      ModelInjector.setApi(instance, supplierApi.get());
      ModelInjector.setCache(instance, createCoreComponent());
      ModelInjector.setThreadConfig(instance, appConfig.get());
      return instance;
    }

    /**
     * Each presenter is given the model that platformView has just built.
     */
    private PlatformNotifyPresenter injectPresenter(PlatformNotifyPresenter instance) {
      PresenterInjector.setModel(instance, platformView());
      PresenterInjector.setCache(instance, createCoreComponent());
      return instance;
    }

    /**
     * Injects fragment injectors first, then a newly built presenter.
     */
    private PlatformNotifyActivity injectPlatformNotifyActivity(PlatformNotifyActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, fragmentInjector());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, provideFragmentInjector());
      ActivityPresenterInjector.injectPresenter(instance, platformPresenter());
      return instance;
    }
  }

  /**
   * Seed-then-build builder for the supplier PlatformNotifyActivity.
   */
  private final class PlatformNotifySubcomponentBuilder extends PlatformNotifyModule.PlatformNotifyActivitySubcomponent.PlatformNotifyActivitySubcomponentBuilder {
    private PlatformNotifyActivity activity;

    @Override
    public PlatformNotifyModule.PlatformNotifyActivitySubcomponent build() {
      if (activity == null) {
        throw new IllegalStateException(PlatformNotifyActivity.class.getCanonicalName() + " must be set");
      }
      return new PlatformNotifySubcomponent(this);
    }

    @Override
    public void seedInstance(PlatformNotifyActivity activity) {
      this.activity = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Settings screen graph; unlike the screens above it keeps per-subcomponent providers derived
   * from the seeded activity.
   */
  private final class SettingSubcomponent2 implements SettingModule.SettingActivitySubcomponent {
    /**
     * Wraps the activity seeded in the builder; set once in initialize.
     */
    private Provider<SettingActivity> activityProvider;

    /**
     * Memoized per subcomponent: the Integer is computed from the activity on the first get(), and
     * later models made by this subcomponent receive that same value.
     */
    private Provider<Integer> integerProvider;

    /**
     * initialize runs in the constructor so that both providers are set before inject can call
     * injectModel.
     */
    private SettingSubcomponent2(SettingSubcomponentBuilder2 builder) {
      this.initialize(builder);
    }

    private DispatchingAndroidInjector<androidx.fragment.app.Fragment> fragmentInjector() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(ImmutableMap.of());
    }

    private SettingModel settingView() {
      return injectModel(SettingModelFactory.newModel());
    }

    private SettingPresenter settingPresenter() {
      return injectPresenter(SettingPresenterFactory.newPresenter());
    }

    /**
     * Each call creates a new ModulePickerPresenter through createEmpty and fills in its
     * dependencies.
     */
    private ModulePickerPresenter settingRepository() {
      return injectModulePicker(ModulePickerPresenter_Factory.createEmpty());
    }

    /**
     * Reads the builder's activity, which build has already checked is non-null.
     */
    private void initialize(final SettingSubcomponentBuilder2 builder) {
      this.activityProvider = InstanceFactory.create(builder.activity);

      // Depends on activityProvider, so it must be assigned after it.
      this.integerProvider = DoubleCheck.provider(SettingDataFactory.create(activityProvider));
    }

    @Override
    public void inject(SettingActivity activity) {
      injectSettingActivity(activity);
    }

    /**
     * Beyond the common model wiring, the model receives the memoized Integer from
     * integerProvider.
     */
    private SettingModel injectModel(SettingModel instance) {
      ModelInjector.setApi(instance, supplierApi.get());
      ModelInjector.setCache(instance, createCoreComponent());
      ModelInjector.setThreadConfig(instance, appConfig.get());
      SettingModelInjector.injectBundleData(instance, integerProvider.get());
      return instance;
    }

    /**
     * On top of the model and cache, the presenter gets the app-wide SupplierUserLiveData
     * singleton.
     */
    private SettingPresenter injectPresenter(SettingPresenter instance) {
      PresenterInjector.setModel(instance, settingView());
      PresenterInjector.setCache(instance, createCoreComponent());
      SettingPresenterInjector.injectLiveData(instance, supplierUserLiveData.get());
      return instance;
    }

    /**
     * The picker shares the supplierApi and executor singletons; the executor is passed as the IO
     * scheduler.
     */
    private ModulePickerPresenter injectModulePicker(ModulePickerPresenter instance) {
      ModulePickerPresenter_MembersInjector.injectSupplierApi(instance, supplierApi.get());
      ModulePickerPresenter_MembersInjector.injectIoScheduler(instance, appConfig.get());
      return instance;
    }

    /**
     * After the presenter, the activity receives another new createCoreComponent() result as its
     * login cache, and a newly built module picker.
     */
    private SettingActivity injectSettingActivity(SettingActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, fragmentInjector());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, provideFragmentInjector());
      ActivityPresenterInjector.injectPresenter(instance, settingPresenter());
      SettingActivityInjector.injectLoginCache(instance, createCoreComponent());
      SettingActivityInjector.injectModulePicker(instance, settingRepository());
      return instance;
    }
  }

  /**
   * Seed-then-build builder; the subcomponent's initialize reads this builder's activity field
   * directly.
   */
  private final class SettingSubcomponentBuilder2 extends SettingModule.SettingActivitySubcomponent.SettingActivitySubcomponentBuilder {
    private SettingActivity activity;

    @Override
    public SettingModule.SettingActivitySubcomponent build() {
      if (activity == null) {
        throw new IllegalStateException(SettingActivity.class.getCanonicalName() + " must be set");
      }
      return new SettingSubcomponent2(this);
    }

    @Override
    public void seedInstance(SettingActivity activity) {
      this.activity = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Discount-add screen graph; like the settings graph, it keeps providers derived from the seeded
   * activity.
   */
  private final class DiscountAddSubcomponent implements DiscountAddModule.DiscountAddActivitySubcomponent {
    private Provider<DiscountAddActivity> activityProvider;

    /**
     * Memoized per subcomponent: the Serializable is derived from the activity on the first get()
     * and reused for every model this subcomponent builds.
     */
    private Provider<Serializable> serializableProvider;

    /**
     * Runs initialize before any inject so that serializableProvider is never null when
     * injectModel reads it.
     */
    private DiscountAddSubcomponent(DiscountAddSubcomponentBuilder builder) {
      this.initialize(builder);
    }

    private DispatchingAndroidInjector<androidx.fragment.app.Fragment> fragmentInjector() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(ImmutableMap.of());
    }

    /**
     * Each call creates a model through createEmpty and fills it.
     */
    private DiscountAddModel discountAddView() {
      return injectModel(DiscountAddModelFactory.createEmpty());
    }

    private DiscountAddPresenter discountAddPresenter() {
      return injectPresenter(DiscountAddPresenterFactory.createPresenter());
    }

    /**
     * activityProvider must be set before serializableProvider, which captures it.
     */
    private void initialize(final DiscountAddSubcomponentBuilder builder) {
      this.activityProvider = InstanceFactory.create(builder.activity);

      this.serializableProvider = DoubleCheck.provider(DiscountAddActivityProvider.create(activityProvider));
    }

    @Override
    public void inject(DiscountAddActivity activity) {
      injectDiscountAddActivity(activity);
    }

    /**
     * Besides the shared API, cache and executor, the model gets the memoized Serializable.
     */
    private DiscountAddModel injectModel(DiscountAddModel instance) {
      ModelInjector.setApi(instance, supplierApi.get());
      ModelInjector.setCache(instance, createCoreComponent());
      ModelInjector.setThreadConfig(instance, appConfig.get());
      DiscountAddModelInjector.injectBundleData(instance, serializableProvider.get());
      return instance;
    }

    /**
     * The presenter also gets the app-wide AppAreaLiveData singleton.
     */
    private DiscountAddPresenter injectPresenter(DiscountAddPresenter instance) {
      PresenterInjector.setModel(instance, discountAddView());
      PresenterInjector.setCache(instance, createCoreComponent());
      DiscountAddPresenterInjector.injectAppAreaLiveData(instance, appAreaLiveData.get());
      return instance;
    }

    /**
     * Same order as the other screens: fragment injectors, then a newly built presenter.
     */
    private DiscountAddActivity injectDiscountAddActivity(DiscountAddActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, fragmentInjector());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, provideFragmentInjector());
      ActivityPresenterInjector.injectPresenter(instance, discountAddPresenter());
      return instance;
    }
  }

  /**
   * Seed-then-build builder; the activity stored here feeds activityProvider in
   * DiscountAddSubcomponent.initialize.
   */
  private final class DiscountAddSubcomponentBuilder extends DiscountAddModule.DiscountAddActivitySubcomponent.DiscountAddActivitySubcomponentBuilder {
    private DiscountAddActivity activity;

    @Override
    public DiscountAddModule.DiscountAddActivitySubcomponent build() {
      if (activity == null) {
        throw new IllegalStateException(DiscountAddActivity.class.getCanonicalName() + " must be set");
      }
      return new DiscountAddSubcomponent(this);
    }

    @Override
    public void seedInstance(DiscountAddActivity activity) {
      this.activity = Preconditions.checkNotNull(activity);
    }
  }
}
