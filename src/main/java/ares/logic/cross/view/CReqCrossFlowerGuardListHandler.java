/*
 * Handles a cross-server request for a role's flower guard list. Locally it builds a
 * CReqFlowerGuardList, and the cache is looked up by role id. The view type is 13, and the reply
 * comes from GiveFlowerManager.
 */
package ares.logic.cross.view;

import ares.logic.cross.activity.crossflowerrank.CReqCrossFlowerGuardList;
import ares.logic.cross.activity.crossflowerrank.CReqFlowerGuardList;
import ares.logic.cross.activity.crossflowerrank.GiveFlowerManager;
import ares.logic.cross.activity.crossflowerrank.SCrossFlowerGuardList;

import cross.rsp.rank.SRemoteView;

import xio.Protocol;

public class CReqCrossFlowerGuardListHandler extends Handler {
	@Override
	protected Protocol createLocalProtocol(Protocol src) {
		return new CReqFlowerGuardList(cast(src).roleid);
	}

	@Override
	protected Protocol findProtocol(Protocol src) {
		return cache.findProtocol(cast(src).roleid);
	}

	@Override
	protected CReqCrossFlowerGuardList cast(Protocol src) {
		return CReqCrossFlowerGuardList.class.cast(src);
	}

	@Override
	protected void fillRemoteView(Protocol src, SRemoteView view) {
		view.viewtype = 13;
		view.roleid = cast(src).roleid;
	}

	@Override
	public Protocol createViewInfo(SRemoteView rp) {
		SCrossFlowerGuardList send = GiveFlowerManager.getSCrossFlowerGuardList(rp.roleid);
		// A null list from the manager is turned into a RuntimeException that names the role id,
		// so this method never returns null.
		if (send == null) {
			throw new RuntimeException("CReqCrossFlowerGuardListHandler：请求守护榜错误 roleId="
					+ rp.roleid);
		}
		return send;
	}

}
