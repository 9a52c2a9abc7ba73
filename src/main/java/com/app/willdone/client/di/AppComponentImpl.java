package com.app.willdone.client.di;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.ContentProvider;
import android.os.Bundle;
import com.app.willdone.client.ApplicationCacheInjector;
import com.app.willdone.client.UPlusApplication;
import com.app.willdone.client.api.UserApi;
import com.app.willdone.client.di.module.ApiServiceFactory;
import com.app.willdone.client.di.module.LoginActivityModule;
import com.app.willdone.client.di.module.NetworkModule;
import com.app.willdone.client.di.module.OkHttpClientFactory;
import com.app.willdone.client.di.module.RetrofitFactory;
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
import com.base.core.base.mvp.FragmentPresenterInjector;
import com.base.core.base.mvp.ModelInjector;
import com.base.core.base.mvp.PresenterInjector;
import com.base.core.cache.CustomerLogin;
import com.base.core.cache.UserSession;
import com.base.core.cache.UserSessionFactory;
import com.base.core.cache.UserSessionMembersInjector;
import com.base.core.db.AreaCityDao;
import com.base.core.db.ServantTagDao;
import com.base.core.db.UPlusDatabase;
import com.base.core.executor.AppExecutorFactory;
import com.base.core.executor.ThreadPoolTaskExecutor;
import com.base.core.provider.BaseDaoFactory;
import com.base.core.provider.CacheDaoFactory;
import com.base.core.provider.DatabaseFactory;
import com.base.core.provider.NetClientFactory;
import com.base.net.client.NetClient;
import com.base.net.config.NetConfig;
import com.base.net.interceptor.HeaderInterceptorFactory;
import com.base.net.interceptor.InterceptorFactory;
import com.base.net.interceptor.LoggingInterceptorFactory;
import com.google.common.collect.ImmutableMap;
import com.module.butler.api.ButlerApi;
import com.module.butler.bean.ModuleBean;
import com.module.butler.bean.OrderDetailBean;
import com.module.butler.di.AddCustomerInjectorModule;
import com.module.butler.di.AddRemindInjectorModule;
import com.module.butler.di.ApplyClubInjectorModule;
import com.module.butler.di.ButlerApiModule_ProvideButlerApiFactory;
import com.module.butler.di.ButlerModule;
import com.module.butler.di.ButlerUserLiveDataModule_ProvideButlerUserLiveDataFactory;
import com.module.butler.di.CollectInjectorModule;
import com.module.butler.di.ContactInjectorModule;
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
import com.module.butler.di.ProductNotificationInjectorModule;
import com.module.butler.di.PublishInjectorModule;
import com.module.butler.di.PushMsgInjectorModule;
import com.module.butler.di.QrCodeInjectorModule;
import com.module.butler.di.RefundInjectorModule;
import com.module.butler.di.RemindInjectorModule;
import com.module.butler.di.RequireInjectorModule;
import com.module.butler.di.ServiceDetailInjectorModule;
import com.module.butler.di.SettingInjectorModule;
import com.module.butler.di.SubTailorInjectorModule;
import com.module.butler.di.YearGrandInjectorModule;
import com.module.butler.livedata.ButlerUserLiveData;
import com.module.butler.mvp.collect.CollectActivity;
import com.module.butler.mvp.collect.CollectModel;
import com.module.butler.mvp.collect.CollectModelFactory;
import com.module.butler.mvp.collect.CollectPresenter;
import com.module.butler.mvp.collect.CollectPresenterFactory;
import com.module.butler.mvp.customer.club.CustomerClubActivity;
import com.module.butler.mvp.customer.club.CustomerClubModel;
import com.module.butler.mvp.customer.club.CustomerClubModelFactory;
import com.module.butler.mvp.customer.club.CustomerClubPresenter;
import com.module.butler.mvp.customer.club.CustomerClubPresenterFactory;
import com.module.butler.mvp.customer.club.apply.ApplyClubActivity;
import com.module.butler.mvp.customer.club.apply.ApplyClubModel;
import com.module.butler.mvp.customer.club.apply.ApplyClubModelFactory;
import com.module.butler.mvp.customer.club.apply.ApplyClubPresenter;
import com.module.butler.mvp.customer.club.apply.ApplyClubPresenterFactory;
import com.module.butler.mvp.customer.contact.ContactActivity;
import com.module.butler.mvp.customer.contact.ContactBundleDataFactory;
import com.module.butler.mvp.customer.contact.ContactModel;
import com.module.butler.mvp.customer.contact.ContactModelFactory;
import com.module.butler.mvp.customer.contact.ContactModelInjector;
import com.module.butler.mvp.customer.contact.ContactPresenter;
import com.module.butler.mvp.customer.contact.ContactPresenterFactory;
import com.module.butler.mvp.customer.list.NewCustomerActivity;
import com.module.butler.mvp.customer.list.NewCustomerModel;
import com.module.butler.mvp.customer.list.NewCustomerModelFactory;
import com.module.butler.mvp.customer.list.NewCustomerPresenter;
import com.module.butler.mvp.customer.list.NewCustomerPresenterFactory;
import com.module.butler.mvp.customer.list.add.AddCustomerActivity;
import com.module.butler.mvp.customer.list.add.AddCustomerPresenter;
import com.module.butler.mvp.customer.remind.RemindActivity;
import com.module.butler.mvp.customer.remind.RemindModel;
import com.module.butler.mvp.customer.remind.RemindModelFactory;
import com.module.butler.mvp.customer.remind.RemindPresenter;
import com.module.butler.mvp.customer.remind.RemindPresenterFactory;
import com.module.butler.mvp.customer.remind.add.AddRemindActivity;
import com.module.butler.mvp.customer.remind.add.AddRemindModel;
import com.module.butler.mvp.customer.remind.add.AddRemindModelFactory;
import com.module.butler.mvp.customer.remind.add.AddRemindPresenter;
import com.module.butler.mvp.customer.remind.add.AddRemindPresenterFactory;
import com.module.butler.mvp.financial.income.detail.IncomeDetailModel;
import com.module.butler.mvp.financial.income.month.IncomeMonthModel;
import com.module.butler.mvp.financial.range.year.YearGrandActivity;
import com.module.butler.mvp.financial.range.year.YearGrandModel;
import com.module.butler.mvp.financial.range.year.YearGrandModelFactory;
import com.module.butler.mvp.financial.range.year.YearGrandPresenter;
import com.module.butler.mvp.financial.range.year.YearGrandPresenterFactory;
import com.module.butler.mvp.main.HomeModelInjector;
import com.module.butler.mvp.main.HomePresenterInjector;
import com.module.butler.mvp.msg.msg.ProvideDataFactory;
import com.module.butler.mvp.msg.msg.PushMsgModelMembersInjector;
import com.module.butler.mvp.msg.msg.ProvideData2Factory;
import com.module.butler.mvp.notification.detail.discount.DiscountDetailModel;
import com.module.butler.mvp.notification.detail.service.ServiceDetailIdFactory;
import com.module.butler.mvp.notification.detail.service.ServiceDetailTypeFactory;
import com.module.butler.mvp.notification.msg.MsgNotificationActivity;
import com.module.butler.mvp.notification.msg.MsgNotificationBundleDataFactory;
import com.module.butler.mvp.notification.msg.MsgNotificationIdFactory;
import com.module.butler.mvp.notification.msg.MsgNotificationModel;
import com.module.butler.mvp.notification.msg.MsgNotificationModelFactory;
import com.module.butler.mvp.notification.msg.MsgNotificationModelInjector;
import com.module.butler.mvp.notification.msg.MsgNotificationPresenter;
import com.module.butler.mvp.notification.msg.MsgNotificationPresenterFactory;
import com.module.butler.mvp.notification.product.ProductNotificationActivity;
import com.module.butler.mvp.notification.product.ProductNotificationBundleDataFactory;
import com.module.butler.mvp.notification.product.ProductNotificationIdFactory;
import com.module.butler.mvp.notification.product.ProductNotificationModel;
import com.module.butler.mvp.notification.product.ProductNotificationModelMembersInjector;
import com.module.butler.mvp.notification.product.ProductNotificationModel_Factory;
import com.module.butler.mvp.notification.product.ProductNotificationPresenter;
import com.module.butler.mvp.notification.product.ProductNotificationPresenter_Factory;
import com.module.butler.mvp.order.create.justpay.CreatePayOrderActivity;
import com.module.butler.mvp.order.create.normal.PublishIdFactory;
import com.module.butler.mvp.order.create.normal.PublishModel;
import com.module.butler.mvp.order.create.normal.PublishModelFactory;
import com.module.butler.mvp.order.create.normal.PublishModelInjector;
import com.module.butler.mvp.order.create.normal.PublishPresetsFactory;
import com.module.butler.mvp.order.create.normal.PublishTypeFactory;
import com.module.butler.mvp.order.create.require.RequireActivity;
import com.module.butler.mvp.order.create.require.RequireModel;
import com.module.butler.mvp.order.create.require.RequireModelFactory;
import com.module.butler.mvp.order.create.require.RequireModelInjector;
import com.module.butler.mvp.order.create.require.RequireModuleListFactory;
import com.module.butler.mvp.order.create.require.RequirePresenter;
import com.module.butler.mvp.order.create.require.RequirePresenterFactory;
import com.module.butler.mvp.order.create.temporary.TemporaryBundleDataFactory;
import com.module.butler.mvp.order.create.type.module.ModuleChoiceFragment;
import com.module.butler.mvp.order.create.type.module.ModuleChoicePresenter;
import com.module.butler.mvp.order.create.type.pay.PayOrderFragment;
import com.module.butler.mvp.order.create.type.pay.PayOrderPresenter;
import com.module.butler.mvp.order.detail.OrderDetailModelFactory;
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
import com.module.common.api.CommonApi;
import com.module.common.bean.CustomerBean;
import com.module.common.bean.EmployRecordBean;
import com.module.common.bean.QuestionBean;
import com.module.common.di.ChatActivityModule;
import com.module.common.di.ChatListActivityModule;
import com.module.common.di.CommonApiModule;
import com.module.common.di.CommonApiModuleFactory;
import com.module.common.di.ProductImgActivityModule;
import com.module.common.di.QuestionActivityModule;
import com.module.common.di.QuestionDetailActivityModule;
import com.module.common.di.WebPageActivityModule;
import com.module.common.mvp.chat.chat.ChatActivity;
import com.module.common.mvp.chat.chat.ChatIdFactory;
import com.module.common.mvp.chat.chat.BundleFlagFactory;
import com.module.common.mvp.chat.chat.ChatModel;
import com.module.common.mvp.chat.chat.ChatModel_Factory;
import com.module.common.mvp.chat.chat.ChatFieldSetter;
import com.module.common.mvp.chat.chat.ChatPresenter;
import com.module.common.mvp.chat.chat.ChatPresenterFactory;
import com.module.common.mvp.chat.chat.GroupChatFragmentModule;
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
import com.module.common.mvp.question.detail.QuestionDetailModel;
import com.module.common.mvp.question.detail.QuestionDetailModelFactory;
import com.module.common.mvp.question.detail.QuestionDetailModelMembersInjector;
import com.module.common.mvp.question.detail.QuestionDetailPresenter;
import com.module.common.mvp.question.detail.QuestionDetailPresenterFactory;
import com.module.common.mvp.question.detail.QuestionDetailRecordFactory;
import com.module.common.mvp.question.list.QuestionActivity;
import com.module.common.mvp.question.list.QuestionModel;
import com.module.common.mvp.question.list.QuestionModelFactory;
import com.module.common.mvp.question.list.QuestionPresenter;
import com.module.common.mvp.question.list.QuestionPresenterFactory;
import com.module.common.mvp.web.WebPageActivity;
import com.module.common.mvp.web.WebPageActivityMembersInjector;
import com.module.common.mvp.web.WebPageModuleProvideTitleFactory;
import com.module.common.mvp.web.WebPageModuleProvideUrlFactory;
import com.module.customer.api.CustomerApi;
import com.module.customer.bean.ModuleItemBean;
import com.module.customer.di.BrandDiscountActivityModule;
import com.module.customer.di.ButlerActivityModule;
import com.module.customer.di.CommentActivityModule;
import com.module.customer.di.CommentListActivityModule;
import com.module.customer.di.CouponDetailActivityModule;
import com.module.customer.di.CustomerApiFactory;
import com.module.customer.di.CustomerModule;
import com.module.customer.di.CustomerUserLiveDataFactory;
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
import com.module.customer.mvp.butler.ButlerPresenter;
import com.module.customer.mvp.discount.list.BrandDiscountActivity;
import com.module.customer.mvp.discount.list.BrandDiscountActivityInjector;
import com.module.customer.mvp.discount.list.BrandDiscountItemFactory;
import com.module.customer.mvp.discount.list.BrandDiscountItemInjector;
import com.module.customer.mvp.discount.list.BrandDiscountModel;
import com.module.customer.mvp.discount.list.BrandDiscountModelFactory;
import com.module.customer.mvp.discount.list.BrandDiscountPresenter;
import com.module.customer.mvp.discount.list.BrandDiscountPresenterFactory;
import com.module.customer.mvp.main.HomeActivityMembers;
import com.module.customer.mvp.main.HomeModelMembers;
import com.module.customer.mvp.main.HomePresenterMembers;
import com.module.customer.mvp.modules.ModulesActivity;
import com.module.customer.mvp.modules.ModulesActivity_MembersInjector;
import com.module.customer.mvp.modules.ModulesModel;
import com.module.customer.mvp.modules.ModulesModel_Factory;
import com.module.customer.mvp.modules.ModulesPresenter;
import com.module.customer.mvp.modules.ModulesPresenter_Factory;
import com.module.customer.mvp.msg.msg.PushMsgBundleData2Factory;
import com.module.customer.mvp.msg.msg.PushMsgBundleDataFactory;
import com.module.customer.mvp.order.OrderListFragmentModule;
import com.module.customer.mvp.order.OrderTypeModel;
import com.module.customer.mvp.order.OrderTypeModelFactory;
import com.module.customer.mvp.order.OrderTypePresenter;
import com.module.customer.mvp.order.OrderTypePresenterFactory;
import com.module.customer.mvp.order.comment.OrderCommentActivity;
import com.module.customer.mvp.order.comment.OrderCommentModel;
import com.module.customer.mvp.order.comment.OrderCommentPresenter;
import com.module.customer.mvp.order.fragment.OrderListFragment;
import com.module.customer.mvp.order.fragment.OrderListModel;
import com.module.customer.mvp.order.fragment.OrderListModelFactory;
import com.module.customer.mvp.order.fragment.OrderListPresenter;
import com.module.customer.mvp.order.fragment.OrderListPresenterFactory;
import com.module.customer.mvp.pay.PayActivity;
import com.module.customer.mvp.pay.PayPresenter;
import com.module.customer.mvp.require.housekeep.menu.HouseKeepMenuModel;
import com.module.customer.mvp.require.housekeep.menu.HouseKeepMenuModelFactory;
import com.module.customer.mvp.require.housekeep.menu.HouseKeepMenuPresenterFactory;
import com.module.customer.mvp.require.housekeep.requirement.HouseKeepRequireModel;
import com.module.customer.mvp.require.housekeep.requirement.HouseKeepRequireModelFactory;
import com.module.customer.mvp.require.housekeep.requirement.HouseKeepRequireModelMembersInjector;
import com.module.customer.mvp.require.housekeep.requirement.HouseKeepRequirePresenterFactory;
import com.module.customer.mvp.require.normal.RequireFormModel;
import com.module.customer.mvp.require.normal.RequireFormModelFactory;
import com.module.customer.mvp.require.normal.RequireFormModelInjector;
import com.module.customer.mvp.require.service.ServiceAppointActivity;
import com.module.customer.mvp.require.service.ServiceAppointModel;
import com.module.customer.mvp.require.service.ServiceAppointModelFactory;
import com.module.customer.mvp.require.service.ServiceAppointModelInjector;
import com.module.customer.mvp.require.service.ServiceAppointPresenter;
import com.module.customer.mvp.require.service.ServiceAppointPresenterFactory;
import com.module.customer.mvp.service.list.ServiceActivity;
import com.module.customer.mvp.service.list.ServiceActivityInjector;
import com.module.customer.mvp.service.list.ServiceDataModel;
import com.module.customer.mvp.service.list.ServiceDataModel_Factory;
import com.module.customer.mvp.service.list.ServiceDataModel_MembersInjector;
import com.module.customer.mvp.service.list.ServiceModuleItemFactory;
import com.module.customer.mvp.service.list.ServicePresenter;
import com.module.customer.mvp.service.list.ServicePresenter_Factory;
import com.module.customer.mvp.setting.login.CustomerLogin_Factory;
import com.module.customer.mvp.setting.login.LoginSetActivity;
import com.module.customer.mvp.setting.login.LoginSetModel;
import com.module.customer.mvp.setting.login.LoginSetModelInjector;
import com.module.customer.mvp.setting.login.LoginSetModel_Factory;
import com.module.customer.mvp.setting.login.LoginSetPresenter;
import com.module.customer.mvp.setting.login.LoginSetPresenter_Factory;
import com.module.customer.mvp.store.servant.comment.CommentActivity;
import com.module.customer.mvp.store.servant.comment.CommentModel;
import com.module.customer.mvp.store.servant.comment.CommentPresenter;
import com.module.customer.mvp.store.servant.comment.list.CommentListActivity;
import com.module.customer.mvp.store.servant.comment.list.CommentListPresenter;
import com.module.customer.mvp.store.servant.detail.ServantDetailActivity;
import com.module.customer.mvp.store.servant.detail.ServantDetailPresenter;
import com.module.customer.mvp.vip.VipActivity;
import com.module.customer.mvp.vip.VipModel;
import com.module.customer.mvp.vip.VipModel_Factory;
import com.module.customer.mvp.vip.VipPresenter;
import com.module.customer.mvp.vip.VipPresenter_Factory;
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
import com.module.customer.mvp.wallet.detail.CouponDetailModelFactory;
import com.module.customer.mvp.wallet.detail.CouponDetailPresenter;
import com.module.customer.mvp.wallet.detail.CouponDetailPresenterFactory;
import com.module.customer.mvp.wallet.detail.CouponIdFactory;
import com.module.customer.mvp.wallet.exchange.ExchangeActivity;
import com.module.customer.mvp.wallet.exchange.ExchangePresenter;
import com.module.customer.mvp.wallet.wallet.WalletFragment;
import com.module.customer.mvp.wallet.wallet.WalletFragment_Factory;
import com.module.customer.mvp.wallet.wallet.WalletModel;
import com.module.customer.mvp.wallet.wallet.WalletModel_Factory;
import com.module.customer.mvp.wallet.wallet.WalletPresenter;
import com.module.customer.mvp.wallet.wallet.WalletPresenter_Factory;
import com.module.supplier.api.SupplierApi;
import com.module.supplier.injection.AppAreaLiveDataFactory;
import com.module.supplier.injection.ApplyOrderModule;
import com.module.supplier.injection.ContendOrderModule;
import com.module.supplier.injection.DiscountAddModule;
import com.module.supplier.injection.DiscountDetailModule;
import com.module.supplier.injection.DiscountDetailModule.DiscountDetailActivitySubcomponent;
import com.module.supplier.injection.HomeModule;
import com.module.supplier.injection.IncomeDetailModule;
import com.module.supplier.injection.IncomeMonthModule;
import com.module.supplier.injection.MsgGroupModule;
import com.module.supplier.injection.OrderDetailModule;
import com.module.supplier.injection.OrderModule;
import com.module.supplier.injection.OrderStatusModule;
import com.module.supplier.injection.PlatformNotifyModule;
import com.module.supplier.injection.ProductAddModule;
import com.module.supplier.injection.ProductAddModule.ProductAddActivitySubcomponent;
import com.module.supplier.injection.ProductChoiceModule;
import com.module.supplier.injection.ProductListModule;
import com.module.supplier.injection.ProductListModule.ProductListActivitySubcomponent;
import com.module.supplier.injection.PushMsgModule;
import com.module.supplier.injection.ServantAddModule;
import com.module.supplier.injection.ServantAddModule.ServantAddActivitySubcomponent;
import com.module.supplier.injection.ServantChoiceModule;
import com.module.supplier.injection.ServantChoiceModule.ServantChoiceActivitySubcomponent;
import com.module.supplier.injection.ServantLiveDataFactory;
import com.module.supplier.injection.ServantModule;
import com.module.supplier.injection.ServiceDetailModule;
import com.module.supplier.injection.ServiceDetailModule.ServiceDetailActivitySubcomponent;
import com.module.supplier.injection.SettingModule;
import com.module.supplier.injection.StoreAddModule;
import com.module.supplier.injection.StoreModule;
import com.module.supplier.injection.SupplierApiFactory;
import com.module.supplier.injection.SupplierModule;
import com.module.supplier.injection.SupplierUserLiveDataFactory;
import com.module.supplier.livedata.AppAreaLiveData;
import com.module.supplier.livedata.ServantLiveData;
import com.module.supplier.livedata.SupplierUserLiveData;
import com.module.supplier.modulepicker.ModulePickerPresenter;
import com.module.supplier.modulepicker.ModulePickerPresenter_Factory;
import com.module.supplier.modulepicker.ModulePickerPresenter_MembersInjector;
import com.module.supplier.mvp.employee.product.ProductChoiceActivity;
import com.module.supplier.mvp.employee.product.ProductChoiceBundleDataFactory;
import com.module.supplier.mvp.employee.product.ProductChoiceIdFactory;
import com.module.supplier.mvp.employee.product.ProductChoiceModelFactory;
import com.module.supplier.mvp.employee.product.ProductChoiceModelImpl;
import com.module.supplier.mvp.employee.product.ProductChoiceModelMembersInjector;
import com.module.supplier.mvp.employee.product.ProductChoicePresenter;
import com.module.supplier.mvp.employee.product.ProductChoicePresenterFactory;
import com.module.supplier.mvp.employee.servant.ServantChoiceActivity;
import com.module.supplier.mvp.employee.servant.ServantChoiceIdFactory;
import com.module.supplier.mvp.employee.servant.ServantChoiceModelFactory;
import com.module.supplier.mvp.employee.servant.ServantChoiceModelImpl;
import com.module.supplier.mvp.employee.servant.ServantChoiceModelMembersInjector;
import com.module.supplier.mvp.employee.servant.ServantChoicePresenter;
import com.module.supplier.mvp.employee.servant.ServantChoicePresenterFactory;
import com.module.supplier.mvp.income.detail.IncomeDetailModelImpl;
import com.module.supplier.mvp.income.month.IncomeMonthModelImpl;
import com.module.supplier.mvp.main.HomeModelMembersInjector;
import com.module.supplier.mvp.main.HomePresenterMembersInjector;
import com.module.supplier.mvp.msg.msg.PushMsgModel_Factory;
import com.module.supplier.mvp.msg.msg.PushMsgModule_ProvideBundleData2Factory;
import com.module.supplier.mvp.msg.msg.PushMsgModule_ProvideBundleDataFactory;
import com.module.supplier.mvp.msg.msg.PushMsgPresenter_Factory;
import com.module.supplier.mvp.order.OrderBundleDataFactory;
import com.module.supplier.mvp.order.OrderIdFactory;
import com.module.supplier.mvp.order.apply.ApplyOrderActivity;
import com.module.supplier.mvp.order.apply.ApplyOrderActivityInjector;
import com.module.supplier.mvp.order.apply.ApplyOrderBundleFactory;
import com.module.supplier.mvp.order.apply.ApplyOrderCountFactory;
import com.module.supplier.mvp.order.apply.ApplyOrderIdFactory;
import com.module.supplier.mvp.order.apply.ApplyOrderModel;
import com.module.supplier.mvp.order.apply.ApplyOrderModelFactory;
import com.module.supplier.mvp.order.apply.ApplyOrderModelInjector;
import com.module.supplier.mvp.order.apply.ApplyOrderPresenter;
import com.module.supplier.mvp.order.apply.ApplyOrderPresenterFactory;
import com.module.supplier.mvp.order.apply.ApplyOrderRecordFactory;
import com.module.supplier.mvp.order.contend.ContendOrderActivity;
import com.module.supplier.mvp.order.contend.ContendOrderBundleFactory;
import com.module.supplier.mvp.order.contend.ContendOrderCountFactory;
import com.module.supplier.mvp.order.contend.ContendOrderModel;
import com.module.supplier.mvp.order.contend.ContendOrderModelFactory;
import com.module.supplier.mvp.order.contend.ContendOrderModelInjector;
import com.module.supplier.mvp.order.contend.ContendOrderPresenter;
import com.module.supplier.mvp.order.contend.ContendOrderPresenterFactory;
import com.module.supplier.mvp.order.detail.OrderDetailActivityInjector;
import com.module.supplier.mvp.order.detail.OrderDetailBundleDataFactory;
import com.module.supplier.mvp.order.detail.OrderDetailFieldInjector;
import com.module.supplier.mvp.order.detail.OrderDetailModel_Factory;
import com.module.supplier.mvp.order.status.OrderStatusActivity;
import com.module.supplier.mvp.order.status.OrderStatusModel;
import com.module.supplier.mvp.order.status.OrderStatusModelFactory;
import com.module.supplier.mvp.order.status.OrderStatusPresenter;
import com.module.supplier.mvp.order.status.OrderStatusPresenterFactory;
import com.module.supplier.mvp.product.ProductListActivity;
import com.module.supplier.mvp.product.ProductModel;
import com.module.supplier.mvp.product.ProductModelFactory;
import com.module.supplier.mvp.product.ProductModelInjector;
import com.module.supplier.mvp.product.ProductListPresenter;
import com.module.supplier.mvp.product.ProductListPresenterFactory;
import com.module.supplier.mvp.product.add.discount.DiscountAddActivity;
import com.module.supplier.mvp.product.add.discount.DiscountAddActivityProvider;
import com.module.supplier.mvp.product.add.discount.DiscountAddModel;
import com.module.supplier.mvp.product.add.discount.DiscountAddModelFactory;
import com.module.supplier.mvp.product.add.discount.DiscountAddModelInjector;
import com.module.supplier.mvp.product.add.discount.DiscountAddPresenter;
import com.module.supplier.mvp.product.add.discount.DiscountAddPresenterFactory;
import com.module.supplier.mvp.product.add.discount.DiscountAddPresenterInjector;
import com.module.supplier.mvp.product.add.product.ProductAddActivity;
import com.module.supplier.mvp.product.add.product.ProductAddBundleFactory;
import com.module.supplier.mvp.product.add.product.ProductAddModel;
import com.module.supplier.mvp.product.add.product.ProductAddModelFactory;
import com.module.supplier.mvp.product.add.product.ProductAddModelInjector;
import com.module.supplier.mvp.product.add.product.ProductAddPresenter;
import com.module.supplier.mvp.product.add.product.ProductAddPresenterFactory;
import com.module.supplier.mvp.product.add.product.ProductAddPresenterInjector;
import com.module.supplier.mvp.product.detail.discount.DiscountDetailModelImpl;
import com.module.supplier.mvp.product.detail.service.ServiceIdFactory;
import com.module.supplier.mvp.product.detail.service.ServiceTypeFactory;
import com.module.supplier.mvp.servant.ServantActivity;
import com.module.supplier.mvp.servant.ServantModel;
import com.module.supplier.mvp.servant.ServantModelFactory;
import com.module.supplier.mvp.servant.ServantModelMembersInjector;
import com.module.supplier.mvp.servant.ServantPresenter;
import com.module.supplier.mvp.servant.ServantPresenterFactory;
import com.module.supplier.mvp.servant.add.ServantAddActivity;
import com.module.supplier.mvp.servant.add.ServantAddBundleFactory;
import com.module.supplier.mvp.servant.add.Step1FragmentModule;
import com.module.supplier.mvp.servant.add.Step2FragmentModule;
import com.module.supplier.mvp.servant.add.Step3FragmentModule;
import com.module.supplier.mvp.servant.add.Step4FragmentModule;
import com.module.supplier.mvp.servant.add.Step5FragmentModule;
import com.module.supplier.mvp.servant.add.Step6FragmentModule;
import com.module.supplier.mvp.servant.add.Step7FragmentModule;
import com.module.supplier.mvp.servant.add.step1.Step1Fragment;
import com.module.supplier.mvp.servant.add.step1.Step1Model;
import com.module.supplier.mvp.servant.add.step1.Step1Model_Factory;
import com.module.supplier.mvp.servant.add.step1.Step1Model_MembersInjector;
import com.module.supplier.mvp.servant.add.step1.Step1Presenter;
import com.module.supplier.mvp.servant.add.step1.Step1Presenter_Factory;
import com.module.supplier.mvp.servant.add.step1.Step1Presenter_MembersInjector;
import com.module.supplier.mvp.servant.add.step2.Step2Fragment;
import com.module.supplier.mvp.servant.add.step2.Step2ModelImpl;
import com.module.supplier.mvp.servant.add.step2.Step2ModelImpl_Factory;
import com.module.supplier.mvp.servant.add.step2.Step2Presenter;
import com.module.supplier.mvp.servant.add.step2.Step2Presenter_Factory;
import com.module.supplier.mvp.servant.add.step2.Step2Presenter_Injector;
import com.module.supplier.mvp.servant.add.step3.Step3Fragment;
import com.module.supplier.mvp.servant.add.step3.Step3Model;
import com.module.supplier.mvp.servant.add.step3.Step3Model_Factory;
import com.module.supplier.mvp.servant.add.step3.Step3Presenter;
import com.module.supplier.mvp.servant.add.step3.Step3Presenter_Factory;
import com.module.supplier.mvp.servant.add.step3.Step3Presenter_MembersInjector;
import com.module.supplier.mvp.servant.add.step4.Step4Fragment;
import com.module.supplier.mvp.servant.add.step4.Step4Model;
import com.module.supplier.mvp.servant.add.step4.Step4ModelFactory;
import com.module.supplier.mvp.servant.add.step4.Step4Presenter;
import com.module.supplier.mvp.servant.add.step4.Step4PresenterFactory;
import com.module.supplier.mvp.servant.add.step4.Step4PresenterInjector;
import com.module.supplier.mvp.servant.add.step5.Step5Fragment;
import com.module.supplier.mvp.servant.add.step5.Step5ModelFactory;
import com.module.supplier.mvp.servant.add.step5.Step5ModelImpl;
import com.module.supplier.mvp.servant.add.step5.Step5Presenter;
import com.module.supplier.mvp.servant.add.step5.Step5PresenterFactory;
import com.module.supplier.mvp.servant.add.step5.Step5PresenterInjector;
import com.module.supplier.mvp.servant.add.step6.Step6Fragment;
import com.module.supplier.mvp.servant.add.step6.Step6ModelFactory;
import com.module.supplier.mvp.servant.add.step6.Step6ModelImpl;
import com.module.supplier.mvp.servant.add.step6.Step6ModelInjector;
import com.module.supplier.mvp.servant.add.step6.Step6Presenter;
import com.module.supplier.mvp.servant.add.step6.Step6PresenterFactory;
import com.module.supplier.mvp.servant.add.step6.Step6PresenterInjector;
import com.module.supplier.mvp.servant.add.step7.ServantLiveDataInjector;
import com.module.supplier.mvp.servant.add.step7.Step7Fragment;
import com.module.supplier.mvp.servant.add.step7.Step7Model;
import com.module.supplier.mvp.servant.add.step7.Step7Model_Factory;
import com.module.supplier.mvp.servant.add.step7.Step7Presenter;
import com.module.supplier.mvp.servant.add.step7.Step7Presenter_Factory;
import com.module.supplier.mvp.set.SettingDataFactory;
import com.module.supplier.mvp.store.StoreActivity;
import com.module.supplier.mvp.store.StoreModel;
import com.module.supplier.mvp.store.StoreModelFactory;
import com.module.supplier.mvp.store.StoreModelInjector;
import com.module.supplier.mvp.store.StorePresenter;
import com.module.supplier.mvp.store.StorePresenterFactory;
import com.module.supplier.mvp.store.add.StoreAddActivity;
import com.module.supplier.mvp.store.add.StoreAddModel;
import com.module.supplier.mvp.store.add.StoreAddModel_Factory;
import com.module.supplier.mvp.store.add.StoreAddModel_MembersInjector;
import com.module.supplier.mvp.store.add.StoreAddModule_BundleDataFactory;
import com.module.supplier.mvp.store.add.StoreAddPresenter;
import com.module.supplier.mvp.store.add.StoreAddPresenter_Factory;
import com.module.supplier.mvp.store.add.StoreAddPresenter_MembersInjector;
import dagger.android.AndroidInjector;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Map;
import javax.inject.Provider;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import com.module.supplier.mvp.product.detail.discount.DiscountDetailActivity;
import com.module.butler.mvp.notification.detail.discount.DiscountDetailIdFactory;
import com.module.supplier.mvp.product.detail.discount.DiscountDetailModelFactory;
import com.module.butler.mvp.notification.detail.discount.DiscountDetailModelInjector;
import com.module.butler.mvp.notification.detail.discount.DiscountDetailPresenter;
import com.module.butler.mvp.notification.detail.discount.DiscountDetailPresenterFactory;
import androidx.fragment.app.Fragment;
import com.module.supplier.mvp.main.HomeActivity;
import com.module.butler.mvp.main.HomeModel;
import com.module.butler.mvp.main.HomeModelFactory;
import com.module.butler.mvp.main.HomePresenter;
import com.module.butler.mvp.main.HomePresenterFactory;
import com.module.butler.mvp.order.create.housekeep.menu.HouseKeepMenuActivity;
import com.module.butler.bean.HouseKeepMenuBean;
import com.module.butler.mvp.order.create.housekeep.menu.HouseKeepMenuPresenter;
import com.module.butler.mvp.order.create.housekeep.requirement.HouseKeepRequireActivity;
import com.module.butler.mvp.order.create.housekeep.requirement.HouseKeepRequirePresenter;
import com.module.butler.mvp.financial.income.detail.IncomeDetailActivity;
import com.module.butler.mvp.financial.income.detail.IncomeDetailModelFactory;
import com.module.butler.mvp.financial.income.detail.IncomeDetailPresenter;
import com.module.butler.mvp.financial.income.detail.IncomeDetailPresenterFactory;
import com.module.butler.mvp.financial.income.month.IncomeMonthActivity;
import com.module.butler.mvp.financial.income.month.IncomeMonthModelFactory;
import com.module.butler.mvp.financial.income.month.IncomeMonthPresenter;
import com.module.butler.mvp.financial.income.month.IncomeMonthPresenterFactory;
import com.module.supplier.mvp.msg.group.MsgGroupActivity;
import com.module.butler.mvp.msg.group.MsgGroupModel;
import com.module.butler.mvp.msg.group.MsgGroupModelFactory;
import com.module.butler.mvp.msg.group.MsgGroupPresenter;
import com.module.butler.mvp.msg.group.MsgGroupPresenterFactory;
import com.module.supplier.mvp.order.OrderActivity;
import com.module.butler.mvp.order.detail.OrderDetailActivity;
import com.module.butler.mvp.order.detail.OrderDetailIdFactory;
import com.module.butler.mvp.order.detail.OrderDetailModel;
import com.module.butler.mvp.order.detail.OrderDetailPresenter;
import com.module.supplier.mvp.order.detail.OrderDetailPresenterFactory;
import com.module.supplier.mvp.order.OrderModel;
import com.module.supplier.mvp.order.OrderModelFactory;
import com.module.supplier.mvp.order.OrderModelInjector;
import com.module.butler.mvp.order.OrderPresenter;
import com.module.supplier.mvp.order.OrderPresenterFactory;
import com.module.butler.mvp.order.create.type.OrderTypeActivity;
import com.module.common.mvp.chat.chat.PersonalChatFragmentModule;
import com.module.supplier.mvp.msg.platform.PlatformNotifyActivity;
import com.module.butler.mvp.msg.platform.PlatformNotifyModel;
import com.module.butler.mvp.msg.platform.PlatformNotifyModelFactory;
import com.module.butler.mvp.msg.platform.PlatformNotifyPresenter;
import com.module.butler.mvp.msg.platform.PlatformNotifyPresenterFactory;
import com.module.butler.mvp.order.create.normal.PublishActivity;
import com.module.butler.mvp.order.create.normal.PublishPresenter;
import com.module.butler.mvp.order.create.normal.PublishPresenterFactory;
import com.module.supplier.mvp.msg.msg.PushMsgActivity;
import com.module.butler.mvp.msg.msg.PushMsgModel;
import com.module.butler.mvp.msg.msg.PushMsgModelFactory;
import com.module.customer.mvp.msg.msg.PushMsgModelInjector;
import com.module.butler.mvp.msg.msg.PushMsgPresenter;
import com.module.butler.mvp.msg.msg.PushMsgPresenterFactory;
import com.module.butler.mvp.notification.detail.service.ServiceDetailActivity;
import com.module.butler.mvp.notification.detail.service.ServiceDetailModel;
import com.module.butler.mvp.notification.detail.service.ServiceDetailModelFactory;
import com.module.butler.mvp.notification.detail.service.ServiceDetailModelInjector;
import com.module.butler.mvp.notification.detail.service.ServiceDetailPresenter;
import com.module.butler.mvp.notification.detail.service.ServiceDetailPresenterFactory;
import com.module.supplier.mvp.set.SettingActivity;
import com.module.supplier.mvp.set.SettingActivityInjector;
import com.module.butler.mvp.set.SettingModel;
import com.module.supplier.mvp.set.SettingModelFactory;
import com.module.supplier.mvp.set.SettingModelInjector;
import com.module.butler.mvp.set.SettingPresenter;
import com.module.supplier.mvp.set.SettingPresenterFactory;
import com.module.customer.mvp.setting.normal.SettingPresenterInjector;
import com.module.butler.mvp.order.create.temporary.TemporaryActivity;
import com.module.butler.di.TemporaryInjectorModule;
import com.module.butler.mvp.order.create.temporary.TemporaryModel;
import com.module.butler.mvp.order.create.temporary.TemporaryModelFactory;
import com.module.butler.mvp.order.create.temporary.TemporaryModelInjector;
import com.module.butler.mvp.order.create.temporary.TemporaryPresenter;
import com.module.butler.mvp.order.create.temporary.TemporaryPresenterFactory;

public final class AppComponentImpl implements AppComponent {
  private Provider<Application> applicationProvider;

  private Provider<ThreadPoolTaskExecutor> taskExecutorProvider;

  /**
   * Held as a plain instance rather than a Provider, unlike most dependencies here. Code that
   * reads it gets whatever this field holds, with no per-call lookup.
   */
  private UserSessionFactory userSessionProvider;

  private Provider<UPlusDatabase> database;

  /**
   * Holds a Provider of AreaCityDao.
   */
  private Provider<AreaCityDao> areaCityDao;

  /**
   * Holds a Provider of ServantTagDao.
   */
  private Provider<ServantTagDao> servantTagDao;

  private Provider<NetConfig> netConfigProvider;

  private Provider<NetClient> netClientProvider;

  /**
   * Held as a plain instance, like userSessionProvider and application.
   */
  private InterceptorFactory authInterceptorProvider;

  private Provider<OkHttpClient> okHttpClient;

  private Provider<Retrofit> retrofit;

  /**
   * Provides UserApi.
   */
  private Provider<UserApi> userApiProvider;

  private Provider<CommonApi> commonApiProvider;

  private Provider<ButlerApi> butlerApi;

  private Provider<CustomerApi> customerApi;

  private Provider<SupplierApi> supplierApi;

  /**
   * Provider of the LoginActivity injector builder; activityInjectors keys it to
   * LoginActivity.class.
   */
  private Provider<LoginActivityModule.LoginActivitySubcomponent.Builder> loginActivityBuilder;

  private Provider<ChatListActivityModule.ChatListActivitySubcomponent.Builder> chatListActivityBuilder;

  /**
   * Provides the ChatActivity injector builder, keyed to ChatActivity.class.
   */
  private Provider<ChatActivityModule.ChatActivitySubcomponent.Builder> chatActivityBuilder;

  /**
   * Provides the WebPageActivity injector builder, keyed to
   * WebPageActivity.class.
   */
  private Provider<WebPageActivityModule.WebPageActivitySubcomponent.Builder> webPageActivityBuilder;

  private Provider<ProductImgActivityModule.ProductImgActivitySubcomponent.Builder> productImgActivityBuilder;

  private Provider<QuestionActivityModule.QuestionActivitySubcomponent.Builder> questionActivityBuilder;

  private Provider<QuestionDetailActivityModule.QuestionDetailActivitySubcomponent.Builder> questionDetailActivityBuilder;

  private Provider<HomeActivityModule.HomeActivitySubcomponent.HomeActivitySubcomponentBuilder> customerHomeActivityBuilder;

  private Provider<MsgGroupActivityModule.MsgGroupActivitySubcomponent.MsgGroupActivitySubcomponentBuilder> customerMsgGroupActivityBuilder;

  /**
   * Provides the customer PushMsgActivity builder.
   */
  private Provider<PushMsgActivityModule.PushMsgActivitySubcomponent.PushMsgActivitySubcomponentBuilder> customerPushMsgActivityBuilder;

  /**
   * Provides the customer ModulesActivity builder.
   */
  private Provider<ModulesActivityModule.ModulesActivitySubcomponent.ModulesActivitySubcomponentBuilder> customerModulesActivityBuilder;

  /**
   * Provides the customer ServiceActivity builder.
   */
  private Provider<ServiceActivityModule.ServiceActivitySubcomponent.ServiceActivitySubcomponentBuilder> customerServiceActivityBuilder;

  private Provider<com.module.customer.di.VipActivityModule.VipActivitySubcomponent.VipActivitySubcomponentBuilder> customerVipActivityBuilder;

  private Provider<BrandDiscountActivityModule.BrandDiscountActivitySubcomponent.BrandDiscountActivitySubcomponentBuilder> brandDiscountActivityBuilder;

  /**
   * Provides the customer DiscountDetailActivity builder.
   */
  private Provider<DiscountDetailActivityModule.DiscountDetailActivitySubcomponent.DiscountDetailActivitySubcomponentBuilder> customerDiscountDetailActivityBuilder;

  /**
   * Provides the customer StoreActivity builder, keyed to the mvp.store.list
   * class.
   */
  private Provider<StoreActivityModule.StoreActivitySubcomponent.StoreActivitySubcomponentBuilder> customerStoreActivityBuilder;

  /**
   * Provides the customer ServantActivity builder, keyed to the
   * mvp.store.servant.list class.
   */
  private Provider<ServantActivityModule.ServantActivitySubcomponent.ServantActivitySubcomponentBuilder> customerServantActivityBuilder;

  /**
   * Provides the ServantDetailActivity builder.
   */
  private Provider<ServantDetailActivityModule.ServantDetailActivitySubcomponent.ServantDetailActivitySubcomponentBuilder> customerServantDetailActivityBuilder;

  private Provider<CommentListActivityModule.CommentListActivitySubcomponent.CommentListActivitySubcomponentBuilder> commentListActivityBuilder;

  private Provider<ServiceDetailActivityModule.ServiceDetailActivitySubcomponent.ServiceDetailActivitySubcomponentBuilder> customerServiceDetailActivityBuilder;

  /**
   * Provides the customer SettingActivity builder, keyed to the
   * mvp.setting.normal class.
   */
  private Provider<SettingActivityModule.SettingActivitySubcomponent.SettingActivitySubcomponentBuilder> customerSettingActivityBuilder;

  private Provider<LoginSetActivityModule.LoginSetActivitySubcomponent.LoginSetActivitySubcomponentBuilder> loginSetActivityBuilder;

  private Provider<WalletActivityModule.WalletActivitySubcomponent.WalletActivitySubcomponentBuilder> customerWalletActivityBuilder;

  private Provider<CouponDetailActivityModule.CouponDetailActivitySubcomponent.CouponDetailActivitySubcomponentBuilder> couponDetailActivityBuilder;

  private Provider<OrderTypeActivityModule.OrderTypeActivitySubcomponent.OrderTypeActivitySubcomponentBuilder> customerOrderTypeActivityBuilder;

  private Provider<HouseKeepMenuActivityModule.HouseKeepMenuActivitySubcomponent.HouseKeepMenuActivitySubcomponentBuilder> customerHouseKeepMenuActivityBuilder;

  private Provider<com.module.customer.di.HouseKeepRequireActivityModule.HouseKeepRequireActivitySubcomponent.HouseKeepRequireActivitySubcomponentBuilder> customerHouseKeepRequireActivityBuilder;

  private Provider<com.module.customer.di.TemporaryActivityModule.TemporaryActivitySubcomponent.TemporaryActivitySubcomponentBuilder> customerTemporaryActivityBuilder;

  private Provider<com.module.customer.di.ServiceAppointActivityModule.ServiceAppointActivitySubcomponent.ServiceAppointActivitySubcomponentBuilder> customerServiceAppointActivityBuilder;

  private Provider<com.module.customer.di.PublishActivityModule.PublishActivitySubcomponent.PublishActivitySubcomponentBuilder> customerPublishActivityBuilder;

  private Provider<com.module.customer.di.OrderDetailActivityModule.OrderDetailActivitySubcomponent.OrderDetailActivitySubcomponentBuilder> customerOrderDetailActivityBuilder;

  private Provider<com.module.customer.di.ButlerActivityModule.ButlerActivitySubcomponent.ButlerActivitySubcomponentBuilder> customerButlerActivityBuilder;

  private Provider<com.module.customer.di.PayActivityModule.PayActivitySubcomponent.PayActivitySubcomponentBuilder> customerPayActivityBuilder;

  private Provider<com.module.customer.di.CommentActivityModule.CommentActivitySubcomponent.CommentActivitySubcomponentBuilder> customerCommentActivityBuilder;

  private Provider<com.module.customer.di.OrderCommentActivityModule.OrderCommentActivitySubcomponent.OrderCommentActivitySubcomponentBuilder> customerOrderCommentActivityBuilder;

  private Provider<com.module.customer.di.PlatformNotifyActivityModule.PlatformNotifyActivitySubcomponent.PlatformNotifyActivitySubcomponentBuilder> customerPlatformNotifyActivityBuilder;

  private Provider<com.module.customer.di.ExchangeActivityModule.ExchangeActivitySubcomponent.ExchangeActivitySubcomponentBuilder> customerExchangeActivityBuilder;

  private Provider<com.module.butler.di.SettingInjectorModule.Subcomponent.Builder> butlerSettingActivityBuilder;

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
   * Provides the RequireInjectorModule builder, which activityInjectors keys to
   * the butler RequireActivity.
   */
  private Provider<RequireInjectorModule.Subcomponent.Builder> butlerRequireActivityBuilder;

  private Provider<PublishInjectorModule.Subcomponent.Builder> butlerPublishActivityBuilder;

  private Provider<com.module.butler.di.OrderTypeInjectorModule.Subcomponent.Builder> butlerOrderTypeActivityBuilder;

  private Provider<com.module.butler.di.HouseKeepMenuInjectorModule.Subcomponent.Builder> butlerHouseKeepMenuActivityBuilder;

  private Provider<com.module.butler.di.HouseKeepRequireInjectorModule.Subcomponent.Builder> butlerHouseKeepRequireActivityBuilder;

  private Provider<com.module.butler.di.AddCustomerInjectorModule.Subcomponent.Builder> butlerAddCustomerActivityBuilder;

  private Provider<com.module.butler.di.CreatePayOrderInjectorModule.Subcomponent.Builder> butlerCreatePayOrderActivityBuilder;

  private Provider<com.module.butler.di.PlatformResourceInjectorModule.Subcomponent.Builder> butlerPlatformResourceActivityBuilder;

  private Provider<com.module.butler.di.QrCodeInjectorModule.Subcomponent.Builder> butlerQrCodeActivityBuilder;

  private Provider<com.module.butler.di.CollectInjectorModule.Subcomponent.Builder> butlerCollectActivityBuilder;

  private Provider<com.module.butler.di.RefundInjectorModule.Subcomponent.Builder> butlerRefundActivityBuilder;

  private Provider<com.module.butler.di.PlatformNotifyInjectorModule.Subcomponent.Builder> butlerPlatformNotifyActivityBuilder;

  private Provider<com.module.butler.di.SubTailorInjectorModule.Subcomponent.Builder> butlerSubTailorActivityBuilder;

  private Provider<com.module.supplier.injection.HomeModule.HomeActivitySubcomponent.HomeActivitySubcomponentBuilder> supplierHomeActivityBuilder;

  private Provider<com.module.supplier.injection.MsgGroupModule.MsgGroupActivitySubcomponent.MsgGroupActivitySubcomponentBuilder> supplierMsgGroupActivityBuilder;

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

  private Provider<ServantChoiceActivitySubcomponent.ServantChoiceActivitySubcomponentBuilder> supplierServantChoiceActivityBuilder;

  private Provider<ProductListActivitySubcomponent.ProductListActivitySubcomponentBuilder> supplierProductListActivityBuilder;

  private Provider<DiscountDetailActivitySubcomponent.DiscountDetailActivitySubcomponentBuilder> supplierDiscountDetailActivityBuilder;

  private Provider<ServiceDetailActivitySubcomponent.ServiceDetailActivitySubcomponentBuilder> supplierServiceDetailActivityBuilder;

  private Provider<com.module.supplier.injection.ProductAddModule.ProductAddActivitySubcomponent.ProductAddActivitySubcomponentBuilder> supplierProductAddActivityBuilder;

  private Provider<DiscountAddModule.DiscountAddActivitySubcomponent.DiscountAddActivitySubcomponentBuilder> supplierDiscountAddActivityBuilder;

  private Provider<SettingModule.SettingActivitySubcomponent.SettingActivitySubcomponentBuilder> supplierSettingActivityBuilder;

  private Provider<PlatformNotifyModule.PlatformNotifyActivitySubcomponent.PlatformNotifyActivitySubcomponentBuilder> supplierPlatformNotifyActivityBuilder;

  private Provider<OrderStatusModule.OrderStatusActivitySubcomponent.OrderStatusActivitySubcomponentBuilder> supplierOrderStatusActivityBuilder;

  private Provider<IncomeDetailModule.IncomeDetailActivitySubcomponent.IncomeDetailActivitySubcomponentBuilder> supplierIncomeDetailActivityBuilder;

  private Provider<IncomeMonthModule.IncomeMonthActivitySubcomponent.IncomeMonthActivitySubcomponentBuilder> supplierIncomeMonthActivityBuilder;

  /**
   * Holds the provider of the SplashActivity injector builder, which activityInjectors keys to
   * SplashActivity.class.
   */
  private Provider<SplashActivityModule.SplashActivitySubcomponent.Builder> splashActivityBuilder;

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
        .put(SplashActivity.class, (Provider) splashActivityBuilder)
        .put(LoginActivity.class, (Provider) loginActivityBuilder)
        .put(ChatListActivity.class, (Provider) chatListActivityBuilder)
        .put(ChatActivity.class, (Provider) chatActivityBuilder)
        .put(WebPageActivity.class, (Provider) webPageActivityBuilder)
        .put(ProductImgActivity.class, (Provider) productImgActivityBuilder)
        .put(QuestionActivity.class, (Provider) questionActivityBuilder)
        .put(QuestionDetailActivity.class, (Provider) questionDetailActivityBuilder)
        .put(com.module.customer.mvp.main.HomeActivity.class, (Provider) customerHomeActivityBuilder)
        .put(com.module.customer.mvp.msg.group.MsgGroupActivity.class, (Provider) customerMsgGroupActivityBuilder)
        .put(com.module.customer.mvp.msg.msg.PushMsgActivity.class, (Provider) customerPushMsgActivityBuilder)
        .put(ModulesActivity.class, (Provider) customerModulesActivityBuilder)
        .put(ServiceActivity.class, (Provider) customerServiceActivityBuilder)
        .put(BrandDiscountActivity.class, (Provider) brandDiscountActivityBuilder)
        .put(com.module.customer.mvp.discount.detail.DiscountDetailActivity.class, (Provider) customerDiscountDetailActivityBuilder)
        .put(com.module.customer.mvp.store.list.StoreActivity.class, (Provider) customerStoreActivityBuilder)
        .put(com.module.customer.mvp.store.servant.list.ServantActivity.class, (Provider) customerServantActivityBuilder)
        .put(ServantDetailActivity.class, (Provider) customerServantDetailActivityBuilder)
        .put(CommentListActivity.class, (Provider) commentListActivityBuilder)
        .put(com.module.customer.mvp.service.detail.ServiceDetailActivity.class, (Provider) customerServiceDetailActivityBuilder)
        .put(com.module.customer.mvp.setting.normal.SettingActivity.class, (Provider) customerSettingActivityBuilder)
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
        .put(RequireActivity.class, (Provider) butlerRequireActivityBuilder)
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
        .put(com.module.supplier.mvp.order.detail.OrderDetailActivity.class, (Provider) supplierOrderDetailActivityBuilder)
        .put(StoreActivity.class, (Provider) supplierStoreActivityBuilder)
        .put(StoreAddActivity.class, (Provider) supplierStoreAddActivityBuilder)
        .put(ProductChoiceActivity.class, (Provider) supplierProductChoiceActivityBuilder)
        .put(ApplyOrderActivity.class, (Provider) supplierApplyOrderActivityBuilder)
        .put(ServantActivity.class, (Provider) supplierServantActivityBuilder)
        .put(ServantAddActivity.class, (Provider) supplierServantAddActivityBuilder)
        .put(ServantChoiceActivity.class, (Provider) supplierServantChoiceActivityBuilder)
        .put(ProductListActivity.class, (Provider) supplierProductListActivityBuilder)
        .put(DiscountDetailActivity.class, (Provider) supplierDiscountDetailActivityBuilder)
        .put(com.module.supplier.mvp.product.detail.service.ServiceDetailActivity.class, (Provider) supplierServiceDetailActivityBuilder)
        .put(ProductAddActivity.class, (Provider) supplierProductAddActivityBuilder)
        .put(DiscountAddActivity.class, (Provider) supplierDiscountAddActivityBuilder)
        .put(SettingActivity.class, (Provider) supplierSettingActivityBuilder)
        .put(PlatformNotifyActivity.class, (Provider) supplierPlatformNotifyActivityBuilder)
        .put(OrderStatusActivity.class, (Provider) supplierOrderStatusActivityBuilder)
        .put(com.module.supplier.mvp.income.detail.IncomeDetailActivity.class, (Provider) supplierIncomeDetailActivityBuilder)
        .put(com.module.supplier.mvp.income.month.IncomeMonthActivity.class, (Provider) supplierIncomeMonthActivityBuilder)
        .build();
  }

  /**
   * Unlike the four injectors below, this one gets its map from activityInjectors() rather than
   * from an empty map.
   */
  private DispatchingAndroidInjector<Activity> provideActivityInjector() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(activityInjectors());
  }

  /**
   * Built from an empty map, so no BroadcastReceiver type has a builder registered here.
   * Registering one means replacing ImmutableMap.of() with a map that holds its provider.
   */
  private DispatchingAndroidInjector<BroadcastReceiver> provideBroadcastReceiverInjector() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(ImmutableMap.of());
  }

  /**
   * Keyed by android.app.Fragment, the platform class. Support-library fragments are a separate
   * Java type and do not share this key. The map is empty, so no fragment type is registered.
   */
  private DispatchingAndroidInjector<android.app.Fragment> provideFragmentInjector() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(ImmutableMap.of());
  }

  /**
   * Empty map: no Service type has a builder registered here.
   */
  private DispatchingAndroidInjector<Service> provideServiceInjector() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(ImmutableMap.of());
  }

  /**
   * Empty map: no ContentProvider type has a builder registered here.
   */
  private DispatchingAndroidInjector<ContentProvider> provideContentProviderInjector() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(ImmutableMap.of());
  }

  /**
   * Reads the application field, so it only sees a value after initialize has assigned it. The
   * session comes from UserSessionFactory.createSessionFrom and goes through injectCache before it
   * is returned.
   */
  private UserSession createCoreComponent() {
    return injectCache(UserSessionFactory.createSessionFrom(application));
  }

  /**
   * Assigns every field of the component. The builder providers only capture this instance and
   * build nothing when they are created. The network and session bindings at the end depend on one
   * another and must keep their current order.
   */
  private void initialize(final AppComponentBuilder builder) {
    // One provider per activity, each handing out a fresh subcomponent builder
    this.splashActivityBuilder =
        new Provider<SplashActivityModule.SplashActivitySubcomponent.Builder>() {
          @Override
          public SplashActivityModule.SplashActivitySubcomponent.Builder get() {
            return new SplashSubcomponentBuilder();
          }
        };
    this.loginActivityBuilder =
        new Provider<LoginActivityModule.LoginActivitySubcomponent.Builder>() {
          @Override
          public LoginActivityModule.LoginActivitySubcomponent.Builder get() {
            return new LoginSubcomponentBuilder();
          }
        };
    this.chatListActivityBuilder =
        new Provider<ChatListActivityModule.ChatListActivitySubcomponent.Builder>() {
          @Override
          public ChatListActivityModule.ChatListActivitySubcomponent.Builder get() {
            return new ChatListActivitySubcomponentBuilder();
          }
        };
    this.chatActivityBuilder =
        new Provider<ChatActivityModule.ChatActivitySubcomponent.Builder>() {
          @Override
          public ChatActivityModule.ChatActivitySubcomponent.Builder get() {
            return new ChatActivitySubcomponentBuilder();
          }
        };
    this.webPageActivityBuilder =
        new Provider<WebPageActivityModule.WebPageActivitySubcomponent.Builder>() {
          @Override
          public WebPageActivityModule.WebPageActivitySubcomponent.Builder get() {
            return new WebPageActivitySubcomponentBuilder();
          }
        };
    this.productImgActivityBuilder =
        new Provider<ProductImgActivityModule.ProductImgActivitySubcomponent.Builder>() {
          @Override
          public ProductImgActivityModule.ProductImgActivitySubcomponent.Builder get() {
            return new ProductImgActivitySubcomponentBuilder();
          }
        };
    this.questionActivityBuilder =
        new Provider<QuestionActivityModule.QuestionActivitySubcomponent.Builder>() {
          @Override
          public QuestionActivityModule.QuestionActivitySubcomponent.Builder get() {
            return new QuestionActivitySubcomponentBuilder();
          }
        };
    this.questionDetailActivityBuilder =
        new Provider<QuestionDetailActivityModule.QuestionDetailActivitySubcomponent.Builder>() {
          @Override
          public QuestionDetailActivityModule.QuestionDetailActivitySubcomponent.Builder get() {
            return new QuestionDetailActivitySubcomponentBuilder();
          }
        };
    this.customerHomeActivityBuilder =
        new Provider<HomeActivityModule.HomeActivitySubcomponent.HomeActivitySubcomponentBuilder>() {
          @Override
          public HomeActivityModule.HomeActivitySubcomponent.HomeActivitySubcomponentBuilder get() {
            return new CustomerHomeActivitySubcomponentBuilder();
          }
        };
    this.customerMsgGroupActivityBuilder =
        new Provider<MsgGroupActivityModule.MsgGroupActivitySubcomponent.MsgGroupActivitySubcomponentBuilder>() {
          @Override
          public MsgGroupActivityModule.MsgGroupActivitySubcomponent.MsgGroupActivitySubcomponentBuilder get() {
            return new MsgGroupActivitySubcomponentBuilder();
          }
        };
    this.customerPushMsgActivityBuilder =
        new Provider<PushMsgActivityModule.PushMsgActivitySubcomponent.PushMsgActivitySubcomponentBuilder>() {
          @Override
          public PushMsgActivityModule.PushMsgActivitySubcomponent.PushMsgActivitySubcomponentBuilder get() {
            return new PushMsgSubcomponentBuilder();
          }
        };
    this.customerModulesActivityBuilder =
        new Provider<ModulesActivityModule.ModulesActivitySubcomponent.ModulesActivitySubcomponentBuilder>() {
          @Override
          public ModulesActivityModule.ModulesActivitySubcomponent.ModulesActivitySubcomponentBuilder get() {
            return new ModulesSubcomponentBuilder();
          }
        };
    this.customerServiceActivityBuilder =
        new Provider<ServiceActivityModule.ServiceActivitySubcomponent.ServiceActivitySubcomponentBuilder>() {
          @Override
          public ServiceActivityModule.ServiceActivitySubcomponent.ServiceActivitySubcomponentBuilder get() {
            return new ServiceSubcomponentBuilder();
          }
        };
    this.brandDiscountActivityBuilder =
        new Provider<BrandDiscountActivityModule.BrandDiscountActivitySubcomponent.BrandDiscountActivitySubcomponentBuilder>() {
          @Override
          public BrandDiscountActivityModule.BrandDiscountActivitySubcomponent.BrandDiscountActivitySubcomponentBuilder get() {
            return new BrandDiscountSubcomponentBuilder();
          }
        };
    this.customerDiscountDetailActivityBuilder =
        new Provider<DiscountDetailActivityModule.DiscountDetailActivitySubcomponent.DiscountDetailActivitySubcomponentBuilder>() {
          @Override
          public DiscountDetailActivityModule.DiscountDetailActivitySubcomponent.DiscountDetailActivitySubcomponentBuilder get() {
            return new CustomerDiscountDetailActivitySubcomponentBuilder();
          }
        };
    this.customerStoreActivityBuilder =
        new Provider<StoreActivityModule.StoreActivitySubcomponent.StoreActivitySubcomponentBuilder>() {
          @Override
          public StoreActivityModule.StoreActivitySubcomponent.StoreActivitySubcomponentBuilder get() {
            return new StoreActivitySubcomponentBuilder();
          }
        };
    this.customerServantActivityBuilder =
        new Provider<ServantActivityModule.ServantActivitySubcomponent.ServantActivitySubcomponentBuilder>() {
          @Override
          public ServantActivityModule.ServantActivitySubcomponent.ServantActivitySubcomponentBuilder get() {
            return new ServantActivitySubcomponentBuilder();
          }
        };
    this.customerServantDetailActivityBuilder =
        new Provider<ServantDetailActivityModule.ServantDetailActivitySubcomponent.ServantDetailActivitySubcomponentBuilder>() {
          @Override
          public ServantDetailActivityModule.ServantDetailActivitySubcomponent.ServantDetailActivitySubcomponentBuilder get() {
            return new ServantDetailActivitySubcomponentBuilder();
          }
        };
    this.commentListActivityBuilder =
        new Provider<CommentListActivityModule.CommentListActivitySubcomponent.CommentListActivitySubcomponentBuilder>() {
          @Override
          public CommentListActivityModule.CommentListActivitySubcomponent.CommentListActivitySubcomponentBuilder get() {
            return new CommentListActivitySubcomponentBuilder();
          }
        };
    this.customerServiceDetailActivityBuilder =
        new Provider<ServiceDetailActivityModule.ServiceDetailActivitySubcomponent.ServiceDetailActivitySubcomponentBuilder>() {
          @Override
          public ServiceDetailActivityModule.ServiceDetailActivitySubcomponent.ServiceDetailActivitySubcomponentBuilder get() {
            return new ServiceDetailActivitySubcomponentBuilder();
          }
        };
    this.customerSettingActivityBuilder =
        new Provider<SettingActivityModule.SettingActivitySubcomponent.SettingActivitySubcomponentBuilder>() {
          @Override
          public SettingActivityModule.SettingActivitySubcomponent.SettingActivitySubcomponentBuilder get() {
            return new SettingActivitySubcomponentBuilder();
          }
        };
    this.loginSetActivityBuilder =
        new Provider<LoginSetActivityModule.LoginSetActivitySubcomponent.LoginSetActivitySubcomponentBuilder>() {
          @Override
          public LoginSetActivityModule.LoginSetActivitySubcomponent.LoginSetActivitySubcomponentBuilder get() {
            return new LoginSetActivitySubcomponentBuilder();
          }
        };
    this.customerWalletActivityBuilder =
        new Provider<WalletActivityModule.WalletActivitySubcomponent.WalletActivitySubcomponentBuilder>() {
          @Override
          public WalletActivityModule.WalletActivitySubcomponent.WalletActivitySubcomponentBuilder get() {
            return new WalletActivitySubcomponentBuilder();
          }
        };
    this.couponDetailActivityBuilder =
        new Provider<CouponDetailActivityModule.CouponDetailActivitySubcomponent.CouponDetailActivitySubcomponentBuilder>() {
          @Override
          public CouponDetailActivityModule.CouponDetailActivitySubcomponent.CouponDetailActivitySubcomponentBuilder get() {
            return new CouponDetailActivitySubcomponentBuilder();
          }
        };
    this.customerOrderTypeActivityBuilder =
        new Provider<OrderTypeActivityModule.OrderTypeActivitySubcomponent.OrderTypeActivitySubcomponentBuilder>() {
          @Override
          public OrderTypeActivityModule.OrderTypeActivitySubcomponent.OrderTypeActivitySubcomponentBuilder get() {
            return new CustomerOrderTypeActivitySubcomponentBuilder();
          }
        };
    this.customerVipActivityBuilder =
        new Provider<com.module.customer.di.VipActivityModule.VipActivitySubcomponent.VipActivitySubcomponentBuilder>() {
          @Override
          public com.module.customer.di.VipActivityModule.VipActivitySubcomponent.VipActivitySubcomponentBuilder get() {
            return new VipActivitySubcomponentBuilder();
          }
        };
    this.customerHouseKeepMenuActivityBuilder =
        new Provider<HouseKeepMenuActivityModule.HouseKeepMenuActivitySubcomponent.HouseKeepMenuActivitySubcomponentBuilder>() {
          @Override
          public HouseKeepMenuActivityModule.HouseKeepMenuActivitySubcomponent.HouseKeepMenuActivitySubcomponentBuilder get() {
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
            return new TemporaryActivitySubcomponentBuilder2();
          }
        };
    this.customerServiceAppointActivityBuilder =
        new Provider<com.module.customer.di.ServiceAppointActivityModule.ServiceAppointActivitySubcomponent.ServiceAppointActivitySubcomponentBuilder>() {
          @Override
          public com.module.customer.di.ServiceAppointActivityModule.ServiceAppointActivitySubcomponent.ServiceAppointActivitySubcomponentBuilder get() {
            return new ServiceAppointActivitySubcomponentBuilder();
          }
        };
    this.customerPublishActivityBuilder =
        new Provider<com.module.customer.di.PublishActivityModule.PublishActivitySubcomponent.PublishActivitySubcomponentBuilder>() {
          @Override
          public com.module.customer.di.PublishActivityModule.PublishActivitySubcomponent.PublishActivitySubcomponentBuilder get() {
            return new PublishActivitySubcomponentBuilder2();
          }
        };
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
            return new ButlerActivitySubcomponentBuilder();
          }
        };
    this.customerPayActivityBuilder =
        new Provider<com.module.customer.di.PayActivityModule.PayActivitySubcomponent.PayActivitySubcomponentBuilder>() {
          @Override
          public com.module.customer.di.PayActivityModule.PayActivitySubcomponent.PayActivitySubcomponentBuilder get() {
            return new PayActivitySubcomponentBuilder();
          }
        };
    this.customerCommentActivityBuilder =
        new Provider<com.module.customer.di.CommentActivityModule.CommentActivitySubcomponent.CommentActivitySubcomponentBuilder>() {
          @Override
          public com.module.customer.di.CommentActivityModule.CommentActivitySubcomponent.CommentActivitySubcomponentBuilder get() {
            return new CommentActivitySubcomponentBuilder();
          }
        };
    this.customerOrderCommentActivityBuilder =
        new Provider<com.module.customer.di.OrderCommentActivityModule.OrderCommentActivitySubcomponent.OrderCommentActivitySubcomponentBuilder>() {
          @Override
          public com.module.customer.di.OrderCommentActivityModule.OrderCommentActivitySubcomponent.OrderCommentActivitySubcomponentBuilder get() {
            return new OrderCommentActivitySubcomponentBuilder();
          }
        };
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
            return new ExchangeActivitySubcomponentBuilder();
          }
        };
    this.butlerSettingActivityBuilder =
        new Provider<com.module.butler.di.SettingInjectorModule.Subcomponent.Builder>() {
          @Override
          public com.module.butler.di.SettingInjectorModule.Subcomponent.Builder get() {
            return new ButlerSettingActivitySubcomponentBuilder();
          }
        };
    this.butlerHomeActivityBuilder =
        new Provider<HomeInjectorModule.Subcomponent.Builder>() {
          @Override
          public HomeInjectorModule.Subcomponent.Builder get() {
            return new HomeActivitySubcomponentBuilder();
          }
        };
    this.butlerMsgGroupActivityBuilder =
        new Provider<MsgGroupInjectorModule.Subcomponent.Builder>() {
          @Override
          public MsgGroupInjectorModule.Subcomponent.Builder get() {
            return new ButlerMsgGroupActivitySubcomponentBuilder();
          }
        };
    this.butlerPushMsgActivityBuilder =
        new Provider<PushMsgInjectorModule.Subcomponent.Builder>() {
          @Override
          public PushMsgInjectorModule.Subcomponent.Builder get() {
            return new PushMsgActivitySubcomponentBuilder();
          }
        };
    this.butlerMsgNotificationActivityBuilder =
        new Provider<MsgNotificationInjectorModule.Subcomponent.Builder>() {
          @Override
          public MsgNotificationInjectorModule.Subcomponent.Builder get() {
            return new MsgNotificationActivitySubcomponentBuilder();
          }
        };
    this.butlerProductNotificationActivityBuilder =
        new Provider<ProductNotificationInjectorModule.Subcomponent.Builder>() {
          @Override
          public ProductNotificationInjectorModule.Subcomponent.Builder get() {
            return new ProductNotificationActivitySubcomponentBuilder();
          }
        };
    this.butlerDiscountDetailActivityBuilder =
        new Provider<DiscountDetailInjectorModule.Subcomponent.Builder>() {
          @Override
          public DiscountDetailInjectorModule.Subcomponent.Builder get() {
            return new DiscountDetailActivitySubcomponentBuilder();
          }
        };
    this.butlerServiceDetailActivityBuilder =
        new Provider<ServiceDetailInjectorModule.Subcomponent.Builder>() {
          @Override
          public ServiceDetailInjectorModule.Subcomponent.Builder get() {
            return new ServiceDetailSubcomponentBuilder();
          }
        };
    this.butlerOrderActivityBuilder =
        new Provider<OrderInjectorModule.Subcomponent.Builder>() {
          @Override
          public OrderInjectorModule.Subcomponent.Builder get() {
            return new OrderSubcomponentBuilder();
          }
        };
    this.butlerOrderDetailActivityBuilder =
        new Provider<OrderDetailInjectorModule.Subcomponent.Builder>() {
          @Override
          public OrderDetailInjectorModule.Subcomponent.Builder get() {
            return new OrderDetailSubcomponentBuilder();
          }
        };
    this.butlerIncomeDetailActivityBuilder =
        new Provider<IncomeDetailInjectorModule.Subcomponent.Builder>() {
          @Override
          public IncomeDetailInjectorModule.Subcomponent.Builder get() {
            return new IncomeDetailSubcomponentBuilder2();
          }
        };
    this.butlerIncomeMonthActivityBuilder =
        new Provider<IncomeMonthInjectorModule.Subcomponent.Builder>() {
          @Override
          public IncomeMonthInjectorModule.Subcomponent.Builder get() {
            return new IncomeMonthActivitySubcomponentBuilder();
          }
        };
    this.butlerYearGrandActivityBuilder =
        new Provider<YearGrandInjectorModule.Subcomponent.Builder>() {
          @Override
          public YearGrandInjectorModule.Subcomponent.Builder get() {
            return new YearGrandSubcomponentBuilder();
          }
        };
    this.butlerNewCustomerActivityBuilder =
        new Provider<NewCustomerInjectorModule.Subcomponent.Builder>() {
          @Override
          public NewCustomerInjectorModule.Subcomponent.Builder get() {
            return new NewCustomerSubcomponentBuilder();
          }
        };
    this.butlerCustomerClubActivityBuilder =
        new Provider<CustomerClubInjectorModule.Subcomponent.Builder>() {
          @Override
          public CustomerClubInjectorModule.Subcomponent.Builder get() {
            return new CustomerClubActivitySubcomponentBuilder();
          }
        };
    this.butlerApplyClubActivityBuilder =
        new Provider<ApplyClubInjectorModule.Subcomponent.Builder>() {
          @Override
          public ApplyClubInjectorModule.Subcomponent.Builder get() {
            return new ApplyClubActivitySubcomponentBuilder();
          }
        };
    this.butlerContactActivityBuilder =
        new Provider<ContactInjectorModule.Subcomponent.Builder>() {
          @Override
          public ContactInjectorModule.Subcomponent.Builder get() {
            return new ContactActivitySubcomponentBuilder();
          }
        };
    this.butlerRemindActivityBuilder =
        new Provider<RemindInjectorModule.Subcomponent.Builder>() {
          @Override
          public RemindInjectorModule.Subcomponent.Builder get() {
            return new RemindActivitySubcomponentBuilder();
          }
        };
    this.butlerAddRemindActivityBuilder =
        new Provider<AddRemindInjectorModule.Subcomponent.Builder>() {
          @Override
          public AddRemindInjectorModule.Subcomponent.Builder get() {
            return new AddRemindActivitySubcomponentBuilder();
          }
        };
    this.butlerTemporaryActivityBuilder =
        new Provider<com.module.butler.di.TemporaryInjectorModule.Subcomponent.Builder>() {
          @Override
          public com.module.butler.di.TemporaryInjectorModule.Subcomponent.Builder get() {
            return new TemporaryActivitySubcomponentBuilder();
          }
        };
    this.butlerRequireActivityBuilder =
        new Provider<RequireInjectorModule.Subcomponent.Builder>() {
          @Override
          public RequireInjectorModule.Subcomponent.Builder get() {
            return new RequireActivitySubcomponentBuilder();
          }
        };
    this.butlerPublishActivityBuilder =
        new Provider<PublishInjectorModule.Subcomponent.Builder>() {
          @Override
          public PublishInjectorModule.Subcomponent.Builder get() {
            return new PublishActivitySubcomponentBuilder();
          }
        };
    this.butlerOrderTypeActivityBuilder =
        new Provider<com.module.butler.di.OrderTypeInjectorModule.Subcomponent.Builder>() {
          @Override
          public com.module.butler.di.OrderTypeInjectorModule.Subcomponent.Builder get() {
            return new OrderTypeActivitySubcomponentBuilder();
          }
        };
    this.butlerHouseKeepMenuActivityBuilder =
        new Provider<com.module.butler.di.HouseKeepMenuInjectorModule.Subcomponent.Builder>() {
          @Override
          public com.module.butler.di.HouseKeepMenuInjectorModule.Subcomponent.Builder get() {
            return new HouseKeepMenuActivitySubcomponentBuilder();
          }
        };
    this.butlerHouseKeepRequireActivityBuilder =
        new Provider<com.module.butler.di.HouseKeepRequireInjectorModule.Subcomponent.Builder>() {
          @Override
          public com.module.butler.di.HouseKeepRequireInjectorModule.Subcomponent.Builder get() {
            return new HouseKeepRequireActivitySubcomponentBuilder();
          }
        };
    this.butlerAddCustomerActivityBuilder =
        new Provider<com.module.butler.di.AddCustomerInjectorModule.Subcomponent.Builder>() {
          @Override
          public com.module.butler.di.AddCustomerInjectorModule.Subcomponent.Builder get() {
            return new AddCustomerActivitySubcomponentBuilder();
          }
        };
    this.butlerCreatePayOrderActivityBuilder =
        new Provider<com.module.butler.di.CreatePayOrderInjectorModule.Subcomponent.Builder>() {
          @Override
          public com.module.butler.di.CreatePayOrderInjectorModule.Subcomponent.Builder get() {
            return new CreatePayOrderActivitySubcomponentBuilder();
          }
        };
    this.butlerPlatformResourceActivityBuilder =
        new Provider<com.module.butler.di.PlatformResourceInjectorModule.Subcomponent.Builder>() {
          @Override
          public com.module.butler.di.PlatformResourceInjectorModule.Subcomponent.Builder get() {
            return new PlatformResourceActivityBuilder();
          }
        };
    this.butlerQrCodeActivityBuilder =
        new Provider<com.module.butler.di.QrCodeInjectorModule.Subcomponent.Builder>() {
          @Override
          public com.module.butler.di.QrCodeInjectorModule.Subcomponent.Builder get() {
            return new QrCodeActivityBuilder();
          }
        };
    this.butlerCollectActivityBuilder =
        new Provider<com.module.butler.di.CollectInjectorModule.Subcomponent.Builder>() {
          @Override
          public com.module.butler.di.CollectInjectorModule.Subcomponent.Builder get() {
            return new CollectActivityBuilder();
          }
        };
    this.butlerRefundActivityBuilder =
        new Provider<com.module.butler.di.RefundInjectorModule.Subcomponent.Builder>() {
          @Override
          public com.module.butler.di.RefundInjectorModule.Subcomponent.Builder get() {
            return new RefundActivityBuilder();
          }
        };
    this.butlerPlatformNotifyActivityBuilder =
        new Provider<com.module.butler.di.PlatformNotifyInjectorModule.Subcomponent.Builder>() {
          @Override
          public com.module.butler.di.PlatformNotifyInjectorModule.Subcomponent.Builder get() {
            return new PlatformNotifyActivityBuilder();
          }
        };
    this.butlerSubTailorActivityBuilder =
        new Provider<com.module.butler.di.SubTailorInjectorModule.Subcomponent.Builder>() {
          @Override
          public com.module.butler.di.SubTailorInjectorModule.Subcomponent.Builder get() {
            return new SubTailorActivityBuilder();
          }
        };
    this.supplierHomeActivityBuilder =
        new Provider<com.module.supplier.injection.HomeModule.HomeActivitySubcomponent.HomeActivitySubcomponentBuilder>() {
          @Override
          public com.module.supplier.injection.HomeModule.HomeActivitySubcomponent.HomeActivitySubcomponentBuilder get() {
            return new HomeActivityBuilder();
          }
        };
    this.supplierMsgGroupActivityBuilder =
        new Provider<com.module.supplier.injection.MsgGroupModule.MsgGroupActivitySubcomponent.MsgGroupActivitySubcomponentBuilder>() {
          @Override
          public com.module.supplier.injection.MsgGroupModule.MsgGroupActivitySubcomponent.MsgGroupActivitySubcomponentBuilder get() {
            return new SupplierMsgGroupActivityBuilder();
          }
        };
    this.supplierPushMsgActivityBuilder =
        new Provider<PushMsgModule.PushMsgActivitySubcomponent.PushMsgActivitySubcomponentBuilder>() {
          @Override
          public PushMsgModule.PushMsgActivitySubcomponent.PushMsgActivitySubcomponentBuilder get() {
            return new PushMsgSubcomponentBuilder2();
          }
        };
    this.supplierOrderActivityBuilder =
        new Provider<OrderModule.OrderActivitySubcomponent.OrderActivitySubcomponentBuilder>() {
          @Override
          public OrderModule.OrderActivitySubcomponent.OrderActivitySubcomponentBuilder get() {
            return new SupplierOrderSubcomponentBuilder();
          }
        };
    this.supplierContendOrderActivityBuilder =
        new Provider<ContendOrderModule.ContendOrderActivitySubcomponent.ContendOrderActivitySubcomponentBuilder>() {
          @Override
          public ContendOrderModule.ContendOrderActivitySubcomponent.ContendOrderActivitySubcomponentBuilder get() {
            return new ContendOrderSubcomponentBuilder();
          }
        };
    this.supplierOrderDetailActivityBuilder =
        new Provider<OrderDetailModule.OrderDetailActivitySubcomponent.OrderDetailActivitySubcomponentBuilder>() {
          @Override
          public OrderDetailModule.OrderDetailActivitySubcomponent.OrderDetailActivitySubcomponentBuilder get() {
            return new SupplierOrderDetailSubcomponentBuilder();
          }
        };
    this.supplierStoreActivityBuilder =
        new Provider<StoreModule.StoreActivitySubcomponent.StoreActivitySubcomponentBuilder>() {
          @Override
          public StoreModule.StoreActivitySubcomponent.StoreActivitySubcomponentBuilder get() {
            return new StoreSubcomponentBuilder();
          }
        };
    this.supplierStoreAddActivityBuilder =
        new Provider<StoreAddModule.StoreAddActivitySubcomponent.StoreAddActivitySubcomponentBuilder>() {
          @Override
          public StoreAddModule.StoreAddActivitySubcomponent.StoreAddActivitySubcomponentBuilder get() {
            return new StoreAddSubcomponentBuilder();
          }
        };
    this.supplierProductChoiceActivityBuilder =
        new Provider<ProductChoiceModule.ProductChoiceActivitySubcomponent.ProductChoiceActivitySubcomponentBuilder>() {
          @Override
          public ProductChoiceModule.ProductChoiceActivitySubcomponent.ProductChoiceActivitySubcomponentBuilder get() {
            return new ProductChoiceSubcomponentBuilder();
          }
        };
    this.supplierApplyOrderActivityBuilder =
        new Provider<ApplyOrderModule.ApplyOrderSubcomponent.ApplyOrderSubcomponentBuilder>() {
          @Override
          public ApplyOrderModule.ApplyOrderSubcomponent.ApplyOrderSubcomponentBuilder get() {
            return new ApplyOrderActivityBuilder();
          }
        };
    this.supplierServantActivityBuilder =
        new Provider<ServantModule.ServantActivitySubcomponent.ServantActivitySubcomponentBuilder>() {
          @Override
          public ServantModule.ServantActivitySubcomponent.ServantActivitySubcomponentBuilder get() {
            return new ServantActivityBuilder();
          }
        };
    this.supplierServantAddActivityBuilder =
        new Provider<ServantAddModule.ServantAddActivitySubcomponent.ServantAddActivitySubcomponentBuilder>() {
          @Override
          public ServantAddModule.ServantAddActivitySubcomponent.ServantAddActivitySubcomponentBuilder get() {
            return new ServantAddActivityBuilder();
          }
        };
    this.supplierServantChoiceActivityBuilder =
        new Provider<ServantChoiceActivitySubcomponent.ServantChoiceActivitySubcomponentBuilder>() {
          @Override
          public ServantChoiceActivitySubcomponent.ServantChoiceActivitySubcomponentBuilder get() {
            return new ServantChoiceSubcomponentBuilder();
          }
        };
    this.supplierProductListActivityBuilder =
        new Provider<ProductListActivitySubcomponent.ProductListActivitySubcomponentBuilder>() {
          @Override
          public ProductListActivitySubcomponent.ProductListActivitySubcomponentBuilder get() {
            return new ProductListSubcomponentBuilder();
          }
        };
    this.supplierDiscountDetailActivityBuilder =
        new Provider<DiscountDetailActivitySubcomponent.DiscountDetailActivitySubcomponentBuilder>() {
          @Override
          public DiscountDetailActivitySubcomponent.DiscountDetailActivitySubcomponentBuilder get() {
            return new DiscountDetailSubcomponentBuilder2();
          }
        };
    this.supplierServiceDetailActivityBuilder =
        new Provider<ServiceDetailActivitySubcomponent.ServiceDetailActivitySubcomponentBuilder>() {
          @Override
          public ServiceDetailActivitySubcomponent.ServiceDetailActivitySubcomponentBuilder get() {
            return new ServiceDetailSubcomponentBuilder3();
          }
        };
    this.supplierProductAddActivityBuilder =
        new Provider<com.module.supplier.injection.ProductAddModule.ProductAddActivitySubcomponent.ProductAddActivitySubcomponentBuilder>() {
          @Override
          public com.module.supplier.injection.ProductAddModule.ProductAddActivitySubcomponent.ProductAddActivitySubcomponentBuilder get() {
            return new ProductAddSubcomponentBuilder();
          }
        };
    this.supplierDiscountAddActivityBuilder =
        new Provider<DiscountAddModule.DiscountAddActivitySubcomponent.DiscountAddActivitySubcomponentBuilder>() {
          @Override
          public DiscountAddModule.DiscountAddActivitySubcomponent.DiscountAddActivitySubcomponentBuilder get() {
            return new DiscountAddSubcomponentBuilder();
          }
        };
    this.supplierSettingActivityBuilder =
        new Provider<SettingModule.SettingActivitySubcomponent.SettingActivitySubcomponentBuilder>() {
          @Override
          public SettingModule.SettingActivitySubcomponent.SettingActivitySubcomponentBuilder get() {
            return new SettingSubcomponentBuilder2();
          }
        };
    this.supplierPlatformNotifyActivityBuilder =
        new Provider<PlatformNotifyModule.PlatformNotifyActivitySubcomponent.PlatformNotifyActivitySubcomponentBuilder>() {
          @Override
          public PlatformNotifyModule.PlatformNotifyActivitySubcomponent.PlatformNotifyActivitySubcomponentBuilder get() {
            return new PlatformNotifySubcomponentBuilder();
          }
        };
    this.supplierOrderStatusActivityBuilder =
        new Provider<OrderStatusModule.OrderStatusActivitySubcomponent.OrderStatusActivitySubcomponentBuilder>() {
          @Override
          public OrderStatusModule.OrderStatusActivitySubcomponent.OrderStatusActivitySubcomponentBuilder get() {
            return new OrderStatusSubcomponentBuilder();
          }
        };
    this.supplierIncomeDetailActivityBuilder =
        new Provider<IncomeDetailModule.IncomeDetailActivitySubcomponent.IncomeDetailActivitySubcomponentBuilder>() {
          @Override
          public IncomeDetailModule.IncomeDetailActivitySubcomponent.IncomeDetailActivitySubcomponentBuilder get() {
            return new IncomeDetailSubcomponentBuilder();
          }
        };
    this.supplierIncomeMonthActivityBuilder =
        new Provider<IncomeMonthModule.IncomeMonthActivitySubcomponent.IncomeMonthActivitySubcomponentBuilder>() {
          @Override
          public IncomeMonthModule.IncomeMonthActivitySubcomponent.IncomeMonthActivitySubcomponentBuilder get() {
            return new IncomeMonthSubcomponentBuilder();
          }
        };
    // Kept as a plain reference for createCoreComponent, which reads the field rather than the
    // provider.
    this.application = builder.application;
    // Must come first among these bindings. NetClientFactory.create and UserSessionFactory.create
    // both take applicationProvider, and Java passes the field's value at call time, so moving
    // this line down would hand them null.
    this.applicationProvider = InstanceFactory.create(builder.application);
    // Depends on applicationProvider. It must be assigned before netConfigProvider and
    // userSessionProvider, which both take it as input.
    this.netClientProvider = DoubleCheck.provider(NetClientFactory.create(applicationProvider));
    // Built from the NetClient provider assigned just before, so the two lines cannot swap.
    this.netConfigProvider = DoubleCheck.provider(new Provider<NetConfig>() {
      @Override
      public NetConfig get() {
        return netClientProvider.get().getConfig();
      }
    });
    // Takes both applicationProvider and netClientProvider, so it must follow both assignments.
    this.userSessionProvider = UserSessionFactory.create(applicationProvider, netClientProvider);
    // Last because it takes userSessionProvider. Moving it above the previous line would pass null
    // to InterceptorFactory.create.
    this.authInterceptorProvider = InterceptorFactory.create(userSessionProvider);
  }

  // Creates the app-wide singleton providers from the builder's modules.
  private void initialize2(
      final AppComponentBuilder builder) {

    this.okHttpClient = DoubleCheck.provider(OkHttpClientFactory.create(builder.networkModule, netConfigProvider, LoggingInterceptorFactory.create(), HeaderInterceptorFactory.create(), authInterceptorProvider));

    // Must follow the okHttpClient assignment, since the Retrofit instance is built on that
    // client.
    this.retrofit = DoubleCheck.provider(RetrofitFactory.create(builder.networkModule, okHttpClient));

    // Must follow the retrofit assignment. The same holds for the common, customer, butler and
    // supplier API providers below, which all share this one Retrofit instance.
    this.userApiProvider = DoubleCheck.provider(ApiServiceFactory.create(builder.networkModule, retrofit));

    this.taskExecutorProvider = DoubleCheck.provider(AppExecutorFactory.getSingleton());

    // Built from applicationProvider, so that provider must be set before this line.
    this.database = DoubleCheck.provider(DatabaseFactory.create(applicationProvider));

    // Both DAO providers (this one and servantTagDao) take the single memoized database. They must come
    // after it and never open a second one.
    this.areaCityDao = DoubleCheck.provider(BaseDaoFactory.create(database));

    // The live-data holders are app-wide singletons. Every presenter injected with one of them
    // sees the same object and the same state.
    this.butlerUserLiveData = DoubleCheck.provider(ButlerUserLiveDataModule_ProvideButlerUserLiveDataFactory.create(builder.butlerModule));

    this.supplierUserLiveData = DoubleCheck.provider(SupplierUserLiveDataFactory.create(builder.supplierModule));

    this.commonApiProvider = DoubleCheck.provider(CommonApiModuleFactory.create(builder.commonApiModule, retrofit));

    this.customerApi = DoubleCheck.provider(CustomerApiFactory.create(builder.customerModule, retrofit));

    this.servantTagDao = DoubleCheck.provider(CacheDaoFactory.create(database));

    this.customerUserLiveData = DoubleCheck.provider(CustomerUserLiveDataFactory.create(builder.customerModule));

    this.butlerApi = DoubleCheck.provider(ButlerApiModule_ProvideButlerApiFactory.create(builder.butlerModule, retrofit));

    this.supplierApi = DoubleCheck.provider(SupplierApiFactory.create(builder.supplierModule, retrofit));

    this.appAreaLiveData = DoubleCheck.provider(AppAreaLiveDataFactory.create(builder.supplierModule));

    this.servantLiveData = DoubleCheck.provider(ServantLiveDataFactory.create(builder.supplierModule));
  }

  @Override
  public void inject(UPlusApplication application) {
    injectApplication(application);
  }

  /**
   * Sets the API client on the given session and returns that same instance.
   * netClientProvider.get() is called on every use, so whether sessions share a client depends on
   * that provider.
   */
  private UserSession injectCache(UserSession instance) {
    UserSessionMembersInjector.injectApiClient(instance, netClientProvider.get());
    return instance;
  }

  /**
   * The five dispatching injectors are set before injectSetInjected. That call marks the
   * application as already injected, so it must come after every injector field is filled. The
   * cache is attached last, once the injectors are in place.
   */
  private UPlusApplication injectApplication(UPlusApplication instance) {
    DaggerApplication_MembersInjector.injectActivityInjector(instance, provideActivityInjector());
    DaggerApplication_MembersInjector.injectBroadcastReceiverInjector(instance, provideBroadcastReceiverInjector());
    DaggerApplication_MembersInjector.injectFragmentInjector(instance, provideFragmentInjector());
    DaggerApplication_MembersInjector.injectServiceInjector(instance, provideServiceInjector());
    DaggerApplication_MembersInjector.injectContentProviderInjector(instance, provideContentProviderInjector());
    DaggerApplication_MembersInjector.injectSetInjected(instance);
    // createCoreComponent() is called afresh here and at each model, presenter and activity
    // injection below. They share one cache object only if that method returns the same one each
    // time.
    ApplicationCacheInjector.injectCache(instance, createCoreComponent());
    return instance;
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
      return new CustomerHouseKeepMenuActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(com.module.customer.mvp.require.housekeep.menu.HouseKeepMenuActivity activity) {
      this.activity = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Keeps no per-activity state: the constructor ignores the builder, and every inject call builds
   * a new presenter and model.
   */
  private final class IncomeMonthSubcomponent implements IncomeMonthModule.IncomeMonthActivitySubcomponent {
    private IncomeMonthSubcomponent(IncomeMonthSubcomponentBuilder builder) {
    }

    /**
     * The map is empty, so this scope binds no support fragments. A new injector is made on each
     * call, and fragments of this activity cannot be injected through it.
     */
    private DispatchingAndroidInjector<androidx.fragment.app.Fragment> fragmentInjector() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(ImmutableMap.of());
    }

    /**
     * Returns a new, fully injected model on each call. It is never reused across presenters.
     */
    private IncomeMonthModelImpl monthModel() {
      return injectModel(com.module.supplier.mvp.income.month.IncomeMonthModelFactory.newModelInstance());
    }

    private com.module.supplier.mvp.income.month.IncomeMonthPresenter monthPresenter() {
      return injectPresenter(com.module.supplier.mvp.income.month.IncomeMonthPresenterFactory.newPresenterInstance());
    }

    @Override
    public void inject(com.module.supplier.mvp.income.month.IncomeMonthActivity activity) {
      injectIncomeMonthActivity(activity);
    }

    /**
     * A model needs the supplier API, the cache and the shared executor. All three are set before
     * the model is handed to a presenter.
     */
    private IncomeMonthModelImpl injectModel(IncomeMonthModelImpl instance) {
      ModelInjector.setApi(instance, supplierApi.get());
      ModelInjector.setCache(instance, createCoreComponent());
      ModelInjector.setThreadConfig(instance, taskExecutorProvider.get());
      return instance;
    }

    /**
     * The model is fully injected before it is attached, so the presenter never sees a model
     * without its API or executor.
     */
    private com.module.supplier.mvp.income.month.IncomeMonthPresenter injectPresenter(com.module.supplier.mvp.income.month.IncomeMonthPresenter instance) {
      PresenterInjector.setModel(instance, monthModel());
      PresenterInjector.setCache(instance, createCoreComponent());
      return instance;
    }

    /**
     * Support fragments use this activity's empty injector. Framework fragments use the app-level
     * injector from provideFragmentInjector().
     */
    private com.module.supplier.mvp.income.month.IncomeMonthActivity injectIncomeMonthActivity(com.module.supplier.mvp.income.month.IncomeMonthActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, fragmentInjector());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, provideFragmentInjector());
      ActivityPresenterInjector.injectPresenter(instance, monthPresenter());
      return instance;
    }
  }

  private final class IncomeMonthSubcomponentBuilder extends IncomeMonthModule.IncomeMonthActivitySubcomponent.IncomeMonthActivitySubcomponentBuilder {
    private com.module.supplier.mvp.income.month.IncomeMonthActivity activity;

    @Override
    public IncomeMonthModule.IncomeMonthActivitySubcomponent build() {
      if (activity == null) {
        throw new IllegalStateException(com.module.supplier.mvp.income.month.IncomeMonthActivity.class.getCanonicalName() + " must be set");
      }
      return new IncomeMonthSubcomponent(this);
    }

    @Override
    public void seedInstance(com.module.supplier.mvp.income.month.IncomeMonthActivity activity) {
      this.activity = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Same shape as the income-month subcomponent: no per-activity state, a new presenter and model
   * per inject call.
   */
  private final class IncomeDetailSubcomponent implements IncomeDetailModule.IncomeDetailActivitySubcomponent {
    private IncomeDetailSubcomponent(IncomeDetailSubcomponentBuilder builder) {
    }

    private DispatchingAndroidInjector<androidx.fragment.app.Fragment> fragmentInjector() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(ImmutableMap.of());
    }

    private IncomeDetailModelImpl detailModel() {
      return injectModel(com.module.supplier.mvp.income.detail.IncomeDetailModelFactory.newModelInstance());
    }

    private com.module.supplier.mvp.income.detail.IncomeDetailPresenter detailPresenter() {
      return injectPresenter(com.module.supplier.mvp.income.detail.IncomeDetailPresenterFactory.newPresenterInstance());
    }

    @Override
    public void inject(com.module.supplier.mvp.income.detail.IncomeDetailActivity activity) {
      injectIncomeDetailActivity(activity);
    }

    private IncomeDetailModelImpl injectModel(IncomeDetailModelImpl instance) {
      ModelInjector.setApi(instance, supplierApi.get());
      ModelInjector.setCache(instance, createCoreComponent());
      ModelInjector.setThreadConfig(instance, taskExecutorProvider.get());
      return instance;
    }

    private com.module.supplier.mvp.income.detail.IncomeDetailPresenter injectPresenter(com.module.supplier.mvp.income.detail.IncomeDetailPresenter instance) {
      PresenterInjector.setModel(instance, detailModel());
      PresenterInjector.setCache(instance, createCoreComponent());
      return instance;
    }

    private com.module.supplier.mvp.income.detail.IncomeDetailActivity injectIncomeDetailActivity(com.module.supplier.mvp.income.detail.IncomeDetailActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, fragmentInjector());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, provideFragmentInjector());
      ActivityPresenterInjector.injectPresenter(instance, detailPresenter());
      return instance;
    }
  }

  private final class IncomeDetailSubcomponentBuilder extends IncomeDetailModule.IncomeDetailActivitySubcomponent.IncomeDetailActivitySubcomponentBuilder {
    private com.module.supplier.mvp.income.detail.IncomeDetailActivity activity;

    @Override
    public IncomeDetailModule.IncomeDetailActivitySubcomponent build() {
      if (activity == null) {
        throw new IllegalStateException(com.module.supplier.mvp.income.detail.IncomeDetailActivity.class.getCanonicalName() + " must be set");
      }
      return new IncomeDetailSubcomponent(this);
    }

    @Override
    public void seedInstance(com.module.supplier.mvp.income.detail.IncomeDetailActivity activity) {
      this.activity = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Same shape as the income-month subcomponent, built from OrderStatusModelFactory and
   * OrderStatusPresenterFactory.
   */
  private final class OrderStatusSubcomponent implements OrderStatusModule.OrderStatusActivitySubcomponent {
    private OrderStatusSubcomponent(OrderStatusSubcomponentBuilder builder) {
    }

    private DispatchingAndroidInjector<androidx.fragment.app.Fragment> fragmentInjector() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(ImmutableMap.of());
    }

    private OrderStatusModel statusModel() {
      return injectModel(OrderStatusModelFactory.createModel());
    }

    private OrderStatusPresenter statusPresenter() {
      return injectPresenter(OrderStatusPresenterFactory.createPresenter());
    }

    @Override
    public void inject(OrderStatusActivity activity) {
      injectOrderStatusActivity(activity);
    }

    private OrderStatusModel injectModel(OrderStatusModel instance) {
      ModelInjector.setApi(instance, supplierApi.get());
      ModelInjector.setCache(instance, createCoreComponent());
      ModelInjector.setThreadConfig(instance, taskExecutorProvider.get());
      return instance;
    }

    private OrderStatusPresenter injectPresenter(OrderStatusPresenter instance) {
      PresenterInjector.setModel(instance, statusModel());
      PresenterInjector.setCache(instance, createCoreComponent());
      return instance;
    }

    private OrderStatusActivity injectOrderStatusActivity(OrderStatusActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, fragmentInjector());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, provideFragmentInjector());
      ActivityPresenterInjector.injectPresenter(instance, statusPresenter());
      return instance;
    }
  }

  private final class OrderStatusSubcomponentBuilder extends OrderStatusModule.OrderStatusActivitySubcomponent.OrderStatusActivitySubcomponentBuilder {
    private OrderStatusActivity activity;

    @Override
    public OrderStatusModule.OrderStatusActivitySubcomponent build() {
      if (activity == null) {
        throw new IllegalStateException(OrderStatusActivity.class.getCanonicalName() + " must be set");
      }
      return new OrderStatusSubcomponent(this);
    }

    @Override
    public void seedInstance(OrderStatusActivity activity) {
      this.activity = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Supplier-side notification screen, with the same shape as the income-month subcomponent. The
   * customer-side screen of the same name is built elsewhere.
   */
  private final class PlatformNotifySubcomponent implements PlatformNotifyModule.PlatformNotifyActivitySubcomponent {
    private PlatformNotifySubcomponent(PlatformNotifySubcomponentBuilder builder) {
    }

    private DispatchingAndroidInjector<androidx.fragment.app.Fragment> fragmentInjector() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(ImmutableMap.of());
    }

    private com.module.supplier.mvp.msg.platform.PlatformNotifyModel platformModel() {
      return injectModel(com.module.supplier.mvp.msg.platform.PlatformNotifyModelFactory.newModelInstance());
    }

    private com.module.supplier.mvp.msg.platform.PlatformNotifyPresenter platformPresenter() {
      return injectPresenter(com.module.supplier.mvp.msg.platform.PlatformNotifyPresenterFactory.newPresenterInstance());
    }

    @Override
    public void inject(PlatformNotifyActivity activity) {
      injectPlatformNotifyActivity(activity);
    }

    private com.module.supplier.mvp.msg.platform.PlatformNotifyModel injectModel(com.module.supplier.mvp.msg.platform.PlatformNotifyModel instance) {
      ModelInjector.setApi(instance, supplierApi.get());
      ModelInjector.setCache(instance, createCoreComponent());
      ModelInjector.setThreadConfig(instance, taskExecutorProvider.get());
      return instance;
    }

    private com.module.supplier.mvp.msg.platform.PlatformNotifyPresenter injectPresenter(com.module.supplier.mvp.msg.platform.PlatformNotifyPresenter instance) {
      PresenterInjector.setModel(instance, platformModel());
      PresenterInjector.setCache(instance, createCoreComponent());
      return instance;
    }

    private PlatformNotifyActivity injectPlatformNotifyActivity(PlatformNotifyActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, fragmentInjector());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, provideFragmentInjector());
      ActivityPresenterInjector.injectPresenter(instance, platformPresenter());
      return instance;
    }
  }

  private final class PlatformNotifySubcomponentBuilder extends PlatformNotifyModule.PlatformNotifyActivitySubcomponent.PlatformNotifyActivitySubcomponentBuilder {
    private PlatformNotifyActivity activity;

    @Override
    public PlatformNotifyModule.PlatformNotifyActivitySubcomponent build() {
      if (activity == null) {
        throw new IllegalStateException(PlatformNotifyActivity.class.getCanonicalName() + " must be set");
      }
      return new PlatformNotifySubcomponent(this);
    }

    @Override
    public void seedInstance(PlatformNotifyActivity activity) {
      this.activity = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Unlike the subcomponents above, this one keeps per-activity state: a value derived from the
   * seeded activity and handed to the model.
   */
  private final class SettingSubcomponent2 implements SettingModule.SettingActivitySubcomponent {
    private Provider<SettingActivity> activityProvider;

    private Provider<Integer> bundleDataProvider;

    /**
     * initialize must run in the constructor, before any inject call, because injectModel reads
     * bundleDataProvider.
     */
    private SettingSubcomponent2(SettingSubcomponentBuilder2 builder) {
      this.initialize(builder);
    }

    private DispatchingAndroidInjector<androidx.fragment.app.Fragment> fragmentInjector() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(ImmutableMap.of());
    }

    private com.module.supplier.mvp.set.SettingModel settingModel() {
      return injectModel(SettingModelFactory.newModel());
    }

    private com.module.supplier.mvp.set.SettingPresenter settingPresenter() {
      return injectPresenter(SettingPresenterFactory.newPresenter());
    }

    /**
     * The module picker is created with no model. It gets only the supplier API and the shared
     * executor, which is passed as its I/O scheduler.
     */
    private ModulePickerPresenter modulePickerPresenter() {
      return injectModulePicker(ModulePickerPresenter_Factory.createEmpty());
    }

    private void initialize(final SettingSubcomponentBuilder2 builder) {
      // build() has already rejected a null activity, so the activity wrapped here is always
      // non-null.
      this.activityProvider = InstanceFactory.create(builder.activity);

      // Memoized per subcomponent, so the value is derived from the activity once. Every model
      // built by this subcomponent gets the same Integer, even if the activity's data changes
      // later.
      this.bundleDataProvider = DoubleCheck.provider(SettingDataFactory.create(activityProvider));
    }

    @Override
    public void inject(SettingActivity activity) {
      injectSettingActivity(activity);
    }

    private com.module.supplier.mvp.set.SettingModel injectModel(com.module.supplier.mvp.set.SettingModel instance) {
      ModelInjector.setApi(instance, supplierApi.get());
      ModelInjector.setCache(instance, createCoreComponent());
      ModelInjector.setThreadConfig(instance, taskExecutorProvider.get());
      // Bundle data is set after the common model fields. It comes from this subcomponent, not
      // from the app-wide providers.
      SettingModelInjector.injectBundleData(instance, bundleDataProvider.get());
      return instance;
    }

    private com.module.supplier.mvp.set.SettingPresenter injectPresenter(com.module.supplier.mvp.set.SettingPresenter instance) {
      PresenterInjector.setModel(instance, settingModel());
      PresenterInjector.setCache(instance, createCoreComponent());
      // The presenter gets the app-wide supplier user live data, so changes made from the settings
      // screen are seen by every other holder of it.
      com.module.supplier.mvp.set.SettingPresenterInjector.injectLiveData(instance, supplierUserLiveData.get());
      return instance;
    }

    private ModulePickerPresenter injectModulePicker(ModulePickerPresenter instance) {
      ModulePickerPresenter_MembersInjector.injectSupplierApi(instance, supplierApi.get());
      ModulePickerPresenter_MembersInjector.injectIoScheduler(instance, taskExecutorProvider.get());
      return instance;
    }

    /**
     * The presenter and its model are built before the login cache and module picker are set. Each
     * of those is a separate object created per inject call.
     */
    private SettingActivity injectSettingActivity(SettingActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, fragmentInjector());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, provideFragmentInjector());
      ActivityPresenterInjector.injectPresenter(instance, settingPresenter());
      SettingActivityInjector.injectLoginCache(instance, createCoreComponent());
      SettingActivityInjector.injectModulePicker(instance, modulePickerPresenter());
      return instance;
    }
  }

  private final class SettingSubcomponentBuilder2 extends SettingModule.SettingActivitySubcomponent.SettingActivitySubcomponentBuilder {
    private SettingActivity activity;

    @Override
    public SettingModule.SettingActivitySubcomponent build() {
      if (activity == null) {
        throw new IllegalStateException(SettingActivity.class.getCanonicalName() + " must be set");
      }
      return new SettingSubcomponent2(this);
    }

    @Override
    public void seedInstance(SettingActivity activity) {
      this.activity = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Keeps per-activity state like the settings subcomponent, here a Serializable derived from the
   * seeded activity.
   */
  private final class DiscountAddSubcomponent implements DiscountAddModule.DiscountAddActivitySubcomponent {
    private Provider<DiscountAddActivity> activityProvider;

    private Provider<Serializable> bundleDataProvider;

    /**
     * initialize must run before any inject call, because injectModel reads bundleDataProvider.
     */
    private DiscountAddSubcomponent(DiscountAddSubcomponentBuilder builder) {
      this.initialize(builder);
    }

    private DispatchingAndroidInjector<androidx.fragment.app.Fragment> fragmentInjector() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(ImmutableMap.of());
    }

    private DiscountAddModel discountAddModel() {
      return injectModel(DiscountAddModelFactory.createEmpty());
    }

    private DiscountAddPresenter discountAddPresenter() {
      return injectPresenter(DiscountAddPresenterFactory.createPresenter());
    }

    private void initialize(final DiscountAddSubcomponentBuilder builder) {
      this.activityProvider = InstanceFactory.create(builder.activity);

      // Memoized per subcomponent. The Serializable is taken from the activity once and the same
      // object goes to every model built here.
      this.bundleDataProvider = DoubleCheck.provider(DiscountAddActivityProvider.create(activityProvider));
    }

    @Override
    public void inject(DiscountAddActivity activity) {
      injectDiscountAddActivity(activity);
    }

    private DiscountAddModel injectModel(DiscountAddModel instance) {
      ModelInjector.setApi(instance, supplierApi.get());
      ModelInjector.setCache(instance, createCoreComponent());
      ModelInjector.setThreadConfig(instance, taskExecutorProvider.get());
      // Bundle data is set after the common model fields, so the model can reach the API and cache
      // by the time it holds this data.
      DiscountAddModelInjector.injectBundleData(instance, bundleDataProvider.get());
      return instance;
    }

    private DiscountAddPresenter injectPresenter(DiscountAddPresenter instance) {
      PresenterInjector.setModel(instance, discountAddModel());
      PresenterInjector.setCache(instance, createCoreComponent());
      // The presenter shares the app-wide area live data with every other screen injected with
      // appAreaLiveData.
      DiscountAddPresenterInjector.injectAppAreaLiveData(instance, appAreaLiveData.get());
      return instance;
    }

    private DiscountAddActivity injectDiscountAddActivity(DiscountAddActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, fragmentInjector());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, provideFragmentInjector());
      ActivityPresenterInjector.injectPresenter(instance, discountAddPresenter());
      return instance;
    }
  }

  private final class DiscountAddSubcomponentBuilder extends DiscountAddModule.DiscountAddActivitySubcomponent.DiscountAddActivitySubcomponentBuilder {
    private DiscountAddActivity activity;

    @Override
    public DiscountAddModule.DiscountAddActivitySubcomponent build() {
      if (activity == null) {
        throw new IllegalStateException(DiscountAddActivity.class.getCanonicalName() + " must be set");
      }
      return new DiscountAddSubcomponent(this);
    }

    @Override
    public void seedInstance(DiscountAddActivity activity) {
      this.activity = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Holds the single activity that seeds the subcomponent. seedInstance rejects null with
   * NullPointerException, and build throws IllegalStateException if seedInstance was never called.
   * A second build call returns a new, independent subcomponent over the same activity.
   */
  private final class DiscountDetailSubcomponentBuilder2 extends DiscountDetailActivitySubcomponent.DiscountDetailActivitySubcomponentBuilder {
    private DiscountDetailActivity activity;

    @Override
    public void seedInstance(DiscountDetailActivity activity) {
      this.activity = Preconditions.checkNotNull(activity);
    }

    @Override
    public DiscountDetailActivitySubcomponent build() {
      if (activity == null) {
        throw new IllegalStateException(DiscountDetailActivity.class.getCanonicalName() + " must be set");
      }
      return new DiscountDetailSubcomponentImpl2(this);
    }
  }

  /**
   * Graph for one DiscountDetailActivity. The id is read from the seeded activity at most once per
   * subcomponent and then reused. The model and presenter are rebuilt on every inject call.
   */
  private final class DiscountDetailSubcomponentImpl2 implements DiscountDetailActivitySubcomponent {
    private Provider<DiscountDetailActivity> activityProvider;

    private Provider<Long> discountDetailIdProvider;

    private DiscountDetailSubcomponentImpl2(DiscountDetailSubcomponentBuilder2 builder) {
      initialize(builder);
    }

    /**
     * The map is empty, so no support fragment is registered under this activity. Asking this
     * injector to inject a fragment fails instead of silently skipping it.
     */
    private DispatchingAndroidInjector<Fragment> supportFragmentInjector() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(ImmutableMap.of());
    }

    private DiscountDetailModelImpl discountDetailModel() {
      return injectModel(DiscountDetailModelFactory.create());
    }

    private com.module.supplier.mvp.product.detail.discount.DiscountDetailPresenter discountDetailPresenter() {
      return injectPresenter(com.module.supplier.mvp.product.detail.discount.DiscountDetailPresenterFactory.create());
    }

    /**
     * activityProvider must be assigned first. The id factory captures the provider reference when
     * it is created, so swapping these lines would hand it null.
     */
    private void initialize(final DiscountDetailSubcomponentBuilder2 builder) {
      this.activityProvider = InstanceFactory.create(builder.activity);
      // DoubleCheck memoizes the result. The first get() reads the id from the activity, and later
      // calls return that same Long.
      this.discountDetailIdProvider = DoubleCheck.provider(com.module.supplier.mvp.product.detail.discount.DiscountDetailIdFactory.create(activityProvider));
    }

    @Override
    public void inject(DiscountDetailActivity activity) {
      injectActivity(activity);
    }

    /**
     * The base members are set before the id, so the model is complete before the presenter
     * receives it. injectPresenter builds the model itself, which gives each presenter its own
     * model.
     */
    private DiscountDetailModelImpl injectModel(DiscountDetailModelImpl instance) {
      ModelInjector.setApi(instance, supplierApi.get());
      ModelInjector.setCache(instance, createCoreComponent());
      ModelInjector.setThreadConfig(instance, taskExecutorProvider.get());
      com.module.supplier.mvp.product.detail.discount.DiscountDetailModelInjector.injectId(instance, discountDetailIdProvider.get());
      return instance;
    }

    private com.module.supplier.mvp.product.detail.discount.DiscountDetailPresenter injectPresenter(com.module.supplier.mvp.product.detail.discount.DiscountDetailPresenter instance) {
      PresenterInjector.setModel(instance, discountDetailModel());
      PresenterInjector.setCache(instance, createCoreComponent());
      return instance;
    }

    /**
     * The fragment injectors are set before the presenter. Each call creates a new presenter and
     * model, so injecting the same activity twice replaces its presenter.
     */
    private DiscountDetailActivity injectActivity(DiscountDetailActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjector());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, AppComponentImpl.this.provideFragmentInjector());
      ActivityPresenterInjector.injectPresenter(instance, discountDetailPresenter());
      return instance;
    }
  }

  /**
   * Same seeding contract as the discount detail builder: no null, and seedInstance must be called
   * before build.
   */
  private final class ServiceDetailSubcomponentBuilder3 extends ServiceDetailActivitySubcomponent.ServiceDetailActivitySubcomponentBuilder {
    private com.module.supplier.mvp.product.detail.service.ServiceDetailActivity activity;

    @Override
    public void seedInstance(com.module.supplier.mvp.product.detail.service.ServiceDetailActivity activity) {
      this.activity = Preconditions.checkNotNull(activity);
    }

    @Override
    public ServiceDetailActivitySubcomponent build() {
      if (activity == null) {
        throw new IllegalStateException(com.module.supplier.mvp.product.detail.service.ServiceDetailActivity.class.getCanonicalName() + " must be set");
      }
      return new ServiceDetailSubcomponentImpl3(this);
    }
  }

  /**
   * Same shape as the discount detail graph. Here the model takes two values from the activity, a
   * Long id and an Integer type, and each is read once and cached.
   */
  private final class ServiceDetailSubcomponentImpl3 implements ServiceDetailActivitySubcomponent {
    private Provider<com.module.supplier.mvp.product.detail.service.ServiceDetailActivity> activityProvider;

    private Provider<Long> serviceIdProvider;

    private Provider<Integer> serviceTypeProvider;

    private ServiceDetailSubcomponentImpl3(ServiceDetailSubcomponentBuilder3 builder) {
      initialize(builder);
    }

    private DispatchingAndroidInjector<Fragment> supportFragmentInjector() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(ImmutableMap.of());
    }

    private com.module.supplier.mvp.product.detail.service.ServiceDetailModel serviceDetailModel() {
      return injectModel(com.module.supplier.mvp.product.detail.service.ServiceDetailModelFactory.emptyInstance());
    }

    private com.module.supplier.mvp.product.detail.service.ServiceDetailPresenter serviceDetailPresenter() {
      return injectPresenter(com.module.supplier.mvp.product.detail.service.ServiceDetailPresenterFactory.emptyInstance());
    }

    /**
     * Both factories wrap activityProvider, so it must be assigned before them.
     */
    private void initialize(final ServiceDetailSubcomponentBuilder3 builder) {
      this.activityProvider = InstanceFactory.create(builder.activity);
      this.serviceIdProvider = DoubleCheck.provider(ServiceIdFactory.create(activityProvider));
      this.serviceTypeProvider = DoubleCheck.provider(ServiceTypeFactory.create(activityProvider));
    }

    @Override
    public void inject(com.module.supplier.mvp.product.detail.service.ServiceDetailActivity activity) {
      injectActivity(activity);
    }

    private com.module.supplier.mvp.product.detail.service.ServiceDetailModel injectModel(com.module.supplier.mvp.product.detail.service.ServiceDetailModel instance) {
      ModelInjector.setApi(instance, supplierApi.get());
      ModelInjector.setCache(instance, createCoreComponent());
      ModelInjector.setThreadConfig(instance, taskExecutorProvider.get());
      com.module.supplier.mvp.product.detail.service.ServiceDetailModelInjector.setServiceId(instance, serviceIdProvider.get());
      com.module.supplier.mvp.product.detail.service.ServiceDetailModelInjector.setType(instance, serviceTypeProvider.get());
      return instance;
    }

    private com.module.supplier.mvp.product.detail.service.ServiceDetailPresenter injectPresenter(com.module.supplier.mvp.product.detail.service.ServiceDetailPresenter instance) {
      PresenterInjector.setModel(instance, serviceDetailModel());
      PresenterInjector.setCache(instance, createCoreComponent());
      return instance;
    }

    private com.module.supplier.mvp.product.detail.service.ServiceDetailActivity injectActivity(com.module.supplier.mvp.product.detail.service.ServiceDetailActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjector());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, AppComponentImpl.this.provideFragmentInjector());
      ActivityPresenterInjector.injectPresenter(instance, serviceDetailPresenter());
      return instance;
    }
  }

  /**
   * Same seeding contract. build only checks the activity is present; the subcomponent never reads
   * it.
   */
  private final class ProductListSubcomponentBuilder extends ProductListActivitySubcomponent.ProductListActivitySubcomponentBuilder {
    private ProductListActivity activity;

    @Override
    public void seedInstance(ProductListActivity activity) {
      this.activity = Preconditions.checkNotNull(activity);
    }

    @Override
    public ProductListActivitySubcomponent build() {
      if (activity == null) {
        throw new IllegalStateException(ProductListActivity.class.getCanonicalName() + " must be set");
      }
      return new ProductListSubcomponentImpl(this);
    }
  }

  /**
   * Holds no per-activity state. The builder is ignored, so this graph depends only on the
   * app-wide providers.
   */
  private final class ProductListSubcomponentImpl implements ProductListActivitySubcomponent {
    private ProductListSubcomponentImpl(ProductListSubcomponentBuilder builder) {
    }

    private DispatchingAndroidInjector<androidx.fragment.app.Fragment> fragmentInjector() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(ImmutableMap.of());
    }

    private ProductModel productListModel() {
      return injectModel(ProductModelFactory.newEmptyInstance());
    }

    private ProductListPresenter productListPresenter() {
      return injectPresenter(ProductListPresenterFactory.create());
    }

    @Override
    public void inject(ProductListActivity activity) {
      injectActivity(activity);
    }

    private ProductModel injectModel(ProductModel instance) {
      ModelInjector.setApi(instance, supplierApi.get());
      ModelInjector.setCache(instance, createCoreComponent());
      ModelInjector.setThreadConfig(instance, taskExecutorProvider.get());
      // The ServantTagDao comes from the servantTagDao provider, which the servant choice model also
      // draws from.
      ProductModelInjector.setTagCache(instance, servantTagDao.get());
      return instance;
    }

    private ProductListPresenter injectPresenter(ProductListPresenter instance) {
      PresenterInjector.setModel(instance, productListModel());
      PresenterInjector.setCache(instance, createCoreComponent());
      return instance;
    }

    private ProductListActivity injectActivity(ProductListActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, fragmentInjector());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, AppComponentImpl.this.provideFragmentInjector());
      ActivityPresenterInjector.injectPresenter(instance, productListPresenter());
      return instance;
    }
  }

  /**
   * Same seeding contract as the other activity builders.
   */
  private final class ServantChoiceSubcomponentBuilder extends ServantChoiceActivitySubcomponent.ServantChoiceActivitySubcomponentBuilder {
    private ServantChoiceActivity activity;

    @Override
    public void seedInstance(ServantChoiceActivity activity) {
      this.activity = Preconditions.checkNotNull(activity);
    }

    @Override
    public ServantChoiceActivitySubcomponent build() {
      if (activity == null) {
        throw new IllegalStateException(ServantChoiceActivity.class.getCanonicalName() + " must be set");
      }
      return new ServantChoiceSubcomponentImpl(this);
    }
  }

  /**
   * Graph for one ServantChoiceActivity. The target id is a String read from the activity once and
   * cached for this subcomponent.
   */
  private final class ServantChoiceSubcomponentImpl implements ServantChoiceActivitySubcomponent {
    private Provider<ServantChoiceActivity> activityProvider;

    private Provider<String> servantChoiceIdProvider;

    private ServantChoiceSubcomponentImpl(ServantChoiceSubcomponentBuilder builder) {
      initialize(builder);
    }

    private DispatchingAndroidInjector<androidx.fragment.app.Fragment> fragmentInjector() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(ImmutableMap.of());
    }

    private ServantChoiceModelImpl servantChoiceModel() {
      return injectModel(ServantChoiceModelFactory.create());
    }

    private ServantChoicePresenter servantChoicePresenter() {
      return injectPresenter(ServantChoicePresenterFactory.create());
    }

    /**
     * activityProvider must exist before the id factory that wraps it.
     */
    private void initialize(final ServantChoiceSubcomponentBuilder builder) {
      this.activityProvider = InstanceFactory.create(builder.activity);
      this.servantChoiceIdProvider = DoubleCheck.provider(ServantChoiceIdFactory.create(activityProvider));
    }

    @Override
    public void inject(ServantChoiceActivity activity) {
      injectActivity(activity);
    }

    private ServantChoiceModelImpl injectModel(ServantChoiceModelImpl instance) {
      ModelInjector.setApi(instance, supplierApi.get());
      ModelInjector.setCache(instance, createCoreComponent());
      ModelInjector.setThreadConfig(instance, taskExecutorProvider.get());
      ServantChoiceModelMembersInjector.injectTargetId(instance, servantChoiceIdProvider.get());
      ServantChoiceModelMembersInjector.injectAreaCityDao(instance, areaCityDao.get());
      ServantChoiceModelMembersInjector.injectServantTagDao(instance, servantTagDao.get());
      return instance;
    }

    private ServantChoicePresenter injectPresenter(ServantChoicePresenter instance) {
      PresenterInjector.setModel(instance, servantChoiceModel());
      PresenterInjector.setCache(instance, createCoreComponent());
      return instance;
    }

    private ServantChoiceActivity injectActivity(ServantChoiceActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, fragmentInjector());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, AppComponentImpl.this.provideFragmentInjector());
      ActivityPresenterInjector.injectPresenter(instance, servantChoicePresenter());
      return instance;
    }
  }

  /**
   * Graph for the multi-step servant add flow. The activity itself gets only a cache, not a
   * presenter. Each of the seven step fragments is injected through its own subcomponent, which is
   * looked up by fragment class.
   */
  private final class ServantAddSubcomponentImpl implements ServantAddActivitySubcomponent {
    private Provider<Step1FragmentModule.Subcomponent.Builder> step1BuilderProvider;

    private Provider<Step2FragmentModule.Subcomponent.Builder> step2BuilderProvider;

    private Provider<Step3FragmentModule.Subcomponent.Builder> step3BuilderProvider;

    private Provider<Step4FragmentModule.Subcomponent.Builder> step4BuilderProvider;

    private Provider<Step5FragmentModule.Subcomponent.Builder> step5BuilderProvider;

    private Provider<Step6FragmentModule.Subcomponent.Builder> step6BuilderProvider;

    private Provider<Step7FragmentModule.Subcomponent.Builder> step7BuilderProvider;

    private Provider<ServantAddActivity> activityProvider;

    private Provider<Bundle> bundleProvider;

    private ServantAddSubcomponentImpl(ServantAddActivityBuilder builder) {
      initialize(builder);
    }

    /**
     * Maps each step fragment class to a provider of its builder. The raw Provider casts only
     * bridge the generic types. At run time each builder must act as an AndroidInjector.Factory
     * for its fragment, or dispatch throws ClassCastException. A fragment class missing from this
     * map cannot be injected under this activity.
     */
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> fragmentInjectorMap() {
      return ImmutableMap.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>builder().put(Step1Fragment.class, (Provider) step1BuilderProvider).put(Step2Fragment.class, (Provider) step2BuilderProvider).put(Step3Fragment.class, (Provider) step3BuilderProvider).put(Step4Fragment.class, (Provider) step4BuilderProvider).put(Step5Fragment.class, (Provider) step5BuilderProvider).put(Step6Fragment.class, (Provider) step6BuilderProvider).put(Step7Fragment.class, (Provider) step7BuilderProvider).build();
    }

    /**
     * Built anew on every call. Step7 fragments call this same method for their child fragments,
     * so those children resolve against this seven-entry map.
     */
    private DispatchingAndroidInjector<androidx.fragment.app.Fragment> fragmentInjector() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(fragmentInjectorMap());
    }

    private void initialize(final ServantAddActivityBuilder builder) {
      // Each get() returns a new builder, so every fragment instance gets its own subcomponent. A
      // shared builder would keep the previously seeded fragment.
      this.step1BuilderProvider = new Provider<Step1FragmentModule.Subcomponent.Builder>() {
        @Override
        public Step1FragmentModule.Subcomponent.Builder get() {
          return new Step1FragmentBuilder();
        }
      };
      this.step2BuilderProvider = new Provider<Step2FragmentModule.Subcomponent.Builder>() {
        @Override
        public Step2FragmentModule.Subcomponent.Builder get() {
          return new Step2FragmentBuilder();
        }
      };
      this.step3BuilderProvider = new Provider<Step3FragmentModule.Subcomponent.Builder>() {
        @Override
        public Step3FragmentModule.Subcomponent.Builder get() {
          return new Step3FragmentBuilder();
        }
      };
      this.step4BuilderProvider = new Provider<Step4FragmentModule.Subcomponent.Builder>() {
        @Override
        public Step4FragmentModule.Subcomponent.Builder get() {
          return new Step4FragmentBuilder();
        }
      };
      this.step5BuilderProvider = new Provider<Step5FragmentModule.Subcomponent.Builder>() {
        @Override
        public Step5FragmentModule.Subcomponent.Builder get() {
          return new Step5FragmentBuilder();
        }
      };
      this.step6BuilderProvider = new Provider<Step6FragmentModule.Subcomponent.Builder>() {
        @Override
        public Step6FragmentModule.Subcomponent.Builder get() {
          return new Step6FragmentBuilder();
        }
      };
      this.step7BuilderProvider = new Provider<Step7FragmentModule.Subcomponent.Builder>() {
        @Override
        public Step7FragmentModule.Subcomponent.Builder get() {
          return new Step7SubcomponentBuilder();
        }
      };
      // Assigned after the step providers but before bundleProvider, whose factory captures this
      // provider when it is created.
      this.activityProvider = InstanceFactory.create(builder.activity);
      // The bundle is taken from the activity on the first get() and then cached for this
      // subcomponent.
      this.bundleProvider = DoubleCheck.provider(ServantAddBundleFactory.create(activityProvider));
    }

    @Override
    public void inject(ServantAddActivity activity) {
      injectActivity(activity);
    }

    /**
     * Only the cache is injected after the two fragment injectors. The presenters live in the step
     * fragments, not in the activity.
     */
    private ServantAddActivity injectActivity(ServantAddActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, fragmentInjector());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, AppComponentImpl.this.provideFragmentInjector());
      ActivityCacheInjector.injectCache(instance, createCoreComponent());
      return instance;
    }

    /**
     * Graph for one Step7Fragment. The seeded fragment is never read. The model is constructed
     * with the AreaCityDao and then receives the base members.
     */
    private final class Step7SubcomponentImpl implements Step7FragmentModule.Subcomponent {
      private Step7SubcomponentImpl(Step7SubcomponentBuilder builder) {
      }

      /**
       * Calls areaCityDao.get() and builds a new model on every call, so each presenter gets its own
       * model.
       */
      private Step7Model step7Model() {
        return injectModel(Step7Model_Factory.newInstance(areaCityDao.get()));
      }

      private Step7Presenter presenter() {
        return injectPresenter(Step7Presenter_Factory.newInstance());
      }

      @Override
      public void inject(Step7Fragment fragment) {
        injectFragment(fragment);
      }

      private Step7Model injectModel(Step7Model instance) {
        ModelInjector.setApi(instance, supplierApi.get());
        ModelInjector.setCache(instance, createCoreComponent());
        ModelInjector.setThreadConfig(instance, taskExecutorProvider.get());
        return instance;
      }

      /**
       * Besides the model and cache, the presenter gets the ServantLiveData from servantLiveData.
       */
      private Step7Presenter injectPresenter(Step7Presenter instance) {
        PresenterInjector.setModel(instance, step7Model());
        PresenterInjector.setCache(instance, createCoreComponent());
        ServantLiveDataInjector.injectServantLiveData(instance, servantLiveData.get());
        return instance;
      }

      /**
       * Child fragments of Step7 dispatch through the activity-level map, not a map of their own,
       * so only the seven step classes can be injected beneath it.
       */
      private Step7Fragment injectFragment(Step7Fragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, ServantAddSubcomponentImpl.this.fragmentInjector());
        FragmentPresenterInjector.injectPresenter(instance, presenter());
        return instance;
      }
    }

    /**
     * Seeds one Step7Fragment. Null is rejected, and build throws if no fragment was seeded.
     */
    private final class Step7SubcomponentBuilder extends Step7FragmentModule.Subcomponent.Builder {
      private Step7Fragment instance;

      @Override
      public void seedInstance(Step7Fragment fragment) {
        this.instance = Preconditions.checkNotNull(fragment);
      }

      @Override
      public Step7FragmentModule.Subcomponent build() {
        if (instance == null) {
          throw new IllegalStateException(Step7Fragment.class.getCanonicalName() + " must be set");
        }
        return new Step7SubcomponentImpl(this);
      }
    }
  

        /**
         * Same pattern as every step: a new model and presenter per inject call, and a constructor
         * that ignores its builder.
         */
        private final class Step6FragmentSubcomponentImpl implements Step6FragmentModule.Subcomponent {
            private Step6FragmentSubcomponentImpl(Step6FragmentBuilder builder) {}

            private Step6ModelImpl createStep6Model() {
                return injectStep6(Step6ModelFactory.createEmpty());
            }

            private Step6Presenter createStep6Presenter() {
                return injectStep6Presenter(Step6PresenterFactory.createEmpty());
            }

            @Override
            public void inject(Step6Fragment fragment) {
                injectStep6Fragment(fragment);
            }

            /**
             * As in the servant model, the tag DAO is set after the shared base fields.
             */
            private Step6ModelImpl injectStep6(Step6ModelImpl instance) {
                ModelInjector.setApi(instance, supplierApi.get());
                ModelInjector.setCache(instance, createCoreComponent());
                ModelInjector.setThreadConfig(instance, taskExecutorProvider.get());
                Step6ModelInjector.injectTagDao(instance, servantTagDao.get());
                return instance;
            }

            private Step6Presenter injectStep6Presenter(Step6Presenter instance) {
                PresenterInjector.setModel(instance, createStep6Model());
                PresenterInjector.setCache(instance, createCoreComponent());
                // Each step presenter takes its live data from the component-wide servantLiveData
                // provider. Whether the steps share one instance depends on how that provider is
                // scoped.
                Step6PresenterInjector.injectLiveData(instance, servantLiveData.get());
                return instance;
            }

            /**
             * The child fragment injector is set before the presenter, in the same order for every
             * step.
             */
            private Step6Fragment injectStep6Fragment(Step6Fragment instance) {
                DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, fragmentInjector());
                FragmentPresenterInjector.injectPresenter(instance, createStep6Presenter());
                return instance;
            }
        }

        private final class Step6FragmentBuilder
                extends Step6FragmentModule.Subcomponent.Builder {
            private Step6Fragment fragment;

            @Override
            public Step6FragmentModule.Subcomponent build() {
                // Throws IllegalStateException naming the fragment class if seedInstance was never
                // called. A null fragment is already refused by checkNotNull in seedInstance.
                if (fragment == null) {
                    throw new IllegalStateException(Step6Fragment.class.getCanonicalName() + " must be set");
                }
                return new Step6FragmentSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(Step6Fragment arg0) {
                this.fragment = Preconditions.checkNotNull(arg0);
            }
        }

        private final class Step5FragmentSubcomponentImpl implements Step5FragmentModule.Subcomponent {
            private Step5FragmentSubcomponentImpl(Step5FragmentBuilder builder) {}

            private Step5ModelImpl createStep5Model() {
                return injectStep5(Step5ModelFactory.createEmpty());
            }

            private Step5Presenter createStep5Presenter() {
                return injectStep5Presenter(Step5PresenterFactory.createEmpty());
            }

            @Override
            public void inject(Step5Fragment fragment) {
                injectStep5Fragment(fragment);
            }

            private Step5ModelImpl injectStep5(Step5ModelImpl instance) {
                ModelInjector.setApi(instance, supplierApi.get());
                ModelInjector.setCache(instance, createCoreComponent());
                ModelInjector.setThreadConfig(instance, taskExecutorProvider.get());
                return instance;
            }

            private Step5Presenter injectStep5Presenter(Step5Presenter instance) {
                PresenterInjector.setModel(instance, createStep5Model());
                PresenterInjector.setCache(instance, createCoreComponent());
                Step5PresenterInjector.injectLiveData(instance, servantLiveData.get());
                return instance;
            }

            private Step5Fragment injectStep5Fragment(Step5Fragment instance) {
                DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, fragmentInjector());
                FragmentPresenterInjector.injectPresenter(instance, createStep5Presenter());
                return instance;
            }
        }

        private final class Step5FragmentBuilder
                extends Step5FragmentModule.Subcomponent.Builder {
            private Step5Fragment fragment;

            @Override
            public Step5FragmentModule.Subcomponent build() {
                if (fragment == null) {
                    throw new IllegalStateException(Step5Fragment.class.getCanonicalName() + " must be set");
                }
                return new Step5FragmentSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(Step5Fragment arg0) {
                this.fragment = Preconditions.checkNotNull(arg0);
            }
        }

        private final class Step4FragmentSubcomponentImpl implements Step4FragmentModule.Subcomponent {
            private Step4FragmentSubcomponentImpl(Step4FragmentBuilder builder) {}

            private Step4Model createStep4Model() {
                // Unlike the other steps, this model receives the AreaCityDao through its factory
                // as a constructor argument rather than through a setter. areaCityDao is therefore
                // read before the base fields are set.
                return injectStep4(Step4ModelFactory.newInstance(areaCityDao.get()));
            }

            private Step4Presenter createStep4Presenter() {
                return injectStep4Presenter(Step4PresenterFactory.newInstance());
            }

            @Override
            public void inject(Step4Fragment fragment) {
                injectStep4Fragment(fragment);
            }

            private Step4Model injectStep4(Step4Model instance) {
                ModelInjector.setApi(instance, supplierApi.get());
                ModelInjector.setCache(instance, createCoreComponent());
                ModelInjector.setThreadConfig(instance, taskExecutorProvider.get());
                return instance;
            }

            private Step4Presenter injectStep4Presenter(Step4Presenter instance) {
                PresenterInjector.setModel(instance, createStep4Model());
                PresenterInjector.setCache(instance, createCoreComponent());
                Step4PresenterInjector.injectLiveData(instance, servantLiveData.get());
                return instance;
            }

            private Step4Fragment injectStep4Fragment(Step4Fragment instance) {
                DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, fragmentInjector());
                FragmentPresenterInjector.injectPresenter(instance, createStep4Presenter());
                return instance;
            }
        }

        private final class Step4FragmentBuilder
                extends Step4FragmentModule.Subcomponent.Builder {
            private Step4Fragment fragment;

            @Override
            public Step4FragmentModule.Subcomponent build() {
                if (fragment == null) {
                    throw new IllegalStateException(Step4Fragment.class.getCanonicalName() + " must be set");
                }
                return new Step4FragmentSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(Step4Fragment arg0) {
                this.fragment = Preconditions.checkNotNull(arg0);
            }
        }

        private final class Step3FragmentSubcomponentImpl implements Step3FragmentModule.Subcomponent {
            private Step3FragmentSubcomponentImpl(Step3FragmentBuilder builder) {}

            private Step3Model createStep3Model() {
                return injectStep3(Step3Model_Factory.newEmptyModel());
            }

            private Step3Presenter createStep3Presenter() {
                return injectStep3Presenter(Step3Presenter_Factory.newEmptyPresenter());
            }

            @Override
            public void inject(Step3Fragment fragment) {
                injectStep3Fragment(fragment);
            }

            private Step3Model injectStep3(Step3Model instance) {
                ModelInjector.setApi(instance, supplierApi.get());
                ModelInjector.setCache(instance, createCoreComponent());
                ModelInjector.setThreadConfig(instance, taskExecutorProvider.get());
                return instance;
            }

            private Step3Presenter injectStep3Presenter(Step3Presenter instance) {
                PresenterInjector.setModel(instance, createStep3Model());
                PresenterInjector.setCache(instance, createCoreComponent());
                Step3Presenter_MembersInjector.injectLiveData(instance, servantLiveData.get());
                return instance;
            }

            private Step3Fragment injectStep3Fragment(Step3Fragment instance) {
                DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, fragmentInjector());
                FragmentPresenterInjector.injectPresenter(instance, createStep3Presenter());
                return instance;
            }
        }

        private final class Step3FragmentBuilder
                extends Step3FragmentModule.Subcomponent.Builder {
            private Step3Fragment fragment;

            @Override
            public Step3FragmentModule.Subcomponent build() {
                if (fragment == null) {
                    throw new IllegalStateException(Step3Fragment.class.getCanonicalName() + " must be set");
                }
                return new Step3FragmentSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(Step3Fragment arg0) {
                this.fragment = Preconditions.checkNotNull(arg0);
            }
        }

        private final class Step2FragmentSubcomponentImpl implements Step2FragmentModule.Subcomponent {
            private Step2FragmentSubcomponentImpl(Step2FragmentBuilder builder) {}

            private Step2ModelImpl createStep2Model() {
                return injectStep2(Step2ModelImpl_Factory.create());
            }

            private Step2Presenter createStep2Presenter() {
                return injectStep2Presenter(Step2Presenter_Factory.create());
            }

            @Override
            public void inject(Step2Fragment fragment) {
                injectStep2Fragment(fragment);
            }

            private Step2ModelImpl injectStep2(Step2ModelImpl instance) {
                ModelInjector.setApi(instance, supplierApi.get());
                ModelInjector.setCache(instance, createCoreComponent());
                ModelInjector.setThreadConfig(instance, taskExecutorProvider.get());
                return instance;
            }

            private Step2Presenter injectStep2Presenter(Step2Presenter instance) {
                PresenterInjector.setModel(instance, createStep2Model());
                PresenterInjector.setCache(instance, createCoreComponent());
                Step2Presenter_Injector.injectLiveData(instance, servantLiveData.get());
                return instance;
            }

            private Step2Fragment injectStep2Fragment(Step2Fragment instance) {
                DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, fragmentInjector());
                FragmentPresenterInjector.injectPresenter(instance, createStep2Presenter());
                return instance;
            }
        }

        private final class Step2FragmentBuilder
                extends Step2FragmentModule.Subcomponent.Builder {
            private Step2Fragment fragment;

            @Override
            public Step2FragmentModule.Subcomponent build() {
                if (fragment == null) {
                    throw new IllegalStateException(Step2Fragment.class.getCanonicalName() + " must be set");
                }
                return new Step2FragmentSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(Step2Fragment arg0) {
                this.fragment = Preconditions.checkNotNull(arg0);
            }
        }

        private final class Step1FragmentSubcomponentImpl implements Step1FragmentModule.Subcomponent {
            private Step1FragmentSubcomponentImpl(Step1FragmentBuilder builder) {}

            private Step1Model createStep1Model() {
                return injectStep1(Step1Model_Factory.create());
            }

            private Step1Presenter createStep1Presenter() {
                return injectStep1Presenter(Step1Presenter_Factory.create());
            }

            @Override
            public void inject(Step1Fragment fragment) {
                injectStep1Fragment(fragment);
            }

            private Step1Model injectStep1(Step1Model instance) {
                ModelInjector.setApi(instance, supplierApi.get());
                ModelInjector.setCache(instance, createCoreComponent());
                ModelInjector.setThreadConfig(instance, taskExecutorProvider.get());
                // Only step 1 reads this subcomponent's bundleProvider. The other steps take their
                // values from the outer component alone.
                Step1Model_MembersInjector.injectBundle(instance, bundleProvider.get());
                return instance;
            }

            private Step1Presenter injectStep1Presenter(Step1Presenter instance) {
                PresenterInjector.setModel(instance, createStep1Model());
                PresenterInjector.setCache(instance, createCoreComponent());
                Step1Presenter_MembersInjector.injectServantLiveData(instance, servantLiveData.get());
                return instance;
            }

            private Step1Fragment injectStep1Fragment(Step1Fragment instance) {
                DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, fragmentInjector());
                FragmentPresenterInjector.injectPresenter(instance, createStep1Presenter());
                return instance;
            }
        }

        private final class Step1FragmentBuilder
                extends Step1FragmentModule.Subcomponent.Builder {
            private Step1Fragment fragment;

            @Override
            public Step1FragmentModule.Subcomponent build() {
                if (fragment == null) {
                    throw new IllegalStateException(Step1Fragment.class.getCanonicalName() + " must be set");
                }
                return new Step1FragmentSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(Step1Fragment arg0) {
                this.fragment = Preconditions.checkNotNull(arg0);
            }
        }

  }

  /**
   * Extends the nested ProductAddActivitySubcomponentBuilder. Null is rejected, and build throws
   * if no activity was seeded.
   */
  private final class ProductAddSubcomponentBuilder extends com.module.supplier.injection.ProductAddModule.ProductAddActivitySubcomponent.ProductAddActivitySubcomponentBuilder {
    private ProductAddActivity activity;

    @Override
    public void seedInstance(ProductAddActivity activity) {
      this.activity = Preconditions.checkNotNull(activity);
    }

    @Override
    public ProductAddActivitySubcomponent build() {
      if (activity == null) {
        throw new IllegalStateException(ProductAddActivity.class.getCanonicalName() + " must be set");
      }
      return new ProductAddSubcomponentImpl(this);
    }
  }

  /**
   * Graph for one ProductAddActivity. The model's source is typed only as Serializable. It is
   * whatever the bundle factory extracts from the activity, read once and cached.
   */
  private final class ProductAddSubcomponentImpl implements ProductAddActivitySubcomponent {
    private Provider<ProductAddActivity> activityProvider;

    private Provider<Serializable> bundleProvider;

    private ProductAddSubcomponentImpl(ProductAddSubcomponentBuilder builder) {
      initialize(builder);
    }

    private DispatchingAndroidInjector<Fragment> supportFragmentInjector() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(ImmutableMap.of());
    }

    private ProductAddModel productAddModel() {
      return injectModel(ProductAddModelFactory.newModel());
    }

    private ProductAddPresenter productAddPresenter() {
      return injectPresenter(ProductAddPresenterFactory.newPresenter());
    }

    /**
     * activityProvider must be assigned before bundleProvider, whose factory captures it at
     * creation.
     */
    private void initialize(final ProductAddSubcomponentBuilder builder) {
      this.activityProvider = InstanceFactory.create(builder.activity);
      this.bundleProvider = DoubleCheck.provider(ProductAddBundleFactory.create(activityProvider));
    }

    @Override
    public void inject(ProductAddActivity activity) {
      injectActivity(activity);
    }

    private ProductAddModel injectModel(ProductAddModel instance) {
      ModelInjector.setApi(instance, supplierApi.get());
      ModelInjector.setCache(instance, createCoreComponent());
      ModelInjector.setThreadConfig(instance, taskExecutorProvider.get());
      // Every model built by this subcomponent receives the same cached source object.
      ProductAddModelInjector.injectSource(instance, bundleProvider.get());
      return instance;
    }

    private ProductAddPresenter injectPresenter(ProductAddPresenter instance) {
      PresenterInjector.setModel(instance, productAddModel());
      PresenterInjector.setCache(instance, createCoreComponent());
      // appAreaLiveData.get() runs on every presenter creation. Whether presenters share one
      // instance depends on how that provider is bound.
      ProductAddPresenterInjector.injectAreaLiveData(instance, appAreaLiveData.get());
      return instance;
    }

    /**
     * Same order as the other activities: support fragment injector, then framework fragment
     * injector, then a fresh presenter.
     */
    private ProductAddActivity injectActivity(ProductAddActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjector());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, AppComponentImpl.this.provideFragmentInjector());
      ActivityPresenterInjector.injectPresenter(instance, productAddPresenter());
      return instance;
    }
  }

    private final class ServantActivityBuilder
            extends ServantModule.ServantActivitySubcomponent.ServantActivitySubcomponentBuilder {
        private ServantActivity activity;

        @Override
        public ServantModule.ServantActivitySubcomponent build() {
            // seedInstance must run before build(). Without it this throws IllegalStateException
            // naming the activity class.
            if (activity == null) {
                throw new IllegalStateException(ServantActivity.class.getCanonicalName() + " must be set");
            }
            return new ServantActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(ServantActivity arg0) {
            this.activity = Preconditions.checkNotNull(arg0);
        }
    }

    private final class ServantActivitySubcomponentImpl implements ServantModule.ServantActivitySubcomponent {
        /**
         * The builder is accepted but never read, so the seeded activity plays no part in this
         * subcomponent.
         */
        private ServantActivitySubcomponentImpl(ServantActivityBuilder builder) {}

        /**
         * The map is empty, so this injector has no fragment factories. A fragment that asks it to
         * inject itself fails with an exception from DispatchingAndroidInjector. A fresh injector
         * is built on every call.
         */
        private DispatchingAndroidInjector<Fragment> createFragmentInjector() {
            return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
                    ImmutableMap.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>of());
        }

        /**
         * Returns a new model on every call; nothing is cached in this subcomponent.
         */
        private ServantModel createServantModel() {
            return injectServant(ServantModelFactory.create());
        }

        private ServantPresenter createServantPresenter() {
            return injectServantPresenter(ServantPresenterFactory.create());
        }

        @Override
        public void inject(ServantActivity arg0) {
            injectServantActivity(arg0);
        }

        /**
         * Base model fields are set first, then the tag DAO from servantTagDao.
         */
        private ServantModel injectServant(ServantModel instance) {
            ModelInjector.setApi(instance, supplierApi.get());
            ModelInjector.setCache(instance, createCoreComponent());
            ModelInjector.setThreadConfig(instance, taskExecutorProvider.get());
            ServantModelMembersInjector.injectTagDao(instance, servantTagDao.get());
            return instance;
        }

        /**
         * The model is fully injected before it is handed to the presenter, so the presenter never
         * receives a half-built model.
         */
        private ServantPresenter injectServantPresenter(ServantPresenter instance) {
            PresenterInjector.setModel(instance, createServantModel());
            PresenterInjector.setCache(instance, createCoreComponent());
            return instance;
        }

        /**
         * Both fragment injectors are set before the presenter. Each inject call builds a new
         * presenter and model, so injecting the same activity twice replaces them.
         */
        private ServantActivity injectServantActivity(ServantActivity instance) {
            DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, createFragmentInjector());
            DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, provideFragmentInjector());
            ActivityPresenterInjector.injectPresenter(instance, createServantPresenter());
            return instance;
        }
    }

    /**
     * The builder stores the activity because this subcomponent, unlike the others, derives data
     * from it.
     */
    private final class ApplyOrderActivityBuilder
            extends ApplyOrderModule.ApplyOrderSubcomponent.ApplyOrderSubcomponentBuilder {
        private ApplyOrderActivity activity;

        @Override
        public ApplyOrderModule.ApplyOrderSubcomponent build() {
            if (activity == null) {
                throw new IllegalStateException(ApplyOrderActivity.class.getCanonicalName() + " must be set");
            }
            return new ApplyOrderActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(ApplyOrderActivity arg0) {
            this.activity = Preconditions.checkNotNull(arg0);
        }
    }

    /**
     * Unlike the other activity subcomponents, this one reads the seeded activity through
     * activityProvider to derive the order values.
     */
    private final class ApplyOrderActivitySubcomponentImpl implements ApplyOrderModule.ApplyOrderSubcomponent {
        /**
         * Per-activity providers. All of them resolve values from the seeded activity, not from
         * the app-wide providers of the outer class.
         */
        private Provider<ApplyOrderActivity> activityProvider;
        private Provider<EmployRecordBean> employRecordProvider;
        private Provider<Integer> modeProvider;
        private Provider<Serializable> bundleProvider;
        private Provider<String> idProvider;

        private ApplyOrderActivitySubcomponentImpl(ApplyOrderActivityBuilder builder) {
            initialize(builder);
        }

        private DispatchingAndroidInjector<Fragment> createFragmentInjector() {
            return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
                    ImmutableMap.<Class<? extends Fragment>,
                            Provider<AndroidInjector.Factory<? extends Fragment>>>of());
        }

        /**
         * Each call yields a new, fully injected model carrying the memoized order values.
         */
        private ApplyOrderModel createOrderModel() {
            return injectOrderFragment(ApplyOrderModelFactory.newEmpty());
        }

        /**
         * Every call creates a new presenter with its own new model.
         */
        private ApplyOrderPresenter createOrderPresenter() {
            return injectOrderPresenter(ApplyOrderPresenterFactory.newEmpty());
        }

        /**
         * Built separately from the main presenter. It has no model and receives only the API and
         * the executor.
         */
        private ModulePickerPresenter createModulePickerPresenter() {
            return injectModulePicker(ModulePickerPresenter_Factory.createEmpty());
        }

        /**
         * Runs once, from the constructor. activityProvider is assigned first because the four
         * factories below are built from it. Moving it later would hand them an unset provider.
         */
        private void initialize(final ApplyOrderActivityBuilder builder) {
            // builder.activity is non-null here, because build() refuses to construct this class
            // until seedInstance has stored a value.
            this.activityProvider =
                    InstanceFactory.create(builder.activity);
            // DoubleCheck memoizes. Each value is derived from the activity on the first get() and
            // then reused for the life of this subcomponent. If inject runs twice on one
            // subcomponent, both models see the same record, mode, bundle and id, even if the
            // activity's data changed in between.
            this.employRecordProvider =
                    DoubleCheck.provider(ApplyOrderRecordFactory.create(activityProvider));
            this.modeProvider =
                    DoubleCheck.provider(ApplyOrderCountFactory.create(activityProvider));
            this.bundleProvider =
                    DoubleCheck.provider(ApplyOrderBundleFactory.create(activityProvider));
            this.idProvider =
                    DoubleCheck.provider(ApplyOrderIdFactory.create(activityProvider));
        }

        @Override
        public void inject(ApplyOrderActivity arg0) {
            injectApplyOrderActivity(arg0);
        }

        /**
         * Called once per presenter, so every inject makes a new model. The base fields come from
         * the outer providers. The four order values come from this subcomponent's memoized
         * providers and are first read here, not when the subcomponent is built.
         */
        private ApplyOrderModel injectOrderFragment(ApplyOrderModel instance) {
            ModelInjector.setApi(instance, supplierApi.get());
            ModelInjector.setCache(instance, createCoreComponent());
            ModelInjector.setThreadConfig(instance, taskExecutorProvider.get());
            ApplyOrderModelInjector.setEmployRecord(instance, employRecordProvider.get());
            ApplyOrderModelInjector.setMode(instance, modeProvider.get());
            ApplyOrderModelInjector.setBundleData(instance, bundleProvider.get());
            ApplyOrderModelInjector.setId(instance, idProvider.get());
            return instance;
        }

        private ApplyOrderPresenter injectOrderPresenter(ApplyOrderPresenter instance) {
            PresenterInjector.setModel(instance, createOrderModel());
            PresenterInjector.setCache(instance, createCoreComponent());
            return instance;
        }

        private ModulePickerPresenter injectModulePicker(ModulePickerPresenter instance) {
            ModulePickerPresenter_MembersInjector.injectSupplierApi(instance, supplierApi.get());
            ModulePickerPresenter_MembersInjector.injectIoScheduler(instance, taskExecutorProvider.get());
            return instance;
        }

        /**
         * The activity gets two presenters: the main one through ActivityPresenterInjector and the
         * module picker through ApplyOrderActivityInjector. Both are new on every call.
         */
        private ApplyOrderActivity injectApplyOrderActivity(ApplyOrderActivity instance) {
            DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, createFragmentInjector());
            DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, provideFragmentInjector());
            ActivityPresenterInjector.injectPresenter(instance, createOrderPresenter());
            ApplyOrderActivityInjector.injectModulePicker(instance, createModulePickerPresenter());
            return instance;
        }
    }

    /**
     * Same seeding contract as the other activity builders. The built subcomponent also serves as
     * the parent of the step fragment subcomponents.
     */
    private final class ServantAddActivityBuilder
            extends ServantAddModule.ServantAddActivitySubcomponent.ServantAddActivitySubcomponentBuilder {
        private ServantAddActivity activity;

        @Override
        public ServantAddModule.ServantAddActivitySubcomponent build() {
            if (activity == null) {
                throw new IllegalStateException(ServantAddActivity.class.getCanonicalName() + " must be set");
            }
            return new ServantAddSubcomponentImpl(this);
        }

        @Override
        public void seedInstance(ServantAddActivity arg0) {
            this.activity = Preconditions.checkNotNull(arg0);
        }
    }

    /**
     * Builder contract shared by every builder in this class: call seedInstance with the activity,
     * then build(). build() delegates to buildSubcomponent, which fails if nothing was seeded.
     */
    private final class StoreSubcomponentBuilder extends StoreModule.StoreActivitySubcomponent.StoreActivitySubcomponentBuilder {
        private StoreActivity activity;

        @Override
        public AndroidInjector<StoreActivity> build() {
            return buildSubcomponent();
        }

        @Override
        public void seedInstance(com.module.supplier.mvp.store.StoreActivity storeActivity) {
            // checkNotNull throws NullPointerException on null. Once seedInstance returns, the
            // builder therefore holds a non-null activity.
            this.activity = Preconditions.checkNotNull(storeActivity);
        }

        public StoreModule.StoreActivitySubcomponent buildSubcomponent() {
            // This is reached when build() runs without a prior seedInstance. The message names
            // the activity class that was missing.
            if (activity == null) {
                throw new IllegalStateException(StoreActivity.class.getCanonicalName() + " must be set");
            }
            return new StoreSubcomponentImpl(this);
        }
    }

    /**
     * Creates a fresh StorePresenter and StoreModel for each inject. The model gets the
     * component's api, cache, executor and area live data.
     */
    private final class StoreSubcomponentImpl implements StoreModule.StoreActivitySubcomponent {
        /**
         * This subcomponent reads nothing from the activity. The builder is only checked for a
         * seeded activity, and nothing from it is kept.
         */
        private StoreSubcomponentImpl(StoreSubcomponentBuilder builder) {
        }

        @Override
        public void inject(StoreActivity storeActivity) {
            injectStoreActivity(storeActivity);
        }

        private DispatchingAndroidInjector<androidx.fragment.app.Fragment> fragmentInjector() {
            // The empty map registers no fragment injectors. A support fragment that asks this
            // activity to inject it finds no factory, and DispatchingAndroidInjector then throws
            // IllegalArgumentException. The other subcomponents here behave the same way.
            return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(ImmutableMap.of());
        }

        private StorePresenter storePresenterProvider() {
            // Nothing here is cached. Each call creates a new presenter wired to a new model, so
            // every inject gives the activity its own presenter and model pair.
            return injectPresenter(StorePresenterFactory.create());
        }

        /**
         * Members are set on the instance passed to inject, and that same instance is returned.
         * Both fragment injectors are set before the presenter.
         */
        private com.module.supplier.mvp.store.StoreActivity injectStoreActivity(StoreActivity instance) {
            DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, fragmentInjector());
            DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, AppComponentImpl.this.provideFragmentInjector());
            ActivityPresenterInjector.injectPresenter(instance, storePresenterProvider());
            return instance;
        }

        private StoreModel storeModel() {
            return injectStoreModel(StoreModelFactory.create());
        }

        /**
         * The model is built and attached first, then the core cache. Each presenter receives a
         * model made just for it by storeModel.
         */
        private StorePresenter injectPresenter(StorePresenter instance) {
            PresenterInjector.setModel(instance, storeModel());
            PresenterInjector.setCache(instance, AppComponentImpl.this.createCoreComponent());
            return instance;
        }

        /**
         * The shared api, cache and executor are set before the area live data. The
         * ThreadPoolTaskExecutor from taskExecutorProvider is handed over as a TaskExecutor.
         */
        private StoreModel injectStoreModel(StoreModel instance) {
            ModelInjector.setApi(instance, AppComponentImpl.this.supplierApi.get());
            ModelInjector.setCache(instance, AppComponentImpl.this.createCoreComponent());
            ModelInjector.setThreadConfig(instance, AppComponentImpl.this.taskExecutorProvider.get());
            StoreModelInjector.injectAreaLiveData(instance, AppComponentImpl.this.appAreaLiveData.get());
            return instance;
        }
    }

    private final class StoreAddSubcomponentBuilder extends StoreAddModule.StoreAddActivitySubcomponent.StoreAddActivitySubcomponentBuilder {
        private StoreAddActivity activity;

        @Override
        public AndroidInjector<StoreAddActivity> build() {
            return buildSubcomponent();
        }

        @Override
        public void seedInstance(com.module.supplier.mvp.store.add.StoreAddActivity storeAddActivity) {
            this.activity = Preconditions.checkNotNull(storeAddActivity);
        }

        public StoreAddModule.StoreAddActivitySubcomponent buildSubcomponent() {
            if (activity == null) {
                throw new IllegalStateException(StoreAddActivity.class.getCanonicalName() + " must be set");
            }
            return new StoreAddSubcomponentImpl(this);
        }
    }

    /**
     * Creates a fresh presenter and model for each inject. The model's bundle data comes from the
     * seeded activity and is read only once for the subcomponent's lifetime.
     */
    private final class StoreAddSubcomponentImpl implements StoreAddModule.StoreAddActivitySubcomponent {
        private Provider<StoreAddActivity> activityProvider;

        private Provider<Serializable> bundleDataProvider;

        private StoreAddSubcomponentImpl(StoreAddSubcomponentBuilder builder) {
            initialize(builder);
        }

        private void initialize(final StoreAddSubcomponentBuilder builder) {
            // The activity given to seedInstance is captured here. Bundle data is read from this
            // instance, not from the one later passed to inject, so both must be the same
            // activity.
            this.activityProvider = InstanceFactory.create(builder.activity);
            // DoubleCheck caches the first result. Nothing is read until the first get(), which
            // happens while the model is being built during inject. After that, every
            // StoreAddModel this subcomponent creates gets that same value and never re-reads it.
            this.bundleDataProvider = DoubleCheck.provider(StoreAddModule_BundleDataFactory.create(this.activityProvider));
        }

        @Override
        public void inject(StoreAddActivity storeAddActivity) {
            injectStoreAddActivity(storeAddActivity);
        }

        private DispatchingAndroidInjector<androidx.fragment.app.Fragment> fragmentInjector() {
            return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(ImmutableMap.of());
        }

        private StoreAddPresenter storeAddPresenterProvider() {
            return injectPresenter(StoreAddPresenter_Factory.create());
        }

        private com.module.supplier.mvp.store.add.StoreAddActivity injectStoreAddActivity(StoreAddActivity instance) {
            DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, fragmentInjector());
            DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, AppComponentImpl.this.provideFragmentInjector());
            ActivityPresenterInjector.injectPresenter(instance, storeAddPresenterProvider());
            return instance;
        }

        private StoreAddModel storeAddModel() {
            return injectStoreAddModel(StoreAddModel_Factory.create());
        }

        /**
         * Of the presenters wired here, this is the only one that receives area live data. On the
         * Store screen, area live data goes to the model instead.
         */
        private StoreAddPresenter injectPresenter(StoreAddPresenter instance) {
            PresenterInjector.setModel(instance, storeAddModel());
            PresenterInjector.setCache(instance, AppComponentImpl.this.createCoreComponent());
            StoreAddPresenter_MembersInjector.injectAreaLiveData(instance, AppComponentImpl.this.appAreaLiveData.get());
            return instance;
        }

        private StoreAddModel injectStoreAddModel(StoreAddModel instance) {
            ModelInjector.setApi(instance, AppComponentImpl.this.supplierApi.get());
            ModelInjector.setCache(instance, AppComponentImpl.this.createCoreComponent());
            ModelInjector.setThreadConfig(instance, AppComponentImpl.this.taskExecutorProvider.get());
            // get() triggers the single cached read of bundle data from the seeded activity. Any
            // later StoreAddModel from this subcomponent reuses that value.
            StoreAddModel_MembersInjector.injectBundleData(instance, this.bundleDataProvider.get());
            return instance;
        }
    }

    private final class ProductChoiceSubcomponentBuilder extends ProductChoiceModule.ProductChoiceActivitySubcomponent.ProductChoiceActivitySubcomponentBuilder {
        private ProductChoiceActivity activity;

        @Override
        public AndroidInjector<ProductChoiceActivity> build() {
            return buildSubcomponent();
        }

        @Override
        public void seedInstance(ProductChoiceActivity productChoiceActivity) {
            this.activity = Preconditions.checkNotNull(productChoiceActivity);
        }

        public ProductChoiceModule.ProductChoiceActivitySubcomponent buildSubcomponent() {
            if (activity == null) {
                throw new IllegalStateException(ProductChoiceActivity.class.getCanonicalName() + " must be set");
            }
            return new ProductChoiceSubcomponentImpl(this);
        }
    }

    /**
     * Creates a fresh presenter and model for each inject. Two values read once from the seeded
     * activity are passed into every model it builds.
     */
    private final class ProductChoiceSubcomponentImpl implements ProductChoiceModule.ProductChoiceActivitySubcomponent {
        private Provider<ProductChoiceActivity> activityProvider;

        private Provider<Integer> bundleDataProvider;

        private Provider<String> targetIdProvider;

        private ProductChoiceSubcomponentImpl(ProductChoiceSubcomponentBuilder builder) {
            initialize(builder);
        }

        private void initialize(final ProductChoiceSubcomponentBuilder builder) {
            this.activityProvider = InstanceFactory.create(builder.activity);
            // The Integer from the bundle-data factory is injected as the model's bundle data
            // (bundleDataProvider). The String from the id factory is injected as its target id
            // (targetIdProvider). Both are read once per subcomponent and then reused.
            this.bundleDataProvider = DoubleCheck.provider(ProductChoiceBundleDataFactory.create(this.activityProvider));
            this.targetIdProvider = DoubleCheck.provider(ProductChoiceIdFactory.create(this.activityProvider));
        }

        @Override
        public void inject(ProductChoiceActivity productChoiceActivity) {
            injectProductChoiceActivity(productChoiceActivity);
        }

        private DispatchingAndroidInjector<androidx.fragment.app.Fragment> fragmentInjector() {
            return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(ImmutableMap.of());
        }

        private ProductChoicePresenter productChoicePresenterProvider() {
            return injectPresenter(ProductChoicePresenterFactory.create());
        }

        private com.module.supplier.mvp.employee.product.ProductChoiceActivity injectProductChoiceActivity(ProductChoiceActivity instance) {
            DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, fragmentInjector());
            DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, AppComponentImpl.this.provideFragmentInjector());
            ActivityPresenterInjector.injectPresenter(instance, productChoicePresenterProvider());
            return instance;
        }

        private com.module.supplier.mvp.employee.product.ProductChoiceModelImpl productChoiceModel() {
            return injectProductChoiceModel(ProductChoiceModelFactory.create());
        }

        private ProductChoicePresenter injectPresenter(ProductChoicePresenter instance) {
            PresenterInjector.setModel(instance, productChoiceModel());
            PresenterInjector.setCache(instance, AppComponentImpl.this.createCoreComponent());
            return instance;
        }

        private ProductChoiceModelImpl injectProductChoiceModel(ProductChoiceModelImpl instance) {
            ModelInjector.setApi(instance, AppComponentImpl.this.supplierApi.get());
            ModelInjector.setCache(instance, AppComponentImpl.this.createCoreComponent());
            ModelInjector.setThreadConfig(instance, AppComponentImpl.this.taskExecutorProvider.get());
            // intValue() unboxes the cached Integer. If that provider yields null, this throws
            // NullPointerException in the middle of activity injection.
            ProductChoiceModelMembersInjector.injectBundleData(instance, this.bundleDataProvider.get().intValue());
            ProductChoiceModelMembersInjector.injectTargetId(instance, this.targetIdProvider.get());
            return instance;
        }
    }

    private final class SupplierOrderDetailSubcomponentBuilder extends OrderDetailModule.OrderDetailActivitySubcomponent.OrderDetailActivitySubcomponentBuilder {
        private com.module.supplier.mvp.order.detail.OrderDetailActivity activity;

        @Override
        public AndroidInjector<com.module.supplier.mvp.order.detail.OrderDetailActivity> build() {
            return buildSubcomponent();
        }

        @Override
        public void seedInstance(com.module.supplier.mvp.order.detail.OrderDetailActivity orderDetailActivity) {
            this.activity = Preconditions.checkNotNull(orderDetailActivity);
        }

        public OrderDetailModule.OrderDetailActivitySubcomponent buildSubcomponent() {
            if (activity == null) {
                throw new IllegalStateException(com.module.supplier.mvp.order.detail.OrderDetailActivity.class.getCanonicalName() + " must be set");
            }
            return new SupplierOrderDetailSubcomponentImpl(this);
        }
    }

    /**
     * The order id and bundle data are taken from the seeded activity once. Every OrderDetailModel
     * built here gets the same pair.
     */
    private final class SupplierOrderDetailSubcomponentImpl implements OrderDetailModule.OrderDetailActivitySubcomponent {
        private Provider<com.module.supplier.mvp.order.detail.OrderDetailActivity> activityProvider;

        private Provider<String> orderIdProvider;

        private Provider<Integer> bundleDataProvider;

        private SupplierOrderDetailSubcomponentImpl(SupplierOrderDetailSubcomponentBuilder builder) {
            initialize(builder);
        }

        private void initialize(final SupplierOrderDetailSubcomponentBuilder builder) {
            this.activityProvider = InstanceFactory.create(builder.activity);
            // The String from the id factory is the order id and the Integer from the bundle-data
            // factory is the bundle data. DoubleCheck makes each one a single lazy read from the
            // seeded activity.
            this.orderIdProvider = DoubleCheck.provider(com.module.supplier.mvp.order.detail.OrderDetailIdFactory.create(this.activityProvider));
            this.bundleDataProvider = DoubleCheck.provider(OrderDetailBundleDataFactory.create(this.activityProvider));
        }

        @Override
        public void inject(com.module.supplier.mvp.order.detail.OrderDetailActivity orderDetailActivity) {
            injectOrderDetailActivity(orderDetailActivity);
        }

        private DispatchingAndroidInjector<androidx.fragment.app.Fragment> fragmentInjector() {
            return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(ImmutableMap.of());
        }

        private com.module.supplier.mvp.order.detail.OrderDetailPresenter orderDetailPresenterProvider() {
            return injectPresenter(OrderDetailPresenterFactory.createPresenter());
        }

        /**
         * This is the only activity here that also receives the core cache directly, and it gets
         * it after its presenter is set.
         */
        private com.module.supplier.mvp.order.detail.OrderDetailActivity injectOrderDetailActivity(com.module.supplier.mvp.order.detail.OrderDetailActivity instance) {
            DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, fragmentInjector());
            DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, AppComponentImpl.this.provideFragmentInjector());
            ActivityPresenterInjector.injectPresenter(instance, orderDetailPresenterProvider());
            // The core cache is attached to the activity only after the presenter injection above
            // has completed.
            OrderDetailActivityInjector.injectCache(instance, AppComponentImpl.this.createCoreComponent());
            return instance;
        }

        private com.module.supplier.mvp.order.detail.OrderDetailModel orderDetailModel() {
            return injectOrderDetailModel(OrderDetailModel_Factory.newOrderDetailModel());
        }

        private com.module.supplier.mvp.order.detail.OrderDetailPresenter injectPresenter(com.module.supplier.mvp.order.detail.OrderDetailPresenter instance) {
            PresenterInjector.setModel(instance, orderDetailModel());
            PresenterInjector.setCache(instance, AppComponentImpl.this.createCoreComponent());
            return instance;
        }

        /**
         * Beyond the shared api, cache and executor, this model also gets the id, the bundle data
         * and the servantTagDao ServantTagDao. It is the only model here that reads servantTagDao.
         */
        private com.module.supplier.mvp.order.detail.OrderDetailModel injectOrderDetailModel(com.module.supplier.mvp.order.detail.OrderDetailModel instance) {
            ModelInjector.setApi(instance, AppComponentImpl.this.supplierApi.get());
            ModelInjector.setCache(instance, AppComponentImpl.this.createCoreComponent());
            ModelInjector.setThreadConfig(instance, AppComponentImpl.this.taskExecutorProvider.get());
            OrderDetailFieldInjector.setId(instance, this.orderIdProvider.get());
            // Unboxing throws NullPointerException if the bundle-data provider yields null.
            OrderDetailFieldInjector.setBundleData(instance, this.bundleDataProvider.get().intValue());
            OrderDetailFieldInjector.setTagDao(instance, AppComponentImpl.this.servantTagDao.get());
            return instance;
        }
    }

    private final class ContendOrderSubcomponentBuilder extends ContendOrderModule.ContendOrderActivitySubcomponent.ContendOrderActivitySubcomponentBuilder {
        private ContendOrderActivity activity;

        @Override
        public AndroidInjector<ContendOrderActivity> build() {
            return buildSubcomponent();
        }

        @Override
        public void seedInstance(com.module.supplier.mvp.order.contend.ContendOrderActivity contendOrderActivity) {
            this.activity = Preconditions.checkNotNull(contendOrderActivity);
        }

        public ContendOrderModule.ContendOrderActivitySubcomponent buildSubcomponent() {
            if (activity == null) {
                throw new IllegalStateException(ContendOrderActivity.class.getCanonicalName() + " must be set");
            }
            return new ContendOrderSubcomponentImpl(this);
        }
    }

    /**
     * Each inject builds a fresh presenter and model from empty instances, then fills the model
     * with the cached contend id and bundle string.
     */
    private final class ContendOrderSubcomponentImpl implements ContendOrderModule.ContendOrderActivitySubcomponent {
        private Provider<ContendOrderActivity> activityProvider;

        private Provider<Integer> contendIdProvider;

        private Provider<String> bundleDataProvider;

        private ContendOrderSubcomponentImpl(ContendOrderSubcomponentBuilder builder) {
            initialize(builder);
        }

        private void initialize(final ContendOrderSubcomponentBuilder builder) {
            this.activityProvider = InstanceFactory.create(builder.activity);
            // The Integer from the count factory reaches the model through setContendId. The
            // String from the bundle factory reaches it through setBundleData. Both are cached
            // after their first read.
            this.contendIdProvider = DoubleCheck.provider(ContendOrderCountFactory.create(this.activityProvider));
            this.bundleDataProvider = DoubleCheck.provider(ContendOrderBundleFactory.create(this.activityProvider));
        }

        @Override
        public void inject(com.module.supplier.mvp.order.contend.ContendOrderActivity contendOrderActivity) {
            injectContendOrderActivity(contendOrderActivity);
        }

        private DispatchingAndroidInjector<androidx.fragment.app.Fragment> fragmentInjector() {
            return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(ImmutableMap.of());
        }

        private ContendOrderPresenter contendOrderPresenterProvider() {
            // newEmpty() supplies the bare presenter, and all of its members are filled in by
            // injectPresenter.
            return injectPresenter(ContendOrderPresenterFactory.newEmpty());
        }

        private com.module.supplier.mvp.order.contend.ContendOrderActivity injectContendOrderActivity(ContendOrderActivity instance) {
            DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, fragmentInjector());
            DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, AppComponentImpl.this.provideFragmentInjector());
            ActivityPresenterInjector.injectPresenter(instance, contendOrderPresenterProvider());
            return instance;
        }

        private ContendOrderModel contendOrderModel() {
            return injectContendOrderModel(ContendOrderModelFactory.newEmpty());
        }

        private ContendOrderPresenter injectPresenter(ContendOrderPresenter instance) {
            PresenterInjector.setModel(instance, contendOrderModel());
            PresenterInjector.setCache(instance, AppComponentImpl.this.createCoreComponent());
            return instance;
        }

        private ContendOrderModel injectContendOrderModel(ContendOrderModel instance) {
            ModelInjector.setApi(instance, AppComponentImpl.this.supplierApi.get());
            ModelInjector.setCache(instance, AppComponentImpl.this.createCoreComponent());
            ModelInjector.setThreadConfig(instance, AppComponentImpl.this.taskExecutorProvider.get());
            // Unboxing a null contend id throws NullPointerException here, before the presenter is
            // handed to the activity.
            ContendOrderModelInjector.setContendId(instance, this.contendIdProvider.get().intValue());
            ContendOrderModelInjector.setBundleData(instance, this.bundleDataProvider.get());
            return instance;
        }
    }

    private final class SupplierOrderSubcomponentBuilder extends OrderModule.OrderActivitySubcomponent.OrderActivitySubcomponentBuilder {
        private OrderActivity activity;

        @Override
        public AndroidInjector<OrderActivity> build() {
            return buildSubcomponent();
        }

        @Override
        public void seedInstance(com.module.supplier.mvp.order.OrderActivity orderActivity) {
            this.activity = Preconditions.checkNotNull(orderActivity);
        }

        public OrderModule.OrderActivitySubcomponent buildSubcomponent() {
            if (activity == null) {
                throw new IllegalStateException(OrderActivity.class.getCanonicalName() + " must be set");
            }
            return new SupplierOrderSubcomponentImpl(this);
        }
    }

    /**
     * The supplier OrderActivity subcomponent. Order type and bundle data are read once from the
     * seeded activity and reused for every model.
     */
    private final class SupplierOrderSubcomponentImpl implements OrderModule.OrderActivitySubcomponent {
        private Provider<OrderActivity> activityProvider;

        private Provider<Integer> orderTypeProvider;

        private Provider<String> bundleDataProvider;

        private SupplierOrderSubcomponentImpl(SupplierOrderSubcomponentBuilder builder) {
            initialize(builder);
        }

        private void initialize(final SupplierOrderSubcomponentBuilder builder) {
            this.activityProvider = InstanceFactory.create(builder.activity);
            // The Integer from the id factory becomes the model's order type, and the String from
            // the bundle-data factory becomes its bundle data. Each is read once per subcomponent.
            this.orderTypeProvider = DoubleCheck.provider(OrderIdFactory.create(this.activityProvider));
            this.bundleDataProvider = DoubleCheck.provider(OrderBundleDataFactory.create(this.activityProvider));
        }

        @Override
        public void inject(OrderActivity orderActivity) {
            injectOrderActivity(orderActivity);
        }

        private DispatchingAndroidInjector<androidx.fragment.app.Fragment> fragmentInjector() {
            return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(ImmutableMap.of());
        }

        private com.module.supplier.mvp.order.OrderPresenter orderPresenterProvider() {
            return injectPresenter(OrderPresenterFactory.create());
        }

        private OrderActivity injectOrderActivity(OrderActivity instance) {
            DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, fragmentInjector());
            DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, AppComponentImpl.this.provideFragmentInjector());
            ActivityPresenterInjector.injectPresenter(instance, orderPresenterProvider());
            return instance;
        }

        private OrderModel orderModel() {
            return injectOrderModel(OrderModelFactory.create());
        }

        private com.module.supplier.mvp.order.OrderPresenter injectPresenter(com.module.supplier.mvp.order.OrderPresenter instance) {
            PresenterInjector.setModel(instance, orderModel());
            PresenterInjector.setCache(instance, AppComponentImpl.this.createCoreComponent());
            return instance;
        }

        private OrderModel injectOrderModel(OrderModel instance) {
            ModelInjector.setApi(instance, AppComponentImpl.this.supplierApi.get());
            ModelInjector.setCache(instance, AppComponentImpl.this.createCoreComponent());
            ModelInjector.setThreadConfig(instance, AppComponentImpl.this.taskExecutorProvider.get());
            // Unboxing the cached order type throws NullPointerException if the provider yields
            // null.
            OrderModelInjector.setOrderType(instance, this.orderTypeProvider.get().intValue());
            OrderModelInjector.setBundleData(instance, this.bundleDataProvider.get());
            return instance;
        }
    }

    private final class PushMsgSubcomponentBuilder2 extends PushMsgModule.PushMsgActivitySubcomponent.PushMsgActivitySubcomponentBuilder {
        private PushMsgActivity activity;

        @Override
        public AndroidInjector<PushMsgActivity> build() {
            return buildSubcomponent();
        }

        @Override
        public void seedInstance(PushMsgActivity pushMsgActivity) {
            this.activity = Preconditions.checkNotNull(pushMsgActivity);
        }

        public PushMsgModule.PushMsgActivitySubcomponent buildSubcomponent() {
            if (activity == null) {
                throw new IllegalStateException(PushMsgActivity.class.getCanonicalName() + " must be set");
            }
            return new PushMsgSubcomponentImpl2(this);
        }
    }

    /**
     * Builds a new presenter and model on every inject. Both bundle strings come from the seeded
     * activity and are cached after their first read.
     */
    private final class PushMsgSubcomponentImpl2 implements PushMsgModule.PushMsgActivitySubcomponent {
        private Provider<PushMsgActivity> activityProvider;

        private Provider<String> bundleDataProvider;

        private Provider<String> bundleData2Provider;

        private PushMsgSubcomponentImpl2(PushMsgSubcomponentBuilder2 builder) {
            initialize(builder);
        }

        private void initialize(final PushMsgSubcomponentBuilder2 builder) {
            this.activityProvider = InstanceFactory.create(builder.activity);
            // Two independent cached Strings are taken from the same seeded activity. The first
            // goes to setBundleData and the second to setBundleData2, so keep the pairing when
            // editing either factory.
            this.bundleDataProvider = DoubleCheck.provider(PushMsgModule_ProvideBundleDataFactory.create(this.activityProvider));
            this.bundleData2Provider = DoubleCheck.provider(PushMsgModule_ProvideBundleData2Factory.create(this.activityProvider));
        }

        @Override
        public void inject(PushMsgActivity pushMsgActivity) {
            injectPushMsgActivity(pushMsgActivity);
        }

        private DispatchingAndroidInjector<androidx.fragment.app.Fragment> fragmentInjector() {
            return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(ImmutableMap.of());
        }

        private com.module.supplier.mvp.msg.msg.PushMsgPresenter pushMsgPresenterProvider() {
            return injectPresenter(PushMsgPresenter_Factory.create());
        }

        private PushMsgActivity injectPushMsgActivity(PushMsgActivity instance) {
            DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, fragmentInjector());
            DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, AppComponentImpl.this.provideFragmentInjector());
            ActivityPresenterInjector.injectPresenter(instance, pushMsgPresenterProvider());
            return instance;
        }

        private com.module.supplier.mvp.msg.msg.PushMsgModel pushMsgModel() {
            return injectPushMsgModel(PushMsgModel_Factory.create());
        }

        private com.module.supplier.mvp.msg.msg.PushMsgPresenter injectPresenter(com.module.supplier.mvp.msg.msg.PushMsgPresenter instance) {
            PresenterInjector.setModel(instance, pushMsgModel());
            PresenterInjector.setCache(instance, AppComponentImpl.this.createCoreComponent());
            return instance;
        }

        /**
         * The shared members are set first, then both bundle strings. Each get() returns the same
         * cached String on every call.
         */
        private com.module.supplier.mvp.msg.msg.PushMsgModel injectPushMsgModel(com.module.supplier.mvp.msg.msg.PushMsgModel instance) {
            ModelInjector.setApi(instance, AppComponentImpl.this.supplierApi.get());
            ModelInjector.setCache(instance, AppComponentImpl.this.createCoreComponent());
            ModelInjector.setThreadConfig(instance, AppComponentImpl.this.taskExecutorProvider.get());
            com.module.supplier.mvp.msg.msg.PushMsgModelInjector.setBundleData(instance, this.bundleDataProvider.get());
            com.module.supplier.mvp.msg.msg.PushMsgModelInjector.setBundleData2(instance, this.bundleData2Provider.get());
            return instance;
        }
    }

  /**
   * Collects the SubTailorActivity before the subcomponent is built. Every builder in this class
   * follows the same rule: seedInstance must be called with a non-null activity before build().
   */
  private final class SubTailorActivityBuilder
      extends com.module.butler.di.SubTailorInjectorModule.Subcomponent.Builder {
    private SubTailorActivity activity;

    @Override
    public com.module.butler.di.SubTailorInjectorModule.Subcomponent build() {
      // Fails fast when seedInstance was never called, so no subcomponent exists without its
      // activity.
      if (activity == null) {
        throw new IllegalStateException(SubTailorActivity.class.getCanonicalName() + " must be set");
      }
      return new SubTailorActivityImpl(this);
    }

    @Override
    public void seedInstance(SubTailorActivity activity) {
      // A null activity is rejected here with Dagger's NullPointerException, so build() only ever
      // sees a missing activity, never a null one that was passed in.
      this.activity = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Injects one SubTailorActivity. The builder is not kept, because no binding here depends on the
   * activity instance.
   */
  private final class SubTailorActivityImpl
      implements com.module.butler.di.SubTailorInjectorModule.Subcomponent {
    private SubTailorActivityImpl(SubTailorActivityBuilder builder) {}

    private DispatchingAndroidInjector<androidx.fragment.app.Fragment> fragmentInjector() {
      // The map is empty, so no fragment bindings are declared in this subcomponent. A new
      // injector is built on every call.
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(ImmutableMap.of());
    }

    /**
     * Each call makes a fresh model with its dependencies set, so models are never shared between
     * presenters.
     */
    private SubTailorModel createModel() {
      return injectView(SubTailorModel_Factory.newInstance());
    }

    private SubTailorPresenter createPresenter() {
      return injectPresenter(SubTailorPresenter_Factory.newInstance());
    }

    @Override
    public void inject(SubTailorActivity activity) {
      injectActivity(activity);
    }

    private SubTailorModel injectView(SubTailorModel model) {
      ModelInjector.setApi(model, butlerApi.get());
      ModelInjector.setCache(model, createCoreComponent());
      ModelInjector.setThreadConfig(model, taskExecutorProvider.get());
      return model;
    }

    private SubTailorPresenter injectPresenter(SubTailorPresenter presenter) {
      // createModel runs here, so each presenter owns a model built just for it.
      PresenterInjector.setModel(presenter, createModel());
      PresenterInjector.setCache(presenter, createCoreComponent());
      return presenter;
    }

    private SubTailorActivity injectActivity(SubTailorActivity activity) {
      // The fragment injectors are set before the presenter, and the presenter is set last; every
      // injectActivity in this file keeps this order.
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(activity, fragmentInjector());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(activity, provideFragmentInjector());
      com.base.core.base.mvp.ActivityPresenterInjector.injectPresenter(activity, createPresenter());
      return activity;
    }
  }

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
   * Unlike the parameterless subcomponents, this one keeps providers tied to the seeded activity,
   * because its model needs values read from that activity.
   */
  private final class PlatformResourceActivityImpl
      implements com.module.butler.di.PlatformResourceInjectorModule.Subcomponent {
    private Provider<PlatformResourceActivity> platformResourceActivityProvider;

    /**
     * Filled from the activity by PlatformResourceIdFactory and passed to the model as its type.
     */
    private Provider<Integer> resourceCodeProvider;

    /**
     * Filled from the activity by PlatformResourceExtraFactory and passed to the model as its
     * extra data.
     */
    private Provider<String> resourceNameProvider;

    private PlatformResourceActivityImpl(PlatformResourceActivityBuilder builder) {
      // All providers are wired once, here, before inject() can be called.
      initialize(builder);
    }

    private DispatchingAndroidInjector<androidx.fragment.app.Fragment> fragmentInjector() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(ImmutableMap.of());
    }

    private PlatformResourceModel createModel() {
      return injectView(PlatformResourceModel_Factory.newEmptyInstance());
    }

    private PlatformResourcePresenter createPresenter() {
      return injectPresenter(PlatformResourcePresenter_Factory.newEmptyInstance());
    }

    /**
     * The activity provider must be assigned first: both factories below take it as an argument,
     * and a later assignment would hand them null.
     */
    private void initialize(final PlatformResourceActivityBuilder builder) {
      // builder.activity is non-null at this point, because build() refuses to construct this
      // class without it.
      this.platformResourceActivityProvider =
          InstanceFactory.create(builder.activity);
      this.resourceCodeProvider =
          DoubleCheck.provider(PlatformResourceIdFactory.create(platformResourceActivityProvider));
      this.resourceNameProvider =
          DoubleCheck.provider(PlatformResourceExtraFactory.create(platformResourceActivityProvider));
    }

    @Override
    public void inject(PlatformResourceActivity activity) {
      injectActivity(activity);
    }

    /**
     * The common API, cache and executor are set first; the two values from the activity are added
     * last.
     */
    private PlatformResourceModel injectView(PlatformResourceModel model) {
      ModelInjector.setApi(model, butlerApi.get());
      ModelInjector.setCache(model, createCoreComponent());
      ModelInjector.setThreadConfig(model, taskExecutorProvider.get());
      // Both values come from the activity this subcomponent was built for, not from the activity
      // passed to inject(); the two are expected to be the same instance.
      PlatformResourceModelInjector.injectType(model, resourceCodeProvider.get());
      PlatformResourceModelInjector.injectExtraData(model, resourceNameProvider.get());
      return model;
    }

    private PlatformResourcePresenter injectPresenter(PlatformResourcePresenter presenter) {
      PresenterInjector.setModel(presenter, createModel());
      PresenterInjector.setCache(presenter, createCoreComponent());
      return presenter;
    }

    private PlatformResourceActivity injectActivity(PlatformResourceActivity activity) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(activity, fragmentInjector());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(activity, provideFragmentInjector());
      com.base.core.base.mvp.ActivityPresenterInjector.injectPresenter(activity, createPresenter());
      return activity;
    }
  }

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
   * The QR code screen has no presenter or model; the activity itself receives the cache.
   */
  private final class QrCodeActivityImpl
      implements com.module.butler.di.QrCodeInjectorModule.Subcomponent {
    private QrCodeActivityImpl(QrCodeActivityBuilder builder) {}

    private DispatchingAndroidInjector<androidx.fragment.app.Fragment> fragmentInjector() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(ImmutableMap.of());
    }

    @Override
    public void inject(QrCodeActivity activity) {
      injectActivity(activity);
    }

    private QrCodeActivity injectActivity(QrCodeActivity activity) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(activity, fragmentInjector());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(activity, provideFragmentInjector());
      // The cache is set twice, once through the base-class injector and once through the screen's
      // own injector. Each call to createCoreComponent() supplies a separate argument.
      ActivityCacheInjector.injectCache(activity, createCoreComponent());
      QrCodeActivityInjector.injectCache(activity, createCoreComponent());
      return activity;
    }
  }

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

  private final class CollectActivityImpl
      implements com.module.butler.di.CollectInjectorModule.Subcomponent {
    private CollectActivityImpl(CollectActivityBuilder builder) {}

    private DispatchingAndroidInjector<androidx.fragment.app.Fragment> fragmentInjector() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(ImmutableMap.of());
    }

    private CollectModel createModel() {
      return injectView(CollectModelFactory.create());
    }

    private CollectPresenter createPresenter() {
      return injectPresenter(CollectPresenterFactory.create());
    }

    @Override
    public void inject(CollectActivity activity) {
      injectActivity(activity);
    }

    private CollectModel injectView(CollectModel model) {
      ModelInjector.setApi(model, butlerApi.get());
      ModelInjector.setCache(model, createCoreComponent());
      ModelInjector.setThreadConfig(model, taskExecutorProvider.get());
      return model;
    }

    private CollectPresenter injectPresenter(CollectPresenter presenter) {
      PresenterInjector.setModel(presenter, createModel());
      PresenterInjector.setCache(presenter, createCoreComponent());
      return presenter;
    }

    private CollectActivity injectActivity(CollectActivity activity) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(activity, fragmentInjector());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(activity, provideFragmentInjector());
      com.base.core.base.mvp.ActivityPresenterInjector.injectPresenter(activity, createPresenter());
      return activity;
    }
  }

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
   * Like the platform resource subcomponent, this keeps a provider on the seeded activity, so the
   * model can be given the order being refunded.
   */
  private final class RefundActivityImpl
      implements com.module.butler.di.RefundInjectorModule.Subcomponent {
    private Provider<RefundActivity> refundActivityProvider;

    /**
     * The OrderDetailBean.OrderInfoBean is read from the activity by RefundOrderInfoFactory;
     * RefundModelInjector.injectOrderInfo hands it to the model.
     */
    private Provider<OrderDetailBean.OrderInfoBean> refundOrderInfoProvider;

    private RefundActivityImpl(RefundActivityBuilder builder) {
      initialize(builder);
    }

    private DispatchingAndroidInjector<androidx.fragment.app.Fragment> fragmentInjector() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(ImmutableMap.of());
    }

    private RefundModel createModel() {
      return injectView(RefundModel_Factory.newEmptyInstance());
    }

    private RefundPresenter createPresenter() {
      return injectPresenter(RefundPresenter_Factory.newEmptyInstance());
    }

    /**
     * The activity provider is assigned before the order-info provider that is built on it.
     */
    private void initialize(final RefundActivityBuilder builder) {
      this.refundActivityProvider =
          InstanceFactory.create(builder.activity);
      this.refundOrderInfoProvider =
          DoubleCheck.provider(RefundOrderInfoFactory.create(refundActivityProvider));
    }

    @Override
    public void inject(RefundActivity activity) {
      injectActivity(activity);
    }

    private RefundModel injectView(RefundModel model) {
      ModelInjector.setApi(model, butlerApi.get());
      ModelInjector.setCache(model, createCoreComponent());
      ModelInjector.setThreadConfig(model, taskExecutorProvider.get());
      // This is the only refund-specific dependency. The steps before it match every other butler
      // model.
      RefundModelInjector.injectOrderInfo(model, refundOrderInfoProvider.get());
      return model;
    }

    private RefundPresenter injectPresenter(RefundPresenter presenter) {
      PresenterInjector.setModel(presenter, createModel());
      PresenterInjector.setCache(presenter, createCoreComponent());
      return presenter;
    }

    private RefundActivity injectActivity(RefundActivity activity) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(activity, fragmentInjector());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(activity, provideFragmentInjector());
      com.base.core.base.mvp.ActivityPresenterInjector.injectPresenter(activity, createPresenter());
      return activity;
    }
  }

  private final class PlatformNotifyActivityBuilder
      extends com.module.butler.di.PlatformNotifyInjectorModule.Subcomponent.Builder {
    private com.module.butler.mvp.msg.platform.PlatformNotifyActivity activity;

    @Override
    public com.module.butler.di.PlatformNotifyInjectorModule.Subcomponent build() {
      if (activity == null) {
        throw new IllegalStateException(com.module.butler.mvp.msg.platform.PlatformNotifyActivity.class
            .getCanonicalName() + " must be set");
      }
      return new PlatformNotifyActivityImpl(this);
    }

    @Override
    public void seedInstance(com.module.butler.mvp.msg.platform.PlatformNotifyActivity activity) {
      this.activity = Preconditions.checkNotNull(activity);
    }
  }

  private final class PlatformNotifyActivityImpl
      implements com.module.butler.di.PlatformNotifyInjectorModule.Subcomponent {
    private PlatformNotifyActivityImpl(PlatformNotifyActivityBuilder builder) {}

    private DispatchingAndroidInjector<androidx.fragment.app.Fragment> fragmentInjector() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(ImmutableMap.of());
    }

    private PlatformNotifyModel createModel() {
      return injectView(PlatformNotifyModelFactory.newInstance());
    }

    private PlatformNotifyPresenter createPresenter() {
      return injectPresenter(PlatformNotifyPresenterFactory.newInstance());
    }

    @Override
    public void inject(com.module.butler.mvp.msg.platform.PlatformNotifyActivity activity) {
      injectActivity(activity);
    }

    private PlatformNotifyModel injectView(PlatformNotifyModel model) {
      ModelInjector.setApi(model, butlerApi.get());
      ModelInjector.setCache(model, createCoreComponent());
      ModelInjector.setThreadConfig(model, taskExecutorProvider.get());
      return model;
    }

    private PlatformNotifyPresenter injectPresenter(PlatformNotifyPresenter presenter) {
      PresenterInjector.setModel(presenter, createModel());
      PresenterInjector.setCache(presenter, createCoreComponent());
      return presenter;
    }

    private com.module.butler.mvp.msg.platform.PlatformNotifyActivity injectActivity(com.module.butler.mvp.msg.platform.PlatformNotifyActivity activity) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(activity, fragmentInjector());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(activity, provideFragmentInjector());
      com.base.core.base.mvp.ActivityPresenterInjector.injectPresenter(activity, createPresenter());
      return activity;
    }
  }

  /**
   * Builder for the supplier home screen. Its subcomponent types come from HomeModule, not from
   * the butler injector modules.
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
   * Injects HomeActivity. Its model and presenter take more dependencies than the other screens in
   * this file.
   */
  private final class HomeActivityImpl
      implements com.module.supplier.injection.HomeModule.HomeActivitySubcomponent {
    private HomeActivityImpl(HomeActivityBuilder builder) {}

    private DispatchingAndroidInjector<androidx.fragment.app.Fragment> fragmentInjector() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(ImmutableMap.of());
    }

    private com.module.supplier.mvp.main.HomeModel createModel() {
      return injectView(com.module.supplier.mvp.main.HomeModelFactory.newModel());
    }

    private com.module.supplier.mvp.main.HomePresenter createPresenter() {
      return injectPresenter(com.module.supplier.mvp.main.HomePresenterFactory.newPresenter());
    }

    @Override
    public void inject(HomeActivity activity) {
      injectActivity(activity);
    }

    /**
     * Uses supplierApi rather than butlerApi, then adds the two DAOs after the common model setup.
     */
    private com.module.supplier.mvp.main.HomeModel injectView(com.module.supplier.mvp.main.HomeModel model) {
      ModelInjector.setApi(model, supplierApi.get());
      ModelInjector.setCache(model, createCoreComponent());
      ModelInjector.setThreadConfig(model, taskExecutorProvider.get());
      HomeModelMembersInjector.injectServantTagDao(model, servantTagDao.get());
      HomeModelMembersInjector.injectAreaCityDao(model, areaCityDao.get());
      return model;
    }

    /**
     * Adds the user and area LiveData after the common presenter setup. The common setup includes
     * building the model through createModel.
     */
    private com.module.supplier.mvp.main.HomePresenter injectPresenter(com.module.supplier.mvp.main.HomePresenter presenter) {
      PresenterInjector.setModel(presenter, createModel());
      PresenterInjector.setCache(presenter, createCoreComponent());
      HomePresenterMembersInjector.injectUserLiveData(presenter, supplierUserLiveData.get());
      HomePresenterMembersInjector.injectAppAreaLiveData(presenter, appAreaLiveData.get());
      return presenter;
    }

    private HomeActivity injectActivity(HomeActivity activity) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(activity, fragmentInjector());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(activity, provideFragmentInjector());
      com.base.core.base.mvp.ActivityPresenterInjector.injectPresenter(activity, createPresenter());
      return activity;
    }
  }

  /**
   * Builder for the supplier module's MsgGroupActivity, the one imported above. The customer
   * module has a class with the same simple name and its own builder below.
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

  private final class SupplierMsgGroupActivityImpl
      implements com.module.supplier.injection.MsgGroupModule.MsgGroupActivitySubcomponent {
    private SupplierMsgGroupActivityImpl(SupplierMsgGroupActivityBuilder builder) {}

    private DispatchingAndroidInjector<androidx.fragment.app.Fragment> fragmentInjector() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(ImmutableMap.of());
    }

    private com.module.supplier.mvp.msg.group.MsgGroupModel createModel() {
      return injectView(com.module.supplier.mvp.msg.group.MsgGroupModelFactory.newModel());
    }

    private com.module.supplier.mvp.msg.group.MsgGroupPresenter createPresenter() {
      return injectPresenter(com.module.supplier.mvp.msg.group.MsgGroupPresenterFactory.newPresenter());
    }

    @Override
    public void inject(MsgGroupActivity activity) {
      injectActivity(activity);
    }

    /**
     * Gets supplierApi, like the home model; the butler screens get butlerApi.
     */
    private com.module.supplier.mvp.msg.group.MsgGroupModel injectView(com.module.supplier.mvp.msg.group.MsgGroupModel model) {
      ModelInjector.setApi(model, supplierApi.get());
      ModelInjector.setCache(model, createCoreComponent());
      ModelInjector.setThreadConfig(model, taskExecutorProvider.get());
      return model;
    }

    private com.module.supplier.mvp.msg.group.MsgGroupPresenter injectPresenter(com.module.supplier.mvp.msg.group.MsgGroupPresenter presenter) {
      PresenterInjector.setModel(presenter, createModel());
      PresenterInjector.setCache(presenter, createCoreComponent());
      return presenter;
    }

    private MsgGroupActivity injectActivity(MsgGroupActivity activity) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(activity, fragmentInjector());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(activity, provideFragmentInjector());
      com.base.core.base.mvp.ActivityPresenterInjector.injectPresenter(activity, createPresenter());
      return activity;
    }
  }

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

  private final class AddCustomerActivitySubcomponentImpl
      implements com.module.butler.di.AddCustomerInjectorModule.Subcomponent {
    /**
     * The builder's seed is not kept. Nothing in this graph depends on the activity instance, and
     * inject() works only on its argument.
     */
    private AddCustomerActivitySubcomponentImpl(AddCustomerActivitySubcomponentBuilder builder) {
    }

    /**
     * A new dispatcher is built on every call and nothing caches it. Each injected object gets its
     * own instance over the same bindings.
     */
    private DispatchingAndroidInjector<androidx.fragment.app.Fragment> fragmentInjector() {
      // The map is empty, so this dispatcher holds no fragment factories. Injecting any fragment
      // through it finds nothing to dispatch to, and a fragment hosted by this activity needs an
      // entry here first.
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(ImmutableMap.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>of());
    }

    private com.module.butler.mvp.customer.list.add.AddCustomerModel addCustomerModelImpl() {
      return injectAddCustomerModelImpl(com.module.butler.mvp.customer.list.add.AddCustomerModelFactory.newModel());
    }

    private AddCustomerPresenter addCustomerPresenter() {
      return injectAddCustomerPresenter(com.module.butler.mvp.customer.list.add.AddCustomerPresenterFactory.newPresenter());
    }

    @Override
    public void inject(AddCustomerActivity activity) {
      injectAddCustomerActivity(activity);
    }

    private com.module.butler.mvp.customer.list.add.AddCustomerModel injectAddCustomerModelImpl(com.module.butler.mvp.customer.list.add.AddCustomerModel instance) {
      // The api comes from the component-wide provider on every model build. createCoreComponent()
      // is called once for the model and again for its presenter, so whether the two share a cache
      // depends on what that call returns.
      com.base.core.base.mvp.ModelInjector.setApi(instance, butlerApi.get());
      com.base.core.base.mvp.ModelInjector.setCache(instance, createCoreComponent());
      com.base.core.base.mvp.ModelInjector.setThreadConfig(instance, taskExecutorProvider.get());
      return instance;
    }

    private AddCustomerPresenter injectAddCustomerPresenter(AddCustomerPresenter instance) {
      // The presenter gets a model whose members are already injected. Every presenter built here
      // gets its own new model instance.
      com.base.core.base.mvp.PresenterInjector.setModel(instance, addCustomerModelImpl());
      com.base.core.base.mvp.PresenterInjector.setCache(instance, createCoreComponent());
      return instance;
    }

    private AddCustomerActivity injectAddCustomerActivity(AddCustomerActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, fragmentInjector());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, provideFragmentInjector());
      // Each activity injection builds a new presenter and model; nothing is reused across
      // injections in this subcomponent. The presenter is complete before it is stored on the
      // activity.
      com.base.core.base.mvp.ActivityPresenterInjector.injectPresenter(instance, addCustomerPresenter());
      return instance;
    }
  }

  private final class HouseKeepMenuActivitySubcomponentImpl
      implements com.module.butler.di.HouseKeepMenuInjectorModule.Subcomponent {
    private HouseKeepMenuActivitySubcomponentImpl(HouseKeepMenuActivitySubcomponentBuilder builder) {
    }

    private DispatchingAndroidInjector<androidx.fragment.app.Fragment> fragmentInjector() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(ImmutableMap.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>of());
    }

    private com.module.butler.mvp.order.create.housekeep.menu.HouseKeepMenuModelImpl houseKeepMenuModelImpl() {
      return injectHouseKeepMenuModelImpl(com.module.butler.mvp.order.create.housekeep.menu.HouseKeepMenuModelFactory.newInstance());
    }

    private HouseKeepMenuPresenter houseKeepMenuPresenter() {
      return injectHouseKeepMenuPresenter(com.module.butler.mvp.order.create.housekeep.menu.HouseKeepMenuPresenterFactory.newInstance());
    }

    @Override
    public void inject(HouseKeepMenuActivity activity) {
      injectHouseKeepMenuActivity(activity);
    }

    private com.module.butler.mvp.order.create.housekeep.menu.HouseKeepMenuModelImpl injectHouseKeepMenuModelImpl(com.module.butler.mvp.order.create.housekeep.menu.HouseKeepMenuModelImpl instance) {
      com.base.core.base.mvp.ModelInjector.setApi(instance, butlerApi.get());
      com.base.core.base.mvp.ModelInjector.setCache(instance, createCoreComponent());
      com.base.core.base.mvp.ModelInjector.setThreadConfig(instance, taskExecutorProvider.get());
      return instance;
    }

    private HouseKeepMenuPresenter injectHouseKeepMenuPresenter(HouseKeepMenuPresenter instance) {
      com.base.core.base.mvp.PresenterInjector.setModel(instance, houseKeepMenuModelImpl());
      com.base.core.base.mvp.PresenterInjector.setCache(instance, createCoreComponent());
      return instance;
    }

    private HouseKeepMenuActivity injectHouseKeepMenuActivity(HouseKeepMenuActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, fragmentInjector());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, provideFragmentInjector());
      com.base.core.base.mvp.ActivityPresenterInjector.injectPresenter(instance, houseKeepMenuPresenter());
      return instance;
    }
  }

  private final class HouseKeepRequireActivitySubcomponentImpl
      implements com.module.butler.di.HouseKeepRequireInjectorModule.Subcomponent {
    /**
     * The bean is memoized in the initializer and lives as long as this subcomponent. Models built
     * later reuse it.
     */
    private Provider<HouseKeepMenuBean> houseKeepMenuBeanProvider;

    private Provider<HouseKeepRequireActivity> houseKeepRequireActivityProvider;

    /**
     * Unlike the subcomponents with empty constructors, this one derives values from the seeded
     * activity. So initialize() runs here, before any inject() call can reach the providers.
     */
    private HouseKeepRequireActivitySubcomponentImpl(HouseKeepRequireActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    private DispatchingAndroidInjector<androidx.fragment.app.Fragment> fragmentInjector() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(ImmutableMap.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>of());
    }

    private com.module.butler.mvp.order.create.housekeep.requirement.HouseKeepRequireModelImpl houseKeepRequireModelImpl() {
      return injectHouseKeepRequireModelImpl(com.module.butler.mvp.order.create.housekeep.requirement.HouseKeepRequireModelFactory.newInstance());
    }

    private HouseKeepRequirePresenter houseKeepRequirePresenter() {
      return injectHouseKeepRequirePresenter(com.module.butler.mvp.order.create.housekeep.requirement.HouseKeepRequirePresenterFactory.newInstance());
    }

    private void initialize(final HouseKeepRequireActivitySubcomponentBuilder builder) {
      // This must run before the next line. The menu bean factory captures the current value of
      // this field when it is created, so if the two lines were swapped it would hold null. The
      // seed is never null here because build() refuses to proceed without it.
      this.houseKeepRequireActivityProvider = InstanceFactory.create(builder.seedInstance);
      // DoubleCheck memoizes the bean. It is read from the seeded activity on the first get() and
      // then reused for every HouseKeepRequireModelImpl this subcomponent builds, so later models
      // see that first value even if the activity's data has changed since.
      this.houseKeepMenuBeanProvider = DoubleCheck.provider(com.module.butler.mvp.order.create.housekeep.requirement.HouseKeepRequireDataFactory.create(houseKeepRequireActivityProvider));
    }

    @Override
    public void inject(HouseKeepRequireActivity activity) {
      // The menu bean comes from the activity seeded into the builder, not from this argument. If
      // the two differ, the model gets the seeded activity's bean.
      injectHouseKeepRequireActivity(activity);
    }

    private com.module.butler.mvp.order.create.housekeep.requirement.HouseKeepRequireModelImpl injectHouseKeepRequireModelImpl(com.module.butler.mvp.order.create.housekeep.requirement.HouseKeepRequireModelImpl instance) {
      com.base.core.base.mvp.ModelInjector.setApi(instance, butlerApi.get());
      com.base.core.base.mvp.ModelInjector.setCache(instance, createCoreComponent());
      com.base.core.base.mvp.ModelInjector.setThreadConfig(instance, taskExecutorProvider.get());
      // The menu bean is the only member beyond the shared model fields. It comes from the
      // memoized provider, so every model here gets the same bean.
      com.module.butler.mvp.order.create.housekeep.requirement.HouseKeepRequireModelInjector.injectMenuBean(instance, houseKeepMenuBeanProvider.get());
      return instance;
    }

    private HouseKeepRequirePresenter injectHouseKeepRequirePresenter(HouseKeepRequirePresenter instance) {
      com.base.core.base.mvp.PresenterInjector.setModel(instance, houseKeepRequireModelImpl());
      com.base.core.base.mvp.PresenterInjector.setCache(instance, createCoreComponent());
      return instance;
    }

    private HouseKeepRequireActivity injectHouseKeepRequireActivity(HouseKeepRequireActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, fragmentInjector());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, provideFragmentInjector());
      com.base.core.base.mvp.ActivityPresenterInjector.injectPresenter(instance, houseKeepRequirePresenter());
      return instance;
    }
  }

  private final class CreatePayOrderActivitySubcomponentImpl
      implements com.module.butler.di.CreatePayOrderInjectorModule.Subcomponent {
    /**
     * The customer and the id below are memoized, so they stay fixed for the life of this
     * subcomponent once first read.
     */
    private Provider<CustomerBean> customerBeanProvider;

    private Provider<String> upOrderIdProvider;

    private Provider<CreatePayOrderActivity> createPayOrderActivityProvider;

    private Provider<com.module.butler.mvp.order.create.justpay.CreatePayOrderModule.PayOrderFragmentSubcomponent.Builder> payOrderFragmentSubcomponentBuilderProvider;

    private CreatePayOrderActivitySubcomponentImpl(
            CreatePayOrderActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    private Map<Class<? extends Fragment>,
        Provider<AndroidInjector.Factory<? extends Fragment>>>
    fragmentInjectorMap() {
      // The raw cast lets a builder provider sit in a map typed for AndroidInjector factories. No
      // check happens at compile time; the dispatcher calls get() at runtime and uses the result
      // as the factory for PayOrderFragment.
      return ImmutableMap.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>of(PayOrderFragment.class, (Provider) payOrderFragmentSubcomponentBuilderProvider);
    }

    private DispatchingAndroidInjector<androidx.fragment.app.Fragment> fragmentInjector() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(fragmentInjectorMap());
    }

    private com.module.butler.mvp.order.create.type.pay.PayOrderModelImpl payOrderModelImpl() {
      return injectPayOrderModelImpl(com.module.butler.mvp.order.create.type.pay.PayOrderModelFactory.create());
    }

    private PayOrderPresenter payOrderPresenter() {
      return injectPayOrderPresenter(com.module.butler.mvp.order.create.type.pay.PayOrderPresenterFactory.create());
    }

    private PayOrderFragment payOrderFragment() {
      return injectPayOrderFragment(com.module.butler.mvp.order.create.type.pay.PayOrderFragmentFactory.create());
    }

    private void initialize(final CreatePayOrderActivitySubcomponentBuilder builder) {
      // Each get() returns a fresh builder. So every PayOrderFragment injected through the
      // dispatcher is seeded into its own builder and gets its own subcomponent.
      this.payOrderFragmentSubcomponentBuilderProvider = new Provider<com.module.butler.mvp.order.create.justpay.CreatePayOrderModule.PayOrderFragmentSubcomponent.Builder>() {
        @Override
        public com.module.butler.mvp.order.create.justpay.CreatePayOrderModule.PayOrderFragmentSubcomponent.Builder get() {
          return new PayOrderFragmentSubcomponentBuilder();
        }
      };
      // This has to be assigned before the two factories on the following lines capture it.
      // Otherwise they are created around a null provider.
      this.createPayOrderActivityProvider = InstanceFactory.create(builder.seedInstance);
      // Both providers below are memoized per subcomponent. Every PayOrderModelImpl built here,
      // for the activity's own fragment or for a fragment injected later through the dispatcher,
      // gets the same customer and the same id, read from the seeded activity on first use.
      this.customerBeanProvider = DoubleCheck.provider(com.module.butler.mvp.order.create.justpay.CustomerBeanFactory.create(createPayOrderActivityProvider));
      this.upOrderIdProvider = DoubleCheck.provider(com.module.butler.mvp.order.create.justpay.IdStringFactory.create(createPayOrderActivityProvider));
    }

    @Override
    public void inject(CreatePayOrderActivity activity) {
      injectCreatePayOrderActivity(activity);
    }

    private com.module.butler.mvp.order.create.type.pay.PayOrderModelImpl injectPayOrderModelImpl(com.module.butler.mvp.order.create.type.pay.PayOrderModelImpl instance) {
      com.base.core.base.mvp.ModelInjector.setApi(instance, butlerApi.get());
      com.base.core.base.mvp.ModelInjector.setCache(instance, createCoreComponent());
      com.base.core.base.mvp.ModelInjector.setThreadConfig(instance, taskExecutorProvider.get());
      // Customer and id both come from memoized providers. Building several models in one
      // subcomponent never reads the activity twice.
      com.module.butler.mvp.order.create.type.pay.PayOrderModelInjector.injectCustomer(instance, customerBeanProvider.get());
      com.module.butler.mvp.order.create.type.pay.PayOrderModelInjector.injectUpOrderId(instance, upOrderIdProvider.get());
      return instance;
    }

    private PayOrderPresenter injectPayOrderPresenter(PayOrderPresenter instance) {
      com.base.core.base.mvp.PresenterInjector.setModel(instance, payOrderModelImpl());
      com.base.core.base.mvp.PresenterInjector.setCache(instance, createCoreComponent());
      return instance;
    }

    private PayOrderFragment injectPayOrderFragment(PayOrderFragment instance) {
      DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, fragmentInjector());
      com.base.core.base.mvp.FragmentPresenterInjector.injectPresenter(instance, payOrderPresenter());
      return instance;
    }

    private CreatePayOrderActivity injectCreatePayOrderActivity(CreatePayOrderActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, fragmentInjector());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, provideFragmentInjector());
      // This activity gets a cache directly instead of a presenter. Its work goes through the
      // injected fragment, which carries the presenter.
      com.base.core.base.mvp.ActivityCacheInjector.injectCache(instance, createCoreComponent());
      // The activity receives a fragment that is already fully injected, with its own presenter
      // and model. payOrderFragment() builds a new fragment on every call.
      com.module.butler.mvp.order.create.justpay.CreatePayOrderActivityInjector.injectFragment(instance, payOrderFragment());
      return instance;
    }

    private final class PayOrderFragmentSubcomponentBuilder
        extends com.module.butler.mvp.order.create.justpay.CreatePayOrderModule.PayOrderFragmentSubcomponent.Builder {
      private PayOrderFragment seedInstance;

      @Override
      public com.module.butler.mvp.order.create.justpay.CreatePayOrderModule.PayOrderFragmentSubcomponent build() {
        // The same rule applies to fragments: a builder handed out by the provider above must be
        // seeded before build(), or it throws.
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

    private final class PayOrderFragmentSubcomponentImpl
        implements com.module.butler.mvp.order.create.justpay.CreatePayOrderModule.PayOrderFragmentSubcomponent {
      private PayOrderFragmentSubcomponentImpl(PayOrderFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(PayOrderFragment fragment) {
        injectPayOrderFragment(fragment);
      }

      private PayOrderFragment injectPayOrderFragment(PayOrderFragment instance) {
        // This injects through the enclosing activity subcomponent. A fragment injected this way
        // shares that activity's memoized customer and order id, but payOrderPresenter() still
        // builds a new presenter and model.
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, CreatePayOrderActivitySubcomponentImpl.this.fragmentInjector());
        com.base.core.base.mvp.FragmentPresenterInjector.injectPresenter(instance, CreatePayOrderActivitySubcomponentImpl.this.payOrderPresenter());
        return instance;
      }
    }
  }

  private final class OrderTypeActivitySubcomponentImpl
      implements com.module.butler.di.OrderTypeInjectorModule.Subcomponent {
    /**
     * Same per-subcomponent memoization as in the pay order flow. The string here feeds the pay
     * model's up-order id.
     */
    private Provider<CustomerBean> customerBeanProvider;

    private Provider<String> orderTypeStringProvider;

    private Provider<OrderTypeActivity> orderTypeActivityProvider;

    private Provider<com.module.butler.mvp.order.create.type.PayOrderFragmentModule.PayOrderFragmentSubcomponent.PayOrderFragmentSubcomponentBuilder> payOrderFragmentSubcomponentBuilderProvider;

    private Provider<com.module.butler.mvp.order.create.type.ModuleChoiceFragmentModule.ModuleChoiceFragmentSubcomponent.ModuleChoiceFragmentSubcomponentBuilder> moduleChoiceFragmentSubcomponentBuilderProvider;

    private OrderTypeActivitySubcomponentImpl(OrderTypeActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    private Map<Class<? extends Fragment>,
        Provider<AndroidInjector.Factory<? extends Fragment>>>
    fragmentInjectorMap() {
      // ImmutableMap.of throws IllegalArgumentException on a duplicate key, so each fragment class
      // may appear only once. Each class maps to the builder provider for its own subcomponent.
      return ImmutableMap.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>of(PayOrderFragment.class, (Provider) payOrderFragmentSubcomponentBuilderProvider, ModuleChoiceFragment.class, (Provider) moduleChoiceFragmentSubcomponentBuilderProvider);
    }

    private DispatchingAndroidInjector<androidx.fragment.app.Fragment> fragmentInjector() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(fragmentInjectorMap());
    }

    private com.module.butler.mvp.order.create.type.pay.PayOrderModelImpl payOrderModelImpl() {
      return injectPayOrderModelImpl(com.module.butler.mvp.order.create.type.pay.PayOrderModelFactory.create());
    }

    private PayOrderPresenter payOrderPresenter() {
      return injectPayOrderPresenter(com.module.butler.mvp.order.create.type.pay.PayOrderPresenterFactory.create());
    }

    private PayOrderFragment payOrderFragment() {
      return injectPayOrderFragment(com.module.butler.mvp.order.create.type.pay.PayOrderFragmentFactory.create());
    }

    private com.module.butler.mvp.order.create.type.module.ModuleChoiceModel moduleChoiceModelImpl() {
      return injectModuleChoiceModelImpl(com.module.butler.mvp.order.create.type.module.ModuleChoiceModelFactory.newEmptyModel());
    }

    private ModuleChoicePresenter moduleChoicePresenter() {
      return injectModuleChoicePresenter(com.module.butler.mvp.order.create.type.module.ModuleChoicePresenterFactory.newEmptyPresenter());
    }

    private ModuleChoiceFragment moduleChoiceFragment() {
      return injectModuleChoiceFragment(com.module.butler.mvp.order.create.type.module.ModuleChoiceFragmentFactory.newEmptyFragment());
    }

    private void initialize(final OrderTypeActivitySubcomponentBuilder builder) {
      this.payOrderFragmentSubcomponentBuilderProvider = new Provider<com.module.butler.mvp.order.create.type.PayOrderFragmentModule.PayOrderFragmentSubcomponent.PayOrderFragmentSubcomponentBuilder>() {
        @Override
        public com.module.butler.mvp.order.create.type.PayOrderFragmentModule.PayOrderFragmentSubcomponent.PayOrderFragmentSubcomponentBuilder get() {
          // Pay fragments hosted by the order-type activity use this builder, not the one in the
          // create-pay-order subcomponent. They therefore receive the customer and order-type
          // string memoized here.
          return new OrderTypePayFragmentSubcomponentBuilder();
        }
      };
      this.moduleChoiceFragmentSubcomponentBuilderProvider = new Provider<com.module.butler.mvp.order.create.type.ModuleChoiceFragmentModule.ModuleChoiceFragmentSubcomponent.ModuleChoiceFragmentSubcomponentBuilder>() {
        @Override
        public com.module.butler.mvp.order.create.type.ModuleChoiceFragmentModule.ModuleChoiceFragmentSubcomponent.ModuleChoiceFragmentSubcomponentBuilder get() {
          return new ModuleChoiceFragmentSubcomponentBuilder();
        }
      };
      // This is the same ordering rule as in the pay order subcomponent. The two memoized
      // factories below capture this provider when they are created, so it must be set first.
      this.orderTypeActivityProvider = InstanceFactory.create(builder.seedInstance);
      // These values are memoized, so the pay model built for the activity's own fragment and any
      // pay fragment injected later share one customer and one order-type string.
      this.customerBeanProvider = DoubleCheck.provider(com.module.butler.mvp.order.create.type.OrderTypeActivityCustomerFactory.create(orderTypeActivityProvider));
      this.orderTypeStringProvider = DoubleCheck.provider(com.module.butler.mvp.order.create.type.OrderTypeActivityStringFactory.create(orderTypeActivityProvider));
    }

    @Override
    public void inject(OrderTypeActivity activity) {
      injectOrderTypeActivity(activity);
    }

    private com.module.butler.mvp.order.create.type.pay.PayOrderModelImpl injectPayOrderModelImpl(com.module.butler.mvp.order.create.type.pay.PayOrderModelImpl instance) {
      com.base.core.base.mvp.ModelInjector.setApi(instance, butlerApi.get());
      com.base.core.base.mvp.ModelInjector.setCache(instance, createCoreComponent());
      com.base.core.base.mvp.ModelInjector.setThreadConfig(instance, taskExecutorProvider.get());
      com.module.butler.mvp.order.create.type.pay.PayOrderModelInjector.injectCustomer(instance, customerBeanProvider.get());
      // In this flow the up-order id is the order-type string, not an id. The create-pay-order
      // subcomponent fills the same member from its IdString factory instead.
      com.module.butler.mvp.order.create.type.pay.PayOrderModelInjector.injectUpOrderId(instance, orderTypeStringProvider.get());
      return instance;
    }

    private PayOrderPresenter injectPayOrderPresenter(PayOrderPresenter instance) {
      com.base.core.base.mvp.PresenterInjector.setModel(instance, payOrderModelImpl());
      com.base.core.base.mvp.PresenterInjector.setCache(instance, createCoreComponent());
      return instance;
    }

    private PayOrderFragment injectPayOrderFragment(PayOrderFragment instance) {
      DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, fragmentInjector());
      com.base.core.base.mvp.FragmentPresenterInjector.injectPresenter(instance, payOrderPresenter());
      return instance;
    }

    private com.module.butler.mvp.order.create.type.module.ModuleChoiceModel injectModuleChoiceModelImpl(com.module.butler.mvp.order.create.type.module.ModuleChoiceModel instance) {
      com.base.core.base.mvp.ModelInjector.setApi(instance, butlerApi.get());
      com.base.core.base.mvp.ModelInjector.setCache(instance, createCoreComponent());
      com.base.core.base.mvp.ModelInjector.setThreadConfig(instance, taskExecutorProvider.get());
      return instance;
    }

    private ModuleChoicePresenter injectModuleChoicePresenter(ModuleChoicePresenter instance) {
      com.base.core.base.mvp.PresenterInjector.setModel(instance, moduleChoiceModelImpl());
      com.base.core.base.mvp.PresenterInjector.setCache(instance, createCoreComponent());
      return instance;
    }

    private ModuleChoiceFragment injectModuleChoiceFragment(ModuleChoiceFragment instance) {
      // Fragments built for the activity's own fields get the activity's dispatcher as their child
      // injector. This covers both the pay and the module choice entries.
      DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, fragmentInjector());
      com.base.core.base.mvp.FragmentPresenterInjector.injectPresenter(instance, moduleChoicePresenter());
      return instance;
    }

    private OrderTypeActivity injectOrderTypeActivity(OrderTypeActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, fragmentInjector());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, provideFragmentInjector());
      // As in the create-pay-order activity, the activity itself takes only a cache. The
      // presenters live in the two injected fragments.
      com.base.core.base.mvp.ActivityCacheInjector.injectCache(instance, createCoreComponent());
      // Both fragments are created and fully injected before the activity sees them. The pay
      // fragment's model reads the same memoized customer that the activity subcomponent holds.
      com.module.butler.mvp.order.create.type.OrderTypeActivityFieldInjector.injectPayOrderFragment(instance, payOrderFragment());
      com.module.butler.mvp.order.create.type.OrderTypeActivityFieldInjector.injectModuleChoiceFragment(instance, moduleChoiceFragment());
      return instance;
    }

    private final class ModuleChoiceFragmentSubcomponentBuilder
        extends com.module.butler.mvp.order.create.type.ModuleChoiceFragmentModule.ModuleChoiceFragmentSubcomponent.ModuleChoiceFragmentSubcomponentBuilder {
      private ModuleChoiceFragment seedInstance;

      @Override
      public com.module.butler.mvp.order.create.type.ModuleChoiceFragmentModule
          .ModuleChoiceFragmentSubcomponent build() {
        // A module choice fragment must be seeded before build(), or build() throws
        // IllegalStateException naming the fragment class.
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

    private final class OrderTypePayFragmentSubcomponentBuilder
        extends com.module.butler.mvp.order.create.type.PayOrderFragmentModule.PayOrderFragmentSubcomponent.PayOrderFragmentSubcomponentBuilder {
      private PayOrderFragment seedInstance;

      @Override
      public com.module.butler.mvp.order.create.type.PayOrderFragmentModule
          .PayOrderFragmentSubcomponent build() {
        // This is a separate builder type from the one in the pay order subcomponent, so its
        // subcomponent resolves against this activity's providers.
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
        // The child injector and presenter come from the enclosing activity subcomponent. The
        // fragment shares its bindings, but each injection still gets a new presenter and model.
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, OrderTypeActivitySubcomponentImpl.this.fragmentInjector());
        com.base.core.base.mvp.FragmentPresenterInjector.injectPresenter(instance, OrderTypeActivitySubcomponentImpl.this.moduleChoicePresenter());
        return instance;
      }
    }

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
        // This uses the order-type activity's dispatcher and presenter factory. The resulting
        // model carries the order-type string as its up-order id.
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, OrderTypeActivitySubcomponentImpl.this.fragmentInjector());
        com.base.core.base.mvp.FragmentPresenterInjector.injectPresenter(instance, OrderTypeActivitySubcomponentImpl.this.payOrderPresenter());
        return instance;
      }
    }
  }

    /**
     * Injection graph for one PublishActivity. The id, type and presets are read from the seeded
     * activity once. Every model this subcomponent creates then reuses those same values.
     */
    private final class PublishActivitySubcomponentImpl implements PublishInjectorModule.Subcomponent {
        private Provider<PublishActivity> publishActivityProvider;

        private Provider<Long> idProvider;

        private Provider<Integer> typeProvider;

        private Provider<ArrayList<String>> presetsProvider;

        /**
         * initialize has to run in the constructor, before inject is possible, because the model
         * setup reads idProvider, typeProvider and presetsProvider.
         */
        private PublishActivitySubcomponentImpl(PublishActivitySubcomponentBuilder builder) {
            initialize(builder);
        }

        /**
         * The injector map is empty, so no fragment factory is bound. A fragment of this activity
         * that asks this injector to inject it gets an exception instead of being filled.
         */
        private DispatchingAndroidInjector<androidx.fragment.app.Fragment> fragmentInjector() {
            return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(ImmutableMap.of());
        }

        /**
         * Each call builds a new model with all members set; nothing caches it.
         */
        private PublishModel publishModel() {
            return injectPublishModel(PublishModelFactory.createEmpty());
        }

        /**
         * Each call builds a new presenter with its own new model, so two presenters from here
         * never share a model.
         */
        private PublishPresenter publishPresenterInjector() {
            return injectPublishPresenter(PublishPresenterFactory.createEmpty());
        }

        @SuppressWarnings("unchecked")
        private void initialize(PublishActivitySubcomponentBuilder builder) {
            // The activity provider is assigned first because the three factories below take it as
            // input.
            this.publishActivityProvider = InstanceFactory.create(builder.activity);
            // DoubleCheck memoizes. The first get() reads the value from the activity, and every
            // later get() returns that same value, even if the activity's data has changed since.
            this.idProvider = DoubleCheck.provider(PublishIdFactory.create(publishActivityProvider));
            this.typeProvider = DoubleCheck.provider(PublishTypeFactory.create(publishActivityProvider));
            this.presetsProvider =
                    DoubleCheck.provider(PublishPresetsFactory.create(publishActivityProvider));
        }

        /**
         * The returned instance is dropped; injection fills the passed activity in place.
         */
        @Override
        public void inject(PublishActivity arg0) {
            injectPublishActivity(arg0);
        }

        /**
         * Base members (api, cache, thread config) are set first, then the Publish-specific
         * values. presetsProvider is memoized, so all models from this subcomponent receive the
         * same ArrayList object. A change one model makes to that list is seen by the others.
         */
        private PublishModel injectPublishModel(PublishModel instance) {
            ModelInjector.setApi(instance, butlerApi.get());
            ModelInjector.setCache(instance, createCoreComponent());
            ModelInjector.setThreadConfig(instance, taskExecutorProvider.get());
            PublishModelInjector.setProductId(instance, idProvider.get());
            PublishModelInjector.setType(instance, typeProvider.get());
            PublishModelInjector.setPresetValues(instance, presetsProvider.get());
            PublishModelInjector.setAreaDb(instance, areaCityDao.get());
            return instance;
        }

        /**
         * The model is built here, inside the presenter setup, so presenter and model are created
         * together and always paired.
         */
        private PublishPresenter injectPublishPresenter(PublishPresenter instance) {
            PresenterInjector.setModel(instance, publishModel());
            PresenterInjector.setCache(instance, createCoreComponent());
            return instance;
        }

        /**
         * The presenter, with its model already set, is fully built before the activity receives
         * it.
         */
        private PublishActivity injectPublishActivity(PublishActivity instance) {
            DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, fragmentInjector());
            DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, provideFragmentInjector());
            ActivityPresenterInjector.injectPresenter(instance, publishPresenterInjector());
            return instance;
        }
    }

    /**
     * Builder for PublishActivity. The activity seeded here is what initialize wraps and hands to
     * the id, type and preset factories.
     */
    private final class PublishActivitySubcomponentBuilder extends PublishInjectorModule.Subcomponent.Builder {
        private PublishActivity activity;

        @Override
        public PublishInjectorModule.Subcomponent build() {
            if (activity == null) {
                throw new IllegalStateException(PublishActivity.class.getCanonicalName() + " must be set");
            }
            return new PublishActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(PublishActivity arg) {
            this.activity = Preconditions.checkNotNull(arg);
        }
    }

    /**
     * Injection graph for one RequireActivity. The module item list is read from the activity once
     * and shared by every model created here.
     */
    private final class RequireActivitySubcomponentImpl implements RequireInjectorModule.Subcomponent {
        private Provider<RequireActivity> requireActivityProvider;

        private Provider<ArrayList<ModuleBean.ModuleItemBean>> moduleItemsProvider;

        /**
         * Providers are set up in the constructor so they exist before inject reads
         * moduleItemsProvider.
         */
        private RequireActivitySubcomponentImpl(RequireActivitySubcomponentBuilder builder) {
            initialize(builder);
        }

        /**
         * Empty injector map: fragments of this activity cannot be injected through it.
         */
        private DispatchingAndroidInjector<androidx.fragment.app.Fragment> fragmentInjector() {
            return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(ImmutableMap.of());
        }

        private RequireModel requireModel() {
            return injectRequireModel(RequireModelFactory.createEmpty());
        }

        private RequirePresenter requirePresenterInjector() {
            return injectRequirePresenter(RequirePresenterFactory.createEmpty());
        }

        @SuppressWarnings("unchecked")
        private void initialize(RequireActivitySubcomponentBuilder builder) {
            // The activity provider has to exist before RequireModuleListFactory, which reads from
            // it.
            this.requireActivityProvider = InstanceFactory.create(builder.activity);
            // Memoized: the first get() fixes the list, and later models receive the same
            // ArrayList instance.
            this.moduleItemsProvider =
                    DoubleCheck.provider(RequireModuleListFactory.create(requireActivityProvider));
        }

        @Override
        public void inject(RequireActivity arg0) {
            injectRequireActivity(arg0);
        }

        /**
         * Base members first, then the memoized module items.
         */
        private RequireModel injectRequireModel(RequireModel instance) {
            ModelInjector.setApi(instance, butlerApi.get());
            ModelInjector.setCache(instance, createCoreComponent());
            ModelInjector.setThreadConfig(instance, taskExecutorProvider.get());
            RequireModelInjector.injectModuleItems(instance, moduleItemsProvider.get());
            return instance;
        }

        /**
         * Each presenter receives a freshly built model.
         */
        private RequirePresenter injectRequirePresenter(RequirePresenter instance) {
            PresenterInjector.setModel(instance, requireModel());
            PresenterInjector.setCache(instance, createCoreComponent());
            return instance;
        }

        /**
         * The presenter is complete before the activity receives it.
         */
        private RequireActivity injectRequireActivity(RequireActivity instance) {
            DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, fragmentInjector());
            DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, provideFragmentInjector());
            ActivityPresenterInjector.injectPresenter(instance, requirePresenterInjector());
            return instance;
        }
    }

    /**
     * Builder for RequireActivity; the seed feeds the module list factory.
     */
    private final class RequireActivitySubcomponentBuilder
            extends RequireInjectorModule.Subcomponent.Builder {
        private RequireActivity activity;

        @Override
        public RequireInjectorModule.Subcomponent build() {
            if (activity == null) {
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
     * Injection graph for one TemporaryActivity. The remark string is read from the activity
     * once.
     */
    private final class TemporaryActivitySubcomponentImpl implements TemporaryInjectorModule.Subcomponent {
        private Provider<TemporaryActivity> activityProvider;

        private Provider<String> remarkProvider;

        /**
         * initialize runs in the constructor so remarkProvider is ready before inject.
         */
        private TemporaryActivitySubcomponentImpl(TemporaryActivitySubcomponentBuilder builder) {
            initialize(builder);
        }

        /**
         * Empty injector map: no fragment injection is available for this activity.
         */
        private DispatchingAndroidInjector<androidx.fragment.app.Fragment> fragmentInjector() {
            return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(ImmutableMap.of());
        }

        /**
         * A new model on every call, built from an empty instance.
         */
        private TemporaryModel temporaryModel() {
            return injectTemporaryModel(TemporaryModelFactory.newEmptyInstance());
        }

        private TemporaryPresenter temporaryPresenterInjector() {
            return injectTemporaryPresenter(TemporaryPresenterFactory.newEmptyPresenter());
        }

        @SuppressWarnings("unchecked")
        private void initialize(TemporaryActivitySubcomponentBuilder builder) {
            // The activity provider is assigned before TemporaryBundleDataFactory, which takes it.
            this.activityProvider = InstanceFactory.create(builder.activity);
            // Memoized: every model from this subcomponent gets the remark read on the first
            // get().
            this.remarkProvider = DoubleCheck.provider(TemporaryBundleDataFactory.create(activityProvider));
        }

        @Override
        public void inject(TemporaryActivity arg0) {
            injectTemporaryActivity(arg0);
        }

        /**
         * Base members first, then the remark.
         */
        private TemporaryModel injectTemporaryModel(TemporaryModel instance) {
            ModelInjector.setApi(instance, butlerApi.get());
            ModelInjector.setCache(instance, createCoreComponent());
            ModelInjector.setThreadConfig(instance, taskExecutorProvider.get());
            TemporaryModelInjector.injectRemark(instance, remarkProvider.get());
            return instance;
        }

        /**
         * Each presenter owns a new model.
         */
        private TemporaryPresenter injectTemporaryPresenter(TemporaryPresenter instance) {
            PresenterInjector.setModel(instance, temporaryModel());
            PresenterInjector.setCache(instance, createCoreComponent());
            return instance;
        }

        private TemporaryActivity injectTemporaryActivity(TemporaryActivity instance) {
            DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, fragmentInjector());
            DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, provideFragmentInjector());
            ActivityPresenterInjector.injectPresenter(instance, temporaryPresenterInjector());
            return instance;
        }
    }

    /**
     * Builder for TemporaryActivity; the seed is the source of the remark.
     */
    private final class TemporaryActivitySubcomponentBuilder
            extends TemporaryInjectorModule.Subcomponent.Builder {
        private TemporaryActivity activity;

        @Override
        public TemporaryInjectorModule.Subcomponent build() {
            if (activity == null) {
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
     * AddRemindActivity has no per-activity values. The builder's activity only satisfies the
     * build check and is not kept.
     */
    private final class AddRemindActivitySubcomponentImpl implements AddRemindInjectorModule.Subcomponent {
        /**
         * The builder argument is not read; there is nothing to initialize.
         */
        private AddRemindActivitySubcomponentImpl(AddRemindActivitySubcomponentBuilder builder) {
        }

        /**
         * Empty injector map: fragments of this activity cannot be injected through it.
         */
        private DispatchingAndroidInjector<androidx.fragment.app.Fragment> fragmentInjector() {
            return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(ImmutableMap.of());
        }

        /**
         * A new model on every call.
         */
        private AddRemindModel addRemindModel() {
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
         * Only the shared base members are set; this model takes nothing from the activity.
         */
        private AddRemindModel injectAddRemindModel(AddRemindModel instance) {
            ModelInjector.setApi(instance, butlerApi.get());
            ModelInjector.setCache(instance, createCoreComponent());
            ModelInjector.setThreadConfig(instance, taskExecutorProvider.get());
            return instance;
        }

        /**
         * Each presenter receives its own new model.
         */
        private AddRemindPresenter injectAddRemindPresenter(AddRemindPresenter instance) {
            PresenterInjector.setModel(instance, addRemindModel());
            PresenterInjector.setCache(instance, createCoreComponent());
            return instance;
        }

        /**
         * The presenter is complete before the activity receives it.
         */
        private AddRemindActivity injectAddRemindActivity(AddRemindActivity instance) {
            DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, fragmentInjector());
            DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, provideFragmentInjector());
            ActivityPresenterInjector.injectPresenter(instance, addRemindPresenterInjector());
            return instance;
        }
    }

    /**
     * Builder for AddRemindActivity; a non-null seed is still required even though the
     * subcomponent ignores it.
     */
    private final class AddRemindActivitySubcomponentBuilder
            extends AddRemindInjectorModule.Subcomponent.Builder {
        private AddRemindActivity activity;

        @Override
        public AddRemindInjectorModule.Subcomponent build() {
            if (activity == null) {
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
     * RemindActivity has no per-activity values, so nothing is read from the seeded activity.
     */
    private final class RemindActivitySubcomponentImpl implements RemindInjectorModule.Subcomponent {
        /**
         * The builder argument is not read.
         */
        private RemindActivitySubcomponentImpl(RemindActivitySubcomponentBuilder builder) {
        }

        /**
         * Empty injector map: fragments of this activity cannot be injected through it.
         */
        private DispatchingAndroidInjector<androidx.fragment.app.Fragment> fragmentInjector() {
            return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(ImmutableMap.of());
        }

        private RemindModel remindModel() {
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
         * Only the shared base members are set.
         */
        private RemindModel injectRemindModel(RemindModel instance) {
            ModelInjector.setApi(instance, butlerApi.get());
            ModelInjector.setCache(instance, createCoreComponent());
            ModelInjector.setThreadConfig(instance, taskExecutorProvider.get());
            return instance;
        }

        /**
         * Each presenter owns a new model.
         */
        private RemindPresenter injectRemindPresenter(RemindPresenter instance) {
            PresenterInjector.setModel(instance, remindModel());
            PresenterInjector.setCache(instance, createCoreComponent());
            return instance;
        }

        private RemindActivity injectRemindActivity(RemindActivity instance) {
            DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, fragmentInjector());
            DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, provideFragmentInjector());
            ActivityPresenterInjector.injectPresenter(instance, remindPresenterInjector());
            return instance;
        }
    }

    /**
     * Builder for RemindActivity; null seeds are rejected and build requires a seed.
     */
    private final class RemindActivitySubcomponentBuilder extends RemindInjectorModule.Subcomponent.Builder {
        private RemindActivity activity;

        @Override
        public RemindInjectorModule.Subcomponent build() {
            if (activity == null) {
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
     * Injection graph for one ContactActivity. The contact type is read from the activity once and
     * reused.
     */
    private final class ContactActivitySubcomponentImpl implements ContactInjectorModule.Subcomponent {
        private Provider<ContactActivity> contactActivityProvider;

        private Provider<Integer> contactTypeProvider;

        /**
         * initialize runs in the constructor so contactTypeProvider exists before inject.
         */
        private ContactActivitySubcomponentImpl(ContactActivitySubcomponentBuilder builder) {
            initialize(builder);
        }

        /**
         * Empty injector map: fragments of this activity cannot be injected through it.
         */
        private DispatchingAndroidInjector<androidx.fragment.app.Fragment> fragmentInjector() {
            return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(ImmutableMap.of());
        }

        private ContactModel contactModel() {
            return injectContactModel(ContactModelFactory.create());
        }

        private ContactPresenter contactPresenterInjector() {
            return injectContactPresenter(ContactPresenterFactory.create());
        }

        @SuppressWarnings("unchecked")
        private void initialize(ContactActivitySubcomponentBuilder builder) {
            // The activity provider comes first because ContactBundleDataFactory reads from it.
            this.contactActivityProvider = InstanceFactory.create(builder.activity);
            // Memoized: later models receive the Integer read on the first get().
            this.contactTypeProvider =
                    DoubleCheck.provider(ContactBundleDataFactory.create(contactActivityProvider));
        }

        @Override
        public void inject(ContactActivity arg0) {
            injectContactActivity(arg0);
        }

        /**
         * Base members first, then the contact type.
         */
        private ContactModel injectContactModel(ContactModel instance) {
            ModelInjector.setApi(instance, butlerApi.get());
            ModelInjector.setCache(instance, createCoreComponent());
            ModelInjector.setThreadConfig(instance, taskExecutorProvider.get());
            ContactModelInjector.setType(instance, contactTypeProvider.get());
            return instance;
        }

        /**
         * Each presenter receives its own new model.
         */
        private ContactPresenter injectContactPresenter(ContactPresenter instance) {
            PresenterInjector.setModel(instance, contactModel());
            PresenterInjector.setCache(instance, createCoreComponent());
            return instance;
        }

        /**
         * The presenter is complete before the activity receives it.
         */
        private ContactActivity injectContactActivity(ContactActivity instance) {
            DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, fragmentInjector());
            DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, provideFragmentInjector());
            ActivityPresenterInjector.injectPresenter(instance, contactPresenterInjector());
            return instance;
        }
    }

    /**
     * Builder for ContactActivity; the seed is the source of the contact type.
     */
    private final class ContactActivitySubcomponentBuilder extends ContactInjectorModule.Subcomponent.Builder {
        private ContactActivity activity;

        @Override
        public ContactInjectorModule.Subcomponent build() {
            if (activity == null) {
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
     * ApplyClubActivity has no per-activity values; the seeded activity is not kept.
     */
    private final class ApplyClubActivitySubcomponentImpl implements ApplyClubInjectorModule.Subcomponent {
        /**
         * The builder argument is not read.
         */
        private ApplyClubActivitySubcomponentImpl(ApplyClubActivitySubcomponentBuilder builder) {
        }

        /**
         * Empty injector map: fragments of this activity cannot be injected through it.
         */
        private DispatchingAndroidInjector<androidx.fragment.app.Fragment> fragmentInjector() {
            return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(ImmutableMap.of());
        }

        private ApplyClubModel applyClubModel() {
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
         * Only the shared base members are set.
         */
        private ApplyClubModel injectApplyClubModel(ApplyClubModel instance) {
            ModelInjector.setApi(instance, butlerApi.get());
            ModelInjector.setCache(instance, createCoreComponent());
            ModelInjector.setThreadConfig(instance, taskExecutorProvider.get());
            return instance;
        }

        /**
         * Each presenter owns a new model.
         */
        private ApplyClubPresenter injectApplyClubPresenter(ApplyClubPresenter instance) {
            PresenterInjector.setModel(instance, applyClubModel());
            PresenterInjector.setCache(instance, createCoreComponent());
            return instance;
        }

        private ApplyClubActivity injectApplyClubActivity(ApplyClubActivity instance) {
            DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, fragmentInjector());
            DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, provideFragmentInjector());
            ActivityPresenterInjector.injectPresenter(instance, applyClubPresenterInjector());
            return instance;
        }
    }

    /**
     * Builder for ApplyClubActivity; a non-null seed is required even though it goes unused.
     */
    private final class ApplyClubActivitySubcomponentBuilder
            extends ApplyClubInjectorModule.Subcomponent.Builder {
        private ApplyClubActivity activity;

        @Override
        public ApplyClubInjectorModule.Subcomponent build() {
            if (activity == null) {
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
     * CustomerClubActivity has no per-activity values; the seeded activity is not kept.
     */
    private final class CustomerClubActivitySubcomponentImpl implements CustomerClubInjectorModule.Subcomponent {
        /**
         * The builder argument is not read.
         */
        private CustomerClubActivitySubcomponentImpl(CustomerClubActivitySubcomponentBuilder builder) {
        }

        /**
         * Empty injector map: fragments of this activity cannot be injected through it.
         */
        private DispatchingAndroidInjector<androidx.fragment.app.Fragment> fragmentInjector() {
            return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(ImmutableMap.of());
        }

        private CustomerClubModel customerClubModel() {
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
         * Only the shared base members are set.
         */
        private CustomerClubModel injectCustomerClubModel(CustomerClubModel instance) {
            ModelInjector.setApi(instance, butlerApi.get());
            ModelInjector.setCache(instance, createCoreComponent());
            ModelInjector.setThreadConfig(instance, taskExecutorProvider.get());
            return instance;
        }

        /**
         * Each presenter owns a new model.
         */
        private CustomerClubPresenter injectCustomerClubPresenter(CustomerClubPresenter instance) {
            PresenterInjector.setModel(instance, customerClubModel());
            PresenterInjector.setCache(instance, createCoreComponent());
            return instance;
        }

        private CustomerClubActivity injectCustomerClubActivity(CustomerClubActivity instance) {
            DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, fragmentInjector());
            DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, provideFragmentInjector());
            ActivityPresenterInjector.injectPresenter(instance, customerClubPresenterInjector());
            return instance;
        }
    }

    /**
     * Builder for CustomerClubActivity; a non-null seed is required before build.
     */
    private final class CustomerClubActivitySubcomponentBuilder
            extends CustomerClubInjectorModule.Subcomponent.Builder {
        private CustomerClubActivity activity;

        @Override
        public CustomerClubInjectorModule.Subcomponent build() {
            if (activity == null) {
                throw new IllegalStateException(
                        CustomerClubActivity.class.getCanonicalName() + " must be set");
            }
            return new CustomerClubActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(CustomerClubActivity arg) {
            this.activity = Preconditions.checkNotNull(arg);
        }
    }

    /**
     * Builder for the service detail subcomponent. seedInstance rejects null with a
     * NullPointerException. Calling build without seedInstance throws IllegalStateException.
     */
    private final class ServiceDetailSubcomponentBuilder extends ServiceDetailInjectorModule.Subcomponent.Builder {
        private ServiceDetailActivity serviceDetailActivity;

        @Override
        public AndroidInjector<ServiceDetailActivity> build() {
            // build delegates to buildSubcomponent. Callers holding this builder can get the
            // concrete subcomponent type, while AndroidInjector callers only see the injector
            // interface.
            return buildSubcomponent();
        }

        /**
         * The null check is the only guard against building without an activity.
         * InstanceFactory.create in initialize relies on it.
         */
        public ServiceDetailInjectorModule.Subcomponent buildSubcomponent() {
            if (serviceDetailActivity == null) {
                throw new IllegalStateException(ServiceDetailActivity.class.getCanonicalName() + " must be set");
            }
            return new ServiceDetailSubcomponentImpl(this);
        }

        @Override
        public void seedInstance(ServiceDetailActivity serviceDetailActivity) {
            this.serviceDetailActivity = Preconditions.checkNotNull(serviceDetailActivity);
        }
    }

    /**
     * Per-activity graph for ServiceDetailActivity. As an inner class it reads the outer
     * component's provider fields at injection time, so those fields must already be assigned when
     * the first activity is injected.
     */
    private final class ServiceDetailSubcomponentImpl implements ServiceDetailInjectorModule.Subcomponent {

        private  Provider<ServiceDetailActivity> serviceDetailActivityProvider;
        private  Provider<Long> serviceIdProvider;
        private  Provider<Integer> notifyTypeProvider;

        /**
         * Called from the constructor so both providers exist before inject can reach
         * injectServiceDetailView. Moving the call later would leave them null and make the first
         * injection throw NullPointerException.
         */
        private void initialize(final ServiceDetailSubcomponentBuilder builder) {

            // InstanceFactory wraps the activity seeded into the builder, not the one later passed
            // to inject. The id and notify type below are read from the seeded activity.
            serviceDetailActivityProvider = InstanceFactory.create(builder.serviceDetailActivity);
            // DoubleCheck keeps the first value it produces. The id is derived from the activity
            // once per subcomponent, and every model built here reuses that value on later calls.
            this.serviceIdProvider =
                    DoubleCheck.provider(
                            ServiceDetailIdFactory.create(
                                    serviceDetailActivityProvider));

           this.notifyTypeProvider =
                   DoubleCheck.provider(
                           ServiceDetailTypeFactory.create(
                                   serviceDetailActivityProvider));

        }

        @Override
        public void inject(ServiceDetailActivity activity) {
             injectServiceDetailActivity(activity);
        }

        private ServiceDetailSubcomponentImpl(ServiceDetailSubcomponentBuilder builder) {
            initialize(builder);
        }

        private DispatchingAndroidInjector<androidx.fragment.app.Fragment> fragmentInjector() {
            // An empty map binds no fragment factories. A fragment in this activity that asks the
            // support injector to inject it gets an IllegalArgumentException from
            // DispatchingAndroidInjector. Its factory has to be added to this map before such a
            // fragment can be injected.
            return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(ImmutableMap.of());
        }

        private ServiceDetailModel serviceDetailModel() {
            return injectServiceDetailView(ServiceDetailModelFactory.newModel());
        }

        private ServiceDetailPresenter serviceDetailPresenter() {
            return injectServiceDetailPresenter(ServiceDetailPresenterFactory.newPresenter());
        }

        /**
         * Each call builds a fresh presenter and, through it, a fresh model. Two injections share
         * only the memoized id and notify type of this subcomponent.
         */
        private ServiceDetailActivity injectServiceDetailActivity(ServiceDetailActivity instance) {
            DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, fragmentInjector());
            DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, provideFragmentInjector());
            // Building the presenter also builds the model. That pulls the API, cache and executor
            // from the outer component, so a failing outer provider surfaces from this line during
            // inject.
            ActivityPresenterInjector.injectPresenter(instance, serviceDetailPresenter());
            return instance;
        }

        /**
         * The shared API, cache and executor are set first, then the service-specific id and type.
         * Those two come from the providers fixed in initialize, so they stay the same for every
         * model this subcomponent creates.
         */
        private ServiceDetailModel injectServiceDetailView(ServiceDetailModel instance) {
            ModelInjector.setApi(instance, butlerApi.get());
            ModelInjector.setCache(instance, createCoreComponent());
            ModelInjector.setThreadConfig(instance, taskExecutorProvider.get());
            ServiceDetailModelInjector.injectId(instance,serviceIdProvider.get());
            ServiceDetailModelInjector.injectType(instance,notifyTypeProvider.get());
            return instance;
        }

        private ServiceDetailPresenter injectServiceDetailPresenter(
                ServiceDetailPresenter instance) {
            // The presenter and its model each get their own createCoreComponent() call. They do
            // not receive one object passed between them.
            PresenterInjector.setModel(instance, serviceDetailModel());
            PresenterInjector.setCache(instance, createCoreComponent());
            return instance;
        }
    }

    /**
     * Same seeding rules as the other builders: a non-null activity through seedInstance, before
     * build.
     */
    private final class IncomeDetailSubcomponentBuilder2 extends IncomeDetailInjectorModule.Subcomponent.Builder {
        private IncomeDetailActivity incomeDetailActivity;

        @Override
        public AndroidInjector<IncomeDetailActivity> build() {
            return buildSubcomponent();
        }

        public IncomeDetailInjectorModule.Subcomponent buildSubcomponent() {
            if (incomeDetailActivity == null) {
                throw new IllegalStateException(IncomeDetailActivity.class.getCanonicalName() + " must be set");
            }
            return new IncomeDetailSubcomponentImpl(this);
        }

        @Override
        public void seedInstance(IncomeDetailActivity incomeDetailActivity) {
            this.incomeDetailActivity = Preconditions.checkNotNull(incomeDetailActivity);
        }
    }

    /**
     * This subcomponent keeps no per-activity values. The builder's activity is only checked for
     * null and then left unused here. The model is filled from the outer component's API, cache
     * and executor alone.
     */
    private final class IncomeDetailSubcomponentImpl implements IncomeDetailInjectorModule.Subcomponent {
        private IncomeDetailSubcomponentImpl(IncomeDetailSubcomponentBuilder2 builder) {}

        @Override
        public void inject(IncomeDetailActivity activity) {
            injectIncomeDetailActivity(activity);
        }

        private DispatchingAndroidInjector<androidx.fragment.app.Fragment> fragmentInjector() {
            return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(ImmutableMap.of());
        }

        private IncomeDetailModel incomeDetailModel() {
            return injectIncomeDetailView(IncomeDetailModelFactory.create());
        }

        private IncomeDetailPresenter incomeDetailPresenter(){
            return injectIncomeDetailPresenter(IncomeDetailPresenterFactory.create());
        }

        /**
         * Fragment injectors are set first, then the presenter. The presenter brings its own newly
         * built model.
         */
        private IncomeDetailActivity injectIncomeDetailActivity(IncomeDetailActivity instance) {
            DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, fragmentInjector());
            DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, provideFragmentInjector());
            ActivityPresenterInjector.injectPresenter(instance, incomeDetailPresenter());
            return instance;
        }

        private IncomeDetailModel injectIncomeDetailView(IncomeDetailModel instance){
            ModelInjector.setApi(instance, butlerApi.get());
            ModelInjector.setCache(instance, createCoreComponent());
            ModelInjector.setThreadConfig(instance, taskExecutorProvider.get());
            return  instance;
        }

        private IncomeDetailPresenter injectIncomeDetailPresenter(IncomeDetailPresenter instance) {
            PresenterInjector.setModel(instance, incomeDetailModel());
            PresenterInjector.setCache(instance, createCoreComponent());
            return instance;
        }
    }

    private final class IncomeMonthActivitySubcomponentBuilder extends IncomeMonthInjectorModule.Subcomponent.Builder {

        private IncomeMonthActivity incomeMonthActivity;

        @Override
        public AndroidInjector<IncomeMonthActivity> build() {
            return buildSubcomponent();
        }

        public IncomeMonthInjectorModule.Subcomponent buildSubcomponent() {
            if (incomeMonthActivity == null) {
                throw new IllegalStateException(IncomeMonthActivity.class.getCanonicalName() + " must be set");
            }
            return new IncomeMonthSubcomponentImpl(this);
        }
        @Override
        public void seedInstance(IncomeMonthActivity incomeMonthActivity) {
            this.incomeMonthActivity = Preconditions.checkNotNull(incomeMonthActivity);
        }
    }

    /**
     * Same shape as the income detail subcomponent. Nothing is read from the activity, and each
     * inject call creates a new presenter and model.
     */
    private final class IncomeMonthSubcomponentImpl implements IncomeMonthInjectorModule.Subcomponent {
        private IncomeMonthSubcomponentImpl(IncomeMonthActivitySubcomponentBuilder builder) {}

        @Override
        public void inject(IncomeMonthActivity activity) {
             injectIncomeMonthActivity(activity);
        }

        private DispatchingAndroidInjector<androidx.fragment.app.Fragment> fragmentInjector() {
            return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(ImmutableMap.of());
        }

        private IncomeMonthModel incomeMonthView(){
            return injectIncomeMonthView(IncomeMonthModelFactory.create());
        }

        private IncomeMonthPresenter incomeMonthPresenter(){
            return injectIncomeMonthPresenter(IncomeMonthPresenterFactory.create());
        }
        private IncomeMonthActivity injectIncomeMonthActivity(IncomeMonthActivity instance){
            DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, fragmentInjector());
            DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, provideFragmentInjector());
            ActivityPresenterInjector.injectPresenter(instance, incomeMonthPresenter());
            return instance;
        }
        private IncomeMonthModel injectIncomeMonthView(IncomeMonthModel instance){
            ModelInjector.setApi(instance, butlerApi.get());
            ModelInjector.setCache(instance, createCoreComponent());
            ModelInjector.setThreadConfig(instance, taskExecutorProvider.get());
            return instance;
        }

        private IncomeMonthPresenter injectIncomeMonthPresenter(IncomeMonthPresenter instance) {
            PresenterInjector.setModel(instance, incomeMonthView());
            PresenterInjector.setCache(instance, createCoreComponent());
            return instance;
        }

    }

    private final class YearGrandSubcomponentBuilder extends YearGrandInjectorModule.Subcomponent.Builder {
        private YearGrandActivity yearGrandActivity;

        @Override
        public AndroidInjector<YearGrandActivity> build() {
            return buildSubcomponent();
        }

        public YearGrandInjectorModule.Subcomponent buildSubcomponent() {
            if (yearGrandActivity == null) {
                throw new IllegalStateException(YearGrandActivity.class.getCanonicalName() + " must be set");
            }
            return new YearGrandSubcomponentImpl(this);
        }

        @Override
        public void seedInstance(YearGrandActivity yearGrandActivity) {
            this.yearGrandActivity = Preconditions.checkNotNull(yearGrandActivity);
        }
    }

    /**
     * Same shape as the income detail subcomponent, with no values taken from the activity.
     */
    private final class YearGrandSubcomponentImpl implements YearGrandInjectorModule.Subcomponent {
        private YearGrandSubcomponentImpl(YearGrandSubcomponentBuilder builder) {
        }

        @Override
        public void inject(YearGrandActivity activity) {
            injectYearGrandActivity(activity);
        }

        private DispatchingAndroidInjector<androidx.fragment.app.Fragment> fragmentInjector() {
            return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(ImmutableMap.of());
        }

        private YearGrandModel yearGrandModel() {
            return injectYearGrandView(YearGrandModelFactory.create());
        }
        private YearGrandPresenter yearGrandPresenter(){
            return injectYearGrandPresenter(YearGrandPresenterFactory.create());
        }
        private YearGrandActivity injectYearGrandActivity(YearGrandActivity instance) {
            DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, fragmentInjector());
            DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, provideFragmentInjector());
            ActivityPresenterInjector.injectPresenter(instance, yearGrandPresenter());
            return instance;
        }

        private YearGrandModel injectYearGrandView(YearGrandModel instance){
            ModelInjector.setApi(instance, butlerApi.get());
            ModelInjector.setCache(instance, createCoreComponent());
            ModelInjector.setThreadConfig(instance, taskExecutorProvider.get());
            return  instance;
        }
        private YearGrandPresenter injectYearGrandPresenter(YearGrandPresenter instance) {
            PresenterInjector.setModel(instance, yearGrandModel());
            PresenterInjector.setCache(instance, createCoreComponent());
            return instance;
        }
    }

    private final class NewCustomerSubcomponentBuilder extends NewCustomerInjectorModule.Subcomponent.Builder {

        private NewCustomerActivity newCustomerActivity;

        @Override
        public AndroidInjector<NewCustomerActivity> build() {
            return buildSubcomponent();
        }

        public NewCustomerInjectorModule.Subcomponent buildSubcomponent() {
            if (newCustomerActivity == null) {
                throw new IllegalStateException(NewCustomerActivity.class.getCanonicalName() + " must be set");
            }
            return new NewCustomerSubcomponentImpl(this);
        }
        @Override
        public void seedInstance(NewCustomerActivity newCustomerActivity) {
            this.newCustomerActivity = Preconditions.checkNotNull(newCustomerActivity);
        }
    }
    /**
     * Same shape as the income detail subcomponent, with no values taken from the activity.
     */
    private final class NewCustomerSubcomponentImpl implements NewCustomerInjectorModule.Subcomponent {
        private NewCustomerSubcomponentImpl(NewCustomerSubcomponentBuilder builder) {}

        @Override
        public void inject(NewCustomerActivity activity) {
             injectNewCustomerActivity(activity);
        }

        private DispatchingAndroidInjector<androidx.fragment.app.Fragment> fragmentInjector() {
            return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(ImmutableMap.of());
        }

        private NewCustomerModel newCustomerView(){
            return injectNewCustomerView(NewCustomerModelFactory.newModel());
        }

        private NewCustomerPresenter newCustomerPresenter(){
            return injectNewCustomerPresenter(NewCustomerPresenterFactory.newPresenter());
        }

        /**
         * Only the shared fields are set; this model receives nothing specific to the activity.
         */
        private NewCustomerModel injectNewCustomerView(NewCustomerModel instance){
            ModelInjector.setApi(instance, butlerApi.get());
            ModelInjector.setCache(instance, createCoreComponent());
            ModelInjector.setThreadConfig(instance, taskExecutorProvider.get());
            return instance;
        }

        private NewCustomerPresenter injectNewCustomerPresenter(NewCustomerPresenter instance){
             PresenterInjector.setModel(instance, newCustomerView());
             PresenterInjector.setCache(instance, createCoreComponent());
             return instance;
        }

        private NewCustomerActivity injectNewCustomerActivity(NewCustomerActivity instance){
             DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, fragmentInjector());
             DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, provideFragmentInjector());
             ActivityPresenterInjector.injectPresenter(instance, newCustomerPresenter());
             return instance;
        }
    }

    /**
     * Per-activity graph for OrderDetailActivity. The order id is derived from the seeded activity
     * once and reused by every model this subcomponent builds.
     */
    private final class OrderDetailSubcomponentImpl implements OrderDetailInjectorModule.Subcomponent {
        private Provider<OrderDetailActivity> orderDetailActivityProvider;
        private Provider<String> orderIdProvider;

        private OrderDetailSubcomponentImpl(OrderDetailSubcomponentBuilder builder) {
            initialize(builder);
        }

        private DispatchingAndroidInjector<androidx.fragment.app.Fragment> fragmentInjector() {
            return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(ImmutableMap.of());
        }

        private OrderDetailModel orderDetailModel() {
            // The model takes AreaCityDao through its factory, not a setter. The dao provider is
            // read on every model creation, before the setter injections in injectOrderDetailModel
            // run.
            return injectOrderDetailModel(OrderDetailModelFactory.newInstance(areaCityDao.get()));
        }

        private OrderDetailPresenter orderDetailPresenter() {
            return injectOrderDetailPresenter(com.module.butler.mvp.order.detail.OrderDetailPresenterFactory.newEmptyInstance());
        }

        /**
         * Must run from the constructor: injectOrderDetailModel reads orderIdProvider, which is
         * null until this runs.
         */
        private void initialize(OrderDetailSubcomponentBuilder builder) {
            orderDetailActivityProvider = InstanceFactory.create(builder.orderDetailActivity);
            // Memoized like the service detail id. Later reads return the first value, not one
            // derived again from the activity.
            orderIdProvider = DoubleCheck.provider(OrderDetailIdFactory.create(orderDetailActivityProvider));
        }

        @Override
        public void inject(OrderDetailActivity activity) {
            injectOrderDetailActivity(activity);
        }

        /**
         * Shared fields first, then the order id and the AreaCityDao. The id is fixed for this
         * subcomponent, while the DAO is requested from the outer provider on each model creation.
         */
        private OrderDetailModel injectOrderDetailModel(OrderDetailModel instance) {
            ModelInjector.setApi(instance, butlerApi.get());
            ModelInjector.setCache(instance, createCoreComponent());
            ModelInjector.setThreadConfig(instance, taskExecutorProvider.get());
            com.module.butler.mvp.order.detail.OrderDetailModelMembersInjector.injectOrderId(instance, orderIdProvider.get());
            com.module.butler.mvp.order.detail.OrderDetailModelMembersInjector.injectServantTagDao(instance, servantTagDao.get());
            return instance;
        }

        private OrderDetailPresenter injectOrderDetailPresenter(OrderDetailPresenter instance) {
            PresenterInjector.setModel(instance, orderDetailModel());
            PresenterInjector.setCache(instance, createCoreComponent());
            return instance;
        }

        /**
         * Same order as the other activities: fragment injectors, then a presenter whose model is
         * built during this call.
         */
        private OrderDetailActivity injectOrderDetailActivity(OrderDetailActivity instance) {
            DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, fragmentInjector());
            DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, provideFragmentInjector());
            ActivityPresenterInjector.injectPresenter(instance, orderDetailPresenter());
            return instance;
        }
    }

    /**
     * Builder for the order detail subcomponent. A null activity fails in seedInstance, and a
     * missing one fails in buildSubcomponent.
     */
    private final class OrderDetailSubcomponentBuilder extends OrderDetailInjectorModule.Subcomponent.Builder {
        private OrderDetailActivity orderDetailActivity;

        @Override
        public AndroidInjector<OrderDetailActivity> build() {
            return buildSubcomponent();
        }

        public OrderDetailInjectorModule.Subcomponent buildSubcomponent() {
            if (orderDetailActivity == null) {
                throw new IllegalStateException(OrderDetailActivity.class.getCanonicalName() + " must be set");
            }
            return new OrderDetailSubcomponentImpl(this);
        }

        @Override
        public void seedInstance(OrderDetailActivity orderDetailActivity) {
            this.orderDetailActivity = Preconditions.checkNotNull(orderDetailActivity);
        }
    }

    /**
     * Per-activity graph for OrderActivity. Both the order type and the title are derived from the
     * seeded activity and kept for the life of this subcomponent.
     */
    private final class OrderSubcomponentImpl implements OrderInjectorModule.Subcomponent {
        private Provider<com.module.butler.mvp.order.OrderActivity> orderActivityProvider;
        private Provider<Integer> orderTypeProvider;
        private Provider<String> orderTitleProvider;

        private OrderSubcomponentImpl(OrderSubcomponentBuilder builder) {
            initialize(builder);
        }

        private DispatchingAndroidInjector<androidx.fragment.app.Fragment> fragmentInjector() {
            return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(ImmutableMap.of());
        }

        private com.module.butler.mvp.order.OrderModelImpl orderModel() {
            return injectOrderModel(com.module.butler.mvp.order.OrderModel_Factory.create());
        }

        private OrderPresenter orderPresenter() {
            return injectOrderPresenter(com.module.butler.mvp.order.OrderPresenter_Factory.create());
        }

        private void initialize(OrderSubcomponentBuilder builder) {
            orderActivityProvider = InstanceFactory.create(builder.orderActivity);
            // Both providers wrap the same activity provider. DoubleCheck fixes each value after
            // its first read, so every model from this subcomponent sees the same type and title
            // pair.
            orderTypeProvider = DoubleCheck.provider(com.module.butler.mvp.order.OrderIdFactory.create(orderActivityProvider));
            orderTitleProvider = DoubleCheck.provider(com.module.butler.mvp.order.OrderBundleDataFactory.create(orderActivityProvider));
        }

        @Override
        public void inject(com.module.butler.mvp.order.OrderActivity activity) {
            injectOrderActivity(activity);
        }

        /**
         * Type and title are injected after the shared fields, and both come from the memoized
         * providers set in initialize.
         */
        private com.module.butler.mvp.order.OrderModelImpl injectOrderModel(com.module.butler.mvp.order.OrderModelImpl instance) {
            ModelInjector.setApi(instance, butlerApi.get());
            ModelInjector.setCache(instance, createCoreComponent());
            ModelInjector.setThreadConfig(instance, taskExecutorProvider.get());
            com.module.butler.mvp.order.OrderModelInjector.setType(instance, orderTypeProvider.get());
            com.module.butler.mvp.order.OrderModelInjector.setTitle(instance, orderTitleProvider.get());
            return instance;
        }

        private OrderPresenter injectOrderPresenter(OrderPresenter instance) {
            PresenterInjector.setModel(instance, orderModel());
            PresenterInjector.setCache(instance, createCoreComponent());
            return instance;
        }

        private com.module.butler.mvp.order.OrderActivity injectOrderActivity(com.module.butler.mvp.order.OrderActivity instance) {
            DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, fragmentInjector());
            DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, provideFragmentInjector());
            ActivityPresenterInjector.injectPresenter(instance, orderPresenter());
            return instance;
        }
    }

    /**
     * Builder for the order subcomponent. OrderSubcomponentImpl.initialize reads orderActivity
     * directly, so the null check in buildSubcomponent is what keeps that field set.
     */
    private final class OrderSubcomponentBuilder extends OrderInjectorModule.Subcomponent.Builder {
        private com.module.butler.mvp.order.OrderActivity orderActivity;

        @Override
        public AndroidInjector<com.module.butler.mvp.order.OrderActivity> build() {
            return buildSubcomponent();
        }

        public OrderInjectorModule.Subcomponent buildSubcomponent() {
            if (orderActivity == null) {
                throw new IllegalStateException(com.module.butler.mvp.order.OrderActivity.class.getCanonicalName() + " must be set");
            }
            return new OrderSubcomponentImpl(this);
        }

        @Override
        public void seedInstance(com.module.butler.mvp.order.OrderActivity orderActivity) {
            this.orderActivity = Preconditions.checkNotNull(orderActivity);
        }
    }

    /**
     * Graph for one DiscountDetailActivity. It holds the seeded activity and a cached id derived
     * from it. The model and presenter are rebuilt on every inject.
     */
    private final class DiscountDetailActivitySubcomponentImpl implements DiscountDetailInjectorModule.Subcomponent {
        private Provider<com.module.butler.mvp.notification.detail.discount.DiscountDetailActivity> discountDetailActivityProvider;

        private Provider<Long> discountDetailIdProvider;

        private DiscountDetailActivitySubcomponentImpl(DiscountDetailActivitySubcomponentBuilder builder) {
            initialize(builder);
        }

        private void initialize(DiscountDetailActivitySubcomponentBuilder builder) {
            // build() has already rejected a missing activity, so this wraps a non-null instance.
            this.discountDetailActivityProvider = InstanceFactory.create(builder.activity);
            // DoubleCheck keeps the first value, so the id is derived from the activity once, on
            // the first get() during injection, and every model this subcomponent builds later
            // gets that same Long.
            this.discountDetailIdProvider = DoubleCheck.provider(DiscountDetailIdFactory.create(discountDetailActivityProvider));
        }

        @Override
        public void inject(com.module.butler.mvp.notification.detail.discount.DiscountDetailActivity activity) {
            injectDiscountDetailActivity(activity);
        }

        /**
         * Base model fields come first (api, cache, executor), then the cached id.
         */
        private DiscountDetailModel injectDiscountDetailModel(DiscountDetailModel instance) {
            ModelInjector.setApi(instance, butlerApi.get());
            // The model and the presenter each make their own createCoreComponent() call rather
            // than sharing one fetched value.
            ModelInjector.setCache(instance, AppComponentImpl.this.createCoreComponent());
            ModelInjector.setThreadConfig(instance, taskExecutorProvider.get());
            DiscountDetailModelInjector.injectId(instance, discountDetailIdProvider.get());
            return instance;
        }

        private DiscountDetailPresenter injectDiscountDetailPresenter(DiscountDetailPresenter instance) {
            // Calling discountDetailModel() here means the model is fully injected before the
            // presenter holds it.
            PresenterInjector.setModel(instance, discountDetailModel());
            PresenterInjector.setCache(instance, AppComponentImpl.this.createCoreComponent());
            return instance;
        }

        /**
         * Sets the fragment injectors first, then the presenter. Each call builds a new model and
         * presenter, so injecting the same activity twice replaces its presenter with a fresh
         * pair.
         */
        private com.module.butler.mvp.notification.detail.discount.DiscountDetailActivity injectDiscountDetailActivity(com.module.butler.mvp.notification.detail.discount.DiscountDetailActivity instance) {
            DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, fragmentInjector());
            DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, provideFragmentInjector());
            ActivityPresenterInjector.injectPresenter(instance, discountDetailPresenter());
            return instance;
        }

        private DispatchingAndroidInjector<androidx.fragment.app.Fragment> fragmentInjector() {
            // The empty map means no fragment subcomponents are bound here. A support fragment
            // that asks this injector to inject it finds no factory, and Dagger throws instead of
            // injecting.
            return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(ImmutableMap.of());
        }

        /**
         * No scoping: every call returns a new, fully injected model.
         */
        private DiscountDetailModel discountDetailModel() {
            return injectDiscountDetailModel(com.module.butler.mvp.notification.detail.discount.DiscountDetailModelFactory.createModel());
        }

        private DiscountDetailPresenter discountDetailPresenter() {
            return injectDiscountDetailPresenter(DiscountDetailPresenterFactory.createPresenter());
        }
    }

    /**
     * Same rule: build() throws unless a non-null DiscountDetailActivity was seeded.
     */
    private final class DiscountDetailActivitySubcomponentBuilder extends DiscountDetailInjectorModule.Subcomponent.Builder {
        private com.module.butler.mvp.notification.detail.discount.DiscountDetailActivity activity;

        @Override
        public DiscountDetailInjectorModule.Subcomponent build() {
            if (activity == null) {
                throw new IllegalStateException(com.module.butler.mvp.notification.detail.discount.DiscountDetailActivity.class.getCanonicalName() + " must be set");
            }
            return new DiscountDetailActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(com.module.butler.mvp.notification.detail.discount.DiscountDetailActivity activity) {
            this.activity = Preconditions.checkNotNull(activity);
        }

    }

    /**
     * Graph for one ProductNotificationActivity. It holds two values read once from the activity
     * and cached: an Integer and a String.
     */
    private final class ProductNotificationActivitySubcomponentImpl implements ProductNotificationInjectorModule.Subcomponent {
        private Provider<ProductNotificationActivity> productNotificationActivityProvider;

        private Provider<Integer> productNotificationIdProvider;

        private Provider<String> productNotificationNameProvider;

        private ProductNotificationActivitySubcomponentImpl(ProductNotificationActivitySubcomponentBuilder builder) {
            initialize(builder);
        }

        private void initialize(ProductNotificationActivitySubcomponentBuilder builder) {
            this.productNotificationActivityProvider = InstanceFactory.create(builder.activity);
            // Both providers read from the same activity provider and cache their first result for
            // this subcomponent's lifetime.
            this.productNotificationIdProvider = DoubleCheck.provider(ProductNotificationIdFactory.create(productNotificationActivityProvider));
            this.productNotificationNameProvider = DoubleCheck.provider(ProductNotificationBundleDataFactory.create(productNotificationActivityProvider));
        }

        @Override
        public void inject(ProductNotificationActivity activity) {
            injectProductNotificationActivity(activity);
        }

        private ProductNotificationModel injectProductNotificationModel(ProductNotificationModel instance) {
            ModelInjector.setApi(instance, butlerApi.get());
            ModelInjector.setCache(instance, AppComponentImpl.this.createCoreComponent());
            ModelInjector.setThreadConfig(instance, taskExecutorProvider.get());
            // The cached Integer goes to setType and the cached String to setBundleData.
            ProductNotificationModelMembersInjector.setType(instance, productNotificationIdProvider.get());
            ProductNotificationModelMembersInjector.setBundleData(instance, productNotificationNameProvider.get());
            return instance;
        }

        private ProductNotificationPresenter injectPresenter(ProductNotificationPresenter instance) {
            // The model is built and injected before the presenter receives it.
            PresenterInjector.setModel(instance, productNotificationModel());
            PresenterInjector.setCache(instance, AppComponentImpl.this.createCoreComponent());
            return instance;
        }

        /**
         * Same order as the other activities: fragment injectors, then a new presenter.
         */
        private ProductNotificationActivity injectProductNotificationActivity(ProductNotificationActivity instance) {
            DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, fragmentInjector());
            DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, provideFragmentInjector());
            ActivityPresenterInjector.injectPresenter(instance, productNotificationPresenter());
            return instance;
        }

        private DispatchingAndroidInjector<androidx.fragment.app.Fragment> fragmentInjector() {
            return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(ImmutableMap.of());
        }

        private ProductNotificationModel productNotificationModel() {
            return injectProductNotificationModel(ProductNotificationModel_Factory.create());
        }

        private ProductNotificationPresenter productNotificationPresenter() {
            return injectPresenter(ProductNotificationPresenter_Factory.create());
        }
    }

    /**
     * build() throws unless a non-null ProductNotificationActivity was seeded.
     */
    private final class ProductNotificationActivitySubcomponentBuilder extends ProductNotificationInjectorModule.Subcomponent.Builder {
        private ProductNotificationActivity activity;

        @Override
        public ProductNotificationInjectorModule.Subcomponent build() {
            if (activity == null) {
                throw new IllegalStateException(ProductNotificationActivity.class.getCanonicalName() + " must be set");
            }
            return new ProductNotificationActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(ProductNotificationActivity activity) {
            this.activity = Preconditions.checkNotNull(activity);
        }

    }

    /**
     * Graph for one MsgNotificationActivity. An Integer and a String are derived from it once and
     * cached.
     */
    private final class MsgNotificationActivitySubcomponentImpl implements MsgNotificationInjectorModule.Subcomponent {
        private Provider<MsgNotificationActivity> msgNotificationActivityProvider;

        private Provider<Integer> msgNotificationIdProvider;

        private Provider<String> msgNotificationNameProvider;

        private MsgNotificationActivitySubcomponentImpl(MsgNotificationActivitySubcomponentBuilder builder) {
            initialize(builder);
        }

        private void initialize(MsgNotificationActivitySubcomponentBuilder builder) {
            this.msgNotificationActivityProvider = InstanceFactory.create(builder.activity);
            // The first get() happens during injection, so these values reflect the activity as it
            // is at that moment.
            this.msgNotificationIdProvider = DoubleCheck.provider(MsgNotificationIdFactory.create(msgNotificationActivityProvider));
            this.msgNotificationNameProvider = DoubleCheck.provider(MsgNotificationBundleDataFactory.create(msgNotificationActivityProvider));
        }

        @Override
        public void inject(MsgNotificationActivity activity) {
            injectMsgNotificationActivity(activity);
        }

        private MsgNotificationModel injectMsgNotificationModel(MsgNotificationModel instance) {
            ModelInjector.setApi(instance, butlerApi.get());
            ModelInjector.setCache(instance, AppComponentImpl.this.createCoreComponent());
            ModelInjector.setThreadConfig(instance, taskExecutorProvider.get());
            // The cached Integer goes to setListType and the cached String to setBundleData.
            MsgNotificationModelInjector.setListType(instance, msgNotificationIdProvider.get());
            MsgNotificationModelInjector.setBundleData(instance, msgNotificationNameProvider.get());
            return instance;
        }

        private MsgNotificationPresenter injectPresenter(MsgNotificationPresenter instance) {
            PresenterInjector.setModel(instance, msgNotificationModel());
            PresenterInjector.setCache(instance, AppComponentImpl.this.createCoreComponent());
            return instance;
        }

        /**
         * Fragment injectors are set before the presenter, which brings its own new model.
         */
        private MsgNotificationActivity injectMsgNotificationActivity(MsgNotificationActivity instance) {
            DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, fragmentInjector());
            DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, provideFragmentInjector());
            ActivityPresenterInjector.injectPresenter(instance, msgNotificationPresenter());
            return instance;
        }

        private DispatchingAndroidInjector<androidx.fragment.app.Fragment> fragmentInjector() {
            return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(ImmutableMap.of());
        }

        private MsgNotificationModel msgNotificationModel() {
            return injectMsgNotificationModel(MsgNotificationModelFactory.create());
        }

        private MsgNotificationPresenter msgNotificationPresenter() {
            return injectPresenter(MsgNotificationPresenterFactory.create());
        }
    }

    /**
     * build() throws unless a non-null MsgNotificationActivity was seeded.
     */
    private final class MsgNotificationActivitySubcomponentBuilder extends MsgNotificationInjectorModule.Subcomponent.Builder {
        private MsgNotificationActivity activity;

        @Override
        public MsgNotificationInjectorModule.Subcomponent build() {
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
     * Graph for one PushMsgActivity. Two String values are derived from it once and cached.
     */
    private final class PushMsgActivitySubcomponentImpl implements PushMsgInjectorModule.Subcomponent {
        private Provider<com.module.butler.mvp.msg.msg.PushMsgActivity> pushMsgActivityProvider;

        private Provider<String> bundleDataProvider;

        private Provider<String> bundleData2Provider;

        private PushMsgActivitySubcomponentImpl(PushMsgActivitySubcomponentBuilder builder) {
            initialize(builder);
        }

        private void initialize(PushMsgActivitySubcomponentBuilder builder) {
            this.pushMsgActivityProvider = InstanceFactory.create(builder.activity);
            // Both providers read from the seeded activity only on their first get().
            this.bundleDataProvider = DoubleCheck.provider(ProvideDataFactory.create(pushMsgActivityProvider));
            this.bundleData2Provider = DoubleCheck.provider(ProvideData2Factory.create(pushMsgActivityProvider));
        }

        @Override
        public void inject(com.module.butler.mvp.msg.msg.PushMsgActivity activity) {
            injectPushMsgActivity(activity);
        }

        private PushMsgModel injectPushMsgModel(PushMsgModel instance) {
            ModelInjector.setApi(instance, butlerApi.get());
            ModelInjector.setCache(instance, AppComponentImpl.this.createCoreComponent());
            ModelInjector.setThreadConfig(instance, taskExecutorProvider.get());
            // Both providers yield String, so swapping them would still compile. Keep this pairing:
            // bundle_data goes to injectBundleData, bundle_data2 to injectBundleData2.
            PushMsgModelMembersInjector.injectBundleData(instance, bundleDataProvider.get());
            PushMsgModelMembersInjector.injectBundleData2(instance, bundleData2Provider.get());
            return instance;
        }

        private PushMsgPresenter injectPushMsgPresenter(PushMsgPresenter instance) {
            PresenterInjector.setModel(instance, pushMsgModel());
            PresenterInjector.setCache(instance, AppComponentImpl.this.createCoreComponent());

            return instance;
        }

        /**
         * Same order as the other activities: fragment injectors, then a new presenter and model.
         */
        private com.module.butler.mvp.msg.msg.PushMsgActivity injectPushMsgActivity(com.module.butler.mvp.msg.msg.PushMsgActivity instance) {
            DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, fragmentInjector());
            DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, provideFragmentInjector());
            ActivityPresenterInjector.injectPresenter(instance, pushMsgPresenter());
            return instance;
        }

        private DispatchingAndroidInjector<androidx.fragment.app.Fragment> fragmentInjector() {
            return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(ImmutableMap.of());
        }

        private PushMsgModel pushMsgModel() {
            return injectPushMsgModel(PushMsgModelFactory.create());
        }

        private PushMsgPresenter pushMsgPresenter() {
            return injectPushMsgPresenter(PushMsgPresenterFactory.create());
        }
    }

    /**
     * build() throws unless a non-null PushMsgActivity was seeded.
     */
    private final class PushMsgActivitySubcomponentBuilder extends PushMsgInjectorModule.Subcomponent.Builder {
        private com.module.butler.mvp.msg.msg.PushMsgActivity activity;

        @Override
        public PushMsgInjectorModule.Subcomponent build() {
            if (activity == null) {
                throw new IllegalStateException(com.module.butler.mvp.msg.msg.PushMsgActivity.class.getCanonicalName() + " must be set");
            }
            return new PushMsgActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(com.module.butler.mvp.msg.msg.PushMsgActivity activity) {
            this.activity = Preconditions.checkNotNull(activity);
        }

    }

    private final class MsgGroupActivitySubcomponentImpl implements MsgGroupInjectorModule.Subcomponent {
        /**
         * The builder's activity is not kept, because nothing in this graph depends on it. build()
         * still refuses to run without one.
         */
        private MsgGroupActivitySubcomponentImpl(ButlerMsgGroupActivitySubcomponentBuilder builder) {
        }

        @Override
        public void inject(com.module.butler.mvp.msg.group.MsgGroupActivity activity) {
            injectMsgGroupActivity(activity);
        }

        /**
         * MsgGroupModel takes only the base fields; it has no per-activity values.
         */
        private MsgGroupModel injectMsgGroupModel(MsgGroupModel instance) {
            ModelInjector.setApi(instance, butlerApi.get());
            ModelInjector.setCache(instance, AppComponentImpl.this.createCoreComponent());
            ModelInjector.setThreadConfig(instance, taskExecutorProvider.get());
            return instance;
        }

        private MsgGroupPresenter injectMsgGroupPresenter(MsgGroupPresenter instance) {
            PresenterInjector.setModel(instance, msgGroupModel());
            PresenterInjector.setCache(instance, AppComponentImpl.this.createCoreComponent());
            return instance;
        }

        private com.module.butler.mvp.msg.group.MsgGroupActivity injectMsgGroupActivity(com.module.butler.mvp.msg.group.MsgGroupActivity instance) {
            DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, fragmentInjector());
            DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, provideFragmentInjector());
            ActivityPresenterInjector.injectPresenter(instance, msgGroupPresenter());
            return instance;
        }

        private DispatchingAndroidInjector<androidx.fragment.app.Fragment> fragmentInjector() {
            return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(ImmutableMap.of());
        }

        private MsgGroupModel msgGroupModel() {
            return injectMsgGroupModel(MsgGroupModelFactory.create());
        }

        private MsgGroupPresenter msgGroupPresenter() {
            return injectMsgGroupPresenter(MsgGroupPresenterFactory.create());
        }
    }

    /**
     * build() throws unless a non-null MsgGroupActivity was seeded, even though the subcomponent
     * does not keep it.
     */
    private final class ButlerMsgGroupActivitySubcomponentBuilder extends MsgGroupInjectorModule.Subcomponent.Builder {
        private com.module.butler.mvp.msg.group.MsgGroupActivity activity;

        @Override
        public MsgGroupInjectorModule.Subcomponent build() {
            if (activity == null) {
                throw new IllegalStateException(com.module.butler.mvp.msg.group.MsgGroupActivity.class.getCanonicalName() + " must be set");
            }
            return new MsgGroupActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(com.module.butler.mvp.msg.group.MsgGroupActivity activity) {
            this.activity = Preconditions.checkNotNull(activity);
        }

    }

    private final class HomeActivitySubcomponentImpl implements HomeInjectorModule.Subcomponent {
        /**
         * As with MsgGroup, the seeded activity is not used here. Home's extra dependencies all
         * come from component-level providers.
         */
        private HomeActivitySubcomponentImpl(HomeActivitySubcomponentBuilder builder) {
        }

        @Override
        public void inject(com.module.butler.mvp.main.HomeActivity activity) {
            injectHomeActivity(activity);
        }

        /**
         * HomeModel is the only model here that receives the ServantTagDao, along with the
         * AreaCityDao.
         */
        private HomeModel injectHomeModel(HomeModel instance) {
            ModelInjector.setApi(instance, butlerApi.get());
            ModelInjector.setCache(instance, AppComponentImpl.this.createCoreComponent());
            ModelInjector.setThreadConfig(instance, taskExecutorProvider.get());
            HomeModelInjector.injectServantTagDao(instance, servantTagDao.get());
            HomeModelInjector.injectAreaCityDao(instance, areaCityDao.get());
            return instance;
        }

        /**
         * Besides model and cache, the Home presenter gets the user live data from the
         * component-level provider.
         */
        private HomePresenter injectHomePresenter(HomePresenter instance) {
            PresenterInjector.setModel(instance, homeModel());
            PresenterInjector.setCache(instance, AppComponentImpl.this.createCoreComponent());
            HomePresenterInjector.injectUserLiveData(instance, butlerUserLiveData.get());
            return instance;
        }

        private com.module.butler.mvp.main.HomeActivity injectHomeActivity(com.module.butler.mvp.main.HomeActivity instance) {
            DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, fragmentInjector());
            DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, provideFragmentInjector());
            ActivityPresenterInjector.injectPresenter(instance, homePresenter());
            return instance;
        }

        private DispatchingAndroidInjector<androidx.fragment.app.Fragment> fragmentInjector() {
            return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(ImmutableMap.of());
        }

        private HomeModel homeModel() {
            return injectHomeModel(HomeModelFactory.create());
        }

        private HomePresenter homePresenter() {
            return injectHomePresenter(HomePresenterFactory.create());
        }
    }

    /**
     * build() throws unless a non-null HomeActivity was seeded, even though the subcomponent does
     * not keep it.
     */
    private final class HomeActivitySubcomponentBuilder extends HomeInjectorModule.Subcomponent.Builder {
        private com.module.butler.mvp.main.HomeActivity activity;

        @Override
        public HomeInjectorModule.Subcomponent build() {
            if (activity == null) {
                throw new IllegalStateException(com.module.butler.mvp.main.HomeActivity.class.getCanonicalName() + " must be set");
            }
            return new HomeActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(com.module.butler.mvp.main.HomeActivity activity) {
            this.activity = Preconditions.checkNotNull(activity);
        }

    }

    /**
     * Graph for one SettingActivity. It holds the seeded activity and an Integer id derived from
     * it once.
     */
    private final class ButlerSettingActivitySubcomponentImpl implements SettingInjectorModule.Subcomponent {
        private Provider<com.module.butler.mvp.set.SettingActivity> settingActivityProvider;

        private Provider<Integer> dataTypeProvider;

        private ButlerSettingActivitySubcomponentImpl(ButlerSettingActivitySubcomponentBuilder builder) {
            initialize(builder);
        }

        private void initialize(ButlerSettingActivitySubcomponentBuilder builder) {
            this.settingActivityProvider = InstanceFactory.create(builder.seedInstance);
            // The id is cached on first use, so every SettingModel built here gets the same value.
            this.dataTypeProvider = DoubleCheck.provider(com.module.butler.mvp.set.SettingDataTypeFactory.create(settingActivityProvider));
        }

        @Override
        public void inject(com.module.butler.mvp.set.SettingActivity activity) {
            injectSettingActivity(activity);
        }

        /**
         * The base fields and id are set after construction; the AreaCityDao was already given to
         * the factory.
         */
        private SettingModel injectSettingModel(SettingModel instance) {
            ModelInjector.setApi(instance, butlerApi.get());
            ModelInjector.setCache(instance, AppComponentImpl.this.createCoreComponent());
            ModelInjector.setThreadConfig(instance, taskExecutorProvider.get());
            com.module.butler.mvp.set.SettingModelInjector.injectDataType(instance, dataTypeProvider.get());
            return instance;
        }

        private DispatchingAndroidInjector<androidx.fragment.app.Fragment> fragmentInjector() {
            return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(ImmutableMap.of());
        }

        private SettingModel settingModel() {
            // SettingModel is the only model that receives the AreaCityDao through its factory, at
            // construction, before the base fields and id are set.
            return injectSettingModel(com.module.butler.mvp.set.SettingModelFactory.newInstanceWithDb(areaCityDao.get()));
        }

        /**
         * Like Home, the Setting presenter also gets the user live data.
         */
        private SettingPresenter injectSettingPresenter(SettingPresenter instance) {
            PresenterInjector.setModel(instance, settingModel());
            PresenterInjector.setCache(instance, AppComponentImpl.this.createCoreComponent());
            com.module.butler.mvp.set.SettingPresenterInjector.injectLiveData(instance, butlerUserLiveData.get());
            return instance;
        }

        private com.module.butler.mvp.set.SettingActivity injectSettingActivity(com.module.butler.mvp.set.SettingActivity instance) {
            DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, fragmentInjector());
            DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, provideFragmentInjector());
            ActivityPresenterInjector.injectPresenter(instance, settingPresenter());
            // Runs after the presenter is set, so the activity already holds its presenter when it
            // is bound to the core component.
            com.module.butler.mvp.set.SettingActivityCacheBinder.injectCache(instance, AppComponentImpl.this.createCoreComponent());
            return instance;
        }

        private SettingPresenter settingPresenter() {
            return injectSettingPresenter(com.module.butler.mvp.set.SettingPresenterFactory.newPresenter());
        }
    }

    /**
     * Builder for SettingActivity, with the same contract. The seeded activity must be non-null
     * and set before build().
     */
    private final class ButlerSettingActivitySubcomponentBuilder
            extends com.module.butler.di.SettingInjectorModule.Subcomponent.Builder {
        private com.module.butler.mvp.set.SettingActivity seedInstance;

        @Override
        public com.module.butler.di.SettingInjectorModule.Subcomponent build() {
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

    private final class ExchangeActivitySubcomponentImpl
            implements com.module.customer.di.ExchangeActivityModule.ExchangeActivitySubcomponent {
        /**
         * The builder is not kept. Nothing in this subcomponent needs the seeded activity after
         * build().
         */
        private ExchangeActivitySubcomponentImpl(ExchangeActivitySubcomponentBuilder builder) {}

        /**
         * The injector map is empty, so this injector dispatches no fragment. A support fragment
         * under this activity that asks it for injection finds no factory and throws. A new,
         * equally empty injector is made on every call.
         */
        private DispatchingAndroidInjector<androidx.fragment.app.Fragment> getSupportFragmentInjector() {
            return dagger.android.DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(ImmutableMap.of());
        }

        /**
         * Each call builds and injects a new model. Nothing here is scoped, so two calls return
         * two instances.
         */
        private com.module.customer.mvp.wallet.exchange.ExchangeModel getExchangeModel() {
            return injectExchangeModel(com.module.customer.mvp.wallet.exchange.ExchangeModelFactory.create());
        }

        private ExchangePresenter getExchangePresenter() {
            return injectExchangePresenter(com.module.customer.mvp.wallet.exchange.ExchangePresenterFactory.create());
        }

        @Override
        public void inject(ExchangeActivity activity) {
            injectExchangeActivity(activity);
        }

        /**
         * The model comes from a no-argument constructor, so these fields stay unset until this
         * method runs. Its constructor cannot rely on the api, the cache manager or the model
         * helper.
         */
        private com.module.customer.mvp.wallet.exchange.ExchangeModel injectExchangeModel(com.module.customer.mvp.wallet.exchange.ExchangeModel model) {
            ModelInjector.setApi(model, AppComponentImpl.this.customerApi.get());
            ModelInjector.setCache(model, AppComponentImpl.this.createCoreComponent());
            ModelInjector.setThreadConfig(model, AppComponentImpl.this.taskExecutorProvider.get());
            return model;
        }

        /**
         * The presenter gets its own new model from getExchangeModel(), so no two presenters here
         * share a model.
         */
        private ExchangePresenter injectExchangePresenter(ExchangePresenter presenter) {
            PresenterInjector.setModel(presenter, getExchangeModel());
            PresenterInjector.setCache(presenter, AppComponentImpl.this.createCoreComponent());
            // The live data comes from the enclosing component's provider, not from anything
            // seeded in this subcomponent.
            com.module.customer.mvp.wallet.exchange.ExchangePresenterInjector.setUserLiveData(presenter, AppComponentImpl.this.customerUserLiveData.get());
            return presenter;
        }

        /**
         * Injection order: the support fragment injector, then the framework fragment injector,
         * then the presenter, which is built together with its model on this call. Calling inject
         * twice creates a second presenter and model and overwrites the first in the activity.
         */
        private ExchangeActivity injectExchangeActivity(ExchangeActivity activity) {
            dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(activity, getSupportFragmentInjector());
            dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(activity, AppComponentImpl.this.provideFragmentInjector());
            ActivityPresenterInjector.injectPresenter(activity, getExchangePresenter());
            return activity;
        }
    }

    /**
     * Same contract as the other builders: build() needs a prior non-null seedInstance, or it
     * throws IllegalStateException.
     */
    private final class ExchangeActivitySubcomponentBuilder
            extends com.module.customer.di.ExchangeActivityModule.ExchangeActivitySubcomponent.ExchangeActivitySubcomponentBuilder {
        private ExchangeActivity seedInstance;

        @Override
        public com.module.customer.di.ExchangeActivityModule.ExchangeActivitySubcomponent build() {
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
     * PlatformNotify subcomponent. It has no per-activity argument, and its presenter receives
     * only the base model and cache manager.
     */
    private final class CustomerPlatformNotifyActivitySubcomponentImpl
            implements com.module.customer.di.PlatformNotifyActivityModule.PlatformNotifyActivitySubcomponent {
        /**
         * The builder is not kept, since no binding here depends on the activity.
         */
        private CustomerPlatformNotifyActivitySubcomponentImpl(CustomerPlatformNotifyActivitySubcomponentBuilder builder) {}

        private DispatchingAndroidInjector<androidx.fragment.app.Fragment> getSupportFragmentInjector() {
            return dagger.android.DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(ImmutableMap.of());
        }

        private com.module.customer.mvp.msg.platform.PlatformNotifyModel getPlatformNotifyModel() {
            return injectPlatformNotifyModel(com.module.customer.mvp.msg.platform.PlatformNotifyModelFactory.create());
        }

        private com.module.customer.mvp.msg.platform.PlatformNotifyPresenter getPlatformNotifyPresenter() {
            return injectPlatformNotifyPresenter(com.module.customer.mvp.msg.platform.PlatformNotifyPresenterFactory.create());
        }

        @Override
        public void inject(com.module.customer.mvp.msg.platform.PlatformNotifyActivity activity) {
            injectPlatformNotifyActivity(activity);
        }

        private com.module.customer.mvp.msg.platform.PlatformNotifyModel injectPlatformNotifyModel(com.module.customer.mvp.msg.platform.PlatformNotifyModel model) {
            ModelInjector.setApi(model, AppComponentImpl.this.customerApi.get());
            ModelInjector.setCache(model, AppComponentImpl.this.createCoreComponent());
            ModelInjector.setThreadConfig(model, AppComponentImpl.this.taskExecutorProvider.get());
            return model;
        }

        private com.module.customer.mvp.msg.platform.PlatformNotifyPresenter injectPlatformNotifyPresenter(com.module.customer.mvp.msg.platform.PlatformNotifyPresenter presenter) {
            PresenterInjector.setModel(presenter, getPlatformNotifyModel());
            // Unlike the exchange and pay presenters, this one gets no CustomerUserLiveData.
            PresenterInjector.setCache(presenter, AppComponentImpl.this.createCoreComponent());
            return presenter;
        }

        private com.module.customer.mvp.msg.platform.PlatformNotifyActivity injectPlatformNotifyActivity(com.module.customer.mvp.msg.platform.PlatformNotifyActivity activity) {
            dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(activity, getSupportFragmentInjector());
            dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(activity, AppComponentImpl.this.provideFragmentInjector());
            ActivityPresenterInjector.injectPresenter(activity, getPlatformNotifyPresenter());
            return activity;
        }
    }

    /**
     * build() throws IllegalStateException until seedInstance has received a non-null
     * PlatformNotifyActivity.
     */
    private final class CustomerPlatformNotifyActivitySubcomponentBuilder
            extends com.module.customer.di.PlatformNotifyActivityModule.PlatformNotifyActivitySubcomponent.PlatformNotifyActivitySubcomponentBuilder {
        private com.module.customer.mvp.msg.platform.PlatformNotifyActivity seedInstance;

        @Override
        public com.module.customer.di.PlatformNotifyActivityModule.PlatformNotifyActivitySubcomponent build() {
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
     * OrderComment subcomponent. It derives a String argument from the seeded activity and hands
     * it to every OrderCommentModel it builds.
     */
    private final class OrderCommentActivitySubcomponentImpl
            implements com.module.customer.di.OrderCommentActivityModule.OrderCommentActivitySubcomponent {
        private Provider<OrderCommentActivity> activityProvider;
        private Provider<String> argumentProvider;

        /**
         * initialize runs in the constructor, so both providers exist before inject() can be
         * reached.
         */
        private OrderCommentActivitySubcomponentImpl(AppComponentImpl.OrderCommentActivitySubcomponentBuilder builder) {
            initialize(builder);
        }

        private DispatchingAndroidInjector<androidx.fragment.app.Fragment> getSupportFragmentInjector() {
            return dagger.android.DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(ImmutableMap.of());
        }

        private OrderCommentModel getOrderCommentModel() {
            return injectOrderCommentModel(com.module.customer.mvp.order.comment.OrderCommentModel_Factory.newInstance());
        }

        private OrderCommentPresenter getOrderCommentPresenter() {
            return injectOrderCommentPresenter(com.module.customer.mvp.order.comment.OrderCommentPresenter_Factory.newInstance());
        }

        /**
         * Order matters here. activityProvider must be assigned before the argument factory is
         * created, because create() keeps the provider object it is handed. Swapping the two lines
         * would give the factory a null provider, and it would fail on its first get().
         */
        private void initialize(AppComponentImpl.OrderCommentActivitySubcomponentBuilder builder) {
            // Wraps the seeded activity. The builder already refused null, so this holds a real
            // instance.
            activityProvider = dagger.internal.InstanceFactory.create(builder.seedInstance);
            // DoubleCheck memoises the result. The argument is computed from the activity once, on
            // the first get() (during inject, not at build()), and every model built by this
            // subcomponent afterwards gets that same String.
            argumentProvider = dagger.internal.DoubleCheck.provider(com.module.customer.mvp.order.comment.OrderCommentModule_ProvideArgumentFactory.create(activityProvider));
        }

        @Override
        public void inject(OrderCommentActivity activity) {
            injectOrderCommentActivity(activity);
        }

        private OrderCommentModel injectOrderCommentModel(OrderCommentModel model) {
            ModelInjector.setApi(model, AppComponentImpl.this.customerApi.get());
            ModelInjector.setCache(model, AppComponentImpl.this.createCoreComponent());
            ModelInjector.setThreadConfig(model, AppComponentImpl.this.taskExecutorProvider.get());
            // The argument is injected after the base fields. It is the memoised value, so each
            // OrderCommentModel from this subcomponent sees the same String.
            com.module.customer.mvp.order.comment.OrderCommentModel_MembersInjector.injectArgument(model, argumentProvider.get());
            return model;
        }

        private OrderCommentPresenter injectOrderCommentPresenter(OrderCommentPresenter presenter) {
            // A new model per presenter. Only the memoised argument is shared between the models.
            PresenterInjector.setModel(presenter, getOrderCommentModel());
            PresenterInjector.setCache(presenter, AppComponentImpl.this.createCoreComponent());
            return presenter;
        }

        /**
         * The presenter, and with it the model, are created during this call, so the argument is
         * first computed here.
         */
        private OrderCommentActivity injectOrderCommentActivity(OrderCommentActivity activity) {
            dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(activity, getSupportFragmentInjector());
            dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(activity, AppComponentImpl.this.provideFragmentInjector());
            ActivityPresenterInjector.injectPresenter(activity, getOrderCommentPresenter());
            return activity;
        }
    }

    /**
     * build() throws IllegalStateException until seedInstance has received a non-null
     * OrderCommentActivity.
     */
    private final class OrderCommentActivitySubcomponentBuilder
            extends com.module.customer.di.OrderCommentActivityModule.OrderCommentActivitySubcomponent.OrderCommentActivitySubcomponentBuilder {
        private OrderCommentActivity seedInstance;

        @Override
        public com.module.customer.di.OrderCommentActivityModule.OrderCommentActivitySubcomponent build() {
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
     * Comment subcomponent. Same shape as OrderComment, but the per-activity argument is a boxed
     * Long.
     */
    private final class CommentActivitySubcomponentImpl
            implements com.module.customer.di.CommentActivityModule.CommentActivitySubcomponent {
        private Provider<CommentActivity> activityProvider;
        private Provider<Long> argumentProvider;

        private CommentActivitySubcomponentImpl(AppComponentImpl.CommentActivitySubcomponentBuilder builder) {
            initialize(builder);
        }

        private DispatchingAndroidInjector<androidx.fragment.app.Fragment> getSupportFragmentInjector() {
            return dagger.android.DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(ImmutableMap.of());
        }

        private CommentModel getCommentModel() {
            return injectCommentModel(com.module.customer.mvp.store.servant.comment.CommentModel_Factory.newInstance());
        }

        private CommentPresenter getCommentPresenter() {
            return injectCommentPresenter(com.module.customer.mvp.store.servant.comment.CommentPresenter_Factory.newInstance());
        }

        /**
         * activityProvider must exist before the argument factory captures it. Reversing these two
         * assignments leaves the factory with null.
         */
        private void initialize(AppComponentImpl.CommentActivitySubcomponentBuilder builder) {
            activityProvider = dagger.internal.InstanceFactory.create(builder.seedInstance);
            // Memoised, so the Long is computed from the activity once, and every CommentModel
            // from this subcomponent reuses it.
            argumentProvider = dagger.internal.DoubleCheck.provider(com.module.customer.mvp.store.servant.comment.CommentModule_ProvideArgumentFactory.create(activityProvider));
        }

        @Override
        public void inject(CommentActivity activity) {
            injectCommentActivity(activity);
        }

        private CommentModel injectCommentModel(CommentModel model) {
            ModelInjector.setApi(model, AppComponentImpl.this.customerApi.get());
            ModelInjector.setCache(model, AppComponentImpl.this.createCoreComponent());
            ModelInjector.setThreadConfig(model, AppComponentImpl.this.taskExecutorProvider.get());
            // Injected after the base fields, with the shared memoised value.
            com.module.customer.mvp.store.servant.comment.CommentModel_MembersInjector.injectArgument(model, argumentProvider.get());
            return model;
        }

        private CommentPresenter injectCommentPresenter(CommentPresenter presenter) {
            PresenterInjector.setModel(presenter, getCommentModel());
            PresenterInjector.setCache(presenter, AppComponentImpl.this.createCoreComponent());
            return presenter;
        }

        private CommentActivity injectCommentActivity(CommentActivity activity) {
            dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(activity, getSupportFragmentInjector());
            dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(activity, AppComponentImpl.this.provideFragmentInjector());
            ActivityPresenterInjector.injectPresenter(activity, getCommentPresenter());
            return activity;
        }
    }

    /**
     * build() throws IllegalStateException until seedInstance has received a non-null
     * CommentActivity.
     */
    private final class CommentActivitySubcomponentBuilder
            extends com.module.customer.di.CommentActivityModule.CommentActivitySubcomponent.CommentActivitySubcomponentBuilder {
        private CommentActivity seedInstance;

        @Override
        public com.module.customer.di.CommentActivityModule.CommentActivitySubcomponent build() {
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
     * Pay subcomponent. Its per-activity argument is a Bundle derived from the seeded activity.
     */
    private final class PayActivitySubcomponentImpl
            implements com.module.customer.di.PayActivityModule.PayActivitySubcomponent {
        private Provider<PayActivity> activityProvider;
        private Provider<Bundle> bundleProvider;

        private PayActivitySubcomponentImpl(AppComponentImpl.PayActivitySubcomponentBuilder builder) {
            initialize(builder);
        }

        private DispatchingAndroidInjector<androidx.fragment.app.Fragment> getSupportFragmentInjector() {
            return dagger.android.DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(ImmutableMap.of());
        }

        private com.module.customer.mvp.pay.PayModel getPayModel() {
            return injectPayModel(com.module.customer.mvp.pay.PayModel_Factory.newInstance());
        }

        private PayPresenter getPayPresenter() {
            return injectPayPresenter(com.module.customer.mvp.pay.PayPresenter_Factory.newInstance());
        }

        /**
         * The same ordering rule applies: the activity provider first, then the memoised argument
         * built on top of it.
         */
        private void initialize(AppComponentImpl.PayActivitySubcomponentBuilder builder) {
            activityProvider = dagger.internal.InstanceFactory.create(builder.seedInstance);
            // DoubleCheck returns the same Bundle instance on every get(). Every PayModel built
            // here therefore holds one shared Bundle, and a change one model makes to it is
            // visible to the next.
            bundleProvider = dagger.internal.DoubleCheck.provider(com.module.customer.mvp.pay.PayBundleFactory.create(activityProvider));
        }

        @Override
        public void inject(PayActivity activity) {
            injectPayActivity(activity);
        }

        private com.module.customer.mvp.pay.PayModel injectPayModel(com.module.customer.mvp.pay.PayModel model) {
            ModelInjector.setApi(model, AppComponentImpl.this.customerApi.get());
            ModelInjector.setCache(model, AppComponentImpl.this.createCoreComponent());
            ModelInjector.setThreadConfig(model, AppComponentImpl.this.taskExecutorProvider.get());
            // The Bundle goes in after api, cache manager and model helper. It is the shared
            // instance, not a copy.
            com.module.customer.mvp.pay.PayModelInjector.injectBundle(model, bundleProvider.get());
            return model;
        }

        private PayPresenter injectPayPresenter(PayPresenter presenter) {
            PresenterInjector.setModel(presenter, getPayModel());
            PresenterInjector.setCache(presenter, AppComponentImpl.this.createCoreComponent());
            // The pay presenter, like the exchange presenter, also receives the customer user live
            // data from the enclosing component.
            com.module.customer.mvp.pay.PayPresenterInjector.injectUserLiveData(presenter, AppComponentImpl.this.customerUserLiveData.get());
            return presenter;
        }

        /**
         * Each inject call builds a fresh presenter and PayModel, but both of them see the same
         * memoised Bundle.
         */
        private PayActivity injectPayActivity(PayActivity activity) {
            dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(activity, getSupportFragmentInjector());
            dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(activity, AppComponentImpl.this.provideFragmentInjector());
            ActivityPresenterInjector.injectPresenter(activity, getPayPresenter());
            return activity;
        }
    }

    /**
     * build() throws IllegalStateException until seedInstance has received a non-null PayActivity.
     */
    private final class PayActivitySubcomponentBuilder
            extends com.module.customer.di.PayActivityModule.PayActivitySubcomponent.PayActivitySubcomponentBuilder {
        private PayActivity seedInstance;

        @Override
        public com.module.customer.di.PayActivityModule.PayActivitySubcomponent build() {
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
     * Butler subcomponent in the customer module. It has no argument, and its model and presenter
     * get only the base fields.
     */
    private final class ButlerActivitySubcomponentImpl
            implements com.module.customer.di.ButlerActivityModule.ButlerActivitySubcomponent {
        /**
         * The builder is not kept. The activity is needed only as the target of inject().
         */
        private ButlerActivitySubcomponentImpl(ButlerActivitySubcomponentBuilder builder) {}

        private DispatchingAndroidInjector<androidx.fragment.app.Fragment> getSupportFragmentInjector() {
            return dagger.android.DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(ImmutableMap.of());
        }

        private com.module.customer.mvp.butler.ButlerModel getButlerModel() {
            return injectButlerModel(com.module.customer.mvp.butler.ButlerModel_Factory.newModel());
        }

        private ButlerPresenter getButlerPresenter() {
            return injectButlerPresenter(com.module.customer.mvp.butler.ButlerPresenter_Factory.newPresenter());
        }

        @Override
        public void inject(ButlerActivity activity) {
            injectButlerActivity(activity);
        }

        private com.module.customer.mvp.butler.ButlerModel injectButlerModel(com.module.customer.mvp.butler.ButlerModel model) {
            ModelInjector.setApi(model, AppComponentImpl.this.customerApi.get());
            ModelInjector.setCache(model, AppComponentImpl.this.createCoreComponent());
            ModelInjector.setThreadConfig(model, AppComponentImpl.this.taskExecutorProvider.get());
            return model;
        }

        private ButlerPresenter injectButlerPresenter(ButlerPresenter presenter) {
            PresenterInjector.setModel(presenter, getButlerModel());
            PresenterInjector.setCache(presenter, AppComponentImpl.this.createCoreComponent());
            return presenter;
        }

        private ButlerActivity injectButlerActivity(ButlerActivity activity) {
            dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(activity, getSupportFragmentInjector());
            dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(activity, AppComponentImpl.this.provideFragmentInjector());
            ActivityPresenterInjector.injectPresenter(activity, getButlerPresenter());
            return activity;
        }
    }

    /**
     * build() throws IllegalStateException until seedInstance has received a non-null
     * ButlerActivity.
     */
    private final class ButlerActivitySubcomponentBuilder
            extends com.module.customer.di.ButlerActivityModule.ButlerActivitySubcomponent.ButlerActivitySubcomponentBuilder {
        private ButlerActivity seedInstance;

        @Override
        public com.module.customer.di.ButlerActivityModule.ButlerActivitySubcomponent build() {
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
     * OrderDetail subcomponent. It has a memoised String order id, like OrderComment's argument,
     * and its model additionally receives the ServantTagDao.
     */
    private final class CustomerOrderDetailActivitySubcomponentImpl
            implements com.module.customer.di.OrderDetailActivityModule.OrderDetailActivitySubcomponent {
        private Provider<com.module.customer.mvp.order.detail.OrderDetailActivity> activityProvider;
        private Provider<String> orderIdProvider;

        private CustomerOrderDetailActivitySubcomponentImpl(CustomerOrderDetailActivitySubcomponentBuilder builder) {
            initialize(builder);
        }

        private DispatchingAndroidInjector<androidx.fragment.app.Fragment> getSupportFragmentInjector() {
            return dagger.android.DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(ImmutableMap.of());
        }

        private com.module.customer.mvp.order.detail.OrderDetailModel getOrderDetailModel() {
            return injectOrderDetailModel(com.module.customer.mvp.order.detail.OrderDetailModelFactory.newEmptyModel());
        }

        private com.module.customer.mvp.order.detail.OrderDetailPresenter getOrderDetailPresenter() {
            return injectOrderDetailPresenter(com.module.customer.mvp.order.detail.OrderDetailPresenterFactory.newEmptyPresenter());
        }

        /**
         * The activity provider must be set before the argument factory is created from it.
         */
        private void initialize(CustomerOrderDetailActivitySubcomponentBuilder builder) {
            activityProvider = dagger.internal.InstanceFactory.create(builder.seedInstance);
            // The String is computed once per subcomponent, on the first get(), and shared by
            // every OrderDetailModel built here.
            orderIdProvider = dagger.internal.DoubleCheck.provider(com.module.customer.mvp.order.detail.OrderDetailIdFactory.create(activityProvider));
        }

        @Override
        public void inject(com.module.customer.mvp.order.detail.OrderDetailActivity activity) {
            injectOrderDetailActivity(activity);
        }

        private com.module.customer.mvp.order.detail.OrderDetailModel injectOrderDetailModel(com.module.customer.mvp.order.detail.OrderDetailModel model) {
            ModelInjector.setApi(model, AppComponentImpl.this.customerApi.get());
            ModelInjector.setCache(model, AppComponentImpl.this.createCoreComponent());
            ModelInjector.setThreadConfig(model, AppComponentImpl.this.taskExecutorProvider.get());
            // The memoised order id is injected before the tag DAO. Neither value is used by the
            // base fields set above.
            com.module.customer.mvp.order.detail.OrderDetailModelInjector.setOrderId(model, orderIdProvider.get());
            // The tag DAO comes from the enclosing component rather than from this subcomponent.
            com.module.customer.mvp.order.detail.OrderDetailModelInjector.setTagManager(model, AppComponentImpl.this.servantTagDao.get());
            return model;
        }

        private com.module.customer.mvp.order.detail.OrderDetailPresenter injectOrderDetailPresenter(com.module.customer.mvp.order.detail.OrderDetailPresenter presenter) {
            PresenterInjector.setModel(presenter, getOrderDetailModel());
            PresenterInjector.setCache(presenter, AppComponentImpl.this.createCoreComponent());
            return presenter;
        }

        /**
         * Fragment injectors first, then a presenter built on this call together with its own
         * model.
         */
        private com.module.customer.mvp.order.detail.OrderDetailActivity injectOrderDetailActivity(com.module.customer.mvp.order.detail.OrderDetailActivity activity) {
            dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(activity, getSupportFragmentInjector());
            dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(activity, AppComponentImpl.this.provideFragmentInjector());
            ActivityPresenterInjector.injectPresenter(activity, getOrderDetailPresenter());
            return activity;
        }
    }

    /**
     * build() throws IllegalStateException until seedInstance has received a non-null
     * OrderDetailActivity.
     */
    private final class CustomerOrderDetailActivitySubcomponentBuilder
            extends com.module.customer.di.OrderDetailActivityModule.OrderDetailActivitySubcomponent.OrderDetailActivitySubcomponentBuilder {
        private com.module.customer.mvp.order.detail.OrderDetailActivity seedInstance;

        @Override
        public com.module.customer.di.OrderDetailActivityModule.OrderDetailActivitySubcomponent build() {
            if (seedInstance == null) {
                throw new IllegalStateException(com.module.customer.mvp.order.detail.OrderDetailActivity.class
                        .getCanonicalName() + " must be set");
            }
            return new CustomerOrderDetailActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(com.module.customer.mvp.order.detail.OrderDetailActivity activity) {
            seedInstance = dagger.internal.Preconditions.checkNotNull(activity);
        }
    }

    /**
     * Subcomponent for one PublishActivity instance. The form values it reads from the activity
     * are resolved once and shared by every model this instance creates.
     */
    private final class PublishActivitySubcomponentImpl2 implements com.module.customer.di.PublishActivityModule.PublishActivitySubcomponent {
        private Provider<com.module.customer.mvp.require.normal.PublishActivity> activityProvider;

        private Provider<Long> productIdProvider;

        private Provider<Integer> typeProvider;

        private Provider<ArrayList<String>> defaultValuesProvider;

        /**
         * All providers are set up eagerly in the constructor, so no lazily built provider is ever
         * null when inject runs.
         */
        private PublishActivitySubcomponentImpl2(PublishActivitySubcomponentBuilder2 builder) {
            initialize(builder);
        }

        @SuppressWarnings("unchecked")
        private void initialize(final PublishActivitySubcomponentBuilder2 builder) {
            // Wraps the seeded activity so the module factories below can read their values from
            // it.
            this.activityProvider = InstanceFactory.create(builder.activity);
            // DoubleCheck memoises the first result. The product id, type and default values are
            // read from the activity once per subcomponent; later changes on the activity are not
            // seen by models built afterwards.
            this.productIdProvider = DoubleCheck.provider(com.module.customer.mvp.require.normal.PublishIdFactory.create(activityProvider));
            this.typeProvider = DoubleCheck.provider(com.module.customer.mvp.require.normal.PublishTypeFactory.create(activityProvider));
            this.defaultValuesProvider = DoubleCheck.provider(com.module.customer.mvp.require.normal.PublishSelectedFactory.create(activityProvider));
        }

        /**
         * Entry point for PublishActivity. It fills the fragment injectors first and the presenter
         * last.
         */
        @Override
        public void inject(com.module.customer.mvp.require.normal.PublishActivity activity) {
            injectPublishActivity(activity);
        }

        /**
         * The shared base fields (api, cache, thread config) are filled before the form-specific
         * ones. All of them are set before the model reaches a presenter.
         */
        private RequireFormModel injectModel(RequireFormModel newEmptyModel) {
            ModelInjector.setApi(
                    newEmptyModel,
                    AppComponentImpl.this.customerApi.get());
            // A cache is requested from createCoreComponent on every call, not held in a field of
            // this class.
            ModelInjector.setCache(newEmptyModel, createCoreComponent());
            ModelInjector.setThreadConfig(
                    newEmptyModel,
                    AppComponentImpl.this.taskExecutorProvider.get());
            // These three values come from the memoised providers, so repeated models share the
            // same product id, type and default list object.
            RequireFormModelInjector.setProductId(newEmptyModel, productIdProvider.get());
            RequireFormModelInjector.setType(newEmptyModel, typeProvider.get());
            RequireFormModelInjector.setDefaultValues(newEmptyModel, defaultValuesProvider.get());
            // The area DAO comes from the application-level provider, not from the activity.
            RequireFormModelInjector.setAreaDb(newEmptyModel, AppComponentImpl.this.areaCityDao.get());
            return newEmptyModel;
        }

        /**
         * The presenter receives a freshly built model on each call. Two presenters never share a
         * model instance.
         */
        private com.module.customer.mvp.require.normal.PublishPresenter injectPresenter(com.module.customer.mvp.require.normal.PublishPresenter newEmptyPresenter) {
            PresenterInjector.setModel(
                    newEmptyPresenter, createModel());
            PresenterInjector.setCache(newEmptyPresenter, createCoreComponent());
            return newEmptyPresenter;
        }

        /**
         * Field order: the support and framework fragment injectors are set before the presenter.
         * The presenter step builds a new model as a side effect.
         */
        private com.module.customer.mvp.require.normal.PublishActivity injectPublishActivity(com.module.customer.mvp.require.normal.PublishActivity instance) {
            DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, fragmentInjector());
            DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, provideFragmentInjector());
            ActivityPresenterInjector.injectPresenter(instance, createPresenter());
            return instance;
        }

        /**
         * The map is empty, so this injector has no fragment bindings. Any support fragment that
         * asks it for injection is rejected rather than silently skipped.
         */
        private DispatchingAndroidInjector<androidx.fragment.app.Fragment> fragmentInjector() {
            return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(ImmutableMap.of());
        }

        /**
         * Not scoped: every call returns a new model with its own cache, obtained the same way as
         * in injectModel.
         */
        private RequireFormModel createModel() {
            return injectModel(RequireFormModelFactory.newEmptyModel());
        }

        private com.module.customer.mvp.require.normal.PublishPresenter createPresenter() {
            return injectPresenter(com.module.customer.mvp.require.normal.PublishPresenterFactory.newEmptyPresenter());
        }
    }

    /**
     * Builder paired with the Publish subcomponent above. The same null and unseeded checks apply.
     */
    private final class PublishActivitySubcomponentBuilder2
            extends com.module.customer.di.PublishActivityModule.PublishActivitySubcomponent.PublishActivitySubcomponentBuilder {
        private com.module.customer.mvp.require.normal.PublishActivity activity;

        @Override
        public com.module.customer.di.PublishActivityModule.PublishActivitySubcomponent build() {
            if (activity == null) {
                throw new IllegalStateException(com.module.customer.mvp.require.normal.PublishActivity.class.getCanonicalName() + " must be set");
            }
            return new PublishActivitySubcomponentImpl2(this);
        }

        @Override
        public void seedInstance(com.module.customer.mvp.require.normal.PublishActivity instance) {
            this.activity = Preconditions.checkNotNull(instance);
        }
    }

    /**
     * Subcomponent for one ServiceAppointActivity. It exposes a single activity-derived value, the
     * module item bean.
     */
    private final class ServiceAppointActivitySubcomponentImpl
            implements com.module.customer.di.ServiceAppointActivityModule.ServiceAppointActivitySubcomponent {
        private Provider<ServiceAppointActivity> activityProvider;

        private Provider<ModuleItemBean> moduleProvider;

        private ServiceAppointActivitySubcomponentImpl(AppComponentImpl.ServiceAppointActivitySubcomponentBuilder builder) {
            initialize(builder);
        }

        @SuppressWarnings("unchecked")
        private void initialize(final AppComponentImpl.ServiceAppointActivitySubcomponentBuilder builder) {

            this.activityProvider = InstanceFactory.create(builder.activity);
            // Memoised, so the bean is read from the activity once and the same object is handed
            // to every model this subcomponent builds.
            this.moduleProvider = DoubleCheck.provider(com.module.customer.mvp.require.service.ServiceAppointModuleFactory.create(activityProvider));
        }

        @Override
        public void inject(ServiceAppointActivity activity) {
            injectActivity(activity);
        }

        /**
         * Base fields first, then the module bean. The bean is the same object for every model
         * from this subcomponent.
         */
        private ServiceAppointModel injectModel(ServiceAppointModel newEmptyModel) {
            ModelInjector.setApi(
                    newEmptyModel,
                    AppComponentImpl.this.customerApi.get());
            ModelInjector.setCache(newEmptyModel, createCoreComponent());
            ModelInjector.setThreadConfig(
                    newEmptyModel,
                    AppComponentImpl.this.taskExecutorProvider.get());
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
         * Fragment injectors are set before the presenter, as in every activity subcomponent here.
         */
        private ServiceAppointActivity injectActivity(ServiceAppointActivity instance) {
            DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, fragmentInjector());
            DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, provideFragmentInjector());
            ActivityPresenterInjector.injectPresenter(instance, createPresenter());
            return instance;
        }

        /**
         * Empty binding map: support fragments inside this activity cannot be injected through it.
         */
        private DispatchingAndroidInjector<androidx.fragment.app.Fragment> fragmentInjector() {
            return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(ImmutableMap.of());
        }

        private ServiceAppointModel createModel() {
            return injectModel(ServiceAppointModelFactory.newEmptyModel());
        }

        private ServiceAppointPresenter createPresenter() {
            return injectPresenter(ServiceAppointPresenterFactory.newEmptyPresenter());
        }
    }

    /**
     * Builder paired with the ServiceAppoint subcomponent. build() throws if no activity was
     * seeded.
     */
    private final class ServiceAppointActivitySubcomponentBuilder
            extends com.module.customer.di.ServiceAppointActivityModule.ServiceAppointActivitySubcomponent.ServiceAppointActivitySubcomponentBuilder {
        private ServiceAppointActivity activity;

        @Override
        public com.module.customer.di.ServiceAppointActivityModule.ServiceAppointActivitySubcomponent build() {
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
     * Subcomponent for one TemporaryActivity. Its only activity-derived value is a string.
     */
    private final class TemporaryActivitySubcomponentImpl2 implements com.module.customer.di.TemporaryActivityModule.TemporaryActivitySubcomponent {

        private Provider<com.module.customer.mvp.require.temporary.TemporaryActivity> activityProvider;

        private Provider<String> dataProvider;

        private TemporaryActivitySubcomponentImpl2(TemporaryActivitySubcomponentBuilder2 builder) {
            initialize(builder);
        }

        @SuppressWarnings("unchecked")
        private void initialize(final TemporaryActivitySubcomponentBuilder2 builder) {

            this.activityProvider = InstanceFactory.create(builder.activity);
            // The string is read from the activity once and then cached for the life of this
            // subcomponent.
            this.dataProvider = DoubleCheck.provider(com.module.customer.mvp.require.temporary.TemporaryDataFactory.create(activityProvider));
        }

        @Override
        public void inject(com.module.customer.mvp.require.temporary.TemporaryActivity activity) {
            injectActivity(activity);
        }

        private com.module.customer.mvp.require.temporary.TemporaryModel injectModel(com.module.customer.mvp.require.temporary.TemporaryModel newEmptyModel) {
            ModelInjector.setApi(
                    newEmptyModel,
                    AppComponentImpl.this.customerApi.get());
            ModelInjector.setCache(newEmptyModel, createCoreComponent());
            ModelInjector.setThreadConfig(
                    newEmptyModel,
                    AppComponentImpl.this.taskExecutorProvider.get());
            // Set after the shared base fields, so the model has its api, cache and thread config
            // before the data arrives.
            com.module.customer.mvp.require.temporary.TemporaryModelInjector.setRemark(newEmptyModel, dataProvider.get());
            return newEmptyModel;
        }

        private com.module.customer.mvp.require.temporary.TemporaryPresenter injectPresenter(com.module.customer.mvp.require.temporary.TemporaryPresenter newEmptyPresenter) {
            PresenterInjector.setModel(
                    newEmptyPresenter, createModel());
            PresenterInjector.setCache(newEmptyPresenter, createCoreComponent());
            return newEmptyPresenter;
        }

        private com.module.customer.mvp.require.temporary.TemporaryActivity injectActivity(com.module.customer.mvp.require.temporary.TemporaryActivity instance) {
            DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, fragmentInjector());
            DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, provideFragmentInjector());
            ActivityPresenterInjector.injectPresenter(instance, createPresenter());
            return instance;
        }

        private DispatchingAndroidInjector<androidx.fragment.app.Fragment> fragmentInjector() {
            return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(ImmutableMap.of());
        }

        /**
         * This model and presenter come from create() on their factories rather than
         * newEmptyModel(). They still get all fields through injectModel and injectPresenter.
         */
        private com.module.customer.mvp.require.temporary.TemporaryModel createModel() {
            return injectModel(com.module.customer.mvp.require.temporary.TemporaryModelFactory.create());
        }

        private com.module.customer.mvp.require.temporary.TemporaryPresenter createPresenter() {
            return injectPresenter(com.module.customer.mvp.require.temporary.TemporaryPresenterFactory.create());
        }
    }

    private final class TemporaryActivitySubcomponentBuilder2
            extends com.module.customer.di.TemporaryActivityModule.TemporaryActivitySubcomponent.TemporaryActivitySubcomponentBuilder {
        private com.module.customer.mvp.require.temporary.TemporaryActivity activity;

        @Override
        public com.module.customer.di.TemporaryActivityModule.TemporaryActivitySubcomponent build() {
            if (activity == null) {
                throw new IllegalStateException(com.module.customer.mvp.require.temporary.TemporaryActivity.class.getCanonicalName() + " must be set");
            }
            return new TemporaryActivitySubcomponentImpl2(this);
        }

        @Override
        public void seedInstance(com.module.customer.mvp.require.temporary.TemporaryActivity instance) {
            this.activity = Preconditions.checkNotNull(instance);
        }
    }

    /**
     * Subcomponent for one HouseKeepRequireActivity. It provides a memoised menu bean taken from
     * the activity.
     */
    private final class CustomerHouseKeepRequireActivitySubcomponentImpl
            implements com.module.customer.di.HouseKeepRequireActivityModule.HouseKeepRequireActivitySubcomponent {
        private Provider<com.module.customer.mvp.require.housekeep.requirement.HouseKeepRequireActivity> activityProvider;

        private Provider<com.module.customer.bean.HouseKeepMenuBean> beanProvider;

        private CustomerHouseKeepRequireActivitySubcomponentImpl(CustomerHouseKeepRequireActivitySubcomponentBuilder builder) {
            initialize(builder);
        }

        @SuppressWarnings("unchecked")
        private void initialize(final CustomerHouseKeepRequireActivitySubcomponentBuilder builder) {

            this.activityProvider = InstanceFactory.create(builder.activity);
            // DoubleCheck keeps the first bean read from the activity, so every model built here
            // gets that same bean.
            this.beanProvider = DoubleCheck.provider(com.module.customer.mvp.require.housekeep.requirement.HouseKeepRequireBeanFactory.create(activityProvider));
        }

        @Override
        public void inject(com.module.customer.mvp.require.housekeep.requirement.HouseKeepRequireActivity activity) {
            injectActivity(activity);
        }

        private HouseKeepRequireModel injectModel(HouseKeepRequireModel newEmptyModel) {
            ModelInjector.setApi(
                    newEmptyModel,
                    AppComponentImpl.this.customerApi.get());
            ModelInjector.setCache(newEmptyModel, createCoreComponent());
            ModelInjector.setThreadConfig(
                    newEmptyModel,
                    AppComponentImpl.this.taskExecutorProvider.get());
            // The bean is injected through the model's own members injector, after the base
            // fields.
            HouseKeepRequireModelMembersInjector.injectBean(newEmptyModel, beanProvider.get());
            return newEmptyModel;
        }

        private com.module.customer.mvp.require.housekeep.requirement.HouseKeepRequirePresenter injectPresenter(com.module.customer.mvp.require.housekeep.requirement.HouseKeepRequirePresenter newEmptyPresenter) {
            PresenterInjector.setModel(
                    newEmptyPresenter, createModel());
            PresenterInjector.setCache(newEmptyPresenter, createCoreComponent());
            return newEmptyPresenter;
        }

        private com.module.customer.mvp.require.housekeep.requirement.HouseKeepRequireActivity injectActivity(com.module.customer.mvp.require.housekeep.requirement.HouseKeepRequireActivity instance) {
            DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, fragmentInjector());
            DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, provideFragmentInjector());
            ActivityPresenterInjector.injectPresenter(instance, createPresenter());
            return instance;
        }

        private DispatchingAndroidInjector<androidx.fragment.app.Fragment> fragmentInjector() {
            return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(ImmutableMap.of());
        }

        private HouseKeepRequireModel createModel() {
            return injectModel(HouseKeepRequireModelFactory.provideModelFromClass());
        }

        private com.module.customer.mvp.require.housekeep.requirement.HouseKeepRequirePresenter createPresenter() {
            return injectPresenter(HouseKeepRequirePresenterFactory.providePresenterFromClass());
        }
    }

    private final class CustomerHouseKeepRequireActivitySubcomponentBuilder
            extends com.module.customer.di.HouseKeepRequireActivityModule.HouseKeepRequireActivitySubcomponent.HouseKeepRequireActivitySubcomponentBuilder {
        private com.module.customer.mvp.require.housekeep.requirement.HouseKeepRequireActivity activity;

        @Override
        public com.module.customer.di.HouseKeepRequireActivityModule.HouseKeepRequireActivitySubcomponent build() {
            if (activity == null) {
                throw new IllegalStateException(com.module.customer.mvp.require.housekeep.requirement.HouseKeepRequireActivity.class.getCanonicalName() + " must be set");
            }
            return new CustomerHouseKeepRequireActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(com.module.customer.mvp.require.housekeep.requirement.HouseKeepRequireActivity instance) {
            this.activity = Preconditions.checkNotNull(instance);
        }
    }

    /**
     * Subcomponent for HouseKeepMenuActivity. It has no values derived from the activity, so the
     * seeded activity is checked by the builder but never stored here.
     */
    private final class CustomerHouseKeepMenuActivitySubcomponentImpl
            implements com.module.customer.di.HouseKeepMenuActivityModule.HouseKeepMenuActivitySubcomponent {

        /**
         * Nothing to initialise. The builder is accepted only to keep construction uniform with
         * the other subcomponents.
         */
        private CustomerHouseKeepMenuActivitySubcomponentImpl(CustomerHouseKeepMenuActivitySubcomponentBuilder builder) {
        }

        @Override
        public void inject(com.module.customer.mvp.require.housekeep.menu.HouseKeepMenuActivity activity) {
            injectActivity(activity);
        }

        /**
         * Only the shared base fields are set. The model receives no activity-specific data.
         */
        private HouseKeepMenuModel injectModel(HouseKeepMenuModel newHouseKeepMenuModel) {
            ModelInjector.setApi(newHouseKeepMenuModel, AppComponentImpl.this.customerApi.get());
            ModelInjector.setCache(newHouseKeepMenuModel, createCoreComponent());
            ModelInjector.setThreadConfig(newHouseKeepMenuModel, AppComponentImpl.this.taskExecutorProvider.get());
            return newHouseKeepMenuModel;
        }

        private com.module.customer.mvp.require.housekeep.menu.HouseKeepMenuPresenter injectPresenter(com.module.customer.mvp.require.housekeep.menu.HouseKeepMenuPresenter newHouseKeepMenuPresenter) {
            PresenterInjector.setModel(newHouseKeepMenuPresenter, createModel());
            PresenterInjector.setCache(newHouseKeepMenuPresenter, createCoreComponent());
            return newHouseKeepMenuPresenter;
        }

        private com.module.customer.mvp.require.housekeep.menu.HouseKeepMenuActivity injectActivity(com.module.customer.mvp.require.housekeep.menu.HouseKeepMenuActivity instance) {
            DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, fragmentInjector());
            DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, provideFragmentInjector());
            ActivityPresenterInjector.injectPresenter(instance, createPresenter());
            return instance;
        }

        /**
         * Empty binding map: fragment injection is not available inside this activity.
         */
        private DispatchingAndroidInjector<androidx.fragment.app.Fragment> fragmentInjector() {
            return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(ImmutableMap.of());
        }

        private HouseKeepMenuModel createModel() {
            return injectModel(HouseKeepMenuModelFactory.provideModelFromClass());
        }

        private com.module.customer.mvp.require.housekeep.menu.HouseKeepMenuPresenter createPresenter() {
            return injectPresenter(HouseKeepMenuPresenterFactory.providePresenterFromClass());
        }
    }

    /**
     * Subcomponent for VipActivity. Like the menu subcomponent, it keeps no activity-derived
     * values and only wires the shared services.
     */
    private final class VipActivitySubcomponentImpl implements com.module.customer.di.VipActivityModule.VipActivitySubcomponent {
        /**
         * The builder's activity is not read. Its only effect is the null check in build().
         */
        private VipActivitySubcomponentImpl(VipActivitySubcomponentBuilder builder) {
        }

        @Override
        public void inject(VipActivity activity) {
            injectActivity(activity);
        }

        /**
         * Base fields only: api, a cache from createCoreComponent, and the thread config from
         * taskExecutorProvider.
         */
        private VipModel injectModel(VipModel newVipModel) {
            ModelInjector.setApi(newVipModel, AppComponentImpl.this.customerApi.get());
            ModelInjector.setCache(newVipModel, createCoreComponent());
            ModelInjector.setThreadConfig(newVipModel, AppComponentImpl.this.taskExecutorProvider.get());
            return newVipModel;
        }

        private VipPresenter injectPresenter(VipPresenter newVipPresenter) {
            PresenterInjector.setModel(newVipPresenter, createModel());
            PresenterInjector.setCache(newVipPresenter, createCoreComponent());
            return newVipPresenter;
        }

        /**
         * Same order as the other activities: fragment injectors first, then a new presenter
         * backed by a new model.
         */
        private VipActivity injectActivity(VipActivity instance) {
            DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, fragmentInjector());
            DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, provideFragmentInjector());
            ActivityPresenterInjector.injectPresenter(instance, createPresenter());
            return instance;
        }

        private DispatchingAndroidInjector<androidx.fragment.app.Fragment> fragmentInjector() {
            return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(ImmutableMap.of());
        }

        private VipModel createModel() {
            return injectModel(VipModel_Factory.newVipModel());
        }

        private VipPresenter createPresenter() {
            return injectPresenter(VipPresenter_Factory.newVipPresenter());
        }
    }

    /**
     * Builder for the Vip subcomponent. seedInstance must come before build(), or build() throws
     * IllegalStateException.
     */
    private final class VipActivitySubcomponentBuilder extends com.module.customer.di.VipActivityModule.VipActivitySubcomponent.VipActivitySubcomponentBuilder {
        private VipActivity activity;

        @Override
        public com.module.customer.di.VipActivityModule.VipActivitySubcomponent build() {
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

    /**
     * Graph for one OrderTypeActivity. It binds OrderListFragment to a child subcomponent and
     * builds a new presenter and model on every inject().
     */
    private final class OrderTypeSubcomponent implements OrderTypeActivityModule.OrderTypeActivitySubcomponent {

        private Provider<OrderListFragmentModule.Builder.BuilderBase> orderListFragmentBuilderProvider;

        private OrderTypeSubcomponent(final CustomerOrderTypeActivitySubcomponentBuilder builder) {
            initialize(builder);
        }

        private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> fragmentInjectorMap() {
            // ImmutableMap.of rejects duplicate keys with IllegalArgumentException, so each
            // fragment class may appear only once. The raw Provider cast is needed because a
            // Provider of a subcomponent builder is not a Provider<AndroidInjector.Factory<?
            // extends Fragment>> under Java's invariant generics. The builder stands in as the
            // factory for its fragment class.
            return ImmutableMap.<Class<? extends Fragment>,
                    Provider<AndroidInjector.Factory<? extends Fragment>>>of(OrderListFragment.class,
                    (Provider) orderListFragmentBuilderProvider);
        }

        private DispatchingAndroidInjector<androidx.fragment.app.Fragment> fragmentInjector() {
            return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(fragmentInjectorMap());
        }

        /**
         * Returns the OrderTypeModel that injectOrderTypePresenter hands to OrderTypePresenter.
         */
        private OrderTypeModel orderTypeModel() {
            return injectOrderTypeModel(OrderTypeModelFactory.create());
        }

        private OrderTypePresenter orderTypePresenterMembers() {
            return injectOrderTypePresenter(OrderTypePresenterFactory.create());
        }

        private void initialize(final CustomerOrderTypeActivitySubcomponentBuilder builder) {
            // Each get() returns a new builder, so every OrderListFragment gets its own fragment
            // subcomponent. The builder is an inner class of this OrderTypeSubcomponent and shares
            // its fragmentInjector().
            this.orderListFragmentBuilderProvider = new Provider<OrderListFragmentModule.Builder.BuilderBase>() {
                @Override
                public OrderListFragmentModule.Builder.BuilderBase get() {
                    return new OrderListFragmentSubcomponentBuilder();
                }
            };
        }

        @Override
        public void inject(com.module.customer.mvp.order.OrderTypeActivity orderTypeActivity) {
            injectOrderTypeActivity(orderTypeActivity);
        }

        /**
         * Every model gets the same three fields: API, cache and thread config. Screen-specific
         * extras are set after these in the other subcomponents.
         */
        private OrderTypeModel injectOrderTypeModel(OrderTypeModel instance) {
            ModelInjector.setApi(instance, customerApi.get());
            ModelInjector.setCache(instance, createCoreComponent());
            ModelInjector.setThreadConfig(instance, taskExecutorProvider.get());
            return instance;
        }

        private OrderTypePresenter injectOrderTypePresenter(OrderTypePresenter instance) {
            // The presenter always gets a freshly built model. Nothing in this subcomponent is
            // cached, so every inject() call produces a new presenter and model pair.
            PresenterInjector.setModel(instance, orderTypeModel());
            PresenterInjector.setCache(instance, createCoreComponent());
            return instance;
        }

        /**
         * Support and framework fragment injectors are set before the presenter. The support
         * injector only knows OrderListFragment.
         */
        private com.module.customer.mvp.order.OrderTypeActivity injectOrderTypeActivity(com.module.customer.mvp.order.OrderTypeActivity instance) {
            DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, fragmentInjector());
            DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, provideFragmentInjector());
            ActivityPresenterInjector.injectPresenter(instance, orderTypePresenterMembers());
            return instance;
        }

        private final class OrderListFragmentSubcomponentImpl implements OrderListFragmentModule.Builder {
            /**
             * The builder is not read. This subcomponent holds no state and takes every binding
             * from the enclosing OrderTypeSubcomponent and component.
             */
            private OrderListFragmentSubcomponentImpl(OrderListFragmentSubcomponentBuilder builder) {
            }

            private OrderListModel orderListModel() {
                return injectOrderListModel(OrderListModelFactory.newEmptyModel());
            }

            private OrderListPresenter orderListPresenter() {
                return injectOrderListPresenter(OrderListPresenterFactory.newEmptyPresenter());
            }

            @Override
            public void inject(OrderListFragment fragment) {
                injectOrderListFragment(fragment);
            }

            private OrderListModel injectOrderListModel(OrderListModel instance) {
                ModelInjector.setApi(instance, customerApi.get());
                ModelInjector.setCache(instance, createCoreComponent());
                ModelInjector.setThreadConfig(instance, taskExecutorProvider.get());
                return instance;
            }

            private OrderListPresenter injectOrderListPresenter(OrderListPresenter instance) {
                PresenterInjector.setModel(instance, orderListModel());
                PresenterInjector.setCache(instance, createCoreComponent());
                return instance;
            }

            private OrderListFragment injectOrderListFragment(OrderListFragment instance) {
                // Child fragments of an OrderListFragment are dispatched through this
                // OrderTypeSubcomponent's map, so OrderListFragment is the only child type that
                // can be injected.
                DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, fragmentInjector());
                FragmentPresenterInjector.injectPresenter(instance, orderListPresenter());
                return instance;
            }
        }

        private final class OrderListFragmentSubcomponentBuilder extends OrderListFragmentModule.Builder.BuilderBase {
            private OrderListFragment fragment;

            @Override
            public OrderListFragmentModule.Builder build() {
                // A fragment must be seeded before build(). The built subcomponent does not keep
                // it and injects whatever instance inject() receives.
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

    private final class CustomerOrderTypeActivitySubcomponentBuilder extends OrderTypeActivityModule.OrderTypeActivitySubcomponent.OrderTypeActivitySubcomponentBuilder {
        private com.module.customer.mvp.order.OrderTypeActivity activity;

        @Override
        public OrderTypeActivityModule.OrderTypeActivitySubcomponent build() {
            // Same contract as the other activity builders. This check is what lets the
            // subcomponent rely on a seeded activity.
            if (activity == null) {
                throw new IllegalStateException(com.module.customer.mvp.order.OrderTypeActivity.class.getCanonicalName() + " must be set");
            }
            return new OrderTypeSubcomponent(this);
        }

        @Override
        public void seedInstance(com.module.customer.mvp.order.OrderTypeActivity instance) {
            activity = Preconditions.checkNotNull(instance);
        }
    }

    /**
     * Graph for one CouponDetailActivity. It keeps the seeded activity so the coupon id can be
     * derived from it.
     */
    private final class CouponDetailSubcomponent implements CouponDetailActivityModule.CouponDetailActivitySubcomponent {

        private Provider<CouponDetailActivity> couponDetailActivityProvider;

        private Provider<Long> couponIdProvider;

        private CouponDetailSubcomponent(AppComponentImpl.CouponDetailActivitySubcomponentBuilder builder) {
            initialize(builder);
        }

        private DispatchingAndroidInjector<androidx.fragment.app.Fragment> fragmentInjector() {
            // The empty map binds no fragment type to this activity, so a fragment that asks this
            // activity for injection finds no factory. Each call builds a fresh dispatcher.
            return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(ImmutableMap.of());
        }

        private CouponDetailModel couponDetailModel() {
            return injectCouponDetailModel(CouponDetailModelFactory.create());
        }

        private CouponDetailPresenter couponDetailPresenterMembers() {
            return injectCouponDetailPresenter(CouponDetailPresenterFactory.create());
        }

        private void initialize(final AppComponentImpl.CouponDetailActivitySubcomponentBuilder builder) {
            // builder.activity is non-null here because build() rejects an unseeded builder before
            // this constructor runs.
            this.couponDetailActivityProvider = InstanceFactory.create(builder.activity);
            // DoubleCheck computes the coupon id once, on the first get(), from the seeded
            // activity. Every CouponDetailModel built by this subcomponent then receives that same
            // value.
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

        private CouponDetailModel injectCouponDetailModel(CouponDetailModel instance) {
            ModelInjector.setApi(instance, customerApi.get());
            ModelInjector.setCache(instance, createCoreComponent());
            ModelInjector.setThreadConfig(instance, taskExecutorProvider.get());
            // The coupon id is set last, after the shared fields. The first model injected
            // triggers the memoized lookup.
            CouponDetailModelInjector.setCouponId(instance, couponIdProvider.get());
            return instance;
        }

        private CouponDetailPresenter injectCouponDetailPresenter(CouponDetailPresenter instance) {
            PresenterInjector.setModel(instance, couponDetailModel());
            PresenterInjector.setCache(instance, createCoreComponent());
            return instance;
        }

        private CouponDetailActivity injectCouponDetailActivity(CouponDetailActivity instance) {
            DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, fragmentInjector());
            DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, provideFragmentInjector());
            ActivityPresenterInjector.injectPresenter(instance, couponDetailPresenterMembers());
            return instance;
        }
    }

    private final class CouponDetailActivitySubcomponentBuilder extends CouponDetailActivityModule.CouponDetailActivitySubcomponent.CouponDetailActivitySubcomponentBuilder {
        private CouponDetailActivity activity;

        @Override
        public CouponDetailActivityModule.CouponDetailActivitySubcomponent build() {
            // initialize() reads builder.activity, so this check must stay ahead of the
            // constructor call.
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
     * Graph for one WalletActivity. Besides member injection, it constructs WalletFragment and
     * CouponFragment itself and keeps one of each.
     */
    private final class WalletSubcomponent implements WalletActivityModule.WalletActivitySubcomponent {
        private Provider<WalletFragmentModule.WalletFragmentSubcomponent.Builder> walletFragmentBuilderProvider;

        private DispatchingAndroidInjector_Factory fragmentInjector;

        private Provider<CouponFragmentModule.CouponFragmentSubcomponent.Builder> couponFragmentBuilderProvider;

        private WalletModel_Factory walletModelFactory;

        private WalletPresenter_Factory walletPresenterProvider;

        private Provider<WalletFragment> walletFragmentProvider;

        private CouponModel_Factory couponModelFactory;

        private CouponPresenter_Factory couponPresenterProvider;

        private Provider<CouponFragment> couponFragmentProvider;

        private Provider<Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>>
                fragmentInjectorMapProvider;

        private WalletSubcomponent(final WalletActivitySubcomponentBuilder builder) {
            initialize(builder);
        }

        private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        fragmentInjectorMap() {
            // Two entries, WalletFragment and CouponFragment; a duplicate class would make
            // ImmutableMap.of throw. This map is rebuilt on every call.
            return ImmutableMap.<Class<? extends Fragment>,
                    Provider<AndroidInjector.Factory<? extends Fragment>>>of(WalletFragment.class, (Provider) walletFragmentBuilderProvider,
                    CouponFragment.class, (Provider) couponFragmentBuilderProvider);
        }

        private DispatchingAndroidInjector<androidx.fragment.app.Fragment> fragmentInjector() {
            return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(fragmentInjectorMap());
        }

        private WalletModel walletModel() {
            return injectWalletModel(WalletModel_Factory.newInstance());
        }

        private WalletPresenter walletPresenterMembers() {
            return injectWalletPresenter(WalletPresenter_Factory.newInstance());
        }

        private CouponModel couponModel() {
            return injectCouponModel(CouponModel_Factory.newInstance());
        }

        private CouponPresenter couponPresenterMembers() {
            return injectCouponPresenter(CouponPresenter_Factory.newInstance());
        }

        private void initialize(final WalletActivitySubcomponentBuilder builder) {
            this.walletFragmentBuilderProvider = new Provider<WalletFragmentModule.WalletFragmentSubcomponent.Builder>() {
                @Override
                public WalletFragmentModule.WalletFragmentSubcomponent.Builder get() {
                    return new WalletFragmentSubcomponentBuilder();
                }
            };
            this.couponFragmentBuilderProvider = new Provider<CouponFragmentModule.CouponFragmentSubcomponent.Builder>() {
                @Override
                public CouponFragmentModule.CouponFragmentSubcomponent.Builder get() {
                    return new CouponFragmentSubcomponentBuilder();
                }
            };
            // The map provider lists the same two fragment classes as fragmentInjectorMap() and is
            // sized for exactly two entries. A fragment type added to one list and not the other
            // leaves the activity's dispatcher and the dispatcher passed into fragment
            // constructors resolving different sets of fragments.
            this.fragmentInjectorMapProvider =
                    MapProviderFactory
                            .<Class<? extends Fragment>, AndroidInjector.Factory<? extends Fragment>>builder(2)
                            .put(WalletFragment.class, ((Provider) walletFragmentBuilderProvider))
                            .put(CouponFragment.class, ((Provider) couponFragmentBuilderProvider))
                            .build();
            // Built over the map provider, so the fragment map is only read when get() is called
            // on this factory.
            this.fragmentInjector =
                    DispatchingAndroidInjector_Factory.create(fragmentInjectorMapProvider);
            // walletModelFactory builds WalletModel instances from customerApi,
            // userSessionProvider and taskExecutorProvider, and feeds walletPresenterProvider below.
            this.walletModelFactory =
                    WalletModel_Factory.create(
                            customerApi, userSessionProvider, (Provider) taskExecutorProvider
            );
            // This provider is unscoped. Each get() yields a new presenter, wired to a new model
            // from walletModelFactory and to the same userSessionProvider.
            this.walletPresenterProvider =
                    WalletPresenter_Factory.create(
                            walletModelFactory, userSessionProvider);
            // DoubleCheck memoizes, so this subcomponent hands out one WalletFragment for its
            // whole life. Injecting the same activity again reuses that fragment rather than
            // building a new one. The fragment receives the injector factory and the unscoped
            // presenter provider through its constructor.
            this.walletFragmentProvider =
                    DoubleCheck.provider(WalletFragment_Factory.create(
                            fragmentInjector, walletPresenterProvider));
            this.couponModelFactory =
                    CouponModel_Factory.create(customerApi, userSessionProvider, (Provider) taskExecutorProvider);
            this.couponPresenterProvider =
                    CouponPresenter_Factory.create(
                            couponModelFactory, userSessionProvider
            );
            // Same memoization as walletFragmentProvider: one CouponFragment per WalletSubcomponent,
            // built from the shared fragmentInjector factory and couponPresenterProvider.
            this.couponFragmentProvider =
                    DoubleCheck.provider(CouponFragment_Factory.create(fragmentInjector, couponPresenterProvider));
        }

        @Override
        public void inject(WalletActivity walletActivity) {
            injectWalletActivity(walletActivity);
        }

        private WalletActivity injectWalletActivity(WalletActivity instance) {
            DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, fragmentInjector());
            // The support injector resolves WalletFragment and CouponFragment only.
            DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, provideFragmentInjector());
            // Unlike the other activities here, WalletActivity gets no presenter, only the cache
            // and its two fragments.
            ActivityCacheInjector.injectCache(instance, createCoreComponent());
            // The activity receives the memoized fragments, so the same WalletFragment and
            // CouponFragment instances come back on every injection through this subcomponent.
            WalletActivityInjector.injectWalletFragment(instance, walletFragmentProvider.get());
            WalletActivityInjector.injectCouponFragment(instance, couponFragmentProvider.get());
            return instance;
        }

        private WalletModel injectWalletModel(WalletModel instance) {
            ModelInjector.setApi(instance, customerApi.get());
            ModelInjector.setCache(instance, createCoreComponent());
            ModelInjector.setThreadConfig(instance, taskExecutorProvider.get());
            return instance;
        }

        private WalletPresenter injectWalletPresenter(WalletPresenter instance) {
            PresenterInjector.setModel(instance, walletModel());
            PresenterInjector.setCache(instance, createCoreComponent());
            return instance;
        }

        private CouponModel injectCouponModel(CouponModel instance) {
            ModelInjector.setApi(instance, customerApi.get());
            ModelInjector.setCache(instance, createCoreComponent());
            ModelInjector.setThreadConfig(instance, taskExecutorProvider.get());
            return instance;
        }

        private CouponPresenter injectCouponPresenter(CouponPresenter instance) {
            PresenterInjector.setModel(instance, couponModel());
            PresenterInjector.setCache(instance, createCoreComponent());
            return instance;
        }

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

        private final class CouponFragmentSubcomponentImpl implements CouponFragmentModule.CouponFragmentSubcomponent {

            private CouponFragmentSubcomponentImpl(CouponFragmentSubcomponentBuilder builder) {
            }

            @Override
            public void inject(CouponFragment couponFragment) {
                injectCouponFragment(couponFragment);
            }

            private CouponFragment injectCouponFragment(CouponFragment instance) {
                // As with the wallet fragment, child fragments resolve through the activity's
                // two-entry map.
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

            private WalletFragment injectWalletFragment(WalletFragment instance) {
                // Each injection builds a new WalletPresenter and WalletModel pair, independent of
                // the presenter given to the memoized fragment's constructor.
                DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, fragmentInjector());
                FragmentPresenterInjector.injectPresenter(instance, walletPresenterMembers());
                return instance;
            }
        }
    }

    private final class WalletActivitySubcomponentBuilder extends WalletActivityModule.WalletActivitySubcomponent.WalletActivitySubcomponentBuilder {
        private WalletActivity activity;

        @Override
        public WalletActivityModule.WalletActivitySubcomponent build() {
            // An unseeded builder fails here, before any wallet fragment or provider is created.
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
     * Graph for one LoginSetActivity. It keeps the seeded activity to derive a single
     * CustomerLogin.
     */
    private final class LoginSetSubcomponent implements LoginSetActivityModule.LoginSetActivitySubcomponent {
        private Provider<LoginSetActivity> loginSetActivityProvider;

        private Provider<CustomerLogin> customerLoginProvider;

        private LoginSetSubcomponent(AppComponentImpl.LoginSetActivitySubcomponentBuilder builder) {
            initialize(builder);
        }

        private DispatchingAndroidInjector<androidx.fragment.app.Fragment> fragmentInjector() {
            return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(ImmutableMap.of());
        }

        private LoginSetModel loginSetModel() {
            return injectLoginSetModel(LoginSetModel_Factory.create());
        }

        private LoginSetPresenter loginPresenterMembers() {
            return injectLoginSetPresenter(LoginSetPresenter_Factory.create());
        }

        private void initialize(final AppComponentImpl.LoginSetActivitySubcomponentBuilder builder) {
            this.loginSetActivityProvider = InstanceFactory.create(builder.activity);
            // Same memoization as the coupon id: one CustomerLogin per subcomponent, created
            // lazily from the seeded activity on the first model injection and shared by every
            // LoginSetModel built afterwards.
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

        private LoginSetModel injectLoginSetModel(LoginSetModel instance) {
            ModelInjector.setApi(instance, customerApi.get());
            ModelInjector.setCache(instance, createCoreComponent());
            ModelInjector.setThreadConfig(instance, taskExecutorProvider.get());
            // The login is set after the shared model fields. The first call here triggers
            // creation of the memoized CustomerLogin.
            LoginSetModelInjector.injectLogin(instance, customerLoginProvider.get());
            return instance;
        }

        private LoginSetPresenter injectLoginSetPresenter(LoginSetPresenter instance) {
            PresenterInjector.setModel(instance, loginSetModel());
            PresenterInjector.setCache(instance, createCoreComponent());
            return instance;
        }

        private LoginSetActivity injectLoginSetActivity(LoginSetActivity instance) {
            DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, fragmentInjector());
            DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, provideFragmentInjector());
            ActivityPresenterInjector.injectPresenter(instance, loginPresenterMembers());
            return instance;
        }
    }

    private final class LoginSetActivitySubcomponentBuilder extends LoginSetActivityModule.LoginSetActivitySubcomponent.LoginSetActivitySubcomponentBuilder {

        private LoginSetActivity activity;

        @Override
        public LoginSetActivityModule.LoginSetActivitySubcomponent build() {
            // initialize() reads builder.activity to build the CustomerLogin, so an unseeded
            // builder must be rejected here.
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
     * Graph for SettingActivity with no fragment bindings. Its model is built from AreaCityDao.
     */
    private final class SettingActivitySubcomponentImpl implements SettingActivityModule.SettingActivitySubcomponent {

        /**
         * The builder is not read. This subcomponent needs nothing from the activity beyond the
         * fields of the enclosing component.
         */
        private SettingActivitySubcomponentImpl(SettingActivitySubcomponentBuilder builder) {
        }

        /**
         * Empty map, as for the other fragment-less activities: no fragment type is bound here.
         */
        private DispatchingAndroidInjector<androidx.fragment.app.Fragment> fragmentInjector() {
            return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(ImmutableMap.of());
        }

        private com.module.customer.mvp.setting.normal.SettingModel settingModel() {
            // The model is constructed from the current AreaCityDao before the shared API, cache and
            // thread-config fields are set.
            return injectSettingModel(com.module.customer.mvp.setting.normal.SettingModelFactory.createFromDb(areaCityDao.get()));
        }

        private com.module.customer.mvp.setting.normal.SettingPresenter settingPresenterMembers() {
            return injectSettingPresenter(com.module.customer.mvp.setting.normal.SettingPresenterFactory.createPresenter());
        }

        @Override
        public void inject(com.module.customer.mvp.setting.normal.SettingActivity instance) {
            injectSettingActivity(instance);
        }

        private com.module.customer.mvp.setting.normal.SettingModel injectSettingModel(com.module.customer.mvp.setting.normal.SettingModel instance) {
            ModelInjector.setApi(instance, customerApi.get());
            ModelInjector.setCache(instance, createCoreComponent());
            ModelInjector.setThreadConfig(instance, taskExecutorProvider.get());
            return instance;
        }

        private com.module.customer.mvp.setting.normal.SettingPresenter injectSettingPresenter(com.module.customer.mvp.setting.normal.SettingPresenter instance) {
            PresenterInjector.setModel(instance, settingModel());
            PresenterInjector.setCache(instance, createCoreComponent());
            // Only the setting presenter receives customerUserLiveData. It is read from the
            // provider each time a presenter is built.
            SettingPresenterInjector.injectLiveData(instance, customerUserLiveData.get());
            return instance;
        }

        private com.module.customer.mvp.setting.normal.SettingActivity injectSettingActivity(com.module.customer.mvp.setting.normal.SettingActivity instance) {
            DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, fragmentInjector());
            DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, provideFragmentInjector());
            ActivityPresenterInjector.injectPresenter(instance, settingPresenterMembers());
            return instance;
        }
    }

  /**
   * Same seed-then-build contract, for the customer module's normal SettingActivity.
   */
  private final class SettingActivitySubcomponentBuilder extends SettingActivityModule.SettingActivitySubcomponent.SettingActivitySubcomponentBuilder {
    private com.module.customer.mvp.setting.normal.SettingActivity activity;

    @Override
    public SettingActivityModule.SettingActivitySubcomponent build() {
      if (activity == null) {
        throw new IllegalStateException(com.module.customer.mvp.setting.normal.SettingActivity.class
            .getCanonicalName() + " must be set");
      }
      return new SettingActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(com.module.customer.mvp.setting.normal.SettingActivity activity) {
      this.activity = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Graph for one ServiceDetailActivity. The id is derived from that activity and cached.
   * Presenter and model are rebuilt on every inject() call.
   */
  private final class ServiceDetailActivitySubcomponentImpl implements ServiceDetailActivityModule.ServiceDetailActivitySubcomponent {
    private Provider<com.module.customer.mvp.service.detail.ServiceDetailActivity> activityProvider;
    /**
     * Filled once in initialize() and never reassigned afterwards.
     */
    private Provider<Long> idProvider;

    private ServiceDetailActivitySubcomponentImpl(AppComponentImpl.ServiceDetailActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    // No fragment injectors are bound for this activity.
    private DispatchingAndroidInjector<androidx.fragment.app.Fragment> fragmentInjector() {
      // With an empty map, a support fragment routed through this injector fails with
      // IllegalArgumentException instead of being skipped.
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(ImmutableMap.of());
    }

    /**
     * Returns a new model on each call. No model is shared between presenters.
     */
    private com.module.customer.mvp.service.detail.ServiceDetailModel createModel() {
      return injectModel(com.module.customer.mvp.service.detail.ServiceDetailModelFactory.createInstance());
    }

    private com.module.customer.mvp.service.detail.ServiceDetailPresenter createPresenter() {
      return injectPresenter(com.module.customer.mvp.service.detail.ServiceDetailPresenterFactory.createInstance());
    }

    /**
     * Runs once, from the constructor. The builder has already checked that the activity is set.
     */
    private void initialize(AppComponentImpl.ServiceDetailActivitySubcomponentBuilder builder) {
      // Wraps the seeded activity so the id factory can read the id from it.
      this.activityProvider = InstanceFactory.create(builder.activity);
      // DoubleCheck computes the id on the first get() and returns that same Long from then on.
      // The first get() happens inside inject(), while the model is being built, so the activity
      // must be able to supply its id by then.
      this.idProvider = DoubleCheck.provider(com.module.customer.mvp.service.detail.ServiceDetailIdFactory.create(activityProvider));
    }

    @Override
    public void inject(com.module.customer.mvp.service.detail.ServiceDetailActivity activity) {
      injectActivity(activity);
    }

    /**
     * Turns a bare model into a usable one by adding the app-wide api, a cache, the executor and
     * this screen's id. The id comes from the cached provider, so repeated calls give the same
     * value.
     */
    private com.module.customer.mvp.service.detail.ServiceDetailModel injectModel(com.module.customer.mvp.service.detail.ServiceDetailModel model) {
      ModelInjector.setApi(model, AppComponentImpl.this.customerApi.get());
      // This call is separate from the createCoreComponent() calls made for the presenter and the
      // activity.
      ModelInjector.setCache(model, AppComponentImpl.this.createCoreComponent());
      ModelInjector.setThreadConfig(model, AppComponentImpl.this.taskExecutorProvider.get());
      com.module.customer.mvp.service.detail.ServiceDetailModelInjector.injectServiceId(model, idProvider.get());
      return model;
    }

    /**
     * Builds and injects the model first, then hands it to the presenter along with a cache.
     */
    private com.module.customer.mvp.service.detail.ServiceDetailPresenter injectPresenter(com.module.customer.mvp.service.detail.ServiceDetailPresenter presenter) {
      PresenterInjector.setModel(presenter, createModel());
      PresenterInjector.setCache(presenter, AppComponentImpl.this.createCoreComponent());
      return presenter;
    }

    /**
     * Order is support fragment injector, framework fragment injector, presenter, then the
     * activity's cache. Creating the presenter also creates the model, which reads the id.
     */
    private com.module.customer.mvp.service.detail.ServiceDetailActivity injectActivity(com.module.customer.mvp.service.detail.ServiceDetailActivity activity) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(activity, fragmentInjector());
      // Framework fragments use the app-level injector. Support fragments use the empty
      // per-activity injector above.
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(activity, AppComponentImpl.this.provideFragmentInjector());
      ActivityPresenterInjector.injectPresenter(activity, createPresenter());
      com.module.customer.mvp.service.detail.ServiceDetailActivityInjector.injectCache(activity, AppComponentImpl.this.createCoreComponent());
      return activity;
    }
  }

  /**
   * Same seed-then-build contract as ApplyOrderActivitySubcomponentBuilder, for
   * ServiceDetailActivity.
   */
  private final class ServiceDetailActivitySubcomponentBuilder extends ServiceDetailActivityModule.ServiceDetailActivitySubcomponent.ServiceDetailActivitySubcomponentBuilder {
    private com.module.customer.mvp.service.detail.ServiceDetailActivity activity;

    @Override
    public ServiceDetailActivityModule.ServiceDetailActivitySubcomponent build() {
      if (activity == null) {
        throw new IllegalStateException(com.module.customer.mvp.service.detail.ServiceDetailActivity.class
            .getCanonicalName() + " must be set");
      }
      return new ServiceDetailActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(com.module.customer.mvp.service.detail.ServiceDetailActivity activity) {
      this.activity = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Same shape as the ServiceDetail graph. The one difference is that the model also receives the
   * ServantTagDao.
   */
  private final class CommentListActivitySubcomponentImpl implements CommentListActivityModule.CommentListActivitySubcomponent {
    private Provider<CommentListActivity> activityProvider;
    private Provider<Long> idProvider;

    private CommentListActivitySubcomponentImpl(AppComponentImpl.CommentListActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    private DispatchingAndroidInjector<androidx.fragment.app.Fragment> fragmentInjector() {
      // With an empty map, no support fragment of CommentListActivity can be injected through this
      // injector.
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(ImmutableMap.of());
    }

    private com.module.customer.mvp.store.servant.comment.list.CommentListModel createModel() {
      return injectModel(com.module.customer.mvp.store.servant.comment.list.CommentListModelFactory.createInstance());
    }

    private CommentListPresenter createPresenter() {
      return injectPresenter(com.module.customer.mvp.store.servant.comment.list.CommentListPresenterFactory.createInstance());
    }

    private void initialize(AppComponentImpl.CommentListActivitySubcomponentBuilder builder) {
      this.activityProvider = InstanceFactory.create(builder.activity);
      // Computed once per subcomponent on the first get(), then reused by every model it builds.
      this.idProvider = DoubleCheck.provider(com.module.customer.mvp.store.servant.comment.list.CommentListIdFactory.create(activityProvider));
    }

    @Override
    public void inject(CommentListActivity activity) {
      injectActivity(activity);
    }

    private com.module.customer.mvp.store.servant.comment.list.CommentListModel injectModel(com.module.customer.mvp.store.servant.comment.list.CommentListModel model) {
      ModelInjector.setApi(model, AppComponentImpl.this.customerApi.get());
      ModelInjector.setCache(model, AppComponentImpl.this.createCoreComponent());
      ModelInjector.setThreadConfig(model, AppComponentImpl.this.taskExecutorProvider.get());
      com.module.customer.mvp.store.servant.comment.list.CommentListModelInjector.setId(model, idProvider.get());
      return model;
    }

    private CommentListPresenter injectPresenter(CommentListPresenter presenter) {
      PresenterInjector.setModel(presenter, createModel());
      PresenterInjector.setCache(presenter, AppComponentImpl.this.createCoreComponent());
      return presenter;
    }

    private CommentListActivity injectActivity(CommentListActivity activity) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(activity, fragmentInjector());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(activity, AppComponentImpl.this.provideFragmentInjector());
      ActivityPresenterInjector.injectPresenter(activity, createPresenter());
      com.module.customer.mvp.store.servant.comment.list.CommentListActivityInjector.setCache(activity, AppComponentImpl.this.createCoreComponent());
      return activity;
    }
  }

  /**
   * Same seed-then-build contract, for CommentListActivity.
   */
  private final class CommentListActivitySubcomponentBuilder extends CommentListActivityModule.CommentListActivitySubcomponent.CommentListActivitySubcomponentBuilder {
    private CommentListActivity activity;

    @Override
    public CommentListActivityModule.CommentListActivitySubcomponent build() {
      if (activity == null) {
        throw new IllegalStateException(CommentListActivity.class.getCanonicalName() + " must be set");
      }
      return new CommentListActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(CommentListActivity activity) {
      this.activity = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Same shape as the ServiceDetail graph, except the model also receives the AreaCityDao.
   */
  private final class ServantDetailActivitySubcomponentImpl implements ServantDetailActivityModule.ServantDetailActivitySubcomponent {
    private Provider<ServantDetailActivity> activityProvider;
    private Provider<Long> idProvider;

    private ServantDetailActivitySubcomponentImpl(AppComponentImpl.ServantDetailActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    private DispatchingAndroidInjector<androidx.fragment.app.Fragment> fragmentInjector() {
      // With an empty map, no support fragment of this activity can be injected through this
      // injector.
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(ImmutableMap.of());
    }

    private com.module.customer.mvp.store.servant.detail.ServantDetailModel createModel() {
      return injectModel(com.module.customer.mvp.store.servant.detail.ServantDetailModel_Factory.newInstance());
    }

    private ServantDetailPresenter createPresenter() {
      return injectPresenter(com.module.customer.mvp.store.servant.detail.ServantDetailPresenter_Factory.newInstance());
    }

    private void initialize(AppComponentImpl.ServantDetailActivitySubcomponentBuilder builder) {
      this.activityProvider = InstanceFactory.create(builder.activity);
      // Memoised by DoubleCheck, as in the other detail graphs.
      this.idProvider = DoubleCheck.provider(com.module.customer.mvp.store.servant.detail.ServantDetailIdFactory.newInstance(activityProvider));
    }

    @Override
    public void inject(ServantDetailActivity activity) {
      injectActivity(activity);
    }

    private com.module.customer.mvp.store.servant.detail.ServantDetailModel injectModel(com.module.customer.mvp.store.servant.detail.ServantDetailModel model) {
      ModelInjector.setApi(model, AppComponentImpl.this.customerApi.get());
      ModelInjector.setCache(model, AppComponentImpl.this.createCoreComponent());
      ModelInjector.setThreadConfig(model, AppComponentImpl.this.taskExecutorProvider.get());
      com.module.customer.mvp.store.servant.detail.ServantDetailModel_MembersInjector.injectServantId(model, idProvider.get());
      // Of the two daos, the servant detail model gets only the area one.
      com.module.customer.mvp.store.servant.detail.ServantDetailModel_MembersInjector.injectCityDao(model, AppComponentImpl.this.areaCityDao.get());
      return model;
    }

    private ServantDetailPresenter injectPresenter(ServantDetailPresenter presenter) {
      PresenterInjector.setModel(presenter, createModel());
      PresenterInjector.setCache(presenter, AppComponentImpl.this.createCoreComponent());
      return presenter;
    }

    private ServantDetailActivity injectActivity(ServantDetailActivity activity) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(activity, fragmentInjector());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(activity, AppComponentImpl.this.provideFragmentInjector());
      ActivityPresenterInjector.injectPresenter(activity, createPresenter());
      com.module.customer.mvp.store.servant.detail.ServantDetailCacheInjector.injectCache(activity, AppComponentImpl.this.createCoreComponent());
      return activity;
    }
  }

  /**
   * Same seed-then-build contract, for ServantDetailActivity.
   */
  private final class ServantDetailActivitySubcomponentBuilder extends ServantDetailActivityModule.ServantDetailActivitySubcomponent.ServantDetailActivitySubcomponentBuilder {
    private ServantDetailActivity activity;

    @Override
    public ServantDetailActivityModule.ServantDetailActivitySubcomponent build() {
      if (activity == null) {
        throw new IllegalStateException(ServantDetailActivity.class.getCanonicalName() + " must be set");
      }
      return new ServantDetailActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ServantDetailActivity activity) {
      this.activity = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Graph for the servant list. Its model receives an id plus both the ServantTagDao and the
   * AreaCityDao.
   */
  private final class CustomerServantActivitySubcomponentImpl implements ServantActivityModule.ServantActivitySubcomponent {
    private Provider<com.module.customer.mvp.store.servant.list.ServantActivity> activityProvider;
    private Provider<Long> idProvider;

    private CustomerServantActivitySubcomponentImpl(AppComponentImpl.ServantActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    private DispatchingAndroidInjector<androidx.fragment.app.Fragment> fragmentInjector() {
      // With an empty map, no support fragment of the servant list can be injected through this
      // injector.
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(ImmutableMap.of());
    }

    private com.module.customer.mvp.store.servant.list.ServantModel createModel() {
      return injectModel(com.module.customer.mvp.store.servant.list.ServantModelFactory.newServantModel());
    }

    private com.module.customer.mvp.store.servant.list.ServantPresenter createPresenter() {
      return injectPresenter(com.module.customer.mvp.store.servant.list.ServantPresenterFactory.newServantPresenter());
    }

    private void initialize(AppComponentImpl.ServantActivitySubcomponentBuilder builder) {
      this.activityProvider = InstanceFactory.create(builder.activity);
      // The list's id is read from its activity once and then cached, like the detail screens'
      // ids.
      this.idProvider = DoubleCheck.provider(com.module.customer.mvp.store.servant.list.ServantIdFactory.create(activityProvider));
    }

    @Override
    public void inject(com.module.customer.mvp.store.servant.list.ServantActivity activity) {
      injectActivity(activity);
    }

    private com.module.customer.mvp.store.servant.list.ServantModel injectModel(com.module.customer.mvp.store.servant.list.ServantModel model) {
      ModelInjector.setApi(model, AppComponentImpl.this.customerApi.get());
      ModelInjector.setCache(model, AppComponentImpl.this.createCoreComponent());
      ModelInjector.setThreadConfig(model, AppComponentImpl.this.taskExecutorProvider.get());
      // The list's id is injected before its two daos.
      com.module.customer.mvp.store.servant.list.ServantModelInjector.injectServantId(model, idProvider.get());
      com.module.customer.mvp.store.servant.list.ServantModelInjector.injectTagDao(model, AppComponentImpl.this.servantTagDao.get());
      com.module.customer.mvp.store.servant.list.ServantModelInjector.injectAreaDao(model, AppComponentImpl.this.areaCityDao.get());
      return model;
    }

    private com.module.customer.mvp.store.servant.list.ServantPresenter injectPresenter(com.module.customer.mvp.store.servant.list.ServantPresenter presenter) {
      PresenterInjector.setModel(presenter, createModel());
      PresenterInjector.setCache(presenter, AppComponentImpl.this.createCoreComponent());
      return presenter;
    }

    /**
     * Ends after the presenter step. Unlike the store and detail activities, no cache is set on
     * the activity here.
     */
    private com.module.customer.mvp.store.servant.list.ServantActivity injectActivity(com.module.customer.mvp.store.servant.list.ServantActivity activity) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(activity, fragmentInjector());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(activity, AppComponentImpl.this.provideFragmentInjector());
      ActivityPresenterInjector.injectPresenter(activity, createPresenter());
      return activity;
    }
  }

  /**
   * Same seed-then-build contract, for the servant list activity.
   */
  private final class ServantActivitySubcomponentBuilder extends ServantActivityModule.ServantActivitySubcomponent.ServantActivitySubcomponentBuilder {
    private com.module.customer.mvp.store.servant.list.ServantActivity activity;

    @Override
    public ServantActivityModule.ServantActivitySubcomponent build() {
      if (activity == null) {
        throw new IllegalStateException(com.module.customer.mvp.store.servant.list.ServantActivity.class
            .getCanonicalName() + " must be set");
      }
      return new CustomerServantActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(com.module.customer.mvp.store.servant.list.ServantActivity activity) {
      this.activity = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Store graph with no id. The constructor keeps nothing from the builder, and the model is built
   * from shared dependencies alone.
   */
  private final class StoreActivitySubcomponentImpl implements StoreActivityModule.StoreActivitySubcomponent {
    /**
     * Nothing is read from the builder, so this graph holds no per-activity state.
     */
    private StoreActivitySubcomponentImpl(StoreActivitySubcomponentBuilder builder) {}

    private DispatchingAndroidInjector<androidx.fragment.app.Fragment> fragmentInjector() {
      // With an empty map, no support fragment of StoreActivity can be injected through this
      // injector.
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(ImmutableMap.of());
    }

    private com.module.customer.mvp.store.list.StoreModel createModel() {
      return injectModel(com.module.customer.mvp.store.list.StoreModelFactory.create());
    }

    private com.module.customer.mvp.store.list.StorePresenter createPresenter() {
      return injectPresenter(com.module.customer.mvp.store.list.StorePresenterFactory.create());
    }

    @Override
    public void inject(com.module.customer.mvp.store.list.StoreActivity activity) {
      injectActivity(activity);
    }

    /**
     * No setId step here, in contrast to the other models in this class. The store model gets both
     * daos but no id.
     */
    private com.module.customer.mvp.store.list.StoreModel injectModel(com.module.customer.mvp.store.list.StoreModel model) {
      ModelInjector.setApi(model, AppComponentImpl.this.customerApi.get());
      ModelInjector.setCache(model, AppComponentImpl.this.createCoreComponent());
      ModelInjector.setThreadConfig(model, AppComponentImpl.this.taskExecutorProvider.get());
      com.module.customer.mvp.store.list.StoreModelInjector.injectTagDao(model, AppComponentImpl.this.servantTagDao.get());
      com.module.customer.mvp.store.list.StoreModelInjector.injectAreaDao(model, AppComponentImpl.this.areaCityDao.get());
      return model;
    }

    private com.module.customer.mvp.store.list.StorePresenter injectPresenter(com.module.customer.mvp.store.list.StorePresenter presenter) {
      PresenterInjector.setModel(presenter, createModel());
      PresenterInjector.setCache(presenter, AppComponentImpl.this.createCoreComponent());
      return presenter;
    }

    /**
     * Same four steps as the detail activities, ending with the activity's cache.
     */
    private com.module.customer.mvp.store.list.StoreActivity injectActivity(com.module.customer.mvp.store.list.StoreActivity activity) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(activity, fragmentInjector());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(activity, AppComponentImpl.this.provideFragmentInjector());
      ActivityPresenterInjector.injectPresenter(activity, createPresenter());
      com.module.customer.mvp.store.list.StoreActivityInjector.injectCacheManager(activity, AppComponentImpl.this.createCoreComponent());
      return activity;
    }
  }

  /**
   * build() still requires a seeded StoreActivity, even though the store graph keeps no reference
   * to it.
   */
  private final class StoreActivitySubcomponentBuilder extends StoreActivityModule.StoreActivitySubcomponent.StoreActivitySubcomponentBuilder {
    private com.module.customer.mvp.store.list.StoreActivity activity;

    @Override
    public StoreActivityModule.StoreActivitySubcomponent build() {
      if (activity == null) {
        throw new IllegalStateException(com.module.customer.mvp.store.list.StoreActivity.class
            .getCanonicalName() + " must be set");
      }
      return new StoreActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(com.module.customer.mvp.store.list.StoreActivity activity) {
      this.activity = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Discount detail graph. Its model gets an id but no dao.
   */
  private final class CustomerDiscountDetailActivitySubcomponentImpl implements DiscountDetailActivityModule.DiscountDetailActivitySubcomponent {
    private Provider<com.module.customer.mvp.discount.detail.DiscountDetailActivity> activityProvider;
    private Provider<Long> idProvider;

    private CustomerDiscountDetailActivitySubcomponentImpl(CustomerDiscountDetailActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    private DispatchingAndroidInjector<androidx.fragment.app.Fragment> fragmentInjector() {
      // With an empty map, no support fragment of this activity can be injected through this
      // injector.
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(ImmutableMap.of());
    }

    private com.module.customer.mvp.discount.detail.DiscountDetailModel createModel() {
      return injectModel(com.module.customer.mvp.discount.detail.DiscountDetailModelFactory.newModel());
    }

    private com.module.customer.mvp.discount.detail.DiscountDetailPresenter createPresenter() {
      return injectPresenter(com.module.customer.mvp.discount.detail.DiscountDetailPresenterFactory.newPresenter());
    }

    private void initialize(CustomerDiscountDetailActivitySubcomponentBuilder builder) {
      this.activityProvider = InstanceFactory.create(builder.activity);
      // Cached after the first get(), so every model this subcomponent builds shares one id.
      this.idProvider = DoubleCheck.provider(com.module.customer.mvp.discount.detail.DiscountDetailIdFactory.create(activityProvider));
    }

    @Override
    public void inject(com.module.customer.mvp.discount.detail.DiscountDetailActivity activity) {
      injectActivity(activity);
    }

    private com.module.customer.mvp.discount.detail.DiscountDetailModel injectModel(com.module.customer.mvp.discount.detail.DiscountDetailModel model) {
      ModelInjector.setApi(model, AppComponentImpl.this.customerApi.get());
      ModelInjector.setCache(model, AppComponentImpl.this.createCoreComponent());
      ModelInjector.setThreadConfig(model, AppComponentImpl.this.taskExecutorProvider.get());
      // The id is the only screen-specific value this model receives.
      com.module.customer.mvp.discount.detail.DiscountDetailModelInjector.injectDiscountId(model, idProvider.get());
      return model;
    }

    private com.module.customer.mvp.discount.detail.DiscountDetailPresenter injectPresenter(com.module.customer.mvp.discount.detail.DiscountDetailPresenter presenter) {
      PresenterInjector.setModel(presenter, createModel());
      PresenterInjector.setCache(presenter, AppComponentImpl.this.createCoreComponent());
      return presenter;
    }

    /**
     * Like the servant list, this stops after the presenter step and sets no cache on the
     * activity.
     */
    private com.module.customer.mvp.discount.detail.DiscountDetailActivity injectActivity(com.module.customer.mvp.discount.detail.DiscountDetailActivity activity) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(activity, fragmentInjector());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(activity, AppComponentImpl.this.provideFragmentInjector());
      ActivityPresenterInjector.injectPresenter(activity, createPresenter());
      return activity;
    }
  }

  /**
   * Same seed-then-build contract, for DiscountDetailActivity.
   */
  private final class CustomerDiscountDetailActivitySubcomponentBuilder extends DiscountDetailActivityModule.DiscountDetailActivitySubcomponent.DiscountDetailActivitySubcomponentBuilder {
    private com.module.customer.mvp.discount.detail.DiscountDetailActivity activity;

    @Override
    public DiscountDetailActivityModule.DiscountDetailActivitySubcomponent build() {
      if (activity == null) {
        throw new IllegalStateException(com.module.customer.mvp.discount.detail.DiscountDetailActivity.class
            .getCanonicalName() + " must be set");
      }
      return new CustomerDiscountDetailActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(com.module.customer.mvp.discount.detail.DiscountDetailActivity activity) {
      this.activity = Preconditions.checkNotNull(activity);
    }
  }

    private final class BrandDiscountSubcomponentImpl implements BrandDiscountActivityModule.BrandDiscountActivitySubcomponent {
        private Provider<BrandDiscountActivity> brandDiscountActivityProvider;
        private Provider<ModuleItemBean> moduleItemProvider;

        /**
         * All activity-scoped providers are created once, in the constructor, so they live exactly
         * as long as this subcomponent.
         */
        private BrandDiscountSubcomponentImpl(BrandDiscountSubcomponentBuilder builder) {
            initialize(builder);
        }

        private DispatchingAndroidInjector<androidx.fragment.app.Fragment> fragmentInjector() {
            // The map is empty, so this activity has no fragment factories. A fragment that asks
            // this activity for injection cannot be injected, and the dispatching injector throws
            // for it.
            return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(ImmutableMap.of());
        }

        private BrandDiscountModel discountModel() {
            return injectModel(BrandDiscountModelFactory.newModel());
        }

        private BrandDiscountPresenter discountPresenter() {
            // Each call creates a new presenter and, through injectPresenter, a new model. Nothing
            // is reused between inject() calls; only the memoized item is shared.
            return injectPresenter(BrandDiscountPresenterFactory.newPresenter());
        }

        @SuppressWarnings("unchecked")
        private void initialize(final BrandDiscountSubcomponentBuilder builder) {
            // build() refuses to run without an activity, so the instance wrapped here is never
            // null.
            this.brandDiscountActivityProvider = InstanceFactory.create(builder.activity);
            // DoubleCheck memoizes the item. It is derived from the activity on the first get(),
            // and that same instance is returned for the life of this subcomponent, so every model
            // built here shares it.
            this.moduleItemProvider = DoubleCheck.provider(BrandDiscountItemFactory.create(brandDiscountActivityProvider));
        }

        @Override
        public void inject(BrandDiscountActivity activity) {
            injectActivity(activity);
        }

        private BrandDiscountModel injectModel(BrandDiscountModel instance) {
            ModelInjector.setApi(instance, customerApi.get());
            // createCoreComponent() is called separately for the model, the presenter and the
            // activity. Whether they get one shared cache object depends entirely on that method.
            ModelInjector.setCache(instance, createCoreComponent());
            ModelInjector.setThreadConfig(instance, taskExecutorProvider.get());
            // The item comes from the memoized provider, so repeated model creation in this
            // subcomponent reuses one ModuleItemBean.
            BrandDiscountItemInjector.injectItem(instance, moduleItemProvider.get());

            return instance;

        }

        private BrandDiscountPresenter injectPresenter(BrandDiscountPresenter instance) {
            // The model is created and fully injected before it is handed to the presenter, so the
            // presenter never sees a model without its API, cache and executor.
            PresenterInjector.setModel(instance, discountModel());
            PresenterInjector.setCache(instance, createCoreComponent());
            return instance;
        }

        private BrandDiscountActivity injectActivity(BrandDiscountActivity instance) {
            DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, fragmentInjector());
            DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, provideFragmentInjector());
            // The presenter, its model and the model's cached item are all resolved here, during
            // inject(), not when the subcomponent is built.
            ActivityPresenterInjector.injectPresenter(instance, discountPresenter());
            BrandDiscountActivityInjector.injectCacheManager(instance, createCoreComponent());
            return instance;
        }
    }

    private final class BrandDiscountSubcomponentBuilder extends BrandDiscountActivityModule.BrandDiscountActivitySubcomponent.BrandDiscountActivitySubcomponentBuilder {
        private BrandDiscountActivity activity;

        @Override
        public BrandDiscountActivityModule.BrandDiscountActivitySubcomponent build() {
            // A BrandDiscountActivity must be seeded first. Without it no subcomponent or
            // providers are created.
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


    private final class ServiceSubcomponentImpl implements ServiceActivityModule.ServiceActivitySubcomponent {
        private Provider<ModuleItemBean> serviceItemProvider;

        private Provider<ServiceActivity> serviceActivityProvider;

        private ServiceSubcomponentImpl(ServiceSubcomponentBuilder builder) {
            this.initialize(builder);
        }

        @SuppressWarnings("unchecked")
        private void initialize(final ServiceSubcomponentBuilder builder) {
            this.serviceActivityProvider = InstanceFactory.create(builder.serviceActivity);
            // The item is derived from the seeded activity on the first get() and then cached for
            // this subcomponent, the same as in the brand discount subcomponent.
            this.serviceItemProvider = DoubleCheck.provider(ServiceModuleItemFactory.create(serviceActivityProvider));
        }

        @Override
        public void inject(ServiceActivity activity) {
            injectActivity(activity);
        }


        private ServiceDataModel injectModel(ServiceDataModel instance) {
            ModelInjector.setApi(instance, customerApi.get());
            ModelInjector.setCache(instance, createCoreComponent());
            ModelInjector.setThreadConfig(instance, taskExecutorProvider.get());
            // This is the cached item, shared by every ServiceDataModel built by this
            // subcomponent.
            ServiceDataModel_MembersInjector.injectModuleItem(instance, serviceItemProvider.get());
            return instance;
        }


        private ServicePresenter injectPresenter(ServicePresenter instance) {
            PresenterInjector.setModel(instance, serviceDataModel());
            PresenterInjector.setCache(instance, createCoreComponent());
            return instance;
        }

        private ServiceActivity injectActivity(ServiceActivity instance) {
            DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, fragmentInjector());
            DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, provideFragmentInjector());
            ActivityPresenterInjector.injectPresenter(instance, servicePresenter());
            ServiceActivityInjector.injectCache(instance, createCoreComponent());
            return instance;
        }

        private DispatchingAndroidInjector<androidx.fragment.app.Fragment> fragmentInjector() {
            return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(ImmutableMap.of());
        }

        private ServicePresenter servicePresenter() {
            // The factory returns a presenter with no dependencies; injectPresenter fills in its
            // model and cache before it is used.
            return injectPresenter(ServicePresenter_Factory.newEmptyPresenter());
        }

        private ServiceDataModel serviceDataModel() {
            // The factory returns a bare model; injectModel sets its API, cache, executor and
            // module item.
            return injectModel(ServiceDataModel_Factory.newEmptyInstance());
        }
    }

    private final class ServiceSubcomponentBuilder extends ServiceActivityModule.ServiceActivitySubcomponent.ServiceActivitySubcomponentBuilder {
        private ServiceActivity serviceActivity;

        @Override
        public ServiceActivityModule.ServiceActivitySubcomponent build() {
            // A ServiceActivity must be seeded before build(), because the item provider derives
            // its value from it.
            if (this.serviceActivity == null) {
                throw new IllegalStateException(ServiceActivity.class.getCanonicalName() + " must be set");
            } else {
                return new ServiceSubcomponentImpl(this);
            }
        }

        @Override
        public void seedInstance(ServiceActivity activity) {
            this.serviceActivity = Preconditions.checkNotNull(activity);
        }
    }


    private final class ModulesSubcomponentImpl implements ModulesActivityModule.ModulesActivitySubcomponent {
        /**
         * The builder's activity is never read. This subcomponent has no activity-scoped bindings,
         * only the API, cache and executor taken from the enclosing component.
         */
        private ModulesSubcomponentImpl(ModulesSubcomponentBuilder builder) {
        }

        private DispatchingAndroidInjector<androidx.fragment.app.Fragment> fragmentInjector() {
            return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(ImmutableMap.of());
        }

        private ModulesModel modulesModel() {
            // The model gets only the base API, cache and executor setup, with no extra members.
            return injectModel(ModulesModel_Factory.newEmptyInstance());
        }

        private ModulesPresenter modulesPresenter() {
            return injectPresenter(ModulesPresenter_Factory.newEmptyInstance());
        }

        @Override
        public void inject(ModulesActivity activity) {
            injectActivity(activity);
        }

        private ModulesModel injectModel(ModulesModel instance) {
            ModelInjector.setApi(instance, customerApi.get());
            ModelInjector.setCache(instance, createCoreComponent());
            ModelInjector.setThreadConfig(instance, taskExecutorProvider.get());
            return instance;
        }


        private ModulesPresenter injectPresenter(ModulesPresenter instance) {
            PresenterInjector.setModel(instance, modulesModel());
            PresenterInjector.setCache(instance, createCoreComponent());
            return instance;
        }

        private ModulesActivity injectActivity(ModulesActivity instance) {
            DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, fragmentInjector());
            DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, provideFragmentInjector());
            ActivityPresenterInjector.injectPresenter(instance, modulesPresenter());
            ModulesActivity_MembersInjector.injectCache(instance, createCoreComponent());
            return instance;
        }
    }

    private final class ModulesSubcomponentBuilder extends ModulesActivityModule.ModulesActivitySubcomponent.ModulesActivitySubcomponentBuilder {
        private ModulesActivity modulesActivity;

        @Override
        public ModulesActivityModule.ModulesActivitySubcomponent build() {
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

    private final class PushMsgSubcomponentImpl implements PushMsgActivityModule.PushMsgActivitySubcomponent {
        private Provider<com.module.customer.mvp.msg.msg.PushMsgActivity> pushMsgActivityProvider;

        private Provider<String> pushMsgTitleProvider;
        private Provider<String> pushMsgTypeProvider;

        private PushMsgSubcomponentImpl(PushMsgSubcomponentBuilder builder) {
            initialize(builder);
        }


        @SuppressWarnings("unchecked")
        private void initialize(final PushMsgSubcomponentBuilder builder) {
            this.pushMsgActivityProvider = InstanceFactory.create(builder.pushMsgActivity);
            // Both strings are derived from the seeded activity on the first get() and cached for
            // this subcomponent. Whatever the activity holds at that first call is what every
            // later model receives.
            this.pushMsgTitleProvider = DoubleCheck.provider(PushMsgBundleData2Factory.create(pushMsgActivityProvider));

            this.pushMsgTypeProvider = DoubleCheck.provider(PushMsgBundleDataFactory.create(pushMsgActivityProvider));

        }

        @Override
        public void inject(com.module.customer.mvp.msg.msg.PushMsgActivity activity) {
            injectActivity(activity);
        }

        private DispatchingAndroidInjector<androidx.fragment.app.Fragment> fragmentInjector() {
            return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(ImmutableMap.of());
        }

        private com.module.customer.mvp.msg.msg.PushMsgPresenter pushMsgPresenter() {
            return injectPresenter(com.module.customer.mvp.msg.msg.PushMsgPresenterFactory.newInstance());
        }

        private com.module.customer.mvp.msg.msg.PushMsgModel pushMsgModel() {
            return injectModel(com.module.customer.mvp.msg.msg.PushMsgModelFactory.newInstance());
        }

        private com.module.customer.mvp.msg.msg.PushMsgModel injectModel(com.module.customer.mvp.msg.msg.PushMsgModel instance) {
            ModelInjector.setApi(instance, customerApi.get());
            ModelInjector.setCache(instance, createCoreComponent());
            ModelInjector.setThreadConfig(instance, taskExecutorProvider.get());
            // The title and type come from separate cached providers, so each is computed from the
            // activity at most once per subcomponent.
            PushMsgModelInjector.injectTitle(instance, pushMsgTitleProvider.get());
            PushMsgModelInjector.injectType(instance, pushMsgTypeProvider.get());
            return instance;
        }

        private com.module.customer.mvp.msg.msg.PushMsgPresenter injectPresenter(com.module.customer.mvp.msg.msg.PushMsgPresenter instance) {
            PresenterInjector.setModel(instance, pushMsgModel());
            PresenterInjector.setCache(instance, createCoreComponent());
            return instance;
        }

        private com.module.customer.mvp.msg.msg.PushMsgActivity injectActivity(com.module.customer.mvp.msg.msg.PushMsgActivity instance) {
            DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, fragmentInjector());
            DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, provideFragmentInjector());
            // Unlike the Service and Modules activities, this activity gets no cache injected
            // directly. Only its presenter and model receive one.
            ActivityPresenterInjector.injectPresenter(instance, pushMsgPresenter());
            return instance;
        }
    }

    private final class PushMsgSubcomponentBuilder extends PushMsgActivityModule.PushMsgActivitySubcomponent.PushMsgActivitySubcomponentBuilder {
        private com.module.customer.mvp.msg.msg.PushMsgActivity pushMsgActivity;

        @Override
        public PushMsgActivityModule.PushMsgActivitySubcomponent build() {
            // A PushMsgActivity must be seeded before build(), because both string providers
            // derive their values from it.
            if (this.pushMsgActivity == null) {
                throw new IllegalStateException(com.module.customer.mvp.msg.msg.PushMsgActivity.class.getCanonicalName() + " must be set");
            } else {
                return new PushMsgSubcomponentImpl(this);
            }
        }

        @Override
        public void seedInstance(com.module.customer.mvp.msg.msg.PushMsgActivity activity) {
            this.pushMsgActivity = Preconditions.checkNotNull(activity);
        }
    }


    private final class MsgGroupSubcomponentImpl implements MsgGroupActivityModule.MsgGroupActivitySubcomponent {
        /**
         * The builder's activity is not read, so nothing here depends on the particular
         * MsgGroupActivity instance.
         */
        private MsgGroupSubcomponentImpl(MsgGroupActivitySubcomponentBuilder builder) {
        }

        private DispatchingAndroidInjector<androidx.fragment.app.Fragment> fragmentInjector() {
            return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(ImmutableMap.of());
        }

        @Override
        public void inject(com.module.customer.mvp.msg.group.MsgGroupActivity activity) {
            injectActivity(activity);
        }

        private com.module.customer.mvp.msg.group.MsgGroupModel injectModel(com.module.customer.mvp.msg.group.MsgGroupModel instance) {
            ModelInjector.setApi(instance, customerApi.get());
            ModelInjector.setCache(instance, createCoreComponent());
            ModelInjector.setThreadConfig(instance, taskExecutorProvider.get());
            return instance;
        }

        private com.module.customer.mvp.msg.group.MsgGroupPresenter injectPresenter(com.module.customer.mvp.msg.group.MsgGroupPresenter instance) {
            PresenterInjector.setModel(instance, msgGroupModel());
            PresenterInjector.setCache(instance, createCoreComponent());
            return instance;
        }

        private com.module.customer.mvp.msg.group.MsgGroupActivity injectActivity(com.module.customer.mvp.msg.group.MsgGroupActivity instance) {
            DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, fragmentInjector());
            DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, provideFragmentInjector());
            ActivityPresenterInjector.injectPresenter(instance, msgGroupPresenter());
            return instance;
        }

        private com.module.customer.mvp.msg.group.MsgGroupPresenter msgGroupPresenter() {
            return injectPresenter(com.module.customer.mvp.msg.group.MsgGroupPresenterFactory.newInstance());
        }

        private com.module.customer.mvp.msg.group.MsgGroupModel msgGroupModel() {
            return injectModel(com.module.customer.mvp.msg.group.MsgGroupModelFactory.newInstance());
        }
    }

    private final class MsgGroupActivitySubcomponentBuilder extends MsgGroupActivityModule.MsgGroupActivitySubcomponent.MsgGroupActivitySubcomponentBuilder {
        private com.module.customer.mvp.msg.group.MsgGroupActivity activity;

        @Override
        public MsgGroupActivityModule.MsgGroupActivitySubcomponent build() {
            if (this.activity == null) {
                throw new IllegalStateException(com.module.customer.mvp.msg.group.MsgGroupActivity.class.getCanonicalName() + " must be set");
            } else {
                return new MsgGroupSubcomponentImpl(this);
            }
        }

        @Override
        public void seedInstance(com.module.customer.mvp.msg.group.MsgGroupActivity activity) {
            this.activity = Preconditions.checkNotNull(activity);
        }
    }

    private final class HomeSubcomponentImpl implements HomeActivityModule.HomeActivitySubcomponent {

        /**
         * This holds builders for PersonalChatFragment subcomponents. It is created once per
         * HomeActivity subcomponent and consulted each time a fragment is injected.
         */
        private Provider<com.module.customer.mvp.main.PersonalChatFragmentModule.PersonalChatFragmentBuilder.PersonalChatFragmentBuilderBase> personalChatFragmentBuilderProvider;

        private HomeSubcomponentImpl(CustomerHomeActivitySubcomponentBuilder builder) {
            initialize(builder);
        }

        private final class PersonalChatSubcomponentImpl implements com.module.customer.mvp.main.PersonalChatFragmentModule.PersonalChatFragmentBuilder {
            /**
             * The builder's fragment is not read. Injection needs only the enclosing HomeActivity
             * injector and the cache.
             */
            private PersonalChatSubcomponentImpl(PersonalChatSubcomponentBuilder builder) {
            }

            @Override
            public void inject(PersonalChatFragment fragment) {
                injectPersonalChatFragment(fragment);
            }

            private PersonalChatFragment injectPersonalChatFragment(PersonalChatFragment instance) {
                // The child injector is the enclosing HomeActivity one. Fragments nested inside
                // PersonalChatFragment therefore resolve against the same single-entry map.
                DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, fragmentInjector());
                // The fragment receives the cache through its own injector, separately from the
                // activity's cache.
                PersonalChatFragmentInjector.injectUserCache(instance, createCoreComponent());
                return instance;
            }
        }

        private final class PersonalChatSubcomponentBuilder extends com.module.customer.mvp.main.PersonalChatFragmentModule.PersonalChatFragmentBuilder.PersonalChatFragmentBuilderBase {

            private PersonalChatFragment personalChatFragment;

            @Override
            public com.module.customer.mvp.main.PersonalChatFragmentModule.PersonalChatFragmentBuilder build() {
                // A PersonalChatFragment must be seeded first. In normal use the dispatching
                // injector does this before calling build().
                if (personalChatFragment == null) {
                    throw new IllegalStateException(PersonalChatFragment.class.getCanonicalName() + " must be set");
                }
                return new PersonalChatSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(PersonalChatFragment fragment) {
                this.personalChatFragment = Preconditions.checkNotNull(fragment);
            }

        }

        @SuppressWarnings("unchecked")
        private void initialize(final CustomerHomeActivitySubcomponentBuilder builder) {
            // Each get() returns a new builder, so every PersonalChatFragment is seeded into its
            // own subcomponent. One builder is never shared between two fragments.
            this.personalChatFragmentBuilderProvider = new Provider() {
                @Override
                public Object get() {
                    return newBuilder();
                }

                public com.module.customer.mvp.main.PersonalChatFragmentModule.PersonalChatFragmentBuilder.PersonalChatFragmentBuilderBase newBuilder() {
                    return new PersonalChatSubcomponentBuilder();
                }
            };
        }

        @Override
        public void inject(com.module.customer.mvp.main.HomeActivity activity) {
            injectActivity(activity);
        }

        // The builder provider is widened to the generic injector factory type through a raw cast.
        @SuppressWarnings("unchecked")
        private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> fragmentInjectorMap() {
            return ImmutableMap.of(PersonalChatFragment.class, (Provider) this.personalChatFragmentBuilderProvider);
        }

        private DispatchingAndroidInjector<androidx.fragment.app.Fragment> fragmentInjector() {
            // Only PersonalChatFragment is registered in this map. Any other fragment class
            // injected through HomeActivity finds no factory, and the dispatching injector rejects
            // it.
            return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(fragmentInjectorMap());
        }

        private com.module.customer.mvp.main.HomePresenter homePresenter() {
            return injectPresenter(com.module.customer.mvp.main.HomePresenterFactory.createEmpty());
        }

        private com.module.customer.mvp.main.HomeModel homeModel() {
            return injectModel(com.module.customer.mvp.main.HomeModelFactory.createEmpty());
        }

        private com.module.customer.mvp.main.HomeModel injectModel(com.module.customer.mvp.main.HomeModel instance) {
            ModelInjector.setApi(instance, customerApi.get());
            ModelInjector.setCache(instance, createCoreComponent());
            ModelInjector.setThreadConfig(instance, taskExecutorProvider.get());
            // Besides the base setup, HomeModel also receives the ServantTagDao and AreaCityDao.
            HomeModelMembers.injectServantTagDao(instance, servantTagDao.get());
            HomeModelMembers.injectAreaDao(instance, areaCityDao.get());
            return instance;
        }

        private com.module.customer.mvp.main.HomePresenter injectPresenter(com.module.customer.mvp.main.HomePresenter instance) {
            PresenterInjector.setModel(instance, homeModel());
            PresenterInjector.setCache(instance, createCoreComponent());
            // The same CustomerUserLiveData provider feeds both the presenter and the activity.
            // Whether they share one instance depends on how that provider is scoped.
            HomePresenterMembers.injectUserLiveData(instance, customerUserLiveData.get());
            return instance;
        }

        private com.module.customer.mvp.main.HomeActivity injectActivity(com.module.customer.mvp.main.HomeActivity instance) {
            // The support fragment injector is the HomeActivity-specific one with the
            // PersonalChatFragment entry, not the empty one the other activities use.
            DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, fragmentInjector());
            DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, provideFragmentInjector());
            ActivityPresenterInjector.injectPresenter(instance, homePresenter());
            HomeActivityMembers.injectUserLiveData(instance, customerUserLiveData.get());
            HomeActivityMembers.injectCache(instance, createCoreComponent());
            return instance;
        }
    }

    private final class CustomerHomeActivitySubcomponentBuilder extends HomeActivityModule.HomeActivitySubcomponent.HomeActivitySubcomponentBuilder {

        private com.module.customer.mvp.main.HomeActivity activity;

        @Override
        public HomeActivityModule.HomeActivitySubcomponent build() {
            // A HomeActivity must be seeded first; otherwise no subcomponent is created.
            if (activity == null)
                throw new IllegalStateException(com.module.customer.mvp.main.HomeActivity.class.getCanonicalName() + " must be set");
            else
                return new HomeSubcomponentImpl(this);
        }

        @Override
        public void seedInstance(com.module.customer.mvp.main.HomeActivity activity) {
            this.activity = Preconditions.checkNotNull(activity);
        }
    }

    private final class QuestionDetailSubcomponentImpl implements QuestionDetailActivityModule.QuestionDetailActivitySubcomponent {

        private Provider<QuestionDetailActivity> questionDetailActivityProvider;

        private Provider<QuestionBean.RecordBean> recordBeanProvider;

        private QuestionDetailSubcomponentImpl(QuestionDetailActivitySubcomponentBuilder builder) {
            initialize(builder);
        }

        private DispatchingAndroidInjector<androidx.fragment.app.Fragment> fragmentInjector() {
            return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(ImmutableMap.of());
        }

        private QuestionDetailModel questionDetailModel() {
            return injectModel(QuestionDetailModelFactory.create());
        }

        private QuestionDetailPresenter questionDetailPresenter() {
            return injectPresenter(QuestionDetailPresenterFactory.create());
        }

        @SuppressWarnings("unchecked")
        private void initialize(final QuestionDetailActivitySubcomponentBuilder builder) {
            this.questionDetailActivityProvider = InstanceFactory.create(builder.questionDetailActivity);
            // The record is derived from the seeded activity on the first get() and cached. Every
            // QuestionDetailModel from this subcomponent gets the same RecordBean.
            this.recordBeanProvider = DoubleCheck.provider(QuestionDetailRecordFactory.create(questionDetailActivityProvider));

        }

        @Override
        public void inject(QuestionDetailActivity activity) {
            injectActivity(activity);
        }

        private QuestionDetailModel injectModel(QuestionDetailModel instance) {
            // This model takes its API from commonApiProvider, while the other models here use
            // customerApi.
            ModelInjector.setApi(instance, commonApiProvider.get());
            ModelInjector.setCache(instance, createCoreComponent());
            ModelInjector.setThreadConfig(instance, taskExecutorProvider.get());
            // The record is fetched when the model is injected, so the activity must already be
            // able to supply it at inject() time.
            QuestionDetailModelMembersInjector.setRecord(instance, recordBeanProvider.get());
            return instance;
        }

        private QuestionDetailPresenter injectPresenter(QuestionDetailPresenter instance) {
            PresenterInjector.setModel(instance, questionDetailModel());
            PresenterInjector.setCache(instance, createCoreComponent());
            return instance;
        }

        private QuestionDetailActivity injectActivity(QuestionDetailActivity instance) {
            DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, fragmentInjector());
            DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, provideFragmentInjector());
            ActivityPresenterInjector.injectPresenter(instance, questionDetailPresenter());
            // No cache is injected into this activity itself; only the presenter and model receive
            // one.
            return instance;
        }
    }

  /**
   * Goes from subcomponent builder to subcomponent.
   */
  private final class LoginSubcomponentBuilder
      extends LoginActivityModule.LoginActivitySubcomponent.Builder {
    private LoginActivity loginActivity;

    @Override
    public LoginActivityModule.LoginActivitySubcomponent build() {
      // seedInstance already rejects null with checkNotNull, so this check fails only when
      // seedInstance was never called before build().
      if (loginActivity == null) {
        throw new IllegalStateException(LoginActivity.class.getCanonicalName() + " must be set");
      }
      // The builder is handed over, but this subcomponent's constructor reads nothing from it.
      return new LoginSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(LoginActivity loginActivity) {
      this.loginActivity = Preconditions.checkNotNull(loginActivity);
    }
  }

  /**
   * Goes from subcomponent builder to subcomponent.
   */
  private final class SplashSubcomponentBuilder
      extends SplashActivityModule.SplashActivitySubcomponent.Builder {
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

  private final class SplashSubcomponentImpl implements SplashActivityModule.SplashActivitySubcomponent {
    private SplashSubcomponentImpl(SplashSubcomponentBuilder builder) {


    }

    /**
     * Each call builds a new dispatcher over an empty map, so no fragment class has a factory. A
     * fragment of this activity that asks for injection through it is not injected.
     */
    private DispatchingAndroidInjector<androidx.fragment.app.Fragment> fragmentInjector() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          ImmutableMap.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>of());
    }

    @Override
    public void inject(SplashActivity arg0) {
      injectSplashActivity(arg0);
    }

    private SplashActivity injectSplashActivity(SplashActivity instance) {
      // The fragment injectors are set before the screen-specific members, matching the order used
      // by every activity subcomponent here.
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, fragmentInjector());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, provideFragmentInjector());

      SplashActivityInjector.setCache(instance, createCoreComponent());
      // Splash takes its API from userApiProvider and its scheduler from taskExecutorProvider, while
      // the chat, product image and question models use commonApiProvider for the API.
      SplashActivityInjector.setUserApi(instance, userApiProvider.get());
      SplashActivityInjector.setScheduler(instance, taskExecutorProvider.get());
      SplashActivityInjector.setAreaCityDao(instance,areaCityDao.get());

      return instance;
    }
  }

  private final class LoginSubcomponentImpl implements LoginActivityModule.LoginActivitySubcomponent {
    private LoginSubcomponentImpl(LoginSubcomponentBuilder builder) {


    }

    private DispatchingAndroidInjector<androidx.fragment.app.Fragment> fragmentInjector() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          ImmutableMap.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>of());
    }

    /**
     * Each call builds and fills a new LoginModel; nothing is cached between calls.
     */
    private LoginModel loginModel() {
      return injectLoginView(LoginModel_Factory.create());
    }

    private LoginPresenter loginPresenterInstance() {
      return injectLoginPresenter(LoginPresenter_Factory.create());
    }

    @Override
    public void inject(LoginActivity arg0) {
      injectLoginActivity(arg0);
    }

    private LoginModel injectLoginView(LoginModel instance) {
      ModelInjector.setApi(instance, userApiProvider.get());
      ModelInjector.setCache(instance, createCoreComponent());
      ModelInjector.setThreadConfig(instance, taskExecutorProvider.get());
      return instance;
    }

    private LoginPresenter injectLoginPresenter(LoginPresenter instance) {
      // Every presenter gets its own freshly built model through injectM, so two presenters never
      // share a model.
      PresenterInjector.setModel(instance, loginModel());
      PresenterInjector.setCache(instance, createCoreComponent());
      LoginPresenter_MembersInjector.injectButlerUserLiveData(instance, butlerUserLiveData.get());
      LoginPresenter_MembersInjector.injectSupplierUserLiveData(instance, supplierUserLiveData.get());
      return instance;
    }

    private LoginActivity injectLoginActivity(LoginActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, fragmentInjector());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, provideFragmentInjector());

      // A new presenter, with a new model, is built on each inject call. Injecting the same
      // activity twice replaces its presenter.
      ActivityPresenterInjector.injectPresenter(instance, loginPresenterInstance());

      return instance;
    }
  }

  private final class ChatListActivitySubcomponentBuilder
      extends ChatListActivityModule.ChatListActivitySubcomponent.Builder {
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

  private final class ChatListActivitySubcomponentImpl
      implements ChatListActivityModule.ChatListActivitySubcomponent {
    private ChatListActivitySubcomponentImpl(ChatListActivitySubcomponentBuilder builder) {


    }

    private DispatchingAndroidInjector<androidx.fragment.app.Fragment> fragmentInjector() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          ImmutableMap.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>of());
    }

    @Override
    public void inject(ChatListActivity arg0) {
      injectChatListActivity(arg0);
    }

    private ChatListActivity injectChatListActivity(ChatListActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, fragmentInjector());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, provideFragmentInjector());
      // The activity receives two core component values: one through the base cache injector and
      // one as its user cache, each from its own createCoreComponent call.
      ActivityCacheInjector.injectCache(instance, createCoreComponent());

      ChatListActivityInjector.injectUserCache(instance, createCoreComponent());

      return instance;
    }
  }

  private final class ChatActivitySubcomponentBuilder
      extends ChatActivityModule.ChatActivitySubcomponent.Builder {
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

  private final class ChatActivitySubcomponentImpl
      implements ChatActivityModule.ChatActivitySubcomponent {
    private Provider<ChatActivity> chatActivityProvider;

    private Provider<Boolean> isGroupChatProvider;

    private Provider<String> chatIdProvider;

    private Provider<PersonalChatFragmentModule.Factory.FactoryImpl> personalChatBuilderProvider;

    private Provider<GroupChatFragmentModule.Factory.FactoryImpl> groupChatBuilderProvider;

    private ChatActivitySubcomponentImpl(ChatActivitySubcomponentBuilder builder) {

      initialize(builder);
    }

    // Injector factories for the fragments hosted by the chat screen.
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
    childFragmentMap() {
      // The raw Provider casts let the typed builder providers fit the wildcard value type of the
      // map. ImmutableMap.of keeps insertion order and throws IllegalArgumentException on a
      // duplicate key, so each fragment class can be listed only once.
      return ImmutableMap.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends
          Fragment>>>of(GroupChatFragment.class, (Provider) groupChatBuilderProvider,
          PersonalChatFragment.class, (Provider) personalChatBuilderProvider);
    }

    private DispatchingAndroidInjector<androidx.fragment.app.Fragment> fragmentInjector() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(childFragmentMap());
    }

    private ChatModel chatModel() {
      return injectChat(ChatModel_Factory.create());
    }

    private ChatPresenter chatPresenterInstance() {
      return injectChatPresenter(ChatPresenterFactory.newChatPresenter());
    }

    /**
     * The fragment builder providers do not depend on the activity, so their order is free. Only
     * the activity provider must come before the flag and title providers.
     */
    private void initialize(final ChatActivitySubcomponentBuilder builder) {
      this.groupChatBuilderProvider =
          new Provider<GroupChatFragmentModule.Factory.FactoryImpl>() {
            @Override
            public GroupChatFragmentModule.Factory.FactoryImpl get() {
              // Each get() returns a new builder, so every fragment injection seeds its own
              // builder and never shares state with another fragment.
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
      // This must be assigned before the two DoubleCheck providers below, because their factories
      // capture chatActivityProvider when they are created. Moving it later would hand them a null
      // provider. build() has already rejected an unset chatActivity, so the wrapped instance is
      // non-null.
      this.chatActivityProvider = InstanceFactory.create(builder.chatActivity);

      // DoubleCheck memoizes the flag: the first get() reads it from the chat activity, and every
      // later get() on this subcomponent returns that same Boolean. A change made in the activity
      // after the first model is built is never seen here.
      this.isGroupChatProvider = DoubleCheck.provider(BundleFlagFactory.create(chatActivityProvider));

      // Memoized like the flag above: the title is read once from the activity, then reused for
      // the whole life of this subcomponent.
      this.chatIdProvider = DoubleCheck.provider(ChatIdFactory.create(chatActivityProvider));

    }

    @Override
    public void inject(ChatActivity arg0) {
      injectChatActivity(arg0);
    }

    /**
     * Fills the base model members first, then the chat-specific flag, name and area dao.
     */
    private ChatModel injectChat(ChatModel instance) {
      ModelInjector.setApi(instance, commonApiProvider.get());
      ModelInjector.setCache(instance, createCoreComponent());
      ModelInjector.setThreadConfig(instance, taskExecutorProvider.get());

      // Flag and name come from the memoized providers, so every ChatModel built by this
      // subcomponent sees the same values.
      ChatFieldSetter.setIsGroup(instance,isGroupChatProvider.get());
      ChatFieldSetter.setPeerId(instance,chatIdProvider.get());
      // setCache here takes the AreaCityDao, not the core component that ModelInjector.injectCache
      // set two lines above; the two are separate members.
      ChatFieldSetter.setAreaCityDao(instance, areaCityDao.get());

      return instance;
    }

    /**
     * The model is built before the cache is set, so building a presenter always builds its own
     * model as well.
     */
    private ChatPresenter injectChatPresenter(ChatPresenter instance) {
      PresenterInjector.setModel(instance, chatModel());
      PresenterInjector.setCache(instance, createCoreComponent());
      return instance;
    }

    /**
     * Unlike the other activities, this dispatcher maps the two chat fragment classes. Group and
     * personal chat fragments hosted here can be injected through it.
     */
    private ChatActivity injectChatActivity(ChatActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, fragmentInjector());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, provideFragmentInjector());
      ActivityPresenterInjector.injectPresenter(instance, chatPresenterInstance());
      return instance;
    }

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
     * This fragment subcomponent holds no state of its own; it only hands the fragment the
     * enclosing chat dispatcher.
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
        // The child injector comes from the enclosing chat subcomponent and carries the same group
        // and personal mappings. Fragments nested in a GroupChatFragment of either type can
        // therefore be injected too. A new dispatcher is built on each call.
        DaggerFragment_MembersInjector.injectChildFragmentInjector(
            instance, ChatActivitySubcomponentImpl.this.fragmentInjector());
        return instance;
      }
    }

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

    private final class PersonalChatFragmentSubcomponentImpl
        implements PersonalChatFragmentModule.Factory {
      private PersonalChatFragmentSubcomponentImpl(PersonalChatFragmentSubcomponentBuilder builder) {


      }

      @Override
      public void inject(PersonalChatFragment arg0) {
        injectPersonalChatFragment(arg0);
      }

      private PersonalChatFragment injectPersonalChatFragment(PersonalChatFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(
            instance, ChatActivitySubcomponentImpl.this.fragmentInjector());
        // Only the personal chat fragment gets the user cache; the group chat fragment receives
        // just its child injector.
        PersonalChatFragmentInjector.injectUserCache(instance, createCoreComponent());
        return instance;
      }
    }
  }

  private final class WebPageActivitySubcomponentBuilder
          extends WebPageActivityModule.WebPageActivitySubcomponent.Builder {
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
   * The title and URL providers live as long as this subcomponent, so a reused subcomponent hands
   * out the first values it read.
   */
  private final class WebPageActivitySubcomponentImpl
          implements WebPageActivityModule.WebPageActivitySubcomponent {

    private Provider<WebPageActivity> webPageActivityProvider;

    private Provider<String> webPageTitleProvider;

    private Provider<String> webPageUrlProvider;

    private WebPageActivitySubcomponentImpl(WebPageActivitySubcomponentBuilder builder) {

      initialize(builder);
    }

    private DispatchingAndroidInjector<androidx.fragment.app.Fragment> fragmentInjector() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
              ImmutableMap.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>of());
    }

    private void initialize(final WebPageActivitySubcomponentBuilder builder) {

      this.webPageActivityProvider = InstanceFactory.create(builder.webPageActivity);
      // The title and the URL are each read once from the activity and then cached by DoubleCheck.
      // webPageActivityProvider must be set first, because both factories capture it.
      this.webPageTitleProvider = DoubleCheck.provider(WebPageModuleProvideTitleFactory.create(webPageActivityProvider));
      this.webPageUrlProvider = DoubleCheck.provider(WebPageModuleProvideUrlFactory.create(webPageActivityProvider));
    }

    @Override
    public void inject(WebPageActivity arg0) {
      injectWebPageActivity(arg0);
    }

    /**
     * The cache is injected before the title and URL, and the fragment injectors come first, as in
     * the other activities.
     */
    private WebPageActivity injectWebPageActivity(WebPageActivity instance) {

      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, fragmentInjector());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, provideFragmentInjector());

      ActivityCacheInjector.injectCache(instance, createCoreComponent());

      WebPageActivityMembersInjector.injectTitle(instance,webPageTitleProvider.get());
      WebPageActivityMembersInjector.injectUrl(instance,webPageUrlProvider.get());

      return instance;
    }
  }


  private final class ProductImgActivitySubcomponentBuilder
      extends ProductImgActivityModule.ProductImgActivitySubcomponent.Builder {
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
   * Same shape as the chat subcomponent: the activity is wrapped first, then the values derived
   * from it are memoized.
   */
  private final class ProductImgActivitySubcomponentImpl
      implements ProductImgActivityModule.ProductImgActivitySubcomponent {

    private Provider<ProductImgActivity> productImgActivityProvider;

    private Provider<Long> productIdProvider;

    private Provider<Integer> productTypeProvider;

    private ProductImgActivitySubcomponentImpl(ProductImgActivitySubcomponentBuilder builder) {

      initialize(builder);
    }

    private DispatchingAndroidInjector<androidx.fragment.app.Fragment> fragmentInjector() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          ImmutableMap.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>of());
    }

    private ProductImgModel productImgModel() {
      return injectProductImg(ProductImgModelFactory.create());
    }

    private ProductImgPresenter productImgPresenterInstance() {
      return injectProductImgPresenter(ProductImgPresenterFactory.create());
    }

    private void initialize(final ProductImgActivitySubcomponentBuilder builder) {

      this.productImgActivityProvider = InstanceFactory.create(builder.productImgActivity);

      // The id and type are boxed Long and Integer values read once from the activity and
      // memoized. productImgActivityProvider must be assigned before either factory captures it.
      this.productIdProvider = DoubleCheck.provider(ProductImgIdFactory.create(productImgActivityProvider));

      this.productTypeProvider = DoubleCheck.provider(ProductImgTypeFactory.create(productImgActivityProvider));
    }

    @Override
    public void inject(ProductImgActivity arg0) {
      injectProductImgActivity(arg0);
    }

    /**
     * The base members come first, then the id and type taken from the activity.
     */
    private ProductImgModel injectProductImg(ProductImgModel instance) {
      ModelInjector.setApi(instance, commonApiProvider.get());
      ModelInjector.setCache(instance, createCoreComponent());
      ModelInjector.setThreadConfig(instance, taskExecutorProvider.get());

      // The id and type are fixed per subcomponent, so every ProductImgModel made for this
      // activity gets the same pair.
      ProductImgModelMembersInjector.setId(instance,productIdProvider.get());
      ProductImgModelMembersInjector.setType(instance,productTypeProvider.get());

      return instance;
    }

    private ProductImgPresenter injectProductImgPresenter(ProductImgPresenter instance) {
      PresenterInjector.setModel(instance, productImgModel());
      PresenterInjector.setCache(instance, createCoreComponent());
      return instance;
    }

    private ProductImgActivity injectProductImgActivity(ProductImgActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, fragmentInjector());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, provideFragmentInjector());

      ActivityPresenterInjector.injectPresenter(instance, productImgPresenterInstance());

      return instance;
    }
  }

  private final class QuestionActivitySubcomponentBuilder
      extends QuestionActivityModule.QuestionActivitySubcomponent.Builder {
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

  private final class QuestionActivitySubcomponentImpl
      implements QuestionActivityModule.QuestionActivitySubcomponent {
    private QuestionActivitySubcomponentImpl(QuestionActivitySubcomponentBuilder builder) {


    }

    private DispatchingAndroidInjector<androidx.fragment.app.Fragment> fragmentInjector() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          ImmutableMap.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>of());
    }

    private QuestionModel questionModel() {
      return injectQuestionList(QuestionModelFactory.newQuestionModel());
    }

    private QuestionPresenter questionPresenterInstance() {
      return injectQuestionPresenter(QuestionPresenterFactory.newQuestionPresenter());
    }

    @Override
    public void inject(QuestionActivity arg0) {
      injectQuestionActivity(arg0);
    }

    /**
     * The question model needs only the base API, cache and scheduler; no values are taken from
     * the activity.
     */
    private QuestionModel injectQuestionList(QuestionModel instance) {
      ModelInjector.setApi(instance, commonApiProvider.get());
      ModelInjector.setCache(instance, createCoreComponent());
      ModelInjector.setThreadConfig(instance, taskExecutorProvider.get());
      return instance;
    }

    private QuestionPresenter injectQuestionPresenter(QuestionPresenter instance) {
      PresenterInjector.setModel(instance, questionModel());
      PresenterInjector.setCache(instance, createCoreComponent());

      return instance;
    }

    private QuestionActivity injectQuestionActivity(QuestionActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, fragmentInjector());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, provideFragmentInjector());

      ActivityPresenterInjector.injectPresenter(instance, questionPresenterInstance());

      return instance;
    }
  }

  private final class QuestionDetailActivitySubcomponentBuilder
      extends QuestionDetailActivityModule.QuestionDetailActivitySubcomponent.Builder {
    private QuestionDetailActivity questionDetailActivity;

    @Override
    public QuestionDetailActivityModule.QuestionDetailActivitySubcomponent build() {
      if (questionDetailActivity == null) {
        throw new IllegalStateException(
            QuestionDetailActivity.class.getCanonicalName() + " must be set");
      }
      return new QuestionDetailSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(QuestionDetailActivity arg0) {
      this.questionDetailActivity = Preconditions.checkNotNull(arg0);
    }
  }

  /**
   * Every module left unset is created with its no-argument constructor in build(). Only the
   * application has no default and must be bound.
   */
  private static final class AppComponentBuilder implements AppComponent.Builder {
    private NetworkModule networkModule;
    private ButlerModule butlerModule;
    private SupplierModule supplierModule;
    private CommonApiModule commonApiModule;
    private CustomerModule customerModule;
    private Application application;

    @Override
    public AppComponent.Builder application(Application application) {
      // Null is rejected here, when the application is bound, instead of later in build().
      return setApplication(application);
    }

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
      // This check runs after the modules are defaulted, so a missing application still throws
      // IllegalStateException, and no component is built.
      if (application == null) {
        throw new IllegalStateException(Application.class.getCanonicalName() + " must be set");
      }
      return new AppComponentImpl(this);
    }

    public AppComponentBuilder setApplication(Application application) {
      this.application = Preconditions.checkNotNull(application);
      return this;
    }
  }
}
