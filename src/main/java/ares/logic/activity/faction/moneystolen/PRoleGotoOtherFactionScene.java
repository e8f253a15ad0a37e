/*
 * Handles a role entering a scene during the faction money-steal activity. A role with no opposing
 * faction recorded is left unchanged and the call succeeds. Otherwise the scene must be 1032 and
 * must match the opposing faction's map while that map is alive. The role then gets the steal buff
 * and its diplomacy type is reset; when that type was 1, the role's scenario task is accepted if
 * the daily award limit still allows it.
 */
package ares.logic.activity.faction.moneystolen;

import ares.logic.activity.AwardLimitByDay;
import ares.logic.buff.BuffRoleImpl;
import ares.logic.faction.FactionUtil;
import ares.logic.task.PAcceptScenarioTask;

import xbean.AwardLimitByDayType;
import xbean.DynamicMapInfo;

import xdb.Procedure;

/**
 * <p>Remark : 玩家进入对方帮派场景 	</p>
 */
public class PRoleGotoOtherFactionScene extends Procedure{
	private final long roleId;
	private final long sceneId;
	
	public PRoleGotoOtherFactionScene(long roleId, long sceneId) {
		this.roleId = roleId;
		this.sceneId = sceneId;
	}
	
	@Override
	protected boolean process() throws Exception {
		FactionMoneyStolenRole moneyStolenRole = FactionMoneyStolenRole
				.getFactionMoneyStolenRole(roleId, true);
		long otherFactionKey = moneyStolenRole.getOppoFaction();
		if (otherFactionKey != 0) {
			if(1032 != (int)sceneId){
				//玩家角色所在地图不是帮派抢钱地图
				return false;
			}
			DynamicMapInfo mapInfo = FactionUtil.isFactionMapAlive(otherFactionKey);
			// When isFactionMapAlive returns null, the map-match check is skipped and entry goes
			// on.
			if (null != mapInfo && sceneId != mapInfo.getFactionmap()) {
				// 玩家角色所在地图不是所在帮派所对应的地图
				return false;
			}
			// Read before the reset below, so the task branch uses the value held on entry.
			int diplomacyType = moneyStolenRole.getDiplomacyType();
			BuffRoleImpl buffrole = new BuffRoleImpl(roleId, false);
			int buffId = FactionMoneyStealManager.getStealBuffId();
			if(buffId > 0){
				buffrole.addCBuff(buffId);
			}
			moneyStolenRole.setDiplomacyType(0);
			if(diplomacyType == 1){
				moneyStolenRole = FactionMoneyStolenRole.getFactionMoneyStolenRole(roleId, false);
				int taskId = moneyStolenRole.getTaskId();
				AwardLimitByDay awardLimit = AwardLimitByDay.getAwardLimitByDay(roleId, true);
				if(awardLimit.canAddAwardLimit(1, AwardLimitByDayType.FACTION_MONEYSTOLEN)){
					new PAcceptScenarioTask(roleId, taskId).call();
				}
			}
		}
		return true;
	}
}
