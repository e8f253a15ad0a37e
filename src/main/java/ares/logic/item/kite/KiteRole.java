/*
 * Manages a role's daily kite use, stored in a UseKiteInfo record: the current kite item, the use
 * count and the experience gained from the current buff. Using a kite checks the map and the daily
 * limit. It then starts a buff, extends the buff when the same kite is used again, or swaps in a
 * different kite and returns the leftover old kites to the bag. The use count is mirrored into
 * activity 23. Buff changes register the role with the KiteTask singleton, which drives
 * per-interval experience. online credits the intervals that passed while the role was offline,
 * capped at the buff's remaining amount.
 */
package ares.logic.item.kite;

import ares.log.Logger;
import ares.logic.EnumerManager;
import ares.logic.PAddExpProc;
import ares.logic.PropRole;
import ares.logic.WorldTime;
import ares.logic.activity.activelist.PlayActiveRole;
import ares.logic.buff.BuffAgent;
import ares.logic.buff.BuffRoleImpl;
import ares.logic.buff.continual.ContinualBuff;
import ares.logic.game.SActivityAward;
import ares.logic.item.Bag;
import ares.logic.item.ItemAttr;
import ares.logic.item.ItemFromEnum;
import ares.logic.item.Module;
import ares.logic.item.SUseKiteBuffLeftCount;
import ares.logic.item.SUseKiteItem;
import ares.logic.item.Skite;
import ares.logic.main.ConfigManager;
import ares.logic.map.Role;
import ares.logic.map.RoleManager;
import ares.logic.minigame.battlepass.BattlePassRole;
import ares.logic.msg.Message;
import ares.logic.task.SActiveCalenderConfig;
import ares.logic.util.CommonUtil;
import ares.logic.util.ParseStringExpression;
import ares.logic.util.TimeUtils;
import ares.script.JsEngineFactory;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.script.ScriptException;

import xbean.UseKiteInfo;

public class KiteRole {
    private static final Logger logger = Logger.getLogger(KiteRole.class);
    private final long roleId;                                  //标志那个一个人，唯一，拿到的都是一样的(但里面的数据不一样)
    final xbean.UseKiteInfo useKiteBean;      //角色使用风筝信息

    /**
     * 获取角色使用的信息
     * @param roleId
     * @param readonly
     * @return
     */
    public static KiteRole getKiteRole(long roleId,boolean readonly){
        // A read-only call never inserts anything: a missing record yields a detached empty bean.
        // A writable call inserts a new record for the role.
        UseKiteInfo useKiteInfo = null;
        //只读
        if(readonly){
            useKiteInfo = xtable.Roleuseexpkite.select(roleId);
        }else{
            useKiteInfo = xtable.Roleuseexpkite.get(roleId);
        }
        //数据库不存在
        if(null == useKiteInfo){
            //只读
            if(readonly){
                useKiteInfo = xbean.Pod.newUseKiteInfoData();
            }else{
                useKiteInfo = xbean.Pod.newUseKiteInfo();
                xtable.Roleuseexpkite.insert(roleId,useKiteInfo);
            }
        }
        return new KiteRole(roleId,useKiteInfo);
    }

    private KiteRole(long roleId, xbean.UseKiteInfo useKiteBean) {
        this.roleId = roleId;
        this.useKiteBean = useKiteBean;
    }

    /**
     *  使用风筝(客户端自己通过 缓存的buff理解 知道了自己使用的谁的风筝)
     *
     * @param itemId
     * @return
     */
    public boolean useKite(int itemId) {
        //重置数据
        if (TimeUtils.canClearAtN(useKiteBean.getLastusetime(), EnumerManager.getIntegerValue("CLEAR_TIME_HOUR"), false)) {
            resetUseKiteData();
        }

        // Kite configs are keyed by item id here, while KiteManager keys them by buff id.
        Skite conf = ConfigManager.getInstance().getConf(Skite.class).get(itemId);
        if (!canUseKite(itemId, conf)){
            return false;
        }

        // A current item id of 0 means no kite is active, so this use starts a fresh buff and
        // resets the count to 1.
        if (getCurUseItemId() == 0) {
            useFirstKite(itemId, conf);
        }else if (!useMoreKite(itemId, conf)) {
            return false;
        }

        // Progress and the timestamp are recorded only after a successful use; lastusetime drives
        // the daily reset check above.
        BattlePassRole.getBattlePassRole(roleId,false).addTaskEventNum(7);
        setLastUseKiteTime();
        return true;
    }

