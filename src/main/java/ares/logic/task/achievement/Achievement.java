/*
 * Base class for per-type achievement checks. A subclass gives its type code, a test for a
 * configured goal, and a login hook. handleEvent loads the role's writable achievement record and
 * runs beforeHandle. It then walks every configured goal of that type, marks each goal that is not
 * yet done and whose condition holds, and sends that goal's id to the role. Finally it returns
 * afterHandle. AchievementManager runs handleEvent inside a Procedure. The static type list drives
 * the login scan in AchievementRole.
 */
package ares.logic.task.achievement;

import ares.logic.event.Event;
import ares.logic.game.SchievementGoal;
import ares.logic.util.CommonUtil;

import java.util.ArrayList;
import java.util.List;

public abstract class Achievement {
	public static final int TYPE_FINISH_TASK = 1;// 完成任务
	public static final int TYPE_EQUIP_LVUP = 2;// 装备强化
	public static final int TYPE_ADDGEM_EQUIP = 3;// 装备镶嵌宝石
	public static final int TYPE_ZUOQI = 4;// 坐骑强化，等阶
	public static final int TYPE_JOIN_FACTION = 5;// 加入帮派
	public static final int TYPE_CHANNEL_MESSAGE = 6;// 聊天
	public static final int TYPE_FRIENDS = 7;// 好友
	public static final int TYPE_ACTIVITY = 8;// 活动
	public static final int TYPE_MALL_YUANBAO = 9;// 商城充元宝
	public static final int TYPE_FINISH_DREAM = 10;// 完成梦幻仙缘
	public static final int TYPE_TUDI_NUM = 11;// 收徒
	public static final int TYPE_QIXIA_NUM = 12;
	public static final int TYPE_QIXIA_BREAK = 13;// 突破
	public static final int TYPE_QIXIA_COLOR = 14;

	public static final int TYPE_USE_ITEM = 15;

	public static final int TYPE_GET_PET = 16;
	public static final int TYPE_GETPET_STAR = 17;
	public static final int TYPE_GETPET_QUALITY = 18;
	public static final int TYPE_GODEQUIP_PUT = 19; //神装镶嵌
	public static final int TYPE_GODEQUIP_QUALITY = 20;
	public static final int TYPE_ENGAGE = 21; //结婚
	public static final int TYPE_COLOR =22;
	public static final int TYPE_GODEQUIP_TURN = 23;
	public static final int TYPE_TUDI_CHUSHI = 24;
	public static final int TYPE_LINGFU_INLAY = 25; // 灵符镶嵌
	public static final int TYPE_LINGFU_PAGE_NUM = 26; // 灵符总页数
	public static final int TYPE_BUY_LINGFU = 27; // 购买灵符
	public static final int TYPE_LINGFU_FULL_LV = 28; // 灵符至满级

	/**
	 * The order of the static block below sets the order in which the login scan visits types. A
	 * new type constant must be added both here and in AchievementManager.getAchievement(int,
	 * long). If it is listed here but missing there, the factory returns null, and the login scan
	 * logs an error for that type.
	 */
	public static final List<Integer> allTypes = new ArrayList<Integer>();

	static {
		allTypes.add(TYPE_FINISH_TASK);
		allTypes.add(TYPE_EQUIP_LVUP);
		allTypes.add(TYPE_ADDGEM_EQUIP);
		allTypes.add(TYPE_ZUOQI);
		allTypes.add(TYPE_JOIN_FACTION);
		allTypes.add(TYPE_CHANNEL_MESSAGE);
		allTypes.add(TYPE_FRIENDS);
		allTypes.add(TYPE_ACTIVITY);
		allTypes.add(TYPE_MALL_YUANBAO);
		allTypes.add(TYPE_FINISH_DREAM);
		allTypes.add(TYPE_TUDI_NUM);
		allTypes.add(TYPE_QIXIA_NUM);
		allTypes.add(TYPE_QIXIA_BREAK);
		allTypes.add(TYPE_QIXIA_COLOR);
		allTypes.add(TYPE_USE_ITEM);
		allTypes.add(TYPE_GET_PET);
		allTypes.add(TYPE_GETPET_STAR);
		allTypes.add(TYPE_GETPET_QUALITY);

		allTypes.add(TYPE_GODEQUIP_PUT);
		allTypes.add(TYPE_GODEQUIP_QUALITY);
		allTypes.add(TYPE_ENGAGE);
		allTypes.add(TYPE_COLOR);
		allTypes.add(TYPE_GODEQUIP_TURN);

		allTypes.add(TYPE_TUDI_CHUSHI);
		allTypes.add(TYPE_LINGFU_INLAY);
		allTypes.add(TYPE_LINGFU_PAGE_NUM);
		allTypes.add(TYPE_BUY_LINGFU);
		allTypes.add(TYPE_LINGFU_FULL_LV);
	}

	public static List<Integer> getAllTypes() {
		return allTypes;
	}

	/**
	 * Set only by the Event constructor, so it is null for objects built from a role id.
	 * Subclasses that read it, such as ActiveAchievement.getActivityId, need the Event
	 * constructor.
	 */
	protected Event event;
	protected long roleId;

	/**
	 * Leaves roleId at 0 and event null.
	 */
	public Achievement() {
	}

	public Achievement(long roleId) {
		this.roleId = roleId;
	}

	public Achievement(Event event) {
		this.event = event;
		this.roleId = event.getRoleid();
	}

	public abstract int getType();

	/**
	 * Returns the manager's sorted goal list for getType(), or an empty list when no goal of that
	 * type is configured. In the empty case the loop in handleEvent does nothing.
	 */
	protected List<SchievementGoal> getAchievements() {
		return AchievementManager.getInstance().getAchievementsByType(
				getType());
	}

	public boolean handleEvent() {
		AchievementRole achievementRole = AchievementRole.getAchievementRole(
				roleId, false);
		// A false result from beforeHandle aborts before any goal is checked and becomes the
		// method's result.
		if (!beforeHandle(achievementRole)) {
			return false;
		}
		List<SchievementGoal> achievements = getAchievements();
		for (SchievementGoal config : achievements) {
			// Goals in state 1 or 2 are skipped, so each goal is marked and announced only once.
			if (achievementRole.isDone(config.id))
				continue;
			if (conditionOk(config, achievementRole)) {
				achievementRole.setCanGainAward(config.id);
				// One SAchievementInfo is sent per newly reached goal, so three goals reached by
				// one event produce three messages.
				SAchievementInfo send = new SAchievementInfo();
				send.achieveinfo.add(config.id);
				CommonUtil.sendProtocol(roleId, send);
			}
		}
		return afterHandle(achievementRole);
	}

	/**
	 * Default hook that lets processing continue. Subclasses override it to update stored counters
	 * before conditionOk reads them.
	 */
	public boolean beforeHandle(AchievementRole achievementRole) {

		return true;
	}

	public boolean afterHandle(AchievementRole achievementRole) {
		return true;
	}

	public abstract boolean conditionOk(SchievementGoal config,
			AchievementRole achievementRole);

	/**
	 * Called once per type during login by AchievementRole.loginSendAchievements.
	 */
	public abstract void online(AchievementRole achievementRole);
}
