/*
 * Turns layout identifiers into data-binding objects, and small integer ids into property-name
 * strings. getDataBinder takes an already inflated view plus its layout resource id and hands both
 * to the static bind method of the binding class paired with that id. getLayoutId maps a tag of
 * the form "layout/<name>_0" to the same resource id, so a caller holding only a tag can call it
 * first and pass the result on. convertBrIdToString reads names by position from an array held in
 * a nested class. Instances keep no fields, so calls need no set-up and may come in any order.
 */
package android.databinding;

import android.view.View;

import com.priritor.baiwancangshu.R;
import com.priritor.baiwancangshu.databinding.ActivityAboutBinding;
import com.priritor.baiwancangshu.databinding.ActivityAccountBinding;
import com.priritor.baiwancangshu.databinding.ActivityAdvertiseListBinding;
import com.priritor.baiwancangshu.databinding.ActivityAutoPaySettingBinding;
import com.priritor.baiwancangshu.databinding.ActivityBalanceBinding;
import com.priritor.baiwancangshu.databinding.ActivityBatchDownloadBinding;
import com.priritor.baiwancangshu.databinding.ActivityBookDetailsBinding;
import com.priritor.baiwancangshu.databinding.ActivityBookListBinding;
import com.priritor.baiwancangshu.databinding.ActivityBookShelfManageBinding;
import com.priritor.baiwancangshu.databinding.ActivityChapterListBinding;
import com.priritor.baiwancangshu.databinding.ActivityCommentBinding;
import com.priritor.baiwancangshu.databinding.ActivityCommentDetailsBinding;
import com.priritor.baiwancangshu.databinding.ActivityCommentListBinding;
import com.priritor.baiwancangshu.databinding.ActivityConsumptionHistoryBinding;
import com.priritor.baiwancangshu.databinding.ActivityContactBinding;
import com.priritor.baiwancangshu.databinding.ActivityCouponBinding;
import com.priritor.baiwancangshu.databinding.ActivityEditInfoBinding;
import com.priritor.baiwancangshu.databinding.ActivityEditMobileBinding;
import com.priritor.baiwancangshu.databinding.ActivityExchangeVipBinding;
import com.priritor.baiwancangshu.databinding.ActivityFeedbackBinding;
import com.priritor.baiwancangshu.databinding.ActivityFeedbackListBinding;
import com.priritor.baiwancangshu.databinding.ActivityFindPasswordBinding;
import com.priritor.baiwancangshu.databinding.ActivityGiftBinding;
import com.priritor.baiwancangshu.databinding.ActivityHistoryBinding;
import com.priritor.baiwancangshu.databinding.ActivityLoginBinding;
import com.priritor.baiwancangshu.databinding.ActivityMainBinding;
import com.priritor.baiwancangshu.databinding.ActivityMsgBinding;
import com.priritor.baiwancangshu.databinding.ActivityNativeSearchBinding;
import com.priritor.baiwancangshu.databinding.ActivityNotificationBinding;
import com.priritor.baiwancangshu.databinding.ActivityPayBookListBinding;
import com.priritor.baiwancangshu.databinding.ActivityReadBinding;
import com.priritor.baiwancangshu.databinding.ActivityReadEndBinding;
import com.priritor.baiwancangshu.databinding.ActivityReadSettingBinding;
import com.priritor.baiwancangshu.databinding.ActivityRechargeRecordBinding;
import com.priritor.baiwancangshu.databinding.ActivityRegisterBinding;
import com.priritor.baiwancangshu.databinding.ActivityRewardBinding;
import com.priritor.baiwancangshu.databinding.ActivitySearchBinding;
import com.priritor.baiwancangshu.databinding.ActivitySettingBinding;
import com.priritor.baiwancangshu.databinding.ActivityStartBinding;
import com.priritor.baiwancangshu.databinding.ActivityUserInfoBinding;
import com.priritor.baiwancangshu.databinding.ActivityVipBinding;
import com.priritor.baiwancangshu.databinding.ActivityWebBinding;
import com.priritor.baiwancangshu.databinding.ActivityWxpayEntryBinding;
import com.priritor.baiwancangshu.databinding.DialogAdvertisementBinding;
import com.priritor.baiwancangshu.databinding.DialogFiltrateBinding;
import com.priritor.baiwancangshu.databinding.DialogGetVipSucceedBinding;
import com.priritor.baiwancangshu.databinding.DialogGuideBinding;
import com.priritor.baiwancangshu.databinding.DialogInformationBoardBinding;
import com.priritor.baiwancangshu.databinding.DialogReadFontSettingBinding;
import com.priritor.baiwancangshu.databinding.DialogReadPageSettingBinding;
import com.priritor.baiwancangshu.databinding.DialogReadTipBinding;
import com.priritor.baiwancangshu.databinding.DialogReadTipSettingBinding;
import com.priritor.baiwancangshu.databinding.DialogSexBinding;
import com.priritor.baiwancangshu.databinding.DialogSheifSettingBinding;
import com.priritor.baiwancangshu.databinding.DialogShelfManageBinding;
import com.priritor.baiwancangshu.databinding.DialogSigninBinding;
import com.priritor.baiwancangshu.databinding.DialogSubscriptionBinding;
import com.priritor.baiwancangshu.databinding.DialogTabMoreBinding;
import com.priritor.baiwancangshu.databinding.DialogWaitBinding;
import com.priritor.baiwancangshu.databinding.FragmentBookMarkListBinding;
import com.priritor.baiwancangshu.databinding.FragmentBookShelfBinding;
import com.priritor.baiwancangshu.databinding.FragmentChapterListBinding;
import com.priritor.baiwancangshu.databinding.FragmentHomeBinding;
import com.priritor.baiwancangshu.databinding.FragmentHomeListBinding;
import com.priritor.baiwancangshu.databinding.FragmentHomeRankingBinding;
import com.priritor.baiwancangshu.databinding.FragmentMyBinding;
import com.priritor.baiwancangshu.databinding.ItemAdvertiseBinding;
import com.priritor.baiwancangshu.databinding.ItemAutoPaySettingBinding;
import com.priritor.baiwancangshu.databinding.ItemBatchChapterBinding;
import com.priritor.baiwancangshu.databinding.ItemBookDetailsCommentBinding;
import com.priritor.baiwancangshu.databinding.ItemBookMarkBinding;
import com.priritor.baiwancangshu.databinding.ItemBookShelfBinding;
import com.priritor.baiwancangshu.databinding.ItemChapterBinding;
import com.priritor.baiwancangshu.databinding.ItemCommentBinding;
import com.priritor.baiwancangshu.databinding.ItemCouponBinding;
import com.priritor.baiwancangshu.databinding.ItemFeedbackBinding;
import com.priritor.baiwancangshu.databinding.ItemFiltrateBinding;
import com.priritor.baiwancangshu.databinding.ItemHistoryBinding;
import com.priritor.baiwancangshu.databinding.ItemHomeBookCoverBinding;
import com.priritor.baiwancangshu.databinding.ItemHomeBookMidBinding;
import com.priritor.baiwancangshu.databinding.ItemHomeBookMinBinding;
import com.priritor.baiwancangshu.databinding.ItemHomeBookTurnBinding;
import com.priritor.baiwancangshu.databinding.ItemHomeElevenBinding;
import com.priritor.baiwancangshu.databinding.ItemHomeFiveBinding;
import com.priritor.baiwancangshu.databinding.ItemHomeFourBinding;
import com.priritor.baiwancangshu.databinding.ItemHomeNineBinding;
import com.priritor.baiwancangshu.databinding.ItemHomeOneBinding;
import com.priritor.baiwancangshu.databinding.ItemHomeSevenBinding;
import com.priritor.baiwancangshu.databinding.ItemHomeSixBinding;
import com.priritor.baiwancangshu.databinding.ItemHomeTenBinding;
import com.priritor.baiwancangshu.databinding.ItemHomeThreeBinding;
import com.priritor.baiwancangshu.databinding.ItemHomeTwoBinding;
import com.priritor.baiwancangshu.databinding.ItemInteractsBinding;
import com.priritor.baiwancangshu.databinding.ItemNativeSearchBinding;
import com.priritor.baiwancangshu.databinding.ItemNotificationBinding;
import com.priritor.baiwancangshu.databinding.ItemPayChapterBinding;
import com.priritor.baiwancangshu.databinding.ItemPayChapterGroupBinding;
import com.priritor.baiwancangshu.databinding.ItemRechargeRecordBinding;
import com.priritor.baiwancangshu.databinding.ItemReplyBinding;
import com.priritor.baiwancangshu.databinding.ItemRewardHistoryBinding;
import com.priritor.baiwancangshu.databinding.ItemRewardMoneyBinding;
import com.priritor.baiwancangshu.databinding.ItemRollPageBinding;
import com.priritor.baiwancangshu.databinding.ItemSearchRecordBinding;
import com.priritor.baiwancangshu.databinding.ItemTabMoreBinding;
import com.priritor.baiwancangshu.databinding.ItemVolumeBinding;
import com.priritor.baiwancangshu.databinding.LayoutCategoryBigBinding;
import com.priritor.baiwancangshu.databinding.LayoutHomeTitleBinding;
import com.priritor.baiwancangshu.databinding.LayoutHomeViewpagerBinding;
import com.priritor.baiwancangshu.databinding.LayoutNavigationBinding;
import com.priritor.baiwancangshu.databinding.LayoutNoDataBinding;
import com.priritor.baiwancangshu.databinding.LayoutNoMoneyBinding;
import com.priritor.baiwancangshu.databinding.LayoutRollPageBinding;
import com.priritor.baiwancangshu.databinding.LayoutVipTipBinding;
import com.priritor.baiwancangshu.databinding.ViewRecycleViewBinding;
import com.priritor.baiwancangshu.databinding.ViewRollReadBinding;
import com.priritor.baiwancangshu.databinding.ViewTabRankingBinding;
import com.priritor.baiwancangshu.databinding.ViewTurnCardImgBinding;
import com.priritor.baiwancangshu.databinding.ViewTurnCardTvBinding;
import com.priritor.baiwancangshu.databinding.WindowReadMoreBinding;
import com.github.zalmefen.recyclerview.databinding.ItemSingleTypeBinding;
import com.talratra.baselib.databinding.LayoutTitleBarBinding;

