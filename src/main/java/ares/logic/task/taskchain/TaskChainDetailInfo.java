/*
 * Pairs a chain-type number with an opaque byte payload and moves both through an OctetsStream,
 * without interpreting the payload's layout.
 */
package ares.logic.task.taskchain;

import com.goldhuman.Common.Marshal.Marshal;
import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;
import com.goldhuman.Common.Octets;

public class TaskChainDetailInfo implements Marshal
{
	public int taskchaintype;
	public Octets taskchaininfo;
	
	public TaskChainDetailInfo()
	{
		// Starts with an empty payload so equals, hashCode and toString work before unmarshal; the
		// other constructor needs a non-null payload for the same reason.
		this.taskchaininfo = new Octets();
	}

	public TaskChainDetailInfo(int _taskchaintype_, Octets _taskchaininfo_)
	{
		this.taskchaintype = _taskchaintype_;
		this.taskchaininfo = _taskchaininfo_;
	}

	public final boolean _validator_()
	{
		return true;
	}

	public OctetsStream marshal(OctetsStream _os_)
	{
		_os_.marshal(taskchaintype);
		_os_.marshal(taskchaininfo);
		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
	{
		taskchaintype = _os_.unmarshal_int();
		// Replaces the payload reference with the one read from the stream rather than filling the
		// old object.
		taskchaininfo = _os_.unmarshal_Octets();
		return _os_;
	}

	public boolean equals(Object _o1_)
	{
		if (_o1_ == this) return true;
		if (_o1_ instanceof TaskChainDetailInfo)
		{
			TaskChainDetailInfo _o_ = (TaskChainDetailInfo)_o1_;
			if (taskchaintype != _o_.taskchaintype) return false;
			if (!taskchaininfo.equals(_o_.taskchaininfo)) return false;
			return true;
		}
		return false;
	}

	public int hashCode()
	{
		int _h_ = 0;
		_h_ += taskchaintype;
		_h_ += taskchaininfo.hashCode();
		return _h_;
	}

	public String toString()
	{
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(taskchaintype).append(",");
		// Prints only the payload length after "B", so a 12-byte payload shows as "B12".
		_sb_.append("B").append(taskchaininfo.size()).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
}
