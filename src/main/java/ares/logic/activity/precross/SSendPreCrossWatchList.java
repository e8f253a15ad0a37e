/*
 * Carries a list of watch records, a one-byte stage value and a long start time as one protocol
 * message. marshal writes a counted list, then the byte, then the long; unmarshal reads them in
 * that order, so the field order on both sides must match. _validator_ checks only the list
 * entries, and both directions throw VerifyError on failure.
 */
package ares.logic.activity.precross;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.ArrayList;

public class SSendPreCrossWatchList extends __SSendPreCrossWatchList__ {
	public static final int PROTOCOL_TYPE = 4402130;

	public ArrayList<PreCrossWatchInfo> watchlist;
	public byte curstage;
	public long starttime;

	protected void process() {
	}

	public int getType() {
		return 4402130;
	}

	public SSendPreCrossWatchList() {
		watchlist = new ArrayList<PreCrossWatchInfo>();
	}

	public SSendPreCrossWatchList(
			ArrayList<PreCrossWatchInfo> _watchlist_,
			byte _curstage_,
			long _starttime_) {

		watchlist = _watchlist_;
		curstage = _curstage_;
		starttime = _starttime_;
	}

	public final boolean _validator_() {
		for (PreCrossWatchInfo _v_ : watchlist) {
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
		for (PreCrossWatchInfo _v_ : watchlist) {
			_os_.marshal(_v_);
		}
		// curstage goes out as a single byte and starttime as a long, and unmarshal_byte and
		// unmarshal_long read them back at those widths.
		_os_.marshal(curstage);
		_os_.marshal(starttime);
		return _os_;
	}

	public com.goldhuman.Common.Marshal.OctetsStream unmarshal(
			OctetsStream _os_) throws MarshalException {
		for (int _size_ = _os_.uncompact_uint32(); _size_ > 0; --_size_) {
			PreCrossWatchInfo _v_ = new PreCrossWatchInfo();
			_v_.unmarshal(_os_);
			watchlist.add(_v_);
		}
		curstage = _os_.unmarshal_byte();
		starttime = _os_.unmarshal_long();
		if (!_validator_()) {
			throw new VerifyError("validator failed");
		}
		return _os_;
	}

	public boolean equals(Object _o1_) {
		if (_o1_ == this) {
			return true;
		}
		if (_o1_ instanceof SSendPreCrossWatchList) {
			SSendPreCrossWatchList _o_ = (SSendPreCrossWatchList) _o1_;
			if (!watchlist.equals(_o_.watchlist)) {
				return false;
			}
			if (curstage != _o_.curstage) {
				return false;
			}
			if (starttime != _o_.starttime) {
				return false;
			}
			return true;
		}
		return false;
	}

	public int hashCode() {
		int _h_ = 0;
		_h_ += watchlist.hashCode();
		// The byte is sign-extended when added, so a curstage of -1 lowers the sum by 1.
		_h_ += curstage;
		// The cast keeps only the low 32 bits of starttime, so two times differing only in the
		// high bits hash alike while equals still tells them apart.
		_h_ += (int) starttime;
		return _h_;
	}

	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(watchlist).append(",");
		_sb_.append(curstage).append(",");
		_sb_.append(starttime).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
}
