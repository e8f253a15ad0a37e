/*
 * Commit parameter of type NULL; no NPC is involved, so the key is 0.
 */
package ares.logic.task;

public class NullCommitParam implements ICommitParam {
	@Override
	public ECommitType getType() {
		return ECommitType.NULL;
	}
	@Override
	public long getNpckey() {
		return 0;
	}
}
