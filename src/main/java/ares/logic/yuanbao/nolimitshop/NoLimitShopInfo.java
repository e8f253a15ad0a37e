/*
 * Carries the payload of the shop panel: the award tiers shown to the role and that role's charge
 * total. marshal writes a compact count, each NoLimitShopAward, then historychargenum, and
 * unmarshal reads them in the same order. The validator checks each award, and each award in turn
 * checks its items.
 */
package ares.logic.yuanbao.nolimitshop;

import com.goldhuman.Common.Marshal.Marshal;
import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class NoLimitShopInfo implements Marshal {

	public final boolean _validator_() {
		for (NoLimitShopAward _v_ : chargerebateawards)
			if (!_v_._validator_()) return false;
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_) {
		// The count must come before the elements, because unmarshal loops on it to rebuild the
		// list.
		_os_.compact_uint32(chargerebateawards.size());
		for (NoLimitShopAward _v_ : chargerebateawards) {
			_os_.marshal(_v_);
		}
		_os_.marshal(historychargenum);
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		// Awards are appended to chargerebateawards, so reading into an instance that already
		// holds entries keeps those entries.
		for (int _size_ = _os_.uncompact_uint32(); _size_ > 0; --_size_) {
			NoLimitShopAward _v_ = new NoLimitShopAward();
			_v_.unmarshal(_os_);
			chargerebateawards.add(_v_);
		}
		historychargenum = _os_.unmarshal_int();
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this) return true;
		if (_o1_ instanceof NoLimitShopInfo) {
			NoLimitShopInfo _o_ = (NoLimitShopInfo)_o1_;
			if (!chargerebateawards.equals(_o_.chargerebateawards)) return false;
			if (historychargenum != _o_.historychargenum) return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		int _h_ = 0;
		_h_ += chargerebateawards.hashCode();
		_h_ += historychargenum;
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(chargerebateawards).append(",");
		_sb_.append(historychargenum).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	public java.util.LinkedList<NoLimitShopAward> chargerebateawards; //奖励列表
	/**
	 * UnLimitShopRole.sendAwardList fills this with the role's charge total divided by 100.
	 */
	public int historychargenum; //充值金额

	public NoLimitShopInfo() {
		chargerebateawards = new java.util.LinkedList<NoLimitShopAward>();
	}

	/**
	 * Keeps the given list reference without copying it.
	 */
	public NoLimitShopInfo(
		java.util.LinkedList<NoLimitShopAward> _chargerebateawards_,
		int _historychargenum_
	) {
		chargerebateawards = _chargerebateawards_;
		historychargenum = _historychargenum_;
	}

}
