/* Part of the stand-in backend (see BackendServer): the user's cars and the brand catalogue, the OBD box bound to a
 * car and its data, and the smart control box ("controlLink"): remote control, Bluetooth key, lending a car
 * (api.md 2.5 C1-C19, 2.6 B1-B16, 2.7 L1-L15). No device reports here: a bound OBD box starts from the catalogue's
 * "obdSample" readings, a control box from a locked car at rest; trips are those in Garage.Car.trails / tracts.
 * The state of a server is reachable with CarRoutes.garages(server) (per user, created on first use). */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.regex.Pattern;

public class CarRoutes implements Routes {

    /** Plate without its province character: authority letter then 5 (6 for new-energy cars) letters/digits, no I/O. */
    static final Pattern PLATE = Pattern.compile("[A-HJ-NP-Z][A-HJ-NP-Z0-9]{5,6}");
    /** 17 characters, digits and capitals except I, O, Q. */
    static final Pattern VIN = Pattern.compile("[A-HJ-NPR-Z0-9]{17}");
    /** Park fence radius range (the app's seek bar). */
    static final int FENCE_MAX = 10;
    static final String[] PUSH_SWITCHES = {"powerCut", "lowVoltage", "speeding", "collision", "roll", "shock", "acc"};

    private static final Map<BackendServer, Map<User, Garage>> STATES = Collections.synchronizedMap(new WeakHashMap<>());

    /** The cars of each user of a running server. */
    public static Map<User, Garage> garages(BackendServer server) {
        return STATES.computeIfAbsent(server, s -> new HashMap<>());
    }

    /** One user's cars and settings. */
    public static class Garage {
        public final List<Car> cars = new ArrayList<>();
        /** Alert push/sound switches of the smart car (C18), "mcnIs..." -> 0/1/2. */
        public final JsonObject voice = new JsonObject();
        /** Cars lent by this user: {id, carId, licenseNum, mobile, createTime, active}. */
        public final List<JsonObject> empowers = new ArrayList<>();

        Car current() {
            for (Car car : cars) if (car.current) return car;
            return null;
        }
    }

    public static class Car {
        public String id, regionId = "", region = "", licenseNum = "", vin = "", obdDevice = "", controlDevice = "";
        public JsonObject brand, series, model;
        public final Map<String, String> form = new HashMap<>();
        public boolean current, controlCurrent;
        public int repair, voltageAbnormal, isParkFence, parkFence, isDriveFence;
        public double parkLongitude, parkLatitude, driveLongitude, driveLatitude, driveFence;
        public String bluetoothNum = "", bluetoothSign = "";
        /** OBD readings (getLatestCarInfo/getPosition/getCarTesting/getDriveGrade), null without a box. */
        public JsonObject obd;
        public JsonObject pushConfig;
        public JsonArray newFaultCodes = new JsonArray(), oldFaultCodes = new JsonArray();
        /** OBD trips (MyTrackModel) and smart-car tracks (SmartCarTrackModel with "ide"). */
        public final List<JsonObject> trails = new ArrayList<>(), tracts = new ArrayList<>();
        /** Live status of the control box (CarStatusModel). */
        public final JsonObject status = new JsonObject();
        final User owner;

        Car(User owner) {
            this.owner = owner;
        }
    }

    private int lastId;

