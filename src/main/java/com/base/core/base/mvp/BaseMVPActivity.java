/*
 * Same Dagger base-screen setup as BaseActivity (portrait, status bar, layout, ToolbarHost
 * toolbar, ButterKnife), plus an injected presenter. The presenter is bound to this activity's
 * lifecycle and attached as its view before initViews and before ON_CREATE is signalled. The
 * activity also serves as the BaseView: it shows and hides a reused progress dialog, finishes
 * after a delay and returns itself as the host. New intents are forwarded to the presenter.
 */
package com.base.core.base.mvp;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.Lifecycle.Event;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.base.core.R;
import com.base.core.base.ToolbarHost;
import com.base.core.helper.ToolbarUtils;
import com.base.core.util.DimenUtil;
import com.base.core.util.StatusBarUtil;

import dagger.android.support.DaggerAppCompatActivity;

import javax.inject.Inject;

public abstract class BaseMVPActivity<V extends BaseView, M extends BaseModel, P extends BasePresenter<V, M>> extends DaggerAppCompatActivity implements LifecycleOwner,BaseView
{

    /**
     * Checked for null before each use, so the screen still works when no presenter is injected.
     */
    @Inject
    public P presenter;
    private LifecycleRegistry lifecycleRegistry;
    private TextView titleView;
    /**
     * Created on the first showLoading and reused afterwards.
     */
    private ProgressDialog progressDialog;
    private boolean skipExitAnimation = false;

    @Override
    public Lifecycle getLifecycle()
    {
        // made on first use: ComponentActivity's constructor already asks for it
        if (lifecycleRegistry == null)
        {
            lifecycleRegistry = new LifecycleRegistry(this);
        }
        return lifecycleRegistry;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {

        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        StatusBarUtil.setTransparent(this);
        StatusBarUtil.setColor(this, Color.parseColor("#DCD8D5"));
        setContentView(getLayoutId());

        if (this instanceof ToolbarHost)
        {
            Toolbar toolbar = findViewById(R.id.toolbar);
            setSupportActionBar(toolbar);
            ActionBar actionBar = getSupportActionBar();
            assert actionBar != null;
            actionBar.setDisplayShowHomeEnabled(true);
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowTitleEnabled(false);
            actionBar.setHomeAsUpIndicator(R.mipmap.nav_back_black);
            titleView = toolbar.findViewById(R.id.title);
            if (titleView != null)
            {
                titleView.setText(getTitle());
            }
            StatusBarUtil.setToolbarPadding(this, toolbar);
            ToolbarUtils.setNavButtonMinWidth(toolbar, DimenUtil.dp2px(this, 45));
        }

        unbinder = ButterKnife.bind(this);

        // Binding happens before initViews, so subclasses can use an attached presenter while
        // setting up views, and before ON_CREATE, which the presenter's lifecycle binding will
        // also see.
        if (presenter != null)
        {
            presenter.bindLifecycle(this);
            ((BasePresenter) presenter).attachView(this);
        }

        initViews();

        lifecycleRegistry.handleLifecycleEvent(Event.ON_CREATE);

    }

    private Unbinder unbinder;


    protected abstract int getLayoutId();

    protected void initViews()
    {
    }

    @Override public boolean onSupportNavigateUp()
          {
                 onBackPressed();
                 return true;
             }
       @Override
    protected void onNewIntent(Intent intent)
    {
        super.onNewIntent(intent);
        setIntent(intent);
        if (presenter != null)
        {
            // Forwarded after setIntent, so getIntent already returns this new intent when the
            // presenter handles it.
            presenter.handleIntent(intent);
        }
    }

    @Override
    protected void onStart()
    {
        super.onStart();
        lifecycleRegistry.handleLifecycleEvent(Event.ON_START);
    }

    @Override
    protected void onResume()
    {
        super.onResume();
        lifecycleRegistry.handleLifecycleEvent(Event.ON_RESUME);
    }

    @Override
    protected void onPause()
    {
        super.onPause();
        lifecycleRegistry.handleLifecycleEvent(Event.ON_PAUSE);
    }

    @Override
    protected void onStop()
    {
        super.onStop();
        lifecycleRegistry.handleLifecycleEvent(Event.ON_STOP);
    }

    @Override
    protected void onDestroy()
    {
        // The dialog is dismissed before super.onDestroy, while this activity's window still
        // exists.
        hideLoading();
        super.onDestroy();
        lifecycleRegistry.handleLifecycleEvent(Event.ON_DESTROY);
        if (unbinder != null)
        {
            unbinder.unbind();
        }
    }


    @Override
    protected void onTitleChanged(CharSequence title, int color)
    {
        super.onTitleChanged(title, color);
        if (titleView != null)
        {
            titleView.setText(title);
        }
    }


    @Override
    public void finishDelayed(long millis) {
        // new Handler() uses the calling thread's Looper, so callers need a thread with a Looper,
        // normally the main thread; finish runs once millis have elapsed.
        Handler handler = new Handler();
        handler.postDelayed(this::finish, millis);
    }

    @Override
    public void showLoading(String msg) {
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
        }

        // While the dialog is showing, a second call returns without changing the message, so the
        // first message stays visible.
        if (progressDialog.isShowing()) {
            return;
        }
        // A null or empty message falls back to the default text "加载中".
        progressDialog.setMessage(TextUtils.isEmpty(msg) ? "加载中" : msg);
        progressDialog.show();
    }

    @Override
    public void hideLoading() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void finish() {
        super.finish();
        if (!skipExitAnimation) {
            // No enter animation; the closing screen slides out with push_right_out.
            overridePendingTransition(0, R.anim.push_right_out);
        }
    }

    @Override
    public Resources getResources() {
        // Resets the configuration to defaults on every call, including a font scale of 1, so sp
        // sizes ignore the system font size.
        Resources resources = super.getResources();
        Configuration configuration = new Configuration();
        configuration.setToDefaults();
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        return resources;
    }

    @Override
    public Activity getHostActivity() {
        return this;
    }
}
