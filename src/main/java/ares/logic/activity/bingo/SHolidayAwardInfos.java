/*
 * A message that BingoRole.sendOnLine fills with award states keyed by award id, an open flag of 0
 * or 1, and the activity start and end times. The layout is a compact count followed by key and
 * HolidayAwardInfo pairs, then isopen, starttime and endtime; marshal and unmarshal must keep this
 * order in step.
 */
package ares.logic.activity.bingo;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.HashMap;
import java.util.Map;

//选中奖励下发

public class SHolidayAwardInfos extends __SHolidayAwardInfos__
{
	/**
	 * Identifies this message type on the wire; it must stay unique among protocols.
	 */
	public static final int PROTOCOL_TYPE = 4402064;

	/**
	 * Receiving this message does nothing here; the code only builds and sends it.
	 */
	protected void process()
	{
	}

	public int getType()
	{
		return PROTOCOL_TYPE;
	}

	public SHolidayAwardInfos()
	{
		// Starts with an empty map, which unmarshal fills and sendOnLine populates. The other
		// constructor stores the given map as is.
		awardinfos = new HashMap<Integer, HolidayAwardInfo>();
	}

	public SHolidayAwardInfos(HashMap<Integer, HolidayAwardInfo> _awardinfos_, int _isopen_, long _starttime_, long _endtime_)
	{
		awardinfos = _awardinfos_;
		isopen = _isopen_;
		starttime = _starttime_;
		endtime = _endtime_;
	}

	/**
	 * Checks each entry's own validator; HolidayAwardInfo's validator always returns true.
	 */
	public final boolean _validator_()
	{
		for (Map.Entry<Integer, HolidayAwardInfo> _e_ : awardinfos.entrySet())
			if (!_e_.getValue()._validator_()) return false;
		return true;
	}

	public HashMap<Integer, HolidayAwardInfo> awardinfos;
	public int isopen;
	public long starttime;
	public long endtime;

	public OctetsStream marshal(OctetsStream _os_)
	{
		// Validation runs before any bytes are written, so a failing message leaves the stream
		// untouched.
		if (!_validator_())
			throw new VerifyError("validator failed");
		_os_.compact_uint32(awardinfos.size());
		for (Map.Entry<Integer, HolidayAwardInfo> _e_ : awardinfos.entrySet())
		{
			_os_.marshal(_e_.getKey().intValue());
			_os_.marshal(_e_.getValue());
		}
		_os_.marshal(isopen);
		_os_.marshal(starttime);
		_os_.marshal(endtime);
		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
	{
		// Entries are added to the existing map without clearing it, so unmarshalling into a used
		// instance merges the old and new awards.
		for (int size = _os_.uncompact_uint32(); size > 0; --size)
		{
			int _k_ = _os_.unmarshal_int();
			HolidayAwardInfo _v_ = new HolidayAwardInfo();
			_v_.unmarshal(_os_);
			awardinfos.put(_k_, _v_);
		}
		isopen = _os_.unmarshal_int();
		starttime = _os_.unmarshal_long();
		endtime = _os_.unmarshal_long();
		if (!_validator_())
			throw new VerifyError("validator failed");
		return _os_;
	}

	public boolean equals(Object _o1_)
	{
		if (_o1_ == this) return true;
		if (_o1_ instanceof SHolidayAwardInfos)
		{
			SHolidayAwardInfos _o_ = (SHolidayAwardInfos)_o1_;
			if (!awardinfos.equals(_o_.awardinfos)) return false;
			if (isopen != _o_.isopen) return false;
			if (starttime != _o_.starttime) return false;
			if (endtime != _o_.endtime) return false;
			return true;
		}
		return false;
	}

	public int hashCode()
	{
		int _h_ = 0;
		_h_ += awardinfos.hashCode();
		_h_ += isopen;
		// The times are truncated to their low 32 bits before they are added to the hash.
		_h_ += (int)starttime;
		_h_ += (int)endtime;
		return _h_;
	}

	public String toString()
	{
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(awardinfos).append(",");
		_sb_.append(isopen).append(",");
		_sb_.append(starttime).append(",");
		_sb_.append(endtime).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

}
