/*
 * Handles a cross-server request for a role's formation info. The local request is a
 * CReqFormationInfo with the flag 1. The cache is keyed by role id, the view type is 4, and the
 * reply is the rank info that the role's FormationRole builds.
 */
package ares.logic.cross.view;

import ares.logic.battle.formation.FormationRole;
import ares.logic.team.CReqFormationInfo;

import cross.rsp.rank.SRemoteView;

import xio.Protocol;

public class CReqFormationInfoHandler extends Handler {
    @Override
    protected Protocol createLocalProtocol(Protocol src) {
		return new CReqFormationInfo((byte) 1, cast(src).roleid);
    }

    @Override
    protected Protocol findProtocol(Protocol src) {
        return cache.findProtocol(cast(src).roleid);
    }

    @Override
    protected ares.logic.cross.CReqFormationInfo cast(Protocol src) {
        return ares.logic.cross.CReqFormationInfo.class.cast(src);
    }

    @Override
    protected void fillRemoteView(Protocol src, SRemoteView view) {
        view.viewtype = 4;
        view.roleid = cast(src).roleid;
    }

    @Override
    public Protocol createViewInfo(SRemoteView rp) {
    	return FormationRole.getFormationRole(rp.roleid, true).createRankInfos(true);
    }
}
