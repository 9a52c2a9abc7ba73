/*
 * Connects activities from the butler and supplier modules to their MVP objects. Each activity
 * type has a builder that takes the activity through seedInstance, and its build returns a
 * subcomponent whose inject fills that activity. Injection runs from the bottom up: a model gets
 * an API client from the outer providers, a createCoreComponent() value as cache and the
 * ThreadPoolTaskExecutor, then goes into a presenter, which then goes into the activity. The
 * nested subcomponents read the outer component's provider fields directly, and they call the
 * model and presenter factories again on each inject. Some subcomponents also derive values from
 * the seeded activity and hand them to the model.
 */
package com.app.willdone.client.di;

import androidx.fragment.app.Fragment;
import com.base.core.base.mvp.ActivityCacheInjector;
import com.base.core.base.mvp.ModelInjector;
import com.base.core.base.mvp.PresenterInjector;
import com.base.core.db.AreaCityDao;
import com.base.core.db.ServantTagDao;
import com.base.core.executor.TaskExecutor;
import com.base.core.executor.ThreadPoolTaskExecutor;
import com.google.common.collect.ImmutableMap;
import com.module.butler.api.ButlerApi;
import com.module.butler.bean.OrderDetailBean;
import com.module.butler.mvp.collect.CollectActivity;
import com.module.butler.mvp.collect.CollectModel;
import com.module.butler.mvp.collect.CollectModelFactory;
import com.module.butler.mvp.collect.CollectPresenter;
import com.module.butler.mvp.collect.CollectPresenterFactory;
import com.module.butler.mvp.customer.club.apply.ApplyClubActivity;
import com.module.butler.mvp.customer.list.add.AddCustomerActivity;
import com.module.butler.mvp.customer.remind.add.AddRemindActivity;
import com.module.butler.mvp.msg.platform.PlatformNotifyActivity;
import com.module.butler.mvp.msg.platform.PlatformNotifyModel;
import com.module.butler.mvp.msg.platform.PlatformNotifyModelFactory;
import com.module.butler.mvp.msg.platform.PlatformNotifyPresenter;
import com.module.butler.mvp.msg.platform.PlatformNotifyPresenterFactory;
import com.module.butler.mvp.notification.msg.MsgNotificationActivity;
import com.module.butler.mvp.order.refund.RefundActivity;
import com.module.butler.mvp.order.refund.RefundModel;
import com.module.butler.mvp.order.refund.RefundModelInjector;
import com.module.butler.mvp.order.refund.RefundModel_Factory;
import com.module.butler.mvp.order.refund.RefundOrderInfoFactory;
import com.module.butler.mvp.order.refund.RefundPresenter;
import com.module.butler.mvp.order.refund.RefundPresenter_Factory;
import com.module.butler.mvp.platformresource.PlatformResourceActivity;
import com.module.butler.mvp.platformresource.PlatformResourceExtraFactory;
import com.module.butler.mvp.platformresource.PlatformResourceIdFactory;
import com.module.butler.mvp.platformresource.PlatformResourceModel;
import com.module.butler.mvp.platformresource.PlatformResourceModelInjector;
import com.module.butler.mvp.platformresource.PlatformResourceModel_Factory;
import com.module.butler.mvp.platformresource.PlatformResourcePresenter;
import com.module.butler.mvp.platformresource.PlatformResourcePresenter_Factory;
import com.module.butler.mvp.qrcode.QrCodeActivity;
import com.module.butler.mvp.qrcode.QrCodeActivityInjector;
import com.module.butler.mvp.subtailor.SubTailorActivity;
import com.module.butler.mvp.subtailor.SubTailorModel;
import com.module.butler.mvp.subtailor.SubTailorModel_Factory;
import com.module.butler.mvp.subtailor.SubTailorPresenter;
import com.module.butler.mvp.subtailor.SubTailorPresenter_Factory;
import com.module.supplier.api.SupplierApi;
import com.module.supplier.livedata.AppAreaLiveData;
import com.module.supplier.livedata.SupplierUserLiveData;
import com.module.supplier.mvp.main.HomeActivity;
import com.module.supplier.mvp.main.HomeModel;
import com.module.supplier.mvp.main.HomeModelFactory;
import com.module.supplier.mvp.main.HomeModelMembersInjector;
import com.module.supplier.mvp.main.HomePresenter;
import com.module.supplier.mvp.main.HomePresenterFactory;
import com.module.supplier.mvp.main.HomePresenterMembersInjector;
import com.module.supplier.mvp.msg.group.MsgGroupActivity;
import com.module.supplier.mvp.msg.group.MsgGroupModel;
import com.module.supplier.mvp.msg.group.MsgGroupModelFactory;
import com.module.supplier.mvp.msg.group.MsgGroupPresenter;
import com.module.supplier.mvp.msg.group.MsgGroupPresenterFactory;
import com.module.supplier.mvp.order.apply.ApplyOrderActivity;

