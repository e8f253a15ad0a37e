/*
 * Holds one task's state for the weekly task message: three ints and a map from int keys to
 * strings. marshal writes the ints, then a compact entry count, then each key followed by its
 * value encoded as UTF-16LE. unmarshal reads the same layout back into the map. Neither method
 * calls _validator_; only the enclosing message does.
 */
package ares.logic.faction.weektask;

import com.goldhuman.Common.Marshal.Marshal;
import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.HashMap;
import java.util.Map;

public class TaskInfo implements Marshal
{
	public static final int MIRROR_ROLE_NAME = 0;

	public int taskid; // 任务id
	public int addaward; // 奖励标识，1表示已经双倍过了
	public int receivednum; // 领取的次数
	public HashMap<Integer, String> param; // 具体的参数信息

	public TaskInfo()
	{
		// Gives unmarshal a map to put into; the four-argument constructor instead keeps the
		// caller's map by reference.
		param = new HashMap<Integer, String>();
	}

	public TaskInfo(int _taskid_, int _addaward_, int _receivednum_, HashMap<Integer, String> _param_)
	{
		this.taskid = _taskid_;
		this.addaward = _addaward_;
		this.receivednum = _receivednum_;
		this.param = _param_;
	}

	public final boolean _validator_()
	{
		return true;
	}

	public OctetsStream marshal(OctetsStream _os_)
	{
		_os_.marshal(taskid);
		_os_.marshal(addaward);
		_os_.marshal(receivednum);
		_os_.compact_uint32(param.size());
		// HashMap iteration order is unspecified, so two equal maps may write their entries in
		// different byte order; decoding back into a map makes that order irrelevant.
		for (Map.Entry<Integer, String> _e_ : param.entrySet())
		{
			_os_.marshal(_e_.getKey().intValue());
			// Writer and reader must both use UTF-16LE or the strings will not round-trip.
			_os_.marshal(_e_.getValue(), "UTF-16LE");
		}
		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
	{
		taskid = _os_.unmarshal_int();
		addaward = _os_.unmarshal_int();
		receivednum = _os_.unmarshal_int();
		for (int _size_ = _os_.uncompact_uint32(); _size_ > 0; --_size_)
		{
			int _k_ = _os_.unmarshal_int();
			String _v_ = _os_.unmarshal_String("UTF-16LE");
			// A key repeated in the stream overwrites the earlier value, so the map can end up
			// with fewer entries than the count read.
			param.put(_k_, _v_);
		}
		return _os_;
	}

	public boolean equals(Object _o1_)
	{
		if (_o1_ == this) return true;
		if (_o1_ instanceof TaskInfo)
		{
			TaskInfo _o_ = (TaskInfo)_o1_;
			if (taskid != _o_.taskid) return false;
			if (addaward != _o_.addaward) return false;
			if (receivednum != _o_.receivednum) return false;
			if (!param.equals(_o_.param)) return false;
			return true;
		}
		return false;
	}

	public int hashCode()
	{
		int _h_ = 0;
		_h_ += taskid;
		_h_ += addaward;
		_h_ += receivednum;
		// As in the message class, this is an int sum that wraps on overflow, e.g. taskid 10,
		// addaward 1, receivednum 2 plus the map hash.
		_h_ += param.hashCode();
		return _h_;
	}

	public String toString()
	{
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(taskid).append(",");
		_sb_.append(addaward).append(",");
		_sb_.append(receivednum).append(",");
		_sb_.append(param).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
}