    @Override
    public void register(BackendServer server) {
        Store store = server.store();
        JsonObject catalogue = store.catalogue();
        Map<User, Garage> garages = garages(server);

        // ---- C: catalogue, garage, OBD box
        server.route("/v1/app/car/getCarBrandList", call -> {
            Map<String, JsonObject> groups = new java.util.TreeMap<>();
            for (JsonElement e : catalogue.getAsJsonArray("carBrands")) {
                JsonObject b = e.getAsJsonObject();
                String letter = b.get("letter").getAsString();
                JsonObject group = groups.computeIfAbsent(letter, l -> {
                    JsonObject g = new JsonObject();
                    g.addProperty("id", l);
                    g.addProperty("name", l);
                    g.add("children", new JsonArray());
                    return g;
                });
                group.getAsJsonArray("children").add(item(b, "logo"));
            }
            return new ArrayList<>(groups.values());
        });
        server.route("/v1/app/car/getCarSeriesList", call -> {
            JsonArray list = new JsonArray();
            for (JsonElement s : brand(catalogue, call.require("brandId")).getAsJsonArray("series")) list.add(item(s.getAsJsonObject(), null));
            return list;
        });
        server.route("/v1/app/car/getCarModelsList", call -> {
            JsonArray list = new JsonArray();
            for (JsonElement m : series(catalogue, call.require("seriesId")).getAsJsonArray("models")) list.add(item(m.getAsJsonObject(), null));
            return list;
        });
        server.route("/v1/app/car/addCar", call -> {
            Garage garage = garage(garages, call.user());
            if (!call.isPost()) return form(catalogue, null);
            Car car = new Car(call.user());
            fill(catalogue, garage, car, call);
            car.id = String.valueOf(++lastId);
            car.current = garage.cars.isEmpty();
            car.controlCurrent = garage.cars.isEmpty();
            car.status.addProperty("isLock", 1);
            garage.cars.add(car);
            return true;
        });
        server.route("/v1/app/car/updateCar", call -> {
            Garage garage = garage(garages, call.user());
            Car car = own(garage, call.require("carId"));
            if (!call.isPost()) return form(catalogue, car);
            fill(catalogue, garage, car, call);
            return true;
        });
        server.route("/v1/app/car/getCarList", call -> {
            JsonArray list = new JsonArray();
            for (Car car : garage(garages, call.user()).cars) {
                JsonObject o = new JsonObject();
                o.addProperty("id", car.id);
                o.addProperty("current", car.current ? 1 : 0);
                o.add("brand", item(car.brand, "logo"));
                JsonObject license = new JsonObject();
                license.addProperty("number", car.region + car.licenseNum);
                o.add("license", license);
                JsonObject device = new JsonObject();
                device.addProperty("id", car.obdDevice.isEmpty() ? "" : car.id);
                device.addProperty("tag", car.obdDevice.isEmpty() ? "未绑定" : "已绑定");
                o.add("device", device);
                list.add(o);
            }
            return list;
        });
        server.route("/v1/app/car/getCarInfo", call -> {
            Car car = own(garage(garages, call.user()), call.require("id"));
            JsonObject o = new JsonObject();
            o.add("brand", item(car.brand, "logo"));
            o.add("series", item(car.series, null));
            o.add("model", item(car.model, null));
            JsonObject license = new JsonObject();
            license.addProperty("number", car.region + car.licenseNum);
            o.add("license", license);
            JsonObject active = new JsonObject();
            active.addProperty("status", car.obdDevice.isEmpty() ? 0 : 1);
            o.add("active", active);
            JsonArray data = new JsonArray();
            data.add(section("车辆信息", "车架号：", car.vin, "发动机号：", car.form.get("engine"), "排量：", car.form.get("displacement"), "行驶里程：", car.form.get("mileage")));
            data.add(section("保险信息", "车主：", car.form.get("owner"), "到期时间：", car.form.get("insurDate"), "保单号：", car.form.get("insurOrderNum")));
            o.add("data", data);
            return o;
        });
        server.route("/v1/app/car/deleteCar", call -> {
            Garage garage = garage(garages, call.user());
            Car car = own(garage, call.require("carId"));
            password(call);
            garage.cars.remove(car);
            if (car.current && !garage.cars.isEmpty()) garage.cars.get(0).current = true;
            if (car.controlCurrent && !garage.cars.isEmpty()) garage.cars.get(0).controlCurrent = true;
            return true;
        });
        server.route("/v1/app/car/setCurrent", call -> {
            Garage garage = garage(garages, call.user());
            Car car = own(garage, call.require("carId"));
            for (Car c : garage.cars) c.current = c == car;
            return true;
        });
        server.route("/v1/app/car/getBoundCarList", call -> {
            JsonArray list = new JsonArray();
            for (Car car : garage(garages, call.user()).cars) {
                if (car.obdDevice.isEmpty()) continue;
                JsonObject o = smartCar(car);
                o.addProperty("repair", car.repair);
                o.addProperty("number", car.region + car.licenseNum);
                list.add(o);
            }
            return list;
        });
        server.route("/v1/app/car/setRepairCar", call -> {
            Car car = own(garage(garages, call.user()), call.require("carId"));
            car.repair = flag(call, "status");
            return true;
        });
        server.route("/v1/app/car/bindDevice", call -> {
            Garage garage = garage(garages, call.user());
            Car car = own(garage, call.require("carId"));
            if (!car.obdDevice.isEmpty()) throw new ApiError(400, "该车辆已绑定设备");
            bindObd(catalogue, garages, car, call.require("deviceNumber"));
            return true;
        });
        server.route("/v1/app/car/getDevice", call -> {
            Car car = own(garage(garages, call.user()), call.require("deviceId"));
            if (car.obdDevice.isEmpty()) throw new ApiError(400, "该车辆未绑定设备");
            JsonObject o = new JsonObject();
            o.addProperty("deviceNumber", car.obdDevice);
            return o;
        });
        server.route("/v1/app/car/changeBindDevice", call -> {
            Car car = own(garage(garages, call.user()), call.require("carId"));
            String number = call.require("deviceNumber");
            password(call);
            if (car.obdDevice.isEmpty()) throw new ApiError(400, "该车辆未绑定设备");
            car.obdDevice = "";
            bindObd(catalogue, garages, car, number);
            return true;
        });
        server.route("/v1/app/car/deleteBindDevice", call -> {
            Car car = own(garage(garages, call.user()), call.require("carId"));
            password(call);
            if (car.obdDevice.isEmpty()) throw new ApiError(400, "该车辆未绑定设备");
            car.obdDevice = "";
            car.obd = null;
            return true;
        });
        server.route("/v1/app/car/getPushControllerInfo", call -> {
            Garage garage = garage(garages, call.user());
            JsonObject o = new JsonObject();
            for (JsonElement name : catalogue.getAsJsonArray("voiceSwitches")) {
                String key = name.getAsString();
                o.addProperty(key, garage.voice.has(key) ? garage.voice.get(key).getAsInt() : 1);
            }
            o.addProperty("mcnId", call.user().id);
            o.addProperty("mcnUserid", call.user().id);
            o.addProperty("mcnDate", now());
            o.addProperty("mcnStatus", 1);
            return o;
        });
        server.route("/v1/app/car/setPushController", call -> {
            Garage garage = garage(garages, call.user());
            String field = call.require("field");
            boolean known = false;
            for (JsonElement name : catalogue.getAsJsonArray("voiceSwitches")) known |= name.getAsString().equals(field);
            if (!known) throw new ApiError(400, "参数错误");
            int value = Integer.parseInt(call.require("value"));
            if (value < 0 || value > 2) throw new ApiError(400, "参数错误");
            garage.voice.addProperty(field, value);
            return true;
        });

        // ---- B: OBD data of the current car
        server.route("/v1/app/obd/getRestriction", call -> restriction(catalogue, call.param("cityCode")));
        server.route("/v1/app/obd/getLatestCarInfo", call -> {
            Car car = garage(garages, call.user()).current();
            JsonObject o = new JsonObject();
            o.addProperty("carBrandName", car == null ? "" : car.brand.get("name").getAsString());
            o.addProperty("carBrandLogo", car == null ? "" : car.brand.get("logo").getAsString());
            o.addProperty("carSeriesName", car == null ? "" : car.series.get("name").getAsString());
            o.addProperty("device", car == null || car.obd == null ? 0 : 1);
            if (car != null && car.obd != null) {
                for (Map.Entry<String, JsonElement> e : car.obd.entrySet()) o.add(e.getKey(), e.getValue());
                o.addProperty("prevention", car.pushConfig.get("shock").getAsInt());
            }
            o.add("trafficRestriction", restriction(catalogue, call.param("cityCode")).get("trafficRestriction"));
            return o;
        });
        server.route("/v1/app/obd/setDriveFence", call -> {
            Car car = obdCar(garages, call);
            car.isDriveFence = flag(call, "isDriveFence");
            car.driveLongitude = coordinate(call, "driveFenceLongitude", 180);
            car.driveLatitude = coordinate(call, "driveFenceLatitude", 90);
            car.driveFence = number(call, "driveFenceDistance");
            if (car.driveFence <= 0 && car.isDriveFence == 1) throw new ApiError(400, "围栏半径须大于0");
            return true;
        });
        server.route("/v1/app/obd/getPosition", call -> {
            Car car = obdCar(garages, call);
            JsonObject o = pick(car.obd, "device_id", "current_time", "latitude", "longitude", "altitude", "isOnline", "acc", "aspect", "miles");
            o.addProperty("address", "");
            o.addProperty("distance", "");
            o.addProperty("parkTime", "");
            o.addProperty("toponymy", "");
            o.addProperty("fence", car.isDriveFence == 1 ? String.valueOf(car.driveFence) : "");
            return o;
        });
        server.route("/v1/app/obd/getParkFence", call -> {
            Car car = obdCar(garages, call);
            boolean set = car.isParkFence == 1;
            JsonObject o = new JsonObject();
            o.addProperty("isParkFence", car.isParkFence);
            o.addProperty("parkFence", car.parkFence);
            o.addProperty("longitude", set ? car.parkLongitude : car.obd.get("longitude").getAsDouble());
            o.addProperty("latitude", set ? car.parkLatitude : car.obd.get("latitude").getAsDouble());
            o.addProperty("deviceNumber", car.obdDevice);
            return o;
        });
        server.route("/v1/app/obd/setParkFence", call -> {
            Car car = obdCar(garages, call);
            int on = flag(call, "isParkFence");
            double radius = number(call, "parkFenceDistance");
            if (radius != Math.rint(radius) || radius < on || radius > FENCE_MAX) throw new ApiError(400, "围栏半径须为1-" + FENCE_MAX);
            double longitude = coordinate(call, "parkFenceLongitude", 180);
            double latitude = coordinate(call, "parkFenceLatitude", 90);
            car.isParkFence = on;
            car.parkFence = (int) radius;
            car.parkLongitude = longitude;
            car.parkLatitude = latitude;
            return true;
        });
        server.route("/v1/app/obd/getDriveGrade", call -> obdCar(garages, call).obd.getAsJsonObject("grade"));
        server.route("/v1/app/obd/getCarTesting", call -> {
            JsonObject obd = obdCar(garages, call).obd, o = obd.getAsJsonObject("testing").deepCopy();
            pick(obd, "device_id", "current_time", "created_at").entrySet().forEach(e -> o.add(e.getKey(), e.getValue()));
            return o;
        });
        server.route("/v1/app/obd/getFaultCodeList", call -> {
            Car car = obdCar(garages, call);
            JsonObject o = new JsonObject();
            o.add("new", car.newFaultCodes);
            o.add("old", car.oldFaultCodes);
            return o;
        });
        server.route("/v1/app/obd/getVoltageMonitor", call -> {
            Car car = obdCar(garages, call);
            double voltage = Double.parseDouble(car.obd.get("obd_voltage").getAsString());
            JsonObject o = pick(car.obd, "current_time", "isOnline");
            o.addProperty("voltage", voltage);
            o.addProperty("status", voltage >= catalogue.get("lowVoltage").getAsDouble() ? 1 : 0);
            o.addProperty("curve_url", "");
            o.addProperty("voltageAbnormal", car.voltageAbnormal);
            return o;
        });
        server.route("/v1/app/obd/setVoltageAbnormal", call -> {
            obdCar(garages, call).voltageAbnormal = flag(call, "voltageAbnormal");
            return true;
        });
        server.route("/v1/app/obd/getPushConfig", call -> obdCar(garages, call).pushConfig);
        server.route("/v1/app/obd/updatePushConfig", call -> {
            Car car = obdCar(garages, call);
            boolean changed = false;
            for (String key : PUSH_SWITCHES) {
                if (call.param(key) != null) {
                    car.pushConfig.addProperty(key, flag(call, key));
                    changed = true;
                }
            }
            for (String key : new String[]{"liaison1", "liaison2", "liaison3"}) {
                String phone = call.param(key);
                if (phone == null) continue;
                if (!phone.isEmpty() && !phone.matches("1\\d{10}")) throw new ApiError(400, "请输入正确的手机号");
                car.pushConfig.addProperty(key, phone);
                changed = true;
            }
            if (!changed) throw new ApiError(400, "参数错误");
            return car.pushConfig;
        });
        server.route("/v1/app/obd/getTrails", call -> {
            List<JsonObject> trails = obdCar(garages, call).trails;
            int page = Math.max(1, (int) number(call, "page")), size = Math.max(1, (int) number(call, "size"));
            JsonObject o = new JsonObject();
            JsonArray list = new JsonArray();
            for (int i = (page - 1) * size; i < Math.min(trails.size(), page * size); i++) list.add(trails.get(i));
            o.add("list", list);
            return o;
        });
        server.route("/v1/app/obd/getTrailInfo", call -> trail(obdCar(garages, call), call).getAsJsonArray("points"));
        server.route("/v1/app/obd/deleteTrails", call -> {
            Car car = obdCar(garages, call);
            car.trails.remove(trail(car, call));
            return true;
        });

        // ---- L: controlLink (smart control box)
        server.route("/v1/app/controlLink/getCarList", call -> {
            JsonArray list = new JsonArray();
            for (Car car : garage(garages, call.user()).cars) {
                JsonObject o = smartCar(car);
                o.addProperty("controlCurrent", car.controlCurrent ? 1 : 0);
                o.addProperty("isEmpower", 0);
                list.add(o);
            }
            for (Car car : borrowed(garages, call.user())) {
                JsonObject o = smartCar(car);
                o.addProperty("controlCurrent", 0);
                o.addProperty("isEmpower", 1);
                list.add(o);
            }
            return list;
        });
        server.route("/v1/app/controlLink/setCurrentCar", call -> {
            Garage garage = garage(garages, call.user());
            Car car = own(garage, call.require("carId"));
            for (Car c : garage.cars) c.controlCurrent = c == car;
            return true;
        });
        server.route("/v1/app/controlLink/bindCarBluetooth", call -> {
            Car car = own(garage(garages, call.user()), call.require("carId"));
            if (car.controlDevice.isEmpty()) throw new ApiError(400, "请先绑定设备");
            car.bluetoothNum = call.require("bluetoothDeviceNum");
            car.bluetoothSign = Long.toHexString(Double.doubleToLongBits(Math.random())).substring(0, 8).toUpperCase();
            JsonObject o = new JsonObject();
            o.addProperty("carId", car.id);
            o.addProperty("bluetoothNum", car.bluetoothNum);
            o.addProperty("bluetoothSign", car.bluetoothSign);
            return o;
        });
        server.route("/v1/app/controlLink/unbindCarBluetooth", call -> {
            Car car = own(garage(garages, call.user()), call.require("carId"));
            car.bluetoothNum = "";
            car.bluetoothSign = "";
            return true;
        });
        server.route("/v1/app/controlLink/getCarStatus", call -> {
            Garage garage = garage(garages, call.user());
            Car car = garage.cars.stream().filter(c -> c.controlCurrent).findFirst().orElse(null);
            boolean lent = false;
            if (car == null && !borrowed(garages, call.user()).isEmpty()) {
                car = borrowed(garages, call.user()).get(0);
                lent = true;
            }
            JsonObject o = new JsonObject();
            o.addProperty("controlCurrent", car == null ? 0 : 1);
            JsonObject info = new JsonObject();
            if (car != null) {
                info = smartCar(car);
                info.addProperty("licenseRegionName", car.region);
                info.addProperty("bluetoothSign", lent ? "" : car.bluetoothSign);
                info.addProperty("bluetoothNum", lent ? "" : car.bluetoothNum);
                info.addProperty("isEmpower", lent ? 1 : 0);
            }
            o.add("carInfo", info);
            o.add("carStatusInfo", car == null ? new JsonObject() : car.status);
            return o;
        });
        server.route("/v1/app/controlLink/controlCar", call -> controlCar(garages, call));
        server.route("/v1/app/controlLink/getCarDevice", call -> {
            Car car = own(garage(garages, call.user()), call.require("carId"));
            JsonObject o = new JsonObject();
            o.addProperty("deviceNum", car.controlDevice);
            return o;
        });
        server.route("/v1/app/controlLink/bindCarDevice", call -> {
            Car car = own(garage(garages, call.user()), call.require("carId"));
            String number = call.require("deviceNum");
            if (!car.controlDevice.isEmpty()) throw new ApiError(400, "该车辆已绑定设备");
            for (Garage g : garages.values()) for (Car c : g.cars) if (c.controlDevice.equals(number)) throw new ApiError(400, "该设备已被绑定");
            car.controlDevice = number;
            car.status.addProperty("isOnline", 1);
            return true;
        });
        server.route("/v1/app/controlLink/unbindCarDevice", call -> {
            Car car = own(garage(garages, call.user()), call.require("carId"));
            password(call);
            if (car.controlDevice.isEmpty()) throw new ApiError(400, "该车辆未绑定设备");
            car.controlDevice = "";
            car.bluetoothNum = "";
            car.bluetoothSign = "";
            car.status.addProperty("isOnline", 0);
            return true;
        });
        server.route("/v1/app/controlLink/getCarTractList", call -> {
            Garage garage = garage(garages, call.user());
            Car car = garage.cars.stream().filter(c -> c.controlCurrent).findFirst().orElse(null);
            int page = Math.max(1, (int) number(call, "page")), size = Math.max(1, (int) number(call, "size"));
            JsonArray list = new JsonArray();
            List<JsonObject> tracts = car == null ? new ArrayList<>() : car.tracts;
            for (int i = (page - 1) * size; i < Math.min(tracts.size(), page * size); i++) list.add(tracts.get(i));
            return list;
        });
        server.route("/v1/app/controlLink/deleteCarTract", call -> {
            String ide = call.require("ide");
            for (Car car : garage(garages, call.user()).cars) {
                if (car.tracts.removeIf(t -> t.get("ide").getAsString().equals(ide))) return true;
            }
            throw new ApiError(400, "轨迹不存在");
        });
        server.route("/v1/app/controlLink/setCarEmpower", call -> {
            Garage garage = garage(garages, call.user());
            Car car = own(garage, call.require("carId"));
            String mobile = call.require("mobile");
            User friend = store.user(mobile);
            if (friend == null) throw new ApiError(400, "该手机号未注册");
            if (friend == call.user()) throw new ApiError(400, "不能授权给自己");
            if (car.controlDevice.isEmpty()) throw new ApiError(400, "请先绑定设备");
            for (JsonObject e : garage.empowers) {
                if (e.get("active").getAsBoolean() && e.get("carId").getAsString().equals(car.id)) throw new ApiError(400, "该车辆已授权");
            }
            JsonObject e = new JsonObject();
            e.addProperty("id", String.valueOf(++lastId));
            e.addProperty("carId", car.id);
            e.addProperty("licenseNum", car.region + car.licenseNum);
            e.addProperty("mobile", mobile);
            e.addProperty("createTime", now());
            e.addProperty("active", true);
            garage.empowers.add(e);
            return true;
        });
        server.route("/v1/app/controlLink/getEmpowerList", call -> empowers(garage(garages, call.user()), true));
        server.route("/v1/app/controlLink/getEmpowerHistoryList", call -> empowers(garage(garages, call.user()), false));
        server.route("/v1/app/controlLink/relieveCarEmpower", call -> {
            String id = call.require("id");
            for (JsonObject e : garage(garages, call.user()).empowers) {
                if (e.get("id").getAsString().equals(id) && e.get("active").getAsBoolean()) {
                    e.addProperty("active", false);
                    return true;
                }
            }
            throw new ApiError(400, "授权记录不存在");
        });
    }

