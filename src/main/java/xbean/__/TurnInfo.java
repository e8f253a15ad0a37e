/*
 * Defines a turn record holding two integer-to-integer maps in three forms that share one wire
 * format: the transactional bean itself, a read-only Const view of that bean, and a detached Data
 * copy with a pooled PoolData subclass. Getters on the bean wrap the live maps in logging maps, so
 * edits made through them are recorded against this bean. The toData, toBean and copy methods
 * convert between the forms, and each conversion copies the maps entry by entry. marshal and
 * unmarshal write and read a field count, then a tag per map, then a length-prefixed block holding
 * that map's size and key/value pairs.
 */
package xbean.__;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.HashMap;
import java.util.Map;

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


/**
 * Managed bean form, with the two maps as its only state; each public entry point runs the base
 * class check before touching them.
 */
public final class TurnInfo extends XBean implements xbean.TurnInfo 
{
	/**
	 * Both maps are created non-null by every constructor and are only replaced, never set to
	 * null, so callers can use them without null checks.
	 */
	protected HashMap<Integer, Integer> turnattr; 
	protected HashMap<Integer, Integer> turnskill; 


	/**
	 * Has nothing to do for the bean form, unlike PoolData, which hands itself back to its pool
	 * here.
	 */
	public void _reset_unsafe_add_() {
	}

	/**
	 * Empties both maps in place rather than replacing them, so the field references stay the same
	 * objects.
	 */
	public void _reset_unsafe_() {
		turnattr.clear();
		turnskill.clear();
	}

	/**
	 * The int argument is ignored and only separates this signature from the copy constructor that
	 * takes a TurnInfo.
	 */
	TurnInfo(int __, XBean _xp_, String _vn_) {
		super(_xp_,_vn_);
		turnattr = new HashMap<Integer, Integer>();
		turnskill = new HashMap<Integer, Integer>();
	}

	/**
	 * Creates a detached bean with no parent and no variable name.
	 */
	public TurnInfo() {
		this(0,null,null);
	}

	public TurnInfo(TurnInfo _o_) {
		this(_o_,null,null);
	}

	/**
	 * Dispatches on the runtime form of the source; a Const is unwrapped to its owning bean first,
	 * and any other implementation of the interface is rejected.
	 */
	TurnInfo(xbean.TurnInfo _o1_, XBean _xp_, String _vn_) {
		super(_xp_,_vn_);
		if (_o1_ instanceof TurnInfo) assign((TurnInfo)_o1_);
		else if (_o1_ instanceof Data) assign((Data)_o1_);
		else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
		else throw new UnsupportedOperationException();
	}

	/**
	 * Builds fresh maps, so the new bean never shares a map instance with the source.
	 */
	private void assign(TurnInfo _o_) {
		_o_._xdb_verify_unsafe_();
		turnattr = new HashMap<Integer, Integer>();
		for (java.util.Map.Entry<Integer, Integer> _e_ : _o_.turnattr.entrySet())
			this.turnattr.put(_e_.getKey(), _e_.getValue());
		turnskill = new HashMap<Integer, Integer>();
		for (java.util.Map.Entry<Integer, Integer> _e_ : _o_.turnskill.entrySet())
			this.turnskill.put(_e_.getKey(), _e_.getValue());
	}

	/**
	 * No verify call here, because a Data copy is not tied to a managed bean.
	 */
	private void assign(Data _o_) {
		turnattr = new HashMap<Integer, Integer>();
		for (java.util.Map.Entry<Integer, Integer> _e_ : _o_.turnattr.entrySet())
			this.turnattr.put(_e_.getKey(), _e_.getValue());
		turnskill = new HashMap<Integer, Integer>();
		for (java.util.Map.Entry<Integer, Integer> _e_ : _o_.turnskill.entrySet())
			this.turnskill.put(_e_.getKey(), _e_.getValue());
	}

