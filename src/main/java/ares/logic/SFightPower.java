/*
 * Carries a login flag byte and a map from byte keys to int scores through an OctetsStream.
 * marshal writes the flag, then the entry count through compact_uint32, then each key byte and int
 * value. unmarshal reads the same layout and adds the entries to the map that already exists.
 * _validator_ has no checks, so VerifyError is never thrown here.
 */
package ares.logic;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.HashMap;
import java.util.Map;

public class SFightPower extends __SFightPower__
{
	public static final int PROTOCOL_TYPE = 4391001;

	public byte islogin;	
	public HashMap< Byte, Integer> rolescores;	
	
	//战力类型
	public static final int SCORE_TYPE_TOTAL = 1;//自己的总计
	public static final int SCORE_TYPE_ROLE = 2;//自己的基本属性(含装备)
	public static final int SCORE_TYPE_PET = 3;//自己的宠物
	public static final int SCORE_TYPE_XIAKE = 4;//自己的侠客
	public static final int SCORE_TYPE_FORMATION = 5;//自己的阵法
	public static final int SCORE_TYPE_ZUOQI = 6;//自己的坐骑
	public static final int SCORE_TYPE_TITLE = 7;//自己的皮肤和称号
	public static final int SCORE_TYPE_DRAWING = 8;//自己的图鉴
	public static final int SCORE_TYPE_GATHERINGBEAD = 9;//自己的聚气珠
	public static final int SCORE_TYPE_TIANJIJUAN = 10;//自己的天机卷
	public static final int SCORE_TYPE_LINGMAI = 11;//自己的灵脉
	public static final int SCORE_TYPE_ZHENYUSHOU = 12;//自己的朕御兽
	
	//登录
	public static final int IS_LOGIN = 0;//登陆
	/**
	 * The no-argument constructor leaves islogin at Java's default of 0, which equals IS_LOGIN.
	 */
	public static final int NOT_LOGIN = 1;//非登录
	
	protected void process()
	{
	}

	public int getType()
	{
		return PROTOCOL_TYPE;
	}

	public SFightPower()
	{
		rolescores = new HashMap< Byte, Integer>();
	}

	public SFightPower(byte _islogin_, HashMap< Byte, Integer> _rolescores_)
	{
		this.islogin = _islogin_;
		this.rolescores = _rolescores_;
	}

	final public boolean _validator_()
	{
		boolean _ret_ = true;
		return _ret_;
	}

	public OctetsStream marshal(OctetsStream _os_)
	{
		if (!_validator_())
			throw new VerifyError("validator failed");

		_os_.marshal(islogin);
		// HashMap iteration order is not fixed, so two equal maps can write their entries in
		// different byte order; equals compares map contents, not that order.
		_os_.compact_uint32(rolescores.size());
		for (Map.Entry< Byte, Integer> _e_ : rolescores.entrySet())
		{
			_os_.marshal(_e_.getKey().byteValue());
			_os_.marshal(_e_.getValue().intValue());
		}
		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
	{
		islogin = _os_.unmarshal_byte();
		// Reads exactly the written count of pairs; a duplicate key keeps the later value, so the
		// map can end up with fewer entries than the count.
		for (int size = _os_.uncompact_uint32(); size > 0; --size)
		{
			byte _k_;
			_k_ = _os_.unmarshal_byte();
			int _v_;
			_v_ = _os_.unmarshal_int();
			// Entries are added to whatever rolescores already holds; the no-argument constructor
			// supplies an empty map.
			rolescores.put(_k_, _v_);
		}
		if (!_validator_())
			throw new VerifyError("validator failed");

		return _os_;
	}

	public boolean equals(Object _o1_)
	{
		if (_o1_ == this) return true;
		if (_o1_ instanceof SFightPower)
		{
			SFightPower _o_ = (SFightPower)_o1_;
			if (islogin != _o_.islogin) return false;
			if (!rolescores.equals(_o_.rolescores)) return false;
			return true;
		}
		return false;
	}

	public int hashCode()
	{
		int _h_ = 0;
		// The byte is sign-extended, so an islogin of -1 adds -1 to the hash.
		_h_ += islogin;
		_h_ += rolescores.hashCode();
		return _h_;
	}

	public String toString()
	{
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(islogin).append(",");
		_sb_.append(rolescores).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
}
