/*
 * Keeps a map from integer keys to achievement info records and moves it between four forms. The
 * outer bean is the tracked form: its getInfos wraps the map for change logging. Const is a
 * read-only view that delegates to that bean, Data is a detached copy, and PoolData is a Data
 * whose instances are recycled through a pool. Converting between forms rebuilds the map and turns
 * each value into the target form's own AchievementInfo kind. Serialization writes one tagged
 * field holding a nested block with the entry count and then key/value pairs, and reading skips
 * any other tag.
 */
package xbean.__;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.HashMap;
import java.util.Map;

import xbean.Pod;

import xdb.Bean;
import xdb.LogKey;
import xdb.Logs;
import xdb.logs.Listenable;
import xdb.logs.ListenableBean;
import xdb.logs.ListenableMap;

public final class AchievementInfos extends xdb.XBean implements xbean.AchievementInfos {

/**
 * Each value held here is an AchievementInfo bean whose parent is this bean and whose variable
 * name is "infos".
 */
protected HashMap<Integer, xbean.AchievementInfo> infos;

public void _reset_unsafe_add_() {



}

public void _reset_unsafe_() {
// Empties the existing map in place instead of replacing it, so the same map object stays in use.
infos.clear();
}

// constructor
AchievementInfos(int __, xdb.XBean _xp_, String _vn_) {
super(_xp_, _vn_);
infos = new HashMap<Integer, xbean.AchievementInfo>();


}

public AchievementInfos() {
this(0, null, null);
}

public AchievementInfos(AchievementInfos _o1_) {
this(_o1_, null, null);
}

/**
 * Any of the three forms can be copied from: a Const is unwrapped to its outer bean first, and any
 * other implementation is rejected.
 */
AchievementInfos(xbean.AchievementInfos _o1_, xdb.XBean _xp_, String _vn_) {
super(_xp_, _vn_);
if (_o1_ instanceof AchievementInfos) assign((AchievementInfos)_o1_);
else if (_o1_ instanceof Data) assign((Data)_o1_);
else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
else throw new UnsupportedOperationException();
}

private void assign(AchievementInfos _o_) {
_o_._xdb_verify_unsafe_();

// Every value is rebuilt as a new AchievementInfo bean parented to this instance, so the copy
// shares no child beans with the source.
infos = new HashMap<Integer, xbean.AchievementInfo>();
for (java.util.Map.Entry<Integer, xbean.AchievementInfo> _e_ : _o_.infos.entrySet())
this.infos.put(_e_.getKey(), new AchievementInfo(_e_.getValue(), this, "infos"));



}

private void assign(Data _o_) {


infos = new HashMap<Integer, xbean.AchievementInfo>();
for (java.util.Map.Entry<Integer, xbean.AchievementInfo> _e_ : _o_.infos.entrySet())
this.infos.put(_e_.getKey(), new AchievementInfo(_e_.getValue(), this, "infos"));



}

@Override
public final OctetsStream marshal(OctetsStream _os_) {
_xdb_verify_unsafe_();
// The field count is written first; unmarshal reads it to know how many tagged fields follow.
_os_.marshal((short)1);
{
_os_.marshal((short)22529);
// The map is encoded into a separate stream and then appended to the outer stream as one block,
// which unmarshal reads back with unmarshal_Octets.
OctetsStream _temp_ = _os_;
_os_ = new OctetsStream();
// Layout inside the block is the entry count, then for each entry the int key followed by the
// value's own marshal output.
_os_.compact_uint32(infos.size());
for (java.util.Map.Entry<Integer, xbean.AchievementInfo> _e_ : infos.entrySet()) {
_os_.marshal(_e_.getKey().intValue());
_e_.getValue().marshal(_os_);
}
_temp_.marshal(_os_);
_os_ = _temp_;
}
return _os_;
}

@Override
public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
_xdb_verify_unsafe_();
// With the single field written by marshal, the count is 1: tag 22529 decodes the map, and any
// other tag is passed to skipUnknownField.
for (int _cur_ = _os_.unmarshal_short(); _cur_ > 0; --_cur_) {
short _t_ = _os_.unmarshal_short();
switch (_t_) {
case 22529: {
OctetsStream _temp_ = _os_;
// Decoding reads from a stream wrapped around just this field's bytes, and the outer stream is
// restored afterwards to continue with the next tag.
_os_ = OctetsStream.wrap(_os_.unmarshal_Octets());
int _size_ = _os_.uncompact_uint32();
// Only at 12 or more entries is the map replaced with a presized one; for example 20 entries gives
// an initial capacity of 40. Smaller counts are added into the existing map.
if (_size_ >= 12) infos = new HashMap<Integer, xbean.AchievementInfo>(_size_ * 2);
for (; _size_ > 0; _size_--) {
int _k_ = 0;
_k_ = _os_.unmarshal_int();
// Each value is created as a bean parented to this instance before its contents are read.
xbean.AchievementInfo _v_ = new AchievementInfo(0, this, "infos");
_v_.unmarshal(_os_);
infos.put(_k_, _v_);
}
_os_ = _temp_;
break;
}
default: xdb.XBean.skipUnknownField(_t_, _os_);
}
}
return _os_;
}

