/*
 * Holds the detail data for an equipment tooltip and converts it to and from an OctetsStream byte
 * form. marshal writes the scalar fields and seven maps in a fixed order, and unmarshal reads them
 * back in that same order, so the two methods must always change together. Each map goes out as a
 * compact count followed by its key/value pairs. _validator_ checks the nested bean values before
 * use, and equals and hashCode cover all nineteen fields.
 */
package ares.logic.item;

import com.goldhuman.Common.Marshal.Marshal;
import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.HashMap;
import java.util.Map;

public class EquipItemTipData implements Marshal {
	public int prefixtype;
	public HashMap<Integer,EquipItemAppendAttr> appendattr;
	public HashMap<Integer,Integer> diamondids;
	public int refinelevel;
	public int refineprogress;
	public int score;
	public int preitemid;
	public int prescore;
	public int godlevel;
	public HashMap<Integer,Integer> godbaseattr;
	public HashMap<Integer,AddAttr> godadditionattr;
	public HashMap<Integer,Integer> skill;
	public HashMap<Integer,Integer> turnedattr;
	public HashMap<Integer,Integer> turnedskill;
	public int curexp;
	public long dealtime;
	public String createrolename;
	public byte godequipcreatetype;
	public byte isillusion;

	/**
	 * Starts every map empty and the name as an empty string, so marshal, equals, hashCode and
	 * toString can run at once without null checks; unmarshal also relies on this, since it puts
	 * decoded entries into these existing maps.
	 */
	public EquipItemTipData() {
		appendattr = new HashMap<Integer,EquipItemAppendAttr>();
		diamondids = new HashMap<Integer,Integer>();
		godbaseattr = new HashMap<Integer,Integer>();
		godadditionattr = new HashMap<Integer,AddAttr>();
		skill = new HashMap<Integer,Integer>();
		turnedattr = new HashMap<Integer,Integer>();
		turnedskill = new HashMap<Integer,Integer>();
		createrolename = "";
	}

	/**
	 * Stores each argument as given: the maps are kept by reference, so later changes to the
	 * caller's maps show up here, and none may be null because the other methods call into them
	 * without checks.
	 */
	public EquipItemTipData(
		int _prefixtype_,
		HashMap<Integer,EquipItemAppendAttr> _appendattr_,
		HashMap<Integer,Integer> _diamondids_,
		int _refinelevel_,
		int _refineprogress_,
		int _score_,
		int _preitemid_,
		int _prescore_,
		int _godlevel_,
		HashMap<Integer,Integer> _godbaseattr_,
		HashMap<Integer,AddAttr> _godadditionattr_,
		HashMap<Integer,Integer> _skill_,
		HashMap<Integer,Integer> _turnedattr_,
		HashMap<Integer,Integer> _turnedskill_,
		int _curexp_,
		long _dealtime_,
		String _createrolename_,
		byte _godequipcreatetype_,
		byte _isillusion_
	) {
		prefixtype = _prefixtype_;
		appendattr = _appendattr_;
		diamondids = _diamondids_;
		refinelevel = _refinelevel_;
		refineprogress = _refineprogress_;
		score = _score_;
		preitemid = _preitemid_;
		prescore = _prescore_;
		godlevel = _godlevel_;
		godbaseattr = _godbaseattr_;
		godadditionattr = _godadditionattr_;
		skill = _skill_;
		turnedattr = _turnedattr_;
		turnedskill = _turnedskill_;
		curexp = _curexp_;
		dealtime = _dealtime_;
		createrolename = _createrolename_;
		godequipcreatetype = _godequipcreatetype_;
		isillusion = _isillusion_;
	}

	/**
	 * Only appendattr and godadditionattr hold nested beans, so only their values are checked; the
	 * plain int maps need none. Returns false at the first value that fails, and true when both
	 * maps are empty.
	 */
	public final boolean _validator_() {
		for (Map.Entry<Integer,EquipItemAppendAttr> _e_ : appendattr.entrySet()) {
			if (!_e_.getValue()._validator_())
				return false;
		}
		for (Map.Entry<Integer,AddAttr> _e_ : godadditionattr.entrySet()) {
			if (!_e_.getValue()._validator_())
				return false;
		}
		return true;
	}

