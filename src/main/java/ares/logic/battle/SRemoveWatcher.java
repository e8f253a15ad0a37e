/*
 * Carries one int, fighterindex, and writes it to or reads it from an OctetsStream. equals,
 * hashCode, compareTo and toString all depend on that one field alone.
 */
package ares.logic.battle;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

/**
 * A watcher shown on the battle field left.
 */
public class SRemoveWatcher extends __SRemoveWatcher__ {
	/**
	 * getType returns this constant, so it is the type id every instance reports.
	 */
	public static final int PROTOCOL_TYPE = 4393521;

	public int fighterindex;

	protected void process() {
	}

	@Override
	public int getType() {
		return PROTOCOL_TYPE;
	}

	public SRemoveWatcher() {
	}

	public SRemoveWatcher(int _fighterindex_) {
		this.fighterindex = _fighterindex_;
	}

	public final boolean _validator_() {
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_())
			throw new VerifyError("validator failed");
		_os_.marshal(fighterindex);
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		// The index is read from the same position marshal wrote it, so the two methods must
		// change together.
		fighterindex = _os_.unmarshal_int();
		if (!_validator_())
			throw new VerifyError("validator failed");
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this)
			return true;
		if (_o1_ instanceof SRemoveWatcher) {
			SRemoveWatcher _o_ = (SRemoveWatcher) _o1_;
			if (fighterindex != _o_.fighterindex)
				return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		int _h_ = 0;
		// The hash is the index itself; index 7 hashes to 7.
		_h_ += fighterindex;
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(fighterindex).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	public int compareTo(SRemoveWatcher _o_) {
		if (_o_ == this)
			return 0;
		int _c_ = 0;
		// Returns the difference of the two indexes, so index 3 against index 5 gives -2.
		_c_ = fighterindex - _o_.fighterindex;
		if (0 != _c_)
			return _c_;
		return _c_;
	}
}
