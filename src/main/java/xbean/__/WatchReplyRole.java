/*
 * Holds a reply id, a protocol index and a scheduled future as a transactional bean on the xdb
 * runtime. Each setter of the main bean first registers a rollback log through Logs.logIf, keyed
 * by the bean and the field name, and only then overwrites the field. The inner Const view
 * forwards reads to the live bean and rejects writes. Data is a plain unlogged holder, and
 * PoolData reuses Data instances from a shared BeanPool and registers them with the running
 * procedure. Marshal and unmarshal are not supported in any form.
 */
package xbean.__;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.concurrent.ScheduledFuture;

import xdb.Bean;
import xdb.Log;
import xdb.LogKey;
import xdb.Logs;
import xdb.Procedure;
import xdb.Transaction;
import xdb.XBean;
import xdb.logs.Listenable;
import xdb.logs.ListenableBean;
import xdb.logs.ListenableChanged;
import xdb.logs.LogInt;
import xdb.logs.LogLong;
import xdb.logs.LogObject;
import xdb.util.BeanPool;

/**
 * The transactional bean: every getter and setter calls _xdb_verify_unsafe_ before touching a
 * field.
 */
public final class WatchReplyRole extends XBean implements xbean.WatchReplyRole
{
public void _reset_unsafe_add_()
{
}

/**
 * Clears only future; replyid and protocolindex keep whatever values they hold.
 */
public void _reset_unsafe_()
{
		future = null;
}

/**
 * Passes the parent bean and variable name to XBean; numeric fields start at zero and future at
 * null.
 */
WatchReplyRole(int __, XBean _xp_, String _vn_)
{
super(_xp_,_vn_);
future = null;
}

/**
 * Builds a root bean with no parent and no variable name.
 */
public WatchReplyRole()
{
this(0,null,null);
}

public WatchReplyRole(WatchReplyRole _o_)
{
this(_o_,null,null);
}

WatchReplyRole(xbean.WatchReplyRole _o1_, XBean _xp_, String _vn_)
{
super(_xp_,_vn_);
throw new UnsupportedOperationException();
}

public final OctetsStream marshal(OctetsStream _os_)
{
throw new UnsupportedOperationException();
}

public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
{
throw new UnsupportedOperationException();
}

public xbean.WatchReplyRole copy()
{
_xdb_verify_unsafe_();
return new WatchReplyRole(this);
}

/**
 * Copies the fields into an instance taken from PoolData's shared pool instead of allocating a new
 * Data.
 */
public xbean.WatchReplyRole toPoolData()
{
return PoolData.newData(this);
}

public xbean.WatchReplyRole toData()
{
_xdb_verify_unsafe_();
return new Data(this);
}

public xbean.WatchReplyRole toBean()
{
_xdb_verify_unsafe_();
return new WatchReplyRole(this);
}

public xbean.WatchReplyRole toDataIf()
{
_xdb_verify_unsafe_();
return new Data(this);
}

/**
 * Already a bean, so it returns itself; toDataIf, by contrast, always builds a new Data.
 */
public xbean.WatchReplyRole toBeanIf()
{
_xdb_verify_unsafe_();
return this;
}

/**
 * The returned view shares this bean's fields, so later changes to the bean show through it.
 */
public Bean toConst()
{
_xdb_verify_unsafe_();
return new Const();
}
public long getReplyid()
{
_xdb_verify_unsafe_();
return replyid;
}
protected long replyid;
public int getProtocolindex()
{
_xdb_verify_unsafe_();
return protocolindex;
}
protected int protocolindex;
public ScheduledFuture<?> getFuture()
{
_xdb_verify_unsafe_();
return future;
}
protected ScheduledFuture<?> future;
public void setReplyid(long _v_)
{
{
_xdb_verify_unsafe_();
// The log captures replyid's value before the assignment below, so this block must run first;
// rollback writes that saved value back.
Logs.logIf(new LogKey(this, "replyid") {
	protected Log create() {
		return new LogLong(this, replyid) {
			public void rollback() { replyid = _xdb_saved; }
		};
	}
});
}
replyid = _v_;
}
public void setProtocolindex(int _v_)
{
{
_xdb_verify_unsafe_();
// Same pattern as setReplyid: the key name "protocolindex" must match the name registered in
// newListenable.
Logs.logIf(new LogKey(this, "protocolindex") {
	protected Log create() {
		return new LogInt(this, protocolindex) {
			public void rollback() { protocolindex = _xdb_saved; }
		};
	}
});
}
protocolindex = _v_;
}
public void setFuture(ScheduledFuture<?> _v_)
{
{
_xdb_verify_unsafe_();
// The saved value is the future reference itself, so rollback restores the previous future object.
Logs.logIf(new LogKey(this, "future") {
	protected Log create() {
		return new LogObject<ScheduledFuture<?>>(this, future) {
			public void rollback() { future = (ScheduledFuture<?>)_xdb_saved; }
		};
	}
});
}
future = _v_;
}

/**
 * A Const view is unwrapped to its bean, so a bean equals its own view, but a Data with the same
 * values is not equal. A null future matches only a null future; otherwise futures are compared
 * with equals.
 */
public final boolean equals(Object _o1_)
{
_xdb_verify_unsafe_();
WatchReplyRole _o_ = null;
if (_o1_ instanceof WatchReplyRole) _o_ = (WatchReplyRole)_o1_;
else if (_o1_ instanceof WatchReplyRole.Const) _o_ = ((WatchReplyRole.Const) _o1_).nThis();
else return false;
if (replyid != _o_.replyid) return false;
if (protocolindex != _o_.protocolindex) return false;
if (null == future && null != _o_.future || null != future && null == _o_.future
|| null != future && null != _o_.future && !future.equals(_o_.future))
return false;
return true;
}

/**
 * Sums the three parts with wrapping int arithmetic; (int)replyid keeps the low 32 bits, so
 * replyid 4294967297 contributes 1, the same as replyid 1.
 */
public final int hashCode()
{
_xdb_verify_unsafe_();
int _h_ = 0;
_h_ += (int)replyid;
_h_ += protocolindex;
_h_ += (future == null ? 0 : future.hashCode());
return _h_;
}

/**
 * For replyid 5, protocolindex 2 and no future this yields "(5,2,null)".
 */
public String toString()
{
_xdb_verify_unsafe_();
StringBuilder _sb_ = new StringBuilder();
_sb_.append("(");
_sb_.append(replyid);
_sb_.append(",");
_sb_.append(protocolindex);
_sb_.append(",");
_sb_.append(future);
_sb_.append(")");
return _sb_.toString();
}

/**
 * Registers one change listener per field, using the same names the setters pass to LogKey.
 */
public Listenable newListenable()
{
ListenableBean lb = new ListenableBean();
lb.add(new ListenableChanged().setVarName("replyid"));
lb.add(new ListenableChanged().setVarName("protocolindex"));
lb.add(new ListenableChanged().setVarName("future"));
return lb;
}

/**
 * A read-only view: getters read the outer bean's fields live, and setters verify access and then
 * throw.
 */
private class Const implements xbean.WatchReplyRole
{
	/**
	 * Lets equals and PoolData.newData reach the bean behind the view.
	 */
	WatchReplyRole nThis()
	{
		return WatchReplyRole.this;
	}

