/*
 * Bundles data about two roles into one message: an id, a sex value, a shape value and a name for
 * the leader and for another role. marshal writes both long ids, then the four ints in the order
 * leadersex, othersex, leadershape, othershape, then the two names as UTF-16LE. unmarshal reads
 * them in that same grouped order rather than role by role, so the two methods must change
 * together. _validator_ always returns true, so neither method throws VerifyError.
 */
package ares.logic.friends;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class SShowMarryGiveMoney extends __SShowMarryGiveMoney__
{
	public static final int PROTOCOL_TYPE = 4399474;
	public long leaderid;
	public long otherid;
	public int leadersex;
	public int othersex;
	public int leadershape;
	public int othershape;
	public String leadername;
	public String othername;
	protected void process()
	{
	}
	public int getType()
	{
		return PROTOCOL_TYPE;
	}
	/**
	 * Both names start as "" because equals, hashCode and toString call methods on them.
	 */
	public SShowMarryGiveMoney()
	{
		leadername="";
		othername="";
	}
	public SShowMarryGiveMoney(long _leaderid_, long _otherid_, int _leadersex_, int _othersex_, int _leadershape_, int _othershape_, String _leadername_, String _othername_)
	{
		leaderid = _leaderid_;
		otherid = _otherid_;
		leadersex = _leadersex_;
		othersex = _othersex_;
		leadershape = _leadershape_;
		othershape = _othershape_;
		leadername = _leadername_;
		othername = _othername_;
	}
	public final boolean _validator_()
	{
		return true;
	}
	public OctetsStream marshal(OctetsStream _os_)
	{
		if (!_validator_())
			throw new VerifyError("validator failed");
		_os_.marshal(leaderid);
		_os_.marshal(otherid);
		_os_.marshal(leadersex);
		_os_.marshal(othersex);
		_os_.marshal(leadershape);
		_os_.marshal(othershape);
		_os_.marshal(leadername, "UTF-16LE");
		_os_.marshal(othername, "UTF-16LE");
		return _os_;
	}
	/**
	 * A stream shorter than two longs, four ints and two strings makes a read throw
	 * MarshalException. The fields before that read are already replaced at that point.
	 */
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
	{
		leaderid = _os_.unmarshal_long();
		otherid = _os_.unmarshal_long();
		leadersex = _os_.unmarshal_int();
		othersex = _os_.unmarshal_int();
		leadershape = _os_.unmarshal_int();
		othershape = _os_.unmarshal_int();
		leadername = _os_.unmarshal_String("UTF-16LE");
		othername = _os_.unmarshal_String("UTF-16LE");
		if (!_validator_())
			throw new VerifyError("validator failed");
		return _os_;
	}
	public boolean equals(Object _o1_)
	{
		if (_o1_ == this) return true;
		if (_o1_ instanceof SShowMarryGiveMoney)
		{
			SShowMarryGiveMoney _o_ = (SShowMarryGiveMoney)_o1_;
			if (leaderid != _o_.leaderid) return false;
			if (otherid != _o_.otherid) return false;
			if (leadersex != _o_.leadersex) return false;
			if (othersex != _o_.othersex) return false;
			if (leadershape != _o_.leadershape) return false;
			if (othershape != _o_.othershape) return false;
			if (!leadername.equals(_o_.leadername)) return false;
			if (!othername.equals(_o_.othername)) return false;
			return true;
		}
		return false;
	}
	public int hashCode()
	{
		int _h_ = 0;
		// Each field is cast to int before it is added, so the ids contribute only their low 32
		// bits and the sum can wrap past the int range.
		_h_ += (int)leaderid;
		_h_ += (int)otherid;
		_h_ += (int)leadersex;
		_h_ += (int)othersex;
		_h_ += (int)leadershape;
		_h_ += (int)othershape;
		_h_ += leadername.hashCode();
		_h_ += othername.hashCode();
		return _h_;
	}
	public String toString()
	{
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(leaderid).append(",");
		_sb_.append(otherid).append(",");
		_sb_.append(leadersex).append(",");
		_sb_.append(othersex).append(",");
		_sb_.append(leadershape).append(",");
		_sb_.append(othershape).append(",");
		// Names print as T plus their length. For example, a leader named "Kai" and another role
		// named "Mira" show as T3,T4.
		_sb_.append("T").append(leadername.length()).append(",");
		_sb_.append("T").append(othername.length()).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
}
