/*
 * Presenter for the contact list. It loads contacts as soon as it is created and hands each loaded
 * list to the view. When a contact is chosen, model.type decides what happens: the screen either
 * returns that customer to whoever started it, or opens a chat with that customer.
 */
package com.module.butler.mvp.customer.contact;

import android.app.Activity;
import android.content.Intent;

import com.base.core.base.mvp.BasePresenterImpl;
import com.base.core.util2.ActivityLauncher;
import com.base.core.util2.BundleBuilder;
import com.base.net.observer.HandlerObserver;
import com.base.net.observer.ViewObserver;
import com.module.common.bean.CustomerBean;
import com.module.common.mvp.chat.chat.ChatActivity;

import java.util.List;

import javax.inject.Inject;

public class ContactPresenter extends BasePresenterImpl<ContactContract.View, ContactModel>
        implements ContactContract.Presenter<ContactModel> {

    @Inject
    ContactPresenter() {
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The first load uses an empty key; calling loadContacts again with another key reloads
        // the list through the same path.
        loadContacts("");
    }

    public void loadContacts(String key) {
        // The result reaches the view only through onNext; errors are left to ViewObserver.
        model.loadContacts(key, HandlerObserver.observer(new ViewObserver<List<CustomerBean>>(view) {
            @Override
            public void onNext(List<CustomerBean> customers) {
                view.showContacts(customers);
            }
        }));
    }

    /**
     * A picker returns the customer under "bundle_data"; otherwise the customer's chat opens.
     */
    public void selectContact(CustomerBean customer) {
        Activity activity = view.getHostActivity();
        // Type 0 is the picker case; AddRemindActivity reads the customer back from "bundle_data"
        // in its onActivityResult.
        if (model.type == 0) {
            Intent data = new Intent();
            data.putExtra("bundle_data", customer);
            activity.setResult(Activity.RESULT_OK, data);
            // Finishing delivers RESULT_OK and the intent to the activity that started this one.
            activity.finish();
        } else {
            // Keys come first and values follow in the same order: "id" gets custId as a string,
            // "bundle_data" the nick name, "bundle_data2" false.
            ActivityLauncher.startActivityWithBundle(activity, ChatActivity.class,
                    BundleBuilder.of("id", "bundle_data", "bundle_data2",
                            String.valueOf(customer.custId), customer.nickName, false));
        }
    }
}
