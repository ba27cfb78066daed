/*
 * Static helpers that open the app's screens and a few outside apps, plus two methods that update
 * locally stored reading and balance state. Most navigation methods pack their arguments into a
 * Bundle under fixed string keys and pass it to one of the two gotoActivity overloads, which start
 * an explicit Intent. Any change to a key or an activity_type value here has to match whatever
 * reads that extra on the other side. balanceChange and saveBookReadRecord write through DbUtil
 * first and then post an event on AppBus, so listeners that reload from DbUtil see the new values.
 * deleteTimeOutChapter removes cached chapter files that are charged or whose access has expired.
 */
package com.priritor.baiwancangshu.utlis;

import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import com.priritor.baiwancangshu.R;
import com.priritor.baiwancangshu.bena.AdvertiseInfoBean;
import com.priritor.baiwancangshu.bena.BookMark;
import com.priritor.baiwancangshu.bena.BookReadRecord;
import com.priritor.baiwancangshu.bena.ChapterInfoBean;
import com.priritor.baiwancangshu.bena.ChapterList;
import com.priritor.baiwancangshu.bena.ColumnInfoBean;
import com.priritor.baiwancangshu.bena.FeedbackType;
import com.priritor.baiwancangshu.bena.PushMsg;
import com.priritor.baiwancangshu.bena.ShelfInfoBean;
import com.priritor.baiwancangshu.bena.User;
import com.priritor.baiwancangshu.bena.search.AutorInfoBean;
import com.priritor.baiwancangshu.bena.search.MoreInfoBean;
import com.priritor.baiwancangshu.bena.search.TypeInfoBean;
import com.priritor.baiwancangshu.event.BalanceChangeEvent;
import com.priritor.baiwancangshu.event.ReadChangeEvent;
import com.priritor.baiwancangshu.gen.DbUtil;
import com.priritor.baiwancangshu.ui.book.BatchDownloadActivity;
import com.priritor.baiwancangshu.ui.book.BookDetailsActivity;
import com.priritor.baiwancangshu.ui.book.BookShelfManageActivity;
import com.priritor.baiwancangshu.ui.book.ChapterListActivity;
import com.priritor.baiwancangshu.ui.book.CommentActivity;
import com.priritor.baiwancangshu.ui.book.CommentListActivity;
import com.priritor.baiwancangshu.ui.book.NativeSearchActivity;
import com.priritor.baiwancangshu.ui.book.RewardActivity;
import com.priritor.baiwancangshu.ui.dialog.ShareDialog;
import com.priritor.baiwancangshu.ui.login.FindPasswordActivity;
import com.priritor.baiwancangshu.ui.login.LoginActivity;
import com.priritor.baiwancangshu.ui.login.RegisterActivity;
import com.priritor.baiwancangshu.ui.main.MainActivity;
import com.priritor.baiwancangshu.ui.main.StartActivity;
import com.priritor.baiwancangshu.ui.msg.AdvertiseListActivity;
import com.priritor.baiwancangshu.ui.msg.CommentDetailsActivity;
import com.priritor.baiwancangshu.ui.msg.MsgActivity;
import com.priritor.baiwancangshu.ui.msg.NotificationActivity;
import com.priritor.baiwancangshu.ui.my.AboutActivity;
import com.priritor.baiwancangshu.ui.my.AccountActivity;
import com.priritor.baiwancangshu.ui.my.AutoPaySettingActivity;
import com.priritor.baiwancangshu.ui.my.BalanceActivity;
import com.priritor.baiwancangshu.ui.my.ConsumptionHistoryActivity;
import com.priritor.baiwancangshu.ui.my.ContactActivity;
import com.priritor.baiwancangshu.ui.my.CouponActivity;
import com.priritor.baiwancangshu.ui.my.EditInfoActivity;
import com.priritor.baiwancangshu.ui.my.EditMobileActivity;
import com.priritor.baiwancangshu.ui.my.ExchangeVipActivity;
import com.priritor.baiwancangshu.ui.my.FeedbackActivity;
import com.priritor.baiwancangshu.ui.my.FeedbackListActivity;
import com.priritor.baiwancangshu.ui.my.GiftActivity;
import com.priritor.baiwancangshu.ui.my.PayBookListActivity;
import com.priritor.baiwancangshu.ui.my.RechargeRecordActivity;
import com.priritor.baiwancangshu.ui.my.SettingActivity;
import com.priritor.baiwancangshu.ui.my.UserInfoActivity;
import com.priritor.baiwancangshu.ui.my.VipActivity;
import com.priritor.baiwancangshu.ui.read.ReadActivity;
import com.priritor.baiwancangshu.ui.read.ReadEndActivity;
import com.priritor.baiwancangshu.ui.read.ReadSettingActivity;
import com.priritor.baiwancangshu.ui.showbook.BookListActivity;
import com.priritor.baiwancangshu.ui.showbook.HistoryActivity;
import com.priritor.baiwancangshu.ui.showbook.SearchActivity;
import com.priritor.baiwancangshu.ui.web.WebActivity;
import com.tencent.mm.opensdk.modelbiz.JumpToBizProfile;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.talratra.baselib.mvvm.AppBus;
import com.talratra.baselib.utlis.FileUtils;
import com.talratra.baselib.utlis.TUtils;

