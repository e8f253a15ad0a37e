/*
 * A single shared instance, reached through getPoster, keeps a map from each event class to its
 * list of handlers. listenEvent fills that map and dispatchEvent reads it.
 */
package ares.logic.event;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import org.apache.log4j.Logger;

/**
 * The event poster: handlers register for event classes, and an event is handed at once, in the
 * dispatching thread (so inside its transaction), to every handler registered for its exact class,
 * in registration order. A handler that throws is logged and the others still run.
 */
public final class Poster {
	private static final Logger logger = Logger.getLogger(Poster.class);
	private static final Poster poster = new Poster();

	/**
	 * Both levels are concurrent, so a handler registered during a dispatch does not disturb the
	 * loop, because CopyOnWriteArrayList iteration walks the array as it was when the loop began.
	 */
	private final Map<Class<? extends Event>, CopyOnWriteArrayList<EventHandler>> handlers = new ConcurrentHashMap<Class<? extends Event>, CopyOnWriteArrayList<EventHandler>>();

	private Poster() {
	}

	public static Poster getPoster() {
		return poster;
	}

	/** Registers handler for events of exactly this class; registering the same pair twice counts once. */
	public void listenEvent(EventHandler handler, Class<? extends Event> type) {
		// computeIfAbsent creates each list atomically, so two threads registering for a new class
		// share one list; addIfAbsent compares handlers with equals.
		handlers.computeIfAbsent(type, t -> new CopyOnWriteArrayList<EventHandler>()).addIfAbsent(handler);
	}

	public void dispatchEvent(Event event) {
		List<EventHandler> list = handlers.get(event.getClass());
		// With no list for the class the method simply returns, and nothing is logged.
		if (list == null)
			return;
		for (EventHandler h : list) {
			try {
				h.onEvent(event);
			} catch (Exception e) {
				logger.error("event handler " + h.getClass().getName() + " failed on " + event.getClass().getSimpleName()
						+ " of role " + event.getRoleid(), e);
			}
		}
	}
}
