/*
 * Handles a role's request to join a faction: the role is either admitted at once as a trainee or
 * put on the faction's applicant list, which is capped at 200 entries. process records the
 * existing applicants with their levels and reads the faction again. It then rejects roles that
 * already have a faction, have already applied or are already members, and tests the trainee rule.
 * If that rule passes, the role joins directly and all join side effects run. Otherwise the role
 * is ranked among the applicants by level, and any overflow at the low end is removed by follow-up
 * procedures.
 */
package ares.logic.faction;

import ares.logic.EnumerManager;
import ares.logic.PropRole;
import ares.logic.Properties2Role;
import ares.logic.RefreshReadPosManager;
import ares.logic.WorldTime;
import ares.logic.event.FactionNumChangeEvent;
import ares.logic.event.JoinFactionEvent;
import ares.logic.event.Poster;
import ares.logic.faction.trainee.FactionTrainSwitch;
import ares.logic.faction.trainee.FactionTraineeMembers;
import ares.logic.item.anony.AnonyRole;
import ares.logic.msg.Message;
import ares.logic.msg.mail.MailManager;
import ares.logic.task.openservice.OpenServiceRole;
import ares.logic.task.openservice.TaskEnum;
import ares.logic.util.CommonUtil;

import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import xbean.FactionInfo;
import xbean.FactionMemberInfo;
import xbean.Pod;
import xbean.properties2Info;

import xdb.Procedure;

import xtable.Factions;
import xtable.Properties;
import xtable.Properties2;

/**
 * 申请加入家族
 */
public class PApplyFaction extends Procedure
{	

	private final long roleid;
	private final long factionkey;
	/**
	 * True for a request the role makes itself. PApplyFrontTenFaction passes false, which skips
	 * the join-level check, the leave-faction check and the notices sent to the role.
	 */
	private final boolean flag;
	/**
	 * Maximum number of applicants kept. If 200 are already stored, the new one makes 201, and the
	 * lowest-ranked entry is dropped.
	 */
	private final int APPLY_FACTION_SIZE = 200;
	
	public PApplyFaction(long roleid, long factionkey, boolean flag) 
	{
		this.roleid = roleid;
		this.factionkey = factionkey;
		this.flag = flag;
	}