	public void _reset_unsafe_add_()
	{
		throw new UnsupportedOperationException();
	}

	public void _reset_unsafe_()
	{
		throw new UnsupportedOperationException();
	}

	public xbean.WatchReplyRole copy()
	{
return WatchReplyRole.this.copy();
}

	public xbean.WatchReplyRole toPoolData()
	{
return WatchReplyRole.this.toPoolData();
}

	public xbean.WatchReplyRole toData()
	{
return WatchReplyRole.this.toData();
}

	public xbean.WatchReplyRole toBean()
	{
return WatchReplyRole.this.toBean();
}

	public xbean.WatchReplyRole toDataIf()
	{
return WatchReplyRole.this.toDataIf();
}

	public xbean.WatchReplyRole toBeanIf()
	{
return WatchReplyRole.this.toBeanIf();
}

public long getReplyid()
{
WatchReplyRole.this._xdb_verify_unsafe_();
return replyid;
		}
public int getProtocolindex()
{
WatchReplyRole.this._xdb_verify_unsafe_();
return protocolindex;
		}
public ScheduledFuture<?> getFuture()
{
WatchReplyRole.this._xdb_verify_unsafe_();
return future;
		}
public void setReplyid(long _v_)
{
WatchReplyRole.this._xdb_verify_unsafe_();
throw new UnsupportedOperationException();
}
public void setProtocolindex(int _v_)
{
WatchReplyRole.this._xdb_verify_unsafe_();
throw new UnsupportedOperationException();
}
public void setFuture(ScheduledFuture<?> _v_)
{
WatchReplyRole.this._xdb_verify_unsafe_();
throw new UnsupportedOperationException();
}

