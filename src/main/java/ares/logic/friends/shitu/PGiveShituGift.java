/*
 * Procedure whose constructor keeps none of its arguments and whose process returns true without
 * touching any data.
 */
package ares.logic.friends.shitu;

import xdb.Procedure;

/**
 * 赠送师徒礼物
 *
 */
public class PGiveShituGift
extends Procedure {
	
	public PGiveShituGift(
			final long roleId,
			final long targetroleid,
			final int relation,
			final int itemkey,
			final String postscript) {
	}

	@Override
	protected boolean process()
	throws Exception {
		return true;
	}
}
