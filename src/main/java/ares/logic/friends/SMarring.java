/*
 * Carries a marriage notice: two names and two shapes, a marriage type and two role ids. Marshal
 * writes the names as UTF-16LE strings, then three ints, then two longs, and unmarshal reads that
 * exact order. The validator accepts every value. Equality compares every field, hashing sums
 * them, and toString shows the names only by length.
 */
package ares.logic.friends;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class SMarring extends __SMarring__ {
	public final static int PROTOCOL_TYPE = 4399484;
	public String manname;
	public String womanname;
	public int manshape;
	public int womanshape;
	public int marrytype;
	public long leaderid;
	public long mateid;

	protected void process() {
	}

	public int getType() { return PROTOCOL_TYPE; }



	/**
	 * Only the names need initial values; the numeric fields default to zero.
	 */
	public SMarring() {
		manname = "";
		womanname = "";
	}

	public SMarring(String _manname_, String _womanname_, int _manshape_, int _womanshape_, int _marrytype_, long _leaderid_, long _mateid_) {
		this.manname = _manname_;
		this.womanname = _womanname_;
		this.manshape = _manshape_;
		this.womanshape = _womanshape_;
		this.marrytype = _marrytype_;
		this.leaderid = _leaderid_;
		this.mateid = _mateid_;
	}

	public final boolean _validator_() {
		return true;
	}

	/**
	 * The order is names, shapes, marrytype, leaderid, mateid. Unmarshal must mirror it, because
	 * each read takes the next value by position.
	 */
	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_()) throw new VerifyError("validator failed");
		_os_.marshal(manname, "UTF-16LE");
		_os_.marshal(womanname, "UTF-16LE");
		_os_.marshal(manshape);
		_os_.marshal(womanshape);
		_os_.marshal(marrytype);
		_os_.marshal(leaderid);
		_os_.marshal(mateid);
		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		manname = _os_.unmarshal_String("UTF-16LE");
		womanname = _os_.unmarshal_String("UTF-16LE");
		manshape = _os_.unmarshal_int();
		womanshape = _os_.unmarshal_int();
		marrytype = _os_.unmarshal_int();
		leaderid = _os_.unmarshal_long();
		mateid = _os_.unmarshal_long();
		if (!_validator_()) throw new VerifyError("validator failed");
		return _os_;
	}

	public boolean equals(Object _o1_) {
		if (_o1_ == this) return true;
		if (_o1_ instanceof SMarring) {
			SMarring _o_ = (SMarring) _o1_;
			if (!manname.equals(_o_.manname)) return false;
			if (!womanname.equals(_o_.womanname)) return false;
			if (manshape != _o_.manshape) return false;
			if (womanshape != _o_.womanshape) return false;
			if (marrytype != _o_.marrytype) return false;
			if (leaderid != _o_.leaderid) return false;
			if (mateid != _o_.mateid) return false;
			return true;
		}
		return false;
	}

	/**
	 * The longs are folded in by the narrowing +=, which keeps the low 32 bits of the running sum.
	 * For example, a leaderid of exactly 2^32 contributes nothing.
	 */
	public int hashCode() {
		int _h_ = 0;
		_h_ += manname.hashCode();
		_h_ += womanname.hashCode();
		_h_ += manshape;
		_h_ += womanshape;
		_h_ += marrytype;
		_h_ += leaderid;
		_h_ += mateid;
		return _h_;
	}

	/**
	 * Names of 3 and 4 characters, for example, print as (T3,T4, followed by the numeric fields.
	 */
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append("T").append(manname.length()).append(",");
		_sb_.append("T").append(womanname.length()).append(",");
		_sb_.append(manshape).append(",");
		_sb_.append(womanshape).append(",");
		_sb_.append(marrytype).append(",");
		_sb_.append(leaderid).append(",");
		_sb_.append(mateid).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}



}
