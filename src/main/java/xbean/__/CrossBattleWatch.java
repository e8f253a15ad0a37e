/*
 * Holds two sets of long ids, all fighters and cross watchers, in forms that convert into one
 * another. The managed bean hands out its live sets through Logs.logSet under each field's name.
 * Const is a read-only view over the same bean. Data is a detached snapshot backed by HashSet, and
 * PoolData reuses Data instances from a BeanPool. The assign overloads build copies and snapshots,
 * choosing the source form by instanceof. Every form writes and reads the same tagged binary
 * layout, so a bean can be marshaled and then decoded as Data, or the reverse.
 */
package xbean.__;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.HashSet;
import java.util.Set;

import xdb.Bean;
import xdb.Consts;
import xdb.LogKey;
import xdb.Logs;
import xdb.Procedure;
import xdb.Transaction;
import xdb.XBean;
import xdb.logs.Listenable;
import xdb.logs.ListenableBean;
import xdb.logs.ListenableSet;
import xdb.util.BeanPool;
import xdb.util.SetX;

// 缓存一些跨服战场的数据
public final class CrossBattleWatch extends XBean implements xbean.CrossBattleWatch {
	protected SetX<Long> allfighters; // 跨服战场的所有参战者
	protected SetX<Long> crosswatchers; // 当前原服战场里面的跨服观察者

	public void _reset_unsafe_add_() {
	}

	/**
	 * Clears both sets in place, keeping the same SetX instances rather than allocating new ones.
	 */
	public void _reset_unsafe_() {
		allfighters.clear();
		crosswatchers.clear();
	}

	/**
	 * The unused int parameter only separates this base constructor from the public copy
	 * constructor's signature; both sets start empty under the given parent and variable name.
	 */
	CrossBattleWatch(int __, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		allfighters = new SetX<Long>();
		crosswatchers = new SetX<Long>();
	}

	public CrossBattleWatch() {
		this(0, null, null);
	}

	/**
	 * Deep copy with no parent or variable name; the sets are rebuilt, so later adds or removals
	 * on either bean do not reach the other.
	 */
	public CrossBattleWatch(CrossBattleWatch _o1_) {
		this(_o1_, null, null);
	}

	/**
	 * Accepts any form of the interface; a Const is unwrapped to its outer bean, and any other
	 * implementation is rejected with UnsupportedOperationException.
	 */
	CrossBattleWatch(xbean.CrossBattleWatch _o1_, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		if (_o1_ instanceof CrossBattleWatch) assign((CrossBattleWatch)_o1_);
		else if (_o1_ instanceof Data) assign((Data)_o1_);
		else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
		else throw new UnsupportedOperationException();
	}

	/**
	 * Fresh sets are allocated before copying, so the source and this bean never share a set
	 * instance.
	 */
	private void assign(CrossBattleWatch _o_) {
		_o_._xdb_verify_unsafe_();
		allfighters = new SetX<Long>();
		allfighters.addAll(_o_.allfighters);
		crosswatchers = new SetX<Long>();
		crosswatchers.addAll(_o_.crosswatchers);
	}

	private void assign(Data _o_) {
		allfighters = new SetX<Long>();
		allfighters.addAll(_o_.allfighters);
		crosswatchers = new SetX<Long>();
		crosswatchers.addAll(_o_.crosswatchers);
	}

	@Override
	public final OctetsStream marshal(OctetsStream _os_) {
		_xdb_verify_unsafe_();
		// Layout: a short field count of 2, then for each field a short tag (20481 for all
		// fighters, 20482 for cross watchers) followed by a single octets value. That value is
		// built in a scratch stream holding a compact size and then that many longs, so for
		// fighters {7, 9} it carries size 2, then 7 and 9.
		_os_.marshal((short)2);
		_os_.marshal((short)20481);
		{OctetsStream _tos_=_os_; _os_=new OctetsStream(); _os_.compact_uint32(allfighters.size()); for (Long _v_ : allfighters) { _os_.marshal(_v_.longValue()); } _tos_.marshal(_os_); _os_=_tos_;}
		_os_.marshal((short)20482);
		{OctetsStream _tos_=_os_; _os_=new OctetsStream(); _os_.compact_uint32(crosswatchers.size()); for (Long _v_ : crosswatchers) { _os_.marshal(_v_.longValue()); } _tos_.marshal(_os_); _os_=_tos_;}
		return _os_;
	}

