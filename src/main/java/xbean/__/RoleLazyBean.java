/*
 * Holds a per-role map from int keys to LazyBean values in three forms that share one interface.
 * The managed RoleLazyBean routes map access through Logs.logMap, Const is a read-only view over
 * it, and Data/PoolData are detached copies, with PoolData instances drawn from a BeanPool. The
 * conversion methods move between forms by deep-copying each LazyBean into the matching form.
 * marshal writes a field count of 1, then tag 22529 and the map as a length-prefixed octets block.
 * unmarshal reads any number of tagged fields, fills the map on 22529 and skips unknown tags.
 */
package xbean.__;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.HashMap;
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
import xdb.logs.ListenableMap;
import xdb.util.BeanPool;

public final
class RoleLazyBean extends XBean implements xbean.RoleLazyBean {
/**
 * Each value stored here is a LazyBean parented to this bean under var name "lazys", the same name
 * used for its LogKey and listener.
 */
protected HashMap<Integer,xbean.LazyBean> lazys;


public  void _reset_unsafe_add_() {
}

public  void _reset_unsafe_() {
// Clears the field directly rather than through getLazys, so the existing HashMap instance is kept
// and no log wrapper is involved.
lazys.clear();
}

/**
 * Builds an empty map attached to parent _xp_ under var name _vn_; the public no-arg constructor
 * passes nulls, giving a bean with no parent.
 */
RoleLazyBean(int __, XBean _xp_, String _vn_) {
super(_xp_,_vn_);
lazys = new HashMap<Integer,xbean.LazyBean>();

}

public RoleLazyBean() {
this(0,null,null);
}

public RoleLazyBean(RoleLazyBean _o_) {
this(_o_,null,null);
}

/**
 * Dispatches on the source's runtime form: a Const is unwrapped to the bean behind it, and any
 * other implementation throws UnsupportedOperationException.
 */
RoleLazyBean(xbean.RoleLazyBean _o1_, XBean _xp_, String _vn_) {
super(_xp_,_vn_);
if (_o1_ instanceof RoleLazyBean) assign((RoleLazyBean)_o1_);
else if (_o1_ instanceof Data) assign((Data)_o1_);
else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
else throw new UnsupportedOperationException();
}

/**
 * Deep copy: every value is rebuilt as a new LazyBean parented to this bean, so source and copy
 * share no mutable values.
 */
private void assign(RoleLazyBean _o_) {
_o_._xdb_verify_unsafe_();
lazys = new HashMap<Integer,xbean.LazyBean>();
for (Map.Entry<Integer,xbean.LazyBean> _e_ : _o_.lazys.entrySet())
lazys.put(_e_.getKey(), new LazyBean(_e_.getValue(), this, "lazys"));
}

/**
 * Same deep copy from a detached Data, which needs no verify call because it is not managed.
 */
private void assign(Data _o_) {
lazys = new HashMap<Integer,xbean.LazyBean>();
for (Map.Entry<Integer,xbean.LazyBean> _e_ : _o_.lazys.entrySet())
lazys.put(_e_.getKey(), new LazyBean(_e_.getValue(), this, "lazys"));
}

/**
 * The map is serialized into a separate stream and then appended as one octets block, so a reader
 * can skip it whole; an empty map gives short 1, short 22529, then a block holding compact size 0.
 */
public final OctetsStream marshal(OctetsStream _os_) {
_xdb_verify_unsafe_();
_os_.marshal((short)1);
_os_.marshal((short)22529);
OctetsStream _temp_map_=_os_;
_os_=new OctetsStream();
_os_.compact_uint32(lazys.size());
for (Map.Entry<Integer,xbean.LazyBean> _e_ : lazys.entrySet()) {
_os_.marshal(_e_.getKey().intValue());
_e_.getValue().marshal(_os_);
}
_temp_map_.marshal(_os_);
_os_=_temp_map_;
return _os_;
}

public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
_xdb_verify_unsafe_();
// The first short is the field count; each field then starts with its own short tag.
for (int _var_num_=_os_.unmarshal_short(); _var_num_>0; --_var_num_) {
short _tid_ = _os_.unmarshal_short();
switch (_tid_) {
case 22529: {
OctetsStream _temp_map_=_os_;
// The map body is parsed from its own wrapped block, so the outer stream always advances past the
// whole block.
_os_=OctetsStream.wrap(_temp_map_.unmarshal_Octets());
int size=_os_.uncompact_uint32();
// Presizes only for 12 or more entries, e.g. 20 entries gives capacity 40; below that the current
// map is kept and entries are put into it, so earlier keys stay unless overwritten.
if (size >= 12) lazys = new HashMap<Integer,xbean.LazyBean>(size * 2);
for (; size>0; --size) {
int _k_=0;
_k_=_os_.unmarshal_int();
// Values are created as managed beans parented to this one before their fields are read.
xbean.LazyBean _v_=new LazyBean(0, this, "lazys");
_v_.unmarshal(_os_);
lazys.put(_k_,_v_);
}
_os_=_temp_map_;
break;
}
default:
// Unknown tags are skipped, so streams carrying extra fields still load.
XBean.skipUnknownField(_tid_,_os_);
}
}
return _os_;
}