/**
 * Package-private, so only classes in the android.databinding package can name it. Every method
 * works out its answer from its arguments and static tables alone, so two instances give identical
 * results for identical input.
 */
class DataBinderMapper {
  /**
   * A static final int initialized with a literal is a compile-time constant, so the value 15 is
   * copied into any class that reads it when that class is compiled. Changing it here does not
   * change classes that were already compiled against it.
   */
  final static int TARGET_MIN_SDK = 15;
  /**
   * Takes no arguments and sets nothing, because the class keeps no per-instance data; any
   * instance is as good as another.
   */
  public DataBinderMapper() {
  }

  /**
   * Dispatches on layoutId alone: view and bindingComponent pass through untouched to the chosen
   * bind method. The mapper does not check that view was inflated from the layout named by
   * layoutId; only the id picks the binding class. Ids with no case, including 0, reach the final
   * return null, so callers must treat null as "no binding for this layout".
   */
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // Java requires every case label to be a constant expression and forbids two equal labels. So
    // each R.layout field used below must be a compile-time constant in this build, and two
    // layouts resolving to the same id would stop the class compiling rather than one silently
    // shadowing the other. The order of the cases has no effect on which one runs.
    switch(layoutId) {
      // Each case returns at once, so there is no fall-through between cases; the braces only
      // scope the body. Trace: a layoutId equal to R.layout.activity_about selects this case, and
      // the result of ActivityAboutBinding.bind(view, bindingComponent) is returned unchanged,
      // whatever it is.
      case R.layout.activity_about: {
        return ActivityAboutBinding.bind(view, bindingComponent);
      }
      case R.layout.activity_account: {
        return ActivityAccountBinding.bind(view, bindingComponent);
      }
      case R.layout.activity_advertise_list: {
        return ActivityAdvertiseListBinding.bind(view, bindingComponent);
      }
      case R.layout.activity_auto_pay_setting: {
        return ActivityAutoPaySettingBinding.bind(view, bindingComponent);
      }
      case R.layout.activity_balance: {
        return ActivityBalanceBinding.bind(view, bindingComponent);
      }
      case R.layout.activity_batch_download: {
        return ActivityBatchDownloadBinding.bind(view, bindingComponent);
      }
      case R.layout.activity_book_details: {
        return ActivityBookDetailsBinding.bind(view, bindingComponent);
      }
      case R.layout.activity_book_list: {
        return ActivityBookListBinding.bind(view, bindingComponent);
      }
      case R.layout.activity_book_shelf_manage: {
        return ActivityBookShelfManageBinding.bind(view, bindingComponent);
      }
      // activity_chapter_list here and fragment_chapter_list further down are different resources
      // with different ids and different binding classes, so the id alone decides which of the two
      // classes is used for a given view.
      case R.layout.activity_chapter_list: {
        return ActivityChapterListBinding.bind(view, bindingComponent);
      }
      case R.layout.activity_comment: {
        return ActivityCommentBinding.bind(view, bindingComponent);
      }
      case R.layout.activity_comment_details: {
        return ActivityCommentDetailsBinding.bind(view, bindingComponent);
      }
      case R.layout.activity_comment_list: {
        return ActivityCommentListBinding.bind(view, bindingComponent);
      }
      case R.layout.activity_consumption_history: {
        return ActivityConsumptionHistoryBinding.bind(view, bindingComponent);
      }
      case R.layout.activity_contact: {
        return ActivityContactBinding.bind(view, bindingComponent);
      }
      case R.layout.activity_coupon: {
        return ActivityCouponBinding.bind(view, bindingComponent);
      }
      case R.layout.activity_edit_info: {
        return ActivityEditInfoBinding.bind(view, bindingComponent);
      }
      case R.layout.activity_edit_mobile: {
        return ActivityEditMobileBinding.bind(view, bindingComponent);
      }
      case R.layout.activity_exchange_vip: {
        return ActivityExchangeVipBinding.bind(view, bindingComponent);
      }
      case R.layout.activity_feedback: {
        return ActivityFeedbackBinding.bind(view, bindingComponent);
      }
      case R.layout.activity_feedback_list: {
        return ActivityFeedbackListBinding.bind(view, bindingComponent);
      }
      case R.layout.activity_find_password: {
        return ActivityFindPasswordBinding.bind(view, bindingComponent);
      }
      case R.layout.activity_gift: {
        return ActivityGiftBinding.bind(view, bindingComponent);
      }
      case R.layout.activity_history: {
        return ActivityHistoryBinding.bind(view, bindingComponent);
      }
      case R.layout.activity_login: {
        return ActivityLoginBinding.bind(view, bindingComponent);
      }
      case R.layout.activity_main: {
        return ActivityMainBinding.bind(view, bindingComponent);
      }
      case R.layout.activity_msg: {
        return ActivityMsgBinding.bind(view, bindingComponent);
      }
      case R.layout.activity_native_search: {
        return ActivityNativeSearchBinding.bind(view, bindingComponent);
      }
      case R.layout.activity_notification: {
        return ActivityNotificationBinding.bind(view, bindingComponent);
      }
      case R.layout.activity_pay_book_list: {
        return ActivityPayBookListBinding.bind(view, bindingComponent);
      }
      case R.layout.activity_read: {
        return ActivityReadBinding.bind(view, bindingComponent);
      }
      case R.layout.activity_read_end: {
        return ActivityReadEndBinding.bind(view, bindingComponent);
      }
      case R.layout.activity_read_setting: {
        return ActivityReadSettingBinding.bind(view, bindingComponent);
      }
      case R.layout.activity_recharge_record: {
        return ActivityRechargeRecordBinding.bind(view, bindingComponent);
      }
      case R.layout.activity_register: {
        return ActivityRegisterBinding.bind(view, bindingComponent);
      }
      case R.layout.activity_reward: {
        return ActivityRewardBinding.bind(view, bindingComponent);
      }
      case R.layout.activity_search: {
        return ActivitySearchBinding.bind(view, bindingComponent);
      }
      case R.layout.activity_setting: {
        return ActivitySettingBinding.bind(view, bindingComponent);
      }
      case R.layout.activity_start: {
        return ActivityStartBinding.bind(view, bindingComponent);
      }
      case R.layout.activity_user_info: {
        return ActivityUserInfoBinding.bind(view, bindingComponent);
      }
      case R.layout.activity_vip: {
        return ActivityVipBinding.bind(view, bindingComponent);
      }
      case R.layout.activity_web: {
        return ActivityWebBinding.bind(view, bindingComponent);
      }
      case R.layout.activity_wxpay_entry: {
        return ActivityWxpayEntryBinding.bind(view, bindingComponent);
      }
      // Dialog layouts follow the activity layouts. The grouping by name prefix only helps
      // reading, since a switch matches by value whatever a case's position.
      case R.layout.dialog_advertisement: {
        return DialogAdvertisementBinding.bind(view, bindingComponent);
      }
      case R.layout.dialog_filtrate: {
        return DialogFiltrateBinding.bind(view, bindingComponent);
      }
      case R.layout.dialog_get_vip_succeed: {
        return DialogGetVipSucceedBinding.bind(view, bindingComponent);
      }
      case R.layout.dialog_guide: {
        return DialogGuideBinding.bind(view, bindingComponent);
      }
      case R.layout.dialog_information_board: {
        return DialogInformationBoardBinding.bind(view, bindingComponent);
      }
      case R.layout.dialog_read_font_setting: {
        return DialogReadFontSettingBinding.bind(view, bindingComponent);
      }
      case R.layout.dialog_read_page_setting: {
        return DialogReadPageSettingBinding.bind(view, bindingComponent);
      }
      case R.layout.dialog_read_tip: {
        return DialogReadTipBinding.bind(view, bindingComponent);
      }
      case R.layout.dialog_read_tip_setting: {
        return DialogReadTipSettingBinding.bind(view, bindingComponent);
      }
      case R.layout.dialog_sex: {
        return DialogSexBinding.bind(view, bindingComponent);
      }
      case R.layout.dialog_sheif_setting: {
        return DialogSheifSettingBinding.bind(view, bindingComponent);
      }
      case R.layout.dialog_shelf_manage: {
        return DialogShelfManageBinding.bind(view, bindingComponent);
      }
      case R.layout.dialog_signin: {
        return DialogSigninBinding.bind(view, bindingComponent);
      }
      case R.layout.dialog_subscription: {
        return DialogSubscriptionBinding.bind(view, bindingComponent);
      }
      case R.layout.dialog_tab_more: {
        return DialogTabMoreBinding.bind(view, bindingComponent);
      }
      case R.layout.dialog_wait: {
        return DialogWaitBinding.bind(view, bindingComponent);
      }
      // Fragment layouts. A layout added to this mapper needs a case here and, if it is to be
      // found by tag, a matching case in getLayoutId. The two switches are independent and nothing
      // checks that they agree.
      case R.layout.fragment_book_mark_list: {
        return FragmentBookMarkListBinding.bind(view, bindingComponent);
      }
      case R.layout.fragment_book_shelf: {
        return FragmentBookShelfBinding.bind(view, bindingComponent);
      }
      case R.layout.fragment_chapter_list: {
        return FragmentChapterListBinding.bind(view, bindingComponent);
      }
      case R.layout.fragment_home: {
        return FragmentHomeBinding.bind(view, bindingComponent);
      }
      case R.layout.fragment_home_list: {
        return FragmentHomeListBinding.bind(view, bindingComponent);
      }
      case R.layout.fragment_home_ranking: {
        return FragmentHomeRankingBinding.bind(view, bindingComponent);
      }
      case R.layout.fragment_my: {
        return FragmentMyBinding.bind(view, bindingComponent);
      }
      // Item layouts begin here. Like every other case they return whatever bind produces; this
      // method stores nothing between calls, so asking twice for the same view calls bind twice.
      case R.layout.item_advertise: {
        return ItemAdvertiseBinding.bind(view, bindingComponent);
      }
      case R.layout.item_auto_pay_setting: {
        return ItemAutoPaySettingBinding.bind(view, bindingComponent);
      }
      case R.layout.item_batch_chapter: {
        return ItemBatchChapterBinding.bind(view, bindingComponent);
      }
      case R.layout.item_book_details_comment: {
        return ItemBookDetailsCommentBinding.bind(view, bindingComponent);
      }
      case R.layout.item_book_mark: {
        return ItemBookMarkBinding.bind(view, bindingComponent);
      }
      case R.layout.item_book_shelf: {
        return ItemBookShelfBinding.bind(view, bindingComponent);
      }
      case R.layout.item_chapter: {
        return ItemChapterBinding.bind(view, bindingComponent);
      }
      case R.layout.item_comment: {
        return ItemCommentBinding.bind(view, bindingComponent);
      }
      case R.layout.item_coupon: {
        return ItemCouponBinding.bind(view, bindingComponent);
      }
      case R.layout.item_feedback: {
        return ItemFeedbackBinding.bind(view, bindingComponent);
      }
      case R.layout.item_filtrate: {
        return ItemFiltrateBinding.bind(view, bindingComponent);
      }
      case R.layout.item_history: {
        return ItemHistoryBinding.bind(view, bindingComponent);
      }
      case R.layout.item_home_book_cover: {
        return ItemHomeBookCoverBinding.bind(view, bindingComponent);
      }
      case R.layout.item_home_book_mid: {
        return ItemHomeBookMidBinding.bind(view, bindingComponent);
      }
      case R.layout.item_home_book_min: {
        return ItemHomeBookMinBinding.bind(view, bindingComponent);
      }
      case R.layout.item_home_book_turn: {
        return ItemHomeBookTurnBinding.bind(view, bindingComponent);
      }
      case R.layout.item_home_eleven: {
        return ItemHomeElevenBinding.bind(view, bindingComponent);
      }
      case R.layout.item_home_five: {
        return ItemHomeFiveBinding.bind(view, bindingComponent);
      }
      case R.layout.item_home_four: {
        return ItemHomeFourBinding.bind(view, bindingComponent);
      }
      case R.layout.item_home_nine: {
        return ItemHomeNineBinding.bind(view, bindingComponent);
      }
      case R.layout.item_home_one: {
        return ItemHomeOneBinding.bind(view, bindingComponent);
      }
      case R.layout.item_home_seven: {
        return ItemHomeSevenBinding.bind(view, bindingComponent);
      }
      case R.layout.item_home_six: {
        return ItemHomeSixBinding.bind(view, bindingComponent);
      }
      case R.layout.item_home_ten: {
        return ItemHomeTenBinding.bind(view, bindingComponent);
      }
      case R.layout.item_home_three: {
        return ItemHomeThreeBinding.bind(view, bindingComponent);
      }
      case R.layout.item_home_two: {
        return ItemHomeTwoBinding.bind(view, bindingComponent);
      }
      case R.layout.item_interacts: {
        return ItemInteractsBinding.bind(view, bindingComponent);
      }
      case R.layout.item_native_search: {
        return ItemNativeSearchBinding.bind(view, bindingComponent);
      }
      case R.layout.item_notification: {
        return ItemNotificationBinding.bind(view, bindingComponent);
      }
      case R.layout.item_pay_chapter: {
        return ItemPayChapterBinding.bind(view, bindingComponent);
      }
      case R.layout.item_pay_chapter_group: {
        return ItemPayChapterGroupBinding.bind(view, bindingComponent);
      }
      case R.layout.item_recharge_record: {
        return ItemRechargeRecordBinding.bind(view, bindingComponent);
      }
      case R.layout.item_reply: {
        return ItemReplyBinding.bind(view, bindingComponent);
      }
      case R.layout.item_reward_history: {
        return ItemRewardHistoryBinding.bind(view, bindingComponent);
      }
      case R.layout.item_reward_money: {
        return ItemRewardMoneyBinding.bind(view, bindingComponent);
      }
      case R.layout.item_roll_page: {
        return ItemRollPageBinding.bind(view, bindingComponent);
      }
      case R.layout.item_search_record: {
        return ItemSearchRecordBinding.bind(view, bindingComponent);
      }
      // Both halves of this case come from outside the app's own R class. The id is read from the
      // library module's R class, so the case compiles only if that field is a constant in this
      // build, and the binding class is imported from a separate package. getLayoutId's tag case
      // for item_single_type returns this same library id.
      case com.talratra.baselib.R.layout.item_single_type: {
        return ItemSingleTypeBinding.bind(view, bindingComponent);
      }
      case R.layout.item_tab_more: {
        return ItemTabMoreBinding.bind(view, bindingComponent);
      }
      case R.layout.item_volume: {
        return ItemVolumeBinding.bind(view, bindingComponent);
      }
      case R.layout.layout_category_big: {
        return LayoutCategoryBigBinding.bind(view, bindingComponent);
      }
      case R.layout.layout_home_title: {
        return LayoutHomeTitleBinding.bind(view, bindingComponent);
      }
      case R.layout.layout_home_viewpager: {
        return LayoutHomeViewpagerBinding.bind(view, bindingComponent);
      }
      case R.layout.layout_navigation: {
        return LayoutNavigationBinding.bind(view, bindingComponent);
      }
      case R.layout.layout_no_data: {
        return LayoutNoDataBinding.bind(view, bindingComponent);
      }
      case R.layout.layout_no_money: {
        return LayoutNoMoneyBinding.bind(view, bindingComponent);
      }
      case R.layout.layout_roll_page: {
        return LayoutRollPageBinding.bind(view, bindingComponent);
      }
      // As with item_single_type, the title bar layout id comes from the library R class, and its
      // binding class is imported from that same library's databinding package.
      case com.talratra.baselib.R.layout.layout_title_bar: {
        return LayoutTitleBarBinding.bind(view, bindingComponent);
      }
      case R.layout.layout_vip_tip: {
        return LayoutVipTipBinding.bind(view, bindingComponent);
      }
      // View layouts. A case added anywhere in this switch also needs its binding class imported
      // at the top of the file, or the class will not compile.
      case R.layout.view_recycle_view: {
        return ViewRecycleViewBinding.bind(view, bindingComponent);
      }
      case R.layout.view_roll_read: {
        return ViewRollReadBinding.bind(view, bindingComponent);
      }
      case R.layout.view_tab_ranking: {
        return ViewTabRankingBinding.bind(view, bindingComponent);
      }
      case R.layout.view_turn_card_img: {
        return ViewTurnCardImgBinding.bind(view, bindingComponent);
      }
      case R.layout.view_turn_card_tv: {
        return ViewTurnCardTvBinding.bind(view, bindingComponent);
      }
      // Last case; any layoutId not listed above drops out of the switch to the return below.
      case R.layout.window_read_more: {
        return WindowReadMoreBinding.bind(view, bindingComponent);
      }
    }
    // Reached only when no case matched. Valid Android resource ids are non-zero, so the 0 that
    // getLayoutId returns for an unknown tag also ends here.
    return null;
  }

  /**
   * Overload taking an array of views instead of one root view. It uses none of its three
   * arguments and returns null for every layoutId, even ids the single-view overload handles, so
   * that overload is the only path in this class that yields a binding.
   */
  ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    return null;
  }

  /**
   * Maps a tag string to a layout resource id in two steps. A switch on the tag's hash code picks
   * at most one candidate case, then String.equals confirms the full text before the id is
   * returned, which avoids comparing the tag with every known string in turn. Only exact tags are
   * recognized: "layout/activity_main" without the "_0" suffix, or with a different suffix, gets
   * 0.
   */
  int getLayoutId(String tag) {
    // hashCode would throw NullPointerException on a null tag, so null is answered first with 0,
    // the same value given for any unknown tag.
    if (tag == null) {
      return 0;
    }
    // String.hashCode is s[0]*31^(n-1) + ... + s[n-1] in wrapping int arithmetic, fixed by the
    // Java specification, so the case constants below hold on every JVM. The value depends on
    // every character, including the trailing "_0"; it is kept in a local and computed once.
    final int code = tag.hashCode();
    // Case constants run in ascending numeric order, from the most negative to the largest, but
    // the order is only for reading. Two tags sharing one hash could not each have their own case,
    // since duplicate labels are a compile error; both would have to be tested inside a single
    // case.
    switch(code) {
      // Trace: tag "layout/item_home_book_mid_0" hashes to this case's constant, the equals test
      // passes, and R.layout.item_home_book_mid is returned.
      case -2130830564: {
        // The equals test makes the result exact. Some other string can share this hash code, and
        // without the check it would be given this layout id. On a mismatch, control leaves
        // through the break below.
        if(tag.equals("layout/item_home_book_mid_0")) {
          return R.layout.item_home_book_mid;
        }
        // Leaves the switch, so a hash match with the wrong text reaches the final return 0
        // instead of running the next case's test.
        break;
      }
      // The mid and min tags differ only in one letter, 'd' (100) against 'n' (110), followed by
      // the two characters "_0". Their hashes therefore differ by 10 × 31² = 9610, and indeed
      // -2130820954 - (-2130830564) = 9610.
      case -2130820954: {
        if(tag.equals("layout/item_home_book_min_0")) {
          return R.layout.item_home_book_min;
        }
        break;
      }
      case -2077096213: {
        if(tag.equals("layout/fragment_chapter_list_0")) {
          return R.layout.fragment_chapter_list;
        }
        break;
      }
      // The activity_chapter_list and fragment_chapter_list tags differ in prefix and land on
      // separate constants (-2028240820 and -2077096213), so each resolves to its own layout.
      case -2028240820: {
        if(tag.equals("layout/activity_chapter_list_0")) {
          return R.layout.activity_chapter_list;
        }
        break;
      }
      case -1986501213: {
        if(tag.equals("layout/item_filtrate_0")) {
          return R.layout.item_filtrate;
        }
        break;
      }
      case -1969779310: {
        if(tag.equals("layout/dialog_information_board_0")) {
          return R.layout.dialog_information_board;
        }
        break;
      }
      case -1965477614: {
        if(tag.equals("layout/item_search_record_0")) {
          return R.layout.item_search_record;
        }
        break;
      }
      case -1936169559: {
        if(tag.equals("layout/item_comment_0")) {
          return R.layout.item_comment;
        }
        break;
      }
      // A library layout: the id returned is read from the library module's R class rather than
      // the app's. getDataBinder has a case for the same field, so the tag-then-bind chain works
      // for it too.
      case -1932107827: {
        if(tag.equals("layout/layout_title_bar_0")) {
          return com.talratra.baselib.R.layout.layout_title_bar;
        }
        break;
      }
      case -1924154459: {
        if(tag.equals("layout/dialog_sex_0")) {
          return R.layout.dialog_sex;
        }
        break;
      }
      case -1803456288: {
        if(tag.equals("layout/activity_wxpay_entry_0")) {
          return R.layout.activity_wxpay_entry;
        }
        break;
      }
      // Tag counterpart of getDataBinder's first case: "layout/activity_about_0" resolves to the
      // same R.layout.activity_about that selects ActivityAboutBinding there.
      case -1774265581: {
        if(tag.equals("layout/activity_about_0")) {
          return R.layout.activity_about;
        }
        break;
      }
      case -1754007257: {
        if(tag.equals("layout/activity_notification_0")) {
          return R.layout.activity_notification;
        }
        break;
      }
      case -1686614538: {
        if(tag.equals("layout/activity_book_shelf_manage_0")) {
          return R.layout.activity_book_shelf_manage;
        }
        break;
      }
      case -1676979001: {
        if(tag.equals("layout/fragment_my_0")) {
          return R.layout.fragment_my;
        }
        break;
      }
      case -1648364729: {
        if(tag.equals("layout/activity_msg_0")) {
          return R.layout.activity_msg;
        }
        break;
      }
      case -1646626712: {
        if(tag.equals("layout/activity_comment_details_0")) {
          return R.layout.activity_comment_details;
        }
        break;
      }
      case -1640342301: {
        if(tag.equals("layout/activity_vip_0")) {
          return R.layout.activity_vip;
        }
        break;
      }
      case -1639551398: {
        if(tag.equals("layout/activity_web_0")) {
          return R.layout.activity_web;
        }
        break;
      }
      case -1605851511: {
        if(tag.equals("layout/layout_no_data_0")) {
          return R.layout.layout_no_data;
        }
        break;
      }
      case -1585651214: {
        if(tag.equals("layout/view_turn_card_img_0")) {
          return R.layout.view_turn_card_img;
        }
        break;
      }
      case -1436287307: {
        if(tag.equals("layout/view_turn_card_tv_0")) {
          return R.layout.view_turn_card_tv;
        }
        break;
      }
      case -1419318741: {
        if(tag.equals("layout/item_home_book_turn_0")) {
          return R.layout.item_home_book_turn;
        }
        break;
      }
      case -1413220696: {
        if(tag.equals("layout/dialog_read_page_setting_0")) {
          return R.layout.dialog_read_page_setting;
        }
        break;
      }
      case -1398886442: {
        if(tag.equals("layout/activity_setting_0")) {
          return R.layout.activity_setting;
        }
        break;
      }
      case -1344066013: {
        if(tag.equals("layout/item_notification_0")) {
          return R.layout.item_notification;
        }
        break;
      }
      case -1292048714: {
        if(tag.equals("layout/dialog_get_vip_succeed_0")) {
          return R.layout.dialog_get_vip_succeed;
        }
        break;
      }
      case -1247852203: {
        if(tag.equals("layout/dialog_read_tip_0")) {
          return R.layout.dialog_read_tip;
        }
        break;
      }
      case -1247107483: {
        if(tag.equals("layout/activity_auto_pay_setting_0")) {
          return R.layout.activity_auto_pay_setting;
        }
        break;
      }
      case -1220117592: {
        if(tag.equals("layout/item_reward_money_0")) {
          return R.layout.item_reward_money;
        }
        break;
      }
      case -1197799801: {
        if(tag.equals("layout/item_interacts_0")) {
          return R.layout.item_interacts;
        }
        break;
      }
      case -1197275878: {
        if(tag.equals("layout/activity_history_0")) {
          return R.layout.activity_history;
        }
        break;
      }
      case -1171683584: {
        if(tag.equals("layout/item_pay_chapter_group_0")) {
          return R.layout.item_pay_chapter_group;
        }
        break;
      }
      case -1157334558: {
        if(tag.equals("layout/activity_coupon_0")) {
          return R.layout.activity_coupon;
        }
        break;
      }
      case -1121885867: {
        if(tag.equals("layout/layout_navigation_0")) {
          return R.layout.layout_navigation;
        }
        break;
      }
      case -1115993926: {
        if(tag.equals("layout/fragment_home_0")) {
          return R.layout.fragment_home;
        }
        break;
      }
      case -1026600277: {
        if(tag.equals("layout/activity_reward_0")) {
          return R.layout.activity_reward;
        }
        break;
      }
      case -1004288670: {
        if(tag.equals("layout/dialog_tab_more_0")) {
          return R.layout.dialog_tab_more;
        }
        break;
      }
      case -948933628: {
        if(tag.equals("layout/dialog_advertisement_0")) {
          return R.layout.dialog_advertisement;
        }
        break;
      }
      case -904113481: {
        if(tag.equals("layout/view_recycle_view_0")) {
          return R.layout.view_recycle_view;
        }
        break;
      }
      case -863131460: {
        if(tag.equals("layout/item_reward_history_0")) {
          return R.layout.item_reward_history;
        }
        break;
      }
      case -852468331: {
        if(tag.equals("layout/fragment_book_mark_list_0")) {
          return R.layout.fragment_book_mark_list;
        }
        break;
      }
      case -807412943: {
        if(tag.equals("layout/item_advertise_0")) {
          return R.layout.item_advertise;
        }
        break;
      }
      case -800187426: {
        if(tag.equals("layout/item_coupon_0")) {
          return R.layout.item_coupon;
        }
        break;
      }
      case -746164120: {
        if(tag.equals("layout/dialog_read_font_setting_0")) {
          return R.layout.dialog_read_font_setting;
        }
        break;
      }
      case -704207497: {
        if(tag.equals("layout/item_tab_more_0")) {
          return R.layout.item_tab_more;
        }
        break;
      }
      case -667881980: {
        if(tag.equals("layout/item_book_details_comment_0")) {
          return R.layout.item_book_details_comment;
        }
        break;
      }
      case -582496594: {
        if(tag.equals("layout/activity_read_end_0")) {
          return R.layout.activity_read_end;
        }
        break;
      }
      case -538975811: {
        if(tag.equals("layout/activity_edit_mobile_0")) {
          return R.layout.activity_edit_mobile;
        }
        break;
      }
      case -462163672: {
        if(tag.equals("layout/view_tab_ranking_0")) {
          return R.layout.view_tab_ranking;
        }
        break;
      }
      case -454842253: {
        if(tag.equals("layout/activity_account_0")) {
          return R.layout.activity_account;
        }
        break;
      }
      // Also returns a library R id; its getDataBinder case is the one that binds
      // ItemSingleTypeBinding.
      case -427917541: {
        if(tag.equals("layout/item_single_type_0")) {
          return com.talratra.baselib.R.layout.item_single_type;
        }
        break;
      }
      case -381747871: {
        if(tag.equals("layout/item_auto_pay_setting_0")) {
          return R.layout.item_auto_pay_setting;
        }
        break;
      }
      case -340917069: {
        if(tag.equals("layout/item_recharge_record_0")) {
          return R.layout.item_recharge_record;
        }
        break;
      }
      case -325383064: {
        if(tag.equals("layout/activity_user_info_0")) {
          return R.layout.activity_user_info;
        }
        break;
      }
      case -237232145: {
        if(tag.equals("layout/activity_login_0")) {
          return R.layout.activity_login;
        }
        break;
      }
      case -218162650: {
        if(tag.equals("layout/dialog_read_tip_setting_0")) {
          return R.layout.dialog_read_tip_setting;
        }
        break;
      }
      case -140145219: {
        if(tag.equals("layout/item_feedback_0")) {
          return R.layout.item_feedback;
        }
        break;
      }
      case -122828763: {
        if(tag.equals("layout/activity_comment_0")) {
          return R.layout.activity_comment;
        }
        break;
      }
      case -32011643: {
        if(tag.equals("layout/fragment_home_list_0")) {
          return R.layout.fragment_home_list;
        }
        break;
      }
      case -10943374: {
        if(tag.equals("layout/activity_advertise_list_0")) {
          return R.layout.activity_advertise_list;
        }
        break;
      }
      // Labels turn positive here. The hash is a wrapping 32-bit value, so negative and positive
      // labels are equally ordinary; only equality with the tag's hash matters.
      case 111849: {
        if(tag.equals("layout/activity_batch_download_0")) {
          return R.layout.activity_batch_download;
        }
        break;
      }
      case 81384640: {
        if(tag.equals("layout/item_pay_chapter_0")) {
          return R.layout.item_pay_chapter;
        }
        break;
      }
      case 101625572: {
        if(tag.equals("layout/activity_search_0")) {
          return R.layout.activity_search;
        }
        break;
      }
      case 115224442: {
        if(tag.equals("layout/activity_book_list_0")) {
          return R.layout.activity_book_list;
        }
        break;
      }
      case 225627880: {
        if(tag.equals("layout/activity_book_details_0")) {
          return R.layout.activity_book_details;
        }
        break;
      }
      case 238844609: {
        if(tag.equals("layout/activity_feedback_0")) {
          return R.layout.activity_feedback;
        }
        break;
      }
      case 259282732: {
        if(tag.equals("layout/activity_gift_0")) {
          return R.layout.activity_gift;
        }
        break;
      }
      case 389982661: {
        if(tag.equals("layout/window_read_more_0")) {
          return R.layout.window_read_more;
        }
        break;
      }
      case 402776379: {
        if(tag.equals("layout/dialog_guide_0")) {
          return R.layout.dialog_guide;
        }
        break;
      }
      case 417448177: {
        if(tag.equals("layout/fragment_home_ranking_0")) {
          return R.layout.fragment_home_ranking;
        }
        break;
      }
      case 423753077: {
        if(tag.equals("layout/activity_main_0")) {
          return R.layout.activity_main;
        }
        break;
      }
      // The home item tags for one, six, ten and two share length and prefix and differ only in
      // three letters, so their constants sit close together, 444600574 to 449495908, yet stay
      // distinct.
      case 444600574: {
        if(tag.equals("layout/item_home_one_0")) {
          return R.layout.item_home_one;
        }
        break;
      }
      case 448163962: {
        if(tag.equals("layout/item_home_six_0")) {
          return R.layout.item_home_six;
        }
        break;
      }
      case 448958709: {
        if(tag.equals("layout/item_home_ten_0")) {
          return R.layout.item_home_ten;
        }
        break;
      }
      case 449495908: {
        if(tag.equals("layout/item_home_two_0")) {
          return R.layout.item_home_two;
        }
        break;
      }
      case 570344978: {
        if(tag.equals("layout/activity_read_0")) {
          return R.layout.activity_read;
        }
        break;
      }
      case 575680483: {
        if(tag.equals("layout/activity_pay_book_list_0")) {
          return R.layout.activity_pay_book_list;
        }
        break;
      }
      case 589306514: {
        if(tag.equals("layout/item_batch_chapter_0")) {
          return R.layout.item_batch_chapter;
        }
        break;
      }
      // Worked miss: "layout/dialog_wait_1" differs from this tag only in its last character,
      // which is one higher, so its hash is 591151256 + 1 = 591151257. No case carries that value,
      // so the switch body is skipped and the method returns 0.
      case 591151256: {
        if(tag.equals("layout/dialog_wait_0")) {
          return R.layout.dialog_wait;
        }
        break;
      }
      case 595575783: {
        if(tag.equals("layout/activity_find_password_0")) {
          return R.layout.activity_find_password;
        }
        break;
      }
      case 632094109: {
        if(tag.equals("layout/dialog_sheif_setting_0")) {
          return R.layout.dialog_sheif_setting;
        }
        break;
      }
      case 635949660: {
        if(tag.equals("layout/item_home_five_0")) {
          return R.layout.item_home_five;
        }
        break;
      }
      case 641473488: {
        if(tag.equals("layout/item_home_four_0")) {
          return R.layout.item_home_four;
        }
        break;
      }
      case 749242851: {
        if(tag.equals("layout/activity_read_setting_0")) {
          return R.layout.activity_read_setting;
        }
        break;
      }
      case 846261312: {
        if(tag.equals("layout/dialog_subscription_0")) {
          return R.layout.dialog_subscription;
        }
        break;
      }
      case 864744540: {
        if(tag.equals("layout/item_home_nine_0")) {
          return R.layout.item_home_nine;
        }
        break;
      }
      case 874769419: {
        if(tag.equals("layout/item_home_book_cover_0")) {
          return R.layout.item_home_book_cover;
        }
        break;
      }
      case 923518836: {
        if(tag.equals("layout/view_roll_read_0")) {
          return R.layout.view_roll_read;
        }
        break;
      }
      case 961057190: {
        if(tag.equals("layout/activity_contact_0")) {
          return R.layout.activity_contact;
        }
        break;
      }
      case 1072715557: {
        if(tag.equals("layout/item_home_seven_0")) {
          return R.layout.item_home_seven;
        }
        break;
      }
      case 1083387927: {
        if(tag.equals("layout/item_chapter_0")) {
          return R.layout.item_chapter;
        }
        break;
      }
      case 1162580762: {
        if(tag.equals("layout/item_native_search_0")) {
          return R.layout.item_native_search;
        }
        break;
      }
      case 1227023109: {
        if(tag.equals("layout/dialog_signin_0")) {
          return R.layout.dialog_signin;
        }
        break;
      }
      case 1246986651: {
        if(tag.equals("layout/item_roll_page_0")) {
          return R.layout.item_roll_page;
        }
        break;
      }
      case 1272644205: {
        if(tag.equals("layout/item_book_mark_0")) {
          return R.layout.item_book_mark;
        }
        break;
      }
      case 1284350622: {
        if(tag.equals("layout/item_history_0")) {
          return R.layout.item_history;
        }
        break;
      }
      case 1324203098: {
        if(tag.equals("layout/layout_vip_tip_0")) {
          return R.layout.layout_vip_tip;
        }
        break;
      }
      case 1339304086: {
        if(tag.equals("layout/activity_native_search_0")) {
          return R.layout.activity_native_search;
        }
        break;
      }
      case 1357747636: {
        if(tag.equals("layout/item_reply_0")) {
          return R.layout.item_reply;
        }
        break;
      }
      case 1513331186: {
        if(tag.equals("layout/layout_roll_page_0")) {
          return R.layout.layout_roll_page;
        }
        break;
      }
      case 1547142366: {
        if(tag.equals("layout/activity_feedback_list_0")) {
          return R.layout.activity_feedback_list;
        }
        break;
      }
      case 1551221891: {
        if(tag.equals("layout/layout_no_money_0")) {
          return R.layout.layout_no_money;
        }
        break;
      }
      case 1588155894: {
        if(tag.equals("layout/activity_consumption_history_0")) {
          return R.layout.activity_consumption_history;
        }
        break;
      }
      case 1613952506: {
        if(tag.equals("layout/activity_comment_list_0")) {
          return R.layout.activity_comment_list;
        }
        break;
      }
      case 1631506112: {
        if(tag.equals("layout/layout_category_big_0")) {
          return R.layout.layout_category_big;
        }
        break;
      }
      case 1635106493: {
        if(tag.equals("layout/activity_exchange_vip_0")) {
          return R.layout.activity_exchange_vip;
        }
        break;
      }
      case 1711213547: {
        if(tag.equals("layout/item_home_eleven_0")) {
          return R.layout.item_home_eleven;
        }
        break;
      }
      case 1739834681: {
        if(tag.equals("layout/layout_home_title_0")) {
          return R.layout.layout_home_title;
        }
        break;
      }
      case 1756060783: {
        if(tag.equals("layout/fragment_book_shelf_0")) {
          return R.layout.fragment_book_shelf;
        }
        break;
      }
      case 1818204840: {
        if(tag.equals("layout/activity_start_0")) {
          return R.layout.activity_start;
        }
        break;
      }
      case 1832000866: {
        if(tag.equals("layout/activity_balance_0")) {
          return R.layout.activity_balance;
        }
        break;
      }
      case 1852128671: {
        if(tag.equals("layout/layout_home_viewpager_0")) {
          return R.layout.layout_home_viewpager;
        }
        break;
      }
      case 1859540297: {
        if(tag.equals("layout/activity_edit_info_0")) {
          return R.layout.activity_edit_info;
        }
        break;
      }
      case 1908105469: {
        if(tag.equals("layout/dialog_shelf_manage_0")) {
          return R.layout.dialog_shelf_manage;
        }
        break;
      }
      case 1986472751: {
        if(tag.equals("layout/activity_recharge_record_0")) {
          return R.layout.activity_recharge_record;
        }
        break;
      }
      case 1995324882: {
        if(tag.equals("layout/item_volume_0")) {
          return R.layout.item_volume;
        }
        break;
      }
      case 2008384910: {
        if(tag.equals("layout/dialog_filtrate_0")) {
          return R.layout.dialog_filtrate;
        }
        break;
      }
      case 2013163103: {
        if(tag.equals("layout/activity_register_0")) {
          return R.layout.activity_register;
        }
        break;
      }
      case 2015755788: {
        if(tag.equals("layout/item_book_shelf_0")) {
          return R.layout.item_book_shelf;
        }
        break;
      }
      // Highest constant and last case. A tag whose hash is above every label, or falls between
      // two labels, skips the switch body entirely.
      case 2042403958: {
        if(tag.equals("layout/item_home_three_0")) {
          return R.layout.item_home_three;
        }
        break;
      }
    }
    // 0 marks an unknown or unmatched tag. It is never a valid Android resource id, so callers can
    // test for it, and passing it to getDataBinder yields null.
    return 0;
  }

  /**
   * Returns the name stored at position localId in the static key table, so the id is just an
   * array index. 0 gives "_all", 1 gives "actionStr", and 96, the last index of the 97 entries,
   * gives "views".
   */
  String convertBrIdToString(int localId) {
    // Both bounds are checked, so a bad id yields null instead of throwing
    // ArrayIndexOutOfBoundsException: -1 fails the first test and 97 fails the second. Reading
    // sKeys.length here is also the access that first initializes the nested class.
    if (localId >= 0 && localId < InnerBrLookup.sKeys.length) {
      return InnerBrLookup.sKeys[localId];
    }
    // null means the id has no name; callers must check for it before using the string.
    return null;
  }

  /**
   * Holding the array in a nested class delays building it. The JVM initializes a class on first
   * access to its static field, so the array is created on the first convertBrIdToString call, not
   * when DataBinderMapper is loaded or constructed. Class initialization runs once under the JVM's
   * lock, so concurrent first calls all see one fully built array.
   */
  private static class InnerBrLookup {
    /**
     * Entries are in ascending character-code order. That is why "_all" (underscore, 95) comes
     * before the lowercase names (from 97), and "newPush" before "newcomer" (uppercase P, 80,
     * below lowercase c, 99). Position is the only link between an id and its name, so inserting
     * or reordering an entry changes the name returned for every later id.
     */
    static String[] sKeys = new String[]{
      "_all",
      "actionStr",
      "adapter",
      "adapter1",
      "adapter2",
      "advertiseInfo",
      "advertiseInfo2",
      "autoPay",
      "balanceStr",
      "bgResId",
      "bindMobileStr",
      "bookCoin",
      "bookCoupon",
      "bookCouponStr",
      "bookDetails",
      "bookList",
      "bookMark",
      "bookMarkList",
      "bookName",
      "buyInfo",
      "buyInfoBeanList",
      "buying",
      "cache",
      "chapterContentList",
      "chapterIndex",
      "chapterList",
      "check",
      "checked",
      "columnInfo",
      "columnList1",
      "columnList2",
      "columnList3",
      "comment",
      "commentList",
      "debt",
      "debtPay",
      "downLoadChapters",
      "endTime",
      "fontTypeName",
      "have",
      "havePassword",
      "historyList",
      "homeSeven",
      "homeTitle",
      "hotList",
      "iconResId",
      "id",
      "item",
      "item1",
      "item2",
      "item3",
      "key",
      "lastPage",
      "layoutManager",
      "layoutManager1",
      "layoutManager2",
      "list",
      "list1",
      "list2",
      "moneyInfoList",
      "moneyStr",
      "multiViewTyper",
      "name",
      "newPush",
      "newcomer",
      "notificationList",
      "numStr",
      "onClick",
      "onPageChangeListener",
      "pagerAdapter",
      "payStr",
      "presenter",
      "progressStr",
      "pushMsg",
      "rankingTabList",
      "readRecod",
      "recommend",
      "rewardList",
      "save",
      "screenOffTime",
      "selectChapterList",
      "selectMoney",
      "selectNumStr",
      "showTime",
      "signBooks",
      "signIcon",
      "signInfo",
      "signTip",
      "spanndble",
      "totalStr",
      "typeBg",
      "typeText",
      "user",
      "version",
      "viewList",
      "viewModel",
      "views"
    };
  }
}
