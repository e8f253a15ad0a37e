/*
 * Commit parameter for a task handed in with a pet, holding the NPC key and the pet key and
 * reporting the PET commit type.
 */
package ares.logic.task;

public class PetCommitParam implements ICommitParam {
	private final int petkey;
	private final long npckey;

	public int getPetkey() {
		return petkey;
	}

	public PetCommitParam(long npckey, int petkey) {
		this.petkey = petkey;
		this.npckey = npckey;
	}

	@Override
	public ECommitType getType() {
		return ECommitType.PET;
	}

	@Override
	public long getNpckey() {
		return npckey;
	}
}
