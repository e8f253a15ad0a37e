/*
 * A marshalable record of one title: its id, name and expiry, written and read in that order with
 * the name as UTF-16LE. equals, hashCode and toString cover the same three fields.
 */
package ares.logic.title;

import com.goldhuman.Common.Marshal.Marshal;
import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

/**
 * A title of a role: its id, its name and its expiry time (-1: never).
 */
public class TitleInfo implements Marshal {
	public int titleid;
	public String name;
	public long availtime;

	public TitleInfo() {
		// The no-argument form sets name to an empty string, so equals and hashCode can call
		// name's methods on a fresh instance.
		name = "";
	}

	public TitleInfo(int _titleid_, String _name_, long _availtime_) {
		titleid = _titleid_;
		name = _name_;
		availtime = _availtime_;
	}

	public final boolean _validator_() {
		return true;
	}

	public OctetsStream marshal(OctetsStream _os_) {
		_os_.marshal(titleid);
		_os_.marshal(name, "UTF-16LE");
		_os_.marshal(availtime);
		return _os_;
	}

	/**
	 * Must read the fields in the exact order marshal wrote them: int, string, long.
	 */
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		titleid = _os_.unmarshal_int();
		name = _os_.unmarshal_String("UTF-16LE");
		availtime = _os_.unmarshal_long();
		return _os_;
	}

	public boolean equals(Object _o1_) {
		if (_o1_ == this) return true;
		if (_o1_ instanceof TitleInfo) {
			TitleInfo _o_ = (TitleInfo) _o1_;
			if (titleid != _o_.titleid) return false;
			if (!name.equals(_o_.name)) return false;
			if (availtime != _o_.availtime) return false;
			return true;
		}
		return false;
	}

	public int hashCode() {
		int _h_ = 0;
		_h_ += titleid;
		_h_ += name.hashCode();
		// The long is cut to its low 32 bits before it is added.
		_h_ += (int)availtime;
		return _h_;
	}

	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(titleid).append(",");
		// Prints only the name's length, not its text: the name "ab" appears as T2.
		_sb_.append("T").append(name.length()).append(",");
		_sb_.append(availtime).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
}
