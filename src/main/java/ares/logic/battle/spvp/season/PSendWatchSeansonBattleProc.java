/*
 * Starts a watcher watching a target role's season battle. It first checks that the watch buff can
 * be applied to the watcher. While the season allows battles, it finds the target's current battle
 * id, first from the fighter table and then from the watcher table. It hands off to
 * PSendWatchBattle only when that id matches the battle id the client showed. Outside battle time
 * it returns true and does nothing.
 */
package ares.logic.battle.spvp.season;

import ares.logic.battle.watch.PSendWatchBattle;
import ares.logic.buff.BuffAgent;
import ares.logic.buff.BuffRoleImpl;
import ares.logic.msg.Message;
import ares.logic.util.GameProp;

import xdb.Procedure;

import xtable.Roleid2battleid;
import xtable.Watcherid2battleid;

/**
 * 观看赛季战斗
 */
public class PSendWatchSeansonBattleProc extends Procedure
{
	private final long watcherId;
	private final long roleId;
	private final long battleid;
	
	public PSendWatchSeansonBattleProc(long watcherId,long targetid,long battleid){
		this.watcherId = watcherId;
		this.roleId = targetid;
		this.battleid = battleid;
	}
	
	@Override
	protected boolean process() throws Exception
	{
		//检查问题
		BuffAgent buffAgent = new BuffRoleImpl(watcherId, true);
		// If the watch buff conflicts with a buff the watcher already has, the watcher is told and
		// the request is refused.
		if(!buffAgent.canAddBuff(GameProp.getIntValue("battle", "battle_watchBuff"))) {
			//有冲突的buff
			Message.sendMsgNotify(watcherId, GameProp.getIntValue("msg", "buffConflict"), null);
			return false;
		}
		if(SeansonPvpManager.getInstance().canBattle()) {
			
			//赛季正在战斗匹配战斗id
			Long newBattleId = Roleid2battleid.select(roleId);
			if(null==newBattleId){
				//现在已经不是战斗状态,可能是在观看
				newBattleId = Watcherid2battleid.select(roleId);
			}
			if(null==newBattleId){
				//一些理由，导致没有结果
				Message.sendMsgNotify(watcherId, 145366, null);
				return false;
			}
			// A battle id that no longer matches the one shown is rejected without telling the
			// watcher.
			if(battleid!=newBattleId){
				//和界面上不一样
				return false;
			}
			// The watch procedure runs after this transaction commits, and its third argument is
			// 0.
			Procedure.pexecuteWhileCommit(new PSendWatchBattle(watcherId, roleId, 0L));
		}
		
		return true;
	}
}
