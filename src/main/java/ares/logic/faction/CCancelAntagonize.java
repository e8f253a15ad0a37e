/*
 * Handles a client request to cancel a pending antagonize confirmation toward another faction,
 * named by the packet's factionkey. process resolves the sender's role, then a submitted procedure
 * finds that role's own faction. It locks both factions and passes the target key and role to
 * cancalConfirmAntagonize, and the procedure returns that call's result.
 */
package ares.logic.faction;

import ares.logic.faction.diplomacy.FactionDiplomacy;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import gnet.link.Onlines;

import xdb.Procedure;

import xtable.Properties;

public class CCancelAntagonize extends __CCancelAntagonize__ {
 public static final int PROTOCOL_TYPE = 4400223;

 public long factionkey;

 protected void process() {
    final long roleId = Onlines.getInstance().findRoleid(this);
    // A negative result is treated as no online role, and the packet is dropped.
    if (roleId < 0)
	return;
    new Procedure() {

	@Override
	protected boolean process() throws Exception {
	    // The local factionKey is the sender's own faction from the properties table, not the
	    // field factionkey taken from the packet. A value of zero or below means no faction, so
	    // the procedure returns false.
	    long factionKey = Properties.selectFactionkey(roleId);
	    if (factionKey <= 0)
		return false;
	    // Both factions are locked before the diplomacy object is fetched.
	    FactionsManager.LockFactions(factionKey, factionkey);
	    return FactionDiplomacy.getFactionDiplomacy(factionKey, false).cancalConfirmAntagonize(
	            factionkey, roleId);
	}
    }.submit();

 }

 @Override
 public int getType() {
    return this.PROTOCOL_TYPE;
 }

 public CCancelAntagonize() {
    super();
 }

 public CCancelAntagonize(long _factionkey_) {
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
    if (_o1_ instanceof CCancelAntagonize) {
	CCancelAntagonize _o_ = (CCancelAntagonize) _o1_;
	if (this.factionkey != _o_.factionkey)
	    return false;
	return true;
    }
    return false;
 }

 @Override
 public int hashCode() {
    int _h_ = 0;
    // The compound assignment narrows the long to int, keeping its low 32 bits.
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

 public int compareTo(CCancelAntagonize _o_) {
    if (_o_ == this)
	return 0;
    int _c_ = 0;
    _c_ = Long.signum(this.factionkey - _o_.factionkey);
    if (0 != _c_)
	return _c_;
    return _c_;
 }
}
