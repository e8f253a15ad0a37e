/*
 * Pairs idle entrants from grade record 1 and queues an automatic PK for each pair, to run after
 * this procedure commits. Nothing is matched while the static check switch is off, while
 * getGjroleid is positive, or while the battle window is closed.
 */
package ares.logic.battle.spvp.season;

import ares.log.Logger;
import ares.logic.WorldTime;

import java.util.ArrayList;
import java.util.List;

import xbean.EnterRole;
import xbean.SPvPGrade;

import xdb.Procedure;

import xtable.Spvpgrades;

public class PCheckUbBattleProc extends Procedure{
	public static final Logger logger = Logger.getLogger(PCheckUbBattleProc.class);
	
	public static boolean check = true;
	
	public static void gmOperator(boolean check){
		PCheckUbBattleProc.check = check;
	}
	
	@Override
	protected boolean process() throws Exception {
		logger.info("Seanson CheckUbBattleProc start!");
		if(!check){
			logger.error("Seanson CheckUbBattleProc error!check:" + check);
			return false;
		}
		SPvPGrade spgrade = Spvpgrades.select(1);
		if(spgrade == null) return false;
		
		if(spgrade.getGjroleid()>0 || !SeansonPvpManager.getInstance().canBattle()){
			logger.error("Seanson CheckUbBattleProc error! gj:" + spgrade.getGjroleid());
			return false;
		}		
		List<Long> roles = new ArrayList<Long>();
		long curr = WorldTime.getInstance().getTimeInMillis();
		for(EnterRole erole : spgrade.getEnterrolesid().values()){
			// Roles with a flag set, or under 30 seconds since their last loss, are skipped.
			// Example: a role that left at 100000 ms is skipped at 125000, since the gap is 25000.
			if(erole.getFlag()>0 || curr - erole.getLastoutbattletime()<30000){
				continue;
			}
			roles.add(erole.getRoleid());
		}
		logger.info("Seanson CheckUbBattle roleids:" + roles);
		
		// Steps by two. With five roles, indices 0-1 and 2-3 fight, and index 4 waits for a later
		// run.
		for(int i = 0; i< roles.size(); i += 2){
			if(i + 1 < roles.size()){
				final long hroleId = roles.get(i);
				final long guestId = roles.get(i+1);
				Procedure.pexecuteWhileCommit(new PReqSeansonPKProc(hroleId, guestId, true));
				logger.info("Seanson Battle Check hroleId:" + hroleId + ", guestId:" +
						guestId);
			}
		}
		return true;
	}
}
