/*
 * Holds three int fields (cost, state, taskid) as an xdb bean, and offers several forms of them
 * through one interface. The outer bean calls _xdb_verify_unsafe_ before it touches its fields,
 * and its setters log the old value so that a rollback can restore it. Const is a read-only view
 * over the same live fields. Data is a detached copy with no checks or logging, and PoolData is a
 * Data taken from a shared pool and registered with the current procedure. The bean and Data write
 * the same tagged layout and can read back each other's bytes.
 */
package xbean.__;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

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
import xdb.util.BeanPool;

public final class RewardTaskInfo extends XBean implements xbean.RewardTaskInfo
{
	/**
	 * Both reset hooks do nothing on the managed bean; only PoolData gives _reset_unsafe_add_ a
	 * body, which hands the instance back to its pool.
	 */
	public void _reset_unsafe_add_() {
	}

	public void _reset_unsafe_() {
	}

	/**
	 * Fields start at zero; every assign copies these three fields in the same order that marshal
	 * writes them.
	 */
	protected int cost;
	protected int state;
	protected int taskid;

	/**
	 * The int parameter is ignored; it only gives this signature a shape distinct from the copy
	 * constructor, so the no-arg constructor can pass a null parent and a null name.
	 */
	RewardTaskInfo(int __, XBean _xp_, String _vn_)
	{
		super(_xp_, _vn_);
	}

	public RewardTaskInfo()
	{
		this(0, null, null);
	}

	public RewardTaskInfo(RewardTaskInfo _o_)
	{
		this(_o_, null, null);
	}

	/**
	 * Dispatches on the runtime type: a Const is unwrapped to the bean it views, so copying a
	 * Const reads the live fields, while null or any other implementation throws
	 * UnsupportedOperationException.
	 */
	RewardTaskInfo(xbean.RewardTaskInfo _o1_, XBean _xp_, String _vn_)
	{
		super(_xp_, _vn_);
		if (_o1_ instanceof RewardTaskInfo) assign((RewardTaskInfo)_o1_);
		else if (_o1_ instanceof Data) assign((Data)_o1_);
		else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
		else throw new UnsupportedOperationException();
	}

	private void assign(RewardTaskInfo _o_)
	{
		_o_._xdb_verify_unsafe_();
		cost = _o_.cost;
		state = _o_.state;
		taskid = _o_.taskid;
	}

	private void assign(Data _o_)
	{
		cost = _o_.cost;
		state = _o_.state;
		taskid = _o_.taskid;
	}

	@Override
	public final OctetsStream marshal(OctetsStream _os_)
	{
		// Layout is a short field count of 3, then for each field a short tag followed by its int,
		// in the order cost, state, taskid; Data.marshal writes identical bytes.
		_xdb_verify_unsafe_();
		_os_.marshal((short)3);
		_os_.marshal((short)8193);
		_os_.marshal(cost);
		_os_.marshal((short)8194);
		_os_.marshal(state);
		_os_.marshal((short)8195);
		_os_.marshal(taskid);
		return _os_;
	}

