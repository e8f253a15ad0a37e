/*
 * Server-to-client message of type 4400077 that carries a task id and the mirror role's display
 * info, filled by FactionWeekTaskRole.sendMirrorTask. On the wire the int task id comes first,
 * then the nested roleinfo.
 */
package ares.logic.faction.weektask;

import ares.logic.RoleShowInfos;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class SMirrorTaskInfo extends __SMirrorTaskInfo__ {

	public static final int PROTOCOL_TYPE = 4400077;
	public int taskid;
	public RoleShowInfos roleinfo;

	protected void process() {

	}

	@Override
	public int getType() {
		return 4400077;
	}

	/**
	 * Creates roleinfo up front so that sendMirrorTask can fill its fields and unmarshal can read
	 * into it.
	 */
	public SMirrorTaskInfo() {
		roleinfo = new RoleShowInfos();
	}

	public SMirrorTaskInfo(int _taskid_, RoleShowInfos _roleinfo_) {
		taskid = _taskid_;
		roleinfo = _roleinfo_;
	}

	/**
	 * Valid only when the nested roleinfo validates; otherwise marshal and unmarshal throw
	 * VerifyError.
	 */
	public final boolean _validator_() {
		if (!roleinfo._validator_())
			return false;
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_) {
		if (false == _validator_())
			throw new VerifyError("validator failed");

		_os_.marshal(taskid);
		_os_.marshal(roleinfo);
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		taskid = _os_.unmarshal_int();
		// Reads into the existing roleinfo object, so that object must not be null; the
		// no-argument constructor ensures this.
		roleinfo.unmarshal(_os_);
		if (false == _validator_())
			throw new VerifyError("validator failed");

		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this)
			return true;
		if (_o1_ instanceof SMirrorTaskInfo) {
			SMirrorTaskInfo _o_ = (SMirrorTaskInfo) _o1_;
			if (taskid != _o_.taskid)
				return false;
			if (!roleinfo.equals(_o_.roleinfo))
				return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		// Sum of the task id and the hash of roleinfo.
		int _h_ = 0;
		_h_ += taskid;
		_h_ += roleinfo.hashCode();
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(taskid).append(",");
		_sb_.append(roleinfo).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
}
