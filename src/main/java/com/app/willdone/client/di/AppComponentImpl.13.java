/*
 * Builds per-activity dependency scopes on Dagger's Android support. Each builder receives its
 * activity through seedInstance, and build() will not create a subcomponent until one was given. A
 * subcomponent turns inject(activity) into a chain: it makes an empty model, fills it with the
 * outer component's shared API and task executor plus any values read from the seeded activity,
 * wraps it in a new presenter, and then gives that presenter to the activity after its fragment
 * injectors are set. The shared providers live on the outer instance and are reached through
 * AppComponentImpl.this, while activity-derived values are memoized once per subcomponent.
 */
package com.app.willdone.client.di;

import androidx.fragment.app.Fragment;
import com.app.willdone.client.di.module.ClientActivityInjectorModule;
import com.app.willdone.client.di.module.ClientPageInjectorModule;
import com.base.core.base.mvp.ActivityPresenterInjector;
import com.base.core.base.mvp.ModelInjector;
import com.base.core.base.mvp.PresenterInjector;
import com.base.core.db.AreaCityDao;
import com.base.core.executor.TaskExecutor;
import com.base.core.executor.ThreadConfig;
import com.google.common.collect.ImmutableMap;
import com.module.butler.api.ButlerApi;
import com.module.butler.di.AddRemindInjectorModule;
import com.module.butler.di.ApplyClubInjectorModule;
import com.module.butler.di.IncomeMonthInjectorModule;
import com.module.butler.di.MsgNotificationInjectorModule;
import com.module.butler.mvp.customer.club.apply.ApplyClubActivity;
import com.module.butler.mvp.customer.remind.add.AddRemindActivity;
import com.module.butler.mvp.financial.income.month.IncomeMonthActivity;
import com.module.butler.mvp.notification.msg.MsgNotificationActivity;
import com.module.common.di.CommonActivityInjectorModule;
import com.module.common.di.CommonPageInjectorModule;
import com.module.customer.api.CustomerApi;
import com.module.customer.bean.HouseKeepMenuBean;
import com.module.customer.bean.ModuleItemBean;
import com.module.customer.di.CustomerPageInjectorModule;
import com.module.butler.di.HouseKeepMenuInjectorModule;
import com.module.butler.di.HouseKeepRequireInjectorModule;
import com.module.customer.di.MsgGroupInjectorModule;
import com.module.butler.di.OrderTypeInjectorModule;
import com.module.butler.di.PublishInjectorModule;
import com.module.customer.di.ServiceAppointInjectorModule;
import com.module.customer.di.TemporaryInjectorModule;
import com.module.customer.di.VipInjectorModule;
import com.module.customer.mvp.msg.group.MsgGroupActivity;
import com.module.customer.mvp.order.OrderTypeActivity;
import com.module.customer.mvp.require.housekeep.menu.HouseKeepMenuActivity;
import com.module.customer.mvp.require.housekeep.menu.HouseKeepMenuModel;
import com.module.customer.mvp.require.housekeep.menu.HouseKeepMenuModelFactory;
import com.module.customer.mvp.require.housekeep.menu.HouseKeepMenuPresenter;
import com.module.customer.mvp.require.housekeep.menu.HouseKeepMenuPresenterFactory;
import com.module.customer.mvp.require.housekeep.requirement.HouseKeepRequireActivity;
import com.module.customer.mvp.require.housekeep.requirement.HouseKeepRequireActivityModule_BeanFactory;
import com.module.customer.mvp.require.housekeep.requirement.HouseKeepRequireModel;
import com.module.customer.mvp.require.housekeep.requirement.HouseKeepRequireModelFactory;
import com.module.customer.mvp.require.housekeep.requirement.HouseKeepRequireModelMembersInjector;
import com.module.customer.mvp.require.housekeep.requirement.HouseKeepRequirePresenter;
import com.module.customer.mvp.require.housekeep.requirement.HouseKeepRequirePresenterFactory;
import com.module.customer.mvp.require.normal.PublishActivity;
import com.module.customer.mvp.require.normal.PublishActivityModule_DefaultValuesFactory;
import com.module.customer.mvp.require.normal.PublishActivityModule_ProductIdFactory;
import com.module.customer.mvp.require.normal.PublishActivityModule_TypeFactory;
import com.module.customer.mvp.require.normal.PublishPresenter;
import com.module.customer.mvp.require.normal.PublishPresenterFactory;
import com.module.customer.mvp.require.normal.RequireFormModel;
import com.module.customer.mvp.require.normal.RequireFormModelFactory;
import com.module.customer.mvp.require.normal.RequireFormModelInjector;
import com.module.customer.mvp.require.service.ServiceAppointActivity;
import com.module.customer.mvp.require.service.ServiceAppointActivityModule_ModuleFactory;
import com.module.customer.mvp.require.service.ServiceAppointModel;
import com.module.customer.mvp.require.service.ServiceAppointModelFactory;
import com.module.customer.mvp.require.service.ServiceAppointModelInjector;
import com.module.customer.mvp.require.service.ServiceAppointPresenter;
import com.module.customer.mvp.require.service.ServiceAppointPresenterFactory;
import com.module.customer.mvp.require.temporary.TemporaryActivity;
import com.module.customer.mvp.require.temporary.TemporaryActivityModule_DataFactory;
import com.module.customer.mvp.require.temporary.TemporaryModel;
import com.module.customer.mvp.require.temporary.TemporaryModelFactory;
import com.module.customer.mvp.require.temporary.TemporaryModelInjector;
import com.module.customer.mvp.require.temporary.TemporaryPresenter;
import com.module.customer.mvp.require.temporary.TemporaryPresenterFactory;
import com.module.customer.mvp.vip.VipActivity;
import com.module.customer.mvp.vip.VipModel;
import com.module.customer.mvp.vip.VipModel_Factory;
import com.module.customer.mvp.vip.VipPresenter;
import com.module.customer.mvp.vip.VipPresenter_Factory;
import com.module.supplier.di.ApplyOrderInjectorModule;
import com.module.supplier.mvp.order.apply.ApplyOrderActivity;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import java.util.ArrayList;

