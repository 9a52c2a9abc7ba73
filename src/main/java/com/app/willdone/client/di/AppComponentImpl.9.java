/*
 * Wires each of a set of activities into the dependency graph. For each activity type, a nested
 * builder takes the activity through seedInstance, and build() turns it into a subcomponent whose
 * inject method fills that activity. Injection follows a fixed chain: an empty model is created
 * and given the shared API, a cache, the task executor and any values read from the seeded
 * activity. A presenter then receives that model plus its own cache, and the activity receives two
 * fragment injectors followed by the presenter. The outer Provider fields are read by every
 * subcomponent, while per-activity values are memoised by DoubleCheck inside one subcomponent.
 */
package com.app.willdone.client.di;
import androidx.fragment.app.Fragment;
import com.google.common.collect.ImmutableMap;
import com.module.butler.api.ButlerApi;
import com.module.butler.bean.ModuleBean;
import com.module.butler.mvp.customer.club.CustomerClubActivity;
import com.module.butler.mvp.customer.club.CustomerClubPresenter;
import com.module.butler.mvp.customer.club.CustomerClubModel;
import com.module.butler.mvp.customer.club.CustomerClubModelFactory;
import com.module.butler.mvp.customer.club.CustomerClubPresenterFactory;
import com.module.butler.mvp.customer.club.apply.ApplyClubActivity;
import com.module.butler.mvp.customer.club.apply.ApplyClubPresenter;
import com.module.butler.mvp.customer.club.apply.ApplyClubModel;
import com.module.butler.mvp.customer.club.apply.ApplyClubModelFactory;
import com.module.butler.mvp.customer.club.apply.ApplyClubPresenterFactory;
import com.module.butler.mvp.customer.contact.ContactActivity;
import com.module.butler.mvp.customer.contact.ContactPresenter;
import com.module.butler.mvp.customer.contact.ContactModel;
import com.module.butler.mvp.customer.contact.ContactModelFactory;
import com.module.butler.mvp.customer.contact.ContactModelInjector;
import com.module.butler.mvp.customer.contact.ContactPresenterFactory;
import com.module.butler.mvp.customer.contact.ContactBundleDataFactory;
import com.module.butler.mvp.customer.list.add.AddCustomerActivity;
import com.module.butler.mvp.customer.remind.RemindActivity;
import com.module.butler.mvp.customer.remind.RemindPresenter;
import com.module.butler.mvp.customer.remind.RemindModel;
import com.module.butler.mvp.customer.remind.RemindModelFactory;
import com.module.butler.mvp.customer.remind.RemindPresenterFactory;
import com.module.butler.mvp.customer.remind.add.AddRemindActivity;
import com.module.butler.mvp.customer.remind.add.AddRemindPresenter;
import com.module.butler.mvp.customer.remind.add.AddRemindModel;
import com.module.butler.mvp.customer.remind.add.AddRemindModelFactory;
import com.module.butler.mvp.customer.remind.add.AddRemindPresenterFactory;
import com.module.butler.mvp.notification.msg.MsgNotificationActivity;
import com.module.butler.mvp.order.OrderActivity;
import com.module.butler.mvp.order.create.normal.PublishActivity;
import com.module.butler.mvp.order.create.normal.PublishPresenter;
import com.module.butler.mvp.order.create.normal.PublishModel;
import com.module.butler.mvp.order.create.normal.PublishModelFactory;
import com.module.butler.mvp.order.create.normal.PublishModelInjector;
import com.module.butler.mvp.order.create.normal.PublishIdFactory;
import com.module.butler.mvp.order.create.normal.PublishPresetsFactory;
import com.module.butler.mvp.order.create.normal.PublishTypeFactory;
import com.module.butler.mvp.order.create.normal.PublishPresenterFactory;
import com.module.butler.mvp.order.create.require.RequireActivity;
import com.module.butler.mvp.order.create.require.RequirePresenter;
import com.module.butler.mvp.order.create.require.RequireModel;
import com.module.butler.mvp.order.create.require.RequireModelFactory;
import com.module.butler.mvp.order.create.require.RequireModelInjector;
import com.module.butler.mvp.order.create.require.RequireModuleListFactory;
import com.module.butler.mvp.order.create.require.RequirePresenterFactory;
import com.module.butler.mvp.order.create.temporary.TemporaryActivity;
import com.module.butler.mvp.order.create.temporary.TemporaryPresenter;
import com.module.butler.mvp.order.create.temporary.TemporaryModel;
import com.module.butler.mvp.order.create.temporary.TemporaryModelFactory;
import com.module.butler.mvp.order.create.temporary.TemporaryModelInjector;
import com.module.butler.mvp.order.create.temporary.TemporaryBundleDataFactory;
import com.module.butler.mvp.order.create.temporary.TemporaryPresenterFactory;
import com.module.butler.di.AddCustomerInjectorModule;
import com.module.butler.di.AddRemindInjectorModule;
import com.module.butler.di.ApplyClubInjectorModule;
import com.module.butler.di.ContactInjectorModule;
import com.module.butler.di.CreatePayOrderInjectorModule;
import com.module.butler.di.CustomerClubInjectorModule;
import com.module.butler.di.MsgNotificationInjectorModule;
import com.module.butler.di.OrderInjectorModule;
import com.module.butler.di.PublishInjectorModule;
import com.module.butler.di.RemindInjectorModule;
import com.module.butler.di.RequireInjectorModule;
import com.module.butler.di.TemporaryInjectorModule;
import com.module.common.di.ChatActivityModule;
import com.module.common.di.ChatListActivityModule;
import com.module.customer.di.MsgGroupActivityModule;
import com.module.customer.mvp.msg.group.MsgGroupActivity;
import com.module.supplier.injection.ApplyOrderModule;
import com.module.supplier.mvp.order.apply.ApplyOrderActivity;
import com.app.willdone.client.di.module.LoginActivityModule;
import com.app.willdone.client.di.module.SplashActivityModule;
import com.base.core.base.mvp.ActivityPresenterInjector;
import com.base.core.base.mvp.ModelInjector;
import com.base.core.base.mvp.PresenterInjector;
import com.base.core.db.AreaCityDao;
import com.base.core.executor.TaskExecutor;
import com.base.core.executor.ThreadPoolTaskExecutor;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import java.util.ArrayList;

