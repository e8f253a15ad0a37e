/*
 * Procedure that loads or creates the role's editable replay list at login and runs
 * BattleReplyRole.online on it.
 */
package ares.logic.battle.reply;

import xdb.Procedure;

public class PRoleOnline extends Procedure
{
	private  long roleId;
	
	public PRoleOnline(long roleId)
	{
		this.roleId = roleId;
	}
	
	@Override
	protected boolean process() throws Exception
	{
		final BattleReplyRole battleReplyRole = BattleReplyRole.getBattleReplyRole(roleId, false);
		battleReplyRole.online();
		return true;
	}

}
