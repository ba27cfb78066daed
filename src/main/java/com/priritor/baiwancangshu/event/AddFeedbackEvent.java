/*
 * Declares no fields, so an instance carries no data beyond its type.
 */
package com.priritor.baiwancangshu.event;

public class AddFeedbackEvent {

    public AddFeedbackEvent(){

    }

}
