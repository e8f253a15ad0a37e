/*
 * Client request handling. The connection is mapped to a role, then a submitted xdb Procedure
 * loads the reported role's ReportRole, and preReport decides using the sender's id and the quoted
 * message. The stream holds reportedroleid as a long followed by msg as a UTF-16LE string.
 */
package ares.logic.msg.report;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import gnet.link.Onlines;

import xdb.Procedure;

/**
 * Asks whether the sender may report the message msg of reportedroleid (ReportRole.preReport).
 */
public class CPreReportRole extends __CPreReportRole__ {

	@Override
	protected void process() {
		final long roleid = Onlines.getInstance().findRoleid(this);
		// No positive role id means no role is bound to the connection, so nothing is submitted.
		if (roleid <= 0)
			return;
		new Procedure() {
			@Override
			protected boolean process() throws Exception {
				// The record is fetched for the reported role, not the sender. preReport's result
				// decides whether the procedure commits.
				return ReportRole.getReportRole(reportedroleid, true).preReport(roleid, msg);
			}
		}.submit();
	}

	@Override
	public int getType() {
		return PROTOCOL_TYPE;
	}

	public static final int PROTOCOL_TYPE = 4393162;

	public long reportedroleid;
	public String msg;

	public CPreReportRole() {
		// Empty rather than null, so equals, hashCode and toString work on a fresh instance.
		msg = "";
	}

	public CPreReportRole(long _reportedroleid_, String _msg_) {
		this.reportedroleid = _reportedroleid_;
		this.msg = _msg_;
	}

	public final boolean _validator_() {
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_()) throw new VerifyError("validator failed");
		_os_.marshal(reportedroleid);
		_os_.marshal(msg, "UTF-16LE");
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		reportedroleid = _os_.unmarshal_long();
		msg = _os_.unmarshal_String("UTF-16LE");
		if (!_validator_()) throw new VerifyError("validator failed");
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this) return true;
		if (_o1_ instanceof CPreReportRole) {
			CPreReportRole _o_ = (CPreReportRole)_o1_;
			if (reportedroleid != _o_.reportedroleid) return false;
			if (!msg.equals(_o_.msg)) return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		int _h_ = 0;
		// Only the low 32 bits of the id count, e.g. 4294967297 casts to 1.
		_h_ += (int)reportedroleid;
		_h_ += msg.hashCode();
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(reportedroleid).append(",");
		// Logs the message's length, not its text, e.g. "hello" shows as T5.
		_sb_.append("T").append(msg.length()).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

}
