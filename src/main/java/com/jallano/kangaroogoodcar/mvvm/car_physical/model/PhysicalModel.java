/*
 * Plain holder for one set of device readings: a title given to the constructor plus reported
 * values, mostly strings, each read and written through a matching getter and setter with no
 * conversion or checks. title is the only field without @DefaultValue and the only one the
 * constructor sets; every other field is null or 0 until a setter runs. Because the readings are
 * kept as text, anything that does arithmetic on them has to parse them first and cope with values
 * that are not numbers.
 */
package com.jallano.kangaroogoodcar.mvvm.car_physical.model;

import com.jallano.kangaroogoodcar.annotation.DefaultValue;
import com.jallano.kangaroogoodcar.base.BaseModel;

public class PhysicalModel extends BaseModel {
    /**
     * Not annotated, so it carries whatever the constructor or setTitle last stored.
     */
    private String title;
    @DefaultValue
    String device_id;//设备ID
    @DefaultValue
    int acc;
    @DefaultValue
    String gps_speed;//整车速度
    @DefaultValue
    String obd_total_use_oil;
    @DefaultValue
    String obd_instant_use_oil;
    @DefaultValue
    String obd_air_flow;//进气流量
    @DefaultValue
    String obd_map;
    @DefaultValue
    String obd_intake_temp;//进气温度
    @DefaultValue
    String obd_mbt;
    @DefaultValue
    String obd_coolant_temp;//冷却液温度
    @DefaultValue
    String obd_total_mileage;
    @DefaultValue
    String obd_throttle_valve;//节气门开合程度
    @DefaultValue
    String obd_engine_speed;//车辆发动机的转速
    @DefaultValue
    String obd_engine_load;
    @DefaultValue
    String obd_fault_code;//发动机的故障码
    @DefaultValue
    String current_time;
    @DefaultValue
    String created_at;
    @DefaultValue
    int isOnline;//是否上线
    @DefaultValue
    int obd_fault_code_num;//故障码数量

    /**
     * Only the title is taken here; a model built this way has every reading null or 0 until set.
     */
    public PhysicalModel(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDevice_id() {
        return device_id;
    }

    public void setDevice_id(String device_id) {
        this.device_id = device_id;
    }

    public int getAcc() {
        return acc;
    }

    public void setAcc(int acc) {
        this.acc = acc;
    }

    /**
     * Returned exactly as stored, with no formatting or unit added.
     */
    public String getGps_speed() {
        return gps_speed;
    }

    public void setGps_speed(String gps_speed) {
        this.gps_speed = gps_speed;
    }

    public String getObd_total_use_oil() {
        return obd_total_use_oil;
    }

    public void setObd_total_use_oil(String obd_total_use_oil) {
        this.obd_total_use_oil = obd_total_use_oil;
    }

    public String getObd_instant_use_oil() {
        return obd_instant_use_oil;
    }

    public void setObd_instant_use_oil(String obd_instant_use_oil) {
        this.obd_instant_use_oil = obd_instant_use_oil;
    }

    public String getObd_air_flow() {
        return obd_air_flow;
    }

    public void setObd_air_flow(String obd_air_flow) {
        this.obd_air_flow = obd_air_flow;
    }

    public String getObd_map() {
        return obd_map;
    }

    public void setObd_map(String obd_map) {
        this.obd_map = obd_map;
    }

    public String getObd_intake_temp() {
        return obd_intake_temp;
    }

    public void setObd_intake_temp(String obd_intake_temp) {
        this.obd_intake_temp = obd_intake_temp;
    }

    public String getObd_mbt() {
        return obd_mbt;
    }

    public void setObd_mbt(String obd_mbt) {
        this.obd_mbt = obd_mbt;
    }

    public String getObd_coolant_temp() {
        return obd_coolant_temp;
    }

    public void setObd_coolant_temp(String obd_coolant_temp) {
        this.obd_coolant_temp = obd_coolant_temp;
    }

    public String getObd_total_mileage() {
        return obd_total_mileage;
    }

    public void setObd_total_mileage(String obd_total_mileage) {
        this.obd_total_mileage = obd_total_mileage;
    }

    public String getObd_throttle_valve() {
        return obd_throttle_valve;
    }

    public void setObd_throttle_valve(String obd_throttle_valve) {
        this.obd_throttle_valve = obd_throttle_valve;
    }

    public String getObd_engine_speed() {
        return obd_engine_speed;
    }

    public void setObd_engine_speed(String obd_engine_speed) {
        this.obd_engine_speed = obd_engine_speed;
    }

    public String getObd_engine_load() {
        return obd_engine_load;
    }

    public void setObd_engine_load(String obd_engine_load) {
        this.obd_engine_load = obd_engine_load;
    }

    public String getObd_fault_code() {
        return obd_fault_code;
    }

    public void setObd_fault_code(String obd_fault_code) {
        this.obd_fault_code = obd_fault_code;
    }

    public String getCurrent_time() {
        return current_time;
    }

    public void setCurrent_time(String current_time) {
        this.current_time = current_time;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    /**
     * Returns the raw int, with no mapping to a boolean.
     */
    public int getIsOnline() {
        return isOnline;
    }

    public void setIsOnline(int isOnline) {
        this.isOnline = isOnline;
    }

    public int getObd_fault_code_num() {
        return obd_fault_code_num;
    }

    /**
     * Any int is accepted, negatives included, and nothing here keeps it in step with the text in
     * obd_fault_code.
     */
    public void setObd_fault_code_num(int obd_fault_code_num) {
        this.obd_fault_code_num = obd_fault_code_num;
    }
}
