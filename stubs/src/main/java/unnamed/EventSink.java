package unnamed;

import java.util.ArrayList;

/** Stand-in for the toolkit's observable list of current interactions. */
public final class EventSink extends ArrayList<Object> {
}
