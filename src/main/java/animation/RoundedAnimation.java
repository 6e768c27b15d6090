/*
 * A single int given at construction serves three interfaces: it is the corner radius in a, the
 * animation resource id in createAnimation, and the value getTaskMode reports.
 */
package animation;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.bumptech.glide.load.resource.bitmap.o_2;

import kotlinx.coroutines.scheduling.TaskContext;

public final class RoundedAnimation implements AnimationFactory, o_2, TaskContext {

    // Serves as animation resource id, corner radius or task mode depending on the interface used.
    public final int animResId;

    public RoundedAnimation(int value) {
        animResId=value;
    }

    @Override
    public void a(Canvas canvas, RectF rect, Paint paint) {
        // The same value is passed for both the x and y radius, so the corners are circular; for
        // example, 8 rounds each corner with radius 8 in the rect's units.
        canvas.drawRoundRect(rect, animResId, animResId, paint);
    }

    @Override
    public Animation createAnimation(Context context) {
        // The value must name an anim resource, otherwise loading throws
        // Resources.NotFoundException.
        return AnimationUtils.loadAnimation(context, animResId);
    }

    @Override
    public void afterTask() {

    }

    @Override
    public int getTaskMode() {
        // Returns the constructor argument unchanged.
        return animResId;
    }
}
