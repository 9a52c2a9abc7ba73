/*
 * Wires dependencies into the order, coupon detail, wallet, login-setting and setting screens, and
 * holds builders for several other activity subcomponents. Each activity subcomponent is made
 * through its builder, where seedInstance must come before build. Most inject methods then give
 * the activity two fragment injectors and a presenter, and each presenter is built around a newly
 * built model. Every model receives customerApi, the createCoreComponent() cache and appConfig
 * read as a ThreadConfig, all taken from the outer component's fields. Only values wrapped in
 * DoubleCheck (coupon id, customer login, wallet and coupon fragments) are reused within one
 * subcomponent; everything else is new on each injection.
 */
package com.app.willdone.client.di;

import androidx.fragment.app.Fragment;
import com.app.willdone.client.di.builder.ClientActivityModule;
import com.app.willdone.client.di.builder.ClientScreenModule;
import com.base.core.base.mvp.ActivityCacheInjector;
import com.base.core.base.mvp.ActivityPresenterInjector;
import com.base.core.base.mvp.FragmentPresenterInjector;
import com.base.core.base.mvp.ModelInjector;
import com.base.core.base.mvp.PresenterInjector;
import com.base.core.cache.CustomerLogin;
import com.base.core.cache.UserSession_Factory;
import com.base.core.config.AppConfig;
import com.base.core.config.ThreadConfig;
import com.base.core.db.DbHelper;
import com.google.common.collect.ImmutableMap;
import com.module.butler.di.AddCustomerActivityModule;
import com.module.butler.di.AddRemindActivityModule;
import com.module.butler.di.ApplyClubActivityModule;
import com.module.butler.di.ButlerScreenModule;
import com.module.butler.di.HomeActivityModule;
import com.module.butler.mvp.customer.club.apply.ApplyClubActivity;
import com.module.butler.mvp.customer.list.add.AddCustomerActivity;
import com.module.butler.mvp.customer.remind.add.AddRemindActivity;
import com.module.butler.mvp.main.HomeActivity;
import com.module.common.di.CommonScreenModule;
import com.module.customer.api.CustomerApi;
import com.module.customer.di.CouponDetailActivityModule;
import com.module.customer.di.CustomerPageModule;
import com.module.customer.di.CustomerScreenModule;
import com.module.customer.di.LoginSetActivityModule;
import com.module.customer.di.OrderTypeActivityModule;
import com.module.customer.di.SettingActivityModule;
import com.module.customer.di.WalletActivityModule;
import com.module.customer.livedata.CustomerUserLiveData;
import com.module.customer.mvp.order.OrderListFragmentModule;
import com.module.customer.mvp.order.OrderTypeActivity;
import com.module.customer.mvp.order.OrderTypeModel;
import com.module.customer.mvp.order.OrderTypeModelFactory;
import com.module.customer.mvp.order.OrderTypePresenter;
import com.module.customer.mvp.order.OrderTypePresenterFactory;
import com.module.customer.mvp.order.fragment.OrderListFragment;
import com.module.customer.mvp.order.fragment.OrderListModel;
import com.module.customer.mvp.order.fragment.OrderListModelFactory;
import com.module.customer.mvp.order.fragment.OrderListPresenter;
import com.module.customer.mvp.order.fragment.OrderListPresenterFactory;
import com.module.customer.mvp.setting.login.CustomerLogin_Factory;
import com.module.customer.mvp.setting.login.LoginSetActivity;
import com.module.customer.mvp.setting.login.LoginSetModel;
import com.module.customer.mvp.setting.login.LoginSetModelInjector;
import com.module.customer.mvp.setting.login.LoginSetModel_Factory;
import com.module.customer.mvp.setting.login.LoginSetPresenter;
import com.module.customer.mvp.setting.login.LoginSetPresenter_Factory;
import com.module.customer.mvp.setting.normal.SettingActivity;
import com.module.customer.mvp.setting.normal.SettingModel;
import com.module.customer.mvp.setting.normal.SettingModel_Factory;
import com.module.customer.mvp.setting.normal.SettingPresenter;
import com.module.customer.mvp.setting.normal.SettingPresenterInjector;
import com.module.customer.mvp.setting.normal.SettingPresenter_Factory;
import com.module.customer.mvp.wallet.CouponFragmentModule;
import com.module.customer.mvp.wallet.WalletActivity;
import com.module.customer.mvp.wallet.WalletActivityInjector;
import com.module.customer.mvp.wallet.WalletFragmentModule;
import com.module.customer.mvp.wallet.coupons.CouponFragment;
import com.module.customer.mvp.wallet.coupons.CouponFragment_Factory;
import com.module.customer.mvp.wallet.coupons.CouponModel;
import com.module.customer.mvp.wallet.coupons.CouponModel_Factory;
import com.module.customer.mvp.wallet.coupons.CouponPresenter;
import com.module.customer.mvp.wallet.coupons.CouponPresenter_Factory;
import com.module.customer.mvp.wallet.detail.CouponDetailActivity;
import com.module.customer.mvp.wallet.detail.CouponDetailModel;
import com.module.customer.mvp.wallet.detail.CouponDetailModelInjector;
import com.module.customer.mvp.wallet.detail.CouponDetailModel_Factory;
import com.module.customer.mvp.wallet.detail.CouponDetailPresenter;
import com.module.customer.mvp.wallet.detail.CouponDetailPresenter_Factory;
import com.module.customer.mvp.wallet.detail.CouponIdFactory;
import com.module.customer.mvp.wallet.wallet.WalletFragment;
import com.module.customer.mvp.wallet.wallet.WalletFragment_Factory;
import com.module.customer.mvp.wallet.wallet.WalletModel;
import com.module.customer.mvp.wallet.wallet.WalletModel_Factory;
import com.module.customer.mvp.wallet.wallet.WalletPresenter;
import com.module.customer.mvp.wallet.wallet.WalletPresenter_Factory;
import com.module.supplier.di.ApplyOrderActivityModule;
import com.module.supplier.mvp.order.apply.ApplyOrderActivity;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;
import java.util.Map;

