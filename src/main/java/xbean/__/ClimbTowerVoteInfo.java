/*
 * Holds a record of three fields (a set of longs called awardroles, a map from long to int called
 * chosenmap, and a long expiretime) in several forms. The top-level bean hands out its collections
 * through Logs wrappers and logs expiretime changes with a rollback. Const is a live read-only
 * view over one bean, Data is a detached plain copy, and PoolData is a Data reused from a pool.
 * Conversions between the forms go through assign overloads that copy every field. All forms share
 * one tagged wire layout, so bytes written by one can be read by another.
 */
package xbean.__;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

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
import xdb.logs.ListenableMap;
import xdb.logs.ListenableSet;
import xdb.logs.LogLong;
import xdb.util.BeanPool;
import xdb.util.SetX;

/**
 * Managed form: every accessor here first calls _xdb_verify_unsafe_, and its collections are SetX
 * and HashMap instances owned by this bean alone.
 */
public final class ClimbTowerVoteInfo extends XBean implements xbean.ClimbTowerVoteInfo {
	/**
	 * Empty for the managed bean; PoolData uses the same hook to hand itself back to dataPool.
	 */
	public void _reset_unsafe_add_()			{}

	/**
	 * Clears both collections in place but leaves expiretime unchanged.
	 */
	public void _reset_unsafe_()				{
		awardroles.clear();
		chosenmap.clear();
	}

	/**
	 * The int argument is unused; it only lets this(0, null, null) pick this overload instead of
	 * the copy constructor.
	 */
	ClimbTowerVoteInfo(int __, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		awardroles = new SetX<Long>();
		chosenmap = new HashMap<Long, Integer>();
	}

	public ClimbTowerVoteInfo() {
		this(0, null, null);
	}

	public ClimbTowerVoteInfo(ClimbTowerVoteInfo _o_) {
		this(_o_, null, null);
	}

	/**
	 * Chooses the copy source by runtime type: a Const is unwrapped to the bean behind it, and any
	 * other implementation throws UnsupportedOperationException.
	 */
	ClimbTowerVoteInfo(xbean.ClimbTowerVoteInfo _o1_, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		if (_o1_ instanceof ClimbTowerVoteInfo) assign((ClimbTowerVoteInfo)_o1_);
		else if (_o1_ instanceof Data) assign((Data)_o1_);
		else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
		else throw new UnsupportedOperationException();
	}

	/**
	 * Builds new collections, so the copy shares no collection with the source; Long and Integer
	 * are immutable, so copying the entries one level deep is enough.
	 */
	private void assign(ClimbTowerVoteInfo _o_) {
		_o_._xdb_verify_unsafe_();
		awardroles = new SetX<Long>();
		awardroles.addAll(_o_.awardroles);
		chosenmap = new HashMap<Long, Integer>();
		for (HashMap.Entry<Long, Integer> _e_ : _o_.chosenmap.entrySet())
			chosenmap.put(_e_.getKey(), _e_.getValue());
		expiretime = _o_.expiretime;
	}

	/**
	 * Same copy from a Data; there is no verify call because Data has no such check.
	 */
	private void assign(Data _o_) {
		awardroles = new SetX<Long>();
		awardroles.addAll(_o_.awardroles);
		chosenmap = new HashMap<Long, Integer>();
		for (HashMap.Entry<Long, Integer> _e_ : _o_.chosenmap.entrySet())
			chosenmap.put(_e_.getKey(), _e_.getValue());
		expiretime = _o_.expiretime;
	}

	@Override
	public final OctetsStream marshal(OctetsStream _os_) {
		_xdb_verify_unsafe_();
		_os_.marshal((short)3);
		_os_.marshal((short)0x5001);
		// The collection is written into a scratch stream and then added to the outer stream as
		// one octets block, so a reader can step over the whole block by its length.
		OctetsStream _temp_col_ = _os_;
		_os_=new OctetsStream();
		_os_.compact_uint32(awardroles.size());
		for (Long _v_ : awardroles) {
			_os_.marshal(_v_.longValue());
		}
		_temp_col_.marshal(_os_);
		// Restoring the outer stream is required; without it the later tags would land in the
		// discarded scratch stream.
		_os_=_temp_col_;
		_os_.marshal((short)0x57c2);
		OctetsStream _temp_map_ = _os_;
		_os_=new OctetsStream();
		_os_.compact_uint32(chosenmap.size());
		for (HashMap.Entry<Long, Integer> _e_ : chosenmap.entrySet()) {
			_os_.marshal(_e_.getKey().longValue());
			_os_.marshal(_e_.getValue().intValue());
		}
		_temp_map_.marshal(_os_);
		_os_=_temp_map_;
		_os_.marshal((short)0x2803);
		_os_.marshal(expiretime);
		return _os_;
	}

