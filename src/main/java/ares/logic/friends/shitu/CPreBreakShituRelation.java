/*
 * Carries a role id, roleid, that the client sends before breaking a shitu relation. process first
 * resolves the sender's own id, roleId, which is a different value from the field. Inside an xdb
 * Procedure it then loads the sender's Master record and asks it to send break information about
 * roleid.
 */
package ares.logic.friends.shitu;

import ares.logic.friends.shitu.bean.Master;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import gnet.link.Onlines;

import xdb.Procedure;

public class CPreBreakShituRelation extends __CPreBreakShituRelation__ {
public static final int PROTOCOL_TYPE = 4399525;
public long roleid;
public int getType(){
return 4399525;
}
protected void process(){
	long roleId = Onlines.getInstance().findRoleid(this);
	if(roleId < 0)
		return;
	// The lookup runs inside a Procedure rather than directly in process, so Master is read within
	// xdb's procedure handling.
	new Procedure() {
		@Override
		protected boolean process() throws Exception {
			Master master = Master.getMaster(roleId, false);
			// The qualified name selects the field roleid sent by the client, which is not the
			// local roleId of the sender.
			master.sendBreakInfo(CPreBreakShituRelation.this.roleid);
			return true;
		}
	}.submit();
}
public CPreBreakShituRelation(){
}
public CPreBreakShituRelation(long _roleid_){
this.roleid=_roleid_;
}
public final boolean _validator_() {
return true;
}
public OctetsStream marshal(OctetsStream _os_) {
if (!_validator_())
	throw new VerifyError("validator failed");
_os_.marshal(roleid);
return _os_;
}
public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
roleid=_os_.unmarshal_long();
if (!_validator_())
	throw new VerifyError("validator failed");
return _os_;
}
public boolean equals(Object _o1_) {
if (_o1_ == this) return true;
if (_o1_ instanceof CPreBreakShituRelation) {
CPreBreakShituRelation _o_ = (CPreBreakShituRelation)_o1_;
if (roleid != _o_.roleid) return false;
return true;
}
return false;
}
public int hashCode() {
int _h_=0;
_h_ += (int)roleid;
return _h_;
}
public String toString(){
StringBuilder _sb_ = new StringBuilder();
_sb_.append("(");
_sb_.append(roleid).append(",");
_sb_.append(")");
return _sb_.toString();
}
public int compareTo(CPreBreakShituRelation _o_) {
if (_o_ == this) return 0;
int _c_ = 0;
// Long.signum reduces the difference to -1, 0 or 1; for example, 10 against 3 gives 1.
_c_ = Long.signum(roleid - _o_.roleid);
if (0 != _c_) return _c_;
return _c_;
}
}