	/**
	 * Writes fields in a fixed wire order that unmarshal mirrors step for step; inserting or
	 * moving a field here without the same change there shifts every later read.
	 */
	public OctetsStream marshal(OctetsStream _os_) {
		_os_.marshal(prefixtype);
		// A map is written as a compact count and then that many key/value pairs in HashMap
		// iteration order; an empty map writes only a zero count.
		_os_.compact_uint32(appendattr.size());
		for (Map.Entry<Integer,EquipItemAppendAttr> _e_ : appendattr.entrySet()) {
			_os_.marshal(_e_.getKey().intValue());
			_os_.marshal(_e_.getValue());
		}
		_os_.compact_uint32(diamondids.size());
		for (Map.Entry<Integer,Integer> _e_ : diamondids.entrySet()) {
			_os_.marshal(_e_.getKey().intValue());
			_os_.marshal(_e_.getValue().intValue());
		}
		_os_.marshal(refinelevel);
		_os_.marshal(refineprogress);
		_os_.marshal(score);
		_os_.marshal(preitemid);
		_os_.marshal(prescore);
		_os_.marshal(godlevel);
		_os_.compact_uint32(godbaseattr.size());
		for (Map.Entry<Integer,Integer> _e_ : godbaseattr.entrySet()) {
			_os_.marshal(_e_.getKey().intValue());
			_os_.marshal(_e_.getValue().intValue());
		}
		_os_.compact_uint32(godadditionattr.size());
		for (Map.Entry<Integer,AddAttr> _e_ : godadditionattr.entrySet()) {
			_os_.marshal(_e_.getKey().intValue());
			_os_.marshal(_e_.getValue());
		}
		_os_.compact_uint32(skill.size());
		for (Map.Entry<Integer,Integer> _e_ : skill.entrySet()) {
			_os_.marshal(_e_.getKey().intValue());
			_os_.marshal(_e_.getValue().intValue());
		}
		_os_.compact_uint32(turnedattr.size());
		for (Map.Entry<Integer,Integer> _e_ : turnedattr.entrySet()) {
			_os_.marshal(_e_.getKey().intValue());
			_os_.marshal(_e_.getValue().intValue());
		}
		_os_.compact_uint32(turnedskill.size());
		for (Map.Entry<Integer,Integer> _e_ : turnedskill.entrySet()) {
			_os_.marshal(_e_.getKey().intValue());
			_os_.marshal(_e_.getValue().intValue());
		}
		_os_.marshal(curexp);
		_os_.marshal(dealtime);
		// The name is encoded as UTF-16LE, and unmarshal must read it with the same charset.
		_os_.marshal(createrolename, "UTF-16LE");
		_os_.marshal(godequipcreatetype);
		_os_.marshal(isillusion);
		return _os_;
	}

