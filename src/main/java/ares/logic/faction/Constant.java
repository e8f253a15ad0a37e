/*
 * Holds the shared constants for the faction and family logic: timing intervals, panel and
 * log-type codes, money-pool and item ids, map and NPC ids, position and authority labels, and the
 * numeric message ids used for notifications. Most members are static final primitives or strings
 * built from constant expressions, which Java copies into the classes that read them, so changing
 * a value requires recompiling those classes. Only three members need class initialization: prop,
 * loaded from the configuration manager under the key "family"; the shared nullList; and
 * notAllowedRemoveNpc, filled by the static block. Several groups reuse the same small integers;
 * for example, 1 is FACTION_MAIN, WEEK, FAMILY, CREATE_NEW_FACTION and CREATE_NEW_FAMILY. A value
 * therefore means something only together with the group it is compared against.
 */
package ares.logic.faction;

import ares.logic.main.ConfigManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

/**
 * Every member is static, so the class is used through its name and never needs an instance.
 */
public class Constant {
	/**
	 * This is read once, when Constant is first initialized. Reading the inlined primitive and
	 * string constants does not trigger that initialization; reading prop, nullList or
	 * notAllowedRemoveNpc does. The field is public and not final, so any code can replace the
	 * Properties object, and every later reader then sees the replacement.
	 */
	public static Properties prop = ConfigManager.getInstance().getPropConf(
			"family");

	/**
	 * 帮派家族状态检查时间间隔ms
	 */
	public static final int CHECK_TIME_SPACE = 10000;

	// / 资源管理设置面板标志
	public static final int FACTION_MAIN = 1;
	/**
	 * The panel flags run from FACTION_MAIN at 1 up to FACTION_SKILL at 7 with no repeats, so a
	 * panel number matches at most one of them.
	 */
	public static final int FACTION_STATUS = 2;
	/**
	 * The statistics panel flags are 3, 4 and 5. These are not the same numbers as the statistic
	 * kinds declared further down (WEEK 1, MOUNTH 2, SUM 0), so a panel flag cannot be passed
	 * where a statistic kind is expected.
	 */
	public static final int STATISTICS_WEEK = 3;
	public static final int STATISTICS_MONTH = 4;
	public static final int STATISTICS_SUM = 5;
	public static final int BUILD_DETAIL = 6;
	public static final int FACTION_SKILL = 7;

	public static final int FACTIONIDEX_KEY = 1;

	/**
	 * 帮派资金池ID
	 */
	public static final int FACTION_MONEY_BOX_TYPE = 1;
	/**
	 * 家族资金池ID
	 */
	public static final int FAMILY_MONEY_BOX_TYPE = 0;

	/**
	 * 家族资金日志次数变量
	 */
	public static final int FAMILY_MONEY_OPERATION = 4;
	/**
	 * 帮派资金日志次数变量
	 */
	public static final int FACTION_MONEY_OPERATION = 3;

	/**
	 * 帮派资金池物品ID
	 */
	public static final int FACTION_MONEY_BOX_ID = 36077;

	/**
	 * 家族资金池物品ID
	 */
	public static final int FAMILY_MONEY_BOX_ID = 36076;
	public static final int FAMILY_MONEY_BOX_BIND_ID = 36201;
	/**
	 * 封禁帮派公告的时间周期 1h
	 */
	public static final long BANNED_TALK_TIME_SPACE = 3600000;

	/**
	 * 副帮主晋升为帮主的入职时间 72h
	 */
	public static final long VICE_MASTER_ENTER_TIME_SPACE = 259200000;

	/**
	 * 家族主任标志
	 */
	public static final int FAMILY_MASTER_TITLE = 14;

	/**
	 * 家族副主任标志
	 */
	public static final int FAMILY_VICE_MASTER_TITLE = 15;

	/**
	 * 家族成员标志
	 */
	public static final int FAMILY_MEMBER_TITLE = 16;