	@Override
	public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
	{
		_xdb_verify_unsafe_();
		// Reads as many tag and value pairs as the leading count says, in any order; a repeated
		// tag overwrites the earlier value and an unknown tag goes to skipUnknownField. Fields
		// that are absent keep their current values, so count 1, tag 8194, int 5 sets state to 5
		// and leaves cost and taskid alone.
		for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; _var_num_--) {
			short _tid_ = _os_.unmarshal_short();
			switch (_tid_) {
			case 8193:
				cost = _os_.unmarshal_int();
				break;
			case 8194:
				state = _os_.unmarshal_int();
				break;
			case 8195:
				taskid = _os_.unmarshal_int();
				break;
			default:
				skipUnknownField(_tid_, _os_);
			}
		}
		return _os_;
	}

	@Override
	public xbean.RewardTaskInfo copy()
	{
		_xdb_verify_unsafe_();
		return new RewardTaskInfo(this);
	}

	@Override
	public xbean.RewardTaskInfo toPoolData()
	{
		// Returns a pooled Data holding a snapshot of the current values; see PoolData.newData for
		// the pool and procedure handling.
		return PoolData.newData(this);
	}

	@Override
	public xbean.RewardTaskInfo toData()
	{
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	@Override
	public xbean.RewardTaskInfo toBean()
	{
		_xdb_verify_unsafe_();
		// Returns a fresh bean with no parent, so changes to it never reach this one.
		return new RewardTaskInfo(this); // same as copy
	}

	@Override
	public xbean.RewardTaskInfo toDataIf()
	{
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	@Override
	public xbean.RewardTaskInfo toBeanIf()
	{
		_xdb_verify_unsafe_();
		// Already a bean, so this returns itself rather than a copy, and callers that mutate the
		// result mutate this bean.
		return this;
	}

	public Bean toConst()
	{
		_xdb_verify_unsafe_();
		// The Const reads through to this bean, so later setter calls on the bean show through it.
		return new Const();
	}

	@Override
	public int getCost()
	{
		_xdb_verify_unsafe_();
		return cost;
	}

	@Override
	public int getState()
	{
		_xdb_verify_unsafe_();
		return state;
	}

	@Override
	public int getTaskid()
	{
		_xdb_verify_unsafe_();
		return taskid;
	}

	@Override
	public void setCost(int _v_)
	{
		_xdb_verify_unsafe_();
		// The log entry is built before the assignment below, so LogInt captures the old value as
		// _xdb_saved and rollback writes that value back; assigning first would save the new value
		// instead. The key is this bean plus the field name.
		Logs.logIf(new LogKey(this, "cost") {
			protected Log create() {
				return new LogInt(this, RewardTaskInfo.this.cost) {
					public void rollback() {
						RewardTaskInfo.this.cost = _xdb_saved;
					}
				};
			}
		});
		cost = _v_;
	}

	@Override
	public void setState(int _v_)
	{
		_xdb_verify_unsafe_();
		// Same pattern as setCost: the old state is captured before the write, so rollback can
		// restore it.
		Logs.logIf(new LogKey(this, "state") {
			protected Log create() {
				return new LogInt(this, RewardTaskInfo.this.state) {
					public void rollback() {
						RewardTaskInfo.this.state = _xdb_saved;
					}
				};
			}
		});
		state = _v_;
	}

	@Override
	public void setTaskid(int _v_)
	{
		_xdb_verify_unsafe_();
		// Same pattern again, with the old taskid saved for rollback.
		Logs.logIf(new LogKey(this, "taskid") {
			protected Log create() {
				return new LogInt(this, RewardTaskInfo.this.taskid) {
					public void rollback() {
						RewardTaskInfo.this.taskid = _xdb_saved;
					}
				};
			}
		});
		taskid = _v_;
	}

	@Override
	public final boolean equals(Object _o1_)
	{
		_xdb_verify_unsafe_();
		RewardTaskInfo _o_ = null;
		// A Const compares by its underlying bean, so a bean equals a Const view of any bean with
		// the same three values; a Data never equals a bean.
		if (_o1_ instanceof RewardTaskInfo) _o_ = (RewardTaskInfo)_o1_;
		else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis();
		else return false;
		if (cost != _o_.cost) return false;
		if (state != _o_.state) return false;
		if (taskid != _o_.taskid) return false;
		return true;
	}

	@Override
	public final int hashCode()
	{
		_xdb_verify_unsafe_();
		// Plain sum, so it wraps on int overflow and can collide: (1,2,3) and (3,2,1) both give 6.
		// Equal beans still get equal hashes.
		int _h_ = 0;
		_h_ += cost;
		_h_ += state;
		_h_ += taskid;
		return _h_;
	}

	@Override
	public String toString()
	{
		_xdb_verify_unsafe_();
		StringBuilder _sb_ = new StringBuilder();
		// Gives the values in field order, so cost 10, state 1, taskid 7 prints as "(10,1,7)".
		_sb_.append("(");
		_sb_.append(cost).append(",");
		_sb_.append(state).append(",");
		_sb_.append(taskid);
		_sb_.append(")");
		return _sb_.toString();
	}

	public Listenable newListenable()
	{
		// Adds one change listener per field, named to match the LogKey names used by the setters.
		ListenableBean lb = new ListenableBean();
		lb.add(new ListenableChanged().setVarName("cost"));
		lb.add(new ListenableChanged().setVarName("state"));
		lb.add(new ListenableChanged().setVarName("taskid"));
		return lb;
	}

	/**
	 * Read-only view that shares the outer bean's fields instead of copying them; getters verify
	 * the outer bean and then read the live values, and every mutator throws.
	 */
	private class Const implements xbean.RewardTaskInfo
	{
		RewardTaskInfo nThis()
		{
			return RewardTaskInfo.this;
		}

		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		@Override
		public xbean.RewardTaskInfo copy()
		{
			return RewardTaskInfo.this.copy();
		}

		@Override
		public xbean.RewardTaskInfo toPoolData()
		{
			return RewardTaskInfo.this.toPoolData();
		}

		@Override
		public xbean.RewardTaskInfo toData()
		{
			return RewardTaskInfo.this.toData();
		}

		@Override
		public xbean.RewardTaskInfo toBean()
		{
			return RewardTaskInfo.this.toBean();
		}

		@Override
		public xbean.RewardTaskInfo toDataIf()
		{
			return RewardTaskInfo.this.toDataIf();
		}

		@Override
		public xbean.RewardTaskInfo toBeanIf()
		{
			return RewardTaskInfo.this.toBeanIf();
		}

		@Override
		public int getCost()
		{
			RewardTaskInfo.this._xdb_verify_unsafe_();
			return RewardTaskInfo.this.cost;
		}

		@Override
		public int getState()
		{
			RewardTaskInfo.this._xdb_verify_unsafe_();
			return RewardTaskInfo.this.state;
		}

		@Override
		public int getTaskid()
		{
			RewardTaskInfo.this._xdb_verify_unsafe_();
			return RewardTaskInfo.this.taskid;
		}

		@Override
		public void setCost(int _v_)
		{
			RewardTaskInfo.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setState(int _v_)
		{
			RewardTaskInfo.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setTaskid(int _v_)
		{
			RewardTaskInfo.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		/**
		 * Already read-only, so it returns itself instead of wrapping again.
		 */
		public Bean toConst()
		{
			RewardTaskInfo.this._xdb_verify_unsafe_();
			return this;
		}

		public boolean isConst()
		{
			RewardTaskInfo.this._xdb_verify_unsafe_();
			return true;
		}

		@Override
		public boolean isData()
		{
			return RewardTaskInfo.this.isData();
		}

		@Override
		public OctetsStream marshal(OctetsStream _os_)
		{
			// Writes the outer bean's current bytes; reading into a Const is refused below.
			return RewardTaskInfo.this.marshal(_os_);
		}

		@Override
		public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
		{
			RewardTaskInfo.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public Bean xdbParent()
		{
			return RewardTaskInfo.this.xdbParent();
		}

		public boolean xdbManaged()
		{
			return RewardTaskInfo.this.xdbManaged();
		}

		public String xdbVarname()
		{
			return RewardTaskInfo.this.xdbVarname();
		}

		public Long xdbObjId()
		{
			return RewardTaskInfo.this.xdbObjId();
		}

		@Override
		public boolean equals(Object obj)
		{
			// Delegates to the outer bean, so a Const compares the way its bean does, and a bean
			// compared with its own Const view is equal.
			return RewardTaskInfo.this.equals(obj);
		}

		@Override
		public int hashCode()
		{
			return RewardTaskInfo.this.hashCode();
		}

		@Override
		public String toString()
		{
			return RewardTaskInfo.this.toString();
		}
	}

	/**
	 * Detached value copy with no parent, no verify checks and no transaction log, so its setters
	 * assign directly and nothing here is rolled back.
	 */
	public static class Data implements xbean.RewardTaskInfo 
	{
		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		protected int cost;
		protected int state;
		protected int taskid;

		public Data()
		{
		}

		/**
		 * Uses the same runtime-type dispatch as the bean's copy constructor: a Const is
		 * unwrapped, and null or any other implementation throws UnsupportedOperationException.
		 */
		Data(xbean.RewardTaskInfo _o1_)
		{
			if (_o1_ instanceof RewardTaskInfo) assign((RewardTaskInfo)_o1_);
			else if (_o1_ instanceof Data) assign((Data)_o1_);
			else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
			else throw new UnsupportedOperationException();
		}

		private void assign(RewardTaskInfo _o_)
		{
			cost = _o_.cost;
			state = _o_.state;
			taskid = _o_.taskid;
		}

		private void assign(Data _o_)
		{
			cost = _o_.cost;
			state = _o_.state;
			taskid = _o_.taskid;
		}

		@Override
		public final OctetsStream marshal(OctetsStream _os_)
		{
			_os_.marshal((short)3);
			_os_.marshal((short)8193);
			_os_.marshal(cost);
			_os_.marshal((short)8194);
			_os_.marshal(state);
			_os_.marshal((short)8195);
			_os_.marshal(taskid);
			return _os_;
		}

		@Override
		public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
		{
			for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; _var_num_--) {
				short _tid_ = _os_.unmarshal_short();
				switch (_tid_) {
				case 8193:
					cost = _os_.unmarshal_int();
					break;
				case 8194:
					state = _os_.unmarshal_int();
					break;
				case 8195:
					taskid = _os_.unmarshal_int();
					break;
				default:
					// Called statically because Data is not itself an XBean.
					XBean.skipUnknownField(_tid_, _os_);
				}
			}
			return _os_;
		}

		@Override
		public xbean.RewardTaskInfo copy()
		{
			return new Data(this);
		}

		@Override
		public xbean.RewardTaskInfo toPoolData()
		{
			return PoolData.newData(this);
		}

		@Override
		public xbean.RewardTaskInfo toData()
		{
			return new Data(this);
		}

		@Override
		public xbean.RewardTaskInfo toBean()
		{
			// Builds a new bean with no parent from these values; toBeanIf does the same, since a
			// Data is never already a bean.
			return new RewardTaskInfo(this, null, null);
		}

		@Override
		public xbean.RewardTaskInfo toDataIf()
		{
			// Already a Data, so this returns itself, not a copy.
			return this;
		}

		@Override
		public xbean.RewardTaskInfo toBeanIf()
		{
			return new RewardTaskInfo(this, null, null);
		}

		/**
		 * These tree-position queries and toConst throw, because a detached copy has no parent,
		 * name or object id.
		 */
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
		public int getCost()
		{
			return cost;
		}

		@Override
		public int getState()
		{
			return state;
		}

		@Override
		public int getTaskid()
		{
			return taskid;
		}

		@Override
		public void setCost(int _v_)
		{
			cost = _v_;
		}

		@Override
		public void setState(int _v_)
		{
			state = _v_;
		}

		@Override
		public void setTaskid(int _v_)
		{
			taskid = _v_;
		}

		@Override
		public final boolean equals(Object _o1_)
		{
			// Only another Data, PoolData included, can be equal; a bean holding the same values
			// is not.
			if (_o1_ instanceof Data) {
				Data _o_ = (Data)_o1_;
				if (cost != _o_.cost) return false;
				if (state != _o_.state) return false;
				if (taskid != _o_.taskid) return false;
				return true;
			} else {
				return false;
			}
		}

		@Override
		public final int hashCode()
		{
			int _h_ = 0;
			_h_ += cost;
			_h_ += state;
			_h_ += taskid;
			return _h_;
		}

		@Override
		public String toString()
		{
			StringBuilder _sb_ = new StringBuilder();
			_sb_.append("(");
			_sb_.append(cost).append(",");
			_sb_.append(state).append(",");
			_sb_.append(taskid);
			_sb_.append(")");
			return _sb_.toString();
		}
	}

	public static final class PoolData extends Data 
	{
		/**
		 * A single static pool shared by every caller; newBean is how the pool creates a fresh
		 * PoolData.
		 */
		public static BeanPool<xbean.RewardTaskInfo> dataPool = new BeanPool<xbean.RewardTaskInfo>() {
			@Override
			protected xbean.RewardTaskInfo newBean() {
				return new PoolData();
			}
		};

		/**
		 * Takes an instance from the pool, overwrites all three fields from the source, and
		 * registers it with Procedure.paddData when a transaction is current. The bean and Const
		 * cases both read the live bean fields, and any other type throws
		 * UnsupportedOperationException.
		 */
		public static PoolData newData(xbean.RewardTaskInfo bean)
		{
			PoolData data = (PoolData)dataPool.get();
			if (bean == null) throw new NullPointerException();
			if (bean instanceof RewardTaskInfo) data.assign((RewardTaskInfo)bean);
			else if (bean instanceof Data) data.assign((Data)bean);
			else if (bean instanceof Const) data.assign(((Const)bean).nThis());
			else throw new UnsupportedOperationException();
			if (Transaction.current() != null)
				Procedure.paddData(data);
			return data;
		}

		@Override
		public void _reset_unsafe_add_() {
			// Hands this instance back to dataPool so that a later newData can reuse it.
			dataPool._reset_unsafe_add_(this);
		}

		@Override
		public void _reset_unsafe_() {
		}

		/**
		 * These are the assign methods that newData calls on the pooled instance.
		 */
		private void assign(RewardTaskInfo _o_)
		{
			cost = _o_.cost;
			state = _o_.state;
			taskid = _o_.taskid;
		}

		private void assign(Data _o_)
		{
			cost = _o_.cost;
			state = _o_.state;
			taskid = _o_.taskid;
		}

		@Override
		public xbean.RewardTaskInfo copy()
		{
			// Returns another pooled instance rather than a plain Data, so the copy also passes
			// through the pool and the procedure registration.
			return newData(this);
		}
	}
}
