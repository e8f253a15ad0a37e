/*
 * Stores a list of ShuShanPKMatchInfo records and a long-to-long map as one xdb record, and offers
 * it in three forms: a managed bean whose edits go through xdb logs, a read-only Const view of
 * that bean, and a detached Data copy with a pooled PoolData subclass. Each form converts to the
 * others through copy, toData, toBean, toPoolData and the If variants. All forms share one wire
 * layout: a field count, then each field as a short tag followed by a length-prefixed block, so a
 * reader can skip tags it does not know.
 */
package xbean.__;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import xbean.Pod;

import xdb.Bean;
import xdb.Consts;
import xdb.LogKey;
import xdb.Logs;
import xdb.Procedure;
import xdb.Transaction;
import xdb.XBean;
import xdb.logs.Listenable;
import xdb.logs.ListenableBean;
import xdb.logs.ListenableChanged;
import xdb.logs.ListenableMap;
import xdb.util.BeanPool;

/**
 * Managed form; every public accessor first calls _xdb_verify_unsafe_, and the getters hand out
 * logged wrappers so changes made through them are recorded by the transaction.
 */
public final class ShuShanPKMatchList extends XBean implements xbean.ShuShanPKMatchList {
	/**
	 * Each element is created with this bean as parent and "matchlist" as its variable name, so
	 * elements copied in from elsewhere are rebuilt, not shared.
	 */
	protected LinkedList<xbean.ShuShanPKMatchInfo> matchlist;
	/**
	 * Plain key-to-value pairs of longs; the values are immutable boxes, so copying the entries is
	 * a full copy.
	 */
	protected HashMap<Long, Long> matchingroles;

	public void _reset_unsafe_add_() {
	}


	/**
	 * Empties both collections in place, keeping the same list and map objects.
	 */
	public void _reset_unsafe_() {
		matchlist.clear();
		matchingroles.clear();
	}

	/**
	 * The unused int parameter only separates this signature from the copying constructor; both
	 * collections start empty.
	 */
	ShuShanPKMatchList(int __, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		matchlist = new LinkedList<xbean.ShuShanPKMatchInfo>();
		matchingroles = new HashMap<Long, Long>();
	}

	public ShuShanPKMatchList() {
		this(0, null, null);
	}

	public ShuShanPKMatchList(ShuShanPKMatchList _o_) {
		this(_o_, null, null);
	}

	/**
	 * Accepts any of the three forms; a Const is unwrapped to the bean it views, and any other
	 * implementation is rejected with UnsupportedOperationException.
	 */
	ShuShanPKMatchList(xbean.ShuShanPKMatchList _o1_, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		if (_o1_ instanceof ShuShanPKMatchList) assign((ShuShanPKMatchList)_o1_);
		else if (_o1_ instanceof Data) assign((Data)_o1_);
		else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
		else throw new UnsupportedOperationException();
	}

	/**
	 * Verifies the source before reading it, then rebuilds every element with this bean as parent
	 * so the copy does not share children with the source.
	 */
	private void assign(ShuShanPKMatchList _o_) {
		_o_._xdb_verify_unsafe_();
		matchlist = new LinkedList<xbean.ShuShanPKMatchInfo>();
		for (xbean.ShuShanPKMatchInfo _v_ : _o_.matchlist)
			matchlist.add(new ShuShanPKMatchInfo(_v_, this, "matchlist"));
		matchingroles = new HashMap<Long, Long>();
		for (Map.Entry<Long, Long> _e_ : _o_.matchingroles.entrySet())
			matchingroles.put(_e_.getKey(), _e_.getValue());
	}

	/**
	 * Same rebuild as above but from a detached Data source, which has no verify step.
	 */
	private void assign(Data _o_) {
		matchlist = new LinkedList<xbean.ShuShanPKMatchInfo>();
		for (xbean.ShuShanPKMatchInfo _v_ : _o_.matchlist)
			matchlist.add(new ShuShanPKMatchInfo(_v_, this, "matchlist"));
		matchingroles = new HashMap<Long, Long>();
		for (Map.Entry<Long, Long> _e_ : _o_.matchingroles.entrySet())
			matchingroles.put(_e_.getKey(), _e_.getValue());
	}

