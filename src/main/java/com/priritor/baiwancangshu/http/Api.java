/*
 * Declares the app's server endpoints as a Retrofit interface. Each method sends one HTTP POST to
 * a controller/action path, resolved against the base URL of the Retrofit instance that creates
 * it, and returns an RxJava Observable of HttpResult around the expected payload type. Every
 * method except the avatar upload takes a single RequestBody as the raw request body, so callers
 * build the JSON or form body themselves; ParamsBuilder in this package produces such bodies. A
 * request is sent only once the Observable is subscribed, and failures reach the subscriber's
 * onError, where AppSubscriber turns them into ApiException codes.
 */
package com.priritor.baiwancangshu.http;

import com.priritor.baiwancangshu.bena.AddFeedback;
import com.priritor.baiwancangshu.bena.AddReadRecord;
import com.priritor.baiwancangshu.bena.AddToBookmark;
import com.priritor.baiwancangshu.bena.AddToComment;
import com.priritor.baiwancangshu.bena.AddToShelf;
import com.priritor.baiwancangshu.bena.AdvertiseInfoBean;
import com.priritor.baiwancangshu.bena.AuthorBookList;
import com.priritor.baiwancangshu.bena.Bind;
import com.priritor.baiwancangshu.bena.BindInfo;
import com.priritor.baiwancangshu.bena.BindPhone;
import com.priritor.baiwancangshu.bena.BookCouponList;
import com.priritor.baiwancangshu.bena.BookDetails;
import com.priritor.baiwancangshu.bena.BookList;
import com.priritor.baiwancangshu.bena.BookMark;
import com.priritor.baiwancangshu.bena.BookSubscribe;
import com.priritor.baiwancangshu.bena.BuyInfo;
import com.priritor.baiwancangshu.bena.BuyReturn;
import com.priritor.baiwancangshu.bena.CancelSubscribe;
import com.priritor.baiwancangshu.bena.ChapterContent;
import com.priritor.baiwancangshu.bena.ChapterList;
import com.priritor.baiwancangshu.bena.Classify;
import com.priritor.baiwancangshu.bena.ColumnInfoBean;
import com.priritor.baiwancangshu.bena.CommentDetail;
import com.priritor.baiwancangshu.bena.CommentLike;
import com.priritor.baiwancangshu.bena.CommentsList;
import com.priritor.baiwancangshu.bena.DelPush;
import com.priritor.baiwancangshu.bena.DelReadRecord;
import com.priritor.baiwancangshu.bena.DelShelf;
import com.priritor.baiwancangshu.bena.DeleteBookmark;
import com.priritor.baiwancangshu.bena.Female;
import com.priritor.baiwancangshu.bena.Filtrate;
import com.priritor.baiwancangshu.bena.ForReward;
import com.priritor.baiwancangshu.bena.Free;
import com.priritor.baiwancangshu.bena.HotSearch;
import com.priritor.baiwancangshu.bena.Index;
import com.priritor.baiwancangshu.bena.IsGetNewUserPrize;
import com.priritor.baiwancangshu.bena.IsMobile;
import com.priritor.baiwancangshu.bena.LastPage;
import com.priritor.baiwancangshu.bena.Male;
import com.priritor.baiwancangshu.bena.MessageCode;
import com.priritor.baiwancangshu.bena.ModifyAvatar;
import com.priritor.baiwancangshu.bena.ModifyNickName;
import com.priritor.baiwancangshu.bena.ModifySex;
import com.priritor.baiwancangshu.bena.MoneyInfo;
import com.priritor.baiwancangshu.bena.PaySign;
import com.priritor.baiwancangshu.bena.PurchaseList;
import com.priritor.baiwancangshu.bena.PushList;
import com.priritor.baiwancangshu.bena.ReadRecord;
import com.priritor.baiwancangshu.bena.Recharge;
import com.priritor.baiwancangshu.bena.ResetBindPhone;
import com.priritor.baiwancangshu.bena.RewardList;
import com.priritor.baiwancangshu.bena.SearchList;
import com.priritor.baiwancangshu.bena.SearchMatch;
import com.priritor.baiwancangshu.bena.SetCredential;
import com.priritor.baiwancangshu.bena.SetPasswd;
import com.priritor.baiwancangshu.bena.ShelfsList;
import com.priritor.baiwancangshu.bena.Sign;
import com.priritor.baiwancangshu.bena.SignBooks;
import com.priritor.baiwancangshu.bena.SignInfo;
import com.priritor.baiwancangshu.bena.SignTip;
import com.priritor.baiwancangshu.bena.SmsCode;
import com.priritor.baiwancangshu.bena.SubscribesList;
import com.priritor.baiwancangshu.bena.User;
import com.priritor.baiwancangshu.bena.UserInfo;
import com.priritor.baiwancangshu.bena.UserRewardList;
import com.priritor.baiwancangshu.bena.VerifyBindPhone;
import com.priritor.baiwancangshu.bena.VerifyCdkey;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