import javax.inject.Provider;

/**
 * Holds the application-wide providers that every inner subcomponent reads. Because the inner
 * classes are non-static, each subcomponent keeps a reference to the component that built it and
 * calls get() on these fields each time it fills a model.
 */
public final class AppComponentImpl implements AppComponent {

    /**
     * Read by all six model injectors shown (publish, service appoint, temporary, housekeep
     * require, housekeep menu and vip) at the moment each model is built, so its get() result is
     * whatever this provider returns at that time.
     */
    private Provider<CustomerApi> customerApi;
    /**
     * Read only by the publish form model, which receives it as its area database.
     */
    private Provider<AreaCityDao> dbHelper;
    private Provider<ButlerApi> butlerApi;
    /**
     * Every model injector casts the value to ThreadConfig. Whatever this provider returns must
     * therefore implement both TaskExecutor and ThreadConfig, or model creation fails with a
     * ClassCastException.
     */
    private Provider<TaskExecutor> appConfig;

    private Provider<ClientPageInjectorModule.Subcomponent.Builder>
            clientPageSubcomponentBuilderProvider;
    private Provider<ClientActivityInjectorModule.Subcomponent.Builder>
            clientActivitySubcomponentBuilderProvider;
    private Provider<CommonPageInjectorModule.Subcomponent.Builder>
            commonPageSubcomponentBuilderProvider;
    private Provider<CommonActivityInjectorModule.Subcomponent.Builder>
            commonActivitySubcomponentBuilderProvider;
    private Provider<CustomerPageInjectorModule.Subcomponent.Builder>
            customerPageSubcomponentBuilderProvider;

