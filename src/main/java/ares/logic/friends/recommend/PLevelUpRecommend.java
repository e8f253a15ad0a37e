/*
 * Moves a non-robot role between level-keyed recommendation pools when it reaches a new level. It
 * is removed from the pool for level - 1 and added to the pool for level only if its recommend
 * flag is open.
 */
package ares.logic.friends.recommend;

import ares.logic.robot.RobotManager;

import xbean.Recommends;

import xdb.Procedure;

public class PLevelUpRecommend extends Procedure {

	private long roleId;

	private int level;

	public PLevelUpRecommend(final long roleId, final int level) {
		this.roleId = roleId;
		this.level = level;
	}

	@Override
	protected boolean process() throws Exception {
		if (RobotManager.isRobot(roleId)) {
			return false;
		}
		Recommends preRecommends = RecommendManager.getFriendRecommend(
				level - 1, false);
		Recommends curRecommends = RecommendManager
				.getFriendRecommend(level, false);
		// Removal happens regardless of the flag, so a role whose flag is closed is still cleared
		// from the old pool.
		preRecommends.getRoleids().remove(roleId);
		if (RecommendManager.recommendFlagIsOpen(roleId)) {
			curRecommends.getRoleids().add(roleId);
		}
		return true;
	}

}
