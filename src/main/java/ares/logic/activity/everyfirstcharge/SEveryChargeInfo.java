/*
 * Carries one server message of protocol type 4402485: a charge count, a start time, an end time
 * and a map from int keys to RewardsInfo values. marshal and unmarshal handle the fields in one
 * fixed order. Both run _validator_, so an entry whose RewardsInfo fails its own check is neither
 * written nor accepted. equals, hashCode and toString cover the same four fields.
 */
package ares.logic.activity.everyfirstcharge;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.HashMap;
import java.util.Map;

public class SEveryChargeInfo extends __SEveryChargeInfo__ {
	public static final int PROTOCOL_TYPE = 4402485;
	public int chargenum;
	public long starttime;
	public long endtime;
	public HashMap<Integer, RewardsInfo> groupid;
	/**
	 * Left empty, so receiving this message starts no handling here.
	 */
	protected void process()
	{
		// 不提供服务器的主动处理，请在自己编写的代码段中添加处理代码
	}


	public int getType()
	{
		return 4402485;
	}


	public SEveryChargeInfo() {
		// variables with default value (can be modified if need)
		groupid = new HashMap<Integer, RewardsInfo>();
	}


	/**
	 * Keeps the caller's map itself, so later changes made by the caller show through.
	 */
	public SEveryChargeInfo(int _chargenum_, long _starttime_, long _endtime_, HashMap<Integer, RewardsInfo> _groupid_) {
		this.chargenum = _chargenum_;
		this.starttime = _starttime_;
		this.endtime = _endtime_;
		this.groupid = _groupid_;
	}


	public final boolean _validator_()
	{
		for (Map.Entry<Integer, RewardsInfo> _e_ : groupid.entrySet()) {
			if (!_e_.getValue()._validator_()) return false;
		}
		return true;
	}


	public OctetsStream marshal(OctetsStream _os_)
	{
		if (!_validator_()) throw new VerifyError("validator failed");
		_os_.marshal(chargenum);
		_os_.marshal(starttime);
		_os_.marshal(endtime);
		// The entry count comes first, as a compact uint32, so unmarshal knows how many key/value
		// pairs follow; the pairs are written in HashMap iteration order.
		_os_.compact_uint32(groupid.size());
		for (Map.Entry<Integer, RewardsInfo> _e_ : groupid.entrySet()) {
			_os_.marshal(_e_.getKey().intValue());
			_os_.marshal(_e_.getValue());
		}
		return _os_;
	}


	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
	{
		chargenum = _os_.unmarshal_int();
		starttime = _os_.unmarshal_long();
		endtime = _os_.unmarshal_long();
		// Entries are put into the existing map without clearing it, so decoding into a reused
		// instance keeps any earlier keys the stream lacks.
		for (int size = _os_.uncompact_uint32(); size > 0; --size) {
			int _k_ = _os_.unmarshal_int();
			RewardsInfo _v_ = new RewardsInfo();
			_v_.unmarshal(_os_);
			groupid.put(_k_, _v_);
		}
		if (!_validator_()) throw new VerifyError("validator failed");
		return _os_;
	}


	public boolean equals(Object _o1_)
	{
		if (_o1_ == this) return true;
		if (_o1_ instanceof SEveryChargeInfo) {
			SEveryChargeInfo _o_ = (SEveryChargeInfo)_o1_;
			if (chargenum != _o_.chargenum) return false;
			if (starttime != _o_.starttime) return false;
			if (endtime != _o_.endtime) return false;
			if (!groupid.equals(_o_.groupid)) return false;
			return true;
		}
		return false;
	}


	public int hashCode()
	{
		int _h_ = 0;
		_h_ += chargenum;
		// The cast keeps only the low 32 bits of each time value.
		_h_ += (int)starttime;
		_h_ += (int)endtime;
		_h_ += groupid.hashCode();
		return _h_;
	}


	public String toString()
	{
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(chargenum).append(",");
		_sb_.append(starttime).append(",");
		_sb_.append(endtime).append(",");
		_sb_.append(groupid).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
}
