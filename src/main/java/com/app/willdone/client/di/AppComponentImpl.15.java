/*
 * Wires the app's MVP screens to their presenters and models. Each screen has a builder that is
 * seeded with its activity and then built into a subcomponent for that activity. Calling inject on
 * the subcomponent fills the activity's fields, creating a new presenter and a new model for that
 * presenter along the way. Models receive the customer API and task executor held by the enclosing
 * component, and the result of createCoreComponent as cache. Some also get a DAO, and some get a
 * Long id derived from the seeded activity. seedInstance must run before build, because build
 * rejects a builder that has no activity.
 */
package com.app.willdone.client.di;
import com.google.common.collect.ImmutableMap;
import com.module.butler.mvp.customer.club.apply.ApplyClubActivity;
import com.module.butler.mvp.customer.list.add.AddCustomerActivity;
import com.module.butler.mvp.customer.remind.add.AddRemindActivity;
import com.module.butler.mvp.notification.msg.MsgNotificationActivity;
import com.module.customer.api.CustomerApi;
import com.module.customer.mvp.store.servant.comment.list.CommentListActivity;
import com.module.customer.mvp.store.servant.comment.list.CommentListPresenter;
import com.module.customer.mvp.store.servant.detail.ServantDetailActivity;
import com.module.customer.mvp.store.servant.detail.ServantDetailPresenter;
import com.module.supplier.mvp.order.apply.ApplyOrderActivity;
import com.app.willdone.client.di.module.LoginActivityModule;
import com.app.willdone.client.di.module.SplashActivityModule;
import com.base.core.base.mvp.ActivityPresenterInjector;
import com.base.core.base.mvp.ModelInjector;
import com.base.core.base.mvp.PresenterInjector;
import com.base.core.db.AreaCityDao;
import com.base.core.db.ServantTagDao;
import com.base.core.executor.TaskExecutor;
import com.base.core.executor.ThreadPoolTaskExecutor;
import com.module.butler.di.AddCustomerInjectorModule;
import com.module.butler.di.AddRemindInjectorModule;
import com.module.butler.di.ApplyClubInjectorModule;
import com.module.butler.di.MsgNotificationInjectorModule;
import com.module.butler.di.OrderDetailInjectorModule;
import com.module.customer.di.CommentListActivityModule;
import com.module.customer.di.DiscountDetailActivityModule;
import com.module.customer.di.OrderTypeActivityModule;
import com.module.customer.di.ServantActivityModule;
import com.module.customer.di.ServantDetailActivityModule;
import com.module.customer.di.ServiceDetailActivityModule;
import com.module.customer.di.SettingActivityModule;
import com.module.customer.di.StoreActivityModule;
import com.module.supplier.injection.ApplyOrderModule;
import com.module.supplier.injection.HomeModule;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Every inner builder and subcomponent here is a non-static inner class. Each reads the shared
 * providers below through AppComponentImpl.this, so it is bound to the component instance that
 * created it.
 */
public final class AppComponentImpl implements AppComponent {
  /**
   * Supplies the thread-pool executor. Each model injected here receives it, cast to TaskExecutor,
   * through ModelInjector.injectTaskExecutor.
   */
  private Provider<ThreadPoolTaskExecutor> appConfig;
  private Provider<HomeModule.HomeActivitySubcomponent.Builder> homeActivitySubcomponentBuilderProvider;
  private Provider<SplashActivityModule.SplashActivitySubcomponent.Builder> splashActivitySubcomponentBuilderProvider;
  /**
   * Read by the servant detail, servant list and store models, each of which calls get() once
   * during its own injection.
   */
  private Provider<AreaCityDao> areaCityDao;
  /**
   * Read by every model injected in this class, as the first step of each injectModel.
   */
  private Provider<CustomerApi> customerApi;
  /**
   * Read by the comment list, servant list and store models.
   */
  private Provider<ServantTagDao> servantTagDao;
  private Provider<LoginActivityModule.LoginActivitySubcomponent.Builder> loginActivitySubcomponentBuilderProvider;
  private Provider<ServiceDetailActivityModule.ServiceDetailActivitySubcomponent.Builder> serviceDetailActivitySubcomponentBuilderProvider;
  private Provider<SettingActivityModule.SettingActivitySubcomponent.Builder> settingActivitySubcomponentBuilderProvider;

