/*
 * Static helpers over the app's greenDAO tables. Each table gets a BaseDbHelp wrapper, created on
 * first use from the DAO of the shared DbManage session and then reused. A single user row with
 * key 1 is cached in a static field: the user getters load it when first needed, and setUser and
 * setUserLogin update both the cache and the row. Chapter rows use the key bookId:chapterId, which
 * saveChapterList builds and buyChapter looks up in the same form.
 */
package com.priritor.baiwancangshu.gen;

import com.priritor.baiwancangshu.bena.Book;
import com.priritor.baiwancangshu.bena.BookReadRecord;
import com.priritor.baiwancangshu.bena.Chapter;
import com.priritor.baiwancangshu.bena.ChapterInfoBean;
import com.priritor.baiwancangshu.bena.ChapterList;
import com.priritor.baiwancangshu.bena.NewestChapter;
import com.priritor.baiwancangshu.bena.PushMsg;
import com.priritor.baiwancangshu.bena.SearchHistory;
import com.priritor.baiwancangshu.bena.ShelfInfoBean;
import com.priritor.baiwancangshu.bena.User;
import com.priritor.baiwancangshu.utlis.DataHelp;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;
import org.greenrobot.greendao.query.WhereCondition;

public class DbUtil {
	/**
	 * Wrappers are created lazily, so the database is not opened until a helper is first
	 * requested.
	 */
	private static BaseDbHelp<User, Long> userHelp;
    private static BaseDbHelp<BookReadRecord, Long> bookReadRecordHelp;
	private static BaseDbHelp<NewestChapter, String> newestChapterHelp;
	private static BaseDbHelp<SearchHistory, Long> searchHistoryHelp;
	private static BaseDbHelp<ShelfInfoBean, Long> shelfInfoBeanHelp;
	private static BaseDbHelp<Chapter, String> chapterHelp;
	private static BaseDbHelp<Book, String> bookHelp;
	private static BaseDbHelp<PushMsg, String> pushMsgHelp;
	/**
	 * Cached single user. Null means either not loaded yet or no row with key 1, and the getters
	 * reload in both cases.
	 */
	private static User user;
	
	public static BaseDbHelp<User, Long> getUserHelp() {
		if (userHelp == null) {
			userHelp=new BaseDbHelp<>(DbManage.getUserDao());
		}
		return userHelp;
	}
    public static BaseDbHelp<BookReadRecord, Long> getBookReadRecordHelp() {
        if (bookReadRecordHelp == null) {
        	bookReadRecordHelp=new BaseDbHelp<>(DbManage.getInstance().getDaoSession().getBookReadRecordDao());
        }
        return bookReadRecordHelp;
    }
    public static BaseDbHelp<NewestChapter, String> getNewestChapterHelp() {
        if (newestChapterHelp == null) {
        	newestChapterHelp=new BaseDbHelp<>(DbManage.getInstance().getDaoSession().getNewestChapterDao());
        }
        return newestChapterHelp;
    }
    public static BaseDbHelp<SearchHistory, Long> getSearchHistoryHelp() {
        if (searchHistoryHelp == null) {
        	searchHistoryHelp=new BaseDbHelp<>(DbManage.getInstance().getDaoSession().getSearchHistoryDao());
        }
        return searchHistoryHelp;
    }
    public static BaseDbHelp<ShelfInfoBean, Long> getShelfInfoBeanHelp() {
        if (shelfInfoBeanHelp == null) {
        	shelfInfoBeanHelp=new BaseDbHelp<>(DbManage.getInstance().getDaoSession().getShelfInfoBeanDao());
        }
        return shelfInfoBeanHelp;
    }
    public static BaseDbHelp<Chapter, String> getChapterHelp() {
        if (chapterHelp == null) {
        	chapterHelp=new BaseDbHelp<>(DbManage.getInstance().getDaoSession().getChapterDao());
        }
        return chapterHelp;
    }
    public static BaseDbHelp<Book, String> getBookHelp() {
        if (bookHelp == null) {
        	bookHelp=new BaseDbHelp<>(DbManage.getInstance().getDaoSession().getBookDao());
        }
        return bookHelp;
    }
	public static BaseDbHelp<PushMsg, String> getPushMsgHelpHelp() {
		if (pushMsgHelp == null) {
			pushMsgHelp=new BaseDbHelp<>(DbManage.getInstance().getDaoSession().getPushMsgDao());
		}
		return pushMsgHelp;
	}
	

