/*
 * Admin handler that lifts the mutes on up to 30 roles given as comma-separated ids. It unmutes
 * each role that has a level record and reports which ids were not found.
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
 * 批量解除禁言
 * 
 *	
 */
public class BatchDelForbidTalk extends AbstractRequestHandler {
	
	public BatchDelForbidTalk(String name) 
	{
		super(name);
	}
	
	@Override
	protected Map<Object, Object> handleRequest(Map<?, ?> paras) 
	{
		try
		{
			String[] roleidstrs = ((String) paras.get("roleids")).split(",");
			// The limit is checked on the raw split count, before any id is parsed.
			if ( roleidstrs.length > 30 ) {
				return failedMsg("批量解除禁言玩家数量不能超过30");
			}
			Set<Long> roleidSet = new HashSet<Long>();
			Set<Long> failedRoleids = new HashSet<Long>();
			for (int i = 0; i < roleidstrs.length; i++)
			{
				Long roleid = Long.parseLong(roleidstrs[i]);
				// Each role is unmuted inside the loop, so an id that fails to parse later on ends
				// the request after earlier roles were already unmuted.
				if (Properties.selectLevel(roleid) == null)
				{
					failedRoleids.add(roleid);
				} else {
					ClientSocketRequest.ROLE_CONTROL_IMPL.unshutup(roleid, ClientSocketRequest.loginfo);
					roleidSet.add(roleid);
				}
			}
			if ( roleidSet.isEmpty() ){
				return failedMsg("批量解除禁言失败，所有玩家都不存在！");
			}
			if ( failedRoleids.isEmpty() ){
				return successMsg("批量解除禁言成功!");
			}
			// A mixed outcome still reports return "true", with the missing ids in desc.
			Map<Object, Object> result = new HashMap<Object, Object>();
			result.put("return", "true");
			result.put("desc", "部分解除禁言成功， " + failedRoleids.toString() + " 玩家不存在");
			return result;
		}
		catch (Exception e)
		{
			return failedMsg("批量解除禁言失败:" + e.getMessage());
		}
	}
}
