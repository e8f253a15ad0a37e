/*
 * Translates a role name into its role id through RoleControlImpl and returns it as the string
 * charid.
 */
package ares.logic.mbean.beans;

import ares.logic.mbean.AbstractRequestHandler;
import ares.logic.mbean.RoleControlImpl;

import java.util.HashMap;
import java.util.Map;

/**
 * 取得角色ID
 * 
 */
public class GetCharID extends AbstractRequestHandler {

	public GetCharID(String name) {
		super(name);
	}

	@Override
	protected Map<Object, Object> handleRequest(Map<?, ?> paras) {

		String rolename = (String) paras.get("charname");
		if (rolename == null || rolename.isEmpty()) {
			return failedMsg("role name不正确");
		}
		
		// Whatever id the lookup yields is returned as a success; no not-found check is made here.
		long roleid = RoleControlImpl.getRoleIdByName(rolename);
		Map<Object, Object> result = new HashMap<Object, Object>();
		result.put("return", "true");
		result.put("charid", String.valueOf(roleid));
		return result;
	}
}
