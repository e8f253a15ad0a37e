/*
 * Server message listing the GoodInfo entries a role can buy. marshal writes a compact count and
 * then each GoodInfo in list order; unmarshal reads the count and appends that many entries.
 * Validation delegates to each GoodInfo, so one invalid entry aborts marshal or unmarshal with
 * VerifyError.
 */
package ares.logic.yuanbao;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.LinkedList;

/**
 * The charge goods the role can buy.
 */
public class SReqCharge extends __SReqCharge__ {
	public static final int PROTOCOL_TYPE = 4400502;

	protected void process() {
		// protocol handle
	}

	@Override
	public int getType() {
		return PROTOCOL_TYPE;
	}

	public LinkedList<GoodInfo> goods;

	public SReqCharge() {
		goods = new LinkedList<GoodInfo>();
	}

	/**
	 * Keeps the given list itself rather than a copy, so later changes to that list show up in the
	 * message.
	 */
	public SReqCharge(LinkedList<GoodInfo> _goods_) {
		goods = _goods_;
	}

	public final boolean _validator_() {
		for (GoodInfo _v_ : goods)
			if (!_v_._validator_()) return false;
		return true;
	}

	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_())
			throw new VerifyError("validator failed");
		_os_.compact_uint32(goods.size());
		for (GoodInfo _v_ : goods)
			_os_.marshal(_v_);
		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		// Entries are appended to the existing list, so unmarshal into a fresh instance. A count
		// of 0 leaves goods unchanged.
		for (int _size_ = _os_.uncompact_uint32(); _size_ > 0; --_size_) {
			GoodInfo _v_ = new GoodInfo();
			_v_.unmarshal(_os_);
			goods.add(_v_);
		}
		if (!_validator_())
			throw new VerifyError("validator failed");
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this) return true;
		if (_o1_ instanceof SReqCharge) {
			SReqCharge _o_ = (SReqCharge)_o1_;
			if (!goods.equals(_o_.goods)) return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		int _h_ = 0;
		_h_ += goods.hashCode();
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(goods).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

}
