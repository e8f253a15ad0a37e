/*
 * Client order for a charge good. goodid, goodnum and extinfo are read in that order, and the
 * whole message is passed to PConfirmCharge, which handles the order. process drops the request
 * unless the connection's role id is above zero, so zero is refused here as well as negatives.
 */
package ares.logic.yuanbao;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import gnet.link.Onlines;

/**
 * Orders goodnum of the charge good goodid; extinfo is a receiving role id for a gift, else empty.
 */
public class CConfirmCharge extends __CConfirmCharge__ {
	public static final int PROTOCOL_TYPE = 4400503;

	protected void process() {
		final long roleid = Onlines.getInstance().findRoleid(this);
		if (roleid <= 0)
			return;
		new PConfirmCharge(roleid, this).submit();
	}

	@Override
	public int getType() {
		return PROTOCOL_TYPE;
	}

	public int goodid;
	public int goodnum;
	public String extinfo;

	public CConfirmCharge() {
		// Starts non-null so that equals, hashCode and toString, which call methods on it, work on
		// a fresh instance.
		extinfo = "";
	}

	public CConfirmCharge(int _goodid_, int _goodnum_, String _extinfo_) {
		goodid = _goodid_;
		goodnum = _goodnum_;
		extinfo = _extinfo_;
	}

	public final boolean _validator_() {
		return true;
	}

	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_())
			throw new VerifyError("validator failed");
		_os_.marshal(goodid);
		_os_.marshal(goodnum);
		// The string is encoded as UTF-16LE, and unmarshal must use the same charset or the text
		// comes back garbled.
		_os_.marshal(extinfo, "UTF-16LE");
		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		goodid = _os_.unmarshal_int();
		goodnum = _os_.unmarshal_int();
		extinfo = _os_.unmarshal_String("UTF-16LE");
		if (!_validator_())
			throw new VerifyError("validator failed");
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this) return true;
		if (_o1_ instanceof CConfirmCharge) {
			CConfirmCharge _o_ = (CConfirmCharge)_o1_;
			if (goodid != _o_.goodid) return false;
			if (goodnum != _o_.goodnum) return false;
			if (!extinfo.equals(_o_.extinfo)) return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		int _h_ = 0;
		_h_ += goodid;
		_h_ += goodnum;
		_h_ += extinfo.hashCode();
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(goodid).append(",");
		_sb_.append(goodnum).append(",");
		// Prints only the length of extinfo, after a T. For example, goodid 7, goodnum 1 and a
		// five-character extinfo print as (7,1,T5,).
		_sb_.append("T").append(extinfo.length()).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

}
