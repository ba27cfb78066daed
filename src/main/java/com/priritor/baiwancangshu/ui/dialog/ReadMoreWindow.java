/*
 * Shows a small drop-down menu for the reading screen, offering search, book details, sharing and,
 * for a subscribed book, ending automatic purchase. The constructor keeps the book and chapter
 * identifiers and builds the popup from a data-bound layout whose click handler is this window.
 * show anchors it under a view. onClick sends each button to a UmengUtils report plus a navigation
 * or bus call, then always closes the popup.
 */
package com.priritor.baiwancangshu.ui.dialog;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.priritor.baiwancangshu.R;
import com.priritor.baiwancangshu.bena.BookSubscribe;
import com.priritor.baiwancangshu.databinding.WindowReadMoreBinding;
import com.priritor.baiwancangshu.event.OverAutoBuyEvent;
import com.priritor.baiwancangshu.utlis.AppUtils;
import com.priritor.baiwancangshu.utlis.UmengUtils;
import com.talratra.baselib.mvvm.AppBus;
import com.talratra.baselib.utlis.ScreenUtils;

public class ReadMoreWindow extends PopupWindow implements View.OnClickListener {

    String bookId;
    String chapterId;
    String bookName;
    String bookDetails;
    String pic;
    BookSubscribe bookSubscribe;
    WindowReadMoreBinding dataBinding;
    boolean isShelf;

    public ReadMoreWindow(Context context, String bookId, String bookName, String bookDetails, String pic, String charperId, boolean isShelf, BookSubscribe bookSubscribe) {
        super(context);
        this.bookName = bookName;
        this.bookDetails = bookDetails;
        this.pic = pic;
        this.bookId = bookId;
        this.chapterId = charperId;
        this.isShelf = isShelf;
        this.bookSubscribe = bookSubscribe;
        // Inflated with no parent and attachToRoot false, because the popup window, not a view
        // hierarchy, owns the root that is set as content below.
        dataBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.window_read_more, null, false);
        dataBinding.setOnClick(this);
        // When bookSubscribe is null the button keeps the visibility from the layout; otherwise it
        // shows only when getSubscribe() equals "1".
        if (bookSubscribe != null) {
            dataBinding.btOverautobuy.setVisibility("1".equals(bookSubscribe.getSubscribe()) ? View.VISIBLE : View.GONE);
        }
        setContentView(dataBinding.getRoot());
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        // Color 0 gives a fully transparent background, so only the layout's own drawing is
        // visible.
        setBackgroundDrawable(new ColorDrawable(0));
    }

    public void show(View anchor) {
        // The negative offsets move the popup 72 dp left and 7 dp up from the anchor's bottom-left
        // corner, converted to pixels for the current screen.
        showAsDropDown(anchor, -ScreenUtils.dpToPxInt(72), -ScreenUtils.dpToPxInt(7));
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bt_search:
                UmengUtils.searchOnClick(v.getContext());
                AppUtils.gotoNativeSearchActivity(v.getContext(), bookId, chapterId, isShelf);
                break;
            case R.id.bt_book:
                UmengUtils.readBookOnClick(v.getContext());
                AppUtils.gotoBookDetailsActivity(v.getContext(), bookId);
                break;
            case R.id.bt_share:
                UmengUtils.readShareOnClick(v.getContext());
                // The share link joins bookId and chapterId into a read path; the cover pic, book
                // name and details are passed along as the share content.
                AppUtils.showShare(v.getContext(), pic, "http://m.reader.example/read/" + bookId + "/chapter/" + chapterId, bookName, bookDetails);
                break;
            case R.id.bt_overautobuy:
                if(bookSubscribe!=null){
                    // The event carries only the subscription id; the null check covers a window
                    // built without subscription data.
                    AppBus.getInstance().post(new OverAutoBuyEvent(bookSubscribe.getSubscribeId()));
                }
                break;
        }
        // Runs after every click, including ids not in the switch, so the menu closes after any
        // tap.
        dismiss();
    }
}
