/*
 * Changes the level range a fast-team leader is matching with, then restarts matching with the new
 * range. Input needs 0 < min ≤ max or the procedure returns false. A role with no waiting record,
 * or whose status is not 1, is left alone and true is returned. The first group id picks the match
 * config. A max below that config's level limit is refused with message 160630. On success the
 * client is sent the new range, and PFastTeam is queued for commit with the record's group ids.
 */
package ares.logic.team;

import ares.logic.msg.Message;
import ares.logic.team.fastteam.FastTeamManager;
import ares.logic.team.fastteam.SChangeFastTeamLevelLimit;

import xbean.TeamWaiterInfo;

import xdb.Procedure;

import xtable.Teamwaiterinfodb;

/**
 * 更改快速组队玩家的等级范围
 */
public class PChangeFastTeamLevelLimit extends Procedure {

	private long roleid;
	private int minLevel;
	private int maxLevel;
	private int levelparam;

	public PChangeFastTeamLevelLimit(long roleid, int levelparam, int minLevel,
			int maxLevel) {
		this.roleid = roleid;
		this.minLevel = minLevel;
		this.maxLevel = maxLevel;
		this.levelparam = levelparam;
	}

	@Override
	protected boolean process() throws Exception {
		// Example: min 30 with max 20 fails here, as does any min of 0 or below.
		if (0 < minLevel && minLevel <= maxLevel ) {
			TeamWaiterInfo waiterLeaderInfo = Teamwaiterinfodb
					.get(roleid);
			if (waiterLeaderInfo != null
					&& waiterLeaderInfo.getStatus() == 1) {
				// 只有队长在组队映射才有信息
				// 设置快速组队等级范围
				waiterLeaderInfo.setMinlevel(minLevel);
				waiterLeaderInfo.setMaxlevel(maxLevel);
				SChangeFastTeamLevelLimit sChengeFastTeamLevel = new SChangeFastTeamLevelLimit();
				// Only the first group id is used, so the record's group list must not be empty.
				sChengeFastTeamLevel.groupid = waiterLeaderInfo.getGroupids()
						.get(0);

				// 设置的最大等级不能小于该队伍的最低等级
				STeamMatchConfig config = FastTeamManager
						.getTeamMatchConfig(sChengeFastTeamLevel.groupid);
				if (config == null) {
					return false;
				}
				// Example: a level limit of 40 with max 35 sends the notice and returns false.
				if (maxLevel < config.getLevellimit()) {
					Message.psendMsgNotify(roleid, 160630, null);
					return false;
				}

				sChengeFastTeamLevel.minlevel = minLevel;
				sChengeFastTeamLevel.maxlevel = maxLevel;
				sChengeFastTeamLevel.levelparam = levelparam;
				this.psend(roleid, sChengeFastTeamLevel);

				// The final true flag and levelparam go to PFastTeam along with the updated range.
				this.pexecuteWhileCommit(new PFastTeam(roleid,
						waiterLeaderInfo.getGroupidsAsData(), levelparam,
						minLevel, maxLevel, true));
			}
			return true;
		}
		return false;
	}

}
