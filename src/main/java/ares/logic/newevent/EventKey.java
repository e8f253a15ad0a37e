/*
 * String constants that name each event, used in Listener keys and in the Event fire methods; each
 * value equals its field name, and conditional keys are formed by appending to it.
 */
package ares.logic.newevent;

/**
 * 事件KEY
 * 
 *
 */
public class EventKey {
	/**
	 * Used only by TestEvent to exercise each listener form.
	 */
	public static final String TEST = "TEST";
	public static final String TEST2 = "TEST2";

	/**
	 * 灵兽升级，唯一ID
	 */
	public static final String PET_LEVEL_UP = "PET_LEVEL_UP";

	/**
	 * 玩家升级
	 */
	public static final String ROLE_LEVEL_UP = "ROLE_LEVEL_UP";

	/**
	 * 玩家最后上线时间
	 */
	public static final String ROLE_LAST_ONLINE = "ROLE_LAST_ONLINE";

	/**
	 * vip开通，唯一ID
	 */
	public static final String ROLE_VIP_OPEN = "ROLE_VIP_OPEN";

	/**
	 * vip权限到期
	 */
	public static final String ROLE_VIP_TIMEOUT = "ROLE_VIP_TIMEOUT";

	/**
	 * 角色竞技场排名变化
	 */
	public static final String ROLE_ARENA_RANK_CHANGE = "ROLE_ARENA_RANK_CHANGE";

	/**
	 * 加入阵营
	 */
	public static final String JOIN_CAMP = "JOIN_CAMP";

	/**
	 * 离开阵营
	 */
	public static final String LEAVE_CAMP = "LEAVE_CAMP";

	/**
	 * 完成成就，唯一ID
	 */
	public static final String FININSH_ACHIEVEMENT = "FININSH_ACHIEVEMENT";

	/**
	 * 完成任务，唯一ID
	 */
	public static final String TASK_COMPLETE = "TASK_COMPLETE";
}
