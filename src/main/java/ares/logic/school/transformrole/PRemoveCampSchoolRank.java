/*
 * A procedure that ignores both arguments and always succeeds without touching any data.
 */
package ares.logic.school.transformrole;

import xdb.Procedure;

/**
 * 角色军团战职业排行榜数据移除(目前不做任何处理)
 */
public class PRemoveCampSchoolRank extends Procedure
{
	public PRemoveCampSchoolRank(long roleId, int school)
	{
	}
	
	@Override
	protected boolean process() throws Exception
	{
		return true;
	}
}
