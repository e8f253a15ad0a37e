/*
 * Settles and removes a roll. Each item without a winner gets one from chooseWinner and its award
 * is sent. An SRollEnd listing one winner per item, in item order, goes to all roles after commit.
 * The roll id is then removed from each role and the record is deleted.
 */
package ares.logic.minigame.roll;

import java.util.Collection;

import xbean.RollItemBean;

import xdb.Procedure;

import xtable.Locks;
import xtable.Roll;

public class POnRollEnd extends Procedure
{
	private long	rollID;

	public POnRollEnd(long rollID)
	{
		this.rollID = rollID;
	}

	@Override
	protected boolean process() throws Exception
	{
		RollProxy roll;
		try
		{
			roll = RollProxy.getRollProxy(rollID, false);
		}
		catch (Exception e)
		{
			// A missing roll counts as success, so the timer-driven call after an earlier
			// settlement ends quietly.
			return true;
		}
		Collection<Long> roleIDs = roll.getRoleIDs();
		lock(Locks.ROLELOCK, roleIDs);
		SRollEnd end = new SRollEnd();
		end.activityid = rollID;
		for (RollItemBean xItemBean : roll.getRollitems())
		{
			RollWinner winner = null;
			// A winner of 0 marks an item not yet settled.
			if (xItemBean.getWinner() == 0)
			{
				winner = roll.chooseWinner(xItemBean);
				roll.sendAward(winner, xItemBean);
				end.roleids.add(winner.roleID);
				continue;
			}
			// Items settled earlier still add their winner, keeping one role id per item in
			// roleids.
			end.roleids.add(xItemBean.getWinner());
		}
		psendWhileCommit(roleIDs, end);
		for (Long roleID : roleIDs)
		{
			RollRole rollRole = RollRole.getRollRole(roleID, false);
			rollRole.removeRollActivityId(rollID);
		}
		Roll.delete(rollID);
		return true;
	}
}
