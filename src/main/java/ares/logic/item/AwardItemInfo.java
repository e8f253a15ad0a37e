/*
 * Serializable award entry made of a long value and a list of ItemInfo. The int constants numbered
 * 1 through 42 are award kind codes, and this class does not read them itself. Wire format: value
 * as a long, a compact uint32 count, then each item in list order.
 */
package ares.logic.item;

import com.goldhuman.Common.Marshal.Marshal;
import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.ArrayList;

public class AwardItemInfo implements Marshal {


	/**
	 * 获得第1个物品
	 */
	public static final int FIRSTC_AWARD = 1;

	/**
	 * 第2个
	 */
	public static final int SECONDC_AWARD = 2;

	/**
	 * 第3个
	 */
	public static final int MONEY_AWARD = 3;

	/**
	 * 第4个
	 */
	public static final int STONE_AWARD = 4;

	/**
	 * 第5个
	 */
	public static final int EXP_AWARD = 5;

	/**
	 * 第6个
	 */
	public static final int PETEXP_AWARD = 6;

	/**
	 * 第7个
	 */
	public static final int SHENGWANG_AWARD = 7;

	/**
	 * 第8个
	 */
	public static final int YUANBAO_AWARD = 8;
	
	/** 侠客积分*/
	public static final int XIAKECHIPS_AWARD = 9;
	
	/** 武将积分*/
	public static final int PETCHIPS_AWARD = 10;
	
	/** 魂器*/
	public static final int HUNQI_AWARD = 11;

	/** 侠客*/
	public static final int XIAKE_AWARD = 12;
	
	/** 荣誉指引*/
	public static final int RONGYU_AWARD = 13;
	
	/** 节日获得*/
	public static final int HOLIDAY_AWARD = 14;

	/** 侠义*/
	public static final int XIAYI_AWARD = 15;
	
	/** 帮派金钱*/
	public static final int FACTION_MONEY = 16;

	/** 帮派贡献*/
	public static final int FACTION_CONTRIBUTION = 17;

	/** 侠客心悟 */
	public static final int XIAKE_XINWU = 18;

	/** 铜锭 */
	public static final int GENERAL_YUANBAO_AWARD = 19;

	/** 正气 */
	public static final int ENENGY_AWARD = 20;

	/** 神兵积分 */
	public static final int SHENBINGSCORE_AWARD = 21;

	/** 武将*/
	public static final int PET_AWARD = 22;

	/** 竞技场积分*/
	public static final int ARENA_SCORE = 23;

	/** 守护兽魂 */
	public static final int SHOUHUN_AWARD = 24;
	/** 武勋 */
	public static final int WUXUN_AWARD = 25;
	
	/** 武将兽魂 */
	public static final int PETHUN_AWARD = 26;

	/** 金叶*/
	public static final int TRADINGGOLD_AWARD = 27;
	
	/** 金叶*/
	public static final int GOLDLEAF_AWARD = 28;
	
	/** 侠客积分*/
	public static final int XIAKE_SCORE_AWARD = 29;
	
	/** vip积分*/
	public static final int VIP_SCORE_AWARD = 30;
	
	public static final int FORMATION_CRY_SCORE_AWARD = 31;
	
	public static final int LINGFUBREAKS_AWARD = 32;
	
	/** 风神塔积分*/
	public static final int FENGSHENSCORE_AWARD = 33;
	
	/** 画卷积分*/
	public static final int DRAWINGSCORE_AWARD = 34;
	/** 战令积分*/
	public static final int ZHANLINGSCORE_AWARD = 35;
	/** 威望*/
	public static final int WEIWANG_AWARD = 36;
	/** 玲珑积分*/
	public static final int LINGYISCORE_AWARD = 37;
	/** 雪月积分*/
	public static final int WINTERLIGHT_AWARD = 38;
	/** 咒灵积分*/
	public static final int BELL_SCORE_AWARD = 39;
	/** 兽控星*/
    public static final int PET_DEFENDSTAR = 40;
    /** 宝召积分*/
    public static final int ZHENYUSHOU_SCORE = 41;
    /** 宝具练化积分*/
    public static final int BATTLEPASS_SCORE=42;
	
	public long value;
	/**
	 * The no-arg constructor always creates this list, but the two-argument constructor stores
	 * whatever list it is given, so a null list fails in validation, marshal, equals and hashCode.
	 */
	public ArrayList<ItemInfo> items;

	/**
	 * unmarshal appends to items rather than clearing it first, so decode into a fresh instance;
	 * decoding twice into the same object would duplicate the items.
	 */
	public AwardItemInfo() {
		items = new ArrayList<ItemInfo>();
	}

	public AwardItemInfo( long _value_, ArrayList<ItemInfo> _items_ ) {
		this.value = _value_;
		this.items = _items_;
	}

	/**
	 * Passes only if every item passes its own validator; an empty list passes.
	 */
	public final boolean _validator_() {
		for (ItemInfo _v_ : items)
			if (!_v_._validator_()) return false;
		return true;
	}

	/**
	 * Example: value 100 with two items writes 100 as a long, the count 2, then the two items in
	 * list order.
	 */
	public OctetsStream marshal(OctetsStream _os_) {
		_os_.marshal( value );
		_os_.compact_uint32( items.size() );
		for (ItemInfo _v_ : items) {
			_os_.marshal( _v_ );
		}
		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		this.value = _os_.unmarshal_long();
		// Counts down from the decoded size, so a size of 0 reads no items.
		for ( int _size_ = _os_.uncompact_uint32(); _size_ > 0; --_size_ ) {
			ItemInfo _v_ = new ItemInfo();
			_v_.unmarshal( _os_ );
			items.add( _v_ );
		}
		return _os_;
	}

	public boolean equals(Object _o1_) {
		if ( _o1_ == this ) return true;
		if (_o1_ instanceof AwardItemInfo) {
			AwardItemInfo _o_ = (AwardItemInfo) _o1_;
			if ( value != _o_.value ) return false;
			if (!items.equals(_o_.items)) return false;
			return true;
		}
		return false;
	}

	public int hashCode() {
		int _h_ = 0;
		// Compound assignment narrows the long sum back to int, so the high 32 bits of value are
		// dropped: a value of 4294967296 adds 0.
		_h_ += value;
		_h_ += items.hashCode();
		return _h_;
	}

	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(value).append(",");
		_sb_.append(items).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

}
