/*
 * Holds one entry read from a JSON object, copying each recognized lowercase key into a field.
 * Keys that are absent leave the defaults: empty strings, zero numbers, percent 100 and active
 * false. Fields are set only in the constructor, and the getters return them unchanged.
 */
package org.telegram.custom;

import org.json.JSONException;
import org.json.JSONObject;

public class V2SponsModel {
    String name="",desc="",imageUrl="",checkString="",sponsTabs="",intent="",intentPackage="";
    int adType=0;long dialogid=0,endTime=0;
    int percent=100;boolean active=false;

    /**
     * Each key is read only if present, in the order written. A present value of the wrong type
     * throws JSONException, which ends parsing, so fields read before it keep their parsed values
     * and later ones keep defaults. For example, adtype "x" leaves name through intentPackage set,
     * while adType, dialogid, endTime, percent and active stay default. A null argument is not
     * caught here.
     */
    public V2SponsModel(JSONObject o){

        try {
            if (o.has("name")) name = o.getString("name");
            if (o.has("desc")) desc = o.getString("desc");
            if (o.has("imageurl")) imageUrl = o.getString("imageurl");
            if (o.has("checkstring")) checkString = o.getString("checkstring");
            if (o.has("sponstabs")) sponsTabs = o.getString("sponstabs");
            if (o.has("intent")) intent = o.getString("intent");
            if (o.has("intentpackage")) intentPackage = o.getString("intentpackage");
            if (o.has("adtype")) adType = o.getInt("adtype");
            if (o.has("dialogid")) dialogid = o.getLong("dialogid");
            if (o.has("endtime")) endTime = o.getLong("endtime");
            if (o.has("percent")) percent = o.getInt("percent");
            if (o.has("active")) active = o.getBoolean("active");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public int getPercent() {
        return percent;
    }

    public boolean isActive() {
        return active;
    }

    public String getName() {
        return name;
    }

    public String getDesc() {
        return desc;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getCheckString() {
        return checkString;
    }

    public String getSponsTabs() {
        return sponsTabs;
    }

    public String getIntent() {
        return intent;
    }

    public String getIntentPackage() {
        return intentPackage;
    }

    public int getAdType() {
        return adType;
    }

    public long getDialogid() {
        return dialogid;
    }

    public long getEndTime() {
        return endTime;
    }
}
