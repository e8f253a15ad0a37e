/*
 * Stores battle-pass state as two int-keyed maps (task entries and boolean flags) plus four
 * scalars, in interchangeable forms of one interface. The managed bean sends its changes through
 * xdb's Logs so that a transaction can undo them. Const is a read-only view over that bean. Data
 * is an unlogged detached copy, and PoolData recycles Data objects through a BeanPool. Conversion
 * methods (copy, toData, toBean, toConst, toPoolData) move values between forms and deep-copy task
 * entries, so each form owns its own entries. marshal and unmarshal in the bean and in Data share
 * one tagged layout, so either can read bytes the other wrote.
 */
package xbean.__;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.HashMap;
import java.util.Map;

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
import xdb.logs.ListenableMap;
import xdb.logs.LogInt;
import xdb.logs.LogLong;
import xdb.util.BeanPool;

@SuppressWarnings({"rawtypes", "unchecked", "cast", "deprecation"})
public final class BattlePassRole extends XBean implements xbean.BattlePassRole
{
	// Every value here is a nested task bean whose parent is this object and whose var name is
	// "tasks", as set up by assign and unmarshal.
	protected HashMap<Integer,xbean.BattlePassTaskInfo> tasks; // <taskid, battlepasstaskinfo>
	protected HashMap<Integer,Boolean> awards; // <config_id, 是否领取>
	protected int configid; // 当前使用的配置id
	protected long dayfreshtime; // 每日刷新时间
	protected int battlepassscore; // 战令积分
	protected int isvip; // 是否购买等级通行证 0：未购买

	// Does nothing on the managed bean; PoolData overrides it to hand the object back to its pool.
	public void _reset_unsafe_add_()
	{
	}

	// Empties both maps in place but leaves the four scalars at their current values.
	public void _reset_unsafe_()
	{
		tasks.clear();
		awards.clear();
	}

	// Builds an empty bean with both maps allocated and all scalars at zero.
	@SuppressWarnings("deprecation")
	BattlePassRole(int __, XBean _xp_, String _vn_)
	{
		super(_xp_, _vn_);
		{
			tasks = new HashMap<Integer,xbean.BattlePassTaskInfo>();
		}
		{
			awards = new HashMap<Integer,Boolean>();
		}
	}

	// Standalone empty bean with no parent or var name.
	public BattlePassRole()
	{
		this(0, null, null);
	}

	// Deep copy of another managed bean, also without a parent.
	public BattlePassRole(BattlePassRole _o_)
	{
		this(_o_, null, null);
	}

	// Dispatches on the concrete form of the source: a Const is unwrapped to the bean it views,
	// and any other implementation of the interface throws UnsupportedOperationException.
	BattlePassRole(xbean.BattlePassRole _o1_, XBean _xp_, String _vn_)
	{
		super(_xp_, _vn_);
		if (_o1_ instanceof BattlePassRole) assign((BattlePassRole)_o1_);
		else if (_o1_ instanceof Data) assign((Data)_o1_);
		else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
		else throw new UnsupportedOperationException();
	}

	private void assign(BattlePassRole _o_)
	{
		// The source is checked before its fields are read; the Data overload has no such step
		// because Data does not extend XBean.
		_o_._xdb_verify_unsafe_();
		tasks = new HashMap<Integer,xbean.BattlePassTaskInfo>();
		// Each task entry is rebuilt as a new nested bean parented to this object under "tasks",
		// so edits to the copy never reach the source; award values are immutable Booleans and are
		// shared as they are.
		for (Map.Entry<Integer, xbean.BattlePassTaskInfo> _e_ : _o_.tasks.entrySet())
			tasks.put(_e_.getKey(), new BattlePassTaskInfo(_e_.getValue(), this, "tasks"));
		awards = new HashMap<Integer,Boolean>();
		for (Map.Entry<Integer, Boolean> _e_ : _o_.awards.entrySet())
			awards.put(_e_.getKey(), _e_.getValue());
		configid = _o_.configid;
		dayfreshtime = _o_.dayfreshtime;
		battlepassscore = _o_.battlepassscore;
		isvip = _o_.isvip;
	}

	// Same deep copy from a detached Data source; its task entries become managed nested beans
	// under this object.
	private void assign(Data _o_)
	{
		tasks = new HashMap<Integer,xbean.BattlePassTaskInfo>();
		for (Map.Entry<Integer, xbean.BattlePassTaskInfo> _e_ : _o_.tasks.entrySet())
			tasks.put(_e_.getKey(), new BattlePassTaskInfo(_e_.getValue(), this, "tasks"));
		awards = new HashMap<Integer,Boolean>();
		for (Map.Entry<Integer, Boolean> _e_ : _o_.awards.entrySet())
			awards.put(_e_.getKey(), _e_.getValue());
		configid = _o_.configid;
		dayfreshtime = _o_.dayfreshtime;
		battlepassscore = _o_.battlepassscore;
		isvip = _o_.isvip;
	}

