/*
 * Ends battles in a stage zone. processEvent fills the transfer list and the destination, and
 * transformAfterBattle then moves each listed role there. On a lost battle, basicDeathPunish
 * applies the stage punishment and schedules the role's exit from the stage.
 */
package ares.logic.stage;

import ares.logic.battle.BattleField;
import ares.logic.instancezone.InstZoneBattleEndHandler;
import ares.logic.instancezone.InstanceZone;
import ares.logic.instancezone.InstanceZoneFactory;
import ares.logic.map.Transfer;

import java.util.List;

import xdb.Procedure;

public class StageInstzoneBattleHandler extends InstZoneBattleEndHandler{

	/**
	 * Destination set by setTransformPos; until then it is scene 0 at the origin.
	 */
	public long sceneId = 0;
	public int posx = 0;
	public int posy = 0;
	public int posz = 0;
	
	public StageInstzoneBattleHandler(long instZoneKey) {
		super(instZoneKey);
	}
	
	@Override
	public boolean handleDeath() {
		return super.handleDeath();
	}


	/**
	 * 设置因战斗而传送出去的位置
	 */
	public void setTransformPos(long sceneId, int posx, int posy, int posz) {
		this.sceneId = sceneId;
		this.posx = posx;
		this.posy = posy;
		this.posz = posz;
	}

	@Override
	protected void basicDeathPunish(long roleId) {
		// Punishment applies only when the result is a loss; PLeaveStage is scheduled through
		// pexecuteWhileCommit.
		if(BattleField.BATTLE_LOSE == battleBean.getBattleresult()){
			recoveryHalfTili(roleId);
			new StageDeathPunish(roleId).call();
			Procedure.pexecuteWhileCommit(new PLeaveStage(roleId));
		}
	}

	/**
	 * 战斗后，传送哪些角色
	 */
	public List<Long> getTransformRoleIds() {
		// Returns the inherited list itself, so callers add roles to it directly.
		return this.transformRoleIds;
	}
	
	/**
	 * 战斗后，角色传送方法
	 */
	@Override
	protected void transformAfterBattle() {
		for (long roleId : transformRoleIds) {
			Transfer.justGotoDeltaWhileCommit(roleId, sceneId, posx, posy, posz, 516029, 10);
		}
	}
	
	private void recoveryHalfTili(long roleId){
		// Looks up the zone and then its stage config, returning early when either is missing.
		InstanceZone instZone = InstanceZoneFactory.getInstanceZone(instZoneKey, true);
		if(null == instZone)
			return;
		
		int stageId = StageManager.getStageIdByInstId(instZone.getInstZoneId());
		StageConfig stageCfg = StageManager.getStageConfig(stageId);
		if(null == stageCfg)
			return;
	}
}
