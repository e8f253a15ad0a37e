/*
 * Holds integer codes for role and pet attributes as public constants, and otherwise carries no
 * state. Its Marshal methods write and read nothing, so an instance serializes to zero bytes and
 * the stream comes back at the position it arrived at. Every instance compares equal to every
 * other, hashes to 0 and prints as "()". The codes are int compile-time constants, so callers have
 * the values inlined at compile time and must be rebuilt when one changes. EffectType builds its
 * codes on these bases.
 */
package ares.logic.attr;

import com.goldhuman.Common.Marshal.Marshal;
import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class AttrType implements Marshal, Comparable<AttrType>
{
	/**
	 * Every code in this class ends in 0; the matching EffectType entries use the same base plus 1
	 * or plus 2, e.g. CONS 10 gives CONS_ABL 11 and CONS_PCT 12.
	 */
	public static final int	CONS							= 10;
	public static final int	IQ								= 20;
	public static final int	STR								= 30;
	public static final int	ENDU							= 40;
	public static final int	AGI								= 50;

	public static final int	HP								= 60;
	public static final int	MP								= 70;
	public static final int	ATTACK							= 80;
	public static final int	SPIRIT							= 90;
	public static final int	DEFEND							= 100;
	public static final int	HIT_RATE						= 110;
	public static final int	DODGE_RATE						= 120;
	public static final int	SPEED							= 130;
	public static final int	MAX_HP							= 140;
	public static final int	MAX_MP							= 150;

	public static final int	SP								= 170;

	/**
	 * MAX_SP sits at 1820, far from SP at 170, and EffectType follows it with MAX_SP_ABL 1821 and
	 * MAX_SP_PCT 1822; declaration order is not value order, so check for clashes by value when
	 * adding a code.
	 */
	public static final int	MAX_SP							= 1820;

	public static final int	PHYSIC_CRIT_RATE				= 210;

	public static final int	MAGIC_CRIT_RATE					= 400;
	/**
	 * Not every same-named pair follows the plus-one step: UP_LIMITED_HP is 640 but EffectType's
	 * UP_LIMITED_HP_ABL is 161, and PET_LOYALTY below is 2050 against PET_LOYALTY_ABL 511.
	 */
	public static final int	UP_LIMITED_HP					= 640;
	public static final int	ENERGY							= 440;
	public static final int	PHFORCE							= 450;
	public static final int	PET_LIFE						= 460;

	public static final int	EXP								= 470;
	public static final int	NEXP							= 480;
	public static final int	LEVEL							= 490;
	public static final int	POINT							= 500;
	public static final int	PET_FIGHT_LEVEL					= 530;

	public static final int	PET_ATTACK_APT					= 540;
	public static final int	PET_DEFEND_APT					= 550;
	public static final int	PET_PHYFORCE_APT				= 560;
	public static final int	PET_MAGIC_APT					= 570;
	public static final int	PET_SPEED_APT					= 580;
	public static final int	PET_DODGE_APT					= 590;
	public static final int	PET_GROW_RATE					= 600;
	public static final int	RENQI							= 610;
	public static final int	ENLIMIT							= 620;
	public static final int	PFLIMIT							= 630;
	public static final int	REPUTATION						= 660;
	public static final int	MAGIC_ATTACK					= 810;
	public static final int	MAGIC_DEF						= 820;
	public static final int	WOUND							= 840;
	public static final int	SCHOOLFUND						= 850;
	public static final int	VIRTUE							= 860;
	public static final int	ACTIVITY						= 950;
	public static final int	VIM								= 970;
	public static final int	MASTER_REPUTATION				= 1080;
	public static final int	PET_XUEMAI						= 1140;
	public static final int	PET_XUEMAI_MAX					= 1150;
	public static final int	PET_GENGU						= 1160;
	public static final int	PET_LOW_SKILL					= 1170;
	public static final int	PET_HIGH_SKILL					= 1180;
	public static final int	PET_SUPER_SKILL					= 1190;
	public static final int	SEAL_LEVEL						= 1230;
	public static final int	ANTI_SEAL_LEVEL					= 1240;
	public static final int	PHY_CRITC_LEVEL					= 1250;
	public static final int	MAGIC_CRITC_LEVEL				= 1260;
	public static final int	ANTI_PHY_CRITC_LEVEL			= 1300;
	public static final int	ANTI_MAGIC_CRITC_LEVEL			= 1310;
	public static final int	QIHAI_LIMIT						= 1340;
	public static final int	QIHAI							= 1350;
	public static final int	PET_SCALE						= 1360;
	public static final int	ACTIVENESS						= 1370;
	public static final int	ACTIVESTAR						= 1380;
	public static final int	QILIZHI							= 1410;
	public static final int	QILIZHI_LIMIT					= 1420;
	public static final int	PET_XUE_MAI_LEVEL				= 1430;
	public static final int	DEF_BOUNS						= 1480;
	public static final int	MAGIC_DEF_BOUNS					= 1490;
	public static final int	ZHIYE_LEVEL						= 1510;
	public static final int	ZHIYE_SW						= 1520;
	public static final int	EARTH							= 1630;
	public static final int	WATER							= 1640;
	public static final int	WIND							= 1650;
	public static final int	FIRE							= 1660;
	public static final int	PVP_ATK_JIANMIAN				= 1680;
	public static final int	PVP_MAGIC_JIANMIAN				= 1690;
	public static final int	PVE_ATK_JIANMIAN				= 1700;
	public static final int	PVE_MAGIC_JIANMIAN				= 1710;
	public static final int	PVP_ATK_STRONG					= 1720;
	public static final int	PVP_MAGIC_STRONG				= 1730;
	public static final int	PVE_ATK_STRONG					= 1740;
	public static final int	PVE_MAGIC_STRONG				= 1750;
	public static final int	PET_ATK_JIANMIAN				= 1760;
	public static final int	HEAL_STRONG						= 1800;

	public static final int	XIAKE_QIXUE						= 2010;
	public static final int	XIAKE_DEFEND					= 2020;
	public static final int	XIAKE_ATTACK					= 2030;
	public static final int	PET_SKILLPOINT					= 2040;
	public static final int	PET_LOYALTY						= 2050;

	public static final int	STONE							= 2060;
	public static final int	CHANGE_CAREER_STATUS			= 2070;

	public static final int	SPECIAL_ACTIVITY_MONEY			= 3080;
	public static final int	SPECIAL_ACTIVITY_EXP			= 3090;

	/**
	 * Always passes, as there are no fields to check.
	 */
	public final boolean _validator_()
	{
		return true;
	}

	/**
	 * Writes nothing and returns the same stream, so an AttrType takes zero bytes on the wire.
	 */
	public OctetsStream marshal( final OctetsStream _os_ )
	{
		return _os_;
	}

	/**
	 * Reads nothing, leaving the stream position unchanged; the shown body never throws
	 * MarshalException.
	 */
	public OctetsStream unmarshal( final OctetsStream _os_ ) throws MarshalException
	{
		return _os_;
	}

	/**
	 * Any AttrType, including a subclass instance, is equal to any other, matching hashCode's
	 * constant 0.
	 */
	public boolean equals( final Object _o1_ )
	{
		if ( _o1_ == this ) return true;
		if ( _o1_ instanceof AttrType ) return true;
		return false;
	}

	public int hashCode()
	{
		int _h_ = 0;
		return _h_;
	}

	public String toString()
	{
		final StringBuilder _sb_ = new StringBuilder();
		_sb_.append( "(" );
		_sb_.append( ")" );
		return _sb_.toString();
	}

	/**
	 * Returns 0 for every argument, in line with equals, so a TreeSet of AttrType keeps at most
	 * one element.
	 */
	public int compareTo( final AttrType _o_ )
	{
		if ( _o_ == this ) return 0;
		int _c_ = 0;
		return _c_;
	}
}