	@Override
	public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		_xdb_verify_unsafe_();
		// The stored count drives the loop, so a stream with more or fewer fields than this layout
		// still decodes; a count of zero leaves both sets untouched.
		for (int _n_ = _os_.unmarshal_short(); _n_ > 0; --_n_) {
			short _xid_ = _os_.unmarshal_short();
			// Each field's octets are unwrapped into their own stream. Decoded ids are added to
			// whatever the set already holds, so decoding into a non-empty bean merges rather than
			// replaces, and repeated ids collapse into one entry.
			switch (_xid_) {
			case 20481:
				{OctetsStream _tos_=_os_; _os_=OctetsStream.wrap(_tos_.unmarshal_Octets()); for (int _size_=_os_.uncompact_uint32(); _size_ > 0; --_size_) { long _v_=0L; _v_=_os_.unmarshal_long(); allfighters.add(_v_); } _os_=_tos_;}
				break;
			case 20482:
				{OctetsStream _tos_=_os_; _os_=OctetsStream.wrap(_tos_.unmarshal_Octets()); for (int _size_=_os_.uncompact_uint32(); _size_ > 0; --_size_) { long _v_=0L; _v_=_os_.unmarshal_long(); crosswatchers.add(_v_); } _os_=_tos_;}
				break;
			// Tags other than the two known ones go to skipUnknownField so the outer loop can
			// continue past them.
			default:
				skipUnknownField(_xid_, _os_);
			}
		}
		return _os_;
	}

	@Override
	public xbean.CrossBattleWatch copy() {
		_xdb_verify_unsafe_();
		return new CrossBattleWatch(this);
	}

	@Override
	public xbean.CrossBattleWatch toPoolData() {
		return PoolData.newData(this);
	}

	@Override
	public xbean.CrossBattleWatch toData() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	@Override
	public xbean.CrossBattleWatch toBean() {
		_xdb_verify_unsafe_();
		return new CrossBattleWatch(this);
	}

	@Override
	public xbean.CrossBattleWatch toDataIf() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	@Override
	public xbean.CrossBattleWatch toBeanIf() {
		// Already a bean, so the receiver itself is returned, unlike toBean, which always builds a
		// new copy.
		_xdb_verify_unsafe_();
		return this;
	}

	public Bean toConst() {
		_xdb_verify_unsafe_();
		return new Const();
	}

	@Override
	public Set<Long> getAllfighters() {
		_xdb_verify_unsafe_();
		return Logs.logSet(new LogKey(this, "allfighters"), allfighters);
	}

	@Override
	public Set<Long> getAllfightersAsData() {
		_xdb_verify_unsafe_();
		CrossBattleWatch _o_ = this;
		Set<Long> allfighters = new SetX<Long>();
		allfighters.addAll(_o_.allfighters);
		return allfighters;
	}

	@Override
	public Set<Long> getCrosswatchers() {
		_xdb_verify_unsafe_();
		return Logs.logSet(new LogKey(this, "crosswatchers"), crosswatchers);
	}

	@Override
	public Set<Long> getCrosswatchersAsData() {
		_xdb_verify_unsafe_();
		CrossBattleWatch _o_ = this;
		Set<Long> crosswatchers = new SetX<Long>();
		crosswatchers.addAll(_o_.crosswatchers);
		return crosswatchers;
	}

	@Override
	public final boolean equals(Object _o1_) {
		// Matches another bean or a Const view and compares both sets by content; a Data snapshot
		// with equal contents still compares unequal.
		_xdb_verify_unsafe_();
		CrossBattleWatch _o_ = null;
		if (_o1_ instanceof CrossBattleWatch) _o_ = (CrossBattleWatch)_o1_;
		else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis();
		else return false;
		if (!allfighters.equals(_o_.allfighters)) return false;
		if (!crosswatchers.equals(_o_.crosswatchers)) return false;
		return true;
	}

	@Override
	public final int hashCode() {
		_xdb_verify_unsafe_();
		// Sums the two set hashes, so bean, Const and Data forms with the same contents give the
		// same hash.
		int _h_ = 0;
		_h_ += allfighters.hashCode();
		_h_ += crosswatchers.hashCode();
		return _h_;
	}

	@Override
	public String toString() {
		_xdb_verify_unsafe_();
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(allfighters);
		_sb_.append(",");
		_sb_.append(crosswatchers);
		_sb_.append(")");
		return _sb_.toString();
	}

	/**
	 * Registers one ListenableSet per field, using the same names as the LogKey in the getters.
	 */
	public Listenable newListenable() {
		ListenableBean lb = new ListenableBean();
		lb.add(new ListenableSet().setVarName("allfighters"));
		lb.add(new ListenableSet().setVarName("crosswatchers"));
		return lb;
	}

	/**
	 * Read-only view sharing the outer bean's sets. Reads and conversions delegate to the bean,
	 * while the reset methods and unmarshal throw UnsupportedOperationException.
	 */
	private class Const implements xbean.CrossBattleWatch {
		CrossBattleWatch nThis() {
			return CrossBattleWatch.this;
		}

		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		@Override
		public xbean.CrossBattleWatch copy() {
			return CrossBattleWatch.this.copy();
		}

		@Override
		public xbean.CrossBattleWatch toPoolData() {
			return CrossBattleWatch.this.toPoolData();
		}

		@Override
		public xbean.CrossBattleWatch toData() {
			return CrossBattleWatch.this.toData();
		}

		@Override
		public xbean.CrossBattleWatch toBean() {
			return CrossBattleWatch.this.toBean();
		}

		@Override
		public xbean.CrossBattleWatch toDataIf() {
			return CrossBattleWatch.this.toDataIf();
		}

		@Override
		public xbean.CrossBattleWatch toBeanIf() {
			return CrossBattleWatch.this.toBeanIf();
		}

		@Override
		public Set<Long> getAllfighters() {
			CrossBattleWatch.this._xdb_verify_unsafe_();
			// Wraps the live set with Consts.constSet instead of Logs.logSet, so no LogKey is
			// attached.
			return Consts.constSet(CrossBattleWatch.this.allfighters);
		}

		@Override
		public Set<Long> getAllfightersAsData() {
			CrossBattleWatch.this._xdb_verify_unsafe_();
			CrossBattleWatch _o_ = CrossBattleWatch.this;
			Set<Long> allfighters = new SetX<Long>();
			allfighters.addAll(_o_.allfighters);
			return allfighters;
		}

		@Override
		public Set<Long> getCrosswatchers() {
			CrossBattleWatch.this._xdb_verify_unsafe_();
			return Consts.constSet(CrossBattleWatch.this.crosswatchers);
		}

		@Override
		public Set<Long> getCrosswatchersAsData() {
			CrossBattleWatch.this._xdb_verify_unsafe_();
			CrossBattleWatch _o_ = CrossBattleWatch.this;
			Set<Long> crosswatchers = new SetX<Long>();
			crosswatchers.addAll(_o_.crosswatchers);
			return crosswatchers;
		}

		public Bean toConst() {
			CrossBattleWatch.this._xdb_verify_unsafe_();
			// Already the constant form, so the view returns itself.
			return this;
		}

		public boolean isConst() {
			CrossBattleWatch.this._xdb_verify_unsafe_();
			return true;
		}

		@Override
		public boolean isData() {
			return CrossBattleWatch.this.isData();
		}

		@Override
		public OctetsStream marshal(OctetsStream os) {
			return CrossBattleWatch.this.marshal(os);
		}

		@Override
		public OctetsStream unmarshal(OctetsStream os) throws MarshalException {
			// Decoding into a view is refused after the bean check.
			CrossBattleWatch.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public Bean xdbParent() {
			return CrossBattleWatch.this.xdbParent();
		}

		public boolean xdbManaged() {
			return CrossBattleWatch.this.xdbManaged();
		}

		public String xdbVarname() {
			return CrossBattleWatch.this.xdbVarname();
		}

		public Long xdbObjId() {
			return CrossBattleWatch.this.xdbObjId();
		}

		@Override
		public boolean equals(Object o) {
			return CrossBattleWatch.this.equals(o);
		}

		@Override
		public int hashCode() {
			return CrossBattleWatch.this.hashCode();
		}

		@Override
		public String toString() {
			return CrossBattleWatch.this.toString();
		}
	}

	/**
	 * Detached snapshot with plain HashSet fields and no parent. The xdb tree accessors and
	 * toConst throw, and the getters hand out the live HashSet without any logging wrapper.
	 */
	public static class Data implements xbean.CrossBattleWatch {
		protected HashSet<Long> allfighters;
		protected HashSet<Long> crosswatchers;

		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		public Data() {
			allfighters = new HashSet<Long>();
			crosswatchers = new HashSet<Long>();
		}

		/**
		 * Copies a bean, Const or another Data into new HashSets; unlike the bean's own assign,
		 * the source bean's _xdb_verify_unsafe_ is not called here.
		 */
		Data(xbean.CrossBattleWatch _o1_) {
			if (_o1_ instanceof CrossBattleWatch) assign((CrossBattleWatch)_o1_);
			else if (_o1_ instanceof Data) assign((Data)_o1_);
			else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
			else throw new UnsupportedOperationException();
		}

		private void assign(CrossBattleWatch _o_) {
			allfighters = new HashSet<Long>();
			allfighters.addAll(_o_.allfighters);
			crosswatchers = new HashSet<Long>();
			crosswatchers.addAll(_o_.crosswatchers);
		}

		private void assign(Data _o_) {
			allfighters = new HashSet<Long>();
			allfighters.addAll(_o_.allfighters);
			crosswatchers = new HashSet<Long>();
			crosswatchers.addAll(_o_.crosswatchers);
		}

		@Override
		public final OctetsStream marshal(OctetsStream _os_) {
			_os_.marshal((short)2);
			_os_.marshal((short)20481);
			{OctetsStream _tos_=_os_; _os_=new OctetsStream(); _os_.compact_uint32(allfighters.size()); for (Long _v_ : allfighters) { _os_.marshal(_v_.longValue()); } _tos_.marshal(_os_); _os_=_tos_;}
			_os_.marshal((short)20482);
			{OctetsStream _tos_=_os_; _os_=new OctetsStream(); _os_.compact_uint32(crosswatchers.size()); for (Long _v_ : crosswatchers) { _os_.marshal(_v_.longValue()); } _tos_.marshal(_os_); _os_=_tos_;}
			return _os_;
		}

		@Override
		public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			// Same tagged layout as the bean's unmarshal and, likewise, adds to the existing
			// contents instead of replacing them.
			for (int _n_ = _os_.unmarshal_short(); _n_ > 0; --_n_) {
				short _xid_ = _os_.unmarshal_short();
				switch (_xid_) {
				case 20481:
					{OctetsStream _tos_=_os_; _os_=OctetsStream.wrap(_tos_.unmarshal_Octets()); for (int _size_=_os_.uncompact_uint32(); _size_ > 0; --_size_) { long _v_=0L; _v_=_os_.unmarshal_long(); allfighters.add(_v_); } _os_=_tos_;}
					break;
				case 20482:
					{OctetsStream _tos_=_os_; _os_=OctetsStream.wrap(_tos_.unmarshal_Octets()); for (int _size_=_os_.uncompact_uint32(); _size_ > 0; --_size_) { long _v_=0L; _v_=_os_.unmarshal_long(); crosswatchers.add(_v_); } _os_=_tos_;}
					break;
				default:
					XBean.skipUnknownField(_xid_, _os_);
				}
			}
			return _os_;
		}

		@Override
		public xbean.CrossBattleWatch copy() {
			return new Data(this);
		}

		@Override
		public xbean.CrossBattleWatch toPoolData() {
			return PoolData.newData(this);
		}

		@Override
		public xbean.CrossBattleWatch toData() {
			return new Data(this);
		}

		@Override
		public xbean.CrossBattleWatch toBean() {
			return new CrossBattleWatch(this, null, null);
		}

		@Override
		public xbean.CrossBattleWatch toDataIf() {
			// Already data, so it returns itself, whereas toData always builds a new copy.
			return this;
		}

		@Override
		public xbean.CrossBattleWatch toBeanIf() {
			return new CrossBattleWatch(this, null, null);
		}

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

		@Override
		public boolean isData() {
			return true;
		}

		@Override
		public Set<Long> getAllfighters() {
			return allfighters;
		}

		@Override
		public Set<Long> getAllfightersAsData() {
			Data _o_ = this;
			Set<Long> allfighters = new HashSet<Long>();
			allfighters.addAll(_o_.allfighters);
			return allfighters;
		}

		@Override
		public Set<Long> getCrosswatchers() {
			return crosswatchers;
		}

		@Override
		public Set<Long> getCrosswatchersAsData() {
			Data _o_ = this;
			Set<Long> crosswatchers = new HashSet<Long>();
			crosswatchers.addAll(_o_.crosswatchers);
			return crosswatchers;
		}

		@Override
		public final boolean equals(Object _o1_) {
			// Only another Data, including PoolData, can be equal; a bean holding the same sets
			// returns false.
			if (!(_o1_ instanceof Data)) return false;
			Data _o_ = (Data)_o1_;
			if (!allfighters.equals(_o_.allfighters)) return false;
			if (!crosswatchers.equals(_o_.crosswatchers)) return false;
			return true;
		}

		@Override
		public final int hashCode() {
			int _h_ = 0;
			_h_ += allfighters.hashCode();
			_h_ += crosswatchers.hashCode();
			return _h_;
		}

		@Override
		public String toString() {
			// For fighters {7} and no watchers the result is ([7],[]); element order follows
			// HashSet iteration.
			StringBuilder _sb_ = new StringBuilder();
			_sb_.append("(");
			_sb_.append(allfighters);
			_sb_.append(",");
			_sb_.append(crosswatchers);
			_sb_.append(")");
			return _sb_.toString();
		}
	}

	/**
	 * Data whose instances are reused through a BeanPool; its assign methods clear and refill the
	 * existing HashSets instead of allocating new ones.
	 */
	public static final class PoolData extends Data {
		public static BeanPool<xbean.CrossBattleWatch> dataPool = new BeanPool<xbean.CrossBattleWatch>() {
			@Override
			protected xbean.CrossBattleWatch newBean() {
				return new PoolData();
			}
		};

		/**
		 * Takes an instance from the pool and fills it from any form of the interface. Inside a
		 * running transaction it also registers the instance with Procedure.paddData.
		 */
		public static PoolData newData(xbean.CrossBattleWatch _bean_) {
			PoolData _data_ = (PoolData)dataPool.get();
			if (_bean_ == null) throw new NullPointerException();
			if (_bean_ instanceof CrossBattleWatch) _data_.assign((CrossBattleWatch)_bean_);
			else if (_bean_ instanceof Data) _data_.assign((Data)_bean_);
			else if (_bean_ instanceof Const) _data_.assign(((Const)_bean_).nThis());
			else throw new UnsupportedOperationException();
			if (Transaction.current() != null)
				Procedure.paddData(_data_);
			return _data_;
		}

		@Override
		public void _reset_unsafe_add_() {
			// Hands this instance back to dataPool; _reset_unsafe_ is the separate step that
			// empties its sets.
			dataPool._reset_unsafe_add_(this);
		}

		@Override
		public void _reset_unsafe_() {
			allfighters.clear();
			crosswatchers.clear();
		}

		/**
		 * Clearing before addAll keeps a reused instance from carrying over ids from its previous
		 * use.
		 */
		private void assign(CrossBattleWatch _o_) {
			allfighters.clear();
			allfighters.addAll(_o_.allfighters);
			crosswatchers.clear();
			crosswatchers.addAll(_o_.crosswatchers);
		}

		private void assign(Data _o_) {
			allfighters.clear();
			allfighters.addAll(_o_.allfighters);
			crosswatchers.clear();
			crosswatchers.addAll(_o_.crosswatchers);
		}

		@Override
		public xbean.CrossBattleWatch copy() {
			// Copies also come from the pool, so they are PoolData rather than plain Data.
			return newData(this);
		}
	}

}