import javax.inject.Provider;

// Dagger component: subcomponent builders and injectors for the order, wallet, coupon,
// login and setting screens.
public final class AppComponentImpl implements AppComponent {
    /**
     * Passed as a provider into WalletModel_Factory, CouponModel_Factory and the wallet and coupon
     * presenter factories. The member-injection paths instead call createCoreComponent() once for
     * each object.
     */
    private UserSession_Factory cache;
    /**
     * Every model injection casts appConfig.get() to ThreadConfig, so the provided AppConfig must
     * also be a ThreadConfig or injection fails with ClassCastException.
     */
    private Provider<AppConfig> appConfig;
    private Provider<ButlerScreenModule.ButlerScreenSubcomponent.Builder> butlerScreenBuilderProvider;
    private Provider<ClientScreenModule.ClientScreenSubcomponent.Builder> clientScreenBuilderProvider;
    private Provider<DbHelper> dbHelper;
    /**
     * Resolved with get() on each member-injected model, and handed unresolved to the wallet and
     * coupon model factories.
     */
    private Provider<CustomerApi> customerApi;
    private Provider<CustomerUserLiveData> customerUserLiveData;
    private Provider<ClientActivityModule.ClientActivitySubcomponent.Builder> clientActivityBuilderProvider;
    private Provider<CommonScreenModule.CommonScreenSubcomponent.Builder> commonScreenBuilderProvider;
    private Provider<CustomerScreenModule.CustomerScreenSubcomponent.Builder> customerScreenBuilderProvider;
    private Provider<CustomerPageModule.CustomerPageSubcomponent.Builder> customerPageBuilderProvider;

    /**
     * Builders here share one contract: seedInstance stores a non-null instance (checkNotNull
     * throws NullPointerException on null), and build throws IllegalStateException if seedInstance
     * was never called, so seeding must come first.
     */
    private final class ApplyOrderActivitySubcomponentBuilder extends ApplyOrderActivityModule.ApplyOrderActivitySubcomponent.Builder {
        private ApplyOrderActivity activity;

        @Override
        public ApplyOrderActivityModule.ApplyOrderActivitySubcomponent build() {
            if (activity == null) {
                throw new IllegalStateException(ApplyOrderActivity.class.getCanonicalName() + " must be set");
            }
            return new ApplyOrderActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(ApplyOrderActivity instance) {
            activity = Preconditions.checkNotNull(instance);
        }
    }

    /**
     * Same seed-then-build contract; a second seedInstance call simply replaces the stored
     * activity.
     */
    private final class AddCustomerActivitySubcomponentBuilder extends AddCustomerActivityModule.AddCustomerActivitySubcomponent.Builder {
        private AddCustomerActivity activity;

        @Override
        public AddCustomerActivityModule.AddCustomerActivitySubcomponent build() {
            if (activity == null) {
                throw new IllegalStateException(AddCustomerActivity.class.getCanonicalName() + " must be set");
            }
            return new AddCustomerActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(AddCustomerActivity instance) {
            activity = Preconditions.checkNotNull(instance);
        }
    }

    /**
     * Same seed-then-build contract as the other activity builders.
     */
    private final class AddRemindActivitySubcomponentBuilder extends AddRemindActivityModule.AddRemindActivitySubcomponent.Builder {
        private AddRemindActivity activity;

