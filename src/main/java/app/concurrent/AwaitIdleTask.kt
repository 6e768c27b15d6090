/*
 * Defines a non-cancelable OkHttp task that runs once and counts down a one-count latch, so
 * threads waiting on idleLatch resume after the task runner executes it.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.concurrent

import okhttp3.internal.concurrent.Task
import okhttp3.internal.okHttpName
import java.util.concurrent.CountDownLatch

/** Task that releases [idleLatch] when it runs and does not reschedule itself. */
class AwaitIdleTask : Task("$okHttpName awaitIdle", false) {
  val idleLatch = CountDownLatch(1)

  override fun runOnce(): Long {
    idleLatch.countDown()
    return -1L
  }
}
