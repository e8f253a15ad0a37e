/*
 * Keeps a map from long keys to PreCrossBattleInfo values in four forms: a transactional bean that
 * hands out its map through xdb.Logs, a read-only Const view over that same bean, a detached Data
 * holder, and a pooled PoolData subclass of Data. Converting between forms rebuilds every value in
 * the matching PreCrossBattleInfo form. Both marshal methods write a field count of 1, then tag
 * 22529, then the map as one length-prefixed nested octet block. Unmarshal reads fields by tag and
 * skips tags it does not know. Most bean methods call _xdb_verify_unsafe_ before they touch the
 * map.
 */
package xbean.__;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.HashMap;
import java.util.Map;

import xdb.Bean;
import xdb.LogKey;
import xdb.Procedure;
import xdb.Transaction;
import xdb.logs.Listenable;
import xdb.util.BeanPool;

public final class PreCrossBattles extends xdb.XBean implements xbean.PreCrossBattles
{
/**
 * Live map of the bean; the copy constructors and unmarshal create each value as a child
 * PreCrossBattleInfo whose parent is this and whose name is "battleinfos".
 */
protected HashMap<Long,xbean.PreCrossBattleInfo> battleinfos;

public void _reset_unsafe_add_() { 

}

public void _reset_unsafe_() { 
// Clears the map directly instead of through the getBattleinfos wrapper.
battleinfos.clear();
}

/**
 * The int argument is not read; it only gives this overload a different signature from the copying
 * constructor that takes (bean, parent, name).
 */
PreCrossBattles(int __, xdb.XBean _xp_, String _vn_) {
super(_xp_,_vn_);
{
battleinfos=new HashMap<>();
}

}

public PreCrossBattles() {
this(0,null,null);
}

public PreCrossBattles(PreCrossBattles _o_) {
this(_o_,null,null);
}

/**
 * Accepts a bean, a Data or a Const and rebuilds every value as a child owned by this; any other
 * implementation throws UnsupportedOperationException.
 */
PreCrossBattles(xbean.PreCrossBattles _o1_, xdb.XBean _xp_, String _vn_) {
super(_xp_,_vn_);
if (_o1_ instanceof PreCrossBattles) {
PreCrossBattles _o_ = (PreCrossBattles)_o1_;
_o_._xdb_verify_unsafe_();
{
battleinfos=new HashMap<>();
for (Map.Entry<Long,xbean.PreCrossBattleInfo> _e_ : _o_.battleinfos.entrySet())
 battleinfos.put(_e_.getKey(),new PreCrossBattleInfo(_e_.getValue(),this,"battleinfos"));
}

} else if (_o1_ instanceof PreCrossBattles.Data) {
Data _o_ = (Data)_o1_;
{
battleinfos=new HashMap<>();
for (Map.Entry<Long,xbean.PreCrossBattleInfo> _e_ : _o_.battleinfos.entrySet())
 battleinfos.put(_e_.getKey(),new PreCrossBattleInfo(_e_.getValue(),this,"battleinfos"));
}

} else if (_o1_ instanceof PreCrossBattles.Const) {
// Unwraps the Const to its enclosing bean so the raw map is read rather than the const view.
PreCrossBattles _o_ = ((Const)_o1_).nThis();
_o_._xdb_verify_unsafe_();
{
battleinfos=new HashMap<>();
for (Map.Entry<Long,xbean.PreCrossBattleInfo> _e_ : _o_.battleinfos.entrySet())
 battleinfos.put(_e_.getKey(),new PreCrossBattleInfo(_e_.getValue(),this,"battleinfos"));
}

} else {
throw new UnsupportedOperationException();
}
}

@Override
public final OctetsStream marshal(OctetsStream _os_) {
_xdb_verify_unsafe_();
// Field count 1, then the field tag.
_os_.marshal((short)1);_os_.marshal((short)22529);
OctetsStream _temp_map_;
_temp_map_ = _os_;
// The map is written to a fresh stream and then appended at once, so the outer stream holds it as
// a single length-prefixed block that a reader can skip whole.
_os_ = new OctetsStream();
{
// Compact size, then for each entry its long key followed by the value's own encoding.
_os_.compact_uint32(battleinfos.size());
for (Map.Entry<Long,xbean.PreCrossBattleInfo> _e_ : battleinfos.entrySet()) {
_os_.marshal(_e_.getKey().longValue());
_e_.getValue().marshal(_os_);
}
}
_temp_map_.marshal(_os_);
// Hands back the outer stream, now positioned after the block.
_os_=_temp_map_;
return _os_;
}

@Override
public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
_xdb_verify_unsafe_();
OctetsStream _temp_map_;
// Reads the field count, then one tagged field per iteration.
for (int _var_num_=_os_.unmarshal_short(); _var_num_>0; --_var_num_) {
short _tid_=_os_.unmarshal_short();
switch(_tid_) {
case 22529:
{
_temp_map_ = _os_;
// Wrapping the nested block keeps the entry reads inside it.
_os_ = OctetsStream.wrap(_temp_map_.unmarshal_Octets());
{
int size = _os_.uncompact_uint32();
// At 12 or more entries a new map with room for size*2 replaces the current one, so 20 entries get
// capacity 40; below 12 the entries go into the existing map.
if (size >= 12) {
battleinfos = new HashMap<>(size * 2);
}
for (
; size>0
; --size) {
long _k_ = 0;
_k_=_os_.unmarshal_long();
xbean.PreCrossBattleInfo _v_;
_v_ = new PreCrossBattleInfo(0,this,"battleinfos");
_v_.unmarshal(_os_);
// A repeated key replaces the value read earlier.
battleinfos.put(_k_,_v_);
}
}
// Continues on the outer stream after the nested block.
_os_ = _temp_map_;
}
break;
default:
// Unknown tags are skipped, so streams that carry extra fields still load.
xdb.XBean.skipUnknownField(_tid_, _os_);
break;
}
}
return _os_;
}

