/*
 * Handles a cross-server request for a role's strongest xiake list. Locally it builds a
 * CGetMaxFightXiakeList request with the flag 1, and the cache is looked up by role id. The remote
 * view carries type 5, and the reply is built from the role's XiaKeColumn.
 */
package ares.logic.cross.view;

import ares.logic.ranklist.CGetMaxFightXiakeList;
import ares.logic.xiake.XiaKeColumn;

import cross.rsp.rank.SRemoteView;

import xio.Protocol;

public class CGetMaxFightXiakeListHandler extends Handler {
	@Override
	protected Protocol createLocalProtocol(Protocol src) {
		return new CGetMaxFightXiakeList((byte)1, cast(src).roleid);
	}

	@Override
	protected Protocol findProtocol(Protocol src) {
		return cache.findProtocol(cast(src).roleid);
	}

	@Override
	protected ares.logic.cross.CGetMaxFightXiakeList cast(Protocol src) {
		return ares.logic.cross.CGetMaxFightXiakeList.class.cast(src);
	}

	@Override
	protected void fillRemoteView(Protocol src, SRemoteView view) {
		view.viewtype = 5;
		view.roleid = cast(src).roleid;
	}

	@Override
	public Protocol createViewInfo(SRemoteView rp) {
		XiaKeColumn xiakeColumn = XiaKeColumn.getXiaKeColumn(rp.roleid, true);
		return xiakeColumn.createMaxFightXiakeList(rp.roleid, true);
	}
}
