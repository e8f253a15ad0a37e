/*
 * Implements EventHandler and checks each received event against LevelupEvent, the only type it
 * distinguishes.
 */
package ares.logic.skill;

import ares.logic.event.Event;
import ares.logic.event.EventHandler;
import ares.logic.event.LevelupEvent;

public class SkillLevelEventHandler implements EventHandler {


	/**
	 * {@inheritDoc}
	 */
	@Override
	public void onEvent(Event e) {
		if (e instanceof LevelupEvent) {
		}
	}
}
