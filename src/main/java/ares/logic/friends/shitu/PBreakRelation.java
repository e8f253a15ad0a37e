/*
 * Dissolves a master–disciple link between two roles after locking both. isMaster decides which of
 * the two ids is the master. The master side is called first, and each side's break method gets
 * true only for the caller's own record.
 */
package ares.logic.friends.shitu;

import ares.logic.friends.shitu.bean.Disciple;
import ares.logic.friends.shitu.bean.Master;

import java.util.ArrayList;
import java.util.List;

import xdb.Lockeys;
import xdb.Procedure;

import xtable.Locks;

public class PBreakRelation
extends Procedure {
	
	private final long selfRoleId;
	private final long otherRoleId;
	private final boolean isMaster;
	
	public PBreakRelation(
			long selfRoleId,
			long otherRoleId,
			boolean isMaster) {
		this.selfRoleId = selfRoleId;
		this.otherRoleId = otherRoleId;
		this.isMaster = isMaster;
	}

	@Override
	protected boolean process()
	throws Exception {
		List<Long> rids = new ArrayList<Long>();
		rids.add(selfRoleId);
		rids.add(otherRoleId);
		Lockeys.lock(Lockeys.get(Locks.ROLELOCK, rids));
		if (isMaster) {
			//解除对应的徒弟
			Master master = Master.getMaster(selfRoleId, false);
			Disciple disciple = Disciple.getDisciple(otherRoleId, false);
			
			// If the master side fails, the disciple side is never called; a failure on either
			// side returns false.
			if (!master.breakDisciple(otherRoleId, true)) {
				return false;
			}
			if (!disciple.breakMaster(selfRoleId, false)) {
				return false;
			}
		}
		else {
			Master master = Master.getMaster(otherRoleId, false);
			Disciple disciple = Disciple.getDisciple(selfRoleId, false);
			
			if (!master.breakDisciple(selfRoleId, false)) {
				return false;
			}
			if (!disciple.breakMaster(otherRoleId, true)) {
				return false;
			}
		}
		
		return true;
	}
}
