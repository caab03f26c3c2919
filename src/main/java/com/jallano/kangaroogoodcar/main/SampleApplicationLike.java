/*
 * Application delegate run by the Tinker loader. When the base context attaches, it installs
 * MultiDex and the hotfix hook. In onCreate it keeps the application as a static context and sets
 * up the WeChat API, push, LitePal, OkGo with shared headers, Bugly upgrades and Umeng analytics.
 * A static initializer sets the default pull-to-refresh header and footer for every
 * SmartRefreshLayout before any layout is built. On Android P and later, secondary processes get
 * their own WebView data directory.
 */
package com.jallano.kangaroogoodcar.main;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.webkit.WebView;

import androidx.multidex.MultiDex;

import cn.jpush.android.api.JPushInterface;

import com.blankj.utilcode.util.SPUtils;
import com.cdbhe.plib.utils.AppUtils;
import com.jallano.kangaroogoodcar.custom.header.ClassicsHeader;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpHeaders;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.DefaultRefreshFooterCreator;
import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreator;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.tencent.bugly.Bugly;
import com.tencent.bugly.beta.Beta;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.tinker.entry.DefaultApplicationLike;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.socialize.PlatformConfig;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import org.litepal.LitePal;

public class SampleApplicationLike extends DefaultApplicationLike {
    public static final String TAG = "Tinker.SampleApplicationLike";

    /**
     * Set in onCreate and null before then, so getInstance, and anything computed from it such as
     * the Constant paths, must not run earlier.
     */
    private static Context instance;

    /**
     * WeChat API handle shared by the app; created and registered with the app id in onCreate.
     */
    public static IWXAPI msgApi;

    //bugly
    private static final String appID = "YOUR_BUGLY_APP_ID";

    public SampleApplicationLike(Application application, int tinkerFlags, boolean tinkerLoadVerifyFlag, long applicationStartElapsedTime, long applicationStartMillisTime, Intent tinkerResultIntent) {
        super(application, tinkerFlags, tinkerLoadVerifyFlag, applicationStartElapsedTime, applicationStartMillisTime, tinkerResultIntent);
    }

