/*
 * Describes a role as shown on the arena panel: id, rank, name, level, school, shape, fight value,
 * a ColorProject and a map of components keyed by byte. marshal writes the scalar fields, then the
 * ColorProject through its own marshal, then a compact count with one byte key and one Octets
 * value per component. unmarshal reads the same order back into the existing colorproject and
 * components objects, so both must be non-null before it is called.
 */
package ares.logic.battle;

import ares.logic.role.ColorProject;

import com.goldhuman.Common.Marshal.Marshal;
import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;
import com.goldhuman.Common.Octets;

import java.util.HashMap;
import java.util.Map;

/**
 * A role shown on the arena panel or the top ranks.
 */
public class ArenaPanelRole implements Marshal {
	public long roleid;
	public int rank;
	public String name;
	public int level;
	public int school;
	public int shape;
	public int fight;
	public ColorProject colorproject;
	/**
	 * Keys are single bytes; values are raw Octets that this class passes through without reading.
	 */
	public HashMap<Byte, Octets> components;

	public ArenaPanelRole() {
		name = "";
		colorproject = new ColorProject();
		components = new HashMap<Byte, Octets>();
	}

	public ArenaPanelRole(long _roleid_, int _rank_, String _name_, int _level_, int _school_, int _shape_, int _fight_, ColorProject _colorproject_, HashMap<Byte, Octets> _components_) {
		this.roleid = _roleid_;
		this.rank = _rank_;
		this.name = _name_;
		this.level = _level_;
		this.school = _school_;
		this.shape = _shape_;
		this.fight = _fight_;
		this.colorproject = _colorproject_;
		this.components = _components_;
	}

	/**
	 * Valid exactly when the nested ColorProject says so; the other fields carry no checks.
	 */
	public final boolean _validator_() {
		if (!colorproject._validator_())
			return false;
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_) {
		_os_.marshal(roleid);
		_os_.marshal(rank);
		_os_.marshal(name, "UTF-16LE");
		_os_.marshal(level);
		_os_.marshal(school);
		_os_.marshal(shape);
		_os_.marshal(fight);
		_os_.marshal(colorproject);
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
		rank = _os_.unmarshal_int();
		name = _os_.unmarshal_String("UTF-16LE");
		level = _os_.unmarshal_int();
		school = _os_.unmarshal_int();
		shape = _os_.unmarshal_int();
		fight = _os_.unmarshal_int();
		// Fills the ColorProject already held rather than making a new one.
		colorproject.unmarshal(_os_);
		// Components are added to the map as they are read, so entries from before unmarshal stay
		// and a repeated key keeps the last Octets.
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
		if (_o1_ instanceof ArenaPanelRole) {
			ArenaPanelRole _o_ = (ArenaPanelRole) _o1_;
			if (roleid != _o_.roleid)
				return false;
			if (rank != _o_.rank)
				return false;
			if (!name.equals(_o_.name))
				return false;
			if (level != _o_.level)
				return false;
			if (school != _o_.school)
				return false;
			if (shape != _o_.shape)
				return false;
			if (fight != _o_.fight)
				return false;
			if (!colorproject.equals(_o_.colorproject))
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
		// roleid adds only its low 32 bits to the sum; the map and the ColorProject add their own
		// hashCode.
		_h_ += (int) roleid;
		_h_ += rank;
		_h_ += name.hashCode();
		_h_ += level;
		_h_ += school;
		_h_ += shape;
		_h_ += fight;
		_h_ += colorproject.hashCode();
		_h_ += components.hashCode();
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(roleid).append(",");
		_sb_.append(rank).append(",");
		// The name prints as T and its length, while colorproject and components print through
		// their own toString.
		_sb_.append("T").append(name.length()).append(",");
		_sb_.append(level).append(",");
		_sb_.append(school).append(",");
		_sb_.append(shape).append(",");
		_sb_.append(fight).append(",");
		_sb_.append(colorproject).append(",");
		_sb_.append(components).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
}
