/*
 * Server-to-client message for a seeking wheel. It carries a list of WinterItem awards, an end
 * time and a seek type. On the wire the list goes first as a compact count followed by each item,
 * then endtime as a long, then seektype as an int. unmarshal reads the items into awardlist before
 * the scalars and validates every item only once the whole body has been read.
 */
package ares.logic.yuanbao.winteractivity;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.LinkedList;

/**
 * The awards of a seeking wheel, its end time and type.
 */
public class SOpenSeeking extends __SOpenSeeking__ {
	public static final int PROTOCOL_TYPE = 4400616;

	/**
	 * The handler body is empty. This class only carries data to the client.
	 */
	protected void process() {
		// protocol handle
	}

	@Override
	public int getType() {
		return PROTOCOL_TYPE;
	}

	public LinkedList<WinterItem> awardlist;
	public long endtime;
	public int seektype;

	public SOpenSeeking() {
		// The list is created here so that unmarshal has a list to add the decoded items to.
		awardlist = new LinkedList<WinterItem>();
	}

	public SOpenSeeking(LinkedList<WinterItem> _awardlist_, long _endtime_, int _seektype_) {
		// The caller's list is stored by reference, not copied. Changes the caller makes
		// afterwards show up in what is marshalled.
		awardlist = _awardlist_;
		endtime = _endtime_;
		seektype = _seektype_;
	}

	public final boolean _validator_() {
		// The message is valid only if every award item passes its own check. An empty list is
		// always valid.
		for (WinterItem _v_ : awardlist)
			if (!_v_._validator_()) return false;
		return true;
	}

	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_())
			throw new VerifyError("validator failed");
		// The size goes first so the reader knows how many items follow. For example, two awards
		// are written as count 2 followed by two WinterItem bodies.
		_os_.compact_uint32(awardlist.size());
		for (WinterItem _v_ : awardlist)
			_os_.marshal(_v_);
		_os_.marshal(endtime);
		_os_.marshal(seektype);
		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		// The loop runs as many times as the decoded count. A count of 0 adds nothing. Items are
		// appended to whatever awardlist already holds.
		for (int _size_ = _os_.uncompact_uint32(); _size_ > 0; --_size_) {
			WinterItem _v_ = new WinterItem();
			_v_.unmarshal(_os_);
			awardlist.add(_v_);
		}
		endtime = _os_.unmarshal_long();
		seektype = _os_.unmarshal_int();
		if (!_validator_())
			throw new VerifyError("validator failed");
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this) return true;
		if (_o1_ instanceof SOpenSeeking) {
			SOpenSeeking _o_ = (SOpenSeeking)_o1_;
			// List equality compares items pairwise in order, so the same awards in a different
			// order are not equal.
			if (!awardlist.equals(_o_.awardlist)) return false;
			if (endtime != _o_.endtime) return false;
			if (seektype != _o_.seektype) return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		int _h_ = 0;
		_h_ += awardlist.hashCode();
		// The cast keeps only the low 32 bits of endtime when it is added to the hash.
		_h_ += (int)endtime;
		_h_ += seektype;
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(awardlist).append(",");
		_sb_.append(endtime).append(",");
		_sb_.append(seektype).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

}