	// Layout: a short field count, then for each field a short tag followed by its value. Each map
	// is written into a scratch OctetsStream as a compact count plus key/value pairs, and that
	// whole stream goes into the outer one as a single octets block, which unmarshal reads back
	// with unmarshal_Octets.
	@Override
	public final OctetsStream marshal(OctetsStream _os_)
	{
		_xdb_verify_unsafe_();
		// This count must equal the number of tagged fields written below, because unmarshal loops
		// exactly that many times; adding a field without raising it leaves the last field unread.
		_os_.marshal((short)6);
		// tasks, written as a nested octets block
		{
			int _n_ = tasks.size();
			_os_.marshal((short)22529); // tasks
			// Keeps the outer stream in _ox_ while the entries go to a fresh one.
			OctetsStream _ox_ = _os_;
			_os_ = new OctetsStream();
			_os_.compact_uint32(_n_);
			for (Map.Entry<Integer, xbean.BattlePassTaskInfo> _e_ : tasks.entrySet())
			{
				_os_.marshal(_e_.getKey().intValue());
				_e_.getValue().marshal(_os_);
			}
			_ox_.marshal(_os_);
			// Restores the outer stream; without this the remaining fields would land inside the
			// tasks block and the method would return the scratch stream.
			_os_ = _ox_;
		}
		// awards, written as a nested octets block
		{
			int _n_ = awards.size();
			_os_.marshal((short)22530); // awards
			OctetsStream _ox_ = _os_;
			_os_ = new OctetsStream();
			_os_.compact_uint32(_n_);
			for (Map.Entry<Integer, Boolean> _e_ : awards.entrySet())
			{
				_os_.marshal(_e_.getKey().intValue());
				_os_.marshal(_e_.getValue().booleanValue());
			}
			_ox_.marshal(_os_);
			_os_ = _ox_;
		}
		// Scalars are written inline right after their tag: the int fields as ints, dayfreshtime
		// as a long.
		_os_.marshal((short)8195); // configid
		_os_.marshal(configid);
		_os_.marshal((short)10244); // dayfreshtime
		_os_.marshal(dayfreshtime);
		_os_.marshal((short)8197); // battlepassscore
		_os_.marshal(battlepassscore);
		_os_.marshal((short)8198); // isvip
		_os_.marshal(isvip);
		return _os_;
	}

	// Reads the field count, then one tag per field. Fields may arrive in any order because each
	// is matched by its tag, and any scalar absent from the input keeps its current value.
	@Override
	public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
	{
		_xdb_verify_unsafe_();
		for (int _n_ = _os_.unmarshal_short(); _n_ > 0; --_n_)
		{
			short _tid_ = _os_.unmarshal_short();
			switch (_tid_)
			{
			case 22529: // tasks
				{
					OctetsStream _ox_ = _os_;
					// Pulls the whole tasks block out of the outer stream and parses it from its
					// own wrapper, so the outer read position moves past the block in one step.
					_os_ = OctetsStream.wrap(_ox_.unmarshal_Octets());
					int _i_ = _os_.uncompact_uint32();
					// With 12 or more entries the field is replaced by a fresh map presized to
					// twice the count (20 entries gives capacity 40); with fewer, entries are put
					// into the map already held.
					if (_i_ >= 12)
						tasks = new HashMap<Integer,xbean.BattlePassTaskInfo>(_i_ * 2);
					for (; _i_ > 0; --_i_)
					{
						int _k_ = 0;
						_k_ = _os_.unmarshal_int();
						// Each entry is decoded into a new nested bean parented to this object,
						// matching what assign builds.
						xbean.BattlePassTaskInfo _v_ = new BattlePassTaskInfo(0, this, "tasks");
						_v_.unmarshal(_os_);
						tasks.put(_k_, _v_);
					}
					// Switches back to the outer stream before the next tag is read.
					_os_ = _ox_;
					break;
				}
			case 22530: // awards
				{
					OctetsStream _ox_ = _os_;
					_os_ = OctetsStream.wrap(_ox_.unmarshal_Octets());
					int _i_ = _os_.uncompact_uint32();
					if (_i_ >= 12)
						awards = new HashMap<Integer,Boolean>(_i_ * 2);
					for (; _i_ > 0; --_i_)
					{
						int _k_ = 0;
						_k_ = _os_.unmarshal_int();
						boolean _v_ = false;
						_v_ = _os_.unmarshal_boolean();
						awards.put(_k_, _v_);
					}
					_os_ = _ox_;
					break;
				}
			case 8195: // configid
				configid = _os_.unmarshal_int();
				break;
			case 10244: // dayfreshtime
				dayfreshtime = _os_.unmarshal_long();
				break;
			case 8197: // battlepassscore
				battlepassscore = _os_.unmarshal_int();
				break;
			case 8198: // isvip
				isvip = _os_.unmarshal_int();
				break;
			default:
			{
				// Any tag not listed above is passed with the stream to XBean.skipUnknownField,
				// and the loop then moves on to the next field.
				XBean.skipUnknownField(_tid_, _os_);
			}
			}
		}
		return _os_;
	}

