/*
 * Loads the ranklist object for the given PK type and has it send the awards for the given season;
 * the procedure always reports success.
 */
package ares.logic.cross.activity.shushanpk;

import xdb.Procedure;

public class PSendSeasonAward extends Procedure {

	private final ShuShanPKTypeEnum pkType;
	private final int seasonId;
	public PSendSeasonAward(ShuShanPKTypeEnum pkType, int seasonId) {
		this.pkType = pkType;
		this.seasonId = seasonId;
	}

	@Override
	protected boolean process() throws Exception {
		ShuShanPKRanklist pkRanklist = ShuShanPKRanklist.getShuShanPKRanklist(pkType, true);
		pkRanklist.sendSeasonAward(seasonId);
		return true;
	}
}
