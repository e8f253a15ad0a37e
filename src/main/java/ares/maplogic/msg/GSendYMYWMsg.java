/*
 * Broadcasts a configured notice to all players. Processing builds a two-item parameter list from
 * the role name and the name of the scene found by mapid. It turns msgid and that list into an
 * SSendMsgNotify through Message.getMsgNotify and sends it with SceneManager.sendAll. On the wire
 * the message is an int, a UTF-16LE string, then an int.
 */
package ares.maplogic.msg;

import ares.logic.msg.Message;
import ares.logic.msg.SSendMsgNotify;
import ares.logic.scene.SceneManager;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.ArrayList;
import java.util.List;

public class GSendYMYWMsg extends __GSendYMYWMsg__ {
	public static final int PROTOCOL_TYPE = 4331377;
	public int msgid;			//发送的消息ID
	public String rolename;		//在这个消息中可能会用到的{rolename}
	public int mapid;			//在这个消息中可能会用到的{mapname}
	
	protected void process()
	{
		// The list is built in a fixed order, with the role name first and the map name second.
		List<String> paras = new ArrayList<String>();
		paras.add(rolename);
		String mapName = SceneManager.getInstance().getSceneById(mapid).getName();
		paras.add(mapName);		
		SSendMsgNotify ssmn = Message.getMsgNotify(msgid, 0, paras);
		SceneManager.getInstance().sendAll(ssmn);
	}
	
	public int getType(){
		return PROTOCOL_TYPE;
	}

	public GSendYMYWMsg() {
		// Only the no-arg constructor sets rolename, so that equals, hashCode and toString can
		// call methods on it in an instance built this way.
		rolename = "";
	}

	public GSendYMYWMsg(int _msgid_, String _rolename_, int _mapid_) {
		this.msgid = _msgid_;
		this.rolename = _rolename_;
		this.mapid = _mapid_;
	}

	public final boolean _validator_() {
		return true;
	}

	public  OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_())
			throw new VerifyError("validator failed");

		_os_.marshal(msgid);
		_os_.marshal(rolename, "UTF-16LE");
		_os_.marshal(mapid);
		return _os_;
	}

	public  OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		msgid = _os_.unmarshal_int();
		rolename = _os_.unmarshal_String("UTF-16LE");
		mapid = _os_.unmarshal_int();
		if (!_validator_())
			throw new VerifyError("validator failed");

		return _os_;
	}

	public boolean equals(Object _o1_) {
		if (_o1_ == this) return true;
		if (_o1_ instanceof GSendYMYWMsg) {
			GSendYMYWMsg _o_ = (GSendYMYWMsg)_o1_;
			if (msgid != _o_.msgid) return false;
			if (!rolename.equals(_o_.rolename)) return false;
			if (mapid != _o_.mapid) return false;
			return true;
		}
		return false;
	}

	public int hashCode() {
		int _h_ = 0;
		_h_ += msgid;
		_h_ += rolename.hashCode();
		_h_ += mapid;
		return _h_;
	}

	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(msgid).append(",");
		// Prints the name's length rather than the name, so a five-character name shows as T5.
		_sb_.append("T").append(rolename.length()).append(",");
		_sb_.append(mapid).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
}
