/*
 * Wire record for one role shown in a match: its id, name, level, shapid and schoolid. marshal
 * writes the fields in that order, with the name as a UTF-16LE string. unmarshal reads them back
 * in the same order, so the two methods must always change together. Unlike the protocol classes,
 * this record never calls _validator_ while marshalling. equals compares all five fields.
 */
package ares.logic.activity.pettravel;

import com.goldhuman.Common.Marshal.Marshal;
import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

/**
 * A travelling role as shown in a match.
 */
public class PlaysData implements Marshal {
	public long roleid;
	public String name;
	public int level;
	public int shapid;
	public int schoolid;

	public PlaysData() {
		// The name starts empty, not null, so equals, hashCode and toString can call methods on it
		// without a null check.
		name = "";
	}

	public PlaysData(long _roleid_, String _name_, int _level_, int _shapid_, int _schoolid_) {
		this.roleid = _roleid_;
		this.name = _name_;
		this.level = _level_;
		this.shapid = _shapid_;
		this.schoolid = _schoolid_;
	}

	public final boolean _validator_() {
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_) {
		_os_.marshal(roleid);
		// The charset must match the one in unmarshal, or the names will not decode.
		_os_.marshal(name, "UTF-16LE");
		_os_.marshal(level);
		_os_.marshal(shapid);
		_os_.marshal(schoolid);
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		roleid = _os_.unmarshal_long();
		name = _os_.unmarshal_String("UTF-16LE");
		level = _os_.unmarshal_int();
		shapid = _os_.unmarshal_int();
		schoolid = _os_.unmarshal_int();
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this) return true;
		if (_o1_ instanceof PlaysData) {
			PlaysData _o_ = (PlaysData)_o1_;
			if (roleid != _o_.roleid) return false;
			if (!name.equals(_o_.name)) return false;
			if (level != _o_.level) return false;
			if (shapid != _o_.shapid) return false;
			if (schoolid != _o_.schoolid) return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		int _h_ = 0;
		// Only the low 32 bits of roleid are added. For example, role ids 5 and 5 + 2^32
		// contribute the same amount.
		_h_ += (int)roleid;
		_h_ += name.hashCode();
		_h_ += level;
		_h_ += shapid;
		_h_ += schoolid;
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(roleid).append(",");
		// Only the name's length is printed, after a T. A four-letter name shows as T4.
		_sb_.append("T").append(name.length()).append(",");
		_sb_.append(level).append(",");
		_sb_.append(shapid).append(",");
		_sb_.append(schoolid).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
}
