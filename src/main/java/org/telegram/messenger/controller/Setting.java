/*
 * Gives subclasses boolean and int access to one private SharedPreferences file, opened on the
 * first setupSetting call and committed on every write.
 */
package org.telegram.messenger.controller;

import android.content.Context;
import android.content.SharedPreferences;

import org.telegram.messenger.ApplicationLoader;

public class Setting {
    protected String PREF_NAME;
    private int PRIVATE_MODE = Context.MODE_PRIVATE;
    private SharedPreferences pref;
    private SharedPreferences.Editor editor;
    private Context _context;

    /**
     * Only the first call takes effect: once pref is set, a later call with another name leaves
     * the open file and PREF_NAME unchanged, so every getter and setter keeps using the first
     * file.
     */
    protected void setupSetting(String name) {
        if (pref == null) {
            _context = ApplicationLoader.applicationContext;
            PREF_NAME = name;
            pref = _context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
            editor = pref.edit();
        }
    }
    protected Boolean getBoolean(String key, boolean defaultValue) {
        setupSetting(PREF_NAME);
        return pref.getBoolean(key, defaultValue);
    }
    protected void setBoolean(String key, boolean value) {
        setupSetting(PREF_NAME);
        editor.putBoolean(key, value);
        // commit writes synchronously before the setter returns; setInt does the same.
        editor.commit();
    }

    protected int getInt(String key, int defaultValue) {
        setupSetting(PREF_NAME);
        return pref.getInt(key, defaultValue);
    }
    protected void setInt(String key, int value) {
        setupSetting(PREF_NAME);
        editor.putInt(key, value);
        editor.commit();
    }

}