	public com.goldhuman.Common.Marshal.OctetsStream marshal(com.goldhuman.Common.Marshal.OctetsStream _os_)
	{
return WatchReplyRole.this.marshal(_os_);
	}
	public com.goldhuman.Common.Marshal.OctetsStream unmarshal(com.goldhuman.Common.Marshal.OctetsStream _os_) throws com.goldhuman.Common.Marshal.MarshalException
	{
WatchReplyRole.this._xdb_verify_unsafe_();
throw new UnsupportedOperationException();
}
	/**
	 * The view is already constant, so it returns itself.
	 */
	public Bean toConst()
	{
WatchReplyRole.this._xdb_verify_unsafe_();
return this;
}
	public boolean isConst()
	{
	WatchReplyRole.this._xdb_verify_unsafe_();
	return true;
	}
	public boolean isData()
	{
return WatchReplyRole.this.isData();
	}
	public xdb.Bean xdbParent()
	{
return WatchReplyRole.this.xdbParent();
	}
	public boolean xdbManaged()
	{
return WatchReplyRole.this.xdbManaged();
	}
	public String xdbVarname()
	{
return WatchReplyRole.this.xdbVarname();
	}
	public Long xdbObjId()
	{
return WatchReplyRole.this.xdbObjId();
	}
	/**
	 * Delegates to the bean, so comparing two views of the same bean gives true.
	 */
	public boolean equals(Object obj)
	{
return WatchReplyRole.this.equals(obj);
	}
	public int hashCode()
	{
return WatchReplyRole.this.hashCode();
	}
	public String toString()
	{
return WatchReplyRole.this.toString();
	}
}
/**
 * A detached holder: no access checks and no rollback logs, and setters assign directly. The xdb
 * metadata calls throw because it has no parent or variable name.
 */
public static class Data implements xbean.WatchReplyRole
{
public void _reset_unsafe_add_()
{
	throw new UnsupportedOperationException();
}

public void _reset_unsafe_()
{
	throw new UnsupportedOperationException();
}

public Data()
{
		future = null;
}

Data(xbean.WatchReplyRole _o1_)
{
throw new UnsupportedOperationException();
}

public final com.goldhuman.Common.Marshal.OctetsStream marshal(com.goldhuman.Common.Marshal.OctetsStream _os_)
{
	throw new UnsupportedOperationException();
}

public final com.goldhuman.Common.Marshal.OctetsStream unmarshal(com.goldhuman.Common.Marshal.OctetsStream _os_) throws com.goldhuman.Common.Marshal.MarshalException
{
	throw new UnsupportedOperationException();
}

public xbean.WatchReplyRole copy()
{
	return new Data(this);
}

public xbean.WatchReplyRole toPoolData()
{
	return PoolData.newData(this);
}

public xbean.WatchReplyRole toData()
{
	return new Data(this);
}

public xbean.WatchReplyRole toBean()
{
	return new WatchReplyRole(this, null, null);
}

/**
 * Already a Data, so it returns itself without copying.
 */
public xbean.WatchReplyRole toDataIf()
{
	return this;
}

public xbean.WatchReplyRole toBeanIf()
{
	return new WatchReplyRole(this, null, null);
}

