/*
 * Base type for every entry in a battle's act sequence. Each act runs process with a ListIterator
 * over the sequence, so it can insert further acts right after itself. After a successful action,
 * onProcessSucc appends the result to the shared script and applies any environment change. It
 * then schedules revived fighters, moves queued AI actions into the client list and has every
 * fighter record its attribute changes under actseq. The battle, script, AI action lists and
 * original sequence are references set from outside, and copyEnvParamsTo hands those same objects
 * to a replacement act so both write into one script.
 */
package ares.logic.battle.act;

import ares.logic.battle.AIAction;
import ares.logic.battle.BattleSequenceHelper;
import ares.logic.battle.DemoResult;
import ares.logic.battle.ResultItem;
import ares.logic.battle.environment.Environment;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.ListIterator;

import xbean.BattleInfo;
import xbean.Decision;
import xbean.Fighter;

/**
 * @goal 行动
 */
public abstract class Act {
    /**
     * Stays -1 until the sequencer sets it; onProcessSucc raises it by one when an environment
     * result follows the action.
     */
    protected int actseq = -1;
    private BattleInfo battle;
    private List<AIAction> clientAIActions;
    /**
     * Starts as an empty list so subclasses can queue actions during getBasicOperation;
     * onProcessSucc appends its entries to clientAIActions.
     */
    private List<AIAction> beforeAIActions = new LinkedList<>();
    private List<ResultItem> script;
    private List<Fighter> sequence;
    /**
     * 被动操作
     */
    private boolean passivity;

    public boolean isPassivity() {
        return passivity;
    }

    public void setPassivity(boolean passivity) {
        this.passivity = passivity;
    }

    /**
     * 行动后角色是否死亡
     */
    private boolean actToDead;

    public boolean isActToDead() {
        return actToDead;
    }

    public void setActToDead(boolean actToDead) {
        this.actToDead = actToDead;
    }

    public BattleInfo getBattle() {
        return battle;
    }

    public void setBattle(BattleInfo battle) {
        this.battle = battle;
    }

    public void setActseq(int actseq) {
        this.actseq = actseq;
    }

    public int getActseq() {
        return actseq;
    }

    public void setScript(List<ResultItem> script) {
        this.script = script;
    }

    public List<ResultItem> getScript() {
        return script;
    }

    public List<AIAction> getClientAIActions() {
        return clientAIActions;
    }

    public void setClientAIActions(List<AIAction> clientAIActions) {
        this.clientAIActions = clientAIActions;
    }

    public List<AIAction> getBeforeAIActions() {
        return beforeAIActions;
    }

    public void setBeforeAIActions(List<AIAction> beforeAIActions) {
        this.beforeAIActions = beforeAIActions;
    }

    /**
     * Passes references, not copies, so the new act adds to the same script and AI lists as this
     * one.
     */
    public void copyEnvParamsTo(Act newAct) {
        newAct.setActseq(this.getActseq());
        newAct.setBattle(this.getBattle());
        newAct.setClientAIActions(this.getClientAIActions());
        newAct.setBeforeAIActions(this.getBeforeAIActions());
        newAct.setScript(this.getScript());
        newAct.setOriginSequence(this.getOriginSequence());
    }

    public List<Fighter> getOriginSequence() {
        return sequence;
    }

    public void setOriginSequence(List<Fighter> sequence) {
        this.sequence = sequence;
    }

    /**
     * 处理行动
     *
     * @param lit 序列迭代器
     * @return 行动脚本
     */
    public abstract ResultItem process(ListIterator<Act> lit);

    /**
     * 返回该行动是否能在胜利方决定胜利后进行的行动
     */
    public boolean canActWhileBattleEnd() {
        return false;
    }

    /**
     * 行动成功之后的处理<BR/>
     * 各种行动操作成功之后变更环境的不同，需在此处使用多态实现
     *
     * @param lit 序列迭代器
     */
    public void onProcessSucc(ResultItem item, ListIterator<Act> lit) {
        // 象征性给个数值
        final int passivity_tag = isPassivity() ? 1 : 0;
        // The flag is stamped on the result before it is added to the script, so the script entry
        // carries it.
        item.execute.passivity = passivity_tag;

        // 添加行动脚本
        script.add(item);

        // 调用环境变化的处理逻辑
        ResultItem envitem = Environment.changeEnvironment(battle, item);

        // 如果有环境脚本，则替换原有操作脚本并变更actseq
        if (envitem != null) {
            script.add(envitem);
            // 此处替换item，以保证下面逻辑也能作用于环境脚本
            item = envitem;
            // From here on, the revive check, AI handling and attribute snapshots use the
            // environment result and the raised sequence: for example, action 3 becomes 4 for
            // everything below.
            actseq++;
        }
        // 检查是否有人需要复活
        checkRelive(lit, item);
        // 加入行动前的AI动作
        clientAIActions.addAll(beforeAIActions);
        // AI 出招处理
        clientAIActions
                .addAll(BattleSequenceHelper.processAIActionAfterOperation(battle, lit, actseq, item));

        // 存储角色属性变化
        for (ares.logic.battle.Fighter ofighter : battle.getFighterobjects().values()) {
            // Every fighter in the battle stores its changes, not only the ones named in the
            // result.
            ofighter.storeActionAttrsChange(actseq);
        }
    }

    /**
     * 检查是否有人需要复活,在其他动作中复活的人,其动作在下一个时间复活
     */
    protected void checkRelive(ListIterator<Act> lit, ResultItem lastResult) {
        // Revive acts are gathered first and inserted together after the acting fighter, so they
        // run right after the current act.
        List<Act> extActs = new ArrayList<>();
        // The actor is looked up from the given result, which after an environment change is the
        // environment item.
        ares.logic.battle.Fighter curfighter = battle.getFighterobjects().get(lastResult.execute.attackerid);
        // 行动者角色获取失败,不再后续处理
        if (curfighter == null) {
            return;
        }
        for (DemoResult demo : lastResult.resultlist) {

            // A target counts only when its result has the 0x100 bit set and it is still in the
            // battle's skipped-dead set.
            if ((demo.targetresult & 0x100) != 0
                    && battle.getSkipeddeadfighters().contains(demo.targetid)) {
                ares.logic.battle.Fighter relivefighter = battle.getFighterobjects().get(demo.targetid);
                // 对象角色获取失败跳过
                if (relivefighter == null) {
                    continue;
                }
                Decision decision = battle.getDecisions().get(demo.targetid);
                // 对象角色操作获取失败
                if (decision == null) {
                    continue;
                }
                // The revived fighter replays the decision already stored for it this round.
                extActs.add(new DecisionAct(relivefighter, decision));
                // 防止在此激活后下回合再加入角色
                battle.getSkipeddeadfighters().remove(demo.targetid);
            }
        }

        // Called even when extActs is empty; the iterator position decides where the new acts go.
        BattleSequenceHelper.insertExtraActs(battle, lit, curfighter, extActs);
    }
}