    /**
     * 使用第一个风筝= 设置角色风筝 + buff 增加 + 活跃度累计
     * @param itemId
     * @param conf
     */
    private void useFirstKite(int itemId, Skite conf){
        setRoleKite(itemId);
        addKiteBuff(conf);
        addActiveCount();
    }

    /**
     *  使用了其他现在有的相同风筝和不同风筝
     * @param itemId
     * @param conf
     */
    private boolean useMoreKite(int itemId,Skite conf){
        BuffRoleImpl buffrole = new BuffRoleImpl(roleId,false);
        //已经有相同的风筝
        if (getCurUseItemId() == itemId) {
            useSameKite(itemId,conf,buffrole);
        } else {
            return useDiffKite(itemId,conf,buffrole);
        }
        return true;
    }

    /**
     * （使用风筝判断条件）
     * @param itemId
     * @param conf
     * @return
     */
    private boolean canUseKite(int itemId, Skite conf) {
        if (null == conf) {
            return false;
        }
        //得到相关配置看是不是当前场景正确,以及是否还能够继续游玩
        Role role = RoleManager.getInstance().getRoleById(roleId);
        if (null == role){      //玩家当前从人不存在
            return false;
        }

        if (role.getMapId() != conf.getUseScenario()) {
            return false;
        }

        // If activity 23's config is missing, the limit is 0, so any non-negative count blocks
        // use.
        if (getUseKiteCount() >= getKiteUseNumPerDay()) {   //一天的使用次数限制
            List<String> para = Message.getStringList(getKiteUseNumPerDay());
            Message.psendMsgNotify(roleId, 161092, para);
            return false;
        }
        return true;
    }


    /**
     * 设置当前使用的风筝, 使用次数置为1, 累计经验清零
     * @param itemId
     */
    private void setRoleKite(int itemId) {
        setUseItemId(itemId);
        setUseKiteCount(1);
        setCurBuffTotalExp(0L);
    }


    /**
     * 使用和当前一样的风筝
     * @param itemId
     * @param conf
     * @param buffrole
     */
    private void useSameKite(int itemId, Skite conf, BuffRoleImpl buffrole) {
        //已经有相同的风筝
        if (getCurUseItemId() == itemId) {
            // Each reuse raises both the use count and the activity count by one.
            setActiveAndUseKiteCount(getUseKiteCount() + 1);
            ContinualBuff cfg = buffrole.getBuff(conf.getBuffID());        //如果已经存在这个buff
            //buff为空,重新设置
            if (null == cfg) {
                addKiteBuff(conf);
            } else {
                // Extends the existing buff by one kite's worth; for example, amount 3 with
                // initAmount 10 becomes 13.
                cfg.setAmount(cfg.getAmount() + cfg.getBuffConfig().getInitAmount());
                sendBuffLeftCount(itemId, (int) cfg.getAmount());                                   //发送buff剩余时间
                Message.psendMsgNotify(roleId, 161090, getAddKiteParams(itemId, cfg, conf));
            }
        }
    }

    /**
     * 使用和当前不一样的风筝. 如果返回风筝过多
     * @param itemId
     * @param conf
     * @param buffrole
     * @return
     */
    private boolean useDiffKite(int itemId, Skite conf, BuffRoleImpl buffrole) {
        // Whole kites left in the old buff go back to the bag before the switch; the count is set
        // again from that number.
        int backItemNum = getBackKiteNum();                             //得到需要返回的风筝个数（来自原有使用风筝分配得到的）
        int curUseKiteCount = getUseKiteCount();                        //当前风筝使用次数
        if (backItemNum > 0) {
            if (!updateDiffKiteCount(backItemNum, curUseKiteCount)) {
                return false;
            }
        } else {
            setActiveAndUseKiteCount(curUseKiteCount + 1);
        }

        Skite curKite = ConfigManager.getInstance().getConf(Skite.class).get(getCurUseItemId());
        //删除旧的Buff
        if (null != buffrole.getBuff(curKite.getBuffID())) {
            // The old kite's scene buff is removed together with its buff, and the experience
            // total restarts for the new kite.
            buffrole.removeCBuffWithSP(curKite.getBuffID());    //角色原II来旧的buff删除
            buffrole.removeCBuffWithSP(curKite.getSceneBUFF()); //移除原来对应buff的场景
            setCurBuffTotalExp(0L);                             //设置当前buff的累计为0
        }

        // The item id changes only after the old buff is gone, because getCurUseItemId above still
        // has to resolve the old config.
        setUseItemId(itemId);                                   //设置
        addKiteBuff(conf);
        return true;
    }

