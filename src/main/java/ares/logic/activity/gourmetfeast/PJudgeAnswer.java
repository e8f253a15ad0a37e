/*
 * Judges a role's answer to its current seasoning question. It checks activity time, the group and
 * the held food. It stops once the seasoning count already meets the food's requirement, and
 * accepts only a one-entry map keyed by the question currently set on the role. The answer is
 * compared to the configured correct answer and the outcome is recorded. A correct answer grants
 * the seasoning amount and raises the correct count. Either way, the count is sent back and
 * PRandomAnswer pushes the question again.
 */
package ares.logic.activity.gourmetfeast;

import ares.logic.msg.Message;
import ares.logic.util.CommonUtil;

import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import xdb.Procedure;

/**
 * @Description : 盛宴美食提交答案
 */
public class PJudgeAnswer extends Procedure {

	private final long roleId;

	/**
	 * Maps a question id to the chosen answer; only an entry for the role's current question id is
	 * judged.
	 */
	private final Map<Integer, Integer> option;// 答案

	public PJudgeAnswer(long roleId, Map<Integer, Integer> option) {
		super();
		this.roleId = roleId;
		this.option = option;
	}

	@Override
	protected boolean process() throws Exception {
		if (!FeastManager.isActivityTime()) {// 不在活动时间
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

		/* 获取调料的ID */
		int feastId = FeastManager.getFeastId(foodId, FeastConstance.SEASONING);
		if (feastId <= 0) {
			throw new RuntimeException("不存在的调料");
		}

        //检查 当前答案是否完成了
		if (!checkAnswerNum(foodId, feastRole, feastId)) {
			return false;
		}

		feastRole = FeastRole.getFeastRole(roleId, false);

		/* 只判定当前下发给角色的题目 */
		if (null == option || option.size() != 1
				|| !option.containsKey(feastRole.getAnswerId())) {
			return false;
		}

		// 2 marks a wrong answer and 1 a right one; the status is recorded for either outcome.
		int answerStatus = 2;

		for (Map.Entry<Integer, Integer> options : option.entrySet()) {

			int answerId = options.getKey();

			int answer = options.getValue();

			int correctAnswer = FeastManager.getCorrectAnswer(answerId);

			if (correctAnswer <= 0) {
				throw new RuntimeException("不存在的题目");
			}

			if (answer == correctAnswer) { // 答案正确
				answerStatus = 1;
			} else { // 回答错误
				Message.sendMsgNotify(members, 170545, 0, null);
			}

			feastRole.addFoodAnswerInfo(answerStatus);
		}

		int awardNum;
		if (answerStatus == 1) { // 答案正确
			awardNum = FeastManager.getFeastAwardNum(feastId);
			if (awardNum <= 0) {
				throw new RuntimeException("不存在的调料奖励");
			}
			// Correct answers store the seasoning amount and raise the count before the client
			// gets SAnswerOption below.
			feastRole.setFeastInfos(feastId, awardNum);
			feastRole.setCorrectNum(feastRole.getCorrectNum() + 1);
			feastRole.sendFeastData(members);
			String feastName = FeastManager.getFeastName(feastId);
			if (null == feastName) {
				throw new RuntimeException("不存在的调料名字");
			}
			Message.sendMsgNotify(members, 170514, 0, Message.getStringList(feastName, awardNum));
		}

		/* 给角色发送协议 */
		CommonUtil.sendProtocol(roleId, new SAnswerOption(feastRole.getCorrectNum()));

		CommonUtil.executeProcedure(new PRandomAnswer(roleId));

		return true;
	}

	/**
	 * 检查调料是否已经完成
	 */
	private boolean checkAnswerNum(int foodId, FeastRole feastRole, int feastId) {
		// The list is only checked for presence; a quantity of zero or less throws. With quantity
		// 3, holding 3 returns false and holding 2 returns true.
		List<Integer> feastIds = FeastManager.getFoodNeedFeastIds(foodId);
		if (null == feastIds) {
			return false;
		}

		int quantity = FeastManager.getQuantityByFeastId(foodId, feastId);
		if (quantity <= 0) {
			throw new RuntimeException("不存在的完成权重");
		}
		if (feastRole.getIngredientsnum(feastId) >= quantity) {
			return false;
		}
		return true;

	}
}
