/*
 * Submits PLeaveFaction for the GM's role, ignores any arguments, and returns true without
 * waiting.
 */
package ares.logic.gm;

import ares.logic.faction.PLeaveFaction;

/**
 * 离开帮派
 */
public class Cmd_leavefaction extends GMCommand 
{

	@Override
	boolean exec(String[] args) 
	{
		long roleId = getGmroleid();
		new PLeaveFaction(roleId).submit();
		return true;
	}

	@Override
	String usage() 
	{
		return "//leavefaction";
	}

}
