/*
 * Hands faction leadership to another member once the leader has been offline for at least
 * LEADER_OFFLINE_TIME days and is not online. Candidates come from getFactionOfficeMembers with
 * the leader removed. Four lists are tried in order, and the first non-empty one supplies its top
 * entry: online managers, managers offline within MANAGER_OFFLINE_TIME days, online non-managers,
 * and finally everyone. changeFactionMaster then swaps the two positions, updates titles, and
 * queues protocols and a faction mail.
 */
package ares.logic.faction;

import ares.logic.EnumerManager;
import ares.logic.PropRole;
import ares.logic.Properties2Role;
import ares.logic.StateCommon;
import ares.logic.WorldTime;
import ares.logic.msg.Message;
import ares.logic.util.TimeUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import xbean.FactionInfo;
import xbean.FactionMemberInfo;

import xdb.Procedure;

import xtable.Factions;
import xtable.Locks;
import xtable.Properties;

/**
 * 帮主长时间未登录，转移帮主位置<br>
 * 1、优先选择在线的帮派管理，按职位和帮贡排序 <br>
 * 2、其次选择最近若干天内登录过的帮派管理 <br>
 * 3、再次选择在线的非管理成员，按帮贡排序 <br>
 * 4、都没有时，选择最近离线的成员 <br>
 */
public class PTransferFactionMaster extends Procedure
{
	private final long factionKey;

	/**
	 * 转让帮主处理
	 * 
	 * @param factionKey 帮派
	 */
	public PTransferFactionMaster(long factionKey)
	{
		this.factionKey = factionKey;
	}

	@Override
	protected boolean process() throws Exception
	{
		FactionInfo factionInfo = Factions.get(factionKey);

		if (null == factionInfo)
		{
			return false;
		}

		long factionMaster = factionInfo.getFactionmaster();

		PropRole propMaster = PropRole.getPropRole(factionMaster, true);

		if (null == propMaster)
		{
			return false;
		}

		// 超过保护时间并且帮主不在线
		if (TimeUtils.getDaysBetween(propMaster.getLastOfflineTime(),
				WorldTime.getInstance().getTimeInMillis()) >= EnumerManager
						.getIntegerValue("LEADER_OFFLINE_TIME")
				&& !StateCommon.isOnline(propMaster.getRoleId()))
		{
			// 获取所以帮派官员
			Map<Long, FactionMemberInfo> allOfficeMembers = FactionUtil
					.getFactionOfficeMembers(factionKey);
			// With fewer than two entries nothing is transferred and false is returned; with
			// exactly two, removing the leader leaves a single candidate.
			if (allOfficeMembers.size() < 2)
			{
				return false;
			}

			// 移除帮主
			allOfficeMembers.remove(factionMaster);

			// Each fallback list is built only when the list before it came back empty, so the
			// cheaper, stricter filters win whenever they match anyone.
			List<Member> onlineManager = getManagerOnlineRolesExceptMaster(allOfficeMembers);

			if (onlineManager.size() == 0)
			{
				List<Member> loginedManagers = getOnlineManagerInDays(allOfficeMembers);

				if (loginedManagers.size() == 0)
				{
					List<Member> memeberRoles = getMemberOnlineRoles(allOfficeMembers);

					if (memeberRoles.size() == 0)
					{
						// Every remaining entry is ranked here regardless of position or online
						// state, so the member with the latest offline time is chosen.
						List<Member> members = getOnlineMembers(allOfficeMembers, factionMaster);

						// 没有合适人选时，选最近离线的成员
						changeFactionMaster(factionInfo, factionMaster, members.get(0).roleId);
					} else
					{
						changeFactionMaster(factionInfo, factionMaster, memeberRoles.get(0).roleId);
					}
				} else
				{
					changeFactionMaster(factionInfo, factionMaster, loginedManagers.get(0).roleId);
				}
			} else
			{
				changeFactionMaster(factionInfo, factionMaster, onlineManager.get(0).roleId);
			}

			// True only after a transfer; a leader still inside the protection window, or
			// currently online, falls through to false below.
			return true;
		}

		return false;
	}

