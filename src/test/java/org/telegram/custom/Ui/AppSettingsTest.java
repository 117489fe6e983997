/*
 * Reads two AppSettings values at their defaults, changes them, and checks both the getters and
 * the raw "appsettings" preferences.
 */
package org.telegram.custom.Ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.telegram.messenger.ApplicationLoader;

@RunWith(RobolectricTestRunner.class)
public class AppSettingsTest {
    @Test
    public void settingsGiveTheirDefaultThenTheStoredValue() {
        assertTrue(AppSettings.playGifAsVideo());
        assertEquals(1, AppSettings.clickOnProfilePicType());

        AppSettings.setPlayGifAsVideo(false);
        AppSettings.setclickOnProfilePicType(3);

        assertFalse(AppSettings.playGifAsVideo());
        assertEquals(3, AppSettings.clickOnProfilePicType());
        SharedPreferences stored = ApplicationLoader.applicationContext.getSharedPreferences("appsettings", Context.MODE_PRIVATE);
        // Each raw read uses the old default as its fallback, so passing proves the setter wrote
        // the key rather than the read falling back.
        assertFalse(stored.getBoolean("playgifasvideo", true));
        assertEquals(3, stored.getInt("clickonprofilepictype", 1));
    }
}
