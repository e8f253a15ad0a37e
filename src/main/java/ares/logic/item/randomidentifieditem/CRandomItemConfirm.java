/*
 * Client request choosing one generated candidate for a transfer item. process resolves the
 * sender's role and runs PRandomItemConfirm with the transfer item key and the chosen index. Both
 * ints are written and read in the same order, transferitemkey then index, so marshal and
 * unmarshal must change together. The validator accepts every value.
 */
package ares.logic.item.randomidentifieditem;

import ares.logic.util.CommonUtil;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import gnet.link.Onlines;

public class CRandomItemConfirm extends __CRandomItemConfirm__ {

	/**
	 * Type code returned by getType to identify this protocol.
	 */
	public static final int PROTOCOL_TYPE = 4392082;

	public int transferitemkey;
	/**
	 * Position in the stored candidate list for the transfer item, checked later against its size.
	 */
	public int index;

	@Override
	protected void process() {
		long roleId = Onlines.getInstance().findRoleid(this);
		// A negative id means the connection has no online role, so the request is dropped without
		// a reply.
		if (roleId < 0L) {
			return;
		}
		CommonUtil.executeProcedure(new PRandomItemConfirm(roleId, transferitemkey, index));
	}

	@Override
	public int getType() {
		return PROTOCOL_TYPE;
	}

	public CRandomItemConfirm() {
	}

	public CRandomItemConfirm(int _transferitemkey_, int _index_) {
		transferitemkey = _transferitemkey_;
		index = _index_;
	}

	public final boolean _validator_() {
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_()) {
			throw new VerifyError("validator failed");
		}
		_os_.marshal(transferitemkey);
		_os_.marshal(index);
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		transferitemkey = _os_.unmarshal_int();
		index = _os_.unmarshal_int();
		if (!_validator_()) {
			throw new VerifyError("validator failed");
		}
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this) return true;
		if (_o1_ instanceof CRandomItemConfirm) {
			CRandomItemConfirm _o_ = (CRandomItemConfirm) _o1_;
			if (transferitemkey != _o_.transferitemkey) return false;
			if (index != _o_.index) return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		// The hash adds both fields, so (1,2) and (2,1) share a hash while equals still tells them
		// apart.
		int _h_ = 0;
		_h_ += transferitemkey;
		_h_ += index;
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(transferitemkey).append(",");
		_sb_.append(index).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	public int compareTo(CRandomItemConfirm _o_) {
		if (_o_ == this) return 0;
		int _c_ = 0;
		_c_ = transferitemkey - _o_.transferitemkey;
		if (0 != _c_) return _c_;
		_c_ = index - _o_.index;
		if (0 != _c_) return _c_;
		return _c_;
	}

}
