/*
 * A procedure that ignores its role id and always succeeds without doing anything.
 */
package ares.logic.school.transformrole;

import xdb.Procedure;

/**
 * 角色换职业之后刷新军团战荣誉排行(目前不做任何处理)
 */
public class PFreshCampHonourRank extends Procedure
{
	public PFreshCampHonourRank(long roleId)
	{

	}

	@Override
	protected boolean process() throws Exception
	{
		return true;
	}
}