        @Override
        public AddRemindActivityModule.AddRemindActivitySubcomponent build() {
            if (activity == null) {
                throw new IllegalStateException(AddRemindActivity.class.getCanonicalName() + " must be set");
            }
            return new AddRemindActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(AddRemindActivity instance) {
            activity = Preconditions.checkNotNull(instance);
        }
    }

    /**
     * Same seed-then-build contract as the other activity builders.
     */
    private final class ApplyClubActivitySubcomponentBuilder extends ApplyClubActivityModule.ApplyClubActivitySubcomponent.Builder {
        private ApplyClubActivity activity;

        @Override
        public ApplyClubActivityModule.ApplyClubActivitySubcomponent build() {
            if (activity == null) {
                throw new IllegalStateException(ApplyClubActivity.class.getCanonicalName() + " must be set");
            }
            return new ApplyClubActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(ApplyClubActivity instance) {
            activity = Preconditions.checkNotNull(instance);
        }
    }

    /**
     * Same seed-then-build contract as the other activity builders.
     */
    private final class HomeActivitySubcomponentBuilder extends HomeActivityModule.HomeActivitySubcomponent.Builder {
        private HomeActivity activity;

        @Override
        public HomeActivityModule.HomeActivitySubcomponent build() {
            if (activity == null) {
                throw new IllegalStateException(HomeActivity.class.getCanonicalName() + " must be set");
            }
            return new HomeActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(HomeActivity instance) {
            activity = Preconditions.checkNotNull(instance);
        }
    }

    /**
     * Subcomponent for OrderTypeActivity; it holds one provider of OrderListFragment builders and
     * builds presenters and models anew on each request.
     */
    private final class OrderTypeSubcomponent implements OrderTypeActivityModule.OrderTypeActivitySubcomponent {

        /**
         * Set in initialize; each get() returns a new builder, so every OrderListFragment
         * injection starts from a fresh, unseeded builder.
         */
        private Provider<OrderListFragmentModule.OrderListFragmentSubcomponent.Builder> orderListFragmentProvider;

        private OrderTypeSubcomponent(final OrderTypeActivitySubcomponentBuilder builder) {
            initialize(builder);
        }

        /**
         * Single-entry map from OrderListFragment to its builder provider; the raw Provider cast
         * lets the concrete builder provider fit the wildcard value type. Any other fragment class
         * has no entry.
         */
        private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> fragmentInjectorMap() {
            return ImmutableMap.<Class<? extends Fragment>,
                    Provider<AndroidInjector.Factory<? extends Fragment>>>of(OrderListFragment.class,
                    (Provider) orderListFragmentProvider);
        }

        /**
         * Builds a new dispatching injector over that map on each call, so the activity and each
         * injected OrderListFragment get separate injector objects with the same map contents.
         */
        private DispatchingAndroidInjector<Fragment> fragmentInjector() {
            return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(fragmentInjectorMap());
        }

        /**
         * Returns an OrderTypeModel: a new instance from OrderTypeModelFactory with api, cache and
         * thread config set.
         */
        private OrderTypeModel orderListPresenterMembers() {
            return injectOrderTypeModel(OrderTypeModelFactory.create());
        }

        /**
         * Each call yields a new presenter wired to a new model; injecting two OrderTypeActivity
         * instances gives two unrelated presenter and model pairs.
         */
        private OrderTypePresenter orderTypePresenterMembers() {
            return injectOrderTypePresenter(OrderTypePresenterFactory.create());
        }

        /**
         * The builder argument is not read; only the fragment builder provider is set up.
         */
        private void initialize(final OrderTypeActivitySubcomponentBuilder builder) {
            this.orderListFragmentProvider = new Provider<OrderListFragmentModule.OrderListFragmentSubcomponent.Builder>() {
                @Override
                public OrderListFragmentModule.OrderListFragmentSubcomponent.Builder get() {
                    return new OrderListFragmentSubcomponentBuilder();
                }
            };
        }

        /**
         * The void override discards the instance returned by the injection helper.
         */
        @Override
        public void inject(OrderTypeActivity orderTypeActivity) {
            injectOrderTypeActivity(orderTypeActivity);
        }

        /**
         * Sets the three base model dependencies; appConfig must yield a ThreadConfig.
         */
        private OrderTypeModel injectOrderTypeModel(OrderTypeModel instance) {
            ModelInjector.setApi(instance, customerApi.get());
            ModelInjector.setCache(instance, createCoreComponent());
            ModelInjector.setThreadConfig(instance, (ThreadConfig) appConfig.get());
            return instance;
        }

        /**
         * Builds the model first, then hands it and the cache to the presenter.
         */
        private OrderTypePresenter injectOrderTypePresenter(OrderTypePresenter instance) {
            PresenterInjector.setModel(instance, orderListPresenterMembers());
            PresenterInjector.setCache(instance, createCoreComponent());
            return instance;
        }

