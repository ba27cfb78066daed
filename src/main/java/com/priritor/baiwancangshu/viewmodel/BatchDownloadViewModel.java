/*
 * View model for a book's batch-download screen. It loads the chapter list from the local
 * database, or from the network when nothing is stored, and splits it into groups of twenty for
 * display. It prices the checked chapters with a volume discount, buys the paid ones, then fetches
 * every queued chapter and writes its content to storage. setBookId starts the flow.
 * calculateMoney must run before buyPurchase because it fills selectChapterList. downLoadChapters
 * is the shared queue: buyPurchase fills it and notifyProgress drains it.
 */
package com.priritor.baiwancangshu.viewmodel;

import android.content.Context;
import android.databinding.Bindable;
import android.text.TextUtils;

import com.github.zalmefen.recyclerview.BR;
import com.priritor.baiwancangshu.bena.BuyReturn;
import com.priritor.baiwancangshu.bena.ChapterContent;
import com.priritor.baiwancangshu.bena.ChapterGroup;
import com.priritor.baiwancangshu.bena.ChapterInfoBean;
import com.priritor.baiwancangshu.bena.ChapterList;
import com.priritor.baiwancangshu.bena.DebtPay;
import com.priritor.baiwancangshu.event.DownloadProgressEvent;
import com.priritor.baiwancangshu.gen.DbUtil;
import com.priritor.baiwancangshu.http.ApiException;
import com.priritor.baiwancangshu.http.ApiService;
import com.priritor.baiwancangshu.http.AppSubscriber;
import com.priritor.baiwancangshu.ui.book.BatchDownloadActivity;
import com.priritor.baiwancangshu.utlis.AppUtils;
import com.priritor.baiwancangshu.utlis.UmengUtils;
import com.talratra.baselib.mvvm.AppBus;
import com.talratra.baselib.mvvm.BaseViewModel;
import com.talratra.baselib.net.SchedulersCompat;
import com.talratra.baselib.utlis.FileUtils;
import com.talratra.baselib.utlis.SPUtils;
import com.talratra.baselib.utlis.TUtils;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;

public class BatchDownloadViewModel extends BaseViewModel<BatchDownloadActivity> {
    
    /**
     * Used as the database key, the API parameter and the private directory name, so it must be
     * set before setChapterList builds file paths.
     */
    String bookId;

    /**
     * Queue size when download starts; the fixed denominator for progress.
     */
    int downSize;

    List<ChapterInfoBean> chapterList = new ArrayList<>();

    /**
     * Raw list bound to the UI; setChapterList adds ChapterGroup entries here, and notifyProgress
     * looks only at ChapterGroup elements.
     */
    List list = new ArrayList();

    /**
     * Rebuilt from the checked chapters on each calculateMoney call.
     */
    List<ChapterInfoBean> selectChapterList = new ArrayList<>();

    /**
     * Chapter ids still to fetch; ids are removed as each request finishes, whether it succeeds or
     * fails.
     */
    List<String> downLoadChapters = new ArrayList<>();

    /**
     * Completed share of the queue, from 0 to 100.
     */
    float progress;

    /**
     * Discounted price of the paid selected chapters, kept as a float until it is truncated for
     * display and payment.
     */
    float money;

    DebtPay debtPay;

    /**
     * DebtPay gets 1 when the stored last pay type is "alipay", otherwise 2.
     */
    public BatchDownloadViewModel(BatchDownloadActivity view) {
        super(view);

        Object lastPayType = SPUtils.get("last_pay_type", "");
        if ("alipay".equals(lastPayType)) {
            debtPay = new DebtPay(1);
        } else {
            debtPay = new DebtPay(2);
        }
    }

    @Override
    public void start() {

    }

    @Bindable
    public List getList() {
        return list;
    }

    /**
     * Rounds the group count up; for 45 chapters count is 3, giving groups 1-20, 21-40 and 41-45,
     * where the last end is 45-40=5. Each chapter is marked saved when a file named by its id
     * already exists in the book's private directory.
     */
    public void setChapterList(List<ChapterInfoBean> chapterList) {
        this.chapterList = chapterList;
        // chapters are grouped 20 per group
        int count = chapterList.size() % 20 == 0 ? (chapterList.size() / 20) : (chapterList.size() / 20 + 1);
        for (int i = 0; i < count; i++) {
            int end;
            if (chapterList.size() > i * 20 + 20) {
                end = 20;
            } else {
                end = chapterList.size() - i * 20;
            }
            ChapterGroup chapterGroup = new ChapterGroup("第" + (i * 20 + 1) + "章-第" + (i * 20 + end) + "章");
            List<ChapterInfoBean> chapterInfoBeanList = new ArrayList<>();
            chapterGroup.setChapterList(chapterInfoBeanList);
            list.add(chapterGroup);
            for (int j = 0; j < end; j++) {
                ChapterInfoBean chapterInfoBean = chapterList.get(i * 20 + j);
                chapterInfoBean.setSave(FileUtils.checkFilePathExists(view.getContext().getDir(bookId, Context.MODE_PRIVATE).getPath() + "/" + chapterInfoBean.getChapterId()));
                chapterInfoBeanList.add(chapterInfoBean);
            }
        }
        notifyPropertyChanged(BR.list);
    }

