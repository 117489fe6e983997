/*
 * Keeps one boolean flag in the private SharedPreferences file "myconfig" through static
 * accessors.
 */
package org.telegram.custom;

import android.content.Context;
import android.content.SharedPreferences;

import org.telegram.messenger.ApplicationLoader;

public class config {
    public static SharedPreferences mysetting;
    public static SharedPreferences.Editor myeditor;

    /**
     * Re-fetches the preferences and a new editor each call; both accessors call this first so the
     * statics are set.
     */
    public static void config(){
        mysetting = ApplicationLoader.applicationContext.getSharedPreferences("myconfig", Context.MODE_PRIVATE);
        myeditor = mysetting.edit();
    }

    public static boolean getforward_noq(){
        config();
        return  mysetting.getBoolean("getforward_noq", false);
    }
    public static void setforward_noq(boolean b){
        config();
        // commit writes synchronously under the same key the getter reads.
        myeditor.putBoolean("getforward_noq",b).commit();
    }

}
