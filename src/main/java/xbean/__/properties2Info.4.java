package xbean.__;
import com.goldhuman.Common.Octets;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import xdb.Log;
import xdb.LogKey;
import xdb.Logs;
import xdb.XBean;
import xdb.logs.LogInt;
import xdb.logs.LogLong;
import xdb.logs.LogString;
import xdb.util.SetX;

/**
 * Transactional record bean. Every setter records an undo log under the field's name before it
 * changes the field. Every collection getter returns a logging wrapper over the live collection. A
 * rolled-back transaction therefore restores the previous values. Plain number fields take any
 * value unchecked; only the string setters reject null.
 */
public final
class properties2Info extends XBean implements xbean.properties2Info {
    protected int bangshavalue;
    protected long rongyutime;
    protected int lastshowkey;
    protected int lastshowtype;
    protected long lastshowteamid;
    protected int formtaionrankflag;
    protected int buyyuanbaonum;
    protected int battlespeed;
    protected int lastloginserverlv;
    protected int sellitemsilver;
    protected long lastsellitemtime;
    protected long lastexchangetime;
    protected int petboxscore;
    protected int speedbuildcount;
    protected long speedbuildtime;
    protected int petrandomtimes; // 宠物随机洗练次数
    protected long schoolcheckpointstime;
    protected long curschoolcheckpointstime;
    protected long lastupdateschoolcheckpointstime;
    protected LinkedList<Integer> enteredmaps;
    protected String signname; // 个性签名
    protected String qq; // QQ
    protected String weixin; // 微信
    protected long lastleveluptime; // 最后升级时间
    protected boolean isgetfirstpet; // 是否领取第一个宠物
    protected ArrayList<Integer> finishedanimation; // 已经完成的指定ID的动画
    protected int taskhelpnum; // 任务求助当日次数
    protected long lasttaskhelptime; // 任务求助上次的时间
    protected LinkedList<Integer> firstchargegifts; // 首冲礼包
    protected int ishide;
    protected String location;
    protected long joinfactiontime; // 加入帮派的时间
    protected int factionpostion;
    protected long lastreporttime; // 最后被举报的时间
    protected int pklostshenbingscorecount; // pk失败被扣除神兵分数的次数
    protected long pklostshenbingscoretime; // pk失败被扣除神兵分数的时间
    protected int onestepstatus; // 副本一键完成状态
    protected long levelbreakexp; // 突破时获得的经验
    protected SetX<Long> strangersofsendmsg;
    protected long timeofsendmsgtostranger;
    protected String sociatycard; // 仙盟名片
    protected long worldanswerlastawardtime; // 上次智力问答领取了的时间
    protected int worldanswerawardtimes;
    protected long danmupretime; // 上次发送弹幕的时间
    protected long zbdanmupretime; // 上次发送战斗弹幕的时间
    protected int gameshareaward; // 是否玩游戏领取分享等级奖励
    protected long lastshareawardtime; // 最后领取分享等级奖励的时间
    protected int worldanswer; // 上次智力问答
    protected long worldanswertime; // 智力问答的时间
    protected boolean newplayersale; // 新玩家特惠
    protected int weiwang; // 玩家威望值
    protected HashMap<Integer, Integer> weiwangdaycount; // 玩家当天几种增加威望的行为次数
    protected int pklostweiwangcount; // pk失败被扣除威望的次数
    protected HashMap<Long, Integer> festivalgivegifttime; // 节假日专属上次赠送的时间(月日,次数)
    protected long lastgivegifttime;
    protected int haszhizuncard; // 是否拥有至尊卡

    @Override
    public long getSpeedbuildtime() {
        _xdb_verify_unsafe_();
        return speedbuildtime;
    }

    @Override
    public int getPetrandomtimes() {
        _xdb_verify_unsafe_();
        return petrandomtimes;
    }

    @Override
    public long getSchoolcheckpointstime() {
        _xdb_verify_unsafe_();
        return schoolcheckpointstime;
    }

    @Override
    public long getCurschoolcheckpointstime() {
        _xdb_verify_unsafe_();
        return curschoolcheckpointstime;
    }