	/**
	 * 转让帮主的实际执行过程
	 * 
	 * @param factionInfo 帮派信息
	 * @param oldMaster 老帮主id
	 * @param newMaster 新帮主id
	 */
	private void changeFactionMaster(FactionInfo factionInfo, long oldMaster, long newMaster)
	{
		// Each position is written twice per role, on the faction's member record and on
		// Properties2Role, so both reads of the position agree afterwards.
		int commonPosition = FactionPositionType.FactionCommon;
		int masterPosition = FactionPositionType.FactionMaster;
		List<Long> masters = new LinkedList<Long>();
		masters.add(oldMaster);
		masters.add(newMaster);
		// Both role locks are taken together before either role's Properties2Role is fetched for
		// writing.
		lock(Locks.ROLELOCK, masters);

		// 原帮主成帮众
		FactionMemberInfo oldMasterInfo = factionInfo.getMembers().get(oldMaster);
		oldMasterInfo.setFactionposition(commonPosition);
		Properties2Role properties2 = Properties2Role.getPropRole(oldMaster, false);
		properties2.setFactionPostion(commonPosition);

		// 新帮主升职处理
		FactionMemberInfo newMasterInfo = factionInfo.getMembers().get(newMaster);
		newMasterInfo.setFactionposition(masterPosition);
		Properties2Role properties22 = Properties2Role.getPropRole(newMaster, false);
		// The new leader's previous position is saved before it is overwritten, so the title
		// change below starts from that position; the old leader's title change always starts from
		// master.
		int oldPosition = properties22.getFactionPostion();
		properties22.setFactionPostion(masterPosition);
		// 更新帮派的帮主
		factionInfo.setFactionmaster(newMaster);
		// 根据职位变化修改帮派称号
		FactionUtil.changeFactionTitleByPosition(oldMaster, masterPosition, commonPosition);
		FactionUtil.changeFactionTitleByPosition(newMaster, oldPosition, masterPosition);

		// 帮派权限相应的修改
		SPositionResponse sPositionResponse = new SPositionResponse(oldMaster, commonPosition);
		// 通知两个玩家
		psendWhileCommit(oldMaster, sPositionResponse);
		// The old leader's demotion response goes to both roles, the new leader's promotion only
		// to the new leader, and all three are sent only when the procedure commits.
		psendWhileCommit(newMaster, sPositionResponse);
		psendWhileCommit(newMaster, new SPositionResponse(newMaster, masterPosition));

		Map<Integer, List<String>> allParams = new HashMap<Integer, List<String>>();
		// Key 3 of the mail parameters carries the old leader's name followed by the new leader's
		// name for mail 112.
		allParams.put(3, Message.getStringList(Properties.selectRolename(oldMaster),
				Properties.selectRolename(newMaster)));
		FactionUtil.sendFactionMail(factionInfo.getMembers().keySet(), 112,
				allParams);

	}

	/**
	 * 获取在线的帮派管理，按职位升序、帮贡降序排列
	 * 
	 * @param allOfficeMembers
	 * @return
	 */
	private List<Member> getManagerOnlineRolesExceptMaster(Map<Long, FactionMemberInfo> allOfficeMembers)
	{

		// A manager here is an online role whose Properties2Role position is in
		// acceptAddMemberPositions.
		List<Member> managers = new ArrayList<Member>();

		for (long rid : allOfficeMembers.keySet())
		{
			Properties2Role properties2 = Properties2Role.getPropRole(rid, true);
			int postionId = properties2.getFactionPostion();

			if (FactionOfficeManager.acceptAddMemberPositions.contains(postionId)
					&& StateCommon.isOnline(rid))
			{
				FactionRole factionRole = FactionRole.getFactionRole(rid, true);
				managers.add(new Member(rid, postionId, factionRole.getCurrentContribution()));
			}
		}

		Collections.sort(managers, new Comparator<Member>() {

			@Override
			public int compare(Member m1, Member m2)
			{

				// A lower position value sorts first, and ties go to the higher contribution. For
				// example, positions 2 and 3 put 2 first, and two position-2 members with 500 and
				// 300 put the 500 one first.
				if (m1.position < m2.position)
					return -1;
				else if (m1.position == m2.position)
				{
					if (m1.banggongNum > m2.banggongNum)
						return -1;
					else if (m1.banggongNum == m2.banggongNum)
						return 0;
				}

				return 1;
			}

		});

		return managers;
	}

