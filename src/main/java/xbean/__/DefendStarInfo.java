/*
 * Holds two maps from int keys to float values, curattrs and washattrs, as an xdb bean with three
 * views: the managed bean, a read-only Const wrapper over the same bean, and detached Data copies,
 * plus PoolData copies drawn from a shared pool. The managed bean's getters return each map
 * wrapped by xdb.Logs.logMap under a LogKey, while Data getters hand out the raw maps. Every view
 * serializes alike: a short field count of 2, then for each field a short tag and a nested octets
 * block holding a compact count and key/value pairs. unmarshal walks the tags and passes unknown
 * ones to skipUnknownField. Converting between views copies entries into fresh or cleared maps,
 * except where toBeanIf or toDataIf return the receiver, and Const, which reads the outer bean's
 * maps.
 */
package xbean.__;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.HashMap;
import java.util.Map;

import xdb.Bean;
import xdb.LogKey;
import xdb.XBean;
import xdb.util.BeanPool;

public final class DefendStarInfo extends XBean implements xbean.DefendStarInfo {
  
  /**
   * Does nothing in the managed bean; PoolData overrides it to hand the instance back to its pool.
   */
  @Override
  public void _reset_unsafe_add_() {
  }

  /**
   * Empties both maps in place, so the same map objects stay referenced by the bean.
   */
  @Override
  public void _reset_unsafe_() {
    curattrs.clear();
    washattrs.clear();
  }
  
  /**
   * The int parameter is never read; it only picks this overload, as in this(0, null, null). The
   * parent and variable name go to XBean, and both maps start empty.
   */
  DefendStarInfo(int __, XBean _xp_, String _vn_) {
    super(_xp_, _vn_);
    curattrs = new HashMap<Integer, Float>();
    washattrs = new HashMap<Integer, Float>();
  }
  
  /**
   * Creates a bean with no parent and no variable name.
   */
  public DefendStarInfo() {
    this(0, null, null);
  }
  
  /**
   * Copies the entries of another managed bean into a new bean with no parent.
   */
  public DefendStarInfo(DefendStarInfo _o_) {
    this(_o_, null, null);
  }
  
  /**
   * Accepts any of the three views. A Const is unwrapped to its outer bean so that bean's entries
   * are copied. Any other implementation, and null, fails the instanceof checks and throws
   * UnsupportedOperationException.
   */
  DefendStarInfo(xbean.DefendStarInfo _o1_, XBean _xp_, String _vn_) {
    super(_xp_, _vn_);
    if (_o1_ instanceof DefendStarInfo) assign((DefendStarInfo)_o1_);
    else if (_o1_ instanceof Data) assign((Data)_o1_);
    else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
    else throw new UnsupportedOperationException();
  }
  
  /**
   * Builds new HashMaps rather than sharing the source's, so later edits to either bean stay
   * apart; the Integer keys and Float values are immutable, so copying the references is enough.
   */
  private void assign(DefendStarInfo _o_) {
    _o_._xdb_verify_unsafe_();
    curattrs = new HashMap<Integer, Float>();
    for (java.util.Map.Entry<Integer, Float> _e_ : _o_.curattrs.entrySet())
      curattrs.put(_e_.getKey(), _e_.getValue());
    washattrs = new HashMap<Integer, Float>();
    for (java.util.Map.Entry<Integer, Float> _e_ : _o_.washattrs.entrySet())
      washattrs.put(_e_.getKey(), _e_.getValue());
  }
  
  /**
   * Same copy from a detached Data, which has no verification hook to call.
   */
  private void assign(Data _o_) {
    curattrs = new HashMap<Integer, Float>();
    for (java.util.Map.Entry<Integer, Float> _e_ : _o_.curattrs.entrySet())
      curattrs.put(_e_.getKey(), _e_.getValue());
    washattrs = new HashMap<Integer, Float>();
    for (java.util.Map.Entry<Integer, Float> _e_ : _o_.washattrs.entrySet())
      washattrs.put(_e_.getKey(), _e_.getValue());
  }
  
