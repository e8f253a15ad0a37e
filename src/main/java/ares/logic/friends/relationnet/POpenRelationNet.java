/*
 * Builds the relation-network view of viewedId and sends it to roleId, after RelationNetManager
 * allows the viewing. The reply carries camp, faction name and position, marital status, and a map
 * of relations keyed 1 to 5: the role itself, master, first disciple, fixed-team leader and mate.
 * Each relation comes from RelationNetManager.getRelation(id, friendLevel, count). The friend
 * levels are read from the viewed role's friend record, not the requester's. An absent master,
 * disciple or leader is passed on as id 0.
 */
package ares.logic.friends.relationnet;

import ares.logic.faction.FactionUtil;
import ares.logic.friends.FriendRole;
import ares.logic.friends.marry.MarryRole;
import ares.logic.team.fixedteam.FixedTeam;
import ares.logic.team.fixedteam.FixedTeamRole;
import ares.logic.util.CommonUtil;

import java.util.List;

import xdb.Procedure;

import xtable.Discipletable;
import xtable.Fixedteam;
import xtable.Marry;
import xtable.Mastertable;

/**
 * 浏览关系网
 * 
 * @type procedure
 */
public class POpenRelationNet extends Procedure {
	private final long roleId;
	private final long viewedId;

	public POpenRelationNet(long roleId, long viewedId) {
		this.roleId = roleId;
		this.viewedId = viewedId;
	}

	@Override
	protected boolean process() throws Exception {
		/** 能否浏览对方的关系网 */
		if (!RelationNetManager.canViewRelationNet(viewedId, roleId))
			return false;

		SOpenRelationNet send = new SOpenRelationNet();
		send.camp = RelationNetManager.getCamp(viewedId);
		send.factionname = FactionUtil.getFactionName(viewedId);
		send.positionid = FactionUtil.getPositionId(viewedId);
		// Slot 1 is the viewed role itself, with friend level 1 and count 1.
		send.relations.put(1, RelationNetManager.getRelation(viewedId, 1, 1));
		send.maritalstatus = getMaritalStatus();

		// ---- 插入关系网的数据
		if (null != getMasterInfo())
			send.relations.put(2, getMasterInfo());
		if (null != getDisciple())
			send.relations.put(3, getDisciple());
		if (null != getFixedTeamLeader())
			send.relations.put(4, getFixedTeamLeader());
		MarryRole marryRole = MarryRole.getMarryRole(viewedId, true);
		// The mate slot is added only while isLoving holds, and the mate's friend level comes from
		// the viewed role's friend record.
		if (marryRole.isLoving())
			send.relations.put(5, getMarryRelation(marryRole.getMateId()));

		CommonUtil.sendProtocol(roleId, send);
		return true;
	}

	/** 婚姻状态 */
	private int getMaritalStatus() {
		// A role with no marriage row reports status 0.
		Integer state = Marry.selectMarrystate(viewedId);
		if (null == state)
			state = 0;
		return state;
	}

	/**
	 * 获得结婚关系
	 * 
	 * @param mateId
	 * @return
	 */
	private Relation getMarryRelation(long mateId) {
		return RelationNetManager.getRelation(mateId, getFriendLevel(mateId), 1);
	}

	/**
	 * 获得组队关系
	 * 
	 * @return
	 */
	private Relation getFixedTeamLeader() {
		// The leader relation carries the team's average friend level and the member count
		// including the leader. All three values are 0 when the role has no fixed team.
		return RelationNetManager.getRelation(getFixedLeaderId(), avgFriendLevel(), getTeamMemberNums());
	}

	/**
	 * 获得徒弟信息
	 * 
	 * @return
	 */
	private Relation getDisciple() {
		// The disciple relation shows the first disciple found, with the total count of completed
		// and in-progress disciples.
		return RelationNetManager
				.getRelation(getFirstDisciple(), 1, discipleNums());
	}

