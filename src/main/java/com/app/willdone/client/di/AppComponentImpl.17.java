/*
 * Wires the app's screens to their dependencies with Dagger. Each screen has a builder that takes
 * the activity through seedInstance and rejects build() until one is seeded. Each screen also has
 * a subcomponent whose inject(...) fills that activity's fields, and for several screens it also
 * creates a presenter and the model inside it. Shared objects come from the outer instance: a
 * ThreadPoolTaskExecutor scheduler, an AreaCityDao, a CommonApi and cache objects from
 * createCoreComponent(). The chat screen also hosts two fragment subcomponents, and the static
 * Builder creates the component once an Application is bound, filling in any module left unset.
 */
package com.app.willdone.client.di;

import android.app.Application;
import androidx.fragment.app.Fragment;
import com.app.willdone.client.di.module.LoginActivityModule;
import com.app.willdone.client.di.module.NetworkModule;
import com.app.willdone.client.di.module.SplashActivityModule;
import com.app.willdone.client.mvp.login.LoginActivity;
import com.app.willdone.client.mvp.login.LoginModel;
import com.app.willdone.client.mvp.login.LoginModel_Factory;
import com.app.willdone.client.mvp.login.LoginPresenter;
import com.app.willdone.client.mvp.login.LoginPresenter_Factory;
import com.app.willdone.client.mvp.login.LoginPresenter_MembersInjector;
import com.app.willdone.client.mvp.splash.SplashActivity;
import com.app.willdone.client.mvp.splash.SplashActivityInjector;
import com.base.core.base.mvp.ActivityCacheInjector;
import com.base.core.base.mvp.ActivityPresenterInjector;
import com.base.core.base.mvp.ModelInjector;
import com.base.core.base.mvp.PresenterInjector;
import com.base.core.db.AreaCityDao;
import com.base.core.executor.ThreadPoolTaskExecutor;
import com.google.common.collect.ImmutableMap;
import com.module.butler.di.AddCustomerInjectorModule;
import com.module.butler.di.AddRemindInjectorModule;
import com.module.butler.di.ApplyClubInjectorModule;
import com.module.butler.di.ButlerModule;
import com.module.butler.di.DiscountDetailInjectorModule;
import com.module.butler.di.MsgNotificationInjectorModule;
import com.module.butler.mvp.customer.club.apply.ApplyClubActivity;
import com.module.butler.mvp.customer.list.add.AddCustomerActivity;
import com.module.butler.mvp.customer.remind.add.AddRemindActivity;
import com.module.butler.mvp.notification.detail.discount.DiscountDetailActivity;
import com.module.butler.mvp.notification.msg.MsgNotificationActivity;
import com.module.common.api.CommonApi;
import com.module.common.di.ChatActivityModule;
import com.module.common.di.ChatListActivityModule;
import com.module.common.di.CommonApiModule;
import com.module.common.di.ProductImgActivityModule;
import com.module.common.di.QuestionActivityModule;
import com.module.common.di.QuestionDetailActivityModule;
import com.module.common.di.WebPageActivityModule;
import com.module.common.mvp.chat.chat.ChatActivity;
import com.module.common.mvp.chat.chat.ChatFieldSetter_ChatTitleFactory;
import com.module.common.mvp.chat.chat.ChatFieldSetter_IsGroupChatFactory;
import com.module.common.mvp.chat.chat.ChatModel;
import com.module.common.mvp.chat.chat.ChatModel_Factory;
import com.module.common.mvp.chat.chat.ChatModel_MembersInjector;
import com.module.common.mvp.chat.chat.ChatPresenter;
import com.module.common.mvp.chat.chat.ChatPresenterFactory;
import com.module.common.mvp.chat.chat.GroupChatFragmentModule;
import com.module.common.mvp.chat.chat.PersonalChatFragmentModule;
import com.module.common.mvp.chat.chat.group.GroupChatFragment;
import com.module.common.mvp.chat.chat.psersonal.PersonalChatFragment;
import com.module.common.mvp.chat.chat.psersonal.PersonalChatFragmentInjector;
import com.module.common.mvp.chat.session.ChatListActivity;
import com.module.common.mvp.chat.session.ChatListActivityInjector;
import com.module.common.mvp.product.img.ProductImgActivity;
import com.module.common.mvp.product.img.ProductImgIdFactory;
import com.module.common.mvp.product.img.ProductImgModel;
import com.module.common.mvp.product.img.ProductImgModelFactory;
import com.module.common.mvp.product.img.ProductImgModelMembersInjector;
import com.module.common.mvp.product.img.ProductImgPresenter;
import com.module.common.mvp.product.img.ProductImgPresenterFactory;
import com.module.common.mvp.product.img.ProductImgTypeFactory;
import com.module.common.mvp.question.detail.QuestionDetailActivity;
import com.module.common.mvp.question.list.QuestionActivity;
import com.module.common.mvp.question.list.QuestionModel;
import com.module.common.mvp.question.list.QuestionModelFactory;
import com.module.common.mvp.question.list.QuestionPresenter;
import com.module.common.mvp.question.list.QuestionPresenterFactory;
import com.module.common.mvp.web.WebPageActivity;
import com.module.common.mvp.web.WebPageActivityMembersInjector;
import com.module.common.mvp.web.WebPageModuleProvideTitleFactory;
import com.module.common.mvp.web.WebPageModuleProvideUrlFactory;
import com.module.customer.di.CustomerModule;
import com.module.supplier.injection.ApplyOrderModule;
import com.module.supplier.injection.SupplierModule;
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
 * The subcomponent and screen-builder classes are inner (non-static) classes, so their inject
 * methods can read this instance's providers such as appConfig, dbHelper and commonApiProvider,
 * and call createCoreComponent().
 */
