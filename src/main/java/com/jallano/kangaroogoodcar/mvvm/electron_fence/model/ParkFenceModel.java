/*
 * Holds a car's parking-fence settings as the screen shows them: an on/off flag, a radius, a
 * centre point and a device number. Each field is marked @DefaultValue and is read and written
 * through plain getters and setters.
 */
package com.jallano.kangaroogoodcar.mvvm.electron_fence.model;

import com.jallano.kangaroogoodcar.annotation.DefaultValue;
import com.jallano.kangaroogoodcar.base.BaseModel;

public class ParkFenceModel extends BaseModel {

    /**
     * Treated as on/off: ParkFenceActivity counts exactly 1 as on, so 0 or any other value means
     * off.
     */
    @DefaultValue
    int isParkFence;
    /**
     * Fence radius. ParkFenceActivity feeds it into a seek bar whose maximum is 10, and compares
     * it with the bar's progress to decide whether confirm is enabled.
     */
    @DefaultValue
    int parkFence;
    /**
     * Centre longitude. It is returned as text by getParkFenceLongitude unchanged, not recomputed
     * from the car's current position.
     */
    @DefaultValue
    double longitude;
    @DefaultValue
    double latitude;
    @DefaultValue
    String deviceNumber;


    public String getDeviceNumber() {
        return deviceNumber;
    }

    public void setDeviceNumber(String deviceNumber) {
        this.deviceNumber = deviceNumber;
    }

    public int getIsParkFence() {
        return isParkFence;
    }

    public void setIsParkFence(int isParkFence) {
        this.isParkFence = isParkFence;
    }

    public int getParkFence() {
        return parkFence;
    }

    public void setParkFence(int parkFence) {
        this.parkFence = parkFence;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }
}
