/*
 * Defines a server-to-client message holding an end time as a long, the player's yuanbao and a
 * list of LuckyWheelInfo entries. marshal validates every entry, writes endtime and yuanbao, then
 * a compact count followed by each entry. unmarshal reads in that same order and appends the
 * decoded entries to items.
 */
package ares.logic.yuanbao.luckywheel;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.LinkedList;

public class SLuckyWheel extends __SLuckyWheel__ {
	protected void process() {
	}

	public static final int PROTOCOL_TYPE = 4400638;

	@Override
	public int getType() {
		return 4400638;
	}

	public long endtime; // 界面的结束时间
	public int yuanbao; // 玩家的元宝
	public LinkedList<LuckyWheelInfo> items; // 转盘上的道具

	/**
	 * Starts with an empty list, which unmarshal depends on because it appends to items rather
	 * than replacing it.
	 */
	public SLuckyWheel() {
		items = new LinkedList<LuckyWheelInfo>();
	}

	/**
	 * Stores the caller's list as given, so it must be non-null: the validator and marshal both
	 * iterate it.
	 */
	public SLuckyWheel(long _endtime_, int _yuanbao_, LinkedList<LuckyWheelInfo> _items_) {
		this.endtime = _endtime_;
		this.yuanbao = _yuanbao_;
		this.items = _items_;
	}

	/**
	 * Passes only when every entry passes its own validator; an empty list passes.
	 */
	public final boolean _validator_() {
		for (LuckyWheelInfo _v_ : items) {
			if (!_v_._validator_()) return false;
		}
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_()) {
			throw new VerifyError("validator failed");
		}
		_os_.marshal(this.endtime);
		_os_.marshal(this.yuanbao);
		// The entry count goes before the entries so the reader knows how many to decode.
		_os_.compact_uint32(items.size());
		for (LuckyWheelInfo _v_ : items) {
			_os_.marshal(_v_);
		}
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		this.endtime = _os_.unmarshal_long();
		this.yuanbao = _os_.unmarshal_int();
		// Counts down from the decoded size, so a size of 0 reads nothing; entries already in
		// items are kept and the new ones are added after them.
		for (int _size_ = _os_.uncompact_uint32(); _size_ > 0; --_size_) {
			LuckyWheelInfo _v_ = new LuckyWheelInfo();
			_v_.unmarshal(_os_);
			this.items.add(_v_);
		}
		if (!_validator_()) {
			throw new VerifyError("validator failed");
		}
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this) {
			return true;
		} else if (_o1_ instanceof SLuckyWheel) {
			SLuckyWheel _o_ = (SLuckyWheel)_o1_;
			if (this.endtime != _o_.endtime) return false;
			if (this.yuanbao != _o_.yuanbao) return false;
			if (!this.items.equals(_o_.items)) return false;
			return true;
		} else {
			return false;
		}
	}

	@Override
	public int hashCode() {
		int _h_ = 0;
		// Only the low 32 bits of endtime take part in the hash.
		_h_ += (int)this.endtime;
		_h_ += this.yuanbao;
		_h_ += this.items.hashCode();
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(this.endtime).append(",");
		_sb_.append(this.yuanbao).append(",");
		_sb_.append(this.items).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
}
