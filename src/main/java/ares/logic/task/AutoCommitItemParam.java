/*
 * Carries only the NPC key for an automatic item commit and reports ECommitType.SIMPLEITEM as its
 * commit type.
 */
package ares.logic.task;

/**
 * 自动提交
 */
public class AutoCommitItemParam implements ICommitParam {
    //NPCkey
    private final long npckey;

    public AutoCommitItemParam(long npckey) {
        this.npckey = npckey;
    }

    @Override
    public ECommitType getType() {
        return ECommitType.SIMPLEITEM;
    }

    @Override
    public long getNpckey() {
        return npckey;
    }
}
