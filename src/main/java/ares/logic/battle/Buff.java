/*
 * A wire record for one buff: its end counter, its pile count and the Octets arguments for its tip
 * text. marshal writes count, then piles, then a compact size followed by each Octets. unmarshal
 * reads them back in that same order. The read entries are appended to tipargs, so an instance
 * reused for unmarshal keeps any entries it already held.
 */
package ares.logic.battle;

import com.goldhuman.Common.Marshal.Marshal;
import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;
import com.goldhuman.Common.Octets;

import java.util.ArrayList;

public class Buff implements Marshal {

	/*结束计数器，当它值为0时删除此Buff。*/
	public int count;

	/*堆叠数量*/
	public int piles;

	/*buff提示宏参数*/
	public ArrayList<Octets> tipargs;

	public Buff() {
		tipargs = new ArrayList<Octets>();
	}

	/**
	 * Keeps the caller's list as tipargs. marshal, equals and hashCode all call methods on it, so
	 * it must not be null.
	 */
	public Buff(int _count_, int _piles_, ArrayList<Octets> _tipargs_) {
		count = _count_;
		piles = _piles_;
		tipargs = _tipargs_;
	}

	public final boolean _validator_() {
		boolean _v_ = true;
		return _v_;
	}

	public OctetsStream marshal(OctetsStream _os_) {
		_os_.marshal(count);
		_os_.marshal(piles);
		// The compact size prefix is what the uncompact_uint32 call in unmarshal reads back.
		_os_.compact_uint32(tipargs.size());
		for (Octets _v_ : tipargs) {
			_os_.marshal(_v_);
		}
		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		count = _os_.unmarshal_int();
		piles = _os_.unmarshal_int();
		{
			int _size_ = _os_.uncompact_uint32();
			// Reads exactly the announced number of entries, and none when the size is 0.
			for (; _size_ > 0; --_size_) {
				Octets _v_;
				_v_ = _os_.unmarshal_Octets();
				tipargs.add(_v_);
			}
		}
		return _os_;
	}

	public boolean equals(Object _o1_) {
		if (_o1_ == this) return true;
		if (_o1_ instanceof Buff) {
			Buff _o_ = (Buff)_o1_;
			if (count != _o_.count) return false;
			if (piles != _o_.piles) return false;
			if (!tipargs.equals(_o_.tipargs)) return false;
			return true;
		}
		return false;
	}

	public int hashCode() {
		int _h_ = 0;
		// The hash is the sum of the fields' values, matching the fields that equals compares.
		_h_ += count;
		_h_ += piles;
		_h_ += tipargs.hashCode();
		return _h_;
	}

	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(count).append(",");
		_sb_.append(piles).append(",");
		_sb_.append(tipargs).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

}
