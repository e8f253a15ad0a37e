/*
 * Holds one record made of a nested AUUserInfo bean and eight strings, in three forms that share
 * the xbean.LogHead interface. LogHead is the managed form: each setter records a rollback log
 * before it overwrites a field. Const is a read-only view that reads through to its outer LogHead
 * and throws on every write. Data, and its pooled subclass PoolData, are detached copies with no
 * logging. All forms write and read the same tagged wire format, and the conversion methods copy
 * between forms: strings are shared by reference, while the nested bean is rebuilt for each copy.
 */
package xbean.__;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;
import com.goldhuman.Common.Octets;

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
import xdb.logs.LogString;
import xdb.util.BeanPool;

public final class LogHead extends XBean implements xbean.LogHead {
	/**
	 * The nested bean is created with this bean as its parent and the var name "auuserinfo", the
	 * same name used by newListenable.
	 */
	protected xbean.AUUserInfo auuserinfo;
	/**
	 * Every string field starts as "" and the setters reject null, so equals, hashCode and
	 * toString call methods on the fields without null checks.
	 */
	protected String appid;
	protected String appversion;
	protected String channel;
	protected String deviceid;
	protected String deviceid1;
	protected String deviceid2;
	protected String accountid;
	protected String roleid;

	/**
	 * Does nothing for the managed bean; PoolData overrides it to return the instance to its pool.
	 */
	public void _reset_unsafe_add_() {
	}

	/**
	 * Clears the nested bean to null and every string to "", unlike the constructor, which builds
	 * a fresh nested bean.
	 */
	public void _reset_unsafe_() {
		auuserinfo = null;

		appid = "";

		appversion = "";

		channel = "";

		deviceid = "";

		deviceid1 = "";

		deviceid2 = "";

		accountid = "";

		roleid = "";

	}

	/**
	 * Builds an empty bean under parent _xp_ with var name _vn_; the int argument is not read.
	 */
	LogHead(int __, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		auuserinfo = new AUUserInfo(0, this, "auuserinfo");
		appid = "";
		appversion = "";
		channel = "";
		deviceid = "";
		deviceid1 = "";
		deviceid2 = "";
		accountid = "";
		roleid = "";
	}

	/**
	 * A top-level bean: it has no parent and no var name.
	 */
	public LogHead() {
		this(0, null, null);
	}

	/**
	 * Copies another managed bean into a new top-level bean through the dispatching constructor
	 * below.
	 */
	public LogHead(LogHead _o_) {
		this(_o_, null, null);
	}

	/**
	 * Picks the copy routine by the runtime type of the source. A Const is unwrapped to the bean
	 * it views, and any other implementation of the interface throws
	 * UnsupportedOperationException.
	 */
	LogHead(xbean.LogHead _o1_, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		if (_o1_ instanceof LogHead) assign((LogHead)_o1_);
		else if (_o1_ instanceof Data) assign((Data)_o1_);
		else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
		else throw new UnsupportedOperationException();
	}

	/**
	 * Checks the source bean first, then rebuilds its nested bean with this bean as the new
	 * parent, so the two beans never share a nested object; the strings are copied by reference.
	 */
	private void assign(LogHead _o_) {
		_o_._xdb_verify_unsafe_();
		auuserinfo = new AUUserInfo(_o_.auuserinfo, this, "auuserinfo");
		appid = _o_.appid;
		appversion = _o_.appversion;
		channel = _o_.channel;
		deviceid = _o_.deviceid;
		deviceid1 = _o_.deviceid1;
		deviceid2 = _o_.deviceid2;
		accountid = _o_.accountid;
		roleid = _o_.roleid;
	}

	/**
	 * Same copy as above from a detached Data, which has no manager to check.
	 */
	private void assign(Data _o_) {
		auuserinfo = new AUUserInfo(_o_.auuserinfo, this, "auuserinfo");
		appid = _o_.appid;
		appversion = _o_.appversion;
		channel = _o_.channel;
		deviceid = _o_.deviceid;
		deviceid1 = _o_.deviceid1;
		deviceid2 = _o_.deviceid2;
		accountid = _o_.accountid;
		roleid = _o_.roleid;
	}

