/*
 * A procedure that ignores its constructor arguments and whose process returns false.
 */
package ares.logic.pet;

import xdb.Procedure;

/**
 * 宠物升级喂养属性
 */
public class PPetLevelUpFeedAttr extends Procedure {

	public PPetLevelUpFeedAttr(long roleId, int petKey, int attrType) {

	}

	@Override
	protected boolean process() throws Exception {
		return false;
	}
}