/**
 * copy and toBean both return a fresh deep copy, while toBeanIf returns this because it is already
 * in bean form.
 */
public xbean.RoleLazyBean copy() {
_xdb_verify_unsafe_();
return new RoleLazyBean(this);
}

public xbean.RoleLazyBean toPoolData() {
return PoolData.newData(this);
}

public xbean.RoleLazyBean toData() {
_xdb_verify_unsafe_();
return new Data(this);
}

public xbean.RoleLazyBean toBean() {
_xdb_verify_unsafe_();
return new RoleLazyBean(this);
}

/**
 * Unlike Data.toDataIf, this always builds a new detached copy.
 */
public xbean.RoleLazyBean toDataIf() {
_xdb_verify_unsafe_();
return new Data(this);
}

public xbean.RoleLazyBean toBeanIf() {
_xdb_verify_unsafe_();
return this;
}

/**
 * Each call returns a new Const that reads this bean's live map rather than a copy.
 */
public Bean toConst() {
_xdb_verify_unsafe_();
return new Const();
}

public Map<Integer,xbean.LazyBean> getLazys() {
_xdb_verify_unsafe_();
// Edits made through the returned map go through xdb's log wrapper keyed by (this, "lazys") rather
// than the raw field.
return Logs.logMap(new LogKey(this, "lazys"), lazys);
}

/**
 * Snapshot with every value converted to LazyBean.Data; changing the result does not touch this
 * bean.
 */
public Map<Integer,xbean.LazyBean> getLazysAsData() {
_xdb_verify_unsafe_();
RoleLazyBean _o_ = this;
Map<Integer,xbean.LazyBean> lazys = new HashMap<Integer,xbean.LazyBean>();
for (Map.Entry<Integer,xbean.LazyBean> _e_ : _o_.lazys.entrySet())
lazys.put(_e_.getKey(), new LazyBean.Data(_e_.getValue()));
return lazys;
}

/**
 * A Const is compared through the bean it wraps; a Data is never equal to the bean form.
 */
public final boolean equals(Object _o1_) {
_xdb_verify_unsafe_();
RoleLazyBean _o_ = null;
if (_o1_ instanceof RoleLazyBean) _o_ = (RoleLazyBean)_o1_;
else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis();
else return false;
if (!lazys.equals(_o_.lazys)) return false;
return true;
}

public final int hashCode() {
_xdb_verify_unsafe_();
int _h_=0;
_h_ += lazys.hashCode();
return _h_;
}

public String toString() {
_xdb_verify_unsafe_();
StringBuilder _sb_ = new StringBuilder();
_sb_.append("(");
_sb_.append(lazys);
_sb_.append(")");
return _sb_.toString();
}

/**
 * Registers one map listener under "lazys", matching the LogKey name used in getLazys.
 */
public Listenable newListenable() {
ListenableBean lb = new ListenableBean();
lb.add(new ListenableMap().setVarName("lazys"));
return lb;
}

/**
 * Read-only view: the reset methods and unmarshal throw, and everything else delegates to the
 * outer bean.
 */
