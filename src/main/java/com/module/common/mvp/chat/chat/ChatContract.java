/*
 * Declares the chat screen's MVP contract. The view side has the methods the presenter calls: open
 * the chat, toggle the customer entries, show customer info and show common phrases. The model and
 * presenter interfaces add nothing and only bind the base types.
 */
package com.module.common.mvp.chat.chat;

import com.base.core.base.mvp.BaseModel;
import com.base.core.base.mvp.BasePresenter;
import com.base.core.base.mvp.BaseView;
import com.module.common.bean.ChatStrBean;
import com.module.common.bean.CustomerInfoBean;

import java.util.List;

public interface ChatContract {

    interface ChatView extends BaseView {

        /**
         * peer is the chat target id; ChatActivity closes the screen when it is null or empty.
         */
        void openChat(String title, String peer, boolean isGroup);

        /**
         * 改变视图可见状态
         *
         * @param isVisible true时显示客户相关入口，false时隐藏
         */
        void setViewsVisible(boolean isVisible);

        void showCustomerInfo(CustomerInfoBean infoBean);

        void showChatStrs(List<ChatStrBean> list);

    }

    interface ChatModelContract extends BaseModel {

    }

    interface Presenter<M extends ChatModelContract> extends BasePresenter<ChatView, M> {

    }

}
