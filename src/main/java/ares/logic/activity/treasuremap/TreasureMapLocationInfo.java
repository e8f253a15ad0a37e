/*
 * Holds a map id and x, y, z coordinates and writes them as one int followed by three floats,
 * reading them back in the same order. There are no rules to check, so _validator_ returns true.
 */
package ares.logic.activity.treasuremap;

import com.goldhuman.Common.Marshal.Marshal;
import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

/**
 * 一个位置
 */
public class TreasureMapLocationInfo implements Marshal {
	public int mapid;
	public float x;
	public float y;
	public float z;
	
	
	public TreasureMapLocationInfo() {
	}
	
	public TreasureMapLocationInfo(
			int mapid, // 地图id
			float x, // x坐标
			float y, // y坐标
			float z // z坐标
		) {
		this.mapid = mapid;
		this.x = x;
		this.y = y;
		this.z = z;
	}
	public final boolean _validator_() {
		boolean _valid_ = true;
		return _valid_;
	}

	/**
	 * Unlike the messages that embed it, marshal and unmarshal here do not call _validator_;
	 * SSendTreasureMapLocationInfo calls it instead.
	 */
	public OctetsStream marshal(OctetsStream _os_) {
		_os_.marshal(mapid);
		_os_.marshal(x);
		_os_.marshal(y);
		_os_.marshal(z);
		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		mapid = _os_.unmarshal_int();
		x = _os_.unmarshal_float();
		y = _os_.unmarshal_float();
		z = _os_.unmarshal_float();
		return _os_;
	}

	public boolean equals(Object _o1_) {
		if (_o1_ == this)
			return true;
		if (_o1_ instanceof TreasureMapLocationInfo) {
			TreasureMapLocationInfo _o_ = (TreasureMapLocationInfo) _o1_;
			// Fields are compared one by one, and the first mismatch returns false.
			if (mapid != _o_.mapid)
				return false;
			if (x != _o_.x)
				return false;
			if (y != _o_.y)
				return false;
			if (z != _o_.z)
				return false;
			return true;
		}
		return false;
	}

	public int hashCode() {
		int _h_ = 0;
		_h_ += mapid;
		// Each float enters the hash as its raw bit pattern from floatToIntBits, added to mapid,
		// with int overflow wrapping.
		_h_ += Float.floatToIntBits(x);
		_h_ += Float.floatToIntBits(y);
		_h_ += Float.floatToIntBits(z);
		return _h_;
	}

	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(mapid).append(",");
		_sb_.append(x).append(",");
		_sb_.append(y).append(",");
		_sb_.append(z).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
	
}
