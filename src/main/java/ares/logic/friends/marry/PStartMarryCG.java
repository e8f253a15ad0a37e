/*
 * Starts the same wedding cutscene for both partners by sending each of them the start protocol.
 * It always succeeds and changes no stored data.
 */
package ares.logic.friends.marry;

import ares.logic.util.CGPlayUtil;

import xdb.Procedure;

public class PStartMarryCG extends Procedure {

	private final long leaderId;

	private final long otherId;

	public PStartMarryCG(final long leaderId, final long otherId) {
		this.leaderId = leaderId;
		this.otherId = otherId;
	}

	@Override
	protected boolean process() throws Exception {
		CGPlayUtil.sendStartCGProtocal(leaderId, 10109);
		CGPlayUtil.sendStartCGProtocal(otherId, 10109);

		return true;
	}

}
