package app.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.graphics.Typeface;
import android.os.Process;
import android.os.StrictMode;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import executors.DelegatingFuture;
import executors.PriorityThreadFactory;
import androidx.core.content.res.ResourcesCompat;

/**
 * The generic helpers that RunnableTask kinds 0, 1, 14 and 15 run for.
 */
@RunWith(RobolectricTestRunner.class)
public class RunnableTaskHelpersTest {

    @Test
    public void serialExecutorRunsTasksOneAtATimeInOrderEvenAfterOneThrows() throws Exception {
        ExecutorService pool = Executors.newFixedThreadPool(4);
        TaskExecutors.SerialExecutor serial = new TaskExecutors.SerialExecutor(pool);
        List<Integer> order = Collections.synchronizedList(new ArrayList<>());
        AtomicInteger running = new AtomicInteger();
        AtomicInteger mostAtOnce = new AtomicInteger();
        CountDownLatch done = new CountDownLatch(20);
        for (int i = 0; i < 20; i++) {
            final int n = i;
            serial.execute(() -> {
                mostAtOnce.accumulateAndGet(running.incrementAndGet(), Math::max);
                order.add(n);
                running.decrementAndGet();
                done.countDown();
                if (n == 5) {
                    throw new IllegalStateException("task 5 fails");
                }
            });
        }
        assertTrue(done.await(5, TimeUnit.SECONDS));
        pool.shutdown();
        assertEquals(1, mostAtOnce.get());
        for (int i = 0; i < 20; i++) {
            assertEquals(i, (int) order.get(i));
        }
    }

    @Test
    public void priorityThreadFactoryRunsTaskUnderItsPriorityAndPolicy() throws Exception {
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().detectDiskReads().penaltyLog().build();
        PriorityThreadFactory factory = new PriorityThreadFactory(Process.THREAD_PRIORITY_BACKGROUND, policy);
        int[] seenPriority = new int[1];
        String[] seenPolicy = new String[1];
        Thread thread = factory.newThread(() -> {
            seenPriority[0] = Process.getThreadPriority(Process.myTid());
            seenPolicy[0] = StrictMode.getThreadPolicy().toString();
        });
        thread.start();
        thread.join(5000);
        assertEquals(Process.THREAD_PRIORITY_BACKGROUND, seenPriority[0]);
        assertEquals(policy.toString(), seenPolicy[0]);
    }

    @Test
    public void delegatingFutureFailsWithTheTasksFirstExceptionAndStopsRepeating() throws Exception {
        ScheduledExecutorService scheduler = Executors.newSingleThreadScheduledExecutor();
        AtomicInteger runs = new AtomicInteger();
        IllegalStateException failure = new IllegalStateException("third run fails");
        DelegatingFuture future = DelegatingFuture.scheduleAtFixedRate(scheduler, () -> {
            if (runs.incrementAndGet() == 3) {
                throw failure;
            }
        }, 0, 10, TimeUnit.MILLISECONDS);
        try {
            future.get(5, TimeUnit.SECONDS);
            fail("the future must fail");
        } catch (ExecutionException e) {
            assertSame(failure, e.getCause());
        }
        Thread.sleep(100);
        assertEquals(3, runs.get());
        scheduler.shutdownNow();
    }

    @Test
    public void fontCallbackKindDeliversTheFont() {
        Typeface[] delivered = new Typeface[1];
        ResourcesCompat.FontCallback callback = new ResourcesCompat.FontCallback() {
            @Override
            public void onFontRetrieved(Typeface typeface) {
                delivered[0] = typeface;
            }

            @Override
            public void onFontRetrievalFailed(int reason) {
            }
        };
        new RunnableTask(1, callback, Typeface.MONOSPACE).run();
        assertSame(Typeface.MONOSPACE, delivered[0]);
    }
}
