/*
 * Adds a non-robot role to the recommendation pool for its current level, but only if its
 * recommend flag is open. For robots the procedure fails and they are never added.
 */
package ares.logic.friends.recommend;

import ares.logic.robot.RobotManager;

import xbean.Recommends;

import xdb.Procedure;

import xtable.Properties;

public class PInRecommend extends Procedure {

	private final long roleId;

	public PInRecommend(final long roleId) {
		this.roleId = roleId;
	}

	@Override
	protected boolean process() throws Exception {
		if (RobotManager.isRobot(roleId)) {
			return false;
		}
		if (RecommendManager.recommendFlagIsOpen(roleId)) {
			Recommends xRecommends = RecommendManager.getFriendRecommend(
					Properties.selectLevel(roleId), false);
			xRecommends.getRoleids().add(roleId);
		}
		return true;
	}

}