@Override
public xbean.PreCrossBattles copy() {
_xdb_verify_unsafe_();
return new PreCrossBattles(this);
}

@Override
public xbean.PreCrossBattles toPoolData() {
return PoolData.newData(this);
}

@Override
public xbean.PreCrossBattles toData() {
_xdb_verify_unsafe_();
return new Data(this);
}

@Override
public xbean.PreCrossBattles toBean() {
_xdb_verify_unsafe_();
return new PreCrossBattles(this);
}

@Override
public xbean.PreCrossBattles toDataIf() {
_xdb_verify_unsafe_();
return new Data(this);
}

/**
 * Unlike toBean, this returns the same object without copying.
 */
@Override
public xbean.PreCrossBattles toBeanIf() {
_xdb_verify_unsafe_();
return this;
}

public xdb.Bean toConst() {
_xdb_verify_unsafe_();
return new Const();
}

@Override
public Map<Long,xbean.PreCrossBattleInfo> getBattleinfos() {
_xdb_verify_unsafe_();
// Returns the map wrapped by xdb.Logs.logMap under a LogKey for this bean and the "battleinfos"
// field.
return xdb.Logs.logMap(new LogKey(this, "battleinfos"), battleinfos);
}

@Override
public Map<Long,xbean.PreCrossBattleInfo> getBattleinfosAsData() {
// Builds a new HashMap holding a new PreCrossBattleInfo.Data per value, so putting into or
// removing from it leaves the bean's map unchanged.
_xdb_verify_unsafe_();
PreCrossBattles _o_ = this;
java.util.Map<Long,xbean.PreCrossBattleInfo> battleinfos = new HashMap<>();
for (java.util.Map.Entry<Long,xbean.PreCrossBattleInfo> _e_ : _o_.battleinfos.entrySet())
 battleinfos.put(_e_.getKey(),new PreCrossBattleInfo.Data(_e_.getValue()));
return battleinfos;
}

@Override
public final boolean equals(Object _o1_) {
_xdb_verify_unsafe_();
PreCrossBattles _o_ = null;
// Only a bean or a Const can match; a Data makes this return false even with equal contents.
if (_o1_ instanceof PreCrossBattles) _o_ = (PreCrossBattles)_o1_;
else if (_o1_ instanceof PreCrossBattles.Const) _o_ = ((PreCrossBattles.Const)_o1_).nThis();
else return false;
if (!battleinfos.equals(_o_.battleinfos)) return false;
return true;
}

