package xbean.__;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.Map;
import xdb.Procedure;
import xdb.Transaction;
import xdb.XBean;
import xdb.util.BeanPool;
import xdb.util.SetX;

/**
 * Stored fields of the properties2Info bean and PoolData, a pooled data holder
 * that copies state in from beans and clears its collections on reset.
 */
public final class properties2Info
    extends XBean
    implements xbean.properties2Info
{
    protected int bangshavalue;
    protected long rongyutime;
    protected int lastshowkey;
    protected int lastshowtype;
    protected long lastshowteamid;
     protected HashMap<Integer, Integer> maxexpreminder;
     protected HashMap<Long, Long> shieldchatrolemap;
     protected HashMap<Long, Long> shieldchattomemap;
    protected int formtaionrankflag;
    protected int buyyuanbaonum;
    protected int battlespeed;
     protected LinkedList<Long> applyfactionlist;
     protected HashMap<Integer, xbean.ChargeExtAward> chargeextaward;
    protected int lastloginserverlv;
    protected int sellitemsilver;
    protected long lastsellitemtime;
     protected HashMap<Integer, Integer> exchangenum;
    protected long lastexchangetime;
    protected int petboxscore;
    protected int speedbuildcount;
    protected long speedbuildtime;
    protected int petrandomtimes;
    protected long schoolcheckpointstime;
    protected long curschoolcheckpointstime;
    protected long lastupdateschoolcheckpointstime;
     protected LinkedList<Integer> enteredmaps;
    protected String signname;
    protected String qq;
    protected String weixin;
    protected long lastleveluptime;
    protected boolean isgetfirstpet;
     protected ArrayList<Integer> finishedanimation;
    protected int taskhelpnum;
    protected long lasttaskhelptime;
     protected LinkedList<Integer> firstchargegifts;
    protected int ishide;
    protected String location;
    protected long joinfactiontime;
    protected int factionpostion;
    protected long lastreporttime;
    protected int pklostshenbingscorecount;
    protected long pklostshenbingscoretime;
    protected int onestepstatus;
    protected long levelbreakexp;
     protected SetX<Long> strangersofsendmsg;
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
     protected HashMap<Integer, Integer> weiwangdaycount;
    protected int pklostweiwangcount;
     protected HashMap<Long, Integer> festivalgivegifttime;
    protected long lastgivegifttime;
    protected int haszhizuncard;

    /**
     * Pooled copy of the bean's state. Instances are recycled through dataPool, so every field
     * must be fully overwritten by assign before use. Otherwise a reused instance would carry over
     * values from an earlier one.
     */
    public static final class PoolData
        extends Data
    {
        /**
         * The pool calls newBean only when it has no recycled instance to hand out. Every pooled
         * object is therefore a PoolData.
         */
        public static BeanPool<xbean.properties2Info> dataPool =
            new BeanPool<xbean.properties2Info>() {
            protected xbean.properties2Info newBean() {
                return new PoolData();
            }
        };

        /**
         * Returns a pooled instance filled with a copy of bean's state. A null bean throws
         * NullPointerException. A bean that is not one of the three known kinds throws
         * UnsupportedOperationException.
         */
        public static PoolData newData(xbean.properties2Info bean) {
            PoolData data = (PoolData)dataPool.get();
            if (bean == null)
                throw new NullPointerException();
            // A Const is copied through the bean it wraps, which nThis() returns, not through the
            // wrapper.
            if (bean instanceof properties2Info)
                data.assign((properties2Info)bean);
            else if (bean instanceof Data)
                data.assign((Data)bean);
            else if (bean instanceof Const)
                data.assign(((Const)bean).nThis());
            else
                throw new UnsupportedOperationException();
            // The copy is handed to the current procedure only while a transaction is running.
            // Outside one, nothing registers it and the caller alone holds it.
            if (Transaction.current() != null) {
                Procedure.paddData(data);
            }
            return data;
        }

        /**
         * Hands this instance back to dataPool. It must not be used by the caller afterwards,
         * since a later newData may reuse and overwrite it.
         */
        public void _reset_unsafe_add_() {
            dataPool._reset_unsafe_add_(this);
        }

        /**
         * Only the collections and strings are reset. Collections are emptied, and strings become
         * "" rather than null. Numeric and boolean fields keep their old values until the next
         * assign overwrites them. The collection objects themselves are kept, so a pooled instance
         * reuses them.
         */
        public void _reset_unsafe_() {
            maxexpreminder.clear();
            shieldchatrolemap.clear();
            shieldchattomemap.clear();
            applyfactionlist.clear();
            chargeextaward.clear();
            exchangenum.clear();
            enteredmaps.clear();
            this.signname = "";
            this.qq = "";
            this.weixin = "";
            this.finishedanimation.clear();
            firstchargegifts.clear();
            this.location = "";
            strangersofsendmsg.clear();
            this.sociatycard = "";
            weiwangdaycount.clear();
            festivalgivegifttime.clear();
        }

        /**
         * Copies every field of _o_ into this instance. Collections are cleared first and then
         * refilled, so entries from an earlier use of a pooled instance never survive. Any field
         * added to the bean must be copied here, in the Data overload, and, if it is a collection
         * or string, reset in _reset_unsafe_.
         */
        private void assign(properties2Info _o_) {
            this.bangshavalue = _o_.bangshavalue;
            this.rongyutime = _o_.rongyutime;
            this.lastshowkey = _o_.lastshowkey;
            this.lastshowtype = _o_.lastshowtype;
            this.lastshowteamid = _o_.lastshowteamid;
            // Map entries are copied one by one into this instance's own map. Later puts on either
            // side do not show in the other.
            maxexpreminder.clear();
            for (Map.Entry<Integer, Integer> _e_ : _o_.maxexpreminder.entrySet())
                maxexpreminder.put(_e_.getKey(), _e_.getValue());
            shieldchatrolemap.clear();
            for (Map.Entry<Long, Long> _e_ : _o_.shieldchatrolemap.entrySet())
                shieldchatrolemap.put(_e_.getKey(), _e_.getValue());
            shieldchattomemap.clear();
            for (Map.Entry<Long, Long> _e_ : _o_.shieldchattomemap.entrySet())
                shieldchattomemap.put(_e_.getKey(), _e_.getValue());
            this.formtaionrankflag = _o_.formtaionrankflag;
            this.buyyuanbaonum = _o_.buyyuanbaonum;
            this.battlespeed = _o_.battlespeed;
            applyfactionlist.clear();
            // addAll keeps the source order and any duplicates. A source list of [5, 5, 7] gives
            // the same three elements here.
            applyfactionlist.addAll(_o_.applyfactionlist);
            // Each ChargeExtAward value is copied into its own pooled PoolData instead of being
            // shared. A change to the source's nested award then does not reach this copy.
            chargeextaward.clear();
            for (Map.Entry<Integer, xbean.ChargeExtAward> _e_ : _o_.chargeextaward.entrySet())
                chargeextaward.put(_e_.getKey(), ChargeExtAward.PoolData.newData(_e_.getValue()));
            this.lastloginserverlv = _o_.lastloginserverlv;
            this.sellitemsilver = _o_.sellitemsilver;
            this.lastsellitemtime = _o_.lastsellitemtime;
            exchangenum.clear();
            for (Map.Entry<Integer, Integer> _e_ : _o_.exchangenum.entrySet())
                exchangenum.put(_e_.getKey(), _e_.getValue());
            this.lastexchangetime = _o_.lastexchangetime;
            this.petboxscore = _o_.petboxscore;
            this.speedbuildcount = _o_.speedbuildcount;
            this.speedbuildtime = _o_.speedbuildtime;
            this.petrandomtimes = _o_.petrandomtimes;
            this.schoolcheckpointstime = _o_.schoolcheckpointstime;
            this.curschoolcheckpointstime = _o_.curschoolcheckpointstime;
            this.lastupdateschoolcheckpointstime = _o_.lastupdateschoolcheckpointstime;
            enteredmaps.clear();
            enteredmaps.addAll(_o_.enteredmaps);
            // Strings are assigned by reference. This needs no separate copy because Java strings
            // cannot be changed.
            this.signname = _o_.signname;
            this.qq = _o_.qq;
            this.weixin = _o_.weixin;
            this.lastleveluptime = _o_.lastleveluptime;
            this.isgetfirstpet = _o_.isgetfirstpet;
            finishedanimation.clear();
            finishedanimation.addAll(_o_.finishedanimation);
            this.taskhelpnum = _o_.taskhelpnum;
            this.lasttaskhelptime = _o_.lasttaskhelptime;
            firstchargegifts.clear();
            firstchargegifts.addAll(_o_.firstchargegifts);
            this.ishide = _o_.ishide;
            this.location = _o_.location;
            this.joinfactiontime = _o_.joinfactiontime;
            this.factionpostion = _o_.factionpostion;
            this.lastreporttime = _o_.lastreporttime;
            this.pklostshenbingscorecount = _o_.pklostshenbingscorecount;
            this.pklostshenbingscoretime = _o_.pklostshenbingscoretime;
            this.onestepstatus = _o_.onestepstatus;
            this.levelbreakexp = _o_.levelbreakexp;
            strangersofsendmsg.clear();
            strangersofsendmsg.addAll(_o_.strangersofsendmsg);
            this.timeofsendmsgtostranger = _o_.timeofsendmsgtostranger;
            this.sociatycard = _o_.sociatycard;
            this.worldanswerlastawardtime = _o_.worldanswerlastawardtime;
            this.worldanswerawardtimes = _o_.worldanswerawardtimes;
            this.danmupretime = _o_.danmupretime;
            this.zbdanmupretime = _o_.zbdanmupretime;
            this.gameshareaward = _o_.gameshareaward;
            this.lastshareawardtime = _o_.lastshareawardtime;
            this.worldanswer = _o_.worldanswer;
            this.worldanswertime = _o_.worldanswertime;
            this.newplayersale = _o_.newplayersale;
            this.weiwang = _o_.weiwang;
            weiwangdaycount.clear();
            for (Map.Entry<Integer, Integer> _e_ : _o_.weiwangdaycount.entrySet())
                weiwangdaycount.put(_e_.getKey(), _e_.getValue());
            this.pklostweiwangcount = _o_.pklostweiwangcount;
            festivalgivegifttime.clear();
            for (Map.Entry<Long, Integer> _e_ : _o_.festivalgivegifttime.entrySet())
                festivalgivegifttime.put(_e_.getKey(), _e_.getValue());
            this.lastgivegifttime = _o_.lastgivegifttime;
            this.haszhizuncard = _o_.haszhizuncard;
        }

        /**
         * Same copy as the properties2Info overload, field for field, but the source here is
         * another pooled Data. The two overloads must stay in step, or one source kind would lose
         * fields.
         */
        private void assign(Data _o_) {
            this.bangshavalue = _o_.bangshavalue;
            this.rongyutime = _o_.rongyutime;
            this.lastshowkey = _o_.lastshowkey;
            this.lastshowtype = _o_.lastshowtype;
            this.lastshowteamid = _o_.lastshowteamid;
            maxexpreminder.clear();
            for (Map.Entry<Integer, Integer> _e_ : _o_.maxexpreminder.entrySet())
                maxexpreminder.put(_e_.getKey(), _e_.getValue());
            shieldchatrolemap.clear();
            for (Map.Entry<Long, Long> _e_ : _o_.shieldchatrolemap.entrySet())
                shieldchatrolemap.put(_e_.getKey(), _e_.getValue());
            shieldchattomemap.clear();
            for (Map.Entry<Long, Long> _e_ : _o_.shieldchattomemap.entrySet())
                shieldchattomemap.put(_e_.getKey(), _e_.getValue());
            this.formtaionrankflag = _o_.formtaionrankflag;
            this.buyyuanbaonum = _o_.buyyuanbaonum;
            this.battlespeed = _o_.battlespeed;
            applyfactionlist.clear();
            applyfactionlist.addAll(_o_.applyfactionlist);
            chargeextaward.clear();
            for (Map.Entry<Integer, xbean.ChargeExtAward> _e_ : _o_.chargeextaward.entrySet())
                chargeextaward.put(_e_.getKey(), ChargeExtAward.PoolData.newData(_e_.getValue()));
            this.lastloginserverlv = _o_.lastloginserverlv;
            this.sellitemsilver = _o_.sellitemsilver;
            this.lastsellitemtime = _o_.lastsellitemtime;
            exchangenum.clear();
            for (Map.Entry<Integer, Integer> _e_ : _o_.exchangenum.entrySet())
                exchangenum.put(_e_.getKey(), _e_.getValue());
            this.lastexchangetime = _o_.lastexchangetime;
            this.petboxscore = _o_.petboxscore;
            this.speedbuildcount = _o_.speedbuildcount;
            this.speedbuildtime = _o_.speedbuildtime;
            this.petrandomtimes = _o_.petrandomtimes;
            this.schoolcheckpointstime = _o_.schoolcheckpointstime;
            this.curschoolcheckpointstime = _o_.curschoolcheckpointstime;
            this.lastupdateschoolcheckpointstime = _o_.lastupdateschoolcheckpointstime;
            enteredmaps.clear();
            enteredmaps.addAll(_o_.enteredmaps);
            this.signname = _o_.signname;
            this.qq = _o_.qq;
            this.weixin = _o_.weixin;
            this.lastleveluptime = _o_.lastleveluptime;
            this.isgetfirstpet = _o_.isgetfirstpet;
            finishedanimation.clear();
            finishedanimation.addAll(_o_.finishedanimation);
            this.taskhelpnum = _o_.taskhelpnum;
            this.lasttaskhelptime = _o_.lasttaskhelptime;
            firstchargegifts.clear();
            firstchargegifts.addAll(_o_.firstchargegifts);
            this.ishide = _o_.ishide;
            this.location = _o_.location;
            this.joinfactiontime = _o_.joinfactiontime;
            this.factionpostion = _o_.factionpostion;
            this.lastreporttime = _o_.lastreporttime;
            this.pklostshenbingscorecount = _o_.pklostshenbingscorecount;
            this.pklostshenbingscoretime = _o_.pklostshenbingscoretime;
            this.onestepstatus = _o_.onestepstatus;
            this.levelbreakexp = _o_.levelbreakexp;
            strangersofsendmsg.clear();
            strangersofsendmsg.addAll(_o_.strangersofsendmsg);
            this.timeofsendmsgtostranger = _o_.timeofsendmsgtostranger;
            this.sociatycard = _o_.sociatycard;
            this.worldanswerlastawardtime = _o_.worldanswerlastawardtime;
            this.worldanswerawardtimes = _o_.worldanswerawardtimes;
            this.danmupretime = _o_.danmupretime;
            this.zbdanmupretime = _o_.zbdanmupretime;
            this.gameshareaward = _o_.gameshareaward;
            this.lastshareawardtime = _o_.lastshareawardtime;
            this.worldanswer = _o_.worldanswer;
            this.worldanswertime = _o_.worldanswertime;
            this.newplayersale = _o_.newplayersale;
            this.weiwang = _o_.weiwang;
            weiwangdaycount.clear();
            for (Map.Entry<Integer, Integer> _e_ : _o_.weiwangdaycount.entrySet())
                weiwangdaycount.put(_e_.getKey(), _e_.getValue());
            this.pklostweiwangcount = _o_.pklostweiwangcount;
            festivalgivegifttime.clear();
            for (Map.Entry<Long, Integer> _e_ : _o_.festivalgivegifttime.entrySet())
                festivalgivegifttime.put(_e_.getKey(), _e_.getValue());
            this.lastgivegifttime = _o_.lastgivegifttime;
            this.haszhizuncard = _o_.haszhizuncard;
        }

        /**
         * Always returns a separate pooled instance filled from this one, never this itself.
         * Inside a transaction, the new instance is registered with the procedure by newData.
         */
        public xbean.properties2Info copy() {
            return newData(this);
        }
    }

}
