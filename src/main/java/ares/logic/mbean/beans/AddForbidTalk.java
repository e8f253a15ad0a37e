/*
 * Admin handler that mutes one role in game. It checks that the role exists, converts the mute
 * length from minutes to seconds and passes it to shutupInGS.
 */
package ares.logic.mbean.beans;

import ares.logic.mbean.AbstractRequestHandler;
import ares.logic.mbean.ClientSocketRequest;

import java.util.Map;

import xtable.Properties;

/**
 * 不让说话
 * 
 *	
 */
public class AddForbidTalk extends AbstractRequestHandler {
	
	public AddForbidTalk(String name) 
	{
		super(name);
	}
	
	@Override
	protected Map<Object, Object> handleRequest(Map<?, ?> paras) 
	{
		try
		{
			Long roleid = Long.valueOf((String) paras.get("roleid"));
			xbean.Properties pro = Properties.select(roleid);
			if (pro == null)
			{
				return failedMsg("玩家不存在");
			}
			
			// This is a Long, so the multiplication below can go past the int range and still be
			// caught by the check.
			Long forbid_time = Long.valueOf((String) paras.get("forbidtime"));
			
			// 转为秒
			forbid_time *= 60;
			// The value in seconds must be positive and fit in an int; zero or negative minutes
			// are refused.
			if (forbid_time > Integer.MAX_VALUE || forbid_time <= 0)
			{
				return failedMsg("禁言时间转换成秒之后不合法!Integer.MAX_VALUE:"+Integer.MAX_VALUE+",forbid_time:"+forbid_time);
			}
			// The reason is passed as an empty string, and no desc parameter is read.
			ClientSocketRequest.ROLE_CONTROL_IMPL.shutupInGS(roleid, forbid_time, "", ClientSocketRequest.loginfo);
			return successMsg();
		}
		catch (Exception e) 
		{
			return failedMsg("玩家id不正确或者禁言时间不合法" + e.getMessage());
		}
	}
}
