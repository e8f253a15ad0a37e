/*
 * Inside one submitted xdb Procedure, stores a role's tianji reel score in its fight-power map
 * under key 13, then queues PTianjiJuanRankProc for that role through pexecuteWhileCommit.
 */
package ares.logic.gm;

import ares.logic.PropRole;
import ares.logic.battle.formation.formationreel.TianjiReelRole;
import ares.logic.ranklist.proc.PTianjiJuanRankProc;

import java.util.Map;

import xdb.Procedure;

/**
 * 占星排行
 */
public class Cmd_inserttianjirank extends GMCommand 
{
	@Override
	boolean exec(String[] args) 
	{
		if (args.length < 1)
		{
			sendToGM("参数格式错误：" + usage());
			return false;
		}
		final long roleId = Long.valueOf(args[0]);
		// Non-positive ids are rejected without any message to the GM, and nothing is submitted.
		if (roleId <= 0) return false;
		new Procedure() {
			@Override
			protected boolean process() throws Exception
			{
				PropRole propRole = PropRole.getPropRole(roleId, false);
				// A role with no PropRole record is reported to the GM and the procedure returns
				// false.
				if (null == propRole)
				{
					sendToGM("该角色不存在");
					return false;
				}
				Map<Integer, Integer> fightPowers = propRole.getProperties().getFightpowers();
				int reelValue = TianjiReelRole.getTianjiRellRole(roleId, false).getReelScore();
				// The map is changed in place, and only after that write is the rank procedure
				// queued.
				fightPowers.put(13, reelValue);
				pexecuteWhileCommit(new PTianjiJuanRankProc(roleId));
				// This message is sent inside the procedure, so it reaches the GM only when
				// process runs.
				sendToGM("执行成功");
				return true;
			}
			
		}.submit();
		// exec returns true as soon as the procedure is submitted.
		return true;
	}
	
	@Override
	String usage() 
	{
		return "//inserttianjirank [roleid]";
	}
}
