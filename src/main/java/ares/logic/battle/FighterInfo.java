/*
 * Carries one battle participant's snapshot (identity, names, slot indices, integer stats,
 * appearance, components and active buffs) as a value that is written to and read from an
 * OctetsStream. marshal and unmarshal walk the fields in one fixed order, so that order alone
 * defines the byte layout. Strings are UTF-16LE, and each of the two maps is a compact count
 * followed by key/value pairs. equals and hashCode cover every field, and toString prints a
 * compact form in the same order. The no-argument constructor must come before unmarshal, because
 * decoding fills an existing ColorProject and existing maps.
 */
package ares.logic.battle;

import ares.logic.role.ColorProject;

import com.goldhuman.Common.Marshal.Marshal;
import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;
import com.goldhuman.Common.Octets;

import java.util.HashMap;
import java.util.Map;

public class FighterInfo implements Marshal {
	public int fightertype;

	public long dataid;

	public String fightername;

	public String title;

	public int index;

	public int mappingindex;

	public byte bgm;

	public int maxhp;

	public int uplimithp;

	public int hp;

	public int maxmp;

	public int mp;

	public int maxsp;

	public int sp;

	public int hudunhp;

	public int shape;

	public ColorProject colorproject;

	public int subtype;

	public short prefix;

	public HashMap<Byte, Octets> components;

	public HashMap<Integer, Buff> buffs;

	public int school;

	public int breaklv;

	/**
	 * Gives every reference field a non-null empty value. equals, hashCode, toString and marshal
	 * depend on this, and unmarshal needs it because it decodes into colorproject, components and
	 * buffs in place.
	 */
	public FighterInfo() {
		fightername = "";
		title = "";
		colorproject = new ColorProject();
		components = new HashMap<Byte, Octets>();
		buffs = new HashMap<Integer, Buff>();
	}

	/**
	 * Stores each argument as given, so the ColorProject and both maps stay shared with the caller
	 * and later changes to them show through here.
	 */
	public FighterInfo(int _fightertype_, long _dataid_, String _fightername_, String _title_, int _index_,
			int _mappingindex_, byte _bgm_, int _maxhp_, int _uplimithp_, int _hp_, int _maxmp_, int _mp_, int _maxsp_,
			int _sp_, int _hudunhp_, int _shape_, ColorProject _colorproject_, int _subtype_, short _prefix_,
			HashMap<Byte, Octets> _components_, HashMap<Integer, Buff> _buffs_, int _school_, int _breaklv_) {
		this.fightertype = _fightertype_;
		this.dataid = _dataid_;
		this.fightername = _fightername_;
		this.title = _title_;
		this.index = _index_;
		this.mappingindex = _mappingindex_;
		this.bgm = _bgm_;
		this.maxhp = _maxhp_;
		this.uplimithp = _uplimithp_;
		this.hp = _hp_;
		this.maxmp = _maxmp_;
		this.mp = _mp_;
		this.maxsp = _maxsp_;
		this.sp = _sp_;
		this.hudunhp = _hudunhp_;
		this.shape = _shape_;
		this.colorproject = _colorproject_;
		this.subtype = _subtype_;
		this.prefix = _prefix_;
		this.components = _components_;
		this.buffs = _buffs_;
		this.school = _school_;
		this.breaklv = _breaklv_;
	}

	/**
	 * Passes only when colorproject and every buff value validate, stopping at the first failure.
	 * Components entries are not checked, and an empty buff map passes.
	 */
	public final boolean _validator_() {
		if (!colorproject._validator_())
			return false;
		for (Map.Entry<Integer, Buff> _e_ : buffs.entrySet())
			if (!_e_.getValue()._validator_())
				return false;
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_) {
		_os_.marshal(fightertype);
		_os_.marshal(dataid);
		// Both strings use UTF-16LE, and unmarshal reads them back with the same charset.
		_os_.marshal(fightername, "UTF-16LE");
		_os_.marshal(title, "UTF-16LE");
		_os_.marshal(index);
		_os_.marshal(mappingindex);
		_os_.marshal(bgm);
		_os_.marshal(maxhp);
		_os_.marshal(uplimithp);
		_os_.marshal(hp);
		_os_.marshal(maxmp);
		_os_.marshal(mp);
		_os_.marshal(maxsp);
		_os_.marshal(sp);
		_os_.marshal(hudunhp);
		_os_.marshal(shape);
		_os_.marshal(colorproject);
		_os_.marshal(subtype);
		_os_.marshal(prefix);
		// Each map is written as a compact unsigned count followed by that many key/value pairs in
		// HashMap iteration order. The byte order of entries can differ, but the decoded map
		// compares equal.
		_os_.compact_uint32(components.size());
		for (Map.Entry<Byte, Octets> _e_ : components.entrySet()) {
			_os_.marshal(_e_.getKey().byteValue());
			_os_.marshal(_e_.getValue());
		}
		_os_.compact_uint32(buffs.size());
		for (Map.Entry<Integer, Buff> _e_ : buffs.entrySet()) {
			_os_.marshal(_e_.getKey().intValue());
			_os_.marshal(_e_.getValue());
		}
		_os_.marshal(school);
		_os_.marshal(breaklv);
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		// Reads fields in exactly the order marshal writes them. Adding, removing or reordering a
		// field in one method but not the other shifts every later read.
		fightertype = _os_.unmarshal_int();
		dataid = _os_.unmarshal_long();
		fightername = _os_.unmarshal_String("UTF-16LE");
		title = _os_.unmarshal_String("UTF-16LE");
		index = _os_.unmarshal_int();
		mappingindex = _os_.unmarshal_int();
		bgm = _os_.unmarshal_byte();
		maxhp = _os_.unmarshal_int();
		uplimithp = _os_.unmarshal_int();
		hp = _os_.unmarshal_int();
		maxmp = _os_.unmarshal_int();
		mp = _os_.unmarshal_int();
		maxsp = _os_.unmarshal_int();
		sp = _os_.unmarshal_int();
		hudunhp = _os_.unmarshal_int();
		shape = _os_.unmarshal_int();
		// Decodes into the existing colorproject rather than replacing it, so colorproject must
		// already be non-null.
		colorproject.unmarshal(_os_);
		subtype = _os_.unmarshal_int();
		prefix = _os_.unmarshal_short();
		// Loops once per count read from the stream, so a count of zero leaves the map as it was.
		// Entries are put into the current map, so anything already there is kept unless a key
		// repeats.
		for (int size = _os_.uncompact_uint32(); size > 0; --size) {
			byte _k_ = 0;
			_k_ = _os_.unmarshal_byte();
			Octets _v_ = new Octets();
			_v_ = _os_.unmarshal_Octets();
			components.put(_k_, _v_);
		}
		for (int size = _os_.uncompact_uint32(); size > 0; --size) {
			int _k_ = 0;
			_k_ = _os_.unmarshal_int();
			// Each buff is built empty and then filled from the stream by its own unmarshal.
			Buff _v_ = new Buff();
			_v_.unmarshal(_os_);
			buffs.put(_k_, _v_);
		}
		school = _os_.unmarshal_int();
		breaklv = _os_.unmarshal_int();
		return _os_;
	}

