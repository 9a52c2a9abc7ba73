/*
 * Wires the supplier screens of the app and a few butler screens through Dagger subcomponents. For
 * each activity kind, a builder keeps the activity passed to seedInstance, and build turns that
 * builder into a subcomponent whose inject call fills the activity's fields. Inside a
 * subcomponent, inject calls injectActivity, which builds a presenter; the presenter builds its
 * own model. Each model receives supplierApi, a cache from createCoreComponent, a ThreadConfig
 * from appConfig and any values for its screen. Values for a screen, such as ids, a type or a
 * Serializable, are read from the seeded activity through DoubleCheck providers, so each is
 * computed at most once per subcomponent, while outer providers such as supplierApi, appConfig,
 * cacheDb and appAreaLiveData are read by the nested subcomponents.
 */
package com.app.willdone.client.di;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import com.base.core.base.mvp.ActivityCacheInjector;
import com.base.core.base.mvp.ActivityPresenterInjector;
import com.base.core.base.mvp.FragmentPresenterInjector;
import com.base.core.base.mvp.ModelInjector;
import com.base.core.base.mvp.PresenterInjector;
import com.base.core.db.AreaCityDao;
import com.base.core.db.ServantTagDao;
import com.base.core.executor.TaskExecutor;
import com.base.core.thread.ThreadConfig;
import com.google.common.collect.ImmutableMap;
import com.module.butler.mvp.customer.club.apply.ApplyClubActivity;
import com.module.butler.mvp.customer.list.add.AddCustomerActivity;
import com.module.butler.mvp.customer.remind.add.AddRemindActivity;
import com.module.butler.mvp.order.create.housekeep.requirement.HouseKeepRequireActivity;
import com.module.supplier.api.SupplierApi;
import com.module.supplier.injection.ApplyOrderModule.ApplyOrderSubcomponent;
import com.module.supplier.injection.DiscountDetailModule.DiscountDetailActivitySubcomponent;
import com.module.supplier.injection.ProductAddModule.ProductAddActivitySubcomponent;
import com.module.supplier.injection.ProductListModule.ProductListActivitySubcomponent;
import com.module.supplier.injection.ServantAddModule.ServantAddActivitySubcomponent;
import com.module.supplier.injection.ServantChoiceModule.ServantChoiceActivitySubcomponent;
import com.module.supplier.injection.ServiceDetailModule.ServiceDetailActivitySubcomponent;
import com.module.supplier.livedata.AppAreaLiveData;
import com.module.supplier.livedata.ServantLiveData;
import com.module.supplier.mvp.employee.servant.ServantChoiceActivity;
import com.module.supplier.mvp.employee.servant.ServantChoiceIdFactory;
import com.module.supplier.mvp.employee.servant.ServantChoiceModelFactory;
import com.module.supplier.mvp.employee.servant.ServantChoiceModelImpl;
import com.module.supplier.mvp.employee.servant.ServantChoiceModelMembersInjector;
import com.module.supplier.mvp.employee.servant.ServantChoicePresenter;
import com.module.supplier.mvp.employee.servant.ServantChoicePresenterFactory;
import com.module.supplier.mvp.order.apply.ApplyOrderActivity;
import com.module.supplier.mvp.product.ProductListActivity;
import com.module.supplier.mvp.product.ProductListModel;
import com.module.supplier.mvp.product.ProductListModelFactory;
import com.module.supplier.mvp.product.ProductListModelInjector;
import com.module.supplier.mvp.product.ProductListPresenter;
import com.module.supplier.mvp.product.ProductListPresenterFactory;
import com.module.supplier.mvp.product.add.product.ProductAddActivity;
import com.module.supplier.mvp.product.add.product.ProductAddBundleFactory;
import com.module.supplier.mvp.product.add.product.ProductAddModel;
import com.module.supplier.mvp.product.add.product.ProductAddModelFactory;
import com.module.supplier.mvp.product.add.product.ProductAddModelInjector;
import com.module.supplier.mvp.product.add.product.ProductAddPresenter;
import com.module.supplier.mvp.product.add.product.ProductAddPresenterFactory;
import com.module.supplier.mvp.product.add.product.ProductAddPresenterInjector;
import com.module.supplier.mvp.product.detail.discount.DiscountDetailActivity;
import com.module.supplier.mvp.product.detail.discount.DiscountDetailIdFactory;
import com.module.supplier.mvp.product.detail.discount.DiscountDetailModelFactory;
import com.module.supplier.mvp.product.detail.discount.DiscountDetailModelImpl;
import com.module.supplier.mvp.product.detail.discount.DiscountDetailModelInjector;
import com.module.supplier.mvp.product.detail.discount.DiscountDetailPresenter;
import com.module.supplier.mvp.product.detail.discount.DiscountDetailPresenterFactory;
import com.module.supplier.mvp.product.detail.service.ServiceDetailActivity;
import com.module.supplier.mvp.product.detail.service.ServiceDetailModel;
import com.module.supplier.mvp.product.detail.service.ServiceDetailModelFactory;
import com.module.supplier.mvp.product.detail.service.ServiceDetailModelInjector;
import com.module.supplier.mvp.product.detail.service.ServiceDetailPresenter;
import com.module.supplier.mvp.product.detail.service.ServiceDetailPresenterFactory;
import com.module.supplier.mvp.product.detail.service.ServiceIdFactory;
import com.module.supplier.mvp.product.detail.service.ServiceTypeFactory;
import com.module.supplier.mvp.servant.add.ServantAddActivity;
import com.module.supplier.mvp.servant.add.ServantAddBundleFactory;
import com.module.supplier.mvp.servant.add.Step1FragmentModule;
import com.module.supplier.mvp.servant.add.Step2FragmentModule;
import com.module.supplier.mvp.servant.add.Step3FragmentModule;
import com.module.supplier.mvp.servant.add.Step4FragmentModule;
import com.module.supplier.mvp.servant.add.Step5FragmentModule;
import com.module.supplier.mvp.servant.add.Step6FragmentModule;
import com.module.supplier.mvp.servant.add.Step7FragmentModule;
import com.module.supplier.mvp.servant.add.step1.Step1Fragment;
import com.module.supplier.mvp.servant.add.step2.Step2Fragment;
import com.module.supplier.mvp.servant.add.step3.Step3Fragment;
import com.module.supplier.mvp.servant.add.step4.Step4Fragment;
import com.module.supplier.mvp.servant.add.step5.Step5Fragment;
import com.module.supplier.mvp.servant.add.step6.Step6Fragment;
import com.module.supplier.mvp.servant.add.step7.ServantLiveDataInjector;
import com.module.supplier.mvp.servant.add.step7.Step7Fragment;
import com.module.supplier.mvp.servant.add.step7.Step7Model;
import com.module.supplier.mvp.servant.add.step7.Step7Model_Factory;
import com.module.supplier.mvp.servant.add.step7.Step7Presenter;
import com.module.supplier.mvp.servant.add.step7.Step7Presenter_Factory;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import java.io.Serializable;
import java.util.Map;

