/*
 * Holds the integer codes the skill logic compares against: skill categories, battle skill kinds
 * and passive modes, buff target selection modes, and fixed skill ids for schools, pets,
 * companions and mounts. It also holds effect-kind codes and pet skill sub-types. Skill ids follow
 * the digit layout that SkillManager takes apart: the id divided by 100 is an acupoint id, and
 * that divided by 100 again is the school. The static block at the end fills the two shared
 * collections once, when the class loads: the petHunYinSkill list, and the map from each basic
 * skill id to the fighter kinds allowed to use it.
 */
package ares.logic.skill;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SkillConstant {
	// 角色职业技能
	public static final int TYPE_ROLE_OTHER_SKILL      = 10;
	public static final int TYPE_ROLE_SCHOOL_SKILL     = 1;
	public static final int TYPE_PET_BATTLE_SKILL      = 2; // 宠物战斗技能
	public static final int TYPE_ROLE_ASSIST_SKILL     = 3; // 辅助技
	public static final int TYPE_ROLE_SPECIAL_SKILL    = 4; // 特殊技能
	public static final int TYPE_XIAKE_BATTLE_SKILL    = 5; // 幻化卡召唤技
	public static final int TYPE_ROLE_COUPLE_SKILL     = 7; 
	
	/**
	 * By the SkillManager digit rules this is acupoint 1106 and school 11, the same school as the
	 * 1107xx group below.
	 */
	public static final int  ZHEJIAN_SUMMON_SKILL		= 110603;
	
	
	/**
	 * Four ids that share acupoint 1107 (school 11) and differ only in the last two digits, 01 to
	 * 04, which SkillManager.getAcupoint returns as 1 to 4.
	 */
	public static final int LING_OPEN_SKILL_ZHEJIAN = 110701;
	public static final int LING_OPEN_SKILL_ZHEJIAN1 = 110702;
	public static final int LING_OPEN_SKILL_ZHEJIAN2 = 110703;
	public static final int LING_OPEN_SKILL_ZHEJIAN3 = 110704;// 霹雳（近战流）、春草（法术流）、冰心（治疗流）、流云（辅助流）

	/**
	 * Same layout under acupoint 1407, school 14. The last two digits line up one to one with the
	 * 1107xx group above.
	 */
	public static final int LING_OPEN_SKILL_JIYAOJUE = 140701;
	public static final int LING_OPEN_SKILL_JIYAOJUE1 = 140702;
	public static final int LING_OPEN_SKILL_JIYAOJUE2 = 140703;
	public static final int LING_OPEN_SKILL_JIYAOJUE3 = 140704;// 梨花（近战流）、春闺（法术流）、春华（治疗流）、清风（辅助流）


	/**
	 * 战斗技能类型
	 */
	public static final int BATTLE_SKILL_TYPE_OTHERS = 0;
	/**
	 * Skill kind codes 0 to 9. The single and multi variants of physical, magic and heal sit side
	 * by side, odd for single and even for multi.
	 */
	public static final int BATTLE_SKILL_TYPE_SINGLE_PHY = 1;        // 单体物理攻击技能
	public static final int BATTLE_SKILL_TYPE_MULTI_PHY = 2;         // 多体物理攻击技能
	public static final int BATTLE_SKILL_TYPE_SINGLE_MAGIC = 3;      // 单体法术攻击技能
	public static final int BATTLE_SKILL_TYPE_MULTI_MAGIC = 4;      // 多体法术攻击技能
	public static final int BATTLE_SKILL_TYPE_SINGLE_HEAL = 5;     // 单体治疗技能
	public static final int BATTLE_SKILL_TYPE_MULTI_HEAL = 6;      // 多体治疗技能
	public static final int BATTLE_SKILL_TYPE_HELPFUL = 7;             //增益技能
	public static final int BATTLE_SKILL_TYPE_CONTROL = 8;              //控制技能
	public static final int BATTLE_SKILL_TYPE_CTRL_ATTACK = 9;          //控制攻击技能
	/**
	 * Passive mode codes reuse 0, 1 and 2, the same values as BATTLE_SKILL_TYPE_OTHERS, SINGLE_PHY
	 * and MULTI_PHY. A value must therefore be read against the field it was stored in to tell
	 * which set it belongs to.
	 */
	public static final int BATTLE_SKILL_TYPE_PASSIVE_NO  = 0;      //非被动技能
	public static final int BATTLE_SKILL_TYPE_PASSIVE_ONLINE = 1;  //上线自动激活被动技能
	public static final int BATTLE_SKILL_TYPE_PASSIVE_BATTLE = 2; //战斗中自动激活被动技能

	/**
	 * buff选取目标类型
	 */
	public static final int BUFF_TARGET_TYPE_SINGLE_ORINGIN             = 0;
	public static final int BUFF_TARGET_TYPE_ENERMY_DIFF                = 1;//地方不同目标
	public static final int BUFF_TARGET_TYPE_ENERMY_SINGLE_DIFF = 2;
	public static final int BUFF_TARGET_TYPE_ENERMY_SINGLE              = 3;
	public static final int BUFF_TARGET_TYPE_SELF                       = 4;
	public static final int BUFF_TARGET_TYPE_FRIEND_DIFF                = 5;
	public static final int BUFF_TARGET_TYPE_SAME_MAIN_BUFF    = 6;
	public static final int BUFF_TARGET_TYPE_LEFT_RIGHT    = 7;//左,右队伍
	public static final int BUFF_TARGET_TYPE_FRIEND_EXCEPT_ME    = 8;//除去己方角色选择的剩余队员
	public static final int BUFF_TARGET_TYPE_FRONT_BEHIND    = 9;//前,后排
	public static final int BUFF_TARGET_TYPE_AROUND    = 10;//距离cri,上下左右各一个单位
	public static final int BUFF_TARGET_TYPE_LINE    = 11;//cri所在的x轴或y轴上所有单位
	public static final int BUFF_TARGET_TYPE_FIELD_HOST_DIFF = 12;//战场主人
	public static final int BUFF_TARGET_TYPE_FIELD_GHEST_DIFF = 13;//战场客人
	public static final int BUFF_TARGET_TYPE_FIELD_ALL_EXCEPT_ME = 14;//cri除外的战场所有单位
	public static final int BUFF_TARGET_TYPE_BEHIND = 15;	//己方第2排所有单位
	public static final int BUFF_TARGET_TYPE_ENERMY_SINGLE_RANDOM  = 16; // 己方随机1个目标
	public static final int BUFF_TARGET_TYPE_ENERMY_RANDOM  = 18; // 地方随机x个目标
	public static final int BUFF_TARGET_TYPE_ENERMY_HP_MIN  = 19; // 地方血量最少x个目标
	public static final int BUFF_TARGET_TYPE_FRIEND_HP_MIN  = 20; // 己方血量最少x个目标（含自己）
	public static final int BUFF_TARGET_TYPE_FRIEND_PET_OWNER  = 21; // 召唤兽主人
	public static final int BUFF_TARGET_TYPE_FRIEND_RANDOM  = 22; // 己方随机x个目标
	public static final int BUFF_TARGET_TYPE_FRIEND_FUMIAN_BUFF  = 23; // 地方应用buff的负面数量

	/**
	 * 战场触发类技能(和优先级)
	 */
	public static final int       SPECIAL_SKILL_BAO_NU   = 400015;
	/**
	 * Field-triggered skill ids, numbered consecutively from 400015 to 400018.
	 */
	public static final int       SPECIAL_SKILL_FEN_NU   = 400016;
	public static final int       SPECIAL_SKILL_ZHUAN_ZHU   = 400017; //专注:本次战斗会增加怒气，提示是第xx回合发动了专注，并在头像下方增加专注回合数，多余5回合平砍
	public static final int       BATTLE_EQUEP_SKILL_SHENYOU   = 400018; //神佑

	public static final int BATTLE_SKILL_YANLUOSUSHENG = 400106;	//闫罗宿生

	//坐骑相题技能
	public static final int ZUOQI_SKILL_DECREASE_MP_CONSUME1 = 600001;
	/**
	 * Mount skill ids, three consecutive values starting at 600001.
	 */
	public static final int ZUOQI_SKILL_DECREASE_MP_CONSUME2 = 600002;
	public static final int ZUOQI_SKILL_DECREASE_MP_CONSUME3 = 600003;
	/**
	 * Filled once by the static block. A basic skill id that was never put, such as
	 * BATTLE_SKILL_BASIC_MAGIC_ATTACK (100002), gives null from get, so callers need a null check
	 * before reading the flags.
	 */
	public static final Map<Integer, BasicSkillBelongs> basicSkillUsers = new HashMap<Integer, BasicSkillBelongs>();


	/**
	 * Immutable record of which fighter kinds (role, pet or monster) may use a basic skill. The
	 * flags are final and set only through the constructor.
	 */
	public static class BasicSkillBelongs {
		private final boolean belongToRole;
		private final boolean belongToPet;

		private final boolean belongToMonster;



		/**
		 * Package-private, so only code in ares.logic.skill, such as the static block below, can
		 * create entries.
		 */
		BasicSkillBelongs(boolean belongToRole, boolean belongToPet,boolean belongToMonster) {
			super();
			this.belongToRole = belongToRole;
			this.belongToPet = belongToPet;
			this.belongToMonster =  belongToMonster;
		}

		public boolean isBelongToRole() {
			return belongToRole;
		}

		public boolean isBelongToPet() {
			return belongToPet;
		}

		public boolean isBelongToMonster() {
			return belongToMonster;
		}
	}

	/**
	 * Fixed ids of the basic actions. 100001 is also the fallback SkillManager returns whenever it
	 * cannot find a more specific plain attack.
	 */
	public static final int BATTLE_SKILL_BASIC_ATTACK = 100001; 			// 普通攻击，技能ID是固定的
	public static final int BATTLE_SKILL_BASIC_MAGIC_ATTACK = 100002; 			// 法术攻击，技能ID是固定的
	public static final int BATTLE_SKILL_BASIC_CTRL_ATTACK = 100003; 		// 食指打月
	public static final int BATTLE_SKILL_BASIC_CHAOS_ATTACK = 100004;	// 六道轮回
	public static final int BATTLE_SKILL_BASIC_USE_ITEM = 100005;			// 使用物品
	public static final int BATTLE_SKILL_BASIC_WU_SHUANG = 100007;			// 胭脂血舞（霄汉）
	public static final int BATTLE_SKILL_BASIC_LONG_FIST = 100008;			// 胭脂血舞（龙在天）

	public static final int SWEAR_LAREN_SKILL = 700004; //拉仁的bufffID
	// 宠物技能
	public static final int   BATTLE_PET_ANTI_GHOST_FIRST   = 9999999;
	public static final int   BATTLE_PET_GHOST_FIRST        = 9999999;   //舞步流行
	public static final int   BATTLE_PET_JIANREN            = 9999999;   //剑刃（65级）
	public static final int   BATTLE_PET_FUCHOU             = 9999999;   //复仇
	public static final int   BATTLE_PET_MEIHUOHUAFEN             = 9999999;   //美惑花粉
	public static final int   BATTLE_PET_DUPI               = 99999999;   //毒泥
	public static final int   BATTLE_PET_DUZHUJIANYA        = 999999;    //毒蛛尖牙
	public static final int   BATTLE_PET_SLEEP               = 9999999;  //睡眠
	
	public static final int       BATTLE_PET_QINGXIN					 = 241041;   //情悸
	
	public static final int   BATTLE_PET_SHANXIAN       = 220001;        //闪现
	public static final int   BATTLE_PET_LIANJI_JINENG  = 200214;		 //连击
	public static final int   BATTLE_PET_XUANWU         = 200249;        //玄武
	public static final int   BATTLE_PET_ZHUIJI_JINENG = 999999;	//追击    攻击的人为唯一目标   追击单数攻击同样
	public static final int   BATTLE_PET_SKILL_SHENYOU  = 200237;		 //战斗中使用神佑
	public static final int   BATTLE_PET_SKILL_SHENYOU_1  = 999999;   //被攻击回合数*15%抵挡伤害
	public static final int   BATTLE_PET_SKILL_SHENYOU_2  = 999999;  //30%几率使用神佑
	
	public static final int   BATTLE_PET_MAGIC_SHOCK_FIRST  = 200208; // 法术验神
	
	public static final int   BATTLE_PET_SKILL_RELIVE_TO_HUDUN  = 200242;	//赠盾
	
	public static final int   BATTLE_PET_SKILL_SUMMON_ACT_END  = 200238;	// 召唤兽行动结束
	
	public static final int   BATTLE_PET_SKILL_HP_PCT_DAMAGE  = 200245;	// 百分比伤害
	
	public static final int   BATTLE_PET_SKILL_YAOYINHUNGUI = 200247;	//妖音-魂归

	/**
	 * Ten HUNYINSKILL ids that are not in numeric order. The list below holds them in name order
	 * _1 to _10, not sorted by value.
	 */
	public static final int   BATTLE_PET_SKILL_HUNYINSKILL_1 = 200226;	//魂印技能1
	public static final int   BATTLE_PET_SKILL_HUNYINSKILL_2 = 200234;	//魂印技能2
	public static final int   BATTLE_PET_SKILL_HUNYINSKILL_3 = 200216;	//魂印技能3
	public static final int   BATTLE_PET_SKILL_HUNYINSKILL_4 = 200223;	//魂印技能4
	public static final int   BATTLE_PET_SKILL_HUNYINSKILL_5 = 200228;	//魂印技能5
	public static final int   BATTLE_PET_SKILL_HUNYINSKILL_6 = 200240;	//魂印技能6
	public static final int   BATTLE_PET_SKILL_HUNYINSKILL_7 = 200239;	//魂印技能7
	public static final int   BATTLE_PET_SKILL_HUNYINSKILL_8 = 200224;	//魂印技能8
	public static final int   BATTLE_PET_SKILL_HUNYINSKILL_9 = 200248;	//魂印技能9
	public static final int   BATTLE_PET_SKILL_HUNYINSKILL_10 = 200252;  //魂印技能10
	/**
	 * ArrayList filled in the static block. contains() is a linear scan over its ten entries, and
	 * index 0 is BATTLE_PET_SKILL_HUNYINSKILL_1 (200226).
	 */
	public static final List<Integer> petHunYinSkill = new ArrayList<Integer>(); // 魂印技能，技能属性共用；处理效果各异；

	// 侠客技能
	public static final int BATTLE_XIAKE_BIDINGBAOJI = 500401; //必定暴击
	public static final int BATTLE_XIAKE_DUPI        = 501504; //侠客毒皮
	public static final int BATTLE_XIAKE_SHENYOU     = 500905; //侠客神佑
	public static final int BATTLE_XIAKE_SHENYOU_1   = 503804; //侠客神佑
	public static final int BATTLE_XIAKE_RELIVE_TO_HUDUN = 500303; //死亡护盾
	public static final int BATTLE_XIAKE_DIWEI = 503304;//非死亡状态命中+10%
	public static final int BATTLE_XIAKE_ADD_MAX_HP = 503205;
	public static final int BATTLE_SKILL_RELIVE_TO_ZHUFU    = 503203; //侠客凤凰
	public static final int BATTLE_XIAKE_THREE_BIDINGBAOJI   = 503404; //三分钟必定暴击
	public static final int BATTLE_XIAKE_RIXINGYINYAO1	=	500203;
	public static final int BATTLE_XIAKE_RIXINGYINYAO2	=	500903;
	public static final int BATTLE_XIAKE_RIXINGYINYAO3	=	500907;
	public static final int BATTLE_XIAKE_RIXINGYINYAO4	=	503202;

	//书生特殊技能
	public static final int BATTLE_SKILL_HEAL_TO_HUDUN = 160502;
	public static final int BATTLE_SKILL_NINE_SKY = 120204;
	public static final int BATTLE_SKILL_RELIVE_TO_HUDUN = 160404;
	public static final int BATTLE_SKILL_WUSHUIJINGXIE_DISPEL = 9999999;

	//盘古挂饰技能
	public static final int BATTLE_SKILL_RENZHEJIANAI_ZHILIAO_1  = 140301;
	public static final int BATTLE_SKILL_RENZHEJIANAI_ZHILIAO_2  = 140303;
	public static final int BATTLE_SKILL_RENZHEJIANAI_ZHILIAO_3  = 140304;
	public static final int BATTLE_SKILL_MEIYINGZHUIHUN_1        = 130302;
	public static final int BATTLE_SKILL_RENZHEJIANAI_ZHILIAO_4  = 140302;


	//晴雪挂饰技能
	public static final int BATTLE_SKILL_XINGXUAN_SINGLE  = 120402;
	public static final int BATTLE_SKILL_XINGXUAN_SINGLE_ADD_HUDUN = 120406;
	//神农挂饰技能
	public static final int BATTLE_SKILL_TIANSHU_SHIXINZHOU  = 150404;
	//星璇技能
	public static final int BATTLE_SKILL_XINGXUAN_YINXIANZHUAN1  = 120701;
	public static final int BATTLE_SKILL_XINGXUAN_YINXIANZHUAN2  = 120702;
	public static final int BATTLE_SKILL_XINGXUAN_YINXIANZHUAN3  = 120703;
	public static final int BATTLE_SKILL_XINGXUAN_YINXIANZHUAN4  = 120704;
	//天殊技能
	public static final int BATTLE_SKILL_TIANSHU_BAGUAZHEN1  = 150701;
	public static final int BATTLE_SKILL_TIANSHU_BAGUAZHEN2  = 150702;
	public static final int BATTLE_SKILL_TIANSHU_BAGUAZHEN3  = 150703;
	public static final int BATTLE_SKILL_TIANSHU_BAGUAZHEN4  = 150704;
	//神农技能
	public static final int BATTLE_SKILL_SHENNONG_QIANKUNYU1  = 160701;
	public static final int BATTLE_SKILL_SHENNONG_QIANKUNYU2  = 160702;
	public static final int BATTLE_SKILL_SHENNONG_QIANKUNYU3  = 160703;
	public static final int BATTLE_SKILL_SHENNONG_QIANKUNYU4  = 160704;


	/**
	 * Small effect-kind codes, numbered separately from the skill ids. Every value in this run and
	 * the next is distinct, between 1 and 23.
	 */
	public static final int PET_DEAD_RELIVE = 1;
	public static final int HUDUN_AFTER_RELIVE = 5;
	public static final int HEAL_AFTER_DISPEL = 6;


	public static final int MAGIC_SKILL_ADD_DAMAGE = 8;
	public static final int MAGIC_SKILL_SUB_DAMAGE = 9;
	public static final int MAGIC_SKILL_HP_PCT = 10;
	public static final int MAGIC_SKILL_MAGICATTACK_PCT = 11;
	public static final int PHYDAMAGE_SKILL_ADD_DAMAGE = 12;
	public static final int PET_SKILL_HUDUN_AFTER_RELIVE = 13;
	public static final int PET_SKILL_HP_PCT_BUFF = 15;
	public static final int PET_SKILL_BUFF_TO_ROUND = 16;
	public static final int XINGXUAN_SKILL_ADD_DAMAGE_PCT = 17;
	public static final int XINGXUAN_SKIIL_ADD_DAMAGE_JS = 18;
	public static final int SHENNONG_SKIIL_HEAL_CIRT = 19;
	public static final int TIANSHU_SKIIL_ADD_SP_PCT = 20;
	public static final int PET_SKILL_HUDUN_AFTER_KILL_ROUND = 21;
	public static final int PET_SKILL_HUDUN_AFTER_KILL = 22;

	public static final int PHYDAMAGE_SKILL_ADD_DAMAGE_RATE = 23;



	/**
	 * 宠物技能子类型
	 */
	public static final int PET_SKILL_SUB_TYPE_LOW = 0;
	/**
	 * Pet skill sub-type codes. 2 is not assigned, so a value of 2 matches none of them.
	 */
	public static final int PET_SKILL_SUB_TYPE_HIGH = 1;
	public static final int PET_SKILL_SUB_TYPE_SUPER = 3;
	public static final int PET_SKILL_SUB_TYPE_APPER = 4;


	static {
		// Added in name order _1 to _10, which fixes each id's index in the list. This block runs
		// once at class load, after the collections declared above exist; Java rejects these reads
		// if those declarations are moved below the block.
		petHunYinSkill.add(BATTLE_PET_SKILL_HUNYINSKILL_1);
		petHunYinSkill.add(BATTLE_PET_SKILL_HUNYINSKILL_2);
		petHunYinSkill.add(BATTLE_PET_SKILL_HUNYINSKILL_3);
		petHunYinSkill.add(BATTLE_PET_SKILL_HUNYINSKILL_4);
		petHunYinSkill.add(BATTLE_PET_SKILL_HUNYINSKILL_5);
		petHunYinSkill.add(BATTLE_PET_SKILL_HUNYINSKILL_6);
		petHunYinSkill.add(BATTLE_PET_SKILL_HUNYINSKILL_7);
		petHunYinSkill.add(BATTLE_PET_SKILL_HUNYINSKILL_8);
		petHunYinSkill.add(BATTLE_PET_SKILL_HUNYINSKILL_9);
		petHunYinSkill.add(BATTLE_PET_SKILL_HUNYINSKILL_10);

		/// 角色普通攻击
		basicSkillUsers.put(BATTLE_SKILL_BASIC_ATTACK, new BasicSkillBelongs(true,true,true));

		/// 怪物减速攻击
		basicSkillUsers.put(BATTLE_SKILL_BASIC_CTRL_ATTACK, new BasicSkillBelongs(true,true,true));

		/// 怪物六道轮回
		basicSkillUsers.put(BATTLE_SKILL_BASIC_CHAOS_ATTACK, new BasicSkillBelongs(true,true,true));


		/// 角色使用物品
		basicSkillUsers.put(BATTLE_SKILL_BASIC_USE_ITEM, new BasicSkillBelongs(true,true,false));


		// 胭脂血舞（霄汉）
		basicSkillUsers.put(BATTLE_SKILL_BASIC_WU_SHUANG, new BasicSkillBelongs(true,false,true));
		// 胭脂血舞（龙在天）
		basicSkillUsers.put(BATTLE_SKILL_BASIC_LONG_FIST, new BasicSkillBelongs(true,false,true));
	}


}
