/*
 * Asks for the diplomatic relations of the faction whose key the packet carries, and sends the
 * answer to the requesting role. process resolves the sender, then a submitted procedure calls
 * sendCheckRelations on that faction's diplomacy object.
 */
package ares.logic.faction;

import ares.logic.faction.diplomacy.FactionDiplomacy;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import gnet.link.Onlines;

import xdb.Procedure;

public class CCheckRelations extends __CCheckRelations__ {
 public static final int PROTOCOL_TYPE = 4400224;

 public long factionkey;

 protected void process() {

    final long roleId = Onlines.getInstance().findRoleid(this);
    // A negative role id drops the packet before any procedure is created.
    if (roleId < 0)
	return;

    new Procedure() {

	@Override
	protected boolean process() throws Exception {
	    // Uses the key from the packet directly rather than the sender's own faction. It takes no
	    // faction lock and passes true as the second argument, where the change handlers pass
	    // false.
	    FactionDiplomacy.getFactionDiplomacy(factionkey, true).sendCheckRelations(roleId);
	    // Always reports success, whatever sendCheckRelations did.
	    return true;
	}
    }.submit();

 }

 @Override
 public int getType() {
    return this.PROTOCOL_TYPE;
 }

 public CCheckRelations() {
    super();
 }

 public CCheckRelations(long _factionkey_) {
    super();
    this.factionkey = _factionkey_;
 }

 public final boolean _validator_() {
    return true;
 }

 @Override
 public OctetsStream marshal(OctetsStream _os_) {
    if (!_validator_())
	throw new VerifyError("validator failed");
    _os_.marshal(this.factionkey);
    return _os_;
 }

 @Override
 public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
    this.factionkey = _os_.unmarshal_long();
    if (!_validator_())
	throw new VerifyError("validator failed");
    return _os_;
 }

 @Override
 public boolean equals(Object _o1_) {
    if (_o1_ == this)
	return true;
    if (_o1_ instanceof CCheckRelations) {
	CCheckRelations _o_ = (CCheckRelations) _o1_;
	if (this.factionkey != _o_.factionkey)
	    return false;
	return true;
    }
    return false;
 }

 @Override
 public int hashCode() {
    int _h_ = 0;
    _h_ += this.factionkey;
    return _h_;
 }

 @Override
 public String toString() {
    StringBuilder _sb_ = new StringBuilder();
    _sb_.append("(");
    _sb_.append(this.factionkey).append(",");
    _sb_.append(")");
    return _sb_.toString();
 }

 public int compareTo(CCheckRelations _o_) {
    if (_o_ == this)
	return 0;
    int _c_ = 0;
    _c_ = Long.signum(this.factionkey - _o_.factionkey);
    if (0 != _c_)
	return _c_;
    return _c_;
 }
}