public final class AppComponentImpl implements AppComponent {
  /**
   * Supplies the ThreadPoolTaskExecutor passed as the scheduler to every model and to the splash
   * screen. get() is called again at each injection, so whether callers share one executor depends
   * on how this provider was built.
   */
  private Provider<ThreadPoolTaskExecutor> appConfig;

  /**
   * Hands out builders for the splash screen's subcomponent; each builder needs seedInstance
   * before build().
   */
  private Provider<SplashActivityModule.SplashActivitySubcomponent.Builder>
      splashActivitySubcomponentBuilderProvider;

  /**
   * Source of the AreaCityDao given to the splash screen through setAreaCityDao and to the chat
   * model through setCache.
   */
  private Provider<AreaCityDao> dbHelper;

  /**
   * CommonApi used as the api of the chat, product image and question models; the login model and
   * the splash screen take theirs from appConfigProvider instead.
   */
  private Provider<CommonApi> commonApiProvider;

  private Provider<LoginActivityModule.LoginActivitySubcomponent.Builder>
      loginActivitySubcomponentBuilderProvider;

  private Provider<ChatListActivityModule.ChatListActivitySubcomponent.Builder>
      chatListActivitySubcomponentBuilderProvider;

  private Provider<WebPageActivityModule.WebPageActivitySubcomponent.Builder>
      webPageActivitySubcomponentBuilderProvider;

  /**
   * Goes from subcomponent builder to subcomponent.
   */
  private final class LoginSubcomponentBuilder
      extends LoginActivityModule.LoginActivitySubcomponent.Builder {
    /**
     * Set only by seedInstance and null until then, which build() rejects.
     */
    private LoginActivity loginActivity;

    @Override
    public LoginActivityModule.LoginActivitySubcomponent build() {
      // Enforces the call order: calling build() before seedInstance(...) throws
      // IllegalStateException with the LoginActivity class name, instead of returning a
      // subcomponent with no activity.
      if (loginActivity == null) {
        throw new IllegalStateException(LoginActivity.class.getCanonicalName() + " must be set");
      }
      return new LoginSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(LoginActivity loginActivity) {
      // Preconditions.checkNotNull throws NullPointerException on null, so a null activity fails
      // here at seeding rather than later in build().
      this.loginActivity = Preconditions.checkNotNull(loginActivity);
    }
  }

  /**
   * Goes from subcomponent builder to subcomponent.
   */
  private final class SplashSubcomponentBuilder
      extends SplashActivityModule.SplashActivitySubcomponent.Builder {
    /**
     * Holds the seeded splash activity; the subcomponent constructor receives this builder but
     * does not read the field.
     */
    private SplashActivity splashActivity;

    @Override
    public SplashActivityModule.SplashActivitySubcomponent build() {
      if (splashActivity == null) {
        throw new IllegalStateException(SplashActivity.class.getCanonicalName() + " must be set");
      }
      return new SplashSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SplashActivity splashActivity) {
      this.splashActivity = Preconditions.checkNotNull(splashActivity);
    }
  }

  /**
   * Splash screen subcomponent; it keeps no state and only fills the activity's fields from the
   * outer providers, with no presenter.
   */
  private final class SplashSubcomponentImpl implements SplashActivityModule.SplashActivitySubcomponent {
    private SplashSubcomponentImpl(SplashSubcomponentBuilder builder) {


    }

    /**
     * Dispatching injector built over an empty map, so it holds no factory for any fragment class;
     * a new one is created on each injection.
     */
    private DispatchingAndroidInjector<Fragment> fragmentInjector() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          ImmutableMap.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>of());
    }

    @Override
    public void inject(SplashActivity arg0) {
      injectSplashActivity(arg0);
    }

