/*
 * Takes a result code and a list of NPC descriptions. process() first has SceneNpcManager create
 * every listed NPC. Then, for a positive interfaceid, it submits a procedure that takes the
 * CreateNpcExecType stored under that id out of the Gmcreatenpcuniversal table and calls its
 * callback with result and the same npcs list. The entry is removed before the callback runs, so a
 * later message with the same id finds nothing and calls no one. marshal() writes interfaceid,
 * result, a compact count and each GsNpcInfo, and unmarshal() reads them in that order.
 */
package ares.maplogic.npc;

import ares.logic.map.SceneNpcManager;
import ares.maplogic.GMCreateNpcExec;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.LinkedList;

import xbean.CreateNpcExecType;
import xdb.Procedure;
import xtable.Gmcreatenpcuniversal;

/**
 * NPCs put up on the map: the game logic records them, then hands the result to the callback
 * stored under interfaceid (when there is one).
 */
public class MUpdateNpcInfo extends __MUpdateNpcInfo__ {
	public static final int PROTOCOL_TYPE = 4334929;

	public long interfaceid;
	public int result;
	public LinkedList<GsNpcInfo> npcs;

	protected void process() {
		for (GsNpcInfo info : npcs)
			SceneNpcManager.getInstance().createAddNewNpc(info);
		// A zero or negative id means no callback is looked up, though the NPCs above are still
		// created.
		if (interfaceid <= 0)
			return;
		new Procedure() {
			@Override
			protected boolean process() {
				CreateNpcExecType exec = Gmcreatenpcuniversal.get(interfaceid);
				// With no stored entry the procedure returns false and no callback runs.
				if (null == exec)
					return false;
				Gmcreatenpcuniversal.remove(interfaceid);
				GMCreateNpcExec callback = exec.getExecinstance();
				// An entry with no exec instance is still removed, just without a call.
				if (null != callback)
					callback.exec(result, npcs);
				return true;
			}
		}.submit();
	}

	@Override
	public int getType() {
		return PROTOCOL_TYPE;
	}

	public MUpdateNpcInfo() {
		npcs = new LinkedList<GsNpcInfo>();
	}

	public MUpdateNpcInfo(long _interfaceid_, int _result_, LinkedList<GsNpcInfo> _npcs_) {
		this.interfaceid = _interfaceid_;
		this.result = _result_;
		this.npcs = _npcs_;
	}

	/**
	 * Fails on the first GsNpcInfo whose own validator fails; an empty list passes.
	 */
	public final boolean _validator_() {
		for (GsNpcInfo _v_ : npcs)
			if (!_v_._validator_())
				return false;
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_())
			throw new VerifyError("validator failed");
		_os_.marshal(interfaceid);
		_os_.marshal(result);
		_os_.compact_uint32(npcs.size());
		for (GsNpcInfo _v_ : npcs) {
			_os_.marshal(_v_);
		}
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		interfaceid = _os_.unmarshal_long();
		result = _os_.unmarshal_int();
		for (int _size_ = _os_.uncompact_uint32(); _size_ > 0; --_size_) {
			GsNpcInfo _v_ = new GsNpcInfo();
			_v_.unmarshal(_os_);
			npcs.add(_v_);
		}
		if (!_validator_())
			throw new VerifyError("validator failed");
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this)
			return true;
		if (_o1_ instanceof MUpdateNpcInfo) {
			MUpdateNpcInfo _o_ = (MUpdateNpcInfo) _o1_;
			if (interfaceid != _o_.interfaceid)
				return false;
			if (result != _o_.result)
				return false;
			if (!npcs.equals(_o_.npcs))
				return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		int _h_ = 0;
		_h_ += (int) interfaceid;
		_h_ += result;
		_h_ += npcs.hashCode();
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(interfaceid).append(",");
		_sb_.append(result).append(",");
		_sb_.append(npcs).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
}
