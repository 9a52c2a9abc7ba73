/*
 * Shows a web page with a given title inside the screen's container view. start puts the title and
 * url into the launch intent, WebPageModule reads them back for injection into the two fields, and
 * initViews loads the url into an AgentWeb instance. Pause, resume and destroy are forwarded to
 * that instance before the base class handles them.
 */
package com.module.common.mvp.web;

import android.content.Context;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.base.core.base.ToolbarHost;
import com.base.core.base.mvp.BaseActivity;
import com.base.core.util2.ActivityLauncher;
import com.base.core.util2.BundleBuilder;
import com.just.agentweb.AgentWeb;
import com.module.common.R;

import javax.inject.Inject;
import javax.inject.Named;

public class WebPageActivity extends BaseActivity implements ToolbarHost {

    @Inject
    @Named("title")
    String title;

    @Inject
    @Named("url")
    String url;

    @BindView(R.id.web_container)
    FrameLayout webContainer;

    private AgentWeb agentWeb;

    public static void start(Context context, String title, String url) {
        // keys first, then the values in the same order
        ActivityLauncher.startActivityWithBundle(context, WebPageActivity.class, BundleBuilder.of("bundle_data", "bundle_data2", title, url));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_web_page;
    }

    @Override
    public void initViews() {
        // title and url come from injection, and their providers reject a missing extra with an
        // exception.
        setTitle(title);

        // The web view fills the container and shows a progress bar in the primary colour while a
        // page loads.
        agentWeb = AgentWeb
                .with(this)//传入Activity
                .setAgentWebParent(webContainer, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))//传入AgentWeb 的父控件
                .useDefaultIndicator(ContextCompat.getColor(this, R.color.colorPrimary))// 使用默认进度条
                .createAgentWeb()
                .ready()
                .go(url);
    }

    @Override
    public void onPause() {
        // agentWeb is only created in initViews, so each lifecycle callback checks it before
        // forwarding.
        if (agentWeb != null) {
            agentWeb.getWebLifeCycle().onPause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        if (agentWeb != null) {
            agentWeb.getWebLifeCycle().onResume();
        }
        super.onResume();
    }

    @Override
    public void onDestroy() {
        if (agentWeb != null) {
            agentWeb.getWebLifeCycle().onDestroy();
        }
        super.onDestroy();
    }
}
