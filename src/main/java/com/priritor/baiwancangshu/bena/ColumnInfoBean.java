/*
 * Describes one content column with these values, all held as strings: name, id, image, position,
 * fee scale, free chapter and time windows, status, shelf time, source and sort order. A nested
 * holder keeps a total and the column's entries. getColumnList and setColumnList reach through
 * that holder and create it when absent, so callers can treat the entries as a direct property.
 * checked and page are extra values not tied to the other fields, and checked is exposed to data
 * binding.
 */
package com.priritor.baiwancangshu.bena;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ColumnInfoBean extends BaseObservable implements Serializable{

    private String listName;
    private String listId;
    private String listSrcimg;
    private String listPosition;
    private String feeScale;
    private String freeStartChapters;
    private String freeEndChapters;
    private String freeStartTime;
    private String freeEndTime;
    private String status;
    private String shelfTime;
    private String listSource;
    private String sort;
    /**
     * May be null until it is set; getColumnList and setColumnList create it on demand.
     */
    private ListDetailBean listDetail;

    public String getListName() {
        return listName;
    }

    public void setListName(String listName) {
        this.listName = listName;
    }

    public String getListId() {
        return listId;
    }

    public void setListId(String listId) {
        this.listId = listId;
    }

    public String getListSrcimg() {
        return listSrcimg;
    }

    public void setListSrcimg(String listSrcimg) {
        this.listSrcimg = listSrcimg;
    }

    public String getListPosition() {
        return listPosition;
    }

    public void setListPosition(String listPosition) {
        this.listPosition = listPosition;
    }

    public String getFeeScale() {
        return feeScale;
    }

    public void setFeeScale(String feeScale) {
        this.feeScale = feeScale;
    }

    public String getFreeStartChapters() {
        return freeStartChapters;
    }

    public void setFreeStartChapters(String freeStartChapters) {
        this.freeStartChapters = freeStartChapters;
    }

    public String getFreeEndChapters() {
        return freeEndChapters;
    }

    public void setFreeEndChapters(String freeEndChapters) {
        this.freeEndChapters = freeEndChapters;
    }

    public String getFreeStartTime() {
        return freeStartTime;
    }

    public void setFreeStartTime(String freeStartTime) {
        this.freeStartTime = freeStartTime;
    }

    public String getFreeEndTime() {
        return freeEndTime;
    }

    public void setFreeEndTime(String freeEndTime) {
        this.freeEndTime = freeEndTime;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getShelfTime() {
        return shelfTime;
    }

    public void setShelfTime(String shelfTime) {
        this.shelfTime = shelfTime;
    }

    public String getListSource() {
        return listSource;
    }

    public void setListSource(String listSource) {
        this.listSource = listSource;
    }

    public String getSort() {
        return sort;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public ListDetailBean getListDetail() {
        return listDetail;
    }

    public void setListDetail(ListDetailBean listDetail) {
        this.listDetail = listDetail;
    }


    //扩展字段
    boolean checked;
    /**
     * page is only stored and returned; nothing in this class reads it.
     */
    Page page;

    /**
     * Creates an empty ListDetailBean, and then an empty ArrayList, when either is missing, so
     * this never returns null. The list returned is the one stored, so adding to it changes this
     * bean: on a fresh object, getColumnList().add(x) leaves x at
     * getListDetail().getList().get(0).
     */
    public List<ColumnListBean> getColumnList(){
        if(listDetail == null){
            listDetail = new ListDetailBean();
        }
        if(listDetail.getList() == null){
            listDetail.setList(new ArrayList<>());
        }
        return listDetail.getList();
    }

    /**
     * Passing null is allowed; the next getColumnList call replaces it with a new empty list.
     */
    public void setColumnList(List<ColumnListBean> columnList){
        if(listDetail == null){
            listDetail = new ListDetailBean();
        }
        listDetail.setList(columnList);
    }


    @Bindable
    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public Page getPage() {
        return page;
    }

    public void setPage(Page page) {
        this.page = page;
    }

    public static class ListDetailBean implements Serializable{

        /**
         * total is text kept apart from list, and it is not updated when entries are added or
         * replaced.
         */
        private String total;
        private List<ColumnListBean> list;

        public String getTotal() {
            return total;
        }

        public void setTotal(String total) {
            this.total = total;
        }

        public List<ColumnListBean> getList() {
            return list;
        }

        public void setList(List<ColumnListBean> list) {
            this.list = list;
        }
    }


}
