/*
 * Contract that every event class here implements: each one exposes the id of the role that
 * triggered it.
 */
package ares.logic.event;

public interface Event {

	/**
	 * 当前事件触发的玩家id
	 */
	long getRoleid();

}
