/*
 * Lists integer codes for effects that change attributes, as public compile-time constants; the
 * class itself has no fields. Most codes are an AttrType code plus 1 (the _ABL entry) or plus 2
 * (the _PCT entry), so the base is the value with its last digit set to 0, as in HP 60 giving
 * HP_ABL 61 and HP_PCT 62. Some entries, such as OPERATOR through OPERATE_ID, have no AttrType
 * base. Serialization, equality, ordering and toString all ignore the constants and treat every
 * instance alike.
 */
package ares.logic.attr;

import com.goldhuman.Common.Marshal.Marshal;
import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class EffectType implements Marshal, Comparable<EffectType>
{
	/**
	 * Entries come in _ABL/_PCT pairs one apart, but some have only an _ABL, such as PET_LIFE_ABL
	 * 461 or the ABSORB_*_ODDS_ABL group.
	 */
	public static final int	CONS_ABL						= 11;
	public static final int	CONS_PCT						= 12;
	public static final int	IQ_ABL							= 21;
	public static final int	IQ_PCT							= 22;
	public static final int	STR_ABL							= 31;
	public static final int	STR_PCT							= 32;
	public static final int	ENDU_ABL						= 41;
	public static final int	ENDU_PCT						= 42;
	public static final int	AGI_ABL							= 51;
	public static final int	AGI_PCT							= 52;
	public static final int	HP_ABL							= 61;
	public static final int	HP_PCT							= 62;
	public static final int	MP_ABL							= 71;
	public static final int	MP_PCT							= 72;
	/**
	 * DAMAGE_ABL and DAMAGE_PCT take ATTACK's base 80 from AttrType, so the pairing goes by value,
	 * not by name.
	 */
	public static final int	DAMAGE_ABL						= 81;
	public static final int	DAMAGE_PCT						= 82;

	public static final int	DEFEND_ABL						= 101;
	public static final int	DEFEND_PCT						= 102;
	public static final int	HIT_RATE_ABL					= 111;
	public static final int	HIT_RATE_PCT					= 112;
	public static final int	DODGE_RATE_ABL					= 121;
	public static final int	DODGE_RATE_PCT					= 122;
	public static final int	SPEED_ABL						= 131;
	public static final int	SPEED_PCT						= 132;
	public static final int	MAX_HP_ABL						= 141;
	public static final int	MAX_HP_PCT						= 142;
	public static final int	MAX_MP_ABL						= 151;
	public static final int	MAX_MP_PCT						= 152;

	/**
	 * UP_LIMITED_HP_ABL and UP_LIMITED_HP_PCT use base 160, not AttrType's UP_LIMITED_HP of 640.
	 */
	public static final int	UP_LIMITED_HP_ABL				= 161;
	public static final int	UP_LIMITED_HP_PCT				= 162;
	public static final int	SP_ABL							= 171;
	public static final int	SP_PCT							= 172;
	public static final int	HEAL_EFFECT_ABL					= 181;
	public static final int	HEAL_EFFECT_PCT					= 182;

	public static final int	MAX_SP_ABL						= 1821;
	public static final int	MAX_SP_PCT						= 1822;

	public static final int	PET_LIFE_ABL					= 461;
	/**
	 * PET_LOYALTY_ABL 511 sits on base 510, not on AttrType's PET_LOYALTY 2050.
	 */
	public static final int	PET_LOYALTY_ABL					= 511;

	public static final int	PET_ATTACK_APT_ABL				= 541;
	public static final int	PET_DEFEND_APT_ABL				= 551;
	public static final int	PET_PHYFORCE_APT_ABL			= 561;
	public static final int	PET_MAGIC_APT_ABL				= 571;
	public static final int	PET_SPEED_APT_ABL				= 581;
	public static final int	PET_DODGE_APT_ABL				= 591;
	public static final int	ENLIMIT_ABL						= 621;
	public static final int	PFLIMIT_ABL						= 631;
	public static final int	MAGIC_ATTACK_ABL				= 811;
	public static final int	MAGIC_ATTACK_PCT				= 812;
	public static final int	MAGIC_DEF_ABL					= 821;
	public static final int	MAGIC_DEF_PCT					= 822;
	public static final int	WOUND_ABL						= 841;
	public static final int	WOUND_PCT						= 842;
	/**
	 * From here the declaration order stops following value order (191 comes after 842), so scan
	 * every value before picking a new one; none of the values in this class repeat.
	 */
	public static final int	COMBO_ATTACK_RATE_ABL			= 191;
	public static final int	COMBO_ATTACK_RATE_PCT			= 192;
	public static final int	COMBO_ATTACK_COUNT_ABL			= 201;
	public static final int	COMBO_ATTACK_COUNT_PCT			= 202;
	public static final int	EXTRA_ATTACK_RATE_ABL			= 251;
	public static final int	EXTRA_ATTACK_RATE_PCT			= 252;
	public static final int	EXTRA_ATTACK_COUNT_ABL			= 261;
	public static final int	EXTRA_ATTACK_COUNT_PCT			= 262;
	public static final int	EXTRA_ATTACK_DEGREE_ABL			= 1211;
	public static final int	EXTRA_ATTACK_DEGREE_PCT			= 1212;
	public static final int	PHYSIC_CRIT_RATE_ABL			= 211;
	public static final int	PHYSIC_CRIT_RATE_PCT			= 212;
	public static final int	PHYSIC_CRIT_PCT_ABL				= 221;
	public static final int	PHYSIC_CRIT_PCT_PCT				= 222;
	public static final int	UNSEAL_ABL						= 301;
	public static final int	UNSEAL_PCT						= 302;

	public static final int MAGIC_CRIT_RATE_ABL				= 401;
	public static final int MAGIC_CRIT_RATE_PCT				= 402;

	/**
	 * ATTACK_BACK_COUNT_ABL 241 has no _PCT partner, and RETURN_ATTACK_PCT uses base 880 while
	 * RETURN_ATTACK_RATE uses 230.
	 */
	public static final int RETURN_ATTACK_RATE_ABL			= 231;
	public static final int RETURN_ATTACK_RATE_PCT			= 232;
	public static final int ATTACK_BACK_COUNT_ABL			= 241;
	public static final int RETURN_ATTACK_PCT_ABL			= 881;
	public static final int RETURN_ATTACK_PCT_PCT			= 882;
	public static final int RETURN_HURT_RATE_ABL			= 271;
	public static final int RETURN_HURT_RATE_PCT			= 272;
	public static final int RETURN_HURT_PCT_ABL				= 281;
	public static final int RETURN_HURT_PCT_PCT				= 282;
	
	public static final int STEAL_HP_PCT_ABL                = 871;
	public static final int STEAL_HP_PCT_PCT                = 872;
	
	public static final int POISON_RATE_ABL					= 921;
	public static final int POISON_RATE_PCT					= 922;
	
	public static final int PARRY_RATE_ABL					= 891;
	public static final int PARRY_RATE_PCT					= 892;
	
	/**
	 * The absorb codes are _ABL only; the wood one sits at 1131, apart from the 351 to 381 run.
	 */
	public static final int ABSORB_FIRE_ODDS_ABL			= 351;
	public static final int ABSORB_WATER_ODDS_ABL			= 361;
	public static final int ABSORB_EARTH_ODDS_ABL			= 371;
	public static final int ABSORB_THUNDER_ODDS_ABL			= 381;
	public static final int ABSORB_WOOD_ODDS_ABL			= 1131;
	
	public static final int MAGIC_CRIT_PCT_ABL				= 931;
	
	/**
	 * This is the only code in the class that ends in 0, so it does not fit the plus 1 or plus 2
	 * pattern.
	 */
	public static final int AMEND_HIDDEN_WEAPON_ACTIVE_ABL    = 900;
	
	/**
	 * These four step by 10 from 1011, have no _PCT partner, and AttrType defines none of 1010
	 * through 1040.
	 */
	public static final int OPERATOR				= 1011;
	public static final int AIM						= 1021;
	public static final int OPERATE_TYPE			= 1031;
	public static final int OPERATE_ID				= 1041;

	/**
	 * The level codes line up with AttrType where it has them, e.g. SEAL_LEVEL 1230 to
	 * SEAL_LEVEL_ABL 1231 and ANTI_MAGIC_CRITC_LEVEL 1310 to 1311; AttrType has no 1270, 1280,
	 * 1290, 1320 or 1330.
	 */
	public static final int SEAL_LEVEL_ABL			    = 1231;
	public static final int ANTI_SEAL_LEVEL_ABL		    = 1241;
	public static final int PHY_CRITC_LEVEL_ABL    		= 1251;
	public static final int MAGIC_CRITC_LEVEL_ABL  		= 1261;
	public static final int ATTACK_BACK_LEVEL_ABL  		= 1271;
	public static final int RETURN_HURT_LEVEL_ABL  		= 1281;
	public static final int STEAL_MP_PCT_ABL  		    = 1291;

	public static final int ANTI_PHY_CRITC_LEVEL_ABL  	= 1301;
	public static final int ANTI_MAGIC_CRITC_LEVEL_ABL	= 1311;
	public static final int ANTI_ATTACK_BACK_LEVEL_ABL	= 1321;
	public static final int ANTI_RETURN_HURT_LEVEL_ABL	= 1331;

	/**
	 * Matches AttrType QILIZHI 1410; AttrType's QILIZHI_LIMIT 1420 has no effect code here.
	 */
	public static final int QILIZHI_ABL = 1411;

	/**
	 * Of these bonus codes, only DEF_BOUNS_ABL 1481 and MAGIC_DEF_BOUNS_ABL 1491 have AttrType
	 * bases (1480 and 1490); 1450, 1460, 1470 and 1500 are not defined there.
	 */
	public static final int ATTACK_BOUNS_ABL = 1451;
	public static final int MAGIC_ATTACK_BOUNS_ABL = 1461;
	public static final int SEAL_BOUNS_ABL= 1471;
	public static final int DEF_BOUNS_ABL = 1481;
	public static final int MAGIC_DEF_BOUNS_ABL = 1491;
	public static final int UNSEAL_BOUNS_ABL = 1501;

	/**
	 * Element codes follow AttrType EARTH 1630, WATER 1640, WIND 1650 and FIRE 1660, each with
	 * both _ABL and _PCT.
	 */
	public static final int EARTH_ABL = 1631;
	public static final int EARTH_PCT = 1632;
	public static final int WATER_ABL = 1641;
	public static final int WATER_PCT = 1642;
	public static final int WIND_ABL  = 1651;
	public static final int WIND_PCT  = 1652;
	public static final int FIRE_ABL  = 1661;
	public static final int FIRE_PCT  = 1662;

	public static final int PVP_ATK_JIANMIAN_ABL = 1681;
	public static final int PVP_ATK_JIANMIAN_PCT = 1682;
	public static final int PVP_MAGIC_JIANMIAN_ABL = 1691;
	public static final int PVP_MAGIC_JIANMIAN_PCT = 1692;
	public static final int PVE_ATK_JIANMIAN_ABL = 1701;
	public static final int PVE_ATK_JIANMIAN_PCT = 1702;
	public static final int PVE_MAGIC_JIANMIAN_ABL = 1711;
	public static final int PVE_MAGIC_JIANMIAN_PCT = 1712;
	public static final int PVP_ATK_STRONG_ABL = 1721;
	public static final int PVP_ATK_STRONG_PCT = 1722;
	public static final int PVP_MAGIC_STRONG_ABL = 1731;
	public static final int PVP_MAGIC_STRONG_PCT = 1732;
	public static final int PVE_ATK_STRONG_ABL = 1741;
	public static final int PVE_ATK_STRONG_PCT = 1742;
	public static final int PVE_MAGIC_STRONG_ABL = 1751;
	public static final int PVE_MAGIC_STRONG_PCT = 1752;

	public static final int MAGIC_RETURN_HURT_RATE_ABL = 1771;
	public static final int MAGIC_RETURN_HURT_RATE_PCT = 1772;
	public static final int MAGIC_RETURN_HURT_PER_ABL = 1781;
	public static final int MAGIC_RETURN_HURT_PER_PCT = 1782;
	/**
	 * PROTECT_REDUCE_RATE_ABL at 1671 fills the gap between FIRE_PCT 1662 and PVP_ATK_JIANMIAN_ABL
	 * 1681, while AttrType's PET_ATK_JIANMIAN 1760 has no entry here.
	 */
	public static final int PROTECT_REDUCE_RATE_ABL = 1671;

	public static final int HEAL_STRONG_ABL = 1801;
	public static final int HEAL_STRONG_PCT = 1802;

	public static final int SKILL_POISON_RATE_ABL = 1811;
	public static final int SKILL_POISON_RATE_PCT = 1812;

	public static final int IGNORE_DEF_ABL = 1831;
	public static final int IGNORE_DEF_PCT = 1832;
	public static final int IGNORE_MAGIC_DEF_ABL = 1841;
	public static final int IGNORE_MAGIC_DEF_PCT = 1842;

	public static final int HEALED_JIANMIAN_ABL = 1851;
	public static final int HEALED_JIANMIAN_PCT = 1852;
	public static final int HEALED_STRONG_ABL = 1861;
	public static final int HEALED_STRONG_PCT = 1862;

	public static final int AMEND_HUDUN_ABL = 1871;
	public static final int AMEND_HUDUN_PCT = 1872;

	public static final int RUNAWAY_RATE_ABL = 1881;
	public static final int RUNAWAY_RATE_PCT = 1882;

	public static final int CATCHED_RATE_ABL = 1891;
	public static final int CATCHED_RATE_PCT = 1892;

	public static final int DAMAGE_HUDUN_RATE_ABL = 1951;
	public static final int DAMAGE_HUDUN_RATE_PCT = 1952;

	/**
	 * These pair with AttrType SPECIAL_ACTIVITY_MONEY 3080 and SPECIAL_ACTIVITY_EXP 3090, the
	 * highest codes in both classes.
	 */
	public static final int SPECIAL_ACTIVITY_MONEY_ABL = 3081;
	public static final int SPECIAL_ACTIVITY_MONEY_PCT = 3082;

	public static final int SPECIAL_ACTIVITY_EXP_ABL = 3091;
	public static final int SPECIAL_ACTIVITY_EXP_PCT = 3092;

	/**
	 * Always true, since there is nothing to validate.
	 */
	public final boolean _validator_()
	{
		return true;
	}

	/**
	 * Writes no bytes and hands back the same stream, so none of the constants are ever written by
	 * it.
	 */
	public OctetsStream marshal( final OctetsStream _os_ )
	{
		return _os_;
	}

	/**
	 * Consumes no bytes; the stream is returned at the position it arrived at.
	 */
	public OctetsStream unmarshal( final OctetsStream _os_ ) throws MarshalException
	{
		return _os_;
	}

	/**
	 * Every EffectType equals every other, including subclasses, which agrees with the constant
	 * hash of 0 and compareTo's 0.
	 */
	public boolean equals( final Object _o1_ )
	{
		if ( _o1_ == this ) return true;
		if ( _o1_ instanceof EffectType ) return true;
		return false;
	}

	public int hashCode()
	{
		int _h_ = 0;
		return _h_;
	}

	public String toString()
	{
		// Always yields "()" because there are no fields to print.
		final StringBuilder _sb_ = new StringBuilder();
		_sb_.append( "(" );
		_sb_.append( ")" );
		return _sb_.toString();
	}

	/**
	 * Returns 0 for any argument, so ordered collections treat all instances as one key.
	 */
	public int compareTo( final EffectType _o_ )
	{
		if ( _o_ == this ) return 0;
		int _c_ = 0;
		return _c_;
	}
}
