/*
 * Client request to enter one of today's daily instance zones. process resolves the sender's role
 * id and drops the message if that id is negative. Otherwise it hands the role and zone id to a
 * PDailyFubenView procedure, which checks the zone against today's list before entering. The
 * message body is one int.
 */
package ares.logic.instancezone.daily;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import gnet.link.Onlines;

public class CenterTodayFuben extends __CenterTodayFuben__ { 
	public static final int PROTOCOL_TYPE = 4398818;

	public int todayfubenid;

	protected void process() {
		final long roleId = Onlines.getInstance().findRoleid(this);
		if (roleId < 0)
			return;
		
		// The procedure is submitted rather than called, so the result of the check and the entry
		// is not seen here.
		new PDailyFubenView(roleId, todayfubenid).submit();
	}

	@Override
	public int getType() {
		return PROTOCOL_TYPE;
	}

	public CenterTodayFuben() {
	}

	public CenterTodayFuben(int _todayfubenid_) {
		this.todayfubenid = _todayfubenid_;
	}

	public final boolean _validator_() {
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_()) {
			throw new VerifyError("validator failed");
		}
		_os_.marshal(todayfubenid);
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		todayfubenid = _os_.unmarshal_int();
		if (!_validator_()) {
			throw new VerifyError("validator failed");
		}
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this) return true;
		if (_o1_ instanceof CenterTodayFuben) {
			CenterTodayFuben _o_ = (CenterTodayFuben)_o1_;
			if (todayfubenid != _o_.todayfubenid) return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		int _h_ = 0;
		_h_ += todayfubenid;
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(todayfubenid).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	/**
	 * Compares by subtracting the ids; equals and hashCode also use only todayfubenid.
	 */
	public int compareTo(CenterTodayFuben _o_) {
		if (_o_ == this) return 0;
		int _c_ = 0;
		_c_ = todayfubenid - _o_.todayfubenid;
		if (0 != _c_) return _c_;
		return _c_;
	}
}
