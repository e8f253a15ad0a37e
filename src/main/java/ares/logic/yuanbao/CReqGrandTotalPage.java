/*
 * Carries one int, pagetype, and handles it by asking the sending role's grand total record for
 * that page. process resolves the role and submits a Procedure that calls getPageBean with
 * pagetype. marshal and unmarshal move the single int, and equals, hashCode and compareTo use only
 * pagetype.
 */
package ares.logic.yuanbao;

import ares.logic.yuanbao.grandtotal.GrandTotalRole;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import gnet.link.Onlines;

import xdb.Procedure;

public class CReqGrandTotalPage extends __CReqGrandTotalPage__ {
	public static final int PROTOCOL_TYPE = 4400563;
	
	public int pagetype;
	
	protected void process() {
		// Zero or less means no online role was found for this connection, so the request ends
		// here and no Procedure is submitted.
		final long roleId = Onlines.getInstance().findRoleid(this);
		if (roleId <= 0)
			return;

		new Procedure() {
			protected boolean process() throws Exception {
				GrandTotalRole grt = GrandTotalRole.getGrandTotalRole(roleId);
				return grt.getPageBean(pagetype);
			}
		}.submit();
	}

	@Override
	public int getType() {
		return 4400563;
	}

	public CReqGrandTotalPage() {
	}

	public CReqGrandTotalPage(int _pagetype_) {
		this.pagetype = _pagetype_;
	}

	public final boolean _validator_() {
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_())
			throw new VerifyError("validator failed");
		// _validator_ always returns true, so this writes exactly one int with no checks, the same
		// layout unmarshal reads back.
		_os_.marshal(pagetype);
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		pagetype = _os_.unmarshal_int();
		if (!_validator_())
			throw new VerifyError("validator failed");
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this)
			return true;
		if (_o1_ instanceof CReqGrandTotalPage) {
			CReqGrandTotalPage _o_ = (CReqGrandTotalPage) _o1_;
			return pagetype == _o_.pagetype;
		}
		return false;
	}

	@Override
	public int hashCode() {
		int _h_ = 0;
		_h_ += pagetype;
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(pagetype).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	public int compareTo(CReqGrandTotalPage _o_) {
		if (_o_ == this)
			return 0;
		return pagetype - _o_.pagetype;
	}
}
