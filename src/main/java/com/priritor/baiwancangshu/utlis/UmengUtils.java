/*
 * Reports user actions as analytics events through MobclickAgent, and logs each one with Timber
 * first. Every public method builds an event id by putting VERSIONS in front of a fixed number, so
 * ids read like "1_12", and passes it to one of the two private sendEvent overloads. Methods that
 * take a String put it into a new one-entry map, under a key named after the parameter, and use
 * the overload that sends attributes. The other methods send only the id. The class keeps no state
 * besides the prefix, so the methods can be called in any order from any screen that has a
 * Context.
 */
package com.priritor.baiwancangshu.utlis;

import android.content.Context;

import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

import timber.log.Timber;

/**
 * Every member is static, so callers write UmengUtils.bookShelfOnClick(context) without creating
 * an instance.
 */
public class UmengUtils {
    /**
     * This prefix is shared by every event id. Changing it to "2_" would turn "1_1" into "2_1" for
     * all events at once, so they would be recorded under new ids.
     */
    public static final String VERSIONS = "1_";
    /**
     * 我的书架Tab
     */
    public static void bookShelfOnClick(Context context){
        // The digits are joined as text, not added, so VERSIONS + "1" gives the id "1_1".
        sendEvent(context, VERSIONS + "1");
    }

    /**
     * 我的书架Tab
     */
    public static void searchEditOnClick(Context context){
        // Sends "1_2" with no attributes.
        sendEvent(context, VERSIONS + "2");
    }

    /**
     * 我的书架Tab
     */
    public static void addBookOnClick(Context context){
        // Sends "1_3". Only the id is reported, with nothing about which book was added.
        sendEvent(context, VERSIONS + "3");
    }

    /**
     * 我的书架Tab
     */
    public static void recommendOnClick(Context context){
        sendEvent(context, VERSIONS + "4");
    }

    /**
     * 我的书架Tab
     */
    public static void recommendCloseOnClick(Context context){
        sendEvent(context, VERSIONS + "5");
    }

    /**
     * 我的书架Tab
     */
    public static void shelfSignOnClick(Context context){
        sendEvent(context, VERSIONS + "6");
    }

    /**
     * 我的书架Tab
     */
    public static void shelfManageOnClick(Context context){
        sendEvent(context, VERSIONS + "7");
    }

    /**
     * 我的书架Tab  删除书
     */
    public static void shelfDelOnClick(Context context){
        sendEvent(context, VERSIONS + "8");
    }

    /**
     * 首页
     * @param context
     */
    public static void homeOnClick(Context context){
        // Sends "1_9". homeChildOnClick below uses "1_10" and tells home items apart with an
        // action attribute.
        sendEvent(context, VERSIONS + "9");
    }
    /**
     * 首页子项
     * @param context
     * @param action 点击项
     */
    public static void homeChildOnClick(Context context,String action){
        // A new map on each call keeps one call's attribute out of the next event.
        Map<String, String> map = new HashMap<>();
        map.put("action", action);
        // For example, action "banner" is sent as id "1_10" with {action=banner}. A null action is
        // still stored, because HashMap accepts null values.
        sendEvent(context, VERSIONS + "10",map);
    }

    /**
     * Sends "1_11" with no attributes.
     */
    public static void changeButtonOnClick(Context context){
        sendEvent(context, VERSIONS + "11");
    }

    /**
     * 更多书
     */
    public static void bookListMoreOnClick(Context context){
        // Sends "1_12".
        sendEvent(context, VERSIONS + "12");
    }

    /**
     * 官网图书详情
     */
    public static void bookDetailsOnClick(Context context){
        sendEvent(context, VERSIONS + "13");
    }

    /**
     * 官网首页轮播
     */
    public static void bannerOnClick(Context context){
        // Sends "1_14".
        sendEvent(context, VERSIONS + "14");
    }

    /**
     * 官网首页公告
     */
    public static void announcementOnClick(Context context){
        sendEvent(context, VERSIONS + "15");
    }

    /**
     * 官网首页 图片广告
     */
    public static void advertisingPicOnClick(Context context){
        sendEvent(context, VERSIONS + "16");
    }

    /**
     * 官网首页 免费专区
     */
    public static void advertisingFreeOnClick(Context context){
        sendEvent(context, VERSIONS + "17");
    }

    /**
     * 官网首页 底部广告
     */
    public static void advertisingBottomOnClick(Context context){
        sendEvent(context, VERSIONS + "18");
    }

