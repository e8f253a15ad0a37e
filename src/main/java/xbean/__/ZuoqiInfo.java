/*
 * Holds one record of seventeen fields (ints, one long, four integer-keyed maps and two nested
 * beans) in four interchangeable forms. The outer bean is the transactional form: its setters
 * register rollback logs before writing, and its map getters hand out logging wrappers keyed by
 * this bean and the field name. Const is a read-only view that reads the outer bean live, Data is
 * a detached plain copy, and PoolData is a Data drawn from a shared BeanPool. Each form writes the
 * same tagged byte layout and reads it back by tag. Moving between forms deep-copies the maps and
 * nested beans, so the copies share no mutable state.
 */
package xbean.__;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.HashMap;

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
import xdb.logs.LogLong;
import xdb.util.BeanPool;

public final class ZuoqiInfo extends XBean implements xbean.ZuoqiInfo {
  protected int zuoqikey;
  protected int zuoqiid;
  protected long duetime;
  protected int degree;
  protected int score;
  /**
   * Starts at 1, not 0, in both the bean and Data constructors, and a fresh PoolData inherits that
   * from Data.
   */
  protected int controltype;
  /**
   * Values are nested beans parented to this object under the var name "controls". Writes from
   * callers reach the map only through getControls.
   */
  protected HashMap<Integer, xbean.ControlInfo> controls;
  protected int stage;
  protected int times;
  protected int count;
  protected HashMap<Integer, xbean.BloodStoneInfos> bloodstones;
  protected xbean.BasicFightProperties bfp;
  /**
   * Holds boxed floats keyed by int. Copies take each Float as it is, which is enough because
   * Float is immutable.
   */
  protected HashMap<Integer, Float> effects;
  protected HashMap<Integer, Float> finalattrs;
  protected xbean.BuffAgent buffzuoqi;
  protected int transformtasklineid;
  protected int fashionid;

  /**
   * Does nothing in the managed bean. PoolData overrides it to hand the instance back to its pool.
   */
  public void _reset_unsafe_add_() {
  }

  /**
   * Clears the four maps in place and nulls both nested beans. Until bfp and buffzuoqi are
   * assigned again, marshal, unmarshal, equals, hashCode and their getters have nothing to work
   * on.
   */
  public void _reset_unsafe_() {
    this.controls.clear();
    this.bloodstones.clear();
    this.bfp = null;
    this.effects.clear();
    this.finalattrs.clear();
    this.buffzuoqi = null;
  }

  /**
   * The int argument serves only to pick this overload. Every nested bean is created with this
   * object as parent and its own field name as var name, and those names match the LogKey and
   * listener names used further down.
   */
  ZuoqiInfo(int __, XBean _xp_, String _vn_) {
    super(_xp_, _vn_);
    this.controltype = 1;
    this.controls = new HashMap<Integer, xbean.ControlInfo>();
    this.bloodstones = new HashMap<Integer, xbean.BloodStoneInfos>();
    this.bfp = new BasicFightProperties(0, this, "bfp");
    this.effects = new HashMap<Integer, Float>();
    this.finalattrs = new HashMap<Integer, Float>();
    this.buffzuoqi = new BuffAgent(0, this, "buffzuoqi");
  }

  /**
   * Builds a stand-alone bean with no parent and no var name, holding the default values.
   */
  public ZuoqiInfo() {
    this(0, null, null);
  }

  /**
   * Deep-copies another bean into a new bean that has no parent.
   */
  public ZuoqiInfo(ZuoqiInfo _o1_) {
    this(_o1_, null, null);
  }

  /**
   * Picks the copy routine from the runtime type of the source. A Const is unwrapped to the bean
   * it views. Any other implementation, and also null (instanceof is false for null), ends in
   * UnsupportedOperationException.
   */
  ZuoqiInfo(xbean.ZuoqiInfo _o1_, XBean _xp_, String _vn_) {
    super(_xp_, _vn_);
    if (_o1_ instanceof ZuoqiInfo) assign((ZuoqiInfo)_o1_);
    else if (_o1_ instanceof Data) assign((Data)_o1_);
    else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
    else throw new UnsupportedOperationException();
  }

  /**
   * Replaces the maps that the delegated constructor created with fresh ones. Each ControlInfo and
   * BloodStoneInfos value is rebuilt as a new bean parented to this object. The nested beans are
   * copied the same way, so later edits to the source never reach this copy.
   */
  private void assign(ZuoqiInfo _o_) {
    // The check runs on the source, because every field below is read straight from it.
    _o_._xdb_verify_unsafe_();
    this.zuoqikey = _o_.zuoqikey;
    this.zuoqiid = _o_.zuoqiid;
    this.duetime = _o_.duetime;
    this.degree = _o_.degree;
    this.score = _o_.score;
    this.controltype = _o_.controltype;
    this.controls = new HashMap<Integer, xbean.ControlInfo>();
    for (java.util.Map.Entry<Integer, xbean.ControlInfo> _e_ : _o_.controls.entrySet())
      this.controls.put(_e_.getKey(), new ControlInfo(_e_.getValue(), this, "controls"));
    this.stage = _o_.stage;
    this.times = _o_.times;
    this.count = _o_.count;
    this.bloodstones = new HashMap<Integer, xbean.BloodStoneInfos>();
    for (java.util.Map.Entry<Integer, xbean.BloodStoneInfos> _e_ : _o_.bloodstones.entrySet())
      this.bloodstones.put(_e_.getKey(), new BloodStoneInfos(_e_.getValue(), this, "bloodstones"));
    this.bfp = new BasicFightProperties(_o_.bfp, this, "bfp");
    this.effects = new HashMap<Integer, Float>();
    for (java.util.Map.Entry<Integer, Float> _e_ : _o_.effects.entrySet())
      this.effects.put(_e_.getKey(), _e_.getValue());
    this.finalattrs = new HashMap<Integer, Float>();
    for (java.util.Map.Entry<Integer, Float> _e_ : _o_.finalattrs.entrySet())
      this.finalattrs.put(_e_.getKey(), _e_.getValue());
    this.buffzuoqi = new BuffAgent(_o_.buffzuoqi, this, "buffzuoqi");
    this.transformtasklineid = _o_.transformtasklineid;
    this.fashionid = _o_.fashionid;
  }

  /**
   * Follows the same deep copy as the bean overload, but reads from a plain Data. Its nested
   * values are rebuilt as beans parented to this object.
   */
  private void assign(Data _o_) {
    this.zuoqikey = _o_.zuoqikey;
    this.zuoqiid = _o_.zuoqiid;
    this.duetime = _o_.duetime;
    this.degree = _o_.degree;
    this.score = _o_.score;
    this.controltype = _o_.controltype;
    this.controls = new HashMap<Integer, xbean.ControlInfo>();
    for (java.util.Map.Entry<Integer, xbean.ControlInfo> _e_ : _o_.controls.entrySet())
      this.controls.put(_e_.getKey(), new ControlInfo(_e_.getValue(), this, "controls"));
    this.stage = _o_.stage;
    this.times = _o_.times;
    this.count = _o_.count;
    this.bloodstones = new HashMap<Integer, xbean.BloodStoneInfos>();
    for (java.util.Map.Entry<Integer, xbean.BloodStoneInfos> _e_ : _o_.bloodstones.entrySet())
      this.bloodstones.put(_e_.getKey(), new BloodStoneInfos(_e_.getValue(), this, "bloodstones"));
    this.bfp = new BasicFightProperties(_o_.bfp, this, "bfp");
    this.effects = new HashMap<Integer, Float>();
    for (java.util.Map.Entry<Integer, Float> _e_ : _o_.effects.entrySet())
      this.effects.put(_e_.getKey(), _e_.getValue());
    this.finalattrs = new HashMap<Integer, Float>();
    for (java.util.Map.Entry<Integer, Float> _e_ : _o_.finalattrs.entrySet())
      this.finalattrs.put(_e_.getKey(), _e_.getValue());
    this.buffzuoqi = new BuffAgent(_o_.buffzuoqi, this, "buffzuoqi");
    this.transformtasklineid = _o_.transformtasklineid;
    this.fashionid = _o_.fashionid;
  }

