/*
 * Sends the role the id of its current question through SSendSubject, after activity-time and
 * checkCanAccept checks.
 */
package ares.logic.activity.gourmetfeast;

import ares.logic.util.CommonUtil;

import java.util.HashSet;

import xdb.Procedure;

public class PRandomAnswer extends Procedure {

	private final long roleId;

	public PRandomAnswer(long roleId) {
		super();
		this.roleId = roleId;
	}

	@Override
	protected boolean process() throws Exception {
		if (!FeastManager.isActivityTime()) {// 活动时间
			return false;
		}

		FeastRole feastRole = FeastRole.getFeastRole(roleId, true);
		// A fresh set is passed and then dropped; only the pass or fail of the check matters here.
		if (!feastRole.checkCanAccept(roleId, new HashSet<Long>())) {
			return false;
		}

		int answerId = feastRole.getAnswerId();

		CommonUtil.sendProtocol(roleId, new SSendSubject(answerId));

		return true;
	}
}
