/*
 * Bean with no fields that only carries three item-state constants. Marshalling writes and reads
 * nothing, every instance equals every other, its hash is always 0, and compareTo always returns
 * 0.
 */
package ares.logic.msg;

import com.goldhuman.Common.Marshal.Marshal;
import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

// 添加购买道具时对应的消息表述结构 用在rolebuyitems , 服务器收发消息 
public class BuyItemMsgID implements Marshal,Comparable<BuyItemMsgID> {
	public static final int ITEM_IN_SAFE                           = 1; //奖品已经放到保险箱 
	public static final int BUY_ITEM                           = 2; //已经购买放入背包 
	public static final int SELL_ITEM                           = 3; //已经卖出消失
	
	public BuyItemMsgID(){
	}
 	
	public final boolean _validator_() {
		boolean _v_ = true;
		return _v_;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_) {
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		return _os_;
	}
	
	/**
	 * Any BuyItemMsgID counts as equal, because there are no fields to compare.
	 */
	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this) return true;
		if (_o1_ instanceof BuyItemMsgID) {
			return true;
		}
	
		return false;
	}
	
	@Override
	public int hashCode() {
		int _h_ = 0;

		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(")");
		return _sb_.toString();
	}
	
	/**
	 * Always 0, so sorted collections treat all instances as a single key.
	 */
	@Override
	public int compareTo(BuyItemMsgID _o_) {
		if (_o_ == this) return 0;
		int _c_ = 0;

		return _c_;
	}
}
