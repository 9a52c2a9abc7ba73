/*
 * Builds the per-screen object graphs for the app's activities and one fragment. Each nested
 * builder takes the screen instance through seedInstance; build then returns a subcomponent whose
 * inject method fills that screen's fields. Injection always flows the same way: inject calls
 * injectActivity, which creates a presenter, and the presenter's injection creates a new model.
 * The model receives the API, the cache, the task executor and any value specific to that screen.
 * Values read from the seeded activity are wrapped in DoubleCheck providers, so each subcomponent
 * computes them once. All subcomponents draw on providers and helper methods held by the outer
 * instance.
 */
package com.app.willdone.client.di;

import androidx.fragment.app.Fragment;
import com.app.willdone.client.di.module.LoginActivityModule;
import com.app.willdone.client.di.module.SplashActivityModule;
import com.base.core.base.mvp.ActivityPresenterInjector;
import com.base.core.base.mvp.ModelInjector;
import com.base.core.base.mvp.PresenterInjector;
import com.base.core.db.CacheDb;
import com.base.core.db.DbHelper;
import com.base.core.executor.TaskExecutor;
import com.base.core.executor.ThreadPoolTaskExecutor;
import com.google.common.collect.ImmutableMap;
import com.module.butler.di.AddCustomerInjectorModule;
import com.module.butler.di.AddRemindInjectorModule;
import com.module.butler.di.ApplyClubInjectorModule;
import com.module.butler.di.OrderInjectorModule;
import com.module.butler.di.QrCodeInjectorModule;
import com.module.butler.mvp.customer.club.apply.ApplyClubActivity;
import com.module.butler.mvp.customer.list.add.AddCustomerActivity;
import com.module.butler.mvp.customer.remind.add.AddRemindActivity;
import com.module.common.bean.QuestionBean;
import com.module.common.di.QuestionDetailActivityModule;
import com.module.common.mvp.chat.chat.psersonal.PersonalChatFragment;
import com.module.common.mvp.chat.chat.psersonal.PersonalChatFragmentInjector;
import com.module.common.mvp.question.detail.QuestionDetailActivity;
import com.module.common.mvp.question.detail.QuestionDetailModel;
import com.module.common.mvp.question.detail.QuestionDetailModelFactory;
import com.module.common.mvp.question.detail.QuestionDetailModelMembers;
import com.module.common.mvp.question.detail.QuestionDetailPresenter;
import com.module.common.mvp.question.detail.QuestionDetailPresenterFactory;
import com.module.common.mvp.question.detail.QuestionDetailRecordFactory;
import com.module.customer.api.CustomerApi;
import com.module.customer.bean.ModuleItemBean;
import com.module.customer.di.BrandDiscountActivityModule;
import com.module.customer.di.HomeActivityModule;
import com.module.customer.di.ModulesActivityModule;
import com.module.customer.di.MsgGroupActivityModule;
import com.module.customer.di.OrderTypeActivityModule;
import com.module.customer.di.PushMsgActivityModule;
import com.module.customer.di.ServiceActivityModule;
import com.module.customer.livedata.CustomerUserLiveData;
import com.module.customer.mvp.discount.list.BrandDiscountActivity;
import com.module.customer.mvp.discount.list.BrandDiscountActivityInjector;
import com.module.customer.mvp.discount.list.BrandDiscountItemFactory;
import com.module.customer.mvp.discount.list.BrandDiscountItemInjector;
import com.module.customer.mvp.discount.list.BrandDiscountModel;
import com.module.customer.mvp.discount.list.BrandDiscountModelFactory;
import com.module.customer.mvp.discount.list.BrandDiscountPresenter;
import com.module.customer.mvp.discount.list.BrandDiscountPresenterFactory;
import com.module.customer.mvp.main.HomeActivity;
import com.module.customer.mvp.main.HomeActivityMembers;
import com.module.customer.mvp.main.HomeModel;
import com.module.customer.mvp.main.HomeModelFactory;
import com.module.customer.mvp.main.HomeModelMembers;
import com.module.customer.mvp.main.HomePresenter;
import com.module.customer.mvp.main.HomePresenterFactory;
import com.module.customer.mvp.main.HomePresenterMembers;
import com.module.customer.mvp.main.PersonalChatFragmentModule;
import com.module.customer.mvp.modules.ModulesActivity;
import com.module.customer.mvp.modules.ModulesActivity_MembersInjector;
import com.module.customer.mvp.modules.ModulesModel;
import com.module.customer.mvp.modules.ModulesModel_Factory;
import com.module.customer.mvp.modules.ModulesPresenter;
import com.module.customer.mvp.modules.ModulesPresenter_Factory;
import com.module.customer.mvp.msg.group.MsgGroupActivity;
import com.module.customer.mvp.msg.group.MsgGroupModel;
import com.module.customer.mvp.msg.group.MsgGroupModelFactory;
import com.module.customer.mvp.msg.group.MsgGroupPresenter;
import com.module.customer.mvp.msg.group.MsgGroupPresenterFactory;
import com.module.customer.mvp.msg.msg.PushMsgActivity;
import com.module.customer.mvp.msg.msg.PushMsgBundleData2Factory;
import com.module.customer.mvp.msg.msg.PushMsgBundleDataFactory;
import com.module.customer.mvp.msg.msg.PushMsgModel;
import com.module.customer.mvp.msg.msg.PushMsgModelFactory;
import com.module.customer.mvp.msg.msg.PushMsgModelInjector;
import com.module.customer.mvp.msg.msg.PushMsgPresenter;
import com.module.customer.mvp.msg.msg.PushMsgPresenterFactory;
import com.module.customer.mvp.order.OrderTypeActivity;
import com.module.customer.mvp.service.list.ServiceActivity;
import com.module.customer.mvp.service.list.ServiceActivityInjector;
import com.module.customer.mvp.service.list.ServiceDataModel;
import com.module.customer.mvp.service.list.ServiceDataModel_Factory;
import com.module.customer.mvp.service.list.ServiceDataModel_MembersInjector;
import com.module.customer.mvp.service.list.ServiceModuleItemFactory;
import com.module.customer.mvp.service.list.ServicePresenter;
import com.module.customer.mvp.service.list.ServicePresenter_Factory;
import com.module.supplier.injection.ApplyOrderModule;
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
 * Holds the application-wide providers that the nested subcomponents read. The subcomponents are
 * inner (non-static) classes, so each one exists only alongside an AppComponentImpl and reaches
 * these fields and methods directly, without being passed them.
 */