@Override
public xbean.AchievementInfos copy() {
_xdb_verify_unsafe_();
// Deep copy: the copy constructor rebuilds every value as a new child bean.
return new AchievementInfos(this);
}

@Override
public xbean.AchievementInfos toPoolData() {
return PoolData.newData(this);
}

@Override
public xbean.AchievementInfos toData() {
_xdb_verify_unsafe_();
return new Data(this);
}

@Override
public xbean.AchievementInfos toBean() {
_xdb_verify_unsafe_();
return new AchievementInfos(this); // same as copy
}

@Override
public xbean.AchievementInfos toDataIf() {
_xdb_verify_unsafe_();
return new Data(this);
}

@Override
public xbean.AchievementInfos toBeanIf() {
_xdb_verify_unsafe_();
// Unlike toBean, this returns the same instance without copying.
return this;
}

public Bean toConst() {
_xdb_verify_unsafe_();
return new Const();
}

/**
 * Read view over the outer bean: reset and unmarshal throw, and the other calls forward to the
 * outer instance, so later changes to the bean show through.
 */
private class Const implements xbean.AchievementInfos {

AchievementInfos nThis() {
return AchievementInfos.this;
}

public void _reset_unsafe_add_() {
throw new UnsupportedOperationException();
}

public void _reset_unsafe_() {
throw new UnsupportedOperationException();
}

@Override
public xbean.AchievementInfos copy() {
return AchievementInfos.this.copy();
}

@Override
public xbean.AchievementInfos toPoolData() {
return AchievementInfos.this.toPoolData();
}

@Override
public xbean.AchievementInfos toData() {
return AchievementInfos.this.toData();
}

@Override
public xbean.AchievementInfos toBean() {
return AchievementInfos.this.toBean();
}

@Override
public xbean.AchievementInfos toDataIf() {
return AchievementInfos.this.toDataIf();
}

@Override
public xbean.AchievementInfos toBeanIf() {
return AchievementInfos.this.toBeanIf();
}

@Override
public Map<Integer, xbean.AchievementInfo> getInfos() {
AchievementInfos.this._xdb_verify_unsafe_();
// Hands the outer bean's live map to xdb.Consts.constMap instead of copying it.
return xdb.Consts.constMap(AchievementInfos.this.infos);
}

@Override
public Map<Integer, xbean.AchievementInfo> getInfosAsData() {
AchievementInfos.this._xdb_verify_unsafe_();

AchievementInfos _o_ = AchievementInfos.this;
// Builds a new HashMap holding a new AchievementInfo.Data for each value, so replacing entries in
// the result leaves the bean's map untouched.
Map<Integer, xbean.AchievementInfo> infos = new HashMap<Integer, xbean.AchievementInfo>();
for (java.util.Map.Entry<Integer, xbean.AchievementInfo> _e_ : _o_.infos.entrySet())
infos.put(_e_.getKey(), new AchievementInfo.Data(_e_.getValue()));
return infos;



}

public Bean toConst() {
AchievementInfos.this._xdb_verify_unsafe_();
return this;
}

public boolean isConst() { AchievementInfos.this._xdb_verify_unsafe_(); return true; }

@Override
public boolean isData() { return AchievementInfos.this.isData(); }

@Override
public OctetsStream marshal(OctetsStream _os_) {
return AchievementInfos.this.marshal(_os_);
}

@Override
public OctetsStream unmarshal(OctetsStream _os_)
throws MarshalException {
AchievementInfos.this._xdb_verify_unsafe_();
throw new UnsupportedOperationException();
}

public Bean xdbParent() { return AchievementInfos.this.xdbParent(); }

public boolean xdbManaged() { return AchievementInfos.this.xdbManaged(); }

public String xdbVarname() { return AchievementInfos.this.xdbVarname(); }

public Long xdbObjId() { return AchievementInfos.this.xdbObjId(); }

@Override
public boolean equals(Object _o1_) { return AchievementInfos.this.equals(_o1_); }

@Override
public int hashCode() { return AchievementInfos.this.hashCode(); }

@Override
public String toString() { return AchievementInfos.this.toString(); }

}

