/*
 * Message carrying an activity's kind plus its start and end times, serialized as byte, long, long
 * in the same order by marshal and unmarshal. Its CHARGE_TYPE and CONSUME_TYPE constants are also
 * the values that ChargeWheelType and ConsumeWheelType compare against a config's acttype, so
 * changing them changes which configs those constructors accept.
 */
package ares.logic.yuanbao.chargewheel;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

/**
 * 充值转盘活动时间返回
 * 
 *
 */
public class SChargeWheelActivity extends __SChargeWheelActivity__ {
	
	public static final int PROTOCOL_TYPE = 4400530;
	/**
	 * Kind 0 marks charge-driven activities and 1 marks consume-driven ones; a wheel built with a
	 * config of the other kind throws in its constructor.
	 */
	public static final int CHARGE_TYPE = 0;
	public static final int CONSUME_TYPE = 1;
	
	protected void process() {}
	
	public SChargeWheelActivity() {}

	public SChargeWheelActivity(byte atype, long starttime, long endtime) {
		this.atype = atype;
		this.starttime = starttime;
		this.endtime=endtime;
		
	}
	
	@Override
	public int getType() {
		return PROTOCOL_TYPE;
	}
	
	public final boolean _validator_() {
		return true;
	}
	
	@Override
	public OctetsStream marshal(OctetsStream _os_) {
		if(!_validator_()) {
			throw new VerifyError("validator failed");
		}
		// The write order must match unmarshal, which reads a byte then two longs.
		_os_.marshal(atype);
		_os_.marshal(starttime);
		_os_.marshal(endtime);
		return _os_;
	}
	
	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		atype = _os_.unmarshal_byte();
		starttime = _os_.unmarshal_long();
		endtime = _os_.unmarshal_long();
		if(!_validator_()) {
			throw new VerifyError("validator failed");
		}
		return _os_;
	}
	
	@Override
	public boolean equals(Object _o1_) {
		if(_o1_ == this) {
			return true;
		}
		if(_o1_ instanceof SChargeWheelActivity) {
			SChargeWheelActivity _o_ = (SChargeWheelActivity) _o1_;
			if(atype != _o_.atype) {
				return false;
			}
			if(starttime != _o_.starttime) {
				return false;
			}
			if(endtime != _o_.endtime) {
				return false;
			}
			return true;
		}
		return false;
	}
	
	@Override
	public int hashCode() {
		int _h_ = 0;
		_h_ += atype;
		// Each long is cast to int before the sum, so only its low 32 bits count toward the hash.
		_h_ += (int) starttime;
		_h_ += (int) endtime;
		return _h_;
	}
	
	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(atype).append(",");
		_sb_.append(starttime).append(",");
		_sb_.append(endtime).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
	
	public int compareTo(SChargeWheelActivity _o_) {
		if(_o_ == this) {
			return 0;
		}
		int _c_ = 0;
		// The byte kind is compared by subtraction and decides first; the times only matter when
		// the kinds are equal.
		_c_ = atype - _o_.atype;
		if(0 != _c_) {
			return _c_;
		}
		// Long.signum turns the long difference into -1, 0 or 1, so the result fits in an int.
		_c_ = Long.signum(starttime - _o_.starttime);
		if(0 != _c_) {
			return _c_;
		}
		_c_ = Long.signum(endtime - _o_.endtime);
		if(0 != _c_) {
			return _c_;
		}
		return _c_;
	}
	
	public byte atype;
	public long  starttime;
	public long endtime;
}
