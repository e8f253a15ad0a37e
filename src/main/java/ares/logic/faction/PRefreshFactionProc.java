/*
 * Sends the requesting member a rebuilt faction view, then refreshes the applicant red dot for
 * every member with approval power. The view goes out through psendWhileCommit, so it is sent only
 * once the procedure commits. The red-dot value is 1 when the faction has a valid application and
 * 0 otherwise. A role with no faction still returns true, with nothing sent.
 */
package ares.logic.faction;

import ares.logic.RefreshReadPosManager;

import java.util.Set;

import xbean.FactionInfo;

import xdb.Procedure;

/**
 * 刷新帮派，主要是UI显示与红点的刷新
 */
public class PRefreshFactionProc extends Procedure
{
	private long roleid;

	public PRefreshFactionProc(long roleid)
	{
		this.roleid = roleid;
	}

	@Override
	public boolean process()
	{

		FactionInfo f = FactionUtil.getFactionInfoById(roleid, true);
		if (f != null)
		{
			SRefreshFaction sof = new SRefreshFaction();

			// 如果帮派里面没有该用户，说明刷新没有意义，直接返回即可
			if (!f.getMembers().containsKey(roleid))
			{
				return false;
			}
			sof.factioninfo = FactionUtil.buildFactionViewInfo(roleid, f);

			psendWhileCommit(roleid, sof);

			// 根据是否有有效申请，向有审批权限的成员刷新申请列表红点：无有效申请发0，有有效申请发1
			if (!FactionUtil.hasVaildApplication(f))
			{
				Set<Long> acceptRoles = FactionOfficeManager.getAcceptPowerRoleList(f);
				RefreshReadPosManager.sendReadPosProtocol(acceptRoles, 1,
						0);
			} else
			{
				Set<Long> acceptRoles = FactionOfficeManager.getAcceptPowerRoleList(f);
				RefreshReadPosManager.sendReadPosProtocol(acceptRoles, 1,
						1);
			}
		}
		return true;
	}

}
