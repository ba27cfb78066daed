/*
 * TextView that justifies text by painting it itself. Each line except the last, and except lines
 * that end a paragraph, is spread character by character across the visible width. onDraw walks
 * the Layout's lines and shares the baseline and width with drawScaledText through fields. A
 * paragraph's two leading full-width spaces are drawn at natural size before the spacing starts.
 * setText normalizes line breaks and tabs so these checks see plain newlines and full-width
 * indents.
 */
package com.priritor.baiwancangshu.widget.readview;

import android.content.Context;
import android.graphics.Canvas;
import android.text.Layout;
import android.text.TextPaint;
import android.support.annotation.ColorInt;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.widget.TextView;

import com.ali.fixHelper;

public class AlignTextView extends TextView {

public AlignTextView(Context context){super(context);}

public AlignTextView(Context context,@Nullable AttributeSet attrs){super(context,attrs);}

public AlignTextView(Context context,@Nullable AttributeSet attrs,int defStyle){super(context,attrs,defStyle);}

private boolean isFirstLineOfParagraph(int lineNum,String text){
    if(!text.startsWith("\u3000\u3000"))return false;
    int start=getLayout().getLineStart(lineNum);
    // A line opens a paragraph only at the start of the text or right after a newline.
    return start==0||getText().charAt(start-1)=='\n';
}

private void drawScaledText(Canvas canvas,int lineIndex,String line,float lineWidthT2){
    TextPaint paint=getPaint();
    float x=getPaddingLeft();
    if(isFirstLineOfParagraph(lineIndex,line)){
        String blanks="\u3000\u3000";
        canvas.drawText(blanks,x,mLineY,paint);
        x+=Layout.getDesiredWidth(blanks,paint);
        line=line.substring(2);
    }
    // Spreads the spare width over the gaps between characters: a visible width of 300 px, a
    // measured line of 270 px and 7 characters give 5 px per gap. A single character gets no gap.
    float gap=line.length()>1?(mVisibleWidth-lineWidthT2)/(line.length()-1):0;
    for(int i=0;i<line.length();i++){
        String c=String.valueOf(line.charAt(i));
        canvas.drawText(c,x,mLineY,paint);
        x+=Layout.getDesiredWidth(c,paint)+gap;
    }
}

private int mLineY;
private int mVisibleWidth;

static {fixHelper.fixfunc(new int[]{100, 101, 102, 103, 104, 105});}

private boolean needScale(String text){
    // A line ending in a newline closes a paragraph and is drawn unscaled.
    return text.length()>0&&text.charAt(text.length()-1)!='\n';
}

/**
 * Does not call super.onDraw, so only the line text is painted, in the current text colour and
 * drawable state.
 */
protected void onDraw(Canvas canvas){
    Layout layout=getLayout();
    if(layout==null)return;
    TextPaint paint=getPaint();
    paint.setColor(getCurrentTextColor());
    paint.drawableState=getDrawableState();
    mVisibleWidth=getMeasuredWidth()-getPaddingLeft()-getPaddingRight();
    String text=getText().toString();
    for(int i=0;i<layout.getLineCount();i++){
        mLineY=getPaddingTop()+layout.getLineBaseline(i);
        String line=text.substring(layout.getLineStart(i),layout.getLineEnd(i));
        if(needScale(line)&&i<layout.getLineCount()-1){
            drawScaledText(canvas,i,line,Layout.getDesiredWidth(line,paint));
        }else{
            // The newline is stripped so it is not passed to drawText.
            canvas.drawText(line.replace("\n",""),getPaddingLeft(),mLineY,paint);
        }
    }
}

public void setText(CharSequence text,BufferType type){
    // CRLF becomes LF and each tab becomes two full-width spaces, the indent
    // isFirstLineOfParagraph looks for.
    super.setText(text==null?null:text.toString().replace("\r\n","\n").replace("\t","\u3000\u3000"),type);
}

public void setTextColor(@ColorInt int color){
    super.setTextColor(color);
    // onDraw paints with getPaint directly, so the paint colour is updated too and the view
    // redrawn.
    getPaint().setColor(color);
    invalidate();
}
}
