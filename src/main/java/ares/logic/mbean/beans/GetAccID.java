/*
 * Resolves a role id to the role's name, its owning account id and its online state, and returns
 * every value as a string.
 */
package ares.logic.mbean.beans;

import ares.logic.StateCommon;
import ares.logic.mbean.AbstractRequestHandler;
import ares.logic.util.CommonUtil;

import java.util.HashMap;
import java.util.Map;

import xbean.Properties;

/**
 * 取得账号ID
 *
 */
public class GetAccID extends AbstractRequestHandler {

	public GetAccID(String name) {
		super(name);
	}

	@Override
	protected Map<Object, Object> handleRequest(Map<?, ?> paras) {

		String roleidStr = (String) paras.get("roleid");
		// An empty or missing roleid is rejected before parsing, so only malformed numbers reach
		// the catch.
		if (CommonUtil.isEmpty(roleidStr)) {
			return failedMsg("roleid不能为空");
		}
		try {
			
			long roleid = Long.parseLong(roleidStr);
			Properties pro = xtable.Properties.select(roleid);
			if (pro == null) {
				return failedMsg("找不到玩家的userid.roleid:" + roleidStr);
			}
			
			Map<Object, Object> result = new HashMap<Object, Object>();
			result.put("return", "true");
			result.put("roleid", String.valueOf(roleid));
			result.put("rolename", pro.getRolename());
			result.put("accid", String.valueOf(pro.getUserid()));
			// The online state is read from StateCommon at the time of the call and is sent as the
			// string true or false.
			result.put("online", String.valueOf(StateCommon.isOnline(roleid)));
			return result;
			
		} catch (Exception e) {
			return failedMsg("玩家id不正确"+e.getMessage());
		}
		

    	
		
	}
}
