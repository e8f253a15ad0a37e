/*
 * Commit parameter for GM commits; no NPC is involved, so the key is 0.
 */
package ares.logic.task;

public class GMCommitParam implements ICommitParam {
	@Override
	public ECommitType getType() {
		return ECommitType.GM;
	}
	@Override
	public long getNpckey() {
		return 0L;
	}
}