import java.io.Serializable;
import java.util.List;

/**
 * Holds only static methods and no fields, so calls share no state here beyond what DbUtil and
 * AppBus keep.
 */
public class AppUtils {

        /**
         * 跳转页面
         *
         * @param context
         * @param cls
         */
        public static void gotoActivity(Context context, Class cls, Bundle bundle) {
            // An explicit Intent naming the target class, so no intent resolution or chooser is
            // involved.
            Intent intent = new Intent(context, cls);
            // Every key of the given bundle is copied into the Intent's extras, which is how all
            // the Bundle-building helpers below deliver their arguments.
            intent.putExtras(bundle);
            // No FLAG_ACTIVITY_NEW_TASK is added here, so on Android the context must be an
            // Activity; starting from an application context needs that flag.
            context.startActivity(intent);
        }

        /**
         * 跳转页面
         *
         * @param context
         * @param cls
         */
        public static void gotoActivity(Context context, Class cls) {
            Intent intent = new Intent(context, cls);
            context.startActivity(intent);
        }

        /**
         * 跳转启动页
         *
         * @param context
         */
        public static void gotoStartActivity(Context context) {
            gotoActivity(context, StartActivity.class);
        }

        /**
         * 跳转主页
         *
         * @param context
         */
        public static void gotoMainActivity(Context context, int home, int index) {
            Bundle bundle = new Bundle();
            // "activity_type" is reused by many screens in this class with different meanings; for
            // MainActivity it is paired with "fragment_type", both passed through unchanged.
            bundle.putInt("activity_type", home);
            bundle.putInt("fragment_type", index);
            gotoActivity(context, MainActivity.class, bundle);
        }

        /**
         * 跳转消息通知页
         *
         * @param context
         */
        public static void gotoNotificationActivity(Context context) {
            gotoActivity(context, NotificationActivity.class);
        }

        /**
         * 跳转消息页
         *
         * @param context
         */
        public static void gotoMsgActivity(Context context, PushMsg pushMsg) {
            Bundle bundle = new Bundle();
            // putSerializable accepts PushMsg only because it is Serializable, so the message
            // travels as a serialized copy inside the Intent.
            bundle.putSerializable("push_msg", pushMsg);
            gotoActivity(context, MsgActivity.class, bundle);
        }

        /**
         * 跳转评论详情页
         *
         * @param context
         */
        public static void gotoCommentDetailsActivity(Context context, String commentId) {
            Bundle bundle = new Bundle();
            // The receiving screen gets only the id under "comment_id", not the comment object.
            bundle.putString("comment_id", commentId);
            gotoActivity(context, CommentDetailsActivity.class, bundle);
        }


        /**
         * 跳转评论页
         *
         * @param context
         */
        public static void gotoCommentActivity(Context context,String bookId) {
            Bundle bundle = new Bundle();
            bundle.putString("book_id", bookId);
            gotoActivity(context, CommentActivity.class, bundle);
        }

        /**
         * 跳转书架管理
         *
         * @param context
         * @param shelfInfoBeanList
         */
        public static void gotoBookShelfManageActivity(Context context, List<ShelfInfoBean> shelfInfoBeanList) {
            Bundle bundle = new Bundle();
            // List itself is not Serializable, so this cast succeeds only when the concrete list
            // class implements it, such as ArrayList; otherwise it throws ClassCastException.
            bundle.putSerializable("shelf_list", (Serializable) shelfInfoBeanList);
            gotoActivity(context, BookShelfManageActivity.class, bundle);
        }

