/*
 * Sends a list of application ids as longs. marshal writes the list size and each id in list
 * order, and unmarshal reads that count and appends the ids. _validator_ always returns true, so
 * only the stream can fail a read. equals, hashCode and toString defer to the list.
 */
package ares.logic.team;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;
import java.util.LinkedList;

/**
 * Applications taken off the leader's list.
 */
public class SRemoveTeamApply extends __SRemoveTeamApply__ {
	public static final int PROTOCOL_TYPE = 4394231;

	public LinkedList<Long> applyids;

	protected void process() {
	}

	@Override
	public int getType() {
		return PROTOCOL_TYPE;
	}

	public SRemoveTeamApply() {
		applyids = new LinkedList<Long>();
	}

	/**
	 * Keeps the caller's list object itself, so changes made to it before marshal are what gets
	 * sent.
	 */
	public SRemoveTeamApply(LinkedList<Long> _applyids_) {
		this.applyids = _applyids_;
	}

	public final boolean _validator_() {
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_())
			throw new VerifyError("validator failed");
		_os_.compact_uint32(applyids.size());
		for (Long _v_ : applyids) {
			_os_.marshal(_v_.longValue());
		}
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		// With a count of zero the loop does not run and the list stays as it was. Ids are
		// appended, so duplicates in the stream are kept as separate entries.
		for (int _size_ = _os_.uncompact_uint32(); _size_ > 0; --_size_) {
			long _v_ = _os_.unmarshal_long();
			applyids.add(_v_);
		}
		if (!_validator_())
			throw new VerifyError("validator failed");
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this) return true;
		if (_o1_ instanceof SRemoveTeamApply) {
			SRemoveTeamApply _o_ = (SRemoveTeamApply)_o1_;
			if (!applyids.equals(_o_.applyids)) return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		int _h_ = 0;
		_h_ += applyids.hashCode();
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(applyids).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
}
