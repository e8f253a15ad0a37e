/*
 * A message of type 4398152 that ships shop state: an int discount, a long endtime, a list of
 * ItemInfo entries, then isfirst and drawnum. marshal first runs _validator_ over every entry,
 * then writes the list as a compact count followed by each entry. unmarshal reads the same layout
 * back. process is empty.
 */
package ares.logic.shop.secretshop;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.LinkedList;

public class SSendItemInfos extends __SSendItemInfos__ {
	public static final int PROTOCOL_TYPE = 4398152;

	public int discount;
	public long endtime;
	public LinkedList<ItemInfo> itemlist;
	public int isfirst;
	public int drawnum;
	
	protected void process() {
	}
	
	@Override
	public int getType() {
		return PROTOCOL_TYPE;
	}

	/**
	 * Gives unmarshal a list to append into. The five-argument constructor stores the caller's
	 * list reference as is.
	 */
	public SSendItemInfos() {
		itemlist = new LinkedList<ItemInfo>();
	}

	public SSendItemInfos(int _discount_, long _endtime_, LinkedList<ItemInfo> _itemlist_, int _isfirst_, int _drawnum_) {
		discount = _discount_;
		endtime = _endtime_;
		itemlist = _itemlist_;
		isfirst = _isfirst_;
		drawnum = _drawnum_;
	}

	/**
	 * Returns false at the first entry that fails. An empty list passes.
	 */
	public final boolean _validator_() {
		for (ItemInfo _v_ : itemlist)
			if (!_v_._validator_()) return false;
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_()) throw new VerifyError("validator failed");
		_os_.marshal(discount);
		_os_.marshal(endtime);
		// The count goes before the entries so the reader knows how many ItemInfo records follow.
		// isfirst and drawnum come after the list, so their position in the stream depends on the
		// list's length.
		_os_.compact_uint32(itemlist.size());
		for (ItemInfo _v_ : itemlist) {
			_os_.marshal(_v_);
		}
		_os_.marshal(isfirst);
		_os_.marshal(drawnum);
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		discount = _os_.unmarshal_int();
		endtime = _os_.unmarshal_long();
		// Reads exactly the compact count of entries, each through ItemInfo.unmarshal, and appends
		// them to the current list without clearing it. A count of 0 leaves the list unchanged.
		for (int _size_ = _os_.uncompact_uint32(); _size_ > 0; --_size_) {
			ItemInfo _v_ = new ItemInfo();
			_v_.unmarshal(_os_);
			itemlist.add(_v_);
		}
		isfirst = _os_.unmarshal_int();
		drawnum = _os_.unmarshal_int();
		if (!_validator_()) throw new VerifyError("validator failed");
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this) return true;
		if (_o1_ instanceof SSendItemInfos) {
			SSendItemInfos _o_ = (SSendItemInfos)_o1_;
			if (discount != _o_.discount) return false;
			if (endtime != _o_.endtime) return false;
			// List equality compares entries pairwise in order, using ItemInfo.equals.
			if (!itemlist.equals(_o_.itemlist)) return false;
			if (isfirst != _o_.isfirst) return false;
			if (drawnum != _o_.drawnum) return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		int _h_ = 0;
		_h_ += discount;
		// endtime is cut to its low 32 bits before it is added.
		_h_ += (int)endtime;
		_h_ += itemlist.hashCode();
		_h_ += isfirst;
		_h_ += drawnum;
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(discount).append(",");
		_sb_.append(endtime).append(",");
		_sb_.append(itemlist).append(",");
		_sb_.append(isfirst).append(",");
		_sb_.append(drawnum).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
	
}
