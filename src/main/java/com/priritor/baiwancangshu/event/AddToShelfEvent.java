/*
 * Carries a book id string that getBookId returns.
 */
package com.priritor.baiwancangshu.event;

public class AddToShelfEvent {
    public AddToShelfEvent(String bookId){
        this.bookId = bookId;
    }

    /**
     * Leaves bookId unset, so getBookId returns null for instances built this way.
     */
    public AddToShelfEvent(){

    }

    public String getBookId(){
        return this.bookId;
    }

    String bookId;
}