import javax.inject.Provider;

/**
 * The nested builder and subcomponent classes are inner, non-static classes. That is how they read
 * this object's Provider fields and call its createCoreComponent and provideFragmentInjector
 * methods during injection.
 */
public final class AppComponentImpl implements AppComponent {
    /**
     * Supplies the task executor to every model this component builds. Each model injection calls
     * get() once and passes the result on as a TaskExecutor, so this must be assigned before any
     * inject call reaches a model.
     */
    private Provider<ThreadPoolTaskExecutor> appConfig;

    /**
     * Provider typed to the splash activity's subcomponent builder, held under the name
     * appDependency.
     */
    private Provider<SplashActivityModule.SplashActivitySubcomponent.Builder> appDependency;

    /**
     * Provider typed to the login activity's subcomponent builder, held under the name
     * activityInjectorFactory.
     */
    private Provider<LoginActivityModule.LoginActivitySubcomponent.Builder> activityInjectorFactory;

    /**
     * Read only by the publish model injection, which passes dbHelper.get() on as the area
     * database. If it is still null when a PublishActivity is injected, that call throws a
     * NullPointerException.
     */
    private Provider<AreaCityDao> dbHelper;

    /**
     * Every model injection in this file calls get() here for its API client. Each model makes its
     * own get() call, so whether models share one ButlerApi depends on what this provider returns.
     */
    private Provider<ButlerApi> butlerApi;

    /**
     * Provider typed to the contact subcomponent builder.
     */
    private Provider<ContactInjectorModule.Subcomponent.Builder> butlerContactActivityBuilder;

    /**
     * Provider typed to the pay-order subcomponent builder.
     */
    private Provider<CreatePayOrderInjectorModule.Subcomponent.Builder> butlerCreatePayOrderActivityBuilder;

    private Provider<ChatListActivityModule.ChatListActivitySubcomponent.Builder> chatListActivityBuilder;

    private Provider<ChatActivityModule.ChatActivitySubcomponent.Builder> commonSubcomponentProvider;

