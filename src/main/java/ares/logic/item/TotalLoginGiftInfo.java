/*
 * Wire record for one cumulative-login gift entry: gift id and count, a claim state byte, and an
 * extra item id and count. The marshal and unmarshal methods move the five fields in the same
 * fixed order, four ints and one byte. Equality, hash, text form and ordering all use every field.
 * The constants name the claim-state values.
 */
package ares.logic.item;

import com.goldhuman.Common.Marshal.Marshal;
import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

/**
 * 累计登录礼包信息
 */
public class TotalLoginGiftInfo implements Marshal, Comparable<TotalLoginGiftInfo> {
	/**
	 * Values for gainstate: 0 not yet claimed, 1 claimed, 2 not claimed during the event.
	 */
	public static final int NOGINA = 0;//未领取
	public static final int GAINED = 1;//已领取
	public static final int NOACTIVETY = 2;//活动中没有领取
	public int itemid;//礼包id
	public int itemnum;//礼包数量
	public byte gainstate;//领取状态 0 未领取 1 已领取
	public int vipitemid;//贵族额外物品id
	public int vipitemnum;//贵族额外物品数量
	
	public TotalLoginGiftInfo() {
	}
	
	public TotalLoginGiftInfo(int itemid, int itemnum, byte gainstate, int vipitemid, int vipitemnum) {
		this.itemid = itemid;
		this.itemnum = itemnum;
		this.gainstate = gainstate;
		this.vipitemid = vipitemid;
		this.vipitemnum = vipitemnum;
	}

	/**
	 * Always true; no range check is made, so any gainstate byte passes.
	 */
	public final boolean _validator_() {
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream os) {
		os.marshal(itemid);
		os.marshal(itemnum);
		// Written as a single byte, so the reader must use unmarshal_byte at the same position.
		os.marshal(gainstate);
		os.marshal(vipitemid);
		os.marshal(vipitemnum);
		return os;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream os) throws MarshalException {
		itemid=os.unmarshal_int();
		itemnum=os.unmarshal_int();
		// Must stay in step with marshal; reading an int here would consume three bytes that
		// belong to vipitemid.
		gainstate=os.unmarshal_byte();
		vipitemid=os.unmarshal_int();
		vipitemnum=os.unmarshal_int();
		return os;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this)
			return true;
		if (_o1_ instanceof TotalLoginGiftInfo) {
			TotalLoginGiftInfo _o_ = (TotalLoginGiftInfo)_o1_;
			if (itemid != _o_.itemid)
				return false;
			if (itemnum != _o_.itemnum)
				return false;
			if (gainstate != _o_.gainstate)
				return false;
			if (vipitemid != _o_.vipitemid)
				return false;
			if (vipitemnum != _o_.vipitemnum)
				return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		// Sum of all fields; the byte is widened with its sign, and the total wraps on overflow.
		int _h_ = 0;
		_h_ += itemid;
		_h_ += itemnum;
		_h_ += gainstate;
		_h_ += vipitemid;
		_h_ += vipitemnum;
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(itemid).append(",");
		_sb_.append(itemnum).append(",");
		_sb_.append(gainstate).append(",");
		_sb_.append(vipitemid).append(",");
		_sb_.append(vipitemnum).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	@Override
	public int compareTo(TotalLoginGiftInfo _o_) {
		// Compares the fields in order and returns the first nonzero difference: itemid 5 against
		// 5 ties, then itemnum 2 against 3 gives -1.
		if (_o_ == this) return 0;
		int _c_ = 0;
		_c_ = itemid - _o_.itemid;
		if (0 != _c_) return _c_;
		_c_ = itemnum - _o_.itemnum;
		if (0 != _c_) return _c_;
		_c_ = gainstate - _o_.gainstate;
		if (0 != _c_) return _c_;
		_c_ = vipitemid - _o_.vipitemid;
		if (0 != _c_) return _c_;
		_c_ = vipitemnum - _o_.vipitemnum;
		if (0 != _c_) return _c_;
		// Reaches here only when all five differences are zero, so it returns 0.
		return _c_;
	}
	
}
