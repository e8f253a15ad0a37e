/*
 * Logs a role in as a master through the platform registry. The role's Master record must first
 * pass the in-table check; the result is then whatever loginTableAsMaster returns for the given
 * chooses list.
 */
package ares.logic.friends.shitu;

import ares.logic.friends.shitu.bean.Master;
import ares.logic.friends.shitu.platform.RegisterMaster;

import java.util.LinkedList;

import xdb.Procedure;

public class PLoginAsMaster extends Procedure {
	
	private final long roleId;
	private final LinkedList<Integer> chooses;

	public PLoginAsMaster(long roleId, LinkedList<Integer> chooses) {
		this.roleId = roleId;
		this.chooses = chooses;
	}

	@Override
	protected boolean process() throws Exception {
		// 检测角色是否已在表中, 未通过则返回FALSE
		Master master = Master.getMaster(roleId, true);
		if (!master.checkPlatformLoginAsMaster_JudgeHasInTable(true)) {
			return false;
		}
		// 执行平台的登录方式
		return RegisterMaster.getLoginAsMaster(false).loginTableAsMaster(roleId, chooses);
	}
}