public final class AppComponentImpl implements AppComponent {
    /**
     * Read with get() once per model injection by the customer-screen models below. A screen
     * therefore shares one API object with the others only if this provider returns the same
     * instance on each get().
     */
    private Provider<CustomerApi> customerApi;
    /**
     * Yields the ThreadPoolTaskExecutor that every model below receives as its thread
     * configuration. It is cast to TaskExecutor at each use, which is the type the ModelInjector
     * setter is called with.
     */
    private Provider<ThreadPoolTaskExecutor> appConfig;
    private Provider<QrCodeInjectorModule.Subcomponent.Builder> qrCodeBuilderProvider;

    private Provider<PushMsgActivityModule.PushMsgActivitySubcomponent.PushMsgActivitySubcomponentBuilder> customerProvider;


    private Provider<SplashActivityModule.SplashActivitySubcomponent.Builder> appDependency;
    private Provider<LoginActivityModule.LoginActivitySubcomponent.Builder> activityInjectorFactory;


    /**
     * Collects the ApplyOrderActivity to inject. This builder and every builder below need
     * seedInstance to be called before build. A builder that was never seeded fails in build
     * rather than producing a half-filled subcomponent.
     */
    private final class ApplyOrderActivitySubcomponentBuilder extends ApplyOrderModule.ApplyOrderSubcomponent.ApplyOrderSubcomponentBuilder {
        private ApplyOrderActivity activity;

        @Override
        public ApplyOrderModule.ApplyOrderSubcomponent build() {
            // Building without a seeded activity throws an IllegalStateException whose message is
            // the canonical class name plus " must be set". For example:
            // "com.module.supplier.mvp.order.apply.ApplyOrderActivity must be set".
            if (activity == null) {
                throw new IllegalStateException(ApplyOrderActivity.class.getCanonicalName() + " must be set");
            }
            return new ApplyOrderActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(ApplyOrderActivity activity) {
            // checkNotNull throws NullPointerException on a null argument, so the field never
            // holds null after a call. The null check in build therefore only catches a builder
            // that was never seeded.
            this.activity = Preconditions.checkNotNull(activity);
        }
    }

    /**
     * Same seed-then-build contract as the other builders, for AddCustomerActivity.
     */
    private final class AddCustomerActivitySubcomponentBuilder extends AddCustomerInjectorModule.Subcomponent.Builder {
        private AddCustomerActivity activity;

