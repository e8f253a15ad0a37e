/*
 * Wraps one team's stored faction-creation vote record, keyed by team id, and exposes its proposed
 * name, aim, icon, cost, host, end time and per-member vote states. Procedures load it through
 * getCreateFactionVote. POperateOption writes each member's choice into the map returned by
 * getAllMemberState, and PVoteResult reads the agreeing members back through getTypicalMembers.
 * The getters and setters read and write the wrapped record directly, so changes go into whichever
 * record was loaded.
 */
package ares.logic.faction.createfaction;

import ares.logic.util.CommonUtil;

import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import xbean.CreateFactionVoteInfo;
import xbean.Pod;

import xtable.Createfactionvote;
import xtable.Properties;

/**
 * 创建帮派投票信息
 */
public class CreateFactionVote {
	private final CreateFactionVoteInfo xVoteInfo;

	/**
	 * Values stored in the member map. POperateOption accepts a vote only while a member's value
	 * is still 0, and the vote ends once no member holds 0.
	 */
	public static final int NO_CHOICE = 0;
	public static final int AGREE = 1;
	public static final int REFUSE = 2;

	public CreateFactionVote(CreateFactionVoteInfo xInfo) {
		xVoteInfo = xInfo;
	}

	/**
	 * With readonly true, the record is read with select; if it is absent, a detached empty data
	 * object is returned and nothing is stored. With readonly false, the record is read with get;
	 * a missing record is created and inserted under teamId, so the caller always edits a stored
	 * record.
	 */
	public static CreateFactionVote getCreateFactionVote(long teamId,
			boolean readonly) {
		CreateFactionVoteInfo xVoteInfo = null;
		if (readonly) {
			xVoteInfo = Createfactionvote.select(teamId);
		} else {
			xVoteInfo = Createfactionvote.get(teamId);
		}

		if (null == xVoteInfo) {
			if (readonly) {
				xVoteInfo = Pod.newCreateFactionVoteInfoData();
			} else {
				xVoteInfo = Pod.newCreateFactionVoteInfo();
				Createfactionvote.insert(teamId, xVoteInfo);
			}
		}
		return new CreateFactionVote(xVoteInfo);
	}

	public void setFactionname(String factionName) {
		xVoteInfo.setFactionname(factionName);
	}

	public String getFactionname() {
		return xVoteInfo.getFactionname();
	}

	public void setFactionAim(String factionAim) {
		xVoteInfo.setFactionaim(factionAim);
	}

	public String getFactionAim() {
		return xVoteInfo.getFactionaim();
	}

	public void setVoteEndTime(long voteTime) {
		xVoteInfo.setEndtime(voteTime);
	}

	public long getVoteEndTime() {
		return xVoteInfo.getEndtime();
	}

	public Set<Long> getMembers() {
		return xVoteInfo.getMembers().keySet();
	}

	public Map<Long, Integer> getAllMemberState() {
		return xVoteInfo.getMembers();
	}

	public void setIconId(int iconId) {
		xVoteInfo.setIconid(iconId);
	}

	public int getIconId() {
		return xVoteInfo.getIconid();
	}

	/**
	 * Collects, in map iteration order, the ids whose stored state equals type. For example,
	 * states {7:1, 8:0, 9:1} with type 1 (AGREE) give [7, 9], and an empty member map gives an
	 * empty list.
	 */
	public List<Long> getTypicalMembers(int type) {
		List<Long> memberList = new LinkedList<Long>();
		for (Map.Entry<Long, Integer> entry : getAllMemberState().entrySet()) {
			if (entry.getValue() == type) {
				memberList.add(entry.getKey());
			}
		}
		return memberList;
	}

	public long getHostId() {
		return xVoteInfo.getHostid();
	}

	public void setHostId(long roleId) {
		xVoteInfo.setHostid(roleId);
	}

	public int getCost() {
		return xVoteInfo.getCost();
	}

	public void setCost(int cost) {
		xVoteInfo.setCost(cost);
	}

	/**
	 * Sends every member, the voter included, one SCreateFactionInvite carrying the host's role
	 * name and the whole member state map. Clients therefore see all votes so far, not just this
	 * role's choice.
	 */
	public void broadcastMyChoice(long roleId, int agree) {
		for (long memberId : this.getMembers()) {
			SCreateFactionInvite snd = new SCreateFactionInvite();
			snd.leadername = Properties.selectRolename(this.getHostId());
			snd.votemembers.putAll(this.getAllMemberState());
			CommonUtil.sendProtocol(memberId, snd);
		}
	}
}
