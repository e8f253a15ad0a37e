/*
 * Closes a gather. process finds the gather NPC by gatherkey, reads its npc id first, and removes
 * the NPC from its scene when result is 1. It then sends MGatherEnd with roleid, result and that
 * npc id through SceneClient.pSend. If no NPC has that key, nothing is removed and no MGatherEnd
 * is sent.
 */
package ares.maplogic.npc;

import ares.logic.scene.SceneClient;
import ares.logic.scene.manager.SceneNpcManager;
import ares.logic.scene.movable.NPC;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

/**
 * A role's gather ended (result 1: it got what it gathered): a successful gather uses the NPC
 * up, and the game logic is told through MGatherEnd.
 */
public class GGatherEnd extends __GGatherEnd__ {
	public static final int PROTOCOL_TYPE = 4334924;

	public long roleid;
	public long gatherkey;
	public int result;

	protected void process() {
		NPC npc = SceneNpcManager.getInstance().getNpcByKey(gatherkey);
		if (null == npc)
			return;
		// The id is read before removal so the reply can still name the NPC after it is taken out
		// of the scene.
		int npcid = npc.getNpcId();
		if (1 == result)
			SceneNpcManager.getInstance().removeNpcFromScene(gatherkey, "GGatherEnd");
		SceneClient.pSend(new MGatherEnd(roleid, result, npcid));
	}

	@Override
	public int getType() {
		return PROTOCOL_TYPE;
	}

	public GGatherEnd() {
	}

	public GGatherEnd(long _roleid_, long _gatherkey_, int _result_) {
		this.roleid = _roleid_;
		this.gatherkey = _gatherkey_;
		this.result = _result_;
	}

	public final boolean _validator_() {
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_())
			throw new VerifyError("validator failed");
		_os_.marshal(roleid);
		_os_.marshal(gatherkey);
		_os_.marshal(result);
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		roleid = _os_.unmarshal_long();
		gatherkey = _os_.unmarshal_long();
		result = _os_.unmarshal_int();
		if (!_validator_())
			throw new VerifyError("validator failed");
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this)
			return true;
		if (_o1_ instanceof GGatherEnd) {
			GGatherEnd _o_ = (GGatherEnd) _o1_;
			if (roleid != _o_.roleid)
				return false;
			if (gatherkey != _o_.gatherkey)
				return false;
			if (result != _o_.result)
				return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		// Adds the low 32 bits of roleid and gatherkey to result; e.g. 100, 200 and 1 give 301.
		int _h_ = 0;
		_h_ += (int) roleid;
		_h_ += (int) gatherkey;
		_h_ += result;
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(roleid).append(",");
		_sb_.append(gatherkey).append(",");
		_sb_.append(result).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	public int compareTo(GGatherEnd _o_) {
		if (_o_ == this)
			return 0;
		int _c_ = 0;
		// Orders by roleid, then gatherkey, then result, and the first field that differs decides.
		_c_ = Long.signum(roleid - _o_.roleid);
		if (0 != _c_)
			return _c_;
		_c_ = Long.signum(gatherkey - _o_.gatherkey);
		if (0 != _c_)
			return _c_;
		_c_ = result - _o_.result;
		if (0 != _c_)
			return _c_;
		return _c_;
	}
}
