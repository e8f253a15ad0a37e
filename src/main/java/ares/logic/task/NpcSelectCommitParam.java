/*
 * Commit parameter of type NPCSELECT holding an NPC key and a chosen option id, both fixed at
 * construction.
 */
package ares.logic.task;

public class NpcSelectCommitParam implements ICommitParam {
	private final int optionid;
	private final long npckey;
	public int getOptionid() {
		return optionid;
	}
	
	public NpcSelectCommitParam(long npckey, int optionid) {
		this.optionid = optionid;
		this.npckey = npckey;
	}

	@Override
	public ECommitType getType() {
		return ECommitType.NPCSELECT;
	}

	@Override
	public long getNpckey() {
		return npckey;
	}
}