    /**
     * 返回一定个数的风筝
     * @param backItemNum
     * @return
     */
    private boolean tryBackKite(int backItemNum) {
        Bag bag = new Bag(roleId, false);
        // Succeeds only if the bag accepted exactly backItemNum items; a partial add fails the
        // whole switch.
        if (bag.addItem(getCurUseItemId(), backItemNum, 0, 0, ItemFromEnum.UseDiffKite_ReturnBeforeKite) !=backItemNum) {
            return false;
        }
        return true;
    }

    /**
     * 对旧风筝的处理
     * @param backItemNum
     * @param curUseKiteCount
     * @return
     */
    private boolean updateDiffKiteCount(int backItemNum, int curUseKiteCount) {
        if (!tryBackKite(backItemNum)) {
            return false;
        }
        // The use count drops by the returned kites and adds one for this use, with a floor of 1.
        // For example, count 3 with 2 returned gives 2, and count 1 with 2 returned gives 1.
        if (backItemNum > curUseKiteCount) {
            setActiveAndUseKiteCount(1);
        } else {
            setActiveAndUseKiteCount(curUseKiteCount - backItemNum + 1);
        }
        return true;
    }

    /**
     * Keeps activity 23 equal to the kite use count.
     */
    private void setActiveAndUseKiteCount(int count) {
        setActiveCount(count);
        setUseKiteCount(count);
    }


    private List<String> getAddKiteParams(int itemId, ContinualBuff cfg, Skite conf) {
        ItemAttr attr = Module.getInstance().getItemManager().getAttr(itemId);
        // The last parameter is the added duration in minutes: initAmount ticks times the interval
        // in seconds, divided by 60.
        return Message.getStringList(attr.getNamecolor(),attr.getName(), cfg.getBuffConfig().getInitAmount() * conf.getInterval() / 60L);
    }

    /**
     * 得到风筝每日使用限制
     * @return
     */
    private int getKiteUseNumPerDay(){
        //使用配置
        SActiveCalenderConfig activityConfig = ConfigManager.getInstance().getConf(SActiveCalenderConfig.class).get(23);
        if(null == activityConfig){
            return 0;
        }
        return activityConfig.getTotaltimes();
    }

    /**
     * 增加风筝活跃度
     */
    private void addActiveCount() {
        PlayActiveRole actrole = PlayActiveRole.getPlayActiveRole_False(roleId);
        actrole.addActive(23);
    }


    /**
     * 设置风筝活跃度
     * @param count
     */
    private void setActiveCount(int count) {
        PlayActiveRole actrole = PlayActiveRole.getPlayActiveRole_False(roleId);
        actrole.setActive(23, count);
    }

    /**
     * 使用百宝箱风筝道具，客户端调用
     */
    public boolean useDiffKite(int itemId){
        //已经在使用相同风筝
        if(useKiteBean.getItemid() != 0 && useKiteBean.getItemid() == itemId){
            return false;
        }
        // Changes no state; it sends the client the current item id, the requested item id and how
        // many current kites would be returned.
        SUseKiteItem send = new SUseKiteItem();
        send.parameters.addAll(Message.getStringList(useKiteBean.getItemid(), itemId, getBackKiteNum()));       //包装参数
        CommonUtil.sendProtocol(roleId, send);
        return true;
    }

