/*
 * Wraps each server endpoint in one method that packs its arguments into a request body, calls the
 * matching method on a shared Api proxy and returns the resulting Subscription. Every call follows
 * the same path: ParamsBuilder turns Param pairs into a body, the Api method returns an
 * Observable, each emitted response is mapped through a fresh HttpResultFunc, a SchedulersCompat
 * transformer is composed in, and the caller's Subscriber is attached. The Api proxy sits in a
 * static field and is built lazily on first use by either getInstance or appApi. Most methods add
 * the literal pairs os=2 and isDel=1, but several send only one of them or neither.
 */
package com.priritor.baiwancangshu.http;

import com.talratra.baselib.net.Param;
import com.talratra.baselib.net.RetrofitClient;
import com.talratra.baselib.net.SchedulersCompat;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.Subscriber;
import rx.Subscription;

/**
 * Stateless façade over the Api interface: instances hold no fields of their own, so every
 * instance method works the same whichever instance it is called on.
 */
public class ApiService {
    /**
     * Lazily created instance handed out by getInstance; it stays null until getInstance is first
     * called.
     */
    private static ApiService mInstance;
    /**
     * Api proxy shared by every instance and by the static appApi accessor; it is set either
     * inside getInstance or on the first appApi call, whichever runs first.
     */
    private static Api api;

    private static final  String TAG = "AppService";

    /**
     * Double-checked creation: the outer null test skips the lock once the instance exists, and
     * the inner test inside the class lock stops two threads that both saw null from each building
     * an instance. The api field is set in the same locked block, so the first getInstance also
     * prepares the proxy.
     */
    public static ApiService getInstance() {
        if (mInstance == null) {
            synchronized (ApiService.class) {
                if (mInstance == null) {
                    mInstance = new ApiService();
                    api = initApiService();
                }
            }
        }
        return mInstance;
    }

    /**
     * Asks the RetrofitClient singleton to build an implementation of the Api interface; every
     * endpoint method below ends up calling into the object returned here.
     */
    private static Api initApiService() {

        return RetrofitClient.getInstance().createApi(Api.class);
    }

    /**
     * Static accessor the request methods use instead of reading the field directly, so a request
     * still works if the proxy was never set by getInstance. The null check is not under a lock,
     * so two first calls racing here may each build a proxy, and the last one written is kept.
     */
    public static Api appApi() {
        if (api == null) {
            api = initApiService();
        }
        return api;
    }

    /**
     * 获取用户信息
     * @return
     */

