/*
 * Closes a team's faction-creation vote. When at least CREATE_FACTION_TEAMNUM members agreed, the
 * host creates the faction and each other agreeing member is scheduled to join it; otherwise all
 * members are notified. The vote record is removed at the end, but a failed creation returns false
 * before that step.
 */
package ares.logic.faction.createfaction;

import ares.logic.EnumerManager;
import ares.logic.msg.Message;

import java.util.ArrayList;
import java.util.List;

import xdb.Lockeys;
import xdb.Procedure;

import xtable.Createfactionvote;
import xtable.Locks;

public class PVoteResult extends Procedure {
	private final long teamId;

	public PVoteResult(long teamId) {
		this.teamId = teamId;
	}

	@Override
	protected boolean process() throws Exception {
		CreateFactionVote voteInfo = CreateFactionVote.getCreateFactionVote(
				this.teamId, false);
		List<Long> agreeMembers = voteInfo
				.getTypicalMembers(CreateFactionVote.AGREE);
		List<Long> roleLocks = new ArrayList<Long>(agreeMembers);
		// Locks the agreeing members' roles before PCreateFaction and the joins touch them; the
		// host is included only if the host agreed.
		Lockeys.lock(Locks.ROLELOCK, roleLocks);
		long hostId = voteInfo.getHostId();
		if (agreeMembers.size() >= EnumerManager
				.getIntegerValue("CREATE_FACTION_TEAMNUM")) {
			// 同意的队员人数已经达到要求
			if (!new PCreateFaction(hostId, voteInfo.getFactionname(),
					voteInfo.getFactionAim(), voteInfo.getIconId(),
					voteInfo.getCost()).call()) {
				return false;
			}
			for (long tmpRoleId : agreeMembers) {
				// Skips the host because PCreateFaction already made it master. For example,
				// agreeing members [host, 7, 8] schedule joins for 7 and 8 only.
				if (tmpRoleId == hostId) {
					continue;
				}
				pexecuteWhileCommit(new PJoinFaction(tmpRoleId, hostId));
			}
		} else {
			// 广播队员不足
			Message.psendMsgNotifyWhileCommit(voteInfo.getMembers(), 170726,
					0);
		}
		Createfactionvote.remove(this.teamId);
		return true;
	}

}
