/*
 * Tracks a recycled flag that a(boolean) sets; once it is true, throwIfRecycled throws
 * IllegalStateException. The field is volatile so a flag set on one thread is seen by checks on
 * another.
 */
package verifier;

import com.bumptech.glide.util.pool.StateVerifier;

public final class RecycleStateVerifier extends StateVerifier {
    public volatile boolean recycled;

    public RecycleStateVerifier() {
    }

    @Override
    public final void a(boolean recycled) {
        this.recycled = recycled;
    }

    @Override
    public final void throwIfRecycled() {
        if (this.recycled) {
            throw new IllegalStateException("Already released");
        }
    }
}
