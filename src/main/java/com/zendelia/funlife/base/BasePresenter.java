package com.zendelia.funlife.base;

/**
 * Presenter base. mContext is the activity it works for; mView is the view the activity or
 * fragment attached, null once that view is gone.
 */
public abstract class BasePresenter<V> {

    protected BaseActivity mContext;

    protected V mView;

    public BasePresenter(BaseActivity context) {
        // Always an activity, including for presenters of fragments.
        mContext = context;
    }

    public void attachView(V view) {
        // mView holds the view only between attachView and detachView. Work that finishes later
        // must check it for null.
        mView = view;
    }

    public void detachView() {
        mView = null;
    }

    /**
     * First load of a screen's data; presenters that have one override it.
     */
    public void initData() {
    }
}
