/*
 * Robolectric test that walks every activity in the app's manifest and every data-bound list row
 * layout. everyActivityOpens matches each manifest name to its EXTRAS row, turns the row into a
 * Bundle and starts the screen through PRouter. open then drives the screen through its lifecycle,
 * waiting in settle until OkGo's HTTP dispatcher is idle. While a screen is up, look records
 * unreadable click targets in the shared unseen set, once for the screen and again for each pager
 * page that showPages selects; the set is asserted empty only after all screens have opened.
 * everyItemLayoutBindsAnItem inflates each adapter_ or item_ layout with data binding and passes
 * each model setter a model from newModel.
 */
package com.jallano.kangaroogoodcar;

import static com.jallano.kangaroogoodcar.TestSupport.*;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Looper;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import com.cdbhe.plib.router.PRouter;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;

import java.io.Serializable;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import okhttp3.Dispatcher;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Every activity of the manifest opens with its layout, as a logged-in user, with the extras its callers
 * pass (screens that nothing opens get none unless they need them); each page of its pagers is shown, so the
 * fragments it hosts attach and their lists bind the backend's items. Fails on the first screen that can't open.
 * Then fails naming every shown view with a click listener that has no size or shows no word (setup()
 * makes the window visible, so the views are measured and laid out). */
@RunWith(RobolectricTestRunner.class)
public class ManifestWalkTest {

    /**
     * The package prefix for class names in json() and for the setter filter in
     * everyItemLayoutBindsAnItem; the trailing dot lets short names be appended directly.
     */
    private static final String MODEL = "com.jallano.kangaroogoodcar.";
    /**
     * Shared bodies for several EXTRAS rows, written with single quotes and unquoted keys, which
     * Gson's fromJson(String) accepts because it reads leniently.
     */
    private static final String STATION = "{id:'G1001',gasId:'G1001',gasName:'G1001',gasAddressLongitude:'104.0657',"
            + "gasAddressLatitude:'30.6595',platform:1}";
    private static final String PAY = "{orderId:'1',realPrice:'100',amountPrice:'100',type:1}";
    private static final String AD = "{locationUrl:'http://img.carservice.example/home/ad.png'}";
    private static final String TICKET = "{id:1,orderId:'1',packageName:'小车洗车1次卡',carType:'小车(5座及以下)'}";

