/*
 * Carries everything teammates see about one member: identity, looks, state, faction, equipment
 * pieces, hit and mana points, scene and position. marshal and unmarshal walk the fields in one
 * fixed order. The components map goes out as a compact count followed by byte-key and
 * octets-value pairs, so any field change must be made on both sides in step. The validator checks
 * only the colour project and the position, and neither stream method calls it. equals and
 * hashCode cover every field.
 */
package ares.logic.team;

import ares.logic.role.ColorProject;
import ares.maplogic.npc.Pos;
import com.goldhuman.Common.Marshal.Marshal;
import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;
import com.goldhuman.Common.Octets;
import java.util.HashMap;
import java.util.Map;

/**
 * A team member as the teammates see it. state: 1 normal, 2 away, 4 offline (returning is sent as away).
 */
public class TeamMemberBasic implements Marshal {
	public long roleid;
	public String rolename;
	public int level;
	public int school;
	public int shape;
	public byte camp;
	public byte isanony;
	public int state;
	public int weaponid;
	public ColorProject colorproject;
	public String factionname;
	public HashMap<Byte, Octets> components;
	public int hp;
	public int mp;
	public int maxhp;
	public int maxmp;
	public long sceneid;
	public Pos pos;

	public TeamMemberBasic() {
		// All reference fields start non-null, so the value methods can run on a fresh object and
		// unmarshal has objects to fill.
		rolename = "";
		colorproject = new ColorProject();
		factionname = "";
		components = new HashMap<Byte, Octets>();
		pos = new Pos();
	}

	public TeamMemberBasic(long _roleid_, String _rolename_, int _level_, int _school_, int _shape_, byte _camp_, byte _isanony_, int _state_, int _weaponid_, ColorProject _colorproject_, String _factionname_, HashMap<Byte, Octets> _components_, int _hp_, int _mp_, int _maxhp_, int _maxmp_, long _sceneid_, Pos _pos_) {
		this.roleid = _roleid_;
		this.rolename = _rolename_;
		this.level = _level_;
		this.school = _school_;
		this.shape = _shape_;
		this.camp = _camp_;
		this.isanony = _isanony_;
		this.state = _state_;
		this.weaponid = _weaponid_;
		this.colorproject = _colorproject_;
		this.factionname = _factionname_;
		// The map is kept by reference, so later changes the caller makes to it show up in this
		// member.
		this.components = _components_;
		this.hp = _hp_;
		this.mp = _mp_;
		this.maxhp = _maxhp_;
		this.maxmp = _maxmp_;
		this.sceneid = _sceneid_;
		this.pos = _pos_;
	}

