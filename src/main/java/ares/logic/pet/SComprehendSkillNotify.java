/*
 * Carries a list of UTF-16LE strings to the client, written on an OctetsStream as a compact count
 * followed by each string. unmarshal appends to params rather than replacing it, so it expects a
 * fresh instance whose list is empty. process does nothing.
 */
package ares.logic.pet;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.ArrayList;

/**
 * Tells the client a pet comprehended a new skill; params are the pet's name and the skill id.
 */
public class SComprehendSkillNotify extends __SComprehendSkillNotify__ {
	public static final int PROTOCOL_TYPE = 4392482;

	protected void process() {
	}

	@Override
	public int getType() {
		return PROTOCOL_TYPE;
	}

	/**
	 * The no-arg constructor fills this with an empty list; the other constructor keeps the
	 * caller's list as given.
	 */
	public ArrayList<String> params;

	public SComprehendSkillNotify() {
		params = new ArrayList<>();
	}

	public SComprehendSkillNotify(ArrayList<String> _params_) {
		params = _params_;
	}

	public final boolean _validator_() {
		return true;
	}

	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_())
			throw new VerifyError("validator failed");
		// The count goes first as a compact unsigned int so unmarshal knows how many strings
		// follow.
		_os_.compact_uint32(params.size());
		for (String _v_ : params) {
			_os_.marshal(_v_, "UTF-16LE");
		}
		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		// Reads exactly the count written by marshal; a count of 0 leaves params as it was.
		for (int _size_ = _os_.uncompact_uint32(); _size_ > 0; --_size_) {
			String _v_ = _os_.unmarshal_String("UTF-16LE");
			params.add(_v_);
		}
		if (!_validator_())
			throw new VerifyError("validator failed");
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this) return true;
		if (_o1_ instanceof SComprehendSkillNotify) {
			SComprehendSkillNotify _o_ = (SComprehendSkillNotify)_o1_;
			if (!params.equals(_o_.params)) return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		int _h_ = 0;
		// Equality and hash follow the list, so the order of params matters.
		_h_ += params.hashCode();
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(params).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

}