    public Subscription getNetUserInfo(Subscriber subscriber) {
        // Builds a body from no Param at all, so unlike most calls neither os nor isDel is sent;
        // compare userInfo, which sends loginMode, os and isDel to a different endpoint.
        RequestBody body = ParamsBuilder.buildFromBody();
        // The Observable does nothing until subscribe attaches the caller's Subscriber; map runs
        // HttpResultFunc on each response before the Subscriber sees it, and the returned
        // Subscription lets the caller unsubscribe to stop delivery.
        return appApi().getUserInfo(body)
                .map(new HttpResultFunc())
                .compose(SchedulersCompat.applyIoSchedulers())
                .subscribe(subscriber);
    }
    /**
     * 首页数据
     * @return
     */
    public Subscription index(Subscriber subscriber){
        // index, male, female, classify, rank and free build the same two-pair body (os=2,
        // isDel=1) and differ only in which Api method they call.
        RequestBody body = ParamsBuilder.buildFromBody(
                new Param("os", "2"),
                new Param("isDel", "1")
        );
        // Same chain shape as every other method: a new HttpResultFunc per call, then the IO
        // scheduler transformer, then subscription.
        return appApi().index(body)
                .map(new HttpResultFunc())
                .compose(SchedulersCompat.applyIoSchedulers())
                .subscribe(subscriber);
    }
    /**
     * 男生推荐数据
     * @return
     */
    public Subscription male(Subscriber subscriber){
        RequestBody body = ParamsBuilder.buildFromBody(
                new Param("os", "2"),
                new Param("isDel", "1")
        );
        // Same body as index; only the Api method differs.
        return appApi().male(body)
                .map(new HttpResultFunc())
                .compose(SchedulersCompat.applyIoSchedulers())
                .subscribe(subscriber);
    }
    /**
     * 女生推荐数据
     * @return
     */
    public Subscription female(Subscriber subscriber){
        RequestBody body = ParamsBuilder.buildFromBody(
                new Param("os", "2"),
                new Param("isDel", "1")
        );
        // Same body as index; only the Api method differs.
        return appApi().female(body)
                .map(new HttpResultFunc())
                .compose(SchedulersCompat.applyIoSchedulers())
                .subscribe(subscriber);
    }
    /**
     * 分类列表数据
     * @return
     */
    public Subscription classify(Subscriber subscriber){
        RequestBody body = ParamsBuilder.buildFromBody(
                new Param("os", "2"),
                new Param("isDel", "1")
        );
        // Same body as index; only the Api method differs.
        return appApi().classify(body)
                .map(new HttpResultFunc())
                .compose(SchedulersCompat.applyIoSchedulers())
                .subscribe(subscriber);
    }
    /**
     * 排行榜列表数据
     * @return
     */
    public Subscription rank(Subscriber subscriber){
        RequestBody body = ParamsBuilder.buildFromBody(
                new Param("os", "2"),
                new Param("isDel", "1")
        );
        // Same body as index; only the Api method differs.
        return appApi().rank(body)
                .map(new HttpResultFunc())
                .compose(SchedulersCompat.applyIoSchedulers())
                .subscribe(subscriber);
    }
    /**
     * 限免列表数据
     * @return
     */
    public Subscription free(Subscriber subscriber){
        RequestBody body = ParamsBuilder.buildFromBody(
                new Param("os", "2"),
                new Param("isDel", "1")
        );
        // Same body as index; only the Api method differs.
        return appApi().free(body)
                .map(new HttpResultFunc())
                .compose(SchedulersCompat.applyIoSchedulers())
                .subscribe(subscriber);
    }
    /**
     * 列表页面书籍列表数据
     * @param listId
     * @param currentPage
     * @return
     */
    public Subscription bookList(String listId, String currentPage, Subscriber subscriber){
        // Paging is passed as a String and sent unchanged; for example bookList("12", "3", s)
        // sends listId=12, currentPage=3, os=2, isDel=1 in that order of Param arguments.
        RequestBody body = ParamsBuilder.buildFromBody(
                new Param("listId", listId),
                new Param("currentPage", currentPage),
                new Param("os", "2"),
                new Param("isDel", "1")
        );
        return appApi().bookList(body)
                .map(new HttpResultFunc())
                .compose(SchedulersCompat.applyIoSchedulers())
                .subscribe(subscriber);
    }
    /**
     * 书籍详情
     * @param bookId
     * @return
     */
    public Subscription bookDetail(String bookId, Subscriber subscriber){
        // Sends bookId and isDel only; unlike chapterList it leaves out os.
        RequestBody body = ParamsBuilder.buildFromBody(
                new Param("bookId", bookId),
                new Param("isDel", "1")
        );
        return appApi().bookDetail(body)
                .map(new HttpResultFunc())
                .compose(SchedulersCompat.applyIoSchedulers())
                .subscribe(subscriber);
    }
    /**
     * 章节列表
     * @param bookId
     * @return
     */
    public Subscription chapterList(String bookId, Subscriber subscriber){
        // Sends bookId with both os and isDel.
        RequestBody body = ParamsBuilder.buildFromBody(
                new Param("bookId", bookId),
                new Param("os", "2"),
                new Param("isDel", "1")
        );
        return appApi().chapterList(body)
                .map(new HttpResultFunc())
                .compose(SchedulersCompat.applyIoSchedulers())
                .subscribe(subscriber);
    }
    /**
     * 书签列表
     * @param bookId
     * @return
     */
    public Subscription bookmarksList(String bookId, Subscriber subscriber){
        // Sends bookId and isDel without os, like bookDetail.
        RequestBody body = ParamsBuilder.buildFromBody(
                new Param("bookId", bookId),
                new Param("isDel", "1")
        );
        return appApi().bookmarksList(body)
                .map(new HttpResultFunc())
                .compose(SchedulersCompat.applyIoSchedulers())
                .subscribe(subscriber);
    }
    /**
     * 打赏达人列表
     * @param bookId
     * @param currentPage
     * @return
     */
    public Subscription rewardList(String bookId, String currentPage, Subscriber subscriber){
        // Sends bookId, os and currentPage but no isDel, the reverse of commentsList, which has
        // isDel but no os.
        RequestBody body = ParamsBuilder.buildFromBody(
                new Param("bookId", bookId),
                new Param("os", "2"),
                new Param("currentPage", currentPage)
        );
        return appApi().rewardList(body)
                .map(new HttpResultFunc())
                .compose(SchedulersCompat.applyIoSchedulers())
                .subscribe(subscriber);
    }
    /**
     * 评论列表
     * @param bookId
     * @param currentPage
     * @return
     */
    public Subscription commentsList(String bookId, String currentPage, Subscriber subscriber){
        // Sends bookId, isDel and currentPage; os is left out here.
        RequestBody body = ParamsBuilder.buildFromBody(
                new Param("bookId", bookId),
                new Param("isDel", "1"),
                new Param("currentPage", currentPage)
        );
        return appApi().commentsList(body)
                .map(new HttpResultFunc())
                .compose(SchedulersCompat.applyIoSchedulers())
                .subscribe(subscriber);
    }
    /**
     * 购买信息
     * @param bookId
     * @return
     */
    public Subscription buyInfo(String bookId, Subscriber subscriber){
        // Sends bookId with isDel and os, in that order of arguments.
        RequestBody body = ParamsBuilder.buildFromBody(
                new Param("bookId", bookId),
                new Param("isDel", "1"),
                new Param("os", "2")
        );
        return appApi().buyInfo(body)
                .map(new HttpResultFunc())
                .compose(SchedulersCompat.applyIoSchedulers())
                .subscribe(subscriber);
    }
    /**
     * 单章购买
     * @param bookId
     * @param chapterId
     * @param buyCount
     * @param buyType
     * @return
     */
    public Subscription buy(String bookId, String chapterId, String buyCount, String buyType, Subscriber subscriber){
        // All six values are Strings, so numeric amounts must be converted by the caller; for
        // example buy("7", "101", "5", "1", s) sends bookId=7, chapterId=101, buyCount=5,
        // buyType=1, then isDel=1 and os=2.
        RequestBody body = ParamsBuilder.buildFromBody(
                new Param("bookId", bookId),
                new Param("chapterId", chapterId),
                new Param("buyCount", buyCount),
                new Param("buyType", buyType),
                new Param("isDel", "1"),
                new Param("os", "2")
        );
        return appApi().buy(body)
                .map(new HttpResultFunc())
                .compose(SchedulersCompat.applyIoSchedulers())
                .subscribe(subscriber);
    }
    /**
     * 添加书签
     * @param bookId
     * @param chapterId
     * @param pageScale
     * @param position
     * @return
     */
    public Subscription addToBookmark(String bookId, String chapterId, String pageScale, String position, Subscriber subscriber){
        // Sends the reading position as four caller strings plus isDel; os is not sent.
        RequestBody body = ParamsBuilder.buildFromBody(
                new Param("bookId", bookId),
                new Param("chapterId", chapterId),
                new Param("pageScale", pageScale),
                new Param("position", position),
                new Param("isDel", "1")
        );
        return appApi().addToBookmark(body)
                .map(new HttpResultFunc())
                .compose(SchedulersCompat.applyIoSchedulers())
                .subscribe(subscriber);
    }
    /**
     * 删除书签
     * @param bookmarkId
     * @return
     */
    public Subscription deleteBookmark(String bookmarkId, Subscriber subscriber){
        // Deletion is keyed only by bookmarkId with isDel; no bookId is sent.
        RequestBody body = ParamsBuilder.buildFromBody(
                new Param("bookmarkId", bookmarkId),
                new Param("isDel", "1")
        );
        return appApi().deleteBookmark(body)
                .map(new HttpResultFunc())
                .compose(SchedulersCompat.applyIoSchedulers())
                .subscribe(subscriber);
    }
    /**
     * 搜索匹配
     * @param keyword
     * @return
     */
    public Subscription searchMatch(String keyword, Subscriber subscriber){
        // Sends the raw keyword and isDel without os; any trimming or escaping of the keyword has
        // to happen before this call.
        RequestBody body = ParamsBuilder.buildFromBody(
                new Param("keyword", keyword),
                new Param("isDel", "1")
        );
        return appApi().searchMatch(body)
                .map(new HttpResultFunc())
                .compose(SchedulersCompat.applyIoSchedulers())
                .subscribe(subscriber);
    }
    /**
     * 搜索页面本地数据
     * @return
     */
    public Subscription searchData(Subscriber subscriber){
        // Same two-pair body as index, sent to the searchData endpoint.
        RequestBody body = ParamsBuilder.buildFromBody(
                new Param("os", "2"),
                new Param("isDel", "1")
        );
        return appApi().searchData(body)
                .map(new HttpResultFunc())
                .compose(SchedulersCompat.applyIoSchedulers())
                .subscribe(subscriber);
    }
    /**
     * 动态搜索
     * @param keyword
     * @param currentPage
     * @param ftypeId
     * @param wordId
     * @param statusId
     * @param timeId
     * @return
     */
    public Subscription searchList(String keyword, String currentPage, String ftypeId, String wordId, String statusId, String timeId, Subscriber subscriber){
        // Largest filter body: the six caller strings go in unchanged followed by os and isDel,
        // eight pairs in all; for example searchList("x", "1", "2", "0", "0", "0", s) sends
        // keyword=x, currentPage=1, ftypeId=2, wordId=0, statusId=0, timeId=0, os=2, isDel=1.
        RequestBody body = ParamsBuilder.buildFromBody(
                new Param("keyword", keyword),
                new Param("currentPage", currentPage),
                new Param("ftypeId", ftypeId),
                new Param("wordId", wordId),
                new Param("statusId", statusId),
                new Param("timeId", timeId),
                new Param("os", "2"),
                new Param("isDel", "1")
        );
        return appApi().searchList(body)
                .map(new HttpResultFunc())
                .compose(SchedulersCompat.applyIoSchedulers())
                .subscribe(subscriber);
    }
    /**
     * 热搜列表
     * @return
     */
    public Subscription hotSearch(Subscriber subscriber){
        // Empty body like getNetUserInfo: no os and no isDel.
        RequestBody body = ParamsBuilder.buildFromBody();
        // Follows the shared chain with the IO scheduler transformer.
        return appApi().hotSearch(body)
                .map(new HttpResultFunc())
                .compose(SchedulersCompat.applyIoSchedulers())
                .subscribe(subscriber);
    }
    /**
     * 个人中心购买列表
     * @param currentPage
     * @return
     */
    public Subscription purchaseList(String currentPage, Subscriber subscriber){
        // purchaseList and userRewardList build identical bodies (currentPage, os, isDel) and
        // differ only in the endpoint.
        RequestBody body = ParamsBuilder.buildFromBody(
                new Param("currentPage", currentPage),
                new Param("os", "2"),
                new Param("isDel", "1")
        );
        return appApi().purchaseList(body)
                .map(new HttpResultFunc())
                .compose(SchedulersCompat.applyIoSchedulers())
                .subscribe(subscriber);
    }
    /**
     * 个人中心打赏列表
     * @param currentPage
     * @return
     */
    public Subscription userRewardList(String currentPage, Subscriber subscriber){
        // Same body layout as purchaseList, sent to a different endpoint.
        RequestBody body = ParamsBuilder.buildFromBody(
                new Param("currentPage", currentPage),
                new Param("os", "2"),
                new Param("isDel", "1")
        );
        return appApi().userRewardList(body)
                .map(new HttpResultFunc())
                .compose(SchedulersCompat.applyIoSchedulers())
                .subscribe(subscriber);
    }
    /**
     * 打赏书籍
     * @param bookId
     * @param bookCoin
     * @return
     */
    public Subscription forReward(String bookId, String bookCoin, Subscriber subscriber){
        // bookCoin is a String, so the amount reaches the server exactly as the caller formats it,
        // for example "100".
        RequestBody body = ParamsBuilder.buildFromBody(
                new Param("bookId", bookId),
                new Param("bookCoin", bookCoin),
                new Param("os", "2"),
                new Param("isDel", "1")
        );
        return appApi().forReward(body)
                .map(new HttpResultFunc())
                .compose(SchedulersCompat.applyIoSchedulers())
                .subscribe(subscriber);
    }
    /**
     * 添加阅读记录
     * @param bookId
     * @param chapterId
     * @return
     */
    public Subscription addReadRecord(String bookId, String chapterId, Subscriber subscriber){
        // Sends bookId and chapterId with os and isDel.
        RequestBody body = ParamsBuilder.buildFromBody(
                new Param("bookId", bookId),
                new Param("chapterId", chapterId),
                new Param("os", "2"),
                new Param("isDel", "1")
        );
        return appApi().addReadRecord(body)
                .map(new HttpResultFunc())
                .compose(SchedulersCompat.applyIoSchedulers())
                .subscribe(subscriber);
    }
    /**
     * 登陆
     * @param loginMode
     * @param identify
     * @param credential
     * @param nickName
     * @param avatarPic
     * @param sex
     * @param unionid
     * @return
     */
    public Subscription signIn(String loginMode, String identify, String credential, String nickName, String avatarPic, String sex, String unionid, Subscriber subscriber){
        // Sends all seven login fields plus os but no isDel; bind sends the same fields under
        // bindMode instead of loginMode and does add isDel.
        RequestBody body = ParamsBuilder.buildFromBody(
                new Param("loginMode", loginMode),
                new Param("identify", identify),
                new Param("credential", credential),
                new Param("nickName", nickName),
                new Param("avatarPic", avatarPic),
                new Param("sex", sex),
                new Param("unionid", unionid),
                new Param("os", "2")
        );
        return appApi().signIn(body)
                .map(new HttpResultFunc())
                .compose(SchedulersCompat.applyIoSchedulers())
                .subscribe(subscriber);
    }
    /**
     * 验证手机
     * @param identify
     * @return
     */
    public Subscription mobile(String identify, Subscriber subscriber){
        // Sends only identify and os, the smallest body among the phone-related calls.
        RequestBody body = ParamsBuilder.buildFromBody(
                new Param("identify", identify),
                new Param("os", "2")
        );
        return appApi().mobile(body)
                .map(new HttpResultFunc())
                .compose(SchedulersCompat.applyIoSchedulers())
                .subscribe(subscriber);
    }
    /**
     * 短信验证
     * @param identify
     * @param code
     * @param type
     * @return
     */
    public Subscription smsCode(String identify, String code, String type, Subscriber subscriber){
        // Sends identify, code and type with os but no isDel; messageCode sends identify and type
        // with both os and isDel and no code.
        RequestBody body = ParamsBuilder.buildFromBody(
                new Param("identify", identify),
                new Param("code", code),
                new Param("type", type),
                new Param("os", "2")
        );
        return appApi().smsCode(body)
                .map(new HttpResultFunc())
                .compose(SchedulersCompat.applyIoSchedulers())
                .subscribe(subscriber);
    }
    /**
     * 验证手机号绑定
     * @param identify
     * @param code
     * @return
     */
    public Subscription verifyBindPhone(String identify, String code, Subscriber subscriber){
        // Sends identify, code and os with no isDel; bindPhone sends the same pairs plus isDel to
        // another endpoint.
        RequestBody body = ParamsBuilder.buildFromBody(
                new Param("identify", identify),
                new Param("code", code),
                new Param("os", "2")
        );
        return appApi().verifyBindPhone(body)
                .map(new HttpResultFunc())
                .compose(SchedulersCompat.applyIoSchedulers())
                .subscribe(subscriber);
    }
    /**
     * 更换/解绑手机号
     * @param oldIdentify
     * @param verifyCode
     * @param identify
     * @param code
     * @return
     */
    public Subscription resetBindPhone(String oldIdentify, String verifyCode, String identify, String code, Subscriber subscriber){
        // Carries two number-and-code pairs: oldIdentify with verifyCode, then identify with code,
        // followed by os; no isDel.
        RequestBody body = ParamsBuilder.buildFromBody(
                new Param("oldIdentify", oldIdentify),
                new Param("verifyCode", verifyCode),
                new Param("identify", identify),
                new Param("code", code),
                new Param("os", "2")
        );
        return appApi().resetBindPhone(body)
                .map(new HttpResultFunc())
                .compose(SchedulersCompat.applyIoSchedulers())
                .subscribe(subscriber);
    }
    /**
     * 注册and忘记密码
     * @param identify
     * @param credential
     * @param code
     * @param type
     * @return
     */
    public Subscription setPasswd(String identify, String credential, String code, String type, Subscriber subscriber){
        // Sends identify, credential, code and type with os and no isDel; register sends identify,
        // code and credential with both os and isDel.
        RequestBody body = ParamsBuilder.buildFromBody(
                new Param("identify", identify),
                new Param("credential", credential),
                new Param("code", code),
                new Param("type", type),
                new Param("os", "2")
        );
        return appApi().setPasswd(body)
                .map(new HttpResultFunc())
                .compose(SchedulersCompat.applyIoSchedulers())
                .subscribe(subscriber);
    }
    /**
     * 用户信息
     * @param loginMode
     * @return
     */
    public Subscription userInfo(String loginMode, Subscriber subscriber){
        // Sends loginMode with os and isDel; getNetUserInfo reaches a different Api method with an
        // empty body.
        RequestBody body = ParamsBuilder.buildFromBody(
                new Param("loginMode", loginMode),
                new Param("os", "2"),
                new Param("isDel", "1")
        );
        return appApi().userInfo(body)
                .map(new HttpResultFunc())
                .compose(SchedulersCompat.applyIoSchedulers())
                .subscribe(subscriber);
    }
    /**
     * 修改头像
     * @param file
     * @return
     */
    public Subscription modifyAvatar(File file, Subscriber subscriber){
        // Unlike every other call, the pairs are turned into a String by buildJsonParams rather
        // than into a RequestBody; the pic pair carries the literal text pic rather than the file.
        String params = ParamsBuilder.buildJsonParams(
                new Param("pic", "pic"),
                new Param("os", "2"),
                new Param("isDel", "1")
        );
        // OkHttp's file body reads the file from disk when the request is written, not here, so
        // the file must still exist and be readable when the request is actually sent.
        RequestBody stringfile = RequestBody.create(MediaType.parse("image/*"), file);
        // A null media type creates a body with no Content-Type of its own, holding the JSON text
        // as its content.
        RequestBody data = RequestBody.create(null, params);
        // The image part and the parameter part are passed as two separate arguments, in that
        // order; swapping them would send the JSON where the image belongs.
        return appApi().modifyAvatar(stringfile, data)
                .map(new HttpResultFunc())
                .compose(SchedulersCompat.applyIoSchedulers())
                .subscribe(subscriber);
    }
    /**
     * 修改用户昵称
     * @param nickName
     * @return
     */
    public Subscription modifyNickName(String nickName, Subscriber subscriber){
        // Sends nickName with os and isDel.
        RequestBody body = ParamsBuilder.buildFromBody(
                new Param("nickName", nickName),
                new Param("os", "2"),
                new Param("isDel", "1")
        );
        return appApi().modifyNickName(body)
                .map(new HttpResultFunc())
                .compose(SchedulersCompat.applyIoSchedulers())
                .subscribe(subscriber);
    }
    /**
     * 修改用户性别
     * @param sex
     * @return
     */
    public Subscription modifySex(String sex, Subscriber subscriber){
        // Sends sex with os and isDel; the value is passed as the caller formats it.
        RequestBody body = ParamsBuilder.buildFromBody(
                new Param("sex", sex),
                new Param("os", "2"),
                new Param("isDel", "1")
        );
        return appApi().modifySex(body)
                .map(new HttpResultFunc())
                .compose(SchedulersCompat.applyIoSchedulers())
                .subscribe(subscriber);
    }
    /**
     * 绑定手机（三方登录首次）
     * @param identify
     * @param code
     * @return
     */
    public Subscription bindPhone(String identify, String code, Subscriber subscriber){
        // Sends identify and code with both os and isDel.
        RequestBody body = ParamsBuilder.buildFromBody(
                new Param("identify", identify),
                new Param("code", code),
                new Param("os", "2"),
                new Param("isDel", "1")
        );
        return appApi().bindPhone(body)
                .map(new HttpResultFunc())
                .compose(SchedulersCompat.applyIoSchedulers())
                .subscribe(subscriber);
    }
    /**
     * 修改用户密码
     * @param oldCredential
     * @param newCredential
     * @return
     */
    public Subscription setCredential(String oldCredential, String newCredential, Subscriber subscriber){
        // Sends the old and new credential side by side with os and isDel; the two values are not
        // compared here.
        RequestBody body = ParamsBuilder.buildFromBody(
                new Param("oldCredential", oldCredential),
                new Param("newCredential", newCredential),
                new Param("os", "2"),
                new Param("isDel", "1")
        );
        return appApi().setCredential(body)
                .map(new HttpResultFunc())
                .compose(SchedulersCompat.applyIoSchedulers())
                .subscribe(subscriber);
    }
    /**
     * 获取用户阅读记录列表
     * @param currentPage
     * @return
     */
    public Subscription readRecord(String currentPage, Subscriber subscriber){
        // Sends currentPage with os and isDel.
        RequestBody body = ParamsBuilder.buildFromBody(
                new Param("currentPage", currentPage),
                new Param("os", "2"),
                new Param("isDel", "1")
        );
        return appApi().readRecord(body)
                .map(new HttpResultFunc())
                .compose(SchedulersCompat.applyIoSchedulers())
                .subscribe(subscriber);
    }
    /**
     * 阅读书籍
     * @param bookId
     * @param chapterId
     * @return
     */
    public Subscription bookRead(String bookId, String chapterId, Subscriber subscriber){
        // Sends bookId and chapterId with os and isDel.
        RequestBody body = ParamsBuilder.buildFromBody(
                new Param("bookId", bookId),
                new Param("chapterId", chapterId),
                new Param("os", "2"),
                new Param("isDel", "1")
        );
        // The one call that composes applyExecutorSchedulers instead of applyIoSchedulers, so
        // changing either transformer affects this request separately from all the others.
        return appApi().bookRead(body)
                .map(new HttpResultFunc())
                .compose(SchedulersCompat.applyExecutorSchedulers())
                .subscribe(subscriber);
    }
    /**
     * 获取书架列表
     * @return
     */
    public Subscription shelfList(Subscriber subscriber){
        // Same two-pair body as index, sent to the shelf list endpoint.
        RequestBody body = ParamsBuilder.buildFromBody(
                new Param("os", "2"),
                new Param("isDel", "1")
        );
        return appApi().shelfList(body)
                .map(new HttpResultFunc())
                .compose(SchedulersCompat.applyIoSchedulers())
                .subscribe(subscriber);
    }
    /**
     * 添加到书架
     * @param bookId
     * @return
     */
    public Subscription addToShelf(String bookId, Subscriber subscriber){
        // addToShelf and delShelf build identical bodies (bookId, os, isDel); only the Api method
        // decides whether the book is added or removed.
        RequestBody body = ParamsBuilder.buildFromBody(
                new Param("bookId", bookId),
                new Param("os", "2"),
                new Param("isDel", "1")
        );
        return appApi().addToShelf(body)
                .map(new HttpResultFunc())
                .compose(SchedulersCompat.applyIoSchedulers())
                .subscribe(subscriber);
    }
    /**
     * 从书架移除
     * @param bookId
     * @return
     */
    public Subscription delShelf(String bookId, Subscriber subscriber){
        // Same body as addToShelf; only the endpoint differs.
        RequestBody body = ParamsBuilder.buildFromBody(
                new Param("bookId", bookId),
                new Param("os", "2"),
                new Param("isDel", "1")
        );
        return appApi().delShelf(body)
                .map(new HttpResultFunc())
                .compose(SchedulersCompat.applyIoSchedulers())
                .subscribe(subscriber);
    }
    /**
     * 添加书评
     * @param bookId
     * @param commentRank
     * @param comment
     * @param replyId
     * @return
     */
    public Subscription addToComment(String bookId, String commentRank, String comment, String replyId, Subscriber subscriber){
        // Sends four caller strings with os and isDel; replyId is sent whatever its value, so the
        // caller decides what to pass for a top-level comment.
        RequestBody body = ParamsBuilder.buildFromBody(
                new Param("bookId", bookId),
                new Param("commentRank", commentRank),
                new Param("comment", comment),
                new Param("replyId", replyId),
                new Param("os", "2"),
                new Param("isDel", "1")
        );
        return appApi().addToComment(body)
                .map(new HttpResultFunc())
                .compose(SchedulersCompat.applyIoSchedulers())
                .subscribe(subscriber);
    }
    /**
     * 书评详情（回复列表）
     * @param commentId
     * @param currentPage
     * @return
     */
    public Subscription commentDetail(String commentId, String currentPage, Subscriber subscriber){
        // Sends commentId and currentPage with os and isDel.
        RequestBody body = ParamsBuilder.buildFromBody(
                new Param("commentId", commentId),
                new Param("currentPage", currentPage),
                new Param("os", "2"),
                new Param("isDel", "1")
        );
        return appApi().commentDetail(body)
                .map(new HttpResultFunc())
                .compose(SchedulersCompat.applyIoSchedulers())
                .subscribe(subscriber);
    }
    /**
     * 点赞（书评）
     * @param commentId
     * @return
     */
    public Subscription commentLike(String commentId, Subscriber subscriber){
        // Sends commentId with os and isDel.
        RequestBody body = ParamsBuilder.buildFromBody(
                new Param("commentId", commentId),
                new Param("os", "2"),
                new Param("isDel", "1")
        );
        return appApi().commentLike(body)
                .map(new HttpResultFunc())
                .compose(SchedulersCompat.applyIoSchedulers())
                .subscribe(subscriber);
    }
    /**
     * 获取签到数据
     * @return
     */
    public Subscription sign(Subscriber subscriber){
        // Sends os and isDel; signInfo reaches a different endpoint with an empty body.
        RequestBody body = ParamsBuilder.buildFromBody(
                new Param("os", "2"),
                new Param("isDel", "1")
        );
        return appApi().sign(body)
                .map(new HttpResultFunc())
                .compose(SchedulersCompat.applyIoSchedulers())
                .subscribe(subscriber);
    }
    /**
     * 获取签到列表
     * @return
     */
    public Subscription signInfo(Subscriber subscriber){
        // Empty body like hotSearch and getNetUserInfo.
        RequestBody body = ParamsBuilder.buildFromBody();
        // Shared chain with the IO scheduler transformer.
        return appApi().signInfo(body)
                .map(new HttpResultFunc())
                .compose(SchedulersCompat.applyIoSchedulers())
                .subscribe(subscriber);
    }
    /**
     * 添加反馈
     * @param content
     * @param type
     * @param phone
     * @param appVersion
     * @param osVersion
     * @return
     */
    public Subscription addFeedback(String content, String type, String phone, String appVersion, String osVersion, Subscriber subscriber){
        // Sends the five caller strings in order, then os and isDel, seven pairs in all; the
        // version strings are passed as given.
        RequestBody body = ParamsBuilder.buildFromBody(
                new Param("content", content),
                new Param("type", type),
                new Param("phone", phone),
                new Param("appVersion", appVersion),
                new Param("osVersion", osVersion),
                new Param("os", "2"),
                new Param("isDel", "1")
        );
        return appApi().addFeedback(body)
                .map(new HttpResultFunc())
                .compose(SchedulersCompat.applyIoSchedulers())
                .subscribe(subscriber);
    }
    /**
     * 删除阅读记录
     * @param recordIds
     * @return
     */
    public Subscription delReadRecord(String recordIds, Subscriber subscriber){
        // The argument is named recordIds but goes out under the key recordId, so however several
        // ids are packed into the one string, it is sent as a single value.
        RequestBody body = ParamsBuilder.buildFromBody(
                new Param("recordId", recordIds),
                new Param("os", "2"),
                new Param("isDel", "1")
        );
        return appApi().delReadRecord(body)
                .map(new HttpResultFunc())
                .compose(SchedulersCompat.applyIoSchedulers())
                .subscribe(subscriber);
    }
    /**
     * 获取用户代金券列表
     * @param currentPage
     * @return
     */
    public Subscription bookCouponList(String currentPage, Subscriber subscriber){
        // Sends currentPage with os and isDel.
        RequestBody body = ParamsBuilder.buildFromBody(
                new Param("currentPage", currentPage),
                new Param("os", "2"),
                new Param("isDel", "1")
        );
        return appApi().bookCouponList(body)
                .map(new HttpResultFunc())
                .compose(SchedulersCompat.applyIoSchedulers())
                .subscribe(subscriber);
    }
    /**
     * 批量签到下载
     * @return
     */
    public Subscription signBooks(Subscriber subscriber){
        // Same two-pair body as index, sent to the signBooks endpoint.
        RequestBody body = ParamsBuilder.buildFromBody(
                new Param("os", "2"),
                new Param("isDel", "1")
        );
        return appApi().signBooks(body)
                .map(new HttpResultFunc())
                .compose(SchedulersCompat.applyIoSchedulers())
                .subscribe(subscriber);
    }
    /**
     * 获取短信验证码
     * @param identify
     * @param type
     * @return
     */
    public Subscription messageCode(String identify, String type, Subscriber subscriber){
        // Sends identify and type with os and isDel; no code is sent.
        RequestBody body = ParamsBuilder.buildFromBody(
                new Param("identify", identify),
                new Param("type", type),
                new Param("os", "2"),
                new Param("isDel", "1")
        );
        return appApi().messageCode(body)
                .map(new HttpResultFunc())
                .compose(SchedulersCompat.applyIoSchedulers())
                .subscribe(subscriber);
    }
    /**
     * 注册（新）
     * @param identify
     * @param code
     * @param credential
     * @return
     */
    public Subscription register(String identify, String code, String credential, Subscriber subscriber){
        // Sends identify, code and credential with os and isDel.
        RequestBody body = ParamsBuilder.buildFromBody(
                new Param("identify", identify),
                new Param("code", code),
                new Param("credential", credential),
                new Param("os", "2"),
                new Param("isDel", "1")
        );
        return appApi().register(body)
                .map(new HttpResultFunc())
                .compose(SchedulersCompat.applyIoSchedulers())
                .subscribe(subscriber);
    }
    /**
     * 获取请求签名
     * @param amount
     * @param payment
     * @param payType
     * @param orderType
     * @return
     */
    public Subscription paySign(String amount, String payment, String payType, String orderType, Subscriber subscriber){
        // All four payment fields are Strings and are sent unchanged after being passed in,
        // followed by os and isDel; for example paySign("600", "1", "2", "1", s) sends amount=600
        // first.
        RequestBody body = ParamsBuilder.buildFromBody(
                new Param("amount", amount),
                new Param("payment", payment),
                new Param("payType", payType),
                new Param("orderType", orderType),
                new Param("os", "2"),
                new Param("isDel", "1")
        );
        return appApi().paySign(body)
                .map(new HttpResultFunc())
                .compose(SchedulersCompat.applyIoSchedulers())
                .subscribe(subscriber);
    }
    /**
     * 获取胖乐舞币充值金额
     * @return
     */
    public Subscription moneyInfo(Subscriber subscriber){
        // moneyInfo, recharge, signTip, noticeInfo and bindInfo all send only os and isDel and
        // differ just in the Api method they call.
        RequestBody body = ParamsBuilder.buildFromBody(
                new Param("os", "2"),
                new Param("isDel", "1")
        );
        return appApi().moneyInfo(body)
                .map(new HttpResultFunc())
                .compose(SchedulersCompat.applyIoSchedulers())
                .subscribe(subscriber);
    }
    /**
     * 获取充值是否加量
     * @return
     */
    public Subscription recharge(Subscriber subscriber){
        // Same body as moneyInfo; only the endpoint differs.
        RequestBody body = ParamsBuilder.buildFromBody(
                new Param("os", "2"),
                new Param("isDel", "1")
        );
        return appApi().recharge(body)
                .map(new HttpResultFunc())
                .compose(SchedulersCompat.applyIoSchedulers())
                .subscribe(subscriber);
    }
    /**
     * 获取签到提示
     * @return
     */
    public Subscription signTip(Subscriber subscriber){
        // Same body as moneyInfo; only the endpoint differs.
        RequestBody body = ParamsBuilder.buildFromBody(
                new Param("os", "2"),
                new Param("isDel", "1")
        );
        return appApi().signTip(body)
                .map(new HttpResultFunc())
                .compose(SchedulersCompat.applyIoSchedulers())
                .subscribe(subscriber);
    }
    /**
     * 获取公告信息
     * @return
     */
    public Subscription noticeInfo(Subscriber subscriber){
        // Same body as moneyInfo; only the endpoint differs.
        RequestBody body = ParamsBuilder.buildFromBody(
                new Param("os", "2"),
                new Param("isDel", "1")
        );
        return appApi().noticeInfo(body)
                .map(new HttpResultFunc())
                .compose(SchedulersCompat.applyIoSchedulers())
                .subscribe(subscriber);
    }
    /**
     * 判断绑定情况
     * @return
     */
    public Subscription bindInfo(Subscriber subscriber){
        // Same body as moneyInfo; only the endpoint differs.
        RequestBody body = ParamsBuilder.buildFromBody(
                new Param("os", "2"),
                new Param("isDel", "1")
        );
        return appApi().bindInfo(body)
                .map(new HttpResultFunc())
                .compose(SchedulersCompat.applyIoSchedulers())
                .subscribe(subscriber);
    }
    /**
     * 绑定第三方平台（无论新旧）
     * @param bindMode
     * @param identify
     * @param credential
     * @param nickName
     * @param avatarPic
     * @param sex
     * @param unionid
     * @return
     */
    public Subscription bind(String bindMode, String identify, String credential, String nickName, String avatarPic, String sex, String unionid, Subscriber subscriber){
        // Same seven fields as signIn, keyed by bindMode instead of loginMode, plus isDel, nine
        // pairs in all.
        RequestBody body = ParamsBuilder.buildFromBody(
                new Param("bindMode", bindMode),
                new Param("identify", identify),
                new Param("credential", credential),
                new Param("nickName", nickName),
                new Param("avatarPic", avatarPic),
                new Param("sex", sex),
                new Param("unionid", unionid),
                new Param("os", "2"),
                new Param("isDel", "1")
        );
        return appApi().bind(body)
                .map(new HttpResultFunc())
                .compose(SchedulersCompat.applyIoSchedulers())
                .subscribe(subscriber);
    }
    /**
     * 获取上次阅读信息
     * @param bookId
     * @return
     */
    public Subscription lastPage(String bookId, Subscriber subscriber){
        // Sends bookId with os and isDel.
        RequestBody body = ParamsBuilder.buildFromBody(
                new Param("bookId", bookId),
                new Param("os", "2"),
                new Param("isDel", "1")
        );
        return appApi().lastPage(body)
                .map(new HttpResultFunc())
                .compose(SchedulersCompat.applyIoSchedulers())
                .subscribe(subscriber);
    }
    /**
     * 获取作者作品列表
     * @param authorName
     * @param currentPage
     * @return
     */
    public Subscription authorBookList(String authorName, String currentPage, Subscriber subscriber){
        // Sends authorName and currentPage with os and isDel.
        RequestBody body = ParamsBuilder.buildFromBody(
                new Param("authorName", authorName),
                new Param("currentPage", currentPage),
                new Param("os", "2"),
                new Param("isDel", "1")
        );
        return appApi().authorBookList(body)
                .map(new HttpResultFunc())
                .compose(SchedulersCompat.applyIoSchedulers())
                .subscribe(subscriber);
    }
    /**
     * 获取订阅列表
     * @return
     */
    public Subscription subscribesList(Subscriber subscriber){
        // Same two-pair body as index, sent to the subscription list endpoint.
        RequestBody body = ParamsBuilder.buildFromBody(
                new Param("os", "2"),
                new Param("isDel", "1")
        );
        return appApi().subscribesList(body)
                .map(new HttpResultFunc())
                .compose(SchedulersCompat.applyIoSchedulers())
                .subscribe(subscriber);
    }
    /**
     * 取消订阅
     * @param subscribeId
     * @return
     */
    public Subscription cancelSubscribe(String subscribeId, Subscriber subscriber){
        // Cancels by subscribeId, with os and isDel; no bookId is sent.
        RequestBody body = ParamsBuilder.buildFromBody(
                new Param("subscribeId", subscribeId),
                new Param("os", "2"),
                new Param("isDel", "1")
        );
        return appApi().cancelSubscribe(body)
                .map(new HttpResultFunc())
                .compose(SchedulersCompat.applyIoSchedulers())
                .subscribe(subscriber);
    }
    /**
     * 添加到订阅
     * @param bookId
     * @return
     */
    public Subscription bookSubscribe(String bookId, Subscriber subscriber){
        // Sends bookId with os and isDel.
        RequestBody body = ParamsBuilder.buildFromBody(
                new Param("bookId", bookId),
                new Param("os", "2"),
                new Param("isDel", "1")
        );
        // The first subscribe is the Api endpoint method that returns the Observable; the second,
        // at the end of the chain, is the RxJava call that attaches the caller's Subscriber.
        return appApi().subscribe(body)
                .map(new HttpResultFunc())
                .compose(SchedulersCompat.applyIoSchedulers())
                .subscribe(subscriber);
    }
    /**
     * 接口
     * @param regId
     * @return
     */
    public Subscription accessIndex(String regId, Subscriber subscriber){
        // Sends regId with os and isDel.
        RequestBody body = ParamsBuilder.buildFromBody(
                new Param("regId", regId),
                new Param("os", "2"),
                new Param("isDel", "1")
        );
        return appApi().accessIndex(body)
                .map(new HttpResultFunc())
                .compose(SchedulersCompat.applyIoSchedulers())
                .subscribe(subscriber);
    }
    /**
     * 接口
     * @param currentPage
     * @param regId
     * @return
     */
    public Subscription pushList(String currentPage, String regId, Subscriber subscriber){
        // Sends currentPage and regId with os and isDel.
        RequestBody body = ParamsBuilder.buildFromBody(
                new Param("currentPage", currentPage),
                new Param("regId", regId),
                new Param("os", "2"),
                new Param("isDel", "1")
        );
        return appApi().pushList(body)
                .map(new HttpResultFunc())
                .compose(SchedulersCompat.applyIoSchedulers())
                .subscribe(subscriber);
    }
    /**
     * 删除推送信息
     * @param regId
     * @param id
     * @return
     */
    public Subscription delPush(String regId, String id, Subscriber subscriber){
        // Identifies the entry by both regId and id, then os and isDel.
        RequestBody body = ParamsBuilder.buildFromBody(
                new Param("regId", regId),
                new Param("id", id),
                new Param("os", "2"),
                new Param("isDel", "1")
        );
        return appApi().delPush(body)
                .map(new HttpResultFunc())
                .compose(SchedulersCompat.applyIoSchedulers())
                .subscribe(subscriber);
    }
    /**
     * 验证CD-KEY
     * @param code
     * @return
     */
    public Subscription verifyCdkey(String code, Subscriber subscriber){
        // Sends the code as given with os and isDel; no checking is done before sending.
        RequestBody body = ParamsBuilder.buildFromBody(
                new Param("code", code),
                new Param("os", "2"),
                new Param("isDel", "1")
        );
        return appApi().verifyCdkey(body)
                .map(new HttpResultFunc())
                .compose(SchedulersCompat.applyIoSchedulers())
                .subscribe(subscriber);
    }
    /**
     * 判断新用户福利领取状态
     * @return
     */
    public Subscription isGetNewUserPrize( Subscriber subscriber){
        // isGetNewUserPrize and getNewUserPrize build the same two-pair body; only the Api method
        // decides whether the status is read or the reward is claimed.
        RequestBody body = ParamsBuilder.buildFromBody(
                new Param("os", "2"),
                new Param("isDel", "1")
        );
        return appApi().isGetNewUserPrize(body)
                .map(new HttpResultFunc())
                .compose(SchedulersCompat.applyIoSchedulers())
                .subscribe(subscriber);
    }
    /**
     * 领取新用户福利
     * @return
     */
    public Subscription getNewUserPrize( Subscriber subscriber){
        // Same body as isGetNewUserPrize, sent to the claiming endpoint.
        RequestBody body = ParamsBuilder.buildFromBody(
                new Param("os", "2"),
                new Param("isDel", "1")
        );
        // Last of the calls that use the shared chain with the IO scheduler transformer.
        return appApi().getNewUserPrize(body)
                .map(new HttpResultFunc())
                .compose(SchedulersCompat.applyIoSchedulers())
                .subscribe(subscriber);
    }

}
