/*
 * Server message with one int, petstorenum, the number of pet store places after one more was
 * bought. process does nothing, so the class only carries that count. The count is written and
 * read as a single int. equals, hashCode and compareTo all compare by petstorenum alone.
 */
package ares.logic.pet;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

/**
 * The number of pet store places after one more was bought.
 */
public class SBuyPetStore extends __SBuyPetStore__ {
	public static final int PROTOCOL_TYPE = 4392459;

	protected void process() {
	}

	@Override
	public int getType() {
		return PROTOCOL_TYPE;
	}

	/**
	 * Holds the total number of places after the purchase, not how many were added.
	 */
	public int petstorenum;

	public SBuyPetStore() {
	}

	public SBuyPetStore(int _petstorenum_) {
		petstorenum = _petstorenum_;
	}

	public final boolean _validator_() {
		return true;
	}

	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_())
			throw new VerifyError("validator failed");
		// A single int makes up the whole wire form; unmarshal reads it back the same way.
		_os_.marshal(petstorenum);
		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		petstorenum = _os_.unmarshal_int();
		if (!_validator_())
			throw new VerifyError("validator failed");
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this) return true;
		// Two replies are equal when their counts match, whatever connection they were built for.
		if (_o1_ instanceof SBuyPetStore) {
			SBuyPetStore _o_ = (SBuyPetStore)_o1_;
			if (petstorenum != _o_.petstorenum) return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		int _h_ = 0;
		_h_ += petstorenum;
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(petstorenum).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	/**
	 * Orders by count difference; for example 6 places against 5 gives 1.
	 */
	public int compareTo(SBuyPetStore _o_) {
		if (_o_ == this) return 0;
		int _c_ = 0;
		_c_ = petstorenum - _o_.petstorenum;
		if (0 != _c_) return _c_;
		return _c_;
	}

}
