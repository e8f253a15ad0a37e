/*
 * Wire record for one history-charge rebate tier: config id, threshold, a list of items and a
 * status byte. marshal writes the two ints, then a compact count followed by each ItemBean, then
 * the status, and unmarshal reads them in the same order. _validator_ passes only if every item
 * passes its own validator. equals, hashCode and toString cover all four fields, and the item list
 * is compared element by element.
 */
package ares.logic.yuanbao;

import com.goldhuman.Common.Marshal.Marshal;
import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.LinkedList;

// 一个奖励项
public class HistoryChargeRebateAward implements Marshal {
	// 配置id
	public int confid;

	// 阈值
	public int condition;

	// 奖励物品
	public LinkedList<ItemBean> awards;

	// 0不可领取，1可领取，2已领取
	public byte status;

	/**
	 * Starts with an empty list because unmarshal appends into it. The other constructor keeps the
	 * reference to the caller's list.
	 */
	public HistoryChargeRebateAward() {
		awards = new LinkedList<ItemBean>();
	}

	public HistoryChargeRebateAward(int _confid_, int _condition_, LinkedList<ItemBean> _awards_, byte _status_) {
		this.confid = _confid_;
		this.condition = _condition_;
		this.awards = _awards_;
		this.status = _status_;
	}

	public final boolean _validator_() {
		for (ItemBean _v_ : awards) {
			if (!_v_._validator_()) {
				return false;
			}
		}
		return true;
	}

	public OctetsStream marshal(OctetsStream _os_) {
		_os_.marshal(confid);
		_os_.marshal(condition);
		// The count is written as a compact unsigned 32-bit value before the items, matching
		// uncompact_uint32 in unmarshal.
		_os_.compact_uint32(awards.size());
		for (ItemBean _v_ : awards) {
			_os_.marshal(_v_);
		}
		_os_.marshal(status);
		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		confid = _os_.unmarshal_int();
		condition = _os_.unmarshal_int();
		// Reads a compact count and appends that many decoded items. If the object already held
		// items, the new ones are added after them instead of replacing them.
		for (int _size_ = _os_.uncompact_uint32(); _size_ > 0; --_size_) {
			ItemBean _v_ = new ItemBean();
			_v_.unmarshal(_os_);
			awards.add(_v_);
		}
		status = _os_.unmarshal_byte();
		return _os_;
	}

	public boolean equals(Object _o1_) {
		if (_o1_ == this) return true;
		if (_o1_ instanceof HistoryChargeRebateAward) {
			HistoryChargeRebateAward _o_ = (HistoryChargeRebateAward) _o1_;
			if (confid != _o_.confid) return false;
			if (condition != _o_.condition) return false;
			if (!awards.equals(_o_.awards)) return false;
			if (status != _o_.status) return false;
			return true;
		}
		return false;
	}

	public int hashCode() {
		int _h_ = 0;
		_h_ += confid;
		_h_ += condition;
		_h_ += awards.hashCode();
		_h_ += status;
		return _h_;
	}

	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(confid).append(",");
		_sb_.append(condition).append(",");
		_sb_.append(awards).append(",");
		_sb_.append(status).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
}

// end of class HistoryChargeRebateAward
