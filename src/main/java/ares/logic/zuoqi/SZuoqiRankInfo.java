/*
 * Reports ranking data for one role, an iscross byte, serverid, roleid and rolename followed by a
 * list of ZuoqiRankInfo, as a message with type id PROTOCOL_TYPE. marshal writes the byte, the
 * int, the long and the name encoded as UTF-16LE, then a compact_uint32 count and each entry.
 * unmarshal reads them back in exactly this order and charset. Validation checks only the entries
 * in infos.
 */
package ares.logic.zuoqi;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.ArrayList;

public class SZuoqiRankInfo
	extends __SZuoqiRankInfo__
{
	public final static int PROTOCOL_TYPE = 4397134;

	protected void process()
	{
	}
  	public byte iscross;
	public int serverid;
	public long roleid;
	public String rolename;
	public ArrayList<ZuoqiRankInfo> infos;

	
	@Override
	public int getType()
	{
		return 4397134;
	}	
	public SZuoqiRankInfo ()
	{
		// rolename starts as an empty string so that equals, hashCode and toString can call
		// methods on it without a null check.
		rolename="";
		infos = new ArrayList<ZuoqiRankInfo> ();
	}
	public SZuoqiRankInfo (byte _iscross_,int _serverid_,long _roleid_,String _rolename_,ArrayList<ZuoqiRankInfo> _infos_)
	{
		this.iscross=_iscross_;
		this.serverid=_serverid_;
		this.roleid=_roleid_;
		this.rolename=_rolename_;
		this.infos=_infos_;
	}

	public final boolean _validator_()
	{
	        for (ZuoqiRankInfo _v_ : infos)
			if (!_v_._validator_())
				return false;
		return true;
	}
	@Override
	public OctetsStream marshal(OctetsStream _os_)
	{
		if (!_validator_())
			throw new VerifyError("validator failed");

		_os_.marshal(iscross);
		_os_.marshal(serverid);
		_os_.marshal(roleid);
		// The charset must match the one used in unmarshal, because decoding with another would
		// turn the same bytes into a different string.
		_os_.marshal(rolename, "UTF-16LE");
		{
			_os_.compact_uint32(infos.size());
			for (ZuoqiRankInfo _v_ : infos)
			{
				_os_.marshal(_v_);
			}
		}
		return _os_;
	}
	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
	{
		this.iscross=_os_.unmarshal_byte();
		this.serverid=_os_.unmarshal_int();
		this.roleid=_os_.unmarshal_long();
		this.rolename=_os_.unmarshal_String("UTF-16LE");
		{
			int _size_ = _os_.uncompact_uint32();
			// Loops once per counted entry and decodes each into a new ZuoqiRankInfo; a count of 0
			// reads no entries.
			for (; _size_ > 0; --_size_)
			{
				ZuoqiRankInfo _v_ = new ZuoqiRankInfo ();
				_v_.unmarshal(_os_);
				infos.add(_v_);
			}
		}
		if (!_validator_())
			throw new VerifyError("validator failed");
		return _os_;
	}
	@Override
	public boolean equals(Object _o1_)
	{
		if (_o1_ == this) return true;
		if (_o1_ instanceof SZuoqiRankInfo)
		{
			SZuoqiRankInfo _o_ = (SZuoqiRankInfo)_o1_;
			if (iscross != _o_.iscross) return false;
			if (serverid != _o_.serverid) return false;
			if (roleid != _o_.roleid) return false;
			if (!rolename.equals(_o_.rolename)) return false;
			if (!infos.equals(_o_.infos)) return false;
			return true;
		}
		return false;
	}
	@Override
	public int hashCode()
	{
		int _h_=0;
		_h_+=iscross;
		_h_+=serverid;
		// The compound assignment narrows the long sum back to int, keeping only its low 32 bits.
		_h_+=roleid;
		_h_+=rolename.hashCode();
		_h_+=infos.hashCode();
		return _h_;
	}
	@Override
	public String toString()
	{
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(iscross).append(",");
		_sb_.append(serverid).append(",");
		_sb_.append(roleid).append(",");
		// Only a T and the name's length appear here; for example, a four-character rolename
		// prints as T4.
		_sb_.append("T").append(rolename.length()).append(",");
		_sb_.append(infos).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

}
