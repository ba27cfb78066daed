/*
 * Maps Book objects to the BOOK table for greenDAO. createTable and dropTable manage the schema,
 * and bindValues writes an entity's five string fields into statement parameters 1 to 5. The
 * readEntity methods build or refill a Book from cursor columns offset to offset+4. bookId is the
 * primary key, so the key methods read it from the entity, not from SQLite row ids. The SQL column
 * order, the Properties ordinals, the parameter indexes and the cursor offsets must stay in step.
 */
package com.priritor.baiwancangshu.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.priritor.baiwancangshu.bena.Book;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "BOOK".
*/
public class BookDao extends AbstractDao<Book, String> {

    public static final String TABLENAME = "BOOK";

    /**
     * Properties of entity Book.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Ordinals 0 to 4 follow the column order of createTable. true marks BOOK_ID as the
         * primary key.
         */
        public final static Property BookId = new Property(0, String.class, "bookId", true, "BOOK_ID");
        public final static Property BookName = new Property(1, String.class, "bookName", false, "BOOK_NAME");
        public final static Property ChapterNum = new Property(2, String.class, "chapterNum", false, "CHAPTER_NUM");
        public final static Property Detail = new Property(3, String.class, "detail", false, "DETAIL");
        public final static Property ImgPath = new Property(4, String.class, "imgPath", false, "IMG_PATH");
    }


    public BookDao(DaoConfig config) {
        super(config);
    }
    
    public BookDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, the statement becomes CREATE TABLE IF NOT EXISTS "BOOK", so
        // repeat calls do nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"BOOK\" (" + //
                "\"BOOK_ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: bookId
                "\"BOOK_NAME\" TEXT," + // 1: bookName
                "\"CHAPTER_NUM\" TEXT," + // 2: chapterNum
                "\"DETAIL\" TEXT," + // 3: detail
                "\"IMG_PATH\" TEXT);"); // 4: imgPath
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Without IF EXISTS, dropping a missing table raises an SQLite error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"BOOK\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Book entity) {
        // Clearing first matters when a compiled statement is reused. Any field skipped below
        // because it is null then binds NULL instead of the previous entity's value.
        stmt.clearBindings();
 
        String bookId = entity.getBookId();
        // A null bookId leaves parameter 1 NULL, which the NOT NULL primary key rejects on insert.
        if (bookId != null) {
            stmt.bindString(1, bookId);
        }
 
        String bookName = entity.getBookName();
        if (bookName != null) {
            stmt.bindString(2, bookName);
        }
 
        String chapterNum = entity.getChapterNum();
        if (chapterNum != null) {
            stmt.bindString(3, chapterNum);
        }
 
        String detail = entity.getDetail();
        if (detail != null) {
            stmt.bindString(4, detail);
        }
 
        String imgPath = entity.getImgPath();
        if (imgPath != null) {
            stmt.bindString(5, imgPath);
        }
    }

    /**
     * Same binding for the platform SQLiteStatement. Both overloads must change together.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, Book entity) {
        stmt.clearBindings();
 
        String bookId = entity.getBookId();
        if (bookId != null) {
            stmt.bindString(1, bookId);
        }
 
        String bookName = entity.getBookName();
        if (bookName != null) {
            stmt.bindString(2, bookName);
        }
 
        String chapterNum = entity.getChapterNum();
        if (chapterNum != null) {
            stmt.bindString(3, chapterNum);
        }
 
        String detail = entity.getDetail();
        if (detail != null) {
            stmt.bindString(4, detail);
        }
 
        String imgPath = entity.getImgPath();
        if (imgPath != null) {
            stmt.bindString(5, imgPath);
        }
    }

    @Override
    protected final String updateKeyAfterInsert(Book entity, long rowId) {
        // The key is the entity's own bookId, so the SQLite row id is ignored.
        return entity.getBookId();
    }
    
    @Override
    public String getKey(Book entity) {
        if(entity != null) {
            return entity.getBookId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(Book entity) {
        // Expects a non-null entity, unlike getKey, which returns null for a null entity.
        return entity.getBookId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
    @Override
    public Book readEntity(Cursor cursor, int offset) {
        // offset is the cursor position of this table's first column, so the same code can read
        // rows whose columns start later. Each column is checked with isNull before getString.
        Book entity = new Book( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // bookId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // bookName
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // chapterNum
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // detail
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4) // imgPath
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, Book entity, int offset) {
        // Overwrites all five fields of an existing object, in the same column order as the
        // constructor call above.
        entity.setBookId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setBookName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setChapterNum(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setDetail(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setImgPath(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
     }
    
    @Override
    public String readKey(Cursor cursor, int offset) {
        // Reads only the key column at offset.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

}