    /**
     * 首页书单一
     */
    public static void bookList1OnClick(Context context){
        // The three home book lists use consecutive ids: "1_19" here, then "1_20" and "1_21".
        sendEvent(context, VERSIONS + "19");
    }

    /**
     * 首页书单二
     */
    public static void bookList2OnClick(Context context){
        sendEvent(context, VERSIONS + "20");
    }

    /**
     * 首页书单三
     */
    public static void bookList3OnClick(Context context){
        sendEvent(context, VERSIONS + "21");
    }

    /**
     * 分类
     */
    public static void classifyOnClick(Context context,String classify){
        // The key is "classify", so classify "history" is sent as "1_22" with {classify=history}.
        Map<String, String> map = new HashMap<>();
        map.put("classify", classify);
        sendEvent(context, VERSIONS + "22",map);
    }

    /**
     * 排行榜
     */
    public static void rankingOnClick(Context context,String ranking){
        // Same pattern with key "ranking" under "1_23".
        Map<String, String> map = new HashMap<>();
        map.put("ranking", ranking);
        sendEvent(context, VERSIONS + "23",map);
    }

    /**
     * 免费
     */
    public static void freeOnClick(Context context,String free){
        // Same pattern with key "free" under "1_24".
        Map<String, String> map = new HashMap<>();
        map.put("free", free);
        sendEvent(context, VERSIONS + "24",map);
    }

    /**
     * 免费 左侧广告
     */
    public static void freeAdvertisementLeftOnClick(Context context){
        sendEvent(context, VERSIONS + "25");
    }

    /**
     * 免费 右侧广告
     */
    public static void freeAdvertisementRightOnClick(Context context){
        sendEvent(context, VERSIONS + "26");
    }

    /**
     * 通知详情
     */
    public static void notificationOnClick(Context context){
        // Sends "1_27".
        sendEvent(context, VERSIONS + "27");
    }

    /**
     * 最热
     */
    public static void hotOnClick(Context context){
        sendEvent(context, VERSIONS + "28");
    }

    /**
     * 搜索 书籍
     */
    public static void searchBookOnClick(Context context){
        // Sends "1_30". No method in this class sends "1_29".
        sendEvent(context, VERSIONS + "30");
    }

    /**
     * 作者
     */
    public static void searchAuthorOnClick(Context context){
        sendEvent(context, VERSIONS + "31");
    }

    /**
     * 分类
     */
    public static void searchClassifyOnClick(Context context){
        sendEvent(context, VERSIONS + "32");
    }

    /**
     * 搜索添加到书架
     */
    public static void searchShelfBookOnClick(Context context){
        sendEvent(context, VERSIONS + "33");
    }

    /**
     * 搜索关键词
     */
    public static void searchKeyOnClick(Context context){
        sendEvent(context, VERSIONS + "34");
    }

    /**
     * 关闭搜索页
     */
    public static void searchCloseOnClick(Context context){
        sendEvent(context, VERSIONS + "35");
    }


    /**
     * 图书详情分享
     */
    public static void bookShareOnClick(Context context,String shareType){
        // The share channel goes under "shareType" with id "1_36", e.g. {shareType=wechat}.
        Map<String, String> map = new HashMap<>();
        map.put("shareType", shareType);
        sendEvent(context, VERSIONS + "36",map);
    }

    /**
     * 图书详情 目录按钮
     */
    public static void bookCatalogOnClick(Context context){
        sendEvent(context, VERSIONS + "37");
    }

    /**
     * 目录批量下载
     */
    public static void catalogDownloadOnClick(Context context){
        sendEvent(context, VERSIONS + "38");
    }

    /**
     * 目录 书签
     */
    public static void catalogMarkOnClick(Context context){
        sendEvent(context, VERSIONS + "39");
    }

    /**
     * 书签 阅读
     */
    public static void markReadOnClick(Context context){
        sendEvent(context, VERSIONS + "40");
    }

    /**
     * 打赏
     */
    public static void rewardOnClick(Context context){
        sendEvent(context, VERSIONS + "41");
    }

    /**
     * 打赏成功
     */
    public static void rewardSucceedOnClick(Context context){
        sendEvent(context, VERSIONS + "42");
    }

    /**
     * 评论按钮
     */
    public static void commentOnClick(Context context){
        // Sends "1_44". No method in this class sends "1_43".
        sendEvent(context, VERSIONS + "44");
        //44评论按钮
    }

