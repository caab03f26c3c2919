/*
 * Holds one district under a wash-car city, with a code, name, letter and selection flag. It is
 * Serializable, so it can be written out with Java serialization.
 */
package com.jallano.kangaroogoodcar.home.washCar.entity;

import java.io.Serializable;

/**
 * DESC : 洗车城市下的区县，sel 为选择状态
 */

public class HomeWashCarAreaEntity implements Serializable {

    private String code;
    private String name;
    private String letter;
    private boolean sel;

    /**
     * Only name and sel are set here; code and letter stay null until their setters are called.
     */
    public HomeWashCarAreaEntity(String name, boolean sel) {
        this.name = name;
        this.sel = sel;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLetter() {
        return letter;
    }

    public void setLetter(String letter) {
        this.letter = letter;
    }

    /**
     * Plain flag; this class does nothing to keep it unique within a list.
     */
    public boolean isSel() {
        return sel;
    }

    public void setSel(boolean sel) {
        this.sel = sel;
    }
}
