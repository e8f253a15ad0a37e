/*
 * A title id, name and validity, written as an int, a UTF-16LE string and a long and read back in
 * that order, with field-by-field equality.
 */
package ares.maplogic;

import com.goldhuman.Common.Marshal.Marshal;
import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

/**
 * The title a role shows, with the time it stays valid (-1 for ever).
 */
public class showtitleinfo implements Marshal {
	public int titleid;
	public String titlename;
	public long validtime;

	public showtitleinfo() {
		// The name starts empty rather than null, since equals(), hashCode() and toString() call
		// methods on it.
		titlename = "";
	}

	public showtitleinfo(int _titleid_, String _titlename_, long _validtime_) {
		this.titleid = _titleid_;
		this.titlename = _titlename_;
		this.validtime = _validtime_;
	}

	public final boolean _validator_() {
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_) {
		_os_.marshal(titleid);
		_os_.marshal(titlename, "UTF-16LE");
		_os_.marshal(validtime);
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		titleid = _os_.unmarshal_int();
		titlename = _os_.unmarshal_String("UTF-16LE");
		validtime = _os_.unmarshal_long();
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this)
			return true;
		if (_o1_ instanceof showtitleinfo) {
			showtitleinfo _o_ = (showtitleinfo) _o1_;
			if (titleid != _o_.titleid)
				return false;
			if (!titlename.equals(_o_.titlename))
				return false;
			if (validtime != _o_.validtime)
				return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		int _h_ = 0;
		_h_ += titleid;
		_h_ += titlename.hashCode();
		// Only the low 32 bits of validtime reach the hash, so -1 adds -1.
		_h_ += (int) validtime;
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(titleid).append(",");
		// Logs the title's length after a T, not its text.
		_sb_.append("T").append(titlename.length()).append(",");
		_sb_.append(validtime).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
}
