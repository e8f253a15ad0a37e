/*
 * Checks whether a role may cancel its faction's pending camp change. The role must be in a
 * faction and hold a position in the cancel-allowed set, and a Changecamp record must exist for
 * that faction. The shown code returns true on success without changing any data.
 */
package ares.logic.camp;

import ares.logic.Properties2Role;
import ares.logic.faction.FactionOfficeManager;
import ares.logic.faction.FactionUtil;
import ares.logic.msg.Message;

import xbean.ChangeCampInfo;
import xbean.FactionInfo;

import xdb.Procedure;

import xtable.Changecamp;

/**  
 * 取消变更阵营   
 */
public class PCancalChangeCampProc extends Procedure {

	private final long roleId;

	public PCancalChangeCampProc(long roleId) {
		this.roleId = roleId;
	}

	@Override
	protected boolean process() throws Exception {
		FactionInfo factionInfo = FactionUtil.getFactionInfoById(roleId, true);
		if (factionInfo == null) {
			return false;
		}
		int factionPosition = Properties2Role.getPropRole(roleId, true).getFactionPostion();
		// Roles whose position is not in cancalChangeCampPositions are notified and refused.
		if (!FactionOfficeManager.cancalChangeCampPositions.contains(factionPosition)) {
			Message.psendMsgNotify(roleId, 160708, null);
			return false;
		}
		long factionKey = factionInfo.getKey();
		ChangeCampInfo changeCampInfo = Changecamp.select(factionKey);
		if (changeCampInfo == null) {
			Message.psendMsgNotify(roleId, 161582, null);
			return false;
		}
		return true;
	}
}