    /**
     * Collects the single required input, the ApplyOrderActivity, before build() creates the
     * subcomponent.
     */
    private final class ApplyOrderActivitySubcomponentBuilder
            extends ApplyOrderModule.ApplyOrderSubcomponent.Builder {
        /**
         * Stays null until seedInstance runs; build() checks it.
         */
        private ApplyOrderActivity activity;

        @Override
        public ApplyOrderModule.ApplyOrderSubcomponent build() {
            // Calling build() without seedInstance first throws IllegalStateException. Its message
            // is the activity's canonical class name followed by " must be set".
            if (activity == null) {
                throw new IllegalStateException(ApplyOrderActivity.class.getCanonicalName() + " must be set");
            }
            // Passes this builder to the subcomponent, which reads the seeded activity from it.
            return new ApplyOrderActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(ApplyOrderActivity activity) {
            // A null argument is rejected here with a NullPointerException from checkNotNull. The
            // later null check in build() therefore only catches a missing seedInstance call,
            // never a null activity.
            this.activity = Preconditions.checkNotNull(activity);
        }
    }

    /**
     * Holds the AddCustomerActivity that the subcomponent is built for; build() refuses to run
     * until seedInstance has stored one.
     */
    private final class AddCustomerActivitySubcomponentBuilder
            extends AddCustomerInjectorModule.Subcomponent.Builder {
        private AddCustomerActivity activity;

        @Override
        public AddCustomerInjectorModule.Subcomponent build() {
            // Fails fast with IllegalStateException when build() is called before seedInstance.
            if (activity == null) {
                throw new IllegalStateException(AddCustomerActivity.class.getCanonicalName() + " must be set");
            }
            return new AddCustomerActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(AddCustomerActivity addCustomerActivity) {
            // Null is rejected at seeding time, so activity is either unset or non-null.
            activity = Preconditions.checkNotNull(addCustomerActivity);
        }
    }

    /**
     * Builder for the order subcomponent, following the same two-step protocol: seedInstance with
     * a non-null OrderActivity, then build().
     */
    private final class OrderSubcomponentBuilder2 extends OrderInjectorModule.Subcomponent.Builder {
        private OrderActivity orderActivity;

        @Override
        public OrderInjectorModule.Subcomponent build() {
            // Without a seeded OrderActivity, no OrderSubcomponentImpl2 is created and the caller
            // gets IllegalStateException instead.
            if (orderActivity == null) {
                throw new IllegalStateException(
                        OrderActivity.class.getCanonicalName() + " must be set");
            }
            return new OrderSubcomponentImpl2(this);
        }

        @Override
        public void seedInstance(OrderActivity arg) {
            // checkNotNull throws on null, so a second seedInstance call with a valid activity
            // simply replaces the first one.
            this.orderActivity = Preconditions.checkNotNull(arg);
        }
    }

    /**
     * Builder for the message-notification subcomponent; the activity must be seeded before
     * build().
     */
    private final class MsgNotificationActivitySubcomponentBuilder
            extends MsgNotificationInjectorModule.Subcomponent.Builder {
        private MsgNotificationActivity activity;

        @Override
        public MsgNotificationInjectorModule.Subcomponent build() {
            // Guards build() so the subcomponent never starts without its activity.
            if (activity == null) {
                throw new IllegalStateException(MsgNotificationActivity.class.getCanonicalName() + " must be set");
            }
            return new MsgNotificationActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(MsgNotificationActivity msgNotificationActivity) {
            // Stores the activity only when it is non-null; null throws a NullPointerException
            // here.
            activity = Preconditions.checkNotNull(msgNotificationActivity);
        }
    }

    /**
     * Builder for the message-group subcomponent; the same seed-then-build order applies.
     */
    private final class MsgGroupActivitySubcomponentBuilder
            extends MsgGroupActivityModule.MsgGroupActivitySubcomponent.Builder {
        private MsgGroupActivity activity;

        @Override
        public MsgGroupActivityModule.MsgGroupActivitySubcomponent build() {
            // Reached only when seedInstance was never called, because seedInstance itself refuses
            // null.
            if (activity == null) {
                throw new IllegalStateException(MsgGroupActivity.class.getCanonicalName() + " must be set");
            }
            return new MsgGroupSubcomponentImpl(this);
        }

        @Override
        public void seedInstance(MsgGroupActivity arg) {
            // Replaces any previously seeded activity with the non-null argument.
            this.activity = Preconditions.checkNotNull(arg);
        }
    }

    /**
     * Injects a PublishActivity. Besides the shared API, cache and executor, its model gets three
     * values read from the seeded activity (a Long, an Integer and a list of preset strings) and
     * the area database from the outer dbHelper.
     */
    private final class PublishActivitySubcomponentImpl implements PublishInjectorModule.Subcomponent {
        /**
         * Wraps the seeded activity so the three factories below can read from it.
         */
        private Provider<PublishActivity> publishActivityProvider;

        /**
         * Long id derived from the seeded activity. It is computed on the first get() and reused
         * for every model this subcomponent builds.
         */
        private Provider<Long> idProvider;

        /**
         * Integer type, read once from the seeded activity and cached like the id.
         */
        private Provider<Integer> typeProvider;

        /**
         * Preset strings from the seeded activity. Because of DoubleCheck, every model from one
         * subcomponent receives the same ArrayList object.
         */
        private Provider<ArrayList<String>> presetsProvider;

        /**
         * All providers are set up here, before inject can be called, so a finished subcomponent
         * is ready to inject.
         */
        private PublishActivitySubcomponentImpl(PublishActivitySubcomponentBuilder builder) {
            initialize(builder);
        }

        /**
         * Creates a new dispatching injector from an empty map on every call. No fragment type has
         * an injector factory registered through it, so nothing is dispatched to this activity's
         * fragments.
         */
        private DispatchingAndroidInjector<Fragment> fragmentInjector() {
            return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(ImmutableMap.of());
        }

        /**
         * Each call creates a fresh empty model and fills it; nothing caches the result, so every
         * presenter gets its own model.
         */
        private PublishModel publishActivityInjector() {
            return injectPublishModel(PublishModelFactory.createEmpty());
        }

        private PublishPresenter publishPresenterInjector() {
            return injectPublishPresenter(PublishPresenterFactory.createEmpty());
        }

        @SuppressWarnings("unchecked")
        private void initialize(PublishActivitySubcomponentBuilder builder) {
            // InstanceFactory holds the builder's activity as given; build() has already made sure
            // it is non-null.
            this.publishActivityProvider = InstanceFactory.create(builder.activity);
            // DoubleCheck memoises the factory. The first get() runs PublishIdFactory against the
            // activity, and later calls return that same Long. For example, two inject calls on
            // one subcomponent build two PublishModels that both receive the id computed on the
            // first call.
            this.idProvider = DoubleCheck.provider(PublishIdFactory.create(publishActivityProvider));
            this.typeProvider = DoubleCheck.provider(PublishTypeFactory.create(publishActivityProvider));
            this.presetsProvider =
                    DoubleCheck.provider(PublishPresetsFactory.create(publishActivityProvider));
        }

        @Override
        public void inject(PublishActivity arg0) {
            injectPublishActivity(arg0);
        }

        /**
         * The common base fields (API, cache, executor) go in through ModelInjector first, then
         * the publish-specific values. createCoreComponent() is called here separately from the
         * presenter's own call, so model and presenter each get the result of a separate call.
         */
        private PublishModel injectPublishModel(PublishModel instance) {
            ModelInjector.setApi(instance, butlerApi.get());
            ModelInjector.setCache(instance, createCoreComponent());
            ModelInjector.setThreadConfig(instance, (TaskExecutor) appConfig.get());
            // The first get() on each of these three memoised providers is what actually reads the
            // activity; later models reuse the stored results.
            PublishModelInjector.setProductId(instance, idProvider.get());
            PublishModelInjector.setType(instance, typeProvider.get());
            PublishModelInjector.setPresetValues(instance, presetsProvider.get());
            PublishModelInjector.setAreaDb(instance, (AreaCityDao) dbHelper.get());
            return instance;
        }

        /**
         * The model is built inside this call, so the presenter never receives a model shared with
         * another presenter.
         */
        private PublishPresenter injectPublishPresenter(PublishPresenter instance) {
            PresenterInjector.setModel(instance, publishActivityInjector());
            PresenterInjector.setCache(instance, createCoreComponent());
            return instance;
        }

        /**
         * Sets the support and framework fragment injectors, then the presenter. The whole
         * model-presenter chain is created during this one call.
         */
        private PublishActivity injectPublishActivity(PublishActivity instance) {
            DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, fragmentInjector());
            DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, provideFragmentInjector());
            ActivityPresenterInjector.injectPresenter(instance, publishPresenterInjector());
            return instance;
        }
    }

    /**
     * Builder for the publish subcomponent. The activity seeded here is the only source of the id,
     * type and presets that the models receive.
     */
    private final class PublishActivitySubcomponentBuilder extends PublishInjectorModule.Subcomponent.Builder {
        private PublishActivity activity;

        @Override
        public PublishInjectorModule.Subcomponent build() {
            if (activity == null) {
                // Without this check, the subcomponent would wrap a null activity and the memoised
                // factories would read from null.
                throw new IllegalStateException(PublishActivity.class.getCanonicalName() + " must be set");
            }
            return new PublishActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(PublishActivity arg) {
            // Rejects null at seeding time.
            this.activity = Preconditions.checkNotNull(arg);
        }
    }

    /**
     * Same chain as the publish subcomponent, with a single per-activity input: a list of module
     * items taken from the seeded RequireActivity.
     */
    private final class RequireActivitySubcomponentImpl implements RequireInjectorModule.Subcomponent {
        private Provider<RequireActivity> requireActivityProvider;

        /**
         * Module item list read from the seeded activity. It is computed once per subcomponent,
         * and the same ArrayList is handed to every model it builds.
         */
        private Provider<ArrayList<ModuleBean.ModuleItemBean>> moduleItemsProvider;

        private RequireActivitySubcomponentImpl(RequireActivitySubcomponentBuilder builder) {
            initialize(builder);
        }

        /**
         * An empty-map injector, so no fragment bindings are dispatched for this activity.
         */
        private DispatchingAndroidInjector<Fragment> fragmentInjector() {
            return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(ImmutableMap.of());
        }

        /**
         * Returns a newly created and filled RequireModel on every call.
         */
        private RequireModel requireActivityInjector() {
            return injectRequireModel(RequireModelFactory.createEmpty());
        }

        private RequirePresenter requirePresenterInjector() {
            return injectRequirePresenter(RequirePresenterFactory.createEmpty());
        }

        @SuppressWarnings("unchecked")
        private void initialize(RequireActivitySubcomponentBuilder builder) {
            // The activity provider must be created before the list provider, which is built on
            // top of it.
            this.requireActivityProvider = InstanceFactory.create(builder.activity);
            this.moduleItemsProvider =
                    DoubleCheck.provider(RequireModuleListFactory.create(requireActivityProvider));
        }

        @Override
        public void inject(RequireActivity arg0) {
            // Fills the given activity. The module items still come from the activity seeded in
            // the builder.
            injectRequireActivity(arg0);
        }

        private RequireModel injectRequireModel(RequireModel instance) {
            ModelInjector.setApi(instance, butlerApi.get());
            ModelInjector.setCache(instance, createCoreComponent());
            ModelInjector.setThreadConfig(instance, (TaskExecutor) appConfig.get());
            // The module items are injected after the shared fields; this is the first point at
            // which moduleItemsProvider reads the activity.
            RequireModelInjector.injectModuleItems(instance, moduleItemsProvider.get());
            return instance;
        }

        private RequirePresenter injectRequirePresenter(RequirePresenter instance) {
            // A new model per presenter; the presenter's cache comes from its own
            // createCoreComponent() call.
            PresenterInjector.setModel(instance, requireActivityInjector());
            PresenterInjector.setCache(instance, createCoreComponent());
            return instance;
        }

        /**
         * Fragment injectors first, then the presenter with its freshly built model.
         */
        private RequireActivity injectRequireActivity(RequireActivity instance) {
            DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, fragmentInjector());
            DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, provideFragmentInjector());
            ActivityPresenterInjector.injectPresenter(instance, requirePresenterInjector());
            return instance;
        }
    }

