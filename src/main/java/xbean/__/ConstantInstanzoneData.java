/*
 * Holds a record of two ints (instzoneid, hascomplete) and two Integer-to-Integer maps
 * (savecgflag, saveawradtimes) in four forms that share one interface. The forms are the managed
 * XBean itself, whose methods call _xdb_verify_unsafe_ and whose int setters record rollback logs;
 * an inner Const read-only view over that bean; a detached Data with plain fields; and PoolData, a
 * Data recycled through a BeanPool. The conversion methods (copy, toData, toBean, toPoolData and
 * the If variants) copy both maps entry by entry, so the forms that own maps never share one.
 * Every form writes the same tagged binary layout in marshal and reads it in unmarshal, so bytes
 * written by one form can be loaded into another.
 */
package xbean.__;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.HashMap;
import java.util.Map;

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

public final class ConstantInstanzoneData extends XBean implements xbean.ConstantInstanzoneData  {
	/**
	 * Does nothing for the managed bean. PoolData overrides it to hand itself back to its pool.
	 */
	public void _reset_unsafe_add_() {
	}

	/**
	 * Empties both maps in place. The two int fields keep their values.
	 */
	public void _reset_unsafe_() {
		savecgflag.clear();
		saveawradtimes.clear();
	}

	/**
	 * The int parameter is never read. It only selects this overload over the copying constructor,
	 * which also takes a parent bean and a variable name. Both maps start empty.
	 */
	ConstantInstanzoneData(int __, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		savecgflag = new HashMap<Integer, Integer>();
		saveawradtimes = new HashMap<Integer, Integer>();
	}

	/**
	 * Creates a bean with no parent and no variable name.
	 */
	public ConstantInstanzoneData() {
		this(0, null, null);
	}

	public ConstantInstanzoneData(ConstantInstanzoneData _o_) {
		this(_o_, null, null);
	}

	/**
	 * Chooses the copy source by runtime type. PoolData takes the Data branch because it extends
	 * Data. A Const is unwrapped to its enclosing bean, and any other implementation throws
	 * UnsupportedOperationException.
	 */
	ConstantInstanzoneData(xbean.ConstantInstanzoneData _o1_, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		if (_o1_ instanceof ConstantInstanzoneData) assign((ConstantInstanzoneData)_o1_);
		else if (_o1_ instanceof Data) assign((Data)_o1_);
		else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
		else throw new UnsupportedOperationException();
	}

	/**
	 * Copies both maps into new HashMaps, so the two beans never share a map. Copying the boxed
	 * Integer entries is enough because they are immutable. The source is verified first because
	 * its fields are read directly.
	 */
	private void assign(ConstantInstanzoneData _o_) {
		_o_._xdb_verify_unsafe_();
		instzoneid = _o_.instzoneid;
		savecgflag = new HashMap<Integer, Integer>();
		for (java.util.Map.Entry<Integer, Integer> _e_ : _o_.savecgflag.entrySet())
			savecgflag.put(_e_.getKey(), _e_.getValue());
		saveawradtimes = new HashMap<Integer, Integer>();
		for (java.util.Map.Entry<Integer, Integer> _e_ : _o_.saveawradtimes.entrySet())
			saveawradtimes.put(_e_.getKey(), _e_.getValue());
		hascomplete = _o_.hascomplete;
	}

	/**
	 * Performs the same deep copy from a detached Data, with no verification step because Data has
	 * none.
	 */
	private void assign(Data _o_) {
		instzoneid = _o_.instzoneid;
		savecgflag = new HashMap<Integer, Integer>();
		for (java.util.Map.Entry<Integer, Integer> _e_ : _o_.savecgflag.entrySet())
			savecgflag.put(_e_.getKey(), _e_.getValue());
		saveawradtimes = new HashMap<Integer, Integer>();
		for (java.util.Map.Entry<Integer, Integer> _e_ : _o_.saveawradtimes.entrySet())
			saveawradtimes.put(_e_.getKey(), _e_.getValue());
		hascomplete = _o_.hascomplete;
	}

