/*
 * Admin handler that mutes up to 30 roles at once from a comma-separated id list. It checks the
 * mute length once, then mutes each role that has a level record and collects the ids that do not.
 * The reply is a failure if no role was found and a success if every role was found. Otherwise it
 * is a success that lists the missing ids.
 */
package ares.logic.mbean.beans;

import ares.logic.mbean.AbstractRequestHandler;
import ares.logic.mbean.ClientSocketRequest;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import xtable.Properties;

/**
 * 批量禁言
 * 
 *	
 */
public class BatchAddForbidTalk extends AbstractRequestHandler {
	
	public BatchAddForbidTalk(String name) 
	{
		super(name);
	}
	
	@Override
	protected Map<Object, Object> handleRequest(Map<?, ?> paras) 
	{
		try
		{
			String[] roleidstrs = ((String) paras.get("roleids")).split(",");
			// The count is checked on the raw split, before any id is parsed, so 31 ids fail even
			// if all are valid.
			if ( roleidstrs.length > 30 ) {
				return failedMsg("批量禁言玩家数量不能超过30");
			}
			String fbdtime = ((String) paras.get("forbidtime"));
			Long forbid_time = Long.parseLong(fbdtime);
			// 转为秒
			forbid_time *= 60;
			// The same rule as the single mute applies: the seconds must be positive and fit in an
			// int.
			if (forbid_time > Integer.MAX_VALUE || forbid_time <= 0)
			{
				return failedMsg("禁言时间转换成秒之后不合法!Integer.MAX_VALUE:"+Integer.MAX_VALUE+",forbid_time:"+forbid_time);
			}
			Set<Long> roleidSet = new HashSet<Long>();
			Set<Long> failedRoleids = new HashSet<Long>();
			for (int i = 0; i < roleidstrs.length; i++)
			{
				Long roleid = Long.parseLong(roleidstrs[i]);
				// Existence is tested through the level column. Each role found is muted at once,
				// so a parse error on a later id leaves the earlier mutes in place.
				if (Properties.selectLevel(roleid) == null)
				{
					failedRoleids.add(roleid);
				}else{
					ClientSocketRequest.ROLE_CONTROL_IMPL.shutupInGS(roleid, forbid_time, "", ClientSocketRequest.loginfo);
					roleidSet.add(roleid);
				}
			}
			if ( roleidSet.isEmpty() ){
				return failedMsg("批量禁言失败，所有玩家都不存在！");
			}
			if ( failedRoleids.isEmpty() ){
				return successMsg("批量禁言成功!");
			}
			// Partial outcome: return is still "true", and desc names the ids that were not found.
			Map<Object, Object> result = new HashMap<Object, Object>();
			result.put("return", "true");
			result.put("desc", "部分禁言成功， " + failedRoleids.toString() + " 玩家不存在");
			return result;
		}
		catch (Exception e)
		{
			return failedMsg("批量禁言失败:" + e.getMessage());
		}
	}
}