	/**
	 * Writes 2 as the field count, then tag 20481 for the list and tag 22530 for the map; changing
	 * a tag or the count breaks reading of stored records.
	 */
	@Override
	public final OctetsStream marshal(OctetsStream _os_) {
		_xdb_verify_unsafe_();
		_os_.marshal((short)2);
		_os_.marshal((short)20481);
		{ OctetsStream _temp_col_ = _os_;
			// The list goes into a scratch stream first so it can be written to the outer stream
			// as one length-prefixed block, which is what lets an older reader skip the whole
			// field.
			_os_ = new OctetsStream();
			_os_.compact_uint32(matchlist.size());
			for (xbean.ShuShanPKMatchInfo _v_ : matchlist)
				_v_.marshal(_os_);
			// Writes the scratch block into the outer stream and restores _os_, so the caller gets
			// back the same stream it passed in.
			_temp_col_.marshal(_os_); _os_ = _temp_col_; }
		_os_.marshal((short)22530);
		{ OctetsStream _temp_map_ = _os_;
			// Map block holds a compact entry count followed by key then value, each as a full
			// long; for 3 entries that is the count plus 6 longs.
			_os_ = new OctetsStream(); _os_.compact_uint32(matchingroles.size());
			for (Map.Entry<Long, Long> _e_ : matchingroles.entrySet()) {
				_os_.marshal(_e_.getKey().longValue());
				_os_.marshal(_e_.getValue().longValue());
			}
			_temp_map_.marshal(_os_); _os_ = _temp_map_; }
		return _os_;
	}

