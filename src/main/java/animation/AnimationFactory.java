/*
 * A single-method factory that builds an Animation from a Context, which RoundedAnimation
 * implements.
 */
package animation;

import android.content.Context;
import android.view.animation.Animation;

public interface AnimationFactory {

  /**
   * Returns a new animation.
   *
   * @param context used to build the animation.
   */
  Animation createAnimation(Context context);
}
