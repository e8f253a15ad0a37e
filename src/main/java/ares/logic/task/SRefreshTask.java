/*
 * Network message carrying one task's id and type, a map of integer keys to long values, and an
 * online byte. marshal writes the fields in declaration order, with the map as a compact count
 * followed by key/value pairs, and unmarshal reads them back in the same order. Both run
 * _validator_ and throw VerifyError when it fails. equals, hashCode and toString use all four
 * fields.
 */
package ares.logic.task;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.HashMap;
import java.util.Map;

public class SRefreshTask extends __SRefreshTask__
{
	public static final int PROTOCOL_TYPE = 4398916;

	public int taskid;
	public int tasktype;
	public HashMap<Integer, Long> taskdatas;
	public byte online;

	protected void process()
	{
		// protocol handle
	}

	@Override
	public int getType()
	{
		return PROTOCOL_TYPE;
	}

	public SRefreshTask()
	{
		// The map is created here so unmarshal has a map to put entries into.
		taskdatas = new HashMap<>();
	}

	public SRefreshTask(int _taskid_, int _tasktype_, HashMap<Integer, Long> _taskdatas_, byte _online_)
	{
		this.taskid = _taskid_;
		this.tasktype = _tasktype_;
		this.taskdatas = _taskdatas_;
		this.online = _online_;
	}

	public final boolean _validator_()
	{
		// Rejects a negative tasktype and any map key of 0 or below. For example, a key of 0 makes
		// both marshal and unmarshal throw.
		if (tasktype < 0) return false;
		for (Map.Entry<Integer, Long> _e_ : taskdatas.entrySet()) {
			if (_e_.getKey() <= 0) return false;
		}
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_)
	{
		if (_validator_()) {
			_os_.marshal(taskid);
			_os_.marshal(tasktype);
			_os_.compact_uint32(taskdatas.size());
			for (Map.Entry<Integer, Long> _e_ : taskdatas.entrySet()) {
				_os_.marshal(_e_.getKey().intValue());
				_os_.marshal(_e_.getValue().longValue());
			}
			_os_.marshal(online);
			return _os_;
		}
		else throw new VerifyError("validator failed");
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
	{
		taskid = _os_.unmarshal_int();
		tasktype = _os_.unmarshal_int();
		// Entries are added to the current map without clearing it first, so reading into a reused
		// instance merges its old and new entries.
		for (int size=_os_.uncompact_uint32(); size > 0; --size) {
			int _k_;
			long _v_;
			_k_ = _os_.unmarshal_int();
			_v_ = _os_.unmarshal_long();
			taskdatas.put(_k_, _v_);
		}
		online = _os_.unmarshal_byte();
		if (!_validator_()) throw new VerifyError("validator failed");
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_)
	{
		if (_o1_ == this) return true;
		if (_o1_ instanceof SRefreshTask) {
			SRefreshTask _o_ = (SRefreshTask)_o1_;
			if (taskid != _o_.taskid) return false;
			if (tasktype != _o_.tasktype) return false;
			if (!taskdatas.equals(_o_.taskdatas)) return false;
			if (online != _o_.online) return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode()
	{
		int _h_ = 0;
		_h_ += taskid;
		_h_ += tasktype;
		_h_ += taskdatas.hashCode();
		// Plain sum of the fields: taskid 3, tasktype 1, an empty map (hash 0) and online 1 give
		// 5.
		_h_ += online;
		return _h_;
	}

	@Override
	public String toString()
	{
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(taskid).append(",");
		_sb_.append(tasktype).append(",");
		_sb_.append(taskdatas).append(",");
		_sb_.append(online).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

}
