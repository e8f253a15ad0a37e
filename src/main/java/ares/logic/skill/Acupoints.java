/*
 * Marshal-able record of an id, a name and an int-to-int map; marshal and unmarshal move them in
 * one fixed order, and equals, hashCode and toString use all three.
 */
package ares.logic.skill;

import com.goldhuman.Common.Marshal.Marshal;
import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class Acupoints implements Marshal {
	public int id;
	public String name;
	public HashMap<Integer, Integer> acupoints;

	public Acupoints() {
		name = "";
		acupoints = new HashMap<Integer, Integer>();
	}

	/**
	 * Stores the given references as is; name and map must be non-null for equals and hashCode to
	 * work.
	 */
	public Acupoints(int _id_, String _name_, HashMap<Integer, Integer> _acupoints_) {
		this.id = _id_;
		this.name = _name_;
		this.acupoints = _acupoints_;
	}

	public final boolean _validator_() {
		return true;
	}

	public OctetsStream marshal(OctetsStream _os_) {
		_os_.marshal(id);
		// Wire order: id, name in UTF-16LE, a compact entry count, then each key and value as
		// ints; unmarshal reads back in this order.
		_os_.marshal(name, "UTF-16LE");
		{ _os_.compact_uint32(acupoints.size()); { Iterator<Map.Entry<Integer, Integer>> _os_i = acupoints.entrySet().iterator(); while (_os_i.hasNext()) { Map.Entry<Integer, Integer> _e_ = _os_i.next(); _os_.marshal(_e_.getKey().intValue()); _os_.marshal(_e_.getValue().intValue());
		}}}
		return _os_;
	}

	/**
	 * Entries go into the current map, so keys already there stay unless overwritten.
	 */
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		id = _os_.unmarshal_int();
		name = _os_.unmarshal_String("UTF-16LE");
		{ int size_ = _os_.uncompact_uint32(); while (size_-- > 0) { int _k_ = _os_.unmarshal_int(); int _v_ = _os_.unmarshal_int(); acupoints.put(_k_, _v_);
		}}
		return _os_;
	}

	public boolean equals(Object _o1_) {
		if (_o1_ == this) return true;
		if (_o1_ instanceof Acupoints) {
			Acupoints _o_ = (Acupoints)_o1_;
			if (id != _o_.id) return false;
			if (!name.equals(_o_.name)) return false;
			if (!acupoints.equals(_o_.acupoints)) return false;
			return true;
		}
		return false;
	}

	public int hashCode() {
		int _h_ = 0;
		_h_ += id;
		_h_ += name.hashCode();
		_h_ += acupoints.hashCode();
		return _h_;
	}

	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(id).append(",");
		// Prints T and the name's length, not its text.
		_sb_.append("T").append(name.length()).append(",");
		_sb_.append(acupoints).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

}
