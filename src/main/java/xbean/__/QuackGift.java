/*
 * Holds a map from integer keys to gift-info beans in three forms that convert into each other: a
 * managed XBean whose calls pass through _xdb_verify_unsafe_, a read-only Const view over that
 * same bean, and a detached Data copy with a pooled PoolData subclass. Each conversion rebuilds
 * the map and wraps every value in a new QuackGiftInfo of the matching form. Every form writes the
 * same layout: a field count, a field tag, then the map as a nested octets block of a compact size
 * followed by key and value pairs. Unmarshal walks tagged fields and skips unknown tags.
 */
package xbean.__;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import xdb.LogKey;
import xdb.Logs;
import xdb.XBean;
import xdb.util.BeanPool;

public final  class QuackGift extends XBean implements xbean.QuackGift {
	/**
	 * In the bean form each value is built with this bean as parent and "gifts" as its variable
	 * name.
	 */
	protected  java.util.HashMap<Integer,xbean.QuackGiftInfo> gifts;
	public  void  _reset_unsafe_add_(){}
	/**
	 * Empties the map in place and keeps the same map object.
	 */
	public  void  _reset_unsafe_(){
		gifts.clear();
	}

	/**
	 * Starts with an empty map; the public no-argument constructor passes a null parent and a null
	 * variable name.
	 */
	QuackGift(int __,xdb.XBean _xp_,java.lang.String _vn_) { super(_xp_,_vn_); gifts = new  java.util.HashMap<Integer,xbean.QuackGiftInfo>() ; }
	public  QuackGift() { this(0,null,null); }
	public  QuackGift(QuackGift _o_) { this(_o_,null,null); }
	/**
	 * Accepts a bean, a Data, or a Const, which is unwrapped to its outer bean; any other
	 * implementation throws UnsupportedOperationException.
	 */
	QuackGift(xbean.QuackGift _o1_,xdb.XBean _xp_, java.lang.String _vn_) { super(_xp_,_vn_);if (_o1_ instanceof QuackGift) assign((QuackGift)_o1_);else if (_o1_ instanceof Data) assign((Data)_o1_);else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());else throw new UnsupportedOperationException(); }
	/**
	 * The source is verified before its map is read; each value is rewrapped as a child bean
	 * parented to this.
	 */
	private  void  assign(QuackGift _o_){
		_o_._xdb_verify_unsafe_() ;
		gifts= new  java.util.HashMap<Integer,xbean.QuackGiftInfo>() ;
		for (java.util.Map.Entry<Integer, xbean.QuackGiftInfo> _e_ : _o_.gifts.entrySet())
			gifts.put(_e_.getKey(), new xbean.__.QuackGiftInfo(_e_.getValue(), this, "gifts"));
	}

	/**
	 * Data is detached from any parent, so no verify call is made on the source.
	 */
	private  void  assign(Data _o_){
		gifts= new  java.util.HashMap<Integer,xbean.QuackGiftInfo>() ;
		for (java.util.Map.Entry<Integer, xbean.QuackGiftInfo> _e_ : _o_.gifts.entrySet())
			gifts.put(_e_.getKey(), new xbean.__.QuackGiftInfo(_e_.getValue(), this, "gifts"));
	}

	public final  OctetsStream  marshal(OctetsStream _os_){
		_xdb_verify_unsafe_() ;
		// This count is what the unmarshal loop reads as the number of tagged fields that follow.
		_os_.marshal((short)1);
		// The tag must equal the case label in unmarshal, or the map is skipped on reading.
		_os_.marshal((short)22529);
		// the map is written as a nested octets block
		{ OctetsStream _temp_map_ = _os_; _os_ = new  OctetsStream() ;
			// For a map of two entries the inner block holds the compact count 2, then each int
			// key followed by that value's own marshalled bytes.
			_os_.compact_uint32(gifts.size());
			for (java.util.Map.Entry<Integer, xbean.QuackGiftInfo> _e_ : gifts.entrySet()){
				_os_.marshal(_e_.getKey().intValue());
				(_e_.getValue()).marshal(_os_);
			}
			// Appends the inner stream to the outer one as one octets value, which unmarshal reads
			// back with unmarshal_Octets, then restores _os_ so the caller gets the outer stream.
			_temp_map_.marshal(_os_); _os_ = _temp_map_;
		}
		return _os_;
	}

	public final  OctetsStream  unmarshal(OctetsStream _os_) throws com.goldhuman.Common.Marshal.MarshalException  {
		_xdb_verify_unsafe_() ;
		// A count of zero or less reads no fields and leaves the map unchanged.
		for (int _var_num_ = _os_.unmarshal_short(); _var_num_>0; --_var_num_) {
			short _tid_ = _os_.unmarshal_short();
			switch(_tid_) {
				case	22529: {
					{ OctetsStream _temp_map_ = _os_; _os_ = OctetsStream.wrap(_temp_map_.unmarshal_Octets());
						int size = _os_.uncompact_uint32();
						// With 12 or more entries a fresh map of capacity size*2 replaces the
						// current one, so 20 entries give capacity 40; below 12, entries are put
						// into the existing map and earlier keys stay unless overwritten.
						if (size >= 12)
							gifts = new  java.util.HashMap<Integer,xbean.QuackGiftInfo>(size*2) ;
						for (; size > 0; --size) {
							int _k_ = 0;
							_k_ = _os_.unmarshal_int() ;
							// Each value is created as a child bean of this before its fields are
							// read.
							xbean.QuackGiftInfo _v_ = new xbean.__.QuackGiftInfo(0, this, "gifts");
							_v_.unmarshal(_os_);
							// A repeated key replaces the value read earlier for it.
							gifts.put(_k_, _v_);
						}
						// Switches back to the outer stream, whose position is already past the
						// map block.
						_os_ = _temp_map_;
					} }
					break;
				// Tags other than the map's go to skipUnknownField.
				default: skipUnknownField(_tid_, _os_);
			} }
		return _os_;
	}

	/**
	 * Returns a new bean with a null parent, built through the copy constructor.
	 */
	public  xbean.QuackGift  copy() {
		_xdb_verify_unsafe_() ;
		return new QuackGift(this);
	}

	/**
	 * Hands off to PoolData.newData, which fills a pooled instance.
	 */
	public  xbean.QuackGift  toPoolData() {
		return PoolData.newData(this);
	}

	public  xbean.QuackGift  toData() {
		_xdb_verify_unsafe_() ;
		return new Data(this);
	}

	public  xbean.QuackGift  toBean() {
		_xdb_verify_unsafe_() ;
		return new QuackGift(this);
	}

	public  xbean.QuackGift  toDataIf() {
		_xdb_verify_unsafe_() ;
		return new Data(this);
	}

	/**
	 * Already a bean, so no copy is made.
	 */
	public  xbean.QuackGift  toBeanIf() {
		_xdb_verify_unsafe_() ;
		return this;
	}

	/**
	 * A new Const wrapper is made on each call, over this same bean's state.
	 */
	public  xdb.Bean toConst()	{
		_xdb_verify_unsafe_() ;
		return new Const();
	}

	@SuppressWarnings({"nls","unchecked"})
	public  java.util.Map<Integer,xbean.QuackGiftInfo>  getGifts() {
		_xdb_verify_unsafe_() ;
		// Returns the map wrapped by Logs.logMap under a LogKey of this bean and "gifts", not the
		// raw field.
		return Logs.logMap( new LogKey(this,"gifts"),gifts);
	}

	@SuppressWarnings({"nls","unchecked"})
	public  java.util.Map<Integer,xbean.QuackGiftInfo>  getGiftsAsData() {
		_xdb_verify_unsafe_() ;
		QuackGift _o_ = this;
		java.util.Map<Integer,xbean.QuackGiftInfo> gifts = new  java.util.HashMap<Integer,xbean.QuackGiftInfo>() ;
		for (java.util.Map.Entry<Integer, xbean.QuackGiftInfo> _e_ : _o_.gifts.entrySet())
			gifts.put(_e_.getKey(), new xbean.__.QuackGiftInfo.Data(_e_.getValue()));
		return gifts;
	}

	/**
	 * Only a bean or a Const is compared; a Data with the same entries is not equal to a bean.
	 */
	public final  boolean  equals(Object _o1_) {
		_xdb_verify_unsafe_() ;
		QuackGift _o_ = null;
		if (_o1_ instanceof QuackGift) _o_ = (QuackGift)_o1_;
		else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis();
		else return false;
		if (!gifts.equals(_o_.gifts)) return false;
		return true;
	}

	/**
	 * Equal to the map's hash, which matches equals comparing only the map.
	 */
	public final  int  hashCode() {
		_xdb_verify_unsafe_() ;
		int _h_ = 0;
		_h_ += gifts.hashCode();
		return _h_;
	}

	/**
	 * An empty map prints as "({})".
	 */
	public  java.lang.String  toString() {
		_xdb_verify_unsafe_() ;
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(gifts);
		_sb_.append(")");
		return _sb_.toString();
	}

	public  xdb.logs.Listenable  newListenable(){
		xdb.logs.ListenableBean lb = new xdb.logs.ListenableBean();
		// Registers one map listener under "gifts", the same name used for the LogKey in getGifts.
		lb.add(new xdb.logs.ListenableMap().setVarName("gifts"));
		return lb; 
	}

	/**
	 * Read-only view: getGifts returns Consts.constMap over the outer map, and reset and unmarshal
	 * throw.
	 */
	private class Const implements xbean.QuackGift {
		QuackGift  nThis(){ return QuackGift.this; }
		public  void  _reset_unsafe_add_(){ throw new UnsupportedOperationException();  }
		public  void  _reset_unsafe_(){ throw new UnsupportedOperationException();  }
		public  xbean.QuackGift  copy() { return QuackGift.this.copy(); }
		public  xbean.QuackGift  toPoolData() { return QuackGift.this.toPoolData(); }
		public  xbean.QuackGift  toData() { return QuackGift.this.toData(); }
		public  xbean.QuackGift  toBean() { return QuackGift.this.toBean(); }
		public  xbean.QuackGift  toDataIf() { return QuackGift.this.toDataIf(); }
		public  xbean.QuackGift  toBeanIf() { return QuackGift.this.toBeanIf(); }
		@SuppressWarnings({"nls","unchecked"})
		public  java.util.Map<Integer,xbean.QuackGiftInfo>  getGifts() {
			QuackGift.this._xdb_verify_unsafe_();
			return xdb.Consts.constMap(QuackGift.this.gifts);
		}

		@SuppressWarnings({"nls","unchecked"})
		public  java.util.Map<Integer,xbean.QuackGiftInfo>  getGiftsAsData() {
			QuackGift.this._xdb_verify_unsafe_();
			QuackGift _o_ = QuackGift.this;
			java.util.Map<Integer,xbean.QuackGiftInfo> gifts = new  java.util.HashMap<Integer,xbean.QuackGiftInfo>() ;
			for (java.util.Map.Entry<Integer, xbean.QuackGiftInfo> _e_ : _o_.gifts.entrySet())
				gifts.put(_e_.getKey(), new xbean.__.QuackGiftInfo.Data(_e_.getValue()));
			return gifts;
		}

		public  xdb.Bean toConst()	{
			QuackGift.this._xdb_verify_unsafe_() ;
			return this;
		}

		public  boolean isConst() {
			QuackGift.this._xdb_verify_unsafe_() ;
			return true;
		}

		public  boolean isData() { return QuackGift.this.isData(); }
		public  OctetsStream  marshal(OctetsStream _os_) { return QuackGift.this.marshal(_os_); }
		/**
		 * Verifies first, then throws in every case.
		 */
		public  OctetsStream  unmarshal(OctetsStream _os_) throws MarshalException { QuackGift.this._xdb_verify_unsafe_(); throw new  UnsupportedOperationException(); }
		public  xdb.Bean  xdbParent() { return QuackGift.this.xdbParent(); }
		public  boolean  xdbManaged() { return QuackGift.this.xdbManaged(); }
		public  java.lang.String  xdbVarname() { return QuackGift.this.xdbVarname(); }
		public  java.lang.Long  xdbObjId() { return QuackGift.this.xdbObjId(); }
		public  boolean  equals(Object _o1_) { return QuackGift.this.equals(_o1_); }
		public  int  hashCode() { return QuackGift.this.hashCode(); }
		public  java.lang.String  toString() { return QuackGift.this.toString(); }
	}

	/**
	 * Plain detached copy: the xdb parent, name, id and toConst methods throw, and getGifts hands
	 * back the raw map.
	 */
	public static  class  Data  implements xbean.QuackGift {
		protected  java.util.HashMap<Integer,xbean.QuackGiftInfo> gifts ;
		public  void  _reset_unsafe_add_(){ throw new UnsupportedOperationException();  }
		public  void  _reset_unsafe_(){ throw new UnsupportedOperationException();  }
		public  Data() {
			gifts = new  java.util.HashMap<Integer,xbean.QuackGiftInfo>() ;
		}

		/**
		 * Same dispatch as the bean constructor, but values become QuackGiftInfo.Data.
		 */
		Data(xbean.QuackGift _o1_) {
			if (_o1_ instanceof QuackGift) assign((QuackGift)_o1_);
			else if (_o1_ instanceof Data) assign((Data)_o1_);
			else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
			else throw new UnsupportedOperationException();
		}

		private  void  assign(QuackGift _o_){
			gifts= new  java.util.HashMap<Integer,xbean.QuackGiftInfo>() ;
			for (java.util.Map.Entry<Integer, xbean.QuackGiftInfo> _e_ : _o_.gifts.entrySet())
				gifts.put(_e_.getKey(), new xbean.__.QuackGiftInfo.Data(_e_.getValue()));
		}

		private  void  assign(Data _o_){
			gifts= new  java.util.HashMap<Integer,xbean.QuackGiftInfo>() ;
			for (java.util.Map.Entry<Integer, xbean.QuackGiftInfo> _e_ : _o_.gifts.entrySet())
				gifts.put(_e_.getKey(), new xbean.__.QuackGiftInfo.Data(_e_.getValue()));
		}

		public final  OctetsStream  marshal(OctetsStream _os_){
			_os_.marshal((short)1);
			_os_.marshal((short)22529);
			{ OctetsStream _temp_map_ = _os_; _os_ = new  OctetsStream() ;
				_os_.compact_uint32(gifts.size());
				for (java.util.Map.Entry<Integer, xbean.QuackGiftInfo> _e_ : gifts.entrySet()){
					_os_.marshal(_e_.getKey().intValue());
					(_e_.getValue()).marshal(_os_);
				}
				_temp_map_.marshal(_os_); _os_ = _temp_map_;
			}
			return _os_;
		}

		public final  OctetsStream  unmarshal(OctetsStream _os_) throws com.goldhuman.Common.Marshal.MarshalException  {
			for (int _var_num_ = _os_.unmarshal_short(); _var_num_>0; --_var_num_) {
				short _tid_ = _os_.unmarshal_short();
				switch(_tid_) {
					case	22529: {
						{ OctetsStream _temp_map_ = _os_; _os_ = OctetsStream.wrap(_temp_map_.unmarshal_Octets());
							int size = _os_.uncompact_uint32();
							// Same rule as the bean: at least 12 entries replace the map with one
							// of capacity size*2.
							if (size >= 12)
								gifts = new  java.util.HashMap<Integer,xbean.QuackGiftInfo>(size*2) ;
							for (; size > 0; --size) {
								int _k_ = 0;
								_k_ = _os_.unmarshal_int() ;
								// Values come from xbean.Pod.newQuackGiftInfoData rather than from
								// a child bean.
								xbean.QuackGiftInfo _v_ = xbean.Pod.newQuackGiftInfoData();
								_v_.unmarshal(_os_);
								gifts.put(_k_, _v_);
							}
							_os_ = _temp_map_;
						} }
						break;
					default: XBean.skipUnknownField(_tid_, _os_);
				} }
			return _os_;
		}

		public  xbean.QuackGift  copy() {
			return new Data(this);
		}

		public  xbean.QuackGift  toPoolData() {
			return PoolData.newData(this);
		}

		public  xbean.QuackGift  toData() {
			return new Data(this);
		}

		/**
		 * The new bean has a null parent and variable name.
		 */
		public  xbean.QuackGift  toBean() {
			return new QuackGift(this,null,null);
		}

		public  xbean.QuackGift  toDataIf() {
			// Already a Data, so this is returned without copying.
			return this;
		}

		public  xbean.QuackGift  toBeanIf() {
			return new QuackGift(this,null,null);
		}

		public  boolean  xdbManaged(){ throw new UnsupportedOperationException();  }
		public  xdb.Bean  xdbParent(){ throw new UnsupportedOperationException();  }
		public  java.lang.String  xdbVarname(){ throw new UnsupportedOperationException();  }
		public  java.lang.Long  xdbObjId(){ throw new UnsupportedOperationException();  }
		public  xdb.Bean  toConst()	{ throw new UnsupportedOperationException();  }
		public  boolean  isConst() { return false; }
		public  boolean  isData() { return true; }
		@SuppressWarnings({"nls","unchecked"})
		public  java.util.Map<Integer,xbean.QuackGiftInfo>  getGifts() { return gifts; }
		@SuppressWarnings({"nls","unchecked"})
		public  java.util.Map<Integer,xbean.QuackGiftInfo>  getGiftsAsData() {
			Data _o_ = this;
			java.util.Map<Integer,xbean.QuackGiftInfo> gifts = new  java.util.HashMap<Integer,xbean.QuackGiftInfo>() ;
			for (java.util.Map.Entry<Integer, xbean.QuackGiftInfo> _e_ : _o_.gifts.entrySet())
				gifts.put(_e_.getKey(), new xbean.__.QuackGiftInfo.Data(_e_.getValue()));
			return gifts;
		}

		public final  boolean  equals(Object _o1_) {
			// Accepts Data and its subclass PoolData; beans and Const views compare unequal.
			if (_o1_ instanceof Data) {} else return false;
			Data _o_ = (Data) _o1_;
			if (!gifts.equals(_o_.gifts)) return false;
			return true;
		}

		public final  int  hashCode() {
			int _h_ = 0;
			_h_ += gifts.hashCode();
			return _h_;
		}

		public  java.lang.String  toString() {
			StringBuilder _sb_ = new StringBuilder();
			_sb_.append("(");
			_sb_.append(gifts);
			_sb_.append(")");
			return _sb_.toString();
		}

	}

	/**
	 * Data instances recycled through a BeanPool whose newBean makes a PoolData.
	 */
	public static  final  class  PoolData  extends Data {
		public static BeanPool<xbean.QuackGift> dataPool = new BeanPool<xbean.QuackGift>() {
			protected xbean.QuackGift newBean() { return new PoolData(); }
		};

		public static PoolData newData(xbean.QuackGift bean) {
			PoolData data = (PoolData)dataPool.get();
			// A null source throws NullPointerException.
			if (bean == null) throw new NullPointerException();
			if (bean instanceof QuackGift) data.assign((QuackGift)bean);
			else if (bean instanceof Data) data.assign((Data)bean);
			else if (bean instanceof Const) data.assign(((Const)bean).nThis());
			else throw new UnsupportedOperationException();
			// Inside a current transaction the instance is passed to Procedure.paddData.
			if (xdb.Transaction.current() != null) xdb.Procedure.paddData(data);
			return data;
		}

		@Override
		public  void  _reset_unsafe_add_(){ dataPool._reset_unsafe_add_(this);  }
		@Override
		public  void  _reset_unsafe_(){ gifts.clear(); }
		private  void  assign(QuackGift _o_){
			// A pooled instance may hold entries from its last use, so the map is cleared before
			// refilling; values also come from the QuackGiftInfo pool.
			gifts.clear();
			for (java.util.Map.Entry<Integer, xbean.QuackGiftInfo> _e_ : _o_.gifts.entrySet())
				gifts.put(_e_.getKey(), xbean.__.QuackGiftInfo.PoolData.newData(_e_.getValue()));
		}

		private  void  assign(Data _o_){
			gifts.clear();
			for (java.util.Map.Entry<Integer, xbean.QuackGiftInfo> _e_ : _o_.gifts.entrySet())
				gifts.put(_e_.getKey(), xbean.__.QuackGiftInfo.PoolData.newData(_e_.getValue()));
		}

		@Override
		public  xbean.QuackGift  copy() {
			// Copies into another pooled instance via newData.
			return newData(this);
		}

	}

}
