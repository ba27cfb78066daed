/*
 * Maps NewestChapter objects to the two-column NEWEST_CHAPTER table for greenDAO. BOOK_ID is the
 * text primary key and CHAPTER_ID is an integer that cannot be NULL. Because the key is the book
 * id, the table holds at most one row per book. bindValues, the readEntity methods and createTable
 * share one column order.
 */
package com.priritor.baiwancangshu.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.priritor.baiwancangshu.bena.NewestChapter;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "NEWEST_CHAPTER".
*/
public class NewestChapterDao extends AbstractDao<NewestChapter, String> {

    public static final String TABLENAME = "NEWEST_CHAPTER";

    /**
     * Properties of entity NewestChapter.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        public final static Property BookId = new Property(0, String.class, "bookId", true, "BOOK_ID");
        /**
         * chapterId is a primitive int, so it is never null and maps to an INTEGER NOT NULL
         * column.
         */
        public final static Property ChapterId = new Property(1, int.class, "chapterId", false, "CHAPTER_ID");
    }


    public NewestChapterDao(DaoConfig config) {
        super(config);
    }
    
    public NewestChapterDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // ifNotExists true adds IF NOT EXISTS, so an existing table is kept.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"NEWEST_CHAPTER\" (" + //
                "\"BOOK_ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: bookId
                "\"CHAPTER_ID\" INTEGER NOT NULL );"); // 1: chapterId
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"NEWEST_CHAPTER\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, NewestChapter entity) {
        // Clearing old bindings means a null bookId binds NULL rather than a leftover value, and
        // the primary key then rejects the row.
        stmt.clearBindings();
 
        String bookId = entity.getBookId();
        if (bookId != null) {
            stmt.bindString(1, bookId);
        }
        // The int chapterId is widened to long for binding; for example, 12 binds as 12L. No null
        // check is needed.
        stmt.bindLong(2, entity.getChapterId());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, NewestChapter entity) {
        stmt.clearBindings();
 
        String bookId = entity.getBookId();
        if (bookId != null) {
            stmt.bindString(1, bookId);
        }
        stmt.bindLong(2, entity.getChapterId());
    }

    @Override
    protected final String updateKeyAfterInsert(NewestChapter entity, long rowId) {
        // Returns the book id key. The SQLite row id plays no part.
        return entity.getBookId();
    }
    
    @Override
    public String getKey(NewestChapter entity) {
        if(entity != null) {
            return entity.getBookId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(NewestChapter entity) {
        // Requires a non-null entity. A null bookId means no key.
        return entity.getBookId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
    @Override
    public NewestChapter readEntity(Cursor cursor, int offset) {
        // Reads BOOK_ID with a NULL check and CHAPTER_ID with getInt, which the NOT NULL column
        // allows, starting at offset.
        NewestChapter entity = new NewestChapter( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // bookId
            cursor.getInt(offset + 1) // chapterId
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, NewestChapter entity, int offset) {
        // Refills an existing object in the same order as the constructor above.
        entity.setBookId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setChapterId(cursor.getInt(offset + 1));
     }
    
    @Override
    public String readKey(Cursor cursor, int offset) {
        // Reads only the key column at offset.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

}