    /**
     * 用已经使用的风筝的剩余制作，被分割成其他风筝
     * 获取做出改变后需要返回的风筝数量(或叫修改值)
     * @return
     */
    private int getBackKiteNum(){
        //找到已经拥有的风筝
        if (useKiteBean.getItemid() == 0) {
            return 0;
        }
        // A recorded item id with no config entry throws instead of returning 0.
        Skite curConf = ConfigManager.getInstance().getConf(Skite.class).get(useKiteBean.getItemid());        //之前建立的用户风筝
        if (null == curConf) {
            throw new RuntimeException("Skite config table exits ItemId : " + useKiteBean.getItemid());
        }
        BuffRoleImpl buffrole = new BuffRoleImpl(roleId,true);          //风筝buff 角色
        ContinualBuff curBuff = buffrole.getBuff(curConf.getBuffID());  //拥有风筝buff
        //没有这个风筝就直接退出
        if(null == curBuff){
            return 0;
        }
        // Integer division truncates partial kites; for example, amount 25 with initAmount 10
        // returns 2.
        return (int)(curBuff.getAmount()/curBuff.getBuffConfig().getInitAmount());
    }


    /**
     * 增加风筝buff
     * @param kite
     * @return
     */
    private boolean addKiteBuff(Skite kite){
        // The buff comes from the buff module by the kite's buff id; addKiter then registers the
        // role for periodic experience and adds the scene buff.
        BuffAgent agent = new BuffRoleImpl(roleId,false);
        ContinualBuff  buff = ares.logic.buff.Module.getInstance().createContinualBuff(kite.getBuffID());
        agent.addCBuffWithSP(buff);
        //增加kiter 通知
        KiteTask.getInstance().addKiter(roleId,kite);
        return true;
    }

    /**
     * 当前角色生效的风筝id
     * (已经有缓存的有效风筝)
     * @return
     */
    public int getCurKiteBuff(){
        //得到角色所有的buff
        BuffRoleImpl rolebuff = new BuffRoleImpl(roleId,false);     //获取玩家当前所有buff
        // Same scan as KiteManager.getCurRoleKiteBuffId, but through a writable buff view.
        int buffId = 0;                                             //初始风筝没有使用
        //遍历buff表中全部风筝,如果玩家存在拥有其中一个,则记录id,表面拥有
        for(Map.Entry<Integer, Skite> entry : KiteManager.kiteBuffConfig.entrySet()){
            ContinualBuff buff = rolebuff.getBuff(entry.getKey());
            //如果存在buff//说明生效了
            if(null != buff){
                buffId = entry.getKey();
                break;
            }
        }
        return buffId;
    }


    /**
     * 角色上线,判断有无风筝buff
     */
    public void online(){
        //得到角色所有的buff
        BuffRoleImpl rolebuff = new BuffRoleImpl(roleId,false);
        PropRole propRole = PropRole.getPropRole(roleId , true);
        Role role = RoleManager.getInstance().getRoleById(roleId);
        long lastOfflineTime = propRole.getLastOfflineTime();       //获取上次下线时间
        long nowTime = WorldTime.getInstance().getTimeInMillis();
        int buffId = getCurKiteBuff();
        if(0 != buffId){
            Skite kite = KiteManager.kiteBuffConfig.get(buffId);                //得到拥有风筝信息
            ContinualBuff buff = rolebuff.getBuff(buffId);                      //得到角色拥有指定buff
            if(role ==null || kite ==null){
                throw new NullPointerException("kite online role:" +roleId+"kite:"+buffId);
            }
            // Offline accrual applies only when the role is back in the kite's map; otherwise the
            // client just gets the remaining count.
            if(role.getMapId() > 0 && role.getMapId() == kite.getUseScenario()){    //玩家在开启了风筝的地图内
                //计算间隔时间累积经验
                long interval = kite.interval * 1000L;                          //配置计算间隔
                // Counts whole intervals since logout; for example, interval 60 s and 10 minutes
                // offline gives 600000 / 60000 = 10.
                int offlineDelayAmount = (int)((nowTime - lastOfflineTime) / interval);    //积累间隔

                // Credits no more intervals than the buff has left. With 10 offline intervals and
                // amount 4, 4 are credited and 0 remain; with amount 15, 10 are credited and 5
                // remain.
                long calAmount = offlineDelayAmount > buff.getAmount() ? buff.getAmount() : offlineDelayAmount; //最多只能主程buff存活剩余个数次经验
                long leftamount = offlineDelayAmount > buff.getAmount() ? 0 :buff.getAmount() - offlineDelayAmount;
                buff.setAmount(leftamount);
                long addExp = getAddExp(kite,calAmount);
                updateRoleKiteBuff(kite,buff,rolebuff,addExp);
                if(addExp > 0){
                    Message.psendMsgNotify(roleId,  161095,   getOnLineKiteParams(kite,addExp));
                }
            }
            else{
                sendBuffLeftCount(kite.getId() , (int)buff.getAmount());
            }
        }
    }