	/**
	 * Two objects are equal only when every field matches. Strings, colorproject and both maps use
	 * their own equals.
	 */
	public boolean equals(Object _o1_) {
		if (_o1_ == this)
			return true;
		if (_o1_ instanceof FighterInfo) {
			FighterInfo _o_ = (FighterInfo) _o1_;
			if (fightertype != _o_.fightertype)
				return false;
			if (dataid != _o_.dataid)
				return false;
			if (!fightername.equals(_o_.fightername))
				return false;
			if (!title.equals(_o_.title))
				return false;
			if (index != _o_.index)
				return false;
			if (mappingindex != _o_.mappingindex)
				return false;
			if (bgm != _o_.bgm)
				return false;
			if (maxhp != _o_.maxhp)
				return false;
			if (uplimithp != _o_.uplimithp)
				return false;
			if (hp != _o_.hp)
				return false;
			if (maxmp != _o_.maxmp)
				return false;
			if (mp != _o_.mp)
				return false;
			if (maxsp != _o_.maxsp)
				return false;
			if (sp != _o_.sp)
				return false;
			if (hudunhp != _o_.hudunhp)
				return false;
			if (shape != _o_.shape)
				return false;
			if (!colorproject.equals(_o_.colorproject))
				return false;
			if (subtype != _o_.subtype)
				return false;
			if (prefix != _o_.prefix)
				return false;
			if (!components.equals(_o_.components))
				return false;
			if (!buffs.equals(_o_.buffs))
				return false;
			if (school != _o_.school)
				return false;
			if (breaklv != _o_.breaklv)
				return false;
			return true;
		}
		return false;
	}

	/**
	 * Sums each field's contribution, so equal objects give equal sums as equals requires. The
	 * cast keeps only the low 32 bits of dataid, so a dataid of 0x100000005 adds 5.
	 */
	public int hashCode() {
		int _h_ = 0;
		_h_ += fightertype;
		_h_ += (int) dataid;
		_h_ += fightername.hashCode();
		_h_ += title.hashCode();
		_h_ += index;
		_h_ += mappingindex;
		_h_ += (int) bgm;
		_h_ += maxhp;
		_h_ += uplimithp;
		_h_ += hp;
		_h_ += maxmp;
		_h_ += mp;
		_h_ += maxsp;
		_h_ += sp;
		_h_ += hudunhp;
		_h_ += shape;
		_h_ += colorproject.hashCode();
		_h_ += subtype;
		_h_ += (int) prefix;
		_h_ += components.hashCode();
		_h_ += buffs.hashCode();
		_h_ += school;
		_h_ += breaklv;
		return _h_;
	}

	/**
	 * Strings appear only as T plus their length, so a fightername of abc prints as T3. Every
	 * value, the last included, is followed by a comma before the closing parenthesis.
	 */
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(fightertype).append(",");
		_sb_.append(dataid).append(",");
		_sb_.append("T").append(fightername.length()).append(",");
		_sb_.append("T").append(title.length()).append(",");
		_sb_.append(index).append(",");
		_sb_.append(mappingindex).append(",");
		_sb_.append(bgm).append(",");
		_sb_.append(maxhp).append(",");
		_sb_.append(uplimithp).append(",");
		_sb_.append(hp).append(",");
		_sb_.append(maxmp).append(",");
		_sb_.append(mp).append(",");
		_sb_.append(maxsp).append(",");
		_sb_.append(sp).append(",");
		_sb_.append(hudunhp).append(",");
		_sb_.append(shape).append(",");
		_sb_.append(colorproject).append(",");
		_sb_.append(subtype).append(",");
		_sb_.append(prefix).append(",");
		_sb_.append(components).append(",");
		_sb_.append(buffs).append(",");
		_sb_.append(school).append(",");
		_sb_.append(breaklv).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
}
