/*
 * Carries a petid and a schedule as message type 4392504, written and read as two ints in that
 * order, so both ends must keep petid first. Equality needs both fields to match, and compareTo
 * sorts by petid and then by schedule.
 */
package ares.logic.pet;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class SUnlockSchedule extends __SUnlockSchedule__
{
	public static final int PROTOCOL_TYPE = 4392504;

	public int petid;
	public int schedule;

	public SUnlockSchedule()
	{
	}

	public SUnlockSchedule(int _petid_, int _schedule_)
	{
		this.petid = _petid_;
		this.schedule = _schedule_;
	}

	public final boolean _validator_()
	{
		return true;
	}

	public OctetsStream marshal(OctetsStream _os_)
	{
		if(!_validator_())
			throw new VerifyError("validator failed");
		_os_.marshal(petid);
		_os_.marshal(schedule);
		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_)
		throws MarshalException
	{
		petid = _os_.unmarshal_int();
		schedule = _os_.unmarshal_int();
		if(!_validator_())
			throw new VerifyError("validator failed");
		return _os_;
	}

	public int getType()
	{
		return 4392504;
	}

	public boolean equals(Object _o1_)
	{
		if(_o1_ == this) return true;
		if(_o1_ instanceof SUnlockSchedule)
		{
			SUnlockSchedule _o_ = (SUnlockSchedule)_o1_;
			if(petid != _o_.petid) return false;
			if(schedule != _o_.schedule) return false;
			return true;
		}
		return false;
	}

	public int hashCode()
	{
		int _h_ = 0;
		_h_ += petid;
		// The hash is the sum of the two fields: petid 3 with schedule 4 gives 7, as does petid 4
		// with schedule 3, and equals still tells those two apart.
		_h_ += schedule;
		return _h_;
	}

	public String toString()
	{
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(petid).append(",");
		_sb_.append(schedule).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	protected void process()
	{
	}

	public int compareTo(SUnlockSchedule _o_)
	{
		if (_o_ == this) return 0;
		int _c_ = 0;
		_c_ = petid - _o_.petid;
		if (0 != _c_) return _c_;
		// Reached only when the petids are equal, so schedule breaks ties: (5, 2) sorts before (5,
		// 6).
		_c_ = schedule - _o_.schedule;
		if (0 != _c_) return _c_;
		return _c_;
	}
}