    /**
     * 跳转书籍详情
     *
     * @param context
     * @param bookId
     */
    public static void gotoBookDetailsActivity(Context context, String bookId) {
        Bundle bundle = new Bundle();
        // "book_id" is the same key used by the comment, reward, download, chapter list and reader
        // helpers.
        bundle.putString("book_id", bookId);
        gotoActivity(context, BookDetailsActivity.class, bundle);
    }

        /**
         * 跳转兑换vip
         *
         * @param context
         */
        public static void gotoExchangeVipActivity(Context context) {
            gotoActivity(context, ExchangeVipActivity.class);
        }

        /**
         * 跳转赠送
         *
         * @param context
         */
        public static void gotoGiftActivity(Context context) {
            gotoActivity(context, GiftActivity.class);
        }

        /**
         * 跳转搜索页
         *
         * @param context
         */
        public static void gotoSearchActivity(Context context) {
            gotoActivity(context, SearchActivity.class);
        }

        /**
         * 跳转正文搜索页
         *
         * @param context
         */
        public static void gotoNativeSearchActivity(Context context,String bookId,String chapterId,boolean isShelf) {
            Bundle bundle = new Bundle();
            // The ids are stored with putSerializable rather than putString; the stored objects
            // are still Strings, so getString can read them back.
            bundle.putSerializable("book_id", bookId);
            bundle.putSerializable("chapter_id", chapterId);
            // "is_shelf" is passed along unchanged, as in the chapter list and reader helpers.
            bundle.putBoolean("is_shelf", isShelf);

            gotoActivity(context, NativeSearchActivity.class,bundle);
        }

        /**
         * 跳转书籍列表
         *
         * @param context
         */
        public static void gotoBookListActivity(Context context) {
            // Delegates with type 2 and a null column, so BookListActivity receives activity_type
            // 2 and a null "book_data".
            gotoBookListActivity(context, 2, null);
        }

        /**
         * 跳转作者
         *
         * @param context
         * @param autorInfoBean
         */
        public static void gotoBookListActivity(Context context, AutorInfoBean autorInfoBean) {
            Bundle bundle = new Bundle();
            // The three bean overloads differ only in this number and the bean class: 4 for
            // AutorInfoBean, 3 for MoreInfoBean and 2 for TypeInfoBean, all under "type_info".
            bundle.putInt("activity_type", 4);
            bundle.putSerializable("type_info", autorInfoBean);
            gotoActivity(context, BookListActivity.class, bundle);
        }

        /**
         * 跳转标签
         *
         * @param context
         * @param moreInfoBean
         */
        public static void gotoBookListActivity(Context context, MoreInfoBean moreInfoBean) {
            Bundle bundle = new Bundle();
            bundle.putInt("activity_type", 3);
            bundle.putSerializable("type_info", moreInfoBean);
            gotoActivity(context, BookListActivity.class, bundle);
        }

        /**
         * 跳转书籍类型
         *
         * @param context
         * @param typeInfoBean
         */
        public static void gotoBookListActivity(Context context, TypeInfoBean typeInfoBean) {
            Bundle bundle = new Bundle();
            // Value 2 is also what the no-argument overload sends, but there the data sits under
            // "book_data" instead of "type_info", so the receiver has to check both keys.
            bundle.putInt("activity_type", 2);
            bundle.putSerializable("type_info", typeInfoBean);
            gotoActivity(context, BookListActivity.class, bundle);
        }

        /**
         * 跳转书籍类型 栏目标签
         *
         * @param context
         * @param columnInfoBean
         */
        public static void gotoBookListActivity(Context context, int type, ColumnInfoBean columnInfoBean) {
            Bundle bundle = new Bundle();
            // The caller chooses the type here; the column bean goes under "book_data", a key none
            // of the other BookListActivity overloads use.
            bundle.putInt("activity_type", type);
            bundle.putSerializable("book_data", columnInfoBean);
            gotoActivity(context, BookListActivity.class, bundle);
        }

        /**
         * 跳转搜索记录
         *
         * @param context
         */
        public static void gotoHistoryActivity(Context context) {
            gotoActivity(context, HistoryActivity.class);
        }

        /**
         * 跳转目录
         *
         * @param context
         * @param bookId
         * @param bookName
         */
        public static void gotoChapterListActivity(Context context,String bookId,String bookName,boolean isShelf) {
            // Passes a null chapter id, which the five-argument overload stores as a null
            // "chapter_id" extra.
            gotoChapterListActivity(context,bookId,null,bookName,isShelf);
        }

