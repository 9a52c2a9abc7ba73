/*
 * Shows a one-to-one chat with the peer whose id arrives in the fragment arguments under "id",
 * using the chat panel from the bound layout. On activity creation the fragment subscribes to the
 * default EventBus and sets up the panel: Glide-loaded sender portraits, a custom message adapter,
 * and a click handler that turns custom card messages into screens for the current user's role.
 * Incoming ConversationMessageEvents reach the C2C chat manager only when their peer matches the
 * stored chat id, until onDestroyView drops the subscription.
 */
package com.module.common.mvp.chat.chat.psersonal;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.base.core.base.mvp.BaseFragment;
import com.base.core.cache.LoginBean;
import com.base.core.cache.UserSession;
import com.base.core.glide.GlideUtils;
import com.base.core.glide.ImageViewTarget;
import com.base.core.util2.ActivityLauncher;
import com.base.core.util2.BundleBuilder;
import com.bumptech.glide.request.transition.Transition;
import com.google.gson.Gson;
import com.module.common.R;
import com.module.common.bean.BaseCardBean;
import com.module.common.bean.CreateOrderCardBean;
import com.module.common.bean.SendProductCardBean;
import com.module.common.eventbus.ConversationMessageEvent;
import com.module.common.mvp.chat.chat.CustomMessageAdapter;
import com.tencent.imsdk.TIMCustomElem;
import com.tencent.qcloud.uikit.business.chat.c2c.model.C2CChatManager;
import com.tencent.qcloud.uikit.business.chat.c2c.view.C2CChatPanel;
import com.tencent.qcloud.uikit.business.chat.model.MessageInfo;
import com.tencent.qcloud.uikit.business.chat.view.DynamicChatUserIconView;

