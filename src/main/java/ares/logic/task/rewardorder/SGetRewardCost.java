/*
 * Server protocol wrapping a single TaskInfo. Marshal validates and then writes the nested
 * TaskInfo, while unmarshal fills the existing TaskInfo in place and validates afterward; equals,
 * hashCode and compareTo all defer to TaskInfo.
 */
package ares.logic.task.rewardorder;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class SGetRewardCost extends __SGetRewardCost__ {
	public static final int PROTOCOL_TYPE = 4399054;
	
	// 任务信息
	public TaskInfo taskinfo;

	
	protected void process() {
	}

	
	public int getType() { return 4399054; }

	public SGetRewardCost() {
		// The no-argument constructor allocates taskinfo so unmarshal has an object to fill; the
		// other constructor keeps whatever reference is passed in.
		taskinfo = new TaskInfo();
	}

	public SGetRewardCost(TaskInfo _taskinfo_) {
		taskinfo = _taskinfo_;
	}

	public final boolean _validator_() {
		if (!taskinfo._validator_()) return false;
		return true;
	}

	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_()) throw new VerifyError("validator failed");

		_os_.marshal(taskinfo);

		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		// Reads into the TaskInfo already held rather than allocating, so a reused instance is
		// overwritten.
		taskinfo.unmarshal(_os_);

		if (!_validator_()) throw new VerifyError("validator failed");

		return _os_;
	}

	public boolean equals(Object _o1_) {
		if (_o1_ == this) return true;
		if (_o1_ instanceof SGetRewardCost) {
			SGetRewardCost _o_ = (SGetRewardCost)_o1_;
			if (!taskinfo.equals(_o_.taskinfo)) return false;
			return true;
		}
		return false;
	}

	public int hashCode() {
		int _h_ = 0;
		_h_ += taskinfo.hashCode();
		return _h_;
	}

	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(taskinfo).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	public int compareTo(SGetRewardCost _o_) {
		if (_o_ == this) return 0;
		int _c_ = 0;
		_c_ = taskinfo.compareTo(_o_.taskinfo);
		if (0 != _c_) return _c_;
		return _c_;
	}

}
