/*
 * Collects integer ids under three Chinese section headers, one each for mail, messages and
 * broadcasts; the class has no state or methods. No two constants share a value. Mail ids run from
 * 183 to 188, while message and broadcast ids interleave in the 162000 range, apart from
 * MSG_NO_TEAM at 163607.
 */
package ares.logic.activity.precross;

/**
 * Every field is a compile-time constant, so Java copies its value into the code that reads it.
 * Changing a number means recompiling those callers too.
 */
public class PreCrossMsgConst {

	// 邮件枚举 
	public final static int MAIL_SIGNUP_END					            = 183;
	/**
	 * Mail ids count up by one from MAIL_SIGNUP_END, ending with MAIL_GROUP_JUST_SELF at 188.
	 */
	public final static int MAIL_BEFORE_STAGE                           = 184;
	public final static int MAIL_STAGE_NO_AIM			                = 185;	
	public final static int MAIL_BE_KNOCK_OUT							= 186;
	public final static int MAIL_FINAL_WINNER							= 187;
	public final static int MAIL_GROUP_JUST_SELF                        = 188;		//组内只有一只队伍  那就自己轮空

	// 消息枚举 

	public final static int MSG_NO_TEAM					= 163607;
	/**
	 * After MSG_NO_TEAM, the message ids rise in declaration order but skip values. Check a new id
	 * against both this list and the broadcast list, because broadcast numbers fall between these.
	 */
	public final static int MSG_TEAM_ROLES_NUM			= 162032;
	public final static int MSG_ILLEGAL_CAMP	        = 162033;	
	public final static int MSG_SIGNUP_NOT_SAME_TEAM    = 162034;
	public final static int MSG_SIGNUP_CANADD_MAX_NUM	= 162035;
	public final static int MSG_MAX_SIGNUP_NUM	        = 162036;
	public final static int MSG_REFUSE_JOIN_TEAM	    = 162037;
	public final static int MSG_JOIN_TEAM_SUCC	        = 162038;
	public final static int MSG_CHALLENGE_TEAM_NOT_SAME = 162039;	//战报对方队伍成员不是同一队伍
	public final static int MSG_CHALLENGE_MIN_NUM		= 162040;	//战报对方队伍成员队员数量不足
	public final static int MSG_TEAM_NAME_USED			= 162041;	//队伍名称已被使用
	public final static int MSG_ILLEGA_NAME_CHAR		= 162042;	//队伍名称含有非法字符
	public final static int MSG_ILLEGAL_NAME_LENGTH	    = 162043;	//队伍名称设定的长度不合法
	public final static int MSG_NOT_LEADER_OPERATE	    = 162044;	//非队长不能进行操作
	public final static int MSG_LEADER_NO_CAMP	        = 162049;	//队长还没有阵法
	public final static int MSG_CHALLENGE_PROCESSING	= 162075;	//正在挑战对方队伍 请耐心等待
	public final static int MSG_SIGNUP_ALL_TEAM_ROLE	= 162093;	//报名时候选中的所有人都没组队
	public final static int MSG_LEADER_NO_TEAM	        = 162096;	//对方的队长无队
	public final static int MSG_PVP_MIN_ROLE_NUM	    = 162142;	//选中人数不足
	public final static int MSG_PVP_ALREADY_START	    = 162155;	//战斗已经开始了
	public final static int MSG_PVP_AIM_ABANDON	    	= 162156;	//对手弃赛了
	public final static int MSG_PVP_SELF_ABANDON	    = 162157;	//自己弃赛了
	public final static int MSG_PVP_BOTH_ABANDON	    = 162158;	//双方弃赛了
	public final static int MSG_PVP_NOT_LEADER_TEAM	    = 162196;	//选择队员时 选中的不是同一队伍
	public final static int MSG_PVP_NO_AIM_TEAM	    	= 162198;	//这场战斗的对方还没分出胜负

	// 广播消息枚举 
	public final static int BROADCAST_ON_PVP_BATTLE_READY               = 162153;
	/**
	 * Broadcast ids rise in declaration order with gaps. 162153 and 162154 sit just below the
	 * message ids 162155 to 162158, and 162159 sits just above them.
	 */
	public final static int BROADCAST_ON_PREPARE_START                  = 162154;
	public final static int BROADCAST_ON_PVP_BATTLE_REST                = 162159;
	public final static int BROADCAST_BEFORE_STAGE_START			    = 162185;	//下个阶段比赛即将开始
	public final static int BROADCAST_ON_STAGE_START			        = 162186;	//开始下个阶段比赛
	public final static int BROADCAST_ON_PVP_BATTLE_START               = 162187;
    public final static int BROADCAST_GROUP_MATCH_BATTLE_WIN			= 162188;  	//小组赛上任意一场战报胜利方广播
    public final static int BROADCAST_KNOCK_OUT_BATTLE_WIN			    = 162189;	//广播进入淘汰赛的队伍人数
    public final static int BROADCAST_SEMI_FINAL_BATTLE_WIN			    = 162190;	//广播进入半决赛的队伍人数
    public final static int BROADCAST_FINAL_BATTLE_WIN				    = 162191;	//广播进入决赛的队伍人数
	public final static int BROADCAST_ON_SIGNUP_END             		= 162192;
	public final static int BROADCAST_ON_GROUP_NO_AIM			     	= 162203;	//小组赛剩下一只队伍 直接进下一回合
	public final static int BROADCAST_ON_SEMIFINAL_NO_AIM            	= 162204;	//半决赛剩下一只队伍 直接进决赛
	public final static int BROADCAST_ON_FINAL_NO_AIM                 	= 162205;	//决赛剩下一只队伍
	public final static int BROADCAST_PVP_BOTH_ABANDON	    			= 162240;	//双方弃赛广播
	public final static int BROADCAST_PVP_AIM_ABANDON	    			= 162241;	//单方弃赛广播
	public final static int  BROADCAST_SIGNUP_DOING	    				= 162259;	//报名进行中
	/**
	 * At 162692, this is the highest broadcast id, well above the rest of the list.
	 */
	public final static int  BROADCAST_SIGNUP_DOING_NOCROSS	    		= 162692;	//报名进行中 活动跨服还没开始  报名人员只有本服
	
}