	public Bean toConst()
	{
		throw new UnsupportedOperationException();
	}
	public boolean isConst()
	{
	return false;
	}
public boolean isData()
{
return true;
	}
	public boolean xdbManaged()
	{
		throw new UnsupportedOperationException();
	}
	public xdb.Bean xdbParent()
	{
		throw new UnsupportedOperationException();
	}
	public String xdbVarname()
	{
		throw new UnsupportedOperationException();
	}
	public Long xdbObjId()
	{
		throw new UnsupportedOperationException();
	}
public long getReplyid()
{
			return replyid;
		}
protected long replyid;
public int getProtocolindex()
{
			return protocolindex;
		}
protected int protocolindex;
public ScheduledFuture<?> getFuture()
{
			return future;
		}
protected ScheduledFuture<?> future;
public void setReplyid(long _v_)
{
			replyid = _v_;
}
public void setProtocolindex(int _v_)
{
			protocolindex = _v_;
}
public void setFuture(ScheduledFuture<?> _v_)
{
			future = _v_;
}

/**
 * Accepts any Data, including PoolData, since it is a subclass; a WatchReplyRole bean with the
 * same values is not equal.
 */
public final boolean equals(Object _o1_)
{
if (!(_o1_ instanceof Data)) return false;
Data _o_ = (Data) _o1_;
if (replyid != _o_.replyid) return false;
if (protocolindex != _o_.protocolindex) return false;
if (null == future && null != _o_.future || null != future && null == _o_.future
|| null != future && null != _o_.future && !future.equals(_o_.future))
return false;
return true;
}

/**
 * Same sum as the bean's hashCode, so equal values give equal hashes across bean and Data.
 */
public final int hashCode()
{
int _h_ = 0;
_h_ += (int)replyid;
_h_ += protocolindex;
_h_ += (future == null ? 0 : future.hashCode());
return _h_;
}

public String toString()
{
StringBuilder _sb_ = new StringBuilder();
_sb_.append("(");
_sb_.append(replyid);
_sb_.append(",");
_sb_.append(protocolindex);
_sb_.append(",");
_sb_.append(future);
_sb_.append(")");
return _sb_.toString();
}

}

/**
 * A Data that can be returned to and reused from a shared pool.
 */
public static final class PoolData extends Data
{
	/**
	 * newBean supplies a fresh PoolData when the pool needs one.
	 */
	public static BeanPool<xbean.WatchReplyRole> dataPool = new BeanPool<xbean.WatchReplyRole>(){
		protected xbean.WatchReplyRole newBean(){ return new PoolData(); }
	};

	/**
	 * Takes a pooled instance and fills it from a bean, a Data or a Const view. A null argument
	 * raises NullPointerException, and any other type raises UnsupportedOperationException.
	 */
	public static PoolData newData(xbean.WatchReplyRole bean)
	{
		PoolData data = (PoolData) dataPool.get();
		if(bean == null)
			throw new NullPointerException();
		else
		if(bean instanceof WatchReplyRole)
			data.assign((WatchReplyRole)bean);
		else
		if(bean instanceof Data)
			data.assign((Data)bean);
		else
		if(bean instanceof Const)
			data.assign(((Const)bean).nThis());
		else
			throw new UnsupportedOperationException();
		// Only when a transaction is active is the instance handed to the current procedure;
		// outside one, nothing else is told about it.
		if(Transaction.current() != null)
			Procedure.paddData(data);
		return data;
	}

	/**
	 * Returns this instance to dataPool for reuse.
	 */
	public void _reset_unsafe_add_()
	{
		dataPool._reset_unsafe_add_(this);
	}

	/**
	 * Clears only future, matching the bean's _reset_unsafe_.
	 */
	public void _reset_unsafe_()
	{
		future = null;
	}

	/**
	 * Copies replyid and protocolindex straight from the bean's fields, with no access check.
	 */
	private void assign(WatchReplyRole _o_)
	{
		replyid = _o_.replyid;
		protocolindex = _o_.protocolindex;
	}

	private void assign(Data _o_)
	{
		replyid = _o_.replyid;
		protocolindex = _o_.protocolindex;
	}

	/**
	 * Copies through the pool and procedure registration, unlike Data.copy, which allocates a
	 * plain Data.
	 */
	public xbean.WatchReplyRole copy()
	{
		return newData(this);
	}
}
}
