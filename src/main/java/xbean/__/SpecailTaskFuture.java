/*
 * Holds a map from integer keys to scheduled task handles as an xdb bean, in three forms: the
 * managed bean itself, a read-only Const view bound to it, and a detached Data value with a pooled
 * PoolData subclass. Reads and writes on the managed bean call _xdb_verify_unsafe_ first, and
 * getQuestfuture hands out the map wrapped by Logs.logMap under the key "questfuture". Because the
 * map holds live ScheduledFuture objects, marshal and unmarshal throw
 * UnsupportedOperationException, so this bean is never written to or read from a stream.
 */
package xbean.__;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ScheduledFuture;

import xdb.Bean;
import xdb.Consts;
import xdb.LogKey;
import xdb.Logs;
import xdb.Procedure;
import xdb.Transaction;
import xdb.XBean;
import xdb.logs.Listenable;
import xdb.logs.ListenableBean;
import xdb.logs.ListenableMap;
import xdb.util.BeanPool;

public final class SpecailTaskFuture extends XBean implements xbean.SpecailTaskFuture
{
	@Override
	public void _reset_unsafe_add_()
	{
	}

	/**
	 * Clears the task map in place and keeps the same HashMap instance.
	 */
	@Override
	public void _reset_unsafe_()
	{
		questfuture.clear();
	}

	/**
	 * Key to scheduled-task handle; created empty by the base constructor and never reassigned, so
	 * Const reads this same instance through its owner.
	 */
	protected HashMap<Integer, ScheduledFuture< ? >> questfuture;

	/**
	 * Base constructor that both public no-copy paths funnel into; the unused int only keeps its
	 * signature apart from the copy constructor below, which takes the same last two parameter
	 * types.
	 */
	SpecailTaskFuture(int __, XBean _xp_, String _vn_)
	{
		super(_xp_, _vn_);
		questfuture = new HashMap<Integer, ScheduledFuture< ? >>();
	}

	public SpecailTaskFuture()
	{
		this(0, null, null);
	}

	public SpecailTaskFuture(SpecailTaskFuture _o_)
	{
		this(_o_, null, null);
	}

	/**
	 * Reached from the public copy constructor, copy, toBean and Data.toBean and toBeanIf; it
	 * throws right after super, so each of those calls ends in UnsupportedOperationException.
	 */
	SpecailTaskFuture(xbean.SpecailTaskFuture _o1_, XBean _xp_, String _vn_)
	{
		super(_xp_, _vn_);
		throw new UnsupportedOperationException();
	}

	/**
	 * The map of ScheduledFuture handles has no byte encoding here, so both stream methods reject
	 * every call.
	 */
	@Override
	public final OctetsStream marshal(OctetsStream _os_)
	{
		throw new UnsupportedOperationException();
	}

	@Override
	public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
	{
		throw new UnsupportedOperationException();
	}

	@Override
	public xbean.SpecailTaskFuture copy()
	{
		_xdb_verify_unsafe_();
		return new SpecailTaskFuture(this);
	}

	/**
	 * Does not go through the copy constructor: it borrows a PoolData from dataPool via newData.
	 */
	@Override
	public xbean.SpecailTaskFuture toPoolData()
	{
		return PoolData.newData(this);
	}

