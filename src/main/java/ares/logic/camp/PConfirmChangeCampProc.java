/*
 * Checks whether a role may confirm its faction's pending camp change. The role must belong to a
 * faction and hold a position in changeCampPositions. A Changecamp record must exist for the
 * faction, and its waiting time must have run out. The shown code returns true on success without
 * changing any data.
 */
package ares.logic.camp;

import ares.logic.EnumerManager;
import ares.logic.Properties2Role;
import ares.logic.WorldTime;
import ares.logic.faction.FactionOfficeManager;
import ares.logic.faction.FactionUtil;
import ares.logic.msg.Message;

import xbean.ChangeCampInfo;
import xbean.FactionInfo;

import xdb.Procedure;

import xtable.Changecamp;

/**  
 * 确定变更阵营   
 */
public class PConfirmChangeCampProc extends Procedure {
	
	private final long roleId;
	
	public PConfirmChangeCampProc(long roleId) {
		this.roleId = roleId;
	}

	@Override
	protected boolean process() throws Exception {
		FactionInfo factionInfo = FactionUtil.getFactionInfoById(roleId, true);
		if (factionInfo == null) {
			return false;
		}
		int masterPosition = Properties2Role.getPropRole(roleId, true).getFactionPostion();
		if (!FactionOfficeManager.changeCampPositions.contains(masterPosition)) {
			Message.sendMsgNotify(roleId, 160819, null);
			return false;
		}
		ChangeCampInfo changeCampInfo = Changecamp.select(factionInfo.getKey());
		if (changeCampInfo == null) {
			Message.psendMsgNotify(roleId, 161582, null);
			return false;
		}
		// A positive difference means the waiting time has not yet passed; the notice includes the
		// CAMP_APPLY_TIME setting.
		long diffTime = CampManager.calChangeCampDiffTime(WorldTime.getInstance().getTimeInMillis(), changeCampInfo);
		if(diffTime > 0){
			Message.psendMsgNotify(roleId, 161584, Message.getStringList(EnumerManager.getIntegerValue("CAMP_APPLY_TIME")));
			return false;
		}
		return true;
	}
}