        @Override
        public AddCustomerInjectorModule.Subcomponent build() {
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
     * Same seed-then-build contract, for AddRemindActivity; the seeded activity is handed to the
     * subcomponent through this builder.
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
     * Takes the butler module's OrderActivity, referred to by its fully qualified name, and
     * follows the same seed-then-build contract.
     */
    private final class OrderSubcomponentBuilder2 extends OrderInjectorModule.Subcomponent.Builder {
        private com.module.butler.mvp.order.OrderActivity activity;

        @Override
        public OrderInjectorModule.Subcomponent build() {
            if (activity == null) {
                throw new IllegalStateException(com.module.butler.mvp.order.OrderActivity.class.getCanonicalName() + " must be set");
            }
            return new OrderSubcomponentImpl2(this);
        }

        @Override
        public void seedInstance(com.module.butler.mvp.order.OrderActivity activity) {
            this.activity = Preconditions.checkNotNull(activity);
        }
    }


    /**
     * Same seed-then-build contract, for OrderTypeActivity; build returns an OrderTypeSubcomponent
     * built from this builder.
     */
    private final class OrderTypeSubcomponentBuilder extends OrderTypeActivityModule.OrderTypeActivitySubcomponent.OrderTypeActivitySubcomponentBuilder {

        private OrderTypeActivity activity;

        @Override
        public OrderTypeActivityModule.OrderTypeActivitySubcomponent build() {
            if (activity == null) {
                throw new IllegalStateException(OrderTypeActivity.class.getCanonicalName() + " must be set");
            }
            return new OrderTypeSubcomponent(this);
        }

        @Override
        public void seedInstance(OrderTypeActivity activity) {
            this.activity = Preconditions.checkNotNull(activity);
        }

    }

    /**
     * Injects BrandDiscountActivity instances. Its two providers are fixed once at construction.
     * The presenter and model are created anew on each inject call.
     */
    private final class BrandDiscountSubcomponentImpl implements BrandDiscountActivityModule.BrandDiscountActivitySubcomponent {
        private Provider<BrandDiscountActivity> brandDiscountActivityProvider;
        private Provider<ModuleItemBean> moduleItemProvider;

        /**
         * initialize must run in the constructor so that moduleItemProvider is set before any
         * inject call reads it.
         */
        private BrandDiscountSubcomponentImpl(BrandDiscountSubcomponentBuilder builder) {
            initialize(builder);
        }

        /**
         * Builds a dispatcher over an empty factory map, so it holds no fragment factories. A new
         * dispatcher is created on every call.
         */
        private DispatchingAndroidInjector<Fragment> fragmentInjector() {
            return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(ImmutableMap.of());
        }

        /**
         * Creates a new model and injects it before returning it. It is called only from
         * injectPresenter, so each presenter gets its own model.
         */
        private BrandDiscountModel discountView() {
            return injectModel(BrandDiscountModelFactory.newModel());
        }

        private BrandDiscountPresenter discountPresenter() {
            return injectPresenter(BrandDiscountPresenterFactory.newPresenter());
        }

        @SuppressWarnings("unchecked")
        private void initialize(final BrandDiscountSubcomponentBuilder builder) {
            // InstanceFactory wraps the seeded activity so that factories can take it as a
            // Provider. builder.activity is non-null here because build checked it before calling
            // the constructor.
            this.brandDiscountActivityProvider = InstanceFactory.create(builder.activity);
            // DoubleCheck memoizes the item. The first get() derives it from the activity, and
            // every later get() on this subcomponent returns that same object, even across
            // repeated inject calls.
            this.moduleItemProvider = DoubleCheck.provider(BrandDiscountItemFactory.create(brandDiscountActivityProvider));
        }

        @Override
        public void inject(BrandDiscountActivity activity) {
            // Tracing one call: createCoreComponent runs three times (model, presenter, activity),
            // customerApi.get() and appConfig.get() once each, and moduleItemProvider.get() once.
            // The item itself is only computed on the very first call.
            injectActivity(activity);
        }

        private BrandDiscountModel injectModel(BrandDiscountModel instance) {
            ModelInjector.setApi(instance, customerApi.get());
            ModelInjector.setCache(instance, createCoreComponent());
            ModelInjector.setThreadConfig(instance, (TaskExecutor) appConfig.get());
            // The item comes from the memoized provider, so every model this subcomponent creates
            // holds the same item.
            BrandDiscountItemInjector.injectItem(instance, moduleItemProvider.get());

            return instance;

        }

        private BrandDiscountPresenter injectPresenter(BrandDiscountPresenter instance) {
            // discountView returns a fully injected model before it is set, so the presenter never
            // receives a model that still lacks its API, cache, executor or item.
            PresenterInjector.setModel(instance, discountView());
            PresenterInjector.setCache(instance, createCoreComponent());
            return instance;
        }

        private BrandDiscountActivity injectActivity(BrandDiscountActivity instance) {
            // The support fragment injector has no factories here. The framework one comes from
            // the outer provideFragmentInjector.
            DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, fragmentInjector());
            DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, provideFragmentInjector());
            // discountPresenter builds the presenter and, through it, the model. One activity
            // injection therefore yields exactly one new presenter and one new model.
            ActivityPresenterInjector.injectPresenter(instance, discountPresenter());
            // The activity also gets its own createCoreComponent result, separate from the calls
            // made for the presenter and model.
            BrandDiscountActivityInjector.injectCacheManager(instance, createCoreComponent());
            return instance;
        }
    }

    /**
     * Seed-then-build builder for BrandDiscountActivity; build passes this builder so the
     * subcomponent can read the seeded activity in initialize.
     */
    private final class BrandDiscountSubcomponentBuilder extends BrandDiscountActivityModule.BrandDiscountActivitySubcomponent.BrandDiscountActivitySubcomponentBuilder {
        private BrandDiscountActivity activity;

        @Override
        public BrandDiscountActivityModule.BrandDiscountActivitySubcomponent build() {
            if (this.activity == null) {
                throw new IllegalStateException(BrandDiscountActivity.class.getCanonicalName() + " must be set");
            } else {
                return new BrandDiscountSubcomponentImpl(this);
            }
        }

