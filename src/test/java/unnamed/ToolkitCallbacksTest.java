/*
 * Checks the dispatcher that routes toolkit callbacks by a numeric kind, plus the font weight and
 * progress range value types and a task that does nothing. Kind 1 feeds an EventSink: start events
 * are added, and each end event removes the start event it carries. Kind 0 starts stylus
 * handwriting on a host's view, and other kinds store a number as a float. Robolectric supplies
 * the View and the input manager shadow.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

// Robolectric for the stylus callback's View and InputMethodManager.
@RunWith(RobolectricTestRunner.class)
public class ToolkitCallbacksTest {

    @Test
    public void addedInteractionsEnterTheSink() {
        EventSink sink = new EventSink();
        ListenerAdded added = new ListenerAdded();
        // Each kind answers with the shared Unit instance, whatever the event.
        assertSame(Unit.INSTANCE, new CallbackDispatcher(1, sink).invoke(added, null));
        assertEquals(List.of(added), sink);
    }

    @Test
    public void removalsTakeOutTheAddedEventAndOthersAreIgnored() {
        EventSink sink = new EventSink();
        CallbackDispatcher dispatcher = new CallbackDispatcher(1, sink);
        ListenerAdded listener = new ListenerAdded();
        ItemAdded item = new ItemAdded();
        PendingAdded pending = new PendingAdded();
        PendingAdded dropped = new PendingAdded();
        // The anonymous event is none of the known kinds, so the sink never holds it; two
        // PendingAdded instances check that removal targets the carried instance, not the type.
        UiEvent[] events = {listener, item, pending, dropped, new UiEvent() { }};
        for (UiEvent event : events) {
            dispatcher.invoke(event, null);
        }
        assertEquals(List.of(listener, item, pending, dropped), sink);
        // Each end event removes exactly the start event it carries: after three ends, only
        // pending is left.
        dispatcher.invoke(new ListenerRemoved(listener), null);
        dispatcher.invoke(new ItemRemoved(item), null);
        dispatcher.invoke(new PendingDropped(dropped), null);
        assertEquals(List.of(pending), sink);
        dispatcher.invoke(new PendingRemoved(pending), null);
        assertTrue(sink.isEmpty());
    }

    @Test
    public void stylusHandwritingStartsOnTheView() {
        View view = new View(RuntimeEnvironment.getApplication());
        StylusInputHost host = new StylusInputHost(view);
        // Kind 0 ignores both arguments and registers the host's view for stylus handwriting,
        // which the input manager shadow records.
        assertSame(Unit.INSTANCE, new CallbackDispatcher(0, host).invoke(null, null));
        assertEquals(List.of(view), shadowOf(host.getInputManager()).getStylusHandwritingViews());
    }

    @Test
    public void otherKindsStoreTheNumberAsFloat() {
        FloatValueHolder holder = new FloatValueHolder();
        // An Integer 3 and a Double 2.5 both end up as floats, and kind -1 takes the same path as
        // kind 3.
        assertSame(Unit.INSTANCE, new CallbackDispatcher(3, holder).invoke(3, null));
        assertEquals(3.0F, holder.floatState.getFloatValue(), 0.0F);
        new CallbackDispatcher(-1, holder).invoke(2.5, null);
        assertEquals(2.5F, holder.floatState.getFloatValue(), 0.0F);
    }

    @Test
    public void fontWeightIsItsWeight() {
        // Equality and hash come from the weight alone, so a new 400 equals the Normal constant.
        FontWeight weight = new FontWeight(400);
        assertEquals(FontWeight.Normal, weight);
        assertEquals(FontWeight.Normal.hashCode(), weight.hashCode());
        assertEquals("FontWeight(weight=400)", weight.toString());
    }

    @Test
    public void fontWeightRangeAndOrder() {
        // Valid weights run from 1 to 1000 inclusive; 0 and 1001 throw.
        assertThrows(IllegalArgumentException.class, () -> new FontWeight(0));
        assertThrows(IllegalArgumentException.class, () -> new FontWeight(1001));
        assertEquals(1, new FontWeight(1).weight);
        assertEquals(1000, new FontWeight(1000).weight);
        // Order follows the number: Normal sorts before Bold, Black after SemiBold, and Medium
        // ties with 500.
        assertTrue(FontWeight.Normal.compareTo(FontWeight.Bold) < 0);
        assertTrue(FontWeight.Black.compareTo(FontWeight.SemiBold) > 0);
        assertEquals(0, FontWeight.Medium.compareTo(new FontWeight(500)));
        assertNotEquals(FontWeight.Medium, FontWeight.Bold);
    }

    @Test
    public void progressRangeInfoIsItsRange() {
        ProgressBarRangeInfo info = new ProgressBarRangeInfo(new FloatRange());
        assertEquals(ProgressBarRangeInfo.Default, info);
        assertEquals(ProgressBarRangeInfo.Default.hashCode(), info.hashCode());
        // A range alone never equals the info that wraps it.
        assertFalse(info.equals(info.range));
        // The default is current 0.0, the no-argument range and 0 steps.
        assertEquals("ProgressBarRangeInfo(current=0.0, range=0.0..0.0, steps=0)", info.toString());
    }

    @Test
    public void noOpTaskRunsAndChangesNothing() {
        // The index is only kept; running changes nothing.
        NoOpTask task = new NoOpTask(5);
        task.run();
        assertEquals(5, task.index);
    }
}