import javax.inject.Provider;

public final class AppComponentImpl implements com.app.willdone.client.di.AppComponent {
  /**
   * Supplies the ServantTagDao that the product list model and the servant choice model both
   * receive when they are injected.
   */
  private Provider<ServantTagDao> cacheDb;

  /**
   * Supplies the SupplierApi that every model built in this class gets first, through
   * ModelInjector.setApi.
   */
  private Provider<SupplierApi> supplierApi;

  /**
   * Supplies the area live data that ProductAddPresenter receives after its model and cache are
   * set.
   */
  private Provider<AppAreaLiveData> appAreaLiveData;

  /**
   * Typed as a TaskExecutor provider, but every model injection casts its value to ThreadConfig.
   * The supplied object must therefore implement ThreadConfig, or the cast throws
   * ClassCastException while a screen is being injected.
   */
  private Provider<TaskExecutor> appConfig;

  private Provider<com.app.willdone.client.di.module.SplashActivityModule.SplashActivitySubcomponent.Builder> appDependency;

  private Provider<com.app.willdone.client.di.module.LoginActivityModule.LoginActivitySubcomponent.Builder> activityInjectorFactory;

  private Provider<com.module.common.di.ChatListActivityModule.ChatListActivitySubcomponent.Builder> chatListActivityBuilder;

  private Provider<com.module.customer.di.CommentListActivityModule.CommentListActivitySubcomponent.Builder> commentListActivityBuilder;

  /**
   * Builds the discount detail subcomponent. The contract is seed first, then build: seedInstance
   * must receive a non-null activity before build is called.
   */
  private final class DiscountDetailSubcomponentBuilder2 extends DiscountDetailActivitySubcomponent.Builder {
    private DiscountDetailActivity activity;

    @Override
    public void seedInstance(DiscountDetailActivity activity) {
      // checkNotNull throws NullPointerException on null, so this field stays null only when
      // seedInstance was never called.
      this.activity = Preconditions.checkNotNull(activity);
    }

    @Override
    public DiscountDetailActivitySubcomponent build() {
      // Fails early with an IllegalStateException that names the activity class, because
      // initialize wraps this activity and the id provider reads from it.
      if (activity == null) {
        throw new IllegalStateException(DiscountDetailActivity.class.getCanonicalName() + " must be set");
      }
      return new DiscountDetailSubcomponentImpl2(this);
    }
  }