/**
 * Detached form with no parent: the xdb management calls and toConst throw, and the map is
 * accessed without logging.
 */
public static class Data implements xbean.AchievementInfos {

public void _reset_unsafe_add_() {
throw new UnsupportedOperationException();
}

public void _reset_unsafe_() {
throw new UnsupportedOperationException();
}

protected HashMap<Integer, xbean.AchievementInfo> infos;

public Data() {
infos = new HashMap<Integer, xbean.AchievementInfo>();


}

Data(xbean.AchievementInfos _o1_) {
if (_o1_ instanceof AchievementInfos) assign((AchievementInfos)_o1_);
else if (_o1_ instanceof Data) assign((Data)_o1_);
else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
else throw new UnsupportedOperationException();
}

private void assign(AchievementInfos _o_) {


// Values are turned into AchievementInfo.Data objects rather than beans, matching this detached
// form.
infos = new HashMap<Integer, xbean.AchievementInfo>();
for (java.util.Map.Entry<Integer, xbean.AchievementInfo> _e_ : _o_.infos.entrySet())
this.infos.put(_e_.getKey(), new AchievementInfo.Data(_e_.getValue()));



}

private void assign(Data _o_) {


infos = new HashMap<Integer, xbean.AchievementInfo>();
for (java.util.Map.Entry<Integer, xbean.AchievementInfo> _e_ : _o_.infos.entrySet())
this.infos.put(_e_.getKey(), new AchievementInfo.Data(_e_.getValue()));



}

@Override
public final OctetsStream marshal(OctetsStream _os_) {
_os_.marshal((short)1);
{
_os_.marshal((short)22529);
OctetsStream _temp_ = _os_;
_os_ = new OctetsStream();
_os_.compact_uint32(infos.size());
for (java.util.Map.Entry<Integer, xbean.AchievementInfo> _e_ : infos.entrySet()) {
_os_.marshal(_e_.getKey().intValue());
_e_.getValue().marshal(_os_);
}
_temp_.marshal(_os_);
_os_ = _temp_;
}
return _os_;
}

@Override
public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
for (int _cur_ = _os_.unmarshal_short(); _cur_ > 0; --_cur_) {
short _t_ = _os_.unmarshal_short();
switch (_t_) {
case 22529: {
OctetsStream _temp_ = _os_;
_os_ = OctetsStream.wrap(_os_.unmarshal_Octets());
int _size_ = _os_.uncompact_uint32();
if (_size_ >= 12) infos = new HashMap<Integer, xbean.AchievementInfo>(_size_ * 2);
for (; _size_ > 0; _size_--) {
int _k_ = 0;
_k_ = _os_.unmarshal_int();
// Values come from Pod.newAchievementInfoData instead of being built as child beans, since a Data
// has no parent to attach them to.
xbean.AchievementInfo _v_ = Pod.newAchievementInfoData();
_v_.unmarshal(_os_);
infos.put(_k_, _v_);
}
_os_ = _temp_;
break;
}
default: xdb.XBean.skipUnknownField(_t_, _os_);
}
}
return _os_;
}

@Override
public xbean.AchievementInfos copy() {
return new Data(this);
}

@Override
public xbean.AchievementInfos toPoolData() {
return PoolData.newData(this);
}

@Override
public xbean.AchievementInfos toData() {
return new Data(this);
}

@Override
public xbean.AchievementInfos toBean() {
return new AchievementInfos(this, null, null);
}

@Override
public xbean.AchievementInfos toDataIf() {
// Already in Data form, so this returns itself instead of making a copy.
return this;
}

@Override
public xbean.AchievementInfos toBeanIf() {
return new AchievementInfos(this, null, null);
}

public boolean xdbManaged() { throw new UnsupportedOperationException(); }

public Bean xdbParent() { throw new UnsupportedOperationException(); }

public String xdbVarname() { throw new UnsupportedOperationException(); }

public Long xdbObjId() { throw new UnsupportedOperationException(); }

public Bean toConst() { throw new UnsupportedOperationException(); }

public boolean isConst() { return false; }

@Override
public boolean isData() { return true; }

@Override
public Map<Integer, xbean.AchievementInfo> getInfos() {

// Returns the internal map itself, so edits by the caller change this Data directly.
return infos;

}

@Override
public Map<Integer, xbean.AchievementInfo> getInfosAsData() {

Data _o_ = this;
Map<Integer, xbean.AchievementInfo> infos = new HashMap<Integer, xbean.AchievementInfo>();
for (java.util.Map.Entry<Integer, xbean.AchievementInfo> _e_ : _o_.infos.entrySet())
infos.put(_e_.getKey(), new AchievementInfo.Data(_e_.getValue()));
return infos;



}

