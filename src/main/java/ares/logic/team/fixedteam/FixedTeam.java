/*
 * Wraps one fixed-team record, keyed by team id, and handles creating, filling, leaving and
 * notifying a fixed team. The leader id is stored apart from the member map, so member counts and
 * role lists add the leader back in. The Roleid2fixedteamid table, which maps each role to its
 * team, is kept in step as members are inserted or leave. Changes go through the FixedTeamInfo
 * bean that getInstance returns. Client messages go out through the while-commit helpers or
 * CommonUtil.sendProtocol.
 */
package ares.logic.team.fixedteam;

import ares.logic.EnumerManager;
import ares.logic.PropRole;
import ares.logic.WorldTime;
import ares.logic.friends.FriendInfo;
import ares.logic.friends.FriendRole;
import ares.logic.friends.InfoBean;
import ares.logic.friends.PFriendsInfoInit;
import ares.logic.msg.Message;
import ares.logic.msg.mail.MailManager;
import ares.logic.team.Team;
import ares.logic.util.CommonUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import xbean.FixedTeamInfo;
import xbean.FixedTeamMember;
import xbean.FriendsInfo;
import xbean.Pod;

import xdb.Procedure;

import xtable.Fixedteam;
import xtable.Roleid2fixedteamid;
import xtable.Roleid2groupmsg;

public class FixedTeam {
	private long fixedTeamId;
	private FixedTeamInfo fixedTeamInfo;

	public static FixedTeam getInstance(long teamId, boolean readonly) {
		FixedTeamInfo fixedTeamInfo = null;
		if (readonly)
			fixedTeamInfo = Fixedteam.select(teamId);
		else
			fixedTeamInfo = Fixedteam.get(teamId);

		// Returns null when the team id has no record, so callers must check before use.
		if (null == fixedTeamInfo)
			return null;

		return new FixedTeam(teamId, fixedTeamInfo);
	}

	private FixedTeam(long teamId, FixedTeamInfo fixedTeamInfo) {
		this.fixedTeamId = teamId;
		this.fixedTeamInfo = fixedTeamInfo;
	}

	/**
	 * Inserts the record and returns the key from the insert; unlike the other overload, it maps
	 * no role to the new team.
	 */
	public static long newFixedTeam(FixedTeamInfo fixedTeamInfo) {
		return Fixedteam.insert(fixedTeamInfo);
	}

	public static long newFixedTeam(long leaderid) {
		FixedTeamInfo fixedTeamInfo = Pod.newFixedTeamInfo();
		fixedTeamInfo.setTeamleaderid(leaderid);
		long fixedTeamid = Fixedteam.insert(fixedTeamInfo);
		// Maps the leader to the new team; members are mapped later by insertFixedTeamMember.
		Roleid2fixedteamid.insert(leaderid, fixedTeamid);
		return fixedTeamid;
	}

	public int getFixedTeamNum() {
		// Adds one for the leader, who is not in the member map; a leader with three members gives
		// 4.
		return fixedTeamInfo.getTeammembers().size() + 1;
	}

	/**
	 * 是否为固定队长
	 */
	public boolean isFixedTeamLeader(long roleid) {
		if (roleid == this.getFixedTeamLeader())
			return true;

		return false;
	}

	/**
	 * 是否为固定队成员,包括队长
	 */
	public boolean isInFixedTeam(long roleid) {
		return this.isFixedTeamLeader(roleid)
				|| fixedTeamInfo.getTeammembers().get(roleid) != null;
	}

	/**
	 * 取得固定队队长
	 */
	public long getFixedTeamLeader() {
		return fixedTeamInfo.getTeamleaderid();
	}

	/**
	 * 是否可以新增队员
	 */
	public boolean canAddNewMember() {
		// Strict less-than against FIXEDTEAM_NUM_MAX: with a maximum of 5, a team of 5 can take no
		// more members.
		return getFixedTeamNum() < EnumerManager
				.getIntegerValue("FIXEDTEAM_NUM_MAX");
	}

	/**
	 * 取得所有队员的roleid,包括队长
	 */
	public List<Long> getAllRoleids() {
		List<Long> roleids = new ArrayList<Long>();
		// Leader first, then members in the map's key order; the list is newly built, so callers
		// may change it.
		roleids.add(fixedTeamInfo.getTeamleaderid());
		roleids.addAll(fixedTeamInfo.getTeammembers().keySet());

		return roleids;
	}
	
	public List<Long> getAllRoleidsNotLeader(){
		List<Long> roleids = new ArrayList<Long>();
		roleids.addAll(fixedTeamInfo.getTeammembers().keySet());
		return roleids;
	}