    /** L6: the answer's data is always {code, message}; code 200 when the box carried the instruction out. */
    private static JsonObject controlCar(Map<User, Garage> garages, Call call) {
        JsonObject o = new JsonObject();
        Car car = garage(garages, call.user()).cars.stream().filter(c -> c.controlCurrent).findFirst().orElse(null);
        if (car == null && !borrowed(garages, call.user()).isEmpty()) car = borrowed(garages, call.user()).get(0);
        String instruction = call.param("instruction") == null ? "" : call.param("instruction");
        String error = null;
        if (car == null || car.controlDevice.isEmpty()) {
            error = "请先绑定设备";
        } else if (car.repair == 1) {
            error = "车辆处于维修模式";
        } else {
            JsonObject s = car.status;
            switch (instruction) {
                case "1":
                    if (s.has("isStart") && s.get("isStart").getAsInt() == 1) error = "发动机已启动";
                    else s.addProperty("isStart", 1);
                    break;
                case "2":
                    s.addProperty("isStart", 0);
                    break;
                case "3":
                    s.addProperty("isLock", 1);
                    break;
                case "4":
                    s.addProperty("isLock", 0);
                    break;
                case "5":
                    if (s.has("isLock") && s.get("isLock").getAsInt() == 1) error = "请先撤防";
                    else s.addProperty("afterBehindOpen", 1);
                    break;
                case "6":
                    break;
                default:
                    error = "未知指令";
            }
        }
        o.addProperty("code", error == null ? 200 : 400);
        o.addProperty("message", error == null ? "指令发送成功" : error);
        return o;
    }