        /**
         * The support fragment injector dispatches through the single-entry map above; the
         * framework one comes from the outer component's provideFragmentInjector().
         */
        private OrderTypeActivity injectOrderTypeActivity(OrderTypeActivity instance) {
            DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, fragmentInjector());
            DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, provideFragmentInjector());
            ActivityPresenterInjector.injectPresenter(instance, orderTypePresenterMembers());
            return instance;
        }

        /**
         * Fragment-level subcomponent; it keeps nothing from its builder and resolves everything
         * through the enclosing OrderTypeSubcomponent and the outer component's fields.
         */
        private final class OrderListFragmentSubcomponentImpl implements OrderListFragmentModule.OrderListFragmentSubcomponent {
            private OrderListFragmentSubcomponentImpl(OrderListFragmentSubcomponentBuilder builder) {
            }

            /**
             * New OrderListModel on each call, wired with api, cache and thread config.
             */
            private OrderListModel orderListModel() {
                return injectOrderListModel(OrderListModelFactory.create());
            }

            /**
             * Pairs a fresh OrderListModel with the cache, so each fragment injection gets its own
             * presenter and model.
             */
            private OrderListPresenter orderListPresenter() {
                return injectOrderListPresenter(OrderListPresenterFactory.create());
            }

            @Override
            public void inject(OrderListFragment fragment) {
                injectOrderListFragment(fragment);
            }

            private OrderListModel injectOrderListModel(OrderListModel instance) {
                ModelInjector.setApi(instance, customerApi.get());
                ModelInjector.setCache(instance, createCoreComponent());
                ModelInjector.setThreadConfig(instance, (ThreadConfig) appConfig.get());
                return instance;
            }

            private OrderListPresenter injectOrderListPresenter(OrderListPresenter instance) {
                PresenterInjector.setModel(instance, orderListModel());
                PresenterInjector.setCache(instance, createCoreComponent());
                return instance;
            }

            /**
             * Child fragments of the list fragment dispatch through the enclosing activity's map,
             * which has an entry only for OrderListFragment.
             */
            private OrderListFragment injectOrderListFragment(OrderListFragment instance) {
                DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, fragmentInjector());
                FragmentPresenterInjector.injectPresenter(instance, orderListPresenter());
                return instance;
            }
        }

        /**
         * The seeded fragment is only checked for null in build; the implementation it creates
         * does not keep it.
         */
        private final class OrderListFragmentSubcomponentBuilder extends OrderListFragmentModule.OrderListFragmentSubcomponent.Builder {
            private OrderListFragment fragment;

            @Override
            public OrderListFragmentModule.OrderListFragmentSubcomponent build() {
                if (fragment == null) {
                    throw new IllegalStateException(OrderListFragment.class.getCanonicalName() + " must be set");
                }
                return new OrderListFragmentSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(OrderListFragment fragment) {
                this.fragment = Preconditions.checkNotNull(fragment);
            }
        }
    }

    /**
     * build passes itself to OrderTypeSubcomponent, whose initialize never reads the seeded
     * activity.
     */
    private final class OrderTypeActivitySubcomponentBuilder extends OrderTypeActivityModule.OrderTypeActivitySubcomponent.Builder {
        private OrderTypeActivity activity;

        @Override
        public OrderTypeActivityModule.OrderTypeActivitySubcomponent build() {
            if (activity == null) {
                throw new IllegalStateException(OrderTypeActivity.class.getCanonicalName() + " must be set");
            }
            return new OrderTypeSubcomponent(this);
        }

        @Override
        public void seedInstance(OrderTypeActivity instance) {
            activity = Preconditions.checkNotNull(instance);
        }
    }

    /**
     * Subcomponent for CouponDetailActivity; unlike the order subcomponent, it keeps the seeded
     * activity and derives a coupon id from it.
     */
    private final class CouponDetailSubcomponent implements CouponDetailActivityModule.CouponDetailActivitySubcomponent {

        /**
         * Wraps builder.activity, so it returns the instance seeded before build, not whichever
         * activity is later passed to inject.
         */
        private Provider<CouponDetailActivity> couponDetailActivityProvider;

        /**
         * DoubleCheck caches the first value, so CouponIdFactory runs at most once per
         * subcomponent and every model built here receives that same id.
         */
        private Provider<Long> couponIdProvider;

        private CouponDetailSubcomponent(CouponDetailActivitySubcomponentBuilder builder) {
            initialize(builder);
        }

        /**
         * The map is empty, so no fragment class has a factory in this activity's injector.
         */
        private DispatchingAndroidInjector<Fragment> fragmentInjector() {
            return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(ImmutableMap.of());
        }

