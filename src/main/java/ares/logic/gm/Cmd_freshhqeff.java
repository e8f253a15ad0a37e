/*
 * Removes every in-memory xiake effect except four fixed keys for each online role and then tells
 * the GM it succeeded. The online role ids are copied first. Each role is then handled in its own
 * Procedure, and the loop waits for that procedure before moving on to the next role. An error for
 * one role is printed and the loop carries on.
 */
package ares.logic.gm;

import ares.logic.util.CommonUtil;
import ares.logic.xiake.XiaKe;
import ares.logic.xiake.XiaKeColumn;

import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import xbean.XiaKeInfo;

import xdb.Procedure;

public class Cmd_freshhqeff extends GMCommand
{

	// 刷新侠客效果（去除放内存多余的侠客效果）
	@Override
	boolean exec(String[] args)
	{
		// The online ids are copied into a list up front, so the loop below walks a stable
		// snapshot of the roles.
		List<Long> roleIds = new LinkedList<Long>();
		for (long roleId : CommonUtil.getOnlineRoleIds())
		{
			roleIds.add(roleId);
		}
		for (long roleId : roleIds)
		{
			try
			{
				// 根据roleId拿到xiakecolumn，拿到所有xiake，过滤effect
				new Procedure()
				{
					@Override
					protected boolean process() throws Exception
					{
						try
						{
							XiaKeColumn xiaKeColumn = XiaKeColumn.getXiaKeColumn(roleId, false);
							for (Map.Entry<Integer, XiaKe> entry : xiaKeColumn.getAllXiaKes().entrySet())
							{
								XiaKeInfo xiakeinfo = entry.getValue().getXiakeinfo();
								// Keys are collected first and removed in a second pass, because
								// removing from the effects map while iterating its entry set
								// would break the iteration.
								Set<Integer> keys = new HashSet<Integer>();
								for (java.util.Map.Entry<Integer, Float> finalentry : xiakeinfo.getEffects().entrySet())
								{
									// 要过滤掉此四种effect
									if (finalentry.getKey() != 1631 && finalentry.getKey() != 1641 && finalentry.getKey() != 1661 && finalentry.getKey() != 1651)
									{
										keys.add(finalentry.getKey());
									}
								}
								for (int key : keys)
								{
									xiakeinfo.getEffects().remove(key);
								}
							}
						}
						catch (Exception e)
						{
							// The error is printed but the procedure still returns true, so the
							// roles handled after this one are not affected.
							e.printStackTrace();
						}
						return true;
					}
				}.submit().get();
			}
			catch (Exception e)
			{
				e.printStackTrace();
			}
		}

		// This is sent once every role has been handled, even if some of them printed errors.
		sendToGM("刷新成功!");
		return true;
	}

	@Override
	String usage()
	{
		return null;
	}
}
