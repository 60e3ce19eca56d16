/*
 * Reads a boolean from the default shared preferences by resource key, returning true when unset.
 */
package Logics;

import android.content.Context;
import android.preference.PreferenceManager;

public class PreferenceFactory {
    public static boolean getBooleanPreference(int keyId, Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean(context.getString(keyId), true);
    }
}
