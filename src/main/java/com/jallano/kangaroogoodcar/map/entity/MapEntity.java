/*
 * Holds one location record, with an id, name, type, address and small logo, its coordinates kept
 * as strings, and a distance. The adapter reads the name, address and distance, and RegionItem
 * carries one of these per map point. Because it is Serializable, it can be put into an Intent or
 * a Bundle as a whole.
 */
package com.jallano.kangaroogoodcar.map.entity;

import java.io.Serializable;

public class MapEntity implements Serializable {

    private String gasId;
    private String gasName;

    private int gasType;
    /**
     * Longitude and latitude stay as strings here, so any caller that builds a LatLng must parse
     * them first.
     */
    private String gasAddressLongitude;
    private String gasAddressLatitude;
    private String gasAddress;

    /**
     * Exposed only through getLocation and setLocation, and toString prints it under the label
     * "location".
     */
    private double distance;

    private String gasLogoSmall;


    public String getGasId() {
        return gasId;
    }

    public void setGasId(String gasId) {
        this.gasId = gasId;
    }

    public String getGasName() {
        return gasName;
    }

    public void setGasName(String gasName) {
        this.gasName = gasName;
    }

    public int getGasType() {
        return gasType;
    }

    public void setGasType(int gasType) {
        this.gasType = gasType;
    }


    public String getGasAddressLongitude() {
        return gasAddressLongitude;
    }

    public void setGasAddressLongitude(String gasAddressLongitude) {
        this.gasAddressLongitude = gasAddressLongitude;
    }

    public String getGasAddressLatitude() {
        return gasAddressLatitude;
    }

    public void setGasAddressLatitude(String gasAddressLatitude) {
        this.gasAddressLatitude = gasAddressLatitude;
    }

    public String getGasAddress() {
        return gasAddress;
    }

    public void setGasAddress(String gasAddress) {
        this.gasAddress = gasAddress;
    }

    /**
     * Returns the distance field, which MapAdapter shows followed by "km".
     */
    public double getLocation() {
        return distance;
    }

    public void setLocation(double location) {
        this.distance = location;
    }


    public String getGasLogoSmall() {
        return gasLogoSmall;
    }

    public void setGasLogoSmall(String gasLogoSmall) {
        this.gasLogoSmall = gasLogoSmall;
    }

    @Override
    public String toString() {
        return "MapEntity{" +
                "gasId='" + gasId + '\'' +
                ", gasName='" + gasName + '\'' +
                ", gasType=" + gasType +
                ", gasAddressLongitude='" + gasAddressLongitude + '\'' +
                ", gasAddressLatitude='" + gasAddressLatitude + '\'' +
                ", gasAddress='" + gasAddress + '\'' +
                ", location=" + distance +
                ", gasLogoSmall='" + gasLogoSmall + '\'' +
                '}';
    }
}