    /**
     * 评论成功
     */
    public static void commentSucceed(Context context){
        sendEvent(context, VERSIONS + "45");
        //45评论成功
    }

    /**
     * 查看全部评论
     */
    public static void commentMoreOnClick(Context context){
        sendEvent(context, VERSIONS + "46");
        //46查看全部评论
    }

    /**
     * 评论列表的点赞按钮
     */
    public static void commentListLikedOnClick(Context context){
        sendEvent(context, VERSIONS + "47");
    }

    /**
     * 评论列表的回复按钮
     */
    public static void commentListReplyOnClick(Context context){
        sendEvent(context, VERSIONS + "48");
        //48评论列表的回复按钮
    }

    /**
     * 评论列表的评论按钮
     */
    public static void commentListCommentOnClick(Context context){
        sendEvent(context, VERSIONS + "49");
        //49评论列表的评论按钮
    }

    /**
     * 底部阅读按钮
     */
    public static void bookBookOnClick(Context context){
        // Sends "1_50".
        sendEvent(context, VERSIONS + "50");
    }

    /**
     * 底部下载按钮
     */
    public static void bookDownloadOnClick(Context context){
        sendEvent(context, VERSIONS + "51");
    }

    /**
     * 图书详情 免费
     */
    public static void bookFreeOnClick(Context context){
        sendEvent(context, VERSIONS + "52");
    }

    /**
     * 图书详情 加入书架
     */
    public static void bookAddShelfOnClick(Context context){
        sendEvent(context, VERSIONS + "53");
    }


    /**
     * 批量下载
     */

    public static void downloadChildOnClick(Context context,String type){
        // The batch-download option goes under "type" with id "1_54".
        Map<String, String> map = new HashMap<>();
        map.put("type", type);
        sendEvent(context, VERSIONS + "54",map);
    }

    /**
     * 批量下载 购买
     */
    public static void downloadOnClick(Context context){
        sendEvent(context, VERSIONS + "55");
    }

    /**
     * 批量下载 余额购买
     */
    public static void downloadMoneyOnClick(Context context){
        sendEvent(context, VERSIONS + "56");
    }

    public static void downloadOtherOnClick(Context context){
        // Sends "1_59". No method here sends "1_57" or "1_58".
        sendEvent(context, VERSIONS + "59");
        //批量下载其他页
    }

    /**
     * 批量下载其他页 余额购买
     */
    public static void downloadOtherMoneyOnClick(Context context){
        sendEvent(context, VERSIONS + "60");
        //批量下载其他页 余额购买
    }



    /**
     * 图书详情 返回
     */
    public static void bookReturnOnClick(Context context){
        // Sends "1_62".
        sendEvent(context, VERSIONS + "62");
    }

    /**
     * 图书详情 回复
     */
    public static void bookReplyOnClick(Context context){
        sendEvent(context, VERSIONS + "63");
    }

    /**
     * 图书详情 点赞
     */
    public static void bookLikedOnClick(Context context){
        sendEvent(context, VERSIONS + "64");
    }

    /**
     * 阅读页 下载
     */
    public static void readDownloadOnClick(Context context){
        sendEvent(context, VERSIONS + "65");
    }

    /**
     * 阅读页 书签
     */
    public static void readMarkOnClick(Context context){
        sendEvent(context, VERSIONS + "66");
    }

    /**
     * Sends "1_67" with no attributes.
     */
    public static void searchOnClick(Context context){
        sendEvent(context, VERSIONS + "67");
    }

    public static void search2ReadOnClick(Context context){
        // Sends "1_68".
        sendEvent(context, VERSIONS + "68");
        //立即阅读按钮
    }

    /**
     * 阅读页 分享
     */
    public static void readShareOnClick(Context context){
        sendEvent(context, VERSIONS + "69");
    }

    public static void readBookOnClick(Context context){
        sendEvent(context, VERSIONS + "70");
    }

    public static void readNextPreOnClick(Context context,String action){
        Map<String, String> map = new HashMap<>();
        map.put("action", action);
        sendEvent(context, VERSIONS + "69",map);
    }

    public static void catalogReadOnClick(Context context){
        sendEvent(context, VERSIONS + "70");
    }

    /**
     * Sends "1_73".
     */
    public static void readReturnOnClick(Context context){
        sendEvent(context, VERSIONS + "73");
    }

    public static void readAddShelfOnClick(Context context){
        sendEvent(context, VERSIONS + "75");
    }

