/*
 * Carries a list of SoulWheelReportBean entries as a protocol message: marshal writes a compact
 * count followed by each entry, and unmarshal reads the same layout back, appending to the list.
 * Both directions run the per-entry validator and throw VerifyError when any entry fails.
 */
package ares.logic.yuanbao.soulwheel;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.LinkedList;

/**
 * 魂玉公告
 *
 */
public class SSoulWheelReport extends __SSoulWheelReport__ {

	public static final int PROTOCOL_TYPE = 4400598;

	public LinkedList<SoulWheelReportBean> soulwheelreports;

	protected void process() {

	}

	@Override
	public int getType() {
		return PROTOCOL_TYPE;
	}

	public SSoulWheelReport() {
		soulwheelreports = new LinkedList<SoulWheelReportBean>();
	}

	public SSoulWheelReport(LinkedList<SoulWheelReportBean> _soulwheelreports_) {
		this.soulwheelreports = _soulwheelreports_;
	}

	/**
	 * Returns false as soon as one entry's own validator fails; an empty list passes.
	 */
	public final boolean _validator_() {
		for (final SoulWheelReportBean _v_ : soulwheelreports) {
			if (!_v_._validator_())
				return false;
		}
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_) {
		// VerifyError is an Error, not an Exception, so a catch of Exception around marshal will
		// not stop it.
		if (!_validator_())
			throw new VerifyError("validator failed");

		_os_.compact_uint32(soulwheelreports.size());
		for (final SoulWheelReportBean _v_ : soulwheelreports) {
			_os_.marshal(_v_);
		}

		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		{
			// Entries are appended to the existing list, so unmarshalling into an instance that
			// already holds entries keeps the old ones in front of the new ones.
			int _size_ = _os_.uncompact_uint32();
			for (; _size_ > 0; --_size_) {
				final SoulWheelReportBean _v_ = new SoulWheelReportBean();
				_v_.unmarshal(_os_);
				soulwheelreports.add(_v_);
			}
		}

		if (!_validator_())
			throw new VerifyError("validator failed");

		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this)
			return true;
		if (_o1_ instanceof SSoulWheelReport) {
			final SSoulWheelReport _o_ = (SSoulWheelReport) _o1_;
			if (!soulwheelreports.equals(_o_.soulwheelreports))
				return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		int _h_ = 0;
		_h_ += soulwheelreports.hashCode();
		return _h_;
	}

	@Override
	public String toString() {
		final StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(soulwheelreports).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
}