	public boolean memberLeave(long currRoleid,long roleid) {
		SDelFixedTeamInfo send = new SDelFixedTeamInfo();
		List<Long> receiveList = new ArrayList<Long>();
		// The team dissolves when the count before leaving is at most FIXEDTEAM_DISSOLVE_NUM plus
		// one. With a setting of 2, any departure from a team of 3 disbands it, while a team of 4
		// goes on with 3.
		if (this.getFixedTeamNum() <= (EnumerManager
				.getIntegerValue("FIXEDTEAM_DISSOLVE_NUM") + 1)) {
			// 固定队解散
			List<Long> allRoleids = this.getAllRoleids();
			for (long eachRoleid : allRoleids) {// 删除每个队员的个人信息
				Roleid2fixedteamid.remove(eachRoleid);
				Message.sendMsgNotify(eachRoleid, 161333, null);
				// Every role except the one leaving also gets the dismissal mail; the leaver gets
				// only the notice.
				if (roleid != eachRoleid) {
					MailManager.getInstance().pSendWhileCommit(eachRoleid,
							FixedTeamManager.MAIL_FIXEDTEAM_DISMISS, null);
				}
			}
			Fixedteam.remove(this.fixedTeamId);
			send.roleidlist.addAll(allRoleids);
			receiveList.addAll(allRoleids);
		} else {
			PropRole propRole = PropRole.getPropRole(roleid, true);
			Map<Integer, List<String>> allParams = new HashMap<Integer, List<String>>();
			if (fixedTeamInfo.getTeamleaderid() == roleid) {// 队长离队，则
				// 选取新队长
				long newLeaderid = this.getNewLeader();
				this.removeMember(newLeaderid);
				fixedTeamInfo.setTeamleaderid(newLeaderid);
				
				receiveList.add(roleid);
				PropRole newLeader = PropRole.getPropRole(newLeaderid, true);
				allParams.put(3, Arrays.asList(propRole.getName(),
						newLeader.getName()));
				for (long eachRoleid : this.getAllRoleids()) {
					MailManager.getInstance().pSendWhileCommit(eachRoleid,
							FixedTeamManager.MAIL_LEADER_LEAVE,
							allParams);
				}
			} else {// 队员离队
				this.removeMember(roleid);
				allParams.put(3, Arrays.asList(propRole.getName()));
				//判断是队员离开还是队长开除
				if (currRoleid == roleid) {// 自己离开
					for (long eachRoleid : this.getAllRoleids()) {
						MailManager.getInstance().pSendWhileCommit(eachRoleid,
								FixedTeamManager.MAIL_MEMBER_LEAVE,
								allParams);
					}
				} else {//队长开除队员
					// In a dismissal the others' mail skips the leader, and the dismissed role
					// gets its own mail naming the leader who issued it.
					for (long eachRoleid : this.getAllRoleidsNotLeader()) {
						MailManager.getInstance().pSendWhileCommit(eachRoleid,
								FixedTeamManager.MAIL_FIRE_MEMBER_OTHERS,
								allParams);
					}
					PropRole leaderRole = PropRole.getPropRole(currRoleid, true);
					Map<Integer, List<String>> params = new HashMap<Integer, List<String>>();
					params.put(3, Arrays.asList(leaderRole.getName()));
					MailManager.getInstance().pSendWhileCommit(roleid,
							FixedTeamManager.MAIL_FIRE_MEMBER,params);
				}
				
			}
			// Shared by both departure paths: only the departing role is unmapped and notified,
			// while the send below reaches it and every remaining role.
			Roleid2fixedteamid.remove(roleid);
			Message.sendMsgNotify(roleid, 161333, null);
			send.roleidlist.add(roleid);
			receiveList.add(roleid);
			receiveList.addAll(this.getAllRoleids());
		}
		// One SDelFixedTeamInfo carrying the removed role ids goes to every affected role.
		Procedure.psendWhileCommit(receiveList, send);
		return true;
	}

	private void removeMember(long roleid) {
		fixedTeamInfo.getTeammembers().remove(roleid);
	}

	/**
	 * 根据等级跟加入固定队时间选取新队长
	 */
	public long getNewLeader() {
		// Builds a sortable entry per member with its current level and join time;
		// FixedTeamMemberInfo orders the highest level first, then the earliest join.
		List<FixedTeamMemberInfo> list = new ArrayList<FixedTeamMemberInfo>();
		for (Map.Entry<Long, FixedTeamMember> entry : fixedTeamInfo.getTeammembers()
				.entrySet()) {
			int lv = PropRole.getPropRole(entry.getKey(), true).getLevel();
			FixedTeamMemberInfo info = new FixedTeamMemberInfo(
					entry.getKey(), lv, entry.getValue()
							.getJointime());
			list.add(info);
		}
		Collections.sort(list);

		if (!list.isEmpty())
			return list.get(0).getRolied();

		// Returns 0 when the member map is empty.
		return 0;
	}

	public void insertFixedTeamMember(Team team) {
		// Each non-leader normal member of the live team gets a member entry stamped with the
		// current world time and a mapping to this team.
		for (long memberid : team.getNormalNotLeaderMemberIds()) {
			FixedTeamMember teammember = Pod.newFixedTeamMember();
			teammember.setJointime(WorldTime.getInstance().getTimeInMillis());
			fixedTeamInfo.getTeammembers().put(memberid, teammember);
			Roleid2fixedteamid.insert(memberid, fixedTeamId);
		}
	}

