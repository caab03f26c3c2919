/*
 * Holds one recorded trip: raw start, stop and current readings such as positions, times, mileage,
 * speed counts and fuel use, plus a grade, per-instance drawable ids for the rating icons and two
 * list-state flags. The display getters, among them getTime, getAddress, getDistance, getSpeed,
 * getTiredTime and getEndDayStr, build their text from the raw fields on every call rather than
 * returning their same-named backing fields. MyTracksAdapter reads the grade and drawable ids to
 * choose the rating icon and reads isWrite and isChecked for the check box. It then binds the
 * whole object to the row layout as baseModel.
 */
package com.jallano.kangaroogoodcar.mvvm.my_tracks.model;

import com.blankj.utilcode.constant.TimeConstants;
import com.blankj.utilcode.util.TimeUtils;
import com.jallano.kangaroogoodcar.R;
import com.jallano.kangaroogoodcar.annotation.DefaultValue;
import com.jallano.kangaroogoodcar.base.BaseModel;
import com.google.gson.annotations.SerializedName;

public class MyTrackModel extends BaseModel {
    /**
     * Gson fills id from the JSON key stop_id, not id, and the start side keeps its own start_id
     * field.
     */
    @SerializedName("stop_id")
    @DefaultValue
    private String id;

    //结束纬度
    @DefaultValue
    private String stop_lat;
    //结束经度
    @DefaultValue
    private String stop_lng;

    //结束埋点id
    @DefaultValue
    private String stop_record_id;
    //结束时间
    @DefaultValue
    private String stop_time;
    //结束时总里程
    @DefaultValue
    private double stop_total_mileage;
    //结束时速度上升次数
    @DefaultValue
    private int stop_speed_up_num;
    //结束时减速减速次数
    @DefaultValue
    private int stop_slow_down_num;

    //结束时地址
    @DefaultValue
    private String stop_location;
    //结束时限具体地址
    @DefaultValue
    private String stop_location_address;

    //开始id
    @DefaultValue
    private String start_id;
    //开始纬度
    @DefaultValue
    private String start_lat;
    //开始经度
    @DefaultValue
    private String start_lng;

    //开始埋点id
    @DefaultValue
    private String start_record_id;
    //开始时间
    @DefaultValue
    private String start_time;
    //开始时总里程
    @DefaultValue
    private double start_total_mileage;
    //开始时速度上升次数
    @DefaultValue
    private int start_speed_up_num;
    //开始时减速减速次数
    @DefaultValue
    private int start_slow_down_num;

    //开始时地址
    @DefaultValue
    private String start_location;
    //开始时限具体地址
    @DefaultValue
    private String start_location_address;

    //行驶时间
    @DefaultValue
    private double current_driver_time;
    //平均车速
    @DefaultValue
    private String current_avg_speed;
    //平均油耗
    @DefaultValue
    private String avg_use_oil;
    //当前里程
    @DefaultValue
    private String current_mileage;
    //当前速度上升
    @DefaultValue
    private int current_speed_up_num;
    //当前速度减速
    @DefaultValue
    private int current_slow_down_num;
    //熄火信息
    @DefaultValue
    private FlameOutModel flameout;

    /**
     * Drawable resource ids for the rating icons, held as public mutable fields on each instance.
     * MyTracksAdapter.convert picks one by grade: 1 EXCELLENT, 2 GOOD, 3 NORMAL, 4 BAD, and any
     * other value EXCELLENT.
     */
    public int EXCELLENT = R.drawable.ic_excellent;//评级好的
    public int GOOD = R.drawable.ic_good;//评级中的
    public int NORMAL = R.drawable.ic_normal;//评级普通的
    public int BAD = R.drawable.ic_bad;//评级太差的
    // 等级(1 不错, 2良好, 3一般, 4很差)
    @DefaultValue
    private int grade;
    @DefaultValue
    private String distance;
    @DefaultValue
    private String speed;
    // 是否被选中
    @DefaultValue
    private boolean isChecked = false;
    // 是否是待编辑状态
    @DefaultValue
    private boolean isWrite = false;
    @DefaultValue
    private String time;
    @DefaultValue
    private String address;
    //疲劳时间
    private String tiredTime;
    //油耗
    private String avgUseOilStr;
    //加速
    private String currentSpeedUpNum;
    //减速
    private String currentSlowDownNum;
    //结束时间,去掉日期部分
    private String endTimeStr;

    //总共耗时
    private String endDayStr;

    //耗时几天
    private int endDay;


    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Builds its text on each call from the full start_time and the clock part of stop_time from
     * getEndTimeStr, so it fails the same way when stop_time is null or short. The whole-day
     * difference is shown separately by getEndDayStr.
     */
    public String getTime() {
        return start_time + " - " +getEndTimeStr();
    }

