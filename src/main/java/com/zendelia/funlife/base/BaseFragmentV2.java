package com.zendelia.funlife.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

/**
 * Fragment base: inflates getLayoutResId() (0 means the subclass makes its own view), runs
 * initView(), initData() and initListener() once the view exists, and lazyLoad() the first time
 * the page is shown.
 */
public abstract class BaseFragmentV2 extends Fragment {

    protected BaseActivity mActivity;

    private boolean isLoaded = false;

    private boolean isShowing = false;

    public abstract int getLayoutResId();

    public abstract void initView();

    public abstract void initData();

    public abstract void initListener();

    public abstract void lazyLoad();

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Throws ClassCastException if the host activity is not a BaseActivity.
        mActivity = (BaseActivity) context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        int layoutResId = getLayoutResId();
        // With 0, no view is made. The fragment framework then skips onViewCreated, so initView(),
        // initData() and initListener() do not run either.
        return layoutResId == 0 ? null : inflater.inflate(layoutResId, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        initData();
        initListener();
    }

    /**
     * True once lazyLoad() has run for this page.
     */
    public boolean isLoad() {
        return isLoaded;
    }

    @Override
    public void onResume() {
        super.onResume();
        updateShowing(true);
    }

    @Override
    public void onPause() {
        super.onPause();
        updateShowing(false);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // A pager can change the hint while the page is paused. isResumed() keeps a paused page
        // from counting as shown.
        updateShowing(isResumed());
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        updateShowing(isResumed());
    }

    /**
     * Shown means resumed, not hidden, and the current page of a pager that marks pages.
     */
    private void updateShowing(boolean resumed) {
        boolean showing = resumed && getUserVisibleHint() && !isHidden();
        // lazyLoad() runs on the change to shown and only once per fragment instance. A view
        // rebuilt after the back stack does not reset isLoaded.
        if (showing && !isShowing && !isLoaded) {
            // Set before the call, so an update made during lazyLoad() cannot run it a second
            // time.
            isLoaded = true;
            lazyLoad();
        }
        isShowing = showing;
    }
}
