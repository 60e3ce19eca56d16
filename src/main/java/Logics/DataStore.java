/*
 * Saves and loads one Java-serialized object per key, each in its own private app file named by
 * the key.
 */
package Logics;

import android.content.Context;

import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

public class DataStore<T> {
    private final Context context;

    public DataStore(Context context) {
        this.context = context;
    }

    public T getObject(String key) throws Exception {
        // A missing file yields null rather than an exception.
        if (!context.getFileStreamPath(key).exists())
            return null;
        try (ObjectInputStream in = new ObjectInputStream(context.openFileInput(key))) {
            return (T) in.readObject();
        }
    }

    public void setObject(String key, T value) {
        // MODE_PRIVATE replaces any existing file, and any failure is rethrown unchecked.
        try (ObjectOutputStream out = new ObjectOutputStream(context.openFileOutput(key, Context.MODE_PRIVATE))) {
            out.writeObject(value);
        } catch (Exception err) {
            throw new RuntimeException(err);
        }
    }
}
