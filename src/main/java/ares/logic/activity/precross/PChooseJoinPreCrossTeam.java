/*
 * Records one team member's vote on forming or joining a pre-cross team. Once every expected voter
 * has agreed, it creates the pre-cross team if the leader has none and enrolls the voters. The
 * first checks on session, team and sign-up run without role locks; the vote is then broadcast to
 * normal members. After that the leader's team is fetched again, all normal members' role records
 * are locked, and the checks are repeated before the vote record is touched. A cancel, a member
 * already signed up to another team, or a taken name each ends the vote through onRefuseJoinTeam.
 * Registration with the activity and friend links run as separate procedures after commit.
 */
package ares.logic.activity.precross;

import ares.logic.WorldTime;
import ares.logic.activity.precross.config.PreCrossConfig;
import ares.logic.friends.FriendRole;
import ares.logic.msg.Message;
import ares.logic.team.Team;
import ares.logic.team.TeamManager;
import ares.logic.team.fixedteam.FixedTeam;
import ares.logic.util.CommonUtil;
import ares.logic.util.Conv;

import java.util.LinkedList;
import java.util.List;

import xbean.Pod;
import xbean.PreCrossTeamInfo;
import xbean.PreCrossTeamMember;
import xbean.PreCrossTeamVoteInfo;

import xdb.Lockeys;
import xdb.Procedure;

import xtable.Locks;
import xtable.Precrossteam;
import xtable.Precrossteamvote;
import xtable.Properties;

public class PChooseJoinPreCrossTeam extends Procedure {
	
	private long roleId;
	private int opType;
	private String teamName;
	
	public PChooseJoinPreCrossTeam(long roleId, int opType, String teamName) {
		super();
		this.roleId = roleId;
		this.opType = opType;
		this.teamName = teamName;
	}

