/*
 * Declares no fields and relies on the default constructor, carrying no data.
 */
package com.priritor.baiwancangshu.event;

public class SendCodeEvent {
}