    /**
     * Two-step builder: seedInstance stores the activity, then build() checks it and passes this
     * builder to the subcomponent constructor, which reads the stored activity from it.
     */
    private final class ApplyOrderActivitySubcomponentBuilder
            extends ApplyOrderInjectorModule.ApplyOrderSubcomponent.ApplyOrderSubcomponentBuilder {
        private ApplyOrderActivity activity;

        @Override
        public ApplyOrderInjectorModule.ApplyOrderSubcomponent build() {
            // Because seedInstance already rejects null, this branch only fires when build() runs
            // before seedInstance was ever called.
            if (activity == null) {
                throw new IllegalStateException(ApplyOrderActivity.class.getCanonicalName() + " must be set");
            }
            // The new subcomponent receives the builder itself rather than the bare activity, so
            // the activity field must stay set until this constructor returns.
            return new ApplyOrderActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(ApplyOrderActivity activity) {
            // checkNotNull throws NullPointerException on a null argument, so a null is never
            // stored and the field stays null only when nothing was seeded.
            this.activity = Preconditions.checkNotNull(activity);
        }
    }

    /**
     * Same seed-then-build contract as the other builders: calling build() with no activity throws
     * IllegalStateException naming AddRemindActivity.
     */
    private final class AddRemindActivitySubcomponentBuilder extends AddRemindInjectorModule.Subcomponent.Builder {
        private AddRemindActivity activity;

        @Override
        public AddRemindInjectorModule.Subcomponent build() {
            if (this.activity == null) {
                throw new IllegalStateException(AddRemindActivity.class.getCanonicalName() + " must be set");
            } else {
                // The else only guards the return; when the check above throws, no subcomponent is
                // created and no state changes.
                return new AddRemindActivitySubcomponentImpl(this);
            }
        }

        @Override
        public void seedInstance(AddRemindActivity instance) {
            // A second seedInstance call replaces the stored activity, so the last non-null
            // activity passed in is the one build() uses.
            this.activity = Preconditions.checkNotNull(instance);
        }
    }

    /**
     * Builder for the club application scope. It follows the same rules: non-null seed required,
     * and the message names the activity's canonical class name.
     */
    private final class ApplyClubActivitySubcomponentBuilder extends ApplyClubInjectorModule.Subcomponent.Builder {
        private ApplyClubActivity activity;

        @Override
        public ApplyClubInjectorModule.Subcomponent build() {
            if (this.activity == null) {
                throw new IllegalStateException(ApplyClubActivity.class.getCanonicalName() + " must be set");
            } else {
                // The builder is handed over whole; the subcomponent reads its state during
                // construction.
                return new ApplyClubActivitySubcomponentImpl(this);
            }
        }

        @Override
        public void seedInstance(ApplyClubActivity activity) {
            this.activity = Preconditions.checkNotNull(activity);
        }
    }

    /**
     * Builder for the monthly income scope. It enforces the same single required input as its
     * siblings.
     */
    private final class IncomeMonthActivitySubcomponentBuilder extends IncomeMonthInjectorModule.Subcomponent.Builder {
        private IncomeMonthActivity activity;

        @Override
        public IncomeMonthInjectorModule.Subcomponent build() {
            if (this.activity == null) {
                throw new IllegalStateException(IncomeMonthActivity.class.getCanonicalName() + " must be set");
            } else {
                // Hands this builder to the subcomponent constructor once the activity check has
                // passed.
                return new IncomeMonthActivitySubcomponentImpl(this);
            }
        }

        @Override
        public void seedInstance(IncomeMonthActivity activity) {
            this.activity = Preconditions.checkNotNull(activity);
        }
    }

    /**
     * Builder for the message notification scope. Its failure message is built from
     * getCanonicalName, so it shows the fully qualified class.
     */
    private final class MsgNotificationActivitySubcomponentBuilder extends MsgNotificationInjectorModule.Subcomponent.Builder {
        private MsgNotificationActivity activity;

        @Override
        public MsgNotificationInjectorModule.Subcomponent build() {
            if (this.activity == null) {
                throw new IllegalStateException(MsgNotificationActivity.class.getCanonicalName() + " must be set");
            } else {
                return new MsgNotificationActivitySubcomponentImpl(this);
            }
        }

        @Override
        public void seedInstance(MsgNotificationActivity activity) {
            this.activity = Preconditions.checkNotNull(activity);
        }
    }

    /**
     * Builder for the order type scope. Note that build() returns an OrderTypeSubcomponent
     * instance rather than a class named with the Impl suffix.
     */
    private final class OrderTypeSubcomponentBuilder
            extends OrderTypeInjectorModule.OrderTypeActivitySubcomponent.OrderTypeActivitySubcomponentBuilder {
        private OrderTypeActivity orderTypeActivity;

        @Override
        public OrderTypeInjectorModule.OrderTypeActivitySubcomponent build() {
            // A missing seed is caught here and not during injection, so a misconfigured builder
            // fails before any activity field is touched.
            if (orderTypeActivity == null) {
                throw new IllegalStateException(OrderTypeActivity.class.getCanonicalName() + " must be set");
            }
            return new OrderTypeSubcomponent(this);
        }

        @Override
        public void seedInstance(OrderTypeActivity instance) {
            this.orderTypeActivity = Preconditions.checkNotNull(instance);
        }
    }

    /**
     * Builder for the message group scope. It uses the same guard-then-construct sequence as the
     * other builders.
     */
    private final class MsgGroupActivitySubcomponentBuilder
            extends MsgGroupInjectorModule.MsgGroupActivitySubcomponent.Builder {
        private MsgGroupActivity activity;

        @Override
        public MsgGroupInjectorModule.MsgGroupActivitySubcomponent build() {
            if (activity == null) {
                throw new IllegalStateException(MsgGroupActivity.class.getCanonicalName() + " must be set");
            }
            return new MsgGroupSubcomponentImpl(this);
        }

        @Override
        public void seedInstance(MsgGroupActivity instance) {
            this.activity = Preconditions.checkNotNull(instance);
        }
    }

    /**
     * Scope for the publish form. Three values are derived once from the seeded activity: a
     * product id, a type and a list of default strings. They end up on the form model together
     * with the shared API, thread config and area database.
     */
    private final class PublishActivitySubcomponentImpl2 implements PublishInjectorModule.PublishActivitySubcomponent {
        /**
         * Wraps the activity given to the builder, not the one later passed to inject. Derived
         * values come from the seeded activity, so the two should be the same object.
         */
        private Provider<PublishActivity> activityProvider;

        /**
         * Memoized: the first get() computes the id from the activity, and later calls return that
         * same boxed Long.
         */
        private Provider<Long> productIdProvider;

        private Provider<Integer> typeProvider;

        /**
         * Memoized like the other derived values, so every model built by this subcomponent
         * receives the same list object.
         */
        private Provider<ArrayList<String>> defaultValuesProvider;

        private PublishActivitySubcomponentImpl2(PublishActivitySubcomponentBuilder2 builder) {
            initialize(builder);
        }

        @SuppressWarnings("unchecked")
        private void initialize(final PublishActivitySubcomponentBuilder2 builder) {
            // InstanceFactory.create rejects null. The null check in build() already guarantees
            // builder.activity is set here.
            this.activityProvider = InstanceFactory.create(builder.activity);
            // DoubleCheck ensures that, for example, two models built by this one subcomponent
            // both receive the id computed on the first call, and that the module factory runs at
            // most once.
            this.productIdProvider = DoubleCheck.provider(PublishActivityModule_ProductIdFactory.create(activityProvider));
            // The order of these three lines is free, since each depends only on activityProvider,
            // which must be assigned first.
            this.typeProvider = DoubleCheck.provider(PublishActivityModule_TypeFactory.create(activityProvider));
            this.defaultValuesProvider = DoubleCheck.provider(PublishActivityModule_DefaultValuesFactory.create(activityProvider));
        }

        @Override
        public void inject(PublishActivity activity) {
            injectPublishActivity(activity);
        }

        /**
         * Fills a freshly created model in two layers: first the base fields shared by every model
         * (API, cache, thread config), then the form-specific values from this scope and the area
         * DAO from the outer component.
         */
        private RequireFormModel injectModel(RequireFormModel newEmptyModel) {
            ModelInjector.setApi(
                    newEmptyModel,
                    AppComponentImpl.this.customerApi.get());
            // A core component is requested separately for the model here and for the presenter in
            // injectPresenter. Whether the two calls return the same object depends on
            // createCoreComponent.
            ModelInjector.setCache(newEmptyModel, createCoreComponent());
            // Cast precondition: the executor provider's value must also be a ThreadConfig.
            ModelInjector.setThreadConfig(
                    newEmptyModel,
                    (ThreadConfig) AppComponentImpl.this.appConfig.get());
            // The getter returns a boxed Long; passing it to a primitive long parameter would
            // throw NullPointerException if the module produced null.
            RequireFormModelInjector.setProductId(newEmptyModel, productIdProvider.get());
            RequireFormModelInjector.setType(newEmptyModel, typeProvider.get());
            RequireFormModelInjector.setDefaultValues(newEmptyModel, defaultValuesProvider.get());
            // Only this model receives the area database; the other scopes shown never read
            // dbHelper.
            RequireFormModelInjector.setAreaDb(newEmptyModel, AppComponentImpl.this.dbHelper.get());
            return newEmptyModel;
        }

        /**
         * Each call builds a brand-new model through createModel, so one presenter never shares
         * its model with another presenter.
         */
        private PublishPresenter injectPresenter(PublishPresenter newEmptyPresenter) {
            PresenterInjector.setModel(
                    newEmptyPresenter, createModel());
            PresenterInjector.setCache(newEmptyPresenter, createCoreComponent());
            return newEmptyPresenter;
        }

        /**
         * Sets both fragment injectors before the presenter. By the time the activity holds its
         * presenter, the presenter's model is already fully populated, because createPresenter
         * finishes the whole model chain first.
         */
        private PublishActivity injectPublishActivity(PublishActivity instance) {
            // The support-library fragment injector is a fresh dispatcher with no bindings, as
            // built in fragmentInjector below.
            DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, fragmentInjector());
            // The framework fragment injector comes from a method of the outer component, not from
            // this scope.
            DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, provideFragmentInjector());
            ActivityPresenterInjector.injectPresenter(instance, createPresenter());
            return instance;
        }

