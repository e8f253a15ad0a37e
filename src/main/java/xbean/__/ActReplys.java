/*
 * Stores an int session and a map of ActReply values keyed by int, inside the xdb bean framework,
 * in four forms. The live bean logs every change for transaction rollback and owns its map values.
 * Const is a read-only view of a live bean, Data is a detached copy with no logging, and PoolData
 * is a Data reused from a shared pool. All forms write and read the same tagged binary layout, and
 * copies are made through the assign helpers, which copy each map value into the target form.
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
import xdb.util.BeanPool;

public final class ActReplys extends XBean implements xbean.ActReplys
{
	/**
	 * Changed through setSession, which logs the old value so that a rollback restores it.
	 */
	protected int session;
	/**
	 * Values are ActReply beans created with this bean as parent and "rounds" as their variable
	 * name, so the bean owns them.
	 */
	protected HashMap<Integer, xbean.ActReply> rounds;

	public void _reset_unsafe_add_()
	{
	}

	/**
	 * Empties only the map and leaves session as it is.
	 */
	public void _reset_unsafe_()
	{
		rounds.clear();
	}

	/**
	 * The int parameter is ignored; it only keeps this signature apart from the copying
	 * constructor, so this(0, null, null) picks this one.
	 */
	@SuppressWarnings("unchecked")
	ActReplys(int __, XBean _xp_, String _vn_)
	{
		super(_xp_, _vn_);
		rounds = new HashMap<Integer, xbean.ActReply>();
	}

	public ActReplys()
	{
		this(0, null, null);
	}

	public ActReplys(ActReplys _o_)
	{
		this(_o_, null, null);
	}

	/**
	 * Accepts a live bean, a Data or a Const (through the bean it wraps) and throws
	 * UnsupportedOperationException for any other kind.
	 */
	@SuppressWarnings("unchecked")
	ActReplys(xbean.ActReplys _o1_, XBean _xp_, String _vn_)
	{
		super(_xp_, _vn_);
		if (_o1_ instanceof ActReplys) assign((ActReplys)_o1_);
		else if (_o1_ instanceof Data) assign((Data)_o1_);
		else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
		else throw new UnsupportedOperationException();
	}

	/**
	 * Deep copy: each ActReply is rebuilt with this bean as parent, so the new bean never shares
	 * map values with the source.
	 */
	@SuppressWarnings("unchecked")
	private void assign(ActReplys _o_)
	{
		_o_._xdb_verify_unsafe_();
		session = _o_.session;
		rounds = new HashMap<Integer, xbean.ActReply>();
		for (Map.Entry<Integer, xbean.ActReply> _e_ : _o_.rounds.entrySet())
			rounds.put(_e_.getKey(), new ActReply(_e_.getValue(), this, "rounds"));
	}

	/**
	 * Data holds ActReply values that are not attached to any bean, so each one is wrapped as a
	 * new bean owned by this one.
	 */
	@SuppressWarnings("unchecked")
	private void assign(Data _o_)
	{
		session = _o_.session;
		rounds = new HashMap<Integer, xbean.ActReply>();
		for (Map.Entry<Integer, xbean.ActReply> _e_ : _o_.rounds.entrySet())
			rounds.put(_e_.getKey(), new ActReply(_e_.getValue(), this, "rounds"));
	}

	/**
	 * Layout: a short field count of 2, then a short tag and value for each field; Data.marshal
	 * writes the same bytes.
	 */
	@Override
	public final OctetsStream marshal(OctetsStream _os_)
	{
		_xdb_verify_unsafe_();
		_os_.marshal((short)2);// field count
		_os_.marshal((short)0x2001); _os_.marshal(session);
		// The map goes into a separate stream (compact count, then key and value per entry), and
		// that stream is written into the outer one as one octets block, so a reader can skip the
		// whole block.
		_os_.marshal((short)0x5802); OctetsStream _temp_map_ = _os_; _os_ = new OctetsStream(); _os_.compact_uint32(rounds.size()); for (Map.Entry<Integer, xbean.ActReply> _e_ : rounds.entrySet()) { _os_.marshal(_e_.getKey().intValue()); _e_.getValue().marshal(_os_); } _temp_map_.marshal(_os_); _os_ = _temp_map_;
		return _os_;
	}

	@Override
	public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
	{
		_xdb_verify_unsafe_();
		// The field count comes from the stream, so fields may arrive in any order, and data with
		// fewer fields leaves the missing ones unchanged.
		for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_)
		{
			short _tid_ = _os_.unmarshal_short();
			switch (_tid_)
			{
			case 0x2001: session = _os_.unmarshal_int(); break;
			// For 12 or more entries the map is first replaced by a new one sized size * 2 (20
			// entries gives capacity 40). Smaller counts add to the current map. Each value is
			// built as a bean owned by this one, then filled from the stream.
			case 0x5802: { OctetsStream _temp_map_ = _os_; _os_ = OctetsStream.wrap(_temp_map_.unmarshal_Octets()); int size = _os_.uncompact_uint32(); if (size >= 12) { rounds = new HashMap<Integer, xbean.ActReply>(size * 2); } for (; size > 0; --size) { int _k_ = 0; _k_ = _os_.unmarshal_int(); xbean.ActReply _v_ = new ActReply(0, this, "rounds"); _v_.unmarshal(_os_); rounds.put(_k_, _v_); } _os_ = _temp_map_; } break;
			// Tags this class does not know are skipped, so data written with extra fields can
			// still be read.
			default: XBean.skipUnknownField(_tid_, _os_); break;
			}
		}
		return _os_;
	}

	@Override
	public xbean.ActReplys copy()
	{
		_xdb_verify_unsafe_();
		return new ActReplys(this);
	}

	@Override
	public xbean.ActReplys toPoolData()
	{
		return PoolData.newData(this);
	}

	@Override
	public xbean.ActReplys toData()
	{
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	/**
	 * Unlike toBeanIf, always returns a new bean.
	 */
	@Override
	public xbean.ActReplys toBean()
	{
		_xdb_verify_unsafe_();
		return new ActReplys(this); // same as copy
	}

	@Override
	public xbean.ActReplys toDataIf()
	{
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	/**
	 * Already a bean, so it returns itself with no copy.
	 */
	@Override
	public xbean.ActReplys toBeanIf()
	{
		_xdb_verify_unsafe_();
		return this;
	}

	/**
	 * Each call returns a new read-only view over this same bean, so later changes to the bean
	 * show through it.
	 */
	public Bean toConst()
	{
		_xdb_verify_unsafe_();
		return new Const();
	}

	/**
	 * Every read goes to the outer bean. Each mutator throws UnsupportedOperationException, and
	 * getRounds hands out a read-only map.
	 */
	private class Const implements xbean.ActReplys
	{
		ActReplys nThis()
		{
			return ActReplys.this;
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
		public xbean.ActReplys copy()
		{
			return ActReplys.this.copy();
		}

		@Override
		public xbean.ActReplys toPoolData()
		{
			return ActReplys.this.toPoolData();
		}

		@Override
		public xbean.ActReplys toData()
		{
			return ActReplys.this.toData();
		}

		@Override
		public xbean.ActReplys toBean()
		{
			return ActReplys.this.toBean();
		}

		@Override
		public xbean.ActReplys toDataIf()
		{
			return ActReplys.this.toDataIf();
		}

		@Override
		public xbean.ActReplys toBeanIf()
		{
			return ActReplys.this.toBeanIf();
		}

		@Override
		public int getSession()
		{
			_xdb_verify_unsafe_();
			return session;
		}

		@Override
		public Map<Integer, xbean.ActReply> getRounds()
		{
			_xdb_verify_unsafe_();
			return Consts.constMap(ActReplys.this.rounds);
		}

		@Override
		public Map<Integer, xbean.ActReply> getRoundsAsData()
		{
			_xdb_verify_unsafe_();
			ActReplys _o_ = ActReplys.this;
			Map<Integer, xbean.ActReply> _r_ = new HashMap<Integer, xbean.ActReply>();
			for (Map.Entry<Integer, xbean.ActReply> _e_ : _o_.rounds.entrySet())
				_r_.put(_e_.getKey(), new ActReply.Data(_e_.getValue()));
			return _r_;
		}

		/**
		 * Runs the access check first, then always refuses the change.
		 */
		@Override
		public void setSession(int _v_)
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
			return ActReplys.this.isData();
		}

		@Override
		public OctetsStream marshal(OctetsStream _os_)
		{
			return ActReplys.this.marshal(_os_);
		}

		@Override
		public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
		{
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public Bean xdbParent()
		{
			return ActReplys.this.xdbParent();
		}

		public boolean xdbManaged()
		{
			return ActReplys.this.xdbManaged();
		}

		public String xdbVarname()
		{
			return ActReplys.this.xdbVarname();
		}

		public Long xdbObjId()
		{
			return ActReplys.this.xdbObjId();
		}

		/**
		 * Delegating equals lets a Const compare equal to the bean it wraps, and the bean's own
		 * equals unwraps a Const in turn.
		 */
		@Override
		public boolean equals(Object obj)
		{
			return ActReplys.this.equals(obj);
		}

		@Override
		public int hashCode()
		{
			return ActReplys.this.hashCode();
		}

		@Override
		public String toString()
		{
			return ActReplys.this.toString();
		}
	}

	/**
	 * Holds copies with no parent and no logging. The xdb identity methods and toConst throw, and
	 * the reset hooks throw unless PoolData overrides them.
	 */
	public static class Data implements xbean.ActReplys
	{
		protected int session;
		protected HashMap<Integer, xbean.ActReply> rounds;

		public void _reset_unsafe_add_()
		{
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_()
		{
			throw new UnsupportedOperationException();
		}

		@SuppressWarnings("unchecked")
		public Data()
		{
			rounds = new HashMap<Integer, xbean.ActReply>();
		}

		/**
		 * Like the bean's copying constructor, it accepts a bean, a Data or a Const and turns
		 * every map value into an ActReply.Data.
		 */
		@SuppressWarnings("unchecked")
		Data(xbean.ActReplys _o1_)
		{
			if (_o1_ instanceof ActReplys) assign((ActReplys)_o1_);
			else if (_o1_ instanceof Data) assign((Data)_o1_);
			else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
			else throw new UnsupportedOperationException();
		}

		@SuppressWarnings("unchecked")
		private void assign(ActReplys _o_)
		{
			session = _o_.session;
			rounds = new HashMap<Integer, xbean.ActReply>();
			for (Map.Entry<Integer, xbean.ActReply> _e_ : _o_.rounds.entrySet())
				rounds.put(_e_.getKey(), new ActReply.Data(_e_.getValue()));
		}

		@SuppressWarnings("unchecked")
		private void assign(Data _o_)
		{
			session = _o_.session;
			rounds = new HashMap<Integer, xbean.ActReply>();
			for (Map.Entry<Integer, xbean.ActReply> _e_ : _o_.rounds.entrySet())
				rounds.put(_e_.getKey(), new ActReply.Data(_e_.getValue()));
		}

		/**
		 * Writes the same tags and layout as the bean's marshal but skips the access check, so
		 * either form can read the other's bytes.
		 */
		@Override
		public final OctetsStream marshal(OctetsStream _os_)
		{
			_os_.marshal((short)2);// field count
			_os_.marshal((short)0x2001); _os_.marshal(session);
			_os_.marshal((short)0x5802); OctetsStream _temp_map_ = _os_; _os_ = new OctetsStream(); _os_.compact_uint32(rounds.size()); for (Map.Entry<Integer, xbean.ActReply> _e_ : rounds.entrySet()) { _os_.marshal(_e_.getKey().intValue()); _e_.getValue().marshal(_os_); } _temp_map_.marshal(_os_); _os_ = _temp_map_;
			return _os_;
		}

		@Override
		public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
		{
			for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_)
			{
				short _tid_ = _os_.unmarshal_short();
				switch (_tid_)
				{
				case 0x2001: session = _os_.unmarshal_int(); break;
				// Same size rule as the bean version, but each value is created by
				// Pod.newActReplyData, so it is a detached data object with no parent.
				case 0x5802: { OctetsStream _temp_map_ = _os_; _os_ = OctetsStream.wrap(_temp_map_.unmarshal_Octets()); int size = _os_.uncompact_uint32(); if (size >= 12) { rounds = new HashMap<Integer, xbean.ActReply>(size * 2); } for (; size > 0; --size) { int _k_ = 0; _k_ = _os_.unmarshal_int(); xbean.ActReply _v_ = Pod.newActReplyData(); _v_.unmarshal(_os_); rounds.put(_k_, _v_); } _os_ = _temp_map_; } break;
				default: XBean.skipUnknownField(_tid_, _os_); break;
				}
			}
			return _os_;
		}

		@Override
		public xbean.ActReplys copy()
		{
			return new Data(this);
		}

		@Override
		public xbean.ActReplys toPoolData()
		{
			return PoolData.newData(this);
		}

		@Override
		public xbean.ActReplys toData()
		{
			return new Data(this);
		}

		/**
		 * The new bean has no parent or variable name and holds bean copies of every map value.
		 */
		@Override
		public xbean.ActReplys toBean()
		{
			return new ActReplys(this, null, null);
		}

		/**
		 * Already data, so it returns itself; toData always makes a new copy.
		 */
		@Override
		public xbean.ActReplys toDataIf()
		{
			return this;
		}

		@Override
		public xbean.ActReplys toBeanIf()
		{
			return new ActReplys(this, null, null);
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
		public int getSession()
		{
			return session;
		}

		/**
		 * Returns the map itself, so changes made through it change this object and are not
		 * logged.
		 */
		@Override
		public Map<Integer, xbean.ActReply> getRounds()
		{
			return rounds;
		}

		@Override
		public Map<Integer, xbean.ActReply> getRoundsAsData()
		{
			Data _o_ = this;
			Map<Integer, xbean.ActReply> _r_ = new HashMap<Integer, xbean.ActReply>();
			for (Map.Entry<Integer, xbean.ActReply> _e_ : _o_.rounds.entrySet())
				_r_.put(_e_.getKey(), new ActReply.Data(_e_.getValue()));
			return _r_;
		}

		@Override
		public void setSession(int _v_)
		{
			session = _v_;
		}

		/**
		 * Only another Data can be equal; a live bean with the same contents gives false here.
		 */
		@Override
		public final boolean equals(Object _o1_)
		{
			if (_o1_ instanceof Data)
			{
				Data _o_ = (Data)_o1_;
				if (session != _o_.session) return false;
				if (!rounds.equals(_o_.rounds)) return false;
				return true;
			}
			else
			{
				return false;
			}
		}

		/**
		 * Sum of session and the map hash: session 3 with an empty map gives 3 + 0 = 3.
		 */
		@Override
		public final int hashCode()
		{
			int _h_ = 0;
			_h_ += session;
			_h_ += rounds.hashCode();
			return _h_;
		}

		@Override
		public String toString()
		{
			StringBuilder _sb_ = new StringBuilder();
			_sb_.append("(");
			_sb_.append(session).append(",");
			_sb_.append(rounds).append(",");
			// Replaces the trailing comma with the closing bracket: session 3 and an empty map
			// give "(3,{})".
			_sb_.setCharAt(_sb_.length() - 1, ')');
			return _sb_.toString();
		}
	}

	/**
	 * Instances come from dataPool and go back to it through _reset_unsafe_add_, so a PoolData may
	 * be reused after it is handed back.
	 */
	public static final class PoolData extends ActReplys.Data
	{
		public static BeanPool<xbean.ActReplys> dataPool = new BeanPool<xbean.ActReplys>()
		{
			@Override protected xbean.ActReplys newBean() { return new PoolData(); }
		};

		/**
		 * Throws NullPointerException for a null source and UnsupportedOperationException for an
		 * unknown kind. Inside a transaction the result is also passed to Procedure.paddData.
		 */
		public static PoolData newData(xbean.ActReplys bean)
		{
			PoolData data = (PoolData)dataPool.get();
			if (bean == null)
				throw new NullPointerException();
			if (bean instanceof ActReplys) data.assign((ActReplys)bean);
			else if (bean instanceof Data) data.assign((Data)bean);
			else if (bean instanceof Const) data.assign(((Const)bean).nThis());
			else throw new UnsupportedOperationException();
			if (Transaction.current() != null)
				Procedure.paddData(data);
			return data;
		}

		/**
		 * Returns this object to dataPool for reuse.
		 */
		@Override
		public void _reset_unsafe_add_()
		{
			dataPool._reset_unsafe_add_(this);
		}

		/**
		 * Empties only the map; session keeps its last value until the next assign sets it.
		 */
		@Override
		public void _reset_unsafe_()
		{
			rounds.clear();
		}

		/**
		 * The pooled instance already has a map, so it is cleared and refilled rather than
		 * replaced. Values come from the ActReply pool as well.
		 */
		private void assign(ActReplys _o_)
		{
			session = _o_.session;
			rounds.clear();
			for (Map.Entry<Integer, xbean.ActReply> _e_ : _o_.rounds.entrySet())
				rounds.put(_e_.getKey(), ActReply.PoolData.newData(_e_.getValue()));
		}

		private void assign(Data _o_)
		{
			session = _o_.session;
			rounds.clear();
			for (Map.Entry<Integer, xbean.ActReply> _e_ : _o_.rounds.entrySet())
				rounds.put(_e_.getKey(), ActReply.PoolData.newData(_e_.getValue()));
		}

		@Override
		public xbean.ActReplys copy()
		{
			return newData(this);
		}
	}

	public int getSession()
	{
		_xdb_verify_unsafe_();
		return session;
	}

	/**
	 * Wraps the map so that each change made through it is logged under the key "rounds".
	 */
	public Map<Integer, xbean.ActReply> getRounds()
	{
		_xdb_verify_unsafe_();
		return Logs.logMap(new LogKey(this, "rounds"), rounds);
	}

	/**
	 * Returns a new HashMap of ActReply.Data copies, so changes to the result never reach this
	 * bean.
	 */
	public Map<Integer, xbean.ActReply> getRoundsAsData()
	{
		_xdb_verify_unsafe_();
		ActReplys _o_ = this;
		Map<Integer, xbean.ActReply> _r_ = new HashMap<Integer, xbean.ActReply>();
		for (Map.Entry<Integer, xbean.ActReply> _e_ : _o_.rounds.entrySet())
			_r_.put(_e_.getKey(), new ActReply.Data(_e_.getValue()));
		return _r_;
	}

	public void setSession(int _v_)
	{
		_xdb_verify_unsafe_();
		// Records the value before the change under the key "session"; on rollback the saved value
		// is written back.
		Logs.logIf(new LogKey(this, "session")
		{
			protected Log create()
			{
				return new LogInt(this, ActReplys.this.session)
				{
					@Override
					public void rollback()
					{
						ActReplys.this.session = _xdb_saved;
					}
				};
			}
		});
		// Set only after the log entry exists, so the saved value is the one before this call.
		session = _v_;
	}

	/**
	 * Accepts a live bean or a Const, which is unwrapped to its bean. A Data with the same
	 * contents is not equal.
	 */
	@Override
	public final boolean equals(Object _o1_)
	{
		_xdb_verify_unsafe_();
		ActReplys _o_ = null;
		if (_o1_ instanceof ActReplys) _o_ = (ActReplys)_o1_;
		else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis();
		else return false;
		if (session != _o_.session) return false;
		if (!rounds.equals(_o_.rounds)) return false;
		return true;
	}

	/**
	 * Same formula as Data.hashCode, so equal contents in either form give the same number.
	 */
	@Override
	public final int hashCode()
	{
		_xdb_verify_unsafe_();
		int _h_ = 0;
		_h_ += session;
		_h_ += rounds.hashCode();
		return _h_;
	}

	@Override
	public String toString()
	{
		_xdb_verify_unsafe_();
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(session).append(",");
		_sb_.append(rounds).append(",");
		_sb_.setCharAt(_sb_.length() - 1, ')');
		return _sb_.toString();
	}

	/**
	 * Registers a change listener for session and a map listener for rounds, using the same names
	 * as the log keys in setSession and getRounds.
	 */
	public Listenable newListenable()
	{
		ListenableBean lb = new ListenableBean();
		lb.add(new ListenableChanged().setVarName("session"));
		lb.add(new ListenableMap().setVarName("rounds"));
		return lb;
	}
}