	public static void initUser(){
		// Key 1 matches the id that setUser forces, so this reads the one user that setUser
		// stores.
		user = getUserHelp().query(1l);
	}

	public static User getUser() {
		if (user==null)initUser();
		return user;
	}

	public static boolean isLogin(){
		if (user==null)initUser();
		// With no stored user, the logged-in status is false rather than an error.
		return (user==null)?false:user.isLogin();
	}
	public static void userLogin(){
		setUserLogin(true);
	}
	public static void userLogout(){
		setUserLogin(false);
	}
	public static void setUserLogin(boolean isLogin){
		if (user==null)initUser();
		// If no user row exists, the flag is not stored anywhere.
		if (user!=null){
			user.setLogin(isLogin);
			getUserHelp().saveOrUpdate(user);
		}
	}
	public static int getBookCoupon(){
		if (user==null)initUser();
		// Coupon and coin are kept as strings on User and converted to int here; with no user the
		// result is 0.
		return (user==null)?0:DataHelp.parseInt(user.getBookCoupon());
	}
	public static int getBookCoin(){
		if (user==null)initUser();
		return (user==null)?0:DataHelp.parseInt(user.getBookCoin());
	}
	public static String getToken(){
		if (user==null)initUser();
		return (user==null)?"":user.getToken();
	}
	//用户内存和数据库,就不一致
	public static void setUser(User user){
		// Passing null clears only the cache and keeps the stored row, so the next getter call
		// loads that row again.
		if (user==null) {
			DbUtil.user = null;
			return;
		}
		// Fixing the id to the key initUser reads means each save overwrites that same row.
		user.setId(1l);//只需要一个用户
		DbUtil.user = user;
		getUserHelp().saveOrUpdate(user);//保存到数据库
	}
	public static BookReadRecord getBookReadRecord(String bookId){
		// bookId is bound to the ? placeholder; only the first match is returned, or null when
		// there is none.
		List<BookReadRecord> record = getBookReadRecordHelp().query("WHERE "+BookReadRecordDao.Properties.BookId.columnName+" = ?",bookId);
		return record.isEmpty()?null:record.get(0);
	}
	