  /**
   * Object graph for one discount detail activity. It holds the seeded activity and a memoized id,
   * and builds a fresh presenter and model for each inject call.
   */
  private final class DiscountDetailSubcomponentImpl2 implements DiscountDetailActivitySubcomponent {
    /**
     * Wraps the seeded activity so that factories taking a Provider of the activity can read it.
     */
    private Provider<DiscountDetailActivity> activityProvider;

    /**
     * The id is memoized by DoubleCheck: the first get runs DiscountDetailIdFactory against the
     * activity, and later gets return the same Long.
     */
    private Provider<Long> discountDetailIdProvider;

    private DiscountDetailSubcomponentImpl2(DiscountDetailSubcomponentBuilder2 builder) {
      initialize(builder);
    }

    /**
     * Each call creates a new DispatchingAndroidInjector over an empty map. No support fragment in
     * this activity has a binding, so asking it to inject one throws IllegalArgumentException.
     */
    private DispatchingAndroidInjector<Fragment> supportFragmentInjector() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(ImmutableMap.of());
    }

    /**
     * Each call yields a new model from the factory, filled by injectModel before it is returned.
     */
    private DiscountDetailModelImpl discountDetailView() {
      return injectModel(DiscountDetailModelFactory.create());
    }

    private DiscountDetailPresenter discountDetailPresenter() {
      return injectPresenter(DiscountDetailPresenterFactory.create());
    }

    /**
     * activityProvider must be assigned before the id provider is created, because
     * DiscountDetailIdFactory.create captures that provider.
     */
    private void initialize(final DiscountDetailSubcomponentBuilder2 builder) {
      this.activityProvider = InstanceFactory.create(builder.activity);
      this.discountDetailIdProvider = DoubleCheck.provider(DiscountDetailIdFactory.create(activityProvider));
    }

    @Override
    public void inject(DiscountDetailActivity activity) {
      injectActivity(activity);
    }

    /**
     * Sets the three common fields and then the screen id. The first model injection is what
     * triggers the id to be read from the activity.
     */
    private DiscountDetailModelImpl injectModel(DiscountDetailModelImpl instance) {
      ModelInjector.setApi(instance, supplierApi.get());
      ModelInjector.setCache(instance, createCoreComponent());
      ModelInjector.setThreadConfig(instance, (ThreadConfig) appConfig.get());
      DiscountDetailModelInjector.injectId(instance, discountDetailIdProvider.get());
      return instance;
    }

    /**
     * Calls discountDetailView, so each presenter gets its own newly built model. It also asks
     * createCoreComponent for a cache separately from the model's call.
     */
    private DiscountDetailPresenter injectPresenter(DiscountDetailPresenter instance) {
      PresenterInjector.setModel(instance, discountDetailView());
      PresenterInjector.setCache(instance, createCoreComponent());
      return instance;
    }

