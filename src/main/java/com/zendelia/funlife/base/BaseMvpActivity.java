package com.zendelia.funlife.base;

import android.os.Bundle;

/**
 * Activity base with a presenter. The presenter is built and given this view before the base
 * runs initData(), so subclasses may use mPresenter from there on.
 */
public abstract class BaseMvpActivity<V, P extends BasePresenter<V>> extends BaseActivity {

    protected P mPresenter;

    public abstract P createPresenter();

    @SuppressWarnings("unchecked")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // This runs before super.onCreate, because the base's onCreate calls initData(), which may
        // already use mPresenter and its view.
        mPresenter = createPresenter();
        mPresenter.attachView((V) this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        // Detached first, so presenter callbacks that check mView stop before the base tears down.
        mPresenter.detachView();
        super.onDestroy();
    }
}
