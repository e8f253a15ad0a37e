/*
 * Carries one flower-giving message as eleven fields: a local-or-cross flag, the sender's shape,
 * id and name, the item id and count, a message, an anonymity byte, and an NPC position, key and
 * map id. Marshal and unmarshal move these fields in one fixed order. Both run the validator,
 * which only asks the nested Position to validate itself.
 */
package ares.logic.friends;

import ares.logic.npc.Position;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class SGiveFlowerToReceiver extends __SGiveFlowerToReceiver__ {
	public final static int PROTOCOL_TYPE = 4399451;
	//0本地1跨服
	public final static int LOCAL = 0, CROSS = 1;
	public int iscross;
	public int sendershape;
	public long senderroleid;
	public String senderrolename;
	public int itemid;
	public int itemnum;
	public String message;
	public byte isanony;
	public Position npcpos;
	public long npckey;
	public int mapid;

	protected void process() {
	}

	public int getType() { return PROTOCOL_TYPE; }



	/**
	 * The strings and the position start non-null so that equals, hashCode, toString and marshal
	 * can use them directly, and so that unmarshal can fill npcpos in place.
	 */
	public SGiveFlowerToReceiver() {
		senderrolename = "";
		message = "";
		npcpos = new Position();
	}

	public SGiveFlowerToReceiver(int _iscross_, int _sendershape_, long _senderroleid_, String _senderrolename_, int _itemid_, int _itemnum_, String _message_, byte _isanony_, Position _npcpos_, long _npckey_, int _mapid_) {
		this.iscross = _iscross_;
		this.sendershape = _sendershape_;
		this.senderroleid = _senderroleid_;
		this.senderrolename = _senderrolename_;
		this.itemid = _itemid_;
		this.itemnum = _itemnum_;
		this.message = _message_;
		this.isanony = _isanony_;
		this.npcpos = _npcpos_;
		this.npckey = _npckey_;
		this.mapid = _mapid_;
	}

	public final boolean _validator_() {
		if (!npcpos._validator_()) return false;
		return true;
	}

	/**
	 * Fields are written in declaration order, with the two strings as UTF-16LE. Unmarshal reads
	 * that same order back, so adding or moving a field here must be mirrored there or every later
	 * field is misread. A failed validation throws VerifyError before anything is written.
	 */
	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_()) throw new VerifyError("validator failed");
		_os_.marshal(iscross);
		_os_.marshal(sendershape);
		_os_.marshal(senderroleid);
		_os_.marshal(senderrolename, "UTF-16LE");
		_os_.marshal(itemid);
		_os_.marshal(itemnum);
		_os_.marshal(message, "UTF-16LE");
		_os_.marshal(isanony);
		_os_.marshal(npcpos);
		_os_.marshal(npckey);
		_os_.marshal(mapid);
		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		iscross = _os_.unmarshal_int();
		{
			sendershape = _os_.unmarshal_int();
		}
		{
			senderroleid = _os_.unmarshal_long();
		}
		{
			senderrolename = _os_.unmarshal_String("UTF-16LE");
		}
		{
			itemid = _os_.unmarshal_int();
		}
		{
			itemnum = _os_.unmarshal_int();
		}
		{
			message = _os_.unmarshal_String("UTF-16LE");
		}
		{
			isanony = _os_.unmarshal_byte();
		}
		{
			// Decodes into the existing Position object, which is why the no-argument constructor
			// creates one.
			npcpos.unmarshal(_os_);
		}
		{
			npckey = _os_.unmarshal_long();
		}
		{
			mapid = _os_.unmarshal_int();
		}
		if (!_validator_()) throw new VerifyError("validator failed");
		return _os_;
	}

	public boolean equals(Object _o1_) {
		if (_o1_ == this) return true;
		if (_o1_ instanceof SGiveFlowerToReceiver) {
			SGiveFlowerToReceiver _o_ = (SGiveFlowerToReceiver) _o1_;
			if (iscross != _o_.iscross) return false;
			if (sendershape != _o_.sendershape) return false;
			if (senderroleid != _o_.senderroleid) return false;
			if (!senderrolename.equals(_o_.senderrolename)) return false;
			if (itemid != _o_.itemid) return false;
			if (itemnum != _o_.itemnum) return false;
			if (!message.equals(_o_.message)) return false;
			if (isanony != _o_.isanony) return false;
			if (!npcpos.equals(_o_.npcpos)) return false;
			if (npckey != _o_.npckey) return false;
			if (mapid != _o_.mapid) return false;
			return true;
		}
		return false;
	}

	/**
	 * Plain sum of the fields. The compound += narrows each long addition back to int, keeping
	 * only the low 32 bits; for example, a senderroleid of 2^32 + 5 adds just 5.
	 */
	public int hashCode() {
		int _h_ = 0;
		_h_ += iscross;
		_h_ += sendershape;
		_h_ += senderroleid;
		_h_ += senderrolename.hashCode();
		_h_ += itemid;
		_h_ += itemnum;
		_h_ += message.hashCode();
		_h_ += isanony;
		_h_ += npcpos.hashCode();
		_h_ += npckey;
		_h_ += mapid;
		return _h_;
	}

	/**
	 * Strings appear as T plus their length, not their text, so a five-character name prints as
	 * T5. The output ends with a trailing comma before the closing parenthesis.
	 */
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(iscross).append(",");
		_sb_.append(sendershape).append(",");
		_sb_.append(senderroleid).append(",");
		_sb_.append("T").append(senderrolename.length()).append(",");
		_sb_.append(itemid).append(",");
		_sb_.append(itemnum).append(",");
		_sb_.append("T").append(message.length()).append(",");
		_sb_.append(isanony).append(",");
		_sb_.append(npcpos).append(",");
		_sb_.append(npckey).append(",");
		_sb_.append(mapid).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}



}