    @Override
    public long getLastupdateschoolcheckpointstime() {
        _xdb_verify_unsafe_();
        return lastupdateschoolcheckpointstime;
    }

    @Override
    public List<Integer> getEnteredmaps() {
        _xdb_verify_unsafe_();
        // Returns a wrapper over the live list, not a copy. Edits through it change the bean and
        // are recorded under the "enteredmaps" key, so they undo on rollback. Use
        // getEnteredmapsAsData for a detached snapshot.
        return Logs.logList(new LogKey(this, "enteredmaps"), enteredmaps);
    }

    @Override
    public List<Integer> getEnteredmapsAsData() {
        _xdb_verify_unsafe_();
        properties2Info _o_ = this;
        // A new LinkedList with the same elements. Changing it neither touches the bean nor logs
        // anything. Integer elements are immutable, so a shallow copy shares no mutable state. An
        // empty field gives an empty list.
        List<Integer> enteredmaps = new LinkedList<Integer>();
        enteredmaps.addAll(_o_.enteredmaps);
        return enteredmaps;
    }

    @Override
    public String getSignname() {
        _xdb_verify_unsafe_();
        return signname;
    }

    @Override
    public Octets getSignnameOctets() {
        _xdb_verify_unsafe_();
        // Encoded as UTF-16LE without a byte order mark, two bytes per UTF-16 unit, so "ab"
        // becomes 4 bytes. Whatever reads these bytes must decode with the same charset.
        return Octets.wrap(getSignname(), "UTF-16LE");
    }

    @Override
    public String getQq() {
        _xdb_verify_unsafe_();
        return qq;
    }

    @Override
    public Octets getQqOctets() {
        _xdb_verify_unsafe_();
        return Octets.wrap(getQq(), "UTF-16LE");
    }

    @Override
    public String getWeixin() {
        _xdb_verify_unsafe_();
        return weixin;
    }

    @Override
    public Octets getWeixinOctets() {
        _xdb_verify_unsafe_();
        return Octets.wrap(getWeixin(), "UTF-16LE");
    }

    @Override
    public long getLastleveluptime() {
        _xdb_verify_unsafe_();
        return lastleveluptime;
    }

    @Override
    public boolean getIsgetfirstpet() {
        _xdb_verify_unsafe_();
        return isgetfirstpet;
    }

    @Override
    public List<Integer> getFinishedanimation() {
        _xdb_verify_unsafe_();
        // Live logged wrapper, as with getEnteredmaps; edits through it are recorded under
        // "finishedanimation".
        return Logs.logList(new LogKey(this, "finishedanimation"), finishedanimation);
    }

    @Override
    public List<Integer> getFinishedanimationAsData() {
        _xdb_verify_unsafe_();
        properties2Info _o_ = this;
        // The copy is an ArrayList, matching the field's own type. The LinkedList fields are
        // copied into LinkedLists.
        List<Integer> finishedanimation = new ArrayList<Integer>();
        finishedanimation.addAll(_o_.finishedanimation);
        return finishedanimation;
    }

    @Override
    public int getTaskhelpnum() {
        _xdb_verify_unsafe_();
        return taskhelpnum;
    }

    @Override
    public long getLasttaskhelptime() {
        _xdb_verify_unsafe_();
        return lasttaskhelptime;
    }

    @Override
    public List<Integer> getFirstchargegifts() {
        _xdb_verify_unsafe_();
        // Live logged wrapper; edits through it are recorded under "firstchargegifts" and undo on
        // rollback.
        return Logs.logList(new LogKey(this, "firstchargegifts"), firstchargegifts);
    }

    @Override
    public List<Integer> getFirstchargegiftsAsData() {
        _xdb_verify_unsafe_();
        properties2Info _o_ = this;
        // Detached LinkedList copy; changing it has no effect on the bean and logs nothing.
        List<Integer> firstchargegifts = new LinkedList<Integer>();
        firstchargegifts.addAll(_o_.firstchargegifts);
        return firstchargegifts;
    }

    @Override
    public int getIshide() {
        _xdb_verify_unsafe_();
        return ishide;
    }

