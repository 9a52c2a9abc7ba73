/*
 * Base fragment that logs each lifecycle callback under its class name, inflates getLayoutId and
 * binds ButterKnife views to it. initData runs once the activity is created. lazyLoad runs when
 * the view exists and the user-visible hint is true, triggered by whichever of onActivityCreated
 * or setUserVisibleHint arrives second. viewCreated is cleared when the view is destroyed, so
 * later hints only record visibility.
 */
package com.base.core.base.mvp;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.base.core.util.LogUtils;

import dagger.android.support.DaggerFragment;

public abstract class BaseFragment extends DaggerFragment
{

    private final String tag = getClass().getSimpleName();
    private Unbinder unbinder;
    private boolean viewCreated = false;
    private boolean userVisible = false;
    private boolean pendingLoad = false;

    @Override
    public void onAttach(Context context)
    {
        super.onAttach(context);
        LogUtils.logWarn(tag, "onAttach");
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        LogUtils.logWarn(tag, "onCreate");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        LogUtils.logWarn(tag, "onCreateView");
        View view = inflater.inflate(getLayoutId(), container, false);
        // A clickable root consumes touches, so taps do not fall through to views lying underneath
        // this fragment.
        view.setClickable(true);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState)
    {
        super.onActivityCreated(savedInstanceState);
        LogUtils.logWarn(tag, "onActivityCreated");
        initData();
        // Set only after initData, so a lazyLoad started from a visibility hint never runs before
        // initData.
        viewCreated = true;
        if (userVisible)
        {
            lazyLoad();
        }
    }

    @Override public void onStart() {
        super.onStart();
        LogUtils.logWarn(tag, "onStart");
    }

    @Override
    public void onResume()
    {
        super.onResume();
        LogUtils.logWarn(tag, "onResume");
    }

    @Override
    public void onPause()
    {
        super.onPause();
        LogUtils.logWarn(tag, "onPause");
    }

    @Override public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        LogUtils.logWarn(tag, "hidden   hidden=" + hidden);
    }

    /**
     * 在ViewPager+Fragment+FragmentPagerAdapter+setOffscreenPageLimit 中左右切换时，会调用 setUserVisibleHint(true)
     */
    @Override public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        LogUtils.logWarn(tag, "setUserVisibleHint   isVisibleToUser=" + isVisibleToUser);
        // Stored even before the view exists, so that onActivityCreated can start the deferred
        // lazyLoad.
        userVisible = isVisibleToUser;

        if (!viewCreated) {
            return;
        }

        // Each switch back to true while the view exists calls lazyLoad again, for example on
        // every swipe back to this page.
        if (userVisible) {
            lazyLoad();
        }
    }

    @Override
    public void onDestroyView()
    {
        LogUtils.logWarn(tag, "onDestroyView");
        if (unbinder != null)
        {
            unbinder.unbind();
        }
        // Cleared so that hints arriving before the view is recreated do not call lazyLoad.
        viewCreated = false;
        super.onDestroyView();
    }

    protected abstract int getLayoutId();

    /** 初始化view或者数据 */
    protected void initData()
    {
    }

    /** fragment已经启动，做一些耗时操作，在viewPager+FragmentPagerAdapter中调用才有效 */
    protected void lazyLoad()
    {
    }

}
