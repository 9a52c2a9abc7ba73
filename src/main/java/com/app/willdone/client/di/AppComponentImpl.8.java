/*
 * Connects the app's activities and fragments to their presenters and models through Dagger
 * Android. Each nested builder takes the screen as its seed instance and builds a subcomponent
 * whose inject method fills that screen's fields. Injection runs bottom-up. A model gets the
 * ButlerApi from butlerApi, a cache from createCoreComponent() and a ThreadConfig cast from
 * appConfig. A presenter gets a new model and a cache, and the screen gets a new presenter plus
 * fragment injectors. Values derived from a seed activity are held per subcomponent in DoubleCheck
 * providers, and every builder needs seedInstance() called before build().
 */
package com.app.willdone.client.di;
import androidx.fragment.app.Fragment;
import com.google.common.collect.ImmutableMap;
import com.module.butler.api.ButlerApi;
import com.module.butler.bean.HouseKeepMenuBean;
import com.module.butler.mvp.customer.club.apply.ApplyClubActivity;
import com.module.butler.mvp.customer.list.add.AddCustomerActivity;
import com.module.butler.mvp.customer.list.add.AddCustomerPresenter;
import com.module.butler.mvp.customer.remind.add.AddRemindActivity;
import com.module.butler.mvp.order.create.housekeep.menu.HouseKeepMenuActivity;
import com.module.butler.mvp.order.create.housekeep.menu.HouseKeepMenuPresenter;
import com.module.butler.mvp.order.create.housekeep.requirement.HouseKeepRequireActivity;
import com.module.butler.mvp.order.create.housekeep.requirement.HouseKeepRequirePresenter;
import com.module.butler.mvp.order.create.justpay.CreatePayOrderActivity;
import com.module.butler.mvp.order.create.type.OrderTypeActivity;
import com.module.butler.mvp.order.create.type.module.ModuleChoiceFragment;
import com.module.butler.mvp.order.create.type.module.ModuleChoicePresenter;
import com.module.butler.mvp.order.create.type.pay.PayOrderFragment;
import com.module.butler.mvp.order.create.type.pay.PayOrderPresenter;
import com.module.common.bean.CustomerBean;
import com.module.supplier.mvp.order.apply.ApplyOrderActivity;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import java.util.Map;

import javax.inject.Provider;

/**
 * Root component implementation; its nested classes are inner, not static, so each one reaches the
 * outer fields butlerApi and appConfig and the outer methods createCoreComponent() and
 * provideFragmentInjector() through the enclosing instance.
 */
public final class AppComponentImpl implements AppComponent {
  /**
   * Each of these fields holds a Provider yielding the Builder of one activity subcomponent
   * declared in the customer or common module, typed by that module's nested Subcomponent.Builder.
   */
  private Provider<com.module.customer.di.ServantDetailActivityModule
      .ServantDetailActivitySubcomponent.Builder>
      servantDetailActivitySubcomponentBuilderProvider;

  private Provider<com.module.customer.di.ServiceActivityModule
      .ServiceActivitySubcomponent.Builder>
      serviceActivitySubcomponentBuilderProvider;

  private Provider<com.module.customer.di.MainActivityModule
      .MainActivitySubcomponent.Builder>
      mainActivitySubcomponentBuilderProvider;

  private Provider<com.module.customer.di.OrderDetailActivityModule
      .OrderDetailActivitySubcomponent.Builder>
      itemDetailActivitySubcomponentBuilderProvider;

  private Provider<com.module.customer.di.RecommendActivityModule
      .RecommendActivitySubcomponent.Builder>
      recommendActivitySubcomponentBuilderProvider;

  private Provider<com.module.customer.di.CustomerCouponActivityModule
      .CustomerCouponActivitySubcomponent.Builder>
      customerCouponActivitySubcomponentBuilderProvider;

  private Provider<com.module.customer.di.DiscountDetailActivityModule
      .DiscountDetailActivitySubcomponent.Builder>
      volumesActivitySubcomponentBuilderProvider;

  private Provider<com.module.common.di.WebPageActivityModule
      .WebPageActivitySubcomponent.Builder>
      webPageActivitySubcomponentBuilderProvider;

  private Provider<com.module.common.di.ChatListActivityModule
      .ChatListActivitySubcomponent.Builder>
      chatListActivitySubcomponentBuilderProvider;

  private Provider<com.module.common.di.ChatActivityModule
      .ChatActivitySubcomponent.Builder>
      chatActivitySubcomponentBuilderProvider;

  /**
   * Read with get() at every model injection and cast to ThreadConfig, so whatever this provider
   * returns must also implement ThreadConfig or that cast throws ClassCastException.
   */
  private Provider<com.base.core.config.AppConfig>
          appConfig;

  /**
   * Source of the ButlerApi that every model built by the nested activity subcomponents receives
   * through ModelInjector_MembersInjector.injectApi.
   */
  private Provider<ButlerApi>
          butlerApi;

