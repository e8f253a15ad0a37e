/*
 * Nested value type for one new-charge award, marshalled inside ThreeDayNewChargeList. marshal
 * writes a compact item count, each ItemBean, then status, configid and price as ints; unmarshal
 * reads them in the same order. Unlike the protocol classes, neither method calls _validator_
 * here. SThreeDayNewCharge reaches it through ThreeDayNewChargeList instead.
 */
package ares.logic.yuanbao.firstnewcharge;

import ares.logic.yuanbao.ItemBean;

import com.goldhuman.Common.Marshal.Marshal;
import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.LinkedList;

/**
 * One award of the three-day new charge: its items, status (0 not reached, 1 reached, 2 received), config id and the charge it needs.
 */
public class ThreeDayNewChargeBean implements Marshal {
	public LinkedList<ItemBean> itembeans;
	public int status;
	public int configid;
	public int price;

	public ThreeDayNewChargeBean() {
		itembeans = new LinkedList<ItemBean>();
	}

	/**
	 * Stores the given item list itself, so the caller and the bean share one list.
	 */
	public ThreeDayNewChargeBean(LinkedList<ItemBean> _itembeans_, int _status_, int _configid_, int _price_) {
		itembeans = _itembeans_;
		status = _status_;
		configid = _configid_;
		price = _price_;
	}

	public final boolean _validator_() {
		for (ItemBean _v_ : itembeans)
			if (!_v_._validator_()) return false;
		return true;
	}

	public OctetsStream marshal(OctetsStream _os_) {
		_os_.compact_uint32(itembeans.size());
		for (ItemBean _v_ : itembeans)
			_os_.marshal(_v_);
		_os_.marshal(status);
		_os_.marshal(configid);
		_os_.marshal(price);
		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		// Items are appended to the current list, which the no-argument constructor leaves empty.
		// A count of 0 adds nothing.
		for (int _size_ = _os_.uncompact_uint32(); _size_ > 0; --_size_) {
			ItemBean _v_ = new ItemBean();
			_v_.unmarshal(_os_);
			itembeans.add(_v_);
		}
		status = _os_.unmarshal_int();
		configid = _os_.unmarshal_int();
		price = _os_.unmarshal_int();
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this) return true;
		if (_o1_ instanceof ThreeDayNewChargeBean) {
			ThreeDayNewChargeBean _o_ = (ThreeDayNewChargeBean)_o1_;
			// LinkedList.equals compares items pairwise in order, so the same items in a different
			// order make two beans unequal.
			if (!itembeans.equals(_o_.itembeans)) return false;
			if (status != _o_.status) return false;
			if (configid != _o_.configid) return false;
			if (price != _o_.price) return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		int _h_ = 0;
		_h_ += itembeans.hashCode();
		_h_ += status;
		_h_ += configid;
		_h_ += price;
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(itembeans).append(",");
		_sb_.append(status).append(",");
		_sb_.append(configid).append(",");
		_sb_.append(price).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

}
