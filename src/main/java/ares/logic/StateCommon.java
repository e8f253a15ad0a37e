/*
 * Reads a role's Roleonoffstate value. isOnline accepts only the value 2, legalOnlineState accepts
 * 2 or 4, and a missing row returns false in both.
 */
package ares.logic;

import xtable.Roleonoffstate;

public class StateCommon {
	public static boolean isOnline(long roleid)
	{
		Integer state = Roleonoffstate.select(roleid);
		if (null == state) 	return false;
		if (state.intValue() != 2) {
			return false;
		}
		return true;
	}
	
	//合法的的登录状态.
	public static boolean legalOnlineState(long roleid)
	{
		Integer state = Roleonoffstate.select(roleid);
		if (null == state) {
			return false;
		}
		if (state.intValue() == 2) {
			return true;
		}
		
		if (state.intValue() == 4) {
			return true;
		}
		return false;
	}
}
