/*
 * Carries a role id and a scenario task id reporting a failed position check. process is empty, so
 * the message only holds and serializes data. Fields go on the wire as a long then an int, and
 * unmarshal reads them back in that order.
 */
package ares.maplogic.task;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class MScenarioTaskVerifyPosFail extends __MScenarioTaskVerifyPosFail__ { public static final int PROTOCOL_TYPE = 4344388;

	public long roleid;		
	public int scenariotaskid;		

	protected void process()
	{
	}
	
	public int getType()
	{
		return PROTOCOL_TYPE;
	}

	public MScenarioTaskVerifyPosFail()
	{
	}

	public MScenarioTaskVerifyPosFail(
		long _roleid_, 
		int _scenariotaskid_ 
	)
	{
		this.roleid = _roleid_;
		this.scenariotaskid = _scenariotaskid_;
		
	}

	public final boolean _validator_()
	{
		return true;
	}

	public OctetsStream marshal(OctetsStream _os_)
	{
		if (!_validator_())
			throw new VerifyError("validator failed");
		_os_.marshal(roleid);
		_os_.marshal(scenariotaskid);
		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
	{
		roleid = _os_.unmarshal_long();
		scenariotaskid = _os_.unmarshal_int();
		if (!_validator_())
			throw new VerifyError("validator failed");
		return _os_;
	}

	public boolean equals(Object _o1_)
	{
		if (_o1_ == this) return true;
		if (_o1_ instanceof MScenarioTaskVerifyPosFail)
		{
			MScenarioTaskVerifyPosFail _o_ = (MScenarioTaskVerifyPosFail)_o1_;
			if (roleid != _o_.roleid) return false;
			if (scenariotaskid != _o_.scenariotaskid) return false;
			return true;
		}
		return false;
	}

	/**
	 * Adds the low 32 bits of roleid to the task id, so roleid 7 with task 3 hashes to 10.
	 */
	public int hashCode()
	{
		int _h_ = 0;
		_h_ += (int)roleid;
		_h_ += (int)scenariotaskid;
		return _h_;
	}

	public String toString()
	{
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(roleid).append(",");
		_sb_.append(scenariotaskid).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
	
	/**
	 * Orders by the sign of the roleid difference, then by scenariotaskid. It returns 0 only when
	 * both fields match.
	 */
	public int compareTo(MScenarioTaskVerifyPosFail _o_) {
		if (_o_ == this) return 0;
		int _c_ = 0;
		_c_ = Long.signum(roleid - _o_.roleid);
		if (0 != _c_) return _c_;
		_c_ = scenariotaskid - _o_.scenariotaskid;
		if (0 != _c_) return _c_;
		return _c_;
	}

}
