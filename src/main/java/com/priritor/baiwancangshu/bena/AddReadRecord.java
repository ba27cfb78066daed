package com.priritor.baiwancangshu.bena;

/**
 * 添加阅读记录
 */
public class AddReadRecord {
}
