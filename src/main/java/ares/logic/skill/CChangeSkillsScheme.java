/*
 * Client protocol carrying one int scheme number; on arrival, process finds the sending role,
 * drops the message when no role is found or SkillManager.checkScheme rejects the number, and
 * otherwise submits a PChangeSkillsScheme for that role. The payload is marshalled as a single
 * int.
 */
package ares.logic.skill;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import gnet.link.Onlines;

public class CChangeSkillsScheme extends __CChangeSkillsScheme__ {
	public static final int PROTOCOL_TYPE = 4397620;

	public int scheme;

    protected void process() {
		long roleId;
		// A role id of zero or less is treated as not found and the message is dropped.
		if((roleId=Onlines.getInstance().findRoleid(this))<=0){
			return;
		}
		
		if(!SkillManager.checkScheme(this.scheme)) return;
		new PChangeSkillsScheme(roleId,this.scheme).submit();
		return;
	}
    
    public int getType() { return PROTOCOL_TYPE; }
	public boolean canCross() { return true; }

	public CChangeSkillsScheme() {
	}

	public CChangeSkillsScheme(int _scheme_) {
		this.scheme = _scheme_;
	}

	/**
	 * Always passes, so the VerifyError checks in marshal and unmarshal never fire.
	 */
	public final boolean _validator_() {
		return true;
	}

	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_()) throw new VerifyError("validator failed");
		_os_.marshal(scheme);
		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		scheme = _os_.unmarshal_int();
		if (!_validator_()) throw new VerifyError("validator failed");
		return _os_;
	}

	public boolean equals(Object _o1_) {
		if (_o1_ == this) return true;
		if (_o1_ instanceof CChangeSkillsScheme) {
			CChangeSkillsScheme _o_ = (CChangeSkillsScheme)_o1_;
			if (scheme != _o_.scheme) return false;
			return true;
		}
		return false;
	}

	public int hashCode() {
		int _h_ = 0;
		_h_ += scheme;
		return _h_;
	}

	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(scheme).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	/**
	 * Orders by scheme difference, e.g. 3 against 1 gives 2.
	 */
	public int compareTo(CChangeSkillsScheme _o_) {
		if (_o_ == this) return 0;
		int _c_ = 0;
		_c_ = scheme - _o_.scheme;
		if (0 != _c_) return _c_;
		return _c_;
	}

}