        @Override
        public void seedInstance(BrandDiscountActivity activity) {
            this.activity = Preconditions.checkNotNull(activity);
        }
    }


    /**
     * Injects ServiceActivity with the same presenter-then-model chain as the brand discount
     * screen. Its screen-specific value is a ModuleItemBean derived from the activity.
     */
    private final class ServiceSubcomponentImpl implements ServiceActivityModule.ServiceActivitySubcomponent {
        private Provider<ModuleItemBean> serviceItemProvider;

        private Provider<ServiceActivity> serviceActivityProvider;

        /**
         * initialize runs here so that serviceItemProvider exists before the first inject call.
         */
        private ServiceSubcomponentImpl(ServiceSubcomponentBuilder builder) {
            this.initialize(builder);
        }

        @SuppressWarnings("unchecked")
        private void initialize(final ServiceSubcomponentBuilder builder) {
            // Wraps the seeded activity; it is non-null because build refused to construct this
            // subcomponent otherwise.
            this.serviceActivityProvider = InstanceFactory.create(builder.serviceActivity);
            // Memoized, so the module item is computed from the activity on the first get() only
            // and then shared by every model this subcomponent makes.
            this.serviceItemProvider = DoubleCheck.provider(ServiceModuleItemFactory.create(serviceActivityProvider));
        }

        @Override
        public void inject(ServiceActivity activity) {
            injectActivity(activity);
        }


        /**
         * Sets the three shared values, then the memoized module item. Calling it twice on one
         * model just repeats the same assignments.
         */
        private ServiceDataModel injectModel(ServiceDataModel instance) {
            ModelInjector.setApi(instance, customerApi.get());
            ModelInjector.setCache(instance, createCoreComponent());
            ModelInjector.setThreadConfig(instance, (TaskExecutor) appConfig.get());
            ServiceDataModel_MembersInjector.injectModuleItem(instance, serviceItemProvider.get());
            return instance;
        }


        private ServicePresenter injectPresenter(ServicePresenter instance) {
            // serviceView creates and fully injects a new ServiceDataModel before handing it over.
            PresenterInjector.setModel(instance, serviceView());
            PresenterInjector.setCache(instance, createCoreComponent());
            return instance;
        }

        private ServiceActivity injectActivity(ServiceActivity instance) {
            DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, fragmentInjector());
            DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, provideFragmentInjector());
            // servicePresenter builds a fresh presenter with its own fresh model for this
            // injection.
            ActivityPresenterInjector.injectPresenter(instance, servicePresenter());
            ServiceActivityInjector.injectCache(instance, createCoreComponent());
            return instance;
        }

        /**
         * No fragment factories are registered, so this dispatcher has nothing to dispatch to. A
         * new one is built per call.
         */
        private DispatchingAndroidInjector<Fragment> fragmentInjector() {
            return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(ImmutableMap.of());
        }

        private ServicePresenter servicePresenter() {
            // The presenter starts empty and only becomes complete once injectPresenter has set
            // its model and cache.
            ServicePresenter presenter = ServicePresenter_Factory.newEmptyPresenter();
            return injectPresenter(presenter);
        }

