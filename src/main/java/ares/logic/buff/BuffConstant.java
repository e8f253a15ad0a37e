/*
 * Holds the int constants used across the buff logic: buff ids, clear types that decide when a
 * barrier buff is removed, and "father" buff type codes that group buffs. The int fields are
 * compile-time constants, so Java copies their values into the classes that read them, and a
 * changed value needs those classes recompiled. The round-end type array and the decision-buff
 * class name are instead set when this class initializes. The name is read from DecisionBuff.class
 * at that point, so it follows that class if it is renamed or moved.
 */
package ares.logic.buff;

import ares.logic.buff.continual.DecisionBuff;

/**
 * 战斗buff常量
 */
public class BuffConstant {
	/**
	 * 需要在战斗结束时立即清除的barrier buff清除类型
	 */
	public static final int CLEAR_TYPE_OUT_BATTLE = 0;
	
	/**
	 * 需要在离线时清除的barrier buff清除类型：
	 * 		离线时清除，服务器重启时计时也停止
	 */
	public static final int CLEAR_TYPE_OFFLINE = 1;
	
	/**
	 * 需要在离线时清除的barrier buff清除类型：
	 * 		离线时清除，服务器重启时计时不停止
	 */
	public static final int CLEAR_TYPE_OFFLINE_KEEP_TIMING = 2;
	
	/**
	 * 需要在离线时清除的barrier buff清除类型：
	 * 		离线时清除，服务器重启时计时停止
	 */
	public static final int CLEAR_TYPE_OFFLINE_STOP_TIMING = 3;
	
	/**
	 * 战斗中对战斗中buff添加人物上限数目的一类buff的清除类型
	 */
	public static final int CLEAR_TYPE_IN_BATTLE_BUFFED_AIMS = 7;
	
	/**
	 * 战斗中对人物进行一次行动的一类buff的清除类型
	 * 			现在有：清除中毒和流血的原身
	 */
	public static final int CLEAR_TYPE_IN_BATTLE_ACTED = 8;
	
	/**
	 * 战斗中被人物进行一次行动的一类buff的清除类型
	 * 			现在有：任务怪物中人物的流血和中毒
	 */
	public static final int CLEAR_TYPE_IN_BATTLE_BE_ACTED = 9;

	/** 战斗中在as_sys_spec_attack攻击命令，受到一次攻击之后清除对应buff的清除类型 **/
	public static final int CLEAR_TYPE_IN_BATTLE_ATTACK_ACTED = 10;
	
	/**
	 * buff id: 防主
	 */
	public static final int CONTINUAL_FANGZHU_BUFF = 500518;
	
	/**
	 * buff ID: 队形
	 */
	public static final int CONTINUAL_FORMATION = 500012;
	
	/**
	 * buff ID: 初始速度加成
	 */
	public static final int CONTINUAL_INIT_SPEED_BONUS = 500015;
	
	/**
	 * buff ID: 宠物状态-中毒
	 */
	public static final int CONTINUAL_PET_POISON = 500144;
	
	/** 鸡火buff id */
	public static final int CONTINUAL_JIHUO = 506036;
	
	/** 封印1，物理系魔法系各id一半 */
	public static final int CONTINUAL_SEAL_EFFECT = 506090;

    /**
     * 封印2
     */
	public static final int CONTINUAL_SEAL_PHY_MAGIC_SP = 500404;
    /**
     * 混乱
     */
	public static final int CONTINUAL_CHAOS = 500406;
    /**
     * 魔法攻击混乱
     */
	public static final int CONTINUAL_CHAOS_MAGIC = 500407;
	
	/**
	 * MP加成
	 */
	public static final int CONTINUAL_MORE_MP = 501039;

	/**
	 * 高级MP加成
	 */
	public static final int CONTINUAL_MORE_MP_GAOJI = 501040;
	
	/** 烟幕，影响阻挡意志 */
	public static final int SNEER_BUFF_ID = 502019;
	/**
	 * 主符
	 */
	public static final int CONTINUAL_ZHUFU = 503321;
	/**
	 * 天工破
	 */
	public static final int CONTINUAL_ADD_MAX_HP = 503322;

