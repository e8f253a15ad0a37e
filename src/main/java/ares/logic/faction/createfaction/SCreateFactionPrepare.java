/*
 * Holds a two-field reply message, a long remaining count and an int member state, packed into an
 * OctetsStream as a long then an int and read back in that same order. OK and NOT_OK are the two
 * named values for the state, and equals, hashCode, toString and compareTo all work on just these
 * two fields.
 */
package ares.logic.faction.createfaction;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class SCreateFactionPrepare extends __SCreateFactionPrepare__ {

    protected void process() {
    }

    public static final int PROTOCOL_TYPE = 4399967;
    public static final int OK = 1;
	public static final int NOT_OK = 0;

	@Override
	public int getType() {
		return PROTOCOL_TYPE;
	}

	public long remainnum;// 剩余的可以发布的数量
	public int memberstate;// 表示自己是否满足人数要求

	public SCreateFactionPrepare() {
	}

	public SCreateFactionPrepare(long _remainnum_, int _memberstate_) {
		this.remainnum = _remainnum_;
		this.memberstate = _memberstate_;
	}

	public final boolean _validator_() {
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_()) {
			throw new VerifyError("validator failed");
		}
		_os_.marshal(remainnum);
		_os_.marshal(memberstate);
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		remainnum = _os_.unmarshal_long();
		memberstate = _os_.unmarshal_int();
		if (!_validator_()) {
			throw new VerifyError("validator failed");
		}
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this)
			return true;
		if (_o1_ instanceof SCreateFactionPrepare) {
			SCreateFactionPrepare _o_ = (SCreateFactionPrepare) _o1_;
			if (remainnum != _o_.remainnum)
				return false;
			if (memberstate != _o_.memberstate)
				return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		int _h_ = 0;
		// Adding the long to the int narrows through the compound assignment, so remainnum 3 with
		// memberstate 1 hashes to 4.
		_h_ += remainnum;
		_h_ += memberstate;
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(remainnum).append(",");
		_sb_.append(memberstate).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	public int compareTo(SCreateFactionPrepare _o_) {
		if (_o_ == this)
			return 0;
		int _c_ = 0;
		// The remaining count decides first through its sign, so 5 against 2 gives 1; only on a
		// tie does memberstate decide, returned as a raw difference.
		_c_ = Long.signum(remainnum - _o_.remainnum);
		if (0 != _c_)
			return _c_;
		_c_ = memberstate - _o_.memberstate;
		if (0 != _c_)
			return _c_;
		return _c_;
	}

}
