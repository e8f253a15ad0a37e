/*
 * Holds one record of three fields (an int-keyed map of StatusBean entries, a ChargeBean and a
 * long time value) in four forms behind one interface. The outer class is the managed form: its
 * methods run _xdb_verify_unsafe_ first, map edits and chargetime changes go through xdb logging
 * so they can be rolled back, and child beans are created with this bean as parent. Const is a
 * read-only view over a managed bean, Data is a detached copy with no logging, and PoolData is a
 * Data taken from and returned to a shared BeanPool. The forms convert into one another through
 * copy, toData, toBean and toPoolData. marshal writes the same tagged layout in every form, and
 * unmarshal reads it back in the managed and Data forms.
 */
package xbean.__;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import xbean.Pod;

import xdb.Bean;
import xdb.Log;
import xdb.LogKey;
import xdb.Logs;
import xdb.XBean;
import xdb.logs.Listenable;
import xdb.logs.ListenableBean;
import xdb.logs.ListenableChanged;
import xdb.logs.ListenableMap;
import xdb.logs.LogLong;
import xdb.util.BeanPool;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class ThreeDayNewCharge extends XBean implements xbean.ThreeDayNewCharge {
	
	protected java.util.HashMap<Integer, xbean.StatusBean> configstatus; // 配置状态列表
	
	protected xbean.ChargeBean charges; // 每天的充值
	
	protected long chargetime; // 计算三日新服充值的时间点
	
	// Does nothing on the managed bean; only PoolData gives this a body, where it returns the
	// instance to its pool.
	public void _reset_unsafe_add_() {
	}
	
	// Empties the map and drops the ChargeBean reference but leaves chargetime as it is; charges
	// stays null until something assigns it again.
	public void _reset_unsafe_() {
		configstatus.clear();
		charges = null;
	}
	
	// The unused int only sets this overload apart from the copying constructor below, which also
	// takes a parent and a name; here the map starts empty and charges is a new ChargeBean whose
	// parent is this bean under the name charges.
	ThreeDayNewCharge(int __, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		
		configstatus = new java.util.HashMap<Integer, xbean.StatusBean>();
				
		{
			charges = new ChargeBean(0, this, "charges");
		}
	}
	
	public ThreeDayNewCharge() {
		this(0, null, null);
	}
	
	public ThreeDayNewCharge(ThreeDayNewCharge _o_) {
		this(_o_, null, null);
	}
	
	// Deep-copies from any of the three source kinds; a Const is unwrapped to its managed bean
	// first, and any other implementation of the interface throws UnsupportedOperationException.
	ThreeDayNewCharge(xbean.ThreeDayNewCharge _o1_, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		
		
		if (_o1_ instanceof ThreeDayNewCharge) assign((ThreeDayNewCharge)_o1_);
		else if (_o1_ instanceof Data) assign((Data)_o1_);
		else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
		else throw new UnsupportedOperationException();
		
	}
	
	
	
	// Runs the check on the source before reading it, then builds a fresh map in which each
	// StatusBean is copied with this bean as parent, so the copy shares no child objects with the
	// source.
	private void assign(ThreeDayNewCharge _o_) {
		_o_._xdb_verify_unsafe_();
		
		configstatus = new java.util.HashMap<Integer, xbean.StatusBean>();
		for (java.util.Map.Entry<java.lang.Integer, xbean.StatusBean> _e_ : _o_.configstatus.entrySet())
			configstatus.put(_e_.getKey(), new StatusBean(_e_.getValue(), this, "configstatus"));
		charges = new ChargeBean(_o_.charges, this, "charges");
		chargetime = _o_.chargetime;
	}
	
	// Same deep copy for a Data source, without the check.
	private void assign(Data _o_) {
		
		configstatus = new java.util.HashMap<Integer, xbean.StatusBean>();
		for (java.util.Map.Entry<java.lang.Integer, xbean.StatusBean> _e_ : _o_.configstatus.entrySet())
			configstatus.put(_e_.getKey(), new StatusBean(_e_.getValue(), this, "configstatus"));
		charges = new ChargeBean(_o_.charges, this, "charges");
		chargetime = _o_.chargetime;
	}
	
	@Override
	public final OctetsStream marshal(OctetsStream _os_) {
		_xdb_verify_unsafe_();
		
		// Field count; it has to match the number of tag and value pairs written below, because
		// unmarshal loops exactly that many times.
		_os_.marshal((short)3);
		
		// Each field is a short tag followed by its value; these tags must match the case labels
		// in both unmarshal methods.
		_os_.marshal((short)22529) /* configstatus */;
		{
			// The map is built in a scratch stream and then written into the outer stream as one
			// octets block, which the reader lifts out whole with unmarshal_Octets. Inside the
			// block the count comes first as a compact uint32, then each int key followed by its
			// StatusBean.
			OctetsStream _temp_map_ = _os_;
			_os_ = new OctetsStream();
			_os_.compact_uint32(configstatus.size());
			for (java.util.Map.Entry<java.lang.Integer, xbean.StatusBean> _e_ : configstatus.entrySet()) {
				_os_.marshal(_e_.getKey().intValue());
				_e_.getValue().marshal(_os_);
			}
			_temp_map_.marshal(_os_);
			_os_ = _temp_map_;
		}
		_os_.marshal((short)24578) /* charges */;
		{
			// ChargeBean gets the same wrapping, so the reader takes it as one block before
			// parsing its contents.
			OctetsStream _temp_xbean_ = _os_;
			_os_ = new OctetsStream();
			charges.marshal(_os_);
			_temp_xbean_.marshal(_os_);
			_os_ = _temp_xbean_;
		}
		_os_.marshal((short)10243) /* chargetime */;
		_os_.marshal(this.chargetime);
		
		return _os_;
	}
	
	
	
	@Override
	public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		_xdb_verify_unsafe_();
		
		// Reads as many tag and value pairs as the leading count says; fields may arrive in any
		// order, and a field that never appears keeps its current value.
		for (int _var_num_ = _os_.unmarshal_short() ; _var_num_ > 0; --_var_num_) {
			short _tid_ = _os_.unmarshal_short();
			switch (_tid_) {
			
			case 22529: { // configstatus
				OctetsStream _temp_map_ = _os_;
				// Parses only the unwrapped block, then switches back to the outer stream so the
				// next tag is read after the block.
				_os_ = OctetsStream.wrap(_temp_map_.unmarshal_Octets());
				int size = _os_.uncompact_uint32();
				// With 12 or more entries a new map sized at twice the count replaces the current
				// one, so 20 entries give a capacity of 40; with fewer, the entries go into the
				// existing map and any keys already there remain.
				if (size >= 12)
					configstatus = new java.util.HashMap<Integer, xbean.StatusBean>(size * 2);
				for (; size > 0; --size) {
					int _k_ = 0;
					_k_ = _os_.unmarshal_int();
					// Each value is a new StatusBean parented to this bean before its contents are
					// read; a repeated key replaces the earlier value.
					xbean.StatusBean _v_ = new StatusBean(0, this, "configstatus");
					_v_.unmarshal(_os_);
					this.configstatus.put(_k_, _v_);
				}
				_os_ = _temp_map_;
						
			} break;
			case 24578: { // charges
				OctetsStream _temp_xbean_ = _os_;
				_os_ = OctetsStream.wrap(_temp_xbean_.unmarshal_Octets());
				// charges is filled in place rather than replaced.
				charges.unmarshal(_os_);
				_os_ = _temp_xbean_;
			} break;
			case 10243: { // chargetime
				this.chargetime = _os_.unmarshal_long();
				
			} break;
			// A tag with no case is handed to XBean.skipUnknownField instead of ending the loop.
			default: XBean.skipUnknownField(_tid_, _os_);
			}
		}
		
		return _os_;
	}
	
	
	
	@Override
	public xbean.ThreeDayNewCharge copy() {
		_xdb_verify_unsafe_();
		// copy and toBean both return a new managed bean with no parent, deep-copied from this
		// one.
		return new ThreeDayNewCharge(this);
	}
	
	@Override
	public xbean.ThreeDayNewCharge toPoolData() {
		return PoolData.newData(this);
	}
	
	@Override
	public xbean.ThreeDayNewCharge toData() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}
	
	@Override
	public xbean.ThreeDayNewCharge toBean() {
		_xdb_verify_unsafe_();
		return new ThreeDayNewCharge(this); // same with copy()
	}
	
	@Override
	public xbean.ThreeDayNewCharge toDataIf() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}
	
	@Override
	public xbean.ThreeDayNewCharge toBeanIf() {
		_xdb_verify_unsafe_();
		return this;
	}
	
	public Bean toConst() {
		_xdb_verify_unsafe_();
		// Returns a read-only view backed by this bean, not a copy, so later changes to the bean
		// show through it.
		return new Const();
	}
				
	@Override
	public java.util.Map<java.lang.Integer, xbean.StatusBean> getConfigstatus() {
		// The raw HashMap is never handed out; callers get it wrapped by Logs.logMap under this
		// bean's configstatus key, so their edits pass through that wrapper.
		_xdb_verify_unsafe_();
		return xdb.Logs.logMap(new LogKey(this, "configstatus"), configstatus);
	}
	
	@Override
	public java.util.Map<java.lang.Integer, xbean.StatusBean> getConfigstatusAsData() {
		_xdb_verify_unsafe_();
		
		ThreeDayNewCharge _o_ = this;
		java.util.Map<java.lang.Integer, xbean.StatusBean> configstatus = new java.util.HashMap<Integer, xbean.StatusBean>();
		for (java.util.Map.Entry<java.lang.Integer, xbean.StatusBean> _e_ : _o_.configstatus.entrySet())
			configstatus.put(_e_.getKey(), new StatusBean.Data(_e_.getValue()));
		return configstatus;
		
	}
		
	@Override
	public xbean.ChargeBean getCharges() {
		_xdb_verify_unsafe_();
		return charges;
	}
	
	@Override
	public xbean.ChargeBean getChargesAsData() {
		
		return charges.toData();
	}
				
	@Override
	public long getChargetime() {
		_xdb_verify_unsafe_();
		return chargetime;
	}
	
	@Override
	public void setChargetime(long _v_) {
		_xdb_verify_unsafe_();
		// create reads chargetime when it builds the LogLong, so logging comes before the
		// assignment for the saved value to be the old one; rollback writes that saved value back.
		Logs.logIf(new LogKey(this, "chargetime") {
			@Override
			protected Log create() {
				return new LogLong(this, ThreeDayNewCharge.this.chargetime) {
					@Override
					public void rollback() {
						chargetime = _xdb_saved;
					}
				};
			}});
					
		chargetime = _v_;
	}
					
	
	@Override
	public final boolean equals(Object _o1_) {
		_xdb_verify_unsafe_();
		
		ThreeDayNewCharge _o_ = null;
		// A Const counts as the bean it wraps; a Data never equals a managed bean here, even with
		// the same contents.
		if (_o1_ instanceof ThreeDayNewCharge) _o_ = (ThreeDayNewCharge)_o1_;
		else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis();
		else return false;
		if (!configstatus.equals(_o_.configstatus)) return false;
		if (!charges.equals(_o_.charges)) return false;
		if (chargetime != _o_.chargetime) return false;
		return true;
	}
	
	@Override
	public final int hashCode() {
		_xdb_verify_unsafe_();
		
		// Sums the three parts; the compound addition of the long chargetime narrows the total to
		// int, so only its low 32 bits count and a chargetime of 2^32 adds the same as 0.
		int _h_ = 0;
		_h_ += configstatus.hashCode();
		_h_ += charges.hashCode();
		_h_ += chargetime;
		return _h_;
	}
	
	@Override
	public String toString() {
		_xdb_verify_unsafe_();
		// For an empty map and a chargetime of 0 the text starts with ({}, and ends with ,0).
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(configstatus);
		_sb_.append(",");
		_sb_.append(charges);
		_sb_.append(",");
		_sb_.append(chargetime);
		_sb_.append(")");
		return _sb_.toString();
	}
	
	// One listener entry per field: a map entry for configstatus and plain changed entries for
	// charges and chargetime.
	public Listenable newListenable() {
		ListenableBean lb = new ListenableBean();
		lb.add(new ListenableMap().setVarName("configstatus"));
		lb.add(new ListenableChanged().setVarName("charges"));
		lb.add(new ListenableChanged().setVarName("chargetime"));
		return lb;
	}
	
	// Read-only view over the enclosing bean: the resets, setChargetime and unmarshal throw
	// UnsupportedOperationException, getters return wrapped values, and the rest forwards to the
	// outer object. Const has no _xdb_verify_unsafe_ of its own, so its calls run the enclosing
	// bean's check.
	private class Const implements xbean.ThreeDayNewCharge {
		ThreeDayNewCharge nThis() {
			return ThreeDayNewCharge.this;
		}
		
		
		
		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}
		
		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}
		
		@Override
		public xbean.ThreeDayNewCharge copy() {
			return ThreeDayNewCharge.this.copy();
		}
		
		@Override
		public xbean.ThreeDayNewCharge toPoolData() {
			return ThreeDayNewCharge.this.toPoolData();
		}
		
		@Override
		public xbean.ThreeDayNewCharge toData() {
			return ThreeDayNewCharge.this.toData();
		}
		
		@Override
		public xbean.ThreeDayNewCharge toBean() {
			return ThreeDayNewCharge.this.toBean();
		}
		
		@Override
		public xbean.ThreeDayNewCharge toDataIf() {
			return ThreeDayNewCharge.this.toDataIf();
		}
		
		@Override
		public xbean.ThreeDayNewCharge toBeanIf() {
			return ThreeDayNewCharge.this.toBeanIf();
		}
		
		@Override
		public java.util.Map<java.lang.Integer, xbean.StatusBean> getConfigstatus() {
			_xdb_verify_unsafe_();
			// The map comes back through xdb.Consts.constMap rather than the logging wrapper the
			// managed getter uses.
			return xdb.Consts.constMap(configstatus);
		}
		
		@Override
		public java.util.Map<java.lang.Integer, xbean.StatusBean> getConfigstatusAsData() {
			_xdb_verify_unsafe_();
			ThreeDayNewCharge _o_ = ThreeDayNewCharge.this;
			java.util.Map<java.lang.Integer, xbean.StatusBean> configstatus = new java.util.HashMap<Integer, xbean.StatusBean>();
			for (java.util.Map.Entry<java.lang.Integer, xbean.StatusBean> _e_ : _o_.configstatus.entrySet())
				configstatus.put(_e_.getKey(), new StatusBean.Data(_e_.getValue()));
			return configstatus;
		}
		
		@Override
		public xbean.ChargeBean getCharges() {
			_xdb_verify_unsafe_();
			// The child is passed through xdb.Consts.toConst instead of being returned directly as
			// in the managed getter.
			return (xbean.ChargeBean)xdb.Consts.toConst(charges);
		}
		
		@Override
		public xbean.ChargeBean getChargesAsData() {
			
			return charges.toData();
		}
		
		@Override
		public long getChargetime() {
			_xdb_verify_unsafe_();
			return chargetime;
		}
		
		@Override
		public void setChargetime(long _v_) {
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}
		
		
		public Bean toConst() {
			_xdb_verify_unsafe_();
			// Already a view, so it returns itself instead of making another.
			return this;
		}
		
		public boolean isConst() {
			_xdb_verify_unsafe_();
			return true;
		}
		
		@Override
		public boolean isData() {
			return ThreeDayNewCharge.this.isData();
		}
		
		@Override
		public OctetsStream marshal(OctetsStream _os_) {
			return ThreeDayNewCharge.this.marshal(_os_);
		}
		
		@Override
		public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}
	
		public Bean xdbParent() {
			return ThreeDayNewCharge.this.xdbParent();
		}
		
		public boolean xdbManaged() {
			return ThreeDayNewCharge.this.xdbManaged();
		}
		
		public String xdbVarname() {
			return ThreeDayNewCharge.this.xdbVarname();
		}
		
		public Long xdbObjId() {
			return ThreeDayNewCharge.this.xdbObjId();
		}
		
		@Override
		public boolean equals(Object obj) {
			return ThreeDayNewCharge.this.equals(obj);
		}
	
		@Override
		public int hashCode() {
			return ThreeDayNewCharge.this.hashCode();
		}
		
		@Override
		public String toString() {
			return ThreeDayNewCharge.this.toString();
		}
	
	}
	
	// Detached plain copy of the record: no checks and no logging, and the xdb parent, name, id
	// and toConst calls throw UnsupportedOperationException.
	public static class Data implements xbean.ThreeDayNewCharge {
		
		protected java.util.HashMap<Integer, xbean.StatusBean> configstatus; // 配置状态列表
		
		protected xbean.ChargeBean charges; // 每天的充值
		
		protected long chargetime; // 计算三日新服充值的时间点
		
		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}
		
		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}
		
		/**
		 * Starts with an empty map and an empty ChargeBean.Data; PoolData inherits this
		 * constructor, which is what gives pooled instances the map their assign methods clear.
		 */
		public Data() {
			
			configstatus = new java.util.HashMap<Integer, xbean.StatusBean>();
			charges = new ChargeBean.Data();
		}
				
		Data(xbean.ThreeDayNewCharge _o1_) {
			
			if (_o1_ instanceof ThreeDayNewCharge) assign((ThreeDayNewCharge)_o1_);
			else if (_o1_ instanceof Data) assign((Data)_o1_);
			else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
			else throw new UnsupportedOperationException();
			
		}
		
		
		
		/**
		 * Reads the managed source directly without its check; each StatusBean and the ChargeBean
		 * become Data copies.
		 */
		private void assign(ThreeDayNewCharge _o_) {
			
			configstatus = new java.util.HashMap<Integer, xbean.StatusBean>();
			for (java.util.Map.Entry<java.lang.Integer, xbean.StatusBean> _e_ : _o_.configstatus.entrySet())
				configstatus.put(_e_.getKey(), new StatusBean.Data(_e_.getValue()));
			charges = new ChargeBean.Data(_o_.charges);
			chargetime = _o_.chargetime;
		}
		
		private void assign(Data _o_) {
			
			configstatus = new java.util.HashMap<Integer, xbean.StatusBean>();
			for (java.util.Map.Entry<java.lang.Integer, xbean.StatusBean> _e_ : _o_.configstatus.entrySet())
				configstatus.put(_e_.getKey(), new StatusBean.Data(_e_.getValue()));
			charges = new ChargeBean.Data(_o_.charges);
			chargetime = _o_.chargetime;
		}
		
		@Override
		public final OctetsStream marshal(OctetsStream _os_) {
			// Writes the same layout as the managed marshal, so bytes from either form read back
			// in the other.
			_os_.marshal((short)3);
			
			_os_.marshal((short)22529) /* configstatus */;
			{
				OctetsStream _temp_map_ = _os_;
				_os_ = new OctetsStream();
				_os_.compact_uint32(configstatus.size());
				for (java.util.Map.Entry<java.lang.Integer, xbean.StatusBean> _e_ : configstatus.entrySet()) {
					_os_.marshal(_e_.getKey().intValue());
					_e_.getValue().marshal(_os_);
				}
				_temp_map_.marshal(_os_);
				_os_ = _temp_map_;
			}
			_os_.marshal((short)24578) /* charges */;
			{
				OctetsStream _temp_xbean_ = _os_;
				_os_ = new OctetsStream();
				charges.marshal(_os_);
				_temp_xbean_.marshal(_os_);
				_os_ = _temp_xbean_;
			}
			_os_.marshal((short)10243) /* chargetime */;
			_os_.marshal(this.chargetime);
			
			return _os_;
		}
		
		
		@Override
		public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			for (int _var_num_ = _os_.unmarshal_short() ; _var_num_ > 0; --_var_num_) {
				short _tid_ = _os_.unmarshal_short();
				switch (_tid_) {
				case 22529: { // configstatus
					OctetsStream _temp_map_ = _os_;
					_os_ = OctetsStream.wrap(_temp_map_.unmarshal_Octets());
					int size = _os_.uncompact_uint32();
					if (size >= 12)
						configstatus = new java.util.HashMap<Integer, xbean.StatusBean>(size * 2);
					for (; size > 0; --size) {
						int _k_ = 0;
						_k_ = _os_.unmarshal_int();
						// Map values are StatusBean data objects from Pod rather than beans with a
						// parent.
						xbean.StatusBean _v_ = Pod.newStatusBeanData();
						_v_.unmarshal(_os_);
						this.configstatus.put(_k_, _v_);
					}
					_os_ = _temp_map_;
				} break;
				case 24578: { // charges
					OctetsStream _temp_xbean_ = _os_;
					_os_ = OctetsStream.wrap(_temp_xbean_.unmarshal_Octets());
					charges.unmarshal(_os_);
					_os_ = _temp_xbean_;
				} break;
				case 10243: { // chargetime
					this.chargetime = _os_.unmarshal_long();
					
				} break;
				default: XBean.skipUnknownField(_tid_, _os_);
				}
			}
			
			return _os_;
		}
		
		
		@Override
		public xbean.ThreeDayNewCharge copy() {
			// copy and toData both return a fresh Data, whereas toDataIf returns this object.
			return new Data(this);
		}
		
		@Override
		public xbean.ThreeDayNewCharge toPoolData() {
			return PoolData.newData(this);
		}
		
		@Override
		public xbean.ThreeDayNewCharge toData() {
			return new Data(this);
		}
		
		@Override
		public xbean.ThreeDayNewCharge toBean() {
			// Builds a new managed bean with no parent and no name from this data.
			return new ThreeDayNewCharge(this, null, null);
		}
		
		@Override
		public xbean.ThreeDayNewCharge toDataIf() {
			return this;
		}
		
		@Override
		public xbean.ThreeDayNewCharge toBeanIf() {
			return new ThreeDayNewCharge(this, null, null);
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
		public java.util.Map<java.lang.Integer, xbean.StatusBean> getConfigstatus() {
			
			// Hands out the live map; edits to it change this Data directly and nothing is logged.
			return configstatus;
		}
		
		@Override
		public java.util.Map<java.lang.Integer, xbean.StatusBean> getConfigstatusAsData() {
			
			Data _o_ = this;
			java.util.Map<java.lang.Integer, xbean.StatusBean> configstatus = new java.util.HashMap<Integer, xbean.StatusBean>();
			for (java.util.Map.Entry<java.lang.Integer, xbean.StatusBean> _e_ : _o_.configstatus.entrySet())
				configstatus.put(_e_.getKey(), new StatusBean.Data(_e_.getValue()));
			return configstatus;
			
		}
				
		@Override
		public xbean.ChargeBean getCharges() {
			
			return charges;
		}
		
		@Override
		public xbean.ChargeBean getChargesAsData() {
			
			return charges.toData();
		}
				
		@Override
		public long getChargetime() {
			
			return chargetime;
		}
		
		@Override
		public void setChargetime(long _v_) {
			
			// Plain assignment, with no log to roll back.
			chargetime = _v_;
		}
							
		
		@Override
		public final boolean equals(Object _o1_) {
			
			// Equal only to another Data with equal map, charges and chargetime.
			if (_o1_ instanceof Data) {
				Data _o_ = (Data)_o1_;
				if (!configstatus.equals(_o_.configstatus)) return false;
				if (!charges.equals(_o_.charges)) return false;
				if (chargetime != _o_.chargetime) return false;
				return true;
			} else {
				return false;
			}
		}
		
		@Override
		public final int hashCode() {
			
			int _h_ = 0;
			_h_ += configstatus.hashCode();
			_h_ += charges.hashCode();
			// Same narrowing of chargetime as the managed hashCode, so equal contents hash alike
			// in both forms.
			_h_ += chargetime;
			return _h_;
		}
		
		@Override
		public String toString() {
			
			StringBuilder _sb_ = new StringBuilder();
			_sb_.append("(");
			_sb_.append(configstatus);
			_sb_.append(",");
			_sb_.append(charges);
			_sb_.append(",");
			_sb_.append(chargetime);
			_sb_.append(")");
			return _sb_.toString();
		}
	
	}
	
	// A Data recycled through dataPool: newData fills one from a source and _reset_unsafe_add_
	// hands it back.
	public static final class PoolData extends Data {
		
		/**
		 * newBean supplies a fresh PoolData whenever the pool asks for one.
		 */
		public static BeanPool<xbean.ThreeDayNewCharge> dataPool = new BeanPool<xbean.ThreeDayNewCharge>() {
			@Override
			protected xbean.ThreeDayNewCharge newBean() { return new PoolData(); }
		};
		
		public static PoolData newData(xbean.ThreeDayNewCharge bean) {
			PoolData data = (PoolData)dataPool.get();
			// A null source throws NullPointerException.
			if (bean == null)
				throw new NullPointerException();
			
			if (bean instanceof ThreeDayNewCharge) data.assign((ThreeDayNewCharge)bean);
			else if (bean instanceof Data) data.assign((Data)bean);
			else if (bean instanceof Const) data.assign(((Const)bean).nThis());
			else throw new UnsupportedOperationException();
			
			// Inside a running transaction the filled instance is passed to
			// xdb.Procedure.paddData; outside one it is just returned.
			if (xdb.Transaction.current() != null)
				xdb.Procedure.paddData(data);
			
			return data;
		}
		
		@Override
		public void _reset_unsafe_add_() {
			dataPool._reset_unsafe_add_(this);
		}
		
		@Override
		public void _reset_unsafe_() {
			// Clears the map for reuse and drops charges; chargetime keeps its old value until the
			// next assign overwrites it.
			configstatus.clear();
			
			charges = null;
			
		}
		
		
		
		private void assign(ThreeDayNewCharge _o_) {
			
			// Clears and refills the map this instance already owns instead of making a new one,
			// and the children also come from the StatusBean and ChargeBean pools.
			configstatus.clear();
			for (java.util.Map.Entry<java.lang.Integer, xbean.StatusBean> _e_ : _o_.configstatus.entrySet())
				configstatus.put(_e_.getKey(), StatusBean.PoolData.newData(_e_.getValue()));
			charges = ChargeBean.PoolData.newData(_o_.charges);
			chargetime = _o_.chargetime;
		}
		
		private void assign(Data _o_) {
			
			configstatus.clear();
			for (java.util.Map.Entry<java.lang.Integer, xbean.StatusBean> _e_ : _o_.configstatus.entrySet())
				configstatus.put(_e_.getKey(), StatusBean.PoolData.newData(_e_.getValue()));
			charges = ChargeBean.PoolData.newData(_o_.charges);
			chargetime = _o_.chargetime;
		}
		
		@Override
		public xbean.ThreeDayNewCharge copy() {
			// Takes another instance from the pool, filled from this one.
			return (xbean.ThreeDayNewCharge)newData(this);
		}
	
	}
	
}
