/*
 * Handles a cross-server request for a role's name card. The local request is a CReqRoleCardInfo
 * with the flag 1. The cache is keyed by role id and the view type is 11, and the reply wraps the
 * card from Properties2Role in an SRoleCardInfo.
 */
package ares.logic.cross.view;

import ares.logic.CReqRoleCardInfo;
import ares.logic.Properties2Role;
import ares.logic.RoleCardInfo;
import ares.logic.SRoleCardInfo;

import cross.rsp.rank.SRemoteView;

import xio.Protocol;

public class CReqRoleCardInfoHandler extends Handler{
	@Override
	protected Protocol createLocalProtocol(Protocol src) {
		return new CReqRoleCardInfo(1, cast(src).roleid);
	}

	@Override
	protected Protocol findProtocol(Protocol src) {
		return cache.findProtocol(cast(src).roleid);
	}

	@Override
	protected ares.logic.cross.activity.crossflowerrank.CReqRoleCardInfo cast(Protocol src) {
		return ares.logic.cross.activity.crossflowerrank.CReqRoleCardInfo.class.cast(src);
	}

	@Override
	protected void fillRemoteView(Protocol src, SRemoteView view) {
		view.viewtype = 11;
		view.roleid = cast(src).roleid;
	}

	@Override
	public Protocol createViewInfo(SRemoteView rp) {
		Properties2Role properties2Role = Properties2Role.getPropRole(rp.roleid, true);
		RoleCardInfo cardInfo = properties2Role.getCardInfo();
		// A missing card raises a RuntimeException with the role id instead of sending an empty
		// reply.
		if(cardInfo == null){
			throw new RuntimeException("跨服榜获取玩家名片错误：roleId="+rp.roleid);
		}
		// The leading 1 passed to SRoleCardInfo matches the 1 that the local request in
		// createLocalProtocol carries.
		return new SRoleCardInfo(1, cardInfo);
	}

}