	@Override
	protected boolean process() throws Exception {
		if(!PreCrossManager.getInstance().checkPreCrossCurSession(1)) {
			PreCrossManager.logger.error("PChooseJoinPreCrossTeam: 在非报名阶段进行加入战队的投票操作，roleId=" + roleId);
			return false;
		}
		
		// This look-up only serves the early checks and the broadcast. The team is fetched again
		// below through the leader, and the checks are repeated under lock.
		Team team = TeamManager.selectTeamByRoleId(roleId);
		if(null == team || team.isAbsentMember(roleId)) {
			PreCrossManager.logger.error("PChooseJoinPreCrossTeam: 无队伍、或暂离的玩家进行加入战队的投票操作，roleId=" + roleId);
			return false;
		}
		
		PreCrossRole myRole = PreCrossRole.getPreCrossRole(roleId, true);
		// A role that has already signed up may vote only as team leader. Others fail here without
		// a log, and the locked re-check below logs the same case.
		if(myRole.hasSignUp() && !team.isTeamLeader(roleId)) {
			return false;
		}
		
		// The vote goes out through psendWhileCommit, which ties it to this procedure committing,
		// so it is sent before any later branch decides the outcome.
		psendWhileCommit(team.getNormalMemberIds(), new SChooseJoinPreCrossTeam(roleId, Conv.toByte(opType)));
		
		if(CChooseJoinPreCrossTeam.CANCEL == opType) {
			// Passing message id 0 makes the voter the named canceller. Other members are told,
			// and the vote record is deleted.
			onRefuseJoinTeam(team, roleId, 0);
			return true;
		}
		
		long leaderId = team.getTeamLeaderId(); // 队伍leader
		PreCrossRole leaderRole = PreCrossRole.getPreCrossRole(leaderId, true);
		// A positive id means the leader already owns a pre-cross team, so voters join it instead
		// of a new one being created.
		long preCrossTeamId = leaderRole.getTeamId(); // 战队Id
		
		PreCrossUsedTeamName teamUsedName = PreCrossUsedTeamName.getInstance(false);
		PreCrossTeam preCrossTeam = null;
		if(preCrossTeamId > 0) {
			preCrossTeam = PreCrossTeam.getPreCrossTeam(preCrossTeamId, false);
		}
				
		team = TeamManager.getTeamByRoleId(leaderId);
		// The voter must still be a present normal member of the leader's team, otherwise the
		// procedure fails.
		if(null == team || !team.isInTeam(roleId) || team.isAbsentMember(roleId)) {
			PreCrossManager.logger.error("PChooseJoinPreCrossTeam: 无效的加入战队投票操作，无队伍或者玩家不是队长队伍的正常队员，roleId=" + roleId
					+ ", leaderId=" + leaderId + ", leaderTeamInfo=" + (null==team?"NULL":team.getTeamInfo()));
			return false;
		}
		List<Long> normalMemberIds = team.getNormalMemberIds();
		// Every normal member's role record is locked before being read for update. myRole is then
		// re-read so the sign-up check holds under the lock.
		lock(Locks.ROLELOCK, normalMemberIds);
		myRole = PreCrossRole.getPreCrossRole(roleId, false);
		if(myRole.hasSignUp() && !team.isTeamLeader(roleId)) {
			PreCrossManager.logger.error("PChooseJoinPreCrossTeam: 无效的加入战队投票操作，玩家已经报名，roleId=" + roleId
					+ ", teamName=" + teamName);
			return false;
		}
		// Members already in the leader's existing pre-cross team are exempt from the sign-up
		// conflict check below.
		List<Long> oldCrossTeamMembers = new LinkedList<Long>();
		if(null != preCrossTeam) {
			oldCrossTeamMembers = preCrossTeam.getMemberIdList();
		}
		for (long memId : normalMemberIds) {
			if(leaderId == memId) {
				continue;
			}
			PreCrossRole memRole = PreCrossRole.getPreCrossRole(memId, false);
			// Any non-leader member signed up to a different team cancels the whole vote, naming
			// that member to the leader with message 162034. The procedure returns true so the
			// cancellation commits.
			if(memRole.hasSignUp() && !oldCrossTeamMembers.contains(memId)) {
				onRefuseJoinTeam(team, memId, 162034);
				return true;
			}
		}
		PreCrossTeamVoteInfo xTeamVote = PPreCrossCreateTeam.getVoteBean(team.getTeamId(), false, false);
		if(null == xTeamVote) {
			return false;
		}
		xTeamVote.getVotedmembers().put(roleId, true);
		// Voting continues until the recorded voters reach the expected total. With a total of 4,
		// the third yes returns here and the fourth proceeds. A repeated vote from the same role
		// does not raise the count.
		int newMemNum = xTeamVote.getTotalnum();
		if(newMemNum > xTeamVote.getVotedmembers().size()) {
			return true;
		}
		if(null == preCrossTeam) {
			// 使用队伍名称
			if(!teamUsedName.useName(teamName)) {
				onRefuseJoinTeam(team, leaderId, 162041);
				return true;
			}
			// 创建战队
			preCrossTeamId = createPreCrossTeam(leaderId);
			preCrossTeam = PreCrossTeam.getPreCrossTeam(preCrossTeamId, false);
		}
		
		// The voters are copied into a new list because tryAddNewMembers may append the leader to
		// it.
		List<Long> tryAddMembers = new LinkedList<Long>(xTeamVote.getVotedmembers().keySet());
		List<Long> realAdd = tryAddNewMembers(team, leaderRole, preCrossTeam, tryAddMembers);
		// The size is taken after tryAddNewMembers has run, so an appended leader counts among the
		// attempted members.
		int notInTeam = tryAddMembers.size() - realAdd.size();
		if(notInTeam > 0) {
			PreCrossManager.logger.error("PChooseJoinPreCrossTeam: 参加投票的部分玩家已不在队伍中，因此未将其加入战队中。参加投票的角色有："
					+ tryAddMembers + ", 真正加入战队的角色有：" + realAdd + ", 战队名称=" + teamName);
		}
		// Message 162038 goes only to roles that were actually added.
		Message.psendMsgNotifyWhileCommit(realAdd, 162038, 0);
		
		PreCrossManager.getInstance().tryAcceptTaskForMembers(preCrossTeam.getTaskStep(), leaderId, realAdd);
		
		PreCrossRankManager.onPreCrossTeamChanged(preCrossTeamId);
		
		// Friend links cover every current member of the pre-cross team, not only the roles added
		// just now.
		processTeamMemberFriends(preCrossTeam.getMemberIdList());
		
		return true;
	}
	