        private CouponDetailModel couponDetailMembers() {
            return injectCouponDetailModel(CouponDetailModel_Factory.create());
        }

        private CouponDetailPresenter couponDetailPresenterMembers() {
            return injectCouponDetailPresenter(CouponDetailPresenter_Factory.create());
        }

        /**
         * The activity provider must be assigned before couponIdProvider, because
         * CouponIdFactory.create captures the provider reference at that moment; swapping the two
         * lines would hand it null.
         */
        private void initialize(final CouponDetailActivitySubcomponentBuilder builder) {
            this.couponDetailActivityProvider = InstanceFactory.create(builder.activity);
            this.couponIdProvider = DoubleCheck.provider(
                    CouponIdFactory.create(
                    couponDetailActivityProvider
            )
            );
        }

        @Override
        public void inject(CouponDetailActivity couponDetailActivity) {
            injectCouponDetailActivity(couponDetailActivity);
        }

        /**
         * Beyond the base three dependencies it sets the coupon id; the first call triggers the
         * one-time id lookup from the seeded activity.
         */
        private CouponDetailModel injectCouponDetailModel(CouponDetailModel instance) {
            ModelInjector.setApi(instance, customerApi.get());
            ModelInjector.setCache(instance, createCoreComponent());
            ModelInjector.setThreadConfig(instance, (ThreadConfig) appConfig.get());
            CouponDetailModelInjector.setCouponId(instance, couponIdProvider.get());
            return instance;
        }

        private CouponDetailPresenter injectCouponDetailPresenter(CouponDetailPresenter instance) {
            PresenterInjector.setModel(instance, couponDetailMembers());
            PresenterInjector.setCache(instance, createCoreComponent());
            return instance;
        }

        /**
         * Injection order: support fragment injector, then framework fragment injector, then a
         * presenter built together with its model.
         */
        private CouponDetailActivity injectCouponDetailActivity(CouponDetailActivity instance) {
            DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, fragmentInjector());
            DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, provideFragmentInjector());
            ActivityPresenterInjector.injectPresenter(instance, couponDetailPresenterMembers());
            return instance;
        }
    }

    /**
     * The seeded activity is read later by CouponDetailSubcomponent.initialize, so it is stored,
     * not only checked.
     */
    private final class CouponDetailActivitySubcomponentBuilder extends CouponDetailActivityModule.CouponDetailActivitySubcomponent.Builder {
        private CouponDetailActivity activity;

        @Override
        public CouponDetailActivityModule.CouponDetailActivitySubcomponent build() {
            if (activity == null) {
                throw new IllegalStateException(CouponDetailActivity.class.getCanonicalName() + " must be set");
            }
            return new CouponDetailSubcomponent(this);
        }

        @Override
        public void seedInstance(CouponDetailActivity couponDetailActivity) {
            activity = Preconditions.checkNotNull(couponDetailActivity);
        }
    }

    /**
     * Subcomponent for WalletActivity with two routes: a provider graph built once in initialize
     * that creates the two fragments, and member-injection helpers used when those fragments are
     * injected through their own subcomponents.
     */
    private final class WalletSubcomponent implements WalletActivityModule.WalletActivitySubcomponent {
        private Provider<WalletFragmentModule.WalletFragmentSubcomponent.Builder> walletFragmentProvider;

        /**
         * Factory-form injector over fragmentInjectorMapProvider that feeds the fragment
         * factories; the fragmentInjector() method of the same name builds injectors for the
         * inject paths.
         */
        private DispatchingAndroidInjector_Factory fragmentInjector;

        private Provider<CouponFragmentModule.CouponFragmentSubcomponent.Builder> couponFragmentProvider;

        /**
         * Holds a WalletModel_Factory; it supplies models to walletPresenterProvider.
         */
        private WalletModel_Factory walletPresenterFactory;

        private WalletPresenter_Factory walletPresenterProvider;

        /**
         * DoubleCheck makes this one WalletFragment per subcomponent; couponProviderFragment does
         * the same for CouponFragment.
         */
        private Provider<WalletFragment> walletProvider;

        private CouponModel_Factory couponPresenterFactory;

        private CouponPresenter_Factory couponPresenterProvider;

        private Provider<CouponFragment> couponProviderFragment;

        /**
         * Provider form of the two-entry fragment map, used only to create the fragmentInjector
         * field.
         */
        private Provider<Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>>
                fragmentInjectorMapProvider;

        private WalletSubcomponent(final WalletActivitySubcomponentBuilder builder) {
            initialize(builder);
        }

