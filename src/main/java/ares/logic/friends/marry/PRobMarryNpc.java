/*
 * Starts a battle against a robber NPC of the current wedding. The NPC must still exist and must
 * be registered in that wedding field. The battle uses MARRY_ROB_BATTLEID, is bound to the NPC
 * key, and reports to a RobBattleHandler holding the marrying role id and the NPC key.
 */
package ares.logic.friends.marry;

import ares.logic.EnumerManager;
import ares.logic.battle.PNewBattle;
import ares.logic.map.Npc;
import ares.logic.map.SceneNpcManager;
import ares.logic.msg.Message;

import xdb.Procedure;

//打抢人Npc
public class PRobMarryNpc extends Procedure{
	private final long roleId;
	private final long npcKey;
	
	public PRobMarryNpc(long roleId, long npcKey){
		this.roleId = roleId;
		this.npcKey = npcKey;
	}

	@Override
	protected boolean process() throws Exception {
		Npc npc = SceneNpcManager.getNpcByKey(npcKey);
		if(null == npc){
			Message.psendMsgNotify(roleId, 162009, null);//已被击退
			return false;
		}
		
		
		MarryContext context = MarryContext.getInstance();
		long marryRoleId = context.getMarringRoleId();
		MarryField marryField = context.getFieldByRole(marryRoleId);
		if(!context.haveThisRobNpc(marryField, npcKey)){
			Message.psendMsgNotify(roleId, 162009, null);//已被击退
			return false;
		}
		
		RobBattleHandler handler = new RobBattleHandler(marryRoleId, npcKey);
		PNewBattle battle = new PNewBattle(roleId
				, EnumerManager.getIntegerValue("MARRY_ROB_BATTLEID"), handler);
		battle.setMonsterNpckey(npcKey);
		// The battle procedure's result becomes this procedure's result.
		return battle.call();
	}

}
