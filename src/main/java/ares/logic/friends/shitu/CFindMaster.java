/*
 * Carries a list of int choices, chooses, from the client. unmarshal reads a compact count
 * followed by that many ints. process hands the sender's role id and the list to a new
 * PFindMaster, which it submits.
 */
package ares.logic.friends.shitu;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import gnet.link.Onlines;

import java.util.LinkedList;

public class CFindMaster extends __CFindMaster__ {
public static final int PROTOCOL_TYPE = 4399531;
public LinkedList<Integer> chooses;
public int getType(){
return 4399531;
}
protected void process(){
	long roleId = Onlines.getInstance().findRoleid(this);
	if(roleId < 0)
		return;
	new PFindMaster(roleId,chooses).submit();
}
public CFindMaster(){
// Starting from an empty list lets unmarshal add to it directly.
chooses = new LinkedList<Integer>();
}
public CFindMaster(LinkedList<Integer> _chooses_){
// Keeps the caller's list object itself, and chooses must be non-null before marshal calls size()
// on it.
this.chooses=_chooses_;
}
public final boolean _validator_() {
return true;
}
public OctetsStream marshal(OctetsStream _os_) {
if (!_validator_())
	throw new VerifyError("validator failed");
// The count goes first as a compact uint32, then one int per entry; for example, [4, 7] is written
// as count 2, then 4, then 7.
_os_.compact_uint32(chooses.size());
for (Integer _v_ : chooses) {
	_os_.marshal(_v_.intValue());
}
return _os_;
}
public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
// Entries are appended to whatever chooses already holds, so an instance built by the no-arg
// constructor ends with exactly the decoded entries.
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
if (_o1_ instanceof CFindMaster) {
CFindMaster _o_ = (CFindMaster)_o1_;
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