    private static Garage garage(Map<User, Garage> garages, User user) {
        return garages.computeIfAbsent(user, u -> new Garage());
    }

    private static Car own(Garage garage, String carId) {
        for (Car car : garage.cars) if (car.id.equals(carId)) return car;
        throw new ApiError(400, "车辆不存在");
    }

    /** The current car with its OBD box; answers 400 without one. */
    private static Car obdCar(Map<User, Garage> garages, Call call) {
        Car car = garage(garages, call.user()).current();
        if (car == null) throw new ApiError(400, "请先添加车辆");
        if (car.obd == null) throw new ApiError(400, "请先绑定OBD设备");
        return car;
    }

    /** Cars lent to this user and not relieved. */
    private static List<Car> borrowed(Map<User, Garage> garages, User user) {
        List<Car> cars = new ArrayList<>();
        for (Garage g : garages.values()) {
            for (JsonObject e : g.empowers) {
                if (!e.get("active").getAsBoolean() || !e.get("mobile").getAsString().equals(user.mobile)) continue;
                for (Car car : g.cars) if (car.id.equals(e.get("carId").getAsString())) cars.add(car);
            }
        }
        return cars;
    }

    private static JsonArray empowers(Garage garage, boolean active) {
        JsonArray list = new JsonArray();
        for (JsonObject e : garage.empowers) if (e.get("active").getAsBoolean() == active) list.add(e);
        return list;
    }