        /**
         * 跳转目录
         *
         * @param context
         * @param bookId
         * @param chapterId
         * @param bookName
         */
        public static void gotoChapterListActivity(Context context,String bookId,String chapterId,String bookName,boolean isShelf) {
            Bundle bundle = new Bundle();
            bundle.putString("book_id", bookId);
            bundle.putString("book_name", bookName);
            bundle.putString("chapter_id", chapterId);
            // Every extra is written even when null, so the receiving screen sees the key with a
            // null value rather than a missing key.
            bundle.putBoolean("is_shelf", isShelf);
            gotoActivity(context, ChapterListActivity.class, bundle);
        }

        /**
         * 跳转批量下载
         *
         * @param context
         * @param bookId
         */
        public static void gotoBatchDownloadActivity(Context context,String bookId) {
            Bundle bundle = new Bundle();
            // Only the book id is sent; the download screen must find the chapters itself.
            bundle.putString("book_id", bookId);
            gotoActivity(context, BatchDownloadActivity.class,bundle);
        }

        /**
         * 跳转打赏
         *
         * @param context
         * @param bookId
         */
        public static void gotoRewardActivity(Context context,String bookId,String bookName) {
            Bundle bundle = new Bundle();
            // The book name is sent along with the id, presumably so the screen can show it
            // without loading the book.
            bundle.putString("book_id", bookId);
            bundle.putString("book_name", bookName);
            gotoActivity(context, RewardActivity.class,bundle);
        }

        /**
         * 跳转评论列表
         *
         * @param context
         * @param bookId
         */
        public static void gotoCommentListActivity(Context context,String bookId) {
            Bundle bundle = new Bundle();
            bundle.putString("book_id", bookId);
            gotoActivity(context, CommentListActivity.class,bundle);
        }

        /**
         * 跳转关于
         *
         * @param context
         */
        public static void gotoAboutActivity(Context context) {
            gotoActivity(context, AboutActivity.class);
        }

        /**
         * 跳转联系
         *
         * @param context
         */
        public static void gotoContactActivity(Context context) {
            gotoActivity(context, ContactActivity.class);
        }

        /**
         * 跳转设置页
         *
         * @param context
         */
        public static void gotoSettingActivity(Context context) {

            gotoActivity(context, SettingActivity.class);
        }

        /**
         * 跳转反馈列表
         *
         * @param context
         */
        public static void gotoFeedbackListActivity(Context context) {
            gotoActivity(context, FeedbackListActivity.class);
        }

        /**
         * 跳转反馈
         *
         * @param context
         */
        public static void gotoFeedbackActivity(Context context, FeedbackType type) {
            Bundle bundle = new Bundle();
            // Here "activity_type" holds a FeedbackType object rather than an int, so it has to be
            // read with getSerializable, not getInt.
            bundle.putSerializable("activity_type", type);
            gotoActivity(context, FeedbackActivity.class, bundle);
        }

        /**
         * 跳转登录页
         *
         * @param context
         */
        public static void gotoLoginActivity(Context context) {
            gotoActivity(context, LoginActivity.class);
        }

        /**
         * 跳转注册
         *
         * @param context
         */
        public static void gotoRegisterActivity(Context context) {
            Bundle bundle = new Bundle();
            // Registration uses activity_type 1 for the first step with no phone number, and 2
            // when a mobile number is already known.
            bundle.putInt("activity_type", 1);
            gotoActivity(context, RegisterActivity.class, bundle);
        }

        /**
         * 跳转注册
         *
         * @param context
         */
        public static void gotoRegisterActivity(Context context, String mobile) {
            Bundle bundle = new Bundle();
            bundle.putString("mobile", mobile);
            bundle.putInt("activity_type", 2);
            gotoActivity(context, RegisterActivity.class, bundle);
        }

        /**
         * 跳转找回密码
         *
         * @param context
         */
        public static void gotoFindPasswordActivity(Context context) {
            Bundle bundle = new Bundle();
            // Password recovery has three entry points keyed by activity_type: 1 with nothing, 2
            // with a mobile number, 3 with a mobile number and a code.
            bundle.putInt("activity_type", 1);
            gotoActivity(context, FindPasswordActivity.class, bundle);
        }