  /**
   * Writes the field count, then a short tag before each field's value. The count of 17 must match
   * the number of tagged fields written, and every tag must match a case in both unmarshal
   * methods. Adding a field therefore means changing the count, marshal and both unmarshal
   * switches together.
   */
  @Override
  public final OctetsStream marshal(OctetsStream _os_) {
    _xdb_verify_unsafe_();
    _os_.marshal((short)17);
    _os_.marshal((short)8193);
    _os_.marshal(this.zuoqikey);
    _os_.marshal((short)8194);
    _os_.marshal(this.zuoqiid);
    _os_.marshal((short)10243);
    _os_.marshal(this.duetime);
    _os_.marshal((short)8196);
    _os_.marshal(this.degree);
    _os_.marshal((short)8197);
    _os_.marshal(this.score);
    _os_.marshal((short)8198);
    _os_.marshal(this.controltype);
    {
      // The map is first written into a scratch stream. That stream is then appended to the outer
      // one as a single octets value, which unmarshal reads back with unmarshal_Octets and wraps,
      // so the whole map is handled as one bounded block.
      _os_.marshal((short)22535);
      OctetsStream _ps_ = _os_;
      _os_ = new OctetsStream();
      {
        // Writes a compact entry count, then each int key followed by its value's own marshal
        // output. For example, two entries give the count 2 and then key, value, key, value.
        // HashMap iteration order decides the order of the pairs.
        _os_.compact_uint32(this.controls.size());
        for (java.util.Map.Entry<Integer, xbean.ControlInfo> _e_ : this.controls.entrySet()) {
          _os_.marshal(_e_.getKey().intValue());
          _e_.getValue().marshal(_os_);
        }
      }
      _ps_.marshal(_os_);
      // Switching back to the outer stream is required. Without it, every later field would land
      // in the scratch buffer and be lost.
      _os_ = _ps_;
    }
    _os_.marshal((short)8200);
    _os_.marshal(this.stage);
    _os_.marshal((short)8201);
    _os_.marshal(this.times);
    _os_.marshal((short)8202);
    _os_.marshal(this.count);
    {
      _os_.marshal((short)22539);
      OctetsStream _ps_ = _os_;
      _os_ = new OctetsStream();
      {
        _os_.compact_uint32(this.bloodstones.size());
        for (java.util.Map.Entry<Integer, xbean.BloodStoneInfos> _e_ : this.bloodstones.entrySet()) {
          _os_.marshal(_e_.getKey().intValue());
          _e_.getValue().marshal(_os_);
        }
      }
      _ps_.marshal(_os_);
      _os_ = _ps_;
    }
    {
      // The nested bean is wrapped in its own octets block, just like the maps.
      _os_.marshal((short)24588);
      OctetsStream _ps_ = _os_;
      _os_ = new OctetsStream();
      this.bfp.marshal(_os_);
      _ps_.marshal(_os_);
      _os_ = _ps_;
    }
    {
      _os_.marshal((short)22541);
      OctetsStream _ps_ = _os_;
      _os_ = new OctetsStream();
      {
        // Each entry is an int key followed by a 4-byte float, after the compact entry count.
        _os_.compact_uint32(this.effects.size());
        for (java.util.Map.Entry<Integer, Float> _e_ : this.effects.entrySet()) {
          _os_.marshal(_e_.getKey().intValue());
          _os_.marshal(_e_.getValue().floatValue());
        }
      }
      _ps_.marshal(_os_);
      _os_ = _ps_;
    }
    {
      _os_.marshal((short)22542);
      OctetsStream _ps_ = _os_;
      _os_ = new OctetsStream();
      {
        _os_.compact_uint32(this.finalattrs.size());
        for (java.util.Map.Entry<Integer, Float> _e_ : this.finalattrs.entrySet()) {
          _os_.marshal(_e_.getKey().intValue());
          _os_.marshal(_e_.getValue().floatValue());
        }
      }
      _ps_.marshal(_os_);
      _os_ = _ps_;
    }
    {
      _os_.marshal((short)24591);
      OctetsStream _ps_ = _os_;
      _os_ = new OctetsStream();
      this.buffzuoqi.marshal(_os_);
      _ps_.marshal(_os_);
      _os_ = _ps_;
    }
    _os_.marshal((short)8208);
    _os_.marshal(this.transformtasklineid);
    _os_.marshal((short)8209);
    _os_.marshal(this.fashionid);
    // Returns the same outer stream the caller passed in, with this record appended.
    return _os_;
  }

