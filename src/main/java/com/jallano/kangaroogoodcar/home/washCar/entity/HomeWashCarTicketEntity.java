/*
 * Holds one wash-car package offered for a city: its ids, name, car type, number of washes,
 * computed amount and a selection flag. It is a Serializable data holder with no logic. Callers
 * decide the car size from carType and mark the chosen package through choice.
 */
package com.jallano.kangaroogoodcar.home.washCar.entity;

import java.io.Serializable;

/**
 * DESC : 洗车券套餐，carType 含“小车”为小车套餐，否则为大车
 */

public class HomeWashCarTicketEntity implements Serializable {

    /**
     * Kept separate from packageId; this class does not link the two.
     */
    private int id;
    private int packageId;
    private String packageName;
    /**
     * Free text. The class never checks it, so a null or unexpected value is stored as given.
     */
    private String carType;
    //洗车次数
    private int packageNum;
    //按城市价格算出的套餐金额
    private double ticketMoney;
    /**
     * Selection flag, false by default; nothing here keeps it to a single package.
     */
    private boolean choice;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getPackageId() {
        return packageId;
    }

    public void setPackageId(int packageId) {
        this.packageId = packageId;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public String getCarType() {
        return carType;
    }

    public void setCarType(String carType) {
        this.carType = carType;
    }

    public int getPackageNum() {
        return packageNum;
    }

    public void setPackageNum(int packageNum) {
        this.packageNum = packageNum;
    }

    public double getTicketMoney() {
        return ticketMoney;
    }

    public void setTicketMoney(double ticketMoney) {
        this.ticketMoney = ticketMoney;
    }

    public boolean isChoice() {
        return choice;
    }

    public void setChoice(boolean choice) {
        this.choice = choice;
    }
}
