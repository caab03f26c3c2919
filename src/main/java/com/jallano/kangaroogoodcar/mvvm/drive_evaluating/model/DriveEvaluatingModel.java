/*
 * Data-bound model of one driving evaluation: speeding, slowing and stall counts, driving time,
 * total mileage, average fuel use and a numeric grade, each field marked @DefaultValue.
 * getGradeStr turns the grade into a display label, so a layout can bind the label directly.
 */
package com.jallano.kangaroogoodcar.mvvm.drive_evaluating.model;

import com.jallano.kangaroogoodcar.annotation.DefaultValue;
import com.jallano.kangaroogoodcar.base.BaseModel;

/**
 * Counts are int, while time, mileage and fuel use are double and so can hold fractional values.
 */
public class DriveEvaluatingModel extends BaseModel {

    //超速次数
    @DefaultValue
    int total_speed_up_num;
    //减速次数
    @DefaultValue
    int total_slow_down_num;
    //驾驶时间
    @DefaultValue
    double total_driver_time;
    //总里程
    @DefaultValue
    double total_mileage;
    //当前平均减速次数
    @DefaultValue
    int avg_slow_down_num;
    //当前平均超速次数
    @DefaultValue
    int avg_speed_up_num;
    //熄火次数
    @DefaultValue
    int flameout_num;
    //平均油耗
    @DefaultValue
    double avg_use_oil;
    //评分
    @DefaultValue
    int grade;


    /**
     * getGradeStr does not read this field; the shown label comes from grade alone.
     */
    private String gradeStr;

    public int getTotal_speed_up_num() {
        return total_speed_up_num;
    }

    public void setTotal_speed_up_num(int total_speed_up_num) {
        this.total_speed_up_num = total_speed_up_num;
    }

    public int getTotal_slow_down_num() {
        return total_slow_down_num;
    }

    public void setTotal_slow_down_num(int total_slow_down_num) {
        this.total_slow_down_num = total_slow_down_num;
    }

    public double getTotal_driver_time() {
        return total_driver_time;
    }

    public void setTotal_driver_time(double total_driver_time) {
        this.total_driver_time = total_driver_time;
    }

    public double getTotal_mileage() {
        return total_mileage;
    }

    public void setTotal_mileage(double total_mileage) {
        this.total_mileage = total_mileage;
    }

    public int getAvg_slow_down_num() {
        return avg_slow_down_num;
    }

    public void setAvg_slow_down_num(int avg_slow_down_num) {
        this.avg_slow_down_num = avg_slow_down_num;
    }

    public int getAvg_speed_up_num() {
        return avg_speed_up_num;
    }

    public void setAvg_speed_up_num(int avg_speed_up_num) {
        this.avg_speed_up_num = avg_speed_up_num;
    }

    public int getFlameout_num() {
        return flameout_num;
    }

    public void setFlameout_num(int flameout_num) {
        this.flameout_num = flameout_num;
    }

    public double getAvg_use_oil() {
        return avg_use_oil;
    }

    public void setAvg_use_oil(double avg_use_oil) {
        this.avg_use_oil = avg_use_oil;
    }

    public int getGrade() {
        return grade;
    }

    public void setGrade(int grade) {
        this.grade = grade;
    }

    /**
     * Maps grade 1 to 4 onto 优, 良, 中 and 差 in that order, best first; for example grade 2 gives 良.
     * Any other value, including the default 0, gives an empty string, so a model without a grade
     * shows no label.
     */
    public String getGradeStr() {
        switch (grade){
            case 1:
                return "优";
            case 2:
                return "良";
            case 3:
                return "中";
            case 4:
                return "差";
            default:
                return "";
        }
    }

    /**
     * Stores a value that getGradeStr never returns; changing the label means setting grade.
     */
    public void setGradeStr(String gradeStr) {
        this.gradeStr = gradeStr;
    }
}
