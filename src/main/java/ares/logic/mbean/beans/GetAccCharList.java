/*
 * Looks up an account by its numeric accid and lists its roles, each as roleid|rolename|level
 * under the keys char1, char2 and so on, in the account's list order.
 */
package ares.logic.mbean.beans;

import ares.logic.mbean.AbstractRequestHandler;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import xbean.Properties;
import xbean.User;

/**
 * 取得账号内的角色列表
 * 
 */
public class GetAccCharList extends AbstractRequestHandler {

	public GetAccCharList(String name) {
		super(name);
	}

	@Override
	protected Map<Object, Object> handleRequest(Map<?, ?> paras) {

		try {

			String useridStr = (String) paras.get("accid");
			Integer userid = Integer.valueOf(useridStr);
			User user = xtable.User.select(userid);
			if (user == null) {
				return failedMsg("userid 不存在");
			}

			List<Long> roleids = user.getIdlist();
			Map<Object, Object> result = new HashMap<Object, Object>();
			result.put("return", "true");
			int size = roleids.size();
			// An account with no roles is reported as a failure rather than as an empty success.
			if (size == 0)
				return failedMsg("该用户下面没有角色");

			for (int i = 0; i < size; i++) {
				Long roleid = roleids.get(i);
				Properties prop = xtable.Properties.select(roleid);
				String roleidStr = String.valueOf(roleid);
				String rolename = prop.getRolename();
				String roleLevel = String.valueOf(prop.getLevel());
				// Keys are 1-based, so the third role in the list lands under char3.
				String key = "char" + String.valueOf(i+1);
				String value = roleidStr+"|"+rolename+"|"+roleLevel;
				result.put(key, value);
			}

			return result;

		} catch (Exception e) {
			// Parse errors, including a missing accid, come back as a failedMsg carrying only the
			// exception message.
			return failedMsg(e.getMessage());
		}
    	
		
	}
}