        private ServiceDataModel serviceView() {
            // The model starts empty; injectModel supplies the API, cache, executor and module
            // item.
            ServiceDataModel model = ServiceDataModel_Factory.newEmptyInstance();
            return injectModel(model);
        }
    }

    /**
     * Seed-then-build builder for ServiceActivity; its field is named serviceActivity, which
     * initialize reads directly.
     */
    private final class ServiceSubcomponentBuilder extends ServiceActivityModule.ServiceActivitySubcomponent.ServiceActivitySubcomponentBuilder {
        private ServiceActivity serviceActivity;

        @Override
        public ServiceActivityModule.ServiceActivitySubcomponent build() {
            // Refuses to build when seedInstance was never called, throwing IllegalStateException
            // with the class name.
            if (this.serviceActivity == null) {
                throw new IllegalStateException(ServiceActivity.class.getCanonicalName() + " must be set");
            } else {
                return new ServiceSubcomponentImpl(this);
            }
        }

        @Override
        public void seedInstance(ServiceActivity activity) {
            // A null activity is rejected here with NullPointerException, before build ever runs.
            this.serviceActivity = Preconditions.checkNotNull(activity);
        }
    }


    /**
     * Injects ModulesActivity. It needs nothing from the seeded activity: the constructor ignores
     * the builder, so seeding only serves to pass the null check in build.
     */
    private final class ModulesSubcomponentImpl implements ModulesActivityModule.ModulesActivitySubcomponent {
        private ModulesSubcomponentImpl(ModulesSubcomponentBuilder builder) {
        }

        private DispatchingAndroidInjector<Fragment> fragmentInjector() {
            return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(ImmutableMap.of());
        }

        /**
         * Creates an empty ModulesModel and injects it; it is called once per presenter.
         */
        private ModulesModel modulesView() {
            return injectModel(ModulesModel_Factory.newEmptyInstance());
        }

        private ModulesPresenter modulesPresenter() {
            return injectPresenter(ModulesPresenter_Factory.newEmptyInstance());
        }

        @Override
        public void inject(ModulesActivity activity) {
            injectActivity(activity);
        }

        /**
         * Sets only the three shared values. ModulesModel receives no screen-specific bean.
         */
        private ModulesModel injectModel(ModulesModel instance) {
            ModelInjector.setApi(instance, customerApi.get());
            ModelInjector.setCache(instance, createCoreComponent());
            ModelInjector.setThreadConfig(instance, (TaskExecutor) appConfig.get());
            return instance;
        }


        private ModulesPresenter injectPresenter(ModulesPresenter instance) {
            // The model is complete before the presenter receives it, which keeps the presenter
            // from seeing an uninjected model.
            PresenterInjector.setModel(instance, modulesView());
            PresenterInjector.setCache(instance, createCoreComponent());
            return instance;
        }

        /**
         * The order is fragment injectors, then the presenter (which brings its model), then the
         * activity's own cache.
         */
        private ModulesActivity injectActivity(ModulesActivity instance) {
            DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, fragmentInjector());
            DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, provideFragmentInjector());
            ActivityPresenterInjector.injectPresenter(instance, modulesPresenter());
            // Each createCoreComponent call here is separate from the calls made for the model and
            // presenter.
            ModulesActivity_MembersInjector.injectCache(instance, createCoreComponent());
            return instance;
        }
    }

    /**
     * Seed-then-build builder for ModulesActivity. The seeded activity is checked in build but not
     * read afterwards.
     */
    private final class ModulesSubcomponentBuilder extends ModulesActivityModule.ModulesActivitySubcomponent.ModulesActivitySubcomponentBuilder {
        private ModulesActivity modulesActivity;

        @Override
        public ModulesActivityModule.ModulesActivitySubcomponent build() {
            // Without seeding, build throws IllegalStateException naming ModulesActivity.
            if (this.modulesActivity == null) {
                throw new IllegalStateException(ModulesActivity.class.getCanonicalName() + " must be set");
            }
            return new ModulesSubcomponentImpl(this);
        }

        @Override
        public void seedInstance(ModulesActivity activity) {
            this.modulesActivity = Preconditions.checkNotNull(activity);
        }
    }

    /**
     * Injects PushMsgActivity. The model receives two strings derived from the seeded activity,
     * each memoized per subcomponent.
     */
    private final class PushMsgSubcomponentImpl implements PushMsgActivityModule.PushMsgActivitySubcomponent {
        private Provider<PushMsgActivity> pushMsgActivityProvider;

        /**
         * Title string given to the model, computed once from the activity.
         */
        private Provider<String> pushMsgTitleProvider;
        /**
         * Type string given to the model, computed once from the activity.
         */
        private Provider<String> pushMsgTypeProvider;

        private PushMsgSubcomponentImpl(PushMsgSubcomponentBuilder builder) {
            initialize(builder);
        }


        @SuppressWarnings("unchecked")
        private void initialize(final PushMsgSubcomponentBuilder builder) {
            // The seeded activity, non-null because build checked it, is wrapped so both string
            // factories can read it.
            this.pushMsgActivityProvider = InstanceFactory.create(builder.pushMsgActivity);
            // The title comes from PushMsgBundleData2Factory; swapping this with the type factory
            // would swap the two strings the model sees.
            this.pushMsgTitleProvider = DoubleCheck.provider(PushMsgBundleData2Factory.create(pushMsgActivityProvider));

            // The type comes from PushMsgBundleDataFactory over the same activity provider; it is
            // memoized independently of the title.
            this.pushMsgTypeProvider = DoubleCheck.provider(PushMsgBundleDataFactory.create(pushMsgActivityProvider));

        }

        @Override
        public void inject(PushMsgActivity activity) {
            injectActivity(activity);
        }

        /**
         * Builds a dispatcher with an empty factory map, so no fragment classes are registered.
         */
        private DispatchingAndroidInjector<Fragment> fragmentInjector() {
            return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(ImmutableMap.of());
        }

        /**
         * Each call yields a new presenter carrying a new model.
         */
        private PushMsgPresenter pushMsgPresenter() {
            return injectPresenter(PushMsgPresenterFactory.newInstance());
        }

        private PushMsgModel pushMsgView() {
            return injectModel(PushMsgModelFactory.newInstance());
        }

        /**
         * Beyond the shared API, cache and executor, sets the memoized title and type. Both
         * strings stay the same for every model made by this subcomponent.
         */
        private PushMsgModel injectModel(PushMsgModel instance) {
            ModelInjector.setApi(instance, customerApi.get());
            ModelInjector.setCache(instance, createCoreComponent());
            ModelInjector.setThreadConfig(instance, (TaskExecutor) appConfig.get());
            PushMsgModelInjector.injectTitle(instance, pushMsgTitleProvider.get());
            PushMsgModelInjector.injectType(instance, pushMsgTypeProvider.get());
            return instance;
        }

        private PushMsgPresenter injectPresenter(PushMsgPresenter instance) {
            // pushMsgView returns a fully injected model, including title and type, before the
            // presenter holds it.
            PresenterInjector.setModel(instance, pushMsgView());
            PresenterInjector.setCache(instance, createCoreComponent());
            return instance;
        }

        /**
         * Unlike most screens here, the activity receives no cache directly; only the fragment
         * injectors and the presenter are set.
         */
        private PushMsgActivity injectActivity(PushMsgActivity instance) {
            DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, fragmentInjector());
            DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, provideFragmentInjector());
            ActivityPresenterInjector.injectPresenter(instance, pushMsgPresenter());
            return instance;
        }
    }

    /**
     * Seed-then-build builder for PushMsgActivity; initialize reads its pushMsgActivity field.
     */
    private final class PushMsgSubcomponentBuilder extends PushMsgActivityModule.PushMsgActivitySubcomponent.PushMsgActivitySubcomponentBuilder {
        private PushMsgActivity pushMsgActivity;

        @Override
        public PushMsgActivityModule.PushMsgActivitySubcomponent build() {
            // Throws IllegalStateException naming PushMsgActivity when seedInstance was never
            // called.
            if (this.pushMsgActivity == null) {
                throw new IllegalStateException(PushMsgActivity.class.getCanonicalName() + " must be set");
            } else {
                return new PushMsgSubcomponentImpl(this);
            }
        }

        @Override
        public void seedInstance(PushMsgActivity activity) {
            this.pushMsgActivity = Preconditions.checkNotNull(activity);
        }
    }


    /**
     * Injects MsgGroupActivity. The constructor ignores the builder, so the seeded activity is
     * used only for the check in build.
     */
    private final class MsgGroupSubcomponentImpl implements MsgGroupActivityModule.MsgGroupActivitySubcomponent {
        private MsgGroupSubcomponentImpl(MsgGroupActivitySubcomponentBuilder builder) {
        }

        /**
         * Builds a dispatcher with an empty factory map, so no fragment classes are registered.
         */
        private DispatchingAndroidInjector<Fragment> fragmentInjector() {
            return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(ImmutableMap.of());
        }

        @Override
        public void inject(MsgGroupActivity activity) {
            injectActivity(activity);
        }

        /**
         * Sets only the three shared values; this model gets no screen-specific bean.
         */
        private MsgGroupModel injectModel(MsgGroupModel instance) {
            ModelInjector.setApi(instance, customerApi.get());
            ModelInjector.setCache(instance, createCoreComponent());
            ModelInjector.setThreadConfig(instance, (TaskExecutor) appConfig.get());
            return instance;
        }

        private MsgGroupPresenter injectPresenter(MsgGroupPresenter instance) {
            // msgGroupView returns a new, fully injected model for this presenter.
            PresenterInjector.setModel(instance, msgGroupView());
            PresenterInjector.setCache(instance, createCoreComponent());
            return instance;
        }

        /**
         * Sets the fragment injectors and the presenter only; no cache is injected into the
         * activity itself.
         */
        private MsgGroupActivity injectActivity(MsgGroupActivity instance) {
            DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, fragmentInjector());
            DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, provideFragmentInjector());
            ActivityPresenterInjector.injectPresenter(instance, msgGroupPresenter());
            return instance;
        }

        /**
         * Creates a new presenter per activity injection; injectPresenter then builds its model.
         */
        private MsgGroupPresenter msgGroupPresenter() {
            return injectPresenter(MsgGroupPresenterFactory.newInstance());
        }

        /**
         * Creates a new model; it is called only from injectPresenter.
         */
        private MsgGroupModel msgGroupView() {
            return injectModel(MsgGroupModelFactory.newInstance());
        }
    }

    /**
     * Seed-then-build builder for MsgGroupActivity.
     */
    private final class MsgGroupActivitySubcomponentBuilder extends MsgGroupActivityModule.MsgGroupActivitySubcomponent.MsgGroupActivitySubcomponentBuilder {
        private MsgGroupActivity activity;

        @Override
        public MsgGroupActivityModule.MsgGroupActivitySubcomponent build() {
            if (this.activity == null) {
                throw new IllegalStateException(MsgGroupActivity.class.getCanonicalName() + " must be set");
            } else {
                return new MsgGroupSubcomponentImpl(this);
            }
        }

        @Override
        public void seedInstance(MsgGroupActivity activity) {
            this.activity = Preconditions.checkNotNull(activity);
        }
    }

    /**
     * Injects HomeActivity. It is the only subcomponent here whose fragment dispatcher has an
     * entry, registering PersonalChatFragment. Its presenter and activity also receive user live
     * data, and its model receives database objects.
     */
    private final class HomeSubcomponentImpl implements HomeActivityModule.HomeActivitySubcomponent {

        /**
         * Supplies builders for the personal chat fragment's subcomponent. It is set once in
         * initialize and wrapped in the map that fragmentInjectorMap returns.
         */
        private Provider<PersonalChatFragmentModule.PersonalChatFragmentBuilder.PersonalChatFragmentBuilderBase> chatFragmentProvider;

        /**
         * initialize must run here so that chatFragmentProvider is set before fragmentInjector is
         * used.
         */
        private HomeSubcomponentImpl(CustomerHomeActivitySubcomponentBuilder builder) {
            initialize(builder);
        }

        /**
         * Injects one PersonalChatFragment. Because it is an inner class of HomeSubcomponentImpl,
         * it can use that class's fragmentInjector and the outer component's createCoreComponent.
         */
        private final class PersonalChatSubcomponentImpl implements PersonalChatFragmentModule.PersonalChatFragmentBuilder {
            /**
             * The builder is not read; the seeded fragment only serves the null check in build.
             */
            private PersonalChatSubcomponentImpl(PersonalChatSubcomponentBuilder builder) {
            }

            @Override
            public void inject(PersonalChatFragment fragment) {
                injectPersonalChatFragment(fragment);
            }

            private PersonalChatFragment injectPersonalChatFragment(PersonalChatFragment instance) {
                // Uses the home dispatcher, whose map contains PersonalChatFragment. A
                // PersonalChatFragment nested inside another one can therefore be injected through
                // it as well.
                DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, fragmentInjector());
                // Sets the fragment's user cache from a fresh createCoreComponent call.
                PersonalChatFragmentInjector.injectUserCache(instance, createCoreComponent());
                return instance;
            }
        }

        /**
         * Seed-then-build builder for PersonalChatFragment. A new one is created for each request
         * to chatFragmentProvider.
         */
        private final class PersonalChatSubcomponentBuilder extends PersonalChatFragmentModule.PersonalChatFragmentBuilder.PersonalChatFragmentBuilderBase {

            private PersonalChatFragment personalChatFragment;

            @Override
            public PersonalChatFragmentModule.PersonalChatFragmentBuilder build() {
                // Building without a seeded fragment throws IllegalStateException naming
                // PersonalChatFragment.
                if (personalChatFragment == null) {
                    throw new IllegalStateException(PersonalChatFragment.class.getCanonicalName() + " must be set");
                }
                return new PersonalChatSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(PersonalChatFragment fragment) {
                // A null fragment is rejected with NullPointerException here, before build runs.
                this.personalChatFragment = Preconditions.checkNotNull(fragment);
            }

        }

        @SuppressWarnings("unchecked")
        private void initialize(final CustomerHomeActivitySubcomponentBuilder builder) {
            // Each get() returns a new PersonalChatSubcomponentBuilder, so every fragment
            // injection starts from an unseeded builder and never reuses an earlier fragment. The
            // anonymous Provider is raw, which is why this method suppresses unchecked warnings.
            this.chatFragmentProvider = new Provider() {
                @Override
                public Object get() {
                    return newBuilder();
                }

                public PersonalChatFragmentModule.PersonalChatFragmentBuilder.PersonalChatFragmentBuilderBase newBuilder() {
                    return new PersonalChatSubcomponentBuilder();
                }
            };
        }

        @Override
        public void inject(HomeActivity activity) {
            injectActivity(activity);
        }

        // The builder provider is widened to the generic injector factory type through a raw cast.
        @SuppressWarnings("unchecked")
        private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> fragmentInjectorMap() {
            // Has exactly one entry, so the dispatcher can inject PersonalChatFragment and no
            // other fragment class. A new map is built per call, but it wraps the same provider
            // each time.
            return ImmutableMap.of(PersonalChatFragment.class, (Provider) this.chatFragmentProvider);
        }

        private DispatchingAndroidInjector<Fragment> fragmentInjector() {
            // A new dispatcher is built on each call, from the single-entry map.
            return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(fragmentInjectorMap());
        }

        private HomePresenter homePresenter() {
            // Creates an empty presenter; injectPresenter adds its model, cache and user live
            // data.
            HomePresenter presenter = HomePresenterFactory.createEmpty();
            return injectPresenter(presenter);
        }

        private HomeModel homeView() {
            // Creates an empty model; injectModel completes it.
            HomeModel model = HomeModelFactory.createEmpty();
            return injectModel(model);
        }

        /**
         * Beyond the three shared values, the home model receives the cache database and the
         * database helper from outer providers. Each is cast to the type its setter takes.
         */
        private HomeModel injectModel(HomeModel instance) {
            ModelInjector.setApi(instance, customerApi.get());
            ModelInjector.setCache(instance, createCoreComponent());
            ModelInjector.setThreadConfig(instance, (TaskExecutor) appConfig.get());
            HomeModelMembers.injectCacheDb(instance, (CacheDb) cacheDb.get());
            HomeModelMembers.injectDbHelper(instance, (DbHelper) dbHelper.get());
            return instance;
        }

        private HomePresenter injectPresenter(HomePresenter instance) {
            // homeView returns a fully injected model, including both database objects, before the
            // presenter holds it.
            PresenterInjector.setModel(instance, homeView());
            PresenterInjector.setCache(instance, createCoreComponent());
            // The presenter and the activity each call customerUserLiveData.get(). They share one
            // object only if that provider returns the same instance each time.
            HomePresenterMembers.injectUserLiveData(instance, (CustomerUserLiveData) customerUserLiveData.get());
            return instance;
        }

        private HomeActivity injectActivity(HomeActivity instance) {
            // This support injector is the one carrying the PersonalChatFragment mapping, unlike
            // the empty dispatchers of the other screens.
            DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, fragmentInjector());
            DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, provideFragmentInjector());
            // Building the presenter here also builds its model, so the model's database objects
            // are fetched during this step.
            ActivityPresenterInjector.injectPresenter(instance, homePresenter());
            // The activity gets its own get() on the user live data provider, separate from the
            // one made for the presenter.
            HomeActivityMembers.injectUserLiveData(instance, (CustomerUserLiveData) customerUserLiveData.get());
            HomeActivityMembers.injectCache(instance, createCoreComponent());
            return instance;
        }
    }

    /**
     * Seed-then-build builder for HomeActivity; the seeded activity is checked in build and the
     * builder is then passed to initialize.
     */
    private final class CustomerHomeActivitySubcomponentBuilder extends HomeActivityModule.HomeActivitySubcomponent.HomeActivitySubcomponentBuilder {

        private HomeActivity activity;

        @Override
        public HomeActivityModule.HomeActivitySubcomponent build() {
            // Without seeding, build throws IllegalStateException naming HomeActivity.
            if (activity == null)
                throw new IllegalStateException(HomeActivity.class.getCanonicalName() + " must be set");
            else
                return new HomeSubcomponentImpl(this);
        }

        @Override
        public void seedInstance(HomeActivity activity) {
            this.activity = Preconditions.checkNotNull(activity);
        }
    }

    /**
     * Injects QuestionDetailActivity. Its model receives a record derived from the activity and
     * takes its API from a different provider than the customer screens.
     */
    private final class QuestionDetailSubcomponentImpl implements QuestionDetailActivityModule.QuestionDetailActivitySubcomponent {

        private Provider<QuestionDetailActivity> questionDetailActivityProvider;

        /**
         * Memoized record, derived from the activity on the first get() and reused for every model
         * of this subcomponent.
         */
        private Provider<QuestionBean.RecordBean> recordBeanProvider;

        private QuestionDetailSubcomponentImpl(QuestionDetailSubcomponentBuilder builder) {
            initialize(builder);
        }

        /**
         * Builds a dispatcher with an empty factory map, so no fragment classes are registered.
         */
        private DispatchingAndroidInjector<Fragment> fragmentInjector() {
            return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(ImmutableMap.of());
        }

        private QuestionDetailModel questionDetailView() {
            return injectModel(QuestionDetailModelFactory.newInstance());
        }

        private QuestionDetailPresenter questionDetailPresenter() {
            return injectPresenter(QuestionDetailPresenterFactory.newInstance());
        }

        @SuppressWarnings("unchecked")
        private void initialize(final QuestionDetailSubcomponentBuilder builder) {
            // Wraps the seeded activity so the record factory can read it through a Provider.
            this.questionDetailActivityProvider = InstanceFactory.create(builder.activity);
            // DoubleCheck ensures the record is computed from the activity at most once per
            // subcomponent.
            this.recordBeanProvider = DoubleCheck.provider(QuestionDetailRecordFactory.create(questionDetailActivityProvider));

        }

        @Override
        public void inject(QuestionDetailActivity activity) {
            injectActivity(activity);
        }

        private QuestionDetailModel injectModel(QuestionDetailModel instance) {
            // Takes its API from commonApiProvider rather than customerApi; it is the only model
            // in this class to do so.
            ModelInjector.setApi(instance, commonApiProvider.get());
            ModelInjector.setCache(instance, createCoreComponent());
            ModelInjector.setThreadConfig(instance, (TaskExecutor) appConfig.get());
            // Sets the memoized record after the shared values, so every model made here sees the
            // same record object.
            QuestionDetailModelMembers.setRecord(instance, recordBeanProvider.get());
            return instance;
        }

        private QuestionDetailPresenter injectPresenter(QuestionDetailPresenter instance) {
            // questionDetailView returns a fully injected model, including the record, before the
            // presenter receives it.
            PresenterInjector.setModel(instance, questionDetailView());
            PresenterInjector.setCache(instance, createCoreComponent());
            return instance;
        }

        /**
         * Sets only the fragment injectors and the presenter; the activity itself gets no cache
         * here.
         */
        private QuestionDetailActivity injectActivity(QuestionDetailActivity instance) {
            DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, fragmentInjector());
            DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, provideFragmentInjector());
            // One call builds one new presenter and, through it, one new model for this activity.
            ActivityPresenterInjector.injectPresenter(instance, questionDetailPresenter());
            return instance;
        }
    }
}