        /**
         * Two entries, WalletFragment and CouponFragment; ImmutableMap.of throws
         * IllegalArgumentException on a duplicate key, so each fragment class may appear once.
         */
        private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        fragmentInjectorMap() {
            return ImmutableMap.<Class<? extends Fragment>,
                    Provider<AndroidInjector.Factory<? extends Fragment>>>of(WalletFragment.class, (Provider) walletFragmentProvider,
                    CouponFragment.class, (Provider) couponFragmentProvider);
        }

        /**
         * New injector over the map on each call; used by the activity and by both fragment
         * subcomponents for their child fragments.
         */
        private DispatchingAndroidInjector<Fragment> fragmentInjector() {
            return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(fragmentInjectorMap());
        }

        /**
         * This and the next three helpers return new objects from newInstance, filled by the
         * matching inject method, separate from the cached fragments built in initialize.
         */
        private WalletModel walletMembers() {
            return injectWalletModel(WalletModel_Factory.newInstance());
        }

        private WalletPresenter walletPresenterMembers() {
            return injectWalletPresenter(WalletPresenter_Factory.newInstance());
        }

        private CouponModel couponMembers() {
            return injectCouponModel(CouponModel_Factory.newInstance());
        }

        private CouponPresenter couponPresenterMembers() {
            return injectCouponPresenter(CouponPresenter_Factory.newInstance());
        }

        /**
         * Order matters: each put and create call reads the field's current value, so the fragment
         * builder providers come before the map, the map before fragmentInjector, each model
         * factory before its presenter factory, and those before the fragment factories. Moving a
         * line earlier would pass null.
         */
        private void initialize(final WalletActivitySubcomponentBuilder builder) {
            this.walletFragmentProvider = new Provider<WalletFragmentModule.WalletFragmentSubcomponent.Builder>() {
                @Override
                public WalletFragmentModule.WalletFragmentSubcomponent.Builder get() {
                    return new WalletFragmentSubcomponentBuilder();
                }
            };
            this.couponFragmentProvider = new Provider<CouponFragmentModule.CouponFragmentSubcomponent.Builder>() {
                @Override
                public CouponFragmentModule.CouponFragmentSubcomponent.Builder get() {
                    return new CouponFragmentSubcomponentBuilder();
                }
            };
            // builder(2) sizes the map for the two fragment entries that follow.
            this.fragmentInjectorMapProvider =
                    MapProviderFactory
                            .<Class<? extends Fragment>, AndroidInjector.Factory<? extends Fragment>>builder(2)
                            .put(WalletFragment.class, ((Provider) walletFragmentProvider))
                            .put(CouponFragment.class, ((Provider) couponFragmentProvider))
                            .build();
            this.fragmentInjector =
                    DispatchingAndroidInjector_Factory.create(fragmentInjectorMapProvider);
            // The model factories take the providers themselves (customerApi, cache, appConfig),
            // so values are resolved when a model is created, not here.
            this.walletPresenterFactory =
                    WalletModel_Factory.create(
                            customerApi, cache, appConfig
            );
            this.walletPresenterProvider =
                    WalletPresenter_Factory.create(
                            walletPresenterFactory, cache);
            // The wallet fragment factory gets the factory-form injector and the presenter
            // provider; DoubleCheck makes repeated get() return the first fragment.
            this.walletProvider =
                    DoubleCheck.provider(WalletFragment_Factory.create(
                            fragmentInjector, walletPresenterProvider));
            this.couponPresenterFactory =
                    CouponModel_Factory.create(customerApi, cache, appConfig);
            this.couponPresenterProvider =
                    CouponPresenter_Factory.create(
                            couponPresenterFactory, cache
            );
            this.couponProviderFragment =
                    DoubleCheck.provider(CouponFragment_Factory.create(fragmentInjector, couponPresenterProvider));
        }

        @Override
        public void inject(WalletActivity walletActivity) {
            injectWalletActivity(walletActivity);
        }

        /**
         * Injects the cache and both cached fragments, but no presenter. Calling inject on two
         * activities through one subcomponent hands both the same two fragment objects.
         */
        private WalletActivity injectWalletActivity(WalletActivity instance) {
            DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, fragmentInjector());
            DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, provideFragmentInjector());
            ActivityCacheInjector.injectCache(instance, createCoreComponent());
            WalletActivityInjector.injectWalletFragment(instance, walletProvider.get());
            WalletActivityInjector.injectCouponFragment(instance, couponProviderFragment.get());
            return instance;
        }

        /**
         * Same three base dependencies as every other model here; no extra state.
         */
        private WalletModel injectWalletModel(WalletModel instance) {
            ModelInjector.setApi(instance, customerApi.get());
            ModelInjector.setCache(instance, createCoreComponent());
            ModelInjector.setThreadConfig(instance, (ThreadConfig) appConfig.get());
            return instance;
        }

