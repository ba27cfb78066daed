/*
 * Generic wrapper that forwards save, update, delete and query calls to one greenDAO DAO. T is the
 * entity type and K is its key type.
 */
package com.priritor.baiwancangshu.gen;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.query.QueryBuilder;

import java.util.List;

/**
 * 对一个DAO的增删改查
 */
public class BaseDbHelp<T, K> {
    private AbstractDao<T, K> mDao;

    @SuppressWarnings("unchecked")
    public BaseDbHelp(AbstractDao<T, ?> dao) {
        // The cast is unchecked. K must match the DAO's real key type, or a wrong key type fails
        // only when a key is used.
        mDao = (AbstractDao<T, K>) dao;
    }

    public void save(T item) {
        mDao.insert(item);
    }

    public void saveOrUpdate(T item) {
        mDao.insertOrReplace(item);
    }

    public void saveOrUpdate(List<T> list) {
        mDao.insertOrReplaceInTx(list);
    }

    public void update(T item) {
        mDao.update(item);
    }

    public void delete(T item) {
        mDao.delete(item);
    }

    public void deleteAll() {
        mDao.deleteAll();
    }

    public T query(K key) {
        return mDao.load(key);
    }

    /**
     * params fill the ? placeholders in where, in order.
     */
    public List<T> query(String where, String... params) {
        return mDao.queryRaw(where, params);
    }

    public List<T> queryAll() {
        return mDao.loadAll();
    }

    public QueryBuilder<T> queryBuilder() {
        return mDao.queryBuilder();
    }
}
