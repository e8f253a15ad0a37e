/*
 * Holds what a role shows to others: its id and name, facing, school, sex, shape, level, camp and
 * faction key, plus two byte-keyed maps of opaque Octets for components and extra datas. Marshal
 * writes the fixed fields in a set order, then writes each map as a compact count followed by
 * pairs of key byte and value block. Unmarshal reads in the same order and puts entries into the
 * existing maps. The map values are themselves marshalled payloads, such as the single-field types
 * in this package, so a reader must know each key's type to decode them.
 */
package ares.logic.move;

import com.goldhuman.Common.Marshal.Marshal;
import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;
import com.goldhuman.Common.Octets;

import java.util.HashMap;
import java.util.Map;

/**
 * Everything others see of a role, marshalled once by Role.marshal and cached: the base fields,
 * the shown components and the extra datas by key.
 */
public class RoleBasicOctets implements Marshal {
	public long roleid;
	public String rolename;
	public Dir dir;
	public byte school;
	public byte sex;
	public int shape;
	public int level;
	public byte camp;
	public long factionkey;
	/**
	 * Keyed by component type. Each value holds an already-marshalled payload.
	 */
	public HashMap<Byte, Octets> components;
	/**
	 * Extra data by key byte, in the same key-to-Octets shape that SAddRoleDatas carries.
	 */
	public HashMap<Byte, Octets> datas;

	public RoleBasicOctets() {
		rolename = "";
		dir = new Dir();
		components = new HashMap<Byte, Octets>();
		datas = new HashMap<Byte, Octets>();
	}

	public RoleBasicOctets(long _roleid_, String _rolename_, Dir _dir_, byte _school_, byte _sex_, int _shape_, int _level_, byte _camp_, long _factionkey_, HashMap<Byte, Octets> _components_, HashMap<Byte, Octets> _datas_) {
		this.roleid = _roleid_;
		this.rolename = _rolename_;
		this.dir = _dir_;
		this.school = _school_;
		this.sex = _sex_;
		this.shape = _shape_;
		this.level = _level_;
		this.camp = _camp_;
		this.factionkey = _factionkey_;
		this.components = _components_;
		this.datas = _datas_;
	}

	public final boolean _validator_() {
		if (!dir._validator_())
			return false;
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_) {
		_os_.marshal(roleid);
		_os_.marshal(rolename, "UTF-16LE");
		_os_.marshal(dir);
		_os_.marshal(school);
		_os_.marshal(sex);
		_os_.marshal(shape);
		_os_.marshal(level);
		_os_.marshal(camp);
		_os_.marshal(factionkey);
		_os_.compact_uint32(components.size());
		// HashMap iteration order is unspecified, so two equal maps can put their entries on the
		// wire in different orders. The reader puts the entries back into a map, where order does
		// not matter.
		for (Map.Entry<Byte, Octets> _e_ : components.entrySet()) {
			_os_.marshal(_e_.getKey().byteValue());
			_os_.marshal(_e_.getValue());
		}
		_os_.compact_uint32(datas.size());
		for (Map.Entry<Byte, Octets> _e_ : datas.entrySet()) {
			_os_.marshal(_e_.getKey().byteValue());
			_os_.marshal(_e_.getValue());
		}
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		roleid = _os_.unmarshal_long();
		rolename = _os_.unmarshal_String("UTF-16LE");
		dir.unmarshal(_os_);
		school = _os_.unmarshal_byte();
		sex = _os_.unmarshal_byte();
		shape = _os_.unmarshal_int();
		level = _os_.unmarshal_int();
		camp = _os_.unmarshal_byte();
		factionkey = _os_.unmarshal_long();
		// put overwrites an earlier entry with the same key, so a stream with a duplicate key
		// yields fewer entries than its count.
		for (int _size_ = _os_.uncompact_uint32(); _size_ > 0; --_size_) {
			byte _k_ = _os_.unmarshal_byte();
			Octets _v_ = _os_.unmarshal_Octets();
			components.put(_k_, _v_);
		}
		for (int _size_ = _os_.uncompact_uint32(); _size_ > 0; --_size_) {
			byte _k_ = _os_.unmarshal_byte();
			Octets _v_ = _os_.unmarshal_Octets();
			datas.put(_k_, _v_);
		}
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this)
			return true;
		if (_o1_ instanceof RoleBasicOctets) {
			RoleBasicOctets _o_ = (RoleBasicOctets) _o1_;
			if (roleid != _o_.roleid)
				return false;
			if (!rolename.equals(_o_.rolename))
				return false;
			if (!dir.equals(_o_.dir))
				return false;
			if (school != _o_.school)
				return false;
			if (sex != _o_.sex)
				return false;
			if (shape != _o_.shape)
				return false;
			if (level != _o_.level)
				return false;
			if (camp != _o_.camp)
				return false;
			if (factionkey != _o_.factionkey)
				return false;
			if (!components.equals(_o_.components))
				return false;
			if (!datas.equals(_o_.datas))
				return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		int _h_ = 0;
		// Long fields contribute only their low 32 bits through the int cast, and byte fields are
		// added as signed values.
		_h_ += (int) roleid;
		_h_ += rolename.hashCode();
		_h_ += dir.hashCode();
		_h_ += school;
		_h_ += sex;
		_h_ += shape;
		_h_ += level;
		_h_ += camp;
		_h_ += (int) factionkey;
		_h_ += components.hashCode();
		_h_ += datas.hashCode();
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(roleid).append(",");
		// The name is shown only by its length, as T followed by the char count.
		_sb_.append("T").append(rolename.length()).append(",");
		_sb_.append(dir).append(",");
		_sb_.append(school).append(",");
		_sb_.append(sex).append(",");
		_sb_.append(shape).append(",");
		_sb_.append(level).append(",");
		_sb_.append(camp).append(",");
		_sb_.append(factionkey).append(",");
		_sb_.append(components).append(",");
		_sb_.append(datas).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
}