	/**
	 * 护盾: 减伤10%
	 */
	public static final int CONTINUAL_HUDUN = 500395;
	/**
	 * 护盾，反伤减伤10%
	 */
	public static final int CONTINUAL_HUDUN_FANSHANG = 500398;
	/**
	 * 护盾(reliveImmuneBuffData)，免疫特殊
	 */
	public static final int CONTINUAL_HUDUN_IMMUAL = 501037;
	/**
	 * 星玄护盾
	 */
	public static final int CONTINUAL_HUDUN_XINGXUAN = 500891;
	/**
	 * 神农降临-护盾
	 */
	public static final int CONTINUAL_HUDUN_SHENNONG = 500478;
	/**
	 * 守护：减伤1/3
	 */
	public static final int CONTINUAL_SHOUHU = 500396;
	/**
	 * 守护，不显示在前端buff列表中
	 */
	public static final int CONTINUAL_SHOUHU_NOSHOW = 500609;
	/**
	 * 圣佑: 减伤2/3
	 */
	public static final int CONTINUAL_SHENGYOU = 500397;

	/**
	 * buff id
	 * NOTE:
	 * 	死亡，这个buff不能因超时时间而结束。
	 * 	它只能在复活的时候，才能被“移除”，见下面CONTINUAL_SLEEP的注释。
	 */
	public static final int CONTINUAL_DEATH = 500033;
	
	/**
	 * buff id
	 * NOTE:
	 * 	昏睡，这个buff不能因超时时间而结束。
	 * 	它只能在解除的时候，才能被“移除”。例如小晶池和所有集火型技能。
	 */
	public static final int CONTINUAL_SLEEP = 500040;
		
	/**
	 * 攻击命令的普通攻击，在行动后从人物身上清除的buff
	 */
	public static final int CONTINUAL_SKILL_BASE_EFFECTS = 500058;
	
	/**
	 * 锁定状态
	 */
	public static final int CONTINUAL_PASSIVE_HIDDEN = 501009;
    /**
     * 非法外挂隐身侦测
     */
	public final static int CONTINUAL_DETECT_HIDDEN = 500500;
    /**
     * 高级侦测状态
     */
	public final static int CONTINUAL_DETECT_HIDDEN_GAOJI = 502035;
	/**
	 * 梦寂状态
	 */
	public static final int CONTINUAL_MENGJI = 502043;
	/**
	 * 鬼魂状态
	 */
	public static final int CONTINUAL_GHOST = 500080;
	
	/**
	 * 攻击命令的辅助技能，在行动后从人物身上清除的buff
	 */
	public static final int CONTINUAL_ASSIST_SKILL_EFFECTS = 500082;
	
	/**
	 * buff id
	 * 		休息后，玩家HP和MP增长。
	 */
	public static final int CONTINUAL_REST = 500087;
	
	/**
	 * buff id
	 * 		特殊药品任务自动吃药(这里没有规定在什么时候吃药和吃什么药)
	 */
	public static final int CONTINUAL_SPECIAL_PRODUCT_TASK = 500104;

	/**
	 * buff ID: 自体——金钢
	 */
	public static final int CONTINUAL_ZITAI_JINGANG = 500106;
	/**
	 * buff ID: 自体——修罗
	 */
	public static final int CONTINUAL_ZITAI_XIULUO = 500107;
	/**
	 * buff ID: 眩晕（先用这个buff保护三个自体状态不被移除）
	 */
	public static final int CONTINUAL_DIZZY = 502022;
	/**
	 * buff ID: 自体——罗刹
	 */
	public static final int CONTINUAL_ZITAI_LUOSHA = 500108;
	/**
	 * buff ID: 不动禅
	 */
	public static final int CONTINUAL_BU_DONG_CHAN = 500157;
	
	/** buff id: 随机恢复周围同学校的bouncer的修为3点。 */
	public static final int CONTINUAL_ENV_AUTOMN_IMMORTAL = 500160;
	
	/** buff ID: 同校反击 */
	public static final int CONTINUAL_SCHOOL_FANJI = 500030;
	
	/** buff ID：播放CG **/
	public static final int CONTINUAL_PLAY_CG = 506020;
	
	/**buff ID：天劳*/
	public static final int CONTINUAL_TIAN_LAO = 500042;
	
	/**buff ID：科举，不在执行科举命令中不能免疫*/
	public static final int CONTINUAL_KE_JU =500099;
	
	/**
	 * 人物中了封印经验丹的特殊buff，此技能的处理实现写进了buc_item_mon了
	 * 以后有需要另外的中了封印经验丹的逻辑都只需修改buc_item_mon里的相关处理函数
	 * 当封印结束后需要启动回收锁的类型
	 * buff ID：封印经验丹
	 */
	public static final int CONTINUAL_DEL_EXP =500333;
	

	
	
