/*
 * Carries a submit count, a feast id and an int-to-int task table over an OctetsStream. marshal
 * writes submittimes, feastid, the entry count and then each key followed by its value. unmarshal
 * reads the same order back into taskdata. _validator_ always returns true, so neither VerifyError
 * check can trigger.
 */
package ares.logic.activity.gourmetfeast;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.HashMap;
import java.util.Map;

public class SSendTaskData extends __SSendTaskData__ {
	public static final int PROTOCOL_TYPE = 4402314;

	public int submittimes; // 已经提交次数
	public int feastid; // 盛宴id
	public HashMap<Integer, Integer> taskdata; // 任务数据

	protected void process() {
	}

	public int getType() {
		return SSendTaskData.PROTOCOL_TYPE;
	}

	public SSendTaskData() {
		// An empty map lets unmarshal add entries; the three-argument constructor keeps the passed
		// map itself, which must be non-null for marshal, equals and hashCode.
		taskdata = new HashMap<Integer, Integer>();
	}

	public SSendTaskData(int _submittimes_, int _feastid_,
			HashMap<Integer, Integer> _taskdata_) {
		submittimes = _submittimes_;
		feastid = _feastid_;
		this.taskdata = _taskdata_;
	}

	public final boolean _validator_() {
		boolean _v_ = true;
		return _v_;
	}

	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_())
			throw new VerifyError("validator failed");

		_os_.marshal(submittimes);
		_os_.marshal(feastid);
		_os_.compact_uint32(taskdata.size());
		for (Map.Entry<Integer, Integer> _e_ : taskdata.entrySet()) {
			_os_.marshal(_e_.getKey().intValue());
			// intValue() unboxes, so a null key or value in the map throws NullPointerException
			// here.
			_os_.marshal(_e_.getValue().intValue());
		}
		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		submittimes = _os_.unmarshal_int();
		feastid = _os_.unmarshal_int();
		for (int size = _os_.uncompact_uint32(); size > 0; size--) {
			int _k_ = _os_.unmarshal_int();
			int _v_ = _os_.unmarshal_int();
			// Adds to existing entries; a repeated key keeps the later value.
			taskdata.put(_k_, _v_);
		}

		if (!_validator_())
			throw new VerifyError("validator failed");

		return _os_;
	}

	public boolean equals(Object _o1_) {
		if (_o1_ == this)
			return true;

		if (_o1_ instanceof SSendTaskData) {
			SSendTaskData _o_ = (SSendTaskData) _o1_;
			if (submittimes != _o_.submittimes)
				return false;

			if (feastid != _o_.feastid)
				return false;

			if (!taskdata.equals(_o_.taskdata))
				return false;

			return true;
		}
		return false;
	}

	public int hashCode() {
		int _h_ = 0;
		_h_ += submittimes;
		_h_ += feastid;
		// Fields are simply summed, e.g. 2, 5 and an empty map give 7.
		_h_ += taskdata.hashCode();
		return _h_;
	}

	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(submittimes).append(",");
		_sb_.append(feastid).append(",");
		_sb_.append(taskdata).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
}
