/*
 * Holds a list of battle-status records as one protocol message and encodes it as a count followed
 * by each record. _validator_ checks every record; marshal runs it before writing and unmarshal
 * after reading, and a failure throws VerifyError.
 */
package ares.logic.activity.precross;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.LinkedList;

public class SRefreshPreCrossWatchList extends __SRefreshPreCrossWatchList__ {
	public static final int PROTOCOL_TYPE = 4402141;

	public LinkedList<PreCrossBattleStatus> watchlist;

	protected void process() {
	}

	public int getType() {
		return 4402141;
	}

	public SRefreshPreCrossWatchList() {
		watchlist = new LinkedList<PreCrossBattleStatus>();
	}

	/**
	 * Keeps the caller's list reference, which must be non-null since _validator_ iterates it.
	 */
	public SRefreshPreCrossWatchList(
			LinkedList<PreCrossBattleStatus> _watchlist_) {

		watchlist = _watchlist_;
	}

	public final boolean _validator_() {
		for (PreCrossBattleStatus _v_ : watchlist) {
			if (!_v_._validator_()) {
				return false;
			}
		}
		return true;
	}

	public com.goldhuman.Common.Marshal.OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_()) {
			throw new VerifyError("validator failed");
		}
		_os_.compact_uint32(watchlist.size());
		for (PreCrossBattleStatus _v_ : watchlist) {
			_os_.marshal(_v_);
		}
		return _os_;
	}

	public com.goldhuman.Common.Marshal.OctetsStream unmarshal(
			OctetsStream _os_) throws MarshalException {
		// Reads the count first, then decodes that many records into fresh objects appended to
		// watchlist; a count of 0 adds nothing to the list.
		for (int _size_ = _os_.uncompact_uint32(); _size_ > 0; --_size_) {
			PreCrossBattleStatus _v_ = new PreCrossBattleStatus();
			_v_.unmarshal(_os_);
			watchlist.add(_v_);
		}
		if (!_validator_()) {
			throw new VerifyError("validator failed");
		}
		return _os_;
	}

	public boolean equals(Object _o1_) {
		if (_o1_ == this) {
			return true;
		}
		if (_o1_ instanceof SRefreshPreCrossWatchList) {
			SRefreshPreCrossWatchList _o_ = (SRefreshPreCrossWatchList) _o1_;
			if (!watchlist.equals(_o_.watchlist)) {
				return false;
			}
			return true;
		}
		return false;
	}

	public int hashCode() {
		int _h_ = 0;
		// The hash is the list's own hash, which depends on element order, matching the
		// order-sensitive list equals.
		_h_ += watchlist.hashCode();
		return _h_;
	}

	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(watchlist).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
}
