/*
 * Drives the subscription screen for one book: setBookId fetches purchase options from the server,
 * setChapterList marks which chapters already exist on disk, and the user either downloads the
 * free and owned chapters or buys a chosen count and then downloads. Both paths fill
 * downLoadChapters and issue one chapter request per queued id through bookRead. Each reply goes
 * into notifyProgress, which shrinks the queue and updates the percentage and the chapter's saved
 * flag. When the queue empties, the purchase options are fetched again and a default option is
 * selected.
 */
package com.priritor.baiwancangshu.viewmodel;

import android.content.Context;
import android.databinding.Bindable;
import android.text.TextUtils;

import com.github.zalmefen.recyclerview.BR;
import com.priritor.baiwancangshu.bena.BuyInfo;
import com.priritor.baiwancangshu.bena.BuyReturn;
import com.priritor.baiwancangshu.bena.ChapterContent;
import com.priritor.baiwancangshu.bena.ChapterInfoBean;
import com.priritor.baiwancangshu.bena.DebtPay;
import com.priritor.baiwancangshu.event.DownloadProgressEvent;
import com.priritor.baiwancangshu.gen.DbUtil;
import com.priritor.baiwancangshu.http.ApiException;
import com.priritor.baiwancangshu.http.ApiService;
import com.priritor.baiwancangshu.http.AppSubscriber;
import com.priritor.baiwancangshu.utlis.AppUtils;
import com.priritor.baiwancangshu.utlis.DataHelp;
import com.talratra.baselib.mvvm.AppBus;
import com.talratra.baselib.mvvm.BaseView;
import com.talratra.baselib.mvvm.BaseViewModel;
import com.talratra.baselib.utlis.FileUtils;
import com.talratra.baselib.utlis.SPUtils;
import com.talratra.baselib.utlis.TUtils;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;
import rx.Subscription;

/**
 * 订阅的VM
 */
public class SubscriptionViewModel extends BaseViewModel {
    /**
     * Set through setBookId; passed to every server request and used as the directory name when
     * checking which chapters are saved.
     */
    String bookId;


    BuyInfo buyInfo;//购买信息

    /**
     * Server-provided purchase options plus one appended entry flagged as order; rebuilt on each
     * setBuyInfo call.
     */
    List<BuyInfo.BuyInfoBean> buyInfoBeanList = new ArrayList<>();//购买选择

    List<ChapterInfoBean> chapterList;//书籍列表


    /**
     * Chapter ids still waiting for a download reply; notifyProgress removes them one by one, and
     * an empty list means no download is running.
     */
    List<String> downLoadChapters = new ArrayList<>();//需要下载的列表
    /**
     * Option for downloading only free chapters; it starts checked, so it is the default selection
     * until autoSelect moves the choice.
     */
    BuyInfo.BuyInfoBean freeBuyInfo = new BuyInfo.BuyInfoBean();//免费章节购买信息

    int purchaseNum;//购买数量
    DebtPay debtPay;
    /**
     * Share of the current batch finished, from 0 to 100.
     */
    float progress;

    boolean isBuying;//购买中

    public SubscriptionViewModel(BaseView view) {
        super(view);
        freeBuyInfo.setChecked(true);

        // The payment mode comes from the last stored pay type: 1 when it was alipay, 2 for
        // anything else, including an empty preference.
        if ("alipay".equals(SPUtils.get("last_pay_type", ""))) {
            debtPay = new DebtPay(1);
        } else {
            debtPay = new DebtPay(2);
        }
    }

    @Override
    public void start() {

    }


    /**
     * Unsaved chapters whose charge flag is 0 or 2 are queued before the purchase request, so they
     * are downloaded however the purchase ends.
     */
    public void buyPurchase() {
        isBuying = true;

        if (chapterList != null) {
            for (ChapterInfoBean chapterInfoBean : chapterList) {
                if (("0".equals(chapterInfoBean.getIsCharge()) ||
                        "2".equals(chapterInfoBean.getIsCharge())) &&
                        !chapterInfoBean.isSave()) {//表示未缓存
                    downLoadChapters.add(chapterInfoBean.getChapterId());
                }
            }
        }
        // Refreshing both properties makes the view show the purchase text at once, because
        // isBuying takes priority in getProgressStr.
        notifyPropertyChanged(BR.progressStr);
        notifyPropertyChanged(BR.buying);
        Subscription subscription = ApiService.getInstance().buy(bookId, "", purchaseNum + "", "3", new AppSubscriber<BuyReturn>() {
            @Override
            public void onError(ApiException e) {
                super.onError(e);
                TUtils.show("购买失败");
                // A failed purchase still downloads whatever was queued above.
                isBuying = false;
                if (downLoadChapters.size() > 0)
                    download();


            }

            @Override
            public void onNext(BuyReturn data) {
                TUtils.show("购买成功");
                isBuying = false;
                //服务器返回的
                String[] buyIds = data.getPurchaseIdString().split(",");
                for (final String buyId : buyIds) {//改变购买列表中的购买状态 和操作本地数据库
                    downLoadChapters.add(buyId);
                    for (ChapterInfoBean chapterInfoBean : chapterList) {
                        if (chapterInfoBean.getChapterId().equals(buyId)) {//修改当前状态为买过
                            chapterInfoBean.setIsCharge("2");
                            break;
                        }
                    }

                    DbUtil.buyChapter(bookId, buyId);
                }
                // Coin and coupon balances from the purchase reply are stored before the queued
                // chapters are fetched.
                AppUtils.balanceChange(data.getUserData().getBookCoin(), data.getUserData().getBookCoupon());
                download();

            }
        });

        addSubscription(subscription);
    }



