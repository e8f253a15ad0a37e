/*
 * Moves a finalist onto the season PvP map after a chain of checks. Each failed check sends the
 * role a notice and returns false so the procedure rolls back. On success it zeroes the role's win
 * and loss counts, gives it a new EnterRole entry in grade record 1, and transfers it to map
 * 9999999 at that map's configured coordinates.
 */
package ares.logic.battle.spvp.season;

import ares.logic.main.ConfigManager;
import ares.logic.map.MapConfig;
import ares.logic.map.Position;
import ares.logic.map.Transfer;
import ares.logic.msg.Message;
import ares.logic.team.Team;
import ares.logic.team.TeamManager;
import ares.logic.util.Conv;

import xbean.EnterRole;
import xbean.Pod;
import xbean.SPvPGrade;
import xbean.SPvPRole;

import xdb.Procedure;

import xtable.Spvpgrades;
import xtable.Spvproles;

/**
 * 
 * 此乃自定义事务：把角色传到赛季pvp
 * 
 */

public class PDrowRoleToSeansonMapProc extends Procedure {
	private final long roleId;
	

	public PDrowRoleToSeansonMapProc(long rid) {
		this.roleId = rid;
	}
	@Override
	protected boolean process() throws Exception {
		SPvPGrade spgrade = Spvpgrades.get(1);
		if(spgrade==null) return false;
		
		EnterRole enterRole = spgrade.getEnterrolesid().get(roleId);
		if(null != enterRole){
			// Flag 2 is also set by PReqSeansonPKProc on an auto-paired role found off the season
			// map, so such a role is refused here.
			if(2 == enterRole.getFlag()){//2. 战斗中跳出者
				Message.psendMsgNotifyWhileRollback(roleId, 161938, null);
				return false;
			}
		}
		
		if(!SeansonPvpManager.getInstance().canEnterSeansonMap()){
			Message.psendMsgNotifyWhileRollback(roleId, 161897, null);
			return false;
		}
		Team team = TeamManager.getTeamByRoleId(roleId);
		if (team != null) {
			Message.psendMsgNotifyWhileRollback(roleId, 161895, null);
			return false;
		}
		if(!spgrade.getJuesairolesid().contains(this.roleId)){
			Message.psendMsgNotifyWhileRollback(roleId, 161896, null);
			return false;
		}
		SPvPRole xrole = Spvproles.get(this.roleId);
		if(xrole==null){
			xrole = Pod.newSPvPRole();
			Spvproles.insert(this.roleId, xrole);
		}
		
		
		
		// Zeroing the loss count restarts the two-loss elimination that
		// PProcessSeansonBattleResultProc applies.
		xrole.setBattlelost(0);
		xrole.setBattlewin(0);
				
		EnterRole er = Pod.newEnterRole();
		er.setRoleid(roleId);
		
		
		// put replaces any earlier entry for this role with the new one.
		spgrade.getEnterrolesid().put(this.roleId, er);
		
		//进入竞技场地图
		MapConfig mc = ConfigManager.getInstance().getConf(MapConfig.class).get(9999999);
		Position ps = new Position(Conv.toFloat(mc.xjPos),Conv.toFloat(mc.yjPos),Conv.toFloat(mc.zjPos));
		
		Transfer.justGoto(roleId, 9999999L, ps.getX(), ps.getY(), ps.getZ(), 516022);
		return true;
	}
}
