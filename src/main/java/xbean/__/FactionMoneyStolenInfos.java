/*
 * Holds three collections for one record and converts them between a live bean, a read-only view,
 * detached copies and pooled copies: a map from long keys to nested FactionMoneyStolenInfo values,
 * plus two ordered lists of longs named attackrank and defendrank. The outer class is the form
 * tied to a parent XBean and a variable name. Its getters wrap the collections through xdb.Logs so
 * edits are logged. Const wraps the same bean behind read-only collections, Data holds independent
 * copies with no parent, and PoolData reuses Data instances from a BeanPool. All forms share one
 * tagged wire format, so any form can unmarshal what another marshals.
 */
package xbean.__;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.HashMap;
import java.util.LinkedList;

import xdb.Bean;
import xdb.LogKey;
import xdb.XBean;
import xdb.logs.Listenable;
import xdb.logs.ListenableBean;
import xdb.logs.ListenableChanged;
import xdb.logs.ListenableMap;

/**
 * The managed form: nested map values are built with this bean as their parent and "infos" as
 * their variable name, so they belong to this instance.
 */
@SuppressWarnings({ "unchecked", "rawtypes" })
public final class FactionMoneyStolenInfos extends XBean implements xbean.FactionMoneyStolenInfos {
	// Keyed by long; each value is a FactionMoneyStolenInfo whose concrete class depends on which
	// form built it.
	protected HashMap<Long, xbean.FactionMoneyStolenInfo> infos;
	// Order is kept and duplicates are allowed, since these are plain LinkedLists and equals
	// compares them element by element.
	protected LinkedList<Long> attackrank;
	protected LinkedList<Long> defendrank;
	// Empty in the managed bean; only PoolData gives this method a body.
	public void _reset_unsafe_add_() {}
	// Empties the collections in place, so the objects that hold them stay the same.
	public void _reset_unsafe_() {
		this.infos.clear();
		this.attackrank.clear();
		this.defendrank.clear();
	}
	// The unused int parameter only gives this overload a signature apart from the copy
	// constructor's; it starts with empty collections.
	FactionMoneyStolenInfos(int __, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		this.infos = new HashMap<Long, xbean.FactionMoneyStolenInfo>();
		this.attackrank = new LinkedList<Long>();
		this.defendrank = new LinkedList<Long>();
	}
	// Builds a bean with no parent and no variable name.
	public FactionMoneyStolenInfos() {
		this(0, null, null);
	}
	public FactionMoneyStolenInfos(FactionMoneyStolenInfos _o_) {
		this(_o_, null, null);
	}
	// Accepts any of the three forms; a Const is unwrapped to the bean it views, and any other
	// implementation of the interface throws UnsupportedOperationException.
	FactionMoneyStolenInfos(xbean.FactionMoneyStolenInfos _o1_, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		if (_o1_ instanceof FactionMoneyStolenInfos) assign((FactionMoneyStolenInfos)_o1_);
		else if (_o1_ instanceof Data) assign((Data)_o1_);
		else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
		else throw new UnsupportedOperationException();
	}
	// Deep copy: each nested value becomes a new FactionMoneyStolenInfo parented to this bean,
	// while the lists copy their Long elements into fresh LinkedLists.
	private void assign(FactionMoneyStolenInfos _o_) {
		_o_._xdb_verify_unsafe_();
		this.infos = new HashMap<Long, xbean.FactionMoneyStolenInfo>();
		for (java.util.Map.Entry<Long, xbean.FactionMoneyStolenInfo> _e_ : _o_.infos.entrySet())
			this.infos.put(_e_.getKey(), new FactionMoneyStolenInfo(_e_.getValue(), this, "infos"));
		this.attackrank = new LinkedList<Long>();
		this.attackrank.addAll(_o_.attackrank);
		this.defendrank = new LinkedList<Long>();
		this.defendrank.addAll(_o_.defendrank);
	}
	// Same deep copy as from a bean, but no verification call is made on the Data source.
	private void assign(Data _o_) {
		this.infos = new HashMap<Long, xbean.FactionMoneyStolenInfo>();
		for (java.util.Map.Entry<Long, xbean.FactionMoneyStolenInfo> _e_ : _o_.infos.entrySet())
			this.infos.put(_e_.getKey(), new FactionMoneyStolenInfo(_e_.getValue(), this, "infos"));
		this.attackrank = new LinkedList<Long>();
		this.attackrank.addAll(_o_.attackrank);
		this.defendrank = new LinkedList<Long>();
		this.defendrank.addAll(_o_.defendrank);
	}
	// Writes a field count, then for each field a short tag followed by its contents as one nested
	// block. For example, attackrank [5, 9] becomes tag 20482, then a block holding count 2 and
	// the longs 5 and 9.
	public final OctetsStream marshal(OctetsStream _os_) {
		this._xdb_verify_unsafe_();
		// The count must match the number of tagged fields written below, because unmarshal reads
		// exactly that many tags.
		_os_.marshal((short)3);
		_os_.marshal((short)22529);
		{
			// The map is first written into a fresh stream, so that it can be appended as one
			// block that the reader takes back with unmarshal_Octets.
			OctetsStream _temp_map_ = _os_;
			_os_ = new OctetsStream();
			_os_.compact_uint32(this.infos.size());
			for (java.util.Map.Entry<Long, xbean.FactionMoneyStolenInfo> _e_ : this.infos.entrySet()) {
				_os_.marshal(_e_.getKey().longValue());
				_e_.getValue().marshal(_os_);
			}
			_temp_map_.marshal(_os_);
			// Points back to the outer stream, so that the following tags go to the caller's
			// stream and not the scratch one.
			_os_ = _temp_map_;
		}
		_os_.marshal((short)20482);
		{
			OctetsStream _temp_col_ = _os_;
			_os_ = new OctetsStream();
			// Elements are written in list order, so the order survives a round trip.
			_os_.compact_uint32(this.attackrank.size());
			for (Long _v_ : this.attackrank)
				_os_.marshal(_v_.longValue());
			_temp_col_.marshal(_os_);
			_os_ = _temp_col_;
		}
		_os_.marshal((short)20483);
		{
			OctetsStream _temp_col_ = _os_;
			_os_ = new OctetsStream();
			_os_.compact_uint32(this.defendrank.size());
			for (Long _v_ : this.defendrank)
				_os_.marshal(_v_.longValue());
			_temp_col_.marshal(_os_);
			_os_ = _temp_col_;
		}
		return _os_;
	}
	// Reads the field count, then each tag and its block. Known tags fill the matching collection;
	// any other tag is passed to skipUnknownField, so data carrying extra fields still loads.
	// Fields missing from the input leave the current contents as they are.
	public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		this._xdb_verify_unsafe_();
		for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; _var_num_--) {
			short _tid_ = _os_.unmarshal_short();
			switch (_tid_) {
			case 22529: {
				OctetsStream _temp_map_ = _os_;
				// Each field's bytes are read as one Octets block and parsed from their own
				// stream, so the outer stream moves past the whole field.
				_os_ = OctetsStream.wrap(_temp_map_.unmarshal_Octets());
				int size = _os_.uncompact_uint32();
				// presize the map for larger payloads
				if (size >= 12) {
					this.infos = new HashMap<Long, xbean.FactionMoneyStolenInfo>(size * 2);
				}
				for (; size > 0; --size) {
					long _k_ = 0;
					_k_ = _os_.unmarshal_long();
					// Each value is created parented to this bean under "infos" before its own
					// unmarshal fills it in.
					xbean.FactionMoneyStolenInfo _v_ = new FactionMoneyStolenInfo(0, this, "infos");
					_v_.unmarshal(_os_);
					// A repeated key overwrites the earlier value, as HashMap.put does.
					this.infos.put(_k_, _v_);
				}
				_os_ = _temp_map_;
				break;
			}
			case 20482: {
				OctetsStream _temp_col_ = _os_;
				_os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
				// Read values are added after whatever the list already holds; nothing clears it
				// first.
				for (int size = _os_.uncompact_uint32(); size > 0; --size) {
					long _v_ = 0;
					_v_ = _os_.unmarshal_long();
					this.attackrank.add(_v_);
				}
				_os_ = _temp_col_;
				break;
			}
			case 20483: {
				OctetsStream _temp_col_ = _os_;
				_os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
				for (int size = _os_.uncompact_uint32(); size > 0; --size) {
					long _v_ = 0;
					_v_ = _os_.unmarshal_long();
					this.defendrank.add(_v_);
				}
				_os_ = _temp_col_;
				break;
			}
			// Unknown tags are skipped, so a reader still reads the fields it knows from data with
			// extra fields.
			default:
				XBean.skipUnknownField(_tid_, _os_);
			}
		}
		return _os_;
	}
	public xbean.FactionMoneyStolenInfos copy() {
		this._xdb_verify_unsafe_();
		return new FactionMoneyStolenInfos(this);
	}
	// Returns a PoolData taken from the shared pool and filled from this bean.
	public xbean.FactionMoneyStolenInfos toPoolData() {
		return PoolData.newData(this);
	}
	// A detached deep copy; changes to it do not reach this bean.
	public xbean.FactionMoneyStolenInfos toData() {
		this._xdb_verify_unsafe_();
		return new Data(this);
	}
	public xbean.FactionMoneyStolenInfos toBean() {
		this._xdb_verify_unsafe_();
		return new FactionMoneyStolenInfos(this);
	}
	public xbean.FactionMoneyStolenInfos toDataIf() {
		this._xdb_verify_unsafe_();
		return new Data(this);
	}
	// Each call returns a new read-only view over this same bean, not a copy.
	public Bean toConst() {
		this._xdb_verify_unsafe_();
		return new Const();
	}
	// Already a bean, so this returns itself, not a copy.
	public xbean.FactionMoneyStolenInfos toBeanIf() {
		this._xdb_verify_unsafe_();
		return (FactionMoneyStolenInfos)this;
	}
	// The returned map is the logging wrapper keyed by this bean and "infos", so changes made
	// through it are logged.
	public java.util.Map<Long, xbean.FactionMoneyStolenInfo> getInfos() {
		this._xdb_verify_unsafe_();
		return xdb.Logs.logMap(new LogKey(this, "infos"), this.infos);
	}
	// Returns a new HashMap whose values are FactionMoneyStolenInfo.Data copies; edits to it are
	// neither logged nor seen by this bean.
	public java.util.Map<Long, xbean.FactionMoneyStolenInfo> getInfosAsData() {
		this._xdb_verify_unsafe_();
		FactionMoneyStolenInfos _o_ = this;
		java.util.Map<Long, xbean.FactionMoneyStolenInfo> infos = new HashMap<Long, xbean.FactionMoneyStolenInfo>();
		for (java.util.Map.Entry<Long, xbean.FactionMoneyStolenInfo> _e_ : _o_.infos.entrySet())
			infos.put(_e_.getKey(), new FactionMoneyStolenInfo.Data(_e_.getValue()));
		return infos;
	}
	// Returns the logging wrapper for the list; the AsData variant below returns a plain copy
	// instead.
	public java.util.List<Long> getAttackrank() {
		this._xdb_verify_unsafe_();
		return xdb.Logs.logList(new LogKey(this, "attackrank"), this.attackrank);
	}
	public java.util.List<Long> getAttackrankAsData() {
		this._xdb_verify_unsafe_();
		FactionMoneyStolenInfos _o_ = this;
		java.util.List<Long> attackrank = new LinkedList<Long>();
		attackrank.addAll(_o_.attackrank);
		return attackrank;
	}
	public java.util.List<Long> getDefendrank() {
		this._xdb_verify_unsafe_();
		return xdb.Logs.logList(new LogKey(this, "defendrank"), this.defendrank);
	}
	public java.util.List<Long> getDefendrankAsData() {
		this._xdb_verify_unsafe_();
		FactionMoneyStolenInfos _o_ = this;
		java.util.List<Long> defendrank = new LinkedList<Long>();
		defendrank.addAll(_o_.defendrank);
		return defendrank;
	}
	// Equal to another bean or to a Const over a bean when all three collections are equal; a Data
	// never compares equal here.
	public final boolean equals(Object _o1_) {
		this._xdb_verify_unsafe_();
		FactionMoneyStolenInfos _o_ = null;
		if (_o1_ instanceof FactionMoneyStolenInfos) _o_ = (FactionMoneyStolenInfos)_o1_;
		else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis();
		else return false;
		if (!this.infos.equals(_o_.infos)) return false;
		if (!this.attackrank.equals(_o_.attackrank)) return false;
		if (!this.defendrank.equals(_o_.defendrank)) return false;
		return true;
	}
	// Sum of the three collection hashes, built from the same fields that equals compares.
	public final int hashCode() {
		this._xdb_verify_unsafe_();
		int _h_ = 0;
		_h_ += this.infos.hashCode();
		_h_ += this.attackrank.hashCode();
		_h_ += this.defendrank.hashCode();
		return _h_;
	}
	public String toString() {
		this._xdb_verify_unsafe_();
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(this.infos);
		_sb_.append(",");
		_sb_.append(this.attackrank);
		_sb_.append(",");
		_sb_.append(this.defendrank);
		_sb_.append(")");
		return _sb_.toString();
	}
	// The map gets a ListenableMap, while each list gets a ListenableChanged.
	public Listenable newListenable() {
		ListenableBean lb = new ListenableBean();
		lb.add(new ListenableMap().setVarName("infos"));
		lb.add(new ListenableChanged().setVarName("attackrank"));
		lb.add(new ListenableChanged().setVarName("defendrank"));
		return lb;
	}
	// Read-only view bound to the enclosing bean: reads delegate to it, and methods that would
	// change state throw UnsupportedOperationException.
	private class Const implements xbean.FactionMoneyStolenInfos {
		FactionMoneyStolenInfos nThis() {
			return FactionMoneyStolenInfos.this;
		}
		/**
		 * Resetting through the view is refused.
		 */
		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}
		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}
		public xbean.FactionMoneyStolenInfos copy() {
			return FactionMoneyStolenInfos.this.copy();
		}
		public xbean.FactionMoneyStolenInfos toPoolData() {
			return FactionMoneyStolenInfos.this.toPoolData();
		}
		public xbean.FactionMoneyStolenInfos toData() {
			return FactionMoneyStolenInfos.this.toData();
		}
		public xbean.FactionMoneyStolenInfos toBean() {
			return FactionMoneyStolenInfos.this.toBean();
		}
		public xbean.FactionMoneyStolenInfos toDataIf() {
			return FactionMoneyStolenInfos.this.toDataIf();
		}
		public xbean.FactionMoneyStolenInfos toBeanIf() {
			return FactionMoneyStolenInfos.this.toBeanIf();
		}
		/**
		 * Returns the collection wrapped by xdb.Consts, not the logging wrapper, so the view
		 * exposes the live data without the logged path.
		 */
		public java.util.Map<Long, xbean.FactionMoneyStolenInfo> getInfos() {
			FactionMoneyStolenInfos.this._xdb_verify_unsafe_();
			return xdb.Consts.constMap(FactionMoneyStolenInfos.this.infos);
		}
		public java.util.Map<Long, xbean.FactionMoneyStolenInfo> getInfosAsData() {
			FactionMoneyStolenInfos.this._xdb_verify_unsafe_();
			FactionMoneyStolenInfos _o_ = FactionMoneyStolenInfos.this;
			java.util.Map<Long, xbean.FactionMoneyStolenInfo> infos = new HashMap<Long, xbean.FactionMoneyStolenInfo>();
			for (java.util.Map.Entry<Long, xbean.FactionMoneyStolenInfo> _e_ : _o_.infos.entrySet())
				infos.put(_e_.getKey(), new FactionMoneyStolenInfo.Data(_e_.getValue()));
			return infos;
		}
		/**
		 * Same wrapping for the list, through xdb.Consts.constList.
		 */
		public java.util.List<Long> getAttackrank() {
			FactionMoneyStolenInfos.this._xdb_verify_unsafe_();
			return xdb.Consts.constList(FactionMoneyStolenInfos.this.attackrank);
		}
		public java.util.List<Long> getAttackrankAsData() {
			FactionMoneyStolenInfos.this._xdb_verify_unsafe_();
			FactionMoneyStolenInfos _o_ = FactionMoneyStolenInfos.this;
			java.util.List<Long> attackrank = new LinkedList<Long>();
			attackrank.addAll(_o_.attackrank);
			return attackrank;
		}
		public java.util.List<Long> getDefendrank() {
			FactionMoneyStolenInfos.this._xdb_verify_unsafe_();
			return xdb.Consts.constList(FactionMoneyStolenInfos.this.defendrank);
		}
		public java.util.List<Long> getDefendrankAsData() {
			FactionMoneyStolenInfos.this._xdb_verify_unsafe_();
			FactionMoneyStolenInfos _o_ = FactionMoneyStolenInfos.this;
			java.util.List<Long> defendrank = new LinkedList<Long>();
			defendrank.addAll(_o_.defendrank);
			return defendrank;
		}
		/**
		 * Already a view, so this returns itself.
		 */
		public Bean toConst() {
			FactionMoneyStolenInfos.this._xdb_verify_unsafe_();
			return this;
		}
		/**
		 * The only place that reports true for isConst.
		 */
		public boolean isConst() {
			FactionMoneyStolenInfos.this._xdb_verify_unsafe_();
			return true;
		}
		public boolean isData() {
			return FactionMoneyStolenInfos.this.isData();
		}
		public OctetsStream marshal(OctetsStream _os_) {
			return FactionMoneyStolenInfos.this.marshal(_os_);
		}
		/**
		 * Loading into a view is refused after the verification call.
		 */
		public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			FactionMoneyStolenInfos.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}
		public xdb.Bean xdbParent() {
			return FactionMoneyStolenInfos.this.xdbParent();
		}
		public boolean xdbManaged() {
			return FactionMoneyStolenInfos.this.xdbManaged();
		}
		public String xdbVarname() {
			return FactionMoneyStolenInfos.this.xdbVarname();
		}
		public Long xdbObjId() {
			return FactionMoneyStolenInfos.this.xdbObjId();
		}
		/**
		 * Delegates to the bean, so a Const equals its own bean and has the same hash.
		 */
		public boolean equals(Object obj) {
			return FactionMoneyStolenInfos.this.equals(obj);
		}
		public int hashCode() {
			return FactionMoneyStolenInfos.this.hashCode();
		}
		public String toString() {
			return FactionMoneyStolenInfos.this.toString();
		}
	}
	// Standalone copy with no parent and no logging; the getters hand out the internal collections
	// directly.
	public static class Data implements xbean.FactionMoneyStolenInfos {
		protected HashMap<Long, xbean.FactionMoneyStolenInfo> infos;
		protected LinkedList<Long> attackrank;
		protected LinkedList<Long> defendrank;
		/**
		 * Resetting is refused for a plain Data; PoolData overrides this pair.
		 */
		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}
		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}
		public Data() {
			this.infos = new HashMap<Long, xbean.FactionMoneyStolenInfo>();
			this.attackrank = new LinkedList<Long>();
			this.defendrank = new LinkedList<Long>();
		}
		/**
		 * Dispatches on the source form like the bean copy constructor; Const sources are
		 * unwrapped first.
		 */
		Data(xbean.FactionMoneyStolenInfos _o1_) {
			if (_o1_ instanceof FactionMoneyStolenInfos) assign((FactionMoneyStolenInfos)_o1_);
			else if (_o1_ instanceof Data) assign((Data)_o1_);
			else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
			else throw new UnsupportedOperationException();
		}
		/**
		 * Nested values become FactionMoneyStolenInfo.Data copies, so the result shares no mutable
		 * objects with the source.
		 */
		private void assign(FactionMoneyStolenInfos _o_) {
			this.infos = new HashMap<Long, xbean.FactionMoneyStolenInfo>();
			for (java.util.Map.Entry<Long, xbean.FactionMoneyStolenInfo> _e_ : _o_.infos.entrySet())
				this.infos.put(_e_.getKey(), new FactionMoneyStolenInfo.Data(_e_.getValue()));
			this.attackrank = new LinkedList<Long>();
			this.attackrank.addAll(_o_.attackrank);
			this.defendrank = new LinkedList<Long>();
			this.defendrank.addAll(_o_.defendrank);
		}
		private void assign(Data _o_) {
			this.infos = new HashMap<Long, xbean.FactionMoneyStolenInfo>();
			for (java.util.Map.Entry<Long, xbean.FactionMoneyStolenInfo> _e_ : _o_.infos.entrySet())
				this.infos.put(_e_.getKey(), new FactionMoneyStolenInfo.Data(_e_.getValue()));
			this.attackrank = new LinkedList<Long>();
			this.attackrank.addAll(_o_.attackrank);
			this.defendrank = new LinkedList<Long>();
			this.defendrank.addAll(_o_.defendrank);
		}
		/**
		 * Same tags and layout as the bean's marshal, so bytes from either form read back into the
		 * other.
		 */
		public final OctetsStream marshal(OctetsStream _os_) {
			_os_.marshal((short)3);
			_os_.marshal((short)22529);
			{
				OctetsStream _temp_map_ = _os_;
				_os_ = new OctetsStream();
				_os_.compact_uint32(this.infos.size());
				for (java.util.Map.Entry<Long, xbean.FactionMoneyStolenInfo> _e_ : this.infos.entrySet()) {
					_os_.marshal(_e_.getKey().longValue());
					_e_.getValue().marshal(_os_);
				}
				_temp_map_.marshal(_os_);
				_os_ = _temp_map_;
			}
			_os_.marshal((short)20482);
			{
				OctetsStream _temp_col_ = _os_;
				_os_ = new OctetsStream();
				_os_.compact_uint32(this.attackrank.size());
				for (Long _v_ : this.attackrank)
					_os_.marshal(_v_.longValue());
				_temp_col_.marshal(_os_);
				_os_ = _temp_col_;
			}
			_os_.marshal((short)20483);
			{
				OctetsStream _temp_col_ = _os_;
				_os_ = new OctetsStream();
				_os_.compact_uint32(this.defendrank.size());
				for (Long _v_ : this.defendrank)
					_os_.marshal(_v_.longValue());
				_temp_col_.marshal(_os_);
				_os_ = _temp_col_;
			}
			return _os_;
		}
		/**
		 * Same parsing as the bean's unmarshal, including appending to the lists, replacing the
		 * map at 12 or more entries, and skipping unknown tags.
		 */
		public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; _var_num_--) {
				short _tid_ = _os_.unmarshal_short();
				switch (_tid_) {
				case 22529: {
					OctetsStream _temp_map_ = _os_;
					_os_ = OctetsStream.wrap(_temp_map_.unmarshal_Octets());
					int size = _os_.uncompact_uint32();
					// presize the map for larger payloads
					if (size >= 12) {
						this.infos = new HashMap<Long, xbean.FactionMoneyStolenInfo>(size * 2);
					}
					for (; size > 0; --size) {
						long _k_ = 0;
						_k_ = _os_.unmarshal_long();
						// Nested values come from xbean.Pod rather than a parented bean
						// constructor, since a Data has no parent to pass.
						xbean.FactionMoneyStolenInfo _v_ = xbean.Pod.newFactionMoneyStolenInfoData();
						_v_.unmarshal(_os_);
						this.infos.put(_k_, _v_);
					}
					_os_ = _temp_map_;
					break;
				}
				case 20482: {
					OctetsStream _temp_col_ = _os_;
					_os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
					for (int size = _os_.uncompact_uint32(); size > 0; --size) {
						long _v_ = 0;
						_v_ = _os_.unmarshal_long();
						this.attackrank.add(_v_);
					}
					_os_ = _temp_col_;
					break;
				}
				case 20483: {
					OctetsStream _temp_col_ = _os_;
					_os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
					for (int size = _os_.uncompact_uint32(); size > 0; --size) {
						long _v_ = 0;
						_v_ = _os_.unmarshal_long();
						this.defendrank.add(_v_);
					}
					_os_ = _temp_col_;
					break;
				}
				default:
					XBean.skipUnknownField(_tid_, _os_);
				}
			}
			return _os_;
		}
		/**
		 * A deep copy built through the Data constructor.
		 */
		public xbean.FactionMoneyStolenInfos copy() {
			return new Data(this);
		}
		public xbean.FactionMoneyStolenInfos toPoolData() {
			return PoolData.newData(this);
		}
		public xbean.FactionMoneyStolenInfos toData() {
			return new Data(this);
		}
		public xbean.FactionMoneyStolenInfos toBean() {
			// Builds a new bean with no parent from this data.
			return new FactionMoneyStolenInfos(this, null, null);
		}
		/**
		 * Already data, so this returns itself without copying.
		 */
		public xbean.FactionMoneyStolenInfos toDataIf() {
			return this;
		}
		public xbean.FactionMoneyStolenInfos toBeanIf() {
			return new FactionMoneyStolenInfos(this, null, null);
		}
		/**
		 * These parent accessors throw, because a Data has no parent or variable name.
		 */
		public boolean xdbManaged() {
			throw new UnsupportedOperationException();
		}
		public xdb.Bean xdbParent() {
			throw new UnsupportedOperationException();
		}
		public String xdbVarname() {
			throw new UnsupportedOperationException();
		}
		public Long xdbObjId() {
			throw new UnsupportedOperationException();
		}
		/**
		 * A read-only view is available only from a bean.
		 */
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
		 * Returns the internal map itself, so changes go straight into this Data.
		 */
		public java.util.Map<Long, xbean.FactionMoneyStolenInfo> getInfos() {
			return this.infos;
		}
		public java.util.Map<Long, xbean.FactionMoneyStolenInfo> getInfosAsData() {
			Data _o_ = this;
			java.util.Map<Long, xbean.FactionMoneyStolenInfo> infos = new HashMap<Long, xbean.FactionMoneyStolenInfo>();
			for (java.util.Map.Entry<Long, xbean.FactionMoneyStolenInfo> _e_ : _o_.infos.entrySet())
				infos.put(_e_.getKey(), new FactionMoneyStolenInfo.Data(_e_.getValue()));
			return infos;
		}
		public java.util.List<Long> getAttackrank() {
			return this.attackrank;
		}
		public java.util.List<Long> getAttackrankAsData() {
			Data _o_ = this;
			java.util.List<Long> attackrank = new LinkedList<Long>();
			attackrank.addAll(_o_.attackrank);
			return attackrank;
		}
		public java.util.List<Long> getDefendrank() {
			return this.defendrank;
		}
		public java.util.List<Long> getDefendrankAsData() {
			Data _o_ = this;
			java.util.List<Long> defendrank = new LinkedList<Long>();
			defendrank.addAll(_o_.defendrank);
			return defendrank;
		}
		/**
		 * Only another Data (including PoolData) can be equal; comparing with a bean or a Const
		 * returns false.
		 */
		public final boolean equals(Object _o1_) {
			if (_o1_ instanceof Data) {
				Data _o_ = (Data)_o1_;
				if (!this.infos.equals(_o_.infos)) return false;
				if (!this.attackrank.equals(_o_.attackrank)) return false;
				if (!this.defendrank.equals(_o_.defendrank)) return false;
				return true;
			} else return false;
		}
		public final int hashCode() {
			int _h_ = 0;
			_h_ += this.infos.hashCode();
			_h_ += this.attackrank.hashCode();
			_h_ += this.defendrank.hashCode();
			return _h_;
		}
		public String toString() {
			StringBuilder _sb_ = new StringBuilder();
			_sb_.append("(");
			_sb_.append(this.infos);
			_sb_.append(",");
			_sb_.append(this.attackrank);
			_sb_.append(",");
			_sb_.append(this.defendrank);
			_sb_.append(")");
			return _sb_.toString();
		}
	}
	// A Data whose instances are reused: newData takes one from dataPool and refills it rather
	// than allocating.
	public static final class PoolData extends Data {
		/**
		 * The pool creates a fresh PoolData through newBean when it needs one.
		 */
		public static xdb.util.BeanPool<xbean.FactionMoneyStolenInfos> dataPool = new xdb.util.BeanPool<xbean.FactionMoneyStolenInfos>() {
			protected xbean.FactionMoneyStolenInfos newBean() {
				return new PoolData();
			}
		};
		/**
		 * Fills a pooled instance from any of the three forms; the null and type checks come after
		 * the instance is taken from the pool.
		 */
		public static PoolData newData(xbean.FactionMoneyStolenInfos bean) {
			PoolData data = (PoolData)dataPool.get();
			if (bean == null)
				throw new NullPointerException();
			if (bean instanceof FactionMoneyStolenInfos) data.assign((FactionMoneyStolenInfos)bean);
			else if (bean instanceof Data) data.assign((Data)bean);
			else if (bean instanceof Const) data.assign(((Const)bean).nThis());
			else throw new UnsupportedOperationException();
			// Inside a transaction the filled instance is passed to xdb.Procedure.paddData;
			// outside one it is simply returned.
			if (xdb.Transaction.current() != null)
				xdb.Procedure.paddData(data);
			return data;
		}
		/**
		 * Passes this instance to the pool's _reset_unsafe_add_.
		 */
		public void _reset_unsafe_add_() {
			dataPool._reset_unsafe_add_(this);
		}
		/**
		 * Clears the collections in place, so a reused instance starts out empty.
		 */
		public void _reset_unsafe_() {
			this.infos.clear();
			this.attackrank.clear();
			this.defendrank.clear();
		}
		/**
		 * Clears before refilling, because a pooled instance may still hold a previous user's
		 * entries; nested values are taken from FactionMoneyStolenInfo's own pool.
		 */
		private void assign(FactionMoneyStolenInfos _o_) {
			this.infos.clear();
			for (java.util.Map.Entry<Long, xbean.FactionMoneyStolenInfo> _e_ : _o_.infos.entrySet())
				this.infos.put(_e_.getKey(), FactionMoneyStolenInfo.PoolData.newData(_e_.getValue()));
			this.attackrank.clear();
			this.attackrank.addAll(_o_.attackrank);
			this.defendrank.clear();
			this.defendrank.addAll(_o_.defendrank);
		}
		/**
		 * Same clear-then-refill as from a bean, here filling from a Data source.
		 */
		private void assign(Data _o_) {
			this.infos.clear();
			for (java.util.Map.Entry<Long, xbean.FactionMoneyStolenInfo> _e_ : _o_.infos.entrySet())
				this.infos.put(_e_.getKey(), FactionMoneyStolenInfo.PoolData.newData(_e_.getValue()));
			this.attackrank.clear();
			this.attackrank.addAll(_o_.attackrank);
			this.defendrank.clear();
			this.defendrank.addAll(_o_.defendrank);
		}
		/**
		 * Copies into another pooled instance through newData, not through the Data constructor.
		 */
		public xbean.FactionMoneyStolenInfos copy() {
			return newData(this);
		}
	}
}
