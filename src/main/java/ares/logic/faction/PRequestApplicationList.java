/*
 * Sends a faction member the list of pending join applications. The applicants map holds each role
 * id with its application time. Entries at least one day old are skipped, and at most 200 entries
 * are kept. Each kept entry is filled from the applicant's properties, plus an online flag and the
 * application time. A requester without a faction, or not in its members map, gets nothing and the
 * procedure returns false.
 */
package ares.logic.faction;

import ares.logic.PropRole;
import ares.logic.StateCommon;
import ares.logic.WorldTime;
import ares.logic.util.Conv;

import gnet.link.Onlines;

import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import xbean.FactionInfo;
import xbean.FactionMemberInfo;

import xdb.Procedure;

/**
 * 请求申请表
 * 
 *
 */
public class PRequestApplicationList extends Procedure
{

	// 玩家
	private final long roleId;

	public PRequestApplicationList(long roleId)
	{
		this.roleId = roleId;
	}

	@Override
	protected boolean process() throws Exception
	{
		FactionInfo factionInfo = FactionUtil.getFactionInfoById(roleId, true);
		if (factionInfo == null)
		{
			return false;
		}

		Map<Long, FactionMemberInfo> factionMenbers = factionInfo.getMembers();
		if (!factionMenbers.containsKey(roleId))
		{
			return false;
		}

		Map<Long, Long> applicants = factionInfo.getApplicants();
		SRequestApplicantList sRequestApplicantList = new SRequestApplicantList();
		List<RoleBasicInfo> applicantRoles = new LinkedList<>();
		long currentTime = WorldTime.getInstance().getTimeInMillis();
		for (Map.Entry<Long, Long> applicant : applicants.entrySet())
		{
			// The cap is checked before the age filter, so skipped stale entries never count
			// toward the 200. With 250 fresh applicants, only the first 200 in map iteration order
			// are sent.
			if (applicantRoles.size() >= 200)
				break;

			// 判断该玩家的申请是否是过期的（超过一天）
			if (currentTime - applicant.getValue()
					.longValue() >= 86400000L)
				continue;
			long targetRoleId = applicant.getKey();
			PropRole propRole = PropRole.getPropRole(applicant.getKey(), true);
			RoleBasicInfo roleBasicInfo = new RoleBasicInfo();
			// 填网络数据
			roleBasicInfo.roleid = applicant.getKey();
			roleBasicInfo.rolename = propRole.getName();
			roleBasicInfo.rolelevel = propRole.getLevel();
			roleBasicInfo.roleschool = propRole.getSchool();
			roleBasicInfo.shapeid = propRole.getShape();
			// The flag becomes byte 1 when legalOnlineState holds and 0 otherwise.
			boolean onlineFlag = StateCommon.legalOnlineState(targetRoleId);
			int online = onlineFlag ? 1 : 0;
			roleBasicInfo.online = Conv.toByte(online);
			roleBasicInfo.apptime = applicant.getValue();
			applicantRoles.add(roleBasicInfo);
		}
		sRequestApplicantList.applicantlist.addAll(applicantRoles);

		Onlines.getInstance().send(roleId, sRequestApplicantList);
		return true;
	}

}
