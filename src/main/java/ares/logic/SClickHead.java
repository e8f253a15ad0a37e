/*
 * Carries sixteen fields describing one role as an OctetsStream message: ids, names, numeric
 * stats, state bytes and a list of ints. marshal writes every field in declaration order, encoding
 * both strings as UTF-16LE and the list as a compact count followed by ints. unmarshal reads
 * exactly that sequence back, so any change to a field's order or type must be made on both sides.
 * equals and hashCode cover every field, while toString shows the strings only by their length.
 */
package ares.logic;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.LinkedList;

public class SClickHead extends __SClickHead__
{
	public static final int PROTOCOL_TYPE = 4391016;
	// tag_property_def_begin
	public static final int    NO_BATTLE                         = 0;         //不在战斗
	public static final int    IN_BATTLE                         = 1;         //在战斗
	public static final int    WATCH_BATTLE                      = 2;         //观战
	public long                roleid;                           //角色id
	public String              rolename;                         //角色名
	public int                 school;                           //门派id
	public int                 level;                            //等级
	public byte                teamcount;                        //队员数量
	public byte                battlestate;                      //战斗状态，0,不在战斗，1,在战斗，2,观战
	public long                teamid;                           //teamid
	public byte                camp;                             //阵营
	public long                factionkey;                       //帮派id
	public String              factionname;                      //帮派名字
	public int                 shape;                            //造型id
	public byte                isanony;                          //是否匿名
	public byte                returntype;
	public byte                ispk;
	public int                 totalscore;                       //宝箱总分
	public LinkedList<Integer> xiakelist;                        //侠客id列表
	// tag_property_def_end