	/**
	 * 查找最近若干天内活跃的帮派管理，按最近离线时间降序排列
	 * 
	 * @param allOfficeMembers 帮派官员信息
	 * @return
	 */
	private List<Member> getOnlineManagerInDays(Map<Long, FactionMemberInfo> allOfficeMembers)
	{
		List<Member> loginedManagers = new ArrayList<Member>();

		for (long roleId : allOfficeMembers.keySet())
		{
			long lastOnline = PropRole.getPropRole(roleId, true).getLastOfflineTime();

			Properties2Role properties2 = Properties2Role.getPropRole(roleId, true);

			long nowTime = WorldTime.getInstance().getTimeInMillis();

			// 配置天数之前的时间
			long before3DayTime = nowTime
					- EnumerManager.getIntegerValue("MANAGER_OFFLINE_TIME") * 86400000L;

			// A manager qualifies when lastOnline lies strictly between now minus the configured
			// days and now. With 3 days and now at 1,000,000,000 ms, the window is 740,800,000 to
			// 1,000,000,000 ms. The product is computed as long because of the 86400000L literal.
			if (FactionOfficeManager.acceptAddMemberPositions.contains(properties2.getFactionPostion())
					&& before3DayTime < lastOnline && lastOnline < nowTime)
				loginedManagers.add(new Member(roleId, lastOnline));
		}

		Collections.sort(loginedManagers, new Comparator<Member>() {

			@Override
			public int compare(Member m1, Member m2)
			{

				// The latest offline time sorts first.
				if (m1.onlineTime > m2.onlineTime)
					return -1;
				else if (m1.onlineTime == m2.onlineTime)
					return 0;

				return 1;
			}

		});

		return loginedManagers;
	}

	/**
	 * 获取在线的非管理成员，按帮贡降序排列
	 * 
	 * @param allOfficeMembers
	 * @return
	 */
	private List<Member> getMemberOnlineRoles(Map<Long, FactionMemberInfo> allOfficeMembers)
	{

		List<Member> members = new ArrayList<Member>();

		for (long rid : allOfficeMembers.keySet())
		{
			Properties2Role properties2 = Properties2Role.getPropRole(rid, true);
			int postionId = properties2.getFactionPostion();

			// This uses the same online test as the manager list but keeps positions outside
			// acceptAddMemberPositions; the position field stays 0 because only contribution is
			// compared.
			if (!FactionOfficeManager.acceptAddMemberPositions.contains(postionId)
					&& StateCommon.isOnline(rid))
			{
				FactionRole factionRole = FactionRole.getFactionRole(rid, true);
				members.add(new Member(rid, factionRole.getCurrentContribution()));
			}
		}

		Collections.sort(members, new Comparator<Member>() {

			@Override
			public int compare(Member m1, Member m2)
			{

				// Higher contribution sorts first, and equal contributions keep the order produced
				// by iterating the map.
				if (m1.banggongNum > m2.banggongNum)
					return -1;
				else if (m1.banggongNum == m2.banggongNum)
					return 0;

				return 1;
			}

		});

		return members;
	}

	/**
	 * 获取所有成员，按最近离线时间降序排列
	 * 
	 * @param allOfficeMembers
	 * @return
	 */
	private List<Member> getOnlineMembers(Map<Long, FactionMemberInfo> allOfficeMembers,
			long oldMaster)
	{

		List<Member> members = new ArrayList<Member>();

		// There is no position or online filter here, only each role's last offline time.
		for (long roleId : allOfficeMembers.keySet())
		{
			long lastOnline = PropRole.getPropRole(roleId, true).getLastOfflineTime();

			members.add(new Member(roleId, lastOnline));
		}

		Collections.sort(members, new Comparator<Member>() {

			@Override
			public int compare(Member m1, Member m2)
			{

				if (m1.onlineTime > m2.onlineTime)
					return -1;
				else if (m1.onlineTime == m2.onlineTime)
					return 0;

				return 1;
			}

		});

		return members;
	}

	/**
	 * Holds one ranking entry per candidate. Each constructor fills only the fields its list
	 * compares, and the remaining fields stay 0.
	 */
	private class Member
	{

		/** 成员编号 */
		private long roleId;

		/** 帮派职位 */
		private int position;

		/** 帮贡度 */
		private int banggongNum;

		/** 离线时间 */
		private long onlineTime;

		public Member(long roleId, int position, int banggongNum)
		{
			this.roleId = roleId;
			this.position = position;
			this.banggongNum = banggongNum;
		}

		public Member(long roleId, int banggongNum)
		{
			this.roleId = roleId;
			this.banggongNum = banggongNum;
		}

		public Member(long roleId, long onlineTime)
		{
			this.roleId = roleId;
			this.onlineTime = onlineTime;
		}
	}

}
