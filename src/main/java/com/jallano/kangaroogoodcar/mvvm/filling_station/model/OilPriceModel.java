/*
 * Holds price strings read by Gson from the JSON keys "98h", "0h", "92h" and "95h" into neH, zeH,
 * ntH and nfH, along with a date. The values stay as strings, with no numeric parsing. Each ...Str
 * getter builds its text on every call by appending "元/L" to the matching raw value, so whatever a
 * ...Str setter stored is not what the getter returns.
 */
package com.jallano.kangaroogoodcar.mvvm.filling_station.model;

import com.jallano.kangaroogoodcar.annotation.DefaultValue;
import com.jallano.kangaroogoodcar.base.BaseModel;
import com.google.gson.annotations.SerializedName;

public class OilPriceModel extends BaseModel {

    @DefaultValue
    @SerializedName("98h")
    private String neH;
    @DefaultValue
    @SerializedName("0h")
    private String zeH;
    @DefaultValue
    @SerializedName("92h")
    private String ntH;
    @DefaultValue
    @SerializedName("95h")
    private String nfH;
    @DefaultValue
    private String date;
    private String zeHStr;
    private  String ntHStr;
    private String nfHStr;
    private String neHStr;

    public String getZeH() {
        return zeH;
    }

    public void setZeH(String zeH) {
        this.zeH = zeH;
    }

    public String getNtH() {
        return ntH;
    }

    public void setNtH(String ntH) {
        this.ntH = ntH;
    }

    public String getNfH() {
        return nfH;
    }

    public void setNfH(String nfH) {
        this.nfH = nfH;
    }

    public String getNeH() {
        return neH;
    }

    public void setNeH(String neH) {
        this.neH = neH;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    /**
     * For example a zeH of "7.12" yields "7.12元/L"; a null zeH yields "null元/L" through string
     * concatenation.
     */
    public String getZeHStr() {
        return getZeH()+"元/L";
    }

    public void setZeHStr(String zeHStr) {
        this.zeHStr = zeHStr;
    }

    public String getNtHStr() {
        return getNtH()+"元/L";
    }

    public void setNtHStr(String ntHStr) {
        this.ntHStr = ntHStr;
    }

    public String getNfHStr() {
        return getNfH()+"元/L";
    }

    public void setNfHStr(String nfHStr) {
        this.nfHStr = nfHStr;
    }

    public String getNeHStr() {
        return getNeH()+"元/L";
    }

    public void setNeHStr(String neHStr) {
        this.neHStr = neHStr;
    }
}
