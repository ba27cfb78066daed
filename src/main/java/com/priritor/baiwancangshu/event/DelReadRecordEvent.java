/*
 * A class with no fields; its explicit constructor does nothing.
 */
package com.priritor.baiwancangshu.event;

public class DelReadRecordEvent {
    public DelReadRecordEvent(){

    }
}
