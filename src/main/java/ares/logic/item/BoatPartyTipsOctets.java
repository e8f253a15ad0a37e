/*
 * Holds a family name and an expiry time that are written to and read from an OctetsStream.
 * marshal writes the name as a UTF-16LE string followed by the long, and unmarshal reads them back
 * in that order, so the two methods must change together.
 */
package ares.logic.item;

import com.goldhuman.Common.Marshal.Marshal;
import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class BoatPartyTipsOctets implements Marshal {

	public String familyname;

	public long expiredtime;


	public BoatPartyTipsOctets() {
		// Starting with an empty name rather than null keeps equals, hashCode and toString from
		// failing on a new instance.
		familyname = "";
	}


	public BoatPartyTipsOctets(String _familyname_, long _expiredtime_) {
		familyname = _familyname_;
		expiredtime = _expiredtime_;
	}


	public final boolean _validator_() {
		return true;
	}


	@Override
	public OctetsStream marshal(OctetsStream _os_) {
		_os_.marshal(familyname, "UTF-16LE");
		_os_.marshal(expiredtime);
		return _os_;
	}


	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		familyname = _os_.unmarshal_String("UTF-16LE");
		expiredtime = _os_.unmarshal_long();
		return _os_;
	}


	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this) return true;
		if (_o1_ instanceof BoatPartyTipsOctets) {
			BoatPartyTipsOctets _o_ = (BoatPartyTipsOctets)_o1_;
			if (!familyname.equals(_o_.familyname)) return false;
			if (expiredtime != _o_.expiredtime) return false;
			return true;
		}
		return false;
	}


	@Override
	public int hashCode() {
		int _h_ = 0;
		_h_ += familyname.hashCode();
		// The long is cast to int, so only its low 32 bits add to the hash.
		_h_ += (int)expiredtime;
		return _h_;
	}


	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		// Outputs "T" followed by the name's length, not the name itself.
		_sb_.append("T").append(familyname.length()).append(",");
		_sb_.append(expiredtime).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}


}
