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
 * Fragment base with a presenter: inflates getLayoutResId() and runs initStatusView() once the
 * view exists. The first time the page is shown it runs lazyLoadV2(); after that each return to
 * the page runs onVisible(), and leaving it runs onInvisible().
 */
public abstract class BaseMvpFragment<V, P extends BasePresenter<V>> extends Fragment {

    protected BaseActivity mActivity;

    protected P mPresenter;

    private boolean isLoaded = false;

    private boolean isShowing = false;

    public abstract P createPresenter();

    public abstract int getLayoutResId();

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Throws ClassCastException if the host activity is not a BaseActivity.
        mActivity = (BaseActivity) context;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter is made in onCreate and detached only in onDestroy. It therefore outlives
        // view rebuilds and exists before initStatusView() runs.
        mPresenter = createPresenter();
        mPresenter.attachView((V) this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // There is no special case for 0 here, so getLayoutResId() must name a real layout.
        return inflater.inflate(getLayoutResId(), container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Only initStatusView() is called. The base never calls initData() or initListener();
        // subclasses call them if they need them.
        initStatusView();
    }

    /**
     * Sets up the views; runs each time the view is made.
     */
    public void initStatusView() {
    }

    public void initData() {
    }

    public void initListener() {
    }

    /**
     * First load, when the page is first shown.
     */
    public void lazyLoadV2() {
    }

    /**
     * A load hook for subclasses that guard it themselves; the base does not call it.
     */
    public void lazyLoadData() {
    }

    public void onVisible() {
    }

    public void onInvisible() {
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
        // Hooks fire only on a change. Repeated resumes or hint calls that give the same state are
        // ignored.
        if (showing == isShowing) {
            return;
        }
        isShowing = showing;
        // For example, the first resume on the current page runs lazyLoadV2(). A pause then runs
        // onInvisible(), and the next resume runs onVisible().
        if (!showing) {
            onInvisible();
        } else if (!isLoaded) {
            // Set before the call, so an update made during lazyLoadV2() sees the page as already
            // loaded.
            isLoaded = true;
            lazyLoadV2();
        } else {
            onVisible();
        }
    }

    @Override
    public void onDestroy() {
        // After this, mView is null, so late results must check it.
        mPresenter.detachView();
        super.onDestroy();
    }
}