    public void setTime(String time) {
        this.time = time;
    }

    /**
     * Joins the two short location names with a spaced dash, and string concatenation prints a
     * null side as the text null.
     */
    public String getAddress() {
        return start_location  + " - " + stop_location;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    /**
     * Appends km to the raw mileage text, so a current_mileage of 12.5 reads 12.5km and a null one
     * reads nullkm.
     */
    public String getDistance() {
        return current_mileage + "km";
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    /**
     * Appends km/h to the raw average speed text, so 60 becomes 60km/h.
     */
    public String getSpeed() {
        return current_avg_speed + "km/h";
    }

    public void setSpeed(String speed) {
        this.speed = speed;
    }

    /**
     * MyTracksAdapter.convert copies this into the check box's selected state each time the row is
     * bound.
     */
    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    /**
     * MyTracksAdapter.convert shows the check box when this is true and sets it GONE, taking no
     * layout space, when false.
     */
    public boolean isWrite() {
        return isWrite;
    }

    public void setWrite(boolean write) {
        isWrite = write;
    }

    public String getStop_lat() {
        return stop_lat;
    }

    public void setStop_lat(String stop_lat) {
        this.stop_lat = stop_lat;
    }

    public String getStop_lng() {
        return stop_lng;
    }

    public void setStop_lng(String stop_lng) {
        this.stop_lng = stop_lng;
    }

    public String getStop_record_id() {
        return stop_record_id;
    }

    public void setStop_record_id(String stop_record_id) {
        this.stop_record_id = stop_record_id;
    }

    public String getStop_time() {
        return stop_time;
    }

    public void setStop_time(String stop_time) {
        this.stop_time = stop_time;
    }

    public double getStop_total_mileage() {
        return stop_total_mileage;
    }

    public void setStop_total_mileage(double stop_total_mileage) {
        this.stop_total_mileage = stop_total_mileage;
    }

    public int getStop_speed_up_num() {
        return stop_speed_up_num;
    }

    public void setStop_speed_up_num(int stop_speed_up_num) {
        this.stop_speed_up_num = stop_speed_up_num;
    }

    public int getStop_slow_down_num() {
        return stop_slow_down_num;
    }

    public void setStop_slow_down_num(int stop_slow_down_num) {
        this.stop_slow_down_num = stop_slow_down_num;
    }

    public String getAvg_use_oil() {
        return avg_use_oil;
    }

    public void setAvg_use_oil(String avg_use_oil) {
        this.avg_use_oil = avg_use_oil;
    }

    public FlameOutModel getFlameout() {
        return flameout;
    }

    public void setFlameout(FlameOutModel flameout) {
        this.flameout = flameout;
    }

    public String getStart_id() {
        return start_id;
    }

    public void setStart_id(String start_id) {
        this.start_id = start_id;
    }

    public String getStart_lat() {
        return start_lat;
    }

    public void setStart_lat(String start_lat) {
        this.start_lat = start_lat;
    }

    public String getStart_lng() {
        return start_lng;
    }

    public void setStart_lng(String start_lng) {
        this.start_lng = start_lng;
    }

    public String getStart_record_id() {
        return start_record_id;
    }

    public void setStart_record_id(String start_record_id) {
        this.start_record_id = start_record_id;
    }

    public String getStart_time() {
        return start_time;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public double getStart_total_mileage() {
        return start_total_mileage;
    }

    public void setStart_total_mileage(double start_total_mileage) {
        this.start_total_mileage = start_total_mileage;
    }

    public int getStart_speed_up_num() {
        return start_speed_up_num;
    }

    public void setStart_speed_up_num(int start_speed_up_num) {
        this.start_speed_up_num = start_speed_up_num;
    }

    public int getStart_slow_down_num() {
        return start_slow_down_num;
    }

    public void setStart_slow_down_num(int start_slow_down_num) {
        this.start_slow_down_num = start_slow_down_num;
    }

    public String getCurrent_mileage() {
        return current_mileage;
    }

    public void setCurrent_mileage(String current_mileage) {
        this.current_mileage = current_mileage;
    }

    public int getCurrent_speed_up_num() {
        return current_speed_up_num;
    }

    public void setCurrent_speed_up_num(int current_speed_up_num) {
        this.current_speed_up_num = current_speed_up_num;
    }

    public int getCurrent_slow_down_num() {
        return current_slow_down_num;
    }

    public void setCurrent_slow_down_num(int current_slow_down_num) {
        this.current_slow_down_num = current_slow_down_num;
    }

    /**
     * getTiredTime compares this value against a threshold of 4.
     */
    public double getCurrent_driver_time() {
        return current_driver_time;
    }

    public void setCurrent_driver_time(double current_driver_time) {
        this.current_driver_time = current_driver_time;
    }

    public String getCurrent_avg_speed() {
        return current_avg_speed;
    }

    public void setCurrent_avg_speed(String current_avg_speed) {
        this.current_avg_speed = current_avg_speed;
    }

    public String getStop_location_address() {
        return stop_location_address;
    }

    public void setStop_location_address(String stop_location_address) {
        this.stop_location_address = stop_location_address;
    }

    public String getStop_location() {
        return stop_location;
    }

    public void setStop_location(String stop_location) {
        this.stop_location = stop_location;
    }

    public String getStart_location_address() {
        return start_location_address;
    }

    public void setStart_location_address(String start_location_address) {
        this.start_location_address = start_location_address;
    }

    public String getStart_location() {
        return start_location;
    }

    public void setStart_location(String start_location) {
        this.start_location = start_location;
    }

    /**
     * The adapter treats 1 to 4 as the four ratings, so 0, the int default, and any other value
     * show the EXCELLENT icon.
     */
    public int getGrade() {
        return grade;
    }

    public void setGrade(int grade) {
        this.grade = grade;
    }

    public int getEXCELLENT() {
        return EXCELLENT;
    }

    /**
     * Changes the icon id for this instance only, since every MyTrackModel carries its own copy of
     * the four drawable ids.
     */
    public void setEXCELLENT(int EXCELLENT) {
        this.EXCELLENT = EXCELLENT;
    }

    public int getGOOD() {
        return GOOD;
    }

    public void setGOOD(int GOOD) {
        this.GOOD = GOOD;
    }

    public int getNORMAL() {
        return NORMAL;
    }

    public void setNORMAL(int NORMAL) {
        this.NORMAL = NORMAL;
    }

    public int getBAD() {
        return BAD;
    }

    public void setBAD(int BAD) {
        this.BAD = BAD;
    }

    /**
     * Takes the driving time above 4 and scales it by 60 into a minutes label. For example, 5.5
     * gives (5.5 - 4) * 60 = 90.0, printed as 90.0分钟 because the double keeps its decimal, while 4
     * or less gives 0分钟.
     */
    public String getTiredTime() {
        if (current_driver_time - 4 > 0) {
            return (current_driver_time - 4) * 60 + "分钟";
        } else {
            return "0分钟";
        }
    }

    public void setTiredTime(String tiredTime) {
        this.tiredTime = tiredTime;
    }

    /**
     * Appends the L/100km unit to the raw average fuel text, so 8.2 reads 8.2L/100km.
     */
    public String getAvgUseOilStr() {
        return avg_use_oil + "L/100km";
    }

    public void setAvgUseOilStr(String avgUseOilStr) {
        this.avgUseOilStr = avgUseOilStr;
    }

    /**
     * Appends 次 to the acceleration count, so 3 gives 3次 and the int default 0 gives 0次.
     */
    public String getCurrentSpeedUpNum() {
        return current_speed_up_num + "次";
    }

    public void setCurrentSpeedUpNum(String currentSpeedUpNum) {
        this.currentSpeedUpNum = currentSpeedUpNum;
    }

    /**
     * Follows the same pattern for the deceleration count.
     */
    public String getCurrentSlowDownNum() {
        return current_slow_down_num + "次";
    }

    public void setCurrentSlowDownNum(String currentSlowDownNum) {
        this.currentSlowDownNum = currentSlowDownNum;
    }

    /**
     * Drops the first 11 characters of stop_time, so a yyyy-MM-dd HH:mm:ss value keeps only
     * HH:mm:ss. A null stop_time throws NullPointerException, and one shorter than 11 characters
     * throws StringIndexOutOfBoundsException.
     */
    public String getEndTimeStr() {
        return stop_time.substring(11);
    }

    public void setEndTimeStr(String endTimeStr) {
        this.endTimeStr = endTimeStr;
    }

    /**
     * Puts + before getEndDay's value and 天 after it, so a value of 1 reads +1天. The day count is
     * recomputed from the time strings on each call.
     */
    public String getEndDayStr() {
        return "+"+getEndDay() + "天";
    }

    public void setEndDayStr(String endDayStr) {
        this.endDayStr = endDayStr;
    }

    /**
     * Delegates to TimeUtils.getTimeSpan with the DAY unit, which parses both time strings with
     * TimeUtils' default date pattern and returns their span in whole days as a long. The cast
     * then narrows that long to int.
     */
    public int getEndDay() {
        return (int) TimeUtils.getTimeSpan(start_time, stop_time, TimeConstants.DAY);
    }

    public void setEndDay(int endDay) {
        this.endDay = endDay;
    }
}
