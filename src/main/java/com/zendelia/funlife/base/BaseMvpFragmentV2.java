package com.zendelia.funlife.base;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

/**
 * BaseFragmentV2 with a presenter, made in onCreate and detached in onDestroy.
 */
public abstract class BaseMvpFragmentV2<V, P extends BasePresenter<V>> extends BaseFragmentV2 {

    protected P mPresenter;

    public abstract P createPresenter();

    @SuppressWarnings("unchecked")
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Made after super.onCreate and before onCreateView, so the presenter is ready when
        // onViewCreated runs initView().
        mPresenter = createPresenter();
        mPresenter.attachView((V) this);
    }

    public void showLoading() {
        // Uses the host activity's single loading window. mActivity is set in onAttach, so before
        // attach this throws NullPointerException.
        mActivity.getLoadingWindow().show();
    }

    public void dismissLoading() {
        mActivity.getLoadingWindow().dismiss();
    }

    /**
     * A view of this page by id, or null before the view exists.
     */
    public <T extends View> T find(int id) {
        View view = getView();
        // getView() is null before onCreateView returns and after the view is destroyed, so
        // callers must check the result.
        return view == null ? null : view.findViewById(id);
    }

    @Override
    public void onDestroy() {
        mPresenter.detachView();
        super.onDestroy();
    }
}