  /**
   * Collects the ApplyOrderActivity a subcomponent is built for; callers must call seedInstance()
   * first and build() second, since build() refuses to run without the seed.
   */
  private final class ApplyOrderActivitySubcomponentBuilder
      extends com.module.supplier.injection.ApplyOrderModule.ApplyOrderSubcomponent
          .ApplyOrderSubcomponentBuilder {
    private ApplyOrderActivity seedInstance;

    @Override
    public com.module.supplier.injection.ApplyOrderModule.ApplyOrderSubcomponent build() {
      // Guards build() called before seedInstance(); the message is the canonical name plus a
      // suffix, e.g. com.module.supplier.mvp.order.apply.ApplyOrderActivity must be set.
      if (seedInstance == null) {
        throw new IllegalStateException(ApplyOrderActivity.class
            .getCanonicalName() + " must be set");
      }
      return new ApplyOrderActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ApplyOrderActivity instance) {
      // Dagger's checkNotNull throws NullPointerException on null, so a null activity fails here
      // and seedInstance can only ever hold a non-null value.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Same seed-then-build contract as the apply-order builder, for the butler module's home screen
   * subcomponent.
   */
  private final class HomeActivitySubcomponentBuilder
      extends com.module.butler.di.HomeInjectorModule.Subcomponent.Builder {
    private com.module.butler.mvp.main.HomeActivity seedInstance;

    @Override
    public com.module.butler.di.HomeInjectorModule.Subcomponent build() {
      if (seedInstance == null) {
        // A missing seed gives the message com.module.butler.mvp.main.HomeActivity must be set.
        throw new IllegalStateException(com.module.butler.mvp.main.HomeActivity.class
            .getCanonicalName() + " must be set");
      }
      return new HomeActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(com.module.butler.mvp.main.HomeActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Seed-then-build builder for the add-customer screen; the seed is checked in build() even
   * though the subcomponent it creates does not keep it.
   */
  private final class AddCustomerActivitySubcomponentBuilder
      extends com.module.butler.di.AddCustomerInjectorModule.Subcomponent.Builder {
    private AddCustomerActivity seedInstance;

    @Override
    public com.module.butler.di.AddCustomerInjectorModule.Subcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(AddCustomerActivity.class
            .getCanonicalName() + " must be set");
      }
      return new AddCustomerActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(AddCustomerActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Seed-then-build builder for the add-remind screen subcomponent.
   */
  private final class AddRemindActivitySubcomponentBuilder
      extends com.module.butler.di.AddRemindInjectorModule.Subcomponent.Builder {
    private AddRemindActivity seedInstance;

    @Override
    public com.module.butler.di.AddRemindInjectorModule.Subcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(AddRemindActivity.class
            .getCanonicalName() + " must be set");
      }
      return new AddRemindActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(AddRemindActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Seed-then-build builder for the apply-club screen subcomponent.
   */
  private final class ApplyClubActivitySubcomponentBuilder
      extends com.module.butler.di.ApplyClubInjectorModule.Subcomponent.Builder {
    private ApplyClubActivity seedInstance;

    @Override
    public com.module.butler.di.ApplyClubInjectorModule.Subcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(ApplyClubActivity.class
            .getCanonicalName() + " must be set");
      }
      return new ApplyClubActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ApplyClubActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Seed-then-build builder for the house-keep menu screen; the subcomponent it creates ignores
   * the seed beyond this check.
   */
  private final class HouseKeepMenuActivitySubcomponentBuilder
      extends com.module.butler.di.HouseKeepMenuInjectorModule.Subcomponent.Builder {
    private HouseKeepMenuActivity seedInstance;

    @Override
    public com.module.butler.di.HouseKeepMenuInjectorModule.Subcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(HouseKeepMenuActivity.class
            .getCanonicalName() + " must be set");
      }
      return new HouseKeepMenuActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(HouseKeepMenuActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Seed-then-build builder whose seed activity, unlike most here, is read by the subcomponent to
   * derive a HouseKeepMenuBean.
   */
  private final class HouseKeepRequireActivitySubcomponentBuilder
      extends com.module.butler.di.HouseKeepRequireInjectorModule.Subcomponent.Builder {
    private HouseKeepRequireActivity seedInstance;

    @Override
    public com.module.butler.di.HouseKeepRequireInjectorModule.Subcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(HouseKeepRequireActivity.class
            .getCanonicalName() + " must be set");
      }
      return new HouseKeepRequireActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(HouseKeepRequireActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Seed-then-build builder whose seed activity is read to derive a customer and an id string for
   * the pay-order model.
   */
  private final class CreatePayOrderActivitySubcomponentBuilder
      extends com.module.butler.di.CreatePayOrderInjectorModule.Subcomponent.Builder {
    private CreatePayOrderActivity seedInstance;

    @Override
    public com.module.butler.di.CreatePayOrderInjectorModule.Subcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(CreatePayOrderActivity.class
            .getCanonicalName() + " must be set");
      }
      return new CreatePayOrderActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(CreatePayOrderActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Seed-then-build builder whose seed activity is read to derive a customer and an order type
   * string.
   */
  private final class OrderTypeActivitySubcomponentBuilder
      extends com.module.butler.di.OrderTypeInjectorModule.Subcomponent.Builder {
    private OrderTypeActivity seedInstance;

    @Override
    public com.module.butler.di.OrderTypeInjectorModule.Subcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(OrderTypeActivity.class
            .getCanonicalName() + " must be set");
      }
      return new OrderTypeActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(OrderTypeActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Holds no state; the builder is ignored, and each inject call creates a fresh presenter and
   * model graph for the activity passed in.
   */
  private final class AddCustomerActivitySubcomponentImpl
      implements com.module.butler.di.AddCustomerInjectorModule.Subcomponent {
    private AddCustomerActivitySubcomponentImpl(AddCustomerActivitySubcomponentBuilder builder) {
    }

    /**
     * Built on an empty map, so the returned injector has no factory for any fragment class; a
     * fragment of this screen asking it for injection makes DispatchingAndroidInjector throw
     * IllegalArgumentException.
     */
    private DispatchingAndroidInjector<Fragment> fragmentInjector() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(ImmutableMap.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>of());
    }

    /**
     * Unscoped: each call constructs and injects a new model, so no two presenters ever share one.
     */
    private com.module.butler.mvp.customer.list.add.AddCustomerModelImpl addCustomerModelImpl() {
      return injectAddCustomerModelImpl(com.module.butler.mvp.customer.list.add.AddCustomerModelImpl_Factory.newAddCustomerModelImpl());
    }

    private AddCustomerPresenter addCustomerPresenter() {
      return injectAddCustomerPresenter(com.module.butler.mvp.customer.list.add.AddCustomerPresenter_Factory.newAddCustomerPresenter());
    }

    @Override
    public void inject(AddCustomerActivity activity) {
      injectAddCustomerActivity(activity);
    }

    /**
     * Model fields come from the outer component: the API from butlerApi, a cache from a
     * createCoreComponent() call made for this model, and thread settings from appConfig.
     */
    private com.module.butler.mvp.customer.list.add.AddCustomerModelImpl injectAddCustomerModelImpl(com.module.butler.mvp.customer.list.add.AddCustomerModelImpl instance) {
      com.base.core.base.mvp.ModelInjector_MembersInjector.injectApi(instance, butlerApi.get());
      com.base.core.base.mvp.ModelInjector_MembersInjector.injectCache(instance, createCoreComponent());
      com.base.core.base.mvp.ModelInjector_MembersInjector.injectThreadConfig(instance, (com.base.core.config.ThreadConfig)appConfig.get());
      return instance;
    }

    /**
     * The presenter's model is built inside this call, so it is ready before the presenter is
     * returned to the activity.
     */
    private AddCustomerPresenter injectAddCustomerPresenter(AddCustomerPresenter instance) {
      com.base.core.base.mvp.PresenterInjector_MembersInjector.injectModel(instance, addCustomerModelImpl());
      com.base.core.base.mvp.PresenterInjector_MembersInjector.injectCache(instance, createCoreComponent());
      return instance;
    }

    /**
     * Fills three activity fields: the support fragment injector from this subcomponent, the
     * framework fragment injector from the outer provideFragmentInjector(), and a presenter whose
     * whole model chain is already injected.
     */
    private AddCustomerActivity injectAddCustomerActivity(AddCustomerActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, fragmentInjector());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, provideFragmentInjector());
      com.base.core.base.mvp.ActivityPresenterInjector_MembersInjector.injectPresenter(instance, addCustomerPresenter());
      return instance;
    }
  }

  /**
   * Same shape as the add-customer subcomponent, with the house-keep menu presenter and model; it
   * keeps no reference to the seed activity.
   */
  private final class HouseKeepMenuActivitySubcomponentImpl
      implements com.module.butler.di.HouseKeepMenuInjectorModule.Subcomponent {
    private HouseKeepMenuActivitySubcomponentImpl(HouseKeepMenuActivitySubcomponentBuilder builder) {
    }

    private DispatchingAndroidInjector<Fragment> fragmentInjector() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(ImmutableMap.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>of());
    }

    private com.module.butler.mvp.order.create.housekeep.menu.HouseKeepMenuModelImpl houseKeepMenuModelImpl() {
      return injectHouseKeepMenuModelImpl(com.module.butler.mvp.order.create.housekeep.menu.HouseKeepMenuModelImpl_Factory.newHouseKeepMenuModelImpl());
    }

    private HouseKeepMenuPresenter houseKeepMenuPresenter() {
      return injectHouseKeepMenuPresenter(com.module.butler.mvp.order.create.housekeep.menu.HouseKeepMenuPresenter_Factory.newHouseKeepMenuPresenter());
    }

    @Override
    public void inject(HouseKeepMenuActivity activity) {
      injectHouseKeepMenuActivity(activity);
    }

    private com.module.butler.mvp.order.create.housekeep.menu.HouseKeepMenuModelImpl injectHouseKeepMenuModelImpl(com.module.butler.mvp.order.create.housekeep.menu.HouseKeepMenuModelImpl instance) {
      com.base.core.base.mvp.ModelInjector_MembersInjector.injectApi(instance, butlerApi.get());
      com.base.core.base.mvp.ModelInjector_MembersInjector.injectCache(instance, createCoreComponent());
      com.base.core.base.mvp.ModelInjector_MembersInjector.injectThreadConfig(instance, (com.base.core.config.ThreadConfig)appConfig.get());
      return instance;
    }

    private HouseKeepMenuPresenter injectHouseKeepMenuPresenter(HouseKeepMenuPresenter instance) {
      com.base.core.base.mvp.PresenterInjector_MembersInjector.injectModel(instance, houseKeepMenuModelImpl());
      com.base.core.base.mvp.PresenterInjector_MembersInjector.injectCache(instance, createCoreComponent());
      return instance;
    }

    private HouseKeepMenuActivity injectHouseKeepMenuActivity(HouseKeepMenuActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, fragmentInjector());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, provideFragmentInjector());
      com.base.core.base.mvp.ActivityPresenterInjector_MembersInjector.injectPresenter(instance, houseKeepMenuPresenter());
      return instance;
    }
  }

  /**
   * Keeps the seed activity so that a HouseKeepMenuBean can be derived from it and handed to each
   * model it builds.
   */
  private final class HouseKeepRequireActivitySubcomponentImpl
      implements com.module.butler.di.HouseKeepRequireInjectorModule.Subcomponent {
    /**
     * Scoped with DoubleCheck in initialize, so every model built by one instance of this
     * subcomponent receives the same bean object.
     */
    private Provider<HouseKeepMenuBean> houseKeepMenuBeanProvider;

    private Provider<HouseKeepRequireActivity> houseKeepRequireActivityProvider;

    private HouseKeepRequireActivitySubcomponentImpl(HouseKeepRequireActivitySubcomponentBuilder builder) {
      // initialize must run here, before any inject call, because the model injection reads
      // houseKeepMenuBeanProvider and would hit null otherwise.
      initialize(builder);
    }

    private DispatchingAndroidInjector<Fragment> fragmentInjector() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(ImmutableMap.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>of());
    }

    private com.module.butler.mvp.order.create.housekeep.requirement.HouseKeepRequireModelImpl houseKeepRequireModelImpl() {
      return injectHouseKeepRequireModelImpl(com.module.butler.mvp.order.create.housekeep.requirement.HouseKeepRequireModelImpl_Factory.newHouseKeepRequireModelImpl());
    }

    private HouseKeepRequirePresenter houseKeepRequirePresenter() {
      return injectHouseKeepRequirePresenter(com.module.butler.mvp.order.create.housekeep.requirement.HouseKeepRequirePresenter_Factory.newHouseKeepRequirePresenter());
    }

    /**
     * The activity provider is assigned before the bean provider because the bean factory captures
     * it at create time; reversing the two lines would hand the factory a null provider.
     */
    private void initialize(final HouseKeepRequireActivitySubcomponentBuilder builder) {
      // InstanceFactory returns the seed activity unchanged on every get(); it rejects null, which
      // the builder's check already rules out.
      this.houseKeepRequireActivityProvider = InstanceFactory.create(builder.seedInstance);
      // DoubleCheck memoizes the first get(), so the module's bean factory runs at most once per
      // subcomponent, on the first model injection rather than during initialize.
      this.houseKeepMenuBeanProvider = DoubleCheck.provider(com.module.butler.mvp.order.create.housekeep.requirement.HouseKeepRequireModule_HouseKeepMenuBeanFactory.create(houseKeepRequireActivityProvider));
    }

    @Override
    public void inject(HouseKeepRequireActivity activity) {
      injectHouseKeepRequireActivity(activity);
    }

    private com.module.butler.mvp.order.create.housekeep.requirement.HouseKeepRequireModelImpl injectHouseKeepRequireModelImpl(com.module.butler.mvp.order.create.housekeep.requirement.HouseKeepRequireModelImpl instance) {
      com.base.core.base.mvp.ModelInjector_MembersInjector.injectApi(instance, butlerApi.get());
      com.base.core.base.mvp.ModelInjector_MembersInjector.injectCache(instance, createCoreComponent());
      com.base.core.base.mvp.ModelInjector_MembersInjector.injectThreadConfig(instance, (com.base.core.config.ThreadConfig)appConfig.get());
      // This model alone also takes the menu bean; the get() here triggers the bean factory on the
      // first model built and reuses its result afterwards.
      com.module.butler.mvp.order.create.housekeep.requirement.HouseKeepRequireModelImpl_MembersInjector.injectMenuBean(instance, houseKeepMenuBeanProvider.get());
      return instance;
    }

    private HouseKeepRequirePresenter injectHouseKeepRequirePresenter(HouseKeepRequirePresenter instance) {
      com.base.core.base.mvp.PresenterInjector_MembersInjector.injectModel(instance, houseKeepRequireModelImpl());
      com.base.core.base.mvp.PresenterInjector_MembersInjector.injectCache(instance, createCoreComponent());
      return instance;
    }

    private HouseKeepRequireActivity injectHouseKeepRequireActivity(HouseKeepRequireActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, fragmentInjector());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, provideFragmentInjector());
      com.base.core.base.mvp.ActivityPresenterInjector_MembersInjector.injectPresenter(instance, houseKeepRequirePresenter());
      return instance;
    }
  }

  /**
   * Serves the pay-order screen: it stores the seed activity to derive a customer and an id
   * string, and registers PayOrderFragment in its fragment map so that fragment can also be
   * injected through a nested subcomponent.
   */
  private final class CreatePayOrderActivitySubcomponentImpl
      implements com.module.butler.di.CreatePayOrderInjectorModule.Subcomponent {
    /**
     * Both this and the string provider are scoped per subcomponent, so every PayOrderModelImpl
     * created here, through either route, sees one customer and one id string.
     */
    private Provider<CustomerBean> customerBeanProvider;

    private Provider<String> payOrderStringProvider;

    private Provider<CreatePayOrderActivity> createPayOrderActivityProvider;

    /**
     * Yields a new PayOrderFragmentSubcomponentBuilder on each get(), so each fragment injection
     * gets its own builder and seed.
     */
    private Provider<com.module.butler.mvp.order.create.type.PayOrderFragmentModule
        .PayOrderFragmentSubcomponent.Builder> payOrderFragmentSubcomponentBuilderProvider;

    private CreatePayOrderActivitySubcomponentImpl(
            CreatePayOrderActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * The raw Provider cast lets the typed builder provider sit in a map whose values are declared
     * as Provider of a wildcard AndroidInjector.Factory.
     */
    private Map<Class<? extends Fragment>,
        Provider<AndroidInjector.Factory<? extends Fragment>>>
    fragmentInjectorMap() {
      return ImmutableMap.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>of(PayOrderFragment.class, (Provider) payOrderFragmentSubcomponentBuilderProvider);
    }

    /**
     * Creates a new dispatching injector on every call, each backed by the same builder provider
     * field, so they all resolve PayOrderFragment alike.
     */
    private DispatchingAndroidInjector<Fragment> fragmentInjector() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(fragmentInjectorMap());
    }

    private com.module.butler.mvp.order.create.type.pay.PayOrderModelImpl payOrderModelImpl() {
      return injectPayOrderModelImpl(com.module.butler.mvp.order.create.type.pay.PayOrderModelImpl_Factory.newPayOrderModelImpl());
    }

    private PayOrderPresenter payOrderPresenter() {
      return injectPayOrderPresenter(com.module.butler.mvp.order.create.type.pay.PayOrderPresenter_Factory.newPayOrderPresenter());
    }

    private PayOrderFragment payOrderFragment() {
      return injectPayOrderFragment(com.module.butler.mvp.order.create.type.pay.PayOrderFragment_Factory.newPayOrderFragment());
    }

    /**
     * The anonymous Provider creates the inner builder, which keeps a reference to this
     * subcomponent; the nested fragment subcomponent uses that reference to reach
     * fragmentInjector() and payOrderPresenter().
     */
    private void initialize(final CreatePayOrderActivitySubcomponentBuilder builder) {
      this.payOrderFragmentSubcomponentBuilderProvider = new Provider<com.module.butler.mvp.order.create.type.PayOrderFragmentModule.PayOrderFragmentSubcomponent.Builder>() {
        @Override
        public com.module.butler.mvp.order.create.type.PayOrderFragmentModule.PayOrderFragmentSubcomponent.Builder get() {
          return new PayOrderFragmentSubcomponentBuilder();
        }
      };
      // Set before the two DoubleCheck providers below, whose factories capture it when created.
      this.createPayOrderActivityProvider = InstanceFactory.create(builder.seedInstance);
      this.customerBeanProvider = DoubleCheck.provider(com.module.butler.mvp.order.create.justpay.CreatePayOrderModule_CustomerBeanFactory.create(createPayOrderActivityProvider));
      // The string comes from CreatePayOrderModule's id factory and later reaches the model as its
      // up order id.
      this.payOrderStringProvider = DoubleCheck.provider(com.module.butler.mvp.order.create.justpay.CreatePayOrderModule_IdStringFactory.create(createPayOrderActivityProvider));
    }

    @Override
    public void inject(CreatePayOrderActivity activity) {
      injectCreatePayOrderActivity(activity);
    }

    private com.module.butler.mvp.order.create.type.pay.PayOrderModelImpl injectPayOrderModelImpl(com.module.butler.mvp.order.create.type.pay.PayOrderModelImpl instance) {
      com.base.core.base.mvp.ModelInjector_MembersInjector.injectApi(instance, butlerApi.get());
      com.base.core.base.mvp.ModelInjector_MembersInjector.injectCache(instance, createCoreComponent());
      com.base.core.base.mvp.ModelInjector_MembersInjector.injectThreadConfig(instance, (com.base.core.config.ThreadConfig)appConfig.get());
      // The first model built triggers the customer and id factories against the seed activity;
      // later models reuse those two results.
      com.module.butler.mvp.order.create.type.pay.PayOrderModelImpl_MembersInjector.injectCustomer(instance, customerBeanProvider.get());
      com.module.butler.mvp.order.create.type.pay.PayOrderModelImpl_MembersInjector.injectUpOrderId(instance, payOrderStringProvider.get());
      return instance;
    }

    private PayOrderPresenter injectPayOrderPresenter(PayOrderPresenter instance) {
      com.base.core.base.mvp.PresenterInjector_MembersInjector.injectModel(instance, payOrderModelImpl());
      com.base.core.base.mvp.PresenterInjector_MembersInjector.injectCache(instance, createCoreComponent());
      return instance;
    }

    /**
     * A fragment built here gets this subcomponent's fragment injector as its child injector, so a
     * PayOrderFragment nested inside it can be injected too.
     */
    private PayOrderFragment injectPayOrderFragment(PayOrderFragment instance) {
      DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, fragmentInjector());
      com.base.core.base.mvp.FragmentPresenterInjector_MembersInjector.injectPresenter(instance, payOrderPresenter());
      return instance;
    }

    /**
     * Besides the two fragment injectors, the activity receives a cache and a PayOrderFragment
     * constructed and injected directly, not through the fragment subcomponent.
     */
    private CreatePayOrderActivity injectCreatePayOrderActivity(CreatePayOrderActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, fragmentInjector());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, provideFragmentInjector());
      com.base.core.base.mvp.ActivityCacheInjector_MembersInjector.injectCache(instance, createCoreComponent());
      // payOrderFragment() constructs and injects the fragment at once, so the fragment arrives in
      // the activity with its presenter already set.
      com.module.butler.mvp.order.create.justpay.CreatePayOrderActivity_MembersInjector.injectFragment(instance, payOrderFragment());
      return instance;
    }

