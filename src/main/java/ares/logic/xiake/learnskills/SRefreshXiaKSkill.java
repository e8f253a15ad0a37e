/*
 * Carries one xiake key, a map of skill entries and a one-byte operation code, with LEARN_SKILL,
 * DEDUCT_SKILL and REFINE_SKILL naming codes 1 to 3. marshal writes the key, a compact entry
 * count, each map key followed by its XiaKeLearnSkill, and then the operation byte. unmarshal
 * reads the same fields in the same order, so the two methods must change together. process does
 * nothing here.
 */
package ares.logic.xiake.learnskills;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.HashMap;
import java.util.Map;

public class SRefreshXiaKSkill extends __SRefreshXiaKSkill__ {

	public static final int PROTOCOL_TYPE = 4401156;
	public static final int LEARN_SKILL = 1;
	public static final int DEDUCT_SKILL = 2;
	public static final int REFINE_SKILL = 3;
	public int xiakekey;
	/**
	 * Keyed by int. The no-arg constructor creates an empty map so that unmarshal has a map to put
	 * decoded entries into.
	 */
	public HashMap<Integer, XiaKeLearnSkill> skills;
	public byte operatingtype;

	protected void process() {
	}

	@Override
	public int getType() {
		return 4401156;
	}

	public SRefreshXiaKSkill() {
		skills = new HashMap<>();
	}

	public SRefreshXiaKSkill(int _xiakekey_, HashMap<Integer, XiaKeLearnSkill> _skills_, byte _operatingtype_) {
		xiakekey = _xiakekey_;
		skills = _skills_;
		operatingtype = _operatingtype_;
	}

	/**
	 * Returns false as soon as any skill value fails its own check; an empty map passes.
	 */
	public final boolean _validator_() {
		for (Map.Entry<Integer, XiaKeLearnSkill> _e_ : skills.entrySet())
			if (!_e_.getValue()._validator_())
				return false;
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_())
			throw new VerifyError("validator failed");

		_os_.marshal(xiakekey);
		// The count goes before the entries so that unmarshal knows how many pairs follow. For
		// example, two skills write 2, then key, skill, key, skill.
		_os_.compact_uint32(skills.size());
		for (Map.Entry<Integer, XiaKeLearnSkill> _e_ : skills.entrySet()) {
			_os_.marshal(_e_.getKey().intValue());
			_os_.marshal(_e_.getValue());
		}
		_os_.marshal(operatingtype);
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		xiakekey = _os_.unmarshal_int();
		// Counts down from the decoded size, and a count of 0 skips the loop entirely.
		for (int size = _os_.uncompact_uint32(); size > 0; --size) {
			int _k_ = _os_.unmarshal_int();
			XiaKeLearnSkill _v_ = new XiaKeLearnSkill();
			_v_.unmarshal(_os_);
			skills.put(_k_, _v_);
		}
		operatingtype = _os_.unmarshal_byte();
		// The check runs after every field is decoded, so a failing skill entry raises VerifyError
		// instead of the message being returned.
		if (!_validator_())
			throw new VerifyError("validator failed");

		return _os_;
	}

	public boolean equals(Object _o1_) {
		if (_o1_ == this)
			return true;
		if (_o1_ instanceof SRefreshXiaKSkill) {
			SRefreshXiaKSkill _o_ = (SRefreshXiaKSkill) _o1_;
			if (xiakekey != _o_.xiakekey)
				return false;
			if (!skills.equals(_o_.skills))
				return false;
			if (operatingtype != _o_.operatingtype)
				return false;
			return true;
		} else {
			return false;
		}
	}

	public int hashCode() {
		int _h_ = 0;
		_h_ += xiakekey;
		_h_ += skills.hashCode();
		_h_ += operatingtype;
		return _h_;
	}

	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(xiakekey).append(",");
		_sb_.append(skills).append(",");
		_sb_.append(operatingtype).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
}
