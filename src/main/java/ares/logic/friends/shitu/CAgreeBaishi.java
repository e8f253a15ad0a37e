/*
 * Carries one byte, agreeordeny, from the client for a Baishi answer. unmarshal fills the field
 * from the stream. process then maps the sending connection to a role id and submits a
 * PAgreeBaishi with that id and the byte. marshal and unmarshal each move exactly one byte, so
 * both sides stay in step.
 */
package ares.logic.friends.shitu;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import gnet.link.Onlines;

public class CAgreeBaishi extends __CAgreeBaishi__ {
public static final int PROTOCOL_TYPE = 4399513;
public byte agreeordeny;
public int getType(){
return 4399513;
}
protected void process(){
	// Onlines finds the role behind this connection. A negative id means no online role matches,
	// so the message is dropped here.
	long roleId = Onlines.getInstance().findRoleid(this);
	if(roleId < 0)
		return;
	new PAgreeBaishi(roleId,agreeordeny).submit();
}
public CAgreeBaishi(){
}
public CAgreeBaishi(byte _agreeordeny_){
this.agreeordeny=_agreeordeny_;
}
public final boolean _validator_() {
return true;
}
public OctetsStream marshal(OctetsStream _os_) {
// _validator_ is final and returns true, so this check cannot throw for this class.
if (!_validator_())
	throw new VerifyError("validator failed");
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
if (_o1_ instanceof CAgreeBaishi) {
CAgreeBaishi _o_ = (CAgreeBaishi)_o1_;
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
public int compareTo(CAgreeBaishi _o_) {
if (_o_ == this) return 0;
int _c_ = 0;
// The bytes are subtracted as ints, so the result lies in -255..255; for example, 3 against 1
// gives 2.
_c_ = agreeordeny - _o_.agreeordeny;
if (0 != _c_) return _c_;
return _c_;
}
}