	/**
	 * 周统计
	 */
	public static final int WEEK = 1;

	/**
	 * 月统计
	 */
	public static final int MOUNTH = 2;

	/**
	 * 总统计
	 */
	public static final int SUM = 0;

	/**
	 * 家族资金
	 */
	public static final int REASON_FAMILY_MONEY = 1;

	/**
	 * 家族威望
	 */
	public static final int REASON_FAMILY_POPULARITY = 2;

	/**
	 * 默认收取管理门派费用
	 */
	public static final int DEFAULT_FACTION_FEE_PAY = 50000;

	/**
	 * 默认家族资金
	 */
	public static final long DEFAULT_FAMILY_MONEY = 3000000;

	/**
	 * 帮派资金池默认值
	 */
	public static final int FACTION_MONEY_DEFAULT = 20000000;

	/**
	 * 帮派提升等级时资金池所需要增加的金额
	 */
	public static final int FACTION_MONEY_GROW = 10000000;

	/**
	 * 帮派威望最高值
	 */
	public static final int POPULARITY_MAX = 5000;
	/**
	 * 帮派威望的初始值
	 */
	public static final int POPULARITY_DEFAULT = 1000;

	/**
	 * 默认帮派管理费
	 */
	public static final int DEFAULT_FACTION_FEE = 200000;

	/**
	 * 帮派默认研究值
	 */
	public static final int DEFAULT_RESEARCH = 2000;

	/**
	 * 帮派默认研究值上限
	 */
	public static final int RESEARCH_TOTAL = 99999;

	/**
	 * 每日恢复的建设度s
	 */
	public static final int DEFAULT_REFRESH_RESOURCE = 50;

	/**
	 * 帮派建设初始值
	 */
	public static final int DEFAULT_TOTAL_RESOURCE = 300;

	/**
	 * 帮派建筑关闭的特殊等级
	 */
	public static final int FACTION_BUILD_CLOSE_DODE = -1;

	/**
	 * 聚义厅地图ID
	 */
	public static final int FACTION_JU_YI_TING_MAP = 1393;

	/**
	 * 帮派练功房地图ID
	 */
	public static final int FACTION_LIAN_GONG_FANG_MAP = 1394;
	/**
	 * 帮派工房所地图ID
	 */
	public static final int FACTION_GONG_FANG_SUO_MAP = 1395;
	/**
	 * 家族地图ID
	 */
	public static final int FAMILY_MAP = 1401;

	/**
	 * 帮主
	 */
	public static final String MASTER = "帮主";

	/**
	 * 副帮主
	 */
	public static final String VICE_MASTER = "副帮主";

	/**
	 * 左长老
	 */
	public static final String LEFT_ELDER = "左长老";

	/**
	 * 右长老
	 */
	public static final String RIGHT_ELDER = "右长老";

	/**
	 * 帮众
	 */
	public static final String COMMON = "帮众";

	/**
	 * 家族成员
	 */
	public static final String FAMILY_MEMBER = "族员";

	/**
	 * 帮派技能研究
	 */
	public static final String AUTHORITYSKILLRESEARCH = "技能研究";

	/**
	 * 帮派设置修炼
	 */
	public static final String AUTHORITYSETPRACTICE = "设置修炼";

	/**
	 * 帮派帮费收取
	 */
	public static final String AUTHORITYFEECHARGE = "帮费收取";

	/**
	 * 帮派清除拖欠
	 */
	public static final String AUTHORITYCLEARDEBT = "清除拖欠";

	/**
	 * 帮派设置奖励
	 */
	public static final String AUTHORITYSETAWARD = "发放奖励";

	/**
	 * 帮派设置建设
	 */
	public static final String AUTHORITYFACTIONBUILD = "帮派建设";

	/**
	 * 帮派任命
	 */
	public static final String AUTHORITYAPPOINT = "职位任命";