    /**
     * Trace of one inject call: injectActivity, then discountDetailPresenter, then
     * injectPresenter, then discountDetailView, then injectModel. One inject therefore creates
     * exactly one presenter and one model.
     */
    private DiscountDetailActivity injectActivity(DiscountDetailActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjector());
      // The framework fragment injector comes from the enclosing AppComponentImpl instance rather
      // than from this subcomponent.
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, AppComponentImpl.this.provideFragmentInjector());
      ActivityPresenterInjector.injectPresenter(instance, discountDetailPresenter());
      return instance;
    }
  }

  /**
   * Same seed-then-build contract: build throws IllegalStateException until a non-null
   * ServiceDetailActivity has been seeded.
   */
  private final class ServiceDetailSubcomponentBuilder3 extends ServiceDetailActivitySubcomponent.Builder {
    private ServiceDetailActivity activity;

    @Override
    public void seedInstance(ServiceDetailActivity activity) {
      this.activity = Preconditions.checkNotNull(activity);
    }

    @Override
    public ServiceDetailActivitySubcomponent build() {
      if (activity == null) {
        throw new IllegalStateException(ServiceDetailActivity.class.getCanonicalName() + " must be set");
      }
      return new ServiceDetailSubcomponentImpl3(this);
    }
  }

  /**
   * Object graph for one service detail activity. It carries two values read from the activity, an
   * id and a type, and both reach the model.
   */
  private final class ServiceDetailSubcomponentImpl3 implements ServiceDetailActivitySubcomponent {
    private Provider<ServiceDetailActivity> activityProvider;

    /**
     * Memoized service id; ServiceIdFactory runs at most once for this subcomponent.
     */
    private Provider<Long> serviceIdProvider;

    /**
     * Memoized service type, read from the activity once, on its first get.
     */
    private Provider<Integer> serviceTypeProvider;

    private ServiceDetailSubcomponentImpl3(ServiceDetailSubcomponentBuilder3 builder) {
      initialize(builder);
    }

    private DispatchingAndroidInjector<Fragment> supportFragmentInjector() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(ImmutableMap.of());
    }

    /**
     * Starts from emptyInstance rather than create. The result is still filled completely by
     * injectModel before use.
     */
    private ServiceDetailModel serviceDetailView() {
      return injectModel(ServiceDetailModelFactory.emptyInstance());
    }

    private ServiceDetailPresenter serviceDetailPresenter() {
      return injectPresenter(ServiceDetailPresenterFactory.emptyInstance());
    }

    /**
     * Both memoized providers capture activityProvider, so it is set first.
     */
    private void initialize(final ServiceDetailSubcomponentBuilder3 builder) {
      this.activityProvider = InstanceFactory.create(builder.activity);
      this.serviceIdProvider = DoubleCheck.provider(ServiceIdFactory.create(activityProvider));
      this.serviceTypeProvider = DoubleCheck.provider(ServiceTypeFactory.create(activityProvider));
    }

    @Override
    public void inject(ServiceDetailActivity activity) {
      injectActivity(activity);
    }

    /**
     * The first model injection runs both memoized providers. If inject were called again on the
     * same subcomponent, the new model would get the same Long and Integer.
     */
    private ServiceDetailModel injectModel(ServiceDetailModel instance) {
      ModelInjector.setApi(instance, supplierApi.get());
      ModelInjector.setCache(instance, createCoreComponent());
      ModelInjector.setThreadConfig(instance, (ThreadConfig) appConfig.get());
      ServiceDetailModelInjector.setServiceId(instance, serviceIdProvider.get());
      ServiceDetailModelInjector.setType(instance, serviceTypeProvider.get());
      return instance;
    }

    private ServiceDetailPresenter injectPresenter(ServiceDetailPresenter instance) {
      PresenterInjector.setModel(instance, serviceDetailView());
      PresenterInjector.setCache(instance, createCoreComponent());
      return instance;
    }

    private ServiceDetailActivity injectActivity(ServiceDetailActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjector());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, AppComponentImpl.this.provideFragmentInjector());
      ActivityPresenterInjector.injectPresenter(instance, serviceDetailPresenter());
      return instance;
    }
  }

  /**
   * Same contract: build throws IllegalStateException unless seedInstance received a non-null
   * ProductListActivity.
   */
  private final class ProductListSubcomponentBuilder extends ProductListActivitySubcomponent.Builder {
    private ProductListActivity activity;

    @Override
    public void seedInstance(ProductListActivity activity) {
      this.activity = Preconditions.checkNotNull(activity);
    }

    @Override
    public ProductListActivitySubcomponent build() {
      if (activity == null) {
        throw new IllegalStateException(ProductListActivity.class.getCanonicalName() + " must be set");
      }
      return new ProductListSubcomponentImpl(this);
    }
  }

  /**
   * Holds no state. Nothing in this graph reads from the activity, so the builder's activity is
   * only null-checked in build and is not kept here.
   */
  private final class ProductListSubcomponentImpl implements ProductListActivitySubcomponent {
    private ProductListSubcomponentImpl(ProductListSubcomponentBuilder builder) {
    }

    /**
     * Empty binding map, so no fragment of the product list activity can be injected through this
     * dispatcher.
     */
    private DispatchingAndroidInjector<Fragment> fragmentInjector() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(ImmutableMap.of());
    }

    private ProductListModel productListView() {
      return injectModel(ProductListModelFactory.create());
    }

    private ProductListPresenter productListPresenter() {
      return injectPresenter(ProductListPresenterFactory.create());
    }

    @Override
    public void inject(ProductListActivity activity) {
      injectActivity(activity);
    }

    /**
     * Besides the common fields, this model gets the servant tag DAO from the outer cacheDb
     * provider.
     */
    private ProductListModel injectModel(ProductListModel instance) {
      ModelInjector.setApi(instance, supplierApi.get());
      ModelInjector.setCache(instance, createCoreComponent());
      ModelInjector.setThreadConfig(instance, (ThreadConfig) appConfig.get());
      ProductListModelInjector.injectServantTagDao(instance, cacheDb.get());
      return instance;
    }

    /**
     * Each presenter gets a freshly built product list model and its own createCoreComponent
     * result.
     */
    private ProductListPresenter injectPresenter(ProductListPresenter instance) {
      PresenterInjector.setModel(instance, productListView());
      PresenterInjector.setCache(instance, createCoreComponent());
      return instance;
    }

    private ProductListActivity injectActivity(ProductListActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, fragmentInjector());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, AppComponentImpl.this.provideFragmentInjector());
      ActivityPresenterInjector.injectPresenter(instance, productListPresenter());
      return instance;
    }
  }

  /**
   * Same seed-then-build contract for ServantChoiceActivity, with IllegalStateException on a
   * missing activity.
   */
  private final class ServantChoiceSubcomponentBuilder extends ServantChoiceActivitySubcomponent.Builder {
    private ServantChoiceActivity activity;

    @Override
    public void seedInstance(ServantChoiceActivity activity) {
      this.activity = Preconditions.checkNotNull(activity);
    }

    @Override
    public ServantChoiceActivitySubcomponent build() {
      if (activity == null) {
        throw new IllegalStateException(ServantChoiceActivity.class.getCanonicalName() + " must be set");
      }
      return new ServantChoiceSubcomponentImpl(this);
    }
  }

  /**
   * Object graph for one servant choice activity. It memoizes a target id read from the activity
   * and gives the model two DAOs.
   */
  private final class ServantChoiceSubcomponentImpl implements ServantChoiceActivitySubcomponent {
    private Provider<ServantChoiceActivity> activityProvider;

    /**
     * Memoized target id. It is a String here, unlike the Long ids of the detail screens.
     */
    private Provider<String> servantChoiceIdProvider;

    private ServantChoiceSubcomponentImpl(ServantChoiceSubcomponentBuilder builder) {
      initialize(builder);
    }

    private DispatchingAndroidInjector<Fragment> fragmentInjector() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(ImmutableMap.of());
    }

    private ServantChoiceModelImpl servantChoiceView() {
      return injectModel(ServantChoiceModelFactory.create());
    }

    private ServantChoicePresenter servantChoicePresenter() {
      return injectPresenter(ServantChoicePresenterFactory.create());
    }

    /**
     * The id provider captures activityProvider, which is why activityProvider is assigned first.
     */
    private void initialize(final ServantChoiceSubcomponentBuilder builder) {
      this.activityProvider = InstanceFactory.create(builder.activity);
      this.servantChoiceIdProvider = DoubleCheck.provider(ServantChoiceIdFactory.create(activityProvider));
    }

    @Override
    public void inject(ServantChoiceActivity activity) {
      injectActivity(activity);
    }

    /**
     * After the common three fields, the model gets the target id, an AreaCityDao and the servant
     * tag DAO from cacheDb.
     */
    private ServantChoiceModelImpl injectModel(ServantChoiceModelImpl instance) {
      ModelInjector.setApi(instance, supplierApi.get());
      ModelInjector.setCache(instance, createCoreComponent());
      ModelInjector.setThreadConfig(instance, (ThreadConfig) appConfig.get());
      ServantChoiceModelMembersInjector.injectTargetId(instance, servantChoiceIdProvider.get());
      // The value from dbHelper is cast to AreaCityDao. It must be of that type, or injection
      // throws ClassCastException.
      ServantChoiceModelMembersInjector.injectAreaCityDao(instance, (AreaCityDao) dbHelper.get());
      ServantChoiceModelMembersInjector.injectServantTagDao(instance, cacheDb.get());
      return instance;
    }

    private ServantChoicePresenter injectPresenter(ServantChoicePresenter instance) {
      PresenterInjector.setModel(instance, servantChoiceView());
      PresenterInjector.setCache(instance, createCoreComponent());
      return instance;
    }

    private ServantChoiceActivity injectActivity(ServantChoiceActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, fragmentInjector());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, AppComponentImpl.this.provideFragmentInjector());
      ActivityPresenterInjector.injectPresenter(instance, servantChoicePresenter());
      return instance;
    }
  }

  /**
   * Object graph for the multi-step servant add activity. Unlike the other activity graphs, it
   * injects a cache rather than a presenter into the activity. Its fragment dispatcher knows seven
   * step fragment classes, and each maps to a provider of that fragment's subcomponent builder.
   */
  private final class ServantAddSubcomponentImpl implements ServantAddActivitySubcomponent {
    /**
     * The seven builder providers below are created in initialize. Each get returns a new builder,
     * so every fragment injection gets its own subcomponent.
     */
    private Provider<Step1FragmentModule.Subcomponent.Builder> step1BuilderProvider;

    private Provider<Step2FragmentModule.Subcomponent.Builder> step2BuilderProvider;

    private Provider<Step3FragmentModule.Subcomponent.Builder> step3BuilderProvider;

    private Provider<Step4FragmentModule.Subcomponent.Builder> step4BuilderProvider;

    private Provider<Step5FragmentModule.Subcomponent.Builder> step5BuilderProvider;

    private Provider<Step6FragmentModule.Subcomponent.Builder> step6BuilderProvider;

    /**
     * Builder provider registered for Step7Fragment in fragmentInjectorMap.
     */
    private Provider<Step7FragmentModule.Subcomponent.Builder> presenterBuilderProvider;

    private Provider<ServantAddActivity> activityProvider;

    /**
     * Memoized Bundle that ServantAddBundleFactory reads from the activity the first time get is
     * called.
     */
    private Provider<Bundle> bundleProvider;

    private ServantAddSubcomponentImpl(ServantAddActivityBuilder builder) {
      initialize(builder);
    }

    /**
     * Maps each step fragment class to its builder provider. Raw Provider casts fit the specific
     * builder providers into the map's wildcard value type. Example: injecting a Step3Fragment
     * looks up Step3Fragment.class, finds step3BuilderProvider, and its get returns a new
     * Step3FragmentBuilder. ImmutableMap's builder throws IllegalArgumentException on a repeated
     * key, so each class may be put only once.
     */
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> fragmentInjectorMap() {
      return ImmutableMap.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>builder().put(Step1Fragment.class, (Provider) step1BuilderProvider).put(Step2Fragment.class, (Provider) step2BuilderProvider).put(Step3Fragment.class, (Provider) step3BuilderProvider).put(Step4Fragment.class, (Provider) step4BuilderProvider).put(Step5Fragment.class, (Provider) step5BuilderProvider).put(Step6Fragment.class, (Provider) step6BuilderProvider).put(Step7Fragment.class, (Provider) presenterBuilderProvider).build();
    }

    /**
     * Each call builds a new map and a new dispatcher. Both the activity and Step7Fragment obtain
     * theirs through this method.
     */
    private DispatchingAndroidInjector<Fragment> fragmentInjector() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(fragmentInjectorMap());
    }

    /**
     * The anonymous providers are inner classes of this subcomponent, so the builders they create
     * can reach its fields and the outer component's providers.
     */
    private void initialize(final ServantAddActivityBuilder builder) {
      this.step1BuilderProvider = new Provider<Step1FragmentModule.Subcomponent.Builder>() {
        @Override
        public Step1FragmentModule.Subcomponent.Builder get() {
          return new Step1FragmentBuilder();
        }
      };
      this.step2BuilderProvider = new Provider<Step2FragmentModule.Subcomponent.Builder>() {
        @Override
        public Step2FragmentModule.Subcomponent.Builder get() {
          return new Step2FragmentBuilder();
        }
      };
      this.step3BuilderProvider = new Provider<Step3FragmentModule.Subcomponent.Builder>() {
        @Override
        public Step3FragmentModule.Subcomponent.Builder get() {
          return new Step3FragmentBuilder();
        }
      };
      this.step4BuilderProvider = new Provider<Step4FragmentModule.Subcomponent.Builder>() {
        @Override
        public Step4FragmentModule.Subcomponent.Builder get() {
          return new Step4FragmentBuilder();
        }
      };
      this.step5BuilderProvider = new Provider<Step5FragmentModule.Subcomponent.Builder>() {
        @Override
        public Step5FragmentModule.Subcomponent.Builder get() {
          return new Step5FragmentBuilder();
        }
      };
      this.step6BuilderProvider = new Provider<Step6FragmentModule.Subcomponent.Builder>() {
        @Override
        public Step6FragmentModule.Subcomponent.Builder get() {
          return new Step6FragmentBuilder();
        }
      };
      this.presenterBuilderProvider = new Provider<Step7FragmentModule.Subcomponent.Builder>() {
        @Override
        public Step7FragmentModule.Subcomponent.Builder get() {
          return new Step7SubcomponentBuilder();
        }
      };
      // activityProvider is set before the Bundle provider captures it.
      this.activityProvider = InstanceFactory.create(builder.activity);
      this.bundleProvider = DoubleCheck.provider(ServantAddBundleFactory.create(activityProvider));
    }

    @Override
    public void inject(ServantAddActivity activity) {
      injectActivity(activity);
    }

    /**
     * The activity receives a cache through ActivityCacheInjector and no presenter; presenters in
     * this flow are injected per fragment, as Step7SubcomponentImpl does.
     */
    private ServantAddActivity injectActivity(ServantAddActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, fragmentInjector());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, AppComponentImpl.this.provideFragmentInjector());
      ActivityCacheInjector.injectCache(instance, createCoreComponent());
      return instance;
    }

    /**
     * Subcomponent for Step7Fragment. The constructor ignores the builder because nothing here
     * reads the seeded fragment.
     */
    private final class Step7SubcomponentImpl implements Step7FragmentModule.Subcomponent {
      private Step7SubcomponentImpl(Step7SubcomponentBuilder builder) {
      }

      /**
       * The model is constructed with an AreaCityDao cast from dbHelper and then receives the
       * common three fields.
       */
      private Step7Model productView() {
        return injectModel(Step7Model_Factory.newInstance((AreaCityDao) dbHelper.get()));
      }

      private Step7Presenter presenter() {
        return injectPresenter(Step7Presenter_Factory.newInstance());
      }

      @Override
      public void inject(Step7Fragment fragment) {
        injectFragment(fragment);
      }

      private Step7Model injectModel(Step7Model instance) {
        ModelInjector.setApi(instance, supplierApi.get());
        ModelInjector.setCache(instance, createCoreComponent());
        ModelInjector.setThreadConfig(instance, (ThreadConfig) appConfig.get());
        return instance;
      }

      /**
       * Besides its model and cache, the presenter receives the value from servantLiveData, cast
       * to ServantLiveData. A value of another type would throw ClassCastException.
       */
      private Step7Presenter injectPresenter(Step7Presenter instance) {
        PresenterInjector.setModel(instance, productView());
        PresenterInjector.setCache(instance, createCoreComponent());
        ServantLiveDataInjector.injectServantLiveData(instance, (ServantLiveData) servantLiveData.get());
        return instance;
      }

      private Step7Fragment injectFragment(Step7Fragment instance) {
        // Child fragments of Step7Fragment are dispatched through the enclosing activity-level
        // map. A step fragment nested in it is therefore resolved by the same seven bindings.
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, ServantAddSubcomponentImpl.this.fragmentInjector());
        FragmentPresenterInjector.injectPresenter(instance, presenter());
        return instance;
      }
    }

    /**
     * Keeps the Step7Fragment from seedInstance; build throws IllegalStateException if no fragment
     * was seeded.
     */
    private final class Step7SubcomponentBuilder extends Step7FragmentModule.Subcomponent.Builder {
      private Step7Fragment instance;

      @Override
      public void seedInstance(Step7Fragment fragment) {
        this.instance = Preconditions.checkNotNull(fragment);
      }

      @Override
      public Step7FragmentModule.Subcomponent build() {
        if (instance == null) {
          throw new IllegalStateException(Step7Fragment.class.getCanonicalName() + " must be set");
        }
        return new Step7SubcomponentImpl(this);
      }
    }
  }

  /**
   * Seeds an AddCustomerActivity and builds its subcomponent. A null activity throws
   * NullPointerException in seedInstance, and building unseeded throws IllegalStateException.
   */
  private final class AddCustomerActivitySubcomponentBuilder extends com.module.butler.di.AddCustomerInjectorModule.Subcomponent.Builder {
    private AddCustomerActivity activity;

    @Override
    public void seedInstance(AddCustomerActivity activity) {
      this.activity = Preconditions.checkNotNull(activity);
    }

    @Override
    public com.module.butler.di.AddCustomerInjectorModule.Subcomponent build() {
      if (activity == null) {
        throw new IllegalStateException(AddCustomerActivity.class.getCanonicalName() + " must be set");
      }
      return new AddCustomerActivitySubcomponentImpl(this);
    }
  }

  /**
   * Same contract for HouseKeepRequireActivity: a non-null activity must be seeded before build.
   */
  private final class HouseKeepRequireActivitySubcomponentBuilder2 extends com.module.butler.di.HouseKeepRequireInjectorModule.Subcomponent.Builder {
    private HouseKeepRequireActivity activity;

    @Override
    public void seedInstance(HouseKeepRequireActivity activity) {
      this.activity = Preconditions.checkNotNull(activity);
    }

    @Override
    public com.module.butler.di.HouseKeepRequireInjectorModule.Subcomponent build() {
      if (activity == null) {
        throw new IllegalStateException(HouseKeepRequireActivity.class.getCanonicalName() + " must be set");
      }
      return new HouseKeepRequireActivitySubcomponentImpl2(this);
    }
  }

  /**
   * Same contract for AddRemindActivity; build fails with IllegalStateException if nothing was
   * seeded.
   */
  private final class AddRemindActivitySubcomponentBuilder extends com.module.butler.di.AddRemindInjectorModule.Subcomponent.Builder {
    private AddRemindActivity activity;

    @Override
    public void seedInstance(AddRemindActivity activity) {
      this.activity = Preconditions.checkNotNull(activity);
    }

    @Override
    public com.module.butler.di.AddRemindInjectorModule.Subcomponent build() {
      if (activity == null) {
        throw new IllegalStateException(AddRemindActivity.class.getCanonicalName() + " must be set");
      }
      return new AddRemindActivitySubcomponentImpl(this);
    }
  }

  /**
   * Same contract for ApplyClubActivity, passing itself to the subcomponent constructor once the
   * activity is present.
   */
  private final class ApplyClubActivitySubcomponentBuilder extends com.module.butler.di.ApplyClubInjectorModule.Subcomponent.Builder {
    private ApplyClubActivity activity;

    @Override
    public void seedInstance(ApplyClubActivity activity) {
      this.activity = Preconditions.checkNotNull(activity);
    }

    @Override
    public com.module.butler.di.ApplyClubInjectorModule.Subcomponent build() {
      if (activity == null) {
        throw new IllegalStateException(ApplyClubActivity.class.getCanonicalName() + " must be set");
      }
      return new ApplyClubActivitySubcomponentImpl(this);
    }
  }

  /**
   * Builder for ApplyOrderActivity, extending the builder type nested in ApplyOrderSubcomponent,
   * with the same seed-then-build checks.
   */
  private final class ApplyOrderActivitySubcomponentBuilder extends com.module.supplier.injection.ApplyOrderModule.ApplyOrderSubcomponent.ApplyOrderSubcomponentBuilder {
    private ApplyOrderActivity activity;

    @Override
    public void seedInstance(ApplyOrderActivity activity) {
      this.activity = Preconditions.checkNotNull(activity);
    }

    @Override
    public ApplyOrderSubcomponent build() {
      if (activity == null) {
        throw new IllegalStateException(ApplyOrderActivity.class.getCanonicalName() + " must be set");
      }
      return new ApplyOrderActivitySubcomponentImpl(this);
    }
  }

  /**
   * Builder for ProductAddActivity: seedInstance rejects null and build rejects an unseeded
   * builder.
   */
  private final class ProductAddSubcomponentBuilder extends com.module.supplier.injection.ProductAddModule.ProductAddActivitySubcomponent.ProductAddActivitySubcomponentBuilder {
    private ProductAddActivity activity;

    @Override
    public void seedInstance(ProductAddActivity activity) {
      this.activity = Preconditions.checkNotNull(activity);
    }

    @Override
    public ProductAddActivitySubcomponent build() {
      if (activity == null) {
        throw new IllegalStateException(ProductAddActivity.class.getCanonicalName() + " must be set");
      }
      return new ProductAddSubcomponentImpl(this);
    }
  }

  /**
   * Object graph for one product add activity. It memoizes a Serializable read from the activity,
   * uses it as the model's source, and gives the presenter the area live data.
   */
  private final class ProductAddSubcomponentImpl implements ProductAddActivitySubcomponent {
    private Provider<ProductAddActivity> activityProvider;

    /**
     * Memoized Serializable from ProductAddBundleFactory, read from the activity on its first get
     * only.
     */
    private Provider<Serializable> serializableProvider;

    private ProductAddSubcomponentImpl(ProductAddSubcomponentBuilder builder) {
      initialize(builder);
    }

    private DispatchingAndroidInjector<Fragment> supportFragmentInjector() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(ImmutableMap.of());
    }

    private ProductAddModel productAddView() {
      // Built through newModel and then filled by injectModel, so each call yields a separate
      // model.
      return injectModel(ProductAddModelFactory.newModel());
    }

    private ProductAddPresenter productAddPresenter() {
      return injectPresenter(ProductAddPresenterFactory.newPresenter());
    }

    /**
     * activityProvider must exist before ProductAddBundleFactory.create captures it.
     */
    private void initialize(final ProductAddSubcomponentBuilder builder) {
      this.activityProvider = InstanceFactory.create(builder.activity);
      this.serializableProvider = DoubleCheck.provider(ProductAddBundleFactory.create(activityProvider));
    }

    @Override
    public void inject(ProductAddActivity activity) {
      injectActivity(activity);
    }

    /**
     * The last step injects the memoized Serializable as the model's source.
     */
    private ProductAddModel injectModel(ProductAddModel instance) {
      ModelInjector.setApi(instance, supplierApi.get());
      ModelInjector.setCache(instance, createCoreComponent());
      ModelInjector.setThreadConfig(instance, (ThreadConfig) appConfig.get());
      ProductAddModelInjector.injectSource(instance, serializableProvider.get());
      return instance;
    }

    /**
     * Besides its own model and cache, this presenter receives appAreaLiveData; it is the only
     * presenter in this class that does.
     */
    private ProductAddPresenter injectPresenter(ProductAddPresenter instance) {
      PresenterInjector.setModel(instance, productAddView());
      PresenterInjector.setCache(instance, createCoreComponent());
      ProductAddPresenterInjector.injectAreaLiveData(instance, appAreaLiveData.get());
      return instance;
    }

    /**
     * Same order as the other activities: support fragment injector, the outer framework fragment
     * injector, then a newly built presenter.
     */
    private ProductAddActivity injectActivity(ProductAddActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjector());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, AppComponentImpl.this.provideFragmentInjector());
      ActivityPresenterInjector.injectPresenter(instance, productAddPresenter());
      return instance;
    }
  }
}
