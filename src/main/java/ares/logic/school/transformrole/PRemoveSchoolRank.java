/*
 * Deletes a role's record from the combined ranking of a former school, unless the role is
 * currently in that school.
 */
package ares.logic.school.transformrole;

import ares.logic.ranklist.proc.PRoleZongheRankProc;

import java.util.List;

import xbean.RoleZongheRankList;
import xbean.RoleZongheRankRecord;

import xdb.Procedure;

import xtable.Properties;
import xtable.Rolezonghelist;

/**
 * 移除旧职业角色排行数据
 */
public class PRemoveSchoolRank extends Procedure
{
	private long roleId;
	private int school;
	
	public PRemoveSchoolRank(long roleId, int school)
	{
		this.roleId = roleId;
		this.school = school;
	}
	
	@Override
	protected boolean process() throws Exception
	{
		int nowSchool = Properties.selectSchool(roleId);
		// 如果角色现在已经是旧职业了则管都不用管
		if(nowSchool == this.school)
			return false;
		
		// 取得旧职业角色所在排行榜
		int oldSchoolRank = PRoleZongheRankProc.getSchoolRankKeyBySchool(this.school);
		// A negative key means the school has no ranking board to clean.
		if(oldSchoolRank < 0)
			return false;
		
		RoleZongheRankList oldSchoolRankList = Rolezonghelist.get(oldSchoolRank);
		if(oldSchoolRankList == null)
			return false;
			
		List<RoleZongheRankRecord> records = oldSchoolRankList.getRecords();
		
		// Only the first matching record is removed, and the loop stops at once, so the index
		// shift caused by remove never skips an element.
		for (int i = 0; i < records.size(); i++)
		{
			if(records.get(i).getRoleid() ==  roleId)
			{
				records.remove(i);
				break;
			}
		}
		
		// Returns true even when no record for the role was found.
		return true;
	}	
}