	// tag_operate_def_begin
	protected void process()
	{
	
	}
	// tag_operate_def_end
	@Override
	public int getType()
	{
		return 4391016;
	}
	public SClickHead()
	{
		// Both strings start empty rather than null because equals, hashCode and toString call
		// methods on them directly. The list starts empty for unmarshal to fill.
		rolename = "";
		factionname = "";
		xiakelist = new LinkedList<Integer>();
	}
	/**
	 * Stores each argument as given, including the list reference. A null string or list passed
	 * here makes equals, hashCode and toString throw.
	 */
	public SClickHead(long _roleid_ , String _rolename_ , int _school_ , int _level_ , byte _teamcount_ , byte _battlestate_ , long _teamid_ , byte _camp_ , long _factionkey_ , String _factionname_ , int _shape_ , byte _isanony_ , byte _returntype_ , byte _ispk_ , int _totalscore_ , LinkedList<Integer> _xiakelist_ )
	{
		this.roleid = _roleid_;
		this.rolename = _rolename_;
		this.school = _school_;
		this.level = _level_;
		this.teamcount = _teamcount_;
		this.battlestate = _battlestate_;
		this.teamid = _teamid_;
		this.camp = _camp_;
		this.factionkey = _factionkey_;
		this.factionname = _factionname_;
		this.shape = _shape_;
		this.isanony = _isanony_;
		this.returntype = _returntype_;
		this.ispk = _ispk_;
		this.totalscore = _totalscore_;
		this.xiakelist = _xiakelist_;
	}
	public final boolean _validator_()
	{
		return true;
	}
	public OctetsStream marshal(OctetsStream _os_)
	{
		// validator
		if ( !_validator_() )
			throw new VerifyError("validator failed");
		_os_.marshal(roleid);
		// The charset name fixes how the string is encoded, so the reader must decode with the
		// same charset, which unmarshal does.
		_os_.marshal(rolename, "UTF-16LE");
		_os_.marshal(school);
		_os_.marshal(level);
		_os_.marshal(teamcount);
		_os_.marshal(battlestate);
		_os_.marshal(teamid);
		_os_.marshal(camp);
		_os_.marshal(factionkey);
		_os_.marshal(factionname, "UTF-16LE");
		_os_.marshal(shape);
		_os_.marshal(isanony);
		_os_.marshal(returntype);
		_os_.marshal(ispk);
		_os_.marshal(totalscore);
		// The list comes last, preceded by its count, so the reader consumes exactly that many
		// ints after totalscore.
		_os_.compact_uint32(xiakelist.size());
		for (Integer _v_ : xiakelist)
		{
			_os_.marshal(_v_.intValue());
		}
		return _os_;
	}
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
	{
		roleid = _os_.unmarshal_long();
		// Decoding here must use the same charset as marshal, or the name text will be garbled
		// even though the byte count still lines up.
		rolename = _os_.unmarshal_String("UTF-16LE");
		school = _os_.unmarshal_int();
		level = _os_.unmarshal_int();
		teamcount = _os_.unmarshal_byte();
		battlestate = _os_.unmarshal_byte();
		teamid = _os_.unmarshal_long();
		camp = _os_.unmarshal_byte();
		factionkey = _os_.unmarshal_long();
		factionname = _os_.unmarshal_String("UTF-16LE");
		shape = _os_.unmarshal_int();
		isanony = _os_.unmarshal_byte();
		returntype = _os_.unmarshal_byte();
		ispk = _os_.unmarshal_byte();
		totalscore = _os_.unmarshal_int();
		{
			// Ids are appended to the current list, so unmarshalling into an instance that was
			// used before keeps its older entries.
			int _size_ = _os_.uncompact_uint32();
			for (;_size_>0;--_size_)
			{
				int _v_ = 0;
				_v_ = _os_.unmarshal_int();
				xiakelist.add(_v_);
			}
		}
		// validator
		if ( !_validator_() )
			throw new VerifyError("validator failed");
		return _os_;
	}
	public boolean equals(Object _o1_)
	{
		if (_o1_ == this) return true;
		if (_o1_ instanceof SClickHead)
		{
			SClickHead _o_ = (SClickHead)_o1_;
			if ( roleid != _o_.roleid ) return false;
			if ( !rolename.equals(_o_.rolename) ) return false;
			if ( school != _o_.school ) return false;
			if ( level != _o_.level ) return false;
			if ( teamcount != _o_.teamcount ) return false;
			if ( battlestate != _o_.battlestate ) return false;
			if ( teamid != _o_.teamid ) return false;
			if ( camp != _o_.camp ) return false;
			if ( factionkey != _o_.factionkey ) return false;
			if ( !factionname.equals(_o_.factionname) ) return false;
			if ( shape != _o_.shape ) return false;
			if ( isanony != _o_.isanony ) return false;
			if ( returntype != _o_.returntype ) return false;
			if ( ispk != _o_.ispk ) return false;
			if ( totalscore != _o_.totalscore ) return false;
			if ( !xiakelist.equals(_o_.xiakelist) ) return false;
			return true;
		}
		return false;
	}
	public int hashCode()
	{
		int _h_ = 0;
		// Each long field adds only its low 32 bits through the cast, and bytes add as signed
		// values; for example, roleid 0x200000001 adds 1.
		_h_ += (int)roleid;
		_h_ += rolename.hashCode();
		_h_ += school;
		_h_ += level;
		_h_ += teamcount;
		_h_ += battlestate;
		_h_ += (int)teamid;
		_h_ += camp;
		_h_ += (int)factionkey;
		_h_ += factionname.hashCode();
		_h_ += shape;
		_h_ += isanony;
		_h_ += returntype;
		_h_ += ispk;
		_h_ += totalscore;
		_h_ += xiakelist.hashCode();
		return _h_;
	}
	public String toString()
	{
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(roleid).append(",");
		// Strings are shown as T followed by their length rather than their text, so a rolename of
		// "abc" prints as T3.
		_sb_.append("T").append(rolename.length()).append(",");
		_sb_.append(school).append(",");
		_sb_.append(level).append(",");
		_sb_.append(teamcount).append(",");
		_sb_.append(battlestate).append(",");
		_sb_.append(teamid).append(",");
		_sb_.append(camp).append(",");
		_sb_.append(factionkey).append(",");
		_sb_.append("T").append(factionname.length()).append(",");
		_sb_.append(shape).append(",");
		_sb_.append(isanony).append(",");
		_sb_.append(returntype).append(",");
		_sb_.append(ispk).append(",");
		_sb_.append(totalscore).append(",");
		_sb_.append(xiakelist).append(",");
		// Every field, the last included, is followed by a comma, which gives output shaped like
		// (5,T3,...,[1, 2],).
		_sb_.append(")");
		return _sb_.toString();
	}}
