/*
 * Decodes a client request to start fast team matching: a list of map ids plus levelparam,
 * minlevel, maxlevel and a byte flag. process finds the sender's role id through Onlines and, when
 * it is positive, submits a PFastTeam with those values, a literal false, and the flag turned into
 * a boolean. Encoding writes the list as a compact count followed by each int, then the scalar
 * fields, and unmarshal reads them back in that order.
 */
package ares.logic.team.fastteam;

import ares.logic.team.PFastTeam;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import gnet.link.Onlines;

import java.util.ArrayList;

/** 
 * 开始快速组队
 */
public class CJoinFastTeam extends __CJoinFastTeam__
{
	public static final int PROTOCOL_TYPE = 4394413;

	public ArrayList<Integer> maps;
	public int levelparam;
	public int minlevel;
	public int maxlevel;
	public byte istimeout;

	@Override
	protected void process() 
	{
		long roleid = Onlines.getInstance().findRoleid(this);
		
		if(roleid <= 0) return;
		
		// istimeout travels as a byte; any nonzero value, e.g. 1 or -1, becomes true here.
		new PFastTeam(roleid,this.maps,this.levelparam,this.minlevel,this.maxlevel,false,this.istimeout != 0).submit();
	}

	@Override
	public int getType() 
	{
		return PROTOCOL_TYPE;
	}

	public CJoinFastTeam() 
	{
		// The no-arg constructor gives unmarshal an empty list to append to; without it, decoding
		// would hit a null list.
		maps = new ArrayList<Integer>();
	}

	public CJoinFastTeam(ArrayList<Integer> _maps_, int _levelparam_, int _minlevel_, int _maxlevel_, byte _istimeout_) 
	{
		this.maps = _maps_;
		this.levelparam = _levelparam_;
		this.minlevel = _minlevel_;
		this.maxlevel = _maxlevel_;
		this.istimeout = _istimeout_;
	}

	public final boolean _validator_() 
	{
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_) 
	{
		if (!_validator_()) 
		{
			throw new VerifyError("validator failed");
		}
		_os_.compact_uint32(maps.size());
		for (Integer _v_ : maps) 
		{
			_os_.marshal(_v_.intValue());
		}
		_os_.marshal(levelparam);
		_os_.marshal(minlevel);
		_os_.marshal(maxlevel);
		_os_.marshal(istimeout);
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException 
	{
		// Decoded ids are appended, so unmarshal into a fresh instance; a count of 0 leaves maps
		// empty.
		for (int _size_ = _os_.uncompact_uint32(); _size_ > 0; --_size_) 
		{
			int _v_ = _os_.unmarshal_int();
			maps.add(Integer.valueOf(_v_));
		}
		levelparam = _os_.unmarshal_int();
		minlevel = _os_.unmarshal_int();
		maxlevel = _os_.unmarshal_int();
		istimeout = _os_.unmarshal_byte();
		if (!_validator_()) 
		{
			throw new VerifyError("validator failed");
		}
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) 
	{
		if (_o1_ == this) return true;
		if (_o1_ instanceof CJoinFastTeam) 
		{
			CJoinFastTeam _o_ = (CJoinFastTeam)_o1_;
			if (!maps.equals(_o_.maps)) return false;
			if (levelparam != _o_.levelparam) return false;
			if (minlevel != _o_.minlevel) return false;
			if (maxlevel != _o_.maxlevel) return false;
			if (istimeout != _o_.istimeout) return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() 
	{
		int _h_ = 0;
		// The hash is the sum of the list hash and the scalar fields, which keeps it consistent
		// with equals.
		_h_ += maps.hashCode();
		_h_ += levelparam;
		_h_ += minlevel;
		_h_ += maxlevel;
		_h_ += istimeout;
		return _h_;
	}

	@Override
	public String toString() 
	{
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(maps).append(",");
		_sb_.append(levelparam).append(",");
		_sb_.append(minlevel).append(",");
		_sb_.append(maxlevel).append(",");
		_sb_.append(istimeout).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

}