    /**
     * Rebuilds the queue from scratch with the unsaved chapters whose charge flag is 0 or 2. If
     * none remain, it reports completion and moves the selection to the first purchase option.
     */
    public void downloadFree() {
        downLoadChapters.clear();
        if (chapterList == null) {
            TUtils.show("读取章节列表失败，请稍后重试");
        } else {
            for (ChapterInfoBean chapterInfoBean : chapterList) {
                if (("0".equals(chapterInfoBean.getIsCharge()) ||
                        "2".equals(chapterInfoBean.getIsCharge())) &&
                        !chapterInfoBean.isSave()) {//表示未缓存
                    downLoadChapters.add(chapterInfoBean.getChapterId());
                }
            }
            if (downLoadChapters.size() == 0) {
                TUtils.show("下载完成");
                autoSelect();//下载完成的化默认选择一个
            }
            download();
        }

    }

    /**
     * Size of the batch when download started; it is the denominator for every percentage until
     * the next download call.
     */
    int downSize;

    /**
     * Starts one request per queued id; replies arrive through bookRead's subscriber and are
     * counted in notifyProgress. For example, five queued ids give downSize 5, and after two
     * replies progress is (5 - 3) / 5 * 100 = 40.
     */
    public void download() {
        downSize = downLoadChapters.size();
        for (String chapter : downLoadChapters) {
            bookRead(chapter);
        }
        progress = ((float) (downSize - downLoadChapters.size()) / downSize) * 100;
        notifyPropertyChanged(BR.progressStr);
        notifyPropertyChanged(BR.downLoadChapters);
        // DownloadProgressEvent lets other bus subscribers follow the progress.
        AppBus.getInstance().post(new DownloadProgressEvent());
    }

    /**
     * 章节
     *
     * @param cId 章节ID
     */
    private void bookRead(final String cId) {
        Subscription subscription = ApiService.getInstance().bookRead(bookId, cId, new Subscriber<ChapterContent>() {
            @Override
            public void onCompleted() {


            }

            @Override
            public void onError(Throwable e) {
                // A failed request also leaves the queue and marks the chapter unsaved, so the
                // batch can still reach an empty queue.
                notifyProgress(cId, false);
            }

            @Override
            public void onNext(ChapterContent data) {
                // Content is written to storage only when the returned charge flag is not 1; the
                // progress step runs either way.
                if (!"1".equals(data.getIsCharge())) {
                    FileUtils.write(view.getContext(), data.getBookId(), data.getChapterId() + "", data);
                }
                notifyProgress(cId, true);

            }
        });

        addSubscription(subscription);
    }

    /**
     * Handles one finished request: removes the first occurrence of its id, recomputes the
     * percentage against downSize, and sets the matching chapter's saved flag so its row redraws.
     */
    private void notifyProgress(String cId, boolean isSucceed) {
        downLoadChapters.remove(cId);
        progress = ((float) (downSize - downLoadChapters.size()) / downSize) * 100;

        for (ChapterInfoBean chapterInfoBean : chapterList) {
            if (chapterInfoBean.getChapterId().equals(cId)) {
                chapterInfoBean.setSave(isSucceed);
                chapterInfoBean.notifyPropertyChanged(BR.save);
                break;
            }
        }

        // The last reply of a batch triggers a new purchase-info request and the default
        // selection.
        if (downLoadChapters.size() == 0) {
            buyInfo();//更新购买信息
            autoSelect();//下载完成的化默认选择一个
        }
        notifyPropertyChanged(BR.progressStr);
        notifyPropertyChanged(BR.downLoadChapters);
        AppBus.getInstance().post(new DownloadProgressEvent());
    }

    /**
     * 下载完成的化默认选择一个
     */
    private void autoSelect() {
        // Acts only while the free option is selected and options exist. The first option becomes
        // checked, and its count and charge go into purchaseNum and debtPay.
        if (freeBuyInfo.isChecked()&&buyInfoBeanList.size()>0) {
            freeBuyInfo.setChecked(false);
            freeBuyInfo.notifyChange();
            BuyInfo.BuyInfoBean buyInfoBean=buyInfoBeanList.get(0);
            buyInfoBean.setChecked(true);
            buyInfoBean.notifyChange();
            setPurchaseNum(DataHelp.parseInt(buyInfoBean.getPurchaseNum()), buyInfoBean.getNeedCharge());
        }
    }

