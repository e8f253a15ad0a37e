/*
 * Holds one record of eleven fields, including a list of RandomHongbaoInfo elements, in several
 * forms that all implement xbean.HongbaoInfo. The outer bean records each setter change through a
 * rollback log, and Const is a read-only view over a bean's live fields. Data is a detached plain
 * holder, and PoolData is a Data that is taken from and handed back to a BeanPool. The conversion
 * methods copy, toData, toBean, toConst and toPoolData move values between these forms, each
 * dispatching on the runtime type of its source. The bean and Data write and read one tagged
 * binary layout, so either can read what the other wrote.
 */
package xbean.__;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;
import com.goldhuman.Common.Octets;

import java.util.LinkedList;
import java.util.List;

import xbean.Pod;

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
import xdb.logs.LogLong;
import xdb.logs.LogString;
import xdb.util.BeanPool;

/**
 * The transactional form: it has a parent and a variable name from its constructor, and every
 * public accessor calls _xdb_verify_unsafe_ before touching a field.
 */
public final class HongbaoInfo extends XBean implements xbean.HongbaoInfo {

	protected long sender;
	protected long sendtime;
	protected int channel;
	protected String msg;
	protected int hongbaolevel;
	protected int money;
	protected int type;
	/**
	 * Elements held here are created with this bean as parent and "randomhongbaos" as their
	 * variable name, both by assign and by unmarshal.
	 */
	protected LinkedList<xbean.RandomHongbaoInfo> randomhongbaos;
	protected int usednum;
	protected int overdueflag;
	protected long factionkey;

	/**
	 * Does nothing in the bean form; only PoolData gives this a body, which returns the instance
	 * to its pool.
	 */
	public void _reset_unsafe_add_() {
	}

	/**
	 * Resets only msg and the list; the numeric fields keep their values, so a caller that needs
	 * them zeroed must set them itself.
	 */
	public void _reset_unsafe_() {
		msg = "";
		randomhongbaos.clear();
	}

	/**
	 * Starts msg as an empty string and the list as empty so that neither is null, which equals,
	 * hashCode, toString and marshal rely on because they dereference both without checks.
	 */
	HongbaoInfo(int __, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		msg = "";
		randomhongbaos = new LinkedList<xbean.RandomHongbaoInfo>();
	}

	public HongbaoInfo() {
		this(0, null, null);
	}

	/**
	 * Public copy constructor; the copy gets no parent and no variable name.
	 */
	public HongbaoInfo(HongbaoInfo _o_) {
		this(_o_, null, null);
	}

	/**
	 * Accepts a bean, a Data or a Const, which is unwrapped to the bean it views; any other
	 * implementation of the interface throws UnsupportedOperationException.
	 */
	HongbaoInfo(xbean.HongbaoInfo _o1_, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		if (_o1_ instanceof HongbaoInfo) assign((HongbaoInfo)_o1_);
		else if (_o1_ instanceof Data) assign((Data)_o1_);
		else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
		else throw new UnsupportedOperationException();
	}

	/**
	 * The String reference for msg is shared, which is harmless because Java strings are
	 * immutable, but the list is rebuilt: each source element is passed to a new RandomHongbaoInfo
	 * parented to this bean, so the two beans never hold the same element objects.
	 */
	private void assign(HongbaoInfo _o_) {
		_o_._xdb_verify_unsafe_();
		sender = _o_.sender;
		sendtime = _o_.sendtime;
		channel = _o_.channel;
		msg = _o_.msg;
		hongbaolevel = _o_.hongbaolevel;
		money = _o_.money;
		type = _o_.type;
		randomhongbaos = new LinkedList<xbean.RandomHongbaoInfo>();
		for (xbean.RandomHongbaoInfo _v_ : _o_.randomhongbaos)
			randomhongbaos.add(new RandomHongbaoInfo(_v_, this, "randomhongbaos"));
		usednum = _o_.usednum;
		overdueflag = _o_.overdueflag;
		factionkey = _o_.factionkey;
	}

	/**
	 * Same copy as from a bean, but with no verify call on the source, since Data has no such
	 * check.
	 */
	private void assign(Data _o_) {
		sender = _o_.sender;
		sendtime = _o_.sendtime;
		channel = _o_.channel;
		msg = _o_.msg;
		hongbaolevel = _o_.hongbaolevel;
		money = _o_.money;
		type = _o_.type;
		randomhongbaos = new LinkedList<xbean.RandomHongbaoInfo>();
		for (xbean.RandomHongbaoInfo _v_ : _o_.randomhongbaos)
			randomhongbaos.add(new RandomHongbaoInfo(_v_, this, "randomhongbaos"));
		usednum = _o_.usednum;
		overdueflag = _o_.overdueflag;
		factionkey = _o_.factionkey;
	}

