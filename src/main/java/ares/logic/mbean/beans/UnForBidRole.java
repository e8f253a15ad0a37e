/*
 * Handles a request that lifts the login ban on roles. It parses the comma-separated roleids,
 * keeps each id that has a stored level, and submits one Procedure per kept role calling
 * ForbidRoleManager.clear. The request fails when no id exists; otherwise it reports success and
 * names the unknown ids.
 */
package ares.logic.mbean.beans;

import ares.logic.ForbidRoleManager;
import ares.logic.mbean.AbstractRequestHandler;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import xdb.Procedure;

import xtable.Properties;

public class UnForBidRole extends AbstractRequestHandler {
	public UnForBidRole(String name) {
		super(name);
	}

	@Override
	protected Map<Object, Object> handleRequest(Map<?, ?> paras) {
		try {
			
			// String.valueOf turns a missing parameter into "null", which Long.parseLong rejects,
			// so the catch below answers with the failure message.
			String roleIds = String.valueOf(paras.get("roleids"));//操作的玩家id
			String[] roleidArray = roleIds.split(",");
			Set<Long> roleidSet = new HashSet<Long>();
			Set<Long> failedRoleids = new HashSet<Long>();
			for (String roleidStr : roleidArray) {
				long roleId = Long.parseLong(roleidStr);
				Integer level = Properties.selectLevel(roleId);

				// Existence is judged only by a non-null level; unlike mail sending, no level
				// threshold applies.
				if (level == null) {
					failedRoleids.add(roleId);
				} else {
					roleidSet.add(roleId);
				}
			}
			if (roleidSet.isEmpty()) {
				return failedMsg("角色禁止登录解禁异常，所有玩家都不存在！");	//玩家不存在
			}
			// The reply is built right after submitting and does not wait on the clear calls.
			for (long roleId : roleidSet) {				
				new Procedure() {
					@Override
					protected boolean process() throws Exception {
						ForbidRoleManager.clear(roleId);
						return true;
					}
				}.submit();
			}
			if(failedRoleids.isEmpty()) {
				return successMsg("角色禁止登录解禁成功!");
			} else {
				Map<Object, Object> result = new HashMap<Object, Object>();
				result.put("return", "true");
				result.put("desc", "角色禁止登录解禁成功 " + failedRoleids.toString() + " 玩家不存在");
				return result;
			}	
		} catch (Exception e) {
			// The stack trace is printed here, while the caller only gets the fixed failure text
			// without the exception detail.
			e.printStackTrace();
			return failedMsg("角色解禁禁止登录异常!");
		}
	}

}
