/*
 * Shows an MToast at xxhdpi and inspects the toast that Robolectric recorded. Its text view
 * carries the message with equal padding on every side, and the toast sits bottom-centred, raised
 * by 50 dp, with the duration that was passed in.
 */
package org.telegram.custom;

import static org.junit.Assert.assertEquals;

import android.view.Gravity;
import android.widget.TextView;
import android.widget.Toast;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;
import org.telegram.messenger.R;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "xxhdpi")
public class MToastTest {
    @Test
    public void showsTextPaddedAboveTheBottom() {
        MToast.makeText(RuntimeEnvironment.getApplication(), "saved", Toast.LENGTH_LONG).show();

        // ShadowToast keeps the last toast shown, so the view MToast built can be read back after
        // show().
        Toast toast = ShadowToast.getLatestToast();
        TextView text = toast.getView().findViewById(R.id.txttoast);
        assertEquals("saved", text.getText().toString());
        // 480 dpi: 8 dp is 24 px, 50 dp is 150 px
        assertEquals(24, text.getPaddingLeft());
        assertEquals(24, text.getPaddingTop());
        assertEquals(24, text.getPaddingRight());
        assertEquals(24, text.getPaddingBottom());
        assertEquals(Gravity.BOTTOM | Gravity.CENTER, toast.getGravity());
        assertEquals(150, toast.getYOffset());
        assertEquals(Toast.LENGTH_LONG, toast.getDuration());
    }
}