import rx.Observable;

/**
 * The Chinese block comments group the calls into system, login, profile, book, shelf, comment and
 * search sections. The grouping only orders the declarations, and some paths sit outside their
 * section's controller, for example Payment/PaySign in the system block and Index/moneyInfo in the
 * profile block.
 */
public interface Api {
    /**
     * 系统
     */
    @POST("Index/index")
    Observable<HttpResult<Index>> index(@Body RequestBody body);

    /**
     * The payload is a list, so the server must send it as a JSON array. A mismatch fails during
     * parsing and reaches the subscriber's onError. The same applies to noticeInfo, rank,
     * moneyInfo, bindInfo and recharge.
     */
    @POST("Index/classify")
    Observable<HttpResult<List<Classify>>> classify(@Body RequestBody body);

    @POST("Index/pushList")
    Observable<HttpResult<PushList>> pushList(@Body RequestBody body);

    @POST("Index/delPush")
    Observable<HttpResult<DelPush>> delPush(@Body RequestBody body);

    @POST("Index/signBooks")
    Observable<HttpResult<SignBooks>> signBooks(@Body RequestBody body);

    @POST("Index/free")
    Observable<HttpResult<Free>> free(@Body RequestBody body);

    @POST("Index/male")
    Observable<HttpResult<Male>> male(@Body RequestBody body);

    @POST("Index/female")
    Observable<HttpResult<Female>> female(@Body RequestBody body);

    @POST("Index/bookList")
    Observable<HttpResult<BookList>> bookList(@Body RequestBody body);

    @POST("Index/noticeInfo")
    Observable<HttpResult<List<AdvertiseInfoBean>>> noticeInfo(@Body RequestBody body);
    @POST("Index/rank")
    Observable<HttpResult<List<ColumnInfoBean>>> rank(@Body RequestBody body);

    /**
     * This is the only endpoint declared with a raw HttpResult. Its payload is bound to no type,
     * so callers can rely only on what HttpResult itself declares.
     */
    @POST("Access/index")
    Observable<HttpResult> accessIndex(@Body RequestBody body);

    @POST("Feedback/addFeedback")
    Observable<HttpResult<AddFeedback>> addFeedback(@Body RequestBody body);

    /**
     * Retrofit sends path strings unchanged. Capitalised actions such as Payment/PaySign and
     * Login/SignIn must therefore match the server's routes exactly.
     */
    @POST("Payment/PaySign")
    Observable<HttpResult<PaySign>> paySign(@Body RequestBody body);

    /**
     * 登录
     */
    @POST("Login/messageCode")
    Observable<HttpResult<MessageCode>> messageCode(@Body RequestBody body);

    @POST("Login/mobile")
    Observable<HttpResult<IsMobile>> mobile(@Body RequestBody body);

    /**
     * register, signIn and getUserInfo all parse into User, so any change to the User class
     * affects how all three responses are read.
     */
    @POST("Login/register")
    Observable<HttpResult<User>> register(@Body RequestBody body);

    @POST("Login/setPasswd")
    Observable<HttpResult<SetPasswd>> setPasswd(@Body RequestBody body);

    @POST("Login/SignIn")
    Observable<HttpResult<User>> signIn(@Body RequestBody body);