  /**
   * Writes the field count, then each tag with its map as a nested block. For example, curattrs
   * {1=0.5} and an empty washattrs give short 2, tag 22533, a block holding count 1, int 1 and
   * float 0.5, then tag 22534 and a block holding count 0.
   */
  @Override
  public final OctetsStream marshal(OctetsStream _os_) {
    _xdb_verify_unsafe_();
    _os_.marshal((short)2);
    _os_.marshal((short)22533);
    {
      // The map is encoded into a fresh stream and then written as one octets value, so unmarshal
      // can read the field back whole with unmarshal_Octets.
      OctetsStream _temp_map_ = _os_;
      _os_ = new OctetsStream();
      _os_.compact_uint32(curattrs.size());
      for (java.util.Map.Entry<Integer, Float> _e_ : curattrs.entrySet()) {
        _os_.marshal(_e_.getKey());
        _os_.marshal(_e_.getValue());
      }
      _temp_map_.marshal(_os_);
      // Restores the caller's stream so the next tag and the return value go to it rather than to
      // the temporary one.
      _os_ = _temp_map_;
    }
    _os_.marshal((short)22534);
    {
      OctetsStream _temp_map_ = _os_;
      _os_ = new OctetsStream();
      _os_.compact_uint32(washattrs.size());
      for (java.util.Map.Entry<Integer, Float> _e_ : washattrs.entrySet()) {
        _os_.marshal(_e_.getKey());
        _os_.marshal(_e_.getValue());
      }
      _temp_map_.marshal(_os_);
      _os_ = _temp_map_;
    }
    return _os_;
  }
  