	/**
	 * Writes the field count, then for each map its tag and a nested stream that is embedded as
	 * one length-prefixed octets block.
	 */
	@Override
	public final OctetsStream marshal(OctetsStream _os_)
	{
		_xdb_verify_unsafe_();
		// The count of 2 must equal the number of tagged fields written below, because unmarshal
		// loops exactly that many times.
		_os_.marshal((short)2);
		_os_.marshal((short)22529);
		{
			// Each map is built in its own stream so the reader can lift it out as one block, or
			// skip it whole under an unknown tag.
			OctetsStream _temp_map_ = _os_;
			_os_ = new OctetsStream();
			// For turnattr = {1=5}, the nested stream holds the compact count 1, then the ints 1
			// and 5.
			_os_.compact_uint32(turnattr.size());
			for (java.util.Map.Entry<Integer, Integer> _e_ : turnattr.entrySet())
			{
				_os_.marshal(_e_.getKey().intValue());
				_os_.marshal(_e_.getValue().intValue());
			}
			// Appends the nested stream to the outer one as a single octets value, then the outer
			// stream is restored for the next field.
			_temp_map_.marshal(_os_);
			_os_ = _temp_map_; // restore from temp
		}
		_os_.marshal((short)22530);
		{
			OctetsStream _temp_map_ = _os_;
			_os_ = new OctetsStream();
			_os_.compact_uint32(turnskill.size());
			for (java.util.Map.Entry<Integer, Integer> _e_ : turnskill.entrySet())
			{
				_os_.marshal(_e_.getKey().intValue());
				_os_.marshal(_e_.getValue().intValue());
			}
			_temp_map_.marshal(_os_);
			_os_ = _temp_map_; // restore from temp
		}
		return _os_;
	}

	/**
	 * Reads fields by tag, so their order does not matter and unknown tags are skipped; a map
	 * whose tag never appears keeps its current contents.
	 */
	@Override
	public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
	{
		_xdb_verify_unsafe_();
		// The leading short gives how many tagged fields follow; zero or a negative value reads
		// nothing.
		for (int _var_num_ = (int)_os_.unmarshal_short(); _var_num_ > 0; --_var_num_)
		{
			final short _tid_ = (short)_os_.unmarshal_short();
			switch (_tid_)
			{
			case 22529:
				{
					OctetsStream _temp_map_ = _os_;
					// Decodes the map from its own wrapped block, so a short or long block cannot
					// shift the reads of later fields in the outer stream.
					_os_ = OctetsStream.wrap(_temp_map_.unmarshal_Octets());
					int size = _os_.uncompact_uint32();
					// With 12 or more entries, a fresh map sized at twice the count replaces the
					// field; with fewer, the entries are put into the existing map.
					if (size >= 12) // presize large maps
					{
						this.turnattr = new HashMap<Integer, Integer>(size * 2);
					}
					for (; size > 0; --size)
					{
						int _k_ = 0;
						_k_ = _os_.unmarshal_int();
						int _v_ = 0;
						_v_ = _os_.unmarshal_int();
						this.turnattr.put(_k_, _v_);
					}
					_os_ = _temp_map_; // restore from temp
				}
				break;
			case 22530:
				{
					OctetsStream _temp_map_ = _os_;
					_os_ = OctetsStream.wrap(_temp_map_.unmarshal_Octets());
					int size = _os_.uncompact_uint32();
					if (size >= 12) // presize large maps
					{
						this.turnskill = new HashMap<Integer, Integer>(size * 2);
					}
					for (; size > 0; --size)
					{
						int _k_ = 0;
						_k_ = _os_.unmarshal_int();
						int _v_ = 0;
						_v_ = _os_.unmarshal_int();
						this.turnskill.put(_k_, _v_);
					}
					_os_ = _temp_map_; // restore from temp
				}
				break;
			default:
				// Lets the base class skip an unrecognised tag, so streams carrying extra fields
				// still decode.
				XBean.skipUnknownField(_tid_,_os_);
			}
		}
		return _os_;
	}

	/**
	 * Returns a new detached bean holding its own copies of both maps.
	 */
	@Override
	public xbean.TurnInfo copy() {
		_xdb_verify_unsafe_();
		return new TurnInfo(this);
	}

	/**
	 * Returns a pooled Data copy taken from PoolData rather than a newly allocated one.
	 */
	@Override
	public xbean.TurnInfo toPoolData() {
		return PoolData.newData(this);
	}

	@Override
	public xbean.TurnInfo toData() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	@Override
	public xbean.TurnInfo toBean() {
		_xdb_verify_unsafe_();
		return new TurnInfo(this); // same as copy
	}

	@Override
	public xbean.TurnInfo toDataIf() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	/**
	 * Hands back this same instance, since it is already a bean; toDataIf, by contrast, always
	 * makes a copy.
	 */
	@Override
	public xbean.TurnInfo toBeanIf() {
		_xdb_verify_unsafe_();
		return this;
	}

	/**
	 * Each call returns a new read-only view backed by this bean's live maps, so later changes to
	 * the bean show through it.
	 */
	public Bean toConst() {
		_xdb_verify_unsafe_();
		return new Const();
	}

