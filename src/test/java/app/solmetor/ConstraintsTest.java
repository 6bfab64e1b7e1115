/*
 * Checks that a work item's constraints are judged only by the trackers it asks for.
 * trackConstraints must report each change of the met state to its callback and unregister its
 * listener when the returned job is cancelled. waitFor polls up to 300 times at 10 ms, about 3 s,
 * and does not fail on timeout.
 */
package app.solmetor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.dispatch.DispatchTask;

import imagepicker.ImagePickerHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlinx.coroutines.Dispatchers;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ConstraintsTest {
    static void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
        }
    }

    @Test
    public void aBlockingControllerKeepsTheWorkConstrainedUntilItsTrackerChanges() throws Exception {
        j2.e_2 charging = new j2.e_2();
        charging.e = Boolean.FALSE;
        j2.e_2 storage = new j2.e_2();
        storage.e = Boolean.FALSE;
        // The charging tracker is paired with 0 and the storage tracker with 4.
        ImagePickerHelper constraints = new ImagePickerHelper(8,
                Arrays.asList(new i2.a_2(charging, 0), new i2.a_2(storage, 4)));
        l2.o_2 work = new l2.o_2("work-1");
        work.requiresCharging = true;
        // Storage is low too, but the work does not ask for it.
        assertFalse(constraints.areAllConstraintsMet(work));

        List<Boolean> states = new CopyOnWriteArrayList<>();
        kotlinx.coroutines.Job job = ConstraintTrackers.trackConstraints(new R3.j_2(constraints), work,
                Dispatchers.getIO(), (spec, met) -> states.add(met));
        waitFor(() -> states.size() == 1);
        assertEquals(Arrays.asList(false), states);
        // The storage tracker gets no listener, because the work does not require that constraint.
        assertTrue(storage.listeners.isEmpty());

        charging.e = Boolean.TRUE;
        // Kind 3 of DispatchTask delivers the tracker's new value to a snapshot of its listeners,
        // which yields a second state, true.
        new DispatchTask(3, new ArrayList<>(charging.listeners), charging).run();
        waitFor(() -> states.size() == 2);
        assertEquals(Arrays.asList(false, true), states);

        // Cancelling the job must remove the charging listener, which the test waits for.
        job.cancel(null);
        waitFor(() -> charging.listeners.isEmpty());
        assertTrue(charging.listeners.isEmpty());
    }
}
