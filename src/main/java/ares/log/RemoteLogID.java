/*
 * Declares fixed int identifiers for kinds of remote log entries, for any class that refers to
 * them. As interface fields, each is implicitly public, static and final, so it is a compile-time
 * constant copied into the classes that use it. The values are unique and rise in declaration
 * order, with gaps between them.
 */
package ares.log;

public interface RemoteLogID {
	/**
	 * ROLELOGIN1, ROLELOGOUT1 and CREATEROLE1 (4, 5, 6) are separate from ROLELOGIN, ROLELOGOUT
	 * and CREATEROLE (177, 178, 179), so callers must pick the right group.
	 */
	public final static int ROLELOGIN1 = 4;
	public final static int ROLELOGOUT1 = 5;
	public final static int CREATEROLE1 = 6;
	public final static int FORBIDUSER_LOCK = 8;
	public final static int FORBIDUSER_UNLOCK = 9;
	public final static int UPGRADE = 10;
	public final static int SHOP_TRADE = 13;
	public final static int CONSUME_ITEM = 16;
	public final static int TASK_ACCEPT = 18;
	public final static int TASK_ABORT = 19;
	public final static int TASK_DONE = 20;
	public final static int CASHORDER = 28;
	public final static int CASHDEAL = 29;
	public final static int DEPOT_PUT = 50;
	public final static int DEPOT_GET = 51;
	public final static int KILLBYROLE= 53;
	public final static int TEAM_CREATE = 54;
	public final static int TEAM_DISBAND = 55;
	public final static int TEAM_JOIN = 56;
	public final static int TEAM_LEAVE = 57;
	public final static int CHAT_NORMAL = 61;
	public final static int CHAT_TEAM = 62;
	public final static int CHAT_WORLD = 64;
	public final static int EQUIP_INSERT = 71;
	public final static int FACTION_CREATE = 74;
	//单人组队地图副本
	public final static int SINGLETEAM_MAPCOPY_OPEN = 79;
	public final static int SINGLETEAM_MAPCOPY_CLOSE = 80;
	public final static int GMOPERATE = 88;
	public final static int MONEY_CHANGE = 89;
	public final static int EXP_CHANGE = 90;
	
	/**
	 * ONLINEUSER1 is 91 while ONLINEUSER is 184; the two are not interchangeable.
	 */
	public final static int ONLINEUSER1 = 91;
	
	//取出暂离奖励
	public final static int TEAM_OUT = 96;
	//暂离后回归
	public final static int TEAM_BACK = 97;
	public final static int TEAM_CHANGELEADER = 98;
	
	public final static int PETADDSKILL = 107;	// 宠物学习技能
	/**
	 * Written as static final rather than final static; in an interface both declare the same kind
	 * of constant.
	 */
	public static final int PETREROYAL = 112;		// 宠物洗炼
	//在线礼包
	public final static int ONLINE_GIFT = 115;
	//单人地图副本
	public final static int SINGLEROLE_MAPCOPY_OPEN = 132;
	public final static int SINGLEROLE_MAPCOPY_CLOSE = 133;
	//点券
	public final static int CASH_CHANGE = 137;
	public final static int CHAT_FACTION = 138;//公会
	public final static int CHAT_FAMILY = 139;//家族
	public final static int CHAT_VIP = 140;
	public final static int CHAT_FRIEND = 141;
	//屏蔽词
	public final static int BANWORD = 145;
	//新手卡
	public final static int NOVICE_CARD = 146;
	//制造物品
	public final static int CREATE_ITEM = 147;
	//消耗宠物
	public final static int PET_CONSUME = 148;
	//添加宠物
	public final static int PET_ADD = 149;
	//找回物品成功
	public final static int GETBACK_ITEM = 152;
	//重新加载xml文件
	public final static int RELOADFILE = 156;
	//重新加载模块
	public final static int RELOADMODULE = 157;
	
	public final static int HUOYUEADD=161;
	public final static int HUOYUEREWARD=162;
	
	public final static int OBHUODONG2=165;
	
	//以下日志系统
	public final static int ROLEINFO=176;
	public final static int ROLELOGIN=177;
	public final static int ROLELOGOUT=178;
	public final static int CREATEROLE=179;
	public final static int LEVELUP=180;
	public final static int ADDCASH=181;
	public final static int ADDYUANBAO=182;
	public final static int COSTYUANBAO=183;
	public final static int ONLINEUSER=184;
	public final static int LEV_RANK=187;//排行榜
	public final static int PET_RANK=188;//排行榜
	public final static int MERCENARY_RANK=189;//排行榜
	public final static int POWER_RANK=190;//排行榜
	public final static int FAMILY_RANK=191;//家族排行榜
	public final static int ZHENYING_XDH_RANK=192;//阵营THD排行
	public final static int ZHENYING_QST_RANK=193;//阵营QT排行
	public final static int RONGYU_CHANGE=194;//荣誉值改变
	public final static int SHENGYU_CHANGE=195;//生魂改变
	//追踪宠物日志
	public final static int GETPET=196;//获得宠物日志 注意：所有获得宠物的地方都要打GETPET
	public final static int LOSTPET=197;//失去宠物日志 注意:所有失去宠物的地方都要打LOSTPET
	public final static int TILI_CHANGE=198;
	//追踪积分
	public final static int JIFEN_CHANGE=199;
	//追踪法门寺等活动快速组队系统
	public final static int FASTTEAM_ROLEINFO=211;
	public final static int FASTTEAM_QUEUEINFO=212;
	public final static int FASTTEAM_QUEUEINFODATA=213;
	//在线领取银票
	public final static int ADDYINPIAO = 214;
	//消耗银票日志
	public final static int COSTYINPIAO = 215;
}