@Override
public final int hashCode() {
_xdb_verify_unsafe_();
int _h_ = 0;
// The hash comes from the map alone, in line with equals.
_h_ += battleinfos.hashCode();
return _h_;
}

@Override
public String toString() {
_xdb_verify_unsafe_();
StringBuilder _sb_ = new StringBuilder();
_sb_.append("(");
_sb_.append(battleinfos);
_sb_.append(")");
return _sb_.toString();
}


/**
 * Read-only view that reads through the enclosing bean, so later changes to the bean show through;
 * reset and unmarshal throw UnsupportedOperationException.
 */
private class Const implements xbean.PreCrossBattles
{
PreCrossBattles nThis() {
return PreCrossBattles.this;
}

public void _reset_unsafe_add_() { 
throw new java.lang.UnsupportedOperationException();
}

public void _reset_unsafe_() { 
throw new java.lang.UnsupportedOperationException();
}

@Override
public xbean.PreCrossBattles copy() {
return PreCrossBattles.this.copy();
}

@Override
public xbean.PreCrossBattles toPoolData() {
return PreCrossBattles.this.toPoolData();
}

@Override
public xbean.PreCrossBattles toData() {
return PreCrossBattles.this.toData();
}

public xbean.PreCrossBattles toBean() { return PreCrossBattles.this.toBean(); }

@Override
public xbean.PreCrossBattles toDataIf() {
return PreCrossBattles.this.toDataIf();
}

@Override
public xbean.PreCrossBattles toBeanIf() { return PreCrossBattles.this.toBeanIf(); }

@Override
public Map<Long,xbean.PreCrossBattleInfo> getBattleinfos() {
PreCrossBattles.this._xdb_verify_unsafe_();
// Gives the map through xdb.Consts.constMap instead of the logging wrapper.
return xdb.Consts.constMap(PreCrossBattles.this.battleinfos);
}

@Override
public Map<Long,xbean.PreCrossBattleInfo> getBattleinfosAsData() {
PreCrossBattles.this._xdb_verify_unsafe_();
PreCrossBattles _o_ = PreCrossBattles.this;
java.util.Map<Long,xbean.PreCrossBattleInfo> battleinfos = new HashMap<>();
for (java.util.Map.Entry<Long,xbean.PreCrossBattleInfo> _e_ : _o_.battleinfos.entrySet())
 battleinfos.put(_e_.getKey(),new PreCrossBattleInfo.Data(_e_.getValue()));
return battleinfos;
}

public xdb.Bean toConst() {
PreCrossBattles.this._xdb_verify_unsafe_();
return this;
}

public boolean isConst() { PreCrossBattles.this._xdb_verify_unsafe_(); return true; }

@Override
public boolean isData() { return PreCrossBattles.this.isData(); }

@Override
public OctetsStream marshal(OctetsStream _os_) {
return PreCrossBattles.this.marshal(_os_);
}

@Override
public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
PreCrossBattles.this._xdb_verify_unsafe_();
// The verify check runs first, then the call is refused.
throw new java.lang.UnsupportedOperationException();
}

public xdb.Bean xdbParent() { return PreCrossBattles.this.xdbParent(); }

public boolean xdbManaged() { return PreCrossBattles.this.xdbManaged(); }

public String xdbVarname() { return PreCrossBattles.this.xdbVarname(); }

public Long xdbObjId() { return PreCrossBattles.this.xdbObjId(); }

@Override
public boolean equals(Object obj) { return PreCrossBattles.this.equals(obj); }

@Override
public int hashCode() { return PreCrossBattles.this.hashCode(); }

@Override
public String toString() { return PreCrossBattles.this.toString(); }
}

/**
 * Plain holder with no parent; it never calls _xdb_verify_unsafe_, and its parent, name, id and
 * toConst methods throw UnsupportedOperationException.
 */