	@Override
	public final OctetsStream marshal(OctetsStream _os_) {
		_xdb_verify_unsafe_();
		_os_.marshal((short)11);
		_os_.marshal((short)10241);
		_os_.marshal(sender);
		_os_.marshal((short)10242);
		_os_.marshal(sendtime);
		_os_.marshal((short)8195);
		_os_.marshal(channel);
		_os_.marshal((short)18436);
		// Encoded as UTF-16LE, the same charset that getMsgOctets, setMsgOctets and unmarshal use.
		_os_.marshal(msg, "UTF-16LE");
		_os_.marshal((short)8197);
		_os_.marshal(hongbaolevel);
		_os_.marshal((short)8198);
		_os_.marshal(money);
		_os_.marshal((short)8199);
		_os_.marshal(type);
		_os_.marshal((short)20488);
		// Swaps in a scratch stream so that the count and elements are built apart from the outer
		// stream and then written to it as a single octets block, letting a reader take or skip
		// the whole list as one unit.
		OctetsStream _temp_col_ = _os_;
		_os_ = new OctetsStream();
		_os_.compact_uint32(randomhongbaos.size());
		for (xbean.RandomHongbaoInfo _v_ : randomhongbaos)
			_v_.marshal(_os_);
		_temp_col_.marshal(_os_);
		// Restores the outer stream so that the remaining fields are written after the list block
		// and the caller gets the outer stream back, not the scratch one.
		_os_ = _temp_col_;
		_os_.marshal((short)8201);
		_os_.marshal(usednum);
		_os_.marshal((short)8202);
		_os_.marshal(overdueflag);
		_os_.marshal((short)10251);
		_os_.marshal(factionkey);
		return _os_;
	}