    /**
     * Every checked chapter counts toward the discount tier, but only chapters with isCharge "1"
     * add to the price. For example, 60 checked with 30 paid at 10 gives 300, and the 50+ tier
     * makes that 300*0.8=240.
     */
    public void calculateMoney() {
        selectChapterList.clear();
        money = 0;
        for (int i = 0; i < chapterList.size(); i++) {
            ChapterInfoBean chapterInfoBean = chapterList.get(i);
            if (chapterInfoBean.isCheck()) {
                selectChapterList.add(chapterInfoBean);
                if ("1".equals(chapterInfoBean.getIsCharge())) {
                    money += chapterInfoBean.getNeedCharge();
                }
            }
        }
        float discount = 1f;
        if (selectChapterList.size() >= 200) {
            discount = 0.6f;
        } else if (selectChapterList.size() >= 100) {
            discount = 0.7f;
        } else if (selectChapterList.size() >= 50) {
            discount = 0.8f;
        } else if (selectChapterList.size() >= 20) {
            discount = 0.9f;
        }
        money *= discount;
        // The cast truncates; 25 chapters at 3 each give 75*0.9=67.5, which is charged as 67.
        debtPay.setNeedCharge((int) money);
        notifyPropertyChanged(BR.selectNumStr);
        notifyPropertyChanged(BR.moneyStr);
        notifyPropertyChanged(BR.debtPay);
        notifyPropertyChanged(BR.progressStr);
        notifyPropertyChanged(BR.downLoadChapters);
        notifyPropertyChanged(BR.selectChapterList);
    }


    /**
     * Reads the cached list first and keeps the wait dialog open when nothing is cached, because
     * netChapterList hides it.
     */
    public void chapterList() {
        view.showWaitDialog();
        Subscriber subscriber = new AppSubscriber<ChapterList>() {
            @Override
            public void onNext(ChapterList chapterList) {
                if (chapterList != null) {
                    setChapterList(chapterList.getChapterInfo());
                    view.hideWaitDialog();
                } else {
                    netChapterList();
                }
            }
        };
        // Emits one value, possibly null, then completes.
        Observable.create(new Observable.OnSubscribe<ChapterList>() {
            @Override
            public void call(Subscriber<? super ChapterList> subscriber) {
                ChapterList chapterList = DbUtil.getChapterList(bookId);
                subscriber.onNext(chapterList);
                subscriber.onCompleted();
            }
        }).compose(SchedulersCompat.<ChapterList>applyIoSchedulers())
                .subscribe(subscriber);
        addSubscription(subscriber);
    }

    /**
     * Hides the dialog on both success and error. An empty or missing result leaves the current
     * groups unchanged.
     */
    public void netChapterList() {
        Subscription subscription = ApiService.getInstance().chapterList(bookId, new AppSubscriber<ChapterList>() {
            @Override
            public void onError(ApiException e) {
                super.onError(e);
                view.hideWaitDialog();
            }

            @Override
            public void onNext(final ChapterList data) {
                view.hideWaitDialog();
                if (data != null && data.getChapterInfo() != null && !data.getChapterInfo().isEmpty()) {
                    // Saving happens on a separate thread so the callback can build the UI from
                    // the same data without waiting for the database write.
                    new Thread() {
                        @Override
                        public void run() {
                            DbUtil.saveChapterList(data);
                        }
                    }.start();

                    setChapterList(data.getChapterInfo());
                }
            }
        });
        addSubscription(subscription);
    }

    public String getBookId() {
        return bookId;
    }

    /**
     * Sets the id before loading because loading reads it.
     */
    public void setBookId(String bookId) {
        this.bookId = bookId;
        chapterList();
    }

    @Bindable
    public String getSelectNumStr() {
        return "已选" + selectChapterList.size() + "章";
    }

    /**
     * Coupons are spent before coins. With money 50 and 30 coupons the text shows 20 coins plus 30
     * coupons. With money 20, bookCoin is -10, so only 20 coupons are shown.
     */
    @Bindable
    public String getMoneyStr() {
        int bookCoin = (int) money - DbUtil.getBookCoupon();
        int bookCoupon;
        if (bookCoin < 0) {
            bookCoupon = (int) money;
        } else {
            bookCoupon = DbUtil.getBookCoupon();
        }
        if (bookCoin < 0) {
            bookCoin = 0;
        }
        return bookCoin == 0 ? "(共" + bookCoupon + "猫券)" : (bookCoupon == 0 ? "(共" + bookCoin + "猫粮)" : "(共" + bookCoin + "猫粮+" + bookCoupon + "猫券)");
    }

    @Bindable
    public String getBalanceStr() {
        return DbUtil.getUser() == null ? "未登录" : (DbUtil.getBookCoin() + "猫粮+" + DbUtil.getBookCoupon() + "猫券");
    }

