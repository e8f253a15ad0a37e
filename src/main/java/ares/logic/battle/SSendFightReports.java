/*
 * Wraps one list of ArenaFightReport and moves it through an OctetsStream as a compact count
 * followed by each report's own marshal. Validation checks every report before writing and again
 * after reading. It throws VerifyError when any report fails.
 */
package ares.logic.battle;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.LinkedList;

/**
 * The role's arena fight reports.
 */
public class SSendFightReports extends __SSendFightReports__ {
	/**
	 * getType returns this constant as the message's type id.
	 */
	public static final int PROTOCOL_TYPE = 4393552;

	public LinkedList<ArenaFightReport> reports;

	@Override
	protected void process() {
	}

	@Override
	public int getType() {
		return PROTOCOL_TYPE;
	}

	public SSendFightReports() {
		// Starts empty so that unmarshal can append decoded reports straight away.
		reports = new LinkedList<>();
	}

	public SSendFightReports(LinkedList<ArenaFightReport> _reports_) {
		// Stores the given list itself, without copying it. It must be non-null, because
		// validation iterates it.
		this.reports = _reports_;
	}

	public final boolean _validator_() {
		for (ArenaFightReport _v_ : reports)
			if (!_v_._validator_())
				return false;
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_()) {
			throw new VerifyError("validator failed");
		}
		_os_.compact_uint32(reports.size());
		for (ArenaFightReport _v_ : reports) {
			_os_.marshal(_v_);
		}
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		// A new ArenaFightReport is created and filled for each entry, then appended, so the list
		// order matches the order on the wire. A count of 0 leaves the list unchanged.
		for (int _size_ = _os_.uncompact_uint32(); _size_ > 0; --_size_) {
			ArenaFightReport _v_ = new ArenaFightReport();
			_v_.unmarshal(_os_);
			reports.add(_v_);
		}
		if (!_validator_()) {
			throw new VerifyError("validator failed");
		}
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this) {
			return true;
		}
		if (_o1_ instanceof SSendFightReports) {
			SSendFightReports _o_ = (SSendFightReports) _o1_;
			if (!reports.equals(_o_.reports)) {
				return false;
			}
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		int _h_ = 0;
		// Uses the list's hash, which depends on report order just as equals does.
		_h_ += reports.hashCode();
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(reports).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
}
