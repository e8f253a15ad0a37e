/*
 * Wraps one ArenaFightReport as a message and delegates encoding, decoding, validation, equality,
 * hashing and text output to that report.
 */
package ares.logic.battle;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class SSendFightReport extends __SSendFightReport__ 
{
	public static final int PROTOCOL_TYPE = 4393553; 

	public ArenaFightReport arenafightreport;
	
	public SSendFightReport() {
		// Unmarshal decodes into this existing object instead of creating one, so the no-argument
		// constructor must supply it first.
		arenafightreport = new ArenaFightReport();
	}
	
	public SSendFightReport(ArenaFightReport _arenafightreport_) {
		this.arenafightreport = _arenafightreport_;
	}
	
	public final boolean _validator_() {
		// The message is valid exactly when the wrapped report is.
		if (!arenafightreport._validator_())
			return false;
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream os) {
		if (!_validator_()) {
			throw new VerifyError("validator failed");
		}
		os.marshal(this.arenafightreport);
		return os;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream os) throws MarshalException {
		// The report fills itself in place from the stream, and the check after it runs on data
		// already consumed.
		this.arenafightreport.unmarshal(os);

		if (!_validator_()) {
			throw new VerifyError("validator failed");
		}
		return os;
	}

	@Override
	public boolean equals(Object o) {
		if (o == this) {
			return true;
		} else if (o instanceof SSendFightReport) {
			SSendFightReport _o_ = (SSendFightReport) o;

			if (!arenafightreport.equals(_o_.arenafightreport)) {
				return false;
			}
			return true;
		} else {
			return false;
		}
	}
	
	@Override
	public int hashCode() {
		int _h_ = 0;

		_h_ += arenafightreport.hashCode();
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(this.arenafightreport).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
	
	@Override
	public int getType() {
		return PROTOCOL_TYPE; 
	}
	
	protected void process() {
	}
	
}
