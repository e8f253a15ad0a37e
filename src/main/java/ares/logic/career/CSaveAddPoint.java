/*
 * Client request that saves a role's point allocation across five int fields. process resolves the
 * sender's role id and drops the request when there is no role or when the perstr, periq, percons
 * or peragi share is negative. Otherwise it submits a Procedure that calls
 * CareerRole.saveAddPointSet. All five fields travel on the wire in declaration order, and
 * equality, hashing, printing and ordering use that same order.
 */
package ares.logic.career;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import gnet.link.Onlines;

import xdb.Procedure;

public class CSaveAddPoint extends __CSaveAddPoint__ {

	public static final int PROTOCOL_TYPE = 4392213;

	public int perstr;
	public int periq;
	public int perendu;
	public int percons;
	public int peragi;

	protected void process() {
		long roleId = Onlines.getInstance().findRoleid(this);
		
		if(roleId <= 0L){
			return;
		}
		
		// perendu is left out of this check, so a negative value still passes. The saved value
		// never uses it.
		if(this.perstr < 0 || this.periq < 0 || this.percons < 0 || this.peragi < 0){
			return;
		}
		
		Procedure proc = new Procedure() {

			@Override
			protected boolean process() {
				// endurance is always saved as 0
				return CareerRole.getCareerRole(roleId, false).saveAddPointSet(perstr, periq, 0, percons, peragi);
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
	
	public CSaveAddPoint() {

	}

	public CSaveAddPoint(int _perstr_, int _periq_, int _perendu_, int _percons_, int _peragi_) {
		this.perstr = _perstr_;
		this.periq = _periq_;
		this.perendu = _perendu_;
		this.percons = _percons_;
		this.peragi = _peragi_;
	}

	final public boolean _validator_() {
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_())
			throw new VerifyError("validator failed");

		_os_.marshal(perstr);
		_os_.marshal(periq);
		_os_.marshal(perendu);
		_os_.marshal(percons);
		_os_.marshal(peragi);
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		// Reads must mirror marshal exactly: perstr, periq, perendu, percons, peragi. Any
		// reordering shifts every later value.
		perstr = _os_.unmarshal_int();
		periq = _os_.unmarshal_int();
		perendu = _os_.unmarshal_int();
		percons = _os_.unmarshal_int();
		peragi = _os_.unmarshal_int();
		if (!_validator_())
			throw new VerifyError("validator failed");
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this) return true;
		if (_o1_ instanceof CSaveAddPoint) {
			CSaveAddPoint _o_ = (CSaveAddPoint) _o1_;
			if (this.perstr != _o_.perstr) return false;
			if (this.periq != _o_.periq) return false;
			if (this.perendu != _o_.perendu) return false;
			if (this.percons != _o_.percons) return false;
			if (this.peragi != _o_.peragi) return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		int _h_ = 0;
		// This is a plain sum of the fields, so (1,2,0,0,0) and (2,1,0,0,0) share a hash code
		// while equals still tells them apart.
		_h_ += this.perstr;
		_h_ += this.periq;
		_h_ += this.perendu;
		_h_ += this.percons;
		_h_ += this.peragi;
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(this.perstr).append(",");
		_sb_.append(this.periq).append(",");
		_sb_.append(this.perendu).append(",");
		_sb_.append(this.percons).append(",");
		_sb_.append(this.peragi).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	public int compareTo(CSaveAddPoint _o_) {
		if (_o_ == this) return 0;
		int _c_ = 0;
		// Fields are compared in declaration order, and the first non-zero difference is returned.
		// The result is zero only when all five match.
		_c_ = this.perstr - _o_.perstr;
		if (0 != _c_) return _c_;
		_c_ = this.periq - _o_.periq;
		if (0 != _c_) return _c_;
		_c_ = this.perendu - _o_.perendu;
		if (0 != _c_) return _c_;
		_c_ = this.percons - _o_.percons;
		if (0 != _c_) return _c_;
		_c_ = this.peragi - _o_.peragi;
		if (0 != _c_) return _c_;
		return _c_;
	}
}