	/**
	 * Inserts a team record led by leaderId, with this vote's name, task step 1 and the current
	 * world time as its task finish time. It schedules the team's registration with the activity
	 * and returns the id produced by the insert.
	 */
	private long createPreCrossTeam(long leaderId) {
		PreCrossTeamInfo xPreCrossTeam = Pod.newPreCrossTeamInfo();
		xPreCrossTeam.setLeaderid(leaderId);
		xPreCrossTeam.setName(teamName);
		xPreCrossTeam.setTaskstep(1);
		xPreCrossTeam.setTaskfinishtime(WorldTime.getInstance().getTimeInMillis());
		long preCrossTeamId = Precrossteam.insert(xPreCrossTeam);
		
		onNewTeamCreated(preCrossTeamId);
		
		return preCrossTeamId;
	}
	
	/**
	 * Registration runs in its own procedure after commit. If there is no current config, that
	 * procedure returns false and the team is not registered.
	 */
	private void onNewTeamCreated(final long preCrossTeamId) {
		Procedure.pexecuteWhileCommit(new Procedure() {

			@Override
			protected boolean process() throws Exception {
				PreCrossConfig curConfig = PreCrossManager.getInstance().getCurPreCrossConfig();
				if(null == curConfig) {
					return false;
				}
				PreCrossActivityInfos activityInfo = PreCrossActivityInfos.getInstance(curConfig.getId(), false);
				activityInfo.addNewTeamId(preCrossTeamId);
				return true;
			}
			
		});
	}
	
	/**
	 * 取消投票：illegalMsgId>0 时以队长名义取消并通知队长原因，最后删除投票记录
	 */
	private void onRefuseJoinTeam(Team team, long illegalRoleId, int illegalMsgId) {
		boolean cancelIllegal = (illegalMsgId>0);
		long leaderId = team.getTeamLeaderId();
		if(cancelIllegal) {
			String name = Properties.selectRolename(illegalRoleId);
			Message.psendMsgNotifyWhileCommit(leaderId, illegalMsgId, Message.getStringList(name));
		}
		// In an illegal cancel the leader is named as the canceller; otherwise it is the voter who
		// chose CANCEL.
		long cancelRoleId = (cancelIllegal ? leaderId : illegalRoleId);
		List<Long> notifyRoles = team.getNormalMemberIds();
		// The long argument boxes to Long, so this removes the canceller by value and not by
		// index.
		notifyRoles.remove(cancelRoleId);
		int msgId = 162037;
		String name = Properties.selectRolename(cancelRoleId);
		Message.psendMsgNotifyWhileCommit(notifyRoles, msgId, 0, Message.getStringList(name));
		if(cancelIllegal) {
			// Only in the illegal case does an extra CANCEL in the leader's name go to every
			// member. A plain cancel was already broadcast by process().
			Procedure.psendWhileCommit(team.getNormalMemberIds(), new SChooseJoinPreCrossTeam(cancelRoleId, Conv.toByte(CChooseJoinPreCrossTeam.CANCEL)));
		}
		// The vote record for this team is deleted, so any later vote starts from scratch.
		Precrossteamvote.remove(team.getTeamId());
	}
	
