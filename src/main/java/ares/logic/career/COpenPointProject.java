/*
 * Client request carrying one point-project number. Processing looks up the sender's role id
 * through Onlines and, when one is found, submits a Procedure that asks that role's CareerRole to
 * open the given project. The other members are the wire encoding of the single int field, plus
 * value-style equality, hashing, printing and ordering over it.
 */
package ares.logic.career;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import gnet.link.Onlines;

import xdb.Procedure;

public class COpenPointProject extends __COpenPointProject__ {

	public static final int PROTOCOL_TYPE = 4392217;
	public static final int FIRST_PONIT_PROJECT = 0x1;
	public static final int SECOND__PONIT_PROJECT = 0x2;
	public static final int THIRD_PONIT_PROJECT = 0x3;

	public int pointprojectnum;
	
	protected void process() {
		
		long roleId = Onlines.getInstance().findRoleid(this);
		
		// A non-positive id means no online role is linked to this request, so it is dropped
		// before any transaction starts.
		if(roleId <= 0L){
			return;
		}
		
		Procedure proc = new Procedure() {
			
			@Override
			protected boolean process() {
				
				// The procedure's boolean outcome is exactly what openPointProject returns for the
				// number read from the wire.
				return CareerRole.getCareerRole(roleId, false).openPointProject(pointprojectnum);
			}
		};
		proc.submit();
	}

	/**
	 * @return the type
	 */
	@Override
	public int getType() {
		return PROTOCOL_TYPE;
	}

	@Override
	public boolean canCross() {
		return true;
	}
	
	public COpenPointProject() {

	}

	public COpenPointProject(int _pointprojectnum_) {
		this.pointprojectnum = _pointprojectnum_;
	}

	final public boolean _validator_() {
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_())
			throw new VerifyError("validator failed");

		_os_.marshal(pointprojectnum);
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		// This reads the single int that marshal writes, so sender and receiver must agree on this
		// one-field layout.
		pointprojectnum = _os_.unmarshal_int();
		if (!_validator_())
			throw new VerifyError("validator failed");
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this) return true;
		if (_o1_ instanceof COpenPointProject) {
			COpenPointProject _o_ = (COpenPointProject) _o1_;
			if (this.pointprojectnum != _o_.pointprojectnum) return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		int _h_ = 0;
		_h_ += this.pointprojectnum;
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(this.pointprojectnum).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	/**
	 * The result is the difference of the two numbers, so equal numbers give 0.
	 */
	public int compareTo(COpenPointProject _o_) {
		if (_o_ == this) return 0;
		int _c_ = 0;
		_c_ = this.pointprojectnum - _o_.pointprojectnum;
		if (0 != _c_) return _c_;
		return _c_;
	}
}
