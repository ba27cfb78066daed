/*
 * Base for data-binding view models that keep a reference to their view and collect Rx
 * subscriptions, so detachView() can end them all and drop the view.
 */
package com.talratra.baselib.mvvm;

import android.databinding.BaseObservable;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 * ViewModel 基类：持有 View，管理 Rx 订阅
 */
public abstract class BaseViewModel<V extends BaseView> extends BaseObservable {

    protected V view;

    private CompositeSubscription mCompositeSubscription;

    public BaseViewModel(V view) {
        this.view = view;
    }

    public abstract void start();

    protected void addSubscription(Subscription subscription) {
        if (mCompositeSubscription == null) {
            mCompositeSubscription = new CompositeSubscription();
        }
        mCompositeSubscription.add(subscription);
    }

    /**
     * The composite is not replaced, and an RxJava 1 CompositeSubscription unsubscribes anything
     * added after unsubscribe(), so subscriptions added later end at once.
     */
    public void detachView() {
        if (mCompositeSubscription != null) {
            mCompositeSubscription.unsubscribe();
        }
        view = null;
    }
}
