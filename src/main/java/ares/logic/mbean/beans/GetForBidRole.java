/*
 * Reports a role's login-ban state: its name, whether it is a robot, and the ban time from
 * ForbidRoleManager divided by 1000.
 */
package ares.logic.mbean.beans;

import ares.logic.ForbidRoleManager;
import ares.logic.mbean.AbstractRequestHandler;
import ares.logic.robot.RobotManager;

import java.util.HashMap;
import java.util.Map;

public class GetForBidRole extends AbstractRequestHandler {
	public GetForBidRole(String name) {
		super(name);
	}

	@Override
	protected Map<Object, Object> handleRequest(Map<?, ?> paras) {
		try {
			long roleId = Long.parseLong(String.valueOf(paras.get("roleid")));
			// A null level from Properties means the role does not exist, and this is reported as
			// a failure.
			Integer level = xtable.Properties.selectLevel(roleId);
			if(null==level){
				return failedMsg("获取角色禁止登录异常!玩家不存在!roleId:"+roleId);
			}
			Map<Object, Object> result = new HashMap<Object, Object>();
			result.put("return", true);
			result.put("roleid", roleId);
			result.put("rolename", xtable.Properties.selectRolename(roleId));
			result.put("isrobot", RobotManager.isRobot(roleId));
			// Integer division by 1000, so 90500 becomes 90.
			result.put("time", ForbidRoleManager.getForbidTime(roleId)/1000L);
			return result;
		} catch (Exception e) {
			e.printStackTrace();
			return failedMsg("获取角色禁止登录异常!");
		}
	}
}
