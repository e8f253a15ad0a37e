/*
 * Admin handler that bans login by role id. It reads the role's Properties record to find the
 * owning user id, then bans that account for the given minutes, converted to seconds.
 */
package ares.logic.mbean.beans;

import ares.logic.mbean.AbstractRequestHandler;
import ares.logic.mbean.ClientSocketRequest;

import java.util.Map;

import xbean.Properties;

/**
 * 用户禁登陆
 * 
 *	
 */
public class AddForbidLogin extends AbstractRequestHandler {
	
	public AddForbidLogin(String name) 
	{
		super(name);
	}
	
	@Override
	protected Map<Object, Object> handleRequest(Map<?, ?> paras) 
	{
		Long roleid = null;
		Integer forbid_time = null;
		String reason = null;
		try
		{
			roleid = Long.valueOf((String) paras.get("roleid"));
			forbid_time = Integer.valueOf((String) paras.get("forbidtime"));
			// Converts minutes to seconds, so 10 becomes 600.
			forbid_time *= 60;
			reason = (String) paras.get("desc");
			Properties pro = xtable.Properties.select(roleid);
			if (pro == null) 
			{
				return failedMsg("找不到玩家的userid");
			}
			// The ban is placed on the user id that owns the role, so it covers the whole account,
			// not one role.
			ClientSocketRequest.ROLE_CONTROL_IMPL.forbidUserLogin(String.valueOf(pro.getUserid()), forbid_time, reason, ClientSocketRequest.loginfo);
			return successMsg();
		}
		catch (Exception e) 
		{
			return failedMsg("AddForbidLogin failed:" + e.getMessage());
		}
	}
}
