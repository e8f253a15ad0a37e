/*
 * Maps a match type to its queue object. Single, Five and Two each delegate to their own class's
 * loader with the read-only flag; any other value, including null, throws a RuntimeException.
 */
package ares.logic.cross.activity.shushanpk.match;

import ares.logic.cross.activity.shushanpk.ShuShanPKTypeEnum;

public class ShuShanPKMatchFactory {
	private ShuShanPKMatchFactory() {
	}
	
	public static ShuShanPKMatch getShuShanPKMatch(ShuShanPKTypeEnum pkType, boolean readOnly) {
		if (ShuShanPKTypeEnum.Single == pkType) {
			return ShuShanPKSingleMatch.getShuShanPKSingleMatch(readOnly);
		} else if (ShuShanPKTypeEnum.Five == pkType) {
			return ShuShanPKFiveMatch.getShuShanPKFiveMatch(readOnly);
		} else if (ShuShanPKTypeEnum.Two == pkType) {
			return ShuShanPKTwoMatch.getShuShanPKTwoMatch(readOnly);
		}
		throw new RuntimeException("蜀山论剑，不支持的匹配类型。pktype = " + pkType);
	}
}