	@Override
	public xbean.SpecailTaskFuture toData()
	{
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	@Override
	public xbean.SpecailTaskFuture toBean()
	{
		_xdb_verify_unsafe_();
		return new SpecailTaskFuture(this); // same as copy
	}

	@Override
	public xbean.SpecailTaskFuture toDataIf()
	{
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	/**
	 * Already a bean, so returns this with no copy; changes made through the result change this
	 * instance.
	 */
	@Override
	public xbean.SpecailTaskFuture toBeanIf()
	{
		_xdb_verify_unsafe_();
		return this;
	}

	/**
	 * Each call builds a new Const view over this bean; the view keeps no state of its own.
	 */
	public Bean toConst()
	{
		_xdb_verify_unsafe_();
		return new Const();
	}

	/**
	 * Returns the map wrapped by Logs.logMap under the key "questfuture", so edits go through
	 * xdb's change logging instead of touching the raw field.
	 */
	@Override
	public Map<Integer, ScheduledFuture< ? >> getQuestfuture()
	{
		_xdb_verify_unsafe_();
		return Logs.logMap(new LogKey(this, "questfuture"), questfuture);
	}

	/**
	 * Accepts another bean or a Const view, unwrapped with nThis, and compares maps with HashMap
	 * equality; a Data instance never equals a bean, even with the same entries.
	 */
	@Override
	public final boolean equals(Object _o1_)
	{
		_xdb_verify_unsafe_();
		SpecailTaskFuture _o_ = null;
		if (_o1_ instanceof SpecailTaskFuture)
			_o_ = (SpecailTaskFuture)_o1_;
		else if (_o1_ instanceof Const)
			_o_ = ((Const)_o1_).nThis();
		else
			return false;
		if (!questfuture.equals(_o_.questfuture)) return false;
		return true;
	}

	/**
	 * Hash is the map's hash, matching equals; Const forwards here, so a view and its bean hash
	 * alike.
	 */
	@Override
	public final int hashCode()
	{
		_xdb_verify_unsafe_();
		int _h_ = 0;
		_h_ += questfuture.hashCode();
		return _h_;
	}

	@Override
	public String toString()
	{
		_xdb_verify_unsafe_();
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(questfuture);
		_sb_.append(")");
		return _sb_.toString();
	}

	/**
	 * Describes the bean to xdb change listeners as one map variable named "questfuture", the same
	 * name as the log key in getQuestfuture.
	 */
	public Listenable newListenable() {
		ListenableBean lb = new ListenableBean();
		lb.add(new ListenableMap().setVarName("questfuture"));
		return lb;
	}

	/**
	 * Read-only view: getQuestfuture wraps the owner's map with Consts.constMap, the reset hooks
	 * and unmarshal throw, and identity, equality and conversions forward to the owning bean.
	 */
	private class Const implements xbean.SpecailTaskFuture
	{
		SpecailTaskFuture nThis()
		{
			return SpecailTaskFuture.this;
		}

		@Override
		public void _reset_unsafe_add_()
		{
			throw new UnsupportedOperationException();
		}

		@Override
		public void _reset_unsafe_()
		{
			throw new UnsupportedOperationException();
		}

		@Override
		public xbean.SpecailTaskFuture copy()
		{
			return SpecailTaskFuture.this.copy();
		}

		@Override
		public xbean.SpecailTaskFuture toPoolData()
		{
			return SpecailTaskFuture.this.toPoolData();
		}

		@Override
		public xbean.SpecailTaskFuture toData()
		{
			return SpecailTaskFuture.this.toData();
		}

		@Override
		public xbean.SpecailTaskFuture toBean()
		{
			return SpecailTaskFuture.this.toBean();
		}

		@Override
		public xbean.SpecailTaskFuture toDataIf()
		{
			return SpecailTaskFuture.this.toDataIf();
		}

		@Override
		public xbean.SpecailTaskFuture toBeanIf()
		{
			return SpecailTaskFuture.this.toBeanIf();
		}

		/**
		 * Uses Consts.constMap for read-only access instead of the logged wrapper that the bean's
		 * own getter returns.
		 */
		@Override
		public Map<Integer, ScheduledFuture< ? >> getQuestfuture()
		{
			SpecailTaskFuture.this._xdb_verify_unsafe_();
			return Consts.constMap(questfuture);
		}

		@Override
		public Bean toConst()
		{
			SpecailTaskFuture.this._xdb_verify_unsafe_();
			return this;
		}

		@Override
		public boolean isConst()
		{
			SpecailTaskFuture.this._xdb_verify_unsafe_();
			return true;
		}

		@Override
		public boolean isData()
		{
			return SpecailTaskFuture.this.isData();
		}

		@Override
		public OctetsStream marshal(OctetsStream _os_)
		{
			return SpecailTaskFuture.this.marshal(_os_);
		}

		@Override
		public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
		{
			SpecailTaskFuture.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public Bean xdbParent()
		{
			return SpecailTaskFuture.this.xdbParent();
		}

		@Override
		public boolean xdbManaged()
		{
			return SpecailTaskFuture.this.xdbManaged();
		}

		@Override
		public String xdbVarname()
		{
			return SpecailTaskFuture.this.xdbVarname();
		}

		@Override
		public Long xdbObjId()
		{
			return SpecailTaskFuture.this.xdbObjId();
		}

		@Override
		public boolean equals(Object obj)
		{
			return SpecailTaskFuture.this.equals(obj);
		}

		@Override
		public int hashCode()
		{
			return SpecailTaskFuture.this.hashCode();
		}

		@Override
		public String toString()
		{
			return SpecailTaskFuture.this.toString();
		}
	}

	/**
	 * Detached value form: no verification and no logging, direct field access, and xdbParent,
	 * xdbVarname, xdbObjId, xdbManaged and toConst all throw.
	 */
	public static class Data implements xbean.SpecailTaskFuture
	{
		@Override
		public void _reset_unsafe_add_()
		{
			throw new UnsupportedOperationException();
		}

		@Override
		public void _reset_unsafe_()
		{
			throw new UnsupportedOperationException();
		}

		/**
		 * Returned directly by getQuestfuture, so callers edit this map itself.
		 */
		protected HashMap<Integer, ScheduledFuture< ? >> questfuture;

		public Data()
		{
			this.questfuture = new HashMap<Integer, ScheduledFuture< ? >>();
		}

		Data(xbean.SpecailTaskFuture _o1_)
		{
			throw new UnsupportedOperationException();
		}

		@Override
		public final OctetsStream marshal(OctetsStream _os_)
		{
			throw new UnsupportedOperationException();
		}

		@Override
		public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
		{
			throw new UnsupportedOperationException();
		}

		@Override
		public xbean.SpecailTaskFuture copy()
		{
			return new Data(this);
		}

		@Override
		public xbean.SpecailTaskFuture toPoolData()
		{
			return PoolData.newData(this);
		}

		@Override
		public xbean.SpecailTaskFuture toData()
		{
			return new Data(this);
		}

		@Override
		public xbean.SpecailTaskFuture toBean()
		{
			return new SpecailTaskFuture(this, null, null); 
		}

		/**
		 * Already a Data, so returns this without copying.
		 */
		@Override
		public xbean.SpecailTaskFuture toDataIf()
		{
			return this;
		}

		@Override
		public xbean.SpecailTaskFuture toBeanIf()
		{
			return new SpecailTaskFuture(this, null, null); 
		}

		@Override
		public boolean xdbManaged()
		{
			throw new UnsupportedOperationException();
		}

		@Override
		public Bean xdbParent()
		{
			throw new UnsupportedOperationException();
		}

		@Override
		public String xdbVarname()
		{
			throw new UnsupportedOperationException();
		}

		@Override
		public Long xdbObjId()
		{
			throw new UnsupportedOperationException();
		}

		@Override
		public Bean toConst()
		{
			throw new UnsupportedOperationException();
		}

		@Override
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
		public Map<Integer, ScheduledFuture< ? >> getQuestfuture()
		{
			return questfuture;
		}

		/**
		 * Matches only another Data, PoolData included, with an equal map; a managed bean or Const
		 * view is never equal.
		 */
		@Override
		public final boolean equals(Object _o1_)
		{
			if (_o1_ instanceof Data) {
				Data _o_ = (Data)_o1_;
				if (!questfuture.equals(_o_.questfuture)) return false;
				return true;
			}
			return false;
		}

		@Override
		public final int hashCode()
		{
			int _h_ = 0;
			_h_ += questfuture.hashCode();
			return _h_;
		}

		@Override
		public String toString()
		{
			StringBuilder _sb_ = new StringBuilder();
			_sb_.append("(");
			_sb_.append(questfuture);
			_sb_.append(")");
			return _sb_.toString();
		}

	}

	/**
	 * Reusable Data drawn from dataPool: newData hands one out, _reset_unsafe_add_ returns it to
	 * dataPool, and _reset_unsafe_ clears its map for reuse.
	 */
	public static final class PoolData extends Data
	{
		public static BeanPool<xbean.SpecailTaskFuture> dataPool = new BeanPool<xbean.SpecailTaskFuture>() {
			@Override
			protected xbean.SpecailTaskFuture newBean()
			{
				return new PoolData();
			}
		};

		/**
		 * Takes an instance from the pool before checking the argument, so a null bean throws
		 * NullPointerException after the get. Sources are matched as bean, then Data, then Const;
		 * a PoolData source takes the Data branch, and any other implementation throws
		 * UnsupportedOperationException. Inside a current transaction the result is passed to
		 * Procedure.paddData.
		 */
		public static PoolData newData(xbean.SpecailTaskFuture bean)
		{
			PoolData data = (PoolData)dataPool.get();
			if (bean == null)
				throw new NullPointerException();
			else if (bean instanceof SpecailTaskFuture)
				data.assign((SpecailTaskFuture)bean);
			else if (bean instanceof Data)
				data.assign((Data)bean);
			else if (bean instanceof Const)
				data.assign(((Const)bean).nThis());
			else
				throw new UnsupportedOperationException();

			if (Transaction.current() != null)
				Procedure.paddData(data);
			return data;
		}

		@Override
		public void _reset_unsafe_add_()
		{
			dataPool._reset_unsafe_add_(this);
		}

		@Override
		public void _reset_unsafe_()
		{
			questfuture.clear();
		}

		private void assign(SpecailTaskFuture _o_)
		{
		}

		private void assign(Data _o_)
		{
		}

		/**
		 * Overrides Data.copy so a pooled value copies into another pooled instance rather than a
		 * plain Data.
		 */
		@Override
		public xbean.SpecailTaskFuture copy()
		{
			return newData(this);
		}
	}
}