import java.util.Objects;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PersonalChatFragment extends BaseFragment {

    /**
     * Empty constructor marked for injection so the fragment itself can be provided; userCache is
     * filled separately through the injector.
     */
    @Inject
    public PersonalChatFragment() {

    }

    /**
     * Holds the signed-in user's role, read on each card click to choose which module's detail
     * screen opens.
     */
    @Inject
    UserSession userCache;

    @BindView(R.id.chat_panel)
    C2CChatPanel chatPanel;

    /**
     * Peer id from the arguments; stays null when no arguments were given, so no incoming event
     * ever matches it.
     */
    private String chatId;

    /**
     * One parser reused for every click; each card payload is parsed twice, first for its type and
     * then as its full bean.
     */
    Gson gson = new Gson();

    @Override
    protected int getLayoutId() {
        return R.layout.frag_chat_personal;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Registered before the argument check, so the subscription exists even when the method
        // returns early; onDestroyView removes it.
        EventBus.getDefault().register(this);
        Bundle bundle = getArguments();
        if (bundle == null) {
            return;
        }
        chatId = bundle.getString("id");
        initChatPanel(chatId);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread. An event whose peer is some other user's id is dropped here
     * and leaves this chat untouched.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void sendNewMsg(ConversationMessageEvent evt) {
        if (evt.conversation.getPeer().equals(chatId))
            C2CChatManager.getInstance().addNewMessage(evt.conversation, evt.message);
    }

    /**
     * Wires the panel for one peer; the peer id is set last, after the icon view, adapter and
     * click events are in place.
     */
    private void initChatPanel(String peer) {
        DynamicChatUserIconView dynamicChatUserIconView = new DynamicChatUserIconView() {
            @Override
            public void parseInformation(Object object) {
                loadSenderPortrait((MessageInfo) object);
            }

            // Loads the sender's portrait URL into profile_icon inside the row container, with the
            // default portrait shown while loading; the target sets the drawable itself once the
            // image is ready.
            public void loadSenderPortrait(MessageInfo messageInfo) {
                GlideUtils.with(PersonalChatFragment.this)
                        .load(messageInfo.getSenderPortrait())
                        .placeholder(R.drawable.img_default_portrait)
                        .into(new ImageViewTarget<Drawable>((ImageView) mContainer.findViewById(R.id.profile_icon)) {
                            @Override
                            public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                                view.setImageDrawable(resource);
                            }
                        });
            }
        };
        dynamicChatUserIconView.setIconRadius(25);
        chatPanel.mChatList.setUserChatIcon(dynamicChatUserIconView);
        chatPanel.initDefault();
        chatPanel.setChatAdapter(new CustomMessageAdapter());
        // DefaultChatListEvent is an inner class of the panel, so it is created on the panel
        // instance; requireNonNull throws at once if the panel was never bound.
        chatPanel.setChatListEvent(Objects.requireNonNull(chatPanel).new DefaultChatListEvent() {
            @Override
            public void onMessageClick(View view, int position, MessageInfo messageInfo) {
                // Only custom messages carry cards; a click on any other message type does
                // nothing.
                if(messageInfo.getMsgType() == MessageInfo.MSG_TYPE_CUSTOM) {
                    // Treats the message's first element as the card; its bytes are decoded as
                    // JSON text with the platform default charset.
                    TIMCustomElem customElem = (TIMCustomElem) messageInfo.getTIMMessage().getElement(0);
                    // First pass reads only the type field; a missing or unknown type falls
                    // through every branch and nothing opens.
                    BaseCardBean baseCardBean = gson.fromJson(new String(customElem.getData()),BaseCardBean.class);
                    if("product".equals(baseCardBean.type)) {
                        SendProductCardBean sendProductCardBean = gson.fromJson(new String(customElem.getData()), SendProductCardBean.class);
                        // Screens are started by class name, so each role's module is reached
                        // without a compile-time reference. Butler and supplier calls also pass
                        // "bundle_data" with value 1, the customer call only the id; a role other
                        // than these three opens nothing.
                        if(userCache.getRole()==LoginBean.ROLE_BUTLER) {
                            ActivityLauncher.startActivityByNameWithBundle(getActivity(),
                                    "com.module.butler.mvp.notification.detail.service.ServiceDetailActivity",
                                    BundleBuilder.of("id","bundle_data", sendProductCardBean.productId, 1));
                        } else if (userCache.getRole()==LoginBean.ROLE_CUSTOMER) {
                            ActivityLauncher.startActivityByNameWithBundle(getActivity(),
                                    "com.module.customer.mvp.service.detail.ServiceDetailActivity",
                                    BundleBuilder.of("id",sendProductCardBean.productId));
                        } else if(userCache.getRole()==LoginBean.ROLE_SUPPLIER) {
                            ActivityLauncher.startActivityByNameWithBundle(getActivity(),
                                    "com.module.supplier.mvp.product.detail.service.ServiceDetailActivity",
                                    BundleBuilder.of("id","bundle_data", sendProductCardBean.productId, 1));
                        }
                    } else if ("branddiscount".equals(baseCardBean.type)) {
                        SendProductCardBean sendProductCardBean = gson.fromJson(new String(customElem.getData()), SendProductCardBean.class);
                        if(userCache.getRole()==LoginBean.ROLE_BUTLER) {
                            ActivityLauncher.startActivityByNameWithBundle(getActivity(),
                                    "com.module.butler.mvp.notification.detail.discount.DiscountDetailActivity",
                                    BundleBuilder.of("id", sendProductCardBean.productId));
                        } else if (userCache.getRole()==LoginBean.ROLE_CUSTOMER) {
                            ActivityLauncher.startActivityByNameWithBundle(getActivity(),
                                    "com.module.customer.mvp.discount.detail.DiscountDetailActivity",
                                    BundleBuilder.of("id",sendProductCardBean.productId));
                        } else if(userCache.getRole()==LoginBean.ROLE_SUPPLIER) {
                            ActivityLauncher.startActivityByNameWithBundle(getActivity(),
                                    "com.module.supplier.mvp.product.detail.discount.DiscountDetailActivity",
                                    BundleBuilder.of("id", sendProductCardBean.productId));
                        }
                    } else if ("servant".equals(baseCardBean.type)) {
                        SendProductCardBean sendProductCardBean = gson.fromJson(new String(customElem.getData()), SendProductCardBean.class);
                        ActivityLauncher.startActivityByNameWithBundle(getActivity(),
                                "com.module.customer.mvp.store.servant.detail.ServantDetailActivity",
                                BundleBuilder.of("id", sendProductCardBean.productId));
                    } else if("order".equals(baseCardBean.type)) {
                        CreateOrderCardBean createOrderCardBean = gson.fromJson(new String(customElem.getData()), CreateOrderCardBean.class);
                        if(userCache.getRole()==LoginBean.ROLE_BUTLER) {
                            ActivityLauncher.startActivityByNameWithBundle(getActivity(),
                                    "com.module.butler.mvp.order.detail.OrderDetailActivity",
                                    BundleBuilder.of("id", createOrderCardBean.orderId));
                        } else if(userCache.getRole()==LoginBean.ROLE_CUSTOMER) {

                            ActivityLauncher.startActivityByNameWithBundle(getActivity(),
                                    "com.module.customer.mvp.order.detail.OrderDetailActivity",
                                    BundleBuilder.of("id", createOrderCardBean.orderId));
                        } else if(userCache.getRole()==LoginBean.ROLE_SUPPLIER) {
                            ActivityLauncher.startActivityByNameWithBundle(getActivity(),
                                    "com.module.supplier.mvp.order.detail.OrderDetailActivity",
                                    BundleBuilder.of("id", createOrderCardBean.orderId));
                        }
                    }
                }
            }
        });
        chatPanel.getTitleBar().setVisibility(View.GONE);

        chatPanel.setBaseChatId(peer);
    }

}