	private void freshFixedTeamInfo(final long leaderId, final List<Long> oldMembers, final List<Long> newMembers) {
		Procedure.pexecuteWhileCommit(new Procedure() {
			
			@Override
			protected boolean process() throws Exception {
				for (long memId : oldMembers) {
					SPreCrossFixedTeamInfo toOld = new SPreCrossFixedTeamInfo();
					toOld.leaderid = leaderId;
					toOld.members.addAll(FixedTeam.createFriendsList(memId, newMembers));
					CommonUtil.sendProtocol(memId, toOld);
				}
				List<Long> allMembers = new LinkedList<Long>(oldMembers);
				allMembers.addAll(newMembers);
				for (long memId : newMembers) {
					SPreCrossFixedTeamInfo toNew = new SPreCrossFixedTeamInfo();
					toNew.leaderid = leaderId;
					toNew.members.addAll(FixedTeam.createFriendsList(memId, allMembers));
					CommonUtil.sendProtocol(memId, toNew);
				}
				return true;
			}
			
		});
	}
	
	/**
	 * If the leader has not signed up, the leader is appended to the caller's list and the current
	 * config id replaces the leader's own. Each listed role that is not signed up and is a present
	 * member of the team is added to preCrossTeam. Its config, team id and leader flag are set,
	 * and the added roles are returned in list order.
	 */
	private List<Long> tryAddNewMembers(Team team, PreCrossRole leaderRole, PreCrossTeam preCrossTeam, List<Long> tryAddMembers) {
		int curConfigId = leaderRole.getConfigId();
		if(!leaderRole.hasSignUp()) {
			tryAddMembers.add(leaderRole.getRoleId());
			PreCrossConfig curConfig = PreCrossManager.getInstance().getCurPreCrossConfig();
			curConfigId = curConfig.getId();
		}
		long leaderId = team.getTeamLeaderId();
		long preCrossTeamId = preCrossTeam.getTeamId();
		List<Long> realAdd = new LinkedList<Long>();
		for (long newMemId : tryAddMembers) {
			PreCrossRole memRole = PreCrossRole.getPreCrossRole(newMemId, false);
			if(memRole.hasSignUp() || !team.isInTeam(newMemId) || team.isAbsentMember(newMemId)) {
				continue;
			}
			PreCrossTeamMember xTeamMember = Pod.newPreCrossTeamMember();
			xTeamMember.setRoleid(newMemId);
			preCrossTeam.addNewMember(xTeamMember);
			memRole.setConfigId(curConfigId);
			memRole.setTeamId(preCrossTeamId);
			memRole.setIsLeader(leaderId == newMemId);
			realAdd.add(newMemId);
		}
		return realAdd;
	}

	/**
	 * Runs after commit in its own procedure. It locks every member's role record and makes each
	 * pair mutual friends, adding only the links that are missing.
	 */
	private void processTeamMemberFriends(final List<Long> allMembers) {
		Procedure.pexecuteWhileCommit(new Procedure() {

			@Override
			protected boolean process() throws Exception {
				Lockeys.lock(Lockeys.get(Locks.ROLELOCK, allMembers));
				// The nested loops visit each unordered pair once. With 3 members the pairs are
				// (0,1), (0,2) and (1,2), and each side is checked.
				for (int i = 0; i < allMembers.size()-1; ++i) {
					long selfId = allMembers.get(i);
					FriendRole selfRole = FriendRole.getFriendRole(selfId, false);
					for (int j = i+1; j < allMembers.size(); ++j) {
						long friendId = allMembers.get(j);
						if (!selfRole.isMyFriend(friendId)) {
							selfRole.formalAddFriend(friendId);
						}
						FriendRole otherRole = FriendRole.getFriendRole(friendId, false);
						if(!otherRole.isMyFriend(selfId)) {
							otherRole.formalAddFriend(selfId);
						}
					}
				}
				return true;
			}
			
		});
	}
}
