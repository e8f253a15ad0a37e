/*
 * Handles a cross-server request for a role's shared color scheme. The target is read from
 * targetroleid rather than roleid, and that field serves as the local request argument, the cache
 * key and the view role id. The view type is 17, and the reply comes from the role's
 * PersonalSpaceRole.
 */
package ares.logic.cross.view;

import ares.logic.CGetShareColorProject;
import ares.logic.PersonalSpaceRole;

import cross.rsp.rank.SRemoteView;

import xio.Protocol;

public class CGetShareColorProjectHandler extends Handler {

	@Override
	protected Protocol createLocalProtocol(Protocol src) {
		return new CGetShareColorProject(cast(src).targetroleid);
	}

	@Override
	protected Protocol findProtocol(Protocol src) {
		return cache.findProtocol(cast(src).targetroleid);
	}

	@Override
	protected ares.logic.cross.CGetShareColorProject cast(Protocol src) {
		return ares.logic.cross.CGetShareColorProject.class.cast(src);
	}

	@Override
	protected void fillRemoteView(Protocol src, SRemoteView view) {
		view.viewtype = 17;
		// targetroleid goes into view.roleid, so createViewInfo reads the target role back from
		// rp.roleid.
		view.roleid = cast(src).targetroleid;
	}

	@Override
	public Protocol createViewInfo(SRemoteView rp) {
		return PersonalSpaceRole.getPersonalSpaceRole(rp.roleid, true)
				.toColorProtocal();
	}

}
