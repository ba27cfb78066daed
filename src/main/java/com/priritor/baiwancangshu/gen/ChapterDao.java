/*
 * Maps Chapter objects to the nine-column CHAPTER table for greenDAO: eight text columns plus
 * CHECKED, a boolean stored as INTEGER 1 or 0. The id string is the primary key and BOOK_ID is an
 * ordinary column, so many rows may share one book id. createTable and dropTable manage the
 * schema, and bindValues copies fields into parameters 1 to 9. The readEntity methods read columns
 * offset to offset+8 back, and all four orders must match.
 */
package com.priritor.baiwancangshu.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.priritor.baiwancangshu.bena.Chapter;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "CHAPTER".
*/
public class ChapterDao extends AbstractDao<Chapter, String> {

    public static final String TABLENAME = "CHAPTER";

    /**
     * Properties of entity Chapter.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Ordinals 0 to 8 match the column order in createTable. Only Id is flagged as the primary
         * key, and Checked is the one primitive property.
         */
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
        public final static Property BookId = new Property(1, String.class, "bookId", false, "BOOK_ID");
        public final static Property ChapterId = new Property(2, String.class, "chapterId", false, "CHAPTER_ID");
        public final static Property ChapterName = new Property(3, String.class, "chapterName", false, "CHAPTER_NAME");
        public final static Property Words = new Property(4, String.class, "words", false, "WORDS");
        public final static Property IsCharge = new Property(5, String.class, "isCharge", false, "IS_CHARGE");
        public final static Property NeedCharge = new Property(6, String.class, "needCharge", false, "NEED_CHARGE");
        public final static Property Checked = new Property(7, boolean.class, "checked", false, "CHECKED");
        public final static Property ExpireTime = new Property(8, String.class, "expireTime", false, "EXPIRE_TIME");
    }


    public ChapterDao(DaoConfig config) {
        super(config);
    }
    
    public ChapterDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // ifNotExists true gives CREATE TABLE IF NOT EXISTS "CHAPTER", so an existing table is
        // left alone.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // CHECKED is NOT NULL because a primitive boolean always has a value. Every other non-key
        // column accepts NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"CHAPTER\" (" + //
                "\"ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: id
                "\"BOOK_ID\" TEXT," + // 1: bookId
                "\"CHAPTER_ID\" TEXT," + // 2: chapterId
                "\"CHAPTER_NAME\" TEXT," + // 3: chapterName
                "\"WORDS\" TEXT," + // 4: words
                "\"IS_CHARGE\" TEXT," + // 5: isCharge
                "\"NEED_CHARGE\" TEXT," + // 6: needCharge
                "\"CHECKED\" INTEGER NOT NULL ," + // 7: checked
                "\"EXPIRE_TIME\" TEXT);"); // 8: expireTime
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, the drop fails when the table does not exist.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CHAPTER\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Chapter entity) {
        // Resetting bindings first stops a reused statement from carrying the previous entity's
        // value into a parameter skipped here because the field is null.
        stmt.clearBindings();
 
        String id = entity.getId();
        // A null id leaves parameter 1 NULL, which the NOT NULL primary key rejects.
        if (id != null) {
            stmt.bindString(1, id);
        }
 
        String bookId = entity.getBookId();
        if (bookId != null) {
            stmt.bindString(2, bookId);
        }
 
        String chapterId = entity.getChapterId();
        if (chapterId != null) {
            stmt.bindString(3, chapterId);
        }
 
        String chapterName = entity.getChapterName();
        if (chapterName != null) {
            stmt.bindString(4, chapterName);
        }
 
        String words = entity.getWords();
        if (words != null) {
            stmt.bindString(5, words);
        }
 
        String isCharge = entity.getIsCharge();
        if (isCharge != null) {
            stmt.bindString(6, isCharge);
        }
 
        String needCharge = entity.getNeedCharge();
        if (needCharge != null) {
            stmt.bindString(7, needCharge);
        }
        // checked is always bound, as 1 for true and 0 for false, so the NOT NULL CHECKED column
        // is satisfied.
        stmt.bindLong(8, entity.isChecked() ? 1L: 0L);
 
        String expireTime = entity.getExpireTime();
        if (expireTime != null) {
            stmt.bindString(9, expireTime);
        }
    }

    /**
     * Same field-to-parameter order for the platform SQLiteStatement. Keep it identical to the
     * overload above.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, Chapter entity) {
        stmt.clearBindings();
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
 
        String bookId = entity.getBookId();
        if (bookId != null) {
            stmt.bindString(2, bookId);
        }
 
        String chapterId = entity.getChapterId();
        if (chapterId != null) {
            stmt.bindString(3, chapterId);
        }
 
        String chapterName = entity.getChapterName();
        if (chapterName != null) {
            stmt.bindString(4, chapterName);
        }
 
        String words = entity.getWords();
        if (words != null) {
            stmt.bindString(5, words);
        }
 
        String isCharge = entity.getIsCharge();
        if (isCharge != null) {
            stmt.bindString(6, isCharge);
        }
 
        String needCharge = entity.getNeedCharge();
        if (needCharge != null) {
            stmt.bindString(7, needCharge);
        }
        stmt.bindLong(8, entity.isChecked() ? 1L: 0L);
 
        String expireTime = entity.getExpireTime();
        if (expireTime != null) {
            stmt.bindString(9, expireTime);
        }
    }

    @Override
    protected final String updateKeyAfterInsert(Chapter entity, long rowId) {
        // The primary key is the string id already on the entity. The numeric row id from the
        // insert is not used.
        return entity.getId();
    }
    
    @Override
    public String getKey(Chapter entity) {
        // A null entity gives a null key rather than an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(Chapter entity) {
        // Needs a non-null entity. An entity with a null id counts as having no key.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Reports Chapter objects as updateable, which fits the setters used by the in-place
        // readEntity below.
        return true;
    }
    
    @Override
    public Chapter readEntity(Cursor cursor, int offset) {
        // Reads nine columns starting at offset, so rows whose Chapter columns start later in the
        // cursor also work. Text columns map SQL NULL to null.
        Chapter entity = new Chapter( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // bookId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // chapterId
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // chapterName
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // words
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // isCharge
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // needCharge
            cursor.getShort(offset + 7) != 0, // checked
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8) // expireTime
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, Chapter entity, int offset) {
        // Refills an existing object in place, in the same column order as the constructor call
        // above.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setBookId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setChapterId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setChapterName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setWords(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setIsCharge(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setNeedCharge(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        // CHECKED is read with getShort and no isNull test, because the column is NOT NULL. Any
        // nonzero value, such as 1, gives true.
        entity.setChecked(cursor.getShort(offset + 7) != 0);
        entity.setExpireTime(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
     }
    
    @Override
    public String readKey(Cursor cursor, int offset) {
        // Reads only the id column at offset, giving null if it is NULL.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

}