    /**
     * Free selected chapters are queued at once, and paid ones are joined into a comma list for
     * one purchase request.
     */
    public void buyPurchase() {
        String chapterIds = "";
        for (ChapterInfoBean chapterInfoBean : selectChapterList) {
            if ("1".equals(chapterInfoBean.getIsCharge())) {
                chapterIds += chapterInfoBean.getChapterId() + ",";
            } else {
                downLoadChapters.add(chapterInfoBean.getChapterId());
            }
        }

        // Nothing to buy, so only the queued free chapters are fetched.
        if (TextUtils.isEmpty(chapterIds)) {
            download();
            return;
        }

        // Drops the trailing comma left by the loop.
        chapterIds = chapterIds.substring(0, chapterIds.length() - 1);
        Subscription subscription = ApiService.getInstance().buy(bookId, chapterIds, selectChapterList.size() + "", "4", new AppSubscriber<BuyReturn>() {

            @Override
            public void onError(ApiException e) {
                super.onError(e);
                TUtils.show("购买失败");
                // The free chapters queued earlier are still fetched after a failed purchase.
                download();
            }

            @Override
            public void onNext(BuyReturn data) {
                view.hideWaitDialog();
                TUtils.show("购买成功");

                AppUtils.balanceChange(data.getUserData().getBookCoin(), data.getUserData().getBookCoupon());

                notifyPropertyChanged(BR.balanceStr);
                String purchaseIdString = data.getPurchaseIdString();
                // Each purchased id is queued, marked isCharge "2" so calculateMoney stops pricing
                // it, and recorded as bought in the database.
                String[] ids = purchaseIdString.split(",");
                for (String id : ids) {
                    downLoadChapters.add(id);
                    for (ChapterInfoBean chapterInfoBean : chapterList) {
                        if (chapterInfoBean.getChapterId().equals(id)) {
                            chapterInfoBean.setIsCharge("2");
                            chapterInfoBean.notifyChange();
                            calculateMoney();
                            break;
                        }
                    }
                    DbUtil.buyChapter(bookId, id);
                }

                UmengUtils.downloadOtherMoneyOnClick(view.getContext());

                download();
            }
        });
        addSubscription(subscription);
    }

    /**
     * Starts one request per queued id and sets progress from the remaining queue size against
     * downSize.
     */
    public void download() {
        downSize = downLoadChapters.size();
        for (String cId : downLoadChapters) {
            bookRead(cId);
        }
        progress = ((float) (downSize - downLoadChapters.size())) / downSize * 100;

        notifyPropertyChanged(BR.progressStr);
        notifyPropertyChanged(BR.downLoadChapters);
        notifyPropertyChanged(BR.selectChapterList);
    }

    /**
     * Both outcomes go to notifyProgress so the queue always shrinks. Content is written only when
     * the response's isCharge is not "1".
     */
    private void bookRead(final String cId) {
        Subscription subscription = ApiService.getInstance().bookRead(bookId, cId, new Subscriber<ChapterContent>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                notifyProgress(cId, false);
            }

            @Override
            public void onNext(ChapterContent data) {
                if (!"1".equals(data.getIsCharge())) {
                    FileUtils.write(view, data.getBookId(), data.getChapterId() + "", data);
                }
                notifyProgress(cId, true);
            }
        });
        addSubscription(subscription);
    }

    /**
     * With downSize 8 and 2 ids left, progress is (8-2)/8*100=75. On success the chapter becomes
     * saved and unchecked; on failure it stays checked and unsaved so it can be selected again.
     * Every group gets notifyCheck because the chapter's group is not known in advance.
     */
    private void notifyProgress(String cId, boolean isSucceed) {
        downLoadChapters.remove(cId);
        progress = ((float) (downSize - downLoadChapters.size())) / downSize * 100;
        for (Object o : list) {
            if (o instanceof ChapterGroup) {
                ChapterGroup chapterGroup = (ChapterGroup) o;
                for (ChapterInfoBean chapterInfoBean : chapterGroup.getChapterList()) {
                    if (chapterInfoBean.getChapterId().equals(cId)) {
                        chapterInfoBean.setSave(isSucceed);
                        chapterInfoBean.setCheck(!isSucceed);
                        chapterInfoBean.notifyChange();
                        break;
                    }
                }
                chapterGroup.notifyCheck();
            }
        }
        notifyPropertyChanged(BR.progressStr);
        notifyPropertyChanged(BR.downLoadChapters);
        notifyPropertyChanged(BR.selectChapterList);

        AppBus.getInstance().post(new DownloadProgressEvent());
    }

    @Bindable
    public DebtPay getDebtPay() {
        return debtPay;
    }

    @Bindable
    public List<String> getDownLoadChapters() {
        return downLoadChapters;
    }

    /**
     * Asks for a selection when nothing is chosen, shows the idle label when the queue is empty,
     * and otherwise shows the truncated percentage.
     */
    @Bindable
    public String getProgressStr() {
        if (selectChapterList.size() == 0) {
            return "请选择下载章节";
        } else if (downLoadChapters.size() == 0) {
            return "批量下载";
        } else {
            return "正在下载(" + (int) progress + "%)...";
        }
    }

    @Bindable
    public List<ChapterInfoBean> getSelectChapterList() {
        return selectChapterList;
    }
}
