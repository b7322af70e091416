/*
 * Thin wrapper over the private "mysp" SharedPreferences file. Reads return "", false or 0 for
 * missing keys, and each write opens its own editor for a single key.
 */
package app.base.ui;

import android.content.Context;
import android.content.SharedPreferences;

import com.belraren.base.BaseApplication;

public class PreferenceStore {

    public Context mContext;
    /**
     * Opened once in the constructor, so every method works on the same file.
     */
    public SharedPreferences prefs;

    public PreferenceStore(Context context) {
        this.mContext = context;
        this.prefs = context.getSharedPreferences("mysp", Context.MODE_PRIVATE);
    }

    public String getString(String key) {
        return this.prefs.getString(key, "");
    }

    public boolean getBoolean(String key) {
        return this.prefs.getBoolean(key, false);
    }

    public int getInt(String key) {
        return this.prefs.getInt(key, 0);
    }

    public void putBoolean(String key, boolean value) {
        SharedPreferences.Editor editor = this.prefs.edit();
        editor.putBoolean(key, value);
        // commit writes to disk synchronously, so each put blocks the calling thread until the
        // write ends.
        editor.commit();
        editor.apply();
    }

    public void putInt(String key, int value) {
        SharedPreferences.Editor editor = this.prefs.edit();
        editor.putInt(key, value);
        editor.commit();
        editor.apply();
    }

    public void putString(String key, String value) {
        SharedPreferences.Editor editor = this.prefs.edit();
        editor.putString(key, value);
        editor.commit();
        editor.apply();
    }

    /**
     * Strings are stored as they are, other values as their Gson JSON.
     */
    public void put(String key, Object value) {
        // A null value is passed on as a null string, and SharedPreferences treats that as
        // removing the key. Example: an Integer 5 is stored as "5", and a list of 1 and 2 as
        // "[1,2]".
        putString(key, value == null || value instanceof String ? (String) value : BaseApplication.gson.toJson(value));
    }

    /**
     * Same as putString.
     */
    public void save(String key, String value) {
        putString(key, value);
    }
}
