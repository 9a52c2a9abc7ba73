/*
 * Builds the application's dependency graph by implementing AppComponent by hand in Dagger's
 * generated style. The initialize method runs first: it gives every activity-screen field a
 * Provider whose get() returns a brand-new subcomponent builder, then sets up the application-wide
 * objects (application, network client and API providers, session factory, interceptor factory) in
 * the order each one needs its inputs. The three builder classes declared here share one contract:
 * a(...) stores the activity, build() refuses to run without it, and b() forwards to build(). The
 * dispatching-injector methods wrap either the activity injector map or an empty map for the other
 * Android component types.
 */
package com.app.willdone.client.di;

import android.app.Activity;
import android.app.Application;
import android.app.Fragment;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.ContentProvider;
import com.base.core.cache.UserSession;
import com.base.core.cache.UserSessionFactory;
import com.base.core.provider.NetClientFactory;
import com.base.net.api.NetApi;
import com.base.net.api.NetApiFactory;
import com.base.net.api.NetClient;
import com.base.net.interceptor.InterceptorFactory;
import com.google.common.collect.ImmutableMap;
import com.module.butler.mvp.customer.remind.add.AddRemindActivity;
import com.module.butler.mvp.customer.club.apply.ApplyClubActivity;
import com.module.supplier.mvp.order.apply.ApplyOrderActivity;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class AppComponentImpl implements AppComponent {
  /**
   * Screen fields stay null until initialize assigns them. Each get() call on these providers
   * returns a new builder object, so builders are never shared between requests.
   */
  private Provider<com.app.willdone.client.di.module.Screen1ActivityModule.Screen1ActivitySubcomponent.Builder>
      appScreen1ActivityBuilder;
  private Provider<com.app.willdone.client.di.module.Screen2ActivityModule.Screen2ActivitySubcomponent.Builder>
      appScreen2ActivityBuilder;
  /**
   * Common-module screens expose their builder as a nested type simply called Builder. The
   * customer module nests a type named <Screen>ActivitySubcomponentBuilder instead, so a new
   * screen's field must match its own module's naming.
   */
  private Provider<com.module.common.di.Screen1ActivityModule.Screen1ActivitySubcomponent.Builder>
      commonScreen1ActivityBuilder;
  private Provider<com.module.common.di.Screen2ActivityModule.Screen2ActivitySubcomponent.Builder>
      commonScreen2ActivityBuilder;
  private Provider<com.module.common.di.Screen3ActivityModule.Screen3ActivitySubcomponent.Builder>
      commonScreen3ActivityBuilder;
  private Provider<com.module.common.di.Screen4ActivityModule.Screen4ActivitySubcomponent.Builder>
      commonScreen4ActivityBuilder;
  private Provider<com.module.common.di.Screen5ActivityModule.Screen5ActivitySubcomponent.Builder>
      commonScreen5ActivityBuilder;
  private Provider<com.module.common.di.Screen6ActivityModule.Screen6ActivitySubcomponent.Builder>
      commonScreen6ActivityBuilder;
  /**
   * Customer-module numbered screens. Their builder type is the long nested ...SubcomponentBuilder
   * inside each screen module's subcomponent.
   */
  private Provider<com.module.customer.di.Screen1ActivityModule.Screen1ActivitySubcomponent.Screen1ActivitySubcomponentBuilder>
      customerScreen1ActivityBuilder;
  private Provider<com.module.customer.di.Screen2ActivityModule.Screen2ActivitySubcomponent.Screen2ActivitySubcomponentBuilder>
      customerScreen2ActivityBuilder;
  private Provider<com.module.customer.di.Screen3ActivityModule.Screen3ActivitySubcomponent.Screen3ActivitySubcomponentBuilder>
      customerScreen3ActivityBuilder;
  private Provider<com.module.customer.di.Screen4ActivityModule.Screen4ActivitySubcomponent.Screen4ActivitySubcomponentBuilder>
      customerScreen4ActivityBuilder;
  private Provider<com.module.customer.di.Screen5ActivityModule.Screen5ActivitySubcomponent.Screen5ActivitySubcomponentBuilder>
      customerScreen5ActivityBuilder;
  private Provider<com.module.customer.di.Screen6ActivityModule.Screen6ActivitySubcomponent.Screen6ActivitySubcomponentBuilder>
      customerScreen6ActivityBuilder;
  private Provider<com.module.customer.di.Screen7ActivityModule.Screen7ActivitySubcomponent.Screen7ActivitySubcomponentBuilder>
      customerScreen7ActivityBuilder;
  private Provider<com.module.customer.di.Screen8ActivityModule.Screen8ActivitySubcomponent.Screen8ActivitySubcomponentBuilder>
      customerScreen8ActivityBuilder;
  private Provider<com.module.customer.di.Screen9ActivityModule.Screen9ActivitySubcomponent.Screen9ActivitySubcomponentBuilder>
      customerScreen9ActivityBuilder;
  private Provider<com.module.customer.di.Screen10ActivityModule.Screen10ActivitySubcomponent.Screen10ActivitySubcomponentBuilder>
      customerScreen10ActivityBuilder;
  private Provider<com.module.customer.di.Screen11ActivityModule.Screen11ActivitySubcomponent.Screen11ActivitySubcomponentBuilder>
      customerScreen11ActivityBuilder;
  private Provider<com.module.customer.di.Screen12ActivityModule.Screen12ActivitySubcomponent.Screen12ActivitySubcomponentBuilder>
      customerScreen12ActivityBuilder;
  private Provider<com.module.customer.di.Screen13ActivityModule.Screen13ActivitySubcomponent.Screen13ActivitySubcomponentBuilder>
      customerScreen13ActivityBuilder;
  private Provider<com.module.customer.di.Screen14ActivityModule.Screen14ActivitySubcomponent.Screen14ActivitySubcomponentBuilder>
      customerScreen14ActivityBuilder;
  private Provider<com.module.customer.di.Screen15ActivityModule.Screen15ActivitySubcomponent.Screen15ActivitySubcomponentBuilder>
      customerScreen15ActivityBuilder;
  private Provider<com.module.customer.di.Screen16ActivityModule.Screen16ActivitySubcomponent.Screen16ActivitySubcomponentBuilder>
      customerScreen16ActivityBuilder;
  private Provider<com.module.customer.di.Screen17ActivityModule.Screen17ActivitySubcomponent.Screen17ActivitySubcomponentBuilder>
      customerScreen17ActivityBuilder;

  /**
   * Customer screens with descriptive names use the same module/subcomponent/builder nesting as
   * the numbered customer screens above them.
   */
  private Provider<com.module.customer.di.VipActivityModule.VipActivitySubcomponent.VipActivitySubcomponentBuilder>
      customerVipActivityBuilder;

  private Provider<com.module.customer.di.HouseKeepMenuActivityModule.HouseKeepMenuActivitySubcomponent.HouseKeepMenuActivitySubcomponentBuilder>
      customerHouseKeepMenuActivityBuilder;

  private Provider<com.module.customer.di.HouseKeepRequireActivityModule.HouseKeepRequireActivitySubcomponent.HouseKeepRequireActivitySubcomponentBuilder>
      customerHouseKeepRequireActivityBuilder;

  private Provider<com.module.customer.di.TemporaryActivityModule.TemporaryActivitySubcomponent.TemporaryActivitySubcomponentBuilder>
      customerTemporaryActivityBuilder;

  private Provider<com.module.customer.di.ServiceAppointActivityModule.ServiceAppointActivitySubcomponent.ServiceAppointActivitySubcomponentBuilder>
      customerServiceAppointActivityBuilder;

  private Provider<com.module.customer.di.PublishActivityModule.PublishActivitySubcomponent.PublishActivitySubcomponentBuilder>
      customerPublishActivityBuilder;

  private Provider<com.module.customer.di.OrderDetailActivityModule.OrderDetailActivitySubcomponent.OrderDetailActivitySubcomponentBuilder>
      customerOrderDetailActivityBuilder;

  private Provider<com.module.customer.di.ButlerActivityModule.ButlerActivitySubcomponent.ButlerActivitySubcomponentBuilder>
      customerButlerActivityBuilder;

  private Provider<com.module.customer.di.PayActivityModule.PayActivitySubcomponent.PayActivitySubcomponentBuilder>
      customerPayActivityBuilder;

  private Provider<com.module.customer.di.CommentActivityModule.CommentActivitySubcomponent.CommentActivitySubcomponentBuilder>
      customerCommentActivityBuilder;

  private Provider<com.module.customer.di.OrderCommentActivityModule.OrderCommentActivitySubcomponent.OrderCommentActivitySubcomponentBuilder>
      customerOrderCommentActivityBuilder;

  private Provider<com.module.customer.di.PlatformNotifyActivityModule.PlatformNotifyActivitySubcomponent.PlatformNotifyActivitySubcomponentBuilder>
      customerPlatformNotifyActivityBuilder;

  private Provider<com.module.customer.di.ExchangeActivityModule.ExchangeActivitySubcomponent.ExchangeActivitySubcomponentBuilder>
      customerExchangeActivityBuilder;

  /**
   * Butler-module screens reach their builder through <Name>InjectorModule.Subcomponent.Builder,
   * unlike the customer and supplier naming.
   */
  private Provider<com.module.butler.di.SettingInjectorModule.Subcomponent.Builder>
      butlerSettingActivityBuilder;

  private Provider<com.module.butler.di.HomeInjectorModule.Subcomponent.Builder>
      butlerHomeActivityBuilder;

  private Provider<com.module.butler.di.MsgGroupInjectorModule.Subcomponent.Builder>
      butlerMsgGroupActivityBuilder;

  private Provider<com.module.butler.di.PushMsgInjectorModule.Subcomponent.Builder>
      butlerPushMsgActivityBuilder;

  private Provider<com.module.butler.di.MsgNotificationInjectorModule.Subcomponent.Builder>
      butlerMsgNotificationActivityBuilder;

  private Provider<com.module.butler.di.ProductNotificationInjectorModule.Subcomponent.Builder>
      butlerProductNotificationActivityBuilder;

  private Provider<com.module.butler.di.DiscountDetailInjectorModule.Subcomponent.Builder>
      butlerDiscountDetailActivityBuilder;

  private Provider<com.module.butler.di.ServiceDetailInjectorModule.Subcomponent.Builder>
      butlerServiceDetailActivityBuilder;

  private Provider<com.module.butler.di.OrderInjectorModule.Subcomponent.Builder>
      butlerOrderActivityBuilder;

  private Provider<com.module.butler.di.OrderDetailInjectorModule.Subcomponent.Builder>
      butlerOrderDetailActivityBuilder;

  private Provider<com.module.butler.di.IncomeDetailInjectorModule.Subcomponent.Builder>
      butlerIncomeDetailActivityBuilder;

  private Provider<com.module.butler.di.IncomeMonthInjectorModule.Subcomponent.Builder>
      butlerIncomeMonthActivityBuilder;

  private Provider<com.module.butler.di.YearGrandInjectorModule.Subcomponent.Builder>
      butlerYearGrandActivityBuilder;

  /**
   * Assigned from the builder in initialize and later read by createCoreComponent, so that method
   * gives a meaningful result only after initialize has run.
   */
  private Application application;

  /**
   * Supplier-module screens live under the injection package, and their builder is named
   * <Name>ActivitySubcomponentBuilder.
   */
  private Provider<com.module.supplier.injection.StoreModule.StoreActivitySubcomponent.StoreActivitySubcomponentBuilder>
      supplierStoreActivityBuilder;

  private Provider<com.module.supplier.injection.StoreAddModule.StoreAddActivitySubcomponent.StoreAddActivitySubcomponentBuilder>
      supplierStoreAddActivityBuilder;

  private Provider<com.module.supplier.injection.ProductChoiceModule.ProductChoiceActivitySubcomponent.ProductChoiceActivitySubcomponentBuilder>
      supplierProductChoiceActivityBuilder;

  /**
   * Apply-order builder type drops the word Activity (ApplyOrderSubcomponentBuilder). Its provider
   * is served by the ApplyOrderActivitySubcomponentBuilder class declared in this file.
   */
  private Provider<com.module.supplier.injection.ApplyOrderModule.ApplyOrderSubcomponent.ApplyOrderSubcomponentBuilder>
      supplierApplyOrderActivityBuilder;

  private Provider<com.module.supplier.injection.ServantModule.ServantActivitySubcomponent.ServantActivitySubcomponentBuilder>
      supplierServantActivityBuilder;

  private Provider<com.module.supplier.injection.ServantAddModule.ServantAddActivitySubcomponent.ServantAddActivitySubcomponentBuilder>
      supplierServantAddActivityBuilder;

  private Provider<com.module.supplier.injection.ServantChoiceModule.ServantChoiceActivitySubcomponent.ServantChoiceActivitySubcomponentBuilder>
      supplierServantChoiceActivityBuilder;

  private Provider<com.module.supplier.injection.ProductListModule.ProductListActivitySubcomponent.ProductListActivitySubcomponentBuilder>
      supplierProductListActivityBuilder;

  private Provider<com.module.supplier.injection.DiscountDetailModule.DiscountDetailActivitySubcomponent.DiscountDetailActivitySubcomponentBuilder>
      supplierDiscountDetailActivityBuilder;

  private Provider<com.module.supplier.injection.ServiceDetailModule.ServiceDetailActivitySubcomponent.ServiceDetailActivitySubcomponentBuilder>
      supplierServiceDetailActivityBuilder;

  private Provider<com.module.supplier.injection.ProductAddModule.ProductAddActivitySubcomponent.ProductAddActivitySubcomponentBuilder>
      supplierProductAddActivityBuilder;

  private Provider<com.module.supplier.injection.DiscountAddModule.DiscountAddActivitySubcomponent.DiscountAddActivitySubcomponentBuilder>
      supplierDiscountAddActivityBuilder;

  private Provider<com.module.supplier.injection.SettingModule.SettingActivitySubcomponent.SettingActivitySubcomponentBuilder>
      supplierSettingActivityBuilder;

  private Provider<com.module.supplier.injection.PlatformNotifyModule.PlatformNotifyActivitySubcomponent.PlatformNotifyActivitySubcomponentBuilder>
      supplierPlatformNotifyActivityBuilder;

  private Provider<com.module.supplier.injection.OrderStatusModule.OrderStatusActivitySubcomponent.OrderStatusActivitySubcomponentBuilder>
      supplierOrderStatusActivityBuilder;

  private Provider<com.module.supplier.injection.IncomeDetailModule.IncomeDetailActivitySubcomponent.IncomeDetailActivitySubcomponentBuilder>
      supplierIncomeDetailActivityBuilder;

  private Provider<com.module.supplier.injection.IncomeMonthModule.IncomeMonthActivitySubcomponent.IncomeMonthActivitySubcomponentBuilder>
      supplierIncomeMonthActivityBuilder;

  /**
   * Supplier numbered screens use <Name>Module rather than <Name>ActivityModule. Screen1 through
   * Screen6 also exist in other modules, so the supplier prefix in the field and builder-class
   * names keeps them apart within this class.
   */
  private Provider<com.module.supplier.injection.Screen1Module.Screen1ActivitySubcomponent.Screen1ActivitySubcomponentBuilder>
      supplierScreen1ActivityBuilder;
  private Provider<com.module.supplier.injection.Screen2Module.Screen2ActivitySubcomponent.Screen2ActivitySubcomponentBuilder>
      supplierScreen2ActivityBuilder;
  private Provider<com.module.supplier.injection.Screen3Module.Screen3ActivitySubcomponent.Screen3ActivitySubcomponentBuilder>
      supplierScreen3ActivityBuilder;
  private Provider<com.module.supplier.injection.Screen4Module.Screen4ActivitySubcomponent.Screen4ActivitySubcomponentBuilder>
      supplierScreen4ActivityBuilder;
  private Provider<com.module.supplier.injection.Screen5Module.Screen5ActivitySubcomponent.Screen5ActivitySubcomponentBuilder>
      supplierScreen5ActivityBuilder;
  private Provider<com.module.supplier.injection.Screen6Module.Screen6ActivitySubcomponent.Screen6ActivitySubcomponentBuilder>
      supplierScreen6ActivityBuilder;

  /**
   * Wraps the same Application object held in the application field. Both NetClientFactory.create
   * and UserSessionFactory.create take it as input.
   */
  private Provider<Application> applicationProvider;

  /**
   * Despite its name, holds a Provider of NetClient, built from the application provider. The net
   * API provider and the session factory both depend on it.
   */
  private Provider<NetClient> netConfigProvider;

  /**
   * Despite its name, holds a Provider of NetApi. It is built on top of netConfigProvider, so it
   * can only be assigned once that field is set.
   */
  private Provider<NetApi> netClientProvider;

  /**
   * UserSessionFactory built from the application and NetClient providers. It is the only input to
   * interceptorFactory and is the factory whose output createCoreComponent passes through
   * injectCache.
   */
  private UserSessionFactory cache;

  /**
   * Built from cache, so initialize assigns it last.
   */
  private InterceptorFactory interceptorFactory;

  /**
   * Second group of butler screen fields, using the same InjectorModule.Subcomponent.Builder shape
   * as the first. The apply-club provider in this group is served by the builder class declared
   * below.
   */
  private Provider<com.module.butler.di.NewCustomerInjectorModule.Subcomponent.Builder>
      butlerNewCustomerActivityBuilder;

  private Provider<com.module.butler.di.CustomerClubInjectorModule.Subcomponent.Builder>
      butlerCustomerClubActivityBuilder;

  private Provider<com.module.butler.di.ApplyClubInjectorModule.Subcomponent.Builder>
      butlerApplyClubActivityBuilder;

  private Provider<com.module.butler.di.ContactInjectorModule.Subcomponent.Builder>
      butlerContactActivityBuilder;

  private Provider<com.module.butler.di.RemindInjectorModule.Subcomponent.Builder>
      butlerRemindActivityBuilder;

  /**
   * Butler numbered screens. Each InjectorModule has its own Subcomponent.Builder type.
   */
  private Provider<com.module.butler.di.Screen1InjectorModule.Subcomponent.Builder>
      butlerScreen1ActivityBuilder;
  private Provider<com.module.butler.di.Screen2InjectorModule.Subcomponent.Builder>
      butlerScreen2ActivityBuilder;
  private Provider<com.module.butler.di.Screen3InjectorModule.Subcomponent.Builder>
      butlerScreen3ActivityBuilder;
  private Provider<com.module.butler.di.Screen4InjectorModule.Subcomponent.Builder>
      butlerScreen4ActivityBuilder;
  private Provider<com.module.butler.di.Screen5InjectorModule.Subcomponent.Builder>
      butlerScreen5ActivityBuilder;
  private Provider<com.module.butler.di.Screen6InjectorModule.Subcomponent.Builder>
      butlerScreen6ActivityBuilder;
  private Provider<com.module.butler.di.Screen7InjectorModule.Subcomponent.Builder>
      butlerScreen7ActivityBuilder;
  private Provider<com.module.butler.di.Screen8InjectorModule.Subcomponent.Builder>
      butlerScreen8ActivityBuilder;
  private Provider<com.module.butler.di.Screen9InjectorModule.Subcomponent.Builder>
      butlerScreen9ActivityBuilder;
  private Provider<com.module.butler.di.Screen10InjectorModule.Subcomponent.Builder>
      butlerScreen10ActivityBuilder;
  private Provider<com.module.butler.di.Screen11InjectorModule.Subcomponent.Builder>
      butlerScreen11ActivityBuilder;
  private Provider<com.module.butler.di.Screen12InjectorModule.Subcomponent.Builder>
      butlerScreen12ActivityBuilder;
  private Provider<com.module.butler.di.Screen13InjectorModule.Subcomponent.Builder>
      butlerScreen13ActivityBuilder;
  private Provider<com.module.butler.di.Screen14InjectorModule.Subcomponent.Builder>
      butlerScreen14ActivityBuilder;

  /**
   * Builder for the supplier apply-order screen, handed out by supplierApplyOrderActivityBuilder.
   * A caller sets the activity through a(...) and then calls build() or b(). Skipping a(...) makes
   * build() throw IllegalStateException with the activity's canonical class name followed by "
   * must be set".
   */
  private final class ApplyOrderActivitySubcomponentBuilder
      extends com.module.supplier.injection.ApplyOrderModule.ApplyOrderSubcomponent.ApplyOrderSubcomponentBuilder {
    /**
     * Stays null until a(...) stores a value. Build() checks this field to decide whether to
     * throw.
     */
    private ApplyOrderActivity activity;

    /**
     * Only forwards to build(), so the missing-activity check applies whichever entry point the
     * caller uses.
     */
    @Override
    public dagger.android.b b() {
      return build();
    }

    /**
     * Gets its result by passing this builder itself to the subcomponent implementation, which
     * reads the stored activity from it. On a fresh builder taken from the provider with no a(...)
     * call, activity is still null and the method throws instead.
     */
    public com.module.supplier.injection.ApplyOrderModule.ApplyOrderSubcomponent build() {
      if (activity == null) {
        // Canonical class name in the message tells which screen's builder was left without an
        // activity.
        throw new IllegalStateException(ApplyOrderActivity.class.getCanonicalName()
            + " must be set");
      }
      // Hands over the whole builder rather than just the activity, so the implementation reads
      // the builder's state at construction time.
      return new ApplyOrderActivitySubcomponentImpl(this);
    }

    /**
     * Stores whatever dagger.a.g.a returns for the argument. A second call replaces the first
     * value, so only the last activity given reaches build().
     */
    @Override
    public void a(ApplyOrderActivity activity) {
      this.activity = dagger.a.g.a(activity);
    }
  }

  /**
   * Builder for the butler add-remind screen, returned by the butlerAddRemindActivityBuilder
   * provider. It follows the same contract as the apply-order builder: set the activity with
   * a(...), then build() or b(), otherwise IllegalStateException.
   */
  private final class AddRemindActivitySubcomponentBuilder
      extends com.module.butler.di.AddRemindInjectorModule.Subcomponent.Builder {
    /**
     * Null until a(...) runs. Build() tests it before creating AddRemindActivitySubcomponentImpl.
     */
    private AddRemindActivity activity;

    @Override
    public dagger.android.b b() {
      return build();
    }

    /**
     * Throws if no activity was stored. Otherwise passes this builder to the implementation, which
     * reads the activity from it.
     */
    public com.module.butler.di.AddRemindInjectorModule.Subcomponent build() {
      if (activity == null) {
        throw new IllegalStateException(AddRemindActivity.class.getCanonicalName()
            + " must be set");
      }
      return new AddRemindActivitySubcomponentImpl(this);
    }

    @Override
    public void a(AddRemindActivity activity) {
      // Same storing rule as the other builders: the value returned by dagger.a.g.a is what
      // build() later checks, and a later call overwrites an earlier one.
      this.activity = dagger.a.g.a(activity);
    }
  }

  /**
   * Builder for the butler apply-club screen, returned by butlerApplyClubActivityBuilder. It needs
   * a(...) before build() or b(), or build() throws IllegalStateException naming
   * ApplyClubActivity.
   */
  private final class ApplyClubActivitySubcomponentBuilder
      extends com.module.butler.di.ApplyClubInjectorModule.Subcomponent.Builder {
    /**
     * Null until a(...) stores a value. Build() reads it as its only precondition.
     */
    private ApplyClubActivity activity;

    @Override
    public dagger.android.b b() {
      return build();
    }

    /**
     * Throws when no activity was stored. Otherwise returns an ApplyClubActivitySubcomponentImpl
     * built from this builder.
     */
    public com.module.butler.di.ApplyClubInjectorModule.Subcomponent build() {
      if (activity == null) {
        throw new IllegalStateException(ApplyClubActivity.class.getCanonicalName()
            + " must be set");
      }
      return new ApplyClubActivitySubcomponentImpl(this);
    }

    @Override
    public void a(ApplyClubActivity activity) {
      // Keeps the result of dagger.a.g.a for the given activity. Repeated calls keep only the last
      // value.
      this.activity = dagger.a.g.a(activity);
    }
  }

  /**
   * No field caches the result, so each call passes the activityInjectors() result to
   * dagger.android.d.a afresh and returns what that call produces.
   */
  private DispatchingAndroidInjector<Activity> provideActivityInjector() {
    return dagger.android.d.a(activityInjectors());
  }

  /**
   * ImmutableMap.of() with no arguments is an empty map, so the broadcast-receiver injector has no
   * entries to dispatch to. The fragment, service and content-provider methods below get the same
   * empty map.
   */
  private DispatchingAndroidInjector<BroadcastReceiver> provideBroadcastReceiverInjector() {
    return dagger.android.d.a(ImmutableMap.of());
  }

  /**
   * Uses the framework android.app.Fragment type imported above, not a support-library fragment.
   * It is built from an empty map like the other non-activity injectors.
   */
  private DispatchingAndroidInjector<Fragment> provideFragmentInjector() {
    return dagger.android.d.a(ImmutableMap.of());
  }

  /**
   * Service injector built from an empty map, so no Service type has an entry here.
   */
  private DispatchingAndroidInjector<Service> provideServiceInjector() {
    return dagger.android.d.a(ImmutableMap.of());
  }

  /**
   * Content-provider injector built from an empty map, so no ContentProvider type has an entry
   * here.
   */
  private DispatchingAndroidInjector<ContentProvider> provideContentProviderInjector() {
    return dagger.android.d.a(ImmutableMap.of());
  }

  /**
   * Creates a UserSession from the application field, then passes it through injectCache and
   * returns that result. Because application is set only in initialize, this must run after
   * initialize.
   */
  private UserSession createCoreComponent() {
    return injectCache(UserSessionFactory.createSessionFrom(application));
  }

  /**
   * Assigns all activity providers first; they capture nothing from the builder, so their order
   * does not matter. Then sets the application-level fields in strict dependency order:
   * application, applicationProvider, netConfigProvider, netClientProvider, cache,
   * interceptorFactory. Creating a provider here builds no subcomponent; that happens only when
   * get() and then build() are called.
   */
  private void initialize(final DaggerAppComponentBuilder builder) {
    // One provider per activity, each handing out a fresh subcomponent builder
    this.appScreen1ActivityBuilder =
        new Provider<com.app.willdone.client.di.module.Screen1ActivityModule.Screen1ActivitySubcomponent.Builder>() {
          // Runs on every request for this screen's builder. Returning a new object each time
          // keeps one activity's stored state out of another request.
          @Override
          public com.app.willdone.client.di.module.Screen1ActivityModule.Screen1ActivitySubcomponent.Builder get() {
            return new AppScreen1ActivitySubcomponentBuilder();
          }
        };
    this.appScreen2ActivityBuilder =
        new Provider<com.app.willdone.client.di.module.Screen2ActivityModule.Screen2ActivitySubcomponent.Builder>() {
          @Override
          public com.app.willdone.client.di.module.Screen2ActivityModule.Screen2ActivitySubcomponent.Builder get() {
            return new AppScreen2ActivitySubcomponentBuilder();
          }
        };
    // Common-module screens reuse the names Screen1 to Screen6 also used by the app, customer,
    // butler and supplier modules. The builder classes carry a module prefix so each module gets
    // its own type within this class.
    this.commonScreen1ActivityBuilder =
        new Provider<com.module.common.di.Screen1ActivityModule.Screen1ActivitySubcomponent.Builder>() {
          @Override
          public com.module.common.di.Screen1ActivityModule.Screen1ActivitySubcomponent.Builder get() {
            return new CommonScreen1ActivitySubcomponentBuilder();
          }
        };
    this.commonScreen2ActivityBuilder =
        new Provider<com.module.common.di.Screen2ActivityModule.Screen2ActivitySubcomponent.Builder>() {
          @Override
          public com.module.common.di.Screen2ActivityModule.Screen2ActivitySubcomponent.Builder get() {
            return new CommonScreen2ActivitySubcomponentBuilder();
          }
        };
    this.commonScreen3ActivityBuilder =
        new Provider<com.module.common.di.Screen3ActivityModule.Screen3ActivitySubcomponent.Builder>() {
          @Override
          public com.module.common.di.Screen3ActivityModule.Screen3ActivitySubcomponent.Builder get() {
            return new CommonScreen3ActivitySubcomponentBuilder();
          }
        };
    this.commonScreen4ActivityBuilder =
        new Provider<com.module.common.di.Screen4ActivityModule.Screen4ActivitySubcomponent.Builder>() {
          @Override
          public com.module.common.di.Screen4ActivityModule.Screen4ActivitySubcomponent.Builder get() {
            return new CommonScreen4ActivitySubcomponentBuilder();
          }
        };
    this.commonScreen5ActivityBuilder =
        new Provider<com.module.common.di.Screen5ActivityModule.Screen5ActivitySubcomponent.Builder>() {
          @Override
          public com.module.common.di.Screen5ActivityModule.Screen5ActivitySubcomponent.Builder get() {
            return new CommonScreen5ActivitySubcomponentBuilder();
          }
        };
    this.commonScreen6ActivityBuilder =
        new Provider<com.module.common.di.Screen6ActivityModule.Screen6ActivitySubcomponent.Builder>() {
          @Override
          public com.module.common.di.Screen6ActivityModule.Screen6ActivitySubcomponent.Builder get() {
            return new CommonScreen6ActivitySubcomponentBuilder();
          }
        };
    // Customer numbered screens Screen1 to Screen17. Each provider returns a new Customer-prefixed
    // builder of the customer module's nested builder type.
    this.customerScreen1ActivityBuilder =
        new Provider<com.module.customer.di.Screen1ActivityModule.Screen1ActivitySubcomponent.Screen1ActivitySubcomponentBuilder>() {
          @Override
          public com.module.customer.di.Screen1ActivityModule.Screen1ActivitySubcomponent.Screen1ActivitySubcomponentBuilder get() {
            return new CustomerScreen1ActivitySubcomponentBuilder();
          }
        };
    this.customerScreen2ActivityBuilder =
        new Provider<com.module.customer.di.Screen2ActivityModule.Screen2ActivitySubcomponent.Screen2ActivitySubcomponentBuilder>() {
          @Override
          public com.module.customer.di.Screen2ActivityModule.Screen2ActivitySubcomponent.Screen2ActivitySubcomponentBuilder get() {
            return new CustomerScreen2ActivitySubcomponentBuilder();
          }
        };
    this.customerScreen3ActivityBuilder =
        new Provider<com.module.customer.di.Screen3ActivityModule.Screen3ActivitySubcomponent.Screen3ActivitySubcomponentBuilder>() {
          @Override
          public com.module.customer.di.Screen3ActivityModule.Screen3ActivitySubcomponent.Screen3ActivitySubcomponentBuilder get() {
            return new CustomerScreen3ActivitySubcomponentBuilder();
          }
        };
    this.customerScreen4ActivityBuilder =
        new Provider<com.module.customer.di.Screen4ActivityModule.Screen4ActivitySubcomponent.Screen4ActivitySubcomponentBuilder>() {
          @Override
          public com.module.customer.di.Screen4ActivityModule.Screen4ActivitySubcomponent.Screen4ActivitySubcomponentBuilder get() {
            return new CustomerScreen4ActivitySubcomponentBuilder();
          }
        };
    this.customerScreen5ActivityBuilder =
        new Provider<com.module.customer.di.Screen5ActivityModule.Screen5ActivitySubcomponent.Screen5ActivitySubcomponentBuilder>() {
          @Override
          public com.module.customer.di.Screen5ActivityModule.Screen5ActivitySubcomponent.Screen5ActivitySubcomponentBuilder get() {
            return new CustomerScreen5ActivitySubcomponentBuilder();
          }
        };
    this.customerScreen6ActivityBuilder =
        new Provider<com.module.customer.di.Screen6ActivityModule.Screen6ActivitySubcomponent.Screen6ActivitySubcomponentBuilder>() {
          @Override
          public com.module.customer.di.Screen6ActivityModule.Screen6ActivitySubcomponent.Screen6ActivitySubcomponentBuilder get() {
            return new CustomerScreen6ActivitySubcomponentBuilder();
          }
        };
    this.customerScreen7ActivityBuilder =
        new Provider<com.module.customer.di.Screen7ActivityModule.Screen7ActivitySubcomponent.Screen7ActivitySubcomponentBuilder>() {
          @Override
          public com.module.customer.di.Screen7ActivityModule.Screen7ActivitySubcomponent.Screen7ActivitySubcomponentBuilder get() {
            return new CustomerScreen7ActivitySubcomponentBuilder();
          }
        };
    this.customerScreen8ActivityBuilder =
        new Provider<com.module.customer.di.Screen8ActivityModule.Screen8ActivitySubcomponent.Screen8ActivitySubcomponentBuilder>() {
          @Override
          public com.module.customer.di.Screen8ActivityModule.Screen8ActivitySubcomponent.Screen8ActivitySubcomponentBuilder get() {
            return new CustomerScreen8ActivitySubcomponentBuilder();
          }
        };
    this.customerScreen9ActivityBuilder =
        new Provider<com.module.customer.di.Screen9ActivityModule.Screen9ActivitySubcomponent.Screen9ActivitySubcomponentBuilder>() {
          @Override
          public com.module.customer.di.Screen9ActivityModule.Screen9ActivitySubcomponent.Screen9ActivitySubcomponentBuilder get() {
            return new CustomerScreen9ActivitySubcomponentBuilder();
          }
        };
    this.customerScreen10ActivityBuilder =
        new Provider<com.module.customer.di.Screen10ActivityModule.Screen10ActivitySubcomponent.Screen10ActivitySubcomponentBuilder>() {
          @Override
          public com.module.customer.di.Screen10ActivityModule.Screen10ActivitySubcomponent.Screen10ActivitySubcomponentBuilder get() {
            return new CustomerScreen10ActivitySubcomponentBuilder();
          }
        };
    this.customerScreen11ActivityBuilder =
        new Provider<com.module.customer.di.Screen11ActivityModule.Screen11ActivitySubcomponent.Screen11ActivitySubcomponentBuilder>() {
          @Override
          public com.module.customer.di.Screen11ActivityModule.Screen11ActivitySubcomponent.Screen11ActivitySubcomponentBuilder get() {
            return new CustomerScreen11ActivitySubcomponentBuilder();
          }
        };
    this.customerScreen12ActivityBuilder =
        new Provider<com.module.customer.di.Screen12ActivityModule.Screen12ActivitySubcomponent.Screen12ActivitySubcomponentBuilder>() {
          @Override
          public com.module.customer.di.Screen12ActivityModule.Screen12ActivitySubcomponent.Screen12ActivitySubcomponentBuilder get() {
            return new CustomerScreen12ActivitySubcomponentBuilder();
          }
        };
    this.customerScreen13ActivityBuilder =
        new Provider<com.module.customer.di.Screen13ActivityModule.Screen13ActivitySubcomponent.Screen13ActivitySubcomponentBuilder>() {
          @Override
          public com.module.customer.di.Screen13ActivityModule.Screen13ActivitySubcomponent.Screen13ActivitySubcomponentBuilder get() {
            return new CustomerScreen13ActivitySubcomponentBuilder();
          }
        };
    this.customerScreen14ActivityBuilder =
        new Provider<com.module.customer.di.Screen14ActivityModule.Screen14ActivitySubcomponent.Screen14ActivitySubcomponentBuilder>() {
          @Override
          public com.module.customer.di.Screen14ActivityModule.Screen14ActivitySubcomponent.Screen14ActivitySubcomponentBuilder get() {
            return new CustomerScreen14ActivitySubcomponentBuilder();
          }
        };
    this.customerScreen15ActivityBuilder =
        new Provider<com.module.customer.di.Screen15ActivityModule.Screen15ActivitySubcomponent.Screen15ActivitySubcomponentBuilder>() {
          @Override
          public com.module.customer.di.Screen15ActivityModule.Screen15ActivitySubcomponent.Screen15ActivitySubcomponentBuilder get() {
            return new CustomerScreen15ActivitySubcomponentBuilder();
          }
        };
    this.customerScreen16ActivityBuilder =
        new Provider<com.module.customer.di.Screen16ActivityModule.Screen16ActivitySubcomponent.Screen16ActivitySubcomponentBuilder>() {
          @Override
          public com.module.customer.di.Screen16ActivityModule.Screen16ActivitySubcomponent.Screen16ActivitySubcomponentBuilder get() {
            return new CustomerScreen16ActivitySubcomponentBuilder();
          }
        };
    this.customerScreen17ActivityBuilder =
        new Provider<com.module.customer.di.Screen17ActivityModule.Screen17ActivitySubcomponent.Screen17ActivitySubcomponentBuilder>() {
          @Override
          public com.module.customer.di.Screen17ActivityModule.Screen17ActivitySubcomponent.Screen17ActivitySubcomponentBuilder get() {
            return new CustomerScreen17ActivitySubcomponentBuilder();
          }
        };
    // Customer screens with descriptive names follow the same one-provider,
    // one-new-builder-per-get pattern.
    this.customerVipActivityBuilder =
        new Provider<com.module.customer.di.VipActivityModule.VipActivitySubcomponent.VipActivitySubcomponentBuilder>() {
          @Override
          public com.module.customer.di.VipActivityModule.VipActivitySubcomponent.VipActivitySubcomponentBuilder get() {
            return new CustomerVipActivitySubcomponentBuilder();
          }
        };
    this.customerHouseKeepMenuActivityBuilder =
        new Provider<com.module.customer.di.HouseKeepMenuActivityModule.HouseKeepMenuActivitySubcomponent.HouseKeepMenuActivitySubcomponentBuilder>() {
          @Override
          public com.module.customer.di.HouseKeepMenuActivityModule.HouseKeepMenuActivitySubcomponent.HouseKeepMenuActivitySubcomponentBuilder get() {
            return new CustomerHouseKeepMenuActivitySubcomponentBuilder();
          }
        };
    this.customerHouseKeepRequireActivityBuilder =
        new Provider<com.module.customer.di.HouseKeepRequireActivityModule.HouseKeepRequireActivitySubcomponent.HouseKeepRequireActivitySubcomponentBuilder>() {
          @Override
          public com.module.customer.di.HouseKeepRequireActivityModule.HouseKeepRequireActivitySubcomponent.HouseKeepRequireActivitySubcomponentBuilder get() {
            return new CustomerHouseKeepRequireActivitySubcomponentBuilder();
          }
        };
    this.customerTemporaryActivityBuilder =
        new Provider<com.module.customer.di.TemporaryActivityModule.TemporaryActivitySubcomponent.TemporaryActivitySubcomponentBuilder>() {
          @Override
          public com.module.customer.di.TemporaryActivityModule.TemporaryActivitySubcomponent.TemporaryActivitySubcomponentBuilder get() {
            return new CustomerTemporaryActivitySubcomponentBuilder();
          }
        };
    this.customerServiceAppointActivityBuilder =
        new Provider<com.module.customer.di.ServiceAppointActivityModule.ServiceAppointActivitySubcomponent.ServiceAppointActivitySubcomponentBuilder>() {
          @Override
          public com.module.customer.di.ServiceAppointActivityModule.ServiceAppointActivitySubcomponent.ServiceAppointActivitySubcomponentBuilder get() {
            return new CustomerServiceAppointActivitySubcomponentBuilder();
          }
        };
    this.customerPublishActivityBuilder =
        new Provider<com.module.customer.di.PublishActivityModule.PublishActivitySubcomponent.PublishActivitySubcomponentBuilder>() {
          @Override
          public com.module.customer.di.PublishActivityModule.PublishActivitySubcomponent.PublishActivitySubcomponentBuilder get() {
            return new CustomerPublishActivitySubcomponentBuilder();
          }
        };
    // Order-detail screens exist in both the customer and butler modules. Separate fields and
    // differently prefixed builder classes keep the two bindings apart.
    this.customerOrderDetailActivityBuilder =
        new Provider<com.module.customer.di.OrderDetailActivityModule.OrderDetailActivitySubcomponent.OrderDetailActivitySubcomponentBuilder>() {
          @Override
          public com.module.customer.di.OrderDetailActivityModule.OrderDetailActivitySubcomponent.OrderDetailActivitySubcomponentBuilder get() {
            return new CustomerOrderDetailActivitySubcomponentBuilder();
          }
        };
    this.customerButlerActivityBuilder =
        new Provider<com.module.customer.di.ButlerActivityModule.ButlerActivitySubcomponent.ButlerActivitySubcomponentBuilder>() {
          @Override
          public com.module.customer.di.ButlerActivityModule.ButlerActivitySubcomponent.ButlerActivitySubcomponentBuilder get() {
            return new CustomerButlerActivitySubcomponentBuilder();
          }
        };
    this.customerPayActivityBuilder =
        new Provider<com.module.customer.di.PayActivityModule.PayActivitySubcomponent.PayActivitySubcomponentBuilder>() {
          @Override
          public com.module.customer.di.PayActivityModule.PayActivitySubcomponent.PayActivitySubcomponentBuilder get() {
            return new CustomerPayActivitySubcomponentBuilder();
          }
        };
    this.customerCommentActivityBuilder =
        new Provider<com.module.customer.di.CommentActivityModule.CommentActivitySubcomponent.CommentActivitySubcomponentBuilder>() {
          @Override
          public com.module.customer.di.CommentActivityModule.CommentActivitySubcomponent.CommentActivitySubcomponentBuilder get() {
            return new CustomerCommentActivitySubcomponentBuilder();
          }
        };
    this.customerOrderCommentActivityBuilder =
        new Provider<com.module.customer.di.OrderCommentActivityModule.OrderCommentActivitySubcomponent.OrderCommentActivitySubcomponentBuilder>() {
          @Override
          public com.module.customer.di.OrderCommentActivityModule.OrderCommentActivitySubcomponent.OrderCommentActivitySubcomponentBuilder get() {
            return new CustomerOrderCommentActivitySubcomponentBuilder();
          }
        };
    // Platform-notify also appears in the supplier module further down. This provider returns the
    // Customer-prefixed builder, not the supplier one.
    this.customerPlatformNotifyActivityBuilder =
        new Provider<com.module.customer.di.PlatformNotifyActivityModule.PlatformNotifyActivitySubcomponent.PlatformNotifyActivitySubcomponentBuilder>() {
          @Override
          public com.module.customer.di.PlatformNotifyActivityModule.PlatformNotifyActivitySubcomponent.PlatformNotifyActivitySubcomponentBuilder get() {
            return new CustomerPlatformNotifyActivitySubcomponentBuilder();
          }
        };
    this.customerExchangeActivityBuilder =
        new Provider<com.module.customer.di.ExchangeActivityModule.ExchangeActivitySubcomponent.ExchangeActivitySubcomponentBuilder>() {
          @Override
          public com.module.customer.di.ExchangeActivityModule.ExchangeActivitySubcomponent.ExchangeActivitySubcomponentBuilder get() {
            return new CustomerExchangeActivitySubcomponentBuilder();
          }
        };
    // Butler screens start here. Setting, discount-detail, service-detail, income-detail and
    // income-month also have supplier counterparts below, told apart by the Butler and Supplier
    // class prefixes.
    this.butlerSettingActivityBuilder =
        new Provider<com.module.butler.di.SettingInjectorModule.Subcomponent.Builder>() {
          @Override
          public com.module.butler.di.SettingInjectorModule.Subcomponent.Builder get() {
            return new ButlerSettingActivitySubcomponentBuilder();
          }
        };
    this.butlerHomeActivityBuilder =
        new Provider<com.module.butler.di.HomeInjectorModule.Subcomponent.Builder>() {
          @Override
          public com.module.butler.di.HomeInjectorModule.Subcomponent.Builder get() {
            return new ButlerHomeActivitySubcomponentBuilder();
          }
        };
    this.butlerMsgGroupActivityBuilder =
        new Provider<com.module.butler.di.MsgGroupInjectorModule.Subcomponent.Builder>() {
          @Override
          public com.module.butler.di.MsgGroupInjectorModule.Subcomponent.Builder get() {
            return new ButlerMsgGroupActivitySubcomponentBuilder();
          }
        };
    this.butlerPushMsgActivityBuilder =
        new Provider<com.module.butler.di.PushMsgInjectorModule.Subcomponent.Builder>() {
          @Override
          public com.module.butler.di.PushMsgInjectorModule.Subcomponent.Builder get() {
            return new ButlerPushMsgActivitySubcomponentBuilder();
          }
        };
    this.butlerMsgNotificationActivityBuilder =
        new Provider<com.module.butler.di.MsgNotificationInjectorModule.Subcomponent.Builder>() {
          @Override
          public com.module.butler.di.MsgNotificationInjectorModule.Subcomponent.Builder get() {
            return new ButlerMsgNotificationActivitySubcomponentBuilder();
          }
        };
    this.butlerProductNotificationActivityBuilder =
        new Provider<com.module.butler.di.ProductNotificationInjectorModule.Subcomponent.Builder>() {
          @Override
          public com.module.butler.di.ProductNotificationInjectorModule.Subcomponent.Builder get() {
            return new ButlerProductNotificationActivitySubcomponentBuilder();
          }
        };
    this.butlerDiscountDetailActivityBuilder =
        new Provider<com.module.butler.di.DiscountDetailInjectorModule.Subcomponent.Builder>() {
          @Override
          public com.module.butler.di.DiscountDetailInjectorModule.Subcomponent.Builder get() {
            return new ButlerDiscountDetailActivitySubcomponentBuilder();
          }
        };
    this.butlerServiceDetailActivityBuilder =
        new Provider<com.module.butler.di.ServiceDetailInjectorModule.Subcomponent.Builder>() {
          @Override
          public com.module.butler.di.ServiceDetailInjectorModule.Subcomponent.Builder get() {
            return new ButlerServiceDetailActivitySubcomponentBuilder();
          }
        };
    this.butlerOrderActivityBuilder =
        new Provider<com.module.butler.di.OrderInjectorModule.Subcomponent.Builder>() {
          @Override
          public com.module.butler.di.OrderInjectorModule.Subcomponent.Builder get() {
            return new ButlerOrderActivitySubcomponentBuilder();
          }
        };
    this.butlerOrderDetailActivityBuilder =
        new Provider<com.module.butler.di.OrderDetailInjectorModule.Subcomponent.Builder>() {
          @Override
          public com.module.butler.di.OrderDetailInjectorModule.Subcomponent.Builder get() {
            return new ButlerOrderDetailActivitySubcomponentBuilder();
          }
        };
    this.butlerIncomeDetailActivityBuilder =
        new Provider<com.module.butler.di.IncomeDetailInjectorModule.Subcomponent.Builder>() {
          @Override
          public com.module.butler.di.IncomeDetailInjectorModule.Subcomponent.Builder get() {
            return new ButlerIncomeDetailActivitySubcomponentBuilder();
          }
        };
    this.butlerIncomeMonthActivityBuilder =
        new Provider<com.module.butler.di.IncomeMonthInjectorModule.Subcomponent.Builder>() {
          @Override
          public com.module.butler.di.IncomeMonthInjectorModule.Subcomponent.Builder get() {
            return new ButlerIncomeMonthActivitySubcomponentBuilder();
          }
        };
    this.butlerYearGrandActivityBuilder =
        new Provider<com.module.butler.di.YearGrandInjectorModule.Subcomponent.Builder>() {
          @Override
          public com.module.butler.di.YearGrandInjectorModule.Subcomponent.Builder get() {
            return new ButlerYearGrandActivitySubcomponentBuilder();
          }
        };
    this.butlerNewCustomerActivityBuilder =
        new Provider<com.module.butler.di.NewCustomerInjectorModule.Subcomponent.Builder>() {
          @Override
          public com.module.butler.di.NewCustomerInjectorModule.Subcomponent.Builder get() {
            return new ButlerNewCustomerActivitySubcomponentBuilder();
          }
        };
    this.butlerCustomerClubActivityBuilder =
        new Provider<com.module.butler.di.CustomerClubInjectorModule.Subcomponent.Builder>() {
          @Override
          public com.module.butler.di.CustomerClubInjectorModule.Subcomponent.Builder get() {
            return new ButlerCustomerClubActivitySubcomponentBuilder();
          }
        };
    // Returns the ApplyClubActivitySubcomponentBuilder declared in this class, so each builder
    // obtained here throws from build() unless a(...) was called first.
    this.butlerApplyClubActivityBuilder =
        new Provider<com.module.butler.di.ApplyClubInjectorModule.Subcomponent.Builder>() {
          @Override
          public com.module.butler.di.ApplyClubInjectorModule.Subcomponent.Builder get() {
            return new ApplyClubActivitySubcomponentBuilder();
          }
        };
    this.butlerContactActivityBuilder =
        new Provider<com.module.butler.di.ContactInjectorModule.Subcomponent.Builder>() {
          @Override
          public com.module.butler.di.ContactInjectorModule.Subcomponent.Builder get() {
            return new ButlerContactActivitySubcomponentBuilder();
          }
        };
    this.butlerRemindActivityBuilder =
        new Provider<com.module.butler.di.RemindInjectorModule.Subcomponent.Builder>() {
          @Override
          public com.module.butler.di.RemindInjectorModule.Subcomponent.Builder get() {
            return new ButlerRemindActivitySubcomponentBuilder();
          }
        };
    // Returns the AddRemindActivitySubcomponentBuilder declared in this class. Its build()
    // requires an activity set through a(...).
    this.butlerAddRemindActivityBuilder =
        new Provider<com.module.butler.di.AddRemindInjectorModule.Subcomponent.Builder>() {
          @Override
          public com.module.butler.di.AddRemindInjectorModule.Subcomponent.Builder get() {
            return new AddRemindActivitySubcomponentBuilder();
          }
        };
    // Butler numbered screens Screen1 to Screen14. Each get() returns a new Butler-prefixed
    // builder for the matching InjectorModule.
    this.butlerScreen1ActivityBuilder =
        new Provider<com.module.butler.di.Screen1InjectorModule.Subcomponent.Builder>() {
          @Override
          public com.module.butler.di.Screen1InjectorModule.Subcomponent.Builder get() {
            return new ButlerScreen1ActivitySubcomponentBuilder();
          }
        };
    this.butlerScreen2ActivityBuilder =
        new Provider<com.module.butler.di.Screen2InjectorModule.Subcomponent.Builder>() {
          @Override
          public com.module.butler.di.Screen2InjectorModule.Subcomponent.Builder get() {
            return new ButlerScreen2ActivitySubcomponentBuilder();
          }
        };
    this.butlerScreen3ActivityBuilder =
        new Provider<com.module.butler.di.Screen3InjectorModule.Subcomponent.Builder>() {
          @Override
          public com.module.butler.di.Screen3InjectorModule.Subcomponent.Builder get() {
            return new ButlerScreen3ActivitySubcomponentBuilder();
          }
        };
    this.butlerScreen4ActivityBuilder =
        new Provider<com.module.butler.di.Screen4InjectorModule.Subcomponent.Builder>() {
          @Override
          public com.module.butler.di.Screen4InjectorModule.Subcomponent.Builder get() {
            return new ButlerScreen4ActivitySubcomponentBuilder();
          }
        };
    this.butlerScreen5ActivityBuilder =
        new Provider<com.module.butler.di.Screen5InjectorModule.Subcomponent.Builder>() {
          @Override
          public com.module.butler.di.Screen5InjectorModule.Subcomponent.Builder get() {
            return new ButlerScreen5ActivitySubcomponentBuilder();
          }
        };
    this.butlerScreen6ActivityBuilder =
        new Provider<com.module.butler.di.Screen6InjectorModule.Subcomponent.Builder>() {
          @Override
          public com.module.butler.di.Screen6InjectorModule.Subcomponent.Builder get() {
            return new ButlerScreen6ActivitySubcomponentBuilder();
          }
        };
    this.butlerScreen7ActivityBuilder =
        new Provider<com.module.butler.di.Screen7InjectorModule.Subcomponent.Builder>() {
          @Override
          public com.module.butler.di.Screen7InjectorModule.Subcomponent.Builder get() {
            return new ButlerScreen7ActivitySubcomponentBuilder();
          }
        };
    this.butlerScreen8ActivityBuilder =
        new Provider<com.module.butler.di.Screen8InjectorModule.Subcomponent.Builder>() {
          @Override
          public com.module.butler.di.Screen8InjectorModule.Subcomponent.Builder get() {
            return new ButlerScreen8ActivitySubcomponentBuilder();
          }
        };
    this.butlerScreen9ActivityBuilder =
        new Provider<com.module.butler.di.Screen9InjectorModule.Subcomponent.Builder>() {
          @Override
          public com.module.butler.di.Screen9InjectorModule.Subcomponent.Builder get() {
            return new ButlerScreen9ActivitySubcomponentBuilder();
          }
        };
    this.butlerScreen10ActivityBuilder =
        new Provider<com.module.butler.di.Screen10InjectorModule.Subcomponent.Builder>() {
          @Override
          public com.module.butler.di.Screen10InjectorModule.Subcomponent.Builder get() {
            return new ButlerScreen10ActivitySubcomponentBuilder();
          }
        };
    this.butlerScreen11ActivityBuilder =
        new Provider<com.module.butler.di.Screen11InjectorModule.Subcomponent.Builder>() {
          @Override
          public com.module.butler.di.Screen11InjectorModule.Subcomponent.Builder get() {
            return new ButlerScreen11ActivitySubcomponentBuilder();
          }
        };
    this.butlerScreen12ActivityBuilder =
        new Provider<com.module.butler.di.Screen12InjectorModule.Subcomponent.Builder>() {
          @Override
          public com.module.butler.di.Screen12InjectorModule.Subcomponent.Builder get() {
            return new ButlerScreen12ActivitySubcomponentBuilder();
          }
        };
    this.butlerScreen13ActivityBuilder =
        new Provider<com.module.butler.di.Screen13InjectorModule.Subcomponent.Builder>() {
          @Override
          public com.module.butler.di.Screen13InjectorModule.Subcomponent.Builder get() {
            return new ButlerScreen13ActivitySubcomponentBuilder();
          }
        };
    this.butlerScreen14ActivityBuilder =
        new Provider<com.module.butler.di.Screen14InjectorModule.Subcomponent.Builder>() {
          @Override
          public com.module.butler.di.Screen14InjectorModule.Subcomponent.Builder get() {
            return new ButlerScreen14ActivitySubcomponentBuilder();
          }
        };
    // Supplier numbered screens Screen1 to Screen6. Each uses the supplier module's ScreenNModule
    // nested builder type.
    this.supplierScreen1ActivityBuilder =
        new Provider<com.module.supplier.injection.Screen1Module.Screen1ActivitySubcomponent.Screen1ActivitySubcomponentBuilder>() {
          @Override
          public com.module.supplier.injection.Screen1Module.Screen1ActivitySubcomponent.Screen1ActivitySubcomponentBuilder get() {
            return new SupplierScreen1ActivitySubcomponentBuilder();
          }
        };
    this.supplierScreen2ActivityBuilder =
        new Provider<com.module.supplier.injection.Screen2Module.Screen2ActivitySubcomponent.Screen2ActivitySubcomponentBuilder>() {
          @Override
          public com.module.supplier.injection.Screen2Module.Screen2ActivitySubcomponent.Screen2ActivitySubcomponentBuilder get() {
            return new SupplierScreen2ActivitySubcomponentBuilder();
          }
        };
    this.supplierScreen3ActivityBuilder =
        new Provider<com.module.supplier.injection.Screen3Module.Screen3ActivitySubcomponent.Screen3ActivitySubcomponentBuilder>() {
          @Override
          public com.module.supplier.injection.Screen3Module.Screen3ActivitySubcomponent.Screen3ActivitySubcomponentBuilder get() {
            return new SupplierScreen3ActivitySubcomponentBuilder();
          }
        };
    this.supplierScreen4ActivityBuilder =
        new Provider<com.module.supplier.injection.Screen4Module.Screen4ActivitySubcomponent.Screen4ActivitySubcomponentBuilder>() {
          @Override
          public com.module.supplier.injection.Screen4Module.Screen4ActivitySubcomponent.Screen4ActivitySubcomponentBuilder get() {
            return new SupplierScreen4ActivitySubcomponentBuilder();
          }
        };
    this.supplierScreen5ActivityBuilder =
        new Provider<com.module.supplier.injection.Screen5Module.Screen5ActivitySubcomponent.Screen5ActivitySubcomponentBuilder>() {
          @Override
          public com.module.supplier.injection.Screen5Module.Screen5ActivitySubcomponent.Screen5ActivitySubcomponentBuilder get() {
            return new SupplierScreen5ActivitySubcomponentBuilder();
          }
        };
    this.supplierScreen6ActivityBuilder =
        new Provider<com.module.supplier.injection.Screen6Module.Screen6ActivitySubcomponent.Screen6ActivitySubcomponentBuilder>() {
          @Override
          public com.module.supplier.injection.Screen6Module.Screen6ActivitySubcomponent.Screen6ActivitySubcomponentBuilder get() {
            return new SupplierScreen6ActivitySubcomponentBuilder();
          }
        };
    // Supplier screens with descriptive names. The builders returned here are Supplier-prefixed so
    // they do not clash with the butler and customer screens of the same names.
    this.supplierStoreActivityBuilder =
        new Provider<com.module.supplier.injection.StoreModule.StoreActivitySubcomponent.StoreActivitySubcomponentBuilder>() {
          @Override
          public com.module.supplier.injection.StoreModule.StoreActivitySubcomponent.StoreActivitySubcomponentBuilder get() {
            return new SupplierStoreActivitySubcomponentBuilder();
          }
        };
    this.supplierStoreAddActivityBuilder =
        new Provider<com.module.supplier.injection.StoreAddModule.StoreAddActivitySubcomponent.StoreAddActivitySubcomponentBuilder>() {
          @Override
          public com.module.supplier.injection.StoreAddModule.StoreAddActivitySubcomponent.StoreAddActivitySubcomponentBuilder get() {
            return new SupplierStoreAddActivitySubcomponentBuilder();
          }
        };
    this.supplierProductChoiceActivityBuilder =
        new Provider<com.module.supplier.injection.ProductChoiceModule.ProductChoiceActivitySubcomponent.ProductChoiceActivitySubcomponentBuilder>() {
          @Override
          public com.module.supplier.injection.ProductChoiceModule.ProductChoiceActivitySubcomponent.ProductChoiceActivitySubcomponentBuilder get() {
            return new SupplierProductChoiceActivitySubcomponentBuilder();
          }
        };
    // Returns the ApplyOrderActivitySubcomponentBuilder declared in this class, whose build()
    // throws IllegalStateException if no ApplyOrderActivity was set.
    this.supplierApplyOrderActivityBuilder =
        new Provider<com.module.supplier.injection.ApplyOrderModule.ApplyOrderSubcomponent.ApplyOrderSubcomponentBuilder>() {
          @Override
          public com.module.supplier.injection.ApplyOrderModule.ApplyOrderSubcomponent.ApplyOrderSubcomponentBuilder get() {
            return new ApplyOrderActivitySubcomponentBuilder();
          }
        };
    this.supplierServantActivityBuilder =
        new Provider<com.module.supplier.injection.ServantModule.ServantActivitySubcomponent.ServantActivitySubcomponentBuilder>() {
          @Override
          public com.module.supplier.injection.ServantModule.ServantActivitySubcomponent.ServantActivitySubcomponentBuilder get() {
            return new SupplierServantActivitySubcomponentBuilder();
          }
        };
    this.supplierServantAddActivityBuilder =
        new Provider<com.module.supplier.injection.ServantAddModule.ServantAddActivitySubcomponent.ServantAddActivitySubcomponentBuilder>() {
          @Override
          public com.module.supplier.injection.ServantAddModule.ServantAddActivitySubcomponent.ServantAddActivitySubcomponentBuilder get() {
            return new SupplierServantAddActivitySubcomponentBuilder();
          }
        };
    this.supplierServantChoiceActivityBuilder =
        new Provider<com.module.supplier.injection.ServantChoiceModule.ServantChoiceActivitySubcomponent.ServantChoiceActivitySubcomponentBuilder>() {
          @Override
          public com.module.supplier.injection.ServantChoiceModule.ServantChoiceActivitySubcomponent.ServantChoiceActivitySubcomponentBuilder get() {
            return new SupplierServantChoiceActivitySubcomponentBuilder();
          }
        };
    this.supplierProductListActivityBuilder =
        new Provider<com.module.supplier.injection.ProductListModule.ProductListActivitySubcomponent.ProductListActivitySubcomponentBuilder>() {
          @Override
          public com.module.supplier.injection.ProductListModule.ProductListActivitySubcomponent.ProductListActivitySubcomponentBuilder get() {
            return new SupplierProductListActivitySubcomponentBuilder();
          }
        };
    this.supplierDiscountDetailActivityBuilder =
        new Provider<com.module.supplier.injection.DiscountDetailModule.DiscountDetailActivitySubcomponent.DiscountDetailActivitySubcomponentBuilder>() {
          @Override
          public com.module.supplier.injection.DiscountDetailModule.DiscountDetailActivitySubcomponent.DiscountDetailActivitySubcomponentBuilder get() {
            return new SupplierDiscountDetailActivitySubcomponentBuilder();
          }
        };
    this.supplierServiceDetailActivityBuilder =
        new Provider<com.module.supplier.injection.ServiceDetailModule.ServiceDetailActivitySubcomponent.ServiceDetailActivitySubcomponentBuilder>() {
          @Override
          public com.module.supplier.injection.ServiceDetailModule.ServiceDetailActivitySubcomponent.ServiceDetailActivitySubcomponentBuilder get() {
            return new SupplierServiceDetailActivitySubcomponentBuilder();
          }
        };
    this.supplierProductAddActivityBuilder =
        new Provider<com.module.supplier.injection.ProductAddModule.ProductAddActivitySubcomponent.ProductAddActivitySubcomponentBuilder>() {
          @Override
          public com.module.supplier.injection.ProductAddModule.ProductAddActivitySubcomponent.ProductAddActivitySubcomponentBuilder get() {
            return new SupplierProductAddActivitySubcomponentBuilder();
          }
        };
    this.supplierDiscountAddActivityBuilder =
        new Provider<com.module.supplier.injection.DiscountAddModule.DiscountAddActivitySubcomponent.DiscountAddActivitySubcomponentBuilder>() {
          @Override
          public com.module.supplier.injection.DiscountAddModule.DiscountAddActivitySubcomponent.DiscountAddActivitySubcomponentBuilder get() {
            return new SupplierDiscountAddActivitySubcomponentBuilder();
          }
        };
    // Supplier setting screen. This is a different field and builder class from
    // butlerSettingActivityBuilder above, even though both screens are named Setting.
    this.supplierSettingActivityBuilder =
        new Provider<com.module.supplier.injection.SettingModule.SettingActivitySubcomponent.SettingActivitySubcomponentBuilder>() {
          @Override
          public com.module.supplier.injection.SettingModule.SettingActivitySubcomponent.SettingActivitySubcomponentBuilder get() {
            return new SupplierSettingActivitySubcomponentBuilder();
          }
        };
    this.supplierPlatformNotifyActivityBuilder =
        new Provider<com.module.supplier.injection.PlatformNotifyModule.PlatformNotifyActivitySubcomponent.PlatformNotifyActivitySubcomponentBuilder>() {
          @Override
          public com.module.supplier.injection.PlatformNotifyModule.PlatformNotifyActivitySubcomponent.PlatformNotifyActivitySubcomponentBuilder get() {
            return new SupplierPlatformNotifyActivitySubcomponentBuilder();
          }
        };
    this.supplierOrderStatusActivityBuilder =
        new Provider<com.module.supplier.injection.OrderStatusModule.OrderStatusActivitySubcomponent.OrderStatusActivitySubcomponentBuilder>() {
          @Override
          public com.module.supplier.injection.OrderStatusModule.OrderStatusActivitySubcomponent.OrderStatusActivitySubcomponentBuilder get() {
            return new SupplierOrderStatusActivitySubcomponentBuilder();
          }
        };
    this.supplierIncomeDetailActivityBuilder =
        new Provider<com.module.supplier.injection.IncomeDetailModule.IncomeDetailActivitySubcomponent.IncomeDetailActivitySubcomponentBuilder>() {
          @Override
          public com.module.supplier.injection.IncomeDetailModule.IncomeDetailActivitySubcomponent.IncomeDetailActivitySubcomponentBuilder get() {
            return new SupplierIncomeDetailActivitySubcomponentBuilder();
          }
        };
    this.supplierIncomeMonthActivityBuilder =
        new Provider<com.module.supplier.injection.IncomeMonthModule.IncomeMonthActivitySubcomponent.IncomeMonthActivitySubcomponentBuilder>() {
          @Override
          public com.module.supplier.injection.IncomeMonthModule.IncomeMonthActivitySubcomponent.IncomeMonthActivitySubcomponentBuilder get() {
            return new SupplierIncomeMonthActivitySubcomponentBuilder();
          }
        };
    // Copies the Application taken from the builder. CreateCoreComponent reads this field later.
    this.application = builder.application;
    // Must come before the next three assignments: NetClientFactory.create and
    // UserSessionFactory.create both read applicationProvider, and would receive null if this line
    // moved below them.
    this.applicationProvider = dagger.a.d.a(builder.application);
    // Stores the dagger.a.b.a wrapper around the NetClient factory in a field. The API provider
    // and the session factory both receive this one stored object.
    this.netConfigProvider = dagger.a.b.a(NetClientFactory.create(applicationProvider));
    // Takes netConfigProvider as its input, so it has to stay after the line that assigns that
    // field.
    this.netClientProvider = dagger.a.b.a(NetApiFactory.create(netConfigProvider));
    // Needs both applicationProvider and netConfigProvider, so both must be assigned before this
    // line runs.
    this.cache = UserSessionFactory.create(applicationProvider, netConfigProvider);
    // Last in the sequence because it is built from cache, which is assigned on the line just
    // above.
    this.interceptorFactory = InterceptorFactory.create(cache);
  }
}