    /** Manifest name, then the extras its callers put (key, value; a model is built from JSON by json()). */
    private static final Object[][] EXTRAS = {
        {".home.station.HomeCouponsConfirmActivity", "coupons_money", json("voucher.entity.ElectronicVoucherMoneyEntity", "{}"),
            "coupons_station", json("home.station.entity.HomeStationEntity", STATION)},
        {".home.station.HomeCouponsStationActivity", "coupons_data", json("home.station.entity.HomeStationEntity", STATION)},
        {".home.station.HomePayActivity", "pay_model", json("mvvm.station_gas.model.PayModel", "{orderId:'1'}")},
        {".home.station.HomeSiChuanStationActivity", "orderId", "1"},
        {".home.washCar.HomeWashCarConfirmActivity", "wash_car_confirm_car", json("home.washCar.entity.HomeWashCarEntity", "{}"),
            "wash_car_confirm_money", json("home.washCar.entity.HomeWashCarMoneyEntity", "{}"),
            "wash_car_confirm_ticket", json("home.washCar.entity.HomeWashCarTicketEntity", "{packageNum:'1',carType:'1'}")},
        {".home.washCar.HomeWashCarDetailActivity", "wash_car_data", json("home.washCar.entity.HomeWashCarEntity", "{entdistance:'1.2'}"),
            "wash_car_money", json("home.washCar.entity.HomeWashCarMoneyEntity", "{}")},
        {".home.washCar.HomeWashCarPayDetailActivity", "orderId", "1"},
        {".main.WebImageActivity", "url", "http://img.carservice.example/home/banner_oil.png"},
        {".message.MessageContentActivity", "message_type", 2},
        {".mvvm.address.view.AddressManagerActivity", "isChoose", true},
        {".mvvm.address.view.EditorAddressActivity", "addressId", "1"},
        {".mvvm.balance.view.AccountSettingActivity", "isChoose", false},
        {".mvvm.balance.view.ManagerBankCardActivity", "data", json("mvvm.balance.model.BankCardModel", "{id:'1'}")},
        {".mvvm.balance.view.WithdrawDetailActivity", "model", json("mvvm.balance.model.WithdrawRecordModel", "{}")},
        {".mvvm.bind_device.view.BindDeviceActivity", "deviceId", "", "carId", "1"},
        {".mvvm.bind_device.view.DeviceActivity", "deviceId", "1", "carId", "1"},
        {".mvvm.bind_device.view.UnbindDeviceActivity", "carId", "1"},
        {".mvvm.bind_equipment.view.BindEquipmentActivity", "deviceId", "", "carId", "1"},
        {".mvvm.bind_equipment.view.ChangeSmartBoxActivity", "carId", "1"},
        {".mvvm.bind_equipment.view.SmartBoxActivity", "deviceId", "1", "carId", "1"},
        {".mvvm.bind_equipment.view.UnbindSmartBoxActivity", "carId", "1"},
        {".mvvm.car.view.VoiceControlSwitchActivity", "title", "推送提醒", "tv1", "所有推送提醒", "tv2", "所有声音提醒",
            "controllerName", "mcnIsSilence", "controller", 1, "mcnIsSilence", 1},
        {".mvvm.car_details.view.CarDeployActivity", "carDetailModel", json("mvvm.car_details.model.CarDetailModel", "{detail:{}}")},
        {".mvvm.car_details.view.CarDetailActivity", "id", "c1"},
        {".mvvm.car_details.view.ImagePagerActivity", "image_urls",
            new ArrayList<>(Arrays.asList("http://img.carservice.example/shop/car1.png")), "image_index", 0},
        {".mvvm.car_manage.view.AddCarActivity", "carId", "", "isChange", false},
        {".mvvm.car_manage.view.CarChooseActivity", "type", 0},
        {".mvvm.car_manage.view.CarDetailActivity", "id", "1"},
        {".mvvm.car_track.view.CarTrackActivity", "isSmartCar", false},
        {".mvvm.car_wash.view.CarWashOrderDetatilsActivity", "orderId", "1"},
        {".mvvm.car_wash.view.CarWashPayActivity", "data", json("mvvm.car_wash.model.PayModel", PAY), "type", "小车(5座及以下)",
            "down", false},
        {".mvvm.car_wash.view.ElectronicDetailActivity", "data", json("mvvm.car_wash.model.TicketModel$ListBean", TICKET)},
        {".mvvm.car_wash.view.OrderConfirmActivity", "data", json("mvvm.car_wash.model.TicketPackgeModel", "{}"),
            "realPrice", "30", "amountPrice", "30", "ctpId", 1},
        {".mvvm.car_wash.view.PayResultActivity", "data", json("mvvm.car_wash.model.PayModel", PAY)},
        {".mvvm.car_wash.view.StoreDetailsActivity", "data", json("mvvm.car_wash.model.CarWashItemModel", "{}"),
            "ticketPriceModel", json("mvvm.car_wash.model.TicketPriceModel", "{}"), "areaId", "510104"},
        {".mvvm.car_wash.view.WashTicketDetialsActivity", "data", json("mvvm.car_wash.model.TicketModel$ListBean", TICKET)},
        {".mvvm.coupon.view.CouponActivity", "index", 2},
        {".mvvm.filling_station.view.MyOilCardActivity", "isChoose", true},
        {".mvvm.goods_classify.view.GoodsDetailClassifyActivity", "typeId", "t11"},
        {".mvvm.goods_detail.view.GoodsDetailActivity", "id", "g101"},
        {".mvvm.home.view.ServicesActivity", "data", json("mvvm.home.model.ServiceModel", "{list:[]}")},
        {".mvvm.home.view.WebActivity", "url", "file:///android_asset/couponexplan.html"},
        {".mvvm.login.view.ForgetPasswordActivity", "phone", "", "code", "", "name", "设置密码"},
        {".mvvm.login.view.VerificationCodeActivity", "type", 0},
        {".mvvm.mine.view.FeedbackActivity", "type", 1},
        {".mvvm.my_card.view.ECardOrderDetailsActivity", "id", 1},
        {".mvvm.my_tracks.view.TrackDetailActivity", "index", 0, "data", json("mvvm.my_tracks.model.MyTrackModel",
            "{id:'1',start_time:'2026-12-17 08:00:00',stop_time:'2026-12-17 08:30:00'}")},
        {".mvvm.oil_card_earnings.view.EarningsDetailActivity", "year", "2026", "month", "12", "userId", "1"},
        {".mvvm.order.view.LogisticsActivity", "invoiceNo", "SF1"},
        {".mvvm.order.view.OrderDetailActivity", "orderId", "1"},
        {".mvvm.order.view.SubmitOrderActivity", "data", json("mvvm.shop_car.model.PreBuyModel", "{goods:[]}")},
        {".mvvm.protocol.view.ProtocolActivity", "type", 2},
        {".mvvm.redpackge.view.RedpackgeActivity", "price", "100", "priceRed", 0.0},
        {".mvvm.smart_car_tracks.view.SmartCarTrackActivity", "isMaster", true},
        {".mvvm.smart_car_tracks.view.SmartCarTracksDetailActivity", "data",
            json("mvvm.smart_car_tracks.model.SmartCarTrackModel", "{}")},
        {".mvvm.station_gas.view.OilActivity", "data", json("mvvm.station_gas.model.StationItemModel", STATION),
            "CLASSS_NAME", "StationCardGalleryActivity"},
        {".mvvm.station_gas.view.OilActivityNew", "data", json("mvvm.station_gas.model.StationItemModel", STATION)},
        {".mvvm.station_gas.view.OilActivityNew2", "data", json("mvvm.station_gas.model.StationItemModel", STATION)},
        {".mvvm.station_gas.view.OilOrderDetailsActivity", "orderId", "1"},
        {".mvvm.station_gas.view.StationPayActivity", "data", json("mvvm.station_gas.model.PayModel", "{orderId:'1'}"),
            "electronic", false, "paymentType", "1", "down", false},
        {".mvvm.update.view.AdActivity", "notifyModel", json("mvvm.update.model.NotifyModel", "{appEvent:3,target:'http://h5.carservice.example/a.html'}")},
        {".mvvm.update.view.AdCouponActivity", "notifyModel", json("mvvm.update.model.NotifyModel", AD),
            "couponListModel", json("mvvm.coupon.model.CouponListModel", "{}")},
        {".mvvm.update.view.AdNewActivity", "notifyModel", json("mvvm.update.model.NotifyModel", AD)},
        {".mvvm.update.view.AlertActivity", "title", "版本更新", "content", "更新内容：", "isMustUpdate", false},
        {".order.OrderActivity", "position", 0},
        {".order.OrderDetailActivity", "order_data", json("order.entity.OrderEntity", "{}")},
        {".voucher.ElectronicVoucherOrderActivity", "orderId", "1"},
        {".voucher.ElectronicVoucherResultActivity", "orderId", "1"},
        {"com.kevin.photo_browse.ui.ImageBrowseActivity", "flag_enum", 1, "url_single", "http://img.carservice.example/home/banner_oil.png"},
    };

