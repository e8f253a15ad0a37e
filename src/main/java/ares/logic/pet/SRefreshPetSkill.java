/*
 * Carries a pet key, its list of Petskill values, a map from skill id to a long expiry value, and
 * an operating type byte, written on an OctetsStream in that order. Its validator runs each
 * Petskill's own validator, so one invalid skill makes marshal or unmarshal throw VerifyError.
 * unmarshal appends into the containers built by the no-arg constructor, so it needs a fresh
 * instance. process does nothing.
 */
package ares.logic.pet;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import ares.logic.Petskill;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * A pet's battle skills after a change: the skills, the expire time of those that expire (skill id to
 * time), and the operation that changed them.
 */
public class SRefreshPetSkill extends __SRefreshPetSkill__ {
	public static final int PROTOCOL_TYPE = 4392481;

	protected void process() {
	}

	@Override
	public int getType() {
		return PROTOCOL_TYPE;
	}

	public int petkey;
	/**
	 * The no-arg constructor fills these with empty containers; the four-argument constructor
	 * keeps the caller's containers as given.
	 */
	public ArrayList<Petskill> skills;
	public HashMap<Integer, Long> expiredtimes;
	public byte operatingtype;

	public SRefreshPetSkill() {
		skills = new ArrayList<>();
		expiredtimes = new HashMap<>();
	}

	public SRefreshPetSkill(int _petkey_, ArrayList<Petskill> _skills_, HashMap<Integer, Long> _expiredtimes_, byte _operatingtype_) {
		petkey = _petkey_;
		skills = _skills_;
		expiredtimes = _expiredtimes_;
		operatingtype = _operatingtype_;
	}

	public final boolean _validator_() {
		// Stops at the first skill that fails, so the result is false if any skill is invalid; an
		// empty list is valid.
		for (Petskill _v_ : skills)
			if (!_v_._validator_()) return false;
		return true;
	}

	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_())
			throw new VerifyError("validator failed");
		_os_.marshal(petkey);
		// Each collection is written as a compact count followed by its items, so the reader knows
		// where the next field starts.
		_os_.compact_uint32(skills.size());
		for (Petskill _v_ : skills) {
			_os_.marshal(_v_);
		}
		_os_.compact_uint32(expiredtimes.size());
		// Each entry goes out as an int key then a long value; a HashMap has no fixed order, so
		// entries can travel in any order.
		for (Map.Entry<Integer, Long> _e_ : expiredtimes.entrySet()) {
			_os_.marshal(_e_.getKey().intValue());
			_os_.marshal(_e_.getValue().longValue());
		}
		_os_.marshal(operatingtype);
		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		petkey = _os_.unmarshal_int();
		for (int _size_ = _os_.uncompact_uint32(); _size_ > 0; --_size_) {
			// Each skill is built empty and then filled from the stream by its own unmarshal.
			Petskill _v_ = new Petskill();
			_v_.unmarshal(_os_);
			skills.add(_v_);
		}
		for (int _size_ = _os_.uncompact_uint32(); _size_ > 0; --_size_) {
			int _k_ = _os_.unmarshal_int();
			long _v_ = _os_.unmarshal_long();
			// put replaces any earlier value for the same skill id, so a repeated key keeps the
			// last value read.
			expiredtimes.put(_k_, _v_);
		}
		// The byte comes last, after both collections, to match marshal.
		operatingtype = _os_.unmarshal_byte();
		if (!_validator_())
			throw new VerifyError("validator failed");
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this) return true;
		if (_o1_ instanceof SRefreshPetSkill) {
			SRefreshPetSkill _o_ = (SRefreshPetSkill)_o1_;
			if (petkey != _o_.petkey) return false;
			if (!skills.equals(_o_.skills)) return false;
			if (!expiredtimes.equals(_o_.expiredtimes)) return false;
			if (operatingtype != _o_.operatingtype) return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		int _h_ = 0;
		_h_ += petkey;
		_h_ += skills.hashCode();
		_h_ += expiredtimes.hashCode();
		// The byte adds in as a signed value, so a negative operatingtype lowers the hash.
		_h_ += operatingtype;
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(petkey).append(",");
		_sb_.append(skills).append(",");
		_sb_.append(expiredtimes).append(",");
		_sb_.append(operatingtype).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

}
