/*
 * Persists ShelfInfoBean records in the SHELF_INFO_BEAN table, one row per bookId, which is the
 * TEXT primary key. All eight fields, including chapterNum, isRead and freeTime, are stored as
 * TEXT. No numeric or boolean conversion happens here, so any parsing is left to the code that
 * reads the bean. Writes go through the two bindValues overloads and reads through readEntity and
 * readKey. The Properties ordinals, table columns, bind indices and cursor offsets must stay in
 * the same order across all of them.
 */
package com.priritor.baiwancangshu.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.priritor.baiwancangshu.bena.ShelfInfoBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "SHELF_INFO_BEAN".
*/
public class ShelfInfoBeanDao extends AbstractDao<ShelfInfoBean, String> {

    /**
     * createTable and dropTable spell the table name out themselves rather than reading this
     * constant.
     */
    public static final String TABLENAME = "SHELF_INFO_BEAN";

    /**
     * Properties of entity ShelfInfoBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * BookId is the only property flagged as primary key, and its ordinal 0 is why readKey
         * reads offset + 0.
         */
        public final static Property BookId = new Property(0, String.class, "bookId", true, "BOOK_ID");
        public final static Property BookName = new Property(1, String.class, "bookName", false, "BOOK_NAME");
        public final static Property ImgPath = new Property(2, String.class, "imgPath", false, "IMG_PATH");
        public final static Property AddTime = new Property(3, String.class, "addTime", false, "ADD_TIME");
        public final static Property ChapterId = new Property(4, String.class, "chapterId", false, "CHAPTER_ID");
        public final static Property ChapterNum = new Property(5, String.class, "chapterNum", false, "CHAPTER_NUM");
        public final static Property IsRead = new Property(6, String.class, "isRead", false, "IS_READ");
        public final static Property FreeTime = new Property(7, String.class, "freeTime", false, "FREE_TIME");
    }


    public ShelfInfoBeanDao(DaoConfig config) {
        super(config);
    }
    
    public ShelfInfoBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Only BOOK_ID is NOT NULL; the other seven columns accept NULL, which is what bindValues
        // produces for any null field it skips.
        db.execSQL("CREATE TABLE " + constraint + "\"SHELF_INFO_BEAN\" (" + //
                "\"BOOK_ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: bookId
                "\"BOOK_NAME\" TEXT," + // 1: bookName
                "\"IMG_PATH\" TEXT," + // 2: imgPath
                "\"ADD_TIME\" TEXT," + // 3: addTime
                "\"CHAPTER_ID\" TEXT," + // 4: chapterId
                "\"CHAPTER_NUM\" TEXT," + // 5: chapterNum
                "\"IS_READ\" TEXT," + // 6: isRead
                "\"FREE_TIME\" TEXT);"); // 7: freeTime
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SHELF_INFO_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ShelfInfoBean entity) {
        // Starts from all-NULL parameters, so each field skipped below is stored as NULL. For
        // example, a bean with only bookId and bookName set binds indices 1 and 2 and leaves 3 to
        // 8 NULL.
        stmt.clearBindings();
 
        String bookId = entity.getBookId();
        // A null bookId leaves parameter 1 NULL, which the primary-key NOT NULL column rejects on
        // insert.
        if (bookId != null) {
            stmt.bindString(1, bookId);
        }
 
        String bookName = entity.getBookName();
        if (bookName != null) {
            stmt.bindString(2, bookName);
        }
 
        String imgPath = entity.getImgPath();
        if (imgPath != null) {
            stmt.bindString(3, imgPath);
        }
 
        String addTime = entity.getAddTime();
        if (addTime != null) {
            stmt.bindString(4, addTime);
        }
 
        String chapterId = entity.getChapterId();
        if (chapterId != null) {
            stmt.bindString(5, chapterId);
        }
 
        // chapterNum goes in as text exactly as the bean holds it, so SQL comparisons on this
        // column order it as strings, not numbers.
        String chapterNum = entity.getChapterNum();
        if (chapterNum != null) {
            stmt.bindString(6, chapterNum);
        }
 
        // isRead is bound as a string as it stands, with no 1/0 conversion like the one used for
        // boolean columns.
        String isRead = entity.getIsRead();
        if (isRead != null) {
            stmt.bindString(7, isRead);
        }
 
        String freeTime = entity.getFreeTime();
        if (freeTime != null) {
            stmt.bindString(8, freeTime);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, ShelfInfoBean entity) {
        // Same order and indices as the DatabaseStatement overload; a column change must be
        // applied to both.
        stmt.clearBindings();
 
        String bookId = entity.getBookId();
        if (bookId != null) {
            stmt.bindString(1, bookId);
        }
 
        String bookName = entity.getBookName();
        if (bookName != null) {
            stmt.bindString(2, bookName);
        }
 
        String imgPath = entity.getImgPath();
        if (imgPath != null) {
            stmt.bindString(3, imgPath);
        }
 
        String addTime = entity.getAddTime();
        if (addTime != null) {
            stmt.bindString(4, addTime);
        }
 
        String chapterId = entity.getChapterId();
        if (chapterId != null) {
            stmt.bindString(5, chapterId);
        }
 
        String chapterNum = entity.getChapterNum();
        if (chapterNum != null) {
            stmt.bindString(6, chapterNum);
        }
 
        String isRead = entity.getIsRead();
        if (isRead != null) {
            stmt.bindString(7, isRead);
        }
 
        String freeTime = entity.getFreeTime();
        if (freeTime != null) {
            stmt.bindString(8, freeTime);
        }
    }

    @Override
    protected final String updateKeyAfterInsert(ShelfInfoBean entity, long rowId) {
        // The key comes from the bean's own bookId, so rowId is not used and the bean is not
        // modified.
        return entity.getBookId();
    }
    
    @Override
    public String getKey(ShelfInfoBean entity) {
        // A null entity maps to a null key.
        if(entity != null) {
            return entity.getBookId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(ShelfInfoBean entity) {
        // Reports a key only when bookId is non-null.
        return entity.getBookId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
    @Override
    public ShelfInfoBean readEntity(Cursor cursor, int offset) {
        // Reads eight consecutive columns from offset, giving null for SQL NULL. With offset 0,
        // bookId is column 0 and freeTime is column 7.
        ShelfInfoBean entity = new ShelfInfoBean( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // bookId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // bookName
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // imgPath
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // addTime
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // chapterId
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // chapterNum
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // isRead
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7) // freeTime
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, ShelfInfoBean entity, int offset) {
        // Refreshes an existing instance field by field, in the same column order as the
        // constructor call above.
        entity.setBookId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setBookName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setImgPath(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setAddTime(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setChapterId(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setChapterNum(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setIsRead(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setFreeTime(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
     }
    
    @Override
    public String readKey(Cursor cursor, int offset) {
        // bookId sits in the first column of the entity's block.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

}
