/*
 * Trims the faction with key 1 in two passes. First, every member offline past the limit or below
 * the level limit gets a PLeaveFaction. Second, if the members left over exceed the configured
 * maximum, members with the lowest total score are removed, skipping anyone already queued. Every
 * removal is queued on CommonSingleThread, so this procedure only selects the members to remove.
 */
package ares.logic.faction.neutral;

import ares.logic.EnumerManager;
import ares.logic.PropRole;
import ares.logic.StateCommon;
import ares.logic.WorldTime;
import ares.logic.faction.FactionUtil;
import ares.logic.faction.PLeaveFaction;
import ares.logic.util.CommonSingleThread;

import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

import xdb.Procedure;

/**
 * 定时清理中立帮派的 <br>
 * 1 时间到限制踢出 <br>
 * 2 人数到限制，踢 （战力--非活跃排名）
 * 
 */
public class PTryClearNeutralFaction extends Procedure {
	
	@Override
	protected boolean process() throws Exception {
		Set<Long> members = FactionUtil.getFactionAllMembers(1L).keySet();
		List<NeutralMember> tmpMembers = new LinkedList<NeutralMember>();
		Set<Long> outMembers = new HashSet<Long>();

		long now = WorldTime.getInstance().getTimeInMillis();
		long maxOfflineTime = EnumerManager
				.getIntegerValue("NEUTRALFACTION_LEAVE_TIME") * (24 * 60 * 60 * 1000L);
		int minLevelLimit = EnumerManager
				.getIntegerValue("NEUTRALFACTION_JOIN_LEVEL");
		for (Long memberKey : members) {
			// 准备数据
			long roleId = memberKey;
			PropRole propRole = PropRole.getPropRole(roleId, true);
			// Every member goes into tmpMembers, including those about to be removed, so the later
			// loop has to skip the members in outMembers.
			tmpMembers.add(new NeutralMember(roleId, propRole
					.getRoleTotalScore()));
			// 不符合要求的
			if ((!StateCommon.legalOnlineState(roleId) && now
					- propRole.getLastOfflineTime() > maxOfflineTime)
					|| minLevelLimit > propRole.getLevel()) {
				outMembers.add(roleId);
			}
		}

		// 等级限制，最长离线限制的出去
		for (Long outKey : outMembers) {
			long roleId = outKey;
			CommonSingleThread.add(new PLeaveFaction(roleId));
		}

		// 战力非活跃排名
		int remainNum = members.size() - outMembers.size();
		int maxNum = EnumerManager.getIntegerValue("NEUTRALFACTION_NUM_MAX");
		// At or below the maximum, no score-based removal is needed.
		if (remainNum <= maxNum) {
			return true;
		}

		// 对tmpMembers 按照战力升序排序
		Collections.sort(tmpMembers, new Comparator<NeutralMember>() {
			// 战力排名
			@Override
			public int compare(NeutralMember o1, NeutralMember o2) {
				// Sorts in ascending order of score, so the lowest scorers come first.
				return o1.fightScore - o2.fightScore;
			}

		});
		// Removes the remainNum - maxNum lowest scorers; for example, 120 remaining members with a
		// max of 100 gives 20. Anyone already removed is skipped and the next lowest is taken.
		int needOut = remainNum - maxNum;
		for (int i = 0; i < tmpMembers.size() && needOut > 0; i++) {
			long outRoleId = tmpMembers.get(i).roleId;
			if (!outMembers.contains(outRoleId)) {// 去掉重复的KEY
				CommonSingleThread.add(new PLeaveFaction(outRoleId));
				needOut--;
			}
		}
		return true;
	}
	
	/**
	 * 中立帮派成员
	 * 
	 */
	public class NeutralMember {
		private final long roleId;
		/**
		 * Filled from the role's total score.
		 */
		private final int fightScore;
		
		public NeutralMember(long roleId, int fightScore) {
			this.roleId = roleId;
			this.fightScore = fightScore;
		}
	}
}