	/**
	 * 帮派开启BOSS
	 */
	public static final String AUTHORITYOPENBOSS = "Boss开启";

	/**
	 * 帮战竞标
	 */
	public static final String AUTHORITYBIDDING = "帮战竞标";

	/**
	 * 聚义厅
	 */
	public static final String JU_YI_TING = "聚义厅";

	/**
	 * 工坊所
	 */
	public static final String GONG_FANG_SUO = "工坊所";

	/**
	 * 练功房
	 */
	public static final String LIAN_GONG_FANG = "练功房";

	/**
	 * 配方类型：聚义厅
	 */
	public static final int JU_YI_TING_ID = 0;

	/**
	 * 配方类型：工坊所
	 */
	public static final int GONG_FANG_SUO_ID = 1;

	/**
	 * 配方类型：练功房
	 */
	public static final int LIAN_GONG_FANG_ID = 2;

	/**
	 * 是否是家族归属
	 */
	public static final int FAMILY = 1;

	/**
	 * 是否是帮派归属
	 */
	public static final int FACTION = 2;

	/**
	 * 医疗类2配方
	 */
	public static final int MEDICAL_2 = 1;

	/**
	 * 特产类配方
	 */
	public static final int SPECIAL_PRODUCTS = 2;

	/**
	 * 修炼类配方所需要的金额
	 */
	public static final long SET_PRODUCT_OPEN_NEED_MONEY = 50000;

	/**
	 * 家族经理
	 */
	public static final int FAMILY_MANAGER = 10057;

	/**
	 * 家族大夫
	 */
	public static final int FAMILY_DOCTOR = 10054;

	/**
	 * 家族长老
	 */
	public static final int FAMILY_ELDER = 10053;

	/**
	 * 特产商人
	 */
	public static final int FAMILY_SPECIAL_MERCHANT = 10055;

	/**
	 * 铁匠商人
	 */
	public static final int FAMILY_BLACKSMITH = 10056;

	/**
	 * 龙舟使者
	 */
	public static final int FAMILY_DRAGONBOAT_MESSENGER = 10052;

	/**
	 * 帮派厨夫
	 */
	public static final int FACTION_CHEFU = 10073;

	/**
	 * 帮派文书
	 */
	public static final int FACTION_WENSHU = 10074;

	/**
	 * 帮派经理
	 */
	public static final int FACTION_MANAGER = 10075;

	/**
	 * 帮派侍夜
	 */
	public static final int FACTION_SHIYE = 10076;

	/**
	 * 帮派教头
	 */
	public static final int FACTION_JIAOTOU = 10077;

	/**
	 * 帮派建设管理员
	 */
	public static final int FACTION_BUILD_MANAGER = 10078;

	/**
	 * 帮派 裙钗管事
	 */
	public static final int FACTION_WINGROOM_MANAGER = 10079;
	
	
	/**
	 * This id has no doc comment. Unlike FACTION_WENSHU and several family NPC ids, it is not in
	 * notAllowedRemoveNpc below.
	 */
	public static final int FACTION_SUMMON_CALLER = 10091;

	/**
	 * 帮派账房
	 */
	public static final int FACTION_ZHANG_FANG = 11596;

	/**
	 * 帮主标识
	 */
	public static final int MASTER_TITLE_ID = 14;

	/**
	 * 副帮主标识
	 */
	public static final int VMASTER_TITLE_ID = 15;

	/**
	 * 帮众标识
	 */
	public static final int MEMBER_TITLE_ID = 16;

	/**
	 * 医疗类1配方
	 */
	public static final int TREAT = 1;

	/**
	 * 医疗类2配方
	 */
	public static final int BYT_MEDICAL = 2;

	/**
	 * A single list instance is shared through this field. final fixes only the reference, not the
	 * contents: the ArrayList stays modifiable, and anything added to it would be seen by every
	 * reader of nullList.
	 */
	public static final List<String> nullList = new ArrayList<String>();

