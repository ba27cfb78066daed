/*
 * Has no fields or explicit constructor, so the type itself is the whole payload.
 */
package com.priritor.baiwancangshu.event;

public class PaySuccessEvent {
}
