/*
 * Carries a new faction notice from a client and applies it. process resolves the sender's role
 * and drops the request when FactionUtil.checkNoticeLegal rejects the text. Otherwise it submits
 * PChangeFactionNotice with the role and the text. The notice travels on the wire as a UTF-16LE
 * string.
 */
package ares.logic.faction;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import gnet.link.Onlines;

public class CChangeFactionNotice extends __CChangeFactionNotice__ {
 public static final int PROTOCOL_TYPE = 4400022;

 public String newnotice;

 protected void process() {
    long roleid = Onlines.getInstance().findRoleid(this);
    if (roleid < 0)
	return;
    // The legality check runs before any procedure is created, so a rejected notice never reaches
    // PChangeFactionNotice.
    if (!FactionUtil.checkNoticeLegal(roleid, this.newnotice))
	return;
    new PChangeFactionNotice(roleid, this.newnotice).submit();
 }

 @Override
 public int getType() {
    return this.PROTOCOL_TYPE;
 }

 public CChangeFactionNotice() {
    super();
    // Starts as the empty string, so equals, hashCode and toString work on a fresh instance
    // without a null check.
    this.newnotice = "";
 }

 public CChangeFactionNotice(String _newnotice_) {
    super();
    this.newnotice = _newnotice_;
 }

 public final boolean _validator_() {
    return true;
 }

 @Override
 public OctetsStream marshal(OctetsStream _os_) {
    if (!_validator_())
	throw new VerifyError("validator failed");
    _os_.marshal(this.newnotice, "UTF-16LE");
    return _os_;
 }

 @Override
 public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
    this.newnotice = _os_.unmarshal_String("UTF-16LE");
    if (!_validator_())
	throw new VerifyError("validator failed");
    return _os_;
 }

 @Override
 public boolean equals(Object _o1_) {
    if (_o1_ == this)
	return true;
    if (_o1_ instanceof CChangeFactionNotice) {
	CChangeFactionNotice _o_ = (CChangeFactionNotice) _o1_;
	if (!this.newnotice.equals(_o_.newnotice))
	    return false;
	return true;
    }
    return false;
 }

 @Override
 public int hashCode() {
    int _h_ = 0;
    _h_ += this.newnotice.hashCode();
    return _h_;
 }

 @Override
 public String toString() {
    StringBuilder _sb_ = new StringBuilder();
    _sb_.append("(");
    // Writes only T plus the text length, for example T12 for a twelve-character notice, rather
    // than the notice text itself.
    _sb_.append("T").append(this.newnotice.length()).append(",");
    _sb_.append(")");
    return _sb_.toString();
 }

}
