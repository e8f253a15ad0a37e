/*
 * Carries a list of int choices, chooses, that the client sends to log in as a master. The wire
 * form is a compact count followed by one int per entry. process resolves the sender's role and
 * submits a PLoginAsMaster with that role and the list.
 */
package ares.logic.friends.shitu;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import gnet.link.Onlines;

import java.util.LinkedList;

public class CLoginAsMaster extends __CLoginAsMaster__ {
public static final int PROTOCOL_TYPE = 4399530;
public LinkedList<Integer> chooses;
public int getType(){
return 4399530;
}
protected void process(){
	long roleId = Onlines.getInstance().findRoleid(this);
	if(roleId < 0)
		return;
	// The list object passed in here is the same one unmarshal filled.
	new PLoginAsMaster(roleId,chooses).submit();
}
public CLoginAsMaster(){
// The no-arg constructor builds an empty list so unmarshal can append to it.
chooses = new LinkedList<Integer>();
}
public CLoginAsMaster(LinkedList<Integer> _chooses_){
this.chooses=_chooses_;
}
public final boolean _validator_() {
return true;
}
public OctetsStream marshal(OctetsStream _os_) {
if (!_validator_())
	throw new VerifyError("validator failed");
// A list of [1, 2, 3] is written as count 3 followed by 1, 2 and 3. An empty list writes only a
// count of 0.
_os_.compact_uint32(chooses.size());
for (Integer _v_ : chooses) {
	_os_.marshal(_v_.intValue());
}
return _os_;
}
public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
// The loop runs once per decoded count, and a count of 0 leaves chooses untouched.
for (int _size_ = _os_.uncompact_uint32(); _size_ > 0; --_size_) {
	int _v_ = _os_.unmarshal_int();
	chooses.add(_v_);
}
if (!_validator_())
	throw new VerifyError("validator failed");
return _os_;
}
public boolean equals(Object _o1_) {
if (_o1_ == this) return true;
if (_o1_ instanceof CLoginAsMaster) {
CLoginAsMaster _o_ = (CLoginAsMaster)_o1_;
if (!chooses.equals(_o_.chooses)) return false;
return true;
}
return false;
}
public int hashCode() {
int _h_=0;
_h_ += chooses.hashCode();
return _h_;
}
public String toString(){
StringBuilder _sb_ = new StringBuilder();
_sb_.append("(");
_sb_.append(chooses).append(",");
_sb_.append(")");
return _sb_.toString();
}
}
