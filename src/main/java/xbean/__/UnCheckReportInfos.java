/*
 * Holds a map from long keys to ReportInfos beans and an ordered list of long role ids, in three
 * forms that share one wire format. The main class is the managed bean: its getters go through
 * Logs wrappers keyed by this bean and the field name, its nested ReportInfos take this bean as
 * parent, and most of its methods first call _xdb_verify_unsafe_. Const is a read-only view over
 * the same instance, Data is a detached copy with no parent, and PoolData is a Data taken from a
 * BeanPool and refilled by newData. Conversions between the forms go through the assign overloads,
 * which copy the map entry by entry and the list element by element.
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

public final class UnCheckReportInfos extends XBean implements xbean.UnCheckReportInfos
{
	/**
	 * Every value put here by assign or unmarshal is a new ReportInfos whose parent is this bean
	 * under the name uncheckreportinfos.
	 */
	protected HashMap<Long,xbean.ReportInfos> uncheckreportinfos; // 没有gm确认的举报
	/**
	 * A LinkedList, so order is kept and serialized as is; nothing in this class filters out
	 * duplicate ids.
	 */
	protected LinkedList<Long> sentgmtroleids; // 排队需要gm确认的玩家列表

	public UnCheckReportInfos() {
		// Starts with an empty map and list and no parent or variable name.
		this(0, null, null);
	}

	public UnCheckReportInfos(UnCheckReportInfos _o_) {
		// Deep copy of another managed bean, with no parent or variable name.
		this(_o_, null, null);
	}

	/**
	 * The int argument is never read; it only tells this overload apart from the copying one
	 * below.
	 */
	UnCheckReportInfos(int __, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		uncheckreportinfos = new HashMap<Long,xbean.ReportInfos>();
		sentgmtroleids = new LinkedList<Long>();
	}

	/**
	 * Accepts any of the three forms, unwrapping a Const to its outer bean; any other type, or
	 * null, throws UnsupportedOperationException.
	 */
	UnCheckReportInfos(xbean.UnCheckReportInfos _o1_, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		if (_o1_ instanceof UnCheckReportInfos) assign((UnCheckReportInfos)_o1_);
		else if (_o1_ instanceof Data) assign((Data)_o1_);
		else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
		else throw new UnsupportedOperationException();
	}

	public void _reset_unsafe_add_() {
	}

	public void _reset_unsafe_() {
		uncheckreportinfos.clear();
		sentgmtroleids.clear();
	}

	private void assign(UnCheckReportInfos _o_) {
		// The verify call is made on the source, before its fields are read.
		_o_._xdb_verify_unsafe_();
		uncheckreportinfos = new HashMap<Long,xbean.ReportInfos>();
		// Each value becomes a new ReportInfos instance owned by this bean instead of the source's
		// object.
		for (Map.Entry<Long,xbean.ReportInfos> _e_ : _o_.uncheckreportinfos.entrySet())
			this.uncheckreportinfos.put(_e_.getKey(), new ReportInfos(_e_.getValue(), this, "uncheckreportinfos"));
		sentgmtroleids = new LinkedList<Long>();
		// A shallow copy of the list is enough because Long values are immutable.
		sentgmtroleids.addAll(_o_.sentgmtroleids);
	}

	/**
	 * Same copy as above, without a verify call on the source.
	 */
	private void assign(Data _o_) {
		uncheckreportinfos = new HashMap<Long,xbean.ReportInfos>();
		for (Map.Entry<Long,xbean.ReportInfos> _e_ : _o_.uncheckreportinfos.entrySet())
			this.uncheckreportinfos.put(_e_.getKey(), new ReportInfos(_e_.getValue(), this, "uncheckreportinfos"));
		sentgmtroleids = new LinkedList<Long>();
		sentgmtroleids.addAll(_o_.sentgmtroleids);
	}

	@Override
	public final OctetsStream marshal(OctetsStream _os_) {
		_xdb_verify_unsafe_();
		// Header is the field count, 2, then each field as a short tag followed by its body.
		_os_.marshal((short)2);
		_os_.marshal((short)0x5801);
		// The map body is built in a fresh stream and then appended to the outer stream as one
		// octets value, so unmarshal can take it with unmarshal_Octets and parse it in a wrapped
		// stream.
		OctetsStream _temp_map_ = _os_;
		_os_ = new OctetsStream();
		// Body is a compact entry count, then for each entry a long key followed by that
		// ReportInfos' own marshal output, in HashMap iteration order.
		_os_.compact_uint32(uncheckreportinfos.size());
		for (Map.Entry<Long,xbean.ReportInfos> _e_ : uncheckreportinfos.entrySet()) {
			_os_.marshal(_e_.getKey().longValue());
			_e_.getValue().marshal(_os_);
		}
		_temp_map_.marshal(_os_);
		// Switches back to the outer stream before writing the next tag.
		_os_ = _temp_map_;
		_os_.marshal((short)0x5002);
		OctetsStream _temp_col_ = _os_;
		_os_ = new OctetsStream();
		// List body is a compact count, then each id as a long in list order.
		_os_.compact_uint32(sentgmtroleids.size());
		for (Long _v_ : sentgmtroleids)
			_os_.marshal(_v_.longValue());
		_temp_col_.marshal(_os_);
		_os_ = _temp_col_;
		return _os_;
	}

	@Override
	public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		_xdb_verify_unsafe_();
		// Reads the field count and then that many tag and body pairs, so tags may come in any
		// order.
		for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
			short _tid_ = _os_.unmarshal_short();
			switch (_tid_) {
			case (short)0x5801:
			{
				OctetsStream _temp_map_ = _os_;
				_os_ = OctetsStream.wrap(_temp_map_.unmarshal_Octets());
				int size = _os_.uncompact_uint32();
				// Only large maps get a new presized HashMap, for example 20 entries gives initial
				// capacity 40; below 12 the current map is kept and the entries are put into it.
				if (size >= 12) {
					uncheckreportinfos = new HashMap<Long,xbean.ReportInfos>(size * 2);
				}
				for (; size > 0; --size) {
					long _k_ = 0;
					_k_ = _os_.unmarshal_long();
					// Each value is created with this bean as parent before it reads its own
					// fields from the wrapped stream.
					xbean.ReportInfos _v_ = new ReportInfos(0, this, "uncheckreportinfos");
					_v_.unmarshal(_os_);
					uncheckreportinfos.put(_k_, _v_);
				}
				// Reading resumes on the outer stream, after this field's octets value.
				_os_ = _temp_map_;
				break;
			}
			case (short)0x5002:
			{
				OctetsStream _temp_col_ = _os_;
				_os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
				// Ids are appended to the current list.
				for (int size = _os_.uncompact_uint32(); size > 0; --size) {
					long _v_ = 0;
					_v_ = _os_.unmarshal_long();
					sentgmtroleids.add(_v_);
				}
				_os_ = _temp_col_;
				break;
			}
			default:
				// Tags other than the two known ones go to XBean.skipUnknownField instead of
				// failing here.
				XBean.skipUnknownField(_tid_, _os_);
				break;
			}
		}
		return _os_;
	}

	@Override
	public xbean.UnCheckReportInfos copy() {
		_xdb_verify_unsafe_();
		// copy and toBean both build a new detached managed bean with the copying constructor.
		return new UnCheckReportInfos(this);
	}

	@Override
	public xbean.UnCheckReportInfos toPoolData() {
		return PoolData.newData(this);
	}

	@Override
	public xbean.UnCheckReportInfos toData() {
		_xdb_verify_unsafe_();
		// Deep copy in which each nested value becomes a ReportInfos.Data.
		return new Data(this);
	}

	@Override
	public xbean.UnCheckReportInfos toBean() {
		_xdb_verify_unsafe_();
		return new UnCheckReportInfos(this);
	}

	@Override
	public xbean.UnCheckReportInfos toDataIf() {
		_xdb_verify_unsafe_();
		// Unlike toBeanIf, this always makes a new Data because this object is a bean.
		return new Data(this);
	}

	@Override
	public xbean.UnCheckReportInfos toBeanIf() {
		_xdb_verify_unsafe_();
		// Already a bean, so it returns itself without copying.
		return this;
	}

	public Bean toConst() {
		_xdb_verify_unsafe_();
		// The view reads this same instance, so later changes to this bean show through it.
		return new Const();
	}

	@Override
	public Map<Long,xbean.ReportInfos> getUncheckreportinfos() {
		_xdb_verify_unsafe_();
		// Returns the live map through Logs.logMap, keyed by this bean and the field name, not a
		// copy.
		return Logs.logMap(new LogKey(this, "uncheckreportinfos"), uncheckreportinfos);
	}

	@Override
	public Map<Long,xbean.ReportInfos> getUncheckreportinfosAsData() {
		_xdb_verify_unsafe_();
		// A detached snapshot: a new HashMap whose values are ReportInfos.Data copies, so changing
		// it does not touch this bean.
		UnCheckReportInfos _o_ = this;
		Map<Long,xbean.ReportInfos> uncheckreportinfos = new HashMap<Long,xbean.ReportInfos>();
		for (Map.Entry<Long,xbean.ReportInfos> _e_ : _o_.uncheckreportinfos.entrySet())
			uncheckreportinfos.put(_e_.getKey(), new ReportInfos.Data(_e_.getValue()));
		return uncheckreportinfos;
	}

	@Override
	public List<Long> getSentgmtroleids() {
		_xdb_verify_unsafe_();
		return Logs.logList(new LogKey(this, "sentgmtroleids"), sentgmtroleids);
	}

	@Override
	public List<Long> getSentgmtroleidsAsData() {
		_xdb_verify_unsafe_();
		UnCheckReportInfos _o_ = this;
		// A fresh LinkedList with the same ids in the same order.
		List<Long> sentgmtroleids = new LinkedList<Long>();
		sentgmtroleids.addAll(_o_.sentgmtroleids);
		return sentgmtroleids;
	}

	@Override
	public final boolean equals(Object _o1_) {
		_xdb_verify_unsafe_();
		UnCheckReportInfos _o_ = null;
		// A Const compares as its outer bean; a Data or any other type gives false.
		if ( _o1_ instanceof UnCheckReportInfos ) _o_ = (UnCheckReportInfos)_o1_;
		else if ( _o1_ instanceof Const ) _o_ = ((Const)_o1_).nThis();
		else return false;
		// Map equality ignores entry order, but list equality needs the same ids in the same
		// order.
		if (!uncheckreportinfos.equals(_o_.uncheckreportinfos)) return false;
		if (!sentgmtroleids.equals(_o_.sentgmtroleids)) return false;
		return true;
	}

	@Override
	public final int hashCode() {
		_xdb_verify_unsafe_();
		int _h_ = 0;
		// Sum of the two collection hashes, over the same fields that equals compares.
		_h_ += uncheckreportinfos.hashCode();
		_h_ += sentgmtroleids.hashCode();
		return _h_;
	}

	@Override
	public String toString() {
		_xdb_verify_unsafe_();
		StringBuilder _sb_ = new StringBuilder();
		// Prints as (map,list) using the collections' own toString.
		_sb_.append("(");
		_sb_.append(uncheckreportinfos);
		_sb_.append(",");
		_sb_.append(sentgmtroleids);
		_sb_.append(")");
		return _sb_.toString();
	}

	/**
	 * Registers the map as a ListenableMap and the list as a ListenableChanged, each under the
	 * field name used by the getters' LogKey.
	 */
	public Listenable newListenable() {
		ListenableBean lb = new ListenableBean();
		lb.add(new ListenableMap().setVarName("uncheckreportinfos"));
		lb.add(new ListenableChanged().setVarName("sentgmtroleids"));
		return lb;
	}

	/**
	 * Forwards reads and conversions to the outer bean, throws UnsupportedOperationException on
	 * reset and unmarshal, and returns the collections through Consts.constMap and
	 * Consts.constList.
	 */
	private class Const implements xbean.UnCheckReportInfos
	{
		/**
		 * Lets equals and the assign overloads reach the outer bean.
		 */
		UnCheckReportInfos nThis() {
			return UnCheckReportInfos.this;
		}

		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		@Override
		public xbean.UnCheckReportInfos copy() {
			return UnCheckReportInfos.this.copy();
		}

		@Override
		public xbean.UnCheckReportInfos toPoolData() {
			return UnCheckReportInfos.this.toPoolData();
		}

		@Override
		public xbean.UnCheckReportInfos toData() {
			return UnCheckReportInfos.this.toData();
		}

		@Override
		public xbean.UnCheckReportInfos toBean() {
			return UnCheckReportInfos.this.toBean();
		}

		@Override
		public xbean.UnCheckReportInfos toDataIf() {
			return UnCheckReportInfos.this.toDataIf();
		}

		@Override
		public xbean.UnCheckReportInfos toBeanIf() {
			return UnCheckReportInfos.this.toBeanIf();
		}

		@Override
		public Map<Long,xbean.ReportInfos> getUncheckreportinfos() {
			UnCheckReportInfos.this._xdb_verify_unsafe_();
			return Consts.constMap(uncheckreportinfos);
		}

		@Override
		public Map<Long,xbean.ReportInfos> getUncheckreportinfosAsData() {
			UnCheckReportInfos.this._xdb_verify_unsafe_();
			UnCheckReportInfos _o_ = UnCheckReportInfos.this;
			Map<Long,xbean.ReportInfos> uncheckreportinfos = new HashMap<Long,xbean.ReportInfos>();
			for (Map.Entry<Long,xbean.ReportInfos> _e_ : _o_.uncheckreportinfos.entrySet())
				uncheckreportinfos.put(_e_.getKey(), new ReportInfos.Data(_e_.getValue()));
			return uncheckreportinfos;
		}

		@Override
		public List<Long> getSentgmtroleids() {
			UnCheckReportInfos.this._xdb_verify_unsafe_();
			return Consts.constList(sentgmtroleids);
		}

		@Override
		public List<Long> getSentgmtroleidsAsData() {
			UnCheckReportInfos.this._xdb_verify_unsafe_();
			UnCheckReportInfos _o_ = UnCheckReportInfos.this;
			List<Long> sentgmtroleids = new LinkedList<Long>();
			sentgmtroleids.addAll(_o_.sentgmtroleids);
			return sentgmtroleids;
		}

		@Override
		public Bean toConst() {
			UnCheckReportInfos.this._xdb_verify_unsafe_();
			// Already const, so it returns itself.
			return this;
		}

		@Override
		public boolean isConst() {
			UnCheckReportInfos.this._xdb_verify_unsafe_();
			return true;
		}

		@Override
		public boolean isData() {
			return UnCheckReportInfos.this.isData();
		}

		@Override
		public OctetsStream marshal(OctetsStream _os_) {
			// Writes the outer bean's bytes, the same output as the bean's own marshal.
			return UnCheckReportInfos.this.marshal(_os_);
		}

		@Override
		public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			UnCheckReportInfos.this._xdb_verify_unsafe_();
			// Verifies first, then always refuses.
			throw new UnsupportedOperationException();
		}

		public Bean xdbParent() {
			return UnCheckReportInfos.this.xdbParent();
		}

		public boolean xdbManaged() {
			return UnCheckReportInfos.this.xdbManaged();
		}

		public String xdbVarname() {
			return UnCheckReportInfos.this.xdbVarname();
		}

		public Long xdbObjId() {
			return UnCheckReportInfos.this.xdbObjId();
		}

		@Override
		public boolean equals(Object obj) {
			return UnCheckReportInfos.this.equals(obj);
		}

		@Override
		public int hashCode() {
			return UnCheckReportInfos.this.hashCode();
		}

		@Override
		public String toString() {
			return UnCheckReportInfos.this.toString();
		}
	}

	/**
	 * Same two fields and wire format with no parent: the xdb metadata methods and toConst throw,
	 * and no verify calls are made.
	 */
	public static class Data implements xbean.UnCheckReportInfos
	{
		protected HashMap<Long,xbean.ReportInfos> uncheckreportinfos; // 没有gm确认的举报
		protected LinkedList<Long> sentgmtroleids; // 排队需要gm确认的玩家列表

		public Data() {
			uncheckreportinfos = new HashMap<Long,xbean.ReportInfos>();
			sentgmtroleids = new LinkedList<Long>();
		}

		/**
		 * Deep copies from any form; nested values become ReportInfos.Data.
		 */
		Data(xbean.UnCheckReportInfos _o1_) {
			if (_o1_ instanceof UnCheckReportInfos) assign((UnCheckReportInfos)_o1_);
			else if (_o1_ instanceof Data) assign((Data)_o1_);
			else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
			else throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		@Override
		public boolean xdbManaged() {
			throw new UnsupportedOperationException();
		}

		private void assign(UnCheckReportInfos _o_) {
			uncheckreportinfos = new HashMap<Long,xbean.ReportInfos>();
			for (Map.Entry<Long,xbean.ReportInfos> _e_ : _o_.uncheckreportinfos.entrySet())
				this.uncheckreportinfos.put(_e_.getKey(), new ReportInfos.Data(_e_.getValue()));
			sentgmtroleids = new LinkedList<Long>();
			sentgmtroleids.addAll(_o_.sentgmtroleids);
		}

		private void assign(Data _o_) {
			uncheckreportinfos = new HashMap<Long,xbean.ReportInfos>();
			for (Map.Entry<Long,xbean.ReportInfos> _e_ : _o_.uncheckreportinfos.entrySet())
				this.uncheckreportinfos.put(_e_.getKey(), new ReportInfos.Data(_e_.getValue()));
			sentgmtroleids = new LinkedList<Long>();
			sentgmtroleids.addAll(_o_.sentgmtroleids);
		}

		@Override
		public final OctetsStream marshal(OctetsStream _os_) {
			// Same layout and tags as the bean's marshal, so either form can read the other's
			// output.
			_os_.marshal((short)2);
			_os_.marshal((short)0x5801);
			OctetsStream _temp_map_ = _os_;
			_os_ = new OctetsStream();
			_os_.compact_uint32(uncheckreportinfos.size());
			for (Map.Entry<Long,xbean.ReportInfos> _e_ : uncheckreportinfos.entrySet()) {
				_os_.marshal(_e_.getKey().longValue());
				_e_.getValue().marshal(_os_);
			}
			_temp_map_.marshal(_os_);
			_os_ = _temp_map_;
			_os_.marshal((short)0x5002);
			OctetsStream _temp_col_ = _os_;
			_os_ = new OctetsStream();
			_os_.compact_uint32(sentgmtroleids.size());
			for (Long _v_ : sentgmtroleids)
				_os_.marshal(_v_.longValue());
			_temp_col_.marshal(_os_);
			_os_ = _temp_col_;
			return _os_;
		}

		@Override
		public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
				short _tid_ = _os_.unmarshal_short();
				switch (_tid_) {
				case (short)0x5801:
				{
					OctetsStream _temp_map_ = _os_;
					_os_ = OctetsStream.wrap(_temp_map_.unmarshal_Octets());
					int size = _os_.uncompact_uint32();
					if (size >= 12) {
						uncheckreportinfos = new HashMap<Long,xbean.ReportInfos>(size * 2);
					}
					for (; size > 0; --size) {
						long _k_ = 0;
						_k_ = _os_.unmarshal_long();
						// Values come from Pod.newReportInfosData instead of a parented
						// ReportInfos, since this holder has no bean to act as parent.
						xbean.ReportInfos _v_ = Pod.newReportInfosData();
						_v_.unmarshal(_os_);
						uncheckreportinfos.put(_k_, _v_);
					}
					_os_ = _temp_map_;
					break;
				}
				case (short)0x5002:
				{
					OctetsStream _temp_col_ = _os_;
					_os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
					for (int size = _os_.uncompact_uint32(); size > 0; --size) {
						long _v_ = 0;
						_v_ = _os_.unmarshal_long();
						sentgmtroleids.add(_v_);
					}
					_os_ = _temp_col_;
					break;
				}
				default:
					XBean.skipUnknownField(_tid_, _os_);
					break;
				}
			}
			return _os_;
		}

		@Override
		public xbean.UnCheckReportInfos copy() {
			// copy and toData return a new deep copy, while toDataIf returns this.
			return new Data(this);
		}

		@Override
		public xbean.UnCheckReportInfos toPoolData() {
			return PoolData.newData(this);
		}

		@Override
		public xbean.UnCheckReportInfos toData() {
			return new Data(this);
		}

		@Override
		public xbean.UnCheckReportInfos toBean() {
			// Builds a detached managed bean from this data; toBeanIf does the same.
			return new UnCheckReportInfos(this, null, null);
		}

		@Override
		public xbean.UnCheckReportInfos toDataIf() {
			return this;
		}

		@Override
		public xbean.UnCheckReportInfos toBeanIf() {
			return new UnCheckReportInfos(this, null, null);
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

		@Override
		public boolean isConst() {
			return false;
		}

		@Override
		public boolean isData() {
			return true;
		}

		@Override
		public Map<Long,xbean.ReportInfos> getUncheckreportinfos() {
			// Returns the live map itself with no logging wrapper, so changes go straight into
			// this object.
			return uncheckreportinfos;
		}

		@Override
		public Map<Long,xbean.ReportInfos> getUncheckreportinfosAsData() {
			Data _o_ = this;
			Map<Long,xbean.ReportInfos> uncheckreportinfos = new HashMap<Long,xbean.ReportInfos>();
			for (Map.Entry<Long,xbean.ReportInfos> _e_ : _o_.uncheckreportinfos.entrySet())
				uncheckreportinfos.put(_e_.getKey(), new ReportInfos.Data(_e_.getValue()));
			return uncheckreportinfos;
		}

		@Override
		public List<Long> getSentgmtroleids() {
			return sentgmtroleids;
		}

		@Override
		public List<Long> getSentgmtroleidsAsData() {
			Data _o_ = this;
			List<Long> sentgmtroleids = new LinkedList<Long>();
			sentgmtroleids.addAll(_o_.sentgmtroleids);
			return sentgmtroleids;
		}

		@Override
		public final boolean equals(Object _o1_) {
			// Only another Data, PoolData included, can be equal; a managed bean with the same
			// contents gives false.
			if ( _o1_ instanceof Data ) {
				Data _o_ = (Data)_o1_;
				if (!uncheckreportinfos.equals(_o_.uncheckreportinfos)) return false;
				if (!sentgmtroleids.equals(_o_.sentgmtroleids)) return false;
				return true;
			} else {
				return false;
			}
		}

		@Override
		public final int hashCode() {
			int _h_ = 0;
			_h_ += uncheckreportinfos.hashCode();
			_h_ += sentgmtroleids.hashCode();
			return _h_;
		}

		@Override
		public String toString() {
			StringBuilder _sb_ = new StringBuilder();
			_sb_.append("(");
			_sb_.append(uncheckreportinfos);
			_sb_.append(",");
			_sb_.append(sentgmtroleids);
			_sb_.append(")");
			return _sb_.toString();
		}

	}

	/**
	 * A Data reused through a BeanPool: newData takes one from the pool and refills it in place,
	 * and the reset methods clear it or pass it back to the pool.
	 */
	public static final class PoolData extends Data {
		public static BeanPool<xbean.UnCheckReportInfos> dataPool = new BeanPool<xbean.UnCheckReportInfos>() {
			@Override
			protected xbean.UnCheckReportInfos newBean() {
				return new PoolData();
			}
		};

		public static PoolData newData(xbean.UnCheckReportInfos bean) {
			// The pool is asked first; null is rejected only after that.
			PoolData data = (PoolData)dataPool.get();
			if (bean == null)
				throw new NullPointerException();
			if (bean instanceof UnCheckReportInfos) data.assign((UnCheckReportInfos)bean);
			else if (bean instanceof Data) data.assign((Data)bean);
			else if (bean instanceof Const) data.assign(((Const)bean).nThis());
			else throw new UnsupportedOperationException();
			// Inside a current transaction the filled object is passed to Procedure.paddData.
			if (Transaction.current() != null)
				Procedure.paddData(data);
			return data;
		}

		@Override
		public void _reset_unsafe_add_() {
			// Passes this instance to dataPool._reset_unsafe_add_.
			dataPool._reset_unsafe_add_(this);
		}

		@Override
		public void _reset_unsafe_() {
			uncheckreportinfos.clear();
			sentgmtroleids.clear();
		}

		private void assign(UnCheckReportInfos _o_) {
			// Clears in place instead of allocating, since a pooled object keeps its collections
			// between uses; nested values are pooled ReportInfos.PoolData too.
			uncheckreportinfos.clear();
			for (Map.Entry<Long,xbean.ReportInfos> _e_ : _o_.uncheckreportinfos.entrySet())
				this.uncheckreportinfos.put(_e_.getKey(), ReportInfos.PoolData.newData(_e_.getValue()));
			sentgmtroleids.clear();
			sentgmtroleids.addAll(_o_.sentgmtroleids);
		}

		private void assign(Data _o_) {
			uncheckreportinfos.clear();
			for (Map.Entry<Long,xbean.ReportInfos> _e_ : _o_.uncheckreportinfos.entrySet())
				this.uncheckreportinfos.put(_e_.getKey(), ReportInfos.PoolData.newData(_e_.getValue()));
			sentgmtroleids.clear();
			sentgmtroleids.addAll(_o_.sentgmtroleids);
		}

		@Override
		public xbean.UnCheckReportInfos copy() {
			// Copies are also drawn from the pool.
			return newData(this);
		}

	}

}