	//获取最新阅读书籍的信息根据id
	public static Book getLatelyReadBook(){
		QueryBuilder<BookReadRecord> rebuilder = getBookReadRecordHelp().queryBuilder();
		// The ordering and the limit are written into the where text, so the query ends WHERE 1=1
		// ORDER BY TIME DESC LIMIT 1 and returns the record with the largest time; the 1=1 gives
		// the clause a valid condition before ORDER BY.
		rebuilder.where(new WhereCondition.StringCondition("1=1 ORDER BY TIME DESC LIMIT 1")).build();//修改sq语句
		List<BookReadRecord> list = rebuilder.list();
		// The book is looked up in the BOOK table by that record's bookId, so a record whose book
		// was never saved yields null.
		return list.isEmpty()?null:getBook((list.get(0).getBookId()));
	}
	public static List<SearchHistory> getSearchHistory(){
		return getSearchHistoryHelp().queryAll();
	}
	public static void addSearchHistory(SearchHistory history){
		getSearchHistoryHelp().saveOrUpdate(history);
	}
	public static void deleteSearchHistory(){
		getSearchHistoryHelp().deleteAll();
	}
	public static void addShelf(ShelfInfoBean book){
		getShelfInfoBeanHelp().saveOrUpdate(book);
	}
	public static void deleteShelf(ShelfInfoBean book){
		getShelfInfoBeanHelp().delete(book);
	}
	public static List<ShelfInfoBean> getShelfList(){
		return getShelfInfoBeanHelp().queryAll();
	}
	public static ShelfInfoBean findShelf(String id) {
		List<ShelfInfoBean> record = getShelfInfoBeanHelp().query("WHERE BOOK_ID = ?",id);
		return record.isEmpty()?null:record.get(0);
	}
	public static void saveChapterList(ChapterList data){
		Book book = new Book();
		book.setBookId(data.getBookId());
		book.setBookName(data.getBookName());
		book.setChapterNum(data.getChapterNum());
		book.setDetail(data.getDetail());
		book.setImgPath(data.getImgPath());

		List<Chapter> chapters = new ArrayList<>();
		// Each chapter key joins bookId and chapterId with a colon, for example book b7 and
		// chapter 12 give b7:12, so chapter ids only need to be unique within one book.
		for (ChapterInfoBean info : data.getChapterInfo()){
			Chapter chapter = new Chapter();
			chapter.setId(data.getBookId()+":"+info.getChapterId());
			chapter.setBookId(data.getBookId());
			chapter.setChapterId(info.getChapterId());
			chapter.setChapterName(info.getChapterName());
			chapter.setChecked(info.isChecked());
			chapter.setIsCharge(info.getIsCharge());
			// needCharge is stored as text through string concatenation.
			chapter.setNeedCharge(""+info.getNeedCharge());
			chapter.setWords(info.getWords());
			chapters.add(chapter);
			chapter.setExpireTime(info.getExpireTime());
		}
		getBookHelp().saveOrUpdate(book);
		getChapterHelp().saveOrUpdate(chapters);
	}
	//获取章节信息数据
	public static ChapterList getChapterList(String bookId){
		// The result stays null unless both the chapters and the book row exist; if either is
		// missing, null is returned.
		ChapterList list = null;
		List<ChapterInfoBean> chapterInfoList = new ArrayList<>();
		List<Chapter> chapters = getChapterHelp().query("WHERE BOOK_ID = ?",bookId);
		if (!chapters.isEmpty()){
			for (Chapter chapter: chapters){
				chapterInfoList.add(new ChapterInfoBean(chapter));
			}
			Book book = getBook(bookId);
			if (book!=null){
				list = new ChapterList(book, chapterInfoList);
			}
		}
		return list;
	}
	//获取最新章节, 该书籍的所有章节编号降序排序, 返回章节方便观察
	public static Chapter getNewestChapter4Book(String bookId){
		QueryBuilder<Chapter> newBuilder = getChapterHelp().queryBuilder();
		// CHAPTER_ID is text, so this ordering compares characters: ids 9, 10 and 2 come back as
		// 9, 2, 10.
		newBuilder.where(new WhereCondition.StringCondition("BOOK_ID = ? ORDER BY CHAPTER_ID DESC", bookId)).build();
		List<Chapter> list = newBuilder.list();
		if (list.isEmpty()){
			return null;
		}
		//CHAPTER_ID是字符串, 按数值找出编号最大的章节
		int idNow = -1;
		Chapter newestChapter = list.get(0);
		// Tracing the example above: idNow goes from -1 to 9, skips 2, then takes 10, so chapter
		// 10 is returned; when two numbers are equal, the earlier chapter is kept.
		for (Chapter chapter : list) {
			int id = DataHelp.parseInt(chapter.getChapterId());
			if (idNow < id){
				idNow = id;
				newestChapter = chapter;
			}
		}
		return newestChapter;
	}
	public static Book getBook(String bookId){
		List<Book> books = getBookHelp().query("WHERE BOOK_ID = ?",bookId);
		return books.isEmpty()?null:books.get(0);
	}
	//购买
	public static void buyChapter(String bookId,String chapterId){
		// The key is built in the same bookId:chapterId form as in saveChapterList, so only
		// chapters saved there are found.
		Chapter chapter = getChapterHelp().query(bookId+":"+chapterId);
		chapter.setIsCharge("2");
		getChapterHelp().update(chapter);
	}
	public static NewestChapter getNewestChapter(String bookId){
		List<NewestChapter> books = getNewestChapterHelp().query("WHERE BOOK_ID = ?",bookId);
		return books.isEmpty()?null:books.get(0);
	}
	public static void saveNewestChapter(String bookId,int newestChapter){
		// The row is built from the book id and the chapter number and passed to saveOrUpdate.
		NewestChapter newestChapter1 = new NewestChapter(bookId,newestChapter);
		getNewestChapterHelp().saveOrUpdate(newestChapter1);
	}
	//获取阅读的push
	public static List<PushMsg> getReadPush(){
		List<PushMsg> books = getPushMsgHelpHelp().queryAll();
		return books;
	}
	public static void savePush(PushMsg pushMsg){
		// A null message is skipped instead of being passed to the helper.
		if (pushMsg!=null)getPushMsgHelpHelp().saveOrUpdate(pushMsg);
	}
}
