/*
 * Commit parameter of type MONEY holding an NPC key and an amount, both fixed at construction.
 */
package ares.logic.task;

public class MoneyCommitParam implements ICommitParam {
	private final long money;
	private final long npckey;
	public long getMoney() {
		return money;
	}
	
	public MoneyCommitParam(long npckey, long money) {
		this.money = money;
		this.npckey = npckey;
	}

	@Override
	public ECommitType getType() {
		return ECommitType.MONEY;
	}

	@Override
	public long getNpckey() {
		return npckey;
	}
}