	/**
	 * Wraps the live map in a logging map keyed by this bean and the name turnattr, matching the
	 * name used in newListenable.
	 */
	@Override
	public Map<Integer, Integer> getTurnattr() {
		_xdb_verify_unsafe_();
		return Logs.logMap(new LogKey(this, "turnattr"), turnattr);
	}

	/**
	 * Returns an unlogged snapshot; changing it has no effect on the bean.
	 */
	public Map<Integer, Integer> getTurnattrAsData() {
		_xdb_verify_unsafe_();
		TurnInfo _o_ = this;
		Map<Integer, Integer> turnattr = new HashMap<Integer, Integer>();
		for (java.util.Map.Entry<Integer, Integer> _e_ : _o_.turnattr.entrySet())
			turnattr.put(_e_.getKey(), _e_.getValue());
		return turnattr;
	}

	@Override
	public Map<Integer, Integer> getTurnskill() {
		_xdb_verify_unsafe_();
		return Logs.logMap(new LogKey(this, "turnskill"), turnskill);
	}

	public Map<Integer, Integer> getTurnskillAsData() {
		_xdb_verify_unsafe_();
		TurnInfo _o_ = this;
		Map<Integer, Integer> turnskill = new HashMap<Integer, Integer>();
		for (java.util.Map.Entry<Integer, Integer> _e_ : _o_.turnskill.entrySet())
			turnskill.put(_e_.getKey(), _e_.getValue());
		return turnskill;
	}

	/**
	 * Accepts another bean or a Const view and compares their map contents; a Data with the same
	 * entries is not equal.
	 */
	@Override
	public final boolean equals(Object _o1_) {
		_xdb_verify_unsafe_();
		TurnInfo _o_ = null;
		if ( _o1_ instanceof TurnInfo ) _o_ = (TurnInfo)_o1_;
		else if ( _o1_ instanceof Const ) _o_ = ((Const)_o1_).nThis();
		else return false;
		if (!turnattr.equals(_o_.turnattr)) return false;
		if (!turnskill.equals(_o_.turnskill)) return false;
		return true;
	}

	/**
	 * The sum of the two map hashes, so beans that are equal under equals also get equal hashes.
	 */
	@Override
	public final int hashCode() {
		_xdb_verify_unsafe_();
		int _h_ = 0;
		_h_ += turnattr.hashCode();
		_h_ += turnskill.hashCode();
		return _h_;
	}

	/**
	 * With turnattr {1=5} and turnskill empty, this yields ({1=5},{}).
	 */
	@Override
	public String toString() {
		_xdb_verify_unsafe_();
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(turnattr);
		_sb_.append(",");
		_sb_.append(turnskill);
		_sb_.append(")");
		return _sb_.toString();
	}

	/**
	 * Registers one listenable map per field, under the same names the getters use for their log
	 * keys.
	 */
	public Listenable newListenable() {
		ListenableBean lb = new ListenableBean();
		lb.add(new ListenableMap().setVarName("turnattr"));
		lb.add(new ListenableMap().setVarName("turnskill"));
		return lb;
	}

	/**
	 * Read-only view of the enclosing bean; reads go to its live maps, and mutators, resets and
	 * unmarshal throw.
	 */
	private class Const implements xbean.TurnInfo {
		TurnInfo nThis() {
			return TurnInfo.this;
		}

		/**
		 * Resets are refused so that the view cannot change the bean.
		 */
		public void _reset_unsafe_add_() { throw new UnsupportedOperationException(); }

		public void _reset_unsafe_() { throw new UnsupportedOperationException(); }

		@Override
		public xbean.TurnInfo copy() {
			return TurnInfo.this.copy();
		}

		@Override
		public xbean.TurnInfo toPoolData() {
			return TurnInfo.this.toPoolData();
		}

		@Override
		public xbean.TurnInfo toData() {
			return TurnInfo.this.toData();
		}

		@Override
		public xbean.TurnInfo toBean() {
			return TurnInfo.this.toBean();
		}

		@Override
		public xbean.TurnInfo toDataIf() {
			return TurnInfo.this.toDataIf();
		}

		@Override
		public xbean.TurnInfo toBeanIf() {
			return TurnInfo.this.toBeanIf();
		}

		/**
		 * Wraps the live map for reading only, without going through the logging wrapper.
		 */
		@Override
		public Map<Integer, Integer> getTurnattr() {
			TurnInfo.this._xdb_verify_unsafe_();
			return Consts.constMap(TurnInfo.this.turnattr);
		}

