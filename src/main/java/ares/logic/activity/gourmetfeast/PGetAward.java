/*
 * Grants a role an ingredient of a given type for its current food. It checks that the type is
 * meat, seafood or vegetables, the activity time, the group via checkCanAccept and that a food is
 * held. It then looks up the ingredient id, award amount and name, notifies the group and stores
 * the amount on the role. The updated feast data is sent back to the group. getAwardTips maps the
 * type to the notice message id.
 */
package ares.logic.activity.gourmetfeast;

import ares.logic.msg.Message;

import java.util.HashSet;
import java.util.Set;

import xdb.Procedure;

/**
 * @Description : 盛宴美食领取食材奖励
 */
public class PGetAward extends Procedure {

	private final long roleId;

	private final int feastType;//食材类型

	public PGetAward(long roleId, int feastType) {
		super();
		this.roleId = roleId;
		this.feastType = feastType;
	}

	@Override
	protected boolean process() throws Exception {
		// Seasoning is not granted here; PJudgeAnswer grants it after a correct answer.
		if (feastType != FeastConstance.FEAST_MEAT && feastType != FeastConstance.SEA_FOOD && feastType != FeastConstance.VEGETABLES) { // 食材类型错误
			FeastManager.logger.error("PGetAward : Not exist feastType! feastType = " + feastType);
			return false;
		}

		if (!FeastManager.isActivityTime()) {// 不在活动时间.
			return false;
		}

		FeastRole feastRole = FeastRole.getFeastRole(roleId, true);

		Set<Long> members = new HashSet<>();
		if (!feastRole.checkCanAccept(roleId, members)) {
			return false;
		}

		int foodId = feastRole.getFoodId();
		if (foodId <= 0) {// 角色没接到美食任务
			return false;
		}

		int feastId = FeastManager.getFeastId(foodId, feastType);
		if (feastId <= 0) {
			throw new RuntimeException("不存在的食材类型");
		}

		/* 设置食材任务数据 */
		int feastNum = FeastManager.getFeastAwardNum(feastId);
		// Missing amount or name config for an ingredient that the food requires throws instead of
		// returning false.
		if (feastNum <= 0) {
			throw new RuntimeException("Feast award not exist! feastNum = " + feastNum);
		}

		String feastName = FeastManager.getFeastName(feastId);
		if (null == feastName) {
			throw new RuntimeException("不存在的食材名字");
		}

		// The notice goes to every gathered member, while the ingredient is stored only on the
		// requesting role.
		Message.sendMsgNotify(members, getAwardTips(), 0, Message.getStringList(feastName, feastNum));

		feastRole = FeastRole.getFeastRole(roleId, false);
		feastRole.setFeastInfos(feastId, feastNum);

		feastRole.sendFeastData(members);

		return true;
	}

	//获取提示信息
	private int getAwardTips() {
		// The default branch leaves 0, but process already rejects other types before this is
		// called.
		int tipsId = 0;
		switch (feastType) {
		case FeastConstance.FEAST_MEAT:
			tipsId = 170512;
			break;
		case FeastConstance.SEA_FOOD:
			tipsId = 170513;
			break;
		case FeastConstance.VEGETABLES:
			tipsId = 170451;
			break;
		default:
			FeastManager.logger.error("PGetAward : Not exist feastType! feastType = " + feastType);
			break;
		}
		return tipsId;
	}
}