import dagger.android.DispatchingAndroidInjector;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger component implementation: holds the application-wide providers and the activity
 * subcomponents that inject the presenters, models and activities.
 */
public final class AppComponentImpl implements AppComponent {
  /**
   * Supplies the ThreadPoolTaskExecutor that each model built in this file receives, through an
   * explicit cast, as its TaskExecutor thread configuration.
   */
  private Provider<ThreadPoolTaskExecutor> appConfig;

  private Provider<com.module.butler.di.RequireInjectorModule.Subcomponent.Builder> butlerRepository;

  /**
   * Supplies the AreaCityDao; in this file it is read only when a HomeModel is filled.
   */
  private Provider<AreaCityDao> dbHelper;

  /**
   * Supplies the SupplierUserLiveData that HomePresenter receives through
   * HomePresenterMembersInjector.injectUserLiveData.
   */
  private Provider<SupplierUserLiveData> supplierUserLiveData;

  /**
   * Supplies the ServantTagDao that HomeModel receives alongside the AreaCityDao.
   */
  private Provider<ServantTagDao> cacheDb;

  /**
   * Supplies the ButlerApi handed through ModelInjector.setApi to the sub tailor, platform
   * resource, collect, refund and platform notify models.
   */
  private Provider<ButlerApi> butlerApi;

  /**
   * Supplies the SupplierApi, which the supplier-module HomeModel and MsgGroupModel receive in
   * place of the ButlerApi.
   */
  private Provider<SupplierApi> supplierApi;

  /**
   * Supplies AppAreaLiveData, set on HomePresenter right after the user live data.
   */
  private Provider<AppAreaLiveData> appAreaLiveData;