        /**
         * 跳转找回密码
         *
         * @param context
         */
        public static void gotoFindPasswordActivity(Context context, String mobile) {
            Bundle bundle = new Bundle();
            bundle.putString("mobile", mobile);
            bundle.putInt("activity_type", 2);
            gotoActivity(context, FindPasswordActivity.class, bundle);
        }

        /**
         * 跳转找回密码
         *
         * @param context
         */
        public static void gotoFindPasswordActivity(Context context, String mobile, String code) {
            Bundle bundle = new Bundle();
            bundle.putString("mobile", mobile);
            bundle.putInt("activity_type", 3);
            // Step 3 is the only one that carries "code" alongside "mobile".
            bundle.putString("code", code);
            gotoActivity(context, FindPasswordActivity.class, bundle);
        }

        /**
         * 跳转个人资料
         *
         * @param context
         */
        public static void gotoUserInfoActivity(Context context) {
            gotoActivity(context, UserInfoActivity.class);
        }

        /**
         * 跳转账号管理
         *
         * @param context
         */
        public static void gotoAccountActivity(Context context) {
            gotoActivity(context, AccountActivity.class);
        }

        /**
         * 跳转余额
         *
         * @param context
         * @param payType
         */
        public static void gotoBalanceActivity(Context context,String payType) {
            Bundle bundle = new Bundle();
            bundle.putString("pay_type", payType);
            gotoActivity(context, BalanceActivity.class,bundle);
        }

        /**
         * 跳转优惠券
         *
         * @param context
         */
        public static void gotoCouponActivity(Context context) {
            gotoActivity(context, CouponActivity.class);
        }

        /**
         * 跳转已购
         *
         * @param context
         */
        public static void gotoPayBookListActivity(Context context) {
            gotoActivity(context, PayBookListActivity.class);
        }

        /**
         * 跳转充值记录
         *
         * @param context
         */
        public static void gotoRechargeRecordActivity(Context context) {
            gotoActivity(context, RechargeRecordActivity.class);
        }

        /**
         * 跳转消费记录
         *
         * @param context
         */
        public static void gotoConsumptionHistoryActivity(Context context) {

            gotoActivity(context, ConsumptionHistoryActivity.class);
        }

        /**
         * 跳转阅读结束
         *
         * @param context
         * @param bookId
         */
        public static void gotoReadEndActivity(Context context,String bookId,String bookName) {

            Bundle bundle = new Bundle();
            bundle.putString("book_id", bookId);
            bundle.putString("book_name", bookName);

            gotoActivity(context, ReadEndActivity.class, bundle);
        }

        /**
         * 跳转编辑个人资料
         *
         * @param type
         */
        public static void gotoEditInfoActivity(Context context,int type) {
            Bundle bundle = new Bundle();
            // The int is passed through as activity_type without checks; this class gives it no
            // fixed meaning.
            bundle.putInt("activity_type", type);
            gotoActivity(context, EditInfoActivity.class, bundle);
        }

        /**
         * 跳转编辑绑定手机
         *
         * @param type
         */
        public static void gotoEditMobileActivity(Context context,int type,String mobile, String code) {
            Bundle bundle = new Bundle();
            // The type, number and code are passed through as given.
            bundle.putInt("activity_type", type);
            bundle.putString("mobile", mobile);
            bundle.putString("code", code);
            gotoActivity(context, EditMobileActivity.class, bundle);
        }

        /**
         * 跳转编辑绑定手机
         *
         * @param type
         */
        public static void gotoEditMobileActivity(Context context,int type,String mobile) {
            // Sends an empty string as the code, so "code" is always present but may be empty.
            gotoEditMobileActivity(context,type,mobile,"");
        }

        /**
         * 跳转阅读
         *
         * @param context
         * @param bookId
         * @param chapterId
         * @param bookName
         * @param page
         * @param isShelf
         */
        public static void gotoReadActivity(Context context,String bookId,String chapterId,String bookName,int page,boolean isShelf){
            // No bookmark is involved, so the bookmark object and its id are both null and the
            // given page is used.
            gotoReadActivity(context,bookId, chapterId,bookName, null, null,page,isShelf);
        }

        /**
         * 跳转阅读
         *
         * @param context
         * @param bookMark
         * @param bean
         * @param bookName
         * @param isShelf
         */
        public static void gotoReadActivity(Context context,BookMark bookMark,BookMark.ListBean bean,String bookName,boolean isShelf){
            // Book and chapter ids come from the bookmark entry, not from the bookmark container,
            // and the page is forced to 0; bean must not be null because it is dereferenced here.
            gotoReadActivity(context,bean.getBookId(), bean.getChapterId(),bookName, bookMark, bean.getBookmarkId(),0,isShelf);
        }

