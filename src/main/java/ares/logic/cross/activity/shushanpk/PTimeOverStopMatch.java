/*
 * Stops matching for the given PK type when the match period ends. It fetches that type's match
 * object from the factory and returns the result of its stopMatch call as this procedure's result.
 */
package ares.logic.cross.activity.shushanpk;

import ares.logic.cross.activity.shushanpk.match.ShuShanPKMatch;
import ares.logic.cross.activity.shushanpk.match.ShuShanPKMatchFactory;

import xdb.Procedure;

/**
 * 匹配时间结束的时候，开始停止匹配的procedure
 */
public class PTimeOverStopMatch extends Procedure {
	private final ShuShanPKTypeEnum pkType;
	public PTimeOverStopMatch(ShuShanPKTypeEnum pkType) {
		this.pkType = pkType;
	}
	
	@Override
	protected boolean process() throws Exception {
		ShuShanPKMatch pkMatch = ShuShanPKMatchFactory.getShuShanPKMatch(pkType, false);
		return pkMatch.stopMatch();
	}
}