    /**
     * Insertion-ordered and duplicate-free, because look runs once per screen and again per pager
     * page; a control found several times is reported once, in the order it was first seen.
     */
    private final Set<String> unseen = new LinkedHashSet<>();

    @Test
    public void everyActivityOpens() throws Exception {
        // signIn comes from TestSupport and runs once, before any screen is opened.
        signIn();
        Application app = RuntimeEnvironment.getApplication();
        Map<String, Object[]> extras = new HashMap<>();
        for (Object[] row : EXTRAS) {
            // Rows starting with "." are relative to the app package, so ".main.WebImageActivity"
            // becomes the package name plus that suffix, matching the fully qualified
            // ActivityInfo.name. Rows for other packages, such as the photo browser, are already
            // full names.
            extras.put(row[0].toString().startsWith(".") ? app.getPackageName() + row[0] : row[0].toString(), row);
        }
        // GET_ACTIVITIES is needed, or the activities array of PackageInfo is not filled.
        ActivityInfo[] activities = app.getPackageManager()
                .getPackageInfo(app.getPackageName(), PackageManager.GET_ACTIVITIES).activities;
        // Keeps an empty or partly read manifest from making the walk pass without opening
        // anything.
        assertTrue(activities.length > 100);
        for (ActivityInfo info : activities) {
            try {
                // Screens with no EXTRAS row get bundle(null), which is an empty Bundle.
                open(app, info.name, bundle(extras.get(info.name)));
            } catch (Throwable e) {
                // Wrapping with the manifest name identifies the failing screen, and the walk
                // stops there, so later screens are not tried.
                throw new AssertionError(info.name + " can't open: " + e, e);
            }
        }
        // Checked only after every screen has opened, so one run lists every unreadable control
        // across the app.
        assertTrue("controls a user can't see or read:\n" + String.join("\n", unseen), unseen.isEmpty());
    }

