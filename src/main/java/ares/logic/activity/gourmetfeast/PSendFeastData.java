/*
 * Assigns the role a food id from FeastManager.getFeastFoodId after activity-time and
 * checkCanAccept checks. It stores the id on the role and sends the feast data to the members that
 * the check gathered.
 */
package ares.logic.activity.gourmetfeast;

import java.util.HashSet;
import java.util.Set;

import xdb.Procedure;

/**
 * @Description : 盛宴美食 随机美食任务
 */
public class PSendFeastData extends Procedure {

	private final long roleId;

	public PSendFeastData(long roleId) {
		super();
		this.roleId = roleId;
	}

	@Override
	protected boolean process() throws Exception {

		if (!FeastManager.isActivityTime()) {//活动时间
			return false;
		}

		FeastRole feastRole = FeastRole.getFeastRole(roleId, true);

		Set<Long> members = new HashSet<>();
		if (!feastRole.checkCanAccept(roleId, members)) {
			return false;
		}

		/* 接美食任务 */
		int foodId = FeastManager.getFeastFoodId();
		// A food id of zero or less throws rather than leaving the role without a food.
		if (foodId <= 0) {
			throw new RuntimeException("不存在的食物");
		}
		feastRole = FeastRole.getFeastRole(roleId, false);

		feastRole.setFoodId(foodId);

		feastRole.sendFeastData(members);

		return true;

	}
}
