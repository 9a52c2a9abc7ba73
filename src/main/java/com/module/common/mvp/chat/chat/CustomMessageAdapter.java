/*
 * Extends the chat list adapter to show sender avatars and nicknames from IM user profiles and to
 * draw custom card messages parsed from JSON. onCreateViewHolder makes card holders for view types
 * 128 (left) and 129 (right) and passes other types to ChatAdapter. onBindViewHolder runs the base
 * binding first, then fills the profile views and the card content. Profiles are fetched through
 * TIMFriendshipManager and kept in profileCache, which the bind path and the asynchronous callback
 * share. The callback draws only into a holder that still shows the same message.
 */
package com.module.common.mvp.chat.chat;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.base.core.glide.GlideUtils;
import com.base.core.glide.ImageViewTarget;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.transition.Transition;
import com.google.common.base.Strings;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.module.common.R;
import com.module.common.bean.BaseCardBean;
import com.module.common.bean.CreateOrderCardBean;
import com.module.common.constant.OrderStatusText;
import com.tencent.imsdk.TIMCustomElem;
import com.tencent.imsdk.TIMFriendshipManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMUserProfile;
import com.tencent.imsdk.TIMValueCallBack;
import com.tencent.qcloud.uikit.TUIKit;
import com.tencent.qcloud.uikit.business.chat.model.MessageInfo;
import com.tencent.qcloud.uikit.business.chat.view.widget.ChatAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class CustomMessageAdapter extends ChatAdapter {

    /**
     * One Gson instance is reused for every card parse in this adapter.
     */
    private Gson gson = new Gson();

    // Sender profiles already fetched, keyed by sender id
    private Map<String, TIMUserProfile> profileCache = new ConcurrentHashMap<>();

    /**
     * View type for cards on the left side, handled in both onCreateViewHolder and
     * onBindViewHolder.
     */
    private static final int TYPE_CUSTOM_CARD_LEFT = 128;

    /**
     * View type for cards on the right side, which may use the separate "self" layout.
     */
    private static final int TYPE_CUSTOM_CARD_RIGHT = 129;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Layouts are inflated with the TUIKit application context rather than the parent's
        // context.
        LayoutInflater inflater = LayoutInflater.from(TUIKit.getAppContext());
        switch (viewType) {
            case TYPE_CUSTOM_CARD_LEFT:
                return new CustomCardHolder(inflater.inflate(R.layout.chat_adapter_custom, parent, false));
            case TYPE_CUSTOM_CARD_RIGHT: {
                // For right-side cards, chat_adapter_custom_self is used only when the list
                // reports isDivided(). Otherwise they share the left-side layout.
                if (mRecycleView.isDivided()) {
                    return new CustomCardHolder(inflater.inflate(R.layout.chat_adapter_custom_self, parent, false));
                } else {
                    return new CustomCardHolder(inflater.inflate(R.layout.chat_adapter_custom, parent, false));
                }
            }
            default:
                // All other view types, including the standard message types, get holders from
                // ChatAdapter.
                return super.onCreateViewHolder(parent, viewType);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The base binding runs first, so the profile and card code below overrides whatever
        // ChatAdapter set on the same views.
        super.onBindViewHolder(holder, position);
        // Position 0 gets only the base binding. Its profile and card handling is skipped.
        if (position == 0) {
            return;
        }
        MessageInfo msgInfo = getItem(position);
        TIMMessage msg = msgInfo.getTIMMessage();
        // Every holder bound here is cast to BaseChatHolder, so the holders from
        // super.onCreateViewHolder must be of that type too, or this throws ClassCastException.
        BaseChatHolder baseHolder = (BaseChatHolder) holder;

        // Only message types below MSG_TYPE_TIPS get sender profile handling. The card types 128
        // and 129 fall in this range too.
        if (msgInfo.getMsgType() < MessageInfo.MSG_TYPE_TIPS) {
            // A cache hit draws immediately from the stored profile. A miss starts an asynchronous
            // request, and the avatar and name are filled in when the request returns.
            if (profileCache.containsKey(msg.getSender())) {
                TIMUserProfile timUserProfile = profileCache.get(msg.getSender());
                if (timUserProfile != null) {
                    GlideUtils.with(mRecycleView.getContext())
                            .load(timUserProfile.getFaceUrl())
                            .error(R.drawable.img_default_portrait)
                            .into(new ImageViewTarget<Drawable>((ImageView) baseHolder.userIcon.findViewById(R.id.profile_icon)) {

                                @Override
                                public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                                    this.view.setImageDrawable(resource);
                                }
                            });
                    // The portrait URL is copied into the MessageInfo before invokeInformation, so
                    // the icon view's parseInformation can load it from the message.
                    msgInfo.setSenderPortrait(timUserProfile.getFaceUrl());
                    baseHolder.userIcon.invokeInformation(msgInfo);

                    // In a group chat the name view is shown, and it keeps its previous text when
                    // the nickname is null or empty. In a one-to-one chat it is hidden.
                    if (msgInfo.isGroup()) {
                        baseHolder.userName.setVisibility(View.VISIBLE);
                        if (!Strings.isNullOrEmpty(timUserProfile.getNickName())) {
                            baseHolder.userName.setText(timUserProfile.getNickName());
                        }
                    } else {
                        baseHolder.userName.setVisibility(View.GONE);
                    }
                }
            } else {
                // The request lists only this sender, so the callback expects a single profile.
                ArrayList<String> users = new ArrayList<>();
                users.add(msg.getSender());

                // The second argument, true, is passed to getUsersProfile as given.
                TIMFriendshipManager.getInstance().getUsersProfile(users, true, new TIMValueCallBack() {
                    // Failures are ignored. The sender stays out of the cache, so the next bind of
                    // one of their messages requests the profile again.
                    @Override
                    public void onError(int code, String desc) {
                    }

                    @Override
                    public void onSuccess(Object profiles) {
                        onProfilesLoaded((List<TIMUserProfile>) profiles);
                    }

                    public void onProfilesLoaded(List<TIMUserProfile> timUserProfiles) {
                        // Only index 0 is read, matching the one-id request list.
                        TIMUserProfile timUserProfile = timUserProfiles.get(0);
                        // The profile is cached before the staleness check, so later binds for
                        // this sender hit the cache even if this holder has moved on.
                        profileCache.put(msg.getSender(), timUserProfile);
                        // The holder may have been rebound to another message while the request ran.
                        int boundPosition = baseHolder.getAdapterPosition();
                        // Example: a holder bound at position 5 and recycled to position 9 before
                        // the reply arrives has getItem(9) != msgInfo, so nothing is drawn.
                        // NO_POSITION covers a holder that is no longer attached to any item.
                        if (boundPosition == RecyclerView.NO_POSITION || getItem(boundPosition) != msgInfo) {
                            return;
                        }
                        GlideUtils.with(mRecycleView.getContext())
                                .load(timUserProfile.getFaceUrl())
                                .error(R.drawable.img_default_portrait)
                                .into(new ImageViewTarget<Drawable>((ImageView) baseHolder.userIcon.findViewById(R.id.profile_icon)) {

                                    @Override
                                    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                                        this.view.setImageDrawable(resource);
                                    }
                                });


                        if (msgInfo.isGroup()) {
                            baseHolder.userName.setVisibility(View.VISIBLE);
                            if (!Strings.isNullOrEmpty(timUserProfile.getNickName())) {
                                baseHolder.userName.setText(timUserProfile.getNickName());
                            }
                        } else {
                            baseHolder.userName.setVisibility(View.GONE);
                        }
                    }

                });
            }
        }

        // getItemViewType comes from ChatAdapter. Only items it reports as 128 or 129 are filled
        // as cards.
        switch (getItemViewType(position)) {
            case TYPE_CUSTOM_CARD_LEFT:
            case TYPE_CUSTOM_CARD_RIGHT:
                CustomCardHolder cardHolder = (CustomCardHolder) baseHolder;
                // The first element of the message is taken to be the custom element that carries
                // the card's JSON payload.
                TIMCustomElem customElem = (TIMCustomElem) msg.getElement(0);
                try {
                    // The payload bytes are decoded with the platform default charset before
                    // parsing. When the parse throws JsonSyntaxException, the catch below is
                    // reached before any card view is set.
                    BaseCardBean baseCardBean = gson.fromJson(new String(customElem.getData()), BaseCardBean.class);
                    Glide.with(mRecycleView.getContext()).load(baseCardBean.icon).into(cardHolder.iconView);
                    cardHolder.navTitleView.setText(baseCardBean.naviTitle);
                    cardHolder.titleView.setText(baseCardBean.title);
                    cardHolder.subtitleView.setText(baseCardBean.subTitle);
                    cardHolder.actionView.setText(baseCardBean.action);
                    // A missing bottomText shows as an empty string instead of null.
                    cardHolder.bottomView.setText(Strings.nullToEmpty(baseCardBean.bottomText));
                    // The card type picks the bubble background: "product", "branddiscount" and
                    // "servant" use img_im_msg_bg, and "order" uses img_im_msg_bg1. Any other type
                    // leaves the background as it was.
                    if("product".equals(baseCardBean.type)){
                        baseHolder.dataView.setBackgroundResource(R.drawable.img_im_msg_bg);
                    }
                    else if("branddiscount".equals(baseCardBean.type)){
                        baseHolder.dataView.setBackgroundResource(R.drawable.img_im_msg_bg);
                    }
                    else if("servant".equals(baseCardBean.type)){
                        baseHolder.dataView.setBackgroundResource(R.drawable.img_im_msg_bg);
                    }
                    else if("order".equals(baseCardBean.type)){
                        baseHolder.dataView.setBackgroundResource(R.drawable.img_im_msg_bg1);
                        // The same JSON is parsed again as CreateOrderCardBean to read
                        // orderStatus. Its text replaces the action text set above.
                        CreateOrderCardBean orderStatusCardBean = gson.fromJson(new String(customElem.getData()), CreateOrderCardBean.class);
                        cardHolder.actionView.setText(OrderStatusText.getStatusText(orderStatusCardBean.orderStatus));
                    }
                } catch (JsonSyntaxException ex) {
                    // Parse errors are only logged, so one malformed card does not stop the list
                    // from binding.
                    ex.printStackTrace();
                }
                break;
            default:
                break;
        }

    }

    /**
     * Holds the six card views found by id. Both card layouts must contain these ids, or the
     * matching fields stay null.
     */
    class CustomCardHolder extends BaseChatHolder {

        private ImageView iconView;

        private TextView navTitleView;

        private TextView actionView;

        private TextView titleView;

        private TextView subtitleView;

        private TextView bottomView;

        CustomCardHolder(View itemView) {
            super(itemView);

            iconView = itemView.findViewById(R.id.icon_img);
            navTitleView = itemView.findViewById(R.id.msg_nav_title);
            actionView = itemView.findViewById(R.id.msg_action);
            titleView = itemView.findViewById(R.id.title_text);
            subtitleView = itemView.findViewById(R.id.subtitle_text);
            bottomView = itemView.findViewById(R.id.bottom_text);
        }
    }
}
