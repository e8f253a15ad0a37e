/*
 * Wire structure for one ongoing sparring entry in the safe-area list: a role id plus host and
 * guest names, serialized through the OctetsStream marshalling framework.
 */
package ares.logic.pk;

import com.goldhuman.Common.Marshal.Marshal;
import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class PKInfo implements Marshal {
	
	public long roleid;
	public String hostname;
	public String guestname;
	
	/**
	 * Names start non-null so equals, hashCode and toString can dereference them without checks.
	 */
	public PKInfo() {
		hostname = "";
		guestname = "";
	}
	
	public PKInfo(
				  long _roleid_,
				  String _hostname_,
				  String _guestname_
			) {
		roleid = _roleid_;
		hostname = _hostname_;
		guestname = _guestname_;
	}

	final
	public boolean _validator_() {
		return true;
	}


	@Override
	public OctetsStream marshal(OctetsStream _os_) {
		// Field order and the UTF-16LE string encoding must match unmarshal exactly, or the
		// receiving side reads shifted data.
		_os_.marshal(roleid);
		_os_.marshal(hostname, "UTF-16LE");
		_os_.marshal(guestname, "UTF-16LE");
		return _os_;
	}
  
	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		roleid = _os_.unmarshal_long();
		hostname = _os_.unmarshal_String("UTF-16LE");
		guestname = _os_.unmarshal_String("UTF-16LE");
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this) return true;
		if (_o1_ instanceof PKInfo) {
			PKInfo _o_ = (PKInfo)_o1_;
			if (roleid != _o_.roleid) return false;
			if (!hostname.equals(_o_.hostname)) return false;
			if (!guestname.equals(_o_.guestname)) return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		int _h_ = 0;
		// The long id is cut to its low 32 bits before summing.
		_h_ += (int)roleid;
		_h_ += hostname.hashCode();
		_h_ += guestname.hashCode();
		return _h_;
	}

	@Override
	public String toString() {
		// Prints name lengths rather than names: roleid 7 with names "Ann" and "Bo" gives
		// "(7,T3,T2,)".
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(roleid).append(",");
		_sb_.append("T").append(hostname.length()).append(",");
		_sb_.append("T").append(guestname.length()).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

}
