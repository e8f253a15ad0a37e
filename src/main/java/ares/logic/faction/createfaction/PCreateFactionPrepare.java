/*
 * Tells a single role to prepare faction creation by sending it SCreateFactionPrepare with its
 * member state set to AGREE; process reads and changes no stored data.
 */
package ares.logic.faction.createfaction;

import ares.logic.util.CommonUtil;

import xdb.Procedure;

public class PCreateFactionPrepare extends Procedure {
	private long roleId;

	public PCreateFactionPrepare(long roleId) {
		this.roleId = roleId;
	}

	@Override
	protected boolean process() throws Exception {
		SCreateFactionPrepare snd = new SCreateFactionPrepare();
		snd.memberstate = CreateFactionVote.AGREE;
		CommonUtil.sendProtocol(roleId, snd);
		return true;
	}

}
