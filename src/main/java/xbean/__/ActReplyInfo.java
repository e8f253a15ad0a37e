/*
 * Stores a record of three long, two int and two String fields in three interchangeable forms
 * behind the xbean.ActReplyInfo interface. The outer XBean is the form managed by xdb. Its getters
 * and setters first call _xdb_verify_unsafe_, and each setter registers the old value through
 * Logs.logIf before writing, so a rollback can restore it. Const is a read-only view over that
 * same instance, Data is a detached copy with plain setters, and PoolData recycles Data objects
 * through a BeanPool. All forms share one tagged binary layout, written by marshal and read by
 * unmarshal, with strings in UTF-16LE.
 */
package xbean.__;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;
import com.goldhuman.Common.Octets;

import xdb.Bean;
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
 * The constructors and _reset_unsafe_ set both strings to "" and the setters reject null, which
 * equals and hashCode depend on because they call methods on the strings directly.
 */
public final class ActReplyInfo extends XBean implements xbean.ActReplyInfo
{
	protected long replyid; // 回复id
	protected int play; // 选择的方案
	protected long winroleid; //胜利者
	protected String winteamname; // 胜利者队伍名称
	protected long loseroleid; //失败者
	protected String loseteamname; // 失败者队伍名称
	protected int watchnum; // 该回复的围观数  围观即阅读

	/**
	 * Does nothing for the managed form; PoolData overrides it to hand itself back to its pool.
	 */
	public void _reset_unsafe_add_()
	{
	}

	/**
	 * Restores only the two strings to ""; the numeric fields keep their current values.
	 */
	public void _reset_unsafe_()
	{
		winteamname = "";
		loseteamname = "";
	}

	/**
	 * The int parameter is not read; _xp_ and _vn_ are passed to XBean as they are.
	 */
	ActReplyInfo(int __, XBean _xp_, String _vn_)
	{
		super(_xp_, _vn_);
		winteamname = "";
		loseteamname = "";
	}

	public ActReplyInfo()
	{
		this(0, null, null);
	}

	public ActReplyInfo(ActReplyInfo _o_)
	{
		this(_o_, null, null);
	}

	/**
	 * Dispatches on the runtime form of the source. Managed beans and Data, including its subclass
	 * PoolData, are copied field by field. Const is first unwrapped to its outer bean, and any
	 * other implementation throws UnsupportedOperationException.
	 */
	ActReplyInfo(xbean.ActReplyInfo _o1_, XBean _xp_, String _vn_)
	{
		super(_xp_, _vn_);
		if (_o1_ instanceof ActReplyInfo) assign((ActReplyInfo)_o1_);
		else if (_o1_ instanceof Data) assign((Data)_o1_);
		else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
		else throw new UnsupportedOperationException();
	}

	/**
	 * Runs _xdb_verify_unsafe_ on the source before reading it; sharing the String references is
	 * enough because Java strings are immutable.
	 */
	private void assign(ActReplyInfo _o_)
	{
		_o_._xdb_verify_unsafe_();
		replyid = _o_.replyid;
		play = _o_.play;
		winroleid = _o_.winroleid;
		winteamname = _o_.winteamname;
		loseroleid = _o_.loseroleid;
		loseteamname = _o_.loseteamname;
		watchnum = _o_.watchnum;
	}

	private void assign(Data _o_)
	{
		replyid = _o_.replyid;
		play = _o_.play;
		winroleid = _o_.winroleid;
		winteamname = _o_.winteamname;
		loseroleid = _o_.loseroleid;
		loseteamname = _o_.loseteamname;
		watchnum = _o_.watchnum;
	}

	/**
	 * Writes the field count 7, then a short tag before each value. unmarshal matches on these
	 * same tags, so a tag or count changed here must also change in unmarshal and in Data.marshal.
	 */
	@Override
	public final OctetsStream marshal(OctetsStream _os_)
	{
		_xdb_verify_unsafe_();
		_os_.marshal((short)7);
		_os_.marshal((short)10241);
		_os_.marshal(replyid);
		_os_.marshal((short)8194);
		_os_.marshal(play);
		_os_.marshal((short)10243);
		_os_.marshal(winroleid);
		_os_.marshal((short)18436);
		// UTF-16LE here matches the charset used by the Octets getters and setters, so bytes
		// produced either way decode to the same name.
		_os_.marshal(winteamname, "UTF-16LE");
		_os_.marshal((short)10245);
		_os_.marshal(loseroleid);
		_os_.marshal((short)18438);
		_os_.marshal(loseteamname, "UTF-16LE");
		_os_.marshal((short)8199);
		_os_.marshal(watchnum);
		return _os_;
	}

