/*
 * Persists Serializable objects with Java serialization, one file per key in a data_cache folder
 * inside the app cache directory. Both operations are synchronized on the instance, and a failed
 * write or read removes the file so later reads don't hit a broken entry.
 */
package com.priritor.baiwancangshu.utlis;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

/**
 * 按key把Serializable对象缓存到应用缓存目录
 */
public class CacheHelper {
    private File cacheDir;

    public CacheHelper(Context context) {
        cacheDir = new File(context.getCacheDir(), "data_cache");
    }

    private File getFile(String key) {
        // The file name is the key's hashCode in decimal, e.g. key "a" gives file "97".
        return new File(cacheDir, String.valueOf(key.hashCode()));
    }

    public synchronized void put(String key, Serializable value) {
        // The folder is created lazily on the first write.
        if (!cacheDir.exists()) {
            cacheDir.mkdirs();
        }
        ObjectOutputStream out = null;
        try {
            out = new ObjectOutputStream(new FileOutputStream(getFile(key)));
            out.writeObject(value);
        } catch (Exception e) {
            e.printStackTrace();
            // A failed write deletes the partially written file.
            getFile(key).delete();
        } finally {
            try {
                if (out != null) out.close();
            } catch (Exception ignored) {
            }
        }
    }

    public synchronized Object getAsSerializable(String key) {
        File file = getFile(key);
        // A missing entry returns null; an unreadable one is deleted and also returns null.
        if (!file.exists()) {
            return null;
        }
        ObjectInputStream in = null;
        try {
            in = new ObjectInputStream(new FileInputStream(file));
            return in.readObject();
        } catch (Exception e) {
            e.printStackTrace();
            file.delete();
            return null;
        } finally {
            try {
                if (in != null) in.close();
            } catch (Exception ignored) {
            }
        }
    }
}
