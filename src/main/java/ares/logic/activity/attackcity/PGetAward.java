/*
 * Grants the siege reward for an NPC without a battle. The requester must pass the level check for
 * key 284, and the activity's monster-attack config must exist. Under a team limit, the
 * requester's team must have exactly the configured number of normal members, and all of them
 * become recipients. Otherwise only the requester does. All recipients are locked, then re-checked
 * for count and level, and the NPC must still exist. PWinAward then runs inside this same
 * transaction.
 */
package ares.logic.activity.attackcity;

import ares.logic.activity.ActivityOpenLimitUtil;
import ares.logic.main.ConfigManager;
import ares.logic.map.Npc;
import ares.logic.map.SceneNpcManager;
import ares.logic.msg.Message;
import ares.logic.npc.SMonsterAttackConfig;
import ares.logic.team.Team;
import ares.logic.team.TeamManager;
import ares.logic.timer.SScheculedActivity;
import ares.logic.util.LockUtil;

import java.util.LinkedList;
import java.util.List;

import xdb.Procedure;

/**
 * 完成任务领取奖励
 *
 */
public class PGetAward extends Procedure {

	private final long roleId;
	private final long npcKey;
	private final int activityId;

	public PGetAward(long roleId, long npcKey, int activityId) {
		this.roleId = roleId;
		this.npcKey = npcKey;
		this.activityId = activityId;

	}

	@Override
	protected boolean process() throws Exception {
		if (!checkLevel(roleId)) {
			return false;
		}
		SScheculedActivity activityConfig = ConfigManager.getInstance()
				.getConf(SScheculedActivity.class).get(activityId);
		if (activityConfig == null) {
			return false;
		}

		SMonsterAttackConfig conf = ConfigManager.getInstance().getConf(
				SMonsterAttackConfig.class).get(activityConfig.getGcid());
		if (conf == null) {
			return false;
		}

		List<Long> roles = new LinkedList<Long>();
		// A nonzero teamlimit means team mode. The member count must equal teamlimitnum exactly,
		// neither more nor fewer.
		if (conf.getTeamlimit() != 0) {
			// 队伍限制,普通队员的数目须与配置的人数一致
			Team team = TeamManager.getTeamByRoleId(roleId);
			if (null == team) {// 判断是否有队伍
				Message.sendMsgNotify(roleId, 163379, null);
				return false;
			}
			List<Long> normalMemberIds = team.getNormalMemberIds();
			if (normalMemberIds.size() != conf.getTeamlimitnum()) {
				Message
						.sendMsgNotify(roleId, 163379,
								null);
				return false;
			}
			roles.addAll(normalMemberIds);
		} else {
			roles.add(roleId);
		}

		// Locks every recipient before the per-role checks and award, so their data cannot change
		// between check and grant.
		LockUtil.getInstance().multipleRolesLock(roles);

		if (!checkRoles(roles)) {
			return false;
		}
		// 获取奖励的时候判断这个npc是否存在，可以用来验证用户有没有作弊
		Npc npc = SceneNpcManager.getNpcByKey(npcKey);
		if (npc == null) {
			Message.sendMsgNotify(roleId, 163372, null);
			return false;
		}
		// call() runs PWinAward inline, so its failure makes this procedure return false. The
		// NPC's own id is passed on.
		return new PWinAward(roles, npcKey, npc.getNpcId(), activityId,
				284).call();
	}

	private boolean checkLevel(long roleid) {
		if (!ActivityOpenLimitUtil.checkOpenLevel(roleid,
				284)) {
			// The notice always goes to the requesting role, even when the role that failed is a
			// team member.
			Message
					.sendMsgNotify(roleId, 160754, Message
							.getStringList(ActivityOpenLimitUtil
									.getOpenLevelById(284)));
			return false;
		}
		return true;
	}

	private boolean checkRoles(List<Long> roles) {
		// Besides matching teamlimitnum, the recipient count must be at least the team floor for
		// key 284.
		if (roles.size() < ActivityOpenLimitUtil
				.getTeamNumFloor(284)) {
			Message.sendMsgNotify(roleId, 163379, null);
			return false;
		}
		for (long roleid : roles) {
			if (!checkLevel(roleid)) {
				return false;
			}
		}
		return true;
	}
}
