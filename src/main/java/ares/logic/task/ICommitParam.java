/*
 * Contract for task commit inputs: the commit type and the key of the NPC involved.
 */
package ares.logic.task;

public interface ICommitParam {
	ECommitType getType();
	long getNpckey();
}