@Override
public final boolean equals(Object _o1_) {
// Only another Data can be equal; a bean or Const with the same entries compares unequal from this
// side.
if (_o1_ instanceof Data) {
Data _o_ = (Data)_o1_;
if (!infos.equals(_o_.infos)) return false;
return true;
} else {
return false;
}
}

@Override
public final int hashCode() {
int _h_ = 0;
_h_ += infos.hashCode();
return _h_;
}

@Override
public String toString() {
StringBuilder _sb_ = new StringBuilder();
_sb_.append("(");
_sb_.append(infos);
_sb_.append(")");
return _sb_.toString();
}

}

/**
 * Registers a single listenable map named "infos", the same name used in the LogKey built by
 * getInfos.
 */
public Listenable newListenable() {
ListenableBean _b_ = new ListenableBean();
_b_.add(new ListenableMap().setVarName("infos"));
return _b_;
}





public Map<Integer, xbean.AchievementInfo> getInfos() {
_xdb_verify_unsafe_();
// Wraps the map through Logs.logMap under a key made of this bean and "infos", so changes made
// through the returned map go through xdb's logging.
return Logs.logMap(new LogKey(this, "infos"), infos);

}

public Map<Integer, xbean.AchievementInfo> getInfosAsData() {
_xdb_verify_unsafe_();
AchievementInfos _o_ = this;
Map<Integer, xbean.AchievementInfo> infos = new HashMap<Integer, xbean.AchievementInfo>();
for (java.util.Map.Entry<Integer, xbean.AchievementInfo> _e_ : _o_.infos.entrySet())
infos.put(_e_.getKey(), new AchievementInfo.Data(_e_.getValue()));
return infos;



}

@Override
public final boolean equals(Object _o1_) {
_xdb_verify_unsafe_();
AchievementInfos _o_ = null;
// A Const is unwrapped to its outer bean before comparing; a Data is never equal to a bean.
if (_o1_ instanceof AchievementInfos) _o_ = (AchievementInfos)_o1_;
else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis();
else return false;

if (!infos.equals(_o_.infos)) return false;
return true;
}

@Override
public final int hashCode() {
_xdb_verify_unsafe_();
int _h_ = 0;
_h_ += infos.hashCode();
return _h_;
}

@Override
public String toString() {
_xdb_verify_unsafe_();
StringBuilder _sb_ = new StringBuilder();
_sb_.append("(");
_sb_.append(infos);
_sb_.append(")");
return _sb_.toString();
}


/**
 * Data subclass whose instances come from dataPool and are returned to it through
 * _reset_unsafe_add_.
 */
public static final class PoolData extends Data {

public static xdb.util.BeanPool<xbean.AchievementInfos> dataPool = new xdb.util.BeanPool<xbean.AchievementInfos>() {
@Override
protected xbean.AchievementInfos newBean() {
return new PoolData();
}
};

public static PoolData newData(xbean.AchievementInfos _o1_) {
// A pooled instance may still hold entries from earlier use; the assign methods below clear the
// map before refilling it.
PoolData _d_ = (PoolData)dataPool.get();
if (_o1_ == null) throw new NullPointerException();
else if (_o1_ instanceof AchievementInfos) _d_.assign((AchievementInfos)_o1_);
else if (_o1_ instanceof Data) _d_.assign((Data)_o1_);
else if (_o1_ instanceof Const) _d_.assign(((Const)_o1_).nThis());
else throw new UnsupportedOperationException();
// Inside a running transaction, the new instance is passed to xdb.Procedure.paddData.
if (xdb.Transaction.current() != null) xdb.Procedure.paddData(_d_);
return _d_;
}

@Override
public void _reset_unsafe_add_() {
// Hands this instance back to the shared pool.
dataPool._reset_unsafe_add_(this);
}

@Override
public void _reset_unsafe_() {
infos.clear();
}

private void assign(AchievementInfos _o_) {
infos.clear();
for (java.util.Map.Entry<Integer, xbean.AchievementInfo> _e_ : _o_.infos.entrySet())
this.infos.put(_e_.getKey(), AchievementInfo.PoolData.newData(_e_.getValue()));



}

private void assign(Data _o_) {
infos.clear();
for (java.util.Map.Entry<Integer, xbean.AchievementInfo> _e_ : _o_.infos.entrySet())
this.infos.put(_e_.getKey(), AchievementInfo.PoolData.newData(_e_.getValue()));



}

@Override
public xbean.AchievementInfos copy() {
// Copies come from the pool through newData, not from the plain Data constructor.
return newData(this);
}

}
}
