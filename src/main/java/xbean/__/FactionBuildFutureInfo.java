/*
 * Holds a map from integer keys to ScheduledFuture handles inside the xdb bean framework, in three
 * forms that share one interface. The managed bean wraps its map in Logs.logMap on every read, so
 * changes made through the getter go through the xdb log under this bean and field name. Const is
 * a read-only view over the same bean, and Data is a detached holder whose getter returns the raw
 * map. PoolData recycles Data instances through a BeanPool and hands each one to the current
 * Procedure when a transaction is active. Every marshal and unmarshal form throws
 * UnsupportedOperationException.
 */
package xbean.__;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ScheduledFuture;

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

public final class FactionBuildFutureInfo extends XBean implements xbean.FactionBuildFutureInfo {
  /**
   * Does nothing for the bean; only PoolData gives this hook a body.
   */
  @Override
  public void _reset_unsafe_add_() {
  }
  /**
   * Raw storage; code outside this class reaches it through getBuildfuturemaps, which adds the
   * logging or read-only wrapper.
   */
  protected HashMap<Integer, ScheduledFuture<?>> buildfuturemaps;

  @Override
  public void _reset_unsafe_() {
    // Clears the raw field rather than the logged wrapper, so this clear is not written to the
    // log.
    buildfuturemaps.clear();
  }


  /* package */FactionBuildFutureInfo(int __, XBean _xp_, String _vn_) {
    // The leading int is ignored; the parent bean and variable name go to XBean, and the map
    // starts empty.
    super(_xp_, _vn_);

    this.buildfuturemaps = new HashMap<>();

  }

  public FactionBuildFutureInfo() {
    // Builds a bean with no parent and no variable name.
    this(0, null, null);
  }

	public FactionBuildFutureInfo(FactionBuildFutureInfo _o_) {
	  this(_o_, null, null);
	}

	/* package */ FactionBuildFutureInfo(xbean.FactionBuildFutureInfo _o1_, XBean _xp_, String _vn_) {
  super(_xp_, _vn_);
		throw new UnsupportedOperationException();
	}

	public final OctetsStream marshal(OctetsStream _os_) {
		throw new UnsupportedOperationException();
	}

