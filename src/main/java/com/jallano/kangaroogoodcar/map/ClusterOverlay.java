/*
 * Shows map items as markers on an AMap, using two background HandlerThreads: one computes
 * clusters for the visible region and the other adds, animates and restyles markers. When the
 * camera stops, a full recalculation runs in which each visible item becomes its own one-item
 * cluster. Old markers fade out and are removed when the fade ends, while new ones fade in.
 * mClusters and mAddMarkers are shared across threads under synchronized blocks, and mIsCanceled
 * lets a newer request abandon a running pass. Icons come from a logo loaded by Glide on the UI
 * thread, and a clicked marker is swapped for a pressed-style marker.
 */
package com.jallano.kangaroogoodcar.map;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.animation.AlphaAnimation;
import com.amap.api.maps.model.animation.Animation;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.jallano.kangaroogoodcar.R;
import com.jallano.kangaroogoodcar.map.model.ClusterClickListener;
import com.jallano.kangaroogoodcar.map.model.ClusterItem;
import com.jallano.kangaroogoodcar.utils.ImageUtil;

import java.util.ArrayList;
import java.util.List;

public class ClusterOverlay implements AMap.OnCameraChangeListener, AMap.OnMarkerClickListener {
    private static final String TAG = ClusterOverlay.class.getSimpleName();
    private AMap mAMap;
    /**
     * One-item clusters for the currently visible items, rebuilt on each recalculation. This
     * list's lock also guards every append to and clear of mClusterItems.
     */
    private List<Cluster> mClusters;
    /**
     * Every item passed in or added later. The constructor keeps the caller's list itself rather
     * than a copy, and onDestroy clears it.
     */
    private List<ClusterItem> mClusterItems;

    private ClusterClickListener mClusterClickListener;

    /**
     * Markers this overlay currently shows, so onDestroy can remove them.
     */
    private List<Marker> mAddMarkers = new ArrayList<Marker>();

    // 聚合相关
    private HandlerThread mMarkerHandlerThread = new HandlerThread("addMarker");
    private Handler mMarkerhandler;
    private HandlerThread mSignClusterThread = new HandlerThread("calculateCluster");
    private Handler mSignClusterHandler;

    private Activity mContext;

    //当前选中的Marker
    private Marker pressMarker;

    /**
     * 构造函数
     *
     * @param amap
     * @param clusterItems Aitem list
     *                     <br/>
     *                     每个Aitem 代表一个对象，对象内部实现经纬度属性
     */
    public ClusterOverlay(AMap amap, List<ClusterItem> clusterItems, Activity context) {
        // A null list becomes an empty one, so later iteration and appends need no null checks.
        if (clusterItems != null) {
            mClusterItems = clusterItems;
        } else {
            mClusterItems = new ArrayList<ClusterItem>();
        }
        mContext = context;
        mClusters = new ArrayList<Cluster>();
        mAMap = amap;
        amap.setOnCameraChangeListener(this);
        amap.setOnMarkerClickListener(this);

        // The threads must be running before assignClusters posts its message, which produces the
        // first set of markers.
        initThreadHandler();
        assignClusters();
    }

    /**
     * 设置聚合点点击监听
     */
    public void setOnClusterClickListener(ClusterClickListener clusterClickListener) {
        mClusterClickListener = clusterClickListener;
    }

    /**
     * Queued on the cluster thread so the append and its placement run in order with full
     * recalculations. After onDestroy the looper has quit, and the message is dropped.
     */
    public void addClusterItem(ClusterItem clusterItem) {
        Message message = Message.obtain();
        message.what = SignClusterHandler.CALCULATE_SINGLE_CLUSTER;
        message.obj = clusterItem;
        mSignClusterHandler.sendMessage(message);
    }

    public void onDestroy() {
        // Set first so that a pass still running on the cluster thread stops at its next check.
        // Queued work is then dropped, both loopers quit, and markers, clusters and items are
        // cleared. mAMap.clear also removes overlays this class did not add.
        mIsCanceled = true;

        mSignClusterHandler.removeCallbacksAndMessages(null);
        mMarkerhandler.removeCallbacksAndMessages(null);

        mSignClusterThread.quit();
        mMarkerHandlerThread.quit();

        synchronized (mAddMarkers) {
            for (Marker marker : mAddMarkers) {
                marker.remove();//清除所有Marker
            }
            mAddMarkers.clear();
        }
        synchronized (mClusters) {
            mClusters.clear();
            //释放掉原始数据
            mClusterItems.clear();
        }
        //清理地图
        mAMap.clear();
    }

    /**
     * 初始化Handler及其HandlerThread
     */
    private void initThreadHandler() {
        mMarkerHandlerThread.start();

        mSignClusterThread.start();

        mMarkerhandler = new MarkerHandler(mMarkerHandlerThread.getLooper());
        mSignClusterHandler = new SignClusterHandler(mSignClusterThread.getLooper());
    }

