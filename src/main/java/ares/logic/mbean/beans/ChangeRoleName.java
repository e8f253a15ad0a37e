/*
 * Admin handler that renames a role. After checking that the role exists and the new name is
 * non-empty, it runs PModifyRoleNameMoli, waits for it and maps its success flag to the reply.
 */
package ares.logic.mbean.beans;

import ares.logic.mbean.AbstractRequestHandler;
import ares.logic.role.PModifyRoleNameMoli;
import ares.logic.util.CommonUtil;

import java.util.Map;

import xdb.Procedure;

import xtable.Properties;

/**
 * 角色改名字
 * 
 */
public class ChangeRoleName extends AbstractRequestHandler {
	public ChangeRoleName(String name) {
		super(name);
	}

	@Override
	protected Map<Object, Object> handleRequest(Map<?, ?> paras) {
		// A missing or non-numeric roleid throws here, outside any try.
		final Long roleid = Long.valueOf((String) paras.get("roleid"));
		if (Properties.select(roleid) == null)
			return failedMsg("玩家不存在");
		final String name = (String) paras.get("rolename");
		if (CommonUtil.isEmpty(name))
			return failedMsg("玩家新名字有误！");
		
		boolean result = false;
		Procedure p = null;
		try {
			// Blocks until the rename procedure finishes; an exception returns its message as the
			// failure text.
			p = new PModifyRoleNameMoli(roleid, name, false).submit().get();
		} catch (Exception e) {
			e.printStackTrace();
			return failedMsg(e.getMessage());
		}
		result = p.isSuccess();
		// A failed procedure is reported only with a generic message, with no reason.
		if (!result)
			return failedMsg("改名失败！");
		return successMsg();
	}
}
