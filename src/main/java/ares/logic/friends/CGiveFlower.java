/*
 * Client request to send flowers, given as an item id and count with a message and an anonymity
 * byte, to a role either on this server or on another one. process resolves the giver from the
 * connection. When iscross equals LOCAL it hands every field to PGiveFlowerProc. Any other value
 * submits an inline Procedure that looks up the receiver's server config and fills a
 * CrossGiveFlowerGo with the same data. The wire order is iscross, receiver id, receiver name,
 * item id, item count, message, then anony, with both strings in UTF-16LE.
 */
package ares.logic.friends;

import ares.logic.cross.CrossManager;
import ares.logic.cross.activity.crossflowerrank.CrossGiveFlowerGo;
import ares.logic.cross.activity.crossflowerrank.GiveFlower;
import ares.logic.cross.activity.crossflowerrank.GiveFlowerManager;
import ares.logic.main.ConfigManager;
import ares.logic.role.SServerLogicOpenTime;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import gnet.link.Onlines;

import xdb.Procedure;

public class CGiveFlower extends __CGiveFlower__ {
	public static final int PROTOCOL_TYPE = 4399446;

	public static final int LOCAL = 0; // 本服
	public static final int CROSS = 1; // 跨服

	public int iscross;
	public long receiverroleid;
	public String receiverrolename;
	public int itemid;
	public int itemnum;
	public String message;
	public byte anony;

	@Override
	protected void process() {
		final long giverRoleId = Onlines.getInstance().findRoleid(this);
		// A negative id means the connection has no role, and the request is dropped.
		if (giverRoleId < 0) {
			return;
		}

		// Only LOCAL takes this branch; every other iscross value, not only CROSS, goes to the
		// cross-server path below.
		if (iscross == LOCAL) {
			new PGiveFlowerProc(giverRoleId, this.receiverroleid, this.itemid, this.itemnum, this.message, this.receiverrolename, this.anony).submit();
		} else {
			new Procedure() {
				@Override
				protected boolean process() throws Exception {
					// The receiver's server id is derived from the receiver's role id and then
					// used as the key into the SServerLogicOpenTime table.
					int receiverServerId = CrossManager.calServerId(receiverroleid);
					SServerLogicOpenTime serverConfig = ConfigManager.getInstance().getConf(SServerLogicOpenTime.class).get(receiverServerId);
					// A missing config row is only logged. Execution continues, and the flower is
					// still sent through CrossGiveFlowerGo.
					if(serverConfig == null) {
						GiveFlowerManager.logger.error("PGiveFlowerProc送花错误： 配置表SServerLogicOpenTime中取不到配置 receiverServerId=" + receiverServerId + " receiverRoleId="
								+ receiverroleid + " giverRoleId=" + giverRoleId);
					}
					// The GiveFlower object is filled through setters with the giver from the
					// connection and the receiver, item and message fields from this request.
					GiveFlower giveFlower = new CrossGiveFlowerGo();

					giveFlower.setGiverRoleId(giverRoleId);
					giveFlower.setReceiverRoleId(receiverroleid);
					giveFlower.setReceiverRoleName(receiverrolename);
					giveFlower.setFlowerId(itemid);
					giveFlower.setFlowerNum(itemnum);
					giveFlower.setMessage(message);
					giveFlower.setAnnoy(anony);

					// Whatever giveOrReceiveFlower returns becomes this procedure's result.
					return giveFlower.giveOrReceiveFlower();
				}
			}.submit();
		}
	}

	@Override
	public int getType() {
		return PROTOCOL_TYPE;
	}

	/**
	 * Both strings default to empty because equals, hashCode and toString call methods on them.
	 */
	public CGiveFlower() {
		receiverrolename = "";
		message = "";
	}

	public CGiveFlower(int _iscross_, long _receiverroleid_, String _receiverrolename_, int _itemid_, int _itemnum_,
			String _message_, byte _anony_) {
		this.iscross = _iscross_;
		this.receiverroleid = _receiverroleid_;
		this.receiverrolename = _receiverrolename_;
		this.itemid = _itemid_;
		this.itemnum = _itemnum_;
		this.message = _message_;
		this.anony = _anony_;
	}

	public final boolean _validator_() {
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_()) {
			throw new VerifyError("validator failed");
		}
		_os_.marshal(iscross);
		_os_.marshal(receiverroleid);
		// Strings are written as UTF-16LE in this exact position, and unmarshal reads them with
		// the same charset in the same order.
		_os_.marshal(receiverrolename, "UTF-16LE");
		_os_.marshal(itemid);
		_os_.marshal(itemnum);
		_os_.marshal(message, "UTF-16LE");
		_os_.marshal(anony);
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		iscross = _os_.unmarshal_int();
		receiverroleid = _os_.unmarshal_long();
		receiverrolename = _os_.unmarshal_String("UTF-16LE");
		itemid = _os_.unmarshal_int();
		itemnum = _os_.unmarshal_int();
		message = _os_.unmarshal_String("UTF-16LE");
		anony = _os_.unmarshal_byte();
		if (!_validator_()) {
			throw new VerifyError("validator failed");
		}
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this) return true;
		if (_o1_ instanceof CGiveFlower) {
			CGiveFlower _o_ = (CGiveFlower) _o1_;
			if (iscross != _o_.iscross) return false;
			if (receiverroleid != _o_.receiverroleid) return false;
			if (!receiverrolename.equals(_o_.receiverrolename)) return false;
			if (itemid != _o_.itemid) return false;
			if (itemnum != _o_.itemnum) return false;
			if (!message.equals(_o_.message)) return false;
			if (anony != _o_.anony) return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		int _h_ = 0;
		_h_ += iscross;
		// The cast keeps only the low 32 bits of the role id in the hash.
		_h_ += (int) receiverroleid;
		_h_ += receiverrolename.hashCode();
		_h_ += itemid;
		_h_ += itemnum;
		_h_ += message.hashCode();
		_h_ += anony;
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(iscross).append(",");
		_sb_.append(receiverroleid).append(",");
		// Only string lengths are printed, prefixed with T; a receiver name "Ann" appears as T3,
		// not as its text.
		_sb_.append("T").append(receiverrolename.length()).append(",");
		_sb_.append(itemid).append(",");
		_sb_.append(itemnum).append(",");
		_sb_.append("T").append(message.length()).append(",");
		_sb_.append(anony).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
}
