/*
 * Carries the id of the role whose invitation the sender declines. Process resolves the sender and
 * drops the request if no positive id is found. Otherwise a submitted Procedure passes activerid
 * to the sender's MarryRole.refuseConfession, and that boolean becomes the procedure's result. The
 * wire form is the single long activerid, written and read in the same position.
 */
package ares.logic.friends;

import ares.logic.friends.marry.MarryRole;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import gnet.link.Onlines;

import xdb.Procedure;

/**
 * 拒绝仙侣邀约
 *
 */
public class CRefuseConfession extends __CRefuseConfession__ {
	public static final int PROTOCOL_TYPE = 4399456;

	public long activerid;

	@Override
	protected void process() {
		long roleid = Onlines.getInstance().findRoleid(this);
		if (roleid <= 0) {
			return;
		}
		
		new Procedure() {
			
			@Override
			protected boolean process() throws Exception {
				MarryRole marryRole = MarryRole.getMarryRole(roleid,true);
				// The field is read through CRefuseConfession.this when the procedure runs, not
				// when it is submitted. The value in effect at run time is the one used.
				return marryRole.refuseConfession(CRefuseConfession.this.activerid);
			}
		}.submit();
	}

	@Override
	public int getType() {
		return 4399456;
	}

	public CRefuseConfession() {}

	public CRefuseConfession(long _activerid_) {
		activerid = _activerid_;
	}

	public final boolean _validator_() {
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_()) {
			throw new VerifyError("validator failed");
		}
		_os_.marshal(activerid);
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		activerid = _os_.unmarshal_long();
		if (!_validator_()) {
			throw new VerifyError("validator failed");
		}
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this) {
			return true;
		}
		if (_o1_ instanceof CRefuseConfession) {
			CRefuseConfession _o_ = (CRefuseConfession) _o1_;
			if (activerid != _o_.activerid) {
				return false;
			}
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		int _h_ = 0;
		// Only the low 32 bits of activerid feed the hash, so ids differing by a multiple of 2^32
		// collide.
		_h_ += (int) activerid;
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(activerid).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	public int compareTo(CRefuseConfession _o_) {
		if (_o_ == this) {
			return 0;
		}
		int _c_ = 0;
		_c_ = Long.signum(activerid - _o_.activerid);
		if (0 != _c_) {
			return _c_;
		}
		return _c_;
	}
}