        /**
         * Built over an empty map, so no fragment type has an injector factory registered in this
         * scope. Trying to inject a fragment through it finds no binding.
         */
        private DispatchingAndroidInjector<Fragment> fragmentInjector() {
            return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(ImmutableMap.of());
        }

        /**
         * Starts from an empty model and returns the same instance after injectModel has set its
         * fields.
         */
        private RequireFormModel createModel() {
            return injectModel(RequireFormModelFactory.newEmptyModel());
        }

        /**
         * Trace for one inject call: empty presenter, then a new model with API, cache, executor,
         * id, type, defaults and area DB set, then the presenter's model and cache, and finally
         * the activity's presenter.
         */
        private PublishPresenter createPresenter() {
            return injectPresenter(PublishPresenterFactory.newEmptyPresenter());
        }
    }

    /**
     * Creates the publish scope. The seeded activity becomes the source of the id, type and
     * default values memoized in the subcomponent.
     */
    private final class PublishActivitySubcomponentBuilder2
            extends PublishInjectorModule.PublishActivitySubcomponent.PublishActivitySubcomponentBuilder {
        private PublishActivity activity;

        @Override
        public PublishInjectorModule.PublishActivitySubcomponent build() {
            if (activity == null) {
                throw new IllegalStateException(PublishActivity.class.getCanonicalName() + " must be set");
            }
            return new PublishActivitySubcomponentImpl2(this);
        }

        @Override
        public void seedInstance(PublishActivity instance) {
            this.activity = Preconditions.checkNotNull(instance);
        }
    }

    /**
     * Scope for service appointment. It has one activity-derived value, a ModuleItemBean, which
     * the model receives next to the shared base fields.
     */
    private final class ServiceAppointActivitySubcomponentImpl
            implements ServiceAppointInjectorModule.ServiceAppointActivitySubcomponent {
        private Provider<ServiceAppointActivity> activityProvider;

        private Provider<ModuleItemBean> moduleProvider;

        private ServiceAppointActivitySubcomponentImpl(ServiceAppointActivitySubcomponentBuilder builder) {
            initialize(builder);
        }

        @SuppressWarnings("unchecked")
        private void initialize(final ServiceAppointActivitySubcomponentBuilder builder) {

            this.activityProvider = InstanceFactory.create(builder.activity);
            // The bean is computed from the activity on first use and reused for every later model
            // built by this subcomponent.
            this.moduleProvider = DoubleCheck.provider(ServiceAppointActivityModule_ModuleFactory.create(activityProvider));
        }

        @Override
        public void inject(ServiceAppointActivity activity) {
            injectActivity(activity);
        }

        /**
         * Same two-layer fill as the publish model. Here the only scope-specific field is the
         * module bean, set after the shared fields.
         */
        private ServiceAppointModel injectModel(ServiceAppointModel newEmptyModel) {
            ModelInjector.setApi(
                    newEmptyModel,
                    AppComponentImpl.this.customerApi.get());
            ModelInjector.setCache(newEmptyModel, createCoreComponent());
            ModelInjector.setThreadConfig(
                    newEmptyModel,
                    (ThreadConfig) AppComponentImpl.this.appConfig.get());
            // Set last, so the shared API and executor are already present on the model when the
            // module is assigned.
            ServiceAppointModelInjector.setModule(newEmptyModel, moduleProvider.get());
            return newEmptyModel;
        }

        private ServiceAppointPresenter injectPresenter(ServiceAppointPresenter newEmptyPresenter) {
            PresenterInjector.setModel(
                    newEmptyPresenter, createModel());
            PresenterInjector.setCache(newEmptyPresenter, createCoreComponent());
            return newEmptyPresenter;
        }

        /**
         * Order of steps: the two fragment injectors first, then a presenter whose model was
         * created and filled during createPresenter.
         */
        private ServiceAppointActivity injectActivity(ServiceAppointActivity instance) {
            DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, fragmentInjector());
            DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, provideFragmentInjector());
            ActivityPresenterInjector.injectPresenter(instance, createPresenter());
            return instance;
        }

        private DispatchingAndroidInjector<Fragment> fragmentInjector() {
            // Empty map again, so fragments hosted by this activity have no injector bound here.
            return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(ImmutableMap.of());
        }

        private ServiceAppointModel createModel() {
            // Uses newEmptyModel, so each call yields a separate model instance.
            return injectModel(ServiceAppointModelFactory.newEmptyModel());
        }

        private ServiceAppointPresenter createPresenter() {
            return injectPresenter(ServiceAppointPresenterFactory.newEmptyPresenter());
        }
    }

    /**
     * Seed-then-build contract. Any activity-derived value depends on the activity stored here.
     */
    private final class ServiceAppointActivitySubcomponentBuilder
            extends ServiceAppointInjectorModule.ServiceAppointActivitySubcomponent.Builder {
        private ServiceAppointActivity activity;

        @Override
        public ServiceAppointInjectorModule.ServiceAppointActivitySubcomponent build() {
            if (activity == null) {
                throw new IllegalStateException(ServiceAppointActivity.class.getCanonicalName() + " must be set");
            }
            return new ServiceAppointActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(ServiceAppointActivity instance) {
            this.activity = Preconditions.checkNotNull(instance);
        }
    }

    /**
     * Scope for the temporary request screen. It derives a single String from the seeded activity
     * and sets it on the model.
     */
    private final class TemporaryActivitySubcomponentImpl2 implements TemporaryInjectorModule.TemporaryActivitySubcomponent {

        private Provider<TemporaryActivity> activityProvider;

        private Provider<String> dataProvider;

        private TemporaryActivitySubcomponentImpl2(TemporaryActivitySubcomponentBuilder2 builder) {
            initialize(builder);
        }

        @SuppressWarnings("unchecked")
        private void initialize(final TemporaryActivitySubcomponentBuilder2 builder) {

            // Must run before the next line, which builds the string provider on top of this
            // activity provider.
            this.activityProvider = InstanceFactory.create(builder.activity);
            // Memoized, so the string is read from the activity once and then reused for the life
            // of this subcomponent.
            this.dataProvider = DoubleCheck.provider(TemporaryActivityModule_DataFactory.create(activityProvider));
        }

        @Override
        public void inject(TemporaryActivity activity) {
            injectActivity(activity);
        }

        /**
         * Base fields first, then the memoized string through TemporaryModelInjector.
         */
        private TemporaryModel injectModel(TemporaryModel newEmptyModel) {
            ModelInjector.setApi(
                    newEmptyModel,
                    AppComponentImpl.this.customerApi.get());
            ModelInjector.setCache(newEmptyModel, createCoreComponent());
            ModelInjector.setThreadConfig(
                    newEmptyModel,
                    (ThreadConfig) AppComponentImpl.this.appConfig.get());
            // If the module returns null, the DoubleCheck provider caches and returns that null
            // for every later model as well.
            TemporaryModelInjector.setData(newEmptyModel, dataProvider.get());
            return newEmptyModel;
        }

        private TemporaryPresenter injectPresenter(TemporaryPresenter newEmptyPresenter) {
            PresenterInjector.setModel(
                    newEmptyPresenter, createModel());
            PresenterInjector.setCache(newEmptyPresenter, createCoreComponent());
            return newEmptyPresenter;
        }

        /**
         * Same three-step injection as the other scopes: support fragments, framework fragments,
         * presenter.
         */
        private TemporaryActivity injectActivity(TemporaryActivity instance) {
            DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, fragmentInjector());
            DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, provideFragmentInjector());
            ActivityPresenterInjector.injectPresenter(instance, createPresenter());
            return instance;
        }

        private DispatchingAndroidInjector<Fragment> fragmentInjector() {
            return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(ImmutableMap.of());
        }

        /**
         * The model comes from TemporaryModelFactory.create(); injectModel then fills it before it
         * is returned.
         */
        private TemporaryModel createModel() {
            return injectModel(TemporaryModelFactory.create());
        }

        /**
         * A fresh presenter for each call, wired to a fresh model through injectPresenter.
         */
        private TemporaryPresenter createPresenter() {
            return injectPresenter(TemporaryPresenterFactory.create());
        }
    }

    /**
     * Builder for the temporary request scope. seedInstance must receive the activity that will
     * later be injected.
     */
    private final class TemporaryActivitySubcomponentBuilder2
            extends TemporaryInjectorModule.TemporaryActivitySubcomponent.TemporaryActivitySubcomponentBuilder {
        private TemporaryActivity activity;

        @Override
        public TemporaryInjectorModule.TemporaryActivitySubcomponent build() {
            if (activity == null) {
                throw new IllegalStateException(TemporaryActivity.class.getCanonicalName() + " must be set");
            }
            return new TemporaryActivitySubcomponentImpl2(this);
        }

        @Override
        public void seedInstance(TemporaryActivity instance) {
            this.activity = Preconditions.checkNotNull(instance);
        }
    }

    /**
     * Scope for the housekeeping requirement screen. It derives a HouseKeepMenuBean from the
     * seeded activity and injects it into the model.
     */
    private final class HouseKeepRequireActivitySubcomponentImpl
            implements HouseKeepRequireInjectorModule.HouseKeepRequireActivitySubcomponent {
        private Provider<HouseKeepRequireActivity> activityProvider;

        private Provider<HouseKeepMenuBean> beanProvider;

        private HouseKeepRequireActivitySubcomponentImpl(HouseKeepRequireActivitySubcomponentBuilder builder) {
            initialize(builder);
        }

        @SuppressWarnings("unchecked")
        private void initialize(final HouseKeepRequireActivitySubcomponentBuilder builder) {

            // Wraps the seeded activity so the bean factory below can read from it.
            this.activityProvider = InstanceFactory.create(builder.activity);
            // The bean is created on the first model build and shared by any later ones from this
            // subcomponent.
            this.beanProvider = DoubleCheck.provider(HouseKeepRequireActivityModule_BeanFactory.create(activityProvider));
        }

        @Override
        public void inject(HouseKeepRequireActivity activity) {
            injectActivity(activity);
        }

        /**
         * Base fields follow the same order as in the other models; the bean comes last, through a
         * dedicated members injector.
         */
        private HouseKeepRequireModel injectModel(HouseKeepRequireModel newEmptyModel) {
            ModelInjector.setApi(
                    newEmptyModel,
                    AppComponentImpl.this.customerApi.get());
            ModelInjector.setCache(newEmptyModel, createCoreComponent());
            ModelInjector.setThreadConfig(
                    newEmptyModel,
                    (ThreadConfig) AppComponentImpl.this.appConfig.get());
            // Uses HouseKeepRequireModelMembersInjector.injectBean rather than a setter-style
            // injector; in both cases the value goes onto the already-created model.
            HouseKeepRequireModelMembersInjector.injectBean(newEmptyModel, beanProvider.get());
            return newEmptyModel;
        }

        private HouseKeepRequirePresenter injectPresenter(HouseKeepRequirePresenter newEmptyPresenter) {
            PresenterInjector.setModel(
                    newEmptyPresenter, createModel());
            PresenterInjector.setCache(newEmptyPresenter, createCoreComponent());
            return newEmptyPresenter;
        }

        /**
         * Gives the activity its fragment injectors and then a presenter whose model already
         * carries the bean.
         */
        private HouseKeepRequireActivity injectActivity(HouseKeepRequireActivity instance) {
            DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, fragmentInjector());
            DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, provideFragmentInjector());
            ActivityPresenterInjector.injectPresenter(instance, createPresenter());
            return instance;
        }

        private DispatchingAndroidInjector<Fragment> fragmentInjector() {
            return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(ImmutableMap.of());
        }

        private HouseKeepRequireModel createModel() {
            return injectModel(HouseKeepRequireModelFactory.create());
        }

        private HouseKeepRequirePresenter createPresenter() {
            return injectPresenter(HouseKeepRequirePresenterFactory.create());
        }
    }

    /**
     * Builder for the housekeeping requirement scope. A missing seed stops build() with
     * IllegalStateException.
     */
    private final class HouseKeepRequireActivitySubcomponentBuilder
            extends HouseKeepRequireInjectorModule.HouseKeepRequireActivitySubcomponent.Builder {
        private HouseKeepRequireActivity activity;

        @Override
        public HouseKeepRequireInjectorModule.HouseKeepRequireActivitySubcomponent build() {
            if (activity == null) {
                throw new IllegalStateException(HouseKeepRequireActivity.class.getCanonicalName() + " must be set");
            }
            return new HouseKeepRequireActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(HouseKeepRequireActivity instance) {
            this.activity = Preconditions.checkNotNull(instance);
        }
    }

    /**
     * Unlike the publish, service appoint, temporary and housekeep-require scopes, this one has no
     * providers of its own: its model gets only the three shared base fields from the outer
     * component.
     */
    private final class HouseKeepMenuActivitySubcomponentImpl
            implements HouseKeepMenuInjectorModule.HouseKeepMenuActivitySubcomponent {

        private HouseKeepMenuActivitySubcomponentImpl(CustomerHouseKeepMenuActivitySubcomponentBuilder builder) {
        }

        @Override
        public void inject(HouseKeepMenuActivity activity) {
            injectActivity(activity);
        }

        /**
         * Sets only the API, cache and thread config. No activity-derived value reaches this
         * model.
         */
        private HouseKeepMenuModel injectModel(HouseKeepMenuModel newHouseKeepMenuModel) {
            ModelInjector.setApi(newHouseKeepMenuModel, AppComponentImpl.this.customerApi.get());
            ModelInjector.setCache(newHouseKeepMenuModel, createCoreComponent());
            ModelInjector.setThreadConfig(newHouseKeepMenuModel, (ThreadConfig) AppComponentImpl.this.appConfig.get());
            return newHouseKeepMenuModel;
        }

        /**
         * createModel runs first, so the presenter is given a model whose base fields are already
         * set.
         */
        private HouseKeepMenuPresenter injectPresenter(HouseKeepMenuPresenter newHouseKeepMenuPresenter) {
            PresenterInjector.setModel(newHouseKeepMenuPresenter, createModel());
            PresenterInjector.setCache(newHouseKeepMenuPresenter, createCoreComponent());
            return newHouseKeepMenuPresenter;
        }

        /**
         * Same order as the other scopes. The presenter is the last field the activity receives.
         */
        private HouseKeepMenuActivity injectActivity(HouseKeepMenuActivity instance) {
            DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, fragmentInjector());
            DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, provideFragmentInjector());
            ActivityPresenterInjector.injectPresenter(instance, createPresenter());
            return instance;
        }

        private DispatchingAndroidInjector<Fragment> fragmentInjector() {
            return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(ImmutableMap.of());
        }

        private HouseKeepMenuModel createModel() {
            // HouseKeepMenuModelFactory.create() supplies the empty model that injectModel fills
            // and returns.
            return injectModel(HouseKeepMenuModelFactory.create());
        }

        private HouseKeepMenuPresenter createPresenter() {
            return injectPresenter(HouseKeepMenuPresenterFactory.create());
        }
    }

    /**
     * Builder for the housekeeping menu scope. It still demands a non-null activity even though
     * the subcomponent derives nothing from it.
     */
    private final class CustomerHouseKeepMenuActivitySubcomponentBuilder
            extends HouseKeepMenuInjectorModule.HouseKeepMenuActivitySubcomponent.HouseKeepMenuActivitySubcomponentBuilder {
        private HouseKeepMenuActivity activity;

        @Override
        public HouseKeepMenuInjectorModule.HouseKeepMenuActivitySubcomponent build() {
            if (activity == null) {
                throw new IllegalStateException(HouseKeepMenuActivity.class.getCanonicalName() + " must be set");
            }
            return new HouseKeepMenuActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(HouseKeepMenuActivity instance) {
            this.activity = Preconditions.checkNotNull(instance);
        }
    }

    /**
     * Scope for the vip screen. Like the housekeeping menu scope, it holds no scope-specific
     * providers, and each injection builds a fresh presenter and model from the shared
     * dependencies alone.
     */
    private final class VipActivitySubcomponentImpl implements VipInjectorModule.VipActivitySubcomponent {
        private VipActivitySubcomponentImpl(VipActivitySubcomponentBuilder builder) {
        }

        @Override
        public void inject(VipActivity activity) {
            injectActivity(activity);
        }

        /**
         * Shared base fields only: API, cache and a thread config cast from the task executor
         * provider.
         */
        private VipModel injectModel(VipModel newVipModel) {
            ModelInjector.setApi(newVipModel, AppComponentImpl.this.customerApi.get());
            ModelInjector.setCache(newVipModel, createCoreComponent());
            ModelInjector.setThreadConfig(newVipModel, (ThreadConfig) AppComponentImpl.this.appConfig.get());
            return newVipModel;
        }

        private VipPresenter injectPresenter(VipPresenter newVipPresenter) {
            PresenterInjector.setModel(newVipPresenter, createModel());
            PresenterInjector.setCache(newVipPresenter, createCoreComponent());
            return newVipPresenter;
        }

        /**
         * Sets the fragment injectors and then the presenter returned by createPresenter, whose
         * model was created and filled inside that call.
         */
        private VipActivity injectActivity(VipActivity instance) {
            DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, fragmentInjector());
            DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, provideFragmentInjector());
            ActivityPresenterInjector.injectPresenter(instance, createPresenter());
            return instance;
        }

        private DispatchingAndroidInjector<Fragment> fragmentInjector() {
            return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(ImmutableMap.of());
        }

        private VipModel createModel() {
            // VipModel_Factory.create() supplies the empty model that injectModel fills.
            return injectModel(VipModel_Factory.create());
        }

        private VipPresenter createPresenter() {
            return injectPresenter(VipPresenter_Factory.create());
        }
    }

    /**
     * Builder for the vip scope. seedInstance rejects null, and build() rejects a builder that was
     * never seeded.
     */
    private final class VipActivitySubcomponentBuilder extends VipInjectorModule.VipActivitySubcomponent.Builder {
        private VipActivity activity;

        @Override
        public VipInjectorModule.VipActivitySubcomponent build() {
            if (activity == null) {
                throw new IllegalStateException(VipActivity.class.getCanonicalName() + " must be set");
            }
            return new VipActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(VipActivity instance) {
            this.activity = Preconditions.checkNotNull(instance);
        }
    }

}