	/**
	 * Writes a field count of 4, then each field as a short tag followed by its value. Each map is
	 * first written into a scratch stream as a compact count plus key/value int pairs. That
	 * scratch stream is then appended to the outer stream as one octets block. For example, an
	 * empty savecgflag becomes tag 22530 followed by a block that holds only a compact zero.
	 */
	@Override
	public final OctetsStream marshal(OctetsStream _os_) {
		_xdb_verify_unsafe_();
		_os_.marshal((short)4);
		_os_.marshal((short)8193);
		_os_.marshal(instzoneid);
		_os_.marshal((short)22530);
{ OctetsStream _temp_map_ = _os_;
		 // The outer stream is kept in _temp_map_ and restored after the block is appended, so the
		 // tags that follow go to the caller's stream.
		 _os_ = new OctetsStream();
		_os_.compact_uint32(savecgflag.size());
		for (java.util.Map.Entry<Integer, Integer> _e_ : savecgflag.entrySet()) {
			_os_.marshal(_e_.getKey().intValue());
			_os_.marshal(_e_.getValue().intValue());
		}
	// Appends the whole scratch stream as a single block, which unmarshal reads back with
	// unmarshal_Octets.
	_temp_map_.marshal(_os_);
	_os_ = _temp_map_; }
		_os_.marshal((short)22531);
{ OctetsStream _temp_map_ = _os_;
		 _os_ = new OctetsStream();
		_os_.compact_uint32(saveawradtimes.size());
		for (java.util.Map.Entry<Integer, Integer> _e_ : saveawradtimes.entrySet()) {
			_os_.marshal(_e_.getKey().intValue());
			_os_.marshal(_e_.getValue().intValue());
		}
	_temp_map_.marshal(_os_);
	_os_ = _temp_map_; }
		_os_.marshal((short)8196);
		_os_.marshal(hascomplete);
		return _os_;
	}

