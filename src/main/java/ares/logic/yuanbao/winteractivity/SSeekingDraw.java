/*
 * Server-to-client message for the result of a seeking draw. It carries the drawn WinterItem
 * awards, one additional WinterItem and the draw type. On the wire the award list comes first as a
 * compact count followed by the items, then additionalitem, then drawtype as an int. unmarshal
 * reads in exactly that order and validates every item at the end.
 */
package ares.logic.yuanbao.winteractivity;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.LinkedList;

/**
 * The awards of a draw; a ten-draw adds additionalitem.
 */
public class SSeekingDraw extends __SSeekingDraw__ {
	public static final int PROTOCOL_TYPE = 4400618;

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
	public WinterItem additionalitem;
	public int drawtype;

	/**
	 * Both containers are created here because unmarshal adds to awardlist and decodes into
	 * additionalitem in place.
	 */
	public SSeekingDraw() {
		awardlist = new LinkedList<WinterItem>();
		additionalitem = new WinterItem();
	}

	public SSeekingDraw(LinkedList<WinterItem> _awardlist_, WinterItem _additionalitem_, int _drawtype_) {
		awardlist = _awardlist_;
		// The list and the item are stored by reference. additionalitem must not be null, because
		// validation and marshalling call methods on it.
		additionalitem = _additionalitem_;
		drawtype = _drawtype_;
	}

	/**
	 * Every award and the additional item must each pass their own check. One failure makes the
	 * whole message invalid.
	 */
	public final boolean _validator_() {
		for (WinterItem _v_ : awardlist)
			if (!_v_._validator_()) return false;
		if (!additionalitem._validator_()) return false;
		return true;
	}

	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_())
			throw new VerifyError("validator failed");
		// additionalitem is always written after the list, whatever drawtype is. For example,
		// three awards are written as count 3, three item bodies, the additional item and then
		// drawtype.
		_os_.compact_uint32(awardlist.size());
		for (WinterItem _v_ : awardlist)
			_os_.marshal(_v_);
		_os_.marshal(additionalitem);
		_os_.marshal(drawtype);
		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		// The loop runs once per decoded count and appends each item. A count of 0 leaves
		// awardlist as it was.
		for (int _size_ = _os_.uncompact_uint32(); _size_ > 0; --_size_) {
			WinterItem _v_ = new WinterItem();
			_v_.unmarshal(_os_);
			awardlist.add(_v_);
		}
		// additionalitem is read in place right after the list, matching the position marshal
		// writes it in.
		additionalitem.unmarshal(_os_);
		drawtype = _os_.unmarshal_int();
		if (!_validator_())
			throw new VerifyError("validator failed");
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this) return true;
		if (_o1_ instanceof SSeekingDraw) {
			SSeekingDraw _o_ = (SSeekingDraw)_o1_;
			// The list comparison follows item order, so equal awards in a different order make
			// the messages unequal.
			if (!awardlist.equals(_o_.awardlist)) return false;
			if (!additionalitem.equals(_o_.additionalitem)) return false;
			if (drawtype != _o_.drawtype) return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		int _h_ = 0;
		_h_ += awardlist.hashCode();
		_h_ += additionalitem.hashCode();
		_h_ += drawtype;
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(awardlist).append(",");
		_sb_.append(additionalitem).append(",");
		_sb_.append(drawtype).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

}
