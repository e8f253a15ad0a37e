/*
 * Handles a cross-server request to open a role's album. Locally it builds a COpenAlbum with the
 * first argument 1, and the cache is looked up by role id. The view type is 12, and the reply is
 * the album photo that PersonalSpaceRole returns for the argument 1L.
 */
package ares.logic.cross.view;

import ares.logic.COpenAlbum;
import ares.logic.PersonalSpaceRole;

import cross.rsp.rank.SRemoteView;

import xio.Protocol;

public class COpenAlbumHandler extends Handler {

	@Override
	protected Protocol createLocalProtocol(Protocol src) {
		return new COpenAlbum(1, cast(src).roleid);
	}

	@Override
	protected Protocol findProtocol(Protocol src) {
		return cache.findProtocol(cast(src).roleid);
	}

	@Override
	protected ares.logic.cross.activity.crossflowerrank.COpenAlbum cast(Protocol src) {
		return ares.logic.cross.activity.crossflowerrank.COpenAlbum.class.cast(src);
	}

	@Override
	protected void fillRemoteView(Protocol src, SRemoteView view) {
		view.viewtype = 12;
		view.roleid = cast(src).roleid;
	}

	@Override
	public Protocol createViewInfo(SRemoteView rp) {
		PersonalSpaceRole personalSpaceRole = PersonalSpaceRole.getPersonalSpaceRole(rp.roleid, true);
		return personalSpaceRole.getAlbumPhoto(1L);
	}

}
