/*
 * Deletion result, where recordId may name several records in one string.
 */
package com.priritor.baiwancangshu.bena;

/**
 * 删除阅读记录, recordId 为删除的记录id(逗号分隔)
 */
public class DelReadRecord {
    private String recordId;

    public String getRecordId() {
        return recordId;
    }
}