    private static void password(Call call) {
        if (!call.user().checkPassword(call.require("password"))) throw new ApiError(400, "密码错误");
    }

    private static void bindObd(JsonObject catalogue, Map<User, Garage> garages, Car car, String number) {
        if (!number.matches("[0-9A-Za-z]{6,20}")) throw new ApiError(400, "设备号错误");
        for (Garage g : garages.values()) for (Car c : g.cars) if (c.obdDevice.equals(number)) throw new ApiError(400, "该设备已被绑定");
        car.obdDevice = number;
        car.obd = catalogue.getAsJsonObject("obdSample").deepCopy();
        car.obd.addProperty("device_id", number);
        car.obd.addProperty("current_time", now());
        car.obd.addProperty("created_at", now());
        car.pushConfig = new JsonObject();
        car.pushConfig.addProperty("id", car.id);
        car.pushConfig.addProperty("deviceNumber", number);
        for (String key : PUSH_SWITCHES) car.pushConfig.addProperty(key, 0);
        car.pushConfig.addProperty("shockConfigContent", "");
        car.pushConfig.addProperty("rollConfigContent", "");
        for (String key : new String[]{"liaison1", "liaison2", "liaison3"}) car.pushConfig.addProperty(key, "");
    }

    /** Checks and stores the add/update form (C5, C7): plate, VIN, catalogue ids, region, insurer. */
    private static void fill(JsonObject catalogue, Garage garage, Car car, Call call) {
        String regionId = call.require("licenseRegion");
        String plate = call.require("licenseNum").toUpperCase();
        if (!PLATE.matcher(plate).matches()) throw new ApiError(400, "请输入正确的车牌号码");
        String vin = call.param("vin") == null ? "" : call.param("vin").trim().toUpperCase();
        if (!vin.isEmpty() && !VIN.matcher(vin).matches()) throw new ApiError(400, "请输入正确的17位车架号");
        JsonObject region = find(catalogue.getAsJsonArray("carRegions"), regionId, "车牌区域");
        for (Car other : garage.cars) {
            if (other != car && other.region.equals(region.get("name").getAsString()) && other.licenseNum.equals(plate)) {
                throw new ApiError(400, "该车辆已添加");
            }
        }
        JsonObject brand = brand(catalogue, call.require("brandId"));
        JsonObject series = find(brand.getAsJsonArray("series"), call.require("seriesId"), "车系");
        JsonObject model = find(series.getAsJsonArray("models"), call.require("modelId"), "车型");
        String insurerId = call.param("insurerId") == null ? "" : call.param("insurerId");
        if (!insurerId.isEmpty()) find(catalogue.getAsJsonArray("carInsurers"), insurerId, "保险公司");
        car.regionId = regionId;
        car.region = region.get("name").getAsString();
        car.licenseNum = plate;
        car.vin = vin;
        car.brand = brand;
        car.series = series;
        car.model = model;
        for (String key : new String[]{"displacement", "engine", "mileage", "insurerId", "insurDate", "owner", "ownerCardId",
                "insurCity", "insurOrderNum", "regtime", "address"}) {
            car.form.put(key, call.param(key) == null ? car.form.getOrDefault(key, "") : call.param(key));
        }
    }

