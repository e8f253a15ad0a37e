/*
 * Callback contract through which an implementation receives an Event in onEvent.
 */
package ares.logic.event;

public interface EventHandler {
	void onEvent(Event event);

}
