/*
 * Record describing one task in a chain: its unique and config ids, chain type, status, progress
 * value, double-award flag, NPC entry and description id. It is written to and read from an
 * OctetsStream in a fixed field order. Equality and ordering compare field by field, and the hash
 * sums the fields.
 */
package ares.logic.task.taskchain;

import com.goldhuman.Common.Marshal.Marshal;
import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class TaskChainCommon implements Marshal, Comparable<TaskChainCommon>
{
	/**
	 * Status codes are declared as ints, and all four fit in the byte status field.
	 */
	public final static int UNTRIGGER = 0;
	public final static int PROCESSING = 1;
	public final static int I_FISHISHED = 2;
	public final static int OTHER_FINISHED = 3;
	
	public int uniqueid;
	public int configid;
	public byte taskchaintype;
	public byte status;
	public int curvalue;
	/**
	 * Kept as a byte rather than a boolean, so it takes one byte on the wire.
	 */
	public byte doubleaward;
	public int npcinfoid;       // 对应任务接取所在NPC信息，服务端使用
	public int descriptionid;      //修仙录信息

	public TaskChainCommon()
	{
	}

	public TaskChainCommon(int _uniqueid_, int _configid_, byte _taskchaintype_, byte _status_, int _curvalue_, byte _doubleaward_, int _npcinfoid_, int _descId)
	{
		this.uniqueid = _uniqueid_;
		this.configid = _configid_;
		this.taskchaintype = _taskchaintype_;
		this.status = _status_;
		this.curvalue = _curvalue_;
		this.doubleaward = _doubleaward_;
		this.npcinfoid = _npcinfoid_;
		this.descriptionid = _descId;
	}

	public final boolean _validator_()
	{
		return true;
	}

	public OctetsStream marshal(OctetsStream _os_)
	{
		// Field order here must match unmarshal exactly: int, int, byte, byte, int, byte, int,
		// int; adding a field means changing both methods as well as equals, hashCode, compareTo
		// and toString.
		_os_.marshal(uniqueid);
		_os_.marshal(configid);
		_os_.marshal(taskchaintype);
		_os_.marshal(status);
		_os_.marshal(curvalue);
		_os_.marshal(doubleaward);
		_os_.marshal(npcinfoid);
		_os_.marshal(descriptionid);
		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
	{
		uniqueid = _os_.unmarshal_int();
		configid = _os_.unmarshal_int();
		taskchaintype = _os_.unmarshal_byte();
		status = _os_.unmarshal_byte();
		curvalue = _os_.unmarshal_int();
		doubleaward = _os_.unmarshal_byte();
		npcinfoid = _os_.unmarshal_int();
		descriptionid = _os_.unmarshal_int();
		return _os_;
	}

	public boolean equals(Object _o1_)
	{
		if (_o1_ == this) return true;
		if (_o1_ instanceof TaskChainCommon)
		{
			TaskChainCommon _o_ = (TaskChainCommon)_o1_;
			if (uniqueid != _o_.uniqueid) return false;
			if (configid != _o_.configid) return false;
			if (taskchaintype != _o_.taskchaintype) return false;
			if (status != _o_.status) return false;
			if (curvalue != _o_.curvalue) return false;
			if (doubleaward != _o_.doubleaward) return false;
			if (npcinfoid != _o_.npcinfoid) return false;
			if (descriptionid != _o_.descriptionid) return false;
			return true;
		}
		return false;
	}

	public int hashCode()
	{
		int _h_ = 0;
		// Plain sum of all fields, so records that differ only by values swapped between fields
		// collide, e.g. configid 1 with curvalue 2 against configid 2 with curvalue 1.
		_h_ += uniqueid;
		_h_ += configid;
		_h_ += taskchaintype;
		_h_ += status;
		_h_ += curvalue;
		_h_ += doubleaward;
		_h_ += npcinfoid;
		_h_ += descriptionid;
		return _h_;
	}

	public String toString()
	{
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(uniqueid).append(",");
		_sb_.append(configid).append(",");
		_sb_.append(taskchaintype).append(",");
		_sb_.append(status).append(",");
		_sb_.append(curvalue).append(",");
		_sb_.append(doubleaward).append(",");
		_sb_.append(npcinfoid).append(",");
		_sb_.append(descriptionid).append(",");
		// Each field is followed by a comma, so the text ends with ",)", e.g.
		// "(1,2,0,1,5,0,3,4,)".
		_sb_.append(")");
		return _sb_.toString();
	}

	public int compareTo(TaskChainCommon _o_)
	{
		if (_o_ == this) return 0;
		int _c_ = 0;
		// Orders by uniqueid first and moves to later fields only on ties, in marshal order;
		// records with uniqueid 7 and 9 compare as -2 whatever else they hold.
		_c_ = uniqueid - _o_.uniqueid;
		if (0 != _c_) return _c_;
		_c_ = configid - _o_.configid;
		if (0 != _c_) return _c_;
		_c_ = taskchaintype - _o_.taskchaintype;
		if (0 != _c_) return _c_;
		_c_ = status - _o_.status;
		if (0 != _c_) return _c_;
		_c_ = curvalue - _o_.curvalue;
		if (0 != _c_) return _c_;
		_c_ = doubleaward - _o_.doubleaward;
		if (0 != _c_) return _c_;
		_c_ = npcinfoid - _o_.npcinfoid;
		if (0 != _c_) return _c_;
		_c_ = descriptionid - _o_.descriptionid;
		if (0 != _c_) return _c_;
		return _c_;
	}
}
