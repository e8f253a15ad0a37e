/*
 * Client request carrying a task id for the mirror fight. Once the sender's role id is resolved, a
 * procedure loads the role's week task record and returns the result of tryMirrorBattle(taskid).
 * Any check on the id is left to that method; this class neither validates the id nor replies.
 */
package ares.logic.faction.weektask;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;
import gnet.link.Onlines;
import xdb.Procedure;

/**
 * Starts the fight of the current mirror week task.
 */
public class CStartMirrorBattle extends __CStartMirrorBattle__ {
	public static final int PROTOCOL_TYPE = 4400078;

	/**
	 * A four-byte int on the wire, read by unmarshal before the validator runs. The validator
	 * accepts any value.
	 */
	public int taskid;

	@Override
	protected void process() {
		final long roleid = Onlines.getInstance().findRoleid(this);
		// A negative id means the link has no role, and no procedure is started.
		if (roleid < 0)
			return;
		new Procedure() {
			@Override
			protected boolean process() throws Exception {
				return FactionWeekTaskRole.getFactionWeekTaskRole(roleid, false).tryMirrorBattle(taskid);
			}
		}.submit();
	}

	@Override
	public int getType() {
		return PROTOCOL_TYPE;
	}

	public CStartMirrorBattle() {
	}

	public CStartMirrorBattle(int _taskid_) {
		this.taskid = _taskid_;
	}

	public final boolean _validator_() {
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_())
			throw new VerifyError("validator failed");
		_os_.marshal(taskid);
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		taskid = _os_.unmarshal_int();
		if (!_validator_())
			throw new VerifyError("validator failed");
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this)
			return true;
		if (_o1_ instanceof CStartMirrorBattle) {
			CStartMirrorBattle _o_ = (CStartMirrorBattle) _o1_;
			if (taskid != _o_.taskid)
				return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		int _h_ = 0;
		_h_ += taskid;
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(taskid).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	public int compareTo(CStartMirrorBattle _o_) {
		if (_o_ == this)
			return 0;
		int _c_ = 0;
		_c_ = taskid - _o_.taskid;
		if (0 != _c_)
			return _c_;
		return _c_;
	}
}