    @POST("Login/smsCode")
    Observable<HttpResult<SmsCode>> smsCode(@Body RequestBody body);

    /**
     * 我的
     */
    @POST("MemberCenter/index")
    Observable<HttpResult<User>> getUserInfo(@Body RequestBody body);

    /**
     * This differs from getUserInfo. It posts to User/userInfo and reads a UserInfo, while
     * getUserInfo posts to MemberCenter/index and reads a User.
     */
    @POST("User/userInfo")
    Observable<HttpResult<UserInfo>> userInfo(@Body RequestBody body);

    @POST("User/sign")
    Observable<HttpResult<Sign>> sign(@Body RequestBody body);

    @POST("User/signInfo")
    Observable<HttpResult<SignInfo>> signInfo(@Body RequestBody body);

    @POST("User/signTip")
    Observable<HttpResult<SignTip>> signTip(@Body RequestBody body);

    /**
     * The path uses the Index controller even though the declaration sits in the profile block.
     */
    @POST("Index/moneyInfo")
    Observable<HttpResult<List<MoneyInfo>>> moneyInfo(@Body RequestBody body);

    @POST("User/bind")
    Observable<HttpResult<Bind>> bind(@Body RequestBody body);

    @POST("User/bindInfo")
    Observable<HttpResult<List<BindInfo>>> bindInfo(@Body RequestBody body);

    @POST("User/bindPhone")
    Observable<HttpResult<BindPhone>> bindPhone(@Body RequestBody body);

    @POST("User/verifyBindPhone")
    Observable<HttpResult<VerifyBindPhone>> verifyBindPhone(@Body RequestBody body);

    @POST("User/resetBindPhone")
    Observable<HttpResult<ResetBindPhone>> resetBindPhone(@Body RequestBody body);

    @POST("User/setCredential")
    Observable<HttpResult<SetCredential>> setCredential(@Body RequestBody body);

    @POST("User/bookCouponList")
    Observable<HttpResult<BookCouponList>> bookCouponList(@Body RequestBody body);

    @POST("User/cancelSubscribe")
    Observable<HttpResult<CancelSubscribe>> cancelSubscribe(@Body RequestBody body);

    @POST("User/subscribesList")
    Observable<HttpResult<SubscribesList>> subscribesList(@Body RequestBody body);

    @POST("User/delReadRecord")
    Observable<HttpResult<DelReadRecord>> delReadRecord(@Body RequestBody body);

    @POST("User/readRecord")
    Observable<HttpResult<ReadRecord>> readRecord(@Body RequestBody body);

    /**
     * This is the only multipart call. Embedding the quoted filename in the part name makes
     * Retrofit emit the Content-Disposition header form-data; name="file"; filename="pic.png", so
     * the first part arrives as a file upload named pic.png whatever image it holds. The second
     * part, named json, carries the request parameters as its own RequestBody.
     */
    @Multipart
    @POST("User/modifyAvatar")
    Observable<HttpResult<ModifyAvatar>> modifyAvatar(@Part("file\"; filename=\"pic.png\"") RequestBody file,
            @Part("json") RequestBody json);

    @POST("User/modifyNickName")
    Observable<HttpResult<ModifyNickName>> modifyNickName(@Body RequestBody body);

    @POST("User/modifySex")
    Observable<HttpResult<ModifySex>> modifySex(@Body RequestBody body);

    @POST("User/purchaseList")
    Observable<HttpResult<PurchaseList>> purchaseList(@Body RequestBody body);

    @POST("User/recharge")
    Observable<HttpResult<List<Recharge>>> recharge(@Body RequestBody body);

    @POST("Reward/userRewardList")
    Observable<HttpResult<UserRewardList>> userRewardList(@Body RequestBody body);

    /**
     * getNewUserPrize reuses the VerifyCdkey payload type of verifyCdkey, so both responses are
     * read into the same fields. isGetNewUserPrize is the separate call that returns
     * IsGetNewUserPrize.
     */
    @POST("Activity/getNewUserPrize")
    Observable<HttpResult<VerifyCdkey>> getNewUserPrize(@Body RequestBody body);