	/**
	 * 通知旧队友新成员加入,增量通知新成员加入的队友
	 */
	public void sendFixedTeamInfoToOthers(boolean isNewTeam, Team team) {
		final List<Long> allRoleids = this.getAllRoleids();
		// For a new team each role is sent everyone else. Otherwise roles already in the team get
		// the newcomers and the newcomers get the existing roles, so no role receives itself.
		if (isNewTeam) {
			for (long everyRoleid : allRoleids) {
				List<Long> newAllRoleids = new ArrayList<Long>();
				newAllRoleids.addAll(allRoleids);
				newAllRoleids.remove(everyRoleid);

				List<Long> receiveList = new ArrayList<Long>();
				receiveList.add(everyRoleid);
				sendAddNewMember(receiveList, newAllRoleids);
			}
		} else {
			List<Long> newMembers = team.getNormalNotLeaderMemberIds();
			List<Long> oldAllRoleids = new ArrayList<Long>();
			oldAllRoleids.addAll(allRoleids);
			oldAllRoleids.removeAll(newMembers);
			sendAddNewMember(oldAllRoleids, newMembers);
			sendAddNewMember(newMembers, oldAllRoleids);
		}

		Procedure.pexecuteWhileCommit(new Procedure() {
			protected boolean process() throws Exception {
				for (long roleid : allRoleids) {
					for (long otherid : allRoleids) {
						if(roleid == otherid)
							continue;
						FriendRole friendRole = FriendRole.getFriendRole(roleid, true);
						if(!friendRole.isMyFriend(otherid)){
						}
					}
				}
				return true;
			}
		});
		// This notice goes to the live team's normal members, not to the whole fixed-team roster.
		for (long memberRoleid : team.getNormalMemberIds()) {
			Message.sendMsgNotify(memberRoleid, 161332, null);
		}
	}

	private void sendAddNewMember(List<Long> receiveList,
			List<Long> friendList) {
		for (long everyRoleid : receiveList) {
			SAddFixedTeamInfo saddFixedTeamInfo = new SAddFixedTeamInfo();
			saddFixedTeamInfo.friends.addAll(this.createFriendsList(
					everyRoleid, friendList));
			saddFixedTeamInfo.leaderid = this.getFixedTeamLeader();
			CommonUtil.sendProtocol(everyRoleid, saddFixedTeamInfo);
		}

	}

	public void sendMessageAndSaveTime(long senderRoleid, String content) {
		Long lasttime = Roleid2groupmsg.select(senderRoleid);
		// FIXEDTEAM_MESSAGE_TIME is in seconds. With 30, a message last sent at 1000 ms blocks the
		// next one up to 31000 ms inclusive, and one at 31001 ms goes through.
		long waitTime = EnumerManager.getIntegerValue("FIXEDTEAM_MESSAGE_TIME") * 1000L;
		long nowTime = WorldTime.getInstance().getTimeInMillis();
		if (null != lasttime && nowTime <= (lasttime + waitTime)) {// 在等待时间内不发队伍消息
			return;
		}

		for (long everyRoleid : this.getAllRoleids()) {
		}

		// The old timestamp is removed before the insert, so the table keeps one entry per sender.
		if (null != lasttime)
			Roleid2groupmsg.remove(senderRoleid);

		Roleid2groupmsg.insert(senderRoleid, nowTime);
		// Only the sender receives SFixedTeamMsgDlg, carrying the new send time.
		SFixedTeamMsgDlg send = new SFixedTeamMsgDlg();
		send.lasttime = nowTime;
		CommonUtil.sendProtocol(senderRoleid, send);
	}

	/**
	 * 上线时发送固定队成员的好友信息和队长
	 */
	public void initFixedTeamInfoOnLine(long roleid) {
		SFixedTeamInfoInit send = new SFixedTeamInfoInit();
		// createFriendsList drops the role itself, so the list covers the other members and the
		// leader.
		send.friends.addAll(this.createFriendsList(roleid, this.getAllRoleids()));
		send.leaderid = this.getFixedTeamLeader();
		Procedure.psendWhileCommit(roleid, send);
	}

	public static List<FriendInfo> createFriendsList(long roleid,
			List<Long> allRoleids) {
		List<FriendInfo> list = new ArrayList<FriendInfo>();
		Map<Long, FriendsInfo> friendsMap = FriendRole.getFriendRole(roleid,
				true).getMyFriends();
		for (long memberid : allRoleids) {
			// The role's own id is skipped; a member who is not the role's friend is listed with
			// friend level 0.
			if (memberid == roleid)
				continue;
			int friendLevel = 0;
			if (friendsMap != null && friendsMap.get(memberid) != null)
				friendLevel = friendsMap.get(memberid).getFriendlevel();
			FriendInfo info = new FriendInfo();
			InfoBean friendinfobean = PFriendsInfoInit.toInfoBean(memberid);
			info.friendinfobean = friendinfobean;
			info.friendlevel = friendLevel;
			list.add(info);
		}
		return list;
	}

	public FixedTeamInfo getFixedTeamInfo() {
		return fixedTeamInfo;
	}
}