	@Override
	public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		_xdb_verify_unsafe_();
		// A count of zero or less reads no fields and leaves the bean unchanged.
		for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
			short _tid_ = _os_.unmarshal_short();
			switch (_tid_) {
			case 10241: {
				sender = _os_.unmarshal_long();
				break;
			}
			case 10242: {
				sendtime = _os_.unmarshal_long();
				break;
			}
			case 8195: {
				channel = _os_.unmarshal_int();
				break;
			}
			case 18436: {
				msg = _os_.unmarshal_String("UTF-16LE");
				break;
			}
			case 8197: {
				hongbaolevel = _os_.unmarshal_int();
				break;
			}
			case 8198: {
				money = _os_.unmarshal_int();
				break;
			}
			case 8199: {
				type = _os_.unmarshal_int();
				break;
			}
			case 20488: {
				OctetsStream _temp_col_ = _os_;
				// The outer stream moves past the whole block in one step, so element parsing runs
				// only inside the wrapped copy and cannot read into the fields that follow.
				_os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
				for (int size = _os_.uncompact_uint32(); size > 0; --size) {
					xbean.RandomHongbaoInfo _v_ = new RandomHongbaoInfo(0, this, "randomhongbaos");
					_v_.unmarshal(_os_);
					randomhongbaos.add(_v_);
				}
				_os_ = _temp_col_;
				break;
			}
			case 8201: {
				usednum = _os_.unmarshal_int();
				break;
			}
			case 8202: {
				overdueflag = _os_.unmarshal_int();
				break;
			}
			case 10251: {
				factionkey = _os_.unmarshal_long();
				break;
			}
			default:
				// Unknown tags are skipped rather than rejected, so input written with extra
				// fields still loads.
				XBean.skipUnknownField(_tid_, _os_);
				break;
			}
		}
		return _os_;
	}

	@Override
	public xbean.HongbaoInfo copy() {
		_xdb_verify_unsafe_();
		return new HongbaoInfo(this);
	}

	@Override
	public xbean.HongbaoInfo toPoolData() {
		return PoolData.newData(this);
	}

	@Override
	public xbean.HongbaoInfo toData() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	@Override
	public xbean.HongbaoInfo toBean() {
		_xdb_verify_unsafe_();
		return new HongbaoInfo(this);
	}

	@Override
	public xbean.HongbaoInfo toDataIf() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	@Override
	public xbean.HongbaoInfo toBeanIf() {
		_xdb_verify_unsafe_();
		return this;
	}

	@Override
	public Bean toConst() {
		_xdb_verify_unsafe_();
		return new Const();
	}

	@Override
	public long getSender() {
		_xdb_verify_unsafe_();
		return sender;
	}

	@Override
	public long getSendtime() {
		_xdb_verify_unsafe_();
		return sendtime;
	}

	@Override
	public int getChannel() {
		_xdb_verify_unsafe_();
		return channel;
	}

	@Override
	public String getMsg() {
		_xdb_verify_unsafe_();
		return msg;
	}

	@Override
	public Octets getMsgOctets() {
		// Encodes the current message on each call, so the Octets returned does not follow later
		// changes to msg.
		_xdb_verify_unsafe_();
		return Octets.wrap(getMsg(), "UTF-16LE");
	}

	@Override
	public int getHongbaolevel() {
		_xdb_verify_unsafe_();
		return hongbaolevel;
	}

	@Override
	public int getMoney() {
		_xdb_verify_unsafe_();
		return money;
	}

	@Override
	public int getType() {
		_xdb_verify_unsafe_();
		return type;
	}

	@Override
	public List<xbean.RandomHongbaoInfo> getRandomhongbaos() {
		_xdb_verify_unsafe_();
		return Logs.logList(new LogKey(this, "randomhongbaos"), randomhongbaos);
	}

	@Override
	public List<xbean.RandomHongbaoInfo> getRandomhongbaosAsData() {
		_xdb_verify_unsafe_();
		HongbaoInfo _o_ = this;
		List<xbean.RandomHongbaoInfo> randomhongbaos = new LinkedList<xbean.RandomHongbaoInfo>();
		for (xbean.RandomHongbaoInfo _v_ : _o_.randomhongbaos)
			randomhongbaos.add(new RandomHongbaoInfo.Data(_v_));
		return randomhongbaos;
	}

	@Override
	public int getUsednum() {
		_xdb_verify_unsafe_();
		return usednum;
	}

	@Override
	public int getOverdueflag() {
		_xdb_verify_unsafe_();
		return overdueflag;
	}

	@Override
	public long getFactionkey() {
		_xdb_verify_unsafe_();
		return factionkey;
	}

	@Override
	public void setSender(long _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "sender") {
			@Override protected Log create() { return new LogLong(this, HongbaoInfo.this.sender) { @Override public void rollback() { HongbaoInfo.this.sender = _xdb_saved; } }; }
		});
		sender = _v_;
	}

	@Override
	public void setSendtime(long _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "sendtime") {
			@Override protected Log create() { return new LogLong(this, HongbaoInfo.this.sendtime) { @Override public void rollback() { HongbaoInfo.this.sendtime = _xdb_saved; } }; }
		});
		sendtime = _v_;
	}

	@Override
	public void setChannel(int _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "channel") {
			@Override protected Log create() { return new LogInt(this, HongbaoInfo.this.channel) { @Override public void rollback() { HongbaoInfo.this.channel = _xdb_saved; } }; }
		});
		channel = _v_;
	}

	@Override
	public void setMsg(String _v_) {
		_xdb_verify_unsafe_();
		if (null == _v_)
			throw new NullPointerException();
		Logs.logIf(new LogKey(this, "msg") {
			@Override protected Log create() { return new LogString(this, HongbaoInfo.this.msg) { @Override public void rollback() { HongbaoInfo.this.msg = _xdb_saved; } }; }
		});
		msg = _v_;
	}

	@Override
	public void setMsgOctets(Octets _v_) {
		_xdb_verify_unsafe_();
		setMsg(_v_.getString("UTF-16LE"));
	}

	/**
	 * The int fields follow the same pattern as setSender, using LogInt in place of LogLong.
	 */
	@Override
	public void setHongbaolevel(int _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "hongbaolevel") {
			@Override protected Log create() { return new LogInt(this, HongbaoInfo.this.hongbaolevel) { @Override public void rollback() { HongbaoInfo.this.hongbaolevel = _xdb_saved; } }; }
		});
		hongbaolevel = _v_;
	}

	@Override
	public void setMoney(int _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "money") {
			@Override protected Log create() { return new LogInt(this, HongbaoInfo.this.money) { @Override public void rollback() { HongbaoInfo.this.money = _xdb_saved; } }; }
		});
		money = _v_;
	}

	@Override
	public void setType(int _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "type") {
			@Override protected Log create() { return new LogInt(this, HongbaoInfo.this.type) { @Override public void rollback() { HongbaoInfo.this.type = _xdb_saved; } }; }
		});
		type = _v_;
	}

	@Override
	public void setUsednum(int _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "usednum") {
			@Override protected Log create() { return new LogInt(this, HongbaoInfo.this.usednum) { @Override public void rollback() { HongbaoInfo.this.usednum = _xdb_saved; } }; }
		});
		usednum = _v_;
	}

	@Override
	public void setOverdueflag(int _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "overdueflag") {
			@Override protected Log create() { return new LogInt(this, HongbaoInfo.this.overdueflag) { @Override public void rollback() { HongbaoInfo.this.overdueflag = _xdb_saved; } }; }
		});
		overdueflag = _v_;
	}

	/**
	 * A long field again, so LogLong saves the old value.
	 */
	@Override
	public void setFactionkey(long _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "factionkey") {
			@Override protected Log create() { return new LogLong(this, HongbaoInfo.this.factionkey) { @Override public void rollback() { HongbaoInfo.this.factionkey = _xdb_saved; } }; }
		});
		factionkey = _v_;
	}

	@Override
	public final boolean equals(Object _o1_) {
		_xdb_verify_unsafe_();
		HongbaoInfo _o_ = null;
		if (_o1_ instanceof HongbaoInfo) _o_ = (HongbaoInfo)_o1_;
		else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis();
		else return false;
		if (sender != _o_.sender) return false;
		if (sendtime != _o_.sendtime) return false;
		if (channel != _o_.channel) return false;
		if (!msg.equals(_o_.msg)) return false;
		if (hongbaolevel != _o_.hongbaolevel) return false;
		if (money != _o_.money) return false;
		if (type != _o_.type) return false;
		if (!randomhongbaos.equals(_o_.randomhongbaos)) return false;
		if (usednum != _o_.usednum) return false;
		if (overdueflag != _o_.overdueflag) return false;
		if (factionkey != _o_.factionkey) return false;
		return true;
	}

	@Override
	public final int hashCode() {
		_xdb_verify_unsafe_();
		int _h_ = 0;
		_h_ += (int)sender;
		_h_ += (int)sendtime;
		_h_ += channel;
		_h_ += msg.hashCode();
		_h_ += hongbaolevel;
		_h_ += money;
		_h_ += type;
		_h_ += randomhongbaos.hashCode();
		_h_ += usednum;
		_h_ += overdueflag;
		_h_ += (int)factionkey;
		return _h_;
	}

	@Override
	public String toString() {
		_xdb_verify_unsafe_();
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(sender).append(",");
		_sb_.append(sendtime).append(",");
		_sb_.append(channel).append(",");
		_sb_.append("'").append(msg).append("'").append(",");
		_sb_.append(hongbaolevel).append(",");
		_sb_.append(money).append(",");
		_sb_.append(type).append(",");
		_sb_.append(randomhongbaos).append(",");
		_sb_.append(usednum).append(",");
		_sb_.append(overdueflag).append(",");
		_sb_.append(factionkey);
		_sb_.append(")");
		return _sb_.toString();
	}

	/**
	 * Adds one ListenableChanged per field, named with the same strings as the LogKeys in the
	 * setters and in getRandomhongbaos; a renamed field must be renamed in both places to stay in
	 * step.
	 */
	public Listenable newListenable() {
		ListenableBean lb = new ListenableBean();
		lb.add(new ListenableChanged().setVarName("sender"));
		lb.add(new ListenableChanged().setVarName("sendtime"));
		lb.add(new ListenableChanged().setVarName("channel"));
		lb.add(new ListenableChanged().setVarName("msg"));
		lb.add(new ListenableChanged().setVarName("hongbaolevel"));
		lb.add(new ListenableChanged().setVarName("money"));
		lb.add(new ListenableChanged().setVarName("type"));
		lb.add(new ListenableChanged().setVarName("randomhongbaos"));
		lb.add(new ListenableChanged().setVarName("usednum"));
		lb.add(new ListenableChanged().setVarName("overdueflag"));
		lb.add(new ListenableChanged().setVarName("factionkey"));
		return lb;
	}

	/**
	 * A read-only view of the enclosing bean: getters read its fields live, while setters,
	 * unmarshal and both reset methods throw UnsupportedOperationException; conversions, marshal,
	 * equality and the xdb queries are delegated to the bean.
	 */
	private class Const implements xbean.HongbaoInfo {

		/**
		 * Lets constructors, equals and PoolData.newData reach the bean behind a view so that they
		 * can read its fields directly.
		 */
		HongbaoInfo nThis() {
			return HongbaoInfo.this;
		}

		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		@Override
		public xbean.HongbaoInfo copy() {
			return HongbaoInfo.this.copy();
		}

		@Override
		public xbean.HongbaoInfo toPoolData() {
			return HongbaoInfo.this.toPoolData();
		}

		@Override
		public xbean.HongbaoInfo toData() {
			return HongbaoInfo.this.toData();
		}

		@Override
		public xbean.HongbaoInfo toBean() {
			return HongbaoInfo.this.toBean();
		}

		@Override
		public xbean.HongbaoInfo toDataIf() {
			return HongbaoInfo.this.toDataIf();
		}

		@Override
		public xbean.HongbaoInfo toBeanIf() {
			return HongbaoInfo.this.toBeanIf();
		}

		@Override
		public long getSender() {
			HongbaoInfo.this._xdb_verify_unsafe_();
			return HongbaoInfo.this.sender;
		}

		@Override
		public long getSendtime() {
			HongbaoInfo.this._xdb_verify_unsafe_();
			return HongbaoInfo.this.sendtime;
		}

		@Override
		public int getChannel() {
			HongbaoInfo.this._xdb_verify_unsafe_();
			return HongbaoInfo.this.channel;
		}

		@Override
		public String getMsg() {
			HongbaoInfo.this._xdb_verify_unsafe_();
			return HongbaoInfo.this.msg;
		}

		@Override
		public Octets getMsgOctets() {
			HongbaoInfo.this._xdb_verify_unsafe_();
			return HongbaoInfo.this.getMsgOctets();
		}

		@Override
		public int getHongbaolevel() {
			HongbaoInfo.this._xdb_verify_unsafe_();
			return HongbaoInfo.this.hongbaolevel;
		}

		@Override
		public int getMoney() {
			HongbaoInfo.this._xdb_verify_unsafe_();
			return HongbaoInfo.this.money;
		}

		@Override
		public int getType() {
			HongbaoInfo.this._xdb_verify_unsafe_();
			return HongbaoInfo.this.type;
		}

		@Override
		public List<xbean.RandomHongbaoInfo> getRandomhongbaos() {
			HongbaoInfo.this._xdb_verify_unsafe_();
			// Returns the list through Consts.constList instead of the logged wrapper that the
			// bean's own getter returns.
			return Consts.constList(HongbaoInfo.this.randomhongbaos);
		}

		@Override
		public List<xbean.RandomHongbaoInfo> getRandomhongbaosAsData() {
			HongbaoInfo.this._xdb_verify_unsafe_();
			HongbaoInfo _o_ = HongbaoInfo.this;
			List<xbean.RandomHongbaoInfo> randomhongbaos = new LinkedList<xbean.RandomHongbaoInfo>();
			for (xbean.RandomHongbaoInfo _v_ : _o_.randomhongbaos)
				randomhongbaos.add(new RandomHongbaoInfo.Data(_v_));
			return randomhongbaos;
		}

		@Override
		public int getUsednum() {
			HongbaoInfo.this._xdb_verify_unsafe_();
			return HongbaoInfo.this.usednum;
		}

		@Override
		public int getOverdueflag() {
			HongbaoInfo.this._xdb_verify_unsafe_();
			return HongbaoInfo.this.overdueflag;
		}

		@Override
		public long getFactionkey() {
			HongbaoInfo.this._xdb_verify_unsafe_();
			return HongbaoInfo.this.factionkey;
		}

		@Override
		public void setSender(long _v_) {
			HongbaoInfo.this._xdb_verify_unsafe_();
			// The verify call still runs before the throw, so a check failure shows up ahead of
			// the UnsupportedOperationException.
			throw new UnsupportedOperationException();
		}

		@Override
		public void setSendtime(long _v_) {
			HongbaoInfo.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setChannel(int _v_) {
			HongbaoInfo.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setMsg(String _v_) {
			HongbaoInfo.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setMsgOctets(Octets _v_) {
			HongbaoInfo.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setHongbaolevel(int _v_) {
			HongbaoInfo.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setMoney(int _v_) {
			HongbaoInfo.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setType(int _v_) {
			HongbaoInfo.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setUsednum(int _v_) {
			HongbaoInfo.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setOverdueflag(int _v_) {
			HongbaoInfo.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setFactionkey(long _v_) {
			HongbaoInfo.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public Bean toConst() {
			HongbaoInfo.this._xdb_verify_unsafe_();
			// Already a view, so it returns itself and makes no new one.
			return this;
		}

		@Override
		public boolean isConst() {
			HongbaoInfo.this._xdb_verify_unsafe_();
			return true;
		}

		@Override
		public boolean isData() {
			return HongbaoInfo.this.isData();
		}

		@Override
		public OctetsStream marshal(OctetsStream _os_) {
			return HongbaoInfo.this.marshal(_os_);
		}

		@Override
		public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			HongbaoInfo.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public Bean xdbParent() {
			return HongbaoInfo.this.xdbParent();
		}

		@Override
		public boolean xdbManaged() {
			return HongbaoInfo.this.xdbManaged();
		}

		@Override
		public String xdbVarname() {
			return HongbaoInfo.this.xdbVarname();
		}

		@Override
		public Long xdbObjId() {
			return HongbaoInfo.this.xdbObjId();
		}

		@Override
		public boolean equals(Object obj) {
			return HongbaoInfo.this.equals(obj);
		}

		@Override
		public int hashCode() {
			return HongbaoInfo.this.hashCode();
		}

		@Override
		public String toString() {
			return HongbaoInfo.this.toString();
		}
	}

	/**
	 * A plain holder with the same eleven fields and wire layout, with no logging, no parent and
	 * no verify calls; the methods that ask about a parent, variable name, object id or Const view
	 * throw UnsupportedOperationException.
	 */
	public static class Data implements xbean.HongbaoInfo {
		protected long sender;
		protected long sendtime;
		protected int channel;
		protected String msg;
		protected int hongbaolevel;
		protected int money;
		protected int type;
		protected LinkedList<xbean.RandomHongbaoInfo> randomhongbaos;
		protected int usednum;
		protected int overdueflag;
		protected long factionkey;

		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		/**
		 * Starts with a non-null msg and list, for the same reasons as the bean constructor.
		 */
		public Data() {
			msg = "";
			randomhongbaos = new LinkedList<xbean.RandomHongbaoInfo>();
		}

		/**
		 * Package-private and used by the conversion methods; it dispatches like the bean copy
		 * constructor and throws for any unknown implementation.
		 */
		Data(xbean.HongbaoInfo _o1_) {
			if (_o1_ instanceof HongbaoInfo) assign((HongbaoInfo)_o1_);
			else if (_o1_ instanceof Data) assign((Data)_o1_);
			else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
			else throw new UnsupportedOperationException();
		}

		/**
		 * Reads the bean's fields directly without calling its verify method, and turns each
		 * element into a RandomHongbaoInfo.Data, so the copy holds no bean-owned elements.
		 */
		private void assign(HongbaoInfo _o_) {
			sender = _o_.sender;
			sendtime = _o_.sendtime;
			channel = _o_.channel;
			msg = _o_.msg;
			hongbaolevel = _o_.hongbaolevel;
			money = _o_.money;
			type = _o_.type;
			randomhongbaos = new LinkedList<xbean.RandomHongbaoInfo>();
			for (xbean.RandomHongbaoInfo _v_ : _o_.randomhongbaos)
				randomhongbaos.add(new RandomHongbaoInfo.Data(_v_));
			usednum = _o_.usednum;
			overdueflag = _o_.overdueflag;
			factionkey = _o_.factionkey;
		}

		private void assign(Data _o_) {
			sender = _o_.sender;
			sendtime = _o_.sendtime;
			channel = _o_.channel;
			msg = _o_.msg;
			hongbaolevel = _o_.hongbaolevel;
			money = _o_.money;
			type = _o_.type;
			randomhongbaos = new LinkedList<xbean.RandomHongbaoInfo>();
			for (xbean.RandomHongbaoInfo _v_ : _o_.randomhongbaos)
				randomhongbaos.add(new RandomHongbaoInfo.Data(_v_));
			usednum = _o_.usednum;
			overdueflag = _o_.overdueflag;
			factionkey = _o_.factionkey;
		}

		@Override
		public final OctetsStream marshal(OctetsStream _os_) {
			_os_.marshal((short)11);
			_os_.marshal((short)10241);
			_os_.marshal(sender);
			_os_.marshal((short)10242);
			_os_.marshal(sendtime);
			_os_.marshal((short)8195);
			_os_.marshal(channel);
			_os_.marshal((short)18436);
			_os_.marshal(msg, "UTF-16LE");
			_os_.marshal((short)8197);
			_os_.marshal(hongbaolevel);
			_os_.marshal((short)8198);
			_os_.marshal(money);
			_os_.marshal((short)8199);
			_os_.marshal(type);
			_os_.marshal((short)20488);
			OctetsStream _temp_col_ = _os_;
			_os_ = new OctetsStream();
			_os_.compact_uint32(randomhongbaos.size());
			for (xbean.RandomHongbaoInfo _v_ : randomhongbaos)
				_v_.marshal(_os_);
			_temp_col_.marshal(_os_);
			_os_ = _temp_col_;
			_os_.marshal((short)8201);
			_os_.marshal(usednum);
			_os_.marshal((short)8202);
			_os_.marshal(overdueflag);
			_os_.marshal((short)10251);
			_os_.marshal(factionkey);
			return _os_;
		}

		@Override
		public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
				short _tid_ = _os_.unmarshal_short();
				switch (_tid_) {
				case 10241: {
					sender = _os_.unmarshal_long();
					break;
				}
				case 10242: {
					sendtime = _os_.unmarshal_long();
					break;
				}
				case 8195: {
					channel = _os_.unmarshal_int();
					break;
				}
				case 18436: {
					msg = _os_.unmarshal_String("UTF-16LE");
					break;
				}
				case 8197: {
					hongbaolevel = _os_.unmarshal_int();
					break;
				}
				case 8198: {
					money = _os_.unmarshal_int();
					break;
				}
				case 8199: {
					type = _os_.unmarshal_int();
					break;
				}
				case 20488: {
					OctetsStream _temp_col_ = _os_;
					_os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
					for (int size = _os_.uncompact_uint32(); size > 0; --size) {
						xbean.RandomHongbaoInfo _v_ = Pod.newRandomHongbaoInfoData();
						_v_.unmarshal(_os_);
						randomhongbaos.add(_v_);
					}
					_os_ = _temp_col_;
					break;
				}
				case 8201: {
					usednum = _os_.unmarshal_int();
					break;
				}
				case 8202: {
					overdueflag = _os_.unmarshal_int();
					break;
				}
				case 10251: {
					factionkey = _os_.unmarshal_long();
					break;
				}
				default:
					XBean.skipUnknownField(_tid_, _os_);
					break;
				}
			}
			return _os_;
		}

		@Override
		public xbean.HongbaoInfo copy() {
			return new Data(this);
		}

		@Override
		public xbean.HongbaoInfo toPoolData() {
			return PoolData.newData(this);
		}

		@Override
		public xbean.HongbaoInfo toData() {
			return new Data(this);
		}

		/**
		 * Gives a new detached bean with no parent or name; toBeanIf does the same, since a Data
		 * is never a bean.
		 */
		@Override
		public xbean.HongbaoInfo toBean() {
			return new HongbaoInfo(this, null, null);
		}

		@Override
		public xbean.HongbaoInfo toDataIf() {
			// Already a Data, so it returns this with no copy; later changes to the result change
			// this object.
			return this;
		}

		@Override
		public xbean.HongbaoInfo toBeanIf() {
			return new HongbaoInfo(this, null, null);
		}

		@Override
		public boolean xdbManaged() {
			throw new UnsupportedOperationException();
		}

		@Override
		public Bean xdbParent() {
			throw new UnsupportedOperationException();
		}

		@Override
		public String xdbVarname() {
			throw new UnsupportedOperationException();
		}

		@Override
		public Long xdbObjId() {
			throw new UnsupportedOperationException();
		}

		@Override
		public Bean toConst() {
			throw new UnsupportedOperationException();
		}

		@Override
		public boolean isConst() {
			return false;
		}

		@Override
		public boolean isData() {
			return true;
		}

		@Override
		public long getSender() {
			return sender;
		}

		@Override
		public long getSendtime() {
			return sendtime;
		}

		@Override
		public int getChannel() {
			return channel;
		}

		@Override
		public String getMsg() {
			return msg;
		}

		@Override
		public Octets getMsgOctets() {
			return Octets.wrap(getMsg(), "UTF-16LE");
		}

		@Override
		public int getHongbaolevel() {
			return hongbaolevel;
		}

		@Override
		public int getMoney() {
			return money;
		}

		@Override
		public int getType() {
			return type;
		}

		@Override
		public List<xbean.RandomHongbaoInfo> getRandomhongbaos() {
			return randomhongbaos;
		}

		@Override
		public List<xbean.RandomHongbaoInfo> getRandomhongbaosAsData() {
			HongbaoInfo.Data _o_ = this;
			List<xbean.RandomHongbaoInfo> randomhongbaos = new LinkedList<xbean.RandomHongbaoInfo>();
			for (xbean.RandomHongbaoInfo _v_ : _o_.randomhongbaos)
				randomhongbaos.add(new RandomHongbaoInfo.Data(_v_));
			return randomhongbaos;
		}

		@Override
		public int getUsednum() {
			return usednum;
		}

		@Override
		public int getOverdueflag() {
			return overdueflag;
		}

		@Override
		public long getFactionkey() {
			return factionkey;
		}

		@Override
		public void setSender(long _v_) {
			sender = _v_;
		}

		@Override
		public void setSendtime(long _v_) {
			sendtime = _v_;
		}

		@Override
		public void setChannel(int _v_) {
			channel = _v_;
		}

		@Override
		public void setMsg(String _v_) {
			if (null == _v_)
				throw new NullPointerException();
			msg = _v_;
		}

		@Override
		public void setMsgOctets(Octets _v_) {
			setMsg(_v_.getString("UTF-16LE"));
		}

		@Override
		public void setHongbaolevel(int _v_) {
			hongbaolevel = _v_;
		}

		@Override
		public void setMoney(int _v_) {
			money = _v_;
		}

		@Override
		public void setType(int _v_) {
			type = _v_;
		}

		@Override
		public void setUsednum(int _v_) {
			usednum = _v_;
		}

		@Override
		public void setOverdueflag(int _v_) {
			overdueflag = _v_;
		}

		@Override
		public void setFactionkey(long _v_) {
			factionkey = _v_;
		}

		@Override
		public final boolean equals(Object _o1_) {
			if (_o1_ instanceof Data) {
				Data _o_ = (Data)_o1_;
				if (sender != _o_.sender) return false;
				if (sendtime != _o_.sendtime) return false;
				if (channel != _o_.channel) return false;
				if (!msg.equals(_o_.msg)) return false;
				if (hongbaolevel != _o_.hongbaolevel) return false;
				if (money != _o_.money) return false;
				if (type != _o_.type) return false;
				if (!randomhongbaos.equals(_o_.randomhongbaos)) return false;
				if (usednum != _o_.usednum) return false;
				if (overdueflag != _o_.overdueflag) return false;
				if (factionkey != _o_.factionkey) return false;
				return true;
			} else {
				return false;
			}
		}

		@Override
		public final int hashCode() {
			int _h_ = 0;
			_h_ += (int)sender;
			_h_ += (int)sendtime;
			_h_ += channel;
			_h_ += msg.hashCode();
			_h_ += hongbaolevel;
			_h_ += money;
			_h_ += type;
			_h_ += randomhongbaos.hashCode();
			_h_ += usednum;
			_h_ += overdueflag;
			_h_ += (int)factionkey;
			return _h_;
		}

		@Override
		public String toString() {
			StringBuilder _sb_ = new StringBuilder();
			_sb_.append("(");
			_sb_.append(sender).append(",");
			_sb_.append(sendtime).append(",");
			_sb_.append(channel).append(",");
			_sb_.append("'").append(msg).append("'").append(",");
			_sb_.append(hongbaolevel).append(",");
			_sb_.append(money).append(",");
			_sb_.append(type).append(",");
			_sb_.append(randomhongbaos).append(",");
			_sb_.append(usednum).append(",");
			_sb_.append(overdueflag).append(",");
			_sb_.append(factionkey);
			_sb_.append(")");
			return _sb_.toString();
		}
	}

	/**
	 * A Data whose instances are recycled through dataPool; its list object is cleared and
	 * refilled in place instead of being replaced.
	 */
	public static final class PoolData extends Data {
		/**
		 * Shared by every PoolData; newBean supplies fresh PoolData instances to the pool.
		 */
		public static BeanPool<xbean.HongbaoInfo> dataPool = new BeanPool<xbean.HongbaoInfo>() {
			@Override
			protected xbean.HongbaoInfo newBean() { return new PoolData(); }
		};

		/**
		 * Takes an instance from the pool, then fills it from a bean, a Data or a Const. The call
		 * data.assign binds to PoolData's own private assign methods because data is typed as
		 * PoolData.
		 */
		public static PoolData newData(xbean.HongbaoInfo bean) {
			PoolData data = (PoolData)dataPool.get();
			if (null == bean) throw new NullPointerException();
			if (bean instanceof HongbaoInfo) data.assign((HongbaoInfo)bean);
			else if (bean instanceof Data) data.assign((Data)bean);
			else if (bean instanceof Const) data.assign(((Const)bean).nThis());
			else throw new UnsupportedOperationException();
			// When a transaction is running, the filled instance is also passed to
			// Procedure.paddData; outside one, it is returned without that step.
			if (Transaction.current() != null) Procedure.paddData(data);
			return data;
		}

		@Override
		public void _reset_unsafe_add_() {
			dataPool._reset_unsafe_add_(this);
		}

		@Override
		public void _reset_unsafe_() {
			msg = "";
			randomhongbaos.clear();
		}

		/**
		 * Clears the existing list rather than allocating a new one, and fills it with pooled
		 * elements from RandomHongbaoInfo.PoolData.newData, so the elements are pooled too.
		 */
		private void assign(HongbaoInfo _o_) {
			sender = _o_.sender;
			sendtime = _o_.sendtime;
			channel = _o_.channel;
			msg = _o_.msg;
			hongbaolevel = _o_.hongbaolevel;
			money = _o_.money;
			type = _o_.type;
			randomhongbaos.clear();
			for (xbean.RandomHongbaoInfo _v_ : _o_.randomhongbaos)
				randomhongbaos.add(RandomHongbaoInfo.PoolData.newData(_v_));
			usednum = _o_.usednum;
			overdueflag = _o_.overdueflag;
			factionkey = _o_.factionkey;
		}

		private void assign(Data _o_) {
			sender = _o_.sender;
			sendtime = _o_.sendtime;
			channel = _o_.channel;
			msg = _o_.msg;
			hongbaolevel = _o_.hongbaolevel;
			money = _o_.money;
			type = _o_.type;
			randomhongbaos.clear();
			for (xbean.RandomHongbaoInfo _v_ : _o_.randomhongbaos)
				randomhongbaos.add(RandomHongbaoInfo.PoolData.newData(_v_));
			usednum = _o_.usednum;
			overdueflag = _o_.overdueflag;
			factionkey = _o_.factionkey;
		}

		@Override
		public xbean.HongbaoInfo copy() {
			return newData(this);
		}
	}
}
