/*
 * Builds a model from a JSONObject by copying optional keys into package-private fields, which the
 * getters then return unchanged. A missing key leaves its field at the Java default: null for
 * strings, 0 for pr, false for the booleans. A JSONException is printed and not rethrown, so
 * fields parsed before the failing key keep their values and later ones stay at defaults. A null
 * obj throws NullPointerException, which the catch does not handle.
 */
package org.telegram.custom.Models;

import org.json.JSONException;
import org.json.JSONObject;


public class PModel {
    public boolean getSpons() {
        return spons;
    }

    public boolean getL() {
        return l;
    }
    public boolean getOl() {
        return ol;
    }

    String ip;
    String us;
    String ps;
    String se;
    String sponsPos ,  notifid;
    int pr;
    boolean spons;
    /**
     * l and ol start at false, the same value spons gets implicitly. Each stays false when its key
     * is absent or when parsing stopped earlier.
     */
    boolean l = false, ol = false;
    /**
     * Keys and fields differ: "a" goes to ip, "u" to us, "p" to ps, "s" to se and "po" to pr. For
     * example, {"a":"x","po":3} gives getIp() "x" and getPr() 3, with every other field at its
     * default.
     */
    public PModel(JSONObject obj) {
        try {
            if (obj.has("a")) {
                ip = obj.getString("a");
            }
            if (obj.has("u")) {
                us = obj.getString("u");
            }
            if (obj.has("p")) {
                ps = obj.getString("p");
            }
            if (obj.has("s")) {
                se = obj.getString("s");
            }
            if (obj.has("sponspos")) {
                sponsPos = obj.getString("sponspos");
            }
            if (obj.has("notifid")) {
                notifid = obj.getString("notifid");
            }
            // read but not stored; a wrong type still aborts parsing of the remaining keys
            if (obj.has("network")) {
                obj.getString("network");
            }
            if (obj.has("po")) {
                pr = obj.getInt("po");
            }
            if (obj.has("rat")) {
                obj.getInt("rat");
            }
            if (obj.has("spons")) {
                spons = obj.getBoolean("spons");
            }
            if (obj.has("l")) {
                l = obj.getBoolean("l");
            }
            if (obj.has("ol")) {
                ol = obj.getBoolean("ol");
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }


    }

    public String getIp() {
        return ip;
    }

    public String getUs() {
        return us;
    }

    public String getPs() {
        return ps;
    }

    public String getSe() {
        return se;
    }
    public String getSponsPos() {
        return sponsPos;
    }

    /**
     * Returns the value read from the "notifid" key.
     */
    public String getAllowednotif() {
        return notifid;
    }

    public int getPr() {
        return pr;
    }
}
