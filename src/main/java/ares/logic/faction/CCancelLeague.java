/*
 * Handles a client request to cancel a pending league confirmation with the faction named by the
 * packet's factionkey. It follows the same steps as the antagonize cancel: process resolves the
 * sender, and a submitted procedure resolves the sender's faction. The procedure then locks both
 * factions and returns the result of cancalConfirmLeague with the target key and role.
 */
package ares.logic.faction;

import ares.logic.faction.diplomacy.FactionDiplomacy;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import gnet.link.Onlines;

import xdb.Procedure;

import xtable.Properties;

public class CCancelLeague extends __CCancelLeague__ {
 public static final int PROTOCOL_TYPE = 4400219;

 public long factionkey;

 protected void process() {
    final long roleId = Onlines.getInstance().findRoleid(this);
    // A negative role id stops here, before any procedure is submitted.
    if (roleId < 0)
	return;
    new Procedure() {

	@Override
	protected boolean process() throws Exception {
	    // This local key is the sender's faction, while factionkey is the target taken from the
	    // packet. A missing faction, zero or below, makes the procedure return false.
	    long factionKey = Properties.selectFactionkey(roleId);
	    if (factionKey <= 0)
		return false;
	    // Locks the sender's faction and the target together, ahead of the diplomacy call.
	    FactionsManager.LockFactions(factionKey, factionkey);
	    return FactionDiplomacy.getFactionDiplomacy(factionKey, false).cancalConfirmLeague(
	            factionkey, roleId);
	}
    }.submit();
 }

 @Override
 public int getType() {
    return PROTOCOL_TYPE;
 }

 public CCancelLeague() {
    super();
 }

 public CCancelLeague(long _factionkey_) {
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
    if (_o1_ instanceof CCancelLeague) {
	CCancelLeague _o_ = (CCancelLeague) _o1_;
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

 public int compareTo(CCancelLeague _o_) {
    if (_o_ == this)
	return 0;
    int _c_ = 0;
    // Yields -1, 0 or 1 from the sign of the key difference.
    _c_ = Long.signum(this.factionkey - _o_.factionkey);
    if (0 != _c_)
	return _c_;
    return _c_;
 }
}
