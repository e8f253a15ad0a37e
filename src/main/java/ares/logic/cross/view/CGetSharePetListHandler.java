/*
 * Handles a cross-server request for a role's shared pet list. It follows the same targetroleid
 * pattern as the color scheme handler, with view type 16. The reply is built from the target's
 * PersonalSpaceRole with the flag 1.
 */
package ares.logic.cross.view;

import ares.logic.CGetSharePetList;
import ares.logic.PersonalSpaceRole;

import cross.rsp.rank.SRemoteView;

import xio.Protocol;

public class CGetSharePetListHandler extends Handler {
	@Override
	protected Protocol createLocalProtocol(Protocol src) {
		return new CGetSharePetList((byte)1, cast(src).targetroleid);
	}

	@Override
	protected Protocol findProtocol(Protocol src) {
		return cache.findProtocol(cast(src).targetroleid);
	}

	@Override
	protected ares.logic.cross.activity.crossflowerrank.CGetSharePetList cast(Protocol src) {
		return ares.logic.cross.activity.crossflowerrank.CGetSharePetList.class.cast(src);
	}

	@Override
	protected void fillRemoteView(Protocol src, SRemoteView view) {
		view.viewtype = 16;
		view.roleid = cast(src).targetroleid;
	}

	@Override
	public Protocol createViewInfo(SRemoteView rp) {
		PersonalSpaceRole role = PersonalSpaceRole.getPersonalSpaceRole(rp.roleid, true);
		return role.toPetProtocal((byte)1);
	}

}
