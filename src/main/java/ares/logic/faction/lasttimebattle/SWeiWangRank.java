/*
 * Message holding an ordered list of WeiWangInfo entries, written as a compact count followed by
 * each entry's own encoding. unmarshal rebuilds the list in the same order.
 */
package ares.logic.faction.lasttimebattle;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.LinkedList;

/* 
 *协议类型：4394886
 *简单描述：威望排行
 */
@SuppressWarnings("serial")
public class SWeiWangRank extends __SWeiWangRank__ {
	public final static int PROTOCOL_TYPE = 4394886;
	
	public LinkedList<WeiWangInfo> rank;

	protected void process() {
	}

	@Override
	public int getType() {
		return PROTOCOL_TYPE;
	}
	
	/**
	 * The no-argument form creates the list because unmarshal appends to it.
	 */
	public SWeiWangRank(){
		rank = new LinkedList<WeiWangInfo>(); 
	}
	
	public SWeiWangRank(LinkedList<WeiWangInfo> _rank_){
		this.rank = _rank_;
	}

	/**
	 * Valid only if every entry passes its own validator, which in WeiWangInfo always returns
	 * true.
	 */
	final public boolean _validator_() {
		for (WeiWangInfo _v_ : this.rank) {
			if (!_v_._validator_()) return false;
		}
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_()) {
			throw new VerifyError("validator failed");
		}
		_os_.compact_uint32(this.rank.size());
		for (WeiWangInfo _v_ : this.rank) {
			_os_.marshal(_v_);
		}
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		// Each entry is read into a new WeiWangInfo and appended in wire order, so ranking order
		// survives the round trip.
		for (int _size_ = _os_.uncompact_uint32(); _size_ > 0; --_size_) {
			WeiWangInfo _v_ = new WeiWangInfo();
			_v_.unmarshal(_os_);
			this.rank.add(_v_);
		}
		if (!_validator_()) {
			throw new VerifyError("validator failed");
		}
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this) return true;
		if (_o1_ instanceof SWeiWangRank) {
			SWeiWangRank _o_ = (SWeiWangRank)_o1_;
			if (!this.rank.equals(_o_.rank)) return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		int _h_ = 0;
		_h_ += this.rank.hashCode();
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(this.rank).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
}
