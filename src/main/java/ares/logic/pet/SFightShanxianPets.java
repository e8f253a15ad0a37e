/*
 * Carries the list of fighting shanxian pet keys to the client, written on an OctetsStream as a
 * compact count followed by one int per slot. Slot order is list order, and empty slots travel as
 * 0 like any other key. unmarshal appends to the existing list, so it expects a new instance.
 * process does nothing.
 */
package ares.logic.pet;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.LinkedList;

/**
 * The fighting shanxian pets, one pet key per slot (0 for an empty slot).
 */
public class SFightShanxianPets extends __SFightShanxianPets__ {
	public static final int PROTOCOL_TYPE = 4392516;

	protected void process() {
	}

	@Override
	public int getType() {
		return PROTOCOL_TYPE;
	}

	/**
	 * Equality and hash depend on the order of the slots in this list.
	 */
	public LinkedList<Integer> fightshanxianpets;

	public SFightShanxianPets() {
		fightshanxianpets = new LinkedList<>();
	}

	public SFightShanxianPets(LinkedList<Integer> _fightshanxianpets_) {
		fightshanxianpets = _fightshanxianpets_;
	}

	public final boolean _validator_() {
		return true;
	}

	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_())
			throw new VerifyError("validator failed");
		_os_.compact_uint32(fightshanxianpets.size());
		for (Integer _v_ : fightshanxianpets) {
			// Each Integer is unboxed before writing, so a null element would throw
			// NullPointerException; empty slots hold 0 instead.
			_os_.marshal(_v_.intValue());
		}
		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		// Reads as many ints as the count says; a count of 0 adds nothing.
		for (int _size_ = _os_.uncompact_uint32(); _size_ > 0; --_size_) {
			int _v_ = _os_.unmarshal_int();
			fightshanxianpets.add(_v_);
		}
		if (!_validator_())
			throw new VerifyError("validator failed");
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this) return true;
		if (_o1_ instanceof SFightShanxianPets) {
			SFightShanxianPets _o_ = (SFightShanxianPets)_o1_;
			if (!fightshanxianpets.equals(_o_.fightshanxianpets)) return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		int _h_ = 0;
		_h_ += fightshanxianpets.hashCode();
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(fightshanxianpets).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

}
