/*
 * Abstract base for Dagger-injected screens. onCreate locks portrait orientation, tints the status
 * bar, sets the subclass layout and, for ToolbarHost subclasses, turns R.id.toolbar into the
 * action bar with a back arrow and a separate title view. It then binds ButterKnife views,
 * registers the optional observer, runs initViews and only then signals ON_CREATE. Its own
 * LifecycleRegistry is driven by hand, with each callback sending its event after the super call.
 */
package com.base.core.base.mvp;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.Lifecycle.Event;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.base.core.R;
import com.base.core.base.ToolbarHost;
import com.base.core.cache.UserSession;
import com.base.core.helper.ToolbarUtils;
import com.base.core.util.DimenUtil;
import com.base.core.util.StatusBarUtil;

import dagger.android.support.DaggerAppCompatActivity;

import javax.inject.Inject;

public abstract class BaseActivity extends DaggerAppCompatActivity
        implements LifecycleOwner
{

    /**
     * Only the callbacks of this class move this registry between states; those callbacks read the
     * field directly rather than through getLifecycle.
     */
    private LifecycleRegistry lifecycleRegistry;
    @Inject
    UserSession cacheManager;
    /**
     * Set only for ToolbarHost layouts whose toolbar holds an R.id.title view, and otherwise null,
     * so title updates are skipped.
     */
    private TextView titleView;
    /**
     * 取消退出动画。
     */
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

        // A ToolbarHost subclass's layout must contain a view with id R.id.toolbar, because the
        // action bar is taken from it.
        if (this instanceof ToolbarHost)
        {
            Toolbar toolbar = findViewById(R.id.toolbar);
            setSupportActionBar(toolbar);
            ActionBar actionBar = getSupportActionBar();
            assert actionBar != null;
            actionBar.setDisplayShowHomeEnabled(true);
            actionBar.setDisplayHomeAsUpEnabled(true);
            // The built-in title is hidden; the text view R.id.title shows the title instead, and
            // onTitleChanged keeps it current.
            actionBar.setDisplayShowTitleEnabled(false);
            actionBar.setHomeAsUpIndicator(R.mipmap.nav_back_black);
            titleView = toolbar.findViewById(R.id.title);
            if (titleView != null)
            {
                titleView.setText(getTitle());
            }
            StatusBarUtil.setToolbarPadding(this, toolbar);
            // The navigation button is given a minimum width of 45dp, converted to pixels for this
            // screen's density.
            ToolbarUtils.setNavButtonMinWidth(toolbar, DimenUtil.dp2px(this, 45));
        }

        // Binding must follow setContentView so the views already exist; the unbinder is released
        // in onDestroy.
        unbinder = ButterKnife.bind(this);

        // Added while the registry is still before CREATED, so the observer also receives the
        // ON_CREATE sent at the end of onCreate.
        if (createLifecycleObserver() != null)
        {
            getLifecycle().addObserver(createLifecycleObserver());
        }
        initViews();

        // ON_CREATE is sent last, after views are bound and initViews has run.
        lifecycleRegistry.handleLifecycleEvent(Event.ON_CREATE);

    }

    private Unbinder unbinder;


    protected abstract int getLayoutId();

    protected void initViews()
    {
    }

    /**
     * Subclass hook; returning null registers no observer.
     */
    protected LifecycleObserver createLifecycleObserver()
    {
        return null;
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
        // Without setIntent, getIntent would keep returning the intent that first started the
        // activity.
        setIntent(intent);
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
    public void finish() {
        super.finish();
        // Enter animation 0 means none; the closing screen slides out with push_right_out.
        if (!skipExitAnimation) {
            overridePendingTransition(0, R.anim.push_right_out);
        }
    }

    @Override
    public Resources getResources() {
        // Every call resets the configuration to defaults, which includes a font scale of 1, so sp
        // text sizes ignore the system font size setting.
        Resources resources = super.getResources();
        Configuration configuration = new Configuration();
        configuration.setToDefaults();
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        return resources;
    }

}
