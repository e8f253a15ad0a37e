/*
 * Ties each numeric open-service task type to the handler object that counts and reports its
 * progress. Every constant builds its own handler, even when several use the same class such as
 * CountTaskType. The constructor then links that handler back to its constant. Handler methods
 * that read the task type therefore work only after the enum class has been initialized. Building
 * OPEN_SERVICE_STARMONSTER3 also registers its handler with StarMonsterTaskTypeProxy, as a side
 * effect of that initialization.
 */
package ares.logic.task.openservice;

public enum TaskEnum {
	OPEN_SERVICE_LEVELUP(1, "等级冲刺", new LvUpTaskType()),
	OPEN_SERVICE_GONGDE(2, "功德玩法", new CountTaskType()),
	OPEN_SERVICE_PETTRAIN(3, "宠物培养", new CountTaskType()),
	OPEN_SERVICE_PETSTARUP(4, "宠物升星", new CountTaskType()),
	OPEN_SERVICE_CAIYUAN(5, "家园收菜", new CountTaskType()),
	OPEN_SERVICE_SCHOOL(6, "师门任务", new CountTaskType()),
	OPEN_SERVICE_JJCSTAR(7, "竞技场积分", new CountTaskType()),
	OPEN_SERVICE_XIAKETRAIN(8, "侠客培养", new CountTaskType()),
	OPEN_SERVICE_CATCHGHOST(9, "驱鬼任务", new CountTaskType()),
	OPEN_SERVICE_TREASUREMAP(10, "宝图任务", new CountTaskType()),
	OPEN_SERVICE_FACTIONROBBER(11, "帮派强盗", new CountTaskType()),
	OPEN_SERVICE_MONSTER(12, "妖族讨伐", new CountTaskType()),
	OPEN_SERVICE_DREAMINSTANCE(13, "仙灵梦幻副本", new CountTaskType()),
	OPEN_SERVICE_JOINFACTION(14, "加入帮派", new CountTaskType()),
	OPEN_SERVICE_EQUIPLEVEL(15, "装备等级", new EquipLvUp()),
	OPEN_SERVICE_SCHOOLSKILL(16, "门派技能", new SchoolSkillLvUp()),
	OPEN_SERVICE_PETQUALITY(17, "宠物品质", new PetStarTaskType()),
	OPEN_SERVICE_PETSKILL(18, "宠物技能", new CountTaskType()),
	OPEN_SERVICE_FACTIONSKILL(19, "帮派技能", new FactionSkillLvUp()),
	OPEN_SERVICE_TOTALSCORE(20, "综合评分", new ScoreAdd()),
	OPEN_SERVICE_DIAMOND1(21, "1级宝石镶嵌", new DiamondFirstTaskType()),
	OPEN_SERVICE_DIAMOND2(22, "2级宝石镶嵌", new DiamondSecondTaskType()),
	OPEN_SERVICE_DIAMOND3(23, "3级宝石镶嵌", new DiamondThridTaskType()),
	OPEN_SERVICE_DIAMOND4(24, "4级宝石镶嵌", new DiamondFourthTaskType()),
	OPEN_SERVICE_MAINPLOT1(25, "1章主线剧情", new MissionFirstTaskType()),
	OPEN_SERVICE_PETNUM(26, "宠物数量", new CountTaskType()),
	OPEN_SERVICE_YANWU(27, "演武场", new CountTaskType()),
	OPEN_SERVICE_YABIAONUM(28, "押镖任务", new CountTaskType()),
	OPEN_SERVICE_FACTIONPRAY(29, "帮派祈愿", new CountTaskType()),
	OPEN_SERVICE_FACTIONDONATION(30, "帮派捐助", new CountTaskType()),
	OPEN_SERVICE_FRIENDNUM(31, "好友数量", new CountTaskType()),
	OPEN_SERVICE_JOINCAMP(32, "加入阵营", new CountTaskType()),
	OPEN_SERVICE_CAMPWUXUN(33, "武勋值", new CountTaskType()),
	OPEN_SERVICE_SEVENDAYS(34, "七重天", new FairyDreamTaskType()),
	OPEN_SERVICE_DAILYFUBEN(35, "试炼副本", new CountTaskType()),
	OPEN_SERVICE_FACTIONSKILL1(36, "1级帮派技能", new FactionSkillFirstTaskType()),
	OPEN_SERVICE_FACTIONSKILL2(37, "2级帮派技能", new FactionSkillSecondTaskType()),
	OPEN_SERVICE_STARMONSTER1(38, "1星神魔乱舞", new StarMonsterFirstTaskType()),
	OPEN_SERVICE_STARMONSTER2(39, "2星神魔乱舞", new StarMonsterSecondTaskType()),
	OPEN_SERVICE_STARMONSTER3(40, "3星神魔乱舞", new StarMonsterThirdTaskType()),
	OPEN_SERVICE_MAINPLOT2(41, "2章主线剧情", new MissionSecondTaskType()),
	OPEN_SERVICE_MAINPLOT3(42, "3章主线剧情", new MissionThirdTaskType()),
	OPEN_SERVICE_MAINPLOT4(43, "4章主线剧情", new MissionFourthTaskType()),
	OPEN_SERVICE_MAINPLOT5(44, "5章主线剧情", new MissonFifthTaskType()),
	OPEN_SERVICE_MAINPLOT6(45, "6章主线剧情", new MissionSixthTaskType()),
	OPEN_SERVICE_CAMPDAYTASK(46, "阵营悬赏", new CountTaskType()),
	OPEN_SERVICE_ANSWER(47, "山海十问", new CountTaskType());

	private final int taskType;
	private final TaskType typeObj;

	/**
	 * The name argument is not stored; only the id and the handler are kept.
	 */
	TaskEnum(int taskType, String name, TaskType typeObj) {
		this.taskType = taskType;
		this.typeObj = typeObj;
		// Without this back-link, a handler's getTaskType and sendComplete would dereference a
		// null enum.
		typeObj.setTaskEnum(this);
	}

	public int getTaskType() {
		return taskType;
	}

	public TaskType getTypeObj() {
		return typeObj;
	}

	/**
	 * Linear scan over all constants; for example, 40 yields OPEN_SERVICE_STARMONSTER3, while an
	 * id with no constant, such as 0, yields null, which callers must handle.
	 */
	public static TaskEnum getTaskEnum(int type) {
		for (TaskEnum enumer : TaskEnum.values()) {
			if (enumer.taskType == type) {
				return enumer;
			}
		}
		return null;
	}
}
