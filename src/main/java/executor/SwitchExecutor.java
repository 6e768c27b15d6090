/*
 * Executor whose mode, fixed at construction, chooses where tasks run. Mode 0 posts each Runnable
 * to the main thread through Glide's Util.postOnUiThread. Mode 1 or any other value runs it at
 * once on the calling thread.
 */
package executor;

import com.bumptech.glide.util.Util;

import java.util.concurrent.Executor;

public final class SwitchExecutor implements Executor {
    public final int mode;

    public SwitchExecutor(int mode) {
        this.mode = mode;
    }

    @Override
    public final void execute(Runnable command) {
        switch (this.mode) {
            case 0:
                Util.postOnUiThread(command);
                break;
            case 1:
                command.run();
                break;
            default:
                command.run();
                break;
        }
    }
}
