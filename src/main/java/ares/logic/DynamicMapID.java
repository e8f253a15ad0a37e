/*
 * Holds map id constants as public static ints, while instances carry no fields. marshal and
 * unmarshal write and read nothing, and any two instances are equal. hashCode is always 0 and
 * compareTo always returns 0, so every instance is interchangeable with every other.
 */
package ares.logic;

import com.goldhuman.Common.Marshal.Marshal;
import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class DynamicMapID implements Marshal, Comparable<DynamicMapID> {
	
	
	
	/**
	 * 李白神殿战
	 */
	public final static int PRASAT_SUOR_PRAT = 1390;
	
	/**
	 * 地牢战
	 */
	public final static int DUNGEON = 1391;
	
	/**
	 * 城邦战
	 */
	public final static int FACTION = 1032;

	
	/**
	 * 家族战
	 */
	public final static int FAMILY = 1401;
	
	
	/**
	 * 暗夜宫廷
	 */
	public final static int DARK_HOUSE = 1392;
	
	/**
	 * 城邦集结
	 */
	public final static int FACTION_ARMY = 1403;
	

	/**
	 * 武林大会
	 */
	public final static int DRAGON_BOAT = 1404;


	@SuppressWarnings("UnusedAssignment")
	public final boolean _validator_() {
		boolean _v_ = true;
		return _v_;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_) {
		// Nothing is written, so an instance takes zero bytes on the wire.
		return _os_;
	}
	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		return _os_;
	}
	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this)
			return true;

		if (_o1_ instanceof DynamicMapID) {
			return true;
		}
		return false;
	}
	@Override
	public int hashCode() {
		int _h_ = 0;
		return _h_;
	}
	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(")");
		return _sb_.toString();
	}
	@Override
	public int compareTo(DynamicMapID _o_) {
		if (_o_ == this) return 0;
		int _c_ = 0;
		return _c_;
	}
}
