package xbean.__;
import com.goldhuman.Common.Octets;
import xdb.Log;
import xdb.LogKey;
import xdb.Logs;
import xdb.XBean;
import xdb.logs.LogInt;
import xdb.logs.LogLong;
import xdb.logs.LogObject;
import xdb.logs.LogString;

// Each setter logs the previous value so that the transaction can roll it back.
public final class properties2Info extends XBean implements xbean.properties2Info {
    /**
     * Only the setters of weixin, location and sociatycard reject null, so these three String
     * fields never hold null set through a setter. Times are longs and counters are ints.
     */
    protected String weixin;
    protected long lastleveluptime;
    protected boolean isgetfirstpet;
    protected int taskhelpnum;
    protected long lasttaskhelptime;
    protected int ishide;
    protected String location;
    protected long joinfactiontime;
    protected int factionpostion;
    protected long lastreporttime;
    protected int pklostshenbingscorecount;
    protected long pklostshenbingscoretime;
    protected int onestepstatus;
    protected long levelbreakexp;
    protected long timeofsendmsgtostranger;
    protected String sociatycard;
    protected long worldanswerlastawardtime;
    protected int worldanswerawardtimes;
    protected long danmupretime;
    protected long zbdanmupretime;
    protected int gameshareaward;
    protected long lastshareawardtime;
    protected int worldanswer;
    protected long worldanswertime;
    protected boolean newplayersale;
    protected int weiwang;
    protected int pklostweiwangcount;
    protected long lastgivegifttime;
    protected int haszhizuncard;

    @Override
    public void setWeixin(final String _v_) {
        // This check runs before the null test and before any log entry, so it applies to every
        // call, including one with a null argument.
        _xdb_verify_unsafe_();
        // Null is rejected before logging. A refused call therefore leaves no log entry and no
        // change to the field.
        if (null == _v_)
            throw new NullPointerException();
        // The log is registered before the field changes because create() reads the field as the
        // saved value. Registered after the assignment, rollback would restore the new value
        // instead of the old one.
        Logs.logIf(new LogKey(this, "weixin") {
                protected Log create() {
                    return new LogString(this, weixin) {
                        // Rollback writes the field directly rather than calling the setter. It
                        // therefore skips the null check and adds no log entry of its own.
                        public void rollback() { weixin = _xdb_saved; }
                    };
                }
            });
        // The assignment comes last. If verification or logging throws, the field keeps its old
        // value.
        weixin = _v_;
    }

    @Override
    public void setWeixinOctets(Octets _v_) {
        _xdb_verify_unsafe_();
        // The bytes are read as UTF-16 little-endian, two bytes per code unit. For example, 0x41
        // 0x00 gives "A". The result goes through setWeixin, so it gets the same null check and
        // rollback log.
        setWeixin(_v_.getString("UTF-16LE"));
    }

    @Override
    public void setLastleveluptime(final long _v_) {
        _xdb_verify_unsafe_();
        Logs.logIf(new LogKey(this, "lastleveluptime") {
                protected Log create() {
                    return new LogLong(this, lastleveluptime) {
                        public void rollback() { lastleveluptime = _xdb_saved; }
                    };
                }
            });
        lastleveluptime = _v_;
    }

    @Override
    public void setIsgetfirstpet(final boolean _v_) {
        _xdb_verify_unsafe_();
        Logs.logIf(new LogKey(this, "isgetfirstpet") {
                protected Log create() {
                    // The boolean is boxed when saved in the object log and cast back to Boolean
                    // on rollback, where it is unboxed into the primitive field.
                    return new LogObject<Boolean>(this, isgetfirstpet) {
                        public void rollback() { isgetfirstpet = (Boolean) _xdb_saved; }
                    };
                }
            });
        isgetfirstpet = _v_;
    }

    @Override
    public void setTaskhelpnum(final int _v_) {
        _xdb_verify_unsafe_();
        Logs.logIf(new LogKey(this, "taskhelpnum") {
                protected Log create() {
                    // The int log keeps the value from before this call, so rollback restores the
                    // count that was there before the change.
                    return new LogInt(this, taskhelpnum) {
                        public void rollback() { taskhelpnum = _xdb_saved; }
                    };
                }
            });
        taskhelpnum = _v_;
    }

    @Override
    public void setLasttaskhelptime(final long _v_) {
        _xdb_verify_unsafe_();
        Logs.logIf(new LogKey(this, "lasttaskhelptime") {
                protected Log create() {
                    return new LogLong(this, lasttaskhelptime) {
                        public void rollback() { lasttaskhelptime = _xdb_saved; }
                    };
                }
            });
        lasttaskhelptime = _v_;
    }

    @Override
    public void setIshide(final int _v_) {
        _xdb_verify_unsafe_();
        Logs.logIf(new LogKey(this, "ishide") {
                protected Log create() {
                    return new LogInt(this, ishide) {
                        public void rollback() { ishide = _xdb_saved; }
                    };
                }
            });
        ishide = _v_;
    }

