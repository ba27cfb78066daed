/*
 * Callbacks that each take the current chapter content; three of them return a ChapterContent, and
 * changeCurrent returns nothing.
 */
package com.priritor.baiwancangshu.widget.readview;

import com.priritor.baiwancangshu.bena.ChapterContent;

public interface ChapterChangedListener{
     ChapterContent preChapter(ChapterContent currentChapterContent);
     ChapterContent currentChapter(ChapterContent currentChapterContent);
     ChapterContent nextChapter(ChapterContent currentChapterContent);
     void changeCurrent(ChapterContent currentChapterContent);
}
