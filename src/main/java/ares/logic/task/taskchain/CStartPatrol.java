/*
 * Client request carrying taskid and uniqueid for a task-chain task. process resolves the sending
 * connection to a role and submits PStartPatrol with the role, taskid and uniqueid in that order.
 * It is encoded as two ints, taskid then uniqueid, and read back in the same order.
 */
package ares.logic.task.taskchain;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import gnet.link.Onlines;

public class CStartPatrol extends __CStartPatrol__ {
	
	public static final int PROTOCOL_TYPE=4398985;

	public int taskid;
	
	public int uniqueid;

	@Override
	protected void process() {
		long roleId=Onlines.getInstance().findRoleid(this);
		// Requests whose connection resolves to no positive role id are dropped silently.
		if(roleId<=0){
			return;
		}
		new PStartPatrol(roleId, taskid, uniqueid).submit();
	}

	@Override
	public int getType() {
		return PROTOCOL_TYPE;
	}

	public CStartPatrol() {
	}

	public CStartPatrol(int _taskid_, int _uniqueid_) {
		this.taskid = _taskid_;
		this.uniqueid = _uniqueid_;
	}

	public final boolean _validator_() {
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_()) {
			throw new VerifyError("validator failed");
		}
		_os_.marshal(taskid);
		_os_.marshal(uniqueid);
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		taskid = _os_.unmarshal_int();
		uniqueid = _os_.unmarshal_int();
		if (!_validator_()) {
			throw new VerifyError("validator failed");
		}
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this) return true;
		if (_o1_ instanceof CStartPatrol) {
			CStartPatrol _o_ = (CStartPatrol)_o1_;
			if (taskid != _o_.taskid) return false;
			if (uniqueid != _o_.uniqueid) return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		int _h_ = 0;
		_h_ += taskid;
		_h_ += uniqueid;
		// Sums both fields, so swapped values such as (1,2) and (2,1) share a hash yet differ
		// under equals.
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(taskid).append(",");
		_sb_.append(uniqueid).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	public int compareTo(CStartPatrol _o_) {
		if (_o_ == this) return 0;
		int _c_ = 0;
		// Orders by taskid first and uses uniqueid only to break ties.
		_c_ = taskid - _o_.taskid;
		if (0 != _c_) return _c_;
		_c_ = uniqueid - _o_.uniqueid;
		if (0 != _c_) return _c_;
		return _c_;
	}

}
