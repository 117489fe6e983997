/*
 * Feeds hand-written JSON to PModel, SentencesModel and V2SponsModel and checks which getter
 * returns each key. It also checks what a key of the wrong type does to the keys read after it,
 * and which defaults V2SponsModel keeps when keys are absent.
 */
package org.telegram.custom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.telegram.custom.Models.PModel;
import org.telegram.custom.Models.SentencesModel;

@RunWith(RobolectricTestRunner.class)
public class ModelsTest {
    @Test
    public void proxyModelReadsEveryKey() throws Exception {
        // The short keys map to getters: a to getIp, u to getUs, p to getPs, s to getSe, notifid
        // to getAllowednotif and po to getPr; "network" and "rat" are supplied, but no getter for
        // them is checked.
        PModel m = new PModel(new JSONObject("{\"a\":\"127.0.0.1\",\"u\":\"user\",\"p\":\"pass\",\"s\":\"secret\","
                + "\"sponspos\":\"13\",\"notifid\":\"n1\",\"network\":\"wifi\",\"po\":1080,\"rat\":3,"
                + "\"spons\":true,\"l\":true,\"ol\":true}"));
        assertEquals("127.0.0.1", m.getIp());
        assertEquals("user", m.getUs());
        assertEquals("pass", m.getPs());
        assertEquals("secret", m.getSe());
        assertEquals("13", m.getSponsPos());
        assertEquals("n1", m.getAllowednotif());
        assertEquals(1080, m.getPr());
        assertTrue(m.getSpons());
        assertTrue(m.getL());
        assertTrue(m.getOl());
    }

    @Test
    public void proxyModelStopsAtTheFirstKeyOfTheWrongType() throws Exception {
        // "rat" holds a string where a number is expected. "spons" and "l" are true in the input
        // yet read back false, so they are read after "rat" and skipped once it fails. "a", read
        // earlier, survives, and the constructor still returns normally.
        PModel m = new PModel(new JSONObject("{\"a\":\"127.0.0.1\",\"rat\":\"many\",\"spons\":true,\"l\":true}"));
        assertEquals("127.0.0.1", m.getIp());
        assertNull(m.getUs());
        assertFalse(m.getSpons());
        assertFalse(m.getL());
    }

    @Test
    public void sentenceModelReadsTitleAndValue() throws Exception {
        SentencesModel m = new SentencesModel(new JSONObject("{\"title\":\"Hello\",\"value\":\"World\"}"));
        assertEquals("Hello", m.getTitle());
        assertEquals("World", m.getValue());
    }

    @Test
    public void sponsorModelReadsEveryField() throws Exception {
        V2SponsModel m = new V2SponsModel(new JSONObject("{\"name\":\"n\",\"desc\":\"d\",\"imageurl\":\"i\","
                + "\"checkstring\":\"c\",\"sponstabs\":\"12\",\"intent\":\"view\",\"intentpackage\":\"pkg\","
                + "\"adtype\":2,\"dialogid\":-1001,\"endtime\":1700000000000,\"percent\":40,\"active\":true}"));
        assertEquals("n", m.getName());
        assertEquals("d", m.getDesc());
        assertEquals("i", m.getImageUrl());
        assertEquals("c", m.getCheckString());
        assertEquals("12", m.getSponsTabs());
        assertEquals("view", m.getIntent());
        assertEquals("pkg", m.getIntentPackage());
        assertEquals(2, m.getAdType());
        // A negative id and an end time beyond the int range both come back whole, so both are
        // read as long.
        assertEquals(-1001L, m.getDialogid());
        assertEquals(1700000000000L, m.getEndTime());
        assertEquals(40, m.getPercent());
        assertTrue(m.isActive());
    }

    @Test
    public void sponsorModelKeepsDefaultsForAbsentKeys() throws Exception {
        V2SponsModel m = new V2SponsModel(new JSONObject("{\"name\":\"n\"}"));
        assertEquals("n", m.getName());
        assertEquals("", m.getDesc());
        assertEquals(0L, m.getDialogid());
        assertEquals(100, m.getPercent());
        assertFalse(m.isActive());
    }
}
