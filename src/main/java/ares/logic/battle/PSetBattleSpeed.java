/*
 * Stores a role's chosen battle speed (1 to 3) and echoes it to the role and its spectators. The
 * static helpers decide whether speed-up is allowed and read the stored speed. Both readers treat
 * a stored 0 as 1 and write that back, and return 0 when speed-up is not allowed.
 */
package ares.logic.battle;

import ares.logic.EnumerManager;
import ares.logic.PropRole;
import ares.logic.Properties2Role;
import ares.logic.util.CommonUtil;
import ares.logic.util.Conv;

import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

import xbean.BattleInfo;
import xbean.properties2Info;

import xdb.Procedure;

import xtable.Battle;
import xtable.Roleid2battleid;

/**
 * 手动设置战斗加速
 * 
 *
 */
public class PSetBattleSpeed extends Procedure 
{
	private long roleId;
	private byte speed;
	
	private static int speed1 = 1;
	private static int speed2 = 2;
	private static int speed3 = 3;
	
	public PSetBattleSpeed(long roleId, byte speed) 
	{
		super();
		this.roleId = roleId;
		this.speed = speed;
	}

	@Override
	protected boolean process() throws Exception 
	{
		// Only the values 1, 2 and 3 are accepted. Any other byte ends the procedure with false.
		if(this.speed != speed1 
				&& this.speed != speed2 
				&& this.speed != speed3){
			return false;
		}
		
		int roleLevel = PropRole.getPropRole(roleId, true).getLevel();
		// Roles below the configured ACCELERATION_BATTLE_LEVEL cannot change speed.
		int validLevel = EnumerManager.getIntegerValue("ACCELERATION_BATTLE_LEVEL");
		if (roleLevel < validLevel)
		{
			return false;
		}
		
		if(canBattleSpeed(roleId) == false){
			return false;
		}
		
		properties2Info pro2 = Properties2Role.getPropRole(roleId, false).getProperties();
		if(pro2 == null){
			return false;
		}
		pro2.setBattlespeed(speed);	
		
		SSetBattleSpeed send = new SSetBattleSpeed();
		// The byte is widened to short and then converted back to a byte for the message.
		send.speed = Conv.toByte((short)speed);
		CommonUtil.sendProtocol(roleId, send);
			
		//发送给观战玩家
		Long battleId = Roleid2battleid.select(roleId);
		BattleInfo battleInfo = Battle.get(battleId);
		for(long watchId : battleInfo.getAudience().keySet()){
			CommonUtil.sendProtocol(watchId, send);
		}
		return true;
	}
	
	/**
	 * Returns false when the role has no battle, or its battle record is missing. It also returns
	 * false when any non-host fighter has fighter type 1, when the role has state 506006, or when
	 * the battle type is OFFLINE_PK or REQUEXPEDITION.
	 */
	public static boolean canBattleSpeed(long roleId) {
		Long battleId = Roleid2battleid.select(roleId);
		if(battleId == null)
			return false;
		BattleInfo battleInfo = Battle.get(battleId);
		if(battleInfo == null)
			return false;
		Collection<xbean.Fighter> allFighters = battleInfo.getFighters().values();
		for(xbean.Fighter fighter : allFighters){
			if(fighter.getIshost() == false
					&& fighter.getFightertype() == 1){
				return false;
			}
		}	
		if(ares.logic.buff.Module.existState(roleId, 506006)){
			return false;
		}
		if(battleInfo.getBattletype() != BattleType.OFFLINE_PK && battleInfo.getBattletype() != BattleType.REQUEXPEDITION) {
			return true;
		}
		return false;
	}
	
	/**
	 * Returns 0 unless exactly one host role is given. For example, a set of two roles yields 0
	 * without any lookup.
	 */
	public static byte getHostsSpeed(Set<Long> hostRoleIds){
		byte speed = 0;
		if(hostRoleIds.size() != 1){
			//主方角色不唯一
			return speed;
		}
		Iterator<Long> iter = hostRoleIds.iterator();
		long roleId = iter.next().longValue();
		if(canBattleSpeed(roleId) == false){
			return speed;
		}
		properties2Info pro = Properties2Role.getPropRole(roleId, false).getProperties();
		if(pro.getBattlespeed() == 0){
			pro.setBattlespeed(speed1);
		}		
		speed = Conv.toByte(pro.getBattlespeed());
		return speed;
	}
	
	/**
	 * Works like getHostsSpeed for a single role, with no host-count check.
	 */
	public static byte getSingleSpeed(long roleId) {
		byte speed = 0;
		if(canBattleSpeed(roleId) == false){
			return speed;
		}
		properties2Info pro = Properties2Role.getPropRole(roleId, false).getProperties();
		if(pro.getBattlespeed() == 0){
			pro.setBattlespeed(speed1);
		}		
		speed = Conv.toByte(pro.getBattlespeed());
		return speed;
	}

}