		public Map<Integer, Integer> getTurnattrAsData() {
			TurnInfo.this._xdb_verify_unsafe_();
			TurnInfo _o_ = TurnInfo.this;
			Map<Integer, Integer> turnattr = new HashMap<Integer, Integer>();
			for (java.util.Map.Entry<Integer, Integer> _e_ : _o_.turnattr.entrySet())
				turnattr.put(_e_.getKey(), _e_.getValue());
			return turnattr;
		}

		@Override
		public Map<Integer, Integer> getTurnskill() {
			TurnInfo.this._xdb_verify_unsafe_();
			return Consts.constMap(TurnInfo.this.turnskill);
		}

		public Map<Integer, Integer> getTurnskillAsData() {
			TurnInfo.this._xdb_verify_unsafe_();
			TurnInfo _o_ = TurnInfo.this;
			Map<Integer, Integer> turnskill = new HashMap<Integer, Integer>();
			for (java.util.Map.Entry<Integer, Integer> _e_ : _o_.turnskill.entrySet())
				turnskill.put(_e_.getKey(), _e_.getValue());
			return turnskill;
		}

		/**
		 * Returns itself, so asking a view for a view does not stack wrappers.
		 */
		public Bean toConst() { TurnInfo.this._xdb_verify_unsafe_(); return this; }

		public boolean isConst() { TurnInfo.this._xdb_verify_unsafe_(); return true; }

		@Override
		public boolean isData() { return TurnInfo.this.isData(); }

		@Override
		public  OctetsStream marshal(OctetsStream _os_) {
			return TurnInfo.this.marshal(_os_);
		}

		/**
		 * Runs the verify check first, then always throws, because decoding would write into the
		 * bean.
		 */
		@Override
		public  OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			TurnInfo.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public Bean xdbParent() {
			return TurnInfo.this.xdbParent();
		}

		public boolean xdbManaged() {
			return TurnInfo.this.xdbManaged();
		}

		public String xdbVarname() {
			return TurnInfo.this.xdbVarname();
		}

		public Long xdbObjId() {
			return TurnInfo.this.xdbObjId();
		}

		@Override
		public boolean equals(Object _o1_) {
			return TurnInfo.this.equals(_o1_);
		}

		@Override
		public int hashCode() {
			return TurnInfo.this.hashCode();
		}

		@Override
		public String toString() {
			return TurnInfo.this.toString();
		}

	}

	/**
	 * Detached plain copy with no parent and no logging; its getters return the live maps
	 * directly.
	 */
	public static class Data implements xbean.TurnInfo {
		protected HashMap<Integer, Integer> turnattr; 
		protected HashMap<Integer, Integer> turnskill; 

		public void _reset_unsafe_add_() { throw new UnsupportedOperationException(); }
		public void _reset_unsafe_() { throw new UnsupportedOperationException(); }

		public Data() {
			turnattr = new HashMap<Integer, Integer>();
			turnskill = new HashMap<Integer, Integer>();
		}

		/**
		 * Copies from any of the three forms, unwrapping a Const to its bean first.
		 */
		Data(xbean.TurnInfo _o1_) {
			if ( _o1_ instanceof TurnInfo ) assign((TurnInfo)_o1_);
			else if ( _o1_ instanceof Data ) assign((Data)_o1_);
			else if ( _o1_ instanceof Const ) assign(((Const)_o1_).nThis());
			else throw new UnsupportedOperationException();
		}

		private void assign(TurnInfo _o_) {
			turnattr = new HashMap<Integer, Integer>();
			for (java.util.Map.Entry<Integer, Integer> _e_ : _o_.turnattr.entrySet())
				this.turnattr.put(_e_.getKey(), _e_.getValue());
			turnskill = new HashMap<Integer, Integer>();
			for (java.util.Map.Entry<Integer, Integer> _e_ : _o_.turnskill.entrySet())
				this.turnskill.put(_e_.getKey(), _e_.getValue());
		}

		private void assign(Data _o_) {
			turnattr = new HashMap<Integer, Integer>();
			for (java.util.Map.Entry<Integer, Integer> _e_ : _o_.turnattr.entrySet())
				this.turnattr.put(_e_.getKey(), _e_.getValue());
			turnskill = new HashMap<Integer, Integer>();
			for (java.util.Map.Entry<Integer, Integer> _e_ : _o_.turnskill.entrySet())
				this.turnskill.put(_e_.getKey(), _e_.getValue());
		}