	// copy and toBean both return a new deep-copied managed bean that has no parent.
	@Override
	public xbean.BattlePassRole copy()
	{
		_xdb_verify_unsafe_();
		return new BattlePassRole(this);
	}

	// Fills a pooled Data object from this bean; see PoolData.newData.
	@Override
	public xbean.BattlePassRole toPoolData()
	{
		return PoolData.newData(this);
	}

	// Detached deep copy whose task entries become BattlePassTaskInfo.Data objects rather than
	// managed beans.
	@Override
	public xbean.BattlePassRole toData()
	{
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	@SuppressWarnings("deprecation")
	@Override
	public xbean.BattlePassRole toBean()
	{
		_xdb_verify_unsafe_();
		return new BattlePassRole(this); // same as copy
	}

	// Always builds a new Data; toBeanIf below returns this bean itself, since it is already the
	// bean form.
	@Override
	public xbean.BattlePassRole toDataIf()
	{
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	@SuppressWarnings("deprecation")
	@Override
	public xbean.BattlePassRole toBeanIf()
	{
		_xdb_verify_unsafe_();
		return this;
	}

	// Returns a read-only view backed by this bean, not a copy, so later changes to the bean show
	// through it.
	public Bean toConst()
	{
		_xdb_verify_unsafe_();
		return new Const();
	}

	// Wraps the live field with Logs.logMap under a LogKey of this bean and "tasks", so changes
	// made through the returned map pass through xdb's logging.
	@Override
	public Map<Integer,xbean.BattlePassTaskInfo> getTasks()
	{
		_xdb_verify_unsafe_();
		return Logs.logMap(new LogKey(this, "tasks"), tasks);
	}

	// Returns a new map whose values are detached BattlePassTaskInfo.Data copies; editing it does
	// not touch this bean.
	@Override
	public Map<Integer,xbean.BattlePassTaskInfo> getTasksAsData()
	{
		_xdb_verify_unsafe_();
		BattlePassRole _o_ = this;
		Map<Integer,xbean.BattlePassTaskInfo> tasks = new HashMap<Integer,xbean.BattlePassTaskInfo>();
		for (Map.Entry<Integer, xbean.BattlePassTaskInfo> _e_ : _o_.tasks.entrySet())
			tasks.put(_e_.getKey(), new BattlePassTaskInfo.Data(_e_.getValue()));
		return tasks;
	}

	@Override
	public Map<Integer,Boolean> getAwards()
	{
		_xdb_verify_unsafe_();
		return Logs.logMap(new LogKey(this, "awards"), awards);
	}

	// Plain copy of the awards map; the Boolean values are shared, as they are immutable.
	@Override
	public Map<Integer,Boolean> getAwardsAsData()
	{
		_xdb_verify_unsafe_();
		BattlePassRole _o_ = this;
		Map<Integer,Boolean> awards = new HashMap<Integer,Boolean>();
		for (Map.Entry<Integer, Boolean> _e_ : _o_.awards.entrySet())
			awards.put(_e_.getKey(), _e_.getValue());
		return awards;
	}

	@Override
	public int getConfigid()
	{
		_xdb_verify_unsafe_();
		return configid;
	}

	@Override
	public long getDayfreshtime()
	{
		_xdb_verify_unsafe_();
		return dayfreshtime;
	}

	@Override
	public int getBattlepassscore()
	{
		_xdb_verify_unsafe_();
		return battlepassscore;
	}

	@Override
	public int getIsvip()
	{
		_xdb_verify_unsafe_();
		return isvip;
	}

	// Each setter registers a log under its field name before assigning: create() captures the
	// current value in a LogInt or LogLong, and its rollback() writes that saved value back.
	@Override
	public void setConfigid(int _v_)
	{
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "configid")
		{
			@Override
			protected Log create()
			{
				return new LogInt(this, configid)
				{
					@Override
					public void rollback()
					{
						configid = _xdb_saved;
					}
				};
			}
		});
		// The assignment must come after logIf so that the log holds the old value and not the new
		// one.
		configid = _v_;
	}

