/*
 * Collects every key of the Properties table in one walk, then submits one Procedure per role id
 * that moves the role's title entry stored under key 0 to key 217, copying its availtime and
 * titlename into a new TitleInfo whose titleid is 217. Each role has its own procedure, so a role
 * that has no property record or no entry under key 0 just returns false from that procedure and
 * the rest carry on.
 */
package ares.logic.gm;

import ares.logic.PropRole;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import xbean.Pod;
import xbean.TitleInfo;

import xdb.Procedure;
import xdb.TTable;

public class Cmd_title extends GMCommand{
	@Override
	boolean exec(String[] args)
	{
		// Ids are gathered first and processed only after the walk ends, so no record is changed
		// while the walk is still running.
		Set<Long> set = new HashSet<Long>();
		xtable.Properties.getTable().walk(new TTable.IWalk<Long, xbean.Properties>() {

			@Override
			public boolean onRecord(Long k, xbean.Properties v)
			{
				set.add(k);
				return true;
			}
		});
		for(final long roleid:set){
			//把0号称号迁移为217号称号
			new Procedure() {
				
				@Override
				protected boolean process() throws Exception
				{
					  PropRole pRole = PropRole.getPropRole(roleid, false);
				        if(pRole == null){
				            return false;
				        }
				        TitleInfo data = Pod.newTitleInfo();
				        Map<Integer, TitleInfo> roleTitles = pRole.getRoleTitles();
				        TitleInfo titleInfo = roleTitles.get(0);
				        if(titleInfo==null){
				        	return false;
				        }
				        data.setAvailtime(titleInfo.getAvailtime());
				        data.setTitlename(titleInfo.getTitlename());
				        data.setTitleid(217);
				        roleTitles.put(217, data);
				        roleTitles.remove(0);
				        return true;
				}
			}.submit();
		}
		return true;
	}

	@Override
	String usage()
	{
		return null;
	}
}
