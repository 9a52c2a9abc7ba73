/*
 * Drives ChatActivity from three entry points, onCreate, handleIntent and restoreState. Each one
 * takes the peer id and group flag from the model, or first sets them on it, and calls openChat.
 * For the butler role, each also asks the model whether the peer is a followed customer and shows
 * the customer entries on true. The title comes from the bundle_data extra or the saved title key.
 * The load methods fetch through the model's caches and hand results to the view's popups.
 * updateRemark shows a toast on completion.
 */
package com.module.common.mvp.chat.chat;

import android.content.Intent;
import android.os.Bundle;

import com.base.core.base.mvp.BasePresenterImpl;
import com.base.core.cache.LoginBean;
import com.base.core.helper.ToastUtils;
import com.base.net.observer.HandlerObserver;
import com.base.net.observer.SimpleObserver;
import com.base.net.observer.ViewObserver;
import com.module.common.bean.ChatStrBean;
import com.module.common.bean.CustomerInfoBean;

import java.util.List;

import javax.inject.Inject;

public class ChatPresenter extends BasePresenterImpl<ChatContract.ChatView, ChatModel>
        implements ChatContract.Presenter<ChatModel> {

    @Inject
    ChatPresenter() {
    }

    @Override
    public void onCreate() {
        // Only butlers run the follow check; for other roles the entries stay hidden as initViews
        // left them.
        if (cache.getRole() == LoginBean.ROLE_BUTLER) {
            model.isCustomerFollowed(HandlerObserver.observer(new SimpleObserver<Boolean>() {
                @Override
                public void onNext(Boolean value) {
                    applyFollowedState(value);
                }

                void applyFollowedState(Boolean value) {
                    view.setViewsVisible(value);
                }
            }));
        }
        String title = view.getHostActivity().getIntent().getStringExtra("bundle_data");
        // Uses the injected peerId and isGroup; only the title is read from the intent here.
        view.openChat(title, model.peerId, model.isGroup);
    }

    @Override
    public void handleIntent(Intent intent) {
        // New-intent keys are id for the peer, bundle_data for the title and bundle_data2 for the
        // group flag, which defaults to false.
        model.peerId = intent.getStringExtra("id");
        String title = intent.getStringExtra("bundle_data");
        model.isGroup = intent.getBooleanExtra("bundle_data2", false);
        view.openChat(title, model.peerId, model.isGroup);
        if (cache.getRole() == LoginBean.ROLE_BUTLER) {
            model.isCustomerFollowed(HandlerObserver.observer(new SimpleObserver<Boolean>() {
                @Override
                public void onNext(Boolean value) {
                    applyFollowedState(value);
                }

                void applyFollowedState(Boolean value) {
                    view.setViewsVisible(value);
                }
            }));
        }
    }

    /**
     * Shows the customer popup with cached info, or with info fetched from the API.
     */
    public void loadCustomerInfo() {
        model.fetchCustomerInfo(HandlerObserver.observer(new ViewObserver<CustomerInfoBean>(view) {
            @Override
            public void onNext(CustomerInfoBean value) {
                showCustomerInfoResult(value);
            }

            void showCustomerInfoResult(CustomerInfoBean value) {
                view.showCustomerInfo(value);
            }
        }));
    }

    /**
     * Shows the common-phrase popup with the cached list, or with one fetched from the API.
     */
    public void loadChatStrs() {
        model.fetchChatStrs(HandlerObserver.observer(new ViewObserver<List<ChatStrBean>>(view) {
            @Override
            public void onNext(List<ChatStrBean> value) {
                showChatStrsResult(value);
            }

            void showChatStrsResult(List<ChatStrBean> value) {
                view.showChatStrs(value);
            }
        }));
    }

    public void updateRemark(String remark) {
        model.updateRemark(remark, HandlerObserver.observer(new ViewObserver<Object>(view) {
            @Override
            public void onNext(Object value) {
            }

            @Override
            public void onComplete() {
                super.onComplete();
                ToastUtils.showToastIfNotEmpty(view.getHostActivity(),
                        "备注修改成功");
            }
        }));
    }

    public void restoreState(Bundle state) {
        // Reads the keys saveState wrote; a missing peer gives null, and openChat then closes the
        // screen.
        model.peerId = state.getString("peer");
        String title = state.getString("title");
        model.isGroup = state.getBoolean("isGroup", false);
        view.openChat(title, model.peerId, model.isGroup);
        if (cache.getRole() == LoginBean.ROLE_BUTLER) {
            model.isCustomerFollowed(HandlerObserver.observer(new SimpleObserver<Boolean>() {
                @Override
                public void onNext(Boolean value) {
                    applyFollowedState(value);
                }

                void applyFollowedState(Boolean value) {
                    view.setViewsVisible(value);
                }
            }));
        }
    }

    public void saveState(Bundle state) {
        state.putString("peer", model.peerId);
        state.putBoolean("isGroup", model.isGroup);
        // The title is read from the activity's current intent, not kept as presenter state.
        state.putString("title", view.getHostActivity()
                .getIntent().getStringExtra("bundle_data"));
    }

}
