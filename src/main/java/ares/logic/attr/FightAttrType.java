/*
 * Defines the integer codes that name each fight attribute: base stats, attack and defence, crit,
 * counter and rebound, element amendments, PvP and PvE modifiers and pet traits. The codes are
 * grouped by the section comments, not by value. The class also implements Marshal and Comparable
 * but has no instance state. Marshalling writes and reads nothing, every instance equals every
 * other, the hash is always 0 and comparison always returns 0. Callers therefore work with the
 * static constants, and an instance adds zero bytes to a stream.
 */
package ares.logic.attr;

import com.goldhuman.Common.Marshal.Marshal;
import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

/**
 * Holds only static final int codes. Each value is an id that must stay unique, because two
 * constants sharing a value could not be told apart by code that switches or looks up on them.
 */
public class FightAttrType implements Marshal, Comparable<FightAttrType> {
	//内含属性
	public final static int CONS = 10;// 体
	public final static int IQ = 20;// 魔
	public final static int STR = 30;// 力
	public final static int ENDU = 40;// 耐
	public final static int AGI = 50;// 敏
	//备注：以上基础属性不能动,有的地方需要10排序
	public final static int ATTACK = 80;// 物理攻击
	public final static int DEFEND = 100;// 物理防御
	public final static int HIT_RATE = 110;// 物理命中率
	public final static int DODGE_RATE = 120;// 闪避率
	public final static int SPEED = 130;// 速度
	public final static int MAX_HP = 140;// 气血
	public final static int MAX_MP = 150;// 魔法
	/**
	 * MAX_SP sits with the other pool sizes, but its code 1820 falls among the later ids, so
	 * declaration order is not value order.
	 */
	public final static int MAX_SP = 1820;// 怒气
	public final static int UNSEAL = 300; // 解封
	public final static int ENLIMIT = 620; // 耐力上限
	public final static int PFLIMIT = 630; // 体力上限
	//战斗属性
	public final static int MAGIC_ATTACK = 810;// 法术攻击
	public final static int MAGIC_DEF = 820;// 法术防御
	public final static int HEAL_EFFECT = 180;;// 治疗效果
	public final static int COMBO_ATTACK_RATE = 190;;// 连击率
	public final static int COMBO_ATTACK_COUNT = 200;;// 连击数
	public final static int EXTRA_ATTACK_RATE = 250;;// 追击率
	public final static int EXTRA_ATTACK_COUNT = 260;;// 追击数
	public final static int EXTRA_ATTACK_DEGREE = 1210;// 追击伤害
	
	public final static int PHYSIC_CRIT_RATE = 210;;// 物理暴击率
	public final static int PHYSIC_CRIT_PCT = 220;;// 物理暴击%
	public final static int ATTACK_BACK_RATE = 230;;// 反击几率
	public final static int ATTACK_BACK_COUNT = 240;;// 反击次数
	public final static int ATTACK_BACK_PCT = 880;;// 反击物理伤害%
	public final static int RETURN_HURT_RATE = 270;;// 反震几率
	public final static int RETURN_HURT_PCT = 280;;// 反震伤害%
	public final static int STEAL_HP_PCT = 870;;// 吸血百分比
	public final static int MAGIC_STEAL_HP_PCT = 980;;// 法术吸血
	public final static int POISON_RATE = 920;;// 中毒率(增加中毒概率的属性点数)
	public final static int PARRY_RATE = 890;;// 格挡率(降低对方物理命中概率的属性点数)
	public final static int MAGIC_CRIT_RATE = 400;;// 法术暴击率
	public final static int MAGIC_CRIT_PCT = 930;;// 法术暴击%
	
	/**
	 * Level codes pair with opposing anti-level codes. SEAL_LEVEL 1230 faces ANTI_SEAL_LEVEL 1240
	 * (+10), while the crit, counter and rebound levels 1250 to 1280 map to 1300 to 1330 (+50).
	 */
	public final static int SEAL_LEVEL = 1230;
	public final static int ANTI_SEAL_LEVEL = 1240;
	public final static int PHY_CRITC_LEVEL = 1250;
	public final static int MAGIC_CRITC_LEVEL = 1260;
	public final static int ATTACK_BACK_LEVEL = 1270;
	public final static int RETURN_HURT_LEVEL = 1280;
	public final static int ANTI_PHY_CRITC_LEVEL = 1300;
	public final static int ANTI_MAGIC_CRITC_LEVEL = 1310;
	public final static int ANTI_ATTACK_BACK_LEVEL = 1320;
	public final static int ANTI_RETURN_HURT_LEVEL = 1330;
	