    @Override
    public String getLocation() {
        _xdb_verify_unsafe_();
        return location;
    }

    @Override
    public Octets getLocationOctets() {
        _xdb_verify_unsafe_();
        return Octets.wrap(getLocation(), "UTF-16LE");
    }

    @Override
    public long getJoinfactiontime() {
        _xdb_verify_unsafe_();
        return joinfactiontime;
    }

    @Override
    public int getFactionpostion() {
        _xdb_verify_unsafe_();
        return factionpostion;
    }

    @Override
    public long getLastreporttime() {
        _xdb_verify_unsafe_();
        return lastreporttime;
    }

    @Override
    public int getPklostshenbingscorecount() {
        _xdb_verify_unsafe_();
        return pklostshenbingscorecount;
    }

    @Override
    public long getPklostshenbingscoretime() {
        _xdb_verify_unsafe_();
        return pklostshenbingscoretime;
    }

    @Override
    public int getOnestepstatus() {
        _xdb_verify_unsafe_();
        return onestepstatus;
    }

    @Override
    public long getLevelbreakexp() {
        _xdb_verify_unsafe_();
        return levelbreakexp;
    }

    @Override
    public Set<Long> getStrangersofsendmsg() {
        _xdb_verify_unsafe_();
        // Live logged set wrapper; adds and removes through it are recorded under
        // "strangersofsendmsg".
        return Logs.logSet(new LogKey(this, "strangersofsendmsg"), strangersofsendmsg);
    }

    @Override
    public Set<Long> getStrangersofsendmsgAsData() {
        _xdb_verify_unsafe_();
        properties2Info _o_ = this;
        // A fresh SetX with the same ids. Changing it leaves the bean alone. Adding an id that is
        // already present changes nothing, as with any Set.
        Set<Long> strangersofsendmsg = new SetX<Long>();
        strangersofsendmsg.addAll(_o_.strangersofsendmsg);
        return strangersofsendmsg;
    }

    @Override
    public long getTimeofsendmsgtostranger() {
        _xdb_verify_unsafe_();
        return timeofsendmsgtostranger;
    }

    @Override
    public String getSociatycard() {
        _xdb_verify_unsafe_();
        return sociatycard;
    }

    @Override
    public Octets getSociatycardOctets() {
        _xdb_verify_unsafe_();
        return Octets.wrap(getSociatycard(), "UTF-16LE");
    }

    @Override
    public long getWorldanswerlastawardtime() {
        _xdb_verify_unsafe_();
        return worldanswerlastawardtime;
    }

    @Override
    public int getWorldanswerawardtimes() {
        _xdb_verify_unsafe_();
        return worldanswerawardtimes;
    }

    @Override
    public long getDanmupretime() {
        _xdb_verify_unsafe_();
        return danmupretime;
    }

    @Override
    public long getZbdanmupretime() {
        _xdb_verify_unsafe_();
        return zbdanmupretime;
    }

    @Override
    public int getGameshareaward() {
        _xdb_verify_unsafe_();
        return gameshareaward;
    }

    @Override
    public long getLastshareawardtime() {
        _xdb_verify_unsafe_();
        return lastshareawardtime;
    }

    @Override
    public int getWorldanswer() {
        _xdb_verify_unsafe_();
        return worldanswer;
    }

    @Override
    public long getWorldanswertime() {
        _xdb_verify_unsafe_();
        return worldanswertime;
    }

    @Override
    public boolean getNewplayersale() {
        _xdb_verify_unsafe_();
        return newplayersale;
    }

    @Override
    public int getWeiwang() {
        _xdb_verify_unsafe_();
        return weiwang;
    }

    @Override
    public Map<Integer, Integer> getWeiwangdaycount() {
        _xdb_verify_unsafe_();
        // Live logged map wrapper; puts and removes through it are recorded under
        // "weiwangdaycount". get on an absent key returns null, and unboxing that into an int
        // throws NullPointerException.
        return Logs.logMap(new LogKey(this, "weiwangdaycount"), weiwangdaycount);
    }

