/*
 * Holds a persistent record of two clear timestamps and a map from int keys to LimitBuyInfo
 * entries, in three forms. The main bean is a transactional tree node: its setters and map view
 * log changes so a rolled-back transaction restores old values, and copied children are
 * re-parented under it. Const is a read-only view over the same bean whose setters throw, Data is
 * a detached plain copy, and PoolData is a Data drawn from a reusable pool. All forms write the
 * same tagged stream format, so any of them can marshal for another to unmarshal.
 */
package xbean.__;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.HashMap;
import java.util.Map;

import xbean.Pod;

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
import xdb.logs.LogLong;
import xdb.util.BeanPool;

public final  class  LimitBuyInfos extends XBean implements xbean.LimitBuyInfos {

public void
_reset_unsafe_add_() {


}
/**
 * Only empties the map; the two timestamps are left as they are.
 */
public void
_reset_unsafe_() {
 limits.clear();
}
/**
 * Builds an empty bean attached to root under name vn, the parent link that child beans and change
 * logs hang off.
 */
LimitBuyInfos(int  __ ,XBean root, String vn) {
super(root,vn);
 limits   =  new   HashMap<Integer,xbean.LimitBuyInfo>();


}public LimitBuyInfos() { this(0,null,null); }
public LimitBuyInfos(LimitBuyInfos _o_) { this(_o_,null,null);    
 }
/**
 * Dispatches on the concrete form of the source; any other implementation of the interface throws
 * UnsupportedOperationException. A Const source is unwrapped to its backing bean first.
 */
LimitBuyInfos(xbean.LimitBuyInfos _o1_, XBean _xp_, String _vn_) {super(_xp_, _vn_);
if (_o1_ instanceof LimitBuyInfos) assign((LimitBuyInfos)_o1_);
else if (_o1_ instanceof Data) assign((Data)_o1_);
else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
else throw new UnsupportedOperationException();

}

private void  assign( LimitBuyInfos _o_) {
// The source bean is checked with the same verify call every accessor uses before its fields are
// read.
_o_._xdb_verify_unsafe_();
 lastcleartime=_o_.lastcleartime;
 limits   =  new   HashMap<Integer,xbean.LimitBuyInfo>();
for (Map.Entry<Integer,xbean.LimitBuyInfo> _e_ : _o_.limits.entrySet())
limits.put(_e_.getKey(),new  LimitBuyInfo(_e_.getValue(), this, "limits"));
 weeklastcleartime=_o_.weeklastcleartime;

}

private void  assign( Data _o_) {
 lastcleartime=_o_.lastcleartime;
 limits   =  new   HashMap<Integer,xbean.LimitBuyInfo>();
for (Map.Entry<Integer,xbean.LimitBuyInfo> _e_ : _o_.limits.entrySet())
limits.put(_e_.getKey(),new  LimitBuyInfo(_e_.getValue(), this, "limits"));
 weeklastcleartime=_o_.weeklastcleartime;

}

/**
 * Writes a field count, then a tag and value for each field; unmarshal maps each tag back to its
 * field through the switch.
 */
public final OctetsStream 
marshal(OctetsStream _os_) {
_xdb_verify_unsafe_();
// The count must match the number of tag-value pairs written below, since unmarshal loops exactly
// that many times.
_os_.marshal((short)3);
_os_.marshal((short)10241);
_os_.marshal(lastcleartime);
_os_.marshal((short)22530);
{
// The map is built in a scratch stream and then written as one length-prefixed block. That way a
// reader that doesn't know this tag can skip the whole block. With two entries the block holds a
// compact count of 2, then key int and marshalled value for each.
OctetsStream _temp_map_=_os_;
_os_=new OctetsStream();
_os_.compact_uint32(limits.size());
for (Map.Entry<Integer,xbean.LimitBuyInfo> _e_ : limits.entrySet()) {
_os_.marshal(_e_.getKey().intValue());
_e_.getValue().marshal(_os_);
}
_temp_map_.marshal(_os_);
_os_=_temp_map_;
}
_os_.marshal((short)10243);
_os_.marshal(weeklastcleartime);



return _os_;
}


/**
 * Reads fields in whatever order their tags arrive. A field absent from the stream keeps its
 * current value.
 */
public final OctetsStream 
unmarshal(OctetsStream _os_)
throws MarshalException
{
_xdb_verify_unsafe_();
for (int _var_num_ = _os_.unmarshal_short()  ; _var_num_ > 0; _var_num_--) {
short _tid_ = _os_.unmarshal_short() ;
switch (_tid_) {
case 10241://"lastcleartime"
{

 lastcleartime=_os_.unmarshal_long();
}
break;	
case 10243://"weeklastcleartime"
{

 weeklastcleartime=_os_.unmarshal_long();
}
break;	
case 22530://"limits"
{
OctetsStream _temp_map_=_os_;
// Reads the length-prefixed block written by marshal and parses the map from a wrapper around it,
// so the outer stream advances past the whole block in one step.
_os_=OctetsStream.wrap(_temp_map_.unmarshal_Octets());
{
int      size =_os_.uncompact_uint32();
// For 12 or more entries a fresh presized map replaces the current one; for fewer, entries are put
// into the existing map.
if (size >= 12) limits   =  new   HashMap<Integer,xbean.LimitBuyInfo>(size*2);
for (; size > 0; --size) {
 int _k_;
_k_=_os_.unmarshal_int();
 // New entries are created with this bean as parent, matching how assign re-parents copied
 // children.
 xbean.LimitBuyInfo  _v_ = new  LimitBuyInfo(0, this, "limits");
_v_.unmarshal(_os_);
 limits.put(_k_,_v_);
}
}
_os_=_temp_map_;
}
break;
default:
 // Unknown tags are skipped rather than rejected, so a stream carrying extra fields can still be
 // read.
 XBean.skipUnknownField(_tid_,_os_);
break;
}
}
return _os_;
}


public xbean.LimitBuyInfos copy() {
_xdb_verify_unsafe_();
return new LimitBuyInfos(this);}
/**
 * The returned object comes from the pool and is registered with the procedure when a transaction
 * is running; see PoolData.newData.
 */
public xbean.LimitBuyInfos toPoolData() {
return PoolData.newData(this);
}

public xbean.LimitBuyInfos toData() { _xdb_verify_unsafe_();

return new  Data(this);}
public xbean.LimitBuyInfos toBean() { _xdb_verify_unsafe_();

return new  LimitBuyInfos(this);
}
public xbean.LimitBuyInfos toDataIf() { _xdb_verify_unsafe_();

return new  Data(this);}
/**
 * Already a bean, so no copy is made, unlike toDataIf which always builds a new Data.
 */
public xbean.LimitBuyInfos toBeanIf() { _xdb_verify_unsafe_();

return  this;
}

/**
 * Each call makes a new Const view; all of them read and write through to this same bean.
 */
public Bean toConst() { _xdb_verify_unsafe_();return new  Const();}
public long  getLastcleartime()
{
_xdb_verify_unsafe_();
return lastcleartime;
}

/**
 * Returns a wrapper that logs map changes under the key limits, so edits through it take part in
 * rollback; writing to the field directly bypasses that.
 */
public  Map<Integer,xbean.LimitBuyInfo> getLimits() {
_xdb_verify_unsafe_();
return  Logs.logMap(new LogKey(this,"limits"),limits);
}
/**
 * Builds a detached HashMap whose values are LimitBuyInfo.Data copies; changing it does not touch
 * this bean.
 */
public  Map<Integer,xbean.LimitBuyInfo> getLimitsAsData() {
_xdb_verify_unsafe_();
LimitBuyInfos _o_ = this;
 Map<Integer,xbean.LimitBuyInfo> limits   =  new   HashMap<Integer,xbean.LimitBuyInfo>();
for (Map.Entry<Integer,xbean.LimitBuyInfo> _e_ : _o_.limits.entrySet())
limits.put(_e_.getKey(),new  LimitBuyInfo.Data(_e_.getValue()));
return limits;
}
public long  getWeeklastcleartime()
{
_xdb_verify_unsafe_();
return weeklastcleartime;
}
public void  setLastcleartime(long _v_){
_xdb_verify_unsafe_();
// Records the current value before the write; the log's rollback puts that saved value back into
// the field.
Logs.logIf(new LogKey(this,"lastcleartime") {protected Log create() {
return new LogLong(this,LimitBuyInfos.this.lastcleartime) { public void rollback() { LimitBuyInfos.this.lastcleartime=_xdb_saved; }};}});
 lastcleartime=_v_;

}
public void  setWeeklastcleartime(long _v_){
_xdb_verify_unsafe_();
Logs.logIf(new LogKey(this,"weeklastcleartime") {protected Log create() {
return new LogLong(this,LimitBuyInfos.this.weeklastcleartime) { public void rollback() { LimitBuyInfos.this.weeklastcleartime=_xdb_saved; }};}});
 weeklastcleartime=_v_;

}

/**
 * Accepts another bean or a Const over one. A Data with equal fields still compares unequal,
 * because Data is neither type.
 */
public final boolean 
equals(Object _o1_) {
_xdb_verify_unsafe_();
LimitBuyInfos _o_ = null;
if ( _o1_ instanceof LimitBuyInfos ) _o_ = (LimitBuyInfos) _o1_;
else if ( _o1_ instanceof Const ) _o_ = ((Const)_o1_).nThis();
else return false;
if ( lastcleartime != _o_.lastcleartime ) return false;
if ( ! limits.equals(_o_.limits) ) return false;
if ( weeklastcleartime != _o_.weeklastcleartime ) return false;
return true;
}

/**
 * Compound assignment narrows each long sum back to int. For example, with times 5 and 7 and an
 * empty map (hash 0) the result is 12.
 */
public final int hashCode() {
_xdb_verify_unsafe_();
int _h_ = 0;
_h_ += lastcleartime;
_h_ += limits.hashCode();
_h_ += weeklastcleartime;
return _h_;
}

public String toString() {
_xdb_verify_unsafe_();
StringBuilder _sb_ = new StringBuilder();
_sb_.append("(");
_sb_.append(lastcleartime).append(",");
_sb_.append(limits).append(",");
_sb_.append(weeklastcleartime);
_sb_.append(")");
return _sb_.toString();
}

/**
 * Read-only view over the enclosing bean: getters read its live fields, while setters, unmarshal
 * and reset throw after the usual verify.
 */
private class Const implements xbean.LimitBuyInfos {
LimitBuyInfos nThis() {
return LimitBuyInfos.this;
}

public void
_reset_unsafe_add_() { throw new UnsupportedOperationException();}
public void
_reset_unsafe_() { throw new UnsupportedOperationException();}
public xbean.LimitBuyInfos  copy() {
return LimitBuyInfos.this.copy();}

public xbean.LimitBuyInfos  toPoolData() {
return LimitBuyInfos.this.toPoolData();}

public xbean.LimitBuyInfos  toData() {
return LimitBuyInfos.this.toData();
}
public xbean.LimitBuyInfos  toBean() {
return LimitBuyInfos.this.toBean();
}
public xbean.LimitBuyInfos  toDataIf() {
return LimitBuyInfos.this.toDataIf();
}
public xbean.LimitBuyInfos  toBeanIf() {
return LimitBuyInfos.this.toBeanIf();
}
public long  getLastcleartime()
{
LimitBuyInfos.this._xdb_verify_unsafe_();
return LimitBuyInfos.this.lastcleartime;
}

public  Map<Integer,xbean.LimitBuyInfo> getLimits() {
LimitBuyInfos.this._xdb_verify_unsafe_();
// Wraps the live map in a constant view instead of copying it.
return  Consts.constMap(LimitBuyInfos.this.limits);
}
public  Map<Integer,xbean.LimitBuyInfo> getLimitsAsData() {
LimitBuyInfos.this._xdb_verify_unsafe_();
LimitBuyInfos _o_ = LimitBuyInfos.this;
 Map<Integer,xbean.LimitBuyInfo> limits   =  new   HashMap<Integer,xbean.LimitBuyInfo>();
for (Map.Entry<Integer,xbean.LimitBuyInfo> _e_ : _o_.limits.entrySet())
limits.put(_e_.getKey(),new  LimitBuyInfo.Data(_e_.getValue()));
return limits;
}
public long  getWeeklastcleartime()
{
LimitBuyInfos.this._xdb_verify_unsafe_();
return LimitBuyInfos.this.weeklastcleartime;
}
public void  setLastcleartime(long _v_){
LimitBuyInfos.this._xdb_verify_unsafe_();
throw new UnsupportedOperationException();
}
public void  setWeeklastcleartime(long _v_){
LimitBuyInfos.this._xdb_verify_unsafe_();
throw new UnsupportedOperationException();
}


/**
 * Returns itself, so wrapping a Const again adds no further layer.
 */
public  Bean toConst() {
LimitBuyInfos.this._xdb_verify_unsafe_();
return this;
}

public boolean isConst() {
LimitBuyInfos.this._xdb_verify_unsafe_();
return true;
}
public boolean isData() {
return LimitBuyInfos.this.isData();
}
public  OctetsStream marshal(OctetsStream _os_) {

return LimitBuyInfos.this.marshal(_os_);
}
public  OctetsStream unmarshal(OctetsStream _os_) 
throws MarshalException {
LimitBuyInfos.this._xdb_verify_unsafe_();
throw new UnsupportedOperationException();
}
public Bean xdbParent(){return LimitBuyInfos.this.xdbParent();}
public boolean xdbManaged() {return LimitBuyInfos.this.xdbManaged();}
public  String xdbVarname() { return LimitBuyInfos.this.xdbVarname(); }
public Long xdbObjId(){return LimitBuyInfos.this.xdbObjId();}


public boolean equals(Object _o1_) {return LimitBuyInfos.this.equals(_o1_);
}
public int hashCode() {return LimitBuyInfos.this.hashCode();
}
public String toString() {return LimitBuyInfos.this.toString();
}
}
/**
 * Detached copy with no parent, verify checks or change logging. Methods that need a managed tree,
 * such as xdbParent and toConst, throw.
 */
public static class Data implements xbean.LimitBuyInfos {
protected  long lastcleartime;
protected  HashMap<Integer,xbean.LimitBuyInfo> limits;
protected  long weeklastcleartime;

public void
_reset_unsafe_add_() { throw new UnsupportedOperationException();}
public void
_reset_unsafe_() { throw new UnsupportedOperationException();}
public Data() {
  limits   =  new   HashMap<Integer,xbean.LimitBuyInfo>();


}
/**
 * Values copied from any form become LimitBuyInfo.Data, never beans, so the copy shares no
 * children with its source.
 */
Data(xbean.LimitBuyInfos _o1_) {if (_o1_ instanceof LimitBuyInfos) assign((LimitBuyInfos)_o1_);
else if (_o1_ instanceof Data) assign((Data)_o1_);
else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
else throw new UnsupportedOperationException();
}
private void  assign( LimitBuyInfos _o_) {
 lastcleartime=_o_.lastcleartime;
 limits   =  new   HashMap<Integer,xbean.LimitBuyInfo>();
for (Map.Entry<Integer,xbean.LimitBuyInfo> _e_ : _o_.limits.entrySet())
limits.put(_e_.getKey(),new  LimitBuyInfo.Data(_e_.getValue()));
 weeklastcleartime=_o_.weeklastcleartime;

}

private void  assign( Data _o_) {
 lastcleartime=_o_.lastcleartime;
 limits   =  new   HashMap<Integer,xbean.LimitBuyInfo>();
for (Map.Entry<Integer,xbean.LimitBuyInfo> _e_ : _o_.limits.entrySet())
limits.put(_e_.getKey(),new  LimitBuyInfo.Data(_e_.getValue()));
 weeklastcleartime=_o_.weeklastcleartime;

}

public final OctetsStream 
marshal(OctetsStream _os_) {
_os_.marshal((short)3);
_os_.marshal((short)10241);
_os_.marshal(lastcleartime);
_os_.marshal((short)22530);
{
OctetsStream _temp_map_=_os_;
_os_=new OctetsStream();
_os_.compact_uint32(limits.size());
for (Map.Entry<Integer,xbean.LimitBuyInfo> _e_ : limits.entrySet()) {
_os_.marshal(_e_.getKey().intValue());
_e_.getValue().marshal(_os_);
}
_temp_map_.marshal(_os_);
_os_=_temp_map_;
}
_os_.marshal((short)10243);
_os_.marshal(weeklastcleartime);



return _os_;
}


public final OctetsStream 
unmarshal(OctetsStream _os_)
throws MarshalException
{
for (int _var_num_ = _os_.unmarshal_short()  ; _var_num_ > 0; _var_num_--) {
short _tid_ = _os_.unmarshal_short() ;
switch (_tid_) {
case 10241://"lastcleartime"
{

 lastcleartime=_os_.unmarshal_long();
}
break;	
case 10243://"weeklastcleartime"
{

 weeklastcleartime=_os_.unmarshal_long();
}
break;	
case 22530://"limits"
{
OctetsStream _temp_map_=_os_;
_os_=OctetsStream.wrap(_temp_map_.unmarshal_Octets());
{
int      size =_os_.uncompact_uint32();
if (size >= 12) limits   =  new   HashMap<Integer,xbean.LimitBuyInfo>(size*2);
for (; size > 0; --size) {
 int _k_;
_k_=_os_.unmarshal_int();
 // Entries come from Pod's LimitBuyInfo data factory rather than a parented bean, since a Data has
 // no tree to attach them to.
 xbean.LimitBuyInfo  _v_ = Pod.newLimitBuyInfoData();
_v_.unmarshal(_os_);
 limits.put(_k_,_v_);
}
}
_os_=_temp_map_;
}
break;
default:
 XBean.skipUnknownField(_tid_,_os_);
break;
}
}
return _os_;
}


public xbean.LimitBuyInfos copy() {
return new Data(this);}
public xbean.LimitBuyInfos toPoolData() {
return PoolData.newData(this);
}

public xbean.LimitBuyInfos toData() {
return new Data(this);}
public xbean.LimitBuyInfos toBean() {
return new  LimitBuyInfos(this,null,null);
}
/**
 * Returns itself without copying; callers that need an independent object should use copy or
 * toData.
 */
public xbean.LimitBuyInfos toDataIf() {
return this;
}
public xbean.LimitBuyInfos toBeanIf() {
return new  LimitBuyInfos(this,null,null);
}
public boolean xdbManaged(){throw new UnsupportedOperationException();}
public Bean xdbParent(){ throw new UnsupportedOperationException();
}
public  String xdbVarname() {throw new UnsupportedOperationException(); }
public Long xdbObjId(){ throw new UnsupportedOperationException();
}
public  Bean toConst() {throw new UnsupportedOperationException();
}
public boolean isConst() {
return false;
}
public boolean isData() {
return true;
}
public long  getLastcleartime()
{
return lastcleartime;
}

public  Map<Integer,xbean.LimitBuyInfo> getLimits() {
return limits;
}
public  Map<Integer,xbean.LimitBuyInfo> getLimitsAsData() {
Data _o_ = this;
 Map<Integer,xbean.LimitBuyInfo> limits   =  new   HashMap<Integer,xbean.LimitBuyInfo>();
for (Map.Entry<Integer,xbean.LimitBuyInfo> _e_ : _o_.limits.entrySet())
limits.put(_e_.getKey(),new  LimitBuyInfo.Data(_e_.getValue()));
return limits;
}
public long  getWeeklastcleartime()
{
return weeklastcleartime;
}
public void  setLastcleartime(long _v_){
 lastcleartime=_v_;

}
public void  setWeeklastcleartime(long _v_){
 weeklastcleartime=_v_;

}

public final boolean 
equals(Object _o1_) {
// Only another Data, including PoolData, can be equal; a bean or Const with the same fields gives
// false.
if ( _o1_ instanceof Data ) {}
else { return false; }
Data _o_ = (Data) _o1_;
if ( lastcleartime != _o_.lastcleartime ) return false;
if ( ! limits.equals(_o_.limits) ) return false;
if ( weeklastcleartime != _o_.weeklastcleartime ) return false;
return true;
}

public final int hashCode() {
int _h_ = 0;
_h_ += lastcleartime;
_h_ += limits.hashCode();
_h_ += weeklastcleartime;
return _h_;
}

public String toString() {
StringBuilder _sb_ = new StringBuilder();
_sb_.append("(");
_sb_.append(lastcleartime).append(",");
_sb_.append(limits).append(",");
_sb_.append(weeklastcleartime);
_sb_.append(")");
return _sb_.toString();
}
}
/**
 * A Data that is reused through dataPool. Its assign methods clear and refill the existing map
 * rather than allocating a new one.
 */
public static final class PoolData extends Data {
/**
 * The null check comes after taking an object from the pool, so a null argument throws without
 * using that object. Inside a running transaction the result is handed to Procedure.paddData.
 */
public static PoolData newData(xbean.LimitBuyInfos bean) {
PoolData data = (PoolData)dataPool.get();
if (bean == null)
throw new NullPointerException();
if (bean instanceof  LimitBuyInfos)
data.assign((LimitBuyInfos)bean);
else if (bean instanceof  Data)
data.assign((Data)bean);
else if (bean instanceof  Const)
data.assign(((Const)bean).nThis());
else throw new UnsupportedOperationException();
if (Transaction.current() != null)
Procedure.paddData(data);
return data;
}
/**
 * Gives this instance back to dataPool for later reuse by newData.
 */
public void _reset_unsafe_add_() {
dataPool._reset_unsafe_add_(this);
}
@Override
public void _reset_unsafe_() {
// Only the map needs clearing; assign overwrites both timestamps every time the instance is
// reused.
limits.clear();

}
public static BeanPool<xbean.LimitBuyInfos> dataPool = new BeanPool<xbean.LimitBuyInfos>() {
protected xbean.LimitBuyInfos newBean() {return new PoolData();}};
private void assign(LimitBuyInfos  _o_) {
 lastcleartime=_o_.lastcleartime;
limits.clear();
for (Map.Entry<Integer,xbean.LimitBuyInfo> _e_ : _o_.limits.entrySet())
limits.put(_e_.getKey(), LimitBuyInfo.PoolData.newData(_e_.getValue()));
 weeklastcleartime=_o_.weeklastcleartime;
}

private  void  assign( Data _o_) {
 lastcleartime=_o_.lastcleartime;
limits.clear();
for (Map.Entry<Integer,xbean.LimitBuyInfo> _e_ : _o_.limits.entrySet())
limits.put(_e_.getKey(), LimitBuyInfo.PoolData.newData(_e_.getValue()));
 weeklastcleartime=_o_.weeklastcleartime;
}

public xbean.LimitBuyInfos  copy() {
// Copies through newData, so the copy also comes from the pool instead of a plain Data.
return newData(this); }
}

/**
 * Registers one listener per field. The map gets a map listener, which can watch changes inside it
 * rather than only the field as a whole.
 */
public Listenable newListenable() {
ListenableBean lb = new ListenableBean();
lb.add(new ListenableChanged().setVarName("lastcleartime"));
lb.add(new ListenableMap().setVarName("limits"));
lb.add(new ListenableChanged().setVarName("weeklastcleartime"));
return lb;
}

/**
 * Written and read as a long under the tag that unmarshal maps to lastcleartime; it goes through
 * setLastcleartime to be logged.
 */
protected  long lastcleartime;
// 限时购每日重置时间
protected  HashMap<Integer,xbean.LimitBuyInfo> limits;
// 限时购商品列表
protected  long weeklastcleartime;
}