	public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		throw new UnsupportedOperationException();
	}



  @Override
  public xbean.FactionBuildFutureInfo copy() {
    _xdb_verify_unsafe_();
    return new FactionBuildFutureInfo(this);
  }

  @Override
  public xbean.FactionBuildFutureInfo toPoolData() {
    return PoolData.newData(this);
  }

  @Override
  public xbean.FactionBuildFutureInfo toData() {
    _xdb_verify_unsafe_();
    return new Data(this);
  }

	public xbean.FactionBuildFutureInfo toBean() {
    _xdb_verify_unsafe_();
    return new FactionBuildFutureInfo(this);
  }

  @Override
  public xbean.FactionBuildFutureInfo toDataIf() {
    _xdb_verify_unsafe_();

    return new Data(this);
  }

	public xbean.FactionBuildFutureInfo toBeanIf() {
    _xdb_verify_unsafe_();

    return this;
  }


	/**
	 * The view reads this bean's own map, so later changes to the bean show through it.
	 */
	public Bean toConst() {
    _xdb_verify_unsafe_();
    return new Const();
  }

	/**
	 * Read-only view: reads and identity calls pass to the enclosing bean, while both reset hooks
	 * and unmarshal throw.
	 */
	private class Const implements xbean.FactionBuildFutureInfo {
		/**
		 * Gives equals and PoolData.newData the underlying bean behind a view.
		 */
		FactionBuildFutureInfo nThis() { 
			return FactionBuildFutureInfo.this;
		}

    public void _reset_unsafe_add_() {
      throw new UnsupportedOperationException();
    }

    public void _reset_unsafe_() {
      throw new UnsupportedOperationException();
    }


		@Override
    public xbean.FactionBuildFutureInfo copy() {
      return FactionBuildFutureInfo.this.copy();
    }

		@Override
    public xbean.FactionBuildFutureInfo toPoolData() {
      return FactionBuildFutureInfo.this.toPoolData();
    }

		@Override
    public xbean.FactionBuildFutureInfo toData() {
      return FactionBuildFutureInfo.this.toData();
    }

		@Override
    public xbean.FactionBuildFutureInfo toBean() {
      return FactionBuildFutureInfo.this.toBean();
    }

		@Override
    public xbean.FactionBuildFutureInfo toDataIf() {
      return FactionBuildFutureInfo.this.toDataIf();
    }

		@Override
    public xbean.FactionBuildFutureInfo toBeanIf() {
      return FactionBuildFutureInfo.this.toBeanIf();
    }

 		@Override
 		public Map<Integer, ScheduledFuture<?>> getBuildfuturemaps() {
   FactionBuildFutureInfo.this._xdb_verify_unsafe_();
   // Consts.constMap wraps the live map, so the caller gets a read-only view.
   return Consts.constMap(buildfuturemaps);
  }


		@Override
    public Bean toConst() {
      FactionBuildFutureInfo.this._xdb_verify_unsafe_();
      return this;
    }

		@Override
    public boolean isConst() {
      FactionBuildFutureInfo.this._xdb_verify_unsafe_();
      return true;
    }

		@Override
		public boolean isData() {
		  return FactionBuildFutureInfo.this.isData();
		}

	  @Override
		public OctetsStream marshal(OctetsStream _os_) {
      return FactionBuildFutureInfo.this.marshal(_os_);
    }

	  @Override
		public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
      FactionBuildFutureInfo.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
    }

    @Override
    public Bean xdbParent() {
      return FactionBuildFutureInfo.this.xdbParent();
    }

    @Override
    public boolean xdbManaged() {
      return FactionBuildFutureInfo.this.xdbManaged();
    }
    
    @Override
    public String xdbVarname() {
      return FactionBuildFutureInfo.this.xdbVarname();
    }

    @Override
    public Long xdbObjId() {
      return FactionBuildFutureInfo.this.xdbObjId();
    }

		@Override
		public boolean equals(Object obj) {
			return FactionBuildFutureInfo.this.equals(obj);
		}

		@Override
		public int hashCode() {
			return FactionBuildFutureInfo.this.hashCode();
		}

		@Override
		public String toString() {
			return FactionBuildFutureInfo.this.toString();
		}
	}

	/**
	 * Detached holder with no parent or variable name, so the xdb identity methods throw, and the
	 * getter hands out the map with no logging.
	 */
	public static class Data implements xbean.FactionBuildFutureInfo {
  @Override
  public void _reset_unsafe_add_() {
    throw new UnsupportedOperationException();
	}
  protected HashMap<Integer, ScheduledFuture<?>> buildfuturemaps;

  @Override
  public void _reset_unsafe_() {
    throw new UnsupportedOperationException();
	}


	public Data() {

		this.buildfuturemaps = new HashMap<>();

	}

	/* package */Data(xbean.FactionBuildFutureInfo _o1_) {
		throw new UnsupportedOperationException();
	}

	public final OctetsStream marshal(OctetsStream _os_) {
		throw new UnsupportedOperationException();
	}

	public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		throw new UnsupportedOperationException();
	}


	@Override
	public xbean.FactionBuildFutureInfo copy() {
	  return new Data(this);
  }

  @Override
  public xbean.FactionBuildFutureInfo toPoolData() {
    return PoolData.newData(this);
  }

  @Override
  public xbean.FactionBuildFutureInfo toData() {
    return new Data(this);
  }

	public xbean.FactionBuildFutureInfo toBean() {
    return new FactionBuildFutureInfo(this, (XBean)null, (String)null);
  }

  @Override
  public xbean.FactionBuildFutureInfo toDataIf() {
    // Already in data form, so it returns itself.
    return this;
  }

	public xbean.FactionBuildFutureInfo toBeanIf() {
    return new FactionBuildFutureInfo(this, (XBean)null, (String)null);
  }


	public boolean xdbManaged() {
	  throw new UnsupportedOperationException();
	}
	
	public Bean xdbParent() {
	  throw new UnsupportedOperationException();
	}
	
	@Override
	public String xdbVarname() {
	  throw new UnsupportedOperationException();
	}

  @Override
	public Long xdbObjId() {
	  throw new UnsupportedOperationException();
	}

	public Bean toConst() {
    throw new UnsupportedOperationException();
  }

  @Override
  public boolean isConst() { return false; }

	@Override
	public boolean isData() { return true; }

 	@Override
 	public Map<Integer, ScheduledFuture<?>> getBuildfuturemaps() {
  // Returns the field itself, so the caller's changes alter this holder directly.
  return buildfuturemaps;
  }



	/**
	 * Only Data and its PoolData subclass can be equal here, compared by map contents; a managed
	 * bean with the same entries is not equal.
	 */
	@Override
	public final boolean equals(Object _o1_) {
		if (_o1_ == null) return false;
		if (!(_o1_ instanceof Data)) return false;

    Data _o_ = (Data)_o1_;
    if (!buildfuturemaps.equals(_o_.buildfuturemaps)) return false;
		return true;
	}

  @Override
  public final int hashCode() {
    // Matches equals: two holders with empty maps are equal and both hash to 0.
    int _h_ = 0;
    _h_ += buildfuturemaps.hashCode();
    return _h_;
  }

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
  		_sb_.append(buildfuturemaps);
  		_sb_.append(")");
		return _sb_.toString();
	}
	}

  /**
   * Data subclass whose instances come from dataPool and can go back to it, so the same object may
   * be reused.
   */
  public static final class PoolData extends Data {
    public static BeanPool<xbean.FactionBuildFutureInfo> dataPool = new BeanPool<xbean.FactionBuildFutureInfo>() {
      @Override
      protected xbean.FactionBuildFutureInfo newBean() { return new PoolData(); }
    };

    public static PoolData newData(xbean.FactionBuildFutureInfo bean) {
      // Takes an instance from the pool before the null check on the argument.
      PoolData data = (PoolData)dataPool.get();
      if (bean == null) throw new NullPointerException();
      // Chooses by runtime type: a bean or Data goes to the matching assign, and a Const view is
      // first unwrapped to its bean with nThis; any other implementation throws.
      if (bean instanceof FactionBuildFutureInfo) {
        data.assign((FactionBuildFutureInfo)bean);
      } else if (bean instanceof Data) {
        data.assign((Data)bean);
      } else if (bean instanceof Const) {
			data.assign(((Const)bean).nThis());
      } else {
        throw new UnsupportedOperationException();
      }
      // Only inside a transaction is the new instance passed to Procedure.paddData; outside one it
      // is just returned.
      if (Transaction.current() != null) {
        Procedure.paddData(data);
      }
      return data;
    }

    @Override
    public void _reset_unsafe_add_() {
      // Passes this instance to the shared pool's own _reset_unsafe_add_.
      this.dataPool._reset_unsafe_add_(this);
    }

    @Override
    public void _reset_unsafe_() {
      // Empties the map so the instance starts with no entries.
      buildfuturemaps.clear();
    }


    private void assign(FactionBuildFutureInfo _o_) {

    }

    private void assign(Data _o_) {

    }

    @Override
    public xbean.FactionBuildFutureInfo copy() {
      // Goes through newData, so the result also comes from the pool and is passed to the
      // Procedure inside a transaction.
      return newData(this);
    }
}

	@Override
	public final boolean equals(Object _o1_) {
    _xdb_verify_unsafe_();
		FactionBuildFutureInfo _o_ = null;
		if (_o1_ instanceof FactionBuildFutureInfo) _o_ = (FactionBuildFutureInfo)_o1_;
		else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis();
		else return false;
    if (!buildfuturemaps.equals(_o_.buildfuturemaps)) return false;
		return true;
	}

	@Override
	public int hashCode() {
    _xdb_verify_unsafe_();
		int _h_ = 0;
    _h_ += buildfuturemaps.hashCode();
		return _h_;
	}

	@Override
	public String toString() {
    _xdb_verify_unsafe_();
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
  		_sb_.append(buildfuturemaps);
  		_sb_.append(")");
		return _sb_.toString();
	}

	public Map<Integer, ScheduledFuture<?>> getBuildfuturemaps() {
    _xdb_verify_unsafe_();
		// The LogKey joins this bean with the field name, so changes made through the returned map
		// go into the log under that field.
		return Logs.logMap(new LogKey(this, "buildfuturemaps"), buildfuturemaps);
	}


  /**
   * One map node whose name is "buildfuturemaps", the same name the getter uses in its LogKey.
   */
  public Listenable newListenable() {
    ListenableBean lb = new ListenableBean();
    lb.add(new ListenableMap().setVarName("buildfuturemaps"));
  return lb;
  }
}
