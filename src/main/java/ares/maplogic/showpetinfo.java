/*
 * Seven display fields of a pet, marshalled in declaration order with petname as UTF-16LE between
 * petkey and color. unmarshal() reads the same order, so adding or moving a field changes the
 * layout for both ends. The default instance has every number 0 and an empty name.
 */
package ares.maplogic;

import com.goldhuman.Common.Marshal.Marshal;
import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

/**
 * The pet a role shows on the map; all zero and empty when it shows none.
 */
public class showpetinfo implements Marshal {
	public int petid;
	public int petkey;
	public String petname;
	public int color;
	public int bodysize;
	public int showeffect;
	public int prefix;

	public showpetinfo() {
		// petname starts empty rather than null because equals(), hashCode() and toString() call
		// methods on it.
		petname = "";
	}

	public showpetinfo(int _petid_, int _petkey_, String _petname_, int _color_, int _bodysize_, int _showeffect_, int _prefix_) {
		this.petid = _petid_;
		this.petkey = _petkey_;
		this.petname = _petname_;
		this.color = _color_;
		this.bodysize = _bodysize_;
		this.showeffect = _showeffect_;
		this.prefix = _prefix_;
	}

	public final boolean _validator_() {
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_) {
		_os_.marshal(petid);
		_os_.marshal(petkey);
		_os_.marshal(petname, "UTF-16LE");
		_os_.marshal(color);
		_os_.marshal(bodysize);
		_os_.marshal(showeffect);
		_os_.marshal(prefix);
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		petid = _os_.unmarshal_int();
		petkey = _os_.unmarshal_int();
		petname = _os_.unmarshal_String("UTF-16LE");
		color = _os_.unmarshal_int();
		bodysize = _os_.unmarshal_int();
		showeffect = _os_.unmarshal_int();
		prefix = _os_.unmarshal_int();
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this)
			return true;
		if (_o1_ instanceof showpetinfo) {
			showpetinfo _o_ = (showpetinfo) _o1_;
			if (petid != _o_.petid)
				return false;
			if (petkey != _o_.petkey)
				return false;
			if (!petname.equals(_o_.petname))
				return false;
			if (color != _o_.color)
				return false;
			if (bodysize != _o_.bodysize)
				return false;
			if (showeffect != _o_.showeffect)
				return false;
			if (prefix != _o_.prefix)
				return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		// A plain sum of the fields plus the name's hash, so swapping the values of, say, color
		// and bodysize keeps the same hash.
		int _h_ = 0;
		_h_ += petid;
		_h_ += petkey;
		_h_ += petname.hashCode();
		_h_ += color;
		_h_ += bodysize;
		_h_ += showeffect;
		_h_ += prefix;
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(petid).append(",");
		_sb_.append(petkey).append(",");
		// Prints the name's length after a T, not its text.
		_sb_.append("T").append(petname.length()).append(",");
		_sb_.append(color).append(",");
		_sb_.append(bodysize).append(",");
		_sb_.append(showeffect).append(",");
		_sb_.append(prefix).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
}