    /**
     * 处理Marker添加和更新的Handler
     */
    class MarkerHandler extends Handler {

        static final int ADD_CLUSTER_LIST = 0;
        static final int ADD_SINGLE_CLUSTER = 1;
        static final int UPDATE_SINGLE_CLUSTER = 2;

        MarkerHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message message) {
            switch (message.what) {
                case ADD_CLUSTER_LIST: {
                    List<Cluster> clusters = (List<Cluster>) message.obj;
                    addClusterToMap(clusters);
                    break;
                }
                case ADD_SINGLE_CLUSTER: {
                    Cluster cluster = (Cluster) message.obj;
                    addSingleClusterToMap(cluster);
                    break;
                }
                case UPDATE_SINGLE_CLUSTER: {
                    Cluster cluster = (Cluster) message.obj;
                    updateCluster(cluster);
                    break;
                }
            }
        }
    }

    /**
     * 处理聚合计算的Handler
     */
    class SignClusterHandler extends Handler {

        static final int CALCULATE_CLUSTER = 0;
        static final int CALCULATE_SINGLE_CLUSTER = 1;

        SignClusterHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message message) {
            switch (message.what) {
                case CALCULATE_CLUSTER:
                    calculateClusters();
                    break;
                case CALCULATE_SINGLE_CLUSTER:
                    // The item is stored under the mClusters lock even when it is off screen, so a
                    // later full recalculation can still place it.
                    ClusterItem item = (ClusterItem) message.obj;
                    synchronized (mClusters) {
                        mClusterItems.add(item);
                    }
                    Log.i(ClusterOverlay.class.getSimpleName(), "calculate single cluster");
                    calculateSingleCluster(item);
                    break;
            }
        }
    }

    /**
     * 更新Marker
     */
    private void updateCluster(Cluster cluster) {
        // Restyles the cluster's existing marker instead of creating a new one.
        getBitmapDes(cluster.getMarker(), cluster);
    }

    /*
     * maker 点击
     */
    @Override
    public boolean onMarkerClick(Marker marker) {
        if (mClusterClickListener == null) {
            return true;
        }
        // May be null when no cluster's marker title matches, in which case getPress returns
        // early.
        Cluster cluster = getCluster(marker);
        getPress(marker, cluster, true);
        return true;
    }

    /*
     * marker 数据移除和添加
     */
    private void addClusterToMap(List<Cluster> clusters) {
        // The shown list is copied and emptied under the lock, so markers added below go into a
        // fresh list while the old ones fade out.
        ArrayList<Marker> removeMarkers = new ArrayList<Marker>();
        synchronized (mAddMarkers) {
            removeMarkers.addAll(mAddMarkers);
            mAddMarkers.clear();
        }
        // One 1-to-0 fade and one listener are shared by every old marker.
        AlphaAnimation alphaAnimation = new AlphaAnimation(1, 0);
        MyAnimationListener myAnimationListener = new MyAnimationListener(removeMarkers);
        for (Marker marker : removeMarkers) {
            marker.setAnimation(alphaAnimation);
            marker.setAnimationListener(myAnimationListener);
            marker.startAnimation();
        }
        for (Cluster cluster : clusters) {
            addSingleClusterToMap(cluster);
        }
    }

    /*
     * 移除旧marker的动画
     */
    static class MyAnimationListener implements Animation.AnimationListener {

        private List<Marker> mRemoveMarkers;

        MyAnimationListener(List<Marker> removeMarkers) {
            mRemoveMarkers = removeMarkers;
        }

        @Override
        public void onAnimationStart() {
        }

        @Override
        public void onAnimationEnd() {
            // The listener is shared, so the first marker to finish removes all old markers and
            // empties the list, and later calls find it empty.
            for (Marker marker : mRemoveMarkers) {
                marker.remove();
            }
            mRemoveMarkers.clear();
        }
    }

    /**
     * 将聚合元素添加至地图上
     */
    private void addSingleClusterToMap(Cluster cluster) {
        // The marker is centred on the cluster and is added without an icon; getBitmapDes sets the
        // icon later on the UI thread, after the logo loads.
        LatLng latlng = cluster.getCenterLatLng();
        MarkerOptions markerOptions = new MarkerOptions();
        markerOptions.anchor(0.5f, 0.5f)
                .position(latlng);
        Marker marker = mAMap.addMarker(markerOptions);
        // Every cluster built in this class holds exactly one item, so get(0) is its only item.
        // The title is that item's id, which getCluster uses to find the cluster again. Two items
        // with the same id would resolve to whichever cluster comes first.
        marker.setTitle(cluster.getClusterItems().get(0).getId());
        //marker设置描述点
        getBitmapDes(marker, cluster);
        marker.setAnimation(mADDAnimation);
        marker.setObject(cluster);
        marker.startAnimation();
        cluster.setMarker(marker);
        synchronized (mAddMarkers) {
            mAddMarkers.add(marker);
        }
    }

    /**
     * A 0-to-1 fade shared by every newly added marker.
     */
    private AlphaAnimation mADDAnimation = new AlphaAnimation(0, 1);

    /**
     * Written by assignClusters and onDestroy and polled by calculateClusters so that a running
     * pass can give up.
     */
    private boolean mIsCanceled = false;

    /**
     * 对marker进行聚合算法
     */
    private void calculateClusters() {
        // Cleared on entry because assignClusters sets it before queuing this pass. For example,
        // with 30 items of which 4 are in view, 4 one-item clusters are built, and a copy of the
        // list goes to the marker thread so that later rebuilds of mClusters do not change what it
        // reads.
        mIsCanceled = false;
        synchronized (mClusters) {
        mClusters.clear();
        LatLngBounds latLngBounds = mAMap.getProjection().getVisibleRegion().latLngBounds;
        for (ClusterItem clusterItem : mClusterItems) {
            if (mIsCanceled) {
                return;
            }
            LatLng latlng = clusterItem.getPosition();
            if (!latLngBounds.contains(latlng)) {
                continue;
            }
            Cluster cluster = new Cluster(latlng);
            mClusters.add(cluster);
            cluster.addClusterItem(clusterItem);
        }
        List<Cluster> clusters = new ArrayList<Cluster>();
        clusters.addAll(mClusters);
        Message message = Message.obtain();
        message.what = MarkerHandler.ADD_CLUSTER_LIST;
        message.obj = clusters;

        // Checked again so that a pass cancelled after its loop does not replace the markers with
        // a stale result.
        if (mIsCanceled) {
            return;
        }
        mMarkerhandler.sendMessage(message);
        }
    }

    /**
     * 取消正在进行的计算并重新聚合
     */
    private void assignClusters() {
        // The flag stops a pass already running, and removing pending CALCULATE_CLUSTER messages
        // folds several quick camera stops into a single recalculation.
        mIsCanceled = true;
        mSignClusterHandler.removeMessages(SignClusterHandler.CALCULATE_CLUSTER);
        mSignClusterHandler.sendEmptyMessage(SignClusterHandler.CALCULATE_CLUSTER);
    }

    private void calculateSingleCluster(ClusterItem clusterItem) {
        // Items outside the visible bounds get no marker until a later full recalculation finds
        // them in view.
        LatLngBounds latLngBounds = mAMap.getProjection().getVisibleRegion().latLngBounds;
        LatLng latlng = clusterItem.getPosition();
        if (!latLngBounds.contains(latlng)) {
            return;
        }
        Cluster cluster = new Cluster(latlng);
        synchronized (mClusters) {
            mClusters.add(cluster);
        }
        cluster.addClusterItem(clusterItem);

        Message message = Message.obtain();
        message.what = MarkerHandler.ADD_SINGLE_CLUSTER;
        message.obj = cluster;
        mMarkerhandler.sendMessage(message);
    }

    @Override
    public void onCameraChange(CameraPosition cameraPosition) {
    }

    @Override
    public void onCameraChangeFinish(CameraPosition cameraPosition) {
        assignClusters();
    }

    /**
     * 根据一个点获取其所在的聚合类
     *
     * @param marker 所点击的点
     * @return 聚合类
     */
    public Cluster getCluster(Marker marker) {
        // Matches on marker title, which is the first item's id, rather than on marker identity.
        // This lets it still find the cluster after getPress replaces the marker with a new one
        // that has the same title.
        synchronized (mClusters) {
            for (Cluster cluster : mClusters) {
                if (cluster.getMarker() != null) {
                    if (TextUtils.equals(cluster.getMarker().getTitle(), marker.getTitle()))
                        return cluster;
                }
            }
        }
        return null;
    }

    /*
     * 指定选中点
     */
    public void getPress(final Marker marker, final Cluster cluster, final boolean isClick) {
        // Clicking the pressed marker again restores its normal icon and reports onClick(null,
        // null). Otherwise the previous selection is restored, the listener gets this marker and
        // its item, and once the logo loads the marker is replaced by a pressed-style marker at
        // the same position.
        if (marker == null)
            return;
        if (cluster == null)
            return;
        // Stops once the activity is finishing or destroyed, because Glide and layout inflation
        // below need a live activity.
        if (mContext == null || mContext.isFinishing() || mContext.isDestroyed()) {
            return;
        }
        //如果点击同一个地区取消选中回到显示
        if (pressMarker != null && marker.equals(pressMarker) && isClick) {
            getBitmapDes(pressMarker, getCluster(pressMarker));
            pressMarker = null;
            if (mClusterClickListener != null)
                mClusterClickListener.onClick(null, null);
            return;
        }
        //地图之前占用点取消占有
        if (pressMarker != null)
            getBitmapDes(pressMarker, getCluster(pressMarker));
        ClusterItem item = cluster.getClusterItems().get(0);//获得点
        //设置选中之后的回调
        if (mClusterClickListener != null)
            mClusterClickListener.onClick(marker, item);
        // The swap happens asynchronously, so pressMarker points at the new marker only after the
        // image is ready.
        mContext.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                RequestOptions options = new RequestOptions();
                options.placeholder(R.drawable.map_default);
                options.error(R.drawable.map_default);
                // Loads the logo at 50 by 50 pixels, with map_default as the placeholder and error
                // image.
                options.override(50);
                options.diskCacheStrategy(DiskCacheStrategy.ALL);
                Glide.with(mContext).asBitmap().load(item.getEntity().getGasLogoSmall()).apply(options).into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        View view = LayoutInflater.from(mContext).inflate(R.layout.map_marker_press, null);
                        ImageView imageView = (ImageView) view.findViewById(R.id.map_marker_press_iv);
                        TextView textView = (TextView) view.findViewById(R.id.map_marker_press_tv);
                        // Gas types 1, 2 and 3 map to fixed brand labels, and any other value gets
                        // the generic label.
                        switch (item.getEntity().getGasType()) {
                            case 1:
                                textView.setText("中国石油");
                                break;
                            case 2:
                                textView.setText("中国石化");
                                break;
                            case 3:
                                textView.setText("壳牌");
                                break;
                            default:
                                textView.setText("民营");
                                break;
                        }
                        // The position is read before the marker is removed so the replacement
                        // lands in the same spot.
                        LatLng latLng = marker.getPosition();
                        //移除原Marker
                        marker.remove();
                        //设置图片
                        imageView.setImageBitmap(ImageUtil.toRoundBitmap(resource));
                        BitmapDescriptor des = BitmapDescriptorFactory.fromView(view);
                        MarkerOptions markerOptions = new MarkerOptions();
                        markerOptions.anchor(0.5f, 0.5f).position(latLng);
                        // Keeps the same title as the removed marker so getCluster still resolves
                        // the cluster.
                        markerOptions.title(cluster.getClusterItems().get(0).getId());
                        markerOptions.icon(des);
                        Marker marker = mAMap.addMarker(markerOptions);
                        //将cluster保存起来
                        marker.setObject(cluster);
                        cluster.setMarker(marker);
                        //加入移除列表
                        synchronized (mAddMarkers) {
                            // Recorded so that the next recalculation fades this marker out and
                            // onDestroy removes it.
                            mAddMarkers.add(marker);
                        }
                        pressMarker = marker;
                    }
                });
            }
        });
    }

    /*
     * 根据Cluster设置Marker样式
     */
    public void getBitmapDes(final Marker marker, final Cluster cluster) {
        // Loads the first item's small logo through Glide on the UI thread, draws it round into
        // the normal marker layout with its brand label, and sets the result as the marker's icon.
        // Returns early on a null marker or cluster, or on a finishing activity.
        if (marker == null)
            return;
        if (cluster == null)
            return;
        if (mContext == null || mContext.isFinishing() || mContext.isDestroyed()) {
            return;
        }
        final ClusterItem item = cluster.getClusterItems().get(0);
        mContext.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                RequestOptions options = new RequestOptions();
                options.placeholder(R.drawable.map_default);
                options.error(R.drawable.map_default);
                options.diskCacheStrategy(DiskCacheStrategy.ALL);
                options.override(50);
                Glide.with(mContext).asBitmap().load(item.getEntity().getGasLogoSmall()).apply(options).into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        View view = LayoutInflater.from(mContext).inflate(R.layout.map_marker_view, null);
                        ImageView imageView = view.findViewById(R.id.map_marker_iv);
                        TextView textView = view.findViewById(R.id.map_marker_tv);
                        switch (item.getEntity().getGasType()) {
                            case 1:
                                textView.setText("中国石油");
                                break;
                            case 2:
                                textView.setText("中国石化");
                                break;
                            case 3:
                                textView.setText("壳牌");
                                break;
                            default:
                                textView.setText("民营");
                                break;
                        }
                        imageView.setImageBitmap(ImageUtil.toRoundBitmap(resource));
                        BitmapDescriptor des = BitmapDescriptorFactory.fromView(view);
                        marker.setIcon(des);
                    }
                });
            }
        });
    }
}
