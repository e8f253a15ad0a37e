/*
 * Carries a list of final-award ids and a map-kind flag as one network message, written in a fixed
 * order: a compact count, each id as an int, then the flag. Both marshal and unmarshal run
 * _validator_, which accepts only a flag of 1 or 2, and throw VerifyError otherwise, so a message
 * with any other flag is neither sent nor accepted. process does nothing.
 */
package ares.logic.activity.treasuremap;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.LinkedList;

/**
 * 终点已到 可以领取奖励
 */
public class SFinalAwardCanGain extends __SFinalAwardCanGain__ {
	public static final int PROTOCOL_TYPE = 4401422;
	
	public LinkedList<Integer> finalawardlist;
	public int flag;
	
	@Override
	protected void process() {
	}

	@Override
	public int getType() {
		return PROTOCOL_TYPE;
	}
	
	public SFinalAwardCanGain() {
		// The no-argument constructor creates the list because unmarshal appends to it rather than
		// replacing it, so a message unmarshalled twice would hold the ids of both reads.
		finalawardlist = new LinkedList<Integer>();
	}
	
	public SFinalAwardCanGain(
			java.util.LinkedList<Integer> finalawardlist, // 终点奖励id
			int flag // 当前活动是哪种地图实例 1 小地图 2 大地图
		) {
		this.finalawardlist = finalawardlist;
		this.flag = flag;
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
		// The count goes first so unmarshal knows how many ints follow; an empty list writes a
		// count of 0 and no ids.
		_os_.compact_uint32(finalawardlist.size());
		for (Integer _v_ : finalawardlist) {
			_os_.marshal(_v_);
		}
		_os_.marshal(flag);
		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		{
			int _size_ = _os_.uncompact_uint32();
			for (; _size_ > 0; --_size_) {
				int _v_ = _os_.unmarshal_int();
				finalawardlist.add(_v_);
			}
		}
		// The flag is read after the whole list, matching the order marshal writes, and only then
		// is it checked.
		flag = _os_.unmarshal_int();
		if (!_validator_())
			throw new VerifyError("validator failed");
		return _os_;
	}

	public boolean equals(Object _o1_) {
		if (_o1_ == this)
			return true;
		if (_o1_ instanceof SFinalAwardCanGain) {
			SFinalAwardCanGain _o_ = (SFinalAwardCanGain) _o1_;
			if (!finalawardlist.equals(_o_.finalawardlist))
				return false;
			if (flag != _o_.flag)
				return false;
			return true;
		}
		return false;
	}

	public int hashCode() {
		int _h_ = 0;
		// Adds the list hash and the flag, so two messages equal under equals give the same hash.
		_h_ += finalawardlist.hashCode();
		_h_ += flag;
		return _h_;
	}

	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(finalawardlist).append(",");
		_sb_.append(flag).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
	
	
}
