/*
 * After a school change, removes the role from its old school's combined ranking and then
 * refreshes each leaderboard the role appears on, one procedure per board. Every step is passed to
 * CommonUtil.executeProcedure, including an inline procedure that updates the role's camp rank.
 * The removal is issued first, with the old school supplied by the caller.
 */
package ares.logic.school.transformrole;

import ares.logic.camp.CampRole;
import ares.logic.ranklist.proc.PFormationRankProc;
import ares.logic.ranklist.proc.PGongdeRankProc;
import ares.logic.ranklist.proc.PLingMaiRankProc;
import ares.logic.ranklist.proc.PRoleLevelRankProc;
import ares.logic.ranklist.proc.PRoleZongheRankProc;
import ares.logic.ranklist.proc.PZhenYuShouRankProc;
import ares.logic.util.CommonUtil;

import xdb.Procedure;

/*
 * 角色换职业之后要重新给他的排行榜刷新排名
 */
public class PFreshRank extends Procedure
{
	private long roleId;
	private int oldSchool;
	
	public PFreshRank(long roleId, int oldSchool)
	{
		this.roleId = roleId;
		this.oldSchool = oldSchool;
	}
	
	@Override
	protected boolean process() throws Exception
	{
		// 移除旧职业角色排行数据
		CommonUtil.executeProcedure(new PRemoveSchoolRank(roleId, oldSchool));
		// 刷新进阶榜
		CommonUtil.executeProcedure(new PRoleZongheRankProc(roleId,true));
		// 刷新功德榜
		CommonUtil.executeProcedure(new PGongdeRankProc(roleId, 0));
		// 刷新等级榜
		CommonUtil.executeProcedure(new PRoleLevelRankProc(roleId));
		// 刷新阵型榜
		CommonUtil.executeProcedure(new PFormationRankProc(roleId));
		// 刷新阵营段位排名
		CommonUtil.executeProcedure(new Procedure()
		{
			@Override
			protected boolean process() throws Exception
			{
				// The camp role is fetched inside its own procedure, and updateRank is called on
				// it directly.
				CampRole campRole = CampRole.getCampRole(roleId, false);
				campRole.updateRank();
				return true;
			}
		});
		// 刷新龙脉榜
		CommonUtil.executeProcedure(new PLingMaiRankProc(roleId));
		// 刷新真玉兽榜
		CommonUtil.executeProcedure(new PZhenYuShouRankProc(roleId));
		// Returns true whatever the scheduled procedures do, because none of their results is
		// checked here.
		return true;
	}
}