    @Override
    public Map<Integer, Integer> getWeiwangdaycountAsData() {
        _xdb_verify_unsafe_();
        properties2Info _o_ = this;
        Map<Integer, Integer> weiwangdaycount = new HashMap<Integer, Integer>();
        // Entries are copied one by one into a new HashMap. Keys and values are immutable
        // Integers, so the copy shares no mutable state with the bean.
        for (Map.Entry<Integer, Integer> e : _o_.weiwangdaycount.entrySet())
            weiwangdaycount.put(e.getKey(), e.getValue());
        return weiwangdaycount;
    }

    @Override
    public int getPklostweiwangcount() {
        _xdb_verify_unsafe_();
        return pklostweiwangcount;
    }

    @Override
    public Map<Long, Integer> getFestivalgivegifttime() {
        _xdb_verify_unsafe_();
        // Live logged map wrapper; changes are recorded under "festivalgivegifttime". An absent
        // key returns null, so check before unboxing the count.
        return Logs.logMap(new LogKey(this, "festivalgivegifttime"), festivalgivegifttime);
    }

    @Override
    public Map<Long, Integer> getFestivalgivegifttimeAsData() {
        _xdb_verify_unsafe_();
        properties2Info _o_ = this;
        Map<Long, Integer> festivalgivegifttime = new HashMap<Long, Integer>();
        // Entry-by-entry copy into a new HashMap. Long keys and Integer values are immutable, so
        // later edits to either map do not reach the other.
        for (Map.Entry<Long, Integer> e : _o_.festivalgivegifttime.entrySet())
            festivalgivegifttime.put(e.getKey(), e.getValue());
        return festivalgivegifttime;
    }

    @Override
    public long getLastgivegifttime() {
        _xdb_verify_unsafe_();
        return lastgivegifttime;
    }

    @Override
    public int getHaszhizuncard() {
        _xdb_verify_unsafe_();
        return haszhizuncard;
    }

    @Override
    public void setBangshavalue(int _v_) {
        _xdb_verify_unsafe_();
        // The log is registered before the assignment below because create() reads bangshavalue
        // when it runs. If the assignment came first, the saved value would be the new one and
        // rollback would restore nothing.
        Logs.logIf(new LogKey(this, "bangshavalue") {
            @Override
            protected Log create() {
                // The old value is captured here, while the field still holds it.
                return new LogInt(this, bangshavalue) {
                    @Override
                    public void rollback() {
                        // Rollback writes the saved value straight into the field and bypasses the
                        // setter, so undoing records no further log.
                        bangshavalue = _xdb_saved;
                    }
                };
            }
        });
        // Any int is accepted, including zero and negatives; no range is kept here.
        bangshavalue = _v_;
    }

    @Override
    public void setRongyutime(long _v_) {
        _xdb_verify_unsafe_();
        Logs.logIf(new LogKey(this, "rongyutime") {
            @Override
            protected Log create() {
                // Long fields use LogLong, so the full 64-bit old value is saved and restored.
                return new LogLong(this, rongyutime) {
                    @Override
                    public void rollback() {
                        rongyutime = _xdb_saved;
                    }
                };
            }
        });
        rongyutime = _v_;
    }

    @Override
    public void setLastshowkey(int _v_) {
        _xdb_verify_unsafe_();
        Logs.logIf(new LogKey(this, "lastshowkey") {
            @Override
            protected Log create() {
                return new LogInt(this, lastshowkey) {
                    @Override
                    public void rollback() {
                        lastshowkey = _xdb_saved;
                    }
                };
            }
        });
        lastshowkey = _v_;
    }

    @Override
    public void setLastshowtype(int _v_) {
        _xdb_verify_unsafe_();
        Logs.logIf(new LogKey(this, "lastshowtype") {
            @Override
            protected Log create() {
                return new LogInt(this, lastshowtype) {
                    @Override
                    public void rollback() {
                        lastshowtype = _xdb_saved;
                    }
                };
            }
        });
        lastshowtype = _v_;
    }

