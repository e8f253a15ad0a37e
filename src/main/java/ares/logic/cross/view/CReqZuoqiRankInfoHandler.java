/*
 * Handles a cross-server request for a role's mount rank info. The local request is a
 * CReqZuoqiRankInfo with the flag 1. The cache is keyed by role id, the view type is 10 less
 * three, that is 7, and the reply comes from the role's ZuoqiColumn.
 */
package ares.logic.cross.view;

import ares.logic.zuoqi.CReqZuoqiRankInfo;
import ares.logic.zuoqi.ZuoqiColumn;

import cross.rsp.rank.SRemoteView;

import xio.Protocol;

public class CReqZuoqiRankInfoHandler extends Handler {
	@Override
	protected Protocol createLocalProtocol(Protocol src) {
		return new CReqZuoqiRankInfo((byte)1, cast(src).roleid);
	}

	@Override
	protected Protocol findProtocol(Protocol src) {
		return cache.findProtocol(cast(src).roleid);
	}

	@Override
	protected ares.logic.cross.CReqZuoqiRankInfo cast(Protocol src) {
		return ares.logic.cross.CReqZuoqiRankInfo.class.cast(src);
	}

	@Override
	protected void fillRemoteView(Protocol src, SRemoteView view) {
		view.viewtype = 7;
		view.roleid = cast(src).roleid;
	}

	@Override
	public Protocol createViewInfo(SRemoteView rp) {
		// The third argument to getRoleZuoqiColumn is passed as null here.
		return ZuoqiColumn.getRoleZuoqiColumn(rp.roleid, true, null).createRankInfo(true);
	}

}
