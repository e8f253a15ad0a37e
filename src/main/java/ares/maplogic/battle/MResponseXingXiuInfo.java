/*
 * Message holding a list of XingXiuNPC entries and a list of XingXiuMapInfo entries, with an empty
 * process method. Each list is written as a compact uint32 count followed by its elements, NPC
 * list first, and read back in that same order. _validator_ asks each element to validate itself.
 * marshal and unmarshal throw VerifyError when any element fails.
 */
package ares.maplogic.battle;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.ArrayList;

public class MResponseXingXiuInfo extends __MResponseXingXiuInfo__{
	
	protected void process() {
	
	}

	public static final int PROTOCOL_TYPE = 4332382;

	public ArrayList<XingXiuNPC> xingxiulist;
	public ArrayList<XingXiuMapInfo> xingxiumaplist;

	@Override
	public int getType() {
		return 4332382;
	}

	/**
	 * Both lists are created here because unmarshal appends to them rather than replacing them.
	 */
	public MResponseXingXiuInfo() {
		xingxiulist = new ArrayList<XingXiuNPC>();
		xingxiumaplist = new ArrayList<XingXiuMapInfo>();
	}

	/**
	 * The caller's lists are stored as given. A null list would throw NullPointerException in
	 * _validator_, marshal and equals.
	 */
	public MResponseXingXiuInfo(ArrayList<XingXiuNPC> _xingxiulist_, ArrayList<XingXiuMapInfo> _xingxiumaplist_) {
		this.xingxiulist = _xingxiulist_;
		this.xingxiumaplist = _xingxiumaplist_;
	}

	public final boolean _validator_() {
		for (XingXiuNPC _v_ : xingxiulist)
			if (!_v_._validator_()) return false;
		for (XingXiuMapInfo _v_ : xingxiumaplist)
			if (!_v_._validator_()) return false;
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_()) {
			throw new VerifyError("validator failed");
		}
		_os_.compact_uint32(xingxiulist.size());
		for (XingXiuNPC _v_ : xingxiulist) {
			_os_.marshal(_v_);
		}
		_os_.compact_uint32(xingxiumaplist.size());
		for (XingXiuMapInfo _v_ : xingxiumaplist) {
			_os_.marshal(_v_);
		}
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		// Elements are appended to the existing lists, so an instance that already holds entries
		// keeps them ahead of the new ones. Example: a count of 2 reads two XingXiuNPC values
		// before the map-info count is read.
		for (int _size_ = _os_.uncompact_uint32(); _size_ > 0; --_size_) {
			XingXiuNPC _v_ = new XingXiuNPC();
			_v_.unmarshal(_os_);
			xingxiulist.add(_v_);
		}
		for (int _size_ = _os_.uncompact_uint32(); _size_ > 0; --_size_) {
			XingXiuMapInfo _v_ = new XingXiuMapInfo();
			_v_.unmarshal(_os_);
			xingxiumaplist.add(_v_);
		}
		// Validation runs only after both lists are fully read, so a failing element is reported
		// after the stream has been consumed.
		if (!_validator_()) {
			throw new VerifyError("validator failed");
		}
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this) return true;
		if (_o1_ instanceof MResponseXingXiuInfo) {
			MResponseXingXiuInfo _o_ = (MResponseXingXiuInfo)_o1_;
			if (!xingxiulist.equals(_o_.xingxiulist)) return false;
			if (!xingxiumaplist.equals(_o_.xingxiumaplist)) return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		int _h_ = 0;
		_h_ += xingxiulist.hashCode();
		_h_ += xingxiumaplist.hashCode();
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(xingxiulist).append(",");
		_sb_.append(xingxiumaplist).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
}
