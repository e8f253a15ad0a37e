/*
 * Carries wheel state as a protocol message whose fields travel in declaration order: a byte, two
 * ints, three counted lists, two longs and a final int. unmarshal must read exactly the order
 * marshal writes, so adding or moving a field means changing both methods in step. Validation runs
 * on both sides and throws VerifyError when an entry of expbox or items fails its own check.
 */
package ares.logic.yuanbao.soulwheel;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.LinkedList;

/**
 * 回复轮盘状态
 */
public class SSoulWheelView extends __SSoulWheelView__ {

	public static final int PROTOCOL_TYPE = 4400590;

	public byte whelltype;
	public int exp;
	public int onetimelimit;
	public LinkedList<ExpItemView> expbox;
	public LinkedList<ItemView> items;
	public LinkedList<Integer> hasexpbox;
	public long starttime;
	public long endtime;
	public int soulpool;

	protected void process() {

	}

	@Override
	public int getType() {
		return PROTOCOL_TYPE;
	}

	/**
	 * The no-argument constructor prepares empty lists for unmarshal to fill; the other
	 * constructor stores the given lists as they are, so passing null there makes marshal fail
	 * with NullPointerException.
	 */
	public SSoulWheelView() {
		expbox = new LinkedList<ExpItemView>();
		items = new LinkedList<ItemView>();
		hasexpbox = new LinkedList<Integer>();
	}

	public SSoulWheelView(byte _whelltype_, int _exp_, int _onetimelimit_,
			LinkedList<ExpItemView> _expbox_, LinkedList<ItemView> _items_,
			LinkedList<Integer> _hasexpbox_, long _starttime_, long _endtime_,
			int _soulpool_) {
		this.whelltype = _whelltype_;
		this.exp = _exp_;
		this.onetimelimit = _onetimelimit_;
		this.expbox = _expbox_;
		this.items = _items_;
		this.hasexpbox = _hasexpbox_;
		this.starttime = _starttime_;
		this.endtime = _endtime_;
		this.soulpool = _soulpool_;
	}

	/**
	 * Only expbox and items are checked; the Integer entries of hasexpbox have no validator.
	 */
	public final boolean _validator_() {
		for (final ExpItemView _v_ : expbox) {
			if (!_v_._validator_())
				return false;
		}
		for (final ItemView _v_ : items) {
			if (!_v_._validator_())
				return false;
		}
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_())
			throw new VerifyError("validator failed");

		_os_.marshal(whelltype);
		_os_.marshal(exp);
		_os_.marshal(onetimelimit);
		// Each list goes out as a compact unsigned count followed by its entries, so an empty list
		// is written as the count alone.
		_os_.compact_uint32(expbox.size());
		for (final ExpItemView _v_ : expbox) {
			_os_.marshal(_v_);
		}
		_os_.compact_uint32(items.size());
		for (final ItemView _v_ : items) {
			_os_.marshal(_v_);
		}
		_os_.compact_uint32(hasexpbox.size());
		for (final Integer _v_ : hasexpbox) {
			// A null element in hasexpbox would throw NullPointerException here at intValue.
			_os_.marshal(_v_.intValue());
		}
		_os_.marshal(starttime);
		_os_.marshal(endtime);
		_os_.marshal(soulpool);

		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		whelltype = _os_.unmarshal_byte();
		exp = _os_.unmarshal_int();
		onetimelimit = _os_.unmarshal_int();
		{
			int _size_ = _os_.uncompact_uint32();
			for (; _size_ > 0; --_size_) {
				final ExpItemView _v_ = new ExpItemView();
				_v_.unmarshal(_os_);
				expbox.add(_v_);
			}
		}
		{
			int _size_ = _os_.uncompact_uint32();
			for (; _size_ > 0; --_size_) {
				final ItemView _v_ = new ItemView();
				_v_.unmarshal(_os_);
				items.add(_v_);
			}
		}
		{
			int _size_ = _os_.uncompact_uint32();
			for (; _size_ > 0; --_size_) {
				final int _v_ = _os_.unmarshal_int();
				hasexpbox.add(_v_);
			}
		}
		starttime = _os_.unmarshal_long();
		endtime = _os_.unmarshal_long();
		soulpool = _os_.unmarshal_int();

		// Validation runs only after every field has been read, so a failing entry still consumes
		// the whole message before VerifyError is thrown.
		if (!_validator_())
			throw new VerifyError("validator failed");

		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this)
			return true;
		if (_o1_ instanceof SSoulWheelView) {
			final SSoulWheelView _o_ = (SSoulWheelView) _o1_;
			if (whelltype != _o_.whelltype)
				return false;
			if (exp != _o_.exp)
				return false;
			if (onetimelimit != _o_.onetimelimit)
				return false;
			if (!expbox.equals(_o_.expbox))
				return false;
			if (!items.equals(_o_.items))
				return false;
			if (!hasexpbox.equals(_o_.hasexpbox))
				return false;
			if (starttime != _o_.starttime)
				return false;
			if (endtime != _o_.endtime)
				return false;
			if (soulpool != _o_.soulpool)
				return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		int _h_ = 0;
		_h_ += whelltype;
		_h_ += exp;
		_h_ += onetimelimit;
		_h_ += expbox.hashCode();
		_h_ += items.hashCode();
		_h_ += hasexpbox.hashCode();
		// The compound assignment narrows the long sum back to int, so only the low 32 bits of
		// each time value affect the hash; for example 4294967297 adds the same as 1.
		_h_ += starttime;
		_h_ += endtime;
		_h_ += soulpool;
		return _h_;
	}

	@Override
	public String toString() {
		final StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(whelltype).append(",");
		_sb_.append(exp).append(",");
		_sb_.append(onetimelimit).append(",");
		_sb_.append(expbox).append(",");
		_sb_.append(items).append(",");
		_sb_.append(hasexpbox).append(",");
		_sb_.append(starttime).append(",");
		_sb_.append(endtime).append(",");
		_sb_.append(soulpool).append(",");
		// Every field, the last one included, is followed by a comma, so the text always ends in
		// ",)".
		_sb_.append(")");
		return _sb_.toString();
	}
}
