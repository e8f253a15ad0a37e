/*
 * Wire message asking for a view, with a type code, two long ids and a text key, protocol type
 * 4457449, that process passes to ViewManager. marshal writes viewtype, roleid, reqroleid and then
 * otherkey as UTF-16LE, and unmarshal reads them back in that order. It carries the same first
 * four fields as CSRemoteView but no payload bytes. Unlike that class, its process lets exceptions
 * from ViewManager propagate.
 */
package cross.rsp.rank;

import ares.logic.cross.view.ViewManager;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class SRemoteView extends __SRemoteView__
{
	public final static int PROTOCOL_TYPE = 4457449;

	/**
	 * Nineteen int codes, numbered 1 to 19 in sequence.
	 */
	public final static int TYPE_ROLE = 1;
	public final static int TYPE_PET = 2;
	public final static int TYPE_XIAKE = 3;
	public final static int TYPE_FORMATION = 4;
	public final static int TYPE_XIAKELIST = 5;
	public final static int TYPE_ZUOQI = 6;
	public final static int TYPE_ZUOQILIST = 7;
	public final static int TYPE_LINGFU = 8;
	public final static int TYPE_GODWING = 9;
	public final static int TYPE_CROSSRANK = 10;
	public final static int TYPE_ROLECARD = 11;
	public final static int TYPE_ALBUM = 12;
	public final static int TYPE_FLOWERGUARDRANK = 13;
	public final static int TYPE_XIAKEEQUIP = 14;
	public final static int TYPE_ANIMAL = 15;
	public final static int TYPE_PET_SHARE = 16;
	public final static int TYPE_COLOR_SHARE = 17;
	public final static int TYPE_FUWEN_SHARE = 18;
	public final static int TYPE_TIANJIREEL = 19;

	public int viewtype;
	public long roleid;
	public long reqroleid;
	public String otherkey;

	protected void process() 
	{
		ViewManager.process(this);
	}

	public int getType()
	{
		return 4457449;
	}

	/**
	 * Only otherkey needs a default, since the other fields are primitives. The empty string keeps
	 * equals, hashCode and toString from failing before unmarshal runs.
	 */
	public SRemoteView()
	{
		otherkey = "";
	}

	public SRemoteView(int _viewtype_, long _roleid_, long _reqroleid_, String _otherkey_)
	{
		this.viewtype = _viewtype_;
		this.roleid = _roleid_;
		this.reqroleid = _reqroleid_;
		this.otherkey = _otherkey_;
	}

	/**
	 * Always true, so marshal and unmarshal never throw VerifyError here.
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
		_os_.marshal(otherkey, "UTF-16LE");
		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_)
		throws MarshalException
	{
		viewtype = _os_.unmarshal_int();
		roleid = _os_.unmarshal_long();
		reqroleid = _os_.unmarshal_long();
		otherkey = _os_.unmarshal_String("UTF-16LE");
		if (false == _validator_()) 
			throw new VerifyError("validator failed");
		return _os_;
	}

	public boolean equals(Object _o1_)
	{
		if (_o1_ == this) return true;
		if (_o1_ instanceof SRemoteView) {
			SRemoteView _o_ = (SRemoteView)_o1_;
			if (viewtype != _o_.viewtype) return false;
			if (roleid != _o_.roleid) return false;
			if (reqroleid != _o_.reqroleid) return false;
			if (!otherkey.equals(_o_.otherkey)) return false;
			return true;
		}
		return false;
	}

	public int hashCode()
	{
		int _h_ = 0;
		_h_ += viewtype;
		// Each long is narrowed to its low 32 bits before summing, so roleid 4294967296 adds 0.
		_h_ += (int)roleid;
		_h_ += (int)reqroleid;
		_h_ += otherkey.hashCode();
		return _h_;
	}

	public String toString()
	{
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(viewtype).append(",");
		_sb_.append(roleid).append(",");
		_sb_.append(reqroleid).append(",");
		_sb_.append("T").append(otherkey.length()).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
}
