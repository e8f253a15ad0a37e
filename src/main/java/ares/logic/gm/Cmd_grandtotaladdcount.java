/*
 * Adds a count to one page type of the GM's grand-total record inside an xdb Procedure that exec
 * submits without waiting on.
 */
package ares.logic.gm;

import ares.logic.yuanbao.grandtotal.GrandTotalRole;

import xdb.Procedure;

/**
 * 增加计数 GM
 */
public class Cmd_grandtotaladdcount extends GMCommand
{
	@Override
	boolean exec(String[] args) 
	{
		if(args.length < 2)
		{
			return false;
		}
		// Both values are parsed before anything is submitted, so non-numeric input throws here
		// and no procedure runs.
		final int pageType = Integer.parseInt(args[0]);
		final int count = Integer.parseInt(args[1]);
		new Procedure() {
			
			@Override
			protected boolean process() throws Exception 
			{
				return GrandTotalRole.getGrandTotalRole(getGmroleid()).addCount(pageType, count);
			}
		}.submit();
		// Returns true once the procedure is submitted, whatever addCount later returns.
		return true;
	}
	
	@Override
	String usage() {
		return "//grandtotaladdcount [pagetype] [count]";
	}
}
