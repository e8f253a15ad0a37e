/*
 * Keeps, for each role, the ordered list of replay ids it took part in, oldest first. The editable
 * load creates and inserts an empty record for a role without one, while the read-only load
 * returns an unstored empty record instead. addReplyId holds the list to MAX_SAVED_REPLY_COUNT,
 * and online trims expired replays from the front at login.
 */
package ares.logic.battle.reply;

import ares.logic.battle.reply.actreply.PEndWatchReply;
import ares.logic.util.CommonUtil;

import java.util.Iterator;
import java.util.List;

import xbean.Pod;

import xdb.Procedure;

import xtable.Battlereplyroles;

public class BattleReplyRole
{
	private final long roleId;
	private final xbean.BattleReplyRole xrole;
	private final boolean readonly;

	public static BattleReplyRole getBattleReplyRole(long roleId, boolean readonly)
	{
		xbean.BattleReplyRole xrole = null;
		if (readonly)
		{
			xrole = Battlereplyroles.select(roleId);
			if (xrole == null)
			{
				xrole = Pod.newBattleReplyRoleData();
			}
		}
		else
		{
			xrole = Battlereplyroles.get(roleId);
			if (xrole == null)
			{
				xrole = Pod.newBattleReplyRole();
				Battlereplyroles.insert(roleId, xrole);
			}
			
		}
		return new BattleReplyRole(roleId, xrole, readonly);
	}
	
	private BattleReplyRole(long roleid, xbean.BattleReplyRole xrole ,boolean readOnly)
	{
		this.roleId = roleid;
		this.readonly = readOnly;
		this.xrole = xrole;
	}
	
	public long getRoleId()
	{
		return roleId;
	}
	
	/**
	 * 是否只读的RoleData
	 */
	public boolean isReadonly()
	{
		return readonly;
	}
	
	public boolean addReplyId(final long replyId)
	{
		xrole.getReplyids().add(replyId);
		if (xrole.getReplyids().size() <= BattleReplyManager.MAX_SAVED_REPLY_COUNT)
		{
			return true;
		}
		// Drops the oldest entry: with a cap of 10, adding the 11th id removes the first and
		// leaves 10.
		final Long rmvReplyId = xrole.getReplyids().remove(0);
		if (rmvReplyId == null)
		{
			return true;
		}
		// In a separate procedure, the dropped replay is left alone if it is missing or permanent,
		// and deleted if it has expired. Otherwise its rolenum is decremented, and the replay is
		// deleted once that count reaches 0.
		CommonUtil.executeProcedure(new Procedure()
		{
			@Override
			protected boolean process() throws Exception
			{
				final BattleReply battleReply = BattleReply.getBattleReply(rmvReplyId, false);
				if (battleReply == null)
				{
					return true;
				}
				if (battleReply.isPermanent())
				{
					return true;
				}
				if (battleReply.isTimeOut())
				{
					BattleReplyManager.deleteBattleReply(rmvReplyId);
					return true;
				}
				battleReply.setRolenum(battleReply.getRolenum() - 1);
				if(battleReply.getRolenum() <=0){
					BattleReplyManager.deleteBattleReply(rmvReplyId);
					return true;
				}
				return true;
			}
		});
		return true;
	}
	

	
	public List<Long> getReplyIds()
	{
		return xrole.getReplyids();
	}
	
	public void online()
	{
		PEndWatchReply pstopReply = new PEndWatchReply(roleId, false);
		pstopReply.call();
		// Scanning from the oldest id, missing replays are removed from the list and expired ones
		// are deleted. The loop stops at the first replay that has not expired, so entries after
		// it are not checked.
		Iterator<Long> it = xrole.getReplyids().iterator();
		while (it.hasNext())
		{
			final Long rid = it.next();
			final BattleReply battleReply = BattleReply.getBattleReply(rid, false);
			if (battleReply == null)
			{
				it.remove();
				continue;
			}
			if (!battleReply.isTimeOut())
			{
				break;
			}
			BattleReplyManager.deleteBattleReply(rid);
		}
	}
	

	
	
}
