/*
 * Groups chapters under a name and derives two bindable flags from their state. checked means
 * every chapter that is not saved is checked, and have means every chapter is saved. setChecked
 * pushes a group-level choice down to the unsaved chapters, while notifyCheck recomputes the group
 * flag from them and notifies the binding. isHave recomputes have on every read, so it never
 * returns a stale value.
 */
package com.priritor.baiwancangshu.bena;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.github.zalmefen.recyclerview.BR;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ChapterGroup extends BaseObservable implements Serializable{

    private String name;
    /**
     * Set directly by setChecked or derived by notifyCheck, and read through the bindable
     * isChecked.
     */
    private boolean checked;
    private boolean have;


    private boolean visibility =false;

    /**
     * Starts empty rather than null. setChapterList stores the given reference as is.
     */
    private List<ChapterInfoBean> chapterList = new ArrayList<>();

    public ChapterGroup(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    @Bindable
    public boolean isChecked() {
        return checked;
    }

    /**
     * Skips saved chapters so they keep their own check state. No property change fires here, so
     * bound views see the new value only after a later notification.
     */
    public void setChecked(boolean checked) {
        this.checked = checked;
        for(ChapterInfoBean chapterInfoBean : chapterList){
            if(!chapterInfoBean.isSave()){
                chapterInfoBean.setCheck(checked);
            }
        }
    }

    public boolean isVisibility() {
        return visibility;
    }

    public void setVisibility(boolean visibility) {
        this.visibility = visibility;
    }

    public List<ChapterInfoBean> getChapterList() {
        return chapterList;
    }

    public void setChapterList(List<ChapterInfoBean> chapterList) {
        this.chapterList = chapterList;
    }

    // 27 and 39 are data binding property ids
    public void notifyCheck(){
        // Starts true and clears on the first unsaved chapter found unchecked. The inner loop only
        // compares against a chapter already known to be checked, so the result is true exactly
        // when all unsaved chapters are checked. An empty list, or one with only saved chapters,
        // stays true. For example, the states [saved, checked, unchecked] give false.
        checked = true;

        for(int i=0;i<chapterList.size();i++){
            ChapterInfoBean chapter1 = chapterList.get(i);
            if(chapter1.isSave()){
                continue;
            }
            if(!chapter1.isCheck()) {
                checked = false;
                break;
            }else{
                boolean b = true;
                for(int n = i+1;n<chapterList.size();n++){
                    ChapterInfoBean chapter2 = chapterList.get(n);
                    if(chapter2.isSave()){
                        continue;
                    }
                    if(chapter1.isCheck() != chapter2.isCheck()){
                        b = false;
                        break;
                    }
                }
                if(!b){
                    checked = false;
                    break;
                }
            }
        }
        notifyPropertyChanged(BR.checked);
    }

    public void notifyHave(){
            // Becomes false at the first chapter that is not saved. The inner comparison only runs
            // for saved chapters, so have ends true exactly when every chapter is saved, including
            // when the list is empty.
            have = true;
            for(int i=0;i<chapterList.size();i++){
                ChapterInfoBean chapter1 = chapterList.get(i);
                if(!chapter1.isSave()){
                    have = false;
                    notifyPropertyChanged(BR.have);
                    return;
                }
                for(int n = i+1;n<chapterList.size();n++){
                    ChapterInfoBean chapter2 = chapterList.get(n);
                    if(chapter1.isSave() != chapter2.isSave()){
                        have = false;
                        notifyPropertyChanged(BR.have);
                        return;
                    }
                }
            }
        notifyPropertyChanged(BR.checked);
    }

    @Bindable
    public boolean isHave() {
        // Recomputes have from the chapter list before returning it, so each read reflects the
        // current save states and also fires a property change.
        notifyHave();
        return have;
    }
}
