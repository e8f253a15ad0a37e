/*
 * Holds int category codes as constants together with a Marshal implementation that carries no
 * fields. marshal writes only a field count of zero, and unmarshal reads a count and passes each
 * tagged field to the skip routine. compareTo, equals and hashCode treat every instance as equal,
 * so in sorted or hashed collections all instances are interchangeable.
 */
package xbean;

import com.goldhuman.Common.Marshal.Marshal;
import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import xdb.XBean;

/**
 * 根据执行某个行为的天数进行奖励数量限制
 * 
 */
public class AwardLimitByDayType implements Marshal, Comparable<AwardLimitByDayType> {
	// 变身技
	public static final int TRANSFORM_SKILL = -1;
	// 日常封魔
	public static final int SEAL_MONSTER_AWARDCOUNT = 2;
	// 日常封魔
	public static final int SEAL_MONSTER_GONGDE = 3;
	// 日常灭星
	public static final int STAR_MONSTER_AWARDCOUNT = 4;
	// 日常灭星
	public static final int STAR_MONSTER_GONGDE = 5;
	// 日常寻宝
	public static final int TREASUREMAP = 6;
	// 日常捉鬼
	public static final int CATCH_GHOST_GONGDE = 7;
	/**
	 * With the constants above and below, these codes take every value from 2 through 25 with no
	 * repeats, while TRANSFORM_SKILL is -1, leaving 1 unassigned.
	 */
	public static final int TASK_CHAIN_GONGDE = 8;
	public static final int DAILY_INSTANCE1_GONGDE = 9;
	public static final int DAILY_INSTANCE2_GONGDE = 10;
	public static final int DAILY_INSTANCE3_GONGDE = 11;
	// 日常封魔
	public static final int SEAL_MONSTER_PETAWARD = 12;
	// 蜃楼幻境
	public static final int FAIRY_DREAM_GONGDE = 13;
	// 苏州危机
	public static final int SUZHOU_CITY_DANGER = 14;
	public static final int DAILY_INSTANCE4_GONGDE = 15;
	// 钓鱼常规公示次数
	public static final int FISH_SHARED_TIMES = 16;
	// 帮会金钱被偷
	public static final int FACTION_MONEYSTOLEN = 17;
	// 五鬼封印数量
	public static final int FIVE_GHOST_SEAL_NUM = 18;
	// 灭星妖皇奖励次数
	public static final int STAR_MONSTER_PVE = 19;
	// 五鬼封印功德奖励
	public static final int FIVE_GHOST_SEAL_GONGDE = 20;
	// 任务道术下山次数奖励
	public static final int MAGICIAN_COUNT = 21;
	// 随机乱杀功德值奖励
	public static final int RANDOM_BATTLE = 22;
	public static final int DAILY_INSTANCE5_GONGDE = 23;
	public static final int OLDGOD_MEMORY = 24;
	// 仙筵
	public static final int GOD_FEAST = 25;

	/**
	 * Writes a single short 0 as the field count and nothing else, so unmarshal reading this
	 * output sees a count of zero and its loop runs no times.
	 */
	@SuppressWarnings("unused")
	public final OctetsStream marshal(OctetsStream _os_) {
		_os_.marshal((short)0);
		return _os_;
	}

	@SuppressWarnings("unused")
	public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		{
			// The leading short gives how many tagged fields follow; for example, a count of 2
			// makes the loop read two tags and pass each field on to be skipped.
			int _var_num_ = _os_.unmarshal_short();
			while (_var_num_ > 0) {
				_var_num_--;
				short _tid_ = _os_.unmarshal_short();
				switch (_tid_) {
				// This class knows no tags, so every tag falls to the default branch and is handed
				// to XBean.skipUnknownField; no field value is ever stored.
				default: XBean.skipUnknownField(_tid_, _os_); break;
				}
			}
		}
		return _os_;
	}

	/**
	 * Nothing beyond identity is compared: _c_ stays 0, so any two instances compare as equal.
	 */
	public int compareTo(AwardLimitByDayType _o_) {
		if (_o_ == this) return 0;
		int _c_ = 0;
		return _c_;
	}

	public boolean equals(Object _o_) {
		// Equality delegates to compareTo, so every AwardLimitByDayType equals every other, while
		// non-instances, including null, give false.
		if (_o_ instanceof AwardLimitByDayType) return 0 == compareTo((AwardLimitByDayType)_o_);
		return false;
	}

	public int hashCode() {
		// The hash is always 0, which matches equals treating all instances as equal.
		int _h_ = 0;
		return _h_;
	}
}
