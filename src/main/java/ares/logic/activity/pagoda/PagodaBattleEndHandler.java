/*
 * Ends a pagoda battle for one layer. Losers still in the battle get a state refresh, and each
 * winner still in the battle gets the layer reward through PGetPagodaAward, followed by a refresh.
 */
package ares.logic.activity.pagoda;

import ares.logic.battle.BasicEndHandler;
import ares.logic.util.CommonUtil;

public class PagodaBattleEndHandler extends BasicEndHandler {
	private final int layer;
	
	public PagodaBattleEndHandler(int layer) {
		this.layer = layer;
	}
	 
	@Override
	public boolean handleDeath() {
		//下发信息
		for(long roleId : super.getFailRolesHasNotRunaway()) {
			CommonUtil.executeProcedure(new PSendChallengeInfo(roleId));
		}
 		return true;
	}

	@Override
	protected boolean handleAward() {
		for(long roleId : super.getWinRolesHasNotRunaway()) {
			boolean isSuccess = new PGetPagodaAward(roleId, layer).call();
			// The first failed award stops the loop, so later winners get neither an award nor a
			// refresh.
			if(!isSuccess) {
				return false;
			}
			//下发信息 
			CommonUtil.executeProcedure(new PSendChallengeInfo(roleId));
		}
		return true;
	}

}