	@Override
	protected boolean process() throws Exception 
	{	
		// 预查当前帮会的申请人
		FactionInfo factionInfo = Factions.select(factionkey);
		if (null == factionInfo)
		{
			return false;
		}
		
		// Levels are captured before any rejection. The new applicant is added to this list only
		// after every check below has passed.
		List<RoleBean> applicantRoles = new LinkedList<RoleBean>();
		for (Long applicantRoleId : factionInfo.getApplicants().keySet())
		{
			applicantRoles.add(new RoleBean(applicantRoleId, Properties.selectLevel(applicantRoleId)));
		}
		
		// 开始申请流程
		factionInfo = Factions.get(factionkey);
		if (null == factionInfo)
		{
			return false;
		}
		
		PropRole prop = PropRole.getPropRole(roleid, false);
		// The minimum join level applies only to direct requests. Bulk applications skip it.
		if (flag == true)
		{
			if (prop.getLevel() < EnumerManager.getIntegerValue("FACTION_JOIN_LEVEL"))
			{
				Message.sendMsgNotify(roleid, 160741, Arrays.asList(EnumerManager.getStringValue("FACTION_JOIN_LEVEL")));
				return false;
			}
		}
		
		// A positive faction key means the role already belongs to a faction, so it cannot apply
		// anywhere.
		if (prop.getProperties().getFactionkey() > 0)
		{
			return false;
		}
		
		// A repeated application is refused. Only a direct request tells the role why.
		if(FactionUtil.hasAlreadyApply(factionInfo, roleid))
		{
			if(flag)
			{
				Message.sendMsgNotify(roleid, 160693, Message.getStringList(factionInfo.getFactionname()));
			}
			return false;
		}
		
		if (factionInfo.getMembers().containsKey(roleid))
		{
			return false;
		}
		
		FactionMemberInfo minfo = Pod.newFactionMemberInfo();

		minfo.setLastonlinetime(prop.getProperties().getOnlinetime());
		minfo.setJointime(WorldTime.getInstance().getTimeInMillis());

		properties2Info propFactionMember = Properties2.get(roleid);
		// 处理学徒
		FactionTrainSwitch trainSwith = FactionTrainSwitch.getFactionTrainSwitch(factionkey, false);
		FactionTraineeMembers traineeMembers = FactionTraineeMembers.getFactionTraineeMembers(factionkey, false);
		// Direct trainee admission is possible only while the train change time is still zero. For
		// example, if APPRENTICE_NUMBER were 10, a faction with 9 trainees admits a role below
		// APPRENTICE_APPLY_LEVEL at once, but with 10 trainees the role falls through to the
		// applicant list.
		if (0 == trainSwith.getTrainChangeTime())
		{
			int traineeNum = traineeMembers.getFactionTraineeNums();
			if (traineeNum < EnumerManager.getIntegerValue("APPRENTICE_NUMBER") && prop.getLevel() < EnumerManager.getIntegerValue("APPRENTICE_APPLY_LEVEL"))
			{
				minfo.setFactionposition(FactionPositionType.FactionTrainee);
				propFactionMember.setFactionpostion(FactionPositionType.FactionTrainee);
				traineeMembers.getFactionTrainees().put(roleid, minfo);
				factionInfo.getMembers().put(roleid, minfo.copy());
				
				// 移除其它帮派
				prop.setFactionKey(factionkey);
				FactionUtil.removeFromFaction(roleid, false);
				FactionUtil.insert2Faction(roleid, factionkey);
				
				FactionRole factionRole = FactionRole.getFactionRole(roleid, false);
				factionRole.joinFaction(factionkey);
				
				FactionUtil.addFactionTitleByPosition(roleid, minfo.getFactionposition());
				
				propFactionMember.setWeiwang(0);
				psendWhileCommit(roleid, new SRefreshFactionKey(factionkey));
				CommonUtil.sendProtocol(roleid, new SRefreshFactionType(factionInfo.getType()));
				
				// 显示加入帮派
				Message.psendMsgNotifyWhileCommit(factionInfo.getMembers().keySet(), 160734, 0, Arrays.asList(AnonyRole.getAnonyRole(roleid, true).getRoleName(160734)));
				FactionEventManager.addFactionEvent(roleid, 3, Arrays.asList(Properties.selectRolename(roleid)));
				
				// 发邮件
				Map<Integer, List<String>> allParams = new HashMap<Integer, List<String>>();
				allParams.put(3, Arrays.asList(factionInfo.getFactionname()));
				MailManager.getInstance().pSendWhileCommit(roleid, 6, allParams);
				
				// 加入帮派成功重新派发帮派福利
				FactionConstruction faConstruction = FactionConstruction.getFactionConstruction(factionkey, true);
				faConstruction.refreshFactionBuff(roleid);
				
				// 触发加入家族事件
				Poster.getPoster().dispatchEvent(new JoinFactionEvent(roleid));
				
				// 刷新家族人数变化
				Poster.getPoster().dispatchEvent(new FactionNumChangeEvent(roleid, factionkey));
				
				OpenServiceRole.getInstance(roleid, false).countActivity(TaskEnum.OPEN_SERVICE_JOINFACTION, 1);
				FactionUtil.delRoleFromApplist(roleid);
				
				CommonUtil.executeProcedure(new PFreshOnlineRoleNum(roleid, true, 0));
				
				FactionUtil.updateLoginNum(roleid, WorldTime.getInstance().getTimeInMillis());
				
				// 帮会红包
				FactionUtil.sendFirstFactionHongbao(roleid, factionkey);
				
				// Returning here means a directly admitted trainee is never also added to the
				// applicant list.
				return true;
			}
		}

		// 加入申请列表
		applicantRoles.add(new RoleBean(roleid, Properties.selectLevel(roleid)));
		// 降序排列
		Collections.sort(applicantRoles, new Comparator<RoleBean>()
			{
				@Override
				public int compare(RoleBean o1, RoleBean o2)
				{
					// Higher levels sort first, so the tail holds the lowest levels.
					// Collections.sort is stable, and the new applicant was appended last, so on a
					// tie with an existing applicant the new one ranks lower.
					if (o1.level > o2.level)
					{
						return -1;
					}
					else if (o1.level < o2.level)
					{
						return 1;
					}
					else
					{
						return 0;
					}
				}
			});
		if (applicantRoles.size() > APPLY_FACTION_SIZE)
		{
			// 移除超出上限的申请
			applicantRoles = applicantRoles.subList(APPLY_FACTION_SIZE, applicantRoles.size());
			for (final RoleBean role : applicantRoles)
			{
				// If the new applicant itself lands in the overflow, it is refused and no existing
				// applicant is evicted.
				if (role.roleId == roleid)
				{
					return false;
				}
			}
			
			for (final RoleBean role : applicantRoles)
			{
				// Each evicted applicant is removed in its own procedure. That procedure looks the
				// faction up by key again instead of reusing this method's record.
				Procedure.pexecuteWhileCommit(new Procedure() 
				{
					@Override
					protected boolean process() throws Exception 
					{
						FactionInfo factionInfo = Factions.get(factionkey);
						if (null == factionInfo)
						{
							return false;
						}
						factionInfo.getApplicants().remove(role.roleId);

						// Also removes this faction from the evicted role's own apply list,
						// stopping at the first match.
						Iterator<Long> itera = Properties2Role.getPropRole(role.roleId, true).getProperties().getApplyfactionlist().iterator();
						while (itera.hasNext())
						{
							Long factionId = itera.next();
							if (factionId == factionInfo.getKey())
							{
								// 移除该帮派的申请列表
								itera.remove();
								break;
							}
						}
						
						return true;
					}
				});
			}
			
		}
		
		// The value stored is the application time in milliseconds. Evicted entries are removed
		// only by the queued procedures, not here.
		factionInfo.getApplicants().put(roleid, WorldTime.getInstance().getTimeInMillis());

		if (flag)
		{
			// This check runs after the applicant entry has been put. If it fails, the method
			// returns false before the role's apply list is updated and before any notice is sent.
			if (!LeaveFactionsManager.getLeaveFactions(roleid, false).checkJoinFaction(factionInfo.getKey(), true))
			{
				return false;
			}
		}
		// Prevents the same faction key from appearing twice in the role's own apply list.
		if (!propFactionMember.getApplyfactionlist().contains(factionInfo.getKey()))
		{
			propFactionMember.getApplyfactionlist().add(factionInfo.getKey());
		}
		// 对接受权限的所有人刷新
		Set<Long> acceptRoles = FactionOfficeManager.getAcceptPowerRoleList(factionInfo);
		RefreshReadPosManager.sendReadPosProtocol(acceptRoles, 1, 1);
		if (flag)
		{
			Message.psendMsgNotifyWhileCommit(roleid, 160740, Arrays.asList(factionInfo.getFactionname()));
		}
		
		// 触发加入家族事件
		Poster.getPoster().dispatchEvent(new JoinFactionEvent(roleid));
		
		return true;
	}
	
	/**
	 * Pairs a role id with the level read by Properties.selectLevel when the bean is built. Only
	 * the level is used for ranking.
	 */
	private class RoleBean
	{	
		private long roleId;
		private int level;
		
		public RoleBean(long roleId,int level)
		{
			this.roleId = roleId;
			this.level=level;
		}
	}
}