	/**
	 * Assigns fields directly rather than through the setters, so decoding records no rollback
	 * log.
	 */
	@Override
	public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
	{
		_xdb_verify_unsafe_();
		// Reads the count, then one tagged value per step. Stream order does not matter, and a
		// field whose tag is absent keeps its value. For example, count 2 with tags 8194 then
		// 10241 sets play, then replyid, and leaves the other five fields untouched. Unknown tags
		// go to XBean.skipUnknownField, so streams with extra fields still decode.
		for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_)
		{
			short _tid_ = _os_.unmarshal_short();
			switch (_tid_)
			{
			case 10241:
				{
					replyid = _os_.unmarshal_long();
				}
				break;
			case 8194:
				{
					play = _os_.unmarshal_int();
				}
				break;
			case 10243:
				{
					winroleid = _os_.unmarshal_long();
				}
				break;
			case 18436:
				{
					winteamname = _os_.unmarshal_String("UTF-16LE");
				}
				break;
			case 10245:
				{
					loseroleid = _os_.unmarshal_long();
				}
				break;
			case 18438:
				{
					loseteamname = _os_.unmarshal_String("UTF-16LE");
				}
				break;
			case 8199:
				{
					watchnum = _os_.unmarshal_int();
				}
				break;
			default:
				XBean.skipUnknownField(_tid_, _os_);
			}
		}
		return _os_;
	}

	/**
	 * Produces a new managed bean with null parent and name, the same result as toBean.
	 */
	@Override
	public xbean.ActReplyInfo copy()
	{
		_xdb_verify_unsafe_();
		return new ActReplyInfo(this);
	}

	/**
	 * Takes a PoolData from the shared pool and fills it from this bean; see PoolData.newData.
	 */
	@Override
	public xbean.ActReplyInfo toPoolData()
	{
		return PoolData.newData(this);
	}

	@Override
	public xbean.ActReplyInfo toData()
	{
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	@Override
	public xbean.ActReplyInfo toBean()
	{
		_xdb_verify_unsafe_();
		return new ActReplyInfo(this); // same as copy()
	}

	@Override
	public xbean.ActReplyInfo toDataIf()
	{
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	/**
	 * Returns this bean itself, not a copy, so writes through the result change this bean.
	 */
	@Override
	public xbean.ActReplyInfo toBeanIf()
	{
		_xdb_verify_unsafe_();
		return this;
	}

	/**
	 * Each call makes a new Const view; the view reads live values from this bean, not a snapshot.
	 */
	public Bean toConst()
	{
		_xdb_verify_unsafe_();
		return new Const();
	}

	@Override
	public long getReplyid()
	{
		_xdb_verify_unsafe_();
		return replyid;
	}

	@Override
	public int getPlay()
	{
		_xdb_verify_unsafe_();
		return play;
	}

	@Override
	public long getWinroleid()
	{
		_xdb_verify_unsafe_();
		return winroleid;
	}

	@Override
	public String getWinteamname()
	{
		_xdb_verify_unsafe_();
		return winteamname;
	}

	/**
	 * Encodes the current name with UTF-16LE on every call.
	 */
	@Override
	public Octets getWinteamnameOctets()
	{
		_xdb_verify_unsafe_();
		return Octets.wrap(getWinteamname(), "UTF-16LE");
	}

	@Override
	public long getLoseroleid()
	{
		_xdb_verify_unsafe_();
		return loseroleid;
	}

	@Override
	public String getLoseteamname()
	{
		_xdb_verify_unsafe_();
		return loseteamname;
	}

	@Override
	public Octets getLoseteamnameOctets()
	{
		_xdb_verify_unsafe_();
		return Octets.wrap(getLoseteamname(), "UTF-16LE");
	}

	@Override
	public int getWatchnum()
	{
		_xdb_verify_unsafe_();
		return watchnum;
	}

	@Override
	public void setReplyid(long _v_)
	{
		_xdb_verify_unsafe_();
		// The log is registered before the assignment so that the LogLong it creates can capture
		// the value being replaced; rollback writes that saved value back. The key name matches
		// the name given in newListenable.
		Logs.logIf(new LogKey(this, "replyid") {
			@Override
			protected Log create() { return new LogLong(this, replyid) {
				@Override
				public void rollback() { replyid = _xdb_saved; }
			}; }});
		replyid = _v_;
	}

	@Override
	public void setPlay(int _v_)
	{
		_xdb_verify_unsafe_();
		// Same log-then-assign order as setReplyid, using LogInt for the int field.
		Logs.logIf(new LogKey(this, "play") {
			@Override
			protected Log create() { return new LogInt(this, play) {
				@Override
				public void rollback() { play = _xdb_saved; }
			}; }});
		play = _v_;
	}

	@Override
	public void setWinroleid(long _v_)
	{
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "winroleid") {
			@Override
			protected Log create() { return new LogLong(this, winroleid) {
				@Override
				public void rollback() { winroleid = _xdb_saved; }
			}; }});
		winroleid = _v_;
	}

	@Override
	public void setWinteamname(String _v_)
	{
		_xdb_verify_unsafe_();
		// A null name is rejected before anything is logged or changed.
		if (null == _v_)
			throw new NullPointerException();
		Logs.logIf(new LogKey(this, "winteamname") {
			@Override
			protected Log create() { return new LogString(this, winteamname) {
				@Override
				public void rollback() { winteamname = _xdb_saved; }
			}; }});
		winteamname = _v_;
	}

	@Override
	public void setWinteamnameOctets(Octets _v_)
	{
		_xdb_verify_unsafe_();
		// Decodes with UTF-16LE, then goes through setWinteamname, so the null check and the
		// rollback log still apply; a null Octets fails at the getString call.
		setWinteamname(_v_.getString("UTF-16LE"));
	}

	@Override
	public void setLoseroleid(long _v_)
	{
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "loseroleid") {
			@Override
			protected Log create() { return new LogLong(this, loseroleid) {
				@Override
				public void rollback() { loseroleid = _xdb_saved; }
			}; }});
		loseroleid = _v_;
	}

	@Override
	public void setLoseteamname(String _v_)
	{
		_xdb_verify_unsafe_();
		if (null == _v_)
			throw new NullPointerException();
		// LogString saves the previous name so rollback can put it back.
		Logs.logIf(new LogKey(this, "loseteamname") {
			@Override
			protected Log create() { return new LogString(this, loseteamname) {
				@Override
				public void rollback() { loseteamname = _xdb_saved; }
			}; }});
		loseteamname = _v_;
	}

	@Override
	public void setLoseteamnameOctets(Octets _v_)
	{
		_xdb_verify_unsafe_();
		// Routes through setLoseteamname for the same null check and logging.
		setLoseteamname(_v_.getString("UTF-16LE"));
	}

	@Override
	public void setWatchnum(int _v_)
	{
		_xdb_verify_unsafe_();
		// Same log-then-assign order as setReplyid, using LogInt for the count.
		Logs.logIf(new LogKey(this, "watchnum") {
			@Override
			protected Log create() { return new LogInt(this, watchnum) {
				@Override
				public void rollback() { watchnum = _xdb_saved; }
			}; }});
		watchnum = _v_;
	}

	/**
	 * Accepts another managed bean, or a Const compared through its outer bean. Any other type,
	 * Data included, is unequal. Strings are compared with String.equals, the numbers with !=.
	 */
	@Override
	public final boolean equals(Object _o1_)
	{
		_xdb_verify_unsafe_();
		ActReplyInfo _o_ = null;
		if (_o1_ instanceof ActReplyInfo) _o_ = (ActReplyInfo)_o1_;
		else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis();
		else return false;
		if (replyid != _o_.replyid) return false;
		if (play != _o_.play) return false;
		if (winroleid != _o_.winroleid) return false;
		if (!winteamname.equals(_o_.winteamname)) return false;
		if (loseroleid != _o_.loseroleid) return false;
		if (!loseteamname.equals(_o_.loseteamname)) return false;
		if (watchnum != _o_.watchnum) return false;
		return true;
	}

	/**
	 * Sums the fields, letting int overflow wrap. Each long contributes only its low 32 bits, so
	 * replyid 4294967301 (2^32 + 5) adds 5, the same as replyid 5. Equal beans always produce
	 * equal sums.
	 */
	@Override
	public final int hashCode()
	{
		_xdb_verify_unsafe_();
		int _h_ = 0;
		_h_ += (int)replyid;
		_h_ += play;
		_h_ += (int)winroleid;
		_h_ += winteamname.hashCode();
		_h_ += (int)loseroleid;
		_h_ += loseteamname.hashCode();
		_h_ += watchnum;
		return _h_;
	}

	/**
	 * Strings are quoted but not escaped. For example, replyid 1, play 2, winroleid 3, names A and
	 * B, loseroleid 4 and watchnum 0 give (1,2,3,'A',4,'B',0).
	 */
	@Override
	public String toString()
	{
		_xdb_verify_unsafe_();
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(replyid).append(",");
		_sb_.append(play).append(",");
		_sb_.append(winroleid).append(",");
		_sb_.append("'").append(winteamname).append("'").append(",");
		_sb_.append(loseroleid).append(",");
		_sb_.append("'").append(loseteamname).append("'").append(",");
		_sb_.append(watchnum);
		_sb_.append(")");
		return _sb_.toString();
	}

	/**
	 * Adds one change entry per field, under the same names that the setters pass to LogKey.
	 */
	public Listenable newListenable()
	{
		ListenableBean lb = new ListenableBean();
		lb.add(new ListenableChanged().setVarName("replyid"));
		lb.add(new ListenableChanged().setVarName("play"));
		lb.add(new ListenableChanged().setVarName("winroleid"));
		lb.add(new ListenableChanged().setVarName("winteamname"));
		lb.add(new ListenableChanged().setVarName("loseroleid"));
		lb.add(new ListenableChanged().setVarName("loseteamname"));
		lb.add(new ListenableChanged().setVarName("watchnum"));
		return lb;
	}

	/**
	 * Read-only view of the enclosing bean. Getters return the outer fields live; conversions,
	 * marshal, equals, hashCode and toString delegate to the outer bean. Every setter, both resets
	 * and unmarshal throw UnsupportedOperationException.
	 */
	private class Const implements xbean.ActReplyInfo
	{
		/**
		 * Hands out the outer bean so copy constructors, newData and equals can read its fields
		 * directly.
		 */
		ActReplyInfo nThis()
		{
			return ActReplyInfo.this;
		}

		public void _reset_unsafe_add_()
		{
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_()
		{
			throw new UnsupportedOperationException();
		}

		@Override
		public xbean.ActReplyInfo copy()
		{
			return ActReplyInfo.this.copy();
		}

		@Override
		public xbean.ActReplyInfo toPoolData()
		{
			return ActReplyInfo.this.toPoolData();
		}

		@Override
		public xbean.ActReplyInfo toData()
		{
			return ActReplyInfo.this.toData();
		}

		@Override
		public xbean.ActReplyInfo toBean()
		{
			return ActReplyInfo.this.toBean();
		}

		@Override
		public xbean.ActReplyInfo toDataIf()
		{
			return ActReplyInfo.this.toDataIf();
		}

		@Override
		public xbean.ActReplyInfo toBeanIf()
		{
			return ActReplyInfo.this.toBeanIf();
		}

		@Override
		public long getReplyid()
		{
			_xdb_verify_unsafe_();
			return replyid;
		}

		@Override
		public int getPlay()
		{
			_xdb_verify_unsafe_();
			return play;
		}

		@Override
		public long getWinroleid()
		{
			_xdb_verify_unsafe_();
			return winroleid;
		}

		@Override
		public String getWinteamname()
		{
			_xdb_verify_unsafe_();
			return winteamname;
		}

		@Override
		public Octets getWinteamnameOctets()
		{
			_xdb_verify_unsafe_();
			// Delegates to the outer getter, which runs its own verify call as well.
			return ActReplyInfo.this.getWinteamnameOctets();
		}

		@Override
		public long getLoseroleid()
		{
			_xdb_verify_unsafe_();
			return loseroleid;
		}

		@Override
		public String getLoseteamname()
		{
			_xdb_verify_unsafe_();
			return loseteamname;
		}

		@Override
		public Octets getLoseteamnameOctets()
		{
			_xdb_verify_unsafe_();
			return ActReplyInfo.this.getLoseteamnameOctets();
		}

		@Override
		public int getWatchnum()
		{
			_xdb_verify_unsafe_();
			return watchnum;
		}

		@Override
		public void setReplyid(long _v_)
		{
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setPlay(int _v_)
		{
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setWinroleid(long _v_)
		{
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setWinteamname(String _v_)
		{
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setWinteamnameOctets(Octets _v_)
		{
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setLoseroleid(long _v_)
		{
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setLoseteamname(String _v_)
		{
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setLoseteamnameOctets(Octets _v_)
		{
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setWatchnum(int _v_)
		{
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public Bean toConst()
		{
			_xdb_verify_unsafe_();
			return this;
		}

		public boolean isConst()
		{
			_xdb_verify_unsafe_();
			return true;
		}

		@Override
		public boolean isData()
		{
			return ActReplyInfo.this.isData();
		}

		@Override
		public OctetsStream marshal(OctetsStream _os_)
		{
			// Marshals the outer bean, so a view and its bean produce identical bytes.
			return ActReplyInfo.this.marshal(_os_);
		}

		@Override
		public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
		{
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public Bean xdbParent()
		{
			return ActReplyInfo.this.xdbParent();
		}

		public boolean xdbManaged()
		{
			return ActReplyInfo.this.xdbManaged();
		}

		public String xdbVarname()
		{
			return ActReplyInfo.this.xdbVarname();
		}

		public Long xdbObjId()
		{
			return ActReplyInfo.this.xdbObjId();
		}

		@Override
		public boolean equals(Object obj)
		{
			// Delegates, so a Const equals its own bean, and hashCode agrees with that.
			return ActReplyInfo.this.equals(obj);
		}

		@Override
		public int hashCode()
		{
			return ActReplyInfo.this.hashCode();
		}

		@Override
		public String toString()
		{
			return ActReplyInfo.this.toString();
		}
	}

	/**
	 * Detached copy without transaction logging. Its setters assign directly, though the strings
	 * are still null-checked. The parent, managed, name, id and toConst queries throw
	 * UnsupportedOperationException.
	 */
	public static class Data implements xbean.ActReplyInfo
	{
		protected long replyid; // 回复id
		protected int play; // 选择的方案
		protected long winroleid; //胜利者
		protected String winteamname; // 胜利者队伍名称
		protected long loseroleid; //失败者
		protected String loseteamname; // 失败者队伍名称
		protected int watchnum; // 该回复的围观数  围观即阅读

		public void _reset_unsafe_add_()
		{
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_()
		{
			throw new UnsupportedOperationException();
		}

		/**
		 * Starts with empty strings, as a new managed bean does, so toBean on a fresh Data yields
		 * a bean with equal values.
		 */
		public Data()
		{
			winteamname = "";
			loseteamname = "";
		}

		/**
		 * Same dispatch as the managed copy constructor, but without verifying the source.
		 */
		Data(xbean.ActReplyInfo _o1_)
		{
			if (_o1_ instanceof ActReplyInfo) assign((ActReplyInfo)_o1_);
			else if (_o1_ instanceof Data) assign((Data)_o1_);
			else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
			else throw new UnsupportedOperationException();
		}

		private void assign(ActReplyInfo _o_)
		{
			replyid = _o_.replyid;
			play = _o_.play;
			winroleid = _o_.winroleid;
			winteamname = _o_.winteamname;
			loseroleid = _o_.loseroleid;
			loseteamname = _o_.loseteamname;
			watchnum = _o_.watchnum;
		}

		private void assign(Data _o_)
		{
			replyid = _o_.replyid;
			play = _o_.play;
			winroleid = _o_.winroleid;
			winteamname = _o_.winteamname;
			loseroleid = _o_.loseroleid;
			loseteamname = _o_.loseteamname;
			watchnum = _o_.watchnum;
		}

		/**
		 * Uses the same count, tags and charset as ActReplyInfo.marshal, so bytes from either form
		 * can be read by either unmarshal.
		 */
		@Override
		public final OctetsStream marshal(OctetsStream _os_)
		{
			_os_.marshal((short)7);
			_os_.marshal((short)10241);
			_os_.marshal(replyid);
			_os_.marshal((short)8194);
			_os_.marshal(play);
			_os_.marshal((short)10243);
			_os_.marshal(winroleid);
			_os_.marshal((short)18436);
			_os_.marshal(winteamname, "UTF-16LE");
			_os_.marshal((short)10245);
			_os_.marshal(loseroleid);
			_os_.marshal((short)18438);
			_os_.marshal(loseteamname, "UTF-16LE");
			_os_.marshal((short)8199);
			_os_.marshal(watchnum);
			return _os_;
		}

		@Override
		public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
		{
			// Same decoding as the managed unmarshal; fields absent from the stream keep their
			// values.
			for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_)
			{
				short _tid_ = _os_.unmarshal_short();
				switch (_tid_)
				{
				case 10241:
					{
						replyid = _os_.unmarshal_long();
					}
					break;
				case 8194:
					{
						play = _os_.unmarshal_int();
					}
					break;
				case 10243:
					{
						winroleid = _os_.unmarshal_long();
					}
					break;
				case 18436:
					{
						winteamname = _os_.unmarshal_String("UTF-16LE");
					}
					break;
				case 10245:
					{
						loseroleid = _os_.unmarshal_long();
					}
					break;
				case 18438:
					{
						loseteamname = _os_.unmarshal_String("UTF-16LE");
					}
					break;
				case 8199:
					{
						watchnum = _os_.unmarshal_int();
					}
					break;
				default:
					XBean.skipUnknownField(_tid_, _os_);
				}
			}
			return _os_;
		}

		@Override
		public xbean.ActReplyInfo copy()
		{
			return new Data(this);
		}

		@Override
		public xbean.ActReplyInfo toPoolData()
		{
			return PoolData.newData(this);
		}

		@Override
		public xbean.ActReplyInfo toData()
		{
			return new Data(this);
		}

		@Override
		public xbean.ActReplyInfo toBean()
		{
			// Builds a new managed bean with null parent and name; toBeanIf does the same.
			return new ActReplyInfo(this, null, null);
		}

		@Override
		public xbean.ActReplyInfo toDataIf()
		{
			// Returns itself, while copy and toData each allocate a new Data.
			return this;
		}

		@Override
		public xbean.ActReplyInfo toBeanIf()
		{
			return new ActReplyInfo(this, null, null);
		}

		public boolean xdbManaged()
		{
			throw new UnsupportedOperationException();
		}

		public Bean xdbParent()
		{
			throw new UnsupportedOperationException();
		}

		public String xdbVarname()
		{
			throw new UnsupportedOperationException();
		}

		public Long xdbObjId()
		{
			throw new UnsupportedOperationException();
		}

		public Bean toConst()
		{
			throw new UnsupportedOperationException();
		}

		public boolean isConst()
		{
			return false;
		}

		@Override
		public boolean isData()
		{
			return true;
		}

		@Override
		public long getReplyid()
		{
			return replyid;
		}

		@Override
		public int getPlay()
		{
			return play;
		}

		@Override
		public long getWinroleid()
		{
			return winroleid;
		}

		@Override
		public String getWinteamname()
		{
			return winteamname;
		}

		@Override
		public Octets getWinteamnameOctets()
		{
			return Octets.wrap(getWinteamname(), "UTF-16LE");
		}

		@Override
		public long getLoseroleid()
		{
			return loseroleid;
		}

		@Override
		public String getLoseteamname()
		{
			return loseteamname;
		}

		@Override
		public Octets getLoseteamnameOctets()
		{
			return Octets.wrap(getLoseteamname(), "UTF-16LE");
		}

		@Override
		public int getWatchnum()
		{
			return watchnum;
		}

		@Override
		public void setReplyid(long _v_)
		{
			replyid = _v_;
		}

		@Override
		public void setPlay(int _v_)
		{
			play = _v_;
		}

		@Override
		public void setWinroleid(long _v_)
		{
			winroleid = _v_;
		}

		@Override
		public void setWinteamname(String _v_)
		{
			if (null == _v_)
				throw new NullPointerException();
			winteamname = _v_;
		}

		@Override
		public void setWinteamnameOctets(Octets _v_)
		{
			setWinteamname(_v_.getString("UTF-16LE"));
		}

		@Override
		public void setLoseroleid(long _v_)
		{
			loseroleid = _v_;
		}

		@Override
		public void setLoseteamname(String _v_)
		{
			if (null == _v_)
				throw new NullPointerException();
			loseteamname = _v_;
		}

		@Override
		public void setLoseteamnameOctets(Octets _v_)
		{
			setLoseteamname(_v_.getString("UTF-16LE"));
		}

		@Override
		public void setWatchnum(int _v_)
		{
			watchnum = _v_;
		}

		@Override
		public final boolean equals(Object _o1_)
		{
			// Only another Data, PoolData included, can be equal; a managed bean or Const with the
			// same values is not.
			if (_o1_ instanceof Data) {
				Data _o_ = (Data)_o1_;
				if (replyid != _o_.replyid) return false;
				if (play != _o_.play) return false;
				if (winroleid != _o_.winroleid) return false;
				if (!winteamname.equals(_o_.winteamname)) return false;
				if (loseroleid != _o_.loseroleid) return false;
				if (!loseteamname.equals(_o_.loseteamname)) return false;
				if (watchnum != _o_.watchnum) return false;
				return true;
			} else {
				return false;
			}
		}

		/**
		 * Same sum as the managed hashCode, so a Data and a bean with equal fields hash alike even
		 * though equals between them returns false.
		 */
		@Override
		public final int hashCode()
		{
			int _h_ = 0;
			_h_ += (int)replyid;
			_h_ += play;
			_h_ += (int)winroleid;
			_h_ += winteamname.hashCode();
			_h_ += (int)loseroleid;
			_h_ += loseteamname.hashCode();
			_h_ += watchnum;
			return _h_;
		}

		@Override
		public String toString()
		{
			StringBuilder _sb_ = new StringBuilder();
			_sb_.append("(");
			_sb_.append(replyid).append(",");
			_sb_.append(play).append(",");
			_sb_.append(winroleid).append(",");
			_sb_.append("'").append(winteamname).append("'").append(",");
			_sb_.append(loseroleid).append(",");
			_sb_.append("'").append(loseteamname).append("'").append(",");
			_sb_.append(watchnum);
			_sb_.append(")");
			return _sb_.toString();
		}

	}

	/**
	 * A Data whose instances come from the static dataPool and are handed back to it through
	 * _reset_unsafe_add_.
	 */
	public static final class PoolData extends Data
	{
		/**
		 * newBean supplies fresh PoolData objects to the pool; the cast in newData relies on every
		 * pooled object being a PoolData.
		 */
		public static BeanPool<xbean.ActReplyInfo> dataPool = new BeanPool<xbean.ActReplyInfo>() {
			protected xbean.ActReplyInfo newBean() { return new PoolData(); }};

		/**
		 * Takes an object from the pool, rejects a null source, copies the source's fields
		 * according to its runtime form, and hands the object to Procedure.paddData when a
		 * transaction is current.
		 */
		public static PoolData newData(xbean.ActReplyInfo bean)
		{
			PoolData data = (PoolData)dataPool.get();
			if (bean == null)
				throw new NullPointerException();
			if (bean instanceof ActReplyInfo) data.assign((ActReplyInfo)bean);
			else if (bean instanceof Data) data.assign((Data)bean);
			else if (bean instanceof Const) data.assign(((Const)bean).nThis());
			else throw new UnsupportedOperationException();
			if (Transaction.current() != null)
				Procedure.paddData(data);
			return data;
		}

		@Override
		public void _reset_unsafe_add_()
		{
			// Passes this object back to dataPool.
			dataPool._reset_unsafe_add_(this);
		}

		@Override
		public void _reset_unsafe_()
		{
			// Clears only the strings. newData overwrites all seven fields through assign after
			// taking an object from the pool, so stale numbers never reach its callers.
			winteamname = "";
			loseteamname = "";
		}

		/**
		 * Same field copy as Data's assign; newData calls these on the pooled object.
		 */
		private void assign(ActReplyInfo _o_)
		{
			replyid = _o_.replyid;
			play = _o_.play;
			winroleid = _o_.winroleid;
			winteamname = _o_.winteamname;
			loseroleid = _o_.loseroleid;
			loseteamname = _o_.loseteamname;
			watchnum = _o_.watchnum;
		}

		private void assign(Data _o_)
		{
			replyid = _o_.replyid;
			play = _o_.play;
			winroleid = _o_.winroleid;
			winteamname = _o_.winteamname;
			loseroleid = _o_.loseroleid;
			loseteamname = _o_.loseteamname;
			watchnum = _o_.watchnum;
		}

		/**
		 * Returns another pooled object rather than a plain Data, so copying inside a transaction
		 * also registers the copy through Procedure.paddData.
		 */
		@Override
		public xbean.ActReplyInfo copy()
		{
			return newData(this);
		}

	}

}
