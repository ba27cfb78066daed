/*
 * Submits user feedback. Content and phone are checked locally first. The request then carries the
 * content, the chosen feedback type, the phone, the app's versionName and a device description
 * built from android.os.Build fields. Because the type is read from feedbackType, setFeedbackType
 * has to be called before addFeedback. On success, a message is shown, the dialog is hidden and
 * AddFeedbackEvent is posted.
 */
package com.priritor.baiwancangshu.viewmodel;

import android.os.Build;
import android.text.TextUtils;

import com.priritor.baiwancangshu.BaiWanApp;
import com.priritor.baiwancangshu.bena.AddFeedback;
import com.priritor.baiwancangshu.bena.FeedbackType;
import com.priritor.baiwancangshu.event.AddFeedbackEvent;
import com.priritor.baiwancangshu.http.ApiException;
import com.priritor.baiwancangshu.http.ApiService;
import com.priritor.baiwancangshu.http.AppSubscriber;
import com.priritor.baiwancangshu.utlis.DataHelp;
import com.talratra.baselib.mvvm.AppBus;
import com.talratra.baselib.mvvm.BaseView;
import com.talratra.baselib.mvvm.BaseViewModel;
import com.talratra.baselib.utlis.TUtils;

import rx.Subscription;

public class FeedbackViewModel extends BaseViewModel {
    /**
     * Assigned only through setFeedbackType and read in addFeedback via getType().
     */
    FeedbackType feedbackType;

    public FeedbackViewModel(BaseView view) {
        super(view);
    }

    @Override
    public void start() {

    }

    public void addFeedback(String content,String phone){
        if (TextUtils.isEmpty(content)){
            TUtils.show("反馈内容不能空");
        }else if (!DataHelp.mobileValidate(phone)){
            TUtils.show("请输入正确的手机号码");
        }else {
            view.showWaitDialog();
            // Builds one string such as "Product: x, MODEL: y, SDK: 28, VERSION.RELEASE: 9" to
            // send alongside the feedback.
            String phoneInfo = "Product: " + Build.PRODUCT;
            phoneInfo += ", MODEL: " + Build.MODEL;
            phoneInfo += ", SDK: " + Build.VERSION.SDK;
            phoneInfo += ", VERSION.RELEASE: " + Build.VERSION.RELEASE;
            Subscription subscription=ApiService.getInstance().addFeedback(content,feedbackType.getType(),phone,BaiWanApp.versionName,phoneInfo,new AppSubscriber<AddFeedback>(){
                @Override
                protected void onError(ApiException e) {
                    super.onError(e);
                    view.hideWaitDialog();
                }

                @Override
                public void onNext(AddFeedback addFeedback) {
                    TUtils.show("提交成功");
                    view.hideWaitDialog();
                    AppBus.getInstance().post(new AddFeedbackEvent());
                }
            });
            addSubscription(subscription);
        }
    }

    public void setFeedbackType(FeedbackType feedbackType) {
        this.feedbackType = feedbackType;
    }
}
