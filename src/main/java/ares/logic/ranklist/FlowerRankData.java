/*
 * Holds one role's row on the flower list and serializes it via OctetsStream. Unlike most rows
 * here, rank is the first field on the wire, ahead of roleid, so anything reading these bytes must
 * expect an int before the long. unmarshal mirrors marshal field for field, and equals, hashCode
 * and toString follow the same rank-first order.
 */
package ares.logic.ranklist;

import com.goldhuman.Common.Marshal.Marshal;
import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

/**
 * One row of the flower rank list.
 */
public class FlowerRankData implements Marshal {
	public int rank;
	public long roleid;
	public String rolename;
	public int titleid;
	public int flowernum;
	public int level;

	public FlowerRankData() {
		rolename = "";
	}

	/**
	 * The argument order matches the wire order, with rank first; a null rolename makes equals,
	 * hashCode and toString throw.
	 */
	public FlowerRankData(int _rank_, long _roleid_, String _rolename_, int _titleid_, int _flowernum_, int _level_) {
		this.rank = _rank_;
		this.roleid = _roleid_;
		this.rolename = _rolename_;
		this.titleid = _titleid_;
		this.flowernum = _flowernum_;
		this.level = _level_;
	}

	public final boolean _validator_() {
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_) {
		_os_.marshal(rank);
		_os_.marshal(roleid);
		_os_.marshal(rolename, "UTF-16LE");
		_os_.marshal(titleid);
		_os_.marshal(flowernum);
		_os_.marshal(level);
		return _os_;
	}

	/**
	 * Reads an int, a long, a string, then three ints; a MarshalException partway leaves the
	 * fields read earlier already replaced.
	 */
	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		rank = _os_.unmarshal_int();
		roleid = _os_.unmarshal_long();
		rolename = _os_.unmarshal_String("UTF-16LE");
		titleid = _os_.unmarshal_int();
		flowernum = _os_.unmarshal_int();
		level = _os_.unmarshal_int();
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this)
			return true;
		if (_o1_ instanceof FlowerRankData) {
			FlowerRankData _o_ = (FlowerRankData) _o1_;
			if (rank != _o_.rank)
				return false;
			if (roleid != _o_.roleid)
				return false;
			if (!rolename.equals(_o_.rolename))
				return false;
			if (titleid != _o_.titleid)
				return false;
			if (flowernum != _o_.flowernum)
				return false;
			if (level != _o_.level)
				return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		int _h_ = 0;
		_h_ += rank;
		_h_ += (int) roleid;
		_h_ += rolename.hashCode();
		_h_ += titleid;
		_h_ += flowernum;
		_h_ += level;
		return _h_;
	}

	/**
	 * Rank 1, roleid 9, rolename "Lin", titleid 0, flowernum 99, level 60 prints
	 * (1,9,T3,0,99,60,).
	 */
	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(rank).append(",");
		_sb_.append(roleid).append(",");
		_sb_.append("T").append(rolename.length()).append(",");
		_sb_.append(titleid).append(",");
		_sb_.append(flowernum).append(",");
		_sb_.append(level).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
}