    public static void readNightOnClick(Context context,String action){
        Map<String, String> map = new HashMap<>();
        map.put("action", action);
        sendEvent(context, VERSIONS + "75",map);
    }

    public static void readCommtentOnClick(Context context){
        // Sends "1_76".
        sendEvent(context, VERSIONS + "76");
        //阅读页评论布按钮
    }

    public static void commentReplySucceed(Context context){
        // Sends "1_80".
        sendEvent(context, VERSIONS + "80");
        //评论回复成功
    }

    public static void readSettingOnClick(Context context){
        sendEvent(context, VERSIONS + "81");
    }

    public static void fontSizeOnClick(Context context){
        sendEvent(context, VERSIONS + "82");
        //字大小
    }

    /**
     * This no-argument overload sends "1_83". Java picks between it and the String overload below
     * by the argument list.
     */
    public static void fontTypeOnClick(Context context){
        sendEvent(context, VERSIONS + "83");
        //字体
    }

    /**
     * 字体类型
     */
    public static void fontTypeOnClick(Context context,String type){
        // The overload with a type sends "1_84" with {type=<type>}.
        Map<String, String> map = new HashMap<>();
        map.put("type", type);
        sendEvent(context, VERSIONS + "84",map);
    }

    /**
     * 阅读背景
     */
    public static void readBgOnClick(Context context,String type){
        Map<String, String> map = new HashMap<>();
        map.put("type", type);
        sendEvent(context, VERSIONS + "84",map);
    }

    public static void lightOnClick(Context context){
        // Sends "1_86". systemLightOnClick below sends "1_87".
        sendEvent(context, VERSIONS + "86");
        //亮度
    }

    public static void systemLightOnClick(Context context){
        sendEvent(context, VERSIONS + "87");
        //亮度
    }

    public static void autoReadOnClick(Context context){
        // Sends "1_88".
        sendEvent(context, VERSIONS + "88");
    }

    public static void readDownLoadOnClick(Context context){
        sendEvent(context, VERSIONS + "89");
        //下载
    }

    public static void readPayOnClick(Context context){
        // Sends "1_90". The low-balance variant below sends "1_91".
        sendEvent(context, VERSIONS + "90");
        //购买
    }

    public static void readPayNotMoneyOnClick(Context context){
        sendEvent(context, VERSIONS + "91");
        //余额不足充值
    }

    public static void screenOnClick(Context context){
        // Sends "1_94".
        sendEvent(context, VERSIONS + "94");
        //筛选
    }

    /**
     * 筛选子项
     */
    public static void screenChildOnClick(Context context,String action){
        sendEvent(context, VERSIONS + "95");
    }

    public static void myLoginOnClick(Context context){
        // Sends "1_98".
        sendEvent(context, VERSIONS + "98");
        //登陆按钮
    }

    public static void notLoginRechargeOnClick(Context context){
        sendEvent(context, VERSIONS + "99");
        //充值
    }

    public static void notLoginHistoryOnClick(Context context){
        // Ids above 99 simply get three digits, such as "1_100", with no padding. As text, "1_100"
        // sorts before "1_11".
        sendEvent(context, VERSIONS + "100");
        //历史购买
    }

    public static void notLoginSignOnClick(Context context){
        sendEvent(context, VERSIONS + "101");
        //签到
    }

    /**
     * Sends "1_102" with an action attribute.
     */
    public static void readTipOnClick(Context context,String action){
        Map<String, String> map = new HashMap<>();
        map.put("action", action);
        sendEvent(context, VERSIONS + "102",map);
    }

    /**
     * Sends "1_103" with the page type under "type".
     */
    public static void pageTypeOnClick(Context context,String type){
        Map<String, String> map = new HashMap<>();
        map.put("type", type);
        sendEvent(context, VERSIONS + "103",map);
    }

    /**
     * 书架类型
     */
    public static void shelfTypeOnClick(Context context,String type){
        // Sends "1_105" with the shelf type under "type".
        Map<String, String> map = new HashMap<>();
        map.put("type", type);
        sendEvent(context, VERSIONS + "105",map);
    }

    /**
     *关于页面登陆按钮
     */
    public static void settingLoginOnClick(Context context){
        // Sends "1_106".
        sendEvent(context, VERSIONS + "106");
    }

    public static void rechargeOnClick(Context context){
        sendEvent(context, VERSIONS + "107");
        //充值
    }

