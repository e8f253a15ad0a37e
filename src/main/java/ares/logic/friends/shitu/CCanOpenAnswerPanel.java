/*
 * Carries one int, paneltype, that the client sends to ask whether a panel can open. unmarshal
 * reads the int into the field. process resolves the sender's role and submits a
 * PCanOpenAnswerPanel with that role and paneltype. Nothing else travels on the wire.
 */
package ares.logic.friends.shitu;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import gnet.link.Onlines;

public class CCanOpenAnswerPanel extends __CCanOpenAnswerPanel__ {
public static final int PROTOCOL_TYPE = 4399535;
public int paneltype;
public int getType(){
return 4399535;
}
protected void process(){
	long roleId = Onlines.getInstance().findRoleid(this);
	// A negative role id means the connection has no online role, so no procedure is created.
	if(roleId < 0)
		return;
	new PCanOpenAnswerPanel(roleId,paneltype).submit();
}
public CCanOpenAnswerPanel(){
}
public CCanOpenAnswerPanel(int _paneltype_){
this.paneltype=_paneltype_;
}
public final boolean _validator_() {
return true;
}
public OctetsStream marshal(OctetsStream _os_) {
if (!_validator_())
	throw new VerifyError("validator failed");
// Written as a single int. unmarshal_int on the other side must read it back in the same position.
_os_.marshal(paneltype);
return _os_;
}
public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
paneltype=_os_.unmarshal_int();
if (!_validator_())
	throw new VerifyError("validator failed");
return _os_;
}
public boolean equals(Object _o1_) {
if (_o1_ == this) return true;
if (_o1_ instanceof CCanOpenAnswerPanel) {
CCanOpenAnswerPanel _o_ = (CCanOpenAnswerPanel)_o1_;
if (paneltype != _o_.paneltype) return false;
return true;
}
return false;
}
public int hashCode() {
int _h_=0;
_h_ += paneltype;
return _h_;
}
public String toString(){
StringBuilder _sb_ = new StringBuilder();
_sb_.append("(");
_sb_.append(paneltype).append(",");
_sb_.append(")");
return _sb_.toString();
}
public int compareTo(CCanOpenAnswerPanel _o_) {
if (_o_ == this) return 0;
int _c_ = 0;
// Returns the raw int difference rather than just its sign; for example, 5 against 2 gives 3.
_c_ = paneltype - _o_.paneltype;
if (0 != _c_) return _c_;
return _c_;
}
}
