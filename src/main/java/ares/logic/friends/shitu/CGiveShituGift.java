/*
 * Carries a gift request naming a target role, a relation value, an item key and a text
 * postscript. The fields travel as long, int, int, then a UTF-16LE string, and unmarshal reads
 * them back in that same order. process looks up the sender's role and submits a PGiveShituGift
 * with the sender and all four fields.
 */
package ares.logic.friends.shitu;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import gnet.link.Onlines;

public class CGiveShituGift extends __CGiveShituGift__ {
public static final int PROTOCOL_TYPE = 4399545;
public long targetroleid;
public int relation;
public int itemkey;
public String postscript;
public int getType(){
return 4399545;
}
protected void process(){
	long roleId = Onlines.getInstance().findRoleid(this);
	if(roleId < 0)
		return;
	new PGiveShituGift(roleId,targetroleid,relation, itemkey,postscript).submit();
}
public CGiveShituGift(){
// Setting postscript to an empty string means equals, hashCode and toString never hit a null
// postscript on a default-built instance.
postscript="";
}
public CGiveShituGift(long _targetroleid_,int _relation_,int _itemkey_,String _postscript_){
this.targetroleid=_targetroleid_;
this.relation=_relation_;
this.itemkey=_itemkey_;
this.postscript=_postscript_;
}
public final boolean _validator_() {
return true;
}
public OctetsStream marshal(OctetsStream _os_) {
if (!_validator_())
	throw new VerifyError("validator failed");
_os_.marshal(targetroleid);
_os_.marshal(relation);
_os_.marshal(itemkey);
// The string is encoded as UTF-16LE. unmarshal_String must use the same charset or the text will
// not decode correctly.
_os_.marshal(postscript, "UTF-16LE");
return _os_;
}
public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
targetroleid=_os_.unmarshal_long();
relation=_os_.unmarshal_int();
itemkey=_os_.unmarshal_int();
postscript=_os_.unmarshal_String("UTF-16LE");
if (!_validator_())
	throw new VerifyError("validator failed");
return _os_;
}
public boolean equals(Object _o1_) {
if (_o1_ == this) return true;
if (_o1_ instanceof CGiveShituGift) {
CGiveShituGift _o_ = (CGiveShituGift)_o1_;
if (targetroleid != _o_.targetroleid) return false;
if (relation != _o_.relation) return false;
if (itemkey != _o_.itemkey) return false;
if (!postscript.equals(_o_.postscript)) return false;
return true;
}
return false;
}
public int hashCode() {
int _h_=0;
// The cast keeps only the low 32 bits of the role id. The sum of all fields then forms the hash.
_h_ += (int)targetroleid;
_h_ += relation;
_h_ += itemkey;
_h_ += postscript.hashCode();
return _h_;
}
public String toString(){
StringBuilder _sb_ = new StringBuilder();
_sb_.append("(");
_sb_.append(targetroleid).append(",");
_sb_.append(relation).append(",");
_sb_.append(itemkey).append(",");
// Only the postscript's length is shown, after a T; for example, "hi" appears as T2.
_sb_.append("T").append(postscript.length()).append(",");
_sb_.append(")");
return _sb_.toString();
}
}
