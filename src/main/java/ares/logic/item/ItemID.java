/*
 * Names fixed item ids that game code refers to directly. The Marshal methods below carry no
 * state: nothing is written or read, all instances are equal, and each hashes to 0 and compares as
 * 0. Several families of ids are only partly consecutive, so derive an id from an index only
 * within a run that the constants confirm.
 */
package ares.logic.item;

import com.goldhuman.Common.Marshal.Marshal;
import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

/*******************************************************************
 * 说明 游戏内部用到的itemId
 ******************************************************************/
public class ItemID implements Marshal, Comparable<ItemID> {
	public final static int XIU_WEI_DAN = 36034;
	public final static int DUPTIME_DAN = 36112;
	/**
	 * PETCOLUMN_1 stands apart at 36069, while columns 2 to 5 run from 36118 to 36121. Column n
	 * equals 36116 + n only for n from 2 to 5.
	 */
	public final static int PETCOLUMN_1 = 36069;
	public final static int PETCOLUMN_2 = 36118;
	public final static int PETCOLUMN_3 = 36119;
	public final static int PETCOLUMN_4 = 36120;
	public final static int PETCOLUMN_5 = 36121;
	public final static int XUEMAI_ESSENTIAL = 36117;
	//背包扩充
	public final static int BAG_EXTEND = 36067;
	/**
	 * DEPOT_EXTEND_0 to DEPOT_EXTEND_2 are 36068, 36122 and 36123, which are not consecutive, and
	 * no constants exist for 3 or 4.
	 */
	public final static int DEPOT_EXTEND_0= 36068;		
    //仓库扩充
	public final static int DEPOT_EXTEND_1 = 36122;
	public final static int DEPOT_EXTEND_2 = 36123;
	/**
	 * From here the ids run one apart: DEPOT_EXTEND_n equals 36701 + n for n from 5 to 20, e.g. 5
	 * gives 36706 and 20 gives 36721.
	 */
	public final static int DEPOT_EXTEND_5 	= 36706; 
	public final static int DEPOT_EXTEND_6 	= 36707;
	public final static int DEPOT_EXTEND_7 	= 36708;
	public final static int DEPOT_EXTEND_8 	= 36709;
	public final static int DEPOT_EXTEND_9 	= 36710; 
	public final static int DEPOT_EXTEND_10 	= 36711;
	public final static int DEPOT_EXTEND_11 	= 36712;
	public final static int DEPOT_EXTEND_12 	= 36713;
	public final static int DEPOT_EXTEND_13 	= 36714; 
	public final static int DEPOT_EXTEND_14 	= 36715;
	public final static int DEPOT_EXTEND_15 	= 36716;
	public final static int DEPOT_EXTEND_16 	= 36717;
	public final static int DEPOT_EXTEND_17 	= 36718;
	public final static int DEPOT_EXTEND_18 	= 36719;
	public final static int DEPOT_EXTEND_19 	= 36720;
	public final static int DEPOT_EXTEND_20 	= 36721;
	public final static int TRUESIGHT_ITEM = 36093;
	/**
	 * Columns 1 to 5 are consecutive from 36268, so column n equals 36267 + n, e.g. column 3 is
	 * 36270.
	 */
	public final static int PET_DEPOT_COLUMN_1 = 36268;
	public final static int PET_DEPOT_COLUMN_2 = 36269;
	public final static int PET_DEPOT_COLUMN_3 = 36270;
	public final static int PET_DEPOT_COLUMN_4 = 36271;
	public final static int PET_DEPOT_COLUMN_5 = 36272;
	
	public final static int PET_LUCK = 31226;
	//背包扩充
	public final static int BAG_EXTEND1 = 36704;
	//背包扩充
	public final static int BAG_EXTEND2 = 36705;
	
	/**
	 * Holds no instance fields, so validation always passes.
	 */
	public final boolean _validator_() {
		return true;
	}

	/**
	 * Writes nothing; the ids are static and never part of an encoded instance.
	 */
	public OctetsStream marshal(final OctetsStream _os_) {
		return _os_;
	}

	public OctetsStream unmarshal(final OctetsStream _os_) throws MarshalException {
		return _os_;
	}

	/**
	 * Every ItemID equals every other, since there is no state to compare.
	 */
	public boolean equals(final Object _o1_) {
		if (_o1_ == this)
			return true;
		if (_o1_ instanceof ItemID) {
			return true;
		}
		return false;
	}

	/**
	 * A fixed 0 keeps hashCode consistent with equals.
	 */
	public int hashCode() {
		int _h_ = 0;
		return _h_;
	}

	public String toString() {
		final StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(")");
		return _sb_.toString();
	}

	/**
	 * Always 0, so sorting leaves instances in their existing order.
	 */
	public int compareTo(final ItemID _o_) {
		if (_o_ == this)
			return 0;
		int _c_ = 0;
		return _c_;
	}
}
