/*
 * Value bean for an item wares' count, turned flag and god equip level, written to and read from
 * an OctetsStream in the fixed order num, turned, godequiplevel. equals, hashCode and compareTo
 * all use the same three fields, so equal details hash alike and sort together.
 */
package ares.logic.shop.stallshop;

import com.goldhuman.Common.Marshal.Marshal;
import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

/**
 * Detail of item wares: count, rebirth count and god equip level.
 */
public class ItemDetail implements Marshal, Comparable<ItemDetail> {
	public int num;
	/**
	 * One byte on the wire, unlike the two int fields around it.
	 */
	public byte turned;
	public int godequiplevel;

	public ItemDetail() {
	}

	public ItemDetail(int _num_, byte _turned_, int _godequiplevel_) {
		num = _num_;
		turned = _turned_;
		godequiplevel = _godequiplevel_;
	}

	public final boolean _validator_() {
		return true;
	}

	public OctetsStream marshal(OctetsStream _os_) {
		_os_.marshal(num);
		_os_.marshal(turned);
		_os_.marshal(godequiplevel);
		return _os_;
	}

	/**
	 * Reads the fields in the same order marshal writes them; changing the order on one side alone
	 * breaks decoding.
	 */
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		num = _os_.unmarshal_int();
		turned = _os_.unmarshal_byte();
		godequiplevel = _os_.unmarshal_int();
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this) return true;
		if (_o1_ instanceof ItemDetail) {
			ItemDetail _o_ = (ItemDetail)_o1_;
			if (num != _o_.num) return false;
			if (turned != _o_.turned) return false;
			if (godequiplevel != _o_.godequiplevel) return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		// A plain sum of the fields: (3, 1, 5) hashes to 9.
		int _h_ = 0;
		_h_ += num;
		_h_ += turned;
		_h_ += godequiplevel;
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		// Prints for example (3,1,5,), with a comma after every field.
		_sb_.append("(");
		_sb_.append(num).append(",");
		_sb_.append(turned).append(",");
		_sb_.append(godequiplevel).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	public int compareTo(ItemDetail _o_) {
		if (_o_ == this) return 0;
		int _c_ = 0;
		// Orders by num, then turned, then godequiplevel; (2,0,9) sorts before (3,0,1) because 2 -
		// 3 is negative.
		_c_ = num - _o_.num;
		if (0 != _c_) return _c_;
		_c_ = turned - _o_.turned;
		if (0 != _c_) return _c_;
		_c_ = godequiplevel - _o_.godequiplevel;
		if (0 != _c_) return _c_;
		return _c_;
	}

}
