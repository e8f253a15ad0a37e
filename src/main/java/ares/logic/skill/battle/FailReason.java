/*
 * Mutable holder for a cast failure code, starting at 0 for none.
 */
package ares.logic.skill.battle;

public class FailReason {

	public int reason;

	public FailReason() {
		this.reason = 0;
	}

}
