/*
 * Starts and stops location requests in one of three modes on behalf of a single shared instance.
 * Modes 10 and 12 hand the work to TencentLocationManager on the main looper. Mode 11 starts
 * walking dead reckoning through e7 and then polls e7 once a second from handler c_4, passing each
 * result to the stored listener. Field d holds the start time of that polling and gates early
 * network results. Calling b with the same mode stops what a started.
 */
package c.t.m.g;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.tencent.map.geolocation.TencentLocationListener;
import com.tencent.map.geolocation.TencentLocationManager;
import com.tencent.map.geolocation.TencentLocationRequest;

public class x4 {
    /**
     * Lazily created singleton; only the context passed to the first a(j4) call is kept.
     */
    public static x4 e;
    public j4 a;
    /**
     * Listener for mode 11 only; the handler calls it on every delivered result, so it must be set
     * before polling starts.
     */
    public TencentLocationListener b;
    public b c_4;
    /**
     * Start time of walking mode in milliseconds, 0 while stopped.
     */
    public long d = 0;

    public x4(j4 context) {
        this.a = context;
        this.c_4 = new b();
    }

    public static x4 a(j4 context) {
        if (e == null) {
            synchronized (x4.class) {
                if (e == null) {
                    e = new x4(context);
                }
            }
        }
        return e;
    }

    // mode 10: single fresh location, 12: continuous updates, 11: walking dead reckoning
    public int a(int provider, TencentLocationListener listener) {
        // An unrecognized mode does nothing and returns 0.
        int rc = 0;
        if (provider == 10) {
            TencentLocationRequest request = TencentLocationRequest.create();
            request.setLocMode(10).setAllowGPS(true)
                    .setGpsFirst(true)
                    .setGpsFirstTimeOut(3000)
                    .setRequestLevel(3);
            rc = (TencentLocationManager.getInstance(
                    this.a.a_5).requestSingleFreshLocation(
                    request, listener, Looper.getMainLooper()));
        } else if (provider == 12) {
            TencentLocationRequest request = TencentLocationRequest.create();
            request.setLocMode(10)
                    .setAllowGPS(true)
                    .setLocMode(12)
                    .setInterval(1000L);
            rc = (TencentLocationManager.getInstance(
                    this.a.a_5)
                    .requestLocationUpdates(request,
                            listener, Looper.getMainLooper()));
        } else if (provider == 11) {
            // When e7 reports it cannot run, -1 is returned before the listener is stored or
            // polling is scheduled.
            if (!e7.a(this.a).b()) {
                return -1;
            }
            this.b = listener;
            rc = e7.a(this.a).a(TencentLocationManager.DR_TYPE_WALK);
            if (rc == 0) {
                // Only set when zero, so calling a(11) again while running keeps the first start
                // time.
                if (d == 0)
                    d = System.currentTimeMillis();
                // First poll one second after starting; each poll schedules the next.
                c_4.sendEmptyMessageDelayed(1, 1000L);
            }
        }
        return rc;
    }

    /**
     * Mode 10 is a single request, so there is nothing to remove for it.
     */
    public void b(int provider, TencentLocationListener listener) {
        if (provider == 12) {
            TencentLocationManager.getInstance(
                    this.a.a_5).removeUpdates(listener);
        } else if (provider == 11) {
            e7.a(this.a).d();
            // Clearing every pending message ends the self-rescheduling poll loop.
            c_4.removeCallbacksAndMessages(null);
            // Reset so the next start gets a fresh five-second window for network results.
            this.d = 0;
        }

    }

    public class b extends Handler {

        @Override
        public void handleMessage(Message paramMessage) {
            if (paramMessage.what == 1) {
                f7 result = (f7) e7.a(x4.this.a).a();
                if (result == null) {
                    return;
                }
                String reason = "OK";
                int error = 0;
                // The shared f7.k result is still delivered, but with error 1 and reason
                // ERROR_NETWORK.
                if (result == f7.k) {
                    reason = "ERROR_NETWORK";
                    error = 1;
                }
                // results without a provider or from the network provider are only reported after 5 s
                if (result.getProvider() != null && !"network".equals(result.getProvider())
                        || System.currentTimeMillis() - x4.this.d > 1000 * 5) {
                    // Because && binds tighter than ||, a result from a named non-network provider
                    // passes at once. Otherwise it waits for the time check: with d at t, a
                    // network result at t+3000 ms is dropped and one at t+6000 ms is delivered.
                    x4.this.b.onLocationChanged(result, error, reason);
                }
                // 重复执行
                x4.this.c_4.sendEmptyMessageDelayed(1, 1000L);
            }
        }
    }
}