  /**
   * Fields missing from the stream keep their current contents, and entries are put into the maps
   * rather than replacing them, except in the presizing case below.
   */
  @Override
  public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
    _xdb_verify_unsafe_();
    // The leading short is the number of tagged fields to read; zero or a negative value reads
    // nothing more.
    for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; _var_num_--) {
      short _tid_ = _os_.unmarshal_short();
      switch(_tid_) {
      case 22533: {
        {
          OctetsStream _temp_map_ = _os_;
          // The outer stream advances past the whole nested block, and the entries are decoded
          // from a wrapper over that block alone.
          _os_ = OctetsStream.wrap(_temp_map_.unmarshal_Octets());
          int size = _os_.uncompact_uint32();
          // With 12 or more entries the map is replaced by one presized to twice the count (20
          // entries give capacity 40), which drops earlier entries. Below 12 the entries join the
          // existing map, so keys already present but absent from the stream remain.
          if (size >= 12) {
            curattrs = new HashMap<Integer, Float>(size * 2);
          }
          for (; size > 0; --size) {
            int _k_ = 0;
            _k_ = _os_.unmarshal_int();
            float _v_ = 0;
            _v_ = _os_.unmarshal_float();
            curattrs.put(_k_, _v_);
          }
          // Switches back to the outer stream before the next tag is read.
          _os_ = _temp_map_;
        }
        break;
      }
      case 22534: {
        {
          OctetsStream _temp_map_ = _os_;
          _os_ = OctetsStream.wrap(_temp_map_.unmarshal_Octets());
          int size = _os_.uncompact_uint32();
          if (size >= 12) {
            washattrs = new HashMap<Integer, Float>(size * 2);
          }
          for (; size > 0; --size) {
            int _k_ = 0;
            _k_ = _os_.unmarshal_int();
            float _v_ = 0;
            _v_ = _os_.unmarshal_float();
            washattrs.put(_k_, _v_);
          }
          _os_ = _temp_map_;
        }
        break;
      }
      // Tags this version does not know are passed to skipUnknownField instead of failing, so
      // streams carrying extra fields still decode.
      default:
        skipUnknownField(_tid_, _os_);
      }
    }
    return _os_;
  }
  
  /**
   * Returns a new unparented bean holding copies of both maps.
   */
  @Override
  public xbean.DefendStarInfo copy() {
    _xdb_verify_unsafe_();
    return new DefendStarInfo(this);
  }
  
  /**
   * Takes an instance from PoolData's pool and fills it from this bean.
   */
  @Override
  public xbean.DefendStarInfo toPoolData() {
    return PoolData.newData(this);
  }
  
  @Override
  public xbean.DefendStarInfo toData() {
    _xdb_verify_unsafe_();
    return new Data(this);
  }
  
  @Override
  public xbean.DefendStarInfo toBean() {
    _xdb_verify_unsafe_();
    return new DefendStarInfo(this);
  }
  
  /**
   * A managed bean is never a Data, so this always builds a new Data, while toBeanIf returns the
   * bean itself.
   */
  @Override
  public xbean.DefendStarInfo toDataIf() {
    _xdb_verify_unsafe_();
    return new Data(this);
  }
  
  @Override
  public xbean.DefendStarInfo toBeanIf() {
    _xdb_verify_unsafe_();
    return this;
  }
  
  /**
   * Each call returns a new read-only view backed by this bean's maps rather than by copies.
   */
  @Override
  public Bean toConst() {
    _xdb_verify_unsafe_();
    return new Const();
  }
  
  /**
   * Replaced rather than refilled by unmarshal when the stream carries 12 or more entries.
   */
  protected HashMap<Integer, Float> curattrs;
  
  /**
   * Returns the field as wrapped by xdb.Logs.logMap under a LogKey of this bean and "curattrs",
   * the same name that newListenable registers, rather than the raw map.
   */
  @Override
  public Map<Integer, Float> getCurattrs() {
    _xdb_verify_unsafe_();
    return xdb.Logs.logMap(new LogKey(this, "curattrs"), curattrs);
  }
  
  /**
   * Returns an independent HashMap copy; edits to it never reach the bean.
   */
  @Override
  public Map<Integer, Float> getCurattrsAsData() {
    _xdb_verify_unsafe_();
    DefendStarInfo _o_ = this;
    java.util.Map<Integer, Float> curattrs = new HashMap<Integer, Float>();
    for (java.util.Map.Entry<Integer, Float> _e_ : _o_.curattrs.entrySet())
      curattrs.put(_e_.getKey(), _e_.getValue());
    return curattrs;
  }
  
  protected HashMap<Integer, Float> washattrs;
  
  /**
   * Wrapped under the name "washattrs", matching the name registered in newListenable.
   */
  @Override
  public Map<Integer, Float> getWashattrs() {
    _xdb_verify_unsafe_();
    return xdb.Logs.logMap(new LogKey(this, "washattrs"), washattrs);
  }
  
  @Override
  public Map<Integer, Float> getWashattrsAsData() {
    _xdb_verify_unsafe_();
    DefendStarInfo _o_ = this;
    java.util.Map<Integer, Float> washattrs = new HashMap<Integer, Float>();
    for (java.util.Map.Entry<Integer, Float> _e_ : _o_.washattrs.entrySet())
      washattrs.put(_e_.getKey(), _e_.getValue());
    return washattrs;
  }
  
  /**
   * Equal only to another managed bean or a Const view, which is unwrapped first; a Data with the
   * same entries returns false. Values compare through Float.equals, so NaN matches NaN but 0.0f
   * and -0.0f differ.
   */
  @Override
  public final boolean equals(Object _o1_) {
    _xdb_verify_unsafe_();
    DefendStarInfo _o_ = null;
    if (_o1_ instanceof DefendStarInfo) _o_ = (DefendStarInfo)_o1_;
    else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis();
    else return false;
    if (!curattrs.equals(_o_.curattrs)) return false;
    if (!washattrs.equals(_o_.washattrs)) return false;
    return true;
  }
  
  /**
   * Sums both maps' hash codes, matching equals, which compares the same two maps.
   */
  @Override
  public final int hashCode() {
    _xdb_verify_unsafe_();
    int _h_ = 0;
    _h_ += curattrs.hashCode();
    _h_ += washattrs.hashCode();
    return _h_;
  }
  
  /**
   * Prints both maps in order inside parentheses, for example "({1=0.5},{})".
   */
  @Override
  public String toString() {
    _xdb_verify_unsafe_();
    StringBuilder _sb_ = new StringBuilder();
    _sb_.append("(");
    _sb_.append(curattrs);
    _sb_.append(",");
    _sb_.append(washattrs);
    _sb_.append(")");
    return _sb_.toString();
  }
  
  /**
   * Registers one ListenableMap per field, named as in the LogKeys used by the getters.
   */
  public xdb.logs.Listenable newListenable() {
    xdb.logs.ListenableBean lb = new xdb.logs.ListenableBean();
    lb.add(new xdb.logs.ListenableMap().setVarName("curattrs"));
    lb.add(new xdb.logs.ListenableMap().setVarName("washattrs"));
    return lb;
  }
  
  /**
   * Read-only view sharing the outer bean's maps: reset and unmarshal throw, map getters wrap with
   * xdb.Consts.constMap, and the conversions delegate to the outer bean, so they still return
   * copies or beans.
   */
  private class Const implements xbean.DefendStarInfo {
    
    /**
     * Lets the outer class and Data read the underlying bean when given a Const.
     */
    DefendStarInfo nThis() {
      return DefendStarInfo.this;
    }
    
    @Override
    public void _reset_unsafe_add_() {
      throw new java.lang.UnsupportedOperationException();
    }
    
    @Override
    public void _reset_unsafe_() {
      throw new java.lang.UnsupportedOperationException();
    }
    
    @Override
    public xbean.DefendStarInfo copy() {
      return DefendStarInfo.this.copy();
    }
    
    @Override
    public xbean.DefendStarInfo toPoolData() {
      return DefendStarInfo.this.toPoolData();
    }
    
    @Override
    public xbean.DefendStarInfo toData() {
      return DefendStarInfo.this.toData();
    }
    
    @Override
    public xbean.DefendStarInfo toBean() {
      return DefendStarInfo.this.toBean();
    }
    
    @Override
    public xbean.DefendStarInfo toDataIf() {
      return DefendStarInfo.this.toDataIf();
    }
    
    @Override
    public xbean.DefendStarInfo toBeanIf() {
      return DefendStarInfo.this.toBeanIf();
    }
    
    @Override
    public boolean isData() {
      return DefendStarInfo.this.isData();
    }
    
    /**
     * Already a const view, so it returns itself instead of building another wrapper.
     */
    @Override
    public Bean toConst() {
      DefendStarInfo.this._xdb_verify_unsafe_();
      return this;
    }
    
    @Override
    public boolean isConst() {
      DefendStarInfo.this._xdb_verify_unsafe_();
      return true;
    }
    
    /**
     * Wraps the live outer map with xdb.Consts.constMap instead of copying it.
     */
    @Override
    public Map<Integer, Float> getCurattrs() {
      DefendStarInfo.this._xdb_verify_unsafe_();
      return xdb.Consts.constMap(DefendStarInfo.this.curattrs);
    }
    
    @Override
    public Map<Integer, Float> getCurattrsAsData() {
      DefendStarInfo.this._xdb_verify_unsafe_();
      DefendStarInfo _o_ = DefendStarInfo.this;
      java.util.Map<Integer, Float> curattrs = new HashMap<Integer, Float>();
      for (java.util.Map.Entry<Integer, Float> _e_ : _o_.curattrs.entrySet())
        curattrs.put(_e_.getKey(), _e_.getValue());
      return curattrs;
    }
    
    @Override
    public Map<Integer, Float> getWashattrs() {
      DefendStarInfo.this._xdb_verify_unsafe_();
      return xdb.Consts.constMap(DefendStarInfo.this.washattrs);
    }
    
    @Override
    public Map<Integer, Float> getWashattrsAsData() {
      DefendStarInfo.this._xdb_verify_unsafe_();
      DefendStarInfo _o_ = DefendStarInfo.this;
      java.util.Map<Integer, Float> washattrs = new HashMap<Integer, Float>();
      for (java.util.Map.Entry<Integer, Float> _e_ : _o_.washattrs.entrySet())
        washattrs.put(_e_.getKey(), _e_.getValue());
      return washattrs;
    }
    
    @Override
    public OctetsStream marshal(OctetsStream _os_) {
      return DefendStarInfo.this.marshal(_os_);
    }
    
    /**
     * Runs the outer bean's verification hook, then refuses because this view must not change the
     * bean.
     */
    @Override
    public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
      DefendStarInfo.this._xdb_verify_unsafe_();
      throw new java.lang.UnsupportedOperationException();
    }
    
    @Override
    public Bean xdbParent() {
      return DefendStarInfo.this.xdbParent();
    }
    
    @Override
    public boolean xdbManaged() {
      return DefendStarInfo.this.xdbManaged();
    }
    
    @Override
    public String xdbVarname() {
      return DefendStarInfo.this.xdbVarname();
    }
    
    @Override
    public Long xdbObjId() {
      return DefendStarInfo.this.xdbObjId();
    }
    
    /**
     * Delegates to the outer bean, whose equals also unwraps a Const, so a bean and its Const view
     * compare equal either way.
     */
    @Override
    public boolean equals(Object obj) {
      return DefendStarInfo.this.equals(obj);
    }
    
    @Override
    public int hashCode() {
      return DefendStarInfo.this.hashCode();
    }
    
    @Override
    public String toString() {
      return DefendStarInfo.this.toString();
    }
    
  }
  
  /**
   * Detached plain copy with no parent: getters return the raw maps, no changes are logged, and
   * the xdb metadata methods throw.
   */
  @SuppressWarnings("serial")
  public static class Data implements xbean.DefendStarInfo {
    
    @Override
    public void _reset_unsafe_add_() {
      throw new java.lang.UnsupportedOperationException();
    }
    
    @Override
    public void _reset_unsafe_() {
      throw new java.lang.UnsupportedOperationException();
    }
    
    /**
     * Starts with two empty maps.
     */
    public Data() {
      curattrs = new HashMap<Integer, Float>();
      washattrs = new HashMap<Integer, Float>();
    }
    
    /**
     * Copies from any view, unwrapping a Const; null or any other type throws
     * UnsupportedOperationException.
     */
    Data(xbean.DefendStarInfo _o1_) {
      if (_o1_ instanceof DefendStarInfo) assign((DefendStarInfo)_o1_);
      else if (_o1_ instanceof Data) assign((Data)_o1_);
      else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
      else throw new UnsupportedOperationException();
    }
    
    private void assign(DefendStarInfo _o_) {
      curattrs = new HashMap<Integer, Float>();
      for (java.util.Map.Entry<Integer, Float> _e_ : _o_.curattrs.entrySet())
        curattrs.put(_e_.getKey(), _e_.getValue());
      washattrs = new HashMap<Integer, Float>();
      for (java.util.Map.Entry<Integer, Float> _e_ : _o_.washattrs.entrySet())
        washattrs.put(_e_.getKey(), _e_.getValue());
    }
    
    private void assign(Data _o_) {
      curattrs = new HashMap<Integer, Float>();
      for (java.util.Map.Entry<Integer, Float> _e_ : _o_.curattrs.entrySet())
        curattrs.put(_e_.getKey(), _e_.getValue());
      washattrs = new HashMap<Integer, Float>();
      for (java.util.Map.Entry<Integer, Float> _e_ : _o_.washattrs.entrySet())
        washattrs.put(_e_.getKey(), _e_.getValue());
    }
    
    /**
     * Same wire format as the managed bean, so streams written by either view decode into the
     * other.
     */
    @Override
    public final OctetsStream marshal(OctetsStream _os_) {
      _os_.marshal((short)2);
      _os_.marshal((short)22533);
      {
        OctetsStream _temp_map_ = _os_;
        _os_ = new OctetsStream();
        _os_.compact_uint32(curattrs.size());
        for (java.util.Map.Entry<Integer, Float> _e_ : curattrs.entrySet()) {
          _os_.marshal(_e_.getKey());
          _os_.marshal(_e_.getValue());
        }
        _temp_map_.marshal(_os_);
        _os_ = _temp_map_;
      }
      _os_.marshal((short)22534);
      {
        OctetsStream _temp_map_ = _os_;
        _os_ = new OctetsStream();
        _os_.compact_uint32(washattrs.size());
        for (java.util.Map.Entry<Integer, Float> _e_ : washattrs.entrySet()) {
          _os_.marshal(_e_.getKey());
          _os_.marshal(_e_.getValue());
        }
        _temp_map_.marshal(_os_);
        _os_ = _temp_map_;
      }
      return _os_;
    }
    
    /**
     * Follows the same rules as the bean's unmarshal, including the presized replacement at 12 or
     * more entries and skipping unknown tags.
     */
    @Override
    public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
      for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; _var_num_--) {
        short _tid_ = _os_.unmarshal_short();
        switch(_tid_) {
        case 22533: {
          {
            OctetsStream _temp_map_ = _os_;
            _os_ = OctetsStream.wrap(_temp_map_.unmarshal_Octets());
            int size = _os_.uncompact_uint32();
            if (size >= 12) {
              curattrs = new HashMap<Integer, Float>(size * 2);
            }
            for (; size > 0; --size) {
              int _k_ = 0;
              _k_ = _os_.unmarshal_int();
              float _v_ = 0;
              _v_ = _os_.unmarshal_float();
              curattrs.put(_k_, _v_);
            }
            _os_ = _temp_map_;
          }
          break;
        }
        case 22534: {
          {
            OctetsStream _temp_map_ = _os_;
            _os_ = OctetsStream.wrap(_temp_map_.unmarshal_Octets());
            int size = _os_.uncompact_uint32();
            if (size >= 12) {
              washattrs = new HashMap<Integer, Float>(size * 2);
            }
            for (; size > 0; --size) {
              int _k_ = 0;
              _k_ = _os_.unmarshal_int();
              float _v_ = 0;
              _v_ = _os_.unmarshal_float();
              washattrs.put(_k_, _v_);
            }
            _os_ = _temp_map_;
          }
          break;
        }
        default:
          XBean.skipUnknownField(_tid_, _os_);
        }
      }
      return _os_;
    }
    
    /**
     * Returns a plain Data copy; PoolData overrides this to draw from the pool.
     */
    @Override
    public xbean.DefendStarInfo copy() {
      return new Data(this);
    }
    
    @Override
    public xbean.DefendStarInfo toPoolData() {
      return PoolData.newData(this);
    }
    
    @Override
    public xbean.DefendStarInfo toData() {
      return new Data(this);
    }
    
    /**
     * toBean and toBeanIf both build a new unparented managed bean from these entries.
     */
    @Override
    public xbean.DefendStarInfo toBean() {
      return new DefendStarInfo(this, null, null);
    }
    
    /**
     * Already data, so the receiver itself is returned rather than a copy.
     */
    @Override
    public xbean.DefendStarInfo toDataIf() {
      return this;
    }
    
    @Override
    public xbean.DefendStarInfo toBeanIf() {
      return new DefendStarInfo(this, null, null);
    }
    
    /**
     * A detached Data belongs to no bean tree, so xdbManaged and the other xdb metadata methods
     * below throw.
     */
    @Override
    public boolean xdbManaged() {
      throw new java.lang.UnsupportedOperationException();
    }
    
    @Override
    public Bean xdbParent() {
      throw new java.lang.UnsupportedOperationException();
    }
    
    @Override
    public String xdbVarname() {
      throw new java.lang.UnsupportedOperationException();
    }
    
    @Override
    public Long xdbObjId() {
      throw new java.lang.UnsupportedOperationException();
    }
    
    @Override
    public boolean isData() {
      return true;
    }
    
    @Override
    public Bean toConst() {
      throw new java.lang.UnsupportedOperationException();
    }
    
    @Override
    public boolean isConst() {
      return false;
    }
    
    protected HashMap<Integer, Float> curattrs;
    
    /**
     * Returns the raw map, so callers edit this Data directly.
     */
    @Override
    public Map<Integer, Float> getCurattrs() {
      return curattrs;
    }
    
    @Override
    public Map<Integer, Float> getCurattrsAsData() {
      Data _o_ = this;
      java.util.Map<Integer, Float> curattrs = new HashMap<Integer, Float>();
      for (java.util.Map.Entry<Integer, Float> _e_ : _o_.curattrs.entrySet())
        curattrs.put(_e_.getKey(), _e_.getValue());
      return curattrs;
    }
    
    protected HashMap<Integer, Float> washattrs;
    
    @Override
    public Map<Integer, Float> getWashattrs() {
      return washattrs;
    }
    
    @Override
    public Map<Integer, Float> getWashattrsAsData() {
      Data _o_ = this;
      java.util.Map<Integer, Float> washattrs = new HashMap<Integer, Float>();
      for (java.util.Map.Entry<Integer, Float> _e_ : _o_.washattrs.entrySet())
        washattrs.put(_e_.getKey(), _e_.getValue());
      return washattrs;
    }
    
    /**
     * Equal only to another Data, PoolData included; a managed bean with the same entries returns
     * false.
     */
    @Override
    public final boolean equals(Object _o1_) {
      if (_o1_ instanceof Data) {
        Data _o_ = (Data)_o1_;
        if (!curattrs.equals(_o_.curattrs)) return false;
        if (!washattrs.equals(_o_.washattrs)) return false;
        return true;
      }
      return false;
    }
    
    @Override
    public final int hashCode() {
      int _h_ = 0;
      _h_ += curattrs.hashCode();
      _h_ += washattrs.hashCode();
      return _h_;
    }
    
    @Override
    public String toString() {
      StringBuilder _sb_ = new StringBuilder();
      _sb_.append("(");
      _sb_.append(curattrs);
      _sb_.append(",");
      _sb_.append(washattrs);
      _sb_.append(")");
      return _sb_.toString();
    }
    
  }
  
  /**
   * Pooled Data instances: copies reuse their existing maps by clearing and refilling them instead
   * of allocating new ones.
   */
  @SuppressWarnings("serial")
  public final static class PoolData extends Data {
    
    /**
     * Shared pool; newBean supplies a fresh PoolData when the pool has none to hand out.
     */
    public static BeanPool<xbean.DefendStarInfo> dataPool = new BeanPool<xbean.DefendStarInfo>() {
      @Override
      protected xbean.DefendStarInfo newBean() { return new PoolData(); }
    };
    
    /**
     * Takes an instance from the pool, copies the given view into it (unwrapping a Const), and,
     * inside a current transaction, registers it with xdb.Procedure.paddData.
     */
    public static PoolData newData(xbean.DefendStarInfo bean) {
      PoolData data = (PoolData)dataPool.get();
      if (bean == null) throw new NullPointerException();
      if (bean instanceof DefendStarInfo) data.assign((DefendStarInfo)bean);
      else if (bean instanceof Data) data.assign((Data)bean);
      else if (bean instanceof Const) data.assign(((Const)bean).nThis());
      else throw new UnsupportedOperationException();
      if(xdb.Transaction.current() != null) xdb.Procedure.paddData(data);
      return data;
    }
    
    /**
     * Hands this instance back to dataPool through its _reset_unsafe_add_ method.
     */
    @Override
    public void _reset_unsafe_add_() {
      dataPool._reset_unsafe_add_(this);
    }
    
    /**
     * Clears both maps in place so the instance can be reused with its existing storage.
     */
    @Override
    public void _reset_unsafe_() {
      curattrs.clear();
      washattrs.clear();
    }
    
    /**
     * Clearing first removes entries left from the instance's earlier use before the source
     * entries are copied in.
     */
    private void assign(DefendStarInfo _o_) {
      curattrs.clear();
      for (java.util.Map.Entry<Integer, Float> _e_ : _o_.curattrs.entrySet())
        curattrs.put(_e_.getKey(), _e_.getValue());
      washattrs.clear();
      for (java.util.Map.Entry<Integer, Float> _e_ : _o_.washattrs.entrySet())
        washattrs.put(_e_.getKey(), _e_.getValue());
    }
    
    private void assign(Data _o_) {
      curattrs.clear();
      for (java.util.Map.Entry<Integer, Float> _e_ : _o_.curattrs.entrySet())
        curattrs.put(_e_.getKey(), _e_.getValue());
      washattrs.clear();
      for (java.util.Map.Entry<Integer, Float> _e_ : _o_.washattrs.entrySet())
        washattrs.put(_e_.getKey(), _e_.getValue());
    }
    
    /**
     * Draws another instance from the pool rather than creating a plain Data.
     */
    @Override
    public xbean.DefendStarInfo copy() {
      return newData(this);
    }
    
  }
  
}
