/*
 * Message describing one wheel's screen: its kind, the accumulated amount, the per-spin limit,
 * spins left, a preview list of award items and the activity window. The item list goes on the
 * wire as a compact count followed by each ItemBean, and unmarshal reads it back by looping that
 * many times. Unlike the other wheel messages, _validator_ checks each ItemBean, so marshal or
 * unmarshal throws VerifyError when any item fails its own check.
 */
package ares.logic.yuanbao.chargewheel;

import ares.logic.yuanbao.ItemBean;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.LinkedList;

/**
 * 充值转盘界面
 * 
 *
 */
public class SChargeWheelView extends __SChargeWheelView__ {
	public static final int PROTOCOL_TYPE = 4400532;
	
	protected void process() {}
	
	public SChargeWheelView() {
		// The no-arg constructor starts with an empty list because unmarshal appends to items
		// rather than replacing it; an instance unmarshalled twice would therefore hold both
		// batches.
		items = new LinkedList<ItemBean>();
	}
	
	/**
	 * 
	 * @param whelltype:转盘类型
	 * @param totalcharge:累计额度
	 * @param onetimelimit:单次限额
	 * @param remainnum:剩余次数
	 * @param items：奖励预览
	 * @param starttime:活动开始时间
	 * @param endtime:活动结束时间
	 */
	public SChargeWheelView(byte whelltype, int totalcharge, int onetimelimit, short remainnum,LinkedList<ItemBean> items, long starttime, long endtime) {
		this.whelltype= whelltype;
		this.totalcharge = totalcharge;
		this.onetimelimit = onetimelimit;
		this.remainnum = remainnum;
		// The caller's list is stored as is, not copied, and must not be null, since _validator_,
		// marshal, equals and hashCode all dereference it.
		this.items = items;
		this.starttime=starttime;
		this.endtime=endtime;
	}
	
	@Override
	public int getType() {
		return PROTOCOL_TYPE;
	}
	
	public final boolean _validator_() {
		for(ItemBean _v_ : items) {
			if(!_v_._validator_()) {
				return false;
			}
		}
		return true;
	}
	
	@Override
	public OctetsStream marshal(OctetsStream _os_) {
		if(!_validator_()) {
			throw new VerifyError("validator failed");
		}
		_os_.marshal(whelltype);
		_os_.marshal(totalcharge);
		_os_.marshal(onetimelimit);
		_os_.marshal(remainnum);
		// The count comes before the items so the reader knows how many ItemBeans follow; an empty
		// list writes only a zero count.
		_os_.compact_uint32(items.size());
		for(ItemBean _v_ : items) {
			_os_.marshal(_v_);
		}
		// The times come after the variable-length list, so they are read only once every item has
		// been consumed.
		_os_.marshal(starttime);
		_os_.marshal(endtime);
		return _os_;
	}
	
	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		whelltype = _os_.unmarshal_byte();
		totalcharge = _os_.unmarshal_int();
		onetimelimit = _os_.unmarshal_int();
		remainnum = _os_.unmarshal_short();
		// The decoded size counts down to zero, so a zero count reads no items; each ItemBean
		// decodes its own fields.
		for(int _size_ = _os_.uncompact_uint32(); _size_ > 0; _size_--) {
			ItemBean _v_ = new ItemBean();
			_v_.unmarshal(_os_);
			items.add(_v_);
		}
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
		if(_o1_ instanceof SChargeWheelView) {
			SChargeWheelView _o_ = (SChargeWheelView) _o1_;
			if(whelltype != _o_.whelltype) {
				return false;
			}
			if(totalcharge != _o_.totalcharge) {
				return false;
			}
			if(onetimelimit != _o_.onetimelimit) {
				return false;
			}
			if(remainnum != _o_.remainnum) {
				return false;
			}
			// LinkedList equality compares elements in order, so the same items in a different
			// order make two views unequal.
			if(!items.equals(_o_.items)) {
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
		_h_ += whelltype;
		_h_ += totalcharge;
		_h_ += onetimelimit;
		_h_ += remainnum;
		_h_ += items.hashCode();
		// The long times are cast to int, so only their low 32 bits add to the hash.
		_h_ += (int) starttime;
		_h_ += (int) endtime;
		return _h_;
	}
	
	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(whelltype).append(",");
		_sb_.append(totalcharge).append(",");
		_sb_.append(onetimelimit).append(",");
		_sb_.append(remainnum).append(",");
		_sb_.append(items).append(",");
		_sb_.append(starttime).append(",");
		_sb_.append(endtime).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
	
	public byte whelltype;
	public int totalcharge;
	public int onetimelimit;
	public short remainnum;
	/**
	 * LinkedList is the declared type, so the constructor and the field both require that concrete
	 * class, not any List.
	 */
	public LinkedList<ItemBean> items;
	public long starttime;
	public long endtime;
}
