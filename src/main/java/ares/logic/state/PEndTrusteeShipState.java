/*
 * Ends a role's trusteeship state, or postpones ending it. It locks the role, or its whole team
 * when the role is a present member, and then fires the time-out trigger on the role's state when
 * the role is in no battle, scene marriage or cross-server battle. Otherwise it replaces any
 * pending task in the role's OfflineFuture record with a new TrusteeShipTask five minutes out.
 */
package ares.logic.state;

import ares.logic.cross.battle.CrossBattleRole;
import ares.logic.friends.marry.MarryRole;
import ares.logic.team.Team;
import ares.logic.team.TeamManager;
import ares.logic.timer.TrusteeShipTask;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import xbean.BattleInfo;
import xbean.OfflineFuture;
import xbean.Pod;

import xdb.Lockeys;
import xdb.Procedure;
import xdb.Xdb;

import xtable.Battle;
import xtable.Locks;
import xtable.Offlinefuture;
import xtable.Roleid2battleid;

/**
 * 结束托管状态；若角色仍在战斗、结婚或跨服战斗中，则延迟5分钟再处理。
 * 
 *
 */
public class PEndTrusteeShipState extends Procedure {
	private final long roleId;

	public PEndTrusteeShipState(final long roleId) {
		this.roleId = roleId;
	}

	@Override
	protected boolean process() {
		
		/**
		 * 角色仍在战斗中时，不能退出托管状态
		 */
		Long battleId = Roleid2battleid.select(roleId);
		BattleInfo battle = null;
		if (null != battleId) {
			battle = Battle.get(battleId);
		}

		List<Long> ids = new ArrayList<Long>();
		Team team = TeamManager.getTeamByRoleId(roleId);
		// A role that is absent from its team, or has no team, locks only its own id; otherwise
		// every member id is locked in one call.
		if (null != team && !team.isAbsentMember(roleId)) {
			ids.addAll(team.getAllMemberIds());
		} else {
			ids.add(roleId);
		}	
		lock(Lockeys.get(Locks.ROLELOCK, ids));
		MarryRole marryRole = MarryRole.getMarryRole(roleId, true);
		CrossBattleRole crossBattleRole = CrossBattleRole.getCrossBattleRole(roleId);

		if (null == battle && !marryRole.isSceneMarrying() && null == crossBattleRole) {
			IState state = StateManager.getStateByRoleId(roleId);
			state.trigger(State.TRIGGER_TIME_OUT);
		} else {
			/*
			 * 取消原来已经调度的延迟释放任务，强制重新进行一次
			 */
			OfflineFuture offlineFuture = Offlinefuture.get(roleId);
			// The earlier scheduled task is cancelled first, so only the new five-minute task
			// remains stored for this role.
			if (offlineFuture != null && offlineFuture.getTimefuture() != null) {
				offlineFuture.getTimefuture().cancel(true);
			}
			// The record is created on the first postponement so that the new future has a place
			// to be stored.
			if (offlineFuture == null) {
				offlineFuture = Pod.newOfflineFuture();
				Offlinefuture.add(roleId, offlineFuture);
			}
			ScheduledFuture<?> timeFuture = Xdb
					.executor()
					.schedule(
							new TrusteeShipTask(roleId),
							5, TimeUnit.MINUTES);
			offlineFuture.setTimefuture(timeFuture);
			// The label picks battle first, then cross-server battle, and falls back to marriage.
			StateManager.logger.info("角色" + roleId + "托管时间到但在"
					+ (null != battle ? "战斗" : null != crossBattleRole ? "跨服战斗中 " : "结婚") + "中，延迟5分钟");
			return true;
		}
		return true;
	}

}
