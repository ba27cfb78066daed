/*
 * Opens the app database file baiwancangshu-db and keeps a static DbManage holding the helper, the
 * writable database, the DaoMaster and the DaoSession; other code reaches the DAOs through
 * getInstance().
 */
package com.priritor.baiwancangshu.gen;

import android.database.sqlite.SQLiteDatabase;

import com.priritor.baiwancangshu.BaiWanApp;

public class DbManage {
	private DaoMaster mDaoMaster;
	private DaoSession mDaoSession;
	private DaoMaster.DevOpenHelper mHelper;
	private SQLiteDatabase db;
	private static DbManage dbManage;

	/**
	 * Each call builds a new instance and opens the database again, replacing the stored instance.
	 */
	public static DbManage initDb(){
		dbManage = new DbManage();
		dbManage.setDatabase();
		return dbManage;
	}
	public static DbManage getInstance(){//应该是单例模式,否则对象要传来传去,而且是同一个数据库的对象
		if (dbManage==null){
			initDb();
		}
		return dbManage;
	}
	public void setDatabase(){
		mHelper = new DaoMaster.DevOpenHelper(BaiWanApp.getInstance(),"baiwancangshu-db",null);//数据库名baiwancangshu-db
		db = mHelper.getWritableDatabase();
		mDaoMaster = new DaoMaster(db);//这个是写数据库的,有写的权限
		mDaoSession = mDaoMaster.newSession();
	}
	public DaoSession getDaoSession() {
		return mDaoSession;
	}
	public SQLiteDatabase getDb() {
		return db;
	}

	public static UserDao getUserDao(){
		return DbManage.getInstance().getDaoSession().getUserDao();
	}

}
