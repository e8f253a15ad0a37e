/*
 * Marshal struct with three fields, written in order as a long and two UTF-16LE strings, and read
 * back in the same order. Unlike the protocols here, it runs no validator check in marshal or
 * unmarshal.
 */
package ares.logic.msg.report;

import com.goldhuman.Common.Marshal.Marshal;
import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

/**
 * A report: the reported role, the message reported and the reason.
 */
public class ReportInfo implements Marshal {
	public long reportedroleid;
	public String msg;
	public String reason;

	/**
	 * Empty strings, not null, so equals, hashCode and toString can call methods on them.
	 */
	public ReportInfo() {
		msg = "";
		reason = "";
	}

	public ReportInfo(long _reportedroleid_, String _msg_, String _reason_) {
		reportedroleid = _reportedroleid_;
		msg = _msg_;
		reason = _reason_;
	}

	public final boolean _validator_() {
		return true;
	}

	public OctetsStream marshal(OctetsStream _os_) {
		_os_.marshal(reportedroleid);
		_os_.marshal(msg, "UTF-16LE");
		_os_.marshal(reason, "UTF-16LE");
		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		reportedroleid = _os_.unmarshal_long();
		msg = _os_.unmarshal_String("UTF-16LE");
		reason = _os_.unmarshal_String("UTF-16LE");
		return _os_;
	}

	public boolean equals(Object _o1_) {
		if (_o1_ == this) return true;
		if (_o1_ instanceof ReportInfo) {
			ReportInfo _o_ = (ReportInfo) _o1_;
			if (reportedroleid != _o_.reportedroleid) return false;
			if (!msg.equals(_o_.msg)) return false;
			if (!reason.equals(_o_.reason)) return false;
			return true;
		}
		return false;
	}

	public int hashCode() {
		int _h_ = 0;
		// The id is cast to int, keeping its low 32 bits; the two string hashes are then added on,
		// with int wrap-around.
		_h_ += (int)reportedroleid;
		_h_ += msg.hashCode();
		_h_ += reason.hashCode();
		return _h_;
	}

	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(reportedroleid).append(",");
		// Only lengths are printed, so a 3-character reason appears as T3.
		_sb_.append("T").append(msg.length()).append(",");
		_sb_.append("T").append(reason.length()).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
}
