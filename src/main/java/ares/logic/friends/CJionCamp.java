/*
 * Client request to join a camp, carrying one byte that selects one of the three choices declared
 * as constants, the third being random. _validator_ rejects any value outside 1 to 3 by making
 * marshal and unmarshal throw VerifyError. process checks the value again against the constants
 * and then submits PJoinCampProc with the sender's role id.
 */
package ares.logic.friends;

import ares.logic.camp.PJoinCampProc;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import gnet.link.Onlines;

public class CJionCamp extends __CJionCamp__ {
	public static final int PROTOCOL_TYPE = 4399723;

	public static final int BEIFU = 1;// 北府
	public static final int NANTING = 2;// 南亭
	public static final int Random = 3;// 随机

	public byte campype;

	@Override
	protected void process() {
		final long roleid = Onlines.getInstance().findRoleid(this);
		if (roleid <= 0) {
			return;
		}

		// This repeats the 1 to 3 range that _validator_ enforces. An instance built with the
		// constructor is not validated until it is marshalled.
		if (campype != BEIFU && campype != NANTING && campype != Random) {
			return;
		}

		new PJoinCampProc(roleid, this.campype).submit();
	}

	@Override
	public int getType() {
		return PROTOCOL_TYPE;
	}

	public CJionCamp() {
	}

	public CJionCamp(byte _campype_) {
		this.campype = _campype_;
	}

	public final boolean _validator_() {
		// A byte of 0 or 4 fails here, so decoding such a message throws instead of producing a
		// request.
		if (campype < 1 || campype > 3) return false;
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_()) {
			throw new VerifyError("validator failed");
		}
		_os_.marshal(campype);
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		campype = _os_.unmarshal_byte();
		if (!_validator_()) {
			throw new VerifyError("validator failed");
		}
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this) return true;
		if (_o1_ instanceof CJionCamp) {
			CJionCamp _o_ = (CJionCamp) _o1_;
			if (campype != _o_.campype) return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		int _h_ = 0;
		_h_ += campype;
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(campype).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	public int compareTo(CJionCamp _o_) {
		if (_o_ == this) return 0;
		int _c_ = 0;
		// Camp bytes are compared by difference; 1 against 3 gives -2.
		_c_ = campype - _o_.campype;
		if (0 != _c_) return _c_;
		return _c_;
	}
}
