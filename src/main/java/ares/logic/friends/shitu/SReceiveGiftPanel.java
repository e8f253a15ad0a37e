/*
 * Carries a gift notice as the message with type id 4399547: sender id, shape, name, a relation
 * code, an item id and a postscript. marshal and unmarshal handle these six fields in one fixed
 * order, with both strings in UTF-16LE, so adding or moving a field means changing both methods
 * alike. The validator always passes.
 */
package ares.logic.friends.shitu;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class SReceiveGiftPanel extends __SReceiveGiftPanel__
{
	public static final int PROTOCOL_TYPE = 4399547;
	public long senderroleid;
	public int sendershape;
	public String senderrolename;
	public int relation;
	public int itemid;
	public String postscript;
	protected void process()
	{
	}
	public int getType()
	{
		return 4399547;
	}
	/**
	 * Strings start empty rather than null, so equals, hashCode and toString can call methods on
	 * them in a fresh instance.
	 */
	public SReceiveGiftPanel()
	{
		this.senderrolename="";
		this.postscript="";
	}
	public SReceiveGiftPanel(long _senderroleid_,int _sendershape_,String _senderrolename_,int _relation_,int _itemid_,String _postscript_)
	{
		this.senderroleid=_senderroleid_;
		this.sendershape=_sendershape_;
		this.senderrolename=_senderrolename_;
		this.relation=_relation_;
		this.itemid=_itemid_;
		this.postscript=_postscript_;
	}
	public final boolean _validator_()
	{
		return true;
	}
	public OctetsStream marshal(OctetsStream _os_)
	{
		if (!_validator_())
			throw new VerifyError("validator failed");
		_os_.marshal(this.senderroleid);
		_os_.marshal(this.sendershape);
		// Both strings use UTF-16LE, and unmarshal must name the same charset for the text to read
		// back unchanged.
		_os_.marshal(this.senderrolename,"UTF-16LE");
		_os_.marshal(this.relation);
		_os_.marshal(this.itemid);
		_os_.marshal(this.postscript,"UTF-16LE");
		return _os_;
	}
	public OctetsStream unmarshal(OctetsStream _os_)throws MarshalException
	{
		senderroleid=_os_.unmarshal_long();
		sendershape=_os_.unmarshal_int();
		senderrolename=_os_.unmarshal_String("UTF-16LE");
		relation=_os_.unmarshal_int();
		itemid=_os_.unmarshal_int();
		postscript=_os_.unmarshal_String("UTF-16LE");
		if (!_validator_())
			throw new VerifyError("validator failed");
		return _os_;
	}
	public boolean equals(Object _o1_)
	{
		if (_o1_ == this) return true;
		if (_o1_ instanceof SReceiveGiftPanel)
		{
			SReceiveGiftPanel _o_ = (SReceiveGiftPanel)_o1_;
			if (senderroleid != _o_.senderroleid) return false;
			if (sendershape != _o_.sendershape) return false;
			if (!senderrolename.equals(_o_.senderrolename)) return false;
			if (relation != _o_.relation) return false;
			if (itemid != _o_.itemid) return false;
			if (!postscript.equals(_o_.postscript)) return false;
			return true;
		}
		return false;
	}
	public int hashCode()
	{
		int _h_ = 0;
		// The cast keeps only the low 32 bits of the id, so ids 1 and 4294967297 add the same
		// amount here; equals still tells them apart.
		_h_ += (int)senderroleid;
		_h_ += sendershape;
		_h_ += senderrolename.hashCode();
		_h_ += relation;
		_h_ += itemid;
		_h_ += postscript.hashCode();
		return _h_;
	}
	public String toString()
	{
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(senderroleid).append(",");
		_sb_.append(sendershape).append(",");
		// Prints only string lengths, each prefixed by T; a name "Anna" appears as T4, so the text
		// itself never reaches the output.
		_sb_.append("T").append(senderrolename.length()).append(",");
		_sb_.append(relation).append(",");
		_sb_.append(itemid).append(",");
		_sb_.append("T").append(postscript.length()).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
}
