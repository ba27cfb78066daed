/*
 * Persists User records in the USER table, whose 39 columns hold string account and profile
 * fields, four booleans and an auto-increment Long key. Unlike the other tables here, the key
 * column _id sits near the end, at ordinal 37, so getKey, readKey and bind index 38 all point
 * there rather than at column 0. An insert may leave id null; SQLite then picks a row id, and
 * updateKeyAfterInsert writes it back onto the entity. Booleans are stored as INTEGER 1 or 0 and
 * read back with getShort != 0. The Properties ordinals, column order, bind indices and cursor
 * offsets share one sequence.
 */
package com.priritor.baiwancangshu.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.priritor.baiwancangshu.bena.User;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "USER".
*/
public class UserDao extends AbstractDao<User, Long> {

    /**
     * createTable and dropTable spell out the quoted name themselves rather than reading this
     * constant.
     */
    public static final String TABLENAME = "USER";

    /**
     * Properties of entity User.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Ordinals follow the table's column order. The key Id is ordinal 37, not 0, and IsLogin
         * follows it at 38.
         */
        public final static Property UserId = new Property(0, String.class, "userId", false, "USER_ID");
        public final static Property LoginMode = new Property(1, String.class, "loginMode", false, "LOGIN_MODE");
        public final static Property UserAccount = new Property(2, String.class, "userAccount", false, "USER_ACCOUNT");
        public final static Property Credential = new Property(3, String.class, "credential", false, "CREDENTIAL");
        /**
         * Coin and coupon amounts are String properties over TEXT columns, so any arithmetic on
         * them happens outside this DAO.
         */
        public final static Property BookCoin = new Property(4, String.class, "bookCoin", false, "BOOK_COIN");
        public final static Property BookCoupon = new Property(5, String.class, "bookCoupon", false, "BOOK_COUPON");
        public final static Property RegTime = new Property(6, String.class, "regTime", false, "REG_TIME");
        public final static Property RegIp = new Property(7, String.class, "regIp", false, "REG_IP");
        public final static Property LastLoginTime = new Property(8, String.class, "lastLoginTime", false, "LAST_LOGIN_TIME");
        public final static Property LastLoginIp = new Property(9, String.class, "lastLoginIp", false, "LAST_LOGIN_IP");
        public final static Property Status = new Property(10, String.class, "status", false, "STATUS");
        public final static Property LoginCount = new Property(11, String.class, "loginCount", false, "LOGIN_COUNT");
        public final static Property AvatarPic = new Property(12, String.class, "avatarPic", false, "AVATAR_PIC");
        public final static Property NickName = new Property(13, String.class, "nickName", false, "NICK_NAME");
        public final static Property BgPic = new Property(14, String.class, "bgPic", false, "BG_PIC");
        public final static Property Os = new Property(15, String.class, "os", false, "OS");
        public final static Property Sex = new Property(16, String.class, "sex", false, "SEX");
        public final static Property Token = new Property(17, String.class, "token", false, "TOKEN");
        public final static Property Channel = new Property(18, String.class, "channel", false, "CHANNEL");
        /**
         * GROUP is an SQL keyword; createTable quotes it, and any hand-written SQL on this column
         * must quote it as well.
         */
        public final static Property Group = new Property(19, String.class, "group", false, "GROUP");
        public final static Property Url = new Property(20, String.class, "url", false, "URL");
        public final static Property IsSubscribe = new Property(21, String.class, "isSubscribe", false, "IS_SUBSCRIBE");
        public final static Property IsGive = new Property(22, String.class, "isGive", false, "IS_GIVE");
        public final static Property UnionId = new Property(23, String.class, "unionId", false, "UNION_ID");
        public final static Property UaId = new Property(24, String.class, "uaId", false, "UA_ID");
        public final static Property Identify = new Property(25, String.class, "identify", false, "IDENTIFY");
        public final static Property Salt = new Property(26, String.class, "salt", false, "SALT");
        public final static Property AddTime = new Property(27, String.class, "addTime", false, "ADD_TIME");
        public final static Property UpdateTime = new Property(28, String.class, "updateTime", false, "UPDATE_TIME");
        public final static Property BindMobile = new Property(29, String.class, "bindMobile", false, "BIND_MOBILE");
        public final static Property IsSignTip = new Property(30, String.class, "isSignTip", false, "IS_SIGN_TIP");
        /**
         * BindWechat, BindQQ, BindSina and IsLogin are primitive booleans. Their columns are
         * therefore INTEGER NOT NULL, and they are bound on every write.
         */
        public final static Property BindWechat = new Property(31, boolean.class, "bindWechat", false, "BIND_WECHAT");
        public final static Property BindQQ = new Property(32, boolean.class, "bindQQ", false, "BIND_QQ");
        public final static Property BindSina = new Property(33, boolean.class, "bindSina", false, "BIND_SINA");
        public final static Property Member = new Property(34, String.class, "member", false, "MEMBER");
        public final static Property Expire = new Property(35, String.class, "expire", false, "EXPIRE");
        public final static Property IsGetNewUserPrize = new Property(36, String.class, "isGetNewUserPrize", false, "IS_GET_NEW_USER_PRIZE");
        /**
         * The only property flagged as primary key. Its Long type allows null before the first
         * insert, and its column name _id breaks the uppercase pattern of the others.
         */
        public final static Property Id = new Property(37, Long.class, "id", true, "_id");
        public final static Property IsLogin = new Property(38, boolean.class, "isLogin", false, "IS_LOGIN");
    }


    public UserDao(DaoConfig config) {
        super(config);
    }
    
    public UserDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, a second call on an existing table does nothing instead of
        // raising an error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // This column order fixes the cursor offsets in readEntity and readKey. Adding a column in
        // the middle would shift every later offset, including the key at 37 and isLogin at 38.
        db.execSQL("CREATE TABLE " + constraint + "\"USER\" (" + //
                "\"USER_ID\" TEXT," + // 0: userId
                "\"LOGIN_MODE\" TEXT," + // 1: loginMode
                "\"USER_ACCOUNT\" TEXT," + // 2: userAccount
                "\"CREDENTIAL\" TEXT," + // 3: credential
                "\"BOOK_COIN\" TEXT," + // 4: bookCoin
                "\"BOOK_COUPON\" TEXT," + // 5: bookCoupon
                "\"REG_TIME\" TEXT," + // 6: regTime
                "\"REG_IP\" TEXT," + // 7: regIp
                "\"LAST_LOGIN_TIME\" TEXT," + // 8: lastLoginTime
                "\"LAST_LOGIN_IP\" TEXT," + // 9: lastLoginIp
                "\"STATUS\" TEXT," + // 10: status
                "\"LOGIN_COUNT\" TEXT," + // 11: loginCount
                "\"AVATAR_PIC\" TEXT," + // 12: avatarPic
                "\"NICK_NAME\" TEXT," + // 13: nickName
                "\"BG_PIC\" TEXT," + // 14: bgPic
                "\"OS\" TEXT," + // 15: os
                "\"SEX\" TEXT," + // 16: sex
                "\"TOKEN\" TEXT," + // 17: token
                "\"CHANNEL\" TEXT," + // 18: channel
                "\"GROUP\" TEXT," + // 19: group
                "\"URL\" TEXT," + // 20: url
                "\"IS_SUBSCRIBE\" TEXT," + // 21: isSubscribe
                "\"IS_GIVE\" TEXT," + // 22: isGive
                "\"UNION_ID\" TEXT," + // 23: unionId
                "\"UA_ID\" TEXT," + // 24: uaId
                "\"IDENTIFY\" TEXT," + // 25: identify
                "\"SALT\" TEXT," + // 26: salt
                "\"ADD_TIME\" TEXT," + // 27: addTime
                "\"UPDATE_TIME\" TEXT," + // 28: updateTime
                "\"BIND_MOBILE\" TEXT," + // 29: bindMobile
                "\"IS_SIGN_TIP\" TEXT," + // 30: isSignTip
                "\"BIND_WECHAT\" INTEGER NOT NULL ," + // 31: bindWechat
                "\"BIND_QQ\" INTEGER NOT NULL ," + // 32: bindQQ
                "\"BIND_SINA\" INTEGER NOT NULL ," + // 33: bindSina
                "\"MEMBER\" TEXT," + // 34: member
                "\"EXPIRE\" TEXT," + // 35: expire
                "\"IS_GET_NEW_USER_PRIZE\" TEXT," + // 36: isGetNewUserPrize
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 37: id
                "\"IS_LOGIN\" INTEGER NOT NULL );"); // 38: isLogin
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Dropping removes every stored user row; with ifExists false a missing table raises an
        // error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"USER\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, User entity) {
        // Resets all 39 parameters to NULL, so skipped null strings and a null id are stored as
        // NULL rather than values left from an entity bound earlier on this statement.
        stmt.clearBindings();
 
        // String fields from userId to isSignTip are bound only when non-null, at index = ordinal
        // + 1. For example, status at ordinal 10 goes to index 11.
        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(1, userId);
        }
 
        String loginMode = entity.getLoginMode();
        if (loginMode != null) {
            stmt.bindString(2, loginMode);
        }
 
        String userAccount = entity.getUserAccount();
        if (userAccount != null) {
            stmt.bindString(3, userAccount);
        }
 
        String credential = entity.getCredential();
        if (credential != null) {
            stmt.bindString(4, credential);
        }
 
        String bookCoin = entity.getBookCoin();
        if (bookCoin != null) {
            stmt.bindString(5, bookCoin);
        }
 
        String bookCoupon = entity.getBookCoupon();
        if (bookCoupon != null) {
            stmt.bindString(6, bookCoupon);
        }
 
        // Time fields such as regTime and lastLoginTime are plain strings; no date parsing or
        // formatting happens here.
        String regTime = entity.getRegTime();
        if (regTime != null) {
            stmt.bindString(7, regTime);
        }
 
        String regIp = entity.getRegIp();
        if (regIp != null) {
            stmt.bindString(8, regIp);
        }
 
        String lastLoginTime = entity.getLastLoginTime();
        if (lastLoginTime != null) {
            stmt.bindString(9, lastLoginTime);
        }
 
        String lastLoginIp = entity.getLastLoginIp();
        if (lastLoginIp != null) {
            stmt.bindString(10, lastLoginIp);
        }
 
        String status = entity.getStatus();
        if (status != null) {
            stmt.bindString(11, status);
        }
 
        String loginCount = entity.getLoginCount();
        if (loginCount != null) {
            stmt.bindString(12, loginCount);
        }
 
        String avatarPic = entity.getAvatarPic();
        if (avatarPic != null) {
            stmt.bindString(13, avatarPic);
        }
 
        String nickName = entity.getNickName();
        if (nickName != null) {
            stmt.bindString(14, nickName);
        }
 
        String bgPic = entity.getBgPic();
        if (bgPic != null) {
            stmt.bindString(15, bgPic);
        }
 
        String os = entity.getOs();
        if (os != null) {
            stmt.bindString(16, os);
        }
 
        String sex = entity.getSex();
        if (sex != null) {
            stmt.bindString(17, sex);
        }
 
        String token = entity.getToken();
        if (token != null) {
            stmt.bindString(18, token);
        }
 
        String channel = entity.getChannel();
        if (channel != null) {
            stmt.bindString(19, channel);
        }
 
        // group binds at index 20 like any other string; only its column name needs quoting in SQL
        // text.
        String group = entity.getGroup();
        if (group != null) {
            stmt.bindString(20, group);
        }
 
        String url = entity.getUrl();
        if (url != null) {
            stmt.bindString(21, url);
        }
 
        String isSubscribe = entity.getIsSubscribe();
        if (isSubscribe != null) {
            stmt.bindString(22, isSubscribe);
        }
 
        String isGive = entity.getIsGive();
        if (isGive != null) {
            stmt.bindString(23, isGive);
        }
 
        String unionId = entity.getUnionId();
        if (unionId != null) {
            stmt.bindString(24, unionId);
        }
 
        String uaId = entity.getUaId();
        if (uaId != null) {
            stmt.bindString(25, uaId);
        }
 
        String identify = entity.getIdentify();
        if (identify != null) {
            stmt.bindString(26, identify);
        }
 
        String salt = entity.getSalt();
        if (salt != null) {
            stmt.bindString(27, salt);
        }
 
        String addTime = entity.getAddTime();
        if (addTime != null) {
            stmt.bindString(28, addTime);
        }
 
        String updateTime = entity.getUpdateTime();
        if (updateTime != null) {
            stmt.bindString(29, updateTime);
        }
 
        String bindMobile = entity.getBindMobile();
        if (bindMobile != null) {
            stmt.bindString(30, bindMobile);
        }
 
        // isSignTip at index 31 is the last string before the flag group that fills indices 32 to
        // 34.
        String isSignTip = entity.getIsSignTip();
        if (isSignTip != null) {
            stmt.bindString(31, isSignTip);
        }
        // Primitive booleans cannot be null, so these three are always bound, as 1L for true and
        // 0L for false, matching the INTEGER NOT NULL columns.
        stmt.bindLong(32, entity.getBindWechat() ? 1L: 0L);
        stmt.bindLong(33, entity.getBindQQ() ? 1L: 0L);
        stmt.bindLong(34, entity.getBindSina() ? 1L: 0L);
 
        // member, expire and isGetNewUserPrize resume the nullable string pattern at indices 35 to
        // 37.
        String member = entity.getMember();
        if (member != null) {
            stmt.bindString(35, member);
        }
 
        String expire = entity.getExpire();
        if (expire != null) {
            stmt.bindString(36, expire);
        }
 
        String isGetNewUserPrize = entity.getIsGetNewUserPrize();
        if (isGetNewUserPrize != null) {
            stmt.bindString(37, isGetNewUserPrize);
        }
 
        // A null id leaves parameter 38 NULL. For the INTEGER PRIMARY KEY AUTOINCREMENT column
        // SQLite then assigns a new row id on insert, while a set id is stored as given.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(38, id);
        }
        // isLogin, the last of the 39 parameters, is another primitive flag bound as 1 or 0.
        stmt.bindLong(39, entity.getIsLogin() ? 1L: 0L);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, User entity) {
        stmt.clearBindings();
 
        // As in the other overload, index = ordinal + 1 throughout, so userId at ordinal 0 binds
        // at 1 and isLogin at ordinal 38 binds at 39. Both overloads must change together.
        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(1, userId);
        }
 
        String loginMode = entity.getLoginMode();
        if (loginMode != null) {
            stmt.bindString(2, loginMode);
        }
 
        String userAccount = entity.getUserAccount();
        if (userAccount != null) {
            stmt.bindString(3, userAccount);
        }
 
        String credential = entity.getCredential();
        if (credential != null) {
            stmt.bindString(4, credential);
        }
 
        String bookCoin = entity.getBookCoin();
        if (bookCoin != null) {
            stmt.bindString(5, bookCoin);
        }
 
        String bookCoupon = entity.getBookCoupon();
        if (bookCoupon != null) {
            stmt.bindString(6, bookCoupon);
        }
 
        String regTime = entity.getRegTime();
        if (regTime != null) {
            stmt.bindString(7, regTime);
        }
 
        String regIp = entity.getRegIp();
        if (regIp != null) {
            stmt.bindString(8, regIp);
        }
 
        String lastLoginTime = entity.getLastLoginTime();
        if (lastLoginTime != null) {
            stmt.bindString(9, lastLoginTime);
        }
 
        String lastLoginIp = entity.getLastLoginIp();
        if (lastLoginIp != null) {
            stmt.bindString(10, lastLoginIp);
        }
 
        String status = entity.getStatus();
        if (status != null) {
            stmt.bindString(11, status);
        }
 
        String loginCount = entity.getLoginCount();
        if (loginCount != null) {
            stmt.bindString(12, loginCount);
        }
 
        String avatarPic = entity.getAvatarPic();
        if (avatarPic != null) {
            stmt.bindString(13, avatarPic);
        }
 
        String nickName = entity.getNickName();
        if (nickName != null) {
            stmt.bindString(14, nickName);
        }
 
        String bgPic = entity.getBgPic();
        if (bgPic != null) {
            stmt.bindString(15, bgPic);
        }
 
        String os = entity.getOs();
        if (os != null) {
            stmt.bindString(16, os);
        }
 
        String sex = entity.getSex();
        if (sex != null) {
            stmt.bindString(17, sex);
        }
 
        String token = entity.getToken();
        if (token != null) {
            stmt.bindString(18, token);
        }
 
        String channel = entity.getChannel();
        if (channel != null) {
            stmt.bindString(19, channel);
        }
 
        String group = entity.getGroup();
        if (group != null) {
            stmt.bindString(20, group);
        }
 
        String url = entity.getUrl();
        if (url != null) {
            stmt.bindString(21, url);
        }
 
        String isSubscribe = entity.getIsSubscribe();
        if (isSubscribe != null) {
            stmt.bindString(22, isSubscribe);
        }
 
        String isGive = entity.getIsGive();
        if (isGive != null) {
            stmt.bindString(23, isGive);
        }
 
        String unionId = entity.getUnionId();
        if (unionId != null) {
            stmt.bindString(24, unionId);
        }
 
        String uaId = entity.getUaId();
        if (uaId != null) {
            stmt.bindString(25, uaId);
        }
 
        String identify = entity.getIdentify();
        if (identify != null) {
            stmt.bindString(26, identify);
        }
 
        String salt = entity.getSalt();
        if (salt != null) {
            stmt.bindString(27, salt);
        }
 
        String addTime = entity.getAddTime();
        if (addTime != null) {
            stmt.bindString(28, addTime);
        }
 
        String updateTime = entity.getUpdateTime();
        if (updateTime != null) {
            stmt.bindString(29, updateTime);
        }
 
        String bindMobile = entity.getBindMobile();
        if (bindMobile != null) {
            stmt.bindString(30, bindMobile);
        }
 
        String isSignTip = entity.getIsSignTip();
        if (isSignTip != null) {
            stmt.bindString(31, isSignTip);
        }
        // Flags are bound on every call, as 1L or 0L, to satisfy the NOT NULL columns.
        stmt.bindLong(32, entity.getBindWechat() ? 1L: 0L);
        stmt.bindLong(33, entity.getBindQQ() ? 1L: 0L);
        stmt.bindLong(34, entity.getBindSina() ? 1L: 0L);
 
        String member = entity.getMember();
        if (member != null) {
            stmt.bindString(35, member);
        }
 
        String expire = entity.getExpire();
        if (expire != null) {
            stmt.bindString(36, expire);
        }
 
        String isGetNewUserPrize = entity.getIsGetNewUserPrize();
        if (isGetNewUserPrize != null) {
            stmt.bindString(37, isGetNewUserPrize);
        }
 
        // Same id handling as above: NULL lets SQLite choose the row id.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(38, id);
        }
        stmt.bindLong(39, entity.getIsLogin() ? 1L: 0L);
    }

    @Override
    protected final Long updateKeyAfterInsert(User entity, long rowId) {
        // Writes SQLite's new row id onto the entity, so getKey and hasKey then report the stored
        // row. For example, if the insert produced row 5, getId() now returns 5 and the same value
        // is returned as the key.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(User entity) {
        // A null entity gives a null key. Otherwise the key is the id, which stays null for a User
        // never inserted, loaded or given an id.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(User entity) {
        // False for a User whose id was never set, such as one not yet inserted.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
    @Override
    public User readEntity(Cursor cursor, int offset) {
        // Builds a User from 39 consecutive columns starting at offset. Strings and id become null
        // on SQL NULL, while the four flags use getShort != 0, so a stored 1 gives true and 0
        // gives false. With offset 0, the id comes from column 37 and isLogin from column 38.
        User entity = new User( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // userId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // loginMode
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // userAccount
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // credential
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // bookCoin
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // bookCoupon
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // regTime
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // regIp
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // lastLoginTime
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // lastLoginIp
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // status
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // loginCount
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // avatarPic
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // nickName
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // bgPic
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // os
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // sex
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // token
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // channel
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // group
            cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // url
            cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21), // isSubscribe
            cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22), // isGive
            cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23), // unionId
            cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24), // uaId
            cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25), // identify
            cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26), // salt
            cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27), // addTime
            cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28), // updateTime
            cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29), // bindMobile
            cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30), // isSignTip
            cursor.getShort(offset + 31) != 0, // bindWechat
            cursor.getShort(offset + 32) != 0, // bindQQ
            cursor.getShort(offset + 33) != 0, // bindSina
            cursor.isNull(offset + 34) ? null : cursor.getString(offset + 34), // member
            cursor.isNull(offset + 35) ? null : cursor.getString(offset + 35), // expire
            cursor.isNull(offset + 36) ? null : cursor.getString(offset + 36), // isGetNewUserPrize
            cursor.isNull(offset + 37) ? null : cursor.getLong(offset + 37), // id
            cursor.getShort(offset + 38) != 0 // isLogin
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, User entity, int offset) {
        // Fills an existing User in place, column for column, in the same order as the readEntity
        // that builds a new object.
        entity.setUserId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setLoginMode(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setUserAccount(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setCredential(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setBookCoin(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setBookCoupon(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setRegTime(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setRegIp(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setLastLoginTime(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setLastLoginIp(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setStatus(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setLoginCount(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setAvatarPic(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setNickName(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setBgPic(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setOs(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setSex(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setToken(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setChannel(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setGroup(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setUrl(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setIsSubscribe(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        entity.setIsGive(cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22));
        entity.setUnionId(cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23));
        entity.setUaId(cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24));
        entity.setIdentify(cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25));
        entity.setSalt(cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26));
        entity.setAddTime(cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27));
        entity.setUpdateTime(cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28));
        entity.setBindMobile(cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29));
        entity.setIsSignTip(cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30));
        // Flag columns are NOT NULL, so they are read without an isNull check, and any non-zero
        // value reads as true.
        entity.setBindWechat(cursor.getShort(offset + 31) != 0);
        entity.setBindQQ(cursor.getShort(offset + 32) != 0);
        entity.setBindSina(cursor.getShort(offset + 33) != 0);
        entity.setMember(cursor.isNull(offset + 34) ? null : cursor.getString(offset + 34));
        entity.setExpire(cursor.isNull(offset + 35) ? null : cursor.getString(offset + 35));
        entity.setIsGetNewUserPrize(cursor.isNull(offset + 36) ? null : cursor.getString(offset + 36));
        // id is read as a Long and stays null when the column is NULL, unlike the primitive flags
        // around it.
        entity.setId(cursor.isNull(offset + 37) ? null : cursor.getLong(offset + 37));
        entity.setIsLogin(cursor.getShort(offset + 38) != 0);
     }
    
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is column 37 of the entity's block, not column 0, because _id was declared after
        // the first 37 columns. With offset 2, for example, it would come from column 39.
        return cursor.isNull(offset + 37) ? null : cursor.getLong(offset + 37);
    }    

}