        /**
         * 跳转阅读
         *
         * @param context
         * @param bookId
         * @param chapterId
         * @param bookName
         * @param bookMark
         * @param bookMarkId
         * @param page
         * @param isShelf
         */
        public static void gotoReadActivity(Context context,String bookId,String chapterId,String bookName,BookMark bookMark,String bookMarkId,int page,boolean isShelf){
            Bundle bundle = new Bundle();
            bundle.putString("book_id", bookId);
            bundle.putString("chapter_id", chapterId);
            bundle.putString("book_name", bookName);
            // Both the bookmark id and the whole BookMark object are sent, and either can be null
            // when the reader was opened without a bookmark.
            bundle.putString("book_mark_id",bookMarkId);
            bundle.putSerializable("book_mark",bookMark);
            bundle.putInt("page", page);
            bundle.putBoolean("is_shelf",isShelf);
            gotoActivity(context, ReadActivity.class, bundle);
        }

        //通过百分比进入阅读
        public static void gotoReadActivity(Context context,String bookId,String chapterId,float scale,boolean isShelf){
            // This overload sends no "book_name", "page" or bookmark extras, only a float "scale"
            // position, so the reader receives a different set of keys depending on which overload
            // ran.
            Bundle bundle = new Bundle();
            bundle.putString("book_id", bookId);
            bundle.putString("chapter_id", chapterId);
            bundle.putFloat("scale", scale);
            bundle.putBoolean("is_shelf",isShelf);
            gotoActivity(context, ReadActivity.class, bundle);
        }

        /**
         * 跳转阅读设置
         *
         * @param context
         */
        public static void gotoReadSettingActivity(Context context) {
            gotoActivity(context, ReadSettingActivity.class);
        }

        /**
         * 跳转广告列表页
         *
         * @param context
         */
        public static void gotoAdvertiseListActivity(Context context) {
            gotoActivity(context, AdvertiseListActivity.class);
        }

        /**
         * 跳转自动购买设置页
         *
         * @param context
         */
        public static void gotoAutoPaySettingActivity(Context context) {
            gotoActivity(context, AutoPaySettingActivity.class);
        }

        /**
         * 跳转vip页
         *
         * @param context
         */
        public static void gotoVipActivity(Context context) {
            gotoActivity(context, VipActivity.class);
        }

        /**
         * 跳转web页
         *
         * @param context
         */
        public static void gotoWebActivity(Context context,String url) {

            // The URL is passed as given under "loadUrl", with no validation or scheme check.
            Bundle bundle = new Bundle();
            bundle.putString("loadUrl", url);
            gotoActivity(context, WebActivity.class, bundle);
        }


        /**
         * 跳转广告页
         *
         * @param context
         */
        public static void gotoAdvertiseActivity(Context context, AdvertiseInfoBean infoBean) {

            // A null bean, or a jump type other than "1" or "2", does nothing.
            if (infoBean != null) {
                // Calling equals on the literal keeps a null jump type from throwing. For type "1"
                // the jump URL field holds a book id and goes to book details; for "2" it is
                // loaded as a web page.
                if ("1".equals(infoBean.getJumpType())) {
                    //书籍
                    gotoBookDetailsActivity(context,infoBean.getJumpUrl());
                } else if ("2".equals(infoBean.getJumpType())) {
                    //web
                    gotoWebActivity(context,infoBean.getJumpUrl());
                }
            }

        }



        /**
         * 分享
         *
         * @param context
         * @param title
         * @param desc
         */
        public static void showShare(Context context,String iconUrl, String url, String title, String desc) {
            // Share type 0 is the default used when the caller gives none.
            ShareDialog.show(context,iconUrl,url,title,desc,0);
        }

        /**
         * 分享
         *
         * @param context
         * @param title
         * @param desc
         */
        public static void showShare(Context context,String iconUrl, String url, String title, String desc,int shareType) {
            // All arguments go straight to ShareDialog.show, which builds and shows the dialog.
            ShareDialog.show(context,iconUrl,url,title,desc,shareType);
        }


