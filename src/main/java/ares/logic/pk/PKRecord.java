/*
 * Wire structure for one PK history entry: a message id that PKRecordColumn picks by whether both
 * sides were in teams, the two role names and the fight time.
 */
package ares.logic.pk;

import com.goldhuman.Common.Marshal.Marshal;
import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class PKRecord implements Marshal {
	
	public int msgsid;
	public String hostname;
	public String guestname;
	public long pktime;
	
	public PKRecord() {
		hostname = "";
		guestname = "";
	}
	
	public PKRecord(
				  int _msgsid_,
				  String _hostname_,
				  String _guestname_,
				  long _pktime_
			) {
		msgsid = _msgsid_;
		hostname = _hostname_;
		guestname = _guestname_;
		pktime = _pktime_;
	}

	final
	public boolean _validator_() {
		return true;
	}


	@Override
	public OctetsStream marshal(OctetsStream _os_) {
		// The order int, string, string, long with UTF-16LE strings must match unmarshal and the
		// receiver's layout.
		_os_.marshal(msgsid);
		_os_.marshal(hostname, "UTF-16LE");
		_os_.marshal(guestname, "UTF-16LE");
		_os_.marshal(pktime);
		return _os_;
	}
  
	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		msgsid = _os_.unmarshal_int();
		hostname = _os_.unmarshal_String("UTF-16LE");
		guestname = _os_.unmarshal_String("UTF-16LE");
		pktime = _os_.unmarshal_long();
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this) return true;
		if (_o1_ instanceof PKRecord) {
			PKRecord _o_ = (PKRecord)_o1_;
			if (msgsid != _o_.msgsid) return false;
			if (!hostname.equals(_o_.hostname)) return false;
			if (!guestname.equals(_o_.guestname)) return false;
			if (pktime != _o_.pktime) return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		// Sums the field hashes, cutting pktime to int; records that equals accepts hash alike,
		// since both use the same four fields.
		int _h_ = 0;
		_h_ += msgsid;
		_h_ += hostname.hashCode();
		_h_ += guestname.hashCode();
		_h_ += (int)pktime;
		return _h_;
	}

	@Override
	public String toString() {
		// Names appear only as lengths: msgsid 1, "Ann", "Bo" and pktime 5 give "(1,T3,T2,5,)".
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(msgsid).append(",");
		_sb_.append("T").append(hostname.length()).append(",");
		_sb_.append("T").append(guestname.length()).append(",");
		_sb_.append(pktime).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

}
