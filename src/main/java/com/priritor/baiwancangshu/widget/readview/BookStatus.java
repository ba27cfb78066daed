/*
 * Outcomes of a page move, as pagefactory's nextPage and prePage return them.
 */
package com.priritor.baiwancangshu.widget.readview;

public enum BookStatus {
    NO_PRE_PAGE,
    NO_NEXT_PAGE,
    PRE_CHAPTER_LOAD_FAILURE,
    NEXT_CHAPTER_LOAD_FAILURE,
    LOAD_SUCCESS;
}
