/*
 * Handles a request to open the master panel. It has no fields, so nothing is marshalled. process
 * runs an xdb Procedure that loads the sender's Disciple. If a master id is set, it locks the
 * sender and the master, then reloads the disciple and opens the master panel. Otherwise it sends
 * an empty SResShifuPanel back to the sender.
 */
package ares.logic.friends.shitu;

import ares.logic.friends.shitu.bean.Disciple;
import ares.logic.util.CommonUtil;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import gnet.link.Onlines;

import java.util.ArrayList;
import java.util.List;

import xdb.Lockeys;
import xdb.Procedure;

import xtable.Locks;

public class CReqOpenShiFuPanel extends __CReqOpenShiFuPanel__ {
public static final int PROTOCOL_TYPE = 4399518;
public int getType(){
return 4399518;
}
protected void process(){
	long roleId = Onlines.getInstance().findRoleid(this);
	if(roleId < 0)
		return;
	new Procedure() {
		
		@Override
		protected boolean process() throws Exception {
			// This first read only decides whether a master exists. It happens before any role
			// locks are taken.
			Disciple disciple = Disciple.getDisciple(roleId,
					true);
			
			List<Long> rids = new ArrayList<Long>();
			rids.add(roleId);
			// A master id of 0 or below counts as having no master, and the request goes to the
			// else branch.
			if (disciple.getMasterId() > 0) {
				rids.add(disciple.getMasterId());				
				// lock this role and the master, then reload the disciple
				Lockeys.lock(Lockeys.get(Locks.ROLELOCK,
						rids));
				
				// Reading again after Lockeys.lock means openMasterPanel works on disciple data
				// loaded while both role locks are held.
				disciple = Disciple.getDisciple(roleId, false);
				disciple.openMasterPanel();
			}else{
				// The response is sent with no fields filled in, which is the reply when there is
				// no master.
				SResShifuPanel snd = new SResShifuPanel();
				CommonUtil.sendProtocol(roleId, snd);
			}			
			return true;
		}
	}.submit();
}
public CReqOpenShiFuPanel(){
}
public final boolean _validator_() {
return true;
}
public OctetsStream marshal(OctetsStream _os_) {
if (!_validator_())
	throw new VerifyError("validator failed");
// There are no fields, so the stream is returned unchanged.
return _os_;
}
public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
if (!_validator_())
	throw new VerifyError("validator failed");
return _os_;
}
public boolean equals(Object _o1_) {
if (_o1_ == this) return true;
if (_o1_ instanceof CReqOpenShiFuPanel) {
// Any two instances are equal because the message has no state, which matches hashCode always
// being 0.
return true;
}
return false;
}
public int hashCode() {
int _h_=0;
return _h_;
}
public String toString(){
StringBuilder _sb_ = new StringBuilder();
_sb_.append("(");
_sb_.append(")");
return _sb_.toString();
}
public int compareTo(CReqOpenShiFuPanel _o_) {
if (_o_ == this) return 0;
int _c_ = 0;
// Any two instances compare as 0 because there are no fields to order by.
return _c_;
}
}