    static {
        //设置全局的Header构建器
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(new DefaultRefreshHeaderCreator() {
            @Override
            public RefreshHeader createRefreshHeader(Context context, RefreshLayout layout) {
                return new ClassicsHeader(context);
            }
        });
        //设置 Footer 为 经典样式
        SmartRefreshLayout.setDefaultRefreshFooterCreator(new DefaultRefreshFooterCreator() {
            @Override
            public RefreshFooter createRefreshFooter(Context context, RefreshLayout layout) {
                return new ClassicsFooter(context).setDrawableSize(20);
            }
        });
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // Saved before the other steps so that getInstance, and the process check at the end of
        // this method, have a context.
        instance = getApplication();

        //微信
        msgApi = WXAPIFactory.createWXAPI(getApplication(), null);
        // 将该app注册到微信
        msgApi.registerApp(Constant.WE_CHART_APP_ID);

        //极光推送
        JPushInterface.setDebugMode(true);     // 设置开启日志,发布时请关闭日志
        JPushInterface.init(getApplication());     // 初始化 JPush

        //litepal
        LitePal.initialize(getApplication());

        //OkGo 全局请求头
        HttpHeaders headers = new HttpHeaders();
        // The stored token is read once here, so this common header keeps whatever value was
        // stored when onCreate ran.
        headers.put("token", SPUtils.getInstance().getString("token"));
        headers.put("lang", "zh");//zh，en
        OkGo.getInstance().init(getApplication()).addCommonHeaders(headers);

        //bugly升级
        initializeBugly();

        //init umsdk
        //初始化组件化基础库, 所有友盟业务SDK都必须调用此初始化接口。
        UMConfigure.init(
                getApplication(), // 上下文
                "YOUR_UMENG_APP_KEY", // AppKey
                "umeng", // 渠道号
                UMConfigure.DEVICE_TYPE_PHONE,
                "");
        // 初始化各个平台
        PlatformConfig.setWeixin("YOUR_WECHAT_APP_ID", "YOUR_WECHAT_APP_SECRET");

        // Page views are collected automatically, and with process events on they are recorded
        // from every process.
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
        UMConfigure.setLogEnabled(false);
        UMConfigure.setProcessEvent(true);//支持多进程打点

        // From P on, WebView does not allow processes to share one data directory, so a process
        // whose name differs from the package name gets its own suffix. For example, a process
        // named "pkg:push" uses that name as the suffix, while the main process "pkg" keeps the
        // default directory.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String processName = getProcessName(instance);
            String packageName = instance.getPackageName();
            if (!(packageName == null || packageName == null || packageName.equals(processName))) {
                //判断不等于默认进程名称,设置新的数据目录,例如: processName:WebView
                WebView.setDataDirectorySuffix(processName);
            }
        }
    }

    /**
     * Scans the running app processes for the entry whose pid matches this process and returns its
     * name. Returns null for a null context or when no entry matches.
     */
    private String getProcessName(Context context) {
        //获取当前进程名
        if (context == null) return null;
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningAppProcessInfo processInfo : am.getRunningAppProcesses()) {
            //返回当前进程的 进程id
            //返回 进程名
            if (processInfo.pid == android.os.Process.myPid()) {
                return processInfo.processName;
            }
        }
        return null;
    }

    @Override
    public void onBaseContextAttached(Context base) {
        // Runs before onCreate. MultiDex goes first so that classes in secondary dex files can
        // load when the hotfix hook and the rest of startup run.
        super.onBaseContextAttached(base);

        //分dex support包
        MultiDex.install(base);

        //安装tinker
        Beta.installTinker(this);
        fixOppoAssetManager();
    }

    /**
     * The hotfix flags are set before Bugly.init: patches are enabled, downloaded and applied
     * automatically, and the user is asked to restart afterwards.
     */
    private void initializeBugly() {
        /**
         * true表示特性开启支持冷启动补丁更新。
         * false表示特性关闭该功能。
         */
        Beta.enableHotfix = true;
        //设置是否自动下载补丁
        Beta.canAutoDownloadPatch = true;

        /**
         * 设置是否自动合成补丁
         */
        Beta.canAutoPatch = true;

        //设置更新完后是否提示用户重启应用
        Beta.canNotifyUserRestart = true;

        // 设置开发设备
        Bugly.setIsDevelopmentDevice(getApplication(), true);

        String processName = AppUtils.getProcessName(android.os.Process.myPid());
        // 创建用户策略配置对象
        CrashReport.UserStrategy strategy = new CrashReport.UserStrategy(getApplication().getApplicationContext());
        //设置是否为上报进程（默认是该进程）
        strategy.setUploadProcess(processName == null || processName.equals(getApplication().getApplicationContext().getPackageName()));
        // 初始化Bugly
        Bugly.init(getApplication(), appID, false, strategy);
    }

    /**
     * 注册Activity生命周期回调
     *
     * @param activityLifecycleCallbacks
     */
    public void registerActivityLifecycleCallback(Application.ActivityLifecycleCallbacks activityLifecycleCallbacks) {
        getApplication().registerActivityLifecycleCallbacks(activityLifecycleCallbacks);
    }

    public static Context getInstance() {
        return instance;
    }

    /**
     * Uses reflection to find the finalizer watchdog daemon class, read its static INSTANCE and
     * call the stop method declared on its superclass. Any failure, such as on a runtime without
     * that class, is printed and swallowed so startup continues.
     */
    private void fixOppoAssetManager() {
        try {
            Class daemonClass = Class.forName("java.lang.Daemons$FinalizerWatchdogDaemon");

            Method stopMethod = daemonClass.getSuperclass().getDeclaredMethod("stop");
            stopMethod.setAccessible(true);

            Field field = daemonClass.getDeclaredField("INSTANCE");
            field.setAccessible(true);

            stopMethod.invoke(field.get(null));
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }

}
