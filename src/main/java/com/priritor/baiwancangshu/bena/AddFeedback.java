package com.priritor.baiwancangshu.bena;

/**
 * 添加意见反馈
 */
public class AddFeedback {
}
