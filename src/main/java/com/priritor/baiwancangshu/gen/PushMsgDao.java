/*
 * Maps PushMsg objects to and from the PUSH_MSG table through greenDAO's AbstractDao, keyed by the
 * entity's String id. createTable and dropTable build and remove the table with six TEXT columns.
 * The Properties ordinals, the CREATE TABLE column order, the 1-based bind indices and the 0-based
 * cursor offsets all follow one sequence: id is column 0 and bind index 1, and so on up to jumpUrl
 * at column 5 and bind index 6. The base class calls bindValues to fill insert and update
 * statements, and readEntity or readKey to rebuild objects from query cursors.
 */
package com.priritor.baiwancangshu.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.priritor.baiwancangshu.bena.PushMsg;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "PUSH_MSG".
*/
public class PushMsgDao extends AbstractDao<PushMsg, String> {

    /**
     * Same text as the literal in createTable and dropTable, which do not read this constant, so
     * renaming the table means changing all three places.
     */
    public static final String TABLENAME = "PUSH_MSG";

    /**
     * Properties of entity PushMsg.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Each ordinal matches the column position in createTable and the cursor offset in
         * readEntity. Only Id has the primary-key flag (fourth argument true).
         */
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
        public final static Property Title = new Property(1, String.class, "title", false, "TITLE");
        public final static Property Content = new Property(2, String.class, "content", false, "CONTENT");
        public final static Property SendTime = new Property(3, String.class, "sendTime", false, "SEND_TIME");
        public final static Property JumpType = new Property(4, String.class, "jumpType", false, "JUMP_TYPE");
        public final static Property JumpUrl = new Property(5, String.class, "jumpUrl", false, "JUMP_URL");
    }


    public PushMsgDao(DaoConfig config) {
        super(config);
    }
    
    public PushMsgDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement reads CREATE TABLE IF NOT EXISTS, so calling it on a
        // database that already has the table does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"PUSH_MSG\" (" + //
                "\"ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: id
                "\"TITLE\" TEXT," + // 1: title
                "\"CONTENT\" TEXT," + // 2: content
                "\"SEND_TIME\" TEXT," + // 3: sendTime
                "\"JUMP_TYPE\" TEXT," + // 4: jumpType
                "\"JUMP_URL\" TEXT);"); // 5: jumpUrl
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is not there raises an SQL error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"PUSH_MSG\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, PushMsg entity) {
        // Clearing first makes every null field below go in as SQL NULL, instead of keeping a
        // value bound for an earlier entity on the same statement.
        stmt.clearBindings();
 
        // A null id leaves parameter 1 NULL, which the TEXT PRIMARY KEY NOT NULL column rejects,
        // so an entity needs its id set before it is inserted.
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(2, title);
        }
 
        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(3, content);
        }
 
        String sendTime = entity.getSendTime();
        if (sendTime != null) {
            stmt.bindString(4, sendTime);
        }
 
        String jumpType = entity.getJumpType();
        if (jumpType != null) {
            stmt.bindString(5, jumpType);
        }
 
        String jumpUrl = entity.getJumpUrl();
        if (jumpUrl != null) {
            stmt.bindString(6, jumpUrl);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, PushMsg entity) {
        // Same binding as the DatabaseStatement overload above, for the raw SQLiteStatement path.
        // A column change must be made in both.
        stmt.clearBindings();
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(2, title);
        }
 
        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(3, content);
        }
 
        String sendTime = entity.getSendTime();
        if (sendTime != null) {
            stmt.bindString(4, sendTime);
        }
 
        String jumpType = entity.getJumpType();
        if (jumpType != null) {
            stmt.bindString(5, jumpType);
        }
 
        String jumpUrl = entity.getJumpUrl();
        if (jumpUrl != null) {
            stmt.bindString(6, jumpUrl);
        }
    }

    @Override
    protected final String updateKeyAfterInsert(PushMsg entity, long rowId) {
        // The key is the String id the caller supplied, so rowId is ignored and the entity is left
        // unchanged.
        return entity.getId();
    }
    
    @Override
    public String getKey(PushMsg entity) {
        // A null entity gives a null key.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(PushMsg entity) {
        // True only when id is non-null.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
    @Override
    public PushMsg readEntity(Cursor cursor, int offset) {
        // Builds a new PushMsg from six consecutive columns starting at offset, turning SQL NULL
        // into null. For example, with offset 2, id comes from column 2 and jumpUrl from column 7.
        PushMsg entity = new PushMsg( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // title
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // content
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // sendTime
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // jumpType
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5) // jumpUrl
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, PushMsg entity, int offset) {
        // Overwrites every field of an existing entity in place, using the same column layout as
        // the readEntity that builds a new object.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setTitle(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setContent(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setSendTime(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setJumpType(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setJumpUrl(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
     }
    
    @Override
    public String readKey(Cursor cursor, int offset) {
        // The key is column 0 of the entity's block, the id column.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

}
