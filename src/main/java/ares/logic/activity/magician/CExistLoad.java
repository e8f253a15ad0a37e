/*
 * Handles a client request that asks for the sender's role to enter or leave the magician
 * activity. `process` finds the role bound to the connection and drops the request when there is
 * none. It also drops any `op` other than `START` or `STOP`, then submits a `PMagicianLoad` for
 * the role. `op` is the only wire field, written and read as one byte. Equality, hashing and
 * ordering all use only `op`.
 */
package ares.logic.activity.magician;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import gnet.link.Onlines;

public class CExistLoad extends __CExistLoad__ {
	public static final int PROTOCOL_TYPE = 4402438;
	/**
	 * 玩家进场或退场
	 */
	public static final int START = 1;
	public static final int STOP = 2;

	public byte op;

	@Override
	protected void process() {
		long roleId = Onlines.getInstance().findRoleid(this);
		// A role id of zero or below means no online role is bound to this connection, so the
		// request is ignored.
		if (roleId <= 0) {
			return;
		}
		if (CExistLoad.START != op && CExistLoad.STOP != op) {
			// 只接受START和STOP两种状态
			return;
		}
		new PMagicianLoad(roleId, op).submit();
	}
	@Override
	public int getType() {
		return (PROTOCOL_TYPE);
	}
    public CExistLoad(){}
    public CExistLoad(byte _op_){
        op = _op_;
    }
	public final boolean _validator_() {
        return true;
    }

	@Override
	public OctetsStream marshal(OctetsStream _os_) {
        if (!_validator_()) throw new VerifyError("validator failed");
		_os_.marshal(op);
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		op = _os_.unmarshal_byte();
        if (!_validator_()) throw new VerifyError("validator failed");
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this) return true;
		if (_o1_ instanceof CExistLoad) {
			CExistLoad _r_ = (CExistLoad)_o1_;
			if (op != _r_.op) return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		int _h_ = 0;
		// The hash is the raw byte value, so `START` hashes to 1 and `STOP` to 2.
		_h_ += op;
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(op).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	public int compareTo(CExistLoad _o_) {
		if (_o_ == this) return 0;
		int _c_ = 0;
		// Byte operands are promoted to int before subtracting, so the difference stays small:
		// `op` 1 against 2 gives -1.
		_c_ = op - _o_.op;
		if (0 != _c_) return _c_;
		return _c_;
	}
}
