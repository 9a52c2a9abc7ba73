/*
 * Connects activities from the customer, butler and supplier feature modules to their presenters
 * and models through Dagger activity subcomponents. Each subcomponent is made by a builder, and
 * `seedInstance` must give that builder the activity before `build` is called. When a
 * subcomponent's `inject` runs, it gives the activity its fragment injectors and then a newly
 * built presenter. That presenter in turn gets a newly built model holding the customer API, the
 * cache manager and the model helper, all taken from the outer component. Where a model needs a
 * screen argument, the argument is derived from the seeded activity through a module factory
 * wrapped in `DoubleCheck`, so it is computed at most once per subcomponent.
 */
package com.app.willdone.client.di;
import android.os.Bundle;
import com.google.common.collect.ImmutableMap;
import com.module.butler.mvp.customer.club.apply.ApplyClubActivity;
import com.module.butler.mvp.customer.list.add.AddCustomerActivity;
import com.module.butler.mvp.customer.remind.add.AddRemindActivity;
import com.module.common.api.CommonApi;
import com.module.customer.api.CustomerApi;
import com.module.customer.livedata.CustomerUserLiveData;
import com.module.customer.mvp.butler.ButlerActivity;
import com.module.customer.mvp.butler.ButlerPresenter;
import com.module.customer.mvp.order.comment.OrderCommentActivity;
import com.module.customer.mvp.order.comment.OrderCommentModel;
import com.module.customer.mvp.order.comment.OrderCommentPresenter;
import com.module.customer.mvp.pay.PayActivity;
import com.module.customer.mvp.pay.PayPresenter;
import com.module.customer.mvp.store.servant.comment.CommentActivity;
import com.module.customer.mvp.store.servant.comment.CommentModel;
import com.module.customer.mvp.store.servant.comment.CommentPresenter;
import com.module.customer.mvp.wallet.exchange.ExchangeActivity;
import com.module.customer.mvp.wallet.exchange.ExchangePresenter;
import com.module.supplier.livedata.ServantLiveData;
import com.module.supplier.mvp.order.apply.ApplyOrderActivity;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * Dagger component of the application: builds the per-activity subcomponents and
 * injects models, presenters and activities of the feature modules.
 */
public final class AppComponentImpl implements AppComponent {
    /**
     * Typed as the implementation class. Each model injection below casts the provided value to
     * the `ModelHelper` interface before passing it to `BaseModel_MembersInjector`.
     */
    private Provider<com.base.core.helper.ModelHelperImpl> modelHelperProvider;
    private Provider<com.module.butler.di.ContributeButlerPageActivity.ButlerPageActivitySubcomponent.Builder> butlerPageActivitySubcomponentBuilderProvider;
    private Provider<com.module.butler.di.ContributeButlerScreenActivity.ButlerScreenActivitySubcomponent.Builder> butlerScreenActivitySubcomponentBuilderProvider;
    private Provider<com.module.butler.di.ContributeButlerPanelActivity.ButlerPanelActivitySubcomponent.Builder> butlerPanelActivitySubcomponentBuilderProvider;
    private Provider<com.app.willdone.client.di.module.ContributeClientPageActivity.ClientPageActivitySubcomponent.Builder> clientPageActivitySubcomponentBuilderProvider;
    private Provider<CommonApi> commonApiProvider;
    /**
     * Supplies the API object set on each model that the subcomponents below build. Each
     * `injectXModel` method calls `get()` on it when the model is created.
     */
    private Provider<CustomerApi> customerApiProvider;
    /**
     * Read only by the Exchange and Pay presenters, which receive its value after their model and
     * cache manager.
     */
    private Provider<CustomerUserLiveData> customerUserLiveDataProvider;
    private Provider<ServantLiveData> servantLiveDataProvider;
    private Provider<com.app.willdone.client.di.module.ContributeClientScreenActivity.ClientScreenActivitySubcomponent.Builder> clientScreenActivitySubcomponentBuilderProvider;
    private Provider<com.module.customer.di.ContributeCustomerPageActivity.CustomerPageActivitySubcomponent.Builder> customerPageActivitySubcomponentBuilderProvider;
    private Provider<com.module.customer.di.ContributeCustomerScreenActivity.CustomerScreenActivitySubcomponent.Builder> customerScreenActivitySubcomponentBuilderProvider;
    private Provider<com.module.customer.di.ContributeCustomerPanelActivity.CustomerPanelActivitySubcomponent.Builder> customerPanelActivitySubcomponentBuilderProvider;