	/**
	 * 获得师尊；
	 * 
	 * @return
	 */
	private Relation getMasterInfo() {
		long masterId = getMasterId();
		return RelationNetManager.getRelation(masterId, getFriendLevel(masterId), 1);
	}

	// ---------------- 扩展

	/**
	 * 平均友好度(队伍的)
	 * 
	 * @return
	 */
	private int avgFriendLevel() {
		int friendLevel = 0;
		FixedTeamRole fixedTeamRole = FixedTeamRole.getInstance(viewedId, true);
		if (!fixedTeamRole.isInFixedTeam())
			return 0;

		FixedTeam fixedTeam = FixedTeam.getInstance(fixedTeamRole.getFixedTeamid(), true);
		List<Long> members = fixedTeam.getAllRoleids();
		if (CommonUtil.isEmpty(members))
			return 0;

		FriendRole friendRole = FriendRole.getFriendRole(viewedId, true);
		for (long rid : members)
			friendLevel += friendRole.getFriendLevel(rid);
		// The average uses integer division. For example, three members with friend levels 10, 20
		// and 5 give 35 / 3 = 11.
		return friendLevel / members.size();
	}

	/**
	 * 获得队长Id；
	 * 
	 * @return
	 */
	private long getFixedLeaderId() {
		FixedTeamRole fixedTeamRole = FixedTeamRole.getInstance(viewedId, true);
		if (!fixedTeamRole.isInFixedTeam())
			return 0;

		// A team with no stored leader reports leader id 0.
		Long leaderId = Fixedteam.selectTeamleaderid(fixedTeamRole.getFixedTeamid());
		if (null == leaderId)
			leaderId = 0L;
		return leaderId;
	}

	/**
	 * 徒弟数量
	 * 
	 * @return
	 */
	private int discipleNums() {
		int num = 0;
		// -- 未完成的徒弟
		List<Long> dicipleings = Mastertable.selectTudiinglist(viewedId);
		// -- 已完成的徒弟
		List<Long> dicipleds = Mastertable.selectTudiedlist(viewedId);

		// Either list may be null or empty, and then it adds nothing to the count.
		if (CommonUtil.isNotEmpty(dicipleings))
			num += dicipleings.size();
		if (CommonUtil.isNotEmpty(dicipleds))
			num += dicipleds.size();

		return num;
	}

	/**
	 * 组队队员个数，含队长自己；
	 * 
	 * @return
	 */
	private int getTeamMemberNums() {
		int num = 0;
		FixedTeamRole fixedTeamRole = FixedTeamRole.getInstance(viewedId, true);

		if (fixedTeamRole.isInFixedTeam())
			num = Fixedteam.selectTeammembers(fixedTeamRole.getFixedTeamid()).size() + 1;
		return num;
	}

	/**
	 * 获得第一个已完成的徒弟，没有则取第一个未完成的徒弟
	 * 
	 * @return
	 */
	private long getFirstDisciple() {
		// Completed disciples are preferred, and in-progress ones are used only when there are no
		// completed ones.
		List<Long> discipleIds = Mastertable.selectTudiedlist(viewedId);
		if (CommonUtil.isNotEmpty(discipleIds))
			return discipleIds.get(0);

		discipleIds = Mastertable.selectTudiinglist(viewedId);
		if (CommonUtil.isNotEmpty(discipleIds))
			return discipleIds.get(0);

		return 0L;
	}

	/**
	 * 获得师父Id
	 * 
	 * @return
	 */
	private long getMasterId() {
		// With no master row, the id falls back to 0.
		Long masterId = Discipletable.selectShifurid(viewedId);
		if (null == masterId)
			masterId = 0L;
		return masterId;
	}

	/**
	 * 友好度
	 * 
	 * @param friendId
	 * @return
	 */
	private int getFriendLevel(long friendId) {
		// The level is read from viewedId's friend record toward friendId, regardless of who is
		// viewing.
		return FriendRole.getFriendRole(viewedId, true).getFriendLevel(friendId);
	}
}