	// 帮派 家族message begin...
	public static final int FAMILY_MASTER_AGREE = 140885;
	/**
	 * Agreeing and refusing use two separate ids (140885 and 140884). A caller picks the reply by
	 * choosing the constant, not by passing a flag.
	 */
	public static final int FAMILY_MASTER_REFUSE = 140884;

	/**
	 * 离线标识
	 */
	public static final int OFFLINE_FLAG = 0;
	/**
	 * 上线标识
	 */
	public static final int ONLIINE_FLAG = 1;

	/**
	 * 没有家族族长
	 */
	public static final int NO_FAMILY_MASTER = 140264;

	/**
	 * 家族等级不够
	 */
	public static final int FAMILY_LEVEL_NOT_ENOUGH = 140265;

	/**
	 * 你已经有帮派，或者邀请的人已经有帮派
	 */
	public static final int HAVE_FACTION_ALREADY = 140266;

	/**
	 * 建立帮派，在线玩家必须达到3个以上
	 */
	public static final int NEED_ONLINES_NUM = 140267;

	/**
	 * 帮派名字不安全，请重新输入
	 */
	public static final int STRING_UNSAFE = 140268;

	/**
	 * 金钱不足，无法建立帮派
	 */
	public static final int MONEY_NOT_ENOUGH = 140269;

	// /// begin取消帮派任职msg

	/**
	 * 没有帮主
	 */
	public static final int NO_FACTION_MASTER = 140287;

	/**
	 * 今日已经弹劾过帮主，无法再次弹劾
	 */
	public static final int EXPEL_ALREADY_TODAY = 140286;

	/**
	 * 弹劾成功发送MSG TO帮主
	 */
	public static final int EXPEL_TO_MASTER_MSG = 140288;

	/**
	 * 弹劾成功发送MSG TO ALL
	 */
	public static final int EXPEL_TO_ALL_MSG = 140289;
	// ////end取消帮派任职msg

	// //begin 弹劾帮 msg

	/**
	 * 弹劾者无权限
	 */
	public static final int NONE_AUTHORITY = 140290;

	/**
	 * 被弹劾者职位太高，无法弹劾
	 */
	public static final int DES_ROLE_HIGH_LEVEL = 140291;

	/**
	 * msg to 弹劾帮主
	 */
	public static final int BANNED_TALK_TO_MASTER = 140292;

	/**
	 * msg to all
	 */
	public static final int BANNED_TALK_TO_ALL = 140293;

	/**
	 * msg to 被弹劾者
	 */
	public static final int BANNED_TALK_TO_DES = 140294;
	// //end 弹劾帮 msg

	// ///begin 帮派弹劾副帮主的msg

	/**
	 * 给帮主的msg 成功弹劾副帮主
	 */
	public static final int APPOINT_TALK_TO_MASTER = 140295;

	/**
	 * 给所有人的msg 成功弹劾副帮主
	 */
	public static final int APPOINT_TALK_TO_ALL = 140296;

	/**
	 * 给被弹劾者的msg 成功弹劾副帮主
	 */
	public static final int APPOINT_TALK_TO_DES = 140297;
	// ///end 帮派弹劾副帮主的msg

	// //begin 帮派任职
	/**
	 * 没有副帮主
	 */
	public static final int NONE_FACTION_VMASTER = 140298;

	/**
	 * 正式成员未达到rule，无法任职
	 */
	public static final int VMASTER_ENTER_NOT_ENOUGH = 140299;

	// ///end 帮派任职

	// ////begin 帮派逐出
	/**
	 * 逐出成功 msg to 帮主
	 */
	public static final int OUT_TALK_TO_MASTER = 140300;

	/**
	 * 逐出成功 msg to all
	 */
	public static final int OUT_TALK_TO_ALL = 140301;

	/**
	 * 逐出成功 msg to 被逐出者
	 */
	public static final int OUT_TALK_TO_DES = 140302;

