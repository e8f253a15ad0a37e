/*
 * Handles a client request to spend a given number of units on the role's gathering bead. process
 * resolves the sender's role and submits a Procedure that loads the role's GatheringBead and calls
 * addExp with usenum; the procedure's result is whatever addExp returns. The message body is one
 * int.
 */
package ares.logic.role;

import ares.logic.role.gatheringbead.GatheringBead;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import gnet.link.Onlines;

import xdb.Procedure;

public class CGatheringBeadLevelUp extends __CGatheringBeadLevelUp__{
/*
聚魂珠升级
*/
	public static final int PROTOCOL_TYPE = 4391081;

	public int usenum; //使用数量
	
	protected void process(){
		final long roleId=Onlines.getInstance().findRoleid(this);
		// Without an online role id (zero or negative) nothing is submitted.
		if(roleId<=0)
			return;	

		new Procedure(){
			@Override
			protected boolean process()throws Exception{
				GatheringBead gatheringBead = GatheringBead.getGatheringBead(roleId, false);
				// The false branch and the final true together return addExp's own result
				// unchanged.
				if (!gatheringBead.addExp(usenum))
					return false;
				
				return true;
			}
		}.submit();

	}

	@Override
	public int getType() {
		return PROTOCOL_TYPE;
	}

	public CGatheringBeadLevelUp(int _usenum_) {
		this.usenum = _usenum_;
	}

	public CGatheringBeadLevelUp() {
	}

	public final boolean _validator_() {
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_()) throw new VerifyError("validator failed");

		_os_.marshal(usenum);
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		// usenum is read as a four-byte int, matching the single marshal call.
		usenum = _os_.unmarshal_int();
		if (!_validator_()) throw new VerifyError("validator failed");

		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this) return true;
		if (_o1_ instanceof CGatheringBeadLevelUp) {
			CGatheringBeadLevelUp _o_ = (CGatheringBeadLevelUp) _o1_;
			if (usenum != _o_.usenum) return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		int _h_ = 0;
		_h_ += usenum;
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(usenum).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	public int compareTo(CGatheringBeadLevelUp _o_) {
		if (_o_ == this) return 0;
		int _c_ = 0;
		_c_ = usenum - _o_.usenum;
		if (0 != _c_) return _c_;
		return _c_;
	}


}
