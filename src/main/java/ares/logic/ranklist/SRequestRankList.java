/*
 * Carries one page of a rank list to the client: which list it is, the asking role's rank, the
 * page number and whether more pages follow, the rows, and extra per-role values. Rows are kept as
 * raw Octets, so the message itself does not record which RankData class each entry holds. marshal
 * and unmarshal walk the fields in the same order, with the row count written before the rows.
 */
package ares.logic.ranklist;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;
import com.goldhuman.Common.Octets;
import java.util.ArrayList;

/**
 * Server message with one page of a rank list and the asking role's own rank.
 */
public class SRequestRankList extends __SRequestRankList__ {
	public static final int PROTOCOL_TYPE = 4400717;

	/**
	 * Left empty, so receiving this message here triggers no handling.
	 */
	protected void process() {
	}

	@Override
	public int getType() {
		return 4400717;
	}

	public int ranktype;
	public int myrank;
	public int page;
	public int hasmore; // 0 more pages follow, 1 last page
	public ArrayList<Octets> list; // marshalled rows of the list's RankData type
	public int takeawardflag; // 1 while the list's award can be taken
	public int rankvalue;
	public String othervalue;
	public String mytitle;

	/**
	 * The empty list and empty strings let unmarshal append rows straight away. They also let
	 * equals, hashCode and toString call methods on these fields.
	 */
	public SRequestRankList() {
		list = new ArrayList<Octets>();
		othervalue = "";
		mytitle = "";
	}

	/**
	 * Stores the given list by reference, so later changes to it show in this message. A null list
	 * or string makes marshal, equals or hashCode throw.
	 */
	public SRequestRankList(int _ranktype_, int _myrank_, int _page_, int _hasmore_, ArrayList<Octets> _list_, int _takeawardflag_, int _rankvalue_, String _othervalue_, String _mytitle_) {
		this.ranktype = _ranktype_;
		this.myrank = _myrank_;
		this.page = _page_;
		this.hasmore = _hasmore_;
		this.list = _list_;
		this.takeawardflag = _takeawardflag_;
		this.rankvalue = _rankvalue_;
		this.othervalue = _othervalue_;
		this.mytitle = _mytitle_;
	}

	public final boolean _validator_() {
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_())
			throw new VerifyError("validator failed");
		_os_.marshal(ranktype);
		_os_.marshal(myrank);
		_os_.marshal(page);
		_os_.marshal(hasmore);
		// The count goes first so that unmarshal knows how many entries to read. For example,
		// three rows write 3 and then three Octets values.
		_os_.compact_uint32(list.size());
		for (Octets _v_ : list) {
			_os_.marshal(_v_);
		}
		_os_.marshal(takeawardflag);
		_os_.marshal(rankvalue);
		_os_.marshal(othervalue, "UTF-16LE");
		_os_.marshal(mytitle, "UTF-16LE");
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		ranktype = _os_.unmarshal_int();
		myrank = _os_.unmarshal_int();
		page = _os_.unmarshal_int();
		hasmore = _os_.unmarshal_int();
		// Reads the count and then that many Octets, appending each to list. A count of 0 adds
		// nothing, and anything already in the list stays ahead of the newly read entries.
		for (int _size_ = _os_.uncompact_uint32(); _size_ > 0; --_size_) {
			Octets _v_ = _os_.unmarshal_Octets();
			list.add(_v_);
		}
		takeawardflag = _os_.unmarshal_int();
		rankvalue = _os_.unmarshal_int();
		othervalue = _os_.unmarshal_String("UTF-16LE");
		mytitle = _os_.unmarshal_String("UTF-16LE");
		if (!_validator_())
			throw new VerifyError("validator failed");
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this)
			return true;
		if (_o1_ instanceof SRequestRankList) {
			SRequestRankList _o_ = (SRequestRankList) _o1_;
			if (ranktype != _o_.ranktype)
				return false;
			if (myrank != _o_.myrank)
				return false;
			if (page != _o_.page)
				return false;
			if (hasmore != _o_.hasmore)
				return false;
			if (!list.equals(_o_.list))
				return false;
			if (takeawardflag != _o_.takeawardflag)
				return false;
			if (rankvalue != _o_.rankvalue)
				return false;
			if (!othervalue.equals(_o_.othervalue))
				return false;
			if (!mytitle.equals(_o_.mytitle))
				return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		int _h_ = 0;
		_h_ += ranktype;
		_h_ += myrank;
		_h_ += page;
		_h_ += hasmore;
		_h_ += list.hashCode();
		_h_ += takeawardflag;
		_h_ += rankvalue;
		_h_ += othervalue.hashCode();
		_h_ += mytitle.hashCode();
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(ranktype).append(",");
		_sb_.append(myrank).append(",");
		_sb_.append(page).append(",");
		_sb_.append(hasmore).append(",");
		// The list is rendered with its own toString. The two strings below are logged only by
		// length, so a mytitle of "abc" shows as T3.
		_sb_.append(list).append(",");
		_sb_.append(takeawardflag).append(",");
		_sb_.append(rankvalue).append(",");
		_sb_.append("T").append(othervalue.length()).append(",");
		_sb_.append("T").append(mytitle.length()).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
}