    /**
     * The amount arrives as a String and is passed through unchanged. For example, "30" is sent as
     * "1_108" with {money=30}.
     */
    public static void rechargeChildOnClick(Context context,String money){
        Map<String, String> map = new HashMap<>();
        map.put("money", money);
        sendEvent(context, VERSIONS + "108",map);
        //充值
    }

    /**
     * Uses the same "money" key as rechargeChildOnClick but the id "1_109".
     */
    public static void rechargeChildSucceed(Context context,String money){
        Map<String, String> map = new HashMap<>();
        map.put("money", money);
        sendEvent(context, VERSIONS + "109",map);
        //充值
    }

    /**
     * 消费列表的书籍
     */
    public static void payListBookOnClick(Context context){
        // Sends "1_110". The consumption-history variant below sends "1_111".
        sendEvent(context, VERSIONS + "110");
    }

    /**
     * 消费记录的书籍
     */
    public static void consumptionHistoryBookOnClick(Context context){
        sendEvent(context, VERSIONS + "111");
    }

    /**
     * 我的昵称按钮
     */
    public static void infoNickNameOnClick(Context context){
        // Sends "1_113".
        sendEvent(context, VERSIONS + "113");
    }

    /**
     * 我的书架Tab
     */
    public static void historyShelfOnClick(Context context){
        sendEvent(context, VERSIONS + "114");
    }

    /**
     * 删除历史记录
     */
    public static void historyDelOnClick(Context context){
        // Sends "1_115".
        sendEvent(context, VERSIONS + "115");
    }

    /**
     * 签到
     */
    public static void signOnClick(Context context){
        // Sends "1_119".
        sendEvent(context, VERSIONS + "119");
    }


    /**
     * 签到按钮
     */
    public static void signInOnClick(Context context){
        sendEvent(context, VERSIONS + "120");
    }

    /**
     * 签到 优惠券
     */
    public static void signCouponOnClick(Context context){
        // Sends "1_122".
        sendEvent(context, VERSIONS + "122");
    }

    /**
     * 签到 书籍
     */
    public static void signBookOnClick(Context context){
        sendEvent(context, VERSIONS + "123");
    }

    /**
     * 更多里面的屏幕方向	横竖屏
     */
    public static void screenDirectionOnClick(Context context){
        // Sends "1_128". Here the code is written without spaces around +, but the id format is
        // the same.
        sendEvent(context,VERSIONS+"128");
    }

    /**
     * 更多设置	行间距
     */
    public static void settingLineOnClick(Context context,String lineSpacing){
        // The spacing choice goes under "lineSpacing" with id "1_129".
        Map<String, String> map = new HashMap<>();
        map.put("lineSpacing", lineSpacing);
        sendEvent(context, VERSIONS + "129",map);
    }

    /**
     * 更多设置	翻页方式
     */
    public static void settingPageTypeOnClick(Context context,String pageType){
        // The page-turn mode goes under "pageType" with id "1_130".
        Map<String, String> map = new HashMap<>();
        map.put("pageType", pageType);
        sendEvent(context, VERSIONS + "130",map);
    }

    /**
     * 其余进度部跳转按钮
     */
    public static void volumeOnClick(Context context){
        // Sends "1_131".
        sendEvent(context, VERSIONS + "131");
    }

    /**
     * 图书详情大家在看的三本书
     */
    public static void informationBoardOnClick(Context context,String time){
        // Sends "1_132" with a "time" attribute.
        Map<String, String> map = new HashMap<>();
        map.put("time", time);
        sendEvent(context, VERSIONS + "132",map);
    }

    /**
     * Logs the event as a block at info level: a header with the id, one line per attribute, and a
     * closing line. It then sends the id together with the map.
     */
    private static void sendEvent(Context context, String id, Map<String, String> map) {
        Timber.i(" ---- " + id + " ---- ");
        // The map must not be null, because keySet() on null throws NullPointerException. Every
        // caller here passes a new map. With one entry per map, this loop writes exactly one log
        // line.
        for(String key : map.keySet()){
            Timber.i(key + " ---- " + map.get(key));
        }
        Timber.i(" ------------- ");
        // The send happens only after all log lines have been written.
        MobclickAgent.onEvent(context, id, map);
    }

    /**
     * The overload for events without attributes writes one log line and sends only the id.
     */
    private static void sendEvent(Context context, String id) {
        Timber.i(" ---- " + id + " ---- ");
        MobclickAgent.onEvent(context, id);
    }
}
