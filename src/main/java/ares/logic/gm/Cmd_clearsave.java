/*
 * A GM command that clears one instance zone's saved progress for a role. It reads the role and
 * zone ids from the arguments, then submits a procedure that checks the role has progress for that
 * zone before calling clearForGm.
 */
package ares.logic.gm;

import ares.logic.instancezone.InstanceZonesRole;

import xbean.RoleInstanceZone;

import xdb.Procedure;

public class Cmd_clearsave extends GMCommand
{
	@Override
	boolean exec(String[] args)
	{
		if (args.length == 0)
		{
			return false;
		}

		final long roleId;
		final int instzoneId;
		// One argument means the GM's own role and that zone id. Two arguments mean a role id
		// followed by a zone id. Zero or three or more arguments return false without submitting
		// anything.
		if (args.length == 1)
		{
			roleId = getGmroleid();
			instzoneId = Integer.valueOf(args[0]);
		}
		else if (args.length == 2)
		{
			roleId = Long.valueOf(args[0]);
			instzoneId = Integer.valueOf(args[1]);
		}
		else
		{
			return false;
		}

		new Procedure()
		{
			@Override
			protected boolean process()
			{
				InstanceZonesRole instrole = InstanceZonesRole.getInstanceZoneRole(roleId, false);
				RoleInstanceZone roleZoneBean = instrole.getRoleInstanceZoneBean(instzoneId);
				// A role with no progress bean for the zone gets a message, and the procedure
				// returns false without clearing anything.
				if (roleZoneBean == null)
				{
					sendToGM("角色没有副本 " + instzoneId + " 的进度");
					return false;
				}

				instrole.clearForGm(instzoneId);

				sendToGM("角色副本 " + instzoneId + " 的进度已被清除。");
				return true;
			}
		}.submit();
		return true;
	}

	@Override
	String usage()
	{
		return "//clearsave [instzoneId] 清除自己某副本的进度 || //clearsave [roleId] [instzoneId] 清除某人某副本的进度";
	}
}
