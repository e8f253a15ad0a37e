/*
 * Int id constants for pages and activities, held in a Marshal type with no fields: it writes and
 * reads no bytes, and any two instances are equal, hash to 0 and compare as 0.
 */
package ares.logic;

import com.goldhuman.Common.Marshal.Marshal;
import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

//[data FuliConstant ()]
public class FuliConstant implements Marshal, Comparable<FuliConstant> {

	public static final int HELP_PRESENT = 1;// 豪华精彩
	public static final int WISHING_WEEL = 101;// 幸运转盘
	public static final int PET_LIMIT_SELL = 105;// 节日特卖

	
	public static final int RANK_GOAL = 201;//完成人物等级
	
	public static final int STAGE_GOAL = 301;//今日
	
	public static final int GROUPBUY = 351;//团购
	
	public static final int GRANDTOTAL_CHARGE = 601;//累计充值
	public static final int GRANDTOTAL_CONSUME = 701;//累计消费
	
	public static final int PAGE_SIGLERECHARGEPAGE = 551;//单笔充值豪礼
	
	public static final int CHARGE =  401;//充值转盘
	
	public static final int CONSUME =  501;//套餐转盘

	/**
	 * A separate id, 561, under the same label as PAGE_SIGLERECHARGEPAGE at 551; the two values
	 * are distinct.
	 */
	public static final int PAGE_SIGLERECHARGEPAGE2 = 561;//单笔充值豪礼
	
	public static final int QIANKUNDAI_CHARGE = 115; // 乾坤袋充值转盘
	
	
	
	public FuliConstant() {
	}



	public final boolean _validator_() {
		return true;
	}

	/**
	 * Returns the stream untouched, so the type adds nothing to a message.
	 */
	public OctetsStream marshal(OctetsStream _os_) {
		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		return _os_;
	}

	public boolean equals(Object _o1_) {
		if (_o1_ == this)
			return true;
		if (_o1_ instanceof FuliConstant) {
			// Any FuliConstant equals any other, since there are no fields to compare.
			return true;
		}
		return false;
	}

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

	public int compareTo(FuliConstant _o_) {
		if (_o_ == this)
			return 0;
		int _c_ = 0;
		return _c_;
	}
}
