/*
 * Transaction that rechecks every roll activity one role belongs to. Activities past their time
 * are ended through POnRollEnd after commit. For each one still running, its current state is
 * resent to the role after commit.
 */
package ares.logic.minigame.roll;

import ares.logic.util.CommonUtil;

import java.util.Set;

import xdb.Procedure;

import xtable.Locks;

public class PCheckRoll extends Procedure
{
	private long	roleID;

	public PCheckRoll(long roleID)
	{
		this.roleID = roleID;
	}

	@Override
	protected boolean process() throws Exception
	{
		RollRole rollRole = RollRole.getRollRole(roleID, true);
		Set<Long> rollIds = rollRole.getRollActivityIDs();
		if (CommonUtil.isEmpty(rollIds)) return true;
		// All listed roll ids are locked together before any roll record is read.
		lock(Locks.ROLLLOCK, rollIds);
		for (Long rollID : rollIds)
		{
			RollProxy rollProxy;
			try
			{
				rollProxy = RollProxy.getRollProxy(rollID, false);
			}
			catch (Exception e)
			{
				// An id whose roll lookup throws is skipped, so one stale id does not stop the
				// rest.
				continue;
			}
			if (rollProxy.isTimeOut())
			{
				pexecuteWhileCommit(new POnRollEnd(rollID));
				continue;
			}
			SRollInfo rollInfoProto = rollProxy.getRollInfoProtocol();
			psendWhileCommit(roleID, rollInfoProto);
		}

		return true;
	}

}
