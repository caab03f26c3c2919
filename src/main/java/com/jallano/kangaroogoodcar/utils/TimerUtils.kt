/*
 * Holds shared static state for a periodic refresh and a short list of stations, and signals a
 * caller's Handler with bare message codes. executor() posts what=5 from a single-thread scheduler
 * every 60 seconds. distance() stores the user's coordinates and up to four stations, then posts
 * what=4. sortClass orders StationDetailsDBModel by distance, nearest first.
 */
package com.jallano.kangaroogoodcar.utils

import android.os.Handler
import com.jallano.kangaroogoodcar.mvvm.station_gas.model.StationDetailsDBModel
import com.jallano.kangaroogoodcar.mvvm.station_gas.model.StationItemModel
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.TimeUnit

class TimerUtils {
    companion object {
        /**
         * A single worker thread. Each executor() call cancels the previous 60-second schedule on it
         * and adds a new one.
         */
        private val scheduledExecutorService: ScheduledExecutorService = Executors.newScheduledThreadPool(1)
        /**
         * Handle to the current schedule, kept so the next executor() call can cancel it; null
         * before the first call.
         */
        private var mScheduledFuture: ScheduledFuture<*>? = null
        /**
         * distance() clears and refills this list in place, so any holder of the reference sees
         * the new contents.
         */
        @JvmField
        var mStationDetailsDBModels: MutableList<StationItemModel> = ArrayList<StationItemModel>()
        @JvmField
        var mLatitude = 0.0
        @JvmField
        var mLongitude = 0.0

        @JvmStatic
        fun executor(handler: Handler?) {
            // Sends message 5 at once and then every 60 seconds until the next executor() call.
            mScheduledFuture?.cancel(false)
            // cancel(false) above does not interrupt a send already running, and the new schedule
            // fires at once because its initial delay is 0.
            mScheduledFuture = scheduledExecutorService.scheduleAtFixedRate(Runnable {
                handler?.sendEmptyMessage(5)
            }, 0, 60, TimeUnit.SECONDS)
        }

        @JvmStatic
        fun distance(stationItemModels: List<StationItemModel>, handler: Handler?, latitude: Double,
                     longitude: Double) {
            mLatitude = latitude
            mLongitude = longitude
            if (!EmptyUtils.isEmpty(mStationDetailsDBModels)) {
                mStationDetailsDBModels.clear()
            }
            // Keeps at most the first four entries in their given order: 6 stations store indices
            // 0 to 3, while 4 or 3 stations are all copied by addAll.
            if (stationItemModels.size > 4) {
                mStationDetailsDBModels.add(stationItemModels[0])
                mStationDetailsDBModels.add(stationItemModels[1])
                mStationDetailsDBModels.add(stationItemModels[2])
                mStationDetailsDBModels.add(stationItemModels[3])
            } else {
                mStationDetailsDBModels.addAll(stationItemModels)
            }
            // Posted only after the coordinates and list have been updated.
            handler?.sendEmptyMessage(4)
        }
    }

    class sortClass : Comparator<StationDetailsDBModel> {
        /**
         * Returns 1, 0 or -1 by comparing distance: 1.2 against 3.5 gives -1, so a sort puts the
         * nearer entry first.
         */
        override fun compare(o1: StationDetailsDBModel, o2: StationDetailsDBModel): Int {
            // 按距离升序比较
            return if (o1.distance > o2.distance) 1 else if (o1.distance == o2.distance) 0 else -1
        }
    }
}
