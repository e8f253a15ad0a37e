/*
 * Claims the grand-total reward with the given config id for the GM's role, inside an xdb
 * Procedure that exec submits and does not wait on.
 */
package ares.logic.gm;

import ares.logic.yuanbao.grandtotal.GrandTotalRole;

import xdb.Procedure;

/**
 * 领取奖励
 */
public class Cmd_grandtotalrecievereward  extends GMCommand
{
	@Override
	boolean exec(String[] args) 
	{
		if(args.length < 1)
		{
			return false;
		}
		// The id is parsed on the calling thread, so bad input throws before anything is
		// submitted.
		final int configId = Integer.parseInt(args[0]);
		
		new Procedure() 
		{
			@Override
			protected boolean process() throws Exception 
			{
				return GrandTotalRole.getGrandTotalRole(getGmroleid()).receiveReward(configId);
			}
		}.submit();
		// The procedure's result does not change what exec returns.
		return true;
	}
	@Override
	String usage() 
	{
		return "//grandtotalrecievereward [configId]";
	}
	
}