public static class Data implements xbean.PreCrossBattles
{
protected HashMap<Long,xbean.PreCrossBattleInfo> battleinfos;

public void _reset_unsafe_add_() {
throw new java.lang.UnsupportedOperationException();
}

public void _reset_unsafe_() {
throw new java.lang.UnsupportedOperationException();
}

public Data() {
{
battleinfos=new HashMap<>();
}

}

/**
 * Values become PreCrossBattleInfo.Data copies whatever form the source is in.
 */
Data(xbean.PreCrossBattles _o1_) {
if (_o1_ instanceof PreCrossBattles) {
PreCrossBattles _o_ = (PreCrossBattles)_o1_;
{
battleinfos=new HashMap<>();
for (Map.Entry<Long,xbean.PreCrossBattleInfo> _e_ : _o_.battleinfos.entrySet())
 battleinfos.put(_e_.getKey(),new PreCrossBattleInfo.Data(_e_.getValue()));
}

} else if (_o1_ instanceof PreCrossBattles.Data) {
Data _o_ = (Data)_o1_;
{
battleinfos=new HashMap<>();
for (Map.Entry<Long,xbean.PreCrossBattleInfo> _e_ : _o_.battleinfos.entrySet())
 battleinfos.put(_e_.getKey(),new PreCrossBattleInfo.Data(_e_.getValue()));
}

} else if (_o1_ instanceof PreCrossBattles.Const) {
PreCrossBattles _o_ = ((Const)_o1_).nThis();
{
battleinfos=new HashMap<>();
for (Map.Entry<Long,xbean.PreCrossBattleInfo> _e_ : _o_.battleinfos.entrySet())
 battleinfos.put(_e_.getKey(),new PreCrossBattleInfo.Data(_e_.getValue()));
}

} else {
throw new UnsupportedOperationException();
}
}

@Override
public final OctetsStream marshal(OctetsStream _os_) {
_os_.marshal((short)1);_os_.marshal((short)22529);
OctetsStream _temp_map_;
_temp_map_ = _os_;
_os_ = new OctetsStream();
{
_os_.compact_uint32(battleinfos.size());
for (Map.Entry<Long,xbean.PreCrossBattleInfo> _e_ : battleinfos.entrySet()) {
_os_.marshal(_e_.getKey().longValue());
_e_.getValue().marshal(_os_);
}
}
_temp_map_.marshal(_os_);
_os_=_temp_map_;
return _os_;
}

@Override
public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
OctetsStream _temp_map_;
for (int _var_num_=_os_.unmarshal_short(); _var_num_>0; --_var_num_) {
short _tid_=_os_.unmarshal_short();
switch(_tid_) {
case 22529:
{
_temp_map_ = _os_;
_os_ = OctetsStream.wrap(_temp_map_.unmarshal_Octets());
{
int size = _os_.uncompact_uint32();
if (size >= 12) {
battleinfos = new HashMap<>(size * 2);
}
for (
; size>0
; --size) {
long _k_ = 0;
_k_=_os_.unmarshal_long();
xbean.PreCrossBattleInfo _v_;
// Values are created through the xbean.Pod factory rather than as child beans.
_v_=xbean.Pod.newPreCrossBattleInfoData();
_v_.unmarshal(_os_);
battleinfos.put(_k_,_v_);
}
}
_os_ = _temp_map_;
}
break;
default:
xdb.XBean.skipUnknownField(_tid_, _os_);
break;
}
}
return _os_;
}

@Override
public xbean.PreCrossBattles copy() {
return new Data(this);
}

@Override
public xbean.PreCrossBattles toPoolData() {
return PoolData.newData(this);
}

@Override
public xbean.PreCrossBattles toData() {
return new Data(this);
}

public xbean.PreCrossBattles toBean() {
// The new bean has no parent or name.
return new PreCrossBattles(this, null, null);
}

@Override
public xbean.PreCrossBattles toDataIf() {
// Already in Data form, so no copy is made.
return this;
}

@Override
public xbean.PreCrossBattles toBeanIf() {
return new PreCrossBattles(this, null, null);
}

public boolean xdbManaged() {
throw new java.lang.UnsupportedOperationException();
}

public Bean xdbParent() {
throw new java.lang.UnsupportedOperationException();
}

