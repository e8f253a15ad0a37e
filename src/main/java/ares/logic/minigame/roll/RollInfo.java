/*
 * Carries one rolled item and, for each role, its roll score and roll state, encoded in the
 * Marshal stream format. marshal writes the item, then each list as a compact count followed by
 * its values. unmarshal reads them back in the same order. It appends to the existing lists, so it
 * expects a freshly built instance. The state values are the constants declared below.
 */
package ares.logic.minigame.roll;

import com.goldhuman.Common.Marshal.Marshal;
import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.LinkedList;

public class RollInfo implements Marshal {
	
	/**
	 * RollProxy.chooseWinner compares scores only for entries in state SUCC; OUT entries are also
	 * left out of the random fallback winner pool.
	 */
	public static final int OUT = -2;//超时
	public static final int INIT = -1;//还没有结果
	public static final int GIVEUP = 0;//放弃
	public static final int SUCC = 1;//成功
	
	public ItemInfo item;
	/**
	 * scores and state are parallel by role order, as getRollInfoProtocol adds one of each per
	 * role.
	 */
	public LinkedList<Integer> scores;
	public LinkedList<Integer> state;
	
	public RollInfo() {
		item = new ItemInfo();
		scores = new LinkedList<Integer>();
		state = new LinkedList<Integer>();
	}
	
	public RollInfo(ItemInfo _item_, LinkedList<Integer> _scores_, LinkedList<Integer> _state_) {
		item = _item_;
		scores = _scores_;
		state = _state_;
	}
	
	/**
	 * Only the nested item is checked; the lists are not validated.
	 */
	public final boolean _validator_() {
		if (!item._validator_()) return false;
		return true;
	}
	
	public OctetsStream marshal(OctetsStream _os_) {
		_os_.marshal(item);
		_os_.compact_uint32(scores.size());
		for (Integer _v_ : scores) {
			_os_.marshal(_v_);
		}
		_os_.compact_uint32(state.size());
		for (Integer _v_ : state) {
			_os_.marshal(_v_);
		}
		return _os_;
	}
	
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		item.unmarshal(_os_);
		// Counts down from the decoded size, so a count of zero reads no values and leaves the
		// list as it was.
		for (int _size_ = _os_.uncompact_uint32(); _size_ > 0; --_size_) {
			int _v_ = 0;
			_v_ = _os_.unmarshal_int();
			scores.add(_v_);
		}
		for (int _size_ = _os_.uncompact_uint32(); _size_ > 0; --_size_) {
			int _v_ = 0;
			_v_ = _os_.unmarshal_int();
			state.add(_v_);
		}
		return _os_;
	}
	
	public boolean equals(Object _o1_) {
		if (_o1_ == this) return true;
		if (_o1_ instanceof RollInfo) {
			RollInfo _o_ = (RollInfo)_o1_;
			if (!item.equals(_o_.item)) return false;
			if (!scores.equals(_o_.scores)) return false;
			if (!state.equals(_o_.state)) return false;
			return true;
		}
		return false;
	}
	
	/**
	 * A plain sum of the three parts' hashes, consistent with equals, which compares the same
	 * three parts.
	 */
	public int hashCode() {
		int _h_ = 0;
		_h_ += item.hashCode();
		_h_ += scores.hashCode();
		_h_ += state.hashCode();
		return _h_;
	}
	
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(item).append(",");
		_sb_.append(scores).append(",");
		_sb_.append(state).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
	
}
