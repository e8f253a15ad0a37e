/*
 * Ends a robber battle. On award, it hands the winners who did not run away to
 * FactionRobber.battleWin, in a procedure run at commit. On death handling with a result other
 * than a win, it gives the NPC back its challenge count and clears its in-battle flag, so the NPC
 * stays challengeable.
 */
package ares.logic.activity.faction.robber;

import ares.logic.battle.BasicEndHandler;
import ares.logic.battle.BattleField;
import ares.logic.map.Npc;
import ares.logic.map.SceneNpcManager;
import ares.logic.util.CommonUtil;

import java.util.List;

import xdb.Procedure;

public class RobberBattleHandler extends BasicEndHandler{
	
	/**帮派key  */
	private final long factkey;
	/**npc标记*/
	private final long npckey;
	/**组成该次战斗的团队角色总数*/
	private final int teamNum;
	
	public RobberBattleHandler(long npckey ,long factkey, int teamNum){
		this.npckey = npckey;
		this.factkey = factkey;
		this.teamNum = teamNum;
	}
	
	
	@Override protected boolean handleAward() {
		//奖励
		List<Long> winRoles = super.getWinRolesHasNotRunaway();
		if(CommonUtil.isNotEmpty(winRoles)){
			// This runs at commit, so the faction record is loaded for writing in its own
			// procedure after the battle's procedure commits.
			Procedure.pexecuteWhileCommit(new Procedure(){
				@Override
				protected boolean process() throws Exception {
					FactionRobber factionRobber = FactionRobber.getFactionRobber(factkey, false);
					return factionRobber.battleWin(npckey,winRoles,teamNum);
				}
			});
		}
		return true;
	}

	/**战斗结果不为1时恢复怪物可被挑战次数，怪物不消失*/
	@Override
	public boolean handleDeath() {
		if(BattleField.BATTLE_WIN != battleBean.getBattleresult()){
			Npc npc = SceneNpcManager.getNpcByKey(npckey);
			if(npc == null)
				return super.handleDeath();
			// This undoes the decrement made in PStartRobberBattle. If the NPC is already gone,
			// only the base handling runs.
			npc.getNpcinfo().setBeatednum(npc.getNpcinfo().getBeatednum() + 1);;
			npc.setInBattle(0);
		}
		return super.handleDeath();
	}

}
