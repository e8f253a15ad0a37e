/*
 * Carries a request holding an int key, an int position and a list of int item keys, encoding them
 * to an OctetsStream and back. On receipt it hands them to a PUpXiakeStamp procedure for the
 * sending role. marshal and unmarshal read and write the fields in the same order, so the two must
 * change together.
 */
package ares.logic.item;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.LinkedList;

public class CUpxiakeStamp extends __CUpxiakeStamp__ {
	public static final int PROTOCOL_TYPE = 4392130;

	/**
	 * Starts with an empty list because unmarshal appends decoded keys to it rather than replacing
	 * it.
	 */
	public CUpxiakeStamp() {
		consumeitemkeys = new LinkedList<Integer>();
	}

	/**
	 * Stores the given list itself, not a copy, so later changes by the caller show up in this
	 * message.
	 */
	public CUpxiakeStamp(int _xiakekey_, int _position_,
			LinkedList<Integer> _consumeitemkeys_) {
		xiakekey = _xiakekey_;
		position = _position_;
		consumeitemkeys = _consumeitemkeys_;
	}

	public final boolean _validator_() {
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_) {
		if (false == _validator_())
			throw new VerifyError("validator failed");
		_os_.marshal(xiakekey);
		_os_.marshal(position);
		// The list goes out as a compact length followed by one int per key; three keys write the
		// count 3 and then three ints.
		_os_.compact_uint32(consumeitemkeys.size());
		for (Integer _v_ : consumeitemkeys) {
			_os_.marshal(_v_.intValue());
		}
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		xiakekey = _os_.unmarshal_int();
		position = _os_.unmarshal_int();
		// Decoded keys are added after any keys the list already holds, so decode into a fresh
		// instance.
		for (int _size_ = _os_.uncompact_uint32(); _size_ > 0; --_size_) {
			int _v_ = _os_.unmarshal_int();
			consumeitemkeys.add(_v_);
		}
		if (false == _validator_())
			throw new VerifyError("validator failed");
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this)
			return true;
		if (_o1_ instanceof CUpxiakeStamp) {
			CUpxiakeStamp _o_ = (CUpxiakeStamp) _o1_;
			if (xiakekey != _o_.xiakekey)
				return false;
			if (position != _o_.position)
				return false;
			if (!consumeitemkeys.equals(_o_.consumeitemkeys))
				return false;
			return true;
		} else
			return false;
	}

	@Override
	public int hashCode() {
		int _h_ = 0;
		_h_ += xiakekey;
		_h_ += position;
		_h_ += consumeitemkeys.hashCode();
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(xiakekey).append(",");
		_sb_.append(position).append(",");
		_sb_.append(consumeitemkeys).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	@Override
	protected void process() {
		// Only a positive role id leads to the procedure; otherwise the message is dropped.
		long roleId = gnet.link.Onlines.getInstance().findRoleid(this);
		if (roleId > 0)
			new PUpXiakeStamp(roleId, xiakekey, position, consumeitemkeys).submit();
	}

	@Override
	public int getType() {
		return 4392130;
	}

	public int xiakekey;
	public int position;
	public LinkedList<Integer> consumeitemkeys;
}
