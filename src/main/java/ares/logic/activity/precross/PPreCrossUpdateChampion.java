/*
 * Records the champion team for a pre-cross config once. It falls back to the current config when
 * none was given, skips configs whose join type is 1, and adds the team id only while the champion
 * list is empty and the team exists.
 */
package ares.logic.activity.precross;

import ares.logic.activity.precross.config.PreCrossConfig;
import ares.logic.util.CommonUtil;

import xbean.PreCrossActivityInfo;

import xdb.Procedure;

import xtable.Precrossactivity;

public class PPreCrossUpdateChampion extends Procedure {

	private PreCrossConfig pCrossConf;
	private long championTeamId;
	
	public PPreCrossUpdateChampion(PreCrossConfig pCrossConf, long championTeamId) {
		this.pCrossConf = pCrossConf;
		this.championTeamId = championTeamId;
	}
	
	@Override
	protected boolean process() throws Exception {
		if( null == pCrossConf ) {
			pCrossConf = PreCrossManager.getInstance().getCurPreCrossConfig();
			if( null == pCrossConf ) return false;
		}
		if( pCrossConf.getJoinType() == 1 ) return false;
		
		PreCrossActivityInfo xActivityInfo = Precrossactivity.get( pCrossConf.getId() );
		// A non-empty champion list means a champion is already stored, so a second call adds
		// nothing.
		if( null == xActivityInfo || CommonUtil.isNotEmpty( xActivityInfo.getChampionteams() ) ) return false;
		
		PreCrossTeam championTeam = PreCrossTeam.getPreCrossTeam(championTeamId, true);
		if( null == championTeam ) return false;
		
		xActivityInfo.getChampionteams().add( championTeamId ); 
		
		return true;
	}

}