        /**
         * 刷新余额显示
         * @param bookCoin
         * @param bookCoupon
         */
        public static void balanceChange(int bookCoin,int bookCoupon){
            // Each int becomes its decimal string, e.g. 120 and 5 give "120" and "5"; these are
            // never empty, so both stored balances are overwritten.
            balanceChange(bookCoin + "",bookCoupon + "");
        }

        /**
         * 刷新余额显示
         * @param bookCoin
         * @param bookCoupon
         */
        public static void balanceChange(String bookCoin,String bookCoupon){

            // When nobody is logged in, nothing is stored and no event is posted.
            if (DbUtil.isLogin()) {
                User user = DbUtil.getUser();
                if (user != null) {
                    // A null or empty string leaves that balance unchanged, e.g. balanceChange("",
                    // "30") updates only the coupon count.
                    if (!TextUtils.isEmpty(bookCoin)) {
                        user.setBookCoin(bookCoin);
                    }
                    if (!TextUtils.isEmpty(bookCoupon)) {
                        user.setBookCoupon(bookCoupon);
                    }
                    // The user is saved before the event goes out, so listeners that reload the
                    // user from DbUtil read the new balances.
                    DbUtil.setUser(user);
                }

                // The event is posted whenever the user is logged in, even if no stored user was
                // found to update.
                AppBus.getInstance().post(new BalanceChangeEvent());
            }
        }

        /**
         * 保存浏览记录
         * @param bookId
         * @param chapterId
         * @param page
         * @param progress
         */
        public static void saveBookReadRecord(String bookId,String chapterId,int page,float progress){
            // There is at most one record per book id: an existing one is updated in place,
            // otherwise a new one is inserted.
            BookReadRecord bookReadRecord = DbUtil.getBookReadRecord(bookId);

            if (bookReadRecord == null) {
                // New records are stamped with the current time in milliseconds, like the update
                // branch below.
                DbUtil.getBookReadRecordHelp().save(new BookReadRecord(bookId,chapterId,page,progress,System.currentTimeMillis()));
            } else {
                bookReadRecord.setChapterId(chapterId);
                bookReadRecord.setPage(page);
                bookReadRecord.setProgress(progress);
                bookReadRecord.setTime(System.currentTimeMillis());
                // The refreshed timestamp is saved with the new chapter, page and progress in a
                // single update.
                DbUtil.getBookReadRecordHelp().update(bookReadRecord);
            }

            // Posted after either branch, carrying the values passed in rather than the stored
            // record.
            AppBus.getInstance().post(new ReadChangeEvent(bookId,chapterId,page,progress));
        }


    /**
     * 拨打电话
     * @param context
     */
        public static void callServiceTel(Context context){
            // ACTION_DIAL opens the dialer with the number filled in but does not place the call,
            // so no call permission is needed.
            Intent intent=new Intent(Intent.ACTION_DIAL);
            // The number comes from a string resource, so it can be changed without touching code.
            Uri data=Uri.parse("tel:" + context.getResources().getString(R.string.sevrice_tel));
            intent.setData(data);
            context.startActivity(intent);
        }


    public static void mailTo(Context context,String mail) {
        // If no app handles the mail intent, startActivity throws and the catch block copies the
        // address to the clipboard instead.
        try {
            Uri uri = Uri.parse("mailto: " + mail);
            // ACTION_SENDTO with a mailto URI limits the choice of handlers to email apps.
            Intent intent = new Intent(Intent.ACTION_SENDTO,uri);
            intent.setData(uri);
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            // The fallback gives the user the address to paste by hand, with the clipboard toast
            // as feedback.
            copyString(context,mail);
        }
    }

    /**
     * 复制到剪贴板
     * @param context
     * @param str
     */
    public static void copyString(Context context, String str) {

        // The clipboard service comes from the given context and receives plain text, replacing
        // whatever was copied before.
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        cm.setText(str);
        // The toast goes through TUtils rather than the given context.
        TUtils.showToast("已复制到剪贴板");

    }


    public static void gotoWeChat(Context context) {

        // The API handle is created on each call and only used to check for the WeChat app and
        // send one request.
        IWXAPI api = WXAPIFactory.createWXAPI(context, "YOUR_WX_APP_ID",false);
        boolean isWX = api.isWXAppInstalled();
        // The profile request is sent only when WeChat is installed; otherwise the user sees a
        // toast.
        if (isWX) {
            // 跳转公众号资料页
            JumpToBizProfile.Req req = new JumpToBizProfile.Req();
            // toUserName names the public account whose profile page opens; extMsg is empty and
            // profileType is 0.
            req.toUserName = "gh_example_account";// 官方公众账号 id
            req.extMsg = "";
            req.profileType = 0;
            api.sendReq(req);
        } else {
            Toast.makeText(context, "未安装微信", Toast.LENGTH_SHORT).show();
        }

    }