	public final boolean _validator_() {
		if (!colorproject._validator_()) return false;
		if (!pos._validator_()) return false;
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_) {
		_os_.marshal(roleid);
		_os_.marshal(rolename, "UTF-16LE");
		// level, school and shape go out as ints here, while SingleCharacterBasic and
		// TeamApplyBasic send level and shape as shorts and school as a byte.
		_os_.marshal(level);
		_os_.marshal(school);
		_os_.marshal(shape);
		_os_.marshal(camp);
		_os_.marshal(isanony);
		_os_.marshal(state);
		_os_.marshal(weaponid);
		_os_.marshal(colorproject);
		_os_.marshal(factionname, "UTF-16LE");
		// The count comes first in compact form, so the reader knows how many pairs follow; e.g.
		// two components write the count 2, then key, value, key, value.
		_os_.compact_uint32(components.size());
		// HashMap iteration order is not fixed, so equal maps can put their pairs on the wire in
		// different orders. The reader rebuilds a map and does not depend on that order.
		for (Map.Entry<Byte, Octets> _e_ : components.entrySet()) {
			// byteValue unboxes the key so it is written as a single byte, matching unmarshal_byte
			// on the reading side.
			_os_.marshal(_e_.getKey().byteValue());
			_os_.marshal(_e_.getValue());
		}
		_os_.marshal(hp);
		_os_.marshal(mp);
		_os_.marshal(maxhp);
		_os_.marshal(maxmp);
		_os_.marshal(sceneid);
		_os_.marshal(pos);
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		roleid = _os_.unmarshal_long();
		rolename = _os_.unmarshal_String("UTF-16LE");
		level = _os_.unmarshal_int();
		school = _os_.unmarshal_int();
		shape = _os_.unmarshal_int();
		camp = _os_.unmarshal_byte();
		isanony = _os_.unmarshal_byte();
		state = _os_.unmarshal_int();
		weaponid = _os_.unmarshal_int();
		// Fills the existing colour project in place.
		colorproject.unmarshal(_os_);
		factionname = _os_.unmarshal_String("UTF-16LE");
		// Counts down from the size just read, so a size of 0 adds nothing.
		for (int _size_ = _os_.uncompact_uint32(); _size_ > 0; --_size_) {
			byte _k_ = _os_.unmarshal_byte();
			Octets _v_ = _os_.unmarshal_Octets();
			// Adds to whatever the map already holds: a reused object keeps its earlier entries,
			// and a repeated key keeps the last value read.
			components.put(_k_, _v_);
		}
		hp = _os_.unmarshal_int();
		mp = _os_.unmarshal_int();
		maxhp = _os_.unmarshal_int();
		maxmp = _os_.unmarshal_int();
		sceneid = _os_.unmarshal_long();
		// The position comes last, matching marshal.
		pos.unmarshal(_os_);
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this) return true;
		if (_o1_ instanceof TeamMemberBasic) {
			TeamMemberBasic _o_ = (TeamMemberBasic)_o1_;
			if (roleid != _o_.roleid) return false;
			if (!rolename.equals(_o_.rolename)) return false;
			if (level != _o_.level) return false;
			if (school != _o_.school) return false;
			if (shape != _o_.shape) return false;
			if (camp != _o_.camp) return false;
			if (isanony != _o_.isanony) return false;
			if (state != _o_.state) return false;
			if (weaponid != _o_.weaponid) return false;
			if (!colorproject.equals(_o_.colorproject)) return false;
			if (!factionname.equals(_o_.factionname)) return false;
			if (!components.equals(_o_.components)) return false;
			if (hp != _o_.hp) return false;
			if (mp != _o_.mp) return false;
			if (maxhp != _o_.maxhp) return false;
			if (maxmp != _o_.maxmp) return false;
			if (sceneid != _o_.sceneid) return false;
			if (!pos.equals(_o_.pos)) return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		int _h_ = 0;
		// Only the low 32 bits of roleid and sceneid enter the sum.
		_h_ += (int)roleid;
		_h_ += rolename.hashCode();
		_h_ += level;
		_h_ += school;
		_h_ += shape;
		_h_ += camp;
		_h_ += isanony;
		_h_ += state;
		_h_ += weaponid;
		_h_ += colorproject.hashCode();
		_h_ += factionname.hashCode();
		_h_ += components.hashCode();
		_h_ += hp;
		_h_ += mp;
		_h_ += maxhp;
		_h_ += maxmp;
		_h_ += (int)sceneid;
		_h_ += pos.hashCode();
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(roleid).append(",");
		// Names are logged by length only, e.g. T4 for a four-character name; factionname below is
		// shown the same way.
		_sb_.append("T").append(rolename.length()).append(",");
		_sb_.append(level).append(",");
		_sb_.append(school).append(",");
		_sb_.append(shape).append(",");
		_sb_.append(camp).append(",");
		_sb_.append(isanony).append(",");
		_sb_.append(state).append(",");
		_sb_.append(weaponid).append(",");
		_sb_.append(colorproject).append(",");
		_sb_.append("T").append(factionname.length()).append(",");
		_sb_.append(components).append(",");
		_sb_.append(hp).append(",");
		_sb_.append(mp).append(",");
		_sb_.append(maxhp).append(",");
		_sb_.append(maxmp).append(",");
		_sb_.append(sceneid).append(",");
		_sb_.append(pos).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
}
