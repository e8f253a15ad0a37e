/*
 * Wire message carrying a view request: a type code, two long ids, a text key and an opaque byte
 * payload, with protocol type 4457450. marshal writes the six fields in declaration order, and
 * unmarshal reads them back in that same order, so the two must change together. process hands a
 * received instance to ViewManager.
 */
package cross.rsp.rank;

import ares.logic.cross.view.ViewManager;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;
import com.goldhuman.Common.Octets;

public class CSRemoteView extends __CSRemoteView__
{
	/**
	 * Must stay equal to the literal that getType returns.
	 */
	public final static int PROTOCOL_TYPE = 4457450;

	public int viewtype;
	public long roleid;
	public long reqroleid;
	public String otherkey;
	public int msgtype;
	public Octets msgoctets;

	/**
	 * Any exception from ViewManager.process is caught and printed here, so it never leaves
	 * process.
	 */
	protected void process() 
	{
		try {
			ViewManager.process(this);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public int getType()
	{
		return 4457450;
	}

	/**
	 * Non-null defaults let equals, hashCode and toString dereference otherkey and msgoctets on a
	 * fresh instance.
	 */
	public CSRemoteView()
	{
		otherkey = "";
		msgoctets = new Octets();
	}

	public CSRemoteView(int _viewtype_, long _roleid_, long _reqroleid_, String _otherkey_, int _msgtype_, Octets _msgoctets_)
	{
		this.viewtype = _viewtype_;
		this.roleid = _roleid_;
		this.reqroleid = _reqroleid_;
		this.otherkey = _otherkey_;
		this.msgtype = _msgtype_;
		this.msgoctets = _msgoctets_;
	}

	/**
	 * Always true, so the checks in marshal and unmarshal never throw for this type.
	 */
	public final boolean _validator_()
	{
		return true;
	}

	public OctetsStream marshal(OctetsStream _os_)
	{
		if (false == _validator_()) 
			throw new VerifyError("validator failed");
		_os_.marshal(viewtype);
		_os_.marshal(roleid);
		_os_.marshal(reqroleid);
		// The text is written with the UTF-16LE charset name, and unmarshal must read it with the
		// same one.
		_os_.marshal(otherkey, "UTF-16LE");
		_os_.marshal(msgtype);
		_os_.marshal(msgoctets);
		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_)
		throws MarshalException
	{
		viewtype = _os_.unmarshal_int();
		roleid = _os_.unmarshal_long();
		reqroleid = _os_.unmarshal_long();
		otherkey = _os_.unmarshal_String("UTF-16LE");
		msgtype = _os_.unmarshal_int();
		msgoctets = _os_.unmarshal_Octets();
		if (false == _validator_()) 
			throw new VerifyError("validator failed");
		return _os_;
	}

	public boolean equals(Object _o1_)
	{
		if (_o1_ == this) return true;
		if (_o1_ instanceof CSRemoteView) {
			CSRemoteView _o_ = (CSRemoteView)_o1_;
			if (viewtype != _o_.viewtype) return false;
			if (roleid != _o_.roleid) return false;
			if (reqroleid != _o_.reqroleid) return false;
			if (!otherkey.equals(_o_.otherkey)) return false;
			if (msgtype != _o_.msgtype) return false;
			if (!msgoctets.equals(_o_.msgoctets)) return false;
			return true;
		}
		return false;
	}

	public int hashCode()
	{
		int _h_ = 0;
		_h_ += viewtype;
		// The cast keeps only the low 32 bits, so roleid 4294967301 adds 5.
		_h_ += (int)roleid;
		_h_ += (int)reqroleid;
		_h_ += otherkey.hashCode();
		_h_ += msgtype;
		_h_ += msgoctets.hashCode();
		return _h_;
	}

	public String toString()
	{
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(viewtype).append(",");
		_sb_.append(roleid).append(",");
		_sb_.append(reqroleid).append(",");
		// Lengths are printed instead of contents: otherkey "ab" with payload size 3 gives
		// (v,r,q,T2,m,B3,), trailing comma included.
		_sb_.append("T").append(otherkey.length()).append(",");
		_sb_.append(msgtype).append(",");
		_sb_.append("B").append(msgoctets.size()).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
}
