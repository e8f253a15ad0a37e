/*
 * Wire record for the history-charge rebate data: a list of rebate tiers plus an int
 * historychargenum. marshal writes a compact tier count, then each tier through its own marshal,
 * then the int. unmarshal reads them in the same order. _validator_ fails if any tier fails, and
 * each tier in turn checks every one of its items. equals, hashCode and toString cover both the
 * list and the int.
 */
package ares.logic.yuanbao;

import com.goldhuman.Common.Marshal.Marshal;
import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.LinkedList;

// 历史充值返利数据
public class HistoryChargeRebateInfo implements Marshal {

	// 奖励档次
	public LinkedList<HistoryChargeRebateAward> chargerebateawards;

	/**
	 * On the wire this int comes after the whole tier list.
	 */
	public int historychargenum;

	/**
	 * Starts with an empty list so unmarshal can append to it. The other constructor keeps the
	 * reference to the caller's list.
	 */
	public HistoryChargeRebateInfo() {
		chargerebateawards = new LinkedList<HistoryChargeRebateAward>();
	}

	public HistoryChargeRebateInfo(LinkedList<HistoryChargeRebateAward> _chargerebateawards_, int _historychargenum_) {
		this.chargerebateawards = _chargerebateawards_;
		this.historychargenum = _historychargenum_;
	}

	public final boolean _validator_() {
		for (HistoryChargeRebateAward _v_ : chargerebateawards) {
			if (!_v_._validator_()) {
				return false;
			}
		}
		return true;
	}

	public OctetsStream marshal(OctetsStream _os_) {
		_os_.compact_uint32(chargerebateawards.size());
		for (HistoryChargeRebateAward _v_ : chargerebateawards) {
			_os_.marshal(_v_);
		}
		_os_.marshal(historychargenum);
		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		// Appends decoded tiers to the existing list. Each tier decodes its own item list
		// completely before the next tier starts, so the nested counts must line up with the data.
		for (int _size_ = _os_.uncompact_uint32(); _size_ > 0; --_size_) {
			HistoryChargeRebateAward _v_ = new HistoryChargeRebateAward();
			_v_.unmarshal(_os_);
			chargerebateawards.add(_v_);
		}
		historychargenum = _os_.unmarshal_int();
		return _os_;
	}

	public boolean equals(Object _o1_) {
		if (_o1_ == this) return true;
		if (_o1_ instanceof HistoryChargeRebateInfo) {
			HistoryChargeRebateInfo _o_ = (HistoryChargeRebateInfo) _o1_;
			if (!chargerebateawards.equals(_o_.chargerebateawards)) return false;
			if (historychargenum != _o_.historychargenum) return false;
			return true;
		}
		return false;
	}

	public int hashCode() {
		int _h_ = 0;
		_h_ += chargerebateawards.hashCode();
		_h_ += historychargenum;
		return _h_;
	}

	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(chargerebateawards).append(",");
		_sb_.append(historychargenum).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
}

// end of class HistoryChargeRebateInfo
