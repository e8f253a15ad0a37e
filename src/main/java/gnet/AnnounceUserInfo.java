/*
 * Takes the account server's announcement of a user's account and saves it in the table
 * xtable.Auuserinfo, keyed by userid. process runs inside an xdb.Procedure. It fetches the record,
 * creates and inserts one on the first announcement, and then overwrites every field with the
 * announced values, so the saved record always matches the latest announcement. The wire format is
 * six ints, then a counted list of ints, one more int, and seven UTF-16LE strings; marshal and
 * unmarshal keep that order.
 */
package gnet;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

/**
 * The account server's announcement of a user's account info when the user logs in (through the
 * delivery server): process() stores it as the user's account record (xtable.Auuserinfo).
 */
public class AnnounceUserInfo extends __AnnounceUserInfo__
{
	public static final int PROTOCOL_TYPE = 508;

	protected void process()
	{
		new xdb.Procedure() {
			protected boolean process() {
				xbean.AUUserInfo u = xtable.Auuserinfo.get(userid);
				// Without this branch a user's first announcement would have no record to write
				// into.
				if (null == u) {
					u = xbean.Pod.newAUUserInfo();
					xtable.Auuserinfo.insert(userid, u);
				}
				// Every field is set each time, so a value from an earlier login never survives a
				// later announcement.
				u.setRetcode(retcode);
				u.setFunc(func);
				u.setFuncparm(funcparm);
				u.setLoginip(loginip);
				u.setBlisgm(blisgm);
				// The list is cleared and then refilled, so the saved auth matches the announced
				// one exactly instead of growing with each login.
				u.getAuth().clear();
				u.getAuth().addAll(auth);
				u.setAlgorithm(algorithm);
				u.setNickname(nickname);
				u.setUsername(username);
				u.setMac(mac);
				u.setOs(os);
				u.setChannel(channel);
				u.setPlatform(platform);
				u.setClientsource(clientsource);
				return true;
			}
		}.call();
	}

	public int getType()
	{
		return PROTOCOL_TYPE;
	}

	public int userid;
	public int retcode;
	public int func;
	public int funcparm;
	public int loginip;
	public int blisgm;
	/**
	 * A list of ints of any length, including zero.
	 */
	public java.util.ArrayList<Integer> auth;
	public int algorithm;
	public String nickname;
	public String username;
	public String mac;
	public String os;
	public String channel;
	public String platform;
	public String clientsource;

	/**
	 * The strings start empty and the list empty, so equals and hashCode never meet null, and
	 * unmarshal adds decoded elements to this list.
	 */
	public AnnounceUserInfo()
	{
		auth = new java.util.ArrayList<Integer>();
		nickname = "";
		username = "";
		mac = "";
		os = "";
		channel = "";
		platform = "";
		clientsource = "";
	}

	/**
	 * The list passed in is stored as it is, so later changes the caller makes to it show up in
	 * this message.
	 */
	public AnnounceUserInfo(int _userid_, int _retcode_, int _func_, int _funcparm_, int _loginip_, int _blisgm_, java.util.ArrayList<Integer> _auth_, int _algorithm_, String _nickname_, String _username_, String _mac_, String _os_, String _channel_, String _platform_, String _clientsource_)
	{
		userid = _userid_;
		retcode = _retcode_;
		func = _func_;
		funcparm = _funcparm_;
		loginip = _loginip_;
		blisgm = _blisgm_;
		auth = _auth_;
		algorithm = _algorithm_;
		nickname = _nickname_;
		username = _username_;
		mac = _mac_;
		os = _os_;
		channel = _channel_;
		platform = _platform_;
		clientsource = _clientsource_;
	}

	public final boolean _validator_()
	{
		return true;
	}

