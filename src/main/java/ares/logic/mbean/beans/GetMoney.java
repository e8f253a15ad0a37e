/*
 * Returns a role's name and the money in its bag, given a numeric "roleid". The properties record
 * is checked first, so an unknown role fails before any Bag is built. Parse errors and lookup
 * exceptions fall into the catch and become failedMsg.
 */
package ares.logic.mbean.beans;

import ares.logic.item.Bag;
import ares.logic.mbean.AbstractRequestHandler;

import java.util.HashMap;
import java.util.Map;

import xbean.Properties;

public class GetMoney extends AbstractRequestHandler {
	public GetMoney(String name) {
		super(name);
	}

	@Override
	protected Map<Object, Object> handleRequest(Map<?, ?> p) {
		try {
			String roleidStr = (String) p.get("roleid");
			
			if (roleidStr == null || roleidStr.length() <= 0)
				return failedMsg("roleid和role name 都不正确");
			
			// Long.valueOf throws on text like "12a"; that exception is caught below and reported
			// with its message.
			Long roleid = Long.valueOf(roleidStr);
			
			xbean.Properties pro = xtable.Properties.select(roleid);
			if (pro == null)
				return failedMsg("找不到玩家的userid.roleid:" + roleidStr);
			
			Bag bag = new Bag(roleid, true);
			Map<Object, Object> result = new HashMap<Object, Object>();

			result.put("return", "true");
			result.put("roleid", String.valueOf(roleid));
			result.put("rolename", String.valueOf(pro.getRolename()));
			result.put("Money", String.valueOf(bag.getMoney()));
			
			return result;
		} catch (Exception e) {
			return failedMsg("roleid和role name 都不正确" + e.getMessage());
		}
	}

}
