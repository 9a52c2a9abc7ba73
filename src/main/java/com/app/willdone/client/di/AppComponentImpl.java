package com.app.willdone.client.di;

import android.app.Activity;
import android.app.Application;
import com.app.willdone.client.api.UserApi;
import com.app.willdone.client.di.module.LoginActivityModule;
import com.app.willdone.client.di.module.SplashActivityModule;
import com.app.willdone.client.mvp.login.LoginActivity;
import com.app.willdone.client.mvp.splash.SplashActivity;
import com.base.core.cache.UserSessionFactory;
import com.base.core.db.AreaCityDao;
import com.base.core.db.ServantTagDao;
import com.base.core.db.UPlusDatabase;
import com.base.core.executor.ThreadPoolTaskExecutor;
import com.base.net.client.HttpClientConfig;
import com.base.net.client.NetClient;
import com.base.net.interceptor.InterceptorFactory;
import com.google.common.collect.ImmutableMap;
import com.module.butler.api.ButlerApi;
import com.module.butler.di.AddCustomerInjectorModule;
import com.module.butler.di.AddRemindInjectorModule;
import com.module.butler.di.ApplyClubInjectorModule;
import com.module.butler.di.ContactInjectorModule;
import com.module.butler.di.CollectInjectorModule;
import com.module.butler.di.CreatePayOrderInjectorModule;
import com.module.butler.di.CustomerClubInjectorModule;
import com.module.butler.di.DiscountDetailInjectorModule;
import com.module.butler.di.HomeInjectorModule;
import com.module.butler.di.HouseKeepMenuInjectorModule;
import com.module.butler.di.HouseKeepRequireInjectorModule;
import com.module.butler.di.IncomeDetailInjectorModule;
import com.module.butler.di.IncomeMonthInjectorModule;
import com.module.butler.di.MsgGroupInjectorModule;
import com.module.butler.di.MsgNotificationInjectorModule;
import com.module.butler.di.NewCustomerInjectorModule;
import com.module.butler.di.OrderDetailInjectorModule;
import com.module.butler.di.OrderInjectorModule;
import com.module.butler.di.OrderTypeInjectorModule;
import com.module.butler.di.PlatformNotifyInjectorModule;
import com.module.butler.di.PlatformResourceInjectorModule;
import com.module.butler.di.PublishInjectorModule;
import com.module.butler.di.ProductNotificationInjectorModule;
import com.module.butler.di.PushMsgInjectorModule;
import com.module.butler.di.QrCodeInjectorModule;
import com.module.butler.di.RefundInjectorModule;
import com.module.butler.di.RemindInjectorModule;
import com.module.butler.di.RequireInjectorModule;
import com.module.butler.di.ServiceDetailInjectorModule;
import com.module.butler.di.SettingInjectorModule;
import com.module.butler.di.SubTailorInjectorModule;
import com.module.butler.di.TemporaryInjectorModule;
import com.module.butler.di.YearGrandInjectorModule;
import com.module.butler.livedata.ButlerUserLiveData;
import com.module.butler.mvp.collect.CollectActivity;
import com.module.butler.mvp.customer.club.CustomerClubActivity;
import com.module.butler.mvp.customer.club.apply.ApplyClubActivity;
import com.module.butler.mvp.customer.contact.ContactActivity;
import com.module.butler.mvp.customer.list.NewCustomerActivity;
import com.module.butler.mvp.customer.list.add.AddCustomerActivity;
import com.module.butler.mvp.customer.remind.RemindActivity;
import com.module.butler.mvp.customer.remind.add.AddRemindActivity;
import com.module.butler.mvp.financial.range.year.YearGrandActivity;
import com.module.butler.mvp.notification.msg.MsgNotificationActivity;
import com.module.butler.mvp.notification.product.ProductNotificationActivity;
import com.module.butler.mvp.order.create.housekeep.menu.HouseKeepMenuActivity;
import com.module.butler.mvp.order.create.housekeep.requirement.HouseKeepRequireActivity;
import com.module.butler.mvp.order.create.justpay.CreatePayOrderActivity;
import com.module.butler.mvp.order.create.normal.PublishActivity;
import com.module.butler.mvp.order.create.require.RequireActivity;
import com.module.butler.mvp.order.create.temporary.TemporaryActivity;
import com.module.butler.mvp.order.create.type.OrderTypeActivity;
import com.module.butler.mvp.order.refund.RefundActivity;
import com.module.butler.mvp.platformresource.PlatformResourceActivity;
import com.module.butler.mvp.qrcode.QrCodeActivity;
import com.module.butler.mvp.subtailor.SubTailorActivity;
import com.module.common.api.CommonApi;
import com.module.common.di.ChatActivityModule;
import com.module.common.di.ChatListActivityModule;
import com.module.common.di.ProductImgActivityModule;
import com.module.common.di.QuestionActivityModule;
import com.module.common.di.QuestionDetailActivityModule;
import com.module.common.di.WebPageActivityModule;
import com.module.common.mvp.chat.chat.ChatActivity;
import com.module.common.mvp.chat.session.ChatListActivity;
import com.module.common.mvp.product.img.ProductImgActivity;
import com.module.common.mvp.question.detail.QuestionDetailActivity;
import com.module.common.mvp.question.list.QuestionActivity;
import com.module.common.mvp.web.WebPageActivity;
import com.module.customer.api.CustomerApi;
import com.module.customer.di.ButlerActivityModule;
import com.module.customer.di.BrandDiscountActivityModule;
import com.module.customer.di.CommentActivityModule;
import com.module.customer.di.CommentListActivityModule;
import com.module.customer.di.CouponDetailActivityModule;
import com.module.customer.di.DiscountDetailActivityModule;
import com.module.customer.di.ExchangeActivityModule;
import com.module.customer.di.HomeActivityModule;
import com.module.customer.di.HouseKeepMenuActivityModule;
import com.module.customer.di.HouseKeepRequireActivityModule;
import com.module.customer.di.LoginSetActivityModule;
import com.module.customer.di.ModulesActivityModule;
import com.module.customer.di.MsgGroupActivityModule;
import com.module.customer.di.OrderCommentActivityModule;
import com.module.customer.di.OrderDetailActivityModule;
import com.module.customer.di.OrderTypeActivityModule;
import com.module.customer.di.PayActivityModule;
import com.module.customer.di.PlatformNotifyActivityModule;
import com.module.customer.di.PublishActivityModule;
import com.module.customer.di.PushMsgActivityModule;
import com.module.customer.di.ServantActivityModule;
import com.module.customer.di.ServantDetailActivityModule;
import com.module.customer.di.ServiceActivityModule;
import com.module.customer.di.ServiceAppointActivityModule;
import com.module.customer.di.ServiceDetailActivityModule;
import com.module.customer.di.SettingActivityModule;
import com.module.customer.di.StoreActivityModule;
import com.module.customer.di.TemporaryActivityModule;
import com.module.customer.di.VipActivityModule;
import com.module.customer.di.WalletActivityModule;
import com.module.customer.livedata.CustomerUserLiveData;
import com.module.customer.mvp.butler.ButlerActivity;
import com.module.customer.mvp.discount.list.BrandDiscountActivity;
import com.module.customer.mvp.modules.ModulesActivity;
import com.module.customer.mvp.order.comment.OrderCommentActivity;
import com.module.customer.mvp.pay.PayActivity;
import com.module.customer.mvp.require.service.ServiceAppointActivity;
import com.module.customer.mvp.service.list.ServiceActivity;
import com.module.customer.mvp.setting.login.LoginSetActivity;
import com.module.customer.mvp.store.servant.comment.CommentActivity;
import com.module.customer.mvp.store.servant.comment.list.CommentListActivity;
import com.module.customer.mvp.store.servant.detail.ServantDetailActivity;
import com.module.customer.mvp.vip.VipActivity;
import com.module.customer.mvp.wallet.WalletActivity;
import com.module.customer.mvp.wallet.detail.CouponDetailActivity;
import com.module.customer.mvp.wallet.exchange.ExchangeActivity;
import com.module.supplier.api.SupplierApi;
import com.module.supplier.injection.ApplyOrderModule;
import com.module.supplier.injection.ContendOrderModule;
import com.module.supplier.injection.DiscountAddModule;
import com.module.supplier.injection.DiscountDetailModule;
import com.module.supplier.injection.HomeModule;
import com.module.supplier.injection.IncomeDetailModule;
import com.module.supplier.injection.IncomeMonthModule;
import com.module.supplier.injection.MsgGroupModule;
import com.module.supplier.injection.OrderDetailModule;
import com.module.supplier.injection.OrderModule;
import com.module.supplier.injection.OrderStatusModule;
import com.module.supplier.injection.PlatformNotifyModule;
import com.module.supplier.injection.ProductAddModule;
import com.module.supplier.injection.ProductChoiceModule;
import com.module.supplier.injection.ProductListModule;
import com.module.supplier.injection.PushMsgModule;
import com.module.supplier.injection.ServantAddModule;
import com.module.supplier.injection.ServantChoiceModule;
import com.module.supplier.injection.ServantModule;
import com.module.supplier.injection.ServiceDetailModule;
import com.module.supplier.injection.SettingModule;
import com.module.supplier.injection.StoreAddModule;
import com.module.supplier.injection.StoreModule;
import com.module.supplier.livedata.AppAreaLiveData;
import com.module.supplier.livedata.ServantLiveData;
import com.module.supplier.livedata.SupplierUserLiveData;
import com.module.supplier.mvp.employee.product.ProductChoiceActivity;
import com.module.supplier.mvp.employee.servant.ServantChoiceActivity;
import com.module.supplier.mvp.income.detail.IncomeDetailActivity;
import com.module.supplier.mvp.income.month.IncomeMonthActivity;
import com.module.supplier.mvp.main.HomeActivity;
import com.module.supplier.mvp.msg.group.MsgGroupActivity;
import com.module.supplier.mvp.msg.msg.PushMsgActivity;
import com.module.supplier.mvp.msg.platform.PlatformNotifyActivity;
import com.module.supplier.mvp.order.OrderActivity;
import com.module.supplier.mvp.order.apply.ApplyOrderActivity;
import com.module.supplier.mvp.order.contend.ContendOrderActivity;
import com.module.supplier.mvp.order.detail.OrderDetailActivity;
import com.module.supplier.mvp.order.status.OrderStatusActivity;
import com.module.supplier.mvp.product.ProductListActivity;
import com.module.supplier.mvp.product.add.discount.DiscountAddActivity;
import com.module.supplier.mvp.product.add.product.ProductAddActivity;
import com.module.supplier.mvp.product.detail.discount.DiscountDetailActivity;
import com.module.supplier.mvp.product.detail.service.ServiceDetailActivity;
import com.module.supplier.mvp.servant.ServantActivity;
import com.module.supplier.mvp.servant.add.ServantAddActivity;
import com.module.supplier.mvp.set.SettingActivity;
import com.module.supplier.mvp.store.StoreActivity;
import com.module.supplier.mvp.store.add.StoreAddActivity;
import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;
import java.util.Map;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class AppComponentImpl implements AppComponent {
  private Provider<Application> applicationProvider;

  /**
   * The field type is ThreadPoolTaskExecutor; the name does not describe the value.
   */
  private Provider<ThreadPoolTaskExecutor> appConfig;

  /**
   * Held as a plain instance rather than a Provider, unlike most dependencies here. Code that
   * reads it gets whatever this field holds, with no per-call lookup.
   */
  private UserSessionFactory cache;

  private Provider<UPlusDatabase> database;

  /**
   * Holds a Provider of AreaCityDao.
   */
  private Provider<AreaCityDao> dbHelper;

  /**
   * Holds a Provider of ServantTagDao.
   */
  private Provider<ServantTagDao> cacheDb;

  /**
   * The types of this field and the next are crossed relative to their names: this one provides
   * HttpClientConfig, the next provides NetClient.
   */
  private Provider<HttpClientConfig> netClientProvider;

  private Provider<NetClient> netConfigProvider;

  /**
   * Held as a plain instance, like cache and application.
   */
  private InterceptorFactory interceptorFactory;

  private Provider<OkHttpClient> okHttpClient;

  private Provider<Retrofit> retrofit;

  /**
   * Provides UserApi.
   */
  private Provider<UserApi> appConfigProvider;

  private Provider<CommonApi> commonApiProvider;

  private Provider<ButlerApi> butlerApi;

  private Provider<CustomerApi> customerApi;

  private Provider<SupplierApi> supplierApi;

  /**
   * Provider of the LoginActivity injector builder; activityInjectors keys it to
   * LoginActivity.class.
   */
  private Provider<LoginActivityModule.LoginActivitySubcomponent.Builder> activityInjectorFactory;

  private Provider<ChatListActivityModule.ChatListActivitySubcomponent.ChatListActivitySubcomponentBuilder> chatListActivityBuilder;

  /**
   * By its type, this provides the ChatActivity injector builder, keyed to ChatActivity.class.
   */
  private Provider<ChatActivityModule.ChatActivitySubcomponent.Builder> commonSubcomponentProvider;

  /**
   * By its type, this provides the WebPageActivity injector builder, keyed to
   * WebPageActivity.class.
   */
  private Provider<WebPageActivityModule.WebPageActivitySubcomponent.WebPageActivitySubcomponentBuilder> commonFragmentBuilder;

  private Provider<ProductImgActivityModule.ProductImgActivitySubcomponent.ProductImgActivitySubcomponentBuilder> productImgActivityBuilder;

  private Provider<QuestionActivityModule.QuestionActivitySubcomponent.QuestionActivitySubcomponentBuilder> questionActivityBuilder;

  private Provider<QuestionDetailActivityModule.QuestionDetailActivitySubcomponent.QuestionDetailActivitySubcomponentBuilder> questionDetailActivityBuilder;

  private Provider<HomeActivityModule.HomeActivitySubcomponent.HomeActivitySubcomponentBuilder> customerHomeActivityBuilder;

  private Provider<MsgGroupActivityModule.MsgGroupActivitySubcomponent.MsgGroupActivitySubcomponentBuilder> customerListBuilder;

  /**
   * By its type, this provides the customer PushMsgActivity builder, not a customer object.
   */
  private Provider<PushMsgActivityModule.PushMsgActivitySubcomponent.PushMsgActivitySubcomponentBuilder> customerProvider;

  /**
   * By its type, this provides the customer ModulesActivity builder.
   */
  private Provider<ModulesActivityModule.ModulesActivitySubcomponent.ModulesActivitySubcomponentBuilder> customerDetailBuilder;

  /**
   * By its type, this provides the customer ServiceActivity builder.
   */
  private Provider<ServiceActivityModule.ServiceActivitySubcomponent.ServiceActivitySubcomponentBuilder> customerPresenterProvider;

  private Provider<VipActivityModule.VipActivitySubcomponent.VipActivitySubcomponentBuilder> customerVipActivityBuilder;

  private Provider<BrandDiscountActivityModule.BrandDiscountActivitySubcomponent.BrandDiscountActivitySubcomponentBuilder> brandDiscountActivityBuilder;

  /**
   * By its type, this provides the customer DiscountDetailActivity builder.
   */
  private Provider<DiscountDetailActivityModule.DiscountDetailActivitySubcomponent.DiscountDetailActivitySubcomponentBuilder> couponProvider;

  /**
   * By its type, this provides the customer StoreActivity builder, keyed to the mvp.store.list
   * class.
   */
  private Provider<StoreActivityModule.StoreActivitySubcomponent.StoreActivitySubcomponentBuilder> customerAddressBuilderProvider;

  /**
   * By its type, this provides the customer ServantActivity builder, keyed to the
   * mvp.store.servant.list class.
   */
  private Provider<ServantActivityModule.ServantActivitySubcomponent.ServantActivitySubcomponentBuilder> customerOrderBuilderProvider;

  /**
   * By its type, this provides the ServantDetailActivity builder.
   */
  private Provider<ServantDetailActivityModule.ServantDetailActivitySubcomponent.ServantDetailActivitySubcomponentBuilder> customerComponentProvider;

  private Provider<CommentListActivityModule.CommentListActivitySubcomponent.CommentListActivitySubcomponentBuilder> commentListActivityBuilder;

  private Provider<ServiceDetailActivityModule.ServiceDetailActivitySubcomponent.ServiceDetailActivitySubcomponentBuilder> customerServiceDetailActivityBuilder;

  /**
   * By its type, this provides the customer SettingActivity builder, keyed to the
   * mvp.setting.normal class.
   */
  private Provider<SettingActivityModule.SettingActivitySubcomponent.SettingActivitySubcomponentBuilder> customerRemindProvider;

  private Provider<LoginSetActivityModule.LoginSetActivitySubcomponent.LoginSetActivitySubcomponentBuilder> loginSetActivityBuilder;

  private Provider<WalletActivityModule.WalletActivitySubcomponent.WalletActivitySubcomponentBuilder> customerWalletActivityBuilder;

  private Provider<CouponDetailActivityModule.CouponDetailActivitySubcomponent.CouponDetailActivitySubcomponentBuilder> couponDetailActivityBuilder;

  private Provider<OrderTypeActivityModule.OrderTypeActivitySubcomponent.OrderTypeActivitySubcomponentBuilder> customerOrderTypeActivityBuilder;

  private Provider<HouseKeepMenuActivityModule.HouseKeepMenuActivitySubcomponent.HouseKeepMenuActivitySubcomponentBuilder> customerHouseKeepMenuActivityBuilder;

  private Provider<HouseKeepRequireActivityModule.HouseKeepRequireActivitySubcomponent.HouseKeepRequireActivitySubcomponentBuilder> customerHouseKeepRequireActivityBuilder;

  private Provider<TemporaryActivityModule.TemporaryActivitySubcomponent.TemporaryActivitySubcomponentBuilder> customerTemporaryActivityBuilder;

  private Provider<ServiceAppointActivityModule.ServiceAppointActivitySubcomponent.ServiceAppointActivitySubcomponentBuilder> customerServiceAppointActivityBuilder;

  private Provider<PublishActivityModule.PublishActivitySubcomponent.PublishActivitySubcomponentBuilder> customerPublishActivityBuilder;

  private Provider<OrderDetailActivityModule.OrderDetailActivitySubcomponent.OrderDetailActivitySubcomponentBuilder> customerOrderDetailActivityBuilder;

  private Provider<ButlerActivityModule.ButlerActivitySubcomponent.ButlerActivitySubcomponentBuilder> customerButlerActivityBuilder;

  private Provider<PayActivityModule.PayActivitySubcomponent.PayActivitySubcomponentBuilder> customerPayActivityBuilder;

  private Provider<CommentActivityModule.CommentActivitySubcomponent.CommentActivitySubcomponentBuilder> customerCommentActivityBuilder;

  private Provider<OrderCommentActivityModule.OrderCommentActivitySubcomponent.OrderCommentActivitySubcomponentBuilder> customerOrderCommentActivityBuilder;

  private Provider<PlatformNotifyActivityModule.PlatformNotifyActivitySubcomponent.PlatformNotifyActivitySubcomponentBuilder> customerPlatformNotifyActivityBuilder;

  private Provider<ExchangeActivityModule.ExchangeActivitySubcomponent.ExchangeActivitySubcomponentBuilder> customerExchangeActivityBuilder;

  private Provider<SettingInjectorModule.Subcomponent.Builder> butlerSettingActivityBuilder;

  private Provider<HomeInjectorModule.Subcomponent.Builder> butlerHomeActivityBuilder;

  private Provider<MsgGroupInjectorModule.Subcomponent.Builder> butlerMsgGroupActivityBuilder;

  private Provider<PushMsgInjectorModule.Subcomponent.Builder> butlerPushMsgActivityBuilder;

  private Provider<MsgNotificationInjectorModule.Subcomponent.Builder> butlerMsgNotificationActivityBuilder;

  private Provider<ProductNotificationInjectorModule.Subcomponent.Builder> butlerProductNotificationActivityBuilder;

  private Provider<DiscountDetailInjectorModule.Subcomponent.Builder> butlerDiscountDetailActivityBuilder;

  private Provider<ServiceDetailInjectorModule.Subcomponent.Builder> butlerServiceDetailActivityBuilder;

  private Provider<OrderInjectorModule.Subcomponent.Builder> butlerOrderActivityBuilder;

  private Provider<OrderDetailInjectorModule.Subcomponent.Builder> butlerOrderDetailActivityBuilder;

  private Provider<IncomeDetailInjectorModule.Subcomponent.Builder> butlerIncomeDetailActivityBuilder;

  private Provider<IncomeMonthInjectorModule.Subcomponent.Builder> butlerIncomeMonthActivityBuilder;

  private Provider<YearGrandInjectorModule.Subcomponent.Builder> butlerYearGrandActivityBuilder;

  private Provider<NewCustomerInjectorModule.Subcomponent.Builder> butlerNewCustomerActivityBuilder;

  private Provider<CustomerClubInjectorModule.Subcomponent.Builder> butlerCustomerClubActivityBuilder;

  private Provider<ApplyClubInjectorModule.Subcomponent.Builder> butlerApplyClubActivityBuilder;

  private Provider<ContactInjectorModule.Subcomponent.Builder> butlerContactActivityBuilder;

  private Provider<RemindInjectorModule.Subcomponent.Builder> butlerRemindActivityBuilder;

  private Provider<AddRemindInjectorModule.Subcomponent.Builder> butlerAddRemindActivityBuilder;

  private Provider<TemporaryInjectorModule.Subcomponent.Builder> butlerTemporaryActivityBuilder;

  /**
   * By its type, this provides the RequireInjectorModule builder, which activityInjectors keys to
   * the butler RequireActivity.
   */
  private Provider<RequireInjectorModule.Subcomponent.Builder> butlerRepository;

  private Provider<PublishInjectorModule.Subcomponent.Builder> butlerPublishActivityBuilder;

  private Provider<OrderTypeInjectorModule.Subcomponent.Builder> butlerOrderTypeActivityBuilder;

  private Provider<HouseKeepMenuInjectorModule.Subcomponent.Builder> butlerHouseKeepMenuActivityBuilder;

  private Provider<HouseKeepRequireInjectorModule.Subcomponent.Builder> butlerHouseKeepRequireActivityBuilder;

  private Provider<AddCustomerInjectorModule.Subcomponent.Builder> butlerAddCustomerActivityBuilder;

  private Provider<CreatePayOrderInjectorModule.Subcomponent.Builder> butlerCreatePayOrderActivityBuilder;

  private Provider<PlatformResourceInjectorModule.Subcomponent.Builder> butlerPlatformResourceActivityBuilder;

  private Provider<QrCodeInjectorModule.Subcomponent.Builder> butlerQrCodeActivityBuilder;

  private Provider<CollectInjectorModule.Subcomponent.Builder> butlerCollectActivityBuilder;

  private Provider<RefundInjectorModule.Subcomponent.Builder> butlerRefundActivityBuilder;

  private Provider<PlatformNotifyInjectorModule.Subcomponent.Builder> butlerPlatformNotifyActivityBuilder;

  private Provider<SubTailorInjectorModule.Subcomponent.Builder> butlerSubTailorActivityBuilder;

  private Provider<HomeModule.HomeActivitySubcomponent.HomeActivitySubcomponentBuilder> supplierHomeActivityBuilder;

  private Provider<MsgGroupModule.MsgGroupActivitySubcomponent.MsgGroupActivitySubcomponentBuilder> supplierMsgGroupActivityBuilder;

  private Provider<PushMsgModule.PushMsgActivitySubcomponent.PushMsgActivitySubcomponentBuilder> supplierPushMsgActivityBuilder;

  private Provider<OrderModule.OrderActivitySubcomponent.OrderActivitySubcomponentBuilder> supplierOrderActivityBuilder;

  private Provider<ContendOrderModule.ContendOrderActivitySubcomponent.ContendOrderActivitySubcomponentBuilder> supplierContendOrderActivityBuilder;

  private Provider<OrderDetailModule.OrderDetailActivitySubcomponent.OrderDetailActivitySubcomponentBuilder> supplierOrderDetailActivityBuilder;

  private Provider<StoreModule.StoreActivitySubcomponent.StoreActivitySubcomponentBuilder> supplierStoreActivityBuilder;

  private Provider<StoreAddModule.StoreAddActivitySubcomponent.StoreAddActivitySubcomponentBuilder> supplierStoreAddActivityBuilder;

  private Provider<ProductChoiceModule.ProductChoiceActivitySubcomponent.ProductChoiceActivitySubcomponentBuilder> supplierProductChoiceActivityBuilder;

  private Provider<ApplyOrderModule.ApplyOrderSubcomponent.ApplyOrderSubcomponentBuilder> supplierApplyOrderActivityBuilder;

  private Provider<ServantModule.ServantActivitySubcomponent.ServantActivitySubcomponentBuilder> supplierServantActivityBuilder;

  private Provider<ServantAddModule.ServantAddActivitySubcomponent.ServantAddActivitySubcomponentBuilder> supplierServantAddActivityBuilder;

  private Provider<ServantChoiceModule.ServantChoiceActivitySubcomponent.ServantChoiceActivitySubcomponentBuilder> supplierServantChoiceActivityBuilder;

  private Provider<ProductListModule.ProductListActivitySubcomponent.ProductListActivitySubcomponentBuilder> supplierProductListActivityBuilder;

  private Provider<DiscountDetailModule.DiscountDetailActivitySubcomponent.DiscountDetailActivitySubcomponentBuilder> supplierDiscountDetailActivityBuilder;

  private Provider<ServiceDetailModule.ServiceDetailActivitySubcomponent.ServiceDetailActivitySubcomponentBuilder> supplierServiceDetailActivityBuilder;

  private Provider<ProductAddModule.ProductAddActivitySubcomponent.ProductAddActivitySubcomponentBuilder> supplierProductAddActivityBuilder;

  private Provider<DiscountAddModule.DiscountAddActivitySubcomponent.DiscountAddActivitySubcomponentBuilder> supplierDiscountAddActivityBuilder;

  private Provider<SettingModule.SettingActivitySubcomponent.SettingActivitySubcomponentBuilder> supplierSettingActivityBuilder;

  private Provider<PlatformNotifyModule.PlatformNotifyActivitySubcomponent.PlatformNotifyActivitySubcomponentBuilder> supplierPlatformNotifyActivityBuilder;

  private Provider<OrderStatusModule.OrderStatusActivitySubcomponent.OrderStatusActivitySubcomponentBuilder> supplierOrderStatusActivityBuilder;

  private Provider<IncomeDetailModule.IncomeDetailActivitySubcomponent.IncomeDetailActivitySubcomponentBuilder> supplierIncomeDetailActivityBuilder;

  private Provider<IncomeMonthModule.IncomeMonthActivitySubcomponent.IncomeMonthActivitySubcomponentBuilder> supplierIncomeMonthActivityBuilder;

  /**
   * Despite its name, this holds the provider of the SplashActivity injector builder, which
   * activityInjectors keys to SplashActivity.class.
   */
  private Provider<SplashActivityModule.SplashActivitySubcomponent.Builder> appDependency;

  private Provider<ButlerUserLiveData> butlerUserLiveData;

  private Provider<SupplierUserLiveData> supplierUserLiveData;

  private Provider<CustomerUserLiveData> customerUserLiveData;

  private Provider<AppAreaLiveData> appAreaLiveData;

  private Provider<ServantLiveData> servantLiveData;

  private Application application;

  /**
   * The constructor is private, so a component can only be made through builder(). Both initialize
   * steps run here, before any caller can reach activityInjectors. That matters because it reads
   * every builder provider field.
   */
  private AppComponentImpl(AppComponentBuilder builder) {
    // initialize runs before initialize2. Fields set in the first step are therefore already
    // assigned while the second step runs.
    this.initialize(builder);
    this.initialize2(builder);
  }

  /**
   * Each call returns a new builder, so each build gives a separate component with its own
   * provider fields.
   */
  public static AppComponent.Builder builder() {
    return new AppComponentBuilder();
  }

  // Maps every activity class to the provider of its injector subcomponent builder.
  private Map<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>> activityInjectors() {
    // This map is built fresh on every call and reads the provider fields as they are at that
    // moment. ImmutableMap rejects null values with a NullPointerException, so it only works once
    // the constructor has assigned every builder provider. It also rejects a key put twice, with
    // an IllegalArgumentException from build(). That failure shows up the first time this runs,
    // not at compile time. Lookup is by exact Class key, so a subclass of a listed activity finds
    // no entry.
    return ImmutableMap.<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>>builder()
        .put(SplashActivity.class, (Provider) appDependency)
        .put(LoginActivity.class, (Provider) activityInjectorFactory)
        .put(ChatListActivity.class, (Provider) chatListActivityBuilder)
        .put(ChatActivity.class, (Provider) commonSubcomponentProvider)
        .put(WebPageActivity.class, (Provider) commonFragmentBuilder)
        .put(ProductImgActivity.class, (Provider) productImgActivityBuilder)
        .put(QuestionActivity.class, (Provider) questionActivityBuilder)
        .put(QuestionDetailActivity.class, (Provider) questionDetailActivityBuilder)
        .put(com.module.customer.mvp.main.HomeActivity.class, (Provider) customerHomeActivityBuilder)
        .put(com.module.customer.mvp.msg.group.MsgGroupActivity.class, (Provider) customerListBuilder)
        .put(com.module.customer.mvp.msg.msg.PushMsgActivity.class, (Provider) customerProvider)
        .put(ModulesActivity.class, (Provider) customerDetailBuilder)
        .put(ServiceActivity.class, (Provider) customerPresenterProvider)
        .put(BrandDiscountActivity.class, (Provider) brandDiscountActivityBuilder)
        .put(com.module.customer.mvp.discount.detail.DiscountDetailActivity.class, (Provider) couponProvider)
        .put(com.module.customer.mvp.store.list.StoreActivity.class, (Provider) customerAddressBuilderProvider)
        .put(com.module.customer.mvp.store.servant.list.ServantActivity.class, (Provider) customerOrderBuilderProvider)
        .put(ServantDetailActivity.class, (Provider) customerComponentProvider)
        .put(CommentListActivity.class, (Provider) commentListActivityBuilder)
        .put(com.module.customer.mvp.service.detail.ServiceDetailActivity.class, (Provider) customerServiceDetailActivityBuilder)
        .put(com.module.customer.mvp.setting.normal.SettingActivity.class, (Provider) customerRemindProvider)
        .put(LoginSetActivity.class, (Provider) loginSetActivityBuilder)
        .put(WalletActivity.class, (Provider) customerWalletActivityBuilder)
        .put(CouponDetailActivity.class, (Provider) couponDetailActivityBuilder)
        .put(com.module.customer.mvp.order.OrderTypeActivity.class, (Provider) customerOrderTypeActivityBuilder)
        .put(VipActivity.class, (Provider) customerVipActivityBuilder)
        .put(com.module.customer.mvp.require.housekeep.menu.HouseKeepMenuActivity.class, (Provider) customerHouseKeepMenuActivityBuilder)
        .put(com.module.customer.mvp.require.housekeep.requirement.HouseKeepRequireActivity.class, (Provider) customerHouseKeepRequireActivityBuilder)
        .put(com.module.customer.mvp.require.temporary.TemporaryActivity.class, (Provider) customerTemporaryActivityBuilder)
        .put(ServiceAppointActivity.class, (Provider) customerServiceAppointActivityBuilder)
        .put(com.module.customer.mvp.require.normal.PublishActivity.class, (Provider) customerPublishActivityBuilder)
        .put(com.module.customer.mvp.order.detail.OrderDetailActivity.class, (Provider) customerOrderDetailActivityBuilder)
        .put(ButlerActivity.class, (Provider) customerButlerActivityBuilder)
        .put(PayActivity.class, (Provider) customerPayActivityBuilder)
        .put(CommentActivity.class, (Provider) customerCommentActivityBuilder)
        .put(OrderCommentActivity.class, (Provider) customerOrderCommentActivityBuilder)
        .put(com.module.customer.mvp.msg.platform.PlatformNotifyActivity.class, (Provider) customerPlatformNotifyActivityBuilder)
        .put(ExchangeActivity.class, (Provider) customerExchangeActivityBuilder)
        .put(com.module.butler.mvp.set.SettingActivity.class, (Provider) butlerSettingActivityBuilder)
        .put(com.module.butler.mvp.main.HomeActivity.class, (Provider) butlerHomeActivityBuilder)
        .put(com.module.butler.mvp.msg.group.MsgGroupActivity.class, (Provider) butlerMsgGroupActivityBuilder)
        .put(com.module.butler.mvp.msg.msg.PushMsgActivity.class, (Provider) butlerPushMsgActivityBuilder)
        .put(MsgNotificationActivity.class, (Provider) butlerMsgNotificationActivityBuilder)
        .put(ProductNotificationActivity.class, (Provider) butlerProductNotificationActivityBuilder)
        .put(com.module.butler.mvp.notification.detail.discount.DiscountDetailActivity.class, (Provider) butlerDiscountDetailActivityBuilder)
        .put(com.module.butler.mvp.notification.detail.service.ServiceDetailActivity.class, (Provider) butlerServiceDetailActivityBuilder)
        .put(com.module.butler.mvp.order.OrderActivity.class, (Provider) butlerOrderActivityBuilder)
        .put(com.module.butler.mvp.order.detail.OrderDetailActivity.class, (Provider) butlerOrderDetailActivityBuilder)
        .put(com.module.butler.mvp.financial.income.detail.IncomeDetailActivity.class, (Provider) butlerIncomeDetailActivityBuilder)
        .put(com.module.butler.mvp.financial.income.month.IncomeMonthActivity.class, (Provider) butlerIncomeMonthActivityBuilder)
        .put(YearGrandActivity.class, (Provider) butlerYearGrandActivityBuilder)
        .put(NewCustomerActivity.class, (Provider) butlerNewCustomerActivityBuilder)
        .put(CustomerClubActivity.class, (Provider) butlerCustomerClubActivityBuilder)
        .put(ApplyClubActivity.class, (Provider) butlerApplyClubActivityBuilder)
        .put(ContactActivity.class, (Provider) butlerContactActivityBuilder)
        .put(RemindActivity.class, (Provider) butlerRemindActivityBuilder)
        .put(AddRemindActivity.class, (Provider) butlerAddRemindActivityBuilder)
        .put(TemporaryActivity.class, (Provider) butlerTemporaryActivityBuilder)
        .put(RequireActivity.class, (Provider) butlerRepository)
        .put(PublishActivity.class, (Provider) butlerPublishActivityBuilder)
        .put(OrderTypeActivity.class, (Provider) butlerOrderTypeActivityBuilder)
        .put(HouseKeepMenuActivity.class, (Provider) butlerHouseKeepMenuActivityBuilder)
        .put(HouseKeepRequireActivity.class, (Provider) butlerHouseKeepRequireActivityBuilder)
        .put(AddCustomerActivity.class, (Provider) butlerAddCustomerActivityBuilder)
        .put(CreatePayOrderActivity.class, (Provider) butlerCreatePayOrderActivityBuilder)
        .put(PlatformResourceActivity.class, (Provider) butlerPlatformResourceActivityBuilder)
        .put(QrCodeActivity.class, (Provider) butlerQrCodeActivityBuilder)
        .put(CollectActivity.class, (Provider) butlerCollectActivityBuilder)
        .put(RefundActivity.class, (Provider) butlerRefundActivityBuilder)
        .put(com.module.butler.mvp.msg.platform.PlatformNotifyActivity.class, (Provider) butlerPlatformNotifyActivityBuilder)
        .put(SubTailorActivity.class, (Provider) butlerSubTailorActivityBuilder)
        .put(HomeActivity.class, (Provider) supplierHomeActivityBuilder)
        .put(MsgGroupActivity.class, (Provider) supplierMsgGroupActivityBuilder)
        .put(PushMsgActivity.class, (Provider) supplierPushMsgActivityBuilder)
        .put(OrderActivity.class, (Provider) supplierOrderActivityBuilder)
        .put(ContendOrderActivity.class, (Provider) supplierContendOrderActivityBuilder)
        .put(OrderDetailActivity.class, (Provider) supplierOrderDetailActivityBuilder)
        .put(StoreActivity.class, (Provider) supplierStoreActivityBuilder)
        .put(StoreAddActivity.class, (Provider) supplierStoreAddActivityBuilder)
        .put(ProductChoiceActivity.class, (Provider) supplierProductChoiceActivityBuilder)
        .put(ApplyOrderActivity.class, (Provider) supplierApplyOrderActivityBuilder)
        .put(ServantActivity.class, (Provider) supplierServantActivityBuilder)
        .put(ServantAddActivity.class, (Provider) supplierServantAddActivityBuilder)
        .put(ServantChoiceActivity.class, (Provider) supplierServantChoiceActivityBuilder)
        .put(ProductListActivity.class, (Provider) supplierProductListActivityBuilder)
        .put(DiscountDetailActivity.class, (Provider) supplierDiscountDetailActivityBuilder)
        .put(ServiceDetailActivity.class, (Provider) supplierServiceDetailActivityBuilder)
        .put(ProductAddActivity.class, (Provider) supplierProductAddActivityBuilder)
        .put(DiscountAddActivity.class, (Provider) supplierDiscountAddActivityBuilder)
        .put(SettingActivity.class, (Provider) supplierSettingActivityBuilder)
        .put(PlatformNotifyActivity.class, (Provider) supplierPlatformNotifyActivityBuilder)
        .put(OrderStatusActivity.class, (Provider) supplierOrderStatusActivityBuilder)
        .put(IncomeDetailActivity.class, (Provider) supplierIncomeDetailActivityBuilder)
        .put(IncomeMonthActivity.class, (Provider) supplierIncomeMonthActivityBuilder)
        .build();
  }

  /**
   * Builder for the butler AddCustomerActivity injector. seedInstance must be called before
   * build(). Each builder holds one activity; calling seedInstance again replaces it.
   */
  private final class AddCustomerActivitySubcomponentBuilder
      extends AddCustomerInjectorModule.Subcomponent.Builder {
    private AddCustomerActivity activity;

    @Override
    public AddCustomerInjectorModule.Subcomponent build() {
      // Without a seeded activity, building fails fast with IllegalStateException rather than
      // creating a subcomponent that has no activity to inject.
      if (activity == null) {
        throw new IllegalStateException(AddCustomerActivity.class.getCanonicalName() + " must be set");
      }
      return new AddCustomerActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(AddCustomerActivity activity) {
      // checkNotNull rejects a null activity with NullPointerException. As a result, build() can
      // only see null when seedInstance was never called.
      this.activity = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Despite the bare name, this builds the butler HomeActivity subcomponent
   * (com.module.butler.mvp.main). The customer one is CustomerHomeActivitySubcomponentBuilder.
   */
  private final class HomeActivitySubcomponentBuilder extends HomeInjectorModule.Subcomponent.Builder {
    private com.module.butler.mvp.main.HomeActivity activity;

    @Override
    public HomeInjectorModule.Subcomponent build() {
      // Fails with IllegalStateException naming the butler HomeActivity when seedInstance was
      // skipped.
      if (activity == null) {
        throw new IllegalStateException(com.module.butler.mvp.main.HomeActivity.class.getCanonicalName() + " must be set");
      }
      return new HomeActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(com.module.butler.mvp.main.HomeActivity activity) {
      // Null is rejected here, so the check in build() only guards the never-seeded case.
      this.activity = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Builds the injector for the customer PlatformNotifyActivity (mvp.msg.platform). The butler and
   * supplier versions are keyed separately in activityInjectors.
   */
  private final class CustomerPlatformNotifyActivitySubcomponentBuilder
      extends PlatformNotifyActivityModule.PlatformNotifyActivitySubcomponent.PlatformNotifyActivitySubcomponentBuilder {
    private com.module.customer.mvp.msg.platform.PlatformNotifyActivity activity;

    @Override
    public PlatformNotifyActivityModule.PlatformNotifyActivitySubcomponent build() {
      // An unseeded builder cannot produce a subcomponent; build() throws IllegalStateException
      // instead.
      if (activity == null) {
        throw new IllegalStateException(com.module.customer.mvp.msg.platform.PlatformNotifyActivity.class.getCanonicalName() + " must be set");
      }
      return new PlatformNotifySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(com.module.customer.mvp.msg.platform.PlatformNotifyActivity activity) {
      this.activity = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Builds the injector for ButlerActivity from the customer module. It is a non-static inner
   * class, so the subcomponent it creates can reach this component's providers.
   */
  private final class ButlerBuilder
      extends ButlerActivityModule.ButlerActivitySubcomponent.ButlerActivitySubcomponentBuilder {
    private ButlerActivity activity;

    @Override
    public ButlerActivityModule.ButlerActivitySubcomponent build() {
      // Fails with IllegalStateException when no ButlerActivity was seeded.
      if (activity == null) {
        throw new IllegalStateException(ButlerActivity.class.getCanonicalName() + " must be set");
      }
      return new ButlerSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ButlerActivity activity) {
      this.activity = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Builds the injector for the customer HouseKeepMenuActivity. The butler class with the same
   * simple name has its own builder provider, butlerHouseKeepMenuActivityBuilder.
   */
  private final class CustomerHouseKeepMenuActivitySubcomponentBuilder
      extends HouseKeepMenuActivityModule.HouseKeepMenuActivitySubcomponent.HouseKeepMenuActivitySubcomponentBuilder {
    private com.module.customer.mvp.require.housekeep.menu.HouseKeepMenuActivity activity;

    @Override
    public HouseKeepMenuActivityModule.HouseKeepMenuActivitySubcomponent build() {
      // build() requires a prior seedInstance and otherwise throws IllegalStateException.
      if (activity == null) {
        throw new IllegalStateException(com.module.customer.mvp.require.housekeep.menu.HouseKeepMenuActivity.class.getCanonicalName() + " must be set");
      }
      return new HouseKeepMenuActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(com.module.customer.mvp.require.housekeep.menu.HouseKeepMenuActivity activity) {
      this.activity = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Builds the injector for the customer OrderTypeActivity (mvp.order). The bare OrderTypeActivity
   * in activityInjectors is the butler one.
   */
  private final class OrderTypeSubcomponentBuilder
      extends OrderTypeActivityModule.OrderTypeActivitySubcomponent.OrderTypeActivitySubcomponentBuilder {
    private com.module.customer.mvp.order.OrderTypeActivity activity;

    @Override
    public OrderTypeActivityModule.OrderTypeActivitySubcomponent build() {
      // build() throws IllegalStateException if the activity was never seeded.
      if (activity == null) {
        throw new IllegalStateException(com.module.customer.mvp.order.OrderTypeActivity.class.getCanonicalName() + " must be set");
      }
      return new OrderTypeSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(com.module.customer.mvp.order.OrderTypeActivity activity) {
      this.activity = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Despite the bare name, this builds the customer MsgGroupActivity subcomponent (mvp.msg.group
   * in the customer module). The bare MsgGroupActivity in activityInjectors is the supplier one.
   */
  private final class MsgGroupActivitySubcomponentBuilder
      extends MsgGroupActivityModule.MsgGroupActivitySubcomponent.MsgGroupActivitySubcomponentBuilder {
    private com.module.customer.mvp.msg.group.MsgGroupActivity activity;

    @Override
    public MsgGroupActivityModule.MsgGroupActivitySubcomponent build() {
      // build() throws IllegalStateException when seedInstance was skipped.
      if (activity == null) {
        throw new IllegalStateException(com.module.customer.mvp.msg.group.MsgGroupActivity.class.getCanonicalName() + " must be set");
      }
      return new MsgGroupSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(com.module.customer.mvp.msg.group.MsgGroupActivity activity) {
      this.activity = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Builds the injector for the customer HomeActivity (com.module.customer.mvp.main). Keep it
   * distinct from the butler HomeActivitySubcomponentBuilder above.
   */
  private final class CustomerHomeActivitySubcomponentBuilder
      extends HomeActivityModule.HomeActivitySubcomponent.HomeActivitySubcomponentBuilder {
    private com.module.customer.mvp.main.HomeActivity activity;

    @Override
    public HomeActivityModule.HomeActivitySubcomponent build() {
      // build() throws IllegalStateException naming the customer HomeActivity when nothing was
      // seeded.
      if (activity == null) {
        throw new IllegalStateException(com.module.customer.mvp.main.HomeActivity.class.getCanonicalName() + " must be set");
      }
      return new HomeSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(com.module.customer.mvp.main.HomeActivity activity) {
      // A second seedInstance call overwrites the held activity. Only the last one seeded is used
      // by build().
      this.activity = Preconditions.checkNotNull(activity);
    }
  }
}
