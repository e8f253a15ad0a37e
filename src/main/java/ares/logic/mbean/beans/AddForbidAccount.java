/*
 * Admin handler that bans an account from logging in. It parses the account id and checks that the
 * user exists. It then converts the ban length from minutes to seconds and passes it to the
 * role-control service.
 */
package ares.logic.mbean.beans;

import ares.logic.mbean.AbstractRequestHandler;
import ares.logic.mbean.ClientSocketRequest;

import java.util.Map;

import xtable.User;

/**
 * 帐号禁止登录
 * 
 */
public class AddForbidAccount extends AbstractRequestHandler {
	
	public AddForbidAccount(String name) 
	{
		super(name);
	}
	
	@Override
	protected Map<Object, Object> handleRequest(Map<?, ?> paras) 
	{
		Integer userid = null;
		Integer forbid_time = null;
		String reason = null;
		try
		{
			// A missing or non-numeric accid or forbidtime throws here and ends in the catch
			// below.
			userid = Integer.valueOf((String) paras.get("accid"));
			if (User.select(userid) == null) 
			{
				return failedMsg("帐号在该服务器不存在");
			}
			forbid_time = Integer.valueOf((String) paras.get("forbidtime"));
			// The request gives minutes, while forbidUserLogin receives seconds; for example, 5
			// becomes 300.
			forbid_time *= 60;
			reason = (String) paras.get("desc");
			ClientSocketRequest.ROLE_CONTROL_IMPL.forbidUserLogin(String.valueOf(userid), forbid_time, reason, ClientSocketRequest.loginfo);
			return successMsg();
		}
		catch (Exception e) 
		{
			return failedMsg("AddForbidAccount failed:" + e.getMessage());
		}
	}
}
