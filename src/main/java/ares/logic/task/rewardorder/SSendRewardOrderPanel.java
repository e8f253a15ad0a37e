/*
 * Server protocol that sends a remaining count followed by a list of TaskInfo entries. On the wire
 * the int count comes first, then a compact unsigned length, then each entry in list order.
 * Unmarshal reads the same sequence back and validates the entries only after all of them are
 * read.
 */
package ares.logic.task.rewardorder;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.LinkedList;

public class SSendRewardOrderPanel extends __SSendRewardOrderPanel__
{
	public static final int PROTOCOL_TYPE = 4399052;
	
	// 剩余次数
	public int remainnum;
	// 任务列表
	public LinkedList<TaskInfo> taskinfos;

	protected void process()
	{
	}

	public int getType()
	{
		return 4399052;
	}

	public SSendRewardOrderPanel()
	{
		// The list must exist before unmarshal, which appends to it.
		taskinfos = new LinkedList<TaskInfo>();
	}

	public SSendRewardOrderPanel(int _remainnum_, LinkedList<TaskInfo> _taskinfos_)
	{
		remainnum = _remainnum_;
		taskinfos = _taskinfos_;
	}

	public final boolean _validator_()
	{
		for (TaskInfo _v_ : taskinfos) {
			if (!_v_._validator_()) return false;
		}
		return true;
	}

	public OctetsStream marshal(OctetsStream _os_)
	{
		if (!_validator_()) throw new VerifyError("validator failed");

		_os_.marshal(remainnum);
		// The length prefix tells the reader how many entries follow, e.g. three entries write 3
		// and then three TaskInfo records.
		_os_.compact_uint32(taskinfos.size());
		for (TaskInfo _v_ : taskinfos) {
			_os_.marshal(_v_);
		}

		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
	{
		remainnum = _os_.unmarshal_int();
		for (int _size_ = _os_.uncompact_uint32(); _size_ > 0; --_size_) {
			TaskInfo _v_ = new TaskInfo();
			_v_.unmarshal(_os_);
			// Appends rather than replacing, so entries already in the list stay ahead of the
			// decoded ones.
			taskinfos.add(_v_);
		}

		if (!_validator_()) throw new VerifyError("validator failed");

		return _os_;
	}

	public boolean equals(Object _o1_)
	{
		if (_o1_ == this) return true;
		if (_o1_ instanceof SSendRewardOrderPanel) {
			SSendRewardOrderPanel _o_ = (SSendRewardOrderPanel)_o1_;
			if (remainnum != _o_.remainnum) return false;
			if (!taskinfos.equals(_o_.taskinfos)) return false;
			return true;
		}
		return false;
	}

	public int hashCode()
	{
		int _h_ = 0;
		_h_ += remainnum;
		_h_ += taskinfos.hashCode();
		return _h_;
	}

	public String toString()
	{
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(remainnum).append(",");
		_sb_.append(taskinfos).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

}
