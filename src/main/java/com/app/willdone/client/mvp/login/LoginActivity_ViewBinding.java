/*
 * Binds LoginActivity's views from a root view and routes clicks on six of them to
 * LoginActivity.onClick; unbind undoes all of this. The constructor looks up each id in source and
 * assigns the matching activity field. The six clickable views are also kept here so that unbind
 * can detach their listeners. unbind may run only once, and after it the activity's view fields
 * are null.
 */
package com.app.willdone.client.mvp.login;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.willdone.client.R;

public class LoginActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound; unbind sets it to null, which marks the binding as cleared.
     */
    private LoginActivity target;

    /**
     * Views whose listeners unbind removes, held separately because unbind nulls the activity's
     * fields first.
     */
    private View sendVerifyView;

    private View rolePersonalButlerView;

    private View roleCustomerView;

    private View roleServerView;

    private View registerView;

    private View loginView;

    public LoginActivity_ViewBinding(final LoginActivity target, View source) {
        this.target = target;
        // findRequiredViewAsType throws if the id is missing from source or the view is not of the
        // given class; the description string names the field in that error.
        target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
        View view;
        // Clickable views are looked up and cast in two steps so that the same View both fills the
        // field and receives the listener.
        view = Utils.findRequiredView(source, R.id.btn_send_verify, "field 'btnSendVerify' and method 'onClick'");
        target.btnSendVerify = Utils.castView(view, R.id.btn_send_verify, "field 'btnSendVerify'", TextView.class);
        sendVerifyView = view;
        // DebouncingOnClickListener drops a repeat click that arrives before it re-arms, so a
        // quick double tap sends one request. The clicked view is passed on so that onClick can
        // dispatch by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.etVerify = Utils.findRequiredViewAsType(source, R.id.et_verify, "field 'etVerify'", EditText.class);
        // The same pattern repeats for each clickable view: look it up, cast it into the field,
        // keep it for unbind and attach a forwarding listener.
        view = Utils.findRequiredView(source, R.id.iv_role_personal_butler, "field 'rolePersonalButler' and method 'onClick'");
        target.rolePersonalButler = Utils.castView(view, R.id.iv_role_personal_butler, "field 'rolePersonalButler'", ImageView.class);
        rolePersonalButlerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_role_customer, "field 'roleCustomer' and method 'onClick'");
        target.roleCustomer = Utils.castView(view, R.id.iv_role_customer, "field 'roleCustomer'", ImageView.class);
        roleCustomerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_role_server, "field 'roleServer' and method 'onClick'");
        target.roleServer = Utils.castView(view, R.id.iv_role_server, "field 'roleServer'", ImageView.class);
        roleServerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The labels and indicators have no listener, so they are only looked up and typed.
        target.labelPersonalButler = Utils.findRequiredViewAsType(source, R.id.label_personal_butler, "field 'labelPersonalButler'", TextView.class);
        target.labelCustomer = Utils.findRequiredViewAsType(source, R.id.label_customer, "field 'labelCustomer'", TextView.class);
        target.labelServer = Utils.findRequiredViewAsType(source, R.id.label_server, "field 'labelServer'", TextView.class);
        target.indicatorPersonalButler = Utils.findRequiredViewAsType(source, R.id.indicator_personal_butler, "field 'indicatorPersonalButler'", ImageView.class);
        target.indicatorCustomer = Utils.findRequiredViewAsType(source, R.id.indicator_customer, "field 'indicatorCustomer'", ImageView.class);
        target.indicatorServer = Utils.findRequiredViewAsType(source, R.id.indicator_server, "field 'indicatorServer'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.btn_register, "field 'btnRegister' and method 'onClick'");
        target.btnRegister = Utils.castView(view, R.id.btn_register, "field 'btnRegister'", TextView.class);
        registerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_login, "field 'btnLogin' and method 'onClick'");
        target.btnLogin = Utils.castView(view, R.id.btn_login, "field 'btnLogin'", TextView.class);
        loginView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.protocolText = Utils.findRequiredViewAsType(source, R.id.protocol_text, "field 'protocolText'", TextView.class);
    }

    @Override
    public void unbind() {
        LoginActivity target = this.target;
        // A second unbind fails here because the first call cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls every bound field so the activity no longer holds its views after unbinding.
        target.etPhone = null;
        target.btnSendVerify = null;
        target.etVerify = null;
        target.rolePersonalButler = null;
        target.roleCustomer = null;
        target.roleServer = null;
        target.labelPersonalButler = null;
        target.labelCustomer = null;
        target.labelServer = null;
        target.indicatorPersonalButler = null;
        target.indicatorCustomer = null;
        target.indicatorServer = null;
        target.btnRegister = null;
        target.btnLogin = null;
        target.protocolText = null;

        // Removing each listener drops the view's reference to the anonymous listener, which
        // captures the activity.
        sendVerifyView.setOnClickListener(null);
        sendVerifyView = null;
        rolePersonalButlerView.setOnClickListener(null);
        rolePersonalButlerView = null;
        roleCustomerView.setOnClickListener(null);
        roleCustomerView = null;
        roleServerView.setOnClickListener(null);
        roleServerView = null;
        registerView.setOnClickListener(null);
        registerView = null;
        loginView.setOnClickListener(null);
        loginView = null;
    }
}
