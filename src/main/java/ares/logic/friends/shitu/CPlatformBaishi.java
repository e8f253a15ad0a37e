/*
 * Carries a master role id, masterid, and a list of int choices for a Baishi request made through
 * the platform. On the wire the long comes first, then a compact count and one int per choice;
 * unmarshal reads them back in the same order. process resolves the sender's role and submits a
 * PPlatformBaishi with that role, masterid and the list.
 */
package ares.logic.friends.shitu;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import gnet.link.Onlines;

import java.util.LinkedList;

public class CPlatformBaishi extends __CPlatformBaishi__ {
public static final int PROTOCOL_TYPE = 4399533;
public long masterid;
public LinkedList<Integer> chooses;
public int getType(){
return 4399533;
}
protected void process(){
	long roleId = Onlines.getInstance().findRoleid(this);
	if(roleId < 0)
		return;
	new PPlatformBaishi(roleId,masterid,chooses).submit();
}
public CPlatformBaishi(){
// Only the list needs a starting value here, because the long masterid defaults to 0.
chooses = new LinkedList<Integer>();
}
public CPlatformBaishi(long _masterid_,LinkedList<Integer> _chooses_){
this.masterid=_masterid_;
this.chooses=_chooses_;
}
public final boolean _validator_() {
return true;
}
public OctetsStream marshal(OctetsStream _os_) {
if (!_validator_())
	throw new VerifyError("validator failed");
// masterid must be written before the list, since unmarshal reads the long first.
_os_.marshal(masterid);
_os_.compact_uint32(chooses.size());
for (Integer _v_ : chooses) {
	_os_.marshal(_v_.intValue());
}
return _os_;
}
public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
masterid=_os_.unmarshal_long();
// Decoded ints are added to the end of chooses. For example, count 2 followed by 5 and 9 leaves
// [5, 9] on a fresh instance.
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
if (_o1_ instanceof CPlatformBaishi) {
CPlatformBaishi _o_ = (CPlatformBaishi)_o1_;
if (masterid != _o_.masterid) return false;
if (!chooses.equals(_o_.chooses)) return false;
return true;
}
return false;
}
public int hashCode() {
int _h_=0;
// The cast keeps only the low 32 bits of masterid, which are added to the list's own hash.
_h_ += (int)masterid;
_h_ += chooses.hashCode();
return _h_;
}
public String toString(){
StringBuilder _sb_ = new StringBuilder();
_sb_.append("(");
_sb_.append(masterid).append(",");
_sb_.append(chooses).append(",");
_sb_.append(")");
return _sb_.toString();
}
}