	/**
	 * Each active amendment from 680 to 730 has a passive twin 60 higher, e.g. AMEND_WATER_ACTIVE
	 * 700 and AMEND_WATER_PASSIVE 760. The hidden-weapon pair (900/940) and the wood pair
	 * (1110/1120) use other offsets.
	 */
	public final static int AMEND_PHY_ACTIVE = 680; // 主动增强物理属性
	public final static int AMEND_NO_ELEMENT_ACTIVE = 690; // 主动增强无属性
	public final static int AMEND_WATER_ACTIVE = 700; // 主动增强水属性
	public final static int AMEND_FIRE_ACTIVE = 710; // 主动增强火属性
	public final static int AMEND_THUNDER_ACTIVE = 720; // 主动增强雷属性
	public final static int AMEND_EARTH_ACTIVE = 730; // 主动增强土属性
	public final static int AMEND_PHY_PASSIVE = 740; // 被动增强物理属性
	public final static int AMEND_NO_ELEMENT_PASSIVE = 750; // 被动增强无属性
	public final static int AMEND_WATER_PASSIVE = 760; // 被动增强水属性
	public final static int AMEND_FIRE_PASSIVE = 770; // 被动增强火属性
	public final static int AMEND_THUNDER_PASSIVE = 780; // 被动增强雷属性
	public final static int AMEND_EARTH_PASSIVE = 790; // 被动增强土属性
	public final static int AMEND_HIDDEN_WEAPON_ACTIVE = 900; // 主动攻击物理隐藏武器
	public final static int AMEND_HIDDEN_WEAPON_PASSIVE = 940; // 被动防御物理隐藏武器
	public final static int AMEND_WOOD_ACTIVE = 1110; // 主动攻击木属性
	public final static int AMEND_WOOD_PASSIVE = 1120; // 被动防御木属性

	// 吸收
	public final static int ABSORB_FIRE_ODDS = 350; // 火属性吸收几率
	public final static int ABSORB_WATER_ODDS = 360; // 水属性吸收几率
	public final static int ABSORB_EARTH_ODDS = 370; // 土属性吸收几率
	public final static int ABSORB_THUNDER_ODDS = 380; // 雷属性吸收几率
	public final static int ABSORB_WOOD_ODDS = 1130; // 木属性吸收几率

	public final static int MAGIC_HIT = 1390; // 法术命中
	public final static int MAGIC_DODGE = 1400; // 法术闪避

	//主动增强
	public final static int ATTACK_BOUNS = 1450; // 提升攻击
	public final static int MAGIC_ATTACK_BOUNS = 1460; // 提升法术攻击
	public final static int SEAL_BOUNS = 1470; // 提升封印
	public final static int DEF_BOUNS = 1480; // 提升防御
	public final static int MAGIC_DEF_BOUNS = 1490; // 提升法术防御
	public final static int UNSEAL_BOUNS = 1500; // 提升反封印
	
	// 生命 
	public final static int HEAL_RATE = 1550; // 加血几率
	public final static int HEAL_DEGREE = 1560; // 加血强度
	//属性相克
	public final static int EARTH = 1630; // 土
	public final static int WATER = 1640; // 水
    public final static int WIND = 1650; // 风
    public final static int FIRE = 1660; // 火
    
    /** PVP * 减免 */ 
    public final static int PVP_ATK_JIANMIAN = 1680; // PVP物理攻击衰减
    public final static int PVP_MAGIC_JIANMIAN = 1690; // PVP法术攻击衰减
    
    /** PVE *>减免 */
    public final static int PVE_ATK_JIANMIAN = 1700; // PVE物理攻击衰减
    public final static int PVE_MAGIC_JIANMIAN = 1710; // PVE法术攻击衰减
    
    /** PVP *%加强 */
    public final static int PVP_ATK_STRONG = 1720; // PVP物理攻击加强百分比
    public final static int PVP_MAGIC_STRONG = 1730; // PVP法术攻击加强百分比
    
    /** PVE *%加强  */
    public final static int PVE_ATK_STRONG = 1740; // PVE物理攻击加强百分比
    public final static int PVE_MAGIC_STRONG = 1750; // PVE法术攻击加强百分
    
    public final static int PET_ATK_JIANMIAN = 1760;     //宠物PVE攻击衰减属性 
    
