/*
 * Checks how the shared poster dispatches events: handlers are registered per exact event class, a
 * repeat registration of the same handler does not add a second call, and handlers run in the
 * order they were first registered. It also checks that a handler that throws does not stop the
 * others, and that those still run inside the dispatching procedure's transaction. Each test uses
 * its own event class because registrations stay on the single poster across tests.
 */
package ares.logic.event;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

import xdb.Procedure;
import xdb.Transaction;

public class PosterTest {
	/**
	 * Every instance reports role 1, and the subclasses inherit that, so the only difference
	 * between the events is their class.
	 */
	static class Ping implements Event {
		public long getRoleid() {
			return 1;
		}
	}

	static class LoudPing extends Ping {
	}

	static class Pong extends Ping {
	}

	static class Bang extends Ping {
	}

	@Test
	public void anEventReachesTheHandlersOfItsOwnClassOnceEachInTheOrderTheyListened() {
		final List<String> got = new ArrayList<String>();
		EventHandler a = e -> got.add("a " + e.getClass().getSimpleName());
		EventHandler b = e -> got.add("b " + e.getClass().getSimpleName());
		Poster.getPoster().listenEvent(b, Ping.class);
		Poster.getPoster().listenEvent(a, Ping.class);
		// This repeats b's registration for Ping; the expected list holds b once and still first,
		// so the repeat neither adds a call nor moves b.
		Poster.getPoster().listenEvent(b, Ping.class);
		// Pong is never dispatched, so this registration must add nothing to got.
		Poster.getPoster().listenEvent(a, Pong.class);
		Poster.getPoster().dispatchEvent(new Ping());
		// LoudPing extends Ping yet reaches neither handler, so dispatch does not go up to a
		// superclass's handlers.
		Poster.getPoster().dispatchEvent(new LoudPing());
		assertEquals(Arrays.asList("b Ping", "a Ping"), got);
	}

	@Test
	public void aFailingHandlerLeavesTheOthersToRunInTheDispatchingTransaction() {
		final List<Object> got = new ArrayList<Object>();
		Poster.getPoster().listenEvent(e -> {
			throw new IllegalStateException("handler fault");
		}, Bang.class);
		Poster.getPoster().listenEvent(e -> got.add(Transaction.current()), Bang.class);
		// A one-slot array lets the anonymous procedure hand its transaction out, since a captured
		// local must be effectively final.
		final Object[] dispatcher = new Object[1];
		new Procedure() {
			@Override
			protected boolean process() {
				dispatcher[0] = Transaction.current();
				Poster.getPoster().dispatchEvent(new Bang());
				return true;
			}
		}.call();
		// got holds exactly the dispatcher's transaction, so the second handler ran once and in
		// the same transaction even though the first threw.
		assertEquals(Arrays.asList(dispatcher), got);
	}
}
