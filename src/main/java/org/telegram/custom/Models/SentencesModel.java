/*
 * Holds a title and value string pair copied from a JSONObject. A missing key leaves its field
 * null, and a JSONException is printed instead of thrown.
 */
package org.telegram.custom.Models;

import org.json.JSONException;
import org.json.JSONObject;

public class SentencesModel {

    String title;
    String value;

    /**
     * Keys are read in order, so a bad "title" value means "value" is never read and stays null.
     */
    public SentencesModel(JSONObject obj) {
        try {
            if (obj.has("title")) {
                this.title = obj.getString("title");
            }
            if (obj.has("value")) {
                this.value = obj.getString("value");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public String getTitle() {
        return title;
    }

    public String getValue() {
        return value;
    }
}
