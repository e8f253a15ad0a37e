/*
 * Message reporting the result of one spin: the awarded item id and count, which wheel was spun,
 * and how many spins remain. marshal and unmarshal handle the four fields in the same fixed order
 * (int, int, byte, short), so a new field must be added at the same place in both. _validator_
 * always returns true, so the VerifyError branches never fire for this message.
 */
package ares.logic.yuanbao.chargewheel;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

/**
 * 充值转盘
 *
 */
public class SChargeWheel extends __SChargeWheel__ {
	/**
	 * Identifies this message kind on the wire; getType returns it.
	 */
	public static final int PROTOCOL_TYPE = 4400534;
	
	/**
	 * Receiving this message runs no logic, because process is empty.
	 */
	protected void process() {}
	
	public SChargeWheel() {}
	
	/**
	 * 
	 * @param awarditemid:物品ID
	 * @param awarditemnum:数量
	 * @param whelltype:转盘类型
	 * @param remainnum:剩余次数
	 */
	public SChargeWheel(int awarditemid, int awarditemnum, byte whelltype, short remainnum ) {
		this.awarditemid = awarditemid;
		this.awarditemnum = awarditemnum;
		this.whelltype = whelltype;
		this.remainnum = remainnum;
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
		// The write order must match the read order in unmarshal exactly, or every later field is
		// decoded from the wrong bytes.
		_os_.marshal(awarditemid);
		_os_.marshal(awarditemnum);
		_os_.marshal(whelltype);
		_os_.marshal(remainnum);
		return _os_;
	}
	
	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		awarditemid = _os_.unmarshal_int();
		awarditemnum = _os_.unmarshal_int();
		whelltype = _os_.unmarshal_byte();
		remainnum = _os_.unmarshal_short();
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
		if(_o1_ instanceof SChargeWheel) {
			SChargeWheel _o_ = (SChargeWheel) _o1_;
			if(awarditemid != _o_.awarditemid) {
				return false;
			}
			if(awarditemnum != _o_.awarditemnum) {
				return false;
			}
			if(whelltype != _o_.whelltype) {
				return false;
			}
			if(remainnum != _o_.remainnum) {
				return false;
			}
			return true;
		}
		return false;
	}
	
	@Override
	public int hashCode() {
		int _h_ = 0;
		// The hash is the plain sum of the four fields, so equal objects always hash alike, while
		// different fields can collide, such as item 1 count 2 against item 2 count 1.
		_h_ += awarditemid;
		_h_ += awarditemnum;
		_h_ += whelltype;
		_h_ += remainnum;
		return _h_;
	}
	
	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(awarditemid).append(",");
		_sb_.append(awarditemnum).append(",");
		_sb_.append(whelltype).append(",");
		_sb_.append(remainnum).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
	
	public int compareTo(SChargeWheel _o_) {
		if(_o_ == this) {
			return 0;
		}
		int _c_ = 0;
		// Fields are compared in wire order, and the first nonzero difference decides the result.
		_c_ = awarditemid - _o_.awarditemid;
		if(0 != _c_) {
			return _c_;
		}
		_c_ = awarditemnum - _o_.awarditemnum;
		if(0 != _c_) {
			return _c_;
		}
		_c_ = whelltype - _o_.whelltype;
		if(0 != _c_) {
			return _c_;
		}
		_c_ = remainnum - _o_.remainnum;
		if(0 != _c_) {
			return _c_;
		}
		return _c_;
	}
	
	public int awarditemid;
	public int awarditemnum;
	/**
	 * The wheel kind is written as one byte and remainnum as a short, matching the unmarshal_byte
	 * and unmarshal_short reads, so callers must cast their values to these narrower types.
	 */
	public byte whelltype;
	public short remainnum;
}
