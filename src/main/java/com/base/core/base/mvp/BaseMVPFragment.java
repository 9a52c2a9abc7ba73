/*
 * Base fragment that ties an injected presenter to its lifecycles and defers loading until the
 * view exists and the user can see it. DaggerFragment injects presenter in onAttach. onCreate then
 * binds it to the fragment lifecycle, and onActivityCreated attaches the view and binds the view
 * lifecycle. Resume and pause report page start and end for analytics, and the class also acts as
 * the BaseView with one reusable progress dialog.
 */
package com.base.core.base.mvp;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.base.core.util.LogUtils;
import com.umeng.analytics.MobclickAgent;

import dagger.android.support.DaggerFragment;

import javax.inject.Inject;

/**
 * 基类 Fragment 提供 Presenter 的初始化
 */
public abstract class BaseMVPFragment<V extends BaseView, M extends BaseModel, P extends BasePresenter<V, M>> extends DaggerFragment implements BaseView {
    @Inject
    public P presenter;
    /**
     * Both hold the simple class name, which is empty for an anonymous subclass; in that case
     * onResume skips page tracking.
     */
    private final String pageName = getClass().getSimpleName();
    private final String tag = getClass().getSimpleName();
    private Unbinder unbinder;
    private ProgressDialog progressDialog;
    /**
     * viewCreated and visibleToUser together decide when lazyLoad runs, and pageResumed lets
     * onPause end only a page that onResume started.
     */
    private boolean viewCreated = false;
    private boolean visibleToUser = false;
    private boolean pageResumed = false;


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        LogUtils.logWarn(tag, "onAttach");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding here lets the presenter receive this fragment's later lifecycle events,
        // including ON_DESTROY, which releases it.
        if (presenter != null) {
            presenter.bindLifecycle(this);
        }
        LogUtils.logWarn(tag, "onCreate");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LogUtils.logWarn(tag, "onCreateView");
        View rootView = inflater.inflate(getLayoutId(), container, false);
        rootView.setClickable(true);
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        LogUtils.logWarn(tag, "onActivityCreated");
        initView();
        if (presenter != null) {
            ((BasePresenter) presenter).attachView(this);
            presenter.bindViewLifecycle(getViewLifecycleOwner());
        }
        // Example: a hint of true that arrives before the view exists is only stored, and this
        // check then runs lazyLoad once the view is ready.
        viewCreated = true;
        if (visibleToUser) {
            lazyLoad();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        LogUtils.logWarn(tag, "onStart");
    }

    @Override
    @CallSuper
    public void onResume() {
        super.onResume();
        LogUtils.logWarn(tag, "onResume");
        if (isVisible() || !isHidden()) {
            if (!TextUtils.isEmpty(pageName)) {
                LogUtils.logWarn(tag, tag + pageName + " Resumed");
                pageResumed = true;
                MobclickAgent.onPageStart(pageName);
            }
        }
    }

    @Override
    @CallSuper
    public void onPause() {
        super.onPause();
        LogUtils.logWarn(tag, "onPause");
        if (pageResumed) {
            LogUtils.logWarn(tag, tag + pageName + " Paused");
            pageResumed = false;
            MobclickAgent.onPageEnd(pageName);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        LogUtils.logWarn(tag, "hidden   hidden=" + hidden);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        LogUtils.logWarn(tag, "setUserVisibleHint   isVisibleToUser=" + isVisibleToUser);
        this.visibleToUser = isVisibleToUser;
        // Before onActivityCreated the flag is only stored; afterwards every hint of true calls
        // lazyLoad again, so subclasses must tolerate repeat calls.
        if (!viewCreated)
            return;
        if (this.visibleToUser) {
            lazyLoad();
        }
    }

    @Override
    public void onDestroyView() {
        LogUtils.logWarn(tag, "onDestroyView");
        if (unbinder != null) {
            unbinder.unbind();
        }
        // The dialog is dropped along with the view, so the next showLoading creates a new one for
        // the current host activity.
        hideLoading();
        progressDialog = null;
        viewCreated = false;
        super.onDestroyView();
    }

    protected void lazyLoad() {
    }

    protected abstract int getLayoutId();

    protected void initView() {
    }

    @Override
    public void finishDelayed(long millis) {
        new Handler(Looper.getMainLooper()).postDelayed(this::finishActivity, millis);
    }

    private void finishActivity() {
        // The fragment may be detached by the time the delay ends, so a null activity, or one that
        // is already finishing, is left alone.
        if (getActivity() != null && !getActivity().isFinishing()) {
            getActivity().finish();
        }
    }

    @Override
    public void showLoading(String message) {
        // One dialog is reused across calls until onDestroyView clears it; a null or empty message
        // shows the default text.
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(getHostActivity());
        }
        progressDialog.setMessage(TextUtils.isEmpty(message) ? "加载中" : message);
        progressDialog.show();
    }

    @Override
    public void hideLoading() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    public Activity getHostActivity() {
        return getActivity();
    }
}