    /** C4 / C6: the form's option lists, with the car being edited as currentCar. */
    private static JsonObject form(JsonObject catalogue, Car car) {
        JsonObject o = new JsonObject();
        o.add("carRegion", catalogue.get("carRegions"));
        o.add("carInsurer", catalogue.get("carInsurers"));
        if (car == null) return o;
        JsonObject c = new JsonObject();
        c.add("region", props("licenseRegion", car.region));
        c.addProperty("licenseNum", car.licenseNum);
        c.add("brand", props("brandId", car.brand.get("id").getAsString(), "brandName", car.brand.get("name").getAsString()));
        c.add("series", props("seriesId", car.series.get("id").getAsString(), "seriesName", car.series.get("name").getAsString()));
        c.add("style", props("modelId", car.model.get("id").getAsString(), "modelName", car.model.get("name").getAsString()));
        String insurerId = car.form.get("insurerId");
        String insurerName = "";
        for (JsonElement e : catalogue.getAsJsonArray("carInsurers")) {
            if (e.getAsJsonObject().get("id").getAsString().equals(insurerId)) insurerName = e.getAsJsonObject().get("name").getAsString();
        }
        c.add("insur", props("insurerId", insurerId, "insurerName", insurerName));
        c.add("insurCity", props("insurCityCode", car.form.get("insurCity"), "address", car.form.get("address")));
        c.addProperty("vin", car.vin);
        for (String key : new String[]{"displacement", "engine", "mileage", "insurDate", "owner", "ownerCardId", "insurOrderNum", "regtime"}) {
            c.addProperty(key, car.form.get(key));
        }
        o.add("currentCar", c);
        return o;
    }

