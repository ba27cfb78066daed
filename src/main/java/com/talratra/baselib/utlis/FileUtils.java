/*
 * Stores and loads Java-serialized objects as named files under a private app directory obtained
 * from Context.getDir, which creates that directory if it is missing; failures are printed and
 * turned into false or null rather than thrown.
 */
package com.talratra.baselib.utlis;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * 章节等对象按 目录/文件名 存于应用私有目录 (context.getDir(dirName))
 */
public class FileUtils {

    private static File getFile(Context context, String dirName, String fileName) {
        return new File(context.getDir(dirName, Context.MODE_PRIVATE), fileName);
    }

    public static boolean write(Context context, String dirName, String fileName, Object object) {
        ObjectOutputStream out = null;
        try {
            out = new ObjectOutputStream(new FileOutputStream(getFile(context, dirName, fileName)));
            // The object and everything it references must be Serializable; otherwise writeObject
            // throws and write() returns false.
            out.writeObject(object);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        } finally {
            close(out);
        }
    }

    public static Object read(Context context, String dirName, String fileName) {
        File file = getFile(context, dirName, fileName);
        if (!file.exists()) {
            return null;
        }
        ObjectInputStream in = null;
        try {
            in = new ObjectInputStream(new FileInputStream(file));
            // null comes back for a missing file, for any read or class failure and for a stored
            // null, so callers cannot tell these apart.
            return in.readObject();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            close(in);
        }
    }

    public static boolean checkFilePathExists(String path) {
        // Takes a full path rather than a directory and file name, so it is not tied to getDir.
        return new File(path).exists();
    }

    public static boolean deleteFile(Context context, String dirName, String fileName) {
        return getFile(context, dirName, fileName).delete();
    }

    private static void close(java.io.Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
