/*
 * Models one sworn brotherhood group stored in the Swornrelation table and drives its lifecycle.
 * newSwornRelation builds the record from a team, makes every pair of members friends, gives each
 * member a sworn title, then notifies members by mail and adds a wine buff. roleLeave reverses
 * this for one member: it charges a fee, picks a new leader when needed, and dissolves the whole
 * group once too few members remain. Both paths work through SwornRole, which keeps each role's
 * own copy of the group's member list and title. The readOnly flag chosen at load time decides
 * whether the mutating paths may run.
 */
package ares.logic.friends.sworn;

import ares.logic.EnumerManager;
import ares.logic.WorldTime;
import ares.logic.friends.FriendInfo;
import ares.logic.friends.FriendRole;
import ares.logic.friends.PFriendsInfoInit;
import ares.logic.item.Bag;
import ares.logic.item.ItemFromEnum;
import ares.logic.msg.Message;
import ares.logic.msg.mail.MailManager;
import ares.logic.team.Team;
import ares.logic.team.TeamManager;
import ares.logic.title.Title;
import ares.logic.util.CommonUtil;
import ares.logic.util.Conv;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import xbean.Pod;
import xbean.SwornInfo;
import xbean.SwornMemberInfo;

import xdb.Lockeys;
import xdb.Procedure;

import xtable.Locks;
import xtable.Properties;
import xtable.Swornrelation;

/**
 * @Function:结拜
 */
public class SwornRelation {

	/**
	 * Key of this group's record in the Swornrelation table.
	 */
	private final long swornId;
	
	private final SwornInfo xSwornInfo;
	
	/**
	 * When true the record came from Swornrelation.select and roleLeave refuses to run; otherwise
	 * it came from Swornrelation.get.
	 */
	private final boolean readOnly;
	
	public SwornRelation(long swornId, SwornInfo xSwornInfo, boolean readOnly) {
		this.swornId = swornId;
		this.xSwornInfo = xSwornInfo;
		this.readOnly = readOnly;
	}
	
	/**
	 * Returns null when no record exists for swornId, so callers must check before using the
	 * result.
	 */
	public static SwornRelation getRelationInstance(long swornId, boolean readOnly) {
		SwornInfo xSwornInfo = null;
		if (readOnly) {
			xSwornInfo = Swornrelation.select(swornId);
		} else {
			xSwornInfo = Swornrelation.get(swornId);
		}
		if (null == xSwornInfo) {
			return null;
		}
		return new SwornRelation(swornId, xSwornInfo, readOnly);
	}
	
