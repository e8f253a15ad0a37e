/*
 * Checks the open type on a client request to open a xiake, then submits a POpenXiaKeProc with the
 * role, the xiake id and the type. The wire form is the id as an int followed by the type as a
 * single byte.
 */
package ares.logic.xiake;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import gnet.link.Onlines;

public class COpenXiaKe extends __COpenXiaKe__ {
	@Override
	protected void process() {
		long roleId = Onlines.getInstance().findRoleid(this);
		if (roleId <= 0) {
			return;
		}	
		// Only the three duration constants 0, 1 and 2 pass. Any other byte is logged with the
		// role id, and the request is dropped before any procedure runs.
		if((opentype != SEVEN_DAY) && (opentype != THIRTY_DAY)
				&& (opentype != FOREVER)){
			XiakeManager.logger.error("COpenXiaKe openType is error! roleid:"+roleId+",openType:"+opentype);
			return;
		}
		POpenXiaKeProc proc = new POpenXiaKeProc(roleId,xiakeid,opentype);
		proc.submit();
	}
	public static final int PROTOCOL_TYPE = 4401036;
	@Override
	public int getType() {
		return 4401036;
	}

	/**
	 * These are the only opentype values process accepts: seven days, thirty days, or forever.
	 */
	public static final int SEVEN_DAY = 0;
	public static final int THIRTY_DAY = 1;
	public static final int FOREVER = 2;
	public int xiakeid;
	public byte opentype;

	public COpenXiaKe() {
	}

	public COpenXiaKe(int _xiakeid_, byte _opentype_) {
		xiakeid = _xiakeid_;
		opentype = _opentype_;
	}

	public final boolean _validator_() {
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_())
			throw new VerifyError("validator failed");

		_os_.marshal(xiakeid);
		_os_.marshal(opentype);
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		xiakeid = _os_.unmarshal_int();
		opentype = _os_.unmarshal_byte();
		if (!_validator_())
			throw new VerifyError("validator failed");

		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this) return true;
		if (_o1_ instanceof COpenXiaKe) {
			COpenXiaKe _o_ = (COpenXiaKe)_o1_;
			if (xiakeid != _o_.xiakeid) return false;
			if (opentype != _o_.opentype) return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		int _h_ = 0;
		_h_ += xiakeid;
		_h_ += opentype;
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(xiakeid).append(",");
		_sb_.append(opentype).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	public int compareTo(COpenXiaKe _o_) {
		if (_o_ == this) return 0;
		int _c_ = 0;
		_c_ = xiakeid - _o_.xiakeid;
		if (0 != _c_) return _c_;
		// When the ids are equal the comparison falls back to the type; for types 2 and 0 the
		// result is 2.
		_c_ = opentype - _o_.opentype;
		if (0 != _c_) return _c_;
		return _c_;
	}
}