	/**
	 * Writes a field count and then a short tag before each value. Example: 9 is one nested bean
	 * plus eight strings. The fields are written in declaration order, but unmarshal matches them
	 * by tag, not by position.
	 */
	@Override
	public final OctetsStream marshal(OctetsStream _os_) {
		_xdb_verify_unsafe_();
		// field count
		_os_.marshal((short)9);

		_os_.marshal((short)24577);
		// nested bean is written as a length-prefixed octets block
		{
			// Swaps in a fresh stream so the nested bean is encoded on its own, writes that stream
			// into the outer one as a single octets value, then restores the outer stream for the
			// remaining fields.
			OctetsStream _temp_xbean_ = _os_;
			_os_ = new OctetsStream();
			auuserinfo.marshal(_os_);
			_temp_xbean_.marshal(_os_);
			_os_ = _temp_xbean_;
		}

		_os_.marshal((short)18434);
		// Every string is encoded as UTF-16LE, the same charset unmarshal and the Octets accessors
		// use.
		_os_.marshal(appid, "UTF-16LE");

		_os_.marshal((short)18435);
		_os_.marshal(appversion, "UTF-16LE");

		_os_.marshal((short)18436);
		_os_.marshal(channel, "UTF-16LE");

		_os_.marshal((short)18437);
		_os_.marshal(deviceid, "UTF-16LE");

		_os_.marshal((short)18438);
		_os_.marshal(deviceid1, "UTF-16LE");

		_os_.marshal((short)18439);
		_os_.marshal(deviceid2, "UTF-16LE");

		_os_.marshal((short)18440);
		_os_.marshal(accountid, "UTF-16LE");

		_os_.marshal((short)18441);
		_os_.marshal(roleid, "UTF-16LE");

		return _os_;
	}

