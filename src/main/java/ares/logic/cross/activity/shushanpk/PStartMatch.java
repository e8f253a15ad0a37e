/*
 * Fetches the match object for the given PK type from the factory and starts matching on it; the
 * result of startMatch becomes this procedure's result, so false leaves the procedure
 * unsuccessful.
 */
package ares.logic.cross.activity.shushanpk;

import ares.logic.cross.activity.shushanpk.match.ShuShanPKMatch;
import ares.logic.cross.activity.shushanpk.match.ShuShanPKMatchFactory;

import xdb.Procedure;

/**
 * 开始匹配的procedure
 */
public class PStartMatch extends Procedure {
	private final ShuShanPKTypeEnum pkType;
	public PStartMatch(ShuShanPKTypeEnum pkType) {
		this.pkType = pkType;
	}
	
	@Override
	protected boolean process() throws Exception {
		ShuShanPKMatch pkMatch = ShuShanPKMatchFactory.getShuShanPKMatch(pkType, false);
		return pkMatch.startMatch();
	}
}
