/*
 * Maps BookReadRecord objects to the BOOK_READ_RECORD table through greenDAO, using the text
 * bookId as the key. Four places must stay in step: the Properties indexes 0 to 4, the column
 * order in createTable, the 1-based bind slots in bindValues and the cursor offsets in readEntity.
 * All four describe the same five columns in the same order, so adding or reordering a field means
 * changing all four together. DaoSession builds this DAO and passes in its config and identity
 * scope.
 */
package com.priritor.baiwancangshu.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.priritor.baiwancangshu.bena.BookReadRecord;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "BOOK_READ_RECORD".
*/
public class BookReadRecordDao extends AbstractDao<BookReadRecord, String> {

    public static final String TABLENAME = "BOOK_READ_RECORD";

    /**
     * Properties of entity BookReadRecord.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * The fourth argument marks the primary key, and bookId is the only one, so the table
         * holds at most one read record per book.
         */
        public final static Property BookId = new Property(0, String.class, "bookId", true, "BOOK_ID");
        public final static Property ChapterId = new Property(1, String.class, "chapterId", false, "CHAPTER_ID");
        public final static Property Page = new Property(2, int.class, "page", false, "PAGE");
        public final static Property Progress = new Property(3, float.class, "progress", false, "PROGRESS");
        public final static Property Time = new Property(4, long.class, "time", false, "TIME");
    }


    public BookReadRecordDao(DaoConfig config) {
        super(config);
    }
    
    public BookReadRecordDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so running it on
        // a database that already has the table does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"BOOK_READ_RECORD\" (" + //
                "\"BOOK_ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: bookId
                "\"CHAPTER_ID\" TEXT," + // 1: chapterId
                "\"PAGE\" INTEGER NOT NULL ," + // 2: page
                "\"PROGRESS\" REAL NOT NULL ," + // 3: progress
                "\"TIME\" INTEGER NOT NULL );"); // 4: time
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"BOOK_READ_RECORD\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, BookReadRecord entity) {
        // Bindings are cleared first because the statement is reused: a null bookId or chapterId
        // is left unbound and must read as SQL NULL, not as the value left over from the previous
        // entity.
        stmt.clearBindings();
 
        String bookId = entity.getBookId();
        if (bookId != null) {
            stmt.bindString(1, bookId);
        }
 
        String chapterId = entity.getChapterId();
        if (chapterId != null) {
            stmt.bindString(2, chapterId);
        }
        // Bind slots are 1-based, so property index n goes to slot n + 1; page, progress and time
        // are primitives and are bound every time.
        stmt.bindLong(3, entity.getPage());
        stmt.bindDouble(4, entity.getProgress());
        stmt.bindLong(5, entity.getTime());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, BookReadRecord entity) {
        stmt.clearBindings();
 
        String bookId = entity.getBookId();
        if (bookId != null) {
            stmt.bindString(1, bookId);
        }
 
        String chapterId = entity.getChapterId();
        if (chapterId != null) {
            stmt.bindString(2, chapterId);
        }
        stmt.bindLong(3, entity.getPage());
        stmt.bindDouble(4, entity.getProgress());
        stmt.bindLong(5, entity.getTime());
    }

    @Override
    protected final String updateKeyAfterInsert(BookReadRecord entity, long rowId) {
        return entity.getBookId();
    }
    
    @Override
    public String getKey(BookReadRecord entity) {
        if(entity != null) {
            return entity.getBookId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(BookReadRecord entity) {
        // Reports false only when bookId is null; unlike getKey, it does not accept a null entity.
        return entity.getBookId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
    @Override
    public BookReadRecord readEntity(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor and can be past zero when the
        // row also carries other columns; the five columns are read in schema order, and the null
        // text columns become null.
        BookReadRecord entity = new BookReadRecord( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // bookId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // chapterId
            cursor.getInt(offset + 2), // page
            cursor.getFloat(offset + 3), // progress
            cursor.getLong(offset + 4) // time
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, BookReadRecord entity, int offset) {
        // Fills an existing object in place, in the same column order, so a cached entity can be
        // refreshed without creating a new one.
        entity.setBookId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setChapterId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setPage(cursor.getInt(offset + 2));
        entity.setProgress(cursor.getFloat(offset + 3));
        entity.setTime(cursor.getLong(offset + 4));
     }
    
    @Override
    public String readKey(Cursor cursor, int offset) {
        // Reads only the key column at offset + 0, which holds the bookId.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

}
