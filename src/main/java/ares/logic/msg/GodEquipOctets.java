/*
 * Holds the role, bag slot, item and item state that a god equip link points at, and turns them to
 * and from an OctetsStream in one fixed field order. Nothing in the stream names a field, so
 * marshal and unmarshal must list the fields in the same order and with the same widths. equals,
 * hashCode and toString cover the same seven fields.
 */
package ares.logic.msg;

import com.goldhuman.Common.Marshal.Marshal;
import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

/**
 * Link data to show a god equip of a role: the item in its bag, whether it was turned, its level.
 */
public class GodEquipOctets implements Marshal {
	public String rolename;
	public int itemid;
	public int itemkey;
	public long roleid;
	public int bagid;
	public byte isturned;
	public int level;

	/**
	 * rolename starts non-null, so equals, hashCode and toString can call its methods on a fresh
	 * instance before unmarshal fills it.
	 */
	public GodEquipOctets() {
		rolename = "";
	}

	public GodEquipOctets(String _rolename_, int _itemid_, int _itemkey_, long _roleid_, int _bagid_, byte _isturned_, int _level_) {
		rolename = _rolename_;
		itemid = _itemid_;
		itemkey = _itemkey_;
		roleid = _roleid_;
		bagid = _bagid_;
		isturned = _isturned_;
		level = _level_;
	}

	public final boolean _validator_() {
		return true;
	}

	public OctetsStream marshal(OctetsStream _os_) {
		// The name is written as UTF-16LE text; unmarshal must name the same charset or the text
		// decodes wrongly.
		_os_.marshal(rolename, "UTF-16LE");
		_os_.marshal(itemid);
		_os_.marshal(itemkey);
		_os_.marshal(roleid);
		_os_.marshal(bagid);
		_os_.marshal(isturned);
		_os_.marshal(level);
		return _os_;
	}

	/**
	 * Reads in exactly the marshal order: string, int, int, long, int, byte, int. Bytes laid out
	 * any other way yield shifted values or a MarshalException.
	 */
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		rolename = _os_.unmarshal_String("UTF-16LE");
		itemid = _os_.unmarshal_int();
		itemkey = _os_.unmarshal_int();
		roleid = _os_.unmarshal_long();
		bagid = _os_.unmarshal_int();
		isturned = _os_.unmarshal_byte();
		level = _os_.unmarshal_int();
		return _os_;
	}

	public boolean equals(Object _o1_) {
		if (_o1_ == this) return true;
		if (_o1_ instanceof GodEquipOctets) {
			GodEquipOctets _o_ = (GodEquipOctets) _o1_;
			if (!rolename.equals(_o_.rolename)) return false;
			if (itemid != _o_.itemid) return false;
			if (itemkey != _o_.itemkey) return false;
			if (roleid != _o_.roleid) return false;
			if (bagid != _o_.bagid) return false;
			if (isturned != _o_.isturned) return false;
			if (level != _o_.level) return false;
			return true;
		}
		return false;
	}

	public int hashCode() {
		int _h_ = 0;
		// Sums the fields, with roleid cut to its low 32 bits. Equal objects always get equal
		// sums, though different objects can collide.
		_h_ += rolename.hashCode();
		_h_ += itemid;
		_h_ += itemkey;
		_h_ += (int)roleid;
		_h_ += bagid;
		_h_ += isturned;
		_h_ += level;
		return _h_;
	}

	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		// Only the length of the name is printed, prefixed by T, so a four-letter name shows as T4
		// and logs carry no role name.
		_sb_.append("T").append(rolename.length()).append(",");
		_sb_.append(itemid).append(",");
		_sb_.append(itemkey).append(",");
		_sb_.append(roleid).append(",");
		_sb_.append(bagid).append(",");
		_sb_.append(isturned).append(",");
		_sb_.append(level).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
}