    /**
     * Builder for the require subcomponent; seedInstance must run with a non-null activity before
     * build().
     */
    private final class RequireActivitySubcomponentBuilder
            extends RequireInjectorModule.Subcomponent.Builder {
        private RequireActivity activity;

        @Override
        public RequireInjectorModule.Subcomponent build() {
            if (activity == null) {
                // Thrown when build() runs before any activity was seeded.
                throw new IllegalStateException(RequireActivity.class.getCanonicalName() + " must be set");
            }
            return new RequireActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(RequireActivity arg) {
            this.activity = Preconditions.checkNotNull(arg);
        }
    }

    /**
     * Injects a TemporaryActivity. Its model gets one per-activity value, a String service id read
     * from the seeded activity, on top of the shared API, cache and executor.
     */
    private final class TemporaryActivitySubcomponentImpl implements TemporaryInjectorModule.Subcomponent {
        private Provider<TemporaryActivity> activityProvider;

        /**
         * Service id, computed once from the seeded activity on the first get() and reused
         * afterwards.
         */
        private Provider<String> serviceIdProvider;

        private TemporaryActivitySubcomponentImpl(TemporaryActivitySubcomponentBuilder builder) {
            initialize(builder);
        }

        /**
         * Built from an empty map on each call; it carries no fragment injector factories.
         */
        private DispatchingAndroidInjector<Fragment> fragmentInjector() {
            return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(ImmutableMap.of());
        }

        /**
         * Uses newEmptyInstance rather than create, but as elsewhere the result is a new model
         * that injectTemporaryModel then fills.
         */
        private TemporaryModel temporaryActivityInjector() {
            return injectTemporaryModel(TemporaryModelFactory.newEmptyInstance());
        }

        private TemporaryPresenter temporaryPresenterInjector() {
            return injectTemporaryPresenter(TemporaryPresenterFactory.newEmptyPresenter());
        }

        @SuppressWarnings("unchecked")
        private void initialize(TemporaryActivitySubcomponentBuilder builder) {
            this.activityProvider = InstanceFactory.create(builder.activity);
            // Wrapping the factory in DoubleCheck means the activity is read for the service id at
            // most once per subcomponent.
            this.serviceIdProvider = DoubleCheck.provider(TemporaryBundleDataFactory.create(activityProvider));
        }

        @Override
        public void inject(TemporaryActivity arg0) {
            // Per-activity data comes from the seeded activity, not from the instance passed here.
            injectTemporaryActivity(arg0);
        }

        private TemporaryModel injectTemporaryModel(TemporaryModel instance) {
            ModelInjector.setApi(instance, butlerApi.get());
            ModelInjector.setCache(instance, createCoreComponent());
            ModelInjector.setThreadConfig(instance, (TaskExecutor) appConfig.get());
            // The service id is set last, after the shared fields.
            TemporaryModelInjector.injectServiceId(instance, serviceIdProvider.get());
            return instance;
        }

        private TemporaryPresenter injectTemporaryPresenter(TemporaryPresenter instance) {
            // Each presenter gets a model built just for it.
            PresenterInjector.setModel(instance, temporaryActivityInjector());
            PresenterInjector.setCache(instance, createCoreComponent());
            return instance;
        }

        /**
         * The order is support fragment injector, framework fragment injector, presenter.
         */
        private TemporaryActivity injectTemporaryActivity(TemporaryActivity instance) {
            DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, fragmentInjector());
            DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, provideFragmentInjector());
            ActivityPresenterInjector.injectPresenter(instance, temporaryPresenterInjector());
            return instance;
        }
    }

    /**
     * Builder for the temporary subcomponent; the activity seeded here is the source of the
     * service id.
     */
    private final class TemporaryActivitySubcomponentBuilder
            extends TemporaryInjectorModule.Subcomponent.Builder {
        private TemporaryActivity activity;

        @Override
        public TemporaryInjectorModule.Subcomponent build() {
            if (activity == null) {
                // Guards against build() being called before seedInstance.
                throw new IllegalStateException(TemporaryActivity.class.getCanonicalName() + " must be set");
            }
            return new TemporaryActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(TemporaryActivity arg) {
            this.activity = Preconditions.checkNotNull(arg);
        }
    }

    /**
     * Injects an AddRemindActivity. Its model gets only the API, cache and executor, so the
     * constructor has no providers to set up and nothing is read from the seeded activity.
     */
    private final class AddRemindActivitySubcomponentImpl implements AddRemindInjectorModule.Subcomponent {
        private AddRemindActivitySubcomponentImpl(AddRemindActivitySubcomponentBuilder builder) {
        }

        private DispatchingAndroidInjector<Fragment> fragmentInjector() {
            // Has no fragment bindings, and a new instance is built on every call.
            return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(ImmutableMap.of());
        }

        private AddRemindModel addRemindActivityInjector() {
            // A new AddRemindModel is created through the factory on every call and filled before
            // it is returned.
            return injectAddRemindModel(AddRemindModelFactory.create());
        }

        private AddRemindPresenter addRemindPresenterInjector() {
            return injectAddRemindPresenter(AddRemindPresenterFactory.create());
        }

        @Override
        public void inject(AddRemindActivity arg0) {
            injectAddRemindActivity(arg0);
        }

        /**
         * Sets only the fields shared by every model: API, cache and task executor.
         */
        private AddRemindModel injectAddRemindModel(AddRemindModel instance) {
            ModelInjector.setApi(instance, butlerApi.get());
            ModelInjector.setCache(instance, createCoreComponent());
            ModelInjector.setThreadConfig(instance, (TaskExecutor) appConfig.get());
            return instance;
        }

        /**
         * Model first, then cache; each presenter owns its model.
         */
        private AddRemindPresenter injectAddRemindPresenter(AddRemindPresenter instance) {
            PresenterInjector.setModel(instance, addRemindActivityInjector());
            PresenterInjector.setCache(instance, createCoreComponent());
            return instance;
        }

        /**
         * Fills the activity's two fragment injectors, then hands it a newly built presenter.
         */
        private AddRemindActivity injectAddRemindActivity(AddRemindActivity instance) {
            DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, fragmentInjector());
            DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, provideFragmentInjector());
            ActivityPresenterInjector.injectPresenter(instance, addRemindPresenterInjector());
            return instance;
        }
    }

    /**
     * Builder for the add-remind subcomponent; seedInstance must precede build().
     */
    private final class AddRemindActivitySubcomponentBuilder
            extends AddRemindInjectorModule.Subcomponent.Builder {
        private AddRemindActivity activity;

        @Override
        public AddRemindInjectorModule.Subcomponent build() {
            if (activity == null) {
                // Thrown when no activity was seeded.
                throw new IllegalStateException(AddRemindActivity.class.getCanonicalName() + " must be set");
            }
            return new AddRemindActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(AddRemindActivity arg) {
            this.activity = Preconditions.checkNotNull(arg);
        }
    }

    /**
     * Injects a RemindActivity. Like the add-remind subcomponent, it reads nothing from the
     * activity and fills its model from the outer providers alone.
     */
    private final class RemindActivitySubcomponentImpl implements RemindInjectorModule.Subcomponent {
        private RemindActivitySubcomponentImpl(RemindActivitySubcomponentBuilder builder) {
        }

        private DispatchingAndroidInjector<Fragment> fragmentInjector() {
            // An empty-map dispatching injector, rebuilt on each call.
            return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(ImmutableMap.of());
        }

        private RemindModel remindActivityInjector() {
            // Each call yields a distinct RemindModel, so repeated injections never share a model.
            return injectRemindModel(RemindModelFactory.create());
        }

        private RemindPresenter remindPresenterInjector() {
            return injectRemindPresenter(RemindPresenterFactory.create());
        }

        @Override
        public void inject(RemindActivity arg0) {
            injectRemindActivity(arg0);
        }

        /**
         * The shared fields only. butlerApi and appConfig must be assigned in the outer component
         * by the time this runs.
         */
        private RemindModel injectRemindModel(RemindModel instance) {
            ModelInjector.setApi(instance, butlerApi.get());
            ModelInjector.setCache(instance, createCoreComponent());
            ModelInjector.setThreadConfig(instance, (TaskExecutor) appConfig.get());
            return instance;
        }

        /**
         * The presenter's cache comes from a separate createCoreComponent() call, not from the
         * model's.
         */
        private RemindPresenter injectRemindPresenter(RemindPresenter instance) {
            PresenterInjector.setModel(instance, remindActivityInjector());
            PresenterInjector.setCache(instance, createCoreComponent());
            return instance;
        }

        /**
         * Fragment injectors first, then the presenter.
         */
        private RemindActivity injectRemindActivity(RemindActivity instance) {
            DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, fragmentInjector());
            DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, provideFragmentInjector());
            ActivityPresenterInjector.injectPresenter(instance, remindPresenterInjector());
            return instance;
        }
    }

    /**
     * Builder for the remind subcomponent; seedInstance with a non-null activity must come first.
     */
    private final class RemindActivitySubcomponentBuilder extends RemindInjectorModule.Subcomponent.Builder {
        private RemindActivity activity;

        @Override
        public RemindInjectorModule.Subcomponent build() {
            if (activity == null) {
                // Fails when build() is called before seedInstance.
                throw new IllegalStateException(RemindActivity.class.getCanonicalName() + " must be set");
            }
            return new RemindActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(RemindActivity arg) {
            this.activity = Preconditions.checkNotNull(arg);
        }
    }

    /**
     * Injects a ContactActivity. Its model receives one per-activity value, an Integer contact
     * type read from the seeded activity, after the shared fields.
     */
    private final class ContactActivitySubcomponentImpl implements ContactInjectorModule.Subcomponent {
        private Provider<ContactActivity> contactActivityProvider;

        /**
         * Contact type, computed once per subcomponent and reused by every model built afterwards.
         */
        private Provider<Integer> contactTypeProvider;

        private ContactActivitySubcomponentImpl(ContactActivitySubcomponentBuilder builder) {
            initialize(builder);
        }

        /**
         * No fragment injector factories are registered; a new instance is created on each call.
         */
        private DispatchingAndroidInjector<Fragment> fragmentInjector() {
            return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(ImmutableMap.of());
        }

        /**
         * Returns a freshly created model, filled before it is returned.
         */
        private ContactModel contactActivityInjector() {
            return injectContactModel(ContactModelFactory.create());
        }

        private ContactPresenter contactPresenterInjector() {
            return injectContactPresenter(ContactPresenterFactory.create());
        }

        @SuppressWarnings("unchecked")
        private void initialize(ContactActivitySubcomponentBuilder builder) {
            this.contactActivityProvider = InstanceFactory.create(builder.activity);
            // DoubleCheck makes ContactBundleDataFactory run against the activity on the first
            // get() only.
            this.contactTypeProvider =
                    DoubleCheck.provider(ContactBundleDataFactory.create(contactActivityProvider));
        }

        @Override
        public void inject(ContactActivity arg0) {
            // The contact type comes from the seeded activity, not from the argument passed here.
            injectContactActivity(arg0);
        }

        private ContactModel injectContactModel(ContactModel instance) {
            ModelInjector.setApi(instance, butlerApi.get());
            ModelInjector.setCache(instance, createCoreComponent());
            ModelInjector.setThreadConfig(instance, (TaskExecutor) appConfig.get());
            // The type is set after the shared API, cache and executor fields.
            ContactModelInjector.setType(instance, contactTypeProvider.get());
            return instance;
        }

        private ContactPresenter injectContactPresenter(ContactPresenter instance) {
            // A dedicated model for each presenter.
            PresenterInjector.setModel(instance, contactActivityInjector());
            PresenterInjector.setCache(instance, createCoreComponent());
            return instance;
        }

        /**
         * Fragment injectors, then the presenter.
         */
        private ContactActivity injectContactActivity(ContactActivity instance) {
            DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, fragmentInjector());
            DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, provideFragmentInjector());
            ActivityPresenterInjector.injectPresenter(instance, contactPresenterInjector());
            return instance;
        }
    }

    /**
     * Builder for the contact subcomponent; the seeded activity supplies the contact type.
     */
    private final class ContactActivitySubcomponentBuilder extends ContactInjectorModule.Subcomponent.Builder {
        private ContactActivity activity;

        @Override
        public ContactInjectorModule.Subcomponent build() {
            if (activity == null) {
                // Thrown when build() runs before an activity was seeded.
                throw new IllegalStateException(ContactActivity.class.getCanonicalName() + " must be set");
            }
            return new ContactActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(ContactActivity arg) {
            this.activity = Preconditions.checkNotNull(arg);
        }
    }

    /**
     * Injects an ApplyClubActivity. The model gets only the API, cache and executor from the outer
     * providers.
     */
    private final class ApplyClubActivitySubcomponentImpl implements ApplyClubInjectorModule.Subcomponent {
        private ApplyClubActivitySubcomponentImpl(ApplyClubActivitySubcomponentBuilder builder) {
        }

        /**
         * Empty map, so no fragments are dispatched; a new instance is built on each call.
         */
        private DispatchingAndroidInjector<Fragment> fragmentInjector() {
            return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(ImmutableMap.of());
        }

        /**
         * Creates and fills a new ApplyClubModel on every call.
         */
        private ApplyClubModel applyClubActivityInjector() {
            return injectApplyClubModel(ApplyClubModelFactory.create());
        }

        private ApplyClubPresenter applyClubPresenterInjector() {
            return injectApplyClubPresenter(ApplyClubPresenterFactory.create());
        }

        @Override
        public void inject(ApplyClubActivity arg0) {
            injectApplyClubActivity(arg0);
        }

        /**
         * Shared fields only; each get() reads the outer providers at this moment.
         */
        private ApplyClubModel injectApplyClubModel(ApplyClubModel instance) {
            ModelInjector.setApi(instance, butlerApi.get());
            ModelInjector.setCache(instance, createCoreComponent());
            ModelInjector.setThreadConfig(instance, (TaskExecutor) appConfig.get());
            return instance;
        }

        /**
         * The model is built here, so presenters never share one.
         */
        private ApplyClubPresenter injectApplyClubPresenter(ApplyClubPresenter instance) {
            PresenterInjector.setModel(instance, applyClubActivityInjector());
            PresenterInjector.setCache(instance, createCoreComponent());
            return instance;
        }

        /**
         * Two fragment injectors, then the presenter.
         */
        private ApplyClubActivity injectApplyClubActivity(ApplyClubActivity instance) {
            DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, fragmentInjector());
            DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, provideFragmentInjector());
            ActivityPresenterInjector.injectPresenter(instance, applyClubPresenterInjector());
            return instance;
        }
    }

    /**
     * Builder for the apply-club subcomponent; seed the activity, then build.
     */
    private final class ApplyClubActivitySubcomponentBuilder
            extends ApplyClubInjectorModule.Subcomponent.Builder {
        private ApplyClubActivity activity;

        @Override
        public ApplyClubInjectorModule.Subcomponent build() {
            if (activity == null) {
                // Reached only when seedInstance was never called.
                throw new IllegalStateException(ApplyClubActivity.class.getCanonicalName() + " must be set");
            }
            return new ApplyClubActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(ApplyClubActivity arg) {
            this.activity = Preconditions.checkNotNull(arg);
        }
    }

    /**
     * Injects a CustomerClubActivity. Only the outer providers feed its model, and no value is
     * derived from the seeded activity.
     */
    private final class CustomerClubActivitySubcomponentImpl implements CustomerClubInjectorModule.Subcomponent {
        private CustomerClubActivitySubcomponentImpl(CustomerClubActivitySubcomponentBuilder builder) {
        }

        /**
         * A new empty-map dispatching injector on each call.
         */
        private DispatchingAndroidInjector<Fragment> fragmentInjector() {
            return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(ImmutableMap.of());
        }

        /**
         * A new CustomerClubModel is created and filled on every call.
         */
        private CustomerClubModel customerClubActivityInjector() {
            return injectCustomerClubModel(CustomerClubModelFactory.create());
        }

        private CustomerClubPresenter customerClubPresenterInjector() {
            return injectCustomerClubPresenter(CustomerClubPresenterFactory.create());
        }

        @Override
        public void inject(CustomerClubActivity arg0) {
            injectCustomerClubActivity(arg0);
        }

        /**
         * Sets the API, cache and executor, in that order, like every other model injection in
         * this component.
         */
        private CustomerClubModel injectCustomerClubModel(CustomerClubModel instance) {
            ModelInjector.setApi(instance, butlerApi.get());
            ModelInjector.setCache(instance, createCoreComponent());
            ModelInjector.setThreadConfig(instance, (TaskExecutor) appConfig.get());
            return instance;
        }

        /**
         * The presenter gets its own freshly built model and a cache from a separate
         * createCoreComponent() call.
         */
        private CustomerClubPresenter injectCustomerClubPresenter(CustomerClubPresenter instance) {
            PresenterInjector.setModel(instance, customerClubActivityInjector());
            PresenterInjector.setCache(instance, createCoreComponent());
            return instance;
        }

        /**
         * Fills the fragment injectors, then the presenter; the model-presenter chain is built
         * during this call.
         */
        private CustomerClubActivity injectCustomerClubActivity(CustomerClubActivity instance) {
            DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, fragmentInjector());
            DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, provideFragmentInjector());
            ActivityPresenterInjector.injectPresenter(instance, customerClubPresenterInjector());
            return instance;
        }
    }

    /**
     * Builder for the customer-club subcomponent; seedInstance must precede build().
     */
    private final class CustomerClubActivitySubcomponentBuilder
            extends CustomerClubInjectorModule.Subcomponent.Builder {
        private CustomerClubActivity activity;

        @Override
        public CustomerClubInjectorModule.Subcomponent build() {
            // Without a seeded activity, build() throws instead of creating a subcomponent.
            if (activity == null) {
                throw new IllegalStateException(
                        CustomerClubActivity.class.getCanonicalName() + " must be set");
            }
            return new CustomerClubActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(CustomerClubActivity arg) {
            // Null is rejected here, so the check in build() only detects a missing seedInstance
            // call.
            this.activity = Preconditions.checkNotNull(arg);
        }
    }
}