	public OctetsStream marshal(OctetsStream _os_)
	{
		if (!_validator_())
			throw new VerifyError("validator failed");
		_os_.marshal(userid);
		_os_.marshal(retcode);
		_os_.marshal(func);
		_os_.marshal(funcparm);
		_os_.marshal(loginip);
		_os_.marshal(blisgm);
		// Writes the element count as a compact unsigned int ahead of the elements, which lets the
		// reader know how many ints follow.
		_os_.compact_uint32(auth.size());
		for (Integer _v_ : auth) {
			_os_.marshal(_v_.intValue());
		}
		_os_.marshal(algorithm);
		_os_.marshal(nickname, "UTF-16LE");
		_os_.marshal(username, "UTF-16LE");
		_os_.marshal(mac, "UTF-16LE");
		_os_.marshal(os, "UTF-16LE");
		_os_.marshal(channel, "UTF-16LE");
		_os_.marshal(platform, "UTF-16LE");
		_os_.marshal(clientsource, "UTF-16LE");
		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
	{
		userid = _os_.unmarshal_int();
		retcode = _os_.unmarshal_int();
		func = _os_.unmarshal_int();
		funcparm = _os_.unmarshal_int();
		loginip = _os_.unmarshal_int();
		blisgm = _os_.unmarshal_int();
		// Reads the count, then reads exactly that many ints. A count of 0 skips the loop and
		// leaves auth as it was.
		for (int _size_ = _os_.uncompact_uint32(); _size_ > 0; --_size_) {
			int _v_ = _os_.unmarshal_int();
			auth.add(_v_);
		}
		// Everything after the list is read in the order marshal wrote it, ending with the seven
		// strings.
		algorithm = _os_.unmarshal_int();
		nickname = _os_.unmarshal_String("UTF-16LE");
		username = _os_.unmarshal_String("UTF-16LE");
		mac = _os_.unmarshal_String("UTF-16LE");
		os = _os_.unmarshal_String("UTF-16LE");
		channel = _os_.unmarshal_String("UTF-16LE");
		platform = _os_.unmarshal_String("UTF-16LE");
		clientsource = _os_.unmarshal_String("UTF-16LE");
		if (!_validator_())
			throw new VerifyError("validator failed");
		return _os_;
	}

	public boolean equals(Object _o1_)
	{
		if (_o1_ == this) return true;
		if (_o1_ instanceof AnnounceUserInfo) {
			AnnounceUserInfo _o_ = (AnnounceUserInfo)_o1_;
			if (userid != _o_.userid) return false;
			if (retcode != _o_.retcode) return false;
			if (func != _o_.func) return false;
			if (funcparm != _o_.funcparm) return false;
			if (loginip != _o_.loginip) return false;
			if (blisgm != _o_.blisgm) return false;
			if (!auth.equals(_o_.auth)) return false;
			if (algorithm != _o_.algorithm) return false;
			if (!nickname.equals(_o_.nickname)) return false;
			if (!username.equals(_o_.username)) return false;
			if (!mac.equals(_o_.mac)) return false;
			if (!os.equals(_o_.os)) return false;
			if (!channel.equals(_o_.channel)) return false;
			if (!platform.equals(_o_.platform)) return false;
			if (!clientsource.equals(_o_.clientsource)) return false;
			return true;
		}
		return false;
	}

	public int hashCode()
	{
		int _h_ = 0;
		_h_ += userid;
		_h_ += retcode;
		_h_ += func;
		_h_ += funcparm;
		_h_ += loginip;
		_h_ += blisgm;
		// Adds the list's hash, so two announcements with the same auth elements in another order
		// usually hash differently.
		_h_ += auth.hashCode();
		_h_ += algorithm;
		_h_ += nickname.hashCode();
		_h_ += username.hashCode();
		_h_ += mac.hashCode();
		_h_ += os.hashCode();
		_h_ += channel.hashCode();
		_h_ += platform.hashCode();
		_h_ += clientsource.hashCode();
		return _h_;
	}

	public String toString()
	{
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(userid).append(",");
		_sb_.append(retcode).append(",");
		_sb_.append(func).append(",");
		_sb_.append(funcparm).append(",");
		_sb_.append(loginip).append(",");
		_sb_.append(blisgm).append(",");
		// auth is printed in full, unlike the strings, which show only their lengths.
		_sb_.append(auth).append(",");
		_sb_.append(algorithm).append(",");
		_sb_.append("T").append(nickname.length()).append(",");
		_sb_.append("T").append(username.length()).append(",");
		_sb_.append("T").append(mac.length()).append(",");
		_sb_.append("T").append(os.length()).append(",");
		_sb_.append("T").append(channel.length()).append(",");
		_sb_.append("T").append(platform.length()).append(",");
		_sb_.append("T").append(clientsource.length()).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
}
