package com.priritor.baiwancangshu.bena;

/**
 * 绑定手机
 */
public class BindPhone {
}