    @Override
    public void setLastshowteamid(long _v_) {
        _xdb_verify_unsafe_();
        Logs.logIf(new LogKey(this, "lastshowteamid") {
            @Override
            protected Log create() {
                return new LogLong(this, lastshowteamid) {
                    @Override
                    public void rollback() {
                        lastshowteamid = _xdb_saved;
                    }
                };
            }
        });
        lastshowteamid = _v_;
    }

    @Override
    public void setFormtaionrankflag(int _v_) {
        _xdb_verify_unsafe_();
        Logs.logIf(new LogKey(this, "formtaionrankflag") {
            @Override
            protected Log create() {
                return new LogInt(this, formtaionrankflag) {
                    @Override
                    public void rollback() {
                        formtaionrankflag = _xdb_saved;
                    }
                };
            }
        });
        formtaionrankflag = _v_;
    }

    @Override
    public void setBuyyuanbaonum(int _v_) {
        _xdb_verify_unsafe_();
        Logs.logIf(new LogKey(this, "buyyuanbaonum") {
            @Override
            protected Log create() {
                return new LogInt(this, buyyuanbaonum) {
                    @Override
                    public void rollback() {
                        buyyuanbaonum = _xdb_saved;
                    }
                };
            }
        });
        buyyuanbaonum = _v_;
    }

    @Override
    public void setBattlespeed(int _v_) {
        _xdb_verify_unsafe_();
        Logs.logIf(new LogKey(this, "battlespeed") {
            @Override
            protected Log create() {
                return new LogInt(this, battlespeed) {
                    @Override
                    public void rollback() {
                        battlespeed = _xdb_saved;
                    }
                };
            }
        });
        battlespeed = _v_;
    }

    @Override
    public void setLastloginserverlv(int _v_) {
        _xdb_verify_unsafe_();
        Logs.logIf(new LogKey(this, "lastloginserverlv") {
            @Override
            protected Log create() {
                return new LogInt(this, lastloginserverlv) {
                    @Override
                    public void rollback() {
                        lastloginserverlv = _xdb_saved;
                    }
                };
            }
        });
        lastloginserverlv = _v_;
    }

    @Override
    public void setSellitemsilver(int _v_) {
        _xdb_verify_unsafe_();
        Logs.logIf(new LogKey(this, "sellitemsilver") {
            @Override
            protected Log create() {
                return new LogInt(this, sellitemsilver) {
                    @Override
                    public void rollback() {
                        sellitemsilver = _xdb_saved;
                    }
                };
            }
        });
        sellitemsilver = _v_;
    }

    @Override
    public void setLastsellitemtime(long _v_) {
        _xdb_verify_unsafe_();
        Logs.logIf(new LogKey(this, "lastsellitemtime") {
            @Override
            protected Log create() {
                return new LogLong(this, lastsellitemtime) {
                    @Override
                    public void rollback() {
                        lastsellitemtime = _xdb_saved;
                    }
                };
            }
        });
        lastsellitemtime = _v_;
    }

    @Override
    public void setLastexchangetime(long _v_) {
        _xdb_verify_unsafe_();
        Logs.logIf(new LogKey(this, "lastexchangetime") {
            @Override
            protected Log create() {
                return new LogLong(this, lastexchangetime) {
                    @Override
                    public void rollback() {
                        lastexchangetime = _xdb_saved;
                    }
                };
            }
        });
        lastexchangetime = _v_;
    }

    @Override
    public void setPetboxscore(int _v_) {
        _xdb_verify_unsafe_();
        Logs.logIf(new LogKey(this, "petboxscore") {
            @Override
            protected Log create() {
                return new LogInt(this, petboxscore) {
                    @Override
                    public void rollback() {
                        petboxscore = _xdb_saved;
                    }
                };
            }
        });
        petboxscore = _v_;
    }

    @Override
    public void setSpeedbuildcount(int _v_) {
        _xdb_verify_unsafe_();
        Logs.logIf(new LogKey(this, "speedbuildcount") {
            @Override
            protected Log create() {
                return new LogInt(this, speedbuildcount) {
                    @Override
                    public void rollback() {
                        speedbuildcount = _xdb_saved;
                    }
                };
            }
        });
        speedbuildcount = _v_;
    }

