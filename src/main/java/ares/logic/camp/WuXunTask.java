/*
 * Timer task that submits camp rank updates for camps 1 and 2 on each run, then asks RoleManager
 * for roles matching the all -1 conditions. The callback runs one WeakenWuXunProc per returned id,
 * and each one calls notifyWeekWuxun on that role's CampRole in its own procedure.
 */
package ares.logic.camp;

import ares.logic.map.RoleManager;
import ares.logic.ranklist.PUpdateCampRankProc;
import ares.logic.util.CommonUtil;
import ares.maplogic.IGetRolesCallBack;

import java.util.List;
import java.util.TimerTask;

import xdb.Procedure;

/**
 * 阵营武勋周衰减
 * 
 *
 */
public class WuXunTask extends TimerTask {
	@Override
	public void run() {
		//更新阵营信息
		new PUpdateCampRankProc(1).submit();
		new PUpdateCampRankProc(2).submit();
		
		//武勋周期衰减
		RoleManager.getRolesByConditions(-1, -1, -1, -1L, -1, new GetRolesCallBack());
	}
	
	/**
	 * 获取所有角色的回调函数
	 * 
	 *
	 */
	public class GetRolesCallBack implements IGetRolesCallBack {

		@Override
		public void process(List<Long> roleIds) {
			for (long roleId : roleIds) {
				// One procedure is built and executed per role id, so each role's decay is handled
				// separately from the others.
				Procedure proc = new WeakenWuXunProc(roleId);
				CommonUtil.executeProcedure(proc);
			}
		}
	}
	
	public class WeakenWuXunProc extends Procedure {

		private final long roleId;
		
		public WeakenWuXunProc(long roleId) {
			this.roleId = roleId;
		}
		
		@Override
		protected boolean process() throws Exception {

			
			CampRole.getCampRole(roleId, false).notifyWeekWuxun();
			return true;
		}
		
	}

}
