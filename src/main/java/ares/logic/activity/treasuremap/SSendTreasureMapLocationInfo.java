/*
 * Sends an operation code, a location (map id and x, y, z) and a map-kind flag as one message,
 * serialised as opera, the nested location, then flag, and read back in that same order.
 * Validation is left to the nested TreasureMapLocationInfo, whose check returns true, so unlike
 * the sibling messages this one does not limit flag to 1 or 2.
 */
package ares.logic.activity.treasuremap;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

/**
 * 定位藏宝地图的位置
 */
public class SSendTreasureMapLocationInfo extends __SSendTreasureMapLocationInfo__ {
	public static final int PROTOCOL_TYPE = 4401414;
	
	public int opera;
	public TreasureMapLocationInfo locationinfo;
	public int flag;
	
	@Override
	protected void process() {
	}

	@Override
	public int getType() {
		return PROTOCOL_TYPE;
	}
	
	public SSendTreasureMapLocationInfo() {
		// The location is created up front because unmarshal fills it in place instead of making a
		// new one.
		locationinfo = new TreasureMapLocationInfo();
	}
	
	public SSendTreasureMapLocationInfo(
			int opera, // 操作码
			TreasureMapLocationInfo locationinfo, // 位置
			int flag // 1 小地图 2 大地图
		) {
		this.opera = opera;
		// The passed location object itself is kept, so later changes to it show up in this
		// message.
		this.locationinfo = locationinfo;
		this.flag = flag;
	}
	public final boolean _validator_() {
		boolean _valid_ = true;
		if (!locationinfo._validator_()) {
			_valid_ = false;
		}
		return _valid_;
	}

	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_())
			throw new VerifyError("validator failed");
		_os_.marshal(opera);
		_os_.marshal(locationinfo);
		_os_.marshal(flag);
		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		opera = _os_.unmarshal_int();
		// Reads into the existing location, so locationinfo must be non-null here; the no-argument
		// constructor ensures that.
		locationinfo.unmarshal(_os_);
		flag = _os_.unmarshal_int();
		if (!_validator_())
			throw new VerifyError("validator failed");
		return _os_;
	}

	public boolean equals(Object _o1_) {
		if (_o1_ == this)
			return true;
		if (_o1_ instanceof SSendTreasureMapLocationInfo) {
			SSendTreasureMapLocationInfo _o_ = (SSendTreasureMapLocationInfo) _o1_;
			if (opera != _o_.opera)
				return false;
			if (!locationinfo.equals(_o_.locationinfo))
				return false;
			if (flag != _o_.flag)
				return false;
			return true;
		}
		return false;
	}

	public int hashCode() {
		int _h_ = 0;
		_h_ += opera;
		// The nested location's hash is added to the two ints; overflow simply wraps.
		_h_ += locationinfo.hashCode();
		_h_ += flag;
		return _h_;
	}

	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(opera).append(",");
		_sb_.append(locationinfo).append(",");
		_sb_.append(flag).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
	
	
}
