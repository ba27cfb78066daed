package com.priritor.baiwancangshu.widget.readview;

import android.content.Context;
import android.graphics.Canvas;
import android.support.annotation.ColorInt;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.widget.TextView;

import com.ali.fixHelper;

public class AlignTextView extends TextView {

public AlignTextView(Context context){super(context);}

public AlignTextView(Context context,@Nullable AttributeSet attrs){super(context,attrs);}

public AlignTextView(Context context,@Nullable AttributeSet attrs,int defStyle){super(context,attrs,defStyle);}

private native boolean isFirstLineOfParagraph(int lineNum,String text);

private native void drawScaledText(Canvas canvas,int lineIndex,String line,float lineWidthT2);

private int mLineY;
private int mVisibleWidth;

static {fixHelper.fixfunc(new int[]{100, 101, 102, 103, 104, 105});}

private native boolean needScale(String text);

protected native void onDraw(Canvas canvas);

public native void setText(CharSequence text,BufferType type);

public native void setTextColor(@ColorInt int color);
}