	@Override
	public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		_xdb_verify_unsafe_();
		{
			// The count is read as a short; a count of zero or less reads nothing and leaves the
			// bean unchanged.
			int _var_num_ = _os_.unmarshal_short();
			for (; _var_num_ > 0; --_var_num_) {
				short _tid_ = _os_.unmarshal_short();
				switch (_tid_) {
				case 18434: {
						appid = _os_.unmarshal_String("UTF-16LE");
					}

					break;
				case 18435: {
						appversion = _os_.unmarshal_String("UTF-16LE");
					}

					break;
				case 18436: {
						channel = _os_.unmarshal_String("UTF-16LE");
					}

					break;
				case 18437: {
						deviceid = _os_.unmarshal_String("UTF-16LE");
					}

					break;
				case 18438: {
						deviceid1 = _os_.unmarshal_String("UTF-16LE");
					}

					break;
				case 18439: {
						deviceid2 = _os_.unmarshal_String("UTF-16LE");
					}

					break;
				case 18440: {
						accountid = _os_.unmarshal_String("UTF-16LE");
					}

					break;
				case 18441: {
						roleid = _os_.unmarshal_String("UTF-16LE");
					}

					break;
				case 24577: {
						{
							OctetsStream _temp_xbean_ = _os_;
							// Reads the whole nested block as octets and decodes the nested bean
							// from a separate stream. The outer stream therefore moves past the
							// full block however much of it the nested decoder consumes.
							_os_ = OctetsStream.wrap(_temp_xbean_.unmarshal_Octets());
							auuserinfo.unmarshal(_os_);
							_os_ = _temp_xbean_;
						}
					}

					break;
				default:
					// Any tag not listed above is handed to skipUnknownField with the stream, so
					// fields this class does not know are passed over instead of stopping the
					// read.
					skipUnknownField(_tid_, _os_);
					break;
				}
			}
		}
		return _os_;
	}

	@Override
	public xbean.LogHead copy() {
		_xdb_verify_unsafe_();
		// The copy is a new top-level bean with no parent.
		return new LogHead(this);
	}

	@Override
	public xbean.LogHead toPoolData() {
		// Returns a pooled detached snapshot; see PoolData.newData for when it is registered with
		// the running procedure.
		return PoolData.newData(this);
	}

	@Override
	public xbean.LogHead toData() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	@Override
	public xbean.LogHead toBean() {
		_xdb_verify_unsafe_();
		return new LogHead(this);
	}

	@Override
	public xbean.LogHead toDataIf() {
		// On the managed form this always builds a new Data; Data.toDataIf instead returns itself.
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	@Override
	public xbean.LogHead toBeanIf() {
		_xdb_verify_unsafe_();
		// Already a managed bean, so no copy is made and the caller gets this object.
		return this;
	}

	/**
	 * Each call builds a new Const view. Reads through it see this bean's current values, and
	 * writes through it throw.
	 */
	public Bean toConst() {
		_xdb_verify_unsafe_();
		return new Const();
	}

	@Override
	public xbean.AUUserInfo getAuuserinfo() {
		_xdb_verify_unsafe_();
		return auuserinfo;
	}

	@Override
	public xbean.AUUserInfo getAuuserinfoAsData() {
		return auuserinfo.toData();
	}

	@Override
	public String getAppid() {
		_xdb_verify_unsafe_();
		return appid;
	}

	@Override
	public Octets getAppidOctets() {
		_xdb_verify_unsafe_();
		// Encodes the current value on each call. Example: "ab" becomes 4 bytes in UTF-16LE, two
		// per character.
		return Octets.wrap(getAppid(), "UTF-16LE");
	}

	@Override
	public String getAppversion() {
		_xdb_verify_unsafe_();
		return appversion;
	}

	@Override
	public Octets getAppversionOctets() {
		_xdb_verify_unsafe_();
		return Octets.wrap(getAppversion(), "UTF-16LE");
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
	public String getDeviceid() {
		_xdb_verify_unsafe_();
		return deviceid;
	}

	@Override
	public Octets getDeviceidOctets() {
		_xdb_verify_unsafe_();
		return Octets.wrap(getDeviceid(), "UTF-16LE");
	}

	@Override
	public String getDeviceid1() {
		_xdb_verify_unsafe_();
		return deviceid1;
	}

	@Override
	public Octets getDeviceid1Octets() {
		_xdb_verify_unsafe_();
		return Octets.wrap(getDeviceid1(), "UTF-16LE");
	}

	@Override
	public String getDeviceid2() {
		_xdb_verify_unsafe_();
		return deviceid2;
	}

	@Override
	public Octets getDeviceid2Octets() {
		_xdb_verify_unsafe_();
		return Octets.wrap(getDeviceid2(), "UTF-16LE");
	}

	@Override
	public String getAccountid() {
		_xdb_verify_unsafe_();
		return accountid;
	}

	@Override
	public Octets getAccountidOctets() {
		_xdb_verify_unsafe_();
		return Octets.wrap(getAccountid(), "UTF-16LE");
	}

	@Override
	public String getRoleid() {
		_xdb_verify_unsafe_();
		return roleid;
	}

	@Override
	public Octets getRoleidOctets() {
		_xdb_verify_unsafe_();
		return Octets.wrap(getRoleid(), "UTF-16LE");
	}

	/**
	 * Null is rejected before anything is logged, so a failed call leaves no log. logIf runs
	 * before the field is overwritten, so the LogString built in create can hold the old value,
	 * which rollback writes back.
	 */
	@Override
	public void setAppid(String _v_) {
		_xdb_verify_unsafe_();
		if (null == _v_)
			throw new NullPointerException();
		// The key pairs this bean with the field name, matching the names listed in newListenable.
		Logs.logIf(new LogKey(this, "appid") {
				protected Log create() {
					return new LogString(this, appid) {
							public void rollback() {
								appid = _xdb_saved;
							}
						};
				}
			});
		appid = _v_;
	}

	@Override
	public void setAppidOctets(Octets _v_) {
		_xdb_verify_unsafe_();
		// Decodes the octets as UTF-16LE and goes through setAppid, so the null check and logging
		// still apply; a null Octets throws NullPointerException at the getString call.
		setAppid(_v_.getString("UTF-16LE"));
	}

	/**
	 * Same log-then-assign pattern as setAppid, for appversion.
	 */
	@Override
	public void setAppversion(String _v_) {
		_xdb_verify_unsafe_();
		if (null == _v_)
			throw new NullPointerException();
		Logs.logIf(new LogKey(this, "appversion") {
				protected Log create() {
					return new LogString(this, appversion) {
							public void rollback() {
								appversion = _xdb_saved;
							}
						};
				}
			});
		appversion = _v_;
	}

	@Override
	public void setAppversionOctets(Octets _v_) {
		_xdb_verify_unsafe_();
		setAppversion(_v_.getString("UTF-16LE"));
	}

	/**
	 * Same log-then-assign pattern as setAppid, for channel.
	 */
	@Override
	public void setChannel(String _v_) {
		_xdb_verify_unsafe_();
		if (null == _v_)
			throw new NullPointerException();
		Logs.logIf(new LogKey(this, "channel") {
				protected Log create() {
					return new LogString(this, channel) {
							public void rollback() {
								channel = _xdb_saved;
							}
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

	/**
	 * Same log-then-assign pattern as setAppid; each deviceid setter logs under its own field
	 * name.
	 */
	@Override
	public void setDeviceid(String _v_) {
		_xdb_verify_unsafe_();
		if (null == _v_)
			throw new NullPointerException();
		Logs.logIf(new LogKey(this, "deviceid") {
				protected Log create() {
					return new LogString(this, deviceid) {
							public void rollback() {
								deviceid = _xdb_saved;
							}
						};
				}
			});
		deviceid = _v_;
	}

	@Override
	public void setDeviceidOctets(Octets _v_) {
		_xdb_verify_unsafe_();
		setDeviceid(_v_.getString("UTF-16LE"));
	}

	@Override
	public void setDeviceid1(String _v_) {
		_xdb_verify_unsafe_();
		if (null == _v_)
			throw new NullPointerException();
		Logs.logIf(new LogKey(this, "deviceid1") {
				protected Log create() {
					return new LogString(this, deviceid1) {
							public void rollback() {
								deviceid1 = _xdb_saved;
							}
						};
				}
			});
		deviceid1 = _v_;
	}

	@Override
	public void setDeviceid1Octets(Octets _v_) {
		_xdb_verify_unsafe_();
		setDeviceid1(_v_.getString("UTF-16LE"));
	}

	@Override
	public void setDeviceid2(String _v_) {
		_xdb_verify_unsafe_();
		if (null == _v_)
			throw new NullPointerException();
		Logs.logIf(new LogKey(this, "deviceid2") {
				protected Log create() {
					return new LogString(this, deviceid2) {
							public void rollback() {
								deviceid2 = _xdb_saved;
							}
						};
				}
			});
		deviceid2 = _v_;
	}

	@Override
	public void setDeviceid2Octets(Octets _v_) {
		_xdb_verify_unsafe_();
		setDeviceid2(_v_.getString("UTF-16LE"));
	}

	/**
	 * Same log-then-assign pattern as setAppid, for accountid.
	 */
	@Override
	public void setAccountid(String _v_) {
		_xdb_verify_unsafe_();
		if (null == _v_)
			throw new NullPointerException();
		Logs.logIf(new LogKey(this, "accountid") {
				protected Log create() {
					return new LogString(this, accountid) {
							public void rollback() {
								accountid = _xdb_saved;
							}
						};
				}
			});
		accountid = _v_;
	}

	@Override
	public void setAccountidOctets(Octets _v_) {
		_xdb_verify_unsafe_();
		setAccountid(_v_.getString("UTF-16LE"));
	}

	/**
	 * Same log-then-assign pattern as setAppid, for roleid.
	 */
	@Override
	public void setRoleid(String _v_) {
		_xdb_verify_unsafe_();
		if (null == _v_)
			throw new NullPointerException();
		Logs.logIf(new LogKey(this, "roleid") {
				protected Log create() {
					return new LogString(this, roleid) {
							public void rollback() {
								roleid = _xdb_saved;
							}
						};
				}
			});
		roleid = _v_;
	}

	@Override
	public void setRoleidOctets(Octets _v_) {
		_xdb_verify_unsafe_();
		setRoleid(_v_.getString("UTF-16LE"));
	}

	/**
	 * Accepts another LogHead or a Const, which it unwraps, and compares field by field. A Data
	 * with the same values returns false because it is neither type.
	 */
	@Override
	public final boolean equals(Object _o1_) {
		_xdb_verify_unsafe_();
		LogHead _o_ = null;
		if (_o1_ instanceof LogHead) _o_ = (LogHead)_o1_;
		else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis();
		else return false;
		if (!auuserinfo.equals(_o_.auuserinfo)) return false;
		if (!appid.equals(_o_.appid)) return false;
		if (!appversion.equals(_o_.appversion)) return false;
		if (!channel.equals(_o_.channel)) return false;
		if (!deviceid.equals(_o_.deviceid)) return false;
		if (!deviceid1.equals(_o_.deviceid1)) return false;
		if (!deviceid2.equals(_o_.deviceid2)) return false;
		if (!accountid.equals(_o_.accountid)) return false;
		if (!roleid.equals(_o_.roleid)) return false;
		return true;
	}

	/**
	 * Adds the field hashes, so int overflow wraps and field order does not matter. Example:
	 * swapping the values of appid and channel gives the same hash.
	 */
	@Override
	public final int hashCode() {
		_xdb_verify_unsafe_();
		int _h_ = 0;
		_h_ += auuserinfo.hashCode();
		_h_ += appid.hashCode();
		_h_ += appversion.hashCode();
		_h_ += channel.hashCode();
		_h_ += deviceid.hashCode();
		_h_ += deviceid1.hashCode();
		_h_ += deviceid2.hashCode();
		_h_ += accountid.hashCode();
		_h_ += roleid.hashCode();
		return _h_;
	}

	/**
	 * Example output when all strings are empty: the nested bean's text followed by eight ''
	 * entries, all separated by commas and wrapped in parentheses.
	 */
	@Override
	public String toString() {
		_xdb_verify_unsafe_();
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(auuserinfo);
		_sb_.append(",");
		_sb_.append("'").append(appid).append("'");
		_sb_.append(",");
		_sb_.append("'").append(appversion).append("'");
		_sb_.append(",");
		_sb_.append("'").append(channel).append("'");
		_sb_.append(",");
		_sb_.append("'").append(deviceid).append("'");
		_sb_.append(",");
		_sb_.append("'").append(deviceid1).append("'");
		_sb_.append(",");
		_sb_.append("'").append(deviceid2).append("'");
		_sb_.append(",");
		_sb_.append("'").append(accountid).append("'");
		_sb_.append(",");
		_sb_.append("'").append(roleid).append("'");
		_sb_.append(")");
		return _sb_.toString();
	}

	/**
	 * Registers one change listener per field, under the same names the setters use as log keys.
	 */
	public Listenable newListenable() {
		ListenableBean lb = new ListenableBean();
		lb.add(new ListenableChanged().setVarName("auuserinfo"));
		lb.add(new ListenableChanged().setVarName("appid"));
		lb.add(new ListenableChanged().setVarName("appversion"));
		lb.add(new ListenableChanged().setVarName("channel"));
		lb.add(new ListenableChanged().setVarName("deviceid"));
		lb.add(new ListenableChanged().setVarName("deviceid1"));
		lb.add(new ListenableChanged().setVarName("deviceid2"));
		lb.add(new ListenableChanged().setVarName("accountid"));
		lb.add(new ListenableChanged().setVarName("roleid"));
		return lb;
	}

	/**
	 * Read-only view over the enclosing bean. The getters read the outer fields directly, and
	 * setters, resets and unmarshal all throw UnsupportedOperationException.
	 */
	private class Const implements xbean.LogHead {
		/**
		 * Used by the copy routines, by equals and by PoolData.newData to reach the bean behind a
		 * view.
		 */
		LogHead nThis() {
			return LogHead.this;
		}

		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		@Override
		public xbean.LogHead copy() {
			return LogHead.this.copy();
		}

		@Override
		public xbean.LogHead toPoolData() {
			return LogHead.this.toPoolData();
		}

		@Override
		public xbean.LogHead toData() {
			return LogHead.this.toData();
		}

		@Override
		public xbean.LogHead toBean() {
			return LogHead.this.toBean();
		}

		@Override
		public xbean.LogHead toDataIf() {
			return LogHead.this.toDataIf();
		}

		@Override
		public xbean.LogHead toBeanIf() {
			return LogHead.this.toBeanIf();
		}

		@Override
		public xbean.AUUserInfo getAuuserinfo() {
			_xdb_verify_unsafe_();
			// Hands out the nested bean passed through Consts.toConst rather than the live object,
			// so callers do not get the mutable nested bean from a read-only view.
			return (xbean.AUUserInfo)Consts.toConst(auuserinfo);
		}

		@Override
		public xbean.AUUserInfo getAuuserinfoAsData() {
			return auuserinfo.toData();
		}

		@Override
		public String getAppid() {
			_xdb_verify_unsafe_();
			return appid;
		}

		@Override
		public Octets getAppidOctets() {
			_xdb_verify_unsafe_();
			// The Octets getters delegate to the outer bean, so the encoding matches the bean's
			// exactly.
			return LogHead.this.getAppidOctets();
		}

		@Override
		public String getAppversion() {
			_xdb_verify_unsafe_();
			return appversion;
		}

		@Override
		public Octets getAppversionOctets() {
			_xdb_verify_unsafe_();
			return LogHead.this.getAppversionOctets();
		}

		@Override
		public String getChannel() {
			_xdb_verify_unsafe_();
			return channel;
		}

		@Override
		public Octets getChannelOctets() {
			_xdb_verify_unsafe_();
			return LogHead.this.getChannelOctets();
		}

		@Override
		public String getDeviceid() {
			_xdb_verify_unsafe_();
			return deviceid;
		}

		@Override
		public Octets getDeviceidOctets() {
			_xdb_verify_unsafe_();
			return LogHead.this.getDeviceidOctets();
		}

		@Override
		public String getDeviceid1() {
			_xdb_verify_unsafe_();
			return deviceid1;
		}

		@Override
		public Octets getDeviceid1Octets() {
			_xdb_verify_unsafe_();
			return LogHead.this.getDeviceid1Octets();
		}

		@Override
		public String getDeviceid2() {
			_xdb_verify_unsafe_();
			return deviceid2;
		}

		@Override
		public Octets getDeviceid2Octets() {
			_xdb_verify_unsafe_();
			return LogHead.this.getDeviceid2Octets();
		}

		@Override
		public String getAccountid() {
			_xdb_verify_unsafe_();
			return accountid;
		}

		@Override
		public Octets getAccountidOctets() {
			_xdb_verify_unsafe_();
			return LogHead.this.getAccountidOctets();
		}

		@Override
		public String getRoleid() {
			_xdb_verify_unsafe_();
			return roleid;
		}

		@Override
		public Octets getRoleidOctets() {
			_xdb_verify_unsafe_();
			return LogHead.this.getRoleidOctets();
		}

		@Override
		public void setAppid(String _v_) {
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setAppidOctets(Octets _v_) {
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setAppversion(String _v_) {
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setAppversionOctets(Octets _v_) {
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setChannel(String _v_) {
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setChannelOctets(Octets _v_) {
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setDeviceid(String _v_) {
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setDeviceidOctets(Octets _v_) {
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setDeviceid1(String _v_) {
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setDeviceid1Octets(Octets _v_) {
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setDeviceid2(String _v_) {
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setDeviceid2Octets(Octets _v_) {
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setAccountid(String _v_) {
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setAccountidOctets(Octets _v_) {
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setRoleid(String _v_) {
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setRoleidOctets(Octets _v_) {
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		/**
		 * A view is already constant, so it returns itself.
		 */
		public Bean toConst() {
			_xdb_verify_unsafe_();
			return this;
		}

		public boolean isConst() {
			_xdb_verify_unsafe_();
			return true;
		}

		@Override
		public boolean isData() {
			return LogHead.this.isData();
		}

		@Override
		public OctetsStream marshal(OctetsStream _os_) {
			// Forwards to the bean, so a view marshals to exactly the same bytes as the bean it
			// wraps.
			return LogHead.this.marshal(_os_);
		}

		@Override
		public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public Bean xdbParent() {
			return LogHead.this.xdbParent();
		}

		public boolean xdbManaged() {
			return LogHead.this.xdbManaged();
		}

		public String xdbVarname() {
			return LogHead.this.xdbVarname();
		}

		public Long xdbObjId() {
			return LogHead.this.xdbObjId();
		}

		@Override
		public boolean equals(Object obj) {
			// Forwards to the bean, whose equals also unwraps a Const, so a bean and its view
			// compare equal in either direction.
			return LogHead.this.equals(obj);
		}

		@Override
		public int hashCode() {
			return LogHead.this.hashCode();
		}

		@Override
		public String toString() {
			return LogHead.this.toString();
		}
	}

	/**
	 * Detached plain copy with no parent and no rollback logging. The setters still reject null,
	 * while the xdb identity methods and toConst throw.
	 */
	public static class Data implements xbean.LogHead {
		protected xbean.AUUserInfo auuserinfo;
		protected String appid;
		protected String appversion;
		protected String channel;
		protected String deviceid;
		protected String deviceid1;
		protected String deviceid2;
		protected String accountid;
		protected String roleid;

		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		/**
		 * Starts with a detached nested AUUserInfo.Data and every string empty.
		 */
		public Data() {
			auuserinfo = new AUUserInfo.Data();
			appid = "";
			appversion = "";
			channel = "";
			deviceid = "";
			deviceid1 = "";
			deviceid2 = "";
			accountid = "";
			roleid = "";
		}

		/**
		 * Same type dispatch as the managed bean's copy constructor, including unwrapping a Const.
		 */
		Data(xbean.LogHead _o1_) {
			if (_o1_ instanceof LogHead) assign((LogHead)_o1_);
			else if (_o1_ instanceof Data) assign((Data)_o1_);
			else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
			else throw new UnsupportedOperationException();
		}

		private void assign(LogHead _o_) {
			// The nested bean becomes a detached AUUserInfo.Data copy, while the strings are
			// shared by reference.
			auuserinfo = new AUUserInfo.Data(_o_.auuserinfo);
			appid = _o_.appid;
			appversion = _o_.appversion;
			channel = _o_.channel;
			deviceid = _o_.deviceid;
			deviceid1 = _o_.deviceid1;
			deviceid2 = _o_.deviceid2;
			accountid = _o_.accountid;
			roleid = _o_.roleid;
		}

		private void assign(Data _o_) {
			auuserinfo = new AUUserInfo.Data(_o_.auuserinfo);
			appid = _o_.appid;
			appversion = _o_.appversion;
			channel = _o_.channel;
			deviceid = _o_.deviceid;
			deviceid1 = _o_.deviceid1;
			deviceid2 = _o_.deviceid2;
			accountid = _o_.accountid;
			roleid = _o_.roleid;
		}

		/**
		 * Uses the same layout and tags as the managed bean's marshal, so bytes written by either
		 * form can be read back by either unmarshal.
		 */
		@Override
		public final OctetsStream marshal(OctetsStream _os_) {
			// field count
			_os_.marshal((short)9);

			_os_.marshal((short)24577);
			// nested bean is written as a length-prefixed octets block
			{
				OctetsStream _temp_xbean_ = _os_;
				_os_ = new OctetsStream();
				auuserinfo.marshal(_os_);
				_temp_xbean_.marshal(_os_);
				_os_ = _temp_xbean_;
			}

			_os_.marshal((short)18434);
			_os_.marshal(appid, "UTF-16LE");

			_os_.marshal((short)18435);
			_os_.marshal(appversion, "UTF-16LE");

			_os_.marshal((short)18436);
			_os_.marshal(channel, "UTF-16LE");

			_os_.marshal((short)18437);
			_os_.marshal(deviceid, "UTF-16LE");

			_os_.marshal((short)18438);
			_os_.marshal(deviceid1, "UTF-16LE");

			_os_.marshal((short)18439);
			_os_.marshal(deviceid2, "UTF-16LE");

			_os_.marshal((short)18440);
			_os_.marshal(accountid, "UTF-16LE");

			_os_.marshal((short)18441);
			_os_.marshal(roleid, "UTF-16LE");

			return _os_;
		}

		/**
		 * Same tag-by-tag read as the managed bean's unmarshal, with unknown tags skipped through
		 * the static XBean.skipUnknownField.
		 */
		@Override
		public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			{
				int _var_num_ = _os_.unmarshal_short();
				for (; _var_num_ > 0; --_var_num_) {
					short _tid_ = _os_.unmarshal_short();
					switch (_tid_) {
					case 18434: {
							appid = _os_.unmarshal_String("UTF-16LE");
						}

						break;
					case 18435: {
							appversion = _os_.unmarshal_String("UTF-16LE");
						}

						break;
					case 18436: {
							channel = _os_.unmarshal_String("UTF-16LE");
						}

						break;
					case 18437: {
							deviceid = _os_.unmarshal_String("UTF-16LE");
						}

						break;
					case 18438: {
							deviceid1 = _os_.unmarshal_String("UTF-16LE");
						}

						break;
					case 18439: {
							deviceid2 = _os_.unmarshal_String("UTF-16LE");
						}

						break;
					case 18440: {
							accountid = _os_.unmarshal_String("UTF-16LE");
						}

						break;
					case 18441: {
							roleid = _os_.unmarshal_String("UTF-16LE");
						}

						break;
					case 24577: {
							{
								OctetsStream _temp_xbean_ = _os_;
								_os_ = OctetsStream.wrap(_temp_xbean_.unmarshal_Octets());
								auuserinfo.unmarshal(_os_);
								_os_ = _temp_xbean_;
							}
						}

						break;
					default:
						XBean.skipUnknownField(_tid_, _os_);
						break;
					}
				}
			}
			return _os_;
		}

		@Override
		public xbean.LogHead copy() {
			return new Data(this);
		}

		@Override
		public xbean.LogHead toPoolData() {
			return PoolData.newData(this);

		}

		@Override
		public xbean.LogHead toData() {
			return new Data(this);
		}

		@Override
		public xbean.LogHead toBean() {
			// Builds a new top-level managed bean from this data.
			return new LogHead(this, null, null);
		}

		@Override
		public xbean.LogHead toDataIf() {
			// Returns this object itself, so the caller shares it rather than receiving a copy.
			return this;
		}

		@Override
		public xbean.LogHead toBeanIf() {
			// A Data is never a managed bean, so this always converts.
			return new LogHead(this, null, null);
		}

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
		public xbean.AUUserInfo getAuuserinfo() {
			return auuserinfo;
		}

		@Override
		public xbean.AUUserInfo getAuuserinfoAsData() {
			return auuserinfo.toData();
		}

		@Override
		public String getAppid() {
			return appid;
		}

		@Override
		public Octets getAppidOctets() {
			return Octets.wrap(getAppid(), "UTF-16LE");
		}

		@Override
		public String getAppversion() {
			return appversion;
		}

		@Override
		public Octets getAppversionOctets() {
			return Octets.wrap(getAppversion(), "UTF-16LE");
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
		public String getDeviceid() {
			return deviceid;
		}

		@Override
		public Octets getDeviceidOctets() {
			return Octets.wrap(getDeviceid(), "UTF-16LE");
		}

		@Override
		public String getDeviceid1() {
			return deviceid1;
		}

		@Override
		public Octets getDeviceid1Octets() {
			return Octets.wrap(getDeviceid1(), "UTF-16LE");
		}

		@Override
		public String getDeviceid2() {
			return deviceid2;
		}

		@Override
		public Octets getDeviceid2Octets() {
			return Octets.wrap(getDeviceid2(), "UTF-16LE");
		}

		@Override
		public String getAccountid() {
			return accountid;
		}

		@Override
		public Octets getAccountidOctets() {
			return Octets.wrap(getAccountid(), "UTF-16LE");
		}

		@Override
		public String getRoleid() {
			return roleid;
		}

		@Override
		public Octets getRoleidOctets() {
			return Octets.wrap(getRoleid(), "UTF-16LE");
		}

		/**
		 * Only checks for null before assigning; nothing is logged, so these changes cannot be
		 * rolled back.
		 */
		@Override
		public void setAppid(String _v_) {
			if (null == _v_)
				throw new NullPointerException();
			appid = _v_;
		}

		@Override
		public void setAppidOctets(Octets _v_) {
			setAppid(_v_.getString("UTF-16LE"));
		}

		@Override
		public void setAppversion(String _v_) {
			if (null == _v_)
				throw new NullPointerException();
			appversion = _v_;
		}

		@Override
		public void setAppversionOctets(Octets _v_) {
			setAppversion(_v_.getString("UTF-16LE"));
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
		public void setDeviceid(String _v_) {
			if (null == _v_)
				throw new NullPointerException();
			deviceid = _v_;
		}

		@Override
		public void setDeviceidOctets(Octets _v_) {
			setDeviceid(_v_.getString("UTF-16LE"));
		}

		@Override
		public void setDeviceid1(String _v_) {
			if (null == _v_)
				throw new NullPointerException();
			deviceid1 = _v_;
		}

		@Override
		public void setDeviceid1Octets(Octets _v_) {
			setDeviceid1(_v_.getString("UTF-16LE"));
		}

		@Override
		public void setDeviceid2(String _v_) {
			if (null == _v_)
				throw new NullPointerException();
			deviceid2 = _v_;
		}

		@Override
		public void setDeviceid2Octets(Octets _v_) {
			setDeviceid2(_v_.getString("UTF-16LE"));
		}

		@Override
		public void setAccountid(String _v_) {
			if (null == _v_)
				throw new NullPointerException();
			accountid = _v_;
		}

		@Override
		public void setAccountidOctets(Octets _v_) {
			setAccountid(_v_.getString("UTF-16LE"));
		}

		@Override
		public void setRoleid(String _v_) {
			if (null == _v_)
				throw new NullPointerException();
			roleid = _v_;
		}

		@Override
		public void setRoleidOctets(Octets _v_) {
			setRoleid(_v_.getString("UTF-16LE"));
		}

		/**
		 * Only another Data, including a PoolData since it is a subclass, can compare equal.
		 */
		@Override
		public final boolean equals(Object _o1_) {
			Data _o_ = null;
			if (_o1_ instanceof Data) _o_ = (Data)_o1_;
			else return false;
			if (!auuserinfo.equals(_o_.auuserinfo)) return false;
			if (!appid.equals(_o_.appid)) return false;
			if (!appversion.equals(_o_.appversion)) return false;
			if (!channel.equals(_o_.channel)) return false;
			if (!deviceid.equals(_o_.deviceid)) return false;
			if (!deviceid1.equals(_o_.deviceid1)) return false;
			if (!deviceid2.equals(_o_.deviceid2)) return false;
			if (!accountid.equals(_o_.accountid)) return false;
			if (!roleid.equals(_o_.roleid)) return false;
			return true;
		}

		/**
		 * The same order-independent sum of field hashes as the managed bean uses.
		 */
		@Override
		public final int hashCode() {
			int _h_ = 0;
			_h_ += auuserinfo.hashCode();
			_h_ += appid.hashCode();
			_h_ += appversion.hashCode();
			_h_ += channel.hashCode();
			_h_ += deviceid.hashCode();
			_h_ += deviceid1.hashCode();
			_h_ += deviceid2.hashCode();
			_h_ += accountid.hashCode();
			_h_ += roleid.hashCode();
			return _h_;
		}

		@Override
		public String toString() {
			StringBuilder _sb_ = new StringBuilder();
			_sb_.append("(");
			_sb_.append(auuserinfo);
			_sb_.append(",");
			_sb_.append("'").append(appid).append("'");
			_sb_.append(",");
			_sb_.append("'").append(appversion).append("'");
			_sb_.append(",");
			_sb_.append("'").append(channel).append("'");
			_sb_.append(",");
			_sb_.append("'").append(deviceid).append("'");
			_sb_.append(",");
			_sb_.append("'").append(deviceid1).append("'");
			_sb_.append(",");
			_sb_.append("'").append(deviceid2).append("'");
			_sb_.append(",");
			_sb_.append("'").append(accountid).append("'");
			_sb_.append(",");
			_sb_.append("'").append(roleid).append("'");
			_sb_.append(")");
			return _sb_.toString();
		}
	}

	/**
	 * A Data whose instances are taken from and returned to the shared dataPool.
	 */
	public static final class PoolData extends LogHead.Data {
		public PoolData() {
		}

		/**
		 * Takes an instance from the pool and fills it from a LogHead, Data or Const. A null bean
		 * throws NullPointerException.
		 */
		public static PoolData newData(xbean.LogHead bean) {
			PoolData data = (PoolData)dataPool.get();
			if (bean == null)
				throw new NullPointerException();
			else if (bean instanceof LogHead) data.assign((LogHead)bean);
			else if (bean instanceof Data) data.assign((Data)bean);
			else if (bean instanceof Const) data.assign(((Const)bean).nThis());
			else throw new UnsupportedOperationException();
			// Inside a transaction the data is registered with Procedure.paddData; outside one it
			// is returned without being registered.
			if (Transaction.current() != null)
				Procedure.paddData(data);
			return data;
		}

		@Override
		public void _reset_unsafe_add_() {
			// Hands this instance back to dataPool.
			dataPool._reset_unsafe_add_(this);
		}

		/**
		 * Clears the nested bean to null and the strings to ""; the next newData fills the nested
		 * bean again through assign.
		 */
		@Override
		public void _reset_unsafe_() {
			auuserinfo = null;
			appid = "";
			appversion = "";
			channel = "";
			deviceid = "";
			deviceid1 = "";
			deviceid2 = "";
			accountid = "";
			roleid = "";
		}

		/**
		 * In newData, data has the static type PoolData, so these assign methods are chosen over
		 * Data's private ones. The nested bean is therefore also drawn from AUUserInfo's pool.
		 */
		private void assign(LogHead _o_) {
			auuserinfo = AUUserInfo.PoolData.newData(_o_.auuserinfo);
			appid = _o_.appid;
			appversion = _o_.appversion;
			channel = _o_.channel;
			deviceid = _o_.deviceid;
			deviceid1 = _o_.deviceid1;
			deviceid2 = _o_.deviceid2;
			accountid = _o_.accountid;
			roleid = _o_.roleid;
		}

		private void assign(Data _o_) {
			auuserinfo = AUUserInfo.PoolData.newData(_o_.auuserinfo);
			appid = _o_.appid;
			appversion = _o_.appversion;
			channel = _o_.channel;
			deviceid = _o_.deviceid;
			deviceid1 = _o_.deviceid1;
			deviceid2 = _o_.deviceid2;
			accountid = _o_.accountid;
			roleid = _o_.roleid;
		}

		@Override
		public xbean.LogHead copy() {
			// Copies into another pooled instance rather than a plain Data.
			return newData(this);
		}

		/**
		 * One static pool is shared by every caller of newData; newBean supplies new PoolData
		 * instances, each starting empty through the Data constructor.
		 */
		public static BeanPool<xbean.LogHead> dataPool = new BeanPool<xbean.LogHead>() {
			@Override
			protected xbean.LogHead newBean() {
				return new PoolData();
			}
		};
	}
}