    public long getAddExp(Skite kite,long calAmount){
        long addExp = 0;
        long exp = getAwardExp(kite);
        // Requests per-interval experience times the number of intervals credited.
        PAddExpProc proc = new PAddExpProc(roleId , exp * calAmount , false, ItemFromEnum.Kite_AddExp,"经验风筝");
        boolean res = proc.call();
        // Only experience reported as released by a successful call is counted; a failed call adds
        // 0.
        if(res){
            addExp += proc.getReleaseExp();
        }
        return addExp;
    }


    private long getAwardExp(Skite kite){
        SActivityAward awardConfig = ConfigManager.getInstance().getConf(SActivityAward.class).get(kite.reward);
        int level = PropRole.getPropRole(roleId,true).getLevel();
        ParseStringExpression engine = JsEngineFactory.createParseEngine();
        Map<String , Object> paras = new HashMap<>();
        // The award's experience formula is evaluated with the role level bound to the variable
        // Lv.
        paras.put("Lv", level);
        long exp = 0;
        try {
            Double value = engine.ParseStr(awardConfig.getExp(), paras);
            exp = (long)value.doubleValue();
        } catch (ScriptException e) {
            // A formula that fails to evaluate is logged and yields 0 experience; the result is
            // otherwise truncated to a long.
            logger.error("awardConfig 配置的 awardId："+awardConfig.getExp());
        }
        return exp;
    }

    private List<String> getOnLineKiteParams(Skite kite,long addExp){
        ItemAttr attr = Module.getInstance().getItemManager().getAttr(kite.getId());
        return Message.getStringList(attr.getNamecolor(),attr.getName(), addExp);
    }

    private void updateRoleKiteBuff(Skite kite,ContinualBuff buff,BuffRoleImpl rolebuff,long addExp){
        // An exhausted buff is removed and the role is unregistered from the timer; otherwise the
        // gained experience is added to the total and addKiter re-sends the remaining count.
        if(buff.getAmount() <= 0){
            rolebuff.removeCBuffWithSP(kite.getBuffID());
            KiteTask.getInstance().removeKiter(roleId,kite);
            setCurBuffTotalExp(0L);
        }else{
            setCurBuffTotalExp(getCurBuffTotaExp() + addExp);
            //重新添加kiter通知
            KiteTask.getInstance().addKiter(roleId,kite);
        }
    }

    private void sendBuffLeftCount(int itemId,int amount){
        SUseKiteBuffLeftCount send = new SUseKiteBuffLeftCount();
        // The use count sent comes from the stored record, not from the amount argument.
        send.itemusecount = useKiteBean.getUsekitecount();
        send.itemid = itemId;
        send.leftbuffcount = amount;            //剩余风筝持续时间
        CommonUtil.sendProtocol(roleId, send);
    }

    private void resetUseKiteData(){
        // The daily reset clears only the use count; the current item and the experience total
        // remain.
        useKiteBean.setUsekitecount(0);
    }

    private void setLastUseKiteTime(){
        useKiteBean.setLastusetime(WorldTime.getInstance().getTimeInMillis());
    }

    private int getCurUseItemId(){
        return useKiteBean.getItemid();
    }

    private void setUseItemId(int itemId){
        useKiteBean.setItemid(itemId);
    }

    private void setUseKiteCount(int count){
        useKiteBean.setUsekitecount(count);
    }

    public int getUseKiteCount(){
        return useKiteBean.getUsekitecount();
    }

    public long getCurBuffTotaExp(){
        return useKiteBean.getTotalexp();
    }

    public void setCurBuffTotalExp(long exp){
        useKiteBean.setTotalexp(exp);
    }
}