	/**
	 * 创建结拜关系
	 * 
	 * @param team
	 * @param swornName
	 * @return
	 */
	public static boolean newSwornRelation(final Team team, String swornName) {
		// Every normal team member gets an entry stamped with the current world time, and the team
		// leader id becomes the group leader.
		SwornInfo xSwornInfo = Pod.newSwornInfo();
		xSwornInfo.setLeaderid(team.getTeamLeaderId());
		xSwornInfo.setSwronname(swornName);
		for (long roleId : team.getNormalMemberIds()) {
			SwornMemberInfo xSwornMembers = Pod.newSwornMemberInfo();
			xSwornMembers.setSworntime(WorldTime.getInstance().getTimeInMillis());
			xSwornInfo.getSwornmembers().put(roleId, xSwornMembers);
		}
		// The insert returns the new group id, which the join calls below store in every member's
		// SwornRole.
		long swornId = Swornrelation.insert(xSwornInfo);
		
		// 双向加好友且自动成为好友
		List<Long> membersId = new LinkedList<Long>(xSwornInfo.getSwornmembers().keySet());
		// Visits each unordered pair once (i < j) and adds the friendship in both directions only
		// where it is missing; with members A, B and C the pairs are (A,B), (A,C) and (B,C).
		for (int i = 0; i < membersId.size() - 1; i++) {
			long selfId = membersId.get(i);
			FriendRole selfRole = FriendRole.getFriendRole(selfId, false);
			for (int j = i + 1; j < membersId.size(); j++) {
				long friendId = membersId.get(j);
				if (!selfRole.isMyFriend(friendId)) {
					selfRole.formalAddFriend(friendId);
				}
				FriendRole otherRole = FriendRole.getFriendRole(friendId, false);
				if (!otherRole.isMyFriend(selfId)) {
					otherRole.formalAddFriend(selfId);
				}
			}
		}
		
		// 角色加称号
		long leaderId = xSwornInfo.getLeaderid();
		List<Long> restMembers = new LinkedList<Long>(xSwornInfo.getSwornmembers().keySet());
		restMembers.remove(leaderId);
		// Every member joins with group id 0, and the full team member list (their own id
		// included) is stored as the group's member list.
		final long groupId = 0;
		final List<Long> memberIds = team.getNormalMemberIds();
		for (long memberId : memberIds) {
			int titleId = SwornManager.getTitleId(memberId);
			// A member without a positive sworn title id aborts creation with an exception.
			if (titleId <= 0) {
				throw new RuntimeException("不存在的结拜称号");
			}
			SwornRole.getSwornInstance(memberId, false).join(swornId, groupId, titleId, memberIds);
			new Title(memberId, false).addTitle(titleId, xSwornInfo.getSwronname(), -1, true);
		}
		
		// 发邮件通知
		SwornRelation swornRelation = getRelationInstance(swornId, true);
		swornRelation.buildSwornInfo(1);
		Map<Integer, List<String>> createParams = new HashMap<Integer, List<String>>();
		createParams.put(3, Message.getStringList(xSwornInfo.getSwronname()));
		for (long memberId : xSwornInfo.getSwornmembers().keySet()) {
			MailManager.getInstance().pSendWhileCommit(memberId, 66, createParams);
		}
		//添加组队加酒buff
		CommonUtil.executeProcedure(new Procedure() {
			@Override
			protected boolean process() throws Exception {
				for (long roleId: memberIds) {
					new PAddWineBuff(roleId).call();
				}
				return true;
			}
		});
		
		return true;
	}
	
	/**
	 * 角色离开
	 * 
	 * @param roleId
	 * @param groupId
	 * @return
	 */
	public boolean roleLeave(final long roleId, long groupId) {
		if (readOnly) {
			throw new RuntimeException("不支持只读模式的操作");
		}
		
		// Takes the role locks of all current members, the leaver included, before any record
		// changes.
		Lockeys.lock(Lockeys.get(Locks.ROLELOCK, getSwornMembers()));
		// The refresh is queued before the leaver is removed, so the leaver receives operation
		// type 3 as well.
		buildSwornInfo(3);
		xSwornInfo.getSwornmembers().remove(roleId);
		// The title id must be read before leave, because leave deletes the swornId entry that
		// getTitleId reads from.
		new Title(roleId, false).removeTitle(SwornRole.getSwornInstance(roleId, true).getTitleId(swornId));
		SwornRole.getSwornInstance(roleId, false).leave(swornId);
		Bag bag = new Bag(roleId, false);
		int costMoney = EnumerManager.getIntegerValue("SWORN_QUIT_MONEY");
		// subMoney is called with the negated fee; the step succeeds only when it returns that
		// same negative amount.
		if (-costMoney != bag.subMoney(-costMoney, ItemFromEnum.Relieve_Sworn_Relation)) {//解除结拜条件 银两
			return false;
		}
		
		// 重新指定队长
		if (isLeader(roleId) && getMemberSize() > 0) {
			List<SwornMembersInfo> restMembers = new ArrayList<SwornMembersInfo>();
			for (Map.Entry<Long, SwornMemberInfo> membersInfo : xSwornInfo.getSwornmembers().entrySet()) {
				int memberLevel = Properties.selectLevel(membersInfo.getKey());
				restMembers.add(new SwornMembersInfo(membersInfo.getKey(), memberLevel));
			}
			Collections.sort(restMembers);
			modifySwornLeader(restMembers.get(0).getRoleId());
		}
		
		// 发邮件通知
		Map<Integer, List<String>> quitParams = new HashMap<Integer, List<String>>();
		quitParams.put(3, Message.getStringList(Properties.selectRolename(roleId), getSwronname()));
		// Mail 64 goes only to the members who remain, since the leaver was already removed from
		// the map.
		for (long memberId : getSwornMembers()) {
			MailManager.getInstance().pSendWhileCommit(memberId, 64, quitParams);
		}
		
		// 结拜成员不足，解除结拜关系
		if (getMemberSize() <= EnumerManager.getIntegerValue("SWORN_GROUP_NUM_MIN")) {
			buildSwornInfo(2);
			for (long memberId : getSwornMembers()) {
				new Title(memberId, false).removeTitle(SwornRole.getSwornInstance(memberId, true).getTitleId(swornId));
				SwornRole.getSwornInstance(memberId, false).leave(swornId);
			}
			Map<Integer, List<String>> disParams = new HashMap<Integer, List<String>>();
			disParams.put(3, Message.getStringList(getSwronname()));
			for (long memberId : getSwornMembers()) {
				MailManager.getInstance().pSendWhileCommit(memberId, 65, disParams);
			}
			Swornrelation.remove(swornId);
		}
		
		//删除组队buff
		CommonUtil.executeProcedure(new Procedure() {
			@Override
			protected boolean process() throws Exception {
				// The buff removal is skipped when the leaver has no team or is absent from it.
				Team team = TeamManager.getTeamByRoleId(roleId);
				if (null == team || team.isAbsentMember(roleId)) {
					return false;
				}
				new PDelWineBuff(roleId, team.getAllMemberIds()).call();
				return true;
			}
		});
	
		return true;
	}
	