private class Const implements xbean.RoleLazyBean {
RoleLazyBean nThis() {
return RoleLazyBean.this;
}

public  void _reset_unsafe_add_() {throw new UnsupportedOperationException();
}

public  void _reset_unsafe_() {throw new UnsupportedOperationException();
}

public xbean.RoleLazyBean copy() {
return RoleLazyBean.this.copy();
}

public xbean.RoleLazyBean toPoolData() {
return RoleLazyBean.this.toPoolData();
}

public xbean.RoleLazyBean toData() {
return RoleLazyBean.this.toData();
}

public xbean.RoleLazyBean toBean() {
return RoleLazyBean.this.toBean();
}

public xbean.RoleLazyBean toDataIf() {
return RoleLazyBean.this.toDataIf();
}

public xbean.RoleLazyBean toBeanIf() {
return RoleLazyBean.this.toBeanIf();
}

public Map<Integer,xbean.LazyBean> getLazys() {
_xdb_verify_unsafe_();
// Wraps the raw field with Consts.constMap, bypassing the logging wrapper used by the bean's
// getter.
return Consts.constMap(lazys);
}

public Map<Integer,xbean.LazyBean> getLazysAsData() {
_xdb_verify_unsafe_();
RoleLazyBean _o_ = RoleLazyBean.this;
Map<Integer,xbean.LazyBean> lazys = new HashMap<Integer,xbean.LazyBean>();
for (Map.Entry<Integer,xbean.LazyBean> _e_ : _o_.lazys.entrySet())
lazys.put(_e_.getKey(), new LazyBean.Data(_e_.getValue()));
return lazys;
}

public Bean toConst() {
_xdb_verify_unsafe_();
return this;
}

public boolean isConst() {
_xdb_verify_unsafe_();
return true;
}

public boolean isData() {
return RoleLazyBean.this.isData();
}

public OctetsStream marshal(OctetsStream _os_) {
return RoleLazyBean.this.marshal(_os_);
}

public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
_xdb_verify_unsafe_();
throw new UnsupportedOperationException();
}

public Bean xdbParent() {
return RoleLazyBean.this.xdbParent();
}

public boolean xdbManaged() {
return RoleLazyBean.this.xdbManaged();
}

public String xdbVarname() {
return RoleLazyBean.this.xdbVarname();
}

public Long xdbObjId() {
return RoleLazyBean.this.xdbObjId();
}

public boolean equals(Object _o1_) {
return RoleLazyBean.this.equals(_o1_);
}

public int hashCode() {
return RoleLazyBean.this.hashCode();
}

public String toString() {
return RoleLazyBean.this.toString();
}
}

/**
 * Detached copy with no parent: the xdb* methods and toConst throw, and values are held as
 * LazyBean.Data.
 */
public static class Data implements xbean.RoleLazyBean {
protected HashMap<Integer,xbean.LazyBean> lazys;


public  void _reset_unsafe_add_() {throw new UnsupportedOperationException();
}

public  void _reset_unsafe_() {throw new UnsupportedOperationException();
}

public Data() {
lazys = new HashMap<Integer,xbean.LazyBean>();

}

Data(xbean.RoleLazyBean _o1_) {
if (_o1_ instanceof RoleLazyBean) assign((RoleLazyBean)_o1_);
else if (_o1_ instanceof Data) assign((Data)_o1_);
else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
else throw new UnsupportedOperationException();
}

private void assign(RoleLazyBean _o_) {
lazys = new HashMap<Integer,xbean.LazyBean>();
for (Map.Entry<Integer,xbean.LazyBean> _e_ : _o_.lazys.entrySet())
lazys.put(_e_.getKey(), new LazyBean.Data(_e_.getValue()));
}

private void assign(Data _o_) {
lazys = new HashMap<Integer,xbean.LazyBean>();
for (Map.Entry<Integer,xbean.LazyBean> _e_ : _o_.lazys.entrySet())
lazys.put(_e_.getKey(), new LazyBean.Data(_e_.getValue()));
}

public final OctetsStream marshal(OctetsStream _os_) {
_os_.marshal((short)1);
_os_.marshal((short)22529);
OctetsStream _temp_map_=_os_;
_os_=new OctetsStream();
_os_.compact_uint32(lazys.size());
for (Map.Entry<Integer,xbean.LazyBean> _e_ : lazys.entrySet()) {
_os_.marshal(_e_.getKey().intValue());
_e_.getValue().marshal(_os_);
}
_temp_map_.marshal(_os_);
_os_=_temp_map_;
return _os_;
}

public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
for (int _var_num_=_os_.unmarshal_short(); _var_num_>0; --_var_num_) {
short _tid_ = _os_.unmarshal_short();
switch (_tid_) {
case 22529: {
OctetsStream _temp_map_=_os_;
_os_=OctetsStream.wrap(_temp_map_.unmarshal_Octets());
int size=_os_.uncompact_uint32();
// Same presizing rule as the bean's unmarshal.
if (size >= 12) lazys = new HashMap<Integer,xbean.LazyBean>(size * 2);
for (; size>0; --size) {
int _k_=0;
_k_=_os_.unmarshal_int();
// Values come from Pod.newLazyBeanData instead of a parented managed bean.
xbean.LazyBean _v_=Pod.newLazyBeanData();
_v_.unmarshal(_os_);
lazys.put(_k_,_v_);
}
_os_=_temp_map_;
break;
}
default:
XBean.skipUnknownField(_tid_,_os_);
}
}
return _os_;
}

