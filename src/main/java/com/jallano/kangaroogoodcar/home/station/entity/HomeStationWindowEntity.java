/*
 * Represents one option in the filter list, with an id, a display title and a sel flag that
 * HomeStationWindowAdapter reads and flips when a row is clicked.
 */
package com.jallano.kangaroogoodcar.home.station.entity;

import java.io.Serializable;

public class HomeStationWindowEntity implements Serializable {
    private int id;
    private String oilName;
    private boolean sel;

    public HomeStationWindowEntity(int id, String oilName) {
        this.id = id;
        this.oilName = oilName;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * The title is kept in the oilName field, so getTitle and setTitle read and write the same
     * value that toString prints as oilName.
     */
    public String getTitle() {
        return oilName;
    }

    public void setTitle(String oilName) {
        this.oilName = oilName;
    }

    public boolean isSel() {
        return sel;
    }

    public void setSel(boolean sel) {
        this.sel = sel;
    }

    /**
     * This constructor leaves id at 0, so every entry created with it has id 0.
     */
    public HomeStationWindowEntity(String oilName, boolean sel) {
        this.oilName = oilName;
        this.sel = sel;
    }

    public HomeStationWindowEntity(int id, String oilName, boolean sel) {
        this.id = id;
        this.oilName = oilName;
        this.sel = sel;
    }

    @Override
    public String toString() {
        return "HomeStationWindowEntity{" +
                "id=" + id +
                ", oilName='" + oilName + '\'' +
                ", sel=" + sel +
                '}';
    }
}
