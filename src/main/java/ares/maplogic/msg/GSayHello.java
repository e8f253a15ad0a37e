/*
 * Carries a greeting from one role to another as a network protocol. Processing looks up only the
 * sending role, by myroleid. It then broadcasts an SSayHello with all three values to whoever can
 * see the sender and to the sender itself. The target id is passed through without being looked
 * up. On the wire the fields go as long, long, int, and unmarshal reads them back in that same
 * order.
 */
package ares.maplogic.msg;

import ares.logic.minigame.taskgame.SSayHello;
import ares.logic.scene.manager.RoleManager;
import ares.logic.scene.movable.Role;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class GSayHello extends __GSayHello__{
	public static final int PROTOCOL_TYPE = 4331380;
	
	public long myroleid;
	public long otherroleid;
	public int greetid;
	
	protected void process(){
		// If the sender is not found, the greeting is dropped without any reply.
		Role r = RoleManager.getInstance().getRoleById(myroleid);
		if(null == r){
			return;
		}
		
		r.sendWhoSeeMeAndMe(new SSayHello(myroleid, otherroleid, greetid));
	}
	
	public int getType(){
		return PROTOCOL_TYPE;
	}

	public GSayHello() {
	}

	public GSayHello(long _myroleid_, long _otherroleid_, int _greetid_) {
		this.myroleid = _myroleid_;
		this.otherroleid = _otherroleid_;
		this.greetid = _greetid_;
	}

	public final boolean _validator_() {
		return true;
	}

	public  OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_())
			throw new VerifyError("validator failed");

		_os_.marshal(myroleid);
		_os_.marshal(otherroleid);
		_os_.marshal(greetid);
		return _os_;
	}

	public  OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		myroleid = _os_.unmarshal_long();
		otherroleid = _os_.unmarshal_long();
		greetid = _os_.unmarshal_int();
		if (!_validator_())
			throw new VerifyError("validator failed");

		return _os_;
	}

	public boolean equals(Object _o1_) {
		if (_o1_ == this) return true;
		if (_o1_ instanceof GSayHello) {
			GSayHello _o_ = (GSayHello)_o1_;
			if (myroleid != _o_.myroleid) return false;
			if (otherroleid != _o_.otherroleid) return false;
			if (greetid != _o_.greetid) return false;
			return true;
		}
		return false;
	}

	public int hashCode() {
		int _h_ = 0;
		_h_ += (int)myroleid;
		// Both ids are cut to their low 32 bits before summing, and the int sum may wrap.
		_h_ += (int)otherroleid;
		_h_ += greetid;
		return _h_;
	}

	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(myroleid).append(",");
		_sb_.append(otherroleid).append(",");
		_sb_.append(greetid).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	public int compareTo(GSayHello _o_) {
		if (_o_ == this) return 0;
		int _c_ = 0;
		// Ordering is by sender id, then target id, then greet id, and the first field that
		// differs decides; equal senders with targets 5 and 9 give -1.
		_c_ = Long.signum(myroleid - _o_.myroleid);
		if (0 != _c_) return _c_;
		_c_ = Long.signum(otherroleid - _o_.otherroleid);
		if (0 != _c_) return _c_;
		_c_ = greetid - _o_.greetid;
		if (0 != _c_) return _c_;
		return _c_;
	}
}
