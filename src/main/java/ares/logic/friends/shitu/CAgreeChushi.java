/*
 * Carries one byte, agreeordeny, from the client for a Chushi answer. After unmarshal reads it,
 * process looks up the sender's role and passes that role id with the byte to a new PAgreeChushi,
 * which it submits. The wire form is the single byte in both directions.
 */
package ares.logic.friends.shitu;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import gnet.link.Onlines;

public class CAgreeChushi extends __CAgreeChushi__ {
public static final int PROTOCOL_TYPE = 4399514;
public byte agreeordeny;
public int getType(){
return 4399514;
}
protected void process(){
	// If the connection maps to no role, findRoleid gives a negative id and nothing is submitted.
	long roleId = Onlines.getInstance().findRoleid(this);
	if(roleId < 0)
		return;
	new PAgreeChushi(roleId,agreeordeny).submit();
}
public CAgreeChushi(){
}
public CAgreeChushi(byte _agreeordeny_){
this.agreeordeny=_agreeordeny_;
}
public final boolean _validator_() {
return true;
}
public OctetsStream marshal(OctetsStream _os_) {
if (!_validator_())
	throw new VerifyError("validator failed");
// Only agreeordeny is written. unmarshal reads the same single byte back.
_os_.marshal(agreeordeny);
return _os_;
}
public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
agreeordeny=_os_.unmarshal_byte();
if (!_validator_())
	throw new VerifyError("validator failed");
return _os_;
}
public boolean equals(Object _o1_) {
if (_o1_ == this) return true;
if (_o1_ instanceof CAgreeChushi) {
CAgreeChushi _o_ = (CAgreeChushi)_o1_;
if (agreeordeny != _o_.agreeordeny) return false;
return true;
}
return false;
}
public int hashCode() {
int _h_=0;
_h_ += agreeordeny;
return _h_;
}
public String toString(){
StringBuilder _sb_ = new StringBuilder();
_sb_.append("(");
_sb_.append(agreeordeny).append(",");
_sb_.append(")");
return _sb_.toString();
}
public int compareTo(CAgreeChushi _o_) {
if (_o_ == this) return 0;
int _c_ = 0;
// Both bytes widen to int before subtracting. For example, 0 against 1 gives -1, so equal values
// give 0.
_c_ = agreeordeny - _o_.agreeordeny;
if (0 != _c_) return _c_;
return _c_;
}
}
