/*
 * Splits one chapter into screen-sized pages and draws the current page, with a header, the
 * chapter title, a progress footer, the clock and a battery gauge. A chapter arrives through
 * setChapterContent, either directly or from the ReadViewModel callbacks. initPage then measures
 * the title, works out how many lines fit, turns the text into bytes and has setPageTexts call
 * pageDown again and again; pageDown reads newline-ended paragraphs with readParagraphForward and
 * breaks them into lines by paint width. The resulting pageTexts list and the page index are
 * shared by navigation, bookmark placement, progress queries and draw, which renders texts, the
 * line array of the current page.
 */
package com.priritor.baiwancangshu.widget.readview;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.support.annotation.ColorInt;
import android.support.annotation.Nullable;
import android.text.StaticLayout;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import com.priritor.baiwancangshu.R;
import com.priritor.baiwancangshu.bena.BookMark;
import com.priritor.baiwancangshu.bena.ChapterContent;
import com.priritor.baiwancangshu.utlis.DataHelp;
import com.priritor.baiwancangshu.viewmodel.ReadViewModel;
import com.talratra.baselib.utlis.ScreenUtils;
import com.talratra.baselib.utlis.StringUtils;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ReadingTextView extends NoInvalidateTextView implements ReadViewModel.OnChapterChangedListener {
    @Override
    public void onCurrentChapter(ChapterContent curChapter) {
        // Any non-null chapter replaces the current one. isRefreshNext makes the setPage call at
        // the end of repagination fire notificationRefresh once.
        if (curChapter != null) {
            isRefreshNext = true;
            if (!TextUtils.isEmpty(curChapter.getBookName()))
                setBookName(curChapter.getBookName());
            setChapterContent(curChapter);
        }
    }

    @Override
    public void onPreChapter(ChapterContent preChapter) {
        // Only a chapter whose id matches the one on screen is taken, so a late result for another
        // chapter is ignored. The current chapter must already be set, because its id is read
        // first.
        if (preChapter != null && chapterContent.getChapterId() == preChapter.getChapterId()) {
            isRefreshNext = true;
            setChapterContent(preChapter);
        }
    }

    @Override
    public void onNextChapter(ChapterContent nextChapter) {
        if (nextChapter != null && chapterContent.getChapterId() == nextChapter.getChapterId()) {
            isRefreshNext = true;
            setChapterContent(nextChapter);
        }
    }

    @Override
    public void onErrorChapter(ChapterContent errorChapter) {
        if (errorChapter != null && chapterContent.getChapterId() == errorChapter.getChapterId()) {
            isRefreshNext = true;
            setChapterContent(errorChapter);
        }
    }

    public interface OnPageChangedListener {
        void onPageChanged(int pagePostion, int mPostion);
    }

    public interface NotificationRefresh {
        void refresh();
    }

    private OnPageChangedListener onPageChangedListener;
    private ChapterChangedListener chapterChangedListener;
    private ChapterContent chapterContent;
    private BookMark bookMark;

    /**
     * Counts the characters of every page, and of the pages before the current one, then adds the
     * first line of the current page. With pages of 100, 80 and 70 chars, page 1 and a 20-char
     * first line, the result is (100 + 20) / 250 = 0.48. It needs at least one page, and the
     * current page needs at least one line.
     */
    public float getChapterProgress() {
        int words = 0, word = 0;
        for (int i = 0; i < pageTexts.size(); i++) {
            String[] pages = pageTexts.get(i);
            for (int n = 0; n < pages.length; n++) {
                if (i < page)
                    word += pages[n].length();
                words += pages[n].length();
            }

        }
        return (float) (word + pageTexts.get(page)[0].length()) / words;
    }

    /**
     * The length is checked before each append, so the result can pass 30. Lines of 25 and 25
     * chars give 50, and every later line is skipped.
     */
    public String getProgressContent() {
        String line = "";
        for (int i = 0; i < pageTexts.get(page).length; i++) {
            if (line.length() < 30)
                line += pageTexts.get(page)[i];
        }
        return line;
    }

    //章节标题
    private List<String> chapterNames = new ArrayList<>();
    //缓存分页后的页面
    private List<String[]> pageTexts = new ArrayList<>();
    /**
     * Drawn at the top right whenever isMark finds the current page among markPages.
     */
    private Bitmap markBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_read_book_mark);
    private String bookName = "";
    /**
     * Maps a page index to a bookmark id; it is rebuilt by initMarkPage each time the chapter is
     * paginated.
     */
    private Map<Integer, String> markPages = new HashMap<>();


    //控件宽高
    private int width = ScreenUtils.getScreenWidth();
    /**
     * These start as the screen size so pagination can run before the first layout; onLayout then
     * replaces them with the view size.
     */
    private int height = ScreenUtils.getScreenHeight();

    private int mLineCount; // 每页可以显示的行数

    /**
     * The first page shares its height with the chapter title, so pageDown uses this smaller count
     * while pageTexts is still empty.
     */
    private int minLineCount; // 第一页可以显示的行数
    // 绘制字体的宽高
    private int mVisibleHeight; // 绘制内容的高
    private int mVisibleWidth; // 绘制内容的宽

    // 章节的title的高度
    private int chapterHeight;

    //头部高度height
    private int headHeight = (int) ScreenUtils.dpToPx(11);
    //脚部高度height
    private int footHeight = (int) ScreenUtils.dpToPx(11);

    private int TITLE_MARGIN = (int) ScreenUtils.dpToPx(16);
    /**
     * The title paint always uses the body text size plus this amount; see initPaint and
     * setTextSize.
     */
    private int FONT_SIZE_DIFFERENCE = ScreenUtils.dpToPxInt(4);
    private int BUTTON_SPACE = ScreenUtils.dpToPxInt(16);

    //当前页的行
    private List<String> m_lines = new ArrayList<>();

    /**
     * Chooses how readParagraphForward detects a newline and how pageDown decodes and re-encodes
     * text.
     */
    private String m_strCharsetName = "UTF-8";

    private byte[] m_mbBuf = null;
    private int m_mbBufLen = 0;// 缓冲区长度
    /**
     * m_mbBufEnd is the cursor that pageDown moves forward; m_mbBufBegin records where the page
     * being built starts.
     */
    private int m_mbBufBegin = 0;// 当前页面开始位置
    private int m_mbBufEnd = 0;// 当前页面结束位置


    public ReadingTextView(Context context) {
        super(context);
        init();
    }

    public ReadingTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ReadingTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Top and bottom padding are each subtracted twice, along with the header and footer bands.
     * draw offsets the body by getPaddingTop() * 2 to match.
     */
    private void init() {
        mVisibleWidth = width - getPaddingLeft() - getPaddingRight();
        mVisibleHeight = height - getPaddingTop() * 2 - getPaddingBottom() * 2 - headHeight - footHeight;
        initPaint();
    }

    /**
     * For loaded content, tabs become two full-width spaces and a CRLF is appended so that the
     * last paragraph ends in a newline. The changed text is written back into the object, so
     * passing the same object again appends another CRLF.
     */
    public void setChapterContent(ChapterContent chapterContent) {
        if (chapterContent != null) {
            this.chapterContent = chapterContent;
            if (chapterContent.isHave()) {
                chapterContent.setChapterContent(chapterContent.getChapterContent().replaceAll("\t", "　　") + "\r\n");
            }
            //记录跳转前的page
            if (!isSkipScale)
                page = chapterContent.getPage();
            isSkipScale = false;
            chapterContent.setPage(0);
            //重置page
            initPage();
        }
    }

    /**
     * The title paint follows the body size, and pages are rebuilt because line height and text
     * widths change.
     */
    public void setTextSize(float size) {
        super.setTextSize(size);
        tPaint.setTextSize(getTextSize() + FONT_SIZE_DIFFERENCE);
        initPage();
    }

    /**
     * Spacing changes getLineHeight, which sets both line counts, so the pages are rebuilt.
     */
    public void setLineSpacing(float add, float mult) {
        super.setLineSpacing(add, mult);
        initPage();
    }

    /**
     * Colour does not affect layout, so no repagination happens here.
     */
    public void setTextColor(@ColorInt int color) {
        super.setTextColor(color);
        getPaint().setColor(color);
        tPaint.setColor(color);
    }


    public void setHeaderColor(@ColorInt int color) {
        hPaint.setColor(color);
        fPaint.setColor(color);
    }

    public void setBookName(String bookName) {
        this.bookName = bookName;
    }


    /**
     * Only the sizes are updated here. Pages built earlier with the old sizes stay until initPage
     * runs again.
     */
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        width = getWidth();
        height = getHeight();
        mVisibleWidth = width - getPaddingLeft() - getPaddingRight();
        mVisibleHeight = height - getPaddingTop() * 2 - getPaddingBottom() * 2 - headHeight - footHeight;

    }

    /**
     * Title paint. hPaint draws the header, fPaint draws the footer text and the battery level,
     * and ePaint draws the error message.
     */
    Paint tPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    Paint hPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    Paint fPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    Paint bPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    Paint ePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private void initPaint() {
        tPaint.setTextAlign(Paint.Align.LEFT);
        tPaint.setTextSize(getTextSize() + FONT_SIZE_DIFFERENCE);
        tPaint.setColor(getTextColors().getDefaultColor());
        tPaint.setFakeBoldText(true);

        bPaint.setStyle(Paint.Style.FILL);
        bPaint.setAntiAlias(true);
        bPaint.setColor(getResources().getColor(R.color.colorTheme));

        ePaint.setColor(getResources().getColor(R.color.font_black));

        hPaint.setColor(getResources().getColor(R.color.font_black));

        fPaint.setColor(getResources().getColor(R.color.font_gray_9));


        ePaint.setTextSize(ScreenUtils.dpToPxInt(16));
        // Header and footer text sizes equal their band heights, so the text fills the 11dp bands.
        hPaint.setTextSize(headHeight);
        fPaint.setTextSize(footHeight);

    }


    /**
     * An empty path falls back to the default normal typeface; any other path is loaded from
     * assets. ePaint keeps its typeface, and pages are rebuilt because glyph widths change.
     */
    public void setTypeface(String path) {
        Typeface tf;
        if (!"".equals(path)) {
            tf = Typeface.createFromAsset(getContext().getAssets(), path);
        } else {
            tf = Typeface.defaultFromStyle(Typeface.NORMAL);
        }
        setTypeface(tf);
        tPaint.setTypeface(tf);
        hPaint.setTypeface(tf);
        fPaint.setTypeface(tf);
        initPage();
    }

    /**
     * initTitle must run first because minLineCount uses chapterHeight. With a visible height of
     * 1600, a title height of 300 and a line height of 60, minLineCount is 21 and mLineCount is
     * 26. The cursor is reset to 0 before paging, and marks are placed last because they map
     * scales onto the finished pages.
     */
    private void initPage() {

        if (chapterContent != null) {
            initTitle();
            minLineCount = (mVisibleHeight - chapterHeight) / getLineHeight();
            mLineCount = mVisibleHeight / getLineHeight(); // 可显示的行数
            m_mbBuf = chapterContent.getChapterContent().toString().getBytes();
            m_mbBufLen = m_mbBuf.length;
            m_mbBufBegin = 0;
            m_mbBufEnd = 0;
            setPageTexts();
            initMarkPage();

        }

    }

    /**
     * Breaks the title into lines that fit the visible width under the title paint. chapterHeight
     * ends as the margin plus one text size per title line, so a two-line title at 50px gives the
     * margin + 100. An empty title gives just the margin.
     */
    private void initTitle() {
        String cName = chapterContent.getChapterName().toString();
        chapterHeight = TITLE_MARGIN;
        chapterNames.clear();
        while (cName.length() > 0) {
            int nSize = tPaint.breakText(cName, true, mVisibleWidth, null);
            chapterNames.add(cName.substring(0, nSize));
            cName = cName.substring(nSize);
            chapterHeight += tPaint.getTextSize();
        }
    }

    @Override
    public void draw(Canvas canvas) {
        if (bgBitmap != null) {
            canvas.drawBitmap(bgBitmap, 0, 0, null);
        } else {
            canvas.drawColor(Color.WHITE);
        }

        time = 0;
        if (chapterContent != null) {
            int tHeight = 0;
            // The first page shows the book name in the header and the full title below it, and
            // tHeight pushes the body down. Other pages show only the chapter name in the header.
            if (page == 0 && !TextUtils.isEmpty(chapterContent.getChapterName())) {
                canvas.drawText(bookName, getPaddingLeft(), getPaddingTop() + headHeight, hPaint);
                for (int i = 0; i < chapterNames.size(); i++)
                    canvas.drawText(chapterNames.get(i), getPaddingLeft(), getPaddingTop() + headHeight + TITLE_MARGIN +
                            (tPaint.getTextSize() * (i + 1)), tPaint);
                tHeight = chapterHeight;
            } else
                canvas.drawText(chapterContent.getChapterName(), getPaddingLeft(), getPaddingTop() + headHeight, hPaint);


            if (isMark())
                canvas.drawBitmap(markBitmap, width - getPaddingRight() - markBitmap.getWidth(), 0, null);
            // An error takes precedence over the loading text and the body. The retry view's
            // drawing cache is painted from mid-height, with the message BUTTON_SPACE above it.
            if (chapterContent.getError() != null && retryView != null) {
                String error = chapterContent.getError().getMessage();
                canvas.drawBitmap(retryView.getDrawingCache(), (width - retryView.getWidth()) / 2, height / 2, null);
                canvas.drawText(error, width / 2 - ePaint.measureText(error) / 2, height / 2 +
                        ePaint.getTextSize() / 2 - BUTTON_SPACE, ePaint);

            } else if (!chapterContent.isHave()) {
                // Centring measures the text without the trailing dots, and the baseline falls
                // roughly halfway down the first-page line area.
                String loadingStr = "正在获取章节";
                canvas.drawText(loadingStr + "...",
                        mVisibleWidth / 2 - tPaint.measureText(loadingStr) / 2,
                        getPaddingTop() * 2 + headHeight + tHeight + getLineHeight() * (minLineCount / 2), tPaint);
            } else if (texts != null && texts.length > 0) {
                // A charged chapter ("1") in landscape draws no body lines, only the pay view.
                if (getResources().getConfiguration().orientation != Configuration.ORIENTATION_LANDSCAPE || !"1".equals(chapterContent.getIsCharge())) {
                    String[] lines = texts;
                    // A charged chapter shows at most four lines, the last ending in "...". With
                    // 26 lines, 4 are drawn; with 3 lines the count clamps to 3.
                    int lineSize = "1".equals(chapterContent.getIsCharge()) ? 4 : lines.length; // 得到总行数
                    if (lineSize > lines.length)
                        lineSize = lines.length;
                    int lineHeights = 0;
                    for (int i = 0; i < lineSize; i++) {
                        String line = lines[i];

                        if ("1".equals(chapterContent.getIsCharge()) && i == lineSize - 1) {
                            line += "...";
                        }
                        // needScale checks the original line, not the one with "..." added. Lines
                        // that do not end a paragraph are spread across the full width.
                        if (needScale(lines[i])) {
                            // The baseline is twice the top padding, plus the header, the title
                            // height, the lines already drawn and one text size.
                            drawScaledText(canvas, line, getPaddingTop() * 2 + headHeight + tHeight + lineHeights + getTextSize());
                        } else {
                            canvas.drawText(line, getPaddingLeft(), getPaddingTop() * 2 + headHeight + tHeight + lineHeights + getTextSize(), getPaint());
                        }
                        lineHeights += getLineHeight();
                    }
                }
                if ("1".equals(chapterContent.getIsCharge()) && payView != null)
                    canvas.drawBitmap(payView.getDrawingCache(), 0, height - payView.getHeight(), null);
            }

            // Words before this chapter, plus the chapter's words shared out evenly per page up to
            // the current one, divided by the book's word total. With a word sum of 10000, 3000
            // chapter words, 10 pages and page 1: (10000 + 2 * 300) / 100000 = 0.106.
            String progressStr = DataHelp.percent2Str((chapterContent.getWordSum() + (page + 1) * (Float.valueOf(chapterContent.getWords()) / pageTexts.size())) / chapterContent.getBookWordSum());
            // The footer shows "current/total" pages, then the percentage, on the footer baseline.
            canvas.drawText((page + 1) + "/" + pageTexts.size() + "\t\t" + progressStr, getPaddingLeft(), mVisibleHeight + getPaddingTop() * 2 + getPaddingBottom() + footHeight + headHeight, fPaint);

            String timeStr = DataHelp.currentTime();
            // The time is right-aligned 8px left of the battery icon, so batteryBitmap must be set
            // before any chapter is drawn.
            canvas.drawText(timeStr, mVisibleWidth + getPaddingLeft() - fPaint.measureText(timeStr) - batteryBitmap.getWidth() - 8, mVisibleHeight + getPaddingTop() * 2 + getPaddingBottom() + footHeight + headHeight, fPaint);

            canvas.drawBitmap(batteryBitmap, mVisibleWidth + getPaddingLeft() - batteryBitmap.getWidth(), height - getPaddingBottom() - batteryBitmap.getHeight(), null);

            // When charging, the charge icon is drawn inset 1.5dp inside the battery frame.
            if (isCharging) {
                canvas.drawBitmap(chargeBitmap,
                        mVisibleWidth +
                                getPaddingLeft() - batteryBitmap.getWidth() + ScreenUtils.dpToPxInt(1.5f),
                        height - getPaddingBottom()
                                - batteryBitmap.getHeight() + ScreenUtils.dpToPxInt(1.5f), null);
            } else {
                // The fill starts 1dp inside the frame and is diff * battery wide. With a 40px
                // icon and 4dp = 8px, diff is 32, and a battery of 0.5 gives a 16px bar.
                int diff = batteryBitmap.getWidth() - ScreenUtils.dpToPxInt(4);
                canvas.drawRect(mVisibleWidth +
                                getPaddingLeft() - batteryBitmap.getWidth() + ScreenUtils.dpToPxInt(1),
                        height - getPaddingBottom()
                                - batteryBitmap.getHeight() + ScreenUtils.dpToPxInt(1),
                        mVisibleWidth +
                                getPaddingLeft() - batteryBitmap.getWidth() + ScreenUtils.dpToPxInt(1) + diff * battery, height - getPaddingBottom()
                                - ScreenUtils.dpToPxInt(1), fPaint);
            }

        }

    }

    /**
     * True when the current page index is a key of markPages.
     */
    public boolean isMark() {
        boolean b = false;
        for (Integer integer : markPages.keySet()) {
            if (page == integer) {
                b = true;
                break;
            }
        }
        return b;

    }


    /**
     * 读取下一段落
     */
    protected byte[] readParagraphForward(int nFromPos) {
        int nStart = nFromPos;
        int i = nStart;
        byte b0, b1;
        // 根据编码格式判断换行
        if (m_strCharsetName.equals("UTF-16LE")) {
            // UTF-16 is read in byte pairs. A newline is 0x0A 0x00 in little-endian and 0x00 0x0A
            // in big-endian.
            while (i < m_mbBufLen - 1) {
                b0 = m_mbBuf[i++];
                b1 = m_mbBuf[i++];
                if (b0 == 0x0a && b1 == 0x00) {
                    break;
                }
            }
        } else if (m_strCharsetName.equals("UTF-16BE")) {
            while (i < m_mbBufLen - 1) {
                b0 = m_mbBuf[i++];
                b1 = m_mbBuf[i++];
                if (b0 == 0x00 && b1 == 0x0a) {
                    break;
                }
            }
        } else {
            // Other charsets scan byte by byte. In UTF-8 a 0x0A byte never occurs inside a
            // multibyte sequence, so this finds only real newlines.
            while (i < m_mbBufLen) {
                b0 = m_mbBuf[i++];
                if (b0 == 0x0a) {
                    break;
                }
            }
        }
        int nParaSize = i - nStart;
        byte[] buf = new byte[nParaSize];
        for (i = 0; i < nParaSize; i++) {
            buf[i] = m_mbBuf[nFromPos + i];
        }
        return buf;
    }


    protected List<String> pageDown() {
        String strParagraph = "";
        List<String> lines = new ArrayList<>();
        // While pageTexts is empty, the page being built is the first one and must leave room for
        // the title.
        int lineCount = mLineCount; // 得到页面最大可显示行
        if (pageTexts.size() == 0)
            lineCount = minLineCount;

        while (lines.size() < lineCount && m_mbBufEnd < m_mbBufLen) {
            byte[] paraBuf = readParagraphForward(m_mbBufEnd); // 读取一个段落
            m_mbBufEnd += paraBuf.length;
            try {
                strParagraph = new String(paraBuf, m_strCharsetName);
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            String strReturn = "";
            // CRLF is folded to LF. strReturn remembers the dropped \r so the rewind below counts
            // its byte.
            if (strParagraph.indexOf("\r\n") != -1) {
                strReturn = "\r";
                strParagraph = strParagraph.replaceAll("\r\n", "\n");
            }

            while (strParagraph.length() > 0) {
                // breakText fits the line to the width with the body paint. The loop then pulls
                // any following character that StringUtils says cannot start a line onto this
                // line, so the line may run slightly past the width.
                int nSize = getPaint().breakText(strParagraph, true, mVisibleWidth, null);
                while (StringUtils.lineFirstIsIllegalityPunctuation(strParagraph.substring(nSize)))
                    nSize++;
                String line = strParagraph.substring(0, nSize);
                // Empty lines, blank lines and lines whose trimmed form starts with a newline take
                // no row. A line holding the paragraph's newline adds an empty row as a paragraph
                // gap, and that row counts toward lineCount.
                if (!TextUtils.isEmpty(line) && !TextUtils.isEmpty(StringUtils.trim(line)) && StringUtils.trim(line).charAt(0)
                        != '\n') {

                    lines.add(line);
                    if (line.contains("\n"))
                        lines.add("");
                }
                strParagraph = strParagraph.substring(nSize);
                if (lines.size() >= lineCount) {
                    break;
                }
            }
            // Text left over when the page fills is re-encoded and subtracted from the cursor, so
            // the next page starts with it. If 120 bytes of a CRLF paragraph remain, the cursor
            // moves back 120 bytes, counting the restored \r.
            if (strParagraph.length() != 0) {
                try {
                    m_mbBufEnd -= (strParagraph + strReturn)
                            .getBytes(m_strCharsetName).length;
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }
        }
        return lines;
    }

    boolean isPre = false;
    boolean isNext = false;
    boolean isCancel = false;
    /**
     * isPre makes setPage land on the last page of a freshly loaded previous chapter.
     * isRefreshNext makes setPage fire notificationRefresh once.
     */
    boolean isRefreshNext = false;

    /**
     * At page 0 this asks chapterChangedListener, which must be set, for the previous chapter.
     * isPre is set before setChapterContent so that the repagination opens on that chapter's last
     * page. Otherwise the listener is told about the move and the page index goes down by one.
     */
    protected BookStatus prePage(boolean isCancel) {
        //isCancel 是否取消翻页
        this.isCancel = isCancel;

        BookStatus status;
        if (page <= 0) {
            isPre = true;
            isNext = false;
            ChapterContent preStr = chapterChangedListener.preChapter(chapterContent);
            if (preStr != null) {
                setChapterContent(preStr);
                status = BookStatus.LOAD_SUCCESS;
            } else {
                status = BookStatus.NO_PRE_PAGE;
            }
        } else {
            if (onPageChangedListener != null)
                onPageChangedListener.onPageChanged(page, page - 1);
            setText(pageTexts.get(--page));
            status = BookStatus.LOAD_SUCCESS;
        }

        return status;
    }

    /**
     * 下一页
     */
    public BookStatus nextPage(boolean isCancel) {
        this.isCancel = isCancel;
        BookStatus status;
        if (page >= pageTexts.size() - 1) {
            isPre = false;
            isNext = true;

            ChapterContent nextStr = chapterChangedListener.nextChapter(chapterContent);
            if (nextStr != null) {
                setChapterContent(nextStr);
                status = BookStatus.LOAD_SUCCESS;
            } else {
                status = BookStatus.NO_NEXT_PAGE;
            }
        } else {
            if (onPageChangedListener != null)
                onPageChangedListener.onPageChanged(page, page + 1);
            setText(pageTexts.get(++page));
            status = BookStatus.LOAD_SUCCESS;
        }
        return status;
    }


    /**
     * Builds every page from the cursor to the end of the buffer and skips empty results. The
     * current page index is then reapplied through setPage, which clamps it.
     */
    public void setPageTexts() {

        pageTexts.clear();

        while (m_mbBufEnd < m_mbBufLen) {
            m_lines.clear();
            m_mbBufBegin = m_mbBufEnd;
            m_lines = pageDown();
            String[] pageText = new String[m_lines.size()];
            for (int i = 0; i < m_lines.size(); i++) {
                pageText[i] = m_lines.get(i);
            }
            if (!m_lines.isEmpty()) {
                pageTexts.add(pageText);
            }
        }

        setPage(page);

    }

    /**
     * setText("") here is the TextView overload, not the String[] one, so texts keeps its old
     * array when there are no pages. With no pages, the value is stored without clamping.
     */
    public void setPage(int page) {
        setText("");
        if (pageTexts.size() != 0) {
            // Jumps to the last page after a backward chapter change. The listener is always told
            // the move came from page 0.
            if (isPre)
                page = Integer.MAX_VALUE;
            int oldPage = 0;
            if (page >= pageTexts.size()) {
                page = pageTexts.size() - 1;
            }
            if (onPageChangedListener != null)
                onPageChangedListener.onPageChanged(oldPage, page);
            setText(pageTexts.get(page));
        }
        this.page = page;
        // Fires the refresh once and clears the direction flags for the next navigation.
        if (isRefreshNext) {
            isRefreshNext = false;
            isNext = false;
            isPre = false;
            if (notificationRefresh != null)
                notificationRefresh.refresh();
        }
    }

    public List<String[]> getPageTexts() {
        return pageTexts;
    }

    public int getPage() {
        return page;
    }

    public int getPageMax() {
        return pageTexts.size();
    }

    /**
     * Index into pageTexts of the page on screen.
     */
    private int page;


    // 当前页显示内容组
    private String[] texts;


    public void setText(String[] text) {
        texts = text;
    }

    /**
     * For each bookmark that matches this book and chapter, the stored scale becomes a character
     * index, and the first page whose running char count reaches it gets the mark. With 5000 chars
     * and a scale of 0.3, the index is 1500; running counts of 900 and then 1800 put the mark on
     * page 1.
     */
    public void initMarkPage() {
        markPages.clear();
        if (bookMark == null || chapterContent == null) {
            return;
        }
        for (int i = 0; i < bookMark.getList().size(); i++) {
            BookMark.ListBean bean = bookMark.getList().get(i);
            if (bean.getBookId().equals(chapterContent.getBookId()) && Integer.valueOf(bean.getChapterId()) == chapterContent.getChapterId()) {
                int n, words = 0;
                for (n = 0; n < pageTexts.size(); n++) {
                    for (String s : pageTexts.get(n)) {
                        words += s.length();
                    }
                }
                int index = (int) (words * Float.valueOf(bean.getPageScale()));
                int word = 0;
                for (n = 0; n < pageTexts.size(); n++) {
                    for (String s : pageTexts.get(n)) {
                        word += s.length();
                    }
                    if (word >= index) {
                        markPages.put(n, bean.getBookmarkId());
                        // A bookmark flagged to skip moves the view to its page once, and the flag
                        // is then cleared.
                        if (bean.isSkip()) {
                            setPage(n);
                            bean.setSkip(false);
                        }
                        break;
                    }
                }

            }
        }
        if (notificationRefresh != null)
            notificationRefresh.refresh();
    }

    public void setOnPageChangedListener(OnPageChangedListener onPageChangedListener) {
        this.onPageChangedListener = onPageChangedListener;
    }

    public void setChapterChangedListener(ChapterChangedListener chapterChangedListener) {
        this.chapterChangedListener = chapterChangedListener;
    }

    private NotificationRefresh notificationRefresh;

    public void setRefreshNext(NotificationRefresh refreshNext) {
        notificationRefresh = refreshNext;
    }

    private boolean isCharging;
    private float battery;

    Bitmap batteryBitmap;
    Bitmap chargeBitmap;
    Bitmap bgBitmap;

    long time;


    public void setCharging(boolean charging) {
        isCharging = charging;

    }

    public void setBattery(float battery) {
        this.battery = battery;
    }

    public void setBatteryBitmap(Bitmap batteryBitmap) {
        this.batteryBitmap = batteryBitmap;
    }

    public void setChargeBitmap(Bitmap chargeBitmap) {
        this.chargeBitmap = chargeBitmap;

    }

    /**
     * Empty bitmaps are ignored, and then backColor is not stored either. The background is scaled
     * to the current view size, so a later size change leaves it at the old size.
     */
    public void setBgBitmap(Bitmap bgBitmap, int backColor) {
        if (bgBitmap != null && bgBitmap.getHeight() > 0 && bgBitmap.getWidth() > 0) {
            Bitmap bitmap = Bitmap.createScaledBitmap(bgBitmap, width, height, true);
            if (this.bgBitmap != null && !this.bgBitmap.isRecycled()) {
                this.bgBitmap.isRecycled();

            }
            this.bgBitmap = bitmap;
            this.backMainColor = backColor;
        }

    }

    private View retryView;

    public void setRetryView(View retryView) {
        this.retryView = retryView;
        // draw paints this view's drawing cache as a bitmap, so caching must be on.
        retryView.setDrawingCacheEnabled(true);

    }

    private View payView;

    public void setPayView(View payView) {
        this.payView = payView;
        payView.setDrawingCacheEnabled(true);

    }

    private int backMainColor;


    public Throwable getChapterError() {
        return chapterContent == null ? null : chapterContent.getError();
    }

    public String getIsCharge() {
        return chapterContent == null ? null : chapterContent.getIsCharge();
    }

    public ChapterContent getChapterContent() {
        return chapterContent;
    }

    /**
     * Spreads the line across the visible width. Each gap is (visible width − natural width) /
     * (chars − 1), so a width of 1000, a natural width of 940 and 31 chars give 2px per gap. A
     * one-char line is still drawn at the left padding, because the gap is added only after it.
     */
    private void drawScaledText(Canvas canvas, String line, float y) {
        float x = getPaddingLeft();

        float lineWidth = StaticLayout.getDesiredWidth(line, getPaint());
        float space = (mVisibleWidth - lineWidth) / (line.length() - 1);

        for (int i = 0; i < line.length(); i++) {
            String c = String.valueOf(line.charAt(i));
            float cw = StaticLayout.getDesiredWidth(c, getPaint());
            canvas.drawText(c, x, y, getPaint());
            x += cw + space;
        }
    }

    private boolean needScale(String line) {
        // Empty lines and paragraph-ending lines stay left-aligned instead of being spread.
        return line.length() == 0 || line.charAt(line.length() - 1) == '\n' ? false : true;
    }

    public int getBackMainColor() {
        return backMainColor;
    }

    public String getBookMarkId() {
        // Null when the current page carries no bookmark.
        return markPages.get(page);
    }

    public void setBookMark(BookMark bookMark) {
        // Marks are placed right away against the current pages.
        this.bookMark = bookMark;
        initMarkPage();
    }


    private boolean isSkipScale;

    /**
     * Maps a scale to a page in the same way initMarkPage does. isSkipScale makes the next
     * setChapterContent keep this page instead of the chapter's stored one. A scale of 0, or one
     * that no page reaches, changes nothing, and neither texts nor the screen is updated here.
     */
    public void skipProgress(float scale) {
        if (scale != 0) {
            int n, words = 0;
            for (n = 0; n < pageTexts.size(); n++) {
                for (String s : pageTexts.get(n)) {
                    words += s.length();
                }
            }
            int index = (int) (words * Float.valueOf(scale));
            int word = 0;
            for (n = 0; n < pageTexts.size(); n++) {
                for (String s : pageTexts.get(n)) {
                    word += s.length();
                }
                if (word >= index) {
                    isSkipScale = true;
                    page = n;
                    return;
                }
            }
        }

    }
}