	/**
	 * Reads the field count, then that many tag/value pairs in any order. Any tag not matched here
	 * goes to XBean.skipUnknownField so the loop can continue past it. Fields absent from the
	 * input keep their current values.
	 */
	@Override
	public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		_xdb_verify_unsafe_();
		for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; _var_num_--) {
			short _tid_ = _os_.unmarshal_short();
			switch (_tid_) {
			case 8193: {
				instzoneid = _os_.unmarshal_int();
				break;
			}
			case 8196: {
				hascomplete = _os_.unmarshal_int();
				break;
			}
			case 22530: {
	{ OctetsStream _temp_map_ = _os_;
			 // Parses the map from its own wrapped block. The outer stream resumes just past the
			 // block, however much of the block was consumed.
			 _os_ = OctetsStream.wrap(_temp_map_.unmarshal_Octets());
			int size = _os_.uncompact_uint32();
			// With 12 or more entries, a fresh map with initial capacity twice the count replaces
			// the current one; with fewer, entries are put into the current map. For example, a
			// count of 20 gives a new HashMap with initial capacity 40.
			if (size >= 12)
				savecgflag = new HashMap<Integer, Integer>(size * 2);
			for (; size > 0; --size) {
				int _k_ = 0;
				_k_ = _os_.unmarshal_int();
				int _v_ = 0;
				_v_ = _os_.unmarshal_int();
				savecgflag.put(_k_, _v_);
			}
		_os_ = _temp_map_; }
				break;
			}
			case 22531: {
	{ OctetsStream _temp_map_ = _os_;
			 _os_ = OctetsStream.wrap(_temp_map_.unmarshal_Octets());
			int size = _os_.uncompact_uint32();
			if (size >= 12)
				saveawradtimes = new HashMap<Integer, Integer>(size * 2);
			for (; size > 0; --size) {
				int _k_ = 0;
				_k_ = _os_.unmarshal_int();
				int _v_ = 0;
				_v_ = _os_.unmarshal_int();
				saveawradtimes.put(_k_, _v_);
			}
		_os_ = _temp_map_; }
				break;
			}
			default:
				XBean.skipUnknownField(_tid_, _os_);
				break;
			}
		}
		return _os_;
	}

	/**
	 * Returns a new managed bean with no parent and its own copies of the maps.
	 */
	@Override
	public xbean.ConstantInstanzoneData copy() {
		_xdb_verify_unsafe_();
		return new ConstantInstanzoneData(this);
	}

	@Override
	public xbean.ConstantInstanzoneData toPoolData() {
		return PoolData.newData(this);
	}

	@Override
	public xbean.ConstantInstanzoneData toData() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	@Override
	public xbean.ConstantInstanzoneData toBean() {
		_xdb_verify_unsafe_();
		return new ConstantInstanzoneData(this);
	}

	/**
	 * Always builds a new Data, because this form is not a Data.
	 */
	@Override
	public xbean.ConstantInstanzoneData toDataIf() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	/**
	 * Returns this without copying, because this form is already the bean.
	 */
	@Override
	public xbean.ConstantInstanzoneData toBeanIf() {
		_xdb_verify_unsafe_();
		return this;
	}

	/**
	 * Each call creates a new Const view. The view reads this bean's fields rather than holding
	 * copies.
	 */
	public Bean toConst() {
		_xdb_verify_unsafe_();
		return new Const();
	}

	/**
	 * The copy helpers, marshal, unmarshal, equals and hashCode access these fields directly. The
	 * int setters below are the logged way to change the ints.
	 */
	protected int instzoneid;
	protected HashMap<Integer, Integer> savecgflag;
	protected HashMap<Integer, Integer> saveawradtimes;
	protected int hascomplete;

	@Override
	public int getInstzoneid() {
		_xdb_verify_unsafe_();
		return instzoneid;
	}

	/**
	 * Returns Logs.logMap's wrapper around the live map, keyed by this bean and the field name.
	 * getSavecgflagAsData, by contrast, returns an unwrapped HashMap copy.
	 */
	@Override
	public Map<Integer, Integer> getSavecgflag() {
		_xdb_verify_unsafe_();
		return Logs.logMap(new LogKey(this, "savecgflag"), savecgflag);
	}

	/**
	 * The local variable shadows the field. The returned copy is independent, so later changes to
	 * either map do not reach the other.
	 */
	@Override
	public Map<Integer, Integer> getSavecgflagAsData() {
		_xdb_verify_unsafe_();
		ConstantInstanzoneData _o_ = this;
		Map<Integer, Integer> savecgflag = new HashMap<Integer, Integer>();
		for (java.util.Map.Entry<Integer, Integer> _e_ : _o_.savecgflag.entrySet())
			savecgflag.put(_e_.getKey(), _e_.getValue());
		return savecgflag;
	}

	/**
	 * Returns Logs.logMap's wrapper around the live saveawradtimes map, keyed like getSavecgflag
	 * under this field's name.
	 */
	@Override
	public Map<Integer, Integer> getSaveawradtimes() {
		_xdb_verify_unsafe_();
		return Logs.logMap(new LogKey(this, "saveawradtimes"), saveawradtimes);
	}

	@Override
	public Map<Integer, Integer> getSaveawradtimesAsData() {
		_xdb_verify_unsafe_();
		ConstantInstanzoneData _o_ = this;
		Map<Integer, Integer> saveawradtimes = new HashMap<Integer, Integer>();
		for (java.util.Map.Entry<Integer, Integer> _e_ : _o_.saveawradtimes.entrySet())
			saveawradtimes.put(_e_.getKey(), _e_.getValue());
		return saveawradtimes;
	}

	@Override
	public int getHascomplete() {
		_xdb_verify_unsafe_();
		return hascomplete;
	}

	/**
	 * Creates a LogInt that captures the current value before the assignment, and its rollback
	 * writes that saved value back. Logging after the assignment would capture the new value
	 * instead.
	 */
	@Override
	public void setInstzoneid(int _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "instzoneid") {
			protected Log create() { return new LogInt(this, ConstantInstanzoneData.this.instzoneid) {
				public void rollback() { ConstantInstanzoneData.this.instzoneid = _xdb_saved; }
			};}});
		instzoneid = _v_;
	}

	/**
	 * Uses the same log-then-assign order for hascomplete, with a rollback that restores the
	 * captured value.
	 */
	@Override
	public void setHascomplete(int _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "hascomplete") {
			protected Log create() { return new LogInt(this, ConstantInstanzoneData.this.hascomplete) {
				public void rollback() { ConstantInstanzoneData.this.hascomplete = _xdb_saved; }
			};}});
		hascomplete = _v_;
	}

	/**
	 * Accepts another bean, or a Const unwrapped to its bean. A Data with equal values matches
	 * neither branch, so the result is false.
	 */
	@Override
	public final boolean equals(Object _o1_) {
		_xdb_verify_unsafe_();
		ConstantInstanzoneData _o_ = null;
		if (_o1_ instanceof ConstantInstanzoneData) _o_ = (ConstantInstanzoneData)_o1_;
		else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis();
		else return false;
		if (instzoneid != _o_.instzoneid) return false;
		if (!savecgflag.equals(_o_.savecgflag)) return false;
		if (!saveawradtimes.equals(_o_.saveawradtimes)) return false;
		if (hascomplete != _o_.hascomplete) return false;
		return true;
	}

	/**
	 * Sums the two ints and the maps' hash codes, with int overflow wrapping. For example,
	 * instzoneid 3, hascomplete 1 and two empty maps (hash 0) give 4.
	 */
	@Override
	public final int hashCode() {
		_xdb_verify_unsafe_();
		int _h_ = 0;
		_h_ += instzoneid;
		_h_ += savecgflag.hashCode();
		_h_ += saveawradtimes.hashCode();
		_h_ += hascomplete;
		return _h_;
	}

	/**
	 * Prints the fields in declaration order inside parentheses, for example (3,{},{5=2},1).
	 */
	@Override
	public String toString() {
		_xdb_verify_unsafe_();
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(instzoneid).append(",");
		_sb_.append(savecgflag).append(",");
		_sb_.append(saveawradtimes).append(",");
		_sb_.append(hascomplete);
		_sb_.append(")");
		return _sb_.toString();
	}

	/**
	 * Describes the fields for change listening: the ints as ListenableChanged and the maps as
	 * ListenableMap. Each uses the same field name as the LogKeys.
	 */
	public Listenable newListenable() {
		ListenableBean lb = new ListenableBean();
		lb.add(new ListenableChanged().setVarName("instzoneid"));
		lb.add(new ListenableMap().setVarName("savecgflag"));
		lb.add(new ListenableMap().setVarName("saveawradtimes"));
		lb.add(new ListenableChanged().setVarName("hascomplete"));
		return lb;
	}

	/**
	 * A view bound to its enclosing bean. Getters read the bean's fields live, and the map getters
	 * wrap them with Consts.constMap. The setters, unmarshal and both reset methods throw
	 * UnsupportedOperationException. Conversions, marshal, equality and the xdb accessors delegate
	 * to the bean.
	 */
	private class Const implements xbean.ConstantInstanzoneData {
		/**
		 * Exposes the enclosing bean so the dispatching constructors and PoolData.newData can copy
		 * from a Const.
		 */
		ConstantInstanzoneData nThis() {
			return ConstantInstanzoneData.this;
		}

		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		@Override
		public xbean.ConstantInstanzoneData copy() {
			return ConstantInstanzoneData.this.copy();
		}

		@Override
		public xbean.ConstantInstanzoneData toPoolData() {
			return ConstantInstanzoneData.this.toPoolData();
		}

		@Override
		public xbean.ConstantInstanzoneData toData() {
			return ConstantInstanzoneData.this.toData();
		}

		@Override
		public xbean.ConstantInstanzoneData toBean() {
			return ConstantInstanzoneData.this.toBean();
		}

		@Override
		public xbean.ConstantInstanzoneData toDataIf() {
			return ConstantInstanzoneData.this.toDataIf();
		}

		@Override
		public xbean.ConstantInstanzoneData toBeanIf() {
			return ConstantInstanzoneData.this.toBeanIf();
		}


		/**
		 * Verifies through the enclosing bean, since this getter reads that bean's fields.
		 */
		@Override
		public int getInstzoneid() {
			ConstantInstanzoneData.this._xdb_verify_unsafe_();
			return instzoneid;
		}

		@Override
		public Map<Integer, Integer> getSavecgflag() {
			ConstantInstanzoneData.this._xdb_verify_unsafe_();
			return Consts.constMap(savecgflag);
		}

		/**
		 * Returns a plain HashMap copy of the bean's map, free of the constMap wrapping.
		 */
		@Override
		public Map<Integer, Integer> getSavecgflagAsData() {
			ConstantInstanzoneData.this._xdb_verify_unsafe_();
			ConstantInstanzoneData _o_ = ConstantInstanzoneData.this;
			Map<Integer, Integer> savecgflag = new HashMap<Integer, Integer>();
			for (java.util.Map.Entry<Integer, Integer> _e_ : _o_.savecgflag.entrySet())
				savecgflag.put(_e_.getKey(), _e_.getValue());
			return savecgflag;
		}

		@Override
		public Map<Integer, Integer> getSaveawradtimes() {
			ConstantInstanzoneData.this._xdb_verify_unsafe_();
			return Consts.constMap(saveawradtimes);
		}

		@Override
		public Map<Integer, Integer> getSaveawradtimesAsData() {
			ConstantInstanzoneData.this._xdb_verify_unsafe_();
			ConstantInstanzoneData _o_ = ConstantInstanzoneData.this;
			Map<Integer, Integer> saveawradtimes = new HashMap<Integer, Integer>();
			for (java.util.Map.Entry<Integer, Integer> _e_ : _o_.saveawradtimes.entrySet())
				saveawradtimes.put(_e_.getKey(), _e_.getValue());
			return saveawradtimes;
		}

		@Override
		public int getHascomplete() {
			ConstantInstanzoneData.this._xdb_verify_unsafe_();
			return hascomplete;
		}


		@Override
		public void setInstzoneid(int _v_) {
			ConstantInstanzoneData.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setHascomplete(int _v_) {
			ConstantInstanzoneData.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}


		/**
		 * Returns this view itself rather than creating another one.
		 */
		public Bean toConst() {
			ConstantInstanzoneData.this._xdb_verify_unsafe_();
			return this;
		}

		public boolean isConst() {
			ConstantInstanzoneData.this._xdb_verify_unsafe_();
			return true;
		}

		@Override
		public boolean isData() {
			return ConstantInstanzoneData.this.isData();
		}

		@Override
		public OctetsStream marshal(OctetsStream _os_) {
			return ConstantInstanzoneData.this.marshal(_os_);
		}

		/**
		 * Verifies first and then refuses, because a read-only view cannot load values.
		 */
		@Override
		public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			ConstantInstanzoneData.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public Bean xdbParent() {
			return ConstantInstanzoneData.this.xdbParent();
		}

		public boolean xdbManaged() {
			return ConstantInstanzoneData.this.xdbManaged();
		}

		public String xdbVarname() {
			return ConstantInstanzoneData.this.xdbVarname();
		}

		public Long xdbObjId() {
			return ConstantInstanzoneData.this.xdbObjId();
		}

		@Override
		public boolean equals(Object obj) {
			return ConstantInstanzoneData.this.equals(obj);
		}

		@Override
		public int hashCode() {
			return ConstantInstanzoneData.this.hashCode();
		}

		@Override
		public String toString() {
			return ConstantInstanzoneData.this.toString();
		}
	}

	/**
	 * A detached value form with plain fields and no logging or verification. Its map getters
	 * return the live maps, so edits through them change this Data directly. The xdb accessors and
	 * toConst throw because a Data has no parent bean.
	 */
	public static class Data implements xbean.ConstantInstanzoneData {
		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}


		public Data() {
			savecgflag = new HashMap<Integer, Integer>();
			saveawradtimes = new HashMap<Integer, Integer>();
		}

		/**
		 * Dispatches on the source's runtime type in the same way as the bean's copying
		 * constructor.
		 */
		Data(xbean.ConstantInstanzoneData _o1_) {
			if (_o1_ instanceof ConstantInstanzoneData) assign((ConstantInstanzoneData)_o1_);
			else if (_o1_ instanceof Data) assign((Data)_o1_);
			else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
			else throw new UnsupportedOperationException();
		}

		/**
		 * Reads the bean's fields without calling its verification, unlike the bean's own assign.
		 */
		private void assign(ConstantInstanzoneData _o_) {
			instzoneid = _o_.instzoneid;
			savecgflag = new HashMap<Integer, Integer>();
			for (java.util.Map.Entry<Integer, Integer> _e_ : _o_.savecgflag.entrySet())
				savecgflag.put(_e_.getKey(), _e_.getValue());
			saveawradtimes = new HashMap<Integer, Integer>();
			for (java.util.Map.Entry<Integer, Integer> _e_ : _o_.saveawradtimes.entrySet())
				saveawradtimes.put(_e_.getKey(), _e_.getValue());
			hascomplete = _o_.hascomplete;
		}

		private void assign(Data _o_) {
			instzoneid = _o_.instzoneid;
			savecgflag = new HashMap<Integer, Integer>();
			for (java.util.Map.Entry<Integer, Integer> _e_ : _o_.savecgflag.entrySet())
				savecgflag.put(_e_.getKey(), _e_.getValue());
			saveawradtimes = new HashMap<Integer, Integer>();
			for (java.util.Map.Entry<Integer, Integer> _e_ : _o_.saveawradtimes.entrySet())
				saveawradtimes.put(_e_.getKey(), _e_.getValue());
			hascomplete = _o_.hascomplete;
		}

		/**
		 * Writes the same layout as the bean's marshal, so either form can read bytes written by
		 * the other.
		 */
		@Override
		public final OctetsStream marshal(OctetsStream _os_) {
			_os_.marshal((short)4);
			_os_.marshal((short)8193);
			_os_.marshal(instzoneid);
			_os_.marshal((short)22530);
	{ OctetsStream _temp_map_ = _os_;
			 _os_ = new OctetsStream();
			_os_.compact_uint32(savecgflag.size());
			for (java.util.Map.Entry<Integer, Integer> _e_ : savecgflag.entrySet()) {
				_os_.marshal(_e_.getKey().intValue());
				_os_.marshal(_e_.getValue().intValue());
			}
		_temp_map_.marshal(_os_);
		_os_ = _temp_map_; }
			_os_.marshal((short)22531);
	{ OctetsStream _temp_map_ = _os_;
			 _os_ = new OctetsStream();
			_os_.compact_uint32(saveawradtimes.size());
			for (java.util.Map.Entry<Integer, Integer> _e_ : saveawradtimes.entrySet()) {
				_os_.marshal(_e_.getKey().intValue());
				_os_.marshal(_e_.getValue().intValue());
			}
		_temp_map_.marshal(_os_);
		_os_ = _temp_map_; }
			_os_.marshal((short)8196);
			_os_.marshal(hascomplete);
			return _os_;
		}

		@Override
		public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; _var_num_--) {
				short _tid_ = _os_.unmarshal_short();
				switch (_tid_) {
				case 8193: {
					instzoneid = _os_.unmarshal_int();
					break;
				}
				case 8196: {
					hascomplete = _os_.unmarshal_int();
					break;
				}
				case 22530: {
		{ OctetsStream _temp_map_ = _os_;
				 _os_ = OctetsStream.wrap(_temp_map_.unmarshal_Octets());
				int size = _os_.uncompact_uint32();
				// Uses the same rule as the bean: 12 or more entries replace the map with a
				// presized one, and fewer are added to the existing map.
				if (size >= 12)
					savecgflag = new HashMap<Integer, Integer>(size * 2);
				for (; size > 0; --size) {
					int _k_ = 0;
					_k_ = _os_.unmarshal_int();
					int _v_ = 0;
					_v_ = _os_.unmarshal_int();
					savecgflag.put(_k_, _v_);
				}
			_os_ = _temp_map_; }
					break;
				}
				case 22531: {
		{ OctetsStream _temp_map_ = _os_;
				 _os_ = OctetsStream.wrap(_temp_map_.unmarshal_Octets());
				int size = _os_.uncompact_uint32();
				if (size >= 12)
					saveawradtimes = new HashMap<Integer, Integer>(size * 2);
				for (; size > 0; --size) {
					int _k_ = 0;
					_k_ = _os_.unmarshal_int();
					int _v_ = 0;
					_v_ = _os_.unmarshal_int();
					saveawradtimes.put(_k_, _v_);
				}
			_os_ = _temp_map_; }
					break;
				}
				default:
					XBean.skipUnknownField(_tid_, _os_);
					break;
				}
			}
			return _os_;
		}

		/**
		 * Returns a new Data, as toData does. toDataIf returns this instead.
		 */
		@Override
		public xbean.ConstantInstanzoneData copy() {
			return new Data(this);
		}

		@Override
		public xbean.ConstantInstanzoneData toPoolData() {
			return PoolData.newData(this);
		}

		@Override
		public xbean.ConstantInstanzoneData toData() {
			return new Data(this);
		}

		/**
		 * Copies this Data into a new managed bean with no parent.
		 */
		@Override
		public xbean.ConstantInstanzoneData toBean() {
			return new ConstantInstanzoneData(this, null, null);
		}

		@Override
		public xbean.ConstantInstanzoneData toDataIf() {
			return this;
		}

		@Override
		public xbean.ConstantInstanzoneData toBeanIf() {
			return new ConstantInstanzoneData(this, null, null);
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

		protected int instzoneid;
		protected HashMap<Integer, Integer> savecgflag;
		protected HashMap<Integer, Integer> saveawradtimes;
		protected int hascomplete;

		@Override
		public int getInstzoneid() {
			return instzoneid;
		}

		/**
		 * Returns the live map itself, not a copy.
		 */
		@Override
		public Map<Integer, Integer> getSavecgflag() {
			return savecgflag;
		}

		@Override
		public Map<Integer, Integer> getSavecgflagAsData() {
			ConstantInstanzoneData.Data _o_ = this;
			Map<Integer, Integer> savecgflag = new HashMap<Integer, Integer>();
			for (java.util.Map.Entry<Integer, Integer> _e_ : _o_.savecgflag.entrySet())
				savecgflag.put(_e_.getKey(), _e_.getValue());
			return savecgflag;
		}

		@Override
		public Map<Integer, Integer> getSaveawradtimes() {
			return saveawradtimes;
		}

		@Override
		public Map<Integer, Integer> getSaveawradtimesAsData() {
			ConstantInstanzoneData.Data _o_ = this;
			Map<Integer, Integer> saveawradtimes = new HashMap<Integer, Integer>();
			for (java.util.Map.Entry<Integer, Integer> _e_ : _o_.saveawradtimes.entrySet())
				saveawradtimes.put(_e_.getKey(), _e_.getValue());
			return saveawradtimes;
		}

		@Override
		public int getHascomplete() {
			return hascomplete;
		}

		/**
		 * A plain assignment, because a Data keeps no transaction log to roll back.
		 */
		@Override
		public void setInstzoneid(int _v_) {
			instzoneid = _v_;
		}

		@Override
		public void setHascomplete(int _v_) {
			hascomplete = _v_;
		}

		/**
		 * Accepts only a Data, which includes PoolData, and compares field by field. A managed
		 * bean with equal values returns false here.
		 */
		@Override
		public final boolean equals(Object _o1_) {
			if (_o1_ instanceof Data) {  } else { return false; }
			ConstantInstanzoneData.Data _o_ = (ConstantInstanzoneData.Data)_o1_;
			if (instzoneid != _o_.instzoneid) return false;
			if (!savecgflag.equals(_o_.savecgflag)) return false;
			if (!saveawradtimes.equals(_o_.saveawradtimes)) return false;
			if (hascomplete != _o_.hascomplete) return false;
			return true;
		}

		/**
		 * Uses the same field sum as the bean's hashCode.
		 */
		@Override
		public final int hashCode() {
			int _h_ = 0;
			_h_ += instzoneid;
			_h_ += savecgflag.hashCode();
			_h_ += saveawradtimes.hashCode();
			_h_ += hascomplete;
			return _h_;
		}

		@Override
		public String toString() {
			StringBuilder _sb_ = new StringBuilder();
			_sb_.append("(");
			_sb_.append(instzoneid).append(",");
			_sb_.append(savecgflag).append(",");
			_sb_.append(saveawradtimes).append(",");
			_sb_.append(hascomplete);
			_sb_.append(")");
			return _sb_.toString();
		}

	}

	/**
	 * A Data whose instances are recycled through the static dataPool. Its assign clears and
	 * refills the existing maps instead of allocating new ones, so a pooled object keeps its two
	 * HashMaps across uses.
	 */
	public static final class PoolData extends ConstantInstanzoneData.Data {
		/**
		 * newBean supplies fresh PoolData instances for the pool to hand out.
		 */
		public static BeanPool<xbean.ConstantInstanzoneData> dataPool = new BeanPool<xbean.ConstantInstanzoneData>() {
			@Override
			protected xbean.ConstantInstanzoneData newBean() {
				return new PoolData();
			}
		};

		/**
		 * Takes an instance from the pool, then fills it from the source chosen by runtime type,
		 * as the constructors do. A null source throws NullPointerException, and an unknown
		 * implementation throws UnsupportedOperationException.
		 */
		public static PoolData newData(xbean.ConstantInstanzoneData bean) {
			PoolData data = (PoolData)dataPool.get();
			if (bean == null)
				throw new NullPointerException();
			if (bean instanceof ConstantInstanzoneData) data.assign((ConstantInstanzoneData)bean);
			else if (bean instanceof Data) data.assign((Data)bean);
			else if (bean instanceof Const) data.assign(((Const)bean).nThis());
			else throw new UnsupportedOperationException();
			// Inside a transaction the filled instance is passed to Procedure.paddData. Outside
			// one, it is returned without being registered.
			if (Transaction.current() != null)
				Procedure.paddData(data);
			return data;
		}

		/**
		 * Hands this instance back to dataPool instead of doing nothing as the bean does.
		 */
		@Override
		public void _reset_unsafe_add_() {
			dataPool._reset_unsafe_add_(this);
		}

		/**
		 * Empties both maps in place so the next assign can refill them. Unlike Data's version,
		 * this does not throw.
		 */
		@Override
		public void _reset_unsafe_() {
			savecgflag.clear();
			saveawradtimes.clear();
		}

		/**
		 * Clears each map before copying, so no entries from an earlier use remain.
		 */
		private void assign(ConstantInstanzoneData _o_) {
			instzoneid = _o_.instzoneid;
			savecgflag.clear();
			for (java.util.Map.Entry<Integer, Integer> _e_ : _o_.savecgflag.entrySet())
				savecgflag.put(_e_.getKey(), _e_.getValue());
			saveawradtimes.clear();
			for (java.util.Map.Entry<Integer, Integer> _e_ : _o_.saveawradtimes.entrySet())
				saveawradtimes.put(_e_.getKey(), _e_.getValue());
			hascomplete = _o_.hascomplete;
		}

		private void assign(ConstantInstanzoneData.Data _o_) {
			instzoneid = _o_.instzoneid;
			savecgflag.clear();
			for (java.util.Map.Entry<Integer, Integer> _e_ : _o_.savecgflag.entrySet())
				savecgflag.put(_e_.getKey(), _e_.getValue());
			saveawradtimes.clear();
			for (java.util.Map.Entry<Integer, Integer> _e_ : _o_.saveawradtimes.entrySet())
				saveawradtimes.put(_e_.getKey(), _e_.getValue());
			hascomplete = _o_.hascomplete;
		}

		/**
		 * Returns another pooled instance rather than a plain Data.
		 */
		@Override
		public xbean.ConstantInstanzoneData copy() {
			return newData(this);
		}

	}
}
