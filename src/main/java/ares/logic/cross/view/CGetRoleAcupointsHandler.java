/*
 * Handles a cross-server request for a role's acupoints. The local request is a CGetRoleAcupoints
 * that carries only the role id. The cache is keyed by role id, the view type is 18, and the reply
 * comes from a new SkillRole built for that role.
 */
package ares.logic.cross.view;

import ares.logic.skill.CGetRoleAcupoints;
import ares.logic.skill.SkillRole;

import cross.rsp.rank.SRemoteView;

import xio.Protocol;

public class CGetRoleAcupointsHandler extends Handler {
	@Override
	protected Protocol createLocalProtocol(Protocol src) {
		return new CGetRoleAcupoints(cast(src).roleid);
	}

	@Override
	protected Protocol findProtocol(Protocol src) {
		return cache.findProtocol(cast(src).roleid);
	}

	@Override
	protected ares.logic.cross.CGetRoleAcupoints cast(Protocol src) {
		return ares.logic.cross.CGetRoleAcupoints.class.cast(src);
	}

	@Override
	protected void fillRemoteView(Protocol src, SRemoteView view) {
		view.viewtype = 18;
		view.roleid = cast(src).roleid;
	}

	@Override
	public Protocol createViewInfo(SRemoteView rp) {
		return new SkillRole(rp.roleid, true).getAcupointsProto();
	}
}