    // 魔法反震
    public final static int MAGIC_RETURN_HURT_RATE = 1770; // 魔法反震几率
	public final static int MAGIC_RETURN_HURT_PER = 1780; // 魔法反震强度%
	public final static int HEAL_STRONG = 1800; // 治疗强度
    public final static int SKILL_POISON_RATE = 1810; // 技能毒命中
    
    public final static int IGNORE_DEF = 1830; // 破防
    public final static int IGNORE_MAGIC_DEF = 1840; // 破魔防
	public final static int HEALED_JIANMIAN = 1850; // 被治疗衰减
	public final static int HEALED_STRONG = 1860; // 被补血加强
	public final static int AMEND_HUDUN = 1870; // 提高护盾
	public final static int RUNAWAY_RATE = 1880; // 逃跑几率
	public final static int CATCHED_RATE = 1890; // 捕捉率
	// 伤害减免相关
	public final static int ANTI_PHYSIC_CRIT_RATE = 1900;
	public final static int	ANTI_MAGIC_CRIT_RATE = 1910;
	//一次攻击的命中数量
	public final static int HIT_NUM = 1920;
	
	// 物理闪避系数
	public final static int PHY_DAMAGE_DODGE = 1930;
	// 魔法闪避系数 
	public final static int MAG_DAMAGE_DODGE = 1940;
						
	// 伤害减免
	public final static int  DAMAGE_HUDUN_RATE = 1950 ;
                    
  	// 被治疗效果增强
  	public final static int HEALED_INSTANT = 1960;
	public final static int PHYSIC_CRITED_PCT = 1970;
	public final static int MAGIC_CRITED_PCT = 1980;
	
	//宠物洗髓
    public final static int PET_MAGIC_AIM_ADD1 = 3000;     //宠物洗髓法术命中属性 
    public final static int PET_ATTACK_AIM_ADD1 = 3010;     //宠物洗髓物理命中属性 
    public final static int PET_SHENYOU_ADD_MP= 3020;     //宠物神佑 增加蓝量 
    public final static int PET_JUXI_EFFECT = 3030;     //宠物聚息 物理 打死后率把自己的血加满的概率
    public final static int DECREASE_HEALED_JIANMIAN = 3040;	//降低被治疗衰减
    public final static int RELIVE_ADD_HP = 3050;    //  生命 复活时生命 +x%
    public final static int ADD_ATK_STRONG = 3060;   //  物理攻击加强+x%
    public final static int ADD_DEF_STRONG = 3070;   //  物理防御加强+x%
    public final static int RELIVE_ADD_MP = 3080;    //  复活时魔法+x%
    public final static int PET_JULING_EFFECT = 3090;     //宠物聚灵 物理 打死后率把自己的魔加满的概率
    public final static int XIAKE_ADD_SEAL_ROUND = 3100;     //侠客佩剑 封印成功增加的回合数
    public final static int DECREASE_SEALED_ROUND = 3110;     //宠物定魂 减少封印命中怪物的回合数
	
    /**
     * Always reports valid, as there are no fields to check.
     */
    public final boolean _validator_() {
		return true;
	}
	public FightAttrType(){
		
	}
	
	/**
	 * Writes no bytes and returns the same stream, so a FightAttrType takes no space in a
	 * marshalled message.
	 */
	@Override
	public OctetsStream marshal(OctetsStream os){
		return os;
	}
	@Override
	public OctetsStream unmarshal(OctetsStream os) throws MarshalException{
		return os;
	}
	
	/**
	 * With no instance fields, any two FightAttrType objects are equal, while null or another type
	 * fails the instanceof test.
	 */
	@Override
	public boolean equals(Object obj){
		if(obj == this) return true;
		if(obj instanceof FightAttrType){
			return true;
		}
		else{
			return false;
		}
	}

	@Override
	public int hashCode() {
		// A constant 0 keeps hashCode consistent with equals, since all instances are equal.
		int		hash = 0;
		return	hash;
	}
	@Override
	public String toString() {
		// Produces "()", because there are no fields to list.
		StringBuilder builder = new StringBuilder();
		builder.append("(");
		builder.append(")");
		return builder.toString();
	}
	@Override
	public int compareTo(FightAttrType obj) {
		// Always 0, so sorted collections treat every instance as the same element, which agrees
		// with equals.
		if(obj == this) return 0;
		int n = 0;
		return n;
	}
	
}
