/*
 * Carries a request to change a faction member's position, made up of the member's role id, the
 * new position byte and an istworeq byte. process resolves the sender and submits PChangePosition
 * with the sender, member, position and istworeq in that order. The fields are serialized as long,
 * byte, byte in declaration order, and unmarshal must read them back in that same order.
 */
package ares.logic.faction;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import gnet.link.Onlines;

public class CChangePosition extends __CChangePosition__ {
 public static final int PROTOCOL_TYPE = 4399913;

 public long memberroleid;

 public byte position;

 public byte istworeq;

 protected void process() {
    long roleid = Onlines.getInstance().findRoleid(this);
    // Unlike the diplomacy handlers, this rejects a role id of zero as well as negative ids.
    if (roleid <= 0)
	return;
    new PChangePosition(roleid, memberroleid, position, istworeq).submit();
 }

 @Override
 public int getType() {
    return this.PROTOCOL_TYPE;
 }

 public CChangePosition() {
    super();
 }

 public CChangePosition(long _memberroleid_, byte _position_, byte _istworeq_) {
    super();
    this.memberroleid = _memberroleid_;
    this.position = _position_;
    this.istworeq = _istworeq_;
 }

 public final boolean _validator_() {
    return true;
 }

 @Override
 public OctetsStream marshal(OctetsStream _os_) {
    if (!_validator_())
	throw new VerifyError("validator failed");
    _os_.marshal(this.memberroleid);
    _os_.marshal(this.position);
    _os_.marshal(this.istworeq);
    return _os_;
 }

 @Override
 public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
    this.memberroleid = _os_.unmarshal_long();
    this.position = _os_.unmarshal_byte();
    this.istworeq = _os_.unmarshal_byte();
    if (!_validator_())
	throw new VerifyError("validator failed");
    return _os_;
 }

 @Override
 public boolean equals(Object _o1_) {
    if (_o1_ == this)
	return true;
    if (_o1_ instanceof CChangePosition) {
	CChangePosition _o_ = (CChangePosition) _o1_;
	if (this.memberroleid != _o_.memberroleid)
	    return false;
	if (this.position != _o_.position)
	    return false;
	if (this.istworeq != _o_.istworeq)
	    return false;
	return true;
    }
    return false;
 }

 @Override
 public int hashCode() {
    int _h_ = 0;
    // Each field is added into the int. The long is narrowed by the compound assignment and the
    // bytes are sign-extended, so a position of -1 subtracts one.
    _h_ += this.memberroleid;
    _h_ += this.position;
    _h_ += this.istworeq;
    return _h_;
 }

 @Override
 public String toString() {
    StringBuilder _sb_ = new StringBuilder();
    _sb_.append("(");
    _sb_.append(this.memberroleid).append(",");
    _sb_.append(this.position).append(",");
    _sb_.append(this.istworeq).append(",");
    _sb_.append(")");
    return _sb_.toString();
 }

 public int compareTo(CChangePosition _o_) {
    if (_o_ == this)
	return 0;
    int _c_ = 0;
    _c_ = Long.signum(this.memberroleid - _o_.memberroleid);
    if (0 != _c_)
	return _c_;
    // Byte differences range from -255 to 255 and fit easily in an int, so plain subtraction is
    // used once the long key compares equal.
    _c_ = this.position - _o_.position;
    if (0 != _c_)
	return _c_;
    _c_ = this.istworeq - _o_.istworeq;
    if (0 != _c_)
	return _c_;
    return _c_;
 }
}
