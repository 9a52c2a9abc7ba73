/*
 * Runs the phone-and-code login screen. The user picks one of three roles, enters a phone number,
 * requests a verification code and logs in, and each action is forwarded to the presenter. Text
 * watchers keep the send and login buttons enabled only for valid input. startCountDown, called
 * from the presenter side, locks the send button for sixty seconds. A clickable span in the
 * agreement text opens a web page, and a second back press within two seconds closes every
 * activity.
 */
package com.app.willdone.client.mvp.login;

import android.app.Activity;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.willdone.client.R;
import com.base.core.base.ToolbarHost;
import com.base.core.base.mvp.BaseMVPActivity;
import com.base.core.helper.AppHelper;
import com.base.core.helper.DelayedTextWatcher;
import com.base.core.helper.ToastUtils;
import com.base.core.helper.ValidatorUtils;
import com.module.common.mvp.web.WebPageActivity;
import com.module.customer.mvp.main.HomeActivity;

import me.jessyan.autosize.internal.CustomAdapt;

public class LoginActivity extends BaseMVPActivity<LoginContract.View2, LoginModel, LoginPresenter> implements LoginContract.View2, ToolbarHost, CustomAdapt {

    /**
     * Role codes are passed to presenter.setRole and matched in updateRoleSelection; the three
     * values must stay distinct for the switch to work.
     */
    protected static final int ROLE_CUSTOMER = 2;

    protected static final int ROLE_SERVER = 3;