public String xdbVarname() {
throw new java.lang.UnsupportedOperationException();
}

public Long xdbObjId() {
throw new UnsupportedOperationException();
}

public xdb.Bean toConst() {
throw new java.lang.UnsupportedOperationException();
}

public boolean isConst() { return false; }

@Override
public boolean isData() { return true; }

@Override
public Map<Long,xbean.PreCrossBattleInfo> getBattleinfos() {
// Returns the internal map itself, so changes made through it land in this Data.
return battleinfos;
}

@Override
public Map<Long,xbean.PreCrossBattleInfo> getBattleinfosAsData() {
Data _o_ = this;
java.util.Map<Long,xbean.PreCrossBattleInfo> battleinfos = new HashMap<>();
for (java.util.Map.Entry<Long,xbean.PreCrossBattleInfo> _e_ : _o_.battleinfos.entrySet())
 battleinfos.put(_e_.getKey(),new PreCrossBattleInfo.Data(_e_.getValue()));
return battleinfos;
}

@Override
public final boolean equals(Object _o1_) {
// Matches any Data, PoolData included, and never a bean or Const.
if (_o1_ instanceof Data) {
Data _o_ = (Data)_o1_;
if (!battleinfos.equals(_o_.battleinfos)) return false;
} else {
return false;
}
return true;
}

@Override
public final int hashCode() {
int _h_ = 0;
_h_ += battleinfos.hashCode();
return _h_;
}

@Override
public String toString() {
StringBuilder _sb_ = new StringBuilder();
_sb_.append("(");
_sb_.append(battleinfos);
_sb_.append(")");
return _sb_.toString();
}

}

/**
 * Data instances reused through a static BeanPool; _reset_unsafe_add_ returns an instance to it.
 */
public static final class PoolData extends Data {
public static BeanPool<xbean.PreCrossBattles> dataPool = new BeanPool<xbean.PreCrossBattles>() {
@Override
protected xbean.PreCrossBattles newBean() {
return new PoolData();
}
};

public static PoolData newData(xbean.PreCrossBattles bean) {
// An instance is taken from the pool before the null check, so a null argument throws only after
// that.
PoolData data = (PoolData)dataPool.get();
if (bean == null) throw new NullPointerException();
if (bean instanceof PreCrossBattles) {
// Each assign clears the map and refills it with pooled PreCrossBattleInfo data.
data.assign((PreCrossBattles)bean);
} else if (bean instanceof Data) {
data.assign((Data)bean);
} else if (bean instanceof PreCrossBattles.Const) {
data.assign(((PreCrossBattles.Const)bean).nThis());
} else {
throw new UnsupportedOperationException();
}
// Inside a transaction the new data is registered with Procedure.paddData; outside one it is
// returned without that step.
if (Transaction.current() != null)
Procedure.paddData(data);
return data;
}

@Override
public void _reset_unsafe_add_() {
dataPool._reset_unsafe_add_(this);
}

@Override
public void _reset_unsafe_() {
// Clears the map so a reused instance starts empty.
battleinfos.clear();
}

private void assign(PreCrossBattles _o_) {
battleinfos.clear();
for (Map.Entry<Long,xbean.PreCrossBattleInfo> _e_ : _o_.battleinfos.entrySet())
 battleinfos.put(_e_.getKey(),PreCrossBattleInfo.PoolData.newData(_e_.getValue()));
}

private void assign(Data _o_) {
battleinfos.clear();
for (Map.Entry<Long,xbean.PreCrossBattleInfo> _e_ : _o_.battleinfos.entrySet())
 battleinfos.put(_e_.getKey(),PreCrossBattleInfo.PoolData.newData(_e_.getValue()));
}

@Override
public xbean.PreCrossBattles copy() {
// Copying draws a second pooled instance instead of calling new Data.
return newData(this);
}
}

/**
 * Registers one ListenableMap named "battleinfos", the same name used by the LogKey in
 * getBattleinfos and by the child beans.
 */
public Listenable newListenable() {
xdb.logs.ListenableBean lb = new xdb.logs.ListenableBean();
lb.add(new xdb.logs.ListenableMap().setVarName("battleinfos"));
return lb;
}

}
