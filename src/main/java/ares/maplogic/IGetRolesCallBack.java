/*
 * One-method callback that the caller implements to receive matching role ids.
 */
package ares.maplogic;

import java.util.List;

/**
 * Callback given to RoleManager.getRolesByConditions. It is kept in a GetRolesCallBackInst bean
 * until the scene answers, then called with the ids of the roles that matched the conditions.
 */
public interface IGetRolesCallBack {
	public void process(List<Long> roleIds);
}
