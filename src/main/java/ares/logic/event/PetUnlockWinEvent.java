/*
 * Immutable event that holds the role id and the id of the battle that was won, each exposed by a
 * getter.
 */
package ares.logic.event;

/**解锁灵宠，胜利
 *
 */
public class PetUnlockWinEvent implements Event {
	private final long roleId;
	private final int battleId;
	
	public PetUnlockWinEvent(long roleId,int battleId){
		this.roleId = roleId;
		this.battleId = battleId;
		
	}
	
	@Override
	public long getRoleid() {
		return this.roleId;
	}

	public int getBattleId(){
		return this.battleId;
	}
}
