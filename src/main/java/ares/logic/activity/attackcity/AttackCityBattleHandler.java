/*
 * Ends a siege battle and settles its results. On any result other than a win, handleDeath returns
 * a fight slot to the NPC and clears its in-battle flag. handleAward passes the winners who did
 * not run away to PWinAward. The NPC key, NPC id and activity id are fixed at construction and
 * carried through to the award.
 */
package ares.logic.activity.attackcity;

import ares.logic.battle.BasicEndHandler;
import ares.logic.battle.BattleField;
import ares.logic.map.Npc;
import ares.logic.map.SceneNpcManager;
import ares.logic.util.CommonUtil;

import java.util.List;

public class AttackCityBattleHandler extends BasicEndHandler{
	private final long npckey;

	private final int npcid;

	private final int activityid;

	public AttackCityBattleHandler(long npckey,int npcid,int activityid) {
		this.npckey = npckey;
		this.npcid = npcid;
		this.activityid = activityid;

	}
	
	@Override
	protected boolean handleAward() {

		// Only winners who did not run away are rewarded. PWinAward is queued through
		// CommonUtil.executeProcedure with key 266 rather than called inline.
		List<Long> winRoles = super.getWinRolesHasNotRunaway();

		CommonUtil.executeProcedure(new PWinAward(winRoles, npckey, npcid, activityid, 266));
		return true;
		
	}

	@Override
	public boolean handleDeath() {	
		// PStartAttackCityBattle lowers beatednum by one before a fight starts. A loss adds it
		// back, so the same NPC can be challenged again. A win leaves it spent.
		if(BattleField.BATTLE_WIN!=this.battleBean.getBattleresult()){

			// The NPC may already have expired or been removed, so a null lookup just skips the
			// counter update.
			Npc npc = SceneNpcManager.getNpcByKey(npckey);
			if(null!=npc){
				npc.getNpcinfo().setBeatednum(npc.getNpcinfo().getBeatednum()+1);//更新状态
				npc.setInBattle(0);//未获胜，取消在战斗中状态
			}
		}
		return super.handleDeath();
	}
	
	
	


}
