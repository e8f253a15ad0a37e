/*
 * Carries a dancing action, made of a role id and an action id, as a network protocol. Processing
 * looks up the role and broadcasts an SDancing to everyone who can see that role and to the role
 * itself. When the role is in scene state 1 or 2, it also forwards an MDancing with the same two
 * values through SceneClient. On the wire the message is a long followed by an int, and unmarshal
 * reads them back in the order marshal writes them.
 */
package ares.maplogic.msg;

import ares.logic.msg.SDancing;
import ares.logic.scene.SceneClient;
import ares.logic.scene.manager.RoleManager;
import ares.logic.scene.movable.Role;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class GDancing extends __GDancing__ {
	public static final int PROTOCOL_TYPE = 4331378;
	
	public long danceid;
	public int actionid;
	
	protected void process(){
		// An id with no live role ends processing here, so nothing is broadcast or forwarded.
		Role r = RoleManager.getInstance().getRoleById(danceid);
		if(null == r){
			return;
		}
		//对能看到自己的人广播，包括自己
		r.sendWhoSeeMeAndMe(new SDancing(danceid, actionid));
		//处于场景状态1或2时，还要对整个逻辑场景广播
		if(r.checkSceneState(1) || r.checkSceneState(2)){
			SceneClient.pSend(new MDancing(danceid, actionid));//传递给自己的map
		}
	}
	
	public int getType(){
		return PROTOCOL_TYPE;
	}

	public GDancing() {
	}

	public GDancing(long _danceid_, int _actionid_) {
		this.danceid = _danceid_;
		this.actionid = _actionid_;
	}

	public final boolean _validator_() {
		return true;
	}

	public  OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_())
			throw new VerifyError("validator failed");

		_os_.marshal(danceid);
		_os_.marshal(actionid);
		return _os_;
	}

	public  OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		danceid = _os_.unmarshal_long();
		actionid = _os_.unmarshal_int();
		if (!_validator_())
			throw new VerifyError("validator failed");

		return _os_;
	}

	public boolean equals(Object _o1_) {
		if (_o1_ == this) return true;
		if (_o1_ instanceof GDancing) {
			GDancing _o_ = (GDancing)_o1_;
			if (danceid != _o_.danceid) return false;
			if (actionid != _o_.actionid) return false;
			return true;
		}
		return false;
	}

	public int hashCode() {
		int _h_ = 0;
		// The long is cut to its low 32 bits, so ids that differ only above bit 31 hash alike,
		// though equals still tells them apart.
		_h_ += (int)danceid;
		_h_ += actionid;
		return _h_;
	}

	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(danceid).append(",");
		_sb_.append(actionid).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	public int compareTo(GDancing _o_) {
		if (_o_ == this) return 0;
		int _c_ = 0;
		_c_ = Long.signum(danceid - _o_.danceid);
		if (0 != _c_) return _c_;
		// Unlike the id step, this returns the raw difference, so actions 7 and 3 give 4, not 1.
		_c_ = actionid - _o_.actionid;
		if (0 != _c_) return _c_;
		return _c_;
	}
}
