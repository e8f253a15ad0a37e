/*
 * Queued by FactionEventActManager.stop. It asks RoleManager for the roles on ACT_MAP, with every
 * other filter argument passed as -1. For each role in the callback it queues a separate procedure
 * that removes ACT_BUFF, so each removal commits on its own.
 */
package ares.logic.activity.faction.eventact;

import ares.logic.buff.BuffRoleImpl;
import ares.logic.map.RoleManager;
import ares.logic.util.CommonUtil;
import ares.maplogic.IGetRolesCallBack;

import java.util.List;

import xdb.Procedure;

public class POnActivityEnd extends Procedure {

	@Override
	protected boolean process() throws Exception {
		RoleManager.getRolesByConditions(-1, -1, -1, FactionEventActManager.ACT_MAP , -1, new IGetRolesCallBack() {
			@Override
			public void process(List<Long> roleIds) {
				for (final Long roleid : roleIds) {
					CommonUtil.executeProcedure(new Procedure() {
						
						@Override
						protected boolean process() throws Exception {
							new BuffRoleImpl(roleid).removeCBuffWithSP(FactionEventActManager.ACT_BUFF);
							return true;
						}
					});
				}
			}
		});
		return true;
	}

}
