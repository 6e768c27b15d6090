/*
 * Fills the memory cache and bitmap pool with bitmaps of the queued types, working in short
 * slices. Each run takes types from the queue in rotation for up to 32 ms of thread time. It then
 * reposts itself on the main looper with a growing delay, until the queue is empty or cancelled is
 * set. A bitmap that fits the cache's free space goes into the memory cache under a fresh key; any
 * other bitmap goes to the pool.
 */
package prefill;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;

import com.bumptech.glide.c_2;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.engine.cache.MemoryCache;
import com.bumptech.glide.load.engine.prefill.PreFillType;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;
import com.bumptech.glide.util.Util;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

public final class PreFillRunner implements Runnable {
    /**
     * This is the upper bound for the repost delay: one second.
     */
    public static final long maxDelayMillis = TimeUnit.SECONDS.toMillis(1L);

    public static final c_2 clock2;

    static {
        clock2 = new c_2();
    }

    public final BitmapPool bitmapPool;

    /**
     * The delay starts at 40 ms and is quadrupled after every repost, capped at maxDelayMillis,
     * giving 40, 160, 640, then 1000 for all later reposts.
     */
    public long delayMillis;

    public final c_2 clock;

    public final Handler handler;

    public final MemoryCache memoryCache;

    public final kotlin.io.path.c_2 preFillQueue;

    /**
     * These are types that have already produced one bitmap. The first bitmap of each type comes
     * from the pool's getDirty; later ones are newly created.
     */
    public final HashSet seenTypes;

    public boolean cancelled;


    public PreFillRunner(BitmapPool bitmapPool, MemoryCache memoryCache, kotlin.io.path.c_2 preFillQueue) {
        Handler handler = new Handler(Looper.getMainLooper());
        this.seenTypes = new HashSet();
        this.delayMillis = 40L;
        this.bitmapPool = bitmapPool;
        this.memoryCache = memoryCache;
        this.preFillQueue = preFillQueue;
        this.clock = clock2;
        this.handler = handler;
    }

    @Override // java.lang.Runnable
    public void run() {
        clock.getClass();
        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
        while (true) {
            kotlin.io.path.c_2 queue = preFillQueue;
            // The loop stops when the queue's counter b reaches zero or 32 ms of thread time have
            // been spent. Another pass is posted only if work remains and cancelled is false.
            if (queue.b == 0 || SystemClock.currentThreadTimeMillis() - currentThreadTimeMillis >= 32) {
                if (!cancelled && queue.b != 0) {
                    long delay = delayMillis;
                    delayMillis = Math.min(4 * delay, maxDelayMillis);
                    // The current delay is used for this post, while the enlarged delay is kept
                    // for the next pass.
                    handler.postDelayed(this, delay);
                }
                return;
            }
            // Take the next type from the queue, cycling through the remaining types
            ArrayList types = queue.a;
            PreFillType preFillType = (PreFillType) types.get(queue.c);
            HashMap counts = (HashMap) queue.d;
            Integer count = (Integer) counts.get(preFillType);
            // The last unit of a type removes it from both the list and the count map; otherwise
            // its count drops by one. For example, counts {A:2, B:1} with the index on B become
            // {A:2}, leaving the list as [A].
            if (count.intValue() == 1) {
                counts.remove(preFillType);
                types.remove(queue.c);
            } else {
                counts.put(preFillType, count.intValue() - 1);
            }
            queue.b--;
            // The index advances modulo the list size and resets to 0 once the list is empty.
            // Continuing the example, (1+1)%1 gives 0.
            queue.c = types.isEmpty() ? 0 : (queue.c + 1) % types.size();
            Bitmap bitmap;
            if (!seenTypes.contains(preFillType)) {
                seenTypes.add(preFillType);
                bitmap = bitmapPool.getDirty(preFillType.a, preFillType.b, preFillType.c);
            } else {
                bitmap = Bitmap.createBitmap(preFillType.a, preFillType.b, preFillType.c);
            }
            int bitmapByteSize = Util.getBitmapByteSize(bitmap);
            // A bitmap enters the memory cache only if it fits the free space. For example, a
            // 1000x1000 ARGB_8888 bitmap needs 4,000,000 bytes, so with 3 MB free it goes to the
            // pool instead.
            if (memoryCache.getMaxSize() - memoryCache.getCurrentSize() >= bitmapByteSize) {
                memoryCache.put(new UniqueKey(), BitmapResource.obtain(bitmap, bitmapPool));
            } else {
                bitmapPool.put(bitmap);
            }
            if (Log.isLoggable("PreFillRunner", 3)) {
                int width = preFillType.a;
                Objects.toString(preFillType.c);
            }
        }
    }
}