	/**
	 * 普通帮众逐出成功 msg to all
	 */
	public static final int NORMAL_OUT_TALK_TO_ALL = 140303;

	/**
	 * 邀请者或者被邀请者已经有帮派 请求加入帮派时
	 */
	public static final int FAMILY_IN_FACTION_ALREADY = 140306;

	/**
	 * 拒绝加入帮派成功
	 */
	public static final int REFUSE_FACTION_SUCCESS = 140307;

	/**
	 * 无帮派附属建筑
	 */
	public static final int NONE_ATTACHS = 140314;

	/**
	 * 帮派建筑建设中，无法重新设置生产
	 */
	public static final int IS_BUILDING = 140325;

	/**
	 * 设置建筑成功 to master
	 */
	public static final int RESET_SUCCESS = 140326;

	/**
	 * 设置建筑成功 to all
	 */
	public static final int RESET_SUCCESS_TO_ALL = 140327;

	/**
	 * 帮派资金不足
	 */
	public static final int FACTION_MONEY_NOT_ENOUGH = 140316;

	/**
	 * 设置生产配方成功 to master
	 */
	public static final int SET_BUILD_SUCCESS = 140328;

	/**
	 * 设置生产配方成功 to all
	 */
	public static final int SET_BUILD_SUCCESS_TO_ALL = 140327;

	/**
	 * 变更帮派阵营成功 channel
	 */
	public static final int CHANGE_FACTION_AIM_SUCCESS = 140318;

	/**
	 * 变更帮派阵营成功 all msg
	 */
	public static final int CHANGE_FACTION_AIM_CHANNL = 140317;

	/**
	 * 移除帮派公告成功 to master
	 */
	public static final int REMOVE_BULLETIN_SUCCESS = 140322;

	/**
	 * 设置帮派公告成功 to master
	 */
	public static final int ADD_BULLETIN_SUCCESS_TO_MASTER = 140320;

	/**
	 * 设置帮派公告成功 to all
	 */
	public static final int ADD_BULLETIN_SUCCESS_TO_ALL = 140319;

	/**
	 * 发送邮件成功
	 */
	public static final int SEND_EMAIL_SUCCESS = 140323;

	/**
	 * 帮派建筑升级，等级不够
	 */
	public static final int UPLEVEL_BULLDLEVEL_NOT_ENOUGH = 140330;

	/**
	 * 帮派建筑升级，多余资金降落到0
	 */
	public static final int SURPLUS_MONEY_NOT_ENOUGH = 140331;

	/**
	 * 帮派威望不足升级失败
	 */
	public static final int POPULARITY_NOT_ENOUGH = 140332;

	/**
	 * 帮派建设升级成功，级别小于3，发送education、armory、library升级
	 */
	public static final int UPLEVEL_SUCCESS_TO_MASTER = 140333;

	/**
	 * 帮派建设升级成功，级别小于3，发送education、armory、library升级
	 */
	public static final int UPLEVEL_SUCCESS_TO_ALL = 140334;

	/**
	 * 帮派建设升级成功，级别3，发送education、armory、library升级，同时开cd
	 */
	public static final int LEVEL_3_SEND_MSG = 140335;

	/**
	 * 帮派管理费
	 */
	public static final int RESET_FACTION_FEE_SUCCESS = 140338;

	/**
	 * 已经领过奖励
	 */
	public static final int HAVE_REWARD_ALREADY = 140342;

	/**
	 * 帮费设置
	 */
	public static final int SET_FEE_SUCCESS = 140343;

	/**
	 * 请求收缴帮费
	 */
	public static final int CONFISCATE_FEE = 140346;

	/**
	 * 帮费为0
	 */
	public static final int NONE_FACTION_FEE = 140345;

	/**
	 * 清零帮费成功告知被受影响的人
	 */
	public static final int NONE_FEE_TO_DES = 140350;

