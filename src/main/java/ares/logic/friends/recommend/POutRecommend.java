/*
 * Removes a non-robot role from the recommendation pool for its current level. The recommend flag
 * is not checked here, and robots fail the procedure.
 */
package ares.logic.friends.recommend;

import ares.logic.robot.RobotManager;

import xbean.Recommends;

import xdb.Procedure;

import xtable.Properties;

public class POutRecommend extends Procedure {

	private final long roleId;

	public POutRecommend(final long roleId) {
		this.roleId = roleId;
	}

	@Override
	protected boolean process() throws Exception {

		if (RobotManager.isRobot(roleId)) {
			return false;
		}

		Recommends xRecommends = RecommendManager.getFriendRecommend(Properties
				.selectLevel(roleId), false);
		xRecommends.getRoleids().remove(roleId);
		return true;
	}

}
