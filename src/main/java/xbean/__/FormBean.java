/*
 * Holds a level, a strengthening count, a defend item id and an int-to-float attribute map in four
 * forms of one interface: a managed bean whose setters log old values for rollback, a read-only
 * Const view over that bean, a plain Data copy with no checks or logging, and a pooled PoolData
 * subclass of Data. Conversions that build a new object copy the map entry by entry, so the new
 * object never shares its map with the source. All forms write the same tagged binary layout,
 * which the managed bean and Data read back. Getters and setters of the managed bean and Const
 * call _xdb_verify_unsafe_ first; Data and PoolData do not.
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

public final class FormBean extends XBean implements xbean.FormBean {

    public final void _reset_unsafe_add_() {

    }

    /**
     * Only the map is cleared; level, strengthentimes and defenditemid keep their current values.
     */
    public final void _reset_unsafe_() {
        defendattrs.clear();
    }
    protected int level;
	protected int strengthentimes; // 强化次数
	protected int defenditemid; // 防御道具
	/**
	 * Replaced by a fresh map in assign, and in unmarshal when 12 or more entries arrive, so code
	 * must not keep a reference to it across those calls.
	 */
	protected HashMap<Integer, Float> defendattrs;
	
	/**
	 * Starts with an empty map; the parent bean and variable name go straight to XBean.
	 */
	FormBean(int __, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		defendattrs = new HashMap< Integer, Float >();
	}
	
	public FormBean() {
		this(0, null, null);
	}
	
    public FormBean(FormBean _o_) {
        this(_o_, null, null);
    }
	 
	/**
	 * Picks the copy source by concrete form: a Const is unwrapped to the bean it views, and any
	 * other implementation of the interface throws UnsupportedOperationException.
	 */
	FormBean(xbean.FormBean _o_, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		if (_o_ instanceof FormBean) assign((FormBean)_o_);
		else if (_o_ instanceof FormBean.Data) assign((FormBean.Data)_o_);
		else if (_o_ instanceof FormBean.Const) assign(((FormBean.Const)_o_).nThis());
		
		else throw new UnsupportedOperationException(); 
	}
	
	  /**
	   * Checks the source bean before reading it, then builds a new map so later edits to either
	   * bean never show in the other.
	   */
	  private void assign(FormBean _o_) {
        _o_._xdb_verify_unsafe_();
        this.level = _o_.level;
        this.strengthentimes = _o_.strengthentimes;
        this.defenditemid = _o_.defenditemid;
        this.defendattrs = new HashMap< Integer, Float >();
        for (java.util.Map.Entry<Integer, Float> _e_ : _o_.defendattrs.entrySet())
            this.defendattrs.put(_e_.getKey(), _e_.getValue());
    }

    /**
     * Copies from Data without a verify call, since Data carries no such check.
     */
    private void assign(FormBean.Data _o_) {
        this.level = _o_.level;
        this.strengthentimes = _o_.strengthentimes;
        this.defenditemid = _o_.defenditemid;
        this.defendattrs = new HashMap< Integer, Float >();
        for (java.util.Map.Entry<Integer, Float> _e_ : _o_.defendattrs.entrySet())
            this.defendattrs.put(_e_.getKey(), _e_.getValue());
    }
	
	@Override
    public final OctetsStream marshal(OctetsStream _os_) {
        _xdb_verify_unsafe_();
        _os_.marshal((short)4);
        _os_.marshal((short)8193);
        _os_.marshal(this.level);
        _os_.marshal((short)8194);
        _os_.marshal(this.strengthentimes);
        _os_.marshal((short)8195);
        _os_.marshal(this.defenditemid);
        _os_.marshal((short)22532);
        {
            // The map entries are written into a separate buffer (a compact entry count, then int
            // key and float value pairs) and appended to the outer stream as one octets block, so
            // a reader can skip it whole; an empty map yields a block holding only the count.
            OctetsStream _str_os_ = _os_;
            _os_ = new OctetsStream();
            _os_.compact_uint32(this.defendattrs.size());
            for (java.util.Map.Entry<Integer, Float> _e_ : this.defendattrs.entrySet()) {
                _os_.marshal(_e_.getKey().intValue());
                _os_.marshal(_e_.getValue().floatValue());
            }
            _str_os_.marshal(_os_);
            // Restores the outer stream so the caller gets back the stream it passed in, now
            // holding the nested block.
            _os_ = _str_os_;
        }
        return _os_;
    }

    @Override
    public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
        _xdb_verify_unsafe_();
        int _size_ = _os_.unmarshal_short();
        for (; _size_ > 0; --_size_) {
            short _id_ = _os_.unmarshal_short();
            switch(_id_) {
            case 8193:
                this.level = _os_.unmarshal_int();
                break;
            case 8194:
                this.strengthentimes = _os_.unmarshal_int();
                break;
            case 8195:
                this.defenditemid = _os_.unmarshal_int();
                break;
            case 22532:
                {
                    OctetsStream _str_os_ = _os_;
                    // The map block is unwrapped into its own stream, so reading entries never
                    // runs past the block into the next field.
                    _os_ = OctetsStream.wrap(_str_os_.unmarshal_Octets());
                    int _size_e_ = _os_.uncompact_uint32();
                    // For 12 or more entries a new map sized at twice the count replaces the
                    // current one, for example 12 entries give an initial capacity of 24; for
                    // fewer entries the current map is kept and the decoded entries are put into
                    // it.
                    if (_size_e_ >= 12) {
                        this.defendattrs = new HashMap< Integer, Float >(_size_e_ * 2);
                    }
                    for (; _size_e_ > 0; --_size_e_) {
                        int _e_k_ = 0;
                        _e_k_ = _os_.unmarshal_int();
                        float _e_v_ = 0;
                        _e_v_ = _os_.unmarshal_float();
                        this.defendattrs.put(_e_k_, _e_v_);
                    }
                    _os_ = _str_os_;
                }
                break;
            default:
                // Unknown tags are skipped instead of failing, so a stream with extra fields still
                // loads the known ones.
                XBean.skipUnknownField(_id_, _os_);
                break;
            }
        }
        return _os_;
    }
    
    public xbean.FormBean copy() {
        _xdb_verify_unsafe_();
        return new FormBean(this);
    }

    public xbean.FormBean toPoolData() {
        // Fills a pooled instance from this bean; unlike the other conversions, no verify call is
        // made here.
        return FormBean.PoolData.newData(this);
    }

    public xbean.FormBean toData() {
        _xdb_verify_unsafe_();
        return new FormBean.Data(this);
    }

    public xbean.FormBean toBean() {
        _xdb_verify_unsafe_();
        return new FormBean(this); // same as copy();
    }

    public xbean.FormBean toDataIf() {
        _xdb_verify_unsafe_();
        return new FormBean.Data(this);
    }

    public xbean.FormBean toBeanIf() {
        _xdb_verify_unsafe_();
        // Returns this bean itself rather than a copy, so changes through the result go to this
        // bean and are logged.
        return this;
    }

    public Bean toConst() {
        _xdb_verify_unsafe_();
        // The view shares this bean's state, so later changes to the bean are visible through it.
        return new Const();
    }

    public int getLevel() {
        _xdb_verify_unsafe_();
        return this.level;
    }

    public int getStrengthentimes() {
        _xdb_verify_unsafe_();
        return this.strengthentimes;
    }

    public int getDefenditemid() {
        _xdb_verify_unsafe_();
        return this.defenditemid;
    }

    public Map<Integer, Float> getDefendattrs() {
        _xdb_verify_unsafe_();
        // Wraps the live map under a LogKey named after the field, which must match the name
        // registered in newListenable.
        return Logs.logMap(new LogKey(this, "defendattrs"), this.defendattrs);
    }

    public Map<Integer, Float> getDefendattrsAsData() {
        _xdb_verify_unsafe_();
        FormBean _o_ = this;
        // Builds an independent HashMap, so the caller may change it without touching or logging
        // this bean.
        Map<Integer, Float> defendattrs = new HashMap< Integer, Float >();
        for (java.util.Map.Entry<Integer, Float> _e_ : _o_.defendattrs.entrySet())
            defendattrs.put(_e_.getKey(), _e_.getValue());
        return defendattrs;
    }

    public void setLevel(int level) {
        _xdb_verify_unsafe_();
        // The log entry is created before the assignment so that LogInt captures the old value;
        // rollback writes that saved value back.
        Logs.logIf(new LogKey(this, "level") {
            protected Log create() {
                return new LogInt(this, FormBean.this.level) {
                    public void rollback() {
                        FormBean.this.level = _xdb_saved;
                    }
                };
            }
        });
        this.level = level;
    }

    public void setStrengthentimes(int strengthentimes) {
        _xdb_verify_unsafe_();
        Logs.logIf(new LogKey(this, "strengthentimes") {
            protected Log create() {
                return new LogInt(this, FormBean.this.strengthentimes) {
                    public void rollback() {
                        FormBean.this.strengthentimes = _xdb_saved;
                    }
                };
            }
        });
        this.strengthentimes = strengthentimes;
    }

    public void setDefenditemid(int defenditemid) {
        _xdb_verify_unsafe_();
        Logs.logIf(new LogKey(this, "defenditemid") {
            protected Log create() {
                return new LogInt(this, FormBean.this.defenditemid) {
                    public void rollback() {
                        FormBean.this.defenditemid = _xdb_saved;
                    }
                };
            }
        });
        this.defenditemid = defenditemid;
    }

    @Override
    public final boolean equals(Object _o1_) {
        _xdb_verify_unsafe_();
        FormBean _o_ = null;
        if (_o1_ instanceof FormBean) _o_ = (FormBean)_o1_;
        else if (_o1_ instanceof FormBean.Const) _o_ = ((FormBean.Const)_o1_).nThis();
        else return false;
        if (level != _o_.level) return false;
        if (strengthentimes != _o_.strengthentimes) return false;
        if (defenditemid != _o_.defenditemid) return false;
        if (!defendattrs.equals(_o_.defendattrs)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        _xdb_verify_unsafe_();
        int _h_ = 0;
        _h_ += this.level;
        _h_ += this.strengthentimes;
        _h_ += this.defenditemid;
        _h_ += this.defendattrs.hashCode();
        return _h_;
    }

    @Override
    public String toString() {
        _xdb_verify_unsafe_();
        StringBuilder _sb_ = new StringBuilder();
        _sb_.append("(");
        _sb_.append(level);
        _sb_.append(",");
        _sb_.append(strengthentimes);
        _sb_.append(",");
        _sb_.append(defenditemid);
        _sb_.append(",");
        _sb_.append(defendattrs);
        _sb_.append(")");
        return _sb_.toString();
    }

    /**
     * Read-only view: getters read the outer bean's fields directly, conversions and marshal
     * delegate to the outer bean, and every setter and unmarshal throws.
     */
    private class Const implements xbean.FormBean {
        FormBean nThis() {
            return FormBean.this;
        }

        public final void _reset_unsafe_add_() {
            throw new UnsupportedOperationException();
        }

        public final void _reset_unsafe_() {
            throw new UnsupportedOperationException();
        }
        public xbean.FormBean copy() {
            return FormBean.this.copy();
        }

        public xbean.FormBean toPoolData() {
            return FormBean.this.toPoolData();
        }

        public xbean.FormBean toData() {
            return FormBean.this.toData();
        }

        public xbean.FormBean toBean() {
            return FormBean.this.toBean();
        }
    
        public xbean.FormBean toDataIf() {
            return FormBean.this.toDataIf();
        }
    
        public xbean.FormBean toBeanIf() {
            return FormBean.this.toBeanIf();
        }
    
        public int getLevel() {
            FormBean.this._xdb_verify_unsafe_();
            return level;
        }

        public int getStrengthentimes() {
            FormBean.this._xdb_verify_unsafe_();
            return strengthentimes;
        }

        public int getDefenditemid() {
            FormBean.this._xdb_verify_unsafe_();
            return defenditemid;
        }

        public Map<Integer, Float> getDefendattrs() {
            FormBean.this._xdb_verify_unsafe_();
            // Passes the live map through Consts.constMap for this read-only view, instead of the
            // logging wrapper the managed bean returns.
            return Consts.constMap(defendattrs);
        }
    
        public Map<Integer, Float> getDefendattrsAsData() {
            FormBean.this._xdb_verify_unsafe_();
            FormBean _o_ = FormBean.this;
            Map<Integer, Float> defendattrs = new HashMap< Integer, Float >();
            for (java.util.Map.Entry<Integer, Float> _e_ : _o_.defendattrs.entrySet())
                defendattrs.put(_e_.getKey(), _e_.getValue());
            return defendattrs;
        }
        /**
         * The verify call runs before the exception, so the verify check is applied first.
         */
        public void setLevel(int level) {
            FormBean.this._xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        public void setStrengthentimes(int strengthentimes) {
            FormBean.this._xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        public void setDefenditemid(int defenditemid) {
            FormBean.this._xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }
		 public Bean toConst() {
	        FormBean.this._xdb_verify_unsafe_();
	        // Returns this same view instead of creating another Const.
	        return this;
	    }
	    public boolean isConst() {
	        FormBean.this._xdb_verify_unsafe_();
	        return true;
	    }
	
	    public boolean isData() {
	        return FormBean.this.isData();
	    }
	
	    public OctetsStream marshal(OctetsStream _os_) {
	        return FormBean.this.marshal(_os_);
	    }
	
	    public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
	        FormBean.this._xdb_verify_unsafe_();
	        throw new UnsupportedOperationException();
	    }
	
	    public Bean xdbParent() {
	        return FormBean.this.xdbParent();
	    }
	
	    public boolean xdbManaged() {
	        return FormBean.this.xdbManaged();
	    }
	
	    public String xdbVarname() {
	        return FormBean.this.xdbVarname();
	    }
	
	    public Long xdbObjId() {
	        return FormBean.this.xdbObjId();
	    }
	
	    public boolean equals(Object _o1_) {
	        return FormBean.this.equals(_o1_);
	    }
	
	    public int hashCode() {
	        return FormBean.this.hashCode();
	    }
	
	    public String toString() {
	        return FormBean.this.toString();
	    }
	}
	
	/**
	 * Plain unmanaged copy: no verify calls and no logging, and its xdb-tree methods and toConst
	 * throw UnsupportedOperationException.
	 */
	public static class Data implements xbean.FormBean {	

	public void _reset_unsafe_add_() { throw new UnsupportedOperationException(); }

	    public void _reset_unsafe_() { throw new UnsupportedOperationException(); } 
	    protected int level; 
	protected int strengthentimes; 
	protected int defenditemid; 
	protected HashMap<Integer, Float> defendattrs; 

	public Data() {
		defendattrs = new HashMap< Integer, Float >();
	}

	/**
	 * Its map is created inside assign, since this constructor does not call the no-argument one.
	 */
	Data(xbean.FormBean _o_) {
		if (_o_ instanceof FormBean) assign((FormBean)_o_);
		else if (_o_ instanceof Data) assign((Data)_o_);
		else if (_o_ instanceof FormBean.Const) assign(((FormBean.Const)_o_).nThis());
		else throw new UnsupportedOperationException();
	}

	private void assign(FormBean _o_) {
        this.level = _o_.level;
        this.strengthentimes = _o_.strengthentimes;
        this.defenditemid = _o_.defenditemid;
        this.defendattrs = new HashMap< Integer, Float >();
        for (java.util.Map.Entry<Integer, Float> _e_ : _o_.defendattrs.entrySet())
            this.defendattrs.put(_e_.getKey(), _e_.getValue());
    }

    private void assign(FormBean.Data _o_) {
        this.level = _o_.level;
        this.strengthentimes = _o_.strengthentimes;
        this.defenditemid = _o_.defenditemid;
        this.defendattrs = new HashMap< Integer, Float >();
        for (java.util.Map.Entry<Integer, Float> _e_ : _o_.defendattrs.entrySet())
            this.defendattrs.put(_e_.getKey(), _e_.getValue());
    }

	
	@Override
    public final OctetsStream marshal(OctetsStream _os_) {
        _os_.marshal((short)4);
        _os_.marshal((short)8193);
        _os_.marshal(this.level);
        _os_.marshal((short)8194);
        _os_.marshal(this.strengthentimes);
        _os_.marshal((short)8195);
        _os_.marshal(this.defenditemid);
        _os_.marshal((short)22532);
        {
            OctetsStream _str_os_ = _os_;
            _os_ = new OctetsStream();
            _os_.compact_uint32(this.defendattrs.size());
            for (java.util.Map.Entry<Integer, Float> _e_ : this.defendattrs.entrySet()) {
                _os_.marshal(_e_.getKey().intValue());
                _os_.marshal(_e_.getValue().floatValue());
            }
            _str_os_.marshal(_os_);
            _os_ = _str_os_;
        }
        return _os_;
    }

    @Override
    public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
        // Same layout and tag handling as the managed bean's unmarshal, without the verify call.
        int _size_ = _os_.unmarshal_short();
        for (; _size_ > 0; --_size_) {
            short _id_ = _os_.unmarshal_short();
            switch(_id_) {
            case 8193:
                this.level = _os_.unmarshal_int();
                break;
            case 8194:
                this.strengthentimes = _os_.unmarshal_int();
                break;
            case 8195:
                this.defenditemid = _os_.unmarshal_int();
                break;
            case 22532:
                {
                    OctetsStream _str_os_ = _os_;
                    _os_ = OctetsStream.wrap(_str_os_.unmarshal_Octets());
                    int _size_e_ = _os_.uncompact_uint32();
                    if (_size_e_ >= 12) {
                        this.defendattrs = new HashMap< Integer, Float >(_size_e_ * 2);
                    }
                    for (; _size_e_ > 0; --_size_e_) {
                        int _e_k_ = 0;
                        _e_k_ = _os_.unmarshal_int();
                        float _e_v_ = 0;
                        _e_v_ = _os_.unmarshal_float();
                        this.defendattrs.put(_e_k_, _e_v_);
                    }
                    _os_ = _str_os_;
                }
                break;
            default:
                XBean.skipUnknownField(_id_, _os_);
                break;
            }
        }
        return _os_;
    }

    public xbean.FormBean copy() {
        return new FormBean.Data(this);
    }

    public xbean.FormBean toPoolData() {
        return FormBean.PoolData.newData(this);
    }

    public xbean.FormBean toData() {
        return new FormBean.Data(this);
    }

    public xbean.FormBean toBean() {
        // Builds a new managed bean with no parent or variable name.
        return new FormBean(this, null, null); 
    }

    public xbean.FormBean toDataIf() {
        // Returns this object itself; toData above always makes a new copy.
        return this;
    }

    public xbean.FormBean toBeanIf() {
        return new FormBean(this, null, null); 
    }

    /**
     * Data is never part of a managed tree, so these tree queries throw instead of answering.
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

	
	    public int getLevel() {
	        return level;
	    }
	
	    public int getStrengthentimes() {
	        return strengthentimes;
	    }
	
	    public int getDefenditemid() {
	        return defenditemid;
	    }
	
	    public Map<Integer, Float> getDefendattrs() {
	        // Returns the live map, so changes through it edit this object directly.
	        return defendattrs;
	    }
	
	    public Map<Integer, Float> getDefendattrsAsData() {
            FormBean.Data _o_ = this;
            Map<Integer, Float> defendattrs = new HashMap< Integer, Float >();
            for (java.util.Map.Entry<Integer, Float> _e_ : _o_.defendattrs.entrySet())
                defendattrs.put(_e_.getKey(), _e_.getValue());
            return defendattrs;
	    }

	
	    public void setLevel(int level) {
	        this.level = level;
	    }
	
	    public void setStrengthentimes(int strengthentimes) {
	        this.strengthentimes = strengthentimes;
	    }
	
	    public void setDefenditemid(int defenditemid) {
	        this.defenditemid = defenditemid;
	    }
	
	
	    @Override
	    public final boolean equals(Object _o1_) {
	        if (_o1_ instanceof FormBean.Data) {
	            FormBean.Data _o_ = (FormBean.Data)_o1_;
	            if (level != _o_.level) return false;
	            if (strengthentimes != _o_.strengthentimes) return false;
	            if (defenditemid != _o_.defenditemid) return false;
	            if (!defendattrs.equals(_o_.defendattrs)) return false;
	            return true;
	        }
	        return false;
	    }
	
	    @Override
	    public final int hashCode() {
	        int _h_ = 0;
	        _h_ += this.level;
	        _h_ += this.strengthentimes;
	        _h_ += this.defenditemid;
	        _h_ += this.defendattrs.hashCode();
	        return _h_;
	    }

	    @Override
	    public String toString() {
	        StringBuilder _sb_ = new StringBuilder();
	        _sb_.append("(");
	        _sb_.append(level);
	        _sb_.append(",");
	        _sb_.append(strengthentimes);
	        _sb_.append(",");
	        _sb_.append(defenditemid);
	        _sb_.append(",");
	        _sb_.append(defendattrs);
	        _sb_.append(")");
	        return _sb_.toString();
	    }
	}

     /**
      * Registers a change listener for each of the four fields by name; these names must match the
      * LogKey names used by the setters and by getDefendattrs.
      */
     public Listenable newListenable() {
        ListenableBean lb = new ListenableBean();
        lb.add(new ListenableChanged().setVarName("level"));
        lb.add(new ListenableChanged().setVarName("strengthentimes"));
        lb.add(new ListenableChanged().setVarName("defenditemid"));
        lb.add(new ListenableMap().setVarName("defendattrs"));
        return lb;
    }

/**
 * A Data whose instances come from a shared pool; newData fills them and _reset_unsafe_add_ hands
 * them back.
 */
public static final class PoolData extends Data {
    /**
     * The pool makes new PoolData instances when needed, which keeps the cast in newData valid.
     */
    public static BeanPool<xbean.FormBean> dataPool = new BeanPool<xbean.FormBean>() {
        protected xbean.FormBean newBean() {
            return new FormBean.PoolData();
        }
    }
;

    public static PoolData newData(xbean.FormBean bean) { 
        // The instance is taken from the pool before the null check; a null source then throws
        // NullPointerException.
        FormBean.PoolData data = (FormBean.PoolData)dataPool.get();
        if (bean == null) throw new NullPointerException();
        if (bean instanceof FormBean) data.assign((FormBean)bean);
        else if (bean instanceof Data) data.assign((Data)bean);
        else if (bean instanceof FormBean.Const) data.assign(((FormBean.Const)bean).nThis());
        else throw new UnsupportedOperationException();
        // Inside a transaction the pooled data is registered with Procedure; outside one it is
        // simply returned.
        if (Transaction.current() != null)
            Procedure.paddData(data);
        return data;
    }

public void _reset_unsafe_add_() {
	            // Passes this instance to the pool's reset-and-add path.
	            dataPool._reset_unsafe_add_(this);
	        }
	        
	        public void _reset_unsafe_() {
	            defendattrs.clear();
	        }
	/**
	 * Clears and refills the existing map instead of allocating a new one, so a pooled instance
	 * keeps reusing its map.
	 */
	private void assign(FormBean _o_) {
            this.level = _o_.level;
            this.strengthentimes = _o_.strengthentimes;
            this.defenditemid = _o_.defenditemid;
            this.defendattrs.clear();
            for (java.util.Map.Entry<Integer, Float> _e_ : _o_.defendattrs.entrySet())
                this.defendattrs.put(_e_.getKey(), _e_.getValue());
        }
	
	 private void assign(FormBean.Data _o_) {
            this.level = _o_.level;
            this.strengthentimes = _o_.strengthentimes;
            this.defenditemid = _o_.defenditemid;
            this.defendattrs.clear();
            for (java.util.Map.Entry<Integer, Float> _e_ : _o_.defendattrs.entrySet())
                this.defendattrs.put(_e_.getKey(), _e_.getValue());
        }
	
    public xbean.FormBean copy() {
        // Produces another pooled instance filled from this one, not a plain Data.
        return FormBean.PoolData.newData(this);
    }
	}
}
