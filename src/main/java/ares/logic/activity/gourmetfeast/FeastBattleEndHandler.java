/*
 * Handles the end of a feast battle for one ingredient type. Losing roles that did not run away
 * get a tip chosen by that type. Winners that did not run away each get a PGetAward procedure for
 * the same type.
 */
package ares.logic.activity.gourmetfeast;

import ares.logic.battle.BasicEndHandler;
import ares.logic.msg.Message;
import ares.logic.util.CommonUtil;

public class FeastBattleEndHandler extends BasicEndHandler {

	private final int feastType;
	
	
	public FeastBattleEndHandler(int feastType) {
		super();
		this.feastType = feastType;
	}


	@Override
	public boolean handleDeath() {
		super.handleDeath();
		// Tip 170546 is used for every type except SEA_FOOD, which switches to 170547.
		int tipsId = 170546;
		if (feastType == FeastConstance.SEA_FOOD) {
			tipsId = 170547;
		}
		for(long roleid : super.getFailRolesHasNotRunaway()){
			 Message.sendMsgNotify(roleid, tipsId, 0, null);
		}
		return true;
	}

	@Override
	protected boolean handleAward() {
		for(long roleId : super.getWinRolesHasNotRunaway()){
			CommonUtil.executeProcedure(new PGetAward(roleId, feastType));
		}
		return true;
	}
}
