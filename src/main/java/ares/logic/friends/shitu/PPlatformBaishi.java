/*
 * Binds a role to a chosen master for the platform flow, with both role ids locked for the whole
 * procedure. On success the client gets an SPlatformBaishi. On failure, a new PFindMaster search
 * is handed to pexecuteWhileRollback and this procedure returns false.
 */
package ares.logic.friends.shitu;

import ares.logic.friends.shitu.bean.Disciple;
import ares.logic.friends.shitu.bean.Master;
import ares.logic.util.CommonUtil;

import java.util.List;

import xdb.Lockeys;
import xdb.Procedure;

import xtable.Locks;

public class PPlatformBaishi extends Procedure {
	private final long roleId;
	private final long masterid;
	private final List<Integer> chooses;

	public PPlatformBaishi(long roleId, long masterid, List<Integer> chooses) {
		this.roleId = roleId;
		this.masterid = masterid;
		this.chooses = chooses;
	}

	@Override
	protected boolean process() throws Exception {
		// Both ids are locked before checkPlatformBaishi reads anything, so the checks and the
		// writes see the same state.
		Lockeys.lock(Lockeys.get(Locks.ROLELOCK, new Object[] { roleId, masterid }));

		if (!checkPlatformBaishi()) {
			// 拜师失败则重新查找师父
			pexecuteWhileRollback(new PFindMaster(roleId, chooses));
			return false;
		}

		SPlatformBaishi snd = new SPlatformBaishi();
		CommonUtil.sendProtocol(roleId, snd);
		return true;
	}

	/**
	 * Both read-only checks run before either mutating call: first the master's checkShoutu, then
	 * the disciple's checkBaishi. Only then does disciple.baishi run, followed by master.shouTu. A
	 * refusal at either check therefore happens before any write.
	 */
	private boolean checkPlatformBaishi() {
		Master master = Master.getMaster(masterid, true);
		if (!master.checkShoutu(roleId)) {
			return false;
		}
		Disciple disciple = Disciple.getDisciple(roleId, true);
		if (!disciple.checkBaishi(masterid)) {
			return false;
		}
		disciple = Disciple.getDisciple(roleId, false);
		if (!disciple.baishi(masterid)) {
			return false;
		}
		master = Master.getMaster(masterid, false);
		if (!master.shouTu(roleId)) {
			return false;
		}
		return true;
	}
}
