/*
 * Value type pairing a long faction key with a name, encoded as the long followed by the name in
 * UTF-16LE. It implements only Marshal and has no protocol type or process method.
 */
package ares.logic.activity.faction.territorybattle;

import com.goldhuman.Common.Marshal.Marshal;
import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

/**
 * The faction holding a territory.
 */
public class FactionInfo implements Marshal {
	public long factionkey;
	public String name;

	public FactionInfo() {
		// Starts with an empty name so equals, hashCode and toString can call methods on it.
		name = "";
	}

	public FactionInfo(long _factionkey_, String _name_) {
		this.factionkey = _factionkey_;
		this.name = _name_;
	}

	public final boolean _validator_() {
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_) {
		_os_.marshal(factionkey);
		_os_.marshal(name, "UTF-16LE");
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		factionkey = _os_.unmarshal_long();
		name = _os_.unmarshal_String("UTF-16LE");
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this) return true;
		if (_o1_ instanceof FactionInfo) {
			FactionInfo _o_ = (FactionInfo)_o1_;
			if (factionkey != _o_.factionkey) return false;
			if (!name.equals(_o_.name)) return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		int _h_ = 0;
		// Only the low 32 bits of the key enter the hash.
		_h_ += (int)factionkey;
		_h_ += name.hashCode();
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(factionkey).append(",");
		// The name is shown as T followed by its length, so the text itself is not printed.
		_sb_.append("T").append(name.length()).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
}
