/*
 * Collects the integer message ids used by the guild code as compile-time constants. Each is a
 * static final int set from a literal, so Java copies the value into every class that uses it. A
 * number changed here takes effect only after those classes are recompiled.
 */
package ares.logic.faction;

public class FactionMsgID 
{

	/**
	 * The ids in this group are not contiguous. Most lie in 145003–145034, with 145021 and 145028
	 * absent, plus 145052, 145068–145070 and 145088. MSGID_LEAVE_MSG_2_OHTERS uses 160735.
	 */
	public final static int MSGID_ALL_FULL = 145003;
	public final static int MSGID_CREATE_LESS_LEVEL32 = 145004;
	public final static int MSGID_CREATE_NO_ENOUGH_MONEY = 145005;
	public final static int MSGID_CREATE_SUCCESS = 145006;
	public final static int MSGID_APPLY_LESS_LEVEL32 = 145007;
	public final static int MSGID_APPLYED = 145008;
	public final static int MSGID_APPLY_SUCCESS = 145009;
	public final static int MSGID_NO_FACTION = 145010;
	public final static int MSGID_FULL = 145011;
	public final static int MSGID_INVITATION_REJECT = 145012;
	public final static int MSGID_ISSUE_ONLY_MASTER = 145013;
	public final static int MSGID_ISSUE_NO_ENOUGH_MONEY = 145014;
	public final static int MSGID_CONTRIBUTE_MSG = 145015;
	public final static int MSGID_CONTRIBUTE_MSG_2_OHTERS = 145016;
	public final static int MSGID_CONTRIBUTE_NO_ENOUGH_MONEY = 145017;
	public final static int MSGID_SELF_OPERATION = 145018;
	public final static int MSGID_CONFIRM_FIRE = 145019;
	public final static int MSGID_HAS_VICE_MASTER = 145020;
	public final static int MSGID_CONFIRM_APPOINTMENT = 145022;
	public final static int MSGID_APPOINT = 145023;
	public final static int MSGID_COMMON_MEMBER = 145024;
	public final static int MSGID_INVALID_CHARATER = 145025;
	public final static int MSGID_CONFIRM_LEAVE = 145026;
	public final static int MSGID_LEAVE = 145027;
	public final static int MSGID_LEAVE_MSG_2_OHTERS = 160735;
	public final static int MSGID_MASTER_7DAYS_OFFLINE = 145029;
	public final static int MSGID_DISMISSED_TIP = 145030;
	public final static int MSGID_BUILD_TIP = 145031;
	public final static int MSGID_LEAVE_CONTRIBUTION_TIP = 145032;
	public final static int MSGID_TASK_REMVOE = 145033;
	public final static int MSGID_INVITATION = 145034;
	public final static int MSGID_SYSTEM_FRIEND_MESSAGE = 145052;
	public final static int MSGID_CREATOR_TIP = 145068;
	public final static int MSGID_WELCOME = 145069;
	public final static int MSGID_APPLY_FULL = 145070;
	public final static int MSGID_2_5_CHARS = 145088;
	
	/**
	 * The values in this group are 145078 to 145083, 145089, and 160685 for MSGID_CL_NO_FACTION.
	 * Code that looks them up cannot assume one numeric block.
	 */
	public static final int MSGID_CL_NO_FACTION = 160685; // 工会已经没有了。
	public static final int MSGID_CL_IN_TEAM = 145078; // 当前队伍中不全是同一工会的成员。
	public static final int MSGID_CL_NOT_FINISHED = 145079; // 队伍中其他人未完成该任务。
	public static final int MSGID_CL_ROLE_TASK_NUM_LIMITED = 145080; // 你今天已经完成了该任务，明天再来吧。
	public static final int MSGID_CL_USE_YUANBAO = 145081; // 是否消耗点卡齐刷所有任务？
	public static final int MSGID_CL_YUANBAO_LACK = 145082; // 没有那么多点卡了。
	public static final int MSGID_CL_TASK_NUM_LIMITED = 145083; // 您帮派的成员今天都已经做完了这个任务了。
	public static final int MSGID_CL_TASK_FINISHED = 145089;
}
