/*
 * Describes one award tier as sent to the client: its config id, the charge threshold, the items
 * it grants and the claim status. marshal writes confid, condition, a compact item count, each
 * item, then the status byte, and unmarshal reads them back in the same order, so the two must
 * change together. The validator passes only when every item passes its own validator.
 */
package ares.logic.yuanbao.nolimitshop;

import com.goldhuman.Common.Marshal.Marshal;
import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class NoLimitShopAward implements Marshal {

	public final boolean _validator_() {
		for (ares.logic.yuanbao.ItemBean _v_ : awards)
			if (!_v_._validator_()) return false;
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_) {
		_os_.marshal(confid);
		_os_.marshal(condition);
		// The compact count is written first so that unmarshal knows how many ItemBean records
		// follow.
		_os_.compact_uint32(awards.size());
		for (ares.logic.yuanbao.ItemBean _v_ : awards) {
			_os_.marshal(_v_);
		}
		_os_.marshal(status);
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		confid = _os_.unmarshal_int();
		condition = _os_.unmarshal_int();
		// Items are appended to the existing list rather than replacing it. A count of zero leaves
		// the list as it was.
		for (int _size_ = _os_.uncompact_uint32(); _size_ > 0; --_size_) {
			ares.logic.yuanbao.ItemBean _v_ = new ares.logic.yuanbao.ItemBean();
			_v_.unmarshal(_os_);
			awards.add(_v_);
		}
		status = _os_.unmarshal_byte();
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this) return true;
		if (_o1_ instanceof NoLimitShopAward) {
			NoLimitShopAward _o_ = (NoLimitShopAward)_o1_;
			if (confid != _o_.confid) return false;
			if (condition != _o_.condition) return false;
			if (!awards.equals(_o_.awards)) return false;
			if (status != _o_.status) return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		int _h_ = 0;
		_h_ += confid;
		_h_ += condition;
		_h_ += awards.hashCode();
		_h_ += status;
		return _h_;
	}

	@Override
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

	public int confid; //与配置文件中的id对应
	public int condition; //领取奖励条件(金额)
	public java.util.LinkedList<ares.logic.yuanbao.ItemBean> awards; //奖励列表
	public byte status; //状态，0条件未达成，1可领取，2已领取

	/**
	 * The list is created here so that unmarshal and UnLimitShopManager.makeChargeRebateAward can
	 * add to it straight away.
	 */
	public NoLimitShopAward() {
		awards = new java.util.LinkedList<ares.logic.yuanbao.ItemBean>();
	}

	/**
	 * Stores the given list reference as is; the caller and this object then share the same list.
	 */
	public NoLimitShopAward(
		int _confid_,
		int _condition_,
		java.util.LinkedList<ares.logic.yuanbao.ItemBean> _awards_,
		byte _status_
	) {
		confid = _confid_;
		condition = _condition_;
		awards = _awards_;
		status = _status_;
	}

}