    @Override
    public void setSpeedbuildtime(long _v_) {
        _xdb_verify_unsafe_();
        Logs.logIf(new LogKey(this, "speedbuildtime") {
            @Override
            protected Log create() {
                return new LogLong(this, speedbuildtime) {
                    @Override
                    public void rollback() {
                        speedbuildtime = _xdb_saved;
                    }
                };
            }
        });
        speedbuildtime = _v_;
    }

    @Override
    public void setPetrandomtimes(int _v_) {
        _xdb_verify_unsafe_();
        Logs.logIf(new LogKey(this, "petrandomtimes") {
            @Override
            protected Log create() {
                return new LogInt(this, petrandomtimes) {
                    @Override
                    public void rollback() {
                        petrandomtimes = _xdb_saved;
                    }
                };
            }
        });
        petrandomtimes = _v_;
    }

    @Override
    public void setSchoolcheckpointstime(long _v_) {
        _xdb_verify_unsafe_();
        Logs.logIf(new LogKey(this, "schoolcheckpointstime") {
            @Override
            protected Log create() {
                return new LogLong(this, schoolcheckpointstime) {
                    @Override
                    public void rollback() {
                        schoolcheckpointstime = _xdb_saved;
                    }
                };
            }
        });
        schoolcheckpointstime = _v_;
    }

    @Override
    public void setCurschoolcheckpointstime(long _v_) {
        _xdb_verify_unsafe_();
        Logs.logIf(new LogKey(this, "curschoolcheckpointstime") {
            @Override
            protected Log create() {
                return new LogLong(this, curschoolcheckpointstime) {
                    @Override
                    public void rollback() {
                        curschoolcheckpointstime = _xdb_saved;
                    }
                };
            }
        });
        curschoolcheckpointstime = _v_;
    }

    @Override
    public void setLastupdateschoolcheckpointstime(long _v_) {
        _xdb_verify_unsafe_();
        Logs.logIf(new LogKey(this, "lastupdateschoolcheckpointstime") {
            @Override
            protected Log create() {
                return new LogLong(this, lastupdateschoolcheckpointstime) {
                    @Override
                    public void rollback() {
                        lastupdateschoolcheckpointstime = _xdb_saved;
                    }
                };
            }
        });
        lastupdateschoolcheckpointstime = _v_;
    }

    @Override
    public void setSignname(String _v_) {
        _xdb_verify_unsafe_();
        // Null is rejected before anything is logged, so a failed call leaves neither a log entry
        // nor a changed field. The empty string is accepted.
        if (null == _v_)
            throw new NullPointerException();
        Logs.logIf(new LogKey(this, "signname") {
            @Override
            protected Log create() {
                // LogString keeps the old reference. Strings are immutable, so restoring that
                // reference gives back exactly the old text.
                return new LogString(this, signname) {
                    @Override
                    public void rollback() {
                        signname = _xdb_saved;
                    }
                };
            }
        });
        signname = _v_;
    }

    @Override
    public void setSignnameOctets(Octets _v_) {
        _xdb_verify_unsafe_();
        // Decodes with the same UTF-16LE charset that getSignnameOctets encodes with, so a round
        // trip returns the same text. Going through setSignname keeps its null check and undo log.
        // A null Octets throws NullPointerException at getString before anything is logged.
        setSignname(_v_.getString("UTF-16LE"));
    }

    @Override
    public void setQq(String _v_) {
        _xdb_verify_unsafe_();
        if (null == _v_)
            throw new NullPointerException();
        Logs.logIf(new LogKey(this, "qq") {
            @Override
            protected Log create() {
                return new LogString(this, qq) {
                    @Override
                    public void rollback() {
                        qq = _xdb_saved;
                    }
                };
            }
        });
        qq = _v_;
    }

    @Override
    public void setQqOctets(Octets _v_) {
        _xdb_verify_unsafe_();
        // Uses the same UTF-16LE pairing as getQqOctets. Decoding goes through setQq, so the null
        // check and undo log still apply.
        setQq(_v_.getString("UTF-16LE"));
    }

}