	@Override
	public void setDayfreshtime(long _v_)
	{
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "dayfreshtime")
		{
			@Override
			protected Log create()
			{
				return new LogLong(this, dayfreshtime)
				{
					@Override
					public void rollback()
					{
						dayfreshtime = _xdb_saved;
					}
				};
			}
		});
		dayfreshtime = _v_;
	}

	@Override
	public void setBattlepassscore(int _v_)
	{
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "battlepassscore")
		{
			@Override
			protected Log create()
			{
				return new LogInt(this, battlepassscore)
				{
					@Override
					public void rollback()
					{
						battlepassscore = _xdb_saved;
					}
				};
			}
		});
		battlepassscore = _v_;
	}

	@Override
	public void setIsvip(int _v_)
	{
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "isvip")
		{
			@Override
			protected Log create()
			{
				return new LogInt(this, isvip)
				{
					@Override
					public void rollback()
					{
						isvip = _xdb_saved;
					}
				};
			}
		});
		isvip = _v_;
	}

	// Accepts another bean, or a Const view compared through the bean it views; a Data object is
	// never equal to a bean, even with identical fields.
	@Override
	public final boolean equals(Object _o1_)
	{
		_xdb_verify_unsafe_();
		BattlePassRole _o_ = null;
		if (_o1_ instanceof BattlePassRole) _o_ = (BattlePassRole)_o1_;
		else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis();
		else return false;
		// HashMap.equals compares nested task entries with their own equals.
		if (!tasks.equals(_o_.tasks)) return false;
		if (!awards.equals(_o_.awards)) return false;
		if (configid != _o_.configid) return false;
		if (dayfreshtime != _o_.dayfreshtime) return false;
		if (battlepassscore != _o_.battlepassscore) return false;
		if (isvip != _o_.isvip) return false;
		return true;
	}

	// Sums the field hashes. For example, empty maps, configid 3, dayfreshtime 7, score 10 and
	// isvip 1 give 0+0+3+7+10+1 = 21.
	@Override
	public final int hashCode()
	{
		_xdb_verify_unsafe_();
		int _h_ = 0;
		_h_ += tasks.hashCode();
		_h_ += awards.hashCode();
		_h_ += configid;
		// The cast keeps only the low 32 bits of dayfreshtime, so 4294967301 (2^32 + 5) adds 5.
		_h_ += (int)dayfreshtime;
		_h_ += battlepassscore;
		_h_ += isvip;
		return _h_;
	}

	// Prints the fields in declaration order inside parentheses, for example ({},{},3,7,10,1) for
	// the values above.
	@Override
	public String toString()
	{
		_xdb_verify_unsafe_();
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(tasks);
		_sb_.append(",");
		_sb_.append(awards);
		_sb_.append(",");
		_sb_.append(configid);
		_sb_.append(",");
		_sb_.append(dayfreshtime);
		_sb_.append(",");
		_sb_.append(battlepassscore);
		_sb_.append(",");
		_sb_.append(isvip);
		_sb_.append(")");
		return _sb_.toString();
	}

	// Builds one listenable per field with the same var names the LogKeys use: the two maps as
	// ListenableMap and the scalars as ListenableChanged.
	@SuppressWarnings("deprecation")
	public Listenable newListenable()
	{
		ListenableBean _b_ = new ListenableBean();
		_b_.add(new ListenableMap().setVarName("tasks"));
		_b_.add(new ListenableMap().setVarName("awards"));
		_b_.add(new ListenableChanged().setVarName("configid"));
		_b_.add(new ListenableChanged().setVarName("dayfreshtime"));
		_b_.add(new ListenableChanged().setVarName("battlepassscore"));
		_b_.add(new ListenableChanged().setVarName("isvip"));
		return _b_;
	}

	// Read-only view over the enclosing bean. Reads go straight to the bean's fields and the map
	// getters return Consts.constMap wrappers. Every mutator, including unmarshal and both resets,
	// throws UnsupportedOperationException, while conversions, marshal, equals, hashCode and
	// toString delegate to the bean.
	private class Const implements xbean.BattlePassRole
	{
		/**
		 * Used by the bean, Data and PoolData to unwrap a view before copying or comparing.
		 */
		BattlePassRole nThis()
		{
			return BattlePassRole.this;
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
		public xbean.BattlePassRole copy()
		{
			return BattlePassRole.this.copy();
		}

		@Override
		public xbean.BattlePassRole toPoolData()
		{
			return BattlePassRole.this.toPoolData();
		}

		@Override
		public xbean.BattlePassRole toData()
		{
			return BattlePassRole.this.toData();
		}

		@Override
		public xbean.BattlePassRole toBean()
		{
			return BattlePassRole.this.toBean();
		}

		@Override
		public xbean.BattlePassRole toDataIf()
		{
			return BattlePassRole.this.toDataIf();
		}

		@Override
		public xbean.BattlePassRole toBeanIf()
		{
			return BattlePassRole.this.toBeanIf();
		}


		@Override
		public Map<Integer,xbean.BattlePassTaskInfo> getTasks()
		{
			BattlePassRole.this._xdb_verify_unsafe_();
			return Consts.constMap(BattlePassRole.this.tasks);
		}

		@Override
		public Map<Integer,xbean.BattlePassTaskInfo> getTasksAsData()
		{
			BattlePassRole.this._xdb_verify_unsafe_();
			BattlePassRole _o_ = BattlePassRole.this;
			Map<Integer,xbean.BattlePassTaskInfo> tasks = new HashMap<Integer,xbean.BattlePassTaskInfo>();
			for (Map.Entry<Integer, xbean.BattlePassTaskInfo> _e_ : _o_.tasks.entrySet())
				tasks.put(_e_.getKey(), new BattlePassTaskInfo.Data(_e_.getValue()));
			return tasks;
		}

		@Override
		public Map<Integer,Boolean> getAwards()
		{
			BattlePassRole.this._xdb_verify_unsafe_();
			return Consts.constMap(BattlePassRole.this.awards);
		}

		@Override
		public Map<Integer,Boolean> getAwardsAsData()
		{
			BattlePassRole.this._xdb_verify_unsafe_();
			BattlePassRole _o_ = BattlePassRole.this;
			Map<Integer,Boolean> awards = new HashMap<Integer,Boolean>();
			for (Map.Entry<Integer, Boolean> _e_ : _o_.awards.entrySet())
				awards.put(_e_.getKey(), _e_.getValue());
			return awards;
		}

		@Override
		public int getConfigid()
		{
			BattlePassRole.this._xdb_verify_unsafe_();
			return configid;
		}

		@Override
		public long getDayfreshtime()
		{
			BattlePassRole.this._xdb_verify_unsafe_();
			return dayfreshtime;
		}

		@Override
		public int getBattlepassscore()
		{
			BattlePassRole.this._xdb_verify_unsafe_();
			return battlepassscore;
		}

		@Override
		public int getIsvip()
		{
			BattlePassRole.this._xdb_verify_unsafe_();
			return isvip;
		}

		/**
		 * Each setter checks the bean first and then throws, whatever the value.
		 */
		@Override
		public void setConfigid(int _v_)
		{
			BattlePassRole.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setDayfreshtime(long _v_)
		{
			BattlePassRole.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setBattlepassscore(int _v_)
		{
			BattlePassRole.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setIsvip(int _v_)
		{
			BattlePassRole.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}


		@SuppressWarnings("deprecation")
		public Bean toConst()
		{
			BattlePassRole.this._xdb_verify_unsafe_();
			return this;
		}

		public boolean isConst()
		{
			BattlePassRole.this._xdb_verify_unsafe_();
			return true;
		}

		@Override
		public boolean isData()
		{
			return BattlePassRole.this.isData();
		}

		@Override
		public OctetsStream marshal(OctetsStream _os_)
		{
			return BattlePassRole.this.marshal(_os_);
		}

		/**
		 * A view can be marshalled but never filled from a stream.
		 */
		@Override
		public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
		{
			BattlePassRole.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public Bean xdbParent()
		{
			return BattlePassRole.this.xdbParent();
		}

		public boolean xdbManaged()
		{
			return BattlePassRole.this.xdbManaged();
		}

		public String xdbVarname()
		{
			return BattlePassRole.this.xdbVarname();
		}

		public Long xdbObjId()
		{
			return BattlePassRole.this.xdbObjId();
		}

		@Override
		public boolean equals(Object _o1_)
		{
			return BattlePassRole.this.equals(_o1_);
		}

		@Override
		public int hashCode()
		{
			return BattlePassRole.this.hashCode();
		}

		@Override
		public String toString()
		{
			return BattlePassRole.this.toString();
		}
	}

	// Detached copy with the same fields and no logging. Getters hand out the live maps and
	// setters assign directly, while the xdb ownership methods and toConst throw.
	public static class Data implements xbean.BattlePassRole
	{
		protected HashMap<Integer,xbean.BattlePassTaskInfo> tasks; // <taskid, battlepasstaskinfo>
		protected HashMap<Integer,Boolean> awards; // <config_id, 是否领取>
		protected int configid; // 当前使用的配置id
		protected long dayfreshtime; // 每日刷新时间
		protected int battlepassscore; // 战令积分
		protected int isvip; // 是否购买等级通行证 0：未购买

		public void _reset_unsafe_add_()
		{
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_()
		{
			throw new UnsupportedOperationException();
		}

		public Data()
		{
			tasks = new HashMap<Integer,xbean.BattlePassTaskInfo>();
			awards = new HashMap<Integer,Boolean>();
		}

		/**
		 * Dispatches as the bean constructor does; a Const source is copied from the bean it
		 * views.
		 */
		Data(xbean.BattlePassRole _o1_)
		{
			if (_o1_ instanceof BattlePassRole) assign((BattlePassRole)_o1_);
			else if (_o1_ instanceof Data) assign((Data)_o1_);
			else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
			else throw new UnsupportedOperationException();
		}

		/**
		 * Task entries become BattlePassTaskInfo.Data copies, so this object holds no managed
		 * beans; the source is read without any verify call.
		 */
		private void assign(BattlePassRole _o_)
		{
			tasks = new HashMap<Integer,xbean.BattlePassTaskInfo>();
			for (Map.Entry<Integer, xbean.BattlePassTaskInfo> _e_ : _o_.tasks.entrySet())
				tasks.put(_e_.getKey(), new BattlePassTaskInfo.Data(_e_.getValue()));
			awards = new HashMap<Integer,Boolean>();
			for (Map.Entry<Integer, Boolean> _e_ : _o_.awards.entrySet())
				awards.put(_e_.getKey(), _e_.getValue());
			configid = _o_.configid;
			dayfreshtime = _o_.dayfreshtime;
			battlepassscore = _o_.battlepassscore;
			isvip = _o_.isvip;
		}

		private void assign(Data _o_)
		{
			tasks = new HashMap<Integer,xbean.BattlePassTaskInfo>();
			for (Map.Entry<Integer, xbean.BattlePassTaskInfo> _e_ : _o_.tasks.entrySet())
				tasks.put(_e_.getKey(), new BattlePassTaskInfo.Data(_e_.getValue()));
			awards = new HashMap<Integer,Boolean>();
			for (Map.Entry<Integer, Boolean> _e_ : _o_.awards.entrySet())
				awards.put(_e_.getKey(), _e_.getValue());
			configid = _o_.configid;
			dayfreshtime = _o_.dayfreshtime;
			battlepassscore = _o_.battlepassscore;
			isvip = _o_.isvip;
		}

		/**
		 * Writes the same layout as the bean's marshal, so either unmarshal can read this output.
		 */
		@Override
		public final OctetsStream marshal(OctetsStream _os_)
		{
			_os_.marshal((short)6);
			// tasks, written as a nested octets block
			{
				int _n_ = tasks.size();
				_os_.marshal((short)22529); // tasks
				OctetsStream _ox_ = _os_;
				_os_ = new OctetsStream();
				_os_.compact_uint32(_n_);
				for (Map.Entry<Integer, xbean.BattlePassTaskInfo> _e_ : tasks.entrySet())
				{
					_os_.marshal(_e_.getKey().intValue());
					_e_.getValue().marshal(_os_);
				}
				_ox_.marshal(_os_);
				_os_ = _ox_;
			}
			// awards, written as a nested octets block
			{
				int _n_ = awards.size();
				_os_.marshal((short)22530); // awards
				OctetsStream _ox_ = _os_;
				_os_ = new OctetsStream();
				_os_.compact_uint32(_n_);
				for (Map.Entry<Integer, Boolean> _e_ : awards.entrySet())
				{
					_os_.marshal(_e_.getKey().intValue());
					_os_.marshal(_e_.getValue().booleanValue());
				}
				_ox_.marshal(_os_);
				_os_ = _ox_;
			}
			_os_.marshal((short)8195); // configid
			_os_.marshal(configid);
			_os_.marshal((short)10244); // dayfreshtime
			_os_.marshal(dayfreshtime);
			_os_.marshal((short)8197); // battlepassscore
			_os_.marshal(battlepassscore);
			_os_.marshal((short)8198); // isvip
			_os_.marshal(isvip);
			return _os_;
		}

		@Override
		public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
		{
			for (int _n_ = _os_.unmarshal_short(); _n_ > 0; --_n_)
			{
				short _tid_ = _os_.unmarshal_short();
				switch (_tid_)
				{
				case 22529: // tasks
					{
						OctetsStream _ox_ = _os_;
						_os_ = OctetsStream.wrap(_ox_.unmarshal_Octets());
						int _i_ = _os_.uncompact_uint32();
						if (_i_ >= 12)
							tasks = new HashMap<Integer,xbean.BattlePassTaskInfo>(_i_ * 2);
						for (; _i_ > 0; --_i_)
						{
							int _k_ = 0;
							_k_ = _os_.unmarshal_int();
							// Entries are decoded into objects from Pod.newBattlePassTaskInfoData
							// instead of managed beans.
							xbean.BattlePassTaskInfo _v_ = Pod.newBattlePassTaskInfoData();
							_v_.unmarshal(_os_);
							tasks.put(_k_, _v_);
						}
						_os_ = _ox_;
						break;
					}
				case 22530: // awards
					{
						OctetsStream _ox_ = _os_;
						_os_ = OctetsStream.wrap(_ox_.unmarshal_Octets());
						int _i_ = _os_.uncompact_uint32();
						if (_i_ >= 12)
							awards = new HashMap<Integer,Boolean>(_i_ * 2);
						for (; _i_ > 0; --_i_)
						{
							int _k_ = 0;
							_k_ = _os_.unmarshal_int();
							boolean _v_ = false;
							_v_ = _os_.unmarshal_boolean();
							awards.put(_k_, _v_);
						}
						_os_ = _ox_;
						break;
					}
				case 8195: // configid
					configid = _os_.unmarshal_int();
					break;
				case 10244: // dayfreshtime
					dayfreshtime = _os_.unmarshal_long();
					break;
				case 8197: // battlepassscore
					battlepassscore = _os_.unmarshal_int();
					break;
				case 8198: // isvip
					isvip = _os_.unmarshal_int();
					break;
				default:
				{
					XBean.skipUnknownField(_tid_, _os_);
				}
				}
			}
			return _os_;
		}

		@Override
		public xbean.BattlePassRole copy()
		{
			return new Data(this);
		}

		@Override
		public xbean.BattlePassRole toPoolData()
		{
			return PoolData.newData(this);
		}

		@Override
		public xbean.BattlePassRole toData()
		{
			return new Data(this);
		}

		/**
		 * toBean and toBeanIf both build a new managed bean with no parent from these fields.
		 */
		@Override
		public xbean.BattlePassRole toBean()
		{
			return new BattlePassRole(this, null, null);
		}

		/**
		 * Already the data form, so this is returned as it is rather than copied.
		 */
		@Override
		public xbean.BattlePassRole toDataIf()
		{
	return this;
		}

		@Override
		public xbean.BattlePassRole toBeanIf()
		{
			return new BattlePassRole(this, null, null);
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


		/**
		 * Returns the live field, so edits through it change this object directly.
		 */
		@Override
		public Map<Integer,xbean.BattlePassTaskInfo> getTasks()
		{
			return tasks;
		}

		@Override
		public Map<Integer,xbean.BattlePassTaskInfo> getTasksAsData()
		{
			Data _o_ = this;
			Map<Integer,xbean.BattlePassTaskInfo> tasks = new HashMap<Integer,xbean.BattlePassTaskInfo>();
			for (Map.Entry<Integer, xbean.BattlePassTaskInfo> _e_ : _o_.tasks.entrySet())
				tasks.put(_e_.getKey(), new BattlePassTaskInfo.Data(_e_.getValue()));
			return tasks;
		}

		@Override
		public Map<Integer,Boolean> getAwards()
		{
			return awards;
		}

		@Override
		public Map<Integer,Boolean> getAwardsAsData()
		{
			Data _o_ = this;
			Map<Integer,Boolean> awards = new HashMap<Integer,Boolean>();
			for (Map.Entry<Integer, Boolean> _e_ : _o_.awards.entrySet())
				awards.put(_e_.getKey(), _e_.getValue());
			return awards;
		}

		@Override
		public int getConfigid()
		{
			return configid;
		}

		@Override
		public long getDayfreshtime()
		{
			return dayfreshtime;
		}

		@Override
		public int getBattlepassscore()
		{
			return battlepassscore;
		}

		@Override
		public int getIsvip()
		{
			return isvip;
		}

		@Override
		public void setConfigid(int _v_)
		{
			configid = _v_;
		}

		@Override
		public void setDayfreshtime(long _v_)
		{
			dayfreshtime = _v_;
		}

		@Override
		public void setBattlepassscore(int _v_)
		{
			battlepassscore = _v_;
		}

		@Override
		public void setIsvip(int _v_)
		{
			isvip = _v_;
		}

		/**
		 * Only another Data, PoolData included, can match; the fields are compared one by one.
		 */
		@Override
		public final boolean equals(Object _o1_)
		{
			if (!(_o1_ instanceof Data)) return false;
			Data _o_ = (Data)_o1_;
			if (!tasks.equals(_o_.tasks)) return false;
			if (!awards.equals(_o_.awards)) return false;
			if (configid != _o_.configid) return false;
			if (dayfreshtime != _o_.dayfreshtime) return false;
			if (battlepassscore != _o_.battlepassscore) return false;
			if (isvip != _o_.isvip) return false;
			return true;
		}

		@Override
		public final int hashCode()
		{
			int _h_ = 0;
			_h_ += tasks.hashCode();
			_h_ += awards.hashCode();
			_h_ += configid;
			_h_ += (int)dayfreshtime;
			_h_ += battlepassscore;
			_h_ += isvip;
			return _h_;
		}

		@Override
		public String toString()
		{
			StringBuilder _sb_ = new StringBuilder();
			_sb_.append("(");
			_sb_.append(tasks);
			_sb_.append(",");
			_sb_.append(awards);
			_sb_.append(",");
			_sb_.append(configid);
			_sb_.append(",");
			_sb_.append(dayfreshtime);
			_sb_.append(",");
			_sb_.append(battlepassscore);
			_sb_.append(",");
			_sb_.append(isvip);
			_sb_.append(")");
			return _sb_.toString();
		}

	}

	// Data whose instances are taken from and returned to dataPool; their maps are cleared and
	// reused instead of being reallocated.
	public static final class PoolData extends Data {
		/**
		 * The pool obtains new objects through newBean, which makes a fresh PoolData.
		 */
		public static BeanPool<xbean.BattlePassRole> dataPool = new BeanPool<xbean.BattlePassRole>() {
			@Override
			protected xbean.BattlePassRole newBean() { return new PoolData(); }
		};

		/**
		 * Takes an object from the pool and fills it from a bean, Data or Const source. Inside a
		 * transaction it is then passed to Procedure.paddData. A null source throws
		 * NullPointerException, and an unknown form throws UnsupportedOperationException.
		 */
		public static PoolData newData(xbean.BattlePassRole bean) {
			PoolData data = (PoolData)dataPool.get();
			if (bean == null) throw new NullPointerException();
			if (bean instanceof BattlePassRole) data.assign((BattlePassRole)bean);
			else if (bean instanceof Data) data.assign((Data)bean);
			else if (bean instanceof Const) data.assign(((Const)bean).nThis());
			else throw new UnsupportedOperationException();
			if (Transaction.current() != null)
				Procedure.paddData(data);
			return data;
		}

		/**
		 * Hands this object back to dataPool.
		 */
		@Override
		public void _reset_unsafe_add_() {
			dataPool._reset_unsafe_add_(this);
		}

		/**
		 * Clears the maps only; the scalars keep their values until the next assign overwrites all
		 * four.
		 */
		@Override
		public void _reset_unsafe_() {
			tasks.clear();
			awards.clear();
		};

		/**
		 * Clears and refills the reused maps; each task entry is itself taken from
		 * BattlePassTaskInfo's pool, so nested entries are pooled too.
		 */
		private void assign(BattlePassRole _o_)
		{
			tasks.clear();
			for (Map.Entry<Integer, xbean.BattlePassTaskInfo> _e_ : _o_.tasks.entrySet())
				tasks.put(_e_.getKey(), BattlePassTaskInfo.PoolData.newData(_e_.getValue()));
			awards.clear();
			for (Map.Entry<Integer, Boolean> _e_ : _o_.awards.entrySet())
				awards.put(_e_.getKey(), _e_.getValue());
			configid = _o_.configid;
			dayfreshtime = _o_.dayfreshtime;
			battlepassscore = _o_.battlepassscore;
			isvip = _o_.isvip;
		}

		private void assign(Data _o_)
		{
			tasks.clear();
			for (Map.Entry<Integer, xbean.BattlePassTaskInfo> _e_ : _o_.tasks.entrySet())
				tasks.put(_e_.getKey(), BattlePassTaskInfo.PoolData.newData(_e_.getValue()));
			awards.clear();
			for (Map.Entry<Integer, Boolean> _e_ : _o_.awards.entrySet())
				awards.put(_e_.getKey(), _e_.getValue());
			configid = _o_.configid;
			dayfreshtime = _o_.dayfreshtime;
			battlepassscore = _o_.battlepassscore;
			isvip = _o_.isvip;
		}

		/**
		 * A copy of a pooled object is another pooled object, filled through newData.
		 */
		@Override
		public xbean.BattlePassRole copy()
		{
			return newData(this);
		}
	}
}
