/*
 * Enumerates commit kinds; NULL comes first, so its ordinal is 0.
 */
package ares.logic.task;

public enum ECommitType {
	NULL,
	PET,			// 上缴宠物
	MONEY,			// 上缴铜钱
	ANSWER,			// 答题
	KAOYU,			// 转换数字
	NPCSELECT,		// 找npc选择
	SIMPLEITEM,		// 上缴简单道具
	GM,				// 通过gm指令上交
}