    protected static final int ROLE_PERSONAL_BUTLER = 1;

    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.btn_send_verify)
    TextView btnSendVerify;
    @BindView(R.id.et_verify)
    EditText etVerify;

    @BindView(R.id.iv_role_personal_butler)
    ImageView rolePersonalButler;
    @BindView(R.id.iv_role_customer)
    ImageView roleCustomer;
    @BindView(R.id.iv_role_server)
    ImageView roleServer;
    @BindView(R.id.label_personal_butler)
    TextView labelPersonalButler;
    @BindView(R.id.label_customer)
    TextView labelCustomer;
    @BindView(R.id.label_server)
    TextView labelServer;
    @BindView(R.id.indicator_personal_butler)
    ImageView indicatorPersonalButler;
    @BindView(R.id.indicator_customer)
    ImageView indicatorCustomer;
    @BindView(R.id.indicator_server)
    ImageView indicatorServer;
    @BindView(R.id.btn_register)
    TextView btnRegister;

    @BindView(R.id.btn_login)
    TextView btnLogin;
    @BindView(R.id.protocol_text)
    TextView protocolText;

    /**
     * The running resend countdown, or null when none is running; startCountDown replaces it and
     * onDestroy cancels it.
     */
    private SendCodeTimer countDownTimer;
    /**
     * Time of the last back press that showed the toast; starting at 0 makes the first press
     * always show it.
     */
    private long lastBackPressedTime = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected void initViews() {
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        getSupportActionBar().setDisplayShowHomeEnabled(false);
        // Both buttons start disabled until the watchers see valid input.
        btnSendVerify.setEnabled(false);
        btnLogin.setEnabled(false);
        // Each watcher recomputes the login state from both fields, because login depends on the
        // phone and the code together.
        etPhone.addTextChangedListener(new DelayedTextWatcher(phone -> updateSendVerifyButton(phone)));
        etVerify.addTextChangedListener(new DelayedTextWatcher(verify -> updateLoginButtonForVerify(verify)));
        String protocol = getString(R.string.text_protocol);
        SpannableString spannableString = new SpannableString(protocol);
        // The span covers exactly the fixed marker substring, so the string resource must contain
        // it; if it is absent, indexOf returns -1 and the span start is invalid.
        spannableString.setSpan(new AgreementSpan(this), protocol.indexOf("用户手册"), protocol.indexOf("用户手册") + "用户手册".length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        // LinkMovementMethod is needed for the TextView to deliver taps to the ClickableSpan.
        protocolText.setMovementMethod(LinkMovementMethod.getInstance());
        protocolText.setText(spannableString);

    }

    /**
     * Login is enabled only when the phone passes ValidatorUtils.isPhoneNumber and the code field
     * is non-empty, and send is enabled only on a valid phone. For example, a valid phone with an
     * empty code leaves send enabled and login disabled.
     */
    private void updateSendVerifyButton(String phone) {
        btnLogin.setEnabled(ValidatorUtils.isPhoneNumber(phone) && !TextUtils.isEmpty(etVerify.getText().toString()));
        // During a countdown this can re-enable the button, but SendCodeTimer keeps it unclickable
        // and disables it again on the next tick.
        btnSendVerify.setEnabled(ValidatorUtils.isPhoneNumber(phone));
    }

    /**
     * Mirrors the phone watcher by reading the current phone field, so an edit to the code alone
     * can enable login.
     */
    private void updateLoginButtonForVerify(String verify) {
        btnLogin.setEnabled(ValidatorUtils.isPhoneNumber(etPhone.getText().toString()) && !TextUtils.isEmpty(verify));
    }

    @OnClick({R.id.btn_send_verify, R.id.iv_role_personal_butler, R.id.iv_role_customer, R.id.iv_role_server, R.id.btn_register, R.id.btn_login})
    public void onClick(View v) {
        if (v.getId() == R.id.btn_send_verify) {
            presenter.sendVerifyCode(etPhone.getEditableText().toString());
        } else if (v.getId() == R.id.btn_login) {
            presenter.login(etPhone.getEditableText().toString(), etVerify.getEditableText().toString());
        } else if (v.getId() == R.id.btn_register) {
            presenter.openSettings();
        } else if (v.getId() == R.id.iv_role_personal_butler) {
            presenter.setRole(ROLE_PERSONAL_BUTLER);
            updateRoleSelection(ROLE_PERSONAL_BUTLER);
            btnRegister.setVisibility(View.VISIBLE);
        } else if (v.getId() == R.id.iv_role_customer) {
            presenter.setRole(ROLE_CUSTOMER);
            updateRoleSelection(ROLE_CUSTOMER);
            btnRegister.setVisibility(View.GONE);
        } else if (v.getId() == R.id.iv_role_server) {
            presenter.setRole(ROLE_SERVER);
            updateRoleSelection(ROLE_SERVER);
            btnRegister.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void startCountDown() {
        // Any running timer is cancelled first so that two timers never write the button label at
        // once.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        countDownTimer = new SendCodeTimer();
        countDownTimer.start();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registers the three home screens with AppHelper one second after each resume; this
        // repeats on every resume, not just once.
        new Handler().postDelayed(() -> excludeHomeActivities(), 1000);
    }

    private static void excludeHomeActivities() {
        AppHelper.getInstance().addExcludedActivity(HomeActivity.class);
        AppHelper.getInstance().addExcludedActivity(com.module.butler.mvp.main.HomeActivity.class);
        AppHelper.getInstance().addExcludedActivity(com.module.supplier.mvp.main.HomeActivity.class);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the ticks so the timer no longer updates the button of a destroyed screen.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    /**
     * Resets all three roles to their normal image, unselected label, hidden indicator and no
     * background, then highlights only the given role. An unknown value leaves all three
     * unselected.
     */
    private void updateRoleSelection(int role) {
        rolePersonalButler.setImageResource(R.mipmap.personal_butler_normal);
        labelPersonalButler.setSelected(false);
        indicatorPersonalButler.setVisibility(View.INVISIBLE);
        roleCustomer.setImageResource(R.mipmap.customer_normal);
        labelCustomer.setSelected(false);
        indicatorCustomer.setVisibility(View.INVISIBLE);
        roleServer.setImageResource(R.mipmap.server_normal);
        labelServer.setSelected(false);
        indicatorServer.setVisibility(View.INVISIBLE);

        rolePersonalButler.setBackground(null);
        roleCustomer.setBackground(null);
        roleServer.setBackground(null);

        switch (role) {
            case ROLE_PERSONAL_BUTLER:
                rolePersonalButler.setImageResource(R.mipmap.personal_butler_select);
                rolePersonalButler.setBackgroundResource(R.drawable.bg_role_choice_selected);
                labelPersonalButler.setSelected(true);
                indicatorPersonalButler.setVisibility(View.VISIBLE);
                break;
            case ROLE_CUSTOMER:
                roleCustomer.setImageResource(R.mipmap.customer_select);
                roleCustomer.setBackgroundResource(R.drawable.bg_role_choice_selected);
                labelCustomer.setSelected(true);
                indicatorCustomer.setVisibility(View.VISIBLE);
                break;
            case ROLE_SERVER:
                roleServer.setImageResource(R.mipmap.server_select);
                roleServer.setBackgroundResource(R.drawable.bg_role_choice_selected);
                labelServer.setSelected(true);
                indicatorServer.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }

    @Override
    public float getSizeInDp() {
        return 0;
    }

    @Override
    public boolean isBaseOnWidth() {
        return false;
    }

    @Override
    public void onBackPressed() {
        // Example: a first press at 10,000 ms shows the toast and stores that time. A press at
        // 11,500 ms (a gap of 1,500) finishes every activity. A press at 12,500 ms instead (a gap
        // of 2,500) shows the toast again and restarts the window.
        long currentTime = System.currentTimeMillis();
        if (currentTime - lastBackPressedTime > 2000) { // 2000毫秒内没有第二次点击，则显示提示
            ToastUtils.showToastIfNotEmpty(this, "再次点击退出");
            lastBackPressedTime = currentTime;
        } else {
            // 如果在2000毫秒内再次点击，则退出应用
            AppHelper.getInstance().finishAllActivities();
            finish();
        }
    }

    /**
     * Counts down 60,000 ms in 1,000 ms ticks and shows the whole seconds left on the send button.
     */
    private class SendCodeTimer extends CountDownTimer {

        SendCodeTimer() {
            super(60000, 1000);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division drops the fraction, so 42,300 ms left shows 42.
            btnSendVerify.setText(getString(R.string.btn_send_verify_timer, String.valueOf(millisUntilFinished / 1000)));
            btnSendVerify.setEnabled(false);
            // Setting clickable to false as well as enabled to false blocks taps even if the phone
            // watcher re-enables the button partway through the count.
            btnSendVerify.setClickable(false);
        }

        @Override
        public void onFinish() {
            // When the count ends, the original label comes back and the button takes taps again.
            btnSendVerify.setText(R.string.btn_send_verify);
            btnSendVerify.setEnabled(true);
            btnSendVerify.setClickable(true);
        }
    }


    /**
     * Styles the agreement phrase as an orange link without underline and opens the in-app web
     * page with that title when it is tapped.
     */
    private static class AgreementSpan extends ClickableSpan {

        private Activity activity;

        AgreementSpan(Activity activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(View widget) {
            WebPageActivity.start(activity, "用户手册", "http://www.vendor.example/shuoming.html");
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setColor(Color.parseColor("#ea6127"));
            ds.setUnderlineText(false);
        }
    }
}
