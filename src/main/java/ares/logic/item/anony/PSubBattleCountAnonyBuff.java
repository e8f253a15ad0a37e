/*
 * Uses up one battle from the anonymous buff and reports the new count to the client. When the
 * count hits exactly zero it removes the buff and restores the stored shape and name, so 1 becomes
 * 0 and ends anonymity.
 */
package ares.logic.item.anony;

import ares.logic.EnumerManager;
import ares.logic.buff.BuffRoleImpl;
import ares.logic.buff.continual.ContinualBuff;

import xdb.Procedure;

/**
 * 扣除匿名buff的剩余战斗次数
 *
 */
public class PSubBattleCountAnonyBuff  extends Procedure  {

	private final long roleId;

	public PSubBattleCountAnonyBuff(long roleId) {
		this.roleId = roleId;
	}

	@Override
	protected boolean process() throws Exception {
		// Loading writable inserts an empty record even when the buff check below fails.
		AnonyRole role = AnonyRole.getAnonyRole(roleId,false);
		BuffRoleImpl buffRoleImpl = new BuffRoleImpl(roleId,false);
		int buffId = EnumerManager.getIntegerValue("ANONY_BUFFID");
		ContinualBuff buff = buffRoleImpl.getBuff(buffId);
		if (null == buff) {
			return false;
		}
		buff.setAmount(buff.getAmount() - 1);
		// Sent after the decrement, so the client sees the reduced count even when removal
		// follows.
		role.sendAnonyCardInfo();
		if (buff.getAmount() == 0) {
			buffRoleImpl.removeCBuffWithSP(buffId);
			role.sendRemoveAnonyRoleData(buffId);
		}
		return true;
	}

}