	/**
	 * Reads the field count, then one tagged block per field, so fields may arrive in any order
	 * and missing fields leave the current contents untouched.
	 */
	@Override
	public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		_xdb_verify_unsafe_();
		// The loop runs once per declared field; a count of 0 reads nothing and returns the stream
		// as is.
		for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
			int _size_; short _tid_ = _os_.unmarshal_short();
			switch (_tid_) {
			// List elements are read from their own wrapped block and appended after any elements
			// the list already holds.
			case 20481: {
				{ OctetsStream _temp_col_ = _os_;
					_os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
					for (_size_ = _os_.uncompact_uint32(); _size_ > 0; --_size_) {
						// Each element is created with this bean as parent before it reads its own
						// fields from the block.
						xbean.ShuShanPKMatchInfo _v_ = new ShuShanPKMatchInfo(0, this, "matchlist"); _v_.unmarshal(_os_);
						matchlist.add(_v_);
					}
					_os_ = _temp_col_; }
				break;
			}
			case 22530: {
				{ OctetsStream _temp_map_ = _os_;
					_os_ = OctetsStream.wrap(_temp_map_.unmarshal_Octets());
					_size_ = _os_.uncompact_uint32();
					// For 12 or more entries the map is replaced by one sized to twice the count,
					// so for 12 entries the capacity is 24 and, at the default load factor of
					// 0.75, no resize happens before all 12 are in; this replacement drops any
					// entries already present.
					if (_size_ >= 12) matchingroles = new HashMap<Long, Long>(_size_ * 2);
					for (; _size_ > 0; --_size_) {
						long _k_ = 0;
						_k_ = _os_.unmarshal_long();
						long _v_ = 0;
						_v_ = _os_.unmarshal_long();
						matchingroles.put(_k_, _v_);
					}
					_os_ = _temp_map_; }
				break;
			}
			// An unknown tag has its length-prefixed block skipped, so records written with extra
			// fields still load.
			default:
				skipUnknownField(_tid_, _os_);
			}
		}
		return _os_;
	}

	/**
	 * Both copy and toBean return a new managed bean built by the copying constructor, detached
	 * from any parent.
	 */
	@Override
	public xbean.ShuShanPKMatchList copy() {
		_xdb_verify_unsafe_();
		return new ShuShanPKMatchList(this);
	}

	/**
	 * Takes a PoolData from the shared pool and fills it from this bean.
	 */
	@Override
	public xbean.ShuShanPKMatchList toPoolData() {
		return PoolData.newData(this);
	}

	@Override
	public xbean.ShuShanPKMatchList toData() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	@Override
	public xbean.ShuShanPKMatchList toBean() {
		_xdb_verify_unsafe_();
		return new ShuShanPKMatchList(this);
	}

	/**
	 * Always makes a new Data copy, since a managed bean is never itself Data.
	 */
	@Override
	public xbean.ShuShanPKMatchList toDataIf() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	/**
	 * Already a bean, so it returns itself without copying.
	 */
	@Override
	public xbean.ShuShanPKMatchList toBeanIf() {
		_xdb_verify_unsafe_();
		return this;
	}

	public Bean toConst() {
		_xdb_verify_unsafe_();
		return new Const();
	}

	/**
	 * Returns the list wrapped by Logs so edits through it are logged under the key of this bean
	 * and "matchlist".
	 */
	@Override
	public List<xbean.ShuShanPKMatchInfo> getMatchlist() {
		_xdb_verify_unsafe_();
		return Logs.logList(new LogKey(this, "matchlist"), matchlist);
	}

	/**
	 * Builds a fresh list of Data copies of every element; changes to it never reach this bean.
	 */
	@Override
	public List<xbean.ShuShanPKMatchInfo> getMatchlistAsData() {
		_xdb_verify_unsafe_();
		ShuShanPKMatchList _o_ = this;
		List<xbean.ShuShanPKMatchInfo> matchlist = new LinkedList<xbean.ShuShanPKMatchInfo>();
		for (xbean.ShuShanPKMatchInfo _v_ : _o_.matchlist)
			matchlist.add(new ShuShanPKMatchInfo.Data(_v_));
		return matchlist;
	}

	/**
	 * Returns the map wrapped by Logs so puts and removes are logged under "matchingroles".
	 */
	@Override
	public Map<Long, Long> getMatchingroles() {
		_xdb_verify_unsafe_();
		return Logs.logMap(new LogKey(this, "matchingroles"), matchingroles);
	}

	@Override
	public Map<Long, Long> getMatchingrolesAsData() {
		_xdb_verify_unsafe_();
		ShuShanPKMatchList _o_ = this;
		Map<Long, Long> matchingroles = new HashMap<Long, Long>();
		for (Map.Entry<Long, Long> _e_ : _o_.matchingroles.entrySet())
			matchingroles.put(_e_.getKey(), _e_.getValue());
		return matchingroles;
	}

	/**
	 * Equal to another managed bean or to a Const view of one when both collections match element
	 * by element; Data instances never compare equal here.
	 */
	@Override
	public final boolean equals(Object _o1_) {
		_xdb_verify_unsafe_();
		ShuShanPKMatchList _o_ = null;
		if (_o1_ instanceof ShuShanPKMatchList) _o_ = (ShuShanPKMatchList)_o1_;
		else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis();
		else return false;
		if (!matchlist.equals(_o_.matchlist)) return false;
		if (!matchingroles.equals(_o_.matchingroles)) return false;
		return true;
	}

	/**
	 * Sum of the two collection hashes, which stays consistent with equals since equals compares
	 * exactly these two collections.
	 */
	@Override
	public final int hashCode() {
		_xdb_verify_unsafe_();
		int _h_ = 0;
		_h_ += matchlist.hashCode();
		_h_ += matchingroles.hashCode();
		return _h_;
	}

	@Override
	public String toString() {
		_xdb_verify_unsafe_();
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(matchlist);
		_sb_.append(",");
		_sb_.append(matchingroles);
		_sb_.append(")");
		return _sb_.toString();
	}

	/**
	 * Tells the listener framework how changes in this bean are reported.
	 */
	public Listenable newListenable() {
		ListenableBean lb = new ListenableBean();
		// The list reports only that it changed, not which elements.
		lb.add(new ListenableChanged().setVarName("matchlist"));
		// The map is watched as a map, so listeners can see individual key changes.
		lb.add(new ListenableMap().setVarName("matchingroles"));
		return lb;
	}

	/**
	 * Read-only view of the enclosing bean: reads and conversions go to that bean, and every
	 * mutator throws UnsupportedOperationException.
	 */
	private class Const implements xbean.ShuShanPKMatchList {
		ShuShanPKMatchList nThis() {
			return ShuShanPKMatchList.this;
		}

		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		@Override
		public xbean.ShuShanPKMatchList copy() {
			return ShuShanPKMatchList.this.copy();
		}

		@Override
		public xbean.ShuShanPKMatchList toPoolData() {
			return ShuShanPKMatchList.this.toPoolData();
		}

		@Override
		public xbean.ShuShanPKMatchList toData() {
			return ShuShanPKMatchList.this.toData();
		}

		@Override
		public xbean.ShuShanPKMatchList toBean() {
			return ShuShanPKMatchList.this.toBean();
		}

		@Override
		public xbean.ShuShanPKMatchList toDataIf() {
			return ShuShanPKMatchList.this.toDataIf();
		}

		@Override
		public xbean.ShuShanPKMatchList toBeanIf() {
			return ShuShanPKMatchList.this.toBeanIf();
		}

		/**
		 * The list is wrapped by Consts.constList so callers cannot change the bean through this
		 * view.
		 */
		@Override
		public List<xbean.ShuShanPKMatchInfo> getMatchlist() {
			_xdb_verify_unsafe_();
			return Consts.constList(matchlist);
		}

		@Override
		public List<xbean.ShuShanPKMatchInfo> getMatchlistAsData() {
			_xdb_verify_unsafe_();
			ShuShanPKMatchList _o_ = ShuShanPKMatchList.this;
			List<xbean.ShuShanPKMatchInfo> matchlist = new LinkedList<xbean.ShuShanPKMatchInfo>();
			for (xbean.ShuShanPKMatchInfo _v_ : _o_.matchlist)
				matchlist.add(new ShuShanPKMatchInfo.Data(_v_));
			return matchlist;
		}

		/**
		 * Same read-only wrapping for the map through Consts.constMap.
		 */
		@Override
		public Map<Long, Long> getMatchingroles() {
			_xdb_verify_unsafe_();
			return Consts.constMap(matchingroles);
		}

		@Override
		public Map<Long, Long> getMatchingrolesAsData() {
			_xdb_verify_unsafe_();
			ShuShanPKMatchList _o_ = ShuShanPKMatchList.this;
			Map<Long, Long> matchingroles = new HashMap<Long, Long>();
			for (Map.Entry<Long, Long> _e_ : _o_.matchingroles.entrySet())
				matchingroles.put(_e_.getKey(), _e_.getValue());
			return matchingroles;
		}

		public Bean toConst() {
			_xdb_verify_unsafe_();
			return this;
		}

		public boolean isConst() {
			_xdb_verify_unsafe_();
			return true;
		}

		public boolean isData() {
			return ShuShanPKMatchList.this.isData();
		}

		@Override
		public OctetsStream marshal(OctetsStream _os_) {
			return ShuShanPKMatchList.this.marshal(_os_);
		}

		/**
		 * A read-only view cannot be filled from a stream, so unmarshal always throws.
		 */
		@Override
		public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public Bean xdbParent() {
			return ShuShanPKMatchList.this.xdbParent();
		}

		public boolean xdbManaged() {
			return ShuShanPKMatchList.this.xdbManaged();
		}

		public String xdbVarname() {
			return ShuShanPKMatchList.this.xdbVarname();
		}

		public Long xdbObjId() {
			return ShuShanPKMatchList.this.xdbObjId();
		}

		public boolean equals(Object obj) {
			return ShuShanPKMatchList.this.equals(obj);
		}

		public int hashCode() {
			return ShuShanPKMatchList.this.hashCode();
		}

		public String toString() {
			return ShuShanPKMatchList.this.toString();
		}
	}

	/**
	 * Detached copy with no parent, logging or verify checks; its getters return the raw
	 * collections, so edits go straight into this object.
	 */
	public static class Data implements xbean.ShuShanPKMatchList {
		protected LinkedList<xbean.ShuShanPKMatchInfo> matchlist;
		protected HashMap<Long, Long> matchingroles;

		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		public Data() {
			matchlist = new LinkedList<xbean.ShuShanPKMatchInfo>();
			matchingroles = new HashMap<Long, Long>();
		}

		/**
		 * Copies from any of the three forms, turning every element into a ShuShanPKMatchInfo.Data
		 * so nothing is shared with a managed bean.
		 */
		Data(xbean.ShuShanPKMatchList _o1_) {
			if (_o1_ instanceof ShuShanPKMatchList) assign((ShuShanPKMatchList)_o1_);
			else if (_o1_ instanceof Data) assign((Data)_o1_);
			else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
			else throw new UnsupportedOperationException();
		}

		private void assign(ShuShanPKMatchList _o_) {
			matchlist = new LinkedList<xbean.ShuShanPKMatchInfo>();
			for (xbean.ShuShanPKMatchInfo _v_ : _o_.matchlist)
				matchlist.add(new ShuShanPKMatchInfo.Data(_v_));
			matchingroles = new HashMap<Long, Long>();
			for (Map.Entry<Long, Long> _e_ : _o_.matchingroles.entrySet())
				matchingroles.put(_e_.getKey(), _e_.getValue());
		}

		private void assign(Data _o_) {
			matchlist = new LinkedList<xbean.ShuShanPKMatchInfo>();
			for (xbean.ShuShanPKMatchInfo _v_ : _o_.matchlist)
				matchlist.add(new ShuShanPKMatchInfo.Data(_v_));
			matchingroles = new HashMap<Long, Long>();
			for (Map.Entry<Long, Long> _e_ : _o_.matchingroles.entrySet())
				matchingroles.put(_e_.getKey(), _e_.getValue());
		}

		/**
		 * Writes the same layout as the managed bean's marshal, so either form can read what the
		 * other wrote.
		 */
		@Override
		public final OctetsStream marshal(OctetsStream _os_) {
			_os_.marshal((short)2);
			_os_.marshal((short)20481);
			{ OctetsStream _temp_col_ = _os_;
				_os_ = new OctetsStream();
				_os_.compact_uint32(matchlist.size());
				for (xbean.ShuShanPKMatchInfo _v_ : matchlist)
					_v_.marshal(_os_);
				_temp_col_.marshal(_os_); _os_ = _temp_col_; }
			_os_.marshal((short)22530);
			{ OctetsStream _temp_map_ = _os_;
				_os_ = new OctetsStream(); _os_.compact_uint32(matchingroles.size());
				for (Map.Entry<Long, Long> _e_ : matchingroles.entrySet()) {
					_os_.marshal(_e_.getKey().longValue());
					_os_.marshal(_e_.getValue().longValue());
				}
				_temp_map_.marshal(_os_); _os_ = _temp_map_; }
			return _os_;
		}

		/**
		 * Same reading rules as the managed form, including appending list elements and replacing
		 * the map at 12 or more entries.
		 */
		@Override
		public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
				int _size_; short _tid_ = _os_.unmarshal_short();
				switch (_tid_) {
				case 20481: {
					{ OctetsStream _temp_col_ = _os_;
					_os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
					for (_size_ = _os_.uncompact_uint32(); _size_ > 0; --_size_) {
						// Elements are created as detached data objects by Pod instead of children
						// of a bean.
						xbean.ShuShanPKMatchInfo _v_ = Pod.newShuShanPKMatchInfoData(); _v_.unmarshal(_os_);
						matchlist.add(_v_);
					}
					_os_ = _temp_col_; }
					break;
				}
				case 22530: {
					{ OctetsStream _temp_map_ = _os_;
					_os_ = OctetsStream.wrap(_temp_map_.unmarshal_Octets());
					_size_ = _os_.uncompact_uint32();
					// For example 20 entries give a new map with capacity 40, replacing the
					// existing one before the entries are put.
					if (_size_ >= 12) matchingroles = new HashMap<Long, Long>(_size_ * 2);
					for (; _size_ > 0; --_size_) {
						long _k_ = 0;
						_k_ = _os_.unmarshal_long();
						long _v_ = 0;
						_v_ = _os_.unmarshal_long();
						matchingroles.put(_k_, _v_);
					}
					_os_ = _temp_map_; }
					break;
				}
				default:
					XBean.skipUnknownField(_tid_, _os_);
				}
			}
			return _os_;
		}

		@Override
		public xbean.ShuShanPKMatchList copy() {
			return new Data(this);
		}

		@Override
		public xbean.ShuShanPKMatchList toPoolData() {
			return PoolData.newData(this);
		}

		@Override
		public xbean.ShuShanPKMatchList toData() {
			return new Data(this);
		}

		/**
		 * Both toBean and toBeanIf build a new managed bean with no parent from this data.
		 */
		@Override
		public xbean.ShuShanPKMatchList toBean() {
			return new ShuShanPKMatchList(this, null, null);
		}

		@Override
		public xbean.ShuShanPKMatchList toDataIf() {
			return this;
		}

		@Override
		public xbean.ShuShanPKMatchList toBeanIf() {
			return new ShuShanPKMatchList(this, null, null);
		}

		/**
		 * A detached copy belongs to no table or parent, so the xdb identity methods and toConst
		 * all throw.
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

		public boolean isData() {
			return true;
		}

		/**
		 * Hands out the raw list, so changes here are neither logged nor checked.
		 */
		@Override
		public List<xbean.ShuShanPKMatchInfo> getMatchlist() {
			return matchlist;
		}

		@Override
		public List<xbean.ShuShanPKMatchInfo> getMatchlistAsData() {
			Data _o_ = this;
			List<xbean.ShuShanPKMatchInfo> matchlist = new LinkedList<xbean.ShuShanPKMatchInfo>();
			for (xbean.ShuShanPKMatchInfo _v_ : _o_.matchlist)
				matchlist.add(new ShuShanPKMatchInfo.Data(_v_));
			return matchlist;
		}

		@Override
		public Map<Long, Long> getMatchingroles() {
			return matchingroles;
		}

		@Override
		public Map<Long, Long> getMatchingrolesAsData() {
			Data _o_ = this;
			Map<Long, Long> matchingroles = new HashMap<Long, Long>();
			for (Map.Entry<Long, Long> _e_ : _o_.matchingroles.entrySet())
				matchingroles.put(_e_.getKey(), _e_.getValue());
			return matchingroles;
		}

		/**
		 * Only another Data, including a PoolData, can be equal; a managed bean with the same
		 * contents is not equal to this.
		 */
		@Override
		public final boolean equals(Object _o1_) {
			if (!(_o1_ instanceof Data)) return false;
			Data _o_ = (Data)_o1_;
			if (!matchlist.equals(_o_.matchlist)) return false;
			if (!matchingroles.equals(_o_.matchingroles)) return false;
			return true;
		}

		@Override
		public final int hashCode() {
			int _h_ = 0;
			_h_ += matchlist.hashCode();
			_h_ += matchingroles.hashCode();
			return _h_;
		}

		@Override
		public String toString() {
			StringBuilder _sb_ = new StringBuilder();
			_sb_.append("(");
			_sb_.append(matchlist);
			_sb_.append(",");
			_sb_.append(matchingroles);
			_sb_.append(")");
			return _sb_.toString();
		}
	}

	/**
	 * Data whose instances come from and go back to dataPool, so their collections are cleared and
	 * refilled rather than reallocated.
	 */
	public static final class PoolData extends Data {
		public static BeanPool<xbean.ShuShanPKMatchList> dataPool =
			new BeanPool<xbean.ShuShanPKMatchList>() {
				@Override
				protected xbean.ShuShanPKMatchList newBean() {
					return new PoolData();
				}
			};

		/**
		 * Gets a pooled instance, fills it from the given form and, inside a transaction,
		 * registers it with Procedure.paddData; a null argument throws NullPointerException.
		 */
		public static PoolData newData(xbean.ShuShanPKMatchList _o1_) {
			PoolData _d_ = (PoolData)dataPool.get();
			if (_o1_ == null) throw new NullPointerException();
			if (_o1_ instanceof ShuShanPKMatchList) _d_.assign((ShuShanPKMatchList)_o1_);
			else if (_o1_ instanceof Data) _d_.assign((Data)_o1_);
			else if (_o1_ instanceof Const) _d_.assign(((Const)_o1_).nThis());
			else throw new UnsupportedOperationException();
			// Outside a transaction the instance is not registered and is returned as is.
			if (Transaction.current() != null)
				Procedure.paddData(_d_);
			return _d_;
		}

		/**
		 * Hands this instance back to the pool through _reset_unsafe_add_.
		 */
		@Override
		public void _reset_unsafe_add_() {
			dataPool._reset_unsafe_add_(this);
		}

		/**
		 * Clears both collections in place so the pooled object can be filled again.
		 */
		@Override
		public void _reset_unsafe_() {
			matchlist.clear();
			matchingroles.clear();
		}

		/**
		 * Refills the existing collections in place, and each element is itself taken from the
		 * ShuShanPKMatchInfo pool.
		 */
		private void assign(ShuShanPKMatchList _o_) {
			matchlist.clear();
			for (xbean.ShuShanPKMatchInfo _v_ : _o_.matchlist)
				matchlist.add(ShuShanPKMatchInfo.PoolData.newData(_v_));
			matchingroles.clear();
			for (Map.Entry<Long, Long> _e_ : _o_.matchingroles.entrySet())
				matchingroles.put(_e_.getKey(), _e_.getValue());
		}

		private void assign(Data _o_) {
			matchlist.clear();
			for (xbean.ShuShanPKMatchInfo _v_ : _o_.matchlist)
				matchlist.add(ShuShanPKMatchInfo.PoolData.newData(_v_));
			matchingroles.clear();
			for (Map.Entry<Long, Long> _e_ : _o_.matchingroles.entrySet())
				matchingroles.put(_e_.getKey(), _e_.getValue());
		}

		/**
		 * A copy of pooled data is also pooled data, made through newData.
		 */
		@Override
		public xbean.ShuShanPKMatchList copy() {
			return newData(this);
		}
	}

}
