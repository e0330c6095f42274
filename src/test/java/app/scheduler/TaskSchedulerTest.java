package app.scheduler;

import static java.util.concurrent.TimeUnit.MILLISECONDS;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TaskSchedulerTest {

    @Test
    public void delayedTaskRunsOnTheMainLooperWhenDueAndNotAfterDispose() {
        // Under Robolectric the delayed tasks run only as the test advances the main looper's
        // clock.
        Scheduler main = TaskScheduler.getScheduler();
        List<String> ran = new ArrayList<>();
        main.scheduleDirect(() -> ran.add(Thread.currentThread().getName()), 100, MILLISECONDS);
        Disposable cancelled = main.scheduleDirect(() -> ran.add("cancelled"), 100, MILLISECONDS);
        cancelled.dispose();

        // Halfway, 50 of the 100 ms, so nothing may have run yet.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        assertTrue(ran.isEmpty());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        // Only the first task ran, on the main thread; the disposed one never did.
        assertEquals(List.of(Looper.getMainLooper().getThread().getName()), ran);
    }

    @Test
    public void disposedWorkerDropsItsPendingTasks() {
        Scheduler.Worker worker = TaskScheduler.getScheduler().createWorker();
        List<String> ran = new ArrayList<>();
        worker.schedule(() -> ran.add("first"), 10, MILLISECONDS);
        worker.dispose();
        // Scheduling on a disposed worker is accepted, but nothing runs, even at zero delay.
        worker.schedule(() -> ran.add("after dispose"), 0, MILLISECONDS);

        // 20 ms passes the first task's 10 ms delay, yet it still must not run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        assertTrue(ran.isEmpty());
    }
}
