/*
 * Holds int codes for the ways an item can be obtained. The codes are not contiguous: 4 is unused,
 * and values such as 54, 145, 243 and 1004 sit far apart, so callers must use the constants rather
 * than ranges. The Marshal implementation carries no data. marshal and unmarshal return the stream
 * untouched, every instance equals every other, hashes to 0, compares as 0 and prints as "()".
 */
package ares.logic.item;

import com.goldhuman.Common.Marshal.Marshal;
import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

/*******************************************************************
 * 道具产生的途径
 ******************************************************************/
public class ItemFromTypeEnum implements Marshal, Comparable<ItemFromTypeEnum> {

	//翻卡
	public static final int CATCHGHOST_FANPAI 		= 1; 
	//翻卡领队
	public static final int CATCHGHOST_LEADER_FANPAI = 2; 
	//副本翻卡
	public static final int FUBEN_FANPAI 			= 3; 
	//普通翻卡 
	public static final int COMMON_FANPAI			= 5; 
	//延迟礼包
	public static final int FROM_DELAY_PRESENT		= 6; 
	//校场OPENBOX
	public static final int SCHOOLCHECKPOINTS_OPENBOX 		= 7;
	//校场领队OPENBOX
	public static final int SCHOOLCHECKPOINTS_LEADER_OPENBOX 	= 8; 
	public static final int Activity_Star_Monster 			= 9; 
	//学校转盘	
	public static final int SCHOOL_WHEEL					= 10;
	//充值转盘
	public static final int Charge_Whell_Award1				= 11;
	//充值转盘
	public static final int Charge_Whell_Award2				= 12;
	//消费转盘
	public static final int Consume_Whell_Award1			= 13;
	//消费转盘
	public static final int Consume_Whell_Award2			= 14;
	//钓鱼小游戏
	public static final int FISHING                         = 145;
	//侠客十连抽
	public static final int Xiake_Ten_Click					= 243;
	//侠客一连抽
	public static final int Xiake_One_Click					= 244;
	//侠客十连抽道具
	public static final int Xiake_Ten_Item					= 245;
	//侠客十连抽助战
	public static final int Xiake_Ten_ZHUZHAN				= 246;
	//铲子挖掘古董
	public static final int Gudong_ChanziDig				= 97;
	//古董鉴定获得
	public static final int Gudong_Identify_Get				= 98;
	//结婚喜宴额外奖励
	public static final int Marry_Feast_Get					= 294;
	// 通天塔宝箱奖励
	public static final int CLIMB_TOWER_BOX					= 308;
	// 寻宝夺宝结束道具奖励
	public static final int TREASURE_FINAL_AWARD			= 111;
	//好友助力
	public static final int Help_Persent					= 1004;
	//七日签到
	public static final int SEVEN_DAY_AWARD                 = 131;
	//下载好礼
	public static final int DOWNLOAD_AWARD                  = 324; 
	//数字合计活动奖励
	public static final int GRANDTOTAL_ADDITEM   			= 263;
	//等级礼包
	public static final int Level_Reward                  = 54; 
	//侠客寻缘获得奖励
	public static final int xiake_draw_award				= 320;
	//星辉池获得奖励
	public static final int ADD_ITEM_SMALL_SOUL_WHEEL		= 169;
	//洞天寻缘获得奖励
	public static final int ADD_ITEM_BIG_SOUL_WHEEL		= 170;
	//踏雪寻宝（冬季活动）
	public static final int Winter_Seeking_Award					= 357;
	//转运宝箱
	public static final int LUCKYWHEEL_AWARD                 = 1009;
	/**
	 * The class has no instance state to check, so validation always passes.
	 */
	public final boolean _validator_() {
		return true;
	}

	/**
	 * Writes nothing, because the codes are static constants and are not part of any instance's
	 * encoded form.
	 */
	public OctetsStream marshal(OctetsStream _os_) {
		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		return _os_;
	}

	/**
	 * Any two instances are equal because there is no state to compare; null and other types are
	 * unequal.
	 */
	public boolean equals(Object _o1_) {
		if (_o1_ == this)
			return true;
		if (_o1_ instanceof ItemFromTypeEnum) {
			return true;
		}
		return false;
	}

	/**
	 * A constant 0 keeps hashCode consistent with equals, which treats all instances alike.
	 */
	public int hashCode() {
		int _h_ = 0;
		return _h_;
	}

	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(")");
		return _sb_.toString();
	}

	/**
	 * Returns 0 for every argument, matching equals: no instance sorts before another.
	 */
	public int compareTo(ItemFromTypeEnum _o_) {
		if (_o_ == this)
			return 0;
		int _c_ = 0;
		return _c_;
	}
}