  /**
   * Reads a short field count and then handles that many tag-value pairs, dispatching on the tag.
   * Because it matches by tag and not by position, the fields may come in any order. A field that
   * is absent from the stream keeps its current value, for example the controltype default of 1.
   */
  @Override
  public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
    _xdb_verify_unsafe_();
    // A count of zero or below reads no fields and leaves the object unchanged.
    for (int _c_ = _os_.unmarshal_short(); _c_ > 0; _c_--) {
      short _t_ = _os_.unmarshal_short();
      switch (_t_) {
        case 8193: {
          this.zuoqikey = _os_.unmarshal_int();
          break;
        }
        case 8194: {
          this.zuoqiid = _os_.unmarshal_int();
          break;
        }
        case 10243: {
          this.duetime = _os_.unmarshal_long();
          break;
        }
        case 8196: {
          this.degree = _os_.unmarshal_int();
          break;
        }
        case 8197: {
          this.score = _os_.unmarshal_int();
          break;
        }
        case 8198: {
          this.controltype = _os_.unmarshal_int();
          break;
        }
        case 22535: {
          {
            OctetsStream _ps_ = _os_;
            // Wraps the octets block in its own stream, so the entry reads below stay inside the
            // block. The outer stream is put back after the loop.
            _os_ = OctetsStream.wrap(_ps_.unmarshal_Octets());
            int _i_ = _os_.uncompact_uint32();
            // From 12 entries up, the map is replaced with a new one presized to twice the count:
            // 20 entries give an initial capacity of 40. Below 12, the entries are put into the
            // current map.
            if (_i_ >= 12) this.controls = new HashMap<Integer, xbean.ControlInfo>(_i_ * 2);
            for (; _i_ > 0; --_i_) {
              int _k_ = 0;
              _k_ = _os_.unmarshal_int();
              // Each value becomes a new bean parented to this object under "controls", and then
              // reads its own fields from the sub-stream.
              xbean.ControlInfo _v_ = new ControlInfo(0, this, "controls");
              _v_.unmarshal(_os_);
              // If a key appears twice, the later value replaces the earlier one.
              this.controls.put(_k_, _v_);
            }
            _os_ = _ps_;
          }
          break;
        }
        case 8200: {
          this.stage = _os_.unmarshal_int();
          break;
        }
        case 8201: {
          this.times = _os_.unmarshal_int();
          break;
        }
        case 8202: {
          this.count = _os_.unmarshal_int();
          break;
        }
        case 22539: {
          {
            OctetsStream _ps_ = _os_;
            _os_ = OctetsStream.wrap(_ps_.unmarshal_Octets());
            int _i_ = _os_.uncompact_uint32();
            if (_i_ >= 12) this.bloodstones = new HashMap<Integer, xbean.BloodStoneInfos>(_i_ * 2);
            for (; _i_ > 0; --_i_) {
              int _k_ = 0;
              _k_ = _os_.unmarshal_int();
              xbean.BloodStoneInfos _v_ = new BloodStoneInfos(0, this, "bloodstones");
              _v_.unmarshal(_os_);
              this.bloodstones.put(_k_, _v_);
            }
            _os_ = _ps_;
          }
          break;
        }
        case 24588: {
          {
            OctetsStream _ps_ = _os_;
            _os_ = OctetsStream.wrap(_ps_.unmarshal_Octets());
            // Reads into the existing nested bean in place, so bfp must not be null here. After
            // _reset_unsafe_ it is null.
            this.bfp.unmarshal(_os_);
            _os_ = _ps_;
          }
          break;
        }
        case 22541: {
          {
            OctetsStream _ps_ = _os_;
            _os_ = OctetsStream.wrap(_ps_.unmarshal_Octets());
            int _i_ = _os_.uncompact_uint32();
            // Uses the same rule of presizing at 12 or more entries as the other maps. The float
            // values are boxed on put.
            if (_i_ >= 12) this.effects = new HashMap<Integer, Float>(_i_ * 2);
            for (; _i_ > 0; --_i_) {
              int _k_ = 0;
              _k_ = _os_.unmarshal_int();
              float _v_ = 0;
              _v_ = _os_.unmarshal_float();
              this.effects.put(_k_, _v_);
            }
            _os_ = _ps_;
          }
          break;
        }
        case 22542: {
          {
            OctetsStream _ps_ = _os_;
            _os_ = OctetsStream.wrap(_ps_.unmarshal_Octets());
            int _i_ = _os_.uncompact_uint32();
            if (_i_ >= 12) this.finalattrs = new HashMap<Integer, Float>(_i_ * 2);
            for (; _i_ > 0; --_i_) {
              int _k_ = 0;
              _k_ = _os_.unmarshal_int();
              float _v_ = 0;
              _v_ = _os_.unmarshal_float();
              this.finalattrs.put(_k_, _v_);
            }
            _os_ = _ps_;
          }
          break;
        }
        case 24591: {
          {
            OctetsStream _ps_ = _os_;
            _os_ = OctetsStream.wrap(_ps_.unmarshal_Octets());
            // Like bfp, buffzuoqi is filled in place and must already exist.
            this.buffzuoqi.unmarshal(_os_);
            _os_ = _ps_;
          }
          break;
        }
        case 8208: {
          this.transformtasklineid = _os_.unmarshal_int();
          break;
        }
        case 8209: {
          this.fashionid = _os_.unmarshal_int();
          break;
        }
        default:
          // Unknown tags are handed to XBean.skipUnknownField instead of failing here, so a stream
          // carrying extra tags is still accepted.
          XBean.skipUnknownField(_t_, _os_); break;
      }
    }
    return _os_;
  }

  /**
   * Returns a stand-alone deep copy with no parent. This is the same result as toBean.
   */
  public xbean.ZuoqiInfo copy() {
    _xdb_verify_unsafe_();
    return new ZuoqiInfo(this);
  }

  /**
   * Fills a recycled object from the PoolData pool instead of allocating a plain Data.
   */
  public xbean.ZuoqiInfo toPoolData() {
    return PoolData.newData(this);
  }

  public xbean.ZuoqiInfo toData() {
    _xdb_verify_unsafe_();
    return new Data(this);
  }

  /**
   * Makes a new bean even though this is already one, so the caller gets an unparented deep copy.
   */
  public xbean.ZuoqiInfo toBean() {
    _xdb_verify_unsafe_();
    return new ZuoqiInfo(this);
  }

  /**
   * This is a bean, so the conversion to Data is always a new deep copy.
   */
  public xbean.ZuoqiInfo toDataIf() {
    _xdb_verify_unsafe_();
    return new Data(this);
  }

  /**
   * Already a bean, so this object itself is returned, parent and logging included, with no copy.
   */
  public xbean.ZuoqiInfo toBeanIf() {
    _xdb_verify_unsafe_();
    return this;
  }

  /**
   * Each call builds a new Const. Every one of them reads this bean's current fields live rather
   * than a snapshot.
   */
  public Bean toConst() {
    _xdb_verify_unsafe_();
    return new Const();
  }

  public int getZuoqikey() {
    _xdb_verify_unsafe_();
    return zuoqikey;
  }

  public int getZuoqiid() {
    _xdb_verify_unsafe_();
    return zuoqiid;
  }

  public long getDuetime() {
    _xdb_verify_unsafe_();
    return duetime;
  }

  public int getDegree() {
    _xdb_verify_unsafe_();
    return degree;
  }

  public int getScore() {
    _xdb_verify_unsafe_();
    return score;
  }

  public int getControltype() {
    _xdb_verify_unsafe_();
    return controltype;
  }

  /**
   * Wraps the live field in a logging map keyed by this bean and "controls", so edits made through
   * the result go through Logs. Changing the raw field directly would bypass that wrapper.
   */
  public java.util.Map<Integer, xbean.ControlInfo> getControls() {
    _xdb_verify_unsafe_();
    return Logs.logMap(new LogKey(this, "controls"), controls);
  }

  /**
   * Builds a snapshot in a new HashMap, converting each value to ControlInfo.Data. Later changes
   * to the bean do not show up in it, and edits to it never reach the bean.
   */
  public java.util.Map<Integer, xbean.ControlInfo> getControlsAsData() {
    _xdb_verify_unsafe_();
    ZuoqiInfo _o_ = this;
    java.util.Map<Integer, xbean.ControlInfo> controls = new java.util.HashMap<Integer, xbean.ControlInfo>();
    for (java.util.Map.Entry<Integer, xbean.ControlInfo> _e_ : _o_.controls.entrySet())
      controls.put(_e_.getKey(), new ControlInfo.Data(_e_.getValue()));
    return controls;
  }

  public int getStage() {
    _xdb_verify_unsafe_();
    return stage;
  }

  public int getTimes() {
    _xdb_verify_unsafe_();
    return times;
  }

  public int getCount() {
    _xdb_verify_unsafe_();
    return count;
  }

  public java.util.Map<Integer, xbean.BloodStoneInfos> getBloodstones() {
    _xdb_verify_unsafe_();
    return Logs.logMap(new LogKey(this, "bloodstones"), bloodstones);
  }

  public java.util.Map<Integer, xbean.BloodStoneInfos> getBloodstonesAsData() {
    _xdb_verify_unsafe_();
    ZuoqiInfo _o_ = this;
    java.util.Map<Integer, xbean.BloodStoneInfos> bloodstones = new java.util.HashMap<Integer, xbean.BloodStoneInfos>();
    for (java.util.Map.Entry<Integer, xbean.BloodStoneInfos> _e_ : _o_.bloodstones.entrySet())
      bloodstones.put(_e_.getKey(), new BloodStoneInfos.Data(_e_.getValue()));
    return bloodstones;
  }

  /**
   * Returns the nested bean itself, not wrapped. Changes go through that bean's own setters and
   * logs.
   */
  public xbean.BasicFightProperties getBfp() {
    _xdb_verify_unsafe_();
    return bfp;
  }

  /**
   * Delegates to the nested bean's toData, so the result is detached from this record.
   */
  public xbean.BasicFightProperties getBfpAsData() {
    return bfp.toData();
  }

  public java.util.Map<Integer, Float> getEffects() {
    _xdb_verify_unsafe_();
    return Logs.logMap(new LogKey(this, "effects"), effects);
  }

  /**
   * Copies the entries into a new HashMap, which the caller may change freely.
   */
  public java.util.Map<Integer, Float> getEffectsAsData() {
    _xdb_verify_unsafe_();
    ZuoqiInfo _o_ = this;
    java.util.Map<Integer, Float> effects = new java.util.HashMap<Integer, Float>();
    for (java.util.Map.Entry<Integer, Float> _e_ : _o_.effects.entrySet())
      effects.put(_e_.getKey(), _e_.getValue());
    return effects;
  }

  public java.util.Map<Integer, Float> getFinalattrs() {
    _xdb_verify_unsafe_();
    return Logs.logMap(new LogKey(this, "finalattrs"), finalattrs);
  }

  public java.util.Map<Integer, Float> getFinalattrsAsData() {
    _xdb_verify_unsafe_();
    ZuoqiInfo _o_ = this;
    java.util.Map<Integer, Float> finalattrs = new java.util.HashMap<Integer, Float>();
    for (java.util.Map.Entry<Integer, Float> _e_ : _o_.finalattrs.entrySet())
      finalattrs.put(_e_.getKey(), _e_.getValue());
    return finalattrs;
  }

  public xbean.BuffAgent getBuffzuoqi() {
    _xdb_verify_unsafe_();
    return buffzuoqi;
  }

  public xbean.BuffAgent getBuffzuoqiAsData() {
    return buffzuoqi.toData();
  }

  public int getTransformtasklineid() {
    _xdb_verify_unsafe_();
    return transformtasklineid;
  }

  public int getFashionid() {
    _xdb_verify_unsafe_();
    return fashionid;
  }

  /**
   * The log entry is registered before the assignment, so LogInt captures the old value for
   * rollback to restore. Writing first would save the new value instead. Logs.logIf is handed a
   * LogKey whose create method builds the log entry.
   */
  public void setZuoqikey(int _v_) {
    _xdb_verify_unsafe_();
    Logs.logIf(new LogKey(this, "zuoqikey") { protected Log create() { return new LogInt(this, zuoqikey) { public void rollback() { zuoqikey = _xdb_saved; }}; }});
    zuoqikey = _v_;
  }

  public void setZuoqiid(int _v_) {
    _xdb_verify_unsafe_();
    Logs.logIf(new LogKey(this, "zuoqiid") { protected Log create() { return new LogInt(this, zuoqiid) { public void rollback() { zuoqiid = _xdb_saved; }}; }});
    zuoqiid = _v_;
  }

  /**
   * duetime is a long, so its rollback log is a LogLong instead of LogInt.
   */
  public void setDuetime(long _v_) {
    _xdb_verify_unsafe_();
    Logs.logIf(new LogKey(this, "duetime") { protected Log create() { return new LogLong(this, duetime) { public void rollback() { duetime = _xdb_saved; }}; }});
    duetime = _v_;
  }

  public void setDegree(int _v_) {
    _xdb_verify_unsafe_();
    Logs.logIf(new LogKey(this, "degree") { protected Log create() { return new LogInt(this, degree) { public void rollback() { degree = _xdb_saved; }}; }});
    degree = _v_;
  }

  public void setScore(int _v_) {
    _xdb_verify_unsafe_();
    Logs.logIf(new LogKey(this, "score") { protected Log create() { return new LogInt(this, score) { public void rollback() { score = _xdb_saved; }}; }});
    score = _v_;
  }

  /**
   * Overwrites the default of 1 that controltype gets in the constructors. Rollback restores
   * whatever value was there just before this call.
   */
  public void setControltype(int _v_) {
    _xdb_verify_unsafe_();
    Logs.logIf(new LogKey(this, "controltype") { protected Log create() { return new LogInt(this, controltype) { public void rollback() { controltype = _xdb_saved; }}; }});
    controltype = _v_;
  }

  public void setStage(int _v_) {
    _xdb_verify_unsafe_();
    Logs.logIf(new LogKey(this, "stage") { protected Log create() { return new LogInt(this, stage) { public void rollback() { stage = _xdb_saved; }}; }});
    stage = _v_;
  }

  public void setTimes(int _v_) {
    _xdb_verify_unsafe_();
    Logs.logIf(new LogKey(this, "times") { protected Log create() { return new LogInt(this, times) { public void rollback() { times = _xdb_saved; }}; }});
    times = _v_;
  }

  public void setCount(int _v_) {
    _xdb_verify_unsafe_();
    Logs.logIf(new LogKey(this, "count") { protected Log create() { return new LogInt(this, count) { public void rollback() { count = _xdb_saved; }}; }});
    count = _v_;
  }

  /**
   * The map and nested-bean fields have no setters. They are changed through the objects their
   * getters return.
   */
  public void setTransformtasklineid(int _v_) {
    _xdb_verify_unsafe_();
    Logs.logIf(new LogKey(this, "transformtasklineid") { protected Log create() { return new LogInt(this, transformtasklineid) { public void rollback() { transformtasklineid = _xdb_saved; }}; }});
    transformtasklineid = _v_;
  }

  public void setFashionid(int _v_) {
    _xdb_verify_unsafe_();
    Logs.logIf(new LogKey(this, "fashionid") { protected Log create() { return new LogInt(this, fashionid) { public void rollback() { fashionid = _xdb_saved; }}; }});
    fashionid = _v_;
  }

  /**
   * Accepts another bean or a Const, which is unwrapped to its bean. A Data or PoolData copy with
   * identical values compares unequal, and null gives false. Maps and nested beans are compared
   * with their own equals.
   */
  @Override
  public final boolean equals(Object _o_) {
    _xdb_verify_unsafe_();
    ZuoqiInfo _o1_ = null;
    if (_o_ instanceof ZuoqiInfo) _o1_ = (ZuoqiInfo)_o_;
    else if (_o_ instanceof Const) _o1_ = ((Const)_o_).nThis();
    else return false;
    if (this.zuoqikey != _o1_.zuoqikey) return false;
    if (this.zuoqiid != _o1_.zuoqiid) return false;
    if (this.duetime != _o1_.duetime) return false;
    if (this.degree != _o1_.degree) return false;
    if (this.score != _o1_.score) return false;
    if (this.controltype != _o1_.controltype) return false;
    if (!this.controls.equals(_o1_.controls)) return false;
    if (this.stage != _o1_.stage) return false;
    if (this.times != _o1_.times) return false;
    if (this.count != _o1_.count) return false;
    if (!this.bloodstones.equals(_o1_.bloodstones)) return false;
    if (!this.bfp.equals(_o1_.bfp)) return false;
    if (!this.effects.equals(_o1_.effects)) return false;
    if (!this.finalattrs.equals(_o1_.finalattrs)) return false;
    if (!this.buffzuoqi.equals(_o1_.buffzuoqi)) return false;
    if (this.transformtasklineid != _o1_.transformtasklineid) return false;
    if (this.fashionid != _o1_.fashionid) return false;
    return true;
  }

  /**
   * Sums every field, and int overflow simply wraps. The cast keeps only the low 32 bits of
   * duetime, so a duetime of 4294967301 adds 5. Data uses the same formula, so a bean and its Data
   * copy hash alike even though equals rejects the pair.
   */
  @Override
  public final int hashCode() {
    _xdb_verify_unsafe_();
    int _h_ = 0;
    _h_ += this.zuoqikey;
    _h_ += this.zuoqiid;
    _h_ += (int)this.duetime;
    _h_ += this.degree;
    _h_ += this.score;
    _h_ += this.controltype;
    _h_ += this.controls.hashCode();
    _h_ += this.stage;
    _h_ += this.times;
    _h_ += this.count;
    _h_ += this.bloodstones.hashCode();
    _h_ += this.bfp.hashCode();
    _h_ += this.effects.hashCode();
    _h_ += this.finalattrs.hashCode();
    _h_ += this.buffzuoqi.hashCode();
    _h_ += this.transformtasklineid;
    _h_ += this.fashionid;
    return _h_;
  }

  /**
   * Prints every field in declaration order inside parentheses, separated by commas. Maps use
   * HashMap's own text form and nested beans their toString.
   */
  @Override
  public String toString() {
    _xdb_verify_unsafe_();
    StringBuilder _sb_ = new StringBuilder();
    _sb_.append("(");
    _sb_.append(zuoqikey);
    _sb_.append(",");
    _sb_.append(zuoqiid);
    _sb_.append(",");
    _sb_.append(duetime);
    _sb_.append(",");
    _sb_.append(degree);
    _sb_.append(",");
    _sb_.append(score);
    _sb_.append(",");
    _sb_.append(controltype);
    _sb_.append(",");
    _sb_.append(controls);
    _sb_.append(",");
    _sb_.append(stage);
    _sb_.append(",");
    _sb_.append(times);
    _sb_.append(",");
    _sb_.append(count);
    _sb_.append(",");
    _sb_.append(bloodstones);
    _sb_.append(",");
    _sb_.append(bfp);
    _sb_.append(",");
    _sb_.append(effects);
    _sb_.append(",");
    _sb_.append(finalattrs);
    _sb_.append(",");
    _sb_.append(buffzuoqi);
    _sb_.append(",");
    _sb_.append(transformtasklineid);
    _sb_.append(",");
    _sb_.append(fashionid);
    _sb_.append(")");
    return _sb_.toString();
  }

  /**
   * Adds one listener for each of the seventeen fields. The four maps get a ListenableMap, and the
   * scalars and the two nested beans get a ListenableChanged. The var names must match the strings
   * used in the LogKey objects and in the nested-bean constructors.
   */
  public Listenable newListenable() {
    ListenableBean lb = new ListenableBean();
    lb.add(new ListenableChanged().setVarName("zuoqikey"));
    lb.add(new ListenableChanged().setVarName("zuoqiid"));
    lb.add(new ListenableChanged().setVarName("duetime"));
    lb.add(new ListenableChanged().setVarName("degree"));
    lb.add(new ListenableChanged().setVarName("score"));
    lb.add(new ListenableChanged().setVarName("controltype"));
    lb.add(new ListenableMap().setVarName("controls"));
    lb.add(new ListenableChanged().setVarName("stage"));
    lb.add(new ListenableChanged().setVarName("times"));
    lb.add(new ListenableChanged().setVarName("count"));
    lb.add(new ListenableMap().setVarName("bloodstones"));
    lb.add(new ListenableChanged().setVarName("bfp"));
    lb.add(new ListenableMap().setVarName("effects"));
    lb.add(new ListenableMap().setVarName("finalattrs"));
    lb.add(new ListenableChanged().setVarName("buffzuoqi"));
    lb.add(new ListenableChanged().setVarName("transformtasklineid"));
    lb.add(new ListenableChanged().setVarName("fashionid"));
    return lb;
  }

  /**
   * A read-only view over the enclosing bean, with nothing stored of its own. Getters read the
   * outer fields live, and maps and nested beans are wrapped through Consts. Setters, the resets
   * and unmarshal throw UnsupportedOperationException.
   */
  private class Const implements xbean.ZuoqiInfo {
    /**
     * Hands back the enclosing bean, so assign and equals can use its fields directly.
     */
    ZuoqiInfo nThis() {
      return ZuoqiInfo.this;
    }

    public void _reset_unsafe_add_() {
      throw new UnsupportedOperationException();
    }

    public void _reset_unsafe_() {
      throw new UnsupportedOperationException();
    }

    /**
     * The conversions delegate to the outer bean, so what they return is writable. In particular,
     * toBeanIf returns the outer bean itself.
     */
    public xbean.ZuoqiInfo copy() {
      return ZuoqiInfo.this.copy();
    }

    public xbean.ZuoqiInfo toPoolData() {
      return ZuoqiInfo.this.toPoolData();
    }

    public xbean.ZuoqiInfo toData() {
      return ZuoqiInfo.this.toData();
    }

    public xbean.ZuoqiInfo toBean() {
      return ZuoqiInfo.this.toBean();
    }

    public xbean.ZuoqiInfo toDataIf() {
      return ZuoqiInfo.this.toDataIf();
    }

    public xbean.ZuoqiInfo toBeanIf() {
      return ZuoqiInfo.this.toBeanIf();
    }

    /**
     * Const is not an XBean, so this call runs the enclosing bean's check through the implicit
     * outer reference.
     */
    public int getZuoqikey() {
      _xdb_verify_unsafe_();
      return zuoqikey;
    }

    public int getZuoqiid() {
      _xdb_verify_unsafe_();
      return zuoqiid;
    }

    public long getDuetime() {
      _xdb_verify_unsafe_();
      return duetime;
    }

    public int getDegree() {
      _xdb_verify_unsafe_();
      return degree;
    }

    public int getScore() {
      _xdb_verify_unsafe_();
      return score;
    }

    public int getControltype() {
      _xdb_verify_unsafe_();
      return controltype;
    }

    public java.util.Map<Integer, xbean.ControlInfo> getControls() {
      _xdb_verify_unsafe_();
      // Wraps the outer bean's live map with Consts.constMap, rather than the logging wrapper that
      // the bean's own getter uses.
      return Consts.constMap(controls);
    }

    /**
     * The snapshot is built from the outer bean's map, with each value converted to
     * ControlInfo.Data, just as the bean's own method does.
     */
    public java.util.Map<Integer, xbean.ControlInfo> getControlsAsData() {
      _xdb_verify_unsafe_();
      ZuoqiInfo _o_ = ZuoqiInfo.this;
      java.util.Map<Integer, xbean.ControlInfo> controls = new java.util.HashMap<Integer, xbean.ControlInfo>();
      for (java.util.Map.Entry<Integer, xbean.ControlInfo> _e_ : _o_.controls.entrySet())
        controls.put(_e_.getKey(), new ControlInfo.Data(_e_.getValue()));
      return controls;
    }

    public int getStage() {
      _xdb_verify_unsafe_();
      return stage;
    }

    public int getTimes() {
      _xdb_verify_unsafe_();
      return times;
    }

    public int getCount() {
      _xdb_verify_unsafe_();
      return count;
    }

    public java.util.Map<Integer, xbean.BloodStoneInfos> getBloodstones() {
      _xdb_verify_unsafe_();
      return Consts.constMap(bloodstones);
    }

    public java.util.Map<Integer, xbean.BloodStoneInfos> getBloodstonesAsData() {
      _xdb_verify_unsafe_();
      ZuoqiInfo _o_ = ZuoqiInfo.this;
      java.util.Map<Integer, xbean.BloodStoneInfos> bloodstones = new java.util.HashMap<Integer, xbean.BloodStoneInfos>();
      for (java.util.Map.Entry<Integer, xbean.BloodStoneInfos> _e_ : _o_.bloodstones.entrySet())
        bloodstones.put(_e_.getKey(), new BloodStoneInfos.Data(_e_.getValue()));
      return bloodstones;
    }

    public xbean.BasicFightProperties getBfp() {
      _xdb_verify_unsafe_();
      // Wraps the nested bean with Consts.toConst and casts the result back to the interface type.
      return (xbean.BasicFightProperties)Consts.toConst(bfp);
    }

    public xbean.BasicFightProperties getBfpAsData() {
      return bfp.toData();
    }

    public java.util.Map<Integer, Float> getEffects() {
      _xdb_verify_unsafe_();
      return Consts.constMap(effects);
    }

    public java.util.Map<Integer, Float> getEffectsAsData() {
      _xdb_verify_unsafe_();
      ZuoqiInfo _o_ = ZuoqiInfo.this;
      java.util.Map<Integer, Float> effects = new java.util.HashMap<Integer, Float>();
      for (java.util.Map.Entry<Integer, Float> _e_ : _o_.effects.entrySet())
        effects.put(_e_.getKey(), _e_.getValue());
      return effects;
    }

    public java.util.Map<Integer, Float> getFinalattrs() {
      _xdb_verify_unsafe_();
      return Consts.constMap(finalattrs);
    }

    public java.util.Map<Integer, Float> getFinalattrsAsData() {
      _xdb_verify_unsafe_();
      ZuoqiInfo _o_ = ZuoqiInfo.this;
      java.util.Map<Integer, Float> finalattrs = new java.util.HashMap<Integer, Float>();
      for (java.util.Map.Entry<Integer, Float> _e_ : _o_.finalattrs.entrySet())
        finalattrs.put(_e_.getKey(), _e_.getValue());
      return finalattrs;
    }

    public xbean.BuffAgent getBuffzuoqi() {
      _xdb_verify_unsafe_();
      return (xbean.BuffAgent)Consts.toConst(buffzuoqi);
    }

    public xbean.BuffAgent getBuffzuoqiAsData() {
      return buffzuoqi.toData();
    }

    public int getTransformtasklineid() {
      _xdb_verify_unsafe_();
      return transformtasklineid;
    }

    public int getFashionid() {
      _xdb_verify_unsafe_();
      return fashionid;
    }

    /**
     * The check runs before the throw, so the same verification applies whether or not the write
     * is allowed.
     */
    public void setZuoqikey(int _v_) {
      _xdb_verify_unsafe_();
      throw new UnsupportedOperationException();
    }

    public void setZuoqiid(int _v_) {
      _xdb_verify_unsafe_();
      throw new UnsupportedOperationException();
    }

    public void setDuetime(long _v_) {
      _xdb_verify_unsafe_();
      throw new UnsupportedOperationException();
    }

    public void setDegree(int _v_) {
      _xdb_verify_unsafe_();
      throw new UnsupportedOperationException();
    }

    public void setScore(int _v_) {
      _xdb_verify_unsafe_();
      throw new UnsupportedOperationException();
    }

    public void setControltype(int _v_) {
      _xdb_verify_unsafe_();
      throw new UnsupportedOperationException();
    }

    public void setStage(int _v_) {
      _xdb_verify_unsafe_();
      throw new UnsupportedOperationException();
    }

    public void setTimes(int _v_) {
      _xdb_verify_unsafe_();
      throw new UnsupportedOperationException();
    }

    public void setCount(int _v_) {
      _xdb_verify_unsafe_();
      throw new UnsupportedOperationException();
    }

    public void setTransformtasklineid(int _v_) {
      _xdb_verify_unsafe_();
      throw new UnsupportedOperationException();
    }

    public void setFashionid(int _v_) {
      _xdb_verify_unsafe_();
      throw new UnsupportedOperationException();
    }

    /**
     * Already a const view, so it returns itself instead of building another.
     */
    public Bean toConst() {
      _xdb_verify_unsafe_();
      return this;
    }

    public boolean isConst() {
      _xdb_verify_unsafe_();
      return true;
    }

    public boolean isData() {
      return ZuoqiInfo.this.isData();
    }

    /**
     * Writing is allowed and produces the same bytes as the outer bean. Reading into the view is
     * rejected below.
     */
    public OctetsStream marshal(OctetsStream _os_) {
      return ZuoqiInfo.this.marshal(_os_);
    }

    public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
      _xdb_verify_unsafe_();
      throw new UnsupportedOperationException();
    }

    /**
     * Parent, managed flag, var name and object id all come from the outer bean.
     */
    public Bean xdbParent() {
      return ZuoqiInfo.this.xdbParent();
    }

    public boolean xdbManaged() {
      return ZuoqiInfo.this.xdbManaged();
    }

    public String xdbVarname() {
      return ZuoqiInfo.this.xdbVarname();
    }

    public Long xdbObjId() {
      return ZuoqiInfo.this.xdbObjId();
    }

    /**
     * Delegates to the outer bean's equals, which also unwraps a Const argument. That keeps
     * view-to-bean and bean-to-view comparisons symmetric.
     */
    public boolean equals(Object _o_) {
      return ZuoqiInfo.this.equals(_o_);
    }

    public int hashCode() {
      return ZuoqiInfo.this.hashCode();
    }

    public String toString() {
      return ZuoqiInfo.this.toString();
    }

  }

  /**
   * A detached copy with the same fields and wire layout as the bean, but with no parent, no logs
   * and no verify checks. Getters return the live fields, maps included, and setters assign
   * directly. The xdb accessors, toConst and the resets throw UnsupportedOperationException.
   */
  public static class Data implements xbean.ZuoqiInfo {
    protected int zuoqikey;
    protected int zuoqiid;
    protected long duetime;
    protected int degree;
    protected int score;
    protected int controltype;
    protected HashMap<Integer, xbean.ControlInfo> controls;
    protected int stage;
    protected int times;
    protected int count;
    protected HashMap<Integer, xbean.BloodStoneInfos> bloodstones;
    protected xbean.BasicFightProperties bfp;
    protected HashMap<Integer, Float> effects;
    protected HashMap<Integer, Float> finalattrs;
    protected xbean.BuffAgent buffzuoqi;
    protected int transformtasklineid;
    protected int fashionid;

    public void _reset_unsafe_add_() {
      throw new UnsupportedOperationException();
    }

    public void _reset_unsafe_() {
      throw new UnsupportedOperationException();
    }

    /**
     * Uses the same defaults as the bean, controltype 1 and empty maps, but the nested values are
     * Data objects instead of parented beans.
     */
    public Data() {
      this.controltype = 1;
      this.controls = new HashMap<Integer, xbean.ControlInfo>();
      this.bloodstones = new HashMap<Integer, xbean.BloodStoneInfos>();
      this.bfp = new BasicFightProperties.Data();
      this.effects = new HashMap<Integer, Float>();
      this.finalattrs = new HashMap<Integer, Float>();
      this.buffzuoqi = new BuffAgent.Data();
    }

    /**
     * Uses the same dispatch as the bean constructor. Null or an unknown implementation throws
     * UnsupportedOperationException.
     */
    Data(xbean.ZuoqiInfo _o1_) {
      if (_o1_ instanceof ZuoqiInfo) assign((ZuoqiInfo)_o1_);
      else if (_o1_ instanceof Data) assign((Data)_o1_);
      else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
      else throw new UnsupportedOperationException();
    }

    /**
     * Converts each nested value to its Data form, so the copy shares no mutable object with the
     * source bean.
     */
    private void assign(ZuoqiInfo _o_) {
      this.zuoqikey = _o_.zuoqikey;
      this.zuoqiid = _o_.zuoqiid;
      this.duetime = _o_.duetime;
      this.degree = _o_.degree;
      this.score = _o_.score;
      this.controltype = _o_.controltype;
      this.controls = new HashMap<Integer, xbean.ControlInfo>();
      for (java.util.Map.Entry<Integer, xbean.ControlInfo> _e_ : _o_.controls.entrySet())
        this.controls.put(_e_.getKey(), new ControlInfo.Data(_e_.getValue()));
      this.stage = _o_.stage;
      this.times = _o_.times;
      this.count = _o_.count;
      this.bloodstones = new HashMap<Integer, xbean.BloodStoneInfos>();
      for (java.util.Map.Entry<Integer, xbean.BloodStoneInfos> _e_ : _o_.bloodstones.entrySet())
        this.bloodstones.put(_e_.getKey(), new BloodStoneInfos.Data(_e_.getValue()));
      this.bfp = new BasicFightProperties.Data(_o_.bfp);
      this.effects = new HashMap<Integer, Float>();
      for (java.util.Map.Entry<Integer, Float> _e_ : _o_.effects.entrySet())
        this.effects.put(_e_.getKey(), _e_.getValue());
      this.finalattrs = new HashMap<Integer, Float>();
      for (java.util.Map.Entry<Integer, Float> _e_ : _o_.finalattrs.entrySet())
        this.finalattrs.put(_e_.getKey(), _e_.getValue());
      this.buffzuoqi = new BuffAgent.Data(_o_.buffzuoqi);
      this.transformtasklineid = _o_.transformtasklineid;
      this.fashionid = _o_.fashionid;
    }

    /**
     * Makes a new map and new nested Data objects, even when copying another Data.
     */
    private void assign(Data _o_) {
      this.zuoqikey = _o_.zuoqikey;
      this.zuoqiid = _o_.zuoqiid;
      this.duetime = _o_.duetime;
      this.degree = _o_.degree;
      this.score = _o_.score;
      this.controltype = _o_.controltype;
      this.controls = new HashMap<Integer, xbean.ControlInfo>();
      for (java.util.Map.Entry<Integer, xbean.ControlInfo> _e_ : _o_.controls.entrySet())
        this.controls.put(_e_.getKey(), new ControlInfo.Data(_e_.getValue()));
      this.stage = _o_.stage;
      this.times = _o_.times;
      this.count = _o_.count;
      this.bloodstones = new HashMap<Integer, xbean.BloodStoneInfos>();
      for (java.util.Map.Entry<Integer, xbean.BloodStoneInfos> _e_ : _o_.bloodstones.entrySet())
        this.bloodstones.put(_e_.getKey(), new BloodStoneInfos.Data(_e_.getValue()));
      this.bfp = new BasicFightProperties.Data(_o_.bfp);
      this.effects = new HashMap<Integer, Float>();
      for (java.util.Map.Entry<Integer, Float> _e_ : _o_.effects.entrySet())
        this.effects.put(_e_.getKey(), _e_.getValue());
      this.finalattrs = new HashMap<Integer, Float>();
      for (java.util.Map.Entry<Integer, Float> _e_ : _o_.finalattrs.entrySet())
        this.finalattrs.put(_e_.getKey(), _e_.getValue());
      this.buffzuoqi = new BuffAgent.Data(_o_.buffzuoqi);
      this.transformtasklineid = _o_.transformtasklineid;
      this.fashionid = _o_.fashionid;
    }

    /**
     * Writes exactly the same tags and block structure as the bean's marshal, so a bean can read
     * what a Data writes and the reverse.
     */
    @Override
    public final OctetsStream marshal(OctetsStream _os_) {
      _os_.marshal((short)17);
      _os_.marshal((short)8193);
      _os_.marshal(this.zuoqikey);
      _os_.marshal((short)8194);
      _os_.marshal(this.zuoqiid);
      _os_.marshal((short)10243);
      _os_.marshal(this.duetime);
      _os_.marshal((short)8196);
      _os_.marshal(this.degree);
      _os_.marshal((short)8197);
      _os_.marshal(this.score);
      _os_.marshal((short)8198);
      _os_.marshal(this.controltype);
      {
        _os_.marshal((short)22535);
        OctetsStream _ps_ = _os_;
        _os_ = new OctetsStream();
        {
          _os_.compact_uint32(this.controls.size());
          for (java.util.Map.Entry<Integer, xbean.ControlInfo> _e_ : this.controls.entrySet()) {
            _os_.marshal(_e_.getKey().intValue());
            _e_.getValue().marshal(_os_);
          }
        }
        _ps_.marshal(_os_);
        _os_ = _ps_;
      }
      _os_.marshal((short)8200);
      _os_.marshal(this.stage);
      _os_.marshal((short)8201);
      _os_.marshal(this.times);
      _os_.marshal((short)8202);
      _os_.marshal(this.count);
      {
        _os_.marshal((short)22539);
        OctetsStream _ps_ = _os_;
        _os_ = new OctetsStream();
        {
          _os_.compact_uint32(this.bloodstones.size());
          for (java.util.Map.Entry<Integer, xbean.BloodStoneInfos> _e_ : this.bloodstones.entrySet()) {
            _os_.marshal(_e_.getKey().intValue());
            _e_.getValue().marshal(_os_);
          }
        }
        _ps_.marshal(_os_);
        _os_ = _ps_;
      }
      {
        _os_.marshal((short)24588);
        OctetsStream _ps_ = _os_;
        _os_ = new OctetsStream();
        this.bfp.marshal(_os_);
        _ps_.marshal(_os_);
        _os_ = _ps_;
      }
      {
        _os_.marshal((short)22541);
        OctetsStream _ps_ = _os_;
        _os_ = new OctetsStream();
        {
          _os_.compact_uint32(this.effects.size());
          for (java.util.Map.Entry<Integer, Float> _e_ : this.effects.entrySet()) {
            _os_.marshal(_e_.getKey().intValue());
            _os_.marshal(_e_.getValue().floatValue());
          }
        }
        _ps_.marshal(_os_);
        _os_ = _ps_;
      }
      {
        _os_.marshal((short)22542);
        OctetsStream _ps_ = _os_;
        _os_ = new OctetsStream();
        {
          _os_.compact_uint32(this.finalattrs.size());
          for (java.util.Map.Entry<Integer, Float> _e_ : this.finalattrs.entrySet()) {
            _os_.marshal(_e_.getKey().intValue());
            _os_.marshal(_e_.getValue().floatValue());
          }
        }
        _ps_.marshal(_os_);
        _os_ = _ps_;
      }
      {
        _os_.marshal((short)24591);
        OctetsStream _ps_ = _os_;
        _os_ = new OctetsStream();
        this.buffzuoqi.marshal(_os_);
        _ps_.marshal(_os_);
        _os_ = _ps_;
      }
      _os_.marshal((short)8208);
      _os_.marshal(this.transformtasklineid);
      _os_.marshal((short)8209);
      _os_.marshal(this.fashionid);
      return _os_;
    }

    /**
     * Matches the bean's unmarshal tag for tag. The only difference is that map values come from
     * xbean.Pod factories, not from parented bean constructors.
     */
    @Override
    public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
      for (int _c_ = _os_.unmarshal_short(); _c_ > 0; _c_--) {
        short _t_ = _os_.unmarshal_short();
        switch (_t_) {
          case 8193: {
            this.zuoqikey = _os_.unmarshal_int();
            break;
          }
          case 8194: {
            this.zuoqiid = _os_.unmarshal_int();
            break;
          }
          case 10243: {
            this.duetime = _os_.unmarshal_long();
            break;
          }
          case 8196: {
            this.degree = _os_.unmarshal_int();
            break;
          }
          case 8197: {
            this.score = _os_.unmarshal_int();
            break;
          }
          case 8198: {
            this.controltype = _os_.unmarshal_int();
            break;
          }
          case 22535: {
            {
              OctetsStream _ps_ = _os_;
              _os_ = OctetsStream.wrap(_ps_.unmarshal_Octets());
              int _i_ = _os_.uncompact_uint32();
              if (_i_ >= 12) this.controls = new HashMap<Integer, xbean.ControlInfo>(_i_ * 2);
              for (; _i_ > 0; --_i_) {
                int _k_ = 0;
                _k_ = _os_.unmarshal_int();
                // The value is built by xbean.Pod.newControlInfoData instead of being parented to
                // a bean, because this record has no place in a bean tree.
                xbean.ControlInfo _v_ = xbean.Pod.newControlInfoData();
                _v_.unmarshal(_os_);
                this.controls.put(_k_, _v_);
              }
              _os_ = _ps_;
            }
            break;
          }
          case 8200: {
            this.stage = _os_.unmarshal_int();
            break;
          }
          case 8201: {
            this.times = _os_.unmarshal_int();
            break;
          }
          case 8202: {
            this.count = _os_.unmarshal_int();
            break;
          }
          case 22539: {
            {
              OctetsStream _ps_ = _os_;
              _os_ = OctetsStream.wrap(_ps_.unmarshal_Octets());
              int _i_ = _os_.uncompact_uint32();
              if (_i_ >= 12) this.bloodstones = new HashMap<Integer, xbean.BloodStoneInfos>(_i_ * 2);
              for (; _i_ > 0; --_i_) {
                int _k_ = 0;
                _k_ = _os_.unmarshal_int();
                xbean.BloodStoneInfos _v_ = xbean.Pod.newBloodStoneInfosData();
                _v_.unmarshal(_os_);
                this.bloodstones.put(_k_, _v_);
              }
              _os_ = _ps_;
            }
            break;
          }
          case 24588: {
            {
              OctetsStream _ps_ = _os_;
              _os_ = OctetsStream.wrap(_ps_.unmarshal_Octets());
              // Reads into the existing nested Data in place. A fresh Data always has one from its
              // constructor.
              this.bfp.unmarshal(_os_);
              _os_ = _ps_;
            }
            break;
          }
          case 22541: {
            {
              OctetsStream _ps_ = _os_;
              _os_ = OctetsStream.wrap(_ps_.unmarshal_Octets());
              int _i_ = _os_.uncompact_uint32();
              if (_i_ >= 12) this.effects = new HashMap<Integer, Float>(_i_ * 2);
              for (; _i_ > 0; --_i_) {
                int _k_ = 0;
                _k_ = _os_.unmarshal_int();
                float _v_ = 0;
                _v_ = _os_.unmarshal_float();
                this.effects.put(_k_, _v_);
              }
              _os_ = _ps_;
            }
            break;
          }
          case 22542: {
            {
              OctetsStream _ps_ = _os_;
              _os_ = OctetsStream.wrap(_ps_.unmarshal_Octets());
              int _i_ = _os_.uncompact_uint32();
              if (_i_ >= 12) this.finalattrs = new HashMap<Integer, Float>(_i_ * 2);
              for (; _i_ > 0; --_i_) {
                int _k_ = 0;
                _k_ = _os_.unmarshal_int();
                float _v_ = 0;
                _v_ = _os_.unmarshal_float();
                this.finalattrs.put(_k_, _v_);
              }
              _os_ = _ps_;
            }
            break;
          }
          case 24591: {
            {
              OctetsStream _ps_ = _os_;
              _os_ = OctetsStream.wrap(_ps_.unmarshal_Octets());
              this.buffzuoqi.unmarshal(_os_);
              _os_ = _ps_;
            }
            break;
          }
          case 8208: {
            this.transformtasklineid = _os_.unmarshal_int();
            break;
          }
          case 8209: {
            this.fashionid = _os_.unmarshal_int();
            break;
          }
          default:
            XBean.skipUnknownField(_t_, _os_); break;
        }
      }
      return _os_;
    }

    /**
     * Returns a plain Data deep copy, never a pooled one. PoolData overrides this method.
     */
    public xbean.ZuoqiInfo copy() {
      return new Data(this);
    }

    public xbean.ZuoqiInfo toPoolData() {
      return PoolData.newData(this);
    }

    public xbean.ZuoqiInfo toData() {
      return new Data(this);
    }

    /**
     * Builds an unparented bean from this Data's values. toBeanIf does the same, so the conversion
     * never returns this object.
     */
    public xbean.ZuoqiInfo toBean() {
      return new ZuoqiInfo(this, null, null);
    }

    /**
     * Already a Data, so no copy is made.
     */
    public xbean.ZuoqiInfo toDataIf() {
      return this;
    }

    public xbean.ZuoqiInfo toBeanIf() {
      return new ZuoqiInfo(this, null, null);
    }

    /**
     * A Data is not attached to any bean tree, so the parent, name and id queries are rejected.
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

    public int getZuoqikey() {
      return zuoqikey;
    }

    public int getZuoqiid() {
      return zuoqiid;
    }

    public long getDuetime() {
      return duetime;
    }

    public int getDegree() {
      return degree;
    }

    public int getScore() {
      return score;
    }

    public int getControltype() {
      return controltype;
    }

    /**
     * Returns the field itself, so changes through the result modify this Data directly and are
     * not logged.
     */
    public java.util.Map<Integer, xbean.ControlInfo> getControls() {
      return controls;
    }

    public java.util.Map<Integer, xbean.ControlInfo> getControlsAsData() {
      Data _o_ = this;
      java.util.Map<Integer, xbean.ControlInfo> controls = new java.util.HashMap<Integer, xbean.ControlInfo>();
      for (java.util.Map.Entry<Integer, xbean.ControlInfo> _e_ : _o_.controls.entrySet())
        controls.put(_e_.getKey(), new ControlInfo.Data(_e_.getValue()));
      return controls;
    }

    public int getStage() {
      return stage;
    }

    public int getTimes() {
      return times;
    }

    public int getCount() {
      return count;
    }

    public java.util.Map<Integer, xbean.BloodStoneInfos> getBloodstones() {
      return bloodstones;
    }

    public java.util.Map<Integer, xbean.BloodStoneInfos> getBloodstonesAsData() {
      Data _o_ = this;
      java.util.Map<Integer, xbean.BloodStoneInfos> bloodstones = new java.util.HashMap<Integer, xbean.BloodStoneInfos>();
      for (java.util.Map.Entry<Integer, xbean.BloodStoneInfos> _e_ : _o_.bloodstones.entrySet())
        bloodstones.put(_e_.getKey(), new BloodStoneInfos.Data(_e_.getValue()));
      return bloodstones;
    }

    public xbean.BasicFightProperties getBfp() {
      return bfp;
    }

    public xbean.BasicFightProperties getBfpAsData() {
      return bfp.toData();
    }

    public java.util.Map<Integer, Float> getEffects() {
      return effects;
    }

    public java.util.Map<Integer, Float> getEffectsAsData() {
      Data _o_ = this;
      java.util.Map<Integer, Float> effects = new java.util.HashMap<Integer, Float>();
      for (java.util.Map.Entry<Integer, Float> _e_ : _o_.effects.entrySet())
        effects.put(_e_.getKey(), _e_.getValue());
      return effects;
    }

    public java.util.Map<Integer, Float> getFinalattrs() {
      return finalattrs;
    }

    public java.util.Map<Integer, Float> getFinalattrsAsData() {
      Data _o_ = this;
      java.util.Map<Integer, Float> finalattrs = new java.util.HashMap<Integer, Float>();
      for (java.util.Map.Entry<Integer, Float> _e_ : _o_.finalattrs.entrySet())
        finalattrs.put(_e_.getKey(), _e_.getValue());
      return finalattrs;
    }

    /**
     * Returns the nested Data itself, so edits through it modify this record.
     */
    public xbean.BuffAgent getBuffzuoqi() {
      return buffzuoqi;
    }

    public xbean.BuffAgent getBuffzuoqiAsData() {
      return buffzuoqi.toData();
    }

    public int getTransformtasklineid() {
      return transformtasklineid;
    }

    public int getFashionid() {
      return fashionid;
    }

    /**
     * Assigns with no check and no rollback log, unlike the bean's setter.
     */
    public void setZuoqikey(int _v_) {
      zuoqikey = _v_;
    }

    public void setZuoqiid(int _v_) {
      zuoqiid = _v_;
    }

    public void setDuetime(long _v_) {
      duetime = _v_;
    }

    public void setDegree(int _v_) {
      degree = _v_;
    }

    public void setScore(int _v_) {
      score = _v_;
    }

    public void setControltype(int _v_) {
      controltype = _v_;
    }

    public void setStage(int _v_) {
      stage = _v_;
    }

    public void setTimes(int _v_) {
      times = _v_;
    }

    public void setCount(int _v_) {
      count = _v_;
    }

    public void setTransformtasklineid(int _v_) {
      transformtasklineid = _v_;
    }

    public void setFashionid(int _v_) {
      fashionid = _v_;
    }

    /**
     * Accepts only Data, which includes PoolData, so a Data never equals a bean or a Const even
     * when every value matches. Null fails the instanceof test.
     */
    @Override
    public final boolean equals(Object _o_) {
      if (!(_o_ instanceof Data)) return false;
      Data _o1_ = (Data)_o_;
      if (this.zuoqikey != _o1_.zuoqikey) return false;
      if (this.zuoqiid != _o1_.zuoqiid) return false;
      if (this.duetime != _o1_.duetime) return false;
      if (this.degree != _o1_.degree) return false;
      if (this.score != _o1_.score) return false;
      if (this.controltype != _o1_.controltype) return false;
      if (!this.controls.equals(_o1_.controls)) return false;
      if (this.stage != _o1_.stage) return false;
      if (this.times != _o1_.times) return false;
      if (this.count != _o1_.count) return false;
      if (!this.bloodstones.equals(_o1_.bloodstones)) return false;
      if (!this.bfp.equals(_o1_.bfp)) return false;
      if (!this.effects.equals(_o1_.effects)) return false;
      if (!this.finalattrs.equals(_o1_.finalattrs)) return false;
      if (!this.buffzuoqi.equals(_o1_.buffzuoqi)) return false;
      if (this.transformtasklineid != _o1_.transformtasklineid) return false;
      if (this.fashionid != _o1_.fashionid) return false;
      return true;
    }

    /**
     * Uses the same summing formula as the bean, including the truncation of duetime to int.
     */
    @Override
    public final int hashCode() {
      int _h_ = 0;
      _h_ += this.zuoqikey;
      _h_ += this.zuoqiid;
      _h_ += (int)this.duetime;
      _h_ += this.degree;
      _h_ += this.score;
      _h_ += this.controltype;
      _h_ += this.controls.hashCode();
      _h_ += this.stage;
      _h_ += this.times;
      _h_ += this.count;
      _h_ += this.bloodstones.hashCode();
      _h_ += this.bfp.hashCode();
      _h_ += this.effects.hashCode();
      _h_ += this.finalattrs.hashCode();
      _h_ += this.buffzuoqi.hashCode();
      _h_ += this.transformtasklineid;
      _h_ += this.fashionid;
      return _h_;
    }

    @Override
    public String toString() {
      StringBuilder _sb_ = new StringBuilder();
      _sb_.append("(");
      _sb_.append(zuoqikey);
      _sb_.append(",");
      _sb_.append(zuoqiid);
      _sb_.append(",");
      _sb_.append(duetime);
      _sb_.append(",");
      _sb_.append(degree);
      _sb_.append(",");
      _sb_.append(score);
      _sb_.append(",");
      _sb_.append(controltype);
      _sb_.append(",");
      _sb_.append(controls);
      _sb_.append(",");
      _sb_.append(stage);
      _sb_.append(",");
      _sb_.append(times);
      _sb_.append(",");
      _sb_.append(count);
      _sb_.append(",");
      _sb_.append(bloodstones);
      _sb_.append(",");
      _sb_.append(bfp);
      _sb_.append(",");
      _sb_.append(effects);
      _sb_.append(",");
      _sb_.append(finalattrs);
      _sb_.append(",");
      _sb_.append(buffzuoqi);
      _sb_.append(",");
      _sb_.append(transformtasklineid);
      _sb_.append(",");
      _sb_.append(fashionid);
      _sb_.append(")");
      return _sb_.toString();
    }

  }

  /**
   * A Data that is recycled through the static dataPool instead of being allocated each time. Its
   * maps are kept and refilled, and its nested values are themselves drawn from the nested types'
   * pools.
   */
  public static final class PoolData extends Data {
    public static BeanPool<xbean.ZuoqiInfo> dataPool = new BeanPool<xbean.ZuoqiInfo>() {
      // Fresh pool entries are built with Data's no-arg constructor, so they start with
      // controltype 1, empty maps and nested Data objects.
      protected xbean.ZuoqiInfo newBean() {
        return new PoolData();
      }
    };

    /**
     * Takes an instance from the pool and fills it from a bean, a Data or the bean behind a Const.
     * Null throws NullPointerException and any other type throws UnsupportedOperationException.
     */
    public static PoolData newData(xbean.ZuoqiInfo _o1_) {
      PoolData _o_ = (PoolData)dataPool.get();
      if (_o1_ == null) throw new NullPointerException();
      if (_o1_ instanceof ZuoqiInfo) _o_.assign((ZuoqiInfo)_o1_);
      else if (_o1_ instanceof Data) _o_.assign((Data)_o1_);
      else if (_o1_ instanceof Const) _o_.assign(((Const)_o1_).nThis());
      else throw new UnsupportedOperationException();
      // Registered with Procedure.paddData only when a transaction is current. Outside a
      // transaction the caller simply holds the object.
      if (Transaction.current() != null) Procedure.paddData(_o_);
      return _o_;
    }

    /**
     * Hands this instance back to dataPool instead of doing nothing, as the bean's version does.
     */
    @Override
    public void _reset_unsafe_add_() {
      dataPool._reset_unsafe_add_(this);
    }

    @Override
    public void _reset_unsafe_() {
      // Maps are cleared in place so the pooled object keeps them for reuse. Both nested
      // references are nulled, and assign sets them again before the object is handed out.
      this.controls.clear();
      this.bloodstones.clear();
      this.bfp = null;
      this.effects.clear();
      this.finalattrs.clear();
      this.buffzuoqi = null;
    }

    /**
     * Clears and refills the existing maps instead of replacing them. Each nested value is taken
     * from its own type's PoolData pool.
     */
    private void assign(ZuoqiInfo _o_) {
      this.zuoqikey = _o_.zuoqikey;
      this.zuoqiid = _o_.zuoqiid;
      this.duetime = _o_.duetime;
      this.degree = _o_.degree;
      this.score = _o_.score;
      this.controltype = _o_.controltype;
      this.controls.clear();
      for (java.util.Map.Entry<Integer, xbean.ControlInfo> _e_ : _o_.controls.entrySet())
        this.controls.put(_e_.getKey(), ControlInfo.PoolData.newData(_e_.getValue()));
      this.stage = _o_.stage;
      this.times = _o_.times;
      this.count = _o_.count;
      this.bloodstones.clear();
      for (java.util.Map.Entry<Integer, xbean.BloodStoneInfos> _e_ : _o_.bloodstones.entrySet())
        this.bloodstones.put(_e_.getKey(), BloodStoneInfos.PoolData.newData(_e_.getValue()));
      // Replaces the nested reference with a pooled copy. assign must set it every time, because
      // _reset_unsafe_ leaves it null.
      this.bfp = BasicFightProperties.PoolData.newData(_o_.bfp);
      this.effects.clear();
      for (java.util.Map.Entry<Integer, Float> _e_ : _o_.effects.entrySet())
        this.effects.put(_e_.getKey(), _e_.getValue());
      this.finalattrs.clear();
      for (java.util.Map.Entry<Integer, Float> _e_ : _o_.finalattrs.entrySet())
        this.finalattrs.put(_e_.getKey(), _e_.getValue());
      this.buffzuoqi = BuffAgent.PoolData.newData(_o_.buffzuoqi);
      this.transformtasklineid = _o_.transformtasklineid;
      this.fashionid = _o_.fashionid;
    }

    /**
     * Follows the same pooled refill as the bean overload, but reads from a Data or another
     * PoolData.
     */
    private void assign(Data _o_) {
      this.zuoqikey = _o_.zuoqikey;
      this.zuoqiid = _o_.zuoqiid;
      this.duetime = _o_.duetime;
      this.degree = _o_.degree;
      this.score = _o_.score;
      this.controltype = _o_.controltype;
      this.controls.clear();
      for (java.util.Map.Entry<Integer, xbean.ControlInfo> _e_ : _o_.controls.entrySet())
        this.controls.put(_e_.getKey(), ControlInfo.PoolData.newData(_e_.getValue()));
      this.stage = _o_.stage;
      this.times = _o_.times;
      this.count = _o_.count;
      this.bloodstones.clear();
      for (java.util.Map.Entry<Integer, xbean.BloodStoneInfos> _e_ : _o_.bloodstones.entrySet())
        this.bloodstones.put(_e_.getKey(), BloodStoneInfos.PoolData.newData(_e_.getValue()));
      this.bfp = BasicFightProperties.PoolData.newData(_o_.bfp);
      this.effects.clear();
      for (java.util.Map.Entry<Integer, Float> _e_ : _o_.effects.entrySet())
        this.effects.put(_e_.getKey(), _e_.getValue());
      this.finalattrs.clear();
      for (java.util.Map.Entry<Integer, Float> _e_ : _o_.finalattrs.entrySet())
        this.finalattrs.put(_e_.getKey(), _e_.getValue());
      this.buffzuoqi = BuffAgent.PoolData.newData(_o_.buffzuoqi);
      this.transformtasklineid = _o_.transformtasklineid;
      this.fashionid = _o_.fashionid;
    }

    /**
     * Copies into another pooled object through newData, which also registers it in a current
     * transaction. Data.copy returns a plain Data instead.
     */
    public xbean.ZuoqiInfo copy() {
      return newData(this);
    }

  }

}
