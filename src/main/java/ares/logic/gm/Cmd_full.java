/*
 * Restores the GM role to full state inside a Procedure and, if the recovery changed anything,
 * sends the changed values to that role's client when the procedure commits. exec does not wait
 * for the procedure and always returns true.
 */
package ares.logic.gm;

import ares.logic.attr.SRefreshRoleData;
import ares.logic.effect.RoleImpl;

import java.util.HashMap;

import xdb.Procedure;

/** 
* 恢复满状态
*/

public class Cmd_full extends GMCommand
{

	@Override
	boolean exec(String[] args)
	{
		new Procedure()
		{
			@Override
			protected boolean process()
			{
				RoleImpl role = new RoleImpl(getGmroleid());
				SRefreshRoleData send = new SRefreshRoleData();
				// The result of recovery() is cast to HashMap, so it must really be a HashMap or
				// the cast throws.
				send.datas = (HashMap<Integer, Float>)role.recovery();
				if (!send.datas.isEmpty())
				{
					Procedure.psendWhileCommit(getGmroleid(), send);
					return true;
				}
				// If nothing changed, the procedure returns false and nothing is sent.
				return false;
			}
		}.submit();
		return true;
	}

	@Override
	String usage()
	{
		return "满状态";
	}
}
