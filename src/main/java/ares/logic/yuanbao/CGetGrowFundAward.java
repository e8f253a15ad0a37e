/*
 * Handles a client request to claim one growth-fund reward level and serializes that request as a
 * single int. process resolves the sending role through Onlines. When a role is found, it submits
 * an xdb Procedure that asks GrowFundRole to draw the reward for awardlevel. The procedure returns
 * whatever drawGrowFundAward returns.
 */
package ares.logic.yuanbao;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import gnet.link.Onlines;

import xdb.Procedure;

public class CGetGrowFundAward extends ares.logic.yuanbao.__CGetGrowFundAward__ {
	protected void process(){
		long roleId = Onlines.getInstance().findRoleid(this);
		// A result of zero or below means no online role was found for this request, so it is
		// dropped before any procedure is submitted.
		if(roleId<=0){
			return;
		}
		new Procedure(){
			protected boolean process() throws Exception {
				// Fetches the role's record with false as the flag; a false return from
				// drawGrowFundAward becomes the procedure's result.
				return GrowFundRole.getGrowFundRole(roleId,false).drawGrowFundAward(awardlevel);			
			}
		}.submit();
	}
	public static final int PROTOCOL_TYPE = 4400553;

	public int getType() {
		// Returns the same code as PROTOCOL_TYPE.
		return 4400553;
	}

	public int awardlevel;

	public CGetGrowFundAward() {
	}

	public CGetGrowFundAward(int _awardlevel_) {
		awardlevel = _awardlevel_;
	}

	/**
	 * Always returns true, so the checks in marshal and unmarshal never throw.
	 */
	final public boolean _validator_() {
		boolean _v_ = true;
		return _v_;
	}

	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_())
			throw new VerifyError("validator failed");
		_os_.marshal(awardlevel);
		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		// Reads exactly one int, mirroring marshal, so the field order and width must match what
		// the sender writes.
		awardlevel = _os_.unmarshal_int();
		if (!_validator_())
			throw new VerifyError("validator failed");
		return _os_;
	}

	public boolean equals(Object _o1_) {
		if (_o1_ == this)
			return true;
		if (_o1_ instanceof CGetGrowFundAward) {
			CGetGrowFundAward _o_ = (CGetGrowFundAward)_o1_;
			if (awardlevel != _o_.awardlevel)
				return false;
			return true;
		}
		return false;
	}

	public int hashCode() {
		int _h_ = 0;
		// The hash equals awardlevel itself, e.g. level 5 gives 5, which is consistent with equals
		// comparing only that field.
		_h_ += awardlevel;
		return _h_;
	}

	public String toString() {
		// Produces "(5,)" for awardlevel 5, a trailing comma included.
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(awardlevel).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	public int compareTo(CGetGrowFundAward _o_) {
		if (_o_ == this)
			return 0;
		int _c_ = 0;
		// Returns the difference of the levels; e.g. 3 against 5 gives -2.
		_c_ = awardlevel - _o_.awardlevel;
		if (0 != _c_)
			return _c_;
		return _c_;
	}

}
