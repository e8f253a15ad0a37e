/*
 * Bans a comma-separated list of roles from logging in for a given time. Ids with no level record,
 * and robots, go into a failed set; if no valid id is left, the request fails. Each valid role
 * gets its own Procedure that is submitted without waiting, so the reply can go out before the
 * bans are written.
 */
package ares.logic.mbean.beans;

import ares.logic.ForbidRoleManager;
import ares.logic.mbean.AbstractRequestHandler;
import ares.logic.robot.RobotManager;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import xdb.Procedure;

import xtable.Properties;

public class ForBidRole extends AbstractRequestHandler {

	public ForBidRole(String name) {
		super(name);
	}

	@Override
	protected Map<Object, Object> handleRequest(Map<?, ?> paras) {
		try {
			// If roleids is absent, String.valueOf gives "null", which fails to parse below.
			String roleIds = String.valueOf(paras.get("roleids"));
			String[] roleidArray = roleIds.split(",");
			Set<Long> roleidSet = new HashSet<Long>();
			Set<Long> failedRoleids = new HashSet<Long>(); // 失败的id
			for (String roleidStr : roleidArray) {
				// One bad id, such as the empty piece in "12,,34", throws and aborts the whole
				// request before any ban is submitted.
				long roleId = Long.parseLong(roleidStr);
				Integer level = Properties.selectLevel(roleId);
				if (level != null && !RobotManager.isRobot(roleId)) {
					roleidSet.add(roleId);
				} else {
					failedRoleids.add(roleId);
				}
			}
			if (roleidSet.isEmpty()) {
				return failedMsg("角色禁止登录异常，所有玩家都不存在！");
			}

			// time is parsed only after the ids pass, but still before any submission, so a bad
			// time also leaves every role untouched.
			final int addtime = Integer.parseInt(String.valueOf(paras.get("time")));
			for (Long l : roleidSet) {
				final long roleId = l;
				new Procedure() {
					@Override
					protected boolean process() throws Exception {
						ForbidRoleManager.setForbidTime(roleId, addtime);
						return true;
					}
				}.submit();
			}

			// Partial success still returns "true", and the ids that were skipped are listed in
			// desc.
			if (failedRoleids.isEmpty()) {
				return successMsg("角色禁止登录成功!");
			} else {
				Map<Object, Object> result = new HashMap<Object, Object>();
				result.put("return", "true");
				result.put("desc", "角色禁止登录成功 " + failedRoleids.toString() + " 玩家不存在");
				return result;
			}
		} catch (Exception e) {
			e.printStackTrace();
			return failedMsg("角色禁止登录异常!");
		}
	}
}
