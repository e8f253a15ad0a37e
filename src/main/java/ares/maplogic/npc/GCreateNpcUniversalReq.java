/*
 * Handles a batch NPC creation request. process calls SceneNpcManager.createNpc for each
 * CreateNpcInfoUniverse in list order and gathers every returned GsNpcInfo into one MUpdateNpcInfo
 * that carries the request's interfaceid. It sends that single reply through SceneClient.pSend.
 * The reply goes out even when npclist is empty, with result 1 and no NPCs.
 */
package ares.maplogic.npc;

import ares.logic.scene.SceneClient;
import ares.logic.scene.manager.SceneNpcManager;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.LinkedList;
import java.util.List;

/**
 * Puts up NPCs and answers with MUpdateNpcInfo under the caller's interfaceid (result 0 when
 * any of them failed).
 */
public class GCreateNpcUniversalReq extends __GCreateNpcUniversalReq__ {
	public static final int PROTOCOL_TYPE = 4334926;

	public long interfaceid;
	public LinkedList<CreateNpcInfoUniverse> npclist;

	protected void process() {
		MUpdateNpcInfo snd = new MUpdateNpcInfo();
		snd.interfaceid = interfaceid;
		// result starts at 1 and can only be lowered to 0, so one short entry marks the whole
		// reply as failed while the NPCs that were made still go back.
		snd.result = 1;
		for (CreateNpcInfoUniverse info : npclist) {
			List<GsNpcInfo> npcs = SceneNpcManager.getInstance().createNpc(info);
			// Example: info.num 3 with two NPCs returned sets result 0, and those two are still
			// added below; a null list sets result 0 and adds nothing.
			if (null == npcs || npcs.size() < info.num)
				snd.result = 0;
			if (null != npcs)
				snd.npcs.addAll(npcs);
		}
		SceneClient.pSend(snd);
	}

	@Override
	public int getType() {
		return PROTOCOL_TYPE;
	}

	public GCreateNpcUniversalReq() {
		npclist = new LinkedList<CreateNpcInfoUniverse>();
	}

	public GCreateNpcUniversalReq(long _interfaceid_, LinkedList<CreateNpcInfoUniverse> _npclist_) {
		this.interfaceid = _interfaceid_;
		this.npclist = _npclist_;
	}

	/**
	 * The list is valid only if every entry's own validator passes; an empty list is valid.
	 */
	public final boolean _validator_() {
		for (CreateNpcInfoUniverse _v_ : npclist)
			if (!_v_._validator_())
				return false;
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_())
			throw new VerifyError("validator failed");
		_os_.marshal(interfaceid);
		_os_.compact_uint32(npclist.size());
		for (CreateNpcInfoUniverse _v_ : npclist) {
			_os_.marshal(_v_);
		}
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		interfaceid = _os_.unmarshal_long();
		for (int _size_ = _os_.uncompact_uint32(); _size_ > 0; --_size_) {
			CreateNpcInfoUniverse _v_ = new CreateNpcInfoUniverse();
			_v_.unmarshal(_os_);
			npclist.add(_v_);
		}
		if (!_validator_())
			throw new VerifyError("validator failed");
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this)
			return true;
		if (_o1_ instanceof GCreateNpcUniversalReq) {
			GCreateNpcUniversalReq _o_ = (GCreateNpcUniversalReq) _o1_;
			if (interfaceid != _o_.interfaceid)
				return false;
			if (!npclist.equals(_o_.npclist))
				return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		int _h_ = 0;
		_h_ += (int) interfaceid;
		_h_ += npclist.hashCode();
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(interfaceid).append(",");
		_sb_.append(npclist).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
}
