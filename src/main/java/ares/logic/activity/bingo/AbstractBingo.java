/*
 * Defines the base for bingo tasks: each subclass reports one task type and decides whether one
 * configured task of that type is now complete. handleEvent first asks beforeHandle whether to go
 * on, then loads every SbingoActivity grouped under getTaskType from BingoEventHandler. It calls
 * finishTask on each config the role has not yet done and marks the config done when that returns
 * true. The result of afterHandle becomes the overall result.
 */
package ares.logic.activity.bingo;

import ares.logic.event.Event;
import ares.logic.yuanbao.SbingoActivity;

import java.util.List;

public abstract class AbstractBingo {

	// 任务类型
	public static final int TYPE_SCHOOL_TASK = 1;
	public static final int TYPE_INSTANCE_ZONE = 2;
	public static final int TYPE_NOON = 3;
	public static final int TYPE_CATCH_GHOST = 4;
	public static final int TYPE_NIGHT = 5;
	public static final int TYPE_GONGDE = 6;
	public static final int TYPE_ANSWER = 7;
	public static final int TYPE_CAIYUAN = 8;
	public static final int TYPE_TASK_CHAIN = 9;
	public static final int TYPE_SEAL_MONSTER = 10;
	public static final int TYPE_ARENA_STAR = 11;
	public static final int TYPE_FACTION_WEEK_TASK = 12;
	public static final int TYPE_QIXIA_BREAK = 13;
	public static final int TYPE_QIXING_FUMO = 14;
	public static final int TYPE_GOD_EQUIP = 15;
	public static final int TYPE_ARENA = 16;
	public static final int TYPE_PVP_WIN = 17;
	public static final int TYPE_STAR_MONSTER = 18;
	public static final int TYPE_STAR_MONSTER_BOX = 19;
	public static final int TYPE_SPVP_ONE = 20;
	public static final int TYPE_SPVP_THREE = 21;
	public static final int TYPE_SPVP_FIVE = 22;
	// 参加一场帮派战
	public static final int TYPE_FACTION_BATTLE = 23;
	// 完成一次破天崔任务
	public static final int TYPE_POTIANCUI = 24;
	// 完成一次洛阳产任务
	public static final int TYPE_LUOYANGCAHN = 25;
	// 完成一次藏宝图任务
	public static final int TYPE_CANGBAOTU = 26;
	// 使用触发任务所需的道具次数
	public static final int TYPE_TASK_CHAIN_ASSITITEM = 27;
	// 完成一次七侠传任务
	public static final int TYPE_QIXIAZHUAN = 28;
	//发红包
	public static final int TYPE_FACTION_HONGBAO = 29;
	//寻宝
	public static final int TYPE_TREASURE_HUNT = 31;
	//押镖
	public static final int TYPE_YABIAO = 32;
	//请魔术师
	public static final int TYPE_MAGICIAN = 33;
	//帮抢
	public static final int TYPE_FACTION_MONEY_STEAL = 34;
	//抽取卷轴
	public static final int TYPE_ZHAOMUJUANZHOU = 35;
	//喂养帮派神兽
	public static final int TYPE_FACTION_ANIMAL = 36;
	//送花
	public static final int TYPE_GIVE_FLOWER = 37;
	//使用武王迷集
	public static final int TYPE_WUWANG = 38;
	//给别人点赞
	public static final int TYPE_DIANZAN = 39;
	

	/**
	 * Set by the Event and long constructors; the no-arg constructor leaves it 0 and event null,
	 * and the long constructor also leaves event null.
	 */
	protected long roleid;
	protected Event event;
	
	public AbstractBingo(){}

	public AbstractBingo(Event event) {
		this.event = event;
		this.roleid = event.getRoleid();
	}
	
	public AbstractBingo(long roleid) {
		this.roleid = roleid;
	}


	/**
	 * Must match the type value of SbingoActivity rows, since it is the key into the config groups
	 * built by BingoEventHandler.initConfig; a type with no rows gives an empty list, so
	 * handleEvent only runs the two hooks.
	 */
	public abstract int getTaskType();

	public boolean handleEvent(BingoRole holidayRole) {
		if (!beforeHandle(holidayRole)) {
			return false;
		}
		List<SbingoActivity> holidays = getHoliday();
		for (SbingoActivity conf : holidays) {
			// A config already marked done is not checked again, so later events cannot complete
			// it twice.
			if (holidayRole.isTaskDone(conf.getId())) {
				continue;
			}
			if (finishTask(holidayRole, conf)) {
				holidayRole.setTaskDone(conf.getId());
			}
		}
		return afterHandle(holidayRole);
	}

	private List<SbingoActivity> getHoliday() {
		return BingoEventHandler.getInstance().getBingoByType(getTaskType());
	}

	/**
	 * 前处理，返回false则不处理任务
	 */
	public boolean beforeHandle(BingoRole holidayRole) {
		return true;
	}
	
	/**
	 * 后处理，返回值作为整个处理的结果
	 */
	public boolean afterHandle(BingoRole holidayRole) {
		return true;
	}

	/**
	 * Returning true makes handleEvent record conf's id as done on holidayRole; returning false
	 * leaves it open for a later event.
	 */
	public abstract boolean finishTask(BingoRole holidayRole, SbingoActivity conf);

}