        private WalletPresenter injectWalletPresenter(WalletPresenter instance) {
            PresenterInjector.setModel(instance, walletMembers());
            PresenterInjector.setCache(instance, createCoreComponent());
            return instance;
        }

        private CouponModel injectCouponModel(CouponModel instance) {
            ModelInjector.setApi(instance, customerApi.get());
            ModelInjector.setCache(instance, createCoreComponent());
            ModelInjector.setThreadConfig(instance, (ThreadConfig) appConfig.get());
            return instance;
        }

        /**
         * Builds its own CouponModel through couponMembers rather than through
         * couponPresenterFactory, so a coupon fragment injected through its subcomponent gets a
         * presenter from outside the cached provider graph.
         */
        private CouponPresenter injectCouponPresenter(CouponPresenter instance) {
            PresenterInjector.setModel(instance, couponMembers());
            PresenterInjector.setCache(instance, createCoreComponent());
            return instance;
        }

        /**
         * Only validates the seeded fragment; WalletFragmentSubcomponentImpl does not keep the
         * builder.
         */
        private final class WalletFragmentSubcomponentBuilder extends WalletFragmentModule.WalletFragmentSubcomponent.Builder {
            private WalletFragment fragment;

            @Override
            public WalletFragmentModule.WalletFragmentSubcomponent build() {
                if (fragment == null) {
                    throw new IllegalStateException(WalletFragment.class.getCanonicalName() + " must be set");
                }
                return new WalletFragmentSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(WalletFragment instance) {
                fragment = Preconditions.checkNotNull(instance);
            }
        }

        private final class CouponFragmentSubcomponentBuilder extends CouponFragmentModule.CouponFragmentSubcomponent.Builder {
            private CouponFragment fragment;

            @Override
            public CouponFragmentModule.CouponFragmentSubcomponent build() {
                if (fragment == null) {
                    throw new IllegalStateException(CouponFragment.class.getCanonicalName() + " must be set");
                }
                return new CouponFragmentSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(CouponFragment instance) {
                fragment = Preconditions.checkNotNull(instance);
            }
        }

        /**
         * Injects a CouponFragment with a child injector over the wallet map and a new presenter
         * and model pair on each call.
         */
        private final class CouponFragmentSubcomponentImpl implements CouponFragmentModule.CouponFragmentSubcomponent {

            private CouponFragmentSubcomponentImpl(CouponFragmentSubcomponentBuilder builder) {
            }

            @Override
            public void inject(CouponFragment couponFragment) {
                injectCouponFragment(couponFragment);
            }

            private CouponFragment injectCouponFragment(CouponFragment instance) {
                DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, fragmentInjector());
                FragmentPresenterInjector.injectPresenter(instance, couponPresenterMembers());
                return instance;
            }
        }

        private final class WalletFragmentSubcomponentImpl implements WalletFragmentModule.WalletFragmentSubcomponent {

            private WalletFragmentSubcomponentImpl(WalletFragmentSubcomponentBuilder builder) {
            }

            @Override
            public void inject(WalletFragment walletFragment) {
                injectWalletFragment(walletFragment);
            }