    /** B2: today's tail-number restriction of a city listed in the catalogue (weekdays only). */
    private static JsonObject restriction(JsonObject catalogue, String cityCode) {
        JsonObject o = new JsonObject();
        JsonObject cities = catalogue.getAsJsonObject("restrictionCities");
        DayOfWeek day = LocalDate.now().getDayOfWeek();
        String text = "不限行";
        if (cityCode != null && cities.has(cityCode) && day.getValue() <= 5) {
            JsonArray pairs = cities.getAsJsonArray(cityCode);
            text = "限行尾号 " + pairs.get(day.getValue() - 1).getAsString();
        }
        o.addProperty("trafficRestriction", text);
        return o;
    }

    private static JsonObject smartCar(Car car) {
        JsonObject o = new JsonObject();
        o.addProperty("carId", car.id);
        o.addProperty("bluetooth", 0);
        o.addProperty("licenseRegion", car.region);
        o.addProperty("licenseNum", car.licenseNum);
        o.addProperty("brandName", car.brand.get("name").getAsString());
        o.addProperty("brandLogo", car.brand.get("logo").getAsString());
        o.addProperty("deviceId", car.controlDevice.isEmpty() ? "0" : car.controlDevice);
        o.addProperty("bluetoothId", car.bluetoothNum.isEmpty() ? "0" : car.bluetoothNum);
        return o;
    }

