/*
 * Shows and clears the app's cache size on a settings screen. `start` reads the total cache size
 * once into `cache`. `clearCache` deletes the app caches and Glide's disk cache inside an
 * Observable, then measures the size again. It uses SchedulersCompat's io composition, then stores
 * the new size and notifies the binding.
 */
package com.priritor.baiwancangshu.viewmodel;

import android.databinding.Bindable;

import com.github.zalmefen.recyclerview.BR;
import com.priritor.baiwancangshu.BaiWanApp;
import com.priritor.baiwancangshu.http.ApiException;
import com.priritor.baiwancangshu.http.AppSubscriber;
import com.bumptech.glide.Glide;
import com.talratra.baselib.mvvm.BaseView;
import com.talratra.baselib.mvvm.BaseViewModel;
import com.talratra.baselib.net.SchedulersCompat;
import com.talratra.baselib.utlis.DataClearManager;

import rx.Observable;
import rx.Subscriber;

public class SettingViewModel extends BaseViewModel {

    /**
     * Size text from `DataClearManager`; `start` fills it without a change notification, so it
     * must run before the view first reads it.
     */
    String cache;

    public SettingViewModel(BaseView view) {
        super(view);
    }

    @Override
    public void start() {
        cache = DataClearManager.getTotalCacheSize(BaiWanApp.getInstance());

    }

    public void clearCache() {
        view.showWaitDialog("正在清理，请稍后...");
        Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(Subscriber<? super String> subscriber) {
                DataClearManager.clearAllCache(BaiWanApp.getInstance());//清除缓存
                // Glide's disk cache is cleared inside the same observable, under the io scheduler
                // composition, instead of on the calling thread.
                Glide.get(BaiWanApp.getInstance()).clearDiskCache();
                // Measured after both clears, so the reported size reflects what remains.
                String size = DataClearManager.getTotalCacheSize(BaiWanApp.getInstance());
                subscriber.onNext(size);
                subscriber.onCompleted();
            }
        })
                .compose(SchedulersCompat.<String>applyIoSchedulers())
                .subscribe(new AppSubscriber<String>() {

                    @Override
                    protected void onError(ApiException e) {
                        // The dialog is hidden before the base error handling runs.
                        view.hideWaitDialog();
                        super.onError(e);
                    }

                    @Override
                    public void onNext(String data) {
                        cache = data;
                        view.hideWaitDialog();
                        notifyPropertyChanged(BR.cache);
                    }
                });
    }

    @Bindable
    public String getCache() {
        return cache;
    }
}
