/*
 * Handles a role leaving the season PvP map in one of two modes chosen by isGiveAward. With the
 * flag set, leaving is refused while battles are allowed. Otherwise the role is sent back after
 * commit and dropped from the PK map list and the entrant map. Without the flag, the role is
 * dropped from the entrants only during the entry phase; during the battle phase it goes through
 * dealLoster instead.
 */
package ares.logic.battle.spvp.season;

import java.util.ArrayList;
import java.util.List;

import xbean.SPvPGrade;

import xdb.Procedure;

import xtable.Spvpgrades;

public class POutSeansonMapProc extends Procedure{
	private long roleId;
	boolean isGiveAward = true;
	public POutSeansonMapProc(long rid, boolean isGiveAward){
		roleId = rid;
		this.isGiveAward = isGiveAward;
	}
	@Override
	protected boolean process() throws Exception {
		if(isGiveAward){
			if(SeansonPvpManager.getInstance().canBattle()){
				if (SeansonPvpManager.logger.isDebugEnabled()) {
					SeansonPvpManager.logger.debug("SeansonPvp leave is error, battle time is leave!");
				}
				return false;
			}
			SeansonPvpManager.gotoBackWhileCommit(roleId, 516022);
			SeansonPvpManager.getInstance().removePkMapRole(roleId);
			SPvPGrade spgrade = Spvpgrades.get(1);
			// A missing grade record still returns true, because the send-back is already queued.
			if(spgrade==null) return true;
			spgrade.getEnterrolesid().remove(roleId);
			return true;
		}
		SPvPGrade spgrade = Spvpgrades.get(1);
		if(spgrade==null) return true;
		if(SeansonPvpManager.getInstance().canEnterSeansonMap()){
			spgrade.getEnterrolesid().remove(roleId);
		}else if(SeansonPvpManager.getInstance().canBattle()){
			List<Long> list = new ArrayList<Long>();
			list.add(roleId);
			SeansonPvpManager.getInstance().dealLoster(spgrade, list, false);
		}
		
		SeansonPvpManager.getInstance().removePkMapRole(roleId);
		return true;
	}
}
