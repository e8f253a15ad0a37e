/*
 * Server-to-client message carrying the list of new-player award items. marshal writes a compact
 * count followed by each NewPlayerAward, and unmarshal reads the same layout back. Both directions
 * run the validator, which fails if any item fails its own check, and throw VerifyError on
 * failure.
 */
package ares.logic.minigame.newplayeraward;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.LinkedList;

public class SNewPlayerOnline extends __SNewPlayerOnline__ {
	public static final int PROTOCOL_TYPE = 4392748;

	public LinkedList<NewPlayerAward> awards;

	/**
	 * Does nothing when this message is processed on this side.
	 */
	@Override
	protected void process() {
	}

	public int getType() {
		return PROTOCOL_TYPE;
	}

	public SNewPlayerOnline() {
		awards = new LinkedList<NewPlayerAward>();
	}

	/**
	 * Keeps the caller's list by reference, so later changes to that list show up in this message.
	 */
	public SNewPlayerOnline(LinkedList<NewPlayerAward> _awards_) {
		this.awards = _awards_;
	}

	public final boolean _validator_() {
		for (NewPlayerAward _v_ : awards)
			if (!_v_._validator_())
				return false;
		return true;
	}

	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_())
			throw new VerifyError("validator failed");
		// The count comes first so unmarshal knows how many items to read; an empty list writes
		// just a zero count.
		_os_.compact_uint32(awards.size());
		for (NewPlayerAward _v_ : awards)
			_os_.marshal(_v_);
		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		// Appends to the existing list rather than replacing it, so a reused instance keeps its
		// earlier entries; a count of zero leaves the list unchanged.
		for (int _size_ = _os_.uncompact_uint32(); _size_ > 0; --_size_) {
			NewPlayerAward _v_ = new NewPlayerAward();
			_v_.unmarshal(_os_);
			awards.add(_v_);
		}
		if (!_validator_())
			throw new VerifyError("validator failed");
		return _os_;
	}

	public boolean equals(Object _o1_) {
		if (_o1_ == this)
			return true;
		if (_o1_ instanceof SNewPlayerOnline) {
			SNewPlayerOnline _o_ = (SNewPlayerOnline) _o1_;
			if (!awards.equals(_o_.awards))
				return false;
			return true;
		}
		return false;
	}

	public int hashCode() {
		int _h_ = 0;
		_h_ += awards.hashCode();
		return _h_;
	}

	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(awards).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

}
