/*
 * Holds a map from int keys to PawnShopItem values plus a long freshtime, in three forms: a
 * transaction-managed bean, a read-only Const view wrapping that bean, and a detached Data copy
 * with a pooled PoolData subtype. In the bean, map access through getAllitems and writes through
 * setFreshtime are logged through xdb.Logs so a transaction can roll them back. Conversions
 * between forms go through the assign overloads, which deep-copy every item into the target form.
 * marshal writes a field count then tag-prefixed fields, with the map as one nested octets block;
 * unmarshal loops over the count and dispatches on each tag, so both sides must use the same tags.
 */
package xbean.__;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.Map;

import xbean.Pod;

import xdb.Bean;
import xdb.XBean;
import xdb.util.BeanPool;

public final class PawnShopItems extends XBean implements xbean.PawnShopItems {

    /**
     * Values placed here by assign and unmarshal are PawnShopItem beans whose parent is this bean
     * and whose var name is "allitems".
     */
    protected java.util.HashMap<java.lang.Integer, xbean.PawnShopItem> allitems;

	public void
	_reset_unsafe_add_()
	{
	}

	public void
	_reset_unsafe_()
	{
		// Only the map is cleared; freshtime keeps its value.
		allitems.clear();
	}

    PawnShopItems(int __, XBean _xp_, String _vn_) {
// _xp_ and _vn_ are the parent bean and var name handed to XBean; the bean starts with an empty
// map and freshtime 0.
super(_xp_, _vn_);
		allitems = new java.util.HashMap<java.lang.Integer, xbean.PawnShopItem>();
        freshtime = 0L;
    }
    
    public PawnShopItems() {
        // With no parent and no var name the result is a standalone root bean.
        this(0, null, null);	
    }
    
	public PawnShopItems(PawnShopItems _o_) {
        // Deep copy with no parent, built through the three-argument constructor below.
        this(_o_, null, null);	
    }
    
	PawnShopItems(xbean.PawnShopItems _o1_, XBean _xp_, String _vn_) {
super(_xp_, _vn_);
		// A Const is unwrapped to the bean it views; any other implementation of the interface
		// throws UnsupportedOperationException.
		if (_o1_ instanceof PawnShopItems) assign((PawnShopItems)_o1_);
		else if (_o1_ instanceof Data) assign((Data)_o1_);
		else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
		else throw new UnsupportedOperationException();
    }
    
    private void assign(PawnShopItems _o_) {
		// The source is verified before reading. The map is then replaced, and every value is
		// rebuilt as a new PawnShopItem parented to this bean, so the copy shares no item objects
		// with the source.
		_o_._xdb_verify_unsafe_();
		allitems = new java.util.HashMap<java.lang.Integer, xbean.PawnShopItem>();
		for (java.util.Map.Entry<java.lang.Integer, xbean.PawnShopItem> _e_ : _o_.allitems.entrySet())
			this.allitems.put(_e_.getKey(), new PawnShopItem(_e_.getValue(), this, "allitems"));
        freshtime = _o_.freshtime;
    }
    
	private void assign(Data _o_) {
		// Same copy as above but from detached Data, which is not verified.
		this.allitems = new java.util.HashMap<java.lang.Integer, xbean.PawnShopItem>();
		for (java.util.Map.Entry<java.lang.Integer, xbean.PawnShopItem> _e_ : _o_.allitems.entrySet())
			this.allitems.put(_e_.getKey(), new PawnShopItem(_e_.getValue(), this, "allitems"));
        this.freshtime = _o_.freshtime;
    }
    