	/**
	 * 宠物中毒
	 */
	public static final int CONTINUAL_PET_POSION = 999999999;
	
	/**
	 * 人物中毒
	 * */
	public static final int CONTINUAL_ITEM_POSION = 500338;
	
	/**
	 * 主力打boss的人战场上获得的怒火buff
	 */
	public static final int BATTLE_FIELD_NUHUO_BUFF = 500519;
	/**
	 * 狂暴状态被角色普通攻击
	 */
	public static final int YAN_MU_WRONG_ATTACK = 500360;
	/**
	 *封印:被封印的目标在自身受到一次有效攻击后，封印不可被移除 
	 */	
	public static final int SEAL_ATTACK = 500399;
	/**
	 * 封印：被封印的目标在自身受到一次技能(绝招、辅助技能、攻击命令时候的攻击技能)后封印不可被移除
	 */
	public static final int SEAL_SKILL = 500400;	
	/**
	 * 封印：被封印的目标在自身受到一次特殊攻击后(邪月斩、血荒斩、夜魔斩等)封印不可被移除 
	 */
	public static final int SEAL_SPECIAL = 500401;
 	/**
 	 * 封印：被封印的目标在自身受到一次复活后解除封印
	 */
	public static final int SEAL_RELIVE = 500402;
	/**
	 * 封印:什么时候出现什么时候死
	 */
	public static final int SHI_SHEN_SHA_JUE = 999999;
	/**
	 * 封印：被封印的目标发动攻击一次后（普通攻击、攻击命令的攻击技能或辅助技能），封印解除
	 */
	public static final int SEAL_ATTACK_SKILL = 500403;
    /**
     * 封印，睡眠
     */
	public static final int SEAL_SLEEP = 500405;
	/**
	 * 被封印(返回1/3治疗量)
	 */
	public static final int SEAL_HEAL = 500055;
	
	/**
	 * 锁脉
	 */
	public static final int SEAL_SUOLIAN = 501021;
	
	/**
	 * 冰瞳
	 */
	public static final int SEAL_BINGDONG = 501022;
	
	/**
	 * 变形
	 */
	public static final int SEAL_BIANXING = 501023;
	
	/**
	 * 化身
	 */
	public static final int SEAL_HUNSHUI = 501024;
	
	 /**吸血buff*/
    public static final int KILL_XIXUE_BUFF = 502070;
    /**玩家每一轮开始后清空轮次内MISS数据*/
    public static final int ROUND_MISSDAMAGE_BUFF = 502074;
    
    /**
     * 变身buff
     */
    public static final int TransformBuffId = 506086; 
	/**
	 * 宠物在线被动技能
	 */
	public static final int CONTINUAL_PET_ONLINE_PASSIVE_SKILL = 500145;

	/**
	 * 生命连结
	 */
	public static final int INSTANT_LIFE_CONNECT_DAMGE = 510126;
	
    /**
     * 复活，因为地图区域产生的影响，比如，花雨，国战地图
     */
	public static final int INSTANT_RELIVE = 510100;

    /**
     * 复活，而不消除buff和titannium，因为地图区域产生的影响，比如，开封
     */
	public static final int INSTANT_NODEAD_RELIVE = 510117;

    /**
     * 复活，而消除buff，因为娱乐岛产生的影响，比如，摘星谷
     */
	public static final int INSTANT_DISPEL_RELIVE = 510120;
    /**
     * 加血，因为地图区域产生的影响，比如，开封
     */
	public static final int INSTANT_HEAL = 510024;
	/**
	 * 道具复活，分身体复活，黑车除外，因为地图区域产生的影响，比如，玄城天宫
	 */
	public static final int INSTANT_ITEM_RELIVE = 510046;

	/**
	 * 连击物理伤害，攻击技能，辅助技能，绝招练达+将影响通神
	 */
	public static final int INSTANT_COMBO_PHY_DAMAGE = 510013;

	/**
	 * 额外物理伤害，物魔双属类的攻击技能，辅助技能，绝招
	 */
	public static final int INSTANT_EXTRA_PHY_DAMAGE = 510014;
	

	/**
	 * 技能物理伤害，攻击技能，辅助技能，绝招
	 */
	public static final int INSTANT_SKILL_PHY_DAMAGE = 510015;

