/*
 * Asks the GM's grand-total record for the page bean of the given page type inside a submitted xdb
 * Procedure.
 */
package ares.logic.gm;

import ares.logic.yuanbao.grandtotal.GrandTotalRole;

import xdb.Procedure;

/**
 * 打开面板
 */
public class Cmd_grandtotalpage  extends GMCommand
{
	@Override
	boolean exec(String[] args) 
	{
		if(args.length < 1)
		{
			return false;
		}
		// A non-numeric type throws here, before submission.
		final int pageType = Integer.parseInt(args[0]);
		new Procedure() {
			
			@Override
			protected boolean process() throws Exception 
			{
				return GrandTotalRole.getGrandTotalRole(getGmroleid()).getPageBean(pageType);
			}
		}.submit();
		// Returns true without waiting for the procedure or looking at getPageBean's result.
		return true;
	}
	@Override
	String usage() {
		return "//grandtotalpage [type:1/2]";
	}
}