	/**
	 * 向结拜成员同步结拜信息变化
	 */
	private void buildSwornInfo(int operaterType) {
		// Queues an SFreshSwornInfo carrying operaterType as a byte to everyone currently in the
		// member map, sent on commit.
		SFreshSwornInfo swornInfo = new SFreshSwornInfo();
		swornInfo.operatetype = Conv.toByte(operaterType);
		Procedure.psendWhileCommit(getSwornMembers(), swornInfo);
	}
	
	/**
	 * 构造结拜关系信息
	 * 
	 * @param operaterroldId
	 * @return
	 */
	public SwornData createSwornData(long operaterroldId, long groupId) {
		SwornData swornData = new SwornData();
		swornData.swornid = swornId;
		swornData.groupid = groupId;
		swornData.groupname = xSwornInfo.getSwronname();
		// The group's time is the join time of the first listed member, so the group must have at
		// least one member or get(0) throws.
		swornData.sworntime = xSwornInfo.getSwornmembers().get(getSwornMembers().get(0)).getSworntime();
		swornData.members =  new LinkedList<FriendInfo>(buildMembersData(operaterroldId, getSwornMembers()));
		return swornData;
	}
	
	/**
	 * Builds one FriendInfo per member, the operator included, with the friend level as the
	 * operator's FriendRole sees it.
	 */
	private List<FriendInfo> buildMembersData(long operaterroldId, List<Long> swornMembers) {
		List<FriendInfo> friendInfos = new LinkedList<FriendInfo>();
		for (long memberId : swornMembers) {
			FriendInfo friendInfo = new FriendInfo();
			friendInfo.friendinfobean = PFriendsInfoInit.toInfoBean(memberId);
			friendInfo.friendlevel = FriendRole.getFriendRole(operaterroldId, true).getFriendLevel(memberId);
			friendInfos.add(friendInfo);
		}
		return friendInfos;
	}
	
	
	//get || set 
	
	/**
	 * 获取结拜名称
	 * 
	 * @return
	 */
	public String getSwronname() {
		return xSwornInfo.getSwronname();
	}
	
	/**
	 * 改变队长
	 * 
	 * @param leaderId
	 */
	public void modifySwornLeader(long leaderId) {
		xSwornInfo.setLeaderid(leaderId);
	}
	
	public int getMemberSize() {
		return xSwornInfo.getSwornmembers().size();
	}
	
	public List<Long> getSwornMembers() {
		// Returns a new list, so callers may change it without touching the stored map.
		return new ArrayList<Long>(xSwornInfo.getSwornmembers().keySet());
	}
	
	public boolean isLeader(long roleId) {
		return xSwornInfo.getLeaderid() == roleId ? true : false;
	}
	
	public boolean isSwornMembers(long roleId) {
		return xSwornInfo.getSwornmembers().containsKey(roleId);
	}
	
}
