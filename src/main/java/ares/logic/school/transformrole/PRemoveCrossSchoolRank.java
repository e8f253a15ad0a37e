/*
 * Broadcasts a request to the role's cross-server group to drop the role from a school rank, but
 * only once a positive rank type is known.
 */
package ares.logic.school.transformrole;

import cross.client.CrossClient;
import cross.rsp.rank.SBroadcastRemoveSchoolRankInfo;

import xdb.Procedure;

/**
 * 移除角色跨服的旧的职业排行版的数据
 */
public class PRemoveCrossSchoolRank extends Procedure
{
	private long roleId;
	
	public PRemoveCrossSchoolRank( long roleId, int school )
	{
		this.roleId = roleId;
	}
	
	@Override
	protected boolean process() throws Exception
	{
		// 获取跨服排行榜的ranktype
		int crossRankType = getCrossRankType();
		// getCrossRankType returns 0 here, so the procedure returns false before any broadcast is
		// built.
		if(crossRankType <= 0)
			return false;
		
		SBroadcastRemoveSchoolRankInfo send = new SBroadcastRemoveSchoolRankInfo();
		send.roleid = roleId;
		send.ranktype = crossRankType;
		CrossClient.getInstance().broadcastMyGroup(send);
		
		return true;
	}
	
	private int getCrossRankType()
	{
		// 暂无可用的跨服排行类型，固定返回 0
		return 0;
	}

}
