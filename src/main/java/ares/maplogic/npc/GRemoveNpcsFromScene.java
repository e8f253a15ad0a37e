/*
 * Carries a list of NPC keys and a trace string, and process() passes each key with the same trace
 * to SceneNpcManager to remove it from its scene. marshal() writes a compact count, one long per
 * key, then the trace as UTF-16LE, and unmarshal() reads them back in that same order, so both
 * ends must keep this layout. equals() and hashCode() compare the key list in order plus the
 * trace.
 */
package ares.maplogic.npc;

import ares.logic.scene.manager.SceneNpcManager;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.LinkedList;

/**
 * Takes NPCs the game logic dropped off their scenes.
 */
public class GRemoveNpcsFromScene extends __GRemoveNpcsFromScene__ {
	public static final int PROTOCOL_TYPE = 4334927;

	public LinkedList<Long> npckeys;
	public String trace;

	protected void process() {
		// Keys are removed one at a time in list order. An empty list does nothing, and a repeated
		// key is passed to the manager twice.
		for (long npckey : npckeys)
			SceneNpcManager.getInstance().removeNpcFromScene(npckey, trace);
	}

	@Override
	public int getType() {
		return PROTOCOL_TYPE;
	}

	public GRemoveNpcsFromScene() {
		npckeys = new LinkedList<Long>();
		trace = "";
	}

	/**
	 * Keeps the caller's list object itself, so later changes the caller makes to that list show
	 * up in this message.
	 */
	public GRemoveNpcsFromScene(LinkedList<Long> _npckeys_, String _trace_) {
		this.npckeys = _npckeys_;
		this.trace = _trace_;
	}

	public final boolean _validator_() {
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_())
			throw new VerifyError("validator failed");
		_os_.compact_uint32(npckeys.size());
		for (Long _v_ : npckeys) {
			_os_.marshal(_v_.longValue());
		}
		_os_.marshal(trace, "UTF-16LE");
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		// Decoded keys are appended to npckeys, which the default constructor starts empty.
		for (int _size_ = _os_.uncompact_uint32(); _size_ > 0; --_size_) {
			long _v_ = _os_.unmarshal_long();
			npckeys.add(_v_);
		}
		trace = _os_.unmarshal_String("UTF-16LE");
		if (!_validator_())
			throw new VerifyError("validator failed");
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this)
			return true;
		if (_o1_ instanceof GRemoveNpcsFromScene) {
			GRemoveNpcsFromScene _o_ = (GRemoveNpcsFromScene) _o1_;
			if (!npckeys.equals(_o_.npckeys))
				return false;
			if (!trace.equals(_o_.trace))
				return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		int _h_ = 0;
		_h_ += npckeys.hashCode();
		_h_ += trace.hashCode();
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(npckeys).append(",");
		// Only the trace length is printed, after a T, not its text.
		_sb_.append("T").append(trace.length()).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
}
