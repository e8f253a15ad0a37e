/*
 * Client protocol carrying one ReportInfo from a reporter. process finds the reporter's role and
 * submits a procedure that loads the reported role's ReportRole for writing. It passes the
 * reporter id, message and reason to report, and that call's boolean result becomes the
 * procedure's result. The wire form is just the ReportInfo, checked by its validator in both
 * directions.
 */
package ares.logic.msg.report;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import gnet.link.Onlines;

import xdb.Procedure;

/**
 * 玩家被举报
 *
 */
public class CReportRole extends __CReportRole__ {
	protected void process() {
		long roleId = Onlines.getInstance().findRoleid(this);
		// No online role for this connection means the report is ignored.
		if(roleId <= 0) {
			return;
		}
		new Procedure(){
			@Override
			protected boolean process() throws Exception {
				ReportRole reportRole = ReportRole.getReportRole(reportinfo.reportedroleid, false);
				// roleId is captured from process as the reporter. The reported id comes from the
				// client's data.
				return reportRole.report(roleId, reportinfo.msg, reportinfo.reason);			
			}
		}.submit();
	}
	public static final int PROTOCOL_TYPE = 4393164;
	/**
	 * Same literal as PROTOCOL_TYPE.
	 */
	public int getType() { return 4393164; }
	/**
	 * 玩家举报数据
	 */
	public ReportInfo reportinfo;
	
	public CReportRole() {
	reportinfo = new ReportInfo();
	}
	public CReportRole(
		ReportInfo _reportinfo_) {
	this.reportinfo = _reportinfo_;
	}
	public final boolean _validator_() {
	if (!reportinfo._validator_()) return false;
	return true;
	}
	public OctetsStream marshal(OctetsStream _os_) {
	if( !_validator_() ) {
	throw new VerifyError("validator failed");
	}
	_os_.marshal(reportinfo);
	return _os_;
	}
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
	reportinfo.unmarshal(_os_);
	if( !_validator_() ) {
	throw new VerifyError("validator failed");
	}
	return _os_;
	}
	public boolean equals(Object _o1_) {
	if (_o1_ == this) return true;
	if (_o1_ instanceof CReportRole) {
	CReportRole _o_ = (CReportRole) _o1_;
	if (!reportinfo.equals(_o_.reportinfo)) return false;
	return true;
	} else return false;
	}
	public int hashCode() {
	int _h_ = 0;
	_h_ += reportinfo.hashCode();
	return _h_;
	}
	
	public String toString() {
	StringBuilder _sb_ = new StringBuilder();
	_sb_.append("(");
	_sb_.append(reportinfo).append(",");
	_sb_.append(")");
	return _sb_.toString();
	}
}