public xbean.RoleLazyBean copy() {
return new Data(this);
}

public xbean.RoleLazyBean toPoolData() {
return PoolData.newData(this);
}

public xbean.RoleLazyBean toData() {
return new Data(this);
}

public xbean.RoleLazyBean toBean() {
return new RoleLazyBean(this, null, null);
}

/**
 * Already detached, so it returns itself rather than copying.
 */
public xbean.RoleLazyBean toDataIf() {
return this;
}

public xbean.RoleLazyBean toBeanIf() {
return new RoleLazyBean(this, null, null);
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

/**
 * Returns the field itself, so callers edit this Data directly.
 */
public Map<Integer,xbean.LazyBean> getLazys() {
return lazys;
}

public Map<Integer,xbean.LazyBean> getLazysAsData() {
Data _o_ = this;
Map<Integer,xbean.LazyBean> lazys = new HashMap<Integer,xbean.LazyBean>();
for (Map.Entry<Integer,xbean.LazyBean> _e_ : _o_.lazys.entrySet())
lazys.put(_e_.getKey(), new LazyBean.Data(_e_.getValue()));
return lazys;
}

/**
 * Accepts only Data or its PoolData subclass; bean and Const forms always compare unequal.
 */
public final boolean equals(Object _o1_) {
if (!(_o1_ instanceof Data)) return false;
Data _o_ = (Data)_o1_;
if (!lazys.equals(_o_.lazys)) return false;
return true;
}

public final int hashCode() {
int _h_=0;
_h_ += lazys.hashCode();
return _h_;
}

public String toString() {
StringBuilder _sb_ = new StringBuilder();
_sb_.append("(");
_sb_.append(lazys);
_sb_.append(")");
return _sb_.toString();
}
}

/**
 * Detached copy whose instances are reused through dataPool instead of always being allocated.
 */
public static final class PoolData extends Data {

public static BeanPool<xbean.RoleLazyBean> dataPool =
new BeanPool<xbean.RoleLazyBean>() {
protected xbean.RoleLazyBean newBean() {
return new PoolData();
}
};

/**
 * Takes an instance from the pool, then fills it by clearing and adding LazyBean.PoolData copies
 * of each value.
 */
public static PoolData newData(xbean.RoleLazyBean bean) {
PoolData data = (PoolData)dataPool.get();
if (bean == null) throw new NullPointerException();
if (bean instanceof RoleLazyBean) data.assign((RoleLazyBean)bean);
else if (bean instanceof Data) data.assign((Data)bean);
else if (bean instanceof Const) data.assign(((Const)bean).nThis());
else throw new UnsupportedOperationException();
// Within a transaction the instance is registered through Procedure.paddData.
if (Transaction.current() != null) Procedure.paddData(data);
return data;
}

/**
 * Hands this instance back to dataPool, while _reset_unsafe_ only empties the map.
 */
public  void _reset_unsafe_add_() {
dataPool._reset_unsafe_add_(this);
}

public  void _reset_unsafe_() {
lazys.clear();
}

/**
 * Clears first because a pooled instance may still hold entries from an earlier use.
 */
private void assign(RoleLazyBean _o_) {
lazys.clear();
for (Map.Entry<Integer,xbean.LazyBean> _e_ : _o_.lazys.entrySet())
lazys.put(_e_.getKey(), LazyBean.PoolData.newData(_e_.getValue()));
}

private void assign(Data _o_) {
lazys.clear();
for (Map.Entry<Integer,xbean.LazyBean> _e_ : _o_.lazys.entrySet())
lazys.put(_e_.getKey(), LazyBean.PoolData.newData(_e_.getValue()));
}

/**
 * Copies into another pooled instance rather than a plain Data.
 */
public xbean.RoleLazyBean copy() {
return newData(this);
}
}

}
