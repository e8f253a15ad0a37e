/*
 * End-of-battle handler for fights in a stage instance zone. A win reports the defeated npc to the
 * zone. Any other result queues every role in the zone for transfer to the position given by
 * setTransformPos. A lost battle also triggers StageDeathPunish and schedules PLeaveStage.
 */
package ares.logic.stage;

import ares.logic.battle.BasicEndHandler;
import ares.logic.battle.BattleField;
import ares.logic.instancezone.InstanceZone;
import ares.logic.instancezone.InstanceZoneFactory;
import ares.logic.map.Transfer;

import java.util.List;

import xdb.Procedure;

import xtable.Instancezones;

public class StageFreeBattleHandler extends BasicEndHandler {

	public long sceneid;
	public int gposx;
	public int gposy;
	public long instzonekey;
	public long npckey;

	public StageFreeBattleHandler(long instzonekey, long npckey) {
		this.instzonekey = instzonekey;
		this.npckey = npckey;
	}
	
	@Override
	public boolean handleDeath() {
		// A missing zone ends handling with false, before the base handler runs.
		InstanceZone instzone = InstanceZoneFactory.getInstanceZone(instzonekey, false);
		if(instzone == null){
			return false;
		}

		if(getBattle().getBattleresult() == BattleField.BATTLE_WIN){
			((StageInstanceZone)instzone).winMonster(npckey);
		} else {
			// transformRoleIds is inherited, and transformAfterBattle moves each listed role.
			// setTransformPos must be called first, or sceneid, gposx and gposy stay at their
			// default 0.
			getTransformRoleIds().addAll(instzone.getRoleIds());
		}
		
		return super.handleDeath();
	}

	@Override
	protected void basicDeathPunish(long roleid) {
		// Only BATTLE_LOSE is punished; any other result leaves the role untouched here.
		if(battleBean.getBattleresult() == BattleField.BATTLE_LOSE){
			recoveryHalfTili(roleid);
			new StageDeathPunish(roleid).call();
			
			// PLeaveStage is handed to pexecuteWhileCommit rather than called inline like the
			// punishment above.
			Procedure.pexecuteWhileCommit(new PLeaveStage(roleid));
		}
	}

	public void setTransformPos(long sceneid, int gposx, int gposy) {
		this.sceneid = sceneid;
		this.gposx = gposx;
		this.gposy = gposy;
	}

	public List<Long> getTransformRoleIds() {
		return transformRoleIds;
	}

	@Override
	protected void transformAfterBattle() {
		for (long roleid : transformRoleIds) {
			// The stored scene and position are used for every role; the last three arguments are
			// fixed values.
			Transfer.justGotoDeltaWhileCommit(roleid, sceneid, gposx, gposy, 0, 516029, 10);
		}
	}

	private void recoveryHalfTili(long roleid){
		xbean.InstanceZone xzone = Instancezones.select(instzonekey);
		if(xzone == null) return;
		
		int stageid = StageManager.getStageIdByInstId(xzone.getInstzoneid());
		StageConfig stagecfg = StageManager.getStageConfig(stageid);
		if(stagecfg == null) return;
	}
}
