package app.view.click;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import io.reactivex.observers.TestObserver;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ViewClickObservableTest {

    private final View view = new View(RuntimeEnvironment.getApplication());

    @Test
    public void emitsEachClickUntilDisposed() {
        // test() subscribes on the test thread, which Robolectric treats as the main thread.
        TestObserver<Object> clicks = new ViewClickObservable(view).test();
        view.performClick();
        view.performClick();
        clicks.assertValueCount(2);

        clicks.dispose();
        view.performClick();
        clicks.assertValueCount(2);
        // Disposing also removes the click listener from the view.
        assertFalse(view.hasOnClickListeners());
    }

    @Test
    public void subscribingOffTheMainThreadGivesAnError() throws InterruptedException {
        List<Throwable> errors = new ArrayList<>();
        // Off the main thread the failure arrives through onError, not as a thrown exception.
        Thread other = new Thread(() -> new ViewClickObservable(view).subscribe(click -> { }, errors::add), "worker");
        other.start();
        other.join();
        assertEquals(1, errors.size());
        assertTrue(errors.get(0) instanceof IllegalStateException);
        // The thread check fails before any listener is set.
        assertFalse(view.hasOnClickListeners());
    }
}
