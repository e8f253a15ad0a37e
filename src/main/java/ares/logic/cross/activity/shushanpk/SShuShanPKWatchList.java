/*
 * Wire message holding a pktype and a list of ShuShanPKWatchUnit entries. It is written as pktype,
 * a compact unsigned count, then each unit in list order, and unmarshal reads the same layout and
 * appends the units to the list. Every unit must pass its own validator for marshal or unmarshal
 * to succeed.
 */
package ares.logic.cross.activity.shushanpk;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.LinkedList;

public class SShuShanPKWatchList extends __SShuShanPKWatchList__ {

	public static final int PROTOCOL_TYPE = 4402548;
	
	public int pktype;
	public LinkedList<ShuShanPKWatchUnit> watchlist;

	public SShuShanPKWatchList() {
		// An empty list is ready for unmarshal to append into; a list passed to the other
		// constructor is kept by reference.
		this.watchlist = new LinkedList<ShuShanPKWatchUnit>();
	}

	public SShuShanPKWatchList(int _pktype_, LinkedList<ShuShanPKWatchUnit> _watchlist_) {
		this.pktype = _pktype_;
		this.watchlist = _watchlist_;
	}

	protected void process() {
	}

	@Override
	public int getType() {
		return 4402548;
	}

	public final boolean _validator_() {
		boolean _success_ = true;
		for (ShuShanPKWatchUnit _v_ : watchlist) {
			_success_ = _success_ && _v_._validator_();
		}
		return _success_;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_())
			throw new VerifyError("validator failed");
		_os_.marshal(this.pktype);
		_os_.compact_uint32(watchlist.size());
		for (ShuShanPKWatchUnit _v_ : watchlist) {
			_os_.marshal(_v_);
		}
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		this.pktype = _os_.unmarshal_int();
		// The loop runs count times, so a count of zero leaves the list unchanged; decoded entries
		// are appended rather than replacing earlier ones.
		for (int _size_ = _os_.uncompact_uint32(); _size_ > 0; _size_--) {
			ShuShanPKWatchUnit _v_ = new ShuShanPKWatchUnit();
			_v_.unmarshal(_os_);
			this.watchlist.add(_v_);
		}
		if (!_validator_())
			throw new VerifyError("validator failed");
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this)
			return true;
		if (_o1_ instanceof SShuShanPKWatchList) {
			SShuShanPKWatchList _o_ = (SShuShanPKWatchList) _o1_;
			if (pktype != _o_.pktype)
				return false;
			// List equality compares elements one by one, in order.
			if (!watchlist.equals(_o_.watchlist))
				return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		int _h_ = 0;
		_h_ += pktype;
		_h_ += watchlist.hashCode();
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(pktype).append(",");
		_sb_.append(watchlist).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

}
