/*
 * Gson target whose ad_items JSON array fills the data list; getData returns null if that key is
 * absent.
 */
package com.melbeto.voiceeffect.voicechanger.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class AdHouseResponse {

    @SerializedName("ad_items")
    private List<AdHouse> data;

    public final List<AdHouse> getData() {
        return data;
    }

}