    /**
     * Builder returned by payOrderFragmentSubcomponentBuilderProvider; as an inner class it leads
     * back to this activity subcomponent's scoped values.
     */
    private final class PayOrderFragmentSubcomponentBuilder
        extends com.module.butler.mvp.order.create.type.PayOrderFragmentModule.PayOrderFragmentSubcomponent.Builder {
      private PayOrderFragment seedInstance;

      @Override
      public com.module.butler.mvp.order.create.type.PayOrderFragmentModule.PayOrderFragmentSubcomponent build() {
        // A missing seed gives the message
        // com.module.butler.mvp.order.create.type.pay.PayOrderFragment must be set.
        if (seedInstance == null) {
          throw new IllegalStateException(PayOrderFragment.class.getCanonicalName()
                               + " must be set");
        }
        return new PayOrderFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(PayOrderFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Stateless; injection is delegated to the enclosing activity subcomponent, so a fragment
     * injected this way gets the same kind of presenter and model, with the same scoped customer
     * and id, as the one from payOrderFragment().
     */
    private final class PayOrderFragmentSubcomponentImpl
        implements com.module.butler.mvp.order.create.type.PayOrderFragmentModule.PayOrderFragmentSubcomponent {
      private PayOrderFragmentSubcomponentImpl(PayOrderFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(PayOrderFragment fragment) {
        injectPayOrderFragment(fragment);
      }

      private PayOrderFragment injectPayOrderFragment(PayOrderFragment instance) {
        // Both the child fragment injector and the presenter come from the enclosing subcomponent,
        // so the presenter's model shares its DoubleCheck-held customer and id string.
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, CreatePayOrderActivitySubcomponentImpl.this.fragmentInjector());
        com.base.core.base.mvp.FragmentPresenterInjector_MembersInjector.injectPresenter(instance, CreatePayOrderActivitySubcomponentImpl.this.payOrderPresenter());
        return instance;
      }
    }
  }

  /**
   * Serves the order-type screen with two fragments: it derives a customer and an order type
   * string from the seed activity and injects PayOrderFragment and ModuleChoiceFragment, eagerly
   * for the activity's fields and on demand through two nested fragment subcomponents.
   */
  private final class OrderTypeActivitySubcomponentImpl
      implements com.module.butler.di.OrderTypeInjectorModule.Subcomponent {
    private Provider<CustomerBean> customerBeanProvider;

    /**
     * Handed to PayOrderModelImpl as its up order id, the same slot the pay-order screen fills
     * from its id string.
     */
    private Provider<String> orderTypeStringProvider;

    /**
     * Held only so that the customer and string factories can read the seed activity.
     */
    private Provider<OrderTypeActivity> orderTypeActivityProvider;

    private Provider<com.module.butler.mvp.order.create.type.PayOrderFragmentModule
        .PayOrderFragmentSubcomponent.Builder> payOrderFragmentSubcomponentBuilderProvider;

    private Provider<com.module.butler.mvp.order.create.type.ModuleChoiceFragmentModule
        .ModuleChoiceFragmentSubcomponent.Builder> moduleChoiceFragmentSubcomponentBuilderProvider;

    private OrderTypeActivitySubcomponentImpl(OrderTypeActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    private Map<Class<? extends Fragment>,
        Provider<AndroidInjector.Factory<? extends Fragment>>>
    fragmentInjectorMap() {
      // Two entries keyed by fragment class; the dispatching injector finds a fragment's builder
      // by that class, so it serves no fragment of any other class. ImmutableMap.of would throw
      // IllegalArgumentException if both keys were the same class.
      return ImmutableMap.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>of(PayOrderFragment.class, (Provider) payOrderFragmentSubcomponentBuilderProvider, ModuleChoiceFragment.class, (Provider) moduleChoiceFragmentSubcomponentBuilderProvider);
    }

    private DispatchingAndroidInjector<Fragment> fragmentInjector() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(fragmentInjectorMap());
    }

    private com.module.butler.mvp.order.create.type.pay.PayOrderModelImpl payOrderModelImpl() {
      return injectPayOrderModelImpl(com.module.butler.mvp.order.create.type.pay.PayOrderModelImpl_Factory.newPayOrderModelImpl());
    }

    private PayOrderPresenter payOrderPresenter() {
      return injectPayOrderPresenter(com.module.butler.mvp.order.create.type.pay.PayOrderPresenter_Factory.newPayOrderPresenter());
    }

    private PayOrderFragment payOrderFragment() {
      return injectPayOrderFragment(com.module.butler.mvp.order.create.type.pay.PayOrderFragment_Factory.newPayOrderFragment());
    }

    private com.module.butler.mvp.order.create.type.module.ModuleChoiceModelImpl moduleChoiceModelImpl() {
      return injectModuleChoiceModelImpl(com.module.butler.mvp.order.create.type.module.ModuleChoiceModelImpl_Factory.newModuleChoiceModelImpl());
    }

    private ModuleChoicePresenter moduleChoicePresenter() {
      return injectModuleChoicePresenter(com.module.butler.mvp.order.create.type.module.ModuleChoicePresenter_Factory.newModuleChoicePresenter());
    }

    private ModuleChoiceFragment moduleChoiceFragment() {
      return injectModuleChoiceFragment(com.module.butler.mvp.order.create.type.module.ModuleChoiceFragment_Factory.newModuleChoiceFragment());
    }

    /**
     * Both builder providers return new inner builders on every get(); the activity provider is
     * set before the two DoubleCheck providers whose factories read it.
     */
    private void initialize(final OrderTypeActivitySubcomponentBuilder builder) {
      this.payOrderFragmentSubcomponentBuilderProvider = new Provider<com.module.butler.mvp.order.create.type.PayOrderFragmentModule.PayOrderFragmentSubcomponent.Builder>() {
        @Override
        public com.module.butler.mvp.order.create.type.PayOrderFragmentModule.PayOrderFragmentSubcomponent.Builder get() {
          return new OrderTypePayFragmentSubcomponentBuilder();
        }
      };
      this.moduleChoiceFragmentSubcomponentBuilderProvider = new Provider<com.module.butler.mvp.order.create.type.ModuleChoiceFragmentModule.ModuleChoiceFragmentSubcomponent.Builder>() {
        @Override
        public com.module.butler.mvp.order.create.type.ModuleChoiceFragmentModule.ModuleChoiceFragmentSubcomponent.Builder get() {
          return new ModuleChoiceFragmentSubcomponentBuilder();
        }
      };
      this.orderTypeActivityProvider = InstanceFactory.create(builder.seedInstance);
      this.customerBeanProvider = DoubleCheck.provider(com.module.butler.mvp.order.create.type.ModuleOrderTypeModule_CustomerBeanFactory.create(orderTypeActivityProvider));
      // ModuleOrderTypeModule's factories read the customer and the order type string from the
      // seed activity on first use and keep them for this subcomponent.
      this.orderTypeStringProvider = DoubleCheck.provider(com.module.butler.mvp.order.create.type.ModuleOrderTypeModule_OrderTypeStringFactory.create(orderTypeActivityProvider));
    }

    @Override
    public void inject(OrderTypeActivity activity) {
      injectOrderTypeActivity(activity);
    }

    private com.module.butler.mvp.order.create.type.pay.PayOrderModelImpl injectPayOrderModelImpl(com.module.butler.mvp.order.create.type.pay.PayOrderModelImpl instance) {
      com.base.core.base.mvp.ModelInjector_MembersInjector.injectApi(instance, butlerApi.get());
      com.base.core.base.mvp.ModelInjector_MembersInjector.injectCache(instance, createCoreComponent());
      com.base.core.base.mvp.ModelInjector_MembersInjector.injectThreadConfig(instance, (com.base.core.config.ThreadConfig)appConfig.get());
      // Unlike the pay-order screen, the up order id here is the order type string, so the same
      // model class is fed different values by the two subcomponents.
      com.module.butler.mvp.order.create.type.pay.PayOrderModelImpl_MembersInjector.injectCustomer(instance, customerBeanProvider.get());
      com.module.butler.mvp.order.create.type.pay.PayOrderModelImpl_MembersInjector.injectUpOrderId(instance, orderTypeStringProvider.get());
      return instance;
    }

    private PayOrderPresenter injectPayOrderPresenter(PayOrderPresenter instance) {
      com.base.core.base.mvp.PresenterInjector_MembersInjector.injectModel(instance, payOrderModelImpl());
      com.base.core.base.mvp.PresenterInjector_MembersInjector.injectCache(instance, createCoreComponent());
      return instance;
    }

    private PayOrderFragment injectPayOrderFragment(PayOrderFragment instance) {
      DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, fragmentInjector());
      com.base.core.base.mvp.FragmentPresenterInjector_MembersInjector.injectPresenter(instance, payOrderPresenter());
      return instance;
    }

    /**
     * The module-choice model takes only the shared API, cache and thread config; unlike the pay
     * model it gets no customer or string.
     */
    private com.module.butler.mvp.order.create.type.module.ModuleChoiceModelImpl injectModuleChoiceModelImpl(com.module.butler.mvp.order.create.type.module.ModuleChoiceModelImpl instance) {
      com.base.core.base.mvp.ModelInjector_MembersInjector.injectApi(instance, butlerApi.get());
      com.base.core.base.mvp.ModelInjector_MembersInjector.injectCache(instance, createCoreComponent());
      com.base.core.base.mvp.ModelInjector_MembersInjector.injectThreadConfig(instance, (com.base.core.config.ThreadConfig)appConfig.get());
      return instance;
    }

    private ModuleChoicePresenter injectModuleChoicePresenter(ModuleChoicePresenter instance) {
      com.base.core.base.mvp.PresenterInjector_MembersInjector.injectModel(instance, moduleChoiceModelImpl());
      com.base.core.base.mvp.PresenterInjector_MembersInjector.injectCache(instance, createCoreComponent());
      return instance;
    }

    private ModuleChoiceFragment injectModuleChoiceFragment(ModuleChoiceFragment instance) {
      DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, fragmentInjector());
      com.base.core.base.mvp.FragmentPresenterInjector_MembersInjector.injectPresenter(instance, moduleChoicePresenter());
      return instance;
    }

    /**
     * Both fragments are built and injected here on every activity injection, so each inject call
     * sets the two fragment fields to new instances, each with its own presenter and model.
     */
    private OrderTypeActivity injectOrderTypeActivity(OrderTypeActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, fragmentInjector());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, provideFragmentInjector());
      com.base.core.base.mvp.ActivityCacheInjector_MembersInjector.injectCache(instance, createCoreComponent());
      com.module.butler.mvp.order.create.type.OrderTypeActivity_MembersInjector.injectPayOrderFragment(instance, payOrderFragment());
      com.module.butler.mvp.order.create.type.OrderTypeActivity_MembersInjector.injectModuleChoiceFragment(instance, moduleChoiceFragment());
      return instance;
    }

    /**
     * Builder for the module-choice fragment subcomponent, handed out by
     * moduleChoiceFragmentSubcomponentBuilderProvider.
     */
    private final class ModuleChoiceFragmentSubcomponentBuilder
        extends com.module.butler.mvp.order.create.type.ModuleChoiceFragmentModule
            .ModuleChoiceFragmentSubcomponent.Builder {
      private ModuleChoiceFragment seedInstance;

      @Override
      public com.module.butler.mvp.order.create.type.ModuleChoiceFragmentModule
          .ModuleChoiceFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(ModuleChoiceFragment.class.getCanonicalName()
                               + " must be set");
        }
        return new ModuleChoiceFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(ModuleChoiceFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Pay fragment builder of this subcomponent, leading to OrderTypePayFragmentSubcomponentImpl,
     * so a PayOrderFragment hosted here gets the order type string as its id rather than the
     * pay-order screen's id.
     */
    private final class OrderTypePayFragmentSubcomponentBuilder
        extends com.module.butler.mvp.order.create.type.PayOrderFragmentModule
            .PayOrderFragmentSubcomponent.Builder {
      private PayOrderFragment seedInstance;

      @Override
      public com.module.butler.mvp.order.create.type.PayOrderFragmentModule
          .PayOrderFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(PayOrderFragment.class.getCanonicalName()
                               + " must be set");
        }
        return new OrderTypePayFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(PayOrderFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Stateless; reuses the enclosing subcomponent's fragment injector and module-choice
     * presenter, so fragments injected on demand match the one built in moduleChoiceFragment().
     */
    private final class ModuleChoiceFragmentSubcomponentImpl
        implements com.module.butler.mvp.order.create.type.ModuleChoiceFragmentModule
            .ModuleChoiceFragmentSubcomponent {
      private ModuleChoiceFragmentSubcomponentImpl(ModuleChoiceFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(ModuleChoiceFragment fragment) {
        injectModuleChoiceFragment(fragment);
      }

      private ModuleChoiceFragment injectModuleChoiceFragment(ModuleChoiceFragment instance) {
        // The child injector is the two-entry map of the enclosing subcomponent, so either
        // fragment type nested inside a module-choice fragment can be injected.
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, OrderTypeActivitySubcomponentImpl.this.fragmentInjector());
        com.base.core.base.mvp.FragmentPresenterInjector_MembersInjector.injectPresenter(instance, OrderTypeActivitySubcomponentImpl.this.moduleChoicePresenter());
        return instance;
      }
    }

    /**
     * Stateless; reuses the enclosing subcomponent's fragment injector and pay presenter, so the
     * model sees this screen's customer and order type string.
     */
    private final class OrderTypePayFragmentSubcomponentImpl
        implements com.module.butler.mvp.order.create.type.PayOrderFragmentModule
            .PayOrderFragmentSubcomponent {
      private OrderTypePayFragmentSubcomponentImpl(OrderTypePayFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(PayOrderFragment fragment) {
        injectPayOrderFragment(fragment);
      }

      private PayOrderFragment injectPayOrderFragment(PayOrderFragment instance) {
        // Same child injector as the module-choice fragment, taken from the enclosing
        // OrderTypeActivitySubcomponentImpl.
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, OrderTypeActivitySubcomponentImpl.this.fragmentInjector());
        // The presenter comes from the enclosing subcomponent, whose model injection reads the
        // order type string, not the pay-order screen's id string.
        com.base.core.base.mvp.FragmentPresenterInjector_MembersInjector.injectPresenter(instance, OrderTypeActivitySubcomponentImpl.this.payOrderPresenter());
        return instance;
      }
    }
  }
}
