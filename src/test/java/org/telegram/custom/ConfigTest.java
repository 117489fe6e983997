/*
 * Checks under Robolectric that the manifest's ApplicationLoader is created and published as the
 * shared context. It also checks that config's forward-without-quote flag starts false and is
 * written to the "myconfig" preferences once set.
 */
package org.telegram.custom;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.telegram.messenger.ApplicationLoader;

@RunWith(RobolectricTestRunner.class)
public class ConfigTest {
    @Test
    public void startsFromTheManifestsApplication() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof ApplicationLoader);
        // The very same object shows that onCreate ran before the test and set the static context.
        assertSame(RuntimeEnvironment.getApplication(), ApplicationLoader.applicationContext);
    }

    @Test
    public void forwardWithoutQuoteIsStored() {
        assertFalse(config.getforward_noq());
        config.setforward_noq(true);
        assertTrue(config.getforward_noq());
        assertTrue(ApplicationLoader.applicationContext.getSharedPreferences("myconfig", Context.MODE_PRIVATE)
                .getBoolean("getforward_noq", false));
    }
}