	/**
	 * 奖励领取成功条件
	 */
	public static final int RECEIVE_ALREADY = 140353;

	/**
	 * 奖励领取成功msg 给target
	 */
	public static final int RECEIVE_TO_ROLE = 140351;

	/**
	 * 奖励领取成功msg 给all
	 */
	public static final int RECEIVE_TO_ALL = 140352;

	/**
	 * 已提交申请，请耐心等待结果
	 */
	public static final int REQUEST_CURRENT_ALREAD = 141059;

	/**
	 * 权限未开放
	 */
	public static final int NONE_AUTH = 140359;

	/**
	 * 已成年，无法再领取
	 */
	public static final int HAVE_AUTH_ARLREADY = 140356;

	/**
	 * 送权限
	 */
	public static final int SET_AUTH_SUCCESS_TOROLE = 140357;

	/**
	 * 送权限
	 */
	public static final int SET_AUTH_SUCCESS_TOALL = 140358;

	/**
	 * 取消权限成功msg to role
	 */
	public static final int DELETE_AUTH_SUCCESS_TOROLE = 140360;

	/**
	 * 取消权限成功msg to all
	 */
	public static final int DELETE_AUTH_SUCCESS_TOALL = 143661;

	/**
	 * 技能重复
	 */
	public static final int SKILL_IS_CURRENT = 140363;

	/**
	 * 设置技能成功 msg
	 */
	public static final int SET_SKILL_SUCCESS_TO_ROLE = 140364;

	/**
	 * 设置技能成功 msg
	 */
	public static final int SET_SKILL_SUCCESS_TO_ALL = 140365;

	/**
	 * 当前修炼已经完成，不用操作
	 */
	public static final int CURRENT_PRACTICE_IS_OPER = 140370;

	/**
	 * 打开帮派修炼，等级不够
	 */
	public static final int LEVEL_NOT_ENOUGH = 140371;

	/**
	 * 帮派重3级
	 */
	public static final int FACTION_LEVEL_2 = 140368;

	/**
	 * 帮派资金不足300w
	 */
	public static final int FACTION_MONEY_NOT_ENOUGH_300W = 140372;

	/**
	 * 开启crossbar
	 */
	public static final int OPEN_PRACTICE_TO_ROLE = 140373;

	/**
	 * 开启crossbar
	 */
	public static final int OPEN_PRACTICE_TO_ALL = 140374;

	/**
	 * 已经开启，请勿重复开启
	 */
	public static final int CLOSE_ALREADY = 140375;

	/**
	 * 关闭修炼修改成功 msg
	 */
	public static final int CLOSE_PRACTICE_TO_ROLE = 140376;

	/**
	 * 关闭修炼修改成功 msg
	 */
	public static final int CLOSE_PRACTICE_TO_ALL = 140377;

	
	//无权限加帮派
	public static final int NO_AUTH_JOIN_FACTION = 141175;
	
	
	/**
	 * 创建帮派成功
	 */
	public static final int CREATE_FACTION_SUCCESS_TO_ROLE = 140270;
	/**
	 * The creation messages take the consecutive ids 140270, 140271 and 140272. The suffixes
	 * TO_ROLE, TO_ALL and CHNALL separate the creator's notice, the notice to all, and the channel
	 * notice.
	 */
	public static final int CREATE_FACTION_SUCCESS_TO_ALL = 140271;
	public static final int CREATE_FACTION_SUCCESS_CHNALL = 140272;

    /**
     * 家族解散
     */
    public static final int BREAK_FAMILY_TO_ROLE = 140180;
    /**
     * Dissolution follows the same TO_ROLE / TO_ALL pattern with the adjacent ids 140180 and
     * 140181.
     */
    public static final int BREAK_FAMILY_TO_ALL = 140181;
	
