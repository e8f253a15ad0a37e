package ares.logic.cross.view;

import ares.logic.item.CGetOtherRoleInfo;

import cross.rsp.rank.SRemoteView;

import xio.Protocol;

/**
 * Handles a cross-server request for another role's info. The local request is a CGetOtherRoleInfo
 * with the flag 1 and a trailing 0. The cache key and view role id are the request's roleid, with
 * view type 1, and the reply comes from CGetOtherRoleInfo.createInfo.
 */
public class CGetOtherRoleInfoHandler extends Handler {

	@Override
	protected Protocol createLocalProtocol(Protocol src) {
		return new CGetOtherRoleInfo((byte)1, cast(src).roleid, 0);
	}

	@Override
	protected Protocol findProtocol(Protocol src) {
		return cache.findProtocol(cast(src).roleid);
	}

	@Override
	protected ares.logic.cross.CGetOtherRoleInfo cast(Protocol src) {
		return ares.logic.cross.CGetOtherRoleInfo.class.cast(src);
	}

	@Override
	protected void fillRemoteView(Protocol src, SRemoteView view) {
		view.viewtype = 1;
		view.roleid = cast(src).roleid;
	}

	@Override
	public Protocol createViewInfo(SRemoteView rp) {
		return CGetOtherRoleInfo.createInfo(rp.roleid, true);
	}

}