    /**
     * Collects the `ApplyOrderActivity` that its subcomponent is built around. Callers must call
     * `seedInstance` before `build`, or `build` fails.
     */
    private final class ApplyOrderActivitySubcomponentBuilder
            extends com.module.supplier.di.ContributeApplyOrderActivity.ApplyOrderActivitySubcomponent.Builder {
        /**
         * Null until `seedInstance` runs. `build` checks this field and nothing else.
         */
        private ApplyOrderActivity seedInstance;

        @Override
        public com.module.supplier.di.ContributeApplyOrderActivity.ApplyOrderActivitySubcomponent build() {
            // Stops a subcomponent from being created with no activity. The exception message
            // starts with the activity's canonical name, here
            // `com.module.supplier.mvp.order.apply.ApplyOrderActivity`, followed by " must be
            // set".
            if (seedInstance == null) {
                throw new IllegalStateException(ApplyOrderActivity.class.getCanonicalName() + " must be set");
            }
            return new ApplyOrderActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(ApplyOrderActivity activity) {
            // `checkNotNull` throws `NullPointerException` at once for a null activity, so the
            // check in `build` can only fire when `seedInstance` was never called. A second call
            // replaces the activity from the first call.
            seedInstance = dagger.internal.Preconditions.checkNotNull(activity);
        }
    }

    /**
     * Holds the `AddCustomerActivity` for its subcomponent and follows the same seed-then-build
     * order as the other builders here.
     */
    private final class AddCustomerActivitySubcomponentBuilder
            extends com.module.butler.di.ContributeAddCustomerActivity.AddCustomerActivitySubcomponent.Builder {
        private AddCustomerActivity seedInstance;

        @Override
        public com.module.butler.di.ContributeAddCustomerActivity.AddCustomerActivitySubcomponent build() {
            // Reached only when `seedInstance` was skipped, because a null argument is already
            // rejected there.
            if (seedInstance == null) {
                throw new IllegalStateException(AddCustomerActivity.class.getCanonicalName() + " must be set");
            }
            return new AddCustomerActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(AddCustomerActivity activity) {
            // Rejects null at once. If this is called more than once, the last activity passed is
            // the one `build` uses.
            seedInstance = dagger.internal.Preconditions.checkNotNull(activity);
        }
    }

    /**
     * Holds the `AddRemindActivity` for its subcomponent. `build` requires `seedInstance` to have
     * been called first.
     */
    private final class AddRemindActivitySubcomponentBuilder
            extends com.module.butler.di.ContributeAddRemindActivity.AddRemindActivitySubcomponent.Builder {
        private AddRemindActivity seedInstance;

        @Override
        public com.module.butler.di.ContributeAddRemindActivity.AddRemindActivitySubcomponent build() {
            // Without an activity, `build` fails with `IllegalStateException` instead of returning
            // a subcomponent.
            if (seedInstance == null) {
                throw new IllegalStateException(AddRemindActivity.class.getCanonicalName() + " must be set");
            }
            return new AddRemindActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(AddRemindActivity activity) {
            seedInstance = dagger.internal.Preconditions.checkNotNull(activity);
        }
    }

    /**
     * Holds the `ApplyClubActivity` for its subcomponent. `build` requires `seedInstance` to have
     * been called first.
     */
    private final class ApplyClubActivitySubcomponentBuilder
            extends com.module.butler.di.ContributeApplyClubActivity.ApplyClubActivitySubcomponent.Builder {
        private ApplyClubActivity seedInstance;

        @Override
        public com.module.butler.di.ContributeApplyClubActivity.ApplyClubActivitySubcomponent build() {
            // Same guard as the other builders: no seeded activity means no subcomponent.
            if (seedInstance == null) {
                throw new IllegalStateException(ApplyClubActivity.class.getCanonicalName() + " must be set");
            }
            return new ApplyClubActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(ApplyClubActivity activity) {
            seedInstance = dagger.internal.Preconditions.checkNotNull(activity);
        }
    }

    /**
     * Holds the customer module's `OrderTypeActivity`, referred to by its full name. `build`
     * requires `seedInstance` to have been called first.
     */
    private final class CustomerOrderTypeActivitySubcomponentBuilder
            extends com.module.customer.di.ContributeOrderTypeActivity.OrderTypeActivitySubcomponent.Builder {
        private com.module.customer.mvp.order.OrderTypeActivity seedInstance;

        @Override
        public com.module.customer.di.ContributeOrderTypeActivity.OrderTypeActivitySubcomponent build() {
            // The message uses the fully qualified class name, so it reads
            // "com.module.customer.mvp.order.OrderTypeActivity must be set".
            if (seedInstance == null) {
                throw new IllegalStateException(com.module.customer.mvp.order.OrderTypeActivity.class.getCanonicalName()
                        + " must be set");
            }
            return new CustomerOrderTypeActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(com.module.customer.mvp.order.OrderTypeActivity activity) {
            seedInstance = dagger.internal.Preconditions.checkNotNull(activity);
        }
    }

    /**
     * Holds the butler module's `SettingActivity` for its subcomponent. `build` requires
     * `seedInstance` to have been called first.
     */
    private final class ButlerSettingActivitySubcomponentBuilder
            extends com.module.butler.di.ContributeSettingActivity.SettingActivitySubcomponent.Builder {
        private com.module.butler.mvp.set.SettingActivity seedInstance;

        @Override
        public com.module.butler.di.ContributeSettingActivity.SettingActivitySubcomponent build() {
            // A missing activity makes `build` throw before any subcomponent object exists.
            if (seedInstance == null) {
                throw new IllegalStateException(com.module.butler.mvp.set.SettingActivity.class.getCanonicalName()
                        + " must be set");
            }
            return new ButlerSettingActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(com.module.butler.mvp.set.SettingActivity activity) {
            seedInstance = dagger.internal.Preconditions.checkNotNull(activity);
        }
    }

    /**
     * Injects an `ExchangeActivity`. The builder is taken but not read, because no binding here
     * depends on the seeded activity.
     */
    private final class ExchangeActivitySubcomponentImpl
            implements com.module.customer.di.ContributeExchangeActivity.ExchangeActivitySubcomponent {
        /**
         * Stores nothing. Every dependency is created on demand by the getters below or fetched
         * from the outer component.
         */
        private ExchangeActivitySubcomponentImpl(ExchangeActivitySubcomponentBuilder builder) {}

        /**
         * Built from an empty map, so no fragment injector factories are registered for this
         * activity. Each call returns a new injector.
         */
        private DispatchingAndroidInjector<androidx.fragment.app.Fragment> getSupportFragmentInjector() {
            return dagger.android.DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(ImmutableMap.of());
        }

        /**
         * Creates a new model on each call and fills it through `injectExchangeModel`, so no two
         * presenters share a model.
         */
        private com.module.customer.mvp.wallet.exchange.ExchangeModel getExchangeModel() {
            return injectExchangeModel(com.module.customer.mvp.wallet.exchange.ExchangeModel_Factory.newInstance());
        }

        /**
         * Creates a new presenter on each call. Its model comes from `getExchangeModel` inside
         * `injectExchangePresenter`.
         */
        private ExchangePresenter getExchangePresenter() {
            return injectExchangePresenter(com.module.customer.mvp.wallet.exchange.ExchangePresenter_Factory.newInstance());
        }

        @Override
        public void inject(ExchangeActivity activity) {
            injectExchangeActivity(activity);
        }

        /**
         * Sets the customer API, the cache manager and the model helper in that order, then
         * returns the same model instance it was given.
         */
        private com.module.customer.mvp.wallet.exchange.ExchangeModel injectExchangeModel(com.module.customer.mvp.wallet.exchange.ExchangeModel model) {
            com.base.core.base.mvp.BaseModel_MembersInjector.injectApi(model, AppComponentImpl.this.customerApiProvider.get());
            com.base.core.base.mvp.BaseModel_MembersInjector.injectCacheManager(model, AppComponentImpl.this.getCacheManager());
            // The cast lets the implementation from `modelHelperProvider` be stored where the
            // interface type is expected.
            com.base.core.base.mvp.BaseModel_MembersInjector.injectModelHelper(model, (com.base.core.helper.ModelHelper) AppComponentImpl.this.modelHelperProvider.get());
            return model;
        }

        /**
         * The model is created inside this call, so the presenter is the model's only holder when
         * `inject` finishes. The live data is set last, after the base presenter fields.
         */
        private ExchangePresenter injectExchangePresenter(ExchangePresenter presenter) {
            com.base.core.base.mvp.BasePresenter_MembersInjector.injectModel(presenter, getExchangeModel());
            com.base.core.base.mvp.BasePresenter_MembersInjector.injectCacheManager(presenter, AppComponentImpl.this.getCacheManager());
            com.module.customer.mvp.wallet.exchange.ExchangePresenter_MembersInjector.injectCustomerUserLiveData(presenter, AppComponentImpl.this.customerUserLiveDataProvider.get());
            return presenter;
        }

        /**
         * Both fragment injectors and the presenter are set before this returns, so the activity
         * has its presenter once `inject` completes.
         */
        private ExchangeActivity injectExchangeActivity(ExchangeActivity activity) {
            dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(activity, getSupportFragmentInjector());
            dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(activity, AppComponentImpl.this.getFrameworkFragmentInjector());
            com.base.core.base.mvp.BaseActivity_MembersInjector.injectPresenter(activity, getExchangePresenter());
            return activity;
        }
    }

    private final class ExchangeActivitySubcomponentBuilder
            extends com.module.customer.di.ContributeExchangeActivity.ExchangeActivitySubcomponent.Builder {
        private ExchangeActivity seedInstance;

        @Override
        public com.module.customer.di.ContributeExchangeActivity.ExchangeActivitySubcomponent build() {
            if (seedInstance == null) {
                throw new IllegalStateException(ExchangeActivity.class.getCanonicalName() + " must be set");
            }
            return new ExchangeActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(ExchangeActivity activity) {
            seedInstance = dagger.internal.Preconditions.checkNotNull(activity);
        }
    }

    /**
     * Injects the customer module's `PlatformNotifyActivity`. As with Exchange, the builder is not
     * read because nothing depends on the seeded activity.
     */
    private final class CustomerPlatformNotifyActivitySubcomponentImpl
            implements com.module.customer.di.ContributePlatformNotifyActivity.PlatformNotifyActivitySubcomponent {
        private CustomerPlatformNotifyActivitySubcomponentImpl(CustomerPlatformNotifyActivitySubcomponentBuilder builder) {}

        /**
         * Empty map: no fragment subcomponents are bound for this activity.
         */
        private DispatchingAndroidInjector<androidx.fragment.app.Fragment> getSupportFragmentInjector() {
            return dagger.android.DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(ImmutableMap.of());
        }

        /**
         * Each call creates and fills a new model through `injectPlatformNotifyModel`.
         */
        private com.module.customer.mvp.msg.platform.PlatformNotifyModel getPlatformNotifyModel() {
            return injectPlatformNotifyModel(com.module.customer.mvp.msg.platform.PlatformNotifyModel_Factory.newInstance());
        }

        private com.module.customer.mvp.msg.platform.PlatformNotifyPresenter getPlatformNotifyPresenter() {
            return injectPlatformNotifyPresenter(com.module.customer.mvp.msg.platform.PlatformNotifyPresenter_Factory.newInstance());
        }

        @Override
        public void inject(com.module.customer.mvp.msg.platform.PlatformNotifyActivity activity) {
            injectPlatformNotifyActivity(activity);
        }

        /**
         * Receives only the three base model fields, with no screen argument, unlike the
         * OrderComment, Comment, Pay and OrderDetail models.
         */
        private com.module.customer.mvp.msg.platform.PlatformNotifyModel injectPlatformNotifyModel(com.module.customer.mvp.msg.platform.PlatformNotifyModel model) {
            com.base.core.base.mvp.BaseModel_MembersInjector.injectApi(model, AppComponentImpl.this.customerApiProvider.get());
            com.base.core.base.mvp.BaseModel_MembersInjector.injectCacheManager(model, AppComponentImpl.this.getCacheManager());
            com.base.core.base.mvp.BaseModel_MembersInjector.injectModelHelper(model, (com.base.core.helper.ModelHelper) AppComponentImpl.this.modelHelperProvider.get());
            return model;
        }

        /**
         * Unlike the Exchange presenter, this presenter gets no live data, only its model and the
         * cache manager.
         */
        private com.module.customer.mvp.msg.platform.PlatformNotifyPresenter injectPlatformNotifyPresenter(com.module.customer.mvp.msg.platform.PlatformNotifyPresenter presenter) {
            com.base.core.base.mvp.BasePresenter_MembersInjector.injectModel(presenter, getPlatformNotifyModel());
            com.base.core.base.mvp.BasePresenter_MembersInjector.injectCacheManager(presenter, AppComponentImpl.this.getCacheManager());
            return presenter;
        }

        /**
         * Sets the fragment injectors first, then the presenter built through
         * `getPlatformNotifyPresenter`.
         */
        private com.module.customer.mvp.msg.platform.PlatformNotifyActivity injectPlatformNotifyActivity(com.module.customer.mvp.msg.platform.PlatformNotifyActivity activity) {
            dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(activity, getSupportFragmentInjector());
            dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(activity, AppComponentImpl.this.getFrameworkFragmentInjector());
            com.base.core.base.mvp.BaseActivity_MembersInjector.injectPresenter(activity, getPlatformNotifyPresenter());
            return activity;
        }
    }

    /**
     * Holds the `PlatformNotifyActivity` for its subcomponent. `build` requires `seedInstance` to
     * have been called first.
     */
    private final class CustomerPlatformNotifyActivitySubcomponentBuilder
            extends com.module.customer.di.ContributePlatformNotifyActivity.PlatformNotifyActivitySubcomponent.Builder {
        private com.module.customer.mvp.msg.platform.PlatformNotifyActivity seedInstance;

        @Override
        public com.module.customer.di.ContributePlatformNotifyActivity.PlatformNotifyActivitySubcomponent build() {
            // The message is the activity's canonical name followed by " must be set".
            if (seedInstance == null) {
                throw new IllegalStateException(com.module.customer.mvp.msg.platform.PlatformNotifyActivity.class
                        .getCanonicalName() + " must be set");
            }
            return new CustomerPlatformNotifyActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(com.module.customer.mvp.msg.platform.PlatformNotifyActivity activity) {
            seedInstance = dagger.internal.Preconditions.checkNotNull(activity);
        }
    }

    /**
     * Injects an `OrderCommentActivity` whose model needs a `String` argument derived from the
     * seeded activity.
     */
    private final class OrderCommentActivitySubcomponentImpl
            implements com.module.customer.di.ContributeOrderCommentActivity.OrderCommentActivitySubcomponent {
        /**
         * Wraps the seeded activity so that the argument factory can read it.
         */
        private Provider<OrderCommentActivity> activityProvider;
        /**
         * Wrapped in `DoubleCheck`, so the first `get` computes the `String` and every later `get`
         * in this subcomponent returns that same value.
         */
        private Provider<String> argumentProvider;

        /**
         * Providers must exist before `inject` is called, because `injectOrderCommentModel` reads
         * `argumentProvider`. The constructor sets them up at once.
         */
        private OrderCommentActivitySubcomponentImpl(OrderCommentActivitySubcomponentBuilder builder) {
            initialize(builder);
        }

        /**
         * Empty map: no fragment injectors are bound for this activity.
         */
        private DispatchingAndroidInjector<androidx.fragment.app.Fragment> getSupportFragmentInjector() {
            return dagger.android.DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(ImmutableMap.of());
        }

        /**
         * A new model is created per call, but the argument it receives is the cached value from
         * `argumentProvider`.
         */
        private OrderCommentModel getOrderCommentModel() {
            return injectOrderCommentModel(com.module.customer.mvp.order.comment.OrderCommentModel_Factory.newInstance());
        }

        private OrderCommentPresenter getOrderCommentPresenter() {
            return injectOrderCommentPresenter(com.module.customer.mvp.order.comment.OrderCommentPresenter_Factory.newInstance());
        }

        /**
         * `builder.seedInstance` is non-null here, because the builder's `build` only constructs
         * this class after its null check passes. `InstanceFactory.create` would reject a null
         * value.
         */
        private void initialize(OrderCommentActivitySubcomponentBuilder builder) {
            activityProvider = dagger.internal.InstanceFactory.create(builder.seedInstance);
            // `OrderCommentModule_ProvideArgumentFactory` receives the activity provider, not the
            // activity itself, so the argument is only computed when first requested.
            argumentProvider = dagger.internal.DoubleCheck.provider(com.module.customer.mvp.order.comment.OrderCommentModule_ProvideArgumentFactory.create(activityProvider));
        }

        @Override
        public void inject(OrderCommentActivity activity) {
            injectOrderCommentActivity(activity);
        }

        /**
         * Sets the base model fields first, then the argument. The first call here triggers the
         * one-time argument computation.
         */
        private OrderCommentModel injectOrderCommentModel(OrderCommentModel model) {
            com.base.core.base.mvp.BaseModel_MembersInjector.injectApi(model, AppComponentImpl.this.customerApiProvider.get());
            com.base.core.base.mvp.BaseModel_MembersInjector.injectCacheManager(model, AppComponentImpl.this.getCacheManager());
            com.base.core.base.mvp.BaseModel_MembersInjector.injectModelHelper(model, (com.base.core.helper.ModelHelper) AppComponentImpl.this.modelHelperProvider.get());
            // For a second model in this same subcomponent, this line would pass the identical
            // `String` object, not a recomputed one.
            com.module.customer.mvp.order.comment.OrderCommentModel_MembersInjector.injectArgument(model, argumentProvider.get());
            return model;
        }

        /**
         * Gets its model, and through it the argument, from `getOrderCommentModel`.
         */
        private OrderCommentPresenter injectOrderCommentPresenter(OrderCommentPresenter presenter) {
            com.base.core.base.mvp.BasePresenter_MembersInjector.injectModel(presenter, getOrderCommentModel());
            com.base.core.base.mvp.BasePresenter_MembersInjector.injectCacheManager(presenter, AppComponentImpl.this.getCacheManager());
            return presenter;
        }

        /**
         * Fragment injectors are set before the presenter, so building the presenter, and with it
         * the argument, is the last step.
         */
        private OrderCommentActivity injectOrderCommentActivity(OrderCommentActivity activity) {
            dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(activity, getSupportFragmentInjector());
            dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(activity, AppComponentImpl.this.getFrameworkFragmentInjector());
            com.base.core.base.mvp.BaseActivity_MembersInjector.injectPresenter(activity, getOrderCommentPresenter());
            return activity;
        }
    }

    /**
     * Holds the `OrderCommentActivity` that `initialize` later wraps in `activityProvider`.
     */
    private final class OrderCommentActivitySubcomponentBuilder
            extends com.module.customer.di.ContributeOrderCommentActivity.OrderCommentActivitySubcomponent.Builder {
        private OrderCommentActivity seedInstance;

        @Override
        public com.module.customer.di.ContributeOrderCommentActivity.OrderCommentActivitySubcomponent build() {
            // This check guarantees that `initialize` never wraps a null activity.
            if (seedInstance == null) {
                throw new IllegalStateException(OrderCommentActivity.class.getCanonicalName() + " must be set");
            }
            return new OrderCommentActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(OrderCommentActivity activity) {
            seedInstance = dagger.internal.Preconditions.checkNotNull(activity);
        }
    }

    /**
     * Injects a `CommentActivity` whose model needs a `Long` argument derived from the seeded
     * activity.
     */
    private final class CommentActivitySubcomponentImpl
            implements com.module.customer.di.ContributeCommentActivity.CommentActivitySubcomponent {
        private Provider<CommentActivity> activityProvider;
        /**
         * Boxed `Long` from `CommentModule`, computed on the first `get` and cached by
         * `DoubleCheck` for this subcomponent.
         */
        private Provider<Long> argumentProvider;

        /**
         * Sets up the providers at construction, before `inject` can need the argument.
         */
        private CommentActivitySubcomponentImpl(CommentActivitySubcomponentBuilder builder) {
            initialize(builder);
        }

        /**
         * Empty map: no fragment injectors are bound for this activity.
         */
        private DispatchingAndroidInjector<androidx.fragment.app.Fragment> getSupportFragmentInjector() {
            return dagger.android.DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(ImmutableMap.of());
        }

        /**
         * Each call creates a new model. Every model from this subcomponent gets the same cached
         * `Long`.
         */
        private CommentModel getCommentModel() {
            return injectCommentModel(com.module.customer.mvp.store.servant.comment.CommentModel_Factory.newInstance());
        }

        private CommentPresenter getCommentPresenter() {
            return injectCommentPresenter(com.module.customer.mvp.store.servant.comment.CommentPresenter_Factory.newInstance());
        }

        /**
         * Wraps the seeded activity, which the builder has already checked for null, then builds
         * the lazily computed, cached argument provider from it.
         */
        private void initialize(CommentActivitySubcomponentBuilder builder) {
            activityProvider = dagger.internal.InstanceFactory.create(builder.seedInstance);
            argumentProvider = dagger.internal.DoubleCheck.provider(com.module.customer.mvp.store.servant.comment.CommentModule_ProvideArgumentFactory.create(activityProvider));
        }

        @Override
        public void inject(CommentActivity activity) {
            injectCommentActivity(activity);
        }

        /**
         * Same order as the other argument-taking models: API, cache manager, model helper, then
         * the argument.
         */
        private CommentModel injectCommentModel(CommentModel model) {
            com.base.core.base.mvp.BaseModel_MembersInjector.injectApi(model, AppComponentImpl.this.customerApiProvider.get());
            com.base.core.base.mvp.BaseModel_MembersInjector.injectCacheManager(model, AppComponentImpl.this.getCacheManager());
            com.base.core.base.mvp.BaseModel_MembersInjector.injectModelHelper(model, (com.base.core.helper.ModelHelper) AppComponentImpl.this.modelHelperProvider.get());
            com.module.customer.mvp.store.servant.comment.CommentModel_MembersInjector.injectArgument(model, argumentProvider.get());
            return model;
        }

        /**
         * Only the model and the cache manager are set. No live data is injected here.
         */
        private CommentPresenter injectCommentPresenter(CommentPresenter presenter) {
            com.base.core.base.mvp.BasePresenter_MembersInjector.injectModel(presenter, getCommentModel());
            com.base.core.base.mvp.BasePresenter_MembersInjector.injectCacheManager(presenter, AppComponentImpl.this.getCacheManager());
            return presenter;
        }

        /**
         * Gives the activity its fragment injectors and a presenter whose model carries the `Long`
         * argument.
         */
        private CommentActivity injectCommentActivity(CommentActivity activity) {
            dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(activity, getSupportFragmentInjector());
            dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(activity, AppComponentImpl.this.getFrameworkFragmentInjector());
            com.base.core.base.mvp.BaseActivity_MembersInjector.injectPresenter(activity, getCommentPresenter());
            return activity;
        }
    }

    /**
     * Holds the `CommentActivity` for its subcomponent. `build` requires `seedInstance` to have
     * been called first.
     */
    private final class CommentActivitySubcomponentBuilder
            extends com.module.customer.di.ContributeCommentActivity.CommentActivitySubcomponent.Builder {
        private CommentActivity seedInstance;

        @Override
        public com.module.customer.di.ContributeCommentActivity.CommentActivitySubcomponent build() {
            // Guarantees that `initialize` receives an activity.
            if (seedInstance == null) {
                throw new IllegalStateException(CommentActivity.class.getCanonicalName() + " must be set");
            }
            return new CommentActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(CommentActivity activity) {
            seedInstance = dagger.internal.Preconditions.checkNotNull(activity);
        }
    }

    /**
     * Injects a `PayActivity` whose model receives a `Bundle` argument and whose presenter also
     * receives the customer user live data.
     */
    private final class PayActivitySubcomponentImpl
            implements com.module.customer.di.ContributePayActivity.PayActivitySubcomponent {
        private Provider<PayActivity> activityProvider;
        /**
         * The `Bundle` comes from `PayModule`, which reads the seeded activity. `DoubleCheck`
         * keeps the first result for the life of this subcomponent.
         */
        private Provider<Bundle> argumentProvider;

        /**
         * Sets up the providers at construction, because `injectPayModel` reads
         * `argumentProvider`.
         */
        private PayActivitySubcomponentImpl(PayActivitySubcomponentBuilder builder) {
            initialize(builder);
        }

        /**
         * Empty map: no fragment injectors are bound for this activity.
         */
        private DispatchingAndroidInjector<androidx.fragment.app.Fragment> getSupportFragmentInjector() {
            return dagger.android.DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(ImmutableMap.of());
        }

        /**
         * Each call creates a new model. Its `Bundle` argument is the shared cached one.
         */
        private com.module.customer.mvp.pay.PayModel getPayModel() {
            return injectPayModel(com.module.customer.mvp.pay.PayModel_Factory.newInstance());
        }

        private PayPresenter getPayPresenter() {
            return injectPayPresenter(com.module.customer.mvp.pay.PayPresenter_Factory.newInstance());
        }

        /**
         * The activity provider must be created first, because the argument factory is built from
         * it.
         */
        private void initialize(PayActivitySubcomponentBuilder builder) {
            activityProvider = dagger.internal.InstanceFactory.create(builder.seedInstance);
            argumentProvider = dagger.internal.DoubleCheck.provider(com.module.customer.mvp.pay.PayModule_ProvideArgumentFactory.create(activityProvider));
        }

        @Override
        public void inject(PayActivity activity) {
            injectPayActivity(activity);
        }

        /**
         * The argument is set after the three base model fields. The first call here is what
         * computes the `Bundle`.
         */
        private com.module.customer.mvp.pay.PayModel injectPayModel(com.module.customer.mvp.pay.PayModel model) {
            com.base.core.base.mvp.BaseModel_MembersInjector.injectApi(model, AppComponentImpl.this.customerApiProvider.get());
            com.base.core.base.mvp.BaseModel_MembersInjector.injectCacheManager(model, AppComponentImpl.this.getCacheManager());
            com.base.core.base.mvp.BaseModel_MembersInjector.injectModelHelper(model, (com.base.core.helper.ModelHelper) AppComponentImpl.this.modelHelperProvider.get());
            com.module.customer.mvp.pay.PayModel_MembersInjector.injectArgument(model, argumentProvider.get());
            return model;
        }

        /**
         * Sets the model, then the cache manager, then the live data, matching the Exchange
         * presenter's injection order.
         */
        private PayPresenter injectPayPresenter(PayPresenter presenter) {
            com.base.core.base.mvp.BasePresenter_MembersInjector.injectModel(presenter, getPayModel());
            com.base.core.base.mvp.BasePresenter_MembersInjector.injectCacheManager(presenter, AppComponentImpl.this.getCacheManager());
            com.module.customer.mvp.pay.PayPresenter_MembersInjector.injectCustomerUserLiveData(presenter, AppComponentImpl.this.customerUserLiveDataProvider.get());
            return presenter;
        }

        /**
         * Sets the fragment injectors and then the presenter, which is built along with its model
         * and argument.
         */
        private PayActivity injectPayActivity(PayActivity activity) {
            dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(activity, getSupportFragmentInjector());
            dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(activity, AppComponentImpl.this.getFrameworkFragmentInjector());
            com.base.core.base.mvp.BaseActivity_MembersInjector.injectPresenter(activity, getPayPresenter());
            return activity;
        }
    }

    /**
     * Holds the `PayActivity` used by `initialize`. `build` requires `seedInstance` to have been
     * called first.
     */
    private final class PayActivitySubcomponentBuilder
            extends com.module.customer.di.ContributePayActivity.PayActivitySubcomponent.Builder {
        private PayActivity seedInstance;

        @Override
        public com.module.customer.di.ContributePayActivity.PayActivitySubcomponent build() {
            // No activity means no `Bundle` source, so `build` refuses to continue.
            if (seedInstance == null) {
                throw new IllegalStateException(PayActivity.class.getCanonicalName() + " must be set");
            }
            return new PayActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(PayActivity activity) {
            seedInstance = dagger.internal.Preconditions.checkNotNull(activity);
        }
    }

    /**
     * Injects the customer module's `ButlerActivity`. The builder is not read because nothing here
     * depends on the seeded activity.
     */
    private final class ButlerActivitySubcomponentImpl
            implements com.module.customer.di.ContributeButlerActivity.ButlerActivitySubcomponent {
        private ButlerActivitySubcomponentImpl(ButlerActivitySubcomponentBuilder builder) {}

        /**
         * Empty map: no fragment injectors are bound for this activity.
         */
        private DispatchingAndroidInjector<androidx.fragment.app.Fragment> getSupportFragmentInjector() {
            return dagger.android.DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(ImmutableMap.of());
        }

        /**
         * Each call creates and fills a new model through `injectButlerModel`.
         */
        private com.module.customer.mvp.butler.ButlerModel getButlerModel() {
            return injectButlerModel(com.module.customer.mvp.butler.ButlerModel_Factory.newInstance());
        }

        private ButlerPresenter getButlerPresenter() {
            return injectButlerPresenter(com.module.customer.mvp.butler.ButlerPresenter_Factory.newInstance());
        }

        @Override
        public void inject(ButlerActivity activity) {
            injectButlerActivity(activity);
        }

        /**
         * Receives only the three base model fields, with no screen argument.
         */
        private com.module.customer.mvp.butler.ButlerModel injectButlerModel(com.module.customer.mvp.butler.ButlerModel model) {
            com.base.core.base.mvp.BaseModel_MembersInjector.injectApi(model, AppComponentImpl.this.customerApiProvider.get());
            com.base.core.base.mvp.BaseModel_MembersInjector.injectCacheManager(model, AppComponentImpl.this.getCacheManager());
            com.base.core.base.mvp.BaseModel_MembersInjector.injectModelHelper(model, (com.base.core.helper.ModelHelper) AppComponentImpl.this.modelHelperProvider.get());
            return model;
        }

        /**
         * Gets a new model and the cache manager. No live data is injected.
         */
        private ButlerPresenter injectButlerPresenter(ButlerPresenter presenter) {
            com.base.core.base.mvp.BasePresenter_MembersInjector.injectModel(presenter, getButlerModel());
            com.base.core.base.mvp.BasePresenter_MembersInjector.injectCacheManager(presenter, AppComponentImpl.this.getCacheManager());
            return presenter;
        }

        /**
         * Sets the fragment injectors before the presenter, as every subcomponent here does.
         */
        private ButlerActivity injectButlerActivity(ButlerActivity activity) {
            dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(activity, getSupportFragmentInjector());
            dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(activity, AppComponentImpl.this.getFrameworkFragmentInjector());
            com.base.core.base.mvp.BaseActivity_MembersInjector.injectPresenter(activity, getButlerPresenter());
            return activity;
        }
    }

    /**
     * Holds the `ButlerActivity` for its subcomponent. `build` requires `seedInstance` to have
     * been called first.
     */
    private final class ButlerActivitySubcomponentBuilder
            extends com.module.customer.di.ContributeButlerActivity.ButlerActivitySubcomponent.Builder {
        private ButlerActivity seedInstance;

        @Override
        public com.module.customer.di.ContributeButlerActivity.ButlerActivitySubcomponent build() {
            // A missing activity makes `build` throw `IllegalStateException`.
            if (seedInstance == null) {
                throw new IllegalStateException(ButlerActivity.class.getCanonicalName() + " must be set");
            }
            return new ButlerActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(ButlerActivity activity) {
            seedInstance = dagger.internal.Preconditions.checkNotNull(activity);
        }
    }

    /**
     * Injects the customer module's `OrderDetailActivity`. Its model needs a `String` argument
     * from the activity and a database helper from the outer component.
     */
    private final class CustomerOrderDetailActivitySubcomponentImpl
            implements com.module.customer.di.ContributeOrderDetailActivity.OrderDetailActivitySubcomponent {
        private Provider<com.module.customer.mvp.order.detail.OrderDetailActivity> activityProvider;
        /**
         * Cached by `DoubleCheck`: `OrderDetailModule` derives the `String` from the activity
         * once, and later gets reuse it.
         */
        private Provider<String> argumentProvider;

        /**
         * Sets up the providers at construction, so the argument is ready to compute when `inject`
         * first needs it.
         */
        private CustomerOrderDetailActivitySubcomponentImpl(CustomerOrderDetailActivitySubcomponentBuilder builder) {
            initialize(builder);
        }

        /**
         * Empty map: no fragment injectors are bound for this activity.
         */
        private DispatchingAndroidInjector<androidx.fragment.app.Fragment> getSupportFragmentInjector() {
            return dagger.android.DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(ImmutableMap.of());
        }

        /**
         * Each call creates a new model. Argument and database helper are both fetched when it is
         * filled.
         */
        private com.module.customer.mvp.order.detail.OrderDetailModel getOrderDetailModel() {
            return injectOrderDetailModel(com.module.customer.mvp.order.detail.OrderDetailModel_Factory.newInstance());
        }

        private com.module.customer.mvp.order.detail.OrderDetailPresenter getOrderDetailPresenter() {
            return injectOrderDetailPresenter(com.module.customer.mvp.order.detail.OrderDetailPresenter_Factory.newInstance());
        }

        /**
         * The seeded activity is non-null here, because the builder checks it before constructing
         * this class.
         */
        private void initialize(CustomerOrderDetailActivitySubcomponentBuilder builder) {
            activityProvider = dagger.internal.InstanceFactory.create(builder.seedInstance);
            argumentProvider = dagger.internal.DoubleCheck.provider(com.module.customer.mvp.order.detail.OrderDetailModule_ProvideArgumentFactory.create(activityProvider));
        }

        @Override
        public void inject(com.module.customer.mvp.order.detail.OrderDetailActivity activity) {
            injectOrderDetailActivity(activity);
        }

        /**
         * Sets five fields in order: API, cache manager, model helper, argument, and then the
         * database helper from the outer component.
         */
        private com.module.customer.mvp.order.detail.OrderDetailModel injectOrderDetailModel(com.module.customer.mvp.order.detail.OrderDetailModel model) {
            com.base.core.base.mvp.BaseModel_MembersInjector.injectApi(model, AppComponentImpl.this.customerApiProvider.get());
            com.base.core.base.mvp.BaseModel_MembersInjector.injectCacheManager(model, AppComponentImpl.this.getCacheManager());
            com.base.core.base.mvp.BaseModel_MembersInjector.injectModelHelper(model, (com.base.core.helper.ModelHelper) AppComponentImpl.this.modelHelperProvider.get());
            com.module.customer.mvp.order.detail.OrderDetailModel_MembersInjector.injectArgument(model, argumentProvider.get());
            // Of the models in this class, only this one gets a database helper.
            com.module.customer.mvp.order.detail.OrderDetailModel_MembersInjector.injectDatabaseHelper(model, AppComponentImpl.this.databaseHelperProvider.get());
            return model;
        }

        /**
         * The presenter receives the model, which now has its argument and database helper, plus
         * the cache manager.
         */
        private com.module.customer.mvp.order.detail.OrderDetailPresenter injectOrderDetailPresenter(com.module.customer.mvp.order.detail.OrderDetailPresenter presenter) {
            com.base.core.base.mvp.BasePresenter_MembersInjector.injectModel(presenter, getOrderDetailModel());
            com.base.core.base.mvp.BasePresenter_MembersInjector.injectCacheManager(presenter, AppComponentImpl.this.getCacheManager());
            return presenter;
        }

        /**
         * Gives the activity its fragment injectors and then its fully built presenter.
         */
        private com.module.customer.mvp.order.detail.OrderDetailActivity injectOrderDetailActivity(com.module.customer.mvp.order.detail.OrderDetailActivity activity) {
            dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(activity, getSupportFragmentInjector());
            dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(activity, AppComponentImpl.this.getFrameworkFragmentInjector());
            com.base.core.base.mvp.BaseActivity_MembersInjector.injectPresenter(activity, getOrderDetailPresenter());
            return activity;
        }
    }

    /**
     * Holds the `OrderDetailActivity` that `initialize` wraps. `build` requires `seedInstance` to
     * have been called first.
     */
    private final class CustomerOrderDetailActivitySubcomponentBuilder
            extends com.module.customer.di.ContributeOrderDetailActivity.OrderDetailActivitySubcomponent.Builder {
        private com.module.customer.mvp.order.detail.OrderDetailActivity seedInstance;

        @Override
        public com.module.customer.di.ContributeOrderDetailActivity.OrderDetailActivitySubcomponent build() {
            // The message names `com.module.customer.mvp.order.detail.OrderDetailActivity`
            // followed by " must be set".
            if (seedInstance == null) {
                throw new IllegalStateException(com.module.customer.mvp.order.detail.OrderDetailActivity.class
                        .getCanonicalName() + " must be set");
            }
            return new CustomerOrderDetailActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(com.module.customer.mvp.order.detail.OrderDetailActivity activity) {
            // Rejects null at once. If this is called more than once, the last activity passed is
            // kept.
            seedInstance = dagger.internal.Preconditions.checkNotNull(activity);
        }
    }
}
