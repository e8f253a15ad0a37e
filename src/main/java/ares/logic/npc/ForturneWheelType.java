/*
 * Describes one item slot on a fortune wheel as a value that marshals to an OctetsStream and
 * compares field by field. Its fields are type, id, count, times and effect id. FortuneWheelRole
 * fills SReqFortuneWheel.itemids with these, built from stored WheelItem records.
 */
package ares.logic.npc;

import com.goldhuman.Common.Marshal.Marshal;
import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class ForturneWheelType implements Marshal, Comparable<ForturneWheelType> {
	public int itemtype; // 类型
	public int id;
	public long num;
	public int times;
	public int effectid;

	public ForturneWheelType() {
	}

	public ForturneWheelType(int _itemtype_, int _id_, long _num_, int _times_, int _effectid_) {
		this.itemtype = _itemtype_;
		this.id = _id_;
		this.num = _num_;
		this.times = _times_;
		this.effectid = _effectid_;
	}

	/**
	 * Requires itemtype of at least 1 and id, num and times not negative; effectid is not checked.
	 */
	public final boolean _validator_() {
		if (itemtype < 1)
			return false;
		if (id < 0)
			return false;
		if (num < 0)
			return false;
		if (times < 0)
			return false;
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_) {
		_os_.marshal(itemtype);
		_os_.marshal(id);
		_os_.marshal(num);
		_os_.marshal(times);
		_os_.marshal(effectid);
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		itemtype = _os_.unmarshal_int();
		id = _os_.unmarshal_int();
		num = _os_.unmarshal_long();
		times = _os_.unmarshal_int();
		effectid = _os_.unmarshal_int();
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this)
			return true;
		if (_o1_ instanceof ForturneWheelType) {
			ForturneWheelType _o_ = (ForturneWheelType) _o1_;
			if (itemtype != _o_.itemtype)
				return false;
			if (id != _o_.id)
				return false;
			if (num != _o_.num)
				return false;
			if (times != _o_.times)
				return false;
			if (effectid != _o_.effectid)
				return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		int _h_ = 0;
		_h_ += itemtype;
		_h_ += id;
		_h_ += num;
		_h_ += times;
		_h_ += effectid;
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(itemtype).append(",");
		_sb_.append(id).append(",");
		_sb_.append(num).append(",");
		_sb_.append(times).append(",");
		_sb_.append(effectid).append(",");
		// The output keeps a comma before the closing bracket, for example "(1,2,3,0,0,)".
		_sb_.append(")");
		return _sb_.toString();
	}

	@Override
	public int compareTo(ForturneWheelType _o_) {
		if (_o_ == this)
			return 0;
		int _c_ = 0;
		_c_ = itemtype - _o_.itemtype;
		if (0 != _c_)
			return _c_;
		_c_ = id - _o_.id;
		if (0 != _c_)
			return _c_;
		_c_ = Long.signum(num - _o_.num);
		if (0 != _c_)
			return _c_;
		_c_ = times - _o_.times;
		if (0 != _c_)
			return _c_;
		_c_ = effectid - _o_.effectid;
		if (0 != _c_)
			return _c_;
		return _c_;
	}
}