	/**
	 * 中毒
	 */
	public static final int INSTANT_POISON_DAMAGE = 510025;
	
	/**
	 * 驱散非法侦测buff
	 */
	public static final int INSTANT_QUSAN_DAMAGE = 510131;

	/**
	 * 获取目标信息
	 */
	public static final int INSTANT_GET_TARGET_INFO = 510054;
	
	/**
	 * 门派技能18：气剑天成，气新六格=三成魔法攻击
	 */
	public static final int FACTION_SKILL_BUFF = 500388;
	
	/**
	 * 宠物门派技能18：气剑天成，气新六格=三成魔法攻击
	 */
	public static final int FACTION_PETSKILL_BUFF = 500481;
	
	
	/** 战斗中，角色的隐身buff,人身之间有一种相互显性,水晶专用 **/
	public static final int XIAKE_XIAKEYUAN_BUFF=500393;
	
	
	/** 服务器发过来的buffid 加到一群怪物去 。这个技能用于随机加buff给一群怪 直到删除**/
	public static final int XIAKE_YINGLING_BUFF=500434;

	/**无敌清楚bufid**/
	public static final int XIAKE_PER_BUFF=500433;
	
	/**减速,破冰命中后使目标速度下降**/
	public static final int XIAKE_BREAK_BUFF=500449;
	
	/**破魔盖章，对之后的第一次物理秒杀免疫，否则盖章不消失。**/
	public static final int XIAKE_STAMP_BUFF=500525;
		
	/** 征的移动阻碍 **/
	public static final int XINGXUAN_XUNXIANYIN_BUFF=500895;
	
	/**纵横时，封印子女技能**/
	public static final int GUIGU_ZONGHENGFA_BUFF = 500456;
	
	/**
	 * 非异常状态持续BUFF类型
	 */
	public static final int TYPE_FATHER_CONTINUAL_UNNORMAL = 1;
	
	/**
	 * buff类型：HOT
	 */
	public static final int TYPE_FATHER_CONTINUAL_HOT = 21;
	
	/**
	 * buff类型：DOT
	 */
	public static final int TYPE_FATHER_CONTINUAL_DOT = 11;
	
	/**
	 * buff类型：神佑, 因为神佑的特殊性, 把神佑的异常buff从其他buff中单独隔离出来
	 */
	public static final int TYPE_FATHER_CONTINUAL_GOD = 22;
	
	/**
	 * buff类型：鬼逝
     *      这个buff，不会因时间超时而移除，因为本质上算异常状态，
     *      要不，脱离战斗时，无法通过查询buff数据表，去清除相应的buff。
	 */
	public static final int TYPE_FATHER_CONTINUAL_GHOST = 31;
	
	/**
	 * buff类型：中毒
	 */
	public static final int TYPE_FATHER_CONTINUAL_POISON = 111;
	
	/**
	 * 每一轮结束后，需要统一处理的BUFF的种类
	 */
	public static final int[] ROUND_END_PROCESS_BUFF_TYPES = new int[4];
	static {
		// The array has exactly four slots, fixed by new int[4]. Adding a fifth round-end type
		// means enlarging it, or this static block throws ArrayIndexOutOfBoundsException and the
		// class fails to initialize with ExceptionInInitializerError. Slot 0 holds the HOT type,
		// 21.
		ROUND_END_PROCESS_BUFF_TYPES[0] = TYPE_FATHER_CONTINUAL_HOT;
		// Slot 1 holds the DOT type, 11, so the array is not sorted by value; code that walks it
		// sees HOT before DOT.
		ROUND_END_PROCESS_BUFF_TYPES[1] = TYPE_FATHER_CONTINUAL_DOT;
		// Slot 2 holds the GOD type, 22, kept as its own father type apart from other buffs, per
		// its field comment.
		ROUND_END_PROCESS_BUFF_TYPES[2] = TYPE_FATHER_CONTINUAL_GOD;
		// Slot 3 holds the GHOST type, 31, which its field comment says is not removed on timeout.
		// This makes round-end handling the place it is dealt with in battle. The poison type 111
		// and the non-abnormal type 1 are not in the array.
		ROUND_END_PROCESS_BUFF_TYPES[3] = TYPE_FATHER_CONTINUAL_GHOST;
	}	
	
	/**
	 * 角色恢复hp的buffid
	 */
	public static final int ROLE_RECOVER_HP = 500009;
	