    @Bindable
    public String getProgressStr() {
        // Purchase text has priority. An empty queue shows the download-now label; otherwise the
        // percentage is shown truncated to an int, so 66.7 shows as 66.
        return isBuying
                ? "购买中..." : downLoadChapters.size() == 0
                ? "立即下载" : "正在下载(" + (int) progress + "%)...";
    }


    /**
     * Fetches purchase options for bookId behind a wait dialog that both outcomes close; on
     * success it replaces the option list and stores the new balances.
     */
    public void buyInfo() {
        view.showWaitDialog();
        Subscription subscription = ApiService.getInstance().buyInfo(bookId, new AppSubscriber<BuyInfo>() {
            @Override
            protected void onError(ApiException e) {
                super.onError(e);
                view.hideWaitDialog();
            }

            @Override
            public void onNext(BuyInfo data) {
                view.hideWaitDialog();
                setBuyInfo(data);
                AppUtils.balanceChange(data.getMoneyInfo().getBookCoin(), data.getMoneyInfo().getBookCoupon());
            }
        });

        addSubscription(subscription);
    }

    public String getBookId() {
        return bookId;
    }

    public void setBookId(String bookId) {
        // Options are fetched again only when the id actually changes, so setting the same id
        // twice sends no request.
        if (!bookId.equals(this.bookId)) {
            this.bookId = bookId;
            //获取购买信息
            buyInfo();
        }

    }

    @Bindable
    public boolean isBuying() {
        return isBuying;
    }

    public void setBuying(boolean buying) {
        isBuying = buying;

    }

    public BuyInfo.BuyInfoBean getFreeBuyInfo() {
        return freeBuyInfo;
    }

    public void setFreeBuyInfo(BuyInfo.BuyInfoBean freeBuyInfo) {
        this.freeBuyInfo = freeBuyInfo;
    }

    @Bindable
    public BuyInfo getBuyInfo() {
        return buyInfo;
    }

    /**
     * Replaces the options with the server's entries plus one blank entry flagged as order at the
     * end, then restores the earlier selection and notifies every bound property.
     */
    public void setBuyInfo(BuyInfo buyInfo) {
        this.buyInfo = buyInfo;
        buyInfoBeanList.clear();
        buyInfoBeanList.addAll(buyInfo.getBuyInfo());
        BuyInfo.BuyInfoBean buyInfoBean=new BuyInfo.BuyInfoBean();
        buyInfoBean.setOrder(true);
        buyInfoBeanList.add(buyInfoBean);
        regainSelect();

        notifyChange();

    }


    /**
     * 重新找回选择
     */
    public void regainSelect() {
        // Checks the first option whose count equals purchaseNum, skipping entries with no count.
        // If none match, the free option is checked; with purchaseNum still 0 and no option of
        // count 0, the free option stays selected.
        boolean checked=true;
        for (BuyInfo.BuyInfoBean infoBean:buyInfoBeanList){
            if (!TextUtils.isEmpty(infoBean.getPurchaseNum())&& DataHelp.parseInt(infoBean.getPurchaseNum())==purchaseNum){
                infoBean.setChecked(true);
                checked=false;
                break;
            }
        }
        if (checked){
            freeBuyInfo.setChecked(true);
            freeBuyInfo.notifyChange();
        }
    }
    @Bindable
    public List<BuyInfo.BuyInfoBean> getBuyInfoBeanList() {
        return buyInfoBeanList;
    }

    public List<ChapterInfoBean> getChapterList() {
        return chapterList;
    }

    public void setChapterList(List<ChapterInfoBean> chapterList) {
        this.chapterList = chapterList;

        for (ChapterInfoBean chapterInfoBean : chapterList) {//重新加载下载数据
            // A chapter counts as saved when a file named by its id exists in the private
            // directory named by bookId, so bookId should be set before the chapter list.
            chapterInfoBean.setSave(FileUtils.checkFilePathExists(view.getContext().getDir(bookId, Context.MODE_PRIVATE).getPath() + "/" + chapterInfoBean.getChapterId()));
        }
    }


    @Bindable
    public List<String> getDownLoadChapters() {
        return downLoadChapters;
    }

    public void setPurchaseNum(int purchaseNum, int needCharge) {
        this.purchaseNum = purchaseNum;
        // The chosen option's charge also goes into debtPay, and the bound payment view is
        // notified.
        debtPay.setNeedCharge(needCharge);
        notifyPropertyChanged(BR.debtPay);
    }


    public int getPurchaseNum() {
        return purchaseNum;
    }
    @Bindable
    public String getMoneyStr() {
        // Shows a not-logged-in label when no user is stored; otherwise shows the stored coin and
        // coupon amounts.
        return DbUtil.getUser() == null ? "未登录" :
                DbUtil.getBookCoin() + "猫粮+"
                        + DbUtil.getBookCoupon() + "猫券";
    }

    @Bindable
    public DebtPay getDebtPay() {
        return debtPay;
    }

}
