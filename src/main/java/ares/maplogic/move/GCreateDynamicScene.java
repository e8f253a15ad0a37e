/*
 * Builds a dynamic scene for a map and owner pair. process first asks SceneManager for a scene
 * already held under that pair. Only when none is found does it pass mapid, ownerid, ownername,
 * livetime, scenetype and the raw params octets to SceneFactory. The remaining methods give the
 * wire layout, value equality and a log string.
 */
package ares.maplogic.move;

import ares.logic.scene.SceneFactory;
import ares.logic.scene.SceneManager;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;
import com.goldhuman.Common.Octets;

/**
 * Makes the dynamic scene of a map for its owner, unless the owner has it already.
 */
public class GCreateDynamicScene extends __GCreateDynamicScene__ {
	public static final int PROTOCOL_TYPE = 4329424;

	public int mapid;
	public long ownerid;
	public String ownername;
	public byte reuse;
	public int livetime;
	public int scenetype;
	/**
	 * Raw bytes handed unread to SceneFactory; GUpdateDynamicScene decodes the same kind of blob
	 * as DynamicSceneParams.
	 */
	public Octets params;

	protected void process() {
		// This lookup makes a repeated request harmless: a second message for the same map and
		// owner finds the first scene and stops.
		if (null != SceneManager.getInstance().getSceneByMapAndOwner(mapid, ownerid))
			return;
		SceneFactory.createDynamicScene(mapid, ownerid, ownername, livetime, scenetype, params);
	}

	@Override
	public int getType() {
		return PROTOCOL_TYPE;
	}

	/**
	 * Non-null defaults, so equals, hashCode and toString work on a fresh instance before
	 * unmarshal fills it.
	 */
	public GCreateDynamicScene() {
		ownername = "";
		params = new Octets();
	}

	public GCreateDynamicScene(int _mapid_, long _ownerid_, String _ownername_, byte _reuse_, int _livetime_, int _scenetype_, Octets _params_) {
		this.mapid = _mapid_;
		this.ownerid = _ownerid_;
		this.ownername = _ownername_;
		this.reuse = _reuse_;
		this.livetime = _livetime_;
		this.scenetype = _scenetype_;
		this.params = _params_;
	}

	public final boolean _validator_() {
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_())
			throw new VerifyError("validator failed");
		_os_.marshal(mapid);
		_os_.marshal(ownerid);
		// The name is written as UTF-16LE, and unmarshal must read it back with the same charset.
		_os_.marshal(ownername, "UTF-16LE");
		_os_.marshal(reuse);
		_os_.marshal(livetime);
		_os_.marshal(scenetype);
		_os_.marshal(params);
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		mapid = _os_.unmarshal_int();
		ownerid = _os_.unmarshal_long();
		ownername = _os_.unmarshal_String("UTF-16LE");
		reuse = _os_.unmarshal_byte();
		livetime = _os_.unmarshal_int();
		scenetype = _os_.unmarshal_int();
		params = _os_.unmarshal_Octets();
		if (!_validator_())
			throw new VerifyError("validator failed");
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this)
			return true;
		if (_o1_ instanceof GCreateDynamicScene) {
			GCreateDynamicScene _o_ = (GCreateDynamicScene) _o1_;
			if (mapid != _o_.mapid)
				return false;
			if (ownerid != _o_.ownerid)
				return false;
			if (!ownername.equals(_o_.ownername))
				return false;
			if (reuse != _o_.reuse)
				return false;
			if (livetime != _o_.livetime)
				return false;
			if (scenetype != _o_.scenetype)
				return false;
			if (!params.equals(_o_.params))
				return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		int _h_ = 0;
		_h_ += mapid;
		_h_ += (int) ownerid;
		_h_ += ownername.hashCode();
		_h_ += reuse;
		_h_ += livetime;
		_h_ += scenetype;
		_h_ += params.hashCode();
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(mapid).append(",");
		_sb_.append(ownerid).append(",");
		// Logs only the name length after T and the params byte count after B, not their contents;
		// e.g. a 4-char name and 12 bytes of params give T4 and B12.
		_sb_.append("T").append(ownername.length()).append(",");
		_sb_.append(reuse).append(",");
		_sb_.append(livetime).append(",");
		_sb_.append(scenetype).append(",");
		_sb_.append("B").append(params.size()).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
}