	/**
     * 角色恢复mp的buffid
     */
    public static final int ROLE_RECOVER_MP = 500010;
	/**
	 * 决斗专用，开始决斗后，此状态不可撤销只能证实血光亡命掉线或离线战斗，切记离线战斗也需将buff不可撤销
	 */
	public static final int CONTINUAL_DUEL = 999999;
	
	/** 决策buff名字*/
	public final static String DECISON_BUFF_CLASS_NAME = DecisionBuff.class.getName();
	/*********************************** buff end *************************************/
	
	/**
	 * 跳弹buff
	 *     NOTE: 这是一种特殊的buff，只在觅兽行中使用，
	 *  但是其buff数据却做在了as_data数据表中作为特殊的buff额外加在某些寻龙木箱怪物身上。
	 */
	public static final int JUMP_BUFF_ID = 500274;
	
	/** 跳弹技能回复buffid */
	public static final int JUMP_RESTORE_BUFF_ID = 500305;

	/** 宠物词缀buffid */
	public static final int PET_AFFIX_BUFF_ID = 500341;

	/**
	 * 破坏护盾
	 */
	public static final int CONTINUAL_PROTECT = 500362;
	
	/**
	 * 神力1
	 */
	public static final int CONTINUAL_HOLY_POWER = 500364;
	
	/**
	 * 神力2
	 */
	public static final int CONTINUAL_HOLY_POWER2 = 500401;
	
	/** 闪现buffid */
	public static final int PET_SHANXIAN_BUFF_ID = 500587;

	/**
	 * 围攻怪物被攻击命中次数buff的ID
	 */
	public static final int HITTED_COUNT_BUFF_ID = 501017;
	
	/**
	 * 死亡复活BUFFID 这个是人物在试练岛角色压力面板专属的
	 */
	public static final int DEAD_RELIVE_BUFF_ID = 501018;
	/**
	 * 阵营buffid 506022
	 */
	public static final int CAMP_OFFICE_BUFF_ID = 506022;
	
	/** 试练领域中护卫buffId -- 主角 */
	public static final int GUARDS_BATTLE_ROLE_BUFF = 506046;
	
	/** 试练领域中护卫buffId -- 怪物 */
	public static final int GUARDS_BATTLE_MOSTER_BUFF = 506047;
	
	/** 角色速度上限 **/
	public static final int PET_SPEED_UP = 500454;
	
	/** 虹羽化仙buffid*/
	public static final int GODWING_BUFF_ID = 500875;
	
	/** 爆怒buffid*/
	public static final int PET_DEFENDSTAR_BUFF_ID = 500546;
	/** 吾闻之制衡才强，吾闻之无防御出奇致胜buffid*/
	public static final int PET_DEFENDSTARSUIT_BUFF_ID = 500547;
	/** 称呼buffId */
	/** 手足情深 */
	public static final int SWORN_TOAST_1 = 506104;
	/** 情比骨肉 */
	public static final int SWORN_TOAST_2 = 506105;
	/** 心心相印 */
	public static final int SWORN_TOAST_3 = 506106;
	/** 刎颈之交 */
	public static final int SWORN_TOAST_4 = 506107;
	/** 天涯知己 */
	public static final int SWORN_TOAST_5 = 506108;
	
	/** 绘卷战斗结束收集 */
	public static final int DRAWING_COLLECTION = 506112;
	
	/** buff id: 天机·幻卷 */
	public static final int TIANJIREEL_BUFF_ID = 550658;
	
	/** buff id: 被戎 */
	public static final int BEISHI_BUFF_ID = 500497;
	
	/** 羁绊属性buff */
	public static final int RELATION_BUFF_TYPE_1 = 1;
	/**
	 * These two relation values, 1 and 2, are type codes under the relation-attribute comment
	 * above, not buff ids.
	 */
	public static final int RELATION_BUFF_TYPE_2 = 2;
	
	/** 穴位buffid*/
	public static final int ACUPOINT_BUFF_ID = 500534;
	/** 穴位套装buffid*/
	public static final int ACUPPINTSUIT_BUFF_ID = 500535;	

	/**
	 * A plain buff id constant with no doc comment of its own, used by name like the other ids.
	 */
	public static final int  YAOYIN_BUFF_ID = 500548; 
	
	/** 宠物—隐灵 技能属性*/
	public static final int PET_YINGLING_BUFF = 550667;
}
