/*
 * Server message that carries a list of DrawXiakeAward results. Both marshal and unmarshal run the
 * validator. The wire form is a compact count followed by each entry in list order.
 */
package ares.logic.xiake.drawxiake;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.Iterator;
import java.util.LinkedList;

public class SDrawXiaKe extends __SDrawXiaKe__ {
	public static final int PROTOCOL_TYPE = 4401140;

	public static final int ITEM = 1; // 物品
	public static final int XIAKE = 2; // 伙伴
	public static final int XIAKE_CONVERT = 3; // 伙伴转换

	protected void process() {
	}

	@Override
	public int getType() {
		return 4401140;
	}

	/**
	 * The no-arg constructor allocates an empty list; the other constructor stores the list it is
	 * given.
	 */
	public LinkedList<DrawXiakeAward> drawlist;

	public SDrawXiaKe() {
		drawlist = new LinkedList<DrawXiakeAward>();
	}

	public SDrawXiaKe(LinkedList<DrawXiakeAward> _drawlist_) {
		this.drawlist = _drawlist_;
	}

	/**
	 * True only if every entry validates; an empty list passes.
	 */
	public final boolean _validator_() {
		boolean _success_ = true;
		Iterator<DrawXiakeAward> _itr_0 = drawlist.iterator();
		while (_itr_0.hasNext()) {
			DrawXiakeAward _v_ = _itr_0.next();
			_success_ = _success_ && _v_._validator_();
		}
		return _success_;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_()) {
			throw new VerifyError("validator failed");
		}
		// The count is written before the entries, which is the order unmarshal reads them back.
		_os_.compact_uint32(drawlist.size());
		Iterator<DrawXiakeAward> _itr_1 = drawlist.iterator();
		while (_itr_1.hasNext()) {
			DrawXiakeAward _v_ = _itr_1.next();
			_os_.marshal(_v_);
		}
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		int _size_ = _os_.uncompact_uint32();
		// Entries are appended to the existing drawlist, so decoding into a non-empty instance
		// keeps its earlier entries.
		for (; _size_ > 0; _size_--) {
			DrawXiakeAward _v_ = new DrawXiakeAward();
			_v_.unmarshal(_os_);
			drawlist.add(_v_);
		}
		if (!_validator_()) {
			throw new VerifyError("validator failed");
		}
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this)
			return true;
		if (_o1_ instanceof SDrawXiaKe) {
			SDrawXiaKe _o_ = (SDrawXiaKe) _o1_;
			if (!drawlist.equals(_o_.drawlist))
				return false;
			return true;
		}
		return false;
	}

	/**
	 * Depends only on drawlist, matching equals.
	 */
	@Override
	public int hashCode() {
		int _h_ = 0;
		_h_ += drawlist.hashCode();
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(drawlist).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
}
