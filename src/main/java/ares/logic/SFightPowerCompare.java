/*
 * Carries two score maps, one for each side of a comparison, along with avatar strings, shape ids
 * and the other side's name, level and school, through an OctetsStream. marshal writes each map as
 * a compact count followed by byte-key and int-value pairs, then writes the strings as UTF-16LE
 * with their int fields in between. unmarshal reads back in exactly that order. _validator_ has no
 * checks, so VerifyError is never thrown. equals, hashCode and toString cover all nine fields.
 */
package ares.logic;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.HashMap;
import java.util.Map;

public class SFightPowerCompare extends __SFightPowerCompare__
{
	public static final int PROTOCOL_TYPE = 4391000;

	public HashMap< Byte, Integer> otherscores;//对方的
	public HashMap< Byte, Integer> myscores;//自己的	
	public String myavatarurl;//自己的头像
	public int myshape;//自己的模型
	public String otheravatarurl;//对方的头像
	public int othershape;//对方的模型
	public String othername;//对方的
	public int otherlevel;//对方的
	public int otherschool;//对方的	
	
	//战力类型
	public static final int TOTAL = 1;//自己的总计
	/**
	 * These numbers differ from SFightPower's SCORE_TYPE values for similar names: PET is 4 here
	 * but SCORE_TYPE_PET is 3 there, so the two sets are not interchangeable.
	 */
	public static final int EQUIP = 2;//自己的基本属性(含装备)
	public static final int SKILL = 3;//自己的技能
	public static final int PET = 4;//自己的宠物
	public static final int XIAKE = 5;//自己的侠客
	public static final int DRAW = 6;//图鉴
	public static final int FORMATION = 7;//自己的阵法
	public static final int ZUOQI = 8;//自己的坐骑
	public static final int TITLE = 9;//自己的皮肤和称号
	public static final int GATHERINGBEAD = 10;//自己的聚气珠
	public static final int LINGMAI = 11;//自己的灵脉
	public static final int ZHENYUSHOU = 12;//自己的朕御兽

	protected void process()
	{
	}

	public int getType()
	{
		return PROTOCOL_TYPE;
	}

	public SFightPowerCompare()
	{
		// Every reference field starts non-null; the int fields keep Java's default of 0.
		otherscores = new HashMap< Byte, Integer>();
		myscores = new HashMap< Byte, Integer>();
		myavatarurl = "";
		otheravatarurl = "";
		othername = "";
	}

	public SFightPowerCompare(HashMap< Byte, Integer> _otherscores_, HashMap< Byte, Integer> _myscores_, String _myavatarurl_, int _myshape_, String _otheravatarurl_, int _othershape_, String _othername_, int _otherlevel_, int _otherschool_)
	{
		// Maps and strings are kept by reference with no copy, so later changes to the caller's
		// map show up in this message.
		this.otherscores = _otherscores_;
		this.myscores = _myscores_;
		this.myavatarurl = _myavatarurl_;
		this.myshape = _myshape_;
		this.otheravatarurl = _otheravatarurl_;
		this.othershape = _othershape_;
		this.othername = _othername_;
		this.otherlevel = _otherlevel_;
		this.otherschool = _otherschool_;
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

		// otherscores goes first and myscores second. Both have the same layout and only a count
		// precedes each one, so unmarshal tells them apart by order alone.
		_os_.compact_uint32(otherscores.size());
		for (Map.Entry< Byte, Integer> _e_ : otherscores.entrySet())
		{
			_os_.marshal(_e_.getKey().byteValue());
			_os_.marshal(_e_.getValue().intValue());
		}
		_os_.compact_uint32(myscores.size());
		for (Map.Entry< Byte, Integer> _e_ : myscores.entrySet())
		{
			_os_.marshal(_e_.getKey().byteValue());
			_os_.marshal(_e_.getValue().intValue());
		}
		_os_.marshal(myavatarurl, "UTF-16LE");
		_os_.marshal(myshape);
		_os_.marshal(otheravatarurl, "UTF-16LE");
		_os_.marshal(othershape);
		_os_.marshal(othername, "UTF-16LE");
		_os_.marshal(otherlevel);
		_os_.marshal(otherschool);
		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
	{
		// A count of 0 skips the loop and leaves the map unchanged; a duplicate key keeps the
		// later value.
		for (int size = _os_.uncompact_uint32(); size > 0; --size)
		{
			byte _k_;
			_k_ = _os_.unmarshal_byte();
			int _v_;
			_v_ = _os_.unmarshal_int();
			otherscores.put(_k_, _v_);
		}
		for (int size = _os_.uncompact_uint32(); size > 0; --size)
		{
			byte _k_;
			_k_ = _os_.unmarshal_byte();
			int _v_;
			_v_ = _os_.unmarshal_int();
			myscores.put(_k_, _v_);
		}
		// Each string is read just before the int that followed it in marshal, matching the write
		// order exactly.
		myavatarurl = _os_.unmarshal_String("UTF-16LE");
		myshape = _os_.unmarshal_int();
		otheravatarurl = _os_.unmarshal_String("UTF-16LE");
		othershape = _os_.unmarshal_int();
		othername = _os_.unmarshal_String("UTF-16LE");
		otherlevel = _os_.unmarshal_int();
		otherschool = _os_.unmarshal_int();
		if (!_validator_())
			throw new VerifyError("validator failed");

		return _os_;
	}

	public boolean equals(Object _o1_)
	{
		if (_o1_ == this) return true;
		if (_o1_ instanceof SFightPowerCompare)
		{
			SFightPowerCompare _o_ = (SFightPowerCompare)_o1_;
			if (!otherscores.equals(_o_.otherscores)) return false;
			if (!myscores.equals(_o_.myscores)) return false;
			if (!myavatarurl.equals(_o_.myavatarurl)) return false;
			if (myshape != _o_.myshape) return false;
			if (!otheravatarurl.equals(_o_.otheravatarurl)) return false;
			if (othershape != _o_.othershape) return false;
			if (!othername.equals(_o_.othername)) return false;
			if (otherlevel != _o_.otherlevel) return false;
			if (otherschool != _o_.otherschool) return false;
			return true;
		}
		return false;
	}

	public int hashCode()
	{
		int _h_ = 0;
		// A plain sum, so values swapped between fields can give the same hash: otherlevel 3 with
		// otherschool 5 adds 8, the same as otherlevel 5 with otherschool 3.
		_h_ += otherscores.hashCode();
		_h_ += myscores.hashCode();
		_h_ += myavatarurl.hashCode();
		_h_ += myshape;
		_h_ += otheravatarurl.hashCode();
		_h_ += othershape;
		_h_ += othername.hashCode();
		_h_ += otherlevel;
		_h_ += otherschool;
		return _h_;
	}

	public String toString()
	{
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(otherscores).append(",");
		_sb_.append(myscores).append(",");
		// Strings show only their lengths, so othername "abc" prints as T3, while both maps print
		// their full contents.
		_sb_.append("T").append(myavatarurl.length()).append(",");
		_sb_.append(myshape).append(",");
		_sb_.append("T").append(otheravatarurl.length()).append(",");
		_sb_.append(othershape).append(",");
		_sb_.append("T").append(othername.length()).append(",");
		_sb_.append(otherlevel).append(",");
		_sb_.append(otherschool).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
}
