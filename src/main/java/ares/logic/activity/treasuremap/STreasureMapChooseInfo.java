/*
 * Carries the large map's randomly chosen event ids to the client together with a map-kind flag,
 * the current step index, a trigger byte and the owning role id. Fields are written as flag, a
 * compact count plus each event id, currentindex, iscantrigger as one byte and belongroleid as a
 * long, and unmarshal reads them in the same order, so the two methods must change together.
 * Validation accepts only flag 1 or 2 and throws VerifyError both before sending and after
 * receiving otherwise.
 */
package ares.logic.activity.treasuremap;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.LinkedList;

/**
 * 大地图的随机的事件通知给客户端
 */
public class STreasureMapChooseInfo extends __STreasureMapChooseInfo__ {
	public static final int PROTOCOL_TYPE = 4401416;
	
	public int flag;
	public LinkedList<Integer> chooseinfo;
	public int currentindex;
	public byte iscantrigger;
	public long belongroleid;
	
	@Override
	protected void process() {
	}

	@Override
	public int getType() {
		return PROTOCOL_TYPE;
	}
	
	public STreasureMapChooseInfo() {
		// The list is created here because unmarshal appends each received id to it without
		// clearing it first.
		chooseinfo = new LinkedList<Integer>();
	}
	
	public STreasureMapChooseInfo(
			int flag, // 当前活动是哪种地图实例 1 小地图 2 大地图
			java.util.LinkedList<Integer> chooseinfo, // 随机取得的活动id
			int currentindex, // 当前走到哪一步了
			byte iscantrigger, // 是否可以触发之前随机的事件
			long belongroleid // 归属于的角色id
		) {
		this.flag = flag;
		this.chooseinfo = chooseinfo;
		this.currentindex = currentindex;
		this.iscantrigger = iscantrigger;
		this.belongroleid = belongroleid;
	}
	public final boolean _validator_() {
		boolean _valid_ = true;
		{
			if (!(flag >= 1 && flag <= 2)) {
				_valid_ = false;
			}
		}
		return _valid_;
	}

	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_())
			throw new VerifyError("validator failed");
		_os_.marshal(flag);
		// Writing the count before the ids lets unmarshal loop exactly that many times; an empty
		// list sends only a count of 0.
		_os_.compact_uint32(chooseinfo.size());
		for (Integer _v_ : chooseinfo) {
			_os_.marshal(_v_);
		}
		_os_.marshal(currentindex);
		// iscantrigger travels as a single byte and is read back with unmarshal_byte, so changing
		// its type changes the message layout.
		_os_.marshal(iscantrigger);
		_os_.marshal(belongroleid);
		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		flag = _os_.unmarshal_int();
		{
			int _size_ = _os_.uncompact_uint32();
			for (; _size_ > 0; --_size_) {
				int _v_ = _os_.unmarshal_int();
				chooseinfo.add(_v_);
			}
		}
		currentindex = _os_.unmarshal_int();
		iscantrigger = _os_.unmarshal_byte();
		belongroleid = _os_.unmarshal_long();
		if (!_validator_())
			throw new VerifyError("validator failed");
		return _os_;
	}

	public boolean equals(Object _o1_) {
		if (_o1_ == this)
			return true;
		if (_o1_ instanceof STreasureMapChooseInfo) {
			STreasureMapChooseInfo _o_ = (STreasureMapChooseInfo) _o1_;
			if (flag != _o_.flag)
				return false;
			if (!chooseinfo.equals(_o_.chooseinfo))
				return false;
			if (currentindex != _o_.currentindex)
				return false;
			if (iscantrigger != _o_.iscantrigger)
				return false;
			if (belongroleid != _o_.belongroleid)
				return false;
			return true;
		}
		return false;
	}

	public int hashCode() {
		int _h_ = 0;
		_h_ += flag;
		_h_ += chooseinfo.hashCode();
		_h_ += currentindex;
		// The byte adds its signed value, so a stored value above 127 contributes a negative
		// amount.
		_h_ += iscantrigger;
		// belongroleid is a long, and the compound += narrows the sum back to int, so only the low
		// 32 bits of the result remain.
		_h_ += belongroleid;
		return _h_;
	}

	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(flag).append(",");
		_sb_.append(chooseinfo).append(",");
		_sb_.append(currentindex).append(",");
		_sb_.append(iscantrigger).append(",");
		_sb_.append(belongroleid).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
	
	
}