    public static boolean gotoQQ(Context context) {

        String key = context.getResources().getString(R.string.sevrice_qq);
        // Builds a QQ chat deep link around the account number read from resources.
        String url = "mqqwpa://im/chat?chat_type=wpa&uin="+key+"&version=1";
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        // Checking that something can handle the URI first keeps startActivity from throwing when
        // QQ is missing.
        boolean isQQ = AppUtils.isIntentSafe(context,intent);
        if(isQQ){
            context.startActivity(intent);
        }else {
            Toast.makeText(context, "未安装QQ", Toast.LENGTH_SHORT).show();
        }
        // Returns whether the chat was launched, letting callers react when QQ is missing.
        return isQQ;
    }


    public static void gotoWeibo(Context context) {

        // The profile id is fixed in code and sent under the "uid" extra below.
        String uid = "1000000000";

        Intent intent = new Intent();
        // An explicit component in the Weibo package, so only that app's profile screen can
        // receive the intent.
        ComponentName cmp = new ComponentName("com.sina.weibo", "com.sina.weibo.page.ProfileInfoActivity");
        //Intent.FLAG_ACTIVITY_NEW_TASK 如果应用还未被启动,则系统会创建一个新的Task来启动该应用
        //如果该应用的Task已经启动,则系统会将其调入前台
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // With a component set, the check below only succeeds if that exact activity exists on the
        // device.
        intent.setComponent(cmp);
        intent.putExtra("uid", uid);//这里uid就是要打开对应微博用户个人微博页面的uid

        // Only a toast appears when the component cannot be found; unlike gotoQQ, no result is
        // returned.
        boolean isWeibo = AppUtils.isIntentSafe(context,intent);
        if(isWeibo){
            context.startActivity(intent);
        }else {
            Toast.makeText(context, "未安装微博", Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * 判断是否可以跳转第三方app
     * @param context
     * @param intent
     * @return
     */
    public static synchronized boolean isIntentSafe(Context context,Intent intent) {
        // Returns true when the package manager finds at least one activity for the intent; flags
        // 0 applies no extra match filter.
        synchronized (context) {
            PackageManager packageManager = context.getPackageManager();
            List<ResolveInfo> activities = packageManager.queryIntentActivities(intent, 0);
            return activities.size() > 0;
        }
    }


    /**
     * 判断是否安装微信
     * @param context
     * @return
     */
    public static boolean isWeixinAvilible(Context context) {

        // The handle is created with a null app id and then registered with one, before the
        // install check.
        IWXAPI api = WXAPIFactory.createWXAPI(context, null);
        // 将该app注册到微信
        api.registerApp("YOUR_WX_APP_ID");
        // Only the install result is returned; the handle is not kept.
        return api.isWXAppInstalled();

    }


    public static void deleteTimeOutChapter(Context context,ChapterList data){

        // Each chapter is judged on its own, so one chapter's result never affects another.
        for (ChapterInfoBean chapterInfoBean : data.getChapterInfo()){
            // The expiry check is done in FormatCurrentData from the chapter's expire time string.
            boolean isTimeOut = FormatCurrentData.isTimeOut(chapterInfoBean.getExpireTime());
            // An expire time of "0" means the chapter never expires, whatever the time check
            // returned.
            if ("0".equals(chapterInfoBean.getExpireTime())) {
                isTimeOut = false;
            }
            // For a logged-in VIP user no chapter counts as expired.
            if (DbUtil.isLogin()) {
                if (DbUtil.getUser().isVip()) {
                    isTimeOut = false;
                }
            }
            // Charged chapters ("1") are deleted whatever their expiry or the user's VIP status.
            // For example, a chapter with isCharge "0" and expire "0" is kept, while one with
            // isCharge "1" is always deleted.
            if ("1".equals(chapterInfoBean.getIsCharge()) || isTimeOut) {
                // The cached file is found by book id and chapter id; adding an empty string turns
                // the chapter id into a String.
                FileUtils.deleteFile(context,data.getBookId(),chapterInfoBean.getChapterId() + "");
            }
        }

    }


}