  /**
   * Holds the single input, the activity, between seedInstance and build. Builders are one-shot
   * holders with no other state.
   */
  private final class ApplyOrderActivitySubcomponentBuilder extends ApplyOrderModule.ApplyOrderActivitySubcomponent.Builder {
    private ApplyOrderActivity activity;

    @Override
    public ApplyOrderModule.ApplyOrderActivitySubcomponent build() {
      // A builder whose seedInstance was never called fails here, with the activity class name in
      // the message. For example, calling build() on a new builder throws IllegalStateException
      // instead of creating a subcomponent with no activity.
      if (activity == null) {
        throw new IllegalStateException(ApplyOrderActivity.class.getCanonicalName() + " must be set");
      }
      return new ApplyOrderActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ApplyOrderActivity activity) {
      // A null argument is rejected when seeding with NullPointerException. The later null check
      // in build therefore only catches a seedInstance call that never happened.
      this.activity = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Same contract as the other builders: seedInstance first, then build, which refuses to run
   * without an activity.
   */
  private final class AddCustomerActivitySubcomponentBuilder extends AddCustomerInjectorModule.AddCustomerActivitySubcomponent.Builder {
    private AddCustomerActivity activity;

    @Override
    public AddCustomerInjectorModule.AddCustomerActivitySubcomponent build() {
      // The exception names the customer-adding activity class, so the failing screen can be
      // identified from the message alone.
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
   * Collects the remind-adding activity before the subcomponent is built.
   */
  private final class AddRemindActivitySubcomponentBuilder extends AddRemindInjectorModule.AddRemindActivitySubcomponent.Builder {
    private AddRemindActivity activity;

    @Override
    public AddRemindInjectorModule.AddRemindActivitySubcomponent build() {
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
   * Collects the club application activity before its subcomponent is built.
   */
  private final class ApplyClubActivitySubcomponentBuilder extends ApplyClubInjectorModule.ApplyClubActivitySubcomponent.Builder {
    private ApplyClubActivity activity;

    @Override
    public ApplyClubInjectorModule.ApplyClubActivitySubcomponent build() {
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
   * Collects the order detail activity from the butler package. It is written fully qualified
   * because another OrderDetailActivity name would otherwise clash.
   */
  private final class OrderDetailActivitySubcomponentBuilder extends OrderDetailInjectorModule.OrderDetailActivitySubcomponent.Builder {
    private com.module.butler.mvp.order.detail.OrderDetailActivity activity;

    @Override
    public OrderDetailInjectorModule.OrderDetailActivitySubcomponent build() {
      if (activity == null) {
        throw new IllegalStateException(com.module.butler.mvp.order.detail.OrderDetailActivity.class
            .getCanonicalName() + " must be set");
      }
      return new OrderDetailActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(com.module.butler.mvp.order.detail.OrderDetailActivity activity) {
      this.activity = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Collects the message notification activity before its subcomponent is built.
   */
  private final class MsgNotificationActivitySubcomponentBuilder extends MsgNotificationInjectorModule.MsgNotificationActivitySubcomponent.Builder {
    private MsgNotificationActivity activity;

    @Override
    public MsgNotificationInjectorModule.MsgNotificationActivitySubcomponent build() {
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
   * Collects the order type activity before its subcomponent is built.
   */
  private final class OrderTypeActivitySubcomponentBuilder extends OrderTypeActivityModule.OrderTypeActivitySubcomponent.Builder {
    private com.module.customer.mvp.order.OrderTypeActivity activity;

    @Override
    public OrderTypeActivityModule.OrderTypeActivitySubcomponent build() {
      if (activity == null) {
        throw new IllegalStateException(com.module.customer.mvp.order.OrderTypeActivity.class.getCanonicalName()
            + " must be set");
      }
      return new OrderTypeActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(com.module.customer.mvp.order.OrderTypeActivity activity) {
      this.activity = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Collects the settings activity from the normal settings package before its subcomponent is
   * built.
   */
  private final class SettingActivitySubcomponentBuilder extends SettingActivityModule.SettingActivitySubcomponent.Builder {
    private com.module.customer.mvp.setting.normal.SettingActivity activity;

    @Override
    public SettingActivityModule.SettingActivitySubcomponent build() {
      if (activity == null) {
        throw new IllegalStateException(com.module.customer.mvp.setting.normal.SettingActivity.class
            .getCanonicalName() + " must be set");
      }
      return new SettingActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(com.module.customer.mvp.setting.normal.SettingActivity activity) {
      this.activity = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Per-activity subcomponent for the service detail screen. One instance serves one seeded
   * activity. Its id provider memoizes, so repeated injections through this instance share one id.
   */
  private final class ServiceDetailActivitySubcomponentImpl implements ServiceDetailActivityModule.ServiceDetailActivitySubcomponent {
    /**
     * Wraps the seeded activity so the id factory can read from it. It is filled only in
     * initialize.
     */
    private Provider<com.module.customer.mvp.service.detail.ServiceDetailActivity> activityProvider;
    /**
     * Memoized provider. The id is computed from the activity on the first get() and then reused
     * for every model this subcomponent creates.
     */
    private Provider<Long> idProvider;

    /**
     * initialize must complete here, before inject can be called, because injectModel calls
     * idProvider.get() and would otherwise hit a null field.
     */
    private ServiceDetailActivitySubcomponentImpl(ServiceDetailActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    // No fragment injectors are bound for this activity.
    private DispatchingAndroidInjector<androidx.fragment.app.Fragment> fragmentInjector() {
      // A new injector with an empty map is built on each call. Dispatching through it finds no
      // factory for any support fragment type.
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(ImmutableMap.of());
    }

    /**
     * Takes a bare model from its factory and then sets its fields. It runs once per presenter, so
     * each inject call produces a fresh model.
     */
    private com.module.customer.mvp.service.detail.ServiceDetailModel createModel() {
      return injectModel(com.module.customer.mvp.service.detail.ServiceDetailModelFactory.createInstance());
    }

    /**
     * The presenter is created bare and then receives its model and cache. A new one is created on
     * each inject call.
     */
    private com.module.customer.mvp.service.detail.ServiceDetailPresenter createPresenter() {
      return injectPresenter(com.module.customer.mvp.service.detail.ServiceDetailPresenterFactory.createInstance());
    }

    /**
     * Order matters: the id factory is created over activityProvider, so activityProvider has to
     * be assigned first. DoubleCheck wraps the factory so that the id is computed at most once for
     * this subcomponent.
     */
    private void initialize(ServiceDetailActivitySubcomponentBuilder builder) {
      this.activityProvider = InstanceFactory.create(builder.activity);
      this.idProvider = DoubleCheck.provider(com.module.customer.mvp.service.detail.ServiceDetailIdFactory.create(activityProvider));
    }

    /**
     * Entry point for field injection. It discards injectActivity's return value, since the
     * activity is filled in place.
     */
    @Override
    public void inject(com.module.customer.mvp.service.detail.ServiceDetailActivity activity) {
      injectActivity(activity);
    }

    /**
     * Sets the shared API, the cache, the executor, and then this screen's id. The first id read
     * here is what triggers the memoized id computation.
     */
    private com.module.customer.mvp.service.detail.ServiceDetailModel injectModel(com.module.customer.mvp.service.detail.ServiceDetailModel model) {
      ModelInjector.injectApi(model, AppComponentImpl.this.customerApi.get());
      ModelInjector.setCache(model, AppComponentImpl.this.createCoreComponent());
      ModelInjector.injectTaskExecutor(model, (TaskExecutor) AppComponentImpl.this.appConfig.get());
      com.module.customer.mvp.service.detail.ServiceDetailModelInjector.setId(model, idProvider.get());
      return model;
    }

    /**
     * The model is created inside this call, so a presenter never exists without its own freshly
     * injected model.
     */
    private com.module.customer.mvp.service.detail.ServiceDetailPresenter injectPresenter(com.module.customer.mvp.service.detail.ServiceDetailPresenter presenter) {
      PresenterInjector.setModel(presenter, createModel());
      PresenterInjector.setCache(presenter, AppComponentImpl.this.createCoreComponent());
      return presenter;
    }

    /**
     * Sets both fragment injectors first, then the presenter, and finally the activity's cache.
     * The presenter step is where a new model and the id read happen.
     */
    private com.module.customer.mvp.service.detail.ServiceDetailActivity injectActivity(com.module.customer.mvp.service.detail.ServiceDetailActivity activity) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(activity, fragmentInjector());
      // The framework fragment injector comes from the enclosing component, unlike the support
      // one, which is built per call here.
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(activity, AppComponentImpl.this.provideFragmentInjector());
      // createPresenter fills the model before it returns, so the activity receives a fully
      // injected presenter.
      ActivityPresenterInjector.injectPresenter(activity, createPresenter());
      // Gives the activity its own createCoreComponent result. This is a separate call from the
      // ones made for the presenter and the model.
      com.module.customer.mvp.service.detail.ServiceDetailActivityInjector.setCache(activity, AppComponentImpl.this.createCoreComponent());
      return activity;
    }
  }

  /**
   * Builder for the service detail subcomponent above. Its activity field is read directly by that
   * subcomponent's initialize.
   */
  private final class ServiceDetailActivitySubcomponentBuilder extends ServiceDetailActivityModule.ServiceDetailActivitySubcomponent.Builder {
    private com.module.customer.mvp.service.detail.ServiceDetailActivity activity;

    @Override
    public ServiceDetailActivityModule.ServiceDetailActivitySubcomponent build() {
      if (activity == null) {
        throw new IllegalStateException(com.module.customer.mvp.service.detail.ServiceDetailActivity.class
            .getCanonicalName() + " must be set");
      }
      // Passes the builder itself, not just the activity. The subcomponent reads builder.activity
      // during construction.
      return new ServiceDetailActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(com.module.customer.mvp.service.detail.ServiceDetailActivity activity) {
      this.activity = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Per-activity subcomponent for the comment list screen. It follows the service detail flow,
   * with the servant tag DAO added to the model.
   */
  private final class CommentListActivitySubcomponentImpl implements CommentListActivityModule.CommentListActivitySubcomponent {
    private Provider<CommentListActivity> activityProvider;
    /**
     * Memoized id for the comment list. It is derived from the seeded activity on first use and
     * shared across models from this subcomponent.
     */
    private Provider<Long> idProvider;

    private CommentListActivitySubcomponentImpl(CommentListActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    private DispatchingAndroidInjector<androidx.fragment.app.Fragment> fragmentInjector() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(ImmutableMap.of());
    }

    private com.module.customer.mvp.store.servant.comment.list.CommentListModel createModel() {
      return injectModel(com.module.customer.mvp.store.servant.comment.list.CommentListModelFactory.createInstance());
    }

    private CommentListPresenter createPresenter() {
      return injectPresenter(com.module.customer.mvp.store.servant.comment.list.CommentListPresenterFactory.createInstance());
    }

    /**
     * activityProvider is assigned before the id factory is built over it, and DoubleCheck limits
     * the id computation to one run.
     */
    private void initialize(CommentListActivitySubcomponentBuilder builder) {
      this.activityProvider = InstanceFactory.create(builder.activity);
      this.idProvider = DoubleCheck.provider(com.module.customer.mvp.store.servant.comment.list.CommentListIdFactory.create(activityProvider));
    }

    @Override
    public void inject(CommentListActivity activity) {
      injectActivity(activity);
    }

    /**
     * Fills the shared API, the cache and the executor, then the id, then the servant tag DAO.
     * Each of the two DAO and id reads happens once per model.
     */
    private com.module.customer.mvp.store.servant.comment.list.CommentListModel injectModel(com.module.customer.mvp.store.servant.comment.list.CommentListModel model) {
      ModelInjector.injectApi(model, AppComponentImpl.this.customerApi.get());
      ModelInjector.setCache(model, AppComponentImpl.this.createCoreComponent());
      ModelInjector.injectTaskExecutor(model, (TaskExecutor) AppComponentImpl.this.appConfig.get());
      com.module.customer.mvp.store.servant.comment.list.CommentListModelInjector.setId(model, idProvider.get());
      // Only this model, the servant list model and the store model receive the tag DAO.
      com.module.customer.mvp.store.servant.comment.list.CommentListModelInjector.setServantTagDao(model, AppComponentImpl.this.servantTagDao.get());
      return model;
    }

    private CommentListPresenter injectPresenter(CommentListPresenter presenter) {
      PresenterInjector.setModel(presenter, createModel());
      PresenterInjector.setCache(presenter, AppComponentImpl.this.createCoreComponent());
      return presenter;
    }

    /**
     * Injection order: fragment injectors, then the presenter (which creates the model), then the
     * activity cache.
     */
    private CommentListActivity injectActivity(CommentListActivity activity) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(activity, fragmentInjector());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(activity, AppComponentImpl.this.provideFragmentInjector());
      ActivityPresenterInjector.injectPresenter(activity, createPresenter());
      com.module.customer.mvp.store.servant.comment.list.CommentListActivityInjector.setCache(activity, AppComponentImpl.this.createCoreComponent());
      return activity;
    }
  }

  /**
   * Builder for the comment list subcomponent. Both checks must pass before construction: a
   * non-null argument at seeding, and a seeded activity at build.
   */
  private final class CommentListActivitySubcomponentBuilder extends CommentListActivityModule.CommentListActivitySubcomponent.Builder {
    private CommentListActivity activity;

    @Override
    public CommentListActivityModule.CommentListActivitySubcomponent build() {
      if (activity == null) {
        throw new IllegalStateException(CommentListActivity.class.getCanonicalName() + " must be set");
      }
      return new CommentListActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(CommentListActivity activity) {
      this.activity = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Per-activity subcomponent for the servant detail screen. Its model gets the memoized id and
   * the area city DAO.
   */
  private final class ServantDetailActivitySubcomponentImpl implements ServantDetailActivityModule.ServantDetailActivitySubcomponent {
    private Provider<ServantDetailActivity> activityProvider;
    /**
     * Memoized servant detail id. It is computed once from the activity passed to seedInstance.
     */
    private Provider<Long> idProvider;

    private ServantDetailActivitySubcomponentImpl(ServantDetailActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    private DispatchingAndroidInjector<androidx.fragment.app.Fragment> fragmentInjector() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(ImmutableMap.of());
    }

    private com.module.customer.mvp.store.servant.detail.ServantDetailModel createModel() {
      return injectModel(com.module.customer.mvp.store.servant.detail.ServantDetailModelFactory.createInstance());
    }

    private ServantDetailPresenter createPresenter() {
      return injectPresenter(com.module.customer.mvp.store.servant.detail.ServantDetailPresenterFactory.createInstance());
    }

    /**
     * Same setup order as the other id-bearing subcomponents. The activity provider must exist
     * before the id factory wraps it.
     */
    private void initialize(ServantDetailActivitySubcomponentBuilder builder) {
      this.activityProvider = InstanceFactory.create(builder.activity);
      this.idProvider = DoubleCheck.provider(com.module.customer.mvp.store.servant.detail.ServantDetailIdFactory.create(activityProvider));
    }

    @Override
    public void inject(ServantDetailActivity activity) {
      injectActivity(activity);
    }

    /**
     * Besides the shared API, cache and executor, it receives the id first and then the area city
     * DAO. It does not receive the servant tag DAO.
     */
    private com.module.customer.mvp.store.servant.detail.ServantDetailModel injectModel(com.module.customer.mvp.store.servant.detail.ServantDetailModel model) {
      ModelInjector.injectApi(model, AppComponentImpl.this.customerApi.get());
      ModelInjector.setCache(model, AppComponentImpl.this.createCoreComponent());
      ModelInjector.injectTaskExecutor(model, (TaskExecutor) AppComponentImpl.this.appConfig.get());
      com.module.customer.mvp.store.servant.detail.ServantDetailModelInjector.setId(model, idProvider.get());
      com.module.customer.mvp.store.servant.detail.ServantDetailModelInjector.setAreaCityDao(model, AppComponentImpl.this.areaCityDao.get());
      return model;
    }

    private ServantDetailPresenter injectPresenter(ServantDetailPresenter presenter) {
      PresenterInjector.setModel(presenter, createModel());
      PresenterInjector.setCache(presenter, AppComponentImpl.this.createCoreComponent());
      return presenter;
    }

    /**
     * Fragment injectors first, then the presenter and model, and last the activity's own cache.
     */
    private ServantDetailActivity injectActivity(ServantDetailActivity activity) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(activity, fragmentInjector());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(activity, AppComponentImpl.this.provideFragmentInjector());
      ActivityPresenterInjector.injectPresenter(activity, createPresenter());
      com.module.customer.mvp.store.servant.detail.ServantDetailActivityInjector.setCache(activity, AppComponentImpl.this.createCoreComponent());
      return activity;
    }
  }

  /**
   * Builder for the servant detail subcomponent. seedInstance must precede build.
   */
  private final class ServantDetailActivitySubcomponentBuilder extends ServantDetailActivityModule.ServantDetailActivitySubcomponent.Builder {
    private ServantDetailActivity activity;

    @Override
    public ServantDetailActivityModule.ServantDetailActivitySubcomponent build() {
      if (activity == null) {
        throw new IllegalStateException(ServantDetailActivity.class.getCanonicalName() + " must be set");
      }
      return new ServantDetailActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ServantDetailActivity activity) {
      this.activity = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Per-activity subcomponent for the servant list screen. Its model receives the id and both
   * DAOs, but the activity itself gets no cache.
   */
  private final class ServantActivitySubcomponentImpl implements ServantActivityModule.ServantActivitySubcomponent {
    private Provider<com.module.customer.mvp.store.servant.list.ServantActivity> activityProvider;
    /**
     * Memoized id computed once from the seeded servant list activity.
     */
    private Provider<Long> idProvider;

    private ServantActivitySubcomponentImpl(ServantActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    private DispatchingAndroidInjector<androidx.fragment.app.Fragment> fragmentInjector() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(ImmutableMap.of());
    }

    private com.module.customer.mvp.store.servant.list.ServantModel createModel() {
      return injectModel(com.module.customer.mvp.store.servant.list.ServantModelFactory.createInstance());
    }

    private com.module.customer.mvp.store.servant.list.ServantPresenter createPresenter() {
      return injectPresenter(com.module.customer.mvp.store.servant.list.ServantPresenterFactory.createInstance());
    }

    /**
     * Builds the activity provider first, then the memoized id provider over it.
     */
    private void initialize(ServantActivitySubcomponentBuilder builder) {
      this.activityProvider = InstanceFactory.create(builder.activity);
      this.idProvider = DoubleCheck.provider(com.module.customer.mvp.store.servant.list.ServantIdFactory.create(activityProvider));
    }

    @Override
    public void inject(com.module.customer.mvp.store.servant.list.ServantActivity activity) {
      injectActivity(activity);
    }

    /**
     * Fills the API, the cache, the executor and the id, then both DAOs. The servant tag DAO is
     * set before the area city DAO.
     */
    private com.module.customer.mvp.store.servant.list.ServantModel injectModel(com.module.customer.mvp.store.servant.list.ServantModel model) {
      ModelInjector.injectApi(model, AppComponentImpl.this.customerApi.get());
      ModelInjector.setCache(model, AppComponentImpl.this.createCoreComponent());
      ModelInjector.injectTaskExecutor(model, (TaskExecutor) AppComponentImpl.this.appConfig.get());
      com.module.customer.mvp.store.servant.list.ServantModelInjector.setId(model, idProvider.get());
      com.module.customer.mvp.store.servant.list.ServantModelInjector.setServantTagDao(model, AppComponentImpl.this.servantTagDao.get());
      com.module.customer.mvp.store.servant.list.ServantModelInjector.setAreaCityDao(model, AppComponentImpl.this.areaCityDao.get());
      return model;
    }

    private com.module.customer.mvp.store.servant.list.ServantPresenter injectPresenter(com.module.customer.mvp.store.servant.list.ServantPresenter presenter) {
      PresenterInjector.setModel(presenter, createModel());
      PresenterInjector.setCache(presenter, AppComponentImpl.this.createCoreComponent());
      return presenter;
    }

    /**
     * Unlike the detail and store screens, this method sets no activity cache after the presenter.
     * Only the fragment injectors and the presenter are filled.
     */
    private com.module.customer.mvp.store.servant.list.ServantActivity injectActivity(com.module.customer.mvp.store.servant.list.ServantActivity activity) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(activity, fragmentInjector());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(activity, AppComponentImpl.this.provideFragmentInjector());
      ActivityPresenterInjector.injectPresenter(activity, createPresenter());
      return activity;
    }
  }

  /**
   * Builder for the servant list subcomponent. It rejects a null activity at seeding and a missing
   * one at build.
   */
  private final class ServantActivitySubcomponentBuilder extends ServantActivityModule.ServantActivitySubcomponent.Builder {
    private com.module.customer.mvp.store.servant.list.ServantActivity activity;

    @Override
    public ServantActivityModule.ServantActivitySubcomponent build() {
      if (activity == null) {
        throw new IllegalStateException(com.module.customer.mvp.store.servant.list.ServantActivity.class
            .getCanonicalName() + " must be set");
      }
      return new ServantActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(com.module.customer.mvp.store.servant.list.ServantActivity activity) {
      this.activity = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Subcomponent for the store list screen. Its model takes no id, so it keeps no providers and
   * reads nothing from the seeded activity.
   */
  private final class StoreActivitySubcomponentImpl implements StoreActivityModule.StoreActivitySubcomponent {
    /**
     * The builder is accepted only to match the construction pattern. Its activity has already
     * passed the null check in build and is not read after that.
     */
    private StoreActivitySubcomponentImpl(StoreActivitySubcomponentBuilder builder) {}

    private DispatchingAndroidInjector<androidx.fragment.app.Fragment> fragmentInjector() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(ImmutableMap.of());
    }

    private com.module.customer.mvp.store.list.StoreModel createModel() {
      return injectModel(com.module.customer.mvp.store.list.StoreModelFactory.createInstance());
    }

    private com.module.customer.mvp.store.list.StorePresenter createPresenter() {
      return injectPresenter(com.module.customer.mvp.store.list.StorePresenterFactory.createInstance());
    }

    @Override
    public void inject(com.module.customer.mvp.store.list.StoreActivity activity) {
      injectActivity(activity);
    }

    /**
     * Receives the API, the cache and the executor, then the servant tag DAO, then the area city
     * DAO. No id is set, unlike the servant screens.
     */
    private com.module.customer.mvp.store.list.StoreModel injectModel(com.module.customer.mvp.store.list.StoreModel model) {
      ModelInjector.injectApi(model, AppComponentImpl.this.customerApi.get());
      ModelInjector.setCache(model, AppComponentImpl.this.createCoreComponent());
      ModelInjector.injectTaskExecutor(model, (TaskExecutor) AppComponentImpl.this.appConfig.get());
      com.module.customer.mvp.store.list.StoreModelInjector.setServantTagDao(model, AppComponentImpl.this.servantTagDao.get());
      com.module.customer.mvp.store.list.StoreModelInjector.setAreaCityDao(model, AppComponentImpl.this.areaCityDao.get());
      return model;
    }

    private com.module.customer.mvp.store.list.StorePresenter injectPresenter(com.module.customer.mvp.store.list.StorePresenter presenter) {
      PresenterInjector.setModel(presenter, createModel());
      PresenterInjector.setCache(presenter, AppComponentImpl.this.createCoreComponent());
      return presenter;
    }

    /**
     * Sets the fragment injectors, then the presenter with its new model, then the activity cache.
     */
    private com.module.customer.mvp.store.list.StoreActivity injectActivity(com.module.customer.mvp.store.list.StoreActivity activity) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(activity, fragmentInjector());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(activity, AppComponentImpl.this.provideFragmentInjector());
      ActivityPresenterInjector.injectPresenter(activity, createPresenter());
      com.module.customer.mvp.store.list.StoreActivityInjector.setCache(activity, AppComponentImpl.this.createCoreComponent());
      return activity;
    }
  }

  /**
   * Builder for the store subcomponent. build still requires a seeded activity even though the
   * subcomponent does not read it.
   */
  private final class StoreActivitySubcomponentBuilder extends StoreActivityModule.StoreActivitySubcomponent.Builder {
    private com.module.customer.mvp.store.list.StoreActivity activity;

    @Override
    public StoreActivityModule.StoreActivitySubcomponent build() {
      if (activity == null) {
        throw new IllegalStateException(com.module.customer.mvp.store.list.StoreActivity.class
            .getCanonicalName() + " must be set");
      }
      return new StoreActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(com.module.customer.mvp.store.list.StoreActivity activity) {
      this.activity = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Per-activity subcomponent for the discount detail screen. Its model gets the memoized id but
   * no DAO.
   */
  private final class DiscountDetailActivitySubcomponentImpl implements DiscountDetailActivityModule.DiscountDetailActivitySubcomponent {
    private Provider<com.module.customer.mvp.discount.detail.DiscountDetailActivity> activityProvider;
    /**
     * Memoized discount detail id, derived once from the seeded activity.
     */
    private Provider<Long> idProvider;

    private DiscountDetailActivitySubcomponentImpl(DiscountDetailActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    private DispatchingAndroidInjector<androidx.fragment.app.Fragment> fragmentInjector() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(ImmutableMap.of());
    }

    private com.module.customer.mvp.discount.detail.DiscountDetailModel createModel() {
      return injectModel(com.module.customer.mvp.discount.detail.DiscountDetailModelFactory.createInstance());
    }

    private com.module.customer.mvp.discount.detail.DiscountDetailPresenter createPresenter() {
      return injectPresenter(com.module.customer.mvp.discount.detail.DiscountDetailPresenterFactory.createInstance());
    }

    /**
     * The activity provider is assigned before the id provider that depends on it. DoubleCheck
     * caches the first computed id.
     */
    private void initialize(DiscountDetailActivitySubcomponentBuilder builder) {
      this.activityProvider = InstanceFactory.create(builder.activity);
      this.idProvider = DoubleCheck.provider(com.module.customer.mvp.discount.detail.DiscountDetailIdFactory.create(activityProvider));
    }

    @Override
    public void inject(com.module.customer.mvp.discount.detail.DiscountDetailActivity activity) {
      injectActivity(activity);
    }

    /**
     * Fills the shared API, the cache and the executor, then the id. This model receives no DAO.
     */
    private com.module.customer.mvp.discount.detail.DiscountDetailModel injectModel(com.module.customer.mvp.discount.detail.DiscountDetailModel model) {
      ModelInjector.injectApi(model, AppComponentImpl.this.customerApi.get());
      ModelInjector.setCache(model, AppComponentImpl.this.createCoreComponent());
      ModelInjector.injectTaskExecutor(model, (TaskExecutor) AppComponentImpl.this.appConfig.get());
      com.module.customer.mvp.discount.detail.DiscountDetailModelInjector.setId(model, idProvider.get());
      return model;
    }

    private com.module.customer.mvp.discount.detail.DiscountDetailPresenter injectPresenter(com.module.customer.mvp.discount.detail.DiscountDetailPresenter presenter) {
      PresenterInjector.setModel(presenter, createModel());
      PresenterInjector.setCache(presenter, AppComponentImpl.this.createCoreComponent());
      return presenter;
    }

    /**
     * As on the servant list screen, no activity cache is set. Only the fragment injectors and a
     * freshly created presenter are filled.
     */
    private com.module.customer.mvp.discount.detail.DiscountDetailActivity injectActivity(com.module.customer.mvp.discount.detail.DiscountDetailActivity activity) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(activity, fragmentInjector());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(activity, AppComponentImpl.this.provideFragmentInjector());
      ActivityPresenterInjector.injectPresenter(activity, createPresenter());
      return activity;
    }
  }

  /**
   * Builder for the discount detail subcomponent. The seeded activity later feeds the id provider
   * through initialize.
   */
  private final class DiscountDetailActivitySubcomponentBuilder extends DiscountDetailActivityModule.DiscountDetailActivitySubcomponent.Builder {
    private com.module.customer.mvp.discount.detail.DiscountDetailActivity activity;

    @Override
    public DiscountDetailActivityModule.DiscountDetailActivitySubcomponent build() {
      if (activity == null) {
        throw new IllegalStateException(com.module.customer.mvp.discount.detail.DiscountDetailActivity.class
            .getCanonicalName() + " must be set");
      }
      // Hands over the whole builder, whose activity field the subcomponent's initialize reads to
      // create its providers.
      return new DiscountDetailActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(com.module.customer.mvp.discount.detail.DiscountDetailActivity activity) {
      this.activity = Preconditions.checkNotNull(activity);
    }
  }
}