		/**
		 * Writes the same layout as the bean's marshal, so either form can read what the other
		 * writes.
		 */
		@Override
		public final  OctetsStream marshal(OctetsStream _os_)
		{
			_os_.marshal((short)2);
			_os_.marshal((short)22529);
			{
				OctetsStream _temp_map_ = _os_;
				_os_ = new OctetsStream();
				_os_.compact_uint32(turnattr.size());
				for (java.util.Map.Entry<Integer, Integer> _e_ : turnattr.entrySet())
				{
					_os_.marshal(_e_.getKey().intValue());
					_os_.marshal(_e_.getValue().intValue());
				}
				_temp_map_.marshal(_os_);
				_os_ = _temp_map_; // restore from temp
			}
			_os_.marshal((short)22530);
			{
				OctetsStream _temp_map_ = _os_;
				_os_ = new OctetsStream();
				_os_.compact_uint32(turnskill.size());
				for (java.util.Map.Entry<Integer, Integer> _e_ : turnskill.entrySet())
				{
					_os_.marshal(_e_.getKey().intValue());
					_os_.marshal(_e_.getValue().intValue());
				}
				_temp_map_.marshal(_os_);
				_os_ = _temp_map_; // restore from temp
			}
			return _os_;
		}

		/**
		 * Decodes the same tagged layout as the bean form, including the presizing rule for maps
		 * of 12 or more entries.
		 */
		@Override
		public final  OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
		{
			for (int _var_num_ = (int)_os_.unmarshal_short(); _var_num_ > 0; --_var_num_)
			{
				final short _tid_ = (short)_os_.unmarshal_short();
				switch (_tid_)
				{
				case 22529:
					{
						OctetsStream _temp_map_ = _os_;
						_os_ = OctetsStream.wrap(_temp_map_.unmarshal_Octets());
						int size = _os_.uncompact_uint32();
						if (size >= 12) // presize large maps
						{
							this.turnattr = new HashMap<Integer, Integer>(size * 2);
						}
						for (; size > 0; --size)
						{
							int _k_ = 0;
							_k_ = _os_.unmarshal_int();
							int _v_ = 0;
							_v_ = _os_.unmarshal_int();
							this.turnattr.put(_k_, _v_);
						}
						_os_ = _temp_map_; // restore from temp
					}
					break;
				case 22530:
					{
						OctetsStream _temp_map_ = _os_;
						_os_ = OctetsStream.wrap(_temp_map_.unmarshal_Octets());
						int size = _os_.uncompact_uint32();
						if (size >= 12) // presize large maps
						{
							this.turnskill = new HashMap<Integer, Integer>(size * 2);
						}
						for (; size > 0; --size)
						{
							int _k_ = 0;
							_k_ = _os_.unmarshal_int();
							int _v_ = 0;
							_v_ = _os_.unmarshal_int();
							this.turnskill.put(_k_, _v_);
						}
						_os_ = _temp_map_; // restore from temp
					}
					break;
				default:
					XBean.skipUnknownField(_tid_,_os_);
				}
			}
			return _os_;
		}

		@Override
		public xbean.TurnInfo copy() {
			return new Data(this);
		}

		@Override
		public xbean.TurnInfo toPoolData() {
			return PoolData.newData(this);
		}

		@Override
		public xbean.TurnInfo toData() {
			return new Data(this);
		}

		/**
		 * Wraps the copied maps in a new detached bean, which has no parent and no variable name.
		 */
		@Override
		public xbean.TurnInfo toBean() {
			return new TurnInfo(this,null,null);
		}

		@Override
		public xbean.TurnInfo toDataIf() {
			return this;
		}

		@Override
		public xbean.TurnInfo toBeanIf() {
			return new TurnInfo(this,null,null);
		}

		/**
		 * A detached copy has no owner, name or id, so these queries throw instead of returning a
		 * value.
		 */
		public boolean xdbManaged() { throw new UnsupportedOperationException(); }

		public Bean xdbParent() { throw new UnsupportedOperationException(); } 

		public String xdbVarname() { throw new UnsupportedOperationException(); } 

		public Long xdbObjId() { throw new UnsupportedOperationException(); } 

		public Bean toConst() { throw new UnsupportedOperationException(); }

		public boolean isConst() { return false; }

		@Override
		public boolean isData() { return true; }

		/**
		 * Returns the stored map itself, so changes made through it alter this copy directly.
		 */
		@Override
		public Map<Integer, Integer> getTurnattr() {
			return turnattr;
		}

