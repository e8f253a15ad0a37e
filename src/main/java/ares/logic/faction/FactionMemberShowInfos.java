/*
 * A marshalable bean, not a protocol, holding one member's display data. It is written as a fixed
 * sequence of fields: role id, role name, shape, title and title name, followed by a count and
 * then byte-keyed Octets entries. Both names use UTF-16LE. marshal and unmarshal must keep exactly
 * the same order, so adding or moving a field means changing both methods together.
 */
package ares.logic.faction;

import com.goldhuman.Common.Marshal.Marshal;
import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;
import com.goldhuman.Common.Octets;
import java.util.HashMap;
import java.util.Map;

/**
 * A faction member as shown to others: name, shape, title and look.
 */
public class FactionMemberShowInfos implements Marshal {
	public long roleid;
	public String rolename;
	public int shape;
	public int title;
	public String titlename;
	/**
	 * Maps a byte key to opaque Octets; nothing in this class interprets the bytes.
	 */
	public HashMap<Byte, Octets> components;

	public FactionMemberShowInfos() {
		// Strings and the map start non-null so that equals, hashCode and toString work on a fresh
		// instance.
		rolename = "";
		titlename = "";
		components = new HashMap<Byte, Octets>();
	}

	/**
	 * The constructor stores the caller's map reference itself. Later changes the caller makes to
	 * that map show up in this object.
	 */
	public FactionMemberShowInfos(long _roleid_, String _rolename_, int _shape_, int _title_, String _titlename_, HashMap<Byte, Octets> _components_) {
		this.roleid = _roleid_;
		this.rolename = _rolename_;
		this.shape = _shape_;
		this.title = _title_;
		this.titlename = _titlename_;
		this.components = _components_;
	}

	public final boolean _validator_() {
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_) {
		_os_.marshal(roleid);
		_os_.marshal(rolename, "UTF-16LE");
		_os_.marshal(shape);
		_os_.marshal(title);
		_os_.marshal(titlename, "UTF-16LE");
		// The entry count is written as a compact unsigned 32-bit value, followed by each entry's
		// key byte and then its Octets. HashMap iteration order is not fixed, so two equal maps
		// can produce entries in different byte orders.
		_os_.compact_uint32(components.size());
		for (Map.Entry<Byte, Octets> _e_ : components.entrySet()) {
			_os_.marshal(_e_.getKey().byteValue());
			_os_.marshal(_e_.getValue());
		}
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		roleid = _os_.unmarshal_long();
		rolename = _os_.unmarshal_String("UTF-16LE");
		shape = _os_.unmarshal_int();
		title = _os_.unmarshal_int();
		titlename = _os_.unmarshal_String("UTF-16LE");
		// Entries are put into the existing map without clearing it first. Unmarshalling into a
		// reused object therefore adds to what it already held. A count of 0 adds nothing.
		for (int _size_ = _os_.uncompact_uint32(); _size_ > 0; --_size_) {
			byte _k_ = _os_.unmarshal_byte();
			Octets _v_ = _os_.unmarshal_Octets();
			components.put(_k_, _v_);
		}
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this)
			return true;
		if (_o1_ instanceof FactionMemberShowInfos) {
			FactionMemberShowInfos _o_ = (FactionMemberShowInfos) _o1_;
			if (roleid != _o_.roleid)
				return false;
			if (!rolename.equals(_o_.rolename))
				return false;
			if (shape != _o_.shape)
				return false;
			if (title != _o_.title)
				return false;
			if (!titlename.equals(_o_.titlename))
				return false;
			if (!components.equals(_o_.components))
				return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		int _h_ = 0;
		// The hash sums the fields, with roleid cut to its low 32 bits. For example, a roleid of
		// 0x1_0000_0005 contributes 5.
		_h_ += (int) roleid;
		_h_ += rolename.hashCode();
		_h_ += shape;
		_h_ += title;
		_h_ += titlename.hashCode();
		_h_ += components.hashCode();
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(roleid).append(",");
		_sb_.append("T").append(rolename.length()).append(",");
		_sb_.append(shape).append(",");
		_sb_.append(title).append(",");
		_sb_.append("T").append(titlename.length()).append(",");
		// Unlike the two names, which are logged only by length, the map is printed in full
		// through HashMap.toString.
		_sb_.append(components).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
}