	/**
	 * 家族由1级到2级消息
	 */
	public static final int LEVLE_2_ALLOWED_ELDER = 141333;
	/**
	 * @ 对方无阵营message
	 */
	public static final int TARGET_NO_CAMP = 170021;
	/**
	 * @ 对方阵营不同message
	 */
	public static final int TARGET_CAMP_DIFFERENT = 170022;
	/**
	 * @ 自己无阵营message
	 */
	public static final int SELF_NO_CAMP = 170023;
	/**
	 * @ 帮派阵营不同
	 */
	public static final int FACTION_CAMP_DIFFERNT = 170024;
	/**
	 * @ 创派无阵营
	 */
	public static final int CREATE_NO_CAMP = 170025;
	
	
	
	/**
	 * 直接增加的log标志(新建帮派)
	 */
	public static final int CREATE_NEW_FACTION = 1;
	
	/**
	 * 直接增加的log标志(帮派升级)
	 */
	public static final int FACTION_UP_LEVEL = 2;
	
	/**
	 * 直接增加的log标志(帮派降级)
	 */
	public static final int FACTION_DOWN_LEVEL = 3;
	
	/**
	 * 直接增加的log标志(帮主)
	 */
	public static final int NEW_FACTION_MASTER = 4;
	/**
	 * 直接增加的log标志(加入帮派)
	 */
	public static final int JOIN_FACTION = 5;
	/**
	 * 直接增加的log标志(离开帮派)
	 */
	public static final int LEAVE_FACTION = 6;
	/**
	 * 直接增加的log标志(建筑升级)
	 */
	public static final int BUILD_UP_LEVEL = 7;
	
	
	/**
	 * 直接增加的log标志(新建家族)
	 */
	public static final int CREATE_NEW_FAMILY = 1;
	
	/**
	 * 直接增加的log标志(家族升级)
	 */
	public static final int FAMILY_UP_LEVEL = 2;
	
	/**
	 * 直接增加的log标志(家族降级)
	 */
	public static final int FAMILY_DOWN_LEVEL = 3;
	
	/**
	 * 直接增加的log标志(族长)
	 */
	public static final int NEW_FAMILYMASTER = 4;
	/**
	 * 直接增加的log标志(加入家族)
	 */
	public static final int JOIN_FAMILY = 5;
	/**
	 * 直接增加的log标志(离开家族)
	 */
	public static final int LEAVE_FAMILY = 6;
	/**
	 * 直接增加的log标志(家族活动)
	 */
	public static final int ACTIVITY_FAMILY = 7;
	
	
	
	
	/**
	 * 阵法物品每天数量
	 */
	public static final int ZHENFA_ITEM_TIMES = 1;
	
	/**
	 * 家族boss id
	 */
	public static final int FAMILY_BOSS_ID = 11595;
	/**
	 * 帮派boss id
	 */
	public static final int FACTION_BOSS_ID = 11586;
	/**
	 * 帮派训练所
	 */
	public static final int FACTION_TRAIN = 11592;
	//进攻Boss activity id
	public static final int BOSS_ACT = 271;
	
	
	
	
	/**
	 * 指定物品为同步请求给帮派的帮贡
	 */
	public static final int CONTRIBUTE_ITEM = 2;
	
	/**
	 * The codes 0, 1 and 2 distinguish add, refresh and delete. They are declared as byte so they
	 * can be assigned to byte fields without a cast.
	 */
	public static final byte CONTRIBUTE_INFO_ADD = 0;
	public static final byte CONTRIBUTE_INFO_FRESH = 1;
	public static final byte CONTRIBUTE_INFO_DEL = 2;
	/**
	 * 协助每次加多少
	 */
	public static final int CONTRIBUTE_HELP_PER = 1;
	/**
	 * 发送给被协助者的邮件
	 */
	public static final int CONTRIBUTE_FINISH_MAIL = 191;
	/**
	 * 无帮贡
	 */
	public static final int CONTRIBUTE_TIPS_NO = 170066;
	
	/**
	 * 请求帮忙
	 */
	public static final int CONTRIBUTE_TIPS_ASK = 170063;
	