    @Override
    public void setLocation(final String _v_) {
        _xdb_verify_unsafe_();
        // Same rule as weixin: null is refused before any log entry or change.
        if (null == _v_)
            throw new NullPointerException();
        // The log must still precede the assignment so that create() saves the old location.
        Logs.logIf(new LogKey(this, "location") {
                protected Log create() {
                    return new LogString(this, location) {
                        public void rollback() { location = _xdb_saved; }
                    };
                }
            });
        location = _v_;
    }

    @Override
    public void setLocationOctets(Octets _v_) {
        _xdb_verify_unsafe_();
        // The decoded UTF-16LE string is passed to setLocation, so null checking and logging
        // happen there.
        setLocation(_v_.getString("UTF-16LE"));
    }

    @Override
    public void setJoinfactiontime(final long _v_) {
        _xdb_verify_unsafe_();
        Logs.logIf(new LogKey(this, "joinfactiontime") {
                protected Log create() {
                    return new LogLong(this, joinfactiontime) {
                        public void rollback() { joinfactiontime = _xdb_saved; }
                    };
                }
            });
        joinfactiontime = _v_;
    }

    @Override
    public void setFactionpostion(final int _v_) {
        _xdb_verify_unsafe_();
        Logs.logIf(new LogKey(this, "factionpostion") {
                protected Log create() {
                    return new LogInt(this, factionpostion) {
                        public void rollback() { factionpostion = _xdb_saved; }
                    };
                }
            });
        factionpostion = _v_;
    }

    @Override
    public void setLastreporttime(final long _v_) {
        _xdb_verify_unsafe_();
        Logs.logIf(new LogKey(this, "lastreporttime") {
                protected Log create() {
                    return new LogLong(this, lastreporttime) {
                        public void rollback() { lastreporttime = _xdb_saved; }
                    };
                }
            });
        lastreporttime = _v_;
    }

    @Override
    public void setPklostshenbingscorecount(final int _v_) {
        _xdb_verify_unsafe_();
        Logs.logIf(new LogKey(this, "pklostshenbingscorecount") {
                protected Log create() {
                    return new LogInt(this, pklostshenbingscorecount) {
                        public void rollback() { pklostshenbingscorecount = _xdb_saved; }
                    };
                }
            });
        pklostshenbingscorecount = _v_;
    }

    @Override
    public void setPklostshenbingscoretime(final long _v_) {
        _xdb_verify_unsafe_();
        Logs.logIf(new LogKey(this, "pklostshenbingscoretime") {
                protected Log create() {
                    return new LogLong(this, pklostshenbingscoretime) {
                        public void rollback() { pklostshenbingscoretime = _xdb_saved; }
                    };
                }
            });
        pklostshenbingscoretime = _v_;
    }

    @Override
    public void setOnestepstatus(final int _v_) {
        _xdb_verify_unsafe_();
        Logs.logIf(new LogKey(this, "onestepstatus") {
                protected Log create() {
                    return new LogInt(this, onestepstatus) {
                        public void rollback() { onestepstatus = _xdb_saved; }
                    };
                }
            });
        onestepstatus = _v_;
    }

    @Override
    public void setLevelbreakexp(final long _v_) {
        _xdb_verify_unsafe_();
        Logs.logIf(new LogKey(this, "levelbreakexp") {
                protected Log create() {
                    return new LogLong(this, levelbreakexp) {
                        public void rollback() { levelbreakexp = _xdb_saved; }
                    };
                }
            });
        levelbreakexp = _v_;
    }

    @Override
    public void setTimeofsendmsgtostranger(final long _v_) {
        _xdb_verify_unsafe_();
        Logs.logIf(new LogKey(this, "timeofsendmsgtostranger") {
                protected Log create() {
                    return new LogLong(this, timeofsendmsgtostranger) {
                        public void rollback() { timeofsendmsgtostranger = _xdb_saved; }
                    };
                }
            });
        timeofsendmsgtostranger = _v_;
    }

    @Override
    public void setSociatycard(final String _v_) {
        _xdb_verify_unsafe_();
        // Null is refused before any log entry or change, as in the other String setters.
        if (null == _v_)
            throw new NullPointerException();
        Logs.logIf(new LogKey(this, "sociatycard") {
                protected Log create() {
                    return new LogString(this, sociatycard) {
                        public void rollback() { sociatycard = _xdb_saved; }
                    };
                }
            });
        sociatycard = _v_;
    }

    @Override
    public void setSociatycardOctets(Octets _v_) {
        _xdb_verify_unsafe_();
        // The decoded UTF-16LE string goes through setSociatycard and gets its null check and
        // rollback log.
        setSociatycard(_v_.getString("UTF-16LE"));
    }

    @Override
    public void setWorldanswerlastawardtime(final long _v_) {
        _xdb_verify_unsafe_();
        Logs.logIf(new LogKey(this, "worldanswerlastawardtime") {
                protected Log create() {
                    return new LogLong(this, worldanswerlastawardtime) {
                        public void rollback() { worldanswerlastawardtime = _xdb_saved; }
                    };
                }
            });
        worldanswerlastawardtime = _v_;
    }