	/**
	 * Reads fields in the order marshal writes them and fills this object in place; if a read
	 * throws MarshalException, decoding stops partway and fields read before it keep their new
	 * values.
	 */
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		prefixtype = _os_.unmarshal_int();
		// Each loop counts down from the decoded size, so a zero count reads nothing; entries are
		// put into the current map, so a repeated key keeps the later value and entries already
		// present stay.
		for (int size = _os_.uncompact_uint32(); size > 0; --size) {
			int _k_ = _os_.unmarshal_int();
			// A fresh value object is made per entry and filled from the stream before being
			// stored under its key.
			EquipItemAppendAttr _v_ = new EquipItemAppendAttr();
			_v_.unmarshal(_os_);
			appendattr.put(_k_, _v_);
		}
		for (int size = _os_.uncompact_uint32(); size > 0; --size) {
			int _k_ = _os_.unmarshal_int();
			int _v_ = _os_.unmarshal_int();
			diamondids.put(_k_, _v_);
		}
		refinelevel = _os_.unmarshal_int();
		refineprogress = _os_.unmarshal_int();
		score = _os_.unmarshal_int();
		preitemid = _os_.unmarshal_int();
		prescore = _os_.unmarshal_int();
		godlevel = _os_.unmarshal_int();
		for (int size = _os_.uncompact_uint32(); size > 0; --size) {
			int _k_ = _os_.unmarshal_int();
			int _v_ = _os_.unmarshal_int();
			godbaseattr.put(_k_, _v_);
		}
		for (int size = _os_.uncompact_uint32(); size > 0; --size) {
			int _k_ = _os_.unmarshal_int();
			AddAttr _v_ = new AddAttr();
			_v_.unmarshal(_os_);
			godadditionattr.put(_k_, _v_);
		}
		for (int size = _os_.uncompact_uint32(); size > 0; --size) {
			int _k_ = _os_.unmarshal_int();
			int _v_ = _os_.unmarshal_int();
			skill.put(_k_, _v_);
		}
		for (int size = _os_.uncompact_uint32(); size > 0; --size) {
			int _k_ = _os_.unmarshal_int();
			int _v_ = _os_.unmarshal_int();
			turnedattr.put(_k_, _v_);
		}
		for (int size = _os_.uncompact_uint32(); size > 0; --size) {
			int _k_ = _os_.unmarshal_int();
			int _v_ = _os_.unmarshal_int();
			turnedskill.put(_k_, _v_);
		}
		curexp = _os_.unmarshal_int();
		dealtime = _os_.unmarshal_long();
		createrolename = _os_.unmarshal_String("UTF-16LE");
		godequipcreatetype = _os_.unmarshal_byte();
		isillusion = _os_.unmarshal_byte();
		return _os_;
	}

	/**
	 * Compares all nineteen fields, the maps by their own equals, and returns false for null or
	 * any other type.
	 */
	public boolean equals(Object _o1_) {
		if (_o1_ == this) return true;
		if (_o1_ instanceof EquipItemTipData) {
			EquipItemTipData _o_ = (EquipItemTipData)_o1_;
			if (prefixtype != _o_.prefixtype) return false;
			if (!appendattr.equals(_o_.appendattr)) return false;
			if (!diamondids.equals(_o_.diamondids)) return false;
			if (refinelevel != _o_.refinelevel) return false;
			if (refineprogress != _o_.refineprogress) return false;
			if (score != _o_.score) return false;
			if (preitemid != _o_.preitemid) return false;
			if (prescore != _o_.prescore) return false;
			if (godlevel != _o_.godlevel) return false;
			if (!godbaseattr.equals(_o_.godbaseattr)) return false;
			if (!godadditionattr.equals(_o_.godadditionattr)) return false;
			if (!skill.equals(_o_.skill)) return false;
			if (!turnedattr.equals(_o_.turnedattr)) return false;
			if (!turnedskill.equals(_o_.turnedskill)) return false;
			if (curexp != _o_.curexp) return false;
			if (dealtime != _o_.dealtime) return false;
			if (!createrolename.equals(_o_.createrolename)) return false;
			if (godequipcreatetype != _o_.godequipcreatetype) return false;
			if (isillusion != _o_.isillusion) return false;
			return true;
		}
		return false;
	}

	/**
	 * Sums the fields and the maps' hash codes, so equal objects get equal hashes as equals
	 * requires. The long dealtime keeps only its low 32 bits: 4294967301 (2^32 + 5) adds 5. Byte
	 * fields add their signed value.
	 */
	public int hashCode() {
		int _h_ = 0;
		_h_ += prefixtype;
		_h_ += appendattr.hashCode();
		_h_ += diamondids.hashCode();
		_h_ += refinelevel;
		_h_ += refineprogress;
		_h_ += score;
		_h_ += preitemid;
		_h_ += prescore;
		_h_ += godlevel;
		_h_ += godbaseattr.hashCode();
		_h_ += godadditionattr.hashCode();
		_h_ += skill.hashCode();
		_h_ += turnedattr.hashCode();
		_h_ += turnedskill.hashCode();
		_h_ += curexp;
		_h_ += (int)dealtime;
		_h_ += createrolename.hashCode();
		_h_ += godequipcreatetype;
		_h_ += isillusion;
		return _h_;
	}

	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(prefixtype).append(",");
		_sb_.append(appendattr).append(",");
		_sb_.append(diamondids).append(",");
		_sb_.append(refinelevel).append(",");
		_sb_.append(refineprogress).append(",");
		_sb_.append(score).append(",");
		_sb_.append(preitemid).append(",");
		_sb_.append(prescore).append(",");
		_sb_.append(godlevel).append(",");
		_sb_.append(godbaseattr).append(",");
		_sb_.append(godadditionattr).append(",");
		_sb_.append(skill).append(",");
		_sb_.append(turnedattr).append(",");
		_sb_.append(turnedskill).append(",");
		_sb_.append(curexp).append(",");
		_sb_.append(dealtime).append(",");
		// The role name is shown only as its length after a T, so a three-character name prints
		// T3.
		_sb_.append("T").append(createrolename.length()).append(",");
		_sb_.append(godequipcreatetype).append(",");
		_sb_.append(isillusion).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
}
