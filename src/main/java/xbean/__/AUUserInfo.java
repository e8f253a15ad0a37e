/*
 * Holds one record of fourteen values (six ints, an int list and seven strings) in three forms:
 * the managed bean itself, a read-only Const view over it, and detached Data and PoolData copies.
 * The bean's setters record each old value through Logs.logIf before writing, so a transaction can
 * roll the field back. marshal and unmarshal share a tagged layout, so every form writes and reads
 * the same bytes. The copy constructors, toData/toBean and PoolData.newData move values between
 * the forms. Every form keeps the string fields non-null and auth non-null, which equals, hashCode
 * and marshal depend on.
 */
package xbean.__;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;
import com.goldhuman.Common.Octets;

import java.util.ArrayList;
import java.util.List;

import xdb.Bean;
import xdb.Consts;
import xdb.Log;
import xdb.LogKey;
import xdb.Logs;
import xdb.Procedure;
import xdb.Transaction;
import xdb.XBean;
import xdb.logs.Listenable;
import xdb.logs.ListenableBean;
import xdb.logs.ListenableChanged;
import xdb.logs.LogInt;
import xdb.logs.LogString;
import xdb.util.BeanPool;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class AUUserInfo extends XBean implements xbean.AUUserInfo {
	protected int retcode;
	protected int func;
	protected int funcparm;
	protected int loginip;
	protected int blisgm;
	// Always non-null. Every constructor and assign allocates or fills it, and _reset_unsafe_
	// clears it in place rather than replacing it.
	protected ArrayList<Integer> auth;
	protected int algorithm;
	// The seven strings start as "" and their setters reject null, so equals and hashCode can call
	// methods on them without null checks.
	protected String nickname;
	protected String username;
	protected String mac;
	protected String os;
	protected String channel;
	protected String platform;
	protected String clientsource;

	// Does nothing for the managed bean; only PoolData overrides it, to hand the instance back to
	// its pool.
	public void _reset_unsafe_add_() {
	}

	// Empties auth and sets every string to "". The int fields keep their values.
	public void _reset_unsafe_() {
		auth.clear();
		nickname = "";
		username = "";
		mac = "";
		os = "";
		channel = "";
		platform = "";
		clientsource = "";
	}

	// Sets the parent bean and variable name through XBean and sets up empty defaults. The int
	// argument is never read; it only keeps this signature apart from the copy constructor below.
	AUUserInfo(int __, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		auth = new ArrayList<Integer>();
		nickname = "";
		username = "";
		mac = "";
		os = "";
		channel = "";
		platform = "";
		clientsource = "";
	}

	public AUUserInfo() {
		this(0, null, null);
	}

	public AUUserInfo(AUUserInfo _o_) {
		this(_o_, null, null);
	}

	// Copies from any of the three forms. Const is unwrapped to its outer bean first, and Data
	// also matches PoolData. Any other implementation of xbean.AUUserInfo is rejected with
	// UnsupportedOperationException.
	AUUserInfo(xbean.AUUserInfo _o1_, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		if (_o1_ instanceof AUUserInfo) assign((AUUserInfo)_o1_);
		else if (_o1_ instanceof Data) assign((Data)_o1_);
		else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
		else throw new UnsupportedOperationException();
	}

	// Runs the source bean's own _xdb_verify_unsafe_ check before reading its fields.
	private void assign(AUUserInfo _o_) {
		_o_._xdb_verify_unsafe_();
		retcode = _o_.retcode;
		func = _o_.func;
		funcparm = _o_.funcparm;
		loginip = _o_.loginip;
		blisgm = _o_.blisgm;
		// A fresh list is built so the copy never shares auth with the source; adding to one does
		// not change the other. Strings are immutable and can be shared by reference.
		auth = new ArrayList<Integer>();
		auth.addAll(_o_.auth);
		algorithm = _o_.algorithm;
		nickname = _o_.nickname;
		username = _o_.username;
		mac = _o_.mac;
		os = _o_.os;
		channel = _o_.channel;
		platform = _o_.platform;
		clientsource = _o_.clientsource;
	}

	// Same copy as above, taken from a detached Data or PoolData. Data has no verify step, so none
	// runs here.
	private void assign(Data _o_) {
		retcode = _o_.retcode;
		func = _o_.func;
		funcparm = _o_.funcparm;
		loginip = _o_.loginip;
		blisgm = _o_.blisgm;
		auth = new ArrayList<Integer>();
		auth.addAll(_o_.auth);
		algorithm = _o_.algorithm;
		nickname = _o_.nickname;
		username = _o_.username;
		mac = _o_.mac;
		os = _o_.os;
		channel = _o_.channel;
		platform = _o_.platform;
		clientsource = _o_.clientsource;
	}

	// Writes a field count (14), then for each field a short tag followed by its value. unmarshal
	// matches on the same tags, so a tag changed here must be changed there too.
	@Override
	public final OctetsStream marshal(OctetsStream _os_) {
		_xdb_verify_unsafe_();
		_os_.marshal((short)14);
		_os_.marshal((short)8193);
		_os_.marshal(retcode);
		_os_.marshal((short)8194);
		_os_.marshal(func);
		_os_.marshal((short)8195);
		_os_.marshal(funcparm);
		_os_.marshal((short)8196);
		_os_.marshal(loginip);
		_os_.marshal((short)8197);
		_os_.marshal(blisgm);
		// auth is encoded into a separate stream: a compact element count and then each int. That
		// stream is appended as one Octets value, which unmarshal reads back with
		// unmarshal_Octets.
		_os_.marshal((short)20486);
		{
			// _os_ is swapped to a scratch stream and restored right after, so the code below
			// continues writing to the caller's stream.
			OctetsStream _temp_col_ = _os_; _os_ = new OctetsStream();
			_os_.compact_uint32(auth.size());
			for (Integer _v_ : auth)
				_os_.marshal(_v_.intValue());
			_temp_col_.marshal(_os_); _os_ = _temp_col_;
		}
		_os_.marshal((short)8199);
		_os_.marshal(algorithm);
		// Strings are written as UTF-16LE; unmarshal and the Octets accessors use the same
		// charset.
		_os_.marshal((short)18440);
		_os_.marshal(nickname, "UTF-16LE");
		_os_.marshal((short)18441);
		_os_.marshal(username, "UTF-16LE");
		_os_.marshal((short)18442);
		_os_.marshal(mac, "UTF-16LE");
		_os_.marshal((short)18443);
		_os_.marshal(os, "UTF-16LE");
		_os_.marshal((short)18444);
		_os_.marshal(channel, "UTF-16LE");
		_os_.marshal((short)18445);
		_os_.marshal(platform, "UTF-16LE");
		_os_.marshal((short)18446);
		_os_.marshal(clientsource, "UTF-16LE");
		return _os_;
	}

	// Reads the leading count and then that many tag/value pairs, in any order. A field whose tag
	// is absent keeps its current value. Unknown tags go to XBean.skipUnknownField.
	@Override
	public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		_xdb_verify_unsafe_();
		// If the count read is zero or negative, the loop body never runs and nothing else is
		// consumed from the stream.
		for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
			short _tid_ = _os_.unmarshal_short();
			switch (_tid_) {
			case 8193: {
				retcode = _os_.unmarshal_int();
				break;
			}
			case 8194: {
				func = _os_.unmarshal_int();
				break;
			}
			case 8195: {
				funcparm = _os_.unmarshal_int();
				break;
			}
			case 8196: {
				loginip = _os_.unmarshal_int();
				break;
			}
			case 8197: {
				blisgm = _os_.unmarshal_int();
				break;
			}
			case 20486: {
				// Reads the whole list blob first and parses it from its own wrapped stream. The
				// outer stream then resumes right after the blob, however many elements were
				// inside.
				OctetsStream _temp_col_ = _os_; _os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
				for (int size = _os_.uncompact_uint32(); size > 0; --size) {
					int _v_ = 0;
					_v_ = _os_.unmarshal_int();
					// Elements are appended to whatever auth already holds. Unmarshalling into a
					// bean whose list has three entries, with a blob of two, leaves five.
					auth.add(_v_);
				}
				_os_ = _temp_col_;
				break;
			}
			case 8199: {
				algorithm = _os_.unmarshal_int();
				break;
			}
			case 18440: {
				nickname = _os_.unmarshal_String("UTF-16LE");
				break;
			}
			case 18441: {
				username = _os_.unmarshal_String("UTF-16LE");
				break;
			}
			case 18442: {
				mac = _os_.unmarshal_String("UTF-16LE");
				break;
			}
			case 18443: {
				os = _os_.unmarshal_String("UTF-16LE");
				break;
			}
			case 18444: {
				channel = _os_.unmarshal_String("UTF-16LE");
				break;
			}
			case 18445: {
				platform = _os_.unmarshal_String("UTF-16LE");
				break;
			}
			case 18446: {
				clientsource = _os_.unmarshal_String("UTF-16LE");
				break;
			}
			default:
				XBean.skipUnknownField(_tid_, _os_);
			}
		}
		return _os_;
	}

	// copy and toBean both build a new managed bean through the copy constructor. The new bean has
	// no parent and no variable name.
	@Override
	public xbean.AUUserInfo copy() {
		_xdb_verify_unsafe_();
		return new AUUserInfo(this);
	}

	// Takes a pooled PoolData filled from this bean; see PoolData.newData.
	@Override
	public xbean.AUUserInfo toPoolData() {
		return PoolData.newData(this);
	}

	@Override
	public xbean.AUUserInfo toData() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	@Override
	public xbean.AUUserInfo toBean() {
		_xdb_verify_unsafe_();
		return new AUUserInfo(this);
	}

	@Override
	public xbean.AUUserInfo toDataIf() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	// The If variants return the receiver when it already has the requested form. Here the bean
	// returns itself, while toDataIf still builds a new Data.
	@Override
	public xbean.AUUserInfo toBeanIf() {
		_xdb_verify_unsafe_();
		return this;
	}

	// Each call returns a new Const view. The view reads this bean's live fields and does not copy
	// them.
	public Bean toConst() {
		_xdb_verify_unsafe_();
		return new Const();
	}

	@Override
	public int getRetcode() {
		_xdb_verify_unsafe_();
		return retcode;
	}

	@Override
	public int getFunc() {
		_xdb_verify_unsafe_();
		return func;
	}

	@Override
	public int getFuncparm() {
		_xdb_verify_unsafe_();
		return funcparm;
	}

	@Override
	public int getLoginip() {
		_xdb_verify_unsafe_();
		return loginip;
	}

	@Override
	public int getBlisgm() {
		_xdb_verify_unsafe_();
		return blisgm;
	}

	// Returns auth wrapped by Logs.logList under the key "auth", not the raw list. That key
	// matches the name registered in newListenable.
	@Override
	public List<Integer> getAuth() {
		_xdb_verify_unsafe_();
		return Logs.logList(new LogKey(this, "auth"), auth);
	}

	// Returns a detached ArrayList copy. Changing it leaves this bean and its log untouched.
	@Override
	public List<Integer> getAuthAsData() {
		_xdb_verify_unsafe_();
		AUUserInfo _o_ = this;
		List<Integer> auth = new ArrayList<Integer>();
		auth.addAll(_o_.auth);
		return auth;
	}

	@Override
	public int getAlgorithm() {
		_xdb_verify_unsafe_();
		return algorithm;
	}

	@Override
	public String getNickname() {
		_xdb_verify_unsafe_();
		return nickname;
	}

	// Encodes the string as UTF-16LE bytes, so "ab" becomes four bytes. setNicknameOctets decodes
	// with the same charset.
	@Override
	public Octets getNicknameOctets() {
		_xdb_verify_unsafe_();
		return Octets.wrap(getNickname(), "UTF-16LE");
	}

	@Override
	public String getUsername() {
		_xdb_verify_unsafe_();
		return username;
	}

	@Override
	public Octets getUsernameOctets() {
		_xdb_verify_unsafe_();
		return Octets.wrap(getUsername(), "UTF-16LE");
	}

	@Override
	public String getMac() {
		_xdb_verify_unsafe_();
		return mac;
	}

	@Override
	public Octets getMacOctets() {
		_xdb_verify_unsafe_();
		return Octets.wrap(getMac(), "UTF-16LE");
	}

	@Override
	public String getOs() {
		_xdb_verify_unsafe_();
		return os;
	}

	@Override
	public Octets getOsOctets() {
		_xdb_verify_unsafe_();
		return Octets.wrap(getOs(), "UTF-16LE");
	}

	@Override
	public String getChannel() {
		_xdb_verify_unsafe_();
		return channel;
	}

	@Override
	public Octets getChannelOctets() {
		_xdb_verify_unsafe_();
		return Octets.wrap(getChannel(), "UTF-16LE");
	}

	@Override
	public String getPlatform() {
		_xdb_verify_unsafe_();
		return platform;
	}

	@Override
	public Octets getPlatformOctets() {
		_xdb_verify_unsafe_();
		return Octets.wrap(getPlatform(), "UTF-16LE");
	}

	@Override
	public String getClientsource() {
		_xdb_verify_unsafe_();
		return clientsource;
	}

	@Override
	public Octets getClientsourceOctets() {
		_xdb_verify_unsafe_();
		return Octets.wrap(getClientsource(), "UTF-16LE");
	}

	@Override
	public void setRetcode(int _v_) {
		_xdb_verify_unsafe_();
		// The LogKey names the field. create() builds a LogInt from the value the field holds now,
		// and its rollback writes that saved value back.
		Logs.logIf(new LogKey(this, "retcode") {
			protected Log create() {
				// create() reads retcode before the assignment below. Moving the assignment above
				// logIf would make the log save the new value, and rollback would restore nothing.
				return new LogInt(this, retcode) {
					public void rollback() { retcode = _xdb_saved; }
				};
			}
		});
		// The int setters log the old value and then assign it. They do no range or value check.
		retcode = _v_;
	}

	@Override
	public void setFunc(int _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "func") {
			protected Log create() {
				return new LogInt(this, func) {
					public void rollback() { func = _xdb_saved; }
				};
			}
		});
		func = _v_;
	}

	@Override
	public void setFuncparm(int _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "funcparm") {
			protected Log create() {
				return new LogInt(this, funcparm) {
					public void rollback() { funcparm = _xdb_saved; }
				};
			}
		});
		funcparm = _v_;
	}

	@Override
	public void setLoginip(int _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "loginip") {
			protected Log create() {
				return new LogInt(this, loginip) {
					public void rollback() { loginip = _xdb_saved; }
				};
			}
		});
		loginip = _v_;
	}

	@Override
	public void setBlisgm(int _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "blisgm") {
			protected Log create() {
				return new LogInt(this, blisgm) {
					public void rollback() { blisgm = _xdb_saved; }
				};
			}
		});
		blisgm = _v_;
	}

	@Override
	public void setAlgorithm(int _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "algorithm") {
			protected Log create() {
				return new LogInt(this, algorithm) {
					public void rollback() { algorithm = _xdb_saved; }
				};
			}
		});
		algorithm = _v_;
	}

	// Rejects null before logging, so a failed call neither records a log nor changes the field.
	@Override
	public void setNickname(String _v_) {
		_xdb_verify_unsafe_();
		if (null == _v_)
			throw new NullPointerException();
		Logs.logIf(new LogKey(this, "nickname") {
			protected Log create() {
				return new LogString(this, nickname) {
					public void rollback() { nickname = _xdb_saved; }
				};
			}
		});
		nickname = _v_;
	}

	// Decodes the bytes as UTF-16LE and goes through setNickname, so the null check and rollback
	// logging apply here too. The other Octets setters work the same way.
	@Override
	public void setNicknameOctets(Octets _v_) {
		_xdb_verify_unsafe_();
		setNickname(_v_.getString("UTF-16LE"));
	}

	@Override
	public void setUsername(String _v_) {
		_xdb_verify_unsafe_();
		if (null == _v_)
			throw new NullPointerException();
		Logs.logIf(new LogKey(this, "username") {
			protected Log create() {
				return new LogString(this, username) {
					public void rollback() { username = _xdb_saved; }
				};
			}
		});
		username = _v_;
	}

	@Override
	public void setUsernameOctets(Octets _v_) {
		_xdb_verify_unsafe_();
		setUsername(_v_.getString("UTF-16LE"));
	}

	@Override
	public void setMac(String _v_) {
		_xdb_verify_unsafe_();
		if (null == _v_)
			throw new NullPointerException();
		Logs.logIf(new LogKey(this, "mac") {
			protected Log create() {
				return new LogString(this, mac) {
					public void rollback() { mac = _xdb_saved; }
				};
			}
		});
		mac = _v_;
	}

	@Override
	public void setMacOctets(Octets _v_) {
		_xdb_verify_unsafe_();
		setMac(_v_.getString("UTF-16LE"));
	}

	@Override
	public void setOs(String _v_) {
		_xdb_verify_unsafe_();
		if (null == _v_)
			throw new NullPointerException();
		Logs.logIf(new LogKey(this, "os") {
			protected Log create() {
				return new LogString(this, os) {
					public void rollback() { os = _xdb_saved; }
				};
			}
		});
		os = _v_;
	}

	@Override
	public void setOsOctets(Octets _v_) {
		_xdb_verify_unsafe_();
		setOs(_v_.getString("UTF-16LE"));
	}

	@Override
	public void setChannel(String _v_) {
		_xdb_verify_unsafe_();
		if (null == _v_)
			throw new NullPointerException();
		Logs.logIf(new LogKey(this, "channel") {
			protected Log create() {
				return new LogString(this, channel) {
					public void rollback() { channel = _xdb_saved; }
				};
			}
		});
		channel = _v_;
	}

	@Override
	public void setChannelOctets(Octets _v_) {
		_xdb_verify_unsafe_();
		setChannel(_v_.getString("UTF-16LE"));
	}

	@Override
	public void setPlatform(String _v_) {
		_xdb_verify_unsafe_();
		if (null == _v_)
			throw new NullPointerException();
		Logs.logIf(new LogKey(this, "platform") {
			protected Log create() {
				return new LogString(this, platform) {
					public void rollback() { platform = _xdb_saved; }
				};
			}
		});
		platform = _v_;
	}

	@Override
	public void setPlatformOctets(Octets _v_) {
		_xdb_verify_unsafe_();
		setPlatform(_v_.getString("UTF-16LE"));
	}

	@Override
	public void setClientsource(String _v_) {
		_xdb_verify_unsafe_();
		if (null == _v_)
			throw new NullPointerException();
		Logs.logIf(new LogKey(this, "clientsource") {
			protected Log create() {
				return new LogString(this, clientsource) {
					public void rollback() { clientsource = _xdb_saved; }
				};
			}
		});
		clientsource = _v_;
	}

	@Override
	public void setClientsourceOctets(Octets _v_) {
		_xdb_verify_unsafe_();
		setClientsource(_v_.getString("UTF-16LE"));
	}

	// Accepts another managed bean or a Const view, which it unwraps to its bean. A Data with
	// identical values returns false here, because Data is neither type.
	@Override
	public final boolean equals(Object _o1_) {
		_xdb_verify_unsafe_();
		AUUserInfo _o_ = null;
		if (_o1_ instanceof AUUserInfo) _o_ = (AUUserInfo)_o1_;
		else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis();
		else return false;
		if (retcode != _o_.retcode) return false;
		if (func != _o_.func) return false;
		if (funcparm != _o_.funcparm) return false;
		if (loginip != _o_.loginip) return false;
		if (blisgm != _o_.blisgm) return false;
		// Uses ArrayList.equals, so the two lists must hold equal elements in the same order.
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

	// Adds the ints and the hash codes of the list and strings, letting int overflow wrap.
	// Example: retcode 1, func 2 and everything else default gives 1+2 plus 1 for the empty list
	// plus 0 for each empty string, which is 4.
	@Override
	public final int hashCode() {
		_xdb_verify_unsafe_();
		int _h_ = 0;
		_h_ += retcode;
		_h_ += func;
		_h_ += funcparm;
		_h_ += loginip;
		_h_ += blisgm;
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

	// A default bean prints as (0,0,0,0,0,[],0,'','','','','','',''). Strings are quoted but not
	// escaped.
	@Override
	public String toString() {
		_xdb_verify_unsafe_();
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(retcode).append(",");
		_sb_.append(func).append(",");
		_sb_.append(funcparm).append(",");
		_sb_.append(loginip).append(",");
		_sb_.append(blisgm).append(",");
		_sb_.append(auth).append(",");
		_sb_.append(algorithm).append(",");
		_sb_.append("'").append(nickname).append("'").append(",");
		_sb_.append("'").append(username).append("'").append(",");
		_sb_.append("'").append(mac).append("'").append(",");
		_sb_.append("'").append(os).append("'").append(",");
		_sb_.append("'").append(channel).append("'").append(",");
		_sb_.append("'").append(platform).append("'").append(",");
		_sb_.append("'").append(clientsource).append("'");
		_sb_.append(")");
		return _sb_.toString();
	}

	// Registers one change listener per field. The names must match the LogKey names used in the
	// setters and in getAuth.
	public Listenable newListenable() {
		ListenableBean lb = new ListenableBean();
		lb.add(new ListenableChanged().setVarName("retcode"));
		lb.add(new ListenableChanged().setVarName("func"));
		lb.add(new ListenableChanged().setVarName("funcparm"));
		lb.add(new ListenableChanged().setVarName("loginip"));
		lb.add(new ListenableChanged().setVarName("blisgm"));
		lb.add(new ListenableChanged().setVarName("auth"));
		lb.add(new ListenableChanged().setVarName("algorithm"));
		lb.add(new ListenableChanged().setVarName("nickname"));
		lb.add(new ListenableChanged().setVarName("username"));
		lb.add(new ListenableChanged().setVarName("mac"));
		lb.add(new ListenableChanged().setVarName("os"));
		lb.add(new ListenableChanged().setVarName("channel"));
		lb.add(new ListenableChanged().setVarName("platform"));
		lb.add(new ListenableChanged().setVarName("clientsource"));
		return lb;
	}

	// Read-only view over the enclosing bean. Reads go to its live fields after the bean's verify
	// check. Every setter, unmarshal and both reset methods throw UnsupportedOperationException.
	private class Const implements xbean.AUUserInfo {
		/**
		 * Gives the outer bean to the copy constructors, equals and PoolData.newData, which then
		 * treat a Const exactly like its bean.
		 */
		AUUserInfo nThis() {
			return AUUserInfo.this;
		}

		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		@Override
		public xbean.AUUserInfo copy() {
			return AUUserInfo.this.copy();
		}

		@Override
		public xbean.AUUserInfo toPoolData() {
			return AUUserInfo.this.toPoolData();
		}

		@Override
		public xbean.AUUserInfo toData() {
			return AUUserInfo.this.toData();
		}

		@Override
		public xbean.AUUserInfo toBean() {
			return AUUserInfo.this.toBean();
		}

		@Override
		public xbean.AUUserInfo toDataIf() {
			return AUUserInfo.this.toDataIf();
		}

		@Override
		public xbean.AUUserInfo toBeanIf() {
			return AUUserInfo.this.toBeanIf();
		}

		@Override
		public int getRetcode() {
			AUUserInfo.this._xdb_verify_unsafe_();
			return retcode;
		}

		@Override
		public int getFunc() {
			AUUserInfo.this._xdb_verify_unsafe_();
			return func;
		}

		@Override
		public int getFuncparm() {
			AUUserInfo.this._xdb_verify_unsafe_();
			return funcparm;
		}

		@Override
		public int getLoginip() {
			AUUserInfo.this._xdb_verify_unsafe_();
			return loginip;
		}

		@Override
		public int getBlisgm() {
			AUUserInfo.this._xdb_verify_unsafe_();
			return blisgm;
		}

		/**
		 * Returns auth wrapped by Consts.constList instead of the logged list the bean's getAuth
		 * returns.
		 */
		@Override
		public List<Integer> getAuth() {
			AUUserInfo.this._xdb_verify_unsafe_();
			return Consts.constList(auth);
		}

		@Override
		public List<Integer> getAuthAsData() {
			AUUserInfo.this._xdb_verify_unsafe_();
			AUUserInfo _o_ = AUUserInfo.this;
			List<Integer> auth = new ArrayList<Integer>();
			auth.addAll(_o_.auth);
			return auth;
		}

		@Override
		public int getAlgorithm() {
			AUUserInfo.this._xdb_verify_unsafe_();
			return algorithm;
		}

		@Override
		public String getNickname() {
			AUUserInfo.this._xdb_verify_unsafe_();
			return nickname;
		}

		@Override
		public Octets getNicknameOctets() {
			AUUserInfo.this._xdb_verify_unsafe_();
			return AUUserInfo.this.getNicknameOctets();
		}

		@Override
		public String getUsername() {
			AUUserInfo.this._xdb_verify_unsafe_();
			return username;
		}

		@Override
		public Octets getUsernameOctets() {
			AUUserInfo.this._xdb_verify_unsafe_();
			return AUUserInfo.this.getUsernameOctets();
		}

		@Override
		public String getMac() {
			AUUserInfo.this._xdb_verify_unsafe_();
			return mac;
		}

		@Override
		public Octets getMacOctets() {
			AUUserInfo.this._xdb_verify_unsafe_();
			return AUUserInfo.this.getMacOctets();
		}

		@Override
		public String getOs() {
			AUUserInfo.this._xdb_verify_unsafe_();
			return os;
		}

		@Override
		public Octets getOsOctets() {
			AUUserInfo.this._xdb_verify_unsafe_();
			return AUUserInfo.this.getOsOctets();
		}

		@Override
		public String getChannel() {
			AUUserInfo.this._xdb_verify_unsafe_();
			return channel;
		}

		@Override
		public Octets getChannelOctets() {
			AUUserInfo.this._xdb_verify_unsafe_();
			return AUUserInfo.this.getChannelOctets();
		}

		@Override
		public String getPlatform() {
			AUUserInfo.this._xdb_verify_unsafe_();
			return platform;
		}

		@Override
		public Octets getPlatformOctets() {
			AUUserInfo.this._xdb_verify_unsafe_();
			return AUUserInfo.this.getPlatformOctets();
		}

		@Override
		public String getClientsource() {
			AUUserInfo.this._xdb_verify_unsafe_();
			return clientsource;
		}

		@Override
		public Octets getClientsourceOctets() {
			AUUserInfo.this._xdb_verify_unsafe_();
			return AUUserInfo.this.getClientsourceOctets();
		}

		/**
		 * Runs the bean's verify check first and then always throws. No setter on this view ever
		 * changes a field.
		 */
		@Override
		public void setRetcode(int _v_) {
			AUUserInfo.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setFunc(int _v_) {
			AUUserInfo.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setFuncparm(int _v_) {
			AUUserInfo.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setLoginip(int _v_) {
			AUUserInfo.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setBlisgm(int _v_) {
			AUUserInfo.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setAlgorithm(int _v_) {
			AUUserInfo.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setNickname(String _v_) {
			AUUserInfo.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setNicknameOctets(Octets _v_) {
			AUUserInfo.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setUsername(String _v_) {
			AUUserInfo.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setUsernameOctets(Octets _v_) {
			AUUserInfo.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setMac(String _v_) {
			AUUserInfo.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setMacOctets(Octets _v_) {
			AUUserInfo.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setOs(String _v_) {
			AUUserInfo.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setOsOctets(Octets _v_) {
			AUUserInfo.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setChannel(String _v_) {
			AUUserInfo.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setChannelOctets(Octets _v_) {
			AUUserInfo.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setPlatform(String _v_) {
			AUUserInfo.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setPlatformOctets(Octets _v_) {
			AUUserInfo.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setClientsource(String _v_) {
			AUUserInfo.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setClientsourceOctets(Octets _v_) {
			AUUserInfo.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		/**
		 * Returns the view itself, so calling toConst on a Const does not create a new one.
		 */
		public Bean toConst() {
			AUUserInfo.this._xdb_verify_unsafe_();
			return this;
		}

		public boolean isConst() {
			AUUserInfo.this._xdb_verify_unsafe_();
			return true;
		}

		@Override
		public boolean isData() {
			return AUUserInfo.this.isData();
		}

		/**
		 * marshal is allowed on the view because it only reads. Its output matches the bean's byte
		 * for byte.
		 */
		@Override
		public OctetsStream marshal(OctetsStream _os_) {
			return AUUserInfo.this.marshal(_os_);
		}

		@Override
		public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			AUUserInfo.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		/**
		 * Parent, managed flag, variable name and object id all come from the outer bean.
		 */
		public Bean xdbParent() { return AUUserInfo.this.xdbParent(); }
		public boolean xdbManaged() { return AUUserInfo.this.xdbManaged(); }
		public String xdbVarname() { return AUUserInfo.this.xdbVarname(); }
		public Long xdbObjId() { return AUUserInfo.this.xdbObjId(); }

		/**
		 * Delegates, so a Const equals its own bean and another bean with the same values, and
		 * hashes like them.
		 */
		@Override
		public boolean equals(Object obj) {
			return AUUserInfo.this.equals(obj);
		}

		@Override
		public int hashCode() {
			return AUUserInfo.this.hashCode();
		}

		@Override
		public String toString() {
			return AUUserInfo.this.toString();
		}
	}

	// Detached copy with no parent and no logging. Setters assign directly, and the xdb methods
	// and toConst throw UnsupportedOperationException.
	public static class Data implements xbean.AUUserInfo {
		protected int retcode;
		protected int func;
		protected int funcparm;
		protected int loginip;
		protected int blisgm;
		protected ArrayList<Integer> auth;
		protected int algorithm;
		protected String nickname;
		protected String username;
		protected String mac;
		protected String os;
		protected String channel;
		protected String platform;
		protected String clientsource;

		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		/**
		 * Starts with an empty list and empty strings. The ints default to 0, matching a new
		 * managed bean.
		 */
		public Data() {
			auth = new ArrayList<Integer>();
			nickname = "";
			username = "";
			mac = "";
			os = "";
			channel = "";
			platform = "";
			clientsource = "";
		}

		/**
		 * Same dispatch as the bean's copy constructor. Const is unwrapped, and unknown
		 * implementations are rejected.
		 */
		Data(xbean.AUUserInfo _o1_) {
			if (_o1_ instanceof AUUserInfo) assign((AUUserInfo)_o1_);
			else if (_o1_ instanceof Data) assign((Data)_o1_);
			else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
			else throw new UnsupportedOperationException();
		}

		private void assign(AUUserInfo _o_) {
			retcode = _o_.retcode;
			func = _o_.func;
			funcparm = _o_.funcparm;
			loginip = _o_.loginip;
			blisgm = _o_.blisgm;
			auth = new ArrayList<Integer>();
			auth.addAll(_o_.auth);
			algorithm = _o_.algorithm;
			nickname = _o_.nickname;
			username = _o_.username;
			mac = _o_.mac;
			os = _o_.os;
			channel = _o_.channel;
			platform = _o_.platform;
			clientsource = _o_.clientsource;
		}

		private void assign(Data _o_) {
			retcode = _o_.retcode;
			func = _o_.func;
			funcparm = _o_.funcparm;
			loginip = _o_.loginip;
			blisgm = _o_.blisgm;
			auth = new ArrayList<Integer>();
			auth.addAll(_o_.auth);
			algorithm = _o_.algorithm;
			nickname = _o_.nickname;
			username = _o_.username;
			mac = _o_.mac;
			os = _o_.os;
			channel = _o_.channel;
			platform = _o_.platform;
			clientsource = _o_.clientsource;
		}

		/**
		 * Produces exactly the bytes the managed bean's marshal does, so a Data and a bean with
		 * equal values serialize the same.
		 */
		@Override
		public final OctetsStream marshal(OctetsStream _os_) {
			_os_.marshal((short)14);
			_os_.marshal((short)8193);
			_os_.marshal(retcode);
			_os_.marshal((short)8194);
			_os_.marshal(func);
			_os_.marshal((short)8195);
			_os_.marshal(funcparm);
			_os_.marshal((short)8196);
			_os_.marshal(loginip);
			_os_.marshal((short)8197);
			_os_.marshal(blisgm);
			_os_.marshal((short)20486);
			{
				OctetsStream _temp_col_ = _os_; _os_ = new OctetsStream();
				_os_.compact_uint32(auth.size());
				for (Integer _v_ : auth)
					_os_.marshal(_v_.intValue());
				_temp_col_.marshal(_os_); _os_ = _temp_col_;
			}
			_os_.marshal((short)8199);
			_os_.marshal(algorithm);
			_os_.marshal((short)18440);
			_os_.marshal(nickname, "UTF-16LE");
			_os_.marshal((short)18441);
			_os_.marshal(username, "UTF-16LE");
			_os_.marshal((short)18442);
			_os_.marshal(mac, "UTF-16LE");
			_os_.marshal((short)18443);
			_os_.marshal(os, "UTF-16LE");
			_os_.marshal((short)18444);
			_os_.marshal(channel, "UTF-16LE");
			_os_.marshal((short)18445);
			_os_.marshal(platform, "UTF-16LE");
			_os_.marshal((short)18446);
			_os_.marshal(clientsource, "UTF-16LE");
			return _os_;
		}

		/**
		 * Mirrors the bean's unmarshal: same tags, fields left unchanged when absent, and auth
		 * appended to rather than replaced.
		 */
		@Override
		public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
				short _tid_ = _os_.unmarshal_short();
				switch (_tid_) {
				case 8193: {
					retcode = _os_.unmarshal_int();
					break;
				}
				case 8194: {
					func = _os_.unmarshal_int();
					break;
				}
				case 8195: {
					funcparm = _os_.unmarshal_int();
					break;
				}
				case 8196: {
					loginip = _os_.unmarshal_int();
					break;
				}
				case 8197: {
					blisgm = _os_.unmarshal_int();
					break;
				}
				// The list blob is read whole and parsed from its own stream before the outer
				// stream continues.
				case 20486: {
					OctetsStream _temp_col_ = _os_; _os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
					for (int size = _os_.uncompact_uint32(); size > 0; --size) {
						int _v_ = 0;
						_v_ = _os_.unmarshal_int();
						auth.add(_v_);
					}
					_os_ = _temp_col_;
					break;
				}
				case 8199: {
					algorithm = _os_.unmarshal_int();
					break;
				}
				case 18440: {
					nickname = _os_.unmarshal_String("UTF-16LE");
					break;
				}
				case 18441: {
					username = _os_.unmarshal_String("UTF-16LE");
					break;
				}
				case 18442: {
					mac = _os_.unmarshal_String("UTF-16LE");
					break;
				}
				case 18443: {
					os = _os_.unmarshal_String("UTF-16LE");
					break;
				}
				case 18444: {
					channel = _os_.unmarshal_String("UTF-16LE");
					break;
				}
				case 18445: {
					platform = _os_.unmarshal_String("UTF-16LE");
					break;
				}
				case 18446: {
					clientsource = _os_.unmarshal_String("UTF-16LE");
					break;
				}
				default:
					XBean.skipUnknownField(_tid_, _os_);
				}
			}
			return _os_;
		}

		@Override
		public xbean.AUUserInfo copy() {
			return new Data(this);
		}

		@Override
		public xbean.AUUserInfo toPoolData() {
			return PoolData.newData(this);
		}

		@Override
		public xbean.AUUserInfo toData() {
			return new Data(this);
		}

		/**
		 * toBean and toBeanIf both build a new managed bean with no parent. A Data is never itself
		 * a bean, so toBeanIf cannot return this.
		 */
		@Override
		public xbean.AUUserInfo toBean() {
			return new AUUserInfo(this, null, null);
		}

		/**
		 * Returns itself, since it already is the data form.
		 */
		@Override
		public xbean.AUUserInfo toDataIf() {
			return this;
		}

		@Override
		public xbean.AUUserInfo toBeanIf() {
			return new AUUserInfo(this, null, null);
		}

		/**
		 * Data has no place in the xdb tree, so the parent, name, id and managed-flag queries all
		 * throw.
		 */
		public boolean xdbManaged() {
			throw new UnsupportedOperationException();
		}

		public Bean xdbParent() {
			throw new UnsupportedOperationException();
		}

		public String xdbVarname() {
			throw new UnsupportedOperationException();
		}

		public Long xdbObjId() {
			throw new UnsupportedOperationException();
		}

		public Bean toConst() {
			throw new UnsupportedOperationException();
		}

		public boolean isConst() {
			return false;
		}

		@Override
		public boolean isData() {
			return true;
		}

		@Override
		public int getRetcode() {
			return retcode;
		}

		@Override
		public int getFunc() {
			return func;
		}

		@Override
		public int getFuncparm() {
			return funcparm;
		}

		@Override
		public int getLoginip() {
			return loginip;
		}

		@Override
		public int getBlisgm() {
			return blisgm;
		}

		/**
		 * Returns the raw list. Changes through it change this Data directly and record nothing.
		 */
		@Override
		public List<Integer> getAuth() {
			return auth;
		}

		@Override
		public List<Integer> getAuthAsData() {
			Data _o_ = this;
			List<Integer> auth = new ArrayList<Integer>();
			auth.addAll(_o_.auth);
			return auth;
		}

		@Override
		public int getAlgorithm() {
			return algorithm;
		}

		@Override
		public String getNickname() {
			return nickname;
		}

		@Override
		public Octets getNicknameOctets() {
			return Octets.wrap(getNickname(), "UTF-16LE");
		}

		@Override
		public String getUsername() {
			return username;
		}

		@Override
		public Octets getUsernameOctets() {
			return Octets.wrap(getUsername(), "UTF-16LE");
		}

		@Override
		public String getMac() {
			return mac;
		}

		@Override
		public Octets getMacOctets() {
			return Octets.wrap(getMac(), "UTF-16LE");
		}

		@Override
		public String getOs() {
			return os;
		}

		@Override
		public Octets getOsOctets() {
			return Octets.wrap(getOs(), "UTF-16LE");
		}

		@Override
		public String getChannel() {
			return channel;
		}

		@Override
		public Octets getChannelOctets() {
			return Octets.wrap(getChannel(), "UTF-16LE");
		}

		@Override
		public String getPlatform() {
			return platform;
		}

		@Override
		public Octets getPlatformOctets() {
			return Octets.wrap(getPlatform(), "UTF-16LE");
		}

		@Override
		public String getClientsource() {
			return clientsource;
		}

		@Override
		public Octets getClientsourceOctets() {
			return Octets.wrap(getClientsource(), "UTF-16LE");
		}

		@Override
		public void setRetcode(int _v_) {
			retcode = _v_;
		}

		@Override
		public void setFunc(int _v_) {
			func = _v_;
		}

		@Override
		public void setFuncparm(int _v_) {
			funcparm = _v_;
		}

		@Override
		public void setLoginip(int _v_) {
			loginip = _v_;
		}

		@Override
		public void setBlisgm(int _v_) {
			blisgm = _v_;
		}

		@Override
		public void setAlgorithm(int _v_) {
			algorithm = _v_;
		}

		/**
		 * Keeps the non-null string invariant without logging, unlike the bean's setter.
		 */
		@Override
		public void setNickname(String _v_) {
			if (null == _v_)
				throw new NullPointerException();
			nickname = _v_;
		}

		/**
		 * Decodes UTF-16LE and goes through setNickname, so null is still rejected.
		 */
		@Override
		public void setNicknameOctets(Octets _v_) {
			setNickname(_v_.getString("UTF-16LE"));
		}

		@Override
		public void setUsername(String _v_) {
			if (null == _v_)
				throw new NullPointerException();
			username = _v_;
		}

		@Override
		public void setUsernameOctets(Octets _v_) {
			setUsername(_v_.getString("UTF-16LE"));
		}

		@Override
		public void setMac(String _v_) {
			if (null == _v_)
				throw new NullPointerException();
			mac = _v_;
		}

		@Override
		public void setMacOctets(Octets _v_) {
			setMac(_v_.getString("UTF-16LE"));
		}

		@Override
		public void setOs(String _v_) {
			if (null == _v_)
				throw new NullPointerException();
			os = _v_;
		}

		@Override
		public void setOsOctets(Octets _v_) {
			setOs(_v_.getString("UTF-16LE"));
		}

		@Override
		public void setChannel(String _v_) {
			if (null == _v_)
				throw new NullPointerException();
			channel = _v_;
		}

		@Override
		public void setChannelOctets(Octets _v_) {
			setChannel(_v_.getString("UTF-16LE"));
		}

		@Override
		public void setPlatform(String _v_) {
			if (null == _v_)
				throw new NullPointerException();
			platform = _v_;
		}

		@Override
		public void setPlatformOctets(Octets _v_) {
			setPlatform(_v_.getString("UTF-16LE"));
		}

		@Override
		public void setClientsource(String _v_) {
			if (null == _v_)
				throw new NullPointerException();
			clientsource = _v_;
		}

		@Override
		public void setClientsourceOctets(Octets _v_) {
			setClientsource(_v_.getString("UTF-16LE"));
		}

		/**
		 * Only another Data or PoolData can compare equal. A managed bean or Const with the same
		 * values returns false.
		 */
		@Override
		public final boolean equals(Object _o1_) {
			if (_o1_ instanceof Data) {
				Data _o_ = (Data)_o1_;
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
			} else {
				return false;
			}
		}

		/**
		 * Same sum as the bean's hashCode, so equal values give equal hashes in every form.
		 */
		@Override
		public final int hashCode() {
			int _h_ = 0;
			_h_ += retcode;
			_h_ += func;
			_h_ += funcparm;
			_h_ += loginip;
			_h_ += blisgm;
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

		/**
		 * Same layout as the bean's toString, for example (0,0,0,0,0,[],0,'','','','','','','')
		 * for a fresh Data.
		 */
		@Override
		public String toString() {
			StringBuilder _sb_ = new StringBuilder();
			_sb_.append("(");
			_sb_.append(retcode).append(",");
			_sb_.append(func).append(",");
			_sb_.append(funcparm).append(",");
			_sb_.append(loginip).append(",");
			_sb_.append(blisgm).append(",");
			_sb_.append(auth).append(",");
			_sb_.append(algorithm).append(",");
			_sb_.append("'").append(nickname).append("'").append(",");
			_sb_.append("'").append(username).append("'").append(",");
			_sb_.append("'").append(mac).append("'").append(",");
			_sb_.append("'").append(os).append("'").append(",");
			_sb_.append("'").append(channel).append("'").append(",");
			_sb_.append("'").append(platform).append("'").append(",");
			_sb_.append("'").append(clientsource).append("'");
			_sb_.append(")");
			return _sb_.toString();
		}
	}

	// Data instances recycled through a shared BeanPool. assign fills them in place and reuses the
	// existing auth list.
	public static final class PoolData extends Data {
		/**
		 * The pool calls newBean to create a new PoolData when it has none to hand out.
		 */
		public static BeanPool<xbean.AUUserInfo> dataPool = new BeanPool<xbean.AUUserInfo>() {
			protected xbean.AUUserInfo newBean() {
				return new PoolData();
			}
		};

		/**
		 * Takes an instance from dataPool and overwrites every field from the given bean, Data or
		 * Const. Any other implementation is rejected with UnsupportedOperationException.
		 */
		public static PoolData newData(xbean.AUUserInfo bean) {
			PoolData data = (PoolData)dataPool.get();
			// A null source throws NullPointerException.
			if (null == bean) throw new NullPointerException();
			if (bean instanceof AUUserInfo) data.assign((AUUserInfo)bean);
			else if (bean instanceof Data) data.assign((Data)bean);
			else if (bean instanceof Const) data.assign(((Const)bean).nThis());
			else throw new UnsupportedOperationException();
			// Inside a transaction, the filled instance is passed to Procedure.paddData. Outside
			// one it is only returned.
			if (Transaction.current() != null) {
				Procedure.paddData(data);
			}
			return data;
		}

		/**
		 * Hands this instance back to dataPool through _reset_unsafe_add_.
		 */
		@Override
		public void _reset_unsafe_add_() {
			dataPool._reset_unsafe_add_(this);
		}

		/**
		 * Empties auth and sets the strings to "". The ints keep their values; every assign
		 * overwrites all of them before the instance is used again.
		 */
		@Override
		public void _reset_unsafe_() {
			auth.clear();
			nickname = "";
			username = "";
			mac = "";
			os = "";
			channel = "";
			platform = "";
			clientsource = "";
		}

		/**
		 * Hides Data's private assign. It clears and refills the pooled list instead of allocating
		 * a new one.
		 */
		private void assign(AUUserInfo _o_) {
			retcode = _o_.retcode;
			func = _o_.func;
			funcparm = _o_.funcparm;
			loginip = _o_.loginip;
			blisgm = _o_.blisgm;
			// Clearing first matters because a recycled instance may still hold a previous user's
			// entries. Without it, the old and new lists would be concatenated.
			auth.clear();
			auth.addAll(_o_.auth);
			algorithm = _o_.algorithm;
			nickname = _o_.nickname;
			username = _o_.username;
			mac = _o_.mac;
			os = _o_.os;
			channel = _o_.channel;
			platform = _o_.platform;
			clientsource = _o_.clientsource;
		}

		private void assign(Data _o_) {
			retcode = _o_.retcode;
			func = _o_.func;
			funcparm = _o_.funcparm;
			loginip = _o_.loginip;
			blisgm = _o_.blisgm;
			auth.clear();
			auth.addAll(_o_.auth);
			algorithm = _o_.algorithm;
			nickname = _o_.nickname;
			username = _o_.username;
			mac = _o_.mac;
			os = _o_.os;
			channel = _o_.channel;
			platform = _o_.platform;
			clientsource = _o_.clientsource;
		}

		/**
		 * Each copy takes another instance from the pool, so copies of a PoolData are pooled too.
		 */
		@Override
		public xbean.AUUserInfo copy() {
			return newData(this);
		}
	}
}