  /**
   * Holds the SubTailorActivity until build runs, so seedInstance must be called first, because
   * build rejects a builder whose activity is still null.
   */
  private final class SubTailorActivityBuilder
      extends com.module.butler.di.SubTailorInjectorModule.Subcomponent.Builder {
    private SubTailorActivity activity;

    @Override
    public com.module.butler.di.SubTailorInjectorModule.Subcomponent build() {
      // Example: calling build() with no prior seedInstance leaves activity null, so this throws
      // IllegalStateException with the activity's canonical class name followed by " must be set".
      if (activity == null) {
        throw new IllegalStateException(SubTailorActivity.class.getCanonicalName() + " must be set");
      }
      return new SubTailorActivityImpl(this);
    }

    @Override
    public void seedInstance(SubTailorActivity activity) {
      // A null activity is refused here by Dagger's Preconditions.checkNotNull, with a
      // NullPointerException, before build is ever reached.
      this.activity = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Subcomponent for SubTailorActivity. It keeps no fields, so each inject reads the outer
   * providers afresh.
   */
  private final class SubTailorActivityImpl
      implements com.module.butler.di.SubTailorInjectorModule.Subcomponent {
    /**
     * The builder is taken only so build can hand it over; nothing in this subcomponent reads its
     * activity.
     */
    private SubTailorActivityImpl(SubTailorActivityBuilder builder) {}

    /**
     * Built from an empty ImmutableMap on every call; injectActivity hands the result to the
     * activity.
     */
    private DispatchingAndroidInjector<Fragment> fragmentInjector() {
      return dagger.android.d.a(ImmutableMap.of());
    }

    /**
     * Builds the SubTailorModel from SubTailorModel_Factory.create() and fills it through
     * injectView before returning it.
     */
    private SubTailorModel createView() {
      return injectView(SubTailorModel_Factory.create());
    }

    /**
     * Each call also calls createView once, so the factory that supplies the presenter's model
     * runs again for every presenter.
     */
    private SubTailorPresenter createPresenter() {
      return injectPresenter(SubTailorPresenter_Factory.create());
    }

    @Override
    public void inject(SubTailorActivity activity) {
      // Everything happens in injectActivity; this only forwards the activity passed to inject.
      injectActivity(activity);
    }

    /**
     * Sets the three dependencies the models share: the ButlerApi client, a createCoreComponent()
     * value as cache, and the executor. The model is returned so createView can pass it straight
     * on.
     */
    private SubTailorModel injectView(SubTailorModel model) {
      ModelInjector.setApi(model, butlerApi.get());
      ModelInjector.setCache(model, createCoreComponent());
      // The executor provider's value is passed as a TaskExecutor through an explicit cast.
      ModelInjector.setThreadConfig(model, (TaskExecutor) appConfig.get());
      return model;
    }

    /**
     * The model is set before the cache, and the presenter's cache comes from its own
     * createCoreComponent() call, separate from the one made for the model.
     */
    private SubTailorPresenter injectPresenter(SubTailorPresenter presenter) {
      PresenterInjector.setModel(presenter, createView());
      PresenterInjector.setCache(presenter, createCoreComponent());
      return presenter;
    }

    /**
     * Sets both fragment injectors first, then the presenter. By the time the presenter reaches
     * the activity, createPresenter has already filled its model and cache.
     */
    private SubTailorActivity injectActivity(SubTailorActivity activity) {
      dagger.android.support.b.a(activity, fragmentInjector());
      // This second injector comes from the outer component's provideFragmentInjector(), unlike
      // the local fragmentInjector() passed just above.
      dagger.android.support.b.b(activity, provideFragmentInjector());
      com.base.core.base.mvp.ActivityPresenterInjector.injectPresenter(activity, createPresenter());
      return activity;
    }
  }

  /**
   * Same builder contract as the sub tailor one, but here the subcomponent reads the stored
   * activity to derive values from it.
   */
  private final class PlatformResourceActivityBuilder
      extends com.module.butler.di.PlatformResourceInjectorModule.Subcomponent.Builder {
    private PlatformResourceActivity activity;

    @Override
    public com.module.butler.di.PlatformResourceInjectorModule.Subcomponent build() {
      if (activity == null) {
        throw new IllegalStateException(PlatformResourceActivity.class.getCanonicalName() + " must be set");
      }
      return new PlatformResourceActivityImpl(this);
    }

    @Override
    public void seedInstance(PlatformResourceActivity activity) {
      this.activity = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Subcomponent for PlatformResourceActivity. Unlike the sub tailor one, it keeps providers built
   * from the seeded activity.
   */
  private final class PlatformResourceActivityImpl
      implements com.module.butler.di.PlatformResourceInjectorModule.Subcomponent {
    /**
     * Wraps the seeded activity so both derived-value factories below can read it.
     */
    private Provider<PlatformResourceActivity> platformResourceActivityProvider;

    /**
     * Integer taken from the activity by PlatformResourceIdFactory; injectView passes it to the
     * model through injectType.
     */
    private Provider<Integer> resourceCodeProvider;

    /**
     * String taken from the activity by PlatformResourceExtraFactory; injectView passes it to the
     * model through injectExtraData.
     */
    private Provider<String> resourceNameProvider;

    private PlatformResourceActivityImpl(PlatformResourceActivityBuilder builder) {
      // Runs in the constructor, so the providers exist before inject can reach injectView, which
      // reads them.
      initialize(builder);
    }

    private DispatchingAndroidInjector<Fragment> fragmentInjector() {
      return dagger.android.d.a(ImmutableMap.of());
    }

    private PlatformResourceModel createView() {
      // Starts from PlatformResourceModel_Factory.newEmptyInstance(); the activity-derived values
      // are added only afterwards, in injectView.
      return injectView(PlatformResourceModel_Factory.newEmptyInstance());
    }

    private PlatformResourcePresenter createPresenter() {
      return injectPresenter(PlatformResourcePresenter_Factory.newEmptyInstance());
    }

    private void initialize(final PlatformResourceActivityBuilder builder) {
      // Reads builder.activity, which build() has already checked is not null.
      this.platformResourceActivityProvider =
          InstanceFactory.create(builder.activity);
      // Both derived providers are built on the same activity provider, so the code and the name
      // come from the activity given to seedInstance, not from the argument later passed to
      // inject.
      this.resourceCodeProvider =
          dagger.a.b.a(PlatformResourceIdFactory.create(platformResourceActivityProvider));
      this.resourceNameProvider =
          dagger.a.b.a(PlatformResourceExtraFactory.create(platformResourceActivityProvider));
    }

    @Override
    public void inject(PlatformResourceActivity activity) {
      injectActivity(activity);
    }

    /**
     * Fills the shared dependencies first, then the two activity-derived values, reading both
     * providers on every model built.
     */
    private PlatformResourceModel injectView(PlatformResourceModel model) {
      ModelInjector.setApi(model, butlerApi.get());
      ModelInjector.setCache(model, createCoreComponent());
      ModelInjector.setThreadConfig(model, (TaskExecutor) appConfig.get());
      PlatformResourceModelInjector.injectType(model, resourceCodeProvider.get());
      PlatformResourceModelInjector.injectExtraData(model, resourceNameProvider.get());
      return model;
    }

    /**
     * Same presenter wiring as the other subcomponents; only the model type differs.
     */
    private PlatformResourcePresenter injectPresenter(PlatformResourcePresenter presenter) {
      PresenterInjector.setModel(presenter, createView());
      PresenterInjector.setCache(presenter, createCoreComponent());
      return presenter;
    }

    /**
     * The presenter handed over here carries a model that already holds the resource code and
     * name.
     */
    private PlatformResourceActivity injectActivity(PlatformResourceActivity activity) {
      dagger.android.support.b.a(activity, fragmentInjector());
      dagger.android.support.b.b(activity, provideFragmentInjector());
      com.base.core.base.mvp.ActivityPresenterInjector.injectPresenter(activity, createPresenter());
      return activity;
    }
  }

  /**
   * Builder for QrCodeActivity with the same rule: seedInstance must be called before build.
   */
  private final class QrCodeActivityBuilder
      extends com.module.butler.di.QrCodeInjectorModule.Subcomponent.Builder {
    private QrCodeActivity activity;

    @Override
    public com.module.butler.di.QrCodeInjectorModule.Subcomponent build() {
      if (activity == null) {
        throw new IllegalStateException(QrCodeActivity.class.getCanonicalName() + " must be set");
      }
      return new QrCodeActivityImpl(this);
    }

    @Override
    public void seedInstance(QrCodeActivity activity) {
      this.activity = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Subcomponent for QrCodeActivity. Unlike the others shown, it builds no model or presenter and
   * injects only cache values into the activity.
   */
  private final class QrCodeActivityImpl
      implements com.module.butler.di.QrCodeInjectorModule.Subcomponent {
    private QrCodeActivityImpl(QrCodeActivityBuilder builder) {}

    private DispatchingAndroidInjector<Fragment> fragmentInjector() {
      return dagger.android.d.a(ImmutableMap.of());
    }

    @Override
    public void inject(QrCodeActivity activity) {
      injectActivity(activity);
    }

    /**
     * Sets the fragment injectors in the same order as elsewhere, then sets the cache values in
     * place of a presenter.
     */
    private QrCodeActivity injectActivity(QrCodeActivity activity) {
      dagger.android.support.b.a(activity, fragmentInjector());
      dagger.android.support.b.b(activity, provideFragmentInjector());
      // Two setters each get their own createCoreComponent() result: first through
      // ActivityCacheInjector, then through QrCodeActivityInjector.
      ActivityCacheInjector.injectCache(activity, createCoreComponent());
      QrCodeActivityInjector.injectCache(activity, createCoreComponent());
      return activity;
    }
  }

  /**
   * Builder for CollectActivity; its build fails with IllegalStateException if seedInstance was
   * skipped.
   */
  private final class CollectActivityBuilder
      extends com.module.butler.di.CollectInjectorModule.Subcomponent.Builder {
    private CollectActivity activity;

    @Override
    public com.module.butler.di.CollectInjectorModule.Subcomponent build() {
      if (activity == null) {
        throw new IllegalStateException(CollectActivity.class.getCanonicalName() + " must be set");
      }
      return new CollectActivityImpl(this);
    }

    @Override
    public void seedInstance(CollectActivity activity) {
      this.activity = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Subcomponent for CollectActivity, built on the stateless sub tailor pattern with
   * CollectModelFactory and CollectPresenterFactory as the sources.
   */
  private final class CollectActivityImpl
      implements com.module.butler.di.CollectInjectorModule.Subcomponent {
    private CollectActivityImpl(CollectActivityBuilder builder) {}

    private DispatchingAndroidInjector<Fragment> fragmentInjector() {
      return dagger.android.d.a(ImmutableMap.of());
    }

    private CollectModel createView() {
      return injectView(CollectModelFactory.create());
    }

    private CollectPresenter createPresenter() {
      return injectPresenter(CollectPresenterFactory.create());
    }

    @Override
    public void inject(CollectActivity activity) {
      injectActivity(activity);
    }

    /**
     * The collect model gets the ButlerApi, a cache value and the executor, and nothing specific
     * to the collect screen.
     */
    private CollectModel injectView(CollectModel model) {
      ModelInjector.setApi(model, butlerApi.get());
      ModelInjector.setCache(model, createCoreComponent());
      ModelInjector.setThreadConfig(model, (TaskExecutor) appConfig.get());
      return model;
    }

    /**
     * Calls createView, so each collect presenter is given the result of a new factory call.
     */
    private CollectPresenter injectPresenter(CollectPresenter presenter) {
      PresenterInjector.setModel(presenter, createView());
      PresenterInjector.setCache(presenter, createCoreComponent());
      return presenter;
    }

    private CollectActivity injectActivity(CollectActivity activity) {
      dagger.android.support.b.a(activity, fragmentInjector());
      dagger.android.support.b.b(activity, provideFragmentInjector());
      com.base.core.base.mvp.ActivityPresenterInjector.injectPresenter(activity, createPresenter());
      return activity;
    }
  }

  /**
   * Builder for RefundActivity. The stored activity matters here, because the refund subcomponent
   * derives order info from it.
   */
  private final class RefundActivityBuilder
      extends com.module.butler.di.RefundInjectorModule.Subcomponent.Builder {
    private RefundActivity activity;

    @Override
    public com.module.butler.di.RefundInjectorModule.Subcomponent build() {
      if (activity == null) {
        throw new IllegalStateException(RefundActivity.class.getCanonicalName() + " must be set");
      }
      return new RefundActivityImpl(this);
    }

    @Override
    public void seedInstance(RefundActivity activity) {
      this.activity = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Subcomponent for RefundActivity. It holds a provider of the order info taken from the seeded
   * activity, used in each model it builds.
   */
  private final class RefundActivityImpl
      implements com.module.butler.di.RefundInjectorModule.Subcomponent {
    /**
     * Wraps the seeded activity so RefundOrderInfoFactory can read from it.
     */
    private Provider<RefundActivity> refundActivityProvider;

    /**
     * Order info taken from the activity by RefundOrderInfoFactory; each refund model receives it
     * through injectOrderInfo.
     */
    private Provider<OrderDetailBean.OrderInfoBean> refundOrderInfoProvider;

    private RefundActivityImpl(RefundActivityBuilder builder) {
      // Runs in the constructor so the order-info provider is ready before injectView reads it.
      initialize(builder);
    }

    private DispatchingAndroidInjector<Fragment> fragmentInjector() {
      return dagger.android.d.a(ImmutableMap.of());
    }

    private RefundModel createView() {
      // Begins from RefundModel_Factory.newEmptyInstance(); the order info is added afterwards, in
      // injectView.
      return injectView(RefundModel_Factory.newEmptyInstance());
    }

    private RefundPresenter createPresenter() {
      return injectPresenter(RefundPresenter_Factory.newEmptyInstance());
    }

    private void initialize(final RefundActivityBuilder builder) {
      this.refundActivityProvider =
          InstanceFactory.create(builder.activity);
      // Built on the activity from seedInstance, so the order info is tied to that activity.
      this.refundOrderInfoProvider =
          dagger.a.b.a(RefundOrderInfoFactory.create(refundActivityProvider));
    }

    @Override
    public void inject(RefundActivity activity) {
      injectActivity(activity);
    }

    /**
     * Shared dependencies first, then the order info, read from its provider each time a model is
     * built.
     */
    private RefundModel injectView(RefundModel model) {
      ModelInjector.setApi(model, butlerApi.get());
      ModelInjector.setCache(model, createCoreComponent());
      ModelInjector.setThreadConfig(model, (TaskExecutor) appConfig.get());
      RefundModelInjector.injectOrderInfo(model, refundOrderInfoProvider.get());
      return model;
    }

    private RefundPresenter injectPresenter(RefundPresenter presenter) {
      PresenterInjector.setModel(presenter, createView());
      PresenterInjector.setCache(presenter, createCoreComponent());
      return presenter;
    }

    /**
     * The presenter handed over here already holds a model carrying the refund order info.
     */
    private RefundActivity injectActivity(RefundActivity activity) {
      dagger.android.support.b.a(activity, fragmentInjector());
      dagger.android.support.b.b(activity, provideFragmentInjector());
      com.base.core.base.mvp.ActivityPresenterInjector.injectPresenter(activity, createPresenter());
      return activity;
    }
  }

  /**
   * Builder for PlatformNotifyActivity. Its error message is split over two lines but reads the
   * same as in the other builders.
   */
  private final class PlatformNotifyActivityBuilder
      extends com.module.butler.di.PlatformNotifyInjectorModule.Subcomponent.Builder {
    private PlatformNotifyActivity activity;

    @Override
    public com.module.butler.di.PlatformNotifyInjectorModule.Subcomponent build() {
      if (activity == null) {
        throw new IllegalStateException(PlatformNotifyActivity.class
            .getCanonicalName() + " must be set");
      }
      return new PlatformNotifyActivityImpl(this);
    }

    @Override
    public void seedInstance(PlatformNotifyActivity activity) {
      this.activity = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Stateless subcomponent for PlatformNotifyActivity, whose model and presenter come from the
   * newInstance factory methods.
   */
  private final class PlatformNotifyActivityImpl
      implements com.module.butler.di.PlatformNotifyInjectorModule.Subcomponent {
    private PlatformNotifyActivityImpl(PlatformNotifyActivityBuilder builder) {}

    private DispatchingAndroidInjector<Fragment> fragmentInjector() {
      return dagger.android.d.a(ImmutableMap.of());
    }

    private PlatformNotifyModel createView() {
      return injectView(PlatformNotifyModelFactory.newInstance());
    }

    private PlatformNotifyPresenter createPresenter() {
      return injectPresenter(PlatformNotifyPresenterFactory.newInstance());
    }

    @Override
    public void inject(PlatformNotifyActivity activity) {
      injectActivity(activity);
    }

    /**
     * Only the three shared model dependencies are set; this model gets nothing from the activity.
     */
    private PlatformNotifyModel injectView(PlatformNotifyModel model) {
      ModelInjector.setApi(model, butlerApi.get());
      ModelInjector.setCache(model, createCoreComponent());
      ModelInjector.setThreadConfig(model, (TaskExecutor) appConfig.get());
      return model;
    }

    private PlatformNotifyPresenter injectPresenter(PlatformNotifyPresenter presenter) {
      PresenterInjector.setModel(presenter, createView());
      PresenterInjector.setCache(presenter, createCoreComponent());
      return presenter;
    }

    private PlatformNotifyActivity injectActivity(PlatformNotifyActivity activity) {
      dagger.android.support.b.a(activity, fragmentInjector());
      dagger.android.support.b.b(activity, provideFragmentInjector());
      com.base.core.base.mvp.ActivityPresenterInjector.injectPresenter(activity, createPresenter());
      return activity;
    }
  }

  /**
   * Builder for the supplier module's HomeActivity. It extends a HomeModule builder type, but the
   * rule is the same: seedInstance, then build.
   */
  private final class HomeActivityBuilder
      extends com.module.supplier.injection.HomeModule.HomeActivitySubcomponent.HomeActivitySubcomponentBuilder {
    private HomeActivity activity;

    @Override
    public com.module.supplier.injection.HomeModule.HomeActivitySubcomponent build() {
      if (activity == null) {
        throw new IllegalStateException(HomeActivity.class.getCanonicalName() + " must be set");
      }
      return new HomeActivityImpl(this);
    }

    @Override
    public void seedInstance(HomeActivity activity) {
      this.activity = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Subcomponent for HomeActivity. It wires the most extra dependencies in this file: two DAOs on
   * the model and two live-data objects on the presenter.
   */
  private final class HomeActivityImpl
      implements com.module.supplier.injection.HomeModule.HomeActivitySubcomponent {
    private HomeActivityImpl(HomeActivityBuilder builder) {}

    private DispatchingAndroidInjector<Fragment> fragmentInjector() {
      return dagger.android.d.a(ImmutableMap.of());
    }

    private HomeModel createView() {
      return injectView(HomeModelFactory.newModel());
    }

    private HomePresenter createPresenter() {
      return injectPresenter(HomePresenterFactory.newPresenter());
    }

    @Override
    public void inject(HomeActivity activity) {
      injectActivity(activity);
    }

    /**
     * Uses the SupplierApi rather than the ButlerApi, matching the supplier module this screen
     * belongs to.
     */
    private HomeModel injectView(HomeModel model) {
      ModelInjector.setApi(model, supplierApi.get());
      ModelInjector.setCache(model, createCoreComponent());
      ModelInjector.setThreadConfig(model, (TaskExecutor) appConfig.get());
      // Both DAOs are set after the shared dependencies, each from its own outer provider.
      HomeModelMembersInjector.injectServantTagDao(model, cacheDb.get());
      HomeModelMembersInjector.injectAreaCityDao(model, dbHelper.get());
      return model;
    }

    /**
     * The live-data objects are set after the model and cache, so the presenter is complete before
     * it reaches the activity.
     */
    private HomePresenter injectPresenter(HomePresenter presenter) {
      PresenterInjector.setModel(presenter, createView());
      PresenterInjector.setCache(presenter, createCoreComponent());
      HomePresenterMembersInjector.injectUserLiveData(presenter, supplierUserLiveData.get());
      HomePresenterMembersInjector.injectAppAreaLiveData(presenter, appAreaLiveData.get());
      return presenter;
    }

    private HomeActivity injectActivity(HomeActivity activity) {
      dagger.android.support.b.a(activity, fragmentInjector());
      dagger.android.support.b.b(activity, provideFragmentInjector());
      com.base.core.base.mvp.ActivityPresenterInjector.injectPresenter(activity, createPresenter());
      return activity;
    }
  }

  /**
   * Builder for the supplier module's MsgGroupActivity, the one imported by simple name. The
   * customer module's activity of the same simple name has its own builder below.
   */
  private final class SupplierMsgGroupActivityBuilder
      extends com.module.supplier.injection.MsgGroupModule.MsgGroupActivitySubcomponent.MsgGroupActivitySubcomponentBuilder {
    private MsgGroupActivity activity;

    @Override
    public com.module.supplier.injection.MsgGroupModule.MsgGroupActivitySubcomponent build() {
      if (activity == null) {
        throw new IllegalStateException(MsgGroupActivity.class.getCanonicalName() + " must be set");
      }
      return new SupplierMsgGroupActivityImpl(this);
    }

    @Override
    public void seedInstance(MsgGroupActivity activity) {
      this.activity = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Stateless subcomponent for the supplier MsgGroupActivity, using MsgGroupModelFactory and
   * MsgGroupPresenterFactory.
   */
  private final class SupplierMsgGroupActivityImpl
      implements com.module.supplier.injection.MsgGroupModule.MsgGroupActivitySubcomponent {
    private SupplierMsgGroupActivityImpl(SupplierMsgGroupActivityBuilder builder) {}

    private DispatchingAndroidInjector<Fragment> fragmentInjector() {
      return dagger.android.d.a(ImmutableMap.of());
    }

    private MsgGroupModel createView() {
      return injectView(MsgGroupModelFactory.newModel());
    }

    private MsgGroupPresenter createPresenter() {
      return injectPresenter(MsgGroupPresenterFactory.newPresenter());
    }

    @Override
    public void inject(MsgGroupActivity activity) {
      injectActivity(activity);
    }

    /**
     * Gets the SupplierApi, like the supplier HomeModel, rather than the ButlerApi.
     */
    private MsgGroupModel injectView(MsgGroupModel model) {
      ModelInjector.setApi(model, supplierApi.get());
      ModelInjector.setCache(model, createCoreComponent());
      ModelInjector.setThreadConfig(model, (TaskExecutor) appConfig.get());
      return model;
    }

    private MsgGroupPresenter injectPresenter(MsgGroupPresenter presenter) {
      PresenterInjector.setModel(presenter, createView());
      PresenterInjector.setCache(presenter, createCoreComponent());
      return presenter;
    }

    private MsgGroupActivity injectActivity(MsgGroupActivity activity) {
      dagger.android.support.b.a(activity, fragmentInjector());
      dagger.android.support.b.b(activity, provideFragmentInjector());
      com.base.core.base.mvp.ActivityPresenterInjector.injectPresenter(activity, createPresenter());
      return activity;
    }
  }

  /**
   * Builder for the customer module's MsgGroupActivity, written with fully qualified names because
   * the simple name MsgGroupActivity already refers to the supplier module's class here.
   */
  private final class MsgGroupSubcomponentBuilder
      extends com.module.customer.di.MsgGroupActivityModule.MsgGroupActivitySubcomponent.MsgGroupActivitySubcomponentBuilder {
    private com.module.customer.mvp.msg.group.MsgGroupActivity activity;

    @Override
    public com.module.customer.di.MsgGroupActivityModule.MsgGroupActivitySubcomponent build() {
      if (activity == null) {
        throw new IllegalStateException(com.module.customer.mvp.msg.group.MsgGroupActivity.class
            .getCanonicalName() + " must be set");
      }
      return new MsgGroupSubcomponentImpl(this);
    }

    /**
     * Takes the customer activity type; a supplier MsgGroupActivity does not fit this parameter.
     */
    @Override
    public void seedInstance(com.module.customer.mvp.msg.group.MsgGroupActivity activity) {
      this.activity = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Builder for MsgNotificationActivity, following the same seedInstance-then-build rule, with the
   * IllegalStateException when the activity is missing.
   */
  private final class MsgNotificationActivitySubcomponentBuilder
      extends com.module.butler.di.MsgNotificationInjectorModule.Subcomponent.Builder {
    private MsgNotificationActivity activity;

    @Override
    public com.module.butler.di.MsgNotificationInjectorModule.Subcomponent build() {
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
   * Builder for ApplyClubActivity. A null seed fails in seedInstance, a skipped seed fails in
   * build.
   */
  private final class ApplyClubActivitySubcomponentBuilder
      extends com.module.butler.di.ApplyClubInjectorModule.Subcomponent.Builder {
    private ApplyClubActivity activity;

    @Override
    public com.module.butler.di.ApplyClubInjectorModule.Subcomponent build() {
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
   * Builder for AddRemindActivity under the same two checks as the other builders.
   */
  private final class AddRemindActivitySubcomponentBuilder
      extends com.module.butler.di.AddRemindInjectorModule.Subcomponent.Builder {
    private AddRemindActivity activity;

    @Override
    public com.module.butler.di.AddRemindInjectorModule.Subcomponent build() {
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
   * Builder for AddCustomerActivity; build hands this builder to
   * AddCustomerActivitySubcomponentImpl.
   */
  private final class AddCustomerActivitySubcomponentBuilder
      extends com.module.butler.di.AddCustomerInjectorModule.Subcomponent.Builder {
    private AddCustomerActivity activity;

    @Override
    public com.module.butler.di.AddCustomerInjectorModule.Subcomponent build() {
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
   * Builder for the supplier module's ApplyOrderActivity, extending the ApplyOrderModule builder
   * type with the same null checks.
   */
  private final class ApplyOrderActivitySubcomponentBuilder
      extends com.module.supplier.injection.ApplyOrderModule.ApplyOrderSubcomponent.ApplyOrderSubcomponentBuilder {
    private ApplyOrderActivity activity;

    @Override
    public com.module.supplier.injection.ApplyOrderModule.ApplyOrderSubcomponent build() {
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

}