    @POST("Activity/isGetNewUserPrize")
    Observable<HttpResult<IsGetNewUserPrize>> isGetNewUserPrize(@Body RequestBody body);

    @POST("Activity/verifyCdkey")
    Observable<HttpResult<VerifyCdkey>> verifyCdkey(@Body RequestBody body);


    @POST("Books/bookDetail")
    Observable<HttpResult<BookDetails>> bookDetail(@Body RequestBody body);

    @POST("Books/subscribe")
    Observable<HttpResult<BookSubscribe>> subscribe(@Body RequestBody body);

    @POST("Books/lastPage")
    Observable<HttpResult<LastPage>> lastPage(@Body RequestBody body);

    /**
     * The Java name chapterList differs from the path Books/catalogList. Match server-side traffic
     * by the path, not the method name.
     */
    @POST("Books/catalogList")
    Observable<HttpResult<ChapterList>> chapterList(@Body RequestBody body);

    @POST("Books/bookRead")
    Observable<HttpResult<ChapterContent>> bookRead(@Body RequestBody body);

    @POST("Bookmark/addToBookmark")
    Observable<HttpResult<AddToBookmark>> addToBookmark(@Body RequestBody body);

    @POST("Bookmark/deleteBookmark")
    Observable<HttpResult<DeleteBookmark>> deleteBookmark(@Body RequestBody body);

    @POST("Bookmark/bookmarksList")
    Observable<HttpResult<BookMark>> bookmarksList(@Body RequestBody body);

    /**
     * addReadRecord posts to the Books controller, while readRecord and delReadRecord post to
     * User. The read-record calls therefore span two controllers.
     */
    @POST("Books/addReadRecord")
    Observable<HttpResult<AddReadRecord>>addReadRecord(@Body RequestBody body);
    @POST("Books/hotSearch")
    Observable<HttpResult<HotSearch>>hotSearch(@Body RequestBody body);
    /**
     * rewardList is read from Books, but forReward posts to the Reward controller, the same one
     * userRewardList uses in the profile block.
     */
    @POST("Books/rewardList")
    Observable<HttpResult<RewardList>>rewardList(@Body RequestBody body);
    @POST ("Reward/forReward")
    Observable<HttpResult<ForReward>>forReward(@Body RequestBody body);

    @POST("Purchase/buy")
    Observable<HttpResult<BuyReturn>> buy(@Body RequestBody body);

    @POST("Purchase/buyInfo")
    Observable<HttpResult<BuyInfo>> buyInfo(@Body RequestBody body);

    /**
     * 书架
     */
    @POST("Shelf/addToShelf")
    Observable<HttpResult<AddToShelf>> addToShelf(@Body RequestBody body);

    @POST("Shelf/delShelf")
    Observable<HttpResult<DelShelf>> delShelf(@Body RequestBody body);

    @POST("Shelf/shelfList")
    Observable<HttpResult<ShelfsList>> shelfList(@Body RequestBody body);

    /**
     * 评论
     */
    @POST("Comment/addToComment")
    Observable<HttpResult<AddToComment>> addToComment(@Body RequestBody body);

    @POST("Comment/commentDetail")
    Observable<HttpResult<CommentDetail>> commentDetail(@Body RequestBody body);

    @POST("Comment/commentLike")
    Observable<HttpResult<CommentLike>> commentLike(@Body RequestBody body);

    @POST("Comment/commentsList")
    Observable<HttpResult<CommentsList>> commentsList(@Body RequestBody body);

    /**
     * 搜索
     */
    @POST("Search/authorBookList")
    Observable<HttpResult<AuthorBookList>> authorBookList(@Body RequestBody body);

    /**
     * searchData reads a Filtrate payload. searchList is the call that returns a SearchList.
     */
    @POST("Search/searchData")
    Observable<HttpResult<Filtrate>> searchData(@Body RequestBody body);

    @POST("Search/searchList")
    Observable<HttpResult<SearchList>> searchList(@Body RequestBody body);

    @POST("Search/searchMatch")
    Observable<HttpResult<SearchMatch>> searchMatch(@Body RequestBody body);
}