    /** Rows whose model the backend always fills in the fields they show. */
    private static final Map<String, String> ITEMS = Map.of(
            "adapter_my_car_list_item", "{device:{tag:'未绑定'}}",
            "adapter_my_tracks_item", "{start_time:'2026-12-17 08:00:00',stop_time:'2026-12-17 08:30:00'}",
            "adapter_order_goods_item", "{goods:[]}");

    /** Each list row layout with data binding binds an item: its model setters take a new model and the bindings run. */
    @Test
    public void everyItemLayoutBindsAnItem() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The AppTheme wrapper lets theme attributes in the row layouts resolve.
        LayoutInflater inflater = LayoutInflater.from(new ContextThemeWrapper(app, R.style.AppTheme));
        int rows = 0;
        for (Field field : R.layout.class.getFields()) {
            if (!field.getName().startsWith("adapter_") && !field.getName().startsWith("item_")) continue;
            // DataBindingUtil.inflate returns null for layouts without data binding, and those are
            // skipped.
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, field.getInt(null), null, false);
            if (binding == null) continue;
            try {
                // getMethods lists public methods, including inherited ones. The filter keeps
                // one-argument set* methods whose parameter is an app class, which excludes
                // setVariable (two arguments) and setters that take framework types.
                for (Method setter : binding.getClass().getMethods()) {
                    Class<?>[] types = setter.getParameterTypes();
                    if (setter.getName().startsWith("set") && types.length == 1 && types[0].getName().startsWith(MODEL)) {
                        setter.invoke(binding, newModel(types[0], ITEMS.get(field.getName())));
                        // Counts setters called, not layouts, so a layout with two model variables
                        // adds two.
                        rows++;
                    }
                }
                // Runs the binding expressions now rather than on a later frame, so any exception
                // they throw is raised inside this try and blamed on this layout.
                binding.executePendingBindings();
            } catch (Throwable e) {
                throw new AssertionError(field.getName() + " can't bind an item: " + e, e);
            }
        }
        // Keeps the name filter from passing with too few layouts bound.
        assertTrue(rows > 40);
    }

    /** A model as the app makes it (its own constructor), or as Gson makes it from the backend's JSON. */
    private static Object newModel(Class<?> type, String json) throws Exception {
        // ITEMS JSON, when present, takes precedence, giving rows the nested fields their bindings
        // read.
        if (json != null) return new Gson().fromJson(json, type);
        try {
            // Without JSON, the class's own no-argument constructor supplies the defaults the
            // app's code sets.
            return type.getDeclaredConstructor().newInstance();
        } catch (NoSuchMethodException e) {
            // Classes that have no such constructor are built by Gson from an empty object,
            // leaving every field at its Java default.
            return new Gson().fromJson("{}", type);
        }
    }

    private void open(Application app, String name, Bundle extras) throws Exception {
        // asSubclass throws for a manifest entry that is not an Activity, and that throw is
        // reported as the screen failing to open.
        Class<? extends Activity> type = Class.forName(name).asSubclass(Activity.class);
        // Starting through PRouter puts the extras in as the app's callers do; under Robolectric
        // the start is only recorded, not launched.
        PRouter.getInstance().withBundle(extras).navigation(app, type);
        // Takes the recorded intent so the activity is built with exactly what the router
        // produced.
        Intent intent = shadowOf(app).getNextStartedActivity();
        // setup runs create, start, post-create and resume, then makes the window visible, so
        // views are measured and laid out before look reads their sizes.
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
        settle();
        ViewGroup content = controller.get().findViewById(android.R.id.content);
        // Fails a screen whose content frame is still empty after setup and settling.
        assertTrue("no layout", content.getChildCount() > 0);
        // Captures the screen's simple name and content root, so showPages can repeat the same
        // whole-screen check after each page change.
        Runnable look = () -> look(type.getSimpleName(), content);
        look.run();
        showPages(content, look);
        shadowOf(Looper.getMainLooper()).idle(); // what the screen's timers posted while it was looked at
        // Full teardown before the next screen, with settle afterwards so that requests or posts
        // started during teardown are drained first.
        controller.pause().stop().destroy();
        settle();
    }

    /** Notes each shown view with a click listener that has no size or shows no word. */
    private void look(String screen, View view) {
        boolean sized = view.getWidth() > 0 && view.getHeight() > 0;
        // && binds tighter than ||, so a shown clickable view is noted in two cases. The first is
        // when it has no size. The second is when it shows no word and is a TextView, a ViewGroup,
        // or another view with no labelled sibling beside it; only views of that last kind may
        // borrow their word from a neighbour.
        if (view.isShown() && view.hasOnClickListeners() && (!sized || !word(view)
                && (view instanceof TextView || view instanceof ViewGroup || !beside(view)))) {
            unseen.add(screen + ": " + name(view) + (sized ? " shows no word" : " has no size"));
        }
        // Recurses into every child, hidden ones included, because isShown is tested on each view
        // separately.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            look(screen, ((ViewGroup) view).getChildAt(i));
        }
    }

    /** Its own text (or the hint in its place), or a shown TextView with text inside it. */
    private static boolean word(View view) {
        // True when TestSupport's first returns a match. The predicate reads the text, falls back
        // to the hint only when the text is empty, treats a null hint as empty, and counts a
        // string that is blank after trim as no word.
        return first(view, v -> v instanceof TextView && v.isShown() && !Objects.toString(((TextView) v).length() > 0
                ? ((TextView) v).getText() : ((TextView) v).getHint(), "").trim().isEmpty()) != null;
    }

    /** An image's word: a shown sibling with a word, and no click listener of its own, beside or over the image. */
    private static boolean beside(View image) {
        // Casting to ViewGroup holds here because look only reaches non-root views through a
        // ViewGroup's children.
        ViewGroup parent = (ViewGroup) image.getParent();
        // Grown by one pixel on each side because Rect.intersects needs real overlap. For example,
        // an image spanning x 0..40 meets a label starting at x 40 only because near reaches 41.
        Rect near = new Rect(image.getLeft() - 1, image.getTop() - 1, image.getRight() + 1, image.getBottom() + 1);
        for (int i = 0; i < parent.getChildCount(); i++) {
            View v = parent.getChildAt(i);
            // A sibling with its own click listener is a control in its own right, so its word
            // does not label the image.
            if (v != image && v.isShown() && !v.hasOnClickListeners() && word(v)
                    && near.intersects(v.getLeft(), v.getTop(), v.getRight(), v.getBottom())) return true;
        }
        return false;
    }

    private static String name(View view) {
        // Ids above 0xffffff are reported by resource entry name. Other ids, including -1 for no
        // id, are reported as the class name plus the parent's name, recursing through parents.
        return view.getId() > 0xffffff ? view.getResources().getResourceEntryName(view.getId())
                : view.getClass().getSimpleName() + " in " + name((View) view.getParent());
    }

    /** Shows each page of each pager, so every fragment the screen hosts attaches and binds its items; looks at each. */
    private static void showPages(View view, Runnable look) throws InterruptedException {
        if (view instanceof ViewPager && ((ViewPager) view).getAdapter() != null) {
            for (int i = 0; i < ((ViewPager) view).getAdapter().getCount(); i++) {
                ((ViewPager) view).setCurrentItem(i, false);
                settle();
                // Checks the whole screen again, because look was built on the content root.
                look.run();
            }
        } else if (view instanceof ViewPager2 && ((ViewPager2) view).getAdapter() != null) {
            for (int i = 0; i < ((ViewPager2) view).getAdapter().getItemCount(); i++) {
                ((ViewPager2) view).setCurrentItem(i, false);
                settle();
                look.run();
            }
        }
        // Runs after the pager loop, so it sees a pager's children as they stand on its last page,
        // and it reaches pagers nested inside them.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                showPages(((ViewGroup) view).getChildAt(i), look);
            }
        }
    }

    /** Runs the main looper until the backend has answered every request and the answers are shown. */
    private static void settle() throws InterruptedException {
        // Uses OkGo's shared client, so only requests made through OkGo are waited for.
        Dispatcher calls = OkGo.getInstance().getOkHttpClient().dispatcher();
        // Stops after two quiet passes in a row, or after 200 passes, which is 20 s of looper
        // time. Each pass advances the main looper by 100 ms and then counts running plus queued
        // calls, and any busy pass resets quiet. For example, busy, idle, idle ends after three
        // passes. The 15 ms real sleep gives network threads time to answer and post their
        // results.
        for (int i = 0, quiet = 0; i < 200 && quiet < 2; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            quiet = calls.runningCallsCount() + calls.queuedCallsCount() == 0 ? quiet + 1 : 0;
            Thread.sleep(15);
        }
    }

    private static Bundle bundle(Object[] row) {
        Bundle b = new Bundle();
        // Index 0 holds the activity name, so keys and values alternate from index 1, and a null
        // row gives an empty Bundle.
        for (int i = 1; row != null && i < row.length; i += 2) {
            String key = (String) row[i];
            Object v = row[i + 1];
            // The value's runtime type picks the put method: "message_type", 2 goes in through
            // putInt, and "isChoose", true through putBoolean.
            if (v instanceof String) b.putString(key, (String) v);
            else if (v instanceof Integer) b.putInt(key, (Integer) v);
            else if (v instanceof Boolean) b.putBoolean(key, (Boolean) v);
            else if (v instanceof Double) b.putDouble(key, (Double) v);
            else if (v instanceof ArrayList) b.putStringArrayList(key, (ArrayList<String>) v);
            else b.putSerializable(key, (Serializable) v);
        }
        return b;
    }

    private static Serializable json(String model, String json) {
        try {
            // Names are relative to MODEL. Nested classes use the binary name with "$", as in
            // TicketModel$ListBean, which Class.forName requires.
            return (Serializable) new Gson().fromJson(json, Class.forName(MODEL + model));
        } catch (ClassNotFoundException e) {
            // json() runs while EXTRAS is built in the static initializer, so a wrong name fails
            // the whole test class when it loads.
            throw new IllegalArgumentException(e);
        }
    }
}
