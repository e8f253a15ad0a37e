/*
 * Names one NPC that the game logic must drop. process() wraps npckey in a one-element list and
 * submits a PRemoveNpcFromGS with false as its second argument. The wire form is the key as a long
 * followed by the trace as UTF-16LE, read back in the same order.
 */
package ares.maplogic.npc;

import ares.logic.npc.PRemoveNpcFromGS;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.LinkedList;
import java.util.List;

/**
 * An NPC left its scene: the game logic drops it too, without telling the scene back.
 */
public class MRemoveNpcFromGS extends __MRemoveNpcFromGS__ {
	public static final int PROTOCOL_TYPE = 4334928;

	public long npckey;
	public String trace;

	protected void process() {
		// A list is built because PRemoveNpcFromGS takes a list of keys; here it always holds just
		// this one key.
		List<Long> keys = new LinkedList<Long>();
		keys.add(npckey);
		new PRemoveNpcFromGS(keys, false).submit();
	}

	@Override
	public int getType() {
		return PROTOCOL_TYPE;
	}

	public MRemoveNpcFromGS() {
		trace = "";
	}

	public MRemoveNpcFromGS(long _npckey_, String _trace_) {
		this.npckey = _npckey_;
		this.trace = _trace_;
	}

	public final boolean _validator_() {
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_())
			throw new VerifyError("validator failed");
		_os_.marshal(npckey);
		_os_.marshal(trace, "UTF-16LE");
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		npckey = _os_.unmarshal_long();
		trace = _os_.unmarshal_String("UTF-16LE");
		if (!_validator_())
			throw new VerifyError("validator failed");
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this)
			return true;
		if (_o1_ instanceof MRemoveNpcFromGS) {
			MRemoveNpcFromGS _o_ = (MRemoveNpcFromGS) _o1_;
			if (npckey != _o_.npckey)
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
		// Only the low 32 bits of the key reach the hash, so keys that differ only in their high
		// half collide when the traces match.
		_h_ += (int) npckey;
		_h_ += trace.hashCode();
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(npckey).append(",");
		_sb_.append("T").append(trace.length()).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
}
