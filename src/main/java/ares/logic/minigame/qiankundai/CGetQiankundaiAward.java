/*
 * Client request to claim the qiankundai return for one day index. On receipt it maps the
 * connection to a role id and drops the request if none is found. Otherwise it submits a procedure
 * that loads or creates the role's record and calls getChargeAward. That method makes all the
 * checks itself, so the procedure reports success whether or not anything was paid.
 */
package ares.logic.minigame.qiankundai;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import gnet.link.Onlines;

import xdb.Procedure;

public class CGetQiankundaiAward extends __CGetQiankundaiAward__ {
	public static final int PROTOCOL_TYPE = 4392771;

	public int day;

	@Override
	protected void process() {
		long roleid = Onlines.getInstance().findRoleid(this);
		//正常情况下找不到roleid 就不往下执行
		if (roleid <= 0){
			return;
		}
		// The claim runs in its own submitted Procedure rather than directly inside process.
		new Procedure() {
			@Override
			protected boolean process() throws Exception {
				//取得角色信息
				QiankundaiRole role = QiankundaiRole.getQiankundaiRole(roleid, false);
				role.getChargeAward(day);
				return true;
			}
		}.submit();
	
	}

	public int getType() {
		return PROTOCOL_TYPE;
	}

	public CGetQiankundaiAward() {
	}

	public CGetQiankundaiAward(int _day_) {
		this.day = _day_;
	}

	public final boolean _validator_() {
		return true;
	}

	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_())
			throw new VerifyError("validator failed");
		_os_.marshal(day);
		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		day = _os_.unmarshal_int();
		if (!_validator_())
			throw new VerifyError("validator failed");
		return _os_;
	}

	public boolean equals(Object _o1_) {
		if (_o1_ == this)
			return true;
		if (_o1_ instanceof CGetQiankundaiAward) {
			CGetQiankundaiAward _o_ = (CGetQiankundaiAward) _o1_;
			if (day != _o_.day)
				return false;
			return true;
		}
		return false;
	}

	public int hashCode() {
		int _h_ = 0;
		_h_ += day;
		return _h_;
	}

	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(day).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	/**
	 * Orders requests by day alone.
	 */
	public int compareTo(CGetQiankundaiAward _o_) {
		if (_o_ == this)
			return 0;
		int _c_ = 0;
		_c_ = day - _o_.day;
		if (0 != _c_)
			return _c_;
		return _c_;
	}

}
