/*
 * Broadcasts a protocol to every fighting role and every watcher of the battle the given role is
 * in. It does this only while that role carries buff state 506004 or 506005; without either, it
 * returns true and sends nothing. The battle id is looked up with the role as a fighter first,
 * then as a watcher.
 */
package ares.logic.battle;

import ares.log.Logger;
import ares.logic.buff.BuffAgent;
import ares.logic.buff.BuffRoleImpl;

import java.util.LinkedList;
import java.util.List;

import xbean.BattleInfo;

import xdb.Procedure;

import xio.Protocol;

import xtable.Battle;
import xtable.Roleid2battleid;
import xtable.Watcherid2battleid;

/**
 * 协议广播信息 只进行中的战斗内  
 */
public class PDanceAllBattleMembers extends Procedure{
	private long roleid;  //拥有舞魔buff的人
	private Protocol protocol;   //需要广播的协议
	
	public PDanceAllBattleMembers(long roleid,Protocol protocol) {
		this.roleid = roleid;
		this.protocol=protocol;
	}

	@Override
	public boolean process() {
		
		BuffAgent agent = new BuffRoleImpl(roleid, true);
		if (agent.existState(506004)||agent.existState(506005))
		{       
			Long battleid = Roleid2battleid.select(roleid);
			if (battleid == null) {
				battleid = Watcherid2battleid.select(roleid);
				if (battleid==null) {
					// Reaching here means the role has one of the states yet is found in neither
					// the fighter table nor the watcher table.
					Logger.getLogger(PDanceAllBattleMembers.class).error("\u4eba\u7269\u72b6\u6001\u5728\u6218\u6597\u4e2d\uff0c\u4f46\u662f\u627e\u4e0d\u5230\u6218\u6597id");
					return false;
				}
			}
			BattleInfo battle = Battle.get(battleid);
			if (battle==null) {
				Logger.getLogger(PDanceAllBattleMembers.class).error("PDanceAllBattleMembers No such battle exsist  battleid ="+battleid);
				return false;
			}
			// A null protocol is rejected only after both lookups, so a missing battle is still
			// logged.
			if (protocol==null) {
				return false;
			}
			List<Long> watchIds=new LinkedList<>();
			
			for (xbean.Fighter value:battle.getWatchers().values())
			{
				// Watchers are keyed by position, so each role id is read from the bean's unique
				// id.
				watchIds.add(value.getUniqueid());
			}
			psendWhileCommit(battle.getRoleids().keySet(), protocol);   //广播战斗内
			psendWhileCommit(watchIds, protocol); //广播观战者
		}
		return true;
	}
}
