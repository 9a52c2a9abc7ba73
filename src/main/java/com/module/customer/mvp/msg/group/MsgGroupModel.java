package com.module.customer.mvp.msg.group;

import android.content.Context;

import com.base.core.base.mvp.BaseModelImpl;
import com.base.core.helper.PreferenceUtils;
import com.base.net.observer.HandlerObserver;
import com.module.common.bean.MsgGroupBean;
import com.module.customer.R;
import com.module.customer.api.CustomerApi;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class MsgGroupModel extends BaseModelImpl<CustomerApi> implements MsgGroupContract.Model {

    @Inject
    MsgGroupModel() {
        super();
    }

    public void loadGroups(Context context, HandlerObserver<List<MsgGroupBean>> observer) {
        addDisposable(Observable.create(new ObservableOnSubscribe<List<MsgGroupBean>>() {
            @Override
            public void subscribe(ObservableEmitter<List<MsgGroupBean>> emitter) throws Exception {
                List<MsgGroupBean> datas = new ArrayList<>();

                MsgGroupBean platform = new MsgGroupBean();
                platform.iconRes = R.drawable.msg_ic_platform;
                platform.groupName = "";
                datas.add(platform);

                MsgGroupBean discount = new MsgGroupBean();
                discount.iconRes = R.drawable.msg_ic_discount;
                discount.groupName = "";
                discount.unReadCount = PreferenceUtils.getInt(context, "cusDiscount");
                datas.add(discount);

                MsgGroupBean product = new MsgGroupBean();
                product.iconRes = R.drawable.msg_ic_activity;
                product.groupName = "";
                product.unReadCount = PreferenceUtils.getInt(context, "cusProduct");
                datas.add(product);

                MsgGroupBean order = new MsgGroupBean();
                order.iconRes = R.drawable.msg_ic_order;
                order.groupName = "";
                order.unReadCount = PreferenceUtils.getInt(context, "cusOrder");
                datas.add(order);

                MsgGroupBean chat = new MsgGroupBean();
                chat.iconRes = R.drawable.msg_ic_chat;
                chat.groupName = "";
                chat.unReadCount = PreferenceUtils.getInt(context, "cusChat");
                datas.add(chat);

                emitter.onNext(datas);
                emitter.onComplete();
            }
        }).observeOn(AndroidSchedulers.mainThread()).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .subscribeWith(observer));
    }
}