    private static JsonObject trail(Car car, Call call) {
        int index = (int) number(call, "index");
        if (index < 0 || index >= car.trails.size()) throw new ApiError(400, "轨迹不存在");
        return car.trails.get(index);
    }

    private static JsonObject brand(JsonObject catalogue, String id) {
        return find(catalogue.getAsJsonArray("carBrands"), id, "品牌");
    }

    private static JsonObject series(JsonObject catalogue, String id) {
        for (JsonElement b : catalogue.getAsJsonArray("carBrands")) {
            for (JsonElement s : b.getAsJsonObject().getAsJsonArray("series")) {
                if (s.getAsJsonObject().get("id").getAsString().equals(id)) return s.getAsJsonObject();
            }
        }
        throw new ApiError(400, "车系不存在");
    }

    private static JsonObject find(JsonArray list, String id, String what) {
        for (JsonElement e : list) if (e.getAsJsonObject().get("id").getAsString().equals(id)) return e.getAsJsonObject();
        throw new ApiError(400, what + "不存在");
    }

    /** {id, name} of a catalogue entry, plus its logo when asked. */
    private static JsonObject item(JsonObject entry, String logo) {
        JsonObject o = props("id", entry.get("id").getAsString(), "name", entry.get("name").getAsString());
        if (logo != null) o.addProperty("logo", entry.get("logo").getAsString());
        return o;
    }

    private static JsonObject section(String title, String... keyValues) {
        JsonObject o = props("key", title);
        JsonArray children = new JsonArray();
        for (int i = 0; i < keyValues.length; i += 2) {
            children.add(props("key", keyValues[i], "value", keyValues[i + 1] == null ? "" : keyValues[i + 1]));
        }
        o.add("children", children);
        return o;
    }

    private static JsonObject props(String... keyValues) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < keyValues.length; i += 2) o.addProperty(keyValues[i], keyValues[i + 1]);
        return o;
    }

    private static JsonObject pick(JsonObject from, String... keys) {
        JsonObject o = new JsonObject();
        for (String key : keys) if (from.has(key)) o.add(key, from.get(key));
        return o;
    }

    private static int flag(Call call, String name) {
        String value = call.require(name);
        if (!value.equals("0") && !value.equals("1")) throw new ApiError(400, "参数错误");
        return Integer.parseInt(value);
    }

    private static double number(Call call, String name) {
        try {
            return Double.parseDouble(call.require(name));
        } catch (NumberFormatException e) {
            throw new ApiError(400, "参数错误");
        }
    }

    private static double coordinate(Call call, String name, double limit) {
        double value = number(call, name);
        if (Math.abs(value) > limit) throw new ApiError(400, "位置错误");
        return value;
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }
}
