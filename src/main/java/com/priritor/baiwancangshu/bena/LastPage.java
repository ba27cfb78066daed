package com.priritor.baiwancangshu.bena;

/**
 * 读完本书后的推荐栏目
 */
public class LastPage extends ColumnInfoBean {
}
