/*
 * Carries a faction's answer to a league request: the requesting faction's key and an accept byte.
 * process resolves the answering role and reads its faction key. It then submits
 * POppositeFactionConfirmLeague with the requester key, the answering faction key and a boolean
 * made from the byte. Both fields are written as a long, then a byte.
 */
package ares.logic.faction;

import ares.logic.faction.diplomacy.POppositeFactionConfirmLeague;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import gnet.link.Onlines;

import xtable.Properties;

public class CConfirmLeague extends __CConfirmLeague__ {
 public static final int PROTOCOL_TYPE = 4400218;

 public long reqfactionkey;

 /**
  * 是否同意
  */
 public byte accept;

 protected void process() {
    final long oppomasterid = Onlines.getInstance().findRoleid(this);
    if (oppomasterid < 0)
	return;
    // The faction lookup runs here in the network handler, not inside a procedure as in the other
    // diplomacy handlers. A key of zero or below drops the answer.
    final long factionKey = Properties.selectFactionkey(oppomasterid);
    if (factionKey <= 0)
	return;
    // Any nonzero byte counts as acceptance, so 1 and -1 both give true and only 0 gives false.
    final boolean accp = (accept != 0);
    new POppositeFactionConfirmLeague(reqfactionkey, factionKey, accp).submit();
 }

 @Override
 public int getType() {
    return PROTOCOL_TYPE;
 }

 public CConfirmLeague() {
    super();
 }

 public CConfirmLeague(long _reqfactionkey_, byte _accept_) {
    super();
    this.reqfactionkey = _reqfactionkey_;
    this.accept = _accept_;
 }

 public final boolean _validator_() {
    return true;
 }

 @Override
 public OctetsStream marshal(OctetsStream _os_) {
    if (!_validator_())
	throw new VerifyError("validator failed");
    _os_.marshal(this.reqfactionkey);
    _os_.marshal(this.accept);
    return _os_;
 }

 @Override
 public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
    this.reqfactionkey = _os_.unmarshal_long();
    this.accept = _os_.unmarshal_byte();
    if (!_validator_())
	throw new VerifyError("validator failed");
    return _os_;
 }

 @Override
 public boolean equals(Object _o1_) {
    if (_o1_ == this)
	return true;
    if (_o1_ instanceof CConfirmLeague) {
	CConfirmLeague _o_ = (CConfirmLeague) _o1_;
	if (this.reqfactionkey != _o_.reqfactionkey)
	    return false;
	if (this.accept != _o_.accept)
	    return false;
	return true;
    }
    return false;
 }

 @Override
 public int hashCode() {
    int _h_ = 0;
    // The long key is narrowed to int after adding, and the accept byte is then added
    // sign-extended.
    _h_ += this.reqfactionkey;
    _h_ += this.accept;
    return _h_;
 }

 @Override
 public String toString() {
    StringBuilder _sb_ = new StringBuilder();
    _sb_.append("(");
    _sb_.append(this.reqfactionkey).append(",");
    _sb_.append(this.accept).append(",");
    _sb_.append(")");
    return _sb_.toString();
 }

 public int compareTo(CConfirmLeague _o_) {
    if (_o_ == this)
	return 0;
    int _c_ = 0;
    _c_ = Long.signum(this.reqfactionkey - _o_.reqfactionkey);
    if (0 != _c_)
	return _c_;
    _c_ = this.accept - _o_.accept;
    if (0 != _c_)
	return _c_;
    return _c_;
 }
}