    @Override
    public void setWorldanswerawardtimes(final int _v_) {
        _xdb_verify_unsafe_();
        Logs.logIf(new LogKey(this, "worldanswerawardtimes") {
                protected Log create() {
                    return new LogInt(this, worldanswerawardtimes) {
                        public void rollback() { worldanswerawardtimes = _xdb_saved; }
                    };
                }
            });
        worldanswerawardtimes = _v_;
    }

    @Override
    public void setDanmupretime(final long _v_) {
        _xdb_verify_unsafe_();
        Logs.logIf(new LogKey(this, "danmupretime") {
                protected Log create() {
                    return new LogLong(this, danmupretime) {
                        public void rollback() { danmupretime = _xdb_saved; }
                    };
                }
            });
        danmupretime = _v_;
    }

    @Override
    public void setZbdanmupretime(final long _v_) {
        _xdb_verify_unsafe_();
        Logs.logIf(new LogKey(this, "zbdanmupretime") {
                protected Log create() {
                    return new LogLong(this, zbdanmupretime) {
                        public void rollback() { zbdanmupretime = _xdb_saved; }
                    };
                }
            });
        zbdanmupretime = _v_;
    }

    @Override
    public void setGameshareaward(final int _v_) {
        _xdb_verify_unsafe_();
        Logs.logIf(new LogKey(this, "gameshareaward") {
                protected Log create() {
                    return new LogInt(this, gameshareaward) {
                        public void rollback() { gameshareaward = _xdb_saved; }
                    };
                }
            });
        gameshareaward = _v_;
    }

    @Override
    public void setLastshareawardtime(final long _v_) {
        _xdb_verify_unsafe_();
        Logs.logIf(new LogKey(this, "lastshareawardtime") {
                protected Log create() {
                    return new LogLong(this, lastshareawardtime) {
                        public void rollback() { lastshareawardtime = _xdb_saved; }
                    };
                }
            });
        lastshareawardtime = _v_;
    }

    @Override
    public void setWorldanswer(final int _v_) {
        _xdb_verify_unsafe_();
        Logs.logIf(new LogKey(this, "worldanswer") {
                protected Log create() {
                    return new LogInt(this, worldanswer) {
                        public void rollback() { worldanswer = _xdb_saved; }
                    };
                }
            });
        worldanswer = _v_;
    }

    @Override
    public void setWorldanswertime(final long _v_) {
        _xdb_verify_unsafe_();
        Logs.logIf(new LogKey(this, "worldanswertime") {
                protected Log create() {
                    return new LogLong(this, worldanswertime) {
                        public void rollback() { worldanswertime = _xdb_saved; }
                    };
                }
            });
        worldanswertime = _v_;
    }

    @Override
    public void setNewplayersale(final boolean _v_) {
        _xdb_verify_unsafe_();
        Logs.logIf(new LogKey(this, "newplayersale") {
                protected Log create() {
                    // As with isgetfirstpet, the boolean is boxed into the saved object and cast
                    // back to Boolean on rollback.
                    return new LogObject<Boolean>(this, newplayersale) {
                        public void rollback() { newplayersale = (Boolean) _xdb_saved; }
                    };
                }
            });
        // The field changes only after its log is registered, so rollback returns the value from
        // before this call.
        newplayersale = _v_;
    }

    @Override
    public void setWeiwang(final int _v_) {
        _xdb_verify_unsafe_();
        Logs.logIf(new LogKey(this, "weiwang") {
                protected Log create() {
                    return new LogInt(this, weiwang) {
                        public void rollback() { weiwang = _xdb_saved; }
                    };
                }
            });
        weiwang = _v_;
    }

    @Override
    public void setPklostweiwangcount(final int _v_) {
        _xdb_verify_unsafe_();
        Logs.logIf(new LogKey(this, "pklostweiwangcount") {
                protected Log create() {
                    return new LogInt(this, pklostweiwangcount) {
                        public void rollback() { pklostweiwangcount = _xdb_saved; }
                    };
                }
            });
        pklostweiwangcount = _v_;
    }

    @Override
    public void setLastgivegifttime(final long _v_) {
        _xdb_verify_unsafe_();
        Logs.logIf(new LogKey(this, "lastgivegifttime") {
                protected Log create() {
                    return new LogLong(this, lastgivegifttime) {
                        public void rollback() { lastgivegifttime = _xdb_saved; }
                    };
                }
            });
        lastgivegifttime = _v_;
    }

    @Override
    public void setHaszhizuncard(final int _v_) {
        _xdb_verify_unsafe_();
        Logs.logIf(new LogKey(this, "haszhizuncard") {
                protected Log create() {
                    return new LogInt(this, haszhizuncard) {
                        public void rollback() { haszhizuncard = _xdb_saved; }
                    };
                }
            });
        haszhizuncard = _v_;
    }

}
