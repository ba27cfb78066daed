/*
 * Builds one greenDAO session over a database, with one DAO for each of eight entity classes. For
 * each DAO, the constructor copies its configuration from the shared map and gives the copy an
 * identity scope of the requested type. It then builds the DAO against that copy and this session,
 * and registers it under its entity class. Because the configs are clones, sessions built from the
 * same map share schema data but keep separate entity caches, and clear() empties only this
 * session's caches.
 */
package com.priritor.baiwancangshu.gen;

import com.priritor.baiwancangshu.bena.Book;
import com.priritor.baiwancangshu.bena.BookReadRecord;
import com.priritor.baiwancangshu.bena.Chapter;
import com.priritor.baiwancangshu.bena.NewestChapter;
import com.priritor.baiwancangshu.bena.PushMsg;
import com.priritor.baiwancangshu.bena.SearchHistory;
import com.priritor.baiwancangshu.bena.ShelfInfoBean;
import com.priritor.baiwancangshu.bena.User;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

public class DaoSession extends AbstractDaoSession {

    private final DaoConfig bookDaoConfig;
    private final DaoConfig bookReadRecordDaoConfig;
    private final DaoConfig chapterDaoConfig;
    private final DaoConfig newestChapterDaoConfig;
    private final DaoConfig searchHistoryDaoConfig;
    private final DaoConfig shelfInfoBeanDaoConfig;
    private final DaoConfig userDaoConfig;
    private final DaoConfig pushMsgDaoConfig;

    private final BookDao bookDao;
    private final BookReadRecordDao bookReadRecordDao;
    private final ChapterDao chapterDao;
    private final NewestChapterDao newestChapterDao;
    private final SearchHistoryDao searchHistoryDao;
    private final ShelfInfoBeanDao shelfInfoBeanDao;
    private final UserDao userDao;
    private final PushMsgDao pushMsgDao;

    /**
     * daoConfigMap needs an entry for each of the eight DAO classes; a missing entry makes get
     * return null, and the clone call then throws a NullPointerException.
     */
    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // Cloning keeps this session's identity scope off the shared config, so a cache started
        // here is not seen by other sessions built from the same map.
        bookDaoConfig = daoConfigMap.get(BookDao.class).clone();
        bookDaoConfig.initIdentityScope(type);

        bookReadRecordDaoConfig = daoConfigMap.get(BookReadRecordDao.class).clone();
        bookReadRecordDaoConfig.initIdentityScope(type);

        chapterDaoConfig = daoConfigMap.get(ChapterDao.class).clone();
        chapterDaoConfig.initIdentityScope(type);

        newestChapterDaoConfig = daoConfigMap.get(NewestChapterDao.class).clone();
        newestChapterDaoConfig.initIdentityScope(type);

        searchHistoryDaoConfig = daoConfigMap.get(SearchHistoryDao.class).clone();
        searchHistoryDaoConfig.initIdentityScope(type);

        shelfInfoBeanDaoConfig = daoConfigMap.get(ShelfInfoBeanDao.class).clone();
        shelfInfoBeanDaoConfig.initIdentityScope(type);

        userDaoConfig = daoConfigMap.get(UserDao.class).clone();
        userDaoConfig.initIdentityScope(type);

        pushMsgDaoConfig = daoConfigMap.get(PushMsgDao.class).clone();
        pushMsgDaoConfig.initIdentityScope(type);

        // The configs are finished before the DAOs are built because each DAO takes its config and
        // identity scope when it is constructed.
        bookDao = new BookDao(bookDaoConfig, this);
        bookReadRecordDao = new BookReadRecordDao(bookReadRecordDaoConfig, this);
        chapterDao = new ChapterDao(chapterDaoConfig, this);
        newestChapterDao = new NewestChapterDao(newestChapterDaoConfig, this);
        searchHistoryDao = new SearchHistoryDao(searchHistoryDaoConfig, this);
        shelfInfoBeanDao = new ShelfInfoBeanDao(shelfInfoBeanDaoConfig, this);
        userDao = new UserDao(userDaoConfig, this);
        pushMsgDao = new PushMsgDao(pushMsgDaoConfig, this);

        // Registering maps each entity class to its DAO, so the session's generic calls that take
        // only an entity can route to the right DAO.
        registerDao(Book.class, bookDao);
        registerDao(BookReadRecord.class, bookReadRecordDao);
        registerDao(Chapter.class, chapterDao);
        registerDao(NewestChapter.class, newestChapterDao);
        registerDao(SearchHistory.class, searchHistoryDao);
        registerDao(ShelfInfoBean.class, shelfInfoBeanDao);
        registerDao(User.class, userDao);
        registerDao(PushMsg.class, pushMsgDao);
    }
    
    /**
     * Empties the entity caches of all eight DAOs so the next load reads from the database. Call
     * it after rows change through raw SQL or another session; otherwise a cached object with old
     * values would be returned.
     */
    public void clear() {
        bookDaoConfig.clearIdentityScope();
        bookReadRecordDaoConfig.clearIdentityScope();
        chapterDaoConfig.clearIdentityScope();
        newestChapterDaoConfig.clearIdentityScope();
        searchHistoryDaoConfig.clearIdentityScope();
        shelfInfoBeanDaoConfig.clearIdentityScope();
        userDaoConfig.clearIdentityScope();
        pushMsgDaoConfig.clearIdentityScope();
    }

    /**
     * Each getter returns the same DAO instance for the whole life of the session.
     */
    public BookDao getBookDao() {
        return bookDao;
    }

    public BookReadRecordDao getBookReadRecordDao() {
        return bookReadRecordDao;
    }

    public ChapterDao getChapterDao() {
        return chapterDao;
    }

    public NewestChapterDao getNewestChapterDao() {
        return newestChapterDao;
    }

    public SearchHistoryDao getSearchHistoryDao() {
        return searchHistoryDao;
    }

    public ShelfInfoBeanDao getShelfInfoBeanDao() {
        return shelfInfoBeanDao;
    }

    public UserDao getUserDao() {
        return userDao;
    }

    public PushMsgDao getPushMsgDao() {
        return pushMsgDao;
    }

}