    /**
     * Fills the support and framework fragment injectors first, then the screen's own fields, and
     * returns the same instance it was given.
     */
    private SplashActivity injectSplashActivity(SplashActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, fragmentInjector());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, provideFragmentInjector());

      // The cache comes from createCoreComponent(), the api from appConfigProvider, the scheduler
      // from appConfig and the DAO from dbHelper, each fetched at the moment of injection.
      SplashActivityInjector.setCache(instance, createCoreComponent());
      SplashActivityInjector.setApi(instance, appConfigProvider.get());
      SplashActivityInjector.setScheduler(instance, appConfig.get());
      SplashActivityInjector.setAreaCityDao(instance,dbHelper.get());

      return instance;
    }
  }

  /**
   * Login screen subcomponent; injecting the activity creates a LoginPresenter, which in turn
   * creates its LoginModel, so each inject(...) call yields a new presenter and model pair.
   */
  private final class LoginSubcomponentImpl implements LoginActivityModule.LoginActivitySubcomponent {
    private LoginSubcomponentImpl(LoginSubcomponentBuilder builder) {


    }

    private DispatchingAndroidInjector<Fragment> fragmentInjector() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          ImmutableMap.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>of());
    }

    /**
     * Creates a LoginModel and fills its api, cache and scheduler before returning it.
     */
    private LoginModel loginViewInstance() {
      return injectLoginView(LoginModel_Factory.newLoginView());
    }

    /**
     * Creates the presenter; its model is made inside injectLoginPresenter through
     * loginViewInstance(), not here.
     */
    private LoginPresenter loginPresenterInstance() {
      return injectLoginPresenter(LoginPresenter_Factory.newLoginPresenter());
    }

    @Override
    public void inject(LoginActivity arg0) {
      injectLoginActivity(arg0);
    }

    /**
     * The model's api comes from appConfigProvider (the other models use commonApiProvider), its
     * cache from createCoreComponent(), and its scheduler is the shared ThreadPoolTaskExecutor.
     */
    private LoginModel injectLoginView(LoginModel instance) {
      ModelInjector.injectApi(instance, appConfigProvider.get());
      ModelInjector.injectCache(instance, createCoreComponent());
      ModelInjector.injectScheduler(instance, appConfig.get());
      return instance;
    }

    /**
     * The model is built and injected first, then the cache and the two live-data fields are set,
     * so the presenter is returned with all four fields filled.
     */
    private LoginPresenter injectLoginPresenter(LoginPresenter instance) {
      PresenterInjector.injectM(instance, loginViewInstance());
      PresenterInjector.injectCache(instance, createCoreComponent());
      LoginPresenter_MembersInjector.injectButlerUserLiveData(instance, butlerUserLiveData.get());
      LoginPresenter_MembersInjector.injectSupplierUserLiveData(instance, supplierUserLiveData.get());
      return instance;
    }

    /**
     * Fragment injectors are set before the presenter is attached, and the presenter handed to
     * injectP is already complete with its model.
     */
    private LoginActivity injectLoginActivity(LoginActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, fragmentInjector());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, provideFragmentInjector());

      ActivityPresenterInjector.injectP(instance, loginPresenterInstance());

      return instance;
    }
  }

  private final class ChatListActivitySubcomponentBuilder
      extends ChatListActivityModule.ChatListActivitySubcomponent.Builder {
    /**
     * Holds the seeded chat list activity; build() throws IllegalStateException while it is null.
     */
    private ChatListActivity chatListActivity;

    @Override
    public ChatListActivityModule.ChatListActivitySubcomponent build() {
      if (chatListActivity == null) {
        throw new IllegalStateException(ChatListActivity.class.getCanonicalName() + " must be set");
      }
      return new ChatListActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ChatListActivity arg0) {
      this.chatListActivity = Preconditions.checkNotNull(arg0);
    }
  }

  /**
   * Chat list subcomponent; it sets no presenter and injects only fragment injectors and caches.
   */
  private final class ChatListActivitySubcomponentImpl
      implements ChatListActivityModule.ChatListActivitySubcomponent {
    private ChatListActivitySubcomponentImpl(ChatListActivitySubcomponentBuilder builder) {


    }

    private DispatchingAndroidInjector<Fragment> fragmentInjector() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          ImmutableMap.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>of());
    }

    @Override
    public void inject(ChatListActivity arg0) {
      injectChatListActivity(arg0);
    }

    /**
     * The activity gets two cache values, each from a separate createCoreComponent() call: one
     * through ActivityCacheInjector and one as its user cache.
     */
    private ChatListActivity injectChatListActivity(ChatListActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, fragmentInjector());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, provideFragmentInjector());
      ActivityCacheInjector.injectCache(instance, createCoreComponent());

      // Whether this returns the same object as the cache set just above depends on
      // createCoreComponent(), which this class calls anew each time.
      ChatListActivityInjector.injectUserCache(instance, createCoreComponent());

      return instance;
    }
  }

  private final class ChatActivitySubcomponentBuilder
      extends ChatActivityModule.ChatActivitySubcomponent.Builder {
    /**
     * Holds the seeded chat activity; unlike most screens, the subcomponent reads it in initialize
     * to derive the chat flag and title.
     */
    private ChatActivity chatActivity;

    @Override
    public ChatActivityModule.ChatActivitySubcomponent build() {
      if (chatActivity == null) {
        throw new IllegalStateException(ChatActivity.class.getCanonicalName() + " must be set");
      }
      return new ChatActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ChatActivity arg0) {
      this.chatActivity = Preconditions.checkNotNull(arg0);
    }
  }

  /**
   * Chat screen subcomponent; it keeps the seeded ChatActivity, derives two values from it, and
   * provides injectors for the group and personal chat fragments the screen hosts.
   */
  private final class ChatActivitySubcomponentImpl
      implements ChatActivityModule.ChatActivitySubcomponent {
    /**
     * Wraps the seeded activity so the flag and title factories below can read from it.
     */
    private Provider<ChatActivity> chatActivityProvider;

    /**
     * Memoized by DoubleCheck: the first get() reads the group flag from the activity and every
     * later get() in this subcomponent returns that same value.
     */
    private Provider<Boolean> isGroupChatProvider;

    /**
     * Memoized the same way; its value becomes the chat model's name.
     */
    private Provider<String> chatTitleProvider;

    /**
     * Each get() returns a new PersonalChatFragmentSubcomponentBuilder, so every fragment
     * injection starts from a fresh builder.
     */
    private Provider<PersonalChatFragmentModule.Factory.FactoryImpl> personalChatBuilderProvider;

    /**
     * Each get() returns a new GroupChatFragmentSubcomponentBuilder, for the same reason as the
     * personal provider.
     */
    private Provider<GroupChatFragmentModule.Factory.FactoryImpl> groupChatBuilderProvider;

    /**
     * The constructor must run initialize(builder): the providers above are null until then, and
     * childFragmentMap, injectChat and the fragment builders all read them.
     */
    private ChatActivitySubcomponentImpl(ChatActivitySubcomponentBuilder builder) {

      initialize(builder);
    }

    // Injector factories for the fragments hosted by the chat screen.
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
    childFragmentMap() {
      // The raw (Provider) casts let the providers, typed to each FactoryImpl, go into a map whose
      // values are Provider<AndroidInjector.Factory<? extends Fragment>>. The map has exactly two
      // keys, GroupChatFragment and PersonalChatFragment.
      return ImmutableMap.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends
          Fragment>>>of(GroupChatFragment.class, (Provider) groupChatBuilderProvider,
          PersonalChatFragment.class, (Provider) personalChatBuilderProvider);
    }

    /**
     * Unlike the other screens' injectors, this one can resolve the two chat fragment classes; a
     * new map and injector are built on every call.
     */
    private DispatchingAndroidInjector<Fragment> fragmentInjector() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(childFragmentMap());
    }

    /**
     * Creates and injects a new ChatModel per call, including the group flag and title from the
     * memoized providers.
     */
    private ChatModel chatInstance() {
      return injectChat(ChatModel_Factory.newChat());
    }

    private ChatPresenter chatPresenterInstance() {
      return injectChatPresenter(ChatPresenterFactory.newChatPresenter());
    }

    /**
     * Order matters: chatActivityProvider must exist before the two DoubleCheck providers are
     * built from it. Example: the first chatTitleProvider.get() runs the title factory against the
     * activity, and a second ChatModel built in the same subcomponent reuses that string rather
     * than reading the activity again.
     */
    private void initialize(final ChatActivitySubcomponentBuilder builder) {
      this.groupChatBuilderProvider =
          new Provider<GroupChatFragmentModule.Factory.FactoryImpl>() {
            @Override
            public GroupChatFragmentModule.Factory.FactoryImpl get() {
              return new GroupChatFragmentSubcomponentBuilder();
            }
          };
      this.personalChatBuilderProvider =
          new Provider<PersonalChatFragmentModule.Factory.FactoryImpl>() {
            @Override
            public PersonalChatFragmentModule.Factory.FactoryImpl get() {
              return new PersonalChatFragmentSubcomponentBuilder();
            }
          };
      // InstanceFactory wraps the activity that seedInstance stored; build() has already ensured
      // it is non-null.
      this.chatActivityProvider = InstanceFactory.create(builder.chatActivity);

      this.isGroupChatProvider = DoubleCheck.provider(ChatFieldSetter_IsGroupChatFactory.create(chatActivityProvider));

      this.chatTitleProvider = DoubleCheck.provider(ChatFieldSetter_ChatTitleFactory.create(chatActivityProvider));

    }

    @Override
    public void inject(ChatActivity arg0) {
      injectChatActivity(arg0);
    }

    /**
     * Besides the common api, cache and scheduler, the chat model gets the group flag, the title
     * as its name, and the AreaCityDao from dbHelper as its cache.
     */
    private ChatModel injectChat(ChatModel instance) {
      ModelInjector.injectApi(instance, commonApiProvider.get());
      ModelInjector.injectCache(instance, createCoreComponent());
      ModelInjector.injectScheduler(instance, appConfig.get());

      // Reading these two providers is the first point where the activity is queried, unless an
      // earlier model in this subcomponent already did so.
      ChatModel_MembersInjector.setFlag(instance,isGroupChatProvider.get());
      ChatModel_MembersInjector.setName(instance,chatTitleProvider.get());
      ChatModel_MembersInjector.setCache(instance, dbHelper.get());

      return instance;
    }

    /**
     * The model is created and injected before the cache is set; returns the populated presenter.
     */
    private ChatPresenter injectChatPresenter(ChatPresenter instance) {
      PresenterInjector.injectM(instance, chatInstance());
      PresenterInjector.injectCache(instance, createCoreComponent());
      return instance;
    }

    /**
     * The activity receives the two-entry fragment injector, so GroupChatFragment and
     * PersonalChatFragment hosted here can be injected through it.
     */
    private ChatActivity injectChatActivity(ChatActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, fragmentInjector());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, provideFragmentInjector());
      ActivityPresenterInjector.injectP(instance, chatPresenterInstance());
      return instance;
    }

    /**
     * Fragment builder handed out by groupChatBuilderProvider; build() throws
     * IllegalStateException if no GroupChatFragment was seeded.
     */
    private final class GroupChatFragmentSubcomponentBuilder
        extends GroupChatFragmentModule.Factory.FactoryImpl {
      private GroupChatFragment groupChatFragment;

      @Override
      public GroupChatFragmentModule.Factory build() {
        if (groupChatFragment == null) {
          throw new IllegalStateException(
              GroupChatFragment.class.getCanonicalName() + " must be set");
        }
        return new GroupChatFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(GroupChatFragment arg0) {
        this.groupChatFragment = Preconditions.checkNotNull(arg0);
      }
    }

    /**
     * Group chat fragment subcomponent; it only sets the fragment's child fragment injector.
     */
    private final class GroupChatFragmentSubcomponentImpl
        implements GroupChatFragmentModule.Factory {
      private GroupChatFragmentSubcomponentImpl(GroupChatFragmentSubcomponentBuilder builder) {


      }

      @Override
      public void inject(GroupChatFragment arg0) {
        injectGroupChatFragment(arg0);
      }

      private GroupChatFragment injectGroupChatFragment(GroupChatFragment instance) {
        // Uses the enclosing chat subcomponent's fragmentInjector(), so nested fragments resolve
        // through the same two-entry map as the activity.
        DaggerFragment_MembersInjector.injectChildFragmentInjector(
            instance, ChatActivitySubcomponentImpl.this.fragmentInjector());
        return instance;
      }
    }

    /**
     * Fragment builder handed out by personalChatBuilderProvider; its seedInstance rejects null
     * through checkNotNull.
     */
    private final class PersonalChatFragmentSubcomponentBuilder
        extends PersonalChatFragmentModule.Factory.FactoryImpl {
      private PersonalChatFragment personalChatFragment;

      @Override
      public PersonalChatFragmentModule.Factory build() {
        if (personalChatFragment == null) {
          throw new IllegalStateException(
              PersonalChatFragment.class.getCanonicalName() + " must be set");
        }
        return new PersonalChatFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(PersonalChatFragment arg0) {
        this.personalChatFragment = Preconditions.checkNotNull(arg0);
      }
    }

    /**
     * Personal chat fragment subcomponent; it differs from the group one only by also setting a
     * user cache.
     */
    private final class PersonalChatFragmentSubcomponentImpl
        implements PersonalChatFragmentModule.Factory {
      private PersonalChatFragmentSubcomponentImpl(PersonalChatFragmentSubcomponentBuilder builder) {


      }

      @Override
      public void inject(PersonalChatFragment arg0) {
        injectPersonalChatFragment(arg0);
      }

      private PersonalChatFragment injectPersonalChatFragment(PersonalChatFragment instance) {
        // Same shared two-entry injector as the group fragment, built freshly by the enclosing
        // subcomponent.
        DaggerFragment_MembersInjector.injectChildFragmentInjector(
            instance, ChatActivitySubcomponentImpl.this.fragmentInjector());
        // The user cache comes from a new createCoreComponent() call on the outer component.
        PersonalChatFragmentInjector.injectUserCache(instance, createCoreComponent());
        return instance;
      }
    }
  }

  private final class WebPageActivitySubcomponentBuilder
          extends WebPageActivityModule.WebPageActivitySubcomponent.Builder {
    /**
     * Holds the seeded web page activity, which initialize reads to derive the page title and url.
     */
    private WebPageActivity webPageActivity;

    @Override
    public WebPageActivityModule.WebPageActivitySubcomponent build() {
      if (webPageActivity == null) {
        throw new IllegalStateException(WebPageActivity.class.getCanonicalName() + " must be set");
      }
      return new WebPageActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(WebPageActivity arg0) {
      this.webPageActivity = Preconditions.checkNotNull(arg0);
    }
  }

  /**
   * Web page subcomponent; title and url are derived once from the seeded activity and then set on
   * the activity during injection.
   */
  private final class WebPageActivitySubcomponentImpl
          implements WebPageActivityModule.WebPageActivitySubcomponent {

    private Provider<WebPageActivity> webPageActivityProvider;

    private Provider<String> webPageTitleProvider;

    private Provider<String> webPageUrlProvider;

    private WebPageActivitySubcomponentImpl(WebPageActivitySubcomponentBuilder builder) {

      initialize(builder);
    }

    private DispatchingAndroidInjector<Fragment> fragmentInjector() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
              ImmutableMap.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>of());
    }

    /**
     * The activity provider must be assigned before the title and url providers that read it are
     * created.
     */
    private void initialize(final WebPageActivitySubcomponentBuilder builder) {

      this.webPageActivityProvider = InstanceFactory.create(builder.webPageActivity);
      // DoubleCheck memoizes both values: if inject is called twice on this subcomponent, the
      // second call gets the title and url computed during the first, not values read again from
      // the activity.
      this.webPageTitleProvider = DoubleCheck.provider(WebPageModuleProvideTitleFactory.create(webPageActivityProvider));
      this.webPageUrlProvider = DoubleCheck.provider(WebPageModuleProvideUrlFactory.create(webPageActivityProvider));
    }

    @Override
    public void inject(WebPageActivity arg0) {
      injectWebPageActivity(arg0);
    }

    /**
     * Order: fragment injectors, then the cache from createCoreComponent(), then title and url.
     */
    private WebPageActivity injectWebPageActivity(WebPageActivity instance) {

      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, fragmentInjector());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, provideFragmentInjector());

      ActivityCacheInjector.injectCache(instance, createCoreComponent());

      // The first get() on each provider here triggers the read from the seeded activity.
      WebPageActivityMembersInjector.injectTitle(instance,webPageTitleProvider.get());
      WebPageActivityMembersInjector.injectUrl(instance,webPageUrlProvider.get());

      return instance;
    }
  }


  private final class ProductImgActivitySubcomponentBuilder
      extends ProductImgActivityModule.ProductImgActivitySubcomponent.Builder {
    /**
     * Holds the seeded product image activity, later read for the product id and type.
     */
    private ProductImgActivity productImgActivity;

    @Override
    public ProductImgActivityModule.ProductImgActivitySubcomponent build() {
      if (productImgActivity == null) {
        throw new IllegalStateException(
            ProductImgActivity.class.getCanonicalName() + " must be set");
      }
      return new ProductImgActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ProductImgActivity arg0) {
      this.productImgActivity = Preconditions.checkNotNull(arg0);
    }
  }

  /**
   * Product image subcomponent; the product id (Long) and type (Integer) are each read once from
   * the seeded activity and passed into the model.
   */
  private final class ProductImgActivitySubcomponentImpl
      implements ProductImgActivityModule.ProductImgActivitySubcomponent {

    private Provider<ProductImgActivity> productImgActivityProvider;

    /**
     * Memoized by DoubleCheck, so each model built in this subcomponent receives the same id.
     */
    private Provider<Long> productIdProvider;

    private Provider<Integer> productTypeProvider;

    private ProductImgActivitySubcomponentImpl(ProductImgActivitySubcomponentBuilder builder) {

      initialize(builder);
    }

    private DispatchingAndroidInjector<Fragment> fragmentInjector() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          ImmutableMap.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>of());
    }

    private ProductImgModel productImgInstance() {
      return injectProductImg(ProductImgModelFactory.newProductImg());
    }

    private ProductImgPresenter productImgPresenterInstance() {
      return injectProductImgPresenter(ProductImgPresenterFactory.newProductImgPresenter());
    }

    /**
     * The activity provider is assigned first because the id and type factories are created from
     * it.
     */
    private void initialize(final ProductImgActivitySubcomponentBuilder builder) {

      this.productImgActivityProvider = InstanceFactory.create(builder.productImgActivity);

      this.productIdProvider = DoubleCheck.provider(ProductImgIdFactory.create(productImgActivityProvider));

      this.productTypeProvider = DoubleCheck.provider(ProductImgTypeFactory.create(productImgActivityProvider));
    }

    @Override
    public void inject(ProductImgActivity arg0) {
      injectProductImgActivity(arg0);
    }

    /**
     * Common api, cache and scheduler come first, then the id and type from the memoized
     * providers.
     */
    private ProductImgModel injectProductImg(ProductImgModel instance) {
      ModelInjector.injectApi(instance, commonApiProvider.get());
      ModelInjector.injectCache(instance, createCoreComponent());
      ModelInjector.injectScheduler(instance, appConfig.get());

      ProductImgModelMembersInjector.setId(instance,productIdProvider.get());
      ProductImgModelMembersInjector.setType(instance,productTypeProvider.get());

      return instance;
    }

    /**
     * Model first, then cache; a new model is created for each presenter.
     */
    private ProductImgPresenter injectProductImgPresenter(ProductImgPresenter instance) {
      PresenterInjector.injectM(instance, productImgInstance());
      PresenterInjector.injectCache(instance, createCoreComponent());
      return instance;
    }

    /**
     * Attaches a presenter that already holds its model, after the fragment injectors are set.
     */
    private ProductImgActivity injectProductImgActivity(ProductImgActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, fragmentInjector());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, provideFragmentInjector());

      ActivityPresenterInjector.injectP(instance, productImgPresenterInstance());

      return instance;
    }
  }

  private final class QuestionActivitySubcomponentBuilder
      extends QuestionActivityModule.QuestionActivitySubcomponent.Builder {
    /**
     * Holds the seeded question list activity; build() throws IllegalStateException while it is
     * null.
     */
    private QuestionActivity questionActivity;

    @Override
    public QuestionActivityModule.QuestionActivitySubcomponent build() {
      if (questionActivity == null) {
        throw new IllegalStateException(
            QuestionActivity.class.getCanonicalName() + " must be set");
      }
      return new QuestionActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(QuestionActivity arg0) {
      this.questionActivity = Preconditions.checkNotNull(arg0);
    }
  }

  /**
   * Question list subcomponent; the presenter and model are built in the same order as for login,
   * but the model's api comes from commonApiProvider and it gets no extra fields.
   */
  private final class QuestionActivitySubcomponentImpl
      implements QuestionActivityModule.QuestionActivitySubcomponent {
    private QuestionActivitySubcomponentImpl(QuestionActivitySubcomponentBuilder builder) {


    }

    private DispatchingAndroidInjector<Fragment> fragmentInjector() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          ImmutableMap.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>of());
    }

    /**
     * Creates a QuestionModel and fills its api, cache and scheduler.
     */
    private QuestionModel questionListInstance() {
      return injectQuestionList(QuestionModelFactory.newQuestionList());
    }

    private QuestionPresenter questionPresenterInstance() {
      return injectQuestionPresenter(QuestionPresenterFactory.newQuestionPresenter());
    }

    @Override
    public void inject(QuestionActivity arg0) {
      injectQuestionActivity(arg0);
    }

    /**
     * Only the three common model fields are set; nothing is read from the activity.
     */
    private QuestionModel injectQuestionList(QuestionModel instance) {
      ModelInjector.injectApi(instance, commonApiProvider.get());
      ModelInjector.injectCache(instance, createCoreComponent());
      ModelInjector.injectScheduler(instance, appConfig.get());
      return instance;
    }

    /**
     * The model is created inside this call, so each presenter owns its own model.
     */
    private QuestionPresenter injectQuestionPresenter(QuestionPresenter instance) {
      PresenterInjector.injectM(instance, questionListInstance());
      PresenterInjector.injectCache(instance, createCoreComponent());

      return instance;
    }

    /**
     * Fragment injectors first, then the presenter with its model already in place.
     */
    private QuestionActivity injectQuestionActivity(QuestionActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, fragmentInjector());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, provideFragmentInjector());

      ActivityPresenterInjector.injectP(instance, questionPresenterInstance());

      return instance;
    }
  }

  /**
   * Builder for the question detail screen; build() throws IllegalStateException until
   * seedInstance receives a non-null activity.
   */
  private final class QuestionDetailActivitySubcomponentBuilder
      extends QuestionDetailActivityModule.QuestionDetailActivitySubcomponent.Builder {
    private QuestionDetailActivity questionDetailActivity;

    @Override
    public QuestionDetailActivityModule.QuestionDetailActivitySubcomponent build() {
      if (questionDetailActivity == null) {
        throw new IllegalStateException(
            QuestionDetailActivity.class.getCanonicalName() + " must be set");
      }
      return new QuestionDetailActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(QuestionDetailActivity arg0) {
      this.questionDetailActivity = Preconditions.checkNotNull(arg0);
    }
  }

  /**
   * Builder for the message notification screen; build() fails with IllegalStateException if
   * seedInstance was never called.
   */
  private final class MsgNotificationActivitySubcomponentBuilder
      extends MsgNotificationInjectorModule.MsgNotificationActivitySubcomponent.Builder {
    private MsgNotificationActivity msgNotificationActivity;

    @Override
    public MsgNotificationInjectorModule.MsgNotificationActivitySubcomponent build() {
      if (msgNotificationActivity == null) {
        throw new IllegalStateException(
            MsgNotificationActivity.class.getCanonicalName() + " must be set");
      }
      return new MsgNotificationActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(MsgNotificationActivity msgNotificationActivity) {
      this.msgNotificationActivity = Preconditions.checkNotNull(msgNotificationActivity);
    }
  }

  /**
   * Builder for the discount detail screen; its single field is named activity, and seedInstance
   * rejects null through checkNotNull.
   */
  private final class DiscountDetailActivitySubcomponentBuilder extends DiscountDetailInjectorModule.Subcomponent.Builder {
    private DiscountDetailActivity activity;

    @Override
    public DiscountDetailInjectorModule.Subcomponent build() {
      if (activity == null) {
        throw new IllegalStateException(DiscountDetailActivity.class.getCanonicalName() + " must be set");
      }
      return new DiscountDetailActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(DiscountDetailActivity instance) {
      this.activity = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Builder for the club application screen; seedInstance must come before build().
   */
  private final class ApplyClubActivitySubcomponentBuilder
      extends ApplyClubInjectorModule.Subcomponent.Builder {
    private ApplyClubActivity applyClubActivity;

    @Override
    public ApplyClubInjectorModule.Subcomponent build() {
      if (applyClubActivity == null) {
        throw new IllegalStateException(
            ApplyClubActivity.class.getCanonicalName() + " must be set");
      }
      return new ApplyClubActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ApplyClubActivity arg0) {
      this.applyClubActivity = Preconditions.checkNotNull(arg0);
    }
  }

  /**
   * Goes from subcomponent builder to subcomponent.
   */
  private final class ApplyOrderActivitySubcomponentBuilder
      extends ApplyOrderModule.ApplyOrderSubcomponent.ApplyOrderSubcomponentBuilder {
    /**
     * Set by seedInstance; null makes build() throw IllegalStateException naming
     * ApplyOrderActivity.
     */
    private ApplyOrderActivity applyOrderActivity;

    @Override
    public ApplyOrderModule.ApplyOrderSubcomponent build() {
      if (applyOrderActivity == null) {
        throw new IllegalStateException(
            ApplyOrderActivity.class.getCanonicalName() + " must be set");
      }
      return new ApplyOrderActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ApplyOrderActivity arg0) {
      this.applyOrderActivity = Preconditions.checkNotNull(arg0);
    }
  }

  /**
   * Goes from subcomponent builder to subcomponent.
   */
  private final class AddCustomerActivitySubcomponentBuilder
      extends AddCustomerInjectorModule.Subcomponent.Builder {
    /**
     * Set by seedInstance; null makes build() throw IllegalStateException naming
     * AddCustomerActivity.
     */
    private AddCustomerActivity addCustomerActivity;

    @Override
    public AddCustomerInjectorModule.Subcomponent build() {
      if (addCustomerActivity == null) {
        throw new IllegalStateException(
            AddCustomerActivity.class.getCanonicalName() + " must be set");
      }
      return new AddCustomerActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(AddCustomerActivity arg0) {
      this.addCustomerActivity = Preconditions.checkNotNull(arg0);
    }
  }

  /**
   * Goes from subcomponent builder to subcomponent.
   */
  private final class AddRemindActivitySubcomponentBuilder
      extends AddRemindInjectorModule.Subcomponent.Builder {
    /**
     * Set by seedInstance; null makes build() throw IllegalStateException naming
     * AddRemindActivity.
     */
    private AddRemindActivity addRemindActivity;

    @Override
    public AddRemindInjectorModule.Subcomponent build() {
      if (addRemindActivity == null) {
        throw new IllegalStateException(
            AddRemindActivity.class.getCanonicalName() + " must be set");
      }
      return new AddRemindActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(AddRemindActivity arg0) {
      this.addRemindActivity = Preconditions.checkNotNull(arg0);
    }
  }

  /**
   * Static builder for the app component; only the Application must be supplied, and each module
   * left unset is created with its no-argument constructor in build().
   */
  private static final class Builder implements AppComponent.Builder {
    private NetworkModule networkModule;
    private ButlerModule butlerModule;
    private SupplierModule supplierModule;
    private CommonApiModule commonApiModule;
    private CustomerModule customerModule;
    private Application application;

    /**
     * Delegates to setApplication, so null is rejected the same way, and returns this builder for
     * chaining.
     */
    @Override
    public AppComponent.Builder bindApplication(Application application) {
      return setApplication(application);
    }

    /**
     * Modules are defaulted before the Application check, so a missing Application still throws
     * IllegalStateException after the defaults are created; otherwise this builder is passed to
     * the component's constructor.
     */
    @Override
    public AppComponent build() {
      if (networkModule == null) {
        networkModule = new NetworkModule();
      }
      if (butlerModule == null) {
        butlerModule = new ButlerModule();
      }
      if (supplierModule == null) {
        supplierModule = new SupplierModule();
      }
      if (commonApiModule == null) {
        commonApiModule = new CommonApiModule();
      }
      if (customerModule == null) {
        customerModule = new CustomerModule();
      }
      // The Application is the only required input; everything above has a default.
      if (application == null) {
        throw new IllegalStateException(Application.class.getCanonicalName() + " must be set");
      }
      return new AppComponentImpl(this);
    }

    /**
     * Rejects null through checkNotNull; if called more than once, the last Application set is the
     * one build() uses.
     */
    public Builder setApplication(Application application) {
      this.application = Preconditions.checkNotNull(application);
      return this;
    }
  }
}
