/*
 * Refreshes the transform cooldown of the GM's own role inside a submitted procedure. A role id of
 * zero or below returns false. The confirmation is sent right after submitting, not after the
 * refresh.
 */
package ares.logic.gm;

import ares.logic.school.transformrole.TransformRole;

import xdb.Procedure;

/**
 *           @Description:刷转换CD
 */
public class Cmd_freshconvertcd extends GMCommand {

	@Override
	boolean exec(String[] args) {
		final long roleId = getGmroleid();
		if (roleId <= 0) {
			return false;
		}
		
		new Procedure() {
			@Override
			protected boolean process() throws Exception {
				TransformRole role = TransformRole.getTransformRole(roleId, false);
				if (role == null) {
					return false;
				}
				role.freshCD();
				return true;
			}
		}.submit();
		sendToGM("转换cd刷新成功!");
		return true;
	}

	@Override
	String usage() {
		return "//freshconvertcd";
	}

}
