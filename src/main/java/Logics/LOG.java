/*
 * Writes messages to Android's info log under the tag "LOG".
 */
package Logics;

import android.util.Log;

public class LOG {
    public static void logSimple(String message) {
        Log.i("LOG", message);
    }
}
