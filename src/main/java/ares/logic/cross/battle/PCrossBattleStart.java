/*
 * Dispatches the start of a cross-server battle by battle type. The single, five and two ShuShan
 * PK types each run PShuShanPKBattleStart with the matching ShuShanPKTypeEnum and the same ids and
 * member lists. Any other type does nothing and still returns true.
 */
package ares.logic.cross.battle;

import ares.logic.battle.BattleType;
import ares.logic.cross.activity.shushanpk.PShuShanPKBattleStart;
import ares.logic.cross.activity.shushanpk.ShuShanPKTypeEnum;
import ares.logic.util.CommonUtil;

import java.util.List;

import xdb.Procedure;

/**
 * 跨服战斗开始，按战斗类型分发处理
 *
 */
public class PCrossBattleStart extends Procedure {
	
	private final long battleId;
	
	private final int battleType;
	
	private final long hostRoleId;
	private final long guestRoleId;
	
	/**
	 * Host and guest team members are passed through unchanged to the ShuShan PK start procedure.
	 */
	private final List<Long> hostMembers;
	private final List<Long> guestMembers;
	
	public PCrossBattleStart(long battleId, int battleType, long hostRoleId, long guestRoleId,
			List<Long> hostMembers, List<Long> guestMembers) {
		this.battleId = battleId;
		this.battleType = battleType;
		
		this.hostRoleId = hostRoleId;
		this.guestRoleId = guestRoleId;
		
		this.hostMembers = hostMembers;
		this.guestMembers = guestMembers;
	}

	@Override
	protected boolean process() throws Exception {
		// The three cases differ only in the enum value passed; a new ShuShan PK battle type would
		// need its own case here, or it falls through silently.
		switch (battleType) {
		case BattleType.BATTLE_SHUSHANPK_SINGLE:
			CommonUtil.executeProcedure(new PShuShanPKBattleStart(ShuShanPKTypeEnum.Single, battleId, hostRoleId, guestRoleId, 
					hostMembers, guestMembers));
			break;
		case BattleType.BATTLE_SHUSHANPK_FIVE:
			CommonUtil.executeProcedure(new PShuShanPKBattleStart(ShuShanPKTypeEnum.Five, battleId, hostRoleId, guestRoleId, 
					hostMembers, guestMembers));
			break;
		case BattleType.BATTLE_SHUSHANPK_TWO:
			CommonUtil.executeProcedure(new PShuShanPKBattleStart(ShuShanPKTypeEnum.Two, battleId, hostRoleId, guestRoleId, 
					hostMembers, guestMembers));
			break;
		}
		
		return true;
	}

}
