/*
 * Records one role's choice on one item of a roll, where 1 joins and 0 passes. The request is
 * rejected for an unknown roll, a role not in the roll, an unknown item or an item that already
 * has a winner. Otherwise the role's state moves from -1 to the command and SRespRoll is broadcast
 * after commit. The item is settled once no role on it is still at -1. When the whole roll reports
 * isAllOver, POnRollEnd is queued to run after commit.
 */
package ares.logic.minigame.roll;

import java.util.Collection;
import java.util.List;

import org.apache.log4j.Logger;

import xbean.RollItemBean;
import xbean.RollItemRoleBean;

import xdb.Procedure;

public class PReqRoll extends Procedure
{
	private static final Logger	log	= Logger.getLogger(PReqRoll.class);
	private long				rollID;
	private long				rID;
	private int					itemid;
	private int					command;

	public PReqRoll(long rollID, long rID, int itemid, int command)
	{
		this.rollID = rollID;
		this.rID = rID;
		this.itemid = itemid;
		this.command = command;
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
			// Unlike POnRollEnd, a missing roll makes this procedure fail.
			return false;
		}
		Collection<Long> roleIDs = roll.getRoleIDs();
		if (!roleIDs.contains(rID))
		{
			log.error("Roll 请求异常  roleID :" + rID);
			return false;
		}
		// The first item whose id matches is used, so a second item with the same id is never
		// reached by a request.
		RollItemBean xItemBean = getItemBean(roll);
		if (xItemBean == null || xItemBean.getWinner() != 0)
			return false;
		switch (command)
		{
		case -2: // 不准roll
		{
			return false;
		}
		case 0: // 放弃
		case 1: // 可以roll
		{
			// isOver stays true only if no role is still at -1 after this update. Excluded roles
			// at -2 do not hold the item open.
			boolean isOver = true;
			for (RollItemRoleBean xItemRoleBean: xItemBean.getRoles())
			{
				int state = xItemRoleBean.getRollstate();
				if (xItemRoleBean.getRoleid() == rID)
				{
					// A role that has already chosen, or was excluded at -2, cannot change its
					// state.
					if (state != -1)
						return false;
					// The local state is updated so the check below sees this role's new value.
					// For example, states -1, -2 and 1 with the first role sending 0 become 0, -2
					// and 1, so isOver stays true and a winner is chosen.
					state = command;
					xItemRoleBean.setRollstate(state);
				}
				if (state == -1)
					isOver = false;
			}
			psendWhileCommit(roleIDs, new SRespRoll(rollID, itemid, rID, command));
			if (isOver)
			{
				RollWinner winner = roll.chooseWinner(xItemBean);
				roll.sendAward(winner, xItemBean);
			}
			// Checked after every accepted choice, so the last choice across all items settles the
			// roll.
			if (roll.isAllOver())
				pexecuteWhileCommit(new POnRollEnd(rollID));

			return true;
		}
		default:
		{
			log.error("Roll 参数异常  roleID :" + rID + " command:" + command);
			return false;
		}

		}
	}

	private RollItemBean getItemBean(RollProxy roll)
	{
		List<RollItemBean> xItemBeans = roll.getRollitems();
		for (RollItemBean xItemBean : xItemBeans)
		{
			if (xItemBean.getItem().getId() == itemid)
				return xItemBean;
		}
		return null;
	}
}
