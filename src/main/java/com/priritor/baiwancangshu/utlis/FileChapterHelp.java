/*
 * Resolves a named file inside an app-private directory.
 */
package com.priritor.baiwancangshu.utlis;

import android.content.Context;

import java.io.File;

public class FileChapterHelp {

    /**
     * 获得存取路径
     */
    public File getChapterFile(Context context, String dirName, String fileName) {
        File file = null;
        try {
            //文件存储路径（存储内部）
            file = new File(context.getDir(dirName, Context.MODE_PRIVATE), fileName);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return file;
    }
}
