/*
 * Carries an accepter id, a given-NPC id, a mate id, a task id and a list of NPC keys over the
 * wire. Its process is empty, so receiving it only transports data. marshal writes the three longs
 * and the int, then a compact count, then each key as a long. unmarshal must read the fields back
 * in exactly that order.
 */
package ares.maplogic.task;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.LinkedList;

public class MCreateCoupleTaskNpcSucc extends __MCreateCoupleTaskNpcSucc__ { public static final int PROTOCOL_TYPE = 4344390;

	public long accepter;		
	public long givenpc;		
	public long mateid;		
	public int taskid;		// 任务id		
	/**
	 * Must be non-null before marshal, equals or hashCode run. The no-arg constructor supplies an
	 * empty list, and the full constructor keeps whatever list it is given.
	 */
	public LinkedList<Long> npckeys;		// npc的key		
	
	protected void process()
	{
	}
	
	public int getType()
	{
		return 4344390;
	}

	public MCreateCoupleTaskNpcSucc()
	{
		npckeys = new LinkedList<Long>();
	}

	public MCreateCoupleTaskNpcSucc(
		long _accepter_, 
		long _givenpc_, 
		long _mateid_, 
		int _taskid_, 
		LinkedList<Long> _npckeys_ 
	)
	{
		this.accepter = _accepter_;
		this.givenpc = _givenpc_;
		this.mateid = _mateid_;
		this.taskid = _taskid_;
		this.npckeys = _npckeys_;
		
	}

	public final boolean _validator_()
	{
		return true;
	}

	public OctetsStream marshal(OctetsStream _os_)
	{
		if (!_validator_())
			throw new VerifyError("validator failed");
		_os_.marshal(accepter);
		_os_.marshal(givenpc);
		_os_.marshal(mateid);
		_os_.marshal(taskid);
		_os_.compact_uint32(npckeys.size());
		for (Long _v_ : npckeys)
		{
			_os_.marshal((long)_v_);
		}
		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
	{
		accepter = _os_.unmarshal_long();
		givenpc = _os_.unmarshal_long();
		mateid = _os_.unmarshal_long();
		taskid = _os_.unmarshal_int();
		// Keys are appended rather than replacing existing entries, so unmarshalling into an
		// instance whose list already holds keys leaves those keys in front. A count of zero adds
		// nothing.
		for (int _size_ = _os_.uncompact_uint32(); _size_ > 0; --_size_)
		{
			long _v_;
			_v_ = _os_.unmarshal_long();
			npckeys.add(_v_);
		}
		if (!_validator_())
			throw new VerifyError("validator failed");
		return _os_;
	}

	public boolean equals(Object _o1_)
	{
		if (_o1_ == this) return true;
		if (_o1_ instanceof MCreateCoupleTaskNpcSucc)
		{
			MCreateCoupleTaskNpcSucc _o_ = (MCreateCoupleTaskNpcSucc)_o1_;
			if (accepter != _o_.accepter) return false;
			if (givenpc != _o_.givenpc) return false;
			if (mateid != _o_.mateid) return false;
			if (taskid != _o_.taskid) return false;
			if (!npckeys.equals(_o_.npckeys)) return false;
			return true;
		}
		return false;
	}

	/**
	 * Sums the fields, with each long cut to its low 32 bits. For example, accepter 4294967301
	 * (2^32+5) adds 5. Messages that are equal always hash alike.
	 */
	public int hashCode()
	{
		int _h_ = 0;
		_h_ += (int)accepter;
		_h_ += (int)givenpc;
		_h_ += (int)mateid;
		_h_ += (int)taskid;
		_h_ += npckeys.hashCode();
		return _h_;
	}

	/**
	 * The output keeps a trailing comma: accepter 1, givenpc 2, mateid 3, taskid 4 and keys [5, 6]
	 * give "(1,2,3,4,[5, 6],)".
	 */
	public String toString()
	{
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(accepter).append(",");
		_sb_.append(givenpc).append(",");
		_sb_.append(mateid).append(",");
		_sb_.append(taskid).append(",");
		_sb_.append(npckeys).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

}