	/**
	 * 获得帮忙
	 */
	public static final int CONTRIBUTE_TIPS_GIVE = 170064;
	
	/**
	 * 别人已经给你帮贡了
	 */
	public static final int CONTRIBUTE_TIPS_ALREADY = 170065;

	/**
	 * 帮忙次数达到上限
	 */
	public static final int CONTRIBUTE_TIPS_HELP_MAX = 170068;
	/**
	 * Holds the ids of NPCs the code treats as not removable. It is a public, non-final static
	 * list filled once by the static block during class initialization. contains takes an Object:
	 * an int argument is boxed to Integer and matches by value, but a long argument is boxed to
	 * Long and matches nothing. Each lookup scans the list in order.
	 */
	public static List<Integer> notAllowedRemoveNpc = new ArrayList<>();
	static {
		// These five literals are the values of FAMILY_DRAGONBOAT_MESSENGER, FAMILY_ELDER,
		// FAMILY_DOCTOR, FAMILY_SPECIAL_MERCHANT and FAMILY_BLACKSMITH. They are written as
		// literals rather than the constants, so if one of those constants changes, this line must
		// be changed too.
		notAllowedRemoveNpc.add(10052);
		notAllowedRemoveNpc.add(10053);
		notAllowedRemoveNpc.add(10054);
		notAllowedRemoveNpc.add(10055);
		notAllowedRemoveNpc.add(10056);

		// 10074 is FACTION_WENSHU and 10057 is FAMILY_MANAGER. 10058, 10059 and 11603 have no
		// named constant in this class.
		notAllowedRemoveNpc.add(10074);
		notAllowedRemoveNpc.add(10055);
		notAllowedRemoveNpc.add(10056);
		notAllowedRemoveNpc.add(10057);
		notAllowedRemoveNpc.add(10058);
		notAllowedRemoveNpc.add(10059);
		notAllowedRemoveNpc.add(11603);

		// These four match FACTION_ZHANG_FANG, FAMILY_BOSS_ID, FACTION_BOSS_ID and FACTION_TRAIN.
		// As above, they are literals and must be kept in step with those constants by hand.
		notAllowedRemoveNpc.add(11596);// 账房
		notAllowedRemoveNpc.add(11595); // 家族boss
		notAllowedRemoveNpc.add(11586); // 帮派boss
		notAllowedRemoveNpc.add(11592); 
	}
	/**
	 * Impeachment periods in milliseconds, built as seconds × minutes × hours × days × 1000; for
	 * example, 7 days is 604,800,000. The product is evaluated in int and only then widened to
	 * long. The largest here, 10 days at 864,000,000, is below Integer.MAX_VALUE, but 25 days or
	 * more would overflow unless one factor is written as a long, such as 1000L.
	 */
	public static final long FACTION_MASTER_IMPEACH_START = 60 * 60 * 24 * 7 * 1000;
	/**
	 * The family periods are shorter than the faction ones: the start is 5 days (432,000,000 ms)
	 * instead of 7, and the end is 7 days instead of 10 (864,000,000 ms for factions).
	 */
	public static final long FAMILY_MASTER_IMPEACH_START = 60 * 60 * 24 * 5 * 1000;
	public static final long FACTION_MASTER_IMPEACH_END = 60 * 60 * 24 * 10 * 1000;
	public static final long FAMILY_MASTER_IMPEACH_END = 60 * 60 * 24 * 7 * 1000;
	/**
	 * The spacing is 3 days for factions (259,200,000 ms, the same value as
	 * VICE_MASTER_ENTER_TIME_SPACE) and 2 days for families (172,800,000 ms).
	 */
	public static final long FACTION_MASTER_IMPEACH_SPACE = 60 * 60 * 24 * 3 * 1000;
	public static final long FAMILY_MASTER_IMPEACH_SPACE = 60 * 60 * 24 * 2 * 1000;
}