		public Map<Integer, Integer> getTurnattrAsData() {
			Data _o_ = this;
			Map<Integer, Integer> turnattr = new HashMap<Integer, Integer>();
			for (java.util.Map.Entry<Integer, Integer> _e_ : _o_.turnattr.entrySet())
				turnattr.put(_e_.getKey(), _e_.getValue());
			return turnattr;
		}

		@Override
		public Map<Integer, Integer> getTurnskill() {
			return turnskill;
		}

		public Map<Integer, Integer> getTurnskillAsData() {
			Data _o_ = this;
			Map<Integer, Integer> turnskill = new HashMap<Integer, Integer>();
			for (java.util.Map.Entry<Integer, Integer> _e_ : _o_.turnskill.entrySet())
				turnskill.put(_e_.getKey(), _e_.getValue());
			return turnskill;
		}

		/**
		 * Only another Data, PoolData included, can be equal; a bean holding the same maps is not.
		 */
		@Override
		public final boolean equals(Object _o1_) {
			if ( _o1_ instanceof Data ) {
				Data _o_ = (Data)_o1_;
				if (!turnattr.equals(_o_.turnattr)) return false;
				if (!turnskill.equals(_o_.turnskill)) return false;
				return true;
			} else return false;
		}

		@Override
		public final int hashCode() {
			int _h_ = 0;
			_h_ += turnattr.hashCode();
			_h_ += turnskill.hashCode();
			return _h_;
		}

		@Override
		public String toString() {
			StringBuilder _sb_ = new StringBuilder();
			_sb_.append("(");
			_sb_.append(turnattr);
			_sb_.append(",");
			_sb_.append(turnskill);
			_sb_.append(")");
			return _sb_.toString();
		}

	}

	/**
	 * Pooled variant of Data that reuses one instance and its two maps across uses.
	 */
	public static final class PoolData extends Data
	{
		public static BeanPool<xbean.TurnInfo> dataPool = new BeanPool<xbean.TurnInfo>() {
			protected xbean.TurnInfo newBean() {
				return new PoolData();
			}
		};

		/**
		 * Takes an instance from the pool and refills it in place from the source bean.
		 */
		public static PoolData newData(xbean.TurnInfo bean){
			PoolData data = (PoolData)dataPool.get();
			// The null check comes after the pool get, so a null source still takes an instance
			// from the pool before the exception is thrown.
			if (bean==null) throw new NullPointerException();
			if ( bean instanceof TurnInfo ) data.assign((TurnInfo)bean);
			else if ( bean instanceof Data ) data.assign((Data)bean);
			else if ( bean instanceof Const ) data.assign(((Const)bean).nThis());
			else throw new UnsupportedOperationException();
			// Inside a running transaction, the instance is registered with the current procedure;
			// outside one, the caller simply keeps it.
			if (Transaction.current() != null) Procedure.paddData(data);
			return data;
		}

		/**
		 * Hands this instance to the pool's own _reset_unsafe_add_, rather than clearing the maps
		 * as _reset_unsafe_ does.
		 */
		public void _reset_unsafe_add_() { dataPool._reset_unsafe_add_(this); }

		/**
		 * Clears the maps but keeps their instances, which the in-place assign methods below
		 * depend on.
		 */
		public void _reset_unsafe_() {
			turnattr.clear();
			turnskill.clear();
		}

		/**
		 * Refills the existing maps instead of allocating new ones, so a reused instance keeps its
		 * map objects.
		 */
		private void assign(TurnInfo _o_) {
			this.turnattr.clear();
			for (java.util.Map.Entry<Integer, Integer> _e_ : _o_.turnattr.entrySet())
				this.turnattr.put(_e_.getKey(), _e_.getValue());
			this.turnskill.clear();
			for (java.util.Map.Entry<Integer, Integer> _e_ : _o_.turnskill.entrySet())
				this.turnskill.put(_e_.getKey(), _e_.getValue());
		}

		private void assign(Data _o_) {
			this.turnattr.clear();
			for (java.util.Map.Entry<Integer, Integer> _e_ : _o_.turnattr.entrySet())
				this.turnattr.put(_e_.getKey(), _e_.getValue());
			this.turnskill.clear();
			for (java.util.Map.Entry<Integer, Integer> _e_ : _o_.turnskill.entrySet())
				this.turnskill.put(_e_.getKey(), _e_.getValue());
		}

		/**
		 * Copies through newData, so the copy also comes from the pool and is registered with the
		 * current transaction.
		 */
		@Override
		public xbean.TurnInfo copy() {
			return newData(this);
		}

	}

}