	public final OctetsStream marshal(OctetsStream _os_) {
		_xdb_verify_unsafe_();
		// 变量个数
		_os_.marshal((short)2);
		// var allitems
		_os_.marshal((short)22529);
		// The map goes into a separate stream and is appended at once as one octets block, so a
		// reader can take or skip the whole block by its length.
		OctetsStream _temp_map_ = _os_;
		_os_ = new OctetsStream();
		_os_.compact_uint32(allitems.size());
		for (java.util.Map.Entry<java.lang.Integer, xbean.PawnShopItem> _e_ : allitems.entrySet()) {
			_os_.marshal(_e_.getKey().intValue());
			_e_.getValue().marshal(_os_);
		}
		_temp_map_.marshal(_os_);
		// The outer stream is restored so freshtime is written after the map block.
		_os_ = _temp_map_;
		// var freshtime
		_os_.marshal((short)10242);
		_os_.marshal(freshtime);
		return _os_;
	}
    
	public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		_xdb_verify_unsafe_();
        // Fields may come in any order. A field that is absent keeps its current value, and an
        // unknown tag is passed to skipUnknownField so later fields still line up.
        for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; _var_num_--)
        {
            short _tid_ = _os_.unmarshal_short();
            switch (_tid_)
            {
		                case 22529: // var allitems 
		                    {
			                    OctetsStream _temp_map_ = _os_;
			                    // The map block becomes its own stream. Items are read from it
			                    // while the outer stream is already positioned past the block.
			                    _os_ = OctetsStream.wrap(_os_.unmarshal_Octets());
			                    int size = _os_.uncompact_uint32();
			                    // presize the map for larger entry counts
			                    if (size >= 12) {
				                    // Each entry needs at least 4 bytes for its key, so capacity
				                    // is capped by the bytes left: a count of 100 in a 200-byte
				                    // block gives min(100, 50) * 2 = 100. Below 12 entries, items
				                    // are put into the current map.
				                    this.allitems = new java.util.HashMap<java.lang.Integer, xbean.PawnShopItem>(Math.min(size, _os_.size() / 4) * 2);
			                    }
			                    for (; size > 0; --size) {
				                    int _k_;
				                    _k_ = _os_.unmarshal_int();
				                    xbean.PawnShopItem _v_;
				                    // Each value is created as a bean parented to this one before
				                    // it is filled from the stream.
				                    _v_ = new PawnShopItem(0, this, "allitems");
				                    _v_.unmarshal(_os_);
				                    // With a repeated key, HashMap.put keeps the entry read last.
				                    this.allitems.put(_k_, _v_);
			                    }
			                    _os_ = _temp_map_;
                            }
		                    break;
                case 10242: // var freshtime 
                    this.freshtime = _os_.unmarshal_long();
                    break;
                default:
                    skipUnknownField(_tid_, _os_);        
            }
        }
        return _os_;
    }
    
	public xbean.PawnShopItems copy() {
		_xdb_verify_unsafe_();
		// Returns a deep-copied root bean, not this instance.
		return new PawnShopItems(this);
    }
    
	public xbean.PawnShopItems toPoolData() {
		// Returns a pooled detached copy drawn from PoolData.dataPool.
		return PoolData.newData(this);
	}
    
	public xbean.PawnShopItems toData() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	public xbean.PawnShopItems toBean() {
		_xdb_verify_unsafe_();
        return new PawnShopItems(this);
    }
    
	public xbean.PawnShopItems toDataIf() {
		_xdb_verify_unsafe_();
		// For the bean form, toDataIf always builds a new Data, while toBeanIf below returns this.
		return new Data(this);
	}

	public xbean.PawnShopItems toBeanIf() {
		_xdb_verify_unsafe_();
        return this;
    }
    
	public Bean toConst() {
		_xdb_verify_unsafe_();
		// Each call creates a new Const view over this same bean, so later changes to the bean
		// show through it.
		return new Const();
	}

	public Map<Integer, xbean.PawnShopItem> getAllitems() {
		_xdb_verify_unsafe_();
        // Returns a logging wrapper around the live map keyed by this bean and "allitems", so
        // changes made through it are recorded for the current transaction.
        return xdb.Logs.logMap(new xdb.LogKey(this, "allitems"), this.allitems);
    }

	public Map<Integer, xbean.PawnShopItem> getAllitemsAsData() {
		_xdb_verify_unsafe_();
		PawnShopItems _o_ = this;
		// Snapshot in which each value is converted to PawnShopItem.Data; changing the result
		// leaves the bean unchanged.
		Map<Integer, xbean.PawnShopItem> allitems = new java.util.HashMap<java.lang.Integer, xbean.PawnShopItem>();
		for (java.util.Map.Entry<java.lang.Integer, xbean.PawnShopItem> _e_ : _o_.allitems.entrySet())
			allitems.put(_e_.getKey(), new PawnShopItem.Data(_e_.getValue()));
		return allitems;
	}

	public long getFreshtime() {
		_xdb_verify_unsafe_();
        return this.freshtime;
    }

	public void setFreshtime(long _v_) {
		_xdb_verify_unsafe_();
		// The log entry saves the current freshtime before the assignment below; rollback writes
		// that saved value back. Assigning first would save the new value instead.
		xdb.Logs.logIf(new xdb.LogKey(this, "freshtime") {
			protected xdb.Log create() { return new xdb.logs.LogLong(this, freshtime) { public void rollback() { freshtime = _xdb_saved; } }; }
		});
        this.freshtime = _v_;
    }

	public final boolean equals(Object _o1_) {
		_xdb_verify_unsafe_();
		PawnShopItems _o_ = null;
        // A bean or a Const view of a bean can compare equal; a Data never equals a bean.
        if ( _o1_ instanceof PawnShopItems ) _o_ = (PawnShopItems)_o1_;
		else if ( _o1_ instanceof Const ) _o_ = ((Const)_o1_).nThis();
		else return false;
		// Map equality falls to the item values' own equals.
		if (!this.allitems.equals(_o_.allitems)) return false;
        if (this.freshtime != _o_.freshtime) return false;
        return true;
    }

    public final int hashCode() {
		_xdb_verify_unsafe_();
        int _h_ = 0;
		_h_ += this.allitems.hashCode();
        // The long is narrowed to int by the compound assignment; an empty map (hash 0) with
        // freshtime 5 gives 5.
        _h_ += this.freshtime;
        return _h_;
    }
    
	public String toString() {
		_xdb_verify_unsafe_();
        StringBuilder _sb_ = new StringBuilder();
        // Prints as "(map,freshtime)", for example "({},0)" for a new bean.
        _sb_.append("(");
		_sb_.append(this.allitems);
        _sb_.append(",");
        _sb_.append(this.freshtime);
        _sb_.append(")");
        return _sb_.toString();
    }
    
    /**
     * Initialised to 0 in the base constructor and overwritten by every assign.
     */
    protected long freshtime;

	public xdb.logs.Listenable newListenable() {
		// The map is watched as a ListenableMap and freshtime as a changed-value variable, under
		// the same var names used in logging.
		xdb.logs.ListenableBean lb = new xdb.logs.ListenableBean();
		lb.add(new xdb.logs.ListenableMap().setVarName("allitems"));
		lb.add(new xdb.logs.ListenableChanged().setVarName("freshtime"));
		return lb;
	}

    /**
     * Read-only view: every mutator throws UnsupportedOperationException. Reads verify the outer
     * bean and then read its state directly.
     */
    private class Const implements xbean.PawnShopItems {

        PawnShopItems nThis() {
            return PawnShopItems.this;
        }

		public void
		_reset_unsafe_add_()
		{
			throw new UnsupportedOperationException();
		}

		public void
		_reset_unsafe_()
		{
			throw new UnsupportedOperationException();
		}

        public xbean.PawnShopItems copy() {
            return PawnShopItems.this.copy();
        }

        public xbean.PawnShopItems toPoolData() {
            return PawnShopItems.this.toPoolData();
        }
    
		public xbean.PawnShopItems toData() {
            return PawnShopItems.this.toData();
        }
    
        public xbean.PawnShopItems toBean() {
            return PawnShopItems.this.toBean();
        }
    
        public xbean.PawnShopItems toDataIf() {
            return PawnShopItems.this.toDataIf();
        }
    
        public xbean.PawnShopItems toBeanIf() {
            return PawnShopItems.this.toBeanIf();
        }
    
        public Bean toConst() {
            PawnShopItems.this._xdb_verify_unsafe_();
            // Returns itself instead of wrapping again.
            return this;
        }
		
		public boolean isConst() {
            PawnShopItems.this._xdb_verify_unsafe_();
            return true;
        }

		public boolean isData() {
			return PawnShopItems.this.isData();
		}
		
		public OctetsStream marshal(OctetsStream _os_) {
            return PawnShopItems.this.marshal(_os_);
        }
    
        public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
            PawnShopItems.this._xdb_verify_unsafe_();
			// The outer bean is verified first, so an invalid bean may fail before the
			// UnsupportedOperationException is thrown.
			throw new UnsupportedOperationException();
        }
    

        public Bean xdbParent() {
            return PawnShopItems.this.xdbParent();
        }
    
        public boolean xdbManaged() {
            return PawnShopItems.this.xdbManaged();
        }
    
        public String xdbVarname() {
            return PawnShopItems.this.xdbVarname();
        }
    
        public Long xdbObjId() {
			return PawnShopItems.this.xdbObjId();
        }

        public Map<Integer, xbean.PawnShopItem> getAllitems() {
            PawnShopItems.this._xdb_verify_unsafe_();
			// Read-only wrapper over the bean's live map from xdb.Consts, with no logging.
			return xdb.Consts.constMap(PawnShopItems.this.allitems);
        }

        public Map<Integer, xbean.PawnShopItem> getAllitemsAsData() {
            PawnShopItems.this._xdb_verify_unsafe_();
            PawnShopItems _o_ = PawnShopItems.this;
            Map<Integer, xbean.PawnShopItem> allitems = new java.util.HashMap<java.lang.Integer, xbean.PawnShopItem>();
            for (java.util.Map.Entry<java.lang.Integer, xbean.PawnShopItem> _e_ : _o_.allitems.entrySet())
                allitems.put(_e_.getKey(), new PawnShopItem.Data(_e_.getValue()));
            return allitems;
        }

        public long getFreshtime() {
            PawnShopItems.this._xdb_verify_unsafe_();
            return PawnShopItems.this.freshtime;
        }

	    public void setFreshtime(long _v_) { 
            PawnShopItems.this._xdb_verify_unsafe_();
            throw new UnsupportedOperationException(); 
        }

        public boolean equals(Object obj) {
            // Delegates to the bean, so a Const and its bean are equal and share a hash code.
            return PawnShopItems.this.equals(obj);
        }

        public int hashCode() {
            return PawnShopItems.this.hashCode();
        }
    
        public String toString() {
            return PawnShopItems.this.toString();
        }
    
    }
    
    /**
     * Detached copy with no parent and no logging; the xdb* methods and toConst throw
     * UnsupportedOperationException.
     */
    public static class Data implements xbean.PawnShopItems {

        protected java.util.HashMap<java.lang.Integer, xbean.PawnShopItem> allitems;
        protected long freshtime;
        
		public void
		_reset_unsafe_add_()
		{
			throw new UnsupportedOperationException();
		}

		public void
		_reset_unsafe_()
		{
			throw new UnsupportedOperationException();
		}

        public Data() {
            allitems = new java.util.HashMap<java.lang.Integer, xbean.PawnShopItem>();
            freshtime = 0L;
        }
    
        Data(xbean.PawnShopItems _o1_) {
			// Accepts all three forms; a Const is unwrapped to its bean.
			if (_o1_ instanceof PawnShopItems) assign((PawnShopItems)_o1_);
			else if (_o1_ instanceof Data) assign((Data)_o1_);
			else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
			else throw new UnsupportedOperationException();
        }
    
        private void assign(PawnShopItems _o_) {
			// Each value is converted to PawnShopItem.Data, so the copy holds no beans.
			this.allitems = new java.util.HashMap<java.lang.Integer, xbean.PawnShopItem>();
			for (java.util.Map.Entry<java.lang.Integer, xbean.PawnShopItem> _e_ : _o_.allitems.entrySet())
				this.allitems.put(_e_.getKey(), new PawnShopItem.Data(_e_.getValue()));
            this.freshtime = _o_.freshtime;
        }
    
		private void assign(Data _o_) {
			this.allitems = new java.util.HashMap<java.lang.Integer, xbean.PawnShopItem>();
			for (java.util.Map.Entry<java.lang.Integer, xbean.PawnShopItem> _e_ : _o_.allitems.entrySet())
				this.allitems.put(_e_.getKey(), new PawnShopItem.Data(_e_.getValue()));
            this.freshtime = _o_.freshtime;
        }
    
    	public final OctetsStream marshal(OctetsStream _os_) {
    		// 变量个数
    		_os_.marshal((short)2);
    		// var allitems
    		_os_.marshal((short)22529);
    		OctetsStream _temp_map_ = _os_;
    		_os_ = new OctetsStream();
    		_os_.compact_uint32(allitems.size());
    		for (java.util.Map.Entry<java.lang.Integer, xbean.PawnShopItem> _e_ : allitems.entrySet()) {
    			_os_.marshal(_e_.getKey().intValue());
    			_e_.getValue().marshal(_os_);
    		}
    		_temp_map_.marshal(_os_);
    		_os_ = _temp_map_;
    		// var freshtime
    		_os_.marshal((short)10242);
    		_os_.marshal(freshtime);
    		return _os_;
    	}
    
    	public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
            // Same format as the bean's unmarshal, but no verify step runs and items are created
            // through Pod.newPawnShopItemData.
            for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; _var_num_--)
            {
                short _tid_ = _os_.unmarshal_short();
                switch (_tid_)
                {
		                    case 22529: // var allitems 
		                        {
			                        OctetsStream _temp_map_ = _os_;
			                        _os_ = OctetsStream.wrap(_os_.unmarshal_Octets());
			                        int size = _os_.uncompact_uint32();
			                        // presize the map for larger entry counts
			                        if (size >= 12) {
				                        this.allitems = new java.util.HashMap<java.lang.Integer, xbean.PawnShopItem>(Math.min(size, _os_.size() / 4) * 2);
			                        }
			                        for (; size > 0; --size) {
				                        int _k_;
				                        _k_ = _os_.unmarshal_int();
				                        xbean.PawnShopItem _v_;
				                        _v_ = Pod.newPawnShopItemData();
				                        _v_.unmarshal(_os_);
				                        this.allitems.put(_k_, _v_);
			                        }
			                        _os_ = _temp_map_;
                                }
		                        break;
                    case 10242: // var freshtime 
                        this.freshtime = _os_.unmarshal_long();
                        break;
                    default:
                        // Called statically because Data is not an XBean.
                        XBean.skipUnknownField(_tid_, _os_);        
                }
            }
            return _os_;
        }
    
		public xbean.PawnShopItems copy() {
            return new Data(this);
        }

		public xbean.PawnShopItems toPoolData() {
            return PoolData.newData(this);
        }
    
		public xbean.PawnShopItems toData() {
            return new Data(this);
        }

        public xbean.PawnShopItems toBean() {
            // Makes a new root bean copy with no parent; toBeanIf below does the same.
            return new PawnShopItems(this, null, null);
        }
    
        public xbean.PawnShopItems toDataIf() {
            // Already detached, so no copy is made.
            return this;
        }

        public xbean.PawnShopItems toBeanIf() {
            return new PawnShopItems(this, null, null);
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
		
		public boolean isData() {
			return true;
		}
		
        public Map<Integer, xbean.PawnShopItem> getAllitems() {
            // Returns the live map, so changes made through it alter this Data directly.
            return this.allitems;
        }

        public Map<Integer, xbean.PawnShopItem> getAllitemsAsData() {
            Data _o_ = this;
            Map<Integer, xbean.PawnShopItem> allitems = new java.util.HashMap<java.lang.Integer, xbean.PawnShopItem>();
            for (java.util.Map.Entry<java.lang.Integer, xbean.PawnShopItem> _e_ : _o_.allitems.entrySet())
                allitems.put(_e_.getKey(), new PawnShopItem.Data(_e_.getValue()));
            return allitems;
        }

        public long getFreshtime() {
            return this.freshtime;
        }

	    public void setFreshtime(long _v_) { 
            // Plain assignment with no log, so there is nothing to roll back.
            this.freshtime = _v_;
        }

        public final boolean equals(Object _o1_) {
            // Only Data instances, including PoolData, can be equal; a bean or Const compares
            // unequal.
            if ( _o1_ instanceof Data ) {
                Data _o_ = (Data)_o1_;
                if (!this.allitems.equals(_o_.allitems)) return false;
                if (this.freshtime != _o_.freshtime) return false;
                return true;
            } else {
                return false;
            }
        }

        public final int hashCode() {
            int _h_ = 0;
            _h_ += this.allitems.hashCode();
            _h_ += this.freshtime;
            return _h_;
        }
    
        public String toString() {
            StringBuilder _sb_ = new StringBuilder();
            _sb_.append("(");
            _sb_.append(this.allitems);
            _sb_.append(",");
            _sb_.append(this.freshtime);
            _sb_.append(")");
            return _sb_.toString();
        }
    
    }


    /**
     * Data instances reused through a shared static BeanPool instead of being allocated on each
     * copy.
     */
    public static final class PoolData extends Data {

		/**
		 * The pool builds a new PoolData through newBean when it needs another instance.
		 */
		public static BeanPool< xbean.PawnShopItems > dataPool = new BeanPool< xbean.PawnShopItems >() {
			@Override
			protected xbean.PawnShopItems newBean() {
                return new PoolData();
            }
		};
    
		public static PoolData newData(xbean.PawnShopItems bean) {
			// The assign overloads clear the pooled map and overwrite freshtime, so nothing from
			// an earlier use remains. When a transaction is current, the data is also registered
			// through xdb.Procedure.paddData.
			PoolData data = (PoolData)dataPool.get();
			if (bean == null) throw new NullPointerException();
			if (bean instanceof PawnShopItems) data.assign((PawnShopItems)bean);
			else if (bean instanceof Data) data.assign((Data)bean);
			else if (bean instanceof Const) data.assign(((Const)bean).nThis());
			else throw new UnsupportedOperationException();
			if (xdb.Transaction.current() != null)
				xdb.Procedure.paddData(data);
            return data;
        }
    
	    @Override
		public void
		_reset_unsafe_add_()
		{
			// Hands this instance back to the pool.
			dataPool._reset_unsafe_add_(this);
		}
        
        @Override
		public void
		_reset_unsafe_()
		{
			// Clears only the map; freshtime stays until the next assign overwrites it.
			this.allitems.clear();
		}

        private void assign(PawnShopItems _o_) {
			// The existing map object is reused, and each item becomes pooled data through
			// PawnShopItem.PoolData.newData.
			this.allitems.clear();
			for (java.util.Map.Entry<java.lang.Integer, xbean.PawnShopItem> _e_ : _o_.allitems.entrySet())
				this.allitems.put(_e_.getKey(), PawnShopItem.PoolData.newData(_e_.getValue()));
            this.freshtime = _o_.freshtime;
        }
    
		private void assign(Data _o_) {
			this.allitems.clear();
			for (java.util.Map.Entry<java.lang.Integer, xbean.PawnShopItem> _e_ : _o_.allitems.entrySet())
				this.allitems.put(_e_.getKey(), PawnShopItem.PoolData.newData(_e_.getValue()));
            this.freshtime = _o_.freshtime;
        }
    
		public xbean.PawnShopItems copy() {
            // Copies into another pooled instance rather than a plain Data.
            return newData(this);
        }

    }

}