            /**
             * Each call creates a fresh WalletPresenter and WalletModel; child fragments dispatch
             * through the activity's two-entry map.
             */
            private WalletFragment injectWalletFragment(WalletFragment instance) {
                DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, fragmentInjector());
                FragmentPresenterInjector.injectPresenter(instance, walletPresenterMembers());
                return instance;
            }
        }
    }

    /**
     * build passes itself to WalletSubcomponent, whose initialize never reads the seeded activity.
     */
    private final class WalletActivitySubcomponentBuilder extends WalletActivityModule.WalletActivitySubcomponent.Builder {
        private WalletActivity activity;

        @Override
        public WalletActivityModule.WalletActivitySubcomponent build() {
            if (activity == null) {
                throw new IllegalStateException(WalletActivity.class.getCanonicalName() + " must be set");
            }
            return new WalletSubcomponent(this);
        }

        @Override
        public void seedInstance(WalletActivity instance) {
            activity = Preconditions.checkNotNull(instance);
        }
    }

    /**
     * Subcomponent for LoginSetActivity; it keeps the seeded activity in order to derive a single
     * CustomerLogin.
     */
    private final class LoginSetSubcomponent implements LoginSetActivityModule.LoginSetActivitySubcomponent {
        private Provider<LoginSetActivity> loginSetActivityProvider;

        /**
         * DoubleCheck makes CustomerLogin_Factory run at most once per subcomponent, so every
         * LoginSetModel built here shares that login object.
         */
        private Provider<CustomerLogin> customerLoginProvider;

        private LoginSetSubcomponent(LoginSetActivitySubcomponentBuilder builder) {
            initialize(builder);
        }

        private DispatchingAndroidInjector<Fragment> fragmentInjector() {
            return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(ImmutableMap.of());
        }

        private LoginSetModel loginMembers() {
            return injectLoginSetModel(LoginSetModel_Factory.create());
        }

        private LoginSetPresenter loginPresenterMembers() {
            return injectLoginSetPresenter(LoginSetPresenter_Factory.create());
        }

        /**
         * The activity provider is assigned first because CustomerLogin_Factory.create captures it
         * when created.
         */
        private void initialize(final LoginSetActivitySubcomponentBuilder builder) {
            this.loginSetActivityProvider = InstanceFactory.create(builder.activity);
            this.customerLoginProvider = DoubleCheck.provider(
                    CustomerLogin_Factory.create(
                    loginSetActivityProvider
            )
            );
        }

        @Override
        public void inject(LoginSetActivity loginSetActivity) {
            injectLoginSetActivity(loginSetActivity);
        }

        /**
         * After the base dependencies it adds the shared login; the first model built triggers the
         * login's creation.
         */
        private LoginSetModel injectLoginSetModel(LoginSetModel instance) {
            ModelInjector.setApi(instance, customerApi.get());
            ModelInjector.setCache(instance, createCoreComponent());
            ModelInjector.setThreadConfig(instance, (ThreadConfig) appConfig.get());
            LoginSetModelInjector.injectLogin(instance, customerLoginProvider.get());
            return instance;
        }

        private LoginSetPresenter injectLoginSetPresenter(LoginSetPresenter instance) {
            PresenterInjector.setModel(instance, loginMembers());
            PresenterInjector.setCache(instance, createCoreComponent());
            return instance;
        }

        /**
         * Presenter chain: loginPresenterMembers builds the model through loginMembers, which in
         * turn pulls the cached login.
         */
        private LoginSetActivity injectLoginSetActivity(LoginSetActivity instance) {
            DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, fragmentInjector());
            DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, provideFragmentInjector());
            ActivityPresenterInjector.injectPresenter(instance, loginPresenterMembers());
            return instance;
        }
    }

    /**
     * The stored activity is read by LoginSetSubcomponent.initialize after build.
     */
    private final class LoginSetActivitySubcomponentBuilder extends LoginSetActivityModule.LoginSetActivitySubcomponent.Builder {

        private LoginSetActivity activity;

        @Override
        public LoginSetActivityModule.LoginSetActivitySubcomponent build() {
            if (activity == null) {
                throw new IllegalStateException(LoginSetActivity.class.getCanonicalName() + " must be set");
            }
            return new LoginSetSubcomponent(this);
        }

        @Override
        public void seedInstance(LoginSetActivity instance) {
            activity = Preconditions.checkNotNull(instance);
        }
    }

    /**
     * Setting subcomponent with no fields of its own; its builder is ignored and each injection
     * builds new objects.
     */
    private final class SettingActivitySubcomponentImpl implements SettingActivityModule.SettingActivitySubcomponent {

        private SettingActivitySubcomponentImpl(SettingActivitySubcomponentBuilder builder) {
        }

        private DispatchingAndroidInjector<Fragment> fragmentInjector() {
            return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(ImmutableMap.of());
        }

        /**
         * The model is created from dbHelper.get() first, then gets api, cache and thread config.
         */
        private SettingModel settingMembers() {
            return injectSettingModel(SettingModel_Factory.createFromDb(dbHelper.get()));
        }

        private SettingPresenter settingPresenterMembers() {
            return injectSettingPresenter(SettingPresenter_Factory.createPresenter());
        }

        @Override
        public void inject(SettingActivity instance) {
            injectSettingActivity(instance);
        }

        private SettingModel injectSettingModel(SettingModel instance) {
            ModelInjector.setApi(instance, customerApi.get());
            ModelInjector.setCache(instance, createCoreComponent());
            ModelInjector.setThreadConfig(instance, (ThreadConfig) appConfig.get());
            return instance;
        }

        /**
         * Besides model and cache, the presenter receives the value of customerUserLiveData.get(),
         * read again on each presenter build.
         */
        private SettingPresenter injectSettingPresenter(SettingPresenter instance) {
            PresenterInjector.setModel(instance, settingMembers());
            PresenterInjector.setCache(instance, createCoreComponent());
            SettingPresenterInjector.injectLiveData(instance, customerUserLiveData.get());
            return instance;
        }

        /**
         * The fragment injector uses an empty map; the presenter arrives with its model and live
         * data already set.
         */
        private SettingActivity injectSettingActivity(SettingActivity instance) {
            DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, fragmentInjector());
            DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, provideFragmentInjector());
            ActivityPresenterInjector.injectPresenter(instance, settingPresenterMembers());
            return instance;
        }
    }
}