	@Override
	public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		_xdb_verify_unsafe_();
		// The count is read as a short; a count of zero or below reads no fields and leaves the
		// bean as it was.
		for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; -- _var_num_) {
			short _tid_ = _os_.unmarshal_short();
			switch (_tid_) {
			case 0x5001: {
				OctetsStream _temp_col_ = _os_;
				// Reads the length-prefixed block and parses a wrapped copy of it, so the outer
				// stream has already moved past the whole block when the inner loop runs.
				_os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
				for (int size = _os_.uncompact_uint32(); size > 0; -- size) {
					long _v_ = 0;
					_v_ = _os_.unmarshal_long();
					// Adds to the set as it stands, so unmarshalling onto a non-empty bean merges
					// the stored ids with the existing ones.
					awardroles.add(_v_);
				}
				_os_=_temp_col_;
				break;
}
			case 0x57c2: {
				OctetsStream _temp_map_ = _os_;
				_os_ = OctetsStream.wrap(_temp_map_.unmarshal_Octets());
				int size = _os_.uncompact_uint32();
				// For 12 or more entries, a new map with capacity size * 2 replaces the current
				// one, dropping its entries; for smaller counts the entries are put into the
				// existing map. For example, size 20 gives capacity 40.
				if (size >= 12) {
					chosenmap = new HashMap<Long, Integer>(size * 2);
				}
				for (; size > 0; -- size) {
					long _k_ = 0;
					_k_ = _os_.unmarshal_long();
					int _v_ = 0;
					_v_ = _os_.unmarshal_int();
					chosenmap.put(_k_, _v_);
				}
				_os_=_temp_map_;
				break;
}
			case 0x2803: {
				expiretime = _os_.unmarshal_long();
				break;
}
			default:
				// Any tag not matched above goes to skipUnknownField with the stream, and the loop
				// then carries on with the next tag.
				skipUnknownField(_tid_, _os_);
			}
		}
		return _os_;
	}

	@Override
	public xbean.ClimbTowerVoteInfo copy() {
		_xdb_verify_unsafe_();
		return new ClimbTowerVoteInfo(this);
	}

	@Override
	public xbean.ClimbTowerVoteInfo toPoolData() {
		return PoolData.newData(this);
	}

	/**
	 * toData and toDataIf both make a new Data copy; toBeanIf returns this without copying, while
	 * toBean copies.
	 */
	@Override
	public xbean.ClimbTowerVoteInfo toData() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	@Override
	public  xbean.ClimbTowerVoteInfo toBean() {
		_xdb_verify_unsafe_();
		return new ClimbTowerVoteInfo(this);
	}

	@Override
	public  xbean.ClimbTowerVoteInfo toDataIf() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	@Override
	public  xbean.ClimbTowerVoteInfo toBeanIf() {
		_xdb_verify_unsafe_();
		return this;
	}

	@Override
	public Bean toConst()  {
		_xdb_verify_unsafe_();
		return new Const();
	}

	/**
	 * Reads go straight to the outer bean's current fields; setExpiretime, unmarshal and the reset
	 * hooks throw UnsupportedOperationException.
	 */
	private class Const implements xbean.ClimbTowerVoteInfo {
		ClimbTowerVoteInfo nThis() {
			return ClimbTowerVoteInfo.this;
		}

		public void _reset_unsafe_add_() { throw new UnsupportedOperationException(); }
		public void _reset_unsafe_() { throw new UnsupportedOperationException(); }
		@Override
		public xbean.ClimbTowerVoteInfo copy() {
			return ClimbTowerVoteInfo.this.copy();
		}

		@Override
		public xbean.ClimbTowerVoteInfo toPoolData() {
			return ClimbTowerVoteInfo.this.toPoolData();
		}

		@Override
		public  xbean.ClimbTowerVoteInfo toData() {
			return ClimbTowerVoteInfo.this.toData();
		}

		@Override
		public xbean.ClimbTowerVoteInfo toBean() {
			return ClimbTowerVoteInfo.this.toBean();
		}

		@Override
		public  xbean.ClimbTowerVoteInfo toDataIf() {
			return ClimbTowerVoteInfo.this.toDataIf();
		}

		@Override
		public xbean.ClimbTowerVoteInfo toBeanIf() {
			return ClimbTowerVoteInfo.this.toBeanIf();
		}

		@Override
		public Set<Long> getAwardroles() {
			_xdb_verify_unsafe_();
			return xdb.Consts.constSet(ClimbTowerVoteInfo.this.awardroles);
		}
		@Override
		public Set<Long> getAwardrolesAsData() {
			_xdb_verify_unsafe_();
			ClimbTowerVoteInfo _o_ = ClimbTowerVoteInfo.this;
			Set<Long> awardroles = new SetX<Long>();
			awardroles.addAll(_o_.awardroles);
			return awardroles;
		}


		@Override
		public Map<Long, Integer> getChosenmap() {
			_xdb_verify_unsafe_();
			return xdb.Consts.constMap(ClimbTowerVoteInfo.this.chosenmap);
		}

		@Override
		public Map<Long, Integer> getChosenmapAsData() {
			_xdb_verify_unsafe_();
			ClimbTowerVoteInfo _o_ = ClimbTowerVoteInfo.this;
			Map<Long, Integer> chosenmap = new HashMap<Long, Integer>();
			for (HashMap.Entry<Long, Integer> _e_ : _o_.chosenmap.entrySet())
				chosenmap.put(_e_.getKey(), _e_.getValue());
			return chosenmap;
		}

		@Override
		public long getExpiretime() {
			_xdb_verify_unsafe_();
			return ClimbTowerVoteInfo.this.expiretime;
		}

		@Override
		public void setExpiretime(long _v_) { _xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}


		@Override
		public Bean toConst()  {
			_xdb_verify_unsafe_();
			return this;
		}

		@Override
		public boolean isConst() {
			_xdb_verify_unsafe_();
			return true;
		}

		@Override
		public boolean isData() {
			return ClimbTowerVoteInfo.this.isData();
		}

		@Override
		public OctetsStream marshal(OctetsStream _os_) {
			return ClimbTowerVoteInfo.this.marshal(_os_);
		}

		@Override
		public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public Bean xdbParent() {
			return ClimbTowerVoteInfo.this.xdbParent();
		}

		@Override
		public boolean xdbManaged() {
			return ClimbTowerVoteInfo.this.xdbManaged();
		}

		@Override
		public String xdbVarname() {
			return ClimbTowerVoteInfo.this.xdbVarname();
		}

		@Override
		public Long xdbObjId() {
			return ClimbTowerVoteInfo.this.xdbObjId();
		}

		/**
		 * The bean's equals unwraps a Const argument, so a Const compares equal to the bean it
		 * wraps.
		 */
		@Override
		public boolean equals(Object obj) {
			return ClimbTowerVoteInfo.this.equals(obj);
		}

		@Override
		public int hashCode() {
			return ClimbTowerVoteInfo.this.hashCode();
		}

		@Override
		public String toString() {
			return ClimbTowerVoteInfo.this.toString();
		}
	}

	/**
	 * Detached copy: it uses a plain HashSet, has no verify calls and no logging, and its getters
	 * return the live collections.
	 */
	public static class Data implements xbean.ClimbTowerVoteInfo {
		public void _reset_unsafe_add_()			{ throw new UnsupportedOperationException(); }

		public void _reset_unsafe_()				{ throw new UnsupportedOperationException(); }

		public Data() {
			awardroles = new HashSet<Long>();
			chosenmap = new HashMap<Long, Integer>();
		}

		Data(xbean.ClimbTowerVoteInfo _o1_) {
			if (_o1_ instanceof ClimbTowerVoteInfo) assign((ClimbTowerVoteInfo)_o1_);
			else if (_o1_ instanceof Data) assign((Data)_o1_);
			else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
			else throw new UnsupportedOperationException();
		}

		/**
		 * Reads the bean's fields directly, without calling _xdb_verify_unsafe_.
		 */
		private void assign(ClimbTowerVoteInfo _o_) {
			awardroles = new HashSet<Long>();
			awardroles.addAll(_o_.awardroles);
			chosenmap = new HashMap<Long, Integer>();
			for (HashMap.Entry<Long, Integer> _e_ : _o_.chosenmap.entrySet())
				chosenmap.put(_e_.getKey(), _e_.getValue());
			expiretime = _o_.expiretime;
		}

		private void assign(Data _o_) {
			awardroles = new HashSet<Long>();
			awardroles.addAll(_o_.awardroles);
			chosenmap = new HashMap<Long, Integer>();
			for (HashMap.Entry<Long, Integer> _e_ : _o_.chosenmap.entrySet())
				chosenmap.put(_e_.getKey(), _e_.getValue());
			expiretime = _o_.expiretime;
		}

		@Override
		public final OctetsStream marshal(OctetsStream _os_) {
			_os_.marshal((short)3);
			_os_.marshal((short)0x5001);
			OctetsStream _temp_col_ = _os_;
			_os_=new OctetsStream();
			_os_.compact_uint32(awardroles.size());
			for (Long _v_ : awardroles) {
				_os_.marshal(_v_.longValue());
			}
			_temp_col_.marshal(_os_);
			_os_=_temp_col_;
			_os_.marshal((short)0x57c2);
			OctetsStream _temp_map_ = _os_;
			_os_=new OctetsStream();
			_os_.compact_uint32(chosenmap.size());
			for (HashMap.Entry<Long, Integer> _e_ : chosenmap.entrySet()) {
				_os_.marshal(_e_.getKey().longValue());
				_os_.marshal(_e_.getValue().intValue());
			}
			_temp_map_.marshal(_os_);
			_os_=_temp_map_;
			_os_.marshal((short)0x2803);
			_os_.marshal(expiretime);
			return _os_;
		}

		@Override
		public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			// As in the bean, awardroles gains entries rather than being replaced, and chosenmap
			// is replaced only when it has 12 or more entries.
			for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; -- _var_num_) {
				short _tid_ = _os_.unmarshal_short();
				switch (_tid_) {
				case 0x5001: {
					OctetsStream _temp_col_ = _os_;
					_os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
					for (int size = _os_.uncompact_uint32(); size > 0; -- size) {
						long _v_ = 0;
						_v_ = _os_.unmarshal_long();
						awardroles.add(_v_);
					}
					_os_=_temp_col_;
					break;
}
				case 0x57c2: {
					OctetsStream _temp_map_ = _os_;
					_os_ = OctetsStream.wrap(_temp_map_.unmarshal_Octets());
					int size = _os_.uncompact_uint32();
					if (size >= 12) {
						chosenmap = new HashMap<Long, Integer>(size * 2);
					}
					for (; size > 0; -- size) {
						long _k_ = 0;
						_k_ = _os_.unmarshal_long();
						int _v_ = 0;
						_v_ = _os_.unmarshal_int();
						chosenmap.put(_k_, _v_);
					}
					_os_=_temp_map_;
					break;
}
				case 0x2803: {
					expiretime = _os_.unmarshal_long();
					break;
}
				default:
					XBean.skipUnknownField(_tid_, _os_);
				}
			}
			return _os_;
		}

		@Override
		public xbean.ClimbTowerVoteInfo copy() {
			// Returns a plain Data; PoolData overrides this to draw its copy from the pool
			// instead.
			return new Data(this);
		}

		@Override
		public xbean.ClimbTowerVoteInfo toPoolData() {
			return PoolData.newData(this);
		}

		@Override
		public  xbean.ClimbTowerVoteInfo toData() {
			return new Data(this);
		}

		@Override
		public  xbean.ClimbTowerVoteInfo toBean() {
			// Builds an unmanaged bean with a null parent and a null name, copying every field.
			return new ClimbTowerVoteInfo(this, null, null);
		}

		@Override
		public  xbean.ClimbTowerVoteInfo toDataIf() {
			// Returns this without copying, unlike toData.
			return this;
		}

		@Override
		public  xbean.ClimbTowerVoteInfo toBeanIf() {
			return new ClimbTowerVoteInfo(this, null, null);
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
		public Bean toConst()  {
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
		public Set<Long> getAwardroles() {
			return awardroles;
		}
	
		@Override
		public Set<Long> getAwardrolesAsData() {
			Data _o_ = this;
			Set<Long> awardroles = new HashSet<Long>();
			awardroles.addAll(_o_.awardroles);
			return awardroles;
		}


		@Override
		public Map<Long, Integer> getChosenmap() {
			return chosenmap;
		}
	
		@Override
		public Map<Long, Integer> getChosenmapAsData() {
			Data _o_ = this;
			Map<Long, Integer> chosenmap = new HashMap<Long, Integer>();
			for (HashMap.Entry<Long, Integer> _e_ : _o_.chosenmap.entrySet())
				chosenmap.put(_e_.getKey(), _e_.getValue());
			return chosenmap;
		}

		@Override
		public long getExpiretime() {
			return expiretime;
		
		}
		@Override
		public void setExpiretime(long _v_) { 
			expiretime = _v_;
		}
	
		@Override
		public final boolean equals(Object _o1_) {
			if (_o1_ instanceof Data) {
				Data _o_ = (Data)_o1_;
				if (!awardroles.equals(_o_.awardroles)) return false;
				if (!chosenmap.equals(_o_.chosenmap)) return false;
				if (expiretime != _o_.expiretime) return false;
				return true;
			} else {
				return false;
			}
		}

		@Override
		public final int hashCode() {
			int _h_ = 0;
			_h_ += awardroles.hashCode();
			_h_ += chosenmap.hashCode();
			_h_ += expiretime;
			return _h_;
		}

		@Override
		public String toString() {
			StringBuilder _sb_ = new StringBuilder();
			_sb_.append("(");
			_sb_.append(awardroles);
			_sb_.append(",");
			_sb_.append(chosenmap);
			_sb_.append(",");
			_sb_.append(expiretime);
			_sb_.append(")");
			return _sb_.toString();
		}

		protected HashSet<Long> awardroles;
		protected HashMap<Long, Integer> chosenmap;
		protected long expiretime;
	}

	/**
	 * awardroles is a SetX in the bean but a HashSet in Data; the assign overloads convert between
	 * the two with addAll.
	 */
	protected SetX<Long> awardroles;
	protected HashMap<Long, Integer> chosenmap;
	protected long expiretime;

	public Set<Long> getAwardroles() {
		_xdb_verify_unsafe_();
		// The returned set wraps the field under a LogKey naming this bean and awardroles; the
		// reset hook and assign write to the field directly instead.
		return Logs.logSet(new LogKey(this, "awardroles"), awardroles);
	}

	/**
	 * The copy is a SetX built from the current contents and carries no LogKey.
	 */
	public Set<Long> getAwardrolesAsData() {
		_xdb_verify_unsafe_();
		ClimbTowerVoteInfo _o_ = this;
		Set<Long> awardroles = new SetX<Long>();
		awardroles.addAll(_o_.awardroles);
		return awardroles;
	}

	public Map<Long, Integer> getChosenmap() {
		_xdb_verify_unsafe_();
		return Logs.logMap(new LogKey(this, "chosenmap"), chosenmap);
	}

	public Map<Long, Integer> getChosenmapAsData() {
		_xdb_verify_unsafe_();
		ClimbTowerVoteInfo _o_ = this;
		Map<Long, Integer> chosenmap = new HashMap<Long, Integer>();
		for (HashMap.Entry<Long, Integer> _e_ : _o_.chosenmap.entrySet())
			chosenmap.put(_e_.getKey(), _e_.getValue());
		return chosenmap;
	}

	public long getExpiretime() {
		_xdb_verify_unsafe_();
		return expiretime;
	}

	public void setExpiretime(long _v_) { 
		_xdb_verify_unsafe_();
		// create reads the current expiretime into LogLong, and rollback writes _xdb_saved back;
		// the log step comes before the assignment so that it can see the prior value.
		Logs.logIf(new LogKey(this, "expiretime") {protected Log create() { return new LogLong(this, ClimbTowerVoteInfo.this.expiretime) {public void rollback() { ClimbTowerVoteInfo.this.expiretime = _xdb_saved; }};}});
		expiretime = _v_;
	}

	@Override
	public final boolean equals(Object _o1_) {
		_xdb_verify_unsafe_();
		ClimbTowerVoteInfo _o_ = null;
		if (_o1_ instanceof ClimbTowerVoteInfo) _o_ = (ClimbTowerVoteInfo)_o1_;
		else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis();
		else return false;
		if (!awardroles.equals(_o_.awardroles)) return false;
		if (!chosenmap.equals(_o_.chosenmap)) return false;
		if (expiretime != _o_.expiretime) return false;
		return true;
	}

	@Override
	public final int hashCode() {
		_xdb_verify_unsafe_();
		int _h_ = 0;
		_h_ += awardroles.hashCode();
		_h_ += chosenmap.hashCode();
		_h_ += expiretime;
		return _h_;
	}

	@Override
	public String toString() {
		_xdb_verify_unsafe_();
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(awardroles);
		_sb_.append(",");
		_sb_.append(chosenmap);
		_sb_.append(",");
		_sb_.append(expiretime);
		_sb_.append(")");
		return _sb_.toString();
	}

	/**
	 * A Data that is reused: its assign overloads clear and refill the existing collections
	 * instead of allocating new ones.
	 */
	public static final class PoolData extends ClimbTowerVoteInfo.Data {

		/**
		 * When the pool has nothing to give, newBean supplies a new PoolData.
		 */
		public static BeanPool<xbean.ClimbTowerVoteInfo> dataPool = new BeanPool<xbean.ClimbTowerVoteInfo>() {
			@Override
			protected xbean.ClimbTowerVoteInfo newBean() {
				return new PoolData();
			}
		};

		/**
		 * Fills a pooled instance from any of the three forms; a null bean throws
		 * NullPointerException and an unknown implementation throws UnsupportedOperationException.
		 */
		public static PoolData newData(xbean.ClimbTowerVoteInfo bean) {
			PoolData data = (PoolData) dataPool.get();
			if (bean == null)
				throw new NullPointerException();

			if (bean instanceof ClimbTowerVoteInfo)
				data.assign((ClimbTowerVoteInfo) bean);
			else if (bean instanceof Data)
				data.assign((Data) bean);
			else if (bean instanceof Const)
				data.assign(((Const) bean).nThis());
			else throw new UnsupportedOperationException();

			// Registered with Procedure.paddData only while a transaction is current; outside one,
			// the instance is simply returned.
			if (Transaction.current() != null) {
				Procedure.paddData(data);
			}
			return data;
		}

		@Override
		public void _reset_unsafe_add_() {
			dataPool._reset_unsafe_add_(this);
		}

		@Override
		public void _reset_unsafe_() {
			awardroles.clear();
			chosenmap.clear();
		}

		/**
		 * Clearing and then refilling keeps the same HashSet and HashMap objects across reuse.
		 */
		private void assign(ClimbTowerVoteInfo _o_) {
			awardroles.clear();
			awardroles.addAll(_o_.awardroles);
			chosenmap.clear();
			for (HashMap.Entry<Long, Integer> _e_ : _o_.chosenmap.entrySet())
				chosenmap.put(_e_.getKey(), _e_.getValue());
			expiretime = _o_.expiretime;
		}

		private void assign(Data _o_) {
			awardroles.clear();
			awardroles.addAll(_o_.awardroles);
			chosenmap.clear();
			for (HashMap.Entry<Long, Integer> _e_ : _o_.chosenmap.entrySet())
				chosenmap.put(_e_.getKey(), _e_.getValue());
			expiretime = _o_.expiretime;
		}

		@Override
		public xbean.ClimbTowerVoteInfo copy() {
			return newData(this);
		}	
	}

	/**
	 * One listenable per field, whose names match the LogKey names used by the getters and the
	 * setter: a set for awardroles, a map for chosenmap, and a change marker for expiretime.
	 */
	public Listenable newListenable() {
		ListenableBean lb = new ListenableBean();
		lb.add(new ListenableSet()
			.setVarName("awardroles"));
		lb.add(new ListenableMap()
			.setVarName("chosenmap"));
		lb.add(new ListenableChanged()
			.setVarName("expiretime"));
		return lb;
	}

}
